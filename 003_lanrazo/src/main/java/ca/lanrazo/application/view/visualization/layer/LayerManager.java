package ca.lanrazo.application.view.visualization.layer;

import ca.lanrazo.cam.project.GenerationStatus;
import ca.lanrazo.cam.project.Project;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import javafx.application.Platform;
import javafx.scene.Group;
import javafx.scene.Node;

/**
 * Manages visualization layers and their ordering.
 */
public class LayerManager {

    /**
     * EnumMap keeps at most one layer per type and iterates in enum order, not z-order.
     */
    private final Map<LayerType, VisualizationLayer> layers;
    private final Group layerGroup;
    private Project currentProject;

    // Throttle flag for refresh events - at most one Platform.runLater pending
    private final AtomicBoolean progressUpdatePending = new AtomicBoolean(false);

    // Cached listeners (same instance for add/remove)
    private final PropertyChangeListener statusListener = this::onGenerationStatusChanged;
    private final PropertyChangeListener toolpathListener = this::onToolpathChanged;

    // Callback for toolpath generation errors
    private Consumer<List<ToolpathStatus.GenerationError>> onToolpathErrors;

    /**
     * Called when the project's toolpath changes.
     */
    private void onToolpathChanged(PropertyChangeEvent evt) {
        // Schedule refresh on FX thread, but throttle to avoid flooding
        if (progressUpdatePending.compareAndSet(false, true)) {
            Platform.runLater(() -> {
                // The flag is cleared before refreshing, so a change arriving during the refresh
                // queues another pass and is not lost.
                progressUpdatePending.set(false);
                refreshToolpathLayers();
            });
        }
    }

    /**
     * Called when generation status changes.
     */
    private void onGenerationStatusChanged(PropertyChangeEvent evt) {
        // Status events may arrive on a worker thread, so all layer work is handed to the FX
        // thread.
        GenerationStatus newStatus = (GenerationStatus) evt.getNewValue();

        switch (newStatus) {
            case COMPLETE, FAILED -> Platform.runLater(this::onToolpathGenerationComplete);
            case COMPUTING_STATS -> Platform.runLater(this::refreshToolpathLayers);
            case CANCELLED -> { } // No refresh on cancel
            default -> Platform.runLater(this::refreshToolpathLayers);
        }
    }

    public LayerManager() {
        this.layers = new EnumMap<>(LayerType.class);
        this.layerGroup = new Group();
    }

    /**
     * Refreshes toolpath-related layers during generation.
     */
    private void refreshToolpathLayers() {
        if (currentProject == null) {
            return;
        }

        // Update toolpath layers
        for (LayerType type : new LayerType[]{LayerType.TOOLPATHS, LayerType.RAPIDS}) {
            VisualizationLayer layer = layers.get(type);
            // Hidden layers are skipped and not marked dirty, so they can be stale when shown
            // until something invalidates or updates them.
            if (layer != null && layer.isVisible()) {
                layer.update(currentProject);
            }
        }
    }

    /**
     * Called when toolpath generation completes.
     */
    private void onToolpathGenerationComplete() {
        if (currentProject == null) {
            return;
        }

        // Check for errors and notify callback
        if (ToolpathStatus.hasErrors(currentProject)) {
            if (onToolpathErrors != null) {
                onToolpathErrors.accept(ToolpathStatus.getErrors(currentProject));
            }
        }

        // Update toolpath layers
        for (LayerType type : new LayerType[]{LayerType.TOOLPATHS, LayerType.RAPIDS, LayerType.CUTTING_VOLUMES}) {
            VisualizationLayer layer = layers.get(type);
            if (layer != null && layer.isVisible()) {
                layer.update(currentProject);
            }
        }
    }

