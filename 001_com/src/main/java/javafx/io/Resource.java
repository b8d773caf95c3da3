/*
 * Holds the state of one file's contents as observable variables: name, length, maximum length,
 * read access, write access and the contents object itself. Each variable has a getter, a setter
 * that notifies dependents in two phases around the write, and an onReplace hook. The variables
 * are numbered after the base class's count, so get$, set$, invalidate$ and varChangeBits$ can
 * dispatch by number, and a per-instance flag word tracks each variable's phase state. After
 * initialization, postInit$ copies the values from the attached contents, and a new maxLength is
 * pushed back to the contents, which may return a smaller one. Streams are opened on the same
 * contents, and checked IOExceptions leave unchecked through rethrow$.
 */
package javafx.io;

import com.sun.javafx.io.FileContents;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Public
public class Resource extends FXBase implements FXObject {
    /**
     * Cached total of variable numbers: the base class's count plus these six. It stays 0 until
     * VCNT$() first runs.
     */
    private static int VCNT$;
    /**
     * Each VOFF$ field holds its variable's number. VCNT$() assigns the numbers in declaration
     * order, directly after the base class's numbers.
     */
    public static int VOFF$name;
    public static int VOFF$length;
    public static int VOFF$maxLength;
    public static int VOFF$readable;
    public static int VOFF$writable;
    public static int VOFF$fileContents;
    /**
     * Flag word for each variable. The low three bits hold the phase state, which is 1 when idle.
     * Each write ORs in 24 (bits 8 and 16), so bit 16 shows that the variable has been written
     * once. Bit 512 sends writes through restrictSet$.
     */
    public short VFLG$name = 1;
    public short VFLG$length = 1;
    /**
     * Starts with bit 64 set besides the idle state 1. The setters never clear bit 64, because
     * they only rewrite the low three bits.
     */
    public short VFLG$maxLength = 65;
    public short VFLG$readable = 1;
    public short VFLG$writable = 1;
    public short VFLG$fileContents = 1;
    @PublicReadable
    @Protected
    @SourceName("name")
    public String $name = "";
    @PublicReadable
    @Protected
    @SourceName("length")
    public long $length;
    @Public
    @SourceName("maxLength")
    public long $maxLength;
    @PublicReadable
    @Protected
    @SourceName("readable")
    public boolean $readable;
    @PublicReadable
    @Protected
    @SourceName("writable")
    public boolean $writable;
    /**
     * When this is null, postInit$ copies nothing and onReplace$maxLength does nothing.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("fileContents")
    public FileContents $fileContents;

    public static int VCNT$() {
        // Worked with a base count B: name gets B, length B+1, maxLength B+2, readable B+3,
        // writable B+4 and fileContents B+5. The cached total becomes B+6, which is never 0, so
        // the layout runs only once.
        if (VCNT$ == 0) {
            int i = VCNT$ = FXBase.VCNT$();
            VCNT$ += 6;
            VOFF$name = i; i++;
            VOFF$length = i; i++;
            VOFF$maxLength = i; i++;
            VOFF$readable = i; i++;
            VOFF$writable = i; i++;
            VOFF$fileContents = i; i++;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public String get$name() {
        return $name;
    }

    public String set$name(String value) {
        // Bit 512 hands the flags to restrictSet$ first. If that call returns, the write goes on.
        if ((VFLG$name & 512) != 0) {
            restrictSet$(VFLG$name);
        }
        String oldValue = $name;
        // The flags are copied before 24 is ORed in, so the test below still sees whether bit 16
        // came from an earlier write.
        int flags = VFLG$name;
        VFLG$name = (short) (VFLG$name | 24);
        // Runs on a changed value or on the very first write. VFLG$name starts at 1, so bit 16 is
        // clear and even writing "" again notifies. Bit 16 then stays set, because only the low
        // three bits are cleared afterwards.
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            // Phase 97 goes out before the assignment and phase 94 after it. From idle state 1,
            // phase 97 passes because 1 & 97 == 1, and it leaves state 97 >> 4 = 6. Phase 94 then
            // passes because 6 & 94 == 6, and it leaves 5. onReplace$name runs last, with the new
            // value already stored.
            invalidate$name(97);
            $name = value;
            invalidate$name(94);
            onReplace$name(oldValue, value);
        }
        // Puts the low three bits back to the idle value 1 and keeps bits 8 and 16.
        VFLG$name = (short) (VFLG$name & -8 | 1);
        return $name;
    }

    public void invalidate$name(int phase) {
        // A phase goes through only if it covers every state bit. State 6 blocks a second 97,
        // since 6 & 97 is 0. State 5 blocks both 97 and 94 until the setter resets the state to 1.
        // Before dependents hear of the phase, bits 32 and 2 are cleared (-35 is ~34), so 97 goes
        // out as 65 and 94 as 60.
        int state = VFLG$name & 7;
        if ((state & phase) == state) {
            VFLG$name = (short) (VFLG$name & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$name, phase);
        }
    }

    public void onReplace$name(String oldValue, String newValue) {}

    public long get$length() {
        return $length;
    }

    public long set$length(long value) {
        if ((VFLG$length & 512) != 0) {
            restrictSet$(VFLG$length);
        }
        long oldValue = $length;
        int flags = VFLG$length;
        VFLG$length = (short) (VFLG$length | 24);
        // This uses the same two-phase write as set$name, but with != on the primitive value.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$length(97);
            $length = value;
            invalidate$length(94);
            onReplace$length(oldValue, value);
        }
        VFLG$length = (short) (VFLG$length & -8 | 1);
        return $length;
    }

    public void invalidate$length(int phase) {
        int state = VFLG$length & 7;
        if ((state & phase) == state) {
            VFLG$length = (short) (VFLG$length & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$length, phase);
        }
    }

    public void onReplace$length(long oldValue, long newValue) {}

    public long get$maxLength() {
        return $maxLength;
    }

    public long set$maxLength(long value) {
        if ((VFLG$maxLength & 512) != 0) {
            restrictSet$(VFLG$maxLength);
        }
        long oldValue = $maxLength;
        int flags = VFLG$maxLength;
        VFLG$maxLength = (short) (VFLG$maxLength | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$maxLength(97);
            $maxLength = value;
            invalidate$maxLength(94);
            onReplace$maxLength(oldValue, value);
        }
        VFLG$maxLength = (short) (VFLG$maxLength & -8 | 1);
        return $maxLength;
    }

    public void invalidate$maxLength(int phase) {
        int state = VFLG$maxLength & 7;
        if ((state & phase) == state) {
            VFLG$maxLength = (short) (VFLG$maxLength & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$maxLength, phase);
        }
    }

    /**
     * The file takes the new maximum, within the storage's limit for one file.
     */
    public void onReplace$maxLength(long oldValue, long newValue) {
        // The value that setMaxLength returns is written back through set$maxLength. If it equals
        // newValue, the inner call changes nothing and the chain stops. Otherwise this handler
        // runs again with the returned value.
        if (get$fileContents() != null) {
            set$maxLength(get$fileContents().setMaxLength(newValue));
        }
    }

