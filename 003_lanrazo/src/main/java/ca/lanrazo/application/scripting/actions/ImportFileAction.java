/*
 * A script step that imports a part file into the open project. It checks that the file exists,
 * rejects STL, hands the file to the context's file controller, then refreshes the view's trees
 * and canvas when a view is present. Every failure reaches the caller as a ScriptException.
 */
package ca.lanrazo.application.scripting.actions;

import ca.lanrazo.application.controller.FileController;
import ca.lanrazo.application.scripting.ScriptAction;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;

import java.io.File;

/**
 * Imports a file (SVG, DXF) into the current project.
 */
public class ImportFileAction implements ScriptAction {

    public enum FileType { SVG, DXF, STL }

    private final File file;
    private final FileType type;

    public ImportFileAction(File file, FileType type) {
        this.file = file;
        this.type = type;
    }

    @Override
    public void execute(ScriptContext ctx) throws ScriptException {
        if (!file.exists()) {
            throw new ScriptException("Import file not found: " + file.getAbsolutePath());
        }

        // An existing STL file still fails here, so only SVG and DXF reach the controller.
        if (type == FileType.STL) {
            throw new ScriptException("STL import not yet supported");
        }

        // Delegate to FileController
        FileController fileController = ctx.getFileController();
        if (fileController == null) {
            throw new ScriptException("FileController not available in script context");
        }

        // Wrapping keeps the original message and cause while fitting the execute signature.
        try {
            fileController.importPartFile(file);
        } catch (Exception e) {
            throw new ScriptException("Failed to import file: " + e.getMessage(), e);
        }

        // Refresh tree views and canvas
        if (ctx.getView() != null) {
            // The refresh only runs after a successful import, because any exception above leaves
            // the method first.
            ctx.getView().refreshTrees();
            ctx.getView().refreshCanvas();
        }
    }

    @Override
    public String describe() {
        return "Import " + type + ": " + file.getName();
    }
}
