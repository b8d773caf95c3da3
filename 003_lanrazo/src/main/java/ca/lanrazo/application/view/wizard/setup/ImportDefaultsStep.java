/*
 * Builds a checkbox tree of default tools grouped by category, with each tool's presets as its
 * children, and lets the user choose which to import. Two maps tie each tree item back to its Tool
 * or ToolPreset, and every read of the selection walks those maps rather than the tree. saveData
 * stores the checked names as sets in the WizardContext, and loadData restores them by name,
 * falling back to a boolean flag when no name set was saved. After the wizard finishes, the setup
 * wizard calls getSelectedTools and getSelectedPresets and adds the results to the library.
 */
package ca.lanrazo.application.view.wizard.setup;

import ca.lanrazo.application.defaults.DefaultToolLibrary;
import ca.lanrazo.application.view.wizard.BaseWizardStep;
import ca.lanrazo.application.view.wizard.ValidationResult;
import ca.lanrazo.application.view.wizard.WizardContext;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.CheckBoxTreeItem;
import javafx.scene.control.Label;
import javafx.scene.control.TreeView;
import javafx.scene.control.cell.CheckBoxTreeCell;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

/**
 * Wizard step for importing default tools into the LanraZo library.
 *
 * <p>Shows a categorized tree of available tool templates with checkboxes
 * for selecting which tools to import. The user can select all, none, or
 * individual items within categories.
 *
 * <p>After the wizard completes, {@link #getSelectedTools()} and
 * {@link #getSelectedPresets()} return the chosen items which the caller
 * (e.g. {@link InitialSetupWizard}) inserts into the library.
 *
 * @see ca.lanrazo.application.defaults.DefaultToolLibrary
 */
public class ImportDefaultsStep extends BaseWizardStep {

    public static final String KEY_SELECTED_TOOLS = "setup.selectedTools";
    public static final String KEY_SELECTED_PRESETS = "setup.selectedPresets";
    public static final String KEY_IMPORT_TOOLS = "setup.importTools";

    private TreeView<String> toolsTree;
    /**
     * Root node returned by getContent, filled once by buildContent in the constructor.
     */
    private VBox contentBox;

    /** Maps tree items to their underlying Tool objects */
    private final Map<CheckBoxTreeItem<String>, Tool> toolItemMap = new HashMap<>();

    /** Maps tree items to their underlying ToolPreset objects */
    private final Map<CheckBoxTreeItem<String>, ToolPreset> presetItemMap = new HashMap<>();

    public ImportDefaultsStep() {
        buildContent();
    }

    @Override
    public Node getContent() {
        return contentBox;
    }

    private void buildContent() {
        contentBox = new VBox(10);
        contentBox.setPadding(new Insets(20));

        Label header = new Label("Default Library Import");
        header.setStyle("-fx-font-weight: bold; -fx-font-size: 14px;");

        Label desc = new Label("Select the tools and presets you want to import." +
                " Use the checkboxes to select individual items or entire categories."
                );

        desc.setWrapText(true);
        desc.setStyle("-fx-text-fill: #666666;");

        // --- Tools tree with checkboxes ---
        VBox toolsBox = createToolsTree();
        // Lets the tree section take the vertical space left over by the labels.
        VBox.setVgrow(toolsBox, Priority.ALWAYS);

        Label footer = new Label("You can always add, modify, or remove tools" +
                " later from the LanraZo menu.");

        footer.setWrapText(true);
        footer.setStyle("-fx-text-fill: #666666;");

        contentBox.getChildren().addAll(header, desc, toolsBox, footer);
    }

    /**
     * Creates the tools tree view with checkboxes organized by category.
     */
    private VBox createToolsTree() {
        VBox box = new VBox(5);
        VBox.setVgrow(box, Priority.ALWAYS);

        Label header = new Label("Tools & Presets");
        header.setStyle("-fx-font-weight: bold; -fx-font-size: 13px;");

        // Create tree structure
        CheckBoxTreeItem<String> root = new CheckBoxTreeItem<>("Tools");
        root.setExpanded(true);

        Map<String, List<DefaultToolLibrary.ToolWithPresets>> toolsByCategory =
                DefaultToolLibrary.getAllToolsByCategory();

        for (Map.Entry<String, List<DefaultToolLibrary.ToolWithPresets>> entry : toolsByCategory.entrySet()) {
            String category = entry.getKey();
            List<DefaultToolLibrary.ToolWithPresets> tools = entry.getValue();

            // Empty categories are skipped, so no checkbox row appears with nothing under it.
            if (tools.isEmpty()) continue;

            CheckBoxTreeItem<String> categoryItem = new CheckBoxTreeItem<>(category);
            categoryItem.setExpanded(false);
            // Marked checked before any child exists; each tool and preset below is checked on its
            // own, so the whole tree starts fully selected.
            categoryItem.setSelected(true); // Default: all selected

            for (DefaultToolLibrary.ToolWithPresets twp : tools) {
                Tool tool = twp.tool();

                CheckBoxTreeItem<String> toolItem = new CheckBoxTreeItem<>(tool.getName());
                toolItem.setSelected(true); // Default: all selected
                // The map, not the label, is how a checked row is traced back to its Tool; the
                // label text is only the tool's name.
                toolItemMap.put(toolItem, tool);

                // Add presets as children
                for (ToolPreset preset : twp.presets()) {
                    CheckBoxTreeItem<String> presetItem = new CheckBoxTreeItem<>(preset.getName());
                    presetItem.setSelected(true); // Default: all selected
                    presetItemMap.put(presetItem, preset);
                    // Presets sit under their tool, so in the default non-independent
                    // CheckBoxTreeItem mode unchecking a tool unchecks its presets, and unchecking
                    // some presets leaves the tool indeterminate.
                    toolItem.getChildren().add(presetItem);
                }

                categoryItem.getChildren().add(toolItem);
            }

            root.getChildren().add(categoryItem);
        }

        toolsTree = new TreeView<>(root);
        // Hiding the root makes the categories the top-level rows.
        toolsTree.setShowRoot(false);
        // Binds each cell's checkbox to the item's selectedProperty; the cast holds because every
        // item placed in this tree is a CheckBoxTreeItem.
        toolsTree.setCellFactory(CheckBoxTreeCell.forTreeView(
                item -> ((CheckBoxTreeItem<String>) item).selectedProperty()));
        toolsTree.setMinHeight(200);
        toolsTree.setPrefHeight(400);
        VBox.setVgrow(toolsTree, Priority.ALWAYS);

        // Summary count
        int toolCount = toolItemMap.size();
        // Counts come from the maps after the loops, so they include every tool and preset, and
        // two entries that share a name are counted separately.
        int presetCount = presetItemMap.size();
        Label summary = new Label(String.format(
                "%d tools, %d presets available", toolCount, presetCount));
        summary.setStyle("-fx-text-fill: #666666; -fx-font-size: 11px;");

        box.getChildren().addAll(header, toolsTree, summary);
        return box;
    }

