/*
 * Drives MainController's editing actions the way the window calls them: part moves, scales and
 * deletes; property commits; operation list edits; path modifiers; the island and tab panels; the
 * project settings dialog; and operation creation. Each action is checked through the project
 * model and the controller's shared undo manager. setUp builds a new ApplicationContext with a
 * default router, a controller given null as its first argument, and a new project holding one
 * rectangle part loaded from SVG on 120 x 60 x 10 stock with safe Z 5. Dialog services are
 * replaced by dynamic proxies with fixed answers. Panels and the settings dialog need the JavaFX
 * toolkit, which is started once for the class.
 */
package ca.lanrazo.application.controller;

import static org.junit.jupiter.api.Assertions.*;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.javafx.ObservableModel;
import ca.lanrazo.application.service.ProjectContext;
import ca.lanrazo.application.service.ui.DialogService;
import ca.lanrazo.application.view.dialog.ProjectSettingsDialog;
import ca.lanrazo.application.view.property.panel.ClearingPropertyPanel;
import ca.lanrazo.application.view.property.panel.ContourTabPanel;
import ca.lanrazo.cam.TestProjects;
import ca.lanrazo.cam.gcode.BaseMachine;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.dogbone.CornerDogboneModifier;
import ca.lanrazo.cam.loader.SVGPartLoader;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.TabMode;
import ca.lanrazo.cam.operation.contour.Tabs;
import ca.lanrazo.cam.operation.pocket.PocketOperation;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.endmills.FlatEndmill;
import ca.lanrazo.cam.validation.ProjectValidator;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import javafx.application.Platform;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.event.ActionEvent;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The window's edit jobs, driven through the controller as the window calls it (no stage, no view). */
class MainControllerTest {

  private ApplicationContext context;
  private MainController controller;
  private Project project;
  private Part part;

  @BeforeAll
  static void startFx() {
    // Platform.startup throws IllegalStateException when the toolkit is already running in this
    // JVM, and that case is ignored.
    try {
      Platform.startup(() -> {});
    } catch (IllegalStateException alreadyRunning) {
      // another test class started it
    }
  }

  @BeforeEach
  void setUp() throws Exception {
    context = new ApplicationContext();
    context.setActiveMachine(BaseMachine.createDefault("Router"));
    controller = new MainController(null, context);
    controller.getProjectService().newProject();
    project = controller.getProjectService().getProject();
    // This path is relative to the working directory, like the other test files below.
    part = new SVGPartLoader().load(java.nio.file.Path.of("src/test/resources/test-files/rectangle.svg"));
    project.addPart(part);
    project.setStock(new Point3D(120, 60, 10));
    project.setSafeZ(5);
  }

  @Test
  void partMovesScalesAndDeletesAreUndoneInReverseOrder() {
    double x = part.getPositionX();
    double y = part.getPositionY();
    part.setPositionX(x + 10);
    part.setPositionY(y + 5);
    // The part has already been moved; the controller gets the old coordinates so that it can
    // record an undo step from (x, y) to the current place.
    controller.onPartMoved(part, x, y);
    // The getter supplies the old value for the undo step before the setter applies 2.0.
    controller.updatePartProperty("Set Part Scale", part, part::getScale, part::setScale, 2.0);
    controller.onDeletePart(part);
    assertTrue(project.getParts().isEmpty());
    assertTrue(controller.getProjectService().isDirty());

    // Undo runs in reverse order: the delete first, then the scale, which goes back to the loaded
    // part's 1.0.
    controller.onUndo();
    controller.onUndo();
    assertEquals(List.of(part), List.copyOf(project.getParts()));
    assertEquals(1.0, part.getScale());
    // The third undo reverts the move, and redo then applies it again to the same (x + 10, y + 5).
    controller.onUndo();
    assertEquals(x, part.getPositionX());
    assertEquals(y, part.getPositionY());

    controller.onRedo();
    assertEquals(x + 10, part.getPositionX());
    assertEquals(y + 5, part.getPositionY());
  }

  @Test
  void aValueCommittedByEnterAndAgainOnLeavingTheFieldIsOneUndoStep() {
    double safeZ = project.getSafeZ();
    ContourOperation contour = new ContourOperation("Contour");
    project.addOperation(contour);
    // Committing the same value twice, first on Enter and then on leaving the field, must not add
    // a second undo step; canUndo being false after two undos proves that only two steps were
    // recorded.
    for (int commit = 0; commit < 2; commit++) {
      controller.updateProjectProperty("Set Safe Z", project, project::getSafeZ, project::setSafeZ, safeZ + 2);
      controller.updateOperationProperty("Set Operation Name", contour, contour::getName, contour::setName, "Outline");
    }

    // The name edit was the most recent step, so it is undone first.
    controller.onUndo();
    assertEquals("Contour", contour.getName());
    controller.onUndo();
    assertEquals(safeZ, project.getSafeZ());
    assertFalse(controller.getUndoManager().canUndo());
  }

