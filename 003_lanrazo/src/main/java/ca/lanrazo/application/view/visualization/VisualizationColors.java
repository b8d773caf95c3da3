/*
 * Fixed JavaFX colors for the canvas background, grid, axes, stock, parts, toolpaths, cut volumes
 * and lights, held as constants in a class that cannot be instantiated.
 */
package ca.lanrazo.application.view.visualization;

import javafx.scene.paint.Color;

/**
 * Color palette for visualization elements.
 */
public final class VisualizationColors {

    private VisualizationColors() {}

    public static final Color BACKGROUND = Color.rgb(45, 45, 48);
    public static final Color GRID_MAJOR = Color.rgb(80, 80, 80);
    public static final Color GRID_MINOR = Color.rgb(60, 60, 60);
    public static final Color AXIS_X = Color.rgb(200, 50, 50);
    public static final Color AXIS_Y = Color.rgb(50, 200, 50);

    /**
     * Alpha 0.35 makes the stock see-through so parts and toolpaths inside it stay visible.
     */
    public static final Color STOCK = Color.rgb(180, 160, 140, 0.35);
    public static final Color STOCK_EDGE = Color.rgb(120, 100, 80);
    public static final Color STOCK_SURFACE = Color.rgb(160, 140, 120);

    public static final Color PART_DEFAULT = Color.rgb(100, 150, 200);
    public static final Color PART_SELECTED = Color.rgb(255, 200, 100);

    public static final Color TOOLPATH_LINEAR = Color.rgb(50, 150, 255);
    public static final Color TOOLPATH_ARC = Color.rgb(50, 200, 200);
    public static final Color TOOLPATH_RAPID = Color.rgb(255, 200, 50);

    /**
     * Alpha 0.3 keeps cutting volumes translucent over the geometry beneath them.
     */
    public static final Color CUTTING_VOLUME = Color.rgb(255, 100, 50, 0.3);

    public static final Color LIGHT_POINT = Color.WHITE;
    public static final Color LIGHT_AMBIENT = Color.rgb(80, 80, 80);
}
