/*
 * Presents the shared UserPreferences and the active machine of MachineService as form controls,
 * and writes them back only when the dialog closes through OK. The constructor builds every
 * control in createContent before loadValues fills them, because loadValues dereferences those
 * fields. saveValues runs from the result converter and reads text fields defensively: a bad grid
 * spacing keeps the stored value, and stock dimensions are stored only as a complete positive
 * triple, otherwise they are cleared. The reset button changes the preferences object at once
 * rather than on OK, then reloads the controls from it.
 */
package ca.lanrazo.application.view.dialog;

import ca.lanrazo.application.service.MachineService;
import ca.lanrazo.application.service.UserPreferences;
import ca.lanrazo.cam.gcode.Machine;

import java.util.List;

import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Dialog;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.Separator;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;
import javafx.stage.Window;

/**
 * Dialog for editing application preferences.
 * <p>
 * Allows users to configure:
 * <ul>
 *   <li>Default view settings (grid, rulers, snap)</li>
 *   <li>Toolpath display settings</li>
 *   <li>Default machine selection</li>
 *   <li>Default stock dimensions for new projects</li>
 * </ul>
 */
public class PreferencesDialog extends Dialog<Void> {

    // Common material names for the dropdown
    private static final List<String> COMMON_MATERIALS = List.of(
            "MDF", "Plywood", "Pine", "Oak", "Maple", "Walnut", "Birch", "Cherry",
            "Acrylic", "HDPE", "PVC", "Delrin", "ABS",
            "Aluminum 6061", "Brass", "Copper",
            "XPS Foam", "EVA Foam", "Machining Wax"
    );

    /**
     * The same object is read by loadValues and written by saveValues and resetToDefaults, so
     * edits land directly in the caller's preferences.
     */
    private final UserPreferences preferences;
    private final MachineService machineService;

    // View settings controls
    private CheckBox gridVisibleCheck;
    /**
     * Holds free text; it is only parsed, and possibly rejected, when OK is pressed.
     */
    private TextField gridSpacingField;
    private CheckBox rulersVisibleCheck;
    private CheckBox snapToGridCheck;

    // Toolpath display controls
    private CheckBox showRapidsCheck;
    private CheckBox showToolpathsCheck;
    private CheckBox autoZoomOnImportCheck;

    // Machine settings
    private ComboBox<Machine> defaultMachineCombo;

    // Stock dimensions
    private TextField stockXField;
    private TextField stockYField;
    private TextField stockZField;
    private ComboBox<String> materialCombo;

    /**
     * The dialog produces no value (Void); its only effect is the writes made by saveValues and
     * the reset button.
     */
    public PreferencesDialog(Window owner, UserPreferences preferences, MachineService machineService) {
        this.preferences = preferences;
        this.machineService = machineService;

        setTitle("Preferences");
        initOwner(owner);
        setResizable(true);

        VBox content = createContent();
        content.setPrefWidth(450);
        content.setPrefHeight(550);
        getDialogPane().setContent(content);
        getDialogPane().getButtonTypes().addAll(ButtonType.OK, ButtonType.CANCEL);

        // Load current values
        loadValues();

        // Result converter
        setResultConverter(buttonType -> {
            // Only OK saves. Cancel or closing the window leaves preferences as they were, apart
            // from any earlier reset, and the converter always returns null.
            if (buttonType == ButtonType.OK) {
                saveValues();
            }
            return null;
        });
    }

