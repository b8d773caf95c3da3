package ca.lanrazo.application.view.dialog;

import ca.lanrazo.application.service.MachineService;
import ca.lanrazo.application.service.ui.DialogService;
import ca.lanrazo.cam.gcode.GCodeDialect;
import ca.lanrazo.cam.gcode.Machine;
import ca.lanrazo.cam.geometry.Point3D;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Dialog;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.control.Spinner;
import javafx.scene.control.SplitPane;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.stage.Window;

/**
 * Machine editor dialog for managing the machine shop library.
 * <p>
 * Provides CRUD operations for machine profiles: add, edit, duplicate, and delete.
 * Uses a master-detail layout with machine list on the left and property form on the right.
 * <p>
 * All business logic is delegated to {@link MachineService}. This dialog is a thin
 * view layer responsible only for UI concerns: layout, form population, and user interaction.
 * <p>
 * Machine properties include:
 * <ul>
 *   <li>General: Name, spindle support, laser support</li>
 *   <li>Spindle: Min/max RPM, variable speed control, spin-up time</li>
 *   <li>Work Area: Max work coordinate X, Y, Z</li>
 *   <li>Feed Rates: Maximum feed rate, maximum cutting rate</li>
 *   <li>Coolant: Mist, air blast</li>
 *   <li>G-code: Dialect selection</li>
 *   <li>Acceleration: X, Y, Z</li>
 * </ul>
 *
 * @see MachineService for the business logic layer
 */
public class MachineEditorDialog extends Dialog<Void> {

    /**
     * Service layer handling all business logic
     */
    private final MachineService machineService;

    /**
     * Dialog service for confirmation and error dialogs
     */
    private final DialogService dialogService;

    /**
     * Observable list of machines, synchronized with service.
     * We maintain a local copy for the ListView selection model.
     */
    private final ObservableList<Machine> machinesList;

    /**
     * List view of all machines in the library
     */
    private final ListView<Machine> machineListView;

    // Form fields for machine properties
    private TextField nameField;
    private Spinner<Integer> minRpmSpinner;
    private Spinner<Integer> maxRpmSpinner;
    private TextField maxFeedRateField;
    private TextField maxCuttingRateField;
    private TextField workAreaXField;
    private TextField workAreaYField;
    private TextField workAreaZField;
    private CheckBox spindleControlCheck;
    private TextField spinUpTimeField;
    private CheckBox mistCoolantCheck;
    private CheckBox airCoolantCheck;
    private CheckBox supportsSpindleCheck;
    private CheckBox supportsLaserCheck;
    private ComboBox<GCodeDialect> gcodeDialectCombo;
    private TextField xAccelField;
    private TextField yAccelField;
    private TextField zAccelField;

    /**
     * Currently selected machine for editing
     */
    private Machine selectedMachine;

    /**
     * Creates a new machine editor dialog.
     *
     * @param owner          the parent window
     * @param machineService the service handling all business logic
     * @param dialogService  the service for confirmation and error dialogs
     */
    public MachineEditorDialog(Window owner, MachineService machineService, DialogService dialogService) {
        this.machineService = machineService;
        this.dialogService = dialogService;

        // Create our local copy for the ListView
        this.machinesList = FXCollections.observableArrayList(machineService.getMachines());

        // Listen for changes from the service
        machineService.setOnMachinesChanged(() -> {
            // setAll replaces the whole list in place. The ListView reads the same list, so it
            // refreshes without being rebound.
            machinesList.setAll(machineService.getMachines());
        });

        setTitle("Machines");
        initOwner(owner);
        setResizable(true);

        // Create split pane for master-detail layout
        SplitPane splitPane = new SplitPane();
        splitPane.setPrefWidth(700);
        splitPane.setPrefHeight(500);

        // Left side: Machine list with action buttons
        VBox leftPane = createMachineListPane();
        leftPane.setMinWidth(250);

        // Right side: Property form
        VBox rightPane = createDetailForm();
        rightPane.setMinWidth(400);

        splitPane.getItems().addAll(leftPane, rightPane);
        // The 0.35 divider gives the list about 245 px of the 700 px preferred width, next to its
        // 250 px minimum.
        splitPane.setDividerPositions(0.35);

        getDialogPane().setContent(splitPane);

        // Add buttons (just Close; changes are saved via the Save Changes button)
        getDialogPane().getButtonTypes().add(ButtonType.CLOSE);

        // Create and bind the machine list view
        machineListView = createMachineListView();
        VBox.setVgrow(machineListView, Priority.ALWAYS);
        // Index 1 places the list below the toolbar, which createMachineListPane added at index 0.
        leftPane.getChildren().add(1, machineListView);

        // Select first machine if available
        if (!machinesList.isEmpty()) {
            // Selecting an item fires the selection listener, which sets selectedMachine and fills
            // the form.
            machineListView.getSelectionModel().select(0);
        }

        // Populate form from the initial selection
        updateFormFromSelection();
    }

