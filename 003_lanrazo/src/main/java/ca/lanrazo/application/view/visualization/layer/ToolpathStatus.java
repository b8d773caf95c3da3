package ca.lanrazo.application.view.visualization.layer;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.project.GenerationStatus;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.project.ToolpathStats;

import java.util.Collections;
import java.util.List;

/**
 * Calculates status information about toolpath generation.
 * 
 * This helper class extracts error and warning states from a Project.
 */
public final class ToolpathStatus {
    
    private ToolpathStatus() {
        // Utility class
    }
    
    /**
     * Represents a toolpath generation error.
     */
    public record GenerationError(
        Operation operation,
        String message
    ) {
        @Override
        public String toString() {
            // Errors and warnings that belong to no operation print only the message; an operation
            // without a name is shown as "Unnamed Operation".
            if (operation == null) {
                return message;
            }
            String opName = operation.getName() != null ? operation.getName() : "Unnamed Operation";
            return opName + ": " + message;
        }
    }
    
    /**
     * Represents a toolpath generation warning.
     */
    public record GenerationWarning(
        Operation operation,
        String message,
        List<Path> overcutRegions
    ) {
        @Override
        public String toString() {
            if (operation == null) {
                return message;
            }
            String opName = operation.getName() != null ? operation.getName() : "Unnamed Operation";
            return opName + ": " + message;
        }
    }
    
    /**
     * Checks if toolpath generation is currently in progress.
     * 
     * @param project the project to check
     * @return true if generation is in progress
     */
    public static boolean isGenerating(Project project) {
        if (project == null) {
            return false;
        }
        GenerationStatus status = project.getGenerationStatus();
        // Only these five stages count as in progress; a null status and every other value,
        // including FAILED, count as not generating.
        return status != null && switch (status) {
            case COLLECTING_OPERATIONS, CREATING_STOCK_VOLUME, MARKING_VOLUMES,
                 PREPARING_PATHS, PLANNING_TOOLPATH -> true;
            default -> false;
        };
    }
    
    /**
     * Checks if there are any generation errors.
     * 
     * @param project the project to check
     * @return true if there are errors
     */
    public static boolean hasErrors(Project project) {
        // A FAILED status with no stored exception is not reported as an error, which matches
        // getErrors returning an empty list in that case.
        return project != null && 
            project.getGenerationStatus() == GenerationStatus.FAILED &&
            project.getGenerationError() != null;
    }
    
    /**
     * Checks if there are any generation warnings.
     * 
     * @param project the project to check
     * @return true if there are warnings
     */
    public static boolean hasWarnings(Project project) {
        if (project == null) {
            return false;
        }
        
        ToolpathStats stats = project.getToolpathStats();
        // Only a positive overcut volume counts as a warning; zero and negative stats give none.
        return stats != null && stats.overcutVolumeMm3() > 0;
    }
    
    /**
     * Gets the list of generation errors.
     * 
     * @param project the project to check
     * @return list of errors, empty if none
     */
    public static List<GenerationError> getErrors(Project project) {
        if (project != null && project.getGenerationStatus() == GenerationStatus.FAILED) {
            Exception error = project.getGenerationError();
            if (error == null) {
                return Collections.emptyList();
            }
            String msg = error.getMessage();
            // A null or empty exception message is replaced by the exception's simple class name,
            // so the error line is never blank.
            if (msg == null || msg.isEmpty()) {
                msg = error.getClass().getSimpleName();
            }
            // General errors don't have a specific operation
            return List.of(new GenerationError(null, msg));
        }
        return Collections.emptyList();
    }
    
    /**
     * Gets the list of generation warnings.
     * 
     * @param project the project to check
     * @return list of warnings, empty if none
     */
    public static List<GenerationWarning> getWarnings(Project project) {
        if (project == null) {
            return Collections.emptyList();
        }
        
        ToolpathStats stats = project.getToolpathStats();
        if (stats == null || stats.overcutVolumeMm3() <= 0) {
            return Collections.emptyList();
        }
        
        // Create an overcut warning
        double oc = stats.overcutVolumeMm3();
        // Volumes of 0.1 and above get one decimal and smaller ones get three, so 0.004 prints as
        // "0.004" and not as "0.0".
        String formatted = oc >= 0.1 ? String.format("%.1f", oc) : String.format("%.3f", oc);
        String message = "Overcut detected: " + formatted + " mm\u00b3";
        
        // The overcut regions list is always empty here.
        return List.of(new GenerationWarning(null, message, List.of()));
    }
}
