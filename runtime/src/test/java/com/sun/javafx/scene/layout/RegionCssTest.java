/*
 * Tests that a Region takes its background fills, borders, border images, background images,
 * padding and shape clipping from CSS. Each case swaps in a user-agent stylesheet and puts the
 * region alone in a Scene. It then processes CSS and lays out from the region's parent, and pushes
 * node state to the render peers recursively. Finally it renders through Prism into an offscreen
 * texture of the region's size and reads the pixels back as ARGB ints indexed y * width + x. The
 * earlier stylesheet is restored in a finally block, so a failing case cannot leak its CSS into
 * the others.
 */
package com.sun.javafx.scene.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import com.sun.javafx.scene.layout.region.StrokeBorder;
import com.sun.javafx.sg.prism.NGNode;
import com.sun.prism.Graphics;
import com.sun.prism.GraphicsPipeline;
import com.sun.prism.RTTexture;
import com.sun.stylesheet.StyleManager;
import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.parser.CSSParser;
import java.io.StringReader;
import java.nio.IntBuffer;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.paint.Color;
import org.junit.jupiter.api.Test;

class RegionCssTest {

    @Test
    void aRegionTakesItsBackgroundFillsBordersAndPaddingFromCss() throws Exception {
        Stylesheet before = StyleManager.getUserAgentStylesheet();
        // Two fills: red at inset 0 with radius 8, and blue at inset 6 with radius 0. Border
        // colors and widths run top, right, bottom, left, so top and bottom are 2 and the sides
        // are 1. The padding is 10 vertically and 20 horizontally.
        StyleManager.setUserAgentStylesheet(CSSParser.parse(new StringReader(".box { -fx-background-color: red, #0000ff;"
                + " -fx-background-insets: 0, 6; -fx-background-radius: 8, 0; -fx-border-color: lime #00ff00 lime lime;"
                + " -fx-border-width: 2 1 2 1; -fx-border-insets: 1; -fx-padding: 10 20; }")));
        try {
            Region region = new Region();
            region.set$styleClass("box");
            Scene scene = new Scene();
            ObjectArraySequence<Node> content = new ObjectArraySequence<>(TypeInfo.<Node>getTypeInfo());
            content.add(region);
            Sequences.set(scene, Scene.VOFF$content, content);
            // The scene wraps its content in a parent, and CSS and layout run from there so the
            // region is styled and sized like any scene child.
            Parent root = region.get$parent();
            root.impl_processCSS(true);
            root.layout();

            assertEquals(2, region.size$backgroundFills());
            BackgroundFill outer = region.elem$backgroundFills(0), inner = region.elem$backgroundFills(1);
            assertEquals(Color.web("red"), outer.get$fill());
            assertEquals(8, outer.get$bottomLeftCornerRadius(), 1e-6);
            assertEquals(0, inner.get$topLeftCornerRadius(), 1e-6);
            assertEquals(6, inner.get$offsets().get$left(), 1e-6);
            assertEquals(1, region.size$borders());
            StrokeBorder border = (StrokeBorder) region.elem$borders(0);
            assertEquals(2, border.get$topWidth(), 1e-6);
            assertEquals(1, border.get$rightWidth(), 1e-6);
            assertEquals(Color.web("lime"), border.get$leftFill());
            assertEquals(1, border.get$offsets().get$top(), 1e-6);
            // the region is as big as its padding when it has no content
            assertEquals(40, region.get$width(), 1e-6);
            assertEquals(20, region.get$height(), 1e-6);

            // The render peers get the styled, laid-out state before drawing.
            sync(root);
            GraphicsPipeline.createPipeline();
            // The texture matches the region's 40 x 20 size.
            RTTexture t = GraphicsPipeline.getPipeline().getResourceFactory(null).createRTTexture(40, 20);
            Graphics g = t.createGraphics();
            g.clear();
            ((NGNode) root.impl_getPGNode()).render(g);
            IntBuffer pixels = IntBuffer.allocate(40 * 20);
            t.readPixels(pixels);
            int[] p = pixels.array();
            // Pixel (0,0) lies outside the outer fill's radius-8 corner and stays transparent.
            assertEquals(0, p[0], "rounded corner");
            // Row 10 reading across: x 0 is outside the 1-pixel border inset, so the red fill
            // shows there. x 1 is the 1-wide lime left border, x 3 is red again inside the border,
            // and x 20 is the middle, covered by the blue fill inset by 6.
            assertEquals(0xffff0000, p[10 * 40]);
            assertEquals(0xff00ff00, p[10 * 40 + 1]);
            assertEquals(0xffff0000, p[10 * 40 + 3]);
            assertEquals(0xff0000ff, p[10 * 40 + 20]);
        } finally {
            StyleManager.setUserAgentStylesheet(before);
        }
    }

