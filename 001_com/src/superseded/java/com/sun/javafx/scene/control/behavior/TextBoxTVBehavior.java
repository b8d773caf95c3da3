/*
 * A TextBoxBehavior that also takes on TextInputControlTVBehavior$Mixin, with nearly every
 * inherited hook overridden to do nothing. Apart from the constructors, its methods return 0, null
 * or false or have empty bodies, so it reports no key bindings, ignores every action and has no
 * virtual keyboard.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.scene.control.tv.VirtualKeyboard;

@Public
public class TextBoxTVBehavior extends TextBoxBehavior implements FXObject, TextInputControlTVBehavior$Mixin {
    private static int VCNT$;
    private static int DCNT$;
    public static int DCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior;
    private static int FCNT$;
    public static int FCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior;
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    static short[] MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding;

    /**
     * Returns 0 rather than extending TextBoxBehavior's count. The parent constructor still fills
     * TextBoxBehavior's own counts, which its inherited get$ and set$ use.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public KeyBinding elem$keyBindings(int index) {
        return null;
    }

    public int size$keyBindings() {
        return 0;
    }

    /**
     * Applies no defaults to any slot, so keyBindings does not receive TEXT_BOX_BINDINGS here.
     */
    public void applyDefaults$(int varNum) {}

    public Object invoke$(int number, Object arg1, Object arg2, Object[] restArgs) {
        return null;
    }

    public void initVars$() {}

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public int DCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior() {
        return 0;
    }

    public int FCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior() {
        return 0;
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public TextBoxTVBehavior() {
        this(false);
        initialize$(true);
    }

    @Inherited
    public VirtualKeyboard getVirtualKeyboard() {
        return null;
    }

    /**
     * Calls the three counting methods, which here return 0, then sets keyBindings' flag word as
     * TextBoxBehavior's constructor does.
     */
    public TextBoxTVBehavior(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    public void userInit$() {}

    public void postInit$() {}

    /**
     * Drops every action, including the line moves and the Enter and Tab inserts that
     * TextBoxBehavior handles.
     */
    @Protected
    public void callAction(String actionName) {}

    @Public
    public void edit() {}

    @Public
    public void onCommit() {}

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding() {
        return null;
    }
}
