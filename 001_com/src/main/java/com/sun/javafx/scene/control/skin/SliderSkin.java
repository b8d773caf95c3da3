package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.control.behavior.SliderBehavior;
import com.sun.javafx.scene.layout.Region;

import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.chart.part.NumberAxis;
import javafx.scene.chart.part.Side;
import javafx.scene.control.Behavior;
import javafx.scene.control.Slider;

/**
 * <p>This is the default <code>Skin</code> implementation for the {@link Slider} control.</p>
 */
@Public
public class SliderSkin extends SkinBase implements FXObject {
    /**
     * These offsets and dependency numbers are non-final statics with no initializer, so each
     * reads 0 until assigned. Before that, no two of them can be told apart by value.
     */
    private static int VCNT$;
    public static int VOFF$SliderSkin$slider;
    public static int VOFF$horizontal;
    public static int VOFF$SliderSkin$showTickMarks;
    public static int VOFF$thumbWidth;
    public static int VOFF$thumbHeight;
    public static int VOFF$trackStart;
    public static int VOFF$trackLength;
    public static int VOFF$thumbTop;
    public static int VOFF$thumbLeft;
    public static int VOFF$SliderSkin$tickLine;
    public static int VOFF$thumb;
    public static int VOFF$track;
    public static int VOFF$_$u5;
    public static int VOFF$_$w5;
    public static int VOFF$_$y5;
    public static int VOFF$_$I5;
    public static int VOFF$SliderSkin$$layoutX$ol$7;
    public static int VOFF$SliderSkin$$layoutY$ol$8;
    public static int VOFF$SliderSkin$sliderBehavior;
    /**
     * slider starts at 769 (0x301), the same word the object literals below produce for an
     * override whose 0x40 bit was clear.
     */
    public short VFLG$SliderSkin$slider = 769;
    /**
     * 833 is 0x341, which is 0x301 with the 0x40 bit also set, so horizontal and showTickMarks
     * start out differing from slider only in that bit.
     */
    private short VFLG$horizontal = 833;
    public short VFLG$SliderSkin$showTickMarks = 833;
    /**
     * The thumb and track geometry values start with only bit 0x1 set.
     */
    private short VFLG$thumbWidth = 1;
    private short VFLG$thumbHeight = 1;
    private short VFLG$trackStart = 1;
    private short VFLG$trackLength = 1;
    private short VFLG$thumbTop = 1;
    private short VFLG$thumbLeft = 1;
    public short VFLG$SliderSkin$tickLine = 1;
    private short VFLG$thumb = 1;
    private short VFLG$track = 1;
    /**
     * 781 is 0x30D. Every synthetic value and layout override here uses this word, and so does
     * every variable of the nested Local$337 class.
     */
    private short VFLG$_$u5 = 781;
    private short VFLG$_$w5 = 781;
    private short VFLG$_$y5 = 781;
    private short VFLG$_$I5 = 781;
    public short VFLG$SliderSkin$$layoutX$ol$7 = 781;
    public short VFLG$SliderSkin$$layoutY$ol$8 = 781;
    /**
     * 545 is 0x221, a starting word no other variable in this class uses.
     */
    public short VFLG$SliderSkin$sliderBehavior = 545;

    /**
     * The associated Slider control.
     */
    @ScriptPrivate
    @SourceName("slider")
    public Slider $SliderSkin$slider;

    /**
     * Indicates whether this Slider is horizontal or vertical.
     */
    @Def
    @ScriptPrivate
    @SourceName("horizontal")
    private boolean $horizontal;

    /**
     * Specifies whether to show tick marks.
     */
    @Def
    @ScriptPrivate
    @SourceName("showTickMarks")
    public boolean $SliderSkin$showTickMarks;

    /**
     * The Number of pixels between the track and the tick marks. If this
     * Slider is horizontal, it is the number of pixels between the top of the
     * track and the bottom of the tick marks. If this Slider is vertical, it
     * is the number of pixels between the left side of the track and the
     * right side of the tick marks.
     */
    @ScriptPrivate
    @SourceName("trackToTickGap")
    private float $trackToTickGap = 2.0F;

    /**
     * This is stored as double, while the track and thumb positions below are float. An expression
     * mixing the two widens to double and needs an explicit cast before it can be stored in one of
     * the float fields.
     */
    @ScriptPrivate
    @SourceName("thumbWidth")
    private double $thumbWidth;

    @ScriptPrivate
    @SourceName("thumbHeight")
    private double $thumbHeight;

    @ScriptPrivate
    @SourceName("trackStart")
    private float $trackStart;

