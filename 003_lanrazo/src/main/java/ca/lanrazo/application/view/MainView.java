package ca.lanrazo.application.view;

import ca.lanrazo.application.controller.BackgroundTaskManager;
import ca.lanrazo.application.controller.SelectionManager;
import ca.lanrazo.application.controller.UndoManager;
import ca.lanrazo.application.service.UserPreferences;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.project.Project;

import javafx.beans.property.ObjectProperty;
import javafx.scene.Node;

/**
 * Interface defining the contract between the application controller and the main view.
 * <p>
 * Implementations of this interface provide the visual representation of the LanraZo
 * application, including menus, toolbars, panels, and the drawing canvas. The controller
 * interacts with the view through this interface.
 * <p>
 * Key design principles:
 * <ul>
 *   <li>All view-controller communication goes through this interface</li>
 *   <li>Data binding uses JavaFX properties for automatic synchronization</li>
 *   <li>Event handling via listeners/callbacks for user actions</li>
 * </ul>
 */
public interface MainView {

    // =========================================================================
    // Property Bindings
    // =========================================================================

    /**
     * Binds the view to the project property.
     * <p>
     * When the project changes, the view should rebind all tree structures
     * and panel content to reflect the new project data.
     *
     * @param projectProperty the observable project property
     */
    void bindToProject(ObjectProperty<Project> projectProperty);

    /**
     * Binds the view to the background task manager.
     * <p>
     * The view should show progress indicators when tasks are running
     * and update the UI when tasks complete or fail.
     *
     * @param taskManager the background task manager
     */
    void bindToTaskManager(BackgroundTaskManager taskManager);

    /**
     * Binds the view to the selection manager.
     * <p>
     * The view should update tree selection and canvas highlighting
     * when selections change.
     *
     * @param selectionManager the selection manager
     */
    default void bindToSelectionManager(SelectionManager selectionManager) {
        // Default no-op for views that don't support selection binding
    }

    /**
     * Binds the view to the undo manager.
     * <p>
     * The view should update menu item states (enabled/disabled, labels)
     * when the undo/redo stacks change.
     *
     * @param undoManager the undo manager
     */
    default void bindToUndoManager(UndoManager undoManager) {
        // Default no-op for views that don't support undo binding
    }

    // =========================================================================
    // View Refresh
    // =========================================================================

    /**
     * Refreshes the outline tree structure from the current project.
     * <p>
     * Called after adding/removing parts or operations.
     */
    void refreshTrees();

    /**
     * Refreshes tree cell displays without rebuilding the tree structure.
     * <p>
     * Called after blanking changes, selection changes, or other property
     * updates that affect how tree items are displayed.
     */
    void refreshTreeCells();

    /**
     * Triggers a redraw of the part canvas.
     * <p>
     * Called after geometry changes, zoom/pan, or selection updates.
     */
    void refreshCanvas();

    /**
     * Refreshes both the outline tree and canvas.
     * <p>
     * Convenience method that may be overridden for combined updates.
     */
    default void refreshAll() {
        // Trees are rebuilt before the canvas is redrawn. Implementations that override this
        // should decide on their own update order.
        refreshTrees();
        refreshCanvas();
    }

    // =========================================================================
    // Selection
    // =========================================================================

    /**
     * Selects a part in the outline tree and canvas.
     * <p>
     * If the part is not in the current project, this is a no-op.
     *
     * @param part the part to select, or null to clear selection
     */
    void selectPart(Part part);

    // =========================================================================
    // Status Display
    // =========================================================================

    /**
     * Sets the status bar message.
     *
     * @param message the status message to display
     */
    void setStatus(String message);

    /**
     * Sets the current machine name in the toolbar.
     *
     * @param machineName the machine name to display, or empty/null for none
     */
    void setMachineName(String machineName);

    // =========================================================================
    // Canvas Zoom Controls
    // =========================================================================

    /**
     * Zooms in on the canvas.
     */
    void zoomIn();

    /**
     * Zooms out on the canvas.
     */
    void zoomOut();

    /**
     * Zooms to fit the entire drawing in view.
     */
    void zoomToFit();

    /**
     * Resets the view to default zoom (100%) and centered position.
     */
    void resetView();

    /**
     * Returns the current zoom level as a percentage.
     *
     * @return zoom level (100 = 100%)
     */
    double getZoom();

    /**
     * Sets the zoom level as a percentage.
     *
     * @param zoom zoom level (100 = 100%)
     */
    void setZoom(double zoom);

    // =========================================================================
    // Preferences
    // =========================================================================

    /**
     * Called when user preferences change.
     * <p>
     * The view should update any UI elements that depend on preferences,
     * such as grid spacing, units, or theme.
     *
     * @param preferences the new user preferences
     */
    void onPreferencesChanged(UserPreferences preferences);

    /**
     * Called when the machine profile changes.
     * <p>
     * The view should update any UI elements that depend on machine settings,
     * such as work area bounds, spindle speed limits, or tool capabilities.
     */
    void onMachineChanged();

    // =========================================================================
    // Tree Selection
    // =========================================================================

    /**
     * Programmatically selects an item in the outline tree.
     * <p>
     * If the item is not in the tree, this is a no-op.
     *
     * @param item the item to select in the tree
     */
    default void selectInTree(Object item) {
        // Default no-op for views that don't support tree selection
    }

    // =========================================================================
    // Tree Expansion
    // =========================================================================

    /**
     * Expands a tree node by name.
     *
     * @param nodeName the name/identifier of the node to expand
     */
    default void expandTreeNode(String nodeName) {
        // Default no-op for views that don't support tree expansion
    }

    /**
     * Collapses a tree node by name.
     *
     * @param nodeName the name/identifier of the node to collapse
     */
    default void collapseTreeNode(String nodeName) {
        // Default no-op for views that don't support tree collapse
    }

    // =========================================================================
    // Component Access
    // =========================================================================

    /**
     * Returns the drawing canvas component.
     *
     * @return the canvas node, or null if not available
     */
    default Node getCanvas() {
        // Callers must handle null, since views that do not override this expose no canvas.
        return null;
    }

    /**
     * Returns the property sheet component.
     *
     * @return the property sheet node, or null if not available
     */
    default Node getPropertySheet() {
        // A null return means no property sheet is available.
        return null;
    }

    /**
     * Returns the outline tree component.
     *
     * @return the outline tree node, or null if not available
     */
    default Node getOutlineTree() {
        // A null return means no outline tree is available.
        return null;
    }

    /**
     * Returns the operations tree component.
     *
     * @return the operations tree node, or null if not available
     */
    default Node getOperationsTree() {
        // A null return means no operations tree is available.
        return null;
    }

    // =========================================================================
    // Lifecycle
    // =========================================================================

    /**
     * Disposes of any resources held by this view.
     */
    void dispose();
}
