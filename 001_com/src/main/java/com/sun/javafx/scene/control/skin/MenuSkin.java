/*
 * Draws a Menu control as an item whose right part holds a submenu arrow and a PopupMenu, and
 * keeps that popup in step with the menu. When the control is set, onReplace$control moves the
 * skin's dependencies on seven Menu variables from the old control to the new one. update$ then
 * reacts: the menu's showing calls show or hide, the popup closing while the menu still shows
 * hides the menu, and other changes recopy items and handlers through updatePopup. postInit$
 * derives menuBehavior from the behavior, which defaults to a MenuBehavior, and routes mouse
 * presses and mouse entering to it through the two numbered functions invoke$ dispatches.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.PopupMenu;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.MenuBehavior;
import com.sun.javafx.scene.layout.Region;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.control.Behavior;
import javafx.scene.control.Label;

/**
 * Skin implementation for given Menu node.
 */
@Public
public class MenuSkin extends MenuItemSkinBase implements FXObject {
    /**
     * Total variable count, filled on the first VCNT$() call; -1 means not yet computed.
     */
    private static int VCNT$ = -1;
    /**
     * Numbers of the skin's own 19 variables, assigned by VCNT$() as the last 19 numbers after
     * those of MenuItemSkinBase.
     */
    public static int VOFF$menu;
    public static int VOFF$popup;
    public static int VOFF$_$Z2;
    public static int VOFF$_$13;
    public static int VOFF$_$33;
    public static int VOFF$_$53;
    public static int VOFF$_$f3;
    public static int VOFF$text;
    public static int VOFF$showing;
    public static int VOFF$popupShowing;
    public static int VOFF$_$g3;
    public static int VOFF$MenuSkin$$items$ol$0;
    public static int VOFF$MenuSkin$$onShowing$ol$1;
    public static int VOFF$MenuSkin$$onShown$ol$2;
    public static int VOFF$MenuSkin$$onHiding$ol$3;
    public static int VOFF$MenuSkin$$onHidden$ol$4;
    public static int VOFF$MenuSkin$menuBehavior;
    public static int VOFF$$rec$6;
    public static int VOFF$$rec$8;
    /**
     * Initial flag words of the own variables, in the same order as the VOFF numbers;
     * varChangeBits$ and postInit$ update them.
     */
    private short VFLG$menu = 769;
    private short VFLG$popup = 1;
    private short VFLG$_$Z2 = 781;
    private short VFLG$_$13 = 781;
    private short VFLG$_$33 = 781;
    private short VFLG$_$53 = 781;
    private short VFLG$_$f3 = 781;
    private short VFLG$text = 833;
    private short VFLG$showing = 833;
    private short VFLG$popupShowing = 833;
    private short VFLG$_$g3 = 781;
    public short VFLG$MenuSkin$$items$ol$0 = 781;
    public short VFLG$MenuSkin$$onShowing$ol$1 = 781;
    public short VFLG$MenuSkin$$onShown$ol$2 = 781;
    public short VFLG$MenuSkin$$onHiding$ol$3 = 781;
    public short VFLG$MenuSkin$$onHidden$ol$4 = 781;
    public short VFLG$MenuSkin$menuBehavior = 545;
    public short VFLG$$rec$6 = 33;
    public short VFLG$$rec$8 = 33;
    /**
     * Last value returned by get$menu(), refreshed on every read.
     */
    @ScriptPrivate @SourceName("menu")
    private Menu $menu;
    /** The popup menu the menu's items show in. */
    @ScriptPrivate @SourceName("popup")
    private PopupMenu $popup;
    /** The arrow of a submenu. */
    @ScriptPrivate @SourceName("_$Z2")
    private Region $_$Z2;
    /**
     * The menu's showing state as last seen by update$.
     */
    @ScriptPrivate @SourceName("showing")
    private boolean $showing;
    /**
     * The popup's showing state as last seen by update$.
     */
    @ScriptPrivate @SourceName("popupShowing")
    private boolean $popupShowing;
    /**
     * The behavior as a MenuBehavior, or null when the behavior is of another type; set in
     * postInit$.
     */
    @Def @ScriptPrivate @SourceName("menuBehavior")
    public MenuBehavior $MenuSkin$menuBehavior;
    /**
     * Receiver of mouse presses, copied from menuBehavior in postInit$; invoke$ case 0 calls it.
     */
    @com.sun.javafx.runtime.annotation.Package @SourceName("$rec$6")
    public MenuBehavior $$rec$6;
    /**
     * Receiver of mouse entering, copied from menuBehavior in postInit$; invoke$ case 1 calls it.
     */
    @com.sun.javafx.runtime.annotation.Package @SourceName("$rec$8")
    public MenuBehavior $$rec$8;
    /**
     * Dependency count, computed like VCNT$; -1 until DCNT$() runs.
     */
    private static int DCNT$ = -1;
    /**
     * Numbers of the menu and popup variables the skin listens to; update$ tells the cases apart
     * by these.
     */
    public static int DEP$menu$_$text;
    public static int DEP$menu$_$showing;
    public static int DEP$popup$_$showing;
    public static int DEP$menu$_$onShown;
    public static int DEP$menu$_$onHiding;
    public static int DEP$menu$_$onShowing;
    public static int DEP$_$g3$_$items;
    public static int DEP$menu$_$onHidden;
    /**
     * Caches the base class function count only; the skin's two functions take numbers FCNT$ and
     * FCNT$ + 1.
     */
    private static int FCNT$ = -1;

