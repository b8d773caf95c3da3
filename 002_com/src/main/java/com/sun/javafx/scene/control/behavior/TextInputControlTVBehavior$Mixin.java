/*
 * Declares the instance side of the shared-keyboard text-input behavior: its dependency and
 * function counts, the public edit and onCommit actions, and access to the shared VirtualKeyboard.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.scene.control.tv.VirtualKeyboard;

@Public
public interface TextInputControlTVBehavior$Mixin extends FXObject, FXMixin {
    int DCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior();

    int FCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior();

    @Public
    void edit();

    @Public
    void onCommit();

    VirtualKeyboard getVirtualKeyboard();
}
