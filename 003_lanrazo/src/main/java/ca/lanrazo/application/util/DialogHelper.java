package ca.lanrazo.application.util;

import ca.lanrazo.application.service.ui.JavaFxAlertService;
import ca.lanrazo.application.service.ui.JavaFxDialogService;

import java.util.Optional;

import javafx.animation.PauseTransition;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.stage.Window;
import javafx.util.Duration;

/**
 * Static shortcuts for the common dialogs, owned by a given window.
 *
 * <p>Each call goes through {@link JavaFxAlertService} or {@link JavaFxDialogService}.
 */
public final class DialogHelper {

  /** Answer of the unsaved-changes dialog. */
  public enum SaveAction {
    SAVE,
    DISCARD,
    CANCEL
  }

  private DialogHelper() {}

  /** Shows an error message and waits until it is closed. */
  public static void showError(Window owner, String message) {
    new JavaFxAlertService(owner).showError(message);
  }

  /** Shows an error message that closes itself after the given delay; does not wait. */
  public static void showErrorAutoDismiss(Window owner, String message, int delayMs) {
    // Title and header are both "Error".
    Alert alert = new JavaFxAlertService(owner).createAlert(AlertType.ERROR, "Error", "Error", message);
    // The delay is in milliseconds and counts from when the alert is shown.
    PauseTransition pause = new PauseTransition(Duration.millis(delayMs));
    pause.setOnFinished(e -> alert.close());
    // show() returns at once, unlike showAndWait, so the caller goes on while the alert is open.
    alert.show();
    // Started after show so the delay is not spent before the alert appears.
    pause.play();
  }

  public static void showWarning(Window owner, String title, String message) {
    // No header line.
    new JavaFxDialogService(owner).showWarning(title, null, message);
  }

  public static void showInfo(Window owner, String title, String header, String message) {
    new JavaFxDialogService(owner).showInformation(title, header, message);
  }

  /**
   * Asks for a line of text.
   *
   * @return the text entered, or null if cancelled
   */
  public static String showTextInputDialog(Window owner, String title, String header, String initialValue) {
    // A cancelled or closed dialog gives null, not an empty string.
    return new JavaFxDialogService(owner).showTextInputDialog(title, header, null, initialValue).orElse(null);
  }

  /**
   * Asks a yes/no question with custom button labels.
   *
   * @return the answer: true if the confirm button was pressed
   */
  public static Optional<Boolean> showConfirmation(
      Window owner, String title, String message, String confirmLabel, String cancelLabel) {
    // The Optional is always present. It holds false for cancel or for closing the window.
    return Optional.of(
        new JavaFxDialogService(owner).showConfirmation(title, null, message, confirmLabel, cancelLabel));
  }

  /**
   * Asks to confirm a destructive action, with a warning icon and a Cancel button.
   *
   * @return true if the confirm button was pressed
   */
  public static boolean showWarningConfirmation(
      Window owner, String title, String header, String message, String confirmLabel) {
    JavaFxAlertService alerts = new JavaFxAlertService(owner);
    // The cancel label is always "Cancel".
    return alerts.confirm(alerts.createAlert(AlertType.WARNING, title, header, message), confirmLabel, "Cancel");
  }

  /** Asks whether to save the current project before it is closed. */
  public static SaveAction showUnsavedChangesDialog(Window owner) {
    Alert alert = new JavaFxAlertService(owner).createAlert(AlertType.CONFIRMATION, "Unsaved Changes",
        "Save changes to the current project?", "Your changes will be lost if you don't save them.");
    ButtonType save = new ButtonType("Save", ButtonBar.ButtonData.YES);
    ButtonType discard = new ButtonType("Don't Save", ButtonBar.ButtonData.NO);
    ButtonType cancel = new ButtonType("Cancel", ButtonBar.ButtonData.CANCEL_CLOSE);
    alert.getButtonTypes().setAll(save, discard, cancel);
    // Closing the window without a button counts as Cancel, so nothing is saved or discarded.
    ButtonType answer = alert.showAndWait().orElse(cancel);
    if (answer == save) {
      return SaveAction.SAVE;
    }
    // Any answer other than Save and Don't Save means Cancel.
    return answer == discard ? SaveAction.DISCARD : SaveAction.CANCEL;
  }
}
