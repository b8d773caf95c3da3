package com.sun.javafx.scene.control.behavior;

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
import com.sun.javafx.scene.text.HitInfo;

import javafx.scene.control.Control;
import javafx.scene.control.Skin;
import javafx.scene.control.TextBox;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

/**
 * Behaviour attached to a TextBox, built on TextInputControlBehavior. Line and page navigation
 * actions are exposed as function-valued variables, so each action is a replaceable value rather
 * than a fixed method.
 */
@Public
public class TextBoxBehavior extends TextInputControlBehavior implements FXObject {
    private static int VCNT$;
    /**
     * These slot numbers are non-final statics left at their default of 0 here. The local classes
     * below instead fix their slot numbers as final constants.
     */
    public static int VOFF$previousLine;
    public static int VOFF$nextLine;
    public static int VOFF$selectPreviousLine;
    public static int VOFF$selectNextLine;
    public static int VOFF$previousPage;
    public static int VOFF$nextPage;
    public static int VOFF$lineStart;
    public static int VOFF$lineEnd;
    public static int VOFF$selectLineStart;
    public static int VOFF$selectLineEnd;
    public static int VOFF$scrollText;
    public static int VOFF$_$U;
    public static int VOFF$_$V;
    public static int VOFF$multiline;
    /**
     * One flag word per variable. All the public navigation actions start from the same value,
     * while the three script-private variables below start from their own values.
     */
    public short VFLG$previousLine = 1;
    public short VFLG$nextLine = 1;
    public short VFLG$selectPreviousLine = 1;
    public short VFLG$selectNextLine = 1;
    public short VFLG$previousPage = 1;
    public short VFLG$nextPage = 1;
    public short VFLG$lineStart = 1;
    public short VFLG$lineEnd = 1;
    public short VFLG$selectLineStart = 1;
    public short VFLG$selectLineEnd = 1;
    public short VFLG$scrollText = 1;
    private short VFLG$_$U = 781;
    private short VFLG$_$V = 781;
    private short VFLG$multiline = 769;
    /**
     * The zero-argument actions from previousLine to selectLineEnd each have get$, set$,
     * invalidate$ and onReplace$ methods below. A change to one action's type has to be made in
     * all five places.
     */
    @Public
    @SourceName("previousLine")
    public Function0<Void> $previousLine;
    @Public
    @SourceName("nextLine")
    public Function0<Void> $nextLine;
    @Public
    @SourceName("selectPreviousLine")
    public Function0<Void> $selectPreviousLine;
    @Public
    @SourceName("selectNextLine")
    public Function0<Void> $selectNextLine;
    @Public
    @SourceName("previousPage")
    public Function0<Void> $previousPage;
    @Public
    @SourceName("nextPage")
    public Function0<Void> $nextPage;
    @Public
    @SourceName("lineStart")
    public Function0<Void> $lineStart;
    @Public
    @SourceName("lineEnd")
    public Function0<Void> $lineEnd;
    @Public
    @SourceName("selectLineStart")
    public Function0<Void> $selectLineStart;
    @Public
    @SourceName("selectLineEnd")
    public Function0<Void> $selectLineEnd;
    /**
     * scrollText is the only action that takes an argument. It accepts a Boolean, or any function
     * whose parameter type is a supertype of Boolean.
     */
    @Public
    @SourceName("scrollText")
    public Function1<Void, ? super Boolean> $scrollText;
    @ScriptPrivate
    @SourceName("_$U")
    private Skin $_$U;
    @ScriptPrivate
    @SourceName("_$V")
    private TextBox $_$V;
    @ScriptPrivate
    @SourceName("multiline")
    private boolean $multiline;
    private static int DCNT$;
    public static int DEP$_$V$_$multiline;
    public static int DEP$_$U$_$control;
    /**
     * This is a static, package-visible field. TextBoxTVBehavior declares a field with the same
     * name, which hides this one rather than sharing it, so each class reads its own array through
     * its own GETMAP$ method.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding;
    @Static
    @Def
    @Protected
    @SourceName("TEXT_BOX_BINDINGS")
    public static Sequence<? extends KeyBinding> $TEXT_BOX_BINDINGS;
    public static TextBoxBehavior$Script $script$com$sun$javafx$scene$control$behavior$TextBoxBehavior$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$skin(int phase) {}

    public Function0<Void> get$previousLine() {
        return null;
    }

    public Function0<Void> set$previousLine(Function0<Void> value) {
        return null;
    }

    public void invalidate$previousLine(int phase) {}

    public void onReplace$previousLine(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$nextLine() {
        return null;
    }

    public Function0<Void> set$nextLine(Function0<Void> value) {
        return null;
    }

    public void invalidate$nextLine(int phase) {}

    public void onReplace$nextLine(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$selectPreviousLine() {
        return null;
    }

    public Function0<Void> set$selectPreviousLine(Function0<Void> value) {
        return null;
    }

    public void invalidate$selectPreviousLine(int phase) {}

    public void onReplace$selectPreviousLine(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$selectNextLine() {
        return null;
    }

    public Function0<Void> set$selectNextLine(Function0<Void> value) {
        return null;
    }

    public void invalidate$selectNextLine(int phase) {}

    public void onReplace$selectNextLine(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$previousPage() {
        return null;
    }

    public Function0<Void> set$previousPage(Function0<Void> value) {
        return null;
    }

    public void invalidate$previousPage(int phase) {}

    public void onReplace$previousPage(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$nextPage() {
        return null;
    }

    public Function0<Void> set$nextPage(Function0<Void> value) {
        return null;
    }

    public void invalidate$nextPage(int phase) {}

    public void onReplace$nextPage(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$lineStart() {
        return null;
    }

    public Function0<Void> set$lineStart(Function0<Void> value) {
        return null;
    }

    public void invalidate$lineStart(int phase) {}

    public void onReplace$lineStart(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$lineEnd() {
        return null;
    }

    public Function0<Void> set$lineEnd(Function0<Void> value) {
        return null;
    }

    public void invalidate$lineEnd(int phase) {}

    public void onReplace$lineEnd(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$selectLineStart() {
        return null;
    }

    public Function0<Void> set$selectLineStart(Function0<Void> value) {
        return null;
    }

    public void invalidate$selectLineStart(int phase) {}

    public void onReplace$selectLineStart(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$selectLineEnd() {
        return null;
    }

    public Function0<Void> set$selectLineEnd(Function0<Void> value) {
        return null;
    }

    public void invalidate$selectLineEnd(int phase) {}

    public void onReplace$selectLineEnd(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function1<Void, ? super Boolean> get$scrollText() {
        return null;
    }

    public Function1<Void, ? super Boolean> set$scrollText(Function1<Void, ? super Boolean> value) {
        return null;
    }

    public void invalidate$scrollText(int phase) {}

    public void onReplace$scrollText(Function1<Void, ? super Boolean> oldValue,
            Function1<Void, ? super Boolean> newValue) {}

    private Skin get$_$U() {
        return null;
    }

    private void invalidate$_$U(int phase) {}

    private void onReplace$_$U(Skin oldSkin, Skin newSkin) {}

    private TextBox get$_$V() {
        return null;
    }

    private void invalidate$_$V(int phase) {}

    private void onReplace$_$V(TextBox oldBox, TextBox newBox) {}

    private boolean get$multiline() {
        return false;
    }

    private void invalidate$multiline(int phase) {}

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

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * The order here matters. this(false) sets the keyBindings flag mask first, and only then does
     * initialize$(true) run, so initialisation sees the adjusted flags.
     */
    public TextBoxBehavior() {
        this(false);
        initialize$(true);
    }

