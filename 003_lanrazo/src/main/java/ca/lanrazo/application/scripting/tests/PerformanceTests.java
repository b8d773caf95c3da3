/*
 * Times toolpath generation for contour and pocket operations on an imported circle, and checks
 * the move count of a deeper contour. Each test imports the file, calls
 * TestHelper.configureProjectForExport, creates a preset with 6.0, adds its operations to the
 * project, then passes the project to waitForToolpath. That helper sets the generation debounce to
 * zero, invalidates the toolpaths, and polls the generation status until it reads COMPLETE or the
 * timeout passes. The timed tests wrap that call in System.nanoTime readings and compare the
 * elapsed milliseconds against the same limit they pass as the timeout.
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
import ca.lanrazo.cam.operation.pocket.PocketOperation;
import ca.lanrazo.cam.operation.pocket.clearing.OffsetClearingStrategy;
import ca.lanrazo.cam.project.GenerationStatus;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.ToolPreset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * End-to-end performance tests for toolpath generation operations.
 * Verifies that operations complete within acceptable time thresholds.
 *
 * These tests use the project's toolpath generation pipeline
 * and poll until generation is complete, then measure elapsed time.
 * Debounce is set to 0 before generation is triggered.
 */
public class PerformanceTests {

    private static final Logger log = LoggerFactory.getLogger(PerformanceTests.class);

