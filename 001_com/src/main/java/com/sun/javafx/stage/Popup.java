package com.sun.javafx.stage;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tk.TKStageListener;

import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.stage.Stage;
import javafx.stage.StageExtension;

/**
 * Popup keeps each script variable as a $-prefixed field with a matching VOFF$ slot number and a
 * VFLG$ state word. Callers that address variables by number (get$, set$, invalidate$) depend on
 * these three staying in step, so add, remove or reorder variables in all three together.
 */
@Public public class Popup extends FXBase implements FXObject {
    private static int VCNT$;
    /**
     * The eight public variables from x to onAutoHide get their offsets at run time, so these
     * fields are not final. The fixed offsets below start at 8, which leaves exactly eight slots
     * under them, one for each of these.
     */
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$parent;
    public static int VOFF$content;
    public static int VOFF$visible;
    public static int VOFF$autoFix;
    public static int VOFF$autoHide;
    public static int VOFF$onAutoHide;
    /**
     * Fixed offsets run without gaps from 8 to 17, one per script-private variable. A new one must
     * take 18 and must not reuse a number.
     */
    public static final int VOFF$_$q1 = 8;
    public static final int VOFF$_$r1 = 9;
    public static final int VOFF$_$s1 = 10;
    public static final int VOFF$_$t1 = 11;
    public static final int VOFF$parentStage = 12;
    public static final int VOFF$Popup$containsFocus = 13;
    public static final int VOFF$Popup$popup = 14;
    public static final int VOFF$Popup$group = 15;
    public static final int VOFF$Popup$popupStageListener = 16;
    public static final int VOFF$popupFocus = 17;
    /**
     * Every public variable starts with flag word 1. Only content differs, as shown next.
     */
    public short VFLG$x = 1;
    public short VFLG$y = 1;
    public short VFLG$parent = 1;
    /**
     * 129 is 0x81, the common starting value 1 plus bit 0x80. Nothing else in Popup starts with
     * that bit.
     */
    public short VFLG$content = 129;
    public short VFLG$visible = 1;
    public short VFLG$autoFix = 1;
    public short VFLG$autoHide = 1;
    public short VFLG$onAutoHide = 1;
    /**
     * 781 is 0x30D. It shares the 0x301 bits that the nested constructors force on their
     * overridden variables.
     */
    private short VFLG$_$q1 = 781;
    private short VFLG$_$r1 = 781;
    private short VFLG$_$s1 = 781;
    private short VFLG$_$t1 = 781;
    /**
     * 833 is 0x341, which equals 0x301 | 0x40. That is the same value the nested constructors
     * produce when the inherited flag already has 0x40 set.
     */
    private short VFLG$parentStage = 833;
    public short VFLG$Popup$containsFocus = 1;
    public short VFLG$Popup$popup = 1;
    public short VFLG$Popup$group = 1;
    public short VFLG$Popup$popupStageListener = 1;
    private short VFLG$popupFocus = 833;
    /**
     * x, y and visible can be read from outside but are marked script-private for writing. They
     * are meant to change only through this class, not through callers.
     */
    @PublicReadable @ScriptPrivate @SourceName("x") public float $x;
    @PublicReadable @ScriptPrivate @SourceName("y") public float $y;
    @Public @SourceName("parent") public Object $parent;
    /**
     * content starts as the empty sequence rather than null, so an untouched popup has zero
     * content nodes.
     */
    @Public @SourceName("content") public Sequence<? extends Node> $content = TypeInfo.getTypeInfo().emptySequence;
    @PublicReadable @ScriptPrivate @SourceName("visible") public boolean $visible;
    @Public @SourceName("autoFix") public boolean $autoFix;
    @Public @SourceName("autoHide") public boolean $autoHide;
    /**
     * onAutoHide is marked protected. It is a Function0 returning Void and takes no arguments.
     */
    @Protected @SourceName("onAutoHide") public Function0<Void> $onAutoHide;
    /**
     * children also starts empty, not null. It is the only script variable here with no VOFF$ slot
     * or VFLG$ word.
     */
    @ScriptPrivate @SourceName("children") private Sequence<? extends Popup> $children = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate @SourceName("_$q1") private Node $_$q1;
    @ScriptPrivate @SourceName("_$r1") private Scene $_$r1;
    @ScriptPrivate @SourceName("_$s1") private Scene $_$s1;
    @ScriptPrivate @SourceName("_$t1") private Popup $_$t1;
    @ScriptPrivate @SourceName("parentStage") private Stage $parentStage;
    @ScriptPrivate @SourceName("containsFocus") public boolean $Popup$containsFocus;
    @ScriptPrivate @SourceName("popup") public Stage $Popup$popup;
    @ScriptPrivate @SourceName("group") public Group $Popup$group;
    @ScriptPrivate @SourceName("popupStageListener") public PopupStagePeerListener $Popup$popupStageListener;
    @ScriptPrivate @SourceName("popupFocus") private boolean $popupFocus;
    private static int DCNT$;
    /**
     * Dependency numbers 0 to 3 are unique but declared out of order. Check the whole set for
     * clashes before adding one, rather than just the last line.
     */
    public static final int DEP$_$q1$_$scene = 0;
    public static final int DEP$_$s1$_$stage = 2;
    public static final int DEP$_$t1$_$popup = 3;
    public static final int DEP$_$r1$_$stage = 1;
    private static int FCNT$;
    static short[] MAP$Stage$ObjLit$3;
    static short[] MAP$javafx$scene$Scene;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public float get$x() {
        return 0.0F;
    }

