package ca.lanrazo.application.service.ui;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.service.ToolService;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.cam.validation.ValidationIssue;

import java.util.List;
import java.util.Optional;

/**
 * Service for managing dialogs and user prompts.
 *
 * <p>Provides high-level dialog operations like tool preset selection and text input.
 */
public interface DialogService {
  /**
   * Collaborators arrive through setters rather than as constructor or call arguments, so an
   * instance can be created first and wired once the context and tool service exist.
   */
  void setApplicationContext(ApplicationContext applicationContext);

  void setToolService(ToolService toolService);

  /**
   * Shows a dialog to select a tool preset from a project.
   *
   * @param project the project containing tool presets
   * @param title the dialog title
   * @return Optional containing the selected tool preset, or empty if cancelled
   */
  Optional<ToolPreset> showToolPresetSelection(Project project, String title);

  /**
   * Unlike the other show methods, this takes the issues with no title or header. The boolean is
   * the only answer the caller gets back from the summary.
   */
  boolean showValidationSummary(List<ValidationIssue> issues);

  /**
   * Shows a text input dialog.
   *
   * @param title the dialog title
   * @param header the header text
   * @param message the prompt text
   * @param defaultValue the default text value
   * @return Optional containing the entered text, or empty if cancelled
   */
  Optional<String> showTextInputDialog(String title, String header, String message, String defaultValue);

  /**
   * Shows a choice dialog with predefined options.
   *
   * @param title the dialog title
   * @param header the header text
   * @param message the prompt text
   * @param choices the list of choices to present
   * @param selectedChoice the initially selected choice
   * @return Optional containing the selected choice, or empty if cancelled
   */
  Optional<String> showChoiceDialog(
      String title, String header, String message, List<String> choices, String selectedChoice);

  /**
   * Shows a warning dialog to the user.
   *
   * @param title the dialog title
   * @param header the header text
   * @param message the warning message
   */
  void showWarning(String title, String header, String message);

  /**
   * Shows an error dialog to the user.
   *
   * @param title the dialog title
   * @param header the header text
   * @param message the error message
   */
  void showError(String title, String header, String message);

  /**
   * Shows an information dialog to the user.
   *
   * @param title the dialog title
   * @param header the header text
   * @param message the informational message
   */
  void showInformation(String title, String header, String message);

  /**
   * Shows a confirmation dialog.
   *
   * @param title the dialog title
   * @param header the header text
   * @param message the confirmation question
   * @return true if user confirmed, false otherwise
   */
  boolean showConfirmation(String title, String header, String message);

  /**
   * Shows a confirmation dialog with custom button labels.
   *
   * @param title the dialog title
   * @param header the header text
   * @param message the confirmation question
   * @param confirmLabel the label for the confirmation button
   * @param cancelLabel the label for the cancel button
   * @return true if user clicked confirm, false otherwise
   */
  boolean showConfirmation(String title, String header, String message, String confirmLabel, String cancelLabel);

  /** Choice returned from the wizard cancel confirmation dialog. */
  enum WizardCancelChoice {
    /**
     * A three-way answer instead of the boolean used by showConfirmation, so the wizard can tell
     * saving apart from discarding. Any switch over this enum must handle every constant,
     * including ones added later.
     */
    SAVE_AND_EXIT,
    DISCARD,
    CONTINUE
  }

  /**
   * Shows a confirmation dialog for the wizard cancel action.
   *
   * @param title the dialog title
   * @param header the header text
   * @param question the confirmation question
   * @return the user's choice
   */
  WizardCancelChoice showWizardCancelConfirmation(String title, String header, String question);
}
