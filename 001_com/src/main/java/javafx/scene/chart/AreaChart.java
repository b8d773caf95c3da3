package javafx.scene.chart;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

import javafx.scene.Node;
import javafx.scene.chart.part.Legend;
import javafx.scene.chart.part.ValueAxis;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Path;

/**
 * Area chart over two value axes. The plot holds one Path per series (see layoutAreas), and the
 * legend holds one item per series.
 */
@Public
public class AreaChart extends XYChart implements FXObject {
    /**
     * These slot offsets are static but not final. Read the field where it is used instead of
     * copying its value as a literal number.
     */
    private static int VCNT$;
    public static int VOFF$xAxis;
    public static int VOFF$yAxis;
    public static int VOFF$data;
    public static int VOFF$dataOpacity;
    public static int VOFF$_$9;
    public static int VOFF$AreaChart$$vertical$ol$0;
    public static int VOFF$_$a;
    public static int VOFF$AreaChart$$items$ol$1;
    public static int VOFF$_$f;
    public static int VOFF$_$g;
    public static int VOFF$_$h;
    public static int VOFF$AreaChart$$clip$ol$3;
    public short VFLG$xAxis = 65;
    public short VFLG$yAxis = 65;
    public short VFLG$data = 129;
    public short VFLG$dataOpacity = 1;
    private short VFLG$_$9 = 781;
    public short VFLG$AreaChart$$vertical$ol$0 = 781;
    private short VFLG$_$a = 781;
    public short VFLG$AreaChart$$items$ol$1 = 781;
    private short VFLG$_$f = 781;
    private short VFLG$_$g = 781;
    private short VFLG$_$h = 781;
    public short VFLG$AreaChart$$clip$ol$3 = 781;
    @PublicInitable
    @ScriptPrivate
    @SourceName("xAxis")
    public ValueAxis $xAxis;
    @PublicInitable
    @ScriptPrivate
    @SourceName("yAxis")
    public ValueAxis $yAxis;
    @Public
    @SourceName("data")
    public Sequence<? extends Series> $data = TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("dataOpacity")
    public float $dataOpacity;
    @ScriptPrivate
    @SourceName("_$9")
    private boolean $_$9;
    @ScriptPrivate
    @SourceName("$vertical$ol$0")
    public boolean $AreaChart$$vertical$ol$0;
    @ScriptPrivate
    @SourceName("_$a")
    private Sequence<? extends Series> $_$a = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("helper$$items$ol$1")
    private BoundForOverNullableSingleton<Legend.LegendItem, Series> $helper$$items$ol$1 = null;
    @ScriptPrivate
    @SourceName("$items$ol$1")
    public Sequence<? extends Legend.LegendItem> $AreaChart$$items$ol$1 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$f")
    private Container $_$f;
    @ScriptPrivate
    @SourceName("_$g")
    private float $_$g;
    @ScriptPrivate
    @SourceName("_$h")
    private float $_$h;
    @ScriptPrivate
    @SourceName("$clip$ol$3")
    public Node $AreaChart$$clip$ol$3;
    private static int DCNT$;
    public static int DEP$_$f$_$width;
    public static int DEP$_$f$_$height;
    static short[] MAP$Path$ObjLit$2;
    static short[] MAP$javafx$scene$shape$MoveTo;
    static short[] MAP$javafx$scene$shape$LineTo;
    static short[] MAP$javafx$scene$chart$part$Legend$LegendItem;
    static short[] MAP$javafx$scene$shape$Rectangle;
    @Static
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Holds script-level state, whose flag and offset live in AreaChart$Script rather than on each
     * chart.
     */
    public static AreaChart$Script $script$javafx$scene$chart$AreaChart$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$legendSide(int phase) {}

    public void invalidate$plot(int phase) {}

    public ValueAxis get$xAxis() {
        return null;
    }

    public ValueAxis set$xAxis(ValueAxis value) {
        return null;
    }

    public void invalidate$xAxis(int phase) {}

