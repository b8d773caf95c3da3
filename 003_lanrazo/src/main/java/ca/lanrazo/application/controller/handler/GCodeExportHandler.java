package ca.lanrazo.application.controller.handler;

import ca.lanrazo.application.service.ProjectService;
import ca.lanrazo.application.service.ui.DialogService;
import ca.lanrazo.application.service.ui.FileDialogService;
import ca.lanrazo.cam.gcode.BaseGCodeGenerator;
import ca.lanrazo.cam.gcode.BaseToolpath;
import ca.lanrazo.cam.gcode.Coolant;
import ca.lanrazo.cam.gcode.GCode;
import ca.lanrazo.cam.gcode.GCodeDialect;
import ca.lanrazo.cam.gcode.GCodeGeneratorFactory;
import ca.lanrazo.cam.gcode.Machine;
import ca.lanrazo.cam.gcode.ProjectGCodeExporter;
import ca.lanrazo.cam.gcode.ToolMove;
import ca.lanrazo.cam.gcode.ToolType;
import ca.lanrazo.cam.gcode.Toolpath;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javafx.application.Platform;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles G-code export operations.
 */
public class GCodeExportHandler {

  private static final Logger log = LoggerFactory.getLogger(GCodeExportHandler.class);

  private final ProjectService projectService;
  @SuppressWarnings({"FieldCanBeLocal", "unused"})
  private final FileDialogService fileDialogService;

  private DialogService dialogService;
  private Consumer<String> onStatusUpdate;
  private Consumer<String> onError;
  private Supplier<Machine> machineSupplier;

  /**
   * Creates a new GCodeExportHandler.
   *
   * @param projectService the project service for accessing current project
   * @param fileDialogService the file dialog service for save dialogs
   */
  public GCodeExportHandler(
      ProjectService projectService,
      FileDialogService fileDialogService
  ) {
    this.projectService = projectService;
    this.fileDialogService = fileDialogService;
  }

  /**
   * Exports the project's G-code to a file.
   *
   * <p>
   * Selects the appropriate G-code generator based on the operations' tool type (spindle or
   * laser) and the machine's dialect (GRBL or LinuxCNC) and writes the exported toolpaths to
   * the specified file.
   * For a machine without a tool changer, a multi-tool project is written as one
   * file per tool instead, named after the given file ("part_1_T1.nc", "part_2_T2.nc").
   *
   * @param project the project to export
   * @param outputFile the target output file path
   */
  public void exportToFile(Project project, Path outputFile) {
    if (outputFile == null) {
      showError("No output file specified.");
      return;
    }

    // Ensure output directory exists
    Path outputDir = outputFile.getParent();
    // Missing parent directories are created first so the write below does not fail on a new
    // folder.
    if (outputDir != null && !Files.isDirectory(outputDir)) {
      try {
        Files.createDirectories(outputDir);
      } catch (IOException e) {
        showError("Cannot create output directory: " + e.getMessage());
        return;
      }
    }

    // Use the machine configured in the UI properties; fall back to the
    // value persisted in the project metadata if no machine is selected.
    Machine machine = resolveMachine(project);

    // Get safe Z height from project - must be explicitly set
    double safeZ = project.getSafeZ();
    // Zero and negative values are both treated as unconfigured, so export stops before any file
    // is written.
    if (safeZ <= 0) {
      showError("Safe Z height is not configured. Set Safe Z in Project Settings before exporting.");
      return;
    }

    // Get RPM (a laser's power), coolant and tool type from first enabled operation or its preset
    Integer rpm = null;
    Coolant coolant = null;
    ToolType toolType = ToolType.ROTARY;
    // Operations in groups count too, taking their group's preset where they have none.
    List<Operation> leafOps = new ArrayList<>();
    project.collectLeafOperations(project.getOperations(), leafOps);
    for (Operation op : leafOps) {
      ToolPreset preset = op.getToolPreset().orElse(null);
      if (op.getToolPresetId() != null || preset != null) {
        Tool tool = preset != null ? project.getTool(preset.getToolId()) : null;
        toolType = tool != null ? tool.getToolType() : ToolType.ROTARY;
        // Try to get RPM from operation first
        rpm = (op instanceof BaseOperation baseOp) ? baseOp.getRpm() : null;
        // If not set on operation, try tool preset
        if (rpm == null || rpm <= 0) {
          if (preset instanceof BaseToolPreset basePreset) {
            rpm = basePreset.getRpm();
          }
        }
        // Get coolant from operation, else its tool preset
        coolant = (op instanceof BaseOperation baseOp) ? baseOp.resolveCoolantValue() : Coolant.OFF;
        break;
      }
    }

    String filename = outputFile.getFileName().toString();
    // Only the last extension is removed: "part.v2.nc" gives "part.v2"; a name with no dot is used
    // whole.
    String baseName = filename.contains(".")
        ? filename.substring(0, filename.lastIndexOf('.'))
        : filename;

    BaseGCodeGenerator generator = createGCodeGenerator(machine, safeZ, toolType, rpm, coolant);
    Map<Integer, String> toolNames = new HashMap<>();
    project.getTools().forEach(tool -> toolNames.put(project.getToolNumber(tool.getId()), tool.getName()));
    generator.setToolNames(toolNames);

    log.info("Exporting G-code to: {}", outputFile);
    try {
      GCode gcode = new ProjectGCodeExporter().export(project, generator, baseName);
      // An empty result is reported as missing toolpaths and no file is written, so an earlier
      // file at this path is kept.
      if (gcode == null || gcode.isEmpty()) {
        showError("No toolpaths available. Wait for toolpath generation to complete before exporting.");
        return;
      }
      // A machine without a tool changer gets one program per tool, each opening with its tool.
      boolean perTool = machine != null && !machine.supportsToolChange();
      Toolpath toolpath = project.getToolpath();
      List<List<ToolMove>> programs = new ArrayList<>();
      for (ToolMove move : toolpath.getMoves()) {
        if (programs.isEmpty() || perTool && move.getType() == ToolMove.MoveType.TOOL_CHANGE) {
          programs.add(new ArrayList<>());
        }
        programs.getLast().add(move);
      }
      if (programs.size() > 1) {
        for (int i = 0; i < programs.size(); i++) {
          Path file = outputFile.resolveSibling(baseName + "_" + (i + 1) + "_T"
              + programs.get(i).getFirst().getToolNumber() + filename.substring(baseName.length()));
          Files.writeString(file, generator.generate(new BaseToolpath(programs.get(i), toolpath.getToolType())).asString());
          log.info("Wrote G-code file: {}", file.getFileName());
        }
        updateStatus("Exported " + programs.size() + " G-code files, one per tool");
        return;
      }
      Files.writeString(outputFile, gcode.asString());
      log.info("Wrote G-code file: {}", outputFile.getFileName());
      updateStatus("Exported G-code to " + outputFile.getFileName());
    } catch (IOException e) {
      log.error("Failed to export G-code to {}", outputFile, e);
      showError("Failed to export G-code: " + e.getMessage());
    }
  }

