/*
 * Defines a layout Parent that also takes part in the Resizable and TextOffsets mixins. It carries
 * sizes, a baseline offset, content and managed-content sequences, preferred sizes and a
 * snapToPixel switch, each with get$/set$/invalidate$/onReplace$ accessors, plus static helpers
 * that measure, size and place arbitrary nodes. Every accessor and helper shown returns a fixed
 * value (0, 0.0F, false or null) or does nothing, so a value written through set$ is never
 * returned by get$. The only state changed here is in the boolean constructor, which rewrites the
 * inherited children and layoutBounds flag words. Local classes declared inside several methods
 * are not built by those methods.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.JavafxSignature;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

import javafx.geometry.BoundingBox;
import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.text.TextOffsets;
import javafx.scene.text.TextOffsets$Mixin;

/**
 * Public layout container. Callers reaching it through Parent, Resizable$Mixin or
 * TextOffsets$Mixin get the same fixed results, because the mixin accessors mirror the direct
 * ones.
 */
@Public
public class Container extends Parent implements FXObject, Resizable$Mixin, TextOffsets$Mixin {
    /**
     * Slot-number fields for the sixteen instance variables. They are static ints with no
     * initializer, so each holds 0, and no method in this class assigns them.
     */
    private static int VCNT$;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$baselineOffset;
    public static int VOFF$content;
    public static int VOFF$_$l;
    public static int VOFF$managedContent;
    public static int VOFF$impl_prefWidth;
    public static int VOFF$impl_prefHeight;
    public static int VOFF$_$m;
    public static int VOFF$_$n;
    public static int VOFF$_$o;
    public static int VOFF$_$p;
    public static int VOFF$_$q;
    public static int VOFF$$bFuncRes$baselineOffset$$;
    public static int VOFF$baselineOffset$$;
    public static int VOFF$snapToPixel;
    /**
     * The width and height flag words keep every bit of the matching Resizable flag and add 0x41
     * on top.
     */
    public short VFLG$width = (short) (Resizable.VFLG$width | 0x41);
    public short VFLG$height = (short) (Resizable.VFLG$height | 0x41);
    /**
     * Only bit 0x40 of the TextOffsets baseline flag is kept before 0x301 is ORed in. For example,
     * an inherited 0x45 becomes 0x40 | 0x301 = 0x341, which drops the low bits.
     */
    public short VFLG$baselineOffset = (short) (TextOffsets.VFLG$baselineOffset & 0x40 | 0x301);
    public short VFLG$content = 129;
    private short VFLG$_$l = 781;
    public short VFLG$managedContent = 769;
    public short VFLG$impl_prefWidth = 1;
    public short VFLG$impl_prefHeight = 1;
    private short VFLG$_$m = 781;
    private short VFLG$_$n = 781;
    private short VFLG$_$o = 781;
    private short VFLG$_$p = 781;
    private short VFLG$_$q = 781;
    private short VFLG$$bFuncRes$baselineOffset$$ = 781;
    private short VFLG$baselineOffset$$ = 781;
    public short VFLG$snapToPixel = 65;
    @Public
    @Inherited
    @SourceName("width")
    public float $width;
    @Public
    @Inherited
    @SourceName("height")
    public float $height;
    @PublicReadable
    @Protected
    @Inherited
    @SourceName("baselineOffset")
    public float $baselineOffset;
    /**
     * The three sequence fields start as the empty sequence from the default TypeInfo, so none of
     * them is null at construction.
     */
    @Public
    @SourceName("content")
    public Sequence<? extends Node> $content = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$l")
    private Sequence<? extends Node> $_$l = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Helper object for the managedContent binding. It starts null, and nothing in this class
     * assigns it or reads it.
     */
    @ScriptPrivate
    @SourceName("helper$managedContent")
    private BoundForOverNullableSingleton<Node, Node> $helper$managedContent = null;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("managedContent")
    public Sequence<? extends Node> $managedContent = TypeInfo.getTypeInfo().emptySequence;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("impl_prefWidth")
    public float $impl_prefWidth;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("impl_prefHeight")
    public float $impl_prefHeight;
    @ScriptPrivate
    @SourceName("_$m")
    private float $_$m;
    @ScriptPrivate
    @SourceName("_$n")
    private float $_$n;
    @ScriptPrivate
    @SourceName("_$o")
    private float $_$o;
    @ScriptPrivate
    @SourceName("_$p")
    private float $_$p;
    @ScriptPrivate
    @SourceName("_$q")
    private BoundingBox $_$q;
    @ScriptPrivate
    @SourceName("$bFuncRes$baselineOffset$$")
    private Pointer $$bFuncRes$baselineOffset$$;
    @ScriptPrivate
    @SourceName("baselineOffset$$")
    private float $baselineOffset$$;
    @Public
    @SourceName("snapToPixel")
    public boolean $snapToPixel;
    /**
     * Dependency and function counters and the Insets and BoundingBox maps are static and
     * uninitialized, so they hold 0 or null. The GETMAP$ accessors below return null without
     * reading these maps.
     */
    private static int DCNT$;
    public static int DCNT$javafx$scene$layout$Resizable;
    public static int DCNT$javafx$scene$text$TextOffsets;
    public static int DEP$$_$$bFuncRes$baselineOffset$$;
    private static int FCNT$;
    public static int FCNT$javafx$scene$layout$Resizable;
    public static int FCNT$javafx$scene$text$TextOffsets;
    static short[] MAP$javafx$geometry$Insets;
    static short[] MAP$javafx$geometry$BoundingBox;
    /**
     * Shared static values. No static initializer here sets them, so zeroMARGIN and impl_CSS_KEYS
     * start null rather than as an empty margin or an empty sequence.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("zeroMARGIN")
    public static Insets $zeroMARGIN;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Script-level object, null here. Container$Script is declared below but not constructed in
     * this class.
     */
    public static Container$Script $script$javafx$scene$layout$Container$;

