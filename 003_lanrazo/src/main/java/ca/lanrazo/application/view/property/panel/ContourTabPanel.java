/*
 * Shows tab settings for a contour. A mode chooser comes first. In automatic mode editable count,
 * width and height rows follow. In manual mode there is a tab count, an "Add Tab..." button and
 * read-only sizes. The contour's Tabs value is always replaced as a whole through propertyOps.
 * Each edit derives the new Tabs from the one the contour holds when the edit is committed (via
 * withCount or withDimensions), not from the one captured when the panel was built. Width is
 * checked against the tool's width at its full height, and height against the stock's z size,
 * before anything is written. Manual tab placement is handed to the onEnterTabPlacementMode
 * callback.
 */
package ca.lanrazo.application.view.property.panel;

import ca.lanrazo.cam.geometry.Units;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.TabMode;
import ca.lanrazo.cam.operation.contour.Tabs;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import java.util.List;
import java.util.function.Consumer;

import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Property panel component for contour tab configuration. Handles tab mode selection, automatic/manual tab settings, and
 * tab placement mode.
 */
public class ContourTabPanel extends BasePropertyPanel
{
    private static final Logger log = LoggerFactory.getLogger(ContourTabPanel.class);

    /**
     * Receives the contour when "Add Tab..." is pressed in manual mode. While it is null the
     * button only logs.
     */
    private Consumer<ContourOperation> onEnterTabPlacementMode;

    public void showContourTabProperties(ContourOperation contour)
    {
        Tabs currentTabs = contour.getTabs();
        // A contour with no Tabs is treated as OFF, so only the chooser is shown.
        TabMode currentMode = (currentTabs != null) ? currentTabs.getMode() : TabMode.OFF;

        // Tab Mode dropdown
        int row = propertiesGrid.getRowCount();
        Label modeLabel = new Label("Tab Mode:");
        modeLabel.setStyle("-fx-text-fill: #666666;");
        ComboBox<TabMode> tabModeCombo = new ComboBox<>();
        tabModeCombo.getItems().addAll(TabMode.values());
        tabModeCombo.setValue(currentMode);
        tabModeCombo.setOnAction(e -> {
            TabMode newMode = tabModeCombo.getValue();
            // A mode change always starts from fresh defaults and keeps no earlier settings. For
            // example, AUTO with 6 tabs 5 mm wide switched to MANUAL becomes an empty manual list
            // at 3.0 by 2.0.
            Tabs newTabs = switch(newMode) {
                case OFF -> Tabs.off();
                case AUTO -> Tabs.auto(4, 3.0, 2.0); // Default: 4 tabs, 3mm wide, 2mm high
                // MANUAL starts with no tabs at the same default size; they are placed with the
                // "Add Tab..." button that the refreshed panel shows.
                case MANUAL -> Tabs.manual(List.of(), 3.0, 2.0);
            };
            if(newTabs != null && propertyOps != null) {
                propertyOps.updateOperationProperty("Set Tab Mode", contour, contour::getTabs, contour::setTabs,
                        newTabs);
            }
            // The refresh runs even when propertyOps is null, which rebuilds the panel from the
            // unchanged contour and resets the chooser.
            requestRefresh();
        });
        propertiesGrid.add(modeLabel, 0, row);
        propertiesGrid.add(tabModeCombo, 1, row);

        // Show mode-specific settings
        if(currentMode == TabMode.AUTO) {
            showAutomaticTabProperties(contour);
        } else if(currentMode == TabMode.MANUAL) {
            showManualTabProperties(contour);
        }
    }

