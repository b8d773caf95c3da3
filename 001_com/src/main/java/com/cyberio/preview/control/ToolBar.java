package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.Skin;

/**
 * A toolbar node, that defaults to horizontal.
 */
@Public
public class ToolBar extends Control implements FXObject {
    private static int VCNT$;
    public static int VOFF$items;
    public static int VOFF$vertical;
    /**
     * items starts at 129 (0x81). That lacks the 0x40 bit which PopupMenu's items has at 193
     * (0xC1).
     */
    public short VFLG$items = 129;
    /**
     * vertical starts false, so a new toolbar is horizontal until vertical is set.
     */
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

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public Sequence<? extends Node> get$items() {
        return null;
    }

    public Node elem$items(int position) {
        return null;
    }

    public int size$items() {
        return 0;
    }

    public void invalidate$items(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$items(int startPos, int endPos, int newLength) {}

    public boolean get$vertical() {
        return false;
    }

    public boolean set$vertical(boolean value) {
        return false;
    }

    public void invalidate$vertical(int phase) {}

    public void onReplace$vertical(boolean oldValue, boolean newValue) {}

    /**
     * Overrides focusTraversable and styleClass from Control. The boolean constructor resets the
     * flags for both.
     */
    public boolean get$focusTraversable() {
        return false;
    }

    public boolean set$focusTraversable(boolean value) {
        return false;
    }

    public String get$styleClass() {
        return null;
    }

    public String set$styleClass(String value) {
        return null;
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

    public void set$(int varNum, Object value) {}

    public void seq$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Public entry point. It builds through the boolean constructor, then calls initialize$(true)
     * once.
     */
    public ToolBar() {
        this(false);
        initialize$(true);
    }

    /**
     * Only adjusts flags and never calls initialize$. An object built with this constructor alone
     * is not initialized.
     */
    public ToolBar(boolean dummy) {
        super(dummy);
        VCNT$();
        // Keeps only bit 0x40 of the inherited flag and sets bit 1, clearing every other bit. For
        // example, 0x43 becomes 0x41.
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }

    @com.sun.javafx.runtime.annotation.Package
    public Skin createDefaultSkin() {
        return null;
    }

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        return null;
    }
}
