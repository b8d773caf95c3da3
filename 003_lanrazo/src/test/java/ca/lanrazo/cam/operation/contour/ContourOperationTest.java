/*
 * Sets up one project holding a 40 x 30 rectangular outline, a 6 mm flat endmill and a preset with
 * a depth of cut of 2. It then builds outside contour operations on that outline with chosen end
 * depths and tabs. The tests read back each generated pass's lowest and highest Z, call
 * DepthCalculator and TabCalculator directly, and check the messages from validateOperation. Every
 * contour call adds another operation to the shared project. JUnit creates a new test instance for
 * each test method, so each test starts from a fresh project.
 */
package ca.lanrazo.cam.operation.contour;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.lanrazo.cam.geometry.BasePart;
import ca.lanrazo.cam.geometry.BasePath;
import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.DepthCalculator;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.toolpath.plan.CuttingGroup;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.endmills.FlatEndmill;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class ContourOperationTest {

    private final Project project = new Project("Plate", "Pine", null, new Point3D(100, 100, 10));
    private final BaseToolPreset preset;
    private final Path edge;

    ContourOperationTest() {
        List<PathSegment> square = new ArrayList<>();
        Point3D[] corners = {new Point3D(10, 10, 0), new Point3D(50, 10, 0), new Point3D(50, 40, 0),
            new Point3D(10, 40, 0)};
        // The modulo joins the fourth corner back to the first, so the four sides form a closed
        // loop.
        for (int i = 0; i < 4; i++) {
            square.add(new LineSegment(corners[i], corners[(i + 1) % 4]));
        }
        project.addPart(new BasePart("Plate", new TreeSet<>(List.of(new BasePath("Outline", square, true)))));
        // The part holds a single path, so first() is the outline just added.
        edge = project.getParts().iterator().next().getPaths().first();
        FlatEndmill tool = new FlatEndmill("6mm Flat", 6.0);
        project.addTool(tool);
        preset = new BaseToolPreset("Pine", tool, "Pine");
        preset.setHFeedRate(1000);
        preset.setVFeedRate(300);
        preset.setRpm(18000);
        // This depth of cut applies whenever an operation does not set its own. The tab test
        // relies on it: -6 in steps of 2 gives three passes.
        preset.setDepthOfCut(2);
        project.addPreset(preset);
    }

    /**
     * The operation is added to the project and linked to the preset by id before it is returned.
     * Callers can then change more settings on it before reading its passes.
     */
    private ContourOperation contour(double endDepth, Tabs tabs) {
        ContourOperation op = new ContourOperation("Cutout");
        op.setEdge(edge);
        op.setSide(ContourSide.OUTSIDE);
        op.setEndDepth(endDepth);
        op.setTabs(tabs);
        op.setToolPresetId(preset.getId());
        project.addOperation(op);
        return op;
    }

    /** Deepest and shallowest Z of each pass */
    private static List<double[]> passDepths(ContourOperation op) {
        // Looks only at the first path of each cutting group. A flat pass has min equal to max,
        // while a pass lifted over tabs has its max above its min. orElseThrow fails if a path has
        // no vertices.
        List<double[]> result = new ArrayList<>();
        for (CuttingGroup group : op.getPathGroups()) {
            List<Point3D> vertices = group.paths().getFirst().vertices();
            result.add(new double[] {vertices.stream().mapToDouble(Point3D::z).min().orElseThrow(),
                vertices.stream().mapToDouble(Point3D::z).max().orElseThrow()});
        }
        return result;
    }

    @Test
    void depthPassesStepEvenlyToTheFinishAllowanceThenFinishAtTheEndDepth() {
        ContourOperation op = contour(-3, Tabs.off());
        op.setDepthOfCut(1.2);
        op.setFinishPass(0.5);
        op.setSpringPass(true);
        List<double[]> passes = passDepths(op);
        // Trace: the 0.5 finish allowance leaves 2.5 of roughing. A step of at most 1.2 needs
        // three passes, spread evenly at 2.5/3 ≈ 0.833 each, which gives -0.833, -1.667 and -2.5.
        // The finish pass then cuts to -3, and the spring pass repeats -3, for five groups in all.
        double[] expected = {-2.5 / 3, -5.0 / 3, -2.5, -3, -3};
        assertEquals(expected.length, passes.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], passes.get(i)[0], 1e-9);
        }

        // Trace: 5 deep with a 0.5 finish leaves 4.5 of roughing. At most 2 per pass means three
        // passes of 1.5 (-1.5, -3, -4.5), then the finish at -5.
        assertEquals(List.of(-1.5, -3.0, -4.5, -5.0), DepthCalculator.calculatePassesWithFinish(0, -5, 2, 0.5));
        // A finish allowance as large as the whole depth produces no separate finish pass, only
        // plain steps of 1.
        assertEquals(List.of(-1.0, -2.0), DepthCalculator.calculatePassesWithFinish(0, -2, 1, 2.0));
        // In doubles, 1.1 / 0.1 is slightly above 11, so a plain ceiling would give 12. The
        // expected count of 11 requires the calculation to absorb that rounding error.
        assertEquals(11, DepthCalculator.passCount(0, -1.1, 0.1));
    }

    @Test
    void tabsRaiseOnlyThePassesBelowTheTabTop() {
        // Four auto tabs with width 5 and height 2 on a cut to -6 give passes at -2, -4 and -6,
        // with the tab tops at -4. The -2 pass is above the tab tops and stays flat. The -6 pass
        // is raised to -4 over the tabs. The middle pass is not checked.
        ContourOperation op = contour(-6, Tabs.auto(4, 5, 2));
        assertEquals(List.of(), op.validateOperation());
        List<double[]> passes = passDepths(op);
        assertEquals(3, passes.size());
        assertEquals(-2, passes.get(0)[0], 1e-9);
        assertEquals(-2, passes.get(0)[1], 1e-9);
        assertEquals(-6, passes.get(2)[0], 1e-9);
        assertEquals(-4, passes.get(2)[1], 1e-9);

        // Manual tabs sit where they were placed along the tool path.
        Path toolPath = edge.offsetToMultiple(3, ca.lanrazo.cam.geometry.JoinStyle.ROUND).getFirst();
        // The point (30, 7) lies 3 below the bottom side, on the tool path. The interval length of
        // 10 equals the tab width of 4 plus the 6 mm tool diameter passed in last.
        List<TabCalculator.TabInterval> manual = TabCalculator.calculateIntervals(toolPath,
                Tabs.manual(List.of(new Point3D(30, 7, 0)), 4, 1), 6);
        assertEquals(1, manual.size());
        assertEquals(10, manual.getFirst().endDistance() - manual.getFirst().startDistance(), 1e-6);
    }

    @Test
    void invalidTabsAreReported() {
        assertEquals(List.of("Tab count must be at least 1"), contour(-6, Tabs.auto(0, 5, 2)).validateOperation());
        // A tab height of 2 on a cut to -2 is rejected, so the height must be strictly less than
        // the depth.
        assertEquals(List.of("Tab height must be less than cut depth"),
                contour(-2, Tabs.auto(4, 5, 2)).validateOperation());
        List<String> errors = contour(-6, Tabs.manual(List.of(), 0, 1)).validateOperation();
        // Both manual-tab errors must appear. contains is used, so their order and any additional
        // messages are not checked.
        assertTrue(errors.contains("Manual tabs need at least one position") && errors.contains(
                "Tab width must be greater than 0"), errors.toString());
    }
}
