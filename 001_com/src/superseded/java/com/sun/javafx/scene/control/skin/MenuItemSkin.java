/*
 * Declares the skin for a single menu item. It builds on MenuItemSkinBase and types its behavior
 * slots as MenuItemBehavior. In the body shown, every getter returns null or 0, and every set$,
 * invalidate, onReplace and applyDefaults$ method stores nothing and does nothing. The only
 * observable work is construction: the no-argument constructor runs the boolean constructor, which
 * passes to the superclass and rewrites the inherited VFLG$behavior word, and then calls
 * initialize$(true). Callers of get$behavior, get$$rec$1 or get$$rec$3 receive null.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.behavior.BehaviorBase;
import com.sun.javafx.scene.control.behavior.MenuItemBehavior;

import javafx.scene.control.Behavior;

@Public
public class MenuItemSkin extends MenuItemSkinBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$MenuItemSkin$b;
    public static int VOFF$$rec$1;
    public static int VOFF$$rec$3;
    /**
     * Per-object flag words start at fixed values: 545 is 0x221 (bits 0, 5 and 9) and 33 is 0x21
     * (bits 0 and 5).
     */
    public short VFLG$MenuItemSkin$b = 545;
    public short VFLG$$rec$1 = 33;
    public short VFLG$$rec$3 = 33;
    @Def
    @ScriptPrivate
    @SourceName("b")
    public MenuItemBehavior $MenuItemSkin$b;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$1")
    public MenuItemBehavior $$rec$1;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$3")
    public MenuItemBehavior $$rec$3;
    private static int FCNT$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public MenuItemBehavior get$MenuItemSkin$b() {
        return null;
    }

    public MenuItemBehavior get$$rec$1_2() {
        return null;
    }

    /**
     * Returns null rather than the previous or stored value, and leaves $$rec$1 unchanged;
     * set$$rec$3 below behaves the same way.
     */
    public MenuItemBehavior set$$rec$1(MenuItemBehavior behavior) {
        return null;
    }

    public void invalidate$$rec$1(int phase) {}

    public void onReplace$$rec$1(MenuItemBehavior oldValue, MenuItemBehavior newValue) {}

    public MenuItemBehavior get$$rec$3_2() {
        return null;
    }

    public MenuItemBehavior set$$rec$3(MenuItemBehavior behavior) {
        return null;
    }

    public void invalidate$$rec$3(int phase) {}

    public void onReplace$$rec$3(MenuItemBehavior oldValue, MenuItemBehavior newValue) {}

    public Behavior get$behavior() {
        return null;
    }

    public Behavior set$behavior(Behavior behavior) {
        return null;
    }

    public void applyDefaults$(int varNum) {}

    public Object invoke$(int funcNum, Object arg1, Object arg2, Object[] args) {
        return null;
    }

    public static int FCNT$() {
        return 0;
    }

    /**
     * get$ returns null for any varNum, and set$ ignores both arguments, so indexed access yields
     * no values.
     */
    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Java requires this(false) to come first, so initialize$(true) only runs after the superclass
     * chain has finished and VFLG$behavior has been rewritten.
     */
    public MenuItemSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Hands dummy to MenuItemSkinBase, then calls VCNT$() and FCNT$(), which both return 0. For
     * example, an inherited VFLG$behavior of 0x341 becomes 0x40 | 1 = 0x41 after the next line.
     */
    public MenuItemSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        FCNT$();
        // keep only bit 0x40 of the inherited flags and set bit 0
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    public void userInit$() {}

    /**
     * The BehaviorBase-typed get$$rec$3 and get$$rec$1 sit alongside the MenuItemBehavior-typed
     * get$$rec$3_2 and get$$rec$1_2, and all four return null.
     */
    public BehaviorBase get$$rec$3() {
        return null;
    }

    public BehaviorBase get$$rec$1() {
        return null;
    }
}
