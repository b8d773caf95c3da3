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
public class TextBox extends TextInputControl implements FXObject {
    private static int VCNT$;
    public static int VOFF$multiline;
    public static int VOFF$lines;
    /**
     * Each variable starts with flag value 1; the constructor adjusts only the inherited flags,
     * not these two.
     */
    public short VFLG$multiline = 1;
    public short VFLG$lines = 1;
    @Public
    @SourceName("multiline")
    public boolean $multiline;
    @Public
    @SourceName("lines")
    public float $lines;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    public static TextBox$Script $script$javafx$scene$control$TextBox$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public boolean get$multiline() {
        return false;
    }

    public boolean set$multiline(boolean value) {
        return false;
    }

    public void invalidate$multiline(int phase) {}

    public void onReplace$multiline(boolean oldValue, boolean newValue) {}

    public float get$lines() {
        return 0.0F;
    }

    public float set$lines(float value) {
        return 0.0F;
    }

    public void invalidate$lines(int phase) {}

    public void onReplace$lines(float oldValue, float newValue) {}

    public String get$styleClass() {
        return null;
    }

    public String set$styleClass(String value) {
        return null;
    }

    public void invalidate$text(int phase) {}

    public void onReplace$text(String oldValue, String newValue) {}

    public void applyDefaults$(int index) {}

    /**
     * The index-based accessors take the same slot indexes as the VOFF$ offsets declared above.
     */
    public Object get$(int index) {
        return null;
    }

    public void set$(int index, Object value) {}

    /**
     * Takes a changed range as start, end and newLength, matching invalidate$impl_CSS_KEYS.
     */
    public void invalidate$(int index, int phase, int start, int end, int newLength) {}

    public int varChangeBits$(int index, int begin, int end) {
        return 0;
    }

    public TextBox() {
        // The no-arg constructor runs the flag setup first, then initialize$(true); the boolean
        // constructor alone leaves initialization to the caller.
        this(false);
        initialize$(true);
    }

    public TextBox(boolean dummy) {
        super(dummy);
        // Calls VCNT$() before touching any flag, so the variable count is settled before the
        // inherited flags are changed.
        VCNT$();
        // Mark the inherited styleClass, action and text variables as overridden here
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
        VFLG$action |= 1;
        // Setting 0x41 sets both bit 0x40 and bit 1 on text, while action only gets bit 1.
        VFLG$text |= 0x41;
    }

    public void userInit$() {}

    @Public
    public void paste() {}

    @ScriptPrivate
    public Skin createDefaultSkin() {
        return null;
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }

    @Public
    public boolean impl_cssSet(String css, Object value) {
        return false;
    }

    @Public
    public boolean impl_cssSettable(String css) {
        return false;
    }

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        return null;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    /**
     * Takes a zero-based position in impl_CSS_KEYS; size$impl_CSS_KEYS gives the element count.
     */
    public static Key elem$impl_CSS_KEYS(int position) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    public static void invalidate$impl_CSS_KEYS(int start, int end, int newLength, int phase) {}

    public static void onReplace$impl_CSS_KEYS(int start, int end, int newLength) {}

    @Static
    @Public
    public static class TextBox$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int index) {}

        public Object get$(int index) {
            return null;
        }

        public Object elem$(int index, int position) {
            return null;
        }

        public int size$(int index) {
            return 0;
        }

        public void seq$(int index, Object value) {}

        public void invalidate$(int index, int phase, int start, int end, int newLength) {}

        public int varChangeBits$(int index, int begin, int end) {
            return 0;
        }

        /**
         * The boolean constructor only passes the flag to FXBase and calls VCNT$(); it runs no
         * initialize$ step.
         */
        public TextBox$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
