/*
 * Gives the FXD loader index-based access to the source property of a Media object and a way to
 * create a blank Media. The FXProperty entry carries index 0, and the shared Accessor switches on
 * that index to call the matching get$ or set$ method. getProperties and getFunctions hand out
 * two-level tables that hold only this class's own rows.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.media;

import com.sun.javafx.runtime.FXObject;

import javafx.scene.media.Media;

/**
 * JavaFX reflector class for class javafx.scene.media.Media
 */
    public class MediaReflector extends com.sun.javafx.tools.fxd.loader.FXClassReflector {
    protected static final Accessor ACCESSOR;
    static {
        // Runs first during class initialization, before the DECLARED_PROPERTIES initializer below
        // reads Media.VOFF$source, because static initializers execute in textual order.
        javafx.scene.media.Media.VCNT$();
        ACCESSOR = new Accessor() {
            public Object getValue(com.sun.javafx.runtime.FXObject obj, int varNum) {
                switch (varNum) {
                    case 0: return ((javafx.scene.media.Media) obj).get$source();
                    default: throw new RuntimeException();
                }
            }
            public void setValue(com.sun.javafx.runtime.FXObject obj, Object val, int varNum) {
                switch (varNum) {
                    // The value must be a String or null; a value of any other type fails here
                    // with ClassCastException.
                    case 0: ((javafx.scene.media.Media) obj).set$source((String) val); break;
                    default: throw new RuntimeException();
                }
            }
        };
    }

    /**
     * The final argument, 0, must match the case number used in both Accessor switches.
     */
    public static final FXProperty DECLARED_PROPERTIES[] = new FXProperty[] {
           // javafx.scene.media.Media.source
       new FXProperty("source", java.lang.String.class, javafx.scene.media.Media.VOFF$source, false, com.sun.javafx.tools.fxd.loader.Profile.common, 0, ACCESSOR, 0),
    };

    protected static final FXProperty ALL_PROPERTIES[][] = {
       DECLARED_PROPERTIES,
    };

    public static final FXFunction DECLARED_FUNCTIONS[] = new FXFunction[] {
    };
    protected static final FXFunction ALL_FUNCTIONS[][] = {
       DECLARED_FUNCTIONS,
    };

   public MediaReflector() throws ClassNotFoundException {
      super(javafx.scene.media.Media.class, SUPPER_CLASSES, com.sun.javafx.tools.fxd.loader.Profile.common);
   }

   protected FXObject construct() {
       return new Media(true);
   }

   public FXProperty[][] getProperties() {
      return ALL_PROPERTIES;
   }

   public FXFunction[][] getFunctions() {
      return ALL_FUNCTIONS;
   }

   protected final static Class SUPPER_CLASSES[] = new Class[] {
   };
}
