package javafx.scene.chart;

import com.sun.javafx.functions.Function5;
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
import javafx.scene.chart.part.PlotSymbol;
import javafx.scene.chart.part.ValueAxis;
import javafx.scene.effect.Effect;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;

@Public
public class ScatterChart extends XYChart implements FXObject {
    private static int VCNT$;
    public static int VOFF$symbols;
    public static int VOFF$xAxis;
    public static int VOFF$yAxis;
    public static int VOFF$data;
    public static int VOFF$dataEffect;
    public static int VOFF$dataOpacity;
    public static int VOFF$symbolCreator;
    public static int VOFF$_$4d;
    public static int VOFF$ScatterChart$$vertical$ol$0;
    public static int VOFF$_$5d;
    public static int VOFF$ScatterChart$$items$ol$1;
    public static int VOFF$ScatterChart$$opacity$ol$3;
    public static int VOFF$ScatterChart$$effect$ol$4;
    public static int VOFF$_$fd;
    public static int VOFF$_$gd;
    public static int VOFF$_$hd;
    public static int VOFF$ScatterChart$$clip$ol$5;
    public static int VOFF$ScatterChart$$content$ol$6;
    /**
     * Sequence variables (symbols, data) start at 129 = 0x81, the init-settable xAxis, yAxis and
     * symbolCreator at 65 = 0x41, and the derived ones at 781 = 0x30D; the first two groups share
     * only bit 0x01.
     */
    private short VFLG$symbols = 129;
    public short VFLG$xAxis = 65;
    public short VFLG$yAxis = 65;
    public short VFLG$data = 129;
    public short VFLG$dataEffect = 1;
    public short VFLG$dataOpacity = 1;
    public short VFLG$symbolCreator = 65;
    private short VFLG$_$4d = 781;
    public short VFLG$ScatterChart$$vertical$ol$0 = 781;
    private short VFLG$_$5d = 781;
    public short VFLG$ScatterChart$$items$ol$1 = 781;
    public short VFLG$ScatterChart$$opacity$ol$3 = 781;
    public short VFLG$ScatterChart$$effect$ol$4 = 781;
    private short VFLG$_$fd = 781;
    private short VFLG$_$gd = 781;
    private short VFLG$_$hd = 781;
    public short VFLG$ScatterChart$$clip$ol$5 = 781;
    public short VFLG$ScatterChart$$content$ol$6 = 781;
    @ScriptPrivate
    @SourceName("symbols")
    private Sequence<? extends Node> $symbols = TypeInfo.getTypeInfo().emptySequence;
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
    @SourceName("dataEffect")
    public Effect $dataEffect;
    @Public
    @SourceName("dataOpacity")
    public float $dataOpacity;
    /**
     * Arguments in order: series, series index, data item, data index, paint; the result is the
     * node drawn for that item. Same order as getSymbol.
     */
    @Public
    @SourceName("symbolCreator")
    public Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> $symbolCreator;
    @ScriptPrivate
    @SourceName("_$4d")
    private boolean $_$4d;
    @ScriptPrivate
    @SourceName("$vertical$ol$0")
    public boolean $ScatterChart$$vertical$ol$0;
    @ScriptPrivate
    @SourceName("_$5d")
    private Sequence<? extends Series> $_$5d = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Starts null, unlike the item sequence below, which starts empty; access$000 returns this
     * same type.
     */
    @ScriptPrivate
    @SourceName("helper$$items$ol$1")
    private BoundForOverNullableSingleton<Legend.LegendItem, Series> $helper$$items$ol$1 = null;
    @ScriptPrivate
    @SourceName("$items$ol$1")
    public Sequence<? extends Legend.LegendItem> $ScatterChart$$items$ol$1 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("$opacity$ol$3")
    public float $ScatterChart$$opacity$ol$3;
    @ScriptPrivate
    @SourceName("$effect$ol$4")
    public Effect $ScatterChart$$effect$ol$4;
    @ScriptPrivate
    @SourceName("_$fd")
    private Container $_$fd;
    @ScriptPrivate
    @SourceName("_$gd")
    private float $_$gd;
    @ScriptPrivate
    @SourceName("_$hd")
    private float $_$hd;
    @ScriptPrivate
    @SourceName("$clip$ol$5")
    public Node $ScatterChart$$clip$ol$5;
    @ScriptPrivate
    @SourceName("$content$ol$6")
    public Sequence<? extends Node> $ScatterChart$$content$ol$6 = TypeInfo.getTypeInfo().emptySequence;
    private static int DCNT$;
    public static int DEP$_$fd$_$width;
    public static int DEP$_$fd$_$height;
    /**
     * One short map per class used through the chart, Legend.LegendItem and Rectangle, each read
     * through its GETMAP$ accessor.
     */
    static short[] MAP$javafx$scene$chart$part$Legend$LegendItem;
    static short[] MAP$javafx$scene$shape$Rectangle;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Script-level state such as impl_CSS_KEYS belongs with ScatterChart$Script, which declares
     * VOFF$impl_CSS_KEYS; this field holds the single instance.
     */
    public static ScatterChart$Script $script$javafx$scene$chart$ScatterChart$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$legendSide(int phase) {}

