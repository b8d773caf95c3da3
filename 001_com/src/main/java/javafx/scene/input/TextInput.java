/*
 * Supplies, as static methods taking a TextInput$Mixin, the behaviour shared by classes that mix
 * in text input: an input-method text handler and two popup position floats, each with get, set,
 * invalidate and onReplace steps. Setters read the variable's flag word through varChangeBits$,
 * store through the mixin's setMixin$ accessor, and notify dependents in two invalidate passes
 * before calling the onReplace hook. Input method events reach processInputMethodEvent$impl,
 * directly or through impl_InputMethodEventHandler, and go to the stored handler if one is set.
 */
package javafx.scene.input;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

@Public
public abstract class TextInput extends FXBase implements FXObject, FXMixin {
    public static short VFLG$onInputMethodTextChanged;
    public static short VFLG$impl_popupPositionX;
    public static short VFLG$impl_popupPositionY;
    /**
     * Function taking an InputMethodEvent, for changes of input method text.
     */
    @Public
    @SourceName("onInputMethodTextChanged")
    public Function1<Void, ? super InputMethodEvent> $onInputMethodTextChanged;
    @Public
    @SourceName("impl_popupPositionX")
    public float $impl_popupPositionX;
    @Public
    @SourceName("impl_popupPositionY")
    public float $impl_popupPositionY;
    private static int DCNT$;
    private static int FCNT$;

    public static Function1<Void, ? super InputMethodEvent> get$onInputMethodTextChanged(TextInput$Mixin mixin) {
        return mixin.getMixin$onInputMethodTextChanged();
    }

    /**
     * Reads the flag word with both masks zero and calls restrictSet$ when bit 0x200 is set, then
     * stores and notifies; it returns the value read back through the mixin getter, not the
     * argument.
     */
    public static Function1<Void, ? super InputMethodEvent> set$onInputMethodTextChanged(TextInput$Mixin mixin,
            Function1<Void, ? super InputMethodEvent> handler) {
        final int varNum = mixin.getVOFF$onInputMethodTextChanged();
        final int flags = mixin.varChangeBits$(varNum, 0, 0);
        if ((flags & 0x200) != 0) {
            mixin.restrictSet$(flags);
        }
        final Function1<Void, ? super InputMethodEvent> old = mixin.getMixin$onInputMethodTextChanged();
        mixin.varChangeBits$(varNum, 0, 0x18);
        // Tests the flags read before the 0x18 update, so while bit 0x10 was clear the store, both
        // invalidate passes and onReplace run even for an identical handler; handlers compare by
        // reference, not equals.
        if (old != handler || (flags & 0x10) == 0) {
            // Phase 97 is sent before the store and 94 after it, so dependents hear of the change
            // on both sides; onReplace runs last and gets the old and new handlers.
            mixin.invalidate$onInputMethodTextChanged(97);
            mixin.setMixin$onInputMethodTextChanged(handler);
            mixin.invalidate$onInputMethodTextChanged(94);
            mixin.onReplace$onInputMethodTextChanged(old, handler);
        }
        mixin.varChangeBits$(varNum, 7, 1);
        return mixin.getMixin$onInputMethodTextChanged();
    }

    /**
     * Acts only when every one of the low three state bits is also in phase: state 0 passes any
     * phase, state 1 passes only 97 (low bits 001), and states 2, 4 or 6 pass only 94 (low bits
     * 110).
     */
    public static void invalidate$onInputMethodTextChanged(TextInput$Mixin mixin, int phase) {
        final int varNum = mixin.getVOFF$onInputMethodTextChanged();
        final int state = mixin.varChangeBits$(varNum, 0, 0) & 7;
        if ((state & phase) == state) {
            // Passes 7 and phase >> 4 as masks, which is 6 for phase 97 and 5 for 94; dependents
            // then get phase with bits 0x22 cleared, 65 and 92 respectively.
            mixin.varChangeBits$(varNum, 7, phase >> 4);
            mixin.notifyDependents$(varNum, phase & ~0x22);
        }
    }

    public static void onReplace$onInputMethodTextChanged(TextInput$Mixin mixin,
            Function1<Void, ? super InputMethodEvent> oldValue, Function1<Void, ? super InputMethodEvent> newValue) {}

    public static float get$impl_popupPositionX(TextInput$Mixin mixin) {
        return mixin.getMixin$impl_popupPositionX();
    }

