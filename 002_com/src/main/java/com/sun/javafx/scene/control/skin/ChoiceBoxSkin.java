/*
 * Renders a ChoiceBox from three parts, each made on first use: a text label, an open button
 * holding a mark, and an unmanaged popup menu. applyDefaults$ places all three in the skin's
 * content. When the control is set, onReplace$control moves the skin's dependencies on items,
 * selectedItem and showing to the new control and refreshes the menu and label at once. Later
 * changes to those vars arrive in update$, which rebuilds the menu items, relabels, or shows or
 * hides the popup. The popup's action and hidden callbacks are numbered functions that come back
 * through invoke$. There a chosen item is matched by identity to its index and selected, and the
 * box is hidden.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.MenuItem;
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
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.SequencesBase;
import com.sun.javafx.scene.control.behavior.ChoiceBoxBehavior;
import com.sun.javafx.scene.layout.Region;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Control;
import javafx.scene.layout.Container;
import javafx.scene.text.Text;

/**
 * Skin of a ChoiceBox: the selected item's text ("label") and an open button ("open-button",
 * holding a "mark"). While the box is showing, a popup menu below it lists the items; choosing
 * one selects it, and the menu's hiding ends the showing.
 */
@Public
public class ChoiceBoxSkin extends SkinBase implements FXObject {
    /**
     * -1 until the first VCNT$() call; then SkinBase's count plus 3, with label, openButton and
     * popup in the last three slots. For example, were SkinBase's count 20, VCNT$ would be 23 and
     * the slots 20, 21 and 22.
     */
    private static int VCNT$ = -1;
    public static int VOFF$ChoiceBoxSkin$label;
    public static int VOFF$ChoiceBoxSkin$openButton;
    public static int VOFF$ChoiceBoxSkin$popup;
    public short VFLG$ChoiceBoxSkin$label = 0x221;
    public short VFLG$ChoiceBoxSkin$openButton = 0x221;
    public short VFLG$ChoiceBoxSkin$popup = 0x221;
    /**
     * Null until get$ChoiceBoxSkin$label makes it; every use in this class goes through that
     * getter.
     */
    @Def @ScriptPrivate @SourceName("label")
    public Text $ChoiceBoxSkin$label;
    @Def @ScriptPrivate @SourceName("openButton")
    public Region $ChoiceBoxSkin$openButton;
    @Def @ScriptPrivate @SourceName("popup")
    public PopupMenu $ChoiceBoxSkin$popup;
    /**
     * Likewise -1 until DCNT$() runs. Then the three dependency numbers follow SkinBase's count,
     * in the order items, selectedItem, showing.
     */
    private static int DCNT$ = -1;
    public static int DEP$control$_$items;
    public static int DEP$control$_$selectedItem;
    public static int DEP$control$_$showing;
    /**
     * Holds SkinBase's function count, not this class's total; the popup's two callbacks are
     * numbered FCNT$ + 0 and FCNT$ + 1.
     */
    private static int FCNT$ = -1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = SkinBase.VCNT$() + 3;
            VOFF$ChoiceBoxSkin$label = VCNT$ - 3;
            VOFF$ChoiceBoxSkin$openButton = VCNT$ - 2;
            VOFF$ChoiceBoxSkin$popup = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = SkinBase.DCNT$() + 3;
            DEP$control$_$items = DCNT$ - 3;
            DEP$control$_$selectedItem = DCNT$ - 2;
            DEP$control$_$showing = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** The menu's choice and its hiding. */
    public static int FCNT$() {
        // Stores SkinBase's count and returns it plus two. With SkinBase at 5, the field is 5,
        // onAction is number 5, onHidden is 6, and the method returns 7.
        if (FCNT$ == -1) {
            FCNT$ = SkinBase.FCNT$();
        }
        return FCNT$ + 2;
    }

    /** The parts are made on first use, so the content default can hold them. */
    public Text get$ChoiceBoxSkin$label() {
        // Made once on the first call, with style class "label"; later calls return the same Text.
        if ($ChoiceBoxSkin$label == null) {
            $ChoiceBoxSkin$label = new Text();
            $ChoiceBoxSkin$label.set$styleClass("label");
        }
        return $ChoiceBoxSkin$label;
    }

    public Region get$ChoiceBoxSkin$openButton() {
        if ($ChoiceBoxSkin$openButton == null) {
            // The mark is made first and becomes the button's only content, as a one-element
            // sequence.
            final Region mark = new Region();
            mark.set$styleClass("mark");
            $ChoiceBoxSkin$openButton = new Region();
            $ChoiceBoxSkin$openButton.set$styleClass("open-button");
            Sequences.set($ChoiceBoxSkin$openButton, Container.VOFF$content, SequencesBase.convertObjectToSequence(mark));
        }
        return $ChoiceBoxSkin$openButton;
    }

