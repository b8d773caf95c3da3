package javafx.util;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * The script's functions on sequences. They never change the sequence they are given.
 */
@Public
public class Sequences extends FXBase implements FXObject {

    public Sequences() {
        this(false);
        initialize$(true);
    }

    public Sequences(boolean dummy) {
        super(dummy);
    }

    /**
     * Index of key in seq, which is sorted by c; when absent, -(insertion point) - 1.
     */
    @Static
    @Public
    @SuppressWarnings("unchecked")
    public static int binarySearch(Sequence seq, Object key, Comparator c) {
        // A null comparator means natural order. seq must already be sorted by c or the result is
        // undefined; for [1, 3, 5] and key 4 the result is -3.
        return Collections.binarySearch(Arrays.asList(toArray(seq)), key, c);
    }

    /**
     * Index of the first element equal to key, or -1.
     */
    @Static
    @Public
    public static int indexOf(Sequence seq, Object key) {
        // A null sequence counts as empty and gives -1. A null key matches only null elements.
        for (int i = 0; i < size(seq); i++) {
            if (key == null ? seq.get(i) == null : key.equals(seq.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True when both hold the same objects (by identity) in the same order.
     */
    @Static
    @Public
    public static boolean isEqualByContentIdentity(Sequence a, Sequence b) {
        // A null sequence and an empty one compare equal, since size treats null as 0.
        if (size(a) != size(b)) {
            return false;
        }
        for (int i = 0; i < size(a); i++) {
            if (a.get(i) != b.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The greatest element in natural order; an empty sequence has none.
     */
    @Static
    @Public
    @SuppressWarnings("unchecked")
    public static Object max(Sequence seq) {
        // A null sequence also ends up here.
        if (size(seq) == 0) {
            throw new IllegalArgumentException("empty sequence");
        }
        // Copying into Comparable[] throws ArrayStoreException when an element is not Comparable.
        return Collections.max(Arrays.asList(Arrays.copyOf(toArray(seq), size(seq), Comparable[].class)));
    }

    /**
     * A new sequence of the elements in the order of c; equal elements keep their order.
     */
    @Static
    @Public
    @SuppressWarnings("unchecked")
    public static Sequence sort(Sequence seq, Comparator c) {
        Object[] items = toArray(seq);
        // Arrays.sort on objects is stable, and a null c sorts by natural order.
        Arrays.sort(items, c);
        ObjectArraySequence result = new ObjectArraySequence(items.length, seq.getElementType());
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    /**
     * A null sequence has size 0 throughout this class.
     */
    private static int size(Sequence seq) {
        return seq == null ? 0 : seq.size();
    }

    private static Object[] toArray(Sequence seq) {
        Object[] items = new Object[size(seq)];
        // An empty or null sequence is never dereferenced.
        if (items.length > 0) {
            seq.toArray(0, items.length, items, 0);
        }
        return items;
    }
}
