/*
 * Lays out a ScrollView as a clipped viewport group holding the view's node, plus a horizontal and
 * a vertical scroll bar. All three parts are made lazily and placed in the skin's content by
 * applyDefaults$. The skin listens to the control's node, hvalue, vvalue and both bar policies,
 * and to each bar's value. A bar's value is written back to the view, a node change refills the
 * viewport, and any other change asks for layout. doLayout then decides which bars show, sizes and
 * offsets the node, sizes the clip, and copies the view's range and value back into the bars.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.SequencesBase;

import javafx.geometry.Insets;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.ScrollBar;
import javafx.scene.control.ScrollBarPolicy;
import javafx.scene.control.ScrollView;
import javafx.scene.layout.Container;
import javafx.scene.layout.Priority;
import javafx.scene.shape.Rectangle;

/**
 * Skin of a ScrollView: the view's node in a clipped viewport, with a horizontal and a vertical
 * scroll bar shown as the bar policies say (AS_NEEDED: when the node does not fit). hvalue and
 * vvalue, from their min to their max, move the viewport over the node from its start to its
 * end; the bars show and set them. fitToWidth and fitToHeight size the node to the viewport.
 */
@Public
public class ScrollViewSkin extends SkinBase implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs, then holds the superclass count plus three; for example,
     * a superclass count of 20 gives 23, with viewport, hbar and vbar at offsets 20, 21 and 22.
     */
    private static int VCNT$ = -1;
    public static int VOFF$ScrollViewSkin$viewport;
    public static int VOFF$ScrollViewSkin$hbar;
    public static int VOFF$ScrollViewSkin$vbar;
    public short VFLG$ScrollViewSkin$viewport = 0x221;
    public short VFLG$ScrollViewSkin$hbar = 0x221;
    public short VFLG$ScrollViewSkin$vbar = 0x221;
    @Def @ScriptPrivate @SourceName("viewport")
    public Group $ScrollViewSkin$viewport;

    /** The group holding the view's node, which the skin sizes and places itself. */
    @ScriptPrivate
    public static class Viewport extends Group implements FXObject {
        public Viewport() {
            this(false);
            initialize$(true);
        }

        public Viewport(boolean dummy) {
            super(dummy);
        }

        /**
         * Left empty so the group never places the node itself; the skin's doLayout resizes and
         * positions it.
         */
        @Protected
        public void impl_layoutChildren() {}
    }
    @Def @ScriptPrivate @SourceName("hbar")
    public ScrollBar $ScrollViewSkin$hbar;
    @Def @ScriptPrivate @SourceName("vbar")
    public ScrollBar $ScrollViewSkin$vbar;
    /**
     * Stays -1 until DCNT$() runs; the six dependency numbers that follow are the last six of the
     * count, and update$ treats that range as this class's own.
     */
    private static int DCNT$ = -1;
    public static int DEP$control$_$node;
    public static int DEP$control$_$hvalue;
    public static int DEP$control$_$vvalue;
    /**
     * One number serves both hbarPolicy and vbarPolicy, because a change of either only needs a
     * new layout.
     */
    public static int DEP$control$_$policy;
    public static int DEP$hbar$_$value;
    public static int DEP$vbar$_$value;

    /**
     * The viewport's clip; doLayout sets it to the visible width and height, so only that part of
     * the node is drawn.
     */
    private final Rectangle viewClip = new Rectangle();

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = SkinBase.VCNT$() + 3;
            VOFF$ScrollViewSkin$viewport = VCNT$ - 3;
            VOFF$ScrollViewSkin$hbar = VCNT$ - 2;
            VOFF$ScrollViewSkin$vbar = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = SkinBase.DCNT$() + 6;
            DEP$control$_$node = DCNT$ - 6;
            DEP$control$_$hvalue = DCNT$ - 5;
            DEP$control$_$vvalue = DCNT$ - 4;
            DEP$control$_$policy = DCNT$ - 3;
            DEP$hbar$_$value = DCNT$ - 2;
            DEP$vbar$_$value = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** The parts are made on first use, so the content default can hold them. */
    public Group get$ScrollViewSkin$viewport() {
        if ($ScrollViewSkin$viewport == null) {
            $ScrollViewSkin$viewport = new Viewport();
            // The clip is attached once, when the group is made, and is resized on every layout
            // afterwards.
            $ScrollViewSkin$viewport.set$clip(viewClip);
        }
        return $ScrollViewSkin$viewport;
    }

    public ScrollBar get$ScrollViewSkin$hbar() {
        if ($ScrollViewSkin$hbar == null) {
            $ScrollViewSkin$hbar = new ScrollBar();
            // A change of the bar's value reaches update$ under DEP$hbar$_$value, which copies it
            // into the view's hvalue.
            listen($ScrollViewSkin$hbar, ScrollBar.VOFF$value, DEP$hbar$_$value);
        }
        return $ScrollViewSkin$hbar;
    }

    public ScrollBar get$ScrollViewSkin$vbar() {
        if ($ScrollViewSkin$vbar == null) {
            $ScrollViewSkin$vbar = new ScrollBar();
            $ScrollViewSkin$vbar.set$vertical(true);
            listen($ScrollViewSkin$vbar, ScrollBar.VOFF$value, DEP$vbar$_$value);
        }
        return $ScrollViewSkin$vbar;
    }

    /**
     * Registers this skin as a dependent of the source's variable, so changes arrive in update$
     * with the given dependency number.
     */
    private void listen(FXObject source, int varNum, int depNum) {
        FXBase.addDependent$(source, varNum, this, depNum);
    }

    private ScrollView view() {
        return (ScrollView) get$control();
    }

    /**
     * Acts only when varTestBits$ passes for the variable; any variable that is not one of the
     * three parts or content goes to the superclass.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            // A result from -3 to -1 relative to VCNT$ is one of the three part variables, which
            // are built by calling the getter.
            if (varNum - VCNT$ >= -3 && varNum - VCNT$ < 0) {
                get$(varNum);
            } else if (varNum == Container.VOFF$content) {
                // The content is viewport, hbar and vbar, in that order.
                final ObjectArraySequence<Node> parts = new ObjectArraySequence<Node>(3, TypeInfo.<Node>getTypeInfo());
                parts.add(get$ScrollViewSkin$viewport());
                parts.add(get$ScrollViewSkin$hbar());
                parts.add(get$ScrollViewSkin$vbar());
                Sequences.set(this, Container.VOFF$content, parts);
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$ScrollViewSkin$viewport();
            case -2: return get$ScrollViewSkin$hbar();
            case -1: return get$ScrollViewSkin$vbar();
            default: return super.get$(varNum);
        }
    }

    /**
     * Clears clearBits and then sets setBits on the matching flag, returning the new flags; for
     * example, flags 0x5 with clear 0x1 and set 0x8 become 0xC.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$ScrollViewSkin$viewport = (short) (VFLG$ScrollViewSkin$viewport & ~clearBits | setBits);
            case -2: return VFLG$ScrollViewSkin$hbar = (short) (VFLG$ScrollViewSkin$hbar & ~clearBits | setBits);
            case -1: return VFLG$ScrollViewSkin$vbar = (short) (VFLG$ScrollViewSkin$vbar & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Each dependency moves from the old control to the new one. updateNode comes last, so the
     * viewport shows the new control's node.
     */
    public void onReplace$control(Control oldValue, Control newValue) {
        super.onReplace$control(oldValue, newValue);
        FXBase.switchDependence$(this, oldValue, ScrollView.VOFF$node, newValue, ScrollView.VOFF$node, DEP$control$_$node);
        FXBase.switchDependence$(this, oldValue, ScrollView.VOFF$hvalue, newValue, ScrollView.VOFF$hvalue, DEP$control$_$hvalue);
        FXBase.switchDependence$(this, oldValue, ScrollView.VOFF$vvalue, newValue, ScrollView.VOFF$vvalue, DEP$control$_$vvalue);
        FXBase.switchDependence$(this, oldValue, ScrollView.VOFF$hbarPolicy, newValue, ScrollView.VOFF$hbarPolicy, DEP$control$_$policy);
        FXBase.switchDependence$(this, oldValue, ScrollView.VOFF$vbarPolicy, newValue, ScrollView.VOFF$vbarPolicy, DEP$control$_$policy);
        updateNode();
    }

    /** The viewport holds the view's node. */
    private void updateNode() {
        // With no control, or a control without a node, null is passed on as the viewport's
        // content.
        final Node node = view() != null ? view().get$node() : null;
        Sequences.set(get$ScrollViewSkin$viewport(), Group.VOFF$content, SequencesBase.convertObjectToSequence(node));
        requestLayout();
    }

    /**
     * Only the six numbers of this class are handled here, and they are handled only in a phase
     * with bit 8 set. They still return true in other phases, so the superclass never sees them.
     * With no view, a bar change falls through to requestLayout.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        if (depNum >= DCNT$ - 6 && depNum < DCNT$) {
            if ((phase & 8) == 8) {
                if (depNum == DEP$hbar$_$value && view() != null) {
                    view().set$hvalue(get$ScrollViewSkin$hbar().get$value());
                } else if (depNum == DEP$vbar$_$value && view() != null) {
                    view().set$vvalue(get$ScrollViewSkin$vbar().get$value());
                } else if (depNum == DEP$control$_$node) {
                    updateNode();
                } else {
                    requestLayout();
                }
            }
            return true;
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    public ScrollViewSkin() {
        this(false);
        initialize$(true);
    }

    public ScrollViewSkin(boolean dummy) {
        super(dummy);
        // The offsets must exist before any get$, applyDefaults$ or update$ call uses them.
        VCNT$();
        DCNT$();
        // Keeps only bit 0x40 of the content flags and sets 0x81, the same way TreeViewSkin sets
        // its own content flags.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
    }

    /**
     * ALWAYS shows the bar and NEVER hides it; any other policy shows it only when needed is true.
     */
    private static boolean shown(ScrollBarPolicy policy, boolean needed) {
        return policy == ScrollBarPolicy.ALWAYS || policy != ScrollBarPolicy.NEVER && needed;
    }

    @Protected
    public void doLayout() {
        final ScrollView view = view();
        final Insets p = get$padding();
        final float x = p != null ? p.get$left() : 0, y = p != null ? p.get$top() : 0;
        final float w = get$width() - x - (p != null ? p.get$right() : 0), h = get$height() - y - (p != null ? p.get$bottom() : 0);
        final ScrollBar hbar = get$ScrollViewSkin$hbar(), vbar = get$ScrollViewSkin$vbar();
        final Node node = view != null ? view.get$node() : null;
        float nodeW = Container.getNodePrefWidth(node), nodeH = Container.getNodePrefHeight(node);
        // The first vertical decision uses the full inner height. With fitToHeight, the bar is
        // never needed.
        boolean showV = view != null && shown(view.get$vbarPolicy(), !view.get$fitToHeight() && nodeH > h);
        float vbarW = showV ? Container.getNodePrefWidth(vbar) : 0;
        // The horizontal decision uses the width left over after a vertical bar.
        final boolean showH = view != null && shown(view.get$hbarPolicy(), !view.get$fitToWidth() && nodeW > w - vbarW);
        final float hbarH = showH ? Container.getNodePrefHeight(hbar) : 0;
        // the horizontal bar takes room from the height, so the vertical bar is decided again
        showV = view != null && shown(view.get$vbarPolicy(), !view.get$fitToHeight() && nodeH > h - hbarH);
        vbarW = showV ? Container.getNodePrefWidth(vbar) : 0;
        // Worked case: a 200x100 area, a node of 210x95 and 15-pixel bars. The first pass hides
        // the vertical bar. The width 210 > 200 shows the horizontal bar, which leaves a height of
        // 85. Since 95 > 85, the vertical bar shows, giving a viewport of 185x85.
        final float viewW = Math.max(0, w - vbarW), viewH = Math.max(0, h - hbarH);
        // A fitted axis makes the node match the viewport, so the overflow on that axis, and hence
        // the offset, is zero.
        if (view != null && view.get$fitToWidth()) {
            nodeW = viewW;
        }
        if (view != null && view.get$fitToHeight()) {
            nodeH = viewH;
        }
        Container.resizeNode(node, nodeW, nodeH);
        // The share is the value's fraction of min..max; an empty or inverted range gives 0, which
        // avoids division by zero. For example, hmin 0, hmax 100 and hvalue 50 give 0.5.
        final float hShare = view == null || view.get$hmax() <= view.get$hmin() ? 0
                : (view.get$hvalue() - view.get$hmin()) / (view.get$hmax() - view.get$hmin());
        final float vShare = view == null || view.get$vmax() <= view.get$vmin() ? 0
                : (view.get$vvalue() - view.get$vmin()) / (view.get$vmax() - view.get$vmin());
        // Shifts the node left and up by the share of its overflow; a 300-wide node in a 200-wide
        // viewport at share 0.5 sits at x = -50. A node smaller than the viewport is not shifted.
        Container.positionNode(node, -Math.max(0, nodeW - viewW) * hShare, -Math.max(0, nodeH - viewH) * vShare);
        // The viewport starts at the padding corner, and the node's negative offset is relative to
        // it.
        get$ScrollViewSkin$viewport().set$layoutX(x);
        get$ScrollViewSkin$viewport().set$layoutY(y);
        viewClip.set$width(viewW);
        viewClip.set$height(viewH);
        hbar.set$visible(showH);
        vbar.set$visible(showV);
        // With no view, the bars keep their previous range and value.
        if (view != null) {
            hbar.set$min(view.get$hmin());
            hbar.set$max(view.get$hmax());
            hbar.set$value(view.get$hvalue());
            // The thumb covers the visible fraction of the range; a 200 viewport over a 300 node
            // with range 0..100 gives 66.7. A zero-width node gives 0.
            hbar.set$visibleAmount(nodeW > 0 ? (view.get$hmax() - view.get$hmin()) * Math.min(1, viewW / nodeW) : 0);
            vbar.set$min(view.get$vmin());
            vbar.set$max(view.get$vmax());
            vbar.set$value(view.get$vvalue());
            vbar.set$visibleAmount(nodeH > 0 ? (view.get$vmax() - view.get$vmin()) * Math.min(1, viewH / nodeH) : 0);
        }
        // The horizontal bar goes below the viewport and the vertical bar to its right; a hidden
        // bar gets zero thickness, so the viewport uses that room.
        Container.layoutNode(hbar, x, y + viewH, viewW, hbarH);
        Container.layoutNode(vbar, x + viewW, y, vbarW, viewH);
    }

    /** The node's preferred size and the padding. */
    @Protected
    public float impl_computePrefWidth(float height) {
        final Insets p = get$padding();
        return Container.getNodePrefWidth(view() != null ? view().get$node() : null) + (p != null ? p.get$left() + p.get$right() : 0);
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        final Insets p = get$padding();
        return Container.getNodePrefHeight(view() != null ? view().get$node() : null) + (p != null ? p.get$top() + p.get$bottom() : 0);
    }

    /**
     * The skin grows and shrinks SOMETIMES on both axes and fills the space it is given.
     */
    @Protected
    public Priority getHGrow() {
        return Priority.SOMETIMES;
    }

    @Protected
    public Priority getVGrow() {
        return Priority.SOMETIMES;
    }

    @Protected
    public Priority getHShrink() {
        return Priority.SOMETIMES;
    }

    @Protected
    public Priority getVShrink() {
        return Priority.SOMETIMES;
    }

    @Protected
    public boolean getHFill() {
        return true;
    }

    @Protected
    public boolean getVFill() {
        return true;
    }
}
