/*
 * Adds editors for an operation's depths, feed rates, spindle speed and cut direction. Each
 * commits through propertyOps.updateOperationProperty, using getter and setter method references
 * on the operation cast to BaseOperation. Each show method starts with that cast, so an Operation
 * that is not a BaseOperation throws ClassCastException before any row is added. Empty text in the
 * depth per pass, feed and RPM fields is ignored rather than clearing the value, and non-numeric
 * text is only logged. None of these edits call requestRefresh, so the fields keep whatever the
 * user typed.
 */
package ca.lanrazo.application.view.property.panel;

import ca.lanrazo.cam.geometry.Units;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.CutDirection;
import ca.lanrazo.cam.operation.Operation;

import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Property panel component for milling settings. Handles depth, cutting/spindle overrides, and cut direction.
 */
public class MillingSettingsPanel extends BasePropertyPanel
{
    private static final Logger log = LoggerFactory.getLogger(MillingSettingsPanel.class);

    public void showDepthSettings(Operation op)
    {
        // Stock surface is Z=0; negative depths go below it
        BaseOperation baseOp = (BaseOperation)op;
        Double startDepth = baseOp.getStartDepth();
        // A missing start depth is shown as "0.000". Leaving the field commits that text through
        // Units.parse.
        String startStr = (startDepth != null) ? Units.format(startDepth, 3) : "0.000";
        addNumberProperty("Start Depth (mm)", startStr, value -> {
            try {
                // Start depth goes through Units.parse while the other fields use
                // Double.parseDouble. Only NumberFormatException is caught. Unlike end depth,
                // start depth has no sign check.
                double depth = Units.parse(value);
                if(propertyOps != null) {
                    propertyOps.updateOperationProperty("Set Start Depth", op, baseOp::getStartDepth,
                            baseOp::setStartDepth, depth);
                }
            } catch(NumberFormatException e) {
                log.warn("Invalid start depth: {}", value);
            }
        });

        Double endDepth = baseOp.getEndDepth();
        String endStr = (endDepth != null) ? Units.format(endDepth, 3) : "";
        addNumberProperty("End Depth (mm)", endStr, value -> {
            try {
                double depth = Double.parseDouble(value);
                // End depth must be zero or below. For example, -6 is written, while 2 brings up
                // the warning and leaves the depth unchanged.
                if(depth > 0) {
                    showValidationWarning("End Depth", "Depth must be zero or negative (below stock surface)");
                    return;
                }
                if(propertyOps != null) {
                    propertyOps.updateOperationProperty("Set End Depth", op, baseOp::getEndDepth,
                            baseOp::setEndDepth, depth);
                }
            } catch(NumberFormatException e) {
                log.warn("Invalid end depth: {}", value);
            }
        });

        Double depthOfCut = baseOp.getDepthOfCut();
        String docStr = (depthOfCut != null) ? Units.format(depthOfCut, 3) : "";
        addNumberProperty("Depth per Pass (mm)", docStr, value -> {
            try {
                // Empty text returns before parsing. The override cannot be cleared from this
                // field, and an existing value stays as it is.
                if(value.isEmpty()) return;
                double docVal = Double.parseDouble(value);
                // Zero and negative depths per pass are rejected with a warning. For example, 1.5
                // is written.
                if(docVal <= 0) {
                    showValidationWarning("Depth per Pass", "Depth per pass must be positive");
                    return;
                }
                double doc = docVal;
                if(propertyOps != null) {
                    propertyOps.updateOperationProperty("Set Depth of Cut", op, baseOp::getDepthOfCut,
                            baseOp::setDepthOfCut, doc);
                }
            } catch(NumberFormatException e) {
                log.warn("Invalid depth of cut: {}", value);
            }
        });
    }

    public void showCuttingOverrides(Operation op)
    {
        BaseOperation baseOp = (BaseOperation)op;

        // H Feed Rate
        Double hFeed = baseOp.getHFeedRate();
        // "%.0f" shows whole numbers only. For example, a stored 1250.6 appears as "1251", and
        // leaving the field unchanged writes 1251.0.
        String hFeedStr = (hFeed != null) ? String.format("%.0f", hFeed) : "";
        addNumberProperty("H Feed (mm/min)", hFeedStr, value -> {
            try {
                if(value.isEmpty()) return;
                double feedVal = Double.parseDouble(value);
                if(feedVal <= 0) {
                    showValidationWarning("H Feed Rate", "Feed rate must be positive");
                    return;
                }
                double feed = feedVal;
                if(propertyOps != null) {
                    propertyOps.updateOperationProperty("Set H Feed Rate", op, baseOp::getHFeedRate,
                            baseOp::setHFeedRate, feed);
                }
            } catch(NumberFormatException e) {
                log.warn("Invalid H feed rate: {}", value);
            }
        });

        // V Feed Rate
        Double vFeed = baseOp.getVFeedRate();
        // Uses the same whole-number display as H feed, with the same rounding on commit.
        String vFeedStr = (vFeed != null) ? String.format("%.0f", vFeed) : "";
        addNumberProperty("V Feed (mm/min)", vFeedStr, value -> {
            try {
                if(value.isEmpty()) return;
                double feedVal = Double.parseDouble(value);
                if(feedVal <= 0) {
                    showValidationWarning("V Feed Rate", "Feed rate must be positive");
                    return;
                }
                double feed = feedVal;
                if(propertyOps != null) {
                    propertyOps.updateOperationProperty("Set V Feed Rate", op, baseOp::getVFeedRate,
                            baseOp::setVFeedRate, feed);
                }
            } catch(NumberFormatException e) {
                log.warn("Invalid V feed rate: {}", value);
            }
        });
    }

    public void showSpindleOverrides(Operation op)
    {
        BaseOperation baseOp = (BaseOperation)op;

        // RPM
        Integer rpm = baseOp.getRpm();
        String rpmStr = (rpm != null) ? String.valueOf(rpm) : "";
        addNumberProperty("RPM", rpmStr, value -> {
            try {
                if(value.isEmpty()) return;
                // Integer.parseInt rejects decimals, so "1200.0" is logged and ignored.
                int newRpm = Integer.parseInt(value);
                if(newRpm <= 0) {
                    showValidationWarning("RPM", "RPM must be positive");
                    return;
                }
                if(propertyOps != null) {
                    propertyOps.updateOperationProperty("Set RPM", op, baseOp::getRpm, baseOp::setRpm, newRpm);
                }
            } catch(NumberFormatException e) {
                log.warn("Invalid RPM: {}", value);
            }
        });

        // Cut Direction
        int row = propertiesGrid.getRowCount();
        Label dirLabel = new Label("Cut Direction:");
        dirLabel.setStyle("-fx-text-fill: #666666;");
        CutDirection currentDir = baseOp.getDirection();

        ComboBox<CutDirection> dirCombo = new ComboBox<>();
        dirCombo.getItems().addAll(CutDirection.values());
        if(currentDir != null) {
            dirCombo.setValue(currentDir);
        } else {
            // A missing direction is shown as CLIMB, but the operation keeps null until a choice
            // in the combo fires the handler.
            dirCombo.setValue(CutDirection.CLIMB);
        }

        // The handler is attached after setValue, so the initial selection is not written back as
        // an edit.
        dirCombo.setOnAction(e -> {
            CutDirection newDir = dirCombo.getValue();
            if(propertyOps != null) {
                propertyOps.updateOperationProperty("Set Cut Direction", op, baseOp::getDirection,
                        baseOp::setDirection, newDir);
            }
        });

        propertiesGrid.add(dirLabel, 0, row);
        propertiesGrid.add(dirCombo, 1, row);
    }
}
