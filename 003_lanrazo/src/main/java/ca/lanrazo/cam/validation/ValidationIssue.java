package ca.lanrazo.cam.validation;

import javax.annotation.Nullable;

/**
 * One problem found by {@link ProjectValidator}.
 *
 * @param severity   how serious the problem is
 * @param source     what the problem is about (e.g. "Stock" or an operation name), or null
 * @param message    what is wrong
 * @param suggestion how to fix it, or null
 */
public record ValidationIssue(Severity severity, @Nullable String source, String message,
                              @Nullable String suggestion) {

    /**
     * How serious an issue is.
     */
    public enum Severity {
        /** Export is blocked */
        CRITICAL,
        /** Export may go ahead after confirmation */
        WARNING,
        /** For information only */
        INFO
    }

    /**
     * For issues with no suggested fix.
     */
    public ValidationIssue(Severity severity, @Nullable String source, String message) {
        this(severity, source, message, null);
    }

    /**
     * For a non-null severity, exactly one of these three checks is true.
     */
    public boolean isCritical() {
        return severity == Severity.CRITICAL;
    }

    public boolean isWarning() {
        return severity == Severity.WARNING;
    }

    public boolean isInfo() {
        return severity == Severity.INFO;
    }
}
