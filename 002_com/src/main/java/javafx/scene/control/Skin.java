/*
 * Defines the abstract base for a control's skin. It holds three observable references (the owning
 * control, a behavior and a visual node) and a static sequence of CSS keys, and it supplies
 * default sizing and layout answers that subclasses override along with two abstract hit tests.
 * Each reference has a getter and a setter. The setter runs two invalidation passes around the
 * assignment and then an onReplace hook, gated by a short flag word whose low three bits hold the
 * state. Generic get$, set$, invalidate$ and varChangeBits$ route an integer slot index to these
 * per-variable methods and fall back to the superclass for any other index. After initialization,
 * postInit$ hands the skin to its behavior, and setControl refuses to move a skin from one
 * non-null control to another.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;
import javafx.scene.layout.Priority;

@Public
public abstract class Skin extends FXBase implements FXObject {
    /**
     * Number of variables this class adds; the VOFF$ indexes 0 to 2 below are the slot numbers the
     * generic dispatchers switch on.
     */
    private static int VCNT$ = 3;
    public static int VOFF$control = 0;
    public static int VOFF$behavior = 1;
    public static int VOFF$node = 2;
    /**
     * Each flag word starts at 1. The setter ORs in 0x18 and afterwards resets only the low three
     * bits, so bit 0x10 stays set once the setter has run for that variable.
     */
    public short VFLG$control = 1;
    public short VFLG$behavior = 1;
    public short VFLG$node = 1;
    public static int VCNT$() {
        return 3;
    }
    public int count$() {
        return 3;
    }
    /**
     * The no-argument constructor chains to the boolean one with false and then calls
     * initialize$(true) itself.
     */
    public Skin() {
        this(false);
        initialize$(true);
    }
    /**
     * Only forwards the flag to the superclass; it does not call initialize$ here.
     */
    public Skin(boolean $upd) {
        super($upd);
    }
    @PublicReadable
    @ScriptPrivate
    @SourceName("control")
    public Control $control;
    public Control get$control() {
        return this.$control;
    }
    /**
     * Records the old value and old flags before ORing in 0x18. The update runs when the reference
     * differs or when bit 0x10 was clear beforehand, so the first call runs the update even if it
     * passes the current value (for example null onto null).
     */
    public Control set$control(Control value) {
        if ((VFLG$control & 0x200) != 0) {
            restrictSet$(VFLG$control);
        }
        Control oldValue$ = this.$control;
        short flags$ = VFLG$control;
        this.VFLG$control |= 0x18;
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
            // Worked trace from state 1: phase 97 passes because 1 & 97 & 7 equals 1, and it moves
            // the state to 97 >> 4 = 6. The field is then assigned, and phase 94 passes because 6
            // & 94 & 7 equals 6, moving the state to 5.
            invalidate$control(97);
            this.$control = value;
            invalidate$control(94);
            onReplace$control(oldValue$, value);
        }
        // Whether or not the update ran, the low three state bits are forced back to 1, ready for
        // the next set.
        this.VFLG$control = (short) ((this.VFLG$control & ~7) | 1);
        return this.$control;
    }
    /**
     * The phase value supplies both the mask tested against the current state and, shifted right
     * by four, the next state. Dependents receive the phase with bits 0x22 cleared: 97 becomes 65
     * and 94 becomes 92.
     */
    public void invalidate$control(int phase) {
        // only proceed when every current state bit is also set in the phase
        if ((VFLG$control & phase & 7) == (VFLG$control & 7)) {
            this.VFLG$control = (short) ((this.VFLG$control & ~7) | (phase >> 4));
            notifyDependents$(VOFF$control, (phase & ~0x22));
        }
    }
    /**
     * Empty hook that subclasses override; it runs only after the new value is stored and both
     * invalidation passes have been made.
     */
    public void onReplace$control(Control __oldValue__, Control __newValue__) {
    }
    @PublicReadable @Protected
    @SourceName("behavior")
    public Behavior $behavior;
    public Behavior get$behavior() {
        return this.$behavior;
    }
    /**
     * Same flag and invalidation sequence as set$control, applied to the behavior reference and
     * its own flag word.
     */
    public Behavior set$behavior(Behavior value) {
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        Behavior oldValue$ = this.$behavior;
        short flags$ = VFLG$behavior;
        this.VFLG$behavior |= 0x18;
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
            invalidate$behavior(97);
            this.$behavior = value;
            invalidate$behavior(94);
            onReplace$behavior(oldValue$, value);
        }
        this.VFLG$behavior = (short) ((this.VFLG$behavior & ~7) | 1);
        return this.$behavior;
    }
    public void invalidate$behavior(int phase) {
        if ((VFLG$behavior & phase & 7) == (VFLG$behavior & 7)) {
            this.VFLG$behavior = (short) ((this.VFLG$behavior & ~7) | (phase >> 4));
            notifyDependents$(VOFF$behavior, (phase & ~0x22));
        }
    }
    public void onReplace$behavior(Behavior __oldValue__, Behavior __newValue__) {
    }
    @PublicReadable @Protected
    @SourceName("node")
    public Node $node;
    public Node get$node() {
        return this.$node;
    }
    /**
     * Same flag and invalidation sequence as set$control, applied to the node reference and its
     * own flag word.
     */
    public Node set$node(Node value) {
        if ((VFLG$node & 0x200) != 0) {
            restrictSet$(VFLG$node);
        }
        Node oldValue$ = this.$node;
        short flags$ = VFLG$node;
        this.VFLG$node |= 0x18;
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
            invalidate$node(97);
            this.$node = value;
            invalidate$node(94);
            onReplace$node(oldValue$, value);
        }
        this.VFLG$node = (short) ((this.VFLG$node & ~7) | 1);
        return this.$node;
    }
    public void invalidate$node(int phase) {
        if ((VFLG$node & phase & 7) == (VFLG$node & 7)) {
            this.VFLG$node = (short) ((this.VFLG$node & ~7) | (phase >> 4));
            notifyDependents$(VOFF$node, (phase & ~0x22));
        }
    }
    public void onReplace$node(Node __oldValue__, Node __newValue__) {
    }
    /**
     * Slot 0 maps to control, 1 to behavior and 2 to node, matching the VOFF$ constants; the other
     * dispatchers below use the same numbering.
     */
    public Object get$(int varNum) {
        switch (varNum) {
            case 0:
                return get$control();
            case 1:
                return get$behavior();
            case 2:
                return get$node();
            default:
                return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum) {
            case 0:
                set$control((Control) value);
                return;
            case 1:
                set$behavior((Behavior) value);
                return;
            case 2:
                set$node((Node) value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }
    public void invalidate$(int varNum, int __pos__, int __length__, int __newLength__, int phase) {
        switch (varNum) {
            case 0:
                invalidate$control(phase);
                return;
            case 1:
                invalidate$behavior(phase);
                return;
            case 2:
                invalidate$node(phase);
                return;
            default:
                super.invalidate$(varNum, __pos__, __length__, __newLength__, phase);
                return;
        }
    }
    /**
     * Clears the given bits, then sets the others, and returns the new flag widened to int. For
     * example, flags 0x1D with clear 7 and set 1 give 0x19.
     */
    public int varChangeBits$(int varNum, int clear, int set) {
        switch (varNum) {
            case 0:
                return VFLG$control = (short) ((VFLG$control & ~clear) | set);
            case 1:
                return VFLG$behavior = (short) ((VFLG$behavior & ~clear) | set);
            case 2:
                return VFLG$node = (short) ((VFLG$node & ~clear) | set);
            default:
                return super.varChangeBits$(varNum, clear, set);
        }
    }
    @Static @Def @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends com.sun.stylesheet.css.Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * The field is swapped only while it still holds the shared empty sequence and the script flag
     * has bit 0x100. The initial flag 129 lacks that bit, so until it is set this returns the
     * empty sequence. Once swapped, the SequenceRef reads through the script instance at slot 0.
     */
    public static Sequence<? extends com.sun.stylesheet.css.Key> get$impl_CSS_KEYS() {
        // lazily bind the sequence to the script instance on first access
        if (($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) && ((Skin$Script.VFLG$impl_CSS_KEYS & 0x100) == 0x100)) {
            size$impl_CSS_KEYS();
            if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                $impl_CSS_KEYS = new SequenceRef<com.sun.stylesheet.css.Key> (TypeInfo.getTypeInfo(), Skin.$script$javafx$scene$control$Skin$, Skin$Script.VOFF$impl_CSS_KEYS);
            }
        }
        return $impl_CSS_KEYS;
    }
    /**
     * Reads the static field directly, without the lazy swap that the getter performs.
     */
    public static com.sun.stylesheet.css.Key elem$impl_CSS_KEYS(int pos) {
        return $impl_CSS_KEYS.get(pos);
    }
    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }
    /**
     * Does nothing until the script flag has bit 0x10, which the initial value 129 lacks. The
     * onReplace hook also needs phase bit 8, a non-negative position and both 0x18 bits.
     */
    public static void invalidate$impl_CSS_KEYS(int __pos__, int __length__, int __newLength__, int phase) {
        if ((Skin$Script.VFLG$impl_CSS_KEYS & 0x10) == 0x10) {
            $script$javafx$scene$control$Skin$.notifyDependents$(Skin$Script.VOFF$impl_CSS_KEYS, __pos__, __length__, __newLength__, phase);
            if ((phase & 8) == 8 && __pos__ >= 0) {
                if ((Skin$Script.VFLG$impl_CSS_KEYS & 0x18) == 0x18) {
                    Skin.onReplace$impl_CSS_KEYS(__pos__, __length__, __newLength__);
                }
            }
        }
    }
    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {
    }
    // Holder for the script-level (static) variables of Skin
    @Static
    @Public
    public static class Skin$Script extends FXBase implements FXObject {
        /**
         * The holder manages a single slot, whose index is VOFF$impl_CSS_KEYS; every switch
         * subtracts that index before matching.
         */
        private static int VCNT$ = 1;
        public static final int VOFF$impl_CSS_KEYS = 0;
        public static short VFLG$impl_CSS_KEYS = 129;
        public static int VCNT$() {
            return 1;
        }
        @Override
        public int count$() {
            return 1;
        }
        /**
         * When the bit test passes for this slot, Node's CSS key sequence is stored as this
         * class's default, and it reaches the static field through seq$. Other slots go to the
         * superclass.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case VOFF$impl_CSS_KEYS:
                        Sequences.set(this, VOFF$impl_CSS_KEYS, Node.get$impl_CSS_KEYS());
                        return;
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }
        public Object get$(int varNum) {
            switch (varNum - VOFF$impl_CSS_KEYS) {
                case 0: 
                    return Skin.get$impl_CSS_KEYS();
                default:
                    return super.get$(varNum);
            }
        }
        @Override
        public Object elem$(int sequenceNum, int pos) {
            switch (sequenceNum - VOFF$impl_CSS_KEYS) {
                case 0: 
                    return Skin.elem$impl_CSS_KEYS(pos);
                default:
                    return super.elem$(sequenceNum, pos);
            }
        }
        @Override
        public int size$(int sequenceNum) {
            switch (sequenceNum - VOFF$impl_CSS_KEYS) {
                case 0: 
                    return Skin.size$impl_CSS_KEYS();
                default:
                    return super.size$(sequenceNum);
            }
        }
        /**
         * Writes straight into Skin's static field, so the holder and the outer class always see
         * one sequence.
         */
        public void seq$(int sequenceNum, Object seq$) {
            switch (sequenceNum - VOFF$impl_CSS_KEYS) {
                case 0: 
                    Skin.$impl_CSS_KEYS = (Sequence<? extends com.sun.stylesheet.css.Key>) seq$;
                    return;
                default:
                    super.seq$(sequenceNum, seq$);
                    return;
            }
        }
        @Override
        public void invalidate$(int varNum, int __pos__, int __length__, int __newLength__, int phase) {
            switch (varNum - VOFF$impl_CSS_KEYS) {
                case 0: 
                    Skin.invalidate$impl_CSS_KEYS(__pos__, __length__, __newLength__, phase);
                    return;
                default:
                    super.invalidate$(varNum, __pos__, __length__, __newLength__, phase);
                    return;
            }
        }
        @Override
        public int varChangeBits$(int varNum, int clear, int set) {
            switch (varNum - VOFF$impl_CSS_KEYS) {
                case 0: 
                    return VFLG$impl_CSS_KEYS = (short) ((VFLG$impl_CSS_KEYS & ~clear) | set);
                default:
                    return super.varChangeBits$(varNum, clear, set);
            }
        }
        public Skin$Script(boolean $upd) {
            super($upd);
        }
    }
    /**
     * Static initializers run in source order, so this instance is built after $impl_CSS_KEYS has
     * its empty-sequence value, and the block below initializes it and applies defaults.
     */
    public static Skin$Script $script$javafx$scene$control$Skin$ = new Skin$Script(false);
    static {
        $script$javafx$scene$control$Skin$.initialize$(false);
        $script$javafx$scene$control$Skin$.applyDefaults$();
    }
    /**
     * Runs after the superclass's post-initialization and, when a behavior is present, gives that
     * behavior a back-reference to this skin.
     */
    public void postInit$() {
        super.postInit$();
        if (get$behavior() != null) {
            get$behavior().set$skin(this);
        }
    }
    /**
     * Default minimum sizes are 0; subclasses override these to report real extents.
     */
    @Public
    public float getMinWidth() {
        return 0;
    }
    @Public
    public float getMinHeight() {
        return 0;
    }
    /**
     * The preferred sizes ignore their argument and are always 100 wide and 50 high unless
     * overridden.
     */
    @Public
    public float getPrefWidth(float height) {
        return 100;
    }
    @Public
    public float getPrefHeight(float width) {
        return 50;
    }
    /**
     * The maximum is unbounded by default, so the skin does not cap how far it can be stretched.
     */
    @Protected
    public float getMaxWidth() {
        return java.lang.Float.MAX_VALUE;
    }
    @Protected
    public float getMaxHeight() {
        return java.lang.Float.MAX_VALUE;
    }
    /**
     * All four grow and shrink priorities default to NEVER, and both fill flags to false.
     */
    @Protected
    public Priority getHGrow() {
        return Priority.NEVER;
    }
    @Protected
    public Priority getVGrow() {
        return Priority.NEVER;
    }
    @Protected
    public Priority getHShrink() {
        return Priority.NEVER;
    }
    @Protected
    public Priority getVShrink() {
        return Priority.NEVER;
    }
    @Protected
    public boolean getHFill() {
        return false;
    }
    @Protected
    public boolean getVFill() {
        return false;
    }
    /**
     * Both hit tests take coordinates in the skin's local space and must be supplied by each
     * concrete skin.
     */
    @Public
    public abstract boolean contains(float localX, float localY);
    @Public
    public abstract boolean intersects(float localX, float localY, float localWidth, float localHeight);
    /**
     * Throws only when both the new control and the current one are non-null. Passing null always
     * goes through and clears the link, so a skin on control A must be reset with setControl(null)
     * before setControl(B) will succeed.
     */
    @Protected
    public void setControl(Control control) {
        if (control != null && (get$control() != null)) {
            throw new IllegalStateException("Skin already specified for a Control, cannot reuse Skin on multiple Controls.");
        } else {
            this.set$control(control);
        }
    }
}
