/*
 * Drives a text box, a multiline box and a password box under the default theme, and checks what
 * their skins show. Each test sets the theme, creates and configures a box, shows it through
 * SkinTest.show, then reaches the skin with skinOf. It then checks the skin's Text node, its
 * layout and scroll bar and, in the first test, pixels rendered from the shown root. Changes made
 * on the box after it is shown are read straight back from the skin, with no layout pass in
 * between.
 */
package com.sun.javafx.scene.control.skin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.Parent;
import javafx.scene.control.TextBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import org.junit.jupiter.api.Test;

/** Text and password boxes with the default theme. */
class TextBoxSkinTest {

    /**
     * The box's skin is a SkinAdapter whose root region is the TextBoxSkin; a box with any other
     * skin fails here with a ClassCastException.
     */
    static TextBoxSkin skinOf(TextBox box) {
        return (TextBoxSkin) ((SkinAdapter) box.get$skin()).get$rootRegion();
    }

    @Test
    void aTextBoxShowsItsTextPromptCaretAndSelectionAndPaintsItsStyledBox() {
        // The theme is set before the box is created, because the padding and fills asserted below
        // come from the default theme.
        SkinTest.defaultTheme();
        TextBox box = new TextBox();
        box.set$promptText("Name");
        Parent root = SkinTest.show(box);
        TextBoxSkin skin = skinOf(box);
        Text text = skin.get$text();
        // empty and unfocused: the prompt, in the theme's prompt fill
        assertEquals("Name", text.get$content());
        assertEquals(Color.web("#808080"), text.get$fill());

        // Once there is text, the prompt gives way to the text itself in the normal fill.
        box.set$text("Hello world");
        assertEquals("Hello world", text.get$content());
        assertEquals(Color.web("#000000"), text.get$fill());
        // the text region sits inside the theme's padding (3 5 3 5)
        assertEquals(5, skin.get$textRegion().get$layoutX(), 0.5);
        assertEquals(3, skin.get$textRegion().get$layoutY(), 0.5);
        // The text region is as wide as the box less the left and right padding, 5 + 5.
        assertEquals(box.get$width() - 10, skin.get$textRegion().get$width(), 0.5);
        assertTrue(box.get$height() >= text.get$layoutBounds().get$height(), box.get$height() + "");

        box.positionCaret(4);
        assertEquals(4, text.get$impl_caretPosition());
        box.selectRange(1, 3);
        assertEquals(1, text.get$impl_selectionStart());
        assertEquals(3, text.get$impl_selectionEnd());
        // Replacing the selection from 1 to 3 of "Hello world", which is "el", with "ipp" gives
        // "H" + "ipp" + "lo world".
        box.replaceSelection("ipp");
        assertEquals("Hipplo world", text.get$content());

        // The root is laid out again before the box size used for the rendered image is read.
        root.layout();
        int w = (int) box.get$width(), h = (int) box.get$height();
        int[] p = SkinTest.render(root, w, h);
        // middle is h / 2 rows of w pixels, which is the first pixel of the middle row when the
        // pixels run row by row; that pixel and the one two to its right are checked against fixed
        // values.
        int middle = h / 2 * w;
        assertEquals(0xff8a8a8a, p[middle]);
        assertEquals(0xffffffff, p[middle + 2]);
        int inked = 0;
        // Counts the pixels of the middle row between the 5-pixel side paddings whose lowest byte
        // is under 0x80; more than three of them show that text was drawn.
        for (int x = 5; x < w - 5; x++) {
            inked += (p[middle + x] & 0xff) < 0x80 ? 1 : 0;
        }
        assertTrue(inked > 3, "text pixels " + inked);
    }

    @Test
    void aMultilineTextBoxWrapsScrollsAndMovesByLines() {
        SkinTest.defaultTheme();
        TextBox box = new TextBox();
        box.set$multiline(true);
        box.set$lines(3);
        box.set$text("one\ntwo\nthree\nfour\nfive\nsix\nseven\neight");
        Parent root = SkinTest.show(box);
        TextBoxSkin skin = skinOf(box);
        assertTrue(skin.get$TextBoxSkin$multiline());
        assertNotNull(skin.get$TextBoxSkin$scroll());
        assertTrue(skin.get$text().get$wrappingWidth() > 0);
        // three lines high, inside the padding
        float line = skin.get$fontMetrics().get$lineHeight();
        assertEquals(3 * line + 6, box.get$height(), 1);

        // In "one\ntwo\n...", the second line starts at index 4. Moving down from column 1 lands
        // at 5. The end of that line is 7, just before its newline, and its start is 4. Moving up
        // from column 0 returns to 0.
        box.positionCaret(1);
        skin.nextLine();
        assertEquals(5, box.get$dot(), "into the second line");
        skin.lineEnd();
        assertEquals(7, box.get$dot());
        skin.lineStart();
        assertEquals(4, box.get$dot());
        skin.previousLine();
        assertEquals(0, box.get$dot());

        assertTrue(skin.get$TextBoxSkin$scroll().get$visible(), "the eight lines are taller than three");
        assertTrue(skin.get$TextBoxSkin$scroll().get$max() > 0);
        // With the caret at the end of the eighth line, layout moves the text up, and the scroll
        // bar's value equals the distance moved.
        box.positionCaret(box.get$rawText().length());
        root.layout();
        assertTrue(skin.get$textTranslateY() < 0, "the caret's last line scrolled into view");
        assertEquals(-skin.get$textTranslateY(), skin.get$TextBoxSkin$scroll().get$value(), 1e-3);

        // Turning multiline off on a shown box drops the skin's scroll bar.
        box.set$multiline(false);
        assertFalse(skin.get$TextBoxSkin$multiline());
        assertEquals(null, skin.get$TextBoxSkin$scroll());
    }

    @Test
    void aPasswordBoxEchoesItsText() {
        SkinTest.defaultTheme();
        javafx.scene.control.PasswordBox box = new javafx.scene.control.PasswordBox();
        box.set$promptText("Password");
        SkinTest.show(box);
        PasswordBoxSkin skin = (PasswordBoxSkin) ((SkinAdapter) box.get$skin()).get$rootRegion();
        assertEquals("Password", skin.get$text().get$content());
        box.set$text("secret");
        // Each of the six characters of "secret" shows as the echo character, and a new echo
        // character redraws the text at once.
        assertEquals("******", skin.get$text().get$content());
        box.set$echoChar("#");
        assertEquals("######", skin.get$text().get$content());
        box.positionCaret(3);
        assertEquals(3, skin.get$text().get$impl_caretPosition());
    }
}