    private VBox createContent() {
        VBox pane = new VBox(15);
        pane.setPadding(new Insets(15));

        // View Settings section
        Label viewLabel = new Label("View Settings");
        viewLabel.setStyle("-fx-font-weight: bold; -fx-font-size: 14px;");

        GridPane viewGrid = new GridPane();
        viewGrid.setHgap(10);
        viewGrid.setVgap(8);

        // Each add uses row and then increments it, so the controls stack downward. The checkboxes
        // span two columns so that they line up with the label plus field rows.
        int row = 0;
        gridVisibleCheck = new CheckBox("Show Grid");
        viewGrid.add(gridVisibleCheck, 0, row++, 2, 1);

        viewGrid.add(new Label("Grid Spacing (mm):"), 0, row);
        gridSpacingField = new TextField();
        gridSpacingField.setPrefWidth(80);
        viewGrid.add(gridSpacingField, 1, row++);

        rulersVisibleCheck = new CheckBox("Show Rulers");
        viewGrid.add(rulersVisibleCheck, 0, row++, 2, 1);

        snapToGridCheck = new CheckBox("Snap to Grid");
        viewGrid.add(snapToGridCheck, 0, row++, 2, 1);

        // Toolpath Display section
        Label toolpathLabel = new Label("Toolpath Display");
        toolpathLabel.setStyle("-fx-font-weight: bold; -fx-font-size: 14px;");

        GridPane toolpathGrid = new GridPane();
        toolpathGrid.setHgap(10);
        toolpathGrid.setVgap(8);

        row = 0;
        showToolpathsCheck = new CheckBox("Show Toolpaths");
        toolpathGrid.add(showToolpathsCheck, 0, row++, 2, 1);

        showRapidsCheck = new CheckBox("Show Rapid Moves");
        toolpathGrid.add(showRapidsCheck, 0, row++, 2, 1);

        autoZoomOnImportCheck = new CheckBox("Auto-zoom on Import");
        toolpathGrid.add(autoZoomOnImportCheck, 0, row++, 2, 1);

        // Machine section
        Label machineLabel = new Label("Default Machine");
        machineLabel.setStyle("-fx-font-weight: bold; -fx-font-size: 14px;");

        GridPane machineGrid = new GridPane();
        machineGrid.setHgap(10);
        machineGrid.setVgap(8);

        row = 0;
        machineGrid.add(new Label("Machine:"), 0, row);
        defaultMachineCombo = new ComboBox<>();
        // A leading null entry lets the user pick no default machine. Both cells below render null
        // as "(None)".
        defaultMachineCombo.getItems().add(null); // Allow "None" option
        defaultMachineCombo.getItems().addAll(machineService.getMachineList());
        defaultMachineCombo.setPrefWidth(200);
        // The cell factory renders the drop-down list and setButtonCell renders the closed box.
        // Both use the same text so the selected machine reads the same in either place.
        defaultMachineCombo.setCellFactory(lv -> new ListCell<>() {
            @Override
            protected void updateItem(Machine item, boolean empty) {
                super.updateItem(item, empty);
                setText(empty || item == null ? "(None)" : item.getName());
            }
        });
        defaultMachineCombo.setButtonCell(new ListCell<>() {
            @Override
            protected void updateItem(Machine item, boolean empty) {
                super.updateItem(item, empty);
                setText(empty || item == null ? "(None)" : item.getName());
            }
        });
        machineGrid.add(defaultMachineCombo, 1, row++);

        // Stock section
        Label stockLabel = new Label("Default Stock");
        stockLabel.setStyle("-fx-font-weight: bold; -fx-font-size: 14px;");

        Label stockNote = new Label("Applied when creating new projects");
        stockNote.setStyle("-fx-text-fill: #888888; -fx-font-size: 11px;");

        GridPane stockGrid = new GridPane();
        stockGrid.setHgap(10);
        stockGrid.setVgap(8);

        row = 0;
        stockGrid.add(new Label("Width X (mm):"), 0, row);
        stockXField = new TextField();
        stockXField.setPrefWidth(80);
        stockXField.setPromptText("Not set");
        stockGrid.add(stockXField, 1, row++);

        stockGrid.add(new Label("Depth Y (mm):"), 0, row);
        stockYField = new TextField();
        stockYField.setPrefWidth(80);
        stockYField.setPromptText("Not set");
        stockGrid.add(stockYField, 1, row++);

        stockGrid.add(new Label("Height Z (mm):"), 0, row);
        stockZField = new TextField();
        stockZField.setPrefWidth(80);
        stockZField.setPromptText("Not set");
        stockGrid.add(stockZField, 1, row++);

        stockGrid.add(new Label("Material:"), 0, row);
        materialCombo = new ComboBox<>();
        // Editable so that a material outside COMMON_MATERIALS can be typed. getValue then returns
        // the typed text, which saveValues trims.
        materialCombo.setEditable(true);
        materialCombo.getItems().addAll(COMMON_MATERIALS);
        materialCombo.setPrefWidth(200);
        stockGrid.add(materialCombo, 1, row++);

        // Reset button
        Button resetButton = new Button("Reset to Defaults");
        resetButton.setOnAction(e -> resetToDefaults());

        pane.getChildren().addAll(
                viewLabel, viewGrid,
                new Separator(),
                toolpathLabel, toolpathGrid,
                new Separator(),
                machineLabel, machineGrid,
                new Separator(),
                stockLabel, stockNote, stockGrid,
                new Separator(),
                resetButton
        );

        return pane;
    }

