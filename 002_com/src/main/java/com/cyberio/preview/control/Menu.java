/*
 * Defines a menu control whose items sequence holds child nodes, with a showing flag and four
 * callback slots: onShowing, onShown, onHiding and onHidden. Each variable has a value field, a
 * VFLG$ flag word and a static VOFF$ slot number. Typed setters store the value between two
 * invalidate$ phases that notify dependents, then call an onReplace$ hook. Generic accessors such
 * as get$, set$ and invalidate$ map a slot number to one of these variables by subtracting VCNT$,
 * and pass any other slot to the superclass. Item changes set or clear parentMenu on MenuItemBase
 * children, and show and hide drive showing, which reports the showing pseudo-class.
 */
package com.cyberio.preview.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;

import javafx.scene.Node;
import javafx.scene.control.Skin;

@Public
public class Menu extends MenuItemBase implements FXObject {

    /**
     * Shadow copy of items as last seen by onReplace$items. By the time that hook runs, $items
     * already holds the new contents, so removed elements can only be read from here.
     */
    @ScriptPrivate
    @SourceName("_$k")
    private Sequence<? extends Node> $_$k = TypeInfo.getTypeInfo().emptySequence;

    public static int VOFF$items;

    /**
     * Initial flags 193 (128+64+1) lack bit 256, so get$items returns the plain field until that
     * bit is set elsewhere.
     */
    public short VFLG$items = 193;