    private VBox createMachineListPane() {
        VBox pane = new VBox(10);
        pane.setPadding(new Insets(10));

        // Action buttons
        HBox toolbar = new HBox(5);
        Button addButton = new Button("Add");
        Button duplicateButton = new Button("Duplicate");
        Button deleteButton = new Button("Delete");

        addButton.setOnAction(e -> onAddMachine());
        duplicateButton.setOnAction(e -> onDuplicateMachine());
        deleteButton.setOnAction(e -> onDeleteMachine());

        toolbar.getChildren().addAll(addButton, duplicateButton, deleteButton);
        pane.getChildren().add(toolbar);

        return pane;
    }

    private ListView<Machine> createMachineListView() {
        ListView<Machine> listView = new ListView<>(machinesList);
        listView.setPlaceholder(new Label("No machines defined"));

        // Custom cell factory to display machine names
        listView.setCellFactory(lv -> new ListCell<>() {
            @Override
            protected void updateItem(Machine machine, boolean empty) {
                super.updateItem(machine, empty);
                if (empty || machine == null) {
                    setText(null);
                } else {
                    setText(machine.getName());
                }
            }
        });

        // Update form when selection changes
        listView.getSelectionModel().selectedItemProperty().addListener((obs, oldVal, newVal) -> {
            // A null newVal (cleared selection) leads to clearForm, not a null dereference.
            selectedMachine = newVal;
            updateFormFromSelection();
        });

        return listView;
    }

