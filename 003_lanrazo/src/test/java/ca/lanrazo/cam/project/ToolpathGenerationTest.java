/*
 * Tests the path from machining operations on the imported plate part to generated tool moves, and
 * from those moves to the 2D and 3D views. Each test builds a project with
 * TestProjects.plateProject. Going by the assertions, the plate is a 30 x 20 outline with a hole
 * of radius 5 at (15, 10). A test adds operations tied to tool presets, generates the project
 * toolpath through TestProjects.generatedToolpath, and then checks move positions, or hands the
 * project to view layers and canvases and inspects the nodes they build. The JavaFX platform is
 * started once for the class because layers and canvases create scene nodes. The canvas test runs
 * its setup on the FX thread and collects the result through a queue.
 */
package ca.lanrazo.cam.project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.lanrazo.application.view.canvas.DrawingCanvas;
import ca.lanrazo.application.view.visualization.CameraController;
import ca.lanrazo.application.view.visualization.VisualizationCanvas;
import ca.lanrazo.application.view.visualization.layer.CuttingVolumesLayer;
import ca.lanrazo.application.view.visualization.layer.RemainingMaterialLayer;
import ca.lanrazo.application.view.visualization.layer.ToolpathsLayer;
import ca.lanrazo.cam.TestProjects;
import ca.lanrazo.cam.gcode.ToolMove;
import ca.lanrazo.cam.gcode.Toolpath;
import ca.lanrazo.cam.geometry.ArcSegment;
import ca.lanrazo.cam.geometry.BasePath;
import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.chamfer.ChamferOperation;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.ContourSide;
import ca.lanrazo.cam.operation.pocket.PocketOperation;
import ca.lanrazo.cam.operation.pocket.clearing.OffsetClearingStrategy;
import ca.lanrazo.cam.operation.vcarve.VCarveOperation;
import ca.lanrazo.cam.toolpath.entry.EntryContext;
import ca.lanrazo.cam.toolpath.entry.PlungeEntry;
import ca.lanrazo.cam.toolpath.entry.RampEntry;
import ca.lanrazo.cam.toolpath.plan.CuttingPathConverter;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.endmills.FlatEndmill;
import ca.lanrazo.cam.tools.endmills.VBit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javafx.application.Platform;
import javafx.collections.ObservableFloatArray;
import javafx.scene.Group;
import javafx.scene.shape.Cylinder;
import javafx.scene.shape.MeshView;
import javafx.scene.shape.TriangleMesh;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToolpathGenerationTest {

    /**
     * Platform.startup throws IllegalStateException if the toolkit is already running in this JVM,
     * so the catch lets several test classes share one platform.
     */
    @BeforeAll
    static void startFx() {
        try {
            Platform.startup(() -> {});
        } catch (IllegalStateException alreadyRunning) {
            // another test class started it
        }
    }

    /**
     * Builds a pocket that clears between the plate outline and the hole, which is kept as an
     * island, using offset clearing and a plunge entry down to -2. Tests with the 1.5 mm stepdown
     * preset expect its passes at -1 and -2. The operation is returned but not added to any
     * project; callers add it.
     */
    private static PocketOperation pocket(Project project, BaseToolPreset preset) {
        PocketOperation pocket = new PocketOperation("Pocket");
        pocket.setEdge(TestProjects.platePath(project, false));
        pocket.addIsland(TestProjects.platePath(project, true));
        pocket.setClearingStrategy(new OffsetClearingStrategy());
        pocket.setOpEntryStrategy(new PlungeEntry());
        pocket.setEndDepth(-2);
        pocket.setToolPresetId(preset.getId());
        return pocket;
    }

    /** Distance from a point to the plate outline, the rectangle (0,0)-(30,20) */
    private static double distanceToOutline(Point3D p) {
        // dx is 0 while x lies within 0..30; otherwise it is how far x lies past the nearer side.
        // dy works the same way for 0..20. hypot then gives the distance to a corner when the
        // point is outside both ranges. Example: (-3, 25) gives dx 3 and dy 5, so √34 ≈ 5.83. Any
        // point inside the rectangle gives 0.
        double dx = Math.max(Math.max(-p.x(), p.x() - 30), 0);
        double dy = Math.max(Math.max(-p.y(), p.y() - 20), 0);
        return Math.hypot(dx, dy);
    }

    @Test
    void contourPocketAndVCarveToolpathsAreGeneratedForAnImportedPart() throws Exception {
        Project project = TestProjects.plateProject();
        // Presets are created flat first, then V-bit, which is why the tool changes are expected
        // to load tools 1 and then 2.
        BaseToolPreset flat = TestProjects.preset(project, new FlatEndmill("3mm Flat", 3.0), 1000, 300, 1.5);
        BaseToolPreset vee = TestProjects.preset(project, new VBit("90 deg V", 90, 0.2, 8, 16.2, 2), 800, 200, 1);

        ContourOperation contour = new ContourOperation("Cutout");
        contour.setEdge(TestProjects.platePath(project, false));
        contour.setSide(ContourSide.OUTSIDE);
        contour.setEndDepth(-3);
        contour.setToolPresetId(flat.getId());
        project.addOperation(contour);
        project.addOperation(pocket(project, flat));
        VCarveOperation vcarve = new VCarveOperation("V-Carve");
        Path hole = TestProjects.platePath(project, true);
        vcarve.setEdge(hole);
        vcarve.setEndDepth(-5);
        vcarve.setToolPresetId(vee.getId());
        project.addOperation(vcarve);

        List<ToolMove> moves = TestProjects.generatedToolpath(project).getMoves();
        List<ToolMove> changes = moves.stream().filter(m -> m.getType() == ToolMove.MoveType.TOOL_CHANGE).toList();
        // Each tool is loaded by a tool change, the first one before any other move.
        assertEquals(List.of(1, 2), changes.stream().map(ToolMove::getToolNumber).toList());
        assertEquals(changes.getFirst(), moves.getFirst());
        // The last tool change splits the moves. Moves before it, after the first change at index
        // 0, belong to the flat tool (contour and pocket); moves after it belong to the V-bit.
        int change = moves.indexOf(changes.getLast());
        List<Point3D> milled = moves.subList(1, change).stream().filter(ToolMove::isCutting).map(ToolMove::getTarget).toList();
        List<Point3D> carved = moves.subList(change + 1, moves.size()).stream().filter(ToolMove::isCutting)
                .map(ToolMove::getTarget).toList();
        // Rapids stop above the material: over the plate no lower than the pocket floor, and the
        // V-bit's first descent at the top of the uncut hole.
        moves.subList(1, change).stream().filter(ToolMove::isRapid).map(ToolMove::getTarget)
                .filter(p -> p.x() > 0 && p.x() < 30 && p.y() > 0 && p.y() < 20)
                .forEach(p -> assertTrue(p.z() >= -2 - 1e-9, p.toString()));
        // Takes the first target below z 5 after the V-bit is loaded, which is its first descent,
        // and requires it to be exactly 0. The hole is an island of the pocket, so its top is
        // still uncut.
        assertEquals(0, moves.subList(change + 1, moves.size()).stream().map(ToolMove::getTarget)
                .filter(p -> p.z() < 5).findFirst().orElseThrow().z(), 1e-9);

        // Contour passes at -1.5 and -3 run a tool radius outside the outline.
        List<Point3D> contourPoints = milled.stream().filter(p -> p.z() == -1.5 || p.z() == -3).toList();
        assertTrue(contourPoints.size() > 8);
        contourPoints.forEach(p -> assertEquals(1.5, distanceToOutline(p), 0.01, p.toString()));
        // Pocket passes at -1 and -2 stay a tool radius inside the outline and outside the hole.
        List<Point3D> pocketPoints = milled.stream().filter(p -> p.z() == -1 || p.z() == -2).toList();
        assertTrue(pocketPoints.size() > 8);
        for (Point3D p : pocketPoints) {
            // The limits are the 1.5 tool radius inside the 30 x 20 outline, less 0.01 slack. 6.49
            // is the hole radius 5 plus 1.5.
            assertTrue(p.x() > 1.49 && p.x() < 28.51 && p.y() > 1.49 && p.y() < 18.51, p.toString());
            assertTrue(Math.hypot(p.x() - 15, p.y() - 10) > 6.49, p.toString());
        }
        // The deepest flat-tool point is the contour's end depth; the pocket stops at -2.
        assertEquals(-3, milled.stream().mapToDouble(Point3D::z).min().orElseThrow());

        // The 90 degree V-bit carves inside the hole, never deeper than its distance from the edge,
        // down to about 5 mm in the middle.
        assertTrue(carved.size() > 2);
        for (Point3D p : carved) {
            // toEdge is the distance inside the hole's edge, so a 90 degree bit may go no deeper
            // than that. Example: (15, 12) gives toEdge 3, so z must lie between -3.2 and 0.
            // Points more than 0.01 outside the hole fail.
            double toEdge = 5 - Math.hypot(p.x() - 15, p.y() - 10);
            assertTrue(toEdge > -0.01 && p.z() <= 1e-9 && p.z() >= -toEdge - 0.2, p.toString());
        }
        // Only near the centre, where toEdge nears 5 and the end depth is -5, can the carve go
        // below -4. This proves the carve is deep and not just a surface pass.
        assertTrue(carved.stream().anyMatch(p -> p.z() < -4));

        ToolpathStats stats = project.getToolpathStats();
        // The stats must agree with the moves: material removed, and exactly the two tool changes
        // found above.
        assertTrue(stats.cutVolumeMm3() > 0 && stats.toolChanges() == 2, stats.toString());
    }

    @Test
    void aChamferIsCutItsDepthBelowItsStartDepth() throws Exception {
        Project project = TestProjects.plateProject();
        ChamferOperation chamfer = new ChamferOperation("Chamfer");
        project.addOperation(chamfer);
        chamfer.setEdge(TestProjects.platePath(project, false));
        chamfer.setStartDepth(-1.0);
        chamfer.setChamferDepth(1);
        chamfer.setToolPresetId(TestProjects.preset(project, new VBit("90 deg V", 90, 0.2, 8, 16.2, 2), 800, 200, 1).getId());
        // Start depth -1 plus a chamfer depth of 1 puts the first vertex of the first path at -2,
        // not at -1 below the surface.
        assertEquals(-2, chamfer.getPathGroups().getFirst().paths().getFirst().vertices().getFirst().z(), 1e-9);
    }

    @Test
    void aRampEntryRunsOutAlongTheFirstEdgeAndBackOnly() throws Exception {
        // A 10 degree ramp from 0 to -1 runs about 5.7 mm out along the first edge and back.
        Path outline = TestProjects.platePath(TestProjects.plateProject(), false);
        // Dropping 1 mm at 10 degrees takes 1 / tan(10°) ≈ 5.67 mm of run. Each target's distance
        // from the start, taken at its own z, must stay under 5.7. So the ramp turns back at the
        // far end and never continues further along the outline.
        Point3D start = outline.getSegments().getFirst().start();
        EntryContext ramp = EntryContext.builder().entryPoint(start).startZ(0).targetZ(-1).feedRate(300)
                .path(outline).pathPoint(outline.getPointAtDistance(0)).build();
        for (ToolMove move : new RampEntry(10).generateEntry(ramp)) {
            assertTrue(move.getTarget().distance(start.withZ(move.getTarget().z())) < 5.7, move.toString());
        }
    }

    @Test
    void anOpenPathKeepsEachArcOnItsOwnEdge() {
        // The path is a straight edge from 0 to 10, then a half-circle arc from 10 to 20 around
        // (15, 0). The open path is not closed into a third edge.
        Path open = new BasePath("Hook", List.of(new LineSegment(new Point3D(0, 0, 0), new Point3D(10, 0, 0)),
                new ArcSegment(new Point3D(10, 0, 0), new Point3D(20, 0, 0), new Point3D(15, 0, 0), true)), false);
        // arcs() has one entry per edge: null for the straight edge and an arc entry for the
        // curved one. So the arc must stay on edge 1 and not move onto edge 0.
        List<?> arcs = CuttingPathConverter.toLine(open, -1).arcs();
        assertTrue(arcs.size() == 2 && arcs.get(0) == null && arcs.get(1) != null, String.valueOf(arcs));
    }

    @Test
    void aCutoutFlushWithTheStockEdgeNeverGoesBelowItsEndDepth() throws Exception {
        Project project = TestProjects.plateProject();
        // With the stock exactly the plate's 30 x 20, the outside cut runs along the stock edge.
        // The lowest target of all moves must still be the end depth -3.
        project.setStock(new Point3D(30, 20, 10));
        ContourOperation contour = new ContourOperation("Cutout");
        contour.setEdge(TestProjects.platePath(project, false));
        contour.setSide(ContourSide.OUTSIDE);
        contour.setEndDepth(-3);
        contour.setToolPresetId(TestProjects.preset(project, new FlatEndmill("3mm Flat", 3.0), 1000, 300, 1.5).getId());
        project.addOperation(contour);
        assertEquals(-3, TestProjects.generatedToolpath(project).getMoves().stream()
                .mapToDouble(m -> m.getTarget().z()).min().orElseThrow(), 1e-9);
    }

    @Test
    void remainingMaterialShowsThePocketFloorAndTheUncutIsland() throws Exception {
        Project project = TestProjects.plateProject();
        project.addOperation(pocket(project,
                TestProjects.preset(project, new FlatEndmill("3mm Flat", 3.0), 1000, 300, 1.5)));
        Toolpath toolpath = TestProjects.generatedToolpath(project);
        assertTrue(toolpath.getMoves().size() > 10);

        RemainingMaterialLayer layer = new RemainingMaterialLayer();
        layer.update(project);
        // The layer's first child is taken as the MeshView whose TriangleMesh holds the top faces
        // that topAt scans.
        TriangleMesh top = (TriangleMesh) ((MeshView) layer.getNode().getChildren().getFirst()).getMesh();
        // (5, 5) lies inside the pocket, so its top is the pocket floor. (15, 10) is the hole's
        // centre, an uncut island. (35, 25) lies outside the plate outline. The last two must keep
        // material above 0.
        assertEquals(-2, topAt(top.getPoints(), 5, 5), 1e-6);
        assertTrue(topAt(top.getPoints(), 15, 10) > 0);
        assertTrue(topAt(top.getPoints(), 35, 25) > 0);
    }

    @Test
    void aPocketGivenAWiderToolIsClearedForThatTool() throws Exception {
        Project project = TestProjects.plateProject();
        PocketOperation pocket = pocket(project,
                TestProjects.preset(project, new FlatEndmill("3mm Flat", 3.0), 1000, 300, 1.5));
        project.addOperation(pocket);
        TestProjects.generatedToolpath(project);

        BaseToolPreset wide = TestProjects.preset(project, new FlatEndmill("6mm Flat", 6.0), 1000, 300, 1.5);
        // The pocket was first generated with the 3 mm tool. toolpathAfter switches it to the 6 mm
        // preset and returns the regenerated path, so stale 3 mm passes would fail the limits
        // below.
        List<Point3D> pocketPoints = TestProjects.toolpathAfter(project, () -> pocket.setToolPresetId(wide.getId()))
                .getMoves().stream().filter(ToolMove::isCutting).map(ToolMove::getTarget)
                .filter(p -> p.z() == -1 || p.z() == -2).toList();
        // The 6 mm tool stays its 3 mm radius inside the outline and outside the hole.
        assertTrue(pocketPoints.size() > 8);
        for (Point3D p : pocketPoints) {
            // Limits are the 3 mm radius inside the outline, and 5 + 3 = 8 from the hole's centre,
            // each with 0.01 slack.
            assertTrue(p.x() > 2.99 && p.x() < 27.01 && p.y() > 2.99 && p.y() < 17.01, p.toString());
            assertTrue(Math.hypot(p.x() - 15, p.y() - 10) > 7.99, p.toString());
        }
    }

    @Test
    void rampedCutsAreDrawnBetweenTheirEndpoints() throws Exception {
        Project project = TestProjects.plateProject();
        ContourOperation contour = new ContourOperation("Cutout");
        contour.setEdge(TestProjects.platePath(project, false));
        contour.setSide(ContourSide.ON_LINE);
        contour.setEndDepth(-3);
        contour.setOpEntryStrategy(new RampEntry());
        contour.setToolPresetId(TestProjects.preset(project, new FlatEndmill("3mm Flat", 3.0), 1000, 300, 1.5).getId());
        project.addOperation(contour);
        List<ToolMove> moves = TestProjects.generatedToolpath(project).getMoves();
        List<List<Point3D>> cuts = new ArrayList<>();
        // Each cutting move is paired with the previous move's target as its start, which gives
        // the segment the tool actually travels.
        for (int i = 1; i < moves.size(); i++) {
            if (moves.get(i).isCutting()) {
                cuts.add(List.of(moves.get(i - 1).getTarget(), moves.get(i).getTarget()));
            }
        }
        // A ramp entry must give at least one cut that changes both z and x, a sloped segment.
        assertTrue(cuts.stream().anyMatch(c -> c.get(0).z() != c.get(1).z() && c.get(0).x() != c.get(1).x()));

        // Each cylinder of the toolpath and cutting-volume layers joins the two ends of a cut.
        ToolpathsLayer toolpaths = new ToolpathsLayer();
        CuttingVolumesLayer volumes = new CuttingVolumesLayer();
        toolpaths.update(project);
        volumes.update(project);
        for (Group layer : List.of(toolpaths.getNode(), volumes.getNode())) {
            layer.getChildren().stream().filter(n -> n instanceof Cylinder).map(n -> (Cylinder) n).forEach(c -> {
                // A JavaFX Cylinder is centred on its local origin along the Y axis. So (0,
                // ±height/2, 0), mapped to parent coordinates, are the two ends of its axis.
                javafx.geometry.Point3D a = c.localToParent(0, c.getHeight() / 2, 0);
                javafx.geometry.Point3D b = c.localToParent(0, -c.getHeight() / 2, 0);
                // Either direction of the cylinder counts as joining the cut's ends.
                assertTrue(cuts.stream().anyMatch(cut -> joins(cut, a, b) || joins(cut, b, a)), a + " " + b);
            });
        }
    }

    @Test
    void cuttingVolumesAreDrawnOnceEachAtTheDiameterOfTheToolThatCutsThem() throws Exception {
        Project project = TestProjects.plateProject();
        double[] diameters = {3, 6};
        for (int i = 0; i < 2; i++) {
            ContourOperation contour = new ContourOperation("Cutout " + i);
            contour.setEdge(TestProjects.platePath(project, false));
            contour.setSide(ContourSide.ON_LINE);
            // Contour 0 uses the 3 mm tool to -1.5; contour 1 uses the 6 mm tool to -3.
            contour.setEndDepth(-1.5 * (i + 1));
            contour.setToolPresetId(TestProjects.preset(project, new FlatEndmill(diameters[i] + "mm Flat",
                    diameters[i]), 1000, 300, 3).getId());
            project.addOperation(contour);
        }
        // Each cut with the radius of the tool last loaded before it: tool 1 is 3 mm, tool 2 is 6 mm.
        List<ToolMove> moves = TestProjects.generatedToolpath(project).getMoves();
        List<List<Point3D>> cuts = new ArrayList<>();
        List<Double> radii = new ArrayList<>();
        double radius = 0;
        // The first move is a tool change, so every cut has a move before it.
        for (int i = 0; i < moves.size(); i++) {
            if (moves.get(i).getType() == ToolMove.MoveType.TOOL_CHANGE) {
                // Tool numbers start at 1 in preset creation order, so number - 1 indexes
                // diameters. Example: tool 2 gives 6 / 2 = 3.
                radius = diameters[moves.get(i).getToolNumber() - 1] / 2;
            } else if (moves.get(i).isCutting()) {
                cuts.add(List.of(moves.get(i - 1).getTarget(), moves.get(i).getTarget()));
                radii.add(radius);
            }
        }
        assertTrue(radii.contains(1.5) && radii.contains(3.0), radii.toString());

        CuttingVolumesLayer volumes = new CuttingVolumesLayer();
        volumes.update(project);
        List<Cylinder> cylinders = volumes.getNode().getChildren().stream().filter(n -> n instanceof Cylinder)
                .map(n -> (Cylinder) n).toList();
        // Cuts shorter than 0.001 draw nothing, and each remaining cut must draw exactly one
        // cylinder. That is why the counts must match.
        assertEquals(cuts.stream().filter(c -> c.get(0).distance(c.get(1)) >= 0.001).count(), cylinders.size());
        for (Cylinder c : cylinders) {
            javafx.geometry.Point3D a = c.localToParent(0, c.getHeight() / 2, 0);
            javafx.geometry.Point3D b = c.localToParent(0, -c.getHeight() / 2, 0);
            int cut = 0;
            // Finds the first cut whose ends match the cylinder in either direction. Its recorded
            // tool radius must then be the cylinder's radius.
            while (cut < cuts.size() && !joins(cuts.get(cut), a, b) && !joins(cuts.get(cut), b, a)) {
                cut++;
            }
            assertTrue(cut < cuts.size(), a + " " + b);
            assertEquals(radii.get(cut), c.getRadius(), 1e-9, a + " " + b);
        }
    }

    @Test
    void theCanvasBuildsTheProjectToolpathOnceForAllItsOperations() throws Exception {
        Project project = TestProjects.plateProject();
        BaseToolPreset flat = TestProjects.preset(project, new FlatEndmill("3mm Flat", 3.0), 1000, 300, 1.5);
        project.addOperation(pocket(project, flat));
        ContourOperation contour = new ContourOperation("Cutout");
        contour.setEdge(TestProjects.platePath(project, false));
        contour.setSide(ContourSide.OUTSIDE);
        contour.setEndDepth(-3);
        contour.setToolPresetId(flat.getId());
        project.addOperation(contour);
        TestProjects.generatedToolpath(project);

        // The canvas reports its cache counts with the first frame drawn a second after it was made.
        BlockingQueue<String> stats = new LinkedBlockingQueue<>();
        DrawingCanvas[] canvas = new DrawingCanvas[1];
        Platform.runLater(() -> {
            canvas[0] = new DrawingCanvas();
            canvas[0].resize(400, 300);
            canvas[0].projectProperty().set(project);
            canvas[0].zoomToFit();
            canvas[0].setOnRenderStats(s -> stats.add(s.cacheStats()));
        });
        // Waiting just past one second means the redraw below is the frame that reports the cache
        // counts.
        Thread.sleep(1100);
        Platform.runLater(() -> canvas[0].redraw());
        // poll returns null after 10 seconds without a report. String.valueOf turns that into
        // "null", so the pattern fails with a readable message instead of throwing.
        String cache = stats.poll(10, TimeUnit.SECONDS);
        Matcher toolpath = Pattern.compile("toolpath (\\d+)/(\\d+) hit/miss").matcher(String.valueOf(cache));
        assertTrue(toolpath.find(), cache);
        // Group 2 is the miss count. Exactly one miss means the toolpath was built once and then
        // reused for both operations.
        assertEquals("1", toolpath.group(2), cache);
    }

    @Test
    void theThreeDViewMapsAScreenPointToTheWorldPointTheCameraShowsThere() {
        VisualizationCanvas canvas = new VisualizationCanvas();
        canvas.resize(800, 600);
        CameraController camera = canvas.getCameraController();
        camera.setOrbitCenter(new javafx.geometry.Point3D(20, 15, 0));
        camera.pan(7, 3);
        // The test takes one pixel to span distance / 500 world units on the plane through the
        // orbit centre.
        double unitsPerPixel = camera.getDistance() / 500;
        for (double yaw : new double[] {0, 30, 90}) {
            // orbit takes a relative angle, so subtracting the current yaw sets the absolute yaw
            // to 0, 30 and 90 in turn.
            camera.orbit(yaw - camera.getYaw(), 0);
            for (double[] screen : new double[][] {{400, 300}, {600, 100}, {250, 450}}) {
                // The camera's view plane through the orbit center, at the screen offset from the middle
                javafx.geometry.Point3D seen = camera.getCamera().localToParent((screen[0] - 400) * unitsPerPixel,
                        (screen[1] - 300) * unitsPerPixel, camera.getDistance());
                String at = "yaw " + yaw + " at " + screen[0] + ", " + screen[1];
                assertEquals(seen.getX(), canvas.screenToWorldX(screen[0], screen[1]), 0.05, at);
                assertEquals(seen.getY(), canvas.screenToWorldY(screen[0], screen[1]), 0.05, at);
            }
        }
    }

    private static boolean joins(List<Point3D> cut, javafx.geometry.Point3D a, javafx.geometry.Point3D b) {
        // Both points must match in order, a to the cut's start and b to its end, within 1e-6.
        // Callers try both orders.
        return a.distance(cut.get(0).x(), cut.get(0).y(), cut.get(0).z()) < 1e-6
                && b.distance(cut.get(1).x(), cut.get(1).y(), cut.get(1).z()) < 1e-6;
    }

    /** Height of the highest top face over a point of the remaining-material mesh */
    private static double topAt(ObservableFloatArray points, double x, double y) {
        // Stays at negative infinity when no quad covers the point, so a point off the mesh fails
        // the "> 0" checks.
        double best = Double.NEGATIVE_INFINITY;
        for (int q = 0; q + 12 <= points.size(); q += 12) {
            // Each top quad is four corners (x, y, z); corners 0 and 2 are opposite.
            if (x >= points.get(q) && x < points.get(q + 6) && y >= points.get(q + 1) && y < points.get(q + 7)) {
                best = Math.max(best, points.get(q + 2));
            }
        }
        return best;
    }
}