    public boolean get$readable() {
        return $readable;
    }

    public boolean set$readable(boolean value) {
        if ((VFLG$readable & 512) != 0) {
            restrictSet$(VFLG$readable);
        }
        boolean oldValue = $readable;
        int flags = VFLG$readable;
        VFLG$readable = (short) (VFLG$readable | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$readable(97);
            $readable = value;
            invalidate$readable(94);
            onReplace$readable(oldValue, value);
        }
        VFLG$readable = (short) (VFLG$readable & -8 | 1);
        return $readable;
    }

    public void invalidate$readable(int phase) {
        int state = VFLG$readable & 7;
        if ((state & phase) == state) {
            VFLG$readable = (short) (VFLG$readable & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$readable, phase);
        }
    }

    public void onReplace$readable(boolean oldValue, boolean newValue) {}

    public boolean get$writable() {
        return $writable;
    }

    public boolean set$writable(boolean value) {
        if ((VFLG$writable & 512) != 0) {
            restrictSet$(VFLG$writable);
        }
        boolean oldValue = $writable;
        int flags = VFLG$writable;
        VFLG$writable = (short) (VFLG$writable | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$writable(97);
            $writable = value;
            invalidate$writable(94);
            onReplace$writable(oldValue, value);
        }
        VFLG$writable = (short) (VFLG$writable & -8 | 1);
        return $writable;
    }

    public void invalidate$writable(int phase) {
        int state = VFLG$writable & 7;
        if ((state & phase) == state) {
            VFLG$writable = (short) (VFLG$writable & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$writable, phase);
        }
    }

    public void onReplace$writable(boolean oldValue, boolean newValue) {}

    public FileContents get$fileContents() {
        return $fileContents;
    }

