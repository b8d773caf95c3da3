/*
 * Shows a two-pane JavaFX dialog for browsing and editing the tools and cutting presets held by
 * ToolService. The left tree is rebuilt from the service whenever it reports a tool or preset
 * change. It groups items as category, then tool, then that tool's presets. Selecting a node
 * stores its value in selectedItem and rebuilds the right pane as a tool form, a preset form, a
 * category note or a hint. Toolbar actions and the Save buttons call the service and then reselect
 * the result by searching the tree. Form field references are replaced each time a form is built,
 * so a Save handler reads the controls of the form it belongs to.
 */
package ca.lanrazo.application.view.dialog;

import ca.lanrazo.application.service.ToolService;
import ca.lanrazo.application.service.ui.DialogService;
import ca.lanrazo.cam.gcode.Coolant;
import ca.lanrazo.cam.operation.CutDirection;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.entry.PlungeEntry;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.cam.tools.endmills.BallEndmill;
import ca.lanrazo.cam.tools.endmills.FlatEndmill;
import ca.lanrazo.cam.tools.endmills.TaperedBallEndmill;
import ca.lanrazo.cam.tools.endmills.VBit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Dialog;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Spinner;
import javafx.scene.control.SplitPane;
import javafx.scene.control.TextField;
import javafx.scene.control.TreeCell;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.stage.Window;

/**
 * Dialog for managing the tool library.
 * Tools are organized by geometry type in a collapsible structure,
 * with presets nested under their tool.
 */
public class ToolLibraryDialog extends Dialog<Void> {

    /**
     * Suggestions for the preset's material box. That box is editable, so text outside this list
     * can still be typed and saved.
     */
    private static final List<String> COMMON_MATERIALS = List.of(
            "MDF", "Plywood", "Pine", "Oak", "Maple", "Walnut", "Birch", "Cherry",
            "Acrylic", "HDPE", "PVC", "Delrin", "ABS",
            "Aluminum 6061", "Brass", "Copper",
            "XPS Foam", "EVA Foam", "Machining Wax"
    );

    /**
     * Source of tools, presets, categories and persistence; every change this dialog makes goes
     * through it.
     */
    private final ToolService toolService;
    /**
     * Shows the choice, confirmation and error popups used by the toolbar and save handlers.
     */
    private final DialogService dialogService;

    /**
     * Tree values are mixed: category Strings, Tool objects and ToolPreset objects, which is why
     * the item type is Object.
     */
    private TreeView<Object> treeView;
    private TreeItem<Object> rootItem;
    private VBox detailPane;
    private ScrollPane detailScrollPane;
    /**
     * Value of the last non-null tree selection; onDuplicate and onDelete act on it. The listener
     * ignores null selections, so this keeps its old value until something else is selected or a
     * delete clears it.
     */
    private Object selectedItem;

    // Tool form fields
    private TextField toolNameField;
    /**
     * Like the name field, these controls are recreated by each showToolForm call, and onSaveTool
     * reads the instances of the latest tool form.
     */
    private ComboBox<String> toolTypeCombo;
    private TextField diameterField;
    private TextField heightField;
    private TextField shankWidthField;
    private Spinner<Integer> flutesSpinner;

    // V-Bit specific fields
    private TextField vAngleField;
    private TextField tipDiameterField;

    // Tapered Ball specific fields
    private TextField taperAngleField;

    // Preset form fields
    private TextField presetNameField;
    /**
     * Preset controls are recreated by each showPresetForm call in the same way and read by
     * onSavePreset.
     */
    private ComboBox<String> materialCombo;
    private TextField hFeedRateField;
    private TextField vFeedRateField;
    private Spinner<Integer> rpmSpinner;
    private TextField depthOfCutField;
    private TextField stepoverField;
    private ComboBox<String> entryStrategyCombo;
    private ComboBox<CutDirection> cutDirectionCombo;
    private ComboBox<Coolant> coolantCombo;
    private TextField finishPassField;
    private CheckBox springPassCheck;

