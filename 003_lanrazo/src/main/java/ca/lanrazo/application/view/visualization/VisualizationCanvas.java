/*
 * Shows a project in a JavaFX 3D SubScene built from stacked layers, and turns mouse, scroll and
 * key input into CameraController calls. Setting projectProperty pushes the project into every
 * layer through LayerManager.updateAll and, when the project has stock, frames the camera on the
 * layer group's bounds; redraw refreshes only dirty layers. Items from a SelectionManager are
 * split into part and path IDs and passed to the PartsLayer. screenToWorldX and screenToWorldY map
 * a pixel back to world X/Y, but only while the camera counts as top-down. dispose detaches the
 * selection listener and the layers.
 */
package ca.lanrazo.application.view.visualization;

import ca.lanrazo.application.controller.SelectionManager;
import ca.lanrazo.application.view.visualization.layer.CuttingVolumesLayer;
import ca.lanrazo.application.view.visualization.layer.GridLayer;
import ca.lanrazo.application.view.visualization.layer.LayerManager;
import ca.lanrazo.application.view.visualization.layer.LayerType;
import ca.lanrazo.application.view.visualization.layer.PartsLayer;
import ca.lanrazo.application.view.visualization.layer.RapidsLayer;
import ca.lanrazo.application.view.visualization.layer.RemainingMaterialLayer;
import ca.lanrazo.application.view.visualization.layer.StockLayer;
import ca.lanrazo.application.view.visualization.layer.TabsLayer;
import ca.lanrazo.application.view.visualization.layer.ToolpathStatus;
import ca.lanrazo.application.view.visualization.layer.ToolpathsLayer;
import ca.lanrazo.application.view.visualization.layer.VisualizationLayer;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.project.Project;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.collections.ListChangeListener;
import javafx.geometry.Bounds;
import javafx.scene.AmbientLight;
import javafx.scene.Group;
import javafx.scene.PointLight;
import javafx.scene.SceneAntialiasing;
import javafx.scene.SubScene;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.ScrollEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;

/**
 * Visualization canvas that renders CAM project data in 3D.
 *
 * <p>Supports orbit controls (left-drag), pan (middle-drag or shift+right-drag),
 * and zoom (scroll). Layers are rendered in registration order:
 * <ol>
 *   <li>GridLayer</li>
 *   <li>StockLayer</li>
 *   <li>PartsLayer</li>
 *   <li>ToolpathsLayer</li>
 *   <li>RapidsLayer</li>
 *   <li>CuttingVolumesLayer</li>
 *   <li>RemainingMaterialLayer</li>
 *   <li>TabsLayer</li>
 * </ol>
 */
public class VisualizationCanvas extends StackPane {

    /**
     * Divisor that turns camera distance into world units per pixel for the screen-to-world
     * mapping: at the default distance of 300, one pixel spans 300 / 500 = 0.6 units.
     */
    private static final double PROJECTION_FACTOR = 500.0;

    private final SubScene subScene;
    private final Group root3D;
    private final CameraController cameraController;
    private final LayerManager layerManager;
    /**
     * A change of this property calls update with the new project. JavaFX fires change listeners
     * only when the value changes, so setting an equal project again does not refresh; call update
     * or redraw instead.
     */
    private final ObjectProperty<Project> projectProperty = new SimpleObjectProperty<>();

    /**
     * Scene coordinates of the last press or drag event. Each drag takes its delta from these and
     * then overwrites them, so motion is applied step by step, not measured from the press point.
     */
    private double lastMouseX;
    private double lastMouseY;
    /**
     * Set on press and cleared on release; drag events that arrive with no prior press on the
     * subscene are ignored.
     */
    private boolean isDragging;

    private SelectionManager selectionManager;
    private ListChangeListener<Object> selectionListener;
    private Consumer<List<ToolpathStatus.GenerationError>> onToolpathErrors;