    private void showAutomaticTabProperties(ContourOperation contour)
    {
        // Not null here: this method runs only when the mode came from a non-null Tabs in AUTO
        // mode.
        Tabs currentTabs = contour.getTabs();

        // Tab Count
        addNumberProperty("Tab Count", String.valueOf(currentTabs.getCount()), value -> {
            try {
                int newCount = Integer.parseInt(value);
                // A count of zero or less is ignored without a warning or log entry. Text such as
                // "2.5" fails Integer.parseInt and is logged.
                if(newCount > 0 && propertyOps != null) {
                    // Built from the contour's Tabs at the time of the edit, so earlier edits are kept.
                    Tabs newTabs = contour.getTabs().withCount(newCount);
                    propertyOps.updateOperationProperty("Set Tab Count", contour, contour::getTabs, contour::setTabs,
                            newTabs);
                }
            } catch(NumberFormatException e) {
                log.warn("Invalid tab count: {}", value);
            }
        });

        // Tab Width
        String widthStr = Units.format(currentTabs.getWidth(), 2);
        // Both display strings come from the Tabs read at build time, while the commit handlers
        // read the contour's Tabs again.
        String heightStr = Units.format(currentTabs.getHeight(), 2);
        addNumberProperty("Tab Width (mm)", widthStr, value -> {
            try {
                double width = Double.parseDouble(value);
                // A non-null message means the width is rejected. The warning is shown and the
                // contour keeps its Tabs.
                String validationError = validateTabWidth(width, contour);
                if(validationError != null) {
                    showValidationWarning("Tab Width", validationError);
                    return;
                }
                double newWidth = width;
                if(propertyOps != null) {
                    // Keeps the contour's current height and other settings.
                    Tabs latestTabs = contour.getTabs();
                    Tabs newTabs = latestTabs.withDimensions(newWidth, latestTabs.getHeight());
                    propertyOps.updateOperationProperty("Set Tab Width", contour, contour::getTabs, contour::setTabs,
                            newTabs);
                }
            } catch(NumberFormatException e) {
                log.warn("Invalid tab width: {}", value);
            }
        });

        // Tab Height
        addNumberProperty("Tab Height (mm)", heightStr, value -> {
            try {
                double height = Double.parseDouble(value);
                // Height gets the same treatment as width, using validateTabHeight's stock check.
                String validationError = validateTabHeight(height);
                if(validationError != null) {
                    showValidationWarning("Tab Height", validationError);
                    return;
                }
                double newHeight = height;
                if(propertyOps != null) {
                    // Keeps the contour's current width and other settings.
                    Tabs latestTabs = contour.getTabs();
                    Tabs newTabs = latestTabs.withDimensions(latestTabs.getWidth(), newHeight);
                    propertyOps.updateOperationProperty("Set Tab Height", contour, contour::getTabs, contour::setTabs,
                            newTabs);
                }
            } catch(NumberFormatException e) {
                log.warn("Invalid tab height: {}", value);
            }
        });
    }

    private void showManualTabProperties(ContourOperation contour)
    {
        // Manual tabs are placed through tab placement mode, entered with the "Add Tab..." button.
        Tabs currentTabs = contour.getTabs();

        // Show tab count info
        int row = propertiesGrid.getRowCount();
        Label tabsLabel = new Label("Tabs:");
        tabsLabel.setStyle("-fx-text-fill: #666666;");

        // Null tabs count as zero. Otherwise the count is the number of stored manual positions.
        int tabCount = (currentTabs != null) ? currentTabs.getManualPositions().size() : 0;
        Label countLabel = new Label(tabCount + " tab(s)");
        propertiesGrid.add(tabsLabel, 0, row);
        propertiesGrid.add(countLabel, 1, row);

        // Add Tab button - enables tab placement mode
        row++;
        Button addTabButton = new Button("Add Tab...");
        addTabButton.setOnAction(e -> {
            log.info("Add tab button clicked for contour: {}", contour.getName());
            if(onEnterTabPlacementMode != null) {
                onEnterTabPlacementMode.accept(contour);
            }
        });
        propertiesGrid.add(addTabButton, 1, row);

        // Show tab dimensions if tabs are enabled
        if(currentTabs != null && currentTabs.isEnabled()) {
            String widthStr = Units.format(currentTabs.getWidth(), 2);
            String heightStr = Units.format(currentTabs.getHeight(), 2);
            addProperty("Tab Width", widthStr + " mm");
            addProperty("Tab Height", heightStr + " mm");
        }
    }

    /**
     * Returns a user-facing message when the width is rejected, or null when it is accepted.
     */
    private String validateTabWidth(double width, ContourOperation contour)
    {
        if(width <= 0) {
            return "Tab width must be positive";
        }

        // Check against tool diameter if available
        ToolPreset toolPreset = contour.getToolPreset().orElse(null);
        Project contourProject = contour.getProject();
        if(toolPreset != null && contourProject != null &&
                contourProject.getTool(toolPreset.getToolId()) != null) {
            Tool t = contourProject.getTool(toolPreset.getToolId());
            // The tool's diameter is taken as its width at its full height. If that is 6.0, a
            // width of 5 is rejected with both values in the message, while 6 passes.
            double toolDiameter = t.getWidthAtHeight(t.getHeight());
            if(width < toolDiameter) {
                return "Tab width (" + Units.formatDimension(width) + "mm) should be at least as wide as the tool diameter (" +
                        Units.formatDimension(toolDiameter) + "mm)";
            }
        }

        return null;
    }

    /**
     * Returns a message when the height is rejected, or null when it is accepted.
     */
    private String validateTabHeight(double height)
    {
        if(height <= 0) {
            return "Tab height must be positive";
        }

        // Check against stock thickness
        if(propertyOps != null) {
            Project project = propertyOps.getProjectService().getProject();
            if(project != null && project.getStock() != null) {
                double stockHeight = project.getStock().z();
                // The stock's z size is used as its thickness. With z of 18, a height of 20 gives
                // "Tab height (20.0mm) exceeds stock thickness (18.0mm)", and 18 exactly passes.
                if(height > stockHeight) {
                    return String.format("Tab height (%.1fmm) exceeds stock thickness (%.1fmm)", height, stockHeight);
                }
            }
        }

        return null;
    }

    public void setOnEnterTabPlacementMode(Consumer<ContourOperation> onEnterTabPlacementMode)
    {
        this.onEnterTabPlacementMode = onEnterTabPlacementMode;
    }
}
