/*
 * Checks that the facing, chamfer and helical contour operations can be built on an imported path
 * and added to the project model. Each test starts a new project, imports circle.svg, takes the
 * first path of the first part as the edge, and adds the operation or operations directly through
 * the project. A final step reads the project back to check the count, the concrete type of each
 * operation and, for the single-operation tests, its name. The steps share the project held by the
 * script context and depend on running in this order.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.chamfer.ChamferOperation;
import ca.lanrazo.cam.operation.contour.HelicalContourOperation;
import ca.lanrazo.cam.operation.pocket.FacingOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static ca.lanrazo.application.scripting.tests.TestHelper.*;

/**
 * Extended operation automated tests.
 * <p>
 * These tests exercise the extended CAM operations (facing, chamfer, helical).
 * </p>
 *
 * <h2>Tests</h2>
 * <ul>
 *   <li>{@link #testCreateFacing} - Create facing operation and verify</li>
 *   <li>{@link #testCreateChamfer} - Create chamfer operation and verify</li>
 *   <li>{@link #testCreateHelicalContour} - Create helical contour operation and verify</li>
 *   <li>{@link #testMultipleExtendedOps} - Create multiple extended operations</li>
 * </ul>
 *
 * @see TestHelper for assertion utilities and helpers
 */
public class ExtendedOperationTests {

    /**
     * Shared by every test; log output is diagnostic only, and the assertions decide the result.
     */
    private static final Logger log = LoggerFactory.getLogger(ExtendedOperationTests.class);

    /**
     * Test: Create facing operation via project model.
     */
    public static void testCreateFacing(ScriptContext context) throws ScriptException {
        log.info("Testing facing operation creation");
        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx -> {
                importFile(ctx, getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Create facing operation", ctx -> {
                var project = getProject(ctx);
                // Takes the first part without a check; the import is expected to produce exactly
                // one part, and an empty collection would make next() throw.
                Part part = project.getParts().iterator().next();
                Path path = getFirstPath(part);

                FacingOperation facing = new FacingOperation("Test Facing");
                // The edge is the imported path, so the operation refers to real geometry rather
                // than having no edge.
                facing.setEdge(path);
                project.addOperation(facing);

                log.info("Created facing operation on path");
            })
            .pause(100)
            .actionThrows("Verify operation created", ctx -> {
                // Exactly 1 holds because the project was new, so the facing operation is the only
                // one present.
                assertOperationCount(ctx, 1);

                Operation op = getProject(ctx).getOperations().iterator().next();
                // The type check confirms the project kept the concrete FacingOperation rather
                // than some other Operation, and the name check confirms the constructor argument
                // was kept.
                assertTrue("Should be FacingOperation", op instanceof FacingOperation);
                assertEqual("Operation name", "Test Facing", op.getName());

                log.info("Facing operation verified");
            })
            .run(context);
    }

    /**
     * Test: Create chamfer operation via project model.
     */
    public static void testCreateChamfer(ScriptContext context) throws ScriptException {
        log.info("Testing chamfer operation creation");
        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx -> {
                importFile(ctx, getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Create chamfer operation", ctx -> {
                var project = getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = getFirstPath(part);

                ChamferOperation chamfer = new ChamferOperation("Test Chamfer");
                // Same path-as-edge setup as the facing test, here applied to a chamfer.
                chamfer.setEdge(path);
                project.addOperation(chamfer);

                log.info("Created chamfer operation on path");
            })
            .pause(100)
            .actionThrows("Verify operation created", ctx -> {
                assertOperationCount(ctx, 1);

                Operation op = getProject(ctx).getOperations().iterator().next();
                // The first operation is read, which is only meaningful because the count of 1 was
                // checked first.
                assertTrue("Should be ChamferOperation", op instanceof ChamferOperation);
                assertEqual("Operation name", "Test Chamfer", op.getName());

                log.info("Chamfer operation verified");
            })
            .run(context);
    }

    /**
     * Test: Create helical contour operation via project model.
     */
    public static void testCreateHelicalContour(ScriptContext context) throws ScriptException {
        log.info("Testing helical contour operation creation");
        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx -> {
                importFile(ctx, getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Create helical contour operation", ctx -> {
                var project = getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = getFirstPath(part);

                HelicalContourOperation helical = new HelicalContourOperation("Test Helical");
                // The helical variant receives the same path as its edge, like the other operation
                // types.
                helical.setEdge(path);
                project.addOperation(helical);

                log.info("Created helical contour operation on path");
            })
            .pause(100)
            .actionThrows("Verify operation created", ctx -> {
                assertOperationCount(ctx, 1);

                Operation op = getProject(ctx).getOperations().iterator().next();
                // Checking the concrete class separates the helical operation from other operation
                // types.
                assertTrue("Should be HelicalContourOperation", op instanceof HelicalContourOperation);
                assertEqual("Operation name", "Test Helical", op.getName());

                log.info("Helical contour operation verified");
            })
            .run(context);
    }

    /**
     * Test: Create multiple extended operations.
     */
    public static void testMultipleExtendedOps(ScriptContext context) throws ScriptException {
        log.info("Testing multiple extended operations");
        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx -> {
                importFile(ctx, getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Create facing, chamfer, and helical operations", ctx -> {
                var project = getProject(ctx);
                Part part = project.getParts().iterator().next();
                // One path is shared as the edge of all three operations, so several operations
                // may reference the same geometry.
                Path path = getFirstPath(part);

                // Create facing
                FacingOperation facing = new FacingOperation("Facing First");
                facing.setEdge(path);
                project.addOperation(facing);

                // Create chamfer
                ChamferOperation chamfer = new ChamferOperation("Chamfer Second");
                chamfer.setEdge(path);
                project.addOperation(chamfer);

                // Create helical contour
                HelicalContourOperation helical = new HelicalContourOperation("Helical Third");
                helical.setEdge(path);
                project.addOperation(helical);

                log.info("Created 3 extended operations");
            })
            .pause(100)
            .actionThrows("Verify all operations", ctx -> {
                // A count of 3 is checked first so the three next() calls below cannot run past
                // the end of the iterator.
                assertOperationCount(ctx, 3);

                // Each next() consumes one element, so these checks assert that getOperations
                // returns operations in the order they were added: facing, then chamfer, then
                // helical.
                var ops = getProject(ctx).getOperations().iterator();
                assertTrue("First should be FacingOperation", ops.next() instanceof FacingOperation);
                assertTrue("Second should be ChamferOperation", ops.next() instanceof ChamferOperation);
                assertTrue("Third should be HelicalContourOperation", ops.next() instanceof HelicalContourOperation);

                log.info("All extended operations verified");
            })
            .run(context);
    }
}
