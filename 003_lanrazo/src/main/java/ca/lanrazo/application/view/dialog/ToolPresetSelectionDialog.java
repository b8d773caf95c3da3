package ca.lanrazo.application.view.dialog;

import ca.lanrazo.application.service.ToolService;
import ca.lanrazo.cam.geometry.Units;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Dialog;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.Separator;
import javafx.scene.control.TreeCell;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.stage.Window;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for selecting a tool preset when creating a new operation.
 *
 * <p>Displays a tree with a "Project Tools" section (project tools with their matching presets)
 * and a "Tool Library" section (library tools grouped by category), separated by a separator row
 * when both are present.</p>
 *
 * <p>Material filtering is a case-insensitive match. A preset without a material matches any filter.</p>
 */
public class ToolPresetSelectionDialog extends Dialog<ToolPreset> {

    private static final Logger log = LoggerFactory.getLogger(ToolPresetSelectionDialog.class);

    private final Project project;
    private final ToolService toolService;
    private final String operationType;

    // UI components
    private TreeView<Object> treeView;
    private TreeItem<Object> rootItem;
    private final Label detailsLabel;
    private ComboBox<String> materialFilterCombo;

    // Material filter
    private String filterMaterial;

    // Special marker object for separator nodes
    private static final String SEPARATOR_SENTINEL = "__SEPARATOR__";

