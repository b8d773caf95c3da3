/*
 * Checks that text wrapped at a narrow width breaks between words, by comparing its height with
 * that of the same words separated by explicit newlines. The unwrapped width of the four 4-letter
 * words sets the wrapping width, and the pipeline is created first for text measuring.
 */
package com.sun.javafx.sg.prism;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.prism.GraphicsPipeline;
import org.junit.jupiter.api.Test;

class NGTextTest {

    @Test
    void wrappedTextBreaksAtTheSpacesBetweenWords() {
        GraphicsPipeline.createPipeline();
        NGText wrapped = new NGText();
        wrapped.setText("aaaa bbbb cccc dddd");
        float width = wrapped.computeContentBounds(null, BaseTransform.IDENTITY_TRANSFORM).getWidth();
        // a word and a half fit on each line, so each word takes a line of its own
        wrapped.setWrappingWidth(width * 3 / 8);
        NGText lines = new NGText();
        lines.setText("aaaa\nbbbb\ncccc\ndddd");

        Bounds2D expected = lines.computeContentBounds(null, BaseTransform.IDENTITY_TRANSFORM);
        Bounds2D actual = wrapped.computeContentBounds(null, BaseTransform.IDENTITY_TRANSFORM);
        // Equal heights mean four lines in both cases; the widths are not compared.
        assertEquals(expected.getHeight(), actual.getHeight(), 1e-3);
    }
}
