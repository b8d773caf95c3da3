/*
 * Declares a toolbar control with two slot variables: a sequence of child nodes and a vertical
 * flag that is false by default, so the bar is horizontal unless set. The vertical setter notifies
 * dependents in two phases and refreshes both orientation pseudo-classes, and
 * impl_getPseudoClassState reports exactly one of them. Generic slot accessors map varNum - VCNT$
 * of -2 and -1 to items and vertical and pass the rest to Control; the skin comes from the current
 * Theme, or is null without one.
 */
package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;

import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.Skin;

/**
 * A toolbar node, that defaults to horizontal.
 */
@Public
public class ToolBar extends Control implements FXObject {
    /**
     * Holds -1 until VCNT$() runs; after that it holds Control's count plus 2.
     */
    private static int VCNT$ = -1;
    public static int VOFF$items;
    public static int VOFF$vertical;
    /**
     * Items start at flags 0x81 and vertical at 1; the low three bits are the state the setter and
     * invalidate$vertical step through.
     */
    public short VFLG$items = 129;
    public short VFLG$vertical = 1;

    /** The toolbars children */
    @Public
    @SourceName("items")
    public Sequence<? extends Node> $items = TypeInfo.getTypeInfo().emptySequence;

    /** if true then the toolbar is vertical otherwise it is horizontal.
     */
    @Public
    @SourceName("vertical")
    public boolean $vertical;

    /**
     * If Control.VCNT$() is N, items gets slot N, vertical gets N+1, and the count is N+2.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Control.VCNT$() + 2;
            VOFF$items = VCNT$ - 2;
            VOFF$vertical = VCNT$ - 1;
        }
        return VCNT$;
    }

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
     * Passes the range to dependents once 0x10 is set; the onReplace it may call has an empty
     * body, so dependents are the only ones told of item changes.
     */
    public void invalidate$items(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$items & 0x10) != 0) {
            notifyDependents$(VOFF$items, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$items & 0x18) == 0x18) {
                onReplace$items(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$items(int startPos, int endPos, int newLength) {}

    public boolean get$vertical() {
        return $vertical;
    }

    public boolean set$vertical(boolean value) {
        if ((VFLG$vertical & 0x200) != 0) { restrictSet$(VFLG$vertical); }
        final boolean old = $vertical; final short flags = VFLG$vertical; VFLG$vertical |= 0x18;
        // The first set always notifies because 0x10 is still clear in the saved flags; after that
        // only a changed value does, through phases 97 and then 94.
        if (old != value || (flags & 0x10) == 0) { invalidate$vertical(97); $vertical = value; invalidate$vertical(94); onReplace$vertical(old, value); }
        VFLG$vertical = (short) (VFLG$vertical & ~7 | 1);
        return $vertical;
    }

    public void invalidate$vertical(int phase) {
        final int state = VFLG$vertical & 7;
        if ((state & phase) == state) {
            VFLG$vertical = (short) (VFLG$vertical & ~7 | phase >> 4);
            notifyDependents$(VOFF$vertical, phase & ~0x22);
        }
    }

    /**
     * Both names are signalled because one pseudo-class turns on as the other turns off.
     */
    public void onReplace$vertical(boolean oldValue, boolean newValue) {
        impl_pseudoClassStateChanged("vertical");
        impl_pseudoClassStateChanged("horizontal");
    }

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

    /** A toolbar is not focus traversable and is styled as "tool-bar". */
    public void applyDefaults$(int varNum) {
        // For slots that pass varTestBits$ with 0x38 and 8, sets focusTraversable false and
        // styleClass "tool-bar"; other slots get Control's defaults.
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == VOFF$items) {
                Sequences.replaceSlice(this, VOFF$items, $items, 0, 0);
            } else if (varNum == VOFF$focusTraversable) {
                set$focusTraversable(false);
            } else if (varNum == VOFF$styleClass) {
                set$styleClass("tool-bar");
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public Object elem$(int varNum, int position) {
        return varNum == VOFF$items ? elem$items(position) : super.elem$(varNum, position);
    }

    public int size$(int varNum) {
        return varNum == VOFF$items ? size$items() : super.size$(varNum);
    }

    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$items) {
            // Stores without notification, unlike set$ for items, which goes through
            // Sequences.set.
            $items = (Sequence<? extends Node>) value;
        } else {
            super.seq$(varNum, value);
        }
    }

    public Object get$(int varNum) {
        // Offset -2 is items and -1 is vertical; lower offsets belong to Control.
        switch (varNum - VCNT$) {
            case -2: return get$items();
            case -1: return get$vertical();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2: Sequences.set(this, VOFF$items, (Sequence) value); return;
            // Util.objectToBoolean unboxes the value before the normal setter runs.
            case -1: set$vertical(Util.objectToBoolean(value)); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$items(startPos, endPos, newLength, phase); return;
            case -1: invalidate$vertical(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Returns the new flag word; vertical at 1 with clearBits 0 and setBits 0x18 becomes 0x19.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$items = (short) (VFLG$items & ~clearBits | setBits);
            case -1: return VFLG$vertical = (short) (VFLG$vertical & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Only this constructor runs initialize$(true); the boolean one prepares slot numbers and
     * flags.
     */
    public ToolBar() {
        this(false);
        initialize$(true);
    }

    public ToolBar(boolean dummy) {
        super(dummy);
        VCNT$();
        // Keeps bit 0x40 of Control's flags for these two variables and resets their state bits to
        // 1.
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }

    @com.sun.javafx.runtime.annotation.Package
    public Skin createDefaultSkin() {
        final Theme theme = Theme.getTheme();
        // Null when Theme.getTheme() returns no theme.
        return theme != null ? theme.createToolBarSkin() : null;
    }

    /** "vertical" or "horizontal", then the control's states. */
    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        final ObjectArraySequence<String> states = new ObjectArraySequence<String>(2, com.sun.javafx.runtime.TypeInfo.String);
        // Exactly one orientation name comes first, followed by every state Control reports.
        states.add(get$vertical() ? "vertical" : "horizontal");
        states.add(super.impl_getPseudoClassState());
        return states;
    }
}
