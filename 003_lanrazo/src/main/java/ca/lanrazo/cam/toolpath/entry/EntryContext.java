package ca.lanrazo.cam.toolpath.entry;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathPoint;
import ca.lanrazo.cam.geometry.Point3D;

import javax.annotation.Nullable;

/**
 * What an {@link EntryStrategy} needs to bring the tool from the material surface down to the
 * cutting depth: the entry point, the start and target Z, the plunge feed rate and, for ramping
 * and slotting along the cut, the path and the entry's place on it.
 */
public final class EntryContext {

    private final Point3D entryPoint;
    private final double startZ;
    private final double targetZ;
    private final double feedRate;
    @Nullable
    private final Path path;
    @Nullable
    private final PathPoint pathPoint;

    /**
     * Copies the builder's values, so later changes to the builder do not reach this context.
     */
    private EntryContext(Builder b) {
        this.entryPoint = b.entryPoint;
        this.startZ = b.startZ;
        this.targetZ = b.targetZ;
        this.feedRate = b.feedRate;
        this.path = b.path;
        this.pathPoint = b.pathPoint;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Point3D getEntryPoint() {
        return entryPoint;
    }

    public double getStartZ() {
        return startZ;
    }

    public double getTargetZ() {
        return targetZ;
    }

    public double getFeedRate() {
        return feedRate;
    }

    @Nullable
    public Path getPath() {
        return path;
    }

    @Nullable
    public PathPoint getPathPoint() {
        return pathPoint;
    }

    /**
     * @return true if the entry lies on a known path, so it can follow the cut
     */
    public boolean hasPath() {
        // Only the path is checked; pathPoint may still be null when this returns true.
        return path != null;
    }

    /**
     * Builder for {@link EntryContext}.
     */
    public static final class Builder {
        /**
         * Unset fields keep Java defaults: a null entry point and path, and 0 for both Z values
         * and the feed rate.
         */
        private Point3D entryPoint;
        private double startZ;
        private double targetZ;
        private double feedRate;
        private Path path;
        private PathPoint pathPoint;

        private Builder() {}

        public Builder entryPoint(Point3D entryPoint) {
            this.entryPoint = entryPoint;
            return this;
        }

        public Builder startZ(double startZ) {
            this.startZ = startZ;
            return this;
        }

        public Builder targetZ(double targetZ) {
            this.targetZ = targetZ;
            return this;
        }

        public Builder feedRate(double feedRate) {
            this.feedRate = feedRate;
            return this;
        }

        public Builder path(@Nullable Path path) {
            this.path = path;
            return this;
        }

        public Builder pathPoint(@Nullable PathPoint pathPoint) {
            this.pathPoint = pathPoint;
            return this;
        }

        /**
         * Nothing is checked here, so an unset entry point reaches the context as null. The
         * builder can be reused for several contexts.
         */
        public EntryContext build() {
            return new EntryContext(this);
        }
    }
}
