/*
 * Drives a PasswordBox whose text is entered through a shared virtual keyboard. The default key
 * bindings put an Enter binding named Edit ahead of the traversal and text-input bindings,
 * callAction turns Edit into edit() for an editable box, and edit commits the box and shows the
 * keyboard over its stage. The TextInputControlTVBehavior mixin is combined in by giving it its
 * own range of dependency and function numbers above PasswordBoxBehavior's, and by forwarding
 * initVars$, userInit$ and postInit$ to it after the superclass.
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
import javafx.scene.control.PasswordBox;
import javafx.scene.input.KeyCode;
import javafx.stage.Stage;

/**
 * Behavior for a PasswordBox that is edited through the virtual keyboard.
 */
@Public
public class PasswordBoxTVBehavior extends PasswordBoxBehavior implements FXObject, TextInputControlTVBehavior$Mixin {
    /**
     * The -1 values mark counts not yet computed; the static count methods fill them on first use.
     */
    private static int VCNT$ = -1;
    private static int DCNT$ = -1;
    /**
     * First dependency number owned by the mixin; update$ sends any depNum$ at or above it to the
     * mixin.
     */
    public static int DCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior;
    private static int FCNT$ = -1;
    /**
     * First function number owned by the mixin; invoke$ routes by it.
     */
    public static int FCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior;
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;

