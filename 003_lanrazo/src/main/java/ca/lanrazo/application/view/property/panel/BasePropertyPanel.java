/*
 * Builds the rows of a two-column JavaFX GridPane, with a grey name label in column 0 and a value,
 * editor or control in column 1. Each helper appends at the grid's current row count, so rows
 * appear in call order. Editors pass raw text or checkbox state to a caller-supplied callback, and
 * subclasses route those values into propertyOps and may call requestRefresh. setPropertiesGrid
 * must be called before any add method, since every helper reads propertiesGrid directly. The
 * dialog service and refresh callback are optional: without them, warnings go to the log and
 * refresh requests do nothing.
 */
package ca.lanrazo.application.view.property.panel;

import ca.lanrazo.application.service.ui.DialogService;
import ca.lanrazo.application.view.property.PropertyOperations;

import java.util.function.Consumer;

import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.stage.Window;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for property panel components. Subclasses inherit grid building utilities and shared state references.
 */
public abstract class BasePropertyPanel
{
    private static final Logger log = LoggerFactory.getLogger(BasePropertyPanel.class);

    protected GridPane propertiesGrid;
    protected PropertyOperations propertyOps;
    protected Window parentWindow;
    protected DialogService dialogService;
    protected Runnable onRefresh;

    public void setPropertiesGrid(GridPane grid)
    {
        this.propertiesGrid = grid;
    }

    protected void addProperty(String name, String value)
    {
        // getRowCount covers the rows already holding children, so a grid with rows 0 to 2 filled
        // places this pair on row 3.
        int row = propertiesGrid.getRowCount();

        Label nameLabel = new Label(name + ":");
        nameLabel.setStyle("-fx-text-fill: #666666;");

        Label valueLabel = new Label(value);

        propertiesGrid.add(nameLabel, 0, row);
        propertiesGrid.add(valueLabel, 1, row);
    }

    protected void addNumberProperty(String name, String value, Consumer<String> onAccept)
    {
        int row = propertiesGrid.getRowCount();

        Label nameLabel = new Label(name + ":");
        nameLabel.setStyle("-fx-text-fill: #666666;");

        TextField field = new TextField(value);
        field.setPrefWidth(100);
        field.setOnAction(e -> onAccept.accept(field.getText()));
        field.focusedProperty().addListener((obs, wasFocused, isFocused) -> {
            // Only the change from focused to unfocused commits. Gaining focus never does.
            if(!isFocused && wasFocused) {
                onAccept.accept(field.getText());
            }
        });

        propertiesGrid.add(nameLabel, 0, row);
        propertiesGrid.add(field, 1, row);
    }

    protected void addBooleanProperty(String name, boolean value, Consumer<Boolean> onChanged)
    {
        int row = propertiesGrid.getRowCount();

        Label nameLabel = new Label(name + ":");
        nameLabel.setStyle("-fx-text-fill: #666666;");

        CheckBox checkBox = new CheckBox();
        checkBox.setSelected(value);
        // setSelected above runs before the handler is attached, so only user toggles reach
        // onChanged.
        checkBox.setOnAction(e -> onChanged.accept(checkBox.isSelected()));

        propertiesGrid.add(nameLabel, 0, row);
        propertiesGrid.add(checkBox, 1, row);
    }

    protected void addSeparator()
    {
        int row = propertiesGrid.getRowCount();
        Separator sep = new Separator();
        // Spans both columns of a single row so the line runs under the name and value columns.
        propertiesGrid.add(sep, 0, row, 2, 1);
    }

    protected void addSectionHeader(String title)
    {
        int row = propertiesGrid.getRowCount();
        Label header = new Label(title);
        header.setStyle("-fx-font-weight: bold; -fx-padding: 5 0 0 0;");
        // Also spans both columns. The top padding sets the header apart from the rows above it.
        propertiesGrid.add(header, 0, row, 2, 1);
    }

    protected void showValidationWarning(String field, String message)
    {
        if(dialogService != null) {
            // The field name is put into the header, so a field of "Stepover" shows "Invalid
            // Stepover".
            dialogService.showWarning("Validation Warning", "Invalid " + field, message);
        } else {
            log.warn("No dialog service - validation warning: {} - {}", field, message);
        }
    }

    protected void requestRefresh()
    {
        if(onRefresh != null) {
            onRefresh.run();
        }
    }

    public void setPropertyOps(PropertyOperations propertyOps)
    {
        this.propertyOps = propertyOps;
    }

    public void setParentWindow(Window parentWindow)
    {
        this.parentWindow = parentWindow;
    }

    public void setDialogService(DialogService dialogService)
    {
        this.dialogService = dialogService;
    }

    public void setOnRefresh(Runnable onRefresh)
    {
        this.onRefresh = onRefresh;
    }
}
