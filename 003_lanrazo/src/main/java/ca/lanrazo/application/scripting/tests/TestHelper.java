package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.controller.FileController;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.loader.SVGExporter;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.ContourSide;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.cam.tools.endmills.FlatEndmill;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods and constants for test scripts.
 */
public class TestHelper {

    /**
     * Shared by the helpers; logProjectState uses it to report instead of throwing.
     */
    private static final Logger log = LoggerFactory.getLogger(TestHelper.class);

    // Test file paths
    public static final String CIRCLE_SVG = "src/test/resources/test-files/circle.svg";
    /**
     * The SVG paths resolve against the working directory, while the DXF paths have no
     * src/test/resources prefix, so the two groups only work from different base directories
     * unless both trees exist.
     */
    public static final String RECTANGLE_SVG = "src/test/resources/test-files/rectangle.svg";
    public static final String CIRCLE_DXF = "test-files/Parts/circle.dxf";
    public static final String CIRCLE2_DXF = "test-files/Parts/circle2.dxf";

    // Temp directories
    public static final String TEMP_DIR = System.getProperty("java.io.tmpdir") + "/lanrazo-tests";

    static {
        // Ensure temp directory exists
        new File(TEMP_DIR).mkdirs();
    }

    /**
     * Get the Project from the ProjectService.
     * Throws if no project is loaded.
     */
    public static Project getProject(ScriptContext ctx) throws ScriptException {
        Project project = ctx.getProjectService().getProject();
        if (project == null) {
            throw new ScriptException("No project loaded");
        }
        return project;
    }

    /**
     * Import a file through the FileController and refresh the view.
     */
    public static void importFile(ScriptContext ctx, File file) throws ScriptException {
        // Import cannot proceed without a controller, so fail with a script error rather than a
        // NullPointerException.
        FileController fileController = ctx.getFileController();
        if (fileController == null) {
            throw new ScriptException("FileController not available");
        }

        try {
            fileController.importPartFile(file);
        } catch (Exception e) {
            // Every failure from the import, checked or unchecked, is rewrapped so that callers
            // only need to handle ScriptException; the cause is kept.
            throw new ScriptException("Failed to import file: " + e.getMessage(), e);
        }

        // Refresh the view after import
        if (ctx.getView() != null) {
            // The view is optional; when it is absent the import still happens, but nothing is
            // redrawn.
            ctx.getView().refreshTrees();
            ctx.getView().refreshCanvas();
        }
    }

    /**
     * Get a file, throwing if it doesn't exist.
     */
    public static File getTestFile(String path) throws ScriptException {
        // Relative paths are resolved against the process working directory; the absolute path in
        // the message shows where the file was actually looked for.
        File file = new File(path);
        if (!file.exists()) {
            throw new ScriptException("Test file not found: " + file.getAbsolutePath());
        }
        return file;
    }

    /**
     * Create a temp file path for output.
     */
    public static File getTempFile(String name) {
        return new File(TEMP_DIR, name);
    }

    /**
     * Delete a temp file if it exists.
     */
    public static void deleteTempFile(String name) {
        File file = getTempFile(name);
        if (file.exists()) {
            // The boolean result of delete is ignored, so a file that could not be removed fails
            // silently.
            file.delete();
        }
    }

    // === Assertion methods ===

    public static void assertEqual(String message, Object expected, Object actual) throws ScriptException {
        // Two nulls count as equal; a null expected value against a non-null actual value fails.
        if (expected == null && actual == null) return;
        if (expected == null || !expected.equals(actual)) {
            throw new ScriptException(message + ": expected " + expected + ", got " + actual);
        }
    }

    public static void assertEqual(String message, int expected, int actual) throws ScriptException {
        if (expected != actual) {
            throw new ScriptException(message + ": expected " + expected + ", got " + actual);
        }
    }

    public static void assertEqual(String message, double expected, double actual, double tolerance) throws ScriptException {
        // Passes when the difference equals the tolerance exactly; if either value is NaN the
        // comparison is false, so the check fails.
        if (expected != actual && !(Math.abs(expected - actual) <= tolerance)) {
            throw new ScriptException(message + ": expected " + expected + ", got " + actual);
        }
    }

    public static void assertTrue(String message, boolean condition) throws ScriptException {
        if (!condition) {
            throw new ScriptException(message);
        }
    }

    public static void assertFalse(String message, boolean condition) throws ScriptException {
        if (condition) {
            throw new ScriptException(message);
        }
    }

    public static void assertNotNull(String message, Object obj) throws ScriptException {
        if (obj == null) {
            throw new ScriptException(message + ": expected non-null");
        }
    }

    public static void assertNull(String message, Object obj) throws ScriptException {
        if (obj != null) {
            throw new ScriptException(message + ": expected null, got " + obj);
        }
    }

