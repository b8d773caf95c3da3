/*
 * Tests Text built with content and a baseline at y 30: caret and selection shapes, notification
 * of dependants when the baseline offset changes with the font, and hit testing of a point against
 * the characters.
 */
package javafx.scene.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import javafx.geometry.Point2D;
import javafx.scene.paint.Color;
import org.junit.jupiter.api.Test;

class TextTest {

    static Text text(String content) {
        Text text = new Text(true);
        text.initVars$();
        text.set$content(content);
        // y 30 places the baseline, and hit() probes at y 25, just above it within the glyphs.
        text.set$y(30);
        text.applyDefaults$();
        text.complete$();
        return text;
    }

    @Test
    void theCaretAndTheSelectionHaveShapesOnlyWhereTheyAreSet() {
        Text text = text("hello world");

        assertEquals(0, text.size$impl_caretShape());
        text.set$impl_caretPosition(2);
        assertTrue(text.size$impl_caretShape() > 0);
        // A negative position means there is no caret, so the shape sequence empties again.
        text.set$impl_caretPosition(-1);
        assertEquals(0, text.size$impl_caretShape());

        text.set$impl_selectionStart(1);
        text.set$impl_selectionEnd(4);
        assertTrue(text.size$impl_selectionShape() > 0);
        // A start equal to the end is an empty selection with no shape.
        text.set$impl_selectionEnd(1);
        assertEquals(0, text.size$impl_selectionShape());
        assertEquals(Color.get$BLACK(), text.get$fill());
    }

    @Test
    void whoAlignsToTheBaselineHearsWhenTheTextChanges() {
        Text text = text("hello");
        float baseline = text.get$baselineOffset();
        int[] told = new int[1];
        // update$ counts each notification and returns true, ignoring its arguments.
        FXBase aligner = new FXBase() {
            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                told[0]++;
                return true;
            }
        };
        // Registers the counter on the baseline offset slot, so any change there calls update$.
        text.addDependent$(text.getVOFF$baselineOffset(), aligner, 0);

        // A 48-point font gives a larger baseline offset, so the dependant is told of the change.
        text.set$font(Font.font("SansSerif", 48));

        assertTrue(told[0] > 0);
        assertTrue(text.get$baselineOffset() > baseline);
    }

    static int hit(Text text, float x) {
        Point2D point = new Point2D(true);
        point.initVars$();
        point.set$x(x);
        point.set$y(25);
        point.applyDefaults$();
        point.complete$();
        // Returns the index of the character under the point, which is the content length when the
        // point lies past the end.
        return text.impl_hitTestChar(point).get$charIndex();
    }

    @Test
    void aPointOnTheTextHitsTheCharacterUnderIt() {
        Text text = text("hello world");
        text.set$x(10);
        float width = text.get$layoutBounds().get$width();

        // x 5 is left of the text, which starts at 10, so it gives 0; 5 past the right end gives
        // 11, the length of "hello world".
        assertEquals(0, hit(text, 5));
        assertEquals(11, hit(text, 15 + width));
        // "hello " and "world" are about as wide, so the middle falls near the space
        int middle = hit(text, 10 + width / 2);
        assertTrue(middle >= 5 && middle <= 7, "index " + middle);
    }
}
