/*
 * Builds a menu button's look from three parts made on first use and keeps them in step with the
 * control. VCNT$, DCNT$ and FCNT$ count variable, dependency and function numbers on top of
 * SkinBase's. get$, varChangeBits$, update$ and invoke$ find this class's own numbers by their
 * offset from those counts. When the control is replaced, onReplace$control moves the listening on
 * items and showing to the new control, and update$ then copies the items into the popup or shows
 * and hides it. The popup's onHidden calls back through invoke$, which tells the button to hide.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.MenuButton;
import com.cyberio.preview.control.PopupMenu;
import com.sun.javafx.functions.Function0;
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
import com.sun.javafx.scene.control.behavior.MenuButtonBehavior;
import com.sun.javafx.scene.layout.Region;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.Labeled$Mixin;
import javafx.scene.layout.Container;

/**
 * Skin of a MenuButton: the button's label ("label"), then an arrow button ("arrow-button",
 * holding an "arrow"). While the button is showing, a popup menu of its items opens below it (to
 * its right when openVertically is false); the menu's hiding ends the showing.
 */
@Public
public class MenuButtonSkin extends SkinBase implements FXObject {
    /**
     * -1 until VCNT$() first runs; after that, the number of variable slots up to and including
     * this class's three.
     */
    private static int VCNT$ = -1;
    public static int VOFF$MenuButtonSkin$label;
    public static int VOFF$MenuButtonSkin$arrowButton;
    public static int VOFF$MenuButtonSkin$popup;
    /**
     * Flag words for the three parts, rewritten through varChangeBits$.
     */
    public short VFLG$MenuButtonSkin$label = 0x221;
    public short VFLG$MenuButtonSkin$arrowButton = 0x221;
    public short VFLG$MenuButtonSkin$popup = 0x221;
    @Def @ScriptPrivate @SourceName("label")
    public LabeledImpl $MenuButtonSkin$label;
    @Def @ScriptPrivate @SourceName("arrowButton")
    public Region $MenuButtonSkin$arrowButton;
    @Def @ScriptPrivate @SourceName("popup")
    public PopupMenu $MenuButtonSkin$popup;
    private static int DCNT$ = -1;
    public static int DEP$control$_$items;
    public static int DEP$control$_$showing;
    private static int FCNT$ = -1;