    private VBox createDetailForm() {
        VBox pane = new VBox(15);
        pane.setPadding(new Insets(10));

        // Name field
        GridPane nameGrid = new GridPane();
        nameGrid.setHgap(10);
        nameGrid.setVgap(8);
        nameGrid.add(new Label("Name:"), 0, 0);
        nameField = new TextField();
        nameField.setPrefWidth(200);
        nameGrid.add(nameField, 1, 0);

        // Work area section
        Label workAreaLabel = new Label("Work Area");
        workAreaLabel.setStyle("-fx-font-weight: bold; -fx-font-size: 13px;");

        GridPane workAreaGrid = new GridPane();
        workAreaGrid.setHgap(10);
        workAreaGrid.setVgap(8);
        workAreaGrid.setPadding(new Insets(0, 0, 0, 10));

        int row = 0;
        workAreaGrid.add(new Label("X (mm):"), 0, row);
        workAreaXField = new TextField();
        workAreaXField.setPrefWidth(100);
        workAreaGrid.add(workAreaXField, 1, row++);

        workAreaGrid.add(new Label("Y (mm):"), 0, row);
        workAreaYField = new TextField();
        workAreaYField.setPrefWidth(100);
        workAreaGrid.add(workAreaYField, 1, row++);

        workAreaGrid.add(new Label("Z (mm):"), 0, row);
        workAreaZField = new TextField();
        workAreaZField.setPrefWidth(100);
        workAreaGrid.add(workAreaZField, 1, row++);

        // Feed rates section
        workAreaGrid.add(new Label("Max Feed Rate (mm/min):"), 0, row);
        maxFeedRateField = new TextField();
        maxFeedRateField.setPrefWidth(100);
        workAreaGrid.add(maxFeedRateField, 1, row++);

        workAreaGrid.add(new Label("Max Cutting Rate (mm/min):"), 0, row);
        maxCuttingRateField = new TextField();
        maxCuttingRateField.setPrefWidth(100);
        workAreaGrid.add(maxCuttingRateField, 1, row++);

        // Spindle section
        Label spindleLabel = new Label("Spindle");
        spindleLabel.setStyle("-fx-font-weight: bold; -fx-font-size: 13px;");

        GridPane spindleGrid = new GridPane();
        spindleGrid.setHgap(10);
        spindleGrid.setVgap(8);
        spindleGrid.setPadding(new Insets(0, 0, 0, 10));

        row = 0;
        spindleControlCheck = new CheckBox("Variable speed spindle");
        spindleControlCheck.setTooltip(new Tooltip("Enable if the spindle speed can be controlled via G-code (S command)"));
        spindleGrid.add(spindleControlCheck, 0, row++, 2, 1);

        Label minRpmLabel = new Label("Min RPM:");
        spindleGrid.add(minRpmLabel, 0, row);
        // Range 0–100000 RPM, initial 10000, with arrows stepping by 1000. The field is editable,
        // so typed values can fall between steps.
        minRpmSpinner = new Spinner<>(0, 100000, 10000, 1000);
        minRpmSpinner.setEditable(true);
        minRpmSpinner.setPrefWidth(120);
        spindleGrid.add(minRpmSpinner, 1, row++);

        Label maxRpmLabel = new Label("Max RPM:");
        spindleGrid.add(maxRpmLabel, 0, row);
        maxRpmSpinner = new Spinner<>(0, 100000, 30000, 1000);
        maxRpmSpinner.setEditable(true);
        maxRpmSpinner.setPrefWidth(120);
        spindleGrid.add(maxRpmSpinner, 1, row++);

        Label spinUpLabel = new Label("Spin-up Time (s):");
        spindleGrid.add(spinUpLabel, 0, row);
        spinUpTimeField = new TextField();
        spinUpTimeField.setPrefWidth(100);
        spindleGrid.add(spinUpTimeField, 1, row++);

        // Enable/disable speed controls based on variable spindle checkbox
        spindleControlCheck.selectedProperty().addListener((obs, oldVal, newVal) -> {
            // Only the enabled state changes here. Values stay in the fields and are still saved.
            minRpmSpinner.setDisable(!newVal);
            maxRpmSpinner.setDisable(!newVal);
            spinUpTimeField.setDisable(!newVal);
        });

        supportsSpindleCheck = new CheckBox("Supports spindle");
        supportsSpindleCheck.setTooltip(new Tooltip("Enable if the machine has a spindle for rotary tools.\nDisable for laser-only machines."));
        spindleGrid.add(supportsSpindleCheck, 0, row++, 2, 1);

        supportsLaserCheck = new CheckBox("Supports laser");
        supportsLaserCheck.setTooltip(new Tooltip("Enable if the machine has a laser module for cutting/engraving.\nCan be combined with spindle for hybrid machines."));
        spindleGrid.add(supportsLaserCheck, 0, row++, 2, 1);

        // Coolant section
        Label coolantLabel = new Label("Coolant");
        coolantLabel.setStyle("-fx-font-weight: bold; -fx-font-size: 13px;");

        GridPane coolantGrid = new GridPane();
        coolantGrid.setHgap(10);
        coolantGrid.setVgap(8);
        coolantGrid.setPadding(new Insets(0, 0, 0, 10));

        row = 0;
        mistCoolantCheck = new CheckBox("Mist coolant (M7)");
        coolantGrid.add(mistCoolantCheck, 0, row++);

        airCoolantCheck = new CheckBox("Air blast (M8)");
        coolantGrid.add(airCoolantCheck, 0, row++);

        // G-code section
        Label gcodeLabel = new Label("G-code");
        gcodeLabel.setStyle("-fx-font-weight: bold; -fx-font-size: 13px;");

        GridPane gcodeGrid = new GridPane();
        gcodeGrid.setHgap(10);
        gcodeGrid.setVgap(8);
        gcodeGrid.setPadding(new Insets(0, 0, 0, 10));

        gcodeGrid.add(new Label("Dialect:"), 0, 0);
        gcodeDialectCombo = new ComboBox<>();
        gcodeDialectCombo.getItems().addAll(GCodeDialect.values());
        gcodeDialectCombo.setValue(GCodeDialect.GRBL);
        gcodeDialectCombo.setPrefWidth(200);
        gcodeGrid.add(gcodeDialectCombo, 1, 0);

        // Acceleration section
        Label accelLabel = new Label("Acceleration");
        accelLabel.setStyle("-fx-font-weight: bold; -fx-font-size: 13px;");

        GridPane accelGrid = new GridPane();
        accelGrid.setHgap(10);
        accelGrid.setVgap(8);
        accelGrid.setPadding(new Insets(0, 0, 0, 10));

        row = 0;
        accelGrid.add(new Label("X (mm/s\u00B2):"), 0, row);
        xAccelField = new TextField();
        xAccelField.setPrefWidth(100);
        // An empty or 0 entry means automatic. parseDouble turns a blank field into 0.0.
        xAccelField.setPromptText("0 = auto");
        accelGrid.add(xAccelField, 1, row++);

        accelGrid.add(new Label("Y (mm/s\u00B2):"), 0, row);
        yAccelField = new TextField();
        yAccelField.setPrefWidth(100);
        yAccelField.setPromptText("0 = auto");
        accelGrid.add(yAccelField, 1, row++);

        accelGrid.add(new Label("Z (mm/s\u00B2):"), 0, row);
        zAccelField = new TextField();
        zAccelField.setPrefWidth(100);
        zAccelField.setPromptText("0 = auto");
        accelGrid.add(zAccelField, 1, row++);

        // Save button for edits
        Button saveButton = new Button("Save Changes");
        saveButton.setOnAction(e -> onSaveMachine());

        pane.getChildren().addAll(
            nameGrid,
            workAreaLabel, workAreaGrid,
            spindleLabel, spindleGrid,
            coolantLabel, coolantGrid,
            gcodeLabel, gcodeGrid,
            accelLabel, accelGrid,
            saveButton
        );

        return pane;
    }