  @Test
  void savingClearsTheTabsUnsavedMarkerAndTheNextEditSetsItAgain(@TempDir java.nio.file.Path dir) throws Exception {
    // A tab context for the project; its dirty marker follows edits and saves made through the
    // project service.
    ProjectContext tab = new ProjectContext(project, null);
    controller.getProjectTabManager().getProjects().add(tab);
    controller.getProjectTabManager().setActive(tab);

    controller.updateProjectProperty("Set Safe Z", project, project::getSafeZ, project::setSafeZ, 7.5);
    assertTrue(tab.isDirty());
    // Saving through the service clears the marker, and any later undoable edit sets it again.
    controller.getProjectService().saveProject(dir.resolve("saved.mcam"));
    assertFalse(tab.isDirty());
    controller.updateProjectProperty("Set Clearance", project, project::getClearance, project::setClearance, 4.0);
    assertTrue(tab.isDirty());
  }

  @Test
  void projectSettingsWithAnUnreadableSafeZLeaveTheStockAsItWas() throws Exception {
    // Every DialogService call answers null, so error messages raised by the dialog show nothing
    // and do not block the test.
    DialogService errors = (DialogService) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {DialogService.class}, (proxy, method, args) -> null);
    // The dialog has to be built and used on the JavaFX thread, so the work runs through runLater
    // and the test waits up to ten seconds for its result.
    FutureTask<Boolean> ok = new FutureTask<>(() -> {
      ProjectSettingsDialog dialog = new ProjectSettingsDialog(null, project, errors);
      // Text fields are taken in layout order by their style class; one receives a valid 150 and
      // another receives a word that cannot be parsed.
      List<TextField> fields = dialog.getDialogPane().getContent().lookupAll(".text-field").stream()
          .map(TextField.class::cast).toList();
      fields.get(1).setText("150");
      fields.get(4).setText("five");
      // The result converter is called directly to act as an OK press, without showing the dialog.
      return dialog.getResultConverter().call(ButtonType.OK);
    });
    Platform.runLater(ok);

