/*
 * Exercises the property sheet that appears for a selected part. Each test imports circle.svg into
 * a fresh project, selects its first part, and then finds editor fields in the scene by node id.
 * One test types a position value, fires the field's action handler directly, and then reads the
 * part back to see that the model changed. The other checks that the x and y position fields exist
 * as TextFields that take part in focus traversal. Both rely on the pause after selection so the
 * sheet has built its fields before the lookup.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;

import javafx.scene.Node;
import javafx.scene.control.TextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tests for property sheet interactions.
 */
public class PropertySheetTests
{
    private static final Logger log = LoggerFactory.getLogger(PropertySheetTests.class);

    /**
     * Checks that committing an edit to position-x updates the part's model, with 75.0 as the
     * target value.
     */
    public static void testEnterCommitsValue(ScriptContext context) throws ScriptException
    {
        log.info("Testing property sheet value commit");

        final String testFile = "src/test/resources/test-files/circle.svg";
        final double newValue = 75.0;

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx -> TestHelper.importFile(ctx, TestHelper.getTestFile(testFile)))
            .pause(200)
            // Select the part
            .actionThrows("Select part", ctx -> {
                // Selecting the first imported part is what makes the property sheet show its
                // position fields; the verify step reads that same first part back.
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                ctx.getSelectionManager().select(part);
            })
            .pause(300)
            .actionThrows("Find and modify position-x field", ctx -> {
                // Scene.lookup matches on the CSS id and yields null when no node has it, and null
                // fails the instanceof test and reaches the exception below.
                Node field = ctx.getScene().lookup("#field-position-x");
                if (field instanceof TextField textField) {
                    // String.valueOf(75.0) gives the text "75.0", which the commit handler then
                    // applies.
                    textField.setText(String.valueOf(newValue));
                    // Programmatically fire the commit handler instead of using keyboard
                    textField.getOnAction().handle(null);
                    log.info("Set position-x to {} and committed", newValue);
                } else {
                    // The found node, or null, goes into the message to show whether the field was
                    // absent or of another type.
                    throw new ScriptException("Could not find position-x field (found: " + field + ")");
                }
            })
            .pause(200)
            .actionThrows("Verify value committed", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                double actualX = part.getPositionX();
                // A tolerance of 0.1 means any value from 74.9 to 75.1 passes.
                TestHelper.assertEqual("Position X", newValue, actualX, 0.1);
                log.info("Value committed successfully: {} mm", actualX);
            })
            .run(context);
    }

    /**
     * Checks that the position fields appear as TextFields with focus traversal enabled; no focus
     * change between fields is simulated.
     */
    public static void testTabBetweenFields(ScriptContext context) throws ScriptException
    {
        log.info("Testing property sheet field presence");

        final String testFile = "src/test/resources/test-files/circle.svg";

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx -> TestHelper.importFile(ctx, TestHelper.getTestFile(testFile)))
            .pause(200)
            .actionThrows("Select part to show properties", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                ctx.getSelectionManager().select(part);
            })
            .pause(300)
            .actionThrows("Verify position fields exist", ctx -> {
                // Verify position fields exist and are accessible
                Node posXField = ctx.getScene().lookup("#field-position-x");
                Node posYField = ctx.getScene().lookup("#field-position-y");

                TestHelper.assertTrue("Position X field should exist", posXField instanceof TextField);
                TestHelper.assertTrue("Position Y field should exist", posYField instanceof TextField);
                TestHelper.assertTrue("Position X field should be focusable", posXField.isFocusTraversable());
                TestHelper.assertTrue("Position Y field should be focusable", posYField.isFocusTraversable());

                log.info("Property sheet fields verified: position-x={}, position-y={}",
                    posXField.getId(), posYField.getId());
            })
            .run(context);
    }
}