    public float set$x(float value) {
        return 0.0F;
    }

    public void invalidate$x(int phase) {
    }

    public void onReplace$x(final float x$old, final float x$new) {
    }

    public float get$y() {
        return 0.0F;
    }

    public float set$y(float value) {
        return 0.0F;
    }

    public void invalidate$y(int phase) {
    }

    public void onReplace$y(final float y$old, final float y$new) {
    }

    public Object get$parent() {
        return null;
    }

    public Object set$parent(Object value) {
        return null;
    }

    public void invalidate$parent(int phase) {
    }

    public void onReplace$parent(final Object parent$old, final Object parent$new) {
    }

    public Sequence<? extends Node> get$content() {
        return null;
    }

    public Node elem$content(int pos) {
        return null;
    }

    public int size$content() {
        return 0;
    }

    public void invalidate$content(final int startPos, final int endPos, final int newLength, final int phase) {
    }

    public void onReplace$content(final int startPos, final int endPos, final int newLength) {
    }

    public boolean get$visible() {
        return false;
    }

    public boolean set$visible(boolean value) {
        return false;
    }

    public void invalidate$visible(int phase) {
    }

    public void onReplace$visible(final boolean visible$old, final boolean visible$new) {
    }

    public boolean get$autoFix() {
        return false;
    }

    public boolean set$autoFix(boolean value) {
        return false;
    }

    public void invalidate$autoFix(int phase) {
    }

    public void onReplace$autoFix(final boolean autoFix$old, final boolean autoFix$new) {
    }

    public boolean get$autoHide() {
        return false;
    }

    public boolean set$autoHide(boolean value) {
        return false;
    }

    public void invalidate$autoHide(int phase) {
    }

    public void onReplace$autoHide(final boolean autoHide$old, final boolean autoHide$new) {
    }

    public Function0<Void> get$onAutoHide() {
        return null;
    }

    public Function0<Void> set$onAutoHide(Function0<Void> value) {
        return null;
    }

    public void invalidate$onAutoHide(int phase) {
    }

    public void onReplace$onAutoHide(final Function0<Void> onAutoHide$old, final Function0<Void> onAutoHide$new) {
    }

    private Node get$_$q1() {
        return null;
    }

    private void invalidate$_$q1(int phase) {
    }

    private void onReplace$_$q1(final Node oldValue, final Node newValue) {
    }

    private Scene get$_$r1() {
        return null;
    }

    private void invalidate$_$r1(int phase) {
    }

    private void onReplace$_$r1(final Scene oldValue, final Scene newValue) {
    }

    private Scene get$_$s1() {
        return null;
    }

    private void invalidate$_$s1(int phase) {
    }

    private void onReplace$_$s1(final Scene oldValue, final Scene newValue) {
    }

    private Popup get$_$t1() {
        return null;
    }

    private void invalidate$_$t1(int phase) {
    }

    private void onReplace$_$t1(final Popup oldValue, final Popup newValue) {
    }

    private Stage get$parentStage() {
        return null;
    }

    private void invalidate$parentStage(int phase) {
    }

    private void onReplace$parentStage(final Stage parentStage$old, final Stage parentStage$new) {
    }

    public boolean get$Popup$containsFocus() {
        return false;
    }

