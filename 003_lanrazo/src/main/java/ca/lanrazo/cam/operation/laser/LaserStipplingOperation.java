/*
 * Turns a grayscale image into laser dots, each emitted as a very short line segment.
 * createCuttingGroups sets the dot count from image area, density and average darkness. It places
 * the dots by seeded rejection sampling, runs relaxPoints the configured number of times, and
 * returns all dots in one cutting group. Every setter fires a property change with the old and new
 * value. validateOperation reports the checks createCuttingGroups depends on, and copy carries the
 * seed over so the copy starts the same random sequence.
 */
package ca.lanrazo.cam.operation.laser;

import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.engrave.image.EngravingImage;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.entry.PlungeEntry;
import ca.lanrazo.cam.toolpath.plan.CuttingGroup;
import ca.lanrazo.cam.toolpath.plan.CuttingLine;
import ca.lanrazo.cam.toolpath.plan.CuttingPath;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.cam.tools.ToolRequirement;
import ca.lanrazo.cam.tools.ToolRequirements;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * Laser stippling operation: converts a grayscale image into a set of single-dot points.
 * Darker areas get more dots, lighter areas get fewer. A sample-based weighted relaxation
 * step spreads the dots out.
 */
public class LaserStipplingOperation extends BaseOperation {

    private EngravingImage image;
    /**
     * Pixels per millimetre: the image is scaled so one pixel is 1/dpmm mm, and the same value
     * sets dot density; createCuttingGroups divides by it, so it must be above 0, as
     * validateOperation checks.
     */
    private double dpmm = 10.0;
    private int relaxationIterations = 30;
    private int power = 255;
    /**
     * Defaults to the construction time in nanoseconds, so separate instances produce different
     * patterns unless setSeed is called.
     */
    private long seed = System.nanoTime();

    public LaserStipplingOperation(UUID id, String name) {
        super(id, name, null, null);
    }

    public LaserStipplingOperation(String name) {
        super(name);
    }

    @Override
    public boolean supportsIslands() {
        return false;
    }

    // --- Parameter accessors ---

    public EngravingImage getImage() {
        return image;
    }

    public void setImage(EngravingImage image) {
        EngravingImage old = this.image;
        this.image = image;
        firePropertyChange("image", old, image);
    }

    public double getDpmm() {
        return dpmm;
    }

    public void setDpmm(double dpmm) {
        double old = this.dpmm;
        this.dpmm = dpmm;
        firePropertyChange("dpmm", old, dpmm);
    }

    public int getRelaxationIterations() {
        return relaxationIterations;
    }

    public void setRelaxationIterations(int relaxationIterations) {
        int old = this.relaxationIterations;
        this.relaxationIterations = relaxationIterations;
        firePropertyChange("relaxationIterations", old, relaxationIterations);
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        int old = this.power;
        this.power = power;
        firePropertyChange("power", old, power);
    }

    public long getSeed() {
        return seed;
    }

    public void setSeed(long seed) {
        long old = this.seed;
        this.seed = seed;
        firePropertyChange("seed", old, seed);
    }

    // --- Operation interface ---

    @Override
    public ToolRequirement getToolRequirement() {
        return ToolRequirements.dynamicPower();
    }

    @Override
    public List<String> validateOperation() {
        List<String> errors = new ArrayList<>();
        Project project = getProject();
        if (project == null) {
            errors.add("Operation must be associated with a project");
            return errors;
        }
        if (getToolPresetId() == null) {
            errors.add("Operation must have a tool preset");
            return errors;
        }
        // A preset id can be set yet not resolve to a preset in the project; the first three
        // checks stop early because later checks are meaningless without them.
        ToolPreset preset = getToolPreset().orElse(null);
        if (preset == null) {
            errors.add("Tool preset not found in project");
            return errors;
        }
        if (image == null) {
            errors.add("Image must be set");
        }
        if (dpmm <= 0) {
            errors.add("Dots per mm must be greater than 0");
        }
        // A missing feed rate and a non-positive one give different messages.
        Double hFeed = resolveHFeedRateValue();
        if (hFeed == null) {
            errors.add("Horizontal feed rate must be specified");
        } else if (hFeed <= 0) {
            errors.add("Horizontal Feed Rate must be greater than 0");
        }

        return errors;
    }

    @Override
    protected double resolveMicroRetract() {
        return 0.0;
    }

    @Override
    protected double resolveVFeedRate() {
        // Plunges use the same rate as horizontal moves.
        return resolveHFeedRate();
    }

    @Override
    protected EntryStrategy resolveEntryStrategy() {
        return new PlungeEntry();
    }

