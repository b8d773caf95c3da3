/*
 * Exposes InvertMask's input and pad properties to FXClassReflector through an offset-keyed
 * Accessor. At class initialization the accessor and one FXProperty per property are created and
 * then grouped with EffectReflector's declared properties and functions. The constructor passes
 * the InvertMask class, resolved by name once and cached, and the Effect superclass list up to the
 * base class. construct() builds new InvertMask objects.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.Effect;
import javafx.scene.effect.InvertMask;

public class InvertMaskReflector extends FXClassReflector {
    protected static final FXClassReflector.Accessor ACCESSOR;
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    static Class invertMaskClass;
    static Class inputClass;
    static Class padClass;
    static Class superEffectClass;

    public InvertMaskReflector() throws ClassNotFoundException {
        super(loadInvertMaskClass(), SUPPER_CLASSES, Profile.common);
    }

    /**
     * Runs as the super(...) argument; the lookup happens once and later calls return the cached
     * invertMaskClass.
     */
    private static Class loadInvertMaskClass() throws ClassNotFoundException {
        Class tmp_super = invertMaskClass;

        if (tmp_super == null) {
            tmp_super = Class.forName("javafx.scene.effect.InvertMask");
            invertMaskClass = tmp_super;
        }

        return tmp_super;
    }

    @Override
    protected FXObject construct() {
        return new InvertMask(true);
    }

    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    static {
        try {
            // Called before any table is built; a failure here is handled by the catch at the end.
            InvertMask.VCNT$();

            ACCESSOR = new FXClassReflector.Accessor() {
                @Override
                public Object getValue(FXObject var, int offset) {
                    // Offset 0 is input and 1 is pad, matching the last FXProperty argument; other
                    // offsets throw a RuntimeException without a message.
                    switch (offset) {
                        case 0:
                            return ((InvertMask) var).get$input();

                        case 1: {
                            // pad is a primitive float boxed for the Object return, e.g. 2.0f
                            // becomes Float 2.0.
                            float out = ((InvertMask) var).get$pad();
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
                        // A null input passes the Effect cast unchanged, and a non-Effect throws
                        // ClassCastException.
                        case 0:
                            ((InvertMask) var).set$input((Effect) tmp_src);
                            break;

                        // pad accepts any Number via floatValue, so Integer 5 sets 5.0f; null
                        // throws NullPointerException.
                        case 1:
                            ((InvertMask) var).set$pad(((Number) tmp_src).floatValue());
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
            FXProperty tmpProperty_0 = new FXProperty("input", inputClass, InvertMask.VOFF$input, false,
                                                      Profile.common, 0, ACCESSOR, 0);
            if (padClass == null) {
                padClass = Class.forName("java.lang.Float");
            }
            FXProperty tmpProperty_1 = new FXProperty("pad", padClass, InvertMask.VOFF$pad, false,
                                                      Profile.common, 0, ACCESSOR, 1);

            DECLARED_PROPERTIES = new FXProperty[]{tmpProperty_0, tmpProperty_1};

            // InvertMask's own properties come first, then EffectReflector's inherited ones.
            ALL_PROPERTIES = new FXProperty[][]{DECLARED_PROPERTIES, EffectReflector.DECLARED_PROPERTIES};
            DECLARED_FUNCTIONS = new FXFunction[]{
            };

            ALL_FUNCTIONS = new FXFunction[][]{DECLARED_FUNCTIONS, EffectReflector.DECLARED_FUNCTIONS};
            if (superEffectClass == null) {
                superEffectClass = Class.forName("javafx.scene.effect.Effect");
            }
            SUPPER_CLASSES = new Class[]{superEffectClass};
        } catch (Throwable thrown) {
            // Checked failures such as ClassNotFoundException escape unchecked, so the class fails
            // to initialize and cannot be used afterwards.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
