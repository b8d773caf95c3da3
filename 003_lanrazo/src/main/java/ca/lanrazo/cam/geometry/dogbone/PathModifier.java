package ca.lanrazo.cam.geometry.dogbone;

import ca.lanrazo.cam.geometry.BasePath;
import ca.lanrazo.cam.geometry.JoinStyle;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathPoint;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.WindingDirection;

import java.util.List;
import java.util.UUID;

/**
 * Decorator pattern for transforming paths.
 * A PathModifier wraps a base path and delegates most behavior while
 * providing a transformed view of the geometry.
 *
 * Subclasses implement specific transforms like dogbone generation.
 */
public abstract class PathModifier implements Path {

    protected final Path base;
    /**
     * Volatile fields publish the computed lists across threads, but two threads can both compute;
     * each result is equivalent.
     */
    private volatile List<PathSegment> cachedSegments;
    private volatile Path modifiedPath;

    protected PathModifier(Path base) {
        if (base == null) {
            throw new IllegalArgumentException("Base path cannot be null");
        }
        this.base = base;
    }

    /**
     * Get the base path being modified.
     */
    public Path getBase() {
        return base;
    }

    @Override
    public UUID getId() {
        // The identity is shared with the base, so compareTo and ID lookups treat the modifier and
        // its base as the same path.
        return base.getId();
    }

    @Override
    public String getName() {
        return base.getName() + " (" + getModifierName() + ")";
    }

    /**
     * Changes the base name only; a cached modifiedPath keeps the old name until invalidateCache.
     */
    @Override
    public void setName(String name) {
        // Modifiers delegate name changes to base
        base.setName(name);
    }

    @Override
    public boolean isClosed() {
        return base.isClosed();
    }

    @Override
    public final List<PathSegment> getSegments() {
        // Lazily computed once; later changes to the base are not seen until invalidateCache.
        if (cachedSegments == null) {
            cachedSegments = computeModifiedSegments();
        }
        return cachedSegments;
    }

    /**
     * Invalidate cached modified geometry.
     * Call this if the base path changes.
     */
    protected void invalidateCache() {
        // Both caches must be cleared together, since modifiedPath was built from the cached
        // segments.
        cachedSegments = null;
        modifiedPath = null;
    }

    /**
     * Get descriptive name for this modifier.
     */
    protected abstract String getModifierName();

    /**
     * Compute the modified segments.
     * This is lazily called and cached by getSegments().
     */
    protected abstract List<PathSegment> computeModifiedSegments();

    /**
     * Create a cached Path object for delegating geometry-calculation methods.
     */
    protected Path getModifiedPath() {
        if (modifiedPath == null) {
            // The wrapped path takes its geometry from this modifier's segments, so every
            // delegated method reflects the dogbones.
            modifiedPath = new BasePath(
                base.getId(),
                base.getName() + " (" + getModifierName() + ")",
                getSegments(),
                base.isClosed()
            );
        }
        return modifiedPath;
    }

    // Delegate geometry-calculation methods to modified path

    @Override
    public WindingDirection getDirection() {
        return getModifiedPath().getDirection();
    }

    @Override
    public Path reverse() {
        // Returns a BasePath copy, not a modifier, so the result no longer tracks the base.
        return getModifiedPath().reverse();
    }

    @Override
    public double getLength() {
        return getModifiedPath().getLength();
    }

    @Override
    public PathPoint getPointAtDistance(double distance) {
        return getModifiedPath().getPointAtDistance(distance);
    }

    @Override
    public PathPoint getPointAtParameter(double t) {
        return getModifiedPath().getPointAtParameter(t);
    }

    @Override
    public PathPoint closestPointTo(Point3D point) {
        return getModifiedPath().closestPointTo(point);
    }

    @Override
    public List<PathPoint> distributePoints(int n) {
        return getModifiedPath().distributePoints(n);
    }

    @Override
    public Path reorderFrom(PathPoint startPoint) {
        return getModifiedPath().reorderFrom(startPoint);
    }

    @Override
    public Path offset(double distance) {
        return getModifiedPath().offset(distance);
    }

    @Override
    public Path offset(double distance, JoinStyle joinStyle) {
        return getModifiedPath().offset(distance, joinStyle);
    }

    @Override
    public List<Path> offsetToMultiple(double distance, JoinStyle joinStyle) {
        return getModifiedPath().offsetToMultiple(distance, joinStyle);
    }

    @Override
    public Path copy() {
        return getModifiedPath().copy();
    }

    @Override
    public int compareTo(Path other) {
        // Null sorts before any path.
        if (other == null) return 1;
        return this.getId().compareTo(other.getId());
    }
}
