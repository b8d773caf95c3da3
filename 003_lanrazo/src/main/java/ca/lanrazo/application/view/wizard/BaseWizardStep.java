package ca.lanrazo.application.view.wizard;

import java.util.List;

import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.Separator;
import javafx.scene.control.Spinner;
import javafx.scene.control.TextField;
import javafx.scene.control.Toggle;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;
import javafx.util.StringConverter;

/**
 * Abstract base class for wizard steps providing common UI helper methods.
 * <p>
 * This class provides factory methods for creating standard wizard components:
 * <ul>
 *   <li>Labels and section headers</li>
 *   <li>Text fields with validation support</li>
 *   <li>Combo boxes with type-safe selection</li>
 *   <li>Spinners for numeric input</li>
 *   <li>Checkboxes and radio buttons</li>
 * </ul>
 * <p>
 * Subclasses should use these helpers to build their UI consistently.
 */
public abstract class BaseWizardStep implements WizardStep {

    /**
     * All helpers share this one two-column grid: column 0 holds labels, column 1 holds inputs,
     * and full-width items span both columns.
     */
    protected final GridPane grid;
    /**
     * Index of the next free grid row. Every add method places its controls on this row and then
     * increments it, so items appear in the order they were added.
     */
    private int currentRow;

    protected BaseWizardStep() {
        this.grid = new GridPane();
        this.grid.setHgap(10);
        this.grid.setVgap(10);
        this.grid.setPadding(new Insets(20));
        this.currentRow = 0;
    }

    @Override
    public Node getContent() {
        return grid;
    }

    /**
     * Adds a section header label.
     *
     * @param text the header text
     * @return the created label
     */
    protected Label addSectionHeader(String text) {
        Label header = new Label(text);
        header.setStyle("-fx-font-weight: bold; -fx-font-size: 14px;");
        GridPane.setColumnSpan(header, 2);
        grid.add(header, 0, currentRow);
        currentRow++;
        return header;
    }

    /**
     * Adds a description label (smaller, gray text).
     *
     * @param text the description text
     * @return the created label
     */
    protected Label addDescription(String text) {
        Label desc = new Label(text);
        desc.setWrapText(true);
        desc.setStyle("-fx-text-fill: #666666;");
        GridPane.setColumnSpan(desc, 2);
        grid.add(desc, 0, currentRow);
        currentRow++;
        return desc;
    }

    /**
     * Adds a labeled text field.
     * <p>
     * When the field receives focus, all text is automatically selected,
     * making it easy for users to replace existing values by typing.
     *
     * @param label the field label
     * @param initialValue the initial value (can be null)
     * @return the created text field
     */
    protected TextField addTextField(String label, String initialValue) {
        grid.add(new Label(label), 0, currentRow);
        TextField field = new TextField(initialValue != null ? initialValue : "");
        field.setPrefWidth(250);

        // Auto-select all text when field receives focus
        field.focusedProperty().addListener((obs, wasFocused, isFocused) -> {
            if (isFocused) {
                // Selection is deferred to a later pulse. Selecting during the focus change itself
                // can be undone by the caret placement that follows, such as a mouse click.
                Platform.runLater(field::selectAll);
            }
        });

        grid.add(field, 1, currentRow);
        currentRow++;
        return field;
    }

    /**
     * Adds a labeled text field with placeholder text.
     *
     * @param label the field label
     * @param initialValue the initial value (can be null)
     * @param placeholder the placeholder text
     * @return the created text field
     */
    protected TextField addTextField(String label, String initialValue, String placeholder) {
        // The two-argument overload already places the field and advances the row, so no row
        // handling is needed here.
        TextField field = addTextField(label, initialValue);
        field.setPromptText(placeholder);
        return field;
    }

    /**
     * Adds a labeled combo box with items.
     *
     * @param label the combo box label
     * @param items the items to display
     * @param <T> the item type
     * @return the created combo box
     */
    protected <T> ComboBox<T> addComboBox(String label, List<T> items) {
        grid.add(new Label(label), 0, currentRow);
        // The items are copied into a new observable list, so later changes to the caller's list
        // do not reach the combo box.
        ComboBox<T> combo = new ComboBox<>(FXCollections.observableArrayList(items));
        combo.setPrefWidth(250);
        grid.add(combo, 1, currentRow);
        currentRow++;
        return combo;
    }

