package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.ModifierManager;
import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.dogbone.PathModifier;

/**
 * Command to clear a modifier from a path.
 *
 * <p>Supports undo by restoring the cleared modifier.</p>
 */
public class ClearModifierCommand implements UndoableCommand {

    private final ModifierManager modifierManager;
    private final Path basePath;
    private PathModifier previousModifier;

    /**
     * Creates a command to clear a modifier from a path.
     *
     * @param modifierManager the modifier manager
     * @param basePath        the path to clear the modifier from
     */
    public ClearModifierCommand(ModifierManager modifierManager, Path basePath) {
        this.modifierManager = modifierManager;
        this.basePath = basePath;
    }

    @Override
    public void execute() {
        // clearModifier returns the removed modifier, or null if the path had none.
        previousModifier = modifierManager.clearModifier(basePath.getId());
    }

    @Override
    public void undo() {
        // If nothing was cleared, there is nothing to restore and undo does nothing.
        if (previousModifier != null) {
            modifierManager.applyModifier(basePath, previousModifier);
        }
    }

    @Override
    public String getDescription() {
        return "Clear Modifier";
    }
}
