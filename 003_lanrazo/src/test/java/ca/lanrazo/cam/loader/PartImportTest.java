/*
 * Checks that SVG and DXF drawings load as parts whose geometry is in millimetres. The first test
 * imports through PartImportHandler into a ProjectService that holds a fresh project, then finds
 * each resulting part by name and X position. The other tests write small SVG files into a JUnit
 * temporary directory and pass them to SVGPartLoader, or pass a path string straight to
 * SVGPathParser. Paths come back in loader order, so bySize sorts them by length to give each
 * assertion a stable index.
 */
package ca.lanrazo.cam.loader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.lanrazo.application.controller.handler.PartImportHandler;
import ca.lanrazo.application.service.ProjectService;
import ca.lanrazo.cam.TestProjects;
import ca.lanrazo.cam.geometry.ArcSegment;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.project.Project;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PartImportTest {

    /**
     * JUnit gives each test a new empty directory and deletes it afterwards, so file names such as
     * "a.svg" can be reused across tests.
     */
    @TempDir
    java.nio.file.Path dir;

    /**
     * Sorts shortest first. In the plate SVG this puts the 10 mm hole (circumference about 31.4)
     * at index 0 and the 30 x 20 outline (perimeter 100) at index 1.
     */
    private static List<Path> bySize(Part part) {
        return part.getPaths().stream().sorted(Comparator.comparingDouble(Path::getLength)).toList();
    }

    @Test
    void svgAndDxfDrawingsBecomePartsOfTheProject() {
        Project project = new Project("Parts", "Pine", null, new Point3D(100, 100, 10));
        ProjectService projects = new ProjectService(null);
        projects.setProject(project);
        PartImportHandler importer = new PartImportHandler(projects, null);

        importer.importPartFile(TestProjects.PLATE_SVG.toFile());
        // The DXF gets an X of 50 at import, and the lookup further down depends on it to tell
        // this part apart from the SVG part at X 0.
        importer.importPartFile(TestProjects.PLATE_DXF.toFile(), 50, 0);

        Part svg = project.getParts().stream().filter(p -> p.getName().equals("plate") && p.getPositionX() == 0)
                .findFirst().orElseThrow();
        // 4 cm wide page over an 80 unit viewBox: the outline is 30 x 20 mm, the hole 10 mm across.
        assertEquals(30, svg.getWidth(), 1e-6);
        assertEquals(20, svg.getHeight(), 1e-6);
        List<Path> svgPaths = bySize(svg);
        assertEquals(2, svgPaths.size());
        // After sorting, index 0 is the hole. Its first segment must be a real arc, not line
        // pieces, with radius 5 and centred at (15, 10), the middle of the 30 x 20 outline.
        ArcSegment arc = (ArcSegment) svgPaths.get(0).getSegments().getFirst();
        assertEquals(5, arc.getRadius(), 1e-6);
        assertEquals(new Point3D(15, 10, 0), arc.getCenter());
        assertTrue(svgPaths.get(0).isClosed() && svgPaths.get(1).isClosed());

        Part dxf = project.getParts().stream().filter(p -> p.getPositionX() == 50).findFirst().orElseThrow();
        List<Path> dxfPaths = bySize(dxf);
        assertEquals(2, dxfPaths.size());
        // 12π is the circumference of a circle of radius 6, the shorter path; 140 is the length of
        // the closed outer path.
        assertEquals(12 * Math.PI, dxfPaths.get(0).getLength(), 1e-6);
        assertEquals(140, dxfPaths.get(1).getLength(), 1e-6);
        assertTrue(dxfPaths.get(1).isClosed());
        assertEquals(90, dxf.getBoundingBox().maxX(), 1e-6);
    }

    @Test
    void svgUnitsTransformsAndSubpathsAreApplied() throws IOException {
        // No viewBox: user units are 96 dpi pixels. The circle scaled in X becomes an ellipse.
        java.nio.file.Path file = Files.writeString(dir.resolve("marks.svg"), """
                <svg xmlns="http://www.w3.org/2000/svg" width="192" height="96">
                  <path d="M0 0 H96 M0 48 H96"/>
                  <g transform="translate(120 0) scale(2 1)"><circle cx="24" cy="48" r="24"/></g>
                  <polyline points="0,96 48,96" transform="rotate(90 0 96)"/>
                </svg>""");
        // With no viewBox one unit is 25.4 / 96 mm, so 48 px is 12.7 mm and 96 px is 25.4 mm.
        // Worked through: the two "M ... H96" subpaths become two open 25.4 mm paths, the rotated
        // 48 px polyline one open 12.7 mm path, and the scaled circle a closed ellipse, four paths
        // in all.
        Part part = new SVGPartLoader().load(file);
        List<Path> paths = bySize(part);
        assertEquals(4, paths.size());
        // The three shortest paths after sorting are the two lines and the polyline; only the
        // ellipse is longest and closed.
        for (int i = 0; i < 3; i++) {
            assertFalse(paths.get(i).isClosed());
        }
        assertEquals(12.7, paths.get(0).getLength(), 1e-9);
        assertEquals(25.4, paths.get(1).getLength(), 1e-9);
        assertEquals(25.4, paths.get(2).getLength(), 1e-9);
        Path ellipse = paths.get(3);
        assertTrue(ellipse.isClosed());
        // 48 px wide circle doubled in X: 25.4 mm by 12.7 mm.
        double[] bounds = CoordinateNormalizer.getBoundingBox(List.of(ellipse));
        assertEquals(25.4, bounds[2] - bounds[0], 0.02);
        assertEquals(12.7, bounds[3] - bounds[1], 0.02);
        // The lines start at x 0, and the ellipse ends at 120 + 2 × 48 = 216 px after translate
        // and scale, so the part is 216 × 25.4 / 96 = 57.15 mm wide.
        assertEquals(216 * 25.4 / 96, part.getWidth(), 0.02);
    }

    @Test
    void aViewBoxOfOtherProportionsThanTheSizeKeepsItsShape() throws IOException {
        // A 100 x 50 viewBox on a 100 x 100 mm page is scaled evenly to fit: 1 mm per unit.
        String square = "<rect x=\"10\" y=\"10\" width=\"30\" height=\"30\"/>";
        // Even fit uses the smaller ratio, min(100/100, 100/50) = 1 mm per unit, so the 30-unit
        // square stays 30 x 30.
        Part fitted = new SVGPartLoader().load(Files.writeString(dir.resolve("fitted.svg"),
                "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"100mm\" height=\"100mm\" viewBox=\"0 0 100 50\">"
                        + square + "</svg>"));
        assertEquals(30, fitted.getWidth(), 1e-6);
        assertEquals(30, fitted.getHeight(), 1e-6);
        // With preserveAspectRatio none each axis is stretched to the page.
        Part stretched = new SVGPartLoader().load(Files.writeString(dir.resolve("stretched.svg"),
                "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"100mm\" height=\"100mm\" viewBox=\"0 0 100 50\""
                        + " preserveAspectRatio=\"none\">" + square + "</svg>"));
        // With no aspect kept, X keeps 1 mm per unit and Y gets 100/50 = 2, so the square becomes
        // 30 x 60.
        assertEquals(30, stretched.getWidth(), 1e-6);
        assertEquals(60, stretched.getHeight(), 1e-6);
    }

    @Test
    void compactArcFlagsAreReadAsOneDigitEach() {
        // "0010 0" is the large-arc flag 0, the sweep flag 0 and the end point (10, 0).
        SVGPathParser.ParseResult half = new SVGPathParser().parse("M0 0 a5 5 0 0010 0");
        // A half circle of radius 5 is 5π ≈ 15.71 long. That total holds only if the end point is
        // read as (10, 0), one diameter from the start.
        assertEquals(5 * Math.PI, half.getSegments().stream().mapToDouble(s -> s.getLength()).sum(), 0.01);
    }

    @Test
    void filesThatAreNotSvgDrawingsAreRefused() throws IOException {
        SVGPartLoader loader = new SVGPartLoader();
        // Three separate refusals: XML that does not parse, a root element that is not svg, and an
        // svg that holds only text and no drawable path. Each must raise IOException rather than
        // return a part.
        assertThrows(IOException.class, () -> loader.load(Files.writeString(dir.resolve("a.svg"), "<svg><path")));
        assertThrows(IOException.class, () -> loader.load(Files.writeString(dir.resolve("b.svg"), "<html/>")));
        assertThrows(IOException.class, () -> loader.load(Files.writeString(dir.resolve("c.svg"),
                "<svg xmlns=\"http://www.w3.org/2000/svg\"><text>only text</text></svg>")));
    }
}
