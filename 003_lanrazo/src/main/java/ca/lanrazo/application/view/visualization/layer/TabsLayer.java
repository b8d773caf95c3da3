/*
 * Draws a marker box at the middle of each tab on every contour operation in a project. update
 * clears the group, then for each ContourOperation whose tabs are enabled and whose edge is
 * present it finds the tool diameter, asks TabCalculator for the tab intervals along the edge, and
 * adds one box per interval. The dirty flag is cleared after every rebuild and set again by
 * invalidate, and the group's visibility follows the visible property.
 */
package ca.lanrazo.application.view.visualization.layer;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathPoint;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.TabCalculator;
import ca.lanrazo.cam.operation.contour.Tabs;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import java.util.List;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.scene.Group;
import javafx.scene.paint.Color;
import javafx.scene.paint.PhongMaterial;
import javafx.scene.shape.Box;
import javafx.scene.transform.Translate;

/**
 * Visualization layer that displays tab positions on contour operations.
 */
public class TabsLayer implements VisualizationLayer {
    
    /**
     * Marker width and length in X and Y; also used as the box depth when the tab height is zero
     * or negative.
     */
    private static final double MARKER_SIZE = 3.0;
    private static final Color TAB_COLOR = Color.rgb(255, 180, 0); // Orange-yellow
    
    private final Group node;
    private final BooleanProperty visible;
    /**
     * One material object shared by every marker, created once in the constructor.
     */
    private final PhongMaterial tabMaterial;
    private boolean dirty;
    
    /**
     * Creates a new tabs layer.
     */
    public TabsLayer() {
        this.node = new Group();
        this.visible = new SimpleBooleanProperty(true);
        this.dirty = true;
        
        // Bind node visibility to the visible property
        node.visibleProperty().bind(visible);
        
        // Create tab material
        this.tabMaterial = new PhongMaterial();
        tabMaterial.setDiffuseColor(TAB_COLOR);
        tabMaterial.setSpecularColor(Color.WHITE);
    }
    
    @Override
    public LayerType getType() {
        return LayerType.TABS;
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
        // Clearing first makes each update replace the old markers, so a null project leaves the
        // layer empty.
        node.getChildren().clear();
        
        if (project == null) {
            dirty = false;
            return;
        }
        
        // Iterate through all contour operations
        for (Operation op : project.getOperations()) {
            if (op instanceof ContourOperation contour) {
                renderTabsForContour(contour);
            }
        }
        
        dirty = false;
    }
    
    private void renderTabsForContour(ContourOperation contour) {
        Tabs tabs = contour.getTabs();
        if (tabs == null || !tabs.isEnabled()) {
            return;
        }
        
        Path edge = contour.getEdge().orElse(null);
        if (edge == null) {
            return;
        }
        
        // Get tool diameter
        double toolDiameter = 0.0;
        // The diameter stays 0.0 when there is no preset, no owning project or no matching tool,
        // and is still passed to TabCalculator.
        ToolPreset preset = contour.getToolPreset().orElse(null);
        if (preset != null && contour.getProject() != null) {
            Tool tool = contour.getProject().getTool(preset.getToolId());
            if (tool != null) {
                toolDiameter = tool.getWidthAtHeight(tool.getHeight());
            }
        }
        
        // Calculate tab intervals
        List<TabCalculator.TabInterval> intervals = 
            TabCalculator.calculateIntervals(edge, tabs, toolDiameter);
        
        if (intervals.isEmpty()) {
            return;
        }
        
        // Create a box marker for each tab
        double tabHeight = tabs.getHeight();
        for (TabCalculator.TabInterval interval : intervals) {
            // Get position at center of tab
            double centerDistance = (interval.startDistance() + interval.endDistance()) / 2.0;
            PathPoint pathPoint = edge.getPointAtDistance(centerDistance);
            
            // Intervals whose midpoint gives no path point get no marker.
            if (pathPoint != null) {
                Point3D pos = pathPoint.getPoint(edge);
                
                // Create box marker at tab center
                double x = pos.x();
                double y = pos.y();
                // Half the tab height as the center makes the box span from 0 up to the tab
                // height, e.g. height 4 gives z = 2 and a box from 0 to 4.
                double z = tabHeight / 2.0; // Center of tab height
                
                Box marker = new Box(MARKER_SIZE, MARKER_SIZE, 
                    tabHeight > 0 ? tabHeight : MARKER_SIZE);
                marker.setMaterial(tabMaterial);
                marker.getTransforms().add(new Translate(x, y, z));
                
                node.getChildren().add(marker);
            }
        }
    }
    
    @Override
    public void invalidate() {
        // Only marks the layer stale; markers are rebuilt on the next update call.
        dirty = true;
    }
    
    @Override
    public boolean isDirty() {
        return dirty;
    }
}