    public void invalidate$plot(int phase) {}

    private Sequence<? extends Node> get$symbols() {
        return null;
    }

    private Node elem$symbols(int position) {
        return null;
    }

    private int size$symbols() {
        return 0;
    }

    /**
     * Sequence variables take the changed range and the new length besides the phase; scalar
     * variables take only the phase.
     */
    private void invalidate$symbols(int startPos, int endPos, int newLength, int phase) {}

    public ValueAxis get$xAxis() {
        return null;
    }

    public ValueAxis set$xAxis(ValueAxis axis) {
        return null;
    }

    public void invalidate$xAxis(int phase) {}

    public void onReplace$xAxis(ValueAxis oldValue, ValueAxis newValue) {}

    public ValueAxis get$yAxis() {
        return null;
    }

    public ValueAxis set$yAxis(ValueAxis axis) {
        return null;
    }

    public void invalidate$yAxis(int phase) {}

    public void onReplace$yAxis(ValueAxis oldValue, ValueAxis newValue) {}

    public Sequence<? extends Series> get$data() {
        return null;
    }

    public Series elem$data(int position) {
        return null;
    }

    public int size$data() {
        return 0;
    }

    public void invalidate$data(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$data(int startPos, int endPos, int newLength) {}

    public Effect get$dataEffect() {
        return null;
    }

    public Effect set$dataEffect(Effect effect) {
        return null;
    }

    public void invalidate$dataEffect(int phase) {}

    public void onReplace$dataEffect(Effect oldValue, Effect newValue) {}

    public float get$dataOpacity() {
        return 0.0F;
    }

    public float set$dataOpacity(float opacity) {
        return 0.0F;
    }

    public void invalidate$dataOpacity(int phase) {}

    public void onReplace$dataOpacity(float oldValue, float newValue) {}

    public Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> get$symbolCreator() {
        return null;
    }

    public Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> set$symbolCreator(Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> function) {
        return null;
    }

    public void invalidate$symbolCreator(int phase) {}

    public void onReplace$symbolCreator(Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> oldValue,
            Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> newValue) {}

    private boolean get$_$4d() {
        return false;
    }

    private void invalidate$_$4d(int phase) {}

    public boolean get$ScatterChart$$vertical$ol$0() {
        return false;
    }

    public void invalidate$ScatterChart$$vertical$ol$0(int phase) {}

    private Sequence<? extends Series> get$_$5d() {
        return null;
    }

    private Series elem$_$5d(int position) {
        return null;
    }

    private int size$_$5d() {
        return 0;
    }

    private void invalidate$_$5d(int startPos, int endPos, int newLength, int phase) {}

    public Sequence<? extends Legend.LegendItem> get$ScatterChart$$items$ol$1() {
        return null;
    }

    public Legend.LegendItem elem$ScatterChart$$items$ol$1(int position) {
        return null;
    }

    public int size$ScatterChart$$items$ol$1() {
        return 0;
    }

    public void invalidate$ScatterChart$$items$ol$1(int startPos, int endPos, int newLength, int phase) {}

    public float get$ScatterChart$$opacity$ol$3() {
        return 0.0F;
    }

    public void invalidate$ScatterChart$$opacity$ol$3(int phase) {}

    public Effect get$ScatterChart$$effect$ol$4() {
        return null;
    }

    public void invalidate$ScatterChart$$effect$ol$4(int phase) {}

    private Container get$_$fd() {
        return null;
    }

    private void invalidate$_$fd(int phase) {}

    private void onReplace$_$fd(Container oldValue, Container newValue) {}

    private float get$_$gd() {
        return 0.0F;
    }

    private void invalidate$_$gd(int phase) {}

    private float get$_$hd() {
        return 0.0F;
    }

    private void invalidate$_$hd(int phase) {}

    public Node get$ScatterChart$$clip$ol$5() {
        return null;
    }

    public void invalidate$ScatterChart$$clip$ol$5(int phase) {}

    public Sequence<? extends Node> get$ScatterChart$$content$ol$6() {
        return null;
    }

    public Node elem$ScatterChart$$content$ol$6(int position) {
        return null;
    }

    public int size$ScatterChart$$content$ol$6() {
        return 0;
    }

    public void invalidate$ScatterChart$$content$ol$6(int startPos, int endPos, int newLength, int phase) {}

    public Legend get$legend() {
        return null;
    }

    public Legend set$legend(Legend legend) {
        return null;
    }

    /**
     * The base type is fully qualified because the nested Series class shadows the simple name
     * everywhere in this file.
     */
    public javafx.scene.chart.data.Series elem$xyData(int position) {
        return null;
    }

    public int size$xyData() {
        return 0;
    }

    /**
     * varNum selects the variable whose default is applied; the legend object literal class is
     * declared in this method.
     */
    public void applyDefaults$(int varNum) {
        // Legend whose vertical flag and items are bound to this chart
        @ScriptPrivate
        final class Legend$ObjLit$45 extends Legend implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$vertical$ol$0;
            public static int DEP$$_$$items$ol$1;

            public boolean get$vertical() {
                return false;
            }

            public boolean set$vertical(boolean vertical) {
                return false;
            }

            public Legend.LegendItem elem$items(int position) {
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

            public Legend$ObjLit$45() {
                // Delegating to this(false) first puts the flag edits in place before initialize$
                // runs; this literal passes false, while ScatterChart() passes true.
                this(false);
                initialize$(false);
            }

            public Legend$ObjLit$45(boolean dummy) {
                super(dummy);
                DCNT$();
                // & binds before |, so only bit 0x40 of the inherited flag survives and 0x301 is
                // set on top: 0x41 becomes 0x341, 0x81 becomes 0x301.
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

    public ScatterChart() {
        this(false);
        initialize$(true);
    }

    public ScatterChart(boolean dummy) {
        // super(dummy) must be first; the flag edits come after it so they overwrite what the
        // superclass constructor left for legend and xyData.
        super(dummy);
        VCNT$();
        DCNT$();
        // Unlike xyData, legend gets only 0x01 on top of the kept bit 0x40: 0x41 stays 0x41 and
        // 0x81 becomes 0x01.
        VFLG$legend = (short) (VFLG$legend & 0x40 | 1);
        // Same mask as in the local object literals: bit 0x40 is kept and 0x301 is set.
        VFLG$xyData = (short) (VFLG$xyData & 0x40 | 0x301);
    }

    public void userInit$() {
        // Plot container whose opacity, effect, clip and content are bound to this chart
        @ScriptPrivate
        final class Container$ObjLit$46 extends Container implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$effect$ol$4;
            public static int DEP$$_$$clip$ol$5;
            public static int DEP$$_$$content$ol$6;
            public static int DEP$$_$$opacity$ol$3;

            public float get$opacity() {
                return 0.0F;
            }

            public float set$opacity(float opacity) {
                return 0.0F;
            }

            public Effect get$effect() {
                return null;
            }

            public Effect set$effect(Effect effect) {
                return null;
            }

            public Node get$clip() {
                return null;
            }

            public Node set$clip(Node node) {
                return null;
            }

            public Node elem$content(int position) {
                return null;
            }

            public int size$content() {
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

            public Container$ObjLit$46() {
                this(false);
                initialize$(false);
            }

            public Container$ObjLit$46(boolean dummy) {
                super(dummy);
                DCNT$();
                // All four bound variables get the same mask, so each keeps its own bit 0x40 and
                // gains 0x301.
                VFLG$opacity = (short) (VFLG$opacity & 0x40 | 0x301);
                VFLG$effect = (short) (VFLG$effect & 0x40 | 0x301);
                VFLG$clip = (short) (VFLG$clip & 0x40 | 0x301);
                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
            }

            @Protected
            public void doLayout() {}
        }
    }

    @Protected
    public void dataChanged() {}

    @Protected
    public void visualsChanged() {}

    @ScriptPrivate
    public Sequence<? extends Node> recreateSymbols() {
        return null;
    }

    @ScriptPrivate
    public void layoutScatter() {}

    @Protected
    public Node getSymbol(Series series, int seriesIndex, Data data, int dataIndex, Paint paint) {
        // Holds the created symbol together with its plot symbol
        @com.sun.javafx.runtime.annotation.Package
        final class Local$806 extends FXBase implements FXObject {
            private static int VCNT$;
            /**
             * Offsets are constant and dense, 0 for symbol and 1 for plotSymbol, so this local
             * holds exactly two variables.
             */
            public static final int VOFF$Local$806$symbol = 0;
            public static final int VOFF$Local$806$plotSymbol = 1;
            /**
             * Both start at 33 = 0x21, a different pattern from the chart's own 129, 65 and 781.
             */
            public short VFLG$Local$806$symbol = 33;
            public short VFLG$Local$806$plotSymbol = 33;
            @ScriptPrivate
            @SourceName("symbol")
            public Node $Local$806$symbol;
            @ScriptPrivate
            @SourceName("plotSymbol")
            public PlotSymbol $Local$806$plotSymbol;
            private static int FCNT$;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public PlotSymbol get$Local$806$plotSymbol() {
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

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public Local$806() {
                this(false);
                initialize$(false);
            }

            public Local$806(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public Node doit$$805() {
                return null;
            }
        }
        return null;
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

    public static short[] GETMAP$javafx$scene$chart$part$Legend$LegendItem() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return null;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    public static Key elem$impl_CSS_KEYS(int position) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Static, package-level entry whose return type matches the private $helper$$items$ol$1 field,
     * so code outside this class has a way to reach that type through a chart.
     */
    static BoundForOverNullableSingleton access$000(ScatterChart chart) {
        return null;
    }

    @Static
    @Public
    public static class ScatterChart$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * A static flag, unlike the per-instance VFLG$ fields elsewhere in this file.
         */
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

        public ScatterChart$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    @Static
    @Public
    public static class Series extends javafx.scene.chart.data.Series implements FXObject {
        private static int VCNT$;
        public static int VOFF$data;
        public static int VOFF$symbolCreator;
        public short VFLG$data = 129;
        public short VFLG$symbolCreator = 65;
        @Public
        @SourceName("data")
        public Sequence<? extends Data> $data = TypeInfo.getTypeInfo().emptySequence;
        @Public
        @SourceName("symbolCreator")
        public Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> $symbolCreator;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public Sequence<? extends Data> get$data() {
            return null;
        }

        public Data elem$data(int position) {
            return null;
        }

        public int size$data() {
            return 0;
        }

        public void invalidate$data(int startPos, int endPos, int newLength, int phase) {}

        public void onReplace$data(int startPos, int endPos, int newLength) {}

        public Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> get$symbolCreator() {
            return null;
        }

        public Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> set$symbolCreator(Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> function) {
            return null;
        }

        public void invalidate$symbolCreator(int phase) {}

        public void onReplace$symbolCreator(Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> oldValue,
                Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> newValue) {}

        /**
         * Returns the base Data type, fully qualified because the nested Data class shadows that
         * name here.
         */
        public javafx.scene.chart.data.Data elem$seriesData(int position) {
            return null;
        }

        public int size$seriesData() {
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
            // seriesData gets the same mask: bit 0x40 is kept and 0x301 is set.
            VFLG$seriesData = (short) (VFLG$seriesData & 0x40 | 0x301);
        }
    }

    @Static
    @Public
    public static class Data extends javafx.scene.chart.data.Data implements FXObject {
        private static int VCNT$;
        public static int VOFF$xValue;
        public static int VOFF$yValue;
        public static int VOFF$_$2d;
        public static int VOFF$_$3d;
        public static int VOFF$symbol;
        /**
         * Plain float coordinates start at flag 1, while symbol starts at 65 = 0x41.
         */
        public short VFLG$xValue = 1;
        public short VFLG$yValue = 1;
        private short VFLG$_$2d = 781;
        private short VFLG$_$3d = 781;
        public short VFLG$symbol = 65;
        @Public
        @SourceName("xValue")
        public float $xValue;
        @Public
        @SourceName("yValue")
        public float $yValue;
        @ScriptPrivate
        @SourceName("_$2d")
        private Object $_$2d;
        @ScriptPrivate
        @SourceName("_$3d")
        private Object $_$3d;
        /**
         * Node shown for this point; the type matches what getSymbol and symbolCreator return.
         */
        @Public
        @SourceName("symbol")
        public Node $symbol;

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

        private Object get$_$2d() {
            return null;
        }

        private void invalidate$_$2d(int phase) {}

        private Object get$_$3d() {
            return null;
        }

        private void invalidate$_$3d(int phase) {}

        public Node get$symbol() {
            return null;
        }

        public Node set$symbol(Node node) {
            return null;
        }

        public void invalidate$symbol(int phase) {}

        public void onReplace$symbol(Node oldValue, Node newValue) {}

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
            // Both Object-typed values get the same mask, 0x40 kept and 0x301 set: 0x41 becomes
            // 0x341.
            VFLG$xDataValue = (short) (VFLG$xDataValue & 0x40 | 0x301);
            VFLG$yDataValue = (short) (VFLG$yDataValue & 0x40 | 0x301);
        }
    }
}
