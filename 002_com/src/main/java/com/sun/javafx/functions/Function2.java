package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

/**
 * A script function value with two parameters, running function number number of a script
 * object, unless a subclass overrides invoke.
 */
public class Function2<R, A1, A2> {

    protected final FXObject instance;
    protected final int number;

    public Function2() {
        this(null, 0);
    }

    public Function2(FXObject instance, int number) {
        this.instance = instance;
        this.number = number;
    }

    @SuppressWarnings("unchecked")
    public R invoke(A1 arg1, A2 arg2) {
        return instance == null ? null : (R) instance.invoke$(number, arg1, arg2, null);
    }

    /**
     * Untyped call, as a script passes arguments: the first two are the parameters.
     */
    @SuppressWarnings("unchecked")
    public R invoke$(Object arg1, Object arg2, Object[] rargs) {
        return invoke((A1) arg1, (A2) arg2);
    }
}