    /**
     * Computed once: for example, if MenuItemSkinBase had 40 variables the total is 59, menu gets
     * 40, popup 41 and $rec$8 58, so get$ and varChangeBits$ can switch on varNum - VCNT$ from -19
     * to -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            final int count = VCNT$ = MenuItemSkinBase.VCNT$() + 19;
            VOFF$menu = count - 19;
            VOFF$popup = count - 18;
            VOFF$_$Z2 = count - 17;
            VOFF$_$13 = count - 16;
            VOFF$_$33 = count - 15;
            VOFF$_$53 = count - 14;
            VOFF$_$f3 = count - 13;
            VOFF$text = count - 12;
            VOFF$showing = count - 11;
            VOFF$popupShowing = count - 10;
            VOFF$_$g3 = count - 9;
            VOFF$MenuSkin$$items$ol$0 = count - 8;
            VOFF$MenuSkin$$onShowing$ol$1 = count - 7;
            VOFF$MenuSkin$$onShown$ol$2 = count - 6;
            VOFF$MenuSkin$$onHiding$ol$3 = count - 5;
            VOFF$MenuSkin$$onHidden$ol$4 = count - 4;
            VOFF$MenuSkin$menuBehavior = count - 3;
            VOFF$$rec$6 = count - 2;
            VOFF$$rec$8 = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Same scheme for the eight dependencies: DEP$menu$_$text takes the base count and
     * DEP$menu$_$onHidden the last number, the range update$ claims.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            final int count = DCNT$ = MenuItemSkinBase.DCNT$() + 8;
            DEP$menu$_$text = count - 8;
            DEP$menu$_$showing = count - 7;
            DEP$popup$_$showing = count - 6;
            DEP$menu$_$onShown = count - 5;
            DEP$menu$_$onHiding = count - 4;
            DEP$menu$_$onShowing = count - 3;
            DEP$_$g3$_$items = count - 2;
            DEP$menu$_$onHidden = count - 1;
        }
        return DCNT$;
    }

    /** The mouse press and the mouse entering, handled by the menu behavior. */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            // The field keeps the base count, so the returned value is two more than the field.
            FCNT$ = MenuItemSkinBase.FCNT$();
        }
        return FCNT$ + 2;
    }

    /** The control, as a menu. */
    private Menu get$menu() {
        // Recomputed on each call so it follows the current control; null when the control is null
        // or not a Menu.
        return $menu = get$control() instanceof Menu ? (Menu) get$control() : null;
    }

    /** The popup, made on first use, holds the menu's items and calls its handlers. */
    private PopupMenu get$popup() {
        if ($popup == null) {
            $popup = new PopupMenu();
            // Unmanaged, so it takes no part in the right region's layout.
            $popup.set$managed(false);
            // Registered once, at creation, so the popup's showing changes reach update$ as
            // DEP$popup$_$showing.
            FXBase.addDependent$($popup, PopupMenu.VOFF$showing, this, DEP$popup$_$showing);
        }
        return $popup;
    }

    /** The right part: the submenu arrow, and the popup (kept out of the layout). */
    public Region get$right() {
        // Built only once; after any call $_$Z2 exists and later calls return the same region.
        if ($right == null) {
            $_$Z2 = new Region();
            $_$Z2.set$styleClass("arrow");
            final ObjectArraySequence<Node> parts = new ObjectArraySequence<Node>(2, TypeInfo.<Node>getTypeInfo());
            parts.add($_$Z2);
            parts.add(get$popup());
            $right = new Region();
            $right.set$styleClass("right");
            Sequences.set($right, Container.VOFF$content, parts);
            // Marks right with bits 0x18, as the setters in this class do after a write.
            VFLG$right |= 0x18;
        }
        return $right;
    }

    public Region set$right(Region region) {
        return super.set$right(region);
    }

    public void invalidate$right(int phase) {
        super.invalidate$right(phase);
    }

    public MenuBehavior get$MenuSkin$menuBehavior() {
        return $MenuSkin$menuBehavior;
    }

    public MenuBehavior get$$rec$6() {
        return $$rec$6;
    }

    public MenuBehavior set$$rec$6(MenuBehavior behavior) {
        // Marks the variable as written before storing; no invalidation follows.
        VFLG$$rec$6 |= 0x18;
        return $$rec$6 = behavior;
    }

    public MenuBehavior get$$rec$8() {
        return $$rec$8;
    }

    public MenuBehavior set$$rec$8(MenuBehavior behavior) {
        VFLG$$rec$8 |= 0x18;
        return $$rec$8 = behavior;
    }

    public Behavior get$behavior() {
        return $behavior;
    }

    public Behavior set$behavior(Behavior behavior) {
        // When bit 0x200 of the flags is set, restrictSet$ is called before anything changes.
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        final Behavior old = $behavior;
        final short flags = VFLG$behavior;
        VFLG$behavior |= 0x18;
        // The change runs when the value differs or bit 0x10 was clear before this call, so the
        // first write notifies even if it stores null over null.
        if (old != behavior || (flags & 0x10) == 0) {
            invalidate$behavior(97);
            $behavior = behavior;
            invalidate$behavior(94);
            onReplace$behavior(old, behavior);
        }
        // Keeps all but the low three bits and sets bit 1.
        VFLG$behavior = (short) (VFLG$behavior & ~7 | 1);
        return $behavior;
    }

    /** A menu's behavior is a MenuBehavior unless another is given. */
    public void applyDefaults$(int varNum) {
        // Acts only when varTestBits$ accepts the flags under mask 0x38 with value 8, which
        // postInit$ arranges for its three variables.
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == SkinBase.VOFF$behavior) {
                set$behavior(new MenuBehavior());
            } else if (varNum == MenuItemSkinBase.VOFF$right) {
                // get$right builds the region; right is then invalidated with phases 65 and 92.
                get$right();
                invalidate$right(65);
                invalidate$right(92);
            } else if (varNum == VOFF$MenuSkin$menuBehavior) {
                // Null when the behavior is not a MenuBehavior; both $rec values then copy null
                // and postInit$ installs no mouse handlers.
                $MenuSkin$menuBehavior = get$behavior() instanceof MenuBehavior ? (MenuBehavior) get$behavior() : null;
            } else if (varNum == VOFF$$rec$6) {
                set$$rec$6(get$MenuSkin$menuBehavior());
            } else if (varNum == VOFF$$rec$8) {
                set$$rec$8(get$MenuSkin$menuBehavior());
            } else if (varNum - VCNT$ >= -19 && varNum - VCNT$ < 0) {
                return;
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    /** The skin follows the menu's showing, items, handlers and place (a submenu has an arrow). */
    public void onReplace$control(Control oldValue, Control newValue) {
        super.onReplace$control(oldValue, newValue);
        // Pairs of this skin's dependency number and the Menu variable number it follows.
        final int[][] deps = {{DEP$menu$_$text, Menu.VOFF$text}, {DEP$menu$_$showing, Menu.VOFF$showing}, {DEP$menu$_$onShown, Menu.VOFF$onShown},
            {DEP$menu$_$onHiding, Menu.VOFF$onHiding}, {DEP$menu$_$onShowing, Menu.VOFF$onShowing}, {DEP$_$g3$_$items, Menu.VOFF$items},
            {DEP$menu$_$onHidden, Menu.VOFF$onHidden}};
        for (int[] dep : deps) {
            // Moves each dependency from the old control to the new one, using the same Menu
            // variable number on both sides.
            FXBase.switchDependence$(this, oldValue, dep[1], newValue, dep[1], dep[0]);
        }
        // Copies the new menu's current items and handlers and sets the arrow at once, rather than
        // waiting for a later change.
        updatePopup();
    }

    /** The popup holds the menu's items and calls the menu's handlers. */
    private void updatePopup() {
        final Menu menu = get$menu();
        final PopupMenu popup = get$popup();
        // With no menu the popup gets null items and handlers, clearing what an earlier menu left.
        Sequences.set(popup, PopupMenu.VOFF$items, menu != null ? menu.get$items() : null);
        popup.set$onShowing(menu != null ? menu.get$onShowing() : null);
        popup.set$onShown(menu != null ? menu.get$onShown() : null);
        popup.set$onHiding(menu != null ? menu.get$onHiding() : null);
        popup.set$onHidden(menu != null ? menu.get$onHidden() : null);
        // A menu with a parent menu is a submenu; only then is the arrow shown and given layout
        // space.
        final boolean submenu = menu != null && menu.get$parentMenu() != null;
        // Ensures $_$Z2 has been created before it is used.
        get$right();
        $_$Z2.set$visible(submenu);
        $_$Z2.set$managed(submenu);
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        // Claims the last eight dependency numbers and hands any other to the base class; work is
        // done only in a phase with bit 8 set, and true is returned in every phase.
        if (depNum >= DCNT$ - 8 && depNum < DCNT$) {
            if ((phase & 8) == 8) {
                if (depNum == DEP$menu$_$showing) {
                    $showing = get$menu() != null && get$menu().get$showing();
                    if ($showing) {
                        show();
                    } else {
                        hide();
                    }
                } else if (depNum == DEP$popup$_$showing) {
                    $popupShowing = get$popup().get$showing();
                    // Closing the popup by other means also hides the menu; when the menu already
                    // reports hidden nothing more is done, so the two updates do not feed each
                    // other.
                    if (!$popupShowing && get$menu() != null && get$menu().get$showing()) {
                        get$menu().hide();
                    }
                } else {
                    // Text, items and the four handlers lead here; items and handlers are
                    // recopied.
                    updatePopup();
                }
            }
            return true;
        }
        return super.update$(src, depNum, startPos, endPos, newLength, phase);
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
        // 0 is the press handler and 1 the entering handler installed in postInit$; other numbers
        // belong to the base class.
        switch (number - FCNT$) {
            case 0: if (get$$rec$6() != null) { get$$rec$6().mousePressed((MouseEvent) arg1); } return null;
            case 1: if (get$$rec$8() != null) { get$$rec$8().mouseEntered((MouseEvent) arg1); } return null;
            default: return super.invoke$(number, arg1, arg2, rargs);
        }
    }

    public Object get$(int varNum) {
        // Own variables sit at offsets -19 to -1 from VCNT$; own offsets with no stored value
        // return null.
        switch (varNum - VCNT$) {
            case -19: return get$menu();
            case -18: return get$popup();
            case -17: return $_$Z2;
            case -11: return $showing;
            case -10: return $popupShowing;
            case -3: return get$MenuSkin$menuBehavior();
            case -2: return get$$rec$6();
            case -1: return get$$rec$8();
            default:
                if (varNum - VCNT$ >= -19 && varNum - VCNT$ < 0) {
                    return null;
                }
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Only the two $rec variables can be written by number.
            case -2: set$$rec$6((MenuBehavior) value); return;
            case -1: set$$rec$8((MenuBehavior) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        // Own variables only notify their dependents, with bits 0x22 cleared from the phase: 94
        // becomes 92 and 97 becomes 65.
        if (varNum - VCNT$ >= -19 && varNum - VCNT$ < 0) {
            notifyDependents$(varNum, phase & ~0x22);
            return;
        }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // Each case stores flags & ~clearBits | setBits and returns it; postInit$ on $rec$6, for
        // example, turns 33 into 33 & ~0x38 | 8 = 9.
        switch (varNum - VCNT$) {
            case -19: return VFLG$menu = (short) (VFLG$menu & ~clearBits | setBits);
            case -18: return VFLG$popup = (short) (VFLG$popup & ~clearBits | setBits);
            case -17: return VFLG$_$Z2 = (short) (VFLG$_$Z2 & ~clearBits | setBits);
            case -16: return VFLG$_$13 = (short) (VFLG$_$13 & ~clearBits | setBits);
            case -15: return VFLG$_$33 = (short) (VFLG$_$33 & ~clearBits | setBits);
            case -14: return VFLG$_$53 = (short) (VFLG$_$53 & ~clearBits | setBits);
            case -13: return VFLG$_$f3 = (short) (VFLG$_$f3 & ~clearBits | setBits);
            case -12: return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case -11: return VFLG$showing = (short) (VFLG$showing & ~clearBits | setBits);
            case -10: return VFLG$popupShowing = (short) (VFLG$popupShowing & ~clearBits | setBits);
            case -9: return VFLG$_$g3 = (short) (VFLG$_$g3 & ~clearBits | setBits);
            case -8: return VFLG$MenuSkin$$items$ol$0 = (short) (VFLG$MenuSkin$$items$ol$0 & ~clearBits | setBits);
            case -7: return VFLG$MenuSkin$$onShowing$ol$1 = (short) (VFLG$MenuSkin$$onShowing$ol$1 & ~clearBits | setBits);
            case -6: return VFLG$MenuSkin$$onShown$ol$2 = (short) (VFLG$MenuSkin$$onShown$ol$2 & ~clearBits | setBits);
            case -5: return VFLG$MenuSkin$$onHiding$ol$3 = (short) (VFLG$MenuSkin$$onHiding$ol$3 & ~clearBits | setBits);
            case -4: return VFLG$MenuSkin$$onHidden$ol$4 = (short) (VFLG$MenuSkin$$onHidden$ol$4 & ~clearBits | setBits);
            case -3: return VFLG$MenuSkin$menuBehavior = (short) (VFLG$MenuSkin$menuBehavior & ~clearBits | setBits);
            case -2: return VFLG$$rec$6 = (short) (VFLG$$rec$6 & ~clearBits | setBits);
            case -1: return VFLG$$rec$8 = (short) (VFLG$$rec$8 & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public MenuSkin() {
        // Builds without initializing, then runs initialize$.
        this(false);
        initialize$(true);
    }

    public MenuSkin(boolean dummy) {
        super(dummy);
        // Fills the static numbers before anything reads them.
        VCNT$();
        DCNT$();
        FCNT$();
        // Keeps only bit 0x40 of the inherited flags and sets bit 1, for both behavior and right.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
        VFLG$right = (short) (VFLG$right & 0x40 | 1);
    }

    /** menuBehavior is the behavior; the press and the mouse entering go to it. */
    public void postInit$() {
        super.postInit$();
        // Each variable's bits 0x38 are set to 8 just before applyDefaults$ so its test passes;
        // menuBehavior comes first because both $rec values copy it.
        VFLG$MenuSkin$menuBehavior = (short) (VFLG$MenuSkin$menuBehavior & ~0x38 | 8);
        applyDefaults$(VOFF$MenuSkin$menuBehavior);
        VFLG$$rec$6 = (short) (VFLG$$rec$6 & ~0x38 | 8);
        applyDefaults$(VOFF$$rec$6);
        VFLG$$rec$8 = (short) (VFLG$$rec$8 & ~0x38 | 8);
        applyDefaults$(VOFF$$rec$8);
        // Handlers are installed only when a MenuBehavior is present.
        if (get$$rec$6() != null) {
            set$onMousePressed(new Function1<Void, MouseEvent>(this, FCNT$ + 0));
        }
        if (get$$rec$8() != null) {
            set$onMouseEntered(new Function1<Void, MouseEvent>(this, FCNT$ + 1));
        }
    }

    /** Shows the menu's items: below a menu of a menu bar, to the right of a submenu. */
    public void show() {
        final boolean submenu = get$menu() != null && get$menu().get$parentMenu() != null;
        // Both offsets passed to show are 0.
        get$popup().show(this, submenu ? HPos.RIGHT : HPos.LEFT, submenu ? VPos.TOP : VPos.BOTTOM, 0, 0);
    }

    public void hide() {
        // Hides only the popup; its showing change then reaches update$, which also hides the menu
        // if it still shows.
        get$popup().hide();
    }
}
