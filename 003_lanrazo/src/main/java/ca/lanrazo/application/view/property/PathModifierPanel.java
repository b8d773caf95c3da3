/*
 * A JavaFX form that lets the user pick a modifier kind for one path, enter a tool diameter for
 * the dogbone kind, and then apply or clear that modifier. The panel needs setPropertyOps and then
 * setPath before it does anything. Without both, the status reads "No path selected" and the Apply
 * and Clear handlers return early. Applying builds a CornerDogboneModifier and passes it to
 * PropertyOperations. It then rereads the ModifierManager through updateStatus, so the label, the
 * Clear button and the combo match what is stored, and only after that fires the applied callback.
 * Clearing follows the same order with the cleared callback.
 */
package ca.lanrazo.application.view.property;

import ca.lanrazo.application.controller.ModifierManager;
import ca.lanrazo.application.service.ui.DialogService;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.dogbone.CornerDogboneModifier;
import ca.lanrazo.cam.geometry.dogbone.PathModifier;

import java.util.function.BiConsumer;

import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * UI panel for applying path modifiers (like dogbone corners).
 * Provides controls to select modifier type and configure parameters.
 */
public class PathModifierPanel extends VBox {
    private static final Logger log = LoggerFactory.getLogger(PathModifierPanel.class);
    
    /**
     * The path and part being edited; both are null until setPath and again after dispose, and
     * apply and clear do nothing while either is null.
     */
    private Path currentPath;
    private Part currentPart;
    private PropertyOperations propertyOps;
    private DialogService dialogService;
    
    // Callbacks for modifier changes
    private BiConsumer<Part, Path> onModifierApplied;
    /**
     * Both callbacks are optional and are checked for null before each use.
     */
    private BiConsumer<Part, Path> onModifierCleared;
    
    // UI Components
    private final ComboBox<String> modifierTypeCombo;
    private final TextField dogboneDiameterField;
    /**
     * Holds the diameter grid and is shown only while "Dogbone" is selected.
     */
    private final VBox dogboneParams;
    private final Label statusLabel;
    private final Button applyButton;
    private final Button clearButton;
    
    /**
     * Creates a new path modifier panel.
     */
    public PathModifierPanel() {
        setSpacing(10);
        setPadding(new Insets(10));
        
        // Header
        Label header = new Label("Path Modifier");
        header.setStyle("-fx-font-weight: bold;");
        
        // Status display
        statusLabel = new Label("No modifier applied");
        statusLabel.setStyle("-fx-text-fill: #666666; -fx-font-style: italic;");
        
        // Modifier type selection
        modifierTypeCombo = new ComboBox<>();
        modifierTypeCombo.getItems().addAll("None", "Dogbone");
        modifierTypeCombo.setValue("None");
        modifierTypeCombo.setMaxWidth(Double.MAX_VALUE);
        
        // Parameters container
        dogboneParams = new VBox(5);
        
        // Tool diameter for dogbone
        dogboneDiameterField = new TextField("3.175"); // Default 1/8" endmill
        GridPane dogboneGrid = new GridPane();
        dogboneGrid.setHgap(10);
        dogboneGrid.setVgap(5);
        dogboneGrid.add(new Label("Tool Diameter (mm):"), 0, 0);
        dogboneGrid.add(dogboneDiameterField, 1, 0);
        
        dogboneParams.getChildren().add(dogboneGrid);
        // Turning off managed as well as visible stops the hidden box from keeping its layout
        // space in the VBox.
        dogboneParams.setVisible(false);
        dogboneParams.setManaged(false);
        
        // Action buttons
        applyButton = new Button("Apply");
        clearButton = new Button("Clear");
        
        applyButton.setOnAction(e -> applyModifier());
        clearButton.setOnAction(e -> clearModifier());
        // Clear starts disabled; only updateStatus enables it, and only when the manager holds a
        // modifier for the current path.
        clearButton.setDisable(true);
        
        HBox buttonBox = new HBox(10, applyButton, clearButton);
        
        // Wire modifier type change
        modifierTypeCombo.setOnAction(e -> updateParameterVisibility());
        
        // Add all components
        getChildren().addAll(
            header,
            statusLabel,
            modifierTypeCombo,
            dogboneParams,
            buttonBox
        );
    }
    
    /**
     * Sets the current path for modification.
     */
    public void setPath(Path path, Part part) {
        // setPropertyOps does not refresh the status, so call this after it for the label to show
        // stored modifiers. When the new path has no modifier, the combo keeps its previous
        // selection.
        this.currentPath = path;
        this.currentPart = part;
        updateStatus();
    }
    
    /**
     * Updates UI visibility based on selected modifier type.
     */
    private void updateParameterVisibility() {
        // Runs both from the combo's action and at the end of updateStatus, so the parameters and
        // the Apply state follow the current selection.
        String selected = modifierTypeCombo.getValue();
        
        // Show dogbone parameters only for Dogbone type
        dogboneParams.setVisible("Dogbone".equals(selected));
        dogboneParams.setManaged("Dogbone".equals(selected));
        
        // Enable apply button only when a modifier is selected
        applyButton.setDisable("None".equals(selected));
    }
    
