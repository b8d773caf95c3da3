package javafx.scene.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

/**
 * A control that shows a list of values.
 * <p>
 * The ListView control is handled with the rows on screen, where each row is represented by
 * a {@link ListCell}.
 */
@Public
public class ListView extends Control implements FXObject {

    /*************************************************************************
     *                                                                       *
     * Static properties                                                     *
     *                                                                       *
     *************************************************************************/

    private static int VCNT$;

    public static int VCNT$() {
        return 0;
    }

    // Variable: items
    public static int VOFF$items;

    // Variable: vertical
    public static int VOFF$vertical;

    // Variable: pannable
    public static int VOFF$pannable;

    // Variable: cellFactory
    public static int VOFF$cellFactory;

    // Variable: selectedItem
    public static int VOFF$selectedItem;

    // Variable: selectedIndex
    public static int VOFF$selectedIndex;

    // Variable: focusedItem
    public static int VOFF$focusedItem;

    // Variable: focusedIndex
    public static int VOFF$focusedIndex;

    /**
     * 129 is bits 0 and 7, and 65 is bits 0 and 6. Every other flag starts at bit 0 only, so items
     * and vertical are the only ones with extra bits set from the start.
     */
    public short VFLG$items = 129;
    public short VFLG$vertical = 65;
    public short VFLG$pannable = 1;
    public short VFLG$cellFactory = 1;
    public short VFLG$selectedItem = 1;
    public short VFLG$selectedIndex = 1;
    public short VFLG$focusedItem = 1;
    public short VFLG$focusedIndex = 1;

    public static ListView$Script $script$javafx$scene$control$ListView$;
    /*************************************************************************
     *                                                                       *
     * Instance properties                                                   *
     *                                                                       *
     *************************************************************************/

    /**
     * The list of values shown in the ListView.
     */
    @Public @SourceName("items") public Sequence<? extends Object> $items = TypeInfo.getTypeInfo().emptySequence;

    @Public @SourceName("vertical") public boolean $vertical;

    /**
     * This variable defines whether or not the list view should be pannable.
     */
    @Public @SourceName("pannable") public boolean $pannable;

    /**
     * A function which produces a new Cell each time it is called. Cells are
     * used as the visual representation of all items contained in the ListView.
     */
    @Public @SourceName("cellFactory") public Function0<? extends ListCell> $cellFactory;

    /**
     * The currently selected item in this ListView.
     */
    @PublicReadable @ScriptPrivate @SourceName("selectedItem") public Object $selectedItem;

    /**
     * The index of the currently selected item in this ListView.
     */
    @PublicReadable @ScriptPrivate @SourceName("selectedIndex") public int $selectedIndex;

    /**
     * The currently focused item in this ListView.
     */
    @PublicReadable @ScriptPrivate @SourceName("focusedItem") public Object $focusedItem;

    /**
     * The index of the currently focused item in this ListView.
     */
    @PublicReadable @ScriptPrivate @SourceName("focusedIndex") public int $focusedIndex;

    public int count$() {
        return 0;
    }
// ---- getter, setter, text and observers for items -----

    public Sequence<? extends Object> get$items() {
        return null;
    }

    /**
     * items starts as the runtime's empty sequence rather than null. Element and size access go
     * through these accessors instead of the field.
     */
    public Object elem$items(final int $index) {
        return null;
    }

    public int size$items() {
        return 0;
    }

    /**
     * Unlike the scalar invalidators, which take only the phase, this one also takes $modified,
     * $start and $newLength. A sequence change is described by its position and new length.
     */
    public void invalidate$items(final int $modified, final int $start, final int $newLength, final int $phase) {
    }

    /**
     * This reports the replaced range ($start, the end in the old sequence and the end in the new
     * one) instead of passing old and new values.
     */
    public void onReplace$items(final int $start, final int $endOld, final int $endNew) {
    }

    public boolean get$vertical() {
        return false;
    }

    public boolean set$vertical(final boolean _value) {
        return false;
    }
// ---- trigger and replace for vertical -----

    public void invalidate$vertical(final int phase$) {
    }

    public void onReplace$vertical(final boolean oldValue, final boolean vertical) {
    }
// ---- getter and setter for pannable -----

    public boolean get$pannable() {
        return false;
    }

    public boolean set$pannable(final boolean _value) {
        return false;
    }
// ---- trigger and replace for pannable -----

    public void invalidate$pannable(final int phase$) {
    }

    public void onReplace$pannable(final boolean oldValue, final boolean pannable) {
    }
// ---- getter and setter for cellFactory -----

    public Function0<? extends ListCell> get$cellFactory() {
        return null;
    }

    public Function0<? extends ListCell> set$cellFactory(final Function0<? extends ListCell> _value) {
        return null;
    }
// ---- trigger and replace for cellFactory -----

    public void invalidate$cellFactory(final int phase$) {
    }

    public void onReplace$cellFactory(final Function0<? extends ListCell> oldValue, final Function0<? extends ListCell> cellFactory) {
    }
// ---- getter and setter for selectedItem -----

    public Object get$selectedItem() {
        return null;
    }

    public Object set$selectedItem(final Object _value) {
        return null;
    }
// ---- trigger and replace for selectedItem -----

    public void invalidate$selectedItem(final int phase$) {
    }

    public void onReplace$selectedItem(final Object oldValue, final Object selectedItem) {
    }
// ---- getter and setter for selectedIndex -----

    public int get$selectedIndex() {
        return 0;
    }

