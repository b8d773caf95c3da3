/*
 * Checks that one project can hold several operations on the same imported path. Each test imports
 * circle.svg into a new project, then in separate steps fetches the project and the first path of
 * the first part again and adds an operation on it. A final step checks the operation count and
 * then either that both contours point at that path by id, or that both a contour and an engrave
 * operation are present. No variables are shared between the lambdas; each step finds the project
 * and path again through TestHelper.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.engrave.EngraveOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Multiple operations on same path tests.
 * <p>
 * Tests that multiple operations can be created on the same edge/path.
 */
public class MultipleOperationTests {
    /**
     * Static logger shared by both tests.
     */
    private static final Logger log = LoggerFactory.getLogger(MultipleOperationTests.class);

    /**
     * Test creating two operations on the same path.
     */
    public static void testTwoOperationsOnePath(ScriptContext context) throws ScriptException {
        log.info("Testing two operations on same path");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import test file", ctx -> {
                    // The 200 ms pause after this step gives the import time to finish before the
                    // path is looked up.
                    TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                })
                .pause(200)
                .actionThrows("Create first contour operation", ctx -> {
                    // The project is fetched inside this step rather than captured, because
                    // earlier steps do not pass values forward.
                    var project = TestHelper.getProject(ctx);
                    var part = project.getParts().iterator().next();
                    var path = TestHelper.getFirstPath(part);

                    // Only the edge is set here; depth, side and tool are left at whatever the
                    // operation defaults to.
                    ContourOperation contour1 = new ContourOperation("Roughing Pass");
                    contour1.setEdge(path);
                    project.addOperation(contour1);
                    log.info("Created first contour: Roughing Pass");
                })
                .pause(100)
                .actionThrows("Create second contour operation on same path", ctx -> {
                    var project = TestHelper.getProject(ctx);
                    var part = project.getParts().iterator().next();
                    var path = TestHelper.getFirstPath(part);

                    // A second contour on the same path; nothing here rejects a duplicate edge.
                    ContourOperation contour2 = new ContourOperation("Finishing Pass");
                    contour2.setEdge(path);
                    project.addOperation(contour2);
                    log.info("Created second contour: Finishing Pass");
                })
                .pause(100)
                .actionThrows("Verify both operations", ctx -> {
                    // Verify we have 2 operations
                    TestHelper.assertOperationCount(ctx, 2);

                    // Verify both operations reference the same path
                    var project = TestHelper.getProject(ctx);
                    // The path is found again by the same lookup, which assumes the first part and
                    // its first path come back the same each time.
                    var part = project.getParts().iterator().next();
                    var path = TestHelper.getFirstPath(part);

                    // Counts contours whose edge matches the path by id; engrave or other
                    // operation types are ignored.
                    int opsOnPath = 0;
                    for (var op : project.getOperations()) {
                        if (op instanceof ContourOperation contour) {
                            // getEdge returns an Optional, so a contour with no edge counts as
                            // false. For example, two contours both set to this path's id give
                            // opsOnPath = 2.
                            if (contour.getEdge().map(e -> e.getId().equals(path.getId())).orElse(false)) {
                                opsOnPath++;
                            }
                        }
                    }

                    // Together with the count check above, this means both operations are contours
                    // on this exact path.
                    TestHelper.assertEqual("Operations on path", 2, opsOnPath);
                    log.info("Two operations on same path verified");
                })
                .run(context);
    }

    /**
     * Test creating a contour and engrave operation on the same path.
     */
    public static void testContourAndEngrave(ScriptContext context) throws ScriptException {
        log.info("Testing contour and engrave on same path");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import test file", ctx -> {
                    TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                })
                .pause(200)
                .actionThrows("Create contour operation", ctx -> {
                    var project = TestHelper.getProject(ctx);
                    var part = project.getParts().iterator().next();
                    var path = TestHelper.getFirstPath(part);

                    ContourOperation contour = new ContourOperation("Outline Cut");
                    contour.setEdge(path);
                    project.addOperation(contour);
                    log.info("Created contour operation");
                })
                .pause(100)
                .actionThrows("Create engrave operation on same path", ctx -> {
                    var project = TestHelper.getProject(ctx);
                    var part = project.getParts().iterator().next();
                    var path = TestHelper.getFirstPath(part);

                    // Attaches an engrave operation to the same path the contour uses.
                    EngraveOperation engrave = new EngraveOperation("Detail Engrave");
                    engrave.setEdge(path);
                    project.addOperation(engrave);
                    log.info("Created engrave operation");
                })
                .pause(100)
                .actionThrows("Verify different operation types", ctx -> {
                    // Verify we have 2 operations
                    TestHelper.assertOperationCount(ctx, 2);

                    // Verify we have both operation types
                    var project = TestHelper.getProject(ctx);
                    // Flags set while scanning the operations, so the order the operations were
                    // added does not matter.
                    boolean hasContour = false;
                    boolean hasEngrave = false;

                    for (var op : project.getOperations()) {
                        // Two separate ifs rather than else-if, so one operation can set both
                        // flags if it matches both types.
                        if (op instanceof ContourOperation) hasContour = true;
                        if (op instanceof EngraveOperation) hasEngrave = true;
                    }

                    TestHelper.assertTrue("Should have contour", hasContour);
                    TestHelper.assertTrue("Should have engrave", hasEngrave);

                    log.info("Contour and engrave on same path verified");
                    // Logs the full project after the type checks pass.
                    TestHelper.logProjectState(ctx);
                })
                .run(context);
    }
}
