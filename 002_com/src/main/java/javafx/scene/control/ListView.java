/*
 * A list control that holds an items sequence, orientation and panning switches, a cell factory,
 * and paired item/index values for the selection and the focus. Each property has its own flag
 * word and get, set, invalidate and onReplace methods; a change notifies dependents before and
 * after the new value is stored. The generic get$, set$, elem$, size$, seq$, invalidate$ and
 * varChangeBits$ methods turn a numeric variable id into a call to those accessors, using offsets
 * that VCNT$() lays out after the superclass's own variables. select and focus keep each item and
 * index pair consistent, and the row-navigation methods are built on them. A script-level sequence
 * lists the CSS keys this control accepts, and impl_cssSet applies styles for the two keys it
 * adds.
 */
package javafx.scene.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.lang.Builtins;
import javafx.scene.Node;

@Public
public class ListView extends Control implements FXObject {

/**
 * Cached total variable count for this class, where -1 means VCNT$() has not run yet; the VOFF$
 * offsets below stay 0 until that first call fills them in.
 */
private static int VCNT$ = -1;
public static int VOFF$items;
public static int VOFF$vertical;
public static int VOFF$pannable;
public static int VOFF$cellFactory;
public static int VOFF$selectedItem;
public static int VOFF$selectedIndex;
public static int VOFF$focusedItem;
public static int VOFF$focusedIndex;

@Public
@SourceName("items")
public Sequence<? extends Object> $items = TypeInfo.getTypeInfo().emptySequence;
/**
 * Flag word for items; set$ and get$ methods test and change individual bits of it, and
 * varChangeBits$ rewrites it for the generic dispatch.
 */
public short VFLG$items = 0x0081;
/**
 * While $items is still the shared empty sequence and bit 0x0100 is set, this calls size$items()
 * and then, if nothing has replaced the field, installs a SequenceRef that points back at this
 * object's items slot. Later reads then go through that reference.
 */
public Sequence<? extends Object> get$items() {
    if ($items == TypeInfo.getTypeInfo().emptySequence &&
        (VFLG$items & 0x0100) == 0x0100) {
        size$items();
        if ($items == TypeInfo.getTypeInfo().emptySequence) {
            $items = new SequenceRef<Object>(TypeInfo.getTypeInfo(), this, VOFF$items);
        }
    }
    return $items;
}
/**
 * Reads $items directly rather than through get$items(), so it never installs the SequenceRef; an
 * index outside the sequence is handled by the sequence's own get.
 */
public Object elem$items(int $index) {
    return $items.get($index);
}
public int size$items() {
    return $items.size();
}
/**
 * Runs only when flag bit 0x10 is set. Dependents get the changed range first, and onReplace$items
 * runs only in a phase containing bit 0x8, with a non-negative start position, and with both 0x10
 * and 0x08 set in the flags.
 */
public void invalidate$items(final int startPos, final int endPos, final int newLength, final int phase) {
     if ((VFLG$items & 0x10) != 0) {
        notifyDependents$(VOFF$items, startPos, endPos, newLength, phase);
        if ((phase & 0x8) == 0x8 && startPos >= 0) {
            if ((VFLG$items & 0x18) == 0x18) {
                onReplace$items(startPos, endPos, newLength);
            }
        }
    }
}
public void onReplace$items(final int $startPos, final int $endPos, final int $newLength) {}

@Public
@SourceName("vertical")
public boolean $vertical;
public short VFLG$vertical = 0x0041;
public boolean get$vertical() {
    return $vertical;
}
/**
 * The same pattern holds for every scalar setter here. Read-restricted variables go to
 * restrictSet$ first. The old value and old flags are saved, bits 0x18 are set, and the change
 * runs when the value differs or the old flags lacked 0x10, so the first assignment always fires
 * even if it equals the default.
 */
public boolean set$vertical(final boolean $value) {
    if ((VFLG$vertical & 0x0200) != 0) {
        restrictSet$(VFLG$vertical);
    }
    final boolean $oldValue$6 = $vertical;
    final short $flags$6 = VFLG$vertical;
    VFLG$vertical |= 0x0018;
    // A change is wrapped in two invalidations, one before and one after the field is stored, so
    // dependents see a start phase and then a completion phase around the new value, and onReplace
    // comes last.
    if (($oldValue$6 != $value || ($flags$6 & 0x0010) == 0)) {
        invalidate$vertical(0x0061);
        $vertical = $value;
         invalidate$vertical(0x005e);
        onReplace$vertical($oldValue$6, $value);
    }
    // Whether or not a change happened, the low three state bits are reset to 1 and the other bits
    // are kept, so the next setter call starts from the same state.
    VFLG$vertical = (short) (VFLG$vertical & ~0x0007 | 0x0001);
    return $vertical;
}
/**
 * Proceeds only when every current state bit is also in the phase. Worked trace from state 1:
 * phase 0x61 passes (1 & 0x61 = 1), state becomes 0x61 >> 4 = 6, and the mask is 0x41; phase 0x5e
 * then passes (6 & 0x5e = 6), state becomes 5, and the mask is 0x5c.
 */
public void invalidate$vertical(final int $phase) {
    boolean varInit$;
    final int $state$7 = VFLG$vertical & 0x0007;
     if (($state$7 & $phase) == $state$7) {
        varInit$ = true;
    } else {
        varInit$ = false;
    }
    if (varInit$) {
        VFLG$vertical = (short) (VFLG$vertical & ~0x0007 | $phase >> 4);
        // Bits 0x22 are removed before dependents are notified, so they never receive those bits
        // of the phase.
        final int $mask$7 = $phase & ~0x0022;
        notifyDependents$(VOFF$vertical, $mask$7);
        // In a phase carrying bit 0x8, such as 0x5e, a flag word with bit 0x0040 set (as
        // VFLG$vertical has from its initial 0x0041) makes the getter run again right after
        // notification.
        if (($mask$7 & 0x8) == 0x8) {
            if ((VFLG$vertical & 0x0040) == 0x0040) {
                get$vertical();
            }
        }
    }
}
/**
 * Both pseudo-classes are reported as changed because impl_getPseudoClassState emits exactly one
 * of them, depending on vertical, so a flip turns one off and the other on.
 */
public void onReplace$vertical(final boolean $old, final boolean $new) {
    impl_pseudoClassStateChanged("vertical");
    impl_pseudoClassStateChanged("horizontal");
}

@Public
@SourceName("pannable")
public boolean $pannable;
public short VFLG$pannable = 0x0001;
public boolean get$pannable() {
    return $pannable;
}
public boolean set$pannable(final boolean $value) {
    if ((VFLG$pannable & 0x0200) != 0) {
        restrictSet$(VFLG$pannable);
    }
    final boolean $oldValue$6 = $pannable;
    final short $flags$6 = VFLG$pannable;
    VFLG$pannable |= 0x0018;
    if (($oldValue$6 != $value || ($flags$6 & 0x0010) == 0)) {
        invalidate$pannable(0x0061);
        $pannable = $value;
         invalidate$pannable(0x005e);
        onReplace$pannable($oldValue$6, $value);
    }
    VFLG$pannable = (short) (VFLG$pannable & ~0x0007 | 0x0001);
    return $pannable;
}
public void invalidate$pannable(final int $phase) {
    boolean varInit$;
    final int $state$7 = VFLG$pannable & 0x0007;
     if (($state$7 & $phase) == $state$7) {
        varInit$ = true;
    } else {
        varInit$ = false;
    }
    if (varInit$) {
        VFLG$pannable = (short) (VFLG$pannable & ~0x0007 | $phase >> 4);
        final int $mask$7 = $phase & ~0x0022;
        notifyDependents$(VOFF$pannable, $mask$7);
    }
}
public void onReplace$pannable(final boolean $old, final boolean $new) {}

@Public
@SourceName("cellFactory")
public Function0<? extends ListCell> $cellFactory;
public short VFLG$cellFactory = 0x0001;
public Function0<? extends ListCell> get$cellFactory() {
    return $cellFactory;
}
public Function0<? extends ListCell> set$cellFactory(final Function0<? extends ListCell> $value) {
    if ((VFLG$cellFactory & 0x0200) != 0) {
        restrictSet$(VFLG$cellFactory);
    }
    final Function0<? extends ListCell> $oldValue$8 = $cellFactory;
    final short $flags$8 = VFLG$cellFactory;
    VFLG$cellFactory |= 0x0018;
    if (($oldValue$8 != $value || ($flags$8 & 0x0010) == 0)) {
        invalidate$cellFactory(0x0061);
        $cellFactory = $value;
         invalidate$cellFactory(0x005e);
        onReplace$cellFactory($oldValue$8, $value);
    }
    VFLG$cellFactory = (short) (VFLG$cellFactory & ~0x0007 | 0x0001);
    return $cellFactory;
}
public void invalidate$cellFactory(final int $phase) {
    boolean varInit$;
    final int $state$7 = VFLG$cellFactory & 0x0007;
     if (($state$7 & $phase) == $state$7) {
        varInit$ = true;
    } else {
        varInit$ = false;
    }
    if (varInit$) {
        VFLG$cellFactory = (short) (VFLG$cellFactory & ~0x0007 | $phase >> 4);
        final int $mask$7 = $phase & ~0x0022;
        notifyDependents$(VOFF$cellFactory, $mask$7);
    }
}
public void onReplace$cellFactory(final Function0<? extends ListCell> $old, final Function0<? extends ListCell> $new) {}

@PublicReadable
@ScriptPrivate
@SourceName("selectedItem")
public Object $selectedItem;
public short VFLG$selectedItem = 0x0001;
public Object get$selectedItem() {
    return $selectedItem;
}
public Object set$selectedItem(final Object $value) {
    if ((VFLG$selectedItem & 0x0200) != 0) {
        restrictSet$(VFLG$selectedItem);
    }
    final Object $oldValue$8 = $selectedItem;
    final short $flags$8 = VFLG$selectedItem;
    VFLG$selectedItem |= 0x0018;
    if (($oldValue$8 != $value || ($flags$8 & 0x0010) == 0)) {
        invalidate$selectedItem(0x0061);
        $selectedItem = $value;
         invalidate$selectedItem(0x005e);
        onReplace$selectedItem($oldValue$8, $value);
    }
    VFLG$selectedItem = (short) (VFLG$selectedItem & ~0x0007 | 0x0001);
    return $selectedItem;
}
public void invalidate$selectedItem(final int $phase) {
    boolean varInit$;
    final int $state$7 = VFLG$selectedItem & 0x0007;
     if (($state$7 & $phase) == $state$7) {
        varInit$ = true;
    } else {
        varInit$ = false;
    }
    if (varInit$) {
        VFLG$selectedItem = (short) (VFLG$selectedItem & ~0x0007 | $phase >> 4);
        final int $mask$7 = $phase & ~0x0022;
        notifyDependents$(VOFF$selectedItem, $mask$7);
    }
}
public void onReplace$selectedItem(final Object $old, final Object $new) {}

@PublicReadable
@ScriptPrivate
@SourceName("selectedIndex")
public int $selectedIndex;
public short VFLG$selectedIndex = 0x0001;
public int get$selectedIndex() {
    return $selectedIndex;
}
public int set$selectedIndex(final int $value) {
    if ((VFLG$selectedIndex & 0x0200) != 0) {
        restrictSet$(VFLG$selectedIndex);
    }
    final int $oldValue$8 = $selectedIndex;
    final short $flags$8 = VFLG$selectedIndex;
    VFLG$selectedIndex |= 0x0018;
    if (($oldValue$8 != $value || ($flags$8 & 0x0010) == 0)) {
        invalidate$selectedIndex(0x0061);
        $selectedIndex = $value;
         invalidate$selectedIndex(0x005e);
        onReplace$selectedIndex($oldValue$8, $value);
    }
    VFLG$selectedIndex = (short) (VFLG$selectedIndex & ~0x0007 | 0x0001);
    return $selectedIndex;
}
public void invalidate$selectedIndex(final int $phase) {
    boolean varInit$;
    final int $state$7 = VFLG$selectedIndex & 0x0007;
     if (($state$7 & $phase) == $state$7) {
        varInit$ = true;
    } else {
        varInit$ = false;
    }
    if (varInit$) {
        VFLG$selectedIndex = (short) (VFLG$selectedIndex & ~0x0007 | $phase >> 4);
        final int $mask$7 = $phase & ~0x0022;
        notifyDependents$(VOFF$selectedIndex, $mask$7);
    }
}
public void onReplace$selectedIndex(final int $old, final int $new) {}

@PublicReadable
@ScriptPrivate
@SourceName("focusedItem")
public Object $focusedItem;
public short VFLG$focusedItem = 0x0001;
public Object get$focusedItem() {
    return $focusedItem;
}
public Object set$focusedItem(final Object $value) {
    if ((VFLG$focusedItem & 0x0200) != 0) {
        restrictSet$(VFLG$focusedItem);
    }
    final Object $oldValue$8 = $focusedItem;
    final short $flags$8 = VFLG$focusedItem;
    VFLG$focusedItem |= 0x0018;
    if (($oldValue$8 != $value || ($flags$8 & 0x0010) == 0)) {
        invalidate$focusedItem(0x0061);
        $focusedItem = $value;
         invalidate$focusedItem(0x005e);
        onReplace$focusedItem($oldValue$8, $value);
    }
    VFLG$focusedItem = (short) (VFLG$focusedItem & ~0x0007 | 0x0001);
    return $focusedItem;
}
public void invalidate$focusedItem(final int $phase) {
    boolean varInit$;
    final int $state$7 = VFLG$focusedItem & 0x0007;
     if (($state$7 & $phase) == $state$7) {
        varInit$ = true;
    } else {
        varInit$ = false;
    }
    if (varInit$) {
        VFLG$focusedItem = (short) (VFLG$focusedItem & ~0x0007 | $phase >> 4);
        final int $mask$7 = $phase & ~0x0022;
        notifyDependents$(VOFF$focusedItem, $mask$7);
    }
}
public void onReplace$focusedItem(final Object $old, final Object $new) {}

@PublicReadable
@ScriptPrivate
@SourceName("focusedIndex")
public int $focusedIndex;
public short VFLG$focusedIndex = 0x0001;
public int get$focusedIndex() {
    return $focusedIndex;
}
public int set$focusedIndex(final int $value) {
    if ((VFLG$focusedIndex & 0x0200) != 0) {
        restrictSet$(VFLG$focusedIndex);
    }
    final int $oldValue$8 = $focusedIndex;
    final short $flags$8 = VFLG$focusedIndex;
    VFLG$focusedIndex |= 0x0018;
    if (($oldValue$8 != $value || ($flags$8 & 0x0010) == 0)) {
        invalidate$focusedIndex(0x0061);
        $focusedIndex = $value;
         invalidate$focusedIndex(0x005e);
        onReplace$focusedIndex($oldValue$8, $value);
    }
    VFLG$focusedIndex = (short) (VFLG$focusedIndex & ~0x0007 | 0x0001);
    return $focusedIndex;
}
public void invalidate$focusedIndex(final int $phase) {
    boolean varInit$;
    final int $state$7 = VFLG$focusedIndex & 0x0007;
     if (($state$7 & $phase) == $state$7) {
        varInit$ = true;
    } else {
        varInit$ = false;
    }
    if (varInit$) {
        VFLG$focusedIndex = (short) (VFLG$focusedIndex & ~0x0007 | $phase >> 4);
        final int $mask$7 = $phase & ~0x0022;
        notifyDependents$(VOFF$focusedIndex, $mask$7);
    }
}
public void onReplace$focusedIndex(final int $old, final int $new) {}

public String get$styleClass() {
    return $styleClass;
}
/**
 * Unlike the other setters, this one compares strings with Checks.equals instead of identity, so
 * an equal but distinct string causes no invalidation once the flags already hold bit 0x10.
 */
public String set$styleClass(final String $value) {
    if ((VFLG$styleClass & 0x0200) != 0) {
        restrictSet$(VFLG$styleClass);
    }
    final String $oldValue$12 = $styleClass;
    final short $flags$12 = VFLG$styleClass;
    VFLG$styleClass |= 0x0018;
    if ((!Checks.equals($oldValue$12, $value) || ($flags$12 & 0x0010) == 0)) {
        invalidate$styleClass(0x0061);
        $styleClass = $value;
         invalidate$styleClass(0x005e);
        onReplace$styleClass($oldValue$12, $value);
    }
    VFLG$styleClass = (short) (VFLG$styleClass & ~0x0007 | 0x0001);
    return $styleClass;
}

/**
 * An index inside the items sets the item before the index, so dependents of selectedItem are
 * notified while selectedIndex still has its old value. Any other index, for example 5 with three
 * items or -1, clears the pair to null and -1.
 */
@Public
public void select(final int index) {
    if (((index >= 0) && (index < Sequences.size(get$items())))) {
        set$selectedItem(elem$items(index));
        set$selectedIndex(index);
    }
    else {
        set$selectedItem(null);
        set$selectedIndex(-1);
    }
    // Focus always follows the index that was passed, even an out-of-range one, so a cleared
    // selection also clears the focus.
    focus(index);
}
@Public
public void focus(final int index) {
    if (((index >= 0) && (index < Sequences.size(get$items())))) {
        set$focusedItem(elem$items(index));
        set$focusedIndex(index);
    }
    else {
        set$focusedItem(null);
        set$focusedIndex(-1);
    }
}
@Public
public void clearSelection() {
    // -1 is always outside the items, so this takes the clearing branch of select, and the focus
    // is cleared along with it.
    select(-1);
}
/**
 * With no selection and three items this selects index 2. With no selection and no items it
 * selects -1, which clears. At index 0 nothing changes, so there is no wrap-around.
 */
@Public
public void selectPreviousRow() {
    if ((get$selectedIndex() == -1)) {
        select((Sequences.size(get$items()) - 1));
    }
    else
        if ((get$selectedIndex() > 0)) {
            select((get$selectedIndex() - 1));
        }
}
/**
 * With no selection this selects 0, which on an empty list falls through to clearing. At the last
 * index nothing changes. If the items shrank below the selection, say index 5 with three items,
 * select(6) is out of range and clears.
 */
@Public
public void selectNextRow() {
    if ((get$selectedIndex() == -1)) {
        select(0);
    }
    else
        if ((get$selectedIndex() != (Sequences.size(get$items()) - 1))) {
            select((get$selectedIndex() + 1));
        }
}
@Public
public void selectFirstRow() {
    // Guards the empty list, where select(0) would otherwise clear the selection.
    if ((Sequences.size(get$items()) > 0)) {
        select(0);
    }
}
/**
 * With four items, a selection at 3 is left alone and a selection at -1 or 1 moves to 3; with no
 * items nothing happens.
 */
@Public
public void selectLastRow() {
    final int numItems = Sequences.size(get$items());
    if (((numItems > 0) && (get$selectedIndex() < (numItems - 1)))) {
        select((numItems - 1));
    }
}
/**
 * Mirrors selectPreviousRow but moves only the focus pair and leaves the selection untouched.
 */
@Public
public void focusPreviousRow() {
    if ((get$focusedIndex() == -1)) {
        focus((Sequences.size(get$items()) - 1));
    }
    else
        if ((get$focusedIndex() > 0)) {
            focus((get$focusedIndex() - 1));
        }
}
/**
 * Mirrors selectNextRow for the focus pair, with the same end-of-list stop and out-of-range
 * clearing.
 */
@Public
public void focusNextRow() {
    if ((get$focusedIndex() == -1)) {
        focus(0);
    }
    else
        if ((get$focusedIndex() != (Sequences.size(get$items()) - 1))) {
            focus((get$focusedIndex() + 1));
        }
}
/**
 * The skin comes from the current Theme; when no theme is available this returns null.
 */
@com.sun.javafx.runtime.annotation.Package
public Skin createDefaultSkin() {
    final Theme theme = Theme.getTheme();
    if (theme != null) {
        return theme.createListViewSkin();
    }
    return null;
}
@Public
public Sequence<? extends Key> impl_cssKeys() {
    return get$impl_CSS_KEYS();
}
/**
 * Handles the two keys this class adds by converting the CSS value with Util.objectToBoolean and
 * going through the normal setters, then reports true. Other keys go to the superclass, whose
 * result is returned.
 */
@Public
public boolean impl_cssSet(final String key, final Object value) {
    if (Checks.equals(key, "-fx-vertical")) {
        set$vertical(Util.objectToBoolean(value));
        return true;
    }
    else
        if (Checks.equals(key, "-fx-pannable")) {
            set$pannable(Util.objectToBoolean(value));
            return true;
        }
        else {
            return super.impl_cssSet(key, value);
        }
}
/**
 * A key this class adds is settable unless Builtins.isReadOnly reports the matching variable as
 * read-only; other keys are decided by the superclass.
 */
@Public
public boolean impl_cssSettable(final String key) {
    if (Checks.equals(key, "-fx-vertical")) {
        return (!Builtins.isReadOnly(this, VOFF$vertical));
    }
    else
        if (Checks.equals(key, "-fx-pannable")) {
            return (!Builtins.isReadOnly(this, VOFF$pannable));
        }
        else {
            return super.impl_cssSettable(key);
        }
}
/**
 * The orientation class comes first, followed by the superclass's pseudo-class states appended to
 * the same sequence, which is sized for two entries before it grows.
 */
@Public
public Sequence<? extends String> impl_getPseudoClassState() {
    final ObjectArraySequence<String> seq = new ObjectArraySequence<String>(2, TypeInfo.String);
    seq.add(get$vertical() ? "vertical" : "horizontal");
    seq.add(super.impl_getPseudoClassState());
    return Sequences.incrementSharing(seq);
}

@Static
@Def
@Public
@SourceName("impl_CSS_KEYS")
public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
/**
 * Same lazy pattern as get$items, but the flag word lives on the script class and the SequenceRef
 * targets the shared script object rather than an instance.
 */
public static Sequence<? extends Key> get$impl_CSS_KEYS() {
    if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence &&
        (ListView$Script.VFLG$impl_CSS_KEYS & 0x0100) == 0x0100) {
        size$impl_CSS_KEYS();
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$ListView$, ListView$Script.VOFF$impl_CSS_KEYS);
        }
    }
    return $impl_CSS_KEYS;
}
public static Key elem$impl_CSS_KEYS(final int $index) {
    return $impl_CSS_KEYS.get($index);
}
public static int size$impl_CSS_KEYS() {
    return $impl_CSS_KEYS.size();
}
/**
 * Reads and notifies through the shared script object, since this sequence is static and has no
 * owning ListView instance.
 */
