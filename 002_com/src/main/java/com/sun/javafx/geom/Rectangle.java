package com.sun.javafx.geom;

/**
 * An integer rectangle, as used for device areas (clips, dirty regions, viewports). A width or
 * height of zero or less makes it empty.
 */
public class Rectangle {
    public int x, y, width, height;

    public Rectangle() {
    }

    public Rectangle(int width, int height) {
        this(0, 0, width, height);
    }

    public Rectangle(int x, int y, int width, int height) {
        setBounds(x, y, width, height);
    }

    /**
     * The smallest integer rectangle that covers b; an empty b gives an empty rectangle.
     */
    public Rectangle(Bounds2D b) {
        // An empty b leaves all four fields 0. Floor and ceil round outward, so (0.5, 1.2)-(3.1,
        // 4) becomes x 0, y 1, width 4, height 3.
        if (!b.isEmpty()) {
            int x0 = (int) Math.floor(b.x1);
            int y0 = (int) Math.floor(b.y1);
            setBounds(x0, y0, (int) Math.ceil(b.x2) - x0, (int) Math.ceil(b.y2) - y0);
        }
    }

    public void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public boolean isEmpty() {
        return width <= 0 || height <= 0;
    }

    /**
     * Grows this rectangle to the union with r; empty rectangles take no part.
     */
    public void add(Rectangle r) {
        if (r.isEmpty()) {
            return;
        }
        if (isEmpty()) {
            setBounds(r.x, r.y, r.width, r.height);
            return;
        }
        int nx = Math.min(x, r.x);
        int ny = Math.min(y, r.y);
        // Right and bottom edges are exclusive: x + width is one past the last column.
        setBounds(nx, ny, Math.max(x + width, r.x + r.width) - nx, Math.max(y + height, r.y + r.height) - ny);
    }

    /**
     * Shrinks this rectangle to its overlap with r; no overlap leaves it empty.
     */
    public void intersectWith(Rectangle r) {
        int nx = Math.max(x, r.x);
        int ny = Math.max(y, r.y);
        // No overlap gives a width or height of zero or less, which isEmpty treats as empty; the
        // position is not reset.
        setBounds(nx, ny, Math.min(x + width, r.x + r.width) - nx, Math.min(y + height, r.y + r.height) - ny);
    }

    public boolean contains(int px, int py) {
        // The right and bottom edges are excluded, so (x + width, y) is outside.
        return !isEmpty() && px >= x && py >= y && px < x + width && py < y + height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Rectangle)) {
            return false;
        }
        Rectangle r = (Rectangle) o;
        // Unlike Bounds2D, empty rectangles compare by their fields, so two empty ones can be
        // unequal.
        return x == r.x && y == r.y && width == r.width && height == r.height;
    }

    @Override
    public int hashCode() {
        return x + 31 * (y + 31 * (width + 31 * height));
    }

    @Override
    public String toString() {
        return "Rectangle[" + x + ", " + y + ", " + width + "x" + height + "]";
    }
}
