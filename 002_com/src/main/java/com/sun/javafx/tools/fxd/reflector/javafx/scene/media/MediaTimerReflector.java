/*
 * Lets the FXD loader read and write the time property of a MediaTimer through one Accessor, and
 * build an empty MediaTimer. The table entry for time carries index 0, which is the case the
 * Accessor switches on. Any other index reaches the default branch and throws RuntimeException.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.media;

import com.sun.javafx.runtime.FXObject;

/**
 * JavaFX reflector class for class javafx.scene.media.MediaTimer
 */
    public class MediaTimerReflector extends com.sun.javafx.tools.fxd.loader.FXClassReflector {
    protected static final Accessor ACCESSOR;
    static {
        javafx.scene.media.MediaTimer.VCNT$();
        ACCESSOR = new Accessor() {
            public Object getValue(com.sun.javafx.runtime.FXObject obj, int varNum) {
                switch (varNum) {
                    case 0: return ((javafx.scene.media.MediaTimer) obj).get$time();
                    default: throw new RuntimeException();
                }
            }
            public void setValue(com.sun.javafx.runtime.FXObject obj, Object val, int varNum) {
                switch (varNum) {
                    // The value must be a javafx.lang.Duration or null; a plain number is not
                    // converted and throws ClassCastException.
                    case 0: ((javafx.scene.media.MediaTimer) obj).set$time((javafx.lang.Duration) val); break;
                    default: throw new RuntimeException();
                }
            }
        };
    }

    /**
     * Entries here and the cases in ACCESSOR are linked only by the trailing index, so adding a
     * property needs a new case with the same number in both switches.
     */
    public static final FXProperty DECLARED_PROPERTIES[] = new FXProperty[] {
           // javafx.scene.media.MediaTimer.time
       new FXProperty("time", javafx.lang.Duration.class, javafx.scene.media.MediaTimer.VOFF$time, false, com.sun.javafx.tools.fxd.loader.Profile.common, 0, ACCESSOR, 0),
    };

    protected static final FXProperty ALL_PROPERTIES[][] = {
       DECLARED_PROPERTIES,
    };

    public static final FXFunction DECLARED_FUNCTIONS[] = new FXFunction[] {
    };
    protected static final FXFunction ALL_FUNCTIONS[][] = {
       DECLARED_FUNCTIONS,
    };

   public MediaTimerReflector() throws ClassNotFoundException {
      super(javafx.scene.media.MediaTimer.class, SUPPER_CLASSES, com.sun.javafx.tools.fxd.loader.Profile.common);
   }

   protected FXObject construct() {
       return new javafx.scene.media.MediaTimer(true);
   }

   public FXProperty[][] getProperties() {
      return ALL_PROPERTIES;
   }

   public FXFunction[][] getFunctions() {
      return ALL_FUNCTIONS;
   }

   /**
    * Passed empty to the superclass constructor, consistent with ALL_PROPERTIES and ALL_FUNCTIONS
    * holding only this class's own rows.
    */
   protected final static Class SUPPER_CLASSES[] = new Class[] {
   };
}
