package ca.lanrazo.cam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.lanrazo.cam.gcode.BaseMachine;
import ca.lanrazo.cam.geometry.ArcSegment;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.gcode.Toolpath;
import ca.lanrazo.cam.loader.SVGPartLoader;
import ca.lanrazo.cam.project.GenerationStatus;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.Tool;

import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Shared set-up for the CAM tests: the hand-made 30 x 20 mm plate with a 10 mm hole, tool
 * presets, and waiting for the project's background toolpath generation.
 */
public final class TestProjects {

    public static final java.nio.file.Path PLATE_SVG = Paths.get("src/test/resources/ca/lanrazo/cam/loader/plate.svg");
    public static final java.nio.file.Path PLATE_DXF = Paths.get("src/test/resources/ca/lanrazo/cam/loader/plate.dxf");

    private TestProjects() {}

    /** A project for the default machine with 40 x 30 x 10 stock, safe Z 5 and the imported plate */
    public static Project plateProject() throws Exception {
        // The material "Pine" matches the material that preset() gives its presets.
        Project project = new Project("Plate", "Pine", BaseMachine.createDefault("Router"), new Point3D(40, 30, 10));
        project.setSafeZ(5);
        project.addPart(new SVGPartLoader().load(PLATE_SVG));
        return project;
    }

    /** The plate's outline (the path with straight edges) or its hole (the path of arcs) */
    public static Path platePath(Project project, boolean hole) {
        // The plate project holds exactly one part, the imported plate.
        Part part = project.getParts().iterator().next();
        // The hole is the path that has at least one arc; the outline has none.
        return part.getPaths().stream()
                .filter(p -> p.getSegments().stream().anyMatch(s -> s instanceof ArcSegment) == hole)
                .findFirst().orElseThrow();
    }

    public static BaseToolPreset preset(Project project, Tool tool, double hFeed, double vFeed, double depthOfCut) {
        project.addTool(tool);
        // The preset is named after the tool plus " Pine" and uses the project's material.
        BaseToolPreset preset = new BaseToolPreset(tool.getName() + " Pine", tool, "Pine");
        preset.setHFeedRate(hFeed);
        preset.setVFeedRate(vFeed);
        preset.setDepthOfCut(depthOfCut);
        // RPM is always 18000; the export tests look for S18000.
        preset.setRpm(18000);
        project.addPreset(preset);
        return preset;
    }

    /**
     * Waits for the generation run that the set-up changes scheduled (they are debounced into one
     * run) and returns its toolpath.
     */
    public static Toolpath generatedToolpath(Project project) throws InterruptedException {
        // invalidateToolpaths schedules the run to wait for, even when the set-up changes already
        // scheduled one.
        return toolpathAfter(project, project::invalidateToolpaths);
    }

    /** Makes a change and returns the toolpath of the generation run that the change schedules */
    public static Toolpath toolpathAfter(Project project, Runnable change) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The listener is added before the change runs, so a quick run cannot finish before anyone
        // is listening.
        project.addPropertyChangeListener("generationStatus", e -> {
            // FAILED also releases the latch, so the test reports the generation error instead of
            // waiting out the timeout.
            if (e.getNewValue() == GenerationStatus.COMPLETE || e.getNewValue() == GenerationStatus.FAILED) {
                done.countDown();
            }
        });
        change.run();
        // Waits at most 120 s for the run to finish.
        assertTrue(done.await(120, TimeUnit.SECONDS), "generation did not finish");
        // On failure, the message is the generation error.
        assertEquals(GenerationStatus.COMPLETE, project.getGenerationStatus(), String.valueOf(project.getGenerationError()));
        return project.getToolpath();
    }
}
