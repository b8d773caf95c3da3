/*
 * Edits the stock size and the two Z heights of one Project and reports through showAndWait
 * whether anything was changed. The constructor builds the form and loads current values. The
 * result converter calls saveValues on OK, which parses all five fields first and then applies
 * only the values that differ from the project. A parse failure is reported through DialogService
 * and yields false, and the name field is shown for reference only.
 */
package ca.lanrazo.application.view.dialog;

import ca.lanrazo.application.service.ui.DialogService;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.Units;
import ca.lanrazo.cam.project.Project;

import javafx.geometry.Insets;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;
import javafx.stage.Window;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for editing project-specific settings.
 * <p>
 * Allows users to configure:
 * <ul>
 *   <li>Project name (read-only display)</li>
 *   <li>Stock dimensions (width, depth, thickness)</li>
 *   <li>Safe Z height</li>
 *   <li>Clearance height</li>
 * </ul>
 */
public class ProjectSettingsDialog extends Dialog<Boolean> {

    private static final Logger log = LoggerFactory.getLogger(ProjectSettingsDialog.class);

    private final Project project;
    private final DialogService dialogService;

    private TextField nameField;
    private TextField stockXField;
    private TextField stockYField;
    private TextField stockZField;
    private TextField safeZField;
    private TextField clearanceField;

    /**
     * Values are loaded after createContent because loadValues writes into the fields it creates.
     */
    public ProjectSettingsDialog(Window owner, Project project, DialogService dialogService) {
        this.project = project;
        this.dialogService = dialogService;

        setTitle("Project Settings");
        initOwner(owner);
        setResizable(true);

        VBox content = createContent();
        content.setPrefWidth(400);
        getDialogPane().setContent(content);
        getDialogPane().getButtonTypes().addAll(ButtonType.OK, ButtonType.CANCEL);

        // Load current values
        loadValues();

        // Result converter
        setResultConverter(buttonType -> {
            // OK returns the change flag from saveValues and any other button returns false. A
            // true result therefore means the project was actually modified.
            if (buttonType == ButtonType.OK) {
                return saveValues();
            }
            return false;
        });
    }

    private VBox createContent() {
        VBox pane = new VBox(15);
        pane.setPadding(new Insets(15));

        // Project Info section
        Label nameLabel = new Label("Project");
        nameLabel.setStyle("-fx-font-weight: bold; -fx-font-size: 14px;");

        GridPane nameGrid = new GridPane();
        nameGrid.setHgap(10);
        nameGrid.setVgap(8);

        nameGrid.add(new Label("Name:"), 0, 0);
        nameField = new TextField();
        nameField.setPrefWidth(250);
        // saveValues never reads this field, so the name cannot change through this dialog.
        nameField.setEditable(false); // Name is read-only here
        nameField.setStyle("-fx-background-color: #f0f0f0;");
        nameGrid.add(nameField, 1, 0);

        // Stock Dimensions section
        Label stockLabel = new Label("Stock Dimensions");
        stockLabel.setStyle("-fx-font-weight: bold; -fx-font-size: 14px;");

        GridPane stockGrid = new GridPane();
        stockGrid.setHgap(10);
        stockGrid.setVgap(8);

        stockGrid.add(new Label("Width X (mm):"), 0, 0);
        stockXField = new TextField();
        stockXField.setPrefWidth(100);
        stockGrid.add(stockXField, 1, 0);

        stockGrid.add(new Label("Depth Y (mm):"), 0, 1);
        stockYField = new TextField();
        stockYField.setPrefWidth(100);
        stockGrid.add(stockYField, 1, 1);

        stockGrid.add(new Label("Height Z (mm):"), 0, 2);
        stockZField = new TextField();
        stockZField.setPrefWidth(100);
        stockGrid.add(stockZField, 1, 2);

        // Z Heights section
        Label zLabel = new Label("Z Heights");
        zLabel.setStyle("-fx-font-weight: bold; -fx-font-size: 14px;");

        GridPane zGrid = new GridPane();
        zGrid.setHgap(10);
        zGrid.setVgap(8);

        zGrid.add(new Label("Safe Z (mm):"), 0, 0);
        safeZField = new TextField();
        safeZField.setPrefWidth(100);
        zGrid.add(safeZField, 1, 0);
        Label safeZHint = new Label("Height for rapid moves");
        safeZHint.setStyle("-fx-text-fill: #888888; -fx-font-size: 11px;");
        zGrid.add(safeZHint, 2, 0);

        zGrid.add(new Label("Clearance (mm):"), 0, 1);
        clearanceField = new TextField();
        clearanceField.setPrefWidth(100);
        zGrid.add(clearanceField, 1, 1);
        Label clearanceHint = new Label("Height above stock for approach moves");
        clearanceHint.setStyle("-fx-text-fill: #888888; -fx-font-size: 11px;");
        zGrid.add(clearanceHint, 2, 1);

        pane.getChildren().addAll(
                nameLabel, nameGrid,
                new Separator(),
                stockLabel, stockGrid,
                new Separator(),
                zLabel, zGrid
        );

        return pane;
    }

