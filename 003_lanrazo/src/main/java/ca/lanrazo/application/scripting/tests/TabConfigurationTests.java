/*
 * Checks that tab settings built with Tabs.auto and Tabs.off are stored on a ContourOperation and
 * read back unchanged, including after being replaced. Each test imports a circle, builds a
 * contour on the part's first path, attaches a Tabs value and adds the contour to the project. A
 * later step fetches the project's first operation, casts it to ContourOperation and asserts on
 * getTabs, so the cast assumes the contour added earlier in the same script is that first
 * operation.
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
import ca.lanrazo.cam.project.Project;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tab configuration tests.
 * Tests tab modes: auto placement, off. Verifies configuration stored on Tabs object
 * and on ContourOperation.
 */
public class TabConfigurationTests {
    private static final Logger log = LoggerFactory.getLogger(TabConfigurationTests.class);

    /**
     * Test: Auto tabs configuration.
     * - Import part
     * - Create contour
     * - Set tab mode to AUTO with count=4, width=5, height=2
     * - Verify tabs object stores the auto config
     */
    public static void testAutoTabs(ScriptContext context)
            throws ScriptException {
        log.info("Testing auto tabs configuration");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create contour with auto tabs", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation contour = new ContourOperation("Contour With Tabs");
                contour.setEdge(path);
                // The side is set only in this test; the tab checks below do not read it.
                contour.setSide(ContourSide.OUTSIDE);

                // Set auto tabs: 4 tabs, width 5, height 2
                Tabs tabs = Tabs.auto(4, 5.0, 2.0);
                // Tabs.auto takes count, width and height in that order, matching the assertions
                // that read back 4, 5.0 and 2.0.
                contour.setTabs(tabs);

                project.addOperation(contour);

                log.info("Created contour with {} auto tabs", tabs.getCount());
            })
            .pause(100)
            .actionThrows("Verify tabs configured", ctx -> {
                // Read back through the project rather than a captured variable, so the checks
                // cover what the project actually holds.
                ContourOperation contour = (ContourOperation) TestHelper.getProject(ctx)
                    .getOperations().iterator().next();

                Tabs tabs = contour.getTabs();
                TestHelper.assertNotNull("Tabs should be set", tabs);
                // Mode and count must match exactly, while width and height are doubles compared
                // within 0.01.
                TestHelper.assertEqual("Tab mode", TabMode.AUTO, tabs.getMode());
                TestHelper.assertEqual("Tab count", 4, tabs.getCount());
                TestHelper.assertEqual("Tab width", 5.0, tabs.getWidth(), 0.01);
                TestHelper.assertEqual("Tab height", 2.0, tabs.getHeight(), 0.01);

                log.info("Auto tabs verified");
            })
            .run(context);
    }

    /**
     * Test: Tabs off configuration.
     * - Create contour
     * - Configure Tabs.off()
     * - Verify tabs mode is OFF
     */
    public static void testTabsOff(ScriptContext context)
            throws ScriptException {
        log.info("Testing tabs off configuration");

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

                ContourOperation contour = new ContourOperation("Contour No Tabs");
                contour.setEdge(path);
                // The checks below require Tabs.off() to give mode OFF and a count of 0.
                contour.setTabs(Tabs.off());

                project.addOperation(contour);

                log.info("Created contour with tabs off");
            })
            .pause(100)
            .actionThrows("Verify tabs off", ctx -> {
                ContourOperation contour = (ContourOperation) TestHelper.getProject(ctx)
                    .getOperations().iterator().next();

                Tabs tabs = contour.getTabs();
                TestHelper.assertNotNull("Tabs should be set", tabs);
                TestHelper.assertEqual("Tab mode", TabMode.OFF, tabs.getMode());
                // An off configuration must report zero tabs rather than keep a count.
                TestHelper.assertEqual("Tab count", 0, tabs.getCount());

                log.info("Tabs off verified");
            })
            .run(context);
    }

    /**
     * Test: Change tab configuration.
     * - Create contour with 2 tabs
     * - Change to 6 tabs, different width
     * - Verify updated values reflect new configuration
     */
    public static void testChangeTabConfig(ScriptContext context)
            throws ScriptException {
        log.info("Testing tab configuration change");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create contour with initial tabs", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation contour = new ContourOperation("Contour Tab Test");
                contour.setEdge(path);
                // The initial values 2, 3.0 and 1.0 all differ from the replacement, so the later
                // checks can tell the two configurations apart.
                contour.setTabs(Tabs.auto(2, 3.0, 1.0));

                project.addOperation(contour);

                log.info("Created contour with 2 tabs");
            })
            .pause(100)
            .actionThrows("Change tab configuration", ctx -> {
                ContourOperation contour = (ContourOperation) TestHelper.getProject(ctx)
                    .getOperations().iterator().next();

                // Replaces the whole Tabs value on the operation already in the project instead of
                // editing the old one.
                contour.setTabs(Tabs.auto(6, 4.0, 1.5));

                log.info("Changed to 6 tabs");
            })
            .pause(100)
            .actionThrows("Verify new tab config", ctx -> {
                ContourOperation contour = (ContourOperation) TestHelper.getProject(ctx)
                    .getOperations().iterator().next();

                Tabs tabs = contour.getTabs();
                // A count of 6 and width of 4.0 can only come from the second call, since the
                // first configuration had 2 and 3.0.
                TestHelper.assertEqual("New tab count", 6, tabs.getCount());
                TestHelper.assertEqual("New tab width", 4.0, tabs.getWidth(), 0.01);

                log.info("Tab configuration change verified");
            })
            .run(context);
    }
}
