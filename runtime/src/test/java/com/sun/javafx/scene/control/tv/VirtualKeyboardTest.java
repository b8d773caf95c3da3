/*
 * Tests a virtual keyboard that edits its own copy of a text box's text. Key presses change only
 * the keyboard's input control. Done copies the text back to the box and calls onCommit, while
 * Cancel leaves the box alone. Other tests open the shared keyboard by pressing Enter in a TV text
 * box and move focus with an arrow key. A hand-pulsed master timer checks that the caret of the
 * keyboard's boxes blinks only while the box sits in a scene and still has its skin.
 */
package com.sun.javafx.scene.control.tv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.skin.SkinAdapter;
import com.sun.javafx.scene.control.skin.TextInputControlSkinBase;
import com.sun.javafx.scene.control.behavior.TextBoxTVBehavior;
import com.sun.javafx.scene.control.behavior.TextInputControlTVBehavior;
import com.sun.javafx.tk.Toolkit;
import com.sun.scenario.DelayedRunnable;
import com.sun.scenario.animation.AbstractMasterTimer;

import javafx.scene.Node;
import javafx.scene.Scene;

import javafx.scene.control.ControlsTest;
import javafx.scene.control.TextBox;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;

import org.junit.jupiter.api.Test;

class VirtualKeyboardTest {

    /**
     * A Function0 callback that only counts its calls, so a test can see how often onCommit fired.
     */
    static class Counter extends Function0<Void> {
        int count;

        public Void invoke() {
            count++;
            return null;
        }
    }

    @Test
    void theKeysEditACopyOfTheTextThatDoneGivesBackAndCancelDrops() {
        Toolkit.getToolkit();
        final TextBox box = new TextBox(true);
        // A box made with the true-argument constructor is initialized by hand here, before any of
        // its variables is set.
        box.initialize$(true);
        box.set$text("ab");
        final Counter committed = new Counter();
        final VirtualKeyboard keyboard = new VirtualKeyboard();
        keyboard.set$onCommit(committed);
        // Handing over the box loads its text, "ab", into the keyboard's own control, and every
        // later edit works on that copy.
        keyboard.set$textBox(box);
        // thirty character keys and the fourteen special ones, linked as neighbours
        assertEquals(44, Sequences.size(keyboard.$VirtualKeyboard$keys));
        // The first character key has Clear as its upper neighbour, so moving up from the top row
        // reaches the special keys.
        assertEquals(keyboard.$VirtualKeyboard$keyClear.get$index(), keyboard.$VirtualKeyboard$keys.get(0).get$upIndex());

        // Trace, with the top row in the qwerty order the other tests rely on: key 5 types "y",
        // giving "aby". Uppercase then key 0 types "Q", giving "abyQ". Left puts the caret between
        // y and Q, Del removes the y to its left, and Space inserts at the caret, giving "ab Q".
        keyboard.$VirtualKeyboard$keys.get(5).pressKey();
        keyboard.$VirtualKeyboard$keyUppercase.pressKey();
        keyboard.$VirtualKeyboard$keys.get(0).pressKey();
        keyboard.$VirtualKeyboard$keyLeft.pressKey();
        keyboard.$VirtualKeyboard$keyDel.pressKey();
        keyboard.$VirtualKeyboard$keySpace.pressKey();
        assertEquals("ab Q", keyboard.get$VirtualKeyboard$vkTextInputControl().get$rawText());
        // The box keeps its old text until Done is pressed.
        assertEquals("ab", box.get$text());

        // Done writes the keyboard's text into the box and calls onCommit exactly once.
        keyboard.$VirtualKeyboard$keyDone.pressKey();
        assertEquals("ab Q", box.get$text());
        assertEquals(1, committed.count);

        // Handing over the box again reloads the copy. Clear empties only that copy, and Cancel
        // then drops it, so the box text and the commit count stay unchanged.
        keyboard.set$textBox(box);
        keyboard.$VirtualKeyboard$keyClear.pressKey();
        keyboard.$VirtualKeyboard$keyCancel.pressKey();
        assertEquals("ab Q", box.get$text());
        assertEquals(1, committed.count);
    }