    /**
     * Creates a new visualization canvas.
     */
    public VisualizationCanvas() {
        root3D = new Group();
        cameraController = new CameraController();
        layerManager = new LayerManager();
        // The layer group goes in before the lights and is the only node that zoomToFit measures,
        // so light positions never widen the framed box.
        root3D.getChildren().add(layerManager.getLayerGroup());

        setupLighting();

        // The 800x600 size only lasts until the bindings below take over; the true flag asks for a
        // depth buffer so nearer 3D nodes hide farther ones.
        subScene = new SubScene(root3D, 800, 600, true, SceneAntialiasing.BALANCED);
        subScene.setFill(VisualizationColors.BACKGROUND);
        subScene.setCamera(cameraController.getCamera());

        // The subscene follows the pane's size; the screen-to-world methods use getWidth and
        // getHeight as the subscene's size, so the two must stay equal.
        subScene.widthProperty().bind(widthProperty());
        subScene.heightProperty().bind(heightProperty());

        getChildren().add(subScene);

        registerDefaultLayers();

        setupMouseControls();
        setupKeyboardControls();

        // Registered after the layers exist so the first project set already has every layer to
        // update.
        projectProperty.addListener((obs, oldVal, newVal) -> {
            update(newVal);
        });

        // Lets the canvas hold keyboard focus so handleKeyPressed receives keys; a mouse press
        // also requests focus.
        setFocusTraversable(true);
    }

    /**
     * Registers default layers in render order, from background to foreground.
     */
    private void registerDefaultLayers() {
        addLayer(new GridLayer());
        addLayer(new StockLayer());
        addLayer(new PartsLayer());
        addLayer(new ToolpathsLayer());
        addLayer(new RapidsLayer());
        addLayer(new CuttingVolumesLayer());
        addLayer(new RemainingMaterialLayer());
        addLayer(new TabsLayer());
    }

    public CameraController getCameraController() {
        return cameraController;
    }

    public LayerManager getLayerManager() {
        return layerManager;
    }

    public void addLayer(VisualizationLayer layer) {
        layerManager.registerLayer(layer);
    }

    public void setLayerVisible(LayerType type, boolean visible) {
        layerManager.setVisible(type, visible);
    }

    public boolean isLayerVisible(LayerType type) {
        return layerManager.isVisible(type);
    }

    /**
     * updateAll also receives null. Framing runs only when there is a project with stock, so a
     * project without stock keeps the current camera.
     */
    public void update(Project project) {
        layerManager.updateAll(project);
        if (project != null && project.getStock() != null) {
            zoomToFit();
        }
    }

    /**
     * Everything in the layer group counts toward the framed box, not just the stock; an empty
     * group leaves the camera unchanged.
     */
    public void zoomToFit() {
        Bounds bounds = layerManager.getLayerGroup().getBoundsInLocal();
        if (bounds != null && !bounds.isEmpty()) {
            cameraController.zoomToFit(bounds);
        }
    }

    /**
     * reset puts the orbit center at the origin and distance at 300, then zoomToFit replaces both
     * when the layers have bounds, while the default yaw and pitch remain.
     */
    public void resetView() {
        cameraController.reset();
        zoomToFit();
    }

    public void viewTop() {
        cameraController.viewTop();
    }

    public void viewFront() {
        cameraController.viewFront();
    }

    public void viewRight() {
        cameraController.viewRight();
    }

    public void viewIsometric() {
        cameraController.viewIsometric();
    }

    /**
     * The selection listener is removed before the layers are disposed, so no later selection
     * change reaches disposed layers.
     */
    public void dispose() {
        if (selectionManager != null && selectionListener != null) {
            selectionManager.getSelectedItems().removeListener(selectionListener);
        }
        layerManager.dispose();
    }

    /**
     * The old listener is detached first so the previous manager stops driving this canvas.
     * Passing null only detaches and leaves the last highlight on the PartsLayer.
     */
    public void setSelectionManager(SelectionManager manager) {
        if (selectionManager != null && selectionListener != null) {
            selectionManager.getSelectedItems().removeListener(selectionListener);
        }
        this.selectionManager = manager;
        if (manager != null) {
            selectionListener = change -> handleSelectionChange();
            manager.getSelectedItems().addListener(selectionListener);
            // Applies the manager's current selection at once, not only on its next change.
            handleSelectionChange();
        }
    }

    public void setOnToolpathErrors(Consumer<List<ToolpathStatus.GenerationError>> callback) {
        this.onToolpathErrors = callback;
        layerManager.setOnToolpathErrors(callback);
    }

