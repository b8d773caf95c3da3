package ca.lanrazo.cam.operation.contour;

import ca.lanrazo.cam.geometry.Point3D;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holding-tab settings of a contour: the mode, the tab count (auto) or positions (manual), and the
 * tab width along the path and height above the cut bottom. Immutable; the with-methods return
 * changed copies.
 */
public final class Tabs {

    /**
     * One shared off instance is enough because equality is by value.
     */
    private static final Tabs OFF = new Tabs(TabMode.OFF, 0, 0.0, 0.0, List.of());

    private final TabMode mode;
    private final int count;
    private final double width;
    private final double height;
    private final List<Point3D> manualPositions;

    private Tabs(TabMode mode, int count, double width, double height, List<Point3D> manualPositions) {
        this.mode = mode;
        this.count = count;
        this.width = width;
        this.height = height;
        // List.copyOf gives an unmodifiable list, so the getter can hand it out directly; it
        // rejects null positions.
        this.manualPositions = List.copyOf(manualPositions);
    }

    /**
     * @return settings with tabs turned off
     */
    public static Tabs off() {
        return OFF;
    }

    /**
     * @param count  number of tabs spaced evenly along the path
     * @param width  tab width along the path
     * @param height tab height above the cut bottom
     */
    public static Tabs auto(int count, double width, double height) {
        return new Tabs(TabMode.AUTO, count, width, height, List.of());
    }

    /**
     * @param positions points near the path where the tabs are centred
     * @param width     tab width along the path
     * @param height    tab height above the cut bottom
     */
    public static Tabs manual(List<Point3D> positions, double width, double height) {
        // For manual tabs the count starts as the number of positions; withCount later replaces it
        // without touching the positions.
        return new Tabs(TabMode.MANUAL, positions.size(), width, height, new ArrayList<>(positions));
    }

    public Tabs withCount(int newCount) {
        // The with-methods keep the mode, so on the off settings they give another off copy, which
        // validate ignores.
        return new Tabs(mode, newCount, width, height, manualPositions);
    }

    public Tabs withDimensions(double newWidth, double newHeight) {
        return new Tabs(mode, count, newWidth, newHeight, manualPositions);
    }

    public TabMode getMode() {
        return mode;
    }

    public boolean isEnabled() {
        return mode != TabMode.OFF;
    }

    public int getCount() {
        return count;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public List<Point3D> getManualPositions() {
        return manualPositions;
    }

    /**
     * @return the problems with these settings; empty when valid or off
     */
    public List<String> validate() {
        List<String> errors = new ArrayList<>();
        // Off settings are valid whatever count, width or height they hold.
        if (!isEnabled()) {
            return errors;
        }
        // The count is checked only for auto tabs; manual tabs are checked by their positions
        // instead.
        if (mode == TabMode.AUTO && count < 1) {
            errors.add("Tab count must be at least 1");
        }
        if (mode == TabMode.MANUAL && manualPositions.isEmpty()) {
            errors.add("Manual tabs need at least one position");
        }
        if (width <= 0) {
            errors.add("Tab width must be greater than 0");
        }
        if (height <= 0) {
            errors.add("Tab height must be greater than 0");
        }
        return errors;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tabs that)) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, the same as
        // the boxed values hashed below.
        return mode == that.mode && count == that.count
                && Double.compare(width, that.width) == 0 && Double.compare(height, that.height) == 0
                && manualPositions.equals(that.manualPositions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, count, width, height, manualPositions);
    }

    @Override
    public String toString() {
        // Manual positions are left out of the text.
        return "Tabs[" + mode + ", count=" + count + ", width=" + width + ", height=" + height + "]";
    }
}
