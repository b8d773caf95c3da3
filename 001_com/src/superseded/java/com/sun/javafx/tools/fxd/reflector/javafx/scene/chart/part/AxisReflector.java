/*
 * Gives FXClassReflector an empty description of Axis: no properties, no functions and no
 * superclasses, under Profile.common. This class does not override construct.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart.part;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.chart.part.Axis;

public class AxisReflector extends FXClassReflector {

    protected static Accessor ACCESSOR = new AxisAccessor();

    public static FXProperty[] DECLARED_PROPERTIES = new FXProperty[]{
};
    /**
     * Nested one-row table whose only row is the empty declared properties; its length is 1 and
     * the row's length is 0.
     */
    protected static FXProperty[][] ALL_PROPERTIES = new FXProperty[][]{
DECLARED_PROPERTIES   , 
};

    public static FXFunction[] DECLARED_FUNCTIONS = new FXFunction[]{
};
    /**
     * Same one-row shape as ALL_PROPERTIES, built around the empty DECLARED_FUNCTIONS.
     */
    protected static FXFunction[][] ALL_FUNCTIONS = new FXFunction[][]{
DECLARED_FUNCTIONS   , 
};

    protected static Class[] SUPPER_CLASSES = new Class[]{
};

    public AxisReflector() {
        // The empty SUPPER_CLASSES array means no parent class tables are listed for Axis.
        super(Axis.class, SUPPER_CLASSES, Profile.common);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
