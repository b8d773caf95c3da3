package ca.lanrazo.application.view.visualization.layer;

import ca.lanrazo.application.view.visualization.VisualizationColors;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.project.Project;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.scene.Group;
import javafx.scene.paint.Color;
import javafx.scene.paint.PhongMaterial;
import javafx.scene.shape.Box;
import javafx.scene.shape.CullFace;
import javafx.scene.shape.DrawMode;

/**
 * Visualization layer that displays the stock (raw material) as a box
 * with edge outlines.
 */
public class StockLayer implements VisualizationLayer {
    
    private final Group node;
    private final BooleanProperty visible;
    private boolean dirty;
    
    // Cached nodes for stock visualization
    private Box stockBox;
    private Box wireframeBox;
    
    /**
     * Creates a new stock layer.
     */
    public StockLayer() {
        this.node = new Group();
        this.visible = new SimpleBooleanProperty(true);
        this.dirty = true;
        
        // Bind node visibility to the visible property
        node.visibleProperty().bind(visible);
    }
    
    @Override
    public LayerType getType() {
        return LayerType.STOCK;
    }
    
    @Override
    public Group getNode() {
        return node;
    }
    
    @Override
    public BooleanProperty visibleProperty() {
        return visible;
    }
    
    @Override
    public void update(Project project) {
        // Children are cleared first, so every update rebuilds from scratch and a project without
        // stock leaves the layer empty.
        node.getChildren().clear();
        
        if (project == null || project.getStock() == null) {
            dirty = false;
            return;
        }
        
        Point3D stock = project.getStock();
        double width = stock.x();
        double height = stock.y();
        double depth = stock.z();
        
        // Create the main stock box
        // JavaFX Box is centered at origin, so translate to make it span correctly
        stockBox = new Box(width, height, depth);
        // The box is centred on its own origin, so shifting by half of each size puts one corner
        // at the origin, spanning 0..width in X, 0..height in Y and 0..-depth in Z; a 100 x 50 x
        // 20 stock is moved by (50, 25, -10).
        stockBox.setTranslateX(width / 2.0);
        stockBox.setTranslateY(height / 2.0);
        stockBox.setTranslateZ(-depth / 2.0);
        
        PhongMaterial stockMaterial = new PhongMaterial();
        stockMaterial.setDiffuseColor(VisualizationColors.STOCK);
        stockMaterial.setSpecularColor(Color.rgb(200, 180, 160, 0.1));
        stockBox.setMaterial(stockMaterial);
        // Back faces are culled, so only the outside of the stock is drawn.
        stockBox.setCullFace(CullFace.BACK);
        
        node.getChildren().add(stockBox);
        
        // Create wireframe outline for edges
        wireframeBox = new Box(width, height, depth);
        wireframeBox.setTranslateX(width / 2.0);
        wireframeBox.setTranslateY(height / 2.0);
        wireframeBox.setTranslateZ(-depth / 2.0);  // Match the stock box
        // A second box of the same size and placement drawn in line mode gives the edge outline;
        // its translation must stay in step with the solid box or the edges drift off it.
        wireframeBox.setDrawMode(DrawMode.LINE);
        
        PhongMaterial wireMaterial = new PhongMaterial(VisualizationColors.STOCK_EDGE);
        wireframeBox.setMaterial(wireMaterial);
        
        node.getChildren().add(wireframeBox);
        
        dirty = false;
    }
    
    @Override
    public void invalidate() {
        dirty = true;
    }
    
    @Override
    public boolean isDirty() {
        return dirty;
    }
    
    /**
     * Sets the opacity of the stock.
     * 
     * @param opacity Opacity value between 0.0 and 1.0
     */
    public void setOpacity(double opacity) {
        // This has no effect until update has built the box, and a later update replaces the
        // material with the default one.
        if (stockBox != null) {
            // The opacity is clamped to 0..1, and the specular alpha is capped at 0.3 so a nearly
            // opaque stock does not turn glossy.
            opacity = Math.max(0.0, Math.min(1.0, opacity));
            Color current = VisualizationColors.STOCK;
            Color newColor = Color.rgb(
                (int)(current.getRed() * 255),
                (int)(current.getGreen() * 255),
                (int)(current.getBlue() * 255),
                opacity
            );
            PhongMaterial material = new PhongMaterial();
            material.setDiffuseColor(newColor);
            material.setSpecularColor(Color.rgb(200, 180, 160, Math.min(0.3, opacity)));
            stockBox.setMaterial(material);
        }
    }
    
    /**
     * Sets whether the wireframe edges are visible.
     * 
     * @param show true to show edges
     */
    public void setShowEdges(boolean show) {
        if (wireframeBox != null) {
            // This is applied to the current wireframe only; the next update creates a new,
            // visible one.
            wireframeBox.setVisible(show);
        }
    }
}
