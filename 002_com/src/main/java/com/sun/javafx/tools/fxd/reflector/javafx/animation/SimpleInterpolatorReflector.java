/*
 * Reflects SimpleInterpolator for the FXD loader as a subtype of Interpolator that declares no
 * properties or functions of its own. Its tables list the empty declared arrays followed by
 * InterpolatorReflector's declared arrays, so every property it exposes is inherited.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

public class SimpleInterpolatorReflector extends FXClassReflector {
    protected static final Accessor ACCESSOR;
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    static Class simpleInterpolatorClass;
    static Class interpolatorClass;
    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
    static {
        try {
        javafx.animation.SimpleInterpolator.VCNT$();
                {
        Class cls;
            ACCESSOR = new Accessor() {
                // No properties are declared here, so both methods throw for every index.
                // Inherited entries were built with InterpolatorReflector's own accessor.
                public Object getValue(FXObject obj, int varIndex) {
                switch(varIndex) {
                    default:
                        throw new RuntimeException();
                }
                }
                public void setValue(FXObject obj, Object value, int varIndex) {
                switch(varIndex) {
                    default:
                        throw new RuntimeException();
                }
                }
            };
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]{};
            // Reading InterpolatorReflector's static fields triggers that class's static setup, so
            // its tables exist before they are copied in here.
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][]{DECLARED_PROPERTIES, InterpolatorReflector.DECLARED_PROPERTIES};
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]{};
            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]{DECLARED_FUNCTIONS, InterpolatorReflector.DECLARED_FUNCTIONS};
            // The superclass list holds only Interpolator, in the same position as the inherited
            // tables above.
            SUPPER_CLASSES = new Class[]{(cls = interpolatorClass) == null ? interpolatorClass = Class.forName("javafx.animation.Interpolator") : cls};
            }
        } catch (Throwable ex) {
            // Rethrows a failed class lookup unchanged.
            throw rethrow(ex);
        }
    }
    public SimpleInterpolatorReflector() throws ClassNotFoundException{
        super((simpleInterpolatorClass == null ? simpleInterpolatorClass = Class.forName("javafx.animation.SimpleInterpolator") : simpleInterpolatorClass), SUPPER_CLASSES, Profile.common);
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable th)
         throws T {
        throw (T)th;
    }
}
