package ca.lanrazo.application.controller.handler;

import ca.lanrazo.application.controller.UndoManager;
import ca.lanrazo.application.controller.commands.ImportPartCommand;
import ca.lanrazo.application.service.ProjectService;
import ca.lanrazo.application.service.ui.FileDialogService;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.loader.DXFPartLoader;
import ca.lanrazo.cam.loader.PartLoader;
import ca.lanrazo.cam.loader.SVGPartLoader;
import ca.lanrazo.cam.project.Project;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Optional;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles part import operations (SVG and DXF files).
 */
public class PartImportHandler {

  private static final Logger log = LoggerFactory.getLogger(PartImportHandler.class);

  private final ProjectService projectService;
  private final FileDialogService fileDialogService;

  private Consumer<String> onStatusUpdate;
  private Consumer<String> onError;
  private Consumer<Part> onPartImported;
  private UndoManager undoManager;

  /**
   * Creates a new PartImportHandler.
   *
   * @param projectService the project service for adding parts
   * @param fileDialogService the file dialog service for opening files
   */
  public PartImportHandler(
      ProjectService projectService,
      FileDialogService fileDialogService
  ) {
    this.projectService = projectService;
    this.fileDialogService = fileDialogService;
  }

  /**
   * Shows a file chooser to import an SVG file.
   */
  public void importSvg() {
    Optional<Path> selected = fileDialogService.showOpenDialog(
        "Import SVG",
        "SVG Files",
        "*.svg"
    );
    selected.ifPresent(path -> importPartFile(path.toFile()));
  }

  /**
   * Shows a file chooser to import a DXF file.
   */
  public void importDxf() {
    Optional<Path> selected = fileDialogService.showOpenDialog(
        "Import DXF",
        "DXF Files",
        "*.dxf"
    );
    selected.ifPresent(path -> importPartFile(path.toFile()));
  }

  /**
   * Imports a part from a file at the default position (0, 0).
   *
   * @param file the SVG or DXF file to import
   */
  public void importPartFile(File file) {
    importPartFile(file, 0.0, 0.0);
  }

  /**
   * Imports a part from a file at a specific position.
   *
   * <p>
   * Based on the file extension, this selects the appropriate loader:
   * <ul>
   *   <li>.svg - SVGPartLoader</li>
   *   <li>.dxf - DXFPartLoader</li>
   * </ul>
   *
   * @param file the SVG or DXF file to import
   * @param positionX the X position offset
   * @param positionY the Y position offset
   */
  public void importPartFile(File file, double positionX, double positionY) {
    log.info("Importing part file: {} at position ({}, {})", file, positionX, positionY);

    // Without an open project nothing is loaded, and the file is not even read.
    Project project = projectService.getProject();
    if (project == null) {
      showError("No project open. Create or open a project first.");
      return;
    }

    try {
      PartLoader loader;
      // The extension check ignores case, so ".DXF" and ".Svg" are accepted.
      String fileName = file.getName().toLowerCase();

      if (fileName.endsWith(".dxf")) {
        // Validate DXF file header before loading
        if (!validateDxfFile(file)) {
          showError("Invalid DXF file: " + file.getName() + " does not appear to be a valid DXF file.");
          return;
        }
        loader = new DXFPartLoader();
      } else if (fileName.endsWith(".svg")) {
        // Validate SVG file before loading
        if (!validateSvgFile(file)) {
          showError("Invalid SVG file: " + file.getName() + " does not appear to be a valid SVG file.");
          return;
        }
        loader = new SVGPartLoader();
      } else {
        showError("Unsupported file format: " + file.getName());
        return;
      }

      Part part = loader.load(file.toPath());
      if (part != null) {
        // Set the position offset from where the part was dropped
        part.setPositionX(positionX);
        part.setPositionY(positionY);

        // Execute as undoable command
        if (undoManager != null) {
          ImportPartCommand command = new ImportPartCommand(project, part, file.getName());
          undoManager.execute(command);
        } else {
          project.addPart(part);
        }

        // The listener is called after the part is in the project, whichever path added it.
        if (onPartImported != null) {
          onPartImported.accept(part);
        }
        updateStatus("Imported " + file.getName());
      } else {
        showError("Failed to load part from " + file.getName());
      }
    } catch (Exception e) {
      log.error("Failed to import part file: {}", file, e);
      showError("Failed to import " + file.getName() + ": " + e.getMessage());
    }
  }

