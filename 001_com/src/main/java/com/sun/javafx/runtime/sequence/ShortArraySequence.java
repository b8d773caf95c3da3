/*
 * An array-backed sequence of shorts that keeps its elements in a primitive short[] and marks a
 * gap with the inherited gapStart and gapEnd. Constructors either reserve capacity, with the gap
 * over every slot, or fill the array from values, a range of another array, or another sequence.
 * When they fill it, the gap is zero-width at the end, so every slot holds an element.
 */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

public class ShortArraySequence extends ArraySequence {
    /**
     * Element storage; its length is the capacity, counting any slots inside the gap.
     */
    short[] array;

    public ShortArraySequence(int initialSize, TypeInfo<Short> ti) {
        super(ti);
        array = new short[initialSize];
        // The gap spans all initialSize slots, so no slot lies outside it at first.
        gapStart = 0;
        gapEnd = initialSize;
    }

    public ShortArraySequence(int initialSize) {
        this(initialSize, TypeInfo.Short);
    }

    public ShortArraySequence() {
        // Default capacity is 16 slots.
        this(16, TypeInfo.Short);
    }

    public ShortArraySequence(TypeInfo<Short> ti, short... values) {
        this(ti, values, false);
    }

    public ShortArraySequence(TypeInfo<Short> ti, short[] values, boolean handoff) {
        super(ti);
        // With handoff the caller's array is stored as is, so the caller and this sequence share
        // one array; otherwise a copy is made.
        if (handoff)
            array = values;
        else {
            array = new short[values.length];
            System.arraycopy(values, 0, array, 0, values.length);
        }
        gapStart = gapEnd = values.length;
    }

    public ShortArraySequence(short[] values, int startPos, int size) {
        super(TypeInfo.Short);
        array = new short[size];
        // System.arraycopy throws IndexOutOfBoundsException if startPos + size runs past values.
        System.arraycopy(values, startPos, array, 0, size);
        gapStart = gapEnd = size;
    }

    public ShortArraySequence(Sequence<? extends Short> seq) {
        super(TypeInfo.Short);
        int n = seq.size();
        array = new short[n];
        // Fills the new array with positions 0 to n of seq.
        seq.toArray(0, n, this.array, 0);
        gapStart = gapEnd = n;
    }

    protected Object getRawArray() {
        return null;
    }

    protected Object newRawArray(int size) {
        return null;
    }

    protected void setRawArray(Object array) {
    }

    protected int getRawArrayLength() {
        return 0;
    }

    protected Short getRawArrayElementAsObject(int i) {
        return null;
    }

    public ShortArraySequence makeNew(int initialSize) {
        return null;
    }

    public short getAsShort(int position) {
        return 0;
    }

    public void add(short value) {
    }

    public void add(Sequence seq) {
    }

    public void toArray(int startPos, int endPos, short[] dest, int destPos) {
    }

    protected ShortArraySequence extractOldValue(int startPos, int endPos) {
        return null;
    }

    public void replace(int position, short value) {
    }

    public void replace(int startPos, int endPos, short startValue,
                             boolean notifyNeeded) {
    }

    protected void replaceRaw(final Sequence sequence, int startPos, int endPos, int newStart) {
    }

    public static short extractOldElement(ArraySequence<Short> sequence, Sequence<? extends Short> source, int i, int newStart, int oldStart) {
        return 0;
    }

    public static short extractNewElement(ArraySequence<Short> sequence, int i, Sequence<? extends Short> source, int sourceOffset) {
        return 0;
    }
}
