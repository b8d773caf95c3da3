/*
 * Drives the controls through their behaviors the way a skin connects them, with no theme or
 * window involved. `skinned` must run first: it links a stub skin and a behavior and initialises
 * every control variable. After that, `press` and `type` send synthetic key events through the
 * control's own key handling, and `mouse` events go straight to the behavior's handlers. `Counter`
 * stands in for an action function, so each test can count how often an action ran. Each test
 * builds its own controls, so no state passes between tests; `press` is also used by
 * `PopupControlsTest`.
 */
package javafx.scene.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.scene.control.behavior.ButtonBehavior;
import com.sun.javafx.scene.control.behavior.ListViewBehavior;
import com.sun.javafx.scene.control.behavior.SliderBehavior;
import com.sun.javafx.scene.control.behavior.TextBoxBehavior;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.MouseEventID;

import org.junit.jupiter.api.Test;

/**
 * The controls with their behaviors, joined as a skin joins them: the skin holds the behavior,
 * the control hands its key events to it and the skin's mouse handlers call it.
 */
public class ControlsTest {

    /** A skin that only holds a behavior, as the theme's skins do. */
    public static <C extends Control> C skinned(C control, Behavior behavior) {
        // The stub answers true to every containment and intersection query, so no check against
        // the skin rejects the synthetic events, whatever coordinates they carry.
        final Skin skin = new Skin() {
            public boolean contains(float x, float y) {
                return true;
            }

            public boolean intersects(float x, float y, float width, float height) {
                return true;
            }
        };
        // Skin and behavior are linked in both directions before the control receives the skin, so
        // the behavior can already reach its skin when the control first sees it.
        skin.set$behavior(behavior);
        behavior.set$skin(skin);
        control.initVars$();
        // Visits every variable slot in order after `initVars$`. The skin slot gets the stub in
        // place of its default and every other slot gets its default, so `complete$` runs only
        // once all slots hold a value.
        for (int varNum = 0; varNum < control.count$(); varNum++) {
            control.varChangeBits$(varNum, 0, 8);
            if (varNum == Control.VOFF$skin) {
                control.set$skin(skin);
            } else {
                control.applyDefaults$(varNum);
            }
        }
        control.complete$();
        return control;
    }

    /**
     * The one string is passed as both the event's character and its text, with alt and meta off;
     * `code` contributes only its numeric key code.
     */
    static KeyEvent key(KeyEventID id, KeyCode code, String character, boolean shift, boolean ctrl) {
        return KeyEvent.impl_keyEvent(null, character, character, code.impl_getCode(), shift, ctrl, false, false, id);
    }

    /**
     * Sends a pressed/released pair with no typed event, so a press moves the caret or fires but
     * never inserts text.
     */
    public static void press(Control control, KeyCode code, boolean shift) {
        control.impl_processKeyEvent(key(KeyEventID.PRESSED, code, "", shift, false));
        control.impl_processKeyEvent(key(KeyEventID.RELEASED, code, "", shift, false));
    }

    /**
     * Sends one typed event per character with an undefined key code and no modifiers, so only the
     * character carries input; "abcd" makes four events.
     */
    static void type(Control control, String text) {
        for (char c : text.toCharArray()) {
            control.impl_processKeyEvent(key(KeyEventID.TYPED, KeyCode.VK_UNDEFINED, String.valueOf(c), false, false));
        }
    }

    /**
     * Every coordinate argument is 5, with the primary button and the other flags fixed, so all
     * mouse events in these tests are identical apart from their id.
     */
    static MouseEvent mouse(MouseEventID id) {
        return MouseEvent.impl_mouseEvent(5, 5, 5, 5, 0, MouseButton.PRIMARY, 1, false, false, false, false, false, true, false, false, id);
    }

    /**
     * Used as a control's action; `count` goes up by one on each invocation, and the tests compare
     * it with the number of fires they expect.
     */
    static class Counter extends Function0<Void> {
        int count;

        public Void invoke() {
            count++;
            return null;
        }
    }

