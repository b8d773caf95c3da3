/*
 * Lets a reflective loader read and write sixteen XYChart properties by number instead of by name.
 * DECLARED_PROPERTIES describes each property with its name, value type, VOFF$ offset, profile and
 * index, and a single shared ACCESSOR turns that index into a call to the matching typed getter or
 * setter on the chart. ALL_PROPERTIES and ALL_FUNCTIONS stack this class's tables on top of those
 * of the Chart, Parent and Node reflectors, ordered from XYChart down to Node. The constructor
 * hands XYChart.class, its ancestor classes and Profile.common to FXClassReflector.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.Node;
import javafx.scene.chart.XYChart;
import javafx.scene.paint.Paint;

public class XYChartReflector extends FXClassReflector {

    static {
           // Static initializers run in textual order, so this call happens before ACCESSOR and
           // DECLARED_PROPERTIES are built, and those read XYChart.VOFF$ fields.
           XYChart.VCNT$();
    }

    // varIndex is the position of the property in DECLARED_PROPERTIES
    protected static final Accessor ACCESSOR = new Accessor() {

        // Cases 2, 5, 10 and 3, 8, 13, 14 read primitives and box them into Float or Boolean so
        // that every branch returns an Object. The two dash-array cases, 6 and 11, return the
        // sequence object itself.
        public Object getValue(FXObject obj, int varIndex) {
            switch (varIndex) {
                case 0: {
                    return (((XYChart)obj).get$plotBackgroundFill());
                }
                case 1: {
                    return (((XYChart)obj).get$plotBackgroundStroke());
                }
                case 2: {
                    float value = (((XYChart)obj).get$plotBackgroundStrokeWidth());
                    return (new Float(value));
                }
                case 3: {
                    boolean value = (((XYChart)obj).get$verticalGridLineVisible());
                    return (new Boolean(value));
                }
                case 4: {
                    return (((XYChart)obj).get$verticalGridLineStroke());
                }
                case 5: {
                    float value = (((XYChart)obj).get$verticalGridLineStrokeWidth());
                    return (new Float(value));
                }
                case 6: {
                    return (((XYChart)obj).get$verticalGridLineStrokeDashArray());
                }
                case 7: {
                    return (((XYChart)obj).get$verticalAlternateRowFill());
                }
                case 8: {
                    boolean value = (((XYChart)obj).get$horizontalGridLineVisible());
                    return (new Boolean(value));
                }
                case 9: {
                    return (((XYChart)obj).get$horizontalGridLineStroke());
                }
                case 10: {
                    float value = (((XYChart)obj).get$horizontalGridLineStrokeWidth());
                    return (new Float(value));
                }
                case 11: {
                    return (((XYChart)obj).get$horizontalGridLineStrokeDashArray());
                }
                case 12: {
                    return (((XYChart)obj).get$horizontalAlternateRowFill());
                }
                case 13: {
                    boolean value = (((XYChart)obj).get$verticalZeroLineVisible());
                    return (new Boolean(value));
                }
                case 14: {
                    boolean value = (((XYChart)obj).get$horizontalZeroLineVisible());
                    return (new Boolean(value));
                }
                case 15: {
                    return (((XYChart)obj).get$customBackgroundContent());
                }
                default: {
                    // Any index outside 0 to 15 ends up here and throws a RuntimeException with no
                    // message, so a property table whose indices disagree with this switch fails
                    // on first access.
                    throw new RuntimeException();
                }
            }
        }

        // The value is cast to the property's type with no check beforehand, so an argument of the
        // wrong type throws ClassCastException from the cast.
        public void setValue(FXObject obj, Object value, int varIndex) {
            switch (varIndex) {
                case 0: {
                    ((XYChart)obj).set$plotBackgroundFill((Paint)value);
                    break;
                }
                case 1: {
                    ((XYChart)obj).set$plotBackgroundStroke((Paint)value);
                    break;
                }
                case 2: {
                    ((XYChart)obj).set$plotBackgroundStrokeWidth(((Number)value).floatValue());
                    break;
                }
                case 3: {
                    ((XYChart)obj).set$verticalGridLineVisible(((Boolean)value));
                    break;
                }
                case 4: {
                    ((XYChart)obj).set$verticalGridLineStroke((Paint)value);
                    break;
                }
                case 5: {
                    ((XYChart)obj).set$verticalGridLineStrokeWidth(((Number)value).floatValue());
                    break;
                }
                case 6: {
                    // The dash arrays are not set through a typed setter. Sequences.set writes to
                    // the object at the stored VOFF$ offset instead, and the generic cast is
                    // unchecked, so the element type is not verified at this point.
                    Sequences.set(obj, XYChart.VOFF$verticalGridLineStrokeDashArray, (Sequence < ? extends Number >)value);
                    break;
                }
                case 7: {
                    ((XYChart)obj).set$verticalAlternateRowFill((Paint)value);
                    break;
                }
                case 8: {
                    ((XYChart)obj).set$horizontalGridLineVisible(((Boolean)value));
                    break;
                }
                case 9: {
                    ((XYChart)obj).set$horizontalGridLineStroke((Paint)value);
                    break;
                }
                case 10: {
                    ((XYChart)obj).set$horizontalGridLineStrokeWidth(((Number)value).floatValue());
                    break;
                }
                case 11: {
                    Sequences.set(obj, XYChart.VOFF$horizontalGridLineStrokeDashArray, (Sequence < ? extends Number >)value);
                    break;
                }
                case 12: {
                    ((XYChart)obj).set$horizontalAlternateRowFill((Paint)value);
                    break;
                }
                case 13: {
                    ((XYChart)obj).set$verticalZeroLineVisible(((Boolean)value));
                    break;
                }
                case 14: {
                    ((XYChart)obj).set$horizontalZeroLineVisible(((Boolean)value));
                    break;
                }
                case 15: {
                    ((XYChart)obj).set$customBackgroundContent((Node)value);
                    break;
                }
                default: {
                    throw new RuntimeException();
                }
            }
        }
    };
   /**
    * The last argument of each entry must equal the case number in ACCESSOR for that property:
    * entry 6, verticalGridLineStrokeDashArray, reaches case 6 in both switches. Only the two dash
    * arrays pass true for the fourth argument, and they are also the only entries written through
    * Sequences.set. They declare Float.class, which is the element type and not the sequence type.
    */
   public static final FXProperty [] DECLARED_PROPERTIES = 
