/*
 * Lays out a container's managed children in runs that wrap. Children are placed one after another
 * along the horizontal axis, or the vertical one when vertical is true, and a new run starts once
 * the next child would pass the wrap limit. createRuns turns the children's preferred sizes into
 * LayoutRect records grouped into Run records, and normalizeRun sizes each run and gives its rects
 * their cross-axis position. doLayout then aligns the runs inside the padded area and positions
 * each node through Container.layoutNode, while the preferred-size methods reuse the same run
 * building with wrapLength as the limit when no size is given. Nine public attributes keep
 * per-variable flag words, notify dependents on change, and request a new layout whenever they
 * change. A static script object holds the CSS key list that impl_cssSet and impl_cssSettable
 * answer for.
 */
package javafx.scene.layout;

import com.sun.javafx.SequenceUtils;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;

@com.sun.javafx.runtime.annotation.Public
public class Flow extends javafx.scene.layout.Container implements com.sun.javafx.runtime.FXObject {
    
    /**
     * Holds -1 until VCNT$() first runs; every offset below stays 0 until then, so code must call
     * VCNT$() before using any VOFF$ value.
     */
    private static int VCNT$ = -1;
    public static int VOFF$padding;
    public static int VOFF$vertical;
    public static int VOFF$hgap;
    public static int VOFF$vgap;
    public static int VOFF$wrapLength;
    public static int VOFF$hpos;
    public static int VOFF$vpos;
    public static int VOFF$nodeHPos;
    public static int VOFF$nodeVPos;
    
