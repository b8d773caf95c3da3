package ca.lanrazo.application.service;

import ca.lanrazo.application.controller.ModifierManager;
import ca.lanrazo.application.controller.SelectionManager;
import ca.lanrazo.application.controller.UndoManager;
import ca.lanrazo.cam.project.Project;

import java.nio.file.Path;
import java.util.UUID;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

/**
 * Per-tab context holding all project-specific state.
 *
 * Each open project tab has its own ProjectContext with its own undo stack,
 * selection state, and modifier state. This ensures tabs are completely
 * independent from each other.
 */
public class ProjectContext {

    // === Identity ===
    private final UUID id;

    // === Project Data ===
    private final ObjectProperty<Project> projectProperty = new SimpleObjectProperty<>();

    // === Tab-Specific State ===
    private final UndoManager undoManager;
    private final SelectionManager selectionManager;
    private final ModifierManager modifierManager;

    // === Tab Metadata ===
    private final BooleanProperty dirty = new SimpleBooleanProperty(false);
    private final StringProperty displayName = new SimpleStringProperty("New Project");
    private Path filePath; // null if never saved

    public ProjectContext() {
        this.id = UUID.randomUUID();
        this.undoManager = new UndoManager();
        this.selectionManager = new SelectionManager();
        // Each context owns its managers, so undo and selection never leak between tabs.
        this.modifierManager = new ModifierManager();

        // Mark dirty when undo manager records a change
        undoManager.canUndoProperty().addListener((obs, old, canUndo) -> {
            // Only the transition to true marks the context dirty. Undoing back to an empty stack
            // does not clear dirty, so a save is still needed.
            if (canUndo) {
                dirty.set(true);
            }
        });
    }

    public ProjectContext(Project project, Path filePath) {
        // Chaining to the default constructor keeps the ID and the dirty listener; it must run
        // before the project is set.
        this();
        this.projectProperty.set(project);
        this.filePath = filePath;
        updateDisplayName();
    }

    // === Project ===

    public Project getProject() {
        return projectProperty.get();
    }

    public void setProject(Project project) {
        this.projectProperty.set(project);
        updateDisplayName();
    }

    // === File Path ===

    public Path getFilePath() {
        return filePath;
    }

    public void setFilePath(Path filePath) {
        this.filePath = filePath;
        updateDisplayName();
    }

    public boolean isSaved() {
        return filePath != null;
    }

    // === Display Name (for tab title) ===

    public StringProperty getDisplayName() {
        return displayName;
    }

    /**
     * Get the tab title including dirty state indicator.
     * Appends " *" when there are unsaved changes.
     */
    public String getTabTitle() {
        String name = displayName.get();
        // The title is computed on demand, so callers must re-read it when dirty changes; it is
        // not a bound property.
        return dirty.get() ? name + " *" : name;
    }

    /**
     * Force-refresh the display name from the current project data.
     */
    public void refreshDisplayName() {
        updateDisplayName();
    }

    private void updateDisplayName() {
        if (projectProperty.get() != null && projectProperty.get().getName() != null
                && !projectProperty.get().getName().isBlank()) {
            displayName.set(projectProperty.get().getName());
        } else if (filePath != null) {
            // A non-blank project name wins over the file name. For example, a nameless project at
            // "part.mcam" shows "part".
            displayName.set(filePath.getFileName().toString().replaceAll("\\.mcam$", ""));
        } else {
            displayName.set("New Project");
        }
    }

    // === Dirty ===

    public boolean isDirty() {
        return dirty.get();
    }

    public BooleanProperty getDirty() {
        return dirty;
    }

    public void markClean() {
        dirty.set(false);
    }

    /** Mark this context as having unsaved changes (e.g., after a mutating operation). */
    public void markDirty() {
        dirty.set(true);
    }

    /** Mark the context clean after a save; the undo history is kept. */
    public void clearUndoHistoryOnSave() {
        // Only the dirty flag is reset. The undo stack is left intact despite the method name.
        markClean();
    }

    // === Component Access ===

    public UUID getId() {
        return id;
    }

    public ObjectProperty<Project> getProjectProperty() {
        return projectProperty;
    }

    public UndoManager getUndoManager() {
        return undoManager;
    }

    public SelectionManager getSelectionManager() {
        return selectionManager;
    }

    public ModifierManager getModifierManager() {
        return modifierManager;
    }

    // === Object ===

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ProjectContext that = (ProjectContext) obj;
        // Identity is the random ID alone, so two contexts holding the same project are still
        // unequal.
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "ProjectContext[id=" + id + ", name=" + displayName.get() +
               ", dirty=" + dirty.get() + "]";
    }
}
