/*
 * Fills the grid for a clearing operation. It shows a strategy chooser, settings that depend on
 * the strategy, and the stepover, plus a separate island list with Remove, Add and Clear All
 * controls. Each edit goes to propertyOps.updateOperationProperty with a label, a getter, a setter
 * and the new value. Strategy and island changes then call requestRefresh so the caller can
 * rebuild the panel. The strategy-specific rows depend on the strategy the operation held when the
 * panel was built, not on the combo's selection, which is why a strategy change asks for a
 * refresh. Adding islands is handed off through the onEnterIslandSelectionMode callback.
 */
package ca.lanrazo.application.view.property.panel;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Units;
import ca.lanrazo.cam.operation.pocket.BaseClearingOperation;
import ca.lanrazo.cam.operation.pocket.clearing.ClearingStrategy;
import ca.lanrazo.cam.operation.pocket.clearing.LineClearingStrategy;
import ca.lanrazo.cam.operation.pocket.clearing.OffsetClearingStrategy;
import ca.lanrazo.cam.operation.pocket.clearing.ZigZagClearingStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Property panel component for clearing operations. Handles strategy selection, angle/inside-out/stepover settings, and
 * island management.
 */
public class ClearingPropertyPanel extends BasePropertyPanel
{
    private static final Logger log = LoggerFactory.getLogger(ClearingPropertyPanel.class);

    /**
     * Receives the operation when "Add Island..." is pressed. While it is null the button does
     * nothing.
     */
    private Consumer<BaseClearingOperation> onEnterIslandSelectionMode;

    public void showClearingStrategySettings(BaseClearingOperation op)
    {
        int row = propertiesGrid.getRowCount();
        Label strategyLabel = new Label("Strategy:");
        strategyLabel.setStyle("-fx-text-fill: #666666;");

        // The three item strings are the names createClearingStrategy turns back into strategy
        // instances.
        ComboBox<String> strategyCombo = new ComboBox<>();
        strategyCombo.getItems().addAll("Line", "ZigZag", "Offset");

        ClearingStrategy current = op.getClearingStrategy();
        if(current != null) {
            strategyCombo.setValue(current.getName());
        } else {
            strategyCombo.setValue("Offset");
        }

        strategyCombo.setOnAction(e -> {
            String selectedName = strategyCombo.getValue();
            // Each selection creates a fresh strategy instance, replacing the operation's strategy
            // as a whole.
            ClearingStrategy newStrategy = createClearingStrategy(selectedName);
            // Without propertyOps, nothing is written and no refresh is requested, so the panel
            // keeps its old rows.
            if(newStrategy != null && propertyOps != null) {
                propertyOps.updateOperationProperty("Set Clearing Strategy", op, () -> op.getClearingStrategy(),
                        (ClearingStrategy s) -> op.setClearingStrategy(s), newStrategy);
                requestRefresh();
            }
        });

        propertiesGrid.add(strategyLabel, 0, row);
        propertiesGrid.add(strategyCombo, 1, row);

        // The angle row appears only for line and zigzag strategies. Offset and a missing strategy
        // skip it.
        if(current instanceof LineClearingStrategy || current instanceof ZigZagClearingStrategy) {
            Double angle = op.getClearingAngle();
            // A missing angle is shown as "0.0". Leaving the field unchanged then commits 0.0 to
            // the operation.
            String angleStr = (angle != null) ? Units.format(angle, 1) : "0.0";
            addNumberProperty("Angle (degrees)", angleStr, (value -> {
                try {
                    double newAngle = Double.parseDouble(value);
                    if(propertyOps != null) {
                        propertyOps.updateOperationProperty("Set Clearing Angle", op,
                                () -> op.getClearingAngle(), (a) -> op.setClearingAngle(a), newAngle);
                    }
                } catch(NumberFormatException ex) {
                    // Unparseable text is only logged. The field keeps the typed text, and the
                    // operation keeps its angle.
                    log.warn("Invalid angle: {}", value);
                }
            }));
        }

        if(current instanceof OffsetClearingStrategy) {
            Boolean insideOut = op.getInsideOut();
            // A null insideOut is shown unchecked and stays null until the box is toggled.
            addBooleanProperty("Inside Out", insideOut != null && insideOut, (value -> {
                if(propertyOps != null) {
                    propertyOps.updateOperationProperty("Set Inside Out", op, () -> op.getInsideOut(),
                            (Boolean a) -> op.setInsideOut(a), value);
                }
            }));
        }

        Double stepover = op.getStepover();
        // A missing stepover is shown as "50.0", so focusing and leaving the field writes 50.0 to
        // the operation.
        String stepoverStr = (stepover != null) ? String.format("%.1f", stepover) : "50.0";
        addNumberProperty("Stepover (%)", stepoverStr, (value -> {
            try {
                double pct = Double.parseDouble(value);
                // The accepted range is above 0 up to and including 100. For example, 0 or 120
                // brings up the warning and nothing is written.
                if(pct <= 0 || pct > 100) {
                    showValidationWarning("Stepover", "Stepover must be between 1% and 100%");
                    return;
                }
                if(propertyOps != null) {
                    propertyOps.updateOperationProperty("Set Stepover", op, () -> op.getStepover(),
                            (Double a) -> op.setStepover(a), pct);
                }
            } catch(NumberFormatException e) {
                log.warn("Invalid stepover: {}", value);
            }
        }));
    }

