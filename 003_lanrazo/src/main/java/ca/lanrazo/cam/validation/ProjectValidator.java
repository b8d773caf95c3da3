package ca.lanrazo.cam.validation;

import ca.lanrazo.cam.gcode.Coolant;
import ca.lanrazo.cam.gcode.Machine;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.cam.validation.ValidationIssue.Severity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Validates project configuration.
 * Identifies missing or invalid configuration.
 */
public class ProjectValidator {

    /**
     * Validate the entire project configuration.
     *
     * @param project The project to validate
     * @return List of validation issues (empty if valid)
     */
    public List<ValidationIssue> validate(Project project) {
        // A null project is passed through, and the two-argument overload turns it into a single
        // critical issue.
        return validate(project, project != null ? project.getMachine() : null);
    }

    /**
     * Validate the project and operations against a specific machine.
     *
     * @param project The project to validate
     * @param machine Optional machine (used for RPM range checking)
     * @return List of validation issues (empty if valid)
     */
    public List<ValidationIssue> validate(Project project, Machine machine) {
        // Returns an immutable list here, unlike the mutable list built below.
        if (project == null) {
            return Collections.singletonList(
                new ValidationIssue(Severity.CRITICAL, "Project", "No project loaded")
            );
        }

        List<ValidationIssue> issues = new ArrayList<>();

        // Check project-level settings
        if (project.getStock() == null) {
            issues.add(new ValidationIssue(
                Severity.CRITICAL,
                "Stock",
                "Stock dimensions not configured",
                "Set stock size in Project Settings"
            ));
        }

        // Zero counts as unset, so a safe Z of exactly 0 is reported as critical.
        if (project.getSafeZ() <= 0) {
            issues.add(new ValidationIssue(
                Severity.CRITICAL,
                "Safe Z",
                "Safe Z height not configured",
                "Set Safe Z in Project Settings"
            ));
        }

        // Check operations
        if (project.getOperations().isEmpty()) {
            // Only a warning, so an empty project still passes hasCriticalIssues.
            issues.add(new ValidationIssue(
                Severity.WARNING,
                "Operations",
                "No operations defined",
                "Create operations from imported parts"
            ));
        } else {
            for (Operation operation : project.getOperations()) {
                issues.addAll(validateOperation(operation, machine));
            }
        }

        return issues;
    }

    /**
     * Validate a single operation.
     *
     * @param operation The operation to validate
     * @param machine Optional machine (used for RPM range checking)
     * @return List of issues for this operation
     */
    public List<ValidationIssue> validateOperation(Operation operation, Machine machine) {
        // A null operation adds no issues and is silently skipped.
        if (operation == null) {
            return Collections.emptyList();
        }

        List<ValidationIssue> issues = new ArrayList<>();
        // A group is checked through the operations it holds (which take its preset where they have
        // none), as toolpath generation flattens groups.
        if (operation instanceof OperationGroup group) {
            group.getChildren().forEach(child -> issues.addAll(validateOperation(child, machine)));
            return issues;
        }
        String opName = operation.getName() != null ? operation.getName() : "Unnamed Operation";

        // Check tool preset
        ToolPreset preset = operation.getToolPreset().orElse(null);
        if (preset == null) {
            issues.add(new ValidationIssue(
                Severity.CRITICAL,
                opName,
                "No tool preset assigned",
                "Assign a tool preset in the Properties panel"
            ));
            // Later checks read the preset's tool and RPM, so nothing more is checked and at most
            // one issue is returned.
            return issues; // Can't validate further without a tool
        }

        // Check tool reference
        Project opProject = operation.getProject();
        // An operation with no project is treated the same as a preset whose tool id is not found.
        Tool tool = opProject != null ? opProject.getTool(preset.getToolId()) : null;
        if (tool == null) {
            issues.add(new ValidationIssue(
                Severity.CRITICAL,
                opName,
                "Tool preset has no tool defined",
                "Select a valid tool for the preset"
            ));
        }

        // Check RPM settings (operation override or preset value)
        Integer rpm = operation instanceof BaseOperation baseOp ? baseOp.getRpm() : null;
        // A null or non-positive operation RPM falls back to the preset's RPM; a positive
        // operation value wins.
        if (rpm == null || rpm <= 0) {
            // Check preset for RPM
            if (preset instanceof BaseToolPreset baseToolPreset) {
                rpm = baseToolPreset.getRpm();
            }
        }

        // RPM range is checked only when a machine is given and an RPM was found; min and max are
        // inclusive bounds.
        if (rpm == null || rpm <= 0) {
            issues.add(new ValidationIssue(
                Severity.WARNING,
                opName,
                "Spindle RPM not set",
                "Set RPM in operation or preset properties"
            ));
        } else if (machine != null) {
            // Check RPM is within machine range
            if (rpm < machine.getMinRpm()) {
                issues.add(new ValidationIssue(
                    Severity.WARNING,
                    opName,
                    String.format("RPM (%d) is below machine minimum (%d)", rpm, machine.getMinRpm()),
                    "Increase RPM or check machine settings"
                ));
            } else if (rpm > machine.getMaxRpm()) {
                issues.add(new ValidationIssue(
                    Severity.WARNING,
                    opName,
                    String.format("RPM (%d) exceeds machine maximum (%d)", rpm, machine.getMaxRpm()),
                    "Decrease RPM or check machine settings"
                ));
            }
        }

        // Check feed rates
        Double hFeed = operation instanceof BaseOperation baseOp ? baseOp.resolveHFeedRateValue() : null;

        // Only BaseOperation carries feed rates, so any other operation type always gets this
        // warning.
        if (hFeed == null || hFeed <= 0) {
            issues.add(new ValidationIssue(
                Severity.WARNING,
                opName,
                "Horizontal feed rate not set",
                "Set feed rate in operation or preset properties"
            ));
        }

        Double vFeed = operation instanceof BaseOperation baseOp2 ? baseOp2.resolveVFeedRateValue() : null;

        // Informational only; a missing vertical feed never blocks output.
        if (vFeed == null || vFeed <= 0) {
            issues.add(new ValidationIssue(
                Severity.INFO,
                opName,
                "Vertical feed rate not set, will use horizontal feed",
                null
            ));
        }

        // Check coolant
        Coolant coolant = operation instanceof BaseOperation baseOp3 ? baseOp3.resolveCoolantValue() : Coolant.OFF;

        // A null coolant is treated as OFF. Only MIST and AIR are checked against the machine;
        // every other non-OFF value passes.
        if (coolant != Coolant.OFF && machine != null) {
            boolean coolantAvailable = switch (coolant) {
                case MIST -> machine.getMistCoolant() != null;
                case AIR -> machine.getAirCoolant() != null;
                default -> true;
            };

            if (!coolantAvailable) {
                issues.add(new ValidationIssue(
                    Severity.WARNING,
                    opName,
                    String.format("Uses %s coolant but machine doesn't support it",
                                 coolant.name().toLowerCase()),
                    "Disable coolant or configure machine coolant settings"
                ));
            }
        }

        return issues;
    }

    /**
     * Check if a list of issues contains any critical issues.
     *
     * @param issues The issues to check
     * @return true if any issue is critical
     */
    public static boolean hasCriticalIssues(List<ValidationIssue> issues) {
        // Throws on a null list; an empty list has no critical issues.
        return issues.stream().anyMatch(ValidationIssue::isCritical);
    }
}
