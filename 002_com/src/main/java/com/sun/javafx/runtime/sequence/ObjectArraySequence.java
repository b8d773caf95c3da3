/*
 * Holds object elements in an Object array behind the gap that ArraySequence manages through the
 * raw-array hooks. The element type given at construction is kept for every sequence made from
 * this one.
 */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

/**
 * The sequence of object elements that generated code builds with add before it assigns it.
 */
public class ObjectArraySequence<T> extends ArraySequence<T> {

    private Object[] array;

    public ObjectArraySequence(TypeInfo<T> elementType) {
        // Eight slots when no size is given.
        this(8, elementType);
    }

    /**
     * Empty, with room for initialSize elements.
     */
    public ObjectArraySequence(int initialSize, TypeInfo<T> elementType) {
        super(elementType);
        array = new Object[initialSize];
        // The free gap covers the whole array, so no slot holds an element yet.
        gapStart = 0;
        gapEnd = initialSize;
    }

    protected Object getRawArray() {
        return array;
    }

    protected Object newRawArray(int size) {
        return new Object[size];
    }

    protected void setRawArray(Object array) {
        this.array = (Object[]) array;
    }

    protected int getRawArrayLength() {
        return array.length;
    }

    @SuppressWarnings("unchecked")
    protected T getRawArrayElementAsObject(int rawIndex) {
        // The array is typed Object, so each read casts back to T.
        return (T) array[rawIndex];
    }

    public ObjectArraySequence<T> makeNew(int initialSize) {
        // Passes this sequence's element type on, so the new sequence has the same type.
        return new ObjectArraySequence<T>(initialSize, getElementType());
    }
}
