/*
 * Declares a progress bar as a ProgressIndicator subclass with its own style class and CSS keys.
 * Apart from the constructors, every method here returns null or 0 or does nothing, and the two
 * static fields get no value in this class.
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
public class ProgressBar extends ProgressIndicator implements FXObject {
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    public static ProgressBar$Script $script$javafx$scene$control$ProgressBar$;

    public String get$styleClass() {
        return null;
    }

    public String set$styleClass(String value) {
        return null;
    }

    /**
     * This does not call super, so ProgressIndicator's defaults, including progress -1, are not
     * applied through it.
     */
    public void applyDefaults$(int varNum) {}

    public ProgressBar() {
        // initialize$(true) runs after the boolean constructor chain through ProgressIndicator.
        this(false);
        initialize$(true);
    }

    public ProgressBar(boolean dummy) {
        super(dummy);
        // Keeps only bit 0x40 of the inherited styleClass flags and restarts the low bits at 1.
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
        // Returns null even when a theme exists.
        return null;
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

    // Holds the script-level (static) variables of ProgressBar.
    @Static
    @Public
    public static class ProgressBar$Script extends FXBase implements FXObject {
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

        public ProgressBar$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
