/*
 * Draws a progress bar as two regions made on first use, and resizes the done part when the
 * control's progress or indeterminate state changes. onReplace$control moves the listening on
 * those two variables from the old control to the new one. update$ answers each change with
 * requestLayout, and doLayout reads the current values to size the bar. VCNT$ and DCNT$ count slot
 * and dependency numbers on top of SkinBase's, and the boolean constructor fills them before
 * initialize$ runs.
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
import com.sun.javafx.scene.layout.Region;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.Container;

/**
 * Skin of a ProgressBar: a track (style class "track") over the width inside the padding, and a
 * bar ("bar") over the done part of it. An indeterminate bar fills the track.
 */
@Public
public class ProgressBarSkin extends SkinBase implements FXObject {
    /**
     * -1 until VCNT$() runs; after that, SkinBase's count plus this class's two slots.
     */
    private static int VCNT$ = -1;
    public static int VOFF$ProgressBarSkin$track;
    public static int VOFF$ProgressBarSkin$bar;
    public short VFLG$ProgressBarSkin$track = 0x221;
    public short VFLG$ProgressBarSkin$bar = 0x221;
    @Def @ScriptPrivate @SourceName("track")
    public Region $ProgressBarSkin$track;
    @Def @ScriptPrivate @SourceName("bar")
    public Region $ProgressBarSkin$bar;
    private static int DCNT$ = -1;
    public static int DEP$control$_$progress;
    public static int DEP$control$_$indeterminate;

    /**
     * Track takes offset -2 and bar offset -1 from VCNT$; if SkinBase.VCNT$() is 20, they are 20
     * and 21 and this returns 22.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = SkinBase.VCNT$() + 2;
            VOFF$ProgressBarSkin$track = VCNT$ - 2;
            VOFF$ProgressBarSkin$bar = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Progress gets DCNT$ - 2 and indeterminate gets DCNT$ - 1; update$ matches incoming numbers
     * against both.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = SkinBase.DCNT$() + 2;
            DEP$control$_$progress = DCNT$ - 2;
            DEP$control$_$indeterminate = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** The parts are made on first use, so the content default can hold them before their own defaults run. */
    public Region get$ProgressBarSkin$track() {
        if ($ProgressBarSkin$track == null) {
            $ProgressBarSkin$track = new Region();
            $ProgressBarSkin$track.set$styleClass("track");
        }
        return $ProgressBarSkin$track;
    }

    public Region get$ProgressBarSkin$bar() {
        if ($ProgressBarSkin$bar == null) {
            $ProgressBarSkin$bar = new Region();
            $ProgressBarSkin$bar.set$styleClass("bar");
        }
        return $ProgressBarSkin$bar;
    }

    /** The content holds the track, then the bar. */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            // Reading either part through get$ makes it if it is not there yet.
            if (varNum == VOFF$ProgressBarSkin$track || varNum == VOFF$ProgressBarSkin$bar) {
                get$(varNum);
            } else if (varNum == Container.VOFF$content) {
                // Track first and bar second, so the bar, being later in the content, is drawn
                // above the track.
                final ObjectArraySequence<Node> parts = new ObjectArraySequence<Node>(2, TypeInfo.<Node>getTypeInfo());
                parts.add(get$ProgressBarSkin$track());
                parts.add(get$ProgressBarSkin$bar());
                Sequences.set(this, Container.VOFF$content, parts);
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * The offset from VCNT$ selects the part; any other slot is SkinBase's.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return get$ProgressBarSkin$track();
            case -1: return get$ProgressBarSkin$bar();
            default: return super.get$(varNum);
        }
    }

    /**
     * Clears clearBits, then sets setBits, in the part's flag word and returns it; for example,
     * 0x221 with 0x20 cleared and 8 set gives 0x209.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$ProgressBarSkin$track = (short) (VFLG$ProgressBarSkin$track & ~clearBits | setBits);
            case -1: return VFLG$ProgressBarSkin$bar = (short) (VFLG$ProgressBarSkin$bar & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /** The bar follows the control's progress. */
    public void onReplace$control(Control oldValue, Control newValue) {
        super.onReplace$control(oldValue, newValue);
        // Indeterminate is watched too, since it changes the bar's width as much as progress does.
        FXBase.switchDependence$(this, oldValue, ProgressIndicator.VOFF$progress, newValue, ProgressIndicator.VOFF$progress, DEP$control$_$progress);
        FXBase.switchDependence$(this, oldValue, ProgressIndicator.VOFF$indeterminate, newValue, ProgressIndicator.VOFF$indeterminate,
                DEP$control$_$indeterminate);
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        if (depNum == DEP$control$_$progress || depNum == DEP$control$_$indeterminate) {
            // A notification from a control other than the current one is refused.
            if (source != get$control()) {
                return false;
            }
            // The values are not copied here, because a new layout pass reads them in doLayout;
            // work happens only when bit 8 of phase is set.
            if ((phase & 8) == 8) {
                requestLayout();
            }
            return true;
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    public ProgressBarSkin() {
        this(false);
        initialize$(true);
    }

    public ProgressBarSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        // Only bit 0x40 of the content flags is kept, since this class's applyDefaults$ supplies
        // the content.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
    }

    @Protected
    public void doLayout() {
        final Insets p = get$padding();
        final float x = p != null ? p.get$left() : 0, y = p != null ? p.get$top() : 0;
        final float w = get$width() - x - (p != null ? p.get$right() : 0);
        final float h = get$height() - y - (p != null ? p.get$bottom() : 0);
        // The control must be a ProgressIndicator, or the cast fails.
        final ProgressIndicator bar = (ProgressIndicator) get$control();
        // No control means empty, indeterminate means full, and otherwise progress is clamped to
        // 0..1: in a track 200 wide, progress 0.25 gives a bar 50 wide, -1 gives 0 and 1.7 gives
        // 200.
        final float done = bar == null ? 0 : bar.get$indeterminate() ? 1 : Math.max(0, Math.min(1, bar.get$progress()));
        // Track and bar share the same origin and height, so the bar covers the left part of the
        // track.
        Container.layoutNode(get$ProgressBarSkin$track(), x, y, w, h);
        Container.layoutNode(get$ProgressBarSkin$bar(), x, y, w * done, h);
    }

    /** 100 wide and 10 high inside the padding. */
    @Protected
    public float impl_computePrefWidth(float height) {
        // The height is ignored: 100 plus left and right padding, so 108 with 4 on each side.
        final Insets p = get$padding();
        return 100 + (p != null ? p.get$left() + p.get$right() : 0);
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        // The width is ignored: 10 plus top and bottom padding.
        final Insets p = get$padding();
        return 10 + (p != null ? p.get$top() + p.get$bottom() : 0);
    }
}
