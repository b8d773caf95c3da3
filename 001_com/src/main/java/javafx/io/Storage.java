/*
 * Gives scripts named files in a shared store, together with static figures for the store's
 * available and total bytes. Each instance looks up its file by source in postInit$ and builds a
 * Resource over the file's contents by running Resource's initialization steps by hand. It then
 * registers a StorageEventListener, which adds or subtracts changed bytes from both that
 * resource's length and the shared availableBytes. The three static variables live in static
 * fields but are numbered, flagged and defaulted through Storage$Script, whose instance is created
 * and initialized at class load, with the store fetched first. A failure to open the file is
 * rethrown unchecked, while clear() turns a failure into false.
 */
package javafx.io;

import com.sun.javafx.io.File;
import com.sun.javafx.io.StorageListener;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.io.IOException;

@Public
public class Storage extends FXBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$source;
    public static int VOFF$resource;
    public short VFLG$source = 1;
    public short VFLG$resource = 1;
    /**
     * This is the file name looked up once in postInit$. onReplace$source is empty, so a later
     * change does not reopen anything.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("source")
    public String $source = "";
    @PublicReadable
    @ScriptPrivate
    @SourceName("resource")
    public Resource $resource;
    /**
     * Set only in postInit$, and clear() depends on it. Before postInit$, clear() throws
     * NullPointerException.
     */
    @ScriptPrivate
    @SourceName("file")
    private File $file;
    /**
     * One store shared by every instance. It is null until the script object's defaults assign it.
     */
    @Static
    @ScriptPrivate
    @SourceName("storage")
    public static com.sun.javafx.io.Storage $storage;
    /**
     * Shared by all instances. StorageEventListener and clearAll keep it current, while totalBytes
     * is written only by its default here.
     */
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
    /**
     * The instance is created as a static field initializer, so it exists before the static block
     * below runs. Its constructor only reaches the base class.
     */
    public static Storage$Script $script$javafx$io$Storage$ = new Storage$Script(false);

    static {
        // Runs once, at class load. The static values come from
        // Storage$Script.applyDefaults$(int), which fetches the store before reading either size.
        $script$javafx$io$Storage$.initialize$(false);
        $script$javafx$io$Storage$.applyDefaults$();
    }

    public static int VCNT$() {
        if (VCNT$ == 0) {
            int i = VCNT$ = FXBase.VCNT$();
            VCNT$ += 2;
            // With base count B, source is B and resource is B+1, so the dispatchers below see -2
            // and -1.
            VOFF$source = i; i++;
            VOFF$resource = i; i++;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public String get$source() {
        return $source;
    }

    public String set$source(String value) {
        if ((VFLG$source & 512) != 0) {
            restrictSet$(VFLG$source);
        }
        String oldValue = $source;
        int flags = VFLG$source;
        VFLG$source = (short) (VFLG$source | 24);
        // This follows the same two-phase pattern as Resource.set$name, and the first write
        // notifies even when the text is unchanged.
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$source(97);
            $source = value;
            invalidate$source(94);
            onReplace$source(oldValue, value);
        }
        VFLG$source = (short) (VFLG$source & -8 | 1);
        return $source;
    }

    public void invalidate$source(int phase) {
        int state = VFLG$source & 7;
        if ((state & phase) == state) {
            VFLG$source = (short) (VFLG$source & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$source, phase);
        }
    }

    public void onReplace$source(String oldValue, String newValue) {}

    public Resource get$resource() {
        return $resource;
    }

    public Resource set$resource(Resource value) {
        if ((VFLG$resource & 512) != 0) {
            restrictSet$(VFLG$resource);
        }
        Resource oldValue = $resource;
        int flags = VFLG$resource;
        VFLG$resource = (short) (VFLG$resource | 24);
        // The comparison is by reference, so assigning a different Resource always notifies.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$resource(97);
            $resource = value;
            invalidate$resource(94);
            onReplace$resource(oldValue, value);
        }
        VFLG$resource = (short) (VFLG$resource & -8 | 1);
        return $resource;
    }

    public void invalidate$resource(int phase) {
        int state = VFLG$resource & 7;
        if ((state & phase) == state) {
            VFLG$resource = (short) (VFLG$resource & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$resource, phase);
        }
    }

    public void onReplace$resource(Resource oldValue, Resource newValue) {}

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return get$source();
            case -1: return get$resource();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2: set$source((String) value); return;
            case -1: set$resource((Resource) value); return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$source(phase); return;
            case -1: invalidate$resource(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$source = (short) (VFLG$source & ~clearBits | setBits);
            case -1: return VFLG$resource = (short) (VFLG$resource & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Storage() {
        this(false);
        initialize$(true);
    }

    public Storage(boolean dummy) {
        super(dummy);
    }

    /**
     * Opens the storage file named source, and follows its length in resource and in the room
     * left in the storage.
     */
    public void postInit$() {
        super.postInit$();
        try {
            // getFile runs with whatever source holds after initialization. If source was never
            // given, that is the empty string. An IOException leaves unchecked through
            // Resource.rethrow$, and no resource is built.
            $file = get$storage().getFile(get$source());
        } catch (IOException e) {
            throw Resource.rethrow$(e);
        }
        // The boolean constructor skips initialize$, so the steps below stand in for it.
        Resource resource = new Resource(true);
        resource.initVars$();
        // Clearing every bit (~-1 is 0) and setting 8 leaves the flags at exactly 8. The state
        // bits are then 0 and bit 16 is clear, so the set$fileContents below notifies and calls
        // onReplace. Every invalidation phase passes, because 0 & phase == 0.
        resource.varChangeBits$(Resource.VOFF$fileContents, -1, 8);
        // Visits every variable number from 0 up, including the base class's. Each one gets bit 8
        // and then either the file contents or its default.
        for (int varNum = 0; varNum < resource.count$(); varNum++) {
            resource.varChangeBits$(varNum, 0, 8);
            if (varNum == Resource.VOFF$fileContents) {
                // fileContents has the highest of Resource's numbers, so every other variable gets
                // its default while fileContents is still null.
                resource.set$fileContents($file.getFileContents());
            } else {
                resource.applyDefaults$(varNum);
            }
        }
        resource.complete$();
        set$resource(resource);
        // The listener is registered only after the resource is complete and stored through
        // set$resource. Its field is assigned directly rather than through a setter.
        StorageEventListener listener = new StorageEventListener();
        listener.$StorageEventListener$resource = resource;
        $file.getFileContents().addStorageListener(listener);
    }

    @Public
    public boolean clear() {
        try {
            // An IOException becomes false instead of being thrown. This method updates neither
            // the resource nor availableBytes itself.
            return $file.delete();
        } catch (IOException e) {
            return false;
        }
    }

    @Static
    @Public
    public static boolean clearAll() {
        // availableBytes is refreshed from the store after clearing, and totalBytes is left as it
        // was.
        boolean cleared = get$storage().clearAll();
        set$availableBytes(get$storage().getAvailableBytes());
        return cleared;
    }

    @Static
    @Public
    public static Sequence<? extends String> list() {
        // Copies each name the store lists into a new String sequence, in the store's order. An
        // empty store gives an empty sequence.
        ObjectArraySequence<String> names = new ObjectArraySequence<String>(TypeInfo.String);
        for (String name : get$storage().list()) {
            names.add(name);
        }
        return names;
    }

    public static com.sun.javafx.io.Storage get$storage() {
        return $storage;
    }

    public static long get$availableBytes() {
        return $availableBytes;
    }
    public static long set$availableBytes(long value) {
        long oldValue = $availableBytes;
        // There is no restrictSet$ check here. The static flag word starts at 0, so the first
        // write notifies even when the value is equal, and 24 is ORed in only when the write goes
        // through.
        if (oldValue != value || (Storage$Script.VFLG$availableBytes & 16) == 0) {
            Storage$Script.VFLG$availableBytes |= 24;
            invalidate$availableBytes(97);
            $availableBytes = value;
            invalidate$availableBytes(94);
            onReplace$availableBytes(oldValue, value);
        }
        return $availableBytes;
    }
    public static void invalidate$availableBytes(int phase) {
        // Dependents are held by the script object, so the phase passes through it under the
        // static variable's number, with no state test.
        $script$javafx$io$Storage$.notifyDependents$(Storage$Script.VOFF$availableBytes, phase);
    }

    public static void onReplace$availableBytes(long oldValue, long newValue) {}

    public static long get$totalBytes() {
        return $totalBytes;
    }
    public static long set$totalBytes(long value) {
        long oldValue = $totalBytes;
        if (oldValue != value || (Storage$Script.VFLG$totalBytes & 16) == 0) {
            Storage$Script.VFLG$totalBytes |= 24;
            invalidate$totalBytes(97);
            $totalBytes = value;
            invalidate$totalBytes(94);
            onReplace$totalBytes(oldValue, value);
        }
        return $totalBytes;
    }
    public static void invalidate$totalBytes(int phase) {
        $script$javafx$io$Storage$.notifyDependents$(Storage$Script.VOFF$totalBytes, phase);
    }

    public static void onReplace$totalBytes(long oldValue, long newValue) {}

    @Static
    @Public
    public static class Storage$Script extends FXBase implements FXObject {
        /**
         * Numbers here are fixed at 0, 1 and 2 and do not follow the base count.
         */
        private static int VCNT$;
        public static final int VOFF$storage = 0;
        /**
         * Until VCNT$() runs, this field and VOFF$totalBytes both read 0, the same as
         * VOFF$storage.
         */
        public static int VOFF$availableBytes;
        public static int VOFF$totalBytes;
        public static short VFLG$storage;
        public static short VFLG$availableBytes;
        public static short VFLG$totalBytes;

        public static int VCNT$() {
            if (VCNT$ == 0) {
                VCNT$ = 3;
                VOFF$availableBytes = 1;
                VOFF$totalBytes = 2;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * The storage comes first: the sizes are read from it.
         */
        public void applyDefaults$(int varNum) {
            // The store is assigned directly, without a setter and so without notifying, and its
            // flags get 24 by hand. availableBytes and totalBytes are read from $storage, so
            // number 0 has to be handled before 1 and 2, or those calls throw
            // NullPointerException.
            if (varTestBits$(varNum, 56, 8)) {
                if (varNum == VOFF$storage) {
                    $storage = com.sun.javafx.io.Storage.getInstance();
                    VFLG$storage |= 24;
                } else if (varNum == VOFF$availableBytes) {
                    set$availableBytes($storage.getAvailableBytes());
                } else if (varNum == VOFF$totalBytes) {
                    set$totalBytes($storage.getTotalBytes());
                } else {
                    super.applyDefaults$(varNum);
                }
            }
        }

        public Object get$(int varNum) {
            // Cases 1 and 2 are the literal numbers that VCNT$() assigns.
            switch (varNum) {
                case VOFF$storage: return get$storage();
                case 1: return get$availableBytes();
                case 2: return get$totalBytes();
                default: return super.get$(varNum);
            }
        }

        public void set$(int varNum, Object value) {
            // The store has no setter, so writing number 0 falls through to the base class.
            if (varNum == VOFF$availableBytes) {
                set$availableBytes(Util.objectToLong(value));
            } else if (varNum == VOFF$totalBytes) {
                set$totalBytes(Util.objectToLong(value));
            } else {
                super.set$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$availableBytes) {
                invalidate$availableBytes(phase);
            } else if (varNum == VOFF$totalBytes) {
                invalidate$totalBytes(phase);
            } else {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum) {
                case VOFF$storage: return VFLG$storage = (short) (VFLG$storage & ~clearBits | setBits);
                case 1: return VFLG$availableBytes = (short) (VFLG$availableBytes & ~clearBits | setBits);
                case 2: return VFLG$totalBytes = (short) (VFLG$totalBytes & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public Storage$Script(boolean dummy) {
            super(dummy);
        }
    }

    @Static
    @ScriptPrivate
    public static class StorageEventListener extends FXBase implements FXObject, StorageListener {
        private static int VCNT$;
        /**
         * A single variable, numbered 0 regardless of the base count.
         */
        public static final int VOFF$StorageEventListener$resource = 0;
        public short VFLG$StorageEventListener$resource = 1;
        @ScriptPrivate
        @SourceName("resource")
        public Resource $StorageEventListener$resource;

        public static int VCNT$() {
            if (VCNT$ == 0) {
                VCNT$ = 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            // The resource variable gets no default, so it keeps the resource that postInit$
            // assigned.
            if (varNum != VOFF$StorageEventListener$resource) {
                super.applyDefaults$(varNum);
            }
        }

        public Object get$(int varNum) {
            return varNum == VOFF$StorageEventListener$resource ? $StorageEventListener$resource : super.get$(varNum);
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (varNum == VOFF$StorageEventListener$resource) {
                return VFLG$StorageEventListener$resource = (short) (VFLG$StorageEventListener$resource & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }

        public StorageEventListener() {
            this(false);
            initialize$(true);
        }

        public StorageEventListener(boolean dummy) {
            super(dummy);
        }

        @Public
        public void bytesAdded(long bytes) {
            // Example: length 100 with 1000 bytes available, then bytesAdded(20), gives length 120
            // and 980 available. The drop in availableBytes is seen by every Storage.
            Resource resource = $StorageEventListener$resource;
            resource.set$length(resource.get$length() + bytes);
            set$availableBytes(get$availableBytes() - bytes);
        }

        @Public
        public void bytesRemoved(long bytes) {
            // Example: length 120 with 980 available, then bytesRemoved(20), gives length 100 and
            // 1000 available.
            Resource resource = $StorageEventListener$resource;
            resource.set$length(resource.get$length() - bytes);
            set$availableBytes(get$availableBytes() + bytes);
        }
    }
}
