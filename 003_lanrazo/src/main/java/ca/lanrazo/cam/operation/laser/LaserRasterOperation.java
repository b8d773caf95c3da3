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
import java.util.UUID;

/**
 * A laser engraving operation that scans across an image row-by-row,
 * generating scan lines over the non-white pixels.
 */
public class LaserRasterOperation extends BaseOperation {

    private EngravingImage image;
    private double dpmm = 10.0;
    private int minPower = 0;
    private int maxPower = 255;
    private boolean bidirectional = true;

    /**
     * Create a new LaserRasterOperation with a specific UUID and name.
     *
     * @param id operation ID
     * @param name operation name
     */
    public LaserRasterOperation(UUID id, String name) {
        super(id, name, null, null);
    }

    /**
     * Create a new LaserRasterOperation with a name.
     *
     * @param name operation name
     */
    public LaserRasterOperation(String name) {
        super(name);
    }

    /**
     * Laser raster operations do not support islands.
     *
     * @return false
     */
    @Override
    public boolean supportsIslands() {
        return false;
    }

    /**
     * Get the image.
     *
     * @return image
     */
    public EngravingImage getImage() {
        return image;
    }

    /**
     * Set the image.
     *
     * @param image the image to set
     */
    public void setImage(EngravingImage image) {
        EngravingImage old = this.image;
        this.image = image;
        firePropertyChange("image", old, image);
    }

    /**
     * Get the dots per millimeter.
     *
     * @return dots per millimeter
     */
    public double getDpmm() {
        return dpmm;
    }

    /**
     * Set the dots per millimeter.
     *
     * @param dpmm dots per millimeter
     */
    public void setDpmm(double dpmm) {
        double old = this.dpmm;
        this.dpmm = dpmm;
        firePropertyChange("dpmm", old, dpmm);
    }

    /**
     * Get the minimum power.
     *
     * @return minimum laser power
     */
    public int getMinPower() {
        return minPower;
    }

    /**
     * Set the minimum power.
     *
     * @param minPower minimum power
     */
    public void setMinPower(int minPower) {
        int old = this.minPower;
        this.minPower = minPower;
        firePropertyChange("minPower", old, minPower);
    }

    /**
     * Get the maximum power.
     *
     * @return maximum laser power
     */
    public int getMaxPower() {
        return maxPower;
    }

    /**
     * Set the maximum power.
     *
     * @param maxPower maximum power
     */
    public void setMaxPower(int maxPower) {
        int old = this.maxPower;
        this.maxPower = maxPower;
        firePropertyChange("maxPower", old, maxPower);
    }

    /**
     * Check if the operation uses bidirectional (serpentine) scanning.
     *
     * @return true for bidirectional
     */
    public boolean isBidirectional() {
        return bidirectional;
    }

    /**
     * Set whether to use bidirectional (serpentine) scanning.
     *
     * @param bidirectional true for bidirectional
     */
    public void setBidirectional(boolean bidirectional) {
        boolean old = this.bidirectional;
        this.bidirectional = bidirectional;
        firePropertyChange("bidirectional", old, bidirectional);
    }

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
        // No microretracts for laser operations
        return 0.0;
    }

    @Override
    protected double resolveVFeedRate() {
        // Use the horizontal feed rate for vertical moves
        return resolveHFeedRate();
    }

    @Override
    protected EntryStrategy resolveEntryStrategy() {
        return new PlungeEntry();
    }

    @Override
    protected List<CuttingGroup> createCuttingGroups() {
        // Generation refuses to run without an image; validateOperation only reports that case.
        if (image == null) {
            throw new IllegalStateException("Image must be set for raster operation");
        }

        int imgWidth = image.getWidth();
        int imgHeight = image.getHeight();
        // Physical size of each pixel in mm
        double pixelSize = 1.0 / dpmm;

        List<CuttingPath> paths = new ArrayList<>();

        // Scan each row
        for (int row = 0; row < imgHeight; row++) {
            // Row 0 is at y = 0 and each row adds one pixel height; at 10 dpmm row 3 is at y = 0.3
            // mm.
            double y = row * pixelSize;
            // For bidirectional (serpentine) scanning, reverse direction on odd rows
            boolean leftToRight = !bidirectional || (row % 2 == 0);

            // Find runs of non-white pixels (intensity < 0.99f) in this row
            List<int[]> runs = findNonWhiteRuns(image, row, imgWidth, leftToRight);

            // Each run becomes a CuttingLine following the pixel boundaries.
            for (int[] run : runs) {
                int startCol = run[0];
                int endCol = run[1];
                // Columns 2..4 give runLength 3 and need four boundary vertices at x = 0.2, 0.3,
                // 0.4, 0.5 mm.
                int runLength = endCol - startCol + 1;

                // Build dense vertex list (one vertex per pixel boundary)
                List<Point3D> vertices = new ArrayList<>(runLength + 1);

                if (leftToRight) {
                    for (int i = 0; i <= runLength; i++) {
                        double x = (startCol + i) * pixelSize;
                        vertices.add(new Point3D(x, y, 0));
                    }
                } else {
                    for (int i = 0; i <= runLength; i++) {
                        // Right-to-left runs start at the right edge of endCol and walk back to
                        // the left edge of startCol.
                        double x = (endCol + 1 - i) * pixelSize;
                        vertices.add(new Point3D(x, y, 0));
                    }
                }

                paths.add(new CuttingLine(vertices));
            }
        }

        // A fully white image yields no groups rather than one empty group.
        if (paths.isEmpty()) {
            return List.of();
        }
        return List.of(new CuttingGroup(paths));
    }

    /**
     * Returns inclusive [start, end] column pairs with start <= end in both directions;
     * right-to-left rows list runs from the right side first.
     */
    private List<int[]> findNonWhiteRuns(EngravingImage image, int row, int width, boolean leftToRight) {
        List<int[]> runs = new ArrayList<>();
        // Anything below 0.99 intensity is engraved, so near-white pixels still count as part of a
        // run.
        float whiteThreshold = 0.99f;
        if (leftToRight) {
            int col = 0;
            while (col < width) {
                // A non-white pixel starts a run; white pixels are skipped
                if (image.getIntensity(col, row) < whiteThreshold) {
                    int start = col;
                    // Find end of non-white run
                    while (col < width && image.getIntensity(col, row) < whiteThreshold) {
                        col++;
                    }
                    runs.add(new int[] {start, col - 1});
                } else {
                    col++;
                }
            }
        } else {
            int col = width - 1;
            while (col >= 0) {
                // A non-white pixel starts a run; white pixels are skipped
                if (image.getIntensity(col, row) < whiteThreshold) {
                    int end = col;
                    // Find start of non-white run (scanning right to left)
                    while (col >= 0 && image.getIntensity(col, row) < whiteThreshold) {
                        col--;
                    }
                    // The inner loop overshoots the run by one column to the left, hence col + 1.
                    runs.add(new int[] {col + 1, end});
                } else {
                    col--;
                }
            }
        }
        return runs;
    }

    @Override
    public String toString() {
        return "LaserRasterOperation[name=" + getName() + ", dpmm=" + dpmm +
                ", minPower=" + minPower + ", maxPower=" + maxPower + "]";
    }

    @Override
    public Operation copy() {
        LaserRasterOperation copy = new LaserRasterOperation(getName() + " (Copy)");
        copyStateTo(copy);
        // The copy shares the image reference with the original.
        copy.image = this.image;
        copy.dpmm = this.dpmm;
        copy.minPower = this.minPower;
        copy.maxPower = this.maxPower;
        copy.bidirectional = this.bidirectional;
        return copy;
    }
}
