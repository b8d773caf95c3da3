/*
 * Builds a project with one imported circle and two tool presets, adds a pocket and a contour on
 * the circle's first path, each using a different preset, and exports G-code into a shared
 * temporary directory. It then reads every .nc file in that directory and checks that both preset
 * names appear somewhere in the combined text. Import, setup, export and checks all run inside one
 * actionThrows step, one after another with no pauses. Stale .nc files are deleted from TEMP_DIR
 * before exporting and again after a successful check. The second test repeats the setup and also
 * requires more than 200 characters of output.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.operation.contour.ContourSide;
import ca.lanrazo.cam.operation.pocket.clearing.OffsetClearingStrategy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Multi-tool G-code export tests.
 * <p>
 * Exports operations that use different tools and checks that the
 * exported G-code references each tool.
 */
public class MultiToolExportTests {
    /**
     * Static logger shared by both export tests.
     */
    private static final Logger log = LoggerFactory.getLogger(MultiToolExportTests.class);

    /**
     * Test multi-tool export with two different tools.
     * <p>
     * Creates operations with two different tools and verifies that
     * the exported .nc files reference both tools.
     */
    public static void testFilePerToolExport(ScriptContext context) throws ScriptException {
        log.info("Testing multi-tool export with 2 different tools");

        // Only one pause is used, after newProject; everything else runs inside the single action
        // below.
        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Setup two tools and export", ctx -> {
                    // The import is followed directly by project setup in the same step, with no
                    // pause like the one ImportTests puts between import and use.
                    TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                    // Both tests pass the same four values here, so their exports start from the
                    // same project settings.
                    TestHelper.configureProjectForExport(ctx, 100.0, 100.0, 10.0, 5.0);

                    var project = TestHelper.getProject(ctx);
                    var part = project.getParts().iterator().next();
                    var path = TestHelper.getFirstPath(part);

                    // The preset names matter: the assertions below search the exported text for
                    // these exact strings, so renaming a preset means changing those assertions
                    // too.
                    var preset3mm = TestHelper.createToolPreset(ctx, "3mm Flat", 3.0);
                    var preset6mm = TestHelper.createToolPreset(ctx, "6mm Flat", 6.0);

                    // The pocket uses offset clearing, cuts to depth -3.0 and is tied to the 3 mm
                    // preset by its id, not by the preset object.
                    var pocket = new ca.lanrazo.cam.operation.pocket.PocketOperation("Circle Pocket");
                    pocket.setEdge(path);
                    pocket.setClearingStrategy(new OffsetClearingStrategy());
                    pocket.setEndDepth(-3.0);
                    pocket.setToolPresetId(preset3mm.getId());
                    project.addOperation(pocket);

                    // The contour cuts outside the same path to the same depth but uses the 6 mm
                    // preset, so the export has two distinct tools to reference.
                    var contour = new ca.lanrazo.cam.operation.contour.ContourOperation("Circle Cutout");
                    contour.setEdge(path);
                    contour.setSide(ContourSide.OUTSIDE);
                    contour.setEndDepth(-3.0);
                    contour.setToolPresetId(preset6mm.getId());
                    project.addOperation(contour);

                    // Deleting old .nc files first means leftovers from an earlier run cannot make
                    // the checks below pass.
                    TestHelper.cleanupNcFiles(TestHelper.TEMP_DIR);

                    // Export is pointed at test.nc, but the check lists the whole directory
                    // because the export may write more than one .nc file.
                    var outputFile = new java.io.File(TestHelper.TEMP_DIR, "test.nc").toPath();
                    ctx.getFileController().exportGcode(outputFile);

                    // The export may produce one or more .nc files
                    var ncFiles = TestHelper.listNcFiles(TestHelper.TEMP_DIR);
                    // A null listing fails here before length is read on the next line.
                    TestHelper.assertNotNull("Should find .nc files", ncFiles);
                    // At least one file is required; the tool checks decide whether that output is
                    // complete.
                    TestHelper.assertTrue("Should have at least 1 .nc file", ncFiles.length >= 1);

                    // Combine all G-code and verify both tools are present
                    var allGcode = new StringBuilder();
                    // Files are joined in listing order; order does not matter because only
                    // containment is checked.
                    for (var ncFile : ncFiles) {
                        allGcode.append(TestHelper.readFileString(ncFile.toPath()));
                    }
                    String combined = allGcode.toString();
                    // Passes if either name appears in any file, so a file-per-tool split and a
                    // single combined file both satisfy these checks.
                    TestHelper.assertContains("Should reference 3mm tool", combined, "3mm Flat");
                    TestHelper.assertContains("Should reference 6mm tool", combined, "6mm Flat");

                    log.info("Multi-tool export verified: {} files, both tools referenced", ncFiles.length);
                    // Runs only when every assertion above passed, so a failed run leaves its .nc
                    // files in TEMP_DIR.
                    TestHelper.cleanupNcFiles(TestHelper.TEMP_DIR);
                })
                .run(context);
    }

    /**
     * Test multi-tool G-code export with two operations using different tools.
     * <p>
     * Creates a pocket operation with a 3mm tool and a contour operation
     * with a 6mm tool. Verifies the combined G-code references both
     * tools and is of substantial length.
     */
    public static void testMultiToolSingleFileExport(ScriptContext context) throws ScriptException {
        log.info("Testing multi-tool G-code export");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Setup two tools and export", ctx -> {
                    // 1. Import circle.svg
                    TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));

                    // 2. Configure project dimensions
                    TestHelper.configureProjectForExport(ctx, 100.0, 100.0, 10.0, 5.0);

                    // Same project, part and first path lookup as in testFilePerToolExport.
                    var project = TestHelper.getProject(ctx);
                    var part = project.getParts().iterator().next();
                    var path = TestHelper.getFirstPath(part);

                    // 3. Create two tool presets
                    var preset3mm = TestHelper.createToolPreset(ctx, "3mm Flat", 3.0);
                    // The second preset gives the contour a tool different from the pocket's.
                    var preset6mm = TestHelper.createToolPreset(ctx, "6mm Flat", 6.0);

                    // 4. Create pocket operation with 3mm tool
                    var pocket = new ca.lanrazo.cam.operation.pocket.PocketOperation("Circle Pocket");
                    pocket.setEdge(path);
                    pocket.setClearingStrategy(new OffsetClearingStrategy());
                    pocket.setEndDepth(-3.0);
                    // Links the pocket to the 3 mm preset by id; the export has to resolve this id
                    // to emit the tool's name.
                    pocket.setToolPresetId(preset3mm.getId());
                    project.addOperation(pocket);

                    // 5. Create contour operation with 6mm tool
                    var contour = new ca.lanrazo.cam.operation.contour.ContourOperation("Circle Cutout");
                    contour.setEdge(path);
                    contour.setSide(ContourSide.OUTSIDE);
                    contour.setEndDepth(-3.0);
                    // The 6 mm preset id goes on the contour, so each operation carries its own
                    // tool.
                    contour.setToolPresetId(preset6mm.getId());
                    project.addOperation(contour);

                    // 6. Clean up and export
                    TestHelper.cleanupNcFiles(TestHelper.TEMP_DIR);

                    // A fixed name in the shared temp directory; the earlier cleanup keeps its
                    // previous contents out of this run.
                    var outputFile = new java.io.File(TestHelper.TEMP_DIR, "test.nc").toPath();
                    // After this call the directory listing, not the return value, is used to find
                    // what was written.
                    ctx.getFileController().exportGcode(outputFile);

                    // 7. Verify output files were created
                    var ncFiles = TestHelper.listNcFiles(TestHelper.TEMP_DIR);
                    TestHelper.assertNotNull("Should find .nc files", ncFiles);
                    TestHelper.assertTrue("Should have at least 1 .nc file", ncFiles.length >= 1);

                    // 8. Verify content references both tools
                    var allGcode = new StringBuilder();
                    // Every listed .nc file is appended, so output split across files is checked
                    // as one text.
                    for (var ncFile : ncFiles) {
                        allGcode.append(TestHelper.readFileString(ncFile.toPath()));
                    }
                    String combined = allGcode.toString();

                    // Both names must appear; output that includes only one tool fails here.
                    TestHelper.assertContains("Should reference 3mm tool", combined, "3mm Flat");
                    TestHelper.assertContains("Should reference 6mm tool", combined, "6mm Flat");
                    // A minimum length guards against near-empty output: for example, 150
                    // characters containing both names would still fail this check.
                    TestHelper.assertTrue("Multi-tool G-code should be substantial",
                            combined.length() > 200);

                    log.info("Multi-tool export verified: {} files ({} chars)", ncFiles.length,
                            combined.length());
                    // Clears the temp directory after a passing run so the next export test starts
                    // empty.
                    TestHelper.cleanupNcFiles(TestHelper.TEMP_DIR);
                })
                .run(context);
    }
}
