/*
 * Scripted tests import a circle SVG into a new project, configure the stock, and add contour or
 * pocket operations using a 6 mm flat preset. They then wait for the project's asynchronous
 * toolpath generation and log how many moves it produced. Results are only logged, never asserted,
 * and exceptions around the wait are caught and logged, so a failed generation does not fail the
 * step. waitForToolpath drives generation for every test: it sets the debounce to zero,
 * invalidates the toolpaths and then polls the generation status.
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
import ca.lanrazo.cam.project.GenerationStatus;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.ToolPreset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tests for toolpath generation logic.
 * Runs toolpath generation for different operations and logs the results.
 */
public class ToolpathGenerationTests {
    private static final Logger log = LoggerFactory.getLogger(ToolpathGenerationTests.class);

    /**
     * Wait for async toolpath generation to complete, polling until the timeout.
     */
    private static Toolpath waitForToolpath(Project project, long timeoutMs) {
        // Set zero debounce for tests
        project.setGenerationDebounceMs(0);
        // Invalidate to trigger regeneration without debounce
        project.invalidateToolpaths();

        // Polls every 50 ms until the deadline; a 10000 ms timeout allows roughly 200 checks. It
        // returns as soon as the status is COMPLETE.
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < deadline) {
            if (project.getGenerationStatus() == GenerationStatus.COMPLETE) {
                return project.getToolpath();
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller and stops polling early.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // On timeout or interrupt, returns whatever getToolpath holds at that moment, which need
        // not be a completed result and may be null.
        return project.getToolpath();
    }

    /**
     * Generates a toolpath for a single outside contour cut to a depth of -3 and logs the move
     * count or an empty result.
     */
    public static void testContourToolpath(ScriptContext context) throws ScriptException {
        log.info("Testing contour toolpath generation");
        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg")))
            .pause(200)
            .actionThrows("Create contour and generate toolpath", ctx -> {
                Project project = TestHelper.getProject(ctx);
                // Configure stock setup
                TestHelper.configureProjectForExport(ctx, 100, 100, 10, 5);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // Create tool preset with defined params
                ToolPreset preset = TestHelper.createToolPreset(ctx, "6mm Flat", 6);

                ContourOperation contour = new ContourOperation("Contour for Toolpath");
                contour.setEdge(path);
                contour.setSide(ContourSide.OUTSIDE);
                contour.setEndDepth(-3);
                contour.setToolPresetId(preset.getId());
                project.addOperation(contour);

                // Any exception from waiting or logging is caught here, so this action completes
                // even when generation fails.
                try {
                    Toolpath toolpath = waitForToolpath(project, 10000);
                    if (toolpath != null && !toolpath.getMoves().isEmpty()) {
                        log.info("Contour toolpath generated with {} moves", toolpath.getMoves().size());
                    } else {
                        log.info("Contour toolpath generation returned empty");
                    }
                } catch (Exception e) {
                    log.info("Contour toolpath generation failed: {}", e.getMessage());
                }
            })
            .run(context);
    }

    /**
     * Generates a toolpath for a single pocket cut to a depth of -3 using the same preset setup
     * and logs the result.
     */
    public static void testPocketToolpath(ScriptContext context) throws ScriptException {
        log.info("Testing pocket toolpath generation");
        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg")))
            .pause(200)
            .actionThrows("Create pocket and generate toolpath", ctx -> {
                Project project = TestHelper.getProject(ctx);
                // Configure stock setup
                TestHelper.configureProjectForExport(ctx, 100, 100, 10, 5);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // Create tool preset with defined params
                ToolPreset preset = TestHelper.createToolPreset(ctx, "6mm Flat", 6);

                PocketOperation pocket = new PocketOperation("Pocket for Toolpath");
                pocket.setEdge(path);
                pocket.setEndDepth(-3);
                pocket.setToolPresetId(preset.getId());
                project.addOperation(pocket);

                try {
                    Toolpath toolpath = waitForToolpath(project, 10000);
                    if (toolpath != null && !toolpath.getMoves().isEmpty()) {
                        log.info("Pocket toolpath generated with {} moves", toolpath.getMoves().size());
                    } else {
                        log.info("Pocket toolpath generation returned empty");
                    }
                } catch (Exception e) {
                    log.info("Pocket toolpath generation failed: {}", e.getMessage());
                }
            })
            .run(context);
    }

    /**
     * Adds a pocket and then an outside contour on the same path, both sharing one preset, and
     * logs the size of the combined toolpath. It allows a longer 15000 ms wait.
     */
    public static void testMultipleToolpaths(ScriptContext context) throws ScriptException {
        log.info("Testing multiple toolpath generation");
        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg")))
            .pause(200)
            .actionThrows("Create operations and generate toolpath", ctx -> {
                Project project = TestHelper.getProject(ctx);
                // Configure stock setup
                TestHelper.configureProjectForExport(ctx, 100, 100, 10, 5);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // Create tool preset
                ToolPreset preset = TestHelper.createToolPreset(ctx, "6mm Flat", 6);

                PocketOperation pocket = new PocketOperation("Pocket First");
                pocket.setEdge(path);
                pocket.setEndDepth(-2);
                pocket.setToolPresetId(preset.getId());
                project.addOperation(pocket);

                ContourOperation contour = new ContourOperation("Contour Second");
                contour.setEdge(path);
                contour.setSide(ContourSide.OUTSIDE);
                contour.setEndDepth(-3);
                contour.setToolPresetId(preset.getId());
                project.addOperation(contour);

                try {
                    Toolpath toolpath = waitForToolpath(project, 15000);
                    // A null toolpath is logged as 0 moves; unlike the single-operation tests,
                    // this does not distinguish a missing toolpath from an empty one.
                    int moves = toolpath != null ? toolpath.getMoves().size() : 0;
                    log.info("Combined toolpath: {} moves", moves);
                } catch (Exception e) {
                    log.info("Toolpath generation failed: {}", e.getMessage());
                }
            })
            .run(context);
    }
}
