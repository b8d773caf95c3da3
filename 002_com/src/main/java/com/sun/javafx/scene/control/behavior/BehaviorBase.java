/*
 * Turns key events into actions: callActionForEvent scores every entry of keyBindings for the
 * event and passes the winner's action string to callAction, which subclasses override to handle
 * their own actions before passing the rest up. keyBindings is a generated variable whose slot,
 * VOFF$keyBindings, is the first one after Behavior's slots. Its accessors get$, set$, elem$,
 * size$, seq$, invalidate$ and varChangeBits$ select it when varNum - VCNT$ is -1 and pass every
 * other number to Behavior. CURRENT_PLATFORM lives on a companion script object, which the static
 * initializer creates, initializes and gives its defaults once the class is loaded.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Platform;
import com.sun.javafx.scene.traversal.Direction;
import com.sun.javafx.scene.traversal.TraversalEngine;

import javafx.lang.FX;
import javafx.scene.control.Behavior;
import javafx.scene.control.Control;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

/**
 * Base of the control behaviors: a key event runs the action of the key binding that matches it
 * best, and the mouse handlers are called by the skins. The subclasses give keyBindings its
 * default and add their actions in callAction.
 */
@Public
public class BehaviorBase extends Behavior implements FXObject {
    /**
     * -1 means the count has not been computed yet; VCNT$() fills it in on first use.
     */
    private static int VCNT$ = -1;
    public static int VOFF$keyBindings;

    /**
     * Flag bits for keyBindings, read and changed through varChangeBits$; invalidate$keyBindings
     * tests bits 0x10 and 0x18 of them.
     */
    public short VFLG$keyBindings = 0x81;
    /**
     * Starts as the type's empty sequence rather than null, so size$keyBindings and
     * elem$keyBindings work before a subclass applies its default.
     */
    @Protected @SourceName("keyBindings") public Sequence<? extends KeyBinding> $keyBindings = TypeInfo.getTypeInfo().emptySequence;

    /**
     * The platform the behaviors adapt their keys to: the profile ("tv", "mobile"), or on the
     * desktop the operating system named by javafx.os.name.
     */
    @Static @Def @Public @SourceName("CURRENT_PLATFORM") public static Platform $CURRENT_PLATFORM;

    public static BehaviorBase$Script $script$com$sun$javafx$scene$control$behavior$BehaviorBase$ = new BehaviorBase$Script(false);
    static {
        // Runs at class load, so the script-level defaults are requested before any behavior
        // instance exists.
        $script$com$sun$javafx$scene$control$behavior$BehaviorBase$.initialize$(false);
        $script$com$sun$javafx$scene$control$behavior$BehaviorBase$.applyDefaults$();
    }