    /**
     * Adds a labeled combo box with items and a string converter.
     *
     * @param label the combo box label
     * @param items the items to display
     * @param converter the converter for displaying items
     * @param <T> the item type
     * @return the created combo box
     */
    protected <T> ComboBox<T> addComboBox(String label, List<T> items, StringConverter<T> converter) {
        // The single overload adds the row and advances the counter. Only the converter is applied
        // here.
        ComboBox<T> combo = addComboBox(label, items);
        combo.setConverter(converter);
        return combo;
    }

    /**
     * Adds a labeled spinner for double values.
     * <p>
     * When the spinner receives focus, all text is automatically selected,
     * making it easy for users to replace existing values by typing.
     *
     * @param label the spinner label
     * @param min minimum value
     * @param max maximum value
     * @param initial initial value
     * @return the created spinner
     */
    protected Spinner<Double> addDoubleSpinner(String label, double min, double max, double initial) {
        grid.add(new Label(label), 0, currentRow);
        // The step defaults to 1.0. Use the overload with a step argument for finer increments.
        Spinner<Double> spinner = new Spinner<>(min, max, initial, 1.0);
        spinner.setEditable(true);
        spinner.setPrefWidth(120);

        // Auto-select all text when spinner receives focus
        setupSpinnerSelectAll(spinner);

        grid.add(spinner, 1, currentRow);
        currentRow++;
        return spinner;
    }

    /**
     * Adds a labeled spinner for double values with step.
     *
     * @param label the spinner label
     * @param min minimum value
     * @param max maximum value
     * @param initial initial value
     * @param step step increment
     * @return the created spinner
     */
    protected Spinner<Double> addDoubleSpinner(String label, double min, double max, double initial, double step) {
        grid.add(new Label(label), 0, currentRow);
        Spinner<Double> spinner = new Spinner<>(min, max, initial, step);
        spinner.setEditable(true);
        spinner.setPrefWidth(120);

        // Auto-select all text when spinner receives focus
        setupSpinnerSelectAll(spinner);

        grid.add(spinner, 1, currentRow);
        currentRow++;
        return spinner;
    }

    /**
     * Adds a labeled spinner for integer values.
     * <p>
     * When the spinner receives focus, all text is automatically selected,
     * making it easy for users to replace existing values by typing.
     *
     * @param label the spinner label
     * @param min minimum value
     * @param max maximum value
     * @param initial initial value
     * @return the created spinner
     */
    protected Spinner<Integer> addIntSpinner(String label, int min, int max, int initial) {
        grid.add(new Label(label), 0, currentRow);
        // The integer spinner is built without a step, so its step comes from the Spinner
        // constructor default.
        Spinner<Integer> spinner = new Spinner<>(min, max, initial);
        spinner.setEditable(true);
        spinner.setPrefWidth(120);

        // Auto-select all text when spinner receives focus
        setupSpinnerSelectAll(spinner);

        grid.add(spinner, 1, currentRow);
        currentRow++;
        return spinner;
    }

    /**
     * Sets up a spinner to automatically select all text when it receives focus.
     * <p>
     * This makes it easy for users to replace the current value by simply typing.
     *
     * @param spinner the spinner to configure
     */
    private void setupSpinnerSelectAll(Spinner<?> spinner) {
        // The listener is on the spinner's editor, not the spinner, because the editor is the node
        // that actually takes focus and holds the text.
        spinner.getEditor().focusedProperty().addListener((obs, wasFocused, isFocused) -> {
            if (isFocused) {
                // Use Platform.runLater to ensure selection happens after focus event completes
                Platform.runLater(() -> spinner.getEditor().selectAll());
            }
        });
    }

    /**
     * Adds a labeled checkbox.
     *
     * @param label the checkbox label
     * @param initial initial checked state
     * @return the created checkbox
     */
    protected CheckBox addCheckBox(String label, boolean initial) {
        CheckBox checkBox = new CheckBox(label);
        checkBox.setSelected(initial);
        GridPane.setColumnSpan(checkBox, 2);
        grid.add(checkBox, 0, currentRow);
        currentRow++;
        return checkBox;
    }

    /**
     * Adds a group of radio buttons.
     *
     * @param label the group label
     * @param options the radio button options
     * @return the toggle group containing the radio buttons
     */
    protected ToggleGroup addRadioButtons(String label, String... options) {
        grid.add(new Label(label), 0, currentRow);
        // The options are stacked in one cell of column 1, so the whole group takes only one grid
        // row.
        VBox radioBox = new VBox(8);
        ToggleGroup group = new ToggleGroup();
        for (String option : options) {
            RadioButton rb = new RadioButton(option);
            rb.setToggleGroup(group);
            // Each option string is stored as user data. getSelectedRadioValue and
            // selectRadioByValue depend on this, so keep the two in sync with what is stored here.
            rb.setUserData(option);
            radioBox.getChildren().add(rb);
        }
        grid.add(radioBox, 1, currentRow);
        currentRow++;
        return group;
    }