    public static void assertSize(String message, int expectedSize, Collection<?> collection) throws ScriptException {
        int actual = collection.size();
        if (expectedSize != actual) {
            throw new ScriptException(message + ": expected size " + expectedSize + ", got " + actual);
        }
    }

    public static void assertGreaterThan(String message, double value, double threshold) throws ScriptException {
        // Strict comparison: a value equal to the threshold fails.
        if (value <= threshold) {
            throw new ScriptException(message + ": expected > " + threshold + ", got " + value);
        }
    }

    public static void assertContains(String message, String haystack, String needle) throws ScriptException {
        // A null haystack fails instead of throwing; a null needle would throw
        // NullPointerException from contains.
        if (haystack == null || !haystack.contains(needle)) {
            throw new ScriptException(message + ": expected to contain '" + needle + "', got: " + haystack);
        }
    }

    // === Project state helpers ===

    /**
     * Get and verify project has expected part count.
     */
    public static void assertPartCount(ScriptContext ctx, int expected) throws ScriptException {
        Project project = getProject(ctx);
        assertSize("Part count", expected, project.getParts());
    }

    /**
     * Get and verify project has expected operation count.
     */
    public static void assertOperationCount(ScriptContext ctx, int expected) throws ScriptException {
        Project project = getProject(ctx);
        assertSize("Operation count", expected, project.getOperations());
    }

    /**
     * Get the first part with a given name, or throw if not found.
     */
    public static Part getPartByName(ScriptContext ctx, String name) throws ScriptException {
        Project project = getProject(ctx);
        for (Part part : project.getParts()) {
            // Calls equals on the argument, so a part with a null name is skipped, while a null
            // argument throws.
            if (name.equals(part.getName())) {
                return part;
            }
        }
        throw new ScriptException("Part not found: " + name);
    }

    /**
     * Get the first operation by name, or throw if not found.
     */
    public static Operation getOperationByName(ScriptContext ctx, String name) throws ScriptException {
        Project project = getProject(ctx);
        for (Operation op : project.getOperations()) {
            if (name.equals(op.getName())) {
                return op;
            }
        }
        throw new ScriptException("Operation not found: " + name);
    }

    /**
     * Get the first Path from a Part's geometry.
     */
    public static Path getFirstPath(Part part) throws ScriptException {
        if (part.getPaths().isEmpty()) {
            throw new ScriptException("Part has no paths: " + part.getName());
        }
        // Returns whatever the collection's iterator yields first, so "first" depends on that
        // collection's ordering.
        return part.getPaths().iterator().next();
    }

    // === Selection assertions ===

    /**
     * Assert that the selection count matches expected.
     */
    public static void assertSelectionCount(ScriptContext ctx, int expected) throws ScriptException {
        int actual = ctx.getSelectionManager().getSelectionCount();
        if (expected != actual) {
            throw new ScriptException("Selection count: expected " + expected + ", got " + actual);
        }
    }

    /**
     * Assert that an item is selected.
     */
    public static void assertSelected(ScriptContext ctx, Object item) throws ScriptException {
        if (!ctx.getSelectionManager().isSelected(item)) {
            throw new ScriptException("Expected item to be selected: " + item);
        }
    }

    /**
     * Assert that an item is NOT selected.
     */
    public static void assertNotSelected(ScriptContext ctx, Object item) throws ScriptException {
        if (ctx.getSelectionManager().isSelected(item)) {
            throw new ScriptException("Expected item to NOT be selected: " + item);
        }
    }

    /**
     * Assert that the selection is empty.
     */
    public static void assertSelectionEmpty(ScriptContext ctx) throws ScriptException {
        if (!ctx.getSelectionManager().isEmpty()) {
            throw new ScriptException("Expected selection to be empty, has " +
                ctx.getSelectionManager().getSelectionCount() + " items");
        }
    }

    // === File assertions ===

    /**
     * Read a file's contents as a string.
     */
    public static String readFileString(java.nio.file.Path path) throws ScriptException {
        try {
            // Files.readString decodes as UTF-8 and throws on malformed input, which surfaces here
            // as a ScriptException.
            return Files.readString(path);
        } catch (IOException e) {
            throw new ScriptException("Failed to read file: " + path + ": " + e.getMessage(), e);
        }
    }

    /**
     * Check if a file exists.
     */
    public static boolean fileExists(java.nio.file.Path path) {
        return Files.exists(path);
    }

    /**
     * Delete a file, ignoring if it doesn't exist.
     */
    public static void deleteFile(java.nio.file.Path path) throws ScriptException {
        try {
            Files.deleteIfExists(path);
        } catch (IOException e) {
            throw new ScriptException("Failed to delete file: " + path, e);
        }
    }

