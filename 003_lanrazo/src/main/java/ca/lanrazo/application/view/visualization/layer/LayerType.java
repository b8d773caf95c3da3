package ca.lanrazo.application.view.visualization.layer;

/**
 * Enum defining all available visualization layers.
 */
public enum LayerType {

    /**
     * Z-order values are spaced apart so new layers can be inserted between existing ones; only
     * their relative order matters.
     */
    GRID("Grid", true, 0),
    STOCK("Stock", true, 10),
    REMAINING_MATERIAL("Remaining Material", false, 15),
    PARTS("Parts", true, 20),
    /**
     * Off by default because it adds a cylinder and sphere for every cutting move and is costly to
     * draw.
     */
    CUTTING_VOLUMES("Cutting Volumes", false, 30),
    TOOLPATHS("Toolpaths", true, 40),
    RAPIDS("Rapids", true, 50),
    TABS("Tabs", true, 55);

    private final String displayName;
    private final boolean defaultVisible;
    private final int zOrder;

    LayerType(String displayName, boolean defaultVisible, int zOrder) {
        this.displayName = displayName;
        this.defaultVisible = defaultVisible;
        this.zOrder = zOrder;
    }

    /**
     * Returns the display name for this layer.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns whether this layer should be visible by default.
     */
    public boolean isDefaultVisible() {
        return defaultVisible;
    }

    /**
     * Returns the z-order for this layer (lower = rendered first/behind).
     */
    public int getZOrder() {
        return zOrder;
    }
}
