package ca.lanrazo.application.view.wizard;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of validation for a wizard step.
 * <p>
 * Contains information about errors and warnings that should be displayed
 * to the user. If there are any errors, the navigation should be blocked.
 *
 * @param valid true if validation passed with no errors
 * @param messages list of validation messages
 */
public record ValidationResult(boolean valid, List<ValidationResult.ValidationMessage> messages) {

    /**
     * Creates a successful validation result with no messages.
     */
    public static ValidationResult success() {
        // The valid flag and the messages are set independently. A warning() result is valid but
        // still carries messages.
        return new ValidationResult(true, List.of());
    }

    /**
     * Creates a validation result with a single error message.
     *
     * @param message the error message
     * @return validation result with error
     */
    public static ValidationResult error(String message) {
        // A general error has a null fieldId because it is not tied to any input.
        return new ValidationResult(false, List.of(
            new ValidationMessage(ValidationSeverity.ERROR, null, message)
        ));
    }

    /**
     * Creates a validation result with a field-specific error.
     *
     * @param fieldId the field identifier
     * @param message the error message
     * @return validation result with error
     */
    public static ValidationResult fieldError(String fieldId, String message) {
        return new ValidationResult(false, List.of(
            new ValidationMessage(ValidationSeverity.ERROR, fieldId, message)
        ));
    }

    /**
     * Creates a validation result with a warning.
     *
     * @param message the warning message
     * @return validation result with warning (still valid)
     */
    public static ValidationResult warning(String message) {
        // Warnings keep valid set to true, so navigation is not blocked.
        return new ValidationResult(true, List.of(
            new ValidationMessage(ValidationSeverity.WARNING, null, message)
        ));
    }

    /**
     * Checks if there are any error-level messages.
     *
     * @return true if there are errors
     */
    public boolean hasErrors() {
        // This checks message severity, not the valid flag. A result built directly could have the
        // two disagree.
        return messages.stream().anyMatch(m -> m.severity() == ValidationSeverity.ERROR);
    }

    /**
     * Checks if there are any warning-level messages.
     *
     * @return true if there are warnings
     */
    public boolean hasWarnings() {
        return messages.stream().anyMatch(m -> m.severity() == ValidationSeverity.WARNING);
    }

    /**
     * Gets all error messages.
     *
     * @return list of error messages
     */
    public List<ValidationMessage> getErrors() {
        return messages.stream()
            .filter(m -> m.severity() == ValidationSeverity.ERROR)
            .toList();
    }

    /**
     * Gets all warning messages.
     *
     * @return list of warning messages
     */
    public List<ValidationMessage> getWarnings() {
        return messages.stream()
            .filter(m -> m.severity() == ValidationSeverity.WARNING)
            .toList();
    }

    /**
     * Combines multiple validation results into one.
     *
     * @param results the results to combine
     * @return combined validation result
     */
    public static ValidationResult combine(ValidationResult... results) {
        List<ValidationMessage> allMessages = new ArrayList<>();
        boolean allValid = true;

        for (ValidationResult result : results) {
            // The combined result is invalid if any part is invalid. Messages from every part are
            // kept in their original order. With no arguments, the result is valid and has no
            // messages.
            if (!result.valid()) {
                allValid = false;
            }
            allMessages.addAll(result.messages());
        }

        // A mutable list is returned here, unlike the List.of used by the other factories.
        return new ValidationResult(allValid, allMessages);
    }

    /**
     * A single validation message with severity and optional field association.
     *
     * @param severity the message severity
     * @param fieldId optional field identifier for highlighting
     * @param message the message text
     */
    public record ValidationMessage(
        ValidationSeverity severity,
        String fieldId,
        String message
    ) {}

    /**
     * Severity levels for validation messages.
     */
    public enum ValidationSeverity {
        /** Error that blocks progression */
        ERROR,
        /** Warning that should be shown but allows progression */
        WARNING,
        /** Informational message */
        INFO
    }
}
