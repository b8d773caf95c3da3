/*
 * Checks what CSSParser builds from stylesheet text. Covered are selectors and their combinators,
 * sizes with units, the color forms, derived colors and gradients, kept as nested Value trees,
 * font and border-style shorthands, at-rules and comments, and recovery from errors. Each test
 * parses a string and walks the resulting Stylesheet, Rule, Declaration and Value objects, with
 * small helpers that reach a declaration's value and compare colors and sizes.
 */
package com.sun.stylesheet.css.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.shape.StrokeType;
import com.sun.stylesheet.Combinator;
import com.sun.stylesheet.CompoundSelector;
import com.sun.stylesheet.Declaration;
import com.sun.stylesheet.Rule;
import com.sun.stylesheet.SimpleSelector;
import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.BorderStyleParams;
import com.sun.stylesheet.css.FontParams;
import com.sun.stylesheet.css.FontUnits;
import com.sun.stylesheet.css.Size;
import com.sun.stylesheet.css.SizeUnits;
import com.sun.stylesheet.css.Type;
import com.sun.stylesheet.css.Value;
import java.io.IOException;
import java.io.StringReader;
import javafx.scene.paint.Color;
import javafx.scene.paint.CycleMethod;
import javafx.scene.shape.StrokeLineCap;
import javafx.scene.shape.StrokeLineJoin;
import org.junit.jupiter.api.Test;

class CSSParserTest {

    static Stylesheet parse(String css) throws IOException {
        return CSSParser.parse(new StringReader(css));
    }

    /**
     * Reaches the value of one declaration by rule index and declaration index; it returns null
     * where the parser stored no value for that declaration.
     */
    static Value value(Stylesheet stylesheet, int rule, int declaration) {
        return stylesheet.get$rules().get(rule).get$declarations().get(declaration).get$cssValue();
    }

    /**
     * Colors are compared channel by channel, opacity included, within 1e-3, which allows for
     * colors held as 8-bit channels.
     */
    static void assertColor(double red, double green, double blue, double opacity, Object color) {
        Color c = (Color) color;
        assertEquals(red, c.get$red(), 1e-3);
        assertEquals(green, c.get$green(), 1e-3);
        assertEquals(blue, c.get$blue(), 1e-3);
        assertEquals(opacity, c.get$opacity(), 1e-3);
    }

    /**
     * The unit is checked by identity, since SizeUnits values are constants.
     */
    static void assertSize(float value, SizeUnits units, Object size) {
        assertEquals(value, ((Size) size).get$value(), 1e-4);
        assertSame(units, ((Size) size).get$units());
    }

    @Test
    void parsesARuleWithItsDeclaration() throws IOException {
        Stylesheet stylesheet = parse(".button{-fx-background-color:red;}");

        assertEquals(1, stylesheet.get$rules().size());
        Rule rule = stylesheet.get$rules().get(0);
        assertSame(stylesheet, rule.get$stylesheet());
        assertEquals(1, rule.get$declarations().size());
        Declaration declaration = rule.get$declarations().get(0);
        assertEquals("-fx-background-color", declaration.get$propertyName());
        assertFalse(declaration.get$important());
        assertColor(1, 0, 0, 1, declaration.get$cssValue().get$parsed());
        // mightApply is true only when the class list contains "button"; the node type is not
        // named in the selector, so any type passes.
        assertTrue(rule.mightApply("Button", "button", ""));
        assertFalse(rule.mightApply("Button", "label", ""));
    }

    @Test
    void selectorsKeepNamesClassesIdsPseudoClassesAndCombinators() throws IOException {
        // Five selectors separated by commas: one simple selector, a descendant pair, a child pair
        // and two pseudo-class cases.
        Sequence<?> selectors = parse("Button.big.default#ok:hover, .a .b, A > B:focused, .c:armed, .d :armed { x: y }")
                .get$rules().get(0).get$selectors();

        assertEquals(5, selectors.size());
        SimpleSelector simple = (SimpleSelector) selectors.get(0);
        assertEquals("Button", simple.get$name());
        // Several classes on one selector are kept as one space-separated string in source order.
        assertEquals("big default", simple.get$styleClass());
        assertEquals("ok", simple.get$id());
        assertEquals("hover", simple.elem$pseudoclasses(0));
        CompoundSelector descendant = (CompoundSelector) selectors.get(1);
        assertEquals("b", descendant.elem$selectors(1).get$styleClass());
        // relationships(0) is the combinator between selector 0 and selector 1 of the compound.
        assertSame(Combinator.DESCENDANT, descendant.elem$relationships(0));
        CompoundSelector child = (CompoundSelector) selectors.get(2);
        assertEquals("A", child.elem$selectors(0).get$name());
        assertSame(Combinator.CHILD, child.elem$relationships(0));
        assertEquals("focused", child.elem$selectors(1).elem$pseudoclasses(0));
        // a pseudo-class belongs to the selector it touches; after white space it starts a descendant
        assertEquals("armed", ((SimpleSelector) selectors.get(3)).elem$pseudoclasses(0));
        assertEquals("armed", ((CompoundSelector) selectors.get(4)).elem$selectors(1).elem$pseudoclasses(0));
    }

