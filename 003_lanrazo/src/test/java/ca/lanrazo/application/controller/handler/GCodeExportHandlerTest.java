/*
 * Builds projects with TestProjects, waits for their generated toolpaths, exports them through
 * GCodeExportHandler.exportToFile and inspects the written text. The export helper writes to a
 * fresh file in the temporary directory. The laser test checks that M4/M5 laser code is written at
 * the preset's power in the project machine's dialect. The second test checks that a contour in a
 * group takes the group's preset, feeds and coolant. The third test checks that tool changes give
 * one file per tool without a tool changer and one M6 program with one.
 */
package ca.lanrazo.application.controller.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.lanrazo.cam.TestProjects;
import ca.lanrazo.cam.gcode.BaseMachine;
import ca.lanrazo.cam.gcode.Coolant;
import ca.lanrazo.cam.gcode.CoolantConfig;
import ca.lanrazo.cam.gcode.GCodeDialect;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.OperationGroup;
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

    /**
     * A random name per call keeps two exports in one test from reading each other's file.
     */
    private String export(Project project) throws Exception {
        Path file = dir.resolve(UUID.randomUUID() + ".nc");
        // No machine supplier is set here, so the project's own machine decides the output:
        // switching it from GRBL to LinuxCNC changes the comment style.
        new GCodeExportHandler(null, null).exportToFile(project, file);
        return Files.readString(file);
    }

    @Test
    void aLaserContourGetsLaserGCodeAtItsPresetsPowerInTheMachinesDialect() throws Exception {
        Project project = TestProjects.plateProject();
        project.setMachine(new BaseMachine(UUID.randomUUID(), "Diode", 0, 1000, 5000, 3000, new Point3D(300, 300, 50),
                true, 0, null, null, false, false, true, GCodeDialect.GRBL, null, null, null));
        LaserContourOperation cut = new LaserContourOperation("Cut");
        cut.setEdge(TestProjects.platePath(project, false));
        BaseToolPreset preset = TestProjects.preset(project, new LaserTool("5W", 5, 0.1), 300, 300, 1);
        // The preset's rpm becomes the laser power S800, replacing the 18000 that
        // TestProjects.preset sets.
        preset.setRpm(800);
        cut.setToolPresetId(preset.getId());
        project.addOperation(cut);
        // A second operation on the hole makes the laser travel from the outline to the hole,
        // which the S0 relight check depends on.
        LaserContourOperation hole = new LaserContourOperation("Hole");
        hole.setEdge(TestProjects.platePath(project, true));
        hole.setToolPresetId(preset.getId());
        project.addOperation(hole);
        // Export needs a finished toolpath, so this blocks until background generation completes.
        TestProjects.generatedToolpath(project);

        String program = export(project);
        // GRBL output puts its comment after ';', while the LinuxCNC export below puts it in
        // parentheses.
        assertTrue(program.contains("M4 S800 ; laser on (dynamic mode)\n") && program.contains("M5 ; laser off\n"), program);
        // A laser program must hold no spindle start M3, no dwell G4 and no mist coolant M7.
        assertTrue(program.lines().noneMatch(l -> l.startsWith("M3 ") || l.startsWith("G4") || l.startsWith("M7")), program);
        List<String> burns = program.lines().filter(l -> l.matches("G[123] .*")).toList();
        // Every G1, G2 or G3 move must exist and stay at Z0.
        assertTrue(!burns.isEmpty() && burns.stream().allMatch(l -> l.contains(" Z0")), program);
        assertFirstCutAfterEachS0Relights(program);

        project.setMachine(new BaseMachine(UUID.randomUUID(), "CNC laser", 0, 1000, 5000, 3000, new Point3D(300, 300, 50),
                true, 0, null, null, false, false, true, GCodeDialect.LINUXCNC, null, null, null));
        program = export(project);
        assertTrue(program.contains("M4 S800 (laser on - dynamic mode)\n"), program);
        assertFirstCutAfterEachS0Relights(program);
    }

    /**
     * The move from the outline to the hole runs with the laser off, as rapids do; S is modal, so
     * the first cut after each S0 must set the preset's power again.
     */
    private static void assertFirstCutAfterEachS0Relights(String program) {
        // Only motion lines are kept, so the previous-line test compares one move with the next
        // and skips comments and M codes.
        List<String> lines = program.lines().filter(l -> l.matches("G[0123] .*")).toList();
        // A feed move at S0 must exist: it is the laser-off link the method's comment describes.
        assertTrue(lines.contains("G1 X10 Y10 Z0 S0"), program);
        int relit = 0;
        for (int i = 1; i < lines.size(); i++) {
            // For example, "G1 X10 Y10 Z0 S0" followed by a G2 line requires that G2 line to end
            // in " S800". A G0 after an S0 line is skipped, and so is a cut that is still at S0.
            if (lines.get(i - 1).endsWith(" S0") && lines.get(i).matches("G[123] .*") && !lines.get(i).endsWith(" S0")) {
                assertTrue(lines.get(i).endsWith(" S800"), program);
                relit++;
            }
        }
        // At least one relight is required, so the loop cannot pass by finding no S0 lines.
        assertTrue(relit > 0, program);
    }

    @Test
    void theGroupsPresetsFeedsAndCoolantCountWhenTheOperationLeavesThemUnset() throws Exception {
        Project project = TestProjects.plateProject();
        ContourOperation contour = new ContourOperation("Cutout");
        contour.setEdge(TestProjects.platePath(project, false));
        contour.setEndDepth(-2);
        BaseToolPreset preset = TestProjects.preset(project, new FlatEndmill("3mm", 3), 1000, 300, 2);
        // The mist coolant is set only on the preset, not on the contour.
        preset.setCoolant(Coolant.MIST);
        // The contour takes the preset of the group that holds it.
        OperationGroup group = new OperationGroup("Plate");
        group.setToolPresetId(preset.getId());
        group.addOperation(contour);
        project.addOperation(group);
        TestProjects.generatedToolpath(project);

        // This machine is only given to the validator; the export below still uses the project's
        // machine.
        BaseMachine dry = new BaseMachine(UUID.randomUUID(), "Dry", 10000, 24000, 5000, 3000, new Point3D(300, 300, 80),
                true, 0, null, CoolantConfig.AIR, false, true, false, GCodeDialect.GRBL, null, null, null);
        // Exactly one issue is expected, the mist mismatch, reported under the contour's name.
        assertEquals(List.of("Cutout: Uses mist coolant but machine doesn't support it"), new ProjectValidator()
                .validate(project, dry).stream().map(i -> i.source() + ": " + i.message()).toList());
        String program = export(project);
        // M7 and the preset's S18000 in the output show that the group's preset reached the
        // contour.
        assertTrue(program.lines().anyMatch("M7 ; mist coolant on"::equals) && program.contains("M3 S18000 "), program);
    }

    @Test
    void eachToolIsNamedAndAMachineWithoutAToolChangerGetsAFilePerTool() throws Exception {
        Project project = TestProjects.plateProject();
        // Two contours, each with its own preset, on a 3 mm and a 6 mm endmill. The assertions
        // expect them to become T1 and T2 in the order they are added.
        for (int d : new int[] {3, 6}) {
            ContourOperation contour = new ContourOperation("Cutout " + d);
            contour.setEdge(TestProjects.platePath(project, false));
            contour.setEndDepth(-2);
            contour.setToolPresetId(TestProjects.preset(project, new FlatEndmill(d + "mm Flat", d), 1000, 300, 2).getId());
            project.addOperation(contour);
        }
        TestProjects.generatedToolpath(project);

        // The project's default machine has no tool changer: a program per tool, each naming its tool, no M6.
        GCodeExportHandler exporter = new GCodeExportHandler(null, null);
        // Asking for plate.nc gives plate_1_T1.nc and plate_2_T2.nc, and plate.nc itself is never
        // written.
        exporter.exportToFile(project, dir.resolve("plate.nc"));
        String first = Files.readString(dir.resolve("plate_1_T1.nc"));
        String second = Files.readString(dir.resolve("plate_2_T2.nc"));
        assertTrue(first.contains("; Tool 1: 3mm Flat\n") && !first.contains("6mm") && !first.contains("M6"), first);
        assertTrue(second.contains("; Tool 2: 6mm Flat\n") && !second.contains("3mm") && !second.contains("M6"), second);
        // The first file ends its program with M30, and the second still holds cutting moves.
        assertTrue(first.contains("M30") && second.contains("G1 ") && !Files.exists(dir.resolve("plate.nc")));

        // A machine with a tool changer gets one program that loads each tool with M6.
        exporter.setMachineSupplier(() -> new BaseMachine(UUID.randomUUID(), "ATC", 10000, 24000, 5000, 3000,
                new Point3D(300, 300, 80), true, 0, null, null, true, true, false, GCodeDialect.GRBL, null, null, null));
        exporter.exportToFile(project, dir.resolve("atc.nc"));
        String program = Files.readString(dir.resolve("atc.nc"));
        // Each tool's comment line is followed directly by its M6 tool change.
        assertTrue(program.contains("; Tool 1: 3mm Flat\nM6 T1\n") && program.contains("; Tool 2: 6mm Flat\nM6 T2\n"), program);
    }
}
