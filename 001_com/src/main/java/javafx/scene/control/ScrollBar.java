package javafx.scene.control;

import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

/**
 * Control with nine instance vars: min, max, value, impl_onValueChanged, vertical, unitIncrement,
 * blockIncrement, clickToPosition and visibleAmount. It also overrides focusTraversable and
 * styleClass.
 */
@Public
public class ScrollBar extends Control implements FXObject {
    private static int VCNT$;
    public static int VOFF$min;
    public static int VOFF$max;
    public static int VOFF$value;
    public static int VOFF$impl_onValueChanged;
    public static int VOFF$vertical;
    public static int VOFF$unitIncrement;
    public static int VOFF$blockIncrement;
    public static int VOFF$clickToPosition;
    public static int VOFF$visibleAmount;
    /**
     * min, max, value and vertical start at 65 (0x41), which has bit 0x40 and bit 0 set. That is
     * the same bit pattern the constructor mask leaves on overridden vars. The other five vars
     * start at 1, with bit 0 only.
     */
    public short VFLG$min = 65;
    public short VFLG$max = 65;
    public short VFLG$value = 65;
    public short VFLG$impl_onValueChanged = 1;
    public short VFLG$vertical = 65;
    public short VFLG$unitIncrement = 1;
    public short VFLG$blockIncrement = 1;
    public short VFLG$clickToPosition = 1;
    public short VFLG$visibleAmount = 1;
    @Public
    @SourceName("min")
    public float $min;
    @Public
    @SourceName("max")
    public float $max;
    @Public
    @SourceName("value")
    public float $value;
    /**
     * A callback that takes two Float arguments and returns Void. The ? super bounds also accept
     * functions declared over Number or Object.
     */
    @Public
    @SourceName("impl_onValueChanged")
    public Function2<Void, ? super Float, ? super Float> $impl_onValueChanged;
    @Public
    @SourceName("vertical")
    public boolean $vertical;
    @Public
    @SourceName("unitIncrement")
    public float $unitIncrement;
    @Public
    @SourceName("blockIncrement")
    public float $blockIncrement;
    @Public
    @SourceName("clickToPosition")
    public boolean $clickToPosition;
    @Public
    @SourceName("visibleAmount")
    public float $visibleAmount;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Static reference to the script-level holder for impl_CSS_KEYS. It is shared by every
     * ScrollBar instance.
     */
    public static ScrollBar$Script $script$javafx$scene$control$ScrollBar$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public float get$min() {
        return 0.0F;
    }

    public float set$min(float value) {
        return 0.0F;
    }

    public void invalidate$min(int phase) {}

    public void onReplace$min(float oldValue, float newValue) {}

    public float get$max() {
        return 0.0F;
    }

    public float set$max(float value) {
        return 0.0F;
    }

    public void invalidate$max(int phase) {}

    public void onReplace$max(float oldValue, float newValue) {}

    public float get$value() {
        return 0.0F;
    }

    public float set$value(float value) {
        return 0.0F;
    }

    public void invalidate$value(int phase) {}

    public void onReplace$value(float oldValue, float newValue) {}

    public Function2<Void, ? super Float, ? super Float> get$impl_onValueChanged() {
        return null;
    }

    /**
     * The setter's parameter and return value use the same wildcard type as the field, so any
     * function accepted by the field can be passed here.
     */
    public Function2<Void, ? super Float, ? super Float> set$impl_onValueChanged(Function2<Void, ? super Float, ? super Float> function) {
        return null;
    }

    public void invalidate$impl_onValueChanged(int phase) {}

    public void onReplace$impl_onValueChanged(Function2<Void, ? super Float, ? super Float> oldFunction,
            Function2<Void, ? super Float, ? super Float> newFunction) {}

    public boolean get$vertical() {
        return false;
    }

    public boolean set$vertical(boolean value) {
        return false;
    }

    public void invalidate$vertical(int phase) {}

    public void onReplace$vertical(boolean oldValue, boolean newValue) {}

    public float get$unitIncrement() {
        return 0.0F;
    }

    public float set$unitIncrement(float value) {
        return 0.0F;
    }

    public void invalidate$unitIncrement(int phase) {}

    public void onReplace$unitIncrement(float oldValue, float newValue) {}

    public float get$blockIncrement() {
        return 0.0F;
    }

    public float set$blockIncrement(float value) {
        return 0.0F;
    }

    public void invalidate$blockIncrement(int phase) {}

    public void onReplace$blockIncrement(float oldValue, float newValue) {}

    public boolean get$clickToPosition() {
        return false;
    }

    public boolean set$clickToPosition(boolean value) {
        return false;
    }

    public void invalidate$clickToPosition(int phase) {}

    public void onReplace$clickToPosition(boolean oldValue, boolean newValue) {}

    public float get$visibleAmount() {
        return 0.0F;
    }

    public float set$visibleAmount(float value) {
        return 0.0F;
    }

    public void invalidate$visibleAmount(int phase) {}

    public void onReplace$visibleAmount(float oldValue, float newValue) {}

    public boolean get$focusTraversable() {
        return false;
    }

    public boolean set$focusTraversable(boolean value) {
        return false;
    }

    public String get$styleClass() {
        return null;
    }

    public String set$styleClass(String value) {
        return null;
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

    /**
     * The flags are reset in the boolean constructor before initialize$(true) runs. That order
     * lets initialization see the reset values for focusTraversable and styleClass.
     */
    public ScrollBar() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$() is called for its side effect only, and its return value is discarded.
     */
    public ScrollBar(boolean dummy) {
        super(dummy);
        VCNT$();
        // Keeps bit 0x40 and sets bit 0 on both inherited flags. For example, 0x43 becomes 0x41,
        // and 0x02 becomes 0x01.
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }

    /**
     * adjustValue takes a float amount, while increment and decrement take no argument. Any step
     * size they use must come from the instance's own vars.
     */
    @Public
    public void adjustValue(float amount) {}

    @Public
    public void increment() {}

    @Public
    public void decrement() {}

    /**
     * Script-private, so it is not part of the control's script-level API even though the Java
     * method is public.
     */
    @ScriptPrivate
    public float adjustValues() {
        return 0.0F;
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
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

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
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

    // Holds the script-level (static) variables of ScrollBar.
    @Static
    @Public
    public static class ScrollBar$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * Static with no initializer, so it starts at 0, unlike ScrollBar's instance flags, which
         * start at 1 or 65.
         */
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

        public ScrollBar$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
