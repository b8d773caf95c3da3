/*
 * Runs a save-then-load round trip on a project filled with most of what it can hold. That
 * includes a machine, safe Z, a project entry strategy, an optimisation setting, a moved part,
 * three kinds of tool with presets and a tool number, and a contour, a pocket and an operation
 * group containing a V-carve. The loaded project is then checked value by value against what was
 * set, including ids, order and parent links. A second test checks that loading fails for a
 * missing file and for a file that is not a project.
 */
package ca.lanrazo.cam.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.lanrazo.cam.TestProjects;
import ca.lanrazo.cam.gcode.BaseMachine;
import ca.lanrazo.cam.gcode.CoolantConfig;
import ca.lanrazo.cam.gcode.GCodeDialect;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.CutDirection;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.ContourSide;
import ca.lanrazo.cam.operation.contour.Tabs;
import ca.lanrazo.cam.operation.pocket.PocketOperation;
import ca.lanrazo.cam.operation.pocket.clearing.ZigZagClearingStrategy;
import ca.lanrazo.cam.operation.vcarve.VCarveOperation;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.toolpath.entry.RampEntry;
import ca.lanrazo.cam.toolpath.entry.SlotEntry;
import ca.lanrazo.cam.toolpath.optimizer.OptimizationConfig;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.LaserTool;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.endmills.FlatEndmill;
import ca.lanrazo.cam.tools.endmills.TaperedBallEndmill;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProjectStoreTest {

    @TempDir
    java.nio.file.Path dir;

    @Test
    void aSavedProjectOpensWithTheSamePartsToolsAndOperations() throws Exception {
        Project project = TestProjects.plateProject();
        BaseMachine mill = new BaseMachine(UUID.randomUUID(), "Mill", 0, 24000, 4000, 2000, new Point3D(400, 300, 90),
                true, 2, CoolantConfig.MIST, null, false, true, false, GCodeDialect.LINUXCNC, 100.0, null, null);
        // The machine's id, dialect, mist coolant, work area and the 100.0 argument are read back
        // after loading. That argument returns as the X acceleration.
        project.setMachine(mill);
        project.setSafeZ(7);
        project.setEntryStrategy(new RampEntry(4));
        OptimizationConfig config = OptimizationConfig.defaults();
        config.setVoxelResolution(0.5);
        project.setOptimizationConfig(config);
        Part part = project.getParts().iterator().next();
        part.setPositionX(5);
        Path outline = TestProjects.platePath(project, false);
        Path hole = TestProjects.platePath(project, true);

        Tool tapered = new TaperedBallEndmill("Tapered", 0.5, 8.32, 18, 38.1, 3.175, 2);
        // TestProjects.preset registers each tool along with its preset. Together with the laser
        // added directly, this gives the three tools counted after loading.
        BaseToolPreset taperedPreset = TestProjects.preset(project, tapered, 2100, 500, 0.25);
        // This entry strategy is set on the preset rather than the project, and it must come back
        // on the loaded preset.
        taperedPreset.setEntryStrategy(new SlotEntry(2));
        BaseToolPreset flat = TestProjects.preset(project, new FlatEndmill("3mm Flat", 3), 1000, 300, 1.5);
        project.addTool(new LaserTool("Diode", 5, 0.1));
        project.setToolNumber(tapered.getId(), 7);

        ContourOperation contour = new ContourOperation("Cutout");
        contour.setEdge(outline);
        contour.setSide(ContourSide.INSIDE);
        contour.setEndDepth(-3);
        // The manual tab position is stored on the operation. The loaded Tabs must be equal to the
        // original Tabs.
        contour.setTabs(Tabs.manual(List.of(new Point3D(10, -1.5, 0)), 4, 1));
        contour.setToolPresetId(flat.getId());
        PocketOperation pocket = new PocketOperation("Pocket");
        pocket.setEdge(outline);
        pocket.addIsland(hole);
        pocket.setClearingStrategy(new ZigZagClearingStrategy());
        pocket.setClearingAngle(45);
        pocket.setDirection(CutDirection.CONVENTIONAL);
        pocket.setToolPresetId(flat.getId());
        // The horizontal feed is set on the group itself, and the V-carve inside it carries its
        // own entry strategy. Both levels must survive the round trip.
        OperationGroup group = new OperationGroup("Details");
        group.setHFeedRate(1500.0);
        VCarveOperation vcarve = new VCarveOperation("V-Carve");
        vcarve.setEdge(hole);
        vcarve.setToolPresetId(taperedPreset.getId());
        vcarve.setOpEntryStrategy(new RampEntry(6));
        group.addOperation(vcarve);
        // Operations are added in the order contour, group, pocket, and the loaded list must keep
        // that order.
        project.addOperation(contour);
        project.addOperation(group);
        project.addOperation(pocket);

        java.nio.file.Path file = dir.resolve("plate.mcam");
        ProjectStore store = new ProjectStore();
        store.save(project, file.toFile());
        // Both calls use the same file, so the loaded project comes only from what save wrote.
        Project loaded = store.load(file.toFile());

        assertEquals("Plate", loaded.getName());
        // The stock size comes from the plate project built by TestProjects, not from any setting
        // in this test.
        assertEquals(new Point3D(40, 30, 10), loaded.getStock());
        assertEquals(7, loaded.getSafeZ());
        assertEquals(4, ((RampEntry) loaded.getEntryStrategy()).getRampAngle());
        assertEquals(0.5, loaded.getOptimizationConfig().getVoxelResolution());
        BaseMachine machine = (BaseMachine) loaded.getMachine();
        // Comparing lists lets one assertion show every mismatched machine value at once.
        assertEquals(List.of(mill.getId(), GCodeDialect.LINUXCNC, CoolantConfig.MIST, new Point3D(400, 300, 90), 100.0),
                List.of(machine.getId(), machine.getGcodeDialect(), machine.getMistCoolant(), machine.getWorkArea(),
                        machine.getXAcceleration()));

        Part loadedPart = loaded.getParts().iterator().next();
        assertEquals(List.of(part.getId(), 5.0), List.of(loadedPart.getId(), loadedPart.getPositionX()));
        // Each path is looked up by its id in the loaded part, and the segment lists are compared
        // through their string forms.
        for (Path path : part.getPaths()) {
            assertEquals(path.getSegments().toString(),
                    loadedPart.getPath(path.getId()).orElseThrow().getSegments().toString());
        }

        assertEquals(3, loaded.getTools().size());
        for (Tool tool : project.getTools()) {
            // Each original tool is found again by id and compared by its properties.
            assertTrue(tool.matchesProperties(loaded.getTool(tool.getId())), tool.getName());
        }
        assertEquals(project.getToolNumbers(), loaded.getToolNumbers());
        BaseToolPreset loadedPreset = (BaseToolPreset) loaded.getPreset(taperedPreset.getId());
        assertEquals(2100.0, loadedPreset.getHFeedRate());
        assertEquals(2, ((SlotEntry) loadedPreset.getEntryStrategy()).getRampAngle());

        List<Operation> ops = loaded.getOperations();
        assertEquals(List.of("Cutout", "Details", "Pocket"), ops.stream().map(Operation::getName).toList());
        ContourOperation loadedContour = (ContourOperation) ops.get(0);
        // The contour's edge comes back only as an id, so getEdgeId is checked rather than a path
        // object.
        assertEquals(List.of(contour.getId(), outline.getId(), ContourSide.INSIDE, -3.0, contour.getTabs()),
                List.of(loadedContour.getId(), loadedContour.getEdgeId(), loadedContour.getSide(),
                        loadedContour.getEndDepth(), loadedContour.getTabs()));
        OperationGroup loadedGroup = (OperationGroup) ops.get(1);
        assertEquals(1500.0, loadedGroup.getHFeedRate());
        VCarveOperation loadedVCarve = (VCarveOperation) loadedGroup.getChildren().getFirst();
        assertEquals(6, ((RampEntry) loadedVCarve.getOpEntryStrategy()).getRampAngle());
        // The V-carve must point back to the loaded group instance, not merely to an equal group.
        assertEquals(loadedGroup, loadedVCarve.getParentGroup());
        PocketOperation loadedPocket = (PocketOperation) ops.get(2);
        assertInstanceOf(ZigZagClearingStrategy.class, loadedPocket.getClearingStrategy());
        // Pocket islands, like the contour edge, are restored as path ids.
        assertEquals(List.of(hole.getId()), loadedPocket.getIslandIds());
        assertEquals(List.of(45.0, CutDirection.CONVENTIONAL),
                List.of(loadedPocket.getClearingAngle(), loadedPocket.getDirection()));
    }

    @Test
    void onlyProjectFilesOpen() throws Exception {
        ProjectStore store = new ProjectStore();
        // A missing file must raise FileNotFoundException specifically.
        assertThrows(FileNotFoundException.class, () -> store.load(dir.resolve("missing.mcam").toFile()));
        java.nio.file.Path text = Files.writeString(dir.resolve("notes.mcam"), "not a project");
        // FileNotFoundException is a subclass of IOException, so this assertion checks only that
        // non-project text is refused, not which exception type is thrown.
        assertThrows(IOException.class, () -> store.load(text.toFile()));
    }
}
