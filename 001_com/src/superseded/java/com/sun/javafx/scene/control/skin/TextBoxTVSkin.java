/*
 * A TV text box skin derived from TextBoxSkin whose behavior accessors, defaults, function
 * dispatch and behavior map return null, zero or nothing, so it adds no behavior or function
 * numbers of its own.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import javafx.scene.control.Behavior;

/**
 * Skin for TVTextBox.
 */
@Public
public class TextBoxTVSkin extends TextBoxSkin implements FXObject {
    private static int FCNT$;
    static short[] MAP$com$sun$javafx$scene$control$behavior$TextBoxTVBehavior;

    public Behavior get$behavior() {
        return null;
    }

    public Behavior set$behavior(Behavior behavior) {
        return null;
    }

    public void applyDefaults$(int varNum) {}

    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        return null;
    }

    public static int FCNT$() {
        return 0;
    }

    public TextBoxTVSkin() {
        // The boolean constructor only sets counts and flags, and initialize$(true) completes the
        // setup.
        this(false);
        initialize$(true);
    }

    public TextBoxTVSkin(boolean dummy) {
        super(dummy);
        FCNT$();
        // Keeps bit 0x40 of the behavior flags and sets the state to 1.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$TextBoxTVBehavior() {
        return null;
    }
}