public static void invalidate$impl_CSS_KEYS(final int $startPos, final int $endPos, final int $newLength, final int $phase) {
     if ((ListView$Script.VFLG$impl_CSS_KEYS & 0x0010) != 0) {
        $script$javafx$scene$control$ListView$.notifyDependents$(ListView$Script.VOFF$impl_CSS_KEYS, $startPos, $endPos, $newLength, $phase);
        if (($phase & 0x8) == 0x8 && $startPos >= 0) {
            if ((ListView$Script.VFLG$impl_CSS_KEYS & 0x0018) == 0x0018) {
                onReplace$impl_CSS_KEYS($startPos, $endPos, $newLength);
            }
        }
    }
}
public static void onReplace$impl_CSS_KEYS(final int $startPos, final int $endPos, final int $newLength) {}
/**
 * Holds the script-level state for impl_CSS_KEYS. Its single variable takes the slot right after
 * Control's variable count, and its dispatch methods route only that slot to the static accessors,
 * passing every other id up the chain.
 */
@Static
@Public
public static class ListView$Script extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$impl_CSS_KEYS;
    public static short VFLG$impl_CSS_KEYS = 0x0081;
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Worked example: if Control.VCNT$() returns 40, VCNT$ becomes 41 and the key slot
            // becomes 40, which is why the dispatch methods match case -1.
            VOFF$impl_CSS_KEYS = (VCNT$ = Control.VCNT$() + 1) - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    /**
     * The default key list combines Node's keys with the -fx-vertical and -fx-pannable keys. Both
     * are boolean and default to true, which matches the defaults that applyDefaults$ gives the
     * instance properties.
     */
    public void applyDefaults$(final int __phase) {
        if (varTestBits$(__phase, 56, 8)) { switch(__phase - VCNT$) {
            case -1:
                {
                    final ObjectArraySequence seq = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                    seq.add(Node.get$impl_CSS_KEYS());
                    seq.add(Key.createKey("-fx-vertical", Type.get$BOOLEAN(), new Boolean(true)));
                    seq.add(Key.createKey("-fx-pannable", Type.get$BOOLEAN(), new Boolean(true)));
                    Sequences.set(this, VOFF$impl_CSS_KEYS, seq);
                }
                return;
            default:
                super.applyDefaults$(__phase);
                return;
        } }
    }
    public Object get$(final int __id) {
        switch(__id - VCNT$) {
            case -1:
                return get$impl_CSS_KEYS();
            default:
                return super.get$(__id);
        }
    }
    public Object elem$(final int __id, final int __index) {
        switch(__id - VCNT$) {
            case -1:
                return elem$impl_CSS_KEYS(__index);
            default:
                return super.elem$(__id, __index);
        }
    }
    public int size$(final int __id) {
        switch(__id - VCNT$) {
            case -1:
                return size$impl_CSS_KEYS();
            default:
                return super.size$(__id);
        }
    }
    /**
     * Stores straight into the static field on ListView, bypassing the setter and its
     * invalidation.
     */
    public void seq$(final int __id, final Object __value) {
        switch(__id - VCNT$) {
            case -1:
                ListView.$impl_CSS_KEYS = (Sequence) __value;
                return;
            default:
                super.seq$(__id, __value);
                return;
        }
    }
    public void invalidate$(final int __id, final int _$1, final int _$2, final int _$3, final int __phase) {
        switch(__id - VCNT$) {
            case -1:
                invalidate$impl_CSS_KEYS(_$1, _$2, _$3, __phase);
                return;
            default:
                super.invalidate$(__id, _$1, _$2, _$3, __phase);
                return;
        }
    }
    public int varChangeBits$(final int __id, final int _$1, final int _$2) {
        switch(__id - VCNT$) {
            case -1:
                return VFLG$impl_CSS_KEYS = (short) ((VFLG$impl_CSS_KEYS & ~_$1) | _$2);
            default:
                return super.varChangeBits$(__id, _$1, _$2);
        }
    }
    /**
     * Calling VCNT$() here makes sure the key offset is assigned before the static initializer
     * below uses this object.
     */
    public ListView$Script(final boolean __eager$) {
        super(__eager$);
        VCNT$();
    }
}
/**
 * Shared script object; the static sequence accessors above pass it to SequenceRef and
 * notifyDependents$.
 */
