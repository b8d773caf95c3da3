/*
 * Groups static helpers that turn a Keystroke or a KeyCode into text, along with a static isMac
 * value and a static reference to a nested KeystrokeUtils$Script object that holds the isMac
 * offset and flag. As shown, both toString overloads return null, and get$isMac returns false.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import javafx.scene.control.Keystroke;
import javafx.scene.input.KeyCode;

@Public
public class KeystrokeUtils extends FXBase implements FXObject {
    @Static
    @Def
    @ScriptPrivate
    @SourceName("isMac")
    public static boolean $isMac;
    public static KeystrokeUtils$Script $script$com$sun$javafx$scene$control$skin$KeystrokeUtils$;

    public KeystrokeUtils() {
        this(false);
        initialize$(true);
    }

    public KeystrokeUtils(boolean dummy) {
        super(dummy);
    }

    /**
     * The overloads differ only in parameter type, so a null argument must be cast to pick one.
     */
    @Static
    @Public
    public static String toString(Keystroke keystroke) {
        return null;
    }

    @Static
    @Public
    public static String toString(KeyCode code) {
        return null;
    }

    /**
     * Returns false regardless of what the $isMac field holds.
     */
    public static boolean get$isMac() {
        return false;
    }

    @Static
    @Public
    public static class KeystrokeUtils$Script extends FXBase implements FXObject {
        private static int VCNT$;
        /**
         * isMac is the only variable counted here, at fixed offset 0.
         */
        public static final int VOFF$isMac = 0;
        public static short VFLG$isMac;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int varNum) {}

        public Object get$(int varNum) {
            return null;
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        public KeystrokeUtils$Script(boolean dummy) {
            super(dummy);
        }
    }
}
