/*
 * Renders small scene-graph trees of rectangles, groups and text into an offscreen target and
 * checks single pixels, bounds and dirty regions. render() draws a tree into a cleared
 * render-target texture of the graphics pipeline and reads the result back as an int array,
 * indexed y * w + x. rect() builds unantialiased rectangles, so their edges fall on whole pixels
 * and exact pixel values can be asserted. The pipeline is created once before every test, because
 * render needs it.
 */
package com.sun.javafx.sg.prism;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.Affine2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.sg.PGShape;
import com.sun.prism.Graphics;
import com.sun.prism.GraphicsPipeline;
import com.sun.prism.RTTexture;
import com.sun.prism.paint.Color;

import java.nio.IntBuffer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NGRenderTest {
    static final Color RED = new Color(1, 0, 0, 1), BLUE = new Color(0, 0, 1, 1);

    @BeforeAll
    static void pipeline() {
        GraphicsPipeline.createPipeline();
    }

    /** Renders the tree into a w x h image; pixels premultiplied ARGB, row by row. */
    static int[] render(NGNode root, int w, int h) {
        // The texture has the requested size, and clear() leaves uncovered pixels at 0, which the
        // tests use for "nothing drawn".
        RTTexture t = GraphicsPipeline.getPipeline().getResourceFactory(null).createRTTexture(w, h);
        Graphics g = t.createGraphics();
        g.clear();
        root.render(g);
        // A heap buffer of w * h ints is used, so array() returns its backing array directly.
        IntBuffer pixels = IntBuffer.allocate(w * h);
        t.readPixels(pixels);
        return pixels.array();
    }

    static NGRectangle rect(float x, float y, float w, float h, Color fill) {
        NGRectangle r = new NGRectangle();
        r.setX(x);
        r.setY(y);
        r.setWidth(w);
        r.setHeight(h);
        r.setAntialiased(false);
        r.setFillPaint(fill);
        return r;
    }

    @Test
    void groupDrawsChildrenInOrderWithTransformOpacityAndClip() {
        NGGroup root = new NGGroup();
        root.add(-1, rect(0, 0, 20, 10, RED));
        root.add(-1, rect(10, 0, 20, 10, BLUE));
        Affine2D shift = new Affine2D();
        shift.translate(5, 0);
        root.setTransformMatrix(shift);
        // The shift moves red to x 5..25 and blue to x 15..35. In row 0, x 8 is red only, x 20
        // shows blue because blue is added after red, and x 2 and x 36 lie outside both.
        int[] p = render(root, 40, 20);
        assertEquals(0xffff0000, p[8]);
        assertEquals(0xff0000ff, p[20]);
        assertEquals(0, p[2]);
        assertEquals(0, p[36]);

        NGGroup faded = new NGGroup();
        NGRectangle half = rect(0, 0, 10, 10, RED);
        half.setOpacity(0.5f);
        faded.add(-1, half);
        faded.setClipNode(rect(0, 0, 5, 10, BLUE));
        p = render(faded, 20, 10);
        // The half-opaque red gives an alpha of about 0x80 at x 2, inside the clip's 0..5. At x 7,
        // outside the clip, nothing is drawn, whatever the clip's own fill.
        assertEquals(0x80, p[2] >>> 24, 1);
        assertEquals(0, p[7]);
    }

    @Test
    void insideStrokeStaysWithinTheOutline() {
        NGRectangle r = rect(10, 10, 20, 20, null);
        r.setMode(PGShape.Mode.STROKE);
        r.setDrawPaint(BLUE);
        r.setDrawStroke(4, PGShape.StrokeType.INSIDE, PGShape.StrokeLineCap.SQUARE, PGShape.StrokeLineJoin.MITER, 10, null, 0);
        // A 4-wide inside stroke of the outline from 10 to 30 covers 10..14 and 26..30. In row 20,
        // x 9 is outside, x 11 is stroked, and x 20 stays empty because there is no fill.
        int[] p = render(r, 40, 40);
        assertEquals(0, p[20 * 40 + 9]);
        assertEquals(0xff0000ff, p[20 * 40 + 11]);
        assertEquals(0, p[20 * 40 + 20]);
        // Content bounds stay at the outline, because an inside stroke never extends past it.
        assertEquals(new Bounds2D(10, 10, 30, 30), r.computeContentBounds(null, BaseTransform.IDENTITY_TRANSFORM));
    }

    @Test
    void movingAChildUpdatesGroupBoundsAndDirtiesOldAndNewPlace() {
        // A one-element array lets the lambda count scene changes.
        int[] changes = new int[1];
        NGGroup root = new NGGroup();
        root.setSceneChangeListener(() -> changes[0]++);
        NGRectangle r = rect(0, 0, 10, 10, RED);
        root.add(-1, r);
        // Rendering leaves the tree clean, so the dirtiness checked below comes only from the
        // move.
        render(root, 50, 20);
        assertTrue(root.isClean());

        changes[0] = 0;
        r.setX(30);
        assertTrue(changes[0] > 0);
        assertEquals(new Bounds2D(30, 0, 40, 10), root.getTxBounds());
        // The dirty area joins the old place, 0..10, and the new one, 30..40. Clipped to 0..35,
        // this gives 0..35 wide and 0..10 high.
        Bounds2D dirty = root.accumulateDirtyRegions(new Bounds2D(0, 0, 35, 20), new Bounds2D(), BaseTransform.IDENTITY_TRANSFORM);
        assertEquals(new Bounds2D(0, 0, 35, 10), dirty);
    }

    @Test
    void textIsDrawnFromItsBaselineAndMeasuredByItsFont() {
        NGText text = new NGText();
        text.setText("Hg");
        // The location is the baseline origin: the bounds start at x 2 and straddle y 20, with the
        // ascent above it and the descender of "g" below it.
        text.setLocation(2, 20);
        text.setFillPaint(BLUE);
        Bounds2D b = text.computeContentBounds(null, BaseTransform.IDENTITY_TRANSFORM);
        assertTrue(b.y1 < 20 && b.y2 > 20 && b.x1 == 2 && b.getWidth() > 10, b.toString());
        int[] p = render(text, 40, 30);
        int inked = 0;
        // Counts the pixels that are not 0, that is, every pixel the text touched.
        for (int i = 0; i < p.length; i++) {
            inked += p[i] != 0 ? 1 : 0;
        }
        assertTrue(inked > 10);
    }
}