public static ListView$Script $script$javafx$scene$control$ListView$ = new ListView$Script(false);

// Initialize the script-level variables once the script object exists.
static {
    $script$javafx$scene$control$ListView$.initialize$(false);
    $script$javafx$scene$control$ListView$.applyDefaults$();
}

/**
 * Lays out eight consecutive slots after Control's. Worked example: with p = 40, items gets 40 and
 * focusedIndex gets 47, and VCNT$ becomes 48, so id 40 gives 40 - 48 = -8 in the switches, which
 * is the items case.
 */
public static int VCNT$() {
    if (VCNT$ == -1) {
        int p = Control.VCNT$();
        VOFF$items  = p + 0;
        VOFF$vertical = p + 1;
        VOFF$pannable = p + 2;
        VOFF$cellFactory = p + 3;
        VOFF$selectedItem = p + 4;
        VOFF$selectedIndex = p + 5;
        VOFF$focusedItem = p + 6;
        VOFF$focusedIndex = p + 7;
        VCNT$ = p + 8;
    }
    return VCNT$;
}
public int count$() { return VCNT$(); }
/**
 * Supplies per-variable defaults: items starts as an empty replacement, vertical and pannable
 * start true, and both indexes start at -1. cellFactory, selectedItem and focusedItem have no case
 * here, so their ids go to the default branch.
 */
