package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

/**
 * A script function value with one parameter, running function number number of a script
 * object, unless a subclass overrides invoke.
 */
public class Function1<R, A1> {

    protected final FXObject instance;
    protected final int number;

    public Function1() {
        this(null, 0);
    }

    public Function1(FXObject instance, int number) {
        this.instance = instance;
        this.number = number;
    }

    @SuppressWarnings("unchecked")
    public R invoke(A1 arg1) {
        return instance == null ? null : (R) instance.invoke$(number, arg1, null, null);
    }

    /**
     * Untyped call, as a script passes arguments: the first is the parameter.
     */
    @SuppressWarnings("unchecked")
    public R invoke$(Object arg1, Object arg2, Object[] rargs) {
        return invoke((A1) arg1);
    }
}
