package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.project.Project;

/**
 * Command to delete a specific part from the project.
 *
 * <p>Supports undo by restoring the deleted part.
 */
public class DeletePartCommand implements UndoableCommand {

    private final Project project;
    private final Part part;

    /**
     * Creates a delete part command.
     *
     * @param project the project to modify
     * @param part the part to delete
     */
    public DeletePartCommand(Project project, Part part) {
        this.project = project;
        this.part = part;
    }

    @Override
    public void execute() {
        // Undo adds the same Part instance back.
        project.removePart(part);
    }

    @Override
    public void undo() {
        project.addPart(part);
    }

    @Override
    public String getDescription() {
        // A null name falls back to "Delete Part".
        return "Delete " + (part.getName() != null ? part.getName() : "Part");
    }
}
