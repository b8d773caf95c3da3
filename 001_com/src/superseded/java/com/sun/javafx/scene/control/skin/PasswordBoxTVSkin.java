/*
 * Extends PasswordBoxSkin but replaces its behavior handling: get$behavior and set$behavior both
 * return null and store nothing, applyDefaults$ applies no default, and invoke$ answers null for
 * every function number.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import javafx.scene.control.Behavior;

@Public
public class PasswordBoxTVSkin extends PasswordBoxSkin implements FXObject {

    private static int FCNT$;
    static short[] MAP$com$sun$javafx$scene$control$behavior$PasswordBoxTVBehavior;

    @Override
    public Behavior get$behavior() {
        return null;
    }

    @Override
    public Behavior set$behavior(final Behavior newValue) {
        return null;
    }

    @Override
    public void applyDefaults$(final int varNum) {
    }

    @Override
    public Object invoke$(final int number, final Object arg1, Object arg2, Object[] rest) {
        return null;
    }

    /**
     * Reports 0 functions and leaves the FCNT$ field untouched.
     */
    public static int FCNT$() {
        return 0;
    }

    public PasswordBoxTVSkin() {
        this(false);
        initialize$(true);
    }
    /**
     * Runs the parent's $dummy setup, then resets the behavior flags to 1 while keeping bit 64.
     */
    public PasswordBoxTVSkin(final boolean $dummy) {
        super($dummy);
        FCNT$();
        VFLG$behavior = (short)((1) | VFLG$behavior & 64);

    }

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$PasswordBoxTVBehavior() {
        return null;
    }

}
