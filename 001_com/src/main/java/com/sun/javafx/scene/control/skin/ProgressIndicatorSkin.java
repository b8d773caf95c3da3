package com.sun.javafx.scene.control.skin;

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
import com.sun.javafx.scene.layout.Region;
import com.sun.stylesheet.css.Key;

import javafx.animation.Timeline;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.scene.Group;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Arc;
import javafx.scene.shape.SVGPath;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Scale;
import javafx.scene.transform.Transform;
import javafx.scene.transform.Translate;

/**
 * Skin for a ProgressIndicator, showing either a spinner (indeterminate)
 * or a determinate progress indicator.
 */
@Public
public class ProgressIndicatorSkin extends SkinBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$ProgressIndicatorSkin$progressindicator;
    public static int VOFF$ProgressIndicatorSkin$indeterminate;
    public static int VOFF$ProgressIndicatorSkin$spinner;
    public static int VOFF$ProgressIndicatorSkin$determinateIndicator;
    /**
     * 769 is 0x301, and 833 is 0x341, which is 0x301 plus 0x40. These are the values that (flag &
     * 0x40) | 0x301 yields from 1 and from 65. So progressindicator and indeterminate start with
     * the bits the literal subclasses force onto their rebound variables.
     */
    public short VFLG$ProgressIndicatorSkin$progressindicator = 769;
    public short VFLG$ProgressIndicatorSkin$indeterminate = 833;
    public short VFLG$ProgressIndicatorSkin$spinner = 1;
    public short VFLG$ProgressIndicatorSkin$determinateIndicator = 1;
    @ScriptPrivate
    @SourceName("progressindicator")
    public ProgressIndicator $ProgressIndicatorSkin$progressindicator;
    @ScriptPrivate
    @SourceName("indeterminate")
    public boolean $ProgressIndicatorSkin$indeterminate;
    @ScriptPrivate
    @SourceName("spinner")
    public IndeterminateSpinner $ProgressIndicatorSkin$spinner;
    @ScriptPrivate
    @SourceName("determinateIndicator")
    public DeterminateIndicator $ProgressIndicatorSkin$determinateIndicator;
    private static int DCNT$;
    public static int DEP$progressindicator$_$indeterminate;
    static short[] MAP$Text$ObjLit$31;
    static short[] MAP$Region$ObjLit$34;
    static short[] MAP$Arc$ObjLit$32;
    static short[] MAP$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$NoLayoutRegion;
    static short[] MAP$javafx$scene$shape$Ellipse;
    static short[] MAP$javafx$animation$KeyValue;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    static short[] MAP$javafx$scene$transform$Translate;
    static short[] MAP$javafx$scene$transform$Scale;
    static short[] MAP$javafx$scene$transform$Rotate;
    /**
     * Static and script-private, one value for all skins. DeterminateIndicator records a
     * dependency on it.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DONE")
    public static String $DONE;
    /**
     * Static, so a single key list is shared by every DeterminateIndicator. The spinner's list
     * below is shared across all spinners in the same way.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_DeterminateIndicator_CSS_KEYS")
    public static Sequence<? extends Key> $impl_DeterminateIndicator_CSS_KEYS;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("paths")
    public static Sequence<? extends String> $paths;
    @Static
    @Def
    @Public
    @SourceName("impl_IndeterminateSpinner_CSS_KEYS")
    public static Sequence<? extends Key> $impl_IndeterminateSpinner_CSS_KEYS;
    /**
     * Script-level instance. Its class holds the offsets and flags for the statics DONE, paths and
     * the two CSS key lists.
     */
    public static ProgressIndicatorSkin$Script $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$control(int phase) {}

    public ProgressIndicator get$ProgressIndicatorSkin$progressindicator() {
        return null;
    }

    public void invalidate$ProgressIndicatorSkin$progressindicator(int phase) {}

    public void onReplace$ProgressIndicatorSkin$progressindicator(ProgressIndicator oldValue,
            ProgressIndicator newValue) {}

    public boolean get$ProgressIndicatorSkin$indeterminate() {
        return false;
    }

    public void invalidate$ProgressIndicatorSkin$indeterminate(int phase) {}

    public void onReplace$ProgressIndicatorSkin$indeterminate(boolean oldValue, boolean newValue) {}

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

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Construction runs in two phases. this(false) builds the object, and initialize$(true) runs
     * only after the whole boolean constructor chain has returned. Subclasses call the boolean
     * constructor of their superclass, so initialize$ runs once, from the most-derived no-arg
     * constructor.
     */
    public ProgressIndicatorSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * The boolean is only forwarded to super and must not start initialization here. The
     * object-literal subclasses adjust their flags after super(dummy) returns, and those
     * adjustments have to be in place before initialize$ runs.
     */
    public ProgressIndicatorSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
    }

    public void postInit$() {}

    @ScriptPrivate
    public void rebuild() {
        // Holds the object literals bound to the skin's progress indicator
        @com.sun.javafx.runtime.annotation.Package
        final class Local$301 extends FXBase implements FXObject {
            private static int VCNT$;
            /**
             * The offsets are compile-time constants, 0 and 1, one per ProgressIndicator slot of
             * this holder. They also back the single dependency index declared below.
             */
            public static final int VOFF$Local$301$$progressindicator$ol$14 = 0;
            public static final int VOFF$Local$301$$progressindicator$ol$15 = 1;
            public short VFLG$Local$301$$progressindicator$ol$14 = 781;
            public short VFLG$Local$301$$progressindicator$ol$15 = 781;
            @ScriptPrivate
            @SourceName("$progressindicator$ol$14")
            public ProgressIndicator $Local$301$$progressindicator$ol$14;
            @ScriptPrivate
            @SourceName("$progressindicator$ol$15")
            public ProgressIndicator $Local$301$$progressindicator$ol$15;
            private static int DCNT$;
            /**
             * One dependency index, numbered 0, named for the outer progressindicator that both
             * slots are derived from.
             */
            public static final int DEP$$_$progressindicator = 0;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public ProgressIndicator get$Local$301$$progressindicator$ol$14() {
                return null;
            }

            public void invalidate$Local$301$$progressindicator$ol$14(int phase) {}

            public ProgressIndicator get$Local$301$$progressindicator$ol$15() {
                return null;
            }

            public void invalidate$Local$301$$progressindicator$ol$15(int phase) {}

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

            public Local$301() {
                this(false);
                initialize$(false);
            }

            public Local$301(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public void doit$$300() {
                @ScriptPrivate
                final class DeterminateIndicator$ObjLit$29 extends DeterminateIndicator implements FXObject {
                    private static int DCNT$;
                    /**
                     * The dependency name ties this literal's progressindicator to the holder's
                     * $progressindicator$ol$15 slot. The spinner literal uses $ol$14, so each
                     * child follows its own slot in Local$301.
                     */
                    public static int DEP$$_$$progressindicator$ol$15;

                    public ProgressIndicator get$DeterminateIndicator$progressindicator() {
                        return null;
                    }

                    public ProgressIndicator set$DeterminateIndicator$progressindicator(ProgressIndicator value) {
                        return null;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength,
                            int phase) {
                        return false;
                    }

                    /**
                     * Literal classes pass false to initialize$, whereas the top-level classes'
                     * no-arg constructors pass true. The flag rebind in the boolean constructor
                     * has already run by this point.
                     */
                    public DeterminateIndicator$ObjLit$29() {
                        this(false);
                        initialize$(false);
                    }

                    public DeterminateIndicator$ObjLit$29(boolean dummy) {
                        // DeterminateIndicator is a static nested class, so it cannot reach the
                        // skin implicitly and must be handed it. ProgressIndicatorSkin.this is
                        // available only because this literal class is declared inside the
                        // instance method rebuild.
                        super(ProgressIndicatorSkin.this, dummy);
                        DCNT$();
                        // The expression parses as (flag & 0x40) | 0x301, because & binds tighter
                        // than |. It keeps only bit 0x40 of the flag that the DeterminateIndicator
                        // constructor already set, then sets 0x301. That inherited flag starts at
                        // 1, which gives 1 & 0x40 = 0, then 0 | 0x301 = 769. The short cast is
                        // required because the bit operations produce an int.
                        VFLG$DeterminateIndicator$progressindicator = (short) (VFLG$DeterminateIndicator$progressindicator
                                & 0x40 | 0x301);
                    }
                }
                @ScriptPrivate
                final class IndeterminateSpinner$ObjLit$28 extends IndeterminateSpinner implements FXObject {
                    private static int DCNT$;
                    /**
                     * Paired with $progressindicator$ol$14. The determinate literal uses $ol$15,
                     * so each child reads from its own slot.
                     */
                    public static int DEP$$_$$progressindicator$ol$14;

                    public ProgressIndicator get$IndeterminateSpinner$progressindicator() {
                        return null;
                    }

                    public ProgressIndicator set$IndeterminateSpinner$progressindicator(ProgressIndicator value) {
                        return null;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength,
                            int phase) {
                        return false;
                    }

                    public IndeterminateSpinner$ObjLit$28() {
                        this(false);
                        initialize$(false);
                    }

                    public IndeterminateSpinner$ObjLit$28(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        // Same rebind as in the determinate literal. IndeterminateSpinner
                        // initializes this flag to 1, so after super(dummy) returns it becomes
                        // 0x301 = 769. A flag that already carried 0x40, such as 65, would become
                        // 0x341 = 833 instead.
                        VFLG$IndeterminateSpinner$progressindicator = (short) (VFLG$IndeterminateSpinner$progressindicator
                                & 0x40 | 0x301);
                    }
                }
            }
        }
    }

    public static short[] GETMAP$Text$ObjLit$31() {
        return null;
    }

    public static short[] GETMAP$Region$ObjLit$34() {
        return null;
    }

    public static short[] GETMAP$Arc$ObjLit$32() {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$NoLayoutRegion() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$shape$Ellipse() {
        return null;
    }

    public static short[] GETMAP$javafx$animation$KeyValue() {
        return null;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return null;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$transform$Translate() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$transform$Scale() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$transform$Rotate() {
        return null;
    }

    public static String get$DONE() {
        return null;
    }

    public static void invalidate$DONE(int phase) {}

    public static Sequence<? extends Key> get$impl_DeterminateIndicator_CSS_KEYS() {
        return null;
    }

    public static Key elem$impl_DeterminateIndicator_CSS_KEYS(int index) {
        return null;
    }

    public static int size$impl_DeterminateIndicator_CSS_KEYS() {
        return 0;
    }

    public static void invalidate$impl_DeterminateIndicator_CSS_KEYS(int startPos, int endPos, int newLength,
            int phase) {}

    public static void onReplace$impl_DeterminateIndicator_CSS_KEYS(int startPos, int endPos, int newLength) {}

    public static Sequence<? extends String> get$paths() {
        return null;
    }

    public static Sequence<? extends Key> get$impl_IndeterminateSpinner_CSS_KEYS() {
        return null;
    }

    public static Key elem$impl_IndeterminateSpinner_CSS_KEYS(int index) {
        return null;
    }

    public static int size$impl_IndeterminateSpinner_CSS_KEYS() {
        return 0;
    }

    public static void invalidate$impl_IndeterminateSpinner_CSS_KEYS(int startPos, int endPos, int newLength,
            int phase) {}

    public static void onReplace$impl_IndeterminateSpinner_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Holds the bookkeeping for the script-level statics. There is one set of offsets and flags
     * for all skins.
     */
    @Static
    @Public
    public static class ProgressIndicatorSkin$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$DONE;
        public static int VOFF$impl_DeterminateIndicator_CSS_KEYS;
        public static int VOFF$paths;
        public static int VOFF$impl_IndeterminateSpinner_CSS_KEYS;
        /**
         * These static flags have no initializer and so start at 0. The instance flags above all
         * start nonzero.
         */
        public static short VFLG$DONE;
        public static short VFLG$impl_DeterminateIndicator_CSS_KEYS;
        public static short VFLG$paths;
        public static short VFLG$impl_IndeterminateSpinner_CSS_KEYS;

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
         * Only a boolean constructor is declared. It runs the count method and does not call
         * initialize$.
         */
        public ProgressIndicatorSkin$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /**
     * A Container for the indeterminate spinner. It holds a Timeline, a list of segment paints and
     * a Group of per-segment SVGPath literals. Its transforms include a Translate, a Scale and a
     * Rotate.
     */
    @Static
    @ScriptPrivate
    public static class IndeterminateSpinner extends Container implements FXObject {
        private static int VCNT$;
        public static int VOFF$IndeterminateSpinner$progressindicator;
        public static int VOFF$IndeterminateSpinner$indeterminateTimeline;
        public static int VOFF$spinnerPadding;
        public static int VOFF$backgroundColor;
        public static int VOFF$IndeterminateSpinner$segmentColors;
        public static int VOFF$angle;
        public static int VOFF$_$25;
        public static int VOFF$_$35;
        public static int VOFF$_$45;
        public static int VOFF$_$55;
        public static int VOFF$_$65;
        public static int VOFF$_$75;
        public static int VOFF$_$85;
        public static int VOFF$_$95;
        public static int VOFF$_$a5;
        public static int VOFF$_$b5;
        public static int VOFF$IndeterminateSpinner$$transforms$ol$11;
        public short VFLG$IndeterminateSpinner$progressindicator = 1;
        public short VFLG$IndeterminateSpinner$indeterminateTimeline = 1;
        /**
         * 65 is 0x41. backgroundColor uses the same starting value, and segmentColors starts at
         * 129, which is 0x81.
         */
        private short VFLG$spinnerPadding = 65;
        private short VFLG$backgroundColor = 65;
        public short VFLG$IndeterminateSpinner$segmentColors = 129;
        private short VFLG$angle = 1;
        /**
         * 781 is 0x30D, which is the 0x301 bits used by the rebind plus 0x0C.
         */
        private short VFLG$_$25 = 781;
        private short VFLG$_$35 = 781;
        private short VFLG$_$45 = 781;
        private short VFLG$_$55 = 781;
        private short VFLG$_$65 = 781;
        private short VFLG$_$75 = 781;
        private short VFLG$_$85 = 781;
        private short VFLG$_$95 = 781;
        private short VFLG$_$a5 = 781;
        private short VFLG$_$b5 = 781;
        public short VFLG$IndeterminateSpinner$$transforms$ol$11 = 781;
        @ScriptPrivate
        @SourceName("progressindicator")
        public ProgressIndicator $IndeterminateSpinner$progressindicator;
        @ScriptPrivate
        @SourceName("indeterminateTimeline")
        public Timeline $IndeterminateSpinner$indeterminateTimeline;
        @ScriptPrivate
        @SourceName("spinnerPadding")
        private Insets $spinnerPadding;
        @ScriptPrivate
        @SourceName("backgroundColor")
        private Paint $backgroundColor;
        @ScriptPrivate
        @SourceName("segmentColors")
        public Sequence<? extends Paint> $IndeterminateSpinner$segmentColors = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate
        @SourceName("scale")
        private Scale $scale;
        @ScriptPrivate
        @SourceName("angle")
        private float $angle;
        @ScriptPrivate
        @SourceName("_$25")
        private float $_$25;
        @ScriptPrivate
        @SourceName("_$35")
        private float $_$35;
        @ScriptPrivate
        @SourceName("_$45")
        private Translate $_$45;
        @ScriptPrivate
        @SourceName("_$55")
        private float $_$55;
        @ScriptPrivate
        @SourceName("_$65")
        private float $_$65;
        @ScriptPrivate
        @SourceName("_$75")
        private Scale $_$75;
        @ScriptPrivate
        @SourceName("_$85")
        private float $_$85;
        @ScriptPrivate
        @SourceName("_$95")
        private float $_$95;
        @ScriptPrivate
        @SourceName("_$a5")
        private float $_$a5;
        @ScriptPrivate
        @SourceName("_$b5")
        private Rotate $_$b5;
        @ScriptPrivate
        @SourceName("_$c5")
        private int $_$c5 = -1000;
        @ScriptPrivate
        @SourceName("_$d5")
        private int $_$d5 = -1000;
        @ScriptPrivate
        @SourceName("_$e5")
        private int $_$e5 = 0;
        @ScriptPrivate
        @SourceName("_$f5")
        private boolean $_$f5 = false;
        @ScriptPrivate
        @SourceName("$transforms$ol$11")
        public Sequence<? extends Transform> $IndeterminateSpinner$$transforms$ol$11 = TypeInfo.getTypeInfo().emptySequence;
        private static int DCNT$;
        /**
         * Four dependency indexes, one per side of spinnerPadding, so each side is recorded on its
         * own.
         */
        public static int DEP$spinnerPadding$_$right;
        public static int DEP$spinnerPadding$_$bottom;
        public static int DEP$spinnerPadding$_$top;
        public static int DEP$spinnerPadding$_$left;
        private static int FCNT$;
        static Class class$0;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void invalidate$width(int phase) {}

        public void invalidate$height(int phase) {}

        public ProgressIndicator get$IndeterminateSpinner$progressindicator() {
            return null;
        }

        public void invalidate$IndeterminateSpinner$progressindicator(int phase) {}

        public void onReplace$IndeterminateSpinner$progressindicator(ProgressIndicator oldValue,
                ProgressIndicator newValue) {}

        private Insets get$spinnerPadding() {
            return null;
        }

        private Insets set$spinnerPadding(Insets value) {
            return null;
        }

        private void invalidate$spinnerPadding(int phase) {}

        private void onReplace$spinnerPadding(Insets oldValue, Insets newValue) {}

        private Paint get$backgroundColor() {
            return null;
        }

        private Paint set$backgroundColor(Paint value) {
            return null;
        }

        private void invalidate$backgroundColor(int phase) {}

        private void onReplace$backgroundColor(Paint oldValue, Paint newValue) {}

        public Sequence<? extends Paint> get$IndeterminateSpinner$segmentColors() {
            return null;
        }

        public Paint elem$IndeterminateSpinner$segmentColors(int index) {
            return null;
        }

        public int size$IndeterminateSpinner$segmentColors() {
            return 0;
        }

        public void invalidate$IndeterminateSpinner$segmentColors(int startPos, int endPos, int newLength,
                int phase) {}

        private float get$angle() {
            return 0.0F;
        }

        private float set$angle(float value) {
            return 0.0F;
        }

        private void invalidate$angle(int phase) {}

        private float get$_$25() {
            return 0.0F;
        }

        private void invalidate$_$25(int phase) {}

        private float get$_$35() {
            return 0.0F;
        }

        private void invalidate$_$35(int phase) {}

        private Translate get$_$45() {
            return null;
        }

        private void invalidate$_$45(int phase) {}

        private float get$_$55() {
            return 0.0F;
        }

        private void invalidate$_$55(int phase) {}

        private float get$_$65() {
            return 0.0F;
        }

        private void invalidate$_$65(int phase) {}

        private Scale get$_$75() {
            return null;
        }

        private void invalidate$_$75(int phase) {}

        private float get$_$85() {
            return 0.0F;
        }

        private void invalidate$_$85(int phase) {}

        private float get$_$95() {
            return 0.0F;
        }

        private void invalidate$_$95(int phase) {}

        private float get$_$a5() {
            return 0.0F;
        }

        private void invalidate$_$a5(int phase) {}

        private Rotate get$_$b5() {
            return null;
        }

        private void invalidate$_$b5(int phase) {}

        public Sequence<? extends Transform> get$IndeterminateSpinner$$transforms$ol$11() {
            return null;
        }

        public Transform elem$IndeterminateSpinner$$transforms$ol$11(int index) {
            return null;
        }

        public int size$IndeterminateSpinner$$transforms$ol$11() {
            return 0;
        }

        public void invalidate$IndeterminateSpinner$$transforms$ol$11(int startPos, int endPos, int newLength,
                int phase) {}

        public void applyDefaults$(int varNum) {}

        public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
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

        public Object elem$(int varNum, int index) {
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

        public IndeterminateSpinner() {
            this(false);
            initialize$(true);
        }

        /**
         * Unlike the outer skin, this constructor also calls FCNT$. This class is the only one
         * here that declares a function count and an invoke$ dispatcher.
         */
        public IndeterminateSpinner(boolean dummy) {
            super(dummy);
            VCNT$();
            DCNT$();
            FCNT$();
        }

        public void userInit$() {
            // One iteration of the loop building the spinner segments
            @com.sun.javafx.runtime.annotation.Package
            final class ForPart$299 extends FXBase implements FXObject {
                private static int VCNT$;
                public static final int VOFF$ForPart$299$$fill$ol$12 = 0;
                public short VFLG$ForPart$299$$fill$ol$12 = 781;
                @ScriptPrivate
                @SourceName("$fill$ol$12")
                public Paint $ForPart$299$$fill$ol$12;
                private static int DCNT$;
                /**
                 * Each iteration's fill slot records a dependency on segmentColors, index 0. The
                 * segment paint is derived from that sequence rather than fixed per path.
                 */
                public static final int DEP$$_$segmentColors = 0;

                public static int VCNT$() {
                    return 0;
                }

                public int count$() {
                    return 0;
                }

                public Paint get$ForPart$299$$fill$ol$12() {
                    return null;
                }

                public void invalidate$ForPart$299$$fill$ol$12(int phase) {}

                public void initVars$() {}

                public static int DCNT$() {
                    return 0;
                }

                public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength,
                        int phase) {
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

                public ForPart$299() {
                    this(false);
                    initialize$(false);
                }

                public ForPart$299(boolean dummy) {
                    super(dummy);
                }

                @ScriptPrivate
                public SVGPath doit$$298() {
                    @ScriptPrivate
                    final class SVGPath$ObjLit$35 extends SVGPath implements FXObject {
                        private static int DCNT$;
                        public static int DEP$$_$$fill$ol$12;

                        public Paint get$fill() {
                            return null;
                        }

                        public Paint set$fill(Paint value) {
                            return null;
                        }

                        public void applyDefaults$(int varNum) {}

                        public void initVars$() {}

                        public static int DCNT$() {
                            return 0;
                        }

                        public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength,
                                int phase) {
                            return false;
                        }

                        public SVGPath$ObjLit$35() {
                            this(false);
                            initialize$(false);
                        }

                        public SVGPath$ObjLit$35(boolean dummy) {
                            super(dummy);
                            DCNT$();
                            // Same (flag & 0x40) | 0x301 rebind, applied to the inherited SVGPath
                            // fill flag after super(dummy).
                            VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                        }
                    }
                    return null;
                }
            }
            @ScriptPrivate
            final class Group$ObjLit$36 extends Group implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$transforms$ol$11;

                public Transform elem$transforms(int index) {
                    return null;
                }

                public int size$transforms() {
                    return 0;
                }

                public void applyDefaults$(int varNum) {}

                public void initVars$() {}

                public static int DCNT$() {
                    return 0;
                }

                public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                    return false;
                }

                public Group$ObjLit$36() {
                    this(false);
                    initialize$(false);
                }

                public Group$ObjLit$36(boolean dummy) {
                    super(dummy);
                    DCNT$();
                    // Rebinds the inherited transforms flag with the same mask, keeping only 0x40
                    // from the Group's value.
                    VFLG$transforms = (short) (VFLG$transforms & 0x40 | 0x301);
                }
            }
        }

        @ScriptPrivate
        public void shiftColors() {}

        @Protected
        public float impl_computePrefWidth(float height) {
            return 0.0F;
        }

        @Protected
        public float impl_computePrefHeight(float width) {
            return 0.0F;
        }

        @Public
        public Sequence<? extends Key> impl_cssKeys() {
            return null;
        }

        @Protected
        public boolean impl_cssSet(String key, Object value) {
            return false;
        }

        @Protected
        public boolean impl_cssSettable(String key) {
            return false;
        }
    }

    @Static
    @ScriptPrivate
    public static class NoLayoutRegion extends Region implements FXObject {
        public NoLayoutRegion() {
            this(false);
            initialize$(true);
        }

        public NoLayoutRegion(boolean dummy) {
            super(dummy);
        }

        @Public
        public void requestLayout() {}
    }

    /**
     * A Container for determinate progress. It holds the done and progress Text nodes, the
     * indicator, progress and tick Regions, and the derived integer progress values. It reaches
     * its owning skin through accessOuterField$.
     */
    @Static
    @ScriptPrivate
    public static class DeterminateIndicator extends Container implements FXObject {
        private static int VCNT$;
        public static int VOFF$DeterminateIndicator$progressindicator;
        public static int VOFF$doneText;
        public static int VOFF$text;
        public static int VOFF$indicator;
        public static int VOFF$progress;
        public static int VOFF$textFill;
        public static int VOFF$font;
        public static int VOFF$textGap;
        public static int VOFF$intProgress;
        public static int VOFF$degProgress;
        public static int VOFF$_$T4;
        public static int VOFF$textHeight;
        public static int VOFF$DeterminateIndicator$$font$ol$0;
        public static int VOFF$DeterminateIndicator$$content$ol$1;
        public static int VOFF$DeterminateIndicator$$fill$ol$2;
        public static int VOFF$DeterminateIndicator$$font$ol$3;
        public static int VOFF$_$U4;
        public static int VOFF$_$V4;
        public static int VOFF$DeterminateIndicator$$layoutX$ol$4;
        public static int VOFF$_$W4;
        public static int VOFF$_$X4;
        public static int VOFF$DeterminateIndicator$$shape$ol$5;
        public static int VOFF$_$Y4;
        public static int VOFF$_$Z4;
        public static int VOFF$DeterminateIndicator$$radiusX$ol$6;
        public static int VOFF$_$05;
        public static int VOFF$_$15;
        public static int VOFF$DeterminateIndicator$$radiusY$ol$7;
        public static int VOFF$DeterminateIndicator$$length$ol$8;
        public static int VOFF$DeterminateIndicator$$visible$ol$9;
        public short VFLG$DeterminateIndicator$progressindicator = 1;
        private short VFLG$doneText = 1;
        private short VFLG$text = 1;
        private short VFLG$indicator = 1;
        private short VFLG$progress = 1;
        private short VFLG$textFill = 1;
        /**
         * 65 is 0x41, which is bit 0x40 plus the low bit. 0x40 is the one bit the (flag & 0x40) |
         * 0x301 rebind keeps.
         */
        private short VFLG$font = 65;
        private short VFLG$textGap = 65;
        /**
         * intProgress starts at 769 (0x301). degProgress and textHeight start at 833 (0x341), the
         * same pair of values the literal rebind produces.
         */
        private short VFLG$intProgress = 769;
        private short VFLG$degProgress = 833;
        private short VFLG$_$T4 = 781;
        private short VFLG$textHeight = 833;
        public short VFLG$DeterminateIndicator$$font$ol$0 = 781;
        public short VFLG$DeterminateIndicator$$content$ol$1 = 781;
        public short VFLG$DeterminateIndicator$$fill$ol$2 = 781;
        public short VFLG$DeterminateIndicator$$font$ol$3 = 781;
        private short VFLG$_$U4 = 781;
        private short VFLG$_$V4 = 781;
        public short VFLG$DeterminateIndicator$$layoutX$ol$4 = 781;
        private short VFLG$_$W4 = 781;
        private short VFLG$_$X4 = 781;
        public short VFLG$DeterminateIndicator$$shape$ol$5 = 781;
        private short VFLG$_$Y4 = 781;
        private short VFLG$_$Z4 = 781;
        public short VFLG$DeterminateIndicator$$radiusX$ol$6 = 781;
        private short VFLG$_$05 = 781;
        private short VFLG$_$15 = 781;
        public short VFLG$DeterminateIndicator$$radiusY$ol$7 = 781;
        public short VFLG$DeterminateIndicator$$length$ol$8 = 781;
        public short VFLG$DeterminateIndicator$$visible$ol$9 = 781;
        @ScriptPrivate
        @SourceName("progressindicator")
        public ProgressIndicator $DeterminateIndicator$progressindicator;
        @ScriptPrivate
        @SourceName("doneText")
        private Text $doneText;
        @ScriptPrivate
        @SourceName("text")
        private Text $text;
        @ScriptPrivate
        @SourceName("indicator")
        private Region $indicator;
        @ScriptPrivate
        @SourceName("progress")
        private Region $progress;
        /**
         * tick declares no VOFF or VFLG entry of its own, unlike the other child regions.
         */
        @ScriptPrivate
        @SourceName("tick")
        private Region $tick;
        @ScriptPrivate
        @SourceName("textFill")
        private Paint $textFill;
        @ScriptPrivate
        @SourceName("font")
        private Font $font;
        @ScriptPrivate
        @SourceName("textGap")
        private float $textGap;
        @ScriptPrivate
        @SourceName("intProgress")
        private int $intProgress;
        @ScriptPrivate
        @SourceName("degProgress")
        private int $degProgress;
        @ScriptPrivate
        @SourceName("_$T4")
        private Bounds $_$T4;
        @ScriptPrivate
        @SourceName("textHeight")
        private float $textHeight;
        @ScriptPrivate
        @SourceName("$font$ol$0")
        public Font $DeterminateIndicator$$font$ol$0;
        @ScriptPrivate
        @SourceName("$content$ol$1")
        public String $DeterminateIndicator$$content$ol$1 = "";
        @ScriptPrivate
        @SourceName("$fill$ol$2")
        public Paint $DeterminateIndicator$$fill$ol$2;
        @ScriptPrivate
        @SourceName("$font$ol$3")
        public Font $DeterminateIndicator$$font$ol$3;
        @ScriptPrivate
        @SourceName("_$U4")
        private Bounds $_$U4;
        @ScriptPrivate
        @SourceName("_$V4")
        private Bounds $_$V4;
        @ScriptPrivate
        @SourceName("$layoutX$ol$4")
        public float $DeterminateIndicator$$layoutX$ol$4;
        @ScriptPrivate
        @SourceName("_$W4")
        private float $_$W4;
        @ScriptPrivate
        @SourceName("_$X4")
        private float $_$X4;
        @ScriptPrivate
        @SourceName("$shape$ol$5")
        public Shape $DeterminateIndicator$$shape$ol$5;
        @ScriptPrivate
        @SourceName("_$Y4")
        private Insets $_$Y4;
        @ScriptPrivate
        @SourceName("_$Z4")
        private Insets $_$Z4;
        @ScriptPrivate
        @SourceName("$radiusX$ol$6")
        public float $DeterminateIndicator$$radiusX$ol$6;
        @ScriptPrivate
        @SourceName("_$05")
        private Insets $_$05;
        @ScriptPrivate
        @SourceName("_$15")
        private Insets $_$15;
        @ScriptPrivate
        @SourceName("$radiusY$ol$7")
        public float $DeterminateIndicator$$radiusY$ol$7;
        @ScriptPrivate
        @SourceName("$length$ol$8")
        public float $DeterminateIndicator$$length$ol$8;
        @ScriptPrivate
        @SourceName("$visible$ol$9")
        public boolean $DeterminateIndicator$$visible$ol$9;
        private static int DCNT$;
        /**
         * There is one dependency index per input read. These are the individual sides of several
         * Insets, the width and height of indicator, the padding of progress, the layoutBounds of
         * text, the minX and width of captured Bounds, and the control's progress.
         */
        public static int DEP$_$05$_$top;
        public static int DEP$_$U4$_$width;
        public static int DEP$_$Z4$_$right;
        public static int DEP$indicator$_$height;
        public static int DEP$_$15$_$bottom;
        /**
         * The determinate indicator records a dependency on the skin-level static DONE. This is in
         * addition to the control's progress and the bounds and insets of its own children.
         */
        public static int DEP$ProgressIndicatorSkin$_$DONE;
        public static int DEP$_$Y4$_$left;
        public static int DEP$progress$_$padding;
        public static int DEP$_$T4$_$height;
        public static int DEP$text$_$layoutBounds;
        public static int DEP$progressindicator$_$progress;
        public static int DEP$indicator$_$width;
        public static int DEP$_$V4$_$minX;
        /**
         * Holds the skin passed to the constructor. It is the only path from this static nested
         * class back to its owner.
         */
        public ProgressIndicatorSkin accessOuterField$;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void invalidate$width(int phase) {}

        public ProgressIndicator get$DeterminateIndicator$progressindicator() {
            return null;
        }

        public void invalidate$DeterminateIndicator$progressindicator(int phase) {}

        public void onReplace$DeterminateIndicator$progressindicator(ProgressIndicator oldValue,
                ProgressIndicator newValue) {}

        private Text get$doneText() {
            return null;
        }

        private Text get$text() {
            return null;
        }

        private Text set$text(Text value) {
            return null;
        }

        private void invalidate$text(int phase) {}

        private void onReplace$text(Text oldValue, Text newValue) {}

        private Region get$indicator() {
            return null;
        }

        private Region set$indicator(Region value) {
            return null;
        }

        private void invalidate$indicator(int phase) {}

        private void onReplace$indicator(Region oldValue, Region newValue) {}

        private Region get$progress() {
            return null;
        }

        private Region set$progress(Region value) {
            return null;
        }

        private void invalidate$progress(int phase) {}

        private void onReplace$progress(Region oldValue, Region newValue) {}

        private Paint get$textFill() {
            return null;
        }

        private Paint set$textFill(Paint value) {
            return null;
        }

        private void invalidate$textFill(int phase) {}

        private Font get$font() {
            return null;
        }

        private Font set$font(Font value) {
            return null;
        }

        private void invalidate$font(int phase) {}

        private void onReplace$font(Font oldValue, Font newValue) {}

        private float get$textGap() {
            return 0.0F;
        }

        private void onReplace$textGap(float oldValue, float newValue) {}

        private int get$intProgress() {
            return 0;
        }

        private void invalidate$intProgress(int phase) {}

        private int get$degProgress() {
            return 0;
        }

        private void invalidate$degProgress(int phase) {}

        private void onReplace$degProgress(int oldValue, int newValue) {}

        private Bounds get$_$T4() {
            return null;
        }

        private void invalidate$_$T4(int phase) {}

        private void onReplace$_$T4(Bounds oldValue, Bounds newValue) {}

        private float get$textHeight() {
            return 0.0F;
        }

        private void invalidate$textHeight(int phase) {}

        private void onReplace$textHeight(float oldValue, float newValue) {}

        public Font get$DeterminateIndicator$$font$ol$0() {
            return null;
        }

        public void invalidate$DeterminateIndicator$$font$ol$0(int phase) {}

        public String get$DeterminateIndicator$$content$ol$1() {
            return null;
        }

        public void invalidate$DeterminateIndicator$$content$ol$1(int phase) {}

        public Paint get$DeterminateIndicator$$fill$ol$2() {
            return null;
        }

        public void invalidate$DeterminateIndicator$$fill$ol$2(int phase) {}

        public Font get$DeterminateIndicator$$font$ol$3() {
            return null;
        }

        public void invalidate$DeterminateIndicator$$font$ol$3(int phase) {}

        private Bounds get$_$U4() {
            return null;
        }

        private void invalidate$_$U4(int phase) {}

        private void onReplace$_$U4(Bounds oldValue, Bounds newValue) {}

        private Bounds get$_$V4() {
            return null;
        }

        private void invalidate$_$V4(int phase) {}

        private void onReplace$_$V4(Bounds oldValue, Bounds newValue) {}

        public float get$DeterminateIndicator$$layoutX$ol$4() {
            return 0.0F;
        }

        public void invalidate$DeterminateIndicator$$layoutX$ol$4(int phase) {}

        private float get$_$W4() {
            return 0.0F;
        }

        private void invalidate$_$W4(int phase) {}

        private float get$_$X4() {
            return 0.0F;
        }

        private void invalidate$_$X4(int phase) {}

        public Shape get$DeterminateIndicator$$shape$ol$5() {
            return null;
        }

        public void invalidate$DeterminateIndicator$$shape$ol$5(int phase) {}

        private Insets get$_$Y4() {
            return null;
        }

        private void invalidate$_$Y4(int phase) {}

        private void onReplace$_$Y4(Insets oldValue, Insets newValue) {}

        private Insets get$_$Z4() {
            return null;
        }

        private void invalidate$_$Z4(int phase) {}

        private void onReplace$_$Z4(Insets oldValue, Insets newValue) {}

        public float get$DeterminateIndicator$$radiusX$ol$6() {
            return 0.0F;
        }

        public void invalidate$DeterminateIndicator$$radiusX$ol$6(int phase) {}

        private Insets get$_$05() {
            return null;
        }

        private void invalidate$_$05(int phase) {}

        private void onReplace$_$05(Insets oldValue, Insets newValue) {}

        private Insets get$_$15() {
            return null;
        }

        private void invalidate$_$15(int phase) {}

        private void onReplace$_$15(Insets oldValue, Insets newValue) {}

        public float get$DeterminateIndicator$$radiusY$ol$7() {
            return 0.0F;
        }

        public void invalidate$DeterminateIndicator$$radiusY$ol$7(int phase) {}

        public float get$DeterminateIndicator$$length$ol$8() {
            return 0.0F;
        }

        public void invalidate$DeterminateIndicator$$length$ol$8(int phase) {}

        public boolean get$DeterminateIndicator$$visible$ol$9() {
            return false;
        }

        public void invalidate$DeterminateIndicator$$visible$ol$9(int phase) {}

        /**
         * The Text literal declared here has its font rebound from $font$ol$0.
         */
        public void applyDefaults$(int varNum) {
            @ScriptPrivate
            final class Text$ObjLit$30 extends Text implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$font$ol$0;

                public Font get$font() {
                    return null;
                }

                public Font set$font(Font value) {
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

                public Text$ObjLit$30() {
                    this(false);
                    initialize$(false);
                }

                public Text$ObjLit$30(boolean dummy) {
                    super(dummy);
                    DCNT$();
                    // Keeps only 0x40 of the Text font flag and sets 0x301, so that font follows
                    // $font$ol$0.
                    VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
                }
            }
        }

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

        public ProgressIndicatorSkin accessOuter$() {
            return null;
        }

        /**
         * The only constructor takes the owning skin. Unlike IndeterminateSpinner and
         * NoLayoutRegion, there is no no-arg form, so every instance is created with a skin.
         */
        public DeterminateIndicator(ProgressIndicatorSkin skin, boolean dummy) {
            super(dummy);
            VCNT$();
            DCNT$();
            // Assigned after super(dummy) and the count calls, and the field has no initializer.
            // It is therefore null for anything that runs during the Container constructor.
            accessOuterField$ = skin;
        }

        /**
         * Declares the Arc, two Region and the Text literals. Each of their rebound properties
         * follows one of this indicator's $...$ol$ slots.
         */
        public void userInit$() {
            @ScriptPrivate
            final class Arc$ObjLit$32 extends Arc implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$radiusX$ol$6;
                public static int DEP$$_$$length$ol$8;
                public static int DEP$$_$$radiusY$ol$7;

                public float get$radiusX() {
                    return 0.0F;
                }

                public float set$radiusX(float value) {
                    return 0.0F;
                }

                public float get$radiusY() {
                    return 0.0F;
                }

                public float set$radiusY(float value) {
                    return 0.0F;
                }

                public float get$length() {
                    return 0.0F;
                }

                public float set$length(float value) {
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

                public Arc$ObjLit$32() {
                    this(false);
                    initialize$(false);
                }

                public Arc$ObjLit$32(boolean dummy) {
                    super(dummy);
                    DCNT$();
                    // radiusX, radiusY and length each carry their own flag, so each one is
                    // rebound separately. According to the dependency names, they follow
                    // $radiusX$ol$6, $radiusY$ol$7 and $length$ol$8.
                    VFLG$radiusX = (short) (VFLG$radiusX & 0x40 | 0x301);
                    VFLG$radiusY = (short) (VFLG$radiusY & 0x40 | 0x301);
                    VFLG$length = (short) (VFLG$length & 0x40 | 0x301);
                }
            }
            @ScriptPrivate
            final class Region$ObjLit$33 extends Region implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$visible$ol$9;

                public boolean get$visible() {
                    return false;
                }

                public boolean set$visible(boolean value) {
                    return false;
                }

                public void applyDefaults$(int varNum) {}

                public void initVars$() {}

                public static int DCNT$() {
                    return 0;
                }

                public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                    return false;
                }

                public Region$ObjLit$33() {
                    this(false);
                    initialize$(false);
                }

                public Region$ObjLit$33(boolean dummy) {
                    super(dummy);
                    DCNT$();
                    // visible follows $visible$ol$9.
                    VFLG$visible = (short) (VFLG$visible & 0x40 | 0x301);
                }
            }
            @ScriptPrivate
            final class Region$ObjLit$34 extends Region implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$shape$ol$5;

                public Shape get$shape() {
                    return null;
                }

                public Shape set$shape(Shape value) {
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

                public Region$ObjLit$34() {
                    this(false);
                    initialize$(false);
                }

                public Region$ObjLit$34(boolean dummy) {
                    super(dummy);
                    DCNT$();
                    // shape follows $shape$ol$5. The Shape type allows the region's outline to be
                    // any shape, including the Arc literal type declared above.
                    VFLG$shape = (short) (VFLG$shape & 0x40 | 0x301);
                }
            }
            @ScriptPrivate
            final class Text$ObjLit$31 extends Text implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$content$ol$1;
                public static int DEP$$_$$layoutX$ol$4;
                public static int DEP$$_$$font$ol$3;
                public static int DEP$$_$$fill$ol$2;

                public String get$content() {
                    return null;
                }

                public String set$content(String value) {
                    return null;
                }

                public Paint get$fill() {
                    return null;
                }

                public Paint set$fill(Paint value) {
                    return null;
                }

                public Font get$font() {
                    return null;
                }

                public Font set$font(Font value) {
                    return null;
                }

                public float get$layoutX() {
                    return 0.0F;
                }

                public float set$layoutX(float value) {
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

                public Text$ObjLit$31() {
                    this(false);
                    initialize$(false);
                }

                public Text$ObjLit$31(boolean dummy) {
                    super(dummy);
                    DCNT$();
                    // Four inherited Text flags are rebound: content, fill, font and layoutX. They
                    // follow $content$ol$1, $fill$ol$2, $font$ol$3 and $layoutX$ol$4 respectively.
                    VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                    VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                    VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
                    VFLG$layoutX = (short) (VFLG$layoutX & 0x40 | 0x301);
                }
            }
        }

        @Protected
        public void doLayout() {}

        @Protected
        public float impl_computePrefWidth(float height) {
            return 0.0F;
        }

        @Protected
        public float impl_computePrefHeight(float width) {
            return 0.0F;
        }

        @Public
        public Sequence<? extends Key> impl_cssKeys() {
            return null;
        }

        @Protected
        public boolean impl_cssSet(String key, Object value) {
            return false;
        }

        @Protected
        public boolean impl_cssSettable(String key) {
            return false;
        }
    }
}