    public static float set$impl_popupPositionX(TextInput$Mixin mixin, float value) {
        final int varNum = mixin.getVOFF$impl_popupPositionX();
        final int flags = mixin.varChangeBits$(varNum, 0, 0);
        if ((flags & 0x200) != 0) {
            mixin.restrictSet$(flags);
        }
        final float old = mixin.getMixin$impl_popupPositionX();
        mixin.varChangeBits$(varNum, 0, 0x18);
        // Float != is true for NaN against NaN, so storing NaN over NaN always notifies, while 0.0
        // and -0.0 compare equal and are skipped once bit 0x10 is set.
        if (old != value || (flags & 0x10) == 0) {
            mixin.invalidate$impl_popupPositionX(97);
            mixin.setMixin$impl_popupPositionX(value);
            mixin.invalidate$impl_popupPositionX(94);
            mixin.onReplace$impl_popupPositionX(old, value);
        }
        mixin.varChangeBits$(varNum, 7, 1);
        return mixin.getMixin$impl_popupPositionX();
    }

    public static void invalidate$impl_popupPositionX(TextInput$Mixin mixin, int phase) {
        final int varNum = mixin.getVOFF$impl_popupPositionX();
        final int state = mixin.varChangeBits$(varNum, 0, 0) & 7;
        if ((state & phase) == state) {
            mixin.varChangeBits$(varNum, 7, phase >> 4);
            mixin.notifyDependents$(varNum, phase & ~0x22);
        }
    }

    public static void onReplace$impl_popupPositionX(TextInput$Mixin mixin, float oldValue, float newValue) {}

    public static float get$impl_popupPositionY(TextInput$Mixin mixin) {
        return mixin.getMixin$impl_popupPositionY();
    }

    /**
     * Same sequence as set$impl_popupPositionX, on the Y variable's own offset and flag word.
     */
    public static float set$impl_popupPositionY(TextInput$Mixin mixin, float value) {
        final int varNum = mixin.getVOFF$impl_popupPositionY();
        final int flags = mixin.varChangeBits$(varNum, 0, 0);
        if ((flags & 0x200) != 0) {
            mixin.restrictSet$(flags);
        }
        final float old = mixin.getMixin$impl_popupPositionY();
        mixin.varChangeBits$(varNum, 0, 0x18);
        if (old != value || (flags & 0x10) == 0) {
            mixin.invalidate$impl_popupPositionY(97);
            mixin.setMixin$impl_popupPositionY(value);
            mixin.invalidate$impl_popupPositionY(94);
            mixin.onReplace$impl_popupPositionY(old, value);
        }
        mixin.varChangeBits$(varNum, 7, 1);
        return mixin.getMixin$impl_popupPositionY();
    }

    public static void invalidate$impl_popupPositionY(TextInput$Mixin mixin, int phase) {
        final int varNum = mixin.getVOFF$impl_popupPositionY();
        final int state = mixin.varChangeBits$(varNum, 0, 0) & 7;
        if ((state & phase) == state) {
            mixin.varChangeBits$(varNum, 7, phase >> 4);
            mixin.notifyDependents$(varNum, phase & ~0x22);
        }
    }

    public static void onReplace$impl_popupPositionY(TextInput$Mixin mixin, float oldValue, float newValue) {}

    public static void applyDefaults$(TextInput$Mixin mixin, int varNum) {}

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public static void userInit$(TextInput$Mixin mixin) {}

    public static void postInit$(TextInput$Mixin mixin) {}

    @com.sun.javafx.runtime.annotation.Package
    public static void processInputMethodEvent$impl(TextInput$Mixin mixin, InputMethodEvent event) {
        final Function1<Void, ? super InputMethodEvent> handler = mixin.get$onInputMethodTextChanged();
        // With no handler the event is dropped without error; otherwise the handler gets the event
        // and its Void result is ignored.
        if (handler != null) {
            handler.invoke(event);
        }
    }

    @Static
    @Public
    public static class impl_InputMethodEventHandler extends FXBase implements FXObject {
        /**
         * Runs initialize$(true) after this(false); an object built with the boolean constructor
         * alone skips that step.
         */
        public impl_InputMethodEventHandler() {
            this(false);
            initialize$(true);
        }

        public impl_InputMethodEventHandler(boolean dummy) {
            super(dummy);
        }

        @Public
        public void impl_process(InputMethodEvent event, TextInput$Mixin target) {
            // Swaps the argument order, because the static helper takes the mixin first.
            TextInput.processInputMethodEvent$impl(target, event);
        }
    }
}
