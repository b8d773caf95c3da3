/*
 * Creates a project through UIScript and checks its default state. The first action reads the new
 * project from the project service, fails if it is absent and stores it in an AtomicReference.
 * After selectProject and a pause, the second action reads that same stored instance and checks
 * its name, that it has no parts or operations and that its safe Z is positive. Failures are
 * reported by throwing RuntimeException directly rather than through TestHelper.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.project.Project;

import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test new project creation.
 */
public class NewProjectTest {
    /**
     * Static logger for progress messages.
     */
    private static final Logger log = LoggerFactory.getLogger(NewProjectTest.class);

    /**
     * Test creating a new project.
     */
    public static void run(ScriptContext context) throws ScriptException {
        log.info("Testing new project creation");

        // A holder is needed because lambdas can only capture effectively final locals, and this
        // lets the first action hand the project to the second.
        var projectRef = new AtomicReference<Project>();

        UIScript.create()
                .newProject()
                .pause(200)
                .action("Verify project created", ctx -> {
                    // Pause of 200 ms before this read, longer than the other tests use, before
                    // the project is fetched from the service.
                    Project project = ctx.getProjectService().getProject();
                    if (project == null) {
                        throw new RuntimeException("Project was not created");
                    }
                    // Stored so the later check inspects this instance instead of fetching the
                    // project again after selectProject.
                    projectRef.set(project);
                    log.info("Project created: {}", project.getName());
                })
                .selectProject()
                .pause(100)
                .action("Verify project defaults", ctx -> {
                    // Not null here because the first action throws when no project exists, which
                    // stops the script before this step.
                    Project project = projectRef.get();

                    // Verify default name
                    if (!"New Project".equals(project.getName())) {
                        // The constant is compared first, so a null name fails with this message
                        // instead of a NullPointerException.
                        throw new RuntimeException("Expected default name 'New Project', got: " + project.getName());
                    }

                    // Verify empty state
                    if (!project.getParts().isEmpty()) {
                        // A new project must have no parts; the count is included in the message
                        // when it fails.
                        throw new RuntimeException("Expected no parts, got: " + project.getParts().size());
                    }
                    if (!project.getOperations().isEmpty()) {
                        // Likewise, any operation already present fails the check.
                        throw new RuntimeException("Expected no operations, got: " + project.getOperations().size());
                    }

                    // Verify safe Z is set to a positive value
                    if (project.getSafeZ() <= 0) {
                        // Zero fails as well as negatives; for example, safe Z 0.0 fails and 5.0
                        // passes.
                        throw new RuntimeException("Expected positive safe Z, got: " + project.getSafeZ());
                    }

                    log.info("Project defaults verified: name={}, parts={}, ops={}, safeZ={}",
                            project.getName(),
                            project.getParts().size(),
                            project.getOperations().size(),
                            project.getSafeZ());
                })
                .run(context);

        // Reached only when run returns without throwing, so it marks a full pass.
        log.info("New project test passed");
    }
}