    @Override
    protected List<CuttingGroup> createCuttingGroups() {
        if (image == null) {
            throw new IllegalStateException("Image must be set for stippling operation");
        }

        // Millimetres per pixel, e.g. 0.1 mm at dpmm 10.
        double pixelSize = 1.0 / dpmm;
        double imageWidthMm = image.getWidth() * pixelSize;
        double imageHeightMm = image.getHeight() * pixelSize;

        // Target number of dots: total area * density * average darkness
        double avgDarkness = image.averageDarkness();
        // Width mm times height mm times dpmm squared equals the pixel count, e.g. a 200 by 100
        // pixel image at 25% average darkness gives 20000 * 0.25 = 5000 dots; the result is
        // truncated to an int.
        int totalPoints = (int) (imageWidthMm * imageHeightMm * dpmm * dpmm * avgDarkness);
        if (totalPoints <= 0) {
            return List.of();
        }

        // Initialize point positions by rejection sampling weighted by darkness
        Random rng = new Random(seed);
        double[] pointsX = new double[totalPoints];
        double[] pointsY = new double[totalPoints];
        int placed = 0;
        // Keeps drawing uniform positions until totalPoints are accepted; a sample is kept with
        // probability equal to its darkness, e.g. 0.8 where intensity is 0.2.
        while (placed < totalPoints) {
            double mx = rng.nextDouble() * imageWidthMm;
            double my = rng.nextDouble() * imageHeightMm;
            // getIntensity takes pixel coordinates, so the millimetre position is scaled back by
            // dpmm.
            double px = mx * dpmm;
            double py = my * dpmm;
            float intensity = image.getIntensity(px, py);
            float darkness = 1.0f - intensity;
            if (rng.nextFloat() < darkness) {
                pointsX[placed] = mx;
                pointsY[placed] = my;
                placed++;
            }
        }

        // Weighted relaxation: sample-based centroid iteration
        for (int iter = 0; iter < relaxationIterations; iter++) {
            // Each pass moves the points in place; zero iterations leaves the sampled positions
            // unchanged.
            relaxPoints(pointsX, pointsY, totalPoints, imageWidthMm, imageHeightMm);
        }

        // Create single-point cutting paths - each point becomes a tiny non-zero segment
        double dotLength = pixelSize * 0.1;
        // Each dot is a tenth of a pixel long, 0.01 mm at dpmm 10.
        List<CuttingPath> paths = new ArrayList<>(totalPoints);
        for (int i = 0; i < totalPoints; i++) {
            double x = pointsX[i];
            double y = pointsY[i];
            // Clamp to bounds
            x = Math.max(0, Math.min(imageWidthMm, x));
            y = Math.max(0, Math.min(imageHeightMm, y));
            Point3D start = new Point3D(x, y, 0);
            // Only the start is clamped, so the end can lie up to dotLength past the right edge.
            Point3D end = new Point3D(x + dotLength, y, 0);
            paths.add(new CuttingLine(List.of(start, end)));
        }

        if (paths.isEmpty()) {
            return List.of();
        }

        // Dots keep the order in which they were sampled; no path ordering is done here.
        return List.of(new CuttingGroup(paths));
    }

    /**
     * Performs one iteration of weighted relaxation using sampling.
     * Samples points around each seed to approximate a darkness-weighted local
     * centroid, then moves each seed 50% toward that centroid.
     */
    private void relaxPoints(double[] px, double[] py, int n, double width, double height) {
        // Sample a local neighborhood around each point
        double cellSize = 1.0 / dpmm;
        // Three pixels, e.g. 0.3 mm at dpmm 10.
        double searchRadius = cellSize * 3.0; // 3 pixels

        // A point's update reads only its own position and the image, so the order in which points
        // are processed does not change the result.
        for (int i = 0; i < n; i++) {
            double cx = px[i];
            double cy = py[i];
            double sumWX = 0;
            double sumWY = 0;
            double sumW = 0;

            // Sample a ring at searchRadius plus the point itself
            int samples = 8; // radial samples
            double angleStep = 2.0 * Math.PI / samples;
            // Nine samples: s from 0 to 7 lie on the ring at 45 degree steps, and s equal to 8 is
            // the point itself.
            for (int s = 0; s <= samples; s++) {
                double sx;
                double sy;
                if (s == samples) {
                    sx = cx;
                    sy = cy;
                } else {
                    sx = cx + searchRadius * Math.cos(s * angleStep);
                    sy = cy + searchRadius * Math.sin(s * angleStep);
                }
                // Clamp to bounds for image lookup
                sx = Math.max(0, Math.min(width, sx));
                sy = Math.max(0, Math.min(height, sy));
                double pixX = sx * dpmm;
                double pixY = sy * dpmm;
                float intensity = image.getIntensity(pixX, pixY);
                float darkness = 1.0f - intensity;
                // Squaring favours dark samples: darkness 0.5 weighs 0.25 against 1.0 for full
                // black.
                double w = darkness * darkness; // squared weight
                sumWX += sx * w;
                sumWY += sy * w;
                sumW += w;
            }
            // When all nine samples are white, the total weight is 0 and the point stays where it
            // is.
            if (sumW > 0) {
                double targetX = sumWX / sumW;
                double targetY = sumWY / sumW;
                // Move 50% toward target
                px[i] = cx + 0.5 * (targetX - cx);
                py[i] = cy + 0.5 * (targetY - cy);
                // Clamp to bounds
                px[i] = Math.max(0, Math.min(width, px[i]));
                py[i] = Math.max(0, Math.min(height, py[i]));
            }
        }
    }

    @Override
    public String toString() {
        return "LaserStipplingOperation[name=" + getName() + ", dpmm=" + dpmm
            + ", iterations=" + relaxationIterations + ", power=" + power + "]";
    }

    @Override
    public Operation copy() {
        // The copy is named with a " (Copy)" suffix; copyStateTo transfers base state, then this
        // operation's own fields are assigned.
        LaserStipplingOperation copy = new LaserStipplingOperation(getName() + " (Copy)");
        copyStateTo(copy);
        // The same image object is referenced by both operations.
        copy.image = this.image;
        copy.dpmm = this.dpmm;
        copy.relaxationIterations = this.relaxationIterations;
        copy.power = this.power;
        copy.seed = this.seed;
        return copy;
    }
}
