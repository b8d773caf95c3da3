package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

/**
 * The sequence operations of compiled scripts, for element types of any kind. Each operation on a
 * sequence value returns a new sequence. The forms that take an object and a variable number
 * change that sequence variable: they check that it may be assigned, store the new value through
 * seq$ and announce the change through invalidate$ as "startPos to endPos of the old value
 * replaced by newLength elements", once before the store (phase 0x41) and once after it (phase
 * 0x5c, which runs the variable's on-replace trigger).
 */
public class SequencesBase {

    /**
     * Bit 8 is clear in 0x41 and set in 0x5c (0x5c & 8 = 8); the generated invalidate$ methods run
     * on-replace only when it is set, so the first call only notifies dependents.
     */
    static final int PHASE_INVALIDATE = 0x41;
    static final int PHASE_TRIGGER = 0x5c;

    protected SequencesBase() {
    }

    /**
     * The script's sizeof: a sequence's size, 0 for null and 1 for any other value.
     */
    public static int size(Object value) {
        // For example size("a") is 1 and size(null) is 0.
        return value instanceof Sequence ? ((Sequence) value).size() : value == null ? 0 : 1;
    }

    public static <T> Sequence<T> incrementSharing(Sequence<T> seq) {
        if (seq != null) {
            seq.incrementSharing();
        }
        return seq;
    }

    @SuppressWarnings("unchecked")
    public static <T> Sequence<T> emptySequence(Class<T> elementClass) {
        return TypeInfo.getTypeInfo().emptySequence;
    }

    /**
     * A sequence stays as it is, null becomes the empty sequence and any other value a sequence of
     * that one element.
     */
    public static Sequence convertObjectToSequence(Object value) {
        if (value instanceof Sequence || value == null) {
            // null becomes the empty sequence of the default type rather than staying null.
            return value == null ? TypeInfo.getTypeInfo().emptySequence : (Sequence) value;
        }
        ObjectArraySequence<Object> seq = new ObjectArraySequence<Object>(1, TypeInfo.getTypeInfo());
        seq.add(value);
        return seq;
    }

    /**
     * The value to keep when a local sequence is assigned: newValue, or for null the empty
     * sequence of oldValue's type.
     */
    public static <T> Sequence<? extends T> set(Sequence<? extends T> oldValue, Sequence<? extends T> newValue) {
        // If oldValue is null too, the empty sequence of the default element type is used.
        Sequence<? extends T> value = newValue != null ? newValue : empty(oldValue);
        return incrementSharing(value);
    }

    public static <T> Sequence<? extends T> insert(Sequence<? extends T> seq, T value) {
        // A null value becomes the empty sequence, so nothing is inserted.
        return insert(seq, convertObjectToSequence(value));
    }

    public static <T> Sequence<? extends T> insert(Sequence<? extends T> seq, Sequence<? extends T> values) {
        // Inserting means replacing the empty slice at the end: with size 3, replaceSlice(seq,
        // values, 3, 3).
        int size = size(seq);
        return replaceSlice(seq, values, size, size);
    }

    /**
     * seq without the elements equal to value.
     */
    public static <T> Sequence<? extends T> deleteValue(Sequence<? extends T> seq, T value) {
        if (seq == null) {
            // null gives the empty sequence of the default element type.
            return empty(seq);
        }
        // seq.size() is the most the result can keep.
        ObjectArraySequence<T> result = new ObjectArraySequence<T>(seq.size(), elementType(seq));
        for (int i = 0; i < seq.size(); i++) {
            T element = seq.get(i);
            if (!Checks.equals(element, value)) {
                result.add(element);
            }
        }
        return result;
    }

    public static <T> Sequence<? extends T> deleteAll(Sequence<? extends T> seq) {
        return empty(seq);
    }

    /**
     * seq with the elements from startPos up to, not including, endPos replaced by newValues.
     */
    public static <T> Sequence<? extends T> replaceSlice(Sequence<? extends T> seq, Sequence<? extends T> newValues, int startPos, int endPos) {
        int size = size(seq);
        // Clipped, never thrown: with size 5, positions (-1, 9) become (0, 5), and (3, 1) becomes
        // (3, 3), a pure insert at 3.
        int start = Math.min(Math.max(startPos, 0), size);
        int end = Math.min(Math.max(endPos, start), size);
        // Exact room: replacing 2 of 5 elements with 3 new ones gives 5 - 2 + 3 = 6.
        ObjectArraySequence<T> result = new ObjectArraySequence<T>(size - (end - start) + size(newValues), elementType(seq));
        for (int i = 0; i < start; i++) {
            result.add(seq.get(i));
        }
        result.add(newValues);
        for (int i = end; i < size; i++) {
            result.add(seq.get(i));
        }
        return result;
    }

