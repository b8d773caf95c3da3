/*
 * Declares the shared base for button skins on SkinBase. It holds a ButtonBehavior definition,
 * buttonBehavior, and four $rec$ variables of type ButtonBehavior, and re-declares access to the
 * inherited behavior variable. Each $rec$ variable has two getters: get$$rec$N_2 returns
 * ButtonBehavior, and get$$rec$N returns BehaviorBase. invoke$ and FCNT$ cover calling functions
 * by number, and postInit$ is a hook after initialization. Every body shown returns null or 0 or
 * is empty.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.behavior.BehaviorBase;
import com.sun.javafx.scene.control.behavior.ButtonBehavior;

import javafx.scene.control.Behavior;

@Public
public class ButtonSkinBase extends SkinBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$ButtonSkinBase$buttonBehavior;
    public static int VOFF$$rec$1;
    public static int VOFF$$rec$3;
    public static int VOFF$$rec$5;
    public static int VOFF$$rec$7;
    /**
     * Starting flag words: 545 for buttonBehavior and 33 for each $rec$ variable.
     */
    public short VFLG$ButtonSkinBase$buttonBehavior = 545;
    public short VFLG$$rec$1 = 33;
    public short VFLG$$rec$3 = 33;
    public short VFLG$$rec$5 = 33;
    public short VFLG$$rec$7 = 33;
    @Def
    @ScriptPrivate
    @SourceName("buttonBehavior")
    public ButtonBehavior $ButtonSkinBase$buttonBehavior;
    /**
     * Written fully qualified because, without an import, the simple name Package would mean
     * java.lang.Package.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$1")
    public ButtonBehavior $$rec$1;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$3")
    public ButtonBehavior $$rec$3;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$5")
    public ButtonBehavior $$rec$5;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$7")
    public ButtonBehavior $$rec$7;
    private static int FCNT$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public ButtonBehavior get$ButtonSkinBase$buttonBehavior() {
        return null;
    }

    /**
     * The _2 getters return the ButtonBehavior type, and the matching setters return null whatever
     * value they are given.
     */
    public ButtonBehavior get$$rec$1_2() {
        return null;
    }

    public ButtonBehavior set$$rec$1(ButtonBehavior behavior) {
        return null;
    }

    public void invalidate$$rec$1(int phase) {}

    public void onReplace$$rec$1(ButtonBehavior oldValue, ButtonBehavior newValue) {}

    public ButtonBehavior get$$rec$3_2() {
        return null;
    }

    public ButtonBehavior set$$rec$3(ButtonBehavior behavior) {
        return null;
    }

    public void invalidate$$rec$3(int phase) {}

    public void onReplace$$rec$3(ButtonBehavior oldValue, ButtonBehavior newValue) {}

    public ButtonBehavior get$$rec$5_2() {
        return null;
    }

    public ButtonBehavior set$$rec$5(ButtonBehavior behavior) {
        return null;
    }

    public void invalidate$$rec$5(int phase) {}

    public void onReplace$$rec$5(ButtonBehavior oldValue, ButtonBehavior newValue) {}

    public ButtonBehavior get$$rec$7_2() {
        return null;
    }

    public ButtonBehavior set$$rec$7(ButtonBehavior behavior) {
        return null;
    }

    public void invalidate$$rec$7(int phase) {}

    public void onReplace$$rec$7(ButtonBehavior oldValue, ButtonBehavior newValue) {}

    /**
     * Overrides accessors of the inherited behavior variable, which is typed as the platform
     * Behavior interface.
     */
    public Behavior get$behavior() {
        return null;
    }

    public Behavior set$behavior(Behavior behavior) {
        return null;
    }

    public void applyDefaults$(int varNum) {}

    /**
     * Calls a function by number with two fixed arguments plus an overflow array, rargs. It
     * returns null for every number.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
        return null;
    }

    public static int FCNT$() {
        return 0;
    }

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public ButtonSkinBase() {
        this(false);
        initialize$(true);
    }

    public ButtonSkinBase(boolean dummy) {
        super(dummy);
        VCNT$();
        FCNT$();
        // Keeps bit 0x40 of the inherited behavior flags and sets bit 1. An inherited 0xC5 becomes
        // 0x41.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    /**
     * Runs after initialization and has an empty body.
     */
    public void postInit$() {}

    // Bridge getters widening the $rec$ variables to BehaviorBase
    public BehaviorBase get$$rec$7() {
        return null;
    }

    public BehaviorBase get$$rec$5() {
        return null;
    }

    public BehaviorBase get$$rec$3() {
        return null;
    }

    /**
     * The widening getters are declared in the order 7, 5, 3, 1. Callers reach them by name, so
     * the order does not matter.
     */
    public BehaviorBase get$$rec$1() {
        return null;
    }
}
