package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.project.Project;

/**
 * Command to import a part into the project.
 *
 * <p>Supports undo by removing the imported part.
 */
public class ImportPartCommand implements UndoableCommand {

    private final Project project;
    private final Part part;
    private final String fileName;

    /**
     * Creates an import command.
     *
     * @param project the project to modify
     * @param part the part to add
     * @param fileName the source file name (for display)
     */
    public ImportPartCommand(Project project, Part part, String fileName) {
        this.project = project;
        this.part = part;
        this.fileName = fileName;
    }

    @Override
    public void execute() {
        // Undo removes this exact Part instance.
        project.addPart(part);
    }

    @Override
    public void undo() {
        project.removePart(part);
    }

    @Override
    public String getDescription() {
        // fileName serves only as the label; when it is null the label becomes "Import Part".
        return "Import " + (fileName != null ? fileName : "Part");
    }
}
