/*
 * Writes the current project's parts to an SVG file the user picks in a save dialog. exportSvg
 * checks that a project is open, has parts and has stock set, proposes a file name and, only when
 * a path is chosen, calls exportSvgToFile. That method configures an SVGExporter to draw the stock
 * outline with a 0.25 black stroke and writes the file. Results go to optional status and error
 * callbacks; when these are unset, messages are dropped.
 */
package ca.lanrazo.application.controller.handler;

import ca.lanrazo.application.service.ProjectService;
import ca.lanrazo.application.service.ui.FileDialogService;
import ca.lanrazo.cam.loader.SVGExporter;
import ca.lanrazo.cam.project.Project;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Optional;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles SVG export operations.
 *
 * <p>
 * This handler manages exporting the current project's parts to SVG format.
 */
public class SvgExportHandler {

  private static final Logger log = LoggerFactory.getLogger(SvgExportHandler.class);

  private final ProjectService projectService;
  private final FileDialogService fileDialogService;

  private Consumer<String> onStatusUpdate;
  private Consumer<String> onError;

  /**
   * Creates a new SvgExportHandler.
   *
   * @param projectService the project service for accessing current project
   * @param fileDialogService the file dialog service for save dialog
   */
  public SvgExportHandler(
      ProjectService projectService,
      FileDialogService fileDialogService
  ) {
    this.projectService = projectService;
    this.fileDialogService = fileDialogService;
  }

  /**
   * Opens a save dialog and exports the project to SVG.
   */
  public void exportSvg() {
    Project project = projectService.getProject();
    if (project == null) {
      showError("No project open. Create or open a project first.");
      return;
    }

    if (project.getParts().isEmpty()) {
      showError("No parts to export. Import parts first.");
      return;
    }

    // The exporter is set to draw the stock outline, and the user is told to set the stock size
    // before exporting.
    if (project.getStock() == null) {
      showError("Stock dimensions must be configured before exporting SVG. Set stock size in Project Settings.");
      return;
    }

    String projectName = project.getName();
    // A project named "bracket" proposes "bracket.svg"; a null or empty name falls back to
    // "export.svg".
    String initialFileName = (projectName != null && !projectName.isEmpty())
        ? projectName + ".svg"
        : "export.svg";

    Optional<Path> selected = fileDialogService.showSaveDialog(
        "Export SVG",
        initialFileName,
        "SVG Files",
        "*.svg"
    );

    // A cancelled dialog gives an empty Optional, so nothing is written and no status or error is
    // reported.
    selected.ifPresent(path -> exportSvgToFile(project, path));
  }

  /**
   * Exports the project to an SVG file.
   */
  private void exportSvgToFile(Project project, Path outputPath) {
    log.info("Exporting SVG to: {}", outputPath);

    try {
      SVGExporter exporter = new SVGExporter()
          .withStockOutline(true)
          .withStrokeWidth(0.25)
          .withStrokeColor("#000000");

      exporter.export(project, outputPath);

      updateStatus("Exported SVG to " + outputPath.getFileName());
      log.info("SVG export complete: {} parts", project.getParts().size());

    } catch (IOException e) {
      // Only IOException is caught and reported; other runtime exceptions from the exporter reach
      // the caller.
      log.error("Failed to export SVG: {}", outputPath, e);
      showError("Failed to export SVG: " + e.getMessage());
    }
  }

  /**
   * Callbacks run directly on the calling thread.
   */
  private void updateStatus(String message) {
    if (onStatusUpdate != null) onStatusUpdate.accept(message);
  }

  private void showError(String message) {
    if (onError != null) onError.accept(message);
  }

  public void setOnStatusUpdate(Consumer<String> onStatusUpdate) { this.onStatusUpdate = onStatusUpdate; }
  public void setOnError(Consumer<String> onError) { this.onError = onError; }
}
