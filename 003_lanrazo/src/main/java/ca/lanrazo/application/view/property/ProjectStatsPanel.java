/*
 * Shows statistics for a project's toolpath and a live status line for toolpath generation,
 * rebuilt each time update is called. update chooses the status text from ToolpathStatus and the
 * project's GenerationStatus. It computes time, distance, move and tool-change figures fresh from
 * the toolpath and machine. Volume figures come from the project's stored ToolpathStats, and
 * errors and warnings are listed in a scrolling box. The wasGenerating flag is the only state kept
 * between calls: it keeps a finished or failed result visible after generation ends, until a null
 * project resets it.
 */
package ca.lanrazo.application.view.property;

import ca.lanrazo.application.view.visualization.layer.ToolpathStatus;
import ca.lanrazo.cam.gcode.Machine;
import ca.lanrazo.cam.gcode.Toolpath;
import ca.lanrazo.cam.project.GenerationStatus;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.project.ToolpathStats;

import java.text.NumberFormat;
import java.util.List;

import javafx.geometry.Insets;
import javafx.scene.control.Label;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Panel that displays project-level statistics:
 *  - Estimated cutting time
 *  - Total distance (cutting + rapid)
 *  - Move counts
 *  - Tool changes
 *  - Volume cut vs. operation volume
 *  - Errors and warnings
 */
public class ProjectStatsPanel extends VBox {
    private static final Logger log = LoggerFactory.getLogger(ProjectStatsPanel.class);

    private final Label statusLabel;
    private final Label timeValue;
    private final Label distanceValue;
    private final Label movesValue;
    private final Label toolChangesValue;
    private final Label areaCutValue;
    private final VBox errorsBox;

    /**
     * Set true on any update seen during generation and reset only by clearAll. So after one run,
     * every later non-generating update shows the finished or failed line.
     */
    private boolean wasGenerating = false;

    public ProjectStatsPanel() {
        setPadding(new Insets(8));
        setSpacing(4);

        statusLabel = new Label();
        // The status line takes no space until generation has been seen.
        statusLabel.setVisible(false);
        statusLabel.setManaged(false);
        statusLabel.setMaxWidth(Double.MAX_VALUE);

        timeValue = new Label("—");
        distanceValue = new Label("—");
        movesValue = new Label("—");
        toolChangesValue = new Label("—");
        areaCutValue = new Label("—");

        GridPane grid = new GridPane();
        grid.setHgap(12);
        grid.setVgap(4);

        // Parallel arrays: index i gives both the caption and the value label for grid row i, so
        // they must keep the same length and order.
        String[] labels = {"Estimated time", "Distance", "Moves", "Tool changes", "Volume cut"};
        Label[] values = {timeValue, distanceValue, movesValue, toolChangesValue, areaCutValue};

        for (int i = 0; i < labels.length; i++) {
            Label nameLabel = new Label(labels[i]);
            nameLabel.setStyle("-fx-text-fill: #888;");
            grid.add(nameLabel, 0, i);
            grid.add(values[i], 1, i);
        }

        errorsBox = new VBox(2);
        errorsBox.setVisible(false);
        errorsBox.setManaged(false);

        // Divider between stats grid and errors
        Region divider = new Region();
        divider.setPrefHeight(1);
        divider.setStyle("-fx-background-color: #ddd;");
        divider.setVisible(false);
        divider.setManaged(false);

        // The error list scrolls vertically inside this pane, which stays hidden with the divider
        // until there is something to show.
        javafx.scene.control.ScrollPane errorsScroll = new javafx.scene.control.ScrollPane(errorsBox);
        errorsScroll.setFitToWidth(true);
        errorsScroll.setHbarPolicy(javafx.scene.control.ScrollPane.ScrollBarPolicy.NEVER);
        errorsScroll.setVbarPolicy(javafx.scene.control.ScrollPane.ScrollBarPolicy.AS_NEEDED);
        errorsScroll.setStyle("-fx-background-color: transparent; -fx-background: transparent;");
        errorsScroll.setVisible(false);
        errorsScroll.setManaged(false);
        // Lets the error list take whatever height is left below the stats grid.
        VBox.setVgrow(errorsScroll, Priority.ALWAYS);

        // Show divider and scroll pane together when errors are visible
        errorsBox.visibleProperty().addListener((obs, was, visible) -> {
            divider.setVisible(visible);
            divider.setManaged(visible);
            errorsScroll.setVisible(visible);
            errorsScroll.setManaged(visible);
        });

        getChildren().addAll(statusLabel, grid, divider, errorsScroll);
    }

