/*
 * Describes javafx.scene.chart.XYChart to the loader's FXClassReflector under Profile.common with
 * an empty superclass list. Both getProperties and getFunctions return null, so this class
 * supplies no property table and no function table.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.chart.XYChart;

public class XYChartReflector extends FXClassReflector {

    /**
     * One static accessor, shared by every XYChartReflector, whose reads give null and whose
     * writes do nothing.
     */
    protected static Accessor ACCESSOR = new XYChartAccessor();

    public static FXProperty[] DECLARED_PROPERTIES = null;

    protected static FXProperty ALL_PROPERTIES[][] = null;

    public static FXFunction[] DECLARED_FUNCTIONS = null;

    protected static FXFunction[][] ALL_FUNCTIONS = null;

    /**
     * Empty, so the base constructor receives no superclasses.
     */
    protected static Class SUPPER_CLASSES[] = new Class[] {

    };

    public XYChartReflector() {
        super(XYChart.class, SUPPER_CLASSES, Profile.common);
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
