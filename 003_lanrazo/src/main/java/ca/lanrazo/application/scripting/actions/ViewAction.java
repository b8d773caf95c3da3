/*
 * Forwards one of four zoom or reset commands to the matching handler method on the main
 * controller.
 */
package ca.lanrazo.application.scripting.actions;

import ca.lanrazo.application.controller.MainController;
import ca.lanrazo.application.scripting.ScriptAction;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;

/**
 * Script action that controls canvas view operations.
 */
public class ViewAction implements ScriptAction {

    /** View operation to perform. */
    public enum ViewCommand {
        ZOOM_IN,
        ZOOM_OUT,
        ZOOM_TO_FIT,
        RESET
    }

    private final ViewCommand command;

    @Override
    public void execute(ScriptContext context) throws ScriptException {
        MainController controller = context.getController();

        switch (command) {
            // Each constant calls exactly one controller handler, with no arguments.
            case ZOOM_IN -> controller.onZoomIn();
            case ZOOM_OUT -> controller.onZoomOut();
            case ZOOM_TO_FIT -> controller.onZoomToFit();
            case RESET -> controller.onResetView();
        }
    }

    @Override
    public String describe() {
        // Underscores become spaces and the text goes lowercase, so ZOOM_TO_FIT reads "View: zoom
        // to fit".
        return "View: " + command.name().replace("_", " ").toLowerCase();
    }

    public ViewAction(ViewCommand command) {
        this.command = command;
    }
}
