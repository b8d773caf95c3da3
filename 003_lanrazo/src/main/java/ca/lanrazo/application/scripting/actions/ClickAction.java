package ca.lanrazo.application.scripting.actions;

import ca.lanrazo.application.scripting.ScriptAction;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;

import java.util.function.Predicate;

import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Labeled;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.MouseButton;
import javafx.scene.robot.Robot;
import javafx.stage.Stage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clicks on a UI element by finding it in the scene graph.
 *
 * Supports finding nodes by:
 * - ID (node.setId("..."))
 * - Text content (for Labeled nodes like Button, Label)
 * - Custom predicate for complex searches
 *
 * Uses JavaFX Robot for real mouse clicks that work with all event handlers
 * (MouseEvent, MousePressed, MouseReleased, etc.).
 *
 * Example usage:
 *   ClickAction.byId("importSvgBtn")
 *   ClickAction.byLabel("Import SVG")
 *   ClickAction.byPredicate(n -> n instanceof Button && "OK".equals(((Button)n).getText()))
 */
public class ClickAction implements ScriptAction {
    private static final Logger log = LoggerFactory.getLogger(ClickAction.class);

    /**
     * Exactly one of these three is non-null; the factories guarantee it, and findNode checks them
     * in this order.
     */
    private final String nodeId;
    private final String labelText;
    private final Predicate<Node> nodeFinder;

    private ClickAction(String nodeId, String labelText, Predicate<Node> nodeFinder) {
        this.nodeId = nodeId;
        this.labelText = labelText;
        this.nodeFinder = nodeFinder;
    }

    /**
     * Create a click action that finds a node by its ID.
     */
    public static ClickAction byId(String id) {
        return new ClickAction(id, null, null);
    }

    /**
     * Create a click action that finds a node by its label/text.
     */
    public static ClickAction byLabel(String text) {
        return new ClickAction(null, text, null);
    }

    /**
     * Create a click action with a custom node finder predicate.
     */
    public static ClickAction byPredicate(Predicate<Node> finder) {
        return new ClickAction(null, null, finder);
    }

    @Override
    public void execute(ScriptContext context) throws ScriptException {
        // Skip in headless mode - Robot requires display
        if (context.isHeadless()) {
            log.info("Skipping click action in headless mode");
            return;
        }

        Stage stage = context.getStage();
        if (stage == null || stage.getScene() == null) {
            throw new ScriptException("Stage or scene not available");
        }

        // The search is depth-first in child order, so when several nodes match, the first one
        // reached is clicked.
        Node target = findNode(stage.getScene().getRoot());
        if (target == null) {
            throw new ScriptException("Could not find node to click: " + describe());
        }

        try {
            // Get node's position on screen (not scene coordinates)
            Bounds screenBounds = target.localToScreen(target.getBoundsInLocal());
            // localToScreen returns null when the node is not in a window that is showing, so
            // there are no screen coordinates to click.
            if (screenBounds == null) {
                throw new ScriptException("Node is not visible on screen");
            }

            // Calculate center of the node in screen coordinates
            double centerX = screenBounds.getMinX() + screenBounds.getWidth() / 2;
            // Centre of the bounds; for example, minY 100 and height 30 give a click at y 115.
            double centerY = screenBounds.getMinY() + screenBounds.getHeight() / 2;

            log.debug("Clicking at screen coordinates: ({}, {})", centerX, centerY);

            // Use Robot to perform real mouse click
            Robot robot = new Robot();
            robot.mouseMove(centerX, centerY);

            // Small delay to let any hover effects process
            Thread.sleep(50);

            // Perform click
            robot.mouseClick(MouseButton.PRIMARY);

            // Small delay after click
            Thread.sleep(100);

            // Request focus on the node
            target.requestFocus();
            // Focus is requested after the robot click so that key actions which follow still
            // reach this node even if the click did not move focus.
            Thread.sleep(50);

            log.info("Clicked on: {}", describeNode(target));
        } catch (InterruptedException e) {
            // The interrupt flag is restored before wrapping, so callers further up can still see
            // that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new ScriptException("Click action interrupted", e);
        } catch (Exception e) {
            // Robot and scene-graph failures are rethrown as ScriptException so a script sees a
            // single failure type.
            throw new ScriptException("Failed to click: " + e.getMessage(), e);
        }
    }

    /**
     * Find a node in the scene graph matching our criteria.
     */
    private Node findNode(Parent root) {
        if (nodeId != null) {
            return findById(root, nodeId);
        }
        if (labelText != null) {
            return findByLabel(root, labelText);
        }
        if (nodeFinder != null) {
            return findByPredicate(root, nodeFinder);
        }
        // This is unreachable through the factories; it exists only as a fallback.
        return null;
    }

    /**
     * Find node by ID recursively.
     */
    private Node findById(Parent parent, String id) {
        for (Node child : parent.getChildrenUnmodifiable()) {
            // The id is compared before recursing, so a matching container wins over a matching
            // descendant.
            if (id.equals(child.getId())) {
                return child;
            }
            if (child instanceof Parent p) {
                Node found = findById(p, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Find node by label/text recursively.
     */
    private Node findByLabel(Parent parent, String text) {
        for (Node child : parent.getChildrenUnmodifiable()) {
            // Check text based on node type
            if (child instanceof Labeled labeled && text.equals(labeled.getText())) {
                return child;
            }
            // Check prompt text for text fields
            if (child instanceof TextInputControl tic && text.equals(tic.getPromptText())) {
                return child;
            }
            // Check userData as string
            if (text.equals(child.getUserData())) {
                return child;
            }
            // Recurse into containers
            if (child instanceof Parent p) {
                Node found = findByLabel(p, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Find node by custom predicate recursively.
     */
    private Node findByPredicate(Parent parent, Predicate<Node> predicate) {
        for (Node child : parent.getChildrenUnmodifiable()) {
            // The predicate can receive any Node type and must do its own instanceof checks.
            if (predicate.test(child)) {
                return child;
            }
            if (child instanceof Parent p) {
                Node found = findByPredicate(p, predicate);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Get a description of a node for logging.
     */
    private String describeNode(Node node) {
        StringBuilder sb = new StringBuilder(node.getClass().getSimpleName());
        if (node.getId() != null) {
            sb.append(" id='").append(node.getId()).append("'");
        }
        if (node instanceof Labeled labeled && labeled.getText() != null) {
            sb.append(" text='").append(labeled.getText()).append("'");
        }
        return sb.toString();
    }

    @Override
    public String describe() {
        if (nodeId != null) return "Click node id: " + nodeId;
        if (labelText != null) return "Click label: " + labelText;
        // Predicate finders cannot be described in text, so only a generic label is shown.
        return "Click (custom finder)";
    }
}