    /**
     * Refresh all panel contents from the given project.
     */
    public void update(Project project) {
        if (project == null) {
            clearAll();
            return;
        }

        // Generation status — always update, even if toolpath is null
        boolean generating = ToolpathStatus.isGenerating(project);
        if (generating) {
            GenerationStatus status = project.getGenerationStatus();
            // Statuses without their own text, such as COMPUTING_STATS, fall to "Generating…".
            String statusText = switch (status) {
                case COLLECTING_OPERATIONS -> "[1/5] Collecting operations…";
                case CREATING_STOCK_VOLUME -> "[2/5] Creating stock volume…";
                case MARKING_VOLUMES -> "[3/5] Marking operation volumes…";
                case PREPARING_PATHS -> "[4/5] Preparing paths…";
                case PLANNING_TOOLPATH -> "[5/5] Planning toolpath…";
                default -> "Generating…";
            };
            statusLabel.setText(statusText);
            statusLabel.setStyle("-fx-text-fill: #2196f3; -fx-font-weight: bold;");
            statusLabel.setVisible(true);
            statusLabel.setManaged(true);
            wasGenerating = true;
        } else if (wasGenerating) {
            // Just finished — determine success or failure
            boolean hasErrors = !ToolpathStatus.getErrors(project).isEmpty();
            // Failure is decided only by errors; warnings alone still end in "Complete ✓".
            if (hasErrors) {
                statusLabel.setText("Generation failed");
                statusLabel.setStyle("-fx-text-fill: #f44336; -fx-font-weight: bold;");
            } else {
                statusLabel.setText("Complete ✓");
                statusLabel.setStyle("-fx-text-fill: #4caf50; -fx-font-weight: bold;");
            }
            statusLabel.setVisible(true);
            statusLabel.setManaged(true);
        } else {
            statusLabel.setVisible(false);
            statusLabel.setManaged(false);
        }

        Toolpath tp = project.getToolpath();
        // With no toolpath the figures go back to dashes, but messages are still refreshed so
        // errors from a failed run stay listed.
        if (tp == null) {
            clearStats();
            updateMessages(project);
            return;
        }

        // Compute stats
        Machine machine = project.getMachine();
        // Without a machine the figures come from ToolpathStats.EMPTY instead of being computed.
        ToolpathStats stats = machine != null ? ToolpathStats.compute(tp, machine) : ToolpathStats.EMPTY;

        timeValue.setText("~" + stats.formattedTotalTime());

        // See formatDistance: for example, 250 mm shows as "250.0 mm" and 1234.5 mm as "1.23 m".
        String distText = formatDistance(stats.totalDistanceMm());
        String rapidText = formatDistance(stats.totalRapidDistanceMm());
        distanceValue.setText(distText + " (" + rapidText + " rapid)");

        // Uses the default locale's digit grouping, so 12345 may show as "12,345".
        NumberFormat nf = NumberFormat.getIntegerInstance();
        movesValue.setText(nf.format(stats.totalMoves()) + " (" + nf.format(stats.rapidMoves()) + " rapid)");

        toolChangesValue.setText(String.valueOf(stats.toolChanges()));

        updateAreaCut(project);
        updateMessages(project);
    }

