/*
 * Supplies keyboard and mouse handling for a ChoiceBox control, which it reaches through the
 * skin's control and shows, hides, focuses or selects. A single static key binding sequence is
 * built when the class loads: a press and a release binding on SPACE (or on ENTER for TV and
 * mobile), ESCAPE and BACK releases mapped to "Cancel", and then the traversal bindings. Each
 * instance takes that shared sequence as its keyBindings default, and callAction turns the bound
 * action names into calls that show or hide the popup. The nested script class holds the slot
 * offset and flag word for the static sequence, and routes slot-numbered get, size, element, store
 * and invalidate calls to the static accessors.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Platform;

import javafx.scene.control.ChoiceBox;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseEvent;

@Public
public class ChoiceBoxBehavior extends BehaviorBase implements FXObject {
    /**
     * Cache mapping each KeyBinding slot index to 1, 2 or 3 for code, eventType and action, and to
     * 0 otherwise; GETMAP fills it on first use.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    /**
     * Starts as the shared empty sequence, which the getter below detects by identity. Static
     * initializers run in text order, so this assignment happens before the script instance below
     * builds the real bindings; placing it after the static block would reset the built bindings
     * to empty.
     */
    @Static
    @Def
    @Protected
    @SourceName("CHOICE_BUTTON_BINDINGS")
    public static Sequence<? extends KeyBinding> $CHOICE_BUTTON_BINDINGS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * The one script instance; the static block initializes it and then applies defaults, so the
     * binding sequence is built while the class loads.
     */
    public static ChoiceBoxBehavior$Script $script$com$sun$javafx$scene$control$behavior$ChoiceBoxBehavior$ = new ChoiceBoxBehavior$Script(false);

    static {
        $script$com$sun$javafx$scene$control$behavior$ChoiceBoxBehavior$.initialize$(false);
        $script$com$sun$javafx$scene$control$behavior$ChoiceBoxBehavior$.applyDefaults$();
    }

    @Static
    @Public
    public static class ChoiceBoxBehavior$Script extends FXBase implements FXObject {
        /**
         * -1 means the slot count has not been computed yet.
         */
        private static int VCNT$ = -1;
        public static int VOFF$CHOICE_BUTTON_BINDINGS;
        /**
         * 129 is 0x80 | 0x01, the same bit pair the instance constructor sets on keyBindings.
         */
        public static short VFLG$CHOICE_BUTTON_BINDINGS = 129;

        /**
         * Computes the count once: the bindings slot is added after BehaviorBase's slots and is
         * the last one. For example, if BehaviorBase.VCNT$() returns 5, VCNT$ becomes 6 and the
         * offset becomes 5.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VOFF$CHOICE_BUTTON_BINDINGS = (VCNT$ = BehaviorBase.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * A varNum that is one below VCNT$ selects the last slot, the binding sequence; this only
         * runs when varTestBits$(varNum, 56, 8) holds, and every other slot is passed to the
         * parent.
         */
        public void applyDefaults$(final int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1:
                        {
                            int offset = VOFF$CHOICE_BUTTON_BINDINGS;
                            // Gets four adds in this order: the platform press/release pair,
                            // escape, back and the traversal bindings.
                            ObjectArraySequence bindings = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
                            ObjectArraySequence platformBindings;
                            // Desktop uses SPACE to open the box, TV and mobile use ENTER
                            if (!Checks.equals(BehaviorBase.get$CURRENT_PLATFORM(), Platform.TV)
                                    && !Checks.equals(BehaviorBase.get$CURRENT_PLATFORM(), Platform.MOBILE)) {
                                // Each binding is built the same way: construct it uninitialized,
                                // init its vars, mark the three slots set below, then visit every
                                // slot, assigning the mapped ones and defaulting the rest, and
                                // finally call complete$.
                                ObjectArraySequence pressRelease = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                                KeyBinding pressBinding = new KeyBinding(true);
                                pressBinding.initVars$();
                                // Clearing all bits (-1) and then setting 8 flags code, eventType
                                // and action before the loop, so those slots are treated as
                                // explicitly assigned and not defaulted.
                                pressBinding.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                                pressBinding.varChangeBits$(KeyBinding.VOFF$eventType, -1, 8);
                                pressBinding.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                                int pressCount = pressBinding.count$();
                                // The shared map tells the loop which slot holds code (1),
                                // eventType (2) or action (3); every other slot falls through to
                                // its own default.
                                short[] pressMap = ChoiceBoxBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                for (int fi = 0; fi < pressCount; fi++) {
                                    // Sets bit 8 on every slot as it is visited, leaving the other
                                    // bits alone.
                                    pressBinding.varChangeBits$(fi, 0, 8);
                                    // map entries 1..3 mark code, eventType and action
                                    switch (pressMap[fi]) {
                                        case 1:
                                            pressBinding.set$code(KeyCode.VK_SPACE);
                                            break;
                                        case 2:
                                            pressBinding.set$eventType(KeyEventID.PRESSED);
                                            break;
                                        case 3:
                                            pressBinding.set$action("Press");
                                            break;
                                        default:
                                            pressBinding.applyDefaults$(fi);
                                            break;
                                    }
                                }
                                // Must come after the loop, once every slot holds either an
                                // assigned or a default value.
                                pressBinding.complete$();
                                // Press goes into the pair before release, matching the order of
                                // the key events.
                                pressRelease.add(pressBinding);
                                KeyBinding releaseBinding = new KeyBinding(true);
                                releaseBinding.initVars$();
                                releaseBinding.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                                releaseBinding.varChangeBits$(KeyBinding.VOFF$eventType, -1, 8);
                                releaseBinding.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                                int releaseCount = releaseBinding.count$();
                                // Same map and loop as for the press binding, changing only the
                                // event type to RELEASED and the action to "Release".
                                short[] releaseMap = ChoiceBoxBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                for (int fi = 0; fi < releaseCount; fi++) {
                                    releaseBinding.varChangeBits$(fi, 0, 8);
                                    switch (releaseMap[fi]) {
                                        case 1:
                                            releaseBinding.set$code(KeyCode.VK_SPACE);
                                            break;
                                        case 2:
                                            releaseBinding.set$eventType(KeyEventID.RELEASED);
                                            break;
                                        case 3:
                                            releaseBinding.set$action("Release");
                                            break;
                                        default:
                                            releaseBinding.applyDefaults$(fi);
                                            break;
                                    }
                                }
                                releaseBinding.complete$();
                                pressRelease.add(releaseBinding);
                                // Both branches leave a two-element press/release pair here; only
                                // the key code differs.
                                platformBindings = pressRelease;
                            } else {
                                // TV or mobile: the same pair, bound to ENTER in place of SPACE.
                                ObjectArraySequence pressRelease = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                                KeyBinding pressBinding = new KeyBinding(true);
                                pressBinding.initVars$();
                                pressBinding.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                                pressBinding.varChangeBits$(KeyBinding.VOFF$eventType, -1, 8);
                                pressBinding.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                                int pressCount = pressBinding.count$();
                                short[] pressMap = ChoiceBoxBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                for (int fi = 0; fi < pressCount; fi++) {
                                    pressBinding.varChangeBits$(fi, 0, 8);
                                    switch (pressMap[fi]) {
                                        case 1:
                                            pressBinding.set$code(KeyCode.VK_ENTER);
                                            break;
                                        case 2:
                                            pressBinding.set$eventType(KeyEventID.PRESSED);
                                            break;
                                        case 3:
                                            pressBinding.set$action("Press");
                                            break;
                                        default:
                                            pressBinding.applyDefaults$(fi);
                                            break;
                                    }
                                }
                                pressBinding.complete$();
                                pressRelease.add(pressBinding);
                                KeyBinding releaseBinding = new KeyBinding(true);
                                releaseBinding.initVars$();
                                releaseBinding.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                                releaseBinding.varChangeBits$(KeyBinding.VOFF$eventType, -1, 8);
                                releaseBinding.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                                int releaseCount = releaseBinding.count$();
                                short[] releaseMap = ChoiceBoxBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                for (int fi = 0; fi < releaseCount; fi++) {
                                    releaseBinding.varChangeBits$(fi, 0, 8);
                                    switch (releaseMap[fi]) {
                                        case 1:
                                            releaseBinding.set$code(KeyCode.VK_ENTER);
                                            break;
                                        case 2:
                                            releaseBinding.set$eventType(KeyEventID.RELEASED);
                                            break;
                                        case 3:
                                            releaseBinding.set$action("Release");
                                            break;
                                        default:
                                            releaseBinding.applyDefaults$(fi);
                                            break;
                                    }
                                }
                                releaseBinding.complete$();
                                pressRelease.add(releaseBinding);
                                platformBindings = pressRelease;
                            }
                            // The pair is added as one entry, before escape and back.
                            bindings.add(platformBindings);
                            // ESCAPE on release yields "Cancel", which callAction routes to
                            // cancel() and so hides the popup.
                            KeyBinding escapeBinding = new KeyBinding(true);
                            escapeBinding.initVars$();
                            escapeBinding.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            escapeBinding.varChangeBits$(KeyBinding.VOFF$eventType, -1, 8);
                            escapeBinding.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int escapeCount = escapeBinding.count$();
                            short[] escapeMap = ChoiceBoxBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int fi = 0; fi < escapeCount; fi++) {
                                escapeBinding.varChangeBits$(fi, 0, 8);
                                switch (escapeMap[fi]) {
                                    case 1:
                                        escapeBinding.set$code(KeyCode.VK_ESCAPE);
                                        break;
                                    case 2:
                                        escapeBinding.set$eventType(KeyEventID.RELEASED);
                                        break;
                                    case 3:
                                        escapeBinding.set$action("Cancel");
                                        break;
                                    default:
                                        escapeBinding.applyDefaults$(fi);
                                        break;
                                }
                            }
                            escapeBinding.complete$();
                            bindings.add(escapeBinding);
                            // BACK on release also yields "Cancel", so it behaves exactly like
                            // ESCAPE.
                            KeyBinding backBinding = new KeyBinding(true);
                            backBinding.initVars$();
                            backBinding.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            backBinding.varChangeBits$(KeyBinding.VOFF$eventType, -1, 8);
                            backBinding.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int backCount = backBinding.count$();
                            short[] backMap = ChoiceBoxBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int fi = 0; fi < backCount; fi++) {
                                backBinding.varChangeBits$(fi, 0, 8);
                                switch (backMap[fi]) {
                                    case 1:
                                        backBinding.set$code(KeyCode.VK_BACK);
                                        break;
                                    case 2:
                                        backBinding.set$eventType(KeyEventID.RELEASED);
                                        break;
                                    case 3:
                                        backBinding.set$action("Cancel");
                                        break;
                                    default:
                                        backBinding.applyDefaults$(fi);
                                        break;
                                }
                            }
                            backBinding.complete$();
                            bindings.add(backBinding);
                            // Traversal bindings are appended after the choice box's own bindings.
                            bindings.add(TraversalBindings.get$BINDINGS());
                            // Stores the built sequence in the script's bindings slot; returning
                            // here skips the parent default for this slot.
                            Sequences.set(this, offset, bindings);
                            return;
                        }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        /**
         * Uses the same offset test as applyDefaults$: -1 selects the bindings slot, any other
         * slot goes to the parent. The accessors that follow use it too.
         */
        public Object get$(final int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return ChoiceBoxBehavior.get$CHOICE_BUTTON_BINDINGS();
                default:
                    return super.get$(varNum);
            }
        }

        public Object elem$(final int varNum, final int pos) {
            switch (varNum - VCNT$) {
                case -1:
                    return ChoiceBoxBehavior.elem$CHOICE_BUTTON_BINDINGS(pos);
                default:
                    return super.elem$(varNum, pos);
            }
        }

        public int size$(final int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return ChoiceBoxBehavior.size$CHOICE_BUTTON_BINDINGS();
                default:
                    return super.size$(varNum);
            }
        }

        public void seq$(final int varNum, final Object val) {
            switch (varNum - VCNT$) {
                case -1:
                    // Assigns the static field directly, replacing the whole sequence without
                    // running invalidation.
                    ChoiceBoxBehavior.$CHOICE_BUTTON_BINDINGS = (Sequence) val;
                    return;
                default:
                    super.seq$(varNum, val);
                    return;
            }
        }

        public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
            switch (varNum - VCNT$) {
                case -1:
                    ChoiceBoxBehavior.invalidate$CHOICE_BUTTON_BINDINGS(startPos, endPos, newLength, phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
            switch (varNum - VCNT$) {
                case -1:
                    // New flags are old & ~clearBits | setBits, truncated to short. Example: 129
                    // with clearBits 0 and setBits 0x10 gives 145.
                    return VFLG$CHOICE_BUTTON_BINDINGS = (short) (VFLG$CHOICE_BUTTON_BINDINGS & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /**
         * Calls VCNT$ so that the slot offset exists before any slot is read or written.
         */
        public ChoiceBoxBehavior$Script(final boolean $present) {
            super($present);
            VCNT$();
        }
    }

    public KeyBinding elem$keyBindings(int pos) {
        return $keyBindings.get(pos);
    }

    public int size$keyBindings() {
        return $keyBindings.size();
    }

    /**
     * For the keyBindings slot, the default is the shared static sequence; all instances therefore
     * start with the same bindings. Other slots use the parent's defaults.
     */
    @Override
    public void applyDefaults$(int varIndex) {
        if (varTestBits$(varIndex, 56, 8)) {
            if (BehaviorBase.VOFF$keyBindings == varIndex) {
                Sequences.set(this, BehaviorBase.VOFF$keyBindings, get$CHOICE_BUTTON_BINDINGS());
                return;
            }
            super.applyDefaults$(varIndex);
        }
    }

    /**
     * The public constructor delegates to the flag-only constructor and then initializes fully
     * with initialize$(true).
     */
    public ChoiceBoxBehavior() {
        this(false);
        initialize$(true);
    }

    public ChoiceBoxBehavior(boolean $present) {
        super($present);
        // Keeps only bit 0x40 of the current flags and sets 0x81. Example: 0x4F becomes 0x40 |
        // 0x81 = 0xC1.
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    /**
     * Action names match exactly: "Cancel" hides, "Press" shows if not already showing, "Release"
     * does nothing, and any other name is handled by the parent.
     */
    @Protected
    public void callAction(String action) {
        if (Checks.equals(action, "Cancel")) {
            cancel();
        } else if (Checks.equals(action, "Press")) {
            keyPressed();
        } else if (Checks.equals(action, "Release")) {
            keyReleased();
        } else {
            super.callAction(action);
        }
    }

    @Public
    public void select(final int index) {
        // The control is reached through the skin; a null skin or a null control makes this a
        // no-op.
        ChoiceBox choiceBox = (ChoiceBox) (get$skin() != null ? get$skin().get$control() : null);
        if (choiceBox != null) {
            choiceBox.select(index);
        }
    }

    @Public
    public void close() {
        ChoiceBox choiceBox = (ChoiceBox) (get$skin() != null ? get$skin().get$control() : null);
        if (choiceBox != null) {
            choiceBox.hide();
        }
    }

    /**
     * The control is read before the parent handler runs; the control then takes focus before its
     * popup is shown, and each step is skipped when there is no control.
     */
    @Public
    public void mousePressed(final MouseEvent e) {
        ChoiceBox choiceBox = (ChoiceBox) (get$skin() != null ? get$skin().get$control() : null);
        super.mousePressed(e);
        if (choiceBox != null) {
            choiceBox.requestFocus();
        }
        if (choiceBox != null) {
            choiceBox.show();
        }
    }

    @Public
    public void mouseReleased(final MouseEvent e) {
        ChoiceBox choiceBox = (ChoiceBox) (get$skin() != null ? get$skin().get$control() : null);
        super.mouseReleased(e);
        // A null event is tested at (0, 0). Example: a release at (-3, 10) outside the control's
        // bounds gives _inside false and hides the popup.
        float _x = (e != null ? e.get$x() : 0.0f);
        float _y = (e != null ? e.get$y() : 0.0f);
        // With no control, _inside is false, but the null check below still prevents any call.
        boolean _inside = (choiceBox != null ? choiceBox.contains(_x, _y) : false);
        // releasing outside the control closes the popup
        if (!_inside) {
            if (choiceBox != null) {
                choiceBox.hide();
            }
        }
    }

    /**
     * Shows the popup only when the control exists and is not already showing, so repeated key
     * presses do not show it again.
     */
    @ScriptPrivate
    public void keyPressed() {
        ChoiceBox choiceBox = (ChoiceBox) (get$skin() != null ? get$skin().get$control() : null);
        if ((choiceBox == null || !choiceBox.get$showing()) && choiceBox != null) {
            choiceBox.show();
        }
    }

    /**
     * "Release" actions end here with no effect, so a key release never closes the popup; closing
     * comes from cancel, close or a mouse release outside.
     */
    @ScriptPrivate
    public void keyReleased() {
    }

    /**
     * Reached from ESCAPE or BACK releases through the "Cancel" action.
     */
    @Public
    public void cancel() {
        ChoiceBox choiceBox = (ChoiceBox) (get$skin() != null ? get$skin().get$control() : null);
        if (choiceBox != null) {
            choiceBox.hide();
        }
    }

    /**
     * Built once on the first call from KeyBinding's slot count and the offsets of code, eventType
     * and action; the order of the offsets fixes their codes as 1, 2 and 3. Every binding built
     * above reuses the same array.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        return MAP$com$sun$javafx$scene$control$behavior$KeyBinding == null
                ? (MAP$com$sun$javafx$scene$control$behavior$KeyBinding = FXBase.makeInitMap$(KeyBinding.VCNT$(),
                KeyBinding.VOFF$code, KeyBinding.VOFF$eventType, KeyBinding.VOFF$action))
                : MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    }

    /**
     * While the field is still the empty sentinel and flag bit 0x100 is set, it is replaced by a
     * SequenceRef on the script's bindings slot, so reads go through the script instance. Once any
     * other sequence is stored, that sequence is returned as is.
     */
    public static Sequence<? extends KeyBinding> get$CHOICE_BUTTON_BINDINGS() {
        if ($CHOICE_BUTTON_BINDINGS == TypeInfo.getTypeInfo().emptySequence) {
            if ((ChoiceBoxBehavior$Script.VFLG$CHOICE_BUTTON_BINDINGS & 0x100) == 256) {
                size$CHOICE_BUTTON_BINDINGS();
                if ($CHOICE_BUTTON_BINDINGS == TypeInfo.getTypeInfo().emptySequence) {
                    $CHOICE_BUTTON_BINDINGS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                            $script$com$sun$javafx$scene$control$behavior$ChoiceBoxBehavior$,
                            ChoiceBoxBehavior$Script.VOFF$CHOICE_BUTTON_BINDINGS);
                }
            }
        }
        return $CHOICE_BUTTON_BINDINGS;
    }

    /**
     * Reads the field directly, without the lazy SequenceRef step of the getter; an out-of-range
     * pos behaves as the sequence's own get does.
     */
    public static KeyBinding elem$CHOICE_BUTTON_BINDINGS(final int pos) {
        return $CHOICE_BUTTON_BINDINGS.get(pos);
    }

    public static int size$CHOICE_BUTTON_BINDINGS() {
        return $CHOICE_BUTTON_BINDINGS.size();
    }

    /**
     * Does nothing unless flag bit 0x10 is set; it then notifies dependents of the slot. onReplace
     * runs only in phase bit 8, with startPos ≥ 0 and both 0x10 and 0x08 set. Example: flags 0x99
     * & 0x18 = 0x18 runs it, but 0x91 & 0x18 = 0x10 does not.
     */
    public static void invalidate$CHOICE_BUTTON_BINDINGS(final int startPos, final int endPos, final int newLength, final int phase) {
        if ((ChoiceBoxBehavior$Script.VFLG$CHOICE_BUTTON_BINDINGS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$behavior$ChoiceBoxBehavior$.notifyDependents$(ChoiceBoxBehavior$Script.VOFF$CHOICE_BUTTON_BINDINGS,
                    startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((ChoiceBoxBehavior$Script.VFLG$CHOICE_BUTTON_BINDINGS & 0x18) == 24) {
                    onReplace$CHOICE_BUTTON_BINDINGS(startPos, endPos, newLength);
                }
            }
        }
    }

    /**
     * The replace hook called from invalidation; its body is empty, so changing the bindings
     * causes no extra work here.
     */
    public static void onReplace$CHOICE_BUTTON_BINDINGS(final int startPos, final int endPos, final int newLength) {
    }
}
