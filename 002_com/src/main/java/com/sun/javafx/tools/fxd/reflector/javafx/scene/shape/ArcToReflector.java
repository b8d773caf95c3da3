/*
 * Describes the ArcTo path element to a reflective loader through seven properties: five floats
 * and two boolean flags. A single Accessor maps each slot number to the matching getter or setter,
 * and the slot numbers match the Variable Index in each FXProperty. The tables chain this class's
 * level with the PathElementReflector level, and PathElement is the only super class given to
 * FXClassReflector. Everything is built once in the static initializer, and the instance methods
 * only return those shared tables or a new ArcTo.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.shape.ArcTo;

public class ArcToReflector extends FXClassReflector {

    /**
     * Each Class cache is filled by Class.forName the first time its ternary finds it null and is
     * reused afterwards.
     */
    static Class arcToClass;
    static Class radiusXClass;
    static Class radiusYClass;
    static Class xAxisRotationClass;
    static Class largeArcFlagClass;
    static Class sweepFlagClass;
    static Class xClass;
    static Class yClass;
    static Class pathElementClass;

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
        // The whole setup sits in one try because Class.forName throws a checked exception that a
        // static initializer cannot declare.
        try {
            // Runs before the ArcTo.VOFF$ offsets are read below.
            ArcTo.VCNT$();

            ACCESSOR = new Accessor() {
                // Slots 0 to 2, 5 and 6 box floats as Float, while slots 3 and 4 box the flags as
                // Boolean, so slot 3 on an element whose largeArcFlag is true yields Boolean.TRUE.
                public Object getValue(FXObject obj, int varIndex) {
                    switch (varIndex) {
                    case 0:
                        float v0 = ((ArcTo)obj).get$radiusX();
                        return new Float(v0);
                    case 1:
                        float v1 = ((ArcTo)obj).get$radiusY();
                        return new Float(v1);
                    case 2:
                        float v2 = ((ArcTo)obj).get$xAxisRotation();
                        return new Float(v2);
                    case 3:
                        boolean v3 = ((ArcTo)obj).get$largeArcFlag();
                        return new Boolean(v3);
                    case 4:
                        boolean v4 = ((ArcTo)obj).get$sweepFlag();
                        return new Boolean(v4);
                    case 5:
                        float v5 = ((ArcTo)obj).get$x();
                        return new Float(v5);
                    case 6:
                        float v6 = ((ArcTo)obj).get$y();
                        return new Float(v6);
                    }
                    // An unknown slot such as 7 or -1 throws a RuntimeException with no message.
                    throw new RuntimeException();
                }
                // Float slots accept any Number through floatValue, so Double 0.5 becomes 0.5f; a
                // non-Number throws ClassCastException.
                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch (varIndex) {
                    case 0:
                        ((ArcTo)obj).set$radiusX(((Number) value).floatValue());
                        return;
                    case 1:
                        ((ArcTo)obj).set$radiusY(((Number) value).floatValue());
                        return;
                    case 2:
                        ((ArcTo)obj).set$xAxisRotation(((Number) value).floatValue());
                        return;
                    // The flag is only cast to Boolean, so a Number such as 1 or a String "true"
                    // fails the cast instead of being converted.
                    case 3:
                        ((ArcTo)obj).set$largeArcFlag((Boolean) value);
                        return;
                    case 4:
                        ((ArcTo)obj).set$sweepFlag((Boolean) value);
                        return;
                    case 5:
                        ((ArcTo)obj).set$x(((Number) value).floatValue());
                        return;
                    case 6:
                        ((ArcTo)obj).set$y(((Number) value).floatValue());
                        return;
                    }
                    throw new RuntimeException();
                }
            };

            // Entry order and the trailing slot numbers must stay in step with the Accessor
            // switches; the flag entries declare java.lang.Boolean as their type, all others
            // java.lang.Float.
            DECLARED_PROPERTIES = new FXProperty[] {
                // Variable: radiusX
                new FXProperty("radiusX",  /** Name */ radiusXClass != null ? radiusXClass : (radiusXClass = Class.forName("java.lang.Float")), /** Type */ArcTo.VOFF$radiusX, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 0 /** Variable Index */),

                // Variable: radiusY
                new FXProperty("radiusY",  /** Name */ radiusYClass != null ? radiusYClass : (radiusYClass = Class.forName("java.lang.Float")), /** Type */ArcTo.VOFF$radiusY, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 1 /** Variable Index */),

                // Variable: xAxisRotation
                new FXProperty("xAxisRotation",  /** Name */ xAxisRotationClass != null ? xAxisRotationClass : (xAxisRotationClass = Class.forName("java.lang.Float")), /** Type */ArcTo.VOFF$xAxisRotation, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 2 /** Variable Index */),

                // Variable: largeArcFlag
                new FXProperty("largeArcFlag",  /** Name */ largeArcFlagClass != null ? largeArcFlagClass : (largeArcFlagClass = Class.forName("java.lang.Boolean")), /** Type */ArcTo.VOFF$largeArcFlag, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 3 /** Variable Index */),

                // Variable: sweepFlag
                new FXProperty("sweepFlag",  /** Name */ sweepFlagClass != null ? sweepFlagClass : (sweepFlagClass = Class.forName("java.lang.Boolean")), /** Type */ArcTo.VOFF$sweepFlag, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 4 /** Variable Index */),

                // Variable: x
                new FXProperty("x",  /** Name */ xClass != null ? xClass : (xClass = Class.forName("java.lang.Float")), /** Type */ArcTo.VOFF$x, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 5 /** Variable Index */),

                // Variable: y
                new FXProperty("y",  /** Name */ yClass != null ? yClass : (yClass = Class.forName("java.lang.Float")), /** Type */ArcTo.VOFF$y, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 6 /** Variable Index */),
            };

            // Two levels: ArcTo's own properties, then those of PathElementReflector, whose static
            // initializer runs when its field is read here.
            ALL_PROPERTIES = new FXProperty[][] {
                DECLARED_PROPERTIES,
                PathElementReflector.DECLARED_PROPERTIES,
            };

            // ArcTo declares no functions, so its level is empty.
            DECLARED_FUNCTIONS = new FXFunction[] {
            };
            ALL_FUNCTIONS = new FXFunction[][] {
                DECLARED_FUNCTIONS,
                PathElementReflector.DECLARED_FUNCTIONS,
            };

            SUPPER_CLASSES = new Class[] { pathElementClass != null ? pathElementClass : (pathElementClass = Class.forName("javafx.scene.shape.PathElement")),
            };
        } catch (Throwable undeclared) {
            // The throw keyword marks this branch as abrupt, so the final fields count as
            // assigned, and the original throwable reaches the class loader unwrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Only the lookup of the ArcTo class can fail here, reported as ClassNotFoundException.
     */
    public ArcToReflector() throws ClassNotFoundException {
        super( arcToClass != null ? arcToClass :
                (arcToClass = Class.forName("javafx.scene.shape.ArcTo")),
                SUPPER_CLASSES, Profile.common          );
    }

    protected FXObject construct() {
        return new ArcTo(true);
    }

    /**
     * The static array is returned directly and is shared by every instance.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable without wrapping it, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased, unchecked cast performs no check at run time, so checked exceptions escape
        // undeclared.
        throw (T) thrown;
    }
}
