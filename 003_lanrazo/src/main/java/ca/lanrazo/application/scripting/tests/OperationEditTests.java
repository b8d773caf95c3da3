/*
 * Scripted UI tests that rename a contour operation, change its end depth and delete it. Each test
 * builds a fresh project, imports circle.svg, attaches a ContourOperation to the first path of the
 * first imported part, then changes it and checks the result. Each test is one UIScript chain
 * whose named steps run in order when run(context) is called. The steps share no local variables;
 * each one looks the operation up again through the project returned by TestHelper.getProject.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.project.Project;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OperationEditTests {

    private static final Logger log = LoggerFactory.getLogger(OperationEditTests.class);

    /**
     * Edit operation name.
     */
    public static void testEditName(ScriptContext context) throws ScriptException {
        log.info("Testing operation name edit");

        // One constant feeds both the rename and the later assertion, so the two steps compare
        // against the same value.
        String newName = "Renamed Operation";

        UIScript.create()
            .newProject()
            .pause(100)

            .actionThrows("Import and create operation", ctx -> {
                // Import is its own step, so the project already holds the imported part when the
                // next step reads it.
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Create operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                // iterator().next() takes whichever part the collection yields first and throws
                // NoSuchElementException if the import produced none, which fails this step.
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation op = new ContourOperation("Original Name");
                op.setEdge(path);
                project.addOperation(op);
            })
            .pause(100)

            .actionThrows("Rename operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Operation op = project.getOperations().iterator().next();

                // The old name is read before the cast-and-set below. The cast only succeeds if
                // the first operation, the ContourOperation from the earlier step, is a
                // BaseOperation subtype.
                String oldName = op.getName();
                ((BaseOperation) op).setName(newName);

                log.info("Renamed operation from '{}' to '{}'", oldName, newName);
            })
            .pause(100)

            .actionThrows("Verify rename", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Operation op = project.getOperations().iterator().next();

                // The name is read back from a fresh lookup in the project rather than from a held
                // reference, so the check covers what the project now returns.
                TestHelper.assertEqual("Operation name", newName, op.getName());
                log.info("Operation rename verified");
            })

            .run(context);
    }

    /**
     * Edit operation depth.
     */
    public static void testEditDepth(ScriptContext context) throws ScriptException {
        log.info("Testing operation depth edit");

        double newDepth = 5.0;

        UIScript.create()
            .newProject()
            .pause(100)

            .actionThrows("Import and create operation", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Create operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation op = new ContourOperation("Test Op");
                op.setEdge(path);
                project.addOperation(op);
            })
            .pause(100)

            .actionThrows("Change depth", ctx -> {
                Project project = TestHelper.getProject(ctx);
                // The cast assumes the only operation is the ContourOperation added earlier; any
                // other type raises ClassCastException.
                ContourOperation op = (ContourOperation) project.getOperations().iterator().next();

                op.setEndDepth(newDepth);
                log.info("Set end depth to {} mm", newDepth);
            })
            .pause(100)

            .actionThrows("Verify depth", ctx -> {
                Project project = TestHelper.getProject(ctx);
                ContourOperation op = (ContourOperation) project.getOperations().iterator().next();

                // getEndDepth returns a boxed Double that may be null. Asserting non-null first
                // gives a named failure instead of a NullPointerException when the value is
                // unboxed.
                Double endDepth = op.getEndDepth();
                TestHelper.assertNotNull("End depth should be set", endDepth);
                double actualDepth = endDepth;
                // Compared within 0.01: a stored 5.004 passes and 5.02 fails.
                TestHelper.assertEqual("End depth", newDepth, actualDepth, 0.01);
                log.info("Operation depth verified");
            })

            .run(context);
    }

    /**
     * Delete operation.
     */
    public static void testDeleteOperation(ScriptContext context) throws ScriptException {
        log.info("Testing operation delete");

        UIScript.create()
            .newProject()
            .pause(100)

            .actionThrows("Import and create operation", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Create operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation op = new ContourOperation("To Delete");
                op.setEdge(path);
                project.addOperation(op);
            })
            .pause(100)

            .actionThrows("Verify operation exists", ctx -> {
                // Requiring one operation before the delete makes the later zero count prove a
                // removal, not a create that never happened.
                TestHelper.assertOperationCount(ctx, 1);
            })

            .actionThrows("Delete operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Operation op = project.getOperations().iterator().next();
                // The instance passed to removeOperation is the one the project itself returned.
                project.removeOperation(op);
                log.info("Deleted operation");
            })
            .pause(100)

            .actionThrows("Verify deletion", ctx -> {
                TestHelper.assertOperationCount(ctx, 0);
                log.info("Operation deleted successfully");
            })

            .run(context);
    }
}