    /**
     * Creates a new tool preset selection dialog.
     *
     * @param owner         the parent window
     * @param project       the current project
     * @param toolService   the tool service
     * @param operationType the type of operation being created
     */
    public ToolPresetSelectionDialog(Window owner, Project project, ToolService toolService, String operationType) {
        // Project may be null; every project lookup below checks for it, and with no project only
        // the library section and library materials are shown.
        this.project = project;
        this.toolService = toolService;
        this.operationType = operationType;
        this.filterMaterial = null;

        setTitle("Select Tool Preset - " + operationType);
        initOwner(owner);
        setResizable(true);

        // Create content
        VBox content = new VBox(10);
        content.setPadding(new Insets(15));
        content.setPrefWidth(500);
        content.setPrefHeight(500);
        content.setMinWidth(400);
        content.setMinHeight(400);

        // Header with operation type
        Label headerLabel = new Label("Select a tool preset for the new " + operationType + " operation:");
        headerLabel.setStyle("-fx-font-weight: bold;");
        content.getChildren().add(headerLabel);

        // Filter row
        HBox filterBox = new HBox(10);
        filterBox.setAlignment(Pos.CENTER_LEFT);

        Label materialLabel = new Label("Material:");
        materialFilterCombo = new ComboBox<>();
        // The combo is editable, so the filter can be any typed text, not only a collected
        // material. A blank or whitespace-only value is treated as no filter.
        materialFilterCombo.setEditable(true);
        // The null entry is the "All" option and must stay first. The cell factories render it as
        // "(All Materials)", and matchesMaterial treats a null filter as matching every preset.
        materialFilterCombo.getItems().add(null); // "All" option
        materialFilterCombo.getItems().addAll(collectPresetMaterials());
        materialFilterCombo.setValue(null); // Default to "All"
        materialFilterCombo.setPrefWidth(200);

        // String converter for null display
        materialFilterCombo.setCellFactory(lv -> new ListCell<>() {
            @Override
            protected void updateItem(String item, boolean empty) {
                super.updateItem(item, empty);
                setText(empty ? null : (item == null ? "(All Materials)" : item));
            }
        });
        materialFilterCombo.setButtonCell(new ListCell<>() {
            @Override
            protected void updateItem(String item, boolean empty) {
                super.updateItem(item, empty);
                setText(empty ? null : (item == null ? "(All Materials)" : item));
            }
        });

        // Handle filter changes
        materialFilterCombo.setOnAction(e -> {
            // The tree is rebuilt before reselecting because buildTree clears rootItem, and that
            // drops the old selection. selectFirstPreset then picks from the new items.
            filterMaterial = materialFilterCombo.getValue();
            buildTree();
            // Auto-select first matching preset
            selectFirstPreset();
        });

        filterBox.getChildren().addAll(materialLabel, materialFilterCombo);
        content.getChildren().add(filterBox);

        // Create tree view
        rootItem = new TreeItem<>("Tools");
        rootItem.setExpanded(true);

        treeView = new TreeView<>(rootItem);
        treeView.setShowRoot(false);
        // Tree values are mixed: the separator sentinel, String headers and messages, Tool and
        // ToolPreset. The String check must come after the sentinel check, because the sentinel is
        // also a String.
        treeView.setCellFactory(tv -> new TreeCell<>() {
            @Override
            protected void updateItem(Object item, boolean empty) {
                super.updateItem(item, empty);
                // Cells are reused between rows, so the graphic is cleared on every update and
                // each branch resets text, style and disable state. Otherwise a recycled separator
                // cell would keep its Separator or stay disabled.
                setGraphic(null);
                // The empty branch does not reset the disable state, so a cell last used for the
                // separator stays disabled while empty.
                if (empty || item == null) {
                    setText(null);
                    setStyle("");
                } else if (SEPARATOR_SENTINEL.equals(item)) {
                    // Separator row
                    setText(null);
                    setStyle("");
                    Separator sep = new Separator();
                    sep.setPadding(new Insets(4, 0, 4, 0));
                    setGraphic(sep);
                    // A disabled separator row cannot be clicked. A String value is not a
                    // ToolPreset, so the Select button would stay off even if it were selected.
                    setDisable(true);
                } else if (item instanceof String category) {
                    // Category header (folder)
                    setText(category);
                    setStyle("-fx-font-weight: bold;");
                    setDisable(false);
                } else if (item instanceof Tool tool) {
                    // Tool (optional diameter)
                    String diameter = tool.getWidthAtHeight(tool.getHeight()) > 0
                            ? " (" + Units.formatDimension(tool.getWidthAtHeight(tool.getHeight())) + "mm)" : "";
                    setText(tool.getName() + diameter);
                    setStyle("");
                    setDisable(false);
                } else if (item instanceof ToolPreset preset) {
                    // Preset (with material if set)
                    String materialInfo = preset.getMaterial() != null
                            ? " [" + preset.getMaterial() + "]" : " [Any]";
                    setText(preset.getName() + materialInfo);
                    setStyle("-fx-font-style: italic;"); // Visual indicator for preset
                    setDisable(false);
                } else {
                    // This branch is a fallback for values of any other type.
                    setText(item.toString());
                    setStyle("");
                    setDisable(false);
                }
            }
        });

        // Selection listener
        treeView.getSelectionModel().selectedItemProperty().addListener((obs, oldVal, newVal) -> {
            updateDetails(newVal);
            updateSelectButton();
        });

        // Double-click to select
        treeView.setOnMouseClicked(e -> {
            // Double-click only finishes the dialog on a preset row. Double-clicking a header or
            // tool toggles expansion as usual and does not close.
            if (e.getClickCount() == 2) {
                @SuppressWarnings("unchecked")
                TreeItem<Object> selected = treeView.getSelectionModel().getSelectedItem();
                if (selected != null) {
                    Object selectedValue = selected.getValue();
                    if (selectedValue instanceof ToolPreset preset) {
                        setResult(preset);
                        close();
                    }
                }
            }
        });

        VBox.setVgrow(treeView, Priority.ALWAYS);
        content.getChildren().add(treeView);

        // Details panel
        detailsLabel = new Label("Select a preset to see details");
        detailsLabel.setStyle("-fx-text-fill: #666666; -fx-font-size: 11px;");
        detailsLabel.setWrapText(true);
        detailsLabel.setMinHeight(80);
        content.getChildren().add(detailsLabel);

        getDialogPane().setContent(content);

        // Buttons
        ButtonType selectButton = new ButtonType("Select", ButtonBar.ButtonData.OK_DONE);
        getDialogPane().getButtonTypes().addAll(selectButton, ButtonType.CANCEL);

        // Disable select button until selection
        getDialogPane().lookupButton(selectButton).setDisable(true);

        // Result converter
        setResultConverter(buttonType -> {
            // Cancel, closing the window, or a non-preset selection all give null. The caller gets
            // an empty Optional from showAndWait.
            if (buttonType == selectButton) {
                @SuppressWarnings("unchecked")
                TreeItem<Object> selected = treeView.getSelectionModel().getSelectedItem();
                if (selected != null) {
                    Object selectedValue = selected.getValue();
                    if (selectedValue instanceof ToolPreset preset) {
                        return preset;
                    }
                }
            }
            return null;
        });

        // Set minimum dialog size
        getDialogPane().setMinWidth(400);
        getDialogPane().setMinHeight(400);

        // Initialize tree
        buildTree();
        selectFirstPreset();
    }