    public void showIslandManagement(BaseClearingOperation op)
    {
        // Show island count
        List<Path> islands = op.getIslands();
        // The island count comes from the list read at build time. A refresh is needed to update
        // it.
        addProperty("Count", String.valueOf(islands.size()));

        // Show each island with a remove button
        int islandIndex = 0;
        for(Path island : islands) {
            int row = propertiesGrid.getRowCount();
            // Each row's Remove handler captures its position in the list, not the Path itself.
            final int idx = islandIndex;

            Label islandLabel = new Label("Island " + (idx + 1) + ":");
            islandLabel.setStyle("-fx-text-fill: #666666;");

            HBox islandRow = new HBox(5);
            Label infoLabel = new Label(island.isClosed() ? "Closed path" : "Open path");
            infoLabel.setStyle("-fx-font-size: 11px;");

            Button removeBtn = new Button("Remove");
            removeBtn.setStyle("-fx-font-size: 10px; -fx-padding: 2 6 2 6;");
            removeBtn.setOnAction(e -> {
                if(propertyOps != null) {
                    // The island is looked up by position at click time, so this matches the row
                    // only while getIslands keeps the order it had when the panel was built. The
                    // refresh after each change rebuilds the rows.
                    Path islandToRemove = op.getIslands().get(idx);
                    // The island IDs are set as a whole, so undo puts back the IDs held before.
                    List<UUID> remainingIds = new ArrayList<>(op.getIslandIds());
                    // remove(Object) drops the first ID equal to this island's ID. The other IDs
                    // keep their order.
                    remainingIds.remove(islandToRemove.getId());
                    propertyOps.updateOperationProperty("Remove Island", op,
                            () -> List.copyOf(op.getIslandIds()),
                            (ids) -> op.setIslandIds(ids), remainingIds);
                    requestRefresh();
                }
            });

            islandRow.getChildren().addAll(infoLabel, removeBtn);
            propertiesGrid.add(islandLabel, 0, row);
            propertiesGrid.add(islandRow, 1, row);

            islandIndex++;
        }

        // Action buttons
        int row = propertiesGrid.getRowCount();
        // The Add Island button is always present, even when the operation has no islands.
        Button addIslandBtn = new Button("Add Island...");
        addIslandBtn.setOnAction(e -> {
            if(onEnterIslandSelectionMode != null) {
                onEnterIslandSelectionMode.accept(op);
            }
        });

        propertiesGrid.add(addIslandBtn, 1, row);

        // Clear All appears only when at least one island was listed at build time.
        if(!islands.isEmpty()) {
            row = propertiesGrid.getRowCount();
            Button clearAllBtn = new Button("Clear All");
            clearAllBtn.setStyle("-fx-text-fill: #cc0000;");
            clearAllBtn.setOnAction(e -> {
                if(propertyOps != null) {
                    // As with Remove, the island IDs are set as a whole, here to none.
                    propertyOps.updateOperationProperty("Clear Islands", op,
                            () -> List.copyOf(op.getIslandIds()),
                            (ids) -> op.setIslandIds(ids), List.<UUID>of());
                    requestRefresh();
                }
            });
            propertiesGrid.add(clearAllBtn, 1, row);
        }
    }

    /**
     * Maps a combo item to a new strategy. Any other string gives null, which the combo handler
     * skips.
     */
    private ClearingStrategy createClearingStrategy(String name)
    {
        return switch(name) {
            case "Line" -> new LineClearingStrategy();
            case "ZigZag" -> new ZigZagClearingStrategy();
            case "Offset" -> new OffsetClearingStrategy();
            default -> null;
        };
    }

    public void setOnEnterIslandSelectionMode(Consumer<BaseClearingOperation> onEnterIslandSelectionMode)
    {
        this.onEnterIslandSelectionMode = onEnterIslandSelectionMode;
    }
}
