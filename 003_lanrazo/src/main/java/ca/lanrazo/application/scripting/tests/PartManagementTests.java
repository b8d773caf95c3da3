/*
 * Drives three scripted scenarios against a new project holding one imported circle: selecting the
 * part, moving it and deleting it. Each public method builds a UIScript chain that starts a new
 * project, imports the file, pauses, then runs named actions in order on the ScriptContext given
 * to run. The actions share no local variables. Each one looks the part up again through
 * TestHelper.getProject(ctx), so a later step sees only the state that earlier steps left in the
 * project and selection manager.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * End-to-end tests for part management operations.
 * Tests part selection, movement, and deletion.
 */
public class PartManagementTests {

    private static final Logger log = LoggerFactory.getLogger(PartManagementTests.class);

    /**
     * Tests part selection.
     */
    public static void testSelectPart(ScriptContext context) throws ScriptException {
        log.info("Testing part selection");

        // Steps run in the order they are chained. The pause after the import is 200, longer than
        // the 100 used between the other steps, so the first lookup comes after the widest gap.
        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Get part reference", ctx -> {
                // Takes the first part the project's parts iterator yields, which is the only one
                // after a single import. If the collection were empty, next() would throw
                // NoSuchElementException and fail this step.
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                ctx.getSelectionManager().select(part);
            })
            .pause(100)
            .actionThrows("Verify selection", ctx -> {
                // The count is checked before the identity, so an extra selected object fails the
                // test even when the expected part is among those selected.
                TestHelper.assertSelectionCount(ctx, 1);
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                TestHelper.assertSelected(ctx, part);
                log.info("Part selected successfully");
            })
            .run(context);
    }

    /**
     * Tests moving a part.
     */
    public static void testMovePart(ScriptContext context) throws ScriptException {
        log.info("Testing part move");

        // Targets are declared outside the script so that both the move and verify lambdas capture
        // the same values, which must stay effectively final to be captured.
        double newX = 50.0;
        double newY = 30.0;

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Move part", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                double oldX = part.getPositionX();
                double oldY = part.getPositionY();

                // Move part directly via position setters
                part.setPositionX(newX);
                part.setPositionY(newY);

                log.info("Moved part from ({}, {}) to ({}, {})",
                    oldX, oldY, newX, newY);
            })
            .pause(100)
            .actionThrows("Verify position", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                double actualX = part.getPositionX();
                double actualY = part.getPositionY();

                // The last argument is handed to TestHelper as a 0.01 tolerance for comparing the
                // doubles, so a position that differs from the target only by rounding still
                // matches.
                TestHelper.assertEqual("Part X position", newX, actualX, 0.01);
                TestHelper.assertEqual("Part Y position", newY, actualY, 0.01);
            })
            .run(context);
    }

    /**
     * Tests deleting a part.
     */
    public static void testDeletePart(ScriptContext context) throws ScriptException {
        log.info("Testing part delete");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Verify part exists", ctx -> {
                // Asserting exactly one part before deleting means the later zero count reflects
                // the removal, not an import that added nothing.
                TestHelper.assertPartCount(ctx, 1);
            })
            .actionThrows("Delete part", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                // Removal goes through the project itself. The local reference still holds the
                // removed part, so its name can be logged afterwards.
                TestHelper.getProject(ctx).removePart(part);
                log.info("Deleted part: {}", part.getName());
            })
            .pause(100)
            .actionThrows("Verify part deleted", ctx -> {
                TestHelper.assertPartCount(ctx, 0);
                log.info("Part deleted successfully");
            })
            .run(context);
    }
}