    /**
     * This constructor never calls initialize$. It lets a subclass chain through super(dummy) and
     * run initialize$ once from its own no-arg constructor, after its own flag setup. Anyone
     * calling it directly must call initialize$ themselves.
     */
    public TextBoxBehavior(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        // & binds tighter than |, so only bit 0x40 of the old flags survives, and bits 0x80 and
        // 0x01 are always set. For example, 0x47 becomes 0x40 | 0x81 = 0xC1. Applying the mask
        // again leaves 0xC1 unchanged.
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    @Protected
    public void callAction(String actionName) {}

    @Public
    public void mouseWheelMove(MouseEvent event) {
        // Local class created for a mouse wheel event. It holds a Skin, a TextBox marked @Def, and
        // a float named rot.
        @com.sun.javafx.runtime.annotation.Package
        final class Local$50 extends FXBase implements FXObject {
            private static int VCNT$;
            /**
             * Slot numbers run 0, 1, 2 in declaration order. The DEP$ numbers below are a separate
             * numbering and also start at 0.
             */
            public static final int VOFF$_$W = 0;
            public static final int VOFF$Local$50$textBox = 1;
            public static final int VOFF$Local$50$rot = 2;
            private short VFLG$_$W = 781;
            public short VFLG$Local$50$textBox = 801;
            public short VFLG$Local$50$rot = 33;
            @ScriptPrivate
            @SourceName("_$W")
            private Skin $_$W;
            @Def
            @ScriptPrivate
            @SourceName("textBox")
            public TextBox $Local$50$textBox;
            @ScriptPrivate
            @SourceName("rot")
            public float $Local$50$rot;
            private static int DCNT$;
            public static final int DEP$_$W$_$control = 1;
            public static final int DEP$$_$skin = 0;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            private Skin get$_$W() {
                return null;
            }

            private void invalidate$_$W(int phase) {}

            private void onReplace$_$W(Skin oldSkin, Skin newSkin) {}

            public TextBox get$Local$50$textBox() {
                return null;
            }

            public void invalidate$Local$50$textBox(int phase) {}

            public float get$Local$50$rot() {
                return 0.0F;
            }

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            /**
             * Local classes pass false to initialize$, whereas the outer classes' no-arg
             * constructors pass true.
             */
            public Local$50() {
                this(false);
                initialize$(false);
            }

            public Local$50(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public void doit$$49() {}
        }
    }

    @ScriptPrivate
    public void insertNewLine() {
        // Same layout as the class in mouseWheelMove, minus the float, with slots 0 and 1.
        @com.sun.javafx.runtime.annotation.Package
        final class Local$52 extends FXBase implements FXObject {
            private static int VCNT$;
            public static final int VOFF$_$X = 0;
            public static final int VOFF$Local$52$textBox = 1;
            private short VFLG$_$X = 781;
            public short VFLG$Local$52$textBox = 801;
            @ScriptPrivate
            @SourceName("_$X")
            private Skin $_$X;
            @Def
            @ScriptPrivate
            @SourceName("textBox")
            public TextBox $Local$52$textBox;
            private static int DCNT$;
            public static final int DEP$_$X$_$control = 1;
            public static final int DEP$$_$skin = 0;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            private Skin get$_$X() {
                return null;
            }

            private void invalidate$_$X(int phase) {}

            private void onReplace$_$X(Skin oldSkin, Skin newSkin) {}

            public TextBox get$Local$52$textBox() {
                return null;
            }

            public void invalidate$Local$52$textBox(int phase) {}

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public Local$52() {
                this(false);
                initialize$(false);
            }

            public Local$52(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public void doit$$51() {}
        }
    }

    @ScriptPrivate
    public void insertTab() {
        @com.sun.javafx.runtime.annotation.Package
        final class Local$54 extends FXBase implements FXObject {
            private static int VCNT$;
            public static final int VOFF$_$Y = 0;
            public static final int VOFF$Local$54$textBox = 1;
            private short VFLG$_$Y = 781;
            public short VFLG$Local$54$textBox = 801;
            @ScriptPrivate
            @SourceName("_$Y")
            private Skin $_$Y;
            @Def
            @ScriptPrivate
            @SourceName("textBox")
            public TextBox $Local$54$textBox;
            private static int DCNT$;
            /**
             * These are declared in the opposite order from the class in insertNewLine, but the
             * values are the same: skin is 0 and control is 1. Code that indexes by value sees an
             * identical mapping.
             */
            public static final int DEP$$_$skin = 0;
            public static final int DEP$_$Y$_$control = 1;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            private Skin get$_$Y() {
                return null;
            }

            private void invalidate$_$Y(int phase) {}

            private void onReplace$_$Y(Skin oldSkin, Skin newSkin) {}

            public TextBox get$Local$54$textBox() {
                return null;
            }

            public void invalidate$Local$54$textBox(int phase) {}

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public Local$54() {
                this(false);
                initialize$(false);
            }

            public Local$54(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public void doit$$53() {}
        }
    }

    /**
     * Takes the hit position of a triple click in the text.
     */
    @Protected
    public void mouseTripleClick(HitInfo hit) {}

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding() {
        return null;
    }

    public static Sequence<? extends KeyBinding> get$TEXT_BOX_BINDINGS() {
        return null;
    }

    public static KeyBinding elem$TEXT_BOX_BINDINGS(int index) {
        return null;
    }

    public static int size$TEXT_BOX_BINDINGS() {
        return 0;
    }

    public static void invalidate$TEXT_BOX_BINDINGS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$TEXT_BOX_BINDINGS(int startPos, int endPos, int newLength) {}

    /**
     * Holder for script-level state, which here is TEXT_BOX_BINDINGS. A single instance is kept in
     * the static field $script$com$sun$javafx$scene$control$behavior$TextBoxBehavior$.
     */
    @Static
    @Public
    public static class TextBoxBehavior$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$TEXT_BOX_BINDINGS;
        public static short VFLG$TEXT_BOX_BINDINGS;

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
         * Only the boolean constructor exists, and it does not call initialize$.
         */
        public TextBoxBehavior$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /**
     * A KeyBinding that also overrides getSpecificity for a control and key event. It has the same
     * two-constructor pattern: the no-arg form chains to the boolean form and then calls
     * initialize$(true).
     */
    @Static
    @Public
    public static class MultilineKeyBinding extends KeyBinding implements FXObject {
        public MultilineKeyBinding() {
            this(false);
            initialize$(true);
        }

        public MultilineKeyBinding(boolean dummy) {
            super(dummy);
        }

        @Public
        public int getSpecificity(Control control, KeyEvent event) {
            return 0;
        }

        @Public
        public String toString() {
            return null;
        }
    }
}
