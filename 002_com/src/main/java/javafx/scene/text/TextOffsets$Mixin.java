package javafx.scene.text;

import com.sun.javafx.runtime.FXObject;

/**
 * What a class mixing in TextOffsets holds: the baselineOffset variable, kept in the class itself.
 */
public interface TextOffsets$Mixin extends FXObject {

    float get$baselineOffset();

    float set$baselineOffset(float value);

    void invalidate$baselineOffset(int phase);

    void onReplace$baselineOffset(float oldValue, float newValue);

    float getMixin$baselineOffset();

    float setMixin$baselineOffset(float value);

    /**
     * The variable's index in the mixing class, where each class may place it differently.
     */
    int getVOFF$baselineOffset();
}
