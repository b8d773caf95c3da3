package ca.lanrazo.application.view.visualization.layer;

import ca.lanrazo.cam.project.Project;

import javafx.beans.property.BooleanProperty;
import javafx.scene.Node;

/**
 * A layer of the 3D view: one kind of content (grid, stock, parts, toolpaths, ...)
 * built as its own scene graph node and managed by {@link LayerManager}.
 */
public interface VisualizationLayer {

    /**
     * Returns the layer type, which fixes its z-order and default visibility.
     */
    LayerType getType();

    /**
     * Returns the node holding this layer's content.
     */
    Node getNode();

    /**
     * Visibility of the layer; the layer's node follows it.
     */
    BooleanProperty visibleProperty();

    /**
     * Rebuilds the layer content from the project.
     *
     * @param project the current project (may be null)
     */
    void update(Project project);

    /**
     * Marks the layer dirty so the next update rebuilds it.
     */
    void invalidate();

    /**
     * Returns true if the layer needs a rebuild.
     */
    boolean isDirty();

    /**
     * Reads the property, so implementations only need to provide visibleProperty.
     */
    default boolean isVisible() {
        return visibleProperty().get();
    }

    /**
     * Writes through the property, so its listeners, including the node's visibility, see the
     * change.
     */
    default void setVisible(boolean visible) {
        visibleProperty().set(visible);
    }

    /**
     * Releases the layer's resources. The layers keep nothing beyond their node, so by
     * default there is nothing to release.
     */
    default void dispose() {
    }
}