    public static int VCNT$() {
        if (VCNT$ == (-1)) {
            VCNT$ = (PasswordBoxBehavior.VCNT$()) + 0;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public KeyBinding elem$keyBindings(final int pos) {
        return $keyBindings.get(pos);
    }

    public int size$keyBindings() {
        return $keyBindings.size();
    }

    @Override
    public void applyDefaults$(final int phase$) {
        // When the flag test passes, only the keyBindings slot receives this class's default, and
        // any other slot goes to the superclass.
        if (varTestBits$(phase$, 0x38, 0x08)) {
            if ((BehaviorBase.VOFF$keyBindings) == (phase$)) {
                final int i$ =
                        BehaviorBase.VOFF$keyBindings;
                final ObjectArraySequence bindings =
                        new ObjectArraySequence<>(3, TypeInfo.getTypeInfo());
                {
                    final KeyBinding enterBinding =
                            new KeyBinding(true);
                    enterBinding.initVars$();
                    // The code and action flags are first reset to just 0x08. The loop then ORs
                    // 0x08 into every slot and fills each one: map entry 1 sets Enter as the code,
                    // entry 2 sets Edit as the action, and any other entry takes KeyBinding's own
                    // default.
                    enterBinding.varChangeBits$(KeyBinding.VOFF$code, -1, 0x08);
                    enterBinding.varChangeBits$(KeyBinding.VOFF$action, -1, 0x08);
                    // Apply defaults for every variable, overriding code and action.
                    final int cls_cnt$ =
                            enterBinding.count$();
                    final short[] map =
                            GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                    for (int i = (0); i < cls_cnt$; i += 1) {
                        enterBinding.varChangeBits$(i,
                                0,
                                0x08);
                        switch (map[i]) {
                            case 1: {
                                enterBinding.set$code(KeyCode.VK_ENTER);
                            }
                            break;
                            case 2: {
                                enterBinding.set$action("Edit");
                            }
                            break;
                            default: {
                                enterBinding.applyDefaults$(i);
                            }
                            break; }
                    }
                    // complete$ runs only after every slot has a value, and the finished Enter
                    // binding goes first in the sequence.
                    enterBinding.complete$();
                    bindings.add(enterBinding);
                }
                bindings.add(TraversalBindings.get$BINDINGS());
                bindings.add(TextInputControlBindings.get$BINDINGS());
                Sequences.set(this, i$, bindings);
            } else {
                super.applyDefaults$(phase$);
            }
        }
    }

    @Override
    public Object invoke$(final int OFF$$,
            final Object arg1$,
            final Object arg2$,
            final Object[] args$) {
        // Function numbers at or above the mixin's base belong to the mixin and go to its static
        // dispatcher, with this object passed along. Lower numbers belong to the superclass.
        if ((OFF$$) >= (FCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior)) {
            return TextInputControlTVBehavior.invoke$(this, OFF$$, arg1$, arg2$, args$);
        }
        return super.invoke$(OFF$$, arg1$, arg2$, args$);
    }

    @Override
    public void initVars$() {
        super.initVars$();
        TextInputControlTVBehavior.initVars$(this);
    }

    public static int DCNT$() {
        if (DCNT$ == (-1)) {
            // The mixin's dependencies start where PasswordBoxBehavior's end. If that count were 4
            // and the mixin's were 2, the base is 4 and DCNT$ is 6, so numbers 4 and 5 reach the
            // mixin in update$.
            DCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior = PasswordBoxBehavior.DCNT$();
            DCNT$ = ((DCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior) + (TextInputControlTVBehavior.DCNT$())) + 0;
        }
        return DCNT$;
    }

    public static int FCNT$() {
        if (FCNT$ == (-1)) {
            // Functions use the same layout, so the mixin's numbers follow the superclass's with
            // no gap.
            FCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior = PasswordBoxBehavior.FCNT$();
            FCNT$ = (FCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior) + (TextInputControlTVBehavior.FCNT$());
        }
        return (FCNT$) + 0;
    }

    public int DCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior() {
        return DCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior;
    }

    public int FCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior() {
        return FCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior;
    }

    @Override
    public boolean update$(final FXObject base,
            final int depNum$,
            final int startPos$,
            final int endPos$,
            final int newLength$,
            final int phase$) {
        if ((depNum$) >= (DCNT$com$sun$javafx$scene$control$behavior$TextInputControlTVBehavior)) {
            return TextInputControlTVBehavior.update$
                    (this,
                            base,
                            depNum$,
                            startPos$,
                            endPos$,
                            newLength$,
                            phase$);
        }
        return super.update$(base, depNum$, startPos$, endPos$, newLength$, phase$);
    }

    public PasswordBoxTVBehavior() {
        this(false);
        initialize$(true);
    }

    @Inherited
    public VirtualKeyboard getVirtualKeyboard() {
        return TextInputControlTVBehavior.getVirtualKeyboard();
    }

    @Inherited
    public void onCommit() {
        TextInputControlTVBehavior.onCommit$impl(this);
    }

    public PasswordBoxTVBehavior(final boolean $javafx$run$$) {
        super($javafx$run$$);
        // The three count calls run first so the static offsets exist before any dispatch. After
        // them, the inherited keyBindings flags keep only bit 0x40 and gain 0x81.
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$keyBindings = (short) ((VFLG$keyBindings & 0x40) | 0x81);
    }

    @Override
    public void userInit$() {
        super.userInit$();
        TextInputControlTVBehavior.userInit$(this);
    }

    @Override
    public void postInit$() {
        super.postInit$();
        TextInputControlTVBehavior.postInit$(this);
    }

    @Protected
    @Override
    public void callAction(final String action) {
        final PasswordBoxTVBehavior this$ = this;
        // The control comes from the skin, so with no skin c is null and even Edit falls through
        // to the superclass. A read-only box also falls through.
        final PasswordBox c = (PasswordBox) ( (this$.get$skin() != (null)) ? this$.get$skin().get$control() : null);
        if ((Checks.equals(action, "Edit")) &&
                ((c != (null)) &&
                        (c.get$editable()))) {
            this$.edit();
            return;
        }
        super.callAction(action);
    }

    @Public
    public void edit() {
        final PasswordBoxTVBehavior this$ = this;
        final PasswordBox c = (PasswordBox) ( (this$.get$skin() != (null)) ? this$.get$skin().get$control() : null);
        if (c != (null)) {
            // The box is committed before the keyboard is attached to it.
            c.commit();
        }
        final VirtualKeyboard vk =
                TextInputControlTVBehavior.getVirtualKeyboard();
        // Scene and stage may each be null, in which case the keyboard's parent is set to null.
        final Scene scene =
                (c != (null)) ? c.get$scene() : null;
        final Stage stage =
                (scene != (null)) ? scene.get$stage() : null;
        // Each keyboard step is skipped when the mixin returns no keyboard. Otherwise the parent
        // is set, then the text box, and then the keyboard is shown centered.
        if (vk != (null)) {
            vk.set$parent(stage);
        }
        if (vk != (null)) {
            vk.set$textBox(c);
        }
        if (vk != (null)) {
            vk.showCentered();
        }
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        // Built on the first call and cached in the static field, sized by KeyBinding's variable
        // count and keyed on its code and action offsets.
        return (MAP$com$sun$javafx$scene$control$behavior$KeyBinding == null) ? (MAP$com$sun$javafx$scene$control$behavior$KeyBinding = FXBase.makeInitMap$(KeyBinding.VCNT$(), KeyBinding.VOFF$code, KeyBinding.VOFF$action)) : MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    }
}