    @Test
    void numbersCarryTheirUnits() throws IOException {
        // A number with no unit is read as PX, and a signed decimal such as -1.5px keeps its sign
        // and fraction.
        Value value = value(parse(".a { x: 1 2px 3em 4ex 5% 6in 7cm 8mm 9pt 10pc -1.5px }"), 0, 0);

        SizeUnits[] units = {SizeUnits.PX, SizeUnits.PX, SizeUnits.EM, SizeUnits.EX, SizeUnits.PERCENT, SizeUnits.IN,
                SizeUnits.CM, SizeUnits.MM, SizeUnits.PT, SizeUnits.PC};
        for (int i = 0; i < units.length; i++) {
            assertSize(i + 1, units[i], value.elem$values(i).get$parsed());
        }
        assertSize(-1.5f, SizeUnits.PX, value.elem$values(10).get$parsed());
        // Converting to a size gives 6in as 6 × 72 = 432 and 10pc as 10 × 12 = 120. Both are
        // absolute units, so no font is passed.
        assertEquals(432f, (Float) Type.get$SIZE().convert(value.elem$values(5), null), 1e-3);
        assertEquals(120f, (Float) Type.get$SIZE().convert(value.elem$values(9), null), 1e-3);
    }

    @Test
    void colorsFromHexFunctionsAndNames() throws IOException {
        // #0f08 is the four-digit form with each digit doubled, so its alpha 8 becomes 0x88/0xff =
        // 8/15. hsb(120, 100%, 100%) is pure green.
        Stylesheet stylesheet = parse(".a { a: #ff0000; b: #0f08; c: rgb(0, 0, 255); d: rgba(255, 0, 0, 0.5); "
                + "e: rgb(100%, 0%, 0%); f: hsb(120, 100%, 100%); g: red }");

        assertColor(1, 0, 0, 1, value(stylesheet, 0, 0).get$parsed());
        assertColor(0, 1, 0, 8 / 15.0, value(stylesheet, 0, 1).get$parsed());
        assertColor(0, 0, 1, 1, value(stylesheet, 0, 2).get$parsed());
        assertColor(1, 0, 0, 0.5, value(stylesheet, 0, 3).get$parsed());
        assertColor(1, 0, 0, 1, value(stylesheet, 0, 4).get$parsed());
        assertColor(0, 1, 0, 1, value(stylesheet, 0, 5).get$parsed());
        assertColor(1, 0, 0, 1, value(stylesheet, 0, 6).get$parsed());
    }

    @Test
    void deriveAndLadderAreDerivedColorValues() throws IOException {
        // derive and ladder parse into Value trees tagged with deriveAs rather than into finished
        // colors, so they can be worked out later against other values.
        Stylesheet stylesheet = parse(".a { a: derive(#0000ff, -20%); b: ladder derive(red, 10%) stops (0%, white) (100%, #000) }");

        Value derive = value(stylesheet, 0, 0);
        assertSame(Type.get$COLOR(), derive.get$deriveAs());
        // A derive value holds two children: the base color, then the amount as a percent size.
        assertColor(0, 0, 1, 1, derive.elem$values(0).get$parsed());
        assertSize(-20, SizeUnits.PERCENT, derive.elem$values(1).get$parsed());
        Value ladder = value(stylesheet, 0, 1);
        assertSame(Type.get$LADDER(), ladder.get$deriveAs());
        // The ladder's first child is the nested derive, and its second groups the two stops; each
        // stop is a STOP value holding an offset and a color.
        assertSame(Type.get$COLOR(), ladder.elem$values(0).get$deriveAs());
        Value stops = ladder.elem$values(1);
        assertEquals(2, stops.get$values().size());
        assertSame(Type.get$STOP(), stops.elem$values(1).get$deriveAs());
        assertSize(100, SizeUnits.PERCENT, stops.elem$values(1).elem$values(0).get$parsed());
        assertColor(0, 0, 0, 1, stops.elem$values(1).elem$values(1).get$parsed());
    }

