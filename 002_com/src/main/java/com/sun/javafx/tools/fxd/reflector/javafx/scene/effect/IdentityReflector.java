/*
 * Exposes Identity's source, x and y properties to FXClassReflector through a single offset-based
 * Accessor. During class initialization the accessor is created, each property becomes an
 * FXProperty holding its offset and its value type looked up by name, and the resulting tables are
 * paired with EffectReflector's. Each reflector instance passes the Identity class, resolved once
 * and cached, plus the Effect superclass list to the base constructor, and construct() supplies
 * new Identity objects.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.Identity;
import javafx.scene.image.Image;

public class IdentityReflector extends FXClassReflector {
    protected static final FXClassReflector.Accessor ACCESSOR;
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    /**
     * Filled by loadIdentityClass on first use and reused by every later reflector.
     */
    static Class identityClass;
    static Class sourceClass;
    static Class xClass;
    static Class yClass;
    static Class superEffectClass;

    public IdentityReflector() throws ClassNotFoundException {
        super(loadIdentityClass(), SUPPER_CLASSES, Profile.common);
    }

    /**
     * Evaluated before super(...) runs, so a missing Identity class surfaces as
     * ClassNotFoundException from the constructor.
     */
    private static Class loadIdentityClass() throws ClassNotFoundException {
        Class tmp_super = identityClass;

        if (tmp_super == null) {
            tmp_super = Class.forName("javafx.scene.effect.Identity");
            identityClass = tmp_super;
        }

        return tmp_super;
    }

    @Override
    protected FXObject construct() {
        return new Identity(true);
    }

    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    static {
        try {
            // Called before the accessor and properties are built; any failure goes to the catch
            // at the end.
            Identity.VCNT$();

            ACCESSOR = new FXClassReflector.Accessor() {
                @Override
                public Object getValue(FXObject var, int offset) {
                    // Offset 0 is source, 1 is x, 2 is y, the same numbers given as the last
                    // FXProperty argument; anything else throws a bare RuntimeException.
                    switch (offset) {
                        case 0:
                            // source is returned as stored, without boxing; only the float cases
                            // wrap their result in Float.
                            return ((Identity) var).get$source();

                        case 1: {
                            float out = ((Identity) var).get$x();
                            return new Float(out);
                        }

                        case 2: {
                            float out = ((Identity) var).get$y();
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
                        // The Image cast lets null through to set$source, while a value of another
                        // type throws ClassCastException.
                        case 0:
                            ((Identity) var).set$source((Image) tmp_src);
                            break;

                        // x and y take any Number through floatValue, so Long 3 sets 3.0f; null
                        // here fails with NullPointerException.
                        case 1:
                            ((Identity) var).set$x(((Number) tmp_src).floatValue());
                            break;

                        case 2:
                            ((Identity) var).set$y(((Number) tmp_src).floatValue());
                            break;

                        default:
                            throw new RuntimeException();
                    }
                }
            };

            // property types are resolved by name and cached
            if (sourceClass == null) {
                sourceClass = Class.forName("javafx.scene.image.Image");
            }
            FXProperty tmpProperty_0 = new FXProperty("source", sourceClass, Identity.VOFF$source, false,
                                                      Profile.common, 0, ACCESSOR, 0);
            if (xClass == null) {
                xClass = Class.forName("java.lang.Float");
            }
            FXProperty tmpProperty_1 = new FXProperty("x", xClass, Identity.VOFF$x, false, Profile.common,
                                                      0, ACCESSOR, 1);
            if (yClass == null) {
                yClass = Class.forName("java.lang.Float");
            }
            FXProperty tmpProperty_2 = new FXProperty("y", yClass, Identity.VOFF$y, false, Profile.common,
                                                      0, ACCESSOR, 2);

            // Array order is 0, 1, 2 and matches the accessor offsets carried by each property.
            DECLARED_PROPERTIES = new FXProperty[]{tmpProperty_0, tmpProperty_1, tmpProperty_2};

            // The first row holds Identity's own properties and the second EffectReflector's, so a
            // caller walking both rows sees the inherited ones too.
            ALL_PROPERTIES = new FXProperty[][]{DECLARED_PROPERTIES, EffectReflector.DECLARED_PROPERTIES};
            DECLARED_FUNCTIONS = new FXFunction[]{
            };

            ALL_FUNCTIONS = new FXFunction[][]{DECLARED_FUNCTIONS, EffectReflector.DECLARED_FUNCTIONS};
            if (superEffectClass == null) {
                superEffectClass = Class.forName("javafx.scene.effect.Effect");
            }
            SUPPER_CLASSES = new Class[]{superEffectClass};
        } catch (Throwable thrown) {
            // Rethrows whatever failed, checked or not, so the class does not finish initializing
            // and later use of it fails.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
