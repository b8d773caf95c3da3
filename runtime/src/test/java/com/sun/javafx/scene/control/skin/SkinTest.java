/*
 * Tests control skins of the runtime under the default theme: layout sizes, rendered pixels, CSS
 * state changes, numbering of variable slots and accelerator text. defaultTheme installs the
 * theme's stylesheet, or skips the test when that resource is absent. show puts a node in a new
 * scene and runs CSS and then layout, as a pulse would. render copies each node's state to its
 * peer and draws the tree into a Prism render-target texture so pixels can be read back. Tests
 * call defaultTheme before show, and call render only after show, because the image size comes
 * from the laid-out control.
 */
package com.sun.javafx.scene.control.skin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.skin.caspian.CaspianTheme;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.sg.prism.NGNode;
import com.sun.prism.Graphics;
import com.sun.prism.GraphicsPipeline;
import com.sun.prism.RTTexture;
import com.sun.stylesheet.StyleManager;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Control;
import javafx.scene.paint.Color;
import org.junit.jupiter.api.Test;

class SkinTest {

    /** The default theme, whose stylesheet is a resource of the runtime (runtime/src/main/resources). */
    static void defaultTheme() {
        // assumeTrue skips the test, rather than failing it, when the stylesheet resource is
        // missing from the class path.
        assumeTrue(CaspianTheme.class.getResource("caspian.bss") != null, "the theme's stylesheet is not on the class path");
        // Clearing the stylesheet first means the assertNotNull below proves that constructing
        // CaspianTheme installed one.
        StyleManager.setUserAgentStylesheet(null);
        new CaspianTheme();
        assertNotNull(StyleManager.getUserAgentStylesheet());
    }

    /** The scene's root after a styling and layout pass, as a pulse does. */
    static Parent show(Node node) {
        Scene scene = new Scene();
        ObjectArraySequence<Node> content = new ObjectArraySequence<>(TypeInfo.<Node>getTypeInfo());
        content.add(node);
        // Content is set through its variable slot on the scene, and the scene places the node
        // under a root Parent. show returns that parent, not the scene.
        Sequences.set(scene, Scene.VOFF$content, content);
        Parent root = node.get$parent();
        // CSS must come before layout, because styled values such as padding feed into the sizes
        // layout computes.
        root.impl_processCSS(true);
        root.layout();
        return root;
    }

    static void sync(Node node) {
        // Copies this node's state to its peer, then recurses depth first into every child, so the
        // whole tree is current before the peer tree is drawn.
        node.impl_syncPGNode();
        if (node instanceof Parent) {
            for (int i = 0; i < ((Parent) node).size$children(); i++) {
                sync(((Parent) node).elem$children(i));
            }
        }
    }

    /** Renders the tree through the pipeline into a w x h image; ARGB pixels row by row. */
    static int[] render(Parent root, int w, int h) {
        sync(root);
        GraphicsPipeline.createPipeline();
        RTTexture t = GraphicsPipeline.getPipeline().getResourceFactory(null).createRTTexture(w, h);
        Graphics g = t.createGraphics();
        g.clear();
        ((NGNode) root.impl_getPGNode()).render(g);
        // The pixels are row-major, so (x, y) is at index y × w + x.
        IntBuffer pixels = IntBuffer.allocate(w * h);
        t.readPixels(pixels);
        return pixels.array();
    }

