/*
 * Implements a separator control with three instance variables: vertical, which defaults to false,
 * and hpos and vpos, which default to CENTER. Each variable has a storage field, a VFLG$ flag word
 * and a VOFF$ slot number placed after the slots that Control reports. The generic get$, set$,
 * invalidate$ and varChangeBits$ methods route a slot number to the matching per-variable method,
 * and any other slot goes to the superclass. Setters run invalidate twice around the store and
 * then call onReplace. A nested script object lazily holds the shared sequence of CSS keys, and
 * impl_cssSet maps -fx-hpos and -fx-vpos onto the setters.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;

@Public
public class Separator extends Control implements FXObject {
    /**
     * -1 means the slot count has not been computed yet. VCNT$() fills it in on its first call.
     */
    private static int VCNT$ = -1;
    public static int VOFF$vertical;
    public static int VOFF$hpos;
    public static int VOFF$vpos;
    /**
     * The initial flag value 65 is 64|1. Bit 64 is the bit that makes invalidate$vertical re-read
     * the value; hpos and vpos start at 1 and lack it.
     */
    public short VFLG$vertical = 65;
    public short VFLG$hpos = 1;
    public short VFLG$vpos = 1;
    @Public
    @SourceName("vertical")
    public boolean $vertical;
    @Public
    @SourceName("hpos")
    public HPos $hpos;
    @Public
    @SourceName("vpos")
    public VPos $vpos;

    /**
     * Starts as the shared empty sequence. Separator$Script.applyDefaults$ replaces it with the
     * real key list, and get$impl_CSS_KEYS may wrap it in a SequenceRef.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Declared before the static initializer, so it already exists when that block calls
     * initialize$ and applyDefaults$ on it.
     */
    public static Separator$Script $script$javafx$scene$control$Separator$ = new Separator$Script(false);

    public static int VCNT$() {
        // The three new slots are the last three after Control's slots. If Control reports N, then
        // vertical is N, hpos is N+1, vpos is N+2 and VCNT$ is N+3, so VOFF - VCNT$ gives -3, -2
        // and -1 in the switch statements.
        if (VCNT$ == -1) {
            int $count = VCNT$ = Control.VCNT$() + 3;
            VOFF$vertical = $count - 3;
            VOFF$hpos = $count - 2;
            VOFF$vpos = $count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    static {
        // Running the script object's defaults during class initialization builds the CSS key
        // sequence before any instance uses it.
        $script$javafx$scene$control$Separator$.initialize$(false);
        $script$javafx$scene$control$Separator$.applyDefaults$();
    }

    /**
     * Holds the script-level variable impl_CSS_KEYS.
     */
    @Static
    @Public
    public static class Separator$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;
        static Class hposClass;
        static Class vposClass;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // The single script slot is numbered from Control's count, and VOFF$impl_CSS_KEYS
                // - VCNT$ is -1, which is the only case the switches below handle.
                VOFF$impl_CSS_KEYS = (VCNT$ = Control.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        @Override
        public void applyDefaults$(final int VOFF$param) {
            try {
                // A default is applied only when varTestBits$ accepts this slot for mask 56 and
                // value 8; otherwise nothing is set.
                if (varTestBits$(VOFF$param, 56, 8)) {
                    switch (VOFF$param - VCNT$) {
                        case -1:
                            {
                                int offset = VOFF$impl_CSS_KEYS;
                                // The list holds Node's keys first, then enum-typed -fx-hpos and
                                // -fx-vpos keys that both default to CENTER. The HPos and VPos
                                // Class objects are resolved once and cached.
                                ObjectArraySequence keys = new ObjectArraySequence<>(3, TypeInfo.getTypeInfo());
                                keys.add(Node.get$impl_CSS_KEYS());
                                Class hposType = hposClass;
                                if (hposType == null) {
                                    hposType = Class.forName("javafx.geometry.HPos");
                                    hposClass = hposType;
                                }
                                keys.add(Key.createKey("-fx-hpos", Type.ENUM(hposType), HPos.CENTER));
                                Class vposType = vposClass;
                                if (vposType == null) {
                                    vposType = Class.forName("javafx.geometry.VPos");
                                    vposClass = vposType;
                                }
                                keys.add(Key.createKey("-fx-vpos", Type.ENUM(vposType), VPos.CENTER));
                                // The finished list is stored through Sequences.set, so the change
                                // is reported through the script object's sequence hooks (seq$,
                                // invalidate$) rather than written to the field directly.
                                Sequences.set(this, offset, keys);
                                return ;
                            }
                        default:
                            super.applyDefaults$(VOFF$param);
                            break;
                    }
                }
            } catch (Throwable $raise) {
                // Exceptions from Class.forName or key creation are thrown on unwrapped.
                throw rethrow($raise);
            }
        }

        @Override
        public Object get$(int VOFF$param) {
            switch (VOFF$param - VCNT$) {
                case -1:
                    return Separator.get$impl_CSS_KEYS();
                default:
                    return super.get$(VOFF$param);
            }
        }

        @Override
        public Object elem$(int VOFF$param, int idx$) {
            switch (VOFF$param - VCNT$) {
                case -1:
                    return Separator.elem$impl_CSS_KEYS(idx$);
                default:
                    return super.elem$(VOFF$param, idx$);
            }
        }

        @Override
        public int size$(int VOFF$param) {
            switch (VOFF$param - VCNT$) {
                case -1:
                    return Separator.size$impl_CSS_KEYS();
                default:
                    return super.size$(VOFF$param);
            }
        }

        @Override
        public void seq$(int VOFF$param, Object seq$) {
            switch (VOFF$param - VCNT$) {
                case -1:
                    // The static field is replaced directly, with no invalidation here.
                    Separator.$impl_CSS_KEYS = (Sequence)seq$;
                    return ;
                default:
                    super.seq$(VOFF$param, seq$);
                    return ;
            }
        }

        @Override
        public void invalidate$(int VOFF$param, int startPos, int endPos, int newLength, int phase$) {
            switch (VOFF$param - VCNT$) {
                case -1:
                    Separator.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase$);
                    return ;
                default:
                    super.invalidate$(VOFF$param, startPos, endPos, newLength, phase$);
                    return ;
            }
        }

        @Override
        public int varChangeBits$(final int VOFF$param, final int varNum, final int phase) {
            switch (VOFF$param - VCNT$) {
                // Clears the varNum bits and then ORs in phase. For example, flags 129 with varNum
                // 1 and phase 16 become 144, which is stored and returned.
                case -1: return VFLG$impl_CSS_KEYS = (short)(VFLG$impl_CSS_KEYS&~varNum | phase);
                default: return super.varChangeBits$(VOFF$param, varNum, phase);
            }
        }

        public Separator$Script(final boolean init$Dummy) {
            // VCNT$() is called so the script slot offset is fixed before the object is used.
            super(init$Dummy);
            VCNT$();
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
            throw (T) ex;
        }
    }

    public boolean get$vertical() {
        return this.$vertical;
    }

    public boolean set$vertical(boolean vertical$new) {
        // When bit 512 is set on the flags, restrictSet$ is consulted before anything changes.
        if ((VFLG$vertical&512) != 0) {
            restrictSet$(VFLG$vertical);
        }
        boolean $old$vertical = $vertical;
        short $flags$vertical = VFLG$vertical;
        // Bits 8 and 16 are set before the comparison, but the old flags are kept. If bit 16 was
        // clear, as it is on first assignment, the update runs even when the value is unchanged.
        VFLG$vertical |= 24;
        if ($old$vertical != vertical$new || ($flags$vertical&16) == 0) {
            // The invalidation is in two phases: 97 before the store and 94 after it. Dependents
            // are told before and after the value changes, and onReplace runs last.
            invalidate$vertical(97);
            $vertical = vertical$new;
            invalidate$vertical(94);
            onReplace$vertical($old$vertical, vertical$new);
        }
        // The low three bits are reset to 1 so the next set starts from the state that phase 97
        // accepts.
        VFLG$vertical = (short)(VFLG$vertical&~7 | 1);
        return this.$vertical;
    }

    public void invalidate$vertical(int phase$) {
    int varBits$ = VFLG$vertical & 7;
    // The update proceeds only when every state bit (flags & 7) is also present in phase. Tracing
    // one set: state 1 passes 97 and becomes 97>>4 = 6; then 6 passes 94 and becomes 94>>4 = 5.
    if ((varBits$ & phase$) == varBits$) {
        VFLG$vertical = (short)(VFLG$vertical&~7 | phase$>>4);
        // Bits 2 and 32 are removed before notifying, so dependents receive 65 for phase 97 and 92
        // for phase 94.
        phase$ &= ~34;
        notifyDependents$(VOFF$vertical, phase$);
        // Phase 92 carries bit 8, and vertical keeps bit 64 from its initial flags, so the second
        // invalidation re-reads the value through get$vertical.
        if ((phase$ & 8) == 8 && (VFLG$vertical&64) == 64) {
                get$vertical();
        }
    }
   }

    public void onReplace$vertical(boolean oldValue, boolean newValue) {
        // Both pseudo-classes are reported because flipping vertical switches the separator
        // between the two states.
        impl_pseudoClassStateChanged("vertical");
        impl_pseudoClassStateChanged("horizontal");
    }

    public HPos get$hpos() {
        return this.$hpos;
    }

    public HPos set$hpos(HPos hpos$new) {
        if ((VFLG$hpos&512) != 0) {
            restrictSet$(VFLG$hpos);
        }
        HPos $old$hpos = $hpos;
        short $flags$hpos = VFLG$hpos;
        VFLG$hpos |= 24;
        if ($old$hpos != hpos$new || ($flags$hpos&16) == 0) {
            invalidate$hpos(97);
            $hpos = hpos$new;
            invalidate$hpos(94);
            onReplace$hpos($old$hpos, hpos$new);
        }
        VFLG$hpos = (short)(VFLG$hpos&~7 | 1);
        return this.$hpos;
    }

    /**
     * Follows the same state-bit check and phase handling as invalidate$vertical, but never
     * re-reads the value.
     */
    public void invalidate$hpos(int phase$) {
    int varBits$ = VFLG$hpos & 7;
    if ((varBits$ & phase$) == varBits$) {
        VFLG$hpos = (short)(VFLG$hpos&~7 | phase$>>4);
        phase$ &= ~34;
        notifyDependents$(VOFF$hpos, phase$);
    }
   }

    public void onReplace$hpos(HPos oldValue, HPos newValue) {
    }

    public VPos get$vpos() {
        return this.$vpos;
    }

    public VPos set$vpos(VPos vpos$new) {
        if ((VFLG$vpos&512) != 0) {
            restrictSet$(VFLG$vpos);
        }
        VPos $old$vpos = $vpos;
        short $flags$vpos = VFLG$vpos;
        VFLG$vpos |= 24;
        if ($old$vpos != vpos$new || ($flags$vpos&16) == 0) {
            invalidate$vpos(97);
            $vpos = vpos$new;
            invalidate$vpos(94);
            onReplace$vpos($old$vpos, vpos$new);
        }
        VFLG$vpos = (short)(VFLG$vpos&~7 | 1);
        return this.$vpos;
    }

    public void invalidate$vpos(int phase$) {
    int varBits$ = VFLG$vpos & 7;
    if ((varBits$ & phase$) == varBits$) {
        VFLG$vpos = (short)(VFLG$vpos&~7 | phase$>>4);
        phase$ &= ~34;
        notifyDependents$(VOFF$vpos, phase$);
    }
   }

    public void onReplace$vpos(VPos oldValue, VPos newValue) {
    }

    @Override
    public boolean get$focusTraversable() {
        return $focusTraversable;
    }

    /**
     * Same update sequence as set$vertical, applied to the inherited focusTraversable field.
     * Dependents are notified through invalidate$focusTraversable.
     */
    @Override
    public boolean set$focusTraversable(boolean $value) {
        if ((VFLG$focusTraversable&512) != 0) {
            restrictSet$(VFLG$focusTraversable);
        }
        boolean $old$focusTraversable = $focusTraversable;
        short $flags$focusTraversable = VFLG$focusTraversable;
        VFLG$focusTraversable |= 24;
        if ($old$focusTraversable != $value || ($flags$focusTraversable&16) == 0) {
            invalidate$focusTraversable(97);
            $focusTraversable = $value;
            invalidate$focusTraversable(94);
            onReplace$focusTraversable($old$focusTraversable, $value);
        }
        VFLG$focusTraversable = (short)(VFLG$focusTraversable&~7 | 1);
        return $focusTraversable;
    }

    @Override
    public String get$styleClass() {
        return $styleClass;
    }

    @Override
    public String set$styleClass(String $value) {
        if ((VFLG$styleClass&512) != 0) {
            restrictSet$(VFLG$styleClass);
        }
        String $old$styleClass = $styleClass;
        short $flags$styleClass = VFLG$styleClass;
        VFLG$styleClass |= 24;
        // Checks.equals is used for the comparison so that a null or a different String instance
        // with the same text is handled by value, not by reference.
        if (!Checks.equals($old$styleClass, $value) || ($flags$styleClass&16) == 0) {
            invalidate$styleClass(97);
            $styleClass = $value;
            invalidate$styleClass(94);
            onReplace$styleClass($old$styleClass, $value);
        }
        VFLG$styleClass = (short)(VFLG$styleClass&~7 | 1);
        return $styleClass;
    }

    /**
     * Besides this class's three slots, two inherited slots get different defaults: styleClass
     * "separator" and focusTraversable false. These are matched against Node's offsets because
     * they are not in the -3..-1 range.
     */
    @Override
    public void applyDefaults$(final int VOFF$param) {
        if (varTestBits$(VOFF$param, 56, 8)) {
            switch (VOFF$param - VCNT$) {
                case -3:
                     {
                        set$vertical(false);
                    }
                    return ;
                case -2:
                     {
                        set$hpos(HPos.CENTER);
                    }
                    return ;
                case -1:
                     {
                        set$vpos(VPos.CENTER);
                    }
                    return ;
                default:
                    if (Node.VOFF$styleClass == VOFF$param) {
                        set$styleClass("separator");
                        return ;
                    }
                    if (Node.VOFF$focusTraversable == VOFF$param) {
                        set$focusTraversable(false);
                        return ;
                    }
                    super.applyDefaults$(VOFF$param);
                    break;
            }
        }
    }

    @Override
    public Object get$(int VOFF$param) {
        switch (VOFF$param - VCNT$) {
            case -3:
                // The boolean is boxed because the generic accessor returns Object.
                return new Boolean(this.get$vertical());
            case -2:
                return this.get$hpos();
            case -1:
                return this.get$vpos();
            default:
                return super.get$(VOFF$param);
        }
    }

    @Override
    public void set$(int VOFF$param, Object value$) {
        switch (VOFF$param - VCNT$) {
            case -3:
                // Values arrive as Object. A wrong type for hpos or vpos fails the cast with
                // ClassCastException before anything is set.
                this.set$vertical(Util.objectToBoolean(value$));
                return ;
            case -2:
                this.set$hpos(((HPos)value$));
                return ;
            case -1:
                this.set$vpos(((VPos)value$));
                return ;
            default:
                super.set$(VOFF$param, value$);
                return ;
        }
    }

    @Override
    public void invalidate$(int VOFF$param, int startPos, int endPos, int newLength, int phase$) {
        switch (VOFF$param - VCNT$) {
            case -3:
                invalidate$vertical(phase$);
                return ;
            case -2:
                invalidate$hpos(phase$);
                return ;
            case -1:
                invalidate$vpos(phase$);
                return ;
            default:
                super.invalidate$(VOFF$param, startPos, endPos, newLength, phase$);
                return ;
        }
    }

    @Override
    public int varChangeBits$(final int VOFF$param, final int varNum, final int phase) {
        switch (VOFF$param - VCNT$) {
            // Same clear-then-OR update as the script version. It is applied to the flag word of
            // the addressed variable.
            case -3: return VFLG$vertical = (short)(VFLG$vertical&~varNum | phase);
            case -2: return VFLG$hpos = (short)(VFLG$hpos&~varNum | phase);
            case -1: return VFLG$vpos = (short)(VFLG$vpos&~varNum | phase);
            default: return super.varChangeBits$(VOFF$param, varNum, phase);
        }
    }

    public Separator(final boolean init$Dummy) {
        // Slot offsets are computed here, before any setter or initialize$ can need them.
        super(init$Dummy);
        VCNT$();
        // Only bit 64 of the inherited flags is kept and the state is set to 1. This clears bit
        // 16, so the default set in applyDefaults$ always runs its full update.
        VFLG$focusTraversable = (short)(VFLG$focusTraversable&64 | 1);
        VFLG$styleClass = (short)(VFLG$styleClass&64 | 1);
    }

    public Separator() {
        this(false);
        // Initialization runs after the constructor chain has set up offsets and flags.
        initialize$(true);
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
        Theme $theme = Theme.getTheme();
        return $theme != null ? $theme.createSeparatorSkin() : null;
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    @Public
    public boolean impl_cssSet(final String property, final Object value) {
        // Returns true when the property is one of the two handled here. Any other name is passed
        // to the superclass, whose result is returned.
        if (Checks.equals(property, "-fx-hpos")) {
            this.set$hpos(((HPos)value));
        } else {
            if (Checks.equals(property, "-fx-vpos")) {
                {
                    this.set$vpos(((VPos)value));
                }
            } else {
                return super.impl_cssSet(property, value);
            }
        }
        return true;
    }

    @Public
    public boolean impl_cssSettable(final String property) {
        if (Checks.equals(property, "-fx-hpos")) {
            // A property counts as settable from CSS only while its slot is not read-only.
            return !Builtins.isReadOnly(this, VOFF$hpos);
        } else {
            if (Checks.equals(property, "-fx-vpos")) {
                return !Builtins.isReadOnly(this, VOFF$vpos);
            } else {
                return super.impl_cssSettable(property);
            }
        }
    }

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        // The first entry is "vertical" or "horizontal" depending on the current value, followed
        // by the superclass's pseudo-class states.
        ObjectArraySequence states = new ObjectArraySequence<>(2, TypeInfo.String);
        states.add(get$vertical() ? "vertical" : "horizontal");
        states.add(super.impl_getPseudoClassState());
        return states;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // The initial script flags are 129, and 129 & 256 is 0, so the field is returned as is
        // until bit 256 is set. After that, a field still holding the empty sequence is replaced
        // by a SequenceRef that reads through the script object's slot.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (Separator$Script.VFLG$impl_CSS_KEYS&256) == 256) {
            size$impl_CSS_KEYS();
            if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$Separator$,
                        Separator$Script.VOFF$impl_CSS_KEYS);
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int $index) {
        // Reads straight from the current field with no lazy setup, unlike get$impl_CSS_KEYS.
        return $impl_CSS_KEYS.get($index);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase$) {
        // Nothing is notified unless bit 16 is set on the script flags.
        if ((Separator$Script.VFLG$impl_CSS_KEYS&16) == 16) {
            $script$javafx$scene$control$Separator$.notifyDependents$(Separator$Script.VOFF$impl_CSS_KEYS, startPos,
                    endPos, newLength, phase$);
            // onReplace runs only in a phase with bit 8, with a non-negative start position, and
            // when flag bits 8 and 16 are both set.
            if ((phase$ & 8) == 8 && startPos >= 0) {
                if ((Separator$Script.VFLG$impl_CSS_KEYS&24) == 24) {
                    onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
                }
            }
        }
    }

    /**
     * Does nothing when the key sequence is replaced.
     */
    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {
    }
}
