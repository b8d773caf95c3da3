/*
 * A tool bar skin on SkinBase that declares script-private variables for the bar, its orientation,
 * a second tool bar slot, a watched node sequence and the spacing, plus a static CSS key sequence.
 * The static variable's offset and flags live in the nested ToolBarSkin$Script, and the outer
 * class reaches that object through a static field. Its accessors, layout, sizing, grow and CSS
 * methods return null, zero or false, or do nothing. The constructor pair follows the runtime
 * pattern: the boolean form sets counts and flags, and the no-arg form also runs
 * initialize$(true).
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.ToolBar;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.layout.Priority;

/**
 * Class to provide layout and view for the ToolBar control.
 */
@Public
public class ToolBarSkin extends SkinBase implements FXObject {
    /**
     * Slot count and per-variable offsets into this skin's variable numbering.
     */
    private static int VCNT$;
    public static int VOFF$bar;
    public static int VOFF$vertical;
    public static int VOFF$_$n6;
    public static int VOFF$watch;
    public static int VOFF$spacing;
    /**
     * Per-variable flag words with their starting values.
     */
    private short VFLG$bar = 769;
    private short VFLG$vertical = 833;
    private short VFLG$_$n6 = 781;
    private short VFLG$watch = 833;
    private short VFLG$spacing = 65;
    @ScriptPrivate
    @SourceName("bar")
    private ToolBar $bar;
    @Def
    @ScriptPrivate
    @SourceName("vertical")
    private boolean $vertical;
    @ScriptPrivate
    @SourceName("_$n6")
    private ToolBar $_$n6;
    /**
     * Integer starting at 0.
     */
    @ScriptPrivate
    @SourceName("_$o6")
    private int $_$o6 = 0;
    /**
     * Starts as the empty sequence obtained from TypeInfo.getTypeInfo().
     */
    @Def
    @ScriptPrivate
    @SourceName("watch")
    private Sequence<? extends Node> $watch = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Pixel spacing between elements of the tool bar, either vertical or
     * horizontal.
     */
    @ScriptPrivate
    @SourceName("spacing")
    private float $spacing;
    /**
     * Dependency count and dependency numbers used by the update$ dispatch.
     */
    private static int DCNT$;
    public static int DEP$bar$_$vertical;
    public static int DEP$_$n6$_$items;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Holds the script object that carries the static impl_CSS_KEYS state.
     */
    public static ToolBarSkin$Script $script$com$sun$javafx$scene$control$skin$ToolBarSkin$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$control(int phase) {}

    private ToolBar get$bar() {
        return null;
    }

    private void invalidate$bar(int phase) {}

    private void onReplace$bar(ToolBar oldValue, ToolBar newValue) {}

    private boolean get$vertical() {
        return false;
    }

    private void invalidate$vertical(int phase) {}

    private void onReplace$vertical(boolean oldValue, boolean newValue) {}

    private ToolBar get$_$n6() {
        return null;
    }

    private void invalidate$_$n6(int phase) {}

    private Sequence<? extends Node> get$watch() {
        return null;
    }

    private Node elem$watch(int pos) {
        return null;
    }

    private int size$watch() {
        return 0;
    }

    private void invalidate$watch(int startPos, int endPos, int newLength, int phase) {}

    private void onReplace$watch(int startPos, int endPos, int newLength) {}

    private float get$spacing() {
        return 0.0F;
    }

    private float set$spacing(float value) {
        return 0.0F;
    }

    private void onReplace$spacing(float oldValue, float newValue) {}

    public Behavior get$behavior() {
        return null;
    }

    public Behavior set$behavior(Behavior behavior) {
        return null;
    }

    public void applyDefaults$(int varNum) {}

    public static int DCNT$() {
        return 0;
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public Object get$(int varNum) {
        return null;
    }

    public Object elem$(int varNum, int pos) {
        return null;
    }

    public int size$(int varNum) {
        return 0;
    }

    public void set$(int varNum, Object value) {}

    public void seq$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public ToolBarSkin() {
        // The boolean form only sets counts and flags, and initialize$(true) completes the setup.
        this(false);
        initialize$(true);
    }

    public ToolBarSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        // Keeps bit 0x40 of the behavior flags and sets the state to 1.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    @Protected
    public void doLayout() {}

    @Public
    public float getMinWidth() {
        return 0.0F;
    }

    @Public
    public float getMinHeight() {
        return 0.0F;
    }

    @Protected
    public float impl_computePrefWidth(float height) {
        return 0.0F;
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        return 0.0F;
    }

    @Protected
    public Priority getHGrow() {
        return null;
    }

    @Protected
    public Priority getVGrow() {
        return null;
    }

    @Protected
    public Priority getHShrink() {
        return null;
    }

    @Protected
    public Priority getVShrink() {
        return null;
    }

    @Protected
    public boolean getHFill() {
        return false;
    }

    @Protected
    public boolean getVFill() {
        return false;
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }

    @Public
    public boolean impl_cssSet(String key, Object value) {
        return false;
    }

    @Public
    public boolean impl_cssSettable(String key) {
        return false;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    public static Key elem$impl_CSS_KEYS(int pos) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    @Static
    @Public
    public static class ToolBarSkin$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS;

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

        public Object elem$(int varNum, int pos) {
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
         * The only constructor takes the boolean form and sets up the slot count.
         */
        public ToolBarSkin$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
