/*
 * Runs UI scripts that build one operation on an imported test drawing and then change its
 * properties one step at a time, asserting after each change that the getter returns the new
 * value. Each public static method chains steps on a UIScript builder (new project, pauses, named
 * actions) and hands the chain to run with the caller's ScriptContext. Actions share no Java
 * variables. Each one looks up the project again through TestHelper and takes the first operation
 * it holds, so the edit steps depend on running in the listed order after the create step.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.ContourSide;
import ca.lanrazo.cam.operation.contour.TabMode;
import ca.lanrazo.cam.operation.contour.Tabs;
import ca.lanrazo.cam.operation.pocket.PocketOperation;
import ca.lanrazo.cam.operation.pocket.clearing.ClearingStrategy;
import ca.lanrazo.cam.operation.pocket.clearing.LineClearingStrategy;
import ca.lanrazo.cam.operation.pocket.clearing.OffsetClearingStrategy;
import ca.lanrazo.cam.project.Project;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test cases for operation property updates.
 * These tests verify that operation properties can be updated within a UI script.
 */
public class OperationPropertyTests {

    private static final Logger log = LoggerFactory.getLogger(OperationPropertyTests.class);

    /**
     * Test: Change contour operation side property.
     */
    public static void testContourSideChange(ScriptContext context) throws ScriptException {
        log.info("Testing ContourOperation side property change");

        // The import is placed between pauses of 100 and 200, ahead of any step that reads the
        // part. The create step takes the first part and its first path from whatever the import
        // produced.
        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create contour with OUTSIDE side", ctx -> {
                // Each action asks TestHelper for the project from the context instead of
                // capturing it, so it works on the project that newProject made in this run.
                Project project = TestHelper.getProject(ctx);
                // iterator().next() assumes the import yielded at least one part; with none it
                // throws NoSuchElementException and the action fails.
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation contour = new ContourOperation("Test Contour");
                contour.setEdge(path);
                contour.setSide(ContourSide.OUTSIDE);
                // The operation is added to the project so that later actions, which hold no
                // reference to it, can find it through getOperations.
                project.addOperation(contour);

                TestHelper.assertEqual("Initial side", ContourSide.OUTSIDE, contour.getSide());
                log.info("Created contour with OUTSIDE side");
            })
            .pause(100)
            .actionThrows("Change side to INSIDE", ctx -> {
                Project project = TestHelper.getProject(ctx);
                // The cast holds only while the first operation in the project is the contour made
                // in the previous step; any other type in that position would throw
                // ClassCastException.
                ContourOperation contour = (ContourOperation) project.getOperations().iterator().next();

                // setSide is applied with each enum value in turn (OUTSIDE, then INSIDE, then
                // ON_LINE), and every step reads the value back through getSide.
                contour.setSide(ContourSide.INSIDE);

                TestHelper.assertEqual("Changed side", ContourSide.INSIDE, contour.getSide());
                log.info("Changed contour side to INSIDE");
            })
            .actionThrows("Change side to ON_LINE", ctx -> {
                Project project = TestHelper.getProject(ctx);
                ContourOperation contour = (ContourOperation) project.getOperations().iterator().next();

                contour.setSide(ContourSide.ON_LINE);

                TestHelper.assertEqual("Changed side", ContourSide.ON_LINE, contour.getSide());
                log.info("Changed contour side to ON_LINE");
            })
            .run(context);
    }

    /**
     * Test: Change pocket operation clearing strategy.
     */
    public static void testClearingStrategyChange(ScriptContext context) throws ScriptException {
        log.info("Testing PocketOperation clearing strategy change");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create pocket with Offset strategy", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                PocketOperation pocket = new PocketOperation("Test Pocket");
                pocket.setEdge(path);
                pocket.setClearingStrategy(new OffsetClearingStrategy());
                project.addOperation(pocket);

                // The strategy is read back from the operation rather than taken from the new
                // object, so the assertions test what setClearingStrategy stored.
                ClearingStrategy strategy = pocket.getClearingStrategy();
                TestHelper.assertNotNull("Initial strategy should be set", strategy);
                // Strategies are identified by their getName string, so this check and the later
                // one against "Line" depend on those exact names.
                TestHelper.assertEqual("Initial strategy name", "Offset", strategy.getName());
                log.info("Created pocket with Offset strategy");
            })
            .pause(100)
            .actionThrows("Change to Line strategy", ctx -> {
                Project project = TestHelper.getProject(ctx);
                PocketOperation pocket = (PocketOperation) project.getOperations().iterator().next();

                // A fresh LineClearingStrategy replaces the previous strategy object rather than
                // modifying it.
                pocket.setClearingStrategy(new LineClearingStrategy());

                ClearingStrategy strategy = pocket.getClearingStrategy();
                TestHelper.assertEqual("Changed strategy name", "Line", strategy.getName());
                log.info("Changed pocket to Line strategy");
            })
            .run(context);
    }

    /**
     * Test: Update contour tabs configuration.
     */
    public static void testTabsConfiguration(ScriptContext context) throws ScriptException {
        log.info("Testing ContourOperation tabs configuration");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create contour with tabs off", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation contour = new ContourOperation("Test Contour");
                contour.setEdge(path);
                contour.setSide(ContourSide.OUTSIDE);
                // Tabs.off gives TabMode.OFF, which is asserted before the next step switches the
                // contour to auto tabs.
                contour.setTabs(Tabs.off());
                project.addOperation(contour);

                Tabs tabs = contour.getTabs();
                TestHelper.assertEqual("Initial tab mode", TabMode.OFF, tabs.getMode());
                log.info("Created contour with tabs off");
            })
            .pause(100)
            .actionThrows("Enable auto tabs", ctx -> {
                Project project = TestHelper.getProject(ctx);
                ContourOperation contour = (ContourOperation) project.getOperations().iterator().next();

                // Tabs.auto takes count, width and height in that order, as the assertions below
                // confirm with 4, 5.0 and 2.0.
                contour.setTabs(Tabs.auto(4, 5.0, 2.0));

                Tabs tabs = contour.getTabs();
                TestHelper.assertEqual("Tab mode", TabMode.AUTO, tabs.getMode());
                TestHelper.assertEqual("Tab count", 4, tabs.getCount());
                // Width and height are doubles compared within 0.01, so any width from 4.99 to
                // 5.01 passes.
                TestHelper.assertEqual("Tab width", 5.0, tabs.getWidth(), 0.01);
                TestHelper.assertEqual("Tab height", 2.0, tabs.getHeight(), 0.01);
                log.info("Enabled auto tabs: 4 tabs, 5mm x 2mm");
            })
            .actionThrows("Change tab count", ctx -> {
                Project project = TestHelper.getProject(ctx);
                ContourOperation contour = (ContourOperation) project.getOperations().iterator().next();

                Tabs current = contour.getTabs();
                // Tabs is replaced as a whole rather than edited. To change only the count, the
                // current width and height are copied into a new auto Tabs; after the previous
                // step this builds auto(6, 5.0, 2.0).
                contour.setTabs(Tabs.auto(6, current.getWidth(), current.getHeight()));

                // Only the count is asserted here; width and height carry over without being
                // checked again.
                TestHelper.assertEqual("New tab count", 6, contour.getTabs().getCount());
                log.info("Changed tab count to 6");
            })
            .run(context);
    }

    /**
     * Test: Change operation start/end depth.
     */
    public static void testDepthPropertyChange(ScriptContext context) throws ScriptException {
        log.info("Testing operation depth property changes");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create contour with depths", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation contour = new ContourOperation("Test Contour");
                contour.setEdge(path);
                contour.setStartDepth(0.0);
                // Start 0.0 and end -6.0 give the range the log reports as 0 to -6mm. The change
                // step later moves both values deeper, to -1.0 and -10.0, keeping end below start.
                contour.setEndDepth(-6.0);
                project.addOperation(contour);

                // Depths are read back as Double and compared within 0.01.
                Double startDepth = contour.getStartDepth();
                Double endDepth = contour.getEndDepth();
                TestHelper.assertEqual("Initial start depth", 0.0, startDepth, 0.01);
                TestHelper.assertEqual("Initial end depth", -6.0, endDepth, 0.01);
                log.info("Created contour with 0 to -6mm depths");
            })
            .pause(100)
            .actionThrows("Change depths", ctx -> {
                Project project = TestHelper.getProject(ctx);
                ContourOperation contour = (ContourOperation) project.getOperations().iterator().next();

                contour.setStartDepth(-1.0);
                contour.setEndDepth(-10.0);

                Double startDepth = contour.getStartDepth();
                Double endDepth = contour.getEndDepth();
                TestHelper.assertEqual("Changed start depth", -1.0, startDepth, 0.01);
                TestHelper.assertEqual("Changed end depth", -10.0, endDepth, 0.01);
                log.info("Changed depths to -1 to -10mm");
            })
            .run(context);
    }

    /**
     * Test: Set operation edge.
     */
    public static void testEdgeChange(ScriptContext context) throws ScriptException {
        log.info("Testing operation edge change");

        // This test uses rectangle.svg instead of circle.svg and has a single create-and-check
        // action. The contour's edge is matched by ID against the path it was given.
        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file with multiple paths", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"))
            )
            .pause(200)
            .actionThrows("Create contour with first path", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();

                // Get the first path
                Path firstPath = TestHelper.getFirstPath(part);

                ContourOperation contour = new ContourOperation("Test Contour");
                contour.setEdge(firstPath);
                project.addOperation(contour);

                // getEdge returns an Optional; orElse(null) turns an empty one into null so that
                // assertNotNull can report it.
                TestHelper.assertNotNull("Edge should be set", contour.getEdge().orElse(null));
                // This check unwraps the edge again and calls getId on it, so it relies on the
                // assertion above having passed.
                TestHelper.assertEqual("Edge ID", firstPath.getId(), contour.getEdge().orElse(null).getId());
                log.info("Created contour with first path");
            })
            .run(context);
    }
}
