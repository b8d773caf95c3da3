/*
 * Implements a choice control as an object whose four own variables (items, selectedIndex,
 * selectedItem, showing) live in numbered slots after those of Control. Each variable has a raw
 * field, a short flag word, and get, set, invalidate and replace methods. The generic get$, set$,
 * elem$, size$, seq$, invalidate$ and varChangeBits$ methods turn a slot number into a call on one
 * of those by subtracting VCNT$. select, show and hide go through the setters, so their changes
 * notify dependents. A nested script object holds the class-wide CSS key list, which its defaults
 * build from Control's keys.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.css.Key;

import javafx.scene.Node;

/**
 * Shows its selected item and, when opened, the list of items to choose from.
 */
@Public
public class ChoiceBox extends Control implements FXObject {
    /**
     * Cached slot count, -1 until VCNT$() first runs; the VOFF$ offsets below hold nothing useful
     * until then.
     */
    private static int VCNT$ = -1;
    public static int VOFF$items;
    public static int VOFF$selectedIndex;
    public static int VOFF$selectedItem;
    public static int VOFF$showing;

    /**
     * Flag words start at 1, and at 0x81 for items; in this class only the setters, the invalidate
     * methods and varChangeBits$ change them.
     */
    public short VFLG$items = 0x81;
    /**
     * Starts as the shared empty sequence from TypeInfo; elem$items and size$items read this field
     * directly.
     */
    @Public @SourceName("items") public Sequence<? extends Object> $items = TypeInfo.getTypeInfo().emptySequence;
    public short VFLG$selectedIndex = 1;
    @PublicReadable @ScriptPrivate @SourceName("selectedIndex") public int $selectedIndex;
    public short VFLG$selectedItem = 1;
    @PublicReadable @ScriptPrivate @SourceName("selectedItem") public Object $selectedItem;
    public short VFLG$showing = 1;
    @PublicReadable @ScriptPrivate @SourceName("showing") public boolean $showing;

    /**
     * Appends four slots to Control's count on the first call and caches the result. For example,
     * if Control.VCNT$() returned 50, VCNT$ becomes 54 and items, selectedIndex, selectedItem and
     * showing get slots 50, 51, 52 and 53. Every switch below relies on this order: varNum$ -
     * VCNT$ is -4 for items through -1 for showing, and any other value belongs to Control.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Control.VCNT$() + 4;
            VOFF$items = VCNT$ - 4;
            VOFF$selectedIndex = VCNT$ - 3;
            VOFF$selectedItem = VCNT$ - 2;
            VOFF$showing = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Sequence<? extends Object> get$items() {
        return $items;
    }

    /**
     * Passes index$ straight to the sequence with no range check of its own.
     */
    public Object elem$items(int index$) {
        return $items.get(index$);
    }

    public int size$items() {
        return $items.size();
    }

