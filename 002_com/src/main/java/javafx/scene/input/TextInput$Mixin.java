/*
 * Declares what a class mixing in TextInput must provide for three variables: the handler called
 * with an InputMethodEvent when input-method text changes, and the popup's x and y position. Each
 * variable has the same group of accessors, invalidate$ and onReplace$ hooks, getMixin$/setMixin$
 * for the value the implementing class stores, and getVOFF$ for its slot number. Java interfaces
 * hold no instance fields, so the implementing class keeps that storage.
 */
package javafx.scene.input;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * What a class that mixes in TextInput implements: the input-method handler and popup position
 * variables, whose storage and offsets it keeps itself (getMixin$/setMixin$/getVOFF$).
 */
@Public
public interface TextInput$Mixin extends FXObject, FXMixin {
    int DCNT$javafx$scene$input$TextInput();

    int FCNT$javafx$scene$input$TextInput();

    /**
     * The handler returns Void, so it is called only for its effect.
     */
    Function1<Void, ? super InputMethodEvent> get$onInputMethodTextChanged();

    Function1<Void, ? super InputMethodEvent> set$onInputMethodTextChanged(Function1<Void, ? super InputMethodEvent> value);

    void invalidate$onInputMethodTextChanged(int phase);

    void onReplace$onInputMethodTextChanged(Function1<Void, ? super InputMethodEvent> oldValue, Function1<Void, ? super InputMethodEvent> newValue);

    Function1<Void, ? super InputMethodEvent> getMixin$onInputMethodTextChanged();

    Function1<Void, ? super InputMethodEvent> setMixin$onInputMethodTextChanged(Function1<Void, ? super InputMethodEvent> value);

    int getVOFF$onInputMethodTextChanged();

    float get$impl_popupPositionX();

    float set$impl_popupPositionX(float value);

    void invalidate$impl_popupPositionX(int phase);

    void onReplace$impl_popupPositionX(float oldValue, float newValue);

    float getMixin$impl_popupPositionX();

    float setMixin$impl_popupPositionX(float value);

    int getVOFF$impl_popupPositionX();

    float get$impl_popupPositionY();

    float set$impl_popupPositionY(float value);

    void invalidate$impl_popupPositionY(int phase);

    void onReplace$impl_popupPositionY(float oldValue, float newValue);

    float getMixin$impl_popupPositionY();

    float setMixin$impl_popupPositionY(float value);

    int getVOFF$impl_popupPositionY();
}
