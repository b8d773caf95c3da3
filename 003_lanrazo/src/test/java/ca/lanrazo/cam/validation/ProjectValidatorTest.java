/*
 * Runs ProjectValidator twice on the same project. The first run checks a bare project with no
 * stock and a safe Z of 0. The second run adds two operations and checks them against a machine
 * that lacks mist coolant. Each run compares the exact ordered list of issues, formatted as
 * "SEVERITY source: message". It also checks the severity helpers and hasCriticalIssues.
 */
package ca.lanrazo.cam.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.lanrazo.cam.gcode.BaseMachine;
import ca.lanrazo.cam.gcode.Coolant;
import ca.lanrazo.cam.gcode.GCodeDialect;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.endmills.FlatEndmill;
import ca.lanrazo.cam.validation.ValidationIssue.Severity;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class ProjectValidatorTest {

    /**
     * Turning each issue into one string lets a single list comparison check the severity, source,
     * message and order of every issue.
     */
    private static String describe(ValidationIssue i) {
        return i.severity() + " " + i.source() + ": " + i.message();
    }

    @Test
    void missingSetupIsCriticalAndOperationProblemsAreWarningsOrInfo() {
        // Passing null stock and setting safe Z to 0 both count as not configured. The missing
        // operations only raise a warning.
        Project project = new Project("Empty", "Pine", null, null);
        project.setSafeZ(0);
        List<ValidationIssue> issues = new ProjectValidator().validate(project);
        assertEquals(List.of("CRITICAL Stock: Stock dimensions not configured", "CRITICAL Safe Z: Safe Z height not configured",
                "WARNING Operations: No operations defined"), issues.stream().map(ProjectValidatorTest::describe).toList());
        assertTrue(ProjectValidator.hasCriticalIssues(issues));
        assertEquals("Set stock size in Project Settings", issues.getFirst().suggestion());

        project.setStock(new Point3D(100, 100, 10));
        project.setSafeZ(5);
        ContourOperation unassigned = new ContourOperation("Unassigned");
        project.addOperation(unassigned);
        FlatEndmill tool = new FlatEndmill("3mm", 3);
        project.addTool(tool);
        BaseToolPreset preset = new BaseToolPreset("Slow", tool, "Pine");
        preset.setRpm(40000);
        project.addPreset(preset);
        ContourOperation cooled = new ContourOperation("Cooled");
        cooled.setToolPresetId(preset.getId());
        cooled.setHFeedRate(800.0);
        cooled.setCoolant(Coolant.MIST);
        project.addOperation(cooled);
        // The coolant argument after the 2 is null, so this machine has no mist. Its maximum RPM
        // is the 24000 that the expected message quotes.
        BaseMachine dry = new BaseMachine(UUID.randomUUID(), "Dry", 10000, 24000, 5000, 3000,
                new Point3D(300, 300, 100), true, 2, null, null, false, true, false, GCodeDialect.GRBL, null, null, null);

        issues = new ProjectValidator().validate(project, dry);
        // The operation without a preset gets only its critical issue. The second operation gets a
        // warning for the RPM above the machine maximum, an info note because only its horizontal
        // feed is set, and a warning for mist coolant, all in that order.
        assertEquals(List.of("CRITICAL Unassigned: No tool preset assigned",
                "WARNING Cooled: RPM (40000) exceeds machine maximum (24000)",
                "INFO Cooled: Vertical feed rate not set, will use horizontal feed",
                "WARNING Cooled: Uses mist coolant but machine doesn't support it"),
                issues.stream().map(ProjectValidatorTest::describe).toList());
        assertTrue(issues.get(1).isWarning() && issues.get(2).isInfo() && issues.getFirst().isCritical());
        // Leaving out the one critical issue must make hasCriticalIssues false, even though
        // warnings and info remain.
        assertFalse(ProjectValidator.hasCriticalIssues(issues.subList(1, 4)));
        assertEquals(Severity.INFO, issues.get(2).severity());
    }
}