    private void updateFormFromSelection() {
        if (selectedMachine == null) {
            clearForm();
            return;
        }

        nameField.setText(selectedMachine.getName());
        minRpmSpinner.getValueFactory().setValue(selectedMachine.getMinRpm());
        maxRpmSpinner.getValueFactory().setValue(selectedMachine.getMaxRpm());
        maxFeedRateField.setText(String.valueOf(selectedMachine.getMaxFeedRate()));
        maxCuttingRateField.setText(String.valueOf(selectedMachine.getMaxCuttingRate()));

        Point3D workArea = selectedMachine.getWorkArea();
        // A null work area leaves the X/Y/Z fields showing whatever the previous selection or
        // defaults put there.
        if (workArea != null) {
            workAreaXField.setText(String.valueOf(workArea.x()));
            workAreaYField.setText(String.valueOf(workArea.y()));
            workAreaZField.setText(String.valueOf(workArea.z()));
        }

        spindleControlCheck.setSelected(selectedMachine.isSpindleControl());
        spinUpTimeField.setText(String.valueOf(selectedMachine.getSpinUpTime()));

        // Enable/disable speed controls based on variable spindle
        boolean hasSpindleControl = selectedMachine.isSpindleControl();
        // This repeats the checkbox listener's work, because setSelected with an unchanged value
        // fires no change event.
        minRpmSpinner.setDisable(!hasSpindleControl);
        maxRpmSpinner.setDisable(!hasSpindleControl);
        spinUpTimeField.setDisable(!hasSpindleControl);

        // A coolant box is ticked only when the machine has a non-null coolant setting of that
        // kind.
        mistCoolantCheck.setSelected(selectedMachine.getMistCoolant() != null);
        airCoolantCheck.setSelected(selectedMachine.getAirCoolant() != null);

        supportsSpindleCheck.setSelected(selectedMachine.supportsSpindle());
        supportsLaserCheck.setSelected(selectedMachine.supportsLaser());

        // A machine with no dialect shows GRBL, so saving without changes writes GRBL.
        gcodeDialectCombo.setValue(selectedMachine.getGcodeDialect() != null ? selectedMachine.getGcodeDialect() : GCodeDialect.GRBL);

        // Load acceleration values (show empty for 0 = auto)
        xAccelField.setText(selectedMachine.getXAcceleration() > 0 ? String.valueOf(selectedMachine.getXAcceleration()) : "");
        yAccelField.setText(selectedMachine.getYAcceleration() > 0 ? String.valueOf(selectedMachine.getYAcceleration()) : "");
        zAccelField.setText(selectedMachine.getZAcceleration() > 0 ? String.valueOf(selectedMachine.getZAcceleration()) : "");
    }

