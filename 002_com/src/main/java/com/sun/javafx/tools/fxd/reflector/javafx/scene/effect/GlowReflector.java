/*
 * Exposes Glow's input and level properties to FXClassReflector by integer offset. A static
 * initializer builds one Accessor that reads and writes a Glow by offset. It wraps each property
 * in an FXProperty that carries the same offset and pairs these tables with the ones
 * EffectReflector declares. Each instance hands the cached Glow class and the Effect superclass
 * list to the base class, and construct() yields new Glow objects.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.Effect;
import javafx.scene.effect.Glow;

public class GlowReflector extends FXClassReflector {
    protected static final FXClassReflector.Accessor ACCESSOR;
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    static Class glowClass;
    static Class inputClass;
    static Class levelClass;
    static Class superEffectClass;

    public GlowReflector() throws ClassNotFoundException {
        super(loadGlowClass(), SUPPER_CLASSES, Profile.common);
    }

    /**
     * Runs as the argument to super(...), so it is the first step of each construction; only the
     * first call pays for Class.forName, later ones reuse glowClass.
     */
    private static Class loadGlowClass() throws ClassNotFoundException {
        Class tmp_super = glowClass;

        if (tmp_super == null) {
            tmp_super = Class.forName("javafx.scene.effect.Glow");
            glowClass = tmp_super;
        }

        return tmp_super;
    }

    @Override
    protected FXObject construct() {
        return new Glow(true);
    }

    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    static {
        try {
            Glow.VCNT$();

            ACCESSOR = new FXClassReflector.Accessor() {
                @Override
                public Object getValue(FXObject var, int offset) {
                    // Offsets match the last FXProperty argument below, 0 for input and 1 for
                    // level; any other offset throws a RuntimeException with no message.
                    switch (offset) {
                        case 0:
                            return ((Glow) var).get$input();

                        case 1: {
                            // level is a primitive float, boxed so the caller gets an Object, e.g.
                            // 0.5f comes back as Float 0.5.
                            float out = ((Glow) var).get$level();
                            return new Float(out);
                        }

                        default:
                            throw new RuntimeException();
                    }
                }

                @Override
                public void setValue(FXObject var, Object value, int offset) {
                    Object tmp_src = value;

                    switch (offset) {
                        case 0:
                            ((Glow) var).set$input((Effect) tmp_src);
                            break;

                        // Any Number is accepted: Integer 2 becomes 2.0f and a Double is narrowed;
                        // null throws NullPointerException and a non-Number throws
                        // ClassCastException.
                        case 1:
                            ((Glow) var).set$level(((Number) tmp_src).floatValue());
                            break;

                        default:
                            throw new RuntimeException();
                    }
                }
            };

            // property types are resolved by name and cached
            if (inputClass == null) {
                inputClass = Class.forName("javafx.scene.effect.Effect");
            }
            FXProperty tmpProperty_0 = new FXProperty("input", inputClass, Glow.VOFF$input, false,
                                                      Profile.common, 0, ACCESSOR, 0);
            if (levelClass == null) {
                levelClass = Class.forName("java.lang.Float");
            }
            FXProperty tmpProperty_1 = new FXProperty("level", levelClass, Glow.VOFF$level, false,
                                                      Profile.common, 0, ACCESSOR, 1);

            DECLARED_PROPERTIES = new FXProperty[]{tmpProperty_0, tmpProperty_1};

            // Own properties come first, then EffectReflector's; reading its field initializes
            // that class if it hasn't been.
            ALL_PROPERTIES = new FXProperty[][]{DECLARED_PROPERTIES, EffectReflector.DECLARED_PROPERTIES};
            DECLARED_FUNCTIONS = new FXFunction[]{
            };

            ALL_FUNCTIONS = new FXFunction[][]{DECLARED_FUNCTIONS, EffectReflector.DECLARED_FUNCTIONS};
            if (superEffectClass == null) {
                superEffectClass = Class.forName("javafx.scene.effect.Effect");
            }
            SUPPER_CLASSES = new Class[]{superEffectClass};
        } catch (Throwable thrown) {
            // Lets checked failures such as ClassNotFoundException escape the initializer; the JVM
            // reports them as ExceptionInInitializerError and the class is then unusable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast rethrows the original throwable unchanged; the RuntimeException return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
