/*
 * Checks how style values are converted into paints and fonts. The first case goes through a whole
 * scene: a stylesheet written to a temporary file is attached by URI, CSS processing runs, and the
 * text fills, borders, background gradient and fonts that land on the nodes are read back. The
 * second case converts parsed declarations directly with Type.PAINT and Type.FONT, passing a font
 * in effect so that relative sizes have a base.
 */
package com.sun.stylesheet.css;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.scene.layout.region.StrokeBorder;
import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.parser.CSSParser;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.text.Font;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TypeTest {

    /**
     * Compares the channels of a Color within 1e-6; the value is cast, so anything that is not a
     * Color fails with a ClassCastException.
     */
    static void assertColor(double red, double green, double blue, Object color) {
        assertEquals(red, ((Color) color).get$red(), 1e-6);
        assertEquals(green, ((Color) color).get$green(), 1e-6);
        assertEquals(blue, ((Color) color).get$blue(), 1e-6);
    }

    @Test
    void aScenesStylesheetGivesItsNodesDerivedColorsGradientsAndFonts(@TempDir Path dir) throws Exception {
        // #336699 is (0.2, 0.4, 0.6). A positive derive moves each channel toward 1 (0.2 + 0.4 ×
        // 0.8 = 0.52), and a negative one scales toward 0 (0.2 × 0.8 = 0.16), which matches the
        // checks below.
        Path css = Files.writeString(dir.resolve("a.css"), ".a { -fx-text-fill: derive(#336699, 40%); -fx-font: 150% Serif; } .b { -fx-background-color: "
                + "linear (0%,0%) to (0%,100%) stops (0%,#336699) (100%,#99ccff); -fx-border-color: derive(#336699, -20%); } .c { -fx-font: bold 16pt \"Serif\"; }");
        Label a = new Label(), c = new Label();
        a.set$styleClass("a");
        c.set$styleClass("c");
        Region b = new Region();
        b.set$styleClass("b");
        Scene scene = new Scene();
        ObjectArraySequence<Node> content = new ObjectArraySequence<>(TypeInfo.<Node>getTypeInfo());
        content.add(a);
        content.add(b);
        content.add(c);
        Sequences.set(scene, Scene.VOFF$content, content);
        ObjectArraySequence<String> sheets = new ObjectArraySequence<>(TypeInfo.String);
        sheets.add(css.toUri().toString());
        Sequences.set(scene, Scene.VOFF$stylesheets, sheets);
        // Processing CSS from the parent the scene gives its content, with true, styles all three
        // nodes from the scene's stylesheet.
        a.get$parent().impl_processCSS(true);

        assertColor(0.52, 0.64, 0.76, a.get$textFill());
        // 150% gives 18 here, so the base size in effect for the label was 12.
        assertEquals(18, a.get$font().get$size(), 1e-6);
        assertColor(0.16, 0.32, 0.48, ((StrokeBorder) b.elem$borders(0)).get$leftFill());
        // Percentage points make the gradient proportional, and the end point (0%, 100%) gives
        // endY 1.
        LinearGradient fill = (LinearGradient) b.elem$backgroundFills(0).get$fill();
        assertEquals(true, fill.get$proportional());
        assertEquals(1, fill.get$endY(), 1e-6);
        assertEquals(1, fill.elem$stops(1).get$offset(), 1e-6);
        assertColor(0.6, 0.8, 1, fill.elem$stops(1).get$color());
        // Bold with family "Serif" yields the font name "Serif Bold", and 16pt gives size 16.
        assertEquals("Serif Bold", c.get$font().get$name());
        assertEquals(16, c.get$font().get$size(), 1e-6);
    }

    @Test
    void deriveGoesTowardsWhiteOrBlackLadderPicksByLightnessAndRelativeFontSizesFollowTheFontInEffect() throws Exception {
        // #333333 has lightness 0.2, which is one third of the way to the 60% stop, so the ladder
        // blends a third from white toward red: 1 - (1/3), or 2/3, for green and blue.
        Stylesheet sheet = CSSParser.parse(new StringReader(".x { a: derive(#336699, 50%); b: derive(#336699, -50%);"
                + " c: ladder #333333 stops (0%, white) (60%, red); -fx-font: italic 150% Serif; }"));
        Font font = Font.font("Dialog", 10);
        Object[] converted = new Object[4];
        for (int i = 0; i < 4; i++) {
            // The first three declarations convert as paints, and the fourth as a font, with
            // Dialog 10 as the font in effect. So 150% gives 15, and italic Serif is named "Serif
            // Italic".
            converted[i] = (i < 3 ? Type.get$PAINT() : Type.get$FONT()).convert(sheet.get$rules().get(0).elem$declarations(i).get$cssValue(), font);
        }

        // derive 50% gives 0.2 + 0.5 × 0.8 = 0.6, 0.4 + 0.5 × 0.6 = 0.7 and 0.6 + 0.5 × 0.4 = 0.8;
        // derive -50% halves each channel to (0.1, 0.2, 0.3).
        assertColor(0.6, 0.7, 0.8, converted[0]);
        assertColor(0.1, 0.2, 0.3, converted[1]);
        // #333333 is a third of the way from white to red
        assertColor(1, 2 / 3.0, 2 / 3.0, converted[2]);
        assertEquals("Serif Italic", ((Font) converted[3]).get$name());
        assertEquals(15, ((Font) converted[3]).get$size(), 1e-6);
    }
}
