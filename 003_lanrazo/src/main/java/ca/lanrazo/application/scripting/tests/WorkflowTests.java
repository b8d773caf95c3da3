/*
 * Each test drives an edit flow from file import to finished setup. SVG files become parts,
 * contour or engrave operations are built on the first path of a part, a corner dogbone modifier
 * is applied through the controller's ModifierManager, and operations are renamed, given new
 * depths and deleted, with project counts and fields asserted after each stage. Every step fetches
 * the project, part, path and operation again from the context instead of holding them across
 * lambdas, so each check reads the project as it stands at that point. Steps that take the first
 * part or operation with iterator().next() depend on the earlier steps having created the one
 * expected.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.controller.ModifierManager;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.dogbone.CornerDogboneModifier;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.engrave.EngraveOperation;
import ca.lanrazo.cam.project.Project;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Integration tests for complete CAM workflows.
 * These tests verify end-to-end functionality of import -> configure -> edit workflows.
 */
public class WorkflowTests {
    private static final Logger log = LoggerFactory.getLogger(WorkflowTests.class);

    /**
     * Imports circle.svg and adds one contour 6 mm deep on its first path. It then checks the name
     * and depth, selects the operation and logs the final project state.
     */
    public static void testBasicWorkflow(ScriptContext context) throws ScriptException {
        log.info("Testing basic workflow");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import part", ctx -> {
                    TestHelper.importFile(ctx,
                            TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                    log.info("Step 1: Imported circle.svg");
                })
                .pause(200)
                .actionThrows("Verify import", ctx -> {
                    TestHelper.assertPartCount(ctx, 1);
                    Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                    // Checked here because the next step takes the first path of this part as the
                    // contour's edge.
                    TestHelper.assertTrue("Part should have paths", !part.getPaths().isEmpty());
                    log.info("Step 2: Verified import - part has {} paths", part.getPaths().size());
                })
                .actionThrows("Create operation", ctx -> {
                    Project project = TestHelper.getProject(ctx);
                    Part part = project.getParts().iterator().next();
                    Path path = TestHelper.getFirstPath(part);

                    ContourOperation contour = new ContourOperation("Circle Cutout");
                    contour.setEdge(path);
                    // Depths are Z below the stock surface, so a 6mm deep cut ends at -6.0.
                    contour.setEndDepth(-6.0);
                    project.addOperation(contour);
                    log.info("Step 3: Created contour operation with 6mm depth");
                })
                .pause(100)
                .actionThrows("Verify operation", ctx -> {
                    TestHelper.assertOperationCount(ctx, 1);
                    // The cast to ContourOperation holds because the single operation is the one
                    // built in the previous step.
                    Operation op = TestHelper.getProject(ctx).getOperations().iterator().next();
                    TestHelper.assertEqual("Operation name", "Circle Cutout", op.getName());
                    ContourOperation contour = (ContourOperation) op;
                    Double depthValue = contour.getEndDepth();
                    // A null end depth is treated as 0.0, so an unset depth fails the -6.0 check
                    // instead of throwing on unboxing.
                    double depth = depthValue != null ? depthValue : 0.0;
                    TestHelper.assertEqual("End depth", -6.0, depth, 0.01);
                    log.info("Step 4: Verified operation - depth={} mm", depth);
                })
                .actionThrows("Select operation", ctx -> {
                    Operation op = TestHelper.getProject(ctx).getOperations().iterator().next();
                    // Selection goes through the context's selection manager, and the count check
                    // confirms that it holds exactly this one item.
                    ctx.getSelectionManager().select(op);
                    TestHelper.assertSelectionCount(ctx, 1);
                    log.info("Step 5: Selected operation");
                })
                .pause(100)
                .actionThrows("Workflow complete", ctx -> {
                    TestHelper.logProjectState(ctx);
                    log.info("Basic workflow completed successfully");
                })
                .run(context);
    }

    /**
     * Imports circle.svg and rectangle.svg as two parts and builds one contour per part, named
     * "Cut " plus the part name. It then checks that each part's first path is the edge of some
     * contour.
     */
    public static void testMultiPartWorkflow(ScriptContext context) throws ScriptException {
        log.info("Testing multi-part workflow");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import circle", ctx -> {
                    TestHelper.importFile(ctx,
                            TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                })
                .pause(100)
                .actionThrows("Import rectangle", ctx -> {
                    TestHelper.importFile(ctx,
                            TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"));
                })
                .pause(200)
                .actionThrows("Verify both parts imported", ctx -> {
                    TestHelper.assertPartCount(ctx, 2);
                    log.info("Imported 2 parts");
                })
                .actionThrows("Create operations on each part", ctx -> {
                    Project project = TestHelper.getProject(ctx);
                    // opIndex only numbers the log lines, 1 then 2, and plays no part in the
                    // operations.
                    int opIndex = 1;

                    for (Part part : project.getParts()) {
                        Path path = TestHelper.getFirstPath(part);
                        ContourOperation contour = new ContourOperation("Cut " + part.getName());
                        contour.setEdge(path);
                        project.addOperation(contour);
                        log.info("Created operation {} for part: {}", opIndex++, part.getName());
                    }
                })
                .pause(100)
                .actionThrows("Verify all operations", ctx -> {
                    TestHelper.assertOperationCount(ctx, 2);

                    Project project = TestHelper.getProject(ctx);
                    for (Part part : project.getParts()) {
                        Path path = TestHelper.getFirstPath(part);
                        // Find operation with this path
                        boolean hasOp = false;
                        for (Operation op : project.getOperations()) {
                            // getEdge() returns an Optional, and map(path::equals).orElse(false)
                            // treats an operation without an edge as no match. Because the path is
                            // looked up again here, the match needs getFirstPath to return a path
                            // equal to the one used when the operation was built.
                            if (op instanceof ContourOperation contour && contour.getEdge().map(path::equals).orElse(false)) {
                                hasOp = true;
                                break;
                            }
                        }
                        TestHelper.assertTrue("Part " + part.getName() + " should have operation", hasOp);
                    }

                    log.info("Multi-part workflow verified: 2 parts, 2 operations");
                })
                .run(context);
    }

    /**
     * Imports rectangle.svg and applies a corner dogbone modifier to its first path. It then
     * builds an engrave operation on that same path and checks that both the modifier and the
     * operation's edge are in place.
     */
    public static void testModifierWorkflow(ScriptContext context) throws ScriptException {
        log.info("Testing modifier workflow");

        // An eighth-inch tool, converted to millimetres by multiplying by 25.4.
        final double toolDiameter = 0.125 * 25.4; // 3.175 mm

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import part", ctx -> {
                    TestHelper.importFile(ctx,
                            TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"));
                })
                .pause(200)
                .actionThrows("Add dogbone modifier", ctx -> {
                    Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                    Path path = TestHelper.getFirstPath(part);
                    ModifierManager manager = ctx.getController().getModifierManager();

                    // Apply dogbone modifier
                    TestHelper.assertTrue("Path should be closed", path.isClosed());
                    var modifier = new CornerDogboneModifier(path, toolDiameter);
                    // The modifier receives the path twice, once in its constructor and once as
                    // the target passed to the manager. The later checks find it through
                    // hasModifier with the path's id.
                    manager.applyModifier(path, modifier);
                    log.info("Added dogbone modifier with diameter {} mm", toolDiameter);
                })
                .pause(100)
                .actionThrows("Verify modifier", ctx -> {
                    Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                    Path path = TestHelper.getFirstPath(part);
                    ModifierManager manager = ctx.getController().getModifierManager();

                    TestHelper.assertTrue("Path should have modifier",
                            manager.hasModifier(path.getId()));
                })
                .actionThrows("Create operation on modified path", ctx -> {
                    Project project = TestHelper.getProject(ctx);
                    Part part = project.getParts().iterator().next();
                    Path path = TestHelper.getFirstPath(part);

                    EngraveOperation engrave = new EngraveOperation("Simplified Engrave");
                    engrave.setEdge(path);
                    // The engrave uses the same first path the modifier was applied to, so the
                    // final step can check both against one path.
                    project.addOperation(engrave);
                    log.info("Created engrave operation on modified path");
                })
                .pause(100)
                .actionThrows("Verify complete setup", ctx -> {
                    Project project = TestHelper.getProject(ctx);
                    ModifierManager manager = ctx.getController().getModifierManager();
                    Part part = project.getParts().iterator().next();
                    Path path = TestHelper.getFirstPath(part);

                    TestHelper.assertTrue("Path should have modifier",
                            manager.hasModifier(path.getId()));
                    TestHelper.assertOperationCount(ctx, 1);

                    Operation op = project.getOperations().iterator().next();
                    // getEdge is read through the Operation type here, and an operation without an
                    // edge fails the check rather than throwing.
                    TestHelper.assertTrue("Operation should reference path",
                            op.getEdge().map(path::equals).orElse(false));

                    TestHelper.logProjectState(ctx);
                    log.info("Modifier workflow completed successfully");
                })
                .run(context);
    }

    /**
     * Builds one contour on the rectangle, named "Initial Name" with depth -3.0, then renames it
     * and changes the depth to -6.0 in separate steps. It verifies both edits, then removes the
     * operation and expects none left.
     */
    public static void testFullEditWorkflow(ScriptContext context) throws ScriptException {
        log.info("Testing full edit workflow");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Import part", ctx -> {
                    TestHelper.importFile(ctx,
                            TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"));
                })
                .pause(200)
                .actionThrows("Create operation", ctx -> {
                    Project project = TestHelper.getProject(ctx);
                    Part part = project.getParts().iterator().next();
                    Path path = TestHelper.getFirstPath(part);

                    ContourOperation contour = new ContourOperation("Initial Name");
                    contour.setEdge(path);
                    contour.setEndDepth(-3.0);
                    project.addOperation(contour);
                    log.info("Created operation with initial name and 3mm depth");
                })
                .pause(100)
                .actionThrows("Rename operation", ctx -> {
                    // setName is called on the BaseOperation type, so the cast below requires the
                    // first operation to be a BaseOperation.
                    Operation op = TestHelper.getProject(ctx).getOperations().iterator().next();
                    ((BaseOperation) op).setName("Modified Name");
                    log.info("Renamed operation");
                })
                .actionThrows("Change depth", ctx -> {
                    // The operation is read back from the project rather than kept from the
                    // creation step, so the depth is set on the operation the project returns.
                    ContourOperation op = (ContourOperation) TestHelper.getProject(ctx)
                            .getOperations().iterator().next();
                    // Set to -6.0 like the basic workflow, which also verifies against -6.0.
                    op.setEndDepth(-6.0);
                    log.info("Changed depth to 6mm");
                })
                .pause(100)
                .actionThrows("Verify edits", ctx -> {
                    Operation op = TestHelper.getProject(ctx).getOperations().iterator().next();
                    TestHelper.assertEqual("Operation name", "Modified Name", op.getName());

                    ContourOperation contour = (ContourOperation) op;
                    // As in the basic workflow, a null end depth becomes 0.0 and so fails the -6.0
                    // comparison with its 0.01 tolerance rather than throwing.
                    Double depthValue = contour.getEndDepth();
                    TestHelper.assertEqual("End depth", -6.0,
                            depthValue != null ? depthValue : 0.0, 0.01);
                    log.info("Edits verified");
                })
                .actionThrows("Delete operation", ctx -> {
                    Project project = TestHelper.getProject(ctx);
                    Operation op = project.getOperations().iterator().next();
                    // Removes the same object the iterator returned; the next step then expects a
                    // count of 0.
                    project.removeOperation(op);
                    log.info("Deleted operation");
                })
                .pause(100)
                .actionThrows("Verify deletion", ctx -> {
                    TestHelper.assertOperationCount(ctx, 0);
                    log.info("Full edit workflow completed successfully");
                })
                .run(context);
    }
}
