/*
 * Supplies the buttons' key bindings and turns their actions into arm, disarm and fire calls. The
 * script object builds BUTTON_BINDINGS once, from the current platform, in its applyDefaults$.
 * Each instance's applyDefaults$ then uses that shared sequence as its keyBindings. callAction
 * maps "Press" and "Release" to keyPressed and keyReleased and passes every other action to
 * BehaviorBase. The key and mouse handlers share the button's armed state: a press arms the
 * button, an exit disarms it, and a release fires it only while it is still armed.
 */
package com.sun.javafx.scene.control.behavior;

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
import com.sun.javafx.scene.control.Platform;

import javafx.scene.control.ButtonBase;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseEvent;

/**
 * Behavior of the buttons: pressing arms the button and releasing it while still armed fires it,
 * with the mouse or with the press key (Space on the desktop, Enter on TV and mobile).
 */
@Public
public class ButtonBehavior extends BehaviorBase implements FXObject {
    /**
     * Cache for the KeyBinding slot map, built on the first GETMAP$ call.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;

    @Static
    @Def
    @Protected
    @SourceName("BUTTON_BINDINGS")
    public static Sequence<? extends KeyBinding> $BUTTON_BINDINGS = TypeInfo.getTypeInfo().emptySequence;

    public static ButtonBehavior$Script $script$com$sun$javafx$scene$control$behavior$ButtonBehavior$ = new ButtonBehavior$Script(false);
    static {
        $script$com$sun$javafx$scene$control$behavior$ButtonBehavior$.initialize$(false);
        $script$com$sun$javafx$scene$control$behavior$ButtonBehavior$.applyDefaults$();
    }

    @Static
    @Public
    public static class ButtonBehavior$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$BUTTON_BINDINGS;
        /**
         * Starting flag bits, the same 0x81 that keyBindings starts with.
         */
        public static short VFLG$BUTTON_BINDINGS = 129;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Computed once. If BehaviorBase.VCNT$() is 6, VCNT$ becomes 7 and BUTTON_BINDINGS
                // takes slot 6, which the switches reach as 6 - 7 = -1.
                VOFF$BUTTON_BINDINGS = (VCNT$ = BehaviorBase.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(final int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                case -1:
                    // The press key is Space on the desktop and Enter on TV and mobile; the
                    // traversal keys follow.
                    final KeyCode press = Checks.equals(BehaviorBase.get$CURRENT_PLATFORM(), Platform.TV)
                            || Checks.equals(BehaviorBase.get$CURRENT_PLATFORM(), Platform.MOBILE) ? KeyCode.VK_ENTER : KeyCode.VK_SPACE;
                    // A capacity of 3 is only the starting room. The press binding comes before
                    // the release binding, both on the same key, and the traversal bindings are
                    // added after them.
                    final ObjectArraySequence bindings = new ObjectArraySequence<>(3, TypeInfo.getTypeInfo());
                    bindings.add(binding(press, KeyEventID.PRESSED, "Press"));
                    bindings.add(binding(press, KeyEventID.RELEASED, "Release"));
                    bindings.add(TraversalBindings.get$BINDINGS());
                    // Assigned through Sequences.set, so this script object's seq$ and invalidate$
                    // store the value and announce the change.
                    Sequences.set(this, VOFF$BUTTON_BINDINGS, bindings);
                    return;
                default:
                    super.applyDefaults$(varNum);
                    return;
                }
            }
        }

        public Object get$(final int varNum) {
            switch (varNum - VCNT$) {
            case -1:
                // The script object keeps no value of its own: each accessor case reads or writes
                // ButtonBehavior's static field.
                return ButtonBehavior.get$BUTTON_BINDINGS();
            default:
                return super.get$(varNum);
            }
        }

        public Object elem$(final int varNum, final int pos) {
            switch (varNum - VCNT$) {
            case -1:
                return ButtonBehavior.elem$BUTTON_BINDINGS(pos);
            default:
                return super.elem$(varNum, pos);
            }
        }

        public int size$(final int varNum) {
            switch (varNum - VCNT$) {
            case -1:
                return ButtonBehavior.size$BUTTON_BINDINGS();
            default:
                return super.size$(varNum);
            }
        }

        public void seq$(final int varNum, final Object val) {
            switch (varNum - VCNT$) {
            case -1:
                ButtonBehavior.$BUTTON_BINDINGS = (Sequence) val;
                return;
            default:
                super.seq$(varNum, val);
                return;
            }
        }

        public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
            switch (varNum - VCNT$) {
            case -1:
                ButtonBehavior.invalidate$BUTTON_BINDINGS(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
            }
        }

        public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
            switch (varNum - VCNT$) {
            case -1:
                // Clears clearBits, then sets setBits and returns the result; with both 0 it only
                // reads the flags.
                return VFLG$BUTTON_BINDINGS = (short) (VFLG$BUTTON_BINDINGS & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public ButtonBehavior$Script(final boolean init$Complete) {
            super(init$Complete);
            VCNT$();
        }
    }

    /**
     * A binding of code and event type to action, built as an object literal is: the three given
     * variables are assigned, every other takes KeyBinding's default.
     */
    static KeyBinding binding(KeyCode code, KeyEventID eventType, String action) {
        // Built with initialization left incomplete, so nothing runs until the slots have been
        // marked and filled.
        final KeyBinding binding = new KeyBinding(true);
        binding.initVars$();
        // A mask of -1 clears every flag bit of the three given slots, leaving exactly bit 8.
        binding.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
        binding.varChangeBits$(KeyBinding.VOFF$eventType, -1, 8);
        binding.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
        final int count = binding.count$();
        final short[] map = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
        // Walks every slot of KeyBinding in order. Each slot gets bit 8, then the slot map picks
        // the value: 1, 2 or 3 selects code, eventType or action, and any other entry takes
        // KeyBinding's default.
        for (int i = 0; i < count; i++) {
            binding.varChangeBits$(i, 0, 8);
            switch (map[i]) {
            case 1:
                binding.set$code(code);
                break;
            case 2:
                binding.set$eventType(eventType);
                break;
            case 3:
                binding.set$action(action);
                break;
            default:
                binding.applyDefaults$(i);
                break;
            }
        }
        // Called last, once every slot holds a value.
        binding.complete$();
        return binding;
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        // Sized by KeyBinding.VCNT$() and cached in a static, so the map is built only once.
        return MAP$com$sun$javafx$scene$control$behavior$KeyBinding == null
                ? (MAP$com$sun$javafx$scene$control$behavior$KeyBinding = FXBase.makeInitMap$(KeyBinding.VCNT$(),
                        KeyBinding.VOFF$code, KeyBinding.VOFF$eventType, KeyBinding.VOFF$action))
                : MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    }

    public static Sequence<? extends KeyBinding> get$BUTTON_BINDINGS() {
        // Only while the field is still the shared empty sequence and flag bit 0x100 is set. size$
        // is called for its effect and its result dropped; if the field is still empty after that,
        // it becomes a SequenceRef that reads the script object's slot live.
        if ($BUTTON_BINDINGS == TypeInfo.getTypeInfo().emptySequence && (ButtonBehavior$Script.VFLG$BUTTON_BINDINGS & 0x100) == 256) {
            size$BUTTON_BINDINGS();
            if ($BUTTON_BINDINGS == TypeInfo.getTypeInfo().emptySequence) {
                $BUTTON_BINDINGS = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$com$sun$javafx$scene$control$behavior$ButtonBehavior$,
                        ButtonBehavior$Script.VOFF$BUTTON_BINDINGS);
            }
        }
        return $BUTTON_BINDINGS;
    }

    public static KeyBinding elem$BUTTON_BINDINGS(final int pos) {
        return $BUTTON_BINDINGS.get(pos);
    }

    public static int size$BUTTON_BINDINGS() {
        return $BUTTON_BINDINGS.size();
    }

    public static void invalidate$BUTTON_BINDINGS(final int startPos, final int endPos, final int newLength, final int phase) {
        // 16 and 24 are bits 0x10 and 0x18: dependents are notified when 0x10 is set, and the
        // trigger runs only in a phase with bit 8 and with both bits set.
        if ((ButtonBehavior$Script.VFLG$BUTTON_BINDINGS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$behavior$ButtonBehavior$.notifyDependents$(ButtonBehavior$Script.VOFF$BUTTON_BINDINGS,
                    startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (ButtonBehavior$Script.VFLG$BUTTON_BINDINGS & 0x18) == 24) {
                onReplace$BUTTON_BINDINGS(startPos, endPos, newLength);
            }
        }
    }

    public static void onReplace$BUTTON_BINDINGS(final int startPos, final int endPos, final int newLength) {
    }

    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            // The default of keyBindings is the shared BUTTON_BINDINGS, assigned through
            // Sequences.set so its change is announced like any other; every other variable keeps
            // its inherited default.
            if (BehaviorBase.VOFF$keyBindings == varNum) {
                Sequences.set(this, BehaviorBase.VOFF$keyBindings, get$BUTTON_BINDINGS());
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public ButtonBehavior() {
        this(false);
        initialize$(true);
    }

    public ButtonBehavior(boolean init$Complete) {
        super(init$Complete);
        // Keeps only bit 0x40 of the flags left by BehaviorBase and sets 0x81. For example, 0xC1
        // stays 0xC1 and 0x99 becomes 0x81.
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    @Protected
    public void callAction(String action) {
        // These strings match the actions of the bindings built in the script's applyDefaults$.
        if (Checks.equals(action, "Press")) {
            keyPressed();
        } else if (Checks.equals(action, "Release")) {
            keyReleased();
        } else {
            super.callAction(action);
        }
    }

    /**
     * The press key arms a focused button.
     */
    @Public
    public void keyPressed() {
        final ButtonBase button = (ButtonBase) getControl();
        // A key press arms the button only while it has the focus.
        if (button != null && button.get$focused()) {
            button.arm();
        }
    }

    /**
     * Releasing the press key fires an armed button.
     */
    @Public
    public void keyReleased() {
        final ButtonBase button = (ButtonBase) getControl();
        if (button != null && button.get$armed()) {
            // Disarming comes before fire, so the button is no longer armed when it fires.
            button.disarm();
            button.fire();
        }
    }

    /**
     * A press takes the focus (when the button can have it) and arms the button.
     */
    @Public
    public void mousePressed(MouseEvent e) {
        final ButtonBase button = (ButtonBase) getControl();
        if (button != null) {
            // The focus is requested only if the button lacks it and can take it; the button is
            // armed either way.
            if (!button.get$focused() && button.get$focusTraversable()) {
                button.requestFocus();
            }
            button.arm();
        }
    }

    /**
     * Releasing over the button (still armed) fires it.
     */
    @Public
    public void mouseReleased(MouseEvent e) {
        // Shares keyReleased's armed check, so a release after mouseExited has disarmed the button
        // does not fire it.
        keyReleased();
    }

    /**
     * Coming back over the button while the mouse is still pressed arms it again.
     */
    @Public
    public void mouseEntered(MouseEvent e) {
        final ButtonBase button = (ButtonBase) getControl();
        // Arms the button again only if the mouse is still pressed.
        if (button != null && button.get$pressed()) {
            button.arm();
        }
    }

    /**
     * Leaving the button disarms it, so a release outside does not fire.
     */
    @Public
    public void mouseExited(MouseEvent e) {
        final ButtonBase button = (ButtonBase) getControl();
        if (button != null && button.get$armed()) {
            button.disarm();
        }
    }
}