    public void onReplace$xAxis(ValueAxis oldValue, ValueAxis newValue) {}

    public ValueAxis get$yAxis() {
        return null;
    }

    public ValueAxis set$yAxis(ValueAxis value) {
        return null;
    }

    public void invalidate$yAxis(int phase) {}

    public void onReplace$yAxis(ValueAxis oldValue, ValueAxis newValue) {}

    public Sequence<? extends Series> get$data() {
        return null;
    }

    public Series elem$data(int pos) {
        return null;
    }

    public int size$data() {
        return 0;
    }

    public void invalidate$data(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$data(int startPos, int endPos, int newLength) {}

    public float get$dataOpacity() {
        return 0.0F;
    }

    public float set$dataOpacity(float value) {
        return 0.0F;
    }

    public void invalidate$dataOpacity(int phase) {}

    public void onReplace$dataOpacity(float oldValue, float newValue) {}

    private boolean get$_$9() {
        return false;
    }

    private void invalidate$_$9(int phase) {}

    public boolean get$AreaChart$$vertical$ol$0() {
        return false;
    }

    public void invalidate$AreaChart$$vertical$ol$0(int phase) {}

    private Sequence<? extends Series> get$_$a() {
        return null;
    }

    private Series elem$_$a(int pos) {
        return null;
    }

    private int size$_$a() {
        return 0;
    }

    private void invalidate$_$a(int startPos, int endPos, int newLength, int phase) {}

    public Sequence<? extends Legend.LegendItem> get$AreaChart$$items$ol$1() {
        return null;
    }

    public Legend.LegendItem elem$AreaChart$$items$ol$1(int pos) {
        return null;
    }

    public int size$AreaChart$$items$ol$1() {
        return 0;
    }

    public void invalidate$AreaChart$$items$ol$1(int startPos, int endPos, int newLength, int phase) {}

    private Container get$_$f() {
        return null;
    }

    private void invalidate$_$f(int phase) {}

    private void onReplace$_$f(Container oldValue, Container newValue) {}

    private float get$_$g() {
        return 0.0F;
    }

    private void invalidate$_$g(int phase) {}

    private float get$_$h() {
        return 0.0F;
    }

    private void invalidate$_$h(int phase) {}

    public Node get$AreaChart$$clip$ol$3() {
        return null;
    }

    public void invalidate$AreaChart$$clip$ol$3(int phase) {}

    public Legend get$legend() {
        return null;
    }

    public Legend set$legend(Legend value) {
        return null;
    }

    public javafx.scene.chart.data.Series elem$xyData(int pos) {
        return null;
    }

    public int size$xyData() {
        return 0;
    }

    /**
     * varNum is a slot number taken from the VOFF$ fields, not a position in any sequence.
     */
    public void applyDefaults$(int varNum) {
        // Legend literal whose vertical flag and items are bound to the chart
        @ScriptPrivate
        final class Legend$ObjLit$1 extends Legend implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$vertical$ol$0;
            public static int DEP$$_$$items$ol$1;

            public boolean get$vertical() {
                return false;
            }

            public boolean set$vertical(boolean value) {
                return false;
            }

            public Legend.LegendItem elem$items(int pos) {
                return null;
            }

            public int size$items() {
                return 0;
            }

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Legend$ObjLit$1() {
                this(false);
                initialize$(false);
            }

            public Legend$ObjLit$1(boolean dummy) {
                super(dummy);
                DCNT$();
                // & binds tighter than |, so this keeps only bit 0x40 of the inherited flags and
                // then sets 0x301. For example, 0x0041 becomes 0x0341. The cast is needed because
                // the arithmetic is done in int.
                VFLG$vertical = (short) (VFLG$vertical & 0x40 | 0x301);
                VFLG$items = (short) (VFLG$items & 0x40 | 0x301);
            }
        }
    }