    @Override
    public String getStepId() {
        return "import-defaults";
    }

    @Override
    public String getTitle() {
        return "Import Defaults";
    }

    @Override
    public ValidationResult validate() {
        // Always valid - importing is optional
        return ValidationResult.success();
    }

    @Override
    public void loadData(WizardContext context) {
        // Restore tree selection state from context if available
        @SuppressWarnings("unchecked")
        Set<String> selectedToolNames = (Set<String>) context.getData(
                KEY_SELECTED_TOOLS, Set.class, null);
        @SuppressWarnings("unchecked")
        Set<String> selectedPresetNames = (Set<String>) context.getData(
                KEY_SELECTED_PRESETS, Set.class, null);

        // With no saved name set the flag decides: if it is absent or true, the all-checked tree
        // stays as built, and if it is false, every tool and preset is unchecked.
        if (selectedToolNames == null) {
            // Fall back to the boolean import flag
            boolean importTools = context.getData(KEY_IMPORT_TOOLS, Boolean.class, true);
            if (!importTools) {
                // Deselect all
                for (CheckBoxTreeItem<String> item : toolItemMap.keySet()) {
                    item.setSelected(false);
                }
                for (CheckBoxTreeItem<String> item : presetItemMap.keySet()) {
                    item.setSelected(false);
                }
            }
            return;
        }

        // Restore per-item selections
        for (Map.Entry<CheckBoxTreeItem<String>, Tool> entry : toolItemMap.entrySet()) {
            // Tools are restored before presets: checking a tool also checks its presets, and the
            // preset loop then sets each preset on its own. For example, a saved tool with one of
            // its presets not saved ends with that preset unchecked and the tool indeterminate.
            // Matching is by name, so items that share a name restore together.
            entry.getKey().setSelected(selectedToolNames.contains(entry.getValue().getName()));
        }
        for (Map.Entry<CheckBoxTreeItem<String>, ToolPreset> entry : presetItemMap.entrySet()) {
            // A missing preset set leaves every preset unchecked.
            entry.getKey().setSelected(selectedPresetNames != null &&
                    selectedPresetNames.contains(entry.getValue().getName()));
        }
    }

    @Override
    public void saveData(WizardContext context) {
        Set<String> selectedTools = new HashSet<>();
        Set<String> selectedPresets = new HashSet<>();

        for (Map.Entry<CheckBoxTreeItem<String>, Tool> entry : toolItemMap.entrySet()) {
            // Only fully checked items are saved; an indeterminate tool is left out, but restoring
            // its checked presets makes it indeterminate again.
            if (entry.getKey().isSelected()) {
                selectedTools.add(entry.getValue().getName());
            }
        }
        for (Map.Entry<CheckBoxTreeItem<String>, ToolPreset> entry : presetItemMap.entrySet()) {
            if (entry.getKey().isSelected()) {
                selectedPresets.add(entry.getValue().getName());
            }
        }

        context.setData(KEY_SELECTED_TOOLS, selectedTools);
        context.setData(KEY_SELECTED_PRESETS, selectedPresets);
        // True only when at least one tool is fully checked; checked presets under an
        // indeterminate tool do not make it true.
        context.setData(KEY_IMPORT_TOOLS, !selectedTools.isEmpty());
    }

    /**
     * Returns the tools that the user selected for import.
     *
     * @return list of selected Tool objects
     */
    public List<Tool> getSelectedTools() {
        List<Tool> selected = new ArrayList<>();
        for (Map.Entry<CheckBoxTreeItem<String>, Tool> entry : toolItemMap.entrySet()) {
            // Indeterminate tools are included, so a tool with some checked presets is imported
            // along with them.
            if (entry.getKey().isSelected() || entry.getKey().isIndeterminate()) {
                selected.add(entry.getValue());
            }
        }
        return selected;
    }

    /**
     * Returns the presets that the user selected for import.
     *
     * @return list of selected ToolPreset objects
     */
    public List<ToolPreset> getSelectedPresets() {
        List<ToolPreset> selected = new ArrayList<>();
        for (Map.Entry<CheckBoxTreeItem<String>, ToolPreset> entry : presetItemMap.entrySet()) {
            // Presets are leaves, so they are never indeterminate here and only the checked state
            // counts.
            if (entry.getKey().isSelected()) {
                selected.add(entry.getValue());
            }
        }
        return selected;
    }
}