public void applyDefaults$(final int __phase) {
    if (varTestBits$(__phase, 56, 8)) { switch(__phase - VCNT$) {
        case -8:
            {
                Sequences.replaceSlice(this, VOFF$items, $items, 0, 0);
            }
            return;
        case -7:
            {
                set$vertical(true);
            }
            return;
        case -6:
            {
                set$pannable(true);
            }
            return;
        case -3:
            {
                set$selectedIndex(-1);
            }
            return;
        case -1:
            {
                set$focusedIndex(-1);
            }
            return;
        default:
            // styleClass is inherited, so it is matched by its offset instead of a relative case
            // before the id is passed to the superclass.
            if (VOFF$styleClass == __phase) {
                set$styleClass("list-view");
                return;
            } else {
                super.applyDefaults$(__phase);
                return;
            }
    } }
}
/**
 * Primitive values are boxed into Boolean or Integer so that callers get a single Object return
 * type; ids outside this class's eight slots go to the superclass.
 */
public Object get$(final int __id) {
    switch(__id - VCNT$) {
        case -8:
            return get$items();
        case -7:
            return new Boolean(get$vertical());
        case -6:
            return new Boolean(get$pannable());
        case -5:
            return get$cellFactory();
        case -4:
            return get$selectedItem();
        case -3:
            return new Integer(get$selectedIndex());
        case -2:
            return get$focusedItem();
        case -1:
            return new Integer(get$focusedIndex());
        default:
            return super.get$(__id);
    }
}
public Object elem$(final int __id, final int __index) {
    switch(__id - VCNT$) {
        case -8:
            return elem$items(__index);
        default:
            return super.elem$(__id, __index);
    }
}
public int size$(final int __id) {
    switch(__id - VCNT$) {
        case -8:
            return size$items();
        default:
            return super.size$(__id);
    }
}
/**
 * Items goes through Sequences.set and the other slots through their typed setters, converting the
 * Object with Util.objectToBoolean or Util.objectToInt, so generic assignment still triggers
 * invalidation and onReplace.
 */