    @Test
    void aButtonFiresWhenReleasedArmedWithTheMouseOrTheSpaceKey() {
        final Counter action = new Counter();
        final Button button = skinned(new Button(true), new ButtonBehavior());
        button.set$action(action);
        final ButtonBehavior behavior = (ButtonBehavior) button.get$skin().get$behavior();

        // The press arms the button, and the release while armed fires the action once and disarms
        // it.
        behavior.mousePressed(mouse(MouseEventID.PRESSED));
        assertTrue(button.get$armed());
        behavior.mouseReleased(mouse(MouseEventID.RELEASED));
        assertEquals(1, action.count);
        assertFalse(button.get$armed());

        // leaving the button before the release disarms it
        behavior.mousePressed(mouse(MouseEventID.PRESSED));
        // The exit arrives between press and release, so the release finds the button disarmed and
        // the count stays at 1.
        behavior.mouseExited(mouse(MouseEventID.EXITED));
        behavior.mouseReleased(mouse(MouseEventID.RELEASED));
        assertEquals(1, action.count);

        // the key arms only a focused button
        press(button, KeyCode.VK_SPACE, false);
        assertEquals(1, action.count);
        button.set$focused(true);
        press(button, KeyCode.VK_SPACE, false);
        assertEquals(2, action.count);
        // With shift held the same space pair does not fire, and the count stays at 2.
        press(button, KeyCode.VK_SPACE, true);
        assertEquals(2, action.count);
    }

    @Test
    void aTextBoxIsEditedWithTheKeysAndCommitsOnEnter() {
        final Counter action = new Counter();
        final TextBox box = skinned(new TextBox(true), new TextInputControlBehavior());
        box.set$action(action);
        // Typing changes only `rawText`; `text` stays empty until a commit. The caret (`dot`) ends
        // after the fourth character, at 4.
        type(box, "abcd");
        assertEquals("abcd", box.get$rawText());
        assertEquals("", box.get$text());
        assertEquals(4, box.get$dot());

        // Left moves the caret from 4 to 3, and shift+Left then moves only `dot` to 2, leaving
        // `mark` at 3: the selection covers "c".
        press(box, KeyCode.VK_LEFT, false);
        press(box, KeyCode.VK_LEFT, true);
        assertEquals(2, box.get$dot());
        assertEquals(3, box.get$mark());
        // Typing replaces the selection: "ab" + "XY" + "d" gives "abXYd". The caret lands after
        // "Y" at 4, and `dot` equals `mark`, so nothing stays selected.
        type(box, "XY");
        assertEquals("abXYd", box.get$rawText());
        assertEquals(4, box.get$dot());
        assertEquals(4, box.get$mark());

        // Home then shift+End selects the whole text, so the single typed "z" replaces all of it.
        press(box, KeyCode.VK_HOME, false);
        press(box, KeyCode.VK_END, true);
        type(box, "z");
        assertEquals("z", box.get$rawText());

        // Enter copies `rawText` into `text` and runs the action once.
        press(box, KeyCode.VK_ENTER, false);
        assertEquals("z", box.get$text());
        assertEquals(1, action.count);

        // a box that is not editable ignores typing; a new text replaces the edited one
        box.set$editable(false);
        type(box, "q");
        assertEquals("z", box.get$rawText());
        // Setting `text` overwrites `rawText` and puts the caret at the end, 5 for "hello".
        box.set$text("hello");
        assertEquals("hello", box.get$rawText());
        assertEquals(5, box.get$dot());
    }

