/*
 * Checks that the Sequences helpers return new sequences and leave their inputs alone, how
 * out-of-range indexes are handled, and that sequences compare by element whether they hold
 * primitives or boxed values.
 */
package com.sun.javafx.runtime.sequence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sun.javafx.runtime.TypeInfo;
import org.junit.jupiter.api.Test;

class SequencesTest {

    private static ObjectArraySequence<String> strings(String... values) {
        // The count passed in sizes the array for the values about to be added.
        ObjectArraySequence<String> seq = new ObjectArraySequence<>(values.length, TypeInfo.String);
        for (String value : values) {
            seq.add(value);
        }
        return seq;
    }

    @Test
    void insertDeleteAndSliceBuildNewSequences() {
        ObjectArraySequence<String> ab = strings("a", "b");

        Sequence<? extends String> abc = Sequences.insert(ab, "c");
        Sequence<? extends String> flat = Sequences.insert(abc, ab);
        assertEquals(strings("a", "b", "c", "a", "b"), flat);
        // insert returns a new sequence, so ab keeps its two elements; inserting a sequence adds
        // its elements one by one.
        assertEquals(2, ab.size());

        Sequence<? extends String> withoutA = Sequences.deleteValue(flat, "a");
        // deleteValue removes every "a", not only the first.
        assertEquals(strings("b", "c", "b"), withoutA);
        // The end index is exclusive and clipped to the size, so asking for 1 to 9 of b, c, b
        // gives c, b.
        assertEquals(strings("c", "b"), withoutA.getSlice(1, 9));
        // Replacing the range 1 to 2 swaps out only c for x and y.
        assertEquals(strings("b", "x", "y", "b"), Sequences.replaceSlice(withoutA, strings("x", "y"), 1, 2));
        // Reading past the end gives the element type's default, here "".
        assertEquals("", withoutA.get(3));
    }

    @Test
    void primitiveValuesInsertSetAndInsertBeforeThroughTheirOverloads() {
        FloatArraySequence floats = new FloatArraySequence();
        floats.add(1.5F);

        Sequence<? extends Float> grown = Sequences.insert(floats, 2.5F);
        Sequence<? extends Float> set = Sequences.set(grown, 4.0F, 0);
        assertEquals("[1.5, 2.5]", grown.toString());
        assertEquals("[4.0, 2.5]", set.toString());
        // A set at index 2, past the last element, changes nothing and returns the same sequence.
        assertSame(set, Sequences.set(set, 9.0F, 2));
        assertEquals("[4.0, 3.0, 2.5]", Sequences.insertBefore(set, 3.0F, 1).toString());
    }

    @Test
    void sequencesCompareByElements() {
        FloatArraySequence floats = new FloatArraySequence();
        floats.add(1.5F);
        floats.add(2.0F);
        ObjectArraySequence<Float> boxed = new ObjectArraySequence<>(TypeInfo.Float);
        boxed.add(1.5F);
        boxed.add(2.0F);

        // A float sequence equals a boxed one with the same elements, and their hash codes match.
        assertEquals(boxed, floats);
        assertEquals(boxed.hashCode(), floats.hashCode());
        assertNotEquals(boxed, floats.getSlice(0, 1));
        // An index past the end reads as 0.0.
        assertEquals(0.0F, floats.getAsFloat(2));
    }
}
