/*
 * Builds a plate project with one outside contour cut to -3, generates its toolpath, and exports
 * it twice, first as GRBL and then as LinuxCNC. Each program must contain the expected setup and
 * shutdown lines word for word, in that dialect's comment style. The feedMoves helper reduces each
 * program to a list of "Z.. F.." strings. The two programs can then be compared move for move,
 * even though their comment syntax and headers differ.
 */
package ca.lanrazo.cam.gcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.lanrazo.application.controller.handler.GCodeExportHandler;
import ca.lanrazo.cam.TestProjects;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.ContourSide;
import ca.lanrazo.cam.project.Project;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GCodeExportTest {

    /**
     * Only lines that begin with G1, G2 or G3 match, so G0 rapids are skipped. The I/J words of
     * arcs and the F word are optional. Group 3 captures Z and group 4 captures the integer feed.
     * Group 4 is null when a move carries no F.
     */
    private static final Pattern FEED_MOVE = Pattern.compile("^G[123] X(\\S+) Y(\\S+) Z(\\S+)(?: I\\S+ J\\S+)?(?: F(\\d+))?");

    @TempDir
    Path dir;

    /**
     * Every machine built here shares the same fixed settings and differs only in its dialect,
     * which also gives it its name. The two exports therefore differ only in output style.
     */
    private static BaseMachine machine(GCodeDialect dialect) {
        return new BaseMachine(UUID.randomUUID(), dialect.name(), 5000, 24000, 5000, 3000, new Point3D(300, 300, 80),
                true, 0, CoolantConfig.MIST, CoolantConfig.AIR, false, true, false, dialect, null, null, null);
    }

    /** Z levels and feed words of the feed moves (G1, G2, G3), in program order */
    private static List<String> feedMoves(String program) {
        // Uses find rather than a full match, so text after the last word, such as a comment, is
        // ignored. For example, "G1 X10 Y0 Z-1.5 F300" becomes "Z-1.5 F300", and a later G1
        // without F becomes just "Z-1.5".
        return program.lines().map(FEED_MOVE::matcher).filter(Matcher::find)
                .map(m -> "Z" + m.group(3) + (m.group(4) != null ? " F" + m.group(4) : "")).toList();
    }

    @Test
    void grblAndLinuxCncProgramsCarryTheMovesDepthsAndFeeds() throws Exception {
        Project project = TestProjects.plateProject();
        project.setMachine(machine(GCodeDialect.GRBL));
        ContourOperation contour = new ContourOperation("Cutout");
        contour.setEdge(TestProjects.platePath(project, false));
        contour.setSide(ContourSide.OUTSIDE);
        contour.setEndDepth(-3);
        contour.setCoolant(Coolant.MIST);
        contour.setToolPresetId(TestProjects.preset(project, new ca.lanrazo.cam.tools.endmills.FlatEndmill("3mm", 3),
                1000, 300, 1.5).getId());
        project.addOperation(contour);
        // The toolpath must be generated before export, or there are no feed moves to check.
        TestProjects.generatedToolpath(project);

        GCodeExportHandler exporter = new GCodeExportHandler(null, null);
        Path grbl = dir.resolve("plate.nc");
        exporter.exportToFile(project, grbl);
        String program = Files.readString(grbl);
        // Each expected line must equal a whole program line, comment text included. A line with a
        // different comment or extra spacing fails.
        for (String line : List.of("G21 ; mm mode", "M3 S18000 ; spindle on CW", "M7 ; mist coolant on",
                "M9 ; coolant off", "M5 ; spindle off", "G0 Z5 ; retract", "M30 ; program end")) {
            assertTrue(program.lines().anyMatch(line::equals), line + " missing in\n" + program);
        }
        List<String> moves = feedMoves(program);
        // Plunge at the vertical feed, cut at the horizontal feed, one pass at -1.5 and one at -3.
        assertEquals("Z-1.5 F300", moves.getFirst());
        assertEquals("Z-1.5 F1000", moves.get(1));
        // Uses contains rather than fixed positions, because the index of the second pass depends
        // on how many moves the first pass takes.
        assertTrue(moves.contains("Z-3 F300") && moves.contains("Z-3 F1000"), moves.toString());
        // No feed move may sit at any other level, so there are no extra or partial depths.
        assertTrue(moves.stream().allMatch(m -> m.startsWith("Z-1.5") || m.startsWith("Z-3")), moves.toString());

        // After the supplier is set, the test expects parenthesised LinuxCNC comments and M2
        // instead of M30, so the next export follows the supplier's machine.
        exporter.setMachineSupplier(() -> machine(GCodeDialect.LINUXCNC));
        Path linuxCnc = dir.resolve("plate.ngc");
        exporter.exportToFile(project, linuxCnc);
        String ngc = Files.readString(linuxCnc);
        for (String line : List.of("G21 (mm mode)", "M3 S18000 (spindle on CW)", "M7 (mist coolant on)",
                "M2 (program end)")) {
            assertTrue(ngc.lines().anyMatch(line::equals), line + " missing in\n" + ngc);
        }
        // Checks only the G64 prefix, so any parameters after it are accepted.
        assertTrue(ngc.lines().anyMatch(l -> l.startsWith("G64")), ngc);
        // The dialect may change only the wording around the moves. Depths, feeds and their order
        // must match the GRBL program exactly.
        assertEquals(moves, feedMoves(ngc));
    }
}
