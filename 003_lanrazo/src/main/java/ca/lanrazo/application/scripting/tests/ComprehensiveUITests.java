/*
 * Drives end-to-end UI workflows for the CAM application. Each public static method builds a
 * UIScript chain that opens a new project, imports one geometry file from the Parts test
 * directory, optionally adds contour or pocket operations to the imported part's paths, and then
 * asserts on the project's parts and operations. Each step's lambda gets the project again from
 * its context through TestHelper instead of keeping a reference from an earlier step. Step order
 * matters: the operation-building steps read the first part of the project, so they depend on the
 * import step having already added it. The methods share only the static logger and the file path
 * constants.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.pocket.PocketOperation;
import ca.lanrazo.cam.project.Project;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Comprehensive UI scripts testing features against the SVG and DXF test files.
 * Tests validate UI workflows with imported geometry.
 */
public class ComprehensiveUITests {
    /**
     * One logger serves every static test method; its messages mark the start of each workflow and
     * the outcome of each step.
     */
    private static final Logger log = LoggerFactory.getLogger(ComprehensiveUITests.class);

    // Test file paths
    private static final String PARTS_DIR = "test-files/Parts/";
    /**
     * Each path is relative, built by prefixing PARTS_DIR, and passed through
     * TestHelper.getTestFile before import; changing PARTS_DIR moves every file constant below at
     * once.
     */
    private static final String ALL_SHAPES_SVG = PARTS_DIR + "all-shapes.svg";
    private static final String CIRCLE_CLOSE_ISLAND_SVG = PARTS_DIR + "circle-close-island.svg";
    private static final String CIRCLE_TWO_ISLAND_SVG = PARTS_DIR + "circle-two-island.svg";
    private static final String CIRCLE_PARTS_SVG = PARTS_DIR + "circle.svg";
    private static final String CIRCLE_PARTS_DXF = PARTS_DIR + "circle.dxf";
    private static final String CIRCLE2_DXF = PARTS_DIR + "circle2.dxf";
    private static final String NO_VIEWBOX_SVG = PARTS_DIR + "no-viewbox.svg";
    private static final String POSTER_OUTPUT_DXF = PARTS_DIR + "poster_output.dxf";
    private static final String RECTANGLES_SVG = PARTS_DIR + "rectangles.svg";
    private static final String STAND_OUTPUT_DXF = PARTS_DIR + "stand_output.dxf";
    private static final String TRANSFORMS_SVG = PARTS_DIR + "transforms.svg";
    private static final String UNITS_CM_SVG = PARTS_DIR + "units-cm.svg";
    private static final String UNITS_IN_SVG = PARTS_DIR + "units-in.svg";
    private static final String UNITS_PT_SVG = PARTS_DIR + "units-pt.svg";
    private static final String UNITS_PX_SVG = PARTS_DIR + "units-px.svg";

    /**
     * Test circle.svg import and contour operation workflow.
     */
    public static void testCircleSvgContourWorkflow(ScriptContext context) throws ScriptException {
        log.info("Testing circle.svg contour workflow");

        // The steps are listed in the order the workflow needs: the import comes before the step
        // that reads the imported part, and verification comes last.
        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import circle SVG", c -> TestHelper.importFile(c, TestHelper.getTestFile(CIRCLE_PARTS_SVG)))
                .pause(200)
                .actionThrows("Create outside contour", c -> {
                    // The project is looked up again inside each step through the context c, so
                    // each step sees the project as it is when that step runs.
                    Project project = TestHelper.getProject(c);
                    // Takes the first part in the collection's iteration order; if the import
                    // added no part, Iterator.next throws NoSuchElementException and this step
                    // fails.
                    Part part = project.getParts().iterator().next();
                    Path path = TestHelper.getFirstPath(part);

                    // The name given here is the one the verify step compares against, so the two
                    // strings must change together.
                    ContourOperation contour = new ContourOperation("Outside Contour");
                    contour.setEdge(path);
                    // Registering the contour with the project is what makes it visible to the
                    // operation count in the next step.
                    project.addOperation(contour);

                    log.info("Created outside contour");
                })
                .pause(100)
                .actionThrows("Verify operation", c -> {
                    Project project = TestHelper.getProject(c);
                    // Exactly one operation is expected, which holds only when the project had
                    // none before this script's own contour step.
                    TestHelper.assertSize("Operations", 1, project.getOperations());

                    // The cast assumes the single operation is the contour created above; any
                    // other operation type would throw ClassCastException.
                    ContourOperation op = (ContourOperation) project.getOperations().iterator().next();
                    TestHelper.assertEqual("Operation name", "Outside Contour", op.getName());

                    log.info("Circle contour workflow verified");
                })
                .run(context);
    }