    /**
     * Appends Flow's nine variable slots after Container's and fixes their offsets on the first
     * call. For example, if Container.VCNT$() returned 40, the count becomes 49, padding gets slot
     * 40 and nodeVPos gets slot 48. The dispatch methods below subtract this count, so each of
     * Flow's slots maps to a case from -9 to -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = javafx.scene.layout.Container.VCNT$() + 9;
            VOFF$padding = VCNT$ - 9;
            VOFF$vertical = VCNT$ - 8;
            VOFF$hgap = VCNT$ - 7;
            VOFF$vgap = VCNT$ - 6;
            VOFF$wrapLength = VCNT$ - 5;
            VOFF$hpos = VCNT$ - 4;
            VOFF$vpos = VCNT$ - 3;
            VOFF$nodeHPos = VCNT$ - 2;
            VOFF$nodeVPos = VCNT$ - 1;
        }
        return VCNT$;
    }
    /**
     * Reports the full slot count, Container's slots included, so generic code that loops over all
     * variables covers Flow's nine as well.
     */
    public int count$() { return VCNT$(); }
    /**
     * Flag word for padding. Its initial 65 has neither bit 16 nor bit 512 set, so the first set
     * always takes the change path and does not call restrictSet$. Bit 64 is set, which makes
     * invalidate$padding re-read the value in its second phase.
     */
    public short VFLG$padding = 65 ;
    /**
     * A null padding counts as zero on all four sides; every reader below tests for null before
     * calling get$left, get$right, get$top or get$bottom.
     */
    @com.sun.javafx.runtime.annotation.Public @com.sun.javafx.runtime.annotation.SourceName("padding") 
    public javafx.geometry.Insets $padding;
    public javafx.geometry.Insets get$padding() {
        return $padding;
    }
    /**
     * Sets padding and, on a real change, notifies dependents and runs the change handler. Setting
     * bits 8 and 16 marks the variable as assigned, so a later set with the same reference skips
     * all notification. Every other attribute setter in this class follows the same steps.
     */
    public javafx.geometry.Insets set$padding(final javafx.geometry.Insets $value) {
        if ((VFLG$padding & 512) != 0) {
            restrictSet$(VFLG$padding);
        }
        javafx.geometry.Insets oldValue = this.$padding;
        short oldFlags = this.VFLG$padding;
        this.VFLG$padding |= 24;
        // The second test forces the change path on the first assignment, even when the value
        // matches the current one (for example, null over null).
        if (oldValue != $value || (oldFlags & 16) == 0) {
            // Phase 97 runs before the store and phase 94 after it. Starting from low bits 1, the
            // first call moves them to 6 and the second from 6 to 5, so dependents get one notice
            // before and one after the new value is in place.
            invalidate$padding(97);
            this.$padding = $value;
            invalidate$padding(94);
            onReplace$padding(oldValue, $value);
        }
        // Puts the low three bits back to 1, the state that the next set's first invalidation
        // expects.
        this.VFLG$padding = (short) (this.VFLG$padding & ~7 | 1);
        return $padding;
    }
    /**
     * Acts only when the phase's bits cover the current low-three-bit state, and then stores phase
     * >> 4 as the new state. A call that finds the variable in a state its phase does not cover
     * does nothing. For example, state 5 with phase 97 gives 5 & 97 = 1, which is not 5, so the
     * call is skipped.
     */
    public void invalidate$padding(int phase) {
        int state = VFLG$padding & 7;
        if ((state & phase) == state) {
            this.VFLG$padding = (short) (this.VFLG$padding & ~7 | phase >> 4);
            // Clearing the bits in 0x22 turns 97 into 65 and 94 into 92. Only 92 has bit 8, so the
            // getter is called only in the phase after the store, and only while flag bit 64 is
            // set.
            phase = phase & ~0x22;
            notifyDependents$(VOFF$padding, phase);
            if ((phase & 8) == 8
                && (this.VFLG$padding & 64) == 64) {
                get$padding();
            }
        }
    }
    /**
     * Any padding change shrinks or grows the area that doLayout fills and the preferred sizes add
     * up, so it only asks for a new layout pass.
     */
    public void onReplace$padding(final javafx.geometry.Insets oldValue, final javafx.geometry.Insets $value) {
        {
            requestLayout();
        }
    }
    /**
     * Flag word for vertical, with the same starting bits and meaning as the padding flags.
     */
    public short VFLG$vertical = 65 ;
    /**
     * When true, runs stack children top to bottom and wrap into columns, and the roles of the
     * width/height and hgap/vgap pairs swap in createRuns, normalizeRun, doLayout and the size
     * methods.
     */
    @com.sun.javafx.runtime.annotation.Public @com.sun.javafx.runtime.annotation.SourceName("vertical") 
    public boolean $vertical;
    public boolean get$vertical() {
        return $vertical;
    }
    /**
     * Same set protocol as set$padding; because boolean values compare by value, only a real flip
     * or the first assignment notifies.
     */
    public boolean set$vertical(final boolean $value) {
        if ((VFLG$vertical & 512) != 0) {
            restrictSet$(VFLG$vertical);
        }
        boolean oldValue = this.$vertical;
        short oldFlags = this.VFLG$vertical;
        this.VFLG$vertical |= 24;
        if (oldValue != $value || (oldFlags & 16) == 0) {
            invalidate$vertical(97);
            this.$vertical = $value;
            invalidate$vertical(94);
            onReplace$vertical(oldValue, $value);
        }
        this.VFLG$vertical = (short) (this.VFLG$vertical & ~7 | 1);
        return $vertical;
    }
    public void invalidate$vertical(int phase) {
        int state = VFLG$vertical & 7;
        if ((state & phase) == state) {
            this.VFLG$vertical = (short) (this.VFLG$vertical & ~7 | phase >> 4);
            phase = phase & ~0x22;
            notifyDependents$(VOFF$vertical, phase);
            if ((phase & 8) == 8
                && (this.VFLG$vertical & 64) == 64) {
                get$vertical();
            }
        }
    }
    /**
     * Flipping the axis changes every run, so the whole layout is requested again.
     */
    public void onReplace$vertical(final boolean oldValue, final boolean $value) {
        {
            requestLayout();
        }
    }
    /**
     * Flag word for hgap, with the same starting bits as the other attributes.
     */
    public short VFLG$hgap = 65 ;
    /**
     * Horizontal spacing. In horizontal mode it is added after each child inside a run; in
     * vertical mode it is added between columns.
     */
    @com.sun.javafx.runtime.annotation.Public @com.sun.javafx.runtime.annotation.SourceName("hgap") 
    public float $hgap;
    public float get$hgap() {
        return $hgap;
    }
    /**
     * Same set protocol as set$padding; floats are compared with !=, so setting NaN over NaN still
     * counts as a change after the first assignment.
     */
    public float set$hgap(final float $value) {
        if ((VFLG$hgap & 512) != 0) {
            restrictSet$(VFLG$hgap);
        }
        float oldValue = this.$hgap;
        short oldFlags = this.VFLG$hgap;
        this.VFLG$hgap |= 24;
        if (oldValue != $value || (oldFlags & 16) == 0) {
            invalidate$hgap(97);
            this.$hgap = $value;
            invalidate$hgap(94);
            onReplace$hgap(oldValue, $value);
        }
        this.VFLG$hgap = (short) (this.VFLG$hgap & ~7 | 1);
        return $hgap;
    }
    public void invalidate$hgap(int phase) {
        int state = VFLG$hgap & 7;
        if ((state & phase) == state) {
            this.VFLG$hgap = (short) (this.VFLG$hgap & ~7 | phase >> 4);
            phase = phase & ~0x22;
            notifyDependents$(VOFF$hgap, phase);
            if ((phase & 8) == 8
                && (this.VFLG$hgap & 64) == 64) {
                get$hgap();
            }
        }
    }
    public void onReplace$hgap(final float oldValue, final float $value) {
        {
            requestLayout();
        }
    }
    /**
     * Flag word for vgap, with the same starting bits as the other attributes.
     */
    public short VFLG$vgap = 65 ;
    /**
     * Vertical spacing. In horizontal mode it is added between rows of runs; in vertical mode it
     * is added after each child inside a column.
     */
    @com.sun.javafx.runtime.annotation.Public @com.sun.javafx.runtime.annotation.SourceName("vgap") 
    public float $vgap;
    public float get$vgap() {
        return $vgap;
    }
    public float set$vgap(final float $value) {
        if ((VFLG$vgap & 512) != 0) {
            restrictSet$(VFLG$vgap);
        }
        float oldValue = this.$vgap;
        short oldFlags = this.VFLG$vgap;
        this.VFLG$vgap |= 24;
        if (oldValue != $value || (oldFlags & 16) == 0) {
            invalidate$vgap(97);
            this.$vgap = $value;
            invalidate$vgap(94);
            onReplace$vgap(oldValue, $value);
        }
        this.VFLG$vgap = (short) (this.VFLG$vgap & ~7 | 1);
        return $vgap;
    }
    public void invalidate$vgap(int phase) {
        int state = VFLG$vgap & 7;
        if ((state & phase) == state) {
            this.VFLG$vgap = (short) (this.VFLG$vgap & ~7 | phase >> 4);
            phase = phase & ~0x22;
            notifyDependents$(VOFF$vgap, phase);
            if ((phase & 8) == 8
                && (this.VFLG$vgap & 64) == 64) {
                get$vgap();
            }
        }
    }
    public void onReplace$vgap(final float oldValue, final float $value) {
        {
            requestLayout();
        }
    }
    /**
     * Flag word for wrapLength, with the same starting bits as the other attributes.
     */
    public short VFLG$wrapLength = 65 ;
    /**
     * Run limit used by the preferred-size methods when they get no size (-1). It is also the
     * preferred length along the flow axis. doLayout does not read it and wraps at the padded
     * inner size instead.
     */
    @com.sun.javafx.runtime.annotation.Public @com.sun.javafx.runtime.annotation.SourceName("wrapLength") 
    public float $wrapLength;
    public float get$wrapLength() {
        return $wrapLength;
    }
    public float set$wrapLength(final float $value) {
        if ((VFLG$wrapLength & 512) != 0) {
            restrictSet$(VFLG$wrapLength);
        }
        float oldValue = this.$wrapLength;
        short oldFlags = this.VFLG$wrapLength;
        this.VFLG$wrapLength |= 24;
        if (oldValue != $value || (oldFlags & 16) == 0) {
            invalidate$wrapLength(97);
            this.$wrapLength = $value;
            invalidate$wrapLength(94);
            onReplace$wrapLength(oldValue, $value);
        }
        this.VFLG$wrapLength = (short) (this.VFLG$wrapLength & ~7 | 1);
        return $wrapLength;
    }
    public void invalidate$wrapLength(int phase) {
        int state = VFLG$wrapLength & 7;
        if ((state & phase) == state) {
            this.VFLG$wrapLength = (short) (this.VFLG$wrapLength & ~7 | phase >> 4);
            phase = phase & ~0x22;
            notifyDependents$(VOFF$wrapLength, phase);
            if ((phase & 8) == 8
                && (this.VFLG$wrapLength & 64) == 64) {
                get$wrapLength();
            }
        }
    }
    public void onReplace$wrapLength(final float oldValue, final float $value) {
        {
            requestLayout();
        }
    }
    /**
     * Flag word for hpos, with the same starting bits as the other attributes.
     */
    public short VFLG$hpos = 65 ;
    /**
     * Horizontal alignment passed to Container.computeXOffset. In horizontal mode it aligns each
     * run on its own; in vertical mode it aligns the whole block of columns.
     */
    @com.sun.javafx.runtime.annotation.Public @com.sun.javafx.runtime.annotation.SourceName("hpos") 
    public javafx.geometry.HPos $hpos;
    public javafx.geometry.HPos get$hpos() {
        return $hpos;
    }
    public javafx.geometry.HPos set$hpos(final javafx.geometry.HPos $value) {
        if ((VFLG$hpos & 512) != 0) {
            restrictSet$(VFLG$hpos);
        }
        javafx.geometry.HPos oldValue = this.$hpos;
        short oldFlags = this.VFLG$hpos;
        this.VFLG$hpos |= 24;
        if (oldValue != $value || (oldFlags & 16) == 0) {
            invalidate$hpos(97);
            this.$hpos = $value;
            invalidate$hpos(94);
            onReplace$hpos(oldValue, $value);
        }
        this.VFLG$hpos = (short) (this.VFLG$hpos & ~7 | 1);
        return $hpos;
    }
    public void invalidate$hpos(int phase) {
        int state = VFLG$hpos & 7;
        if ((state & phase) == state) {
            this.VFLG$hpos = (short) (this.VFLG$hpos & ~7 | phase >> 4);
            phase = phase & ~0x22;
            notifyDependents$(VOFF$hpos, phase);
            if ((phase & 8) == 8
                && (this.VFLG$hpos & 64) == 64) {
                get$hpos();
            }
        }
    }
    public void onReplace$hpos(final javafx.geometry.HPos oldValue, final javafx.geometry.HPos $value) {
        {
            requestLayout();
        }
    }
    /**
     * Flag word for vpos, with the same starting bits as the other attributes.
     */
    public short VFLG$vpos = 65 ;
    /**
     * Vertical alignment passed to Container.computeYOffset. In horizontal mode it aligns the
     * whole block of rows; in vertical mode it aligns each column on its own.
     */
    @com.sun.javafx.runtime.annotation.Public @com.sun.javafx.runtime.annotation.SourceName("vpos") 
    public javafx.geometry.VPos $vpos;
    public javafx.geometry.VPos get$vpos() {
        return $vpos;
    }
    public javafx.geometry.VPos set$vpos(final javafx.geometry.VPos $value) {
        if ((VFLG$vpos & 512) != 0) {
            restrictSet$(VFLG$vpos);
        }
        javafx.geometry.VPos oldValue = this.$vpos;
        short oldFlags = this.VFLG$vpos;
        this.VFLG$vpos |= 24;
        if (oldValue != $value || (oldFlags & 16) == 0) {
            invalidate$vpos(97);
            this.$vpos = $value;
            invalidate$vpos(94);
            onReplace$vpos(oldValue, $value);
        }
        this.VFLG$vpos = (short) (this.VFLG$vpos & ~7 | 1);
        return $vpos;
    }
    public void invalidate$vpos(int phase) {
        int state = VFLG$vpos & 7;
        if ((state & phase) == state) {
            this.VFLG$vpos = (short) (this.VFLG$vpos & ~7 | phase >> 4);
            phase = phase & ~0x22;
            notifyDependents$(VOFF$vpos, phase);
            if ((phase & 8) == 8
                && (this.VFLG$vpos & 64) == 64) {
                get$vpos();
            }
        }
    }
    public void onReplace$vpos(final javafx.geometry.VPos oldValue, final javafx.geometry.VPos $value) {
        {
            requestLayout();
        }
    }
    /**
     * Flag word for nodeHPos, with the same starting bits as the other attributes.
     */
    public short VFLG$nodeHPos = 65 ;
    /**
     * Alignment of each child inside its rect along x, handed to Container.layoutNode for every
     * node.
     */
    @com.sun.javafx.runtime.annotation.Public @com.sun.javafx.runtime.annotation.SourceName("nodeHPos") 
    public javafx.geometry.HPos $nodeHPos;
    public javafx.geometry.HPos get$nodeHPos() {
        return $nodeHPos;
    }
    public javafx.geometry.HPos set$nodeHPos(final javafx.geometry.HPos $value) {
        if ((VFLG$nodeHPos & 512) != 0) {
            restrictSet$(VFLG$nodeHPos);
        }
        javafx.geometry.HPos oldValue = this.$nodeHPos;
        short oldFlags = this.VFLG$nodeHPos;
        this.VFLG$nodeHPos |= 24;
        if (oldValue != $value || (oldFlags & 16) == 0) {
            invalidate$nodeHPos(97);
            this.$nodeHPos = $value;
            invalidate$nodeHPos(94);
            onReplace$nodeHPos(oldValue, $value);
        }
        this.VFLG$nodeHPos = (short) (this.VFLG$nodeHPos & ~7 | 1);
        return $nodeHPos;
    }
    public void invalidate$nodeHPos(int phase) {
        int state = VFLG$nodeHPos & 7;
        if ((state & phase) == state) {
            this.VFLG$nodeHPos = (short) (this.VFLG$nodeHPos & ~7 | phase >> 4);
            phase = phase & ~0x22;
            notifyDependents$(VOFF$nodeHPos, phase);
            if ((phase & 8) == 8
                && (this.VFLG$nodeHPos & 64) == 64) {
                get$nodeHPos();
            }
        }
    }
    public void onReplace$nodeHPos(final javafx.geometry.HPos oldValue, final javafx.geometry.HPos $value) {
        {
            requestLayout();
        }
    }
    /**
     * Flag word for nodeVPos, with the same starting bits as the other attributes.
     */
    public short VFLG$nodeVPos = 65 ;
    /**
     * Alignment of each child inside its rect along y, handed to Container.layoutNode. In
     * horizontal mode, BASELINE also changes how run height and the baseline are computed.
     */
    @com.sun.javafx.runtime.annotation.Public @com.sun.javafx.runtime.annotation.SourceName("nodeVPos") 
    public javafx.geometry.VPos $nodeVPos;
    public javafx.geometry.VPos get$nodeVPos() {
        return $nodeVPos;
    }
    public javafx.geometry.VPos set$nodeVPos(final javafx.geometry.VPos $value) {
        if ((VFLG$nodeVPos & 512) != 0) {
            restrictSet$(VFLG$nodeVPos);
        }
        javafx.geometry.VPos oldValue = this.$nodeVPos;
        short oldFlags = this.VFLG$nodeVPos;
        this.VFLG$nodeVPos |= 24;
        if (oldValue != $value || (oldFlags & 16) == 0) {
            invalidate$nodeVPos(97);
            this.$nodeVPos = $value;
            invalidate$nodeVPos(94);
            onReplace$nodeVPos(oldValue, $value);
        }
        this.VFLG$nodeVPos = (short) (this.VFLG$nodeVPos & ~7 | 1);
        return $nodeVPos;
    }
    public void invalidate$nodeVPos(int phase) {
        int state = VFLG$nodeVPos & 7;
        if ((state & phase) == state) {
            this.VFLG$nodeVPos = (short) (this.VFLG$nodeVPos & ~7 | phase >> 4);
            phase = phase & ~0x22;
            notifyDependents$(VOFF$nodeVPos, phase);
            if ((phase & 8) == 8
                && (this.VFLG$nodeVPos & 64) == 64) {
                get$nodeVPos();
            }
        }
    }
    public void onReplace$nodeVPos(final javafx.geometry.VPos oldValue, final javafx.geometry.VPos $value) {
        {
            requestLayout();
        }
    }
    
