/*
 * Drives the editor through scripted steps to check part selection, canvas zoom and positioned
 * import. Each public method builds a UIScript chain that starts a new project, imports fixture
 * SVGs through TestHelper, then runs named steps in order against the ScriptContext passed to run.
 * Steps share no local variables: they re-read parts from the project, and the zoom test passes
 * measured levels forward through context properties, so its steps must keep their order. A pause
 * separates each import from the step that reads its result, and each action from its check.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.controller.FileController;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.project.Project;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Part selection and canvas view tests.
 * Tests SelectionManager selection operations and ViewportController zooming.
 */
public class SelectionAndCanvasTests {
    private static final Logger log = LoggerFactory.getLogger(SelectionAndCanvasTests.class);

    // ========================================================================
    // Selection Tests
    // ========================================================================

    /**
     * Test: select() directly on SelectionManager selects single part, verifies
     * selection count and state.
     */
    public static void testSelectPart(ScriptContext context) throws ScriptException {
        log.info("Testing select part via SelectionManager");

        // Steps are listed in the order they run against the context handed to run at the end of
        // the chain.
        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import circle", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Select part and verify", ctx -> {
                Project project = TestHelper.getProject(ctx);

                // Exactly one part is required before iterator().next() below, so the part taken
                // is the imported circle.
                TestHelper.assertPartCount(ctx, 1);

                Part part = project.getParts().iterator().next();

                // Select the part directly
                ctx.getSelectionManager().select(part);

                // Verify selection state
                TestHelper.assertSelectionCount(ctx, 1);
                // After select on one part, the selection set, isSingleSelection and
                // getSingleSelection must all agree on that same object.
                TestHelper.assertSelected(ctx, part);
                TestHelper.assertTrue(
                    "isSingleSelection should be true",
                    ctx.getSelectionManager().isSingleSelection()
                );
                TestHelper.assertEqual(
                    "getSingleSelection should return the part",
                    part,
                    ctx.getSelectionManager().getSingleSelection()
                );

                // Verify currentPart is set
                Part currentPart = ctx.getSelectionManager().getCurrentPart();
                // currentPart is tracked apart from the selection set, so selecting must also
                // update it, not only the set.
                TestHelper.assertNotNull(
                    "currentPart should be set after selecting a part",
                    currentPart
                );
                TestHelper.assertEqual(
                    "currentPart should match selected part",
                    part,
                    currentPart
                );

                log.info("Part selected and verified: {}", part.getName());
            })
            .run(context);
    }

    /**
     * Test: addToSelection() on 2 parts, verifies both are selected.
     */
    public static void testMultiSelect(ScriptContext context) throws ScriptException {
        log.info("Testing multi-select via addToSelection");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import circle", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Import rectangle", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"))
            )
            .pause(200)
            .actionThrows("Multi-select both parts and verify", ctx -> {
                Project project = TestHelper.getProject(ctx);

                // Two imports must give two parts, since the array indexing below reads entries 0
                // and 1.
                TestHelper.assertPartCount(ctx, 2);

                // Which part lands at index 0 depends on the project's collection order; both
                // parts get the same checks, so the order does not matter.
                Part[] parts = project.getParts().toArray(new Part[0]);
                Part part1 = parts[0];
                Part part2 = parts[1];

                // First selection
                ctx.getSelectionManager().addToSelection(part1);

                // Add second to selection
                ctx.getSelectionManager().addToSelection(part2);

                // Verify 2 parts selected
                TestHelper.assertSelectionCount(ctx, 2);
                TestHelper.assertSelected(ctx, part1);
                TestHelper.assertSelected(ctx, part2);
                // With two selected, isSingleSelection must be false while isEmpty is also false,
                // covering the state between single and empty.
                TestHelper.assertFalse(
                    "isSingleSelection should be false with 2 selected",
                    ctx.getSelectionManager().isSingleSelection()
                );
                TestHelper.assertTrue(
                    "isEmpty should be false", !ctx.getSelectionManager().isEmpty()
                );

                log.info("Multi-select verified: 2 parts selected");
            })
            .run(context);
    }

    /**
     * Test: toggleSelection() on selected part deselects it; verifies selection is empty.
     */
    public static void testToggleSelection(ScriptContext context) throws ScriptException {
        log.info("Testing toggle selection");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import circle", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Select part", ctx -> {
                // The selection is set and checked in its own step, so the toggle step starts from
                // a known one-part selection.
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                ctx.getSelectionManager().select(part);
                TestHelper.assertSelectionCount(ctx, 1);
                TestHelper.assertSelected(ctx, part);
                log.info("Part selected: {}", part.getName());
            })
            .pause(100)
            .actionThrows("Toggle selection off and verify empty", ctx -> {
                // The part is fetched again because each step is a separate lambda; with one part
                // in the project the iterator returns the same circle as before.
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();

                // Toggle selection to deselect
                ctx.getSelectionManager().toggleSelection(part);

                // Verify deselected
                TestHelper.assertNotSelected(ctx, part);
                // Toggling the only selected part must leave nothing selected at all, not just
                // that part unselected.
                TestHelper.assertSelectionEmpty(ctx);

                log.info("Toggle off verified: selection is empty");
            })
            .run(context);
    }

    /**
     * Test: clearSelection() with 2 parts selected; verifies empty selection.
     */
    public static void testClearSelection(ScriptContext context) throws ScriptException {
        log.info("Testing clear selection");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import circle", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Import rectangle", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"))
            )
            .pause(200)
            .actionThrows("Select both parts", ctx -> {
                Project project = TestHelper.getProject(ctx);

                // Select both parts
                for (Part part : project.getParts()) {
                    // addToSelection accumulates, so two calls on distinct parts must give the
                    // count of 2 checked below.
                    ctx.getSelectionManager().addToSelection(part);
                }

                TestHelper.assertSelectionCount(ctx, 2);
                log.info("Selected 2 parts");
            })
            .pause(100)
            .actionThrows("Clear selection and verify empty", ctx -> {
                ctx.getSelectionManager().clearSelection();

                TestHelper.assertSelectionEmpty(ctx);
                // Checks the raw count as well as the empty helper, so both views of the selection
                // must agree on zero.
                TestHelper.assertEqual(
                    "Selection count should be 0",
                    0,
                    ctx.getSelectionManager().getSelectionCount()
                );

                log.info("Clear selection verified: selection is empty");
            })
            .run(context);
    }

    // ========================================================================
    // Canvas View Tests
    // ========================================================================

    /**
     * Test: zoomIn/zoomOut/zoomToFit() after import, verifies zoom level changes.
     */
    public static void testCanvasZoom(ScriptContext context) throws ScriptException {
        log.info("Testing canvas zoom operations");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import circle", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Record initial zoom", ctx -> {
                // The baseline is read after the import, so it is whatever level the view holds
                // with the circle loaded.
                double initialZoom = ctx.getViewportController().getZoomLevel();
                // Stored as a context property because later steps are separate lambdas; they read
                // it back by the same key.
                ctx.setProperty("initialZoom", initialZoom);
                log.info("Initial zoom level: {}", initialZoom);
            })
            .actionThrows("Zoom in and verify", ctx -> {
                ctx.getViewportController().zoomIn();
            })
            .pause(100)
            .actionThrows("Verify zoom increased", ctx -> {
                // The cast unboxes the stored value, so this step depends on the recording step
                // having run earlier in this chain.
                double initialZoom = (double) ctx.getProperty("initialZoom");
                double afterZoomIn = ctx.getViewportController().getZoomLevel();

                // Strict comparison: a zoomIn that leaves the level equal to the baseline fails
                // this check.
                TestHelper.assertTrue(
                    "Zoom should increase after zoomIn",
                    afterZoomIn > initialZoom
                );

                // Saved so the zoom-out check compares against this level rather than the
                // baseline.
                ctx.setProperty("afterZoomIn", afterZoomIn);
                log.info("After zoom in: {} (was {})", afterZoomIn, initialZoom);
            })
            .actionThrows("Zoom out and verify", ctx -> {
                ctx.getViewportController().zoomOut();
            })
            .pause(100)
            .actionThrows("Verify zoom decreased", ctx -> {
                double afterZoomIn = (double) ctx.getProperty("afterZoomIn");
                // Compared with the zoomed-in level, not the baseline, so a zoomOut that ends
                // below the initial zoom still passes.
                double afterZoomOut = ctx.getViewportController().getZoomLevel();

                TestHelper.assertTrue(
                    "Zoom should decrease after zoomOut",
                    afterZoomOut < afterZoomIn
                );

                log.info("After zoom out: {} (was {})", afterZoomOut, afterZoomIn);
            })
            .actionThrows("Zoom to fit", ctx -> {
                ctx.getViewportController().zoomToFit();
            })
            .pause(100)
            .actionThrows("Verify zoom to fit produced a positive zoom", ctx -> {
                // zoomToFit is only required to give a positive level; its value is not compared
                // with the earlier ones.
                double afterFit = ctx.getViewportController().getZoomLevel();
                TestHelper.assertTrue(
                    "Zoom should be positive after zoomToFit",
                    afterFit > 0
                );
                log.info("After zoom to fit: {}", afterFit);
            })
            .run(context);
    }

    /**
     * Test: importPartFile(path, 20, 30) places part at specified position (simulating
     * drag-and-drop onto canvas).
     */
    public static void testPositionedImport(ScriptContext context) throws ScriptException {
        log.info("Testing positioned import (drag-and-drop simulation)");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import part at position (20, 30)", ctx -> {
                FileController fileController = ctx.getFileController();
                TestHelper.assertNotNull(
                    "FileController should be available",
                    fileController
                );

                // Goes through FileController rather than TestHelper.importFile because this call
                // takes drop coordinates; 20.0 and 30.0 are the point the verify step expects back
                // as the part position.
                fileController.importPartFile(
                    TestHelper.getTestFile("src/test/resources/test-files/circle.svg"),
                    20.0,
                    30.0
                );
            })
            .pause(300)
            .actionThrows("Verify positioned import", ctx -> {
                Project project = TestHelper.getProject(ctx);

                TestHelper.assertPartCount(ctx, 1);

                Part part = project.getParts().iterator().next();
                TestHelper.assertNotNull(
                    "Part should exist after positioned import",
                    part
                );
                // A part with no paths would still pass the count check, so this confirms the
                // circle's geometry came through.
                TestHelper.assertTrue(
                    "Part should have paths",
                    !part.getPaths().isEmpty()
                );

                // Verify position was applied
                double posX = part.getPositionX();
                double posY = part.getPositionY();

                // With the 0.01 tolerance and a drop at (20, 30), an X of 20.004 passes while
                // 20.02 fails.
                TestHelper.assertEqual("Part X position should be 20", 20.0, posX, 0.01);
                TestHelper.assertEqual("Part Y position should be 30", 30.0, posY, 0.01);

                log.info("Positioned import verified: part '{}' at ({}, {})",
                    part.getName(), posX, posY);
            })
            .run(context);
    }
}
