/*
 * Sizes and positions the managed children of an HBox in a single row. The size queries
 * getMinWidth, getMinHeight, impl_computePrefWidth and impl_computePrefHeight each add the padding
 * to a content size. Widths come from per-child area widths plus spacing. doLayout first resets
 * the working widths in $areaWidths to the preferred ones. adjustAreaWidths then spreads any spare
 * or missing width over the children, ALWAYS ones before SOMETIMES ones, and the children are
 * placed left to right. Every property change and every managedContent change ends in
 * requestLayout. The nested HBox$Script holds the static CSS key table that impl_cssSet and
 * impl_cssSettable answer for.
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
import com.sun.javafx.runtime.sequence.BoundForOverSingleton;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Bounds;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.text.TextOffsets$Mixin;

/**
 * Lays out its content nodes in one horizontal row.
 * <p>
 * HBox lays out its managed children in a row, left to right.  If there is
 * extra horizontal space, the children are aligned according to {@code hpos};
 * if there is extra vertical space, they are aligned according to {@code vpos}.
 */
@Public
public class HBox extends Container implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; VCNT$() then stores the total slot count here and assigns
     * every VOFF$ offset below.
     */
    private static int VCNT$ = -1;
    public static int VOFF$padding;
    public static int VOFF$spacing;
    public static int VOFF$fillHeight;
    public static int VOFF$hpos;
    public static int VOFF$vpos;
    public static int VOFF$nodeHPos;
    public static int VOFF$nodeVPos;
    public static int VOFF$_$w2;
    public static int VOFF$_$z2;
    public static int VOFF$_$A2;
    public static int VOFF$_$B2;
    public static int VOFF$_$C2;
    public static int VOFF$childBaselines;
    /**
     * Per-property flag words, each starting at 65, whose low three bits (1) are the state that
     * the invalidate$ methods test and rewrite.
     */
    public short VFLG$padding = 65;
    public short VFLG$spacing = 65;
    public short VFLG$fillHeight = 65;
    public short VFLG$hpos = 65;
    public short VFLG$vpos = 65;
    public short VFLG$nodeHPos = 65;
    public short VFLG$nodeVPos = 65;
    /**
     * Flags for the helper slots start at 781, and those for childBaselines at 833; in this class
     * they change only through varChangeBits$.
     */
    private short VFLG$_$w2 = 781;
    private short VFLG$_$z2 = 781;
    private short VFLG$_$A2 = 781;
    private short VFLG$_$B2 = 781;
    private short VFLG$_$C2 = 781;
    private short VFLG$childBaselines = 833;

    /**
     * Defines padding around the content. Padding space is the area inside this
     * HBox's border. The children will be laid out within this padding.
     */
    @Public
    @SourceName("padding")
    public Insets $padding;

    /**
     * Defines spacing around the content, this space is in addition to the
     * padding specified.
     */
    @Public
    @SourceName("spacing")
    public float $spacing;

    /**
     * Determines whether children should be resized to fill
     * all of the available vertical space.
     */
    @Public
    @SourceName("fillHeight")
    public boolean $fillHeight;

    /**
     * Defines the horizontal alignment of the entire content in case of extra horizontal space.
     */
    @Public
    @SourceName("hpos")
    public HPos $hpos;

    /**
     * Defines the vertical alignment of the entire content in case of extra vertical space.
     */
    @Public
    @SourceName("vpos")
    public VPos $vpos;

    /**
     * Defines the horizontal alignment of children in case of extra horizontal space in an area.
     */
    @Public
    @SourceName("nodeHPos")
    public HPos $nodeHPos;

    /**
     * Defines the vertical alignment of children in case of extra vertical space in an area.
     */
    @Public
    @SourceName("nodeVPos")
    public VPos $nodeVPos;

    /**
     * Working width of each managed child's area, indexed like managedContent; doLayout refills it
     * each pass and adjustAreaWidths changes entries in place.
     */
    @ScriptPrivate
    @SourceName("areaWidths")
    private Sequence<? extends Float> $areaWidths = TypeInfo.Float.emptySequence;
    /**
     * Slot mirroring managedContent: its get$, elem$ and size$ read straight through, and its
     * invalidation is passed on to childBaselines.
     */
    @ScriptPrivate
    @SourceName("_$w2")
    private Sequence<? extends Node> $_$w2 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("helper$childBaselines")
    private BoundForOverSingleton<Float, Node> $helper$childBaselines = null;
    @ScriptPrivate
    @SourceName("_$z2")
    private Sequence<? extends Float> $_$z2 = TypeInfo.Float.emptySequence;
    @ScriptPrivate
    @SourceName("_$A2")
    private boolean $_$A2;
    @ScriptPrivate
    @SourceName("_$B2")
    private Sequence<? extends Float> $_$B2 = TypeInfo.Float.emptySequence;
    @ScriptPrivate
    @SourceName("_$C2")
    private Sequence<? extends Float> $_$C2 = TypeInfo.Float.emptySequence;
    @ScriptPrivate
    @SourceName("_$D2")
    private int $_$D2 = -1000;

    // baseline offsets of the managed children
    @ScriptPrivate
    @SourceName("childBaselines")
    private Sequence<? extends Float> $childBaselines = TypeInfo.Float.emptySequence;

    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    public static HBox$Script $script$javafx$scene$layout$HBox$;

    static {
        // Set before the script object is built, so the static field is non-null while
        // HBox$Script.applyDefaults$ builds the key list for this slot.
        $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
        $script$javafx$scene$layout$HBox$ = new HBox$Script(false);
        $script$javafx$scene$layout$HBox$.initialize$(false);
        // The script's defaults are what fill impl_CSS_KEYS, through HBox$Script.applyDefaults$,
        // after initialize$ has run.
        $script$javafx$scene$layout$HBox$.applyDefaults$();
    }

    /** The padding across (horizontal) or along (not) the row; null padding counts as none. */
    private float pad(boolean horizontal) {
        final Insets p = get$padding();
        return p == null ? 0.0F : horizontal ? p.get$left() + p.get$right() : p.get$top() + p.get$bottom();
    }

    /**
     * Offsets are assigned once, on the first call, each property taking a slot after Container's.
     * If Container.VCNT$() returned 40, the count would be 53, padding slot 40 and childBaselines
     * slot 52. That is why the dispatch switches below test varNum - VCNT$ against -13 through -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Container.VCNT$() + 13;
            VOFF$padding = count - 13;
            VOFF$spacing = count - 12;
            VOFF$fillHeight = count - 11;
            VOFF$hpos = count - 10;
            VOFF$vpos = count - 9;
            VOFF$nodeHPos = count - 8;
            VOFF$nodeVPos = count - 7;
            VOFF$_$w2 = count - 6;
            VOFF$_$z2 = count - 5;
            VOFF$_$A2 = count - 4;
            VOFF$_$B2 = count - 3;
            VOFF$_$C2 = count - 2;
            VOFF$childBaselines = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * A content change also invalidates the mirror slot, which passes the same range on to
     * childBaselines and, in a phase with bit 8, to requestLayout.
     */
    public void invalidate$managedContent(int startPos, int endPos, int newLength, int phase) {
        super.invalidate$managedContent(startPos, endPos, newLength, phase);
        invalidate$_$w2(startPos, endPos, newLength, phase);
    }

    public Insets get$padding() {
        return $padding;
    }

    /**
     * Setter pattern shared by all seven properties. restrictSet$ runs when flag bit 0x200 is set,
     * and bits 0x18 are always set. The value is stored and listeners run only if it differs from
     * the old one or bit 0x10 was still clear, so the first assignment fires even with an equal
     * value. Afterwards the low three flag bits go back to 1.
     */
    public Insets set$padding(Insets value) {
        if ((VFLG$padding & 0x200) != 0) { restrictSet$(VFLG$padding); }
        Insets old = $padding;
        short flags = VFLG$padding;
        VFLG$padding |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            // Invalidates in two phases around the store. From state 1, phase 97 passes (1 & 97 ==
            // 1) and leaves 97 >> 4 = 6; then phase 94 passes (6 & 94 == 6) and leaves 94 >> 4 =
            // 5.
            invalidate$padding(97);
            $padding = value;
            invalidate$padding(94);
            onReplace$padding(old, value);
        }
        VFLG$padding = (short) (VFLG$padding & ~7 | 1);
        return $padding;
    }

    /**
     * Runs only when every bit of the current state is also in phase, so a stale phase is dropped:
     * state 5 against 97 gives 1, not 5. Dependents get the phase with bits 0x22 cleared, so 97
     * becomes 65 and 94 becomes 92.
     */
    public void invalidate$padding(int phase) {
        int state = VFLG$padding & 7;
        if ((state & phase) == state) {
            VFLG$padding = (short) (VFLG$padding & ~7 | phase >> 4);
            notifyDependents$(VOFF$padding, phase & ~0x22);
        }
    }

    /**
     * Any padding change, null included, only schedules a new layout; pad() reads the new insets
     * during that layout.
     */
    public void onReplace$padding(Insets oldValue, Insets newValue) {
        requestLayout();
    }

    public float get$spacing() {
        return $spacing;
    }

    /**
     * Compared with != on the float; a change moves the content width by (children - 1) times the
     * difference, e.g. three children going from spacing 5 to 8 gain 6.
     */
    public float set$spacing(float value) {
        if ((VFLG$spacing & 0x200) != 0) { restrictSet$(VFLG$spacing); }
        float old = $spacing;
        short flags = VFLG$spacing;
        VFLG$spacing |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$spacing(97);
            $spacing = value;
            invalidate$spacing(94);
            onReplace$spacing(old, value);
        }
        VFLG$spacing = (short) (VFLG$spacing & ~7 | 1);
        return $spacing;
    }

    public void invalidate$spacing(int phase) {
        int state = VFLG$spacing & 7;
        if ((state & phase) == state) {
            VFLG$spacing = (short) (VFLG$spacing & ~7 | phase >> 4);
            notifyDependents$(VOFF$spacing, phase & ~0x22);
        }
    }

    public void onReplace$spacing(float oldValue, float newValue) {
        requestLayout();
    }

    public boolean get$fillHeight() {
        return $fillHeight;
    }

    /**
     * fillHeight is read only by doLayout, where it picks the row height; it does not change the
     * minimum or preferred sizes.
     */
    public boolean set$fillHeight(boolean value) {
        if ((VFLG$fillHeight & 0x200) != 0) { restrictSet$(VFLG$fillHeight); }
        boolean old = $fillHeight;
        short flags = VFLG$fillHeight;
        VFLG$fillHeight |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$fillHeight(97);
            $fillHeight = value;
            invalidate$fillHeight(94);
            onReplace$fillHeight(old, value);
        }
        VFLG$fillHeight = (short) (VFLG$fillHeight & ~7 | 1);
        return $fillHeight;
    }

    public void invalidate$fillHeight(int phase) {
        int state = VFLG$fillHeight & 7;
        if ((state & phase) == state) {
            VFLG$fillHeight = (short) (VFLG$fillHeight & ~7 | phase >> 4);
            notifyDependents$(VOFF$fillHeight, phase & ~0x22);
        }
    }

    public void onReplace$fillHeight(boolean oldValue, boolean newValue) {
        requestLayout();
    }

    public HPos get$hpos() {
        return $hpos;
    }

    /**
     * hpos is read only in doLayout, where computeXOffset uses it to place the used width inside
     * the inner width.
     */
    public HPos set$hpos(HPos value) {
        if ((VFLG$hpos & 0x200) != 0) { restrictSet$(VFLG$hpos); }
        HPos old = $hpos;
        short flags = VFLG$hpos;
        VFLG$hpos |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$hpos(97);
            $hpos = value;
            invalidate$hpos(94);
            onReplace$hpos(old, value);
        }
        VFLG$hpos = (short) (VFLG$hpos & ~7 | 1);
        return $hpos;
    }

    public void invalidate$hpos(int phase) {
        int state = VFLG$hpos & 7;
        if ((state & phase) == state) {
            VFLG$hpos = (short) (VFLG$hpos & ~7 | phase >> 4);
            notifyDependents$(VOFF$hpos, phase & ~0x22);
        }
    }

    public void onReplace$hpos(HPos oldValue, HPos newValue) {
        requestLayout();
    }

    public VPos get$vpos() {
        return $vpos;
    }

    public VPos set$vpos(VPos value) {
        if ((VFLG$vpos & 0x200) != 0) { restrictSet$(VFLG$vpos); }
        VPos old = $vpos;
        short flags = VFLG$vpos;
        VFLG$vpos |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$vpos(97);
            $vpos = value;
            invalidate$vpos(94);
            onReplace$vpos(old, value);
        }
        VFLG$vpos = (short) (VFLG$vpos & ~7 | 1);
        return $vpos;
    }

    public void invalidate$vpos(int phase) {
        int state = VFLG$vpos & 7;
        if ((state & phase) == state) {
            VFLG$vpos = (short) (VFLG$vpos & ~7 | phase >> 4);
            notifyDependents$(VOFF$vpos, phase & ~0x22);
        }
    }

    public void onReplace$vpos(VPos oldValue, VPos newValue) {
        requestLayout();
    }

    public HPos get$nodeHPos() {
        return $nodeHPos;
    }

    /**
     * nodeHPos goes to layoutNode for each child and, unlike nodeVPos, has no CSS key in
     * impl_cssSet.
     */
    public HPos set$nodeHPos(HPos value) {
        if ((VFLG$nodeHPos & 0x200) != 0) { restrictSet$(VFLG$nodeHPos); }
        HPos old = $nodeHPos;
        short flags = VFLG$nodeHPos;
        VFLG$nodeHPos |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$nodeHPos(97);
            $nodeHPos = value;
            invalidate$nodeHPos(94);
            onReplace$nodeHPos(old, value);
        }
        VFLG$nodeHPos = (short) (VFLG$nodeHPos & ~7 | 1);
        return $nodeHPos;
    }

    public void invalidate$nodeHPos(int phase) {
        int state = VFLG$nodeHPos & 7;
        if ((state & phase) == state) {
            VFLG$nodeHPos = (short) (VFLG$nodeHPos & ~7 | phase >> 4);
            notifyDependents$(VOFF$nodeHPos, phase & ~0x22);
        }
    }

    public void onReplace$nodeHPos(HPos oldValue, HPos newValue) {
        requestLayout();
    }

    public VPos get$nodeVPos() {
        return $nodeVPos;
    }

    /**
     * nodeVPos feeds layoutNode and also the minimum and preferred height computations.
     */
    public VPos set$nodeVPos(VPos value) {
        if ((VFLG$nodeVPos & 0x200) != 0) { restrictSet$(VFLG$nodeVPos); }
        VPos old = $nodeVPos;
        short flags = VFLG$nodeVPos;
        VFLG$nodeVPos |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$nodeVPos(97);
            $nodeVPos = value;
            invalidate$nodeVPos(94);
            onReplace$nodeVPos(old, value);
        }
        VFLG$nodeVPos = (short) (VFLG$nodeVPos & ~7 | 1);
        return $nodeVPos;
    }

    public void invalidate$nodeVPos(int phase) {
        int state = VFLG$nodeVPos & 7;
        if ((state & phase) == state) {
            VFLG$nodeVPos = (short) (VFLG$nodeVPos & ~7 | phase >> 4);
            notifyDependents$(VOFF$nodeVPos, phase & ~0x22);
        }
    }

    public void onReplace$nodeVPos(VPos oldValue, VPos newValue) {
        requestLayout();
    }

    /**
     * Reads straight through to managedContent, so the mirror never holds a copy of its own.
     */
    private Sequence<? extends Node> get$_$w2() {
        return get$managedContent();
    }

    private Node elem$_$w2(int position) {
        return elem$managedContent(position);
    }

    private int size$_$w2() {
        return size$managedContent();
    }

    private void invalidate$_$w2(int startPos, int endPos, int newLength, int phase) {
        notifyDependents$(VOFF$_$w2, startPos, endPos, newLength, phase);
        invalidate$childBaselines(startPos, endPos, newLength, phase);
    }

    private Sequence<? extends Float> get$_$z2() {
        return null;
    }

    private float elem$_$z2(int position) {
        return 0.0F;
    }

    private int size$_$z2() {
        return 0;
    }

    private void invalidate$_$z2(int startPos, int endPos, int newLength, int phase) {}

    private boolean get$_$A2() {
        return false;
    }

    private void invalidate$_$A2(int phase) {}

    private Sequence<? extends Float> get$_$B2() {
        return null;
    }

    private float elem$_$B2(int position) {
        return 0.0F;
    }

    private int size$_$B2() {
        return 0;
    }

    private void invalidate$_$B2(int startPos, int endPos, int newLength, int phase) {}

    private Sequence<? extends Float> get$_$C2() {
        return null;
    }

    private float elem$_$C2(int position) {
        return 0.0F;
    }

    private int size$_$C2() {
        return 0;
    }

    private void invalidate$_$C2(int startPos, int endPos, int newLength, int phase) {}

    /**
     * Builds a fresh sequence on every call, one entry per managed child in content order, and
     * caches it in $childBaselines; empty content gives an empty sequence.
     */
    private Sequence<? extends Float> get$childBaselines() {
        // a text-like node's own baseline offset, any other node's height
        final FloatArraySequence baselines = new FloatArraySequence(size$_$w2());
        for (int i = 0; i < size$_$w2(); i++) {
            baselines.add(elem$childBaselines(i));
        }
        return $childBaselines = baselines;
    }

    private float elem$childBaselines(int position) {
        final Node node = elem$_$w2(position);
        if (node instanceof TextOffsets$Mixin) {
            return ((TextOffsets$Mixin) node).get$baselineOffset();
        }
        // A null node, or one with no layout bounds, counts as 0. A TextOffsets$Mixin node with
        // baselineOffset 12 gives 12, and a node whose layout bounds are 30 high gives 30.
        final Bounds bounds = node != null ? node.get$layoutBounds() : null;
        return bounds != null ? bounds.get$height() : 0.0F;
    }

    private int size$childBaselines() {
        return size$_$w2();
    }

    /**
     * Dependents hear of every phase, but the layout request fires only when phase has bit 8.
     * Phase 94 has that bit and 97 does not, so the pair 97 then 94 requests layout once.
     */
    private void invalidate$childBaselines(int startPos, int endPos, int newLength, int phase) {
        notifyDependents$(VOFF$childBaselines, startPos, endPos, newLength, phase);
        if ((phase & 8) == 8) {
            onReplace$childBaselines(startPos, endPos, newLength);
        }
    }

    private void onReplace$childBaselines(int startPos, int endPos, int newLength) {
        requestLayout();
    }

    /**
     * Nothing happens unless varTestBits$ accepts the slot. padding and spacing keep their values:
     * their flags get bit 0x10 with 0x08 cleared, and onReplace runs to request layout. The other
     * five go through their setters with true, LEFT, TOP, LEFT and TOP. Slots this class does not
     * own go to Container.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -13: VFLG$padding = (short) (VFLG$padding & ~0x18 | 0x10);
                    onReplace$padding($padding, $padding);
                    return;
                case -12: VFLG$spacing = (short) (VFLG$spacing & ~0x18 | 0x10);
                    onReplace$spacing($spacing, $spacing);
                    return;
                case -11: set$fillHeight(true); return;
                case -10: set$hpos(HPos.LEFT); return;
                case -9: set$vpos(VPos.TOP); return;
                case -8: set$nodeHPos(HPos.LEFT); return;
                case -7: set$nodeVPos(VPos.TOP); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Generic read by slot number. Only the seven properties, the content mirror and
     * childBaselines answer here, with spacing and fillHeight boxed; every other number goes to
     * Container.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -13: return get$padding();
            case -12: return Float.valueOf(get$spacing());
            case -11: return Boolean.valueOf(get$fillHeight());
            case -10: return get$hpos();
            case -9: return get$vpos();
            case -8: return get$nodeHPos();
            case -7: return get$nodeVPos();
            case -6: return get$_$w2();
            case -1: return get$childBaselines();
            default: return super.get$(varNum);
        }
    }

    public Object elem$(int varNum, int position) {
        switch (varNum - VCNT$) {
            case -6: return elem$_$w2(position);
            case -1: return elem$childBaselines(position);
            default: return super.elem$(varNum, position);
        }
    }

    /**
     * Compares against the absolute offset rather than a VCNT$-relative case number, returning
     * childBaselines entries unboxed.
     */
    public float getAsFloat$(int varNum, int position) {
        return varNum == VOFF$childBaselines ? elem$childBaselines(position) : super.getAsFloat$(varNum, position);
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -6: return size$_$w2();
            case -1: return size$childBaselines();
            default: return super.size$(varNum);
        }
    }

    /**
     * The Insets and enum slots cast the value, so a value of another type throws
     * ClassCastException; spacing and fillHeight convert through Util.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -13: set$padding((Insets) value); return;
            case -12: set$spacing(Util.objectToFloat(value)); return;
            case -11: set$fillHeight(Util.objectToBoolean(value)); return;
            case -10: set$hpos((HPos) value); return;
            case -9: set$vpos((VPos) value); return;
            case -8: set$nodeHPos((HPos) value); return;
            case -7: set$nodeVPos((VPos) value); return;
            default: super.set$(varNum, value);
        }
    }

    /**
     * HBox takes no whole-sequence writes for its own slots, so every call is passed to Container.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
                                    default: super.seq$(varNum, value);
        }
    }

    /**
     * Sequence slots receive the changed range, while scalar properties use only the phase.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -13: invalidate$padding(phase); return;
            case -12: invalidate$spacing(phase); return;
            case -11: invalidate$fillHeight(phase); return;
            case -10: invalidate$hpos(phase); return;
            case -9: invalidate$vpos(phase); return;
            case -8: invalidate$nodeHPos(phase); return;
            case -7: invalidate$nodeVPos(phase); return;
            case -6: invalidate$_$w2(startPos, endPos, newLength, phase); return;
            case -1: invalidate$childBaselines(startPos, endPos, newLength, phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits and sets setBits in the slot's flag word, returning the new word; e.g. 65
     * with clearBits 7 and setBits 4 becomes 68.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -13: return VFLG$padding = (short) (VFLG$padding & ~clearBits | setBits);
            case -12: return VFLG$spacing = (short) (VFLG$spacing & ~clearBits | setBits);
            case -11: return VFLG$fillHeight = (short) (VFLG$fillHeight & ~clearBits | setBits);
            case -10: return VFLG$hpos = (short) (VFLG$hpos & ~clearBits | setBits);
            case -9: return VFLG$vpos = (short) (VFLG$vpos & ~clearBits | setBits);
            case -8: return VFLG$nodeHPos = (short) (VFLG$nodeHPos & ~clearBits | setBits);
            case -7: return VFLG$nodeVPos = (short) (VFLG$nodeVPos & ~clearBits | setBits);
            case -6: return VFLG$_$w2 = (short) (VFLG$_$w2 & ~clearBits | setBits);
            case -5: return VFLG$_$z2 = (short) (VFLG$_$z2 & ~clearBits | setBits);
            case -4: return VFLG$_$A2 = (short) (VFLG$_$A2 & ~clearBits | setBits);
            case -3: return VFLG$_$B2 = (short) (VFLG$_$B2 & ~clearBits | setBits);
            case -2: return VFLG$_$C2 = (short) (VFLG$_$C2 & ~clearBits | setBits);
            case -1: return VFLG$childBaselines = (short) (VFLG$childBaselines & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Runs initialize$(true) only after the dummy constructor has fixed the slot offsets.
     */
    public HBox() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$ so the VOFF$ offsets exist before any slot is touched.
     */
    public HBox(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Example: padding 5 on the left and 5 on the right, minimum areas 20 and 30 and spacing 4
     * give 10 + 54 = 64.
     */
    @Public
    public float getMinWidth() {
        return pad(true) + computeContentWidth(getMinAreaWidths());
    }

    /**
     * Vertical padding plus what computeMaxMinAreaHeight reports for the managed content with
     * nodeVPos.
     */
    @Public
    public float getMinHeight() {
        return pad(false) + computeMaxMinAreaHeight(get$managedContent(), get$nodeVPos());
    }

    /**
     * Computes and returns the preferred width of this HBox.
     *
     * @treatAsPrivate implementation detail
     */
    @Protected
    public float impl_computePrefWidth(float height) {
        // The height argument is ignored; only the preferred area widths, spacing and padding
        // count.
        return pad(true) + computeContentWidth(getPrefAreaWidths());
    }

    /**
     * Computes and returns the preferred height of this HBox.
     *
     * @treatAsPrivate implementation detail
     */
    @Protected
    public float impl_computePrefHeight(float width) {
        // The width argument is ignored; the row's height does not depend on how wide it is made.
        return pad(false) + computeContentHeight();
    }

    /**
     * Calculates minimum area width needed for each managed child.
     */
    @ScriptPrivate
    public Sequence<? extends Float> getMinAreaWidths() {
        // One entry per managed child in content order, so index i matches managedContent index i.
        final FloatArraySequence widths = new FloatArraySequence();
        final Sequence<? extends Node> content = get$managedContent();
        for (int i = 0; i < Sequences.size(content); i++) {
            final Node node = content.get(i);
            // a node that never shrinks keeps its preferred width
            widths.add(!Checks.equals(getNodeHShrink(node), Priority.NEVER) ? getNodeMinAreaWidth(node) : getNodePrefAreaWidth(node));
        }
        return widths;
    }

    /**
     * Calculates preferred area width needed for each managed child.
     */
    @ScriptPrivate
    public Sequence<? extends Float> getPrefAreaWidths() {
        final FloatArraySequence widths = new FloatArraySequence();
        final Sequence<? extends Node> content = get$managedContent();
        for (int i = 0; i < Sequences.size(content); i++) {
            widths.add(getNodePrefAreaWidth(content.get(i)));
        }
        return widths;
    }

    /**
     * Returns the content width for the given area widths.
     */
    @ScriptPrivate
    public float computeContentWidth(Sequence<? extends Float> areaWidths) {
        // the widths plus one spacing between each two: 20, 30 and 10 with spacing 5 give 70
        return SequenceUtils.sum(areaWidths) + Math.max(0, Sequences.size(get$managedContent()) - 1) * get$spacing();
    }

    /**
     * doLayout uses this as the row height whenever fillHeight is false.
     */
    @ScriptPrivate
    public float computeContentHeight() {
        return computeMaxPrefAreaHeight(get$managedContent(), get$nodeVPos());
    }

    /**
     * Positions and resizes each managed child in the hbox
     */
    @Protected
    public void doLayout() {
        // Inner size after padding: a 200 by 50 box with padding 5 all round lays out in 190 by
        // 40.
        final float width = get$width() - pad(true);
        final float height = get$height() - pad(false);
        // every pass starts from the preferred widths, so no growth or shrinkage accumulates
        $areaWidths = Sequences.set($areaWidths, getPrefAreaWidths());
        // With fillHeight every area is the full inner height; otherwise all areas share the
        // content's preferred height, and computeYOffset places that band using vpos.
        final float h = get$fillHeight() ? height : computeContentHeight();
        float w = computeContentWidth($areaWidths);
        // Example: an inner width of 190 with preferred areas 50 and 60 and spacing 10 gives w =
        // 120 and deltaW = 70 to hand out.
        final float deltaW = width - w;
        // spare space grows the nodes, missing space shrinks them: ALWAYS ones first, then SOMETIMES ones
        if (deltaW != 0) {
            final float remainingW = adjustAreaWidths(Priority.ALWAYS, deltaW);
            // w ends as the width actually used. If ALWAYS nodes take 40 of the 70 and SOMETIMES
            // nodes take 20 of the remaining 30, the second call returns 10 and w becomes 120 + 70
            // - 10 = 180.
            w += deltaW - adjustAreaWidths(Priority.SOMETIMES, remainingW);
        }
        float x = (get$padding() != null ? get$padding().get$left() : 0.0F) + computeXOffset(width, w, get$hpos());
        final float y = (get$padding() != null ? get$padding().get$top() : 0.0F) + computeYOffset(height, h, get$vpos());
        // One value from getMaxBaselineOffset is passed unchanged to every layoutNode call in the
        // loop.
        final float baseline = getMaxBaselineOffset(get$managedContent());
        final Sequence<? extends Node> content = get$managedContent();
        for (int i = 0; i < Sequences.size(content); i++) {
            final float areaWidth = $areaWidths.getAsFloat(i);
            layoutNode(content.get(i), x, y, areaWidth, h, baseline, false, get$fillHeight(), get$nodeHPos(), get$nodeVPos(), get$snapToPixel());
            // The next area starts after this one plus spacing; spacing added after the last child
            // is never used.
            x += areaWidth + get$spacing();
        }
    }

    /**
     * Needs $areaWidths to hold one width per managed child in content order, as doLayout sets it
     * up, because positions are found with indexOf on managedContent. The sign of
     * availContentWidth picks growing or shrinking. It returns the amount it could not place, the
     * whole amount if no node matches priority.
     */
    @ScriptPrivate
    public float adjustAreaWidths(Priority priority, float availContentWidth) {
        // the nodes that may grow (or shrink), how far each may go and how wide each is now
        final boolean shrink = availContentWidth < 0.0F;
        final Sequence<? extends Node> content = get$managedContent();
        final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
        for (int i = 0; i < Sequences.size(content); i++) {
            final Node node = content.get(i);
            // In shrink mode only nodes whose hshrink equals priority take part; in grow mode only
            // those whose hgrow does.
            if (Checks.equals(shrink ? getNodeHShrink(node) : getNodeHGrow(node), priority)) {
                nodes.add(node);
            }
        }
        float widthToAdjust = availContentWidth;
        final java.util.ArrayList<Node> open = new java.util.ArrayList<Node>();
        for (int i = 0; i < nodes.size(); i++) {
            open.add(nodes.get(i));
        }
        // the rest is shared evenly among the nodes still able to change; one that takes less than its
        // share has reached its limit and drops out
        while (Math.abs(widthToAdjust) > 1 && !open.isEmpty()) {
            // Example: 70 to give to A with 20 of room and B with 100: share 35, A takes 20 and
            // drops out, B takes 35. B alone then gets the remaining 15, and 0 is returned.
            final float share = widthToAdjust / open.size();
            // Iterates over a copy because nodes leave open inside the loop.
            for (Node node : new java.util.ArrayList<Node>(open)) {
                final int index = javafx.util.Sequences.indexOf(content, node);
                // Room toward the node's limit: the min width when shrinking, making room
                // negative, and the max width when growing.
                final float room = (shrink ? getNodeMinAreaWidth(node) : getNodeMaxAreaWidth(node)) - $areaWidths.getAsFloat(index);
                final float giveTake = Math.abs(room) <= Math.abs(share) ? room : share;
                $areaWidths = Sequences.set($areaWidths, $areaWidths.getAsFloat(index) + giveTake, index);
                widthToAdjust -= giveTake;
                // A node that took its full share stays open even when now at its limit; next
                // round it takes 0 and then drops out.
                if (Math.abs(giveTake) < Math.abs(share)) {
                    open.remove(node);
                }
            }
        }
        return widthToAdjust;
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    /**
     * Four keys are handled here, with the value cast to the property's type; true means handled,
     * and any other key gets Container's answer.
     */
    @Public
    public boolean impl_cssSet(String key, Object value) {
        if (Checks.equals(key, "-fx-hpos")) {
            set$hpos((HPos) value);
        } else if (Checks.equals(key, "-fx-vpos")) {
            set$vpos((VPos) value);
        } else if (Checks.equals(key, "-fx-node-vpos")) {
            set$nodeVPos((VPos) value);
        } else if (Checks.equals(key, "-fx-spacing")) {
            set$spacing(Util.objectToFloat(value));
        } else {
            return super.impl_cssSet(key, value);
        }
        return true;
    }

    @Public
    public boolean impl_cssSettable(String key) {
        // Maps the key to its slot. Unknown keys go to Container, and known ones are settable
        // unless Builtins.isReadOnly reports the slot read-only.
        final int varNum = Checks.equals(key, "-fx-hpos") ? VOFF$hpos : Checks.equals(key, "-fx-vpos") ? VOFF$vpos
                : Checks.equals(key, "-fx-node-vpos") ? VOFF$nodeVPos : Checks.equals(key, "-fx-spacing") ? VOFF$spacing : -1;
        return varNum < 0 ? super.impl_cssSettable(key) : !Builtins.isReadOnly(this, varNum);
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int position) {
        return $impl_CSS_KEYS.get(position);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Notifies only when the script flag has bit 0x10; it starts at 129, which lacks that bit.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        if ((HBox$Script.VFLG$impl_CSS_KEYS & 0x10) == 0x10) {
            $script$javafx$scene$layout$HBox$.notifyDependents$(HBox$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    // gives the bound-for helper access to the childBaselines helper
    static BoundForOverSingleton access$000(HBox hbox) {
        return hbox.$helper$childBaselines;
    }

    /**
     * Script-level object owning the static impl_CSS_KEYS slot. Its dispatch methods route that
     * one slot to HBox's static accessors and field, and pass every other slot to FXBase.
     */
    @Static
    @Public
    public static class HBox$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;
        static Class class$0;
        static Class class$1;
        static Class class$2;

        /**
         * Adds exactly one slot, impl_CSS_KEYS, after FXBase's.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8) && varNum == VOFF$impl_CSS_KEYS) {
                // Container's keys, then the row's own with the defaults HBox applies
                final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(5, TypeInfo.<Key>getTypeInfo());
                keys.add(Container.get$impl_CSS_KEYS());
                keys.add(Key.createKey("-fx-hpos", Type.ENUM(HPos.class), HPos.LEFT));
                keys.add(Key.createKey("-fx-vpos", Type.ENUM(VPos.class), VPos.TOP));
                keys.add(Key.createKey("-fx-node-vpos", Type.ENUM(VPos.class), VPos.TOP));
                // The defaults match what HBox.applyDefaults$ sets for hpos, vpos and nodeVPos;
                // spacing defaults to 0.
                keys.add(Key.createKey("-fx-spacing", Type.get$SIZE(), new Float(0.0F)));
                // Written through Sequences.set on this script's slot, which seq$ maps onto
                // HBox.$impl_CSS_KEYS.
                Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                return;
            }
            super.applyDefaults$(varNum);
        }

        public Object get$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? HBox.get$impl_CSS_KEYS() : super.get$(varNum);
        }

        public Object elem$(int varNum, int position) {
            return varNum == VOFF$impl_CSS_KEYS ? HBox.elem$impl_CSS_KEYS(position) : super.elem$(varNum, position);
        }

        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? HBox.size$impl_CSS_KEYS() : super.size$(varNum);
        }

        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                // Unchecked cast; the value is stored as given, without copying.
                HBox.$impl_CSS_KEYS = (Sequence<? extends Key>) value;
                return;
            }
            super.seq$(varNum, value);
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                HBox.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
                return;
            }
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }

        /**
         * Calls VCNT$ so VOFF$impl_CSS_KEYS is assigned before the static initializer uses it.
         */
        public HBox$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
