/*
 * Stores Number elements unboxed in a float array and gives ArraySequence the raw-array hooks it
 * needs to read, replace and size that array. getRawArrayElementAsObject boxes a single slot to a
 * Float when an object is asked for.
 */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

/**
 * A sequence of Number elements held as primitive floats.
 */
public class FloatArraySequence extends ArraySequence<Float> {

    private float[] array;

    public FloatArraySequence() {
        // Eight slots when no size is given.
        this(8);
    }

    /**
     * Empty, with room for initialSize elements.
     */
    public FloatArraySequence(int initialSize) {
        super(TypeInfo.Float);
        array = new float[initialSize];
        // The free gap covers the whole array, so no slot holds an element yet.
        gapStart = 0;
        gapEnd = initialSize;
    }

    public void add(float value) {
        // Opens one free slot at the end, writes the value into it and moves gapStart past it.
        openGap(size(), 1);
        array[gapStart++] = value;
    }

    public float getAsFloat(int position) {
        // A position outside 0 to size() - 1 gives 0.0F, the Number default, instead of throwing;
        // a valid position goes through rawIndex before the array is read.
        return position < 0 || position >= size() ? 0.0F : array[rawIndex(position)];
    }

    protected Object getRawArray() {
        return array;
    }

    protected Object newRawArray(int size) {
        return new float[size];
    }

    protected void setRawArray(Object array) {
        this.array = (float[]) array;
    }

    protected int getRawArrayLength() {
        return array.length;
    }

    protected Float getRawArrayElementAsObject(int rawIndex) {
        return array[rawIndex];
    }

    public FloatArraySequence makeNew(int initialSize) {
        return new FloatArraySequence(initialSize);
    }
}
