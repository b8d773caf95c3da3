/*
 * Builds a GridLayoutInfo by hand in the steps an object literal takes: deferred construction,
 * initVars$, one step per variable that either sets the literal's value or applies the default,
 * and then complete$. It then checks that the two values set survive, and that hgrow still drives
 * an HBox when the info is used as a cell's layoutInfo.
 */
package com.cyberio.preview.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.scene.Node;
import javafx.scene.layout.Container;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Panel;
import javafx.scene.layout.Priority;
import org.junit.jupiter.api.Test;

class GridLayoutInfoTest {

    @Test
    void aCellsLayoutInfoKeepsItsSpansAndStillSteersTheRow() {
        // GridLayoutInfo { hspan: 2 hgrow: Priority.ALWAYS }, built as an object literal is
        GridLayoutInfo info = new GridLayoutInfo(true);
        // initVars$ has to run before the per-variable loop, and complete$ only after every
        // variable is handled.
        info.initVars$();
        for (int varNum = 0; varNum < info.count$(); varNum++) {
            info.varChangeBits$(varNum, 0, 8);
            if (varNum == GridLayoutInfo.VOFF$hspan) {
                info.set$(varNum, 2);
            } else if (varNum == GridLayoutInfo.VOFF$hgrow) {
                info.set$(varNum, Priority.ALWAYS);
            } else {
                // Variables the literal leaves out take their defaults, so vspan reads as 0.
                info.applyDefaults$(varNum);
            }
        }
        info.complete$();
        assertEquals(2, info.get$hspan());
        assertEquals(0, info.get$vspan());

        Panel cell = new Panel(), other = new Panel();
        cell.set$layoutInfo(info);
        HBox row = new HBox();
        ObjectArraySequence<Node> content = new ObjectArraySequence<>(TypeInfo.<Node>getTypeInfo());
        content.add(other);
        content.add(cell);
        Sequences.set(row, Container.VOFF$content, content);
        row.set$width(100);
        row.set$height(10);
        // With both panels inside a row 100 wide, the ALWAYS grow priority gives the cell the full
        // width and the other panel none.
        row.layout();
        // only the cell always grows, so it takes all the spare width
        assertEquals(100, cell.get$width(), 1e-4);
        assertEquals(0, other.get$width(), 1e-4);
    }
}