    @Test
    void aRegionTilesItsCssBackgroundImage(@org.junit.jupiter.api.io.TempDir java.nio.file.Path dir) throws Exception {
        // A 4 x 4 tile whose left two columns are blue and whose right two are red.
        java.awt.image.BufferedImage tile = new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 4; x++) {
                tile.setRGB(x, y, x < 2 ? 0xff0000ff : 0xffff0000);
            }
        }
        java.io.File png = dir.resolve("tile.png").toFile();
        javax.imageio.ImageIO.write(tile, "png", png);
        // The 20 x 12 region comes from padding of 6 above and below and 10 at each side.
        int[] p = render(".pic { -fx-background-image: url(\""
                + png.toURI() + "\"); -fx-background-repeat: repeat-x; -fx-padding: 6 10; }", "pic", 20, 12);
        // tiles along x only, in the top row of tiles
        assertEquals(0xff0000ff, p[1 * 20 + 0]);
        // x 3 falls in the red half of the first tile, and x 16 (16 mod 4 = 0) falls in the blue
        // half of the fifth tile.
        assertEquals(0xffff0000, p[1 * 20 + 3]);
        assertEquals(0xff0000ff, p[1 * 20 + 16]);
        // Row 8 is below the 4-pixel-high tile row, and with repeat-x nothing is drawn there.
        assertEquals(0, p[8 * 20 + 1], "no tiling along y");
    }

    @Test
    void aRegionDrawsItsCssBorderImageInNineParts(@org.junit.jupiter.api.io.TempDir java.nio.file.Path dir) throws Exception {
        // 6 x 6: a red 2-pixel frame around a green middle
        java.awt.image.BufferedImage frame = new java.awt.image.BufferedImage(6, 6, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 6; y++) {
            for (int x = 0; x < 6; x++) {
                frame.setRGB(x, y, x < 2 || y < 2 || x > 3 || y > 3 ? 0xffff0000 : 0xff00ff00);
            }
        }
        java.io.File png = dir.resolve("frame.png").toFile();
        javax.imageio.ImageIO.write(frame, "png", png);
        Stylesheet before = StyleManager.getUserAgentStylesheet();
        // Slice 2 cuts the 2-pixel red frame into corners and edges, and width 3 draws each slice
        // 3 pixels wide. fill also paints the green 2 x 2 centre across the middle. The padding
        // makes the region 30 x 20.
        StyleManager.setUserAgentStylesheet(CSSParser.parse(new StringReader(".framed { -fx-border-image-source: url(\""
                + png.toURI() + "\"); -fx-border-image-slice: 2 fill; -fx-border-image-width: 3; -fx-padding: 10 15; }")));
        try {
            Region region = new Region();
            region.set$styleClass("framed");
            Scene scene = new Scene();
            ObjectArraySequence<Node> content = new ObjectArraySequence<>(TypeInfo.<Node>getTypeInfo());
            content.add(region);
            Sequences.set(scene, Scene.VOFF$content, content);
            Parent root = region.get$parent();
            root.impl_processCSS(true);
            root.layout();
            assertEquals(1, region.size$borders());
            com.sun.javafx.scene.layout.region.ImageBorder border = (com.sun.javafx.scene.layout.region.ImageBorder) region.elem$borders(0);
            assertEquals(2, border.get$topSlice(), 1e-6);
            assertEquals(3, border.get$leftWidth(), 1e-6);
            assertEquals(true, border.get$fillCenter());

            sync(root);
            GraphicsPipeline.createPipeline();
            RTTexture t = GraphicsPipeline.getPipeline().getResourceFactory(null).createRTTexture(30, 20);
            Graphics g = t.createGraphics();
            g.clear();
            ((NGNode) root.impl_getPGNode()).render(g);
            IntBuffer pixels = IntBuffer.allocate(30 * 20);
            t.readPixels(pixels);
            int[] p = pixels.array();
            // (1,1) is in the 3 x 3 top-left corner, (15,1) in the stretched top edge, (28,10) in
            // the right edge covering x 27 to 29, and (15,10) in the filled centre.
            assertEquals(0xffff0000, p[1 * 30 + 1], "corner");
            assertEquals(0xffff0000, p[1 * 30 + 15], "top edge, stretched");
            assertEquals(0xffff0000, p[10 * 30 + 28], "right edge");
            assertEquals(0xff00ff00, p[10 * 30 + 15], "the middle, filled");
        } finally {
            StyleManager.setUserAgentStylesheet(before);
        }
    }

    @Test
    void aRegionDrawsItsDashedCssBorderInDashes() throws Exception {
        int[] p = render(".dashed { -fx-border-color: black; -fx-border-width: 2;"
                + " -fx-border-style: dashed; -fx-padding: 10 15; }", "dashed", 30, 20);
        // dashes of 5 and gaps of 3 (the square caps add a width's half at each end) along the top
        int inked = 0;
        // Counts the black pixels along row 0. The count lies below 30 only if gaps exist, and
        // above 20 only if the dashes outweigh them.
        for (int x = 0; x < 30; x++) {
            inked += p[x] == 0xff000000 ? 1 : 0;
        }
        // (2,1) falls in the first dash, and (7,1) in the gap after it.
        assertEquals(0xff000000, p[1 * 30 + 2]);
        assertEquals(0, p[1 * 30 + 7], "a gap");
        assertEquals(true, inked > 20 && inked < 30, inked + " inked");
        assertEquals(0, p[10 * 30 + 15], "nothing inside");
    }

    @Test
    void aRegionDrawsItsSquareCssBorderRightIntoTheCorners() throws Exception {
        int[] p = render(".framed { -fx-border-color: black; -fx-border-width: 2;"
                + " -fx-padding: 10 15; }", "framed", 30, 20);
        // A plain solid border reaches pixel (1,0) at the top-left and (28,1) at the top-right, so
        // the corners are fully drawn.
        assertEquals(0xff000000, p[1], "top left corner");
        assertEquals(0xff000000, p[1 * 30 + 28], "top right corner");
        assertEquals(0, p[10 * 30 + 15], "nothing inside");
    }

    @Test
    void aRegionWithAShapeFillsItsCssBackgroundInTheShape() throws Exception {
        javafx.scene.shape.Circle circle = new javafx.scene.shape.Circle();
        // Circle of radius 10 centred at (10,10), drawn in a 40 x 20 region.
        circle.set$centerX(10);
        circle.set$centerY(10);
        circle.set$radius(10);
        int[] p = render(".round { -fx-background-color: red; -fx-padding: 10 20; }", "round", circle, 40, 20);
        assertEquals(0xffff0000, p[10 * 40 + 10], "inside the circle");
        // (30,10) lies inside the 40-wide box but 20 from the centre, so it is outside radius 10
        // and unfilled.
        assertEquals(0, p[10 * 40 + 30], "in the box, outside the circle");
        assertEquals(0, p[0], "a corner of the box");
    }

    /**
     * The same as the shaped overload, but with no shape.
     */
    static int[] render(String css, String styleClass, int width, int height) throws Exception {
        return render(css, styleClass, null, width, height);
    }

    /**
     * Lays out a region of the given style class (and shape, when not null) in a scene under the
     * given user-agent CSS and returns the pixels it draws into a width x height texture.
     */
    static int[] render(String css, String styleClass, javafx.scene.shape.Shape shape, int width, int height) throws Exception {
        Stylesheet before = StyleManager.getUserAgentStylesheet();
        StyleManager.setUserAgentStylesheet(CSSParser.parse(new StringReader(css)));
        try {
            Region region = new Region();
            region.set$styleClass(styleClass);
            // Passing null leaves the region without a shape, which the no-shape overload relies
            // on.
            region.set$shape(shape);
            Scene scene = new Scene();
            ObjectArraySequence<Node> content = new ObjectArraySequence<>(TypeInfo.<Node>getTypeInfo());
            content.add(region);
            Sequences.set(scene, Scene.VOFF$content, content);
            Parent root = region.get$parent();
            root.impl_processCSS(true);
            root.layout();
            sync(root);
            GraphicsPipeline.createPipeline();
            // The texture has the given size. The callers pass the size their padding gives the
            // region, so the whole region is captured.
            RTTexture t = GraphicsPipeline.getPipeline().getResourceFactory(null).createRTTexture(width, height);
            Graphics g = t.createGraphics();
            g.clear();
            ((NGNode) root.impl_getPGNode()).render(g);
            // The buffer holds exactly width * height ints, and its backing array is returned.
            IntBuffer pixels = IntBuffer.allocate(width * height);
            t.readPixels(pixels);
            return pixels.array();
        } finally {
            StyleManager.setUserAgentStylesheet(before);
        }
    }

    /**
     * Syncs a node and then each of its children, depth-first, so every peer in the subtree is
     * current before rendering.
     */
    static void sync(Node node) {
        node.impl_syncPGNode();
        if (node instanceof Parent) {
            for (int i = 0; i < ((Parent) node).size$children(); i++) {
                sync(((Parent) node).elem$children(i));
            }
        }
    }
}
