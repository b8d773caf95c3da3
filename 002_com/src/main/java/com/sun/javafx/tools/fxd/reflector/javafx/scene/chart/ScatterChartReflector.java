/*
 * Describes ScatterChart to the FXD loader by reflection. A static initializer builds a shared
 * ACCESSOR and descriptor tables for the five variables ScatterChart declares: two axes, a series
 * sequence, an effect and an opacity. It layers those tables up through XYChart, Chart, Parent and
 * Node, and every instance returns the same static tables.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.chart.ScatterChart;

public class ScatterChartReflector extends FXClassReflector {
    protected final static Accessor ACCESSOR;
    public final static FXProperty[] DECLARED_PROPERTIES;
    protected final static FXProperty[][] ALL_PROPERTIES;
    public final static FXFunction[] DECLARED_FUNCTIONS;
    protected final static FXFunction[][] ALL_FUNCTIONS;
    protected final static Class[] SUPPER_CLASSES;

    // Lazily resolved class references
    static Class scatterChartClass;
    /**
     * xAxisClass and yAxisClass both resolve ValueAxis, so xAxis and yAxis share a declared type
     * and differ only in offset and varNum.
     */
    static Class xAxisClass;
    static Class yAxisClass;
    static Class dataClass;
    static Class dataEffectClass;
    static Class dataOpacityClass;
    static Class xyChartClass;
    static Class chartClass;
    static Class parentClass;
    static Class nodeClass;

    static {
        try {
            // Called before any ScatterChart.VOFF$ offset is read in the property table below.
            ScatterChart.VCNT$();
            ACCESSOR = new Accessor() {
                
                // Cases 0 to 4 match the varNum of the table entries. Only dataOpacity is
                // primitive and comes back boxed, so 0.5 becomes Float 0.5.
                public Object getValue(final FXObject obj, final int varNum) {
                    switch (varNum) {
                    case 0:
                    return ((ScatterChart)obj).get$xAxis();
                    case 1:
                    return ((ScatterChart)obj).get$yAxis();
                    case 2:
                    return ((ScatterChart)obj).get$data();
                    case 3:
                    return ((ScatterChart)obj).get$dataEffect();
                    case 4:
                    float dataOpacity = ((ScatterChart) obj).get$dataOpacity();
                    return new Float(dataOpacity);
                    default: throw new RuntimeException();
                    }
                }
                
                // dataOpacity accepts any Number through floatValue, so a Double 0.75 is stored as
                // 0.75f and a null throws NullPointerException. Each axis must be a ValueAxis or
                // null, or the cast throws ClassCastException.
                public void setValue(final FXObject obj, final Object value, final int varNum) {
                    switch (varNum) {
                    case 0:
                    ((ScatterChart)obj).set$xAxis((javafx.scene.chart.part.ValueAxis)value);
                    break;
                    case 1:
                    ((ScatterChart)obj).set$yAxis((javafx.scene.chart.part.ValueAxis)value);
                    break;
                    case 2:
                    // The series sequence is stored through Sequences.set at ScatterChart's data
                    // offset instead of a setter.
                    Sequences.set(obj, ScatterChart.VOFF$data, (Sequence)value);
                    break;
                    case 3:
                    ((ScatterChart)obj).set$dataEffect((javafx.scene.effect.Effect)value);
                    break;
                    case 4:
                    ((ScatterChart)obj).set$dataOpacity(((Number) value).floatValue());
                    break;
                    // Indices outside 0 to 4 throw a bare RuntimeException.
                    default: throw new RuntimeException();
                    }
                }
                
            };
            // The flag after the offset is true only for data, whose declared type is the element
            // class ScatterChart$Series.
            DECLARED_PROPERTIES = new FXProperty[] {
                new FXProperty(
                "xAxis",
                xAxisClass != null? xAxisClass : (xAxisClass = Class.forName("javafx.scene.chart.part.ValueAxis")),
                ScatterChart.VOFF$xAxis,
                false, Profile.common, 0, ACCESSOR, 0
                ),
                new FXProperty(
                "yAxis",
                yAxisClass != null? yAxisClass : (yAxisClass = Class.forName("javafx.scene.chart.part.ValueAxis")),
                ScatterChart.VOFF$yAxis,
                false, Profile.common, 0, ACCESSOR, 1
                ),
                new FXProperty(
                "data",
                dataClass != null? dataClass : (dataClass = Class.forName("javafx.scene.chart.ScatterChart$Series")),
                ScatterChart.VOFF$data,
                true, Profile.common, 0, ACCESSOR, 2
                ),
                new FXProperty(
                "dataEffect",
                dataEffectClass != null? dataEffectClass : (dataEffectClass = Class.forName("javafx.scene.effect.Effect")),
                ScatterChart.VOFF$dataEffect,
                false, Profile.common, 0, ACCESSOR, 3
                ),
                new FXProperty(
                "dataOpacity",
                dataOpacityClass != null? dataOpacityClass : (dataOpacityClass = Class.forName("java.lang.Float")),
                ScatterChart.VOFF$dataOpacity,
                false, Profile.common, 0, ACCESSOR, 4
                ),
            };
            // Five levels, ScatterChart then XYChart, Chart, Parent and Node, in the same order
            // SUPPER_CLASSES lists the ancestors.
            ALL_PROPERTIES = new FXProperty[][] {
                DECLARED_PROPERTIES,
                XYChartReflector.DECLARED_PROPERTIES,
                ChartReflector.DECLARED_PROPERTIES,
                ParentReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES,
            };
            
            // Empty, yet kept as a level so ALL_FUNCTIONS lines up with ALL_PROPERTIES.
            DECLARED_FUNCTIONS = new FXFunction[] {
            };
            ALL_FUNCTIONS = new FXFunction[][] {
                DECLARED_FUNCTIONS,
                XYChartReflector.DECLARED_FUNCTIONS,
                ChartReflector.DECLARED_FUNCTIONS,
                ParentReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS,
            };
            
            SUPPER_CLASSES = new Class[] {
                xyChartClass != null? xyChartClass : (xyChartClass = Class.forName("javafx.scene.chart.XYChart")),
                chartClass != null? chartClass : (chartClass = Class.forName("javafx.scene.chart.Chart")),
                parentClass != null? parentClass : (parentClass = Class.forName("javafx.scene.Parent")),
                nodeClass != null? nodeClass : (nodeClass = Class.forName("javafx.scene.Node")),
            };
        } catch (Throwable ex) {
            // throw lets the blank static finals compile; the original throwable leaves the
            // initializer without being wrapped here.
            throw rethrow$(ex);
        }
    }
    
    /**
     * Resolves and caches ScatterChart on first construction, which is why ClassNotFoundException
     * is declared.
     */
    public ScatterChartReflector() throws ClassNotFoundException {
        super(  scatterChartClass != null? scatterChartClass : (scatterChartClass = Class.forName("javafx.scene.chart.ScatterChart")),
                SUPPER_CLASSES,
                Profile.common);
    }
    
    @Override
    protected FXObject construct() {
        // Always passes true to ScatterChart's boolean constructor.
        return new ScatterChart(true);
    }
    
    /**
     * Returns the shared array itself, not a copy.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
    
    // Rethrows any throwable as is, without wrapping or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked or converted at run time.
        throw (T) thrown;
    }
    
}
