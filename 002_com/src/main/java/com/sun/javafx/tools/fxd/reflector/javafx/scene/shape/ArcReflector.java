/*
 * Describes the Arc shape to a reflective loader by listing Arc's seven own properties with their
 * value types, offsets and slot numbers. One shared Accessor reads or writes any slot by switching
 * on that slot number. The property and function tables chain this class's level with the
 * ShapeReflector and NodeReflector levels, in the same order as the super classes handed to
 * FXClassReflector. Every table is built once in the static initializer, so the constructor,
 * construct() and the getters only hand back ready-made objects.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

import javafx.scene.shape.Arc;
import javafx.scene.shape.ArcType;

public class ArcReflector extends FXClassReflector {

    /**
     * Lazily filled Class caches: each ternary below calls Class.forName only while its field is
     * still null and reuses the stored Class afterwards.
     */
    static Class arcClass;
    static Class centerXClass;
    static Class centerYClass;
    static Class radiusXClass;
    static Class radiusYClass;
    static Class startAngleClass;
    static Class lengthClass;
    static Class arcTypeClass;
    static Class shapeClass;
    static Class nodeClass;

    /** Accessor */
    protected static final Accessor ACCESSOR;

    /** Properties */
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;

    /** Functions */
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;

    /** Super classes */
    protected static final Class[] SUPPER_CLASSES;

    static {
        // Class.forName throws the checked ClassNotFoundException, which a static initializer may
        // not throw, so all setup runs inside one try and any failure leaves through the catch.
        try {
            // Runs before any Arc.VOFF$ value is read in the property table below.
            Arc.VCNT$();

            ACCESSOR = new Accessor() {
                // Maps slots 0 to 6 to Arc getters and boxes float results, so slot 0 on an arc
                // whose centerX is 10 yields Float 10.0; the ArcType in slot 6 is returned
                // unboxed.
                public Object getValue(FXObject obj, int varIndex) {
                    switch (varIndex) {
                    case 0:
                        float v0 = ((Arc)obj).get$centerX();
                        return new Float(v0);
                    case 1:
                        float v1 = ((Arc)obj).get$centerY();
                        return new Float(v1);
                    case 2:
                        float v2 = ((Arc)obj).get$radiusX();
                        return new Float(v2);
                    case 3:
                        float v3 = ((Arc)obj).get$radiusY();
                        return new Float(v3);
                    case 4:
                        float v4 = ((Arc)obj).get$startAngle();
                        return new Float(v4);
                    case 5:
                        float v5 = ((Arc)obj).get$length();
                        return new Float(v5);
                    case 6:
                        ArcType v6 = ((Arc)obj).get$type();
                        return v6;
                    }
                    // Any slot outside 0 to 6 falls out of the switch and fails with a
                    // RuntimeException that has no message.
                    throw new RuntimeException();
                }
                // Slot numbers must match the Variable Index given to each FXProperty below;
                // reordering one without the other writes the wrong field.
                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch (varIndex) {
                    // Any Number is narrowed with floatValue, so Integer 5 becomes 5.0f; a null
                    // value throws NullPointerException and a non-Number throws
                    // ClassCastException.
                    case 0:
                        ((Arc)obj).set$centerX(((Number) value).floatValue());
                        return;
                    case 1:
                        ((Arc)obj).set$centerY(((Number) value).floatValue());
                        return;
                    case 2:
                        ((Arc)obj).set$radiusX(((Number) value).floatValue());
                        return;
                    case 3:
                        ((Arc)obj).set$radiusY(((Number) value).floatValue());
                        return;
                    case 4:
                        ((Arc)obj).set$startAngle(((Number) value).floatValue());
                        return;
                    case 5:
                        ((Arc)obj).set$length(((Number) value).floatValue());
                        return;
                    // The value is only cast, so a String such as "ROUND" is not converted and
                    // fails the cast.
                    case 6:
                        ((Arc)obj).set$type((ArcType)value);
                        return;
                    }
                    throw new RuntimeException();
                }
            };

            // Each entry gives the name, the value type, Arc's offset for that field, fixed flags,
            // Profile.common, the shared ACCESSOR and the slot number that the ACCESSOR switches
            // on.
            DECLARED_PROPERTIES = new FXProperty[] {
                // Variable: centerX
                new FXProperty("centerX",  /** Name */ centerXClass != null ? centerXClass : (centerXClass = Class.forName("java.lang.Float")), /** Type */Arc.VOFF$centerX, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 0 /** Variable Index */),

                // Variable: centerY
                new FXProperty("centerY",  /** Name */ centerYClass != null ? centerYClass : (centerYClass = Class.forName("java.lang.Float")), /** Type */Arc.VOFF$centerY, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 1 /** Variable Index */),

                // Variable: radiusX
                new FXProperty("radiusX",  /** Name */ radiusXClass != null ? radiusXClass : (radiusXClass = Class.forName("java.lang.Float")), /** Type */Arc.VOFF$radiusX, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 2 /** Variable Index */),

                // Variable: radiusY
                new FXProperty("radiusY",  /** Name */ radiusYClass != null ? radiusYClass : (radiusYClass = Class.forName("java.lang.Float")), /** Type */Arc.VOFF$radiusY, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 3 /** Variable Index */),

                // Variable: startAngle
                new FXProperty("startAngle",  /** Name */ startAngleClass != null ? startAngleClass : (startAngleClass = Class.forName("java.lang.Float")), /** Type */Arc.VOFF$startAngle, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 4 /** Variable Index */),

                // Variable: length
                new FXProperty("length",  /** Name */ lengthClass != null ? lengthClass : (lengthClass = Class.forName("java.lang.Float")), /** Type */Arc.VOFF$length, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 5 /** Variable Index */),

                // Variable: type
                new FXProperty("type",  /** Name */ arcTypeClass != null ? arcTypeClass : (arcTypeClass = Class.forName("javafx.scene.shape.ArcType")), /** Type */Arc.VOFF$type, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 6 /** Variable Index */),
            };

            // Reading the ShapeReflector and NodeReflector fields runs their static initializers
            // first; the levels follow the order of SUPPER_CLASSES.
            ALL_PROPERTIES = new FXProperty[][] {
                DECLARED_PROPERTIES,
                ShapeReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES,
            };

            DECLARED_FUNCTIONS = new FXFunction[] {
            };
            ALL_FUNCTIONS = new FXFunction[][] {
                DECLARED_FUNCTIONS,
                ShapeReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS,
            };

            // Nearest super class first, Shape before Node.
            SUPPER_CLASSES = new Class[] { shapeClass != null ? shapeClass : (shapeClass = Class.forName("javafx.scene.shape.Shape")),
            nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node")),
            };
        } catch (Throwable undeclared) {
            // Because of the throw keyword, the compiler treats this branch as never completing,
            // so the final fields still count as definitely assigned.
            throw rethrow(undeclared);
        }
    }

    /**
     * The static tables already exist here; only the lookup of the Arc class can still fail, with
     * ClassNotFoundException.
     */
    public ArcReflector() throws ClassNotFoundException {
        super( arcClass != null ? arcClass :
                (arcClass = Class.forName("javafx.scene.shape.Arc")),
                SUPPER_CLASSES, Profile.common          );
    }

    protected FXObject construct() {
        return new Arc(true);
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable without wrapping it, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so nothing is checked at run time and a checked
        // exception passes through as if it were unchecked.
        throw (T) thrown;
    }
}
