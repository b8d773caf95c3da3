/*
 * Exercises failure and edge cases of the scripting layer against a fresh project each time: a
 * missing import file, lookups of names that are not present, removing a part that an operation
 * still points at, and keeping an operation's edge across a save and reload. Each test builds a
 * UIScript chain of steps with short pauses between them and hands it to run with the supplied
 * context. The steps share nothing except the project held by that context and, in the save/load
 * test, a temp file name. Later steps read whatever earlier steps left in the project, so their
 * order matters.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.contour.ContourOperation;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static ca.lanrazo.application.scripting.tests.TestHelper.*;

/**
 * Automated tests for error handling and edge cases.
 *
 * <p>This class contains tests that verify the application's behavior
 * when encountering error conditions, invalid inputs, or edge cases.
 *
 * <h2>Tests</h2>
 * <ul>
 *   <li>{@link #testImportNonexistentFile} - Import non-existent file</li>
 *   <li>{@link #testGetNonexistentPart} - Get part that doesn't exist</li>
 *   <li>{@link #testGetNonexistentOperation} - Get operation that doesn't exist</li>
 *   <li>{@link #testDeletePartWithOperations} - Delete part that has operations</li>
 *   <li>{@link #testOperationEdgeRestore} - Operation edge restored after load</li>
 * </ul>
 *
 * @see TestHelper for assertion utilities and helpers
 */
public class ErrorHandlingTests {

    /**
     * One logger serves every test; its messages only describe progress, while the TestHelper
     * assertions decide pass or fail.
     */
    private static final Logger log = LoggerFactory.getLogger(ErrorHandlingTests.class);

