package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A script sequence: an ordered, flat list of non-null elements that is read by position. Reading
 * outside 0 to size() - 1 gives the element type's default. A sequence that has been handed out
 * is not changed again: every operation in {@link SequencesBase} builds a new one.
 */
public abstract class Sequence<T> implements Iterable<T> {

    private final TypeInfo<T> elementType;

    protected Sequence(TypeInfo<T> elementType) {
        this.elementType = elementType;
    }

    public TypeInfo<T> getElementType() {
        return elementType;
    }

    public abstract int size();

    public abstract T get(int position);

    public boolean isEmpty() {
        return size() == 0;
    }

    public int getAsInt(int position) {
        return Util.objectToInt(get(position));
    }

    public float getAsFloat(int position) {
        return Util.objectToFloat(get(position));
    }

    /**
     * A copy of the elements from startPos up to, not including, endPos, clipped to the sequence.
     */
    public Sequence<T> getSlice(int startPos, int endPos) {
        // Clipped, not checked: on a size 5 sequence getSlice(-2, 3) gives elements 0 to 2, and a
        // start past the end gives an empty slice.
        int start = Math.max(startPos, 0);
        int end = Math.min(endPos, size());
        // The max keeps the array size from going negative, which would throw, when start lies
        // past end.
        ObjectArraySequence<T> slice = new ObjectArraySequence<T>(Math.max(end - start, 0), elementType);
        for (int i = start; i < end; i++) {
            slice.add(get(i));
        }
        return slice;
    }

    /**
     * Not clipped: dest needs room for endPos - startPos elements from destPos, and positions
     * outside the sequence take whatever get returns for them.
     */
    public void toArray(int startPos, int endPos, Object[] dest, int destPos) {
        for (int i = startPos; i < endPos; i++) {
            dest[destPos++] = get(i);
        }
    }

    /**
     * The cast keeps the low 16 bits, so an int outside the short range wraps.
     */
    public void toArray(int startPos, int endPos, short[] dest, int destPos) {
        for (int i = startPos; i < endPos; i++) {
            dest[destPos++] = (short) getAsInt(i);
        }
    }

    /**
     * Called by holders that keep this sequence. Since no sequence is changed once handed out,
     * sharing needs no count.
     */
    public void incrementSharing() {
    }

    /**
     * Nothing to undo, as incrementSharing counts nothing.
     */
    public void decrementSharing() {
    }

    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private int next;

            public boolean hasNext() {
                // size() is read on each call, so the iterator follows a sequence whose size can
                // change, as the views' can.
                return next < size();
            }

            public T next() {
                if (next >= size()) {
                    throw new NoSuchElementException();
                }
                return get(next++);
            }
        };
    }

    /**
     * Sequences are equal when they hold equal elements in the same order, whatever their kind.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Sequence)) {
            return false;
        }
        // The element type is not compared: two empty sequences of different types are equal.
        Sequence<?> that = (Sequence<?>) other;
        int size = size();
        if (that.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!Checks.equals(get(i), that.get(i))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hash = 1;
        for (T element : this) {
            // The same formula as java.util.List.hashCode.
            hash = 31 * hash + (element == null ? 0 : element.hashCode());
        }
        return hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < size(); i++) {
            // Gives [1, 2, 3], or [] when empty.
            sb.append(i == 0 ? "" : ", ").append(get(i));
        }
        return sb.append(']').toString();
    }
}
