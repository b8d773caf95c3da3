package javafx.geometry;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * Rectangular bounds, given by a min corner and a size. The max corner is filled in once the box
 * is complete (see Bounds.postInit$). An edge counts as inside, so a box of width 0 still holds its
 * own min corner.
 */
@Public
public class BoundingBox extends Bounds implements FXObject {

    /**
     * BoundingBox adds no variables of its own, so its slot count is exactly that of Bounds.
     */
    public static int VCNT$() {
        return Bounds.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Builds with variables left unset, then runs initialization once with initVars true.
     */
    public BoundingBox() {
        this(false);
        initialize$(true);
    }

    public BoundingBox(final boolean initVars$) {
        super(initVars$);
    }

    @Public
    public boolean contains(final Point2D p) {
        return p != null && contains(p.get$x(), p.get$y());
    }

    @Public
    public boolean contains(final float x, final float y) {
        // Edges count as inside. A NaN coordinate fails every comparison, so it is never
        // contained.
        return x >= get$minX() && x <= get$maxX() && y >= get$minY() && y <= get$maxY();
    }

    @Public
    public boolean contains(final Bounds b) {
        return b != null && contains(b.get$minX(), b.get$minY(), b.get$width(), b.get$height());
    }

    @Public
    public boolean contains(final float x, final float y, final float w, final float h) {
        // Only the two opposite corners are tested. For a box at (0,0) of size 10 by 10, the
        // rectangle (2,2,8,8) reaches (10,10) on the edge and is contained.
        return contains(x, y) && contains(x + w, y + h);
    }

    @Public
    public boolean intersects(final Bounds b) {
        return b != null && intersects(b.get$minX(), b.get$minY(), b.get$width(), b.get$height());
    }

    /**
     * Boxes that only touch along an edge intersect.
     */
    @Public
    public boolean intersects(final float x, final float y, final float w, final float h) {
        // For a box spanning 0 to 10 on both axes, (10,0,5,5) only touches the right edge and
        // still intersects.
        return x <= get$maxX() && x + w >= get$minX() && y <= get$maxY() && y + h >= get$minY();
    }

    /**
     * Equal when the other BoundingBox has the same corners in all three dimensions.
     */
    @Public
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BoundingBox)) {
            return false;
        }
        final BoundingBox that = (BoundingBox) other;
        // Compares min corner and size, not the max corner fields.
        return get$minX() == that.get$minX() && get$minY() == that.get$minY() && get$minZ() == that.get$minZ()
                && get$width() == that.get$width() && get$height() == that.get$height() && get$depth() == that.get$depth();
    }

    @Public
    public int hashCode() {
        // Hashes the same six values that equals compares, in the same order.
        int hash = Float.floatToIntBits(get$minX());
        hash = 31 * hash + Float.floatToIntBits(get$minY());
        hash = 31 * hash + Float.floatToIntBits(get$minZ());
        hash = 31 * hash + Float.floatToIntBits(get$width());
        hash = 31 * hash + Float.floatToIntBits(get$height());
        return 31 * hash + Float.floatToIntBits(get$depth());
    }
}
