package javafx.stage;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.tk.prism.AlertControl;

/**
 * Modal dialogs. There is no FX binding of the arguments or results.
 */
@Public
public class Alert extends FXBase implements FXObject {
    /**
     * Builds the object in two steps: the flag constructor only chains to the base class, and
     * initialization runs here afterwards with true.
     */
    public Alert() {
        this(false);
        initialize$(true);
    }

    /**
     * Passes the flag straight to the base class and starts no initialization. Callers using this
     * constructor must call initialize$ themselves.
     */
    public Alert(boolean dummy) {
        super(dummy);
    }

    /**
     * Static entry point that takes only a message. Callers get no result back.
     */
    @Static
    @Public
    public static void inform(String message) {
        AlertControl.inform(null, message);
    }

    /**
     * Same as the one-argument form, with a title added. Neither argument is bound.
     */
    @Static
    @Public
    public static void inform(String title, String message) {
        AlertControl.inform(title, message);
    }

    /**
     * True when the user answers Yes.
     */
    @Static
    @Public
    public static boolean question(String message) {
        return AlertControl.question(null, message);
    }

    /**
     * True when the user answers Yes.
     */
    @Static
    @Public
    public static boolean question(String title, String message) {
        return AlertControl.question(title, message);
    }

    /**
     * True when the user answers OK.
     */
    @Static
    @Public
    public static boolean confirm(String message) {
        return AlertControl.confirm(null, message);
    }

    /**
     * True when the user answers OK.
     */
    @Static
    @Public
    public static boolean confirm(String title, String message) {
        return AlertControl.confirm(title, message);
    }
}