    /**
     * Reads the stats stored on the project rather than those computed in update, so this row can
     * show "computing…" while the other rows are filled.
     */
    private void updateAreaCut(Project project) {
        if (ToolpathStatus.isGenerating(project)) {
            areaCutValue.setText("generating...");
            areaCutValue.setStyle("");
            return;
        }
        ToolpathStats stats = project.getToolpathStats();
        if (stats == null) {
            GenerationStatus status = project.getGenerationStatus();
            if (status == GenerationStatus.COMPUTING_STATS) {
                areaCutValue.setText("computing…");
                areaCutValue.setStyle("");
            } else {
                areaCutValue.setText("—");
                areaCutValue.setStyle("");
            }
            return;
        }

        double opVol = stats.operationVolumeMm3();
        double cutVol = stats.cutVolumeMm3();
        log.info("Volume cut stats: opVol={} mm³, cutVol={} mm³, overcut={} mm³",
                String.format("%.1f", opVol), String.format("%.1f", cutVol), String.format("%.1f", stats.overcutVolumeMm3()));

        // A zero or negative operation volume would make the fraction below meaningless or divide
        // by zero, so a dash is shown instead.
        if (opVol <= 0) {
            areaCutValue.setText("—");
            areaCutValue.setStyle("");
            return;
        }

        // Example: opVol 2000 and cutVol 1850 give 0.925, shown as "92.5%" with a check mark when
        // there is no overcut. Any overcut takes priority and shows the warning mark in orange,
        // whatever the fraction.
        double fraction = cutVol / opVol;
        String pctText = String.format("%.1f%%", fraction * 100.0);

        if (stats.overcutVolumeMm3() > 0) {
            areaCutValue.setText(pctText + " ⚠");
            areaCutValue.setStyle("-fx-text-fill: #ff9800;");
        } else if (fraction >= 0.9) {
            areaCutValue.setText(pctText + " ✓");
            areaCutValue.setStyle("-fx-text-fill: #4caf50;");
        } else {
            areaCutValue.setText(pctText);
            areaCutValue.setStyle("");
        }
    }

    private void updateMessages(Project project) {
        List<ToolpathStatus.GenerationError> errors = ToolpathStatus.getErrors(project);
        List<ToolpathStatus.GenerationWarning> warnings = ToolpathStatus.getWarnings(project);

        // Hiding without clearing is enough, because the box is rebuilt from scratch the next time
        // it is shown.
        if (errors.isEmpty() && warnings.isEmpty()) {
            errorsBox.setVisible(false);
            errorsBox.setManaged(false);
            return;
        }

        // Rebuilt on every call so repeated updates do not stack duplicate labels.
        errorsBox.getChildren().clear();

        for (ToolpathStatus.GenerationError err : errors) {
            Label lbl = new Label("⚠ " + err.toString());
            lbl.setWrapText(true);
            lbl.setStyle("-fx-text-fill: #f44336;");
            lbl.setMaxWidth(Double.MAX_VALUE);
            errorsBox.getChildren().add(lbl);
        }

        for (ToolpathStatus.GenerationWarning warn : warnings) {
            Label lbl = new Label("⚠ " + warn.toString());
            lbl.setWrapText(true);
            lbl.setStyle("-fx-text-fill: #ff9800;");
            lbl.setMaxWidth(Double.MAX_VALUE);
            errorsBox.getChildren().add(lbl);
        }

        errorsBox.setVisible(true);
        errorsBox.setManaged(true);
    }

    private void clearStats() {
        timeValue.setText("—");
        distanceValue.setText("—");
        movesValue.setText("—");
        toolChangesValue.setText("—");
        areaCutValue.setText("—");
        areaCutValue.setStyle("");
    }

    /**
     * Unlike clearStats, this also forgets wasGenerating, so a later project starts without a
     * stale "Complete" or "failed" line.
     */
    private void clearAll() {
        wasGenerating = false;
        statusLabel.setVisible(false);
        statusLabel.setManaged(false);
        clearStats();
        errorsBox.getChildren().clear();
        errorsBox.setVisible(false);
        errorsBox.setManaged(false);
    }

    private static String formatDistance(double mm) {
        // Values of 1000 mm or more switch to metres with two decimals.
        if (mm >= 1000.0) {
            return String.format("%.2f m", mm / 1000.0);
        }
        return String.format("%.1f mm", mm);
    }
}