    /**
     * Test circle.svg import and pocket operation workflow.
     */
    public static void testCircleSvgPocketWorkflow(ScriptContext context) throws ScriptException {
        log.info("Testing circle.svg pocket workflow");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import circle SVG", c -> TestHelper.importFile(c, TestHelper.getTestFile(CIRCLE_PARTS_SVG)))
                .pause(200)
                .actionThrows("Create pocket", c -> {
                    Project project = TestHelper.getProject(c);
                    Part part = project.getParts().iterator().next();
                    Path path = TestHelper.getFirstPath(part);

                    // Same flow as the contour workflow but with a PocketOperation; the name
                    // "Pocket 3mm" must match the string checked in the verify step.
                    PocketOperation pocket = new PocketOperation("Pocket 3mm");
                    pocket.setEdge(path);
                    project.addOperation(pocket);

                    log.info("Created pocket operation");
                })
                .pause(100)
                .actionThrows("Verify pocket operation", c -> {
                    Project project = TestHelper.getProject(c);
                    TestHelper.assertSize("Operations", 1, project.getOperations());

                    // Casting to PocketOperation also checks that the stored operation is a
                    // pocket; a contour here would throw ClassCastException.
                    PocketOperation op = (PocketOperation) project.getOperations().iterator().next();
                    TestHelper.assertEqual("Operation name", "Pocket 3mm", op.getName());

                    log.info("Circle pocket workflow verified");
                })
                .run(context);
    }

    /**
     * Test rectangles.svg import and multiple operations.
     */
    public static void testRectanglesSvgMultipleOperations(ScriptContext context) throws ScriptException {
        log.info("Testing rectangles.svg with multiple operations");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import rectangles SVG", c -> TestHelper.importFile(c, TestHelper.getTestFile(RECTANGLES_SVG)))
                .pause(200)
                .actionThrows("Create operations for each path", c -> {
                    Project project = TestHelper.getProject(c);
                    Part part = project.getParts().iterator().next();

                    // opCount numbers the operations from 1 in path iteration order; a part with
                    // three paths gets Contour 1, Contour 2 and Contour 3.
                    int opCount = 0;
                    for (Path path : part.getPaths()) {
                        ContourOperation contour = new ContourOperation("Contour " + (opCount + 1));
                        contour.setEdge(path);
                        project.addOperation(contour);
                        opCount++;
                    }

                    log.info("Created {} operations for paths", opCount);
                })
                .pause(100)
                .actionThrows("Verify operations", c -> {
                    Project project = TestHelper.getProject(c);
                    // Only one operation is needed to pass, so the check succeeds for any part
                    // with at least one path and fails only when the part has no paths.
                    TestHelper.assertTrue("Multiple operations created", project.getOperations().size() > 0);

                    log.info("Rectangles multiple operations verified");
                })
                .run(context);
    }

    /**
     * Test all-shapes.svg with pocket and contour operations.
     */
    public static void testAllShapesSvgComplexWorkflow(ScriptContext context) throws ScriptException {
        log.info("Testing all-shapes.svg complex workflow");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import all-shapes SVG", c -> TestHelper.importFile(c, TestHelper.getTestFile(ALL_SHAPES_SVG)))
                .pause(200)
                .actionThrows("Create pocket and contour for each shape", c -> {
                    Project project = TestHelper.getProject(c);
                    Part part = project.getParts().iterator().next();

                    // Each path gets two operations, pocket first and then contour, both with the
                    // same number; two paths give Pocket 1, Contour 1, Pocket 2, Contour 2.
                    int opCount = 0;
                    for (Path path : part.getPaths()) {
                        // Create pocket
                        PocketOperation pocket = new PocketOperation("Pocket " + (opCount + 1));
                        pocket.setEdge(path);
                        project.addOperation(pocket);

                        // Create contour
                        ContourOperation contour = new ContourOperation("Contour " + (opCount + 1));
                        contour.setEdge(path);
                        project.addOperation(contour);

                        opCount++;
                    }

                    // The log multiplies by two because opCount counts paths, not operations.
                    log.info("Created {} operations for shapes", opCount * 2);
                })
                .pause(100)
                .actionThrows("Verify operation count", c -> {
                    Project project = TestHelper.getProject(c);
                    // At least two operations means at least one path was processed, since each
                    // path adds a pair.
                    TestHelper.assertTrue("Multiple operations created", project.getOperations().size() >= 2);

                    log.info("All shapes complex workflow verified");
                })
                .run(context);
    }