    /**
     * Handles selection changes from the SelectionManager.
     * <p>Notifies PartsLayer to update visual state for selected parts and paths.</p>
     */
    private void handleSelectionChange() {
        // Both sets are rebuilt on every change; items that are neither Part nor Path are ignored
        // and repeated IDs collapse.
        if (selectionManager == null) return;

        // Collect selected IDs by type
        Set<UUID> selectedPartIds = new HashSet<>();
        Set<UUID> selectedPathIds = new HashSet<>();

        for (Object item : selectionManager.getSelectedItems()) {
            if (item instanceof Part part) {
                selectedPartIds.add(part.getId());
            } else if (item instanceof Path path) {
                selectedPathIds.add(path.getId());
            }
        }

        // Update PartsLayer visual state
        VisualizationLayer partsLayer = layerManager.getLayer(LayerType.PARTS);
        // If the PARTS slot is empty or holds another layer type, the selection is dropped without
        // error.
        if (partsLayer instanceof PartsLayer) {
            ((PartsLayer) partsLayer).setSelectedItems(selectedPartIds, selectedPathIds);
        }
    }

    public ObjectProperty<Project> projectProperty() {
        return projectProperty;
    }

    /**
     * Unlike update, only dirty layers are rebuilt and the camera is not reframed.
     */
    public void redraw() {
        layerManager.updateDirty(projectProperty.get());
    }

    /**
     * Zoom is relative to the default distance of 300: distance 300 gives 1.0, 150 gives 2.0, 600
     * gives 0.5.
     */
    public double getZoom() {
        return 300.0 / cameraController.getDistance();
    }

    /**
     * The requested zoom becomes a factor on the current one: from 1.0 to 2.0 the factor is 2, so
     * distance goes 300 to 150. CameraController also clamps distance to 10..2000, so a request of
     * 0.1 wants 3000, ends at 2000, and getZoom then reports 0.15.
     */
    public void setZoom(double zoom) {
        zoom = Math.max(0.1, Math.min(10.0, zoom));
        cameraController.zoom(zoom / getZoom());
    }

    public void setShowToolpaths(boolean show) {
        setLayerVisible(LayerType.TOOLPATHS, show);
    }

    public void setShowRapids(boolean show) {
        setLayerVisible(LayerType.RAPIDS, show);
    }

    public void setShowCutAreas(boolean show) {
        setLayerVisible(LayerType.CUTTING_VOLUMES, show);
    }

    /**
     * Below a pitch of 70 every pixel maps to the orbit center's X. Otherwise the view is taken as
     * straight down: offsets from the canvas center scale by distance / 500, pan is added, and yaw
     * turns the result about Z. Example: width 800, height 600, screen (500, 300), distance 300,
     * yaw 0, no pan gives 100 px * 0.6 = 60, so X = center X + 60.
     */
    public double screenToWorldX(double screenX, double screenY) {
        if (!cameraController.isTopDownView()) {
            return cameraController.getOrbitCenter().getX();
        }
        double centerX = getWidth() / 2.0;
        double deltaPixels = screenX - centerX;
        double worldUnitsPerPixel = cameraController.getDistance() / PROJECTION_FACTOR;
        double panOffset = cameraController.getPanX();
        double orbitCenterX = cameraController.getOrbitCenter().getX();
        double yawRad = Math.toRadians(cameraController.getYaw());
        // The pan and the screen offset lie in the camera's view plane, whose X and Y (screen Y
        // down) the yaw turns about Z to (cos, sin) and (-sin, cos).
        double viewY = cameraController.getPanY() + (screenY - getHeight() / 2.0) * worldUnitsPerPixel;
        double rotatedDeltaX = (panOffset + deltaPixels * worldUnitsPerPixel) * Math.cos(yawRad)
                - viewY * Math.sin(yawRad);
        return orbitCenterX + rotatedDeltaX;
    }

    /**
     * Same mapping as screenToWorldX for Y. Example: yaw 90, distance 300, screenX 100 px right of
     * center, screenY at center, no pan gives sin = 1, so Y = center Y + 60.
     */
    public double screenToWorldY(double screenX, double screenY) {
        if (!cameraController.isTopDownView()) {
            return cameraController.getOrbitCenter().getY();
        }
        double centerY = getHeight() / 2.0;
        // The camera looks along +Z, so at yaw 0 world Y grows downward on screen like screen Y.
        double deltaPixels = screenY - centerY;
        double worldUnitsPerPixel = cameraController.getDistance() / PROJECTION_FACTOR;
        double panOffset = cameraController.getPanY();
        double orbitCenterY = cameraController.getOrbitCenter().getY();
        double yawRad = Math.toRadians(cameraController.getYaw());
        double viewX = cameraController.getPanX() + (screenX - getWidth() / 2.0) * worldUnitsPerPixel;
        double rotatedDeltaY = viewX * Math.sin(yawRad)
                + (panOffset + deltaPixels * worldUnitsPerPixel) * Math.cos(yawRad);
        return orbitCenterY + rotatedDeltaY;
    }