    @Public
    @SourceName("items")
    public Sequence<? extends Node> $items = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Returns the field itself. Only when it is still the shared empty sequence and flag bit 256
     * is set is it swapped for a SequenceRef bound to this object's items slot.
     */
    public Sequence<? extends Node> get$items() {
        if ($items == TypeInfo.getTypeInfo().emptySequence && (VFLG$items & 256) == 256) {
            size$items();
            if ($items == TypeInfo.getTypeInfo().emptySequence) {
                $items = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$items);
            }
        }
        return $items;
    }

    /**
     * No bounds check here; an index outside 0..size-1 is passed straight to the sequence's get.
     */
    public Node elem$items(final int index) {
        return $items.get(index);
    }

    public int size$items() {
        return $items.size();
    }

    /**
     * Dependents are notified whenever flag bit 16 is set. onReplace$items runs only in a phase
     * with bit 8, for a real slice (startPos not negative), and only when both bits 8 and 16 (24)
     * are set in the flags.
     */
    public void invalidate$items(final int startPos, final int endPos, final int newLength, final int phase) {
        if ((VFLG$items & 16) != 0) {
            notifyDependents$(VOFF$items, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((VFLG$items & 24) == 24) {
                    onReplace$items(startPos, endPos, newLength);
                }
            }
        }
    }

    /**
     * Example: items [a,b,c] and slice 1..2 replaced by [x,y]. Here b loses its parent, x and y
     * get this menu, and the shadow becomes [a,x,y,c]. Children that are not MenuItemBase are left
     * alone.
     */
    public void onReplace$items(final int startPos, final int endPos, final int newLength) {
        // Removed items lose their parent menu, newly added items get this menu as parent.
        final int lastPos = endPos - 1;
        // The shadow is marked shared while it is iterated, and the finally block releases it, so
        // the release and the splice run even if a set$parentMenu call throws.
        com.sun.javafx.runtime.sequence.Sequence shared = com.sun.javafx.runtime.sequence.Sequences.incrementSharing(this.$_$k);
        try {
            final com.sun.javafx.runtime.sequence.Sequence<? extends javafx.scene.Node> oldItems = shared;
            {
                final int begin = java.lang.Math.max(startPos, 0);
                // endPos is exclusive, because lastPos is endPos-1 and end is lastPos+1. Clamping
                // to the shadow's size keeps an endPos past its end from reading out of range.
                final int end = java.lang.Math.min(lastPos + 1, com.sun.javafx.runtime.sequence.Sequences.size(oldItems));
                for (int index = begin; index < end; index++) {
                    final javafx.scene.Node item = oldItems.get(index);
                    {
                        if ((item instanceof MenuItemBase) && ((MenuItemBase)item) != null) {
                            ((MenuItemBase)item).set$parentMenu(null);
                        }
                    }
                }
            }
            final int count = newLength;
            {
                for (int index = 0; index < count; index++) {
                    // New elements are read by their position 0..newLength-1 within the inserted
                    // slice, not from the shadow.
                    final javafx.scene.Node item = (javafx.scene.Node) (com.sun.javafx.runtime.sequence.Sequences.getFromNewElements(this, VOFF$items, startPos, newLength, index));
                    {
                        if ((item instanceof MenuItemBase) && ((MenuItemBase)item) != null) {
                            ((MenuItemBase)item).set$parentMenu(this);
                        }
                    }
                }
            }
        } finally {
            this.$_$k.decrementSharing();
            // Splices the same new elements into the shadow at startPos..endPos, so the next call
            // sees the current items as its old contents.
            this.$_$k = com.sun.javafx.runtime.sequence.Sequences.replaceSlice(this.$_$k, com.sun.javafx.runtime.sequence.Sequences.getNewElements(get$items(), startPos, newLength), startPos, endPos);
        }
    }

    public static int VOFF$showing;

    /**
     * Initial value 65 holds bit 64, which invalidate$showing tests before reading the value back,
     * plus a low state of 1.
     */
    public short VFLG$showing = 65;

    @PublicReadable
    @ScriptPrivate
    @SourceName("showing")
    public boolean $showing;

    public boolean get$showing() {
        return $showing;
    }

    /**
     * Trace for a change: the low state goes from 1 to 6 in phase 97 (97>>4), to 5 in phase 94
     * (94>>4), and back to 1 at the end. onReplace$showing runs after both phases.
     */
    public boolean set$showing(final boolean $value) {
        if ((VFLG$showing & 512) != 0) {
            restrictSet$(VFLG$showing);
        }
        final boolean $oldValue = $showing;
        final short $flags = VFLG$showing;
        VFLG$showing |= 24;
        // All work is skipped when the value is unchanged, except on the first set while bit 16
        // was still clear in the saved flags. The line above sets bits 8 and 16 (24), so later
        // equal writes do nothing.
        if (($oldValue != $value || ($flags & 16) == 0)) {
            invalidate$showing(97);
            $showing = $value;
            invalidate$showing(94);
            onReplace$showing($oldValue, $value);
        }
        // Clears the three low state bits and puts back state 1 for the next set.
        VFLG$showing = (short) (VFLG$showing & ~7 | 1);
        return $showing;
    }

    /**
     * A phase proceeds only if it contains every bit of the current low state. Dependents get the
     * phase with bits 32 and 2 removed: 97 becomes 65 and 94 becomes 92.
     */
    public void invalidate$showing(final int phase) {
        final int state = VFLG$showing & 7;
        if ((state & phase) == state) {
            VFLG$showing = (short) (VFLG$showing & ~7 | phase >> 4);
            int flags$ = phase & ~34;
            notifyDependents$(VOFF$showing, flags$);
            // Only the second phase (92 after masking) has bit 8, and the value is read back then
            // only if bit 64 is set.
            if ((flags$ & 8) == 8) {
                if ((VFLG$showing & 64) == 64) {
                    get$showing();
                }
            }
        }
    }

    public void onReplace$showing(final boolean $oldValue, final boolean $newValue) {
        // Runs on each real change and on the first set, so styling sees the showing pseudo-class
        // change.
        impl_pseudoClassStateChanged("showing");
    }

    public static int VOFF$onShowing;

    public short VFLG$onShowing = 1;

    @Public
    @SourceName("onShowing")
    public Function0<Void> $onShowing;

    public Function0<Void> get$onShowing() {
        return $onShowing;
    }

    /**
     * Same flow as set$showing, but the test compares references, so a new but equal Function0
     * still counts as a change.
     */
    public Function0<Void> set$onShowing(final Function0<Void> $value) {
        if ((VFLG$onShowing & 512) != 0) {
            restrictSet$(VFLG$onShowing);
        }
        final Function0<Void> $oldValue = $onShowing;
        final short $flags = VFLG$onShowing;
        VFLG$onShowing |= 24;
        if (($oldValue != $value || ($flags & 16) == 0)) {
            invalidate$onShowing(97);
            $onShowing = $value;
            invalidate$onShowing(94);
            onReplace$onShowing($oldValue, $value);
        }
        VFLG$onShowing = (short) (VFLG$onShowing & ~7 | 1);
        return $onShowing;
    }

    public void invalidate$onShowing(final int phase) {
        final int state = VFLG$onShowing & 7;
        if ((state & phase) == state) {
            VFLG$onShowing = (short) (VFLG$onShowing & ~7 | phase >> 4);
            int flags$ = phase & ~34;
            notifyDependents$(VOFF$onShowing, flags$);
        }
    }

    /**
     * Empty hook; a subclass can override it to react when the callback is replaced.
     */
    public void onReplace$onShowing(final Function0<Void> $oldValue, final Function0<Void> $newValue) {
    }

    public static int VOFF$onShown;

    public short VFLG$onShown = 1;

    @Public
    @SourceName("onShown")
    public Function0<Void> $onShown;

    public Function0<Void> get$onShown() {
        return $onShown;
    }

    /**
     * Same reference-compared set flow as set$onShowing, for the onShown slot.
     */
    public Function0<Void> set$onShown(final Function0<Void> $value) {
        if ((VFLG$onShown & 512) != 0) {
            restrictSet$(VFLG$onShown);
        }
        final Function0<Void> $oldValue = $onShown;
        final short $flags = VFLG$onShown;
        VFLG$onShown |= 24;
        if (($oldValue != $value || ($flags & 16) == 0)) {
            invalidate$onShown(97);
            $onShown = $value;
            invalidate$onShown(94);
            onReplace$onShown($oldValue, $value);
        }
        VFLG$onShown = (short) (VFLG$onShown & ~7 | 1);
        return $onShown;
    }

    public void invalidate$onShown(final int phase) {
        final int state = VFLG$onShown & 7;
        if ((state & phase) == state) {
            VFLG$onShown = (short) (VFLG$onShown & ~7 | phase >> 4);
            int flags$ = phase & ~34;
            notifyDependents$(VOFF$onShown, flags$);
        }
    }

    public void onReplace$onShown(final Function0<Void> $oldValue, final Function0<Void> $newValue) {
    }

    public static int VOFF$onHiding;

    public short VFLG$onHiding = 1;

    @Public
    @SourceName("onHiding")
    public Function0<Void> $onHiding;

    public Function0<Void> get$onHiding() {
        return $onHiding;
    }

    /**
     * Same reference-compared set flow as set$onShowing, for the onHiding slot.
     */
    public Function0<Void> set$onHiding(final Function0<Void> $value) {
        if ((VFLG$onHiding & 512) != 0) {
            restrictSet$(VFLG$onHiding);
        }
        final Function0<Void> $oldValue = $onHiding;
        final short $flags = VFLG$onHiding;
        VFLG$onHiding |= 24;
        if (($oldValue != $value || ($flags & 16) == 0)) {
            invalidate$onHiding(97);
            $onHiding = $value;
            invalidate$onHiding(94);
            onReplace$onHiding($oldValue, $value);
        }
        VFLG$onHiding = (short) (VFLG$onHiding & ~7 | 1);
        return $onHiding;
    }

    public void invalidate$onHiding(final int phase) {
        final int state = VFLG$onHiding & 7;
        if ((state & phase) == state) {
            VFLG$onHiding = (short) (VFLG$onHiding & ~7 | phase >> 4);
            int flags$ = phase & ~34;
            notifyDependents$(VOFF$onHiding, flags$);
        }
    }

    public void onReplace$onHiding(final Function0<Void> $oldValue, final Function0<Void> $newValue) {
    }

    public static int VOFF$onHidden;

    public short VFLG$onHidden = 1;

    @Public
    @SourceName("onHidden")
    public Function0<Void> $onHidden;

    public Function0<Void> get$onHidden() {
        return $onHidden;
    }

    /**
     * Same reference-compared set flow as set$onShowing, for the onHidden slot.
     */
    public Function0<Void> set$onHidden(final Function0<Void> $value) {
        if ((VFLG$onHidden & 512) != 0) {
            restrictSet$(VFLG$onHidden);
        }
        final Function0<Void> $oldValue = $onHidden;
        final short $flags = VFLG$onHidden;
        VFLG$onHidden |= 24;
        if (($oldValue != $value || ($flags & 16) == 0)) {
            invalidate$onHidden(97);
            $onHidden = $value;
            invalidate$onHidden(94);
            onReplace$onHidden($oldValue, $value);
        }
        VFLG$onHidden = (short) (VFLG$onHidden & ~7 | 1);
        return $onHidden;
    }

    public void invalidate$onHidden(final int phase) {
        final int state = VFLG$onHidden & 7;
        if ((state & phase) == state) {
            VFLG$onHidden = (short) (VFLG$onHidden & ~7 | phase >> 4);
            int flags$ = phase & ~34;
            notifyDependents$(VOFF$onHidden, flags$);
        }
    }

    public void onReplace$onHidden(final Function0<Void> $oldValue, final Function0<Void> $newValue) {
    }

    /**
     * Overrides the inherited styleClass accessors so this class can set its own default in
     * applyDefaults$.
     */
    public String get$styleClass() {
        return $styleClass;
    }

    public String set$styleClass(final String $value) {
        if ((VFLG$styleClass & 512) != 0) {
            restrictSet$(VFLG$styleClass);
        }
        final String $oldValue = $styleClass;
        final short $flags = VFLG$styleClass;
        VFLG$styleClass |= 24;
        // Strings are compared with Checks.equals rather than by reference.
        if (((!Checks.equals($oldValue, $value)) || ($flags & 16) == 0)) {
            invalidate$styleClass(97);
            $styleClass = $value;
            invalidate$styleClass(94);
            onReplace$styleClass($oldValue, $value);
        }
        VFLG$styleClass = (short) (VFLG$styleClass & ~7 | 1);
        return $styleClass;
    }

    public boolean get$focusTraversable() {
        return $focusTraversable;
    }

    /**
     * Same flow as set$showing for the inherited focusTraversable variable.
     */
    public boolean set$focusTraversable(final boolean $value) {
        if ((VFLG$focusTraversable & 512) != 0) {
            restrictSet$(VFLG$focusTraversable);
        }
        final boolean $oldValue = $focusTraversable;
        final short $flags = VFLG$focusTraversable;
        VFLG$focusTraversable |= 24;
        if (($oldValue != $value || ($flags & 16) == 0)) {
            invalidate$focusTraversable(97);
            $focusTraversable = $value;
            invalidate$focusTraversable(94);
            onReplace$focusTraversable($oldValue, $value);
        }
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & ~7 | 1);
        return $focusTraversable;
    }

    /**
     * Supplies initial values for this class's variables and for two inherited ones, and passes
     * every other slot to the superclass.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -6:
                    // Leaves bit 16 set and bit 8 clear. Both invalidate calls therefore notify
                    // dependents without reaching onReplace$items, which instead runs once below
                    // with an empty slice, leaving no items parented and the shadow unchanged.
                    VFLG$items = (short) (VFLG$items & ~24 | 16);
                    invalidate$items(0, 0, 0, 65);
                    invalidate$items(0, 0, 0, 92);
                    if ((VFLG$items & 24) == 16) {
                        onReplace$items(0, 0, 0);
                    }
                    return;
                case -5:
                    {
                        // Goes through the setter, so on a fresh instance bit 16 is clear and the
                        // hooks run even though the field is already false.
                        set$showing(false);
                    }
                    return;
                default:
                    if (Node.VOFF$focusTraversable == varNum) {
                        // The default is true only when the static profile equals "tv" or
                        // "mobile". For "" or any other value it is false.
                        set$focusTraversable(Checks.equals(get$__PROFILE__(), "tv") || Checks.equals(get$__PROFILE__(), "mobile"));
                        return;
                    }
                    if (Node.VOFF$styleClass == varNum) {
                        // Every menu gets the style class "menu" by default.
                        set$styleClass("menu");
                        return;
                    }
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * With N = MenuItemBase.VCNT$(), VCNT$ is N+6, so slot N (items) maps to -6 and slot N+5
     * (onHidden) maps to -1. The showing value is boxed to the shared Boolean constants.
     */
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return get$items();
            case -5:
                return (get$showing()) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
            case -4:
                return get$onShowing();
            case -3:
                return get$onShown();
            case -2:
                return get$onHiding();
            case -1:
                return get$onHidden();
            default:
                return super.get$(varNum);
        }
    }

    public Object elem$(final int varNum, final int index) {
        switch (varNum - VCNT$) {
            case -6:
                return elem$items(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(final int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return size$items();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * Items go through Sequences.set on the items slot rather than through a typed setter. Showing
     * is converted with Util.objectToBoolean, and a value that is not a Function0 fails the cast
     * with ClassCastException.
     */
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -6:
                Sequences.set(this, VOFF$items, ((com.sun.javafx.runtime.sequence.Sequence)value));
                return;
            case -5:
                set$showing(Util.objectToBoolean(value));
                return;
            case -4:
                set$onShowing((Function0<Void>)value);
                return;
            case -3:
                set$onShown((Function0<Void>)value);
                return;
            case -2:
                set$onHiding((Function0<Void>)value);
                return;
            case -1:
                set$onHidden((Function0<Void>)value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Stores the sequence straight into $items, without invalidation, onReplace$items or a shadow
     * update.
     */
    public void seq$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -6:
                $items = (com.sun.javafx.runtime.sequence.Sequence)value;
                return;
            default:
                super.seq$(varNum, value);
                return;
        }
    }

    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (varNum - VCNT$) {
            case -6:
                invalidate$items(startPos, endPos, newLength, phase);
                return;
            case -5:
                invalidate$showing(phase);
                return;
            case -4:
                invalidate$onShowing(phase);
                return;
            case -3:
                invalidate$onShown(phase);
                return;
            case -2:
                invalidate$onHiding(phase);
                return;
            case -1:
                invalidate$onHidden(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Clears clearBits, then sets setBits, and returns the result. Example: 193 with clear 24 and
     * set 16 gives 193|16 = 209.
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$items = (short) (VFLG$items & ~clearBits | setBits);
            case -5:
                return VFLG$showing = (short) (VFLG$showing & ~clearBits | setBits);
            case -4:
                return VFLG$onShowing = (short) (VFLG$onShowing & ~clearBits | setBits);
            case -3:
                return VFLG$onShown = (short) (VFLG$onShown & ~clearBits | setBits);
            case -2:
                return VFLG$onHiding = (short) (VFLG$onHiding & ~clearBits | setBits);
            case -1:
                return VFLG$onHidden = (short) (VFLG$onHidden & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Static profile name; the script instance fills it when the class loads, before any Menu
     * reads it for its focusTraversable default.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__PROFILE__")
    public static String $__PROFILE__ = "";

    public static String get$__PROFILE__() {
        return $__PROFILE__;
    }

    @Static
    @Public
    public static class Menu$Script extends FXBase implements FXObject {

        public void applyDefaults$(final int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1:
                        {
                            final String profile = PseudoVariables.get__PROFILE__();
                            // A null profile from PseudoVariables becomes "", so the equality
                            // checks in Menu.applyDefaults$ never see null.
                            $__PROFILE__ = profile != null ? profile : "";
                        }
                    return;
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        public Object get$(final int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return Menu.get$__PROFILE__();
                default:
                    return super.get$(varNum);
            }
        }

        public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
            switch (varNum - VCNT$) {
                case -1:
                    return VFLG$__PROFILE__ = (short) (VFLG$__PROFILE__ & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        private static int VCNT$ = -1;

        public static int VOFF$__PROFILE__;

        public static short VFLG$__PROFILE__ = 513;

        /**
         * Computed once: with N = MenuItemBase.VCNT$(), VCNT$ becomes N+1 and the profile slot
         * becomes N, which is offset -1 in the switches above.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VOFF$__PROFILE__ = (VCNT$ = MenuItemBase.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public Menu$Script(final boolean xxxDummy$) {
            super(xxxDummy$);
            VCNT$();
        }
    }

    private static int VCNT$ = -1;

    /**
     * Computed once, on first call. With N = MenuItemBase.VCNT$(), the six slots N..N+5 are given
     * in the order items, showing, onShowing, onShown, onHiding, onHidden, matching cases -6..-1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = MenuItemBase.VCNT$() + 6;
            VOFF$items = VCNT$ - 6;
            VOFF$showing = VOFF$items + 1;
            VOFF$onShowing = VOFF$showing + 1;
            VOFF$onShown = VOFF$onShowing + 1;
            VOFF$onHiding = VOFF$onShown + 1;
            VOFF$onHidden = VOFF$onHiding + 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Calls VCNT$ so the slot numbers are assigned before any generic accessor uses them.
     */
    public Menu(final boolean xxxDummy$) {
        super(xxxDummy$);
        VCNT$();
        // Keeps only bit 64 of the inherited flags and sets state 1 for the two overridden
        // variables.
        VFLG$styleClass = (short) (VFLG$styleClass & 64 | 1);
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & 64 | 1);
    }

    public Menu() {
        this(false);
        // The no-argument form runs initialization, which applies the defaults above; the boolean
        // form leaves that to the caller.
        initialize$(true);
    }

    /**
     * Does nothing when disabled. Calling it while already showing sets the same value, so the
     * setter skips the hooks.
     */
    @Public
    public void show() {
        if ((get$disabled())) {
            return;
        }
        set$showing(true);
    }

    /**
     * Does nothing when not showing. Otherwise it first hides every nested Menu among the items,
     * depth-first, then clears its own flag.
     */
    @Public
    public void hide() {
        if (!(get$showing())) {
            return;
        }
        {
            final com.sun.javafx.runtime.sequence.Sequence<? extends javafx.scene.Node> children = get$items();
            for (int index = 0, count = com.sun.javafx.runtime.sequence.Sequences.size(children); index < count; index++) {
                final javafx.scene.Node item = children.get(index);
                {
                    if ((item instanceof Menu) && ((Menu)item) != null) {
                        ((Menu)item).hide();
                    }
                }
            }
        }
        set$showing(false);
    }

    @Public
    public String toString() {
        // Includes only the text variable, for example "Menu [ text: File ]".
        return com.sun.fxme.java.lang.String_.format("Menu [ text: %s ]", new Object[]{ get$text() });
    }

    /**
     * Asks the current Theme for a menu skin; returns null when no theme is available.
     */
    @ScriptPrivate
    public Skin createDefaultSkin() {
        final com.sun.javafx.scene.control.Theme theme = Theme.getTheme();
        if (theme != null) {
            return theme.createMenuSkin();
        }
        return null;
    }

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        // Capacity 2 matches the two parts added below: the showing part, then the inherited
        // states.
        final ObjectArraySequence<String> states = new ObjectArraySequence<String>(2, TypeInfo.String);
        ArraySequence showingState;
        if (get$showing()) {
            final ObjectArraySequence<String> showingOnly = new ObjectArraySequence<String>(1, TypeInfo.String);
            showingOnly.add("showing");
            showingState = showingOnly;
        } else {
            // When not showing, the shared empty String sequence is added, so no showing state is
            // reported.
            showingState = TypeInfo.String.emptySequence;
        }
        states.add(showingState);
        states.add((super.impl_getPseudoClassState()));
        return states;
    }

    /**
     * The single script-level instance holding static variable state for this class.
     */
    public static Menu.Menu$Script $script$com$javafx$preview$control$Menu$;

    static {
        // Runs at class load: the instance is created, initialized, then given defaults, which
        // sets __PROFILE__ before any Menu instance reads it.
        Menu.$script$com$javafx$preview$control$Menu$ = new Menu.Menu$Script(false);
        $script$com$javafx$preview$control$Menu$.initialize$(false);
        $script$com$javafx$preview$control$Menu$.applyDefaults$();
    }
}
