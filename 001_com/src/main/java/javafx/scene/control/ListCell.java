/*
 * Keeps a list cell's selected and focused pseudo-class states in step with the ListView it is
 * bound to. Setting listView through updateListView or set$listView moves the cell's dependencies
 * on the list's selectedIndex and focusedIndex to the new list. Changes to those indexes, to the
 * cell's index or to listView reach invalidate$selected and invalidate$f. Each recomputes its flag
 * only in a phase with bit 8 set, by comparing the list row with get$index(), and raises the
 * matching pseudo-class when the value changes. Variable and dependency slots are numbered after
 * IndexedCell's, computed lazily in VCNT$ and DCNT$, and get$, set$, invalidate$ and
 * varChangeBits$ dispatch on them.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.control.Theme;

import javafx.scene.Node;

/**
 * Cell implementation used by the {@link ListView} control.
 * @see ListView
 */
@Public
public class ListCell extends IndexedCell implements FXObject {

    /*************************************************************************
     *                                                                       *
     * Static properties                                                     *
     *                                                                       *
     *************************************************************************/

    private static int VCNT$;

    /**
     * Computed once: the three new slots follow IndexedCell's. If IndexedCell.VCNT$() returned 40,
     * VCNT$ becomes 43 and selected, listView and f get 40, 41 and 42. The zero check is the only
     * guard, so the offsets stay unset until the first call.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = IndexedCell.VCNT$() + 3;
            VOFF$selected = VCNT$ - 3;
            VOFF$listView = VCNT$ - 2;
            VOFF$f = VCNT$ - 1;
        }
        return VCNT$;
    }

    // Variable: selected
    public static int VOFF$selected;

    // Variable: listView
    public static int VOFF$listView;

    // Variable: f
    public static int VOFF$f;

    /**
     * 769 is 0x301, so the low three bits that the invalidate methods treat as state start at 1,
     * as they do for listView (1) and f (833 is 0x341). The first invalidation therefore needs an
     * odd phase to pass.
     */
    public short VFLG$selected = 769;
    public short VFLG$listView = 1;
    private short VFLG$f = 833;

    private static int DCNT$;

    /**
     * Dependency numbers assigned by DCNT$. update$ compares each incoming notification against
     * them to tell a selectedIndex change from a focusedIndex change.
     */
    public static int DEP$listView$_$focusedIndex;

    public static int DEP$listView$_$selectedIndex;
    /*************************************************************************
     *                                                                       *
     * Instance properties                                                   *
     *                                                                       *
     *************************************************************************/

    /**
     * True if this ListCell is currently selected.
     */
    @PublicReadable @ScriptPrivate @SourceName("selected") public boolean $selected;

    /**
     * The ListView which this cell is currently bound to.
     */
    @PublicReadable @ScriptPrivate @SourceName("listView") public ListView $listView;

    /**
     * Caches whether the cell shows the list's focused row. It is private and is only reached
     * through get$f, the last slot of get$, and impl_getPseudoClassState.
     */
    @Def @ScriptPrivate @SourceName("f") private boolean $f;

    public int count$() {
        return VCNT$();
    }

    public void invalidate$index(final int phase$) {
        // the row decides whether the cell is selected and whether it is the focused row
        super.invalidate$index(phase$);
        // Both derived flags compare the list row with get$index(), so an index change must
        // invalidate them. The 0x22 bits are masked out here just as invalidate$listView masks
        // them before forwarding.
        invalidate$selected(phase$ & ~0x22);
        invalidate$f(phase$ & ~0x22);
    }
// ---- getter and setter for selected -----

    public boolean get$selected() {
        // true when the list's selected row is this cell's row
        final ListView list = get$listView();
        // With no list bound the flag is false, and a negative index never counts as selected.
        // Example: index 3 with selectedIndex 3 gives true; index -1 with selectedIndex -1 gives
        // false.
        $selected = list != null && get$index() >= 0 && list.get$selectedIndex() == get$index();
        // 0x19 has low bits 001, so the state returns to 1 and the next odd-phase invalidation can
        // pass. The result stays cached in $selected for invalidate$selected to compare against.
        VFLG$selected = (short) (VFLG$selected & ~7 | 0x19);
        return $selected;
    }

    /**
     * The value is derived from listView and index, so the argument is never stored. The call only
     * runs the restriction check and returns the cached $selected.
     */
    public boolean set$selected(final boolean _value) {
        if ((VFLG$selected & 0x200) != 0)
            restrictSet$(VFLG$selected);
        return $selected;
    }
// ---- trigger and replace for selected -----

