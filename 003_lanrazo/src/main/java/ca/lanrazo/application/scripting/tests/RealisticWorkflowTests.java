/*
 * Runs end-to-end CAM setups through the UI scripting layer. Each test imports an SVG test file
 * into a new project and attaches pocket or contour operations to the first path of its part; one
 * test also applies a corner dogbone modifier through the controller's modifier manager. Each test
 * is one UIScript chain executed by run(context). Build steps and verify steps are kept apart, so
 * the checks read state back from the project instead of from local objects. Operations are
 * checked by their position in getOperations(), so the tests expect insertion order to be kept,
 * including across a save and reload.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.controller.ModifierManager;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.dogbone.CornerDogboneModifier;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.ContourSide;
import ca.lanrazo.cam.operation.pocket.PocketOperation;
import ca.lanrazo.cam.project.Project;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Realistic end-to-end workflow tests.
 * <p>
 * Note: Test files are in src/test/resources/test-files/.
 */
public class RealisticWorkflowTests
{
    private static final Logger log = LoggerFactory.getLogger(RealisticWorkflowTests.class);

    /**
     * Load circle.svg and create an outside contour operation.
     */
    public static void testCircleOutsideContour(ScriptContext context) throws ScriptException
    {
        log.info("Testing: Load circle, outside contour");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import circle", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                // Requires exactly one part right after the import, so the iterator().next() calls
                // in later steps can only pick the circle.
                TestHelper.assertPartCount(ctx, 1);
                log.info("Imported circle.svg");
            })
            .pause(200)
            .actionThrows("Create outside contour operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                // The contour follows the first path that TestHelper.getFirstPath returns for the
                // circle part.
                Path path = TestHelper.getFirstPath(part);

                // Create contour operation
                ContourOperation contour = new ContourOperation("Circle Cutout");
                contour.setEdge(path);
                contour.setSide(ContourSide.OUTSIDE);
                // Depths are Z below the stock surface, so a 6mm deep cut ends at -6.0.
                contour.setEndDepth(-6.0);
                // The operation is added to the project only after its edge, side and depth are
                // set, so it is complete when it enters the list.
                project.addOperation(contour);

                log.info("Created outside contour with 6mm depth");
            })
            .pause(100)
            .actionThrows("Verify outside contour", ctx -> {
                // Exactly one operation must exist before the cast below, so the first element has
                // to be the contour just added.
                TestHelper.assertOperationCount(ctx, 1);

                ContourOperation contour = (ContourOperation) TestHelper.getProject(ctx).getOperations().iterator().next();
                TestHelper.assertEqual("Side should be OUTSIDE", ContourSide.OUTSIDE, contour.getSide());

                // The depth is a boxed Double and is checked for null first, so an unset depth
                // fails with its own message before the tolerance comparison.
                Double depth = contour.getEndDepth();
                TestHelper.assertNotNull("Depth should be set", depth);
                // -6.0 with a 0.01 tolerance, compared against the -6.0 that was set.
                TestHelper.assertEqual("Depth", -6.0, depth, 0.01);

                log.info("Circle outside contour verified: side={}, depth={}mm", contour.getSide(), depth);
            })
            .run(context);
    }

    /**
     * Load circle.svg, create a pocket, then create a shallow outside contour.
     */
    public static void testCirclePocketThenContour(ScriptContext context) throws ScriptException
    {
        log.info("Testing: Load circle, pocket + shallow outside contour");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import circle", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                TestHelper.assertPartCount(ctx, 1);
            })
            .pause(200)
            .actionThrows("Create pocket operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // Create pocket operation
                PocketOperation pocket = new PocketOperation("Circle Pocket");
                pocket.setEdge(path);
                // The pocket goes to -5.0 and the contour added next stops at -1.0, so the second
                // operation cuts 4 mm less deep than the first.
                pocket.setEndDepth(-5.0);
                project.addOperation(pocket);

                log.info("Created pocket with 5mm depth");
            })
            .pause(100)
            .actionThrows("Create shallow outside contour", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                // The path is fetched again from the part, so both operations are built on the
                // same first path of the circle.
                Path path = TestHelper.getFirstPath(part);

                // Create shallow outside contour
                ContourOperation contour = new ContourOperation("Edge Finish");
                contour.setEdge(path);
                contour.setSide(ContourSide.OUTSIDE);
                contour.setEndDepth(-1.0);
                project.addOperation(contour);

                log.info("Created shallow outside contour with 1mm depth");
            })
            .pause(100)
            .actionThrows("Verify both operations", ctx -> {
                // Two operations must exist before positions 0 and 1 are indexed below.
                TestHelper.assertOperationCount(ctx, 2);

                // The operations are copied into a List so they can be read by index; the expected
                // order is the order they were added: pocket first, then contour.
                List<Operation> ops = new ArrayList<>(TestHelper.getProject(ctx).getOperations());

                // Verify pocket
                TestHelper.assertTrue("First op should be PocketOperation", ops.get(0) instanceof PocketOperation);
                PocketOperation pocket = (PocketOperation) ops.get(0);
                Double pocketDepth = pocket.getEndDepth();
                // The pocket was set to -5.0 and is read back as -5.0, the same sign convention as
                // the contour tests.
                TestHelper.assertEqual("Pocket depth", -5.0, pocketDepth, 0.01);

                // Verify contour
                TestHelper.assertTrue("Second op should be ContourOperation", ops.get(1) instanceof ContourOperation);
                ContourOperation contour = (ContourOperation) ops.get(1);
                TestHelper.assertEqual("Contour side", ContourSide.OUTSIDE, contour.getSide());
                Double contourDepth = contour.getEndDepth();
                TestHelper.assertEqual("Contour depth", -1.0, contourDepth, 0.01);

                log.info("Pocket + outside contour workflow verified");
            })
            .run(context);
    }

    /**
     * Same as testCirclePocketThenContour but with save/load cycle.
     */
    public static void testSaveAndReloadPocketContourProject(ScriptContext context) throws ScriptException
    {
        log.info("Testing: Save and reload pocket+contour project");

        File saveFile = TestHelper.getTempFile("pocket-contour-project.mcam");
        // Removes a file from an earlier run so the existence check after saving reflects this
        // run.
        TestHelper.deleteTempFile("pocket-contour-project.mcam");

        UIScript.create()
            // Setup: circle with pocket + contour
            .newProject()
            .pause(100)
            .actionThrows("Setup project", ctx -> {
                // Builds the same pocket at -5.0 and outside contour at -1.0 as
                // testCirclePocketThenContour, all in one step, plus a project name to check after
                // the reload.
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));

                Project project = TestHelper.getProject(ctx);
                project.setName("Pocket Contour Test");

                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // Pocket
                PocketOperation pocket = new PocketOperation("Circle Pocket");
                pocket.setEdge(path);
                pocket.setEndDepth(-5.0);
                project.addOperation(pocket);

                // Contour
                ContourOperation contour = new ContourOperation("Edge Finish");
                contour.setEdge(path);
                contour.setSide(ContourSide.OUTSIDE);
                contour.setEndDepth(-1.0);
                project.addOperation(contour);

                log.info("Created project with pocket + contour");
            })
            .pause(100)
            .actionThrows("Save project", ctx -> {
                try {
                    ctx.getProjectService().saveProject(saveFile.toPath());
                } catch (Exception e) {
                    // Failures are rewrapped as ScriptException with the cause attached, the same
                    // exception type the step can already throw.
                    throw new ScriptException("Save failed: " + e.getMessage(), e);
                }
                // Checked right after saving, so a missing file fails here rather than surfacing
                // later as a load error.
                TestHelper.assertTrue("Save file should exist", saveFile.exists());

                log.info("Saved to: {}", saveFile.getAbsolutePath());
            })
            .newProject()
            .pause(200)
            .actionThrows("Verify new project is empty", ctx -> {
                // The blank project must have no parts and no operations, so the counts checked
                // after loading can only come from the file.
                TestHelper.assertPartCount(ctx, 0);
                TestHelper.assertOperationCount(ctx, 0);
            })
            .actionThrows("Load saved project", ctx -> {
                try {
                    ctx.getProjectService().loadProject(saveFile.toPath());
                } catch (Exception e) {
                    throw new ScriptException("Load failed: " + e.getMessage(), e);
                }
                log.info("Loaded project from file");
            })
            .pause(300)
            .actionThrows("Verify loaded project", ctx -> {
                Project project = TestHelper.getProject(ctx);

                TestHelper.assertEqual("Project name", "Pocket Contour Test", project.getName());
                TestHelper.assertPartCount(ctx, 1);
                // One part and two operations are required before the positional checks below read
                // indexes 0 and 1.
                TestHelper.assertOperationCount(ctx, 2);

                // Index order must survive the file round trip: the pocket is expected at index 0
                // and the contour at index 1, as they were added.
                List<Operation> ops = new ArrayList<>(project.getOperations());

                // Verify pocket
                TestHelper.assertTrue("First op should be PocketOperation", ops.get(0) instanceof PocketOperation);
                PocketOperation pocket = (PocketOperation) ops.get(0);
                Double pocketDepth = pocket.getEndDepth();
                // The same -5.0 and -1.0 depths set before saving must come back within 0.01,
                // showing the file keeps the sign as well as the size.
                TestHelper.assertEqual("Pocket depth after reload", -5.0, pocketDepth, 0.01);

                // Verify contour
                TestHelper.assertTrue("Second op should be ContourOperation", ops.get(1) instanceof ContourOperation);
                ContourOperation contour = (ContourOperation) ops.get(1);
                TestHelper.assertEqual("Contour side after reload", ContourSide.OUTSIDE, contour.getSide());
                Double contourDepth = contour.getEndDepth();
                TestHelper.assertEqual("Contour depth after reload", -1.0, contourDepth, 0.01);

                log.info("Project save/reload verified with all operations intact");
            })
            .run(context);
    }

    /**
     * Load a rectangle, add a corner dogbone modifier, and create an inside contour.
     */
    public static void testSquareDogboneInsideContour(ScriptContext context) throws ScriptException
    {
        log.info("Testing: Load square, add dogbones, inside contour");

        // This is 3.175 mm, the same value passed to the dogbone modifier below and logged once it
        // is applied.
        final double toolDiameter = 3.175;

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import rectangle", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"));
                // Exactly one part must be present so later steps can take the rectangle as the
                // first part.
                TestHelper.assertPartCount(ctx, 1);
                log.info("Imported rectangle.svg");
            })
            .pause(200)
            .actionThrows("Add dogbone modifier", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);
                // The modifier manager belongs to the controller, not the project, so each later
                // step fetches it again from the context.
                ModifierManager manager = ctx.getController().getModifierManager();

                // Verify path is closed (rectangle should be closed)
                TestHelper.assertTrue("Path should be closed for dogbone", path.isClosed());

                // Apply dogbone with tool diameter
                CornerDogboneModifier dogbone = new CornerDogboneModifier(path, 3.175);
                // The modifier is built from the path and then registered against that same path,
                // which is what hasModifier(path.getId()) checks afterwards.
                manager.applyModifier(path, dogbone);

                log.info("Added dogbone modifier with {} mm tool diameter", toolDiameter);
            })
            .pause(100)
            .actionThrows("Verify dogbone applied", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);
                ModifierManager manager = ctx.getController().getModifierManager();

                // Verify modifier was added
                TestHelper.assertTrue("Path should have modifier", manager.hasModifier(path.getId()));
                // Modifiers are looked up by path id, so the path fetched in this step must carry
                // the same id it had when the modifier was applied.
                TestHelper.assertTrue("Modifier should be DogboneModifier",
                    manager.getModifier(path.getId()) instanceof CornerDogboneModifier);
            })
            .actionThrows("Create inside contour operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // Create inside contour
                ContourOperation contour = new ContourOperation("Pocket Cut");
                contour.setEdge(path);
                // Unlike the circle tests, this contour cuts on the INSIDE of the closed rectangle
                // path that carries the dogbone modifier.
                contour.setSide(ContourSide.INSIDE);
                contour.setEndDepth(-6.0);
                project.addOperation(contour);

                log.info("Created inside contour with 6mm depth");
            })
            .pause(100)
            .actionThrows("Verify complete setup", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);
                ModifierManager manager = ctx.getController().getModifierManager();

                // Verify dogbone modifier exists
                TestHelper.assertTrue("Should have dogbone modifier", manager.hasModifier(path.getId()));

                // Verify operation
                TestHelper.assertOperationCount(ctx, 1);

                // The modifier check runs first, and exactly one operation is required before it
                // is cast to ContourOperation.
                ContourOperation contour = (ContourOperation) project.getOperations().iterator().next();
                TestHelper.assertEqual("Side should be INSIDE", ContourSide.INSIDE, contour.getSide());

                Double depth = contour.getEndDepth();
                // The inside contour was set to -6.0 and is expected back as -6.0, within 0.01.
                TestHelper.assertEqual("Depth", -6.0, depth, 0.01);

                log.info("Square + dogbone + inside contour workflow verified");
            })
            .run(context);
    }
}
