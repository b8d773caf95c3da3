/*
 * Exposes InnerShadow's nine properties to FXClassReflector: input, radius, width, height,
 * blurType, choke, color, offsetX and offsetY. The static initializer creates one Accessor that
 * switches on an integer offset to get or set each of them on an InnerShadow. It builds an
 * FXProperty per property with the matching offset and the value type found by name, then joins
 * the resulting tables with those declared by EffectReflector. Instances give the base class the
 * cached InnerShadow class and the Effect superclass list. construct() creates new InnerShadow
 * objects.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.BlurType;
import javafx.scene.effect.Effect;
import javafx.scene.effect.InnerShadow;
import javafx.scene.paint.Color;

public class InnerShadowReflector extends FXClassReflector {
    protected static final FXClassReflector.Accessor ACCESSOR;
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    /**
     * Set by loadInnerShadowClass on the first construction and reused afterwards.
     */
    static Class innerShadowClass;
    /**
     * These type fields are package-visible, so a value already placed in one is kept by the null
     * checks below instead of being looked up again.
     */
    static Class inputClass;
    static Class radiusClass;
    static Class widthClass;
    static Class heightClass;
    static Class blurTypeClass;
    static Class chokeClass;
    static Class colorClass;
    static Class offsetXClass;
    static Class offsetYClass;
    static Class superEffectClass;

    public InnerShadowReflector() throws ClassNotFoundException {
        super(loadInnerShadowClass(), SUPPER_CLASSES, Profile.common);
    }

    /**
     * Called inside super(...), so the class must resolve before the base constructor runs; a
     * failed lookup throws ClassNotFoundException and leaves innerShadowClass null for the next
     * try.
     */
    private static Class loadInnerShadowClass() throws ClassNotFoundException {
        Class tmp_super = innerShadowClass;

        if (tmp_super == null) {
            tmp_super = Class.forName("javafx.scene.effect.InnerShadow");
            innerShadowClass = tmp_super;
        }

        return tmp_super;
    }

    @Override
    protected FXObject construct() {
        return new InnerShadow(true);
    }

    /**
     * Returns the shared static array itself, so any change a caller makes to it is seen by every
     * InnerShadowReflector.
     */
    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    static {
        try {
            // Invoked first in the block; its result is unused and anything it throws reaches the
            // catch below.
            InnerShadow.VCNT$();

            ACCESSOR = new FXClassReflector.Accessor() {
                @Override
                public Object getValue(FXObject var, int offset) {
                    // Offset map: 0 input, 1 radius, 2 width, 3 height, 4 blurType, 5 choke, 6
                    // color, 7 offsetX, 8 offsetY; any other value throws a message-less
                    // RuntimeException.
                    switch (offset) {
                        case 0:
                            return ((InnerShadow) var).get$input();

                        // Float-valued properties are boxed, e.g. a radius of 10.0f is returned as
                        // Float 10.0.
                        case 1: {
                            float out = ((InnerShadow) var).get$radius();
                            return new Float(out);
                        }

                        case 2: {
                            float out = ((InnerShadow) var).get$width();
                            return new Float(out);
                        }

                        case 3: {
                            float out = ((InnerShadow) var).get$height();
                            return new Float(out);
                        }

                        // blurType and color, like input, are object values and are returned as
                        // they are.
                        case 4:
                            return ((InnerShadow) var).get$blurType();

                        case 5: {
                            float out = ((InnerShadow) var).get$choke();
                            return new Float(out);
                        }

                        case 6:
                            return ((InnerShadow) var).get$color();

                        case 7: {
                            float out = ((InnerShadow) var).get$offsetX();
                            return new Float(out);
                        }

                        case 8: {
                            float out = ((InnerShadow) var).get$offsetY();
                            return new Float(out);
                        }

                        default:
                            throw new RuntimeException();
                    }
                }

                @Override
                public void setValue(FXObject var, Object value, int offset) {
                    Object tmp_src = value;

                    // Object properties are cast to Effect, BlurType or Color and float ones are
                    // converted from any Number; a mismatched type throws ClassCastException.
                    switch (offset) {
                        case 0:
                            ((InnerShadow) var).set$input((Effect) tmp_src);
                            break;

                        // Integer 4 becomes 4.0f and a Double is narrowed; a null value for a
                        // float property throws NullPointerException.
                        case 1:
                            ((InnerShadow) var).set$radius(((Number) tmp_src).floatValue());
                            break;

                        case 2:
                            ((InnerShadow) var).set$width(((Number) tmp_src).floatValue());
                            break;

                        case 3:
                            ((InnerShadow) var).set$height(((Number) tmp_src).floatValue());
                            break;

                        // A null BlurType or Color passes its cast and is handed to the setter as
                        // is.
                        case 4:
                            ((InnerShadow) var).set$blurType((BlurType) tmp_src);
                            break;

                        case 5:
                            ((InnerShadow) var).set$choke(((Number) tmp_src).floatValue());
                            break;

                        case 6:
                            ((InnerShadow) var).set$color((Color) tmp_src);
                            break;

                        case 7:
                            ((InnerShadow) var).set$offsetX(((Number) tmp_src).floatValue());
                            break;

                        case 8:
                            ((InnerShadow) var).set$offsetY(((Number) tmp_src).floatValue());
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
            FXProperty tmpProperty_0 = new FXProperty("input", inputClass, InnerShadow.VOFF$input,
                                                      false, Profile.common, 0, ACCESSOR, 0);
            if (radiusClass == null) {
                radiusClass = Class.forName("java.lang.Float");
            }
            FXProperty tmpProperty_1 = new FXProperty("radius", radiusClass, InnerShadow.VOFF$radius,
                                                      false, Profile.common, 0, ACCESSOR, 1);
            if (widthClass == null) {
                widthClass = Class.forName("java.lang.Float");
            }
            FXProperty tmpProperty_2 = new FXProperty("width", widthClass, InnerShadow.VOFF$width, false,
                                                      Profile.common, 0, ACCESSOR, 2);
            if (heightClass == null) {
                heightClass = Class.forName("java.lang.Float");
            }
            FXProperty tmpProperty_3 = new FXProperty("height", heightClass, InnerShadow.VOFF$height,
                                                      false, Profile.common, 0, ACCESSOR, 3);
            if (blurTypeClass == null) {
                blurTypeClass = Class.forName("javafx.scene.effect.BlurType");
            }
            FXProperty tmpProperty_4 = new FXProperty("blurType", blurTypeClass, InnerShadow.VOFF$blurType,
                                                      false, Profile.common, 0, ACCESSOR, 4);
            if (chokeClass == null) {
                chokeClass = Class.forName("java.lang.Float");
            }
            FXProperty tmpProperty_5 = new FXProperty("choke", chokeClass, InnerShadow.VOFF$choke, false,
                                                      Profile.common, 0, ACCESSOR, 5);
            if (colorClass == null) {
                colorClass = Class.forName("javafx.scene.paint.Color");
            }
            FXProperty tmpProperty_6 = new FXProperty("color", colorClass, InnerShadow.VOFF$color, false,
                                                      Profile.common, 0, ACCESSOR, 6);
            if (offsetXClass == null) {
                offsetXClass = Class.forName("java.lang.Float");
            }
            FXProperty tmpProperty_7 = new FXProperty("offsetX", offsetXClass, InnerShadow.VOFF$offsetX,
                                                      false, Profile.common, 0, ACCESSOR, 7);
            if (offsetYClass == null) {
                offsetYClass = Class.forName("java.lang.Float");
            }
            FXProperty tmpProperty_8 = new FXProperty("offsetY", offsetYClass, InnerShadow.VOFF$offsetY,
                                                      false, Profile.common, 0, ACCESSOR, 8);

            // Positions 0 through 8 match the offsets inside each property, so the array index and
            // the accessor offset agree.
            DECLARED_PROPERTIES = new FXProperty[]{
                    tmpProperty_0, tmpProperty_1, tmpProperty_2, tmpProperty_3, tmpProperty_4, tmpProperty_5,
                    tmpProperty_6, tmpProperty_7, tmpProperty_8
            };

            // Declared properties come first and EffectReflector's second; reading that field
            // starts EffectReflector's initialization if it hasn't happened yet.
            ALL_PROPERTIES = new FXProperty[][]{DECLARED_PROPERTIES, EffectReflector.DECLARED_PROPERTIES};
            DECLARED_FUNCTIONS = new FXFunction[]{
            };

            ALL_FUNCTIONS = new FXFunction[][]{DECLARED_FUNCTIONS, EffectReflector.DECLARED_FUNCTIONS};
            if (superEffectClass == null) {
                superEffectClass = Class.forName("javafx.scene.effect.Effect");
            }
            // Only the Effect class is listed as a superclass for the base constructor.
            SUPPER_CLASSES = new Class[]{superEffectClass};
        } catch (Throwable thrown) {
            // Any failure, checked or not, ends class initialization; the JVM reports non-Error
            // throwables as ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because the cast to T is erased, the same throwable object is thrown; the declared return
     * type just lets the call site use throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
