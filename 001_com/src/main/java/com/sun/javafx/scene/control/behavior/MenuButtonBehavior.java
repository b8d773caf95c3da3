/*
 * Extends the button behavior so that keys and the mouse open and close a MenuButton's menu. Its
 * MENU_BUTTON_BINDINGS table is built by the nested script object when the class loads and becomes
 * an instance's keyBindings in applyDefaults$. callAction sends the "Open" and "Close" names from
 * that table to keyPressed and close and hands other names to ButtonBehavior. The press, release
 * and key handlers do nothing when the control is not a MenuButton.
 */
package com.sun.javafx.scene.control.behavior;

import com.cyberio.preview.control.MenuButton;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseEvent;

@Public
public class MenuButtonBehavior extends ButtonBehavior implements FXObject {
    /**
     * Cached slot map for KeyBinding; null until GETMAP builds it.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    @Static
    @Def
    @Protected
    @SourceName("MENU_BUTTON_BINDINGS")
    public static Sequence<? extends KeyBinding> $MENU_BUTTON_BINDINGS = TypeInfo.getTypeInfo().emptySequence;
    public static MenuButtonBehavior$Script $script$com$sun$javafx$scene$control$behavior$MenuButtonBehavior$ = new MenuButtonBehavior$Script(false);
    static {
        $script$com$sun$javafx$scene$control$behavior$MenuButtonBehavior$.initialize$(false);
        // Builds the bindings table as soon as the class loads.
        $script$com$sun$javafx$scene$control$behavior$MenuButtonBehavior$.applyDefaults$();
    }

    public KeyBinding elem$keyBindings(int position) {
        return $keyBindings.get(position);
    }

    public int size$keyBindings() {
        return $keyBindings.size();
    }

    /**
     * When varTestBits$ accepts the slot, keyBindings takes the shared menu button table. Other
     * slots fall to ButtonBehavior's defaults.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (BehaviorBase.VOFF$keyBindings == varNum) {
                Sequences.set(this, BehaviorBase.VOFF$keyBindings, get$MENU_BUTTON_BINDINGS());
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public MenuButtonBehavior() {
        this(false);
        initialize$(true);
    }

    public MenuButtonBehavior(boolean dummy) {
        super(dummy);
        // keep the inherited flag bit 0x40 and mark keyBindings as overridden here
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    /**
     * Null when there is no control or it is not a MenuButton; the handlers below test for this.
     */
    private MenuButton menuButton() {
        return getControl() instanceof MenuButton ? (MenuButton) getControl() : null;
    }

    @Protected
    public void callAction(String name) {
        // "Open" goes to keyPressed, so the key only opens the menu and never closes it; closing
        // is left to "Close".
        if (Checks.equals(name, "Open")) {
            keyPressed();
        } else if (Checks.equals(name, "Close")) {
            close();
        } else {
            super.callAction(name);
        }
    }

    @Public
    public void close() {
        if (menuButton() != null) {
            menuButton().hide();
        }
    }

    @Public
    public void mousePressedMnuBtn(MouseEvent e) {
        // a press on the menu button opens its menu, or closes it when open
        final MenuButton button = menuButton();
        if (button != null) {
            // Focus is requested only for a button that is focus traversable and not yet focused;
            // the menu toggles either way.
            if (!button.get$focused() && button.get$focusTraversable()) {
                button.requestFocus();
            }
            if (button.get$showing()) {
                button.hide();
            } else {
                button.show();
            }
        }
    }

    @Public
    public void mouseReleasedMnuBtn(MouseEvent e) {
        if (menuButton() != null) {
            // Release disarms the button but does not touch the menu shown on press.
            menuButton().disarm();
        }
    }

    @Public
    public void mouseEnteredMnuBtn(MouseEvent e) {
        // Entering and leaving use ButtonBehavior's handlers unchanged.
        super.mouseEntered(e);
    }

    @Public
    public void mouseExitedMnuBtn(MouseEvent e) {
        super.mouseExited(e);
    }

    @Public
    public void keyPressed() {
        // the open key opens the menu of a focused menu button
        final MenuButton button = menuButton();
        // Opening is skipped while the menu is already showing, so repeated presses do not call
        // show again.
        if (button != null && !button.get$showing()) {
            button.show();
        }
    }

