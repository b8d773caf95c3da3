package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;

/**
 * A bound for whose body gives exactly one element per element run over.
 */
public abstract class BoundForOverSingleton<T, PT> extends BoundFor<T, PT> {

    protected BoundForOverSingleton(FXObject container, int resultVarNum, int inductionSeqVarNum, boolean lazy) {
        super(container, resultVarNum, inductionSeqVarNum, lazy);
    }

    protected int partLength(FXForPart<PT> part) {
        // Always one, so result positions match element positions; a null result still takes its
        // slot.
        return 1;
    }

    @SuppressWarnings("unchecked")
    protected T partElement(FXForPart<PT> part, int i) {
        // i is always 0, since each part gives exactly one element.
        return (T) part.get$(partResultVarNum);
    }
}
