package ca.lanrazo.application.view.property;

import ca.lanrazo.application.controller.ModifierManager;
import ca.lanrazo.application.service.ProjectService;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.dogbone.PathModifier;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.project.Project;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Interface for property update operations.
 * Provides methods for updating project, operation, and part properties.
 */
public interface PropertyOperations {
    /**
     * Updates a property on the current project.
     */
    <T> void updateProjectProperty(String propertyName, Project project,
                                   Supplier<T> getter, Consumer<T> setter, T value);
    
    /**
     * Updates a property on an operation.
     */
    <T> void updateOperationProperty(String propertyName, Operation operation,
                                     Supplier<T> getter, Consumer<T> setter, T value);
    
    /**
     * Updates a property on a part.
     */
    <T> void updatePartProperty(String propertyName, Part part,
                                Supplier<T> getter, Consumer<T> setter, T value);
    
    /**
     * Marks the project as dirty.
     */
    void markProjectDirty();
    
    /**
     * Gets the project service.
     */
    ProjectService getProjectService();
    
    /**
     * Gets the modifier manager.
     */
    ModifierManager getModifierManager();
    
    /**
     * Applies a path modifier to a path of a part.
     */
    void applyPathModifier(Part part, Path path, PathModifier modifier);
    
    /**
     * Clears modifiers from a path of a part.
     */
    void clearPathModifier(Part part, Path path);
    
    /**
     * Refreshes all trees in the UI.
     */
    void refreshTrees();
}
