/*
 * Shows the application's dialogs modally over one owner window. Warning, error, information and
 * confirmation alerts come from a JavaFxAlertService built with the same owner. Text input and
 * choice dialogs get their owner, title, header and content through prepare. The preset selection
 * dialog receives the tool service stored by setToolService, so that setter has to run before
 * showToolPresetSelection. The custom confirmations compare the pressed button with button types
 * they created themselves, and they map a dialog closed without an answer to the cancelling
 * choice.
 */
package ca.lanrazo.application.service.ui;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.service.ToolService;
import ca.lanrazo.application.view.dialog.ToolPresetSelectionDialog;
import ca.lanrazo.application.view.dialog.ValidationSummaryDialog;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.cam.validation.ValidationIssue;

import java.util.List;
import java.util.Optional;

import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ChoiceDialog;
import javafx.scene.control.Dialog;
import javafx.scene.control.TextInputDialog;
import javafx.stage.Window;

/**
 * Implementation of DialogService using JavaFX dialogs, modal to an owner window.
 *
 * <p>Message and confirmation dialogs are built by {@link JavaFxAlertService}; tool preset
 * selection and the validation summary use {@link ToolPresetSelectionDialog} and
 * {@link ValidationSummaryDialog}.
 */
public class JavaFxDialogService implements DialogService {

  /**
   * Passed to every dialog created here and to the alert service; it may be null, and then the
   * dialogs have no owner window.
   */
  private final Window owner;
  private final JavaFxAlertService alerts;
  /**
   * Null until setToolService is called; it is read only when the preset selection dialog opens.
   */
  private ToolService toolService;

  /**
   * @param owner the window the dialogs belong to (may be null)
   */
  public JavaFxDialogService(Window owner) {
    this.owner = owner;
    this.alerts = new JavaFxAlertService(owner);
  }

  @Override
  public void setApplicationContext(ApplicationContext applicationContext) {
    // The dialogs here take their tools and presets from the tool service.
  }

  @Override
  public void setToolService(ToolService toolService) {
    this.toolService = toolService;
  }

  @Override
  public Optional<ToolPreset> showToolPresetSelection(Project project, String title) {
    return new ToolPresetSelectionDialog(owner, project, toolService, title).showAndWait();
  }

  @Override
  public boolean showValidationSummary(List<ValidationIssue> issues) {
    return ValidationSummaryDialog.showIfNeeded(owner, issues);
  }

  @Override
  public Optional<String> showTextInputDialog(
      String title, String header, String message, String defaultValue) {
    // The result holds the entered text when OK is pressed and is empty when the dialog is
    // cancelled.
    return prepare(new TextInputDialog(defaultValue), title, header, message).showAndWait();
  }

  @Override
  public Optional<String> showChoiceDialog(
      String title, String header, String message, List<String> choices, String selectedChoice) {
    // selectedChoice is the item selected at first; the result is empty when the dialog is
    // cancelled.
    return prepare(new ChoiceDialog<>(selectedChoice, choices), title, header, message).showAndWait();
  }

  @Override
  public void showWarning(String title, String header, String message) {
    alerts.createAlert(AlertType.WARNING, title, header, message).showAndWait();
  }

  @Override
  public void showError(String title, String header, String message) {
    alerts.createAlert(AlertType.ERROR, title, header, message).showAndWait();
  }

  @Override
  public void showInformation(String title, String header, String message) {
    alerts.createAlert(AlertType.INFORMATION, title, header, message).showAndWait();
  }

  @Override
  public boolean showConfirmation(String title, String header, String message) {
    // Only the standard OK button counts as yes; Cancel or closing the window gives false.
    return alerts.createAlert(AlertType.CONFIRMATION, title, header, message)
        .showAndWait()
        .filter(ButtonType.OK::equals)
        .isPresent();
  }

  @Override
  public boolean showConfirmation(
      String title, String header, String message, String confirmLabel, String cancelLabel) {
    // confirm gives the two labels the OK_DONE and CANCEL_CLOSE roles and treats a dialog closed
    // without a button as cancel.
    return alerts.confirm(
        alerts.createAlert(AlertType.CONFIRMATION, title, header, message), confirmLabel, cancelLabel);
  }

  @Override
  public WizardCancelChoice showWizardCancelConfirmation(String title, String header, String question) {
    Alert alert = alerts.createAlert(AlertType.CONFIRMATION, title, header, question);
    ButtonType save = new ButtonType("Save & Exit", ButtonBar.ButtonData.YES);
    ButtonType discard = new ButtonType("Discard", ButtonBar.ButtonData.NO);
    ButtonType resume = new ButtonType("Continue", ButtonBar.ButtonData.CANCEL_CLOSE);
    alert.getButtonTypes().setAll(save, discard, resume);
    // Closing the alert without pressing a button falls back to resume, so the wizard carries on.
    // The answer is compared by identity with these three local instances.
    ButtonType answer = alert.showAndWait().orElse(resume);
    if (answer == save) {
      return WizardCancelChoice.SAVE_AND_EXIT;
    }
    return answer == discard ? WizardCancelChoice.DISCARD : WizardCancelChoice.CONTINUE;
  }

  /**
   * Typed on the concrete dialog so that each caller keeps that dialog's own showAndWait result
   * type, for example Optional<String> for TextInputDialog and ChoiceDialog<String>.
   */
  private <T extends Dialog<?>> T prepare(T dialog, String title, String header, String message) {
    dialog.initOwner(owner);
    dialog.setTitle(title);
    dialog.setHeaderText(header);
    dialog.setContentText(message);
    return dialog;
  }
}
