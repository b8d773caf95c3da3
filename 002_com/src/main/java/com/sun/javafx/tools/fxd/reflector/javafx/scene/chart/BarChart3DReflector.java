/*
 * Exposes eight BarChart3D attributes (the two float offsets and six shelf fills and strokes) to
 * the FXD loader's reflection layer. A static initializer builds one Accessor that reads and
 * writes by slot index. It then builds FXProperty entries that tie each name, type and variable
 * offset to that slot. The property and function tables are stacked as rows from BarChart3D out
 * through BarChart, XYChart, Chart, Parent and Node, borrowing each ancestor's declared arrays
 * from its own reflector. SUPPER_CLASSES lists those same ancestors. The constructor hands the
 * class, the ancestors and Profile.common to FXClassReflector.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.chart.BarChart3D;
import javafx.scene.paint.Paint;

public class BarChart3DReflector extends FXClassReflector {

    /**
     * Each Class field starts null and is filled by a ternary below on its first Class.forName, so
     * each name is resolved at most once per field; several fields resolve to the same class.
     */
    static Class barChart3DClass;
    static Class floatClass;
    static Class floatClass2;
    static Class paintClass;
    static Class paintClass2;
    static Class paintClass3;
    static Class paintClass4;
    static Class paintClass5;
    static Class paintClass6;
    static Class barChartClass;
    static Class xyChartClass;
    static Class chartClass;
    static Class parentClass;
    static Class nodeClass;

    /**
     * One accessor serves every declared property, and the index it receives is the last
     * FXProperty argument, so the slot numbers in the switches and in DECLARED_PROPERTIES must
     * stay in step.
     */
    protected static final FXClassReflector.Accessor ACCESSOR;

    public static final FXClassReflector.FXProperty DECLARED_PROPERTIES[];

    /**
     * Row 0 holds this class's own properties, and rows 1 to 5 hold the ancestors' declared arrays
     * in the same order as SUPPER_CLASSES.
     */
    protected static final FXClassReflector.FXProperty ALL_PROPERTIES[][];

    public static final FXClassReflector.FXFunction DECLARED_FUNCTIONS[];

    protected static final FXClassReflector.FXFunction ALL_FUNCTIONS[][];

    /**
     * Lists ancestors only, nearest first; BarChart3D itself is passed separately to the
     * superclass constructor.
     */
    protected static final Class SUPPER_CLASSES[];

    static {
        try {
            // Sets up the variable offsets (VOFF$...) read below
            BarChart3D.VCNT$();

            ACCESSOR = new FXClassReflector.Accessor() {
                public Object getValue(FXObject object, int index) {
                    
                    // Each case returns directly, so an index outside 0 to 7 leaves the switch and
                    // reaches the throw below.
                    switch (index) {
                    case 0: {
                        // The float is boxed into a new Float on each call to fit the Object
                        // return type.
                        float value = ((BarChart3D)object).get$offsetX();
                        return new Float(value);
                    }
                    case 1: {
                        float value = ((BarChart3D)object).get$offsetY();
                        return new Float(value);
                    }
                    case 2: {
                        // The Paint getters are returned as they are, null included.
                        return ((BarChart3D)object).get$bottomShelfFill();
                    }
                    case 3: {
                        return ((BarChart3D)object).get$bottomShelfStroke();
                    }
                    case 4: {
                        return ((BarChart3D)object).get$sideShelfFill();
                    }
                    case 5: {
                        return ((BarChart3D)object).get$sideShelfStroke();
                    }
                    case 6: {
                        return ((BarChart3D)object).get$zeroShelfFill();
                    }
                    case 7: {
                        return ((BarChart3D)object).get$zeroShelfStroke();
                    }
                    }
                    throw new RuntimeException();
                }

                public void setValue(FXObject object, Object value, int index) {
                    switch (index) {
                    // Any Number is accepted and narrowed with floatValue, so a Double 2.5 becomes
                    // 2.5f; a null value throws NullPointerException, and a non-Number throws
                    // ClassCastException.
                    case 0: {
                        ((BarChart3D)object).set$offsetX(((Number)value).floatValue());
                        break;
                    }
                    case 1: {
                        ((BarChart3D)object).set$offsetY(((Number)value).floatValue());
                        break;
                    }
                    // A Paint cast lets null through to the setter, but any other type throws
                    // ClassCastException.
                    case 2: {
                        ((BarChart3D)object).set$bottomShelfFill((Paint)value);
                        break;
                    }
                    case 3: {
                        ((BarChart3D)object).set$bottomShelfStroke((Paint)value);
                        break;
                    }
                    case 4: {
                        ((BarChart3D)object).set$sideShelfFill((Paint)value);
                        break;
                    }
                    case 5: {
                        ((BarChart3D)object).set$sideShelfStroke((Paint)value);
                        break;
                    }
                    case 6: {
                        ((BarChart3D)object).set$zeroShelfFill((Paint)value);
                        break;
                    }
                    case 7: {
                        ((BarChart3D)object).set$zeroShelfStroke((Paint)value);
                        break;
                    }
                    // Unlike getValue, the unknown-index case here is an explicit default.
                    default: throw new RuntimeException();
                    }
                }
            };

            // Each entry holds the name, cached type, offset prepared by VCNT$, a false flag,
            // Profile.common, 0, the shared accessor and the slot index 0 to 7 that the switches
            // decode.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
                new FXClassReflector.FXProperty("offsetX", floatClass != null ? floatClass : (floatClass = Class.forName("java.lang.Float")), BarChart3D.VOFF$offsetX, false, Profile.common, 0, ACCESSOR, 0), 
                new FXClassReflector.FXProperty("offsetY", floatClass2 != null ? floatClass2 : (floatClass2 = Class.forName("java.lang.Float")), BarChart3D.VOFF$offsetY, false, Profile.common, 0, ACCESSOR, 1), 
                new FXClassReflector.FXProperty("bottomShelfFill", paintClass != null ? paintClass : (paintClass = Class.forName("javafx.scene.paint.Paint")), BarChart3D.VOFF$bottomShelfFill, false, Profile.common, 0, ACCESSOR, 2), 
                new FXClassReflector.FXProperty("bottomShelfStroke", paintClass2 != null ? paintClass2 : (paintClass2 = Class.forName("javafx.scene.paint.Paint")), BarChart3D.VOFF$bottomShelfStroke, false, Profile.common, 0, ACCESSOR, 3), 
                new FXClassReflector.FXProperty("sideShelfFill", paintClass3 != null ? paintClass3 : (paintClass3 = Class.forName("javafx.scene.paint.Paint")), BarChart3D.VOFF$sideShelfFill, false, Profile.common, 0, ACCESSOR, 4), 
                new FXClassReflector.FXProperty("sideShelfStroke", paintClass4 != null ? paintClass4 : (paintClass4 = Class.forName("javafx.scene.paint.Paint")), BarChart3D.VOFF$sideShelfStroke, false, Profile.common, 0, ACCESSOR, 5), 
                new FXClassReflector.FXProperty("zeroShelfFill", paintClass5 != null ? paintClass5 : (paintClass5 = Class.forName("javafx.scene.paint.Paint")), BarChart3D.VOFF$zeroShelfFill, false, Profile.common, 0, ACCESSOR, 6), 
                new FXClassReflector.FXProperty("zeroShelfStroke", paintClass6 != null ? paintClass6 : (paintClass6 = Class.forName("javafx.scene.paint.Paint")), BarChart3D.VOFF$zeroShelfStroke, false, Profile.common, 0, ACCESSOR, 7)
            };

            // Reading BarChartReflector.DECLARED_PROPERTIES forces that class's static initializer
            // to run first, so a failure there surfaces while this table is built.
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][] {
                DECLARED_PROPERTIES,
                BarChartReflector.DECLARED_PROPERTIES,
                XYChartReflector.DECLARED_PROPERTIES,
                ChartReflector.DECLARED_PROPERTIES,
                ParentReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES
            };

            // BarChart3D declares no functions, so row 0 of ALL_FUNCTIONS is empty and only the
            // ancestor rows carry entries.
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[] {
            };

            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][] {
                DECLARED_FUNCTIONS,
                BarChartReflector.DECLARED_FUNCTIONS,
                XYChartReflector.DECLARED_FUNCTIONS,
                ChartReflector.DECLARED_FUNCTIONS,
                ParentReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS
            };

            SUPPER_CLASSES = new Class[] {
                barChartClass != null ? barChartClass : (barChartClass = Class.forName("javafx.scene.chart.BarChart")), 
                xyChartClass != null ? xyChartClass : (xyChartClass = Class.forName("javafx.scene.chart.XYChart")), 
                chartClass != null ? chartClass : (chartClass = Class.forName("javafx.scene.chart.Chart")), 
                parentClass != null ? parentClass : (parentClass = Class.forName("javafx.scene.Parent")), 
                nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node"))
            };
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only ends the catch path
            // so the compiler treats the final fields as definitely assigned, and checked
            // exceptions leave unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * ClassNotFoundException is declared for the Class.forName on the first construction; later
     * instances reuse the cached Class.
     */
    public BarChart3DReflector()
        throws ClassNotFoundException {
        
        super(barChart3DClass != null ? barChart3DClass : (barChart3DClass = Class.forName("javafx.scene.chart.BarChart3D")),
              SUPPER_CLASSES, Profile.common);
    }

    
    /**
     * Returns a new BarChart3D on every call, passing true to its constructor.
     */
    protected FXObject construct() {
        return new BarChart3D(true);
    }

    /**
     * Returns the shared static table itself and not a copy, so a caller's changes are seen by
     * every instance.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast never fails at
        // runtime and no throws clause is required; the return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
    
}
