package com.sun.javafx.runtime;

/**
 * A fixed value dressed as a script object with one variable (number 0) that never changes, for
 * code that expects an object and a variable number, such as bound functions.
 */
public class FXConstant<T> extends FXBase {

    private final T value;

    private FXConstant(T value) {
        this.value = value;
    }

    public static <T> FXConstant<T> make(T value) {
        return new FXConstant<T>(value);
    }

    /**
     * Only variable 0 exists, so a caller walking 0 to count$() - 1 sees just the value.
     */
    public int count$() {
        return 1;
    }

    public Object get$(int varNum) {
        // Any other variable number reads as null rather than throwing.
        return varNum == 0 ? value : null;
    }

}
