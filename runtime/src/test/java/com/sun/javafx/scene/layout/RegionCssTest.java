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

            sync(root);
            GraphicsPipeline.createPipeline();
            RTTexture t = GraphicsPipeline.getPipeline().getResourceFactory(null).createRTTexture(40, 20);
            Graphics g = t.createGraphics();
            g.clear();
            ((NGNode) root.impl_getPGNode()).render(g);
            IntBuffer pixels = IntBuffer.allocate(40 * 20);
            t.readPixels(pixels);
            int[] p = pixels.array();
            assertEquals(0, p[0], "rounded corner");
            assertEquals(0xffff0000, p[10 * 40]);
            assertEquals(0xff00ff00, p[10 * 40 + 1]);
            assertEquals(0xffff0000, p[10 * 40 + 3]);
            assertEquals(0xff0000ff, p[10 * 40 + 20]);
        } finally {
            StyleManager.setUserAgentStylesheet(before);
        }
    }

    static void sync(Node node) {
        node.impl_syncPGNode();
        if (node instanceof Parent) {
            for (int i = 0; i < ((Parent) node).size$children(); i++) {
                sync(((Parent) node).elem$children(i));
            }
        }
    }
}
