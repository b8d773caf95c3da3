/*
 * Supplies the shared behaviour of a selectable toggle as static methods that each take the
 * instance as __this, so any class implementing Toggle$Mixin gets toggleGroup, selected and value
 * by forwarding its accessors here. A setter touches the instance's field only through
 * getMixin$/setMixin$ and tracks its change state in the flag word reached through getVOFF$,
 * getFlags$ and varChangeBits$. On a change it invalidates in two phases around the write, then
 * calls the instance's onReplace$ hook, which for toggleGroup and selected keeps the group's
 * selectedToggle in step.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * A control that can be selected, alone or as one of a ToggleGroup. The methods are static and
 * take the instance as __this, reaching its state through the Toggle$Mixin accessors; every
 * variable follows the set protocol of Labeled. Selecting a toggle makes it its group's selected
 * toggle, which deselects the one selected before.
 */
@Public
public abstract class Toggle extends FXBase implements FXObject, FXMixin {

    /**
     * Implementing classes OR these into their per-instance flag words, so with 1 here a new
     * instance's flags for these variables start at 1 | 1 = 1.
     */
    public static short VFLG$toggleGroup = 1;
    public static short VFLG$selected = 1;
    public static short VFLG$value = 1;

    /**
     * Toggle adds no dependencies or functions, so its range in a class that mixes it in is empty;
     * in ToggleButton the Toggle start mark therefore equals the class total.
     */
    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public static ToggleGroup get$toggleGroup(Toggle$Mixin __this) {
        return __this.getMixin$toggleGroup();
    }

    /**
     * The flag word is read before 0x18 is ORed in, so on a first set, while 0x10 is still clear,
     * invalidation and onReplace run even if the new group equals the old. When the group is
     * unchanged after an earlier set, only the closing reset of the low three bits to 1 happens
     * and onReplace$toggleGroup is skipped.
     */
    public static ToggleGroup set$toggleGroup(Toggle$Mixin __this, ToggleGroup newValue) {
        if ((__this.getFlags$(__this.getVOFF$toggleGroup()) & 0x200) != 0)
            __this.restrictSet$(__this.getFlags$(__this.getVOFF$toggleGroup()));
        final ToggleGroup __oldValue = __this.getMixin$toggleGroup();
        int _flags = __this.getFlags$(__this.getVOFF$toggleGroup());
        __this.varChangeBits$(__this.getVOFF$toggleGroup(), 0, 24);
        if (__oldValue != newValue || (_flags & 0x10) == 0) {
            __this.invalidate$toggleGroup(97);
            __this.setMixin$toggleGroup(newValue);
            __this.invalidate$toggleGroup(94);
            __this.onReplace$toggleGroup(__oldValue, newValue);
        }
        __this.varChangeBits$(__this.getVOFF$toggleGroup(), 7, 1);
        return __this.getMixin$toggleGroup();
    }

    /**
     * Runs only when every low-three flag bit now set is also set in phase. From low bits 1, phase
     * 97 (0x61) passes since 1 & 0x61 = 1, stores 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65;
     * phase 94 (0x5E) then passes since 6 & 0x5E = 6, stores 5 and notifies with 92. A second 97
     * while bits are 6 fails, as 6 & 0x61 = 0.
     */
    public static void invalidate$toggleGroup(Toggle$Mixin __this, int phase) {
        int _curFlags = __this.getFlags$(__this.getVOFF$toggleGroup()) & 7;
        if ((_curFlags & phase) == _curFlags) {
            __this.varChangeBits$(__this.getVOFF$toggleGroup(), 7, phase >> 4);
            __this.notifyDependents$(__this.getVOFF$toggleGroup(), phase & ~0x22);
        }
    }

    public static boolean get$selected(Toggle$Mixin __this) {
        return __this.getMixin$selected();
    }

    public static boolean set$selected(Toggle$Mixin __this, boolean newValue) {
        if ((__this.getFlags$(__this.getVOFF$selected()) & 0x200) != 0)
            __this.restrictSet$(__this.getFlags$(__this.getVOFF$selected()));
        final boolean __oldValue = __this.getMixin$selected();
        int _flags = __this.getFlags$(__this.getVOFF$selected());
        __this.varChangeBits$(__this.getVOFF$selected(), 0, 24);
        if (__oldValue != newValue || (_flags & 0x10) == 0) {
            __this.invalidate$selected(97);
            __this.setMixin$selected(newValue);
            __this.invalidate$selected(94);
            __this.onReplace$selected(__oldValue, newValue);
        }
        __this.varChangeBits$(__this.getVOFF$selected(), 7, 1);
        return __this.getMixin$selected();
    }