    /**
     * Builds the map with offsets in the order code, eventType, action, and keeps it for later
     * calls.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        return MAP$com$sun$javafx$scene$control$behavior$KeyBinding == null ? (MAP$com$sun$javafx$scene$control$behavior$KeyBinding = FXBase.makeInitMap$(
                KeyBinding.VCNT$(), KeyBinding.VOFF$code, KeyBinding.VOFF$eventType, KeyBinding.VOFF$action)) : MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    }

    /**
     * If the field is still the empty sentinel and bit 0x100 of the script flags is set, it is
     * replaced by a SequenceRef that reads the script object's slot.
     */
    public static Sequence<? extends KeyBinding> get$MENU_BUTTON_BINDINGS() {
        if ($MENU_BUTTON_BINDINGS == TypeInfo.getTypeInfo().emptySequence && (MenuButtonBehavior$Script.VFLG$MENU_BUTTON_BINDINGS & 0x100) == 256) {
            size$MENU_BUTTON_BINDINGS();
            if ($MENU_BUTTON_BINDINGS == TypeInfo.getTypeInfo().emptySequence) {
                $MENU_BUTTON_BINDINGS = new SequenceRef<KeyBinding>(TypeInfo.getTypeInfo(), $script$com$sun$javafx$scene$control$behavior$MenuButtonBehavior$,
                        MenuButtonBehavior$Script.VOFF$MENU_BUTTON_BINDINGS);
            }
        }
        return $MENU_BUTTON_BINDINGS;
    }

    public static KeyBinding elem$MENU_BUTTON_BINDINGS(int position) {
        return $MENU_BUTTON_BINDINGS.get(position);
    }

    public static int size$MENU_BUTTON_BINDINGS() {
        return $MENU_BUTTON_BINDINGS.size();
    }

    /**
     * Notifies only after bit 0x10 is set. onReplace needs phase bit 8, a non-negative start and
     * both 0x08 and 0x10 in the flags.
     */
    public static void invalidate$MENU_BUTTON_BINDINGS(int startPos, int endPos, int newLength, int phase) {
        if ((MenuButtonBehavior$Script.VFLG$MENU_BUTTON_BINDINGS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$behavior$MenuButtonBehavior$.notifyDependents$(MenuButtonBehavior$Script.VOFF$MENU_BUTTON_BINDINGS,
                    startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (MenuButtonBehavior$Script.VFLG$MENU_BUTTON_BINDINGS & 0x18) == 24) {
                onReplace$MENU_BUTTON_BINDINGS(startPos, endPos, newLength);
            }
        }
    }

    public static void onReplace$MENU_BUTTON_BINDINGS(int startPos, int endPos, int newLength) {}

    @Static
    @Public
    public static class MenuButtonBehavior$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$MENU_BUTTON_BINDINGS;
        public static short VFLG$MENU_BUTTON_BINDINGS = 129;

        public static int VCNT$() {
            if (VCNT$ == 0) {
                // Numbers the slot one past ButtonBehavior's count.
                VCNT$ = ButtonBehavior.VCNT$() + 1;
                VOFF$MENU_BUTTON_BINDINGS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            // Down opens the menu, Escape and Back close it; then the button's own keys.
            if (varTestBits$(varNum, 56, 8)) {
                if (varNum == VOFF$MENU_BUTTON_BINDINGS) {
                    // Down acts on press while Escape and Back act on release. The button's own
                    // bindings follow, after the menu keys.
                    final ObjectArraySequence bindings = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
                    bindings.add(ButtonBehavior.binding(KeyCode.VK_DOWN, KeyEventID.PRESSED, "Open"));
                    bindings.add(ButtonBehavior.binding(KeyCode.VK_ESCAPE, KeyEventID.RELEASED, "Close"));
                    bindings.add(ButtonBehavior.binding(KeyCode.VK_BACK, KeyEventID.RELEASED, "Close"));
                    bindings.add(ButtonBehavior.get$BUTTON_BINDINGS());
                    Sequences.set(this, VOFF$MENU_BUTTON_BINDINGS, bindings);
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }

        public Object get$(int varNum) {
            return varNum == VOFF$MENU_BUTTON_BINDINGS ? MenuButtonBehavior.get$MENU_BUTTON_BINDINGS() : super.get$(varNum);
        }

        public Object elem$(int varNum, int position) {
            return varNum == VOFF$MENU_BUTTON_BINDINGS ? MenuButtonBehavior.elem$MENU_BUTTON_BINDINGS(position) : super.elem$(varNum, position);
        }

        public int size$(int varNum) {
            return varNum == VOFF$MENU_BUTTON_BINDINGS ? MenuButtonBehavior.size$MENU_BUTTON_BINDINGS() : super.size$(varNum);
        }

        /**
         * Stores straight into MenuButtonBehavior's static field; the script object keeps no copy.
         */
        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$MENU_BUTTON_BINDINGS) {
                MenuButtonBehavior.$MENU_BUTTON_BINDINGS = (Sequence) value;
            } else {
                super.seq$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$MENU_BUTTON_BINDINGS) {
                MenuButtonBehavior.invalidate$MENU_BUTTON_BINDINGS(startPos, endPos, newLength, phase);
            } else {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (varNum == VOFF$MENU_BUTTON_BINDINGS) {
                return VFLG$MENU_BUTTON_BINDINGS = (short) (VFLG$MENU_BUTTON_BINDINGS & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }

        public MenuButtonBehavior$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
