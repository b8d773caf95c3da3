/*
 * Runs scripted UI checks that start a fresh project, import SVG test files through TestHelper and
 * then inspect the parts the import produced. Each test chains newProject, pauses and named
 * actionThrows steps on a new UIScript and hands the chain to run with the caller's ScriptContext.
 * The steps run in the order they are chained, so each verification step only sees parts from the
 * import steps before it. The pauses between steps give an import time to finish before the
 * project is read.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Import functionality tests.
 * <p>
 * Tests SVG import workflow including single elements and multiple parts.
 */
public class ImportTests {
    /**
     * One static logger shared by all three tests; it only records progress and never affects the
     * outcome.
     */
    private static final Logger log = LoggerFactory.getLogger(ImportTests.class);

    /**
     * Test importing a circle SVG file.
     */
    public static void testImportCircle(ScriptContext context) throws ScriptException {
        log.info("Testing circle SVG import");

        // The short pause after newProject comes before the import step, so the file is not loaded
        // while the new project is still being set up.
        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import circle.svg", ctx -> {
                    // The relative path is passed to getTestFile; the same circle.svg is also used
                    // by the multi-part test, so changing this file changes both results.
                    TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                })
                .pause(300) // Wait for import to complete
                .actionThrows("Verify circle imported", ctx -> {
                    // Verify exactly 1 part
                    TestHelper.assertPartCount(ctx, 1);

                    // Verify part has paths
                    var part = TestHelper.getProject(ctx).getParts().iterator().next();
                    // assertPartCount(ctx, 1) runs first, so iterator().next() has an element to
                    // return; this check covers a null entry in the parts collection.
                    TestHelper.assertNotNull("Part should exist", part);
                    TestHelper.assertTrue("Circle should have paths",
                            !part.getPaths().isEmpty());

                    // Verify it's a closed path (circle)
                    var path = TestHelper.getFirstPath(part);
                    // Only the first path is tested for closure, so a file whose later paths are
                    // open still passes.
                    TestHelper.assertTrue("Circle path should be closed", path.isClosed());

                    // Logs the part name and the total number of paths, which can be more than the
                    // single path checked above.
                    log.info("Circle imported: {} with {} path(s)",
                            part.getName(), part.getPaths().size());
                })
                .run(context);
    }

    /**
     * Test importing a rectangle SVG file.
     */
    public static void testImportRectangle(ScriptContext context) throws ScriptException {
        log.info("Testing rectangle SVG import");

        // Follows the same steps and timing as the circle test, with only the file and messages
        // changed.
        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import rectangle.svg", ctx -> {
                    // Loads rectangle.svg, which the multi-part test also imports.
                    TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"));
                })
                .pause(300) // Wait for import to complete
                .actionThrows("Verify rectangle imported", ctx -> {
                    // Verify exactly 1 part
                    TestHelper.assertPartCount(ctx, 1);

                    // Verify part has paths
                    var part = TestHelper.getProject(ctx).getParts().iterator().next();
                    // The part-count assertion above makes next() safe to call; this covers a null
                    // element.
                    TestHelper.assertNotNull("Part should exist", part);
                    TestHelper.assertTrue("Rectangle should have paths",
                            !part.getPaths().isEmpty());

                    // Verify it's a closed path (rectangle)
                    var path = TestHelper.getFirstPath(part);
                    // As with the circle, only the first path's closed flag is checked.
                    TestHelper.assertTrue("Rectangle path should be closed", path.isClosed());

                    log.info("Rectangle imported: {} with {} path(s)",
                            part.getName(), part.getPaths().size());
                })
                .run(context);
    }

    /**
     * Test importing multiple SVG files (multiple parts).
     */
    public static void testImportMultipleParts(ScriptContext context) throws ScriptException {
        log.info("Testing multiple part import");

        // Both files go into one project with no new project in between, so the expected count of
        // 2 requires each import to add a part rather than replace the existing one.
        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import circle.svg", ctx -> {
                    TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                })
                .pause(200)
                .actionThrows("Import rectangle.svg", ctx -> {
                    // Runs 200 ms after the circle import, giving that import time to finish
                    // first.
                    TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"));
                })
                .pause(200) // Wait for both imports to complete
                .actionThrows("Verify both parts imported", ctx -> {
                    // Verify 2 parts
                    TestHelper.assertPartCount(ctx, 2);

                    // Verify each part has paths
                    for (var part : TestHelper.getProject(ctx).getParts()) {
                        // Unlike the single-file tests, this loop checks every part rather than
                        // only the first.
                        TestHelper.assertTrue("Part should have paths",
                                !part.getPaths().isEmpty());
                    }

                    log.info("Multiple parts imported: 2 parts");
                    // Writes the whole project state to the log after both checks pass, for
                    // inspecting the imported parts.
                    TestHelper.logProjectState(ctx);
                })
                .run(context);
    }
}
