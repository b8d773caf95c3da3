/*
 * Lists a project's tools in a table with editable T numbers, checks that the numbers are positive
 * and unique, and hands the edited entries to a caller-supplied callback instead of writing the
 * project itself. Construction loads one entry per tool, giving unnumbered tools a fallback
 * number, and binds the table to that same observable list. Cell edits and the auto-assign button
 * revalidate and show any problem in a red label. An event filter on OK runs validateAndApply and
 * keeps the dialog open when validation fails, so the callback runs before the dialog closes with
 * true.
 */
package ca.lanrazo.application.view.dialog;

import ca.lanrazo.application.service.ui.DialogService;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.Tool;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.TextFieldTableCell;
import javafx.scene.layout.VBox;
import javafx.stage.Window;
import javafx.util.converter.IntegerStringConverter;

/**
 * Dialog for editing tool numbers in a project.
 * <p>
 * Displays a list of all tools in the project with their current tool numbers
 * (T1, T2, etc.). Users can edit the numbers directly. Changes are validated
 * to ensure no duplicates exist.
 */
public class ToolNumberDialog extends Dialog<Boolean> {

    private final Project project;
    /**
     * Receives an unmodifiable snapshot of the list when OK passes validation. The ToolEntry
     * objects in it are the live rows carrying the edited numbers.
     */
    private final Consumer<List<ToolEntry>> applyCallback;
    /**
     * The backing list of the table. loadToolEntries, autoAssignNumbers and validateNumbers all
     * work on these same entries.
     */
    private final ObservableList<ToolEntry> toolEntries;
    private final TableView<ToolEntry> table;
    private final Label errorLabel;

    /**
     * A tool entry row for the table.
     */
    public static class ToolEntry {
        /**
         * The tool is kept so the callback can map each row back to its Tool. The name is copied
         * once when the entry is created.
         */
        private final Tool tool;
        private final SimpleStringProperty name;
        /**
         * Edited through the table column via asObject and read by validateNumbers and the
         * callback.
         */
        private final SimpleIntegerProperty toolNumber;

        public ToolEntry(Tool tool, int toolNumber) {
            this.tool = tool;
            this.name = new SimpleStringProperty(tool.getName());
            this.toolNumber = new SimpleIntegerProperty(toolNumber);
        }

        public Tool getTool() {
            return tool;
        }

        public String getName() {
            return name.get();
        }

        public int getToolNumber() {
            return toolNumber.get();
        }

        public void setToolNumber(int number) {
            this.toolNumber.set(number);
        }

        public SimpleStringProperty nameProperty() {
            return name;
        }

        public SimpleIntegerProperty toolNumberProperty() {
            return toolNumber;
        }
    }

    /**
     * The table and error label are final fields created here. The project is only read, in
     * loadToolEntries.
     */
    public ToolNumberDialog(Window owner, Project project, Consumer<List<ToolEntry>> applyCallback) {
        this.project = project;
        this.applyCallback = applyCallback;
        this.toolEntries = FXCollections.observableArrayList();

        setTitle("Edit Tool Numbers");
        initOwner(owner);
        setResizable(true);

        // Load tool entries from project
        loadToolEntries();

        // Create content
        VBox content = new VBox(15);
        content.setPadding(new Insets(15));

        // Header
        Label headerLabel = new Label("Assign tool numbers (T1, T2, etc.) for this project.");
        headerLabel.setStyle("-fx-font-weight: bold;");
        content.getChildren().add(headerLabel);

        Label descLabel = new Label("Tool numbers determine the order of tool changes in G-code. " +
                "Double-click a number to edit it.");
        descLabel.setWrapText(true);
        content.getChildren().add(descLabel);

        // Table
        table = createTable();
        table.setPrefHeight(300);
        content.getChildren().add(table);

        // Error label for validation errors
        errorLabel = new Label();
        errorLabel.setStyle("-fx-text-fill: #cc0000;");
        errorLabel.setVisible(false);
        content.getChildren().add(errorLabel);

        // Auto-assign button
        Button autoAssignButton = new Button("Auto-assign Sequential Numbers");
        autoAssignButton.setOnAction(e -> autoAssignNumbers());
        content.getChildren().add(autoAssignButton);

        getDialogPane().setContent(content);
        getDialogPane().setPrefWidth(450);
        getDialogPane().getButtonTypes().addAll(ButtonType.OK, ButtonType.CANCEL);

        // Validate before closing
        Button okButton = (Button) getDialogPane().lookupButton(ButtonType.OK);
        // The filter runs before the button's default close handling. Consuming the event keeps
        // the dialog open, so an invalid set never reaches the callback or the result converter.
        okButton.addEventFilter(ActionEvent.ACTION, event -> {
            if (!validateAndApply()) {
                event.consume();
            }
        });

        // True only when OK closes the dialog, which the filter allows only after validateAndApply
        // succeeded.
        setResultConverter(buttonType -> buttonType == ButtonType.OK);
    }

