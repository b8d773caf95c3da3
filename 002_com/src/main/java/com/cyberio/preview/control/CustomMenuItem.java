/*
 * Adds two vars to MenuItem, node and hideOnClick, in the last two slots after the parent's. get$,
 * set$, invalidate$ and varChangeBits$ pick the var by how far varNum sits below VCNT$. Each
 * setter runs two invalidate passes around the store before calling its onReplace hook, which is
 * empty. applyDefaults$ gives hideOnClick its default of true, and createDefaultSkin asks the
 * Theme for the skin.
 */
package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.Theme;

import javafx.scene.Node;
import javafx.scene.control.Skin;

/**
 * A menu item that shows any node. Choosing it hides the menu when hideOnClick is true (the
 * default).
 *
 * @profile preview
 */
@Public
public class CustomMenuItem extends MenuItem implements FXObject {
    /**
     * -1 until VCNT$() runs, then MenuItem's count plus two.
     */
    private static int VCNT$ = -1;
    public static int VOFF$node;
    public static int VOFF$hideOnClick;
    public short VFLG$node = 1;
    public short VFLG$hideOnClick = 1;

    /** The node shown as the item. */
    @Public @SourceName("node")
    public Node $node;

    /** Whether choosing the item hides the menu. */
    @Public @SourceName("hideOnClick")
    public boolean $hideOnClick;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // With 20 parent vars, VCNT$ is 22, node takes slot 20 and hideOnClick slot 21.
            VCNT$ = MenuItem.VCNT$() + 2;
            VOFF$node = VCNT$ - 2;
            VOFF$hideOnClick = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Node get$node() {
        return $node;
    }

    public Node set$node(Node value) {
        if ((VFLG$node & 0x200) != 0) { restrictSet$(VFLG$node); }
        // Bit 0x10 of the flags from before this call makes a repeated identical node a no-op; the
        // |= 0x18 sets that bit.
        final Node old = $node; final short flags = VFLG$node; VFLG$node |= 0x18;
        // Nodes are compared by identity, not equals. Pass 97 runs before the store and pass 94
        // after it.
        if (old != value || (flags & 0x10) == 0) { invalidate$node(97); $node = value; invalidate$node(94); onReplace$node(old, value); }
        VFLG$node = (short) (VFLG$node & ~7 | 1);
        return $node;
    }

    public void invalidate$node(int phase) {
        final int state = VFLG$node & 7;
        // A pass runs only if the current low three bits are all in phase. From state 1, pass 97
        // leads to state 6 and pass 94 to state 5. A repeated 97 at state 6 is dropped.
        if ((state & phase) == state) {
            VFLG$node = (short) (VFLG$node & ~7 | phase >> 4);
            notifyDependents$(VOFF$node, phase & ~0x22);
        }
    }

    /**
     * Empty, so a new node reaches others only through notifyDependents$.
     */
    public void onReplace$node(Node oldValue, Node newValue) {}

    public boolean get$hideOnClick() {
        return $hideOnClick;
    }

    public boolean set$hideOnClick(boolean value) {
        if ((VFLG$hideOnClick & 0x200) != 0) { restrictSet$(VFLG$hideOnClick); }
        // Same guard as set$node: an unchanged value is ignored once bit 0x10 has been set.
        final boolean old = $hideOnClick; final short flags = VFLG$hideOnClick; VFLG$hideOnClick |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$hideOnClick(97); $hideOnClick = value; invalidate$hideOnClick(94); onReplace$hideOnClick(old, value); }
        VFLG$hideOnClick = (short) (VFLG$hideOnClick & ~7 | 1);
        return $hideOnClick;
    }

    public void invalidate$hideOnClick(int phase) {
        final int state = VFLG$hideOnClick & 7;
        if ((state & phase) == state) {
            VFLG$hideOnClick = (short) (VFLG$hideOnClick & ~7 | phase >> 4);
            notifyDependents$(VOFF$hideOnClick, phase & ~0x22);
        }
    }

    public void onReplace$hideOnClick(boolean oldValue, boolean newValue) {}

    public void applyDefaults$(int varNum) {
        // hideOnClick becomes true only when varTestBits$ answers true for mask 0x38 against 8. A
        // failed test, or any other var, goes to MenuItem.
        if (varTestBits$(varNum, 0x38, 8) && varNum == VOFF$hideOnClick) {
            set$hideOnClick(true);
        } else {
            super.applyDefaults$(varNum);
        }
    }

    public Object get$(int varNum) {
        // varNum - VCNT$ is -2 for node and -1 for hideOnClick; with VCNT$ 22, varNum 21 gives -1.
        // VCNT$ is read as a field, so VCNT$() must already have run.
        switch (varNum - VCNT$) {
            case -2: return get$node();
            case -1: return get$hideOnClick();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // The value must be a Node or null; any other type throws ClassCastException.
            case -2: set$node((Node) value); return;
            case -1: set$hideOnClick(Util.objectToBoolean(value)); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$node(phase); return;
            case -1: invalidate$hideOnClick(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            // Clears clearBits, then sets setBits, on the chosen var's flags and returns the
            // result.
            case -2: return VFLG$node = (short) (VFLG$node & ~clearBits | setBits);
            case -1: return VFLG$hideOnClick = (short) (VFLG$hideOnClick & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public CustomMenuItem() {
        // Slot numbers are fixed by the boolean constructor before initialize$(true) runs.
        this(false);
        initialize$(true);
    }

    public CustomMenuItem(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public Skin createDefaultSkin() {
        final Theme theme = Theme.getTheme();
        // Null when no Theme is set.
        return theme != null ? theme.createCustomMenuItemSkin() : null;
    }
}
