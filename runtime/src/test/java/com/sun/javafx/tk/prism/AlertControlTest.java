/*
 * Builds an alert dialog of a given style and checks its buttons and the results they store.
 * dialog() runs the object's staged initialisation, setting the style and title at their variable
 * offsets and applying defaults to every other variable before completing. button() digs the
 * button row out of the node that create() returns. The test then fires buttons and reads result.
 */
package com.sun.javafx.tk.prism;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.Group;
import javafx.scene.control.Button;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

import org.junit.jupiter.api.Test;

class AlertControlTest {

    static AlertControl dialog(int style) {
        final AlertControl dialog = new AlertControl(true);
        dialog.initVars$();
        // Each variable first gets its change bits, and then either a value or its default, so
        // none is left uninitialised before complete$.
        for (int varNum = 0; varNum < dialog.count$(); varNum++) {
            dialog.varChangeBits$(varNum, 0, 8);
            if (varNum == AlertControl.VOFF$alertStyle) {
                dialog.set$alertStyle(style);
            } else if (varNum == AlertControl.VOFF$title) {
                dialog.set$title("Quit?");
            } else {
                dialog.applyDefaults$(varNum);
            }
        }
        dialog.complete$();
        return dialog;
    }

    static Button button(Group node, int index) {
        // The fourth item of the group is a VBox whose third item is an HBox holding the buttons
        // in order.
        final VBox column = (VBox) node.elem$content(3);
        return (Button) ((HBox) column.elem$content(2)).elem$content(index);
    }

    @Test
    void theDialogShowsTheButtonsOfItsStyleAndEachStoresItsResult() {
        final AlertControl question = dialog(AlertControl.$AlertStyle_YES_NO_OPTION);
        final Group node = (Group) question.create();
        assertEquals("Yes", button(node, 0).get$text());
        // The first button is also the default focus, checked by identity.
        assertTrue(question.get$defaultFocus() == button(node, 0));
        button(node, 1).fire();
        assertEquals(AlertControl.$AlertResult_NO, question.get$result());

        final AlertControl confirm = dialog(AlertControl.$AlertStyle_OK_CANCEL_OPTION);
        final Group confirmNode = (Group) confirm.create();
        assertEquals("Cancel", button(confirmNode, 1).get$text());
        // In OK/Cancel, the first button stores OK, just as the second stores NO in Yes/No.
        button(confirmNode, 0).fire();
        assertEquals(AlertControl.$AlertResult_OK, confirm.get$result());
    }
}
