/*
 * Tests LinearGradient and Stop. A gradient is built with only its end x and its stops set, so its
 * other fields show their defaults, and gradients are compared by value. The stops are collected
 * into a sequence and stored in the gradient's stops slot as a whole. Defaults are applied and the
 * object is completed only after that.
 */
package javafx.scene.paint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import org.junit.jupiter.api.Test;

class GradientTest {

    static Stop stop(float offset, Color color) {
        Stop stop = new Stop(true);
        stop.initVars$();
        stop.set$offset(offset);
        stop.set$color(color);
        stop.applyDefaults$();
        stop.complete$();
        return stop;
    }

    /** Built the way the skins write a gradient literal: only endX and the stops given. */
    static LinearGradient vertical(Stop... stops) {
        LinearGradient gradient = new LinearGradient(true);
        gradient.initVars$();
        gradient.set$endX(0);
        // The sequence keeps the stops in the order given, which is the order the test checks by
        // index.
        ObjectArraySequence<Stop> seq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        for (Stop stop : stops) {
            seq.add(stop);
        }
        // The whole sequence replaces the stops slot in one call, rather than stop by stop.
        Sequences.set(gradient, LinearGradient.VOFF$stops, seq);
        gradient.applyDefaults$();
        gradient.complete$();
        return gradient;
    }

    @Test
    void aGradientKeepsItsStopsInOrderAndTakesItsDefaults() {
        LinearGradient gradient = vertical(stop(0, Color.get$WHITE()), stop(1, Color.get$DARKGRAY()));

        assertEquals(2, gradient.size$stops());
        assertSame(Color.get$WHITE(), gradient.elem$stops(0).get$color());
        assertEquals(1f, gradient.elem$stops(1).get$offset());
        // Only endX was given, so start y 0 and end y 1 make the gradient run from top to bottom,
        // in proportional units with no cycling.
        assertEquals(0f, gradient.get$startY());
        assertEquals(1f, gradient.get$endY());
        assertTrue(gradient.get$proportional());
        assertSame(CycleMethod.NO_CYCLE, gradient.get$cycleMethod());
        // A Stop made with the plain constructor gets black as its colour.
        Stop plain = new Stop();
        assertSame(Color.get$BLACK(), plain.get$color());
    }

    @Test
    void gradientsWithEqualStopsAreEqual() {
        LinearGradient a = vertical(stop(0, Color.web("red")), stop(1, Color.rgb(0, 0, 255)));
        LinearGradient b = vertical(stop(0, Color.web("#f00")), stop(1, Color.web("blue")));
        LinearGradient c = vertical(stop(0, Color.web("#f00")), stop(0.9f, Color.web("blue")));

        // Colours from different spellings, whether name, hex or rgb, are equal values, so the
        // gradients and their hash codes match; moving one offset to 0.9 breaks that equality.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
    }
}