    public boolean set$Popup$containsFocus(boolean value) {
        return false;
    }

    public void invalidate$Popup$containsFocus(int phase) {
    }

    public Stage get$Popup$popup() {
        return null;
    }

    public Stage set$Popup$popup(Stage value) {
        return null;
    }

    public void invalidate$Popup$popup(int phase) {
    }

    public Group get$Popup$group() {
        return null;
    }

    public Group set$Popup$group(Group value) {
        return null;
    }

    public void invalidate$Popup$group(int phase) {
    }

    public PopupStagePeerListener get$Popup$popupStageListener() {
        return null;
    }

    private boolean get$popupFocus() {
        return false;
    }

    private void invalidate$popupFocus(int phase) {
    }

    private void onReplace$popupFocus(final boolean popupFocus$old, final boolean popupFocus$new) {
    }

    public void applyDefaults$(final int varNum) {
    }

    public Object invoke$(final int varNum, final Object arg0, final Object arg1, final Object[] args) {
        return null;
    }

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public boolean update$(final FXObject obj, final int phase, final int startPos, final int endPos, final int newLength, final int offset) {
        return false;
    }

    public Object get$(final int varNum) {
        return null;
    }

    public Object elem$(final int varNum, final int pos) {
        return null;
    }

    public int size$(final int varNum) {
        return 0;
    }

    public void set$(final int varNum, final Object varValue) {
    }

