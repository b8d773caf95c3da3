/*
 * Checks how `HBox`, `VBox` and `Tile` place their children: spacing and padding, unmanaged
 * children, growth priorities with maximum sizes, and equal-sized tiles. Most tests first give the
 * container its preferred size and then call `layout`, so positions are read after one explicit
 * layout pass. The helpers build rectangles, set a container's content, and make symmetric
 * padding.
 */
package javafx.scene.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.shape.Rectangle;
import org.junit.jupiter.api.Test;

class LayoutTest {

    static Rectangle rect(float width, float height) {
        Rectangle r = new Rectangle();
        r.set$width(width);
        r.set$height(height);
        return r;
    }

    static void content(Container box, Node... nodes) {
        ObjectArraySequence<Node> seq = new ObjectArraySequence<>(TypeInfo.<Node>getTypeInfo());
        for (Node n : nodes) {
            seq.add(n);
        }
        Sequences.set(box, Container.VOFF$content, seq);
    }

    /**
     * Symmetric padding: bottom repeats top and right repeats left.
     */
    static Insets padding(float top, float left) {
        Insets insets = new Insets();
        insets.set$top(top);
        insets.set$left(left);
        insets.set$bottom(top);
        insets.set$right(left);
        return insets;
    }

    @Test
    void boxesRowAndStackTheirChildrenWithSpacingInsideThePadding() {
        Rectangle a = rect(30, 10);
        Rectangle b = rect(20, 15);
        HBox row = new HBox();
        content(row, a, b);
        row.set$spacing(5);
        row.set$padding(padding(2, 4));
        // Sizes the row to its preferred size before `layout`, so it gets no spare room and each
        // child stays at its own width.
        row.set$width(row.getPrefWidth(-1));
        row.set$height(row.getPrefHeight(-1));
        row.layout();
        // 4 + 30 + 5 + 20 + 4 across, 2 + 15 + 2 down
        assertEquals(63, row.get$width(), 1e-4);
        assertEquals(19, row.get$height(), 1e-4);
        // `b` starts at 4 + 30 + 5 = 39, and its top is at the padding, 2.
        assertEquals(4, a.get$boundsInParent().get$minX(), 1e-4);
        assertEquals(39, b.get$boundsInParent().get$minX(), 1e-4);
        assertEquals(2, b.get$boundsInParent().get$minY(), 1e-4);

        Rectangle c = rect(30, 10);
        Rectangle d = rect(20, 15);
        VBox column = new VBox();
        content(column, c, d);
        column.set$spacing(5);
        column.set$padding(padding(2, 4));
        column.set$width(column.getPrefWidth(-1));
        column.set$height(column.getPrefHeight(-1));
        column.layout();
        // 4 + 30 + 4 across the widest child; 2 + 10 + 5 + 15 + 2 down. `d` starts at 2 + 10 + 5 =
        // 17.
        assertEquals(38, column.get$width(), 1e-4);
        assertEquals(34, column.get$height(), 1e-4);
        assertEquals(17, d.get$boundsInParent().get$minY(), 1e-4);
        assertEquals(4, d.get$boundsInParent().get$minX(), 1e-4);

        // a child no longer managed leaves its room to the others
        c.set$managed(false);
        column.layout();
        // With `c` unmanaged, `d` moves up to the top padding, 2.
        assertEquals(2, d.get$boundsInParent().get$minY(), 1e-4);
    }

    @Test
    void aRowGivesItsSpareWidthToTheChildThatAlwaysGrows() {
        Rectangle fixed = rect(30, 10);
        Panel growing = new Panel();
        LayoutInfo info = new LayoutInfo();
        info.set$hgrow(Priority.ALWAYS);
        growing.set$layoutInfo(info);
        HBox row = new HBox();
        content(row, fixed, growing);
        // A width of 100 leaves 70 after the fixed 30, with no padding or spacing set, so the
        // growing panel starts at 30 and is 70 wide.
        row.set$width(100);
        row.set$height(20);
        row.layout();
        assertEquals(70, growing.get$width(), 1e-4);
        assertEquals(30, growing.get$layoutX(), 1e-4);
    }

    @Test
    void aColumnGrowsNoChildPastItsMaxHeight() {
        Panel[] p = {new Panel(), new Panel(), new Panel()};
        float[] max = {30, 1000, 10};
        for (int i = 0; i < p.length; i++) {
            LayoutInfo info = new LayoutInfo();
            info.set$vgrow(Priority.ALWAYS);
            info.set$maxHeight(max[i]);
            p[i].set$layoutInfo(info);
        }
        VBox column = new VBox();
        content(column, p);
        column.set$width(10);
        column.set$height(90);
        column.layout();
        // the 90 is shared 30, 50, 10: the first and last stop at their max
        assertEquals(30, p[1].get$layoutY(), 1e-4);
        // Panel 2 starts at 30 + 50 = 80.
        assertEquals(80, p[2].get$layoutY(), 1e-4);
    }

    @Test
    void aTileLaysItsChildrenInRowsOfEqualTiles() {
        Rectangle[] r = {rect(10, 10), rect(20, 10), rect(10, 20), rect(10, 10)};
        Tile tile = new Tile();
        content(tile, r);
        // Two columns hold the four children in two rows.
        tile.set$columns(2);
        tile.set$hgap(4);
        tile.set$vgap(6);
        tile.set$width(tile.getPrefWidth(-1));
        tile.set$height(tile.getPrefHeight(-1));
        tile.layout();
        // every tile is 20 by 20, the widest and the tallest child, and a smaller child is centred in its tile
        assertEquals(44, tile.get$width(), 1e-4);
        assertEquals(46, tile.get$height(), 1e-4);
        assertEquals(24, r[1].get$boundsInParent().get$minX(), 1e-4);
        assertEquals(26, r[2].get$boundsInParent().get$minY(), 1e-4);
        assertEquals(29, r[3].get$boundsInParent().get$minX(), 1e-4);
        assertEquals(31, r[3].get$boundsInParent().get$minY(), 1e-4);
    }
}
