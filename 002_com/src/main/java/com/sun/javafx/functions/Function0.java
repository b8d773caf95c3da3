package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

/**
 * A script function value without parameters. Generated code makes one for function number
 * number of a script object, whose invoke$ runs it; subclasses override invoke instead.
 */
public class Function0<R> {

    /**
     * Null when made by the no-argument constructor. In that case invoke returns null unless a
     * subclass overrides it.
     */
    protected final FXObject instance;
    protected final int number;

    public Function0() {
        this(null, 0);
    }

    public Function0(FXObject instance, int number) {
        this.instance = instance;
        this.number = number;
    }

    @SuppressWarnings("unchecked")
    public R invoke() {
        return instance == null ? null : (R) instance.invoke$(number, null, null, null);
    }

    /**
     * Untyped call, as a script passes arguments; this function takes none.
     */
    public R invoke$(Object arg1, Object arg2, Object[] rargs) {
        return invoke();
    }
}
