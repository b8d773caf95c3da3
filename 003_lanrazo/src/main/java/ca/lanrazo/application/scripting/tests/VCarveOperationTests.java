/*
 * Scripted checks that a V-carve operation can be built on the first path of an imported circle
 * and stored in the project. Both methods start a new project, import the circle SVG, add one
 * VCarveOperation straight to the project with project.addOperation, and then read the operations
 * back in a later step to assert on count, type, name or edge.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.vcarve.VCarveOperation;
import ca.lanrazo.cam.project.Project;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test scripts for V-carve operations using the scripting framework.
 */
public class VCarveOperationTests {

    private static final Logger log = LoggerFactory.getLogger(VCarveOperationTests.class);

    /**
     * Test: Create a V-carve operation.
     */
    public static void testCreateVCarve(ScriptContext context) throws ScriptException {
        // Passes when the project holds exactly one operation, that operation is a
        // VCarveOperation, and its name equals the constructor argument.
        log.info("Testing V-carve operation creation");

        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg")))
            .pause(200)
            .actionThrows("Create V-carve operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                VCarveOperation vcarve = new VCarveOperation("Test VCarve");
                vcarve.setEdge(path);

                // Added directly to the project, not through the undo manager.
                project.addOperation(vcarve);
                log.info("Created V-carve operation");
            })
            .pause(100)
            .actionThrows("Verify operation created", ctx -> {
                TestHelper.assertOperationCount(ctx, 1);
                // The count check just above makes sure iterator().next() has an element to
                // return; on an empty list it would throw NoSuchElementException.
                Operation op = TestHelper.getProject(ctx).getOperations().iterator().next();
                TestHelper.assertTrue("Should be VCarveOperation", op instanceof VCarveOperation);
                TestHelper.assertEqual("Operation name", "Test VCarve", op.getName());
                log.info("V-carve operation verified");
            })
            .run(context);
    }

    /**
     * Test: V-carve requires a closed path.
     */
    public static void testVCarveClosedPath(ScriptContext context) throws ScriptException {
        // Covers only the closed-path case: it asserts that the imported circle yields a closed
        // path and that the operation keeps it as its edge.
        log.info("Testing V-carve on closed path");

        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg")))
            .pause(200)
            .actionThrows("Create V-carve on closed path", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);
                // Asserted before the operation is created, so an import that yields an open path
                // fails in this step instead of surfacing later in the edge check.
                TestHelper.assertTrue("Path should be closed for V-carve", path.isClosed());

                VCarveOperation vcarve = new VCarveOperation("Logo VCarve");
                vcarve.setEdge(path);
                project.addOperation(vcarve);
                log.info("Created V-carve on closed path");
            })
            .pause(100)
            .actionThrows("Verify operation", ctx -> {
                TestHelper.assertOperationCount(ctx, 1);
                // The cast is unchecked and relies on the single operation being the V-carve added
                // above; any other type would throw ClassCastException here.
                VCarveOperation vcarve = (VCarveOperation) TestHelper.getProject(ctx).getOperations().iterator().next();
                // getEdge returns an Optional; orElse(null) turns an empty edge into null so that
                // assertNotNull reports it.
                TestHelper.assertNotNull("Edge should be set", vcarve.getEdge().orElse(null));
                log.info("V-carve on closed path verified");
            })
            .run(context);
    }
}
