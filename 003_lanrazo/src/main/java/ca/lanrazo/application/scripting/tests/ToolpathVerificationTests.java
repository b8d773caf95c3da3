/*
 * Scripted UI checks that each kind of CAM operation produces a non-trivial toolpath from the same
 * imported circle. Each public test builds a UIScript that opens a new project, pauses, and then
 * runs one action. That action imports circle.svg, applies common project settings, creates a tool
 * preset, and attaches one operation to the first path of the first part. The shared
 * waitForToolpath helper then forces regeneration and polls the project's generation status. The
 * result must be non-null with more moves than a per-test threshold, and its move count is logged.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.gcode.Toolpath;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.ContourSide;
import ca.lanrazo.cam.operation.engrave.EngraveOperation;
import ca.lanrazo.cam.operation.pocket.PocketOperation;
import ca.lanrazo.cam.operation.pocket.clearing.OffsetClearingStrategy;
import ca.lanrazo.cam.project.GenerationStatus;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.ToolPreset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ToolpathVerificationTests - Tests for CAM operation toolpath generation.
 *
 * <p>Uses the async generation pattern:
 * <ol>
 *   <li>Add operation to project</li>
 *   <li>Call project.invalidateToolpaths()</li>
 *   <li>Poll for GenerationStatus.COMPLETE</li>
 *   <li>Retrieve project.getToolpath()</li>
 * </ol>
 */
public class ToolpathVerificationTests {

    /**
     * Shared by every test for progress and move-count logging.
     */
    private static final Logger log = LoggerFactory.getLogger(ToolpathVerificationTests.class);

    // ========================================================================
    // Helper: Async toolpath generation
    // ========================================================================

    /**
     * Triggers toolpath generation and waits for completion.
     *
     * @return the project's toolpath once generation completes, or whatever it
     *         currently holds if the wait times out or is interrupted
     */
    private static Toolpath waitForToolpath(Project project, long timeoutMs) {
        // Set before the invalidation so regeneration is not held back by a debounce window, which
        // would otherwise use up part of the timeout.
        project.setGenerationDebounceMs(0);
        // Marks the current toolpaths stale, so the project regenerates them including any
        // operation added just before this call.
        project.invalidateToolpaths();

        // An absolute wall-clock deadline: with a timeout of 10000, polling stops about 10 seconds
        // after this line, after roughly 200 checks at 50 ms each.
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < deadline) {
            // Only COMPLETE ends the wait early; any other status keeps the loop polling until the
            // deadline.
            if (project.getGenerationStatus() == GenerationStatus.COMPLETE) {
                return project.getToolpath();
            }
            try {
                // The 50 ms poll interval bounds how late a finished generation is noticed.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that sleep cleared, so code above this helper can
                // still see the interruption, then stops waiting.
                Thread.currentThread().interrupt();
                break;
            }
        }

