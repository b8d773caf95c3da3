/*
 * Runs a scripted UI check that pressing Tab walks focus through the project editing fields in a
 * fixed order. run drives a UIScript chain that creates and selects a project, clicks field-name,
 * then presses Tab six times, recording the focused node's id after the click and after each Tab.
 * The seven recorded ids are then compared index by index with EXPECTED_TAB_ORDER. Any mismatch,
 * or fewer captures than expected, is logged and ends in a ScriptException. describeNode only
 * formats nodes for the log.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.control.TextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test for Tab navigation through editing mode fields.
 * Verifies that pressing Tab moves the cursor through fields in the correct order.
 *
 * Expected order:
 * 1. field-name
 * 2. (element without ID)
 * 3. field-stock-x
 * 4. field-stock-y
 * 5. field-stock-z
 * 6. field-safe-z
 * 7. field-clearance
 */
public class TabNavigationTest {

    private static final Logger log = LoggerFactory.getLogger(TabNavigationTest.class);

    // Expected Tab order; null means the focused element has no ID
    private static final String[] EXPECTED_TAB_ORDER = {
            "field-name",
            null,
            "field-stock-x",
            "field-stock-y",
            "field-stock-z",
            "field-safe-z",
            "field-clearance",
    };

    /**
     * The recorded list is read only after run(ctx) returns, so the checks below rely on every
     * getFocusedNode callback having finished by then; any failure is reported by throwing rather
     * than by a return value.
     */
    public static void run(ScriptContext ctx) throws ScriptException {
        log.info("Starting Tab Navigation Test");

        // One entry per capture: index 0 is the state after the click and index i the state after
        // Tab i, which lines up with EXPECTED_TAB_ORDER position by position.
        List<String> focusedFields = new ArrayList<>();
        // Holds only mismatch messages; a run that fails solely because too few captures were made
        // leaves this list empty.
        List<String> errors = new ArrayList<>();

        // Create a project and select it to show its fields
        UIScript.create()
                .newProject()
                .pause(300)
                .selectProject()
                .pause(300)
                // Click the name field first to give focus
                .clickById("field-name")
                .pause(100)
                // Capture initial state
                .getFocusedNode(node -> {
                    // Both "nothing focused" and "focused node without an id" record null here, so
                    // the null slot in the expected order accepts either case.
                    String id = node != null ? node.getId() : null;
                    log.info("After click - focused: {}", describeNode(node));
                    focusedFields.add(id);
                })
                // Press Tab and capture at each step
                .tab()
                .pause(50)
                .getFocusedNode(node -> {
                    String id = node != null ? node.getId() : null;
                    log.info("After Tab 1 - focused: {}", describeNode(node));
                    focusedFields.add(id);
                })
                .tab()
                .pause(50)
                .getFocusedNode(node -> {
                    String id = node != null ? node.getId() : null;
                    log.info("After Tab 2 - focused: {}", describeNode(node));
                    focusedFields.add(id);
                })
                .tab()
                .pause(50)
                .getFocusedNode(node -> {
                    String id = node != null ? node.getId() : null;
                    log.info("After Tab 3 - focused: {}", describeNode(node));
                    focusedFields.add(id);
                })
                .tab()
                .pause(50)
                .getFocusedNode(node -> {
                    String id = node != null ? node.getId() : null;
                    log.info("After Tab 4 - focused: {}", describeNode(node));
                    focusedFields.add(id);
                })
                .tab()
                .pause(50)
                .getFocusedNode(node -> {
                    String id = node != null ? node.getId() : null;
                    log.info("After Tab 5 - focused: {}", describeNode(node));
                    focusedFields.add(id);
                })
                .tab()
                .pause(50)
                .getFocusedNode(node -> {
                    String id = node != null ? node.getId() : null;
                    log.info("After Tab 6 - focused: {}", describeNode(node));
                    focusedFields.add(id);
                })
                .run(ctx);

        log.info("=== Tab Navigation Test Results ===");
        log.info("Focused fields in order: {}", focusedFields);

        // Verify the order matches expectations
        boolean passed = true;
        // The loop stops at the shorter of the two lists; for example, with 5 captures only
        // indices 0 to 4 are compared, and the size check below catches the gap. Captures beyond
        // the seventh would be ignored.
        for (int i = 0; i < EXPECTED_TAB_ORDER.length && i < focusedFields.size(); i++) {
            String expected = EXPECTED_TAB_ORDER[i];
            String actual = focusedFields.get(i);
            boolean matches;
            // A null expectation needs its own branch because equals cannot be called on a null
            // receiver.
            if (expected == null) {
                matches = actual == null;
            } else {
                matches = expected.equals(actual);
            }
            if (!matches) {
                log.error("Tab {} - Expected: {}, Actual: {}", i, expected, actual);
                errors.add("Tab " + i + " - Expected: " + expected + ", Actual: " + actual);
                passed = false;
            } else {
                log.info("Tab {} - OK: {}", i, expected != null ? actual : "(non-field element)");
            }
        }

        // Also check we got enough focused elements
        if (focusedFields.size() < EXPECTED_TAB_ORDER.length) {
            log.error("Not enough fields visited: {} < {}", focusedFields.size(), EXPECTED_TAB_ORDER.length);
            passed = false;
        }

        if (!errors.isEmpty()) {
            log.error("Test FAILED with {} errors", errors.size());
            for (String error : errors) {
                log.error("  - {}", error);
            }
        }

        if (passed) {
            log.info("=== Tab Navigation Test PASSED ===");
        } else {
            log.error("=== Tab Navigation Test FAILED ===");
            // The message lists only the collected mismatches, so a failure caused only by too few
            // captures reports "[]".
            throw new ScriptException("Tab navigation test failed: " + errors);
        }
    }

    /**
     * Builds log text from the class's simple name, the id if set, and the text if the node is a
     * TextField, for example "TextField id='field-name' text='abc'"; returns "null" for a missing
     * node.
     */
    private static String describeNode(Node node) {
        if (node == null) return "null";
        StringBuilder sb = new StringBuilder(node.getClass().getSimpleName());
        if (node.getId() != null) {
            sb.append(" id='").append(node.getId()).append("'");
        }
        if (node instanceof TextField tf) {
            sb.append(" text='").append(tf.getText()).append("'");
        }
        return sb.toString();
    }
}