    @Test
    void enterInATvTextBoxOpensTheKeyboardWhoseDoneCommitsTheTypedText() {
        Toolkit.getToolkit();
        // The box gets a skin and the TV behavior, so that Enter on the focused box opens the
        // keyboard held statically by TextInputControlTVBehavior.
        final TextBox box = ControlsTest.skinned(new TextBox(true), new TextBoxTVBehavior());
        box.set$text("h");
        box.set$focused(true);
        ControlsTest.press(box, KeyCode.VK_ENTER, false);
        final VirtualKeyboard keyboard = TextInputControlTVBehavior.get$virtualKeyboard();
        assertTrue(keyboard.get$visible());
        assertSame(box, keyboard.get$textBox());

        // "i" is the eighth key of the top row
        keyboard.$VirtualKeyboard$keys.get(7).pressKey();
        keyboard.$VirtualKeyboard$keyDone.pressKey();
        assertEquals("hi", box.get$text());
        // Done also hides the keyboard after committing.
        assertFalse(keyboard.get$visible());
    }

    @Test
    void upFromRFocusesDone() {
        Toolkit.getToolkit();
        final TextBox box = ControlsTest.skinned(new TextBox(true), new TextBoxTVBehavior());
        box.set$focused(true);
        ControlsTest.press(box, KeyCode.VK_ENTER, false);
        final VirtualKeyboard keyboard = TextInputControlTVBehavior.get$virtualKeyboard();
        // "r" is the fourth key of the top row
        final VirtualKeyboard.Key r = keyboard.$VirtualKeyboard$keys.get(3);
        // An up-arrow PRESSED event is built by hand and sent straight to key r. Focus then moves
        // to r's upper neighbour, which is Done.
        r.impl_processKeyEvent(KeyEvent.impl_keyEvent(r, "", "", KeyCode.VK_UP.impl_getCode(), false, false, false, false, KeyEventID.PRESSED));
        assertTrue(keyboard.$VirtualKeyboard$keyDone.get$focused());
    }
    /** A master timer pulsed by hand, at times the test chooses. */
    static class ManualTimer extends AbstractMasterTimer {
        protected void postUpdateAnimationRunnable(DelayedRunnable animationRunnable) {
        }

        /**
         * Converts milliseconds to the nanoseconds timePulse takes. For example, 600 ms becomes
         * 600,000,000 ns.
         */
        void pulseAt(double millis) {
            timePulse(Math.round(millis * 1.0E6));
        }
    }

    /**
     * Replaces the whole scene content with the given nodes. Calling it with none leaves the scene
     * empty, which takes the box out of it.
     */
    static void show(Scene scene, Node... nodes) {
        final ObjectArraySequence<Node> content = new ObjectArraySequence<>(TypeInfo.<Node>getTypeInfo());
        for (Node node : nodes) {
            content.add(node);
        }
        Sequences.set(scene, Scene.VOFF$content, content);
    }

    @Test
    void theKeyboardBoxesBlinkTheirCaretOnlyWhileTheyAreInAScene() {
        Toolkit.getToolkit();
        // Each box gets a fresh timer, so pulses meant for one box never reach the blink of the
        // other.
        caretBlinksOnlyInAScene(new ManualTimer(), new VKPasswordBox());
        caretBlinksOnlyInAScene(new ManualTimer(), new VKTextBox());
    }

    /** The box is made after the timer, so its blink runs on it. */
    static void caretBlinksOnlyInAScene(ManualTimer timer, TextInputControl box) {
        // The caret node belongs to the skin's root region, which the SkinAdapter exposes. It is
        // kept here so it can still be read after the skin is replaced.
        final TextInputControlSkinBase skin = (TextInputControlSkinBase) ((SkinAdapter) box.get$skin()).get$rootRegion();
        final Scene scene = new Scene();
        show(scene, box);
        // Pulses at 0, 600 and 1100 ms show the caret hiding (opacity 0) and then showing again
        // (opacity 1).
        timer.pulseAt(0);
        timer.pulseAt(600);
        assertEquals(0, skin.get$caret().get$opacity());
        timer.pulseAt(1100);
        assertEquals(1, skin.get$caret().get$opacity());

        // taken out of the scene the caret is left alone, back in it blinks again
        show(scene);
        // While the box is out of the scene, a pulse at 1600 ms leaves the opacity at 1.
        timer.pulseAt(1600);
        assertEquals(1, skin.get$caret().get$opacity());
        show(scene, box);
        // After the box is put back, pulses at 1700 and 2300 ms hide the caret again.
        timer.pulseAt(1700);
        timer.pulseAt(2300);
        assertEquals(0, skin.get$caret().get$opacity());

        // a replaced skin stops blinking too
        box.set$skin(null);
        // The old skin's caret keeps opacity 0 at 2900 ms, even though it was hidden when the skin
        // was removed.
        timer.pulseAt(2900);
        assertEquals(0, skin.get$caret().get$opacity());
    }
}