    public FileContents set$fileContents(FileContents value) {
        if ((VFLG$fileContents & 512) != 0) {
            restrictSet$(VFLG$fileContents);
        }
        FileContents oldValue = $fileContents;
        int flags = VFLG$fileContents;
        VFLG$fileContents = (short) (VFLG$fileContents | 24);
        // The comparison is by reference, so a different but equal contents object still notifies.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$fileContents(97);
            $fileContents = value;
            invalidate$fileContents(94);
            onReplace$fileContents(oldValue, value);
        }
        VFLG$fileContents = (short) (VFLG$fileContents & -8 | 1);
        return $fileContents;
    }

    public void invalidate$fileContents(int phase) {
        int state = VFLG$fileContents & 7;
        if ((state & phase) == state) {
            VFLG$fileContents = (short) (VFLG$fileContents & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$fileContents, phase);
        }
    }

    public void onReplace$fileContents(FileContents oldValue, FileContents newValue) {}

    public void applyDefaults$(int varNum) {
        super.applyDefaults$(varNum);
    }

    public Object get$(int varNum) {
        // Subtracting the cached total makes this class's own numbers negative. With total B+6,
        // name at B gives -6 and fileContents at B+5 gives -1, and any other number goes to the
        // base class. VCNT$() must already have filled the cached field.
        switch (varNum - VCNT$) {
            case -6: return get$name();
            case -5: return get$length();
            case -4: return get$maxLength();
            case -3: return get$readable();
            case -2: return get$writable();
            case -1: return get$fileContents();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6: set$name((String) value); return;
            // Util unboxes the numbers and booleans. name and fileContents are plain casts, so a
            // value of the wrong type throws ClassCastException.
            case -5: set$length(Util.objectToLong(value)); return;
            case -4: set$maxLength(Util.objectToLong(value)); return;
            case -3: set$readable(Util.objectToBoolean(value)); return;
            case -2: set$writable(Util.objectToBoolean(value)); return;
            case -1: set$fileContents((FileContents) value); return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6: invalidate$name(phase); return;
            case -5: invalidate$length(phase); return;
            case -4: invalidate$maxLength(phase); return;
            case -3: invalidate$readable(phase); return;
            case -2: invalidate$writable(phase); return;
            case -1: invalidate$fileContents(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            // Clears the clearBits mask, ORs in setBits and returns the new flag word. A clearBits
            // of -1 wipes every bit first, as Storage does for fileContents.
            case -6: return VFLG$name = (short) (VFLG$name & ~clearBits | setBits);
            case -5: return VFLG$length = (short) (VFLG$length & ~clearBits | setBits);
            case -4: return VFLG$maxLength = (short) (VFLG$maxLength & ~clearBits | setBits);
            case -3: return VFLG$readable = (short) (VFLG$readable & ~clearBits | setBits);
            case -2: return VFLG$writable = (short) (VFLG$writable & ~clearBits | setBits);
            case -1: return VFLG$fileContents = (short) (VFLG$fileContents & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Resource() {
        // The no-argument form runs the whole initialize$(true) sequence. The boolean form only
        // reaches the base class, so the caller must drive initVars$, the per-variable defaults
        // and complete$ itself, as Storage.postInit$ does.
        this(false);
        initialize$(true);
    }

    public Resource(boolean dummy) {
        super(dummy);
    }

    /**
     * Takes name, length, maximum length and access from the file contents.
     */
    public void postInit$() {
        super.postInit$();
        FileContents contents = get$fileContents();
        if (contents != null) {
            set$name(contents.getName());
            try {
                // getLength can throw IOException, which leaves unchecked through rethrow$. The
                // name has already been set when that happens.
                set$length(contents.getLength());
            } catch (IOException e) {
                throw rethrow$(e);
            }
            // Setting maxLength here also runs onReplace$maxLength, which hands the value back to
            // the contents through setMaxLength.
            set$maxLength(contents.getMaxLength());
            set$readable(contents.canRead());
            set$writable(contents.canWrite());
        }
    }

    @Public
    public InputStream openInputStream() {
        try {
            // With no file contents this throws NullPointerException. An IOException from the
            // contents is rethrown as the same object.
            return get$fileContents().getInputStream();
        } catch (IOException e) {
            throw rethrow$(e);
        }
    }

    @Public
    public OutputStream openOutputStream(boolean append) {
        try {
            // append is inverted before it reaches getOutputStream, so openOutputStream(false)
            // passes true.
            return get$fileContents().getOutputStream(!append);
        } catch (IOException e) {
            throw rethrow$(e);
        }
    }

    @com.sun.javafx.runtime.annotation.Package
    public void clear() {
        try {
            // Opens a stream with the same flag that a non-append openOutputStream uses, then
            // closes it at once without writing anything.
            get$fileContents().getOutputStream(true).close();
        } catch (IOException e) {
            throw rethrow$(e);
        }
    }

    /**
     * A checked exception goes on to the script's caller as it is.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased and does nothing at runtime, so the original exception object is
        // thrown and the method never returns. The RuntimeException return type lets callers write
        // "throw rethrow$(e)", so the compiler treats that branch as ending there.
        throw (T) thrown;
    }
}
