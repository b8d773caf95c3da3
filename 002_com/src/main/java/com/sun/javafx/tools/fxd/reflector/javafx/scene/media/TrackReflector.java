/*
 * Describes the Track base type for the FXD loader, with empty property and function tables and no
 * supertype. Its Accessor rejects every index with RuntimeException. The SubtitleTrack and
 * VideoTrack reflectors read DECLARED_PROPERTIES and DECLARED_FUNCTIONS directly. No construct
 * override is declared, so creating an instance relies on FXClassReflector.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.media;

/**
 * JavaFX reflector class for class javafx.scene.media.Track
 */
    public class TrackReflector extends com.sun.javafx.tools.fxd.loader.FXClassReflector {
    protected static final Accessor ACCESSOR;
    static {
        javafx.scene.media.Track.VCNT$();
        ACCESSOR = new Accessor() {
            public Object getValue(com.sun.javafx.runtime.FXObject obj, int varNum) {
                switch (varNum) {
                    default: throw new RuntimeException();
                }
            }
            public void setValue(com.sun.javafx.runtime.FXObject obj, Object val, int varNum) {
                switch (varNum) {
                    default: throw new RuntimeException();
                }
            }
        };
    }

    /**
     * An entry added here also appears in the SubtitleTrack and VideoTrack tables, which reference
     * this array, and it needs a matching case in this class's Accessor switches.
     */
    public static final FXProperty DECLARED_PROPERTIES[] = new FXProperty[] {
    };

    protected static final FXProperty ALL_PROPERTIES[][] = {
       DECLARED_PROPERTIES,
    };

    public static final FXFunction DECLARED_FUNCTIONS[] = new FXFunction[] {
    };
    protected static final FXFunction ALL_FUNCTIONS[][] = {
       DECLARED_FUNCTIONS,
    };

   public TrackReflector() throws ClassNotFoundException {
      super(javafx.scene.media.Track.class, SUPPER_CLASSES, com.sun.javafx.tools.fxd.loader.Profile.common);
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