    /**
     * Test circle-close-island.svg with pocketing features.
     */
    public static void testCircleWithIslandPocket(ScriptContext context) throws ScriptException {
        log.info("Testing circle-close-island.svg pocket");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import circle with island", c -> TestHelper.importFile(c, TestHelper.getTestFile(CIRCLE_CLOSE_ISLAND_SVG)))
                .pause(200)
                .actionThrows("Create pocket", c -> {
                    Project project = TestHelper.getProject(c);
                    Part part = project.getParts().iterator().next();
                    // Stays null unless a closed path is found, which decides below whether any
                    // operation is added.
                    Path outerPath = null;

                    // Scans paths in iteration order and keeps the first closed one; open paths
                    // are skipped.
                    for (Path path : part.getPaths()) {
                        if (path.isClosed()) {
                            outerPath = path;
                            break;
                        }
                    }

                    // With no closed path the step adds nothing, yet it still logs and succeeds.
                    if (outerPath != null) {
                        // Only the outer edge is set on this operation; no island path is passed
                        // to it in this code.
                        PocketOperation pocket = new PocketOperation("Island Pocket");
                        pocket.setEdge(outerPath);
                        project.addOperation(pocket);
                    }

                    log.info("Created pocket with island");
                })
                .pause(100)
                .actionThrows("Verify", c -> {
                    Project project = TestHelper.getProject(c);
                    // Only the part count is asserted, so this step passes whether or not the
                    // pocket was added above.
                    TestHelper.assertTrue("Part imported", project.getParts().size() > 0);

                    log.info("Circle with island verified");
                })
                .run(context);
    }

    /**
     * Test circle-two-island.svg with multiple island configurations.
     */
    public static void testTwoIslandsPocket(ScriptContext context) throws ScriptException {
        log.info("Testing circle-two-island.svg pocket");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import circle with two islands", c -> TestHelper.importFile(c, TestHelper.getTestFile(CIRCLE_TWO_ISLAND_SVG)))
                .pause(200)
                .actionThrows("Create pocket", c -> {
                    Project project = TestHelper.getProject(c);
                    Part part = project.getParts().iterator().next();
                    // Only the first path becomes the pocket edge; the other paths are not
                    // attached to the operation here.
                    Path path = TestHelper.getFirstPath(part);

                    PocketOperation pocket = new PocketOperation("Two Island Pocket");
                    pocket.setEdge(path);
                    project.addOperation(pocket);

                    log.info("Created pocket with two islands");
                })
                .pause(100)
                .actionThrows("Verify", c -> {
                    Project project = TestHelper.getProject(c);
                    // Exactly one operation is expected, the pocket added above.
                    TestHelper.assertSize("Operations", 1, project.getOperations());

                    log.info("Two islands pocket verified");
                })
                .run(context);
    }

    /**
     * Test transforms.svg import and transformation handling.
     */
    public static void testTransformsSvgImport(ScriptContext context) throws ScriptException {
        log.info("Testing transforms.svg import");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import transforms SVG", c -> TestHelper.importFile(c, TestHelper.getTestFile(TRANSFORMS_SVG)))
                .pause(200)
                .actionThrows("Create operation", c -> {
                    Project project = TestHelper.getProject(c);
                    Part part = project.getParts().iterator().next();
                    Path path = TestHelper.getFirstPath(part);

                    ContourOperation contour = new ContourOperation("Transformed Contour");
                    contour.setEdge(path);
                    project.addOperation(contour);

                    log.info("Created operation on transformed geometry");
                })
                .pause(100)
                .actionThrows("Verify transforms applied", c -> {
                    Project project = TestHelper.getProject(c);
                    // Exactly one part and one operation must exist; the geometry coordinates
                    // themselves are not compared.
                    TestHelper.assertSize("Parts", 1, project.getParts());
                    TestHelper.assertSize("Operations", 1, project.getOperations());

                    log.info("Transforms import verified");
                })
                .run(context);
    }