    /**
     * Does nothing unless bit 0x10 of the items flags is set. The replace hook runs only in a
     * phase with bit 8 set, with a non-negative startPos$, and with flag bits 0x10 and 0x08 both
     * set.
     */
    public void invalidate$items(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$items & 0x10) == 0x10) {
            notifyDependents$(VOFF$items, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$items & 0x18) == 0x18) {
                onReplace$items(startPos$, endPos$, newLength$);
            }
        }
    }

    /**
     * Empty hook; items has no replace behaviour of its own.
     */
    public void onReplace$items(int startPos$, int endPos$, int newLength$) {
    }

    public int get$selectedIndex() {
        return $selectedIndex;
    }

    /**
     * Stores the value between two invalidation passes and then runs the replace hook. The passes
     * and hook are skipped only when the value is unchanged and bit 0x10 was already set before
     * this call, so a first call with 0x10 clear runs them even for an equal value. Either way the
     * low three flag bits end at 1, and the stored field is returned.
     */
    public int set$selectedIndex(int value) {
        // restrictSet$ is consulted before any state changes whenever flag bit 0x200 is set.
        if ((VFLG$selectedIndex & 0x200) != 0)
            restrictSet$(VFLG$selectedIndex);
        int oldValue$ = $selectedIndex;
        short flags$ = VFLG$selectedIndex;
        // Sets bits 0x10 and 0x08; from now on the equality test below can skip an unchanged
        // value.
        VFLG$selectedIndex |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            // Phase 97 runs before the store and 94 after it. With the low bits at 1, phase 97 is
            // accepted and leaves the low bits at 6, which in turn lets phase 94 through and
            // leaves them at 5.
            invalidate$selectedIndex(97);
            $selectedIndex = value;
            invalidate$selectedIndex(94);
            onReplace$selectedIndex(oldValue$, value);
        }
        // Puts the low three bits back to 1, the state the next call's phase 97 test expects.
        VFLG$selectedIndex = (short) ((VFLG$selectedIndex & ~7) | 1);
        return $selectedIndex;
    }

    /**
     * Acts only when the current low three flag bits are all contained in phase$. It then stores
     * phase$ >> 4 as the new low bits and notifies dependents with bits 0x20 and 0x02 removed from
     * the phase: 97 becomes 65 and 94 becomes 92.
     */
    public void invalidate$selectedIndex(int phase$) {
        int m$ = VFLG$selectedIndex & 7;
        if ((m$ & phase$) == m$) {
            VFLG$selectedIndex = (short) ((VFLG$selectedIndex & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$selectedIndex, phase$ & ~0x22);
        }
    }

    public void onReplace$selectedIndex(int o$, int n$) {
    }

    public Object get$selectedItem() {
        return $selectedItem;
    }

    /**
     * Same steps as set$selectedIndex, but old and new are compared with Checks.equals instead of
     * !=, because the value is an object.
     */
    public Object set$selectedItem(Object value) {
        if ((VFLG$selectedItem & 0x200) != 0)
            restrictSet$(VFLG$selectedItem);
        Object oldValue$ = $selectedItem;
        short flags$ = VFLG$selectedItem;
        VFLG$selectedItem |= 24;
        if (!Checks.equals(oldValue$, value) || (flags$ & 0x10) == 0) {
            invalidate$selectedItem(97);
            $selectedItem = value;
            invalidate$selectedItem(94);
            onReplace$selectedItem(oldValue$, value);
        }
        VFLG$selectedItem = (short) ((VFLG$selectedItem & ~7) | 1);
        return $selectedItem;
    }

    /**
     * Same phase test, low-bit update and notification as invalidate$selectedIndex, on this
     * variable's own flags and slot.
     */
    public void invalidate$selectedItem(int phase$) {
        int m$ = VFLG$selectedItem & 7;
        if ((m$ & phase$) == m$) {
            VFLG$selectedItem = (short) ((VFLG$selectedItem & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$selectedItem, phase$ & ~0x22);
        }
    }

    public void onReplace$selectedItem(Object o$, Object n$) {
    }

    public boolean get$showing() {
        return $showing;
    }

    /**
     * Same sequence as the other setters; when showing is already equal and bit 0x10 is set, show
     * or hide neither notifies nor reports a pseudo-class change.
     */
    public boolean set$showing(boolean value) {
        if ((VFLG$showing & 0x200) != 0)
            restrictSet$(VFLG$showing);
        boolean oldValue$ = $showing;
        short flags$ = VFLG$showing;
        VFLG$showing |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$showing(97);
            $showing = value;
            invalidate$showing(94);
            onReplace$showing(oldValue$, value);
        }
        VFLG$showing = (short) ((VFLG$showing & ~7) | 1);
        return $showing;
    }

    public void invalidate$showing(int phase$) {
        int m$ = VFLG$showing & 7;
        if ((m$ & phase$) == m$) {
            VFLG$showing = (short) ((VFLG$showing & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$showing, phase$ & ~0x22);
        }
    }

    /**
     * Reports the showing pseudo-class as changed on every accepted set, matching the state
     * impl_getPseudoClassState reads from get$showing.
     */
    public void onReplace$showing(boolean o$, boolean n$) {
        impl_pseudoClassStateChanged("showing");
    }

    /**
     * Supplies defaults only when varTestBits$ with mask 56 and bits 8 returns true for the slot.
     * selectedIndex defaults to -1 through its setter, and the inherited styleClass slot defaults
     * to "choice-box". Every other slot, including items, selectedItem and showing, is left to
     * Control.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
            case -3:
                set$selectedIndex(-1);
                return;
            default:
                if (Node.VOFF$styleClass == varNum$) {
                    set$styleClass("choice-box");
                    return;
                }
                super.applyDefaults$(varNum$);
                return;
            }
        }
    }

    /**
     * Boxes the int and boolean values so every slot can be read as an Object; unknown slots go to
     * Control.
     */
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
        case -4:
            return get$items();
        case -3:
            return (Object) get$selectedIndex();
        case -2:
            return get$selectedItem();
        case -1:
            return (Object) get$showing();
        default:
            return super.get$(varNum$);
        }
    }

    /**
     * items is replaced through Sequences.set rather than by writing the field. Numbers and
     * booleans are unboxed with the Util conversions before the typed setter is called.
     */
    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
        case -4:
            Sequences.set(this, VOFF$items, (Sequence) value$);
            return;
        case -3:
            set$selectedIndex(Util.objectToInt(value$));
            return;
        case -2:
            set$selectedItem(value$);
            return;
        case -1:
            set$showing(Util.objectToBoolean(value$));
            return;
        default:
            super.set$(varNum$, value$);
            return;
        }
    }

    public Object elem$(int varNum$, int index$) {
        switch (varNum$ - VCNT$) {
        case -4:
            return elem$items(index$);
        default:
            return super.elem$(varNum$, index$);
        }
    }

    public int size$(int varNum$) {
        switch (varNum$ - VCNT$) {
        case -4:
            return size$items();
        default:
            return super.size$(varNum$);
        }
    }

    /**
     * Writes the items field directly, with no flag change and no notification.
     */
    public void seq$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
        case -4:
            $items = (Sequence) value$;
            return;
        default:
            super.seq$(varNum$, value$);
            return;
        }
    }

    /**
     * Only items uses the range arguments; the scalar variables take just the phase.
     */
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
        case -4:
            invalidate$items(startPos$, endPos$, newLength$, phase$);
            return;
        case -3:
            invalidate$selectedIndex(phase$);
            return;
        case -2:
            invalidate$selectedItem(phase$);
            return;
        case -1:
            invalidate$showing(phase$);
            return;
        default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            return;
        }
    }

    /**
     * Clears the bits in mask$, ORs in bits$, then stores and returns the result; for example,
     * flags 0x1E with mask 7 and bits 1 become 0x19.
     */
    public int varChangeBits$(int varNum$, int mask$, int bits$) {
        switch (varNum$ - VCNT$) {
        case -4:
            return VFLG$items = (short) ((VFLG$items & ~mask$) | bits$);
        case -3:
            return VFLG$selectedIndex = (short) ((VFLG$selectedIndex & ~mask$) | bits$);
        case -2:
            return VFLG$selectedItem = (short) ((VFLG$selectedItem & ~mask$) | bits$);
        case -1:
            return VFLG$showing = (short) ((VFLG$showing & ~mask$) | bits$);
        default:
            return super.varChangeBits$(varNum$, mask$, bits$);
        }
    }

    /**
     * Builds with init$Complete false and then calls initialize$(true) itself, after the
     * constructor below has set the slot counts.
     */
    public ChoiceBox() {
        this(false);
        initialize$(true);
    }

    /**
     * Computes the slot count before anything uses the offsets, then keeps only bit 0x40 of the
     * styleClass flags and sets bit 1.
     */
    public ChoiceBox(boolean init$Complete) {
        super(init$Complete);
        VCNT$();
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }

    /**
     * Selects the item at index; an index outside the items clears the selection.
     */
    @Public
    public void select(int index) {
        // The range test uses the current item count. With three items, select(2) stores index 2
        // and the third item, while select(3) or select(-5) stores -1 and null. The index is set
        // first, so its replace hook runs while selectedItem still holds the old item.
        if (index >= 0 && index < size$items()) {
            set$selectedIndex(index);
            set$selectedItem(elem$items(index));
        } else {
            set$selectedIndex(-1);
            set$selectedItem(null);
        }
    }

    /**
     * Opens the list of choices (the skin shows it while showing is true).
     */
    @Public
    public void show() {
        set$showing(true);
    }

    @Public
    public void hide() {
        set$showing(false);
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
        // Returns null when no theme is available.
        final Theme theme = Theme.getTheme();
        return theme != null ? theme.createChoiceBoxSkin() : null;
    }

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        // The showing state comes first when it is set, followed by whatever Control reports.
        final ObjectArraySequence<String> states = new ObjectArraySequence<String>(TypeInfo.String);
        if (get$showing()) {
            states.add("showing");
        }
        states.add(super.impl_getPseudoClassState());
        return states;
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        // All instances return the one static key list.
        return ChoiceBox.get$impl_CSS_KEYS();
    }

    /**
     * This initializer comes before the script field and static block in the text, so Java runs it
     * first; moving it below them would overwrite any list they stored with the empty sequence.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

    /**
     * The script object owns the key list's slot; it is created uninitialized, then initialized
     * and given defaults once, when the class loads.
     */
    public static ChoiceBox$Script $script$javafx$scene$control$ChoiceBox$ = new ChoiceBox$Script(false);
    static {
        $script$javafx$scene$control$ChoiceBox$.initialize$(false);
        $script$javafx$scene$control$ChoiceBox$.applyDefaults$();
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // An identity test against the shared empty sequence marks an unassigned list. When the
        // list is still empty and script flag bit 0x100 is set, the field is replaced by a
        // SequenceRef on the script object's key slot; the field is returned either way.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (ChoiceBox$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
            size$impl_CSS_KEYS();
            if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$ChoiceBox$, ChoiceBox$Script.VOFF$impl_CSS_KEYS);
            }
        }
        return $impl_CSS_KEYS;
    }

    /**
     * Reads the static field as it stands, without the SequenceRef set-up done in
     * get$impl_CSS_KEYS.
     */
    public static Key elem$impl_CSS_KEYS(int index$) {
        return $impl_CSS_KEYS.get(index$);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Same gating as invalidate$items, but on the script's static flag word and its key slot.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((ChoiceBox$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$control$ChoiceBox$.notifyDependents$(ChoiceBox$Script.VOFF$impl_CSS_KEYS, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (ChoiceBox$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                onReplace$impl_CSS_KEYS(startPos$, endPos$, newLength$);
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$) {
    }

    /**
     * Holds the script-level key list impl_CSS_KEYS in the slot after Control's variables.
     */
    @Static
    @Public
    public static class ChoiceBox$Script extends FXBase implements FXObject {
        /**
         * Counts one slot beyond Control.VCNT$(); VOFF$impl_CSS_KEYS is that last slot and is case
         * -1 in each switch below.
         */
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * One static flag word serves the class-wide list; 129 is 0x81, the same start value as
         * items.
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = Control.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Builds a one-element sequence holding Control's key list and stores it in the key slot
         * with Sequences.set; other slots fall to FXBase.
         */
        public void applyDefaults$(int varNum$) {
            if (varTestBits$(varNum$, 56, 8)) {
                switch (varNum$ - VCNT$) {
                case -1:
                    ObjectArraySequence keys = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                    keys.add(Control.get$impl_CSS_KEYS());
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    return;
                }
            }
        }

        public Object get$(int varNum$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return ChoiceBox.get$impl_CSS_KEYS();
            default:
                return super.get$(varNum$);
            }
        }

        public Object elem$(int varNum$, int index$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return ChoiceBox.elem$impl_CSS_KEYS(index$);
            default:
                return super.elem$(varNum$, index$);
            }
        }

        public int size$(int varNum$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return ChoiceBox.size$impl_CSS_KEYS();
            default:
                return super.size$(varNum$);
            }
        }

        /**
         * Writes ChoiceBox's static field, so the script slot and the outer class share one list.
         */
        public void seq$(int varNum$, Object value$) {
            switch (varNum$ - VCNT$) {
            case -1:
                ChoiceBox.$impl_CSS_KEYS = (Sequence) value$;
                return;
            default:
                super.seq$(varNum$, value$);
                return;
            }
        }

        public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
            switch (varNum$ - VCNT$) {
            case -1:
                ChoiceBox.invalidate$impl_CSS_KEYS(startPos$, endPos$, newLength$, phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
            }
        }

        public int varChangeBits$(int varNum$, int mask$, int bits$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return VFLG$impl_CSS_KEYS = (short) ((VFLG$impl_CSS_KEYS & ~mask$) | bits$);
            default:
                return super.varChangeBits$(varNum$, mask$, bits$);
            }
        }

        /**
         * Computes the slot count at construction, so VOFF$impl_CSS_KEYS is valid before the
         * static block calls initialize$.
         */
        public ChoiceBox$Script(boolean init$Complete) {
            super(init$Complete);
            VCNT$();
        }
    }
}
