/*
 * Exports imported parts to SVG files and checks the written text for expected markup. Each test
 * imports fixture SVGs, sets stock through TestHelper.configureProjectForExport, builds an
 * SVGExporter with stock outline enabled, writes to a named file under TestHelper.TEMP_DIR, reads
 * it back as a string and runs substring checks on it. The file is deleted at the end of the step,
 * after every check. countOccurrences supports the multi-part test by counting path tags.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.loader.SVGExporter;
import ca.lanrazo.cam.project.Project;

import java.io.File;
import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SVG export tests.
 * Tests export of single-part projects, multi-part projects with stock outlines,
 * and SVG content verification through SVGExporter.
 */
public class SvgExportTests {
    private static final Logger log = LoggerFactory.getLogger(SvgExportTests.class);

    /**
     * Test: Single-part SVG export.
     * - Import circle.svg
     * - Configure stock
     * - Export SVG
     * - Verify SVG file exists and contains path elements and <svg tag
     */
    public static void testSinglePartSvgExport(ScriptContext context)
            throws ScriptException {
        log.info("Testing single part SVG export");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import and export SVG", ctx -> {
                TestHelper.importFile(ctx,
                    TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));

                // Stock is set up before export, since the exporter below is asked to draw a stock
                // outline.
                TestHelper.configureProjectForExport(ctx, 100.0, 100.0, 10.0, 5.0);
                TestHelper.assertPartCount(ctx, 1);

                Project project = TestHelper.getProject(ctx);

                // Each test uses its own file name, so tests sharing TEMP_DIR never read each
                // other's output.
                Path outputPath = new File(TestHelper.TEMP_DIR, "export-circle.svg").toPath();
                // Each with method returns the exporter, so the options chain straight onto the
                // constructor.
                SVGExporter exporter = new SVGExporter()
                        .withStockOutline(true)
                        .withStrokeWidth(0.25)
                        .withStrokeColor("#000000");

                TestHelper.exportSvg(exporter, project, outputPath);
                TestHelper.assertTrue("SVG file should exist", TestHelper.fileExists(outputPath));

                String svg = TestHelper.readFileString(outputPath);

                TestHelper.assertContains("Should be valid SVG", svg, "<svg");
                TestHelper.assertContains("Should contain path elements", svg, "<path");
                // The length floor of 100 characters rejects a file that holds the tags but almost
                // no content.
                TestHelper.assertTrue("SVG should not be empty", svg.length() > 100);

                log.info("SVG export verified ({} chars)", svg.length());
                // Deletion comes last, after the content has been read and checked.
                TestHelper.deleteFile(outputPath);
            })
            .run(context);
    }

    /**
     * Test: Multi-part SVG export.
     * - Import 2 parts
     * - Export
     * - Verify SVG contains multiple path elements
     */
    public static void testMultiPartSvgExport(ScriptContext context)
            throws ScriptException {
        log.info("Testing multi-part SVG export");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import multiple parts", ctx -> {
                TestHelper.importFile(ctx,
                    TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                TestHelper.importFile(ctx,
                    TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"));

                // Stock here is 200 by 200, twice each side of the single-part test, with the same
                // last two values.
                TestHelper.configureProjectForExport(ctx, 200.0, 200.0, 10.0, 5.0);
                TestHelper.assertPartCount(ctx, 2);
            })
            .pause(100)
            .actionThrows("Export and verify SVG", ctx -> {
                Project project = TestHelper.getProject(ctx);

                Path outputPath = new File(TestHelper.TEMP_DIR, "export-multi.svg").toPath();
                SVGExporter exporter = new SVGExporter()
                        .withStockOutline(true)
                        .withStrokeWidth(0.25);

                TestHelper.exportSvg(exporter, project, outputPath);
                TestHelper.assertTrue("SVG file should exist", TestHelper.fileExists(outputPath));

                String svg = TestHelper.readFileString(outputPath);

                TestHelper.assertContains("Should be valid SVG", svg, "<svg");

                // Count path occurrences - should have paths from both parts
                int pathCount = countOccurrences(svg, "<path");
                TestHelper.assertTrue(
                    "Should have multiple paths for 2 parts",
                    pathCount >= 2
                );

                log.info("Multi-part SVG export verified ({} chars, {} paths)",
                    svg.length(), pathCount);
                TestHelper.deleteFile(outputPath);
            })
            .run(context);
    }

    /**
     * Test: SVG with stock outline.
     * - Import part
     * - Configure stock
     * - Export with stock outline enabled
     * - Verify SVG includes a rect element or stock marker
     */
    public static void testSvgExportWithStockOutline(ScriptContext context)
            throws ScriptException {
        log.info("Testing SVG export with stock outline");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Export with stock outline", ctx -> {
                TestHelper.importFile(ctx,
                    TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));

                TestHelper.configureProjectForExport(ctx, 150.0, 100.0, 10.0, 5.0);

                Project project = TestHelper.getProject(ctx);

                Path outputPath = new File(TestHelper.TEMP_DIR, "export-stock.svg").toPath();
                SVGExporter exporter = new SVGExporter()
                        .withStockOutline(true)
                        .withStrokeWidth(0.25);

                TestHelper.exportSvg(exporter, project, outputPath);
                TestHelper.assertTrue("SVG file should exist", TestHelper.fileExists(outputPath));

                String svg = TestHelper.readFileString(outputPath);

                TestHelper.assertContains("Should be valid SVG", svg, "<svg");
                // Stock outline may appear as a rect element or be marked as stock
                TestHelper.assertTrue(
                    "Should contain stock outline (rect or path)",
                    svg.contains("<rect") || svg.contains("stock")
                );

                log.info("SVG with stock outline verified");
                TestHelper.deleteFile(outputPath);
            })
            .run(context);
    }

    /**
     * Count non-overlapping occurrences of a substring in text.
     */
    private static int countOccurrences(String text, String substring) {
        int count = 0;
        int idx = 0;
        // Moving idx past the whole match makes hits non-overlapping: counting aa in aaaa finds
        // index 0, jumps to 2, finds it there, then stops, giving 2 rather than 3. The substring
        // must be non-empty, because idx only moves forward by its length.
        while ((idx = text.indexOf(substring, idx)) != -1) {
            count++;
            idx += substring.length();
        }
        return count;
    }
}
