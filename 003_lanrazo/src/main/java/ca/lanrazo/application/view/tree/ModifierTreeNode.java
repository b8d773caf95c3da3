package ca.lanrazo.application.view.tree;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.dogbone.AbstractDogboneModifier;
import ca.lanrazo.cam.geometry.dogbone.PathModifier;

/**
 * Tree node representing a PathModifier (e.g., Dogbone modifier).
 * Modifiers are children of their base path in the project tree.
 */
public class ModifierTreeNode {

    private final PathModifier modifier;
    private final Path basePath;

    /**
     * Creates a new ModifierTreeNode.
     *
     * @param modifier the modifier this node represents
     * @param basePath the base path this modifier is applied to
     */
    public ModifierTreeNode(PathModifier modifier, Path basePath) {
        this.modifier = modifier;
        this.basePath = basePath;
    }

    public PathModifier getModifier() {
        return modifier;
    }

    public Path getBasePath() {
        return basePath;
    }

    /**
     * Gets the display name for this modifier (shown in tree).
     * For AbstractDogboneModifier subclasses, formats as "Dogbone (diameter mm)".
     * Otherwise uses the modifier's class name without the "Modifier" part.
     */
    public String getDisplayName() {
        // Dogbone modifiers show their diameter rounded to three decimals, so 3.175 becomes
        // "Dogbone (3.175mm)" and 6.35 becomes "Dogbone (6.350mm)".
        if (modifier instanceof AbstractDogboneModifier) {
            AbstractDogboneModifier dogbone = (AbstractDogboneModifier) modifier;
            double diameter = dogbone.getDiameter();
            return String.format("Dogbone (%.3fmm)", diameter);
        }
        // Fall back to class name without "Modifier" suffix
        String className = modifier.getClass().getSimpleName();
        // This removes every "Modifier" in the simple name, not only a suffix, so "FilletModifier"
        // shows as "Fillet"; a null modifier throws here.
        return className.replace("Modifier", "");
    }

    @Override
    public String toString() {
        // The tree cell shows toString, so this text is the label the user sees.
        return getDisplayName();
    }
}
