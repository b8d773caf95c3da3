/*
 * Converts NEWT mouse and key events into JavaFX input events. newtMouseEventToFX and
 * newtKeyEventToFX build the events and use mouseButton, mouseEventID and keyEventID to map
 * numeric button and event-type codes. A null event is read as zero codes, zero positions and no
 * modifier keys.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.newt.KeyEvent;
import com.sun.javafx.newt.MouseEvent;
import com.sun.javafx.newt.Window;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.Static;

import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEventID;
import javafx.util.Bits;

@Public
public class PrismUtils extends FXBase implements FXObject {
    

    public PrismUtils(boolean maybeSynthesized$) {
        super(maybeSynthesized$);
    }

    public PrismUtils() {
        this(false);
        initialize$(true);
    }

    @Static
    @ScriptPrivate
    public static MouseButton mouseButton(MouseEvent me) {
        // Codes 1, 2 and 3 give primary, middle and secondary; any other code, or a null event,
        // gives NONE.
        int but = me != null ? me.getButton() : 0;
        if ((but == 1)) {
            return MouseButton.PRIMARY;
        } else {
            if ((but == 2)) {
                return MouseButton.MIDDLE;
            } else {
                if ((but == 3)) {
                    return MouseButton.SECONDARY;
                }
            }
        }
        return MouseButton.NONE;
    }

    @Static
    @ScriptPrivate
    public static MouseEventID mouseEventID(MouseEvent me) {
        // Types 200 to 206 map to their kinds; any other code, including 0 from a null event,
        // falls through to WHEEL.
        int eventType = me != null ? me.getEventType() : 0;
        if ((eventType == 203)) {
            return MouseEventID.PRESSED;
        } else {
            if ((eventType == 204)) {
                return MouseEventID.RELEASED;
            } else {
                if ((eventType == 200)) {
                    return MouseEventID.CLICKED;
                } else {
                    if ((eventType == 201)) {
                        return MouseEventID.ENTERED;
                    } else {
                        if ((eventType == 202)) {
                            return MouseEventID.EXITED;
                        } else {
                            if ((eventType == 205)) {
                                return MouseEventID.MOVED;
                            } else {
                                if ((eventType == 206)) {
                                    return MouseEventID.DRAGGED;
                                }
                            }
                        }
                    }
                }
            }
        }
        return MouseEventID.WHEEL;
    }

    @Static
    @Public
    public static javafx.scene.input.MouseEvent newtMouseEventToFX(MouseEvent me) {
        // Screen position is the window origin plus the event position: a window at (100,50) with
        // an event at (10,20) gives (110,70). A PopupMouseEvent also adds its popup offset. The
        // local position stays the event's own x and y, and the wheel rotation's sign is flipped.
        // The popup-trigger flag is true for button 3, and modifier bits 64, 128 and 256 fill the
        // last three flags.
        Window src = me != null ? me.getSource() : null;
        int x = (src != null ? src.getX() : 0) + (me != null ? me.getX() : 0);
        int y = (src != null ? src.getY() : 0) + (me != null ? me.getY() : 0);
        int wheelRot = me != null ? me.getWheelRotation() : 0;
        int mods = me != null ? me.getModifiers() : 0;
        if (((me instanceof PopupMouseEvent ? (PopupMouseEvent)me : null) != null)) {
            x += (me instanceof PopupMouseEvent ? (PopupMouseEvent)me : null) != null ? (me instanceof PopupMouseEvent ? (PopupMouseEvent)me : null).getPopupX() : 0;
            y += (me instanceof PopupMouseEvent ? (PopupMouseEvent)me : null) != null ? (me instanceof PopupMouseEvent ? (PopupMouseEvent)me : null).getPopupY() : 0;
        }
        return javafx.scene.input.MouseEvent.impl_mouseEvent(me != null ? me.getX() : 0, me != null ? me.getY() : 0, x, y, -wheelRot, mouseButton(me), me != null ? me.getClickCount() : 0, me != null ? me.isShiftDown() : false, me != null ? me.isControlDown() : false, me != null ? me.isAltDown() : false, me != null ? me.isMetaDown() : false, (me != null ? me.getButton() : 0) == 3, Bits.contains(mods, 64), Bits.contains(mods, 128), Bits.contains(mods, 256), mouseEventID(me));
    }

    @Static
    @ScriptPrivate
    public static KeyEventID keyEventID(KeyEvent ke) {
        // Type 300 gives PRESSED and 301 RELEASED; every other code, including a null event's 0,
        // gives TYPED.
        int eventType = ke != null ? ke.getEventType() : 0;
        if ((eventType == 300)) {
            return KeyEventID.PRESSED;
        } else {
            if ((eventType == 301)) {
                return KeyEventID.RELEASED;
            }
        }
        return KeyEventID.TYPED;
    }

    @Static
    @Public
    public static javafx.scene.input.KeyEvent newtKeyEventToFX(KeyEvent ke) {
        // The character text is the key char formatted with %s; a null event gives the '\0'
        // character and key code 0.
        KeyEventID id = keyEventID(ke);

        return javafx.scene.input.KeyEvent.impl_keyEvent(null, com.sun.fxme.java.lang.String_.format("%s", new Object[] { new Character(ke != null ? ke.getKeyChar() : '\0') }), KeyEvent.getKeyText(ke != null ? ke.getKeyCode() : 0), ke != null ? ke.getKeyCode() : 0, ke != null ? ke.isShiftDown() : false, ke != null ? ke.isControlDown() : false, ke != null ? ke.isAltDown() : false, ke != null ? ke.isMetaDown() : false, id);
    }

}
