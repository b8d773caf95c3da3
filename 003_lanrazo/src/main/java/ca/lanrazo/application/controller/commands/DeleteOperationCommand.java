package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import java.util.List;
import java.util.UUID;

/**
 * Command to delete an operation and its tool preset if no longer referenced.
 */
public class DeleteOperationCommand implements UndoableCommand {

    private final Project project;
    private final Operation operation;
    private ToolPreset removedPreset;
    private Tool removedTool;
    private List<Operation> order;
    private OperationGroup group;

    public DeleteOperationCommand(Project project, Operation operation) {
        this.project = project;
        this.operation = operation;
    }

    @Override
    public void execute() {
        // Capture the preset before removing the operation
        UUID presetId = operation.getToolPresetId();
        // The preset is looked up before the operation is removed, while the operation still
        // refers to it.
        ToolPreset preset = presetId != null ? project.getPreset(presetId) : null;

        // The order is kept so undo puts the operation back in its place, in the group that
        // holds it when it is not at top level
        group = operation instanceof BaseOperation op && !project.getOperations().contains(operation)
                ? op.getParentGroup() : null;
        order = List.copyOf(group != null ? group.getChildren() : project.getOperations());

        // Remove the operation
        if (group != null) {
            group.removeOperation(operation);
        } else {
            project.removeOperation(operation);
        }

        // Check if the preset should be removed
        if (preset != null && !isPresetReferencedByOtherOperations(presetId, project.getOperations())) {
            removedPreset = preset;
            project.removePreset(presetId);

            // Check if the tool should be removed
            if (preset.getToolId() != null && !isToolReferencedByOtherPresets(preset.getToolId())) {
                // Checked after removePreset, so the deleted preset no longer counts as a
                // reference to its own tool.
                removedTool = project.getTool(preset.getToolId());
                project.removeTool(preset.getToolId());
            }
        }
    }

    @Override
    public void undo() {
        // Restore in reverse order: Tool -> Preset -> Operation
        if (removedTool != null) {
            project.addTool(removedTool);
        }

        if (removedPreset != null) {
            project.addPreset(removedPreset);
        }

        operation.setProject(project);
        if (group != null) {
            group.addOperation(operation);
            group.reorderChildren(order);
        } else {
            project.addOperation(operation);
            project.reorderOperations(order);
        }

        // Clear references
        removedPreset = null;
        removedTool = null;
    }

    @Override
    public String getDescription() {
        return "Delete " + operation.getName();
    }

    /**
     * Checks if the preset is referenced by any other operation (not the one being deleted),
     * including the operations inside groups.
     */
    private boolean isPresetReferencedByOtherOperations(UUID presetId, List<Operation> operations) {
        for (var op : operations) {
            // Operations are compared by ID rather than identity, which excludes the operation
            // being deleted.
            if (!op.getId().equals(operation.getId()) && presetId.equals(op.getToolPresetId())) {
                return true;
            }
            if (op instanceof OperationGroup group
                    && isPresetReferencedByOtherOperations(presetId, group.getChildren())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if the tool is referenced by any other preset (not the one being deleted).
     */
    private boolean isToolReferencedByOtherPresets(UUID toolId) {
        for (var preset : project.getPresets()) {
            if (toolId.equals(preset.getToolId())) {
                return true;
            }
        }
        return false;
    }
}