    @ScriptPrivate
    @SourceName("trackLength")
    private float $trackLength;

    @ScriptPrivate
    @SourceName("thumbTop")
    private float $thumbTop;

    @ScriptPrivate
    @SourceName("thumbLeft")
    private float $thumbLeft;

    @ScriptPrivate
    @SourceName("preDragThumbPos")
    private float $preDragThumbPos;

    @ScriptPrivate
    @SourceName("dragStart")
    private Point2D $dragStart;

    /**
     * The tick labels and marks.
     */
    @ScriptPrivate
    @SourceName("tickLine")
    public NumberAxis $SliderSkin$tickLine;

    /**
     * The draggable thumb.
     */
    @ScriptPrivate
    @SourceName("thumb")
    private Region $thumb;

    /**
     * The track that makes up the main portion of the skin.
     */
    @ScriptPrivate
    @SourceName("track")
    private Region $track;

    @Def
    @ScriptPrivate
    @SourceName("visibleAmount")
    private float $visibleAmount = 16.0F;

    @ScriptPrivate
    @SourceName("_$u5")
    private NumberAxis $_$u5;

    @ScriptPrivate
    @SourceName("_$v5")
    private int $_$v5 = 0;

    @ScriptPrivate
    @SourceName("_$w5")
    private Region $_$w5;

    @ScriptPrivate
    @SourceName("_$x5")
    private int $_$x5 = 0;

    @ScriptPrivate
    @SourceName("_$y5")
    private Region $_$y5;

    @ScriptPrivate
    @SourceName("_$z5")
    private int $_$z5 = 0;

    /**
     * Unlike the neighbouring counters, which start at 0, _$A5, _$B5 and _$D5 start at -1000.
     */
    @ScriptPrivate
    @SourceName("_$A5")
    private int $_$A5 = -1000;

    @ScriptPrivate
    @SourceName("_$B5")
    private int $_$B5 = -1000;

    @ScriptPrivate
    @SourceName("_$C5")
    private int $_$C5 = 0;

    @ScriptPrivate
    @SourceName("_$D5")
    private int $_$D5 = -1000;

    @ScriptPrivate
    @SourceName("_$E5")
    private int $_$E5 = 0;

    @ScriptPrivate
    @SourceName("_$F5")
    private int $_$F5 = 0;

    @ScriptPrivate
    @SourceName("_$G5")
    private int $_$G5 = 0;

    @ScriptPrivate
    @SourceName("_$H5")
    private boolean $_$H5 = false;

    /**
     * This starts as the empty sequence from TypeInfo rather than null, so its size reads as zero
     * before any node is added.
     */
    @ScriptPrivate
    @SourceName("_$I5")
    private Sequence<? extends Node> $_$I5 = TypeInfo.getTypeInfo().emptySequence;

    /**
     * This value and the next are named in Region$ObjLit$47's dependencies, DEP$$_$$layoutX$ol$7
     * and DEP$$_$$layoutY$ol$8.
     */
    @ScriptPrivate
    @SourceName("$layoutX$ol$7")
    public float $SliderSkin$$layoutX$ol$7;

    @ScriptPrivate
    @SourceName("$layoutY$ol$8")
    public float $SliderSkin$$layoutY$ol$8;

    /**
     * The SliderBehavior.
     */
    @Def
    @ScriptPrivate
    @SourceName("sliderBehavior")
    public SliderBehavior $SliderSkin$sliderBehavior;

    private static int DCNT$;
    public static int DEP$slider$_$min;
    public static int DEP$slider$_$max;
    public static int DEP$slider$_$showTickMarks;
    public static int DEP$slider$_$vertical;
    public static int DEP$slider$_$value;
    private static int FCNT$;
    static Class class$0;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$control(int phase) {}

    public Slider get$SliderSkin$slider() {
        return null;
    }

    public void invalidate$SliderSkin$slider(int phase) {}

    public void onReplace$SliderSkin$slider(Slider oldValue, Slider newValue) {}

    private boolean get$horizontal() {
        return false;
    }

    private void invalidate$horizontal(int phase) {}

    private void onReplace$horizontal(boolean oldValue, boolean newValue) {}

    public boolean get$SliderSkin$showTickMarks() {
        return false;
    }

    public void invalidate$SliderSkin$showTickMarks(int phase) {}