new FXProperty [] {
new FXProperty("plotBackgroundFill", javafx.scene.paint.Paint.class, XYChart.VOFF$plotBackgroundFill, false, Profile.common , 0 , ACCESSOR , 0),
new FXProperty("plotBackgroundStroke", javafx.scene.paint.Paint.class, XYChart.VOFF$plotBackgroundStroke, false, Profile.common , 0 , ACCESSOR , 1),
new FXProperty("plotBackgroundStrokeWidth", java.lang.Float.class, XYChart.VOFF$plotBackgroundStrokeWidth, false, Profile.common , 0 , ACCESSOR , 2),
new FXProperty("verticalGridLineVisible", java.lang.Boolean.class, XYChart.VOFF$verticalGridLineVisible, false, Profile.common , 0 , ACCESSOR , 3),
new FXProperty("verticalGridLineStroke", javafx.scene.paint.Paint.class, XYChart.VOFF$verticalGridLineStroke, false, Profile.common , 0 , ACCESSOR , 4),
new FXProperty("verticalGridLineStrokeWidth", java.lang.Float.class, XYChart.VOFF$verticalGridLineStrokeWidth, false, Profile.common , 0 , ACCESSOR , 5),
new FXProperty("verticalGridLineStrokeDashArray", java.lang.Float.class, XYChart.VOFF$verticalGridLineStrokeDashArray, true, Profile.common , 0 , ACCESSOR , 6),
new FXProperty("verticalAlternateRowFill", javafx.scene.paint.Paint.class, XYChart.VOFF$verticalAlternateRowFill, false, Profile.common , 0 , ACCESSOR , 7),
new FXProperty("horizontalGridLineVisible", java.lang.Boolean.class, XYChart.VOFF$horizontalGridLineVisible, false, Profile.common , 0 , ACCESSOR , 8),
new FXProperty("horizontalGridLineStroke", javafx.scene.paint.Paint.class, XYChart.VOFF$horizontalGridLineStroke, false, Profile.common , 0 , ACCESSOR , 9),
new FXProperty("horizontalGridLineStrokeWidth", java.lang.Float.class, XYChart.VOFF$horizontalGridLineStrokeWidth, false, Profile.common , 0 , ACCESSOR , 10),
new FXProperty("horizontalGridLineStrokeDashArray", java.lang.Float.class, XYChart.VOFF$horizontalGridLineStrokeDashArray, true, Profile.common , 0 , ACCESSOR , 11),
new FXProperty("horizontalAlternateRowFill", javafx.scene.paint.Paint.class, XYChart.VOFF$horizontalAlternateRowFill, false, Profile.common , 0 , ACCESSOR , 12),
new FXProperty("verticalZeroLineVisible", java.lang.Boolean.class, XYChart.VOFF$verticalZeroLineVisible, false, Profile.common , 0 , ACCESSOR , 13),
new FXProperty("horizontalZeroLineVisible", java.lang.Boolean.class, XYChart.VOFF$horizontalZeroLineVisible, false, Profile.common , 0 , ACCESSOR , 14),
new FXProperty("customBackgroundContent", javafx.scene.Node.class, XYChart.VOFF$customBackgroundContent, false, Profile.common , 0 , ACCESSOR , 15)
 }
