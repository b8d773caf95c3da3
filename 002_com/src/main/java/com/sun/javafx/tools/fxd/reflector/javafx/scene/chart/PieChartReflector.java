/*
 * Describes PieChart to the FXD loader by reflection. A static initializer builds one shared
 * ACCESSOR, plus tables of property descriptors, function descriptors and ancestor types, and
 * every instance hands out those static tables. Each FXProperty carries an index, and the
 * ACCESSOR's getValue and setValue switch on that index to read or write the matching PieChart
 * variable. The property and function tables are layered from PieChart up through Chart, Parent
 * and Node by reading the other reflectors' DECLARED arrays. Any failure while building them is
 * rethrown unchanged out of the static initializer.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.chart.PieChart;

/**
 * Instances hold no state of their own; every lookup returns the static arrays built once when the
 * class initializes, so all instances share them.
 */
public class PieChartReflector extends FXClassReflector {
    protected final static Accessor ACCESSOR;
    /**
     * Public because reflectors read one another's DECLARED arrays to assemble inherited chains,
     * as this class does below with ChartReflector, ParentReflector and NodeReflector.
     */
    public final static FXProperty[] DECLARED_PROPERTIES;
    /**
     * The outer index is the class level, from PieChart at 0 to Node at 3; the inner arrays are
     * those levels' own DECLARED_PROPERTIES, referenced rather than copied.
     */
    protected final static FXProperty[][] ALL_PROPERTIES;
    public final static FXFunction[] DECLARED_FUNCTIONS;
    protected final static FXFunction[][] ALL_FUNCTIONS;
    /**
     * Ancestors only, nearest first: Chart, Parent, Node; PieChart itself is passed to the
     * superclass constructor separately.
     */
    protected final static Class[] SUPPER_CLASSES;

    // Lazily resolved class references
    static Class pieChartClass;
    /**
     * Each field starts null and is filled by the first Class.forName that needs it. Several
     * fields name the same type, such as java.lang.Float, yet each is loaded through its own
     * field.
     */
    static Class dataClass;
    static Class startAngleClass;
    static Class clockwiseClass;
    static Class pieStrokeClass;
    static Class pieStrokeWidthClass;
    static Class pieEffectClass;
    static Class pieToLabelLineCurvedClass;
    static Class pieToLabelLineOneLengthClass;
    static Class pieToLabelLineTwoLengthClass;
    static Class pieToLabelLineStrokeClass;
    static Class pieToLabelLineStrokeWidthClass;
    static Class pieLabelVisibleClass;
    static Class pieLabelFillClass;
    static Class pieLabelFontClass;
    static Class pieValueVisibleClass;
    static Class pieValueLabelFillClass;
    static Class pieValueLabelFontClass;
    /**
     * This field and the two after it feed only SUPPER_CLASSES.
     */
    static Class chartClass;
    static Class parentClass;
    static Class nodeClass;