public void set$(final int __id, final Object __value) {
    switch(__id - VCNT$) {
        case -8:
            Sequences.set(this, VOFF$items, (Sequence) __value);
            return;
        case -7:
            set$vertical(Util.objectToBoolean(__value));
            return;
        case -6:
            set$pannable(Util.objectToBoolean(__value));
            return;
        case -5:
            set$cellFactory((Function0<? extends ListCell>) __value);
            return;
        case -4:
            set$selectedItem(__value);
            return;
        case -3:
            set$selectedIndex(Util.objectToInt(__value));
            return;
        case -2:
            set$focusedItem(__value);
            return;
        case -1:
            set$focusedIndex(Util.objectToInt(__value));
            return;
        default:
            super.set$(__id, __value);
            return;
    }
}
/**
 * Unlike set$, this stores the sequence straight into $items without any notification.
 */
public void seq$(final int __id, final Object __value) {
    switch(__id - VCNT$) {
        case -8:
            $items = (Sequence) __value;
            return;
        default:
            super.seq$(__id, __value);
            return;
    }
}
public void invalidate$(final int __id, final int _$1, final int _$2, final int _$3, final int __phase) {
    switch(__id - VCNT$) {
        case -8:
            invalidate$items(_$1, _$2, _$3, __phase);
            return;
        case -7:
            invalidate$vertical(__phase);
            return;
        case -6:
            invalidate$pannable(__phase);
            return;
        case -5:
            invalidate$cellFactory(__phase);
            return;
        case -4:
            invalidate$selectedItem(__phase);
            return;
        case -3:
            invalidate$selectedIndex(__phase);
            return;
        case -2:
            invalidate$focusedItem(__phase);
            return;
        case -1:
            invalidate$focusedIndex(__phase);
            return;
        default:
            super.invalidate$(__id, _$1, _$2, _$3, __phase);
            return;
    }
}
/**
 * Clears the bits in the second argument, sets those in the third, and returns the new flag word
 * for the matching variable.
 */
