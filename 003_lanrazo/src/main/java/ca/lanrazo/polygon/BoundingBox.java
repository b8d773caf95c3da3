/*
 * Answers point containment, box overlap and union queries by plain coordinate comparisons, with
 * no tolerance applied.
 */
package ca.lanrazo.polygon;

/**
 * An axis-aligned 2D box; the bounds are inclusive.
 */
public record BoundingBox(double minX, double minY, double maxX, double maxY) {

    public boolean contains(Point p) {
        return p.x() >= minX && p.x() <= maxX && p.y() >= minY && p.y() <= maxY;
    }

    public boolean overlaps(BoundingBox other) {
        // Boxes that only touch along an edge or at a corner still overlap, because every
        // comparison here is non-strict.
        return other.minX <= maxX && other.maxX >= minX
                && other.minY <= maxY && other.maxY >= minY;
    }

    public BoundingBox merge(BoundingBox other) {
        // Returns the smallest box enclosing both boxes.
        return new BoundingBox(Math.min(minX, other.minX), Math.min(minY, other.minY),
                Math.max(maxX, other.maxX), Math.max(maxY, other.maxY));
    }
}
