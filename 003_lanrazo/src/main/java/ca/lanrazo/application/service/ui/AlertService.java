package ca.lanrazo.application.service.ui;

/**
 * Service for displaying alert dialogs to the user.
 *
 * <p>Provides alert creation with appropriate severity levels.
 */
public interface AlertService {
  /**
   * Shows an error alert dialog.
   *
   * @param header the dialog header text
   * @param content the dialog content text
   */
  void showError(String header, String content);

  /**
   * Shows an error alert dialog with the specified content.
   *
   * <p>Uses default header "Error".
   *
   * @param content the error message to display
   */
  default void showError(String content) {
    // Fills in the fixed header "Error" and delegates to the two-argument form. Implementations
    // therefore only need that form, and a caller who wants any other header must call it
    // directly.
    showError("Error", content);
  }

  /**
   * Shows a warning alert dialog.
   *
   * @param header the dialog header text
   * @param content the dialog content text
   */
  void showWarning(String header, String content);

  /**
   * Shows an information alert dialog.
   *
   * @param header the dialog header text
   * @param content the dialog content text
   */
  void showInfo(String header, String content);

  /**
   * Shows a confirmation dialog.
   *
   * @param header the dialog header text
   * @param content the dialog content text
   * @return true if user confirmed, false otherwise
   */
  boolean showConfirmation(String header, String content);

  /**
   * Shows a confirmation dialog with custom button labels.
   *
   * @param header the dialog header text
   * @param content the dialog content text
   * @param okButtonText the OK button label
   * @param warningText the warning text
   * @param cancelButtonText the Cancel button label
   * @return true if user confirmed, false otherwise
   */
  boolean showConfirmation(
      String header, String content, String okButtonText, String warningText, String cancelButtonText);
}
