package com.sun.javafx.runtime.sequence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.sun.javafx.runtime.TypeInfo;
import org.junit.jupiter.api.Test;

class SequencesTest {

    private static ObjectArraySequence<String> strings(String... values) {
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
        assertEquals(2, ab.size());

        Sequence<? extends String> withoutA = Sequences.deleteValue(flat, "a");
        assertEquals(strings("b", "c", "b"), withoutA);
        assertEquals(strings("c", "b"), withoutA.getSlice(1, 9));
        assertEquals(strings("b", "x", "y", "b"), Sequences.replaceSlice(withoutA, strings("x", "y"), 1, 2));
        assertEquals("", withoutA.get(3));
    }

    @Test
    void sequencesCompareByElements() {
        FloatArraySequence floats = new FloatArraySequence();
        floats.add(1.5F);
        floats.add(2.0F);
        ObjectArraySequence<Float> boxed = new ObjectArraySequence<>(TypeInfo.Float);
        boxed.add(1.5F);
        boxed.add(2.0F);

        assertEquals(boxed, floats);
        assertEquals(boxed.hashCode(), floats.hashCode());
        assertNotEquals(boxed, floats.getSlice(0, 1));
        assertEquals(0.0F, floats.getAsFloat(2));
    }
}