    /**
     * Supplies a default for one slot, and only when the base class's bit test on that slot
     * passes. The switch key is the slot minus the total count, so padding arrives as -9 and
     * nodeVPos as -1, and any other slot goes to Container. The defaults are set through the
     * normal setters, so each one also triggers notification and requestLayout.
     */
    public void applyDefaults$(final int VFLGS$start) {
        if (varTestBits$(VFLGS$start, 56, 8)) {
            switch (VFLGS$start - VCNT$) {
            case 0 - 9: 
                // Padding gets no value and stays null. Only bit 16 is recorded, and the change
                // handler runs with the same value on both sides so that a layout is still
                // requested.
                this.VFLG$padding = (short) (this.VFLG$padding & ~24 | 16);
                onReplace$padding($padding, $padding);
                break;
            case 1 - 9: 
                {
                    set$vertical(false);
                }
                break;
            case 2 - 9: 
                {
                    set$hgap((float) 0.0F);
                }
                break;
            case 3 - 9: 
                {
                    set$vgap((float) 0.0F);
                }
                break;
            case 4 - 9: 
                {
                    // With no wrapLength given, a horizontal Flow with zero padding prefers a
                    // width of 400 (see impl_computePrefWidth).
                    set$wrapLength((float) 400.0F);
                }
                break;
            case 5 - 9: 
                {
                    set$hpos(javafx.geometry.HPos.LEFT);
                }
                break;
            case 6 - 9: 
                {
                    set$vpos(javafx.geometry.VPos.TOP);
                }
                break;
            case 7 - 9: 
                {
                    set$nodeHPos(javafx.geometry.HPos.CENTER);
                }
                break;
            case 8 - 9: 
                {
                    set$nodeVPos(javafx.geometry.VPos.CENTER);
                }
                break;
            
            default: super.applyDefaults$(VFLGS$start);
            break;
            }
        }
    }
    
    /**
     * Boxes booleans and floats so callers that know only a slot number get an Object back; slots
     * below Flow's block fall through to Container.
     */
    public java.lang.Object get$(final int VOFF$varnum) {
        switch (VOFF$varnum - VCNT$) {
        case 0 - 9: 
            return ((java.lang.Object )(get$padding()));
        case 1 - 9: 
            {
                final boolean $value = get$vertical();
                return (new java.lang.Boolean($value));
            }
        case 2 - 9: 
            {
                final float $value = get$hgap();
                return (new java.lang.Float($value));
            }
        case 3 - 9: 
            {
                final float $value = get$vgap();
                return (new java.lang.Float($value));
            }
        case 4 - 9: 
            {
                final float $value = get$wrapLength();
                return (new java.lang.Float($value));
            }
        case 5 - 9: 
            return ((java.lang.Object )(get$hpos()));
        case 6 - 9: 
            return ((java.lang.Object )(get$vpos()));
        case 7 - 9: 
            return ((java.lang.Object )(get$nodeHPos()));
        case 8 - 9: 
            return ((java.lang.Object )(get$nodeVPos()));
        default: return super.get$(VOFF$varnum);
        }
    }
    
    /**
     * Casts or converts the Object to the slot's type and goes through the typed setter, so
     * notification and requestLayout still happen. A value of the wrong class for padding, hpos,
     * vpos, nodeHPos or nodeVPos throws ClassCastException.
     */
    public void set$(final int VOFF$varnum, final java.lang.Object $value) {
        switch (VOFF$varnum - VCNT$) {
        case 0 - 9: set$padding((javafx.geometry.Insets) $value); return;
        case 1 - 9: set$vertical(com.sun.javafx.runtime.Util.objectToBoolean($value)); return;
        case 2 - 9: set$hgap(com.sun.javafx.runtime.Util.objectToFloat($value)); return;
        case 3 - 9: set$vgap(com.sun.javafx.runtime.Util.objectToFloat($value)); return;
        case 4 - 9: set$wrapLength(com.sun.javafx.runtime.Util.objectToFloat($value)); return;
        case 5 - 9: set$hpos((javafx.geometry.HPos) $value); return;
        case 6 - 9: set$vpos((javafx.geometry.VPos) $value); return;
        case 7 - 9: set$nodeHPos((javafx.geometry.HPos) $value); return;
        case 8 - 9: set$nodeVPos((javafx.geometry.VPos) $value); return;
        default: super.set$(VOFF$varnum, $value); return;
        }
    }
    
    /**
     * These nine slots hold single values, so the range and length arguments are used only when
     * the call is passed on to Container.
     */
    public void invalidate$(final int VOFF$varnum, final int $startPos, final int $endPos,
                                 final int $newLength, final int phase) {
        switch (VOFF$varnum - VCNT$) {
        case 0 - 9: invalidate$padding(phase); return;
        case 1 - 9: invalidate$vertical(phase); return;
        case 2 - 9: invalidate$hgap(phase); return;
        case 3 - 9: invalidate$vgap(phase); return;
        case 4 - 9: invalidate$wrapLength(phase); return;
        case 5 - 9: invalidate$hpos(phase); return;
        case 6 - 9: invalidate$vpos(phase); return;
        case 7 - 9: invalidate$nodeHPos(phase); return;
        case 8 - 9: invalidate$nodeVPos(phase); return;
        default: super.invalidate$(VOFF$varnum, $startPos, $endPos, $newLength, phase); return;
        
        }
    }
    
    /**
     * Clears the bits in clear, then sets the bits in set, on the chosen flag word and returns the
     * new word. For example, createRuns-style calls with clear 0 and set 8 only add bit 8.
     */
    public int varChangeBits$(final int VOFF$varnum, final int clear, final int set) {
        switch (VOFF$varnum - VCNT$) {
        case 0 - 9: return this.VFLG$padding = (short) (this.VFLG$padding & ~clear | set);
        case 1 - 9: return this.VFLG$vertical = (short) (this.VFLG$vertical & ~clear | set);
        case 2 - 9: return this.VFLG$hgap = (short) (this.VFLG$hgap & ~clear | set);
        case 3 - 9: return this.VFLG$vgap = (short) (this.VFLG$vgap & ~clear | set);
        case 4 - 9: return this.VFLG$wrapLength = (short) (this.VFLG$wrapLength & ~clear | set);
        case 5 - 9: return this.VFLG$hpos = (short) (this.VFLG$hpos & ~clear | set);
        case 6 - 9: return this.VFLG$vpos = (short) (this.VFLG$vpos & ~clear | set);
        case 7 - 9: return this.VFLG$nodeHPos = (short) (this.VFLG$nodeHPos & ~clear | set);
        case 8 - 9: return this.VFLG$nodeVPos = (short) (this.VFLG$nodeVPos & ~clear | set);
        default: return super.varChangeBits$(VOFF$varnum, clear, set);
        }
    }
    