    // Because one field cannot be read, the converter refuses the whole result: the valid value is
    // not applied either, and stock X stays 120.
    assertFalse(ok.get(10, TimeUnit.SECONDS));
    assertEquals(120, project.getStock().x());
    assertEquals(5, project.getSafeZ());
  }

  @Test
  void propertiesOfTheObservableModelBoundToOtherValuesWriteThemToTheProject() {
    ObservableModel<Project> model = new ObservableModel<>(project);
    ObjectProperty<Double> safeZ = model.property("safeZ", project::getSafeZ, project::setSafeZ);
    StringProperty name = model.stringProperty("name", project::getName, project::setName);
    SimpleObjectProperty<Double> safeZField = new SimpleObjectProperty<>(8.0);
    SimpleStringProperty nameField = new SimpleStringProperty("Bracket");

    // While a model property is bound to another value, changes to that value reach the project
    // through the model's setter.
    safeZ.bind(safeZField);
    name.bind(nameField);
    safeZField.set(9.5);
    nameField.set("Bracket 2");
    assertEquals(9.5, safeZ.get());
    assertEquals(9.5, project.getSafeZ());
    assertEquals("Bracket 2", project.getName());
    // JavaFX throws a RuntimeException when a bound property is set directly.
    assertThrows(RuntimeException.class, () -> safeZ.set(1.0));
  }

  @Test
  void aDogboneIsAppliedToAPathAndUndone() {
    Path path = part.getPaths().iterator().next();
    ModifierManager modifiers = controller.getModifierManager();

    // The modifier is stored under the path's id, and the undo manager removes it and restores it
    // again.
    controller.applyPathModifier(part, path, new CornerDogboneModifier(path, 3.175));
    assertInstanceOf(CornerDogboneModifier.class, modifiers.getModifier(path.getId()));
    controller.onUndo();
    assertFalse(modifiers.hasModifier(path.getId()));
    controller.onRedo();
    assertTrue(modifiers.hasModifier(path.getId()));
  }

  @Test
  void operationsAreDisabledReorderedDuplicatedGroupedAndDeleted() {
    ContourOperation contour = new ContourOperation("Contour");
    PocketOperation pocket = new PocketOperation("Pocket");
    OperationGroup group = new OperationGroup("Group");
    project.addOperation(contour);
    project.addOperation(pocket);
    project.addOperation(group);

    // Five undoable steps follow: disable, move down, duplicate, add to group, and the delete that
    // is undone and then redone.
    controller.onToggleOperationEnabled(contour, false);
    assertFalse(contour.isEnabled());
    controller.onMoveOperationDown(contour);
    assertEquals(List.of(pocket, contour, group), project.getOperations());
    controller.onDuplicateOperation(pocket);
    assertEquals(4, project.getOperations().size());
    // Moving the contour into the group takes it out of the top-level list, and beforeDelete
    // captures that state.
    controller.onAddOperationToGroup(contour, group);
    assertEquals(List.of(contour), group.getChildren());
    List<Operation> beforeDelete = List.copyOf(project.getOperations());
    controller.onDeleteOperation(pocket);
    assertFalse(project.getOperations().contains(pocket));
    controller.onUndo();
    assertEquals(beforeDelete, project.getOperations());
    controller.onRedo();

    // Undoing all five steps brings back the original three operations in their original order,
    // the contour enabled and the group empty.
    for (int i = 0; i < 5; i++) {
      controller.onUndo();
    }
    List<Operation> restored = project.getOperations();
    assertEquals(List.of(contour, pocket, group), restored);
    assertTrue(contour.isEnabled());
    assertTrue(group.getChildren().isEmpty());
  }

  @Test
  void deletingAnOperationKeepsThePresetAndToolThatAnOperationInAGroupStillUses() {
    BaseToolPreset preset = TestProjects.preset(project, new FlatEndmill("3mm", 3), 1000, 300, 2);
    ContourOperation contour = new ContourOperation("Contour");
    PocketOperation pocket = new PocketOperation("Pocket");
    OperationGroup group = new OperationGroup("Group");
    contour.setToolPresetId(preset.getId());
    pocket.setToolPresetId(preset.getId());
    project.addOperation(contour);
    project.addOperation(pocket);
    project.addOperation(group);
    // After this the pocket exists only inside the group, so deleting the contour must still find
    // a user of the preset there.
    controller.onAddOperationToGroup(pocket, group);

    controller.onDeleteOperation(contour);
    assertSame(preset, project.getPreset(preset.getId()));
    assertNotNull(project.getTool(preset.getToolId()));
  }

  @Test
  void anOperationInsideAGroupIsDeletedFromItAndPutBackInPlaceByUndo() {
    PocketOperation first = new PocketOperation("Pocket 1");
    PocketOperation second = new PocketOperation("Pocket 2");
    OperationGroup group = new OperationGroup("Group");
    project.addOperation(group);
    group.addOperation(first);
    group.addOperation(second);

    // Deleting an operation inside a group removes it from that group and leaves the top-level
    // list as it was.
    controller.onDeleteOperation(first);
    assertEquals(List.of(second), group.getChildren());
    controller.onUndo();
    // Undo puts the operation back at its old index inside the group, not at the top level.
    assertEquals(List.of(group), project.getOperations());
    assertEquals(List.of(first, second), group.getChildren());
  }

  @Test
  void islandsRemovedOrClearedInTheClearingPanelAreBroughtBackByUndo() throws Exception {
    Part shapes = new SVGPartLoader().load(java.nio.file.Path.of("src/test/resources/test-files/Parts/rectangles.svg"));
    project.addPart(shapes);
    List<Path> islands = shapes.getPaths().stream().limit(2).toList();
    PocketOperation pocket = new PocketOperation("Pocket");
    project.addOperation(pocket);
    islands.forEach(pocket::addIsland);
    GridPane grid = new GridPane();
    ClearingPropertyPanel panel = new ClearingPropertyPanel();
    panel.setPropertiesGrid(grid);
    // With the controller as its property operations, the panel's buttons make undoable edits
    // through the controller.
    panel.setPropertyOps(controller);
    panel.showIslandManagement(pocket);

    // The first Remove button belongs to the first island, so only the second island remains.
    button(grid, "Remove").fire();
    assertEquals(islands.subList(1, 2), pocket.getIslands());
    controller.onUndo();
    assertEquals(islands, pocket.getIslands());
    // Clear All is a single step: one undo brings back both islands, and one redo clears them
    // again.
    button(grid, "Clear All").fire();
    assertTrue(pocket.getIslands().isEmpty());
    controller.onUndo();
    assertEquals(islands, pocket.getIslands());
    controller.onRedo();
    assertTrue(pocket.getIslands().isEmpty());
  }

  @Test
  @SuppressWarnings("unchecked")
  void manualTabModeChosenInTheContourTabPanelIsKeptAndUndone() {
    ContourOperation contour = new ContourOperation("Contour");
    project.addOperation(contour);
    GridPane grid = new GridPane();
    ContourTabPanel panel = new ContourTabPanel();
    panel.setPropertiesGrid(grid);
    panel.setPropertyOps(controller);
    panel.showContourTabProperties(contour);
    Tabs before = contour.getTabs();

    // The first combo box in the grid is the tab mode selector.
    ComboBox<TabMode> mode = (ComboBox<TabMode>) grid.lookup(".combo-box");
    mode.setValue(TabMode.MANUAL);
    mode.fireEvent(new ActionEvent()); // as the combo's skin does on a pick
    assertEquals(TabMode.MANUAL, contour.getTabs().getMode());
    assertTrue(contour.getTabs().getManualPositions().isEmpty());
    controller.onUndo();
    // Undo restores tabs that are equal to the original object, so their mode and manual positions
    // come back together.
    assertEquals(before, contour.getTabs());
  }

  @Test
  void aMovedPartsToolpathIsRegeneratedAtItsNewPlace() throws Exception {
    ContourOperation contour = new ContourOperation("Contour");
    contour.setEdge(part.getPaths().first());
    contour.setEndDepth(-2);
    contour.setToolPresetId(TestProjects.preset(project, new FlatEndmill("3mm", 3), 1000, 300, 2).getId());
    project.addOperation(contour);
    // The target of the first cutting move marks where the contour starts before the part moves.
    Point3D before = TestProjects.generatedToolpath(project).getMoves().stream()
        .filter(m -> m.isCutting()).findFirst().orElseThrow().getTarget();

    // The toolpath is generated again after the position edit, so shifting the part 30 in X must
    // shift the first cutting target by exactly 30 and leave its Y unchanged.
    Point3D after = TestProjects.toolpathAfter(project, () -> controller.updatePartProperty("Set Part Position X",
        part, part::getPositionX, part::setPositionX, part.getPositionX() + 30)).getMoves().stream()
        .filter(m -> m.isCutting()).findFirst().orElseThrow().getTarget();
    assertEquals(before.x() + 30, after.x(), 1e-6);
    assertEquals(before.y(), after.y(), 1e-6);
  }

  @Test
  void aPocketOnTwoShapesIsOneGroupOfTwoPocketsThatPassesExportValidation() throws Exception {
    Part shapes = new SVGPartLoader().load(java.nio.file.Path.of("src/test/resources/test-files/Parts/rectangles.svg"));
    project.addPart(shapes);
    // Two paths of the same part are selected, so one Pocket request has to produce a group
    // holding one pocket per shape.
    shapes.getPaths().stream().limit(2).forEach(controller.getSelectionManager()::addToSelection);
    operationsChoosingA3mmPreset().createOperation("Pocket");

    OperationGroup group = (OperationGroup) project.getOperations().getFirst();
    assertEquals(1, project.getOperations().size());
    assertEquals(2, group.getChildren().stream().filter(PocketOperation.class::isInstance).count());
    // The group has to pass validation against the active machine with no critical issues, and a
    // single undo removes it together with its pockets.
    assertFalse(ProjectValidator.hasCriticalIssues(new ProjectValidator().validate(project, context.getActiveMachine())));
    controller.onUndo();
    assertTrue(project.getOperations().isEmpty());
  }

  @Test
  void aPocketOnTwoSelectedCopiesOfOneOutlineIsCreated() throws Exception {
    Part copy = new SVGPartLoader().load(java.nio.file.Path.of("src/test/resources/test-files/rectangle.svg"));
    project.addPart(copy);
    controller.getSelectionManager().addToSelection(part.getPaths().first());
    controller.getSelectionManager().addToSelection(copy.getPaths().first());
    OperationController operations = operationsChoosingA3mmPreset();

    // Both selected outlines come from identical rectangle files; the preemptive timeout fails the
    // test if operation creation does not return within ten seconds.
    assertTimeoutPreemptively(Duration.ofSeconds(10), () -> operations.createOperation("Pocket"));
    assertInstanceOf(PocketOperation.class, project.getOperations().getFirst());
  }

  /** The first button in the panel's grid with the given text */
  private static Button button(GridPane grid, String text) {
    // Buttons are found by style class and exact text, and orElseThrow fails the test when the
    // panel lacks that button.
    return grid.lookupAll(".button").stream().map(Button.class::cast)
        .filter(b -> b.getText().equals(text)).findFirst().orElseThrow();
  }

  /** An operation controller whose preset dialog answers with a new 3 mm flat endmill preset. */
  private OperationController operationsChoosingA3mmPreset() {
    // The preset is added to the project first, so the operation the proxy's answer picks refers
    // to a preset the project holds.
    BaseToolPreset preset = TestProjects.preset(project, new FlatEndmill("3mm", 3), 1000, 300, 2);
    // Every DialogService call answers with this preset, which is how the preset chooser ends up
    // picking it.
    DialogService presetChooser = (DialogService) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {DialogService.class}, (proxy, method, args) -> Optional.of(preset));
    return new OperationController(context, controller.getProjectService(), controller.getUndoManager(),
        controller.getSelectionManager(), null, presetChooser);
  }
}
