package javafx.io;

import com.sun.javafx.io.File;
import com.sun.javafx.io.StorageListener;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;

@Public
public class Storage extends FXBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$source;
    public static int VOFF$resource;
    public short VFLG$source = 1;
    public short VFLG$resource = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("source")
    public String $source = "";
    @PublicReadable
    @ScriptPrivate
    @SourceName("resource")
    public Resource $resource;
    /**
     * file is the only private field. Every other variable stays public at Java level, and its
     * source-level visibility comes from the annotations.
     */
    @ScriptPrivate
    @SourceName("file")
    private File $file;
    @Static
    @ScriptPrivate
    @SourceName("storage")
    public static com.sun.javafx.io.Storage $storage;
    @Static
    @PublicReadable
    @ScriptPrivate
    @SourceName("availableBytes")
    public static long $availableBytes;
    @Static
    @PublicReadable
    @ScriptPrivate
    @SourceName("totalBytes")
    public static long $totalBytes;
    public static Storage$Script $script$javafx$io$Storage$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public String get$source() {
        return null;
    }

    public String set$source(String value) {
        return null;
    }

    public void invalidate$source(int phase) {}

    public void onReplace$source(String oldValue, String newValue) {}

    public Resource get$resource() {
        return null;
    }

    public Resource set$resource(Resource value) {
        return null;
    }

    public void invalidate$resource(int phase) {}

    public void onReplace$resource(Resource oldValue, Resource newValue) {}

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * This follows the same pattern as Resource: the boolean constructor stops at super, and only
     * the no-arg one runs initialize$(true).
     */
    public Storage() {
        this(false);
        initialize$(true);
    }

    public Storage(boolean dummy) {
        super(dummy);
    }

    public void postInit$() {}

    @Public
    public boolean clear() {
        return false;
    }

    @Static
    @Public
    public static boolean clearAll() {
        return false;
    }

    @Static
    @Public
    public static Sequence<? extends String> list() {
        return null;
    }

    /**
     * storage has only get$ here, with no set$ or invalidate$, unlike availableBytes and
     * totalBytes.
     */
    public static com.sun.javafx.io.Storage get$storage() {
        return null;
    }

    public static long get$availableBytes() {
        return 0L;
    }

    public static long set$availableBytes(long value) {
        return 0L;
    }

    public static void invalidate$availableBytes(int phase) {}

    public static void onReplace$availableBytes(long oldValue, long newValue) {}

    public static long get$totalBytes() {
        return 0L;
    }

    public static long set$totalBytes(long value) {
        return 0L;
    }

    public static void invalidate$totalBytes(int phase) {}

    public static void onReplace$totalBytes(long oldValue, long newValue) {}

    /**
     * This holds the script-level entries. VOFF$storage is a compile-time 0, while the other two
     * VOFF$ fields are not final.
     */
    @Static
    @Public
    public static class Storage$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static final int VOFF$storage = 0;
        public static int VOFF$availableBytes;
        public static int VOFF$totalBytes;
        public static short VFLG$storage;
        public static short VFLG$availableBytes;
        public static short VFLG$totalBytes;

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

        public void set$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * This is the only constructor, so no constructor of this class calls initialize$.
         */
        public Storage$Script(boolean dummy) {
            super(dummy);
        }
    }

    /**
     * This is a script-private StorageListener that takes a long byte count in bytesAdded and
     * bytesRemoved. Its own resource field sits at the final offset 0.
     */
    @Static
    @ScriptPrivate
    public static class StorageEventListener extends FXBase implements FXObject, StorageListener {
        private static int VCNT$;
        public static final int VOFF$StorageEventListener$resource = 0;
        public short VFLG$StorageEventListener$resource = 1;
        @ScriptPrivate
        @SourceName("resource")
        public Resource $StorageEventListener$resource;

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

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        public StorageEventListener() {
            this(false);
            initialize$(true);
        }

        public StorageEventListener(boolean dummy) {
            super(dummy);
        }

        @Public
        public void bytesAdded(long bytes) {}

        @Public
        public void bytesRemoved(long bytes) {}
    }
}
