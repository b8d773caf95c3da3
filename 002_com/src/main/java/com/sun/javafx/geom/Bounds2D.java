package com.sun.javafx.geom;

/**
 * An axis-aligned box given by its two corners (x1, y1) and (x2, y2). A box whose x2 is below x1
 * or whose y2 is below y1 is empty; a new box is empty until it is set.
 */
public class Bounds2D {
    /**
     * Code writing these fields directly must keep the empty rule. Any x2 below x1 makes the box
     * empty, whatever the other values are.
     */
    public float x1, y1, x2, y2;

    public Bounds2D() {
        invalidate();
    }

    public Bounds2D(float x1, float y1, float x2, float y2) {
        setBounds(x1, y1, x2, y2);
    }

    public Bounds2D(Bounds2D b) {
        setBounds(b);
    }

    /**
     * Negative for an empty box (-1 after invalidate). A one-point box has width 0 yet is not
     * empty.
     */
    public float getWidth() {
        return x2 - x1;
    }

    public float getHeight() {
        return y2 - y1;
    }

    public boolean isEmpty() {
        // Written as a negation so that a NaN corner also counts as empty.
        return !(x2 >= x1 && y2 >= y1);
    }

    /**
     * Makes the box empty and returns it.
     */
    public Bounds2D invalidate() {
        // Corners 0 to -1 are the canonical empty box, which intersectWith falls back to.
        x1 = y1 = 0;
        x2 = y2 = -1;
        return this;
    }

    public void setBounds(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public void setBounds(Bounds2D b) {
        setBounds(b.x1, b.y1, b.x2, b.y2);
    }

    /**
     * Grows the box to take in the point; an empty box becomes that point.
     */
    public void add(float x, float y) {
        if (isEmpty()) {
            setBounds(x, y, x, y);
        } else {
            setBounds(Math.min(x1, x), Math.min(y1, y), Math.max(x2, x), Math.max(y2, y));
        }
    }

    /**
     * Grows the box to the union with b; an empty b changes nothing, and an empty box becomes b.
     */
    public Bounds2D unionWith(Bounds2D b) {
        if (b != null && !b.isEmpty()) {
            if (isEmpty()) {
                setBounds(b);
            } else {
                setBounds(Math.min(x1, b.x1), Math.min(y1, b.y1), Math.max(x2, b.x2), Math.max(y2, b.y2));
            }
        }
        return this;
    }

    /**
     * Shrinks the box to its overlap with b; when they do not overlap the box becomes empty.
     */
    public Bounds2D intersectWith(Bounds2D b) {
        if (isEmpty() || b.isEmpty()) {
            return invalidate();
        }
        setBounds(Math.max(x1, b.x1), Math.max(y1, b.y1), Math.min(x2, b.x2), Math.min(y2, b.y2));
        // With no overlap, max exceeds min on some axis. For example, x ranges [0,2] and [3,5]
        // give x1 3 and x2 2, which invalidate then resets.
        return isEmpty() ? invalidate() : this;
    }

    public boolean intersects(Bounds2D b) {
        // Touching edges count, so boxes sharing only a border intersect.
        return !isEmpty() && !b.isEmpty() && b.x2 >= x1 && b.x1 <= x2 && b.y2 >= y1 && b.y1 <= y2;
    }

    public boolean contains(float x, float y) {
        return !isEmpty() && x >= x1 && x <= x2 && y >= y1 && y <= y2;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Bounds2D)) {
            return false;
        }
        Bounds2D b = (Bounds2D) o;
        // Any two empty boxes are equal whatever their corners, and hashCode returns 0 for all of
        // them to match.
        return (isEmpty() && b.isEmpty()) || (x1 == b.x1 && y1 == b.y1 && x2 == b.x2 && y2 == b.y2);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? 0 : Float.floatToIntBits(x1) + 31 * (Float.floatToIntBits(y1)
                + 31 * (Float.floatToIntBits(x2) + 31 * Float.floatToIntBits(y2)));
    }

    @Override
    public String toString() {
        return "Bounds2D[" + x1 + ", " + y1 + " - " + x2 + ", " + y2 + "]";
    }
}
