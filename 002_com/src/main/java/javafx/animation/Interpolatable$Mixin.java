package javafx.animation;

import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * A value that knows how to move towards another of its kind; key values between two such values
 * take the value ofTheWay gives.
 */
@Public
public interface Interpolatable$Mixin extends FXObject, FXMixin {
    int DCNT$javafx$animation$Interpolatable();

    int FCNT$javafx$animation$Interpolatable();

    /**
     * The value the fraction t of the way from this value to endVal.
     */
    @Public
    Object ofTheWay(Object endVal, float t);
}