    /**
     * Calling VCNT$() here makes sure every VOFF$ offset is assigned before the instance
     * dispatches on slot numbers.
     */
    public Flow(final boolean dummy) {
        super(dummy);
        VCNT$();
    }
    
    /**
     * The boolean constructor only builds the object; initialize$(true) then runs the
     * initialization that applies the defaults above.
     */
    public Flow() {
        this(false);
        initialize$(true);
    }
    
    /**
     * Minimum width is the preferred width with no given height (-1), so the children are never
     * squeezed below their wrapped preferred layout.
     */
    @Public
    public float getMinWidth() {
        return getPrefWidth(-1.0F);
    }
    
    /**
     * Cached slot map for building LayoutRect records, filled on first use by
     * GETMAP$javafx$scene$layout$Flow$LayoutRect.
     */
    static short[] MAP$javafx$scene$layout$Flow$LayoutRect;
    
    /**
     * Minimum height is the preferred height with no given width (-1), matching getMinWidth.
     */
    @Public
    public float getMinHeight() {
        return getPrefHeight(-1.0F);
    }
    
    /**
     * Preferred width for a given height h. In vertical mode, children are wrapped into columns no
     * taller than h and the column widths plus hgaps are summed. In horizontal mode, the answer is
     * just wrapLength plus left and right padding.
     */
    @Protected
    public float impl_computePrefWidth(final float h) {
        if (get$vertical()) {
            // -1 means no height was given, so wrapLength limits the columns. For example, with
            // wrapLength 400, vgap 0 and child heights 150, 150 and 150, the third child starts a
            // second column because 300 + 150 > 400.
            final float maxHeight = h != -1.0F
                                       ? h
                                       : get$wrapLength();
            // widths and heights are built from get$managedContent in the same order as the nodes
            // passed to createRuns, which reads them by index.
            final FloatArraySequence widths = new FloatArraySequence();
            Sequence widthNodes = get$managedContent();
            int widthCount = Sequences.size(widthNodes);
            for (int index = 0; index < widthCount; index++) {
                widths.add(Container.getNodePrefAreaWidth((Node) widthNodes.get(index)));
            }
            final FloatArraySequence heights = new FloatArraySequence();
            Sequence heightNodes = get$managedContent();
            int heightCount = Sequences.size(heightNodes);
            for (int index = 0; index < heightCount; index++) {
                heights.add(Container.getNodePrefAreaHeight((Node) heightNodes.get(index)));
            }
            final Sequence runs = Sequences.incrementSharing(createRuns(get$managedContent(), widths, heights, maxHeight));
            // Continuing the example, if the columns are 60 and 70 wide with hgap 0 and padding 5
            // on each side, the result is 5 + 130 + 5 = 140.
            return (get$padding() != null
                        ? get$padding().get$left()
                        : 0.0F) +
                   computeContentWidth(runs) +
                   (get$padding() != null
                        ? get$padding().get$right()
                        : 0.0F);
        } else {
            // For example, with wrapLength 400 and padding 5 on left and right, the preferred
            // width is 410 whatever the children are.
            return (get$padding() != null
                        ? get$padding().get$left()
                        : 0.0F) +
                   get$wrapLength() +
                   (get$padding() != null
                        ? get$padding().get$right()
                        : 0.0F);
        }
    }
    
    /**
     * Preferred height for a given width w; this is impl_computePrefWidth with the axes swapped.
     * Horizontal mode wraps rows at w, or at wrapLength when w is -1, and sums row heights plus
     * vgaps; vertical mode returns wrapLength plus top and bottom padding.
     */
    @Protected
    public float impl_computePrefHeight(final float w) {
        if (!get$vertical()) {
            final float maxWidth = w != -1.0F
                                      ? w
                                      : get$wrapLength();
            final FloatArraySequence widths = new FloatArraySequence();
            Sequence widthNodes = get$managedContent();
            int widthCount = Sequences.size(widthNodes);
            for (int index = 0; index < widthCount; index++) {
                widths.add(Container.getNodePrefAreaWidth((Node) widthNodes.get(index)));
            }
            final FloatArraySequence heights = new FloatArraySequence();
            Sequence heightNodes = get$managedContent();
            int heightCount = Sequences.size(heightNodes);
            for (int index = 0; index < heightCount; index++) {
                heights.add(Container.getNodePrefAreaHeight((Node) heightNodes.get(index)));
            }
            // The row heights come from normalizeRun, and computeContentHeight adds one vgap
            // between each pair of rows.
            final Sequence runs = Sequences.incrementSharing(createRuns(get$managedContent(), widths, heights, maxWidth));
            return (get$padding() != null
                        ? get$padding().get$top()
                        : 0.0F) +
                   computeContentHeight(runs) +
                   (get$padding() != null
                        ? get$padding().get$bottom()
                        : 0.0F);
        } else {
            return (get$padding() != null
                        ? get$padding().get$top()
                        : 0.0F) +
                   get$wrapLength() +
                   (get$padding() != null
                        ? get$padding().get$bottom()
                        : 0.0F);
        }
    }
    /**
     * One row, or one column in vertical mode, made by createRuns. rects holds its children's
     * LayoutRect records in order; width and height are filled in by normalizeRun.
     */
    @Static
    @ScriptPrivate
    public static class Run extends com.sun.javafx.runtime.FXBase implements com.sun.javafx.runtime.FXObject {
        
        /**
         * Run has a fixed set of three slots numbered from 0, so the offsets are constants and no
         * lazy count is needed.
         */
        private static int VCNT$ = 3;
        public static final int VOFF$Run$rects = 0;
        public static final int VOFF$Run$width = 1;
        public static final int VOFF$Run$height = 2;
        
        public static int VCNT$() {
            return 3;
        }
        public int count$() { return 3; }
        /**
         * rects starts with flag word 129 and the empty sequence; width and height start at 1 and
         * 0.0.
         */
        public short VFLG$Run$rects = 129 ;
        @ScriptPrivate
        @SourceName("rects")
        public Sequence<? extends LayoutRect> $Run$rects = TypeInfo.getTypeInfo().emptySequence;
        public short VFLG$Run$width = 1 ;
        @ScriptPrivate
        @SourceName("width")
        public float $Run$width;
        public short VFLG$Run$height = 1 ;
        @ScriptPrivate
        @SourceName("height")
        public float $Run$height;
        
        /**
         * Only marks the slot as defaulted. Values stay as created (the empty sequence, or 0)
         * until createRuns and normalizeRun write the fields directly.
         */
        public void applyDefaults$(final int VFLGS$start) {
            if (varTestBits$(VFLGS$start, 56, 8)) {
                switch (VFLGS$start) {
                case VOFF$Run$rects: 
                    this.VFLG$Run$rects = (short) (this.VFLG$Run$rects & ~24 | 16);
                    break;
                case VOFF$Run$width: 
                    this.VFLG$Run$width = (short) (this.VFLG$Run$width & ~24 | 16);
                    break;
                case VOFF$Run$height: 
                    this.VFLG$Run$height = (short) (this.VFLG$Run$height & ~24 | 16);
                    break;
                
                default: super.applyDefaults$(VFLGS$start);
                break;
                }
            }
        }
        
        /**
         * Boxes width and height; rects is returned as the sequence itself.
         */
        public java.lang.Object get$(final int VOFF$varnum) {
            switch (VOFF$varnum) {
            case VOFF$Run$rects :
                return $Run$rects;
            case VOFF$Run$width :
                {
                    final float $value = $Run$width;
                    return (new java.lang.Float($value));
                }
            case VOFF$Run$height :
                {
                    final float $value = $Run$height;
                    return (new java.lang.Float($value));
                }
            default: return super.get$(VOFF$varnum);
            }
        }
        
        /**
         * Same bit update as Flow.varChangeBits$, over Run's three fixed slots.
         */
        public int varChangeBits$(final int VOFF$varnum, final int clear, final int set) {
            switch (VOFF$varnum) {
            case VOFF$Run$rects : return this.VFLG$Run$rects = (short) (this.VFLG$Run$rects & ~clear | set);
            case VOFF$Run$width : return this.VFLG$Run$width = (short) (this.VFLG$Run$width & ~clear | set);
            case VOFF$Run$height : return this.VFLG$Run$height = (short) (this.VFLG$Run$height & ~clear | set);
            default: return super.varChangeBits$(VOFF$varnum, clear, set);
            }
        }
        
        public Run(final boolean dummy) {
            super(dummy);
        }
        
