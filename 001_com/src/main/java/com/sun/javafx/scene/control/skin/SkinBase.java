package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.control.behavior.BehaviorBase;
import com.sun.javafx.scene.layout.Region;
import com.sun.stylesheet.StyleHelper;
import com.sun.stylesheet.css.Key;

import javafx.scene.control.Behavior;
import javafx.scene.control.Control;
import javafx.scene.layout.Priority;

/**
 * Base class for control skins.
 */
@Public
public abstract class SkinBase extends Region implements FXObject {
    private static int VCNT$;
    public static int VOFF$_$11;
    public static int VOFF$_$21;
    public static int VOFF$control;
    public static int VOFF$behavior;
    public static int VOFF$SkinBase$bb;
    public static int VOFF$$rec$1;
    public static int VOFF$$rec$3;
    public static int VOFF$$rec$5;
    public static int VOFF$$rec$7;
    /**
     * 781 is 0x30D. The value has the 0x301 bits that the constructor puts on width and height,
     * plus 0x0C.
     */
    private short VFLG$_$11 = 781;
    private short VFLG$_$21 = 781;
    public short VFLG$control = 1;
    public short VFLG$behavior = 1;
    /**
     * 545 is 0x221, which shares only 0x201 with 0x301. The other BehaviorBase slots below start
     * at 33, which is 0x21.
     */
    public short VFLG$SkinBase$bb = 545;
    public short VFLG$$rec$1 = 33;
    public short VFLG$$rec$3 = 33;
    public short VFLG$$rec$5 = 33;
    public short VFLG$$rec$7 = 33;
    @ScriptPrivate
    @SourceName("_$11")
    private float $_$11;
    @ScriptPrivate
    @SourceName("_$21")
    private float $_$21;
    @Public
    @SourceName("control")
    public Control $control;
    @Public
    @SourceName("behavior")
    public Behavior $behavior;
    @Def
    @ScriptPrivate
    @SourceName("bb")
    public BehaviorBase $SkinBase$bb;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$1")
    public BehaviorBase $$rec$1;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$3")
    public BehaviorBase $$rec$3;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$5")
    public BehaviorBase $$rec$5;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$7")
    public BehaviorBase $$rec$7;
    private static int DCNT$;
    public static int DEP$control$_$height;
    public static int DEP$control$_$width;
    private static int FCNT$;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Static holder for the script-level instance of this class.
     */
    public static SkinBase$Script $script$com$sun$javafx$scene$control$skin$SkinBase$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    private float get$_$11() {
        return 0.0F;
    }

    private void invalidate$_$11(int phase) {}

    private float get$_$21() {
        return 0.0F;
    }

    private void invalidate$_$21(int phase) {}

    public Control get$control() {
        return null;
    }

    public Control set$control(Control value) {
        return null;
    }

    public void invalidate$control(int phase) {}

    public void onReplace$control(Control oldValue, Control newValue) {}

    public Behavior get$behavior() {
        return null;
    }

    public Behavior set$behavior(Behavior value) {
        return null;
    }

    public void invalidate$behavior(int phase) {}

    public void onReplace$behavior(Behavior oldValue, Behavior newValue) {}

    public BehaviorBase get$SkinBase$bb() {
        return null;
    }

    public BehaviorBase get$$rec$1() {
        return null;
    }

    public BehaviorBase set$$rec$1(BehaviorBase value) {
        return null;
    }

    public void invalidate$$rec$1(int phase) {}

    public void onReplace$$rec$1(BehaviorBase oldValue, BehaviorBase newValue) {}

    public BehaviorBase get$$rec$3() {
        return null;
    }

    public BehaviorBase set$$rec$3(BehaviorBase value) {
        return null;
    }

    public void invalidate$$rec$3(int phase) {}

    public void onReplace$$rec$3(BehaviorBase oldValue, BehaviorBase newValue) {}

    public BehaviorBase get$$rec$5() {
        return null;
    }

    public BehaviorBase set$$rec$5(BehaviorBase value) {
        return null;
    }

    public void invalidate$$rec$5(int phase) {}

    public void onReplace$$rec$5(BehaviorBase oldValue, BehaviorBase newValue) {}

    public BehaviorBase get$$rec$7() {
        return null;
    }

    public BehaviorBase set$$rec$7(BehaviorBase value) {
        return null;
    }

    public void invalidate$$rec$7(int phase) {}

    public void onReplace$$rec$7(BehaviorBase oldValue, BehaviorBase newValue) {}

    public float get$width() {
        return 0.0F;
    }

    public float set$width(float value) {
        return 0.0F;
    }

    public void invalidate$width(int phase) {}

    public float get$height() {
        return 0.0F;
    }

    public float set$height(float value) {
        return 0.0F;
    }

    public void invalidate$height(int phase) {}

    public void applyDefaults$(int varNum) {}

    public Object invoke$(int number, Object arg1, Object arg2, Object[] restArgs) {
        return null;
    }

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Builds the whole chain through the boolean constructor first, then calls initialize$(true)
     * once, after every field of the chain is set.
     */
    public SkinBase() {
        this(false);
        initialize$(true);
    }

    /**
     * Chaining constructor. It only runs the superclass chain, the count queries and the flag
     * setup, and never calls initialize$, so subclasses can chain through it without initializing
     * twice.
     */
    public SkinBase(boolean dummy) {
        super(dummy);
        // Calls VCNT$, DCNT$ and FCNT$ in the same order as the field groups they count are
        // declared.
        VCNT$();
        DCNT$();
        FCNT$();
        // Keep bit 0x40 of the inherited width/height flags and set 0x301
        VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
        // Same mask as for width. For example, an inherited value of 0x7F keeps only 0x40 and
        // becomes 0x40 | 0x301 = 0x341, so any other bits already set are dropped.
        VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
    }

    public void userInit$() {}

    @Protected
    public Priority getHGrow() {
        return null;
    }

    @Protected
    public Priority getVGrow() {
        return null;
    }

    @Protected
    public Priority getHShrink() {
        return null;
    }

    @Protected
    public Priority getVShrink() {
        return null;
    }

    @Protected
    public boolean getHFill() {
        return false;
    }

    @Protected
    public boolean getVFill() {
        return false;
    }

    @Public
    public StyleHelper impl_createStyleHelper() {
        return null;
    }

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        return null;
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    /**
     * Reads one element by position. Behaviour for a position outside the sequence is left to this
     * method.
     */
    public static Key elem$impl_CSS_KEYS(int position) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Script-level companion holding the static impl_CSS_KEYS sequence together with its offset
     * and flag fields.
     */
    @Static
    @Public
    public static class SkinBase$Script extends FXBase implements FXObject {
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

        /**
         * Element and size accessors take a variable number, so a sequence variable can be read
         * without copying it.
         */
        public Object elem$(int varNum, int position) {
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

        public SkinBase$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /**
     * Placeholder Behavior with no members of its own. Its constructors follow the same two-step
     * pattern as the outer class.
     */
    @Static
    @ScriptPrivate
    public static class NoBehavior extends Behavior implements FXObject {
        public NoBehavior() {
            this(false);
            initialize$(true);
        }

        public NoBehavior(boolean dummy) {
            super(dummy);
        }
    }
}
