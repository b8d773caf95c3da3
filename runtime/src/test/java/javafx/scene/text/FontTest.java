/*
 * Tests how Font builds its name from family, weight and posture, how fonts compare, and what the
 * default font is.
 */
package javafx.scene.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class FontTest {

    @Test
    void aFontIsNamedByItsFamilyThenItsWeightThenItsPosture() {
        Font font = Font.font("Verdana", FontWeight.BOLD, FontPosture.ITALIC, 14);

        // Weight and then posture are appended with spaces, and SEMI_BOLD becomes the two words
        // Semi Bold; a REGULAR weight or posture adds nothing.
        assertEquals("Verdana Bold Italic", font.get$name());
        assertEquals(14f, font.get$size());
        assertEquals("Arial Semi Bold", Font.font("Arial", FontWeight.SEMI_BOLD, 10).get$name());
        assertEquals("Arial Italic", Font.font("Arial", FontPosture.ITALIC, 10).get$name());
        assertEquals("Arial", Font.font("Arial", FontWeight.REGULAR, FontPosture.REGULAR, 10).get$name());
        // A font without a weight equals one with REGULAR weight, while a different size makes two
        // fonts unequal.
        assertEquals(Font.font("Arial", 10), Font.font("Arial", FontWeight.REGULAR, 10));
        assertNotEquals(Font.font("Arial", 10), Font.font("Arial", 11));
    }

    @Test
    void theDefaultFontIsTheDefaultFaceAtTwelvePoints() {
        Font font = new Font();

        assertEquals(font, Font.get$DEFAULT());
        assertSame(Font.get$DEFAULT(), Font.get$DEFAULT());
        assertEquals(12f, font.get$size());
        // A null family picks the default face, so the names match.
        assertEquals(font.get$name(), Font.font(null, 12).get$name());
    }
}
