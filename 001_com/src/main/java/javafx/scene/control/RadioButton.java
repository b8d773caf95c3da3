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

import javafx.geometry.HPos;

/**
 * Adds no instance vars of its own. It overrides the inherited styleClass and hpos, plus fire and
 * the default skin.
 */
@Public
public class RadioButton extends ToggleButton implements FXObject {
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    public static RadioButton$Script $script$javafx$scene$control$RadioButton$;

    public String get$styleClass() {
        return null;
    }

    public String set$styleClass(String value) {
        return null;
    }

    /**
     * hpos is overridden here with a getter, setter and invalidate only. This class declares no
     * onReplace$hpos.
     */
    public HPos get$hpos() {
        return null;
    }

    public HPos set$hpos(HPos value) {
        return null;
    }

    public void invalidate$hpos(int phase) {}

    public void applyDefaults$(int varNum) {}

    /**
     * The boolean constructor resets both flags before initialize$(true) runs. Swapping these two
     * calls would initialize against the inherited flags.
     */
    public RadioButton() {
        this(false);
        initialize$(true);
    }

    public RadioButton(boolean dummy) {
        super(dummy);
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
        // Same mask as the styleClass line above. For example, an inherited 0x0F becomes 0x01 and
        // 0x4F becomes 0x41.
        VFLG$hpos = (short) (VFLG$hpos & 0x40 | 1);
    }

    @Public
    public void fire() {}

    @ScriptPrivate
    public Skin createDefaultSkin() {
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

    // Holds the script-level (static) variables of RadioButton.
    @Static
    @Public
    public static class RadioButton$Script extends FXBase implements FXObject {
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

        public RadioButton$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
