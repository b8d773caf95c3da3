package ca.lanrazo.application.scripting.actions;

import ca.lanrazo.application.scripting.ScriptAction;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.stage.Stage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends keyboard input to the focused UI element.
 *
 * Uses fireEvent() with KeyEvent objects.
 * Each key press generates KEY_PRESSED and KEY_RELEASED events; each typed
 * character additionally generates a KEY_TYPED event.
 *
 * Example usage:
 *   new KeyAction(KeyCode.A)                      // Single key press
 *   new KeyAction(KeyCode.TAB, KeyCode.A)         // Keys pressed one after another
 *   new KeyAction(KeyCode.ENTER)                  // Enter key
 *   new KeyAction("Hello World")                  // Type text string
 */
public class KeyAction implements ScriptAction {
    private static final Logger log = LoggerFactory.getLogger(KeyAction.class);

    private final KeyCode[] keyCodes;
    private final String text;

    /**
     * Create an action that presses keys in sequence.
     */
    public KeyAction(KeyCode... keyCodes) {
        this.keyCodes = keyCodes;
        this.text = null;
    }

    /**
     * Create an action that types text.
     */
    public KeyAction(String text) {
        this.keyCodes = null;
        this.text = text;
    }

    @Override
    public void execute(ScriptContext context) throws ScriptException {
        // Skip in headless mode
        if (context.isHeadless()) {
            log.info("Skipping key action in headless mode");
            return;
        }

        Stage stage = context.getStage();
        if (stage == null || stage.getScene() == null) {
            throw new ScriptException("Stage or scene not available for keyboard input");
        }

        Scene scene = stage.getScene();
        // With no focus owner, events go to the scene root, where only root-level handlers will
        // see them.
        Node target = scene.getFocusOwner();
        if (target == null) {
            target = scene.getRoot();
        }

        try {
            if (keyCodes != null) {
                // Press and release each key in sequence
                for (KeyCode keyCode : keyCodes) {
                    log.debug("Pressing key: {} on {}", keyCode, target.getClass().getSimpleName());
                    fireKeyEvent(target, keyCode);
                    // The pauses between events give handlers time to run; a text of n characters
                    // takes about 30 × n ms, so 10 characters take 300 ms.
                    Thread.sleep(50);
                }
            } else if (text != null) {
                log.debug("Typing text: {}", text);
                for (char c : text.toCharArray()) {
                    fireCharEvent(target, c);
                    Thread.sleep(30);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ScriptException("Key action interrupted", e);
        } catch (Exception e) {
            throw new ScriptException("Failed to send keyboard input: " + e.getMessage(), e);
        }
    }

    private void fireKeyEvent(Node target, KeyCode keyCode) {
        // Create and fire KEY_PRESSED
        KeyEvent pressed = new KeyEvent(KeyEvent.KEY_PRESSED,
                "", "", keyCode, false, false, false, false);
        target.fireEvent(pressed);

        // Create and fire KEY_RELEASED
        KeyEvent released = new KeyEvent(KeyEvent.KEY_RELEASED,
                "", "", keyCode, false, false, false, false);
        target.fireEvent(released);
    }

    private void fireCharEvent(Node target, char c) {
        // Get the key code for this character
        KeyCode keyCode = charToKeyCode(c);
        // Shift is set only for uppercase letters, so symbols such as '_' are sent without the
        // shift modifier.
        boolean shiftDown = Character.isUpperCase(c);

        // Characters with no mapping are dropped silently: no events are sent for them and no
        // error is raised.
        if (keyCode != null) {
            // KEY_PRESSED with character
            KeyEvent pressed = new KeyEvent(KeyEvent.KEY_PRESSED,
                    String.valueOf(c), String.valueOf(c), keyCode, shiftDown, false, false, false);
            target.fireEvent(pressed);

            // KEY_TYPED with the actual character - this is what text fields listen for
            KeyEvent typed = new KeyEvent(KeyEvent.KEY_TYPED,
                    String.valueOf(c), String.valueOf(c), KeyCode.UNDEFINED, shiftDown, false, false, false);
            target.fireEvent(typed);

            // KEY_RELEASED
            KeyEvent released = new KeyEvent(KeyEvent.KEY_RELEASED,
                    String.valueOf(c), String.valueOf(c), keyCode, shiftDown, false, false, false);
            target.fireEvent(released);
        }
    }

    private KeyCode charToKeyCode(char c) {
        // Handle letters
        char upper = Character.toUpperCase(c);
        if (upper >= 'A' && upper <= 'Z') {
            // Letter keys are named "A" to "Z" in KeyCode, so valueOf can resolve the uppercase
            // letter directly.
            return KeyCode.valueOf(String.valueOf(upper));
        }

        // Handle digits
        if (c >= '0' && c <= '9') {
            // Digit keys are named DIGIT0 to DIGIT9, so '7' becomes DIGIT7.
            return KeyCode.valueOf("DIGIT" + c);
        }

        // Handle common special characters
        return switch (c) {
            case ' ' -> KeyCode.SPACE;
            case '.' -> KeyCode.PERIOD;
            case ',' -> KeyCode.COMMA;
            case '-' -> KeyCode.MINUS;
            case '_' -> KeyCode.UNDERSCORE;
            case '\n' -> KeyCode.ENTER;
            case '\t' -> KeyCode.TAB;
            default -> null;
        };
    }

    @Override
    public String describe() {
        if (keyCodes != null) {
            StringBuilder sb = new StringBuilder("Press keys: ");
            for (int i = 0; i < keyCodes.length; i++) {
                if (i > 0) sb.append(", ");
                sb.append(keyCodes[i]);
            }
            return sb.toString();
        }
        // Text is cut to its first 20 characters; a text of 25 characters shows 20 followed by
        // "...".
        return "Type: " + (text.length() > 20 ? text.substring(0, 20) + "..." : text);
    }
}