    @Test
    void aButtonWithTheDefaultThemeLaysOutItsLabelAndPaintsItsStyledBackground() {
        defaultTheme();
        Button button = new Button();
        button.set$text("OK button");
        Parent root = show(button);

        // The skin's root region must be a ButtonSkin, and it must also be the button's first
        // child.
        ButtonSkin skin = (ButtonSkin) ((SkinAdapter) button.get$skin()).get$rootRegion();
        assertSame(skin, button.elem$children(0));
        Control label = (Control) skin.elem$content(0);
        // the theme's padding is 4 10 4 10 around the label, which is as wide as its text
        float textWidth = ((LabelSkin) label.elem$children(0)).get$text().get$layoutBounds().get$width();
        // The label may be up to 1 px wider than its text. The button adds the theme's 10 + 10
        // horizontal padding, and the label starts at x 10.
        assertTrue(label.get$width() >= textWidth && label.get$width() < textWidth + 1, label.get$width() + " for " + textWidth);
        assertEquals(label.get$width() + 20, button.get$width(), 1e-3);
        assertEquals(10, label.get$layoutX(), 0.5);
        assertEquals("OK button", ((LabelSkin) label.elem$children(0)).get$text().get$content());

        int w = (int) button.get$width();
        int[] p = render(root, w, (int) button.get$height());
        // middle is the index of the first pixel of the middle row. Index 0 and index 3 of that
        // row sample the border and the fill, and p[0], the top-left pixel, must stay unpainted.
        int middle = (int) button.get$height() / 2 * w;
        assertEquals(0xff8a8a8a, p[middle]);
        assertEquals(0xffe8e8e8, p[middle + 3]);
        assertEquals(0, p[0]);
        int inked = 0;
        for (int x = 10; x < w - 10; x++) {
            // Counts pixels between the paddings whose lowest byte, the blue channel in ARGB, is
            // below 0x80. More than three such pixels shows the text was drawn.
            inked += (p[middle + x] & 0xff) < 0x80 ? 1 : 0;
        }
        assertTrue(inked > 3, "text pixels " + inked);

        button.set$hover(true);
        // Hover takes effect only after CSS is processed again. The second background fill then
        // takes the hover colour.
        root.impl_processCSS(false);
        assertEquals(Color.web("#f4f4f4"), skin.elem$backgroundFills(1).get$fill());
    }

    @Test
    void aLabelsCutTextStaysCutWhenItsPreferredHeightIsAsked() {
        defaultTheme();
        javafx.scene.control.Label label = new javafx.scene.control.Label();
        label.set$text("A rather long label text");
        show(label);
        LabelSkin skin = (LabelSkin) label.elem$children(0);
        // At 40 px wide the text no longer fits, so layout cuts it and ends it with "...".
        javafx.scene.layout.Container.resizeNode(label, 40, label.get$height());
        label.layout();
        String cut = skin.get$text().get$content();
        assertTrue(cut.endsWith("..."), cut);
        // Asking for the preferred height must only measure. It must not put the full text back
        // into the displayed content.
        skin.impl_computePrefHeight(-1);
        assertEquals(cut, skin.get$text().get$content());
    }

    @Test
    void aLabelsBaselineIsTheOneItsSkinReports() {
        defaultTheme();
        javafx.scene.control.Label label = new javafx.scene.control.Label();
        label.set$text("Baseline");
        show(label);
        LabelSkin skin = (LabelSkin) label.elem$children(0);
        assertTrue(skin.get$baselineOffset() > 0, "skin baseline " + skin.get$baselineOffset());
        // The label's baseline must come from its skin, so the two values must match.
        assertEquals(skin.get$baselineOffset(), label.get$baselineOffset(), 1e-6);
    }

    @Test
    void aHorizontalSeparatorDrawsItsLineAcross() {
        defaultTheme();
        javafx.scene.control.Separator separator = new javafx.scene.control.Separator();
        Parent root = show(separator);
        int w = (int) separator.get$width();
        assertTrue(w > 10, "width " + w);
        int h = (int) separator.get$height();
        int[] p = render(root, w, h);
        // the theme's one-pixel top border of the line, across the middle row
        int inked = 0;
        for (int x = 0; x < w; x++) {
            // Every pixel across the middle row must have the line's colour, so the count must
            // equal the full width.
            inked += p[h / 2 * w + x] == 0xffa0a0a0 ? 1 : 0;
        }
        assertEquals(w, inked);
    }

