/*
 * Describes AudioTrack to the FXD loader's reflection layer: it declares no properties or
 * functions of its own and exposes Track's by listing Track's declared arrays after its own empty
 * ones. The constructor passes the class, its single supertype and the common profile to
 * FXClassReflector. The loader reads the nested arrays through getProperties and getFunctions, and
 * gets fresh instances through construct.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.media;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.media.AudioTrack;

/**
 * Reflection implementation for AudioTrack class
 */
public class AudioTrackReflector extends FXClassReflector {

    protected static final Accessor ACCESSOR; 
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;


    static {
        // Calling a static method forces AudioTrack to be loaded and initialized before the tables
        // below are built.
        AudioTrack.VCNT$();

        // With no declared properties, no slot is valid, so both accessor methods throw a
        // RuntimeException for any index they are given.
        ACCESSOR = new Accessor() {
            public Object getValue(FXObject obj, int index) {
                switch (index) {
                    default:
                        throw new RuntimeException();
                }
            }

            public void setValue(FXObject obj, Object value, int index) {
                switch (index) {
                    default:
                        throw new RuntimeException();
                }
            }
        };

        DECLARED_PROPERTIES = new FXProperty[] {
        };
        
        // Own entries come first and Track's follow, matching the order of SUPPER_CLASSES; reading
        // TrackReflector's field here initializes TrackReflector if it has not been already.
        ALL_PROPERTIES = new FXProperty[][] {
            DECLARED_PROPERTIES,
            TrackReflector.DECLARED_PROPERTIES
        };
        
        DECLARED_FUNCTIONS = new FXFunction[] {
        };

        ALL_FUNCTIONS = new FXFunction[][] {
            DECLARED_FUNCTIONS,
            TrackReflector.DECLARED_FUNCTIONS
        };
    }

    protected static final Class[] SUPPER_CLASSES;

    static Class audioTrackClass;
    static Class trackClass;
    static {
        try {
            SUPPER_CLASSES = new Class[] {
                trackClass == null ? (trackClass = Class.forName("javafx.scene.media.Track")) : trackClass
            };
        } catch (Throwable t) {
            throw AudioTrackReflector.<RuntimeException>rethrow(t);
        }
    }

    public AudioTrackReflector() throws ClassNotFoundException {
        super(audioTrackClass == null ? (audioTrackClass = Class.forName("javafx.scene.media.AudioTrack")) : audioTrackClass,
            SUPPER_CLASSES,
            Profile.common);
    }

    protected FXObject construct() {
        return new AudioTrack(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