    /**
     * Triggers toolpath generation and polls until it completes.
     *
     * @param project   the project to generate toolpaths for
     * @param timeoutMs maximum time to wait in milliseconds
     * @return the project's toolpath, which may be incomplete if timed out
     */
    private static Toolpath waitForToolpath(Project project, long timeoutMs) {
        // Set debounce to 0 so invalidations fire immediately
        project.setGenerationDebounceMs(0);
        // Trigger generation via the project's pipeline
        project.invalidateToolpaths();

        // The deadline uses wall-clock milliseconds. With timeoutMs 10_000 the loop polls for
        // about 10 seconds, at most roughly 200 checks spaced 50 ms apart, plus the time each
        // check takes.
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < deadline) {
            // COMPLETE is the only status that ends the wait early; any other status keeps the
            // loop polling until the deadline.
            if (project.getGenerationStatus() == GenerationStatus.COMPLETE) {
                return project.getToolpath();
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Sets the thread's interrupt flag again, because sleep clears it when it throws.
                // The loop then stops and falls through to return the current toolpath.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // Return whatever is available even if timed out
        return project.getToolpath();
    }

    /**
     * Tests contour toolpath generation performance.
     * Verifies that generating a contour toolpath from a circle path
     * completes in under 10 seconds.
     */
    public static void testContourGenerationPerformance(ScriptContext context) throws ScriptException {
        log.info("Testing contour generation performance");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Time contour toolpath generation", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                // The values 100.0, 100.0, 10.0 and 5.0 are passed unchanged to TestHelper, and
                // every test in this class uses the same four.
                TestHelper.configureProjectForExport(ctx, 100.0, 100.0, 10.0, 5.0);

                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);
                // Preset named "6mm Flat" with 6.0 as its size. Operations refer to it only
                // through preset.getId().
                ToolPreset preset = TestHelper.createToolPreset(ctx, "6mm Flat", 6.0);

                ContourOperation contour = new ContourOperation("Perf Contour");
                contour.setEdge(path);
                contour.setSide(ContourSide.OUTSIDE);
                contour.setEndDepth(-3.0);
                contour.setToolPresetId(preset.getId());
                // The operation is fully configured before addOperation, so the generation
                // triggered later sees its edge, side, depth and tool.
                project.addOperation(contour);

                // The clock starts after setup, so import and configuration time are excluded.
                // Only waitForToolpath is measured, including its debounce change and
                // invalidation.
                long startNs = System.nanoTime();
                Toolpath toolpath = waitForToolpath(project, 10_000);
                long elapsedNs = System.nanoTime() - startNs;
                // Converts nanoseconds to milliseconds as a double; for example, 2_345_600_000 ns
                // gives 2345.6 ms.
                double elapsedMs = elapsedNs / 1_000_000.0;

                TestHelper.assertNotNull("Contour toolpath should not be null", toolpath);
                // The failure message embeds the unformatted elapsed value, while the log line
                // below rounds it to one decimal with %.1f.
                TestHelper.assertTrue("Contour generation should complete in under 10 seconds (took " + elapsedMs + " ms)",
                    elapsedMs < 10_000);

                log.info("Contour generation completed in {} ms with {} moves",
                    String.format("%.1f", elapsedMs), toolpath.getMoves().size());
            })
            .run(context);
    }

    /**
     * Tests pocket toolpath generation performance.
     * Verifies that generating a pocket toolpath from a circle path
     * completes in under 30 seconds.
     */
    public static void testPocketGenerationPerformance(ScriptContext context) throws ScriptException {
        log.info("Testing pocket generation performance");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Time pocket toolpath generation", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                TestHelper.configureProjectForExport(ctx, 100.0, 100.0, 10.0, 5.0);

                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);
                ToolPreset preset = TestHelper.createToolPreset(ctx, "6mm Flat", 6.0);

                PocketOperation pocket = new PocketOperation("Perf Pocket");
                pocket.setEdge(path);
                // The pocket uses OffsetClearingStrategy and a 30_000 ms budget, three times the
                // contour's, over the same circle and the same -3.0 depth.
                pocket.setClearingStrategy(new OffsetClearingStrategy());
                pocket.setEndDepth(-3.0);
                pocket.setToolPresetId(preset.getId());
                project.addOperation(pocket);

                long startNs = System.nanoTime();
                Toolpath toolpath = waitForToolpath(project, 30_000);
                long elapsedNs = System.nanoTime() - startNs;
                double elapsedMs = elapsedNs / 1_000_000.0;

                TestHelper.assertNotNull("Pocket toolpath should not be null", toolpath);
                TestHelper.assertTrue("Pocket generation should complete in under 30 seconds (took " + elapsedMs + " ms)",
                    elapsedMs < 30_000);

                log.info("Pocket generation completed in {} ms with {} moves",
                    String.format("%.1f", elapsedMs), toolpath.getMoves().size());
            })
            .run(context);
    }

    /**
     * Tests multiple operation generation performance.
     * Creates 5 contour operations and verifies the total regeneration time
     * completes in under 30 seconds.
     */
    public static void testMultipleOperationGenerationPerformance(ScriptContext context) throws ScriptException {
        log.info("Testing multiple operation generation performance");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Time multiple contour toolpath generation", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                TestHelper.configureProjectForExport(ctx, 100.0, 100.0, 10.0, 5.0);

                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);
                ToolPreset preset = TestHelper.createToolPreset(ctx, "6mm Flat", 6.0);

                // Create 5 contour operations at different depths
                for (int i = 0; i < 5; i++) {
                    ContourOperation contour = new ContourOperation("Contour Depth " + (i + 1));
                    contour.setEdge(path);
                    contour.setSide(ContourSide.OUTSIDE);
                    // Depths run from -1.0 to -5.0: i = 0 gives -(0 + 1.0) = -1.0, and i = 4 gives
                    // -5.0. The 1.0 literal keeps the sum a double.
                    contour.setEndDepth(-(i + 1.0));
                    contour.setToolPresetId(preset.getId());
                    // All five operations share one edge and one preset, and all are added before
                    // generation is triggered, so a single waitForToolpath call times them
                    // together.
                    project.addOperation(contour);
                }

                long startNs = System.nanoTime();
                // The wait returns the project's one Toolpath, and the logged move count is its
                // size after all five operations were added.
                Toolpath toolpath = waitForToolpath(project, 30_000);
                long elapsedNs = System.nanoTime() - startNs;
                double elapsedMs = elapsedNs / 1_000_000.0;

                TestHelper.assertNotNull("Toolpath should not be null", toolpath);
                TestHelper.assertTrue("Total generation should complete in under 30 seconds (took " + elapsedMs + " ms)",
                    elapsedMs < 30_000);

                log.info("Total generation for 5 operations: {} ms, {} moves",
                    String.format("%.1f", elapsedMs), toolpath.getMoves().size());
            })
            .run(context);
    }

    /**
     * Tests toolpath move count.
     * Verifies that a multi-pass contour at -5mm depth produces more than
     * 20 toolpath moves.
     */
    public static void testToolpathMoveCount(ScriptContext context) throws ScriptException {
        log.info("Testing toolpath move count");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Verify toolpath move count for multi-pass contour", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                TestHelper.configureProjectForExport(ctx, 100.0, 100.0, 10.0, 5.0);

                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);
                ToolPreset preset = TestHelper.createToolPreset(ctx, "6mm Flat", 6.0);

                ContourOperation contour = new ContourOperation("Deep Contour");
                contour.setEdge(path);
                contour.setSide(ContourSide.OUTSIDE);
                contour.setEndDepth(-5.0);  // Multiple depth passes
                contour.setToolPresetId(preset.getId());
                project.addOperation(contour);

                // This test takes no timing; the 15_000 ms limit only bounds how long it waits
                // before counting.
                Toolpath toolpath = waitForToolpath(project, 15_000);

                TestHelper.assertNotNull("Deep contour toolpath should not be null", toolpath);

                // Counts the moves in whatever toolpath was returned, including one returned when
                // the wait timed out.
                int moveCount = toolpath.getMoves().size();
                // The int count is widened to a double and compared against 20.0; as the message
                // states, more than 20 moves are required.
                TestHelper.assertGreaterThan("Multi-pass contour should have more than 20 moves",
                    moveCount, 20.0);

                log.info("Deep contour (-5mm) produced {} moves", moveCount);
            })
            .run(context);
    }
}