        /**
         * createRuns builds each Run through this constructor, so initialize$(true) runs before
         * any rect is inserted.
         */
        public Run() {
            this(false);
            initialize$(true);
        }
    }
    // Splits the nodes into runs whose length along the flow direction stays within max.
    @ScriptPrivate
    public Sequence<? extends Run> createRuns(final Sequence<? extends Node> nodes,
                                              final Sequence<? extends Float> widths,
                                              final Sequence<? extends Float> heights,
                                              final float max) {
        // Each incoming sequence has its sharing count raised before being read by index.
        nodes.incrementSharing();
        widths.incrementSharing();
        heights.incrementSharing();
        // offset is the position along the flow axis where the next child goes, and it already
        // includes the gap after the previous child. crossPos is where the current run starts
        // across the flow axis.
        float offset = 0.0F;
        float crossPos = 0.0F;
        Run run = new Run();
        // Finished runs are collected here; the run still being filled is kept in run and appended
        // only once it is normalized.
        Sequence runs = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
        int nodeIndex = 0;
        int nodeCount = Sequences.size(nodes);
        // Precondition: widths and heights hold one entry per node, in node order; each caller
        // builds all three from get$managedContent.
        for (int position = 0; position < nodeCount; position++) {
            final int i = nodeIndex++;
            final Node node = (Node) nodes.get(position);
            // Builds the rect through the boolean constructor and fills it slot by slot. Each slot
            // gets bit 8, and cases 1 to 3 receive the node, width and height, matching the order
            // in which the slot map passes those offsets. Every other slot gets its default, then
            // complete$ finishes the object. x and y are written later.
            LayoutRect lr = new LayoutRect(true);
            lr.initVars$();
            {
                final int varCount = lr.count$();
                final short[] initMap = GETMAP$javafx$scene$layout$Flow$LayoutRect();
                for (int varNum = 0; varNum < varCount; varNum++) {
                    lr.varChangeBits$(varNum, 0, 8);
                    switch (initMap[varNum]) {
                    case 1:
                        lr.$LayoutRect$node = node;
                        break;
                    case 2:
                        lr.$LayoutRect$width = widths.getAsFloat(i);
                        break;
                    case 3:
                        lr.$LayoutRect$height = heights.getAsFloat(i);
                        break;
                    
                    default: lr.applyDefaults$(varNum);
                    break;
                    }
                }
                
                lr.complete$();
            }
            // Starts a new run when this child would end past max. For example, with max 100, hgap
            // 10 and widths 40, 40, 40: the first child goes at 0 (offset 50), the second at 50
            // (90 ≤ 100, offset 100), and the third fails because 140 > 100. The offset > 0 test
            // means a child longer than max still goes alone into an empty run.
            if ((offset +
                 (!get$vertical()
                      ? lr != null
                            ? lr.$LayoutRect$width
                            : 0.0F
                      : lr != null
                            ? lr.$LayoutRect$height
                            : 0.0F)) >
                    max && offset > 0.0F) {
                // The finished run must be sized before crossPos moves, because the move uses its
                // cross size. Continuing the example with heights 20 and 30 and vgap 5, the run
                // height is 30 and the next run starts at 35.
                normalizeRun(run, crossPos);
                if (!get$vertical()) {
                    crossPos +=
                        (run != null
                             ? run.$Run$height
                             : 0.0F) +
                        get$vgap();
                } else {
                    crossPos +=
                        (run != null
                             ? run.$Run$width
                             : 0.0F) +
                        get$hgap();
                }
                // Appends the sized run and resets the flow position to 0 for a fresh Run.
                runs = Sequences.insert(runs, run);
                offset = 0.0F;
                run = new Run();
            }
            // Records the child's flow-axis position and moves offset past the child and one gap;
            // the cross-axis position is set later by normalizeRun.
            if (!get$vertical()) {
                {
                    if (lr != null) {
                        lr.$LayoutRect$x = offset;
                    }
                }
                offset +=
                    (lr != null
                         ? lr.$LayoutRect$width
                         : 0.0F) +
                    get$hgap();
            } else {
                {
                    if (lr != null) {
                        lr.$LayoutRect$y = offset;
                    }
                }
                offset +=
                    (lr != null
                         ? lr.$LayoutRect$height
                         : 0.0F) +
                    get$vgap();
            }
            {
                // Appends the rect to the current run. Since run is always a fresh Run here, the
                // rect always lands in the run that normalizeRun will size.
                if (run !=
                    null) {
                    run.$Run$rects = Sequences.insert(run.$Run$rects, lr);
                }
            }
            
        }
        
        // The last run is normalized and appended after the loop. With no nodes at all, the result
        // still holds one Run with no rects.
        normalizeRun(run, crossPos);
        return Sequences.insert(runs, run);
    }
    
    // Sizes the run from its rects and places every rect at crossPos across the flow direction.
    @ScriptPrivate
    public void normalizeRun(final Run run, final float crossPos) {
        // Horizontal mode: the run's height is its cross size and the sum of its widths is its
        // length.
        if (!get$vertical()) {
            float runHeight;
            // With BASELINE alignment, the height comes from Container.computeMaxPrefAreaHeight
            // over the run's nodes, not from the stored rect heights, so the baseline shift of
            // each node can count toward the row height.
            if (Checks.equals(get$nodeVPos(), VPos.BASELINE)) {
                ObjectArraySequence runNodes = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
                Sequence rects = run != null ? run.$Run$rects : TypeInfo.getTypeInfo().emptySequence;
                int rectCount = Sequences.size(rects);
                for (int index = 0; index < rectCount; index++) {
                    LayoutRect lr = (LayoutRect) rects.get(index);
                    runNodes.add(lr != null ? lr.$LayoutRect$node : null);
                }
                runHeight = Container.computeMaxPrefAreaHeight(runNodes, get$nodeVPos());
            } else {
                FloatArraySequence rectHeights = new FloatArraySequence();
                Sequence rects = run != null ? run.$Run$rects : TypeInfo.getTypeInfo().emptySequence;
                int rectCount = Sequences.size(rects);
                for (int index = 0; index < rectCount; index++) {
                    LayoutRect lr = (LayoutRect) rects.get(index);
                    rectHeights.add(lr != null ? lr.$LayoutRect$height : 0.0F);
                }
                // Otherwise the run is as tall as its tallest rect; for heights 20 and 30 the run
                // height is 30.
                runHeight = Container.max(rectHeights);
            }
            if (run != null) {
                run.$Run$height = runHeight;
            }
            // Run length is the rect widths plus one hgap between each pair, with no trailing gap.
            // For widths 40 and 40 and hgap 10, the width is 90, even though createRuns' offset
            // had reached 100.
            FloatArraySequence parts = new FloatArraySequence(2);
            FloatArraySequence rectWidths = new FloatArraySequence();
            Sequence widthRects = run != null ? run.$Run$rects : TypeInfo.getTypeInfo().emptySequence;
            int widthCount = Sequences.size(widthRects);
            for (int index = 0; index < widthCount; index++) {
                LayoutRect lr = (LayoutRect) widthRects.get(index);
                rectWidths.add(lr != null ? lr.$LayoutRect$width : 0.0F);
            }
            parts.add(rectWidths);
            parts.add((Sequences.size(run != null ? run.$Run$rects : TypeInfo.getTypeInfo().emptySequence) - 1)
                    * get$hgap());
            float runWidth = SequenceUtils.sum(parts);
            if (run != null) {
                run.$Run$width = runWidth;
            }
            // Every rect is moved to crossPos and stretched to the run height, so layoutNode gets
            // the full row height as each child's area and nodeVPos decides where the child sits
            // inside it.
            Sequence placedRects = run != null ? run.$Run$rects : TypeInfo.getTypeInfo().emptySequence;
            int placedCount = Sequences.size(placedRects);
            for (int index = 0; index < placedCount; index++) {
                LayoutRect lr = (LayoutRect) placedRects.get(index);
                if (lr != null) {
                    lr.$LayoutRect$y = crossPos;
                }
                float height = run != null ? run.$Run$height : 0.0F;
                if (lr != null) {
                    lr.$LayoutRect$height = height;
                }
            }
        } else {
            // Vertical mode mirrors the horizontal branch: the column is as wide as its widest
            // rect and as tall as its heights plus one vgap between each pair, and every rect gets
            // x = crossPos and the column width.
            FloatArraySequence rectWidths = new FloatArraySequence();
            Sequence rects = run != null ? run.$Run$rects : TypeInfo.getTypeInfo().emptySequence;
            int rectCount = Sequences.size(rects);
            for (int index = 0; index < rectCount; index++) {
                LayoutRect lr = (LayoutRect) rects.get(index);
                rectWidths.add(lr != null ? lr.$LayoutRect$width : 0.0F);
            }
            float runWidth = Container.max(rectWidths);
            if (run != null) {
                run.$Run$width = runWidth;
            }
            FloatArraySequence parts = new FloatArraySequence(2);
            FloatArraySequence rectHeights = new FloatArraySequence();
            Sequence heightRects = run != null ? run.$Run$rects : TypeInfo.getTypeInfo().emptySequence;
            int heightCount = Sequences.size(heightRects);
            for (int index = 0; index < heightCount; index++) {
                LayoutRect lr = (LayoutRect) heightRects.get(index);
                rectHeights.add(lr != null ? lr.$LayoutRect$height : 0.0F);
            }
            parts.add(rectHeights);
            parts.add((Sequences.size(run != null ? run.$Run$rects : TypeInfo.getTypeInfo().emptySequence) - 1)
                    * get$vgap());
            float runHeight = SequenceUtils.sum(parts);
            if (run != null) {
                run.$Run$height = runHeight;
            }
            Sequence placedRects = run != null ? run.$Run$rects : TypeInfo.getTypeInfo().emptySequence;
            int placedCount = Sequences.size(placedRects);
            for (int index = 0; index < placedCount; index++) {
                LayoutRect lr = (LayoutRect) placedRects.get(index);
                if (lr != null) {
                    lr.$LayoutRect$x = crossPos;
                }
                float width = run != null ? run.$Run$width : 0.0F;
                if (lr != null) {
                    lr.$LayoutRect$width = width;
                }
            }
        }
    }
    
