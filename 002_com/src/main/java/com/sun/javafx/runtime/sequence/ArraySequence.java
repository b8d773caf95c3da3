package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

import java.lang.reflect.Array;

/**
 * A sequence held in an array with a gap: raw slots gapStart to gapEnd hold no element, so the
 * size is the array length less the gap, and adding fills the gap. Subclasses supply the array,
 * of objects or of a primitive type. Elements are added only while the sequence is being built.
 */
public abstract class ArraySequence<T> extends Sequence<T> {

    protected int gapStart;
    protected int gapEnd;

    protected ArraySequence(TypeInfo<T> elementType) {
        super(elementType);
    }

    protected abstract Object getRawArray();

    protected abstract Object newRawArray(int size);

    protected abstract void setRawArray(Object array);

    protected abstract int getRawArrayLength();

    protected abstract T getRawArrayElementAsObject(int rawIndex);

    public abstract ArraySequence<T> makeNew(int initialSize);

    public int size() {
        // With a raw length of 10 and a gap from 3 to 6, the size is 7.
        return getRawArrayLength() - (gapEnd - gapStart);
    }

    public T get(int position) {
        // Out of range gives the type's default (0, "" or null) rather than an exception.
        if (position < 0 || position >= size()) {
            return getElementType().defaultValue;
        }
        return getRawArrayElementAsObject(rawIndex(position));
    }

    /**
     * Appends value; a sequence given as value is flattened into its elements, and null adds
     * nothing, since sequences hold no nulls.
     */
    @SuppressWarnings("unchecked")
    public void add(T value) {
        if (value instanceof Sequence) {
            add((Sequence<? extends T>) value);
        } else if (value != null) {
            openGap(size(), 1);
            // Fills the first gap slot and narrows the gap by one.
            Array.set(getRawArray(), gapStart++, value);
        }
    }

    public void add(Sequence<? extends T> values) {
        if (values != null) {
            int n = values.size();
            // Room for all n elements is made at once, so the single adds below find the gap wide
            // enough and do not grow the array again.
            openGap(size(), n);
            for (int i = 0; i < n; i++) {
                add(values.get(i));
            }
        }
    }

    protected int rawIndex(int position) {
        // With a gap from 3 to 6: position 2 maps to raw slot 2, and position 3 maps to raw slot
        // 6.
        return position < gapStart ? position : position + gapEnd - gapStart;
    }

    /**
     * Moves the gap to position and widens it to at least n slots.
     */
    protected void openGap(int position, int n) {
        Object raw = getRawArray();
        if (position < gapStart) {
            int moved = gapStart - position;
            // Moving the gap left: with a gap from 5 to 8 and position 2, slots 2..4 move to 5..7
            // and the gap becomes 2 to 5.
            System.arraycopy(raw, position, raw, gapEnd - moved, moved);
            gapStart -= moved;
            gapEnd -= moved;
        } else if (position > gapStart) {
            int moved = position - gapStart;
            System.arraycopy(raw, gapEnd, raw, gapStart, moved);
            gapStart += moved;
            gapEnd += moved;
        }
        if (gapEnd - gapStart < n) {
            int length = getRawArrayLength();
            int tail = length - gapEnd;
            // The new length is enough for n more elements, and at least double the old length and
            // at least 8. From an empty array adding 1 gives 8; from a full array of 10 adding 1
            // gives 20.
            int newLength = Math.max(length - (gapEnd - gapStart) + n, Math.max(2 * length, 8));
            Object grown = newRawArray(newLength);
            System.arraycopy(raw, 0, grown, 0, gapStart);
            // Elements after the gap go to the end of the new array, so gapStart is unchanged and
            // the gap widens to the start of the tail.
            System.arraycopy(raw, gapEnd, grown, newLength - tail, tail);
            setRawArray(grown);
            gapEnd = newLength - tail;
        }
    }
}
