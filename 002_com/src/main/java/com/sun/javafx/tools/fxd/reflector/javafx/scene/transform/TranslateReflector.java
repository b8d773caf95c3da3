/*
 * Lets an FXD loader read and write the x, y and z float variables of javafx Translate through
 * ACCESSOR by index, and build new instances through construct. Translate declares no functions of
 * its own. Its property and function tables are chained with TransformReflector's, its own row
 * first, so it also exposes the seven Transform factory functions.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.transform.Transform;
import javafx.scene.transform.Translate;

public class TranslateReflector extends FXClassReflector {

    // Must run before the variable offsets are read below.
    static {
        Translate.VCNT$();
    }

    /**
     * varNum is the last argument of an FXProperty below. The float read is boxed into a new
     * Float, and any other number throws.
     */
    protected static final Accessor ACCESSOR = new Accessor() {
        public Object getValue(FXObject obj, int varNum) {
            switch (varNum) {
                case 0:
                    float x = ((Translate)obj).get$x();
                    return new Float(x);
                case 1:
                    float y = ((Translate)obj).get$y();
                    return new Float(y);
                case 2:
                    float z = ((Translate)obj).get$z();
                    return new Float(z);
            default:
                throw new RuntimeException();
            }
        }

        // Any Number is accepted and narrowed by floatValue, so Integer 5 sets the variable to
        // 5.0f. A non-Number val fails its cast.
        public void setValue(FXObject obj, Object val, int varNum) {
            switch (varNum) {
                case 0:
                    ((Translate)obj).set$x(((Number)val).floatValue());
                    break;
                case 1:
                    ((Translate)obj).set$y(((Number)val).floatValue());
                    break;
                case 2:
                    ((Translate)obj).set$z(((Number)val).floatValue());
                    break;
                default:
                    throw new RuntimeException();
            }
        }
    };

    /**
     * The Translate.VOFF$ offsets read here are why the static block comes first in the class. The
     * final index of each entry must equal its case in ACCESSOR.
     */
    public static final FXProperty[] DECLARED_PROPERTIES = {
        new FXProperty("x", Float.class, Translate.VOFF$x, false, Profile.common, 0, ACCESSOR, 0),          //0
        new FXProperty("y", Float.class, Translate.VOFF$y, false, Profile.common, 0, ACCESSOR, 1),          //1
        new FXProperty("z", Float.class, Translate.VOFF$z, false, Profile.common, 0, ACCESSOR, 2),          //2
    };
    /**
     * The inherited row is empty, so x, y and z are the only properties exposed.
     */
    protected static final FXProperty[][] ALL_PROPERTIES =
        {DECLARED_PROPERTIES, TransformReflector.DECLARED_PROPERTIES};

    public static final FXFunction[] DECLARED_FUNCTIONS = { };
    /**
     * The second row supplies the affine, translate, rotate, scale and shear descriptors from
     * TransformReflector.
     */
    protected static final FXFunction[][] ALL_FUNCTIONS =
        {DECLARED_FUNCTIONS, TransformReflector.DECLARED_FUNCTIONS};

    /**
     * Transform is listed as the only superclass, matching the rows chained above.
     */
    protected static final Class[] SUPPER_CLASSES = {
        Transform.class,
            };

    static Class TCK$javafxDscenedKtransform$LTranslateNKClass$=null; //javafx.scene.transform.Translate

    @SuppressWarnings("unchecked")
    public TranslateReflector() throws ClassNotFoundException {
        super(
            TCK$javafxDscenedKtransform$LTranslateNKClass$!=null? TCK$javafxDscenedKtransform$LTranslateNKClass$:
                (TCK$javafxDscenedKtransform$LTranslateNKClass$=Class.forName("javafx.scene.transform.Translate"))
            ,
            SUPPER_CLASSES,
            Profile.common);
    }

    /**
     * TransformReflector has no such override, so only this reflector can hand the loader a fresh
     * instance.
     */
    protected FXObject construct() {
        return new Translate(true);
    }

    @SuppressWarnings("unchecked")
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    @SuppressWarnings("unchecked")
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