    /**
     * Collects all unique materials from presets in the project and preset library.
     *
     * @return sorted list of materials
     */
    private List<String> collectPresetMaterials() {
        // The case-insensitive set keeps one spelling per material. With "Oak" and "oak", the
        // first one added wins, and library presets are added before project ones. Null and empty
        // materials are left out because a preset without a material already matches any filter.
        TreeSet<String> materials = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

        // From preset library
        for (ToolPreset preset : toolService.getPresets()) {
            String mat = preset.getMaterial();
            if (mat != null && !mat.isEmpty()) {
                materials.add(mat);
            }
        }

        // From project presets
        if (project != null) {
            for (ToolPreset preset : project.getPresets()) {
                String mat = preset.getMaterial();
                if (mat != null && !mat.isEmpty()) {
                    materials.add(mat);
                }
            }
        }

        return new ArrayList<>(materials);
    }

    /**
     * Builds the tree of tools and presets.
     */
    private void buildTree() {
        // The tree is rebuilt from scratch on every filter change, which also drops any expand or
        // collapse state the user set.
        rootItem.getChildren().clear();

        // Section 1: Project Tools (tools from this project)
        List<TreeItem<Object>> projectSection = new ArrayList<>();
        // Project tools that are shown are recorded here so the library section does not list the
        // same tool id twice. A project tool hidden because no presets match can still appear
        // under the library if it has library presets.
        java.util.Set<java.util.UUID> displayedProjectToolIds = new java.util.HashSet<>();

        if (project != null) {
            log.debug("buildTree: project has {} tools, {} presets, filter={}",
                    project.getTools().size(), project.getPresets().size(), filterMaterial);

            for (Tool tool : project.getTools()) {
                if (!isToolCompatible(tool)) {
                    log.debug("  project tool {} ({}) -- not compatible", tool.getName(), tool.getId());
                    continue;
                }

                List<ToolPreset> presets = getProjectPresetsForTool(tool);
                log.debug("  project tool {} ({}) -- {} matching presets", tool.getName(), tool.getId(), presets.size());

                // A tool with no matching presets gets no row at all, so a tool never appears as a
                // leaf you cannot select.
                if (presets.isEmpty()) continue; // Only show project tools with matching presets

                displayedProjectToolIds.add(tool.getId());
                TreeItem<Object> toolItem = new TreeItem<>(tool);
                toolItem.setExpanded(true);

                for (ToolPreset preset : presets) {
                    toolItem.getChildren().add(new TreeItem<>(preset));
                }

                projectSection.add(toolItem);
            }
        }

        // Section 2: Tool Library (grouped by category)
        // Show ALL compatible tools (not already shown in project section) that have matching presets
        Map<String, List<Tool>> libraryByType = new LinkedHashMap<>();
        // These keys are placed first in a LinkedHashMap to fix the display order of categories. A
        // category name returned by the service that is not listed here is added after "Other", in
        // the order first seen.
        libraryByType.put("Flat Endmills", new ArrayList<>());
        libraryByType.put("Ball Endmills", new ArrayList<>());
        libraryByType.put("V-Bits", new ArrayList<>());
        libraryByType.put("Tapered Ball", new ArrayList<>());
        libraryByType.put("Lasers", new ArrayList<>());
        libraryByType.put("Other", new ArrayList<>());

        for (Tool tool : toolService.getTools()) {
            // Skip tools already shown in project section
            if (displayedProjectToolIds.contains(tool.getId())) continue;

            // Skip incompatible tools
            if (!isToolCompatible(tool)) continue;

            String category = toolService.getToolCategory(tool);
            libraryByType.computeIfAbsent(category, k -> new ArrayList<>()).add(tool);
        }

        List<TreeItem<Object>> librarySection = new ArrayList<>();
        for (Map.Entry<String, List<Tool>> entry : libraryByType.entrySet()) {
            List<Tool> tools = entry.getValue();
            // The preset lookup below is called once to test a category and again for each tool.
            // Each call rescans all project presets and all library presets.
            if (tools.isEmpty()) continue;

            // Check if any tools have matching presets
            boolean hasMatchingPresets = false;
            for (Tool tool : tools) {
                if (!getLibraryPresetsForTool(tool).isEmpty()) {
                    hasMatchingPresets = true;
                    break;
                }
            }

            if (hasMatchingPresets) {
                TreeItem<Object> categoryItem = new TreeItem<>(entry.getKey());
                categoryItem.setExpanded(true);

                for (Tool tool : tools) {
                    List<ToolPreset> presets = getLibraryPresetsForTool(tool);
                    if (presets.isEmpty()) continue; // Only show tools with matching presets

                    TreeItem<Object> toolItem = new TreeItem<>(tool);
                    toolItem.setExpanded(true);

                    for (ToolPreset preset : presets) {
                        toolItem.getChildren().add(new TreeItem<>(preset));
                    }

                    categoryItem.getChildren().add(toolItem);
                }

                // This check cannot be false once hasMatchingPresets is true, but it keeps empty
                // category headers out of the tree if the two lookups ever disagree.
                if (!categoryItem.getChildren().isEmpty()) {
                    librarySection.add(categoryItem);
                }
            }
        }

        // Add project section if it has content
        if (!projectSection.isEmpty()) {
            TreeItem<Object> projectHeader = new TreeItem<>("Project Tools");
            projectHeader.setExpanded(true);
            projectHeader.getChildren().addAll(projectSection);
            rootItem.getChildren().add(projectHeader);
        }

        // Add separator row if both sections have content
        if (!projectSection.isEmpty() && !librarySection.isEmpty()) {
            rootItem.getChildren().add(new TreeItem<>(SEPARATOR_SENTINEL));
        }

        // Add library section if it has content
        if (!librarySection.isEmpty()) {
            TreeItem<Object> libraryHeader = new TreeItem<>("Tool Library");
            libraryHeader.setExpanded(true);
            libraryHeader.getChildren().addAll(librarySection);
            rootItem.getChildren().add(libraryHeader);
        }

        // Show message if no presets found
        if (rootItem.getChildren().isEmpty()) {
            String message;
            if (filterMaterial != null) {
                message = "No compatible presets found for " + filterMaterial + " and " + operationType +
                        ". Try selecting a different material.";
            } else {
                message = "No compatible tool presets found for " + operationType + ".";
            }
            rootItem.getChildren().add(new TreeItem<>(message));
        }
    }