    public ToolLibraryDialog(Window owner, ToolService toolService, DialogService dialogService) {
        this.toolService = toolService;
        this.dialogService = dialogService;

        // Register for model change notifications
        toolService.setOnToolsChanged(this::buildTree);
        // Presets hang under tools in the tree, so a preset change triggers the same full rebuild
        // as a tool change.
        toolService.setOnPresetsChanged(this::buildTree);

        setTitle("Tool Library");
        initOwner(owner);
        setResizable(true);

        // The dialog body is a horizontal split, with the tree pane on the left and the scrollable
        // detail form on the right.
        SplitPane splitPane = new SplitPane();
        splitPane.setPrefWidth(900);
        splitPane.setPrefHeight(600);

        // Left side - tree view with toolbar
        VBox leftPane = createTreePane();
        leftPane.setMinWidth(300);

        // Right side - detail form with scroll pane
        detailPane = new VBox(10);
        detailPane.setPadding(new Insets(15));
        detailScrollPane = new ScrollPane(detailPane);
        detailScrollPane.setFitToWidth(true);
        detailScrollPane.setMinWidth(400);

        splitPane.getItems().addAll(leftPane, detailScrollPane);
        // With the 900 px preferred width, a divider at 0.35 gives the tree about 315 px, just
        // above its 300 px minimum.
        splitPane.setDividerPositions(0.35);

        getDialogPane().setContent(splitPane);
        // Only a Close button is offered; within this class, edits reach the service only through
        // the Save, add, duplicate and delete actions.
        getDialogPane().getButtonTypes().add(ButtonType.CLOSE);

        // createTreePane has already set rootItem, which buildTree needs. showEmptyState fills the
        // detail pane, which is blank at this point.
        buildTree();
        showEmptyState();
    }

    /**
     * Builds the left pane: a toolbar whose buttons route to the on* handlers, and the tree with
     * its cell renderer and selection listener.
     */
    private VBox createTreePane() {
        VBox pane = new VBox(10);
        pane.setPadding(new Insets(10));

        // Toolbar with buttons
        HBox toolbar = new HBox(5);
        Button addToolButton = new Button("Add Tool");
        Button addPresetButton = new Button("Add Preset");
        Button duplicateButton = new Button("Duplicate");
        Button deleteButton = new Button("Delete");

        addToolButton.setOnAction(e -> onAddTool());
        addPresetButton.setOnAction(e -> onAddPreset());
        duplicateButton.setOnAction(e -> onDuplicate());
        deleteButton.setOnAction(e -> onDelete());

        toolbar.getChildren().addAll(addToolButton, addPresetButton, duplicateButton, deleteButton);

        // Tree view - tools organized by category with presets nested
        rootItem = new TreeItem<>("Tools");
        rootItem.setExpanded(true);
        treeView = new TreeView<>(rootItem);
        // The root is hidden, so categories appear as top-level rows and the root's "Tools" value
        // is never displayed.
        treeView.setShowRoot(false);

        // Cells are reused for different rows, so every branch sets the style again; otherwise
        // italics or bold would carry over into a row of another kind.
        treeView.setCellFactory(tv -> new TreeCell<Object>() {
            @Override
            protected void updateItem(Object item, boolean empty) {
                super.updateItem(item, empty);
                if (empty || item == null) {
                    setText(null);
                    setGraphic(null);
                    setStyle("");
                } else if (item instanceof Tool tool) {
                    // Tools read as their name followed by the service's type name in parentheses.
                    setText(tool.getName() + " (" + toolService.getToolTypeName(tool) + ")");
                    setStyle("");
                } else if (item instanceof ToolPreset preset) {
                    setText(preset.getName());
                    setStyle("-fx-font-style: italic;");
                } else if (item instanceof String category) {
                    setText(category);
                    setStyle("-fx-font-weight: bold;");
                } else {
                    setText(item.toString());
                    setStyle("");
                }
            }
        });

        // Each non-null selection records the item's value and rebuilds the right pane. A null
        // selection leaves both selectedItem and the pane unchanged.
        treeView.getSelectionModel().selectedItemProperty().addListener((obs, oldVal, newVal) -> {
            if (newVal != null) {
                selectedItem = newVal.getValue();
                updateDetailPane();
            }
        });

        // Lets the tree take all vertical space below the toolbar.
        VBox.setVgrow(treeView, Priority.ALWAYS);

        pane.getChildren().addAll(toolbar, treeView);
        return pane;
    }

