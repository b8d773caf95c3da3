/*
 * Describes KeyValue to the FXD loader with three properties: target, interpolate and value. A
 * static initializer builds an accessor that maps each property index to a typed getter or setter
 * on a KeyValue. It also builds the table that names those properties and their offsets. Instances
 * pass the KeyValue class, with no superclasses, to FXClassReflector, and construct supplies fresh
 * KeyValue objects.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

public class KeyValueReflector extends FXClassReflector {
    protected static final Accessor ACCESSOR;
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    static Class keyValueClass;
    static Class targetClass;
    static Class interpolatorClass;
    static Class function0Class;
    /**
     * Returns a KeyValue made with its boolean constructor, typed as FXObject to match the
     * overridden method.
     */
    protected FXObject construct() {
        return new javafx.animation.KeyValue(true);
    }
    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
    static {
        try {
        // Forces KeyValue's class initialization so that its VOFF$ offsets are set before the
        // table reads them.
        javafx.animation.KeyValue.VCNT$();
                {
        Class cls;
            ACCESSOR = new Accessor() {
                // Index 0 is target, 1 is interpolate and 2 is value, matching the last argument
                // of the table entries.
                public Object getValue(FXObject obj, int varIndex) {
                switch(varIndex) {
                    case 0 :
                        return ((javafx.animation.KeyValue)obj).get$target();
                    case 1 :
                        return ((javafx.animation.KeyValue)obj).get$interpolate();
                    case 2 :
                        // The stored value is a Function0, so reading it returns the function
                        // itself, not the result of invoking it.
                        return ((javafx.animation.KeyValue)obj).get$value();
                    default:
                        throw new RuntimeException();
                }
                }
                public void setValue(FXObject obj, Object value, int varIndex) {
                switch(varIndex) {
                    case 0 :
                        ((javafx.animation.KeyValue)obj).set$target((javafx.animation.KeyValueTarget)value);
                        break;
                    case 1 :
                        ((javafx.animation.KeyValue)obj).set$interpolate((javafx.animation.Interpolator)value);
                        break;
                    case 2 :
                        ((javafx.animation.KeyValue)obj).set$value((com.sun.javafx.functions.Function0<java.lang.Object>)value);
                        break;
                    default:
                        throw new RuntimeException();
                }
                }
            };
            // value is declared as Function0, the type of the stored function, not the type of the
            // animated value. interpolate is declared as Interpolator and target as
            // KeyValueTarget. None of the three is flagged as a sequence.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]{new FXClassReflector.FXProperty("target", (cls = targetClass) == null ? targetClass = Class.forName("javafx.animation.KeyValueTarget") : cls, javafx.animation.KeyValue.VOFF$target, false, Profile.common, 0, ACCESSOR, 0), new FXClassReflector.FXProperty("interpolate", (cls = interpolatorClass) == null ? interpolatorClass = Class.forName("javafx.animation.Interpolator") : cls, javafx.animation.KeyValue.VOFF$interpolate, false, Profile.common, 0, ACCESSOR, 1), new FXClassReflector.FXProperty("value", (cls = function0Class) == null ? function0Class = Class.forName("com.sun.javafx.functions.Function0") : cls, javafx.animation.KeyValue.VOFF$value, false, Profile.common, 0, ACCESSOR, 2)};
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][]{DECLARED_PROPERTIES};
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]{};
            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]{DECLARED_FUNCTIONS};
            SUPPER_CLASSES = new Class[]{};
            }
        } catch (Throwable ex) {
            // Rethrows any failure from the initializer unchanged.
            throw rethrow(ex);
        }
    }
    public KeyValueReflector() throws ClassNotFoundException{
        super((keyValueClass == null ? keyValueClass = Class.forName("javafx.animation.KeyValue") : keyValueClass), SUPPER_CLASSES, Profile.common);
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable th)
         throws T {
        throw (T)th;
    }
}