    static {
        try {
            // Invoked first, ahead of every PieChart.VOFF$ offset read while building the property
            // table below.
            PieChart.VCNT$();
            // One accessor serves all 17 declared properties. The varNum it receives is the last
            // argument of the matching FXProperty, so the switch cases and the table indices must
            // stay aligned.
            ACCESSOR = new Accessor() {
                
                // Returns reference-typed variables as they are and boxes float and boolean ones
                // into Float and Boolean, matching the types declared in the table; for example,
                // case 1 turns a start angle of 90 into Float 90.0.
                public Object getValue(final FXObject obj, final int varNum) {
                    switch (varNum) {
                    case 0:
                    return ((PieChart)obj).get$data();
                    case 1:
                    float startAngle = ((PieChart) obj).get$startAngle();
                    return new Float(startAngle);
                    case 2:
                    boolean clockwise = ((PieChart) obj).get$clockwise();
                    return new Boolean(clockwise);
                    case 3:
                    return ((PieChart)obj).get$pieStroke();
                    case 4:
                    float pieStrokeWidth = ((PieChart) obj).get$pieStrokeWidth();
                    return new Float(pieStrokeWidth);
                    case 5:
                    return ((PieChart)obj).get$pieEffect();
                    case 6:
                    boolean pieToLabelLineCurved = ((PieChart) obj).get$pieToLabelLineCurved();
                    return new Boolean(pieToLabelLineCurved);
                    case 7:
                    float pieToLabelLineOneLength = ((PieChart) obj).get$pieToLabelLineOneLength();
                    return new Float(pieToLabelLineOneLength);
                    case 8:
                    float pieToLabelLineTwoLength = ((PieChart) obj).get$pieToLabelLineTwoLength();
                    return new Float(pieToLabelLineTwoLength);
                    case 9:
                    return ((PieChart)obj).get$pieToLabelLineStroke();
                    case 10:
                    float pieToLabelLineStrokeWidth = ((PieChart) obj).get$pieToLabelLineStrokeWidth();
                    return new Float(pieToLabelLineStrokeWidth);
                    case 11:
                    boolean pieLabelVisible = ((PieChart) obj).get$pieLabelVisible();
                    return new Boolean(pieLabelVisible);
                    case 12:
                    return ((PieChart)obj).get$pieLabelFill();
                    case 13:
                    return ((PieChart)obj).get$pieLabelFont();
                    case 14:
                    boolean pieValueVisible = ((PieChart) obj).get$pieValueVisible();
                    return new Boolean(pieValueVisible);
                    case 15:
                    return ((PieChart)obj).get$pieValueLabelFill();
                    case 16:
                    return ((PieChart)obj).get$pieValueLabelFont();
                    // Any index outside 0 to 16 lands here, so a property registered with a wrong
                    // index fails with a bare RuntimeException.
                    default: throw new RuntimeException();
                    }
                }
                
                // Float properties are unboxed through Number.floatValue, so an Integer 45 or a
                // Double 1.5 is accepted as 45.0f or 1.5f. Boolean properties need an actual
                // Boolean, and a null value for either kind fails with NullPointerException when
                // unboxed.
                public void setValue(final FXObject obj, final Object value, final int varNum) {
                    switch (varNum) {
                    case 0:
                    // data is not written through a setter; the sequence is stored through
                    // Sequences.set at PieChart's data offset, and a value that is not a Sequence
                    // throws ClassCastException.
                    Sequences.set(obj, PieChart.VOFF$data, (Sequence)value);
                    break;
                    case 1:
                    ((PieChart)obj).set$startAngle(((Number) value).floatValue());
                    break;
                    case 2:
                    ((PieChart)obj).set$clockwise(((Boolean) value).booleanValue());
                    break;
                    case 3:
                    ((PieChart)obj).set$pieStroke((javafx.scene.paint.Paint)value);
                    break;
                    case 4:
                    ((PieChart)obj).set$pieStrokeWidth(((Number) value).floatValue());
                    break;
                    case 5:
                    ((PieChart)obj).set$pieEffect((javafx.scene.effect.Effect)value);
                    break;
                    case 6:
                    ((PieChart)obj).set$pieToLabelLineCurved(((Boolean) value).booleanValue());
                    break;
                    case 7:
                    ((PieChart)obj).set$pieToLabelLineOneLength(((Number) value).floatValue());
                    break;
                    case 8:
                    ((PieChart)obj).set$pieToLabelLineTwoLength(((Number) value).floatValue());
                    break;
                    case 9:
                    ((PieChart)obj).set$pieToLabelLineStroke((javafx.scene.paint.Paint)value);
                    break;
                    case 10:
                    ((PieChart)obj).set$pieToLabelLineStrokeWidth(((Number) value).floatValue());
                    break;
                    case 11:
                    ((PieChart)obj).set$pieLabelVisible(((Boolean) value).booleanValue());
                    break;
                    case 12:
                    ((PieChart)obj).set$pieLabelFill((javafx.scene.paint.Paint)value);
                    break;
                    case 13:
                    ((PieChart)obj).set$pieLabelFont((javafx.scene.text.Font)value);
                    break;
                    case 14:
                    ((PieChart)obj).set$pieValueVisible(((Boolean) value).booleanValue());
                    break;
                    case 15:
                    ((PieChart)obj).set$pieValueLabelFill((javafx.scene.paint.Paint)value);
                    break;
                    case 16:
                    ((PieChart)obj).set$pieValueLabelFont((javafx.scene.text.Font)value);
                    break;
                    // Same bound as getValue: only 0 to 16 are valid.
                    default: throw new RuntimeException();
                    }
                }
                
            };
            // Each entry gives name, type class, variable offset, a flag, Profile.common, 0,
            // ACCESSOR and the varNum. The flag is true only for data, the one property setValue
            // writes as a Sequence, whose declared type is the element class PieChart$Data.
            DECLARED_PROPERTIES = new FXProperty[] {
                new FXProperty(
                "data",
                dataClass != null? dataClass : (dataClass = Class.forName("javafx.scene.chart.PieChart$Data")),
                PieChart.VOFF$data,
                true, Profile.common, 0, ACCESSOR, 0
                ),
                new FXProperty(
                "startAngle",
                startAngleClass != null? startAngleClass : (startAngleClass = Class.forName("java.lang.Float")),
                PieChart.VOFF$startAngle,
                false, Profile.common, 0, ACCESSOR, 1
                ),
                new FXProperty(
                "clockwise",
                clockwiseClass != null? clockwiseClass : (clockwiseClass = Class.forName("java.lang.Boolean")),
                PieChart.VOFF$clockwise,
                false, Profile.common, 0, ACCESSOR, 2
                ),
                new FXProperty(
                "pieStroke",
                pieStrokeClass != null? pieStrokeClass : (pieStrokeClass = Class.forName("javafx.scene.paint.Paint")),
                PieChart.VOFF$pieStroke,
                false, Profile.common, 0, ACCESSOR, 3
                ),
                new FXProperty(
                "pieStrokeWidth",
                pieStrokeWidthClass != null? pieStrokeWidthClass : (pieStrokeWidthClass = Class.forName("java.lang.Float")),
                PieChart.VOFF$pieStrokeWidth,
                false, Profile.common, 0, ACCESSOR, 4
                ),
                new FXProperty(
                "pieEffect",
                pieEffectClass != null? pieEffectClass : (pieEffectClass = Class.forName("javafx.scene.effect.Effect")),
                PieChart.VOFF$pieEffect,
                false, Profile.common, 0, ACCESSOR, 5
                ),
                new FXProperty(
                "pieToLabelLineCurved",
                pieToLabelLineCurvedClass != null? pieToLabelLineCurvedClass : (pieToLabelLineCurvedClass = Class.forName("java.lang.Boolean")),
                PieChart.VOFF$pieToLabelLineCurved,
                false, Profile.common, 0, ACCESSOR, 6
                ),
                new FXProperty(
                "pieToLabelLineOneLength",
                pieToLabelLineOneLengthClass != null? pieToLabelLineOneLengthClass : (pieToLabelLineOneLengthClass = Class.forName("java.lang.Float")),
                PieChart.VOFF$pieToLabelLineOneLength,
                false, Profile.common, 0, ACCESSOR, 7
                ),
                new FXProperty(
                "pieToLabelLineTwoLength",
                pieToLabelLineTwoLengthClass != null? pieToLabelLineTwoLengthClass : (pieToLabelLineTwoLengthClass = Class.forName("java.lang.Float")),
                PieChart.VOFF$pieToLabelLineTwoLength,
                false, Profile.common, 0, ACCESSOR, 8
                ),
                new FXProperty(
                "pieToLabelLineStroke",
                pieToLabelLineStrokeClass != null? pieToLabelLineStrokeClass : (pieToLabelLineStrokeClass = Class.forName("javafx.scene.paint.Paint")),
                PieChart.VOFF$pieToLabelLineStroke,
                false, Profile.common, 0, ACCESSOR, 9
                ),
                new FXProperty(
                "pieToLabelLineStrokeWidth",
                pieToLabelLineStrokeWidthClass != null? pieToLabelLineStrokeWidthClass : (pieToLabelLineStrokeWidthClass = Class.forName("java.lang.Float")),
                PieChart.VOFF$pieToLabelLineStrokeWidth,
                false, Profile.common, 0, ACCESSOR, 10
                ),
                new FXProperty(
                "pieLabelVisible",
                pieLabelVisibleClass != null? pieLabelVisibleClass : (pieLabelVisibleClass = Class.forName("java.lang.Boolean")),
                PieChart.VOFF$pieLabelVisible,
                false, Profile.common, 0, ACCESSOR, 11
                ),
                new FXProperty(
                "pieLabelFill",
                pieLabelFillClass != null? pieLabelFillClass : (pieLabelFillClass = Class.forName("javafx.scene.paint.Paint")),
                PieChart.VOFF$pieLabelFill,
                false, Profile.common, 0, ACCESSOR, 12
                ),
                new FXProperty(
                "pieLabelFont",
                pieLabelFontClass != null? pieLabelFontClass : (pieLabelFontClass = Class.forName("javafx.scene.text.Font")),
                PieChart.VOFF$pieLabelFont,
                false, Profile.common, 0, ACCESSOR, 13
                ),
                new FXProperty(
                "pieValueVisible",
                pieValueVisibleClass != null? pieValueVisibleClass : (pieValueVisibleClass = Class.forName("java.lang.Boolean")),
                PieChart.VOFF$pieValueVisible,
                false, Profile.common, 0, ACCESSOR, 14
                ),
                new FXProperty(
                "pieValueLabelFill",
                pieValueLabelFillClass != null? pieValueLabelFillClass : (pieValueLabelFillClass = Class.forName("javafx.scene.paint.Paint")),
                PieChart.VOFF$pieValueLabelFill,
                false, Profile.common, 0, ACCESSOR, 15
                ),
                new FXProperty(
                "pieValueLabelFont",
                pieValueLabelFontClass != null? pieValueLabelFontClass : (pieValueLabelFontClass = Class.forName("javafx.scene.text.Font")),
                PieChart.VOFF$pieValueLabelFont,
                false, Profile.common, 0, ACCESSOR, 16
                ),
            };
            // Ordered from PieChart out to Node, the same order as the class followed by
            // SUPPER_CLASSES. Reading ChartReflector and the others here triggers their static
            // initialization, and any failure there is caught below and rethrown.
            ALL_PROPERTIES = new FXProperty[][] {
                DECLARED_PROPERTIES,
                ChartReflector.DECLARED_PROPERTIES,
                ParentReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES,
            };
            
            // PieChart contributes no functions, but its level is kept as an empty array so
            // ALL_FUNCTIONS has the same four levels as ALL_PROPERTIES.
            DECLARED_FUNCTIONS = new FXFunction[] {
            };
            ALL_FUNCTIONS = new FXFunction[][] {
                DECLARED_FUNCTIONS,
                ChartReflector.DECLARED_FUNCTIONS,
                ParentReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS,
            };
            
            // Resolved with Class.forName, so a missing Chart, Parent or Node class throws
            // ClassNotFoundException, which the catch passes on.
            SUPPER_CLASSES = new Class[] {
                chartClass != null? chartClass : (chartClass = Class.forName("javafx.scene.chart.Chart")),
                parentClass != null? parentClass : (parentClass = Class.forName("javafx.scene.Parent")),
                nodeClass != null? nodeClass : (nodeClass = Class.forName("javafx.scene.Node")),
            };
        } catch (Throwable ex) {
            // The throw is required even though rethrow$ never returns: the blank static finals
            // above compile only if the catch ends abruptly. The JVM then reports anything that is
            // not an Error as ExceptionInInitializerError.
            throw rethrow$(ex);
        }
    }
    
    /**
     * Declares ClassNotFoundException because the PieChart class is resolved here on first
     * construction and then cached in pieChartClass for later instances.
     */
    public PieChartReflector() throws ClassNotFoundException {
        super(  pieChartClass != null? pieChartClass : (pieChartClass = Class.forName("javafx.scene.chart.PieChart")),
                SUPPER_CLASSES,
                Profile.common);
    }
    
    @Override
    protected FXObject construct() {
        // Creates the instance through PieChart's constructor that takes a boolean, always passing
        // true.
        return new PieChart(true);
    }
    
    /**
     * Returns the shared static array itself, so a change a caller makes to it is seen by every
     * PieChartReflector.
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
        // At the call site T is inferred as RuntimeException, and the cast is erased, so the
        // original throwable propagates whether checked or not. The RuntimeException return type
        // only lets callers write throw in front of the call.
        throw (T) thrown;
    }
    
}