    /**
     * Also called from resetToDefaults, so every control is overwritten, including blanking the
     * stock fields and the material, rather than only setting the values that exist.
     */
    private void loadValues() {
        // View settings
        gridVisibleCheck.setSelected(preferences.isGridVisible());
        gridSpacingField.setText(String.valueOf(preferences.getGridSpacing()));
        rulersVisibleCheck.setSelected(preferences.isRulersVisible());
        snapToGridCheck.setSelected(preferences.isSnapToGrid());

        // Toolpath display
        showRapidsCheck.setSelected(preferences.isShowRapids());
        showToolpathsCheck.setSelected(preferences.isShowToolpaths());
        autoZoomOnImportCheck.setSelected(preferences.isAutoZoomOnImport());

        // Machine - select the active machine
        Machine activeMachine = machineService.getActiveMachine();
        // With no active machine the combo keeps its current value, which is null, shown as
        // "(None)", when the dialog is first built.
        if (activeMachine != null) {
            defaultMachineCombo.setValue(activeMachine);
        }

        // Stock
        if (preferences.hasDefaultStock()) {
            // Values are shown through String.valueOf, so 300 appears as "300.0". That text parses
            // back unchanged on save.
            stockXField.setText(String.valueOf(preferences.getDefaultStockX()));
            stockYField.setText(String.valueOf(preferences.getDefaultStockY()));
            stockZField.setText(String.valueOf(preferences.getDefaultStockZ()));
        } else {
            // Blank fields show the "Not set" prompt and parse to -1 on save, which clears the
            // stored default stock.
            stockXField.setText("");
            stockYField.setText("");
            stockZField.setText("");
        }

        String defaultMaterial = preferences.getDefaultMaterial();
        // A null or empty material clears the combo, so a reset does not keep the earlier choice.
        if (defaultMaterial != null && !defaultMaterial.isEmpty()) {
            materialCombo.setValue(defaultMaterial);
        } else {
            materialCombo.setValue(null);
        }
    }

    /**
     * Called only from the result converter on OK. It copies each control into preferences or the
     * machine service, validating the numeric fields as it goes.
     */
    private void saveValues() {
        // View settings
        preferences.setGridVisible(gridVisibleCheck.isSelected());
        try {
            // Input is trimmed first, so " 5 " stores 5.0. "0" or "-2" parse but fail the positive
            // check, and "abc" throws; in both cases the stored spacing stays.
            double spacing = Double.parseDouble(gridSpacingField.getText().trim());
            if (spacing > 0) {
                preferences.setGridSpacing(spacing);
            }
        } catch (NumberFormatException e) {
            // Keep existing value
        }
        preferences.setRulersVisible(rulersVisibleCheck.isSelected());
        preferences.setSnapToGrid(snapToGridCheck.isSelected());

        // Toolpath display
        preferences.setShowRapids(showRapidsCheck.isSelected());
        preferences.setShowToolpaths(showToolpathsCheck.isSelected());
        preferences.setAutoZoomOnImport(autoZoomOnImportCheck.isSelected());

        // Machine - update active machine
        Machine defaultMachine = defaultMachineCombo.getValue();
        // The selection is passed as is, including null when "(None)" is chosen.
        machineService.setActiveMachine(defaultMachine);

        // Stock - only save if all dimensions are valid
        double stockX = parseOptionalDouble(stockXField.getText());
        double stockY = parseOptionalDouble(stockYField.getText());
        double stockZ = parseOptionalDouble(stockZField.getText());

        // All or nothing: with X=300, Y=200 and Z blank, Z becomes -1, so clearDefaultStock runs
        // and X and Y are discarded too.
        if (stockX > 0 && stockY > 0 && stockZ > 0) {
            preferences.setDefaultStockX(stockX);
            preferences.setDefaultStockY(stockY);
            preferences.setDefaultStockZ(stockZ);
        } else {
            preferences.clearDefaultStock();
        }

        // Material
        String material = materialCombo.getValue();
        // A null value is stored as an empty string, which loadValues treats the same as no
        // material.
        preferences.setDefaultMaterial(material != null ? material.trim() : "");
    }

    /**
     * Returns -1 as the "not set" marker. Callers only test for > 0, so a typed negative such as
     * "-5" is treated as unset as well.
     */
    private double parseOptionalDouble(String text) {
        if (text == null || text.trim().isEmpty()) {
            return -1;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The reset is applied to preferences immediately, so pressing Cancel afterwards does not undo
     * it. loadValues then shows the reset values.
     */
    private void resetToDefaults() {
        preferences.resetToDefaults();
        loadValues();
    }
}
