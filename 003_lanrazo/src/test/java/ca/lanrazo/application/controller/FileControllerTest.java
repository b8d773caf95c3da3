/*
 * Checks the file controller's project saving and opening, part import, and G-code and SVG export
 * against a real ProjectService and ApplicationContext. The file dialogs are replaced by an
 * anonymous FileDialogService whose open and save methods answer with the `chosen` field, so each
 * test sets `chosen` before any call that shows a dialog, and null makes that dialog look
 * cancelled. Messages sent to the controller's error callback collect in `errors`, which lets a
 * test count reported failures. Each test starts from a default "Router" machine and a new
 * project.
 */
package ca.lanrazo.application.controller;

import static org.junit.jupiter.api.Assertions.*;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.service.ProjectService;
import ca.lanrazo.application.service.ui.FileDialogService;
import ca.lanrazo.cam.gcode.BaseMachine;
import ca.lanrazo.cam.gcode.GCodeDialect;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.ContourSide;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.endmills.FlatEndmill;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import javafx.application.Platform;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileControllerTest {

  /**
   * Both paths are relative to the working directory, so these tests only find their files when
   * run from the module's root directory.
   */
  private static final File CIRCLE_SVG = new File("src/test/resources/test-files/circle.svg");
  private static final File CIRCLE_DXF = new File("src/test/resources/test-files/Parts/circle.dxf");

  @TempDir Path dir;
  private final ApplicationContext context = new ApplicationContext();
  private final ProjectService projects = new ProjectService(context);
  /**
   * Filled through setOnError; an empty list means the controller reported no failure.
   */
  private final List<String> errors = new ArrayList<>();
  /** The file the next file dialog answers with; null cancels it. */
  private Path chosen;
  private FileController files;

  @BeforeAll
  static void startFx() {
    // The JavaFX toolkit may be started only once per JVM, so the IllegalStateException thrown
    // when it is already running is swallowed.
    try {
      Platform.startup(() -> {});
    } catch (IllegalStateException alreadyRunning) {
      // another test class started it
    }
  }

  @BeforeEach
  void setUp() {
    // The active machine's dialect decides the G-code comment style, and the export test below
    // relies on the default machine's ';' form.
    context.setActiveMachine(BaseMachine.createDefault("Router"));
    // Every dialog answers with the same field, whatever its title, filter or extensions.
    FileDialogService dialogs = new FileDialogService() {
      public Optional<Path> showOpenDialog(String title, String filter, String... extensions) {
        return Optional.ofNullable(chosen);
      }

      public Optional<Path> showSaveDialog(String title, String name, String filter, String... extensions) {
        return Optional.ofNullable(chosen);
      }

      public Optional<Path> showSaveDialogMultiFilter(String title, String name, String[]... filters) {
        return Optional.ofNullable(chosen);
      }
    };
    files = new FileController(projects, new BackgroundTaskManager(), dialogs);
    files.setApplicationContext(context);
    files.setOnError(errors::add);
    // Each test starts with an empty project and no current path.
    files.newProject();
  }

  @Test
  void saveAsThenOpenRestoresTheProject() {
    List<String> loaded = new ArrayList<>();
    // The name is read when the callback fires, so it shows the name of the project that was just
    // loaded.
    files.setOnProjectLoaded(() -> loaded.add(projects.getProject().getName()));
    projects.getProject().setName("Lid");
    files.importPartFile(CIRCLE_SVG);
    // The name has no extension; the assertions show that saveProjectAs adds ".mcam" and then
    // saves to that path.
    chosen = dir.resolve("lid");

    assertTrue(files.saveProjectAs());
    Path saved = dir.resolve("lid.mcam");
    assertEquals(saved, files.getCurrentPath());
    // A successful save clears the dirty flag.
    assertFalse(projects.isDirty());

    // A new project drops the current path, so the open that follows has to restore it from the
    // file.
    files.newProject();
    assertFalse(files.hasCurrentPath());
    chosen = saved;
    files.openProject();
    // Exactly one entry, so the callback fired once for the open and not for newProject.
    assertEquals(List.of("Lid"), loaded);
    assertEquals(1, projects.getProject().getParts().size());
    assertEquals(saved, files.getCurrentPath());
    assertEquals(List.of(), errors);
  }

  @Test
  void aCancelledSaveAsOrAnUnreadableProjectChangesNothing() throws Exception {
    // With no file chosen the save-as dialog counts as cancelled and saveProjectAs returns false.
    chosen = null;
    assertFalse(files.saveProjectAs());
    Project current = projects.getProject();

    Path broken = Files.writeString(dir.resolve("broken.mcam"), "not a project");
    // This overload takes the path directly and shows no dialog; the unreadable file must leave
    // the project, the current path and all but one error report untouched.
    files.openProject(broken);
    assertSame(current, projects.getProject());
    assertNull(files.getCurrentPath());
    assertEquals(1, errors.size(), errors.toString());
  }

  @Test
  void importedPartsArePlacedAndUndoableAndBadFilesRefused() throws Exception {
    UndoManager undo = new UndoManager();
    files.setUndoManager(undo);

    // The SVG part is placed at (20, 30), and the DXF part goes wherever the controller puts it by
    // default; the filter below relies on that default not being x = 20.
    files.importPartFile(CIRCLE_SVG, 20, 30);
    files.importPartFile(CIRCLE_DXF);
    Project project = projects.getProject();
    assertEquals(2, project.getParts().size());
    Part svgPart = project.getParts().stream().filter(p -> p.getPositionX() == 20).findFirst().orElseThrow();
    assertEquals(30, svgPart.getPositionY());

    // One undo removes only the DXF import, so each import is its own undo step.
    undo.undo();
    assertEquals(List.of(svgPart), List.copyOf(project.getParts()));

    // A file named .svg that holds plain text is refused: no part is added and exactly one error
    // is reported.
    files.importPartFile(Files.writeString(dir.resolve("fake.svg"), "plain text").toFile());
    assertEquals(1, project.getParts().size());
    assertEquals(1, errors.size(), errors.toString());
  }

  @Test
  void gcodeExportWaitsForTheToolpathInTheMachineDialect() throws Exception {
    files.importPartFile(new File("src/test/resources/test-files/rectangle.svg"));
    Project project = projects.getProject();
    // Stock, safe Z, tool, preset and an outside contour down to -3 give the export a toolpath
    // with cutting moves.
    project.setStock(new Point3D(100, 100, 10));
    project.setSafeZ(5);
    FlatEndmill tool = new FlatEndmill("6mm Flat", 6.0);
    project.addTool(tool);
    BaseToolPreset preset = new BaseToolPreset("6mm Flat Preset", tool, "Wood");
    preset.setHFeedRate(1000.0);
    preset.setVFeedRate(500.0);
    preset.setRpm(18000);
    preset.setDepthOfCut(1.0);
    project.addPreset(preset);
    ContourOperation contour = new ContourOperation("Cutout");
    contour.setEdge(project.getParts().iterator().next().getPaths().iterator().next());
    contour.setSide(ContourSide.OUTSIDE);
    contour.setEndDepth(-3.0);
    contour.setToolPresetId(preset.getId());
    project.addOperation(contour);

    Path grbl = dir.resolve("grbl.nc");
    // The file is read right after the call, so exportGcode(Path) must have generated the toolpath
    // and written the whole file before it returns.
    files.exportGcode(grbl);
    String gcode = Files.readString(grbl);
    // Checks the metric-mode comment, a spindle start and at least one move below Z zero.
    assertTrue(gcode.contains("G21 ; mm mode") && gcode.contains("M3") && gcode.contains("Z-"), gcode);

    // Switching to a machine with the LINUXCNC dialect changes only the comment syntax checked
    // here, from ';' to parentheses.
    context.setActiveMachine(new BaseMachine(UUID.randomUUID(), "Mill", 0, 24000, 4000, 2000,
        new Point3D(400, 400, 100), true, 2, null, null, false, true, false, GCodeDialect.LINUXCNC,
        null, null, null));
    Path linuxCnc = dir.resolve("linuxcnc.nc");
    files.exportGcode(linuxCnc);
    assertTrue(Files.readString(linuxCnc).contains("G21 (mm mode)"));
  }

  @Test
  void svgExportWritesThePartsWhereTheyStandOnTheStock() throws Exception {
    files.importPartFile(new File("src/test/resources/test-files/rectangle.svg"));
    Part rectangle = projects.getProject().getParts().iterator().next();
    rectangle.setPositionX(20);
    rectangle.setPositionY(15);
    projects.getProject().setStock(new Point3D(100, 100, 10));
    chosen = dir.resolve("parts.svg");

    files.exportSvg();
    String svg = Files.readString(chosen);
    // 50 x 30 at (20, 15) on 100 x 100 stock, shifted by the 5 mm margin and flipped in Y
    assertTrue(svg.contains("<rect x=\"5.000\" y=\"5.000\" width=\"100.000\" height=\"100.000\""), svg);
    // For example, x: 5 + 20 = 25 and 25 + 50 = 75; y: the part's top edge at 15 + 30 = 45 maps to
    // 5 + (100 - 45) = 60, and its bottom edge at 15 maps to 5 + 85 = 90.
    assertTrue(svg.contains("d=\"M25.000,60.000 L75.000,60.000 L75.000,90.000 L25.000,90.000"), svg);
  }
}
