package javafx.lang;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;

/**
 * The functions every script sees without an import.
 */
@Public
public class Builtins extends FXBase implements FXObject {

    public Builtins() {
        this(false);
        initialize$(true);
    }

    public Builtins(boolean dummy) {
        super(dummy);
    }

    @Static
    @Public
    public static void print(String value) {
        // No line separator is added.
        System.out.print(value);
    }

    @Static
    @Public
    public static void println(String value) {
        System.out.println(value);
    }

    @Static
    @Public
    public static boolean isSameObject(Object a, Object b) {
        // Identity, not equals; two nulls count as the same object.
        return a == b;
    }

    /**
     * True once variable varNum of obj has been given a value by an object literal or an
     * assignment (flags 0x18), or is bound (flag 0x100); a variable declared without a value,
     * whose default leaves only 0x10, does not count.
     */
    @Static
    @Public
    public static boolean isInitialized(FXObject obj, int varNum) {
        // A null obj gives false rather than throwing.
        return obj != null && (obj.varTestBits$(varNum, 0x18, 0x18) || obj.varTestBits$(varNum, 0x100, 0x100));
    }

    /**
     * True when variable varNum of obj may not be assigned: it is bound or a def with its value
     * (flag 0x200).
     */
    @Static
    @Public
    public static boolean isReadOnly(FXObject obj, int varNum) {
        return obj != null && obj.varTestBits$(varNum, 0x200, 0x200);
    }
}
