package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.SplitMenuButton;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.behavior.SplitMenuButtonBehavior;

import javafx.scene.control.Behavior;
import javafx.scene.input.MouseEvent;

/**
 * Skin for the SplitMenuButton control.
 */
@Public
public class SplitMenuButtonSkin extends MenuButtonSkin implements FXObject {
    /**
     * Static, so each index is shared by every instance of this skin rather than held per object.
     */
    private static int VCNT$;
    public static int VOFF$splitMenuButton;
    private short VFLG$splitMenuButton = 769;
    @ScriptPrivate
    @SourceName("splitMenuButton")
    private SplitMenuButton $splitMenuButton;
    private static int FCNT$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$control(int phase) {}

    private SplitMenuButton get$splitMenuButton() {
        return null;
    }

    private void invalidate$splitMenuButton(int phase) {}

    public Behavior get$behavior() {
        return null;
    }

    public Behavior set$behavior(Behavior behavior) {
        return null;
    }

    public void applyDefaults$(int varNum) {}

    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        return null;
    }

    public static int FCNT$() {
        return 0;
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
     * Only this no-argument constructor calls initialize$. The boolean constructor builds the
     * object without initializing it, so a subclass that chains through super(dummy) is
     * initialized once, by its own outermost constructor.
     */
    public SplitMenuButtonSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * The argument is only passed up to the superclass; it is not read here.
     */
    public SplitMenuButtonSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        FCNT$();
        // Keeps only bit 0x40 of the inherited behavior flags and sets bit 1. For example, 0x45
        // becomes 0x41, and 0x02 becomes 0x01.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    public void postInit$() {}

    @ScriptPrivate
    public Function1<Void, ? super MouseEvent> wireUpBehavior() {
        @com.sun.javafx.runtime.annotation.Package
        final class Local$366 extends FXBase implements FXObject {
            private static int VCNT$;
            /**
             * Consecutive indices 0 to 8, one per variable below in declaration order. The get$
             * and set$ methods take these numbers as varNum.
             */
            public static final int VOFF$Local$366$behavior = 0;
            public static final int VOFF$$rec$1 = 1;
            public static final int VOFF$$rec$3 = 2;
            public static final int VOFF$$rec$5 = 3;
            public static final int VOFF$$rec$7 = 4;
            public static final int VOFF$$rec$9 = 5;
            public static final int VOFF$$rec$11 = 6;
            public static final int VOFF$$rec$13 = 7;
            public static final int VOFF$$rec$15 = 8;
            /**
             * The behavior flag starts from a different value than the eight $rec flags, which all
             * share one starting value.
             */
            public short VFLG$Local$366$behavior = 545;
            public short VFLG$$rec$1 = 33;
            public short VFLG$$rec$3 = 33;
            public short VFLG$$rec$5 = 33;
            public short VFLG$$rec$7 = 33;
            public short VFLG$$rec$9 = 33;
            public short VFLG$$rec$11 = 33;
            public short VFLG$$rec$13 = 33;
            public short VFLG$$rec$15 = 33;
            @Def
            @ScriptPrivate
            @SourceName("behavior")
            public SplitMenuButtonBehavior $Local$366$behavior;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$1")
            public SplitMenuButtonBehavior $$rec$1;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$3")
            public SplitMenuButtonBehavior $$rec$3;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$5")
            public SplitMenuButtonBehavior $$rec$5;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$7")
            public SplitMenuButtonBehavior $$rec$7;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$9")
            public SplitMenuButtonBehavior $$rec$9;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$11")
            public SplitMenuButtonBehavior $$rec$11;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$13")
            public SplitMenuButtonBehavior $$rec$13;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$15")
            public SplitMenuButtonBehavior $$rec$15;
            private static int FCNT$;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public SplitMenuButtonBehavior get$Local$366$behavior() {
                return null;
            }

            public SplitMenuButtonBehavior get$$rec$1() {
                return null;
            }

            public SplitMenuButtonBehavior set$$rec$1(SplitMenuButtonBehavior behavior) {
                return null;
            }

            public SplitMenuButtonBehavior get$$rec$3() {
                return null;
            }

            public SplitMenuButtonBehavior set$$rec$3(SplitMenuButtonBehavior behavior) {
                return null;
            }

            public SplitMenuButtonBehavior get$$rec$5() {
                return null;
            }

            public SplitMenuButtonBehavior set$$rec$5(SplitMenuButtonBehavior behavior) {
                return null;
            }

            public SplitMenuButtonBehavior get$$rec$7() {
                return null;
            }

            public SplitMenuButtonBehavior set$$rec$7(SplitMenuButtonBehavior behavior) {
                return null;
            }

            public SplitMenuButtonBehavior get$$rec$9() {
                return null;
            }

            public SplitMenuButtonBehavior set$$rec$9(SplitMenuButtonBehavior behavior) {
                return null;
            }

            public SplitMenuButtonBehavior get$$rec$11() {
                return null;
            }

            public SplitMenuButtonBehavior set$$rec$11(SplitMenuButtonBehavior behavior) {
                return null;
            }

            public SplitMenuButtonBehavior get$$rec$13() {
                return null;
            }

            public SplitMenuButtonBehavior set$$rec$13(SplitMenuButtonBehavior behavior) {
                return null;
            }

            public SplitMenuButtonBehavior get$$rec$15() {
                return null;
            }

            public SplitMenuButtonBehavior set$$rec$15(SplitMenuButtonBehavior behavior) {
                return null;
            }

            public void applyDefaults$(int varNum) {}

            public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
                return null;
            }

            public static int FCNT$() {
                return 0;
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            /**
             * Unlike the skin's own no-argument constructor, this passes false to initialize$.
             */
            public Local$366() {
                this(false);
                initialize$(false);
            }

            /**
             * Does not call initialize$, so a caller using this constructor must initialize the
             * object itself.
             */
            public Local$366(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public Function1<Void, ? super MouseEvent> doit$$365() {
                return null;
            }
        }
        return null;
    }
}
