package ca.lanrazo.application.view.wizard;

import ca.lanrazo.application.service.ui.DialogService;
import ca.lanrazo.application.util.DialogHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Separator;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for wizard dialogs.
 * <p>
 * Provides a framework for multi-step dialogs with:
 * <ul>
 *   <li>Navigation buttons (Previous, Next, Save & Exit, Cancel)</li>
 *   <li>Step progress indicator</li>
 *   <li>Validation before navigation</li>
 *   <li>Session save/resume support</li>
 *   <li>Conditional step visibility</li>
 * </ul>
 * <p>
 * Subclasses must implement {@link #getWizardTitle()} to provide the dialog title.
 *
 * @param <T> the result type returned when the wizard completes
 */
public abstract class WizardDialog<T> extends Dialog<T> {

    private static final Logger log = LoggerFactory.getLogger(WizardDialog.class);

    private final String wizardType;
    private final List<WizardStep> steps;
    private final WizardContext context;
    private final WizardSessionManager sessionManager;

    protected DialogService dialogService;

    // UI Components
    private int currentStepIndex;
    private VBox contentArea;
    private Label stepIndicator;
    private Label stepTitle;
    private Button previousButton;
    private Button nextButton;
    private Button saveExitButton;

    // Finish functionality
    private T result;

    /**
     * Creates a wizard dialog with the given steps.
     *
     * @param wizardType the wizard type identifier for session management
     * @param steps the wizard steps in order
     */
    protected WizardDialog(String wizardType, List<WizardStep> steps) {
        this(wizardType, steps, new WizardContext(wizardType));
    }

    /**
     * Creates a wizard dialog with the given steps and existing context (for resume).
     *
     * @param wizardType the wizard type identifier
     * @param steps the wizard steps in order
     * @param existingContext an existing context to continue from
     */
    protected WizardDialog(String wizardType, List<WizardStep> steps, WizardContext existingContext) {
        this.wizardType = wizardType;
        // The step list is copied, so later changes to the caller's list do not affect navigation.
        this.steps = new ArrayList<>(steps);
        this.context = existingContext != null ? existingContext : new WizardContext(wizardType);
        // On resume, the wizard starts from the index stored in the context.
        this.currentStepIndex = context.getCurrentStepIndex();
        this.sessionManager = new WizardSessionManager();

        // The buttons and labels must exist before showStep runs. Otherwise showStep would
        // dereference null fields.
        initializeDialog();

        // Find first applicable step and show it
        int startStep = findFirstApplicableStep(currentStepIndex);
        if (startStep >= 0) {
            currentStepIndex = startStep;
            showStep(currentStepIndex);
        }
    }

    /**
     * Initializes the dialog UI components.
     */
    private void initializeDialog() {
        setTitle(getWizardTitle());
        setResizable(true);

        // Create header with step indicator and title
        VBox header = createHeader();

        // Content area for step content (wrapped in scroll pane)
        contentArea = new VBox();
        contentArea.setAlignment(Pos.TOP_LEFT);

        ScrollPane scrollPane = new ScrollPane(contentArea);
        scrollPane.setFitToWidth(true);
        scrollPane.setFitToHeight(true);
        scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.NEVER);
        scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
        scrollPane.setFocusTraversable(false);
        VBox.setVgrow(scrollPane, Priority.ALWAYS);

        // Main layout
        VBox root = new VBox(10);
        root.setPadding(new Insets(15, 15, 10, 15));
        root.getChildren().addAll(header, new Separator(), scrollPane, new Separator());

        // Set dialog pane
        DialogPane dialogPane = getDialogPane();
        dialogPane.setContent(root);
        dialogPane.setPrefWidth(700);
        dialogPane.setPrefHeight(600);
        dialogPane.setMinWidth(600);
        dialogPane.setMinHeight(500);

        // Create custom button types
        ButtonType previousType = new ButtonType("Previous", ButtonBar.ButtonData.BACK_PREVIOUS);
        ButtonType saveExitType = new ButtonType("Save & Exit", ButtonBar.ButtonData.LEFT);
        ButtonType nextType = new ButtonType("Next", ButtonBar.ButtonData.NEXT_FORWARD);
        ButtonType cancelType = new ButtonType("Cancel", ButtonBar.ButtonData.CANCEL_CLOSE);

        dialogPane.getButtonTypes().addAll(previousType, saveExitType, nextType, cancelType);

        // Get button references
        previousButton = (Button) dialogPane.lookupButton(previousType);
        nextButton = (Button) dialogPane.lookupButton(nextType);
        saveExitButton = (Button) dialogPane.lookupButton(saveExitType);
        Button cancelButton = (Button) dialogPane.lookupButton(cancelType);

        // Setup button actions (these override the default dialog behavior)
        previousButton.addEventFilter(ActionEvent.ACTION, e -> {
            e.consume();
            navigatePrevious();
        });

        nextButton.addEventFilter(ActionEvent.ACTION, e -> {
            e.consume();
            navigateNext();
        });

        saveExitButton.addEventFilter(ActionEvent.ACTION, e -> {
            e.consume();
            saveAndExit();
        });

        cancelButton.addEventFilter(ActionEvent.ACTION, e -> {
            e.consume();
            if (confirmCancel()) {
                // Cancel clears the result so that the converter returns null.
                result = null;
                setResult(null);
                close();
            }
        });

        // Handle result
        setResultConverter(buttonType -> result);
    }

    /**
     * Creates the header with step indicator and title.
     */
    private VBox createHeader() {
        VBox header = new VBox(5);

        stepIndicator = new Label();
        stepIndicator.setStyle("-fx-text-fill: #666666; -fx-font-size: 12px;");

        stepTitle = new Label();
        stepTitle.setStyle("-fx-font-size: 18px; -fx-font-weight: bold;");

        header.getChildren().addAll(stepIndicator, stepTitle);
        return header;
    }

    /**
     * Shows the step at the given index.
     */
    private void showStep(int index) {
        if (index < 0 || index >= steps.size()) {
            return;
        }

        WizardStep step = steps.get(index);

        // Update header
        int visibleStepNumber = countApplicableStepsBefore(index) + 1;
        int totalVisibleSteps = countApplicableSteps();
        stepIndicator.setText(String.format("Step %d of %d", visibleStepNumber, totalVisibleSteps));
        stepTitle.setText(step.getTitle());

        // Load step data
        step.loadData(context);

        // Update content
        contentArea.getChildren().setAll(step.getContent());

        // Notify step
        step.onEnter();

        // Update buttons
        previousButton.setDisable(findPreviousApplicableStep(index - 1) < 0);
        // On the last applicable step, the Next button turns into Finish. Pressing it then calls
        // finish().
        boolean isLast = findNextApplicableStep(index + 1) < 0;
        nextButton.setText(isLast ? "Finish" : "Next");

        // Save current position
        context.setCurrentStepIndex(index);
    }

    /**
     * Navigates to the next applicable step.
     */
    private void navigateNext() {
        WizardStep current = steps.get(currentStepIndex);
        // onLeave runs before validation. If validation fails, the step stays shown even though
        // onLeave has already been called.
        current.onLeave();

        // Validate current step
        ValidationResult validation = current.validate();
        if (!validation.valid()) {
            showValidationErrors(validation);
            return;
        }

        // Save step data
        current.saveData(context);

        // Find next step
        int nextIndex = findNextApplicableStep(currentStepIndex + 1);
        if (nextIndex < 0) {
            // No more steps - finish
            finish();
        } else {
            currentStepIndex = nextIndex;
            showStep(currentStepIndex);
        }
    }

    /**
     * Navigates to the previous applicable step.
     */
    private void navigatePrevious() {
        WizardStep current = steps.get(currentStepIndex);
        current.onLeave();
        // Going back saves data without validating, so partial input is kept.
        current.saveData(context);

        int prevIndex = findPreviousApplicableStep(currentStepIndex - 1);
        if (prevIndex >= 0) {
            currentStepIndex = prevIndex;
            showStep(currentStepIndex);
        }
    }

    /**
     * Saves progress and exits the wizard.
     */
    private void saveAndExit() {
        WizardStep current = steps.get(currentStepIndex);
        current.saveData(context);

        try {
            // The dialog closes only if the save succeeds. If the save fails, the wizard stays
            // open with its state unchanged.
            sessionManager.save(context);
            result = null;
            close();
        } catch (IOException e) {
            log.error("Failed to save wizard session", e);
            DialogHelper.showError(getOwner(),
                "Failed to save session: " + e.getMessage());
        }
    }

    /**
     * Finishes the wizard, deletes the saved session and closes the dialog.
     */
    protected void finish() {
        // Delete saved session since we completed successfully
        try {
            // A failure to delete is only logged, so finishing still closes the dialog.
            sessionManager.delete(context);
        } catch (IOException e) {
            log.warn("Failed to delete wizard session", e);
        }

        // The result should be set by calling setWizardResult()
        close();
    }

    /**
     * Sets the wizard result. Call this before finishing.
     *
     * @param result the result to return
     */
    protected void setWizardResult(T result) {
        this.result = result;
    }

    /**
     * Confirms cancellation with the user if there is data to save.
     *
     * @return true if user confirms cancellation (or no data to save)
     */
    private boolean confirmCancel() {
        boolean hasData = !context.getData().isEmpty();

        // Without a dialog service, or when the context is empty, cancelling discards immediately
        // with no prompt.
        if (hasData && dialogService != null) {
            DialogService.WizardCancelChoice choice = dialogService.showWizardCancelConfirmation(
                "Cancel Wizard",
                "Discard wizard progress?",
                "You can save your progress and return later, or discard all entered data."
            );

            switch (choice) {
                case SAVE_AND_EXIT:
                    // saveAndExit closes the dialog itself, so false is returned to avoid a second
                    // close.
                    saveAndExit();
                    return false;
                case DISCARD:
                    return true;
                // Any other choice keeps the wizard open.
                default:
                    return false;
            }
        }

        // No data or no dialog service - just cancel
        return true;
    }

    /**
     * Shows validation errors to the user.
     */
    private void showValidationErrors(ValidationResult validation) {
        StringBuilder message = new StringBuilder();
        for (ValidationResult.ValidationMessage msg : validation.getErrors()) {
            // The errors are joined as dash-prefixed lines, for example "- A\n- B". Warnings are
            // not shown here.
            if (!message.isEmpty()) {
                message.append("\n");
            }
            message.append("- ").append(msg.message());
        }

        if (dialogService != null) {
            dialogService.showWarning("Validation Error",
                "Please correct the following:", message.toString());
        } else {
            log.warn("Validation errors (no dialog service): {}", message);
        }
    }

    /**
     * Finds the next applicable step starting from the given index.
     *
     * @return index of next applicable step, or -1 if none
     */
    private int findNextApplicableStep(int startIndex) {
        for (int i = startIndex; i < steps.size(); i++) {
            if (steps.get(i).isApplicable(context)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Finds the previous applicable step starting from the given index.
     *
     * @return index of previous applicable step, or -1 if none
     */
    private int findPreviousApplicableStep(int startIndex) {
        // When startIndex is -1, as on the first step, the loop does not run and -1 is returned.
        for (int i = startIndex; i >= 0; i--) {
            if (steps.get(i).isApplicable(context)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Finds the first applicable step starting from the given index.
     */
    private int findFirstApplicableStep(int preferredStart) {
        int index = findNextApplicableStep(preferredStart);
        if (index >= 0) {
            return index;
        }
        // Try from beginning
        return findNextApplicableStep(0);
    }

    /**
     * Counts applicable steps total.
     */
    private int countApplicableSteps() {
        int count = 0;
        for (WizardStep step : steps) {
            if (step.isApplicable(context)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts applicable steps before (not including) the given index.
     */
    private int countApplicableStepsBefore(int index) {
        int count = 0;
        // The index is capped at steps.size(), so an index past the end counts every step.
        for (int i = 0; i < index && i < steps.size(); i++) {
            if (steps.get(i).isApplicable(context)) {
                count++;
            }
        }
        return count;
    }

    // ==================== Abstract Methods ====================

    /**
     * Gets the wizard dialog title.
     */
    protected abstract String getWizardTitle();

    // ==================== Utility Methods ====================

    /**
     * Gets the session manager for this wizard.
     */
    protected WizardSessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * Checks if there are any saved sessions for this wizard type.
     */
    public static boolean hasIncompleteSessions(String wizardType) {
        // This creates its own manager, so no dialog instance is needed to check for saved
        // sessions.
        return new WizardSessionManager().hasIncompleteSessions(wizardType);
    }

    /**
     * Gets the most recent session for this wizard type.
     */
    public static WizardContext getMostRecentSession(String wizardType) {
        return new WizardSessionManager().getMostRecentSession(wizardType);
    }

    /**
     * Gets the current wizard context.
     */
    public WizardContext getContext() {
        return context;
    }

    /**
     * Sets the dialog service for user interactions.
     * Must be called before showing the dialog for cancel confirmation to work.
     */
    public void setDialogService(DialogService dialogService) {
        this.dialogService = dialogService;
    }
}
