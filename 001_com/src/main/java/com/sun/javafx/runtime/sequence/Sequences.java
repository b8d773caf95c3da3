/*
 * Primitive-typed overloads of sequence updates for int, double, float, short, char, long, boolean
 * and byte, each delegating to SequencesBase. Every type gets the same operations in two forms:
 * one takes a Sequence and returns the updated sequence, the other takes an FXObject and a
 * variable number and updates that variable of the receiver. Single-value writes become slice
 * replacements: set replaces the range [pos, pos+1) and insertBefore replaces the empty range
 * [pos, pos). insert instead boxes the value and hands it to SequencesBase.insert. Bounds are
 * checked only in set; every other call passes positions through unchecked.
 */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;

public final class Sequences extends SequencesBase {

    /**
     * Private and the only constructor, so the class is used only through its static methods.
     */
    private Sequences() {
    }

    /**
     * Reads element index of a run that starts at startPos in the receiver's variable varNum; for
     * startPos 3 and index 2 it reads position 5. endPos is never consulted, so the caller must
     * keep index inside the run.
     */
    public static int getAsIntFromNewElements(FXObject receiver, final int varNum, int startPos, int endPos, int index) {
        return receiver.getAsInt$(varNum, startPos + index);
    }

    /**
     * Replaces [startPos, endPos) of the given sequence with the sequence that
     * convertObjectToSequence builds from value, and returns the result. It is private, so outside
     * callers reach it only through set and insertBefore.
     */
    private static Sequence<? extends Integer> replaceSlice(Sequence<? extends Integer> sequence, int value, int startPos, int endPos) {
        return SequencesBase.replaceSlice(sequence, convertObjectToSequence(value), startPos, endPos);
    }

    /**
     * Receiver form of the slice replacement: convertObjectToSequence(value) supplies the
     * replacement, and the slice [startPos, endPos) of variable varNum is replaced through the
     * SequencesBase overload.
     */
    public static void replaceSlice(FXObject receiver, final int varNum, int value, int startPos, int endPos) {
        replaceSlice(receiver, varNum, convertObjectToSequence(value), startPos, endPos);
    }

    /**
     * Out-of-range positions return the argument unchanged: with size 3, pos -1 or 3 gives back
     * the same sequence, while pos 1 replaces the slice [1, 2) and returns the new one.
     */
    public static Sequence<? extends Integer> set(Sequence<? extends Integer> sequence, int value, int pos) {
        return pos < 0 || pos >= size(sequence) ? sequence : replaceSlice(sequence, value, pos, pos + 1);
    }

    /**
     * Writes only when 0 <= pos < size$(varNum); value is returned either way, so the result does
     * not tell the caller whether anything was written.
     */
    public static int set(FXObject receiver, final int varNum, int value, int pos) {
        if (pos >= 0 && pos < receiver.size$(varNum)) {
            replaceSlice(receiver, varNum, value, pos, pos + 1);
        }
        return value;
    }

    /**
     * Boxes with Integer.valueOf so the call reaches the object overload in SequencesBase, and
     * returns whatever that produces.
     */
    public static Sequence<? extends Integer> insert(Sequence<? extends Integer> sequence, int value) {
        return SequencesBase.insert(sequence, Integer.valueOf(value));
    }

    /**
     * Same boxing, applied to the receiver's variable varNum instead of a returned sequence.
     */
    public static void insert(FXObject receiver, final int varNum, int value) {
        SequencesBase.insert(receiver, varNum, Integer.valueOf(value));
    }

    /**
     * An insert is a replacement of the empty slice [pos, pos): nothing is removed and value goes
     * in at pos. pos is not range-checked here.
     */
    public static <T> Sequence<? extends Integer> insertBefore(Sequence<? extends Integer> sequence, int value, int pos) {
        return replaceSlice(sequence, value, pos, pos);
    }

    /**
     * Receiver form of the empty-slice insert; pos is passed through unchecked.
     */
    public static void insertBefore(FXObject receiver, final int varNum, int value, int pos) {
        replaceSlice(receiver, varNum, value, pos, pos);
    }

    /**
     * Same read rule as the int form: position startPos + index in variable varNum, endPos unused.
     */
    public static double getAsDoubleFromNewElements(FXObject receiver, final int varNum, int startPos, int endPos, int index) {
        return receiver.getAsDouble$(varNum, startPos + index);
    }

    /**
     * Double counterpart of the private slice helper, building the replacement with
     * convertObjectToSequence.
     */
    private static Sequence<? extends Double> replaceSlice(Sequence<? extends Double> sequence, double value, int startPos, int endPos) {
        return SequencesBase.replaceSlice(sequence, convertObjectToSequence(value), startPos, endPos);
    }

