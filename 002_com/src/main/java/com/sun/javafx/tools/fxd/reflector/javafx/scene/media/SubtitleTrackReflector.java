/*
 * Describes SubtitleTrack for the FXD loader. It declares no properties or functions of its own
 * and exposes TrackReflector's rows through its two-level tables, with Track named as the
 * supertype. Its Accessor has no cases, so every getValue or setValue call throws
 * RuntimeException. construct returns a blank SubtitleTrack.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.media;

import com.sun.javafx.runtime.FXObject;

import javafx.scene.media.SubtitleTrack;

/**
 * JavaFX reflector class for class javafx.scene.media.SubtitleTrack
 */
    public class SubtitleTrackReflector extends com.sun.javafx.tools.fxd.loader.FXClassReflector {
    protected static final Accessor ACCESSOR;
    static {
        // Still called first in class initialization, although no VOFF$ field is read below.
        javafx.scene.media.SubtitleTrack.VCNT$();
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

   public SubtitleTrackReflector() throws ClassNotFoundException {
      super(javafx.scene.media.SubtitleTrack.class, SUPPER_CLASSES, com.sun.javafx.tools.fxd.loader.Profile.common);
   }

   protected FXObject construct() {
       return new SubtitleTrack(true);
   }

   public FXProperty[][] getProperties() {
      return ALL_PROPERTIES;
   }

   public FXFunction[][] getFunctions() {
      return ALL_FUNCTIONS;
   }

   protected final static Class SUPPER_CLASSES[] = new Class[] {
      javafx.scene.media.Track.class,
   };
}
