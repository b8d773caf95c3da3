package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

/**
 * Control with a public float progress and a publicly readable boolean indeterminate. It also
 * declares a static computeProgress helper over two floats.
 */
@Public
public class ProgressIndicator extends Control implements FXObject {
    private static int VCNT$;
    public static int VOFF$indeterminate;
    public static int VOFF$progress;
    /**
     * 833 is 0x341. That is bit 0 and bit 0x40, as in ScrollBar's 65, plus bits 0x100 and 0x200,
     * which no other var here starts with.
     */
    public short VFLG$indeterminate = 833;
    public short VFLG$progress = 1;
    /**
     * The Java field itself is public. The read-only-from-outside rule comes from the annotations,
     * not the Java modifier, so Java callers can still write it directly.
     */
    @Def
    @PublicReadable
    @ScriptPrivate
    @SourceName("indeterminate")
    public boolean $indeterminate;
    @Public
    @SourceName("progress")
    public float $progress;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    public static ProgressIndicator$Script $script$javafx$scene$control$ProgressIndicator$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public boolean get$indeterminate() {
        return false;
    }

    public boolean set$indeterminate(boolean value) {
        return false;
    }

    public void invalidate$indeterminate(int phase) {}

    public void onReplace$indeterminate(boolean oldValue, boolean newValue) {}

    public float get$progress() {
        return 0.0F;
    }

    public float set$progress(float value) {
        return 0.0F;
    }

    public void invalidate$progress(int phase) {}

    public void onReplace$progress(float oldValue, float newValue) {}

    public String get$styleClass() {
        return null;
    }

    public String set$styleClass(String value) {
        return null;
    }

    public boolean get$focusTraversable() {
        return false;
    }

    public boolean set$focusTraversable(boolean value) {
        return false;
    }

    public void applyDefaults$(int varNum) {}

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public ProgressIndicator() {
        this(false);
        initialize$(true);
    }

    /**
     * Two inherited vars are overridden here, and each gets the same reset: bit 0x40 is kept,
     * everything else is cleared, and bit 0 is set.
     */
    public ProgressIndicator(boolean dummy) {
        super(dummy);
        VCNT$();
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
    }

    /**
     * Marked package-level, while the overrides in ProgressBar and the other controls here are
     * script-private.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Skin createDefaultSkin() {
        return null;
    }

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        return null;
    }

    @Static
    @Public
    public static float computeProgress(float workDone, float max) {
        return 0.0F;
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

    // Holds the script-level (static) variables of ProgressIndicator.
    @Static
    @Public
    public static class ProgressIndicator$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS;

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

        public ProgressIndicator$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