    public static void replaceSlice(FXObject receiver, final int varNum, double value, int startPos, int endPos) {
        replaceSlice(receiver, varNum, convertObjectToSequence(value), startPos, endPos);
    }

    /**
     * For pos equal to size(sequence) nothing changes; appending needs insert or insertBefore
     * instead.
     */
    public static Sequence<? extends Double> set(Sequence<? extends Double> sequence, double value, int pos) {
        return pos < 0 || pos >= size(sequence) ? sequence : replaceSlice(sequence, value, pos, pos + 1);
    }

    /**
     * The double is returned whether or not pos was in range.
     */
    public static double set(FXObject receiver, final int varNum, double value, int pos) {
        if (pos >= 0 && pos < receiver.size$(varNum)) {
            replaceSlice(receiver, varNum, value, pos, pos + 1);
        }
        return value;
    }

    public static Sequence<? extends Double> insert(Sequence<? extends Double> sequence, double value) {
        return SequencesBase.insert(sequence, Double.valueOf(value));
    }

    public static void insert(FXObject receiver, final int varNum, double value) {
        SequencesBase.insert(receiver, varNum, Double.valueOf(value));
    }

    /**
     * The type parameter T plays no part; only the Double sequence and pos matter.
     */
    public static <T> Sequence<? extends Double> insertBefore(Sequence<? extends Double> sequence, double value, int pos) {
        return replaceSlice(sequence, value, pos, pos);
    }

    public static void insertBefore(FXObject receiver, final int varNum, double value, int pos) {
        replaceSlice(receiver, varNum, value, pos, pos);
    }

    /**
     * Float reads use startPos + index, so an index past endPos - startPos reads beyond the run.
     */
    public static float getAsFloatFromNewElements(FXObject receiver, final int varNum, int startPos, int endPos, int index) {
        return receiver.getAsFloat$(varNum, startPos + index);
    }

    private static Sequence<? extends Float> replaceSlice(Sequence<? extends Float> sequence, float value, int startPos, int endPos) {
        return SequencesBase.replaceSlice(sequence, convertObjectToSequence(value), startPos, endPos);
    }

    public static void replaceSlice(FXObject receiver, final int varNum, float value, int startPos, int endPos) {
        replaceSlice(receiver, varNum, convertObjectToSequence(value), startPos, endPos);
    }

    /**
     * Same guard as the other set forms: pos must satisfy 0 <= pos < size.
     */
    public static Sequence<? extends Float> set(Sequence<? extends Float> sequence, float value, int pos) {
        return pos < 0 || pos >= size(sequence) ? sequence : replaceSlice(sequence, value, pos, pos + 1);
    }

    /**
     * Size is read from the receiver with size$(varNum) before the write.
     */
    public static float set(FXObject receiver, final int varNum, float value, int pos) {
        if (pos >= 0 && pos < receiver.size$(varNum)) {
            replaceSlice(receiver, varNum, value, pos, pos + 1);
        }
        return value;
    }

    public static Sequence<? extends Float> insert(Sequence<? extends Float> sequence, float value) {
        return SequencesBase.insert(sequence, Float.valueOf(value));
    }

    public static void insert(FXObject receiver, final int varNum, float value) {
        SequencesBase.insert(receiver, varNum, Float.valueOf(value));
    }

    public static <T> Sequence<? extends Float> insertBefore(Sequence<? extends Float> sequence, float value, int pos) {
        return replaceSlice(sequence, value, pos, pos);
    }

    public static void insertBefore(FXObject receiver, final int varNum, float value, int pos) {
        replaceSlice(receiver, varNum, value, pos, pos);
    }

    /**
     * Short element at startPos + index of variable varNum; endPos is ignored.
     */
    public static short getAsShortFromNewElements(FXObject receiver, final int varNum, int startPos, int endPos, int index) {
        return receiver.getAsShort$(varNum, startPos + index);
    }

    private static Sequence<? extends Short> replaceSlice(Sequence<? extends Short> sequence, short value, int startPos, int endPos) {
        return SequencesBase.replaceSlice(sequence, convertObjectToSequence(value), startPos, endPos);
    }

    public static void replaceSlice(FXObject receiver, final int varNum, short value, int startPos, int endPos) {
        replaceSlice(receiver, varNum, convertObjectToSequence(value), startPos, endPos);
    }

    /**
     * A negative pos such as -2 returns the original short sequence untouched.
     */
    public static Sequence<? extends Short> set(Sequence<? extends Short> sequence, short value, int pos) {
        return pos < 0 || pos >= size(sequence) ? sequence : replaceSlice(sequence, value, pos, pos + 1);
    }