    public void invalidate$selected(final int phase$) {
        // An invalidation proceeds only when every bit of the current state is present in the
        // phase. From set$listView with the state at 1, phase 65 passes (65 & 1 is 1) and stores
        // 65 >> 4 = 4. Phase 92 then passes (92 & 4 is 4) and stores 5.
        final int state = VFLG$selected & 7;
        if ((state & phase$) == state) {
            VFLG$selected = (short) (VFLG$selected & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$selected, phase$ & ~0x22);
            // Only the second phase recomputes, because 92 has bit 8 and 65 does not. The
            // pseudo-class is raised once per change, and only if the value actually differs.
            if (((phase$ & ~0x22) & 8) == 8) {
                final boolean old = $selected;
                if (get$selected() != old) {
                    onReplace$selected(old, $selected);
                }
            }
        }
    }

    public void onReplace$selected(final boolean oldValue, final boolean selected) {
        impl_pseudoClassStateChanged("selected");
    }
// ---- getter and setter for listView -----

    public ListView get$listView() {
        return $listView;
    }

    /**
     * Runs a two-phase invalidation around the assignment: phase 97 before $listView changes and
     * 94 after. invalidate$listView masks each to 65 and 92 before passing it to the derived
     * flags.
     */
    public ListView set$listView(final ListView _value) {
        if ((VFLG$listView & 0x200) != 0)
            restrictSet$(VFLG$listView);
        final ListView old = $listView;
        final short flags = VFLG$listView;
        VFLG$listView |= 0x18;
        // The list is compared by identity. If the 0x10 bit was clear before this call set it, the
        // full sequence runs even when the same list is passed again.
        if (old != _value || (flags & 0x10) == 0) {
            invalidate$listView(97);
            $listView = _value;
            invalidate$listView(94);
            // Must follow the assignment so the dependencies move from the old list to the new
            // one. oldValue is null on the first bind, because $listView starts unset.
            onReplace$listView(old, _value);
        }
        // Resets the state bits to 1 so the next set's phase 97 passes the state check. Without
        // this reset, the state 5 left by phase 94 would block it (97 & 5 is 1).
        VFLG$listView = (short) (VFLG$listView & ~7 | 1);
        return $listView;
    }
// ---- trigger and replace for listView -----

    public void invalidate$listView(final int phase$) {
        final int state = VFLG$listView & 7;
        if ((state & phase$) == state) {
            VFLG$listView = (short) (VFLG$listView & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$listView, phase$ & ~0x22);
            // Forwards to both derived flags because each one reads get$listView(). invalidate$f
            // is private and is reached only from here, invalidate$index, update$ and invalidate$.
            invalidate$selected(phase$ & ~0x22);
            invalidate$f(phase$ & ~0x22);
        }
    }

    public void onReplace$listView(final ListView oldValue, final ListView listView) {
        // the cell follows the list's selected and focused rows
        FXBase.switchDependence$(this, oldValue, ListView.VOFF$selectedIndex, listView, ListView.VOFF$selectedIndex, DEP$listView$_$selectedIndex);
        // Tagging with DEP$listView$_$focusedIndex lets update$ route a focus change to
        // invalidate$f rather than invalidate$selected.
        FXBase.switchDependence$(this, oldValue, ListView.VOFF$focusedIndex, listView, ListView.VOFF$focusedIndex, DEP$listView$_$focusedIndex);
    }
// ---- getter for f -----
    private boolean get$f() {
        // true when the cell shows the list's focused row
        final ListView list = get$listView();
        // Follows the same rule as get$selected but compares against focusedIndex: an unbound
        // cell, or one with a negative index, is never focused.
        $f = list != null && get$index() >= 0 && list.get$focusedIndex() == get$index();
        VFLG$f = (short) (VFLG$f & ~7 | 0x19);
        return $f;
    }
// ---- trigger and replace for f -----

    private void invalidate$f(final int phase$) {
        final int state = VFLG$f & 7;
        if ((state & phase$) == state) {
            VFLG$f = (short) (VFLG$f & ~7 | phase$ >> 4);
            // Unlike invalidate$selected, this does not call notifyDependents$. It only recomputes
            // in a phase with bit 8 set, and raises 'focused' if the value changed.
            if (((phase$ & ~0x22) & 8) == 8) {
                final boolean old = $f;
                if (get$f() != old) {
                    onReplace$f(old, $f);
                }
            }
        }
    }

    private void onReplace$f(final boolean oldValue, final boolean f) {
        impl_pseudoClassStateChanged("focused");
    }

    public String get$styleClass() {
        return $styleClass;
    }

    /**
     * Follows the same two-phase pattern as set$listView, but compares values through
     * Checks.equals rather than by identity.
     */
    public String set$styleClass(final String _value) {
        if ((VFLG$styleClass & 0x200) != 0)
            restrictSet$(VFLG$styleClass);
        final String old = $styleClass;
        final short flags = VFLG$styleClass;
        VFLG$styleClass |= 0x18;
        if (!Checks.equals(old, _value) || (flags & 0x10) == 0) {
            invalidate$styleClass(97);
            $styleClass = _value;
            invalidate$styleClass(94);
            onReplace$styleClass(old, _value);
        }
        VFLG$styleClass = (short) (VFLG$styleClass & ~7 | 1);
        return $styleClass;
    }

