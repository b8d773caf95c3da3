/*
 * Describes javafx.scene.text.Font as tables: three properties (the static DEFAULT, name and size)
 * and four overloads of the static font factory, each tagged with an integer index. The static
 * block first builds one shared ACCESSOR whose switch statements turn those indices into direct
 * getter, setter and factory calls. It then builds the property and function tables that carry the
 * same indices. The constructor resolves the Font class once and caches it, and construct makes
 * new Font objects.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.CreationContext;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.text.Font;

public class FontReflector extends FXClassReflector {
    static {
        // Runs before the property table below reads Font.VOFF$name and Font.VOFF$size.
        Font.VCNT$();
                ACCESSOR = new FXClassReflector.Accessor() {
            public Object getValue(FXObject fxObj, int varIndex) {
                // varIndex is the last argument of each FXProperty below: 0 reads the static
                // DEFAULT and ignores fxObj, 1 and 2 cast fxObj to Font, and size comes back
                // boxed.
                switch (varIndex) {
                    case 0:
                        return Font.get$DEFAULT();
                      case 1:
                          return ((Font)fxObj).get$name();
                      case 2:
                          return ((Object)(((Font)fxObj).get$size()));
                    default:
                        throw new RuntimeException();
                }
            }

            public void setValue(FXObject fxObj, Object value, int varIndex) {
                // Index 0 does nothing, so DEFAULT cannot be changed this way; size takes any
                // Number, so an Integer 14 is stored as 14.0f, while a null size throws
                // NullPointerException and a non-Number throws ClassCastException.
                switch (varIndex) {
                    case 0:
                        break;
                      case 1:
                          ((Font)fxObj).set$name((java.lang.String) value);
                          break;
                      case 2:
                          ((Font)fxObj).set$size(((java.lang.Number) value).floatValue());
                          break;
                    default:
                        throw new RuntimeException();
                }
            }
            
            public Object invoke(FXObject fxObj, Object[] args, int functionIndex,
                                 CreationContext context)
            {
                // functionIndex is the last argument of each FXFunction below, and args follow
                // that entry's Class array in order; fxObj and context go unused because every
                // case calls the static Font.font, with the size narrowed from any Number to
                // float.
                switch (functionIndex) {
                    case 0:
                        return Font.font((java.lang.String) args[0], (javafx.scene.text.    FontWeight) args[1], (javafx.scene.text.   FontPosture) args[2], ((java.lang.Number) args[3]).floatValue());
                      case 1:
                          return Font.font((java.lang.String) args[0], (javafx.scene.text.    FontWeight) args[1], ((java.lang.Number) args[2]).floatValue());
                      case 2:
                          return Font.font((java.lang.String) args[0], (javafx.scene.text.   FontPosture) args[1], ((java.lang.Number) args[2]).floatValue());
                      case 3:
                          return Font.font((java.lang.String) args[0], ((java.lang.Number) args[1]).floatValue());
                    default:
                        throw new RuntimeException();
                }
            }
        };
        // The last argument of each row is the varIndex passed to ACCESSOR, so rows and switch
        // cases must change together.
        DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {            
            new FXProperty(    "DEFAULT",             javafx.scene.text.Font.class,                            -1024,        false,     Profile.common, 3,FontReflector.ACCESSOR, 0),
            new FXProperty(      "name",             java.lang.String.class,            Font.VOFF$name,        false,     Profile.common, 0,FontReflector.ACCESSOR, 1),
            new FXProperty(      "size",              java.lang.Float.class,             Font.VOFF$size,        false,     Profile.common, 0,FontReflector.ACCESSOR, 2),
        };
        // Holds a single group, this class's own properties; no other group is added, in line with
        // the empty SUPPER_CLASSES.
        ALL_PROPERTIES = new FXClassReflector.FXProperty[][] {
                FontReflector.DECLARED_PROPERTIES
        };
        // Indices 0 to 3 must stay consecutive and match the invoke cases, because
        // FontReflectorOverride claims DECLARED_FUNCTIONS.length for its added function; size is
        // declared as Number so any numeric box is accepted.
        DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[] {
            new FXClassReflector.FXFunction(    "font",      Profile.common, new Class[] {
                java.lang.String.class,
                javafx.scene.text.    FontWeight.class,
                javafx.scene.text.   FontPosture.class,
                java.lang.Number.class,
            }, FontReflector.ACCESSOR, 0),
            new FXClassReflector.FXFunction(    "font",      Profile.common, new Class[] {
                java.lang.String.class,
                javafx.scene.text.    FontWeight.class,
                java.lang.Number.class,
            }, FontReflector.ACCESSOR, 1),
            new FXClassReflector.FXFunction(    "font",      Profile.common, new Class[] {
                java.lang.String.class,
                javafx.scene.text.   FontPosture.class,
                java.lang.Number.class,
            }, FontReflector.ACCESSOR, 2),
            new FXClassReflector.FXFunction(    "font",      Profile.common, new Class[] {
                java.lang.String.class,
                java.lang.Number.class,
            }, FontReflector.ACCESSOR, 3),
        };
        ALL_FUNCTIONS = new FXClassReflector.FXFunction[][] {
                FontReflector.DECLARED_FUNCTIONS
        };
    }


    protected static final Class[] SUPPER_CLASSES = { };

    /**
     * The first instance loads the Font class by name into fontClassCache2 and later ones reuse
     * it; if the class is missing, ClassNotFoundException propagates.
     */
    public FontReflector() throws ClassNotFoundException {
        super(fontClassCache2 != null ? fontClassCache2 : (fontClassCache2 = 
                Class.forName("javafx.scene.text.Font")), SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {
        return new Font(true);
    }

    protected static final FXClassReflector.Accessor ACCESSOR;
    
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;

    /**
     * Returns the shared static array itself, not a copy.
     */
    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    
    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
    

    
    static Class fontClassCache;
    static Class fontClassCache2;
    static Class stringClassCache;
    static Class floatClassCache;
    static Class stringClassCache2;
    static Class fontWeightClassCache;
    static Class fontPostureClassCache;
    static Class numberClassCache;
    static Class stringClassCache3;
    static Class fontWeightClassCache2;
    static Class numberClassCache2;
    static Class stringClassCache4;
    static Class fontPostureClassCache2;
    static Class numberClassCache3;
    static Class stringClassCache5;
    static Class numberClassCache4;
}
