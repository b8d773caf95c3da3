/*
 * Exposes the seven integer constants of MediaError to the FXD loader as read-only properties,
 * with no functions and no supertypes. One anonymous Accessor serves every entry: each FXProperty
 * carries a slot number, and getValue and setValue switch on that number, so the order of the
 * property array and the switch cases must stay aligned. The tables are built once in the static
 * initializers. The constructor hands the class object and an empty supertype list to
 * FXClassReflector, and construct supplies new instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.media;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.media.MediaError;

/**
 * Reflection implementation for MediaError class
 */
public class MediaErrorReflector extends FXClassReflector {

    protected static final Accessor ACCESSOR; 
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;

    static Class integerClass;

    static {
        // Class.forName throws a checked ClassNotFoundException, so the whole setup sits in a try
        // whose catch rethrows; since the catch ends in a throw, the compiler still sees every
        // static final field as definitely assigned, and at run time a non-Error failure here
        // surfaces from class initialization as an ExceptionInInitializerError.
        try {
            MediaError.VCNT$();

            ACCESSOR = new Accessor() {
                // Each case reads a static getter, so obj is not used and may be null; every call
                // boxes the int into a new Integer, for example slot 3 returns
                // get$MEDIA_CORRUPTED().
                public Object getValue(FXObject obj, int index) {
                    switch (index) {
                        case 0:
                            return new Integer(MediaError.get$UNKNOWN());
                        case 1:
                            return new Integer(MediaError.get$MEDIA_INACCESSIBLE());
                        case 2:
                            return new Integer(MediaError.get$MEDIA_UNAVAILABLE());
                        case 3:
                            return new Integer(MediaError.get$MEDIA_CORRUPTED());
                        case 4:
                            return new Integer(MediaError.get$MEDIA_UNSUPPORTED());
                        case 5:
                            return new Integer(MediaError.get$OPERATION_UNSUPPORTED());
                        case 6:
                            return new Integer(MediaError.get$MEDIA_UNSPECIFIED());
                        // Any slot outside 0 to 6 is rejected with an unchecked exception carrying
                        // no message.
                        default:
                            throw new RuntimeException();
                    }
                }

                // Writes to slots 0 to 6 return without changing anything and without reading
                // value, so setting one of these constants is silently ignored rather than
                // reported.
                public void setValue(FXObject obj, Object value, int index) {
                    switch (index) {
                        case 0:
                            return;
                        case 1:
                            return;
                        case 2:
                            return;
                        case 3:
                            return;
                        case 4:
                            return;
                        case 5:
                            return;
                        case 6:
                            return;
                        default:
                            throw new RuntimeException();
                    }
                }
            };

            // The last argument is the Accessor slot and must equal the matching switch case;
            // integerClass is loaded by the first entry and reused by the other six. Every entry
            // here passes -1024 and 3 where MediaPlayerReflector's instance properties pass a
            // VOFF$ offset and 0.
            DECLARED_PROPERTIES = new FXProperty[] {
                new FXProperty("UNKNOWN",
                               integerClass == null ? (integerClass = Class.forName("java.lang.Integer")) : integerClass,
                               -1024,
                               false,
                               Profile.common,
                               3,
                               ACCESSOR,
                               0),
                new FXProperty("MEDIA_INACCESSIBLE",
                               integerClass == null ? (integerClass = Class.forName("java.lang.Integer")) : integerClass,
                               -1024,
                               false,
                               Profile.common,
                               3,
                               ACCESSOR,
                               1),
                new FXProperty("MEDIA_UNAVAILABLE",
                               integerClass == null ? (integerClass = Class.forName("java.lang.Integer")) : integerClass,
                               -1024,
                               false,
                               Profile.common,
                               3,
                               ACCESSOR,
                               2),
                new FXProperty("MEDIA_CORRUPTED",
                               integerClass == null ? (integerClass = Class.forName("java.lang.Integer")) : integerClass,
                               -1024,
                               false,
                               Profile.common,
                               3,
                               ACCESSOR,
                               3),
                new FXProperty("MEDIA_UNSUPPORTED",
                               integerClass == null ? (integerClass = Class.forName("java.lang.Integer")) : integerClass,
                               -1024,
                               false,
                               Profile.common,
                               3,
                               ACCESSOR,
                               4),
                new FXProperty("OPERATION_UNSUPPORTED",
                               integerClass == null ? (integerClass = Class.forName("java.lang.Integer")) : integerClass,
                               -1024,
                               false,
                               Profile.common,
                               3,
                               ACCESSOR,
                               5),
                new FXProperty("MEDIA_UNSPECIFIED",
                               integerClass == null ? (integerClass = Class.forName("java.lang.Integer")) : integerClass,
                               -1024,
                               false,
                               Profile.common,
                               3,
                               ACCESSOR,
                               6)
            };
            
            // Only this class's own array is listed, since MediaError has no reflected supertype.
            ALL_PROPERTIES = new FXProperty[][] {
                DECLARED_PROPERTIES
            };
            
            DECLARED_FUNCTIONS = new FXFunction[] {
            };

            ALL_FUNCTIONS = new FXFunction[][] {
                DECLARED_FUNCTIONS
            };
        } catch (Throwable t) {
            throw MediaErrorReflector.<RuntimeException>rethrow(t);
        }
    }

    protected static final Class[] SUPPER_CLASSES;

    static Class mediaErrorClass;
    static {
        SUPPER_CLASSES = new Class[] {
        };
    }

    public MediaErrorReflector() throws ClassNotFoundException {
        // The class object is cached in mediaErrorClass, so only the first construction calls
        // Class.forName; its checked exception is declared instead of wrapped.
        super(mediaErrorClass == null ? (mediaErrorClass = Class.forName("javafx.scene.media.MediaError")) : mediaErrorClass,
            SUPPER_CLASSES,
            Profile.common);
    }

    protected FXObject construct() {
        return new MediaError(true);
    }

    /**
     * Returns the shared static array itself, so changes made by a caller would be seen by every
     * later call.
     */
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
