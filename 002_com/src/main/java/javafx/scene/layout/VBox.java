/*
 * Arranges the managed child nodes in one column, from top to bottom, inside optional padding. It
 * also reports the column's minimum and preferred sizes, which come from the padding, each node's
 * area width or height and the gap between nodes. Seven layout properties share one flag-word
 * protocol: each setter runs two invalidate passes and then an onReplace hook that calls
 * requestLayout. doLayout fills $areaHeights with preferred heights, lets adjustAreaHeights grow
 * or shrink them in place by priority, then places each node from those heights. A nested script
 * object holds the static style-key list, built once when the class loads; impl_cssKeys,
 * impl_cssSet and impl_cssSettable work with it.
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
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;

@Public
public class VBox extends Container implements FXObject {

    /**
     * Total var count for this class; -1 until VCNT$() first computes it. Every dispatch switch
     * below subtracts it from varNum, so it must be set before any of them run.
     */
    private static int VCNT$ = -1;

    /**
     * Lazily reserves the last seven var slots after Container's. If Container.VCNT$() returned
     * 40, the count becomes 47, padding gets offset 40 and nodeVPos gets 46. Each dispatch switch
     * then maps these to cases -7 through -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Container.VCNT$() + 7;
            VOFF$padding = count - 7;
            VOFF$spacing = count - 6;
            VOFF$fillWidth = count - 5;
            VOFF$hpos = count - 4;
            VOFF$vpos = count - 3;
            VOFF$nodeHPos = count - 2;
            VOFF$nodeVPos = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word for padding. It starts at 65 (0x41), so its low three bits (the state) are 1 and
     * bit 0x40 is set; invalidate$padding tests both.
     */
    public short VFLG$padding = 65;

    /**
     * Null is allowed; every size and layout method counts null padding as zero on all four sides.
     */
    @Public @SourceName("padding")
    public Insets $padding;

    public Insets get$padding() { return $padding; }

    /**
     * Stores padding and, when it changes, notifies dependents in two passes and requests a
     * layout. Insets are compared by reference, so an equal but distinct Insets object still
     * counts as a change.
     */
    public Insets set$padding(Insets padding) {
        // Bit 0x200 marks the var as restricted; restrictSet$ gets the flags and decides what to
        // do.
        if ((VFLG$padding & 0x200) != 0)
            restrictSet$(VFLG$padding);
        Insets oldValue$ = $padding;
        short flags$ = this.VFLG$padding;
        // Bits 0x08 and 0x10 are set before the comparison, but the test below reads the saved
        // flags$. The first assignment, when 0x10 was still clear, therefore always goes through,
        // even if the value is unchanged.
        this.VFLG$padding |= 0x18;
        // The first pass (97) runs before the store and the second (94) after it, so dependents
        // are told both before and after the field changes.
        if (oldValue$ != padding || (flags$ & 0x10) == 0) {
            invalidate$padding(97);
            $padding = padding;
            invalidate$padding(94);
            onReplace$padding(oldValue$, padding);
        }
        // Whether or not the value changed, the state bits are reset to 1, so the next setter call
        // again passes the state test in invalidate$padding.
        this.VFLG$padding = (short) (this.VFLG$padding & ~7 | 1);
        return this.$padding;
    }

    public void invalidate$padding(int phase$) {
        int state$ = this.VFLG$padding & 7;
        // Runs only if every state bit is also set in phase. Starting from state 1: 1 & 97 == 1,
        // so the pass runs and the state becomes 97 >> 4 = 6. Then 6 & 94 == 6, so the second pass
        // runs and the state becomes 5. Calling phase 97 again while in state 6 gives 6 & 97 == 0,
        // so that pass is skipped.
        if ((state$ & phase$) == state$) {
            // Mark 'this' object as 'lazy'
            this.VFLG$padding = (short) (this.VFLG$padding & ~7 | phase$ >> 4);
            // Notify dependents about the invalidation of 'this' object.
            int flags$ = phase$ & ~0x22;
            notifyDependents$(VOFF$padding, flags$);
            // For phase 97, flags$ is 97 & ~0x22 = 65, which lacks bit 8. For 94 it is 92, which
            // has bit 8. The getter is therefore re-read only on the post-store pass, and only
            // while bit 0x40 of the var's flags is set.
            if ((flags$ & 8) == 8 && (this.VFLG$padding & 0x40) == 64) {
                get$padding();  // Force materialization.
            }
        }
    }

    public static int VOFF$padding;

    /**
     * Any accepted padding change schedules a new layout. applyDefaults$ also calls this with
     * equal old and new values.
     */
    public void onReplace$padding(Insets oldPadding, Insets newPadding)  {
        requestLayout();
    }

    public short VFLG$spacing = 65;

    @Public @SourceName("spacing")
    public float $spacing;

    public float get$spacing() { return $spacing; }

    /**
     * Same protocol as set$padding. Floats are compared with !=, so assigning NaN always counts as
     * a change.
     */
    public float set$spacing(float spacing) {
        if ((VFLG$spacing & 0x200) != 0)
            restrictSet$(VFLG$spacing);
        float oldValue$ = $spacing;
        short flags$ = this.VFLG$spacing;
        this.VFLG$spacing |= 0x18;
        if (oldValue$ != spacing || (flags$ & 0x10) == 0) {
            invalidate$spacing(97);
            $spacing = spacing;
            invalidate$spacing(94);
            onReplace$spacing(oldValue$, spacing);
        }
        this.VFLG$spacing = (short) (this.VFLG$spacing & ~7 | 1);
        return this.$spacing;
    }

    public void invalidate$spacing(int phase$) {
        int state$ = this.VFLG$spacing & 7;
        if ((state$ & phase$) == state$) {
            // Mark 'this' object as 'lazy'
            this.VFLG$spacing = (short) (this.VFLG$spacing & ~7 | phase$ >> 4);
            // Notify dependents about the invalidation of 'this' object.
            int flags$ = phase$ & ~0x22;
            notifyDependents$(VOFF$spacing, flags$);
            if ((flags$ & 8) == 8 && (this.VFLG$spacing & 0x40) == 64) {
                get$spacing();  // Force materialization.
            }
        }
    }

    public static int VOFF$spacing;

    public void onReplace$spacing(float oldSpacing, float newSpacing)  {
        requestLayout();
    }

    /**
     * Flag word for fillWidth; it starts at 65 like the others, and applyDefaults$ later sets the
     * value to true through the setter.
     */
    public short VFLG$fillWidth = 65;

    @Public @SourceName("fillWidth")
    public boolean $fillWidth;

    public boolean get$fillWidth() { return $fillWidth; }

    /**
     * Same two-pass protocol as set$padding, for the flag that decides whether nodes get the full
     * inner width in doLayout.
     */
    public boolean set$fillWidth(boolean fillWidth) {
        if ((VFLG$fillWidth & 0x200) != 0)
            restrictSet$(VFLG$fillWidth);
        boolean oldValue$ = $fillWidth;
        short flags$ = this.VFLG$fillWidth;
        this.VFLG$fillWidth |= 0x18;
        if (oldValue$ != fillWidth || (flags$ & 0x10) == 0) {
            invalidate$fillWidth(97);
            $fillWidth = fillWidth;
            invalidate$fillWidth(94);
            onReplace$fillWidth(oldValue$, fillWidth);
        }
        this.VFLG$fillWidth = (short) (this.VFLG$fillWidth & ~7 | 1);
        return this.$fillWidth;
    }

    public void invalidate$fillWidth(int phase$) {
        int state$ = this.VFLG$fillWidth & 7;
        if ((state$ & phase$) == state$) {
            // Mark 'this' object as 'lazy'
            this.VFLG$fillWidth = (short) (this.VFLG$fillWidth & ~7 | phase$ >> 4);
            // Notify dependents about the invalidation of 'this' object.
            int flags$ = phase$ & ~0x22;
            notifyDependents$(VOFF$fillWidth, flags$);
            if ((flags$ & 8) == 8 && (this.VFLG$fillWidth & 0x40) == 64) {
                get$fillWidth();  // Force materialization.
            }
        }
    }

    public static int VOFF$fillWidth;

    public void onReplace$fillWidth(boolean oldFillWidth, boolean newFillWidth)  {
        requestLayout();
    }

    public short VFLG$hpos = 65;

    @Public @SourceName("hpos")
    public HPos $hpos;

    public HPos get$hpos() { return $hpos; }

    /**
     * Same protocol as set$padding; hpos places the whole column horizontally inside the padded
     * area in doLayout.
     */
    public HPos set$hpos(HPos hpos) {
        if ((VFLG$hpos & 0x200) != 0)
            restrictSet$(VFLG$hpos);
        HPos oldValue$ = $hpos;
        short flags$ = this.VFLG$hpos;
        this.VFLG$hpos |= 0x18;
        if (oldValue$ != hpos || (flags$ & 0x10) == 0) {
            invalidate$hpos(97);
            $hpos = hpos;
            invalidate$hpos(94);
            onReplace$hpos(oldValue$, hpos);
        }
        this.VFLG$hpos = (short) (this.VFLG$hpos & ~7 | 1);
        return this.$hpos;
    }

    public void invalidate$hpos(int phase$) {
        int state$ = this.VFLG$hpos & 7;
        if ((state$ & phase$) == state$) {
            // Mark 'this' object as 'lazy'
            this.VFLG$hpos = (short) (this.VFLG$hpos & ~7 | phase$ >> 4);
            // Notify dependents about the invalidation of 'this' object.
            int flags$ = phase$ & ~0x22;
            notifyDependents$(VOFF$hpos, flags$);
            if ((flags$ & 8) == 8 && (this.VFLG$hpos & 0x40) == 64) {
                get$hpos();  // Force materialization.
            }
        }
    }

    public static int VOFF$hpos;

    public void onReplace$hpos(HPos oldHPos, HPos newHPos)  {
        requestLayout();
    }

    public short VFLG$vpos = 65;

    @Public @SourceName("vpos")
    public VPos $vpos;

    public VPos get$vpos() { return $vpos; }

    /**
     * Same protocol as set$padding; vpos places the column's total height vertically inside the
     * padded area.
     */
    public VPos set$vpos(VPos vpos) {
        if ((VFLG$vpos & 0x200) != 0)
            restrictSet$(VFLG$vpos);
        VPos oldValue$ = $vpos;
        short flags$ = this.VFLG$vpos;
        this.VFLG$vpos |= 0x18;
        if (oldValue$ != vpos || (flags$ & 0x10) == 0) {
            invalidate$vpos(97);
            $vpos = vpos;
            invalidate$vpos(94);
            onReplace$vpos(oldValue$, vpos);
        }
        this.VFLG$vpos = (short) (this.VFLG$vpos & ~7 | 1);
        return this.$vpos;
    }

    public void invalidate$vpos(int phase$) {
        int state$ = this.VFLG$vpos & 7;
        if ((state$ & phase$) == state$) {
            // Mark 'this' object as 'lazy'
            this.VFLG$vpos = (short) (this.VFLG$vpos & ~7 | phase$ >> 4);
            // Notify dependents about the invalidation of 'this' object.
            int flags$ = phase$ & ~0x22;
            notifyDependents$(VOFF$vpos, flags$);
            if ((flags$ & 8) == 8 && (this.VFLG$vpos & 0x40) == 64) {
                get$vpos();  // Force materialization.
            }
        }
    }

    public static int VOFF$vpos;

    public void onReplace$vpos(VPos oldVPos, VPos newVPos)  {
        requestLayout();
    }

    public short VFLG$nodeHPos = 65;

    @Public @SourceName("nodeHPos")
    public HPos $nodeHPos;

    public HPos get$nodeHPos() { return $nodeHPos; }

    /**
     * Same protocol as set$padding; nodeHPos is passed to layoutNode for every node and to the
     * width calculations.
     */
    public HPos set$nodeHPos(HPos nodeHPos) {
        if ((VFLG$nodeHPos & 0x200) != 0)
            restrictSet$(VFLG$nodeHPos);
        HPos oldValue$ = $nodeHPos;
        short flags$ = this.VFLG$nodeHPos;
        this.VFLG$nodeHPos |= 0x18;
        if (oldValue$ != nodeHPos || (flags$ & 0x10) == 0) {
            invalidate$nodeHPos(97);
            $nodeHPos = nodeHPos;
            invalidate$nodeHPos(94);
            onReplace$nodeHPos(oldValue$, nodeHPos);
        }
        this.VFLG$nodeHPos = (short) (this.VFLG$nodeHPos & ~7 | 1);
        return this.$nodeHPos;
    }

    public void invalidate$nodeHPos(int phase$) {
        int state$ = this.VFLG$nodeHPos & 7;
        if ((state$ & phase$) == state$) {
            // Mark 'this' object as 'lazy'
            this.VFLG$nodeHPos = (short) (this.VFLG$nodeHPos & ~7 | phase$ >> 4);
            // Notify dependents about the invalidation of 'this' object.
            int flags$ = phase$ & ~0x22;
            notifyDependents$(VOFF$nodeHPos, flags$);
            if ((flags$ & 8) == 8 && (this.VFLG$nodeHPos & 0x40) == 64) {
                get$nodeHPos();  // Force materialization.
            }
        }
    }

    public static int VOFF$nodeHPos;

    public void onReplace$nodeHPos(HPos oldNodeHPos, HPos newNodeHPos)  {
        requestLayout();
    }

    public short VFLG$nodeVPos = 65;

    @Public @SourceName("nodeVPos")
    public VPos $nodeVPos;

    public VPos get$nodeVPos() { return $nodeVPos; }

    /**
     * Same protocol as set$padding; nodeVPos is passed to layoutNode for every node.
     */
    public VPos set$nodeVPos(VPos nodeVPos) {
        if ((VFLG$nodeVPos & 0x200) != 0)
            restrictSet$(VFLG$nodeVPos);
        VPos oldValue$ = $nodeVPos;
        short flags$ = this.VFLG$nodeVPos;
        this.VFLG$nodeVPos |= 0x18;
        if (oldValue$ != nodeVPos || (flags$ & 0x10) == 0) {
            invalidate$nodeVPos(97);
            $nodeVPos = nodeVPos;
            invalidate$nodeVPos(94);
            onReplace$nodeVPos(oldValue$, nodeVPos);
        }
        this.VFLG$nodeVPos = (short) (this.VFLG$nodeVPos & ~7 | 1);
        return this.$nodeVPos;
    }

    public void invalidate$nodeVPos(int phase$) {
        int state$ = this.VFLG$nodeVPos & 7;
        if ((state$ & phase$) == state$) {
            // Mark 'this' object as 'lazy'
            this.VFLG$nodeVPos = (short) (this.VFLG$nodeVPos & ~7 | phase$ >> 4);
            // Notify dependents about the invalidation of 'this' object.
            int flags$ = phase$ & ~0x22;
            notifyDependents$(VOFF$nodeVPos, flags$);
            if ((flags$ & 8) == 8 && (this.VFLG$nodeVPos & 0x40) == 64) {
                get$nodeVPos();  // Force materialization.
            }
        }
    }

    public static int VOFF$nodeVPos;

    public void onReplace$nodeVPos(VPos oldNodeVPos, VPos newNodeVPos)  {
        requestLayout();
    }

    /**
     * Gives each of the seven vars its starting value when varTestBits$ allows it. Unknown offsets
     * go to Container.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -7:
                    // Padding and spacing keep their field values. Their flags get bit 0x10 set
                    // and 0x08 cleared, and onReplace then runs with old equal to new, so a layout
                    // is still requested.
                    VFLG$padding = (short) (VFLG$padding & ~0x18 | 0x10);
                    onReplace$padding($padding, $padding);
                    return;
                case -6:
                    VFLG$spacing = (short) (VFLG$spacing & ~0x18 | 0x10);
                    onReplace$spacing($spacing, $spacing);
                    return;
                case -5:
                    // The remaining vars go through their setters. The initial flags (65) have bit
                    // 0x10 clear, so each setter takes its full notify path even when the default
                    // equals the field.
                    set$fillWidth(true);
                    return;
                case -4:
                    set$hpos(HPos.LEFT);
                    return;
                case -3:
                    set$vpos(VPos.TOP);
                    return;
                case -2:
                    set$nodeHPos(HPos.LEFT);
                    return;
                case -1:
                    set$nodeVPos(VPos.TOP);
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Generic read by absolute var number; spacing and fillWidth are boxed, and offsets outside
     * -7..-1 go to Container.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -7:
                return get$padding();
            case -6:
                return new Float(get$spacing());
            case -5:
                return new Boolean(get$fillWidth());
            case -4:
                return get$hpos();
            case -3:
                return get$vpos();
            case -2:
                return get$nodeHPos();
            case -1:
                return get$nodeVPos();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Generic write by absolute var number; object values are cast or unboxed before the typed
     * setter runs, so a value of the wrong type fails at the cast.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -7:
                set$padding((Insets) value);
                return;
            case -6:
                set$spacing(Util.objectToFloat(value));
                return;
            case -5:
                set$fillWidth(Util.objectToBoolean(value));
                return;
            case -4:
                set$hpos((HPos) value);
                return;
            case -3:
                set$vpos((VPos) value);
                return;
            case -2:
                set$nodeHPos((HPos) value);
                return;
            case -1:
                set$nodeVPos((VPos) value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * These seven vars are scalars, so the range arguments are ignored and only the phase is
     * forwarded.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -7:
                invalidate$padding(phase);
                return;
            case -6:
                invalidate$spacing(phase);
                return;
            case -5:
                invalidate$fillWidth(phase);
                return;
            case -4:
                invalidate$hpos(phase);
                return;
            case -3:
                invalidate$vpos(phase);
                return;
            case -2:
                invalidate$nodeHPos(phase);
                return;
            case -1:
                invalidate$nodeVPos(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Applies clearBits, then setBits, to one var's flag word and returns the new word widened to
     * int.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -7:
                return VFLG$padding = (short) (VFLG$padding & ~clearBits | setBits);
            case -6:
                return VFLG$spacing = (short) (VFLG$spacing & ~clearBits | setBits);
            case -5:
                return VFLG$fillWidth = (short) (VFLG$fillWidth & ~clearBits | setBits);
            case -4:
                return VFLG$hpos = (short) (VFLG$hpos & ~clearBits | setBits);
            case -3:
                return VFLG$vpos = (short) (VFLG$vpos & ~clearBits | setBits);
            case -2:
                return VFLG$nodeHPos = (short) (VFLG$nodeHPos & ~clearBits | setBits);
            case -1:
                return VFLG$nodeVPos = (short) (VFLG$nodeVPos & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The public constructor runs the boolean constructor first, so the offsets exist, and only
     * then calls initialize$(true).
     */
    public VBox() {
        this(false);
        initialize$(true);
    }

    /**
     * Calling VCNT$() here makes sure the static offsets are assigned before any var of this
     * instance is touched.
     */
    public VBox(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    // Area heights

    @ScriptPrivate @SourceName("areaHeights")
    private Sequence<? extends Float> $areaHeights = TypeInfo.Float.emptySequence;

    /**
     * Left padding, plus the largest minimum area width among managed nodes for nodeHPos, plus
     * right padding.
     */
    @Public
    public float getMinWidth() {
        return (get$padding() != null? get$padding().get$left(): 0.0f) +
            computeMaxMinAreaWidth(
            get$managedContent(), get$nodeHPos()) +
            (get$padding() != null? get$padding().get$right(): 0.0f);
    }

    /**
     * Top and bottom padding around the summed minimum area heights and the gaps between them.
     * With padding 5 on each side, heights [10, 20] and spacing 4, the result is 5 + 34 + 5 = 44.
     */
    @Public
    public float getMinHeight() {
        return (get$padding() != null? get$padding().get$top(): 0.0f) +
               computeContentHeight(getMinAreaHeights()) +
               (get$padding() != null? get$padding().get$bottom(): 0.0f);
    }

    /**
     * The height argument is not used; the width is the widest preferred area width plus left and
     * right padding.
     */
    @Protected
    public float impl_computePrefWidth(float h) {
        return (get$padding() != null? get$padding().get$left(): 0.0f) +
               computeMaxPrefAreaWidth(
                   get$managedContent(), get$nodeHPos()) +
               (get$padding() != null? get$padding().get$right(): 0.0f);
    }

    /**
     * The width argument is not used; the height uses preferred area heights instead of minimum
     * ones.
     */
    @Protected
    public float impl_computePrefHeight(float w) {
        return (get$padding() != null? get$padding().get$top(): 0.0f) +
               computeContentHeight(getPrefAreaHeights()) +
               (get$padding() != null? get$padding().get$bottom(): 0.0f);
    }

    /**
     * Builds one entry per managed node, in content order, for getMinHeight.
     */
    @ScriptPrivate
    public Sequence<? extends Float> getMinAreaHeights() {
        FloatArraySequence areaHeights = new FloatArraySequence();
        Sequence content = get$managedContent();
        int size = Sequences.size(content);
        for (int i = 0; i < size; i++) {
            Node node = (Node) content.get(i);
            // A node whose vertical shrink is NEVER contributes its preferred height, because it
            // will not go below it. With A (min 10, pref 30, may shrink) and B (min 5, pref 20,
            // NEVER), the result is [10, 20].
            areaHeights.add(
                !Checks.equals(getNodeVShrink(node), Priority.NEVER) ?
                getNodeMinAreaHeight(node) :
                getNodePrefAreaHeight(node)
            );
        }
        return areaHeights;
    }

    /**
     * One preferred area height per managed node; doLayout starts each layout from these values.
     */
    @ScriptPrivate
    public Sequence<? extends Float> getPrefAreaHeights() {
        FloatArraySequence areaHeights = new FloatArraySequence();
        Sequence content = get$managedContent();
        int size = Sequences.size(content);
        for (int i = 0; i < size; i++) {
            areaHeights.add(getNodePrefAreaHeight((Node) content.get(i)));
        }
        return areaHeights;
    }

    /**
     * Width of the column when fillWidth is false: the widest preferred area width for nodeHPos.
     */
    @ScriptPrivate
    public float computeContentWidth() {
        return computeMaxPrefAreaWidth(
            get$managedContent(), get$nodeHPos());
    }

    /**
     * Sums the given heights plus (n - 1) gaps, where n is the number of managed nodes. Heights
     * [10, 20] with spacing 4 give 34. With no managed nodes the gap term is -1 * spacing, so
     * spacing 4 yields -4.
     */
    @ScriptPrivate
    public float computeContentHeight(Sequence<? extends Float> areaHeights) {
        // The caller's sequence, which may be $areaHeights, is marked as shared before it is added
        // into totalHeight.
        areaHeights.incrementSharing();
        FloatArraySequence totalHeight = new FloatArraySequence(2);
        totalHeight.add(areaHeights);
        totalHeight.add((Sequences.size(get$managedContent()) - 1) * get$spacing());
        return SequenceUtils.sum(totalHeight);
    }

    /**
     * Sizes and places every managed node in the area left inside the padding. Height is first
     * given out by grow or shrink priority, and the whole column is then aligned by hpos and vpos.
     */
    @Protected
    public void doLayout() {
        float width = get$width() - (get$padding() != null? get$padding().get$left(): 0.0f) -
            (get$padding() != null? get$padding().get$right(): 0.0f);
        float height = get$height() - (get$padding() != null? get$padding().get$top(): 0.0f) -
            (get$padding() != null? get$padding().get$bottom(): 0.0f);
        // Every layout starts again from preferred heights, so adjustments from an earlier layout
        // never add up.
        $areaHeights = Sequences.set($areaHeights, getPrefAreaHeights());
        // With fillWidth each node's area spans the full inner width; without it, the widest
        // preferred width is used for all nodes.
        float w = (get$fillWidth()? width: computeContentWidth());
        float h = computeContentHeight($areaHeights);
        // A positive deltaH is spare height to give out; a negative one is height that must be
        // taken back.
        float deltaH = height - h;
        if (deltaH != 0) {
            // ALWAYS-priority nodes take the difference first, and whatever they cannot absorb
            // goes to SOMETIMES nodes. Nodes with any other priority keep their preferred height.
            float remainingH = adjustAreaHeights(Priority.ALWAYS, deltaH);
            // h grows by the part that was actually given out. With deltaH 20, if ALWAYS leaves 5
            // and SOMETIMES then leaves 2, h becomes h + 18.
            h += deltaH - adjustAreaHeights(Priority.SOMETIMES, remainingH);
        }
        // computeXOffset gets the inner width, the column width and hpos, and the left padding is
        // added to its result.
        float x = (get$padding() != null? get$padding().get$left(): 0.0f) + computeXOffset(
            width, w, get$hpos());
        float y = (get$padding() != null? get$padding().get$top(): 0.0f) + computeYOffset(
            height, h, get$vpos());
        Sequence content = get$managedContent();
        int size = Sequences.size(content);
        // i and j move together, so each node reads the area height at its own content index.
        for (int j = 0, i = 0; i < size; j++, i++) {
            Node node = (Node) content.get(i);
            // Passes the node's origin, the column width w and its adjusted area height (given in
            // two argument positions), together with nodeHPos, nodeVPos and snapToPixel, to
            // layoutNode.
            layoutNode(node, x, y, w, $areaHeights.getAsFloat(j),
                       $areaHeights.getAsFloat(j), false, false,
                       get$nodeHPos(), get$nodeVPos(),
                       get$snapToPixel());
            // Spacing is added only between nodes in effect, since the gap after the last node is
            // never used.
            y += $areaHeights.getAsFloat(j) + get$spacing();
        }
    }

    /**
     * Gives out totalHeight among nodes whose grow priority (when totalHeight is positive) or
     * shrink priority (when it is negative) equals forPriority. It updates $areaHeights in place
     * and returns what could not be given out.
     */
    @ScriptPrivate
    public float adjustAreaHeights(Priority forPriority, float totalHeight) {
        // Get the nodes to be included in adjustments
        boolean shrink = totalHeight < 0.0f;
        // Keeps the matching nodes in content order; with none matching, the loop below never runs
        // and totalHeight comes back unchanged.
        ObjectArraySequence filtered = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        Sequence content = get$managedContent();
        int contentSize = Sequences.size(content);
        for (int i = 0; i < contentSize; i++) {
            Node node = (Node) content.get(i);
            if (shrink ?
                    Checks.equals(getNodeVShrink(node), forPriority) :
                    Checks.equals(getNodeVGrow(node), forPriority)) {
                filtered.add(node);
            }
        }
        Sequence nodes = Sequences.incrementSharing(filtered);
        // Limits per matching node: minimum area height when shrinking, maximum when growing. They
        // are indexed by position in nodes, not in managedContent.
        Sequence candidates = Sequences.incrementSharing(TypeInfo.Float.emptySequence);
        int nodeCount = Sequences.size(nodes);
        for (int i = 0; i < nodeCount; i++) {
            Node node = (Node) nodes.get(i);
            // Get the candidate sizes
            candidates = Sequences.insert((Sequence<? extends Float>) candidates,
                    shrink ? getNodeMinAreaHeight(node) : getNodeMaxAreaHeight(node));
        }
        // Adjust sizes
        float heightToAdjust = totalHeight;
        Sequence trimmedNodes = Sequences.incrementSharing(nodes);
        // Stops when at most 1 unit is left or every node has reached its limit. A remainder of 1
        // or less is returned unused.
        while (javafx.util.Math.abs(heightToAdjust) > 1 && Sequences.size(trimmedNodes) > 0) {
            Sequence sized = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
            // Each remaining node is offered an equal share. To grow by 30 across A (room 5) and B
            // (room 100), A takes 5 and B takes 15, leaving 10. In the next round B alone takes
            // 10, leaving 0.
            final float spacePer = heightToAdjust / Sequences.size(trimmedNodes);
            Sequence current = trimmedNodes;
            int currentSize = Sequences.size(current);
            for (int i = 0; i < currentSize; i++) {
                Node node = (Node) current.get(i);
                // Get the amount of space the node is able to grow/shrink
                final int index = javafx.util.Sequences.indexOf(nodes, node);
                final int chosenIndex =
                    javafx.util.Sequences.indexOf(get$managedContent(), node);
                // This is the room left before the node reaches its min (when shrinking) or max
                // (when growing) area height. The candidate list is indexed by position in nodes.
                final float deltaSpace =
                    candidates.getAsFloat(index) - $areaHeights.getAsFloat(chosenIndex);
                // This can be positive or negative, depending on shrink or grow
                float giveTake = javafx.util.Math.abs(deltaSpace) <= javafx.util.Math.abs(spacePer) ?
                    deltaSpace : spacePer;
                // The area height is written at the node's index in managedContent, which can
                // differ from its index in nodes.
                $areaHeights =
                    Sequences.set(
                        $areaHeights,
                        $areaHeights.getAsFloat(chosenIndex) + giveTake,
                        chosenIndex);
                heightToAdjust -= giveTake;
                // A node that took less than the full share has hit its limit and is dropped. A
                // node whose room exactly equals the share stays, gets 0 in the next round, and is
                // dropped then.
                if (javafx.util.Math.abs(giveTake) < javafx.util.Math.abs(spacePer)) {
                    sized = Sequences.insert(sized, node);
                }
            }
            int sizedCount = Sequences.size(sized);
            for (int i = 0; i < sizedCount; i++) {
                trimmedNodes = Sequences.deleteValue(trimmedNodes, (Node) sized.get(i));
            }
        }
        // The return value has the same sign as totalHeight, or is 0; doLayout passes it on to the
        // next priority.
        return heightToAdjust;
    }

    /**
     * Returns the shared static key list, which is the same for every instance.
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    /**
     * Handles four style keys by casting the value to the property's type and calling its setter;
     * any other key goes to Container. Returns true whenever this class handled the key.
     */
    @Public
    public boolean impl_cssSet(String key, Object value) {
        if (Checks.equals(key, "-fx-hpos")) {
            set$hpos((HPos)value);
        } else if (Checks.equals(key, "-fx-node-hpos")) {
            set$nodeHPos((HPos)value);
        } else if (Checks.equals(key, "-fx-vpos")) {
            set$vpos((VPos)value);
        } else if (Checks.equals(key, "-fx-spacing")) {
            set$spacing(Util.objectToInt(value));
        } else {
            return super.impl_cssSet(key, value);
        }
        return true;
    }

    /**
     * A key is settable when its var is not read-only at its offset in this object; unknown keys
     * are decided by Container.
     */
    @Public
    public boolean impl_cssSettable(String key) {
        if (Checks.equals(key, "-fx-hpos")) {
            return !Builtins.isReadOnly(this, VOFF$hpos);

        } else if (Checks.equals(key, "-fx-node-hpos")) {
            return !Builtins.isReadOnly(this, VOFF$nodeHPos);

        } else if (Checks.equals(key, "-fx-vpos")) {
            return !Builtins.isReadOnly(this, VOFF$vpos);
        } else if (Checks.equals(key, "-fx-spacing")) {
            return !Builtins.isReadOnly(this, VOFF$spacing);
        } else {
            return super.impl_cssSettable(key);
        }

    }

    /**
     * Static style-key list. It holds the empty-sequence sentinel until the script object's
     * applyDefaults$ stores the real keys.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Returns the key list. While the field still holds the empty sentinel and the script flags
     * have bit 0x100 set, it reads the size and, if the field is still empty, replaces it with a
     * SequenceRef to the script object's slot.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            if ((VBox$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                // First access of static variable
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                          $script$javafx$scene$layout$VBox$, VBox$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    /**
     * Reads the field directly, without the lazy path in get$impl_CSS_KEYS.
     */
    public static Key elem$impl_CSS_KEYS(int $indx) {
        return $impl_CSS_KEYS.get($indx);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Does nothing unless bit 0x10 of the script flags is set. When it acts, it forwards the
     * changed range to dependents of the script slot. onReplace is called only for phases with bit
     * 8, a non-negative startPos, and both 0x18 bits set.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        if ((VBox$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$layout$VBox$.notifyDependents$(VBox$Script.VOFF$impl_CSS_KEYS,
                    startPos, endPos, newLength, phase);
            if (((phase & 8) == 8) && (startPos >= 0)
                    && ((VBox$Script.VFLG$impl_CSS_KEYS & 0x18) == 24)) {
                onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Hook for key-list replacement; it has no body.
     */
    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {
    }

    /**
     * Created during class loading, after $impl_CSS_KEYS has been set to the empty sentinel, so
     * the static block below can fill the list.
     */
    public static VBox$Script $script$javafx$scene$layout$VBox$ = new VBox$Script(false);

    static {
        // initialize$ must come before applyDefaults$, which builds the key list.
        $script$javafx$scene$layout$VBox$.initialize$(false);
        $script$javafx$scene$layout$VBox$.applyDefaults$();
    }

    /**
     * Script-level object that owns the var slot for the static key list and sends its accessors
     * to VBox's static methods.
     */
    @Static
    @Public
    public static class VBox$Script extends FXBase implements FXObject {
        /**
         * Its count is Container's count plus one; the keys slot is the last one, reached as case
         * -1.
         */
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * Starts at 129 (0x81); bits 0x10 and 0x100 are clear until varChangeBits$ changes them.
         */
        public static short VFLG$impl_CSS_KEYS = 129;
        /**
         * Class objects looked up by name on first use and reused by later applyDefaults$ calls.
         */
        static Class hposClassRef;
        static Class nodeHposClassRef;
        static Class vposClassRef;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VOFF$impl_CSS_KEYS = (VCNT$ = Container.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Builds the key list as Container's keys followed by four of this class's keys. The try
         * block turns any Throwable from Class.forName into an undeclared throw.
         */
        public void applyDefaults$(int varNum) {
            try {
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum - VCNT$) {
                        case -1: {
                            int offset = VOFF$impl_CSS_KEYS;
                            // Capacity 5 matches the five add calls: Container's list plus four
                            // keys.
                            ObjectArraySequence keys = new ObjectArraySequence<>(5, TypeInfo.getTypeInfo());
                            keys.add(Container.get$impl_CSS_KEYS());
                            Class hposClass = hposClassRef;
                            if (hposClass == null) {
                                hposClass = Class.forName("javafx.geometry.HPos");
                                hposClassRef = hposClass;
                            }
                            // Key defaults: hpos LEFT, node-hpos CENTER, vpos TOP, and spacing 0,
                            // stored as a Float for the SIZE type.
                            keys.add(Key.createKey("-fx-hpos", Type.ENUM(hposClass), HPos.LEFT));
                            Class nodeHposClass = nodeHposClassRef;
                            if (nodeHposClass == null) {
                                nodeHposClass = Class.forName("javafx.geometry.HPos");
                                nodeHposClassRef = nodeHposClass;
                            }
                            keys.add(Key.createKey("-fx-node-hpos", Type.ENUM(nodeHposClass), HPos.CENTER));
                            Class vposClass = vposClassRef;
                            if (vposClass == null) {
                                vposClass = Class.forName("javafx.geometry.VPos");
                                vposClassRef = vposClass;
                            }
                            keys.add(Key.createKey("-fx-vpos", Type.ENUM(vposClass), VPos.TOP));
                            keys.add(Key.createKey("-fx-spacing", Type.get$SIZE(), new Float(0.0F)));
                            // Hands the list to Sequences.set for this object's slot; for that
                            // slot, seq$ below writes VBox.$impl_CSS_KEYS.
                            Sequences.set(this, offset, keys);
                            return;
                        }
                        default:
                            super.applyDefaults$(varNum);
                            break;
                    }
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Reads through VBox.get$impl_CSS_KEYS, so the lazy path there applies.
         */
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return VBox.get$impl_CSS_KEYS();
                default:
                    return super.get$(varNum);
            }
        }

        public Object elem$(int varNum, int index) {
            switch (varNum - VCNT$) {
                case -1:
                    return VBox.elem$impl_CSS_KEYS(index);
                default:
                    return super.elem$(varNum, index);
            }
        }

        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return VBox.size$impl_CSS_KEYS();
                default:
                    return super.size$(varNum);
            }
        }

        /**
         * The only place on this object that replaces VBox.$impl_CSS_KEYS; it casts the value to
         * Sequence.
         */
        public void seq$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1:
                    VBox.$impl_CSS_KEYS = (Sequence) value;
                    return;
                default:
                    super.seq$(varNum, value);
                    return;
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -1:
                    VBox.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -1:
                    return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /**
         * VCNT$() here assigns VOFF$impl_CSS_KEYS before the static block uses this object.
         */
        public VBox$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }

        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site and the cast is erased, so a
            // checked exception passes through without being declared. The RuntimeException return
            // type lets callers write throw rethrow$(...).
            throw (T) thrown;
        }
    }
}
