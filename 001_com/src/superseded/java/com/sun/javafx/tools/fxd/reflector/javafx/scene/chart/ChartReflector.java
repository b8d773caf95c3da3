/*
 * Describes javafx.scene.chart.Chart to the loader's FXClassReflector under Profile.common with an
 * empty superclass list. Both getProperties and getFunctions return null, so this class supplies
 * no property table and no function table.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.chart.Chart;

public class ChartReflector extends FXClassReflector {

    /**
     * One static accessor, shared by every ChartReflector, whose reads give null and whose writes
     * do nothing.
     */
    protected static Accessor ACCESSOR = new ChartAccessor();

    public static FXClassReflector.FXProperty[] DECLARED_PROPERTIES = null;

    protected static FXClassReflector.FXProperty ALL_PROPERTIES[][] = null;

    public static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = null;

    protected static FXClassReflector.FXFunction[][] ALL_FUNCTIONS = null;

    /**
     * Empty, so the base constructor receives no superclasses.
     */
    protected static Class SUPPER_CLASSES[] = new Class[] {

    };

    public ChartReflector() {
        super(Chart.class, SUPPER_CLASSES, Profile.common);
    }

    @Override
    public FXProperty[][] getProperties() {
        return null;
    }

    @Override
    public FXFunction[][] getFunctions() {
        return null;
    }
}
