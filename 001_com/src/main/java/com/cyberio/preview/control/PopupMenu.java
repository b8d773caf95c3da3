/*
 * Holds a popup menu's items, showing flag, anchor node, screen position and five handler
 * functions, each in a numbered slot with its own flag word. Typed setters compare, notify
 * dependents before and after storing, then run an onReplace hook; the generic get$, set$,
 * invalidate$ and varChangeBits$ map a slot number to those methods. The show overloads go from
 * anchor plus alignment, to anchor-local coordinates, to screen coordinates in doShow, which
 * records anchor and position and sets showing between onShowing and onShown; hide mirrors it with
 * onHiding and onHidden. Changed items that are MenuItemBase get this popup as parent.
 */
package com.cyberio.preview.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;

import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.geometry.Point2D;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Control;
import javafx.scene.control.Skin;

@Public
public class PopupMenu extends Control implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs, then the total slot count including Control's. The get$,
     * set$, invalidate$ and varChangeBits$ switches subtract it, so it must be set before they
     * run, which the boolean constructor ensures.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of this class's ten variables, assigned by VCNT$() directly after Control's
     * slots.
     */
    public static int VOFF$items;
    public static int VOFF$showing;
    public static int VOFF$anchor;
    public static int VOFF$screenX;
    public static int VOFF$screenY;
    public static int VOFF$onAction;
    public static int VOFF$onShowing;
    public static int VOFF$onShown;
    public static int VOFF$onHiding;
    public static int VOFF$onHidden;
    /**
     * One flag word per variable. The low three bits are a state that set$X and invalidate$X step
     * through, each scalar setter ORs in 0x18, and 0x200 makes a setter call restrictSet$ first.
     * Items start at 0xC1, showing and anchor at 0x41, the rest at 1.
     */
    public short VFLG$items = 193;
    public short VFLG$showing = 65;
    public short VFLG$anchor = 65;
    public short VFLG$screenX = 1;
    public short VFLG$screenY = 1;
    public short VFLG$onAction = 1;
    public short VFLG$onShowing = 1;
    public short VFLG$onShown = 1;
    public short VFLG$onHiding = 1;
    public short VFLG$onHidden = 1;
    @ScriptPrivate
    @SourceName("_$l")
    private Sequence<? extends Node> $_$l = TypeInfo.getTypeInfo().emptySequence;

    /** Defines the MenuItems (which are Nodes) contained in a Menu */
    @Public
    @SourceName("items")
    public Sequence<? extends Node> $items = TypeInfo.getTypeInfo().emptySequence;

    /** Read-Only indicator that the PopupMenu is open and showing */
    @PublicReadable
    @ScriptPrivate
    @SourceName("showing")
    public boolean $showing;

    /** Stores the anchor node */
    @PublicReadable
    @ScriptPrivate
    @SourceName("anchor")
    public Node $anchor;

    /** Stores screenX value */
    @PublicReadable
    @ScriptPrivate
    @SourceName("screenX")
    public float $screenX;

    /** Stores screenY value */
    @PublicReadable
    @ScriptPrivate
    @SourceName("screenY")
    public float $screenY;

    /**
     * Handler that takes a MenuItem; this class only stores and returns it.
     */
    @Public
    @SourceName("onAction")
    public Function1<Void, ? super MenuItem> $onAction;
    /**
     * Called by doShow before showing becomes true; a null handler skips the call.
     */
    @Public
    @SourceName("onShowing")
    public Function0<Void> $onShowing;
    /**
     * Called by doShow once showing is true; a null handler skips the call.
     */
    @Public
    @SourceName("onShown")
    public Function0<Void> $onShown;
    /**
     * Called by hide while showing is still true; a null handler skips the call.
     */
    @Public
    @SourceName("onHiding")
    public Function0<Void> $onHiding;
    /**
     * Called by hide after showing becomes false; a null handler skips the call.
     */
    @Public
    @SourceName("onHidden")
    public Function0<Void> $onHidden;

    /**
     * Computes the slot layout once. With Control.VCNT$() at N, the count becomes N+10, items gets
     * slot N and onHidden N+9, so for items varNum - VCNT$ is -10, matching the first case in
     * get$.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Control.VCNT$() + 10;
            VOFF$items = VCNT$ - 10;
            VOFF$showing = VCNT$ - 9;
            VOFF$anchor = VCNT$ - 8;
            VOFF$screenX = VCNT$ - 7;
            VOFF$screenY = VCNT$ - 6;
            VOFF$onAction = VCNT$ - 5;
            VOFF$onShowing = VCNT$ - 4;
            VOFF$onShown = VCNT$ - 3;
            VOFF$onHiding = VCNT$ - 2;
            VOFF$onHidden = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Reports the full slot count, running VCNT$() lazily if it has not run yet.
     */
    public int count$() {
        return VCNT$();
    }

    public Sequence<? extends Node> get$items() {
        return $items;
    }

    public Node elem$items(int position) {
        return $items.get(position);
    }

    public int size$items() {
        return $items.size();
    }

    /**
     * Reacts only once bit 0x10 is in the items flags. Dependents always get the changed range,
     * but onReplace$items runs only in a phase with bit 8, for a startPos that is not negative,
     * and when both 0x10 and 0x08 are set.
     */
    public void invalidate$items(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$items & 0x10) != 0) {
            notifyDependents$(VOFF$items, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$items & 0x18) == 0x18) {
                onReplace$items(startPos, endPos, newLength);
            }
        }
    }

    /** The menu items held are this popup's. */
    public void onReplace$items(int startPos, int endPos, int newLength) {
        // Walks every item, not just the range from startPos to endPos, so each MenuItemBase ends
        // up pointing at this popup; other Node kinds are left alone, and an empty sequence makes
        // no calls.
        for (int i = 0; i < size$items(); i++) {
            if (elem$items(i) instanceof MenuItemBase) {
                ((MenuItemBase) elem$items(i)).set$parentPopup(this);
            }
        }
    }

    public boolean get$showing() {
        return $showing;
    }

    /**
     * The first set always goes through because 0x10 is still clear in the saved flags; later sets
     * go through only when the value changed. The same pattern serves every scalar variable in
     * this class.
     */
    public boolean set$showing(boolean value) {
        if ((VFLG$showing & 0x200) != 0) { restrictSet$(VFLG$showing); }
        final boolean old = $showing; final short flags = VFLG$showing; VFLG$showing |= 0x18;
        // Trace from state 1: invalidate(97) sees 1 & 97 = 1, moves the state to 97 >> 4 = 6 and
        // notifies with 97 & ~0x22 = 65; after the store, invalidate(94) sees 6 & 94 = 6, moves to
        // 5 and notifies with 92; then onReplace runs.
        if (old != value || (flags & 0x10) == 0) { invalidate$showing(97); $showing = value; invalidate$showing(94); onReplace$showing(old, value); }
        // Returns the state bits to 1 so the next set starts the two phases from the same point.
        VFLG$showing = (short) (VFLG$showing & ~7 | 1);
        return $showing;
    }

    /**
     * Notifies only if all bits of the current state are in phase. A second phase-97 call while
     * the state is 6 finds 6 & 97 = 0 and does nothing, so it cannot notify twice before the
     * phase-94 call.
     */
    public void invalidate$showing(int phase) {
        final int state = VFLG$showing & 7;
        if ((state & phase) == state) {
            VFLG$showing = (short) (VFLG$showing & ~7 | phase >> 4);
            notifyDependents$(VOFF$showing, phase & ~0x22);
        }
    }

    /**
     * Tells styling that the showing pseudo-class may have changed; impl_getPseudoClassState
     * supplies the new set.
     */
    public void onReplace$showing(boolean oldValue, boolean newValue) {
        impl_pseudoClassStateChanged("showing");
    }

    public Node get$anchor() {
        return $anchor;
    }

    public Node set$anchor(Node value) {
        if ((VFLG$anchor & 0x200) != 0) { restrictSet$(VFLG$anchor); }
        final Node old = $anchor; final short flags = VFLG$anchor; VFLG$anchor |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$anchor(97); $anchor = value; invalidate$anchor(94); onReplace$anchor(old, value); }
        VFLG$anchor = (short) (VFLG$anchor & ~7 | 1);
        return $anchor;
    }

    public void invalidate$anchor(int phase) {
        final int state = VFLG$anchor & 7;
        if ((state & phase) == state) {
            VFLG$anchor = (short) (VFLG$anchor & ~7 | phase >> 4);
            notifyDependents$(VOFF$anchor, phase & ~0x22);
        }
    }

    public void onReplace$anchor(Node oldValue, Node newValue) {}

    public float get$screenX() {
        return $screenX;
    }

    /**
     * Same compare, two-phase notify and reset as set$showing. Because the test is old != value on
     * floats, setting NaN counts as a change every time.
     */
    public float set$screenX(float value) {
        if ((VFLG$screenX & 0x200) != 0) { restrictSet$(VFLG$screenX); }
        final float old = $screenX; final short flags = VFLG$screenX; VFLG$screenX |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$screenX(97); $screenX = value; invalidate$screenX(94); onReplace$screenX(old, value); }
        VFLG$screenX = (short) (VFLG$screenX & ~7 | 1);
        return $screenX;
    }

    public void invalidate$screenX(int phase) {
        final int state = VFLG$screenX & 7;
        if ((state & phase) == state) {
            VFLG$screenX = (short) (VFLG$screenX & ~7 | phase >> 4);
            notifyDependents$(VOFF$screenX, phase & ~0x22);
        }
    }

    public void onReplace$screenX(float oldValue, float newValue) {}

    public float get$screenY() {
        return $screenY;
    }

    public float set$screenY(float value) {
        if ((VFLG$screenY & 0x200) != 0) { restrictSet$(VFLG$screenY); }
        final float old = $screenY; final short flags = VFLG$screenY; VFLG$screenY |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$screenY(97); $screenY = value; invalidate$screenY(94); onReplace$screenY(old, value); }
        VFLG$screenY = (short) (VFLG$screenY & ~7 | 1);
        return $screenY;
    }

    public void invalidate$screenY(int phase) {
        final int state = VFLG$screenY & 7;
        if ((state & phase) == state) {
            VFLG$screenY = (short) (VFLG$screenY & ~7 | phase >> 4);
            notifyDependents$(VOFF$screenY, phase & ~0x22);
        }
    }

    public void onReplace$screenY(float oldValue, float newValue) {}

    public Function1<Void, ? super MenuItem> get$onAction() {
        return $onAction;
    }

    /**
     * Handlers are compared by reference, so a distinct but equivalent function object still
     * counts as a change and notifies dependents.
     */
    public Function1<Void, ? super MenuItem> set$onAction(Function1<Void, ? super MenuItem> value) {
        if ((VFLG$onAction & 0x200) != 0) { restrictSet$(VFLG$onAction); }
        final Function1<Void, ? super MenuItem> old = $onAction; final short flags = VFLG$onAction; VFLG$onAction |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onAction(97); $onAction = value; invalidate$onAction(94); onReplace$onAction(old, value); }
        VFLG$onAction = (short) (VFLG$onAction & ~7 | 1);
        return $onAction;
    }

    public void invalidate$onAction(int phase) {
        final int state = VFLG$onAction & 7;
        if ((state & phase) == state) {
            VFLG$onAction = (short) (VFLG$onAction & ~7 | phase >> 4);
            notifyDependents$(VOFF$onAction, phase & ~0x22);
        }
    }

    public void onReplace$onAction(Function1<Void, ? super MenuItem> oldValue, Function1<Void, ? super MenuItem> newValue) {}

    public Function0<Void> get$onShowing() {
        return $onShowing;
    }

    public Function0<Void> set$onShowing(Function0<Void> value) {
        if ((VFLG$onShowing & 0x200) != 0) { restrictSet$(VFLG$onShowing); }
        final Function0<Void> old = $onShowing; final short flags = VFLG$onShowing; VFLG$onShowing |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onShowing(97); $onShowing = value; invalidate$onShowing(94); onReplace$onShowing(old, value); }
        VFLG$onShowing = (short) (VFLG$onShowing & ~7 | 1);
        return $onShowing;
    }

    public void invalidate$onShowing(int phase) {
        final int state = VFLG$onShowing & 7;
        if ((state & phase) == state) {
            VFLG$onShowing = (short) (VFLG$onShowing & ~7 | phase >> 4);
            notifyDependents$(VOFF$onShowing, phase & ~0x22);
        }
    }

    public void onReplace$onShowing(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onShown() {
        return $onShown;
    }

    public Function0<Void> set$onShown(Function0<Void> value) {
        if ((VFLG$onShown & 0x200) != 0) { restrictSet$(VFLG$onShown); }
        final Function0<Void> old = $onShown; final short flags = VFLG$onShown; VFLG$onShown |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onShown(97); $onShown = value; invalidate$onShown(94); onReplace$onShown(old, value); }
        VFLG$onShown = (short) (VFLG$onShown & ~7 | 1);
        return $onShown;
    }

    public void invalidate$onShown(int phase) {
        final int state = VFLG$onShown & 7;
        if ((state & phase) == state) {
            VFLG$onShown = (short) (VFLG$onShown & ~7 | phase >> 4);
            notifyDependents$(VOFF$onShown, phase & ~0x22);
        }
    }

    public void onReplace$onShown(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onHiding() {
        return $onHiding;
    }

    public Function0<Void> set$onHiding(Function0<Void> value) {
        if ((VFLG$onHiding & 0x200) != 0) { restrictSet$(VFLG$onHiding); }
        final Function0<Void> old = $onHiding; final short flags = VFLG$onHiding; VFLG$onHiding |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onHiding(97); $onHiding = value; invalidate$onHiding(94); onReplace$onHiding(old, value); }
        VFLG$onHiding = (short) (VFLG$onHiding & ~7 | 1);
        return $onHiding;
    }

    public void invalidate$onHiding(int phase) {
        final int state = VFLG$onHiding & 7;
        if ((state & phase) == state) {
            VFLG$onHiding = (short) (VFLG$onHiding & ~7 | phase >> 4);
            notifyDependents$(VOFF$onHiding, phase & ~0x22);
        }
    }

    public void onReplace$onHiding(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onHidden() {
        return $onHidden;
    }

    public Function0<Void> set$onHidden(Function0<Void> value) {
        if ((VFLG$onHidden & 0x200) != 0) { restrictSet$(VFLG$onHidden); }
        final Function0<Void> old = $onHidden; final short flags = VFLG$onHidden; VFLG$onHidden |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onHidden(97); $onHidden = value; invalidate$onHidden(94); onReplace$onHidden(old, value); }
        VFLG$onHidden = (short) (VFLG$onHidden & ~7 | 1);
        return $onHidden;
    }

    public void invalidate$onHidden(int phase) {
        final int state = VFLG$onHidden & 7;
        if ((state & phase) == state) {
            VFLG$onHidden = (short) (VFLG$onHidden & ~7 | phase >> 4);
            notifyDependents$(VOFF$onHidden, phase & ~0x22);
        }
    }

    public void onReplace$onHidden(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * The focusTraversable and styleClass overrides read the inherited fields and hand sets to
     * Control; the values this control gets by default come from applyDefaults$.
     */
    public boolean get$focusTraversable() {
        return $focusTraversable;
    }

    public boolean set$focusTraversable(boolean value) {
        return super.set$focusTraversable(value);
    }

    public String get$styleClass() {
        return $styleClass;
    }

    public String set$styleClass(String value) {
        return super.set$styleClass(value);
    }

    /**
     * The generic accessors from here on pick a variable by its number, varNum, instead of through
     * a named method. A popup menu is not focus traversable and is styled as "popup-menu".
     */
    public void applyDefaults$(int varNum) {
        // Does nothing for a slot that fails varTestBits$ with mask 0x38 and value 8. Otherwise
        // this class supplies items, focusTraversable false and styleClass "popup-menu", and
        // leaves every other slot to Control.
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == VOFF$items) {
                Sequences.replaceSlice(this, VOFF$items, $items, 0, 0);
            } else if (varNum == VOFF$focusTraversable) {
                set$focusTraversable(false);
            } else if (varNum == VOFF$styleClass) {
                set$styleClass("popup-menu");
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * elem$, size$ and seq$ answer for items only and hand every other slot number to Control.
     */
    public Object elem$(int varNum, int position) {
        return varNum == VOFF$items ? elem$items(position) : super.elem$(varNum, position);
    }

    public int size$(int varNum) {
        return varNum == VOFF$items ? size$items() : super.size$(varNum);
    }

    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$items) {
            // Assigns the field with no invalidate call, unlike set$, which routes items through
            // Sequences.set.
            $items = (Sequence<? extends Node>) value;
        } else {
            super.seq$(varNum, value);
        }
    }

    public Object get$(int varNum) {
        // Offsets are relative to VCNT$: -10 is items through -1 for onHidden, and anything lower
        // belongs to Control.
        switch (varNum - VCNT$) {
            case -10: return get$items();
            case -9: return get$showing();
            case -8: return get$anchor();
            case -7: return get$screenX();
            case -6: return get$screenY();
            case -5: return get$onAction();
            case -4: return get$onShowing();
            case -3: return get$onShown();
            case -2: return get$onHiding();
            case -1: return get$onHidden();
            default: return super.get$(varNum);
        }
    }

    /**
     * showing and the screen coordinates are unboxed with Util.objectToBoolean and objectToFloat;
     * other slots are cast, so a value of the wrong type fails with ClassCastException.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -10: Sequences.set(this, VOFF$items, (Sequence) value); return;
            case -9: set$showing(Util.objectToBoolean(value)); return;
            case -8: set$anchor((Node) value); return;
            case -7: set$screenX(Util.objectToFloat(value)); return;
            case -6: set$screenY(Util.objectToFloat(value)); return;
            case -5: set$onAction((Function1<Void, ? super MenuItem>) value); return;
            case -4: set$onShowing((Function0<Void>) value); return;
            case -3: set$onShown((Function0<Void>) value); return;
            case -2: set$onHiding((Function0<Void>) value); return;
            case -1: set$onHidden((Function0<Void>) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -10: invalidate$items(startPos, endPos, newLength, phase); return;
            case -9: invalidate$showing(phase); return;
            case -8: invalidate$anchor(phase); return;
            case -7: invalidate$screenX(phase); return;
            case -6: invalidate$screenY(phase); return;
            case -5: invalidate$onAction(phase); return;
            case -4: invalidate$onShowing(phase); return;
            case -3: invalidate$onShown(phase); return;
            case -2: invalidate$onHiding(phase); return;
            case -1: invalidate$onHidden(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits, and returns the new flag word; flags 0x19 with
     * clearBits 0x18 and setBits 0 become 1.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -10: return VFLG$items = (short) (VFLG$items & ~clearBits | setBits);
            case -9: return VFLG$showing = (short) (VFLG$showing & ~clearBits | setBits);
            case -8: return VFLG$anchor = (short) (VFLG$anchor & ~clearBits | setBits);
            case -7: return VFLG$screenX = (short) (VFLG$screenX & ~clearBits | setBits);
            case -6: return VFLG$screenY = (short) (VFLG$screenY & ~clearBits | setBits);
            case -5: return VFLG$onAction = (short) (VFLG$onAction & ~clearBits | setBits);
            case -4: return VFLG$onShowing = (short) (VFLG$onShowing & ~clearBits | setBits);
            case -3: return VFLG$onShown = (short) (VFLG$onShown & ~clearBits | setBits);
            case -2: return VFLG$onHiding = (short) (VFLG$onHiding & ~clearBits | setBits);
            case -1: return VFLG$onHidden = (short) (VFLG$onHidden & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Only this constructor runs initialize$(true); the boolean one just prepares slot numbers and
     * flags.
     */
    public PopupMenu() {
        this(false);
        initialize$(true);
    }

    public PopupMenu(boolean dummy) {
        super(dummy);
        VCNT$();
        // Keeps only bit 0x40 of the flags Control set for focusTraversable and styleClass and
        // sets their state bits to 1.
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }

    /** Shows the menu by its anchor, as hpos and vpos place it. */
    @Public
    public void show(HPos hpos, VPos vpos) {
        // With no stored anchor this reaches doShow(null, 0, 0), which records screen position (0,
        // 0).
        show(get$anchor(), hpos, vpos, 0, 0);
    }

    /**
     * Shows the menu by anchor: hpos LEFT, CENTER or RIGHT lines its left edge up with the
     * anchor's left edge, centre or right edge; vpos TOP, CENTER or BOTTOM its top with the
     * anchor's top, centre or bottom; (x, y) moves it further.
     */
    @Public
    public void show(Node anchor, HPos hpos, VPos vpos, float x, float y) {
        // Without an anchor or its layout bounds, x and y go straight to doShow as screen
        // coordinates, with no alignment applied.
        final Bounds b = anchor != null ? anchor.get$layoutBounds() : null;
        if (b == null) {
            doShow(anchor, x, y);
            return;
        }
        // TRAILING counts as RIGHT, and every other HPos, LEADING included, counts as LEFT. Bounds
        // from 10 to 50 with CENTER give (10 + 50) / 2 = 30, and x = 5 makes 35.
        final float ax = hpos == HPos.RIGHT || hpos == HPos.TRAILING ? b.get$maxX() : hpos == HPos.CENTER ? (b.get$minX() + b.get$maxX()) / 2
                : b.get$minX();
        // PAGE_END counts as BOTTOM, and every VPos other than these and CENTER uses minY.
        final float ay = vpos == VPos.BOTTOM || vpos == VPos.PAGE_END ? b.get$maxY() : vpos == VPos.CENTER ? (b.get$minY() + b.get$maxY()) / 2
                : b.get$minY();
        show(anchor, ax + x, ay + y);
    }

    /** Shows the menu at (x, y) in anchor's coordinates. */
    @Public
    public void show(Node anchor, float x, float y) {
        // The local point is mapped to scene coordinates, then the scene's x and y and the stage's
        // x and y are added, with 0 when there is no stage. Local (5, 5) mapping to scene (105,
        // 45), with the scene at (8, 30) and the stage at (200, 100), gives screen (313, 175).
        final Point2D at = anchor != null ? anchor.localToScene(x, y) : null;
        final Scene scene = anchor != null ? anchor.get$scene() : null;
        // With no anchor, no mapped point or no scene, x and y are used unchanged as screen
        // coordinates.
        if (at == null || scene == null) {
            doShow(anchor, x, y);
            return;
        }
        doShow(anchor, at.get$x() + scene.get$x() + (scene.get$stage() != null ? scene.get$stage().get$x() : 0),
                at.get$y() + scene.get$y() + (scene.get$stage() != null ? scene.get$stage().get$y() : 0));
    }

    /** Shows the menu at screen position (sx, sy), telling onShowing before and onShown after. */
    @ScriptPrivate
    public void doShow(Node anchor, float sx, float sy) {
        // Anchor and screen position are stored before onShowing runs, so the handler already sees
        // where the menu will be. There is no early return when already showing, so a second call
        // moves the menu and runs both handlers again.
        impl_setAnchor(anchor);
        set$screenX(sx);
        set$screenY(sy);
        if (get$onShowing() != null) {
            get$onShowing().invoke();
        }
        // On the first set the showing pseudo-class change fires even if the value was already
        // true, because the 0x10 bit is not yet set.
        set$showing(true);
        if (get$onShown() != null) {
            get$onShown().invoke();
        }
    }

    /** Hides the menu, telling onHiding before and onHidden after. */
    @Public
    public void hide() {
        // Hiding a menu that is not showing returns at once, so neither hide handler runs.
        if (!get$showing()) {
            return;
        }
        if (get$onHiding() != null) {
            get$onHiding().invoke();
        }
        set$showing(false);
        if (get$onHidden() != null) {
            get$onHidden().invoke();
        }
    }

    @com.sun.javafx.runtime.annotation.Package
    public Skin createDefaultSkin() {
        // With no current theme the control has no default skin, and null is returned.
        final Theme theme = Theme.getTheme();
        return theme != null ? theme.createPopupMenuSkin() : null;
    }

    @Public
    public void impl_setAnchor(Node anchor) {
        // Goes through set$anchor so dependents of the anchor slot are notified.
        set$anchor(anchor);
    }

    /** "showing" while shown, then the control's states. */
    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        final ObjectArraySequence<String> states = new ObjectArraySequence<String>(2, TypeInfo.String);
        if (get$showing()) {
            states.add("showing");
        }
        states.add(super.impl_getPseudoClassState());
        return states;
    }
}
