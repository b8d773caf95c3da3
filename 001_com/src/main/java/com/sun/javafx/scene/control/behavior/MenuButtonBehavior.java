package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.input.MouseEvent;

/**
 * Menu-button behavior built on ButtonBehavior. It adds no callback variables, only its own
 * keyBindings sequence and the static MENU_BUTTON_BINDINGS.
 */
@Public
public class MenuButtonBehavior extends ButtonBehavior implements FXObject {
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    @Static
    @Def
    @Protected
    @SourceName("MENU_BUTTON_BINDINGS")
    public static Sequence<? extends KeyBinding> $MENU_BUTTON_BINDINGS;
    public static MenuButtonBehavior$Script $script$com$sun$javafx$scene$control$behavior$MenuButtonBehavior$;

    public KeyBinding elem$keyBindings(int position) {
        return null;
    }

    public int size$keyBindings() {
        return 0;
    }

    public void applyDefaults$(int varNum) {}

    /**
     * Only this constructor runs initialize$(true). Subclasses that chain to the boolean
     * constructor must run it themselves.
     */
    public MenuButtonBehavior() {
        this(false);
        initialize$(true);
    }

    /**
     * super(dummy) runs first, so the mask below sees the flags that ButtonBehavior left. An
     * inherited 0x00 becomes 0x81, and an inherited 0x41 becomes 0xC1.
     */
    public MenuButtonBehavior(boolean dummy) {
        super(dummy);
        // keep the inherited flag bit 0x40 and mark keyBindings as overridden here
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    @Protected
    public void callAction(String name) {}

    @Public
    public void close() {}

    @Public
    public void mousePressedMnuBtn(MouseEvent e) {}

    @Public
    public void mouseReleasedMnuBtn(MouseEvent e) {}

    @Public
    public void mouseEnteredMnuBtn(MouseEvent e) {}

    @Public
    public void mouseExitedMnuBtn(MouseEvent e) {}

    @Public
    public void keyPressed() {}

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        return null;
    }

    public static Sequence<? extends KeyBinding> get$MENU_BUTTON_BINDINGS() {
        return null;
    }

    public static KeyBinding elem$MENU_BUTTON_BINDINGS(int position) {
        return null;
    }

    public static int size$MENU_BUTTON_BINDINGS() {
        return 0;
    }

    public static void invalidate$MENU_BUTTON_BINDINGS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$MENU_BUTTON_BINDINGS(int startPos, int endPos, int newLength) {}

    @Static
    @Public
    public static class MenuButtonBehavior$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$MENU_BUTTON_BINDINGS;
        public static short VFLG$MENU_BUTTON_BINDINGS;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int varNum) {}

        public Object get$(int varNum) {
            return null;
        }

        public Object elem$(int varNum, int position) {
            return null;
        }

        public int size$(int varNum) {
            return 0;
        }

        public void seq$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        public MenuButtonBehavior$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