    /**
     * Here phase$ carries a variable number. When varTestBits$ passes and the number is Node's
     * styleClass slot, the default 'list-cell' is set and the parent's default for that slot is
     * skipped. Any other slot falls through to the parent. When the test fails, nothing is
     * applied.
     */
    public void applyDefaults$(final int phase$) {
        if (varTestBits$(phase$, 56, 8)) {
            if (Node.VOFF$styleClass == phase$) {
                set$styleClass("list-cell");
                return;
            }
            super.applyDefaults$(phase$);
        }
    }

    /**
     * If IndexedCell.DCNT$() returned 5, DCNT$ becomes 7, with selectedIndex tagged 5 and
     * focusedIndex tagged 6.
     */
    public static int DCNT$() {
        if (DCNT$ == 0) {
            DCNT$ = IndexedCell.DCNT$() + 2;
            DEP$listView$_$selectedIndex = DCNT$ - 2;
            DEP$listView$_$focusedIndex = DCNT$ - 1;
        }
        return DCNT$;
    }

    public boolean update$(final FXObject ref$, final int depNum$, final int $modified, final int $start, final int $newLength, final int $phase) {
        // Matches only the ListView instance held now. A notification from a list this cell has
        // already left falls through to the parent's update$.
        if (ref$ == $listView && depNum$ == DEP$listView$_$selectedIndex) {
            invalidate$selected($phase);
            return true;
        }
        if (ref$ == $listView && depNum$ == DEP$listView$_$focusedIndex) {
            invalidate$f($phase);
            return true;
        }
        return super.update$(ref$, depNum$, $modified, $start, $newLength, $phase);
    }

    public Object get$(final int varNum$) {
        // Slots are addressed relative to VCNT$: -3, -2 and -1 are selected, listView and f,
        // matching the offsets VCNT$() assigns. Any other number goes to IndexedCell.
        switch (varNum$ - VCNT$) {
        case -3:
            return get$selected();
        case -2:
            return get$listView();
        case -1:
            return get$f();
        default:
            return super.get$(varNum$);
        }
    }

    public void set$(final int varNum$, final Object value) {
        // Only listView is writable here. selected and f are derived, so a set$ on their slots
        // goes to the parent instead.
        if (varNum$ == VOFF$listView) {
            set$listView((ListView) value);
        } else {
            super.set$(varNum$, value);
        }
    }

    public void invalidate$(final int varNum$, final int $modified, final int $start, final int $newLength, final int $phase) {
        switch (varNum$ - VCNT$) {
        case -3:
            invalidate$selected($phase);
            return;
        case -2:
            invalidate$listView($phase);
            return;
        case -1:
            invalidate$f($phase);
            return;
        default:
            super.invalidate$(varNum$, $modified, $start, $newLength, $phase);
        }
    }

    public int varChangeBits$(final int varNum$, final int phase$, final int changeBits) {
        switch (varNum$ - VCNT$) {
        case -3:
            // Clears the bits in phase$ and ORs in changeBits, returning the new flag word. For
            // example, flags 0x301 with phase$ 7 and changeBits 2 give 0x302.
            return VFLG$selected = (short) (VFLG$selected & ~phase$ | changeBits);
        case -2:
            return VFLG$listView = (short) (VFLG$listView & ~phase$ | changeBits);
        case -1:
            return VFLG$f = (short) (VFLG$f & ~phase$ | changeBits);
        default:
            return super.varChangeBits$(varNum$, phase$, changeBits);
        }
    }

    // Default constructor

    public ListCell() {
        // initialize$(true) runs only after the boolean constructor has fixed the offsets and the
        // styleClass flags.
        this(false);
        initialize$(true);
    }

    public ListCell(final boolean arg0) {
        super(arg0);
        // Ensures the variable and dependency offsets exist before any getter, update$ or dispatch
        // method uses them.
        VCNT$();
        DCNT$();
        // Keeps only bit 64 of the inherited styleClass flags and sets bit 1, so its state starts
        // at 1 like the other flags.
        VFLG$styleClass = (short) (VFLG$styleClass & (short) 64 | (short) 1);
    }

    @Public
    public void updateListView(final ListView listView) {
        set$listView(listView);
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
        // Returns null when no theme is installed, so callers must allow for a cell with no
        // default skin.
        final Theme theme = Theme.getTheme();
        return theme != null ? theme.createListCellSkin() : null;
    }

    @Override
    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        // The cell's own states come first, selected and then focused, followed by every state the
        // parent reports.
        final ObjectArraySequence<String> states = new ObjectArraySequence<String>(3, TypeInfo.String);
        if (get$selected()) {
            states.add("selected");
        }
        if (get$f()) {
            states.add("focused");
        }
        states.add(super.impl_getPseudoClassState());
        return states;
    }
}
