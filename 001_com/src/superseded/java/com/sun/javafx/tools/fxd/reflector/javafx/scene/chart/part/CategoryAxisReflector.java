/*
 * Reflector for CategoryAxis under Profile.common, with empty property, function and superclass
 * tables. getProperties and getFunctions return the static nested arrays, and construct returns
 * null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart.part;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.chart.part.CategoryAxis;

public class CategoryAxisReflector extends FXClassReflector {

    /**
     * Static CategoryAxisAccessor created when the class loads; both of its methods throw for
     * every field ID.
     */
    protected static Accessor ACCESSOR = new CategoryAxisAccessor();

    public static FXProperty[] DECLARED_PROPERTIES = new FXProperty[]{
};
    /**
     * A single-row table that wraps the empty DECLARED_PROPERTIES; its length is 1 and the row's
     * length is 0.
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

    public CategoryAxisReflector() {
        super(CategoryAxis.class, SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {
        // Always returns null, so this reflector never creates a CategoryAxis.
        return null;
    }
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    public FXFunction[][] getFunctions() {
        // Returns the static array itself, so any change a caller makes is seen by every later
        // caller.
        return ALL_FUNCTIONS;
    }
}
