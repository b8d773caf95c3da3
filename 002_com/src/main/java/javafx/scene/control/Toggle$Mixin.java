package javafx.scene.control;

import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * What a class that mixes in Toggle implements: toggleGroup, selected and value, kept in its own
 * fields (getMixin$/setMixin$/getVOFF$) and read and written through the static helpers on Toggle.
 */
@Public
public interface Toggle$Mixin extends FXObject, FXMixin {
    /**
     * Returns where Toggle's dependency numbers start in the implementing class. update$ sends
     * numbers at or above it to Toggle.
     */
    int DCNT$javafx$scene$control$Toggle();

    int FCNT$javafx$scene$control$Toggle();

    ToggleGroup get$toggleGroup();

    ToggleGroup set$toggleGroup(ToggleGroup value);

    void invalidate$toggleGroup(int phase);

    void onReplace$toggleGroup(ToggleGroup oldValue, ToggleGroup newValue);

    /**
     * Reads the field directly, with no flag checks and no notification. Toggle's get$ and set$
     * helpers go through it.
     */
    ToggleGroup getMixin$toggleGroup();

    ToggleGroup setMixin$toggleGroup(ToggleGroup value);

    /**
     * The variable's slot number, which is the index Toggle passes to getFlags$, varChangeBits$
     * and notifyDependents$.
     */
    int getVOFF$toggleGroup();

    boolean get$selected();

    boolean set$selected(boolean value);

    void invalidate$selected(int phase);

    void onReplace$selected(boolean oldValue, boolean newValue);

    boolean getMixin$selected();

    boolean setMixin$selected(boolean value);

    int getVOFF$selected();

    Object get$value();

    Object set$value(Object value);

    void invalidate$value(int phase);

    void onReplace$value(Object oldValue, Object newValue);

    Object getMixin$value();

    Object setMixin$value(Object value);

    int getVOFF$value();
}
