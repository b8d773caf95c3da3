/*
 * Drives the UI scripting layer through creating, saving and loading a project, and checks the
 * resulting Project state after each stage. Each test builds a UIScript chain that starts with
 * newProject and then alternates pauses with named actions. The chain only executes when run is
 * given the ScriptContext. Saving and loading go through the context's project service, using a
 * temp file path from TestHelper. The load and roundtrip tests keep a strict order: save, replace
 * with a blank project, then load, so a passing check shows the values came from the file.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.project.Project;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tests for project lifecycle operations (new, save, load).
 */
public class ProjectLifecycleTests
{
    private static final Logger log = LoggerFactory.getLogger(ProjectLifecycleTests.class);

    /**
     * Checks the defaults a freshly created project carries: the name "New Project", no parts, no
     * operations, and a positive safe Z and clearance.
     */
    public static void testNewProject(ScriptContext context) throws ScriptException
    {
        log.info("Testing new project creation");

        UIScript.create()
            .newProject()
            .pause(200)
            .actionThrows("Verify project created", ctx -> {
                // The project is fetched inside the step, after the pause, rather than captured
                // earlier, so it is the one newProject installed.
                Project project = TestHelper.getProject(ctx);

                TestHelper.assertEqual("Project name", "New Project", project.getName());
                TestHelper.assertSize("Parts", 0, project.getParts());
                TestHelper.assertSize("Operations", 0, project.getOperations());
                // Only requires safe Z and clearance to exceed 0.0, not any particular value, so
                // changing the default numbers does not break this test.
                TestHelper.assertGreaterThan("Safe Z", project.getSafeZ(), 0.0);
                TestHelper.assertGreaterThan("Clearance", project.getClearance(), 0.0);

                log.info("New project verified: safeZ={}, clearance={}",
                    project.getSafeZ(), project.getClearance());
            })
            .run(context);
    }

    /**
     * Checks only that saving writes a non-empty file; the content is not read back here, and the
     * load and roundtrip tests cover that.
     */
    public static void testSaveProject(ScriptContext context) throws ScriptException
    {
        log.info("Testing project save");

        File saveFile = TestHelper.getTempFile("test-save-project.mcam");
        // Removes any file left by an earlier run first, so the existence check at the end shows
        // that this run wrote it.
        TestHelper.deleteTempFile("test-save-project.mcam");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Set project name", ctx -> {
                // Renames the project so the saved project differs from a fresh default, though
                // this test never reads the name back.
                ctx.getProjectService().getProject().setName("Test Save Project");
            })
            .actionThrows("Save project", ctx -> {
                try {
                    ctx.getProjectService().saveProject(saveFile.toPath());
                } catch (Exception e) {
                    // Rewraps any exception from saveProject as a RuntimeException with the cause
                    // attached, so it can leave the lambda and fail the step.
                    throw new RuntimeException("Save failed: " + e.getMessage(), e);
                }
            })
            .actionThrows("Verify file exists", ctx -> {
                TestHelper.assertTrue("Save file should exist", saveFile.exists());
                // saveFile.length() is a byte count compared against 0.0, so a 0-byte file fails.
                TestHelper.assertGreaterThan("Save file should have content", saveFile.length(), 0.0);
                log.info("Project saved to: {} ({} bytes)", saveFile.getAbsolutePath(), saveFile.length());
            })
            .run(context);
    }

    public static void testLoadProject(ScriptContext context) throws ScriptException
    {
        log.info("Testing project load");

        // The first step saves to this path before anything loads from it, so the later load reads
        // data written by this run.
        File saveFile = TestHelper.getTempFile("test-load-project.mcam");

        UIScript.create()
            // Create and save a project
            .newProject()
            .pause(100)
            .actionThrows("Set project name and save", ctx -> {
                ctx.getProjectService().getProject().setName("Test Load Project");
                try {
                    ctx.getProjectService().saveProject(saveFile.toPath());
                } catch (Exception e) {
                    throw new RuntimeException("Save failed: " + e.getMessage(), e);
                }
            })

            // Create new blank project
            .newProject()
            .pause(100)
            .actionThrows("Verify new project", ctx -> {
                // Confirms the name was reset to the default, so the later name check can only
                // pass if loading restored "Test Load Project" from the file.
                TestHelper.assertEqual("Should be new project", "New Project",
                    TestHelper.getProject(ctx).getName());
            })

            // Load the saved project
            .actionThrows("Load saved project", ctx -> {
                try {
                    ctx.getProjectService().loadProject(saveFile.toPath());
                } catch (Exception e) {
                    throw new RuntimeException("Load failed: " + e.getMessage(), e);
                }
            })
            .pause(200)
            .actionThrows("Verify loaded project", ctx -> {
                TestHelper.assertEqual("Project name", "Test Load Project",
                    TestHelper.getProject(ctx).getName());
                log.info("Project loaded successfully");
            })
            .run(context);
    }

    /**
     * Extends the load test with an imported part and a changed safe Z, checking that the name,
     * the part count and safe Z all survive a save, reset and load.
     */
    public static void testSaveLoadRoundtrip(ScriptContext context) throws ScriptException
    {
        log.info("Testing save/load roundtrip with parts and operations");

        File saveFile = TestHelper.getTempFile("test-roundtrip.mcam");
        TestHelper.deleteTempFile("test-roundtrip.mcam");

        // Kept in final locals so the configure step and the verify step compare against the same
        // values.
        final String projectName = "Roundtrip Test";
        final double safeZ = 15.0;

        UIScript.create()
            .newProject()
            .pause(100)

            // Import a part
            .actionThrows("Import test file", ctx -> {
                // Importing circle.svg gives the project the one part whose count is checked after
                // the reload.
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)

            // Set project properties
            .actionThrows("Configure project", ctx -> {
                Project project = TestHelper.getProject(ctx);
                project.setName(projectName);
                // Safe Z is set to 15.0 so the reload check compares against a known value rather
                // than whatever default a new project has.
                project.setSafeZ(safeZ);
            })

            // Save
            .actionThrows("Save project", ctx -> {
                try {
                    ctx.getProjectService().saveProject(saveFile.toPath());
                } catch (Exception e) {
                    // The message here omits e.getMessage(), but the cause is still attached for
                    // the log.
                    throw new RuntimeException("Save failed", e);
                }
            })

            // Create new project
            .newProject()
            .pause(100)

            // Load back
            .actionThrows("Load project", ctx -> {
                try {
                    ctx.getProjectService().loadProject(saveFile.toPath());
                } catch (Exception e) {
                    throw new RuntimeException("Load failed", e);
                }
            })
            .pause(200)

            // Verify everything restored
            .actionThrows("Verify roundtrip", ctx -> {
                Project project = TestHelper.getProject(ctx);

                TestHelper.assertEqual("Project name", projectName, project.getName());
                TestHelper.assertPartCount(ctx, 1);
                double loadedSafeZ = project.getSafeZ();
                // The check uses a 0.01 tolerance, so 15.0 read back as 15.004 passes while 15.02
                // fails.
                TestHelper.assertEqual("Safe Z", safeZ, loadedSafeZ, 0.01);

                log.info("Roundtrip verified: {} with {} part(s)",
                    project.getName(), project.getParts().size());
            })
            .run(context);
    }
}
