package javafx.scene.layout;

import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * What a class that mixes in Resizable implements: the width and height variables, whose storage
 * and offsets it keeps itself (getMixin$/setMixin$/getVOFF$), and the size preferences layout
 * containers ask for.
 */
@Public
public interface Resizable$Mixin extends FXObject, FXMixin {
    int DCNT$javafx$scene$layout$Resizable();

    int FCNT$javafx$scene$layout$Resizable();

    float get$width();

    float set$width(float value);

    void invalidate$width(int phase);

    void onReplace$width(float oldValue, float newValue);

    float getMixin$width();

    float setMixin$width(float value);

    /**
     * The slot of width in the implementing class. Slots are numbered after the parent class's, so
     * the offset is asked of the instance.
     */
    int getVOFF$width();

    float get$height();

    float set$height(float value);

    void invalidate$height(int phase);

    void onReplace$height(float oldValue, float newValue);

    float getMixin$height();

    float setMixin$height(float value);

    int getVOFF$height();

    @Public
    float getMinWidth();

    @Public
    float getMinHeight();

    /**
     * The preferred width for a given height. getPrefHeight takes a width the same way.
     */
    @Public
    float getPrefWidth(float height);

    @Public
    float getPrefHeight(float width);

    @Public
    float getMaxWidth();

    @Public
    float getMaxHeight();

    @Public
    Priority getHGrow();

    @Public
    Priority getVGrow();

    @Public
    Priority getHShrink();

    @Public
    Priority getVShrink();

    @Public
    boolean getHFill();

    @Public
    boolean getVFill();
}
