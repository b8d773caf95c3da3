/*
 * Supplies the keyboard bindings and action handling for a split menu button. A nested script
 * class owns one static sequence, SPLIT_MENU_BUTTON_BINDINGS. Its applyDefaults$ fills that
 * sequence with four explicit key bindings followed by the shared traversal bindings. Each
 * behavior instance uses that shared sequence as the default for its inherited keyBindings
 * variable. callAction then turns action names into calls on the SplitMenuButton reached through
 * the skin. The static block must run after the sequence field's initializer, so the defaults it
 * applies are not overwritten.
 */
package com.sun.javafx.scene.control.behavior;

import com.cyberio.preview.control.SplitMenuButton;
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

@Public public class SplitMenuButtonBehavior extends MenuButtonBehavior implements FXObject {
    // 1->code
    // 2->eventType
    // 3->action
    static short[]/* MAP$com$sun$javafx$scene$control$behavior$KeyBinding*/ MAP$com$sun$javafx$scene$control$behavior$KeyBinding;

    // declared before the script instance so the static initializer does not overwrite the defaults
    @Static @Def @Protected @SourceName("SPLIT_MENU_BUTTON_BINDINGS") public static Sequence<? extends KeyBinding> $SPLIT_MENU_BUTTON_BINDINGS = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Holds the static SPLIT_MENU_BUTTON_BINDINGS variable as one extra slot appended after every
     * slot of MenuButtonBehavior. Each accessor below recognises that slot by the offset
     * difference VOFF$def - VCNT$ == -1 and passes every other offset to the superclass.
     */
    @Static @Public public static class SplitMenuButtonBehavior$Script extends FXBase implements FXObject {

        /**
         * -1 marks the count as not yet computed, so VCNT$() fills it on first use.
         */
        private static int VCNT$ = -1;
        public static int VOFF$SPLIT_MENU_BUTTON_BINDINGS;