    public static int DCNT$() {
        return 0;
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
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

    /**
     * The boolean constructor adjusts the flags first, and then initialize$ runs. Initialization
     * therefore always sees the adjusted flags, not the inherited ones.
     */
    public AreaChart() {
        this(false);
        initialize$(true);
    }

    /**
     * Subclasses and the no-arg constructor chain here. This constructor runs no initialization
     * itself, so an object built only through it still needs initialize$.
     */
    public AreaChart(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        // Keeps bit 0x40 and sets bit 0, so 0x0045 becomes 0x0041. Any other inherited bits are
        // dropped.
        VFLG$legend = (short) (VFLG$legend & 0x40 | 1);
        // Same mask as the legend literal's flags: only bit 0x40 survives, then 0x301 is set.
        VFLG$xyData = (short) (VFLG$xyData & 0x40 | 0x301);
    }

    public void userInit$() {
        // Plot area container whose clip is bound to the chart's clip
        @ScriptPrivate
        final class Container$ObjLit$3 extends Container implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$clip$ol$3;

            public Node get$clip() {
                return null;
            }

            public Node set$clip(Node value) {
                return null;
            }

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Container$ObjLit$3() {
                this(false);
                initialize$(false);
            }

            public Container$ObjLit$3(boolean dummy) {
                super(dummy);
                DCNT$();
                // Same mask: of the inherited clip flags only bit 0x40 survives, and 0x301 is
                // added.
                VFLG$clip = (short) (VFLG$clip & 0x40 | 0x301);
            }

            /**
             * Overrides Container layout for the plot area that holds the series paths.
             */
            @Protected
            public void doLayout() {}
        }
    }

    public void postInit$() {}

    @Protected
    public void dataChanged() {}

    @Protected
    public void visualsChanged() {}

