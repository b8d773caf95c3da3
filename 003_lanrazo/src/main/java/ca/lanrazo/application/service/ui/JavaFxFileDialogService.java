/*
 * Shows JavaFX open and save choosers owned by one window and returns the picked file as an
 * Optional Path, empty on cancel. Each dialog picks its start folder in setInitialDirectory and,
 * once a file is chosen, saves that file's folder to user preferences in rememberDirectory, so the
 * next dialog opens there. The project path supplier is optional and set after construction; it is
 * consulted only when no remembered folder still exists.
 */
package ca.lanrazo.application.service.ui;

import ca.lanrazo.application.service.UserPreferences;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import javafx.stage.FileChooser;
import javafx.stage.Window;

/** Implementation of FileDialogService using JavaFX FileChooser. */
public class JavaFxFileDialogService implements FileDialogService {

  private final Window ownerWindow;
  private final UserPreferences userPreferences;
  /**
   * Stays null until setProjectPathSupplier is called; while null, the project-folder fallback is
   * skipped.
   */
  private java.util.function.Supplier<Path> projectPathSupplier;

  @Override
  public Optional<Path> showOpenDialog(String title, String filterDescription, String... extensions) {
    FileChooser chooser = new FileChooser();
    chooser.setTitle(title);
    chooser.getExtensionFilters()
        .add(new FileChooser.ExtensionFilter(filterDescription, extensions));
    setInitialDirectory(chooser);

    // Blocks until the chooser closes and yields null when the user cancels, which the Optional
    // below turns into empty.
    java.io.File file = chooser.showOpenDialog(ownerWindow);
    if (file != null) {
      rememberDirectory(file);
    }
    return Optional.ofNullable(file).map(java.io.File::toPath);
  }

  @Override
  public Optional<Path> showSaveDialog(
      String title, String initialFileName, String filterDescription, String... extensions) {
    FileChooser chooser = new FileChooser();
    chooser.setTitle(title);
    if (initialFileName != null) {
      chooser.setInitialFileName(initialFileName);
    }
    chooser.getExtensionFilters()
        .add(new FileChooser.ExtensionFilter(filterDescription, extensions));
    setInitialDirectory(chooser);

    java.io.File file = chooser.showSaveDialog(ownerWindow);
    if (file != null) {
      rememberDirectory(file);
    }
    return Optional.ofNullable(file).map(java.io.File::toPath);
  }

  @Override
  public Optional<Path> showSaveDialogMultiFilter(
      String title, String initialFileName, String[]... filters) {
    FileChooser chooser = new FileChooser();
    chooser.setTitle(title);
    if (initialFileName != null) {
      chooser.setInitialFileName(initialFileName);
    }
    // Each array is {description, ext1, ext2, ...}, e.g. {"SVG Files", "*.svg", "*.svgz"} becomes
    // one filter with two extensions; arrays shorter than two hold no extension and are skipped.
    for (String[] filter : filters) {
      if (filter.length >= 2) {
        String description = filter[0];
        String[] extensions = new String[filter.length - 1];
        // Copies entries from index 1 onward, so a three-entry array yields two extensions.
        System.arraycopy(filter, 1, extensions, 0, extensions.length);
        chooser
            .getExtensionFilters()
            .add(new FileChooser.ExtensionFilter(description, extensions));
      }
    }
    setInitialDirectory(chooser);

    java.io.File file = chooser.showSaveDialog(ownerWindow);
    if (file != null) {
      rememberDirectory(file);
    }
    return Optional.ofNullable(file).map(java.io.File::toPath);
  }

  private void setInitialDirectory(FileChooser chooser) {
    // Priority 1: last-used directory from user preferences
    String lastDir = userPreferences.getLastFileDirectory();
    if (!lastDir.isEmpty()) {
      Path dir = Path.of(lastDir);
      // A remembered folder that was since removed fails this check and falls through to the
      // project folder.
      if (Files.isDirectory(dir)) {
        chooser.setInitialDirectory(dir.toFile());
        return;
      }
    }
    // Priority 2 (fallback): project file's parent directory
    if (projectPathSupplier != null) {
      Path projectPath = projectPathSupplier.get();
      if (projectPath != null) {
        // A project path with no folder part has a null parent, which leads to the home directory
        // instead.
        Path parent = projectPath.getParent();
        if (parent != null && Files.isDirectory(parent)) {
          chooser.setInitialDirectory(parent.toFile());
          return;
        }
      }
    }
    // Priority 3 (fallback): home directory
    chooser.setInitialDirectory(new java.io.File(System.getProperty("user.home")));
  }

  private void rememberDirectory(java.io.File file) {
    java.io.File parent = file.getParentFile();
    // With no parent, the stored preference keeps its previous value.
    if (parent != null) {
      userPreferences.setLastFileDirectory(parent.getAbsolutePath());
    }
  }

  public void setProjectPathSupplier(java.util.function.Supplier<Path> supplier) {
    this.projectPathSupplier = supplier;
  }

  public JavaFxFileDialogService(Window ownerWindow, UserPreferences userPreferences) {
    this.ownerWindow = ownerWindow;
    this.userPreferences = userPreferences;
  }
}
