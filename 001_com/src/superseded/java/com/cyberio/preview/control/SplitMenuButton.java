/*
 * Declares a menu button variant with an action function and a lastItem that is readable from
 * outside, each with a flag word starting at 1. Every getter, setter and generic slot method here
 * returns null or 0 or does nothing, including the overrides for styleClass and vpos and the
 * select and fire methods. The constructor keeps only bit 0x40 of the inherited styleClass and
 * vpos flags and sets their state to 1.
 */
package com.cyberio.preview.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.geometry.VPos;
import javafx.scene.control.Skin;

@Public
public class SplitMenuButton extends MenuButton implements FXObject {
    private static int VCNT$;
    /**
     * Slot offsets stay at 0 because VCNT$() assigns nothing.
     */
    public static int VOFF$action;
    public static int VOFF$lastItem;
    public short VFLG$action = 1;
    public short VFLG$lastItem = 1;

    /** round trip action, user can hook to this. */
    @Public
    @SourceName("action")
    public Function0<Void> $action;

    /** holds onto the last selected item
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("lastItem")
    public MenuItem $lastItem;

    /**
     * Returns 0 and sets no offsets or count.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public Function0<Void> get$action() {
        return null;
    }

    /**
     * Returns null without storing the value; set$lastItem does the same.
     */
    public Function0<Void> set$action(Function0<Void> value) {
        return null;
    }

    public void invalidate$action(int phase) {}

    public void onReplace$action(Function0<Void> oldValue, Function0<Void> newValue) {}

    public MenuItem get$lastItem() {
        return null;
    }

    public MenuItem set$lastItem(MenuItem value) {
        return null;
    }

    public void invalidate$lastItem(int phase) {}

    public void onReplace$lastItem(MenuItem oldValue, MenuItem newValue) {}

    /**
     * These overrides return null, so styleClass and vpos read as null through them whatever
     * MenuButton holds.
     */
    public String get$styleClass() {
        return null;
    }

    public String set$styleClass(String value) {
        return null;
    }

    public VPos get$vpos() {
        return null;
    }

    public VPos set$vpos(VPos value) {
        return null;
    }

    public void invalidate$vpos(int phase) {}

    public void applyDefaults$(int varNum) {}

    /**
     * The generic slot methods do not delegate to MenuButton; every varNum gets null, no action or
     * 0.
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
     * Runs initialize$(true) after the boolean constructor.
     */
    public SplitMenuButton() {
        this(false);
        initialize$(true);
    }

    public SplitMenuButton(boolean dummy) {
        super(dummy);
        VCNT$();
        // Keeps bit 0x40 of MenuButton's flags for styleClass and vpos and sets their state bits
        // to 1.
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
        VFLG$vpos = (short) (VFLG$vpos & 0x40 | 1);
    }

    @Public
    public void select(MenuItem item) {}

    @Public
    public void fire() {}

    @com.sun.javafx.runtime.annotation.Package
    public Skin createDefaultSkin() {
        // Returns null, so no default skin is supplied.
        return null;
    }
}