    /**
     * Rebuilds the tree from scratch with three levels. Categories are created expanded and tool
     * items collapsed, so a tool's presets show only after that tool is opened.
     */
    private void buildTree() {
        rootItem.getChildren().clear();

        // Organize tools by category
        Map<String, List<Tool>> toolsByType = new LinkedHashMap<>();
        toolsByType.put("Flat Endmills", new ArrayList<>());
        toolsByType.put("Ball Endmills", new ArrayList<>());
        toolsByType.put("V-Bits", new ArrayList<>());
        toolsByType.put("Tapered Ball", new ArrayList<>());
        toolsByType.put("Other", new ArrayList<>());

        for (Tool tool : toolService.getTools()) {
            String category = toolService.getToolCategory(tool);
            // computeIfAbsent creates a list for any category name outside the fixed five.
            toolsByType.computeIfAbsent(category, k -> new ArrayList<>()).add(tool);
        }

        // Build tree structure - only show non-empty categories
        for (Map.Entry<String, List<Tool>> entry : toolsByType.entrySet()) {
            // The fixed categories are in the map even with no tools, so empty ones are skipped
            // here instead of showing as bare headings.
            if (entry.getValue().isEmpty()) continue;

            TreeItem<Object> categoryItem = new TreeItem<>(entry.getKey());
            categoryItem.setExpanded(true);

            for (Tool tool : entry.getValue()) {
                TreeItem<Object> toolItem = new TreeItem<>(tool);

                // Add presets nested under the tool
                List<ToolPreset> presets = toolService.getPresetsForTool(tool);
                for (ToolPreset preset : presets) {
                    toolItem.getChildren().add(new TreeItem<>(preset));
                }

                categoryItem.getChildren().add(toolItem);
            }

            rootItem.getChildren().add(categoryItem);
        }
    }

    /**
     * Chooses the form from the runtime type of selectedItem; null and unrecognised values fall
     * through to the hint. The pane is cleared first so forms never stack.
     */
    private void updateDetailPane() {
        detailPane.getChildren().clear();

        if (selectedItem instanceof Tool tool) {
            showToolForm(tool);
        } else if (selectedItem instanceof ToolPreset preset) {
            showPresetForm(preset);
        } else if (selectedItem instanceof String) {
            showCategoryInfo((String) selectedItem);
        } else {
            showEmptyState();
        }
    }

    /**
     * Hint text used at startup and whenever nothing specific is selected.
     */
    private void showEmptyState() {
        Label label = new Label("Select a tool or preset to view details.\n\n" +
                "Use 'Add Tool' to create a new tool.\n" +
                "Select a tool and use 'Add Preset' to create a preset for it.");
        label.setStyle("-fx-text-fill: #666666;");
        label.setWrapText(true);
        detailPane.getChildren().add(label);
    }

    /**
     * Category rows have nothing to edit, so they only get a short note.
     */
    private void showCategoryInfo(String category) {
        Label label = new Label("Category: " + category + "\n\n" +
                "Select a tool to edit its properties or create presets.");
        label.setStyle("-fx-text-fill: #666666;");
        label.setWrapText(true);
        detailPane.getChildren().add(label);
    }