    private void loadToolEntries() {
        toolEntries.clear();
        for (Tool tool : project.getTools()) {
            int number = project.getToolNumber(tool.getId());
            // A number of 0 means the project has none for this tool, so it takes its position in
            // the list so far. With A(0), B(5), C(0), A gets 1 and C gets 3, and sorting yields 1,
            // 3, 5.
            if (number == 0) {
                // Assign next available number
                number = toolEntries.size() + 1;
            }
            toolEntries.add(new ToolEntry(tool, number));
        }
        // Sort by current tool number
        toolEntries.sort(Comparator.comparingInt(ToolEntry::getToolNumber));
    }

    private TableView<ToolEntry> createTable() {
        TableView<ToolEntry> tableView = new TableView<>(toolEntries);
        tableView.setEditable(true);
        tableView.setPlaceholder(new Label("No tools in project"));

        // Tool number column (editable)
        TableColumn<ToolEntry, Integer> numberCol = new TableColumn<>("T#");
        // asObject bridges the int property to the column's Integer type. Edits come back through
        // the edit-commit handler below.
        numberCol.setCellValueFactory(data -> data.getValue().toolNumberProperty().asObject());
        numberCol.setCellFactory(TextFieldTableCell.forTableColumn(new IntegerStringConverter() {
            @Override
            public Integer fromString(String value) {
                // Unparsable text becomes 0 instead of throwing, and validateNumbers then rejects
                // 0 as non-positive.
                try {
                    return Integer.parseInt(value.trim());
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }));
        numberCol.setOnEditCommit(event -> {
            // The new number is stored first and then all rows are rechecked, because a change can
            // create or remove a duplicate elsewhere.
            event.getRowValue().setToolNumber(event.getNewValue());
            validateNumbers();
        });
        numberCol.setPrefWidth(60);
        numberCol.setEditable(true);

        // Tool name column (read-only)
        TableColumn<ToolEntry, String> nameCol = new TableColumn<>("Tool Name");
        nameCol.setCellValueFactory(data -> data.getValue().nameProperty());
        nameCol.setPrefWidth(300);
        nameCol.setEditable(false);

        tableView.getColumns().add(numberCol);
        tableView.getColumns().add(nameCol);

        return tableView;
    }

    private void autoAssignNumbers() {
        // Numbers follow the current list order, which is the sorted order from loading, giving 1
        // to n with no gaps or duplicates.
        int number = 1;
        for (ToolEntry entry : toolEntries) {
            entry.setToolNumber(number++);
        }
        table.refresh();
        validateNumbers();
    }

    /**
     * Stops at the first non-positive number and reports only that one. Duplicates are collected
     * but only the first is shown: numbers 1, 2, 2, 3, 3 give "Duplicate tool numbers: T2". A
     * valid set hides the label.
     */
    private boolean validateNumbers() {
        Set<Integer> seenNumbers = new HashSet<>();
        List<Integer> duplicates = new ArrayList<>();

        for (ToolEntry entry : toolEntries) {
            int num = entry.getToolNumber();
            if (num <= 0) {
                errorLabel.setText("Tool numbers must be positive (got " + num + " for " + entry.getName() + ")");
                errorLabel.setVisible(true);
                return false;
            }
            if (!seenNumbers.add(num)) {
                duplicates.add(num);
            }
        }

        if (!duplicates.isEmpty()) {
            errorLabel.setText("Duplicate tool numbers: T" + duplicates.get(0));
            errorLabel.setVisible(true);
            return false;
        }

        errorLabel.setVisible(false);
        return true;
    }

    private boolean validateAndApply() {
        if (!validateNumbers()) {
            return false;
        }

        // Apply the new numbers
        applyCallback.accept(List.copyOf(toolEntries));
        return true;
    }

    /**
     * Shows the dialog and returns true if changes were applied.
     */
    public static boolean show(Window owner, Project project, DialogService dialogService,
                                Consumer<List<ToolEntry>> applyCallback) {
        // A null project or one with no tools shows an information message and returns false, the
        // same result as Cancel, without building the dialog.
        if (project == null || project.getTools().isEmpty()) {
            dialogService.showInformation("No Tools", null, "This project has no tools to configure.");
            return false;
        }

        ToolNumberDialog dialog = new ToolNumberDialog(owner, project, applyCallback);
        // orElse(false) covers a dialog that closes without a result.
        return dialog.showAndWait().orElse(false);
    }
}
