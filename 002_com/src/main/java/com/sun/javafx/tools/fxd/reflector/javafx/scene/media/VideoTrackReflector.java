/*
 * Describes VideoTrack for the FXD loader. It has no properties or functions of its own, appends
 * TrackReflector's rows, names Track as the supertype, and has construct return a blank
 * VideoTrack. Because the Accessor has no cases, any index passed to getValue or setValue throws
 * RuntimeException.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.media;

import com.sun.javafx.runtime.FXObject;

import javafx.scene.media.VideoTrack;

/**
 * JavaFX reflector class for class javafx.scene.media.VideoTrack
 */
    public class VideoTrackReflector extends com.sun.javafx.tools.fxd.loader.FXClassReflector {
    protected static final Accessor ACCESSOR;
    static {
        javafx.scene.media.VideoTrack.VCNT$();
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

    public static final FXProperty DECLARED_PROPERTIES[] = new FXProperty[] {
    };

    /**
     * Rows are ordered with this class's own first and the inherited ones after; since both arrays
     * are empty, iterating this table yields no properties.
     */
    protected static final FXProperty ALL_PROPERTIES[][] = {
       DECLARED_PROPERTIES,
       TrackReflector.DECLARED_PROPERTIES,
    };

    public static final FXFunction DECLARED_FUNCTIONS[] = new FXFunction[] {
    };
    protected static final FXFunction ALL_FUNCTIONS[][] = {
       DECLARED_FUNCTIONS,
       TrackReflector.DECLARED_FUNCTIONS,
    };

   public VideoTrackReflector() throws ClassNotFoundException {
      super(javafx.scene.media.VideoTrack.class, SUPPER_CLASSES, com.sun.javafx.tools.fxd.loader.Profile.common);
   }

   protected FXObject construct() {
       return new VideoTrack(true);
   }

   public FXProperty[][] getProperties() {
      return ALL_PROPERTIES;
   }

   public FXFunction[][] getFunctions() {
      return ALL_FUNCTIONS;
   }

   /**
    * Must agree with the TrackReflector rows appended in ALL_PROPERTIES and ALL_FUNCTIONS.
    */
   protected final static Class SUPPER_CLASSES[] = new Class[] {
      javafx.scene.media.Track.class,
   };
}
