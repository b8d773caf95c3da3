package ca.lanrazo.application.model;

import ca.lanrazo.application.javafx.ObservableModel;
import ca.lanrazo.application.javafx.SyncedObservableList;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import javafx.beans.property.StringProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

/**
 * JavaFX-observable wrapper for Project.
 * Provides ObservableLists that automatically sync with the underlying Project data.
 */
public class ObservableProjectModel {

    private final Project project;
    private final ObservableModel<Project> observableModel;

    // Observable collections
    private SyncedObservableList<Part> parts;
    private SyncedObservableList<Operation> operations;
    private SyncedObservableList<OperationGroup> groups;
    private ObservableList<Tool> tools;
    private ObservableList<ToolPreset> presets;

    public ObservableProjectModel(Project project) {
        this.project = project;
        this.observableModel = new ObservableModel<>(project);
    }

    public Project getProject() {
        return project;
    }

    /**
     * Get the synced observable list of all parts.
     */
    public ObservableList<Part> getParts() {
        if (parts == null) {
            // Lists are created lazily, so the project is read only when a caller first asks;
            // refresh() skips lists that were never created.
            parts = new SyncedObservableList<>(
                project::getParts,
                project::addPart,
                project::removePart
            );
        }
        return parts;
    }

    /**
     * Get the synced observable list of all operations.
     */
    public ObservableList<Operation> getOperations() {
        if (operations == null) {
            operations = new SyncedObservableList<>(
                project::getOperations,
                project::addOperation,
                project::removeOperation
            );
        }
        return operations;
    }

    /**
     * Get the synced observable list of operation groups.
     */
    public ObservableList<OperationGroup> getGroups() {
        if (groups == null) {
            groups = new SyncedObservableList<>(
                () -> project.getOperations().stream()
                    .filter(op -> op instanceof OperationGroup)
                    .map(op -> (OperationGroup) op)
                    .toList(),
                group -> project.addOperation(group),
                group -> project.removeOperation(group)
            );
        }
        return groups;
    }

    /**
     * Get an observable list of all tools.
     */
    public ObservableList<Tool> getTools() {
        if (tools == null) {
            // Tools and presets use plain lists: edits to them are not written back to the
            // project, and they follow it only through refresh().
            tools = FXCollections.observableArrayList();
            if (project.getTools() != null) {
                tools.addAll(project.getTools());
            }
        }
        return tools;
    }

    /**
     * Get an observable list of all presets.
     */
    public ObservableList<ToolPreset> getPresets() {
        if (presets == null) {
            presets = FXCollections.observableArrayList();
            if (project.getPresets() != null) {
                presets.addAll(project.getPresets());
            }
        }
        return presets;
    }

    /**
     * Get the project name property for binding.
     */
    public StringProperty nameProperty() {
        // The key "name" is cached, so repeated calls return the same bound property.
        return observableModel.stringProperty("name", project::getName, project::setName);
    }

    /**
     * Refresh all observable collections.
     * Call this after bulk changes to the Project.
     */
    public void refresh() {
        if (parts != null) parts.sync();
        syncTools();
        syncPresets();
        // Groups are synced before operations, although both read from the same project
        // operations.
        if (groups != null) groups.sync();
        if (operations != null) operations.sync();
        observableModel.refresh();
    }

    /**
     * Sync the tools list from the project.
     */
    private void syncTools() {
        // A null project tool list leaves the current tools unchanged rather than clearing them.
        if (tools == null || project.getTools() == null) return;
        for (Tool tool : project.getTools()) {
            if (!tools.contains(tool)) {
                tools.add(tool);
            }
        }
        // New tools are added first and stale ones removed after, keeping existing positions so
        // items that are still present stay selected.
        tools.removeIf(tool -> !project.getTools().contains(tool));
    }

    /**
     * Sync the presets list from the project.
     */
    private void syncPresets() {
        if (presets == null || project.getPresets() == null) return;
        for (ToolPreset preset : project.getPresets()) {
            if (!presets.contains(preset)) {
                presets.add(preset);
            }
        }
        presets.removeIf(preset -> !project.getPresets().contains(preset));
    }

    /**
     * Refresh parts if they've changed.
     */
    public void refreshParts() {
        if (parts != null) parts.sync();
    }

    /**
     * Refresh operations if they've changed.
     */
    public void refreshOperations() {
        if (operations != null) operations.sync();
    }

    /**
     * Refresh groups if they've changed.
     */
    public void refreshGroups() {
        if (groups != null) groups.sync();
    }

    /**
     * Dispose of all cached observable collections.
     */
    public void dispose() {
        // Nulling the fields makes the next getter call build a new list from the current project
        // state.
        parts = null;
        operations = null;
        groups = null;
        tools = null;
        presets = null;
        observableModel.dispose();
    }
}