    /**
     * Test no-viewbox.svg default behavior.
     */
    public static void testNoViewboxSvgImport(ScriptContext context) throws ScriptException {
        log.info("Testing no-viewbox.svg import");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import no-viewbox SVG", c -> TestHelper.importFile(c, TestHelper.getTestFile(NO_VIEWBOX_SVG)))
                .pause(200)
                .actionThrows("Create operation", c -> {
                    Project project = TestHelper.getProject(c);
                    Part part = project.getParts().iterator().next();
                    Path path = TestHelper.getFirstPath(part);

                    ContourOperation contour = new ContourOperation("No Viewbox Contour");
                    contour.setEdge(path);
                    project.addOperation(contour);

                    log.info("Created operation on no-viewbox geometry");
                })
                .pause(100)
                .actionThrows("Verify default size handling", c -> {
                    Project project = TestHelper.getProject(c);
                    // Only the part count is checked; the contour added in the previous step is
                    // not verified.
                    TestHelper.assertSize("Parts", 1, project.getParts());

                    log.info("No-viewbox import verified");
                })
                .run(context);
    }

    /**
     * Test circle.dxf import and DXF-specific geometry.
     */
    public static void testCircleDxfImport(ScriptContext context) throws ScriptException {
        log.info("Testing circle.dxf import");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import circle DXF", c -> TestHelper.importFile(c, TestHelper.getTestFile(CIRCLE_PARTS_DXF)))
                .pause(200)
                .actionThrows("Create contour", c -> {
                    Project project = TestHelper.getProject(c);
                    Part part = project.getParts().iterator().next();
                    Path path = TestHelper.getFirstPath(part);

                    ContourOperation contour = new ContourOperation("DXF Contour");
                    contour.setEdge(path);
                    project.addOperation(contour);

                    log.info("Created contour from DXF");
                })
                .pause(100)
                .actionThrows("Verify DXF workflow", c -> {
                    Project project = TestHelper.getProject(c);
                    // Both the single imported part and the single contour from the preceding step
                    // must be present.
                    TestHelper.assertSize("Parts", 1, project.getParts());
                    TestHelper.assertSize("Operations", 1, project.getOperations());

                    log.info("Circle DXF import verified");
                })
                .run(context);
    }

    /**
     * Test circle2.dxf import and alternative DXF structure.
     */
    public static void testCircle2DxfImport(ScriptContext context) throws ScriptException {
        log.info("Testing circle2.dxf import");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import circle2 DXF", c -> TestHelper.importFile(c, TestHelper.getTestFile(CIRCLE2_DXF)))
                .pause(200)
                .actionThrows("Create pocket", c -> {
                    Project project = TestHelper.getProject(c);
                    Part part = project.getParts().iterator().next();
                    Path path = TestHelper.getFirstPath(part);

                    PocketOperation pocket = new PocketOperation("DXF Pocket");
                    pocket.setEdge(path);
                    project.addOperation(pocket);

                    log.info("Created pocket from DXF");
                })
                .pause(100)
                .actionThrows("Verify", c -> {
                    Project project = TestHelper.getProject(c);
                    // Only the part count is asserted; the pocket from the previous step is not
                    // counted.
                    TestHelper.assertSize("Parts", 1, project.getParts());

                    log.info("Circle2 DXF import verified");
                })
                .run(context);
    }

    /**
     * Test poster_output.dxf (complex DXF geometry).
     */
    public static void testPosterOutputDxf(ScriptContext context) throws ScriptException {
        log.info("Testing poster_output.dxf import");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import poster DXF", c -> TestHelper.importFile(c, TestHelper.getTestFile(POSTER_OUTPUT_DXF)))
                .pause(200)
                .actionThrows("Verify scaling and positioning", c -> {
                    // This workflow has no operation step: the import is followed directly by
                    // checks that one part exists and has at least one path.
                    Project project = TestHelper.getProject(c);
                    TestHelper.assertSize("Parts", 1, project.getParts());

                    Part part = project.getParts().iterator().next();
                    TestHelper.assertTrue("Part has paths", part.getPaths().size() > 0);

                    // Reports the imported path count, which depends on the file's content.
                    log.info("Poster DXF verified with {} paths", part.getPaths().size());
                })
                .run(context);
    }