    /**
     * List all .nc files in a directory.
     */
    public static File[] listNcFiles(String directory) {
        File dir = new File(directory);
        // listFiles returns null if the directory is missing or cannot be read; callers must check
        // for that, as cleanupNcFiles does.
        return dir.listFiles((d, name) -> name.endsWith(".nc"));
    }

    /**
     * Delete all .nc files in a directory.
     */
    public static void cleanupNcFiles(String directory) {
        File[] files = listNcFiles(directory);
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    // === SVGExporter wrappers (handle IOException) ===

    /**
     * Export project to SVG with error handling.
     */
    public static void exportSvg(SVGExporter exporter, Project project, java.nio.file.Path outputPath)
            throws ScriptException {
        try {
            exporter.export(project, outputPath);
        } catch (IOException e) {
            throw new ScriptException("SVG export failed: " + e.getMessage(), e);
        }
    }

    // === Project setup helpers ===

    /**
     * Configure project for export testing with common settings.
     *
     * @param ctx the script context
     * @param stockX stock X dimension
     * @param stockY stock Y dimension
     * @param stockZ stock Z dimension
     * @param safeZ safe Z height
     * @throws ScriptException if no project is loaded
     */
    public static void configureProjectForExport(ScriptContext ctx,
                                                   double stockX, double stockY, double stockZ,
                                                   double safeZ) throws ScriptException {
        // Throws before changing anything if no project is loaded.
        Project project = getProject(ctx);
        project.setStock(new Point3D(stockX, stockY, stockZ));
        project.setSafeZ(safeZ);
    }

    /**
     * Create a tool preset for testing.
     *
     * @param ctx the script context
     * @param name tool/preset name
     * @param diameter tool diameter
     * @return the created preset
     * @throws ScriptException if no project is loaded
     */
    public static ToolPreset createToolPreset(ScriptContext ctx, String name, double diameter)
            throws ScriptException {
        Project project = getProject(ctx);
        // The tool is registered with the project before the preset that refers to it is created
        // and added.
        Tool tool = new FlatEndmill(name, diameter);
        project.addTool(tool);
        // The five hard-coded cutting values below are set through BaseToolPreset, because the
        // ToolPreset type does not offer those setters here.
        ToolPreset preset = new BaseToolPreset(name + " Preset", tool, "Test Material");
        ((BaseToolPreset) preset).setHFeedRate(1000.0);
        ((BaseToolPreset) preset).setVFeedRate(500.0);
        ((BaseToolPreset) preset).setRpm(18000);
        ((BaseToolPreset) preset).setStepover(0.4);
        ((BaseToolPreset) preset).setDepthOfCut(1.0);
        project.addPreset(preset);
        return preset;
    }

    /**
     * Setup a minimal project for export testing with a single contour operation.
     * Imports circle.svg, creates a tool preset, and adds a contour operation.
     *
     * @param ctx the script context
     * @throws ScriptException if setup fails
     */
    public static void setupExportReadyProject(ScriptContext ctx) throws ScriptException {
        // Import circle.svg
        importFile(ctx, getTestFile(CIRCLE_SVG));

        // Configure project stock and safe Z
        configureProjectForExport(ctx, 100.0, 100.0, 10.0, 5.0);

        // Fetched after the import so it returns the project the import populated.
        Project project = getProject(ctx);

        // Get the first part and its path
        Part part = project.getParts().iterator().next();
        // Takes the first part in iteration order, assuming the import produced it; with an empty
        // part list, next() throws NoSuchElementException, which is not a ScriptException.
        Path path = getFirstPath(part);

        // Create a tool preset
        ToolPreset preset = createToolPreset(ctx, "6mm Flat", 6.0);

        // Add a contour operation
        ContourOperation contour = new ContourOperation("Circle Cutout");
        contour.setEdge(path);
        contour.setSide(ContourSide.OUTSIDE);
        contour.setEndDepth(-3.0);
        // The operation refers to the preset by ID, so the preset must already have been added to
        // the project, which createToolPreset does.
        contour.setToolPresetId(preset.getId());
        project.addOperation(contour);
    }

    /**
     * Log project state for debugging.
     */
    public static void logProjectState(ScriptContext ctx) {
        // A missing project is logged and swallowed, so this method can be called from any state
        // without throwing ScriptException.
        try {
            Project project = getProject(ctx);
            log.info("Project: {} - {} parts, {} operations",
                project.getName(),
                project.getParts().size(),
                project.getOperations().size());
            for (Part part : project.getParts()) {
                log.info("  Part: {} - {} paths", part.getName(), part.getPaths().size());
            }
            for (Operation op : project.getOperations()) {
                log.info("  Operation: {} ({})", op.getName(), op.getClass().getSimpleName());
            }
        } catch (ScriptException e) {
            log.info("No project loaded");
        }
    }
}