    /**
     * Test: Import non-existent file.
     */
    public static void testImportNonexistentFile(ScriptContext context) throws ScriptException {
        log.info("Testing import of non-existent file");
        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Try importing non-existent file", ctx -> {
                // A relative name, so it resolves against the working directory; the test depends
                // on no file of that name being there.
                File nonexistent = new File("this-file-does-not-exist.svg");

                var fileController = ctx.getFileController();

                // Expected not to throw; the failure is handled by the file controller
                fileController.importPartFile(nonexistent);

                log.info("Import of non-existent file completed (error suppressed in test mode)");
            })
            .pause(100)
            .actionThrows("Verify project still empty", ctx -> {
                // A count of 0 means the failed import must not leave a partial or empty part
                // behind in the project.
                assertPartCount(ctx, 0);
                log.info("Project remains empty after failed import");
            })
            .run(context);
    }

    /**
     * Test: Get part by non-existent name.
     */
    public static void testGetNonexistentPart(ScriptContext context) throws ScriptException {
        log.info("Testing get non-existent part");
        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Try getting non-existent part", ctx -> {
                // The flag is set only when getPartByName throws ScriptException; if the lookup
                // returns normally, the assertion below fails the step, and any other exception
                // type escapes the catch.
                boolean exceptionThrown = false;
                try {
                    getPartByName(ctx, "This Part Does Not Exist");
                } catch (ScriptException e) {
                    exceptionThrown = true;
                    log.info("Expected exception: {}", e.getMessage());
                }
                assertTrue("Should throw exception for non-existent part", exceptionThrown);
            })
            .run(context);
    }

    /**
     * Test: Get operation by non-existent name.
     */
    public static void testGetNonexistentOperation(ScriptContext context) throws ScriptException {
        log.info("Testing get non-existent operation");
        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Try getting non-existent operation", ctx -> {
                boolean exceptionThrown = false;
                try {
                    // The project was just created, so no operation can match this name and the
                    // lookup is expected to throw.
                    getOperationByName(ctx, "This Operation Does Not Exist");
                } catch (ScriptException e) {
                    exceptionThrown = true;
                    log.info("Expected exception: {}", e.getMessage());
                }
                assertTrue("Should throw exception for non-existent operation", exceptionThrown);
            })
            .run(context);
    }

    /**
     * Test: Delete part that has operations.
     */
    public static void testDeletePartWithOperations(ScriptContext context) throws ScriptException {
        log.info("Testing delete part with associated operations");
        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import file and create operation", ctx -> {
                importFile(ctx, getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Create operation on part", ctx -> {
                var project = getProject(ctx);
                // Takes the first part without checking; importing circle.svg is expected to yield
                // exactly one part, and an empty collection would make next() throw.
                Part part = project.getParts().iterator().next();
                Path path = getFirstPath(part);

                // Create operation with edge
                ContourOperation contour = new ContourOperation("Test Contour");
                // Links the operation to a path owned by the part, which is the dependency the
                // deletion step then breaks.
                contour.setEdge(path);
                project.addOperation(contour);

                assertOperationCount(ctx, 1);
                log.info("Created operation with edge");
            })
            .pause(100)
            .actionThrows("Delete the part", ctx -> {
                var project = getProject(ctx);
                Part part = project.getParts().iterator().next();

                // Only the part is removed; the operation list is deliberately left for the next
                // step to inspect.
                project.removePart(part);
                assertPartCount(ctx, 0);
                log.info("Part deleted");
            })
            .pause(100)
            .actionThrows("Verify operation state", ctx -> {
                // Operation still exists after its part is removed
                assertOperationCount(ctx, 1);

                // The cast assumes the sole remaining operation is the ContourOperation added
                // earlier. The edge is only logged, not asserted, and orElse(null) lets an empty
                // Optional print as null.
                ContourOperation op = (ContourOperation) getProject(ctx).getOperations().iterator().next();
                // Edge may be null or may still reference deleted path
                log.info("Operation exists after part deletion, edge={}", op.getEdge().orElse(null));
            })
            .run(context);
    }

    /**
     * Test: Operation edge restored after save/load.
     */
    public static void testOperationEdgeRestore(ScriptContext context) throws ScriptException {
        log.info("Testing operation edge restoration after save/load");
        // One file name is shared by the save, load and cleanup steps, so each step resolves the
        // same temp file.
        String testFile = "edge-restore-test.lanrazo";
        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Create project with operation", ctx -> {
                importFile(ctx, getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Add operation", ctx -> {
                var project = getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = getFirstPath(part);

                ContourOperation contour = new ContourOperation("Contour To Save");
                contour.setEdge(path);
                project.addOperation(contour);
                log.info("Created operation with edge reference");
            })
            .pause(100)
            .actionThrows("Save project", ctx -> {
                var project = getProject(ctx);
                project.setName("Edge Restore Test");

                // Save to file
                File file = getTempFile(testFile);
                // Removes any copy left from an earlier run before saving, so the load step reads
                // what this run wrote.
                deleteTempFile(testFile);

                try {
                    ctx.getProjectService().saveProject(file.toPath());
                } catch (Exception e) {
                    // Any save error is rethrown as ScriptException with the cause attached, which
                    // ends the script at this step.
                    throw new ScriptException("Save failed: " + e.getMessage(), e);
                }
                log.info("Project saved to: {}", file);
            })
            .pause(100)
            .newProject()
            .pause(100)
            .actionThrows("Load saved project", ctx -> {
                // The newProject call between saving and loading clears the model, so everything
                // checked afterwards must come from the file.
                File file = getTempFile(testFile);

                try {
                    ctx.getProjectService().loadProject(file.toPath());
                } catch (Exception e) {
                    throw new ScriptException("Load failed: " + e.getMessage(), e);
                }

                // The view can be null, so the tree and canvas refresh only when a view exists;
                // the model checks below don't rely on it.
                if (ctx.getView() != null) {
                    ctx.getView().refreshTrees();
                    ctx.getView().refreshCanvas();
                }

                log.info("Project loaded");
            })
            .pause(200)
            .actionThrows("Verify edge is restored", ctx -> {
                // Expects exactly the one part and one operation that were saved, proving the load
                // did not merge with or duplicate earlier content.
                assertPartCount(ctx, 1);
                assertOperationCount(ctx, 1);

                ContourOperation contour = (ContourOperation) getProject(ctx)
                        .getOperations().iterator().next();

                // Restoration means the loaded operation's Optional edge is present; an empty
                // Optional becomes null and fails the assertion.
                assertNotNull("Edge should be restored after load", contour.getEdge().orElse(null));
                log.info("Edge successfully restored after save/load cycle");

                // Clean up
                deleteTempFile(testFile);
            })
            .run(context);
    }
}
