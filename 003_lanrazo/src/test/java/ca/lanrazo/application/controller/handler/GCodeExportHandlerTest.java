package ca.lanrazo.application.controller.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.lanrazo.cam.TestProjects;
import ca.lanrazo.cam.gcode.BaseMachine;
import ca.lanrazo.cam.gcode.Coolant;
import ca.lanrazo.cam.gcode.CoolantConfig;
import ca.lanrazo.cam.gcode.GCodeDialect;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.laser.LaserContourOperation;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.LaserTool;
import ca.lanrazo.cam.tools.endmills.FlatEndmill;
import ca.lanrazo.cam.validation.ProjectValidator;
import ca.lanrazo.cam.validation.ValidationIssue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GCodeExportHandlerTest {

    @TempDir
    Path dir;

    private String export(Project project) throws Exception {
        Path file = dir.resolve(UUID.randomUUID() + ".nc");
        new GCodeExportHandler(null, null).exportToFile(project, file);
        return Files.readString(file);
    }

    @Test
    void aLaserMachineGetsAProgramThatFiresAtTheOperationsPower() throws Exception {
        Project project = TestProjects.plateProject();
        project.setMachine(new BaseMachine(UUID.randomUUID(), "Diode", 0, 1000, 5000, 3000, new Point3D(300, 300, 50),
                true, 0, null, null, false, false, true, GCodeDialect.GRBL, null, null, null));
        LaserContourOperation cut = new LaserContourOperation("Cut");
        cut.setEdge(TestProjects.platePath(project, false));
        cut.setRpm(800);
        cut.setToolPresetId(TestProjects.preset(project, new LaserTool("5W", 5, 0.1), 300, 300, 1).getId());
        project.addOperation(cut);
        TestProjects.generatedToolpath(project);

        String program = export(project);
        assertTrue(program.lines().anyMatch("M3 S800 ; spindle on CW"::equals), program);
        List<String> burns = program.lines().filter(l -> l.matches("G[123] .*")).toList();
        assertTrue(!burns.isEmpty() && burns.stream().allMatch(l -> l.contains(" Z0")), program);
        assertTrue(program.lines().noneMatch(l -> l.startsWith("M7") || l.startsWith("M8")), program);
    }

    @Test
    void thePresetsFeedsAndCoolantCountWhenTheOperationLeavesThemUnset() throws Exception {
        Project project = TestProjects.plateProject();
        ContourOperation contour = new ContourOperation("Cutout");
        contour.setEdge(TestProjects.platePath(project, false));
        contour.setEndDepth(-2);
        BaseToolPreset preset = TestProjects.preset(project, new FlatEndmill("3mm", 3), 1000, 300, 2);
        preset.setCoolant(Coolant.MIST);
        contour.setToolPresetId(preset.getId());
        project.addOperation(contour);
        TestProjects.generatedToolpath(project);

        BaseMachine dry = new BaseMachine(UUID.randomUUID(), "Dry", 10000, 24000, 5000, 3000, new Point3D(300, 300, 80),
                true, 0, null, CoolantConfig.AIR, false, true, false, GCodeDialect.GRBL, null, null, null);
        assertEquals(List.of("Cutout: Uses mist coolant but machine doesn't support it"), new ProjectValidator()
                .validate(project, dry).stream().map(i -> i.source() + ": " + i.message()).toList());
        String program = export(project);
        assertTrue(program.lines().anyMatch("M7 ; mist coolant on"::equals), program);
    }
}
