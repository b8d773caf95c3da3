/*
 * Checks Css2Bin, which turns a CSS file into a binary stylesheet, and Stylesheet.loadBinary,
 * which reads one back. One case reads the written bytes directly to check the string table. The
 * other loads the binary form of a richer sheet and compares it rule by rule, and value by value
 * through nested values, with the rules CSSParser builds from the same text.
 */
package com.sun.stylesheet.css.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.stylesheet.Declaration;
import com.sun.stylesheet.Rule;
import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.Value;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javafx.scene.paint.Color;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Css2BinTest {

    /**
     * One sheet that covers compound selectors, !important, mixed units, hex with alpha, a font
     * shorthand, derive, and a ladder nested in a gradient stop. It also has a repeat cycle, a
     * string value and a universal selector, so every kind of value is written and read back.
     */
    static final String CSS = "Button.big#ok:hover, .scroll-bar > .thumb, .a .b { -fx-padding: 3 4px 1.5em 10% !important; "
            + "-fx-text-fill: #336699cc; -fx-font: bold 12pt Amble; -fx-base: derive(red, -20%); "
            + "-fx-fill: linear (0%, 0%) to (0%, 100%) stops (0.0, red) (1.0, ladder #808080 stops (0%, white) (100%, black)) repeat; "
            + "-fx-skin: \"com.x.Skin\" }\n* { -fx-text-overrun: ellipses }";

    /**
     * JUnit fills this field with a new directory for each test, and both tests write their files
     * there.
     */
    @TempDir
    Path dir;

    @Test
    void writesTheBinaryFormBesideTheCss() throws Exception {
        Path css = Files.writeString(dir.resolve("x.css"), ".button { -fx-background-color: red; }");

        // Given only the CSS path, the output is written beside it with the .bss extension.
        Css2Bin.main(new String[] {css.toString()});

        // The file opens with a short that reads 1, then a count of strings followed by that many
        // UTF strings. The short after the strings is 1 for this one-rule sheet.
        try (DataInputStream in = new DataInputStream(new FileInputStream(dir.resolve("x.bss").toFile()))) {
            assertEquals(1, in.readShort());
            List<String> strings = new ArrayList<>();
            for (int n = in.readShort(); n > 0; n--) {
                strings.add(in.readUTF());
            }
            assertTrue(strings.contains("button"));
            assertTrue(strings.contains("-fx-background-color"));
            assertEquals(1, in.readShort());
        }
    }

    @Test
    void loadingTheBinaryFormGivesTheSameRules() throws Exception {
        Path css = Files.writeString(dir.resolve("caspian.css"), CSS);
        Path bss = dir.resolve("out.bss");

        // The second argument names the output file explicitly.
        Css2Bin.main(new String[] {css.toString(), bss.toString()});
        Stylesheet parsed = CSSParser.parse(new FileReader(css.toFile()));
        // The URL passed to loadBinary becomes the loaded stylesheet's URL.
        Stylesheet loaded = Stylesheet.loadBinary(new FileInputStream(bss.toFile()), "file:out.bss");

        assertEquals("file:out.bss", loaded.get$url());
        assertEquals(2, loaded.get$rules().size());
        for (int i = 0; i < 2; i++) {
            Rule expected = parsed.get$rules().get(i);
            Rule actual = loaded.get$rules().get(i);
            // Selectors are compared through their string forms.
            assertEquals(expected.get$selectors().toString(), actual.get$selectors().toString());
            assertEquals(expected.get$declarations().size(), actual.get$declarations().size());
            for (int j = 0; j < expected.get$declarations().size(); j++) {
                Declaration declaration = actual.get$declarations().get(j);
                assertEquals(expected.get$declarations().get(j).get$propertyName(), declaration.get$propertyName());
                assertEquals(expected.get$declarations().get(j).get$important(), declaration.get$important());
                assertSameValue(expected.get$declarations().get(j).get$cssValue(), declaration.get$cssValue());
            }
        }
        assertTrue(loaded.get$rules().get(0).mightApply("Button", "big", "ok"));
    }

    /**
     * Colors are compared by their components, the rest of a value by equals.
     */
    static void assertSameValue(Value expected, Value actual) {
        // derive and deriveAs must match before the parsed values and the children are compared.
        assertEquals(expected.get$derive(), actual.get$derive());
        assertEquals(expected.get$deriveAs(), actual.get$deriveAs());
        // Colors are compared by channel within a tolerance; other parsed values use equals.
        if (expected.get$parsed() instanceof Color) {
            Color e = (Color) expected.get$parsed();
            CSSParserTest.assertColor(e.get$red(), e.get$green(), e.get$blue(), e.get$opacity(), actual.get$parsed());
        } else {
            assertEquals(expected.get$parsed(), actual.get$parsed());
        }
        // Child counts are compared first, so the recursive calls below only index children that
        // exist on both sides.
        assertEquals(expected.get$values().size(), actual.get$values().size());
        for (int i = 0; i < expected.get$values().size(); i++) {
            assertSameValue(expected.elem$values(i), actual.elem$values(i));
        }
    }
}
