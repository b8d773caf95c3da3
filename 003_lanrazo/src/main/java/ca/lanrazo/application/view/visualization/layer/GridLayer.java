package ca.lanrazo.application.view.visualization.layer;

import ca.lanrazo.application.view.visualization.VisualizationColors;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.project.Project;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.scene.Group;
import javafx.scene.paint.PhongMaterial;
import javafx.scene.shape.Cylinder;
import javafx.scene.transform.Rotate;

/**
 * Renders the coordinate grid plane in the 3D view.
 * The grid is visible by default and uses fat cylinders for lines.
 */
public class GridLayer implements VisualizationLayer {

    private final Group node;
    private final BooleanProperty visible;

    private boolean dirty = true;
    /**
     * Stock size defaults to 200 by 150 until update sees a project with stock; these values are
     * kept if a later project has none.
     */
    private double gridSpacing = DEFAULT_SPACING;
    private double stockWidth = 200.0;
    private double stockHeight = 150.0;

    // Cached materials for grid lines
    private final PhongMaterial majorMaterial;
    private final PhongMaterial minorMaterial;
    private final PhongMaterial xAxisMaterial;
    private final PhongMaterial yAxisMaterial;

    // Default grid spacing, margin around the stock and line radius
    private static final double DEFAULT_SPACING = 10.0;
    private static final double GRID_MARGIN = 50.0;
    private static final double LINE_RADIUS = 0.15;

    public GridLayer() {
        this.node = new Group();
        this.visible = new SimpleBooleanProperty(true);
        this.node.visibleProperty().bind(visible);

        // Initialize materials
        this.majorMaterial = new PhongMaterial(VisualizationColors.GRID_MAJOR);
        this.minorMaterial = new PhongMaterial(VisualizationColors.GRID_MINOR);
        this.xAxisMaterial = new PhongMaterial(VisualizationColors.AXIS_X);
        this.yAxisMaterial = new PhongMaterial(VisualizationColors.AXIS_Y);
    }

    @Override
    public LayerType getType() {
        return LayerType.GRID;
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
        if (project != null && project.getStock() != null) {
            Point3D stock = project.getStock();
            // Stock x and y are its extents along X and Y; the grid covers 0 up to these values
            // plus a 50-unit margin on each side.
            this.stockWidth = stock.x();
            this.stockHeight = stock.y();
        }
        // The grid is rebuilt on every update, even when it is not dirty and the size has not
        // changed.
        rebuild();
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
     * Sets the grid spacing.
     * @param spacing the spacing between grid lines
     */
    public void setGridSpacing(double spacing) {
        // Zero, negative or unchanged spacing is ignored; a non-positive spacing would make the
        // rebuild loops never end.
        if (spacing > 0 && spacing != this.gridSpacing) {
            this.gridSpacing = spacing;
            invalidate();
        }
    }

    /**
     * Gets the current grid spacing.
     */
    public double getGridSpacing() {
        return gridSpacing;
    }

    /**
     * Rebuilds the grid geometry.
     * Grid lines are laid out from the origin and cover the stock plus a margin on each side.
     */
    private void rebuild() {
        node.getChildren().clear();

        // Calculate grid extent around the stock
        double minX = -GRID_MARGIN;
        double maxX = stockWidth + GRID_MARGIN;
        double minY = -GRID_MARGIN;
        double maxY = stockHeight + GRID_MARGIN;

        // Add horizontal grid lines (parallel to X axis) going UP from origin
        for (double y = 0; y <= maxY; y += gridSpacing) {
            // Rounding absorbs floating-point drift from repeated additions; for example
            // 30.000000004 / 10 still gives index 3.
            int lineIndex = (int) Math.round(y / gridSpacing);
            addGridLine(minX, y, maxX, y, lineIndex, majorMaterial, minorMaterial, xAxisMaterial);
        }

        // Add horizontal grid lines going DOWN from origin
        for (double y = -gridSpacing; y >= minY; y -= gridSpacing) {
            int lineIndex = (int) Math.round(Math.abs(y) / gridSpacing);
            addGridLine(minX, y, maxX, y, lineIndex, majorMaterial, minorMaterial, xAxisMaterial);
        }

        // Add vertical grid lines (parallel to Y axis) going RIGHT from origin
        for (double x = 0; x <= maxX; x += gridSpacing) {
            int lineIndex = (int) Math.round(x / gridSpacing);
            addGridLine(x, minY, x, maxY, lineIndex, majorMaterial, minorMaterial, yAxisMaterial);
        }

        // Add vertical grid lines going LEFT from origin
        for (double x = -gridSpacing; x >= minX; x -= gridSpacing) {
            int lineIndex = (int) Math.round(Math.abs(x) / gridSpacing);
            addGridLine(x, minY, x, maxY, lineIndex, majorMaterial, minorMaterial, yAxisMaterial);
        }
    }

    /**
     * Adds a single grid line as a fat cylinder.
     */
    private void addGridLine(double x1, double y1, double x2, double y2, int lineIndex,
                             PhongMaterial major, PhongMaterial minor, PhongMaterial axisMaterial) {
        double lineRadius = LINE_RADIUS;
        PhongMaterial material;

        // Index 0 is the axis line, drawn 1.5 times wider; every fifth line after it is major.
        if (lineIndex == 0) {
            material = axisMaterial;
            lineRadius = LINE_RADIUS * 1.5;
        } else if (lineIndex % 5 == 0) {
            material = major;
        } else {
            material = minor;
        }

        // Calculate line length and angle
        double length = Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));

        // Create cylinder
        Cylinder line = new Cylinder(lineRadius, length);
        line.setMaterial(material);

        // Position at midpoint
        double midX = (x1 + x2) / 2;
        double midY = (y1 + y2) / 2;
        line.setTranslateX(midX);
        line.setTranslateY(midY);
        line.setTranslateZ(0);

        // Orient the cylinder along the line direction
        double angle = Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
        // These rotations keep the cylinder's Y axis in the XY plane and turn it to the
        // line's angle in that plane.
        line.getTransforms().add(new Rotate(90, Rotate.Z_AXIS));
        line.getTransforms().add(new Rotate(180, Rotate.Z_AXIS));
        line.getTransforms().add(new Rotate(angle, Rotate.Z_AXIS));

        node.getChildren().add(line);
    }
}
