package ca.lanrazo.application.scripting.actions;

import ca.lanrazo.application.scripting.ScriptAction;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;

import java.util.function.Consumer;
import java.util.function.Predicate;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.TextInputControl;
import javafx.stage.Stage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action for verifying focus state and post-focus verification.
 *
 * Common uses:
 * - Verify that a specific field/control has focus
 * - Get focus owner node for debugging
 *
 * Example usage:
 *   FocusAction.verifyFocusedFieldName("paramPasses")  // verify control with ID has focus
 *   FocusAction.verifyFocused(n -> "fieldName".equals(n.getId()))
 */
public class FocusAction implements ScriptAction {
    private static final Logger log = LoggerFactory.getLogger(FocusAction.class);

    public enum FocusCommand {
        /** Request focus on a node (not implemented) */
        REQUEST_FOCUS,
        /** Verify that focus owner matches predicate. Throws ScriptException if not. */
        VERIFY_FOCUSED,
        /** Verify that focus owner is a field with the given name (ID, promptText or userData). */
        VERIFY_FOCUSED_FIELD_NAME,
        /** Log the focus-owning node info (for debugging) */
        GET_FOCUSED_INFO
    }

    private final FocusCommand command;
    private final String expectedFieldName;
    private final Predicate<Node> focusVerifier;
    private final Consumer<Node> focusInfoCallback;

    /**
     * Create a focus verification action for a field by name.
     * The field is identified by its ID, prompt text, userData or its parent's userData.
     */
    public static FocusAction verifyFocusedFieldName(String fieldName) {
        return new FocusAction(FocusCommand.VERIFY_FOCUSED_FIELD_NAME, fieldName, null, null);
    }

    /**
     * Create a focus verification action with custom predicate.
     * Throws ScriptException if verification fails.
     */
    public static FocusAction verifyFocused(Predicate<Node> verifier) {
        return new FocusAction(FocusCommand.VERIFY_FOCUSED, null, verifier, null);
    }

    /**
     * Create an action that logs focus owner info (for debugging).
     */
    public static FocusAction getFocusedInfo(Consumer<Node> callback) {
        return new FocusAction(FocusCommand.GET_FOCUSED_INFO, null, null, callback);
    }

    private FocusAction(FocusCommand command, String expectedFieldName,
                       Predicate<Node> focusVerifier, Consumer<Node> focusInfoCallback) {
        this.command = command;
        this.expectedFieldName = expectedFieldName;
        this.focusVerifier = focusVerifier;
        this.focusInfoCallback = focusInfoCallback;
    }

    @Override
    public void execute(ScriptContext context) throws ScriptException {
        // Skip in headless mode
        if (context.isHeadless()) {
            log.info("Skipping focus action in headless mode");
            return;
        }

        Stage stage = context.getStage();
        if (stage == null || stage.getScene() == null) {
            throw new ScriptException("Stage or scene not available");
        }

        Scene scene = stage.getScene();
        // The focus owner may be null; each command below handles that case in its own way.
        Node focused = scene.getFocusOwner();

        switch (command) {
            case REQUEST_FOCUS:
                throw new ScriptException("REQUEST_FOCUS not implemented - use click action instead");

            case VERIFY_FOCUSED:
                // A null verifier makes this check always pass, and the predicate may be given a
                // null focus owner.
                if (focusVerifier != null && !focusVerifier.test(focused)) {
                    String focusedDesc = focused != null ? describeFocusedNode(focused) : "null";
                    throw new ScriptException("Focus verification failed. Focused: " + focusedDesc);
                }
                log.info("Focus verification passed");
                break;

            case VERIFY_FOCUSED_FIELD_NAME: {
                if (focused == null) {
                    // This command requires something to be focused, while VERIFY_FOCUSED leaves
                    // the null case to the predicate.
                    throw new ScriptException("No node is focused, expected field: " + expectedFieldName);
                }
                // Check if the focused node matches the expected field name
                String actualId = focused.getId();
                String actualPrompt = focused instanceof TextInputControl tic ? tic.getPromptText() : null;
                // A field counts as a match when the name equals its id, its prompt text or its
                // userData, in that order.
                boolean matches = expectedFieldName.equals(actualId) ||
                                 expectedFieldName.equals(actualPrompt) ||
                                 expectedFieldName.equals(focused.getUserData());
                // Also check if parent has matching userData (for nested fields)
                if (!matches && focused.getParent() != null) {
                    // Only the immediate parent is checked, not any ancestor further up, so the
                    // name must sit on the direct container.
                    matches = expectedFieldName.equals(focused.getParent().getUserData());
                }
                if (!matches) {
                    String focusedDesc = describeFocusedNode(focused);
                    throw new ScriptException("Expected field '" + expectedFieldName + "' to be focused, but focused node is: " + focusedDesc);
                }
                log.info("Verified focus on field: {}", expectedFieldName);
                break;
            }

            case GET_FOCUSED_INFO:
                if (focusInfoCallback != null) {
                    // The callback may receive null when nothing has focus.
                    focusInfoCallback.accept(focused);
                }
                log.info("Focused node: {}", focused != null ? describeFocusedNode(focused) : "none");
                break;
        }
    }

    private String describeFocusedNode(Node node) {
        StringBuilder sb = new StringBuilder();
        sb.append(node.getClass().getSimpleName());
        if (node.getId() != null) {
            sb.append(" id='").append(node.getId()).append("'");
        }
        if (node instanceof TextInputControl tic) {
            if (tic.getPromptText() != null) {
                sb.append(" prompt='").append(tic.getPromptText()).append("'");
            }
            // The text is always appended for input controls, so an empty field is still shown as
            // text=''.
            sb.append(" text='").append(tic.getText()).append("'");
        }
        if (node.getUserData() != null) {
            sb.append(" userData='").append(node.getUserData()).append("'");
        }
        return sb.toString();
    }

    @Override
    public String describe() {
        String s;
        switch (command) {
            case REQUEST_FOCUS:        { s = "Request focus"; break; }
            case VERIFY_FOCUSED:       { s = "Verify focus (custom)"; break; }
            case VERIFY_FOCUSED_FIELD_NAME: { s = "Verify focused field: " + expectedFieldName; break; }
            case GET_FOCUSED_INFO:     { s = "Get focused node info"; break; }
            // This is reached only if the enum gains a constant that has no case here.
            default: throw new MatchException(null, null);
        }
        return s;
    }
}
