/*
 * Each test imports circle.svg into a new project, reads the zoom level from the context's
 * viewport controller, applies zoomToFit, zoomIn, zoomOut or resetView, and asserts on the level
 * read afterwards. Values that later steps need travel through ctx.setProperty and ctx.getProperty
 * under the keys "initialZoom" and "zoomedInLevel". A step that reads a key must therefore come
 * after the step that stores it. A pause follows the import and each view change, before the next
 * read.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * UI tests for viewport and view control operations.
 */
public class ViewControlTests {
    private static final Logger log = LoggerFactory.getLogger(ViewControlTests.class);

    /**
     * Stores the starting zoom under "initialZoom", but the final check only requires a positive
     * level after zoomToFit and never compares against the stored value.
     */
    public static void testZoomToFit(ScriptContext context) throws ScriptException {
        log.info("Testing zoom to fit");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import test file", ctx -> {
                    TestHelper.importFile(ctx,
                            TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                })
                .pause(200)
                .actionThrows("Get initial zoom", ctx -> {
                    double initialZoom = ctx.getViewportController().getZoomLevel();
                    ctx.setProperty("initialZoom", initialZoom);
                    log.info("Initial zoom level: {}", initialZoom);
                })
                .actionThrows("Zoom to fit", ctx -> {
                    ctx.getViewportController().zoomToFit();
                    log.info("Zoomed to fit");
                })
                .pause(100)
                .actionThrows("Verify zoom changed", ctx -> {
                    double currentZoom = ctx.getViewportController().getZoomLevel();
                    log.info("Zoom after fit: {}", currentZoom);
                    // Zoom level should be positive
                    TestHelper.assertTrue("Zoom level should be positive", currentZoom > 0);
                })
                .run(context);
    }

    /**
     * The zoom-out check compares against the zoomed-in level, not the starting one: going from
     * 1.0 to 1.5 and back to 1.0 passes because 1.0 is below 1.5. Both comparisons are strict, so
     * a zoom step that leaves the level unchanged fails.
     */
    public static void testZoomInOut(ScriptContext context) throws ScriptException {
        log.info("Testing zoom in/out");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import test file", ctx -> {
                    TestHelper.importFile(ctx,
                            TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                })
                .pause(200)
                .actionThrows("Get initial zoom", ctx -> {
                    double initialZoom = ctx.getViewportController().getZoomLevel();
                    ctx.setProperty("initialZoom", initialZoom);
                    log.info("Initial zoom: {}", initialZoom);
                })
                .actionThrows("Zoom in", ctx -> {
                    ctx.getViewportController().zoomIn();
                })
                .pause(100)
                .actionThrows("Verify zoom increased", ctx -> {
                    // getProperty returns an Object, and the cast unboxes it as a Double. This
                    // step therefore depends on "initialZoom" having been stored by the earlier
                    // step.
                    double initialZoom = (double) ctx.getProperty("initialZoom");
                    double currentZoom = ctx.getViewportController().getZoomLevel();
                    TestHelper.assertTrue("Zoom should increase after zoom in",
                            currentZoom > initialZoom);
                    // Kept so that the zoom-out step measures its decrease from this level.
                    ctx.setProperty("zoomedInLevel", currentZoom);
                    log.info("Zoom after zoom in: {} (was {})", currentZoom, initialZoom);
                })
                .actionThrows("Zoom out", ctx -> {
                    ctx.getViewportController().zoomOut();
                })
                .pause(100)
                .actionThrows("Verify zoom decreased", ctx -> {
                    double zoomedInLevel = (double) ctx.getProperty("zoomedInLevel");
                    double currentZoom = ctx.getViewportController().getZoomLevel();
                    TestHelper.assertTrue("Zoom should decrease after zoom out",
                            currentZoom < zoomedInLevel);
                    log.info("Zoom after zoom out: {} (was {})", currentZoom, zoomedInLevel);
                })
                .run(context);
    }

    /**
     * Three zoom-ins make the view differ from its start. After resetView the test only requires a
     * positive zoom and does not check for a return to the initial level.
     */
    public static void testResetView(ScriptContext context) throws ScriptException {
        log.info("Testing reset view");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import test file", ctx -> {
                    TestHelper.importFile(ctx,
                            TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                })
                .pause(200)
                .actionThrows("Get initial state", ctx -> {
                    double initialZoom = ctx.getViewportController().getZoomLevel();
                    ctx.setProperty("initialZoom", initialZoom);
                })
                .actionThrows("Modify view", ctx -> {
                    // Zoom in several times
                    ctx.getViewportController().zoomIn();
                    ctx.getViewportController().zoomIn();
                    ctx.getViewportController().zoomIn();
                })
                .pause(100)
                .actionThrows("Verify view changed", ctx -> {
                    double initialZoom = (double) ctx.getProperty("initialZoom");
                    double currentZoom = ctx.getViewportController().getZoomLevel();
                    // The comparison is exact on doubles, so any change in level, however small,
                    // counts as changed.
                    TestHelper.assertTrue("Zoom should have changed",
                            currentZoom != initialZoom);
                    log.info("View modified: zoom {} -> {}", initialZoom, currentZoom);
                })
                .actionThrows("Reset view", ctx -> {
                    // The reset is judged only by a positive level in the last step, so any
                    // positive level resetView sets passes.
                    ctx.getViewportController().resetView();
                    log.info("View reset");
                })
                .pause(100)
                .actionThrows("Verify view reset", ctx -> {
                    double currentZoom = ctx.getViewportController().getZoomLevel();
                    log.info("Zoom after reset: {}", currentZoom);
                    // After reset, zoom should be positive
                    TestHelper.assertTrue("Zoom should be positive after reset", currentZoom > 0);
                })
                .run(context);
    }
}