  // ==================== Private Helpers ====================

  /**
   * Creates the appropriate G-code generator based on tool type and machine dialect.
   *
   * @param machine the machine configuration (may be null)
   * @param safeZ the safe Z height
   * @param toolType the operations' tool type (rotary or laser)
   * @param rpm the default spindle RPM, or the laser power for a laser
   * @param coolant the default coolant mode
   * @return a configured G-code generator
   */
  private BaseGCodeGenerator createGCodeGenerator(Machine machine, double safeZ, ToolType toolType,
                                                  Integer rpm, Coolant coolant) {
    // With no machine or no dialect, GRBL output is the default; the generator receives the
    // possibly null machine as is.
    GCodeDialect dialect = machine == null || machine.getGcodeDialect() == null
        ? GCodeDialect.GRBL : machine.getGcodeDialect();
    // A laser without a set power gets the laser generator's default power.
    return (BaseGCodeGenerator) switch (toolType) {
      case ROTARY -> GCodeGeneratorFactory.createRotary(machine, safeZ, dialect, rpm, coolant);
      case LASER -> rpm != null ? GCodeGeneratorFactory.createLaser(machine, safeZ, dialect, rpm)
          : GCodeGeneratorFactory.create(machine, safeZ, toolType, dialect);
    };
  }

  /**
   * Updates the status via callback.
   *
   * @param message the status message
   */
  private void updateStatus(String message) {
    if (onStatusUpdate != null) {
      // Callbacks are posted to the JavaFX thread, so export may run off that thread; messages
      // arrive later, after this method has returned.
      Platform.runLater(() -> onStatusUpdate.accept(message));
    }
  }

  /**
   * Shows an error to the user via callback.
   *
   * @param message the error message
   */
  private void showError(String message) {
    if (onError != null) {
      Platform.runLater(() -> onError.accept(message));
    }
  }

  /**
   * Resolves the machine to use for G-code generation.
   * The machine configured in the UI properties panel is preferred; the
   * project-embedded machine is used as a fallback when no UI machine is set.
   *
   * @param project the active project
   * @return the machine to use, or {@code null} if none is configured
   */
  private Machine resolveMachine(Project project) {
    // A null supplier or a null result from it falls through to the project's stored machine,
    // which may itself be null.
    if (machineSupplier != null) {
      Machine fromUi = machineSupplier.get();
      if (fromUi != null) {
        return fromUi;
      }
    }
    return project.getMachine();
  }

  // ==================== Setters for Callbacks ====================

  /**
   * Sets the dialog service for showing dialogs.
   *
   * @param dialogService the dialog service
   */
  public void setDialogService(DialogService dialogService) {
    this.dialogService = dialogService;
  }

  /**
   * Sets the callback for status updates.
   *
   * @param onStatusUpdate callback with status message
   */
  public void setOnStatusUpdate(Consumer<String> onStatusUpdate) {
    this.onStatusUpdate = onStatusUpdate;
  }

  /**
   * Sets the callback for errors.
   *
   * @param onError callback with error message
   */
  public void setOnError(Consumer<String> onError) {
    this.onError = onError;
  }

  /**
   * Sets the supplier that provides the machine configured in the UI properties panel.
   *
   * @param machineSupplier supplier returning the currently selected machine, or null
   */
  public void setMachineSupplier(Supplier<Machine> machineSupplier) {
    this.machineSupplier = machineSupplier;
  }
}