        @Override
        public int count$() {
            return VCNT$();
        }

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Computes both values in one step. If MenuButtonBehavior.VCNT$() returns n, VCNT$
                // becomes n + 1 and the bindings slot gets offset n, the last slot, which is why
                // the switches test for -1.
                VOFF$SPLIT_MENU_BUTTON_BINDINGS = (VCNT$ = MenuButtonBehavior.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        public SplitMenuButtonBehavior$Script(boolean runOnce) {
            super(runOnce);
            // Forces the count and slot offset to be computed before any dispatch on this instance
            // can compare offsets against VCNT$.
            VCNT$();
        }

        /**
         * Initial flag bits for the static variable. varChangeBits$ updates them, and the getter
         * and invalidate$ read them.
         */
        public static short VFLG$SPLIT_MENU_BUTTON_BINDINGS = 0x0081;

        @Override
        public void applyDefaults$(final int VOFF$varNum) {
            // Builds defaults only when the flag test on this slot passes; otherwise nothing is
            // applied, including for superclass slots.
            if (varTestBits$(VOFF$varNum,0x0038,0x0008)) {switch (VOFF$varNum - VCNT$) {
                    case -1:
                        {
                            int VOFF$offs_SPLIT_MENU_BUTTON_BINDINGS = VOFF$SPLIT_MENU_BUTTON_BINDINGS;
                            // The four bindings below all follow one pattern. Each is created with
                            // true, so it is not yet initialized. Its code, eventType and action
                            // are then flagged as explicitly given. A loop over every slot uses
                            // the lookup map to set those three values and applies ordinary
                            // defaults to every other slot, before complete$ finishes the object.
                            ObjectArraySequence sequence = new ObjectArraySequence(5, TypeInfo.getTypeInfo());
                            {
                                KeyBinding $elem = new KeyBinding(true);
                                $elem.initVars$();
                                // Marks the explicitly supplied variables first, so the default
                                // pass below is told that these slots are being set by the
                                // builder.
                                $elem.varChangeBits$(KeyBinding.VOFF$code,-1,8);
                                $elem.varChangeBits$(KeyBinding.VOFF$eventType,-1,8);
                                $elem.varChangeBits$(KeyBinding.VOFF$action,-1,8);
                                int VCNT$ = $elem.count$();
                                short[] map = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                for(int i = 0;i < VCNT$;i++) {
                                    $elem.varChangeBits$(i, 0, 8);
                                    // map[i] is 1, 2 or 3 for code, eventType or action, as the
                                    // map field comment states; any other value falls to the
                                    // default branch.
                                    switch (map[i]) {
                                        case 1:
                                            {
                                                // Space on key release fires the button's main
                                                // action.
                                                $elem.set$code(KeyCode.VK_SPACE);
                                            }
                                            break;
                                        case 2:
                                            {
                                                $elem.set$eventType(KeyEventID.RELEASED);
                                            }
                                            break;
                                        case 3:
                                            {
                                                $elem.set$action("Action");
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
                                KeyBinding $elem = new KeyBinding(true);
                                $elem.initVars$();
                                $elem.varChangeBits$(KeyBinding.VOFF$code,-1,8);
                                $elem.varChangeBits$(KeyBinding.VOFF$eventType,-1,8);
                                $elem.varChangeBits$(KeyBinding.VOFF$action,-1,8);
                                int VCNT$ = $elem.count$();
                                short[] map = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                for(int i = 0;i < VCNT$;i++) {
                                    $elem.varChangeBits$(i, 0, 8);
                                    switch (map[i]) {
                                        case 1:
                                            {
                                                // Enter on key press opens the menu.
                                                $elem.set$code(KeyCode.VK_ENTER);
                                            }
                                            break;
                                        case 2:
                                            {
                                                $elem.set$eventType(KeyEventID.PRESSED);
                                            }
                                            break;
                                        case 3:
                                            {
                                                $elem.set$action("ShowMenu");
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
                                KeyBinding $elem = new KeyBinding(true);
                                $elem.initVars$();
                                $elem.varChangeBits$(KeyBinding.VOFF$code,-1,8);
                                $elem.varChangeBits$(KeyBinding.VOFF$eventType,-1,8);
                                $elem.varChangeBits$(KeyBinding.VOFF$action,-1,8);
                                int VCNT$ = $elem.count$();
                                short[] map = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                for(int i = 0;i < VCNT$;i++) {
                                    $elem.varChangeBits$(i, 0, 8);
                                    switch (map[i]) {
                                        case 1:
                                            {
                                                // Escape and, in the next binding, Back on release
                                                // both map to "Cancel". callAction here does not
                                                // handle that name, so it goes to the superclass.
                                                $elem.set$code(KeyCode.VK_ESCAPE);
                                            }
                                            break;
                                        case 2:
                                            {
                                                $elem.set$eventType(KeyEventID.RELEASED);
                                            }
                                            break;
                                        case 3:
                                            {
                                                $elem.set$action("Cancel");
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
                                KeyBinding $elem = new KeyBinding(true);
                                $elem.initVars$();
                                $elem.varChangeBits$(KeyBinding.VOFF$code,-1,8);
                                $elem.varChangeBits$(KeyBinding.VOFF$eventType,-1,8);
                                $elem.varChangeBits$(KeyBinding.VOFF$action,-1,8);
                                int VCNT$ = $elem.count$();
                                short[] map = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                for(int i = 0;i < VCNT$;i++) {
                                    $elem.varChangeBits$(i, 0, 8);
                                    switch (map[i]) {
                                        case 1:
                                            {
                                                $elem.set$code(KeyCode.VK_BACK);
                                            }
                                            break;
                                        case 2:
                                            {
                                                $elem.set$eventType(KeyEventID.RELEASED);
                                            }
                                            break;
                                        case 3:
                                            {
                                                $elem.set$action("Cancel");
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
                            // The traversal bindings are added after the four split-button
                            // bindings, so those four come first in the stored sequence.
                            sequence.add(TraversalBindings.get$BINDINGS());
                            // Stores the finished sequence into the script's own slot, which
                            // reaches seq$ and the static field.
                            Sequences.set(this, VOFF$offs_SPLIT_MENU_BUTTON_BINDINGS, sequence);
                        }
                        break;
                    default:super.applyDefaults$(VOFF$varNum);
                        break;
                }
            }
        }

        public Object get$(final int VOFF$def) {
            switch (VOFF$def - VCNT$) {
                case -1:
                    // The value lives in the outer class's static field; the script instance only
                    // routes offset-based access to it.
                    return SplitMenuButtonBehavior.get$SPLIT_MENU_BUTTON_BINDINGS();
                default:return super.get$(VOFF$def);
            }
        }

        public Object elem$(final int VOFF$def,final int i) {
            switch (VOFF$def - VCNT$) {
                case -1:
                    return SplitMenuButtonBehavior.elem$SPLIT_MENU_BUTTON_BINDINGS(i);
                default:return super.elem$(VOFF$def,i);
            }
        }

        public int size$(final int VOFF$def) {
            switch (VOFF$def - VCNT$) {
                case -1:
                    return SplitMenuButtonBehavior.size$SPLIT_MENU_BUTTON_BINDINGS();
                default:return super.size$(VOFF$def);
            }
        }

        public void seq$(final int VOFF$def,final Object value) {
            switch (VOFF$def - VCNT$) {
                // Replaces the static field outright with an unchecked cast to Sequence.
                case -1: SplitMenuButtonBehavior.$SPLIT_MENU_BUTTON_BINDINGS = (Sequence)value; return;
                default: super.seq$(VOFF$def, value); return;
            }
        }

        public void invalidate$(final int VOFF$def,final int startPos,final int endPos,final int newLength,final int phase) {
            switch (VOFF$def - VCNT$) {
                case -1:
                    SplitMenuButtonBehavior.invalidate$SPLIT_MENU_BUTTON_BINDINGS(startPos, endPos, newLength, phase); return;
                default: super.invalidate$(VOFF$def, startPos, endPos, newLength, phase); return;
            }
        }

        public int varChangeBits$(final int VOFF$def, final int clear,final int phase) {
            switch (VOFF$def - VCNT$) {
                case -1:
                    // Clears the bits given in clear, sets the bits given in phase, and returns
                    // the new flags. Example: 0x0081 with clear 0x0001 and phase 0x0008 becomes
                    // 0x0088.
                    return VFLG$SPLIT_MENU_BUTTON_BINDINGS = (short)((VFLG$SPLIT_MENU_BUTTON_BINDINGS & ~clear) | phase);
                default: return super.varChangeBits$(VOFF$def, clear, phase);
            }
        }
    }

    /**
     * Created after the static sequence field, so the field already holds its empty default when
     * the static block fills it.
     */
    public static SplitMenuButtonBehavior$Script $script$com$sun$javafx$scene$control$behavior$SplitMenuButtonBehavior$ = new SplitMenuButtonBehavior$Script(false);

    static {
        // Initializes the script instance first, then applies defaults, which runs the bindings
        // builder above.
        $script$com$sun$javafx$scene$control$behavior$SplitMenuButtonBehavior$.initialize$(false);
        $script$com$sun$javafx$scene$control$behavior$SplitMenuButtonBehavior$.applyDefaults$();
    }

    public KeyBinding elem$keyBindings(final int i) {
        return $keyBindings.get(i);
    }

    public int size$keyBindings() {
        return $keyBindings.size();
    }

    @Override
    public void applyDefaults$(final int VOFF$varNum) {
        if (varTestBits$(VOFF$varNum,0x0038,0x0008)) {
            // The keyBindings default for every instance is the shared split-button sequence.
            // Every other variable goes to the superclass defaults.
            if (BehaviorBase.VOFF$keyBindings  == VOFF$varNum) {
                Sequences.set(this, BehaviorBase.VOFF$keyBindings, (get$SPLIT_MENU_BUTTON_BINDINGS()));
                return;
            }
            super.applyDefaults$(VOFF$varNum);
        }
    }

    public SplitMenuButtonBehavior() {
        this(false);
        // Constructs uninitialized through this(false), then runs the full initialization once.
        initialize$(true);
    }

    public SplitMenuButtonBehavior(boolean isInitialized) {
        super(isInitialized);
        // Keeps only bit 0x0040 of the inherited keyBindings flags and sets 0x0081, the same
        // initial bits the script variable uses.
        VFLG$keyBindings = (short)((VFLG$keyBindings & 0x0040)|0x0081);

    }

    @Protected @Override public void callAction(String action) {
        SplitMenuButton skinnable;
        SplitMenuButtonBehavior SplitMenuButtonBehavior = this;
        // Resolves the control through the skin. It is null when there is no skin or the skin has
        // no control, and each branch below guards on that.
        skinnable = (SplitMenuButton)(((SplitMenuButtonBehavior.get$skin())!=null ? SplitMenuButtonBehavior.get$skin().get$control() : null));
        if (Checks.equals(action,"Close")) {
             if (skinnable != null) skinnable.hide();
        } else if (Checks.equals(action,"Action")) {
             if (skinnable != null) skinnable.fire();
        } else if (Checks.equals(action,"ShowMenu") && ((skinnable == null) || !(skinnable.get$showing()))) {
             if (skinnable != null) skinnable.show();
        } else {
            // Every other name, including "Cancel", is left to MenuButtonBehavior.
            super.callAction(action);
        }
    }

    public static short[]/* MAP$com$sun$javafx$scene$control$behavior$KeyBinding*/ GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        // Builds the slot-to-variable lookup once, sized to KeyBinding's slot count, and caches it
        // in the static field for every later binding.
        return MAP$com$sun$javafx$scene$control$behavior$KeyBinding == null ?
               MAP$com$sun$javafx$scene$control$behavior$KeyBinding = FXBase.makeInitMap$(KeyBinding.VCNT$(), KeyBinding.VOFF$code, KeyBinding.VOFF$eventType, KeyBinding.VOFF$action) :
               MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    }

    // getters
    public static Sequence<? extends KeyBinding> get$SPLIT_MENU_BUTTON_BINDINGS() {
        // The sequence is first checked against the shared empty-sequence instance by reference.
        // It is replaced only when it is still that empty instance and flag bit 0x0100 is set.
        if ($SPLIT_MENU_BUTTON_BINDINGS == TypeInfo.getTypeInfo().emptySequence) {
            if ((SplitMenuButtonBehavior$Script.VFLG$SPLIT_MENU_BUTTON_BINDINGS & 0x0100) == 256) {
                // The size call's result is discarded; the field is only rechecked afterwards.
                size$SPLIT_MENU_BUTTON_BINDINGS();
                if ($SPLIT_MENU_BUTTON_BINDINGS == TypeInfo.getTypeInfo().emptySequence)
                    $SPLIT_MENU_BUTTON_BINDINGS =  new SequenceRef(TypeInfo.getTypeInfo(), $script$com$sun$javafx$scene$control$behavior$SplitMenuButtonBehavior$,SplitMenuButtonBehavior$Script.VOFF$SPLIT_MENU_BUTTON_BINDINGS);

            }
        }

        return $SPLIT_MENU_BUTTON_BINDINGS;
    }

    public static KeyBinding elem$SPLIT_MENU_BUTTON_BINDINGS(final int i) {
       // Reads the field directly and does not go through the empty-sequence check in
       // get$SPLIT_MENU_BUTTON_BINDINGS.
       return $SPLIT_MENU_BUTTON_BINDINGS.get(i);
    }

    public static int size$SPLIT_MENU_BUTTON_BINDINGS() {
        return $SPLIT_MENU_BUTTON_BINDINGS.size();
    }

    // invalidate
    public static void invalidate$SPLIT_MENU_BUTTON_BINDINGS(final int startPos,final int endPos,final int newLength,final int phase) {
        // Notifies dependents only when flag bit 0x0010 is set. onReplace$ runs only when that bit
        // and 0x0008 are both set, phase has bit 8, and startPos is not negative.
        if ((SplitMenuButtonBehavior$Script.VFLG$SPLIT_MENU_BUTTON_BINDINGS & 0x0010) == 16) {
            $script$com$sun$javafx$scene$control$behavior$SplitMenuButtonBehavior$.notifyDependents$(SplitMenuButtonBehavior$Script.VOFF$SPLIT_MENU_BUTTON_BINDINGS, startPos, endPos, newLength, phase);
            if (((phase & 8) == 8) && (startPos >= 0)) {
                if ((SplitMenuButtonBehavior$Script.VFLG$SPLIT_MENU_BUTTON_BINDINGS & 0x0018) == 24) {
                    onReplace$SPLIT_MENU_BUTTON_BINDINGS(startPos,endPos,newLength);
                }
            }
        }
    }

    /**
     * The replace hook has an empty body.
     */
    public static void onReplace$SPLIT_MENU_BUTTON_BINDINGS(final int startPos,final int endPos,final int newLength) {}
}