    private void clearForm() {
        nameField.clear();
        // These defaults match the spinners' initial values of 10000 and 30000.
        minRpmSpinner.getValueFactory().setValue(10000);
        maxRpmSpinner.getValueFactory().setValue(30000);
        maxFeedRateField.setText("5000");
        maxCuttingRateField.setText("3000");
        workAreaXField.setText("300");
        workAreaYField.setText("300");
        workAreaZField.setText("100");
        spindleControlCheck.setSelected(true);
        spinUpTimeField.setText("2");
        minRpmSpinner.setDisable(false);
        maxRpmSpinner.setDisable(false);
        spinUpTimeField.setDisable(false);
        mistCoolantCheck.setSelected(true);
        airCoolantCheck.setSelected(true);
        supportsSpindleCheck.setSelected(true);
        supportsLaserCheck.setSelected(false);
        gcodeDialectCombo.setValue(GCodeDialect.GRBL);
        xAccelField.clear();
        yAccelField.clear();
        zAccelField.clear();
    }

    /**
     * Handles the Add button click.
     * Delegates to MachineService.
     */
    private void onAddMachine() {
        // The service is expected to add the machine and fire the change callback, so the new item
        // is in machinesList before select is called.
        Machine newMachine = machineService.createDefaultMachine("New Machine");
        // The ListView will automatically update via our local ObservableList sync
        machineListView.getSelectionModel().select(newMachine);
    }

    /**
     * Handles the Duplicate button click.
     * Delegates to MachineService.
     */
    private void onDuplicateMachine() {
        if (selectedMachine == null) {
            return;
        }

        Machine copy = machineService.duplicateMachine(selectedMachine);
        // The ListView will automatically update via our local ObservableList sync
        machineListView.getSelectionModel().select(copy);
    }

    /**
     * Handles the Delete button click.
     * Asks for confirmation and delegates to MachineService.
     */
    private void onDeleteMachine() {
        if (selectedMachine == null) {
            return;
        }

        // Show confirmation dialog via DialogService
        boolean confirmed = dialogService.showConfirmation(
            "Delete Machine",
            "Delete \"" + selectedMachine.getName() + "\"?",
            "This action can be undone with Edit > Undo.");

        if (confirmed) {
            machineService.deleteMachine(selectedMachine);
            // selectedMachine is cleared by hand so that Duplicate, Delete and Save do nothing
            // until a new selection is made.
            selectedMachine = null;
            updateFormFromSelection();
        }
    }

    /**
     * Handles the Save Changes button click.
     * Validates form data and delegates to MachineService.
     */
    private void onSaveMachine() {
        if (selectedMachine == null) {
            return;
        }

        try {
            // Build form data from UI fields
            String name = nameField.getText().trim();
            if (name.isEmpty()) {
                showError("Name cannot be empty");
                return;
            }

            MachineService.MachineFormData formData = new MachineService.MachineFormData(
                name,
                minRpmSpinner.getValue(),
                maxRpmSpinner.getValue(),
                parseDouble(maxFeedRateField.getText()),
                parseDouble(maxCuttingRateField.getText()),
                parseDouble(workAreaXField.getText()),
                parseDouble(workAreaYField.getText()),
                parseDouble(workAreaZField.getText()),
                spindleControlCheck.isSelected(),
                parseDouble(spinUpTimeField.getText()),
                mistCoolantCheck.isSelected(),
                airCoolantCheck.isSelected(),
                true,  // supportsCoolant
                supportsSpindleCheck.isSelected(),
                supportsLaserCheck.isSelected(),
                gcodeDialectCombo.getValue(),
                parseDouble(xAccelField.getText()),
                parseDouble(yAccelField.getText()),
                parseDouble(zAccelField.getText())
            );

            // Delegate to service
            Machine newMachine = machineService.updateMachineFromForm(selectedMachine, formData);
            // The library is saved only after the update call returns. An exception from the
            // update skips the save.
            machineService.save();

            // Re-select the machine (since we replaced it)
            machineListView.getSelectionModel().select(newMachine);

        } catch (NumberFormatException e) {
            showError("Invalid number format: " + e.getMessage());
        } catch (IllegalArgumentException e) {
            showError(e.getMessage());
        }
    }

    private double parseDouble(String text) {
        // A null, empty or whitespace-only field counts as 0.0. Any other text must parse in full,
        // e.g. "12.5" gives 12.5 and "12mm" throws.
        if (text == null || text.trim().isEmpty()) {
            return 0.0;
        }
        return Double.parseDouble(text.trim());
    }

    private void showError(String message) {
        dialogService.showError("Error", null, message);
    }
}