    public int set$selectedIndex(final int _value) {
        return 0;
    }
// ---- trigger and replace for selectedIndex -----

    public void invalidate$selectedIndex(final int phase$) {
    }

    public void onReplace$selectedIndex(final int oldValue, final int selectedIndex) {
    }
// ---- getter and setter for focusedItem -----

    public Object get$focusedItem() {
        return null;
    }

    public Object set$focusedItem(final Object _value) {
        return null;
    }
// ---- trigger and replace for focusedItem -----

    public void invalidate$focusedItem(final int phase$) {
    }

    public void onReplace$focusedItem(final Object oldValue, final Object focusedItem) {
    }
// ---- getter and setter for focusedIndex -----

    public int get$focusedIndex() {
        return 0;
    }

    public int set$focusedIndex(final int _value) {
        return 0;
    }
// ---- trigger and replace for focusedIndex -----

    public void invalidate$focusedIndex(final int phase$) {
    }

    /**
     * Focus and selection are kept in separate fields, focusedIndex and selectedIndex, each with
     * its own item counterpart and trigger.
     */
    public void onReplace$focusedIndex(final int oldValue, final int focusedIndex) {
    }

    public String get$styleClass() {
        return null;
    }

    public String set$styleClass(final String _value) {
        return null;
    }

    public void applyDefaults$(final int phase$) {
    }

    public Object get$(final int varNum$) {
        return null;
    }

    public Object elem$(final int varNum$, final int index) {
        return null;
    }

    public int size$(final int varNum$) {
        return 0;
    }

    public void set$(final int varNum$, final Object value) {
    }

    public void seq$(final int varNum$, final Object value) {
    }

    public void invalidate$(final int varNum$, final int $modified, final int $start, final int $newLength, final int $phase) {
    }

    public int varChangeBits$(final int varNum$, final int phase$, final int changeBits) {
        return 0;
    }

    // Default constructor

    public ListView() {
        // As in ListCell, ListView(false) sets the flags before initialize$(true) runs.
        this(false);
        initialize$(true);
    }

    public ListView(final boolean arg0) {
        super(arg0);
        VCNT$();
        // This is the same masking as in ListCell: bit 6 of the inherited flags is kept and bit 0
        // is set, so 195 becomes 65. Unlike ListCell, this constructor does not call DCNT$().
        VFLG$styleClass = (short) (VFLG$styleClass & (short) 64 | (short) 1);
    }

    // Nested classes
    @Static
    @Public
    public static class ListView$Script extends FXBase implements FXObject {

        private static int VCNT$;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(final int phase$) {
        }

        // Variable: impl_CSS_KEYS
        public static int VOFF$impl_CSS_KEYS;

        /**
         * The flag for impl_CSS_KEYS lives in the script class, while the sequence itself is a
         * static field of ListView.
         */
        public static short VFLG$impl_CSS_KEYS;
        @Override
        public Object get$(final int varNum$) {
            return null;
        }

        @Override
        public Object elem$(final int varNum$, final int index) {
            return null;
        }

        @Override
        public int size$(final int varNum$) {
            return 0;
        }

        @Override
        public void seq$(final int varNum$, final Object value) {
        }

        @Override
        public void invalidate$(final int varNum$, final int $modified, final int $start, final int $newLength, final int $phase) {
        }

        @Override
        public int varChangeBits$(final int varNum$, final int phase$, final int changeBits) {
            return 0;
        }

        public ListView$Script(boolean arg0) {
            super(arg0);
            // The result of VCNT$() is discarded.
            VCNT$();
        }
    }

    /**
     * Selects the given index.
     */
    @Public
    public void select(final int i) {
    }

    @Public
    public void focus(final int i) {
    }

    @Public
    public void clearSelection() {
    }

    @Public
    public void selectPreviousRow() {
    }

    @Public
    public void selectNextRow() {
    }

    @Public
    public void selectFirstRow() {
    }

    @Public
    public void selectLastRow() {
    }

    @Public
    public void focusPreviousRow() {
    }

    @Public
    public void focusNextRow() {
    }

    // OVERRIDES

    @com.sun.javafx.runtime.annotation.Package
    public Skin createDefaultSkin() {
        return null;
    }

    /**
     * impl_cssKeys, impl_cssSet and impl_cssSettable work as a group. impl_cssSettable takes only
     * the property name, while impl_cssSet also takes the value to apply.
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }

    @Public
    public boolean impl_cssSet(final String cssProperty, final Object value) {
        return false;
    }

    @Public
    public boolean impl_cssSettable(final String cssProperty) {
        return false;
    }

    @Override
    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        return null;
    }

    // Implementation of CSS keys
    /**
     * Additional CSS variables
     */
    @Static @Def @Public @SourceName("impl_CSS_KEYS") public static Sequence<? extends Key> $impl_CSS_KEYS;
// ---- getter, setter, text and observers for impl_CSS_KEYS -----

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }
// ---- element accessor for impl_CSS_KEYS -----

    public static Key elem$impl_CSS_KEYS(final int $index) {
        return null;
    }
// ---- size operator for impl_CSS_KEYS -----

    public static int size$impl_CSS_KEYS() {
        return 0;
    }
// ---- trigger and replace for impl_CSS_KEYS -----

    public static void invalidate$impl_CSS_KEYS(final int $modified, final int $start, final int $newLength, final int $phase) {
    }

    public static void onReplace$impl_CSS_KEYS(final int $start, final int $endOld, final int $endNew) {
    }
}
