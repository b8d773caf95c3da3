/*
 * Converts the style values -fx-background-color and -fx-background-insets into BackgroundFill
 * objects and checks their equality. The helpers insets and seq build the converter's input: an
 * Insets that goes through the runtime's staged initialisation, and sequences that keep the order
 * of their items. fills() feeds two colours and one set of insets to BackgroundFillsType and
 * returns one fill per colour. The test then compares fills and insets by value.
 */
package com.sun.javafx.scene.layout.region;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;
import javafx.geometry.Insets;
import javafx.scene.paint.Color;
import org.junit.jupiter.api.Test;

class BackgroundFillTest {

    /**
     * The object is created with deferred initialisation, so its variables are initialised, its
     * four sides set, and then defaults applied and the object completed, in that order.
     */
    static Insets insets(float top, float right, float bottom, float left) {
        Insets insets = new Insets(true);
        insets.initVars$();
        insets.set$top(top);
        insets.set$right(right);
        insets.set$bottom(bottom);
        insets.set$left(left);
        insets.applyDefaults$();
        insets.complete$();
        return insets;
    }

    /**
     * Items are added in the order given, so the colour sequence keeps red first and blue second.
     */
    static Sequence<?> seq(Object... items) {
        ObjectArraySequence<Object> seq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        for (Object item : items) {
            seq.add(item);
        }
        return seq;
    }

    /** The fills for -fx-background-color: red, #00f; -fx-background-insets: 1 2 3 4. */
    static Sequence<?> fills() {
        return (Sequence<?>) new BackgroundFill.BackgroundFillsType().convert((Sequence) seq(
                Key.createKey("-fx-background-color", Type.get$PAINT(), seq(Color.web("red"), Color.web("#00f"))),
                Key.createKey("-fx-background-insets", Type.get$INSETS(), seq(insets(1, 2, 3, 4)))));
    }

    @Test
    void fillsConvertedFromTheSameStyleAreEqual() {
        Sequence<?> fills = fills();

        assertEquals(2, fills.size());
        // Two separate conversions of the same style give equal fills with equal hash codes, so
        // equality compares values and not identity.
        assertEquals(fills.get(0), fills().get(0));
        assertEquals(fills.get(0).hashCode(), fills().get(0).hashCode());
        assertEquals(insets(1, 2, 3, 4), ((BackgroundFill) fills.get(1)).get$offsets());
        // The two fills differ, and insets that differ only in the left side are unequal.
        assertNotEquals(fills.get(0), fills.get(1));
        assertNotEquals(insets(1, 2, 3, 4), insets(1, 2, 3, 5));
    }
}