    /**
     * Returns the short argument, not the stored element, even when nothing was stored.
     */
    public static short set(FXObject receiver, final int varNum, short value, int pos) {
        if (pos >= 0 && pos < receiver.size$(varNum)) {
            replaceSlice(receiver, varNum, value, pos, pos + 1);
        }
        return value;
    }

    public static Sequence<? extends Short> insert(Sequence<? extends Short> sequence, short value) {
        return SequencesBase.insert(sequence, Short.valueOf(value));
    }

    public static void insert(FXObject receiver, final int varNum, short value) {
        SequencesBase.insert(receiver, varNum, Short.valueOf(value));
    }

    public static <T> Sequence<? extends Short> insertBefore(Sequence<? extends Short> sequence, short value, int pos) {
        return replaceSlice(sequence, value, pos, pos);
    }

    public static void insertBefore(FXObject receiver, final int varNum, short value, int pos) {
        replaceSlice(receiver, varNum, value, pos, pos);
    }

    /**
     * Char read follows the same offset rule: startPos 0 and index 4 reads position 4.
     */
    public static char getAsCharFromNewElements(FXObject receiver, final int varNum, int startPos, int endPos, int index) {
        return receiver.getAsChar$(varNum, startPos + index);
    }

    private static Sequence<? extends Character> replaceSlice(Sequence<? extends Character> sequence, char value, int startPos, int endPos) {
        return SequencesBase.replaceSlice(sequence, convertObjectToSequence(value), startPos, endPos);
    }

    public static void replaceSlice(FXObject receiver, final int varNum, char value, int startPos, int endPos) {
        replaceSlice(receiver, varNum, convertObjectToSequence(value), startPos, endPos);
    }

    public static Sequence<? extends Character> set(Sequence<? extends Character> sequence, char value, int pos) {
        return pos < 0 || pos >= size(sequence) ? sequence : replaceSlice(sequence, value, pos, pos + 1);
    }

    /**
     * An out-of-range pos leaves the variable unchanged and still returns value.
     */
    public static char set(FXObject receiver, final int varNum, char value, int pos) {
        if (pos >= 0 && pos < receiver.size$(varNum)) {
            replaceSlice(receiver, varNum, value, pos, pos + 1);
        }
        return value;
    }

    public static Sequence<? extends Character> insert(Sequence<? extends Character> sequence, char value) {
        return SequencesBase.insert(sequence, Character.valueOf(value));
    }

    public static void insert(FXObject receiver, final int varNum, char value) {
        SequencesBase.insert(receiver, varNum, Character.valueOf(value));
    }

    /**
     * Empty-slice replacement, so a pos of 0 puts the char ahead of every existing element.
     */
    public static <T> Sequence<? extends Character> insertBefore(Sequence<? extends Character> sequence, char value, int pos) {
        return replaceSlice(sequence, value, pos, pos);
    }

    public static void insertBefore(FXObject receiver, final int varNum, char value, int pos) {
        replaceSlice(receiver, varNum, value, pos, pos);
    }

    /**
     * Long element at startPos + index; the offset arithmetic is done in int.
     */
    public static long getAsLongFromNewElements(FXObject receiver, final int varNum, int startPos, int endPos, int index) {
        return receiver.getAsLong$(varNum, startPos + index);
    }

    private static Sequence<? extends Long> replaceSlice(Sequence<? extends Long> sequence, long value, int startPos, int endPos) {
        return SequencesBase.replaceSlice(sequence, convertObjectToSequence(value), startPos, endPos);
    }

    public static void replaceSlice(FXObject receiver, final int varNum, long value, int startPos, int endPos) {
        replaceSlice(receiver, varNum, convertObjectToSequence(value), startPos, endPos);
    }

    /**
     * With size 0, every pos is out of range, so the empty sequence comes back as is.
     */
    public static Sequence<? extends Long> set(Sequence<? extends Long> sequence, long value, int pos) {
        return pos < 0 || pos >= size(sequence) ? sequence : replaceSlice(sequence, value, pos, pos + 1);
    }

    public static long set(FXObject receiver, final int varNum, long value, int pos) {
        if (pos >= 0 && pos < receiver.size$(varNum)) {
            replaceSlice(receiver, varNum, value, pos, pos + 1);
        }
        return value;
    }

    public static Sequence<? extends Long> insert(Sequence<? extends Long> sequence, long value) {
        return SequencesBase.insert(sequence, Long.valueOf(value));
    }

    public static void insert(FXObject receiver, final int varNum, long value) {
        SequencesBase.insert(receiver, varNum, Long.valueOf(value));
    }

