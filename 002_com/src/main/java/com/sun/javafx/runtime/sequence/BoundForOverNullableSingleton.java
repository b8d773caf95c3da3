package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;

/**
 * A bound for whose body gives one element or null per element run over; a null adds nothing to
 * the result.
 */
public abstract class BoundForOverNullableSingleton<T, PT> extends BoundFor<T, PT> {

    protected BoundForOverNullableSingleton(FXObject container, int resultVarNum, int inductionSeqVarNum, boolean lazy) {
        super(container, resultVarNum, inductionSeqVarNum, lazy);
    }

    protected int partLength(FXForPart<PT> part) {
        // A null result counts 0, so it takes no position in the result. A change between null and
        // a value shifts every later position by one.
        return part.get$(partResultVarNum) == null ? 0 : 1;
    }

    @SuppressWarnings("unchecked")
    protected T partElement(FXForPart<PT> part, int i) {
        // i is always 0 here, since a part gives at most one element.
        return (T) part.get$(partResultVarNum);
    }
}