    public void onReplace$SliderSkin$showTickMarks(boolean oldValue, boolean newValue) {
        // Local$337 is declared inside the showTickMarks replace trigger, so the class is visible
        // only in this method. Its fields carry the names of the properties the tick axis literal
        // in doit$$336 overrides.
        @com.sun.javafx.runtime.annotation.Package
        final class Local$337 extends FXBase implements FXObject {
            private static int VCNT$;
            /**
             * Offsets run from 0 to 7 in the same order as the fields are declared below. Unlike
             * the outer class, they are compile-time constants.
             */
            public static final int VOFF$_$t5 = 0;
            public static final int VOFF$Local$337$$tickLabelsVisible$ol$0 = 1;
            public static final int VOFF$Local$337$$side$ol$1 = 2;
            public static final int VOFF$Local$337$$upperBound$ol$2 = 3;
            public static final int VOFF$Local$337$$lowerBound$ol$3 = 4;
            public static final int VOFF$Local$337$$tickUnit$ol$4 = 5;
            public static final int VOFF$Local$337$$minorTickCount$ol$5 = 6;
            public static final int VOFF$Local$337$$formatTickLabel$ol$6 = 7;
            /**
             * Every variable of this class starts with the same flag word, 781 (0x30D).
             */
            private short VFLG$_$t5 = 781;
            public short VFLG$Local$337$$tickLabelsVisible$ol$0 = 781;
            public short VFLG$Local$337$$side$ol$1 = 781;
            public short VFLG$Local$337$$upperBound$ol$2 = 781;
            public short VFLG$Local$337$$lowerBound$ol$3 = 781;
            public short VFLG$Local$337$$tickUnit$ol$4 = 781;
            public short VFLG$Local$337$$minorTickCount$ol$5 = 781;
            public short VFLG$Local$337$$formatTickLabel$ol$6 = 781;
            @ScriptPrivate
            @SourceName("_$t5")
            private Slider $_$t5;
            @ScriptPrivate
            @SourceName("$tickLabelsVisible$ol$0")
            public boolean $Local$337$$tickLabelsVisible$ol$0;
            @ScriptPrivate
            @SourceName("$side$ol$1")
            public Side $Local$337$$side$ol$1;
            @ScriptPrivate
            @SourceName("$upperBound$ol$2")
            public float $Local$337$$upperBound$ol$2;
            @ScriptPrivate
            @SourceName("$lowerBound$ol$3")
            public float $Local$337$$lowerBound$ol$3;
            @ScriptPrivate
            @SourceName("$tickUnit$ol$4")
            public float $Local$337$$tickUnit$ol$4;
            @ScriptPrivate
            @SourceName("$minorTickCount$ol$5")
            public int $Local$337$$minorTickCount$ol$5;
            @ScriptPrivate
            @SourceName("$formatTickLabel$ol$6")
            public Function1<? extends String, ? super Float> $Local$337$$formatTickLabel$ol$6;
            private static int DCNT$;
            /**
             * Each dependency number equals the offset of the variable it pairs with by name. The
             * slider itself is 0 like _$t5, max is 3 like upperBound, min is 4 like lowerBound and
             * labelFormatter is 7 like formatTickLabel. Renumbering one side without the other
             * breaks that pairing.
             */
            public static final int DEP$_$t5$_$min = 4;
            public static final int DEP$$_$slider = 0;
            public static final int DEP$_$t5$_$showTickLabels = 1;
            public static final int DEP$_$t5$_$vertical = 2;
            public static final int DEP$_$t5$_$labelFormatter = 7;
            public static final int DEP$_$t5$_$max = 3;
            public static final int DEP$_$t5$_$minorTickCount = 6;
            public static final int DEP$_$t5$_$majorTickUnit = 5;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            private Slider get$_$t5() {
                return null;
            }

            private void invalidate$_$t5(int phase) {}

            private void onReplace$_$t5(Slider oldValue, Slider newValue) {}

            public boolean get$Local$337$$tickLabelsVisible$ol$0() {
                return false;
            }

            public void invalidate$Local$337$$tickLabelsVisible$ol$0(int phase) {}

            public Side get$Local$337$$side$ol$1() {
                return null;
            }

            public void invalidate$Local$337$$side$ol$1(int phase) {}

            public float get$Local$337$$upperBound$ol$2() {
                return 0.0F;
            }

            public void invalidate$Local$337$$upperBound$ol$2(int phase) {}

            public float get$Local$337$$lowerBound$ol$3() {
                return 0.0F;
            }

            public void invalidate$Local$337$$lowerBound$ol$3(int phase) {}

            public float get$Local$337$$tickUnit$ol$4() {
                return 0.0F;
            }

            public void invalidate$Local$337$$tickUnit$ol$4(int phase) {}

            public int get$Local$337$$minorTickCount$ol$5() {
                return 0;
            }

            public void invalidate$Local$337$$minorTickCount$ol$5(int phase) {}

            public Function1<? extends String, ? super Float> get$Local$337$$formatTickLabel$ol$6() {
                return null;
            }

            public void invalidate$Local$337$$formatTickLabel$ol$6(int phase) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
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
             * The public constructor runs the boolean constructor first and only then calls
             * initialize$(false). The boolean constructor on its own never calls initialize$.
             */
            public Local$337() {
                this(false);
                initialize$(false);
            }

            public Local$337(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public void doit$$336() {
                /**
                 * The tick axis built for the slider's tick marks and labels.
                 */
                @ScriptPrivate
                final class NumberAxis$ObjLit$46 extends NumberAxis implements FXObject {
                    /**
                     * Each dependency name refers to one of the $...$ol$N variables of the
                     * enclosing Local$337 instance, one per overridden axis property.
                     */
                    private static int DCNT$;
                    public static int DEP$$_$$formatTickLabel$ol$6;
                    public static int DEP$$_$$side$ol$1;
                    public static int DEP$$_$$minorTickCount$ol$5;
                    public static int DEP$$_$$upperBound$ol$2;
                    public static int DEP$$_$$lowerBound$ol$3;
                    public static int DEP$$_$$tickLabelsVisible$ol$0;
                    public static int DEP$$_$$tickUnit$ol$4;

                    public boolean get$tickLabelsVisible() {
                        return false;
                    }

                    public boolean set$tickLabelsVisible(boolean value) {
                        return false;
                    }

                    public Side get$side() {
                        return null;
                    }

                    public Side set$side(Side side) {
                        return null;
                    }

                    public float get$upperBound() {
                        return 0.0F;
                    }

                    public float set$upperBound(float value) {
                        return 0.0F;
                    }

                    public float get$lowerBound() {
                        return 0.0F;
                    }

                    public float set$lowerBound(float value) {
                        return 0.0F;
                    }

                    public float get$tickUnit() {
                        return 0.0F;
                    }

                    public float set$tickUnit(float value) {
                        return 0.0F;
                    }

                    public int get$minorTickCount() {
                        return 0;
                    }

                    public int set$minorTickCount(int value) {
                        return 0;
                    }

                    public Function1<? extends String, ? super Float> get$formatTickLabel() {
                        return null;
                    }

                    public Function1<? extends String, ? super Float> set$formatTickLabel(Function1<? extends String, ? super Float> function) {
                        return null;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    /**
                     * Construction follows the same two steps. Here the boolean constructor also
                     * calls DCNT$() before the flag words are rewritten.
                     */
                    public NumberAxis$ObjLit$46() {
                        this(false);
                        initialize$(false);
                    }

                    public NumberAxis$ObjLit$46(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        // Mark the overridden variables as bound to this literal's initializers
                        VFLG$tickLabelsVisible = (short) (VFLG$tickLabelsVisible & 0x40 | 0x301);
                        // The same mask as above is applied to each remaining overridden axis
                        // property.
                        VFLG$side = (short) (VFLG$side & 0x40 | 0x301);
                        VFLG$upperBound = (short) (VFLG$upperBound & 0x40 | 0x301);
                        VFLG$lowerBound = (short) (VFLG$lowerBound & 0x40 | 0x301);
                        VFLG$tickUnit = (short) (VFLG$tickUnit & 0x40 | 0x301);
                        VFLG$minorTickCount = (short) (VFLG$minorTickCount & 0x40 | 0x301);
                        VFLG$formatTickLabel = (short) (VFLG$formatTickLabel & 0x40 | 0x301);
                    }
                }
            }
        }
    }

    private double get$thumbWidth() {
        return 0.0;
    }

    private double set$thumbWidth(double value) {
        return 0.0;
    }

    private void invalidate$thumbWidth(int phase) {}

    private double get$thumbHeight() {
        return 0.0;
    }

    private double set$thumbHeight(double value) {
        return 0.0;
    }

    private void invalidate$thumbHeight(int phase) {}

    private float get$trackStart() {
        return 0.0F;
    }

    private float set$trackStart(float value) {
        return 0.0F;
    }

    private void invalidate$trackStart(int phase) {}

    private float get$trackLength() {
        return 0.0F;
    }

    private float set$trackLength(float value) {
        return 0.0F;
    }

    private void invalidate$trackLength(int phase) {}

    private float get$thumbTop() {
        return 0.0F;
    }

    private float set$thumbTop(float value) {
        return 0.0F;
    }

    private void invalidate$thumbTop(int phase) {}

    private float get$thumbLeft() {
        return 0.0F;
    }

    private float set$thumbLeft(float value) {
        return 0.0F;
    }

    private void invalidate$thumbLeft(int phase) {}

    public NumberAxis get$SliderSkin$tickLine() {
        return null;
    }

    public NumberAxis set$SliderSkin$tickLine(NumberAxis axis) {
        return null;
    }

    public void invalidate$SliderSkin$tickLine(int phase) {}

    private Region get$thumb() {
        return null;
    }

    private void invalidate$thumb(int phase) {}

    private Region get$track() {
        return null;
    }

    private void invalidate$track(int phase) {}

    private NumberAxis get$_$u5() {
        return null;
    }

    private void invalidate$_$u5(int phase) {}

    private Region get$_$w5() {
        return null;
    }

    private void invalidate$_$w5(int phase) {}

    private Region get$_$y5() {
        return null;
    }

    private void invalidate$_$y5(int phase) {}

    private Sequence<? extends Node> get$_$I5() {
        return null;
    }

    private Node elem$_$I5(int index) {
        return null;
    }

    private int size$_$I5() {
        return 0;
    }

    private void invalidate$_$I5(int startPos, int endPos, int newLength, int phase) {}

    public float get$SliderSkin$$layoutX$ol$7() {
        return 0.0F;
    }

    public void invalidate$SliderSkin$$layoutX$ol$7(int phase) {}

    public float get$SliderSkin$$layoutY$ol$8() {
        return 0.0F;
    }

    public void invalidate$SliderSkin$$layoutY$ol$8(int phase) {}

    public SliderBehavior get$SliderSkin$sliderBehavior() {
        return null;
    }

    /**
     * get$behavior is declared to return Behavior, while the def sliderBehavior is typed
     * SliderBehavior. Callers of get$behavior see only the base type.
     */
    public Behavior get$behavior() {
        return null;
    }

    public Behavior set$behavior(Behavior behavior) {
        return null;
    }

    public Node elem$content(int index) {
        return null;
    }

    public int size$content() {
        return 0;
    }

    public void applyDefaults$(int varNum) {
        /**
         * Region literal whose layout position follows the skin's overridden layoutX and layoutY.
         */
        @ScriptPrivate
        final class Region$ObjLit$47 extends Region implements FXObject {
            /**
             * layoutX and layoutY of this literal depend on the skin's $layoutX$ol$7 and
             * $layoutY$ol$8 values.
             */
            private static int DCNT$;
            public static int DEP$$_$$layoutY$ol$8;
            public static int DEP$$_$$layoutX$ol$7;

            public float get$layoutX() {
                return 0.0F;
            }

            public float set$layoutX(float value) {
                return 0.0F;
            }

            public float get$layoutY() {
                return 0.0F;
            }

            public float set$layoutY(float value) {
                return 0.0F;
            }

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            /**
             * Construction follows the same two steps as the axis literal, with initialize$(false)
             * called after the boolean constructor returns.
             */
            public Region$ObjLit$47() {
                this(false);
                initialize$(false);
            }

            public Region$ObjLit$47(boolean dummy) {
                super(dummy);
                DCNT$();
                // The mask keeps only bit 0x40 of the flag word the Region superclass set and
                // forces bits 0x301 on. For example, 0x3FF becomes 0x341 (833) and 0x00D becomes
                // 0x301 (769).
                VFLG$layoutX = (short) (VFLG$layoutX & 0x40 | 0x301);
                VFLG$layoutY = (short) (VFLG$layoutY & 0x40 | 0x301);
            }
        }
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        return null;
    }

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public Object get$(int varNum) {
        return null;
    }

    public Object elem$(int varNum, int position) {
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

    /**
     * The public constructor passes true to initialize$, whereas the nested literal classes pass
     * false.
     */
    public SliderSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * The counts are fetched through VCNT$, DCNT$ and FCNT$ before either flag word below is
     * rewritten.
     */
    public SliderSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        // behavior keeps its 0x40 bit but gets only bit 0x1, so unlike content it does not receive
        // the 0x300 bits. For example, 0x341 becomes 0x041.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
        // content gets the same 0x301 rewrite as the overridden variables in the object literals.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
    }

    public void userInit$() {}

    @Protected
    public void doLayout() {}

    @Protected
    public float getMinWidth() {
        return 0.0F;
    }

    @Protected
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
}
