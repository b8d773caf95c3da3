/*
 * Lets the FXD loader read and write MediaPlayer's attributes by name: twenty property entries,
 * the first five static constants and the rest per-instance values, all served by one anonymous
 * Accessor keyed by slot number 0 to 19. The static initializer builds the Accessor, the property
 * array and empty function tables once. The constructor passes the MediaPlayer class and an empty
 * supertype list to FXClassReflector, and construct returns new players. Each entry's slot number,
 * its case in getValue and its case in setValue must stay in step.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.media;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.lang.Duration;
import javafx.scene.media.Media;
import javafx.scene.media.MediaPlayer;

/**
 * Reflection implementation for MediaPlayer class
 */
public class MediaPlayerReflector extends FXClassReflector {

    /**
     * ACCESSOR is shared by every entry below; it holds no fields of its own, and each call works
     * only on the obj passed in.
     */
    protected static final Accessor ACCESSOR; 
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;

    /**
     * Class objects are cached in these fields on first use, so each Class.forName lookup runs
     * once even though several entries share a type.
     */
    static Class mediaClass;
    static Class mediaTimerClass;
    static Class floatClass;
    static Class integerClass;
    static Class booleanClass;
    static Class durationClass;
    static Class trackClass;

    static {
        try {
            // Calling a static method initializes MediaPlayer before its VOFF$ offsets are read
            // into the property entries below.
            MediaPlayer.VCNT$();

            ACCESSOR = new Accessor() {
                // Primitive results are boxed into a new wrapper per call, and object-valued ones
                // are returned as the getter yields them.
                public Object getValue(FXObject obj, int index) {
                    switch (index) {
                        // Slots 0 to 4 read class-level constants and ignore obj, so they work
                        // with a null object; REPEAT_NONE is boxed as a Float while the other four
                        // are Integers, matching the types declared for them below.
                        case 0:
                            return new Float(MediaPlayer.get$REPEAT_NONE());
                        case 1:
                            return new Integer(MediaPlayer.get$REPEAT_FOREVER());
                        case 2:
                            return new Integer(MediaPlayer.get$PLAYING());
                        case 3:
                            return new Integer(MediaPlayer.get$BUFFERING());
                        case 4:
                            return new Integer(MediaPlayer.get$STALLED());
                        case 5:
                            // From slot 5 on, obj is cast to MediaPlayer, so passing any other
                            // FXObject fails with ClassCastException.
                            return ((MediaPlayer) obj).get$media();
                        case 6:
                            return new Boolean(((MediaPlayer) obj).get$autoPlay());
                        case 7:
                            return new Boolean(((MediaPlayer) obj).get$paused());
                        case 8:
                            return new Float(((MediaPlayer) obj).get$rate());
                        case 9:
                            return new Float(((MediaPlayer) obj).get$volume());
                        case 10:
                            return new Float(((MediaPlayer) obj).get$balance());
                        case 11:
                            return new Float(((MediaPlayer) obj).get$fader());
                        case 12:
                            return ((MediaPlayer) obj).get$startTime();
                        case 13:
                            return ((MediaPlayer) obj).get$stopTime();
                        case 14:
                            return ((MediaPlayer) obj).get$currentTime();
                        case 15:
                            return ((MediaPlayer) obj).get$timers();
                        case 16:
                            // repeatCount is exposed as a Float, like REPEAT_NONE, while
                            // REPEAT_FOREVER is an Integer, so a caller comparing them gets
                            // different wrapper classes.
                            return new Float(((MediaPlayer) obj).get$repeatCount());
                        case 17:
                            return new Boolean(((MediaPlayer) obj).get$mute());
                        case 18:
                            // status comes back as an Integer, the same type as the PLAYING,
                            // BUFFERING and STALLED constants in slots 2 to 4, so its value can be
                            // compared against theirs.
                            return new Integer(((MediaPlayer) obj).get$status());
                        case 19:
                            return ((MediaPlayer) obj).get$enabledTracks();
                        // Slots beyond 19, or negative ones, throw an unchecked exception with no
                        // message.
                        default:
                            throw new RuntimeException();
                    }
                }

                public void setValue(FXObject obj, Object value, int index) {
                    switch (index) {
                        // Writes to the five constants are accepted and dropped without touching
                        // value or obj.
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
                        // Object-typed slots cast value directly, so null is passed through to the
                        // setter, while a value of the wrong class throws ClassCastException.
                        case 5:
                            ((MediaPlayer) obj).set$media((Media) value);
                            return;
                        // Boolean slots need an actual Boolean; a null value throws
                        // NullPointerException on unboxing.
                        case 6:
                            ((MediaPlayer) obj).set$autoPlay(((Boolean) value).booleanValue());
                            return;
                        case 7:
                            ((MediaPlayer) obj).set$paused(((Boolean) value).booleanValue());
                            return;
                        // Float slots cast through Number, so any numeric wrapper works:
                        // setValue(player, Integer 2, 8) gives floatValue 2.0f and calls
                        // set$rate(2.0f), and a Double 0.5 at slot 9 likewise becomes
                        // set$volume(0.5f).
                        case 8:
                            ((MediaPlayer) obj).set$rate(((Number) value).floatValue());
                            return;
                        case 9:
                            ((MediaPlayer) obj).set$volume(((Number) value).floatValue());
                            return;
                        case 10:
                            ((MediaPlayer) obj).set$balance(((Number) value).floatValue());
                            return;
                        case 11:
                            ((MediaPlayer) obj).set$fader(((Number) value).floatValue());
                            return;
                        case 12:
                            ((MediaPlayer) obj).set$startTime((Duration) value);
                            return;
                        case 13:
                            ((MediaPlayer) obj).set$stopTime((Duration) value);
                            return;
                        case 14:
                            ((MediaPlayer) obj).set$currentTime((Duration) value);
                            return;
                        case 15:
                            // Sequence slots are written through the generic Sequences.set with
                            // the player's VOFF$ offset, not through a typed setter.
                            Sequences.set(obj, MediaPlayer.VOFF$timers, (Sequence) value);
                            return;
                        case 16:
                            ((MediaPlayer) obj).set$repeatCount(((Number) value).floatValue());
                            return;
                        case 17:
                            ((MediaPlayer) obj).set$mute(((Boolean) value).booleanValue());
                            return;
                        // Unlike the float slots, status is cast to Integer exactly, so an Integer
                        // 1 is accepted but a Long or Double throws ClassCastException.
                        case 18:
                            ((MediaPlayer) obj).set$status(((Integer) value).intValue());
                            return;
                        // Same path as timers, using the enabledTracks offset.
                        case 19:
                            Sequences.set(obj, MediaPlayer.VOFF$enabledTracks, (Sequence) value);
                            return;
                        default:
                            // Unknown slots fail the same way as in getValue.
                            throw new RuntimeException();
                    }
                }
            };

            // Each entry gives the name, a class, a VOFF$ offset or -1024 for the five constants,
            // a flag, the profile, another int (3 for constants, 0 for instance values) and
            // finally the Accessor slot, which must match the switch cases above. The flag is true
            // only for timers and enabledTracks, the two slots handled by Sequences.set, and for
            // them the class named is MediaTimer or Track rather than Sequence.
            DECLARED_PROPERTIES = new FXProperty[] {
                new FXProperty("REPEAT_NONE",
                               floatClass == null ? (floatClass = Class.forName("java.lang.Float")) : floatClass,
                               -1024,
                               false,
                               Profile.common,
                               3,
                               ACCESSOR,
                               0),
                new FXProperty("REPEAT_FOREVER",
                               integerClass == null ? (integerClass = Class.forName("java.lang.Integer")) : integerClass,
                               -1024,
                               false,
                               Profile.common,
                               3,
                               ACCESSOR,
                               1),
                new FXProperty("PLAYING",
                               integerClass == null ? (integerClass = Class.forName("java.lang.Integer")) : integerClass,
                               -1024,
                               false,
                               Profile.common,
                               3,
                               ACCESSOR,
                               2),
                new FXProperty("BUFFERING",
                               integerClass == null ? (integerClass = Class.forName("java.lang.Integer")) : integerClass,
                               -1024,
                               false,
                               Profile.common,
                               3,
                               ACCESSOR,
                               3),
                new FXProperty("STALLED",
                               integerClass == null ? (integerClass = Class.forName("java.lang.Integer")) : integerClass,
                               -1024,
                               false,
                               Profile.common,
                               3,
                               ACCESSOR,
                               4),
                new FXProperty("media",
                               mediaClass == null ? (mediaClass = Class.forName("javafx.scene.media.Media")) : mediaClass,
                               MediaPlayer.VOFF$media,
                               false,
                               Profile.common,
                               0,
                               ACCESSOR,
                               5),
                new FXProperty("autoPlay",
                               booleanClass == null ? (booleanClass = Class.forName("java.lang.Boolean")) : booleanClass,
                               MediaPlayer.VOFF$autoPlay,
                               false,
                               Profile.common,
                               0,
                               ACCESSOR,
                               6),
                new FXProperty("paused",
                               booleanClass == null ? (booleanClass = Class.forName("java.lang.Boolean")) : booleanClass,
                               MediaPlayer.VOFF$paused,
                               false,
                               Profile.common,
                               0,
                               ACCESSOR,
                               7),
                new FXProperty("rate",
                               floatClass == null ? (floatClass = Class.forName("java.lang.Float")) : floatClass,
                               MediaPlayer.VOFF$rate,
                               false,
                               Profile.common,
                               0,
                               ACCESSOR,
                               8),
                new FXProperty("volume",
                               floatClass == null ? (floatClass = Class.forName("java.lang.Float")) : floatClass,
                               MediaPlayer.VOFF$volume,
                               false,
                               Profile.common,
                               0,
                               ACCESSOR,
                               9),
                new FXProperty("balance",
                               floatClass == null ? (floatClass = Class.forName("java.lang.Float")) : floatClass,
                               MediaPlayer.VOFF$balance,
                               false,
                               Profile.common,
                               0,
                               ACCESSOR,
                               10),
                new FXProperty("fader",
                               floatClass == null ? (floatClass = Class.forName("java.lang.Float")) : floatClass,
                               MediaPlayer.VOFF$fader,
                               false,
                               Profile.common,
                               0,
                               ACCESSOR,
                               11),
                new FXProperty("startTime",
                               durationClass == null ? (durationClass = Class.forName("javafx.lang.Duration")) : durationClass,
                               MediaPlayer.VOFF$startTime,
                               false,
                               Profile.common,
                               0,
                               ACCESSOR,
                               12),
                new FXProperty("stopTime",
                               durationClass == null ? (durationClass = Class.forName("javafx.lang.Duration")) : durationClass,
                               MediaPlayer.VOFF$stopTime,
                               false,
                               Profile.common,
                               0,
                               ACCESSOR,
                               13),
                new FXProperty("currentTime",
                               durationClass == null ? (durationClass = Class.forName("javafx.lang.Duration")) : durationClass,
                               MediaPlayer.VOFF$currentTime,
                               false,
                               Profile.common,
                               0,
                               ACCESSOR,
                               14),
                new FXProperty("timers",
                               mediaTimerClass == null ? (mediaTimerClass = Class.forName("javafx.scene.media.MediaTimer")) : mediaTimerClass,
                               MediaPlayer.VOFF$timers,
                               true,
                               Profile.common,
                               0,
                               ACCESSOR,
                               15),
                new FXProperty("repeatCount",
                               floatClass == null ? (floatClass = Class.forName("java.lang.Float")) : floatClass,
                               MediaPlayer.VOFF$repeatCount,
                               false,
                               Profile.common,
                               0,
                               ACCESSOR,
                               16),
                new FXProperty("mute",
                               booleanClass == null ? (booleanClass = Class.forName("java.lang.Boolean")) : booleanClass,
                               MediaPlayer.VOFF$mute,
                               false,
                               Profile.common,
                               0,
                               ACCESSOR,
                               17),
                new FXProperty("status",
                               integerClass == null ? (integerClass = Class.forName("java.lang.Integer")) : integerClass,
                               MediaPlayer.VOFF$status,
                               false,
                               Profile.common,
                               0,
                               ACCESSOR,
                               18),
                new FXProperty("enabledTracks",
                               trackClass == null ? (trackClass = Class.forName("javafx.scene.media.Track")) : trackClass,
                               MediaPlayer.VOFF$enabledTracks,
                               true,
                               Profile.common,
                               0,
                               ACCESSOR,
                               19)
            };
            
            // No supertype properties are merged in, so lookups see only these twenty entries.
            ALL_PROPERTIES = new FXProperty[][] {
                DECLARED_PROPERTIES
            };
            
            // No functions are reflected for MediaPlayer, so callers get a table holding one empty
            // array.
            DECLARED_FUNCTIONS = new FXFunction[] {
            };

            ALL_FUNCTIONS = new FXFunction[][] {
                DECLARED_FUNCTIONS
            };
        } catch (Throwable t) {
            // Any failure, including ClassNotFoundException from Class.forName, is rethrown
            // unchanged; the throw keeps the static final fields definitely assigned for the
            // compiler.
            throw MediaPlayerReflector.<RuntimeException>rethrow(t);
        }
    }

    protected static final Class[] SUPPER_CLASSES;

    static Class mediaPlayerClass;
    static {
        // Empty because MediaPlayer has no reflected supertype; this block runs after the one
        // above, in source order.
        SUPPER_CLASSES = new Class[] {
        };
    }

    public MediaPlayerReflector() throws ClassNotFoundException {
        // Only the first constructed reflector looks the class up by name; later ones reuse the
        // cached Class in mediaPlayerClass.
        super(mediaPlayerClass == null ? (mediaPlayerClass = Class.forName("javafx.scene.media.MediaPlayer")) : mediaPlayerClass,
            SUPPER_CLASSES,
            Profile.common);
    }

    protected FXObject construct() {
        // Each call returns a new MediaPlayer, unshared with earlier calls.
        return new MediaPlayer(true);
    }

    public FXProperty[][] getProperties() {
        // Returns the shared static array itself rather than a copy of it.
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException at each call site, the compiler requires no
        // throws clause, yet the original throwable, checked or not, is what propagates; the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
