package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.control.Control;
import javafx.scene.input.MouseEvent;

/**
 * Keyboard and mouse behavior for a list view. It keeps eight callback variables and supplies its
 * own keyBindings sequence through elem$keyBindings and size$keyBindings.
 */
@Public
public class ListViewBehavior extends BehaviorBase implements FXObject {
    private static int VCNT$;
    /**
     * Each callback variable comes as a set of five: a static VOFF$ offset, a per-instance VFLG$
     * flag word, a $-prefixed field, and get$/set$/invalidate$/onReplace$ methods. Adding or
     * removing a variable means changing all five together.
     */
    public static int VOFF$onScrollPageUp;
    public static int VOFF$onScrollPageDown;
    public static int VOFF$onFocusPreviousRow;
    public static int VOFF$onFocusNextRow;
    public static int VOFF$onSelectPreviousRow;
    public static int VOFF$onSelectNextRow;
    public static int VOFF$onSelectFirstRow;
    public static int VOFF$onSelectLastRow;
    /**
     * Every callback flag starts at 1, so all eight variables begin in the same state.
     */
    public short VFLG$onScrollPageUp = 1;
    public short VFLG$onScrollPageDown = 1;
    public short VFLG$onFocusPreviousRow = 1;
    public short VFLG$onFocusNextRow = 1;
    public short VFLG$onSelectPreviousRow = 1;
    public short VFLG$onSelectNextRow = 1;
    public short VFLG$onSelectFirstRow = 1;
    public short VFLG$onSelectLastRow = 1;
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
    /**
     * Unlike the other six callbacks, the two select-row callbacks are Function2 types with two
     * Integer parameters. A Function0 cannot be assigned to them.
     */
    @Public
    @SourceName("onSelectPreviousRow")
    public Function2<Void, ? super Integer, ? super Integer> $onSelectPreviousRow;
    @Public
    @SourceName("onSelectNextRow")
    public Function2<Void, ? super Integer, ? super Integer> $onSelectNextRow;
    @Public
    @SourceName("onSelectFirstRow")
    public Function0<Void> $onSelectFirstRow;
    @Public
    @SourceName("onSelectLastRow")
    public Function0<Void> $onSelectLastRow;
    /**
     * These MAP$ arrays are static per class and are read through the matching GETMAP$ methods.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    static short[] MAP$com$sun$javafx$scene$control$behavior$ListViewBehavior$ListViewKeyBinding;
    @Static
    @Def
    @Protected
    @SourceName("LIST_VIEW_BINDINGS")
    public static Sequence<? extends KeyBinding> $LIST_VIEW_BINDINGS;
    /**
     * This static field holds the ListViewBehavior$Script instance, which keeps the offset and
     * flag for LIST_VIEW_BINDINGS.
     */
    public static ListViewBehavior$Script $script$com$sun$javafx$scene$control$behavior$ListViewBehavior$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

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

    public Function2<Void, ? super Integer, ? super Integer> get$onSelectPreviousRow() {
        return null;
    }

    public Function2<Void, ? super Integer, ? super Integer> set$onSelectPreviousRow(Function2<Void, ? super Integer, ? super Integer> value) {
        return null;
    }

    public void invalidate$onSelectPreviousRow(int phase) {}

    public void onReplace$onSelectPreviousRow(Function2<Void, ? super Integer, ? super Integer> oldValue,
            Function2<Void, ? super Integer, ? super Integer> newValue) {}

    public Function2<Void, ? super Integer, ? super Integer> get$onSelectNextRow() {
        return null;
    }

    public Function2<Void, ? super Integer, ? super Integer> set$onSelectNextRow(Function2<Void, ? super Integer, ? super Integer> value) {
        return null;
    }

    public void invalidate$onSelectNextRow(int phase) {}

    public void onReplace$onSelectNextRow(Function2<Void, ? super Integer, ? super Integer> oldValue,
            Function2<Void, ? super Integer, ? super Integer> newValue) {}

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
     * These two methods give this class's keyBindings by position and by length, in place of the
     * sequence held by the superclass.
     */
    public KeyBinding elem$keyBindings(int position) {
        return null;
    }

    public int size$keyBindings() {
        return 0;
    }

    public void applyDefaults$(int varNum) {}

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Only this constructor calls initialize$(true). A subclass that chains to the boolean
     * constructor must make that call itself, once.
     */
    public ListViewBehavior() {
        this(false);
        initialize$(true);
    }

    /**
     * super(dummy) runs before the flag line below, so the mask there sees whatever the superclass
     * stored. Because & binds tighter than |, an inherited 0xFF becomes 0xC1 and an inherited 0x00
     * becomes 0x81. Every bit except 0x40 is overwritten.
     */
    public ListViewBehavior(boolean dummy) {
        super(dummy);
        VCNT$();
        // keep the inherited flag bit 0x40 and mark keyBindings as overridden here
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    @Protected
    public void callAction(String name) {}

    @Public
    public void mousePressed(MouseEvent e) {}

    @ScriptPrivate
    public void scrollUp() {}

    @ScriptPrivate
    public void scrollDown() {}

    @ScriptPrivate
    public void focusPreviousRow() {}

    @ScriptPrivate
    public void focusNextRow() {}

    @ScriptPrivate
    public void selectPreviousRow() {}

    @ScriptPrivate
    public void selectNextRow() {}

    @ScriptPrivate
    public void selectFirstRow() {}

    @ScriptPrivate
    public void selectLastRow() {}

    @ScriptPrivate
    public void activate() {}

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$ListViewBehavior$ListViewKeyBinding() {
        return null;
    }

    public static Sequence<? extends KeyBinding> get$LIST_VIEW_BINDINGS() {
        return null;
    }

    public static KeyBinding elem$LIST_VIEW_BINDINGS(int position) {
        return null;
    }

    public static int size$LIST_VIEW_BINDINGS() {
        return 0;
    }

    public static void invalidate$LIST_VIEW_BINDINGS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$LIST_VIEW_BINDINGS(int startPos, int endPos, int newLength) {}

    /**
     * This class holds script-level state for LIST_VIEW_BINDINGS. Its offset and flag are static
     * here rather than per ListViewBehavior.
     */
    @Static
    @Public
    public static class ListViewBehavior$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$LIST_VIEW_BINDINGS;
        public static short VFLG$LIST_VIEW_BINDINGS;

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

        public Object elem$(int varNum, int position) {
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
         * This class has only the boolean constructor, so nothing in it calls initialize$.
         */
        public ListViewBehavior$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /**
     * This is an oriented key binding. Its getVertical override answers false for every control
     * passed to it.
     */
    @Static
    @Public
    public static class ListViewKeyBinding extends OrientedKeyBinding implements FXObject {
        /**
         * As in the outer class, only the no-argument constructor runs initialize$(true).
         */
        public ListViewKeyBinding() {
            this(false);
            initialize$(true);
        }

        public ListViewKeyBinding(boolean dummy) {
            super(dummy);
        }

        @Protected
        public boolean getVertical(Control n) {
            return false;
        }
    }
}
