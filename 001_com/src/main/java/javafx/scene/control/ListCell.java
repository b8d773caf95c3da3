package javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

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

    public static int VCNT$() {
        return 0;
    }

    // Variable: selected
    public static int VOFF$selected;

    // Variable: listView
    public static int VOFF$listView;

    // Variable: f
    public static int VOFF$f;

    /**
     * 769 is bits 0, 8 and 9, and 833 adds bit 6 (value 64). That is the same bit the constructor
     * preserves on VFLG$styleClass.
     */
    public short VFLG$selected = 769;
    public short VFLG$listView = 1;
    private short VFLG$f = 833;

    private static int DCNT$;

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

    @Def @ScriptPrivate @SourceName("f") private boolean $f;

    public int count$() {
        return 0;
    }

    public void invalidate$index(final int phase$) {
    }
// ---- getter and setter for selected -----

    public boolean get$selected() {
        return false;
    }

    public boolean set$selected(final boolean _value) {
        return false;
    }
// ---- trigger and replace for selected -----

    public void invalidate$selected(final int phase$) {
    }

    public void onReplace$selected(final boolean oldValue, final boolean selected) {
    }
// ---- getter and setter for listView -----

    public ListView get$listView() {
        return null;
    }

    public ListView set$listView(final ListView _value) {
        return null;
    }
// ---- trigger and replace for listView -----

    public void invalidate$listView(final int phase$) {
    }

    public void onReplace$listView(final ListView oldValue, final ListView listView) {
    }
// ---- getter for f -----
    private boolean get$f() {
        return false;
    }
// ---- trigger and replace for f -----

    private void invalidate$f(final int phase$) {
    }

    private void onReplace$f(final boolean oldValue, final boolean f) {
    }

    public String get$styleClass() {
        return null;
    }

    public String set$styleClass(final String _value) {
        return null;
    }

    public void applyDefaults$(final int phase$) {
    }

    public static int DCNT$() {
        return 0;
    }

    public boolean update$(final FXObject ref$, final int depNum$, final int $modified, final int $start, final int $newLength, final int $phase) {
        return false;
    }

    public Object get$(final int varNum$) {
        return null;
    }

    public void set$(final int varNum$, final Object value) {
    }

    public void invalidate$(final int varNum$, final int $modified, final int $start, final int $newLength, final int $phase) {
    }

    public int varChangeBits$(final int varNum$, final int phase$, final int changeBits) {
        return 0;
    }

    // Default constructor

    public ListCell() {
        // This delegates to ListCell(false) first and only then calls initialize$(true). All flag
        // words are therefore in place before initialization runs, and reversing the two steps
        // would initialize against the inherited flags.
        this(false);
        initialize$(true);
    }

    public ListCell(final boolean arg0) {
        super(arg0);
        // The results of VCNT$() and DCNT$() are discarded.
        VCNT$();
        DCNT$();
        // Here & binds tighter than |, so the inherited flags keep only bit 6 and gain bit 0. For
        // example, 195 (0xC3) becomes 64 | 1 = 65, and 0 becomes 1.
        VFLG$styleClass = (short) (VFLG$styleClass & (short) 64 | (short) 1);
    }

    @Public
    public void updateListView(final ListView listView) {
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
        return null;
    }

    @Override
    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        return null;
    }
}