    /**
     * Computed once as Behavior's count plus one, with keyBindings taking the last slot. For
     * example, if Behavior has 5 variables, VCNT$ is 6 and VOFF$keyBindings is 5, so a varNum of 5
     * gives 5 - 6 = -1 in the dispatch switches.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Behavior.VCNT$() + 1;
            VOFF$keyBindings = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public Sequence<? extends KeyBinding> get$keyBindings() {
        return $keyBindings;
    }

    public KeyBinding elem$keyBindings(int index$) {
        // Out-of-range positions follow Sequence's rule and give the element type's default.
        return $keyBindings.get(index$);
    }

    public int size$keyBindings() {
        return $keyBindings.size();
    }

    /**
     * Does nothing unless bit 0x10 is set. Dependents are told of every phase, but onReplace runs
     * only when the phase has bit 8 set, startPos is not negative and both 0x10 and 0x08 are set.
     * For example, phase 0x5c has bit 8 and so runs the trigger, while phase 0x41 does not.
     */
    public void invalidate$keyBindings(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$keyBindings & 0x10) == 0x10) {
            notifyDependents$(VOFF$keyBindings, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$keyBindings & 0x18) == 0x18) {
                onReplace$keyBindings(startPos$, endPos$, newLength$);
            }
        }
    }

    /**
     * Empty here; a subclass may override it to react to replaced ranges.
     */
    public void onReplace$keyBindings(int startPos$, int endPos$, int newLength$) {
    }

    public static Platform get$CURRENT_PLATFORM() {
        return $CURRENT_PLATFORM;
    }

    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
        case -1:
            return get$keyBindings();
        default:
            return super.get$(varNum$);
        }
    }

    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
        case -1:
            // Goes through Sequences.set, not a plain store, so the flag checks and the
            // invalidation run around the assignment.
            Sequences.set(this, VOFF$keyBindings, (Sequence) value$);
            return;
        default:
            super.set$(varNum$, value$);
            return;
        }
    }

    public Object elem$(int varNum$, int index$) {
        switch (varNum$ - VCNT$) {
        case -1:
            return elem$keyBindings(index$);
        default:
            return super.elem$(varNum$, index$);
        }
    }

    public int size$(int varNum$) {
        switch (varNum$ - VCNT$) {
        case -1:
            return size$keyBindings();
        default:
            return super.size$(varNum$);
        }
    }

    public void seq$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
        case -1:
            // A raw store with no notification; the invalidate$ calls around a change come from
            // its caller.
            $keyBindings = (Sequence) value$;
            return;
        default:
            super.seq$(varNum$, value$);
            return;
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
        case -1:
            invalidate$keyBindings(startPos$, endPos$, newLength$, phase$);
            return;
        default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            return;
        }
    }

    public int varChangeBits$(int varNum$, int mask$, int bits$) {
        switch (varNum$ - VCNT$) {
        case -1:
            // Clears the mask bits, sets the given bits and returns the new flags; with mask 0 and
            // bits 0 it only reads them. For example, flags 0x81 with mask 0 and bits 0x18 become
            // 0x99.
            return VFLG$keyBindings = (short) ((VFLG$keyBindings & ~mask$) | bits$);
        default:
            return super.varChangeBits$(varNum$, mask$, bits$);
        }
    }

    public BehaviorBase() {
        this(false);
        // Builds with initialization left incomplete, then finishes it through initialize$(true).
        initialize$(true);
    }

    public BehaviorBase(boolean init$Complete) {
        super(init$Complete);
        // Computes the slot numbers so that VOFF$keyBindings is set before any accessor dispatches
        // on it.
        VCNT$();
    }

    @Protected
    public Control getControl() {
        // Null while the behavior has no skin.
        return get$skin() != null ? get$skin().get$control() : null;
    }

    /**
     * Runs the action of the binding with the highest specificity for the event (the first of
     * equal ones); an event no binding matches does nothing.
     */
    @Public
    public void callActionForEvent(KeyEvent event) {
        final Control control = getControl();
        KeyBinding match = null;
        // best starts at 0, so a binding scoring 0 never wins. The strict > keeps the first of
        // equal scores: for scores 2, 3 and 3, the second binding is chosen.
        int best = 0;
        for (int i = 0; i < size$keyBindings(); i++) {
            final KeyBinding binding = elem$keyBindings(i);
            // A null entry scores 0 and is skipped; control may still be null when it is passed to
            // getSpecificity.
            final int specificity = binding != null ? binding.getSpecificity(control, event) : 0;
            if (specificity > best) {
                best = specificity;
                match = binding;
            }
        }
        if (match != null) {
            callAction(match.get$action());
        }
    }

    /**
     * The actions every control knows: moving the focus with the arrow keys and showing the
     * traversal debug view. Tab and Shift+Tab (TraverseNext, TraversePrevious) move the focus in
     * the scene itself, which hears every key event after its focus owner.
     */
    @Protected
    public void callAction(String action) {
        final Control control = getControl();
        // With no control, every action is ignored, the ones known here among them.
        if (control == null) {
            return;
        }
        if (Checks.equals(action, "TraverseUp")) {
            traverseUp();
        } else if (Checks.equals(action, "TraverseDown")) {
            traverseDown();
        } else if (Checks.equals(action, "TraverseLeft")) {
            traverseLeft();
        } else if (Checks.equals(action, "TraverseRight")) {
            traverseRight();
        } else if (Checks.equals(action, "TraverseDebug")) {
            // An action string matching none of these does nothing.
            TraversalEngine.debug(control);
        }
    }

    /** The arrow keys move the focus to the nearest node that way; a behavior may move it its own way. */
    @Public
    public void traverseUp() {
        TraversalEngine.traverse(getControl(), Direction.UP);
    }

    @Public
    public void traverseDown() {
        TraversalEngine.traverse(getControl(), Direction.DOWN);
    }

    @Public
    public void traverseLeft() {
        TraversalEngine.traverse(getControl(), Direction.LEFT);
    }

    @Public
    public void traverseRight() {
        TraversalEngine.traverse(getControl(), Direction.RIGHT);
    }

    @Public
    public void mousePressed(MouseEvent e) {
    }

    @Public
    public void mouseDragged(MouseEvent e) {
    }

    @Public
    public void mouseReleased(MouseEvent e) {
    }

    @Public
    public void mouseEntered(MouseEvent e) {
    }

    @Public
    public void mouseExited(MouseEvent e) {
    }

    /**
     * Holds CURRENT_PLATFORM, the script-level variable after Behavior's.
     */
    @Static
    @Public
    public static class BehaviorBase$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$CURRENT_PLATFORM;
        /**
         * Starting flag bits for CURRENT_PLATFORM, changed only through varChangeBits$ below.
         */
        public static short VFLG$CURRENT_PLATFORM = 0x201;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // The slot follows the same formula as keyBindings, but it is numbered on the
                // script object.
                VCNT$ = Behavior.VCNT$() + 1;
                VOFF$CURRENT_PLATFORM = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum$) {
            // Applies the default only when varTestBits$ accepts the variable's flags.
            if (varTestBits$(varNum$, 56, 8)) {
                switch (varNum$ - VCNT$) {
                case -1:
                    final String profile = PseudoVariables.get__PROFILE__();
                    // The "tv" and "mobile" profiles are used as they are; any other profile falls
                    // back to the operating system name, so a desktop profile picks its platform
                    // from javafx.os.name. The result is written straight into BehaviorBase's
                    // static field.
                    BehaviorBase.$CURRENT_PLATFORM = Platform.getPlatform(Checks.equals(profile, "tv") || Checks.equals(profile, "mobile")
                            ? profile : FX.getProperty("javafx.os.name"));
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    return;
                }
            }
        }

        /**
         * There is no set$ case here, so an assignment to CURRENT_PLATFORM falls through to
         * FXBase.
         */
        public Object get$(int varNum$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return BehaviorBase.get$CURRENT_PLATFORM();
            default:
                return super.get$(varNum$);
            }
        }

        public int varChangeBits$(int varNum$, int mask$, int bits$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return VFLG$CURRENT_PLATFORM = (short) ((VFLG$CURRENT_PLATFORM & ~mask$) | bits$);
            default:
                return super.varChangeBits$(varNum$, mask$, bits$);
            }
        }

        public BehaviorBase$Script(boolean init$Complete) {
            super(init$Complete);
            VCNT$();
        }
    }
}
