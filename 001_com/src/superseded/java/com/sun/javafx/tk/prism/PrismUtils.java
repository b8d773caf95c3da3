/*
 * Declares static helpers that turn newt mouse and key events into javafx input events, with
 * smaller helpers for the mouse button and for the mouse and key event IDs.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.newt.KeyEvent;
import com.sun.javafx.newt.MouseEvent;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.Static;

import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEventID;

@Public
public class PrismUtils extends FXBase implements FXObject {

    public PrismUtils() {
        this(false);
        initialize$(true);
    }

    public PrismUtils(boolean full) {
        super(full);
    }


    /**
     * In these signatures MouseEvent and KeyEvent are the imported com.sun.javafx.newt types; the
     * javafx results are spelled out in full because the names collide.
     */
    @Static
    @ScriptPrivate
    public static MouseButton mouseButton(MouseEvent e) {
        return null;
    }

    @Static
    @ScriptPrivate
    public static MouseEventID mouseEventID(MouseEvent e) {
        return null;
    }
    
    @Static
    @Public
    public static javafx.scene.input.MouseEvent newtMouseEventToFX(MouseEvent e) {
        return null;
    }

    @Static
    @ScriptPrivate
    public static KeyEventID keyEventID(KeyEvent e) {
        return null;
    }
    
    @Static
    @Public
    public static javafx.scene.input.KeyEvent newtKeyEventToFX(KeyEvent e) {
        return null;
    }
}