    /**
     * Checks if a tool is compatible with the current operation type.
     * Laser operations need tools with dynamic power; other operations need tools without it.
     *
     * @param tool the tool to check
     * @return true if the tool is compatible with the operation type
     */
    private boolean isToolCompatible(Tool tool) {
        // Operation types are matched by the prefix "Laser" and the match is case-sensitive, so
        // "Laser Engrave" counts as a laser operation and "laser" does not. A null or empty type
        // shows every tool.
        if (operationType == null || operationType.isEmpty()) {
            // No operation type specified, show all tools
            return true;
        }

        boolean isLaserOp = operationType.startsWith("Laser");
        boolean isLaserTool = tool.usesDynamicPower();

        return isLaserOp == isLaserTool;
    }

    /**
     * Gets presets from the project that are for the given tool and match the material filter.
     *
     * @param tool the tool to match
     * @return list of matching presets
     */
    private List<ToolPreset> getProjectPresetsForTool(Tool tool) {
        List<ToolPreset> result = new ArrayList<>();

        if (project == null) return result;

        for (ToolPreset preset : project.getPresets()) {
            if (preset.getToolId() == null) continue;

            // The preset's tool id is resolved through the project rather than compared directly.
            // A preset whose tool is no longer in the project is therefore never shown, only
            // logged.
            Tool resolvedTool = project.getTool(preset.getToolId());
            if (resolvedTool != null && resolvedTool.getId().equals(tool.getId())) {
                if (matchesMaterial(preset)) result.add(preset);
                else log.debug("    preset {} filtered by material (preset={}, filter={})",
                        preset.getName(), preset.getMaterial(), filterMaterial);
            } else {
                log.debug("    preset {} toolId={} resolved={} (looking for {})",
                        preset.getName(), preset.getToolId(),
                        resolvedTool != null ? resolvedTool.getId() : "null",
                        tool.getId());
            }
        }

        return result;
    }

    /**
     * Gets presets from the library that are for the given tool and match the material filter.
     * Excludes presets that were already added to the project.
     *
     * @param tool the tool to match
     * @return list of matching presets
     */
    private List<ToolPreset> getLibraryPresetsForTool(Tool tool) {
        List<ToolPreset> result = new ArrayList<>();

        // Get set of preset IDs already in project to avoid duplicates
        java.util.Set<java.util.UUID> projectPresetIds = new java.util.HashSet<>();
        if (project != null) {
            for (ToolPreset preset : project.getPresets()) {
                projectPresetIds.add(preset.getId());
            }
        }

        for (ToolPreset preset : toolService.getPresets()) {
            // Skip if already in project
            if (projectPresetIds.contains(preset.getId())) continue;

            // Match tool
            if (preset.getToolId() == null) continue;
            if (!preset.getToolId().equals(tool.getId())) continue;

            // Match material
            if (!matchesMaterial(preset)) continue;

            result.add(preset);
        }

        return result;
    }

