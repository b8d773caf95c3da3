package com.sun.javafx.scene.control.behavior;

import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.MenuItemBase;
import com.cyberio.preview.control.PopupMenu;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseEvent;

/**
 * Behavior of a menu in a menu bar: a press or Down (Enter, Space) opens it, Left and Right move
 * to the menu beside it, and the mouse moving onto a menu while another one is open opens this one
 * instead. The static functions move the focus between menus and between the items of a menu.
 */
@Public
public class MenuBehavior extends BehaviorBase implements FXObject {

    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (BehaviorBase.VOFF$keyBindings == varNum) {
                final ObjectArraySequence bindings = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
                // Down, Enter and Space all map to Show; the traversal bindings follow them in the
                // same sequence.
                bindings.add(ButtonBehavior.binding(KeyCode.VK_DOWN, KeyEventID.PRESSED, "Show"));
                bindings.add(ButtonBehavior.binding(KeyCode.VK_ENTER, KeyEventID.PRESSED, "Show"));
                bindings.add(ButtonBehavior.binding(KeyCode.VK_SPACE, KeyEventID.PRESSED, "Show"));
                bindings.add(TraversalBindings.get$BINDINGS());
                Sequences.set(this, BehaviorBase.VOFF$keyBindings, bindings);
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public MenuBehavior() {
        this(false);
        initialize$(true);
    }

    public MenuBehavior(boolean init$Complete) {
        super(init$Complete);
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    @Protected
    public void callAction(String action) {
        final Menu menu = (Menu) getControl();
        if (menu == null) {
            return;
        }
        if (Checks.equals(action, "Show")) {
            menu.show();
        } else if (Checks.equals(action, "TraverseLeft")) {
            // showing is read before moveToMenu hides this menu, so the neighbour opens only when
            // this one was open.
            moveToPrevMenu(menu, menu.get$showing());
        } else if (Checks.equals(action, "TraverseRight")) {
            moveToNextMenu(menu, menu.get$showing());
        } else {
            super.callAction(action);
        }
    }

    /**
     * A press takes the focus and opens the menu, or closes it when it is open.
     */
    @Public
    public void mousePressed(MouseEvent e) {
        final Menu menu = (Menu) getControl();
        if (menu != null) {
            menu.requestFocus();
            // A press on an open menu closes it, so repeated presses toggle it.
            if (menu.get$showing()) {
                menu.hide();
            } else {
                menu.show();
            }
        }
    }

    /**
     * Entering a menu while another menu beside it is open moves the open menu here.
     */
    @Public
    public void mouseEntered(MouseEvent e) {
        final Menu menu = (Menu) getControl();
        final Sequence<? extends Node> menus = siblings(menu);
        // A null menu, or one without a parent, yields no siblings, so nothing happens. Only the
        // first open sibling found is closed, then the method returns.
        for (int i = 0; menu != null && i < menus.size(); i++) {
            // The cast holds because siblings keeps only Menu children.
            final Menu other = (Menu) menus.get(i);
            if (other != menu && other.get$showing()) {
                other.hide();
                menu.requestFocus();
                menu.show();
                return;
            }
        }
    }

    /**
     * The menus that stand beside menu in its parent (the menu bar's skin), in order.
     */
    @Static
    static Sequence<? extends Node> siblings(Menu menu) {
        final ObjectArraySequence<Node> menus = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
        final Parent parent = menu != null ? menu.get$parent() : null;
        // Children that are not menus are skipped; with no parent the result is empty.
        for (int i = 0; parent != null && i < parent.size$children(); i++) {
            if (parent.elem$children(i) instanceof Menu) {
                menus.add(parent.elem$children(i));
            }
        }
        return menus;
    }

    @Static
    @Public
    public static void moveToNextMenu(Menu menu, boolean show) {
        moveToMenu(menu, 1, show);
    }

    @Static
    @Public
    public static void moveToPrevMenu(Menu menu, boolean show) {
        moveToMenu(menu, -1, show);
    }

    /**
     * Closes menu and focuses the menu step places away (wrapping around), opening it when show.
     */
    @Static
    static void moveToMenu(Menu menu, int step, boolean show) {
        final Sequence<? extends Node> menus = siblings(menu);
        final int at = menu != null ? javafx.util.Sequences.indexOf(menus, menu) : -1;
        // A menu not found among its siblings, or a lone menu, is left as it is.
        if (at < 0 || menus.size() < 2) {
            return;
        }
        // Adding the size keeps the index non-negative for step -1: at 0 of 3 menus, (0 - 1 + 3) %
        // 3 = 2, the last menu. This holds only while step is no less than minus the size.
        final Menu next = (Menu) menus.get((at + step + menus.size()) % menus.size());
        menu.hide();
        next.requestFocus();
        if (show) {
            next.show();
        }
    }

    @Static
    @Public
    public static void moveToNextMenuItem(MenuItemBase item) {
        moveToMenuItem(item, 1);
    }

    @Static
    @Public
    public static void moveToPrevMenuItem(MenuItemBase item) {
        moveToMenuItem(item, -1);
    }

    /**
     * Focuses the next enabled item of the menu or popup that holds item, step places on and
     * wrapping around; separators and other nodes are passed over.
     */
    @Static
    static void moveToMenuItem(MenuItemBase item, int step) {
        final Menu menu = item != null ? item.get$parentMenu() : null;
        final PopupMenu popup = item != null ? item.get$parentPopup() : null;
        // The parent menu wins over the popup. An item with neither gets an empty sequence,
        // indexOf gives -1 and the loop does not run.
        final Sequence<? extends Node> items = menu != null ? menu.get$items()
                : popup != null ? popup.get$items() : TypeInfo.<Node>getTypeInfo().emptySequence;
        final int at = javafx.util.Sequences.indexOf(items, item);
        final int n = items.size();
        for (int k = 1; at >= 0 && k < n; k++) {
            // Java's % keeps the sign, hence the second + n and %: at 0 of 4 items, step -1, k 1
            // gives (-1 % 4 + 4) % 4 = 3. k stops below n, so every other item is tried once and
            // item itself never; with none enabled the focus stays where it is.
            final Node candidate = items.get(((at + step * k) % n + n) % n);
            if (candidate instanceof MenuItemBase && !candidate.get$disabled()) {
                candidate.requestFocus();
                return;
            }
        }
    }
}