    /**
     * Both counts return 0, even though sixteen VOFF$ slots are declared above.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Width accessors. get$ returns 0.0F, set$ ignores its argument and returns 0.0F instead of
     * the written value, and the invalidate and onReplace hooks do nothing. The field $width is
     * not touched.
     */
    public float get$width() {
        return 0.0F;
    }

    public float set$width(float value) {
        return 0.0F;
    }

    public void invalidate$width(int phase) {}

    public void onReplace$width(float oldValue, float newValue) {}

    /**
     * The mixin-facing getter and setter also return 0.0F, and getVOFF$width returns 0, so callers
     * through Resizable$Mixin see the same fixed values as direct callers.
     */
    public float getMixin$width() {
        return 0.0F;
    }

    public int getVOFF$width() {
        return 0;
    }

    public float setMixin$width(float value) {
        return 0.0F;
    }

    /**
     * Height follows the same pattern as width: every read gives 0.0F and every write is
     * discarded.
     */
    public float get$height() {
        return 0.0F;
    }

    public float set$height(float value) {
        return 0.0F;
    }

    public void invalidate$height(int phase) {}

    public void onReplace$height(float oldValue, float newValue) {}

    public float getMixin$height() {
        return 0.0F;
    }

    public int getVOFF$height() {
        return 0;
    }

    public float setMixin$height(float value) {
        return 0.0F;
    }

    /**
     * Baseline offset accessors, including the TextOffsets mixin pair, return 0.0F whatever value
     * was set. The slot getter returns 0.
     */
    public float get$baselineOffset() {
        return 0.0F;
    }

    public float set$baselineOffset(float value) {
        return 0.0F;
    }

    public void invalidate$baselineOffset(int phase) {}

    public void onReplace$baselineOffset(float oldValue, float newValue) {}

    public float getMixin$baselineOffset() {
        return 0.0F;
    }

    public int getVOFF$baselineOffset() {
        return 0;
    }

    public float setMixin$baselineOffset(float value) {
        return 0.0F;
    }

    /**
     * get$content returns null, while size$content returns 0. A caller looping with size$content
     * and elem$content sees an empty sequence, but one that calls get$content directly must guard
     * against null.
     */
    public Sequence<? extends Node> get$content() {
        return null;
    }

    public Node elem$content(int index) {
        return null;
    }

    public int size$content() {
        return 0;
    }

