/*
 * Scripted checks of ProjectValidator and of how the issues it returns are classified. Each method
 * starts a new project and builds everything it needs inside one action step: it imports the
 * circle SVG, sets up or leaves out stock, safe Z, tools, presets and a contour, then calls
 * validate with the project alone or with a machine. The returned ValidationIssue list is filtered
 * with isCritical, isWarning or isInfo. Critical issues are matched on exact source strings and
 * warnings on substrings of the message, so changing that text in the validator changes the
 * results here.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.gcode.BaseMachine;
import ca.lanrazo.cam.gcode.CoolantConfig;
import ca.lanrazo.cam.gcode.GCodeDialect;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.ContourSide;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.cam.tools.endmills.FlatEndmill;
import ca.lanrazo.cam.validation.ProjectValidator;
import ca.lanrazo.cam.validation.ValidationIssue;

import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test scripts for export gateway validation: critical issues, warnings, and RPM checks.
 */
public class ValidationExportTests {

    private static final Logger log = LoggerFactory.getLogger(ValidationExportTests.class);

    /**
     * Test: Project with critical issues (no stock, no safe Z) produces critical validation issues
     * that would block export.
     */
    public static void testCriticalIssuesBlockExport(ScriptContext context) throws ScriptException {
        // Setup and checks share a single step, so any failure is reported under that one step
        // name.
        log.info("Testing that critical issues block export");

        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Validate project with no stock and no safe Z", ctx -> {
                // No stock is set and safe Z is cleared to 0 (a new project starts at 5), so both
                // should produce critical issues
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));

                Project project = TestHelper.getProject(ctx);
                project.setSafeZ(0);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);
                ContourOperation contour = new ContourOperation("Test Contour");
                contour.setEdge(path);
                // A contour is added so the project has an operation; the assertions below look
                // only for the stock and safe Z issues, not for the contour's missing tool preset.
                project.addOperation(contour);

                // Run validation
                ProjectValidator validator = new ProjectValidator();
                // Called without a machine, unlike the two-argument call in the RPM test.
                List<ValidationIssue> issues = validator.validate(project);

                // Verify critical issues exist
                TestHelper.assertTrue("Should have critical issues",
                    ProjectValidator.hasCriticalIssues(issues));

                // The per-issue isCritical filter is checked on its own, as well as the static
                // hasCriticalIssues result above.
                List<ValidationIssue> criticals = issues.stream()
                    .filter(ValidationIssue::isCritical)
                    .toList();
                TestHelper.assertTrue("Critical issues list should not be empty",
                    !criticals.isEmpty());

                // Verify specific critical issues about stock and safe Z
                boolean hasStockCritical = criticals.stream()
                    .anyMatch(i -> i.source().equals("Stock"));
                TestHelper.assertTrue("Should have critical issue for missing stock",
                    hasStockCritical);

                // Both source checks use equals, so the validator's source text must be exactly
                // "Stock" or "Safe Z", with matching case and spacing.
                boolean hasSafeZCritical = criticals.stream()
                    .anyMatch(i -> i.source().equals("Safe Z"));
                TestHelper.assertTrue("Should have critical issue for missing safe Z",
                    hasSafeZCritical);

                log.info("Critical issues block export: {} critical issues found", criticals.size());
            })
            .run(context);
    }

    /**
     * Test: Valid export-ready project passes validation with no critical issues.
     */
    public static void testValidProjectPassesValidation(ScriptContext context) throws ScriptException {
        // Passes when a project built by TestHelper.setupExportReadyProject yields no critical
        // issues; warnings and info issues are allowed and are only counted in the log.
        log.info("Testing that a valid project passes validation");

        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Setup export-ready project and validate", ctx -> {
                TestHelper.setupExportReadyProject(ctx);

                Project project = TestHelper.getProject(ctx);
                ProjectValidator validator = new ProjectValidator();
                List<ValidationIssue> issues = validator.validate(project);

                // Should have no critical issues
                TestHelper.assertFalse("Should have no critical issues",
                    ProjectValidator.hasCriticalIssues(issues));

                // Tests the same condition a second way, by counting issues whose isCritical is
                // true; if the static helper and the flag disagree, one of the two assertions
                // fails.
                List<ValidationIssue> criticals = issues.stream()
                    .filter(ValidationIssue::isCritical)
                    .toList();
                TestHelper.assertEqual("Critical issues count", 0, criticals.size());

                log.info("Valid project passes validation: {} total issues, 0 critical", issues.size());
            })
            .run(context);
    }

    /**
     * Test: RPM exceeding machine maximum produces a warning.
     */
    public static void testRpmExceedsMachineMax(ScriptContext context) throws ScriptException {
        // Builds a fully configured project whose contour uses a 6 mm preset, then validates it
        // against a machine built inside this step instead of any machine of the project's own;
        // passes if any warning message contains "exceeds machine maximum".
        log.info("Testing RPM exceeds machine maximum");

        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Create operation with RPM exceeding machine max", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                // Same helper call and the same arguments as in testMissingFeedRateWarning.
                TestHelper.configureProjectForExport(ctx, 100, 100, 10, 5);

                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // The preset is created through the helper, and the contour below links to it only
                // by its id.
                ToolPreset preset = TestHelper.createToolPreset(ctx, "6mm Flat", 6.0);

                ContourOperation contour = new ContourOperation("RPM Test Contour");
                contour.setEdge(path);
                // Side, end depth and preset id are all set so the contour is complete, which
                // keeps the issues that come back focused on the machine limit.
                contour.setSide(ContourSide.OUTSIDE);
                contour.setEndDepth(-3.0);
                contour.setToolPresetId(preset.getId());
                project.addOperation(contour);

                // Create a machine with lower max RPM to trigger the warning
                BaseMachine limitedMachine = new BaseMachine(
                    UUID.randomUUID(), "Limited RPM Machine",
                    5000, 10000, 5000, 3000,
                    new Point3D(300, 300, 100),
                    true, 2.0,
                    CoolantConfig.MIST, CoolantConfig.AIR,
                    false, true, false,
                    GCodeDialect.GRBL, null, null, null
                );

                // Validate with the limited machine
                ProjectValidator validator = new ProjectValidator();
                // The two-argument validate takes the machine; the assertion relies on the
                // preset's RPM being above this machine's maximum, so changing the preset or the
                // constructor values above can make the warning disappear.
                List<ValidationIssue> issues = validator.validate(project, limitedMachine);

                // Should have a warning about RPM exceeding machine max
                List<ValidationIssue> warnings = issues.stream()
                    .filter(ValidationIssue::isWarning)
                    .toList();
                // Only warnings are searched, so the same text reported at another severity would
                // not satisfy the assertion.
                boolean hasRpmWarning = warnings.stream()
                    .anyMatch(i -> i.message().contains("exceeds machine maximum"));
                TestHelper.assertTrue("Should warn about RPM exceeding machine max", hasRpmWarning);

                log.info("RPM exceeds machine max: found {} warnings", warnings.size());
            })
            .run(context);
    }

    /**
     * Test: Tool preset with missing feed rate produces a warning.
     */
    public static void testMissingFeedRateWarning(ScriptContext context) throws ScriptException {
        // The preset gets a tool, a material name and an RPM of 18000 but no feed rate; passes if
        // any warning message contains "feed rate".
        log.info("Testing missing feed rate warning");

        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Create operation with preset missing feed rate", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
                TestHelper.configureProjectForExport(ctx, 100, 100, 10, 5);

                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // Create tool and preset — but don't set a feed rate
                FlatEndmill tool = new FlatEndmill("3mm Flat", 3.0);
                // The tool is added to the project before the preset that refers to it is built.
                project.addTool(tool);

                BaseToolPreset preset = new BaseToolPreset("No Feed Preset", tool, "Test Material");
                // The RPM is set so that the feed rate is the value this preset lacks.
                preset.setRpm(18000);
                // The contour refers to the preset only through getId() below, so the preset is
                // added to the project first.
                project.addPreset(preset);

                ContourOperation contour = new ContourOperation("Feed Test Contour");
                contour.setEdge(path);
                contour.setSide(ContourSide.OUTSIDE);
                contour.setEndDepth(-3.0);
                contour.setToolPresetId(preset.getId());
                project.addOperation(contour);

                // Validate
                ProjectValidator validator = new ProjectValidator();
                List<ValidationIssue> issues = validator.validate(project);

                // Should have a warning about missing feed rate
                List<ValidationIssue> warnings = issues.stream()
                    .filter(ValidationIssue::isWarning)
                    .toList();
                // String.contains is case-sensitive, so a message that only reads "Feed rate"
                // would not match.
                boolean hasFeedWarning = warnings.stream()
                    .anyMatch(i -> i.message().contains("feed rate"));
                TestHelper.assertTrue("Should warn about missing feed rate", hasFeedWarning);

                log.info("Missing feed rate warning: found {} warnings", warnings.size());
            })
            .run(context);
    }

    /**
     * Test: Multiple issues (critical, warning, info) are all correctly classified.
     */
    public static void testMultipleIssuesClassified(ScriptContext context) throws ScriptException {
        // Sets up only a contour with no tool preset, on a project with no stock and no export
        // setup, and requires at least one critical issue; warning and info lists may be empty, in
        // which case their loops do nothing.
        log.info("Testing multiple issues are correctly classified by severity");

        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Create project with multiple issues and verify classification", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));

                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // Create an operation without a tool preset — should produce critical issue
                ContourOperation contour = new ContourOperation("Unset Contour");
                contour.setEdge(path);
                // No tool preset id is set on this contour, and the project also has no stock
                // configured.
                project.addOperation(contour);

                // Validate
                ProjectValidator validator = new ProjectValidator();
                List<ValidationIssue> issues = validator.validate(project);

                // Must have at least one critical issue
                List<ValidationIssue> criticals = issues.stream()
                    .filter(ValidationIssue::isCritical)
                    .toList();
                TestHelper.assertTrue("Should have at least one critical issue",
                    !criticals.isEmpty());

                // Every critical issue must have CRITICAL severity
                for (ValidationIssue issue : criticals) {
                    // Each bucket is checked against the enum and against the other two flags, so
                    // an issue that reports two flags at once fails here.
                    TestHelper.assertEqual("Critical issue should have CRITICAL severity",
                        ValidationIssue.Severity.CRITICAL, issue.severity());
                    TestHelper.assertTrue("isCritical() should be true for critical issues",
                        issue.isCritical());
                    TestHelper.assertFalse("isWarning() should be false for critical issues",
                        issue.isWarning());
                    TestHelper.assertFalse("isInfo() should be false for critical issues",
                        issue.isInfo());
                }

                // Every warning must have WARNING severity
                List<ValidationIssue> warnings = issues.stream()
                    .filter(ValidationIssue::isWarning)
                    .toList();
                // An empty warning list skips this loop; the test does not require that any
                // warnings exist.
                for (ValidationIssue issue : warnings) {
                    TestHelper.assertEqual("Warning issue should have WARNING severity",
                        ValidationIssue.Severity.WARNING, issue.severity());
                    TestHelper.assertTrue("isWarning() should be true for warning issues",
                        issue.isWarning());
                    TestHelper.assertFalse("isCritical() should be false for warning issues",
                        issue.isCritical());
                    TestHelper.assertFalse("isInfo() should be false for warning issues",
                        issue.isInfo());
                }

                // Every info issue must have INFO severity
                List<ValidationIssue> infos = issues.stream()
                    .filter(ValidationIssue::isInfo)
                    .toList();
                for (ValidationIssue issue : infos) {
                    TestHelper.assertEqual("Info issue should have INFO severity",
                        ValidationIssue.Severity.INFO, issue.severity());
                    TestHelper.assertTrue("isInfo() should be true for info issues",
                        issue.isInfo());
                    TestHelper.assertFalse("isCritical() should be false for info issues",
                        issue.isCritical());
                    TestHelper.assertFalse("isWarning() should be false for info issues",
                        issue.isWarning());
                }

                // Issues are correctly partitioned — no issue has ambiguous severity
                int totalClassified = criticals.size() + warnings.size() + infos.size();
                // Together with the loop checks, this catches an issue that has none of the three
                // flags: 4 issues with 1 critical, 2 warnings and 1 with no flag give 3 classified
                // against 4 in total, and the check fails. The next assertion ties
                // hasCriticalIssues to whether the critical list is non-empty.
                TestHelper.assertEqual("Sum of classified issues should equal total issues",
                    issues.size(), totalClassified);

                // hasCriticalIssues consistency
                TestHelper.assertEqual("hasCriticalIssues should match getCriticalIssues emptiness",
                    !criticals.isEmpty(), ProjectValidator.hasCriticalIssues(issues));

                log.info("Multiple issues classified: {} critical, {} warnings, {} info (total {})",
                    criticals.size(), warnings.size(), infos.size(), issues.size());
            })
            .run(context);
    }
}