  /**
   * Checks if a file is importable based on its extension.
   *
   * @param file the file to check
   * @return true if the file can be imported
   */
  public boolean isImportableFile(File file) {
    String name = file.getName().toLowerCase();
    return name.endsWith(".svg") || name.endsWith(".dxf");
  }

  /**
   * Validates that a file is a valid SVG file.
   *
   * @param file the file to validate
   * @return true if the file appears to be a valid SVG
   */
  private boolean validateSvgFile(File file) {
    try {
      // Check the first 1KB for SVG markers
      byte[] header = Files.readAllBytes(file.toPath());
      if (header.length > 1024) {
        header = Arrays.copyOf(header, 1024);
      }
      // Lowercasing makes the markers match regardless of case, so "<SVG" counts.
      String content = new String(header, StandardCharsets.UTF_8).toLowerCase();

      // Check for XML declaration or SVG element
      boolean hasXmlDeclaration = content.contains("<?xml");
      boolean hasSvgElement = content.contains("<svg");
      // Both words may occur anywhere in the first 1KB, not necessarily together, so any XML with
      // a namespace and the text "svg" passes.
      boolean hasSvgNamespace = content.contains("xmlns") && content.contains("svg");

      // SVG files should have an <svg> element, or be XML with svg namespace
      if (!hasSvgElement && !(hasXmlDeclaration && hasSvgNamespace)) {
        log.warn("File {} does not appear to be a valid SVG file", file.getName());
        return false;
      }

      return true;
    } catch (IOException e) {
      log.error("Failed to read file for validation: {}", file.getName(), e);
      return false;
    }
  }

  /**
   * Validates that a file is a valid DXF file.
   *
   * @param file the file to validate
   * @return true if the file appears to be a valid DXF
   */
  private boolean validateDxfFile(File file) {
    try {
      // Check the first 1KB for DXF markers
      byte[] header = Files.readAllBytes(file.toPath());
      if (header.length > 1024) {
        header = Arrays.copyOf(header, 1024);
      }
      // Unlike the SVG check, case is kept here, so the DXF keywords must be upper case.
      String content = new String(header, StandardCharsets.UTF_8);

      // DXF files typically start with "0\r\nSECTION\r\n" or similar
      // They should contain "SECTION", "HEADER", or "ENTITIES" keywords
      String trimmed = content.trim();
      // Leading whitespace is trimmed first, so a file starting with blank lines before "0" still
      // passes.
      boolean startsWithZero = trimmed.startsWith("0");
      boolean hasSection = content.contains("SECTION");
      boolean hasHeader = content.contains("HEADER");
      boolean hasEntities = content.contains("ENTITIES");

      // Valid DXF should have at least one of these markers
      if (startsWithZero && (hasSection || hasHeader || hasEntities)) {
        return true;
      }

      // Also check for AutoCAD DXF signature
      if (content.contains("AutoCAD Binary DXF")) {
        return true;
      }

      log.warn("File {} does not appear to be a valid DXF file", file.getName());
      return false;
    } catch (IOException e) {
      log.error("Failed to read file for validation: {}", file.getName(), e);
      return false;
    }
  }

  /**
   * Updates the status via callback.
   *
   * @param message the status message
   */
  private void updateStatus(String message) {
    if (onStatusUpdate != null) {
      // Unlike the G-code handler, callbacks here run on the calling thread without being posted
      // through Platform.runLater.
      onStatusUpdate.accept(message);
    }
  }

  /**
   * Shows an error via callback.
   *
   * @param message the error message
   */
  private void showError(String message) {
    if (onError != null) {
      onError.accept(message);
    }
  }

  // ==================== Setters for Callbacks ====================

  public void setOnStatusUpdate(Consumer<String> onStatusUpdate) {
    this.onStatusUpdate = onStatusUpdate;
  }

  public void setOnError(Consumer<String> onError) {
    this.onError = onError;
  }

  public void setOnPartImported(Consumer<Part> onPartImported) {
    this.onPartImported = onPartImported;
  }

  public void setUndoManager(UndoManager undoManager) {
    this.undoManager = undoManager;
  }
}
