/*
 * Registers javafx.scene.effect.InvertMask with FXClassReflector under Profile.common, with no
 * superclasses, properties or functions. Every table is an empty static array shared by all
 * instances. getProperties and getFunctions hand those same arrays back rather than copies, and
 * construct yields null instead of a new object.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.InvertMask;

public class InvertMaskReflector extends FXClassReflector {

    public InvertMaskReflector() {
        // SUPPER_CLASSES is static, so class initialization has already set it to the empty array
        // before this call, and super never receives null.
        super(InvertMask.class, SUPPER_CLASSES, Profile.common);
    }

    public static FXClassReflector.FXProperty DECLARED_PROPERTIES[] = new FXClassReflector.FXProperty[]{
    };

    protected static FXClassReflector.FXProperty ALL_PROPERTIES[][] = new FXClassReflector.FXProperty[][]{
    };

    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public static FXClassReflector.FXFunction DECLARED_FUNCTIONS[] = new FXClassReflector.FXFunction[]{
    };

    protected static FXClassReflector.FXFunction ALL_FUNCTIONS[][] = new FXClassReflector.FXFunction[][]{
    };

    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    protected FXObject construct() {
        return null;
    }

    protected static FXClassReflector.Accessor ACCESSOR = new InvertMaskAccessor();

    protected static Class SUPPER_CLASSES[] = new Class[]{

    };

}