    /**
     * Registers a layer and adds its node to the group.
     * Layers are inserted in z-order position.
     *
     * @param layer the layer to register
     */
    public void registerLayer(VisualizationLayer layer) {
        LayerType type = layer.getType();

        // Remove existing layer of same type if present
        if (layers.containsKey(type)) {
            VisualizationLayer existing = layers.get(type);
            // The old layer is removed from the scene and disposed before the new one replaces it,
            // so only one node per type is ever shown.
            layerGroup.getChildren().remove(existing.getNode());
            existing.dispose();
        }

        layers.put(type, layer);

        // Insert at correct z-order position
        int insertIndex = 0;
        for (int i = 0; i < layerGroup.getChildren().size(); i++) {
            Node child = layerGroup.getChildren().get(i);
            // Check if this child is a layer node and compare z-order
            for (VisualizationLayer existingLayer : layers.values()) {
                if (existingLayer.getNode() == child) {
                    if (existingLayer.getType().getZOrder() < type.getZOrder()) {
                        insertIndex = i + 1;
                    }
                    break;
                }
            }
        }
        layerGroup.getChildren().add(insertIndex, layer.getNode());

        // Set default visibility from LayerType
        layer.setVisible(type.isDefaultVisible());

        // Initial update if we have a project
        if (currentProject != null) {
            layer.update(currentProject);
        }
    }

    /**
     * Gets a layer by type.
     *
     * @param type the layer type
     * @return the layer, or null if not registered
     */
    public VisualizationLayer getLayer(LayerType type) {
        return layers.get(type);
    }

    /**
     * Gets the group containing all layer nodes.
     * This group should be added to the scene.
     *
     * @return the layer group
     */
    public Group getLayerGroup() {
        return layerGroup;
    }

    /**
     * Sets visibility for a layer.
     *
     * @param type the layer type
     * @param visible whether the layer should be visible
     */
    public void setVisible(LayerType type, boolean visible) {
        VisualizationLayer layer = layers.get(type);
        if (layer != null) {
            layer.setVisible(visible);
        }
    }

    /**
     * Checks if a layer is visible.
     *
     * @param type the layer type
     * @return true if visible, false if not visible or not registered
     */
    public boolean isVisible(LayerType type) {
        VisualizationLayer layer = layers.get(type);
        return layer != null && layer.isVisible();
    }

    /**
     * Updates all layers with the current project.
     * Also subscribes to project property changes for live updates during generation.
     *
     * @param project the current project
     */
    public void updateAll(Project project) {
        // Unsubscribe from old project
        if (currentProject != project) {
            if (currentProject != null) {
                currentProject.removePropertyChangeListener("generationStatus", statusListener);
                currentProject.removePropertyChangeListener("toolpath", toolpathListener);
            }
            if (project != null) {
                project.addPropertyChangeListener("generationStatus", statusListener);
                project.addPropertyChangeListener("toolpath", toolpathListener);
            }
        }
        this.currentProject = project;
        for (VisualizationLayer layer : layers.values()) {
            layer.update(project);
        }
    }

    /**
     * Updates all layers that are marked as dirty.
     *
     * @param project the current project
     */
    public void updateDirty(Project project) {
        // This changes the project without moving listeners, so events still come from the project
        // last passed to updateAll.
        this.currentProject = project;
        for (VisualizationLayer layer : layers.values()) {
            if (layer.isDirty()) {
                layer.update(project);
            }
        }
    }

    /**
     * Invalidates all layers, forcing rebuild on next update.
     */
    public void invalidateAll() {
        for (VisualizationLayer layer : layers.values()) {
            layer.invalidate();
        }
    }

    /**
     * Invalidates a specific layer.
     *
     * @param type the layer type
     */
    public void invalidate(LayerType type) {
        VisualizationLayer layer = layers.get(type);
        if (layer != null) {
            layer.invalidate();
        }
    }

    /**
     * Disposes all layers and clears resources.
     */
    public void dispose() {
        // Unsubscribe from project
        if (currentProject != null) {
            currentProject.removePropertyChangeListener("generationStatus", statusListener);
            currentProject.removePropertyChangeListener("toolpath", toolpathListener);
        }
        for (VisualizationLayer layer : layers.values()) {
            layer.dispose();
        }
        layers.clear();
        layerGroup.getChildren().clear();
        currentProject = null;
    }

    /**
     * Sets a callback to be notified when toolpath generation finishes with errors.
     *
     * @param callback the callback to invoke with the list of errors
     */
    public void setOnToolpathErrors(Consumer<List<ToolpathStatus.GenerationError>> callback) {
        this.onToolpathErrors = callback;
    }
}