    public PopupMenu get$ChoiceBoxSkin$popup() {
        if ($ChoiceBoxSkin$popup == null) {
            $ChoiceBoxSkin$popup = new PopupMenu();
            // the popup menu is a node of the skin, out of its layout: the menu shows from there
            $ChoiceBoxSkin$popup.set$managed(false);
            // onAction's function carries number FCNT$ + 0, which invoke$ handles as case 0 with
            // the chosen MenuItem. onHidden's carries FCNT$ + 1, handled as case 1.
            $ChoiceBoxSkin$popup.set$onAction(new Function1<Void, MenuItem>(this, FCNT$ + 0));
            $ChoiceBoxSkin$popup.set$onHidden(new Function0<Void>(this, FCNT$ + 1));
        }
        return $ChoiceBoxSkin$popup;
    }

    /**
     * Null when no control is set; the cast throws ClassCastException for a control that is not a
     * ChoiceBox.
     */
    private ChoiceBox box() {
        return (ChoiceBox) get$control();
    }

    public void applyDefaults$(int varNum) {
        // Acts only when varTestBits$ with mask 0x38 and value 8 returns true.
        if (varTestBits$(varNum, 0x38, 8)) {
            // The last three slots are this class's parts. Reading them through get$ is enough,
            // since each getter makes its part on first use.
            if (varNum - VCNT$ >= -3 && varNum - VCNT$ < 0) {
                get$(varNum);
            } else if (varNum == Container.VOFF$content) {
                // Content holds the label, the open button and the popup in that order; doLayout
                // places only the first two.
                final ObjectArraySequence<Node> parts = new ObjectArraySequence<Node>(3, TypeInfo.<Node>getTypeInfo());
                parts.add(get$ChoiceBoxSkin$label());
                parts.add(get$ChoiceBoxSkin$openButton());
                parts.add(get$ChoiceBoxSkin$popup());
                Sequences.set(this, Container.VOFF$content, parts);
            } else if (varNum == SkinBase.VOFF$behavior) {
                // The behavior defaults to a ChoiceBoxBehavior.
                set$behavior(new ChoiceBoxBehavior());
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(int varNum) {
        // The part vars are found by their distance from the end: -3 is the label, -2 the open
        // button, -1 the popup. This relies on the field VCNT$ already being set, which the
        // constructor ensures.
        switch (varNum - VCNT$) {
            case -3: return get$ChoiceBoxSkin$label();
            case -2: return get$ChoiceBoxSkin$openButton();
            case -1: return get$ChoiceBoxSkin$popup();
            default: return super.get$(varNum);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$ChoiceBoxSkin$label = (short) (VFLG$ChoiceBoxSkin$label & ~clearBits | setBits);
            case -2: return VFLG$ChoiceBoxSkin$openButton = (short) (VFLG$ChoiceBoxSkin$openButton & ~clearBits | setBits);
            case -1: return VFLG$ChoiceBoxSkin$popup = (short) (VFLG$ChoiceBoxSkin$popup & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public void onReplace$control(Control oldValue, Control newValue) {
        // The base class's handling runs first.
        super.onReplace$control(oldValue, newValue);
        // Each call moves one dependency from oldValue's var to newValue's, under this class's
        // dependency number, so update$ hears changes from the current control only.
        FXBase.switchDependence$(this, oldValue, ChoiceBox.VOFF$items, newValue, ChoiceBox.VOFF$items, DEP$control$_$items);
        FXBase.switchDependence$(this, oldValue, ChoiceBox.VOFF$selectedItem, newValue, ChoiceBox.VOFF$selectedItem, DEP$control$_$selectedItem);
        FXBase.switchDependence$(this, oldValue, ChoiceBox.VOFF$showing, newValue, ChoiceBox.VOFF$showing, DEP$control$_$showing);
        // The menu and label are refreshed at once, since no change notice comes for values the
        // new control already holds.
        updateItems();
        updateLabel();
    }

    /** One menu item per choice, showing its text. */
    private void updateItems() {
        // A fresh sequence each time; with no control or no items it stays empty and the menu is
        // cleared.
        final ObjectArraySequence<Node> items = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
        for (int i = 0; box() != null && i < box().size$items(); i++) {
            final MenuItem item = new MenuItem();
            // String.valueOf turns a null item into the text "null".
            item.set$text(String.valueOf(box().elem$items(i)));
            items.add(item);
        }
        // The whole item sequence is replaced, so invoke$'s identity match runs against these new
        // MenuItems and their indices line up with the box's items.
        Sequences.set(get$ChoiceBoxSkin$popup(), PopupMenu.VOFF$items, items);
    }

    private void updateLabel() {
        // With no control or no selection the label is empty.
        final Object selected = box() != null ? box().get$selectedItem() : null;
        get$ChoiceBoxSkin$label().set$content(selected != null ? String.valueOf(selected) : "");
        // The label's text may have changed size, so a new layout is requested.
        requestLayout();
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        // Only the last three dependency numbers belong to this class; all others go to the base
        // class.
        if (depNum >= DCNT$ - 3 && depNum < DCNT$) {
            // A notice from any object other than the current control, such as one replaced
            // earlier, is refused with false.
            if (source != get$control()) {
                return false;
            }
            // Work is done only in a phase with bit 8; other phases return true without doing
            // anything.
            if ((phase & 8) == 8) {
                if (depNum == DEP$control$_$items) {
                    updateItems();
                } else if (depNum == DEP$control$_$selectedItem) {
                    updateLabel();
                } else if (box().get$showing()) {
                    get$ChoiceBoxSkin$popup().show(this, HPos.LEFT, VPos.BOTTOM, 0, 0);
                } else {
                    get$ChoiceBoxSkin$popup().hide();
                }
            }
            return true;
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] rest) {
        switch (number - FCNT$) {
            case 0: {
                final PopupMenu popup = get$ChoiceBoxSkin$popup();
                // Matching is by identity against the current items, so i is the box's own item
                // index; no match selects nothing.
                for (int i = 0; i < popup.size$items(); i++) {
                    if (popup.elem$items(i) == arg1 && box() != null) {
                        box().select(i);
                    }
                }
                // The box is hidden whether or not a match was found.
                if (box() != null) {
                    box().hide();
                }
                return null;
            }
            // The menu has hidden, so the box's showing is ended to match.
            case 1:
                if (box() != null) {
                    box().hide();
                }
                return null;
            default:
                return super.invoke$(number, arg1, arg2, rest);
        }
    }

    public ChoiceBoxSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * The three count methods run here so the static offsets and counts are set before get$,
     * update$ or invoke$ use them.
     */
    public ChoiceBoxSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    /** The label at the start, as wide as the longest choice; the open button at the end. */
    @Protected
    public void doLayout() {
        final Insets p = get$padding();
        final float x = p != null ? p.get$left() : 0, y = p != null ? p.get$top() : 0;
        // w and h are the size inside the padding; a missing padding counts as zero.
        final float w = get$width() - x - (p != null ? p.get$right() : 0), h = get$height() - y - (p != null ? p.get$bottom() : 0);
        final float buttonW = Container.getNodePrefWidth(get$ChoiceBoxSkin$openButton());
        // With width 120, padding 4 on every side and a button preferred width of 20: w is 112,
        // the label gets x 4 and width 92, and the button gets x 96 and width 20.
        Container.layoutNode(get$ChoiceBoxSkin$label(), x, y, w - buttonW, h, HPos.LEFT, VPos.CENTER);
        Container.layoutNode(get$ChoiceBoxSkin$openButton(), x + w - buttonW, y, buttonW, h, HPos.RIGHT, VPos.CENTER);
    }

    @Protected
    public float impl_computePrefWidth(float height) {
        final Insets p = get$padding();
        // A separate Text with the label's font measures each choice, so the label's own content
        // is left alone.
        final Text measure = new Text();
        measure.set$font(get$ChoiceBoxSkin$label().get$font());
        float widest = 0;
        // The widest choice text counts. Widths 50 and 80, a button of 20 and padding 4 on each
        // side give 80 + 20 + 8 = 108. With no items only the button and padding count, and height
        // is not used.
        for (int i = 0; box() != null && i < box().size$items(); i++) {
            measure.set$content(String.valueOf(box().elem$items(i)));
            widest = Math.max(widest, measure.get$layoutBounds().get$width());
        }
        return widest + Container.getNodePrefWidth(get$ChoiceBoxSkin$openButton()) + (p != null ? p.get$left() + p.get$right() : 0);
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        final Insets p = get$padding();
        // The taller of the label's current layout height and the button's preferred height, plus
        // top and bottom padding; width is not used.
        return Math.max(get$ChoiceBoxSkin$label().get$layoutBounds().get$height(), Container.getNodePrefHeight(get$ChoiceBoxSkin$openButton()))
                + (p != null ? p.get$top() + p.get$bottom() : 0);
    }
}