    @Test
    void deletingRemovesTheSelectionOrTheCharacterBesideTheCaret() {
        final TextBox box = skinned(new TextBox(true), new TextInputControlBehavior());
        box.set$text("hello");
        // With the caret at 1, the previous character "h" is removed and the caret moves to 0. A
        // second call at the start has nothing to remove and returns false.
        box.positionCaret(1);
        assertTrue(box.deletePreviousChar());
        assertEquals("ello", box.get$rawText());
        assertFalse(box.deletePreviousChar());
        // The range 1..3 selects "ll" of "ello"; `deleteNextChar` removes the selection instead of
        // a single character, giving "eo".
        box.selectRange(1, 3);
        assertTrue(box.deleteNextChar());
        assertEquals("eo", box.get$rawText());
        // Position 2 is the end of "eo", so there is no next character and the call returns false.
        // Position 99 is then clamped to the length, 2.
        box.positionCaret(2);
        assertFalse(box.deleteNextChar());
        box.positionCaret(99);
        assertEquals(2, box.get$dot());
    }

    @Test
    void togglesOfAGroupAreSelectedOneAtATime() {
        final ToggleGroup group = new ToggleGroup();
        final ToggleButton a = skinned(new ToggleButton(true), new ButtonBehavior());
        final RadioButton b = skinned(new RadioButton(true), new ButtonBehavior());
        a.set$toggleGroup(group);
        b.set$toggleGroup(group);

        // Firing a toggle selects it and makes it the group's selected toggle; firing `b`
        // afterwards takes the selection from `a`.
        a.fire();
        assertSame(a, group.get$selectedToggle());
        b.fire();
        assertSame(b, group.get$selectedToggle());
        assertFalse(a.get$selected());

        // a radio button stays selected when fired again; a toggle button is deselected
        b.fire();
        assertTrue(b.get$selected());
        // The first fire selects `a` and deselects `b`; the second fire deselects `a`, which
        // leaves the group with no selection.
        a.fire();
        a.fire();
        assertNull(group.get$selectedToggle());
        assertFalse(b.get$selected());

        // a selected toggle leaving its group takes the selection with it
        b.set$selected(true);
        b.set$toggleGroup(null);
        assertNull(group.get$selectedToggle());
    }

    @Test
    void aCheckBoxCyclesThroughItsStates() {
        final CheckBox box = skinned(new CheckBox(true), new ButtonBehavior());
        // Starts defined and unselected; without tri-state, fires alternate between selected and
        // unselected.
        assertTrue(box.get$defined());
        box.fire();
        assertTrue(box.get$selected());
        box.fire();
        assertFalse(box.get$selected());

        box.set$allowTriState(true);
        // From defined and unselected, two fires reach the undefined state, and a third returns
        // the box to defined and unselected.
        box.fire();
        box.fire();
        assertFalse(box.get$defined());
        box.fire();
        assertTrue(box.get$defined());
        assertFalse(box.get$selected());

        // an undefined two-state box becomes selected
        box.set$allowTriState(false);
        box.set$defined(false);
        box.fire();
        assertTrue(box.get$defined() && box.get$selected());
    }

    @Test
    void aSliderKeepsItsValueWithinItsRangeAndOnItsTicks() {
        final Slider slider = skinned(new Slider(true), new SliderBehavior());
        // 150 is clamped to the default maximum of 100, and lowering `max` to 80 pulls the value
        // down with it.
        slider.set$value(150);
        assertEquals(100, slider.get$value());
        slider.set$max(80);
        assertEquals(80, slider.get$value());

        slider.set$snapToTicks(true);
        // 33 snaps to the nearest tick at 31.25 (5 × 6.25), which is 1.75 away, rather than 37.5,
        // which is 4.5 away.
        slider.adjustValue(33);
        // major ticks 25 apart with 3 minor ticks between: a tick every 6.25
        assertEquals(31.25, slider.get$value(), 1e-4);

        // Right moves a horizontal slider up by blockIncrement; on a vertical one it is Down that does
        slider.set$snapToTicks(false);
        // Right adds the block increment, 40 → 50 here, and End jumps to the maximum of 80.
        slider.set$value(40);
        press(slider, KeyCode.VK_RIGHT, false);
        assertEquals(50, slider.get$value());
        press(slider, KeyCode.VK_END, false);
        assertEquals(80, slider.get$value());
        // Once vertical, Home sets the minimum 0 and Right leaves it there; Down then adds the
        // increment of 10.
        slider.set$vertical(true);
        press(slider, KeyCode.VK_HOME, false);
        press(slider, KeyCode.VK_RIGHT, false);
        assertEquals(0, slider.get$value());
        press(slider, KeyCode.VK_DOWN, false);
        assertEquals(10, slider.get$value());
    }

