package ca.lanrazo.application.view.dialog;

import ca.lanrazo.cam.validation.ValidationIssue;

import java.util.List;

import javafx.geometry.Insets;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.VBox;
import javafx.stage.Window;

/**
 * Dialog for displaying validation warnings before export.
 *
 * <p>Shows issues grouped by severity:</p>
 * <ul>
 *   <li><b>Critical</b> — Must be resolved before export</li>
 *   <li><b>Warning</b> — Shown with details, user can proceed with caution</li>
 *   <li><b>Info</b> — Shown for awareness</li>
 * </ul>
 */
public class ValidationSummaryDialog extends Dialog<Boolean> {

    private final List<ValidationIssue> issues;
    private final boolean hasCritical;

    /**
     * Creates a new validation summary dialog.
     *
     * @param owner the parent window
     * @param issues the list of validation issues to display
     */
    public ValidationSummaryDialog(Window owner, List<ValidationIssue> issues) {
        this.issues = issues;
        // The dialog's mode depends on whether any issue is critical. That choice sets the title,
        // the header and which buttons are shown.
        this.hasCritical = issues.stream().anyMatch(ValidationIssue::isCritical);

        setTitle(hasCritical ? "Validation Errors" : "Validation Warnings");
        initOwner(owner);
        setResizable(true);

        VBox content = new VBox(15);
        content.setPadding(new Insets(15));

        // Header message
        Label headerLabel = new Label();
        if (hasCritical) {
            headerLabel.setText("Critical issues must be resolved before exporting:");
            headerLabel.setStyle("-fx-font-weight: bold; -fx-text-fill: #cc0000;");
        } else {
            headerLabel.setText("The following issues were found. You may proceed with caution:");
            headerLabel.setStyle("-fx-font-weight: bold; -fx-text-fill: #cc6600;");
        }
        content.getChildren().add(headerLabel);

        // Group issues by severity
        List<ValidationIssue> criticalIssues = issues.stream()
                .filter(i -> i.severity() == ValidationIssue.Severity.CRITICAL)
                .toList();
        List<ValidationIssue> warnings = issues.stream()
                .filter(i -> i.severity() == ValidationIssue.Severity.WARNING)
                .toList();
        List<ValidationIssue> infoIssues = issues.stream()
                .filter(i -> i.severity() == ValidationIssue.Severity.INFO)
                .toList();

        // Critical issues section
        if (!criticalIssues.isEmpty()) {
            content.getChildren().add(createIssueSection("Critical Issues", criticalIssues, "#cc0000"));
        }

        // Warnings section
        if (!warnings.isEmpty()) {
            content.getChildren().add(createIssueSection("Warnings", warnings, "#cc6600"));
        }

        // Info section
        if (!infoIssues.isEmpty()) {
            content.getChildren().add(createIssueSection("Information", infoIssues, "#0066cc"));
        }

        getDialogPane().setContent(content);
        getDialogPane().setPrefWidth(500);
        getDialogPane().setPrefHeight(400);

        // Buttons
        if (hasCritical) {
            // Critical issues - only show OK button
            getDialogPane().getButtonTypes().add(ButtonType.OK);
            // With critical issues the result is always false, whichever way the dialog is closed,
            // so export cannot go ahead from here.
            setResultConverter(buttonType -> false);
        } else {
            // Warnings only - show Export Anyway and Cancel
            ButtonType exportAnyway = new ButtonType("Export Anyway", ButtonBar.ButtonData.OK_DONE);
            getDialogPane().getButtonTypes().addAll(exportAnyway, ButtonType.CANCEL);
            // Only "Export Anyway" gives true. Cancel and closing the window give false.
            setResultConverter(buttonType -> buttonType == exportAnyway);
        }
    }

    /**
     * Creates a section for a group of issues.
     */
    private TitledPane createIssueSection(String title, List<ValidationIssue> sectionIssues, String color) {
        TitledPane pane = new TitledPane();
        pane.setText(title + " (" + sectionIssues.size() + ")");
        pane.setCollapsible(true);
        pane.setExpanded(true);

        VBox issueBox = new VBox(8);
        issueBox.setPadding(new Insets(10));

        for (ValidationIssue issue : sectionIssues) {
            VBox issueItem = new VBox(2);

            // Message with source
            Label messageLabel = new Label();
            String text = issue.source() != null
                    ? issue.source() + ": " + issue.message()
                    : issue.message();
            messageLabel.setText(text);
            messageLabel.setWrapText(true);
            messageLabel.setStyle("-fx-font-weight: bold;");
            issueItem.getChildren().add(messageLabel);

            // Suggestion
            if (issue.suggestion() != null) {
                Label suggestionLabel = new Label("    " + issue.suggestion());
                suggestionLabel.setWrapText(true);
                suggestionLabel.setStyle("-fx-text-fill: #666666; -fx-font-style: italic;");
                issueItem.getChildren().add(suggestionLabel);
            }

            issueBox.getChildren().add(issueItem);
        }

        ScrollPane scrollPane = new ScrollPane(issueBox);
        scrollPane.setFitToWidth(true);
        // The height limit keeps one long section from pushing the other sections out of the
        // dialog; beyond it the list scrolls.
        scrollPane.setMaxHeight(200);
        pane.setContent(scrollPane);

        return pane;
    }

    /**
     * Shows the dialog if there are any issues.
     *
     * @param owner  the parent window
     * @param issues the validation issues
     * @return true if export should proceed, false if cancelled
     */
    public static boolean showIfNeeded(Window owner, List<ValidationIssue> issues) {
        // Null or empty input counts as nothing to report, so export goes ahead without a dialog.
        if (issues == null || issues.isEmpty()) {
            return true; // No issues, proceed
        }

        // If only info, just proceed
        boolean onlyInfo = issues.stream().allMatch(ValidationIssue::isInfo);
        if (onlyInfo) {
            return true;
        }

        ValidationSummaryDialog dialog = new ValidationSummaryDialog(owner, issues);
        // orElse(false) covers an empty result, so anything other than an explicit "Export Anyway"
        // cancels the export.
        return dialog.showAndWait().orElse(false);
    }
}
