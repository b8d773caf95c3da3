/*
 * Adapts the text box behavior for TV-style input by mixing in TextInputControlTVBehavior. The
 * init hooks, initVars$, invoke$ and update$ run the superclass first or route by number range to
 * the mixin's static methods. The key binding default puts two Enter→"Edit" bindings first, one
 * plain and one multiline, followed by the traversal and text box bindings. An "Edit" action on an
 * editable text box commits it and shows the mixin's virtual keyboard centered over the text box's
 * stage.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.tv.VirtualKeyboard;

import javafx.scene.Scene;
import javafx.scene.control.TextBox;
import javafx.scene.input.KeyCode;
import javafx.stage.Stage;

@Public public class TextBoxTVBehavior extends TextBoxBehavior implements FXObject, TextInputControlTVBehavior$Mixin {
    private static int VCNT$ = -1;

    @Override
    public int count$() {
        return VCNT$();
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Adds no variables of its own, so the count equals TextBoxBehavior's.
            VCNT$ = TextBoxBehavior.VCNT$() + 0;
        }
        return VCNT$;
    }

    public TextBoxTVBehavior(boolean isInitialized) {
        super(isInitialized);
        // Computes the variable, dependency and function counts, so the mixin's range starts are
        // set before invoke$ or update$ compare against them.
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$keyBindings = (short)((VFLG$keyBindings & 0x0040)|0x0081);

    }

    @Override
    public void userInit$() {
        super.userInit$();
        // The superclass runs its hook before the mixin in this method and in the two overrides
        // below.
        TextInputControlTVBehavior.userInit$(this);
    }

    @Override
    public void postInit$() {
        super.postInit$();
        TextInputControlTVBehavior.postInit$(this);
    }

    @Override
    public void initVars$() {
        super.initVars$();
        TextInputControlTVBehavior.initVars$(this);
    }

    public KeyBinding elem$keyBindings(final int i) {
        return $keyBindings.get(i);
    }

    public int size$keyBindings() {
        return $keyBindings.size();
    }

    @Override
    public void applyDefaults$(final int VOFF$varNum) {
        if (varTestBits$(VOFF$varNum,0x0038,0x0008)) {if (BehaviorBase.VOFF$keyBindings  == VOFF$varNum) {
            int VOFF$offs_KEY_BINDINGS = BehaviorBase.VOFF$keyBindings ;
            // Each of the two bindings sets only code and action. Their maps use 1 for code and 2
            // for action, and every other slot gets its default.
            ObjectArraySequence sequence = new ObjectArraySequence(4, TypeInfo.getTypeInfo());
            {
                KeyBinding $elem = new KeyBinding(true);
                $elem.initVars$();
                $elem.varChangeBits$(KeyBinding.VOFF$code,-1,8);
                $elem.varChangeBits$(KeyBinding.VOFF$action,-1,8);
                int VCNT$ = $elem.count$();
                short[] map = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                for(int i = 0;i < VCNT$;i++) {
                    $elem.varChangeBits$(i, 0, 8);
                    switch (map[i]) {
                        case 1:
                            {
                                $elem.set$code(KeyCode.VK_ENTER);
                            }
                            break;
                        case 2:
                            {
                                $elem.set$action("Edit");
                            }
                            break;
                        default:
                            $elem.applyDefaults$(i);
                            break;
                    }
                }
                $elem.complete$();
                sequence.add($elem);
            }
            {
                // The same Enter→"Edit" pair is built a second time as a MultilineKeyBinding,
                // using its own slot map.
                TextBoxBehavior.MultilineKeyBinding $elem = new TextBoxBehavior.MultilineKeyBinding(true);
                $elem.initVars$();
                $elem.varChangeBits$(KeyBinding.VOFF$code,-1,8);
                $elem.varChangeBits$(KeyBinding.VOFF$action,-1,8);
                int VCNT$ = $elem.count$();
                short[] map = GETMAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding();
                for(int i = 0;i < VCNT$;i++) {
                    $elem.varChangeBits$(i, 0, 8);
                    switch (map[i]) {
                        case 1:
                            {
                                $elem.set$code(KeyCode.VK_ENTER);
                            }
                            break;
                        case 2:
                            {
                                $elem.set$action("Edit");
                            }
                            break;
                        default:
                            $elem.applyDefaults$(i);
                            break;
                    }
                }
                $elem.complete$();
                sequence.add($elem);
            }
            // Traversal bindings and then the shared text box bindings follow the two Edit
            // bindings.
            sequence.add(TraversalBindings.get$BINDINGS());
            sequence.add(TextBoxBehavior.get$TEXT_BOX_BINDINGS());
            Sequences.set(this, VOFF$offs_KEY_BINDINGS, sequence);
            return;
        }super.applyDefaults$(VOFF$varNum);}
    }

    public Object invoke$(int varNum, Object arg1, Object arg2, Object[] args) {
        // Function numbers at or above the mixin's start go to the mixin; lower numbers go to the
        // superclass.
        if (varNum >= FCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior) {
            return TextInputControlTVBehavior.invoke$(this, varNum, arg1, arg2, args);
        }
        return super.invoke$(varNum, arg1, arg2, args);
    }

    private static int DCNT$ = -1;
    public static int DCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior;

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // The mixin's dependency range starts where TextBoxBehavior's ends. Example: if
            // TextBoxBehavior.DCNT$() is 10 and the mixin's is 3, the start is 10 and the total is
            // 13, so update$ with varNum 11 goes to the mixin.
            DCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior = TextBoxBehavior.DCNT$();
            DCNT$ = DCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior + TextInputControlTVBehavior.DCNT$() + 0;
        }
        return DCNT$;
    }

    public int DCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior() {
        return DCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior;
    }

    private static int FCNT$ = -1;
    public static int FCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior;

    public static int FCNT$() {
        if (FCNT$ == -1) {
            // Function numbers are laid out the same way: the superclass range comes first, then
            // the mixin's range.
            FCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior = TextBoxBehavior.FCNT$();
            FCNT$ = FCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior + TextInputControlTVBehavior.FCNT$();
        }
        return FCNT$ + 0;
    }

    public int FCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior() {
        return FCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior;
    }

    public boolean update$(FXObject src, int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum >= DCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior) {
            return TextInputControlTVBehavior.update$(this, src, varNum, startPos, endPos, newLength, phase);
        }
        return super.update$(src, varNum, startPos, endPos, newLength, phase);
    }

    // 1->code
    // 2->action
    static short[]/* MAP$com$sun$javafx$scene$control$behavior$KeyBinding*/ MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    // 1->code
    // 2->action
    static short[]/* MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding*/ MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding;

    public static short[]/* MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding*/ GETMAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding() {
        // Each lookup map is built once and cached. This one is sized to MultilineKeyBinding's
        // slot count and indexes that subclass's slots.
        return MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding == null ?
               MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding = FXBase.makeInitMap$(TextBoxBehavior.MultilineKeyBinding.VCNT$(), TextBoxBehavior.MultilineKeyBinding.VOFF$code, TextBoxBehavior.MultilineKeyBinding.VOFF$action) :
               MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding;
    }

    public static short[]/* MAP$com$sun$javafx$scene$control$behavior$KeyBinding*/ GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        return MAP$com$sun$javafx$scene$control$behavior$KeyBinding == null ?
               MAP$com$sun$javafx$scene$control$behavior$KeyBinding = FXBase.makeInitMap$(KeyBinding.VCNT$(), KeyBinding.VOFF$code, KeyBinding.VOFF$action) :
               MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    }

    public TextBoxTVBehavior() {
        this(false);
        // Constructs uninitialized, then runs the full initialization once.
        initialize$(true);
    }

    @Override @Inherited public VirtualKeyboard getVirtualKeyboard() {
        // Returns the mixin's keyboard, not one held by this instance.
        return TextInputControlTVBehavior.getVirtualKeyboard();
    }

    @Protected @Override public void callAction(String action) {
        TextBox textbox;
        TextBoxTVBehavior TextBoxTVBehavior = this;
        textbox = (TextBox)(((TextBoxTVBehavior.get$skin())!=null ? TextBoxTVBehavior.get$skin().get$control() : null));
        // "Edit" is consumed only when a text box exists and is editable. Otherwise, including for
        // a read-only box, it goes to TextBoxBehavior.
        if (Checks.equals(action,"Edit") && ((textbox!=null) && (textbox.get$editable()))) {
            TextBoxTVBehavior.edit();
        } else {
            super.callAction(action);
        }
    }

    @Public public void edit() {
        TextBoxTVBehavior TextBoxTVBehavior = this;
        TextBox textbox;
        VirtualKeyboard vk;
        textbox = (TextBox)(((TextBoxTVBehavior.get$skin())!=null ? TextBoxTVBehavior.get$skin().get$control() : null));
        if (textbox!=null) {
            // Commits the text box before the keyboard is shown.
            textbox.commit();
        }
        vk = TextInputControlTVBehavior.getVirtualKeyboard();
        final Scene scene = (textbox!=null ? textbox.get$scene() : null);
        // stage is null when there is no text box, no scene or no stage; it is still passed to the
        // keyboard as its parent.
        final Stage stage = (scene!=null ? scene.get$stage() : null);
        // Each keyboard call is guarded separately, so a null keyboard skips all three.
        if (vk!=null) vk.set$parent(stage);
        if (vk!=null) vk.set$textBox(textbox);
        if (vk!=null) vk.showCentered();
    }

    @Public public void onCommit() {
        TextBoxTVBehavior TextBoxTVBehavior = this;
    }
}
