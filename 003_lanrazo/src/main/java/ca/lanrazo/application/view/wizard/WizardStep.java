package ca.lanrazo.application.view.wizard;

import javafx.scene.Node;

/**
 * Interface for a single step in a wizard.
 * Each step provides UI content, data binding, and validation.
 */
public interface WizardStep {

    /**
     * Returns a unique identifier for this step.
     */
    String getStepId();

    /**
     * Returns the display title for this step.
     */
    String getTitle();

    /**
     * Returns the JavaFX node containing this step's UI.
     */
    Node getContent();

    /**
     * Validates the current step's data.
     *
     * @return ValidationResult indicating success or failure with messages
     */
    ValidationResult validate();

    /**
     * Loads data from the context into the UI when entering this step.
     *
     * @param context The wizard context containing shared data
     */
    void loadData(WizardContext context);

    /**
     * Saves data from the UI into the context when leaving this step.
     *
     * @param context The wizard context to save data into
     */
    void saveData(WizardContext context);

    /**
     * Called when this step becomes visible.
     * Optional hook for step-specific initialization.
     */
    default void onEnter() {
        // Default: no action
    }

    /**
     * Called when leaving this step.
     * Optional hook for step-specific cleanup.
     */
    default void onLeave() {
        // Default: no action
    }

    /**
     * Returns whether this step should be shown based on context.
     * Allows conditional step visibility.
     *
     * @param context The wizard context
     * @return true if this step should be included in the wizard flow
     */
    default boolean isApplicable(WizardContext context) {
        // Steps are included by default; override to skip a step based on earlier answers.
        return true;
    }

    /**
     * Returns optional help text for this step.
     */
    default String getHelpText() {
        // Null means the step has no help text.
        return null;
    }
}