    public void invalidate$content(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$content(int startPos, int endPos, int newLength) {}

    /**
     * The private _$l sequence has the same null-or-zero reads and a no-op invalidation.
     */
    private Sequence<? extends Node> get$_$l() {
        return null;
    }

    private Node elem$_$l(int index) {
        return null;
    }

    private int size$_$l() {
        return 0;
    }

    private void invalidate$_$l(int startPos, int endPos, int newLength, int phase) {}

    /**
     * managedContent behaves like content: a null whole sequence, size 0, and a null element for
     * any index, including negative ones.
     */
    public Sequence<? extends Node> get$managedContent() {
        return null;
    }

    public Node elem$managedContent(int index) {
        return null;
    }

    public int size$managedContent() {
        return 0;
    }

    public void invalidate$managedContent(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$managedContent(int startPos, int endPos, int newLength) {}

    /**
     * Preferred-size accessors return 0.0F and drop written values. Their invalidate and onReplace
     * hooks do nothing.
     */
    public float get$impl_prefWidth() {
        return 0.0F;
    }

    public float set$impl_prefWidth(float value) {
        return 0.0F;
    }

    public void invalidate$impl_prefWidth(int phase) {}

    public void onReplace$impl_prefWidth(float oldValue, float newValue) {}

    public float get$impl_prefHeight() {
        return 0.0F;
    }

    public float set$impl_prefHeight(float value) {
        return 0.0F;
    }

    public void invalidate$impl_prefHeight(int phase) {}

    public void onReplace$impl_prefHeight(float oldValue, float newValue) {}

    /**
     * The private derived floats _$m through _$p read as 0.0F. Their invalidation, like that of
     * the _$q box below, does nothing.
     */
    private float get$_$m() {
        return 0.0F;
    }

    private void invalidate$_$m(int phase) {}

    private float get$_$n() {
        return 0.0F;
    }

    private void invalidate$_$n(int phase) {}

    private float get$_$o() {
        return 0.0F;
    }

    private void invalidate$_$o(int phase) {}

    private float get$_$p() {
        return 0.0F;
    }

    private void invalidate$_$p(int phase) {}

    private BoundingBox get$_$q() {
        return null;
    }

    private void invalidate$_$q(int phase) {}

    /**
     * The bound-function pointer and the cached baselineOffset$$ read as null and 0.0F.
     */
    private Pointer get$$bFuncRes$baselineOffset$$() {
        return null;
    }

    private void invalidate$$bFuncRes$baselineOffset$$(int phase) {}

    private float get$baselineOffset$$() {
        return 0.0F;
    }

    private void invalidate$baselineOffset$$(int phase) {}

    /**
     * set$snapToPixel returns false for any argument, so a caller that uses the return value as
     * the new setting always reads false.
     */
    public boolean get$snapToPixel() {
        return false;
    }

    public boolean set$snapToPixel(boolean value) {
        return false;
    }

    public void invalidate$snapToPixel(int phase) {}

    public void onReplace$snapToPixel(boolean oldValue, boolean newValue) {}

    /**
     * Overrides the inherited children and layoutBounds accessors. The size is 0, and every
     * element and the bounds are null, so calls dispatched through Parent see no children and no
     * layout bounds.
     */
    public Node elem$children(int index) {
        return null;
    }

    public int size$children() {
        return 0;
    }

    public Bounds get$layoutBounds() {
        return null;
    }

    /**
     * Discards the given bounds and returns null, not the value passed in.
     */
    public Bounds set$layoutBounds(Bounds value) {
        return null;
    }

    /**
     * applyDefaults$ and initVars$ do nothing for any slot. invoke$ returns null for every
     * function number and arguments.
     */
    public void applyDefaults$(int varNum) {}

    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
        return null;
    }

    public void initVars$() {}

    /**
     * The class-level dependency and function counts, and the per-mixin counts below, all return
     * 0.
     */
    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public int DCNT$javafx$scene$layout$Resizable() {
        return 0;
    }

    public int DCNT$javafx$scene$text$TextOffsets() {
        return 0;
    }

    public int FCNT$javafx$scene$layout$Resizable() {
        return 0;
    }

    public int FCNT$javafx$scene$text$TextOffsets() {
        return 0;
    }

    /**
     * update$ reports false for every dependency. get$, elem$ and size$ return null, null and 0
     * for any slot number, including out-of-range ones, rather than throwing.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public Object get$(int varNum) {
        return null;
    }

    public Object elem$(int varNum, int index) {
        return null;
    }

    public int size$(int varNum) {
        return 0;
    }

    /**
     * set$, seq$ and invalidate$ ignore their arguments for every slot number.
     */
    public void set$(int varNum, Object value) {}

    public void seq$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * The boolean constructor does the Parent setup and the flag rewrites first. Only then does
     * initialize$(true) run, so initialization sees the adjusted flags.
     */
    public Container() {
        this(false);
        initialize$(true);
    }

    /**
     * All four inherited size limits report 0.0F, so a parent that reads them gets a zero minimum
     * and a zero maximum in both directions.
     */
    @Inherited
    public float getMinWidth() {
        return 0.0F;
    }

    @Inherited
    public float getMinHeight() {
        return 0.0F;
    }

    @Inherited
    public float getMaxWidth() {
        return 0.0F;
    }

    @Inherited
    public float getMaxHeight() {
        return 0.0F;
    }

    public Container(boolean dummy) {
        super(dummy);
        // These three calls run only for their effects on the class. Each returns 0 and the result
        // is dropped.
        VCNT$();
        DCNT$();
        FCNT$();
        // Keeps only bit 0x40 of the inherited children flags and ORs in 0x101. For example, a
        // prior 0x45 becomes 0x40 | 0x101 = 0x141.
        VFLG$children = (short) (VFLG$children & 0x40 | 0x101);
        // Same masking for layoutBounds with 0x301. For example, a prior 0x05 has no 0x40 bit, so
        // the result is exactly 0x301.
        VFLG$layoutBounds = (short) (VFLG$layoutBounds & 0x40 | 0x301);
    }

    /**
     * Both init hooks do nothing, so no work runs after the constructor's initialize$ call.
     */
    public void userInit$() {}

    public void postInit$() {}

    /**
     * Returns false for any node, including null, and removes nothing.
     */
    @Protected
    public boolean impl_removeChild(Node node) {
        return false;
    }

    /**
     * Neither the layout-bounds notification nor requestLayout schedules or performs any work.
     */
    @Protected
    public void impl_notifyLayoutBoundsChanged() {}

    @Public
    public void requestLayout() {}

    /**
     * Preferred sizes ignore the given height or width and return 0.0F. The impl_compute variants
     * below do the same.
     */
    @Public
    public float getPrefWidth(float height) {
        return 0.0F;
    }

    @Protected
    public float impl_computePrefWidth(float height) {
        return 0.0F;
    }

    @Public
    public float getPrefHeight(float width) {
        return 0.0F;
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        return 0.0F;
    }

    /**
     * Grow and shrink priorities are null for both axes, so callers must handle a null priority.
     */
    @Public
    public Priority getHGrow() {
        return null;
    }

    @Public
    public Priority getVGrow() {
        return null;
    }

    @Public
    public Priority getHShrink() {
        return null;
    }

    @Public
    public Priority getVShrink() {
        return null;
    }

    /**
     * Both fill flags are false.
     */
    @Public
    public boolean getHFill() {
        return false;
    }

    @Public
    public boolean getVFill() {
        return false;
    }

    /**
     * Returns a null Pointer. The local BaselineOffsetFunc class has eight slots and seven
     * dependency numbers but is not constructed here, so callers must handle null.
     */
    @Protected
    @JavafxSignature("()F")
    public Pointer computeBaselineOffset$bFunc$() {
        // State of the bound baseline-offset computation over the managed content
        @com.sun.javafx.runtime.annotation.Package
        final class BaselineOffsetFunc extends FXBase implements FXObject {
            private static int VCNT$;
            /**
             * Slot constants 0 to 7 follow the declaration order of the eight fields below, from
             * _$r to $$bFuncRes$.
             */
            public static final int VOFF$_$r = 0;
            public static final int VOFF$_$s = 1;
            public static final int VOFF$_$t = 2;
            public static final int VOFF$_$u = 3;
            public static final int VOFF$$bFuncRes$$bFuncRes$$$5 = 4;
            public static final int VOFF$$bFuncRes$$$5 = 5;
            public static final int VOFF$_$v = 6;
            public static final int VOFF$$bFuncRes$ = 7;
            private short VFLG$_$r = 781;
            private short VFLG$_$s = 781;
            private short VFLG$_$t = 781;
            private short VFLG$_$u = 781;
            private short VFLG$$bFuncRes$$bFuncRes$$$5 = 781;
            private short VFLG$$bFuncRes$$$5 = 781;
            private short VFLG$_$v = 781;
            public short VFLG$$bFuncRes$ = 801;
            @ScriptPrivate
            @SourceName("_$r")
            private Node $_$r;
            @ScriptPrivate
            @SourceName("_$s")
            private Bounds $_$s;
            @ScriptPrivate
            @SourceName("_$t")
            private Node $_$t;
            @ScriptPrivate
            @SourceName("_$u")
            private Node $_$u;
            @ScriptPrivate
            @SourceName("$bFuncRes$$bFuncRes$$$5")
            private Pointer $$bFuncRes$$bFuncRes$$$5;
            @ScriptPrivate
            @SourceName("$bFuncRes$$$5")
            private float $$bFuncRes$$$5;
            @ScriptPrivate
            @SourceName("_$v")
            private Bounds $_$v;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$bFuncRes$")
            public float $$bFuncRes$;
            private static int DCNT$;
            /**
             * Dependency numbers 0 to 6 are assigned out of declaration order, so code matching on
             * a dependency must use the constant, not its position in this list.
             */
            public static final int DEP$$_$$bFuncRes$$bFuncRes$$$5 = 0;
            public static final int DEP$_$t$_$layoutY = 5;
            public static final int DEP$_$r$_$layoutBounds = 2;
            public static final int DEP$$_$managedContent = 1;
            public static final int DEP$$_$layoutBounds = 3;
            public static final int DEP$_$v$_$height = 6;
            public static final int DEP$_$s$_$minY = 4;

            /**
             * Both counts return 0, although eight slots are declared.
             */
            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            /**
             * Private getters return null or 0.0F. Their invalidate and onReplace hooks do
             * nothing.
             */
            private Node get$_$r() {
                return null;
            }

            private void invalidate$_$r(int phase) {}

            private void onReplace$_$r(Node oldValue, Node newValue) {}

            private Bounds get$_$s() {
                return null;
            }

            private void invalidate$_$s(int phase) {}

            private void onReplace$_$s(Bounds oldValue, Bounds newValue) {}

            private Node get$_$t() {
                return null;
            }

            private void invalidate$_$t(int phase) {}

            private void onReplace$_$t(Node oldValue, Node newValue) {}

            private Node get$_$u() {
                return null;
            }

            private void invalidate$_$u(int phase) {}

            private Pointer get$$bFuncRes$$bFuncRes$$$5() {
                return null;
            }

            private void invalidate$$bFuncRes$$bFuncRes$$$5(int phase) {}

            private float get$$bFuncRes$$$5() {
                return 0.0F;
            }

            private void invalidate$$bFuncRes$$$5(int phase) {}

            private Bounds get$_$v() {
                return null;
            }

            private void invalidate$_$v(int phase) {}

            private void onReplace$_$v(Bounds oldValue, Bounds newValue) {}

            /**
             * get$$bFuncRes$ returns 0.0F and set$$bFuncRes$ discards its argument, so the bound
             * result reads as 0.0F through these methods.
             */
            public float get$$bFuncRes$() {
                return 0.0F;
            }

            public float set$$bFuncRes$(float value) {
                return 0.0F;
            }

            public void invalidate$$bFuncRes$(int phase) {}

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            /**
             * Generic dispatch reports no update, returns null for every slot, and ignores writes
             * and invalidations.
             */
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
             * The boolean constructor runs first, then initialize$(false), as in the other local
             * classes.
             */
            public BaselineOffsetFunc() {
                this(false);
                initialize$(false);
            }

            public BaselineOffsetFunc(boolean dummy) {
                super(dummy);
            }

            /**
             * Returns null rather than a result pointer.
             */
            @ScriptPrivate
            public Pointer doit() {
                return null;
            }
        }
        return null;
    }

    /**
     * Neither method moves or resizes any child.
     */
    @Protected
    public void impl_layoutChildren() {}

    @Protected
    public void doLayout() {}

    /**
     * impl_cssKeys returns null, not an empty sequence. impl_cssSet and impl_cssSettable return
     * false for every name and value, so no style property is accepted.
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }

    @Public
    public boolean impl_cssSet(String name, Object value) {
        return false;
    }

    @Public
    public boolean impl_cssSettable(String name) {
        return false;
    }

    /**
     * Both map accessors return null without consulting the static map fields.
     */
    public static short[] GETMAP$javafx$geometry$Insets() {
        return null;
    }

    public static short[] GETMAP$javafx$geometry$BoundingBox() {
        return null;
    }

    /**
     * Returns null for any content, including an empty or null sequence, not the managed subset.
     */
    @Static
    @Public
    public static Sequence<? extends Node> getManaged(Sequence<? extends Node> content) {
        return null;
    }

    /**
     * Every node size query returns 0.0F for any node, including null. The extra width or height
     * argument makes no difference.
     */
    @Static
    @Public
    public static float getNodeMinWidth(Node node) {
        return 0.0F;
    }

    @Static
    @Public
    public static float getNodeMinHeight(Node node) {
        return 0.0F;
    }

    @Static
    @Public
    public static float getNodePrefWidth(Node node) {
        return 0.0F;
    }

    @Static
    @Public
    public static float getNodePrefWidth(Node node, float height) {
        return 0.0F;
    }

    @Static
    @Public
    public static float getNodePrefHeight(Node node) {
        return 0.0F;
    }

    @Static
    @Public
    public static float getNodePrefHeight(Node node, float width) {
        return 0.0F;
    }

    @Static
    @Public
    public static float getNodeMaxWidth(Node node) {
        return 0.0F;
    }

    @Static
    @Public
    public static float getNodeMaxHeight(Node node) {
        return 0.0F;
    }

    /**
     * The fill queries return false and the position queries return null even when a non-null
     * defaultValue is passed, so the default argument is never returned.
     */
    @Static
    @Public
    public static boolean getNodeHFill(Node node, boolean defaultValue) {
        return false;
    }

    @Static
    @Public
    public static boolean getNodeVFill(Node node, boolean defaultValue) {
        return false;
    }

    @Static
    @Public
    public static HPos getNodeHPos(Node node, HPos defaultValue) {
        return null;
    }

    @Static
    @Public
    public static VPos getNodeVPos(Node node, VPos defaultValue) {
        return null;
    }

    /**
     * All four priority queries return null for any node.
     */
    @Static
    @Public
    public static Priority getNodeHGrow(Node node) {
        return null;
    }

    @Static
    @Public
    public static Priority getNodeVGrow(Node node) {
        return null;
    }

    @Static
    @Public
    public static Priority getNodeHShrink(Node node) {
        return null;
    }

    @Static
    @Public
    public static Priority getNodeVShrink(Node node) {
        return null;
    }

    /**
     * The margin is null, and each side margin below is 0.0F, for any node.
     */
    @Static
    @Public
    public static Insets getNodeMargin(Node node) {
        return null;
    }

    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float getNodeTopMargin(Node node) {
        return 0.0F;
    }

    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float getNodeBottomMargin(Node node) {
        return 0.0F;
    }

    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float getNodeLeftMargin(Node node) {
        return 0.0F;
    }

    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float getNodeRightMargin(Node node) {
        return 0.0F;
    }

    /**
     * nodeOwner and nodeVarNum are not read. The method returns a null Pointer, and the local
     * NodeBaselineOffsetFunc class, with four slots and four dependency numbers, is not built.
     */
    @Static
    @Public
    @JavafxSignature("(Ljavafx/scene/Node;)F")
    public static Pointer getNodeBaselineOffset$bFunc$javafx_scene_Node(FXObject nodeOwner, int nodeVarNum) {
        // State of the bound baseline-offset computation for a single node
        @com.sun.javafx.runtime.annotation.Package
        final class NodeBaselineOffsetFunc extends FXBase implements FXObject {
            private static int VCNT$;
            /**
             * Slots 0 to 3 match the declaration order of node, _$j, _$k and $$bFuncRes$.
             */
            public static final int VOFF$NodeBaselineOffsetFunc$node = 0;
            public static final int VOFF$_$j = 1;
            public static final int VOFF$_$k = 2;
            public static final int VOFF$$bFuncRes$ = 3;
            public short VFLG$NodeBaselineOffsetFunc$node = 801;
            private short VFLG$_$j = 781;
            private short VFLG$_$k = 781;
            public short VFLG$$bFuncRes$ = 801;
            @ScriptPrivate
            @SourceName("node")
            public Node $NodeBaselineOffsetFunc$node;
            @ScriptPrivate
            @SourceName("_$j")
            private TextOffsets$Mixin $_$j;
            @ScriptPrivate
            @SourceName("_$k")
            private Bounds $_$k;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$bFuncRes$")
            public float $$bFuncRes$;
            private static int DCNT$;
            /**
             * Dependency numbers 0 to 3 are listed out of order. Use the constants rather than
             * positions.
             */
            public static final int DEP$_$j$_$baselineOffset = 2;
            public static final int DEP$_$k$_$height = 3;
            public static final int DEP$$_$node = 0;
            public static final int DEP$node$_$layoutBounds = 1;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            /**
             * Accessors return null or 0.0F. The setter drops its value, and the hooks do nothing.
             */
            public Node get$NodeBaselineOffsetFunc$node() {
                return null;
            }

            public void invalidate$NodeBaselineOffsetFunc$node(int phase) {}

            public void onReplace$NodeBaselineOffsetFunc$node(Node oldValue, Node newValue) {}

            private TextOffsets$Mixin get$_$j() {
                return null;
            }

            private void invalidate$_$j(int phase) {}

            private void onReplace$_$j(TextOffsets$Mixin oldValue, TextOffsets$Mixin newValue) {}

            private Bounds get$_$k() {
                return null;
            }

            private void invalidate$_$k(int phase) {}

            private void onReplace$_$k(Bounds oldValue, Bounds newValue) {}

            public float get$$bFuncRes$() {
                return 0.0F;
            }

            public float set$$bFuncRes$(float value) {
                return 0.0F;
            }

            public void invalidate$$bFuncRes$(int phase) {}

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            /**
             * No dependency triggers an update. Slot reads return null, and writes and
             * invalidations are ignored.
             */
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
             * Base setup runs before initialize$(false).
             */
            public NodeBaselineOffsetFunc() {
                this(false);
                initialize$(false);
            }

            public NodeBaselineOffsetFunc(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public Pointer doit() {
                return null;
            }
        }
        return null;
    }

    /**
     * Every positionNode overload leaves the node untouched, whatever position, size, alignment or
     * resizable flag is passed.
     */
    @Static
    @Public
    public static void positionNode(Node node, float x, float y) {}

    @Static
    @Public
    public static void positionNode(Node node, float x, float y, boolean isResizable) {}

    @Static
    @Public
    public static void positionNode(Node node, float x, float y, float w, float h, HPos halign, VPos valign) {}

    @Static
    @Public
    public static void positionNode(Node node, float x, float y, float w, float h, HPos halign, VPos valign,
            boolean isResizable) {}

    @Static
    @Public
    public static void positionNode(Node node, float x, float y, float w, float h, float baselineOffset, HPos halign,
            VPos valign, boolean isResizable) {
        // Local values used while positioning the node
        @com.sun.javafx.runtime.annotation.Package
        final class PositionLocals extends FXBase implements FXObject {
            private static int VCNT$;
            public static final int VOFF$PositionLocals$linfo = 0;
            public static final int VOFF$PositionLocals$nhpos = 1;
            public static final int VOFF$PositionLocals$nvpos = 2;
            public static final int VOFF$PositionLocals$xoffset = 3;
            public static final int VOFF$PositionLocals$yoffset = 4;
            public short VFLG$PositionLocals$linfo = 545;
            public short VFLG$PositionLocals$nhpos = 545;
            public short VFLG$PositionLocals$nvpos = 545;
            public short VFLG$PositionLocals$xoffset = 545;
            public short VFLG$PositionLocals$yoffset = 545;
            @Def
            @ScriptPrivate
            @SourceName("linfo")
            public LayoutInfo $PositionLocals$linfo;
            @Def
            @ScriptPrivate
            @SourceName("nhpos")
            public HPos $PositionLocals$nhpos;
            @Def
            @ScriptPrivate
            @SourceName("nvpos")
            public VPos $PositionLocals$nvpos;
            @Def
            @ScriptPrivate
            @SourceName("xoffset")
            public float $PositionLocals$xoffset;
            @Def
            @ScriptPrivate
            @SourceName("yoffset")
            public float $PositionLocals$yoffset;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            /**
             * The getters return null or 0.0F, so nhpos, nvpos, xoffset and yoffset read as unset.
             */
            public LayoutInfo get$PositionLocals$linfo() {
                return null;
            }

            public HPos get$PositionLocals$nhpos() {
                return null;
            }

            public VPos get$PositionLocals$nvpos() {
                return null;
            }

            public float get$PositionLocals$xoffset() {
                return 0.0F;
            }

            public float get$PositionLocals$yoffset() {
                return 0.0F;
            }

            public void applyDefaults$(int varNum) {}

            public Object get$(int varNum) {
                return null;
            }

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public PositionLocals() {
                this(false);
                initialize$(false);
            }

            public PositionLocals(boolean dummy) {
                super(dummy);
            }

            /**
             * doit does nothing.
             */
            @ScriptPrivate
            public void doit() {}
        }
    }

    /**
     * resizeNode, setNodeWidth and setNodeHeight return false for every combination of arguments,
     * so callers that branch on the result always see false.
     */
    @Static
    @Public
    public static boolean resizeNode(Node node, float areaWidth, float areaHeight) {
        return false;
    }

    @Static
    @Public
    public static boolean resizeNode(Node node, float areaWidth, float areaHeight, boolean isResizable) {
        return false;
    }

    @Static
    @Public
    public static boolean setNodeWidth(Node node, float areaWidth) {
        return false;
    }

    @Static
    @Public
    public static boolean setNodeWidth(Node node, float areaWidth, boolean isResizable) {
        return false;
    }

    @Static
    @Public
    public static boolean setNodeHeight(Node node, float areaHeight) {
        return false;
    }

    @Static
    @Public
    public static boolean setNodeHeight(Node node, float areaHeight, boolean isResizable) {
        return false;
    }

    /**
     * Every layoutNode overload returns false and neither moves nor resizes the node, whatever
     * fill, baseline or alignment values are passed.
     */
    @Static
    @Public
    public static boolean layoutNode(Node node, float x, float y, float w, float h) {
        return false;
    }

    @Static
    @Public
    public static boolean layoutNode(Node node, float x, float y, float w, float h, boolean isResizable) {
        return false;
    }

    @Static
    @Public
    public static boolean layoutNode(Node node, float x, float y, float w, float h, HPos halign, VPos valign) {
        return false;
    }

    @Static
    @Public
    public static boolean layoutNode(Node node, float x, float y, float w, float h, float baselineOffset, boolean hfill,
            boolean vfill, HPos halign, VPos valign, boolean isResizable) {
        return false;
    }

    /**
     * Returns false for any area and axis flags.
     */
    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static boolean resizeNodeInArea(Node node, float areaWidth, float areaHeight, boolean isWidth,
            boolean isHeight, boolean isResizable) {
        return false;
    }

    /**
     * Returns 0.0F for any content, empty or not. The local MaxBaselineForPart class has only
     * constructors and a doit that returns 0.0F, and it is not constructed.
     */
    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float getMaxBaselineOffset(Sequence<? extends Node> content) {
        @com.sun.javafx.runtime.annotation.Package
        final class MaxBaselineForPart extends FXBase implements FXObject {
            public MaxBaselineForPart() {
                this(false);
                initialize$(false);
            }

            public MaxBaselineForPart(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public float doit() {
                return 0.0F;
            }
        }
        return 0.0F;
    }

    /**
     * Minimum, preferred and maximum area sizes are 0.0F for any node, including null.
     */
    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float getNodeMinAreaWidth(Node node) {
        return 0.0F;
    }

    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float getNodeMinAreaHeight(Node node) {
        return 0.0F;
    }

    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float getNodePrefAreaWidth(Node node) {
        return 0.0F;
    }

    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float getNodePrefAreaHeight(Node node) {
        return 0.0F;
    }

    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float getNodeMaxAreaWidth(Node node) {
        return 0.0F;
    }

    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float getNodeMaxAreaHeight(Node node) {
        return 0.0F;
    }

    /**
     * Both width maxima return 0.0F for any content and horizontal alignment, so an empty and a
     * full sequence give the same result.
     */
    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float computeMaxMinAreaWidth(Sequence<? extends Node> content, HPos halign) {
        return 0.0F;
    }

    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float computeMaxPrefAreaWidth(Sequence<? extends Node> content, HPos halign) {
        return 0.0F;
    }

    /**
     * Returns 0.0F for any content and vertical alignment. The local MinAreaHeightLocals class is
     * not constructed, so its two maxima never leave their 0.0F start values.
     */
    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float computeMaxMinAreaHeight(Sequence<? extends Node> content, VPos valign) {
        // Running maxima above and below the baseline
        @com.sun.javafx.runtime.annotation.Package
        final class MinAreaHeightLocals extends FXBase implements FXObject {
            private static int VCNT$;
            public static final int VOFF$MinAreaHeightLocals$maxAbove = 0;
            public static final int VOFF$MinAreaHeightLocals$maxBelow = 1;
            public short VFLG$MinAreaHeightLocals$maxAbove = 25;
            public short VFLG$MinAreaHeightLocals$maxBelow = 25;
            @ScriptPrivate
            @SourceName("maxAbove")
            public float $MinAreaHeightLocals$maxAbove = 0.0F;
            @ScriptPrivate
            @SourceName("maxBelow")
            public float $MinAreaHeightLocals$maxBelow = 0.0F;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public Object get$(int varNum) {
                return null;
            }

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public MinAreaHeightLocals() {
                this(false);
                initialize$(false);
            }

            public MinAreaHeightLocals(boolean dummy) {
                super(dummy);
            }

            /**
             * Declares a per-element class with a single baseline value but does not build it, and
             * returns 0.0F.
             */
            @ScriptPrivate
            public float doit() {
                @com.sun.javafx.runtime.annotation.Package
                final class MinAreaHeightForPart extends FXBase implements FXObject {
                    private static int VCNT$;
                    public static final int VOFF$MinAreaHeightForPart$baseline = 0;
                    public short VFLG$MinAreaHeightForPart$baseline = 545;
                    @Def
                    @ScriptPrivate
                    @SourceName("baseline")
                    public float $MinAreaHeightForPart$baseline;

                    public static int VCNT$() {
                        return 0;
                    }

                    public int count$() {
                        return 0;
                    }

                    public float get$MinAreaHeightForPart$baseline() {
                        return 0.0F;
                    }

                    public void applyDefaults$(int varNum) {}

                    public Object get$(int varNum) {
                        return null;
                    }

                    public int varChangeBits$(int varNum, int clearBits, int setBits) {
                        return 0;
                    }

                    public MinAreaHeightForPart() {
                        this(false);
                        initialize$(false);
                    }

                    public MinAreaHeightForPart(boolean dummy) {
                        super(dummy);
                    }

                    @ScriptPrivate
                    public float doit() {
                        return 0.0F;
                    }
                }
                return 0.0F;
            }
        }
        return 0.0F;
    }

    /**
     * Works the same way as computeMaxMinAreaHeight with PrefAreaHeightLocals: the result is 0.0F
     * for any content and alignment.
     */
    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float computeMaxPrefAreaHeight(Sequence<? extends Node> content, VPos valign) {
        // Running maxima above and below the baseline
        @com.sun.javafx.runtime.annotation.Package
        final class PrefAreaHeightLocals extends FXBase implements FXObject {
            private static int VCNT$;
            public static final int VOFF$PrefAreaHeightLocals$maxAbove = 0;
            public static final int VOFF$PrefAreaHeightLocals$maxBelow = 1;
            public short VFLG$PrefAreaHeightLocals$maxAbove = 25;
            public short VFLG$PrefAreaHeightLocals$maxBelow = 25;
            @ScriptPrivate
            @SourceName("maxAbove")
            public float $PrefAreaHeightLocals$maxAbove = 0.0F;
            @ScriptPrivate
            @SourceName("maxBelow")
            public float $PrefAreaHeightLocals$maxBelow = 0.0F;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public Object get$(int varNum) {
                return null;
            }

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public PrefAreaHeightLocals() {
                this(false);
                initialize$(false);
            }

            public PrefAreaHeightLocals(boolean dummy) {
                super(dummy);
            }

            /**
             * The per-element class is declared but not built. The result is 0.0F.
             */
            @ScriptPrivate
            public float doit() {
                @com.sun.javafx.runtime.annotation.Package
                final class PrefAreaHeightForPart extends FXBase implements FXObject {
                    private static int VCNT$;
                    public static final int VOFF$PrefAreaHeightForPart$baseline = 0;
                    public short VFLG$PrefAreaHeightForPart$baseline = 545;
                    @Def
                    @ScriptPrivate
                    @SourceName("baseline")
                    public float $PrefAreaHeightForPart$baseline;

                    public static int VCNT$() {
                        return 0;
                    }

                    public int count$() {
                        return 0;
                    }

                    public float get$PrefAreaHeightForPart$baseline() {
                        return 0.0F;
                    }

                    public void applyDefaults$(int varNum) {}

                    public Object get$(int varNum) {
                        return null;
                    }

                    public int varChangeBits$(int varNum, int clearBits, int setBits) {
                        return 0;
                    }

                    public PrefAreaHeightForPart() {
                        this(false);
                        initialize$(false);
                    }

                    public PrefAreaHeightForPart(boolean dummy) {
                        super(dummy);
                    }

                    @ScriptPrivate
                    public float doit() {
                        return 0.0F;
                    }
                }
                return 0.0F;
            }
        }
        return 0.0F;
    }

    /**
     * Both offsets are 0.0F for any sizes and alignment. For example, width 100 with contentWidth
     * 40 and any HPos still gives 0.0F.
     */
    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float computeXOffset(float width, float contentWidth, HPos halign) {
        return 0.0F;
    }

    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float computeYOffset(float height, float contentHeight, VPos valign) {
        return 0.0F;
    }

    /**
     * Returns 0.0F for any values, including an empty sequence or one holding only negative
     * numbers.
     */
    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static float max(Sequence<? extends Float> values) {
        return 0.0F;
    }

    /**
     * Static getters return null for both the margin and the key sequence. The size is 0 and any
     * element is null.
     */
    public static Insets get$zeroMARGIN() {
        return null;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    public static Key elem$impl_CSS_KEYS(int index) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    /**
     * Static invalidation and replace hooks for the CSS keys do nothing.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    // Accessor for the managed-content binding helper
    static BoundForOverNullableSingleton managedContentHelper(Container container) {
        // Returns null for any container, without reading that container's $helper$managedContent
        // field.
        return null;
    }

    /**
     * Script-level holder for the zeroMARGIN and impl_CSS_KEYS slots. Its slot and flag statics
     * are unassigned, so they hold 0.
     */
    @Static
    @Public
    public static class Container$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$zeroMARGIN;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$zeroMARGIN;
        public static short VFLG$impl_CSS_KEYS;

        /**
         * Both counts return 0, although two slots are declared.
         */
        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        /**
         * All generic slot operations return null or 0, or ignore their arguments.
         */
        public void applyDefaults$(int varNum) {}

        public void initVars$() {}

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
         * Calls only the static VCNT$ after FXBase setup and discards its 0 result. No initialize$
         * call follows, unlike Container's no-argument constructor.
         */
        public Container$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