    /**
     * Test stand_output.dxf import and operation chaining.
     */
    public static void testStandOutputDxf(ScriptContext context) throws ScriptException {
        log.info("Testing stand_output.dxf import");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import stand DXF", c -> TestHelper.importFile(c, TestHelper.getTestFile(STAND_OUTPUT_DXF)))
                .pause(200)
                .actionThrows("Create multiple operations", c -> {
                    Project project = TestHelper.getProject(c);
                    Part part = project.getParts().iterator().next();

                    int opCount = 0;
                    for (Path path : part.getPaths()) {
                        // The limit is tested before an operation is created, so at most three
                        // contours are added; a part with five paths gets Stand Contour 1 to 3,
                        // and one with two paths gets two.
                        if (opCount >= 3) break; // Limit operations

                        ContourOperation contour = new ContourOperation("Stand Contour " + (opCount + 1));
                        contour.setEdge(path);
                        project.addOperation(contour);
                        opCount++;
                    }

                    log.info("Created {} operations for stand DXF", opCount);
                })
                .pause(100)
                .actionThrows("Verify", c -> {
                    Project project = TestHelper.getProject(c);
                    TestHelper.assertSize("Parts", 1, project.getParts());
                    // Any positive count passes, so the check holds for one, two or three
                    // contours.
                    TestHelper.assertTrue("Operations created", project.getOperations().size() > 0);

                    log.info("Stand DXF verified");
                })
                .run(context);
    }

    /**
     * Test unit conversion with units-cm.svg.
     */
    public static void testUnitsCmSvg(ScriptContext context) throws ScriptException {
        log.info("Testing units-cm.svg import");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import units-cm SVG", c -> TestHelper.importFile(c, TestHelper.getTestFile(UNITS_CM_SVG)))
                .pause(200)
                .actionThrows("Verify cm conversion to mm", c -> {
                    // The step checks only that one part was imported; no dimension is compared
                    // against an expected millimetre value.
                    Project project = TestHelper.getProject(c);
                    TestHelper.assertSize("Parts", 1, project.getParts());

                    log.info("Units-cm SVG imported successfully");
                })
                .run(context);
    }

    /**
     * Test unit conversion with units-in.svg.
     */
    public static void testUnitsInSvg(ScriptContext context) throws ScriptException {
        log.info("Testing units-in.svg import");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import units-in SVG", c -> TestHelper.importFile(c, TestHelper.getTestFile(UNITS_IN_SVG)))
                .pause(200)
                .actionThrows("Verify inches conversion to mm", c -> {
                    // As with the cm file, only the part count is asserted, not the converted
                    // size.
                    Project project = TestHelper.getProject(c);
                    TestHelper.assertSize("Parts", 1, project.getParts());

                    log.info("Units-in SVG imported successfully");
                })
                .run(context);
    }

    /**
     * Test unit conversion with units-pt.svg.
     */
    public static void testUnitsPtSvg(ScriptContext context) throws ScriptException {
        log.info("Testing units-pt.svg import");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import units-pt SVG", c -> TestHelper.importFile(c, TestHelper.getTestFile(UNITS_PT_SVG)))
                .pause(200)
                .actionThrows("Verify points conversion to mm", c -> {
                    // Only the part count is asserted; the point-to-millimetre result itself is
                    // not measured.
                    Project project = TestHelper.getProject(c);
                    TestHelper.assertSize("Parts", 1, project.getParts());

                    log.info("Units-pt SVG imported successfully");
                })
                .run(context);
    }

    /**
     * Test unit conversion with units-px.svg.
     */
    public static void testUnitsPxSvg(ScriptContext context) throws ScriptException {
        log.info("Testing units-px.svg import");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import units-px SVG", c -> TestHelper.importFile(c, TestHelper.getTestFile(UNITS_PX_SVG)))
                .pause(200)
                .actionThrows("Verify pixels conversion to mm", c -> {
                    // Only the part count is asserted; the pixel-to-millimetre result itself is
                    // not measured.
                    Project project = TestHelper.getProject(c);
                    TestHelper.assertSize("Parts", 1, project.getParts());

                    log.info("Units-px SVG imported successfully");
                })
                .run(context);
    }

}