/**
 * Sixteen entries, indexed 0 to 15, matching the non-default cases of both switches.
 */
;
	
    /**
     * The first level is XYChart's own table, followed by its ancestors' tables from nearest to
     * farthest, which is the same order as SUPPER_CLASSES after XYChart.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][] {
    DECLARED_PROPERTIES, 
    ChartReflector.DECLARED_PROPERTIES, 
    ParentReflector.DECLARED_PROPERTIES, 
    NodeReflector.DECLARED_PROPERTIES    };
	
	/**
	 * Every call returns the same static array, not a copy.
	 */
	public FXProperty[][] getProperties() {
	  return ALL_PROPERTIES;
	}
	
	
    /**
     * XYChart declares no functions of its own. The empty array still occupies the first level of
     * ALL_FUNCTIONS, so the function levels line up with the property levels.
     */
    public static final FXFunction[] DECLARED_FUNCTIONS = new FXFunction[] {
};
    
    /**
     * Levels follow the same class order as ALL_PROPERTIES: XYChart, Chart, Parent, Node.
     */
    protected static final FXFunction[][] ALL_FUNCTIONS = new FXFunction[][] {
    DECLARED_FUNCTIONS, 
    ChartReflector.DECLARED_FUNCTIONS, 
    ParentReflector.DECLARED_FUNCTIONS, 
    NodeReflector.DECLARED_FUNCTIONS    };
	
	/**
	 * Like getProperties, this returns one shared static array on every call.
	 */
	public FXFunction[][] getFunctions() {
	  return ALL_FUNCTIONS;
	}
	
		
	/**
	 * Ancestors only, from Chart down to Node, with XYChart itself left out because the
	 * constructor passes it separately as the first argument.
	 */
	protected static final Class[] SUPPER_CLASSES = {javafx.scene.chart.Chart.class, javafx.scene.Parent.class, javafx.scene.Node.class};

    /**
     * The checked ClassNotFoundException is only declared here. Nothing in this body throws it, so
     * it comes from the FXClassReflector constructor's declared signature.
     */
    public XYChartReflector() throws ClassNotFoundException {
		super(XYChart.class, SUPPER_CLASSES, Profile.common);
	}

}
