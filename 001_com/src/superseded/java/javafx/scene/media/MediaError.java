/*
 * Represents a media failure as a numeric cause plus a message string. The cause values are
 * published as static constants, next to a script-private ERROR_STRINGS sequence. Instance
 * variables follow the runtime layout of offset, flag and accessors. The offsets and flags for the
 * static variables sit in the nested MediaError$Script, whose instance is referenced by
 * $script$javafx$scene$media$MediaError$. exceptionToError is the static entry that turns an
 * Exception into a MediaError.
 */
package javafx.scene.media;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;

@Public
public class MediaError extends FXBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$cause;
    public static int VOFF$message;
    public short VFLG$cause = 1;
    public short VFLG$message = 1;

    /**
     * Only readable from scripts. The int holds the Java default 0 until set, while message
     * defaults to the empty string.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("cause")
    public int $cause;

    @PublicReadable
    @ScriptPrivate
    @SourceName("message")
    public String $message = "";

    /**
     * Static short array returned by GETMAP$javafx$scene$media$MediaError, parallel to the one
     * Media keeps for Metadata.
     */
    static short[] MAP$javafx$scene$media$MediaError;

    /**
     * The seven constants are static ints with no initializer, so each holds 0 until a value is
     * assigned.
     */
    @Static
    @Def
    @Public
    @SourceName("UNKNOWN")
    public static int $UNKNOWN;
    @Static
    @Def
    @Public
    @SourceName("MEDIA_INACCESSIBLE")
    public static int $MEDIA_INACCESSIBLE;
    @Static
    @Def
    @Public
    @SourceName("MEDIA_UNAVAILABLE")
    public static int $MEDIA_UNAVAILABLE;
    @Static
    @Def
    @Public
    @SourceName("MEDIA_CORRUPTED")
    public static int $MEDIA_CORRUPTED;
    @Static
    @Def
    @Public
    @SourceName("MEDIA_UNSUPPORTED")
    public static int $MEDIA_UNSUPPORTED;
    @Static
    @Def
    @Public
    @SourceName("OPERATION_UNSUPPORTED")
    public static int $OPERATION_UNSUPPORTED;
    @Static
    @Def
    @Public
    @SourceName("MEDIA_UNSPECIFIED")
    public static int $MEDIA_UNSPECIFIED;
    /**
     * Unlike Media's sequences, this one has no initializer, so it is null until assigned.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("ERROR_STRINGS")
    public static Sequence<? extends String> $ERROR_STRINGS;

    public static MediaError$Script $script$javafx$scene$media$MediaError$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public int get$cause() {
        return 0;
    }

    public int set$cause(int cause) {
        return 0;
    }

    public void invalidate$cause(int phase) {}

    public void onReplace$cause(int oldValue, int newValue) {}

    public String get$message() {
        return null;
    }

    public String set$message(String message) {
        return null;
    }

    public void invalidate$message(int phase) {}

    public void onReplace$message(String oldValue, String newValue) {}

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public MediaError() {
        this(false);
        initialize$(true);
    }

    public MediaError(boolean dummy) {
        super(dummy);
    }

    @Public
    public String toString() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$media$MediaError() {
        return null;
    }

    /**
     * Package-level static conversion from an Exception to a MediaError, the type that Media's
     * onError callback receives.
     */
    @Static
    @com.sun.javafx.runtime.annotation.Package
    public static MediaError exceptionToError(Exception exception) {
        return null;
    }

    /**
     * Static variables get a static get$, set$ and invalidate$ triple with no onReplace$, unlike
     * the instance variables cause and message.
     */
    public static int get$UNKNOWN() {
        return 0;
    }

    public static int set$UNKNOWN(int value) {
        return 0;
    }

    public static void invalidate$UNKNOWN(int phase) {}

    public static int get$MEDIA_INACCESSIBLE() {
        return 0;
    }

    public static int set$MEDIA_INACCESSIBLE(int value) {
        return 0;
    }

    public static void invalidate$MEDIA_INACCESSIBLE(int phase) {}

    public static int get$MEDIA_UNAVAILABLE() {
        return 0;
    }

    public static int set$MEDIA_UNAVAILABLE(int value) {
        return 0;
    }

    public static void invalidate$MEDIA_UNAVAILABLE(int phase) {}

    public static int get$MEDIA_CORRUPTED() {
        return 0;
    }

    public static int set$MEDIA_CORRUPTED(int value) {
        return 0;
    }

    public static void invalidate$MEDIA_CORRUPTED(int phase) {}

    public static int get$MEDIA_UNSUPPORTED() {
        return 0;
    }

    public static int set$MEDIA_UNSUPPORTED(int value) {
        return 0;
    }

    public static void invalidate$MEDIA_UNSUPPORTED(int phase) {}

    public static int get$OPERATION_UNSUPPORTED() {
        return 0;
    }

    public static int set$OPERATION_UNSUPPORTED(int value) {
        return 0;
    }

    public static void invalidate$OPERATION_UNSUPPORTED(int phase) {}

    public static int get$MEDIA_UNSPECIFIED() {
        return 0;
    }

    public static int set$MEDIA_UNSPECIFIED(int value) {
        return 0;
    }

    public static void invalidate$MEDIA_UNSPECIFIED(int phase) {}

    /**
     * ERROR_STRINGS has only a static getter, with no set$ or invalidate$.
     */
    public static Sequence<? extends String> get$ERROR_STRINGS() {
        return null;
    }

    /**
     * The offsets here are final constants: 0 through 6 for the seven constants in declaration
     * order, and 7 for ERROR_STRINGS. The instance classes keep non-final static VOFF$ fields
     * instead. This class declares no set$(int, Object).
     */
    @Static
    @Public
    public static class MediaError$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static final int VOFF$UNKNOWN = 0;
        public static final int VOFF$MEDIA_INACCESSIBLE = 1;
        public static final int VOFF$MEDIA_UNAVAILABLE = 2;
        public static final int VOFF$MEDIA_CORRUPTED = 3;
        public static final int VOFF$MEDIA_UNSUPPORTED = 4;
        public static final int VOFF$OPERATION_UNSUPPORTED = 5;
        public static final int VOFF$MEDIA_UNSPECIFIED = 6;
        public static final int VOFF$ERROR_STRINGS = 7;
        public static short VFLG$UNKNOWN;
        public static short VFLG$MEDIA_INACCESSIBLE;
        public static short VFLG$MEDIA_UNAVAILABLE;
        public static short VFLG$MEDIA_CORRUPTED;
        public static short VFLG$MEDIA_UNSUPPORTED;
        public static short VFLG$OPERATION_UNSUPPORTED;
        public static short VFLG$MEDIA_UNSPECIFIED;
        public static short VFLG$ERROR_STRINGS;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int varNum) {}

        public Object get$(int varNum) {
            return null;
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * A boolean constructor is the only one, so creating this object never calls initialize$
         * here.
         */
        public MediaError$Script(boolean dummy) {
            super(dummy);
        }
    }
}