    /**
     * Updates status display based on current modifier state.
     */
    private void updateStatus() {
        // Also covers a panel that has a path but no PropertyOperations yet.
        if (propertyOps == null || currentPath == null) {
            statusLabel.setText("No path selected");
            clearButton.setDisable(true);
            return;
        }
        
        ModifierManager manager = propertyOps.getModifierManager();
        
        if (manager.hasModifier(currentPath.getId())) {
            PathModifier modifier = manager.getModifier(currentPath.getId());
            // Derives a display name from the class name, for example CornerDogboneModifier
            // becomes "CornerDogbone". Every occurrence of "Modifier" is removed.
            String modifierName = modifier.getClass().getSimpleName()
                .replace("Modifier", "");
            
            statusLabel.setText("Applied: " + modifierName);
            // setStyle replaces the whole style string, so this drops the italic, and the else
            // branch below restores it.
            statusLabel.setStyle("-fx-text-fill: #006600;");
            clearButton.setDisable(false);
            
            // Update UI to show current modifier type
            if (modifier instanceof CornerDogboneModifier) {
                modifierTypeCombo.setValue("Dogbone");
            }
        } else {
            statusLabel.setText("No modifier applied");
            statusLabel.setStyle("-fx-text-fill: #666666; -fx-font-style: italic;");
            clearButton.setDisable(true);
        }
        
        // Placed after the combo may have been set to "Dogbone", so the diameter field and Apply
        // button match the stored modifier.
        updateParameterVisibility();
    }
    
    /**
     * Applies the selected modifier to the current path.
     */
    private void applyModifier() {
        if (propertyOps == null || currentPath == null || currentPart == null) {
            return;
        }
        
        String modifierType = modifierTypeCombo.getValue();
        PathModifier modifier = null;
        
        try {
            switch (modifierType) {
                case "Dogbone":
                    // Text such as "abc" throws NumberFormatException, which the handler below
                    // turns into "Invalid number format".
                    double diameter = Double.parseDouble(dogboneDiameterField.getText());
                    // Zero and negative diameters are rejected before any modifier is built, so
                    // nothing is stored.
                    if (diameter <= 0) {
                        showError("Tool diameter must be positive");
                        return;
                    }
                    
                    if (!currentPath.isClosed()) {
                        showError("Dogbone modifier requires a closed path");
                        return;
                    }
                    
                    // An IllegalArgumentException thrown here or by applyPathModifier reaches the
                    // user with its own message.
                    modifier = new CornerDogboneModifier(currentPath, diameter);
                    break;
                    
                // Covers "None": Apply is disabled for it, and it is ignored here anyway.
                default:
                    return;
            }
            
            // Apply the modifier
            propertyOps.applyPathModifier(currentPart, currentPath, modifier);
            // The status is refreshed before the callback runs, so listeners see the panel already
            // showing the applied modifier.
            updateStatus();
            
            // Notify about the change
            if (onModifierApplied != null) {
                onModifierApplied.accept(currentPart, currentPath);
            }
            
            log.info("Applied {} modifier to path {}", modifierType, currentPath.getName());
            
        } catch (NumberFormatException e) {
            // NumberFormatException extends IllegalArgumentException, so this handler must stay
            // above the broader one; in the other order the compiler rejects it as unreachable.
            showError("Invalid number format");
        } catch (IllegalArgumentException e) {
            showError(e.getMessage());
        }
    }
    
    /**
     * Clears the current modifier from the path.
     */
    private void clearModifier() {
        if (propertyOps == null || currentPath == null || currentPart == null) {
            return;
        }
        
        propertyOps.clearPathModifier(currentPart, currentPath);
        // The same order as in applyModifier: refresh first, which disables Clear again, then
        // notify.
        updateStatus();
        
        // Notify about the change
        if (onModifierCleared != null) {
            onModifierCleared.accept(currentPart, currentPath);
        }
        
        log.info("Cleared modifier from path {}", currentPath.getName());
    }
    
    /**
     * Shows an error dialog to the user.
     */
    private void showError(String message) {
        // The dialog service is optional. Without it the message only reaches the log.
        if (dialogService != null) {
            dialogService.showError("Error", null, message);
        } else {
            log.error("Path modifier error: {}", message);
        }
    }
    
    /**
     * Cleans up resources.
     */
    public void dispose() {
        // After dispose every handler returns early, because the path, part and PropertyOperations
        // are null, until the setters are called again.
        currentPath = null;
        currentPart = null;
        propertyOps = null;
        dialogService = null;
        onModifierApplied = null;
        onModifierCleared = null;
    }
    
    // Configuration methods
    
    public void setPropertyOps(PropertyOperations propertyOps) {
        this.propertyOps = propertyOps;
    }
    
    public void setDialogService(DialogService dialogService) {
        this.dialogService = dialogService;
    }
    
    public void setOnModifierApplied(BiConsumer<Part, Path> onModifierApplied) {
        this.onModifierApplied = onModifierApplied;
    }
    
    public void setOnModifierCleared(BiConsumer<Part, Path> onModifierCleared) {
        this.onModifierCleared = onModifierCleared;
    }
}
