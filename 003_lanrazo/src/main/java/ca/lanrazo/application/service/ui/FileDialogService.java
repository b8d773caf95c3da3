package ca.lanrazo.application.service.ui;

import java.nio.file.Path;
import java.util.Optional;

/**
 * Service for showing file open/save dialogs.
 *
 * <p>Abstracts away the JavaFX FileChooser dependency.
 */
public interface FileDialogService {

  /**
   * Shows a file open dialog.
   *
   * @param title dialog title
   * @param filterDescription filter name (e.g., "SVG Files")
   * @param extensions file extensions to filter (e.g., "*.svg")
   * @return selected file path, or empty if cancelled
   */
  Optional<Path> showOpenDialog(String title, String filterDescription, String... extensions);

  /**
   * Shows a file save dialog.
   *
   * @param title dialog title
   * @param initialFileName suggested filename
   * @param filterDescription filter name
   * @param extensions file extensions to filter
   * @return selected file path, or empty if cancelled
   */
  Optional<Path> showSaveDialog(
      String title, String initialFileName, String filterDescription, String... extensions);

  /**
   * Shows a file save dialog with multiple filter options.
   *
   * @param title dialog title
   * @param initialFileName suggested filename
   * @param filters filter arrays: each {@code {description, ext1, ext2, ...}}
   * @return selected file path, or empty if cancelled
   */
  Optional<Path> showSaveDialogMultiFilter(String title, String initialFileName, String[]... filters);
}
