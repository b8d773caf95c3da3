/*
 * Describes javafx.scene.chart.AreaChart to the loader's FXClassReflector under Profile.common
 * with an empty superclass list. The methods construct, getProperties and getFunctions each return
 * null, so this class supplies no instance, no property table and no function table.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.chart.AreaChart;

public class AreaChartReflector extends FXClassReflector {

    /**
     * One static accessor, shared by every AreaChartReflector, whose reads give null and whose
     * writes do nothing.
     */
    protected static Accessor ACCESSOR = new AreaChartAccessor();

    public static FXProperty[] DECLARED_PROPERTIES = null;

    protected static FXProperty ALL_PROPERTIES[][] = null;

    public static FXFunction[] DECLARED_FUNCTIONS= null;

    protected static FXFunction[][] ALL_FUNCTIONS = null;

    /**
     * Empty, so the base constructor receives no superclasses.
     */
    protected static Class SUPPER_CLASSES[] = new Class[] {

    };

    public AreaChartReflector() {
        super(AreaChart.class, SUPPER_CLASSES, Profile.common);
    }


    @Override
    protected FXObject construct() {
        return null;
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
