/*
 * Builds the text controls' key bindings and serves them as the script-level sequence BINDINGS,
 * which is var 0 of the nested script object. The static block creates that script object and runs
 * its initialize$ and then its applyDefaults$. The script's applyDefaults$(0) makes each entry
 * through binding and stores the finished sequence as var 0. seq$ is where a value for var 0 is
 * written into $BINDINGS. The script object's get$, elem$, size$, seq$, invalidate$ and
 * varChangeBits$ route var 0 to the outer class's static members, so generic calls by var number
 * and direct static calls reach the same field and flag word.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.input.KeyCode;

/**
 * The editing keys of the text controls as the script-level sequence BINDINGS: caret moves
 * (Shift selects), deletion, select all, the clipboard keys with Ctrl, and Enter.
 */
@Public
public class TextInputControlBindings extends FXBase implements FXObject {
    /**
     * Cache for GETMAP, with one entry per KeyBinding var. binding reads 1 as code, 2 as action, 3
     * as shift and 4 as ctrl, and leaves a var with any other value at its default.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;

    /**
     * Holds the shared empty sequence until a value is stored. get$BINDINGS compares against that
     * same instance by identity to tell that the var is still unset.
     */
    @Static
    @Def
    @Public
    @SourceName("BINDINGS")
    public static Sequence<? extends KeyBinding> $BINDINGS = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Created with init$Complete false, so the static block below can run initialize$ and then
     * applyDefaults$ itself while the class loads.
     */
    public static TextInputControlBindings$Script $script$com$sun$javafx$scene$control$behavior$TextInputControlBindings$ = new TextInputControlBindings$Script(false);
    static {
        $script$com$sun$javafx$scene$control$behavior$TextInputControlBindings$.initialize$(false);
        $script$com$sun$javafx$scene$control$behavior$TextInputControlBindings$.applyDefaults$();
    }

    /**
     * Builds with init$Complete false and then runs initialize$(true) itself; the boolean
     * constructor leaves initialization to its caller.
     */
    public TextInputControlBindings() {
        this(false);
        initialize$(true);
    }

    public TextInputControlBindings(boolean init$Complete) {
        super(init$Complete);
    }

    /**
     * Built on the first call from KeyBinding's var count and the offsets of code, action, shift
     * and ctrl, then cached, so every later call returns the same array.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        return MAP$com$sun$javafx$scene$control$behavior$KeyBinding != null ? MAP$com$sun$javafx$scene$control$behavior$KeyBinding
                : (MAP$com$sun$javafx$scene$control$behavior$KeyBinding = makeInitMap$(KeyBinding.VCNT$(), KeyBinding.VOFF$code,
                        KeyBinding.VOFF$action, KeyBinding.VOFF$shift, KeyBinding.VOFF$ctrl));
    }

    /**
     * The binding of code with the given Shift and Ctrl state to action, built as an object literal
     * is; the other modifiers must be up and the key pressed.
     */
    static KeyBinding binding(KeyCode code, String action, boolean shift, boolean ctrl) {
        // For example, binding(VK_LEFT, "SelectBackward", true, false) gives code VK_LEFT, action
        // "SelectBackward", shift TRUE and ctrl FALSE.
        final KeyBinding binding = new KeyBinding(true);
        binding.initVars$();
        // The four vars the literal sets have every flag bit cleared and only bit 8 set. The loop
        // below only adds bit 8 to each var, so every other var keeps its remaining flags.
        binding.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
        binding.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
        binding.varChangeBits$(KeyBinding.VOFF$shift, -1, 8);
        binding.varChangeBits$(KeyBinding.VOFF$ctrl, -1, 8);
        // count$ covers every var of KeyBinding, inherited ones included, so vars the literal does
        // not name still reach the default branch.
        final int count = binding.count$();
        final short[] map = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
        for (int i = 0; i < count; i++) {
            // Each var gets bit 8 before its value is set or defaulted.
            binding.varChangeBits$(i, 0, 8);
            switch (map[i]) {
            case 1:
                binding.set$code(code);
                break;
            case 2:
                binding.set$action(action);
                break;
            case 3:
                // The boolean becomes OptionalBoolean.TRUE or FALSE, so the literal never leaves
                // shift or ctrl unset.
                binding.set$shift(shift ? OptionalBoolean.TRUE : OptionalBoolean.FALSE);
                break;
            case 4:
                binding.set$ctrl(ctrl ? OptionalBoolean.TRUE : OptionalBoolean.FALSE);
                break;
            default:
                // Any var outside the four takes KeyBinding's own default.
                binding.applyDefaults$(i);
                break;
            }
        }
        // complete$ runs only after the loop has given every var a value.
        binding.complete$();
        return binding;
    }

    public static Sequence<? extends KeyBinding> get$BINDINGS() {
        // Takes the lazy path only while $BINDINGS is still the shared empty sequence and bit 256
        // is set in the flag word. With the starting flags 129, 129 & 256 is 0, so the field is
        // returned as is.
        if ($BINDINGS == TypeInfo.getTypeInfo().emptySequence && (TextInputControlBindings$Script.VFLG$BINDINGS & 256) == 256) {
            // The result is dropped. After the call, a field still holding the empty sequence is
            // replaced by a SequenceRef naming the script object and var 0.
            size$BINDINGS();
            if ($BINDINGS == TypeInfo.getTypeInfo().emptySequence) {
                $BINDINGS = new SequenceRef<KeyBinding>(TypeInfo.<KeyBinding>getTypeInfo(),
                        $script$com$sun$javafx$scene$control$behavior$TextInputControlBindings$, 0);
            }
        }
        return $BINDINGS;
    }

