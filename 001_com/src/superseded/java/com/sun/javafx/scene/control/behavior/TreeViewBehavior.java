/*
 * Describes keyboard and mouse handling for a TreeView as a BehaviorBase subclass whose state is
 * held in runtime-managed variables. Each variable pairs a static VOFF$ int, a per-instance VFLG$
 * flag word and a $-prefixed field, and can be reached through its own get$, set$, invalidate$ and
 * onReplace$ methods or by number through get$(int), set$(int, Object) and invalidate$(int, ...).
 * The callbacks getItem and getRow map between row indexes and items, and the Function0 hooks
 * cover paging, focus and selection moves. The static TREE_BINDINGS sequence is paired with the
 * nested TreeViewBehavior$Script object. Every method body shown either returns null, 0 or false
 * or is empty.
 */
package com.sun.javafx.scene.control.behavior;

import com.cyberio.preview.control.TreeItemBase;
import com.cyberio.preview.control.TreeView;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.control.Skin;
import javafx.scene.input.MouseEvent;

@Public
public class TreeViewBehavior extends BehaviorBase implements FXObject {
    /**
     * Paired with the static VCNT$() method below, which returns 0.
     */
    private static int VCNT$;
    /**
     * One static int per variable, each named VOFF$ plus the variable's source name, such as
     * VOFF$tree for tree.
     */
    public static int VOFF$_$01;
    public static int VOFF$tree;
    public static int VOFF$itemCount;
    public static int VOFF$getItem;
    public static int VOFF$getRow;
    public static int VOFF$onScrollPageUp;
    public static int VOFF$onScrollPageDown;
    public static int VOFF$onFocusPreviousRow;
    public static int VOFF$onFocusNextRow;
    public static int VOFF$onSelectPreviousRow;
    public static int VOFF$onSelectNextRow;
    public static int VOFF$onSelectFirstRow;
    public static int VOFF$onSelectLastRow;
    /**
     * Per-instance flag words, one per variable. _$01 and tree start from their own values, and
     * each public variable starts at 1.
     */
    private short VFLG$_$01 = 781;
    private short VFLG$tree = 769;
    public short VFLG$itemCount = 1;
    public short VFLG$getItem = 1;
    public short VFLG$getRow = 1;
    public short VFLG$onScrollPageUp = 1;
    public short VFLG$onScrollPageDown = 1;
    public short VFLG$onFocusPreviousRow = 1;
    public short VFLG$onFocusNextRow = 1;
    public short VFLG$onSelectPreviousRow = 1;
    public short VFLG$onSelectNextRow = 1;
    public short VFLG$onSelectFirstRow = 1;
    public short VFLG$onSelectLastRow = 1;
    /**
     * A script-private Skin value with a change hook, onReplace$_$01(oldValue, newValue). The
     * static DEP$_$01$_$control below is named after it.
     */
    @ScriptPrivate
    @SourceName("_$01")
    private Skin $_$01;
    @Def
    @ScriptPrivate
    @SourceName("tree")
    private TreeView $tree;
    /**
     * A public int with a full accessor set. get$itemCount and set$itemCount both return 0
     * whatever value is passed.
     */
    @Public
    @SourceName("itemCount")
    public int $itemCount;
    /**
     * Function1 puts the result type first and the argument type second, so this maps an Integer
     * row index to a TreeItemBase. getRow below reverses the two types.
     */
    @Public
    @SourceName("getItem")
    public Function1<? extends TreeItemBase, ? super Integer> $getItem;
    /**
     * The inverse of getItem: it takes a TreeItemBase and yields an Integer row.
     */
    @Public
    @SourceName("getRow")
    public Function1<? extends Integer, ? super TreeItemBase> $getRow;
    /**
     * Each Function0<Void> hook takes no arguments and returns Void, and has its own get$, set$,
     * invalidate$ and onReplace$(old, new) methods below.
     */
    @Public
    @SourceName("onScrollPageUp")
    public Function0<Void> $onScrollPageUp;
    @Public
    @SourceName("onScrollPageDown")
    public Function0<Void> $onScrollPageDown;
    @Public
    @SourceName("onFocusPreviousRow")
    public Function0<Void> $onFocusPreviousRow;
    @Public
    @SourceName("onFocusNextRow")
    public Function0<Void> $onFocusNextRow;
    @Public
    @SourceName("onSelectPreviousRow")
    public Function0<Void> $onSelectPreviousRow;
    @Public
    @SourceName("onSelectNextRow")
    public Function0<Void> $onSelectNextRow;
    @Public
    @SourceName("onSelectFirstRow")
    public Function0<Void> $onSelectFirstRow;
    @Public
    @SourceName("onSelectLastRow")
    public Function0<Void> $onSelectLastRow;
    /**
     * Paired with DCNT$() and with update$, whose depNum argument picks a dependency.
     */
    private static int DCNT$;
    public static int DEP$_$01$_$control;
    /**
     * Read through GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding(), which returns null.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    /**
     * A static, protected sequence of KeyBinding. It can be read whole through get$TREE_BINDINGS,
     * or element by element through elem$TREE_BINDINGS and size$TREE_BINDINGS. Its invalidate$ and
     * onReplace$ methods take a start, an end and a new length, not old and new values.
     */
    @Static
    @Def
    @Protected
    @SourceName("TREE_BINDINGS")
    public static Sequence<? extends KeyBinding> $TREE_BINDINGS;
    /**
     * Static reference to the nested TreeViewBehavior$Script, which holds the VOFF$ and VFLG$ pair
     * for TREE_BINDINGS.
     */
    public static TreeViewBehavior$Script $script$com$sun$javafx$scene$control$behavior$TreeViewBehavior$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Overrides the invalidation hook of the inherited skin variable and ignores phase.
     */
    public void invalidate$skin(int phase) {}