    /**
     * Builds the tool form. The rows after Name, Type and Diameter depend on the concrete tool
     * class. A tool of any other class gets only those three rows, and saving it changes nothing
     * because createToolFromForm returns null.
     */
    private void showToolForm(Tool tool) {
        Label titleLabel = new Label("Tool Details");
        titleLabel.setStyle("-fx-font-weight: bold; -fx-font-size: 14px;");

        GridPane grid = new GridPane();
        grid.setHgap(10);
        grid.setVgap(8);

        // The row counter advances with row++ after each value column, so a label and its field
        // share a row.
        int row = 0;

        // Common fields
        grid.add(new Label("Name:"), 0, row);
        toolNameField = new TextField(tool.getName());
        toolNameField.setPrefWidth(200);
        grid.add(toolNameField, 1, row++);

        grid.add(new Label("Type:"), 0, row);
        toolTypeCombo = new ComboBox<>();
        toolTypeCombo.getItems().addAll("Flat Endmill", "Ball Endmill", "V-Bit", "Tapered Ball", "Burr");
        toolTypeCombo.setValue(toolService.getToolTypeName(tool));
        // Type is display only; createToolFromForm decides the kind of tool from the original
        // object, not from this box.
        toolTypeCombo.setDisable(true);
        toolTypeCombo.setPrefWidth(200);
        grid.add(toolTypeCombo, 1, row++);

        // Diameter measured at the tool's full height
        grid.add(new Label("Diameter (mm):"), 0, row);
        // For flat and ball endmills this text is parsed back as the diameter on save. For V-bits
        // and tapered balls createToolFromForm sends null instead, so edits here are not used.
        diameterField = new TextField(String.valueOf(tool.getWidthAtHeight(tool.getHeight())));
        grid.add(diameterField, 1, row++);

        // Type-specific fields
        if (tool instanceof FlatEndmill flat) {
            grid.add(new Label("Height (mm):"), 0, row);
            heightField = new TextField(String.valueOf(flat.getHeight()));
            grid.add(heightField, 1, row++);

            grid.add(new Label("Shank Width (mm):"), 0, row);
            shankWidthField = new TextField(String.valueOf(flat.getShankWidth()));
            grid.add(shankWidthField, 1, row++);

            grid.add(new Label("Flutes:"), 0, row);
            // The spinner limits flutes to 1–12 and is editable so a count can be typed.
            flutesSpinner = new Spinner<>(1, 12, flat.getFlutes());
            flutesSpinner.setEditable(true);
            grid.add(flutesSpinner, 1, row++);
        } else if (tool instanceof BallEndmill ball) {
            grid.add(new Label("Height (mm):"), 0, row);
            heightField = new TextField(String.valueOf(ball.getHeight()));
            grid.add(heightField, 1, row++);

            grid.add(new Label("Shank Width (mm):"), 0, row);
            shankWidthField = new TextField(String.valueOf(ball.getShankWidth()));
            grid.add(shankWidthField, 1, row++);

            grid.add(new Label("Flutes:"), 0, row);
            flutesSpinner = new Spinner<>(1, 12, ball.getFlutes());
            flutesSpinner.setEditable(true);
            grid.add(flutesSpinner, 1, row++);
        } else if (tool instanceof VBit vbit) {
            // V-Bit specific: angle and tip diameter
            grid.add(new Label("V-Angle (deg):"), 0, row);
            vAngleField = new TextField(String.valueOf(vbit.getVAngle()));
            grid.add(vAngleField, 1, row++);

            grid.add(new Label("Tip Diameter (mm):"), 0, row);
            tipDiameterField = new TextField(String.valueOf(vbit.getTipDiameter()));
            grid.add(tipDiameterField, 1, row++);

            grid.add(new Label("Height (mm):"), 0, row);
            heightField = new TextField(String.valueOf(vbit.getHeight()));
            grid.add(heightField, 1, row++);

            grid.add(new Label("Shank Width (mm):"), 0, row);
            shankWidthField = new TextField(String.valueOf(vbit.getShankWidth()));
            grid.add(shankWidthField, 1, row++);

            grid.add(new Label("Flutes:"), 0, row);
            flutesSpinner = new Spinner<>(1, 12, vbit.getFlutes());
            flutesSpinner.setEditable(true);
            grid.add(flutesSpinner, 1, row++);
        } else if (tool instanceof TaperedBallEndmill tapered) {
            // Tapered ball specific: main diameter is read-only, show tip diameter and taper angle
            diameterField.setEditable(false);
            // Opacity 0.7 dims the read-only field. Save passes null diameter for this type, so
            // its text is never read.
            diameterField.setStyle("-fx-opacity: 0.7;");

            grid.add(new Label("Tip Diameter (mm):"), 0, row);
            tipDiameterField = new TextField(String.valueOf(tapered.getTipDiameter()));
            grid.add(tipDiameterField, 1, row++);

            grid.add(new Label("Taper Angle (deg):"), 0, row);
            taperAngleField = new TextField(String.valueOf(tapered.getAngle()));
            grid.add(taperAngleField, 1, row++);

            grid.add(new Label("Height (mm):"), 0, row);
            heightField = new TextField(String.valueOf(tapered.getHeight()));
            grid.add(heightField, 1, row++);

            grid.add(new Label("Shank Width (mm):"), 0, row);
            shankWidthField = new TextField(String.valueOf(tapered.getShankWidth()));
            grid.add(shankWidthField, 1, row++);

            grid.add(new Label("Flutes:"), 0, row);
            flutesSpinner = new Spinner<>(1, 12, tapered.getFlutes());
            flutesSpinner.setEditable(true);
            grid.add(flutesSpinner, 1, row++);
        }

        Button saveButton = new Button("Save Tool");
        // The handler captures this tool object, so saving replaces this original even if the tree
        // has been rebuilt since the form was built.
        saveButton.setOnAction(e -> onSaveTool(tool));

        // Show existing presets info
        Label presetsLabel = new Label("Presets for this tool:");
        presetsLabel.setStyle("-fx-font-weight: bold; -fx-padding: 15 0 5 0;");

        // The preset list is fetched again here, separately from the tree's copy.
        List<ToolPreset> presets = toolService.getPresetsForTool(tool);
        VBox presetsList = new VBox(5);
        if (presets.isEmpty()) {
            Label noPresets = new Label("No presets defined. Use 'Add Preset' to create one.");
            noPresets.setStyle("-fx-text-fill: #666666; -fx-font-style: italic;");
            presetsList.getChildren().add(noPresets);
        } else {
            for (ToolPreset preset : presets) {
                Hyperlink link = new Hyperlink(preset.getName());
                // Each link selects the preset's tree item, and through the selection listener
                // that swaps the pane to the preset form.
                link.setOnAction(e -> selectPreset(preset));
                presetsList.getChildren().add(link);
            }
        }

        detailPane.getChildren().addAll(titleLabel, grid, saveButton, presetsLabel, presetsList);
    }