    private void setupLighting() {
        AmbientLight ambientLight = new AmbientLight(VisualizationColors.LIGHT_AMBIENT);
        root3D.getChildren().add(ambientLight);

        // The main light sits high above the model; the dimmer fill light comes from the opposite
        // XY side, lower down, so faces turned away from the main light still get more than
        // ambient light.
        PointLight mainLight = new PointLight(VisualizationColors.LIGHT_POINT);
        mainLight.setTranslateX(500);
        mainLight.setTranslateY(-500);
        mainLight.setTranslateZ(800);
        root3D.getChildren().add(mainLight);

        PointLight fillLight = new PointLight(Color.rgb(150, 150, 150));
        fillLight.setTranslateX(-300);
        fillLight.setTranslateY(300);
        fillLight.setTranslateZ(400);
        root3D.getChildren().add(fillLight);
    }

    private void setupMouseControls() {
        subScene.setOnMousePressed(this::handleMousePressed);
        subScene.setOnMouseDragged(this::handleMouseDragged);
        subScene.setOnMouseReleased(this::handleMouseReleased);
        subScene.setOnScroll(this::handleScroll);

        // Only a double click resets the view; single clicks fall through to the press and release
        // handlers.
        subScene.setOnMouseClicked(event -> {
            if (event.getClickCount() == 2) {
                resetView();
            }
        });
    }

    private void setupKeyboardControls() {
        setOnKeyPressed(this::handleKeyPressed);
    }

    private void handleKeyPressed(KeyEvent event) {
        // View keys need no modifier. 0, plus and minus act only with Ctrl or Meta; otherwise they
        // are left unconsumed for other handlers.
        switch (event.getCode()) {
            case DIGIT1, NUMPAD1 -> { viewTop(); event.consume(); }
            case DIGIT2, NUMPAD2 -> { viewFront(); event.consume(); }
            case DIGIT3, NUMPAD3 -> { viewRight(); event.consume(); }
            case DIGIT4, NUMPAD4 -> { viewIsometric(); event.consume(); }
            case DIGIT0, NUMPAD0 -> {
                if (event.isControlDown() || event.isMetaDown()) {
                    zoomToFit();
                    event.consume();
                }
            }
            case EQUALS, PLUS, ADD -> {
                if (event.isControlDown() || event.isMetaDown()) {
                    // 1.25 and 0.8 are reciprocals, so zooming in and then out restores the
                    // distance unless the 10..2000 clamp cut in between.
                    cameraController.zoom(1.25);
                    event.consume();
                }
            }
            case MINUS, SUBTRACT -> {
                if (event.isControlDown() || event.isMetaDown()) {
                    cameraController.zoom(0.8);
                    event.consume();
                }
            }
            case HOME -> {
                resetView();
                event.consume();
            }
        }
    }

    private void handleMousePressed(MouseEvent event) {
        lastMouseX = event.getSceneX();
        lastMouseY = event.getSceneY();
        isDragging = true;
        requestFocus();
    }

    private void handleMouseDragged(MouseEvent event) {
        if (!isDragging) return;

        double deltaX = event.getSceneX() - lastMouseX;
        double deltaY = event.getSceneY() - lastMouseY;

        // A secondary-button drag without Shift does nothing, but the stored position still
        // updates below, so pressing Shift midway causes no jump.
        if (event.getButton() == MouseButton.PRIMARY) {
            cameraController.orbitByPixels(deltaX, deltaY);
        } else if (event.getButton() == MouseButton.MIDDLE) {
            cameraController.panByPixels(deltaX, deltaY);
        } else if (event.getButton() == MouseButton.SECONDARY && event.isShiftDown()) {
            cameraController.panByPixels(deltaX, deltaY);
        }

        lastMouseX = event.getSceneX();
        lastMouseY = event.getSceneY();
    }

    private void handleMouseReleased(MouseEvent event) {
        isDragging = false;
    }

    /**
     * Only the sign of the scroll delta is used: positive divides distance by 1.1, anything else
     * divides it by 0.9, whatever the delta's size.
     */
    private void handleScroll(ScrollEvent event) {
        cameraController.zoomByScroll(event.getDeltaY());
    }
}
