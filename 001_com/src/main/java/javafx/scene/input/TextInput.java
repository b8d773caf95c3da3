package javafx.scene.input;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

/**
 * This is a mixin. Its state is reached through a TextInput$Mixin, so every accessor is static and
 * takes the mixin as its first argument.
 */
@Public
public abstract class TextInput extends FXBase implements FXObject, FXMixin {
    /**
     * These flags are static here, unlike the per-instance VFLG$ fields in MouseEvent.
     */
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
    /**
     * DCNT$ and FCNT$ are exposed through the matching static methods below.
     */
    private static int DCNT$;
    private static int FCNT$;

    public static Function1<Void, ? super InputMethodEvent> get$onInputMethodTextChanged(TextInput$Mixin mixin) {
        return null;
    }

    public static Function1<Void, ? super InputMethodEvent> set$onInputMethodTextChanged(TextInput$Mixin mixin,
            Function1<Void, ? super InputMethodEvent> handler) {
        return null;
    }

    public static void invalidate$onInputMethodTextChanged(TextInput$Mixin mixin, int phase) {}

    public static void onReplace$onInputMethodTextChanged(TextInput$Mixin mixin,
            Function1<Void, ? super InputMethodEvent> oldValue, Function1<Void, ? super InputMethodEvent> newValue) {}

    public static float get$impl_popupPositionX(TextInput$Mixin mixin) {
        return 0.0F;
    }

    public static float set$impl_popupPositionX(TextInput$Mixin mixin, float value) {
        return 0.0F;
    }

    public static void invalidate$impl_popupPositionX(TextInput$Mixin mixin, int phase) {}

    public static void onReplace$impl_popupPositionX(TextInput$Mixin mixin, float oldValue, float newValue) {}

    public static float get$impl_popupPositionY(TextInput$Mixin mixin) {
        return 0.0F;
    }

    public static float set$impl_popupPositionY(TextInput$Mixin mixin, float value) {
        return 0.0F;
    }

    public static void invalidate$impl_popupPositionY(TextInput$Mixin mixin, int phase) {}

    public static void onReplace$impl_popupPositionY(TextInput$Mixin mixin, float oldValue, float newValue) {}

    /**
     * Defaults are applied for one variable at a time, selected by varNum, on the given mixin.
     */
    public static void applyDefaults$(TextInput$Mixin mixin, int varNum) {}

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public static void userInit$(TextInput$Mixin mixin) {}

    public static void postInit$(TextInput$Mixin mixin) {}

    /**
     * Marked with the runtime Package annotation, so this implementation method is meant for
     * package-level use.
     */
    @com.sun.javafx.runtime.annotation.Package
    public static void processInputMethodEvent$impl(TextInput$Mixin mixin, InputMethodEvent event) {}

    /**
     * The handler uses the same two-constructor pattern as the event classes: the no-arg form
     * constructs, then runs initialize$(true).
     */
    @Static
    @Public
    public static class impl_InputMethodEventHandler extends FXBase implements FXObject {
        public impl_InputMethodEventHandler() {
            this(false);
            initialize$(true);
        }

        public impl_InputMethodEventHandler(boolean dummy) {
            super(dummy);
        }

        /**
         * The target mixin is passed in with each event, so one handler instance is not tied to a
         * single text input.
         */
        @Public
        public void impl_process(InputMethodEvent event, TextInput$Mixin target) {}
    }
}
