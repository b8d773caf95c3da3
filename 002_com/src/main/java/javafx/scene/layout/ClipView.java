/*
 * Shows a window onto one node. The node becomes the container's only child, a rectangle sized to
 * the view clips it, and layout shifts the node left and up by (clipX, clipY). Changing node
 * rebuilds the content sequence, and changing clipX or clipY clamps both into range and requests a
 * new layout. Each layout resizes the clip, clamps again and repositions the node. When pannable
 * is true, a mouse press records the clip position and each drag moves it against the drag offset,
 * with clamping and layout following from the invalidations.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.MouseEventID;
import javafx.scene.shape.Rectangle;

/**
 * Shows the part of its node that falls in its width by height box, from (clipX, clipY) of the
 * node on. The clip position stays within the node (it is 0 when the node is smaller than the
 * view); a pannable view moves with mouse drags.
 */
@Public
public class ClipView extends Container implements FXObject {
    /**
     * Total variable count including Container's; -1 until VCNT$() first runs.
     */
    private static int VCNT$ = -1;

    /** The node seen through the view. */
    @Public
    @SourceName("node")
    public Node $node;
    public short VFLG$node = (short) 1;
    public static int VOFF$node;
    public Node get$node() { return $node; }
    public Node set$node(Node value) {
        if ((VFLG$node & 0x200) != 0) { restrictSet$(VFLG$node); }
        Node old = $node; short flags = VFLG$node; VFLG$node |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$node(97); $node = value; invalidate$node(94); onReplace$node(old, value); }
        VFLG$node = (short) (VFLG$node & ~7 | 1);
        return $node;
    }
    public void invalidate$node(int phase) {
        int state = VFLG$node & 7;
        if ((state & phase) == state) {
            VFLG$node = (short) (VFLG$node & ~7 | phase >> 4);
            notifyDependents$(VOFF$node, phase & ~0x22);
            // nodeChanged runs only on a phase with bit 8, which 94 has and 97 lacks, so it sees
            // the node already stored by set$node.
            if ((phase & 8) == 8) { nodeChanged(); }
        }
    }
    public void onReplace$node(Node oldValue, Node newValue) {}

    /** Where the view's left edge lies on the node. */
    @Public
    @SourceName("clipX")
    public float $clipX;
    public short VFLG$clipX = (short) 1;
    public static int VOFF$clipX;
    public float get$clipX() { return $clipX; }
    public float set$clipX(float value) {
        if ((VFLG$clipX & 0x200) != 0) { restrictSet$(VFLG$clipX); }
        float old = $clipX; short flags = VFLG$clipX; VFLG$clipX |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$clipX(97); $clipX = value; invalidate$clipX(94); onReplace$clipX(old, value); }
        VFLG$clipX = (short) (VFLG$clipX & ~7 | 1);
        return $clipX;
    }
    public void invalidate$clipX(int phase) {
        int state = VFLG$clipX & 7;
        if ((state & phase) == state) {
            VFLG$clipX = (short) (VFLG$clipX & ~7 | phase >> 4);
            notifyDependents$(VOFF$clipX, phase & ~0x22);
            // After a new value is stored (phase 94), clamp may call set$clipX from inside this
            // pass. The state bits are then 5 (94 >> 4), and neither 97 & 5 nor 94 & 5 equals 5,
            // so the nested set stores the clamped value without entering this block again. For a
            // node 500 wide in a view 200 wide, setting 400 leaves 300.
            if ((phase & 8) == 8) {
                clamp();
                requestLayout();
            }
        }
    }
    public void onReplace$clipX(float oldValue, float newValue) {}

    /** Where the view's top edge lies on the node. */
    @Public
    @SourceName("clipY")
    public float $clipY;
    public short VFLG$clipY = (short) 1;
    public static int VOFF$clipY;
    public float get$clipY() { return $clipY; }
    public float set$clipY(float value) {
        if ((VFLG$clipY & 0x200) != 0) { restrictSet$(VFLG$clipY); }
        float old = $clipY; short flags = VFLG$clipY; VFLG$clipY |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$clipY(97); $clipY = value; invalidate$clipY(94); onReplace$clipY(old, value); }
        VFLG$clipY = (short) (VFLG$clipY & ~7 | 1);
        return $clipY;
    }
    public void invalidate$clipY(int phase) {
        int state = VFLG$clipY & 7;
        if ((state & phase) == state) {
            VFLG$clipY = (short) (VFLG$clipY & ~7 | phase >> 4);
            notifyDependents$(VOFF$clipY, phase & ~0x22);
            // Same clamp-then-layout step for the vertical position. A clamp started from clipX
            // can also change clipY and so run this block.
            if ((phase & 8) == 8) {
                clamp();
                requestLayout();
            }
        }
    }
    public void onReplace$clipY(float oldValue, float newValue) {}

    /** Whether dragging the mouse moves the node in the view. */
    @Public
    @SourceName("pannable")
    public boolean $pannable;
    public short VFLG$pannable = (short) 1;
    public static int VOFF$pannable;
    public boolean get$pannable() { return $pannable; }
    public boolean set$pannable(boolean value) {
        if ((VFLG$pannable & 0x200) != 0) { restrictSet$(VFLG$pannable); }
        boolean old = $pannable; short flags = VFLG$pannable; VFLG$pannable |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pannable(97); $pannable = value; invalidate$pannable(94); onReplace$pannable(old, value); }
        VFLG$pannable = (short) (VFLG$pannable & ~7 | 1);
        return $pannable;
    }
    public void invalidate$pannable(int phase) {
        int state = VFLG$pannable & 7;
        if ((state & phase) == state) {
            VFLG$pannable = (short) (VFLG$pannable & ~7 | phase >> 4);
            notifyDependents$(VOFF$pannable, phase & ~0x22);
        }
    }
    public void onReplace$pannable(boolean oldValue, boolean newValue) {}

    /**
     * Appends four slots after Container's: with n inherited, node gets n, clipX n + 1, clipY n +
     * 2 and pannable n + 3.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Container.VCNT$() + 4;
            VOFF$node = count - 4;
            VOFF$clipX = count - 3;
            VOFF$clipY = count - 2;
            VOFF$pannable = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    /**
     * No defaults of its own, so every slot passing the test is handed to Container.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                default: super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4: return get$node();
            // Clip positions come back boxed as Float.
            case -3: return new Float(get$clipX());
            case -2: return new Float(get$clipY());
            case -1: return new Boolean(get$pannable());
            default: return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4: set$node((Node) value); return;
            // Util.objectToFloat turns the boxed value into a float before the setter clamps
            // through invalidation.
            case -3: set$clipX(Util.objectToFloat(value)); return;
            case -2: set$clipY(Util.objectToFloat(value)); return;
            case -1: set$pannable(Util.objectToBoolean(value)); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4: invalidate$node(phase); return;
            case -3: invalidate$clipX(phase); return;
            case -2: invalidate$clipY(phase); return;
            case -1: invalidate$pannable(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4: return VFLG$node = (short) (VFLG$node & ~clearBits | setBits);
            case -3: return VFLG$clipX = (short) (VFLG$clipX & ~clearBits | setBits);
            case -2: return VFLG$clipY = (short) (VFLG$clipY & ~clearBits | setBits);
            case -1: return VFLG$pannable = (short) (VFLG$pannable & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ClipView() {
        this(false);
        initialize$(true);
    }

    /**
     * Builds without initializing; VCNT$() makes sure the four slot numbers are assigned.
     */
    public ClipView(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The one rectangle installed as clip in userInit$ and resized on every layout, so what is
     * installed and what is resized are the same object.
     */
    private final Rectangle viewClip = new Rectangle();
    /**
     * Clip position at the last mouse press, the base from which each drag offset is measured.
     */
    private float pressClipX;
    private float pressClipY;

    /**
     * After inherited initialization, installs viewClip so content outside the view's box is not
     * shown.
     */
    public void userInit$() {
        super.userInit$();
        set$clip(viewClip);
    }

    /**
     * Rebuilds content as a one-item sequence holding the node, or an empty one when node is null,
     * so the node is the container's only child and any previous node is dropped.
     */
    private void nodeChanged() {
        final ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(1, TypeInfo.<Node>getTypeInfo());
        if (get$node() != null) {
            content.add(get$node());
        }
        Sequences.set(this, VOFF$content, content);
    }

    /** Keeps the clip position between 0 and the part of the node that does not fit. */
    private void clamp() {
        // With no node, or no layout bounds, there is nothing to scroll and both limits are 0.
        final Bounds b = get$node() != null ? get$node().get$layoutBounds() : null;
        // A node 500 wide in a view 200 wide gives maxX 300; a node 150 wide gives max(0, -50) =
        // 0, so a smaller node always sits at 0.
        final float maxX = b != null ? Math.max(0, b.get$width() - get$width()) : 0;
        final float maxY = b != null ? Math.max(0, b.get$height() - get$height()) : 0;
        // Forced into [0, max]: with maxX 300, a clipX of 350 becomes 300 and -20 becomes 0.
        set$clipX(Math.max(0, Math.min(get$clipX(), maxX)));
        set$clipY(Math.max(0, Math.min(get$clipY(), maxY)));
    }

    /** Gives the node its preferred size and shifts it by the clip position; the clip follows the view's size. */
    @Protected
    public void impl_layoutChildren() {
        // Inherited layout runs first; the steps after it set the clip size and the node's
        // position.
        super.impl_layoutChildren();
        // The clip takes the view's current size, so content outside width by height is hidden.
        viewClip.set$width(get$width());
        viewClip.set$height(get$height());
        // Clamped again because the limits depend on the view's size: growing the view from 200 to
        // 400 over a 500-wide node lowers maxX from 300 to 100.
        clamp();
        final Node node = get$node();
        if (node != null) {
            final Bounds b = node.get$layoutBounds();
            // Subtracting minX lines up the node's left bound with the view's edge before the clip
            // offset. With minX 10 and clipX 50, layoutX is -60, so node point x = 60 (50 past its
            // left edge) appears at the view's x 0.
            node.set$layoutX(-get$clipX() - (b != null ? b.get$minX() : 0));
            node.set$layoutY(-get$clipY() - (b != null ? b.get$minY() : 0));
        }
    }

    /** A pannable view moves the clip against the drag, from where it was at the press. */
    @Protected
    public void impl_processMouseEvent(MouseEvent event) {
        // A non-pannable view goes straight to the inherited handling.
        if (get$pannable()) {
            if (event.get$impl_EventID() == MouseEventID.PRESSED) {
                pressClipX = get$clipX();
                pressClipY = get$clipY();
            } else if (event.get$impl_EventID() == MouseEventID.DRAGGED) {
                // Moves against the drag: with 100 recorded at the press and a drag of 30 to the
                // right, clipX becomes 70, so the node follows the mouse, and the clipX
                // invalidation then clamps the result.
                set$clipX(pressClipX - event.get$dragX());
                set$clipY(pressClipY - event.get$dragY());
            }
        }
        // The inherited handler runs whether or not the view is pannable, so other mouse handling
        // still sees the event.
        super.impl_processMouseEvent(event);
    }
}