    @Test
    void skinVariablesAreNumberedAfterTheRegionsAndReachTheirOwnSlots() throws Exception {
        // SkinBase adds 9 variables after those of Region.
        assertEquals(Region.VCNT$() + 9, SkinBase.VCNT$());
        ButtonSkin skin = new ButtonSkin();
        Map<Integer, String> slots = new HashMap<>();
        // Walks from ButtonSkin up to Object and collects each static int VOFF$ field. put returns
        // the previous owner of a slot, so a shared slot fails the null check, and every slot must
        // lie below the skin's variable count.
        for (Class<?> c = ButtonSkin.class; c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().startsWith("VOFF$") && Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
                    f.setAccessible(true);
                    int slot = f.getInt(null);
                    String before = slots.put(slot, c.getSimpleName() + "." + f.getName());
                    assertEquals(null, before, "slot " + slot + " of " + f.getName());
                    assertTrue(slot >= 0 && slot < skin.count$(), f.getName() + " " + slot);
                }
            }
        }
        Button button = new Button();
        // Setting the control makes it readable through its slot, and a ButtonBehavior must then
        // be present in the behavior slot.
        skin.set$control(button);
        assertSame(button, skin.get$(SkinBase.VOFF$control));
        assertTrue(skin.get$(SkinBase.VOFF$behavior) instanceof com.sun.javafx.scene.control.behavior.ButtonBehavior);
        assertSame(skin.get$padding(), skin.get$(Region.VOFF$padding));
        // Bit 0x400 set through varChangeBits$ on the control variable must show in that
        // variable's flag field.
        skin.varChangeBits$(SkinBase.VOFF$control, 0, 0x400);
        assertEquals(0x400, skin.VFLG$control & 0x400);
        // The skin's width follows the control's, both through the getter and through the width
        // slot.
        button.set$width(50);
        assertEquals(50, skin.get$width(), 1e-6);
        assertEquals(50, ((Number) skin.get$(Region.VOFF$width)).floatValue(), 1e-6);
    }

    @Test
    void acceleratorTextNamesTheKey() {
        assertEquals(",", KeyCodeUtils.getAccelerator(javafx.scene.input.KeyCode.VK_COMMA));
        assertEquals("A", KeyCodeUtils.getAccelerator(javafx.scene.input.KeyCode.VK_A));
        assertEquals("Page Down", KeyCodeUtils.getAccelerator(javafx.scene.input.KeyCode.VK_PAGE_DOWN));
        assertEquals("F5", KeyCodeUtils.getAccelerator(javafx.scene.input.KeyCode.VK_F5));
    }

    @Test
    void aListIsAsWideAsItsWidestRow() {
        defaultTheme();
        javafx.scene.control.ListView list = new javafx.scene.control.ListView();
        ObjectArraySequence<String> items = new ObjectArraySequence<>(TypeInfo.String);
        items.add("a");
        items.add("bb");
        items.add("three");
        Sequences.set(list, javafx.scene.control.ListView.VOFF$items, items);
        Parent root = show(list);
        // the first pass makes the rows, the next one sizes the list by them
        root.layout();
        VirtualFlow flow = ((ListViewSkin) ((SkinAdapter) list.get$skin()).get$rootRegion()).get$ListViewSkin$flow();
        assertEquals(javafx.scene.layout.Container.getNodePrefWidth(flow.elem$content(3)), flow.get$width(), 1e-3);
    }

    @Test
    void aCheckBoxAndARadioButtonStartTheirRowAtThePadding() {
        defaultTheme();
        for (Control control : new Control[] {new javafx.scene.control.CheckBox(), new javafx.scene.control.RadioButton()}) {
            show(control);
            Region skin = (Region) ((SkinAdapter) control.get$skin()).get$rootRegion();
            Node row = skin.elem$content(0);
            // the theme's padding is 2, and the box comes first in the row
            assertEquals(2, row.get$layoutX() + ((javafx.scene.layout.Container) row).elem$content(0).get$layoutX(), 1e-3);
        }
    }

    @Test
    void aScrollViewShowsItsVerticalBarWhenTheHorizontalOneCoversTheNodesBottom() {
        defaultTheme();
        javafx.scene.control.ScrollView view = new javafx.scene.control.ScrollView();
        javafx.scene.shape.Rectangle node = new javafx.scene.shape.Rectangle();
        node.set$width(200);
        node.set$height(95);
        view.set$node(node);
        show(view);
        ScrollViewSkin skin = (ScrollViewSkin) ((SkinAdapter) view.get$skin()).get$rootRegion();
        // 95 fits in 100 but not above the horizontal bar that the width of 200 needs
        view.set$width(100);
        view.set$height(100);
        // The size is set directly, so doLayout runs the skin's layout again to recompute which
        // bars are visible.
        skin.doLayout();
        assertTrue(skin.get$ScrollViewSkin$hbar().get$visible());
        assertTrue(skin.get$ScrollViewSkin$vbar().get$visible());
    }
}
