/*
 * Property accessor for ScatterChartReflector: getValue yields null for any object and index, and
 * setValue ignores every argument.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class ScatterChartAccessor extends FXClassReflector.Accessor
{
    @Override
    public Object getValue(FXObject o, int index)
    {
        return null;
    }

    @Override
    public void setValue(FXObject o, Object value, int index)
    {
    }
}