    /**
     * Reads $BINDINGS directly, without the lazy path of get$BINDINGS.
     */
    public static KeyBinding elem$BINDINGS(int i) {
        return $BINDINGS.get(i);
    }

    public static int size$BINDINGS() {
        return $BINDINGS.size();
    }

    public static void invalidate$BINDINGS(int startPos, int endPos, int newLength, int phase) {
        // Nothing is notified unless bit 16 is set, and the starting flags 129 lack it.
        if ((TextInputControlBindings$Script.VFLG$BINDINGS & 16) == 16) {
            // Dependents of var 0 get the changed range, startPos to endPos, and its new length.
            $script$com$sun$javafx$scene$control$behavior$TextInputControlBindings$.notifyDependents$(0, startPos, endPos, newLength, phase);
            // The replace trigger runs only when all three hold: the phase has bit 8, startPos is
            // not negative, and both bits 16 and 8 are set in the flags (mask 24).
            if ((phase & 8) == 8 && startPos >= 0 && (TextInputControlBindings$Script.VFLG$BINDINGS & 24) == 24) {
                onReplace$BINDINGS(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Empty, so a replace of BINDINGS runs no trigger code.
     */
    public static void onReplace$BINDINGS(int startPos, int endPos, int newLength) {
    }

    @Static
    @Public
    public static class TextInputControlBindings$Script extends FXBase implements FXObject {
        /**
         * One var, BINDINGS, at offset 0.
         */
        private static int VCNT$ = 1;
        public static final int VOFF$BINDINGS = 0;
        /**
         * Starting flag word; varChangeBits$ is the only code here that writes it.
         */
        public static short VFLG$BINDINGS = 129;

        public static int VCNT$() {
            return VCNT$;
        }

        public int count$() {
            return VCNT$;
        }

        public void applyDefaults$(int varNum) {
            // Builds a default only when varTestBits$ with mask 56 and value 8 returns true;
            // otherwise the var is left as is.
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                case 0:
                    // Room for 17 entries; the fifteen adds below fill 15 of them.
                    final ObjectArraySequence bindings = new ObjectArraySequence<>(17, TypeInfo.getTypeInfo());
                    // The arrow keys move the caret on their own and select when Shift is down;
                    // Home and End below work the same way.
                    bindings.add(binding(KeyCode.VK_LEFT, "Backward", false, false));
                    bindings.add(binding(KeyCode.VK_RIGHT, "Forward", false, false));
                    bindings.add(binding(KeyCode.VK_LEFT, "SelectBackward", true, false));
                    bindings.add(binding(KeyCode.VK_RIGHT, "SelectForward", true, false));
                    bindings.add(binding(KeyCode.VK_HOME, "Home", false, false));
                    bindings.add(binding(KeyCode.VK_END, "End", false, false));
                    bindings.add(binding(KeyCode.VK_HOME, "SelectHome", true, false));
                    bindings.add(binding(KeyCode.VK_END, "SelectEnd", true, false));
                    bindings.add(binding(KeyCode.VK_BACK_SPACE, "DeletePreviousChar", false, false));
                    bindings.add(binding(KeyCode.VK_DELETE, "DeleteNextChar", false, false));
                    // The Ctrl bindings: A selects all, C copies, X cuts and V pastes.
                    bindings.add(binding(KeyCode.VK_A, "SelectAll", false, true));
                    bindings.add(binding(KeyCode.VK_C, "Copy", false, true));
                    bindings.add(binding(KeyCode.VK_X, "Cut", false, true));
                    bindings.add(binding(KeyCode.VK_V, "Paste", false, true));
                    // Enter fires with neither Shift nor Ctrl.
                    bindings.add(binding(KeyCode.VK_ENTER, "Fire", false, false));
                    // Stores the whole sequence as var 0 in one step and returns without reaching
                    // the FXBase default.
                    Sequences.set(this, 0, bindings);
                    return;
                default:
                    super.applyDefaults$(varNum);
                    return;
                }
            }
        }

        public Object get$(int varNum) {
            switch (varNum) {
            case 0:
                // Goes through get$BINDINGS, so a generic read by var number takes the same lazy
                // path as a static read.
                return TextInputControlBindings.get$BINDINGS();
            default:
                return super.get$(varNum);
            }
        }

        public Object elem$(int varNum, int pos) {
            switch (varNum) {
            case 0:
                return TextInputControlBindings.elem$BINDINGS(pos);
            default:
                return super.elem$(varNum, pos);
            }
        }

        public int size$(int varNum) {
            switch (varNum) {
            case 0:
                return TextInputControlBindings.size$BINDINGS();
            default:
                return super.size$(varNum);
            }
        }

        public void seq$(int varNum, Object value) {
            switch (varNum) {
            case 0:
                // Writes the field directly with an unchecked cast; no notification is sent from
                // here.
                TextInputControlBindings.$BINDINGS = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
                return;
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum) {
            case 0:
                TextInputControlBindings.invalidate$BINDINGS(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum) {
            case 0:
                // Clears, then sets. With the starting 129, clearBits -1 and setBits 8 give 8,
                // while clearBits 0 and setBits 8 give 137.
                return VFLG$BINDINGS = (short) (VFLG$BINDINGS & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public TextInputControlBindings$Script(boolean init$Complete) {
            super(init$Complete);
        }
    }
}