    @ScriptPrivate
    public void layoutAreas() {
        // One area path per series
        @com.sun.javafx.runtime.annotation.Package
        final class ForPart$3 extends FXBase implements FXObject {
            private static int VCNT$;
            /**
             * These are fixed slots 0 through 3, in declaration order. The generic get$, set$,
             * invalidate$ and varChangeBits$ take these numbers as varNum, so reordering the
             * fields means renumbering them.
             */
            public static final int VOFF$ForPart$3$area = 0;
            public static final int VOFF$_$7 = 1;
            public static final int VOFF$_$8 = 2;
            public static final int VOFF$ForPart$3$$fill$ol$2 = 3;
            public short VFLG$ForPart$3$area = 33;
            private short VFLG$_$7 = 781;
            private short VFLG$_$8 = 781;
            public short VFLG$ForPart$3$$fill$ol$2 = 781;
            @ScriptPrivate
            @SourceName("area")
            public Path $ForPart$3$area;
            @ScriptPrivate
            @SourceName("_$7")
            private Series $_$7;
            @ScriptPrivate
            @SourceName("_$8")
            private int $_$8;
            @ScriptPrivate
            @SourceName("$fill$ol$2")
            public Paint $ForPart$3$$fill$ol$2;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public Path get$ForPart$3$area() {
                return null;
            }

            private Series get$_$7() {
                return null;
            }

            private void invalidate$_$7(int phase) {}

            private int get$_$8() {
                return 0;
            }

            private void invalidate$_$8(int phase) {}

            public Paint get$ForPart$3$$fill$ol$2() {
                return null;
            }

            public void invalidate$ForPart$3$$fill$ol$2(int phase) {}

            public void applyDefaults$(int varNum) {
                @ScriptPrivate
                final class Path$ObjLit$2 extends Path implements FXObject {
                    private static int DCNT$;
                    public static int DEP$$_$$fill$ol$2;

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

                    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    public Path$ObjLit$2() {
                        this(false);
                        initialize$(false);
                    }

                    public Path$ObjLit$2(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        // Same mask: bit 0x40 of the inherited fill flags is kept and 0x301 is
                        // set.
                        VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                    }
                }
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public ForPart$3() {
                this(false);
                initialize$(false);
            }

            public ForPart$3(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public Path doit$$2() {
                return null;
            }
        }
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

    public static short[] GETMAP$Path$ObjLit$2() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$shape$MoveTo() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$shape$LineTo() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$chart$part$Legend$LegendItem() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return null;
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

    /**
     * Static package-level accessor for the private helper field, so other classes in the package
     * can reach it. It may return null.
     */
    static BoundForOverNullableSingleton access$000(AreaChart chart) {
        return null;
    }

    @Static
    @Public
    public static class AreaChart$Script extends FXBase implements FXObject {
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

        public AreaChart$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /**
     * Holds a series of data for the area chart.
     */
    @Static
    @Public
    public static class Series extends javafx.scene.chart.data.Series implements FXObject {
        private static int VCNT$;
        public static int VOFF$data;
        public short VFLG$data = 129;
        @Public
        @SourceName("data")
        public Sequence<? extends Data> $data = TypeInfo.getTypeInfo().emptySequence;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public Sequence<? extends Data> get$data() {
            return null;
        }

        public Data elem$data(int pos) {
            return null;
        }

        public int size$data() {
            return 0;
        }

        public void invalidate$data(int startPos, int endPos, int newLength, int phase) {}

        public void onReplace$data(int startPos, int endPos, int newLength) {}

        public javafx.scene.chart.data.Data elem$seriesData(int pos) {
            return null;
        }

        public int size$seriesData() {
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

        public void set$(int varNum, Object value) {}

        public void seq$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        public Series() {
            this(false);
            initialize$(true);
        }

        public Series(boolean dummy) {
            super(dummy);
            VCNT$();
            // Same mask on the inherited seriesData flags: keep bit 0x40, set 0x301.
            VFLG$seriesData = (short) (VFLG$seriesData & 0x40 | 0x301);
        }
    }

    /**
     * Basic data class to hold an XY pair for Area Chart.
     */
    @Static
    @Public
    public static class Data extends javafx.scene.chart.data.Data implements FXObject {
        private static int VCNT$;
        public static int VOFF$xValue;
        public static int VOFF$yValue;
        public static int VOFF$_$5;
        public static int VOFF$_$6;
        public short VFLG$xValue = 1;
        public short VFLG$yValue = 1;
        private short VFLG$_$5 = 781;
        private short VFLG$_$6 = 781;
        @Public
        @SourceName("xValue")
        public float $xValue;
        @Public
        @SourceName("yValue")
        public float $yValue;
        @ScriptPrivate
        @SourceName("_$5")
        private Object $_$5;
        @ScriptPrivate
        @SourceName("_$6")
        private Object $_$6;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public float get$xValue() {
            return 0.0F;
        }

        public float set$xValue(float value) {
            return 0.0F;
        }

        public void invalidate$xValue(int phase) {}

        public void onReplace$xValue(float oldValue, float newValue) {}

        public float get$yValue() {
            return 0.0F;
        }

        public float set$yValue(float value) {
            return 0.0F;
        }

        public void invalidate$yValue(int phase) {}

        public void onReplace$yValue(float oldValue, float newValue) {}

        private Object get$_$5() {
            return null;
        }

        private void invalidate$_$5(int phase) {}

        private Object get$_$6() {
            return null;
        }

        private void invalidate$_$6(int phase) {}

        public Object get$xDataValue() {
            return null;
        }

        public Object set$xDataValue(Object value) {
            return null;
        }

        public Object get$yDataValue() {
            return null;
        }

        public Object set$yDataValue(Object value) {
            return null;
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

        public Data() {
            this(false);
            initialize$(true);
        }

        public Data(boolean dummy) {
            super(dummy);
            VCNT$();
            // Same mask on both inherited value flags, so each keeps only bit 0x40 before 0x301 is
            // set.
            VFLG$xDataValue = (short) (VFLG$xDataValue & 0x40 | 0x301);
            VFLG$yDataValue = (short) (VFLG$yDataValue & 0x40 | 0x301);
        }
    }
}