    @Test
    void gradientsKeepTheirPointsStopsAndCycle() throws IOException {
        // The linear gradient's values are four point coordinates (x1, y1, x2, y2), then the stops
        // group, then the cycle method; stops may be written as plain numbers such as 0.0 and 1.0.
        Stylesheet stylesheet = parse(".a { a: linear (0%, 0%) to (0%, 100%) stops (0.0, red) (1.0, #00f) reflect; "
                + "b: radial 25% stops (0%, red) (100%, blue) }");

        Value linear = value(stylesheet, 0, 0);
        assertSame(Type.get$LINEAR(), linear.get$deriveAs());
        assertSize(100, SizeUnits.PERCENT, linear.elem$values(3).get$parsed());
        assertEquals(2, linear.elem$values(4).get$values().size());
        assertSame(CycleMethod.REFLECT, linear.elem$values(5).get$parsed());
        // the radial gradient has no center and no focus: the factory gives the defaults
        Value radial = value(stylesheet, 0, 1);
        assertSame(Type.get$RADIAL(), radial.get$deriveAs());
        // The center defaults to 50%, and the 25% given in the source fills the radius slot at
        // index 2.
        assertSize(50, SizeUnits.PERCENT, radial.elem$values(0).get$parsed());
        assertSize(25, SizeUnits.PERCENT, radial.elem$values(2).get$parsed());
        // The slot at index 3 holds the string "FOCUS_ANGLE" as its parsed value, and the cycle
        // defaults to NO_CYCLE.
        assertEquals("FOCUS_ANGLE", radial.elem$values(3).get$parsed());
        assertSame(CycleMethod.NO_CYCLE, radial.elem$values(6).get$parsed());
    }

    @Test
    void fontPropertiesAreReadAsFonts() throws IOException {
        // A quoted family name keeps its inner space. "large" is read as 14.4pt (12 × 1.2), and
        // "inherit" stays a string.
        Stylesheet stylesheet = parse(".a { -fx-font: bold italic 12pt \"Amble Cn\"; -fx-font-size: large; "
                + "-fx-font-weight: bolder; -fx-title-font: inherit }");

        FontParams font = (FontParams) value(stylesheet, 0, 0).get$parsed();
        assertEquals("Amble Cn", font.get$family());
        assertSize(12, SizeUnits.PT, font.get$size());
        assertSame(FontUnits.Weight.BOLD, font.get$weight());
        assertSame(FontUnits.Style.ITALIC, font.get$posture());
        assertSize(14.4f, SizeUnits.PT, value(stylesheet, 0, 1).get$parsed());
        assertSame(FontUnits.Weight.BOLDER, value(stylesheet, 0, 2).get$parsed());
        assertEquals("inherit", value(stylesheet, 0, 3).get$parsed());
    }

    @Test
    void borderStylesBecomeStrokeParameters() throws IOException {
        // Keywords after "dashed" pick the stroke type, line join and line cap; "none" leaves the
        // declaration without a value.
        Stylesheet stylesheet = parse(".a { -fx-border-style: dashed stroke-type inside stroke-line-join round "
                + "stroke-line-cap butt; } .b { -fx-border-style: none }");

        Declaration declaration = stylesheet.get$rules().get(0).get$declarations().get(0);
        assertEquals("-fx-border-style", declaration.get$propertyName());
        BorderStyleParams params = (BorderStyleParams) declaration.get$cssValue().get$parsed();
        assertSame(StrokeType.INSIDE, params.get$strokeType());
        assertSame(StrokeLineJoin.ROUND, params.get$strokeLineJoin());
        assertSame(StrokeLineCap.BUTT, params.get$strokeLineCap());
        // The dashed style gives a dash array whose first entry is 5.
        assertEquals(5f, params.get$strokeDashArray().get(0));
        assertNull(value(stylesheet, 1, 0));
    }

    @Test
    void importantMediaRulesAndCommentsAreRead() throws IOException {
        // The @charset, @import and @page rules and the comment produce no rules, while the rule
        // inside @media is kept. That leaves two rules, .m and .n.
        Stylesheet stylesheet = parse("@charset \"UTF-8\"; @import url(base.css); /* note */ "
                + "@media screen { .m { a: url( \"i/x.png\" ) !important } } @page :first { margin: 1 } .n { b: \"s\" }");

        assertEquals(2, stylesheet.get$rules().size());
        Declaration declaration = stylesheet.get$rules().get(0).get$declarations().get(0);
        assertTrue(declaration.get$important());
        // Spaces and quotes inside url( ) are dropped, leaving the path as a plain string.
        assertEquals("i/x.png", declaration.get$cssValue().get$parsed());
        assertEquals("s", value(stylesheet, 1, 0).get$parsed());
    }

    @Test
    void declarationsAndRulesInErrorAreLeftOut() throws IOException {
        // rgb with two arguments drops only that declaration, so x and z stay. The empty .b block
        // followed by a stray brace leaves no rule, and parsing picks up again at .c.
        Stylesheet stylesheet = parse(".a { x: 1; y: rgb(1, 2); z: 3 } .b { } } .c { w: 4 }");

        assertEquals(2, stylesheet.get$rules().size());
        Rule first = stylesheet.get$rules().get(0);
        assertEquals(2, first.get$declarations().size());
        assertEquals("z", first.get$declarations().get(1).get$propertyName());
        assertTrue(stylesheet.get$rules().get(1).mightApply("", "c", ""));
    }
}