    public void seq$(final int varNum, final Object varValue) {
    }

    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
    }

    public int varChangeBits$(final int varNum, final int phase, final int flags) {
        return 0;
    }

    /**
     * this(false) has to return before initialize$ runs. Java applies the field initializers only
     * after the super constructor finishes, so only then do the VFLG$ starting words and empty
     * sequences exist for initialize$ to see.
     */
    public Popup() {
        this(false);
        initialize$(true);
    }

    public Popup(final boolean arg0) {
        super(arg0);
    }

    @Public public void show() {
    }

    @Public public void show(final float x, final float y) {
    }

    @Public public void hide() {
    }

    @Public public void hideAll() {
    }

    @Public public Stage impl_getParentStage() {
        return null;
    }

    @ScriptPrivate public void createPopupStage() {
        // PopupContents is a local class holding thirteen variables. Offsets 0 to 12 each start
        // with flag word 781, and every field carries the same script-private marking.
        @com.sun.javafx.runtime.annotation.Package final class PopupContents extends FXBase implements FXObject {
            private static int VCNT$;
            /**
             * Offsets run without gaps from 0 to 12 in declaration order. They must stay dense
             * because offset 12 is the last of thirteen variables.
             */
            public static final int VOFF$Local$86$$visible$ol$0 = 0;
            public static final int VOFF$_$u1 = 1;
            public static final int VOFF$_$v1 = 2;
            public static final int VOFF$_$w1 = 3;
            public static final int VOFF$Local$86$$width$ol$1 = 4;
            public static final int VOFF$_$x1 = 5;
            public static final int VOFF$_$y1 = 6;
            public static final int VOFF$Local$86$$height$ol$2 = 7;
            public static final int VOFF$_$z1 = 8;
            public static final int VOFF$Local$86$$translateX$ol$3 = 9;
            public static final int VOFF$_$A1 = 10;
            public static final int VOFF$Local$86$$translateY$ol$4 = 11;
            public static final int VOFF$Local$86$$content$ol$5 = 12;
            public short VFLG$Local$86$$visible$ol$0 = 781;
            private short VFLG$_$u1 = 781;
            private short VFLG$_$v1 = 781;
            private short VFLG$_$w1 = 781;
            public short VFLG$Local$86$$width$ol$1 = 781;
            private short VFLG$_$x1 = 781;
            private short VFLG$_$y1 = 781;
            public short VFLG$Local$86$$height$ol$2 = 781;
            private short VFLG$_$z1 = 781;
            public short VFLG$Local$86$$translateX$ol$3 = 781;
            private short VFLG$_$A1 = 781;
            public short VFLG$Local$86$$translateY$ol$4 = 781;
            public short VFLG$Local$86$$content$ol$5 = 781;
            @ScriptPrivate @SourceName("$visible$ol$0") public boolean $Local$86$$visible$ol$0;
            @ScriptPrivate @SourceName("_$u1") private Group $_$u1;
            @ScriptPrivate @SourceName("_$v1") private Bounds $_$v1;
            @ScriptPrivate @SourceName("_$w1") private Bounds $_$w1;
            @ScriptPrivate @SourceName("$width$ol$1") public float $Local$86$$width$ol$1;
            @ScriptPrivate @SourceName("_$x1") private Bounds $_$x1;
            @ScriptPrivate @SourceName("_$y1") private Bounds $_$y1;
            @ScriptPrivate @SourceName("$height$ol$2") public float $Local$86$$height$ol$2;
            @ScriptPrivate @SourceName("_$z1") private Bounds $_$z1;
            @ScriptPrivate @SourceName("$translateX$ol$3") public float $Local$86$$translateX$ol$3;
            @ScriptPrivate @SourceName("_$A1") private Bounds $_$A1;
            @ScriptPrivate @SourceName("$translateY$ol$4") public float $Local$86$$translateY$ol$4;
            @ScriptPrivate @SourceName("$content$ol$5") public Sequence<? extends Node> $Local$86$$content$ol$5 = TypeInfo.getTypeInfo().emptySequence;
            private static int DCNT$;
            /**
             * Dependency numbers 0 to 9 are each used once, in an order unrelated to how they are
             * declared. Any new entry takes 10.
             */
            public static final int DEP$_$A1$_$minY = 9;
            public static final int DEP$_$x1$_$maxY = 6;
            public static final int DEP$$_$content = 2;
            public static final int DEP$_$u1$_$layoutBounds = 3;
            public static final int DEP$_$y1$_$minY = 7;
            public static final int DEP$$_$visible = 0;
            public static final int DEP$$_$group = 1;
            public static final int DEP$_$z1$_$minX = 8;
            public static final int DEP$_$w1$_$minX = 5;
            public static final int DEP$_$v1$_$maxX = 4;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public boolean get$Local$86$$visible$ol$0() {
                return false;
            }

            public void invalidate$Local$86$$visible$ol$0(int phase) {
            }

            private Group get$_$u1() {
                return null;
            }

            private void invalidate$_$u1(int phase) {
            }

            private void onReplace$_$u1(final Group oldValue, final Group newValue) {
            }

            private Bounds get$_$v1() {
                return null;
            }

            private void invalidate$_$v1(int phase) {
            }

            private void onReplace$_$v1(final Bounds oldValue, final Bounds newValue) {
            }

            private Bounds get$_$w1() {
                return null;
            }

            private void invalidate$_$w1(int phase) {
            }

            private void onReplace$_$w1(final Bounds oldValue, final Bounds newValue) {
            }

            public float get$Local$86$$width$ol$1() {
                return 0.0F;
            }

            public void invalidate$Local$86$$width$ol$1(int phase) {
            }

            private Bounds get$_$x1() {
                return null;
            }

            private void invalidate$_$x1(int phase) {
            }

            private void onReplace$_$x1(final Bounds oldValue, final Bounds newValue) {
            }

            private Bounds get$_$y1() {
                return null;
            }

            private void invalidate$_$y1(int phase) {
            }

            private void onReplace$_$y1(final Bounds oldValue, final Bounds newValue) {
            }

            public float get$Local$86$$height$ol$2() {
                return 0.0F;
            }

            public void invalidate$Local$86$$height$ol$2(int phase) {
            }

            private Bounds get$_$z1() {
                return null;
            }

            private void invalidate$_$z1(int phase) {
            }

            private void onReplace$_$z1(final Bounds oldValue, final Bounds newValue) {
            }

            public float get$Local$86$$translateX$ol$3() {
                return 0.0F;
            }

            public void invalidate$Local$86$$translateX$ol$3(int phase) {
            }

            private Bounds get$_$A1() {
                return null;
            }

            private void invalidate$_$A1(int phase) {
            }

            private void onReplace$_$A1(final Bounds oldValue, final Bounds newValue) {
            }

            public float get$Local$86$$translateY$ol$4() {
                return 0.0F;
            }

            public void invalidate$Local$86$$translateY$ol$4(int phase) {
            }

            public Sequence<? extends Node> get$Local$86$$content$ol$5() {
                return null;
            }

            public Node elem$Local$86$$content$ol$5(int pos) {
                return null;
            }

            public int size$Local$86$$content$ol$5() {
                return 0;
            }

            public void invalidate$Local$86$$content$ol$5(final int startPos, final int endPos, final int newLength, final int phase) {
            }

            public void applyDefaults$(final int varNum) {
            }

            public void initVars$() {
            }

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(final FXObject obj, final int phase, final int startPos, final int endPos, final int newLength, final int offset) {
                return false;
            }

            public Object get$(final int varNum) {
                return null;
            }

            public Object elem$(final int varNum, final int pos) {
                return null;
            }

            public int size$(final int varNum) {
                return 0;
            }

            public void set$(final int varNum, final Object varValue) {
            }

            public void seq$(final int varNum, final Object varValue) {
            }

            public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
            }

            public int varChangeBits$(final int varNum, final int phase, final int flags) {
                return 0;
            }

            /**
             * The flag words are already set by field initializers when initialize$ runs, for the
             * same reason as in Popup().
             */
            public PopupContents() {
                this(false);
                initialize$(false);
            }

            public PopupContents(final boolean arg0) {
                super(arg0);
            }

            @ScriptPrivate public void doit$$85() {
                // ContentGroup is a Group that overrides translateX, translateY and content. Its
                // DEP$ numbers are not final, unlike the ones in PopupContents, so their values
                // are set at run time.
                @ScriptPrivate final class ContentGroup extends Group implements FXObject {
                    private static int DCNT$;
                    public static int DEP$$_$$translateY$ol$4;
                    public static int DEP$$_$$content$ol$5;
                    public static int DEP$$_$$translateX$ol$3;

                    public float get$translateX() {
                        return 0.0F;
                    }

                    public float set$translateX(float value) {
                        return 0.0F;
                    }

                    public float get$translateY() {
                        return 0.0F;
                    }

                    public float set$translateY(float value) {
                        return 0.0F;
                    }

                    public Node elem$content(int pos) {
                        return null;
                    }

                    public int size$content() {
                        return 0;
                    }

                    public void applyDefaults$(final int varNum) {
                    }

                    public void initVars$() {
                    }

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(final FXObject obj, final int phase, final int startPos, final int endPos, final int newLength, final int offset) {
                        return false;
                    }

                    public ContentGroup() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * The flag rewrites below run after super(arg0) returns, so they replace
                     * whatever Group's own initializers stored. The no-arg constructor calls
                     * initialize$ only after that.
                     */
                    public ContentGroup(final boolean arg0) {
                        super(arg0);
                        DCNT$();
                        // keep only bit 0x40 of the inherited flags and mark the variable as bound
                        VFLG$translateX = (short) (VFLG$translateX & 0x40 | 0x301);
                        // For example, an inherited word of 0x0001 becomes 0x0301 (769) and one of
                        // 0x0041 becomes 0x0341 (833). Bits other than 0x40 are always dropped.
                        VFLG$translateY = (short) (VFLG$translateY & 0x40 | 0x301);
                        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                    }
                }
                // PopupStage is a Stage that overrides only visible, width and height. These are
                // the three variables whose flags its constructor rewrites.
                @ScriptPrivate final class PopupStage extends Stage implements FXObject {
                    private static int DCNT$;
                    public static int DEP$$_$$height$ol$2;
                    public static int DEP$$_$$visible$ol$0;
                    public static int DEP$$_$$width$ol$1;

                    public boolean get$visible() {
                        return false;
                    }

                    public boolean set$visible(boolean value) {
                        return false;
                    }

                    public float get$width() {
                        return 0.0F;
                    }

                    public float set$width(float value) {
                        return 0.0F;
                    }

                    public float get$height() {
                        return 0.0F;
                    }

                    public float set$height(float value) {
                        return 0.0F;
                    }

                    public void applyDefaults$(final int varNum) {
                    }

                    public void initVars$() {
                    }

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(final FXObject obj, final int phase, final int startPos, final int endPos, final int newLength, final int offset) {
                        return false;
                    }

                    public PopupStage() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * As in ContentGroup, the flag words are rewritten after Stage's initializers
                     * have run and before initialize$ is reached through the no-arg constructor.
                     */
                    public PopupStage(final boolean arg0) {
                        super(arg0);
                        DCNT$();
                        // keep only bit 0x40 of the inherited flags and mark the variable as bound
                        VFLG$visible = (short) (VFLG$visible & 0x40 | 0x301);
                        // An inherited 0x0041 gives 0x0341 (833) and any word without bit 0x40
                        // gives 0x0301 (769), so the result is always one of those two values.
                        VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                        VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                    }
                }
            }
        }
    }

    @ScriptPrivate public Stage getRootStage() {
        return null;
    }

    @ScriptPrivate public void doAutoHide() {
    }

    @ScriptPrivate public boolean childrenContainsFocus() {
        return false;
    }

    @ScriptPrivate public void traverseParentChain() {
    }

    @ScriptPrivate public void grantParentFocus() {
    }

    public static short[] GETMAP$Stage$ObjLit$3() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$Scene() {
        return null;
    }

    @Static @Public public static Popup impl_getPopup(Stage stage) {
        return null;
    }

    @Static @ScriptPrivate public static Popup getPopup(Stage stage) {
        return null;
    }

    /**
     * PopupStageExtension is a StageExtension carrying two variables, popup and
     * requestFocusOnVisible. Their offsets are assigned at run time, and both flag words start at
     * 1.
     */
    @Static @ScriptPrivate public static class PopupStageExtension extends StageExtension implements FXObject {
        private static int VCNT$;
        public static int VOFF$popup;
        public static int VOFF$requestFocusOnVisible;
        public short VFLG$popup = 1;
        public short VFLG$requestFocusOnVisible = 1;
        /**
         * Both variables are marked public-initable, so they are meant to be supplied when the
         * object is created and not set later from outside the script.
         */
        @PublicInitable @ScriptPrivate @SourceName("popup") public Popup $popup;
        @PublicInitable @ScriptPrivate @SourceName("requestFocusOnVisible") public boolean $requestFocusOnVisible;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public Popup get$popup() {
            return null;
        }

        public Popup set$popup(Popup value) {
            return null;
        }

        public void invalidate$popup(int phase) {
        }

        public void onReplace$popup(final Popup popup$old, final Popup popup$new) {
        }

        public boolean get$requestFocusOnVisible() {
            return false;
        }

        public boolean set$requestFocusOnVisible(boolean value) {
            return false;
        }

        public void invalidate$requestFocusOnVisible(int phase) {
        }

        public void onReplace$requestFocusOnVisible(final boolean requestFocusOnVisible$old, final boolean requestFocusOnVisible$new) {
        }

        public void applyDefaults$(final int varNum) {
        }

        public Object get$(final int varNum) {
            return null;
        }

        public void set$(final int varNum, final Object varValue) {
        }

        public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        }

        public int varChangeBits$(final int varNum, final int phase, final int flags) {
            return 0;
        }

        public PopupStageExtension() {
            this(false);
            initialize$(true);
        }

        public PopupStageExtension(final boolean arg0) {
            super(arg0);
            VCNT$();
        }

        @Protected public void impl_stageUpdated(Stage stage) {
        }
    }

    /**
     * PopupStagePeerListener is both a script object and a TKStageListener. Each toolkit callback
     * below therefore has a public entry point that matches the interface signature, and none of
     * them may be removed while the interface is implemented.
     */
    @Static @ScriptPrivate public static class PopupStagePeerListener extends FXBase implements FXObject, TKStageListener {
        private static int VCNT$;
        public static int VOFF$popupObj;
        public short VFLG$popupObj = 1;
        /**
         * popupObj is the Popup this listener belongs to. It is public-initable, so it is supplied
         * when the listener is created, and its flag word starts at 1.
         */
        @PublicInitable @ScriptPrivate @SourceName("popupObj") public Popup $popupObj;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public Popup get$popupObj() {
            return null;
        }

        public Popup set$popupObj(Popup value) {
            return null;
        }

        public void invalidate$popupObj(int phase) {
        }

        public void onReplace$popupObj(final Popup popupObj$old, final Popup popupObj$new) {
        }

        public Object get$(final int varNum) {
            return null;
        }

        public void set$(final int varNum, final Object varValue) {
        }

        public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        }

        public int varChangeBits$(final int varNum, final int phase, final int flags) {
            return 0;
        }

        public PopupStagePeerListener() {
            this(false);
            initialize$(true);
        }

        public PopupStagePeerListener(final boolean arg0) {
            super(arg0);
        }

        @Public public void closing() {
        }

        @Public public void changedLocation(final float x, final float y) {
        }

        @Public public void changedSize(final float w, final float h) {
        }

        @Public public void changedContainsFocus(final boolean focus) {
        }

        @Public public void changedIconified(final boolean iconified) {
        }

        @Public public void changedResizable(final boolean resizable) {
        }

        @Public public void changedFullscreen(final boolean fs) {
        }
    }
}
