/*
 * Declares a password entry control on top of TextInputControl, with an echo character, a hide
 * delay and a private echoCharSetByUser flag. Apart from the constructors, every method here
 * returns null, 0 or false, or does nothing; VCNT$ and count$ report 0. The static key field and
 * the Script object get no value in this class, so they stay null.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

@Public
public class PasswordBox extends TextInputControl implements FXObject {
    private static int VCNT$;
    /**
     * VCNT$ here assigns none of these offsets, so they stay 0.
     */
    public static int VOFF$echoChar;
    public static int VOFF$hideDelay;
    public static int VOFF$echoCharSetByUser;
    public short VFLG$echoChar = 1;
    public short VFLG$hideDelay = 1;
    private short VFLG$echoCharSetByUser = 1;
    @Public
    @SourceName("echoChar")
    public String $echoChar = "";
    @Public
    @SourceName("hideDelay")
    public int $hideDelay;
    @ScriptPrivate
    @SourceName("echoCharSetByUser")
    private boolean $echoCharSetByUser;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    public static PasswordBox$Script $script$javafx$scene$control$PasswordBox$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Returns null rather than the $echoChar field.
     */
    public String get$echoChar() {
        return null;
    }

    /**
     * Nothing is stored, and the result is null whatever value is passed.
     */
    public String set$echoChar(String value) {
        return null;
    }

    public void invalidate$echoChar(int phase) {}

    public void onReplace$echoChar(String oldValue, String newValue) {}

    /**
     * The hide delay reads as 0, and a set stores nothing and returns 0.
     */
    public int get$hideDelay() {
        return 0;
    }

    public int set$hideDelay(int value) {
        return 0;
    }

    public void invalidate$hideDelay(int phase) {}

    public void onReplace$hideDelay(int oldValue, int newValue) {}

    /**
     * The private flag accessors ignore the field and answer false.
     */
    private boolean get$echoCharSetByUser() {
        return false;
    }

    private boolean set$echoCharSetByUser(boolean value) {
        return false;
    }

    public String get$styleClass() {
        return null;
    }

    public String set$styleClass(String value) {
        return null;
    }

    /**
     * This does not call super, so no superclass defaults are applied through this override
     * either.
     */
    public void applyDefaults$(int varNum) {}

    /**
     * Returns null for every slot, including TextInputControl's, since super is not called.
     */
    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Changes no flags and returns 0 for every slot.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public PasswordBox() {
        this(false);
        // initialize$(true) then runs on an object whose applyDefaults$ does nothing.
        initialize$(true);
    }

    public PasswordBox(boolean dummy) {
        super(dummy);
        // VCNT$ returns 0 here, so this call computes nothing.
        VCNT$();
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }

    public void userInit$() {}

    /**
     * copy and cut have empty bodies, so neither call reaches TextInputControl.
     */
    @Public
    public void copy() {}

    @Public
    public void cut() {}

    @ScriptPrivate
    public Skin createDefaultSkin() {
        // No skin is made; null is returned even when a theme exists.
        return null;
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }

    @Public
    public boolean impl_cssSet(String key, Object value) {
        return false;
    }

    @Public
    public boolean impl_cssSettable(String key) {
        return false;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    public static Key elem$impl_CSS_KEYS(int pos) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    // Holds the script-level (static) variables of PasswordBox.
    @Static
    @Public
    public static class PasswordBox$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS;

        public static int VCNT$() {
            // The Script VCNT$ reports 0, and the other Script methods answer null or 0 or do
            // nothing.
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int varNum) {}

        public Object get$(int varNum) {
            return null;
        }

        public Object elem$(int varNum, int pos) {
            return null;
        }

        public int size$(int varNum) {
            return 0;
        }

        public void seq$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        public PasswordBox$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
