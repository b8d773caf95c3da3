/*
 * Models a media source for the script runtime. The source string is set when the object is
 * initialized, while width, height, duration, metadata and tracks are only readable from scripts
 * and keep their defaults until filled in. Each script variable has a backing $ field, a static
 * VOFF$ offset and a VFLG$ flag word, and is reached through named accessors or through the
 * numbered get$, set$, elem$, size$ and seq$ dispatchers. The nested _MediaListener implements
 * MediaHelper.MediaListener and takes size, duration, error and metadata callbacks, while Metadata
 * holds one key/value pair.
 */
package javafx.scene.media;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.Dimension;

import javafx.lang.Duration;

@Public
public class Media extends FXBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$mediaHelper;
    public static int VOFF$onError;
    public static int VOFF$metadata;
    public static int VOFF$source;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$duration;
    public static int VOFF$tracks;
    public short VFLG$mediaHelper = 1;
    public short VFLG$onError = 1;
    /**
     * The sequence variables metadata and tracks start at 129 (bits 0x80 and 0x01) and the scalar
     * ones at 1. Source starts at 65 (bits 0x40 and 0x01), the same bits AudioTrack ORs into
     * mediaTrack.
     */
    public short VFLG$metadata = 129;
    public short VFLG$source = 65;
    public short VFLG$width = 1;
    public short VFLG$height = 1;
    public short VFLG$duration = 1;
    public short VFLG$tracks = 129;

    /**
     * Package-level handle on a MediaHelper, the type whose nested MediaListener interface
     * _MediaListener implements.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("mediaHelper")
    public com.sun.fxme.media.MediaHelper $mediaHelper;

    /**
     * Script-settable callback that takes a MediaError and returns Void.
     * MediaError.exceptionToError is the static path from an Exception, the type handleException
     * receives, to a MediaError.
     */
    @Public
    @SourceName("onError")
    public Function1<Void, ? super MediaError> $onError;

    /*
     * metadata contained within the media
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("metadata")
    public Sequence<? extends Metadata> $metadata = TypeInfo.getTypeInfo().emptySequence;

    /**
     * The source location of the media file.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("source")
    public String $source = "";

    /**
     * The width of this Media object as reported by the media.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("width")
    public float $width;

    /**
     * The height of this Media object as reported by the media.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("height")
    public float $height;

    /**
     * The duration of this Media object
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("duration")
    public Duration $duration = Duration.$ZERO;

    /**
     * Starts as the shared empty sequence from TypeInfo rather than null, as metadata does. Its
     * elements are Track subclasses such as AudioTrack.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("tracks")
    public Sequence<? extends Track> $tracks = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Static short array for the nested Metadata class, returned by
     * GETMAP$javafx$scene$media$Media$Metadata. As a static array field with no initializer it is
     * null until assigned.
     */
    static short[] MAP$javafx$scene$media$Media$Metadata;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public com.sun.fxme.media.MediaHelper get$mediaHelper() {
        return null;
    }

    public com.sun.fxme.media.MediaHelper set$mediaHelper(com.sun.fxme.media.MediaHelper mediaHelper) {
        return null;
    }

    public void invalidate$mediaHelper(int phase) {}

    public void onReplace$mediaHelper(com.sun.fxme.media.MediaHelper oldValue, com.sun.fxme.media.MediaHelper newValue) {}

    public Function1<Void, ? super MediaError> get$onError() {
        return null;
    }

    public Function1<Void, ? super MediaError> set$onError(Function1<Void, ? super MediaError> onError) {
        return null;
    }

    public void invalidate$onError(int phase) {}

    public void onReplace$onError(Function1<Void, ? super MediaError> oldValue,
            Function1<Void, ? super MediaError> newValue) {}

    public Sequence<? extends Metadata> get$metadata() {
        return null;
    }

    /**
     * Sequence variables get element and size accessors besides get$, so a caller can read one
     * position or the length without taking the whole sequence.
     */
    public Metadata elem$metadata(int pos) {
        return null;
    }

    public int size$metadata() {
        return 0;
    }

    /**
     * Sequence invalidation carries the replaced range: startPos and endPos bound the old slice
     * and newLength gives the length of what replaces it. The phase argument is the same one that
     * scalar variables receive.
     */
    public void invalidate$metadata(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$metadata(int startPos, int endPos, int newLength) {}

    /**
     * Source is PublicInitable, so it can be assigned when the object is initialized, unlike the
     * PublicReadable variables around it; set$source is the Java-side write path.
     */
    public String get$source() {
        return null;
    }

    public String set$source(String source) {
        return null;
    }

    public void invalidate$source(int phase) {}

    public void onReplace$source(String oldValue, String newValue) {}

    public float get$width() {
        return 0.0F;
    }

    public float set$width(float width) {
        return 0.0F;
    }

    public void invalidate$width(int phase) {}

    public void onReplace$width(float oldValue, float newValue) {}

    public float get$height() {
        return 0.0F;
    }

    public float set$height(float height) {
        return 0.0F;
    }

    public void invalidate$height(int phase) {}

    public void onReplace$height(float oldValue, float newValue) {}

    public Duration get$duration() {
        return null;
    }

    public Duration set$duration(Duration duration) {
        return null;
    }

    public void invalidate$duration(int phase) {}

    public void onReplace$duration(Duration oldValue, Duration newValue) {}

    public Sequence<? extends Track> get$tracks() {
        return null;
    }

    public Track elem$tracks(int pos) {
        return null;
    }

    public int size$tracks() {
        return 0;
    }

    public void invalidate$tracks(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$tracks(int startPos, int endPos, int newLength) {}

    /**
     * Takes a variable number in the same numbering as the VOFF$ offsets. Metadata does not
     * declare this override and inherits the FXBase one.
     */
    public void applyDefaults$(int varNum) {}

    public Object get$(int varNum) {
        return null;
    }

    /**
     * These sequence forms of the numbered dispatch sit beside get$ and set$ to match Media's two
     * sequence variables, metadata and tracks.
     */
    public Object elem$(int varNum, int pos) {
        return null;
    }

    public int size$(int varNum) {
        return 0;
    }

    public void set$(int varNum, Object value) {}

    public void seq$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Calling Media(boolean) directly skips initialize$, leaving that call to whoever constructed
     * the object.
     */
    public Media() {
        this(false);
        initialize$(true);
    }

    public Media(boolean dummy) {
        super(dummy);
    }

    /**
     * Package-level write paths for the read-only duration, width and height. __setSize takes both
     * dimensions in one call and returns a float.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void _setDuration(Duration duration) {}

    @com.sun.javafx.runtime.annotation.Package
    public float __setSize(float width, float height) {
        return 0.0F;
    }

    /**
     * Public lookup by a key string with an Object result, matching the key and value types of
     * Metadata.
     */
    @Public
    public Object getMetadata(String key) {
        return null;
    }

    @ScriptPrivate
    public void handleException(Exception exception) {}

    /**
     * Overrides Object.finalize, which the garbage collector may invoke before reclaiming a Media.
     */
    @Protected
    public void finalize() {}

    public static short[] GETMAP$javafx$scene$media$Media$Metadata() {
        return null;
    }

    /**
     * One metadata entry: a read-only key that defaults to the empty string and a read-only Object
     * value. It uses the same offset, flag and accessor layout as the outer class.
     */
    @Static
    @Public
    public static class Metadata extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$key;
        public static int VOFF$value;
        public short VFLG$key = 1;
        public short VFLG$value = 1;

        @PublicReadable
        @ScriptPrivate
        @SourceName("key")
        public String $key = "";

        @PublicReadable
        @ScriptPrivate
        @SourceName("value")
        public Object $value;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public String get$key() {
            return null;
        }

        public String set$key(String key) {
            return null;
        }

        public void invalidate$key(int phase) {}

        public void onReplace$key(String oldValue, String newValue) {}

        public Object get$value() {
            return null;
        }

        public Object set$value(Object value) {
            return null;
        }

        public void invalidate$value(int phase) {}

        public void onReplace$value(Object oldValue, Object newValue) {}

        public Object get$(int varNum) {
            return null;
        }

        public void set$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        public Metadata() {
            this(false);
            initialize$(true);
        }

        public Metadata(boolean dummy) {
            super(dummy);
        }
    }

    /**
     * The only constructor requires the owning Media and stores it in accessOuterField$ before
     * anything else runs. There is no no-argument form, so initialize$ is never called by this
     * class itself.
     */
    @Static
    @ScriptPrivate
    public static class _MediaListener extends FXBase implements FXObject, com.sun.fxme.media.MediaHelper.MediaListener {
        public Media accessOuterField$;

        public Media accessOuter$() {
            return null;
        }

        public _MediaListener(Media media, boolean dummy) {
            super(dummy);
            accessOuterField$ = media;
        }

        /**
         * These package-level callbacks take raw values: a Dimension for size, a long for duration
         * and an Exception for errors. Media's own setters take floats and a Duration instead.
         */
        @com.sun.javafx.runtime.annotation.Package
        public void _setSize(Dimension size) {}

        @com.sun.javafx.runtime.annotation.Package
        public void _setDuration(long duration) {}

        @com.sun.javafx.runtime.annotation.Package
        public void _error(Exception exception) {}

        /**
         * Public because it implements the MediaListener interface method, taking one key and one
         * Object value per call.
         */
        @Public
        public void onMetadata(String key, Object value) {}
    }
}