    private Skin get$_$01() {
        return null;
    }

    private void invalidate$_$01(int phase) {}

    private void onReplace$_$01(Skin oldValue, Skin newValue) {}

    private TreeView get$tree() {
        return null;
    }

    private void invalidate$tree(int phase) {}

    public int get$itemCount() {
        return 0;
    }

    /**
     * Returns 0 and stores nothing, so a later get$itemCount also returns 0.
     */
    public int set$itemCount(int value) {
        return 0;
    }

    public void invalidate$itemCount(int phase) {}

    public void onReplace$itemCount(int oldValue, int newValue) {}

    public Function1<? extends TreeItemBase, ? super Integer> get$getItem() {
        return null;
    }

    public Function1<? extends TreeItemBase, ? super Integer> set$getItem(Function1<? extends TreeItemBase, ? super Integer> value) {
        return null;
    }

    public void invalidate$getItem(int phase) {}

    public void onReplace$getItem(Function1<? extends TreeItemBase, ? super Integer> oldValue,
            Function1<? extends TreeItemBase, ? super Integer> newValue) {}

    public Function1<? extends Integer, ? super TreeItemBase> get$getRow() {
        return null;
    }

    public Function1<? extends Integer, ? super TreeItemBase> set$getRow(Function1<? extends Integer, ? super TreeItemBase> value) {
        return null;
    }

    public void invalidate$getRow(int phase) {}

    public void onReplace$getRow(Function1<? extends Integer, ? super TreeItemBase> oldValue,
            Function1<? extends Integer, ? super TreeItemBase> newValue) {}

    public Function0<Void> get$onScrollPageUp() {
        return null;
    }

    public Function0<Void> set$onScrollPageUp(Function0<Void> value) {
        return null;
    }

    public void invalidate$onScrollPageUp(int phase) {}

