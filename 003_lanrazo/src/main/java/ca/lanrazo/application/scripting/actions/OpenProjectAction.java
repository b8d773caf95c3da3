/*
 * A script step that opens a project file by checking that it exists and then passing it to the
 * controller's recent-file handler.
 */
package ca.lanrazo.application.scripting.actions;

import ca.lanrazo.application.scripting.ScriptAction;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;

import java.io.File;

/**
 * Opens an existing project file.
 */
public class OpenProjectAction implements ScriptAction {
    private final File file;
    public OpenProjectAction(File file) { this.file = file; }

    @Override
    public void execute(ScriptContext context) throws ScriptException {
        // A missing file stops the step with its absolute path in the message, before the
        // controller is touched.
        if (!file.exists()) {
            throw new ScriptException("Project file not found: " + file.getAbsolutePath());
        }
        context.getController().onOpenRecentFile(file);
    }
    @Override public String describe() { return "Open Project: " + file.getName(); }
}
