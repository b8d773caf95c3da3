/*
 * Gives a menu item behavior the full set of slot, binding and event members, each with a body
 * that does nothing or returns null, zero or false. The constructors are the only members that do
 * work. They chain to BehaviorBase, call the two counting methods and rewrite the inherited
 * keyBindings flags, so an instance can be created without changing any other state.
 */
package com.sun.javafx.scene.control.behavior;

import com.cyberio.preview.control.MenuItem;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.control.Skin;
import javafx.scene.input.MouseEvent;

@Public
public class MenuItemBehavior extends BehaviorBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$_$s;
    public static int VOFF$menuItem;
    private short VFLG$_$s = 781;
    public short VFLG$menuItem = 769;
    @ScriptPrivate
    @SourceName("_$s")
    private Skin $_$s;
    @Protected
    @SourceName("menuItem")
    public MenuItem $menuItem;
    private static int DCNT$;
    public static int DEP$_$s$_$control;
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    @Static
    @Def
    @Protected
    @SourceName("MENU_ITEM_BINDINGS")
    public static Sequence<? extends KeyBinding> $MENU_ITEM_BINDINGS;
    public static MenuItemBehavior$Script $script$com$sun$javafx$scene$control$behavior$MenuItemBehavior$;

    /**
     * Returns zero, so the slot numbers it would assign stay at their default of 0.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$skin(int phase) {}

    private Skin get$_$s() {
        return null;
    }

    private void invalidate$_$s(int phase) {}

    private void onReplace$_$s(Skin oldValue, Skin newValue) {}

    public MenuItem get$menuItem() {
        return null;
    }

    /**
     * Returns null without storing the value, so get$menuItem keeps returning null.
     */
    public MenuItem set$menuItem(MenuItem value) {
        return null;
    }

    public void invalidate$menuItem(int phase) {}

    public void onReplace$menuItem(MenuItem oldValue, MenuItem newValue) {}

    public KeyBinding elem$keyBindings(int position) {
        return null;
    }

    public int size$keyBindings() {
        return 0;
    }

    /**
     * Has an empty body, so no slot, keyBindings included, receives a default here.
     */
    public void applyDefaults$(int varNum) {}

    public static int DCNT$() {
        return 0;
    }

    /**
     * Returns false for every source and dependency number.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    /**
     * Returns null for every slot number, including BehaviorBase's own.
     */
    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Returns zero without changing any flag word.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public MenuItemBehavior() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$ and DCNT$ both return zero here, so these calls leave the class's slot and dependency
     * numbers unset.
     */
    public MenuItemBehavior(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        // keep the inherited flag bit 0x40 and mark keyBindings as overridden here
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    /**
     * Every action name is ignored; nothing is passed to BehaviorBase.
     */
    @Protected
    public void callAction(String name) {}

    @Public
    public void mouseReleased(MouseEvent e) {}

    @Public
    public void mouseEntered(MouseEvent e) {}

    @ScriptPrivate
    public void hide() {}

    @Public
    public void performAction() {}

    @Public
    public void traverseUp() {}

    @Public
    public void traverseDown() {}

    @Public
    public void traverseLeft() {}

    @Public
    public void traverseRight() {}

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        return null;
    }

    /**
     * Returns null, so there is no table for an instance to use.
     */
    public static Sequence<? extends KeyBinding> get$MENU_ITEM_BINDINGS() {
        return null;
    }

    public static KeyBinding elem$MENU_ITEM_BINDINGS(int position) {
        return null;
    }

    public static int size$MENU_ITEM_BINDINGS() {
        return 0;
    }

    public static void invalidate$MENU_ITEM_BINDINGS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$MENU_ITEM_BINDINGS(int startPos, int endPos, int newLength) {}

    @Static
    @Public
    public static class MenuItemBehavior$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$MENU_ITEM_BINDINGS;
        public static short VFLG$MENU_ITEM_BINDINGS;

        /**
         * Returns zero, so the script object reports no slot for MENU_ITEM_BINDINGS.
         */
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

        public Object elem$(int varNum, int position) {
            return null;
        }

        public int size$(int varNum) {
            return 0;
        }

        /**
         * Ignores the value; nothing is stored for any slot.
         */
        public void seq$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        public MenuItemBehavior$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