    public static void invalidate$selected(Toggle$Mixin __this, int phase) {
        int _curFlags = __this.getFlags$(__this.getVOFF$selected()) & 7;
        if ((_curFlags & phase) == _curFlags) {
            __this.varChangeBits$(__this.getVOFF$selected(), 7, phase >> 4);
            __this.notifyDependents$(__this.getVOFF$selected(), phase & ~0x22);
        }
    }

    public static Object get$value(Toggle$Mixin __this) {
        return __this.getMixin$value();
    }

    /**
     * Same protocol as the other two setters, except the change test goes through Checks.equals
     * rather than a reference or primitive comparison.
     */
    public static Object set$value(Toggle$Mixin __this, Object newValue) {
        if ((__this.getFlags$(__this.getVOFF$value()) & 0x200) != 0)
            __this.restrictSet$(__this.getFlags$(__this.getVOFF$value()));
        final Object __oldValue = __this.getMixin$value();
        int _flags = __this.getFlags$(__this.getVOFF$value());
        __this.varChangeBits$(__this.getVOFF$value(), 0, 24);
        if (!Checks.equals(__oldValue, newValue) || (_flags & 0x10) == 0) {
            __this.invalidate$value(97);
            __this.setMixin$value(newValue);
            __this.invalidate$value(94);
            __this.onReplace$value(__oldValue, newValue);
        }
        __this.varChangeBits$(__this.getVOFF$value(), 7, 1);
        return __this.getMixin$value();
    }

    public static void invalidate$value(Toggle$Mixin __this, int phase) {
        int _curFlags = __this.getFlags$(__this.getVOFF$value()) & 7;
        if ((_curFlags & phase) == _curFlags) {
            __this.varChangeBits$(__this.getVOFF$value(), 7, phase >> 4);
            __this.notifyDependents$(__this.getVOFF$value(), phase & ~0x22);
        }
    }

    /**
     * Leaves a group this toggle was selected in and, when selected, becomes the selected toggle
     * of the new group.
     */
    public static void onReplace$toggleGroup(Toggle$Mixin __this, ToggleGroup oldValue, ToggleGroup newValue) {
        // The old group is cleared only when its selection is this toggle, so another toggle
        // selected in the old group keeps its selection.
        if (oldValue != null && oldValue.get$selectedToggle() == __this) {
            oldValue.set$selectedToggle(null);
        }
        // Reads the selected value already stored, so a toggle moved while unselected leaves the
        // new group's selection as it was.
        if (newValue != null && __this.get$selected()) {
            newValue.set$selectedToggle(__this);
        }
    }

    /**
     * Tells the group: a selected toggle becomes its selected toggle, and a deselected one that
     * was selected leaves the group with none.
     */
    public static void onReplace$selected(Toggle$Mixin __this, boolean oldValue, boolean newValue) {
        // With no group, a change of selected only updates this toggle's own field.
        final ToggleGroup group = __this.get$toggleGroup();
        if (group != null) {
            if (newValue) {
                group.set$selectedToggle(__this);
            } else if (group.get$selectedToggle() == __this) {
                group.set$selectedToggle(null);
            }
        }
    }

    /**
     * A change of value has no side effect beyond the invalidation and dependent notification done
     * by the setter.
     */
    public static void onReplace$value(Toggle$Mixin __this, Object oldValue, Object newValue) {
    }

    /**
     * The fields' own initial values (no group, not selected, no value) are the defaults.
     */
    public static void applyDefaults$(Toggle$Mixin __this, int varNum) {
    }

    /**
     * None of the init, invoke or update hooks does work here: invoke$ returns null, update$
     * returns false, and the three init steps are empty, though ToggleButton still calls them
     * after Labeled's.
     */
    public static void initVars$(FXObject __this) {
    }

    public static Object invoke$(Toggle$Mixin __this, int number, Object arg1, Object arg2, Object[] args) {
        return null;
    }

    public static boolean update$(Toggle$Mixin __this, FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public static void userInit$(Toggle$Mixin __this) {
    }

    public static void postInit$(Toggle$Mixin __this) {
    }
}
