/*
 * Describes PieChart3D for the loader. The static initializer builds an Accessor and a single
 * FXProperty for the pieThickness variable and chains them with the PieChart, Chart, Parent and
 * Node reflectors' tables. It also lists those superclasses. Reflector instances expose these
 * shared arrays and create PieChart3D objects through construct().
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.chart.PieChart3D;

/**
 * PieChart3DReflector
 *
 */
public class PieChart3DReflector extends FXClassReflector {

    /**
     * Each Class field is filled by Class.forName only while null, then reused on later reads.
     */
    static Class pieChart3DClass = null;

    static Class floatClass = null;

    static Class pieChartClass = null;

    static Class chartClass = null;

    static Class parentClass = null;

    static Class nodeClass = null;

    protected final static Accessor ACCESSOR;

    public final static FXProperty[] DECLARED_PROPERTIES;

    protected final static FXProperty[][] ALL_PROPERTIES;

    public final static  FXFunction[] DECLARED_FUNCTIONS;

    protected final static  FXFunction[][] ALL_FUNCTIONS;

    protected final static Class[] SUPPER_CLASSES;

    static {
        try {
            // Variable offsets must be initialised before VOFF$ values are read
            PieChart3D.VCNT$();

            // Only id 0, pieThickness, exists here; ids for inherited variables go to the other
            // reflectors' accessors.
            ACCESSOR = new Accessor() {
                public Object getValue(final FXObject obj, final int varId) {
                    switch(varId) {
                        // The primitive float is boxed, e.g. 12.5f comes back as a Float holding
                        // 12.5.
                        case 0: {return new Float(((PieChart3D) obj).get$pieThickness());}
                        // Any id other than 0 fails here.
                        default: {throw new RuntimeException();}
                    }
                }

                public void setValue(final FXObject obj, final Object value, final int varId) {
                    switch(varId) {
                        // Any Number is narrowed to float, e.g. an Integer 20 becomes 20.0f. A
                        // null value throws NullPointerException, and return leaves the switch
                        // just as break would.
                        case 0: {((PieChart3D) obj).set$pieThickness(((Number) value).floatValue());return;}
                        default: {throw new RuntimeException();                 }
                    }
                }
            };

            // The trailing 0 is the id handled by case 0 in the accessor; the two must stay in
            // step.
            DECLARED_PROPERTIES = new FXProperty[] {
                new FXProperty("pieThickness", ((floatClass != null) ? floatClass : (floatClass = Class.forName("java.lang.Float"))), PieChart3D.VOFF$pieThickness, false, Profile.common, 0, ACCESSOR, 0)
            };

            // Own table first, then superclasses nearest first, the same order as SUPPER_CLASSES.
            // Reading PieChartReflector's fields initializes that class before this one finishes.
            ALL_PROPERTIES = new FXProperty[][] {
                DECLARED_PROPERTIES,
                PieChartReflector.DECLARED_PROPERTIES,
                ChartReflector.DECLARED_PROPERTIES,
                ParentReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES
            };

            // No functions are declared; the empty array keeps the first slot of ALL_FUNCTIONS
            // filled.
            DECLARED_FUNCTIONS = new FXFunction[0];

            ALL_FUNCTIONS = new FXFunction[][] {
                DECLARED_FUNCTIONS,
                PieChartReflector.DECLARED_FUNCTIONS,
                ChartReflector.DECLARED_FUNCTIONS,
                ParentReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS
            };

            SUPPER_CLASSES = new Class[] {
                ((pieChartClass != null) ? pieChartClass : (pieChartClass = Class.forName("javafx.scene.chart.PieChart"))),
                ((chartClass != null) ? chartClass : (chartClass = Class.forName("javafx.scene.chart.Chart"))),
                ((parentClass != null) ? parentClass : (parentClass = Class.forName("javafx.scene.Parent"))),
                ((nodeClass != null) ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node")))
            };
        } catch (Throwable error) {
            // The throw lets the compiler treat the final fields as assigned, and the original
            // throwable escapes the static initializer unwrapped.
            throw rethrow(error);
        }
    }

    public PieChart3DReflector() throws ClassNotFoundException {
        // The PieChart3D class is resolved on first construction and cached for later instances.
        super(((pieChart3DClass != null) ? pieChart3DClass : (pieChart3DClass = Class.forName("javafx.scene.chart.PieChart3D"))), SUPPER_CLASSES, Profile.common);
    }

    // Construct new instance of PieChart3D
    protected FXObject construct() {
        return new PieChart3D(true);
    }

    public FXProperty[][] getProperties() {
        // The same static array is returned to every caller.
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any throwable, checked or not, is thrown as is;
        // nothing is ever returned.
        throw (T) thrown;
    }
}
