package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

/**
 * A script function value with five parameters, running function number number of a script
 * object, unless a subclass overrides invoke. Past the second, arguments travel in rargs.
 */
public class Function5<R, A1, A2, A3, A4, A5> {

    protected final FXObject instance;
    protected final int number;

    public Function5() {
        this(null, 0);
    }

    public Function5(FXObject instance, int number) {
        this.instance = instance;
        this.number = number;
    }

    @SuppressWarnings("unchecked")
    public R invoke(A1 arg1, A2 arg2, A3 arg3, A4 arg4, A5 arg5) {
        return instance == null ? null : (R) instance.invoke$(number, arg1, arg2, new Object[] {arg3, arg4, arg5});
    }

    /**
     * Untyped call, as a script passes arguments: arg1, arg2, then rargs[0] to rargs[2].
     */
    @SuppressWarnings("unchecked")
    public R invoke$(Object arg1, Object arg2, Object[] rargs) {
        return invoke((A1) arg1, (A2) arg2, (A3) rargs[0], (A4) rargs[1], (A5) rargs[2]);
    }
}