    /**
     * The elements an on-replace trigger was told of: newLength elements from startPos.
     */
    public static <T> Sequence<? extends T> getNewElements(Sequence<? extends T> seq, int startPos, int newLength) {
        // null stays null rather than becoming empty.
        return seq == null ? null : seq.getSlice(startPos, startPos + newLength);
    }

    /**
     * Element index of the newLength elements that replaced part of variable varNum of obj,
     * starting at startPos.
     */
    public static Object getFromNewElements(FXObject obj, int varNum, int startPos, int newLength, int index) {
        // Reads the variable's current value, in which the new elements start at startPos; that
        // holds once seq$ has stored it, as in the trigger phase.
        return obj.elem$(varNum, startPos + index);
    }

    public static <T> Sequence<? extends T> set(FXObject obj, int varNum, Sequence<? extends T> newValue) {
        // Mask 0 and bits 0 leave the flags as they are, so this only reads them.
        int flags = obj.varChangeBits$(varNum, 0, 0);
        if ((flags & 0x200) != 0) {
            // With bit 0x200 set, restrictSet$ checks the assignment before anything is read or
            // changed.
            obj.restrictSet$(flags);
        }
        Sequence<? extends T> oldValue = current(obj, varNum);
        if (newValue == null) {
            newValue = empty(oldValue);
        } else if (!(newValue instanceof ArraySequence)) {
            // a view of another variable: keep the elements it shows now
            newValue = newValue.getSlice(0, newValue.size());
        }
        // An equal value is skipped only when bit 0x10 is set; otherwise it is still stored and
        // announced.
        if ((flags & 0x10) != 0 && oldValue.equals(newValue)) {
            return oldValue;
        }
        // The whole old value is reported replaced: old size 3 and new size 5 give (0, 3, 5).
        change(obj, varNum, incrementSharing(newValue), 0, oldValue.size(), newValue.size());
        return newValue;
    }

    public static <T> void replaceSlice(FXObject obj, int varNum, Sequence<? extends T> newValues, int startPos, int endPos) {
        int flags = obj.varChangeBits$(varNum, 0, 0);
        if ((flags & 0x200) != 0) {
            obj.restrictSet$(flags);
        }
        Sequence<? extends T> oldValue = current(obj, varNum);
        // Clipped as in the value form, so the reported range is the one really replaced.
        int start = Math.min(Math.max(startPos, 0), oldValue.size());
        int end = Math.min(Math.max(endPos, start), oldValue.size());
        // A null newValues counts as 0 new elements, which makes this a deletion.
        change(obj, varNum, replaceSlice(oldValue, newValues, start, end), start, end, size(newValues));
    }

    public static <T> void insert(FXObject obj, int varNum, T value) {
        Sequence values = convertObjectToSequence(value);
        // A null value inserts nothing and announces no change.
        if (values.size() > 0) {
            int size = current(obj, varNum).size();
            replaceSlice(obj, varNum, values, size, size);
        }
    }

    /**
     * Removes every element equal to value from variable varNum, one change per element, last
     * first.
     */
    public static <T> void deleteValue(FXObject obj, int varNum, T value) {
        Sequence<?> seq = current(obj, varNum);
        // Last first, so each removal leaves the lower positions where they were in seq: deleting
        // a from [a, b, a] removes 2, then 0.
        for (int i = seq.size() - 1; i >= 0; i--) {
            if (Checks.equals(seq.get(i), value)) {
                replaceSlice(obj, varNum, null, i, i + 1);
            }
        }
    }

    private static void change(FXObject obj, int varNum, Sequence<?> newValue, int startPos, int endPos, int newLength) {
        // Sets 0x10 and 0x08 without clearing any bit, so 0x81 becomes 0x99; this is what lets the
        // invalidate$ gates notify and run on-replace.
        obj.varChangeBits$(varNum, 0, 0x18);
        // Dependents hear of the change before the store and the trigger runs after it, so the
        // trigger sees the new value.
        obj.invalidate$(varNum, startPos, endPos, newLength, PHASE_INVALIDATE);
        obj.seq$(varNum, newValue);
        obj.invalidate$(varNum, startPos, endPos, newLength, PHASE_TRIGGER);
    }

    @SuppressWarnings("unchecked")
    private static <T> Sequence<? extends T> current(FXObject obj, int varNum) {
        Object value = obj.get$(varNum);
        // A variable holding no sequence reads as the empty sequence of the default type.
        return value instanceof Sequence ? (Sequence<? extends T>) value : TypeInfo.getTypeInfo().emptySequence;
    }

    @SuppressWarnings("unchecked")
    private static <T> TypeInfo<T> elementType(Sequence<? extends T> seq) {
        // null gives the default TypeInfo.
        return seq == null ? TypeInfo.<T>getTypeInfo() : (TypeInfo<T>) seq.getElementType();
    }

    private static <T> Sequence<? extends T> empty(Sequence<? extends T> seq) {
        return elementType(seq).emptySequence;
    }
}
