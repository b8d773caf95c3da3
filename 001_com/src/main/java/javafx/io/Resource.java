package javafx.io;

import com.sun.javafx.io.FileContents;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;

import java.io.InputStream;
import java.io.OutputStream;

@Public
public class Resource extends FXBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$name;
    public static int VOFF$length;
    public static int VOFF$maxLength;
    public static int VOFF$readable;
    public static int VOFF$writable;
    public static int VOFF$fileContents;
    /**
     * These VFLG$ fields are per instance and set by field initializers, so they hold their
     * starting values before any constructor body runs.
     */
    public short VFLG$name = 1;
    public short VFLG$length = 1;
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
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("fileContents")
    public FileContents $fileContents;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public String get$name() {
        return null;
    }

    public String set$name(String value) {
        return null;
    }

    public void invalidate$name(int phase) {}

    public void onReplace$name(String oldValue, String newValue) {}

    public long get$length() {
        return 0L;
    }

    public long set$length(long value) {
        return 0L;
    }

    public void invalidate$length(int phase) {}

    public void onReplace$length(long oldValue, long newValue) {}

    public long get$maxLength() {
        return 0L;
    }

    public long set$maxLength(long value) {
        return 0L;
    }

    public void invalidate$maxLength(int phase) {}

    public void onReplace$maxLength(long oldValue, long newValue) {}

    public boolean get$readable() {
        return false;
    }

    public boolean set$readable(boolean value) {
        return false;
    }

    public void invalidate$readable(int phase) {}

    public void onReplace$readable(boolean oldValue, boolean newValue) {}

    public boolean get$writable() {
        return false;
    }

    public boolean set$writable(boolean value) {
        return false;
    }

    public void invalidate$writable(int phase) {}

    public void onReplace$writable(boolean oldValue, boolean newValue) {}

    public FileContents get$fileContents() {
        return null;
    }

    public FileContents set$fileContents(FileContents value) {
        return null;
    }

    public void invalidate$fileContents(int phase) {}

    public void onReplace$fileContents(FileContents oldValue, FileContents newValue) {}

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
     * This chains through the boolean constructor, which only calls super, and then calls
     * initialize$(true). Code that builds through Resource(boolean) skips that call and has to run
     * initialize$ itself.
     */
    public Resource() {
        this(false);
        initialize$(true);
    }

    public Resource(boolean dummy) {
        super(dummy);
    }

    public void postInit$() {}

    /**
     * openInputStream and openOutputStream are the public ways to reach the content, while clear()
     * below is package-level only.
     */
    @Public
    public InputStream openInputStream() {
        return null;
    }

    @Public
    public OutputStream openOutputStream(boolean append) {
        return null;
    }

    @com.sun.javafx.runtime.annotation.Package
    public void clear() {}
}