    /**
     * Inserts the long at pos without removing anything, through replaceSlice(pos, pos).
     */
    public static <T> Sequence<? extends Long> insertBefore(Sequence<? extends Long> sequence, long value, int pos) {
        return replaceSlice(sequence, value, pos, pos);
    }

    public static void insertBefore(FXObject receiver, final int varNum, long value, int pos) {
        replaceSlice(receiver, varNum, value, pos, pos);
    }

    /**
     * Boolean counterpart of the offset read; endPos is unused.
     */
    public static boolean getAsBooleanFromNewElements(FXObject receiver, final int varNum, int startPos, int endPos, int index) {
        return receiver.getAsBoolean$(varNum, startPos + index);
    }

    private static Sequence<? extends Boolean> replaceSlice(Sequence<? extends Boolean> sequence, boolean value, int startPos, int endPos) {
        return SequencesBase.replaceSlice(sequence, convertObjectToSequence(value), startPos, endPos);
    }

    public static void replaceSlice(FXObject receiver, final int varNum, boolean value, int startPos, int endPos) {
        replaceSlice(receiver, varNum, convertObjectToSequence(value), startPos, endPos);
    }

    /**
     * Replaces one element via the slice [pos, pos+1) only when pos is in range.
     */
    public static Sequence<? extends Boolean> set(Sequence<? extends Boolean> sequence, boolean value, int pos) {
        return pos < 0 || pos >= size(sequence) ? sequence : replaceSlice(sequence, value, pos, pos + 1);
    }

    public static boolean set(FXObject receiver, final int varNum, boolean value, int pos) {
        if (pos >= 0 && pos < receiver.size$(varNum)) {
            replaceSlice(receiver, varNum, value, pos, pos + 1);
        }
        return value;
    }

    public static Sequence<? extends Boolean> insert(Sequence<? extends Boolean> sequence, boolean value) {
        return SequencesBase.insert(sequence, Boolean.valueOf(value));
    }

    /**
     * Boxes with Boolean.valueOf before delegating to the receiver form of SequencesBase.insert.
     */
    public static void insert(FXObject receiver, final int varNum, boolean value) {
        SequencesBase.insert(receiver, varNum, Boolean.valueOf(value));
    }

    public static <T> Sequence<? extends Boolean> insertBefore(Sequence<? extends Boolean> sequence, boolean value, int pos) {
        return replaceSlice(sequence, value, pos, pos);
    }

    public static void insertBefore(FXObject receiver, final int varNum, boolean value, int pos) {
        replaceSlice(receiver, varNum, value, pos, pos);
    }

    /**
     * Byte read at startPos + index of variable varNum.
     */
    public static byte getAsByteFromNewElements(FXObject receiver, final int varNum, int startPos, int endPos, int index) {
        return receiver.getAsByte$(varNum, startPos + index);
    }

    private static Sequence<? extends Byte> replaceSlice(Sequence<? extends Byte> sequence, byte value, int startPos, int endPos) {
        return SequencesBase.replaceSlice(sequence, convertObjectToSequence(value), startPos, endPos);
    }

    public static void replaceSlice(FXObject receiver, final int varNum, byte value, int startPos, int endPos) {
        replaceSlice(receiver, varNum, convertObjectToSequence(value), startPos, endPos);
    }

    public static Sequence<? extends Byte> set(Sequence<? extends Byte> sequence, byte value, int pos) {
        return pos < 0 || pos >= size(sequence) ? sequence : replaceSlice(sequence, value, pos, pos + 1);
    }

    /**
     * Bounds come from size$(varNum), and the byte is returned whatever the outcome.
     */
    public static byte set(FXObject receiver, final int varNum, byte value, int pos) {
        if (pos >= 0 && pos < receiver.size$(varNum)) {
            replaceSlice(receiver, varNum, value, pos, pos + 1);
        }
        return value;
    }

    public static Sequence<? extends Byte> insert(Sequence<? extends Byte> sequence, byte value) {
        return SequencesBase.insert(sequence, Byte.valueOf(value));
    }

    public static void insert(FXObject receiver, final int varNum, byte value) {
        SequencesBase.insert(receiver, varNum, Byte.valueOf(value));
    }

    public static <T> Sequence<? extends Byte> insertBefore(Sequence<? extends Byte> sequence, byte value, int pos) {
        return replaceSlice(sequence, value, pos, pos);
    }

    /**
     * Last overload: the byte goes in at pos of the receiver's variable as an empty-slice
     * replacement.
     */
    public static void insertBefore(FXObject receiver, final int varNum, byte value, int pos) {
        replaceSlice(receiver, varNum, value, pos, pos);
    }
}
