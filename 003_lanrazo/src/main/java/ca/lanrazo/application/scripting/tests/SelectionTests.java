/*
 * Runs short scripted scenarios that put parts, and a contour operation, into the SelectionManager
 * and check the resulting selection count. Each method chains steps on a fresh project: import
 * fixture SVGs through TestHelper, act on the selection in one step, then assert in a later step
 * after a pause. Steps hand nothing to each other directly; each re-reads the first part or
 * operation from the project, so they rely on the project still holding what earlier steps of the
 * same chain created.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.project.Project;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Selection management tests using SelectionManager.
 */
public class SelectionTests {
    private static final Logger log = LoggerFactory.getLogger(SelectionTests.class);

    /**
     * Test: Select part
     * - Select the imported part programmatically
     * - Verify it is the only selected item
     */
    public static void testSelectPartInTree(ScriptContext context) throws ScriptException {
        log.info("Testing part selection in tree");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Select part programmatically", ctx -> {
                Project project = TestHelper.getProject(ctx);
                // With one imported file the first part is the circle; the verify step fetches it
                // the same way, so both steps refer to the same object.
                Part part = project.getParts().iterator().next();

                ctx.getSelectionManager().select(part);

                log.info("Selected part: {}", part.getName());
            })
            .pause(100)
            .actionThrows("Verify selection", ctx -> {
                TestHelper.assertSelectionCount(ctx, 1);

                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                TestHelper.assertSelected(ctx, part);

                log.info("Part selection verified");
            })
            .run(context);
    }

    /**
     * Test: Select operation
     * - Create operation
     * - Select it
     * - Verify it is the only selected item
     */
    public static void testSelectOperationInTree(ScriptContext context) throws ScriptException {
        log.info("Testing operation selection in tree");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import and create operation", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                // The operation is built on the part's first path and added to the project, so the
                // next step finds it as the project's first operation.
                Path path = TestHelper.getFirstPath(part);

                ContourOperation op = new ContourOperation("Test Op");
                op.setEdge(path);
                project.addOperation(op);
            })
            .pause(100)
            .actionThrows("Select operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Operation op = project.getOperations().iterator().next();

                // select accepts an operation as well as a part; the count check that follows
                // requires it to count as exactly one selected item.
                ctx.getSelectionManager().select(op);

                log.info("Selected operation: {}", op.getName());
            })
            .pause(100)
            .actionThrows("Verify selection", ctx -> {
                TestHelper.assertSelectionCount(ctx, 1);

                Project project = TestHelper.getProject(ctx);
                Operation op = project.getOperations().iterator().next();
                TestHelper.assertSelected(ctx, op);

                log.info("Operation selection verified");
            })
            .run(context);
    }

    /**
     * Test: Multi-select
     * - Import 2 parts
     * - Add both to the selection
     * - Verify both selected
     */
    public static void testMultiSelectShiftClick(ScriptContext context) throws ScriptException {
        log.info("Testing multi-select with shift");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import two files", ctx -> {
                // Both imports run in one step here, so a failure in the first skips the second.
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"));
            })
            .pause(200)
            .actionThrows("Select both parts", ctx -> {
                Project project = TestHelper.getProject(ctx);

                // Adds every part in the project, so the count of 2 checked later holds only if
                // each import gave one part and addToSelection keeps earlier items.
                for (Part part : project.getParts()) {
                    ctx.getSelectionManager().addToSelection(part);
                }

                log.info("Added both parts to selection");
            })
            .pause(100)
            .actionThrows("Verify multi-selection", ctx -> {
                TestHelper.assertSelectionCount(ctx, 2);
                log.info("Multi-selection verified");
            })
            .run(context);
    }

    /**
     * Test: Clear selection
     * - Select a part
     * - Clear selection
     * - Verify nothing selected
     */
    public static void testClearSelection(ScriptContext context) throws ScriptException {
        log.info("Testing clear selection");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Select part", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();

                ctx.getSelectionManager().select(part);
                // Checked here so the clear step starts from one selected part; a count of 0
                // afterwards then shows the clear removed it.
                TestHelper.assertSelectionCount(ctx, 1);
            })
            .pause(100)
            .actionThrows("Clear selection", ctx -> {
                ctx.getSelectionManager().clearSelection();
                log.info("Cleared selection");
            })
            .pause(100)
            .actionThrows("Verify cleared", ctx -> {
                TestHelper.assertSelectionCount(ctx, 0);
                log.info("Selection cleared successfully");
            })
            .run(context);
    }
}
