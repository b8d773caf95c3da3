/*
 * Declares a menu item that mixes in Toggle, with toggleGroup, selected and value slots whose flag
 * words start from Toggle's static flags. In the code here every accessor, mixin accessor and
 * generic slot method returns null, false or 0 and ignores its argument. The slot, dependency and
 * function counts are all 0, and the init and update hooks have empty bodies.
 */
package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.control.Skin;
import javafx.scene.control.Toggle;
import javafx.scene.control.Toggle$Mixin;
import javafx.scene.control.ToggleGroup;

/**
 * A MenuItem that mixes in Toggle to provide radio-button
 * functionality.
 */
@Public
public class RadioMenuItem extends MenuItem implements FXObject, Toggle$Mixin {
    private static int VCNT$;
    public static int VOFF$toggleGroup;
    public static int VOFF$selected;
    public static int VOFF$value;
    /**
     * Each flag copies Toggle's flag for the same variable and sets the low state bit; selected
     * also sets 0x40.
     */
    public short VFLG$toggleGroup = (short) (Toggle.VFLG$toggleGroup | 1);
    public short VFLG$selected = (short) (Toggle.VFLG$selected | 0x41);
    public short VFLG$value = (short) (Toggle.VFLG$value | 1);
    @Public
    @Inherited
    @SourceName("toggleGroup")
    public ToggleGroup $toggleGroup;
    @Public
    @Inherited
    @SourceName("selected")
    public boolean $selected;
    @Public
    @Inherited
    @SourceName("value")
    public Object $value;
    private static int DCNT$;
    public static int DCNT$javafx$scene$control$Toggle;
    private static int FCNT$;
    public static int FCNT$javafx$scene$control$Toggle;

    /**
     * Returns 0 without assigning anything, so the VOFF$ fields keep their default of 0.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Returns null whatever $toggleGroup holds; selected and value follow the same pattern with
     * false and null.
     */
    public ToggleGroup get$toggleGroup() {
        return null;
    }

    /**
     * Returns null and does not store the value; set$selected and set$value behave the same with
     * false and null.
     */
    public ToggleGroup set$toggleGroup(ToggleGroup value) {
        return null;
    }

    public void invalidate$toggleGroup(int phase) {}

    public void onReplace$toggleGroup(ToggleGroup oldValue, ToggleGroup newValue) {}

    public ToggleGroup getMixin$toggleGroup() {
        return null;
    }

    /**
     * The getVOFF$ methods report 0 for all three Toggle variables.
     */
    public int getVOFF$toggleGroup() {
        return 0;
    }

    public ToggleGroup setMixin$toggleGroup(ToggleGroup value) {
        return null;
    }

    public boolean get$selected() {
        return false;
    }

    public boolean set$selected(boolean value) {
        return false;
    }

    public void invalidate$selected(int phase) {}

    public void onReplace$selected(boolean oldValue, boolean newValue) {}

    public boolean getMixin$selected() {
        return false;
    }

    public int getVOFF$selected() {
        return 0;
    }

    public boolean setMixin$selected(boolean value) {
        return false;
    }

    public Object get$value() {
        return null;
    }

    public Object set$value(Object value) {
        return null;
    }

    public void invalidate$value(int phase) {}

    public void onReplace$value(Object oldValue, Object newValue) {}

    public Object getMixin$value() {
        return null;
    }

    public int getVOFF$value() {
        return 0;
    }

    public Object setMixin$value(Object value) {
        return null;
    }

    public void applyDefaults$(int varNum) {}

    /**
     * Answers null for any function number and arguments.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
        return null;
    }

    public void initVars$() {}

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public int DCNT$javafx$scene$control$Toggle() {
        return 0;
    }

    public int FCNT$javafx$scene$control$Toggle() {
        return 0;
    }

    /**
     * Reports false for every source and dependency number.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    /**
     * Generic get$ returns null and set$ and invalidate$ do nothing for any varNum; none of them
     * delegates to MenuItem, so inherited slots are affected too.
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
    public RadioMenuItem() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls the three counters, each of which returns 0.
     */
    public RadioMenuItem(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
    }

    public void userInit$() {}

    public void postInit$() {}

    @ScriptPrivate
    public Skin createDefaultSkin() {
        return null;
    }

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        // Returns null for the pseudo-class state.
        return null;
    }
}
