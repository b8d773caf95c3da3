package ca.lanrazo.application.service.ui;

import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.stage.Window;

/** Implementation of AlertService using JavaFX alerts, modal to an owner window. */
public class JavaFxAlertService implements AlertService {

  private final Window owner;

  /**
   * @param owner the window the alerts belong to (may be null)
   */
  public JavaFxAlertService(Window owner) {
    this.owner = owner;
  }

  @Override
  public void showError(String header, String content) {
    createAlert(AlertType.ERROR, "Error", header, content).showAndWait();
  }

  @Override
  public void showWarning(String header, String content) {
    createAlert(AlertType.WARNING, "Warning", header, content).showAndWait();
  }

  @Override
  public void showInfo(String header, String content) {
    createAlert(AlertType.INFORMATION, "Information", header, content).showAndWait();
  }

  @Override
  public boolean showConfirmation(String header, String content) {
    // Only the OK button counts as yes; Cancel or closing the window gives false.
    return createAlert(AlertType.CONFIRMATION, "Confirm", header, content)
        .showAndWait()
        .filter(ButtonType.OK::equals)
        .isPresent();
  }

  @Override
  public boolean showConfirmation(
      String header, String content, String okButtonText, String warningText, String cancelButtonText) {
    // A null warning leaves the content unchanged; otherwise the warning follows after a blank
    // line.
    String text = warningText != null ? content + "\n\n" + warningText : content;
    // Uses the WARNING type, so the question shows a warning icon.
    return confirm(createAlert(AlertType.WARNING, "Confirm", header, text), okButtonText, cancelButtonText);
  }

  /**
   * Creates an alert owned by this service's window, not yet shown.
   *
   * @param type the alert type
   * @param title the window title
   * @param header the header text (null for none)
   * @param content the content text
   * @return the alert
   */
  public Alert createAlert(AlertType type, String title, String header, String content) {
    Alert alert = new Alert(type);
    // The owner has to be set before the alert is shown; a null owner leaves it unowned.
    alert.initOwner(owner);
    alert.setTitle(title);
    alert.setHeaderText(header);
    alert.setContentText(content);
    return alert;
  }

  /**
   * Shows an alert with a confirm and a cancel button and waits for the answer.
   *
   * @param alert the alert to show
   * @param confirmText the confirm button label
   * @param cancelText the cancel button label
   * @return true if the confirm button was pressed
   */
  public boolean confirm(Alert alert, String confirmText, String cancelText) {
    ButtonType confirm = new ButtonType(confirmText, ButtonBar.ButtonData.OK_DONE);
    ButtonType cancel = new ButtonType(cancelText, ButtonBar.ButtonData.CANCEL_CLOSE);
    alert.getButtonTypes().setAll(confirm, cancel);
    // Closing the window without a button counts as cancel. The answer is compared by identity
    // with the button created above.
    return alert.showAndWait().orElse(cancel) == confirm;
  }
}