    public void onReplace$onScrollPageUp(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onScrollPageDown() {
        return null;
    }

    public Function0<Void> set$onScrollPageDown(Function0<Void> value) {
        return null;
    }

    public void invalidate$onScrollPageDown(int phase) {}

    public void onReplace$onScrollPageDown(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onFocusPreviousRow() {
        return null;
    }

    public Function0<Void> set$onFocusPreviousRow(Function0<Void> value) {
        return null;
    }

    public void invalidate$onFocusPreviousRow(int phase) {}

    public void onReplace$onFocusPreviousRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onFocusNextRow() {
        return null;
    }

    public Function0<Void> set$onFocusNextRow(Function0<Void> value) {
        return null;
    }

    public void invalidate$onFocusNextRow(int phase) {}

    public void onReplace$onFocusNextRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onSelectPreviousRow() {
        return null;
    }

    public Function0<Void> set$onSelectPreviousRow(Function0<Void> value) {
        return null;
    }

    public void invalidate$onSelectPreviousRow(int phase) {}

    public void onReplace$onSelectPreviousRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onSelectNextRow() {
        return null;
    }

    public Function0<Void> set$onSelectNextRow(Function0<Void> value) {
        return null;
    }

    public void invalidate$onSelectNextRow(int phase) {}

    public void onReplace$onSelectNextRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onSelectFirstRow() {
        return null;
    }

    public Function0<Void> set$onSelectFirstRow(Function0<Void> value) {
        return null;
    }

    public void invalidate$onSelectFirstRow(int phase) {}

    public void onReplace$onSelectFirstRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onSelectLastRow() {
        return null;
    }

    public Function0<Void> set$onSelectLastRow(Function0<Void> value) {
        return null;
    }

    public void invalidate$onSelectLastRow(int phase) {}

    public void onReplace$onSelectLastRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * Element and size access for the inherited keyBindings sequence, which the constructor flags
     * as overridden. The index is ignored, so every index yields null and the size is 0.
     */
    public KeyBinding elem$keyBindings(int index) {
        return null;
    }

    public int size$keyBindings() {
        return 0;
    }

    public void applyDefaults$(int varNum) {}

    public static int DCNT$() {
        return 0;
    }

    /**
     * Takes the changed source, its dependency number and the changed range given as startPos,
     * endPos and newLength. It returns false for every input.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int updateFlags) {
        return false;
    }

    /**
     * Generic by-number access: get$, set$ and invalidate$ take a varNum in place of a named
     * accessor, and none of them acts on any number.
     */
    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Takes bits to clear and bits to set in a variable's flags. It returns 0 and leaves every
     * VFLG$ field unchanged.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Runs in two steps. this(false) does the flag setup and initialize$(true) runs after it, so
     * the flag changes in the boolean constructor are in place before initialization starts.
     */
    public TreeViewBehavior() {
        this(false);
        initialize$(true);
    }

    /**
     * Flag setup only. It ANDs the inherited VFLG$keyBindings with 0x40 and then ORs in 0x81. With
     * an inherited value of 0x45, the result is 0x40 | 0x81 = 0xC1, so every inherited bit except
     * 0x40 is dropped.
     */
    public TreeViewBehavior(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        // keyBindings is overridden here: keep the 0x40 bit, set the new state bits
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    /**
     * Takes an action name and does nothing with it, so no name, null included, has any effect.
     */
    @Protected
    public void callAction(String name) {}

    /**
     * Script-private action targets for paging, clearing, moving the selection and expanding or
     * collapsing rows. Each takes no arguments and has an empty body, so none of them calls the
     * on* hooks above.
     */
    @ScriptPrivate
    public void scrollPageUp() {}

    @ScriptPrivate
    public void scrollPageDown() {}

    /**
     * Public mouse handlers with empty bodies. The event is neither read nor consumed.
     */
    @Public
    public void mousePressed(MouseEvent event) {}

    @Public
    public void mouseReleased(MouseEvent event) {}

    @ScriptPrivate
    public void clearSelection() {}

    @ScriptPrivate
    public void selectPreviousRow() {}

    @ScriptPrivate
    public void selectNextRow() {}

    @ScriptPrivate
    public void selectFirstRow() {}

    @ScriptPrivate
    public void selectLastRow() {}

    @ScriptPrivate
    public void expandRow() {}

    @ScriptPrivate
    public void collapseRow() {}

    @ScriptPrivate
    public void expandOrCollapseRow() {}

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        return null;
    }

    public static Sequence<? extends KeyBinding> get$TREE_BINDINGS() {
        return null;
    }

    public static KeyBinding elem$TREE_BINDINGS(int index) {
        return null;
    }

    public static int size$TREE_BINDINGS() {
        return 0;
    }

    public static void invalidate$TREE_BINDINGS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$TREE_BINDINGS(int startPos, int endPos, int newLength) {}

    /**
     * Script-level holder, extending FXBase rather than BehaviorBase. Alongside get$, its
     * by-number accessors include elem$, size$ and seq$ for sequence variables.
     */
    @Static
    @Public
    public static class TreeViewBehavior$Script extends FXBase implements FXObject {
        private static int VCNT$;
        /**
         * Static, unlike the per-instance VOFF$ and VFLG$ pairs in the outer class.
         */
        public static int VOFF$TREE_BINDINGS;
        public static short VFLG$TREE_BINDINGS;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int varNum) {}

        public Object get$(int varNum) {
            return null;
        }

        /**
         * Element, size and whole-sequence assignment by variable number. They return null and 0,
         * and seq$ stores nothing.
         */
        public Object elem$(int varNum, int index) {
            return null;
        }

        public int size$(int varNum) {
            return 0;
        }

        public void seq$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * Only the boolean constructor exists, so creating this object always goes through the
         * flag-setup path.
         */
        public TreeViewBehavior$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