    private void loadValues() {
        // Project name
        nameField.setText(project.getName() != null ? project.getName() : "");

        // Stock dimensions
        Point3D stock = project.getStock();
        // When the project has no stock, 200, 200 and 25 are pre-filled. Pressing OK then stores
        // them, because saveValues treats a null current stock as changed.
        if (stock != null) {
            // Values are shown through Units.format and read back through Units.parse, so the two
            // must accept the same text.
            stockXField.setText(Units.format(stock.x(), 2));
            stockYField.setText(Units.format(stock.y(), 2));
            stockZField.setText(Units.format(stock.z(), 2));
        } else {
            // Default values if no stock set
            stockXField.setText("200");
            stockYField.setText("200");
            stockZField.setText("25");
        }

        // Z settings
        safeZField.setText(Units.format(project.getSafeZ(), 2));
        clearanceField.setText(Units.format(project.getClearance(), 2));
    }

    /**
     * Returns true only if at least one of stock, safe Z or clearance was replaced. Returns false
     * both when nothing differs and when parsing fails.
     */
    private boolean saveValues() {
        boolean changed = false;

        // Every field is parsed before any value is applied, so a field that fails to parse leaves
        // the project unchanged.
        try {
            // Parse stock dimensions
            double stockX = Units.parse(stockXField.getText());
            double stockY = Units.parse(stockYField.getText());
            double stockZ = Units.parse(stockZField.getText());

            // Parse Z settings
            double safeZ = Units.parse(safeZField.getText());
            double clearance = Units.parse(clearanceField.getText());

            // Check if stock changed
            Point3D currentStock = project.getStock();
            // A null stock or any differing coordinate replaces the whole point. With stock
            // 200×200×25 and Z edited to 18, a new Point3D(200, 200, 18) is set.
            if (currentStock == null ||
                    currentStock.x() != stockX || currentStock.y() != stockY || currentStock.z() != stockZ) {
                project.setStock(new Point3D(stockX, stockY, stockZ));
                changed = true;
            }

            // Each height is compared and set on its own, so editing only the clearance leaves
            // safe Z untouched.
            if (safeZ != project.getSafeZ()) {
                project.setSafeZ(safeZ);
                changed = true;
            }

            if (clearance != project.getClearance()) {
                project.setClearance(clearance);
                changed = true;
            }

            if (changed) {
                log.info("Project settings updated");
            }

        } catch (NumberFormatException e) {
            // Only NumberFormatException from Units.parse is caught here. The dialog still closes
            // with false, since the converter runs on close, and the typed values are lost.
            log.warn("Invalid number format in project settings: {}", e.getMessage());
            showValidationError("Please enter valid numbers for all dimension fields.");
            return false;
        }

        return changed;
    }

    private void showValidationError(String message) {
        // A null header is passed, so only the title and message are given to the error dialog.
        dialogService.showError("Validation Error", null, message);
    }
}
