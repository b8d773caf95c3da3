/*
 * Exposes the five predefined Interpolator constants, DISCRETE, LINEAR, EASEBOTH, EASEIN and
 * EASEOUT, to the FXD loader as reflected properties. A static initializer builds an accessor
 * keyed by property index and a matching property table. The constructor hands the Interpolator
 * class, with an empty superclass list, to FXClassReflector. Reads reach the constants through
 * static getters, and writes are accepted but change nothing.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

public class InterpolatorReflector extends FXClassReflector {
    protected static final Accessor ACCESSOR;
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    static Class interpolatorClass;
    static Class discreteClass;
    static Class linearClass;
    static Class easeBothClass;
    static Class easeInClass;
    static Class easeOutClass;
    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
    static {
        try {
        // Calling a static method forces Interpolator's class initialization before its getters
        // are used below.
        javafx.animation.Interpolator.VCNT$();
                {
        Class cls;
            // Indices 0 to 4 follow the order of the property table. Every read calls a static
            // getter, so the obj argument is never used.
            ACCESSOR = new Accessor() {
                public Object getValue(FXObject obj, int varIndex) {
                switch(varIndex) {
                    case 0 :
                        return javafx.animation.Interpolator.get$DISCRETE();
                    case 1 :
                        return javafx.animation.Interpolator.get$LINEAR();
                    case 2 :
                        return javafx.animation.Interpolator.get$EASEBOTH();
                    case 3 :
                        return javafx.animation.Interpolator.get$EASEIN();
                    case 4 :
                        return javafx.animation.Interpolator.get$EASEOUT();
                    default:
                        throw new RuntimeException();
                }
                }
                public void setValue(FXObject obj, Object value, int varIndex) {
                // Writes to indices 0 to 4 are silently dropped, so setting a constant through
                // this accessor leaves it unchanged. Only an index outside 0 to 4 throws.
                switch(varIndex) {
                    case 0 :
                        break;
                    case 1 :
                        break;
                    case 2 :
                        break;
                    case 3 :
                        break;
                    case 4 :
                        break;
                    default:
                        throw new RuntimeException();
                }
                }
            };
            // All five entries are typed as Interpolator, each with its own cache field. Each
            // passes -1024 in the position where the other reflectors pass a VOFF$ offset, and 3
            // where they pass 0.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]{new FXClassReflector.FXProperty("DISCRETE", (cls = discreteClass) == null ? discreteClass = Class.forName("javafx.animation.Interpolator") : cls, -1024, false, Profile.common, 3, ACCESSOR, 0), new FXClassReflector.FXProperty("LINEAR", (cls = linearClass) == null ? linearClass = Class.forName("javafx.animation.Interpolator") : cls, -1024, false, Profile.common, 3, ACCESSOR, 1), new FXClassReflector.FXProperty("EASEBOTH", (cls = easeBothClass) == null ? easeBothClass = Class.forName("javafx.animation.Interpolator") : cls, -1024, false, Profile.common, 3, ACCESSOR, 2), new FXClassReflector.FXProperty("EASEIN", (cls = easeInClass) == null ? easeInClass = Class.forName("javafx.animation.Interpolator") : cls, -1024, false, Profile.common, 3, ACCESSOR, 3), new FXClassReflector.FXProperty("EASEOUT", (cls = easeOutClass) == null ? easeOutClass = Class.forName("javafx.animation.Interpolator") : cls, -1024, false, Profile.common, 3, ACCESSOR, 4)};
            // Holds only the declared table, matching the empty SUPPER_CLASSES below.
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][]{DECLARED_PROPERTIES};
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]{};
            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]{DECLARED_FUNCTIONS};
            SUPPER_CLASSES = new Class[]{};
            }
        } catch (Throwable ex) {
            // rethrow lets a failed Class.forName leave the static initializer as the original
            // exception rather than a wrapped one.
            throw rethrow(ex);
        }
    }
    public InterpolatorReflector() throws ClassNotFoundException{
        super((interpolatorClass == null ? interpolatorClass = Class.forName("javafx.animation.Interpolator") : interpolatorClass), SUPPER_CLASSES, Profile.common);
    }
    /**
     * The unchecked, erased cast rethrows th unchanged. The RuntimeException return type only lets
     * callers write throw rethrow(ex).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th)
         throws T {
        throw (T)th;
    }
}
