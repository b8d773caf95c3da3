/*
 * Describes the Data class to FXClassReflector: empty property and function tables, an empty
 * superclass list and Profile.common. The construct hook returns null instead of an instance.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart.data;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.chart.data.Data;

public class DataReflector extends FXClassReflector {

    /**
     * Created when the class is initialized; the DataAccessor it holds throws for every field ID
     * in both getValue and setValue.
     */
    protected static Accessor ACCESSOR = new DataAccessor();

    public static FXProperty[] DECLARED_PROPERTIES = new FXProperty[]{
};
    /**
     * Holds a single row, the empty declared properties, so callers get an outer length of 1 and
     * an inner length of 0.
     */
    protected static FXProperty[][] ALL_PROPERTIES = new FXProperty[][]{
DECLARED_PROPERTIES   , 
};

    public static FXFunction[] DECLARED_FUNCTIONS = new FXFunction[]{
};
    protected static FXFunction[][] ALL_FUNCTIONS = new FXFunction[][]{
DECLARED_FUNCTIONS   , 
};

    protected static Class[] SUPPER_CLASSES = new Class[]{
};

    public DataReflector() {
        super(Data.class, SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {
        // Always returns null, so this hook never produces a Data object.
        return null;
    }
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
