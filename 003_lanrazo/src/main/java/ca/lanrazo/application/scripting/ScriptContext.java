package ca.lanrazo.application.scripting;

import ca.lanrazo.application.controller.FileController;
import ca.lanrazo.application.controller.MainController;
import ca.lanrazo.application.controller.SelectionManager;
import ca.lanrazo.application.controller.UndoManager;
import ca.lanrazo.application.service.ProjectService;
import ca.lanrazo.application.view.MainView;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javafx.scene.Scene;
import javafx.stage.Stage;

import lombok.Builder;
import lombok.Builder.Default;
import lombok.Getter;

/**
 * Context object passed to script actions containing references to
 * application components needed for UI manipulation.
 * <p>
 * This provides scripts with access to the UI layer without exposing
 * implementation details.
 */
@Getter
@Builder
public class ScriptContext {

    /**
     * Main controller for accessing application state.
     */
    private final MainController controller;

    /**
     * File controller for project operations (new, open, save).
     */
    private final FileController fileController;

    /**
     * Main view for UI component access.
     */
    private final MainView view;

    /**
     * Selection manager for selection operations.
     */
    private final SelectionManager selectionManager;

    /**
     * Project service for model operations.
     */
    private final ProjectService projectService;

    /**
     * Primary stage for window operations.
     */
    private final Stage stage;

    /**
     * Directory for screenshot output.
     */
    @Default
    private final Path screenshotDirectory = Path.of(".");

    /**
     * Delay between actions in milliseconds (0 = no delay).
     */
    @Default
    private final long actionDelayMs = 0;

    /**
     * Whether to run in headless mode.
     */
    @Default
    private final boolean headless = false;

    /**
     * Properties map for passing data between actions.
     */
    @Default
    private final Map<String, Object> properties = new HashMap<>();

    /**
     * Get the main application view.
     *
     * @return The main view
     */
    public MainView getMainWindow() {
        // Same object as getView(); this alias only exists under a second name for scripts.
        return view;
    }

    /**
     * Get the JavaFX scene for UI access.
     *
     * @return The application scene
     */
    public Scene getScene() {
        // Null when the context was built without a stage, as in headless contexts; callers must
        // check before capturing or walking the scene graph.
        return stage != null ? stage.getScene() : null;
    }

    /**
     * Get the undo manager for undo/redo operations in scripts.
     *
     * @return The undo manager
     */
    public UndoManager getUndoManager() {
        // Null when no controller was supplied, so undo-related actions must handle a missing
        // manager.
        return controller != null ? controller.getUndoManager() : null;
    }

    /**
     * Get a viewport controller for view operations.
     * Provides convenience methods for zoom, zoom-to-fit, and reset.
     *
     * @return The viewport controller wrapping the main view
     */
    public ViewportController getViewportController() {
        // A new wrapper is built on every call; it holds no state of its own, so discarding it is
        // harmless.
        return new ViewportController(view);
    }

    /**
     * Store a property for later retrieval by other actions.
     *
     * @param key Property key
     * @param value Property value
     */
    public void setProperty(String key, Object value) {
        // The map is a plain HashMap shared by every action in a run; it is not synchronized, so
        // it should only be touched from the thread running the actions.
        properties.put(key, value);
    }

    /**
     * Retrieve a stored property.
     *
     * @param key Property key
     * @return Property value, or null if not found
     */
    @SuppressWarnings("unchecked")
    public <T> T getProperty(String key) {
        // A null result cannot distinguish a missing key from a key stored with a null value.
        return (T) properties.get(key);
    }

    /**
     * Controller for viewport operations.
     * Wraps MainView methods for use in test scripts.
     */
    public static class ViewportController {
        private final MainView view;

        public ViewportController(MainView view) {
            this.view = view;
        }

        /**
         * Zoom in to the model.
         */
        public void zoomIn() {
            // Every wrapper method is a silent no-op without a view, so a script can run against a
            // view-less context without failing.
            if (view != null) {
                view.zoomIn();
            }
        }

        /**
         * Zoom out from the model.
         */
        public void zoomOut() {
            if (view != null) {
                view.zoomOut();
            }
        }

        /**
         * Zoom to fit all visible geometry.
         */
        public void zoomToFit() {
            if (view != null) {
                view.zoomToFit();
            }
        }

        /**
         * Reset the view.
         */
        public void resetView() {
            if (view != null) {
                view.resetView();
            }
        }

        /**
         * Get the current zoom level.
         *
         * @return Current zoom level (1.0 when no view is available)
         */
        public double getZoomLevel() {
            // 1.0 is reported when there is no view, so a script cannot tell "no view" from
            // "unzoomed".
            return view != null ? view.getZoom() : 1.0;
        }

        /**
         * Set the zoom level.
         *
         * @param zoom Zoom level
         */
        public void setZoomLevel(double zoom) {
            if (view != null) {
                view.setZoom(zoom);
            }
        }
    }
}
