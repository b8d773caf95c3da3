/*
 * Describes the JavaFX Rectangle2D class to the FXD loader as six float properties, with no
 * functions and no superclass tables. One anonymous Accessor reads and writes the properties by
 * integer index. Each FXProperty entry carries that index as its last argument, so the loader goes
 * from a property name to an index to a typed getter or setter. The static tables are built once
 * when the class initialises, and the constructor resolves the Rectangle2D class by name and
 * passes it to the superclass.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.geometry;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.geometry.Rectangle2D;

/**
 * Reflection data for {@link Rectangle2D}.
 */
 public class Rectangle2DReflector extends FXClassReflector {

    protected static final Accessor ACCESSOR;
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;

    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;

    protected static final Class[] SUPPER_CLASSES = new Class[]{
        
    };

    static {
        // Runs first in the static initialiser, ahead of the property table below that reads the
        // Rectangle2D.VOFF$ constants.
        Rectangle2D.VCNT$();
        ACCESSOR = new Accessor() {

            // Maps the index to a getter and boxes the float result; for example, index 2 calls
            // get$width() and returns it as a Float. An index outside 0 to 5 falls through the
            // switch and throws RuntimeException.
            public Object getValue(FXObject obj, int varIndex) {
                switch (varIndex) {
                    case 0: {
                        float value = ((Rectangle2D) obj).get$minX();
                        return new Float(value);
                    }
                    case 1: {
                        float value = ((Rectangle2D) obj).get$minY();
                        return new Float(value);
                    }
                    case 2: {
                        float value = ((Rectangle2D) obj).get$width();
                        return new Float(value);
                    }
                    case 3: {
                        float value = ((Rectangle2D) obj).get$height();
                        return new Float(value);
                    }
                    case 4: {
                        float value = ((Rectangle2D) obj).get$maxX();
                        return new Float(value);
                    }
                    case 5: {
                        float value = ((Rectangle2D) obj).get$maxY();
                        return new Float(value);
                    }
                }
                throw new RuntimeException();
            }

            // The value is cast to Number and narrowed with floatValue(), so a Double 2.5 or an
            // Integer 3 is stored as 2.5f or 3.0f. A null value throws NullPointerException, and a
            // value that is not a Number throws ClassCastException.
            public void setValue(FXObject obj, Object value, int varIndex) {
                switch (varIndex) {
                    case 0:
                        ((Rectangle2D) obj).set$minX(((Number) value).floatValue());
                        break;
                    case 1:
                        ((Rectangle2D) obj).set$minY(((Number) value).floatValue());
                        break;
                    case 2:
                        ((Rectangle2D) obj).set$width(((Number) value).floatValue());
                        break;
                    case 3:
                        ((Rectangle2D) obj).set$height(((Number) value).floatValue());
                        break;
                    // Indexes 4 and 5 (maxX and maxY) are accepted but change nothing; only an
                    // index outside 0 to 5 throws.
                    case 4:
                        break;
                    case 5:
                        break;
                    default:
                        throw new RuntimeException();
                }
            }
        };
        
        // The last argument of each entry is its accessor index and must match the case numbers
        // above. The maxX and maxY entries pass -1024 where the others pass a VOFF$ offset, and
        // they pass 2 instead of 0 as the sixth argument.
        DECLARED_PROPERTIES = new FXProperty[]{
            new FXProperty("minX", Float.class, Rectangle2D.VOFF$minX, false, Profile.common, 0, ACCESSOR, 0),
            new FXProperty("minY", Float.class, Rectangle2D.VOFF$minY, false, Profile.common, 0, ACCESSOR, 1),
            new FXProperty("width", Float.class, Rectangle2D.VOFF$width, false, Profile.common, 0, ACCESSOR, 2),
            new FXProperty("height", Float.class, Rectangle2D.VOFF$height, false, Profile.common, 0, ACCESSOR, 3),
            new FXProperty("maxX", Float.class, -1024, false, Profile.common, 2, ACCESSOR, 4),
            new FXProperty("maxY", Float.class, -1024, false, Profile.common, 2, ACCESSOR, 5)
        };
        // Holds only this class's own property table, in line with the empty SUPPER_CLASSES.
        ALL_PROPERTIES = new FXProperty[][]{
            DECLARED_PROPERTIES,
        };
        
        DECLARED_FUNCTIONS = new FXFunction[]{
            
        };
        ALL_FUNCTIONS = new FXFunction[][] {
            DECLARED_FUNCTIONS
        };
    }

    public Rectangle2DReflector() throws java.lang.ClassNotFoundException {
        super(loadRectangle2DClass(), SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {
        return new javafx.geometry.Rectangle2D(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    static Class rectangle2DClass;
    /**
     * Resolves the class with Class.forName on the first call and caches it in rectangle2DClass; a
     * ClassNotFoundException propagates out of the constructor.
     */
    private static Class loadRectangle2DClass() throws java.lang.ClassNotFoundException {
        return (rectangle2DClass != null)
            ? rectangle2DClass 
            : (rectangle2DClass = Class.forName("javafx.geometry.Rectangle2D"));
    }
}
