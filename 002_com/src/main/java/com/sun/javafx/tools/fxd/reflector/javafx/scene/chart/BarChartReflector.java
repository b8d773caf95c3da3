/*
 * Exposes BarChart's eight attributes (the two axes, series data, data effect, bar and category
 * gaps, and bar fill and stroke) to the FXD loader's reflection layer. The static initializer runs
 * VCNT$ first, then builds one Accessor that reads and writes by slot index, then builds
 * FXProperty entries that bind each name, type and offset to that slot. The public DECLARED arrays
 * also feed BarChart3DReflector's tables. The class's own stacked tables run from BarChart out
 * through XYChart, Chart, Parent and Node, matching SUPPER_CLASSES. The data slot alone is written
 * through Sequences.set rather than a typed setter.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.chart.BarChart;
import javafx.scene.chart.part.CategoryAxis;
import javafx.scene.chart.part.ValueAxis;
import javafx.scene.effect.Effect;
import javafx.scene.paint.Paint;

public class BarChartReflector extends FXClassReflector {

    /**
     * Each Class field starts null and is filled on its first Class.forName by a ternary below, so
     * a name is resolved at most once per field.
     */
    static Class barChartClass;
    static Class categoryAxisClass;
    static Class valueAxisClass;
    static Class seriesClass;
    static Class effectClass;
    static Class floatClass;
    static Class floatClass2;
    static Class paintClass;
    static Class paintClass2;
    static Class xyChartClass;
    static Class chartClass;
    static Class parentClass;
    static Class nodeClass;
    
    /**
     * Shared by all eight properties; the slot passed in is the last FXProperty argument, so the
     * switch cases and DECLARED_PROPERTIES must keep the same numbering.
     */
    protected static final FXClassReflector.Accessor ACCESSOR;

    public static final FXClassReflector.FXProperty DECLARED_PROPERTIES[];

    protected static final FXClassReflector.FXProperty ALL_PROPERTIES[][];

    public static final FXClassReflector.FXFunction DECLARED_FUNCTIONS[];

    protected static final FXClassReflector.FXFunction ALL_FUNCTIONS[][];

    protected static final Class SUPPER_CLASSES[];

    static {
        try {
            // Sets up the variable offsets (VOFF$...) read below
            BarChart.VCNT$();

            ACCESSOR = new FXClassReflector.Accessor() {
                public Object getValue(FXObject object, int index) {
                    
                    // Cases return directly, so an unknown index falls out of the switch to the
                    // throw below.
                    switch (index) {
                    case 0: {
                        return ((BarChart)object).get$categoryAxis();
                    }
                    case 1: {
                        return ((BarChart)object).get$valueAxis();
                    }
                    case 2: {
                        // Returns the series sequence from the getter as is.
                        return ((BarChart)object).get$data();
                    }
                    case 3: {
                        return ((BarChart)object).get$dataEffect();
                    }
                    case 4: {
                        // Boxes the float into a new Float on each call.
                        float value = ((BarChart)object).get$barGap();
                        return new Float(value);
                    }
                    case 5: {
                        float value = ((BarChart)object).get$categoryGap();
                        return new Float(value);
                    }
                    case 6: {
                        return ((BarChart)object).get$barFill();
                    }
                    case 7: {
                        return ((BarChart)object).get$barStroke();
                    }
                    }
                    throw new RuntimeException();
                }

                public void setValue(FXObject object, Object value, int index) {
                    switch (index) {
                    // The axis cases cast to CategoryAxis and ValueAxis, so a wrong type throws
                    // ClassCastException while null passes through.
                    case 0: {
                        ((BarChart)object).set$categoryAxis((CategoryAxis)value);
                        break;
                    }
                    case 1: {
                        ((BarChart)object).set$valueAxis((ValueAxis)value);
                        break;
                    }
                    case 2: {
                        // Replaces the whole data sequence by its variable offset rather than
                        // through a setter; a non-Sequence value throws ClassCastException.
                        Sequences.set(object, BarChart.VOFF$data, (Sequence)value);
                        break;
                    }
                    case 3: {
                        ((BarChart)object).set$dataEffect((Effect)value);
                        break;
                    }
                    // Accepts any Number and narrows it with floatValue, so an Integer 4 becomes
                    // 4.0f; null throws NullPointerException.
                    case 4: {
                        ((BarChart)object).set$barGap(((Number)value).floatValue());
                        break;
                    }
                    case 5: {
                        ((BarChart)object).set$categoryGap(((Number)value).floatValue());
                        break;
                    }
                    case 6: {
                        ((BarChart)object).set$barFill((Paint)value);
                        break;
                    }
                    case 7: {
                        ((BarChart)object).set$barStroke((Paint)value);
                        break;
                    }
                    // Any index outside 0 to 7 is rejected here.
                    default: throw new RuntimeException();
                    }
                }
            };

            // The data entry is the only one with a true fourth argument, and it names the nested
            // BarChart$Series class as its type; every other entry passes false.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
                new FXClassReflector.FXProperty("categoryAxis", categoryAxisClass != null ? categoryAxisClass : (categoryAxisClass = Class.forName("javafx.scene.chart.part.CategoryAxis")), BarChart.VOFF$categoryAxis, false, Profile.common, 0, ACCESSOR, 0), 
                new FXClassReflector.FXProperty("valueAxis", valueAxisClass != null ? valueAxisClass : (valueAxisClass = Class.forName("javafx.scene.chart.part.ValueAxis")), BarChart.VOFF$valueAxis, false, Profile.common, 0, ACCESSOR, 1), 
                new FXClassReflector.FXProperty("data", seriesClass != null ? seriesClass : (seriesClass = Class.forName("javafx.scene.chart.BarChart$Series")), BarChart.VOFF$data, true, Profile.common, 0, ACCESSOR, 2), 
                new FXClassReflector.FXProperty("dataEffect", effectClass != null ? effectClass : (effectClass = Class.forName("javafx.scene.effect.Effect")), BarChart.VOFF$dataEffect, false, Profile.common, 0, ACCESSOR, 3), 
                new FXClassReflector.FXProperty("barGap", floatClass != null ? floatClass : (floatClass = Class.forName("java.lang.Float")), BarChart.VOFF$barGap, false, Profile.common, 0, ACCESSOR, 4), 
                new FXClassReflector.FXProperty("categoryGap", floatClass2 != null ? floatClass2 : (floatClass2 = Class.forName("java.lang.Float")), BarChart.VOFF$categoryGap, false, Profile.common, 0, ACCESSOR, 5), 
                new FXClassReflector.FXProperty("barFill", paintClass != null ? paintClass : (paintClass = Class.forName("javafx.scene.paint.Paint")), BarChart.VOFF$barFill, false, Profile.common, 0, ACCESSOR, 6), 
                new FXClassReflector.FXProperty("barStroke", paintClass2 != null ? paintClass2 : (paintClass2 = Class.forName("javafx.scene.paint.Paint")), BarChart.VOFF$barStroke, false, Profile.common, 0, ACCESSOR, 7)
            };

            // BarChart's own properties come first, followed by its four ancestors in the same
            // order as SUPPER_CLASSES.
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][] {
                DECLARED_PROPERTIES, 
                XYChartReflector.DECLARED_PROPERTIES, 
                ChartReflector.DECLARED_PROPERTIES, 
                ParentReflector.DECLARED_PROPERTIES, 
                NodeReflector.DECLARED_PROPERTIES
            };

            // No functions are declared, so row 0 of ALL_FUNCTIONS is empty.
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[] {
            };

            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][] {
                DECLARED_FUNCTIONS, 
                XYChartReflector.DECLARED_FUNCTIONS, 
                ChartReflector.DECLARED_FUNCTIONS, 
                ParentReflector.DECLARED_FUNCTIONS, 
                NodeReflector.DECLARED_FUNCTIONS
            };

            // The trailing comma after the Node entry adds no element, so the array holds four
            // ancestors.
            SUPPER_CLASSES = new Class[] {
                xyChartClass != null ? xyChartClass : (xyChartClass = Class.forName("javafx.scene.chart.XYChart")),
                chartClass != null ? chartClass : (chartClass = Class.forName("javafx.scene.chart.Chart")),
                parentClass != null ? parentClass : (parentClass = Class.forName("javafx.scene.Parent")),
                nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node")),
            };
        } catch (Throwable thrown) {
            // rethrow always throws, so this statement only lets the compiler treat the final
            // fields as assigned; checked failures such as ClassNotFoundException leave unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * The first construction resolves BarChart by name, and later constructions reuse the cached
     * Class.
     */
    public BarChartReflector()
        throws ClassNotFoundException {
        
        super(barChartClass != null ? barChartClass : (barChartClass = Class.forName("javafx.scene.chart.BarChart")), SUPPER_CLASSES, Profile.common);
    }

    
    /**
     * Builds a new BarChart on each call, passing true to its constructor.
     */
    protected FXObject construct() {
        return new BarChart(true);
    }

    /**
     * Returns the shared static table, not a copy.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T, inferred as RuntimeException, lets any Throwable leave without
        // a throws clause.
        throw (T) thrown;
    }
}