    /**
     * Checks if a preset matches the current material filter.
     * <p>
     * Case-insensitive match required. If preset.getMaterial() is null or empty, it matches any filter.
     * If filter is null/empty, all presets match.
     * </p>
     *
     * @param preset the preset to check
     * @return true if the preset matches
     */
    private boolean matchesMaterial(ToolPreset preset) {
        // If no filter, all presets match
        if (filterMaterial == null || filterMaterial.trim().isEmpty()) {
            return true;
        }

        String presetMaterial = preset.getMaterial();

        // If preset has no material, it matches any filter
        if (presetMaterial == null || presetMaterial.isEmpty()) {
            return true;
        }

        // Exact match (case-insensitive)
        return presetMaterial.equalsIgnoreCase(filterMaterial);
    }

    /**
     * Updates the details label with the selected preset's information.
     *
     * @param item the selected tree item
     */
    private void updateDetails(TreeItem<Object> item) {
        if (item == null || !(item.getValue() instanceof ToolPreset preset)) {
            detailsLabel.setText("Select a preset to see details");
            return;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("Preset: ").append(preset.getName()).append("\n");

        // Get the tool name
        Tool tool = (project != null && preset.getToolId() != null)
                ? project.getTool(preset.getToolId())
                : null;
        // Presets from the library point at library tools that may not be in the project, so the
        // lookup falls back to the tool service. If both lookups fail, the Tool line is left out.
        if (tool == null && preset.getToolId() != null) {
            tool = toolService.findById(preset.getToolId());
        }
        if (tool != null) {
            sb.append("Tool: ").append(tool.getName());
            if (tool.getWidthAtHeight(tool.getHeight()) > 0) {
                sb.append(" (").append(Units.formatDimension(tool.getWidthAtHeight(tool.getHeight()))).append("mm)");
            }
            sb.append("\n");
        }

        // Material
        String mat = preset.getMaterial();
        sb.append("Material: ").append(mat != null ? mat : "Any").append("\n");

        // Feed and speeds (may be null)
        Double hFeed = (preset instanceof BaseToolPreset basePreset) ? basePreset.getHFeedRate() : null;
        Double vFeed = (preset instanceof BaseToolPreset basePreset) ? basePreset.getVFeedRate() : null;
        Integer rpm = (preset instanceof BaseToolPreset basePreset) ? basePreset.getRpm() : null;
        Double doc = (preset instanceof BaseToolPreset basePreset) ? basePreset.getDepthOfCut() : null;
        Double stepover = (preset instanceof BaseToolPreset basePreset) ? basePreset.getStepover() : null;

        sb.append("\n");
        if (hFeed != null) {
            sb.append("Feed: ").append(Units.format(hFeed, 0)).append(" mm/min");
        }
        // The vertical feed is added to the feed line. If the horizontal feed is null, the line
        // starts with " (V: ...)".
        if (vFeed != null) {
            sb.append(" (V: ").append(Units.format(vFeed, 0)).append(")");
        }
        sb.append("\n");
        if (rpm != null) {
            sb.append("RPM: ").append(rpm).append("\n");
        }
        if (doc != null) {
            sb.append("DOC: ").append(Units.format(doc, 2)).append("mm\n");
        }
        if (stepover != null) {
            // intValue truncates the stepover, so 42.9 shows as "42%".
            sb.append("Stepover: ").append(stepover.intValue()).append("%");
        }

        detailsLabel.setText(sb.toString());
    }

    /**
     * Updates the select button state based on tree selection.
     */
    private void updateSelectButton() {
        TreeItem<Object> selected = treeView.getSelectionModel().getSelectedItem();
        boolean isPreset = selected != null && selected.getValue() instanceof ToolPreset;

        // Index 0 is the Select button because it was added before Cancel. Changing the order of
        // the button types would toggle the wrong button.
        getDialogPane().lookupButton(getDialogPane().getButtonTypes().get(0)).setDisable(!isPreset);
    }

    /**
     * Selects the first preset in the tree.
     */
    private void selectFirstPreset() {
        TreeItem<Object> first = findFirstPreset(rootItem);
        if (first != null) {
            treeView.getSelectionModel().select(first);
            treeView.scrollTo(treeView.getRow(first));
        }
    }

    /**
     * Recursively finds the first ToolPreset in the tree.
     *
     * @param parent the parent to search from
     * @return the first preset item, or null if none found
     */
    private TreeItem<Object> findFirstPreset(TreeItem<Object> parent) {
        // The search is depth-first in tree order. It checks each child before descending into it,
        // so the first preset under the first project tool wins over anything in the library.
        for (TreeItem<Object> child : parent.getChildren()) {
            if (child.getValue() instanceof ToolPreset) {
                return child;
            }
            TreeItem<Object> found = findFirstPreset(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