    /**
     * Walks category, tool and preset levels and matches by object identity. The preset must be
     * the same instance the tree got from getPresetsForTool; if none matches, the selection is
     * left unchanged.
     */
    private void selectPreset(ToolPreset preset) {
        // Find the preset in the tree and select it
        for (TreeItem<Object> categoryItem : rootItem.getChildren()) {
            for (TreeItem<Object> toolItem : categoryItem.getChildren()) {
                for (TreeItem<Object> presetItem : toolItem.getChildren()) {
                    if (presetItem.getValue() == preset) {
                        treeView.getSelectionModel().select(presetItem);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Builds the preset form. Stored values are converted to display units, and nulls get
     * defaults: RPM 18000, stepover 50 %, climb direction, finish pass 0.0, spring pass off,
     * coolant OFF. Null feed rates and depth of cut show as blank text.
     */
    private void showPresetForm(ToolPreset preset) {
        Label titleLabel = new Label("Preset Details");
        titleLabel.setStyle("-fx-font-weight: bold; -fx-font-size: 14px;");

        // Show which tool this preset is for
        Tool presetTool = preset.getToolId() != null ? toolService.findById(preset.getToolId()) : null;
        Label toolLabel = new Label("Tool: " + (presetTool != null ? presetTool.getName() : "(None)"));
        toolLabel.setStyle("-fx-text-fill: #666666;");

        GridPane grid = new GridPane();
        grid.setHgap(10);
        grid.setVgap(8);

        int row = 0;

        grid.add(new Label("Name:"), 0, row);
        presetNameField = new TextField(preset.getName());
        presetNameField.setPrefWidth(200);
        grid.add(presetNameField, 1, row++);

        // Material dropdown (editable for custom materials)
        grid.add(new Label("Material:"), 0, row);
        materialCombo = new ComboBox<>();
        materialCombo.setEditable(true);
        materialCombo.getItems().addAll(COMMON_MATERIALS);
        String presetMaterial = preset.getMaterial();
        // A null material is shown as empty text; onSavePreset turns blank text back into null.
        materialCombo.setValue(presetMaterial != null ? presetMaterial : "");
        materialCombo.setPrefWidth(200);
        grid.add(materialCombo, 1, row++);

        // Feed rates
        grid.add(createSectionLabel("Feed Rates"), 0, row++, 2, 1);

        grid.add(new Label("Horizontal (mm/min):"), 0, row);
        // The form requires every preset to be a BaseToolPreset; any other ToolPreset throws
        // ClassCastException here.
        BaseToolPreset btp = (BaseToolPreset) preset;
        Double hFeed = btp.getHFeedRate();
        hFeedRateField = new TextField(hFeed != null ? String.valueOf(hFeed) : "");
        grid.add(hFeedRateField, 1, row++);

        grid.add(new Label("Vertical (mm/min):"), 0, row);
        Double vFeed = btp.getVFeedRate();
        vFeedRateField = new TextField(vFeed != null ? String.valueOf(vFeed) : "");
        grid.add(vFeedRateField, 1, row++);

        // Cutting parameters
        grid.add(createSectionLabel("Cutting Parameters"), 0, row++, 2, 1);

        grid.add(new Label("Spindle RPM:"), 0, row);
        // The stored RPM is truncated by intValue, so 18000.7 shows as 18000. The spinner allows
        // 0–100000 with arrows stepping by 1000, so a stored 18500 steps to 19500 or 17500.
        Integer rpm = btp.getRpm() != null ? btp.getRpm().intValue() : 18000;
        rpmSpinner = new Spinner<>(0, 100000, rpm, 1000);
        rpmSpinner.setEditable(true);
        rpmSpinner.setPrefWidth(120);
        grid.add(rpmSpinner, 1, row++);

        grid.add(new Label("Depth of Cut (mm):"), 0, row);
        Double doc = btp.getDepthOfCut();
        depthOfCutField = new TextField(doc != null ? String.valueOf(doc) : "");
        grid.add(depthOfCutField, 1, row++);

        grid.add(new Label("Stepover (%):"), 0, row);
        // Stepover is stored as a fraction and shown as a percent: 0.4 shows as 40.0, and
        // onSavePreset divides by 100 again.
        Double stepover = btp.getStepover() != null ? btp.getStepover() * 100 : 50.0;
        stepoverField = new TextField(String.valueOf(stepover));
        grid.add(stepoverField, 1, row++);

        // Cut direction
        grid.add(new Label("Cut Direction:"), 0, row);
        cutDirectionCombo = new ComboBox<>();
        cutDirectionCombo.getItems().addAll(CutDirection.values());
        cutDirectionCombo.setValue(btp.getDirection() != null ? btp.getDirection() : CutDirection.CLIMB);
        cutDirectionCombo.setPrefWidth(150);
        grid.add(cutDirectionCombo, 1, row++);

        // Entry strategy
        grid.add(new Label("Entry Strategy:"), 0, row);
        entryStrategyCombo = new ComboBox<>();
        entryStrategyCombo.getItems().addAll("Plunge", "Ramp");
        EntryStrategy entry = btp.getEntryStrategy();
        // Any strategy other than PlungeEntry, including null, is shown as "Ramp".
        entryStrategyCombo.setValue(entry instanceof PlungeEntry ? "Plunge" : "Ramp");
        entryStrategyCombo.setPrefWidth(150);
        grid.add(entryStrategyCombo, 1, row++);

        // Finishing
        grid.add(createSectionLabel("Finishing"), 0, row++, 2, 1);

        grid.add(new Label("Finish Pass (mm):"), 0, row);
        Double finishPass = btp.getFinishPass() != null ? btp.getFinishPass() : 0.0;
        finishPassField = new TextField(String.valueOf(finishPass));
        grid.add(finishPassField, 1, row++);

        springPassCheck = new CheckBox("Spring Pass");
        // A null spring-pass value counts as unchecked.
        springPassCheck.setSelected(btp.getSpringPass() != null && btp.getSpringPass());
        grid.add(springPassCheck, 1, row++);

        // Coolant
        grid.add(createSectionLabel("Coolant"), 0, row++, 2, 1);

        grid.add(new Label("Coolant Mode:"), 0, row);
        coolantCombo = new ComboBox<>();
        coolantCombo.getItems().addAll(Coolant.values());
        coolantCombo.setValue(btp.getCoolant() != null ? btp.getCoolant() : Coolant.OFF);
        coolantCombo.setPrefWidth(150);
        grid.add(coolantCombo, 1, row++);

        Button saveButton = new Button("Save Preset");
        // The handler captures this original preset, which onSavePreset passes to the service as
        // the object to replace.
        saveButton.setOnAction(e -> onSavePreset(preset));

        detailPane.getChildren().addAll(titleLabel, toolLabel, grid, saveButton);
    }

    /**
     * Bold heading with top padding to separate groups in the preset grid.
     */
    private Node createSectionLabel(String text) {
        Label label = new Label(text);
        label.setStyle("-fx-font-weight: bold; -fx-padding: 10 0 0 0;");
        return label;
    }

    /**
     * Offers the five type names, with Flat Endmill preselected. Cancelling gives an empty
     * Optional and nothing happens; a choice is mapped to ToolService.ToolType by display name.
     */
    private void onAddTool() {
        List<String> toolTypes = List.of(
                "Flat Endmill", "Ball Endmill", "V-Bit", "Tapered Ball", "Burr"
        );

        dialogService.showChoiceDialog("Add Tool", "Select tool type:",
                null, toolTypes, "Flat Endmill").ifPresent(typeStr -> {
            // Use ToolService to create default tool by type enum
            ToolService.ToolType type = ToolService.ToolType.fromDisplayName(typeStr);
            // The service builds the default tool, and selectTool then looks for it in the current
            // tree.
            Tool newTool = toolService.createDefaultTool(type);

            // Select the new tool in the tree
            selectTool(newTool);
        });
    }

    /**
     * Searches category and tool levels and matches by id, so any tree item holding a Tool with
     * the same id is selected, even if it is a different object. Tools in the tree must have a
     * non-null id for equals to be called safely. If nothing matches, the selection is unchanged.
     */
    private void selectTool(Tool tool) {
        // Find and select the tool in the tree
        for (TreeItem<Object> categoryItem : rootItem.getChildren()) {
            for (TreeItem<Object> toolItem : categoryItem.getChildren()) {
                if (toolItem.getValue() instanceof Tool t && t.getId().equals(tool.getId())) {
                    treeView.getSelectionModel().select(toolItem);
                    return;
                }
            }
        }
    }

    /**
     * The target tool comes from the current tree selection. With no selection, a category row, or
     * a preset whose tool cannot be found, an error is shown instead.
     */
    private void onAddPreset() {
        // Determine which tool to add preset to
        Tool tool = findSelectedTool();
        if (tool == null) {
            showError("Please select a tool first to create a preset for it.");
            return;
        }

        // Create default preset using ToolService
        ToolPreset newPreset = toolService.createDefaultPreset(tool);

        // Select the new preset
        selectPreset(newPreset);
    }

    /**
     * Reads the tree selection directly rather than selectedItem. A tool returns itself, and a
     * preset returns its tool looked up by id. A category row's parent is the root, whose value is
     * the String "Tools", so the parent check fails and null is returned.
     */
    private Tool findSelectedTool() {
        TreeItem<Object> selected = treeView.getSelectionModel().getSelectedItem();
        if (selected == null) return null;

        Object value = selected.getValue();
        if (value instanceof Tool) {
            return (Tool) value;
        } else if (value instanceof ToolPreset preset) {
            return preset.getToolId() != null ? toolService.findById(preset.getToolId()) : null;
        } else {
            // Check parent
            TreeItem<Object> parent = selected.getParent();
            if (parent != null && parent.getValue() instanceof Tool) {
                return (Tool) parent.getValue();
            }
        }
        return null;
    }

    /**
     * Acts on selectedItem; category rows and null do nothing. The copy is then reselected, tools
     * by id and presets by identity.
     */
    private void onDuplicate() {
        if (selectedItem instanceof Tool tool) {
            Tool copy = toolService.duplicateTool(tool);
            selectTool(copy);
        } else if (selectedItem instanceof ToolPreset preset) {
            ToolPreset copy = toolService.duplicatePreset(preset);
            selectPreset(copy);
        }
    }

    private void onDelete() {
        if (selectedItem instanceof Tool tool) {
            List<ToolPreset> presets = toolService.getPresetsForTool(tool);
            // With three presets, the insert at position 0 gives "This tool has 3 preset(s) that
            // will also be deleted.", a blank line, then this sentence.
            StringBuilder content = new StringBuilder("This action can be undone with Edit > Undo.");
            if (!presets.isEmpty()) {
                content.insert(0, "This tool has " + presets.size() +
                        " preset(s) that will also be deleted.\n\n");
            }

            boolean confirmed = dialogService.showConfirmation(
                    "Delete Tool",
                    "Delete \"" + tool.getName() + "\"?",
                    content.toString());

            if (confirmed) {
                toolService.deleteTool(tool);
                // Clearing selectedItem and rebuilding the pane replaces the deleted tool's form
                // with the hint text.
                selectedItem = null;
                updateDetailPane();
            }
        } else if (selectedItem instanceof ToolPreset preset) {
            boolean confirmed = dialogService.showConfirmation(
                    "Delete Preset",
                    "Delete \"" + preset.getName() + "\"?",
                    "This action can be undone with Edit > Undo.");

            if (confirmed) {
                // The linked tool is looked up before deletion so it can be reselected afterwards.
                Tool linkedTool = preset.getToolId() != null ? toolService.findById(preset.getToolId()) : null;
                toolService.deletePreset(preset);
                // Select the linked tool if available
                if (linkedTool != null) {
                    selectTool(linkedTool);
                } else {
                    selectedItem = null;
                    updateDetailPane();
                }
            }
        }
    }

    /**
     * Trims the name and rejects a blank one. NumberFormatException from parseDouble is caught and
     * shown as an error, so nothing is saved on bad input.
     */
    private void onSaveTool(Tool originalTool) {
        try {
            String name = toolNameField.getText().trim();
            if (name.isEmpty()) {
                showError("Name cannot be empty");
                return;
            }

            // Null comes back for tool classes the form does not handle; then nothing is saved and
            // no message is shown.
            Tool newTool = createToolFromForm(originalTool, name);
            if (newTool != null) {
                toolService.updateTool(originalTool, newTool);
                // updateTool swaps the original for the new tool, save persists the change, and
                // selectTool reselects by the new tool's id.
                toolService.save();
                selectTool(newTool);
            }
        } catch (NumberFormatException e) {
            showError("Invalid number format: " + e.getMessage());
        }
    }

    /**
     * Creates a new tool from form fields, preserving the original tool's type.
     * Returns null for unsupported tool types.
     */
    private Tool createToolFromForm(Tool original, String name) {
        // ToolFormData is filled by position: name, diameter, height, shank width, flutes,
        // V-angle, tip diameter, taper angle, then two trailing slots left null in every branch
        // here.
        ToolService.ToolFormData formData;

        // Flat and ball endmills share one layout, including the diameter text.
        if (original instanceof FlatEndmill || original instanceof BallEndmill) {
            formData = new ToolService.ToolFormData(
                    name,
                    parseDouble(diameterField.getText()),
                    parseDouble(heightField.getText()),
                    parseDouble(shankWidthField.getText()),
                    flutesSpinner.getValue(),
                    null, null, null, null, null
            );
        } else if (original instanceof VBit) {
            // V-bits send null diameter and supply V-angle and tip diameter instead.
            formData = new ToolService.ToolFormData(
                    name,
                    null,
                    parseDouble(heightField.getText()),
                    parseDouble(shankWidthField.getText()),
                    flutesSpinner.getValue(),
                    parseDouble(vAngleField.getText()),
                    parseDouble(tipDiameterField.getText()),
                    null, null, null
            );
        } else if (original instanceof TaperedBallEndmill) {
            // Tapered balls send null diameter and supply tip diameter and taper angle, leaving
            // the V-angle slot null.
            formData = new ToolService.ToolFormData(
                    name,
                    null,
                    parseDouble(heightField.getText()),
                    parseDouble(shankWidthField.getText()),
                    flutesSpinner.getValue(),
                    null,
                    parseDouble(tipDiameterField.getText()),
                    parseDouble(taperAngleField.getText()),
                    null, null
            );
        } else {
            return null;
        }

        return toolService.createToolFromFormData(original, formData);
    }

    /**
     * Blank optional number fields are checked before parseDouble and become null, not 0.0.
     * Stepover text is divided by 100, so "25" is stored as 0.25.
     */
    private void onSavePreset(ToolPreset originalPreset) {
        try {
            String name = presetNameField.getText().trim();
            if (name.isEmpty()) {
                showError("Name cannot be empty");
                return;
            }

            String hFeedText = hFeedRateField.getText().trim();
            String vFeedText = vFeedRateField.getText().trim();
            String docText = depthOfCutField.getText().trim();
            String stepoverText = stepoverField.getText().trim();
            String finishText = finishPassField.getText().trim();

            // Handle material - empty string becomes null
            String material = materialCombo.getValue();
            // A blank or whitespace-only material becomes null; other text is kept as entered,
            // without trimming.
            if (material != null && material.trim().isEmpty()) {
                material = null;
            }

            // Create form data object
            ToolService.PresetFormData formData = new ToolService.PresetFormData(
                    name,
                    material,
                    hFeedText.isEmpty() ? null : parseDouble(hFeedText),
                    vFeedText.isEmpty() ? null : parseDouble(vFeedText),
                    rpmSpinner.getValue(),
                    docText.isEmpty() ? null : parseDouble(docText),
                    stepoverText.isEmpty() ? null : parseDouble(stepoverText) / 100,
                    cutDirectionCombo.getValue(),
                    finishText.isEmpty() ? null : parseDouble(finishText),
                    springPassCheck.isSelected(),
                    coolantCombo.getValue()
            );

            String entryChoice = entryStrategyCombo.getValue();
            // Only "Ramp" builds a ramp entry; any other value, including null, gives a
            // PlungeEntry.
            EntryStrategy entry = "Ramp".equals(entryChoice) ? createRampEntry() : new PlungeEntry();

            ToolPreset newPreset = toolService.createPresetFromForm(originalPreset, formData, entry);

            // updatePreset swaps the original for the new preset and save persists it.
            // selectPreset then matches newPreset by identity in the rebuilt tree.
            toolService.updatePreset(originalPreset, newPreset);
            toolService.save();

            selectPreset(newPreset);
        } catch (NumberFormatException e) {
            showError("Invalid number format: " + e.getMessage());
        }
    }

    /**
     * Loads the ramp class by name and calls its no-argument constructor. Any exception, such as a
     * missing class, missing constructor, failing constructor or failed cast, returns a
     * PlungeEntry instead. So a "Ramp" choice can be saved as a plunge entry.
     */
    private EntryStrategy createRampEntry() {
        try {
            Class<?> rampClass = Class.forName("ca.lanrazo.cam.toolpath.entry.RampEntry");
            return (EntryStrategy) rampClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return new PlungeEntry();
        }
    }

    /**
     * Null or blank text gives 0.0, so a cleared tool field is saved as zero. Other text is
     * trimmed and passed to Double.parseDouble, which throws NumberFormatException on input like
     * "abc"; both save handlers catch it.
     */
    private double parseDouble(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0.0;
        }
        return Double.parseDouble(text.trim());
    }

    /**
     * Every error from this dialog uses the fixed title "Error" and no header text.
     */
    private void showError(String message) {
        dialogService.showError("Error", null, message);
    }

}
