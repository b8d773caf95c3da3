package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.ModifierManager;
import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.dogbone.PathModifier;

/**
 * Command to apply a modifier to a path.
 *
 * <p>Supports undo by clearing or restoring the previous modifier.</p>
 */
public class ApplyModifierCommand implements UndoableCommand {

    private final ModifierManager modifierManager;
    private final Path basePath;
    private final PathModifier modifier;
    private PathModifier previousModifier;

    /**
     * Creates a command to apply a modifier to a path.
     *
     * @param modifierManager the modifier manager
     * @param basePath        the path to apply the modifier to
     * @param modifier        the modifier to apply
     */
    public ApplyModifierCommand(ModifierManager modifierManager, Path basePath, PathModifier modifier) {
        this.modifierManager = modifierManager;
        this.basePath = basePath;
        this.modifier = modifier;
    }

    @Override
    public void execute() {
        // applyModifier returns the modifier it replaced, or null when the path had none; that
        // value decides how undo restores the path.
        previousModifier = modifierManager.applyModifier(basePath, modifier);
    }

    @Override
    public void undo() {
        if (previousModifier != null) {
            modifierManager.applyModifier(basePath, previousModifier);
        } else {
            // With no earlier modifier, undo clears the path to return it to its unmodified state.
            modifierManager.clearModifier(basePath.getId());
        }
    }

    @Override
    public String getDescription() {
        // The description is derived from the class name, so a class called FilletModifier is
        // shown as "Apply Fillet".
        String modifierName = modifier.getClass().getSimpleName()
            .replace("Modifier", "");
        return "Apply " + modifierName;
    }
}
