/*
 * Each test builds a UI script that starts a new project, pauses 100 ms, then runs one throwing
 * action that puts the project into a chosen state, runs a fresh ProjectValidator over it and
 * asserts on the returned issues. Checks pick issues by severity (isCritical, isWarning, isInfo)
 * together with either the exact source() string or a substring of message(). The project is read
 * from the context through TestHelper after any import, so the validator sees the project the UI
 * holds. No state carries over between tests because each script begins with newProject.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.validation.ProjectValidator;
import ca.lanrazo.cam.validation.ValidationIssue;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * UI tests for project validation.
 * Tests ProjectValidator integration with Project.
 */
public class ValidationTests {
    private static final Logger log = LoggerFactory.getLogger(ValidationTests.class);

    /**
     * Relies on TestHelper.setupExportReadyProject for the whole setup and then requires zero
     * critical issues. Warnings and info issues are allowed and only logged, so the test passes
     * with any number of them.
     */
    public static void testValidProjectNoCriticalIssues(ScriptContext context) throws ScriptException {
        log.info("Testing valid project has no critical issues");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Setup valid project and validate", ctx -> {
                    TestHelper.setupExportReadyProject(ctx);

                    Project project = TestHelper.getProject(ctx);
                    ProjectValidator validator = new ProjectValidator();
                    List<ValidationIssue> issues = validator.validate(project);

                    // count() yields a long; the cast to int selects the integer form of
                    // assertEqual and is exact for any count below Integer.MAX_VALUE.
                    long criticalCount = issues.stream()
                            .filter(ValidationIssue::isCritical)
                            .count();
                    TestHelper.assertEqual("Should have no critical issues", 0, (int) criticalCount);
                    log.info("Valid project validation: {} issues ({} critical)", issues.size(), criticalCount);

                    // Log any warnings/info
                    for (ValidationIssue issue : issues) {
                        log.info("  {}", issue);
                    }
                })
                .run(context);
    }

    /**
     * Sets safe Z and adds a contour on the imported circle but never sets stock, so stock is the
     * setting under test. It passes only if some issue is critical and its source() equals "Stock"
     * exactly.
     */
    public static void testMissingStockValidation(ScriptContext context) throws ScriptException {
        log.info("Testing missing stock validation");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Create project without stock", ctx -> {
                    // Import but don't set stock
                    TestHelper.importFile(ctx,
                            TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));

                    Project project = TestHelper.getProject(ctx);
                    project.setSafeZ(5.0); // Set safe Z but not stock

                    // Add operation
                    Part part = project.getParts().iterator().next();
                    // The contour's edge is the first path of the imported part, which gives the
                    // validator an operation with geometry to check.
                    Path path = TestHelper.getFirstPath(part);
                    ContourOperation contour = new ContourOperation("Test Contour");
                    contour.setEdge(path);
                    project.addOperation(contour);

                    ProjectValidator validator = new ProjectValidator();
                    List<ValidationIssue> issues = validator.validate(project);

                    // Both conditions must hold on the same issue. A critical issue from another
                    // source, or a warning from "Stock", does not satisfy the test.
                    boolean hasStockIssue = issues.stream()
                            .anyMatch(i -> i.isCritical() && i.source().equals("Stock"));
                    TestHelper.assertTrue("Should report missing stock as critical", hasStockIssue);
                    log.info("Missing stock validation: found {} issues", issues.size());
                })
                .run(context);
    }

    /**
     * Mirror of the stock test: stock is present and safe Z is cleared to 0, the unset value.
     */
    public static void testMissingSafeZValidation(ScriptContext context) throws ScriptException {
        // Stock is set and safe Z is cleared after the import, the reverse of the stock test.
        log.info("Testing missing safe Z validation");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Create project without safe Z", ctx -> {
                    // Import, then clear safe Z (a new project starts at 5)
                    TestHelper.importFile(ctx,
                            TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));

                    Project project = TestHelper.getProject(ctx);
                    // This is the same 100 by 100 by 10 stock the other tests use, so of stock and
                    // safe Z only safe Z is left unset.
                    project.setStock(new Point3D(100, 100, 10));
                    project.setSafeZ(0);

                    // Add operation
                    Part part = project.getParts().iterator().next();
                    Path path = TestHelper.getFirstPath(part);
                    ContourOperation contour = new ContourOperation("Test Contour");
                    contour.setEdge(path);
                    project.addOperation(contour);

                    ProjectValidator validator = new ProjectValidator();
                    List<ValidationIssue> issues = validator.validate(project);

                    // Matched on the exact source string "Safe Z", with the space and capitals as
                    // written.
                    boolean hasSafeZIssue = issues.stream()
                            .anyMatch(i -> i.isCritical() && i.source().equals("Safe Z"));
                    TestHelper.assertTrue("Should report missing safe Z as critical", hasSafeZIssue);
                    log.info("Missing safe Z validation: found {} issues", issues.size());
                })
                .run(context);
    }

    /**
     * Unlike the two tests above, stock and safe Z are set through
     * TestHelper.configureProjectForExport with the same numbers used elsewhere (100, 100, 10 and
     * 5). The operation also carries an end depth, which leaves the missing tool preset as the gap
     * under test.
     */
    public static void testMissingToolPresetValidation(ScriptContext context) throws ScriptException {
        log.info("Testing missing tool preset validation");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Create operation without tool preset", ctx -> {
                    // Import and configure project
                    TestHelper.importFile(ctx,
                            TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                    TestHelper.configureProjectForExport(ctx, 100, 100, 10, 5);

                    Project project = TestHelper.getProject(ctx);

                    // Add operation WITHOUT tool preset
                    Part part = project.getParts().iterator().next();
                    Path path = TestHelper.getFirstPath(part);
                    ContourOperation contour = new ContourOperation("No Tool Contour");
                    contour.setEdge(path);
                    contour.setEndDepth(-3.0);
                    // Don't set tool preset
                    project.addOperation(contour);

                    ProjectValidator validator = new ProjectValidator();
                    List<ValidationIssue> issues = validator.validate(project);

                    // This check matches a case-sensitive substring of message() rather than
                    // source(), so the validator's message wording decides whether it passes.
                    boolean hasPresetIssue = issues.stream()
                            .anyMatch(i -> i.isCritical() && i.message().contains("tool preset"));
                    TestHelper.assertTrue("Should report missing tool preset as critical", hasPresetIssue);
                    log.info("Missing tool preset validation: found {} issues", issues.size());
                })
                .run(context);
    }

    /**
     * Nothing is imported and no operation is added. Stock and safe Z are set, so the expected
     * finding is a warning, not a critical issue, whose message contains "No operations".
     */
    public static void testEmptyProjectValidation(ScriptContext context) throws ScriptException {
        log.info("Testing empty project validation");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Validate empty project", ctx -> {
                    // Configure empty project
                    Project project = TestHelper.getProject(ctx);
                    project.setStock(new Point3D(100, 100, 10));
                    project.setSafeZ(5.0);

                    ProjectValidator validator = new ProjectValidator();
                    List<ValidationIssue> issues = validator.validate(project);

                    // Should have a no-operations warning
                    boolean hasNoOpsWarning = issues.stream()
                            .anyMatch(i -> i.isWarning() && i.message().contains("No operations"));
                    TestHelper.assertTrue("Should warn about no operations", hasNoOpsWarning);
                    log.info("Empty project validation: found {} issues", issues.size());
                })
                .run(context);
    }

    /**
     * The project gets a contour on the imported circle but no stock, no end depth and no tool
     * preset, so critical issues are expected. The test then checks that
     * ProjectValidator.hasCriticalIssues agrees with the per-issue flags and that filtering by
     * each severity gives consistent lists.
     */
    public static void testValidatorHelpers(ScriptContext context) throws ScriptException {
        log.info("Testing validator helper methods");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Test validator helpers", ctx -> {
                    // Create invalid project
                    TestHelper.importFile(ctx,
                            TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));

                    Project project = TestHelper.getProject(ctx);
                    Part part = project.getParts().iterator().next();
                    Path path = TestHelper.getFirstPath(part);

                    ContourOperation contour = new ContourOperation("Test");
                    contour.setEdge(path);
                    project.addOperation(contour);

                    ProjectValidator validator = new ProjectValidator();
                    List<ValidationIssue> issues = validator.validate(project);

                    // Test helper methods
                    TestHelper.assertTrue("Should have critical issues",
                            ProjectValidator.hasCriticalIssues(issues));

                    // Each filtered list is walked again to confirm that every element still
                    // reports the severity it was filtered on.
                    List<ValidationIssue> criticals = issues.stream()
                            .filter(ValidationIssue::isCritical)
                            .toList();
                    TestHelper.assertTrue("Critical list should not be empty", !criticals.isEmpty());
                    for (ValidationIssue c : criticals) {
                        TestHelper.assertTrue("All should be critical", c.isCritical());
                    }

                    // No warning is required; an empty list leaves the loop with nothing to
                    // assert.
                    List<ValidationIssue> warnings = issues.stream()
                            .filter(ValidationIssue::isWarning)
                            .toList();
                    for (ValidationIssue w : warnings) {
                        TestHelper.assertTrue("All should be warnings", w.isWarning());
                    }

                    // Info issues are only counted for the log line below, and no assertion
                    // depends on them.
                    List<ValidationIssue> infos = issues.stream()
                            .filter(ValidationIssue::isInfo)
                            .toList();

                    log.info("Validator helpers verified: {} critical, {} warnings, {} info",
                            criticals.size(), warnings.size(), infos.size());
                })
                .run(context);
    }
}
