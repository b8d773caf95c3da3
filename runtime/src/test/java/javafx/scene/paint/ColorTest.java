/*
 * Tests how colours are made and derived: Color.web parsing, the stylesheet factory's colour
 * values, hsb conversion, and the lighten, darken and brightness helpers in UtilsFX, with channels
 * compared as fractions from 0 to 1 within 1e-3.
 */
package javafx.scene.paint;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.UtilsFX;
import com.sun.stylesheet.css.StylesheetFactoryImpl;
import com.sun.stylesheet.css.Value;
import org.junit.jupiter.api.Test;

class ColorTest {

    static void assertColor(double red, double green, double blue, double opacity, Color c) {
        assertEquals(red, c.get$red(), 1e-3);
        assertEquals(green, c.get$green(), 1e-3);
        assertEquals(blue, c.get$blue(), 1e-3);
        assertEquals(opacity, c.get$opacity(), 1e-3);
    }

    @Test
    void webReadsHexAndColourKeywordsAndGivesBlackForAnythingElse() {
        assertColor(1, 0, 0, 1, Color.web("#f00"));
        assertColor(0, 1, 0, 0.5, Color.web("0x00FF00", 0.5f));
        assertEquals(Color.rgb(30, 144, 255), Color.web("DodgerBlue"));
        assertColor(0, 0, 0, 0, Color.web("transparent"));
        // Unknown names and malformed hex, whether five digits or non-hex letters, give black
        // rather than an exception.
        assertEquals(Color.get$BLACK(), Color.web("no-such-colour"));
        assertEquals(Color.get$BLACK(), Color.web("#12345"));
        assertEquals(Color.get$BLACK(), Color.web("#ggg"));
    }

    @Test
    void aStylesheetColourNameThatIsNotKnownStaysText() {
        StylesheetFactoryImpl factory = new StylesheetFactoryImpl();

        // An unknown name stays a String, while known names parse to the same Color that Color.web
        // gives.
        assertEquals("blackish", ((Value) factory.impl_createWebColor("blackish")).get$parsed());
        assertEquals(Color.get$BLACK(), ((Value) factory.impl_createWebColor("black")).get$parsed());
        assertEquals(Color.web("gold"), ((Value) factory.impl_createWebColor("gold")).get$parsed());
    }

    @Test
    void hsbWalksTheHueCircleInDegrees() {
        assertColor(1, 0, 0, 1, Color.hsb(0, 1, 1, 1));
        assertColor(0, 1, 0, 1, Color.hsb(120, 1, 1, 1));
        // A hue of -120 degrees wraps round to 240, which is pure blue.
        assertColor(0, 0, 1, 1, Color.hsb(-120, 1, 1, 1));
        // Halfway between red at 0 and yellow at 60, green sits at 0.5.
        assertColor(1, 0.5, 0, 1, Color.hsb(30, 1, 1, 1));
        // Zero saturation gives a grey at the brightness level, and the opacity passes through
        // unchanged.
        assertColor(0.5, 0.5, 0.5, 0.25f, Color.hsb(200, 0, 0.5f, 0.25f));
    }

    @Test
    void derivedColoursMoveTowardsWhiteOrBlackAndKeepTheirOpacity() {
        Color red = Color.color(1, 0, 0, 0.5f);

        // A positive amount moves each channel that fraction of the way towards 1, and a negative
        // one towards 0: green 0 rises to 0.5, red 1 falls to 0.5, and an amount of 3 clamps at
        // white.
        assertColor(1, 0.5, 0.5, 0.5, UtilsFX.deriveColor(red, 0.5f));
        assertColor(0.5, 0, 0, 0.5, UtilsFX.deriveColor(red, -0.5f));
        assertColor(1, 1, 1, 0.5, UtilsFX.deriveColor(red, 3));
        // Pure red scores 0.3 while white scores 1, so brightness weighs the channels rather than
        // taking the largest.
        assertEquals(0.3f, UtilsFX.calculateBrightness(red), 1e-6);
        assertEquals(1f, UtilsFX.calculateBrightness(Color.get$WHITE()), 1e-6);
    }
}
