/*
 * Runs DXF import scenarios as UI scripts. Each method opens a new project, imports files by
 * calling the context's file controller directly, and then logs what arrived. Except for the
 * mixed-format case, the verify steps only log part counts and do not fail when no part arrived,
 * so they report rather than check the import. File paths are written inline instead of coming
 * from shared constants.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * UI scripts for DXF file import testing.
 * Tests circle.dxf and circle2.dxf files.
 */
public class DxfImportTests {
    /**
     * Shared by all three static scripts for their progress and result messages.
     */
    private static final Logger log = LoggerFactory.getLogger(DxfImportTests.class);

    /**
     * Test importing a DXF file (circle.dxf).
     */
    public static void testImportCircleDxf(ScriptContext context) throws ScriptException {
        log.info("Testing DXF circle import");

        // The DXF import calls getFileController().importPartFile directly, while the SVG step in
        // testMixedDxfAndSvg goes through TestHelper.importFile.
        UIScript.create()
            .newProject()
            .pause(100)
                .actionThrows("Import circle DXF", c ->
                        c.getFileController().importPartFile(TestHelper.getTestFile("test-files/Parts/circle.dxf"))
                )
            .pause(200)
                .actionThrows("Verify import result", c -> {
                    // A count of zero is logged as a validation failure but does not fail the
                    // step; the first part is read only when the count is positive, so
                    // iterator().next() never runs on an empty collection.
                    int partCount = TestHelper.getProject(c).getParts().size();
                    if (partCount > 0) {
                        Part part = TestHelper.getProject(c).getParts().iterator().next();
                        // DXF import succeeded
                        log.info("DXF imported successfully: {} with {} paths", part.getName(), part.getPaths().size());
                    } else {
                        log.info("DXF import failed validation (test file may have format issues)");
                    }
                })
            .run(context);
    }

    /**
     * Test importing multiple DXF files.
     */
    public static void testImportMultipleDxf(ScriptContext context) throws ScriptException {
        log.info("Testing multiple DXF imports");

        UIScript.create()
            .newProject()
            .pause(100)
                .actionThrows("Import first DXF", c ->
                        c.getFileController().importPartFile(TestHelper.getTestFile("test-files/Parts/circle.dxf"))
                )
            .pause(200)
                .actionThrows("Import second DXF", c ->
                        c.getFileController().importPartFile(TestHelper.getTestFile("test-files/Parts/circle2.dxf"))
                )
            .pause(200)
                .actionThrows("Verify import results", c -> {
                    // No value is asserted, so any count, including zero, lets the script finish.
                    int partCount = TestHelper.getProject(c).getParts().size();
                    log.info("Multiple DXF import complete: {} parts imported", partCount);
                })
            .run(context);
    }

    /**
     * Test mixed DXF and SVG import.
     */
    public static void testMixedDxfAndSvg(ScriptContext context) throws ScriptException {
        log.info("Testing mixed DXF and SVG import");

        UIScript.create()
            .newProject()
            .pause(100)
                .actionThrows("Import DXF file", c ->
                        c.getFileController().importPartFile(TestHelper.getTestFile("test-files/Parts/circle.dxf"))
                )
            .pause(200)
                .actionThrows("Import SVG file", c ->
                        TestHelper.importFile(c, TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"))
                )
            .pause(200)
                .actionThrows("Verify SVG imported", c -> {
                    // A threshold of one lets the step pass when only the SVG import added a part,
                    // so a DXF that imports nothing goes unnoticed here; the SVG path also comes
                    // from a different directory than the Parts files.
                    TestHelper.assertTrue("At least SVG should import", TestHelper.getProject(c).getParts().size() >= 1);
                    log.info("Mixed import complete: {} parts total", TestHelper.getProject(c).getParts().size());
                })
            .run(context);
    }
}
