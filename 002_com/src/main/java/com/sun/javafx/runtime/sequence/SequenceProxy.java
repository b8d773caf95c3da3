package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

/**
 * Stands for whatever sequence variable varNum of its owner holds at the time of each read; a
 * variable bound to another one keeps this as its value.
 */
public class SequenceProxy<T> extends Sequence<T> {

    private final FXObject owner;
    private final int varNum;

    public SequenceProxy(TypeInfo<T> elementType, FXObject owner, int varNum) {
        super(elementType);
        this.owner = owner;
        this.varNum = varNum;
    }

    @SuppressWarnings("unchecked")
    private Sequence<? extends T> target() {
        Object value = owner.get$(varNum);
        // Null or any other non-sequence value reads as the empty sequence of this element type.
        return value instanceof Sequence ? (Sequence<? extends T>) value : getElementType().emptySequence;
    }

    /**
     * Each call looks the variable up again, so a size and a following get may see different
     * sequences.
     */
    public int size() {
        return target().size();
    }

    public T get(int position) {
        return target().get(position);
    }
}