public int varChangeBits$(final int __id, final int _$1, final int _$2) {
    switch(__id - VCNT$) {
        case -8:
            return VFLG$items = (short) ((VFLG$items & ~_$1) | _$2);
        case -7:
            return VFLG$vertical = (short) ((VFLG$vertical & ~_$1) | _$2);
        case -6:
            return VFLG$pannable = (short) ((VFLG$pannable & ~_$1) | _$2);
        case -5:
            return VFLG$cellFactory = (short) ((VFLG$cellFactory & ~_$1) | _$2);
        case -4:
            return VFLG$selectedItem = (short) ((VFLG$selectedItem & ~_$1) | _$2);
        case -3:
            return VFLG$selectedIndex = (short) ((VFLG$selectedIndex & ~_$1) | _$2);
        case -2:
            return VFLG$focusedItem = (short) ((VFLG$focusedItem & ~_$1) | _$2);
        case -1:
            return VFLG$focusedIndex = (short) ((VFLG$focusedIndex & ~_$1) | _$2);
        default:
            return super.varChangeBits$(__id, _$1, _$2);
    }
}
/**
 * Runs the non-eager constructor and then initialize$(true), so the offsets and flags are ready
 * before defaults are applied.
 */
public ListView() {
    this(false);
    initialize$(true);
}
public ListView(final boolean __eager$) {
    super(__eager$);
    VCNT$();
    // Keeps only bit 0x0040 of the inherited styleClass flags and sets the state bit to 1.
    VFLG$styleClass = (short) ((VFLG$styleClass & 0x0040) | 0x0001);
}
}
