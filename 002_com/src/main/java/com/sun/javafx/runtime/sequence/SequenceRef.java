package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

/**
 * A live view of a bound sequence variable, read through the owner's size$ and elem$, so that it
 * always shows the variable's current elements without copying them.
 */
public class SequenceRef<T> extends Sequence<T> {

    private final FXObject owner;
    private final int varNum;

    public SequenceRef(TypeInfo<T> elementType, FXObject owner, int varNum) {
        super(elementType);
        this.owner = owner;
        this.varNum = varNum;
    }

    public int size() {
        // Asked of the owner on every call; nothing is cached.
        return owner.size$(varNum);
    }

    @SuppressWarnings("unchecked")
    public T get(int position) {
        // Positions out of range never reach elem$, and a null element reads as the element type's
        // default.
        Object element = position < 0 || position >= size() ? null : owner.elem$(varNum, position);
        return element == null ? getElementType().defaultValue : (T) element;
    }
}
