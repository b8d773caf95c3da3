package ca.lanrazo.application.service;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.persistence.ProjectStore;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.polygon.ExecutionStrategy;

import java.io.IOException;
import java.nio.file.Path;
import java.sql.SQLException;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Application service for project lifecycle management.
 *
 * Handles project creation, loading, saving, and dirty state tracking.
 * Delegates actual I/O to ProjectStore. Does not touch UI concerns —
 * the UI should bind to the observable properties (projectProperty,
 * titleProperty, dirtyProperty) or call methods directly and react
 * to the results.
 *
 * Usage:
 * <pre>{@code
 *     ProjectService service = new ProjectService(applicationContext);
 *
 *     // New project (applies user preference defaults for stock and material)
 *     service.newProject();
 *     // The new project will automatically have:
 *     // - Machine from ApplicationContext.getActiveMachine()
 *     // - Stock from UserPreferences.getDefaultStockX/Y/Z() (if set)
 *     // - Material from UserPreferences.getDefaultMaterial() (if set)
 *
 *     // Load project
 *     service.loadProject(path);
 *
 *     // Save
 *     service.saveProject(path);
 *
 *     // Validate names
 *     String error = service.validateProjectName("My Project");
 * }</pre>
 *
 * <h3>Default Stock and Material:</h3>
 * When creating a new project via {@link #newProject()}, the service automatically
 * applies user preferences for stock dimensions and material if they are configured.
 * The stock and material are passed to the Project constructor.
 *
 * @see UserPreferences for default stock and material configuration
 * @see Project for project structure
 * @see ProjectStore for serialization
 */
public class ProjectService {

    private static final Logger log = LoggerFactory.getLogger(ProjectService.class);

    private final ApplicationContext applicationContext;
    private final ProjectStore projectStore;

    private final ObjectProperty<Project> projectProperty = new SimpleObjectProperty<>();
    private final StringProperty titleProperty = new SimpleStringProperty("LanraZo - New Project");
    private final BooleanProperty dirty = new SimpleBooleanProperty(false);

    public ProjectService(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
        this.projectStore = new ProjectStore();
    }

    // === Accessors ===

    public Project getProject() {
        return projectProperty.get();
    }

    /** Set the current project directly. */
    public void setProject(Project project) {
        this.projectProperty.set(project);
    }

    /**
     * Validate a project name.
     *
     * @param name the proposed project name
     * @return null if valid, or an error message if invalid
     */
    public String validateProjectName(String name) {
        // A whitespace-only name is treated as empty, and the length and character checks apply to
        // the trimmed text.
        if (name == null || name.trim().isEmpty()) {
            return "Project name cannot be empty";
        }

        String trimmed = name.trim();
        if (trimmed.length() > 255) {
            return "Project name is too long (max 255 characters)";
        }
        // Check for invalid characters
        if (trimmed.matches(".*[\\\\/:*?\"<>|].*")) {
            return "Project name contains invalid characters (\\/:*?\"<>|)";
        }
        return null;
    }

    public StringProperty titleProperty() {
        return titleProperty;
    }

    public boolean isDirty() {
        return dirty.get();
    }

    public void setDirty(boolean value) {
        dirty.set(value);
    }

    public BooleanProperty dirtyProperty() {
        return dirty;
    }

    // === Operations ===

    /**
     * Get the file extension for project files.
     */
    public String getFileExtension() {
        return "mcam";
    }

    /**
     * Get the description for project file filter.
     */
    public String getFormatDescription() {
        return "LanraZo Project (*.mcam)";
    }

    /**
     * Create a new empty project.
     *
     * Applies user preference defaults for stock dimensions and material if configured.
     * The project is linked to the active machine from ApplicationContext.
     */
    public void newProject() {
        log.info("Creating new project");

        // Build project with default stock/material from user preferences
        UserPreferences prefs = applicationContext.getUserPreferences();
        Point3D stock = null;
        String material = null;

        // Stock is applied only when configured. Otherwise it stays null and the values are logged
        // just for diagnosis.
        if (prefs.hasDefaultStock()) {
            stock = new Point3D(
                prefs.getDefaultStockX(),
                prefs.getDefaultStockY(),
                prefs.getDefaultStockZ()
            );
            log.info("Applying default stock: {}x{}x{}",
                prefs.getDefaultStockX(),
                prefs.getDefaultStockY(),
                prefs.getDefaultStockZ());
        } else {
            log.info("No default stock configured (X={}, Y={}, Z={})",
                prefs.getDefaultStockX(),
                prefs.getDefaultStockY(),
                prefs.getDefaultStockZ());
        }

        if (prefs.hasDefaultMaterial()) {
            material = prefs.getDefaultMaterial();
            // The material may still be null or empty even when a default is reported. The null is
            // passed through unchanged and only logging is skipped.
            if (material != null && !material.isEmpty()) {
                log.info("Applying default material: {}", material);
            }
        }

        Project project = new Project(
            "New Project",
            material,
            applicationContext.getActiveMachine(),
            stock
        );

        // Execution strategies are set after construction and after load, so every project this
        // service hands out uses the common pool.
        project.setExecutionStrategy(ExecutionStrategy.commonPool());

        this.projectProperty.set(project);
        // Both this service and the application context must point at the same project, or the
        // views and services would diverge.
        applicationContext.setProject(project);
        titleProperty.set("LanraZo - New Project");
        // A new project starts clean, so closing it without edits needs no prompt.
        dirty.set(false);
    }

    /**
     * Load a project from a file.
     *
     * @param path the project file path
     * @throws IOException if the file cannot be read
     */
    public void loadProject(Path path) throws IOException {
        log.info("Loading project from: {}", path);

        try {
            Project project = projectStore.load(path.toFile());

            // A loaded project does not carry its strategy from the file, so it is re-applied here
            // before anything can run it.
            project.setExecutionStrategy(ExecutionStrategy.commonPool());

            // Fall back to the active machine if the project has none
            if (project.getMachine() == null) {
                // A file with no machine adopts whichever machine is active now, so the same file
                // can load differently on different setups.
                project.setMachine(applicationContext.getActiveMachine());
            }

            this.projectProperty.set(project);
            applicationContext.setProject(project);
            String projectName = project.getName() != null ? project.getName() : path.getFileName().toString();
            titleProperty.set("LanraZo - " + projectName);
            dirty.set(false);

            log.info("Project loaded: {} parts, {} operations",
                project.getParts().size(), project.getOperations().size());

        } catch (SQLException e) {
            // SQL failures are wrapped so callers handle a single IOException for all load errors.
            throw new IOException("Failed to load project: " + e.getMessage(), e);
        }
    }

    /**
     * Save the current project to a file.
     *
     * @param path the target file path
     * @throws IOException if the file cannot be written
     */
    public void saveProject(Path path) throws IOException {
        log.info("Saving project to: {}", path);

        Project project = projectProperty.get();
        if (project == null) {
            // This is a programming error rather than an I/O failure, hence the unchecked
            // exception.
            throw new IllegalStateException("Cannot save: no project is currently open");
        }

        try {
            projectStore.save(project, path.toFile());

            String projectName = project.getName() != null ? project.getName() : path.getFileName().toString();
            titleProperty.set("LanraZo - " + projectName);
            // Dirty is cleared only after the store succeeds. A failed save leaves the project
            // marked modified.
            dirty.set(false);

            log.info("Project saved: {} parts, {} operations",
                project.getParts().size(), project.getOperations().size());

        } catch (SQLException e) {
            throw new IOException("Failed to save project: " + e.getMessage(), e);
        }
    }

    public ObjectProperty<Project> getProjectProperty() {
        return projectProperty;
    }
}