    /**
     * Positions every managed child. It wraps at the inner size left after padding, aligns the
     * runs with hpos and vpos, and hands each node its rect, baseline and per-node alignment.
     */
    @Protected
    public void doLayout() {
        // Nothing is laid out while either dimension is 0, which avoids wrapping against an area
        // that has not been sized yet.
        if (get$width() != 0.0F && get$height() != 0.0F) {
            // Inner size after padding; a null padding removes nothing. For example, width 300
            // with left and right padding 10 gives 280 to wrap against.
            final float width =
                get$width() -
                (get$padding() != null
                     ? get$padding().get$left()
                     : 0.0F) -
                (get$padding() != null
                     ? get$padding().get$right()
                     : 0.0F);
            final float height =
                get$height() -
                (get$padding() != null
                     ? get$padding().get$top()
                     : 0.0F) -
                (get$padding() != null
                     ? get$padding().get$bottom()
                     : 0.0F);
            final FloatArraySequence widths = new FloatArraySequence();
            Sequence widthNodes = get$managedContent();
            int widthCount = Sequences.size(widthNodes);
            for (int index = 0; index < widthCount; index++) {
                widths.add(Container.getNodePrefAreaWidth((Node) widthNodes.get(index)));
            }
            final FloatArraySequence heights = new FloatArraySequence();
            Sequence heightNodes = get$managedContent();
            int heightCount = Sequences.size(heightNodes);
            for (int index = 0; index < heightCount; index++) {
                heights.add(Container.getNodePrefAreaHeight((Node) heightNodes.get(index)));
            }
            // The limit is the inner width for horizontal rows and the inner height for vertical
            // columns; wrapLength plays no part here.
            final Sequence runs = Sequences.incrementSharing(createRuns(get$managedContent(),
                                                                        widths,
                                                                        heights,
                                                                        !get$vertical()
                                                                            ? width
                                                                            : height));
            // Both totals are computed once and shared by every run's offset calculation below.
            final float contentWidth = computeContentWidth(runs);
            final float contentHeight = computeContentHeight(runs);
            {
                int runCount = Sequences.size(runs);
                for (int runIndex = 0; runIndex < runCount; ++runIndex) {
                    final Run run = (Run) runs.get(runIndex);
                    final float baseline;
                    // For a horizontal row aligned on BASELINE, the baseline is the largest
                    // baseline offset among the row's nodes, so all children line up on it.
                    if (!get$vertical() && Checks.equals(get$nodeVPos(), VPos.BASELINE)) {
                        ObjectArraySequence runNodes = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
                        Sequence baselineRects = run != null ? run.$Run$rects : TypeInfo.getTypeInfo().emptySequence;
                        int baselineCount = Sequences.size(baselineRects);
                        for (int index = 0; index < baselineCount; index++) {
                            LayoutRect lr = (LayoutRect) baselineRects.get(index);
                            runNodes.add(lr != null ? lr.$LayoutRect$node : null);
                        }
                        baseline = Container.getMaxBaselineOffset(runNodes);
                    } else {
                        // Otherwise the baseline passed on is half the run's height; for a 30-high
                        // row that is 15.
                        baseline = (run !=
                                    null
                                        ? run.$Run$height
                                        : 0.0F) /
                                   2.0F;
                    }
                    // In vertical mode each column is aligned by vpos on its own height; in
                    // horizontal mode the whole block of rows is aligned by its total height, so
                    // every row gets the same yOffset and keeps its own y from normalizeRun.
                    float yOffset =
                        (get$padding() != null
                             ? get$padding().get$top()
                             : 0.0F) +
                        javafx.scene.layout.Container.computeYOffset(height,
                                                                     get$vertical()
                                                                         ? run !=
                                                                           null
                                                                               ? run.$Run$height
                                                                               : 0.0F
                                                                         : contentHeight,
                                                                     get$vpos());
                    // Mirror of yOffset: horizontal rows are each aligned by hpos on their own
                    // width, while vertical columns share one xOffset from the total content
                    // width.
                    final float xOffset =
                        (get$padding() != null
                             ? get$padding().get$left()
                             : 0.0F) +
                        javafx.scene.layout.Container.computeXOffset(width,
                                                                     !get$vertical()
                                                                         ? run !=
                                                                           null
                                                                               ? run.$Run$width
                                                                               : 0.0F
                                                                         : contentWidth,
                                                                     get$hpos());
                    {
                        Sequence rects = run != null ? run.$Run$rects : TypeInfo.getTypeInfo().emptySequence;
                        int rectCount = Sequences.size(rects);
                        for (int rectIndex = 0; rectIndex < rectCount; ++rectIndex) {
                            final LayoutRect lr = (LayoutRect) rects.get(rectIndex);
                            {
                                // Node position is the alignment offset plus the rect's position
                                // inside the content block; the rect's size is the area, and
                                // nodeHPos and nodeVPos place the node inside it.
                                javafx.scene.layout.Container.layoutNode((lr !=
                                                                          null
                                                                              ? lr.$LayoutRect$node
                                                                              : null),
                                                                         (xOffset +
                                                                          (lr !=
                                                                           null
                                                                               ? lr.$LayoutRect$x
                                                                               : 0.0F)),
                                                                         (yOffset +
                                                                          (lr !=
                                                                           null
                                                                               ? lr.$LayoutRect$y
                                                                               : 0.0F)),
                                                                         (lr !=
                                                                          null
                                                                              ? lr.$LayoutRect$width
                                                                              : 0.0F),
                                                                         (lr !=
                                                                          null
                                                                              ? lr.$LayoutRect$height
                                                                              : 0.0F),
                                                                         baseline,
                                                                         false,
                                                                         false,
                                                                         get$nodeHPos(),
                                                                         get$nodeVPos(),
                                                                         get$snapToPixel());
                            }
                            
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Width of the whole block of runs. Rows stacked vertically take the widest row; columns side
     * by side take their summed widths plus one hgap between each pair. For example, columns 60
     * and 70 with hgap 10 give 140.
     */
    @ScriptPrivate
    public float computeContentWidth(final Sequence<? extends Run> runs) {
        runs.incrementSharing();
        if (!get$vertical()) {
            final FloatArraySequence widths = new FloatArraySequence();
            int runCount = Sequences.size(runs);
            for (int index = 0; index < runCount; index++) {
                Run r = runs.get(index);
                widths.add(r != null ? r.$Run$width : 0.0F);
            }
            return javafx.scene.layout.Container.max(widths);
        } else {
            final FloatArraySequence widths = new FloatArraySequence();
            int runCount = Sequences.size(runs);
            for (int index = 0; index < runCount; index++) {
                Run r = runs.get(index);
                widths.add(r != null ? r.$Run$width : 0.0F);
            }
            final FloatArraySequence parts = new FloatArraySequence(2);
            parts.add(widths);
            parts.add((Sequences.size(runs) - 1) * get$hgap());
            return SequenceUtils.sum(parts);
        }
    }
    
    /**
     * Height of the whole block of runs. Rows take their summed heights plus one vgap between each
     * pair; columns take the tallest. For example, rows 30 and 20 with vgap 5 give 55.
     */
    @ScriptPrivate
    public float computeContentHeight(final Sequence<? extends Run> runs) {
        runs.incrementSharing();
        if (!get$vertical()) {
            final FloatArraySequence heights = new FloatArraySequence();
            int runCount = Sequences.size(runs);
            for (int index = 0; index < runCount; index++) {
                Run r = runs.get(index);
                heights.add(r != null ? r.$Run$height : 0.0F);
            }
            final FloatArraySequence parts = new FloatArraySequence(2);
            parts.add(heights);
            parts.add((Sequences.size(runs) - 1) * get$vgap());
            return SequenceUtils.sum(parts);
        } else {
            final FloatArraySequence heights = new FloatArraySequence();
            int runCount = Sequences.size(runs);
            for (int index = 0; index < runCount; index++) {
                Run r = runs.get(index);
                heights.add(r != null ? r.$Run$height : 0.0F);
            }
            return javafx.scene.layout.Container.max(heights);
        }
    }
    
    /**
     * Returns the shared static key list, the same list for every Flow instance.
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }
    /**
     * Applies a CSS value to the matching attribute through its setter, so layout is requested as
     * with any other change. It returns true once handled; ids other than these seven go to
     * Container. Values must already have the attribute's type or convert through Util, otherwise
     * the casts throw ClassCastException.
     */
    @Public
    public boolean impl_cssSet(final java.lang.String id, final java.lang.Object val) {
        if (com.sun.javafx.runtime.Checks.equals(id, "-fx-hgap")) {
            set$hgap(Util.objectToFloat(val));
        } else if (com.sun.javafx.runtime.Checks.equals(id, "-fx-hpos")) {
            set$hpos((HPos) val);
        } else if (com.sun.javafx.runtime.Checks.equals(id, "-fx-node-hpos")) {
            set$nodeHPos((HPos) val);
        } else if (com.sun.javafx.runtime.Checks.equals(id, "-fx-node-vpos")) {
            set$nodeVPos((VPos) val);
        } else if (com.sun.javafx.runtime.Checks.equals(id, "-fx-vertical")) {
            set$vertical(Util.objectToBoolean(val));
        } else if (com.sun.javafx.runtime.Checks.equals(id, "-fx-vgap")) {
            set$vgap(Util.objectToFloat(val));
        } else if (com.sun.javafx.runtime.Checks.equals(id, "-fx-vpos")) {
            set$vpos((VPos) val);
        } else {
            return super.impl_cssSet(id, val);
        }
        return true;
    }
    /**
     * A CSS id is settable only when its attribute's slot is not read-only according to
     * Builtins.isReadOnly; other ids are decided by Container.
     */
    @Public
    public boolean impl_cssSettable(final java.lang.String id) {
        if (com.sun.javafx.runtime.Checks.equals(id, "-fx-hgap")) {
            return !Builtins.isReadOnly(this, VOFF$hgap);
        } else if (com.sun.javafx.runtime.Checks.equals(id, "-fx-hpos")) {
            return !Builtins.isReadOnly(this, VOFF$hpos);
        } else if (com.sun.javafx.runtime.Checks.equals(id, "-fx-node-hpos")) {
            return !Builtins.isReadOnly(this, VOFF$nodeHPos);
        } else if (com.sun.javafx.runtime.Checks.equals(id, "-fx-node-vpos")) {
            return !Builtins.isReadOnly(this, VOFF$nodeVPos);
        } else if (com.sun.javafx.runtime.Checks.equals(id, "-fx-vertical")) {
            return !Builtins.isReadOnly(this, VOFF$vertical);
        } else if (com.sun.javafx.runtime.Checks.equals(id, "-fx-vgap")) {
            return !Builtins.isReadOnly(this, VOFF$vgap);
        } else if (com.sun.javafx.runtime.Checks.equals(id, "-fx-vpos")) {
            return !Builtins.isReadOnly(this, VOFF$vpos);
        } else {
            return super.impl_cssSettable(id);
        }
    }
    
    /**
     * Builds the LayoutRect slot map once, from the slot count and the node, width and height
     * offsets in that order, then returns the cached copy for every later rect in createRuns.
     */
    public static short[]GETMAP$javafx$scene$layout$Flow$LayoutRect() {
        return MAP$javafx$scene$layout$Flow$LayoutRect != null
                   ? MAP$javafx$scene$layout$Flow$LayoutRect
                   : (MAP$javafx$scene$layout$Flow$LayoutRect = com.sun.javafx.runtime.FXBase.makeInitMap$( javafx.scene.layout.Flow. LayoutRect .VCNT$(),
                                                                                                            LayoutRect.VOFF$LayoutRect$node ,
                                                                                                            LayoutRect.VOFF$LayoutRect$width ,
                                                                                                            LayoutRect.VOFF$LayoutRect$height ));
    }
    /**
     * One child's slot in a run: the node plus the x, y, width and height of its layout area
     * relative to the content block. createRuns sets the node, size and flow position, and
     * normalizeRun sets the cross position and size.
     */
    @Static
    @ScriptPrivate
    public static class LayoutRect extends com.sun.javafx.runtime.FXBase implements com.sun.javafx.runtime.FXObject {
        
        /**
         * Five fixed slots numbered from 0; LayoutRect adds no lazily counted offsets.
         */
        private static int VCNT$ = 5;
        public static final int VOFF$LayoutRect$node = 0;
        public static final int VOFF$LayoutRect$x = 1;
        public static final int VOFF$LayoutRect$y = 2;
        public static final int VOFF$LayoutRect$width = 3;
        public static final int VOFF$LayoutRect$height = 4;
        
        public static int VCNT$() {
            return 5;
        }
        public int count$() { return 5; }
        public short VFLG$LayoutRect$node = 1 ;
        @ScriptPrivate
        @SourceName("node")
        public javafx.scene.Node $LayoutRect$node;
        public short VFLG$LayoutRect$x = 1 ;
        @ScriptPrivate
        @SourceName("x")
        public float $LayoutRect$x;
        public short VFLG$LayoutRect$y = 1 ;
        @ScriptPrivate
        @SourceName("y")
        public float $LayoutRect$y;
        public short VFLG$LayoutRect$width = 1 ;
        @ScriptPrivate
        @SourceName("width")
        public float $LayoutRect$width;
        public short VFLG$LayoutRect$height = 1 ;
        @ScriptPrivate
        @SourceName("height")
        public float $LayoutRect$height;
        
        /**
         * Like Run's defaults, this only records flag bits, so any slot the slot map skipped keeps
         * its Java default (null or 0) until createRuns or normalizeRun writes the field.
         */
        public void applyDefaults$(final int VFLGS$start) {
            if (varTestBits$(VFLGS$start, 56, 8)) {
                switch (VFLGS$start) {
                case VOFF$LayoutRect$node: 
                    this.VFLG$LayoutRect$node = (short) (this.VFLG$LayoutRect$node & ~24 | 16);
                    
                    break;
                case VOFF$LayoutRect$x: 
                    
                    this.VFLG$LayoutRect$x = (short) (this.VFLG$LayoutRect$x & ~24 | 16);
                    
                    break;
                case VOFF$LayoutRect$y: 
                    
                    this.VFLG$LayoutRect$y = (short) (this.VFLG$LayoutRect$y & ~24 | 16);
                    
                    break;
                case VOFF$LayoutRect$width: 
                    this.VFLG$LayoutRect$width = (short) (this.VFLG$LayoutRect$width & ~24 | 16);
                    
                    break;
                case VOFF$LayoutRect$height: 
                    this.VFLG$LayoutRect$height = (short) (this.VFLG$LayoutRect$height &
                                                           ~24 |
                                                           16);
                    
                    break;
                
                default: super.applyDefaults$(VFLGS$start);
                break;
                }
            }
        }
        
        /**
         * Boxes the float slots for slot-number access; node is returned as is.
         */
        public java.lang.Object get$(final int VOFF$varnum) {
            switch (VOFF$varnum) {
            case VOFF$LayoutRect$node :
                return $LayoutRect$node;
            case VOFF$LayoutRect$x :
                {
                    final float $value = $LayoutRect$x;
                    return (new java.lang.Float($value));
                }
            case VOFF$LayoutRect$y :
                {
                    final float $value = $LayoutRect$y;
                    return (new java.lang.Float($value));
                }
            case VOFF$LayoutRect$width :
                {
                    final float $value = $LayoutRect$width;
                    return (new java.lang.Float($value));
                }
            case VOFF$LayoutRect$height :
                {
                    final float $value = $LayoutRect$height;
                    return (new java.lang.Float($value));
                }
            default: return super.get$(VOFF$varnum);
            }
        }
        
        /**
         * Same clear-then-set flag update as the other varChangeBits$ methods, over LayoutRect's
         * five slots.
         */
        public int varChangeBits$(final int VOFF$varnum, final int clear, final int set) {
            switch (VOFF$varnum) {
            case VOFF$LayoutRect$node : return this.VFLG$LayoutRect$node = (short) (this.VFLG$LayoutRect$node &
                                                                                          ~clear |
                                                                                          set);
            case VOFF$LayoutRect$x : return this.VFLG$LayoutRect$x = (short) (this.VFLG$LayoutRect$x &
                                                                                    ~clear |
                                                                                    set);
            case VOFF$LayoutRect$y : return this.VFLG$LayoutRect$y = (short) (this.VFLG$LayoutRect$y &
                                                                                    ~clear |
                                                                                    set);
            case VOFF$LayoutRect$width : return this.VFLG$LayoutRect$width = (short) (this.VFLG$LayoutRect$width &
                                                                                            ~clear |
                                                                                            set);
            case VOFF$LayoutRect$height : return this.VFLG$LayoutRect$height = (short) (this.VFLG$LayoutRect$height &
                                                                                              ~clear |
                                                                                              set);
            default: return super.varChangeBits$(VOFF$varnum, clear, set);
            }
        }
        
        public LayoutRect(final boolean dummy) {
            super(dummy);
        }
        
        /**
         * The no-arg path runs full initialization. createRuns instead uses the boolean
         * constructor and fills the slots itself before complete$.
         */
        public LayoutRect() {
            this(false);
            initialize$(true);
        }
    }
    
    /**
     * Shared list of CSS keys for Flow. It starts as the empty sequence and is filled when the
     * script object below applies its defaults.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * While the field still holds the empty sequence and script flag bit 256 is set, it calls
     * size$impl_CSS_KEYS and, if the field is still empty, replaces it with a SequenceRef onto the
     * script object's slot. Otherwise it returns the field as stored.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            if ((Flow$Script.VFLG$impl_CSS_KEYS & 256) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                                                       $script$javafx$scene$layout$Flow$,
                                                       Flow$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }
    
    /**
     * Reads the field directly without the lazy step in the getter, so it sees whatever the field
     * currently holds.
     */
    public static Key elem$impl_CSS_KEYS(final int $index) {
        return ($impl_CSS_KEYS.get($index));
    }
    
    public static int size$impl_CSS_KEYS() {
        return ($impl_CSS_KEYS.size());
    }
    
    /**
     * Acts only once flag bit 16 is set. It passes the changed range on to the script object's
     * dependents, and in a phase with bit 8, for a real range (startPos ≥ 0), it runs the change
     * handler when both bits 8 and 16 are set.
     */
    public static void invalidate$impl_CSS_KEYS(final int $startPos, final int $endPos,
                                                final int $newLength,
                                                final int phase) {
        if ((Flow$Script.VFLG$impl_CSS_KEYS & 16) == 16) {
            $script$javafx$scene$layout$Flow$.notifyDependents$(Flow$Script.VOFF$impl_CSS_KEYS,
                                                                $startPos,
                                                                $endPos,
                                                                $newLength,
                                                                phase);
            if ((phase & 8) == 8
                && $startPos >= 0) {
                if ((Flow$Script.VFLG$impl_CSS_KEYS & 24) == 24) {
                    onReplace$impl_CSS_KEYS($startPos,
                                            $endPos,
                                            $newLength);
                }
            }
        }
    }
    
    /**
     * The change handler has an empty body, so a change to the key list reaches dependents only
     * through notifyDependents$.
     */
    public static void onReplace$impl_CSS_KEYS(final int $startPos,
                                               final int $endPos,
                                               final int $newLength) {
    }

    /**
     * Java runs static initializers in textual order, so $impl_CSS_KEYS already holds the empty
     * sequence before this object is built and the block below runs.
     */
    public static Flow$Script $script$javafx$scene$layout$Flow$ = new Flow$Script(false);

    static {
        // The script object is initialized and then given its defaults, which is where the key
        // list for Flow is assembled.
        $script$javafx$scene$layout$Flow$.initialize$(false);
        $script$javafx$scene$layout$Flow$.applyDefaults$();
    }
    
    /**
     * Holds Flow's class-level state, the CSS key list, as one slot on a single static instance,
     * and routes every slot operation to Flow's static members.
     */
    @Static
    @Public
    public static class Flow$Script extends FXBase implements FXObject {
        
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;
        /**
         * Cached enum classes for the key types, loaded by name on first use and reused after
         * that.
         */
        static java.lang.Class hposClass;
        static java.lang.Class nodeHPosClass;
        static java.lang.Class nodeVPosClass;
        static java.lang.Class vposClass;
        
        /**
         * Places the key-list slot right after Container's slot count, so its offset is that
         * count; dispatch subtracts the total, making it case -1.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = Container.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }
        public int count$() { return VCNT$(); }
        
        /**
         * Builds the key list when defaults are applied to its slot. Container's keys come first,
         * then one key for each of the seven CSS ids that impl_cssSet handles. Their defaults
         * match the instance defaults in Flow.applyDefaults$: gaps 0, hpos LEFT, vpos TOP, node
         * alignments CENTER and vertical false.
         */
        public void applyDefaults$(final int VFLGS$start) {
            try {
                if (varTestBits$(VFLGS$start, 56, 8)) {
                    switch (VFLGS$start - VCNT$) {
                    case 0 - 1:
                        {
                            final int varNum = VOFF$impl_CSS_KEYS;
                            // Capacity 8 matches the eight add calls below.
                            ObjectArraySequence keys = new ObjectArraySequence<>(8, TypeInfo.getTypeInfo());
                            keys.add(Container.get$impl_CSS_KEYS());
                            keys.add(Key.createKey("-fx-hgap", Type.get$SIZE(), new Float(0.0F)));
                            // Loads the class on first use only; later defaults reuse the cached
                            // one.
                            Class hposType = hposClass;
                            if (hposType == null) {
                                hposType = Class.forName("javafx.geometry.HPos");
                                hposClass = hposType;
                            }
                            keys.add(Key.createKey("-fx-hpos", Type.ENUM(hposType), HPos.LEFT));
                            Class nodeHPosType = nodeHPosClass;
                            if (nodeHPosType == null) {
                                nodeHPosType = Class.forName("javafx.geometry.HPos");
                                nodeHPosClass = nodeHPosType;
                            }
                            keys.add(Key.createKey("-fx-node-hpos", Type.ENUM(nodeHPosType), HPos.CENTER));
                            Class nodeVPosType = nodeVPosClass;
                            if (nodeVPosType == null) {
                                nodeVPosType = Class.forName("javafx.geometry.VPos");
                                nodeVPosClass = nodeVPosType;
                            }
                            keys.add(Key.createKey("-fx-node-vpos", Type.ENUM(nodeVPosType), VPos.CENTER));
                            keys.add(Key.createKey("-fx-vertical", Type.get$BOOLEAN(), new Boolean(false)));
                            keys.add(Key.createKey("-fx-vgap", Type.get$SIZE(), new Float(0.0F)));
                            Class vposType = vposClass;
                            if (vposType == null) {
                                vposType = Class.forName("javafx.geometry.VPos");
                                vposClass = vposType;
                            }
                            keys.add(Key.createKey("-fx-vpos", Type.ENUM(vposType), VPos.TOP));
                            // Writes the finished list into the slot, which seq$ below stores into
                            // Flow.$impl_CSS_KEYS.
                            Sequences.set(this, varNum, keys);
                            return;
                        }
                    
                    default: super.applyDefaults$(VFLGS$start);
                    break;
                    }
                }
            } catch (Throwable undeclared) {
                // Class.forName can throw a checked exception this method does not declare;
                // rethrow$ passes any Throwable on unchanged, and the throw keyword tells the
                // compiler that this path ends.
                throw rethrow$(undeclared);
            }
        }
        
        /**
         * Reads go through Flow.get$impl_CSS_KEYS, so a slot read gets the same lazy behavior as a
         * direct call.
         */
        public java.lang.Object get$(final int VOFF$varnum) {
            switch (VOFF$varnum - VCNT$) {
            case 0 - 1:
                return Flow.get$impl_CSS_KEYS();
            default: return super.get$(VOFF$varnum);
            }
        }
        
        public java.lang.Object elem$(final int VOFF$varnum, final int $index) {
            switch (VOFF$varnum - VCNT$) {
            case 0 - 1:
                return Flow.elem$impl_CSS_KEYS($index);
            default: return super.elem$(VOFF$varnum, $index);
            }
        }
        
        public int size$(final int VOFF$varnum) {
            switch (VOFF$varnum - VCNT$) {
            case 0 - 1:
                return Flow.size$impl_CSS_KEYS();
            default: return super.size$(VOFF$varnum);
            }
        }
        
        /**
         * Sequence writes land in Flow's static field, and the value is cast to Sequence.
         */
        public void seq$(final int VOFF$varnum, final java.lang.Object $value) {
            switch (VOFF$varnum - VCNT$) {
            case 0 - 1:
                Flow.$impl_CSS_KEYS = (Sequence) $value;
                return;
            default: super.seq$(VOFF$varnum, $value);
            return;
            }
        }
        
        /**
         * Invalidation of the key-list slot goes to the static handler along with its range; other
         * slots go to the base class.
         */
        public void invalidate$(final int VOFF$varnum, final int $startPos, final int $endPos,
                                     final int $newLength, final int phase) {
            switch (VOFF$varnum - VCNT$) {
            case 0 - 1:
                Flow.invalidate$impl_CSS_KEYS($startPos,
                                              $endPos,
                                              $newLength,
                                              phase);
                return;
            default: super.invalidate$(VOFF$varnum, $startPos, $endPos, $newLength, phase);
            return;
            }
        }
        
        /**
         * Updates the static flag word, so all Flow instances share one flag state for the key
         * list.
         */
        public int varChangeBits$(final int VOFF$varnum, final int clear, final int set) {
            switch (VOFF$varnum - VCNT$) {
            case 0 - 1:
                return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clear | set);
            default: return super.varChangeBits$(VOFF$varnum, clear, set);
            }
        }
        
        /**
         * Assigns the slot offset during construction so the dispatch methods work from the first
         * call.
         */
        public Flow$Script(final boolean dummy) {
            super(dummy);
            VCNT$();
        }
        
        /**
         * The unchecked cast to T has no runtime check, so the original Throwable, checked or not,
         * is thrown as is; the declared RuntimeException return type only lets callers write throw
         * rethrow$(...).
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
