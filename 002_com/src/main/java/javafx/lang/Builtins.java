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
        return a == b;
    }

    /**
     * True once variable varNum of obj has been given a value by an object literal or an
     * assignment (flag 0x10); a value only from its declaration does not count.
     */
    @Static
    @Public
    public static boolean isInitialized(FXObject obj, int varNum) {
        return obj != null && obj.varTestBits$(varNum, 0x10, 0x10);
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