    @Test
    void tabAndTheArrowsMoveTheFocusBetweenControlsOnce() {
        final Button first = skinned(new Button(true), new ButtonBehavior());
        final Button second = skinned(new Button(true), new ButtonBehavior());
        // `second` sits 100 to the right of `first`, so it is the only control a Right arrow from
        // `first` can reach.
        second.set$layoutX(100);
        final Scene scene = new Scene();
        final ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
        content.add(first);
        content.add(second);
        Sequences.set(scene, Scene.VOFF$content, content);
        scene.impl_getPeer();

        first.requestFocus();
        // Tab goes through the scene's key handling and moves focus forward; shift+Tab moves it
        // back to `first`.
        scene.impl_processKeyEvent(key(KeyEventID.PRESSED, KeyCode.VK_TAB, "", false, false));
        assertTrue(second.get$focused());
        assertFalse(first.get$focused());
        scene.impl_processKeyEvent(key(KeyEventID.PRESSED, KeyCode.VK_TAB, "", true, false));
        assertTrue(first.get$focused());

        // the arrows go to the nearest control that way, or nowhere
        press(first, KeyCode.VK_LEFT, false);
        assertTrue(first.get$focused());
        press(first, KeyCode.VK_RIGHT, false);
        assertTrue(second.get$focused());
    }

    @Test
    void aMultilineBoxTakesEnterAndTabWhereASingleLineBoxCommits() {
        final Counter action = new Counter();
        final Counter nextLine = new Counter();
        final TextBox box = skinned(new TextBox(true), new TextBoxBehavior());
        final TextBoxBehavior behavior = (TextBoxBehavior) box.get$skin().get$behavior();
        behavior.set$nextLine(nextLine);
        box.set$action(action);
        // In single-line mode, Enter commits "a" and runs the action, and Down does not call
        // `nextLine`.
        type(box, "a");
        press(box, KeyCode.VK_ENTER, false);
        press(box, KeyCode.VK_DOWN, false);
        assertEquals("a", box.get$text());
        assertEquals(1, action.count);
        assertEquals(0, nextLine.count);

        // In multiline mode, Enter and Tab insert "\n" and "\t" instead of committing or moving
        // focus, and Down calls `nextLine`; the action count stays at 1.
        box.set$multiline(true);
        press(box, KeyCode.VK_ENTER, false);
        press(box, KeyCode.VK_TAB, false);
        press(box, KeyCode.VK_DOWN, false);
        assertEquals("a\n\t", box.get$rawText());
        assertEquals(1, action.count);
        assertEquals(1, nextLine.count);
    }

    @Test
    void theArrowsMoveTheSelectionOfAListWhichItsCellsShow() {
        final ListView list = skinned(new ListView(true), new ListViewBehavior());
        final ObjectArraySequence<String> items = new ObjectArraySequence<String>(TypeInfo.String);
        items.add("a");
        items.add("b");
        items.add("c");
        Sequences.set(list, ListView.VOFF$items, items);
        // The cell is bound to the list at index 1, so its `selected` follows whether item 1, "b",
        // is selected.
        final ListCell cell = new ListCell();
        cell.updateListView(list);
        cell.updateIndex(1);

        // Two Downs end the selection on index 1, "b", which the cell shows as selected; End then
        // moves it to the last item, "c", and the cell is deselected.
        press(list, KeyCode.VK_DOWN, false);
        press(list, KeyCode.VK_DOWN, false);
        assertEquals("b", list.get$selectedItem());
        assertTrue(cell.get$selected());
        press(list, KeyCode.VK_END, false);
        assertEquals("c", list.get$selectedItem());
        assertFalse(cell.get$selected());
    }
}
