/*
 * Holds one VirtualKeyboard shared by every text-input behavior that mixes this class in, stored
 * as a script-level static variable with flag-tracked invalidation. The nested script object owns
 * the flag words and sends numbered get, set, invalidate, default and function calls to the static
 * accessors. getVirtualKeyboard builds the keyboard on first use and wires its onCommit to script
 * function 0. That function hands the commit to the edited control's behavior through the mixin
 * interface, then detaches and hides the keyboard. preloadVirtualKeyboard defaults to true, and
 * while it holds, virtualKeyboard's default builds the keyboard at once rather than on first
 * request.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.scene.control.tv.VirtualKeyboard;

import javafx.scene.control.Skin;
import javafx.scene.control.TextInputControl;

@Public
public abstract class TextInputControlTVBehavior extends FXBase implements FXObject, FXMixin {
    /**
     * The mixin has no dependencies or numbered functions of its own, which matches DCNT$() and
     * FCNT$() returning 0 below.
     */
    private static int DCNT$ = 0;
    private static int FCNT$ = 0;
    /**
     * Defaults to true through the script's applyDefaults$. If it is true when virtualKeyboard
     * takes its default, the keyboard is created immediately.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("preloadVirtualKeyboard")
    public static boolean $preloadVirtualKeyboard;
    /**
     * The one keyboard shared by all behaviors. The code here reads and writes it only through
     * get$virtualKeyboard and set$virtualKeyboard, which keeps its flag word and dependents in
     * step.
     */
    @Static
    @Protected
    @SourceName("virtualKeyboard")
    public static VirtualKeyboard $virtualKeyboard;
    /**
     * Every static accessor reads flags from this instance and notifies dependents through it, so
     * it must exist before any accessor runs. The static block below initializes it.
     */
    public static TextInputControlTVBehavior$Script $script$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior$ = new TextInputControlTVBehavior$Script(false);

    static {
        // Initialization must come before defaults are applied, because the setters used by the
        // defaults read this object's flags.
        $script$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior$.initialize$(false);
        $script$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior$.applyDefaults$();
    }

    @Static
    @Public
    public static class TextInputControlTVBehavior$Script extends FXBase implements FXObject {
        /**
         * preloadVirtualKeyboard is at offset 0 and virtualKeyboard at offset 1. Each flag word
         * starts at 1, the same low-bit state the setters restore after every assignment.
         */
        private static int VCNT$ = 2;
        public static final int VOFF$preloadVirtualKeyboard = 0;
        public static int VOFF$virtualKeyboard = 1;
        public static short VFLG$preloadVirtualKeyboard = 1;
        public static short VFLG$virtualKeyboard = 1;
        private static int DCNT$ = 0;
        private static int FCNT$ = 0;

        public static int VCNT$() {
            return 2;
        }

        public int count$() {
            return 2;
        }

        /**
         * Supplies a default only when varTestBits$(varNum, 56, 8) holds. For virtualKeyboard the
         * default is getVirtualKeyboard() when preload is on, otherwise null. getVirtualKeyboard
         * already stores the new keyboard and sets bit 0x10, so the outer set$virtualKeyboard
         * receives the same object and fires no second invalidation.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                if (VOFF$virtualKeyboard == varNum) {
                    TextInputControlTVBehavior.set$virtualKeyboard(TextInputControlTVBehavior.get$preloadVirtualKeyboard()
                            ? TextInputControlTVBehavior.getVirtualKeyboard() : null);
                    return;
                }
                if (0 == varNum) {
                    TextInputControlTVBehavior.set$preloadVirtualKeyboard(true);
                    return;
                }
            }
        }

        /**
         * Function 0 is the onCommit handler that getVirtualKeyboard installs; any other number
         * does nothing, and every call returns null.
         */
        public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
            switch (number) {
                case 0:
                    {
                        // Keyboard commit: notify the edited control's behavior, then release the keyboard
                        TextInputControl control = TextInputControlTVBehavior.get$virtualKeyboard() != null
                                ? TextInputControlTVBehavior.get$virtualKeyboard().get$textBox() : null;
                        Skin skin = control != null ? control.get$skin() : null;
                        // The skin's behavior must implement the mixin, because any other non-null
                        // behavior makes this cast throw ClassCastException. A null keyboard, text
                        // box, skin or behavior simply skips the notification.
                        TextInputControlTVBehavior$Mixin mixin = (TextInputControlTVBehavior$Mixin) (skin != null
                                ? skin.get$behavior() : null);
                        if (mixin != null) {
                            mixin.onCommit();
                        }
                        // Clearing the text box has to follow the lookup above, or the committing
                        // control could not be found. The keyboard is hidden only after it is
                        // detached.
                        if (TextInputControlTVBehavior.get$virtualKeyboard() != null) {
                            TextInputControlTVBehavior.get$virtualKeyboard().set$textBox(null);
                        }
                        if (TextInputControlTVBehavior.get$virtualKeyboard() != null) {
                            TextInputControlTVBehavior.get$virtualKeyboard().hideAll();
                        }
                        break;
                    }
                default:
                    break;
            }
            return null;
        }

        public static int DCNT$() {
            return 0;
        }

        public static int FCNT$() {
            return 1;
        }

        /**
         * Only offsets 0 and 1 are readable, and the boolean is returned boxed.
         */
        public Object get$(int varNum) {
            if (VOFF$virtualKeyboard == varNum) {
                return TextInputControlTVBehavior.get$virtualKeyboard();
            }
            if (0 == varNum) {
                boolean value = TextInputControlTVBehavior.get$preloadVirtualKeyboard();
                return new Boolean(value);
            }
            while (true) {}
        }

        /**
         * Only virtualKeyboard can be written through this numbered path; a write to offset 0 is
         * ignored.
         */
        public void set$(int varNum, Object value) {
            if (VOFF$virtualKeyboard == varNum) {
                TextInputControlTVBehavior.set$virtualKeyboard((VirtualKeyboard) value);
                return;
            }
        }

        /**
         * Passes a numbered invalidation to the matching static invalidator with its phase
         * unchanged.
         */
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (VOFF$virtualKeyboard == varNum) {
                TextInputControlTVBehavior.invalidate$virtualKeyboard(phase);
                return;
            }
            if (0 == varNum) {
                TextInputControlTVBehavior.invalidate$preloadVirtualKeyboard(phase);
                return;
            }
        }

        /**
         * The new flags are old & ~clearBits | setBits, stored as a short and returned. For
         * example, clearBits -1 with setBits 8 leaves exactly 8.
         */
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (VOFF$virtualKeyboard == varNum) {
                return VFLG$virtualKeyboard = (short) (VFLG$virtualKeyboard & ~clearBits | setBits);
            }
            if (0 == varNum) {
                return VFLG$preloadVirtualKeyboard = (short) (VFLG$preloadVirtualKeyboard & ~clearBits | setBits);
            }
            while (true) {}
        }

        public TextInputControlTVBehavior$Script(boolean dummy) {
            super(dummy);
        }
    }

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    /**
     * The mixin declares no dependencies and no numbered functions (DCNT$ and FCNT$ are 0), so
     * there is nothing to register, no function to run and no dependency change to handle.
     */
    public static void initVars$(FXObject mixin) {}

    /**
     * With no numbered functions or dependencies, calls that reach here return null and updates
     * report false.
     */
    public static Object invoke$(TextInputControlTVBehavior$Mixin mixin, int number, Object arg1, Object arg2, Object[] args) {
        return null;
    }

    public static boolean update$(TextInputControlTVBehavior$Mixin mixin, FXObject source, int depNum, int startPos, int endPos,
            int newLength, int phase) {
        return false;
    }

    @Static
    @Protected
    public static VirtualKeyboard getVirtualKeyboard() {
        // Builds a keyboard only when none is stored. Later calls return that same instance until
        // set$virtualKeyboard stores another one or null.
        if (get$virtualKeyboard() == null) {
            // Create the shared keyboard lazily, wiring its onCommit to the script function
            VirtualKeyboard keyboard = new VirtualKeyboard(true);
            keyboard.initVars$();
            // Resets onCommit's flag word to exactly 8 before the loop runs.
            keyboard.varChangeBits$(VirtualKeyboard.VOFF$onCommit, -1, 8);
            int count = keyboard.count$();
            int onCommitOffset = VirtualKeyboard.VOFF$onCommit;
            for (int varNum = 0; varNum < count; varNum++) {
                // Every variable gets bit 8 added. onCommit receives the script function and the
                // others receive their own defaults, so this loop never applies a default
                // onCommit.
                keyboard.varChangeBits$(varNum, 0, 8);
                if (varNum == onCommitOffset) {
                    TextInputControlTVBehavior$Script script = $script$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior$;
                    // The script's FCNT$ field is 0, so this Function0 calls invoke$ with number
                    // 0, the commit handler.
                    keyboard.set$onCommit(new Function0<>(script, TextInputControlTVBehavior$Script.FCNT$ + 0));
                } else {
                    keyboard.applyDefaults$(varNum);
                }
            }
            // complete$ finishes the keyboard's initialization before the setter publishes it and
            // notifies dependents.
            keyboard.complete$();
            set$virtualKeyboard(keyboard);
        }
        return get$virtualKeyboard();
    }

    public static boolean get$preloadVirtualKeyboard() {
        return $preloadVirtualKeyboard;
    }

    public static boolean set$preloadVirtualKeyboard(boolean value) {
        // restrictSet$ is checked against offset 0's flags before anything changes, and 0x200 is
        // then recorded on the flag word.
        $script$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior$.restrictSet$($script$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior$.getFlags$(0));
        TextInputControlTVBehavior$Script.VFLG$preloadVirtualKeyboard |= 0x200;
        boolean oldValue = $preloadVirtualKeyboard;
        int flags = $script$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior$.getFlags$(0);
        TextInputControlTVBehavior$Script.VFLG$preloadVirtualKeyboard |= 0x18;
        // Assigns and notifies when the value differs or when bit 0x10 was clear before this call,
        // so the first assignment notifies even if the value is unchanged.
        if (oldValue != value || (flags & 0x10) == 0) {
            // The two invalidations bracket the write: phase 97 before the store and phase 94
            // after it.
            invalidate$preloadVirtualKeyboard(97);
            $preloadVirtualKeyboard = value;
            invalidate$preloadVirtualKeyboard(94);
            onReplace$preloadVirtualKeyboard(oldValue, value);
        }
        // Whatever happened above, the low three bits end at 1, the settled state the flag words
        // start with.
        TextInputControlTVBehavior$Script.VFLG$preloadVirtualKeyboard = (short) (TextInputControlTVBehavior$Script.VFLG$preloadVirtualKeyboard
                & ~7 | 1);
        return $preloadVirtualKeyboard;
    }

    public static void invalidate$preloadVirtualKeyboard(int phase) {
        int state = $script$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior$.getFlags$(0) & 7;
        // Proceeds only when the current low three bits are a subset of the phase's bits. For
        // example, state 1 with phase 97 (binary 1100001) passes, while state 2 would not.
        if (((state & phase) == state ? 1 : 0) != 0) {
            // The new state is phase >> 4, which is 6 for phase 97 and 5 for phase 94. Dependents
            // get the phase with bits 0x22 cleared, which is 65 and 92 respectively.
            TextInputControlTVBehavior$Script.VFLG$preloadVirtualKeyboard = (short) (TextInputControlTVBehavior$Script.VFLG$preloadVirtualKeyboard
                    & ~7 | phase >> 4);
            int dependentPhase = phase & ~0x22;
            $script$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior$.notifyDependents$(TextInputControlTVBehavior$Script.VOFF$preloadVirtualKeyboard,
                    dependentPhase);
        }
    }

    /**
     * Has no action, but the setter still calls it after each effective change.
     */
    public static void onReplace$preloadVirtualKeyboard(boolean oldValue, boolean newValue) {}

    public static VirtualKeyboard get$virtualKeyboard() {
        return $virtualKeyboard;
    }

    public static VirtualKeyboard set$virtualKeyboard(VirtualKeyboard keyboard) {
        // Unlike the preload setter, this one consults restrictSet$ only when 0x200 is already set
        // on this variable's flags.
        if (($script$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior$.getFlags$(TextInputControlTVBehavior$Script.VOFF$virtualKeyboard)
                & 0x200) != 0) {
            $script$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior$.restrictSet$($script$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior$.getFlags$(TextInputControlTVBehavior$Script.VOFF$virtualKeyboard));
        }
        VirtualKeyboard oldKeyboard = $virtualKeyboard;
        int flags = $script$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior$.getFlags$(TextInputControlTVBehavior$Script.VOFF$virtualKeyboard);
        TextInputControlTVBehavior$Script.VFLG$virtualKeyboard |= 0x18;
        // Assigning the same keyboard again stays silent once bit 0x10 is set.
        if (oldKeyboard != keyboard || (flags & 0x10) == 0) {
            invalidate$virtualKeyboard(97);
            $virtualKeyboard = keyboard;
            invalidate$virtualKeyboard(94);
            onReplace$virtualKeyboard(oldKeyboard, keyboard);
        }
        TextInputControlTVBehavior$Script.VFLG$virtualKeyboard = (short) (TextInputControlTVBehavior$Script.VFLG$virtualKeyboard
                & ~7 | 1);
        return $virtualKeyboard;
    }

    /**
     * Uses the same subset test and phase arithmetic as invalidate$preloadVirtualKeyboard, applied
     * to offset 1.
     */
    public static void invalidate$virtualKeyboard(int phase) {
        int state = $script$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior$.getFlags$(TextInputControlTVBehavior$Script.VOFF$virtualKeyboard)
                & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            TextInputControlTVBehavior$Script.VFLG$virtualKeyboard = (short) (TextInputControlTVBehavior$Script.VFLG$virtualKeyboard
                    & ~7 | phase >> 4);
            $script$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior$.notifyDependents$(TextInputControlTVBehavior$Script.VOFF$virtualKeyboard,
                    phase & ~0x22);
        }
    }

    public static void onReplace$virtualKeyboard(VirtualKeyboard oldKeyboard, VirtualKeyboard newKeyboard) {}

    /**
     * The lifecycle hooks do nothing for this mixin.
     */
    public static void userInit$(TextInputControlTVBehavior$Mixin mixin) {}

    public static void postInit$(TextInputControlTVBehavior$Mixin mixin) {}

    /**
     * Empty default bodies for the mixin's public actions.
     */
    @Public
    public static void edit$impl(TextInputControlTVBehavior$Mixin mixin) {}

    @Public
    public static void onCommit$impl(TextInputControlTVBehavior$Mixin mixin) {}
}