    /**
     * Adds a horizontal separator.
     */
    protected void addSeparator() {
        Separator sep = new Separator();
        GridPane.setColumnSpan(sep, 2);
        grid.add(sep, 0, currentRow);
        currentRow++;
    }

    /**
     * Adds vertical spacing.
     *
     * @param height the spacing height in pixels
     */
    protected void addSpacing(double height) {
        Region spacer = new Region();
        spacer.setMinHeight(height);
        spacer.setPrefHeight(height);
        GridPane.setColumnSpan(spacer, 2);
        grid.add(spacer, 0, currentRow);
        currentRow++;
    }

    /**
     * Validates that a text field is not empty.
     *
     * @param field the text field
     * @param fieldName the field name for error message
     * @return validation result
     */
    protected ValidationResult validateRequired(TextField field, String fieldName) {
        // Text that contains only whitespace also counts as empty.
        if (field.getText() == null || field.getText().trim().isEmpty()) {
            return ValidationResult.fieldError(fieldName, fieldName + " is required");
        }
        return ValidationResult.success();
    }

    /**
     * Validates that a text field contains a positive number.
     *
     * @param field the text field
     * @param fieldName the field name for error message
     * @return validation result
     */
    protected ValidationResult validatePositiveNumber(TextField field, String fieldName) {
        String text = field.getText();
        if (text == null || text.trim().isEmpty()) {
            return ValidationResult.fieldError(fieldName, fieldName + " is required");
        }
        try {
            // Surrounding whitespace is trimmed before parsing, so " 5 " is accepted. Zero and
            // negative values are rejected, so 0 fails with "must be positive".
            double value = Double.parseDouble(text.trim());
            if (value <= 0) {
                return ValidationResult.fieldError(fieldName, fieldName + " must be positive");
            }
        } catch (NumberFormatException e) {
            return ValidationResult.fieldError(fieldName, fieldName + " must be a valid number");
        }
        return ValidationResult.success();
    }

    /**
     * Validates that a combo box has a selection.
     *
     * @param comboBox the combo box
     * @param fieldName the field name for error message
     * @param <T> the item type
     * @return validation result
     */
    protected <T> ValidationResult validateSelected(ComboBox<T> comboBox, String fieldName) {
        if (comboBox.getValue() == null) {
            // The field name is lowercased for the prompt. For example, "Camera" becomes "Please
            // select a camera".
            return ValidationResult.fieldError(fieldName, "Please select a " + fieldName.toLowerCase());
        }
        return ValidationResult.success();
    }

    /**
     * Validates that a radio button group has a selection.
     *
     * @param group the toggle group
     * @param fieldName the field name for error message
     * @return validation result
     */
    protected ValidationResult validateSelected(ToggleGroup group, String fieldName) {
        if (group.getSelectedToggle() == null) {
            return ValidationResult.fieldError(fieldName, "Please select a " + fieldName.toLowerCase());
        }
        return ValidationResult.success();
    }

    /**
     * Gets the selected radio button option value.
     *
     * @param group the toggle group
     * @return the selected option string, or null if none selected
     */
    protected String getSelectedRadioValue(ToggleGroup group) {
        Toggle selected = group.getSelectedToggle();
        // This returns null both when nothing is selected and when the user data is not a String.
        if (selected != null && selected.getUserData() instanceof String) {
            return (String) selected.getUserData();
        }
        return null;
    }

    /**
     * Selects a radio button by its value.
     *
     * @param group the toggle group
     * @param value the value to select
     */
    protected void selectRadioByValue(ToggleGroup group, String value) {
        if (value == null) {
            return;
        }
        // Only the first toggle whose user data matches is selected. If the value is unknown, the
        // current selection is left unchanged.
        for (Toggle toggle : group.getToggles()) {
            if (value.equals(toggle.getUserData())) {
                toggle.setSelected(true);
                return;
            }
        }
    }

    /**
     * Resets the row counter for reusing the grid.
     */
    protected void resetRow() {
        // Only the counter is reset, so nodes already in the grid stay. New rows added afterwards
        // land on top of the existing ones.
        currentRow = 0;
    }

    /**
     * Clears the grid for complete rebuild.
     */
    protected void clearGrid() {
        // Both the children and the row counter are reset, so the next add starts again at row 0.
        grid.getChildren().clear();
        currentRow = 0;
    }
}
