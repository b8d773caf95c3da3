package ca.lanrazo.application.service;

import ca.lanrazo.cam.project.Project;
import ca.lanrazo.polygon.ExecutionStrategy;

import java.nio.file.Path;
import java.util.function.Consumer;
import java.util.function.Function;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages open projects and their tabs in the GUI.
 *
 * <p>Maintains the list of open projects, tracks which project is active,
 * and handles project lifecycle (open, close, dirty state).
 */
public class ProjectTabManager {
    /**
     * All list changes and callbacks run on the caller's thread; nothing here marshals onto the
     * JavaFX application thread.
     */
    private static final Logger log = LoggerFactory.getLogger(ProjectTabManager.class);

    private final ObservableList<ProjectContext> projects = FXCollections.observableArrayList();
    private final ObjectProperty<ProjectContext> activeProject = new SimpleObjectProperty<>();

    // Callbacks for UI updates
    private Consumer<ProjectContext> onProjectAdded;
    private Consumer<ProjectContext> onProjectRemoved;
    private Consumer<ProjectContext> onActiveProjectChanged;
    /**
     * Consulted only when closing a dirty project; returning false cancels the close and leaves
     * the project open and active.
     */
    private Function<ProjectContext, Boolean> onCloseRequested;

    /**
     * Creates a new project and opens it in a tab.
     *
     * @return the new project context
     */
    public ProjectContext createNew() {
        // Order matters: the context is added before it is activated, because setActive ignores
        // contexts not yet in the list.
        var ctx = new ProjectContext();
        // Create a default empty project
        var project = new Project("New Project", null, null, null);
        project.setExecutionStrategy(ExecutionStrategy.commonPool());
        ctx.setProject(project);
        addProject(ctx);
        setActive(ctx);
        log.info("Created new project: {}", ctx.getDisplayName().get());
        return ctx;
    }

    /**
     * Opens an existing project from file.
     *
     * @param project the loaded project
     * @param filePath the file path
     * @return the new project context
     */
    public ProjectContext open(Project project, Path filePath) {
        // Check if already open
        for (var ctx : projects) {
            // Compares with Path.equals, so the same file reached through a different relative or
            // unnormalized path opens a second tab. Projects without a file path never match.
            if (filePath.equals(ctx.getFilePath())) {
                setActive(ctx);
                log.info("Project already open, switching to: {}", filePath);
                return ctx;
            }
        }

        // The filePath argument must be non-null, since the duplicate check above calls equals on
        // it.
        var ctx = new ProjectContext(project, filePath);
        addProject(ctx);
        setActive(ctx);
        log.info("Opened project: {}", filePath);
        return ctx;
    }

    /**
     * Adds a project context to the list.
     */
    private void addProject(ProjectContext ctx) {
        // Listeners on the observable list fire before the onProjectAdded callback, and both fire
        // before the new context becomes active.
        projects.add(ctx);
        if (onProjectAdded != null) {
            onProjectAdded.accept(ctx);
        }
    }

    /**
     * Closes a project.
     *
     * @param ctx the project context to close
     * @return true if the project was closed
     */
    public boolean close(ProjectContext ctx) {
        if (ctx == null) {
            return false;
        }

        // Check for unsaved changes
        if (ctx.isDirty() && onCloseRequested != null) {
            // Only dirty projects reach this callback, and only when one is set; with no callback
            // a dirty project closes without asking.
            if (!onCloseRequested.apply(ctx)) {
                return false; // User cancelled
            }
        }

        // The index is taken before removal so the replacement selection can stay near the closed
        // tab's position.
        int index = projects.indexOf(ctx);
        // When ctx is not in the list, the index is -1 and the remove does nothing, but the
        // callback still fires and true is still returned.
        projects.remove(ctx);

        // Removal callback runs while the closed context may still be the active one; the active
        // project is reassigned only afterwards.
        if (onProjectRemoved != null) {
            onProjectRemoved.accept(ctx);
        }

        // Select another project if this was active
        if (ctx.equals(activeProject.get())) {
            if (projects.isEmpty()) {
                activeProject.set(null);
            } else {
                // Select nearest project
                int newIndex = Math.min(index, projects.size() - 1);
                setActive(projects.get(newIndex));
            }
        }

        log.info("Closed project: {}", ctx.getDisplayName().get());
        return true;
    }

    /**
     * Closes all projects.
     *
     * @return true if all projects were closed
     */
    public boolean closeAll() {
        // Walks backwards so each removal does not shift the indices still to be visited. The
        // first cancelled close stops the loop, so tabs before it stay open and the earlier ones
        // remain closed.
        for (int i = projects.size() - 1; i >= 0; i--) {
            if (!close(projects.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the active project.
     *
     * @param ctx the project to make active
     */
    public void setActive(ProjectContext ctx) {
        // Null or unknown contexts are silently ignored, so this cannot clear the selection; close
        // sets the property to null directly instead.
        if (ctx != null && projects.contains(ctx)) {
            var old = activeProject.get();
            activeProject.set(ctx);
            // The property is set even when unchanged, but the callback fires only on a real
            // change.
            if (!ctx.equals(old) && onActiveProjectChanged != null) {
                onActiveProjectChanged.accept(ctx);
            }
        }
    }

    /**
     * Returns the currently active project.
     */
    public ProjectContext getActive() {
        return activeProject.get();
    }

    /**
     * Returns whether any projects are open.
     */
    public boolean hasOpenProjects() {
        return !projects.isEmpty();
    }

    /**
     * Returns whether any project has unsaved changes.
     */
    public boolean hasUnsavedChanges() {
        return projects.stream().anyMatch(ProjectContext::isDirty);
    }

    /**
     * Returns the number of open projects.
     */
    public int getProjectCount() {
        return projects.size();
    }

    /**
     * Finds a project by file path.
     */
    public ProjectContext findByPath(Path path) {
        if (path == null) {
            return null;
        }
        return projects.stream()
                .filter(ctx -> path.equals(ctx.getFilePath()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Sets the callback for when a project is added.
     */
    public void setOnProjectAdded(Consumer<ProjectContext> callback) {
        this.onProjectAdded = callback;
    }

    /**
     * Sets the callback for when a project is removed.
     */
    public void setOnProjectRemoved(Consumer<ProjectContext> callback) {
        this.onProjectRemoved = callback;
    }

    /**
     * Sets the callback for when the active project changes.
     */
    public void setOnActiveProjectChanged(Consumer<ProjectContext> callback) {
        this.onActiveProjectChanged = callback;
    }

    /**
     * Sets the callback for handling close requests with unsaved changes.
     * The callback returns true if the close should proceed, false to cancel.
     */
    public void setOnCloseRequested(Function<ProjectContext, Boolean> callback) {
        this.onCloseRequested = callback;
    }

    // ==================== Property Accessors ====================

    public javafx.collections.ObservableList<ProjectContext> getProjects() {
        // Returns the live backing list, so outside changes bypass the add/remove callbacks and
        // active-project bookkeeping.
        return projects;
    }

    public javafx.beans.property.ObjectProperty<ProjectContext> getActiveProject() {
        return activeProject;
    }
}
