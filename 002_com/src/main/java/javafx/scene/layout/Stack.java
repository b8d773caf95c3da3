/*
 * Lays every managed content node over one shared area, the container size minus padding, aligned
 * by nodeHPos and nodeVPos, and reports minimum and preferred sizes as padding plus a content
 * measure from Container helpers. padding, nodeHPos and nodeVPos each keep a flag word and share
 * one setter and invalidation protocol, and every accepted change requests layout. Slot numbers
 * follow Container's and are assigned lazily, and the generic accessors dispatch on varNum minus
 * the slot count. The static CSS key list lives with the nested Stack$Script object, and
 * impl_cssSet maps CSS property names onto the setters.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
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

/**
 * Lays out each of its managed {@code content} {@link javafx.scene.Node}s over
 * the whole area inside {@code padding}, aligned by {@code nodeHPos} and
 * {@code nodeVPos}.
 */
@Public public class Stack extends Container implements FXObject {
    /**
     * -1 marks slot numbers as not yet assigned; VCNT$() fills them on its first call, which every
     * constructor makes.
     */
    private static int VCNT$ = -1;
    public static int VOFF$padding;
    public static int VOFF$nodeHPos;
    public static int VOFF$nodeVPos;
    
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // If Container.VCNT$() returns 10, the count is 13 and padding, nodeHPos and nodeVPos
            // get slots 10, 11 and 12, which the dispatch methods see as varNum - VCNT$ equal to
            // -3, -2 and -1.
            VCNT$ = Container.VCNT$() + 3;
            VOFF$padding = VCNT$ - 3;
            VOFF$nodeHPos = VCNT$ - 2;
            VOFF$nodeVPos = VCNT$ - 1;
        }
        return VCNT$;
    }
    
    public int count$() {
        return VCNT$();
    }
    
    /**
     * Initial flags 65 are 0x40 plus a low state of 1; the low three bits (mask 7) hold the
     * invalidation state, 0x10 once set lets the setter skip an unchanged value, and 0x200 sends
     * setters through restrictSet$ first.
     */
    public short VFLG$padding = 65;
    @Public @SourceName("padding")
    public Insets $padding;
    public Insets get$padding() {
        return $padding;
    }
    
    public Insets set$padding(final Insets padding) {
        if ((VFLG$padding & 0x200) != 0) restrictSet$(VFLG$padding);
        Insets $oldValue$padding = $padding;
        short $flags$padding = VFLG$padding;
        VFLG$padding |= 0x18;
        // The update runs when the new value is a different reference, or when 0x10 was clear
        // before this call, so the first set fires onReplace even for an equal value.
        if ($oldValue$padding != padding || ($flags$padding & 0x10) == 0) {
            // Invalidation runs twice around the store, with phase 97 before and 94 after; the low
            // state bits move from 1 to 6 to 5 and are reset to 1 at the end.
            invalidate$padding(97);
            $padding = padding;
            invalidate$padding(94);
            onReplace$padding($oldValue$padding, padding);
        }
        VFLG$padding = (short) ((VFLG$padding & ~7) | 1);
        return $padding;
    }
    
    public void invalidate$padding(int phase$) {
        final int lb$nineInt = VFLG$padding & 7;
        // A phase is accepted only if it contains every current state bit: with state 1, phase 97
        // passes; with state 6, 94 passes (94 & 6 = 6) but 97 does not (97 & 6 = 0), so a repeated
        // early phase is ignored.
        if ((lb$nineInt & phase$) == lb$nineInt) {
            // The new state is the phase's upper bits: 97 >> 4 = 6 and 94 >> 4 = 5.
            VFLG$padding = (short) ((VFLG$padding & ~7) | (phase$ >> 4));
            // Removes bits 0x22 before notifying: 97 becomes 65 and 94 becomes 92, so only the
            // later phase carries bit 8.
            final int deps$ = phase$ & ~34;
            notifyDependents$(VOFF$padding, deps$);
            if ((deps$ & 8) == 8) {
                if ((VFLG$padding & 0x40) == 64) {
                    // With bit 8 in the phase and 0x40 in the flags, the value is read again and
                    // the result dropped.
                    get$padding();
                }
            }
        }
    }
    
    /**
     * Padding moves and resizes the content area, so each accepted change requests a new layout.
     */
    public void onReplace$padding(final Insets oldPadding, final Insets newPadding) {
        requestLayout();
    }
    
    public short VFLG$nodeHPos = 65;
    @Public @SourceName("nodeHPos")
    public HPos $nodeHPos;
    public HPos get$nodeHPos() {
        return $nodeHPos;
    }
    
    /**
     * Same protocol as set$padding, applied to nodeHPos.
     */
    public HPos set$nodeHPos(final HPos nodeHPos) {
        if ((VFLG$nodeHPos & 0x200) != 0) restrictSet$(VFLG$nodeHPos);
        HPos $oldValue$nodeHPos = $nodeHPos;
        short $flags$nodeHPos = VFLG$nodeHPos;
        VFLG$nodeHPos |= 0x18;
        if ($oldValue$nodeHPos != nodeHPos || ($flags$nodeHPos & 0x10) == 0) {
            invalidate$nodeHPos(97);
            $nodeHPos = nodeHPos;
            invalidate$nodeHPos(94);
            onReplace$nodeHPos($oldValue$nodeHPos, nodeHPos);
        }
        VFLG$nodeHPos = (short) ((VFLG$nodeHPos & ~7) | 1);
        return $nodeHPos;
    }
    
    /**
     * Same phase test and state update as invalidate$padding.
     */
    public void invalidate$nodeHPos(int phase$) {
        final int lb$nineInt = VFLG$nodeHPos & 7;
        if ((lb$nineInt & phase$) == lb$nineInt) {
            VFLG$nodeHPos = (short) ((VFLG$nodeHPos & ~7) | (phase$ >> 4));
            final int deps$ = phase$ & ~34;
            notifyDependents$(VOFF$nodeHPos, deps$);
            if ((deps$ & 8) == 8) {
                if ((VFLG$nodeHPos & 0x40) == 64) {
                    get$nodeHPos();
                }
            }
        }
    }
    
    public void onReplace$nodeHPos(final HPos oldNodeHPos, final HPos newNodeHPos) {
        requestLayout();
    }
    
    public short VFLG$nodeVPos = 65;
    @Public @SourceName("nodeVPos")
    public VPos $nodeVPos;
    public VPos get$nodeVPos() {
        return $nodeVPos;
    }
    
    /**
     * Same protocol as set$padding, applied to nodeVPos.
     */
    public VPos set$nodeVPos(final VPos nodeVPos) {
        if ((VFLG$nodeVPos & 0x200) != 0) restrictSet$(VFLG$nodeVPos);
        VPos $oldValue$nodeVPos = $nodeVPos;
        short $flags$nodeVPos = VFLG$nodeVPos;
        VFLG$nodeVPos |= 0x18;
        if ($oldValue$nodeVPos != nodeVPos || ($flags$nodeVPos & 0x10) == 0) {
            invalidate$nodeVPos(97);
            $nodeVPos = nodeVPos;
            invalidate$nodeVPos(94);
            onReplace$nodeVPos($oldValue$nodeVPos, nodeVPos);
        }
        VFLG$nodeVPos = (short) ((VFLG$nodeVPos & ~7) | 1);
        return $nodeVPos;
    }
    
    public void invalidate$nodeVPos(int phase$) {
        final int lb$nineInt = VFLG$nodeVPos & 7;
        if ((lb$nineInt & phase$) == lb$nineInt) {
            VFLG$nodeVPos = (short) ((VFLG$nodeVPos & ~7) | (phase$ >> 4));
            final int deps$ = phase$ & ~34;
            notifyDependents$(VOFF$nodeVPos, deps$);
            if ((deps$ & 8) == 8) {
                if ((VFLG$nodeVPos & 0x40) == 64) {
                    get$nodeVPos();
                }
            }
        }
    }
    
    public void onReplace$nodeVPos(final VPos oldNodeVPos, final VPos newNodeVPos) {
        requestLayout();
    }
    
    public void applyDefaults$(int varNum) {
        // Subtracting the slot count maps the three own slots to -3, -2 and -1; this reads the
        // static field directly, which is why the constructor calls VCNT$() first.
        if (varTestBits$(varNum, 56, 8)) switch (varNum - VCNT$) {
            case -3:
                // padding gets no default value: its flags go from 65 to 81 by clearing 0x18 and
                // setting 0x10, and onReplace runs with the current value as both old and new, so
                // a layout request is still made.
                VFLG$padding = (short) ((VFLG$padding & ~0x18) | 0x10);
                onReplace$padding($padding, $padding);
                return;
            case -2:
                {
                    // Both alignments default to CENTER through the full setter, so dependents are
                    // notified and layout is requested.
                    set$nodeHPos(javafx.geometry.HPos.CENTER);
                    break;
                }
            case -1:
                {
                    set$nodeVPos(javafx.geometry.VPos.CENTER);
                    break;
                }
            default:
                super.applyDefaults$(varNum);
        }
    }
    
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return get$padding();
            case -2:
                return get$nodeHPos();
            case -1:
                return get$nodeVPos();
            default:
                return super.get$(varNum);
        }
    }
    
    public void set$(int varNum, Object mixedValue) {
        switch (varNum - VCNT$) {
            case -3:
                // The cast throws ClassCastException when the value has the wrong type.
                set$padding(((Insets)mixedValue));
                return;
            case -2:
                set$nodeHPos(((HPos)mixedValue));
                return;
            case -1:
                set$nodeVPos(((VPos)mixedValue));
                return;
            default:
                super.set$(varNum, mixedValue);
        }
    }
    
    public void invalidate$(int varNum, int viOff, int animPos, int phase$, int voff) {
        switch (varNum - VCNT$) {
            case -3:
                // The voff argument, not phase$, is what reaches the property as its phase.
                invalidate$padding(voff);
                return;
            case -2:
                invalidate$nodeHPos(voff);
                return;
            case -1:
                invalidate$nodeVPos(voff);
                return;
            default:
                super.invalidate$(varNum, viOff, animPos, phase$, voff);
        }
    }
    
    public int varChangeBits$(int varNum, int flagNum, int bits) {
        switch (varNum - VCNT$) {
            case -3:
                // Clears flagNum's bits and sets bits; from 65, flagNum 0x40 with bits 0 gives 1.
                return VFLG$padding = (short) ((VFLG$padding & ~flagNum) | bits);
            case -2:
                return VFLG$nodeHPos = (short) ((VFLG$nodeHPos & ~flagNum) | bits);
            case -1:
                return VFLG$nodeVPos = (short) ((VFLG$nodeVPos & ~flagNum) | bits);
            default:
                return super.varChangeBits$(varNum, flagNum, bits);
        }
    }
    
    public Stack() {
        this(false);
        // Builds without initialization, then initializes once the object is fully constructed.
        initialize$(true);
    }
    
    public Stack(boolean initialize) {
        super(initialize);
        // Assigns slot numbers before any dispatch method reads VCNT$.
        VCNT$();
    }
    
    @Public public float getMinWidth() {
        final javafx.scene.layout.Stack Stack_this = ((javafx.scene.layout.Stack) Stack.this);
        // Padding sides count as 0 when padding is null; with left 5, right 5 and a
        // Container.computeMaxMinAreaWidth result of 100, the minimum width is 110.
        return (((Stack.this.get$padding() != null) ? Stack.this.get$padding().get$left() : 0.0F)) + (javafx.scene.layout.Container.computeMaxMinAreaWidth(Stack.this.get$managedContent(), Stack.this.get$nodeHPos())) + (((Stack.this.get$padding() != null) ? Stack.this.get$padding().get$right() : 0.0F));
    }
    
    @Public public float getMinHeight() {
        final javafx.scene.layout.Stack Stack_this = ((javafx.scene.layout.Stack) Stack.this);
        // Same sum vertically: top padding, plus computeMaxMinAreaHeight for nodeVPos, plus bottom
        // padding.
        return (((Stack.this.get$padding() != null) ? Stack.this.get$padding().get$top() : 0.0F)) + (javafx.scene.layout.Container.computeMaxMinAreaHeight(Stack.this.get$managedContent(), Stack.this.get$nodeVPos())) + (((Stack.this.get$padding() != null) ? Stack.this.get$padding().get$bottom() : 0.0F));
    }
    
    @Protected public float impl_computePrefWidth(float w) {
        final javafx.scene.layout.Stack Stack_this = ((javafx.scene.layout.Stack) Stack.this);
        // Preferred width is the same padding sum around computeMaxPrefAreaWidth.
        return (((Stack.this.get$padding() != null) ? Stack.this.get$padding().get$left() : 0.0F)) + (javafx.scene.layout.Container.computeMaxPrefAreaWidth(Stack.this.get$managedContent(), Stack.this.get$nodeHPos())) + (((Stack.this.get$padding() != null) ? Stack.this.get$padding().get$right() : 0.0F));
    }
    
    @Protected public float impl_computePrefHeight(float w) {
        final javafx.scene.layout.Stack Stack_this = ((javafx.scene.layout.Stack) Stack.this);
        return (((Stack.this.get$padding() != null) ? Stack.this.get$padding().get$top() : 0.0F)) + (javafx.scene.layout.Container.computeMaxPrefAreaHeight(Stack.this.get$managedContent(), Stack.this.get$nodeVPos())) + (((Stack.this.get$padding() != null) ? Stack.this.get$padding().get$bottom() : 0.0F));
    }
    
    @Protected public void doLayout() {
        final javafx.scene.layout.Stack Stack_this = ((javafx.scene.layout.Stack) Stack.this);
        float baseline;
        // For BASELINE alignment all nodes share the baseline from Container.getMaxBaselineOffset
        // over the managed content; otherwise it is half the layout height, 50 for a height of
        // 100, and 0 when layoutBounds is null.
        if (Checks.equals(Stack.this.get$nodeVPos(), (VPos.BASELINE))) {
            baseline = Container.getMaxBaselineOffset(Stack.this.get$managedContent());
        } else {
            baseline = (Stack.this.get$layoutBounds() != null ? Stack.this.get$layoutBounds().get$height() : 0.0F) / 2.0F;
        }
        final Sequence<? extends javafx.scene.Node> lb$seq = Stack.this.get$managedContent();
        for (int lbInd$ = 0, lbLen$ = Sequences.size(lb$seq); lbInd$ < lbLen$; lbInd$++) {
            final javafx.scene.Node node = lb$seq.get(lbInd$);
            // Every node gets the same area: with width 200, height 100 and padding 10 on each
            // side, it starts at (10, 10) and measures 180 by 80.
            Container.layoutNode(node, (Stack.this.get$padding() != null ? Stack.this.get$padding().get$left() : 0.0F), (Stack.this.get$padding() != null ? Stack.this.get$padding().get$top() : 0.0F), (Stack.this.get$width() - (Stack.this.get$padding() != null ? Stack.this.get$padding().get$left() : 0.0F) - (Stack.this.get$padding() != null ? Stack.this.get$padding().get$right() : 0.0F)), (Stack.this.get$height() - (Stack.this.get$padding() != null ? Stack.this.get$padding().get$top() : 0.0F) - (Stack.this.get$padding() != null ? Stack.this.get$padding().get$bottom() : 0.0F)), baseline, false, false, Stack.this.get$nodeHPos(), Stack.this.get$nodeVPos(), Stack.this.get$snapToPixel());
        }
    }
    
    @Public public Sequence<? extends Key> impl_cssKeys() {
        final javafx.scene.layout.Stack Stack_this = ((javafx.scene.layout.Stack) Stack.this);
        // Every Stack returns the one shared static key list.
        return get$impl_CSS_KEYS();
    }
    
    @Public public boolean impl_cssSet(String property, Object value) {
        final javafx.scene.layout.Stack Stack_this = ((javafx.scene.layout.Stack) Stack.this);
        // Each known name casts the value to the property's type, calls its setter and reports
        // true; other names go to Container, whose result is returned.
        if (Checks.equals(property, ("-fx-padding"))) {
            set$padding((Insets) value);
        } else {
            if (Checks.equals(property, ("-fx-node-hpos"))) {
                set$nodeHPos((HPos) value);
            } else {
                if (Checks.equals(property, ("-fx-node-vpos"))) {
                    set$nodeVPos(((VPos) value));
                } else {
                    return super.impl_cssSet(property, value);
                }
            }
        }
        return true;
    }
    
    @Public public boolean impl_cssSettable(String property) {
        final javafx.scene.layout.Stack Stack_this = ((javafx.scene.layout.Stack) Stack.this);
        if (Checks.equals(property, ("-fx-padding"))) {
            // A property is settable from CSS unless Builtins reports its slot read-only.
            return !Builtins.isReadOnly(Stack.this, VOFF$padding);
        } else if (Checks.equals(property, ("-fx-node-hpos"))) {
            return !Builtins.isReadOnly(Stack.this, VOFF$nodeHPos);
        } else if (Checks.equals(property, ("-fx-node-vpos"))) {
            return !Builtins.isReadOnly(Stack.this, VOFF$nodeVPos);
        } else return super.impl_cssSettable(property);
    }
    
    @Public @Static @Def @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // The getter tries to fill the list only while it is still that empty instance and flag
        // bit 256 is set; the initial flags 129 lack that bit.
        if (Stack.$impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (Stack$Script.VFLG$impl_CSS_KEYS & 256) == 256) {
            Stack.size$impl_CSS_KEYS();
            if (Stack.$impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                // If still empty, it is replaced by a SequenceRef on the script object's slot, so
                // later reads go through that object.
                Stack.$impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$javafx$scene$layout$Stack$, Stack$Script.VOFF$impl_CSS_KEYS);
            }
        }
        return $impl_CSS_KEYS;
    }
    public static Key elem$impl_CSS_KEYS(final int pos$) {
        // Reads the field directly, without the getter's lazy replacement.
        return Stack.$impl_CSS_KEYS.get(pos$);
    }
    public static int size$impl_CSS_KEYS() {
        return Stack.$impl_CSS_KEYS.size();
    }
    public static void invalidate$impl_CSS_KEYS(int viOff, int animPos, int phase$, int voff) {
        // Nothing happens unless flag bit 16 is set.
        if ((Stack$Script.VFLG$impl_CSS_KEYS & 16) == 16) {
            $script$javafx$scene$layout$Stack$.notifyDependents$(Stack$Script.VOFF$impl_CSS_KEYS, viOff, animPos, phase$, voff);
            // onReplace runs only for a phase with bit 8, a non-negative viOff, and both 0x08 and
            // 0x10 in the flags.
            if ((voff & 8) == 8 && viOff >= 0) {
                if ((Stack$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS(viOff, animPos, phase$);
                }
            }
        }
    }
    public static void onReplace$impl_CSS_KEYS(final int viOff, final int animPos, final int length) {
    }
    
    /**
     * Holds the script-level state shared by all Stack instances, here only the CSS key list, with
     * the same slot dispatch as Stack.
     */
    @Static @Public public static class Stack$Script extends FXBase implements FXObject {
    
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // The single slot sits at count minus 1, matching case -1 in each dispatch method.
                VCNT$ = Container.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }
        
        public int count$() {
            return VCNT$();
        }
        
        /**
         * 129 is 0x80 plus a low state of 1; bits 0x10 and 256 start clear.
         */
        public static short VFLG$impl_CSS_KEYS = 129;
        
        public void applyDefaults$(int varNum) {
            try {
                if (varTestBits$(varNum, 56, 8)) switch (varNum - VCNT$) {
                    case -1: {
                            // Builds the list in order: Container's keys, then -fx-node-hpos and
                            // -fx-node-vpos as enum keys defaulting to CENTER, then -fx-padding as
                            // an Insets key with a null default.
                            ObjectArraySequence<Key> js = new ObjectArraySequence<Key>(4, TypeInfo.getTypeInfo());
                            js.add(Container.get$impl_CSS_KEYS());
                            // The HPos and VPos Class objects are loaded on first use and cached
                            // in hposClass and vposClass.
                            js.add((Key) Key.createKey(("-fx-node-hpos"), Type.ENUM(((hposClass == null) ? ((hposClass = Class.forName("javafx.geometry.HPos"))) : hposClass)), (HPos) HPos.CENTER));
                            js.add((Key) Key.createKey(("-fx-node-vpos"), Type.ENUM(((vposClass == null) ? ((vposClass = Class.forName("javafx.geometry.VPos"))) : vposClass)), (VPos) VPos.CENTER));
                            js.add((Key) Key.createKey(("-fx-padding"), Type.get$INSETS(), (Insets) null));
                            // Stores through Sequences.set on this object's slot; seq$ below
                            // writes such values into Stack.$impl_CSS_KEYS.
                            Sequences.set(this, VOFF$impl_CSS_KEYS, (Sequence<Key>) js);
                            break;
                        }
                    default:
                        super.applyDefaults$(varNum);
                }
            } catch (Throwable undeclared$) {
                // Class.forName may throw a checked exception, which leaves here unchecked through
                // rethrow$.
                throw rethrow$(undeclared$);
            }
        }
        
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return javafx.scene.layout.Stack.get$impl_CSS_KEYS();
                default:
                    return super.get$(varNum);
            }
        }
        
        public Object elem$(int varNum, int pos$) {
            switch (varNum - VCNT$) {
                case -1:
                    return javafx.scene.layout.Stack.elem$impl_CSS_KEYS(pos$);
                default:
                    return super.elem$(varNum, pos$);
            }
        }
        
        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return javafx.scene.layout.Stack.size$impl_CSS_KEYS();
                default:
                    return super.size$(varNum);
            }
        }
        
        public void seq$(int varNum, Object mixedValue) {
            switch (varNum - VCNT$) {
                case -1:
                    // The script object keeps no copy; the sequence lives in Stack's static field.
                    javafx.scene.layout.Stack.$impl_CSS_KEYS = (Sequence <? extends Key>) (Sequence)mixedValue;
                    return;
                default:
                    super.seq$(varNum, mixedValue);
            }
        }
        
        public void invalidate$(int varNum, int viOff, int animPos, int phase$, int voff) {
            switch (varNum - VCNT$) {
                case -1:
                    javafx.scene.layout.Stack.invalidate$impl_CSS_KEYS(viOff, animPos, phase$, voff);
                    return;
                default:
                    super.invalidate$(varNum, viOff, animPos, phase$, voff);
            }
        }
        
        public int varChangeBits$(int varNum, int flagNum, int bits) {
            switch (varNum - VCNT$) {
                case -1:
                    return VFLG$impl_CSS_KEYS = (short) ((VFLG$impl_CSS_KEYS & ~flagNum) | bits);
                default:
                    return super.varChangeBits$(varNum, flagNum, bits);
            }
        }
        
        public  Stack$Script(boolean initialize) {
            super(initialize);
            VCNT$();
        }
        
        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
        
        static Class hposClass;
        static Class vposClass;
    }
    
    /**
     * One script object per class load, shared by all Stack instances.
     */
    public static Stack$Script $script$javafx$scene$layout$Stack$ = new Stack$Script(false);
    static {
        // Initialized and given its defaults in the static initializer, so the key list is built
        // when the class is initialized, before any instance exists.
        $script$javafx$scene$layout$Stack$.initialize$(false);
        $script$javafx$scene$layout$Stack$.applyDefaults$();
    }
}