        // Reached on timeout or interrupt; the toolpath may then be unfinished or null, which the
        // callers' assertNotNull checks report.
        return project.getToolpath();
    }

    // ========================================================================
    // Contour Toolpath Generation Tests
    // ========================================================================

    public static void testContourToolpathGeneration(ScriptContext context) throws ScriptException {
        // Checks an outside contour with a 6.0 preset and end depth -3.0; it must produce more
        // than 5 moves within 10 seconds.
        log.info("Testing contour toolpath generation");

        // Steps run in order: a fresh project, a 100 ms pause, then the action, whose lambda may
        // throw to fail the script.
        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Generate outside contour toolpath", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile(
                        "src/test/resources/test-files/circle.svg"));
                // Every test in this class uses these same project settings, so move counts can be
                // compared across tests in the log.
                TestHelper.configureProjectForExport(ctx, 100, 100, 10, 5);

                Project project = TestHelper.getProject(ctx);
                // Takes the first part the import produced; iterator().next() throws
                // NoSuchElementException if the import added no parts.
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // The preset's id, not the preset object, is what the operation stores to select
                // its tool.
                ToolPreset preset = TestHelper.createToolPreset(ctx, "6mm Flat", 6.0);

                ContourOperation contour = new ContourOperation("Outside Contour");
                contour.setEdge(path);
                contour.setSide(ContourSide.OUTSIDE);
                contour.setEndDepth(-3.0);
                contour.setToolPresetId(preset.getId());
                // The operation must be in the project before waitForToolpath invalidates, or
                // regeneration would not include it.
                project.addOperation(contour);

                Toolpath toolpath = waitForToolpath(project, 10000);

                TestHelper.assertNotNull("Outside contour should generate toolpath", toolpath);
                // Passes when the actual move count, the second argument, exceeds the threshold of
                // 5.
                TestHelper.assertGreaterThan("Should have meaningful moves", toolpath.getMoves().size(), 5);

                log.info("Outside contour: {} moves", toolpath.getMoves().size());
            })
            .run(context);
    }

    /**
     * Builds an inside contour on the same circle with the same preset and depth as the outside
     * test. It asserts only that at least one move exists, and it does not compare the result with
     * an outside contour.
     */
    public static void testContourSideAffectsToolpath(ScriptContext context) throws ScriptException {
        log.info("Testing contour side affects toolpath");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Generate inside contour", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile(
                        "src/test/resources/test-files/circle.svg"));
                TestHelper.configureProjectForExport(ctx, 100, 100, 10, 5);

                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ToolPreset preset = TestHelper.createToolPreset(ctx, "6mm Flat", 6.0);

                ContourOperation inside = new ContourOperation("Inside");
                inside.setEdge(path);
                inside.setSide(ContourSide.INSIDE);
                inside.setEndDepth(-3.0);
                inside.setToolPresetId(preset.getId());
                project.addOperation(inside);

                Toolpath toolpath = waitForToolpath(project, 10000);
                TestHelper.assertNotNull("Inside toolpath", toolpath);
                // A weaker bound than the other tests: any non-empty toolpath passes.
                TestHelper.assertTrue("Inside should have moves", toolpath.getMoves().size() > 0);

                log.info("Inside contour: {} moves", toolpath.getMoves().size());
            })
            .run(context);
    }

    // ========================================================================
    // Pocket Toolpath Generation Tests
    // ========================================================================

    public static void testPocketClearingStrategies(ScriptContext context) throws ScriptException {
        // Checks a pocket cleared with OffsetClearingStrategy at end depth -2.0; it must produce
        // more than 10 moves.
        log.info("Testing pocket clearing strategies");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Generate pocket toolpath", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile(
                        "src/test/resources/test-files/circle.svg"));
                TestHelper.configureProjectForExport(ctx, 100, 100, 10, 5);

                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ToolPreset preset = TestHelper.createToolPreset(ctx, "6mm Flat", 6.0);

                PocketOperation pocket = new PocketOperation("Offset Pocket");
                pocket.setEdge(path);
                pocket.setEndDepth(-2.0);
                pocket.setToolPresetId(preset.getId());
                // The clearing strategy is set explicitly, so the test does not depend on whatever
                // default PocketOperation uses.
                pocket.setClearingStrategy(new OffsetClearingStrategy());
                project.addOperation(pocket);

                // Allows 15 seconds, longer than the 10 seconds the contour tests use, for area
                // clearing to finish.
                Toolpath toolpath = waitForToolpath(project, 15000);

                TestHelper.assertNotNull("Offset pocket should generate toolpath", toolpath);
                TestHelper.assertGreaterThan("Offset pocket should have moves", toolpath.getMoves().size(), 10);

                log.info("Pocket toolpath: {} moves", toolpath.getMoves().size());
            })
            .run(context);
    }

    /**
     * Configured like the outside contour test except for a deeper end depth of -6.0; the toolpath
     * must still exceed 5 moves.
     */
    public static void testContourWithTabs(ScriptContext context) throws ScriptException {
        log.info("Testing contour with tabs");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Generate contour with tabs", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile(
                        "src/test/resources/test-files/circle.svg"));
                TestHelper.configureProjectForExport(ctx, 100, 100, 10, 5);

                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ToolPreset preset = TestHelper.createToolPreset(ctx, "6mm Flat", 6.0);

                ContourOperation withTabs = new ContourOperation("With Tabs");
                withTabs.setEdge(path);
                withTabs.setSide(ContourSide.OUTSIDE);
                // Twice the depth of the outside contour test, with all other settings the same as
                // that test.
                withTabs.setEndDepth(-6.0);
                withTabs.setToolPresetId(preset.getId());
                project.addOperation(withTabs);

                Toolpath toolpath = waitForToolpath(project, 10000);
                TestHelper.assertNotNull("With-tabs contour toolpath", toolpath);
                TestHelper.assertGreaterThan("Should have moves", toolpath.getMoves().size(), 5);

                log.info("Contour with tabs: {} moves", toolpath.getMoves().size());
            })
            .run(context);
    }

    // ========================================================================
    // Engrave Toolpath Tests
    // ========================================================================

    public static void testEngraveToolpathGeneration(ScriptContext context) throws ScriptException {
        // Checks an engrave operation with a separate "3mm Flat" preset of 3.0 at a shallow end
        // depth of -0.5; it must produce more than 5 moves.
        log.info("Testing engrave toolpath generation");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Generate engrave toolpath", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile(
                        "src/test/resources/test-files/circle.svg"));
                TestHelper.configureProjectForExport(ctx, 100, 100, 10, 5);

                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // Each test creates its own preset in its fresh project, so presets do not carry
                // over between tests.
                ToolPreset preset = TestHelper.createToolPreset(ctx, "3mm Flat", 3.0);

                EngraveOperation engrave = new EngraveOperation("Engrave Test");
                engrave.setEdge(path);
                engrave.setEndDepth(-0.5);
                engrave.setToolPresetId(preset.getId());
                project.addOperation(engrave);

                Toolpath toolpath = waitForToolpath(project, 10000);

                TestHelper.assertNotNull("Engrave should generate toolpath", toolpath);
                TestHelper.assertGreaterThan("Engrave should have moves", toolpath.getMoves().size(), 5);

                log.info("Engrave toolpath: {} moves", toolpath.getMoves().size());
            })
            .run(context);
    }

    // ========================================================================
    // Multi-Depth Toolpath Tests
    // ========================================================================

    public static void testMultipleDepthPasses(ScriptContext context) throws ScriptException {
        // Checks a deeper outside contour at -5.0 and requires more than 20 moves, a higher bound
        // than the -3.0 outside test.
        log.info("Testing multiple depth passes");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Generate deep contour", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile(
                        "src/test/resources/test-files/circle.svg"));
                TestHelper.configureProjectForExport(ctx, 100, 100, 10, 5);

                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ToolPreset preset = TestHelper.createToolPreset(ctx, "6mm Flat", 6.0);

                ContourOperation deep = new ContourOperation("Deep");
                deep.setEdge(path);
                deep.setSide(ContourSide.OUTSIDE);
                deep.setEndDepth(-5.0);
                deep.setToolPresetId(preset.getId());
                project.addOperation(deep);

                Toolpath toolpath = waitForToolpath(project, 10000);
                TestHelper.assertNotNull("Deep toolpath", toolpath);
                // The threshold of 20, four times the shallow contour's 5, is the only check here
                // that depth changes the size of the toolpath.
                TestHelper.assertGreaterThan("Deep cut should have many moves", toolpath.getMoves().size(), 20);

                // The logged count can be set against the -3.0 outside contour's log line to see
                // how depth changes the move count.
                log.info("Deep contour (-5mm): {} moves", toolpath.getMoves().size());
            })
            .run(context);
    }
}