    /**
     * Computed once, with the three slots placed after SkinBase's: if SkinBase.VCNT$() is 20, this
     * returns 23 and label, arrowButton and popup get 20, 21 and 22, which get$ and varChangeBits$
     * reach as offsets -3, -2 and -1 from VCNT$.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = SkinBase.VCNT$() + 3;
            VOFF$MenuButtonSkin$label = VCNT$ - 3;
            VOFF$MenuButtonSkin$arrowButton = VCNT$ - 2;
            VOFF$MenuButtonSkin$popup = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Two dependency numbers after SkinBase's, items first and showing second; update$ compares
     * incoming numbers against these.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = SkinBase.DCNT$() + 2;
            DEP$control$_$items = DCNT$ - 2;
            DEP$control$_$showing = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** The menu's hiding. */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = SkinBase.FCNT$();
        }
        // The field holds SkinBase's count, so FCNT$ + 0 names this class's one function, the
        // onHidden handler that invoke$ matches; the returned total includes it.
        return FCNT$ + 1;
    }

    /** The parts are made on first use, so the content default can hold them. */
    public LabeledImpl get$MenuButtonSkin$label() {
        if ($MenuButtonSkin$label == null) {
            $MenuButtonSkin$label = new LabeledImpl();
            $MenuButtonSkin$label.set$styleClass("label");
        }
        return $MenuButtonSkin$label;
    }

    public Region get$MenuButtonSkin$arrowButton() {
        if ($MenuButtonSkin$arrowButton == null) {
            final Region arrow = new Region();
            arrow.set$styleClass("arrow");
            $MenuButtonSkin$arrowButton = new Region();
            $MenuButtonSkin$arrowButton.set$styleClass("arrow-button");
            // The arrow becomes the arrow button's sole content, set as a one-element sequence.
            Sequences.set($MenuButtonSkin$arrowButton, Container.VOFF$content, SequencesBase.convertObjectToSequence(arrow));
        }
        return $MenuButtonSkin$arrowButton;
    }

    public PopupMenu get$MenuButtonSkin$popup() {
        if ($MenuButtonSkin$popup == null) {
            $MenuButtonSkin$popup = new PopupMenu();
            // the popup menu is a node of the skin, out of its layout: the menu shows from there
            $MenuButtonSkin$popup.set$managed(false);
            // Function number FCNT$ + 0 sends the hiding back to this skin's invoke$, so FCNT$
            // must already be counted, which the boolean constructor does.
            $MenuButtonSkin$popup.set$onHidden(new Function0<Void>(this, FCNT$ + 0));
        }
        return $MenuButtonSkin$popup;
    }

    /**
     * A null control casts to null, which the callers check; a control of another type fails the
     * cast.
     */
    private MenuButton button() {
        return (MenuButton) get$control();
    }

    /**
     * Acts only when varTestBits$ accepts the slot with these masks; any slot this class does not
     * default goes to SkinBase.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            // Offsets -3 to -1 are this class's own parts, and reading them through get$ creates
            // them.
            if (varNum - VCNT$ >= -3 && varNum - VCNT$ < 0) {
                get$(varNum);
            } else if (varNum == Container.VOFF$content) {
                // Capacity three for label, arrow button and popup; doLayout places the first two
                // by reference, not by index, and the popup stays out of layout.
                final ObjectArraySequence<Node> parts = new ObjectArraySequence<Node>(3, TypeInfo.<Node>getTypeInfo());
                parts.add(get$MenuButtonSkin$label());
                parts.add(get$MenuButtonSkin$arrowButton());
                parts.add(get$MenuButtonSkin$popup());
                Sequences.set(this, Container.VOFF$content, parts);
            } else if (varNum == SkinBase.VOFF$behavior) {
                // The default behavior is a new MenuButtonBehavior for each skin.
                set$behavior(new MenuButtonBehavior());
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$MenuButtonSkin$label();
            case -2: return get$MenuButtonSkin$arrowButton();
            case -1: return get$MenuButtonSkin$popup();
            default: return super.get$(varNum);
        }
    }

    /**
     * Clears clearBits, then sets setBits, in the matching flag word and returns the result; for
     * example, 0x221 with clear 0x20 and set 8 becomes 0x209.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$MenuButtonSkin$label = (short) (VFLG$MenuButtonSkin$label & ~clearBits | setBits);
            case -2: return VFLG$MenuButtonSkin$arrowButton = (short) (VFLG$MenuButtonSkin$arrowButton & ~clearBits | setBits);
            case -1: return VFLG$MenuButtonSkin$popup = (short) (VFLG$MenuButtonSkin$popup & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /** The label shows the button's text and graphic; the menu holds its items. */
    public void onReplace$control(Control oldValue, Control newValue) {
        super.onReplace$control(oldValue, newValue);
        // The old control stops and the new one starts feeding these dependencies, and update$
        // learns of later changes by their numbers.
        FXBase.switchDependence$(this, oldValue, MenuButton.VOFF$items, newValue, MenuButton.VOFF$items, DEP$control$_$items);
        FXBase.switchDependence$(this, oldValue, MenuButton.VOFF$showing, newValue, MenuButton.VOFF$showing, DEP$control$_$showing);
        // For a control that is not a Labeled$Mixin, the label keeps whatever it was showing
        // before.
        if (newValue instanceof Labeled$Mixin) {
            get$MenuButtonSkin$label().set$labeled((Labeled$Mixin) newValue);
        }
        // Copies the items at once, so the menu matches the new control without waiting for a
        // change.
        updateItems();
    }

    private void updateItems() {
        // With no button, the popup's items are set to null.
        Sequences.set(get$MenuButtonSkin$popup(), PopupMenu.VOFF$items, button() != null ? button().get$items() : null);
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        // A notification from a control other than the current one is refused with false.
        if (depNum == DEP$control$_$items || depNum == DEP$control$_$showing) {
            if (source != get$control()) {
                return false;
            }
            // Work is done only when bit 8 of phase is set, but true is returned in every phase
            // for these two numbers.
            if ((phase & 8) == 8) {
                if (depNum == DEP$control$_$items) {
                    updateItems();
                } else if (button().get$showing()) {
                    get$MenuButtonSkin$popup().show(this, button().get$openVertically() ? HPos.LEFT : HPos.RIGHT,
                            button().get$openVertically() ? VPos.BOTTOM : VPos.TOP, 0, 0);
                } else {
                    get$MenuButtonSkin$popup().hide();
                }
            }
            return true;
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] rest) {
        // Offset 0 is the popup's onHidden handler; ending the button's showing when the menu
        // closes keeps the two states in step.
        if (number - FCNT$ == 0) {
            if (button() != null) {
                button().hide();
            }
            return null;
        }
        return super.invoke$(number, arg1, arg2, rest);
    }

    /**
     * Runs the boolean constructor for the counts and flags, then initialize$(true).
     */
    public MenuButtonSkin() {
        this(false);
        initialize$(true);
    }

    public MenuButtonSkin(boolean dummy) {
        super(dummy);
        // The counts must exist before initialize$ runs and before any part getter reads FCNT$ or
        // a slot offset.
        VCNT$();
        DCNT$();
        FCNT$();
        // Only bit 0x40 of the content and behavior flags survives; these are the two inherited
        // slots whose defaults this class's applyDefaults$ replaces.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    /** The label takes the width the arrow button leaves. */
    @Protected
    public void doLayout() {
        final Insets p = get$padding();
        // A null padding counts as zero on every side.
        final float x = p != null ? p.get$left() : 0, y = p != null ? p.get$top() : 0;
        final float w = get$width() - x - (p != null ? p.get$right() : 0), h = get$height() - y - (p != null ? p.get$bottom() : 0);
        // Example: a width of 120, padding of 4 all round and an arrow preferring 20 give w 112,
        // so the label gets x 4 and width 92 and the arrow button gets x 96 and width 20; the
        // popup is unmanaged and is not placed here.
        final float arrowW = Container.getNodePrefWidth(get$MenuButtonSkin$arrowButton());
        Container.layoutNode(get$MenuButtonSkin$label(), x, y, w - arrowW, h, HPos.LEFT, VPos.CENTER);
        Container.layoutNode(get$MenuButtonSkin$arrowButton(), x + w - arrowW, y, arrowW, h, HPos.RIGHT, VPos.CENTER);
    }

    @Protected
    public float impl_computePrefWidth(float height) {
        final Insets p = get$padding();
        return Container.getNodePrefWidth(get$MenuButtonSkin$label()) + Container.getNodePrefWidth(get$MenuButtonSkin$arrowButton())
                + (p != null ? p.get$left() + p.get$right() : 0);
    }
}
