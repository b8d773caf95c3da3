package ca.lanrazo.cam.operation.laser;

import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.engrave.image.DitherMethod;
import ca.lanrazo.cam.operation.engrave.image.Ditherer;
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
 * A laser engraving operation that uses dithering for grayscale images.
 * Converts the image to a binary representation using the specified
 * dithering algorithm, then generates raster scan lines.
 */
public class LaserHalftoneOperation extends BaseOperation {

    private EngravingImage image;
    private double dpmm = 10.0;
    private DitherMethod ditherMethod = DitherMethod.FLOYD_STEINBERG;
    private boolean bidirectional = true;
    private int power = 255;

    /**
     * Create a new LaserHalftoneOperation with a specific UUID and name.
     *
     * @param id operation ID
     * @param name operation name
     */
    public LaserHalftoneOperation(UUID id, String name) {
        super(id, name, null, null);
    }

    /**
     * Create a new LaserHalftoneOperation with a name.
     *
     * @param name operation name
     */
    public LaserHalftoneOperation(String name) {
        super(name);
    }

    /**
     * Laser halftone operations do not support islands.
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
     * Get the dithering method.
     *
     * @return dithering method
     */
    public DitherMethod getDitherMethod() {
        return ditherMethod;
    }

    /**
     * Set the dithering method.
     *
     * @param ditherMethod dithering method
     */
    public void setDitherMethod(DitherMethod ditherMethod) {
        DitherMethod old = this.ditherMethod;
        this.ditherMethod = ditherMethod;
        firePropertyChange("ditherMethod", old, ditherMethod);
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

    /**
     * Get the laser power.
     *
     * @return laser power
     */
    public int getPower() {
        return power;
    }

    /**
     * Set the laser power.
     *
     * @param power laser power
     */
    public void setPower(int power) {
        int old = this.power;
        this.power = power;
        firePropertyChange("power", old, power);
    }

    /**
     * Both laser image operations ask for a tool whose power can vary during a move.
     */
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
        // This check also protects createCuttingGroups, where pixelSize is 1 / dpmm.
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
        // Generation refuses to run without an image even though validateOperation only reports
        // it, so callers must validate first or handle this exception.
        if (image == null) {
            throw new IllegalStateException("Image must be set for halftone operation");
        }

        // Apply dithering based on the selected method
        EngravingImage dithered = applyDither(image);

        // Width and height come from the dithered image, not the source, so any resizing done by
        // the ditherer carries into the toolpath.
        int imgWidth = dithered.getWidth();
        int imgHeight = dithered.getHeight();
        // Physical size of each pixel in mm
        double pixelSize = 1.0 / dpmm;

        List<CuttingPath> paths = new ArrayList<>();

        // Scan each row
        for (int row = 0; row < imgHeight; row++) {
            // Row 0 sits at y = 0 and rows advance in +Y; at the default 10 dpmm, row 25 lands at
            // y = 2.5 mm.
            double y = row * pixelSize;
            // For bidirectional (serpentine) scanning, reverse direction on odd rows
            boolean leftToRight = !bidirectional || (row % 2 == 0);

            // Find runs of black pixels (intensity < 0.5f) in this row
            List<int[]> runs = findBlackRuns(dithered, row, imgWidth, leftToRight);

            for (int[] run : runs) {
                // The run covers the full width of its last pixel, so x1 uses run[1] + 1; a run
                // over columns 3..5 at 10 dpmm spans x = 0.3 to 0.6 mm.
                double x0 = run[0] * pixelSize;
                double x1 = (run[1] + 1) * pixelSize;
                Point3D start;
                Point3D end;
                // Right-to-left rows swap the endpoints so the head travels in the serpentine
                // direction instead of returning to the left edge.
                if (leftToRight) {
                    start = new Point3D(x0, y, 0.0);
                    end = new Point3D(x1, y, 0.0);
                } else {
                    start = new Point3D(x1, y, 0.0);
                    end = new Point3D(x0, y, 0.0);
                }
                // Each run is a single two-point line, since dithered pixels are binary and need
                // no per-pixel vertices.
                paths.add(new CuttingLine(List.of(start, end)));
            }
        }

        // An all-white image yields no groups rather than one empty group.
        if (paths.isEmpty()) {
            return List.of();
        }
        return List.of(new CuttingGroup(paths));
    }

    /**
     * The switch has no default, so a new DitherMethod constant fails to compile here until it is
     * handled; NONE passes the source through unchanged.
     */
    private EngravingImage applyDither(EngravingImage source) {
        return switch (ditherMethod) {
            case NONE -> source;
            case FLOYD_STEINBERG -> Ditherer.floydSteinberg(source);
            case ATKINSON -> Ditherer.atkinson(source);
            case ORDERED -> Ditherer.ordered(source);
        };
    }

    /**
     * Returns [start, end] column pairs, inclusive at both ends, with start <= end regardless of
     * direction; runs are listed in scan order, so right-to-left rows list the rightmost run
     * first.
     */
    private List<int[]> findBlackRuns(EngravingImage image, int row, int width, boolean leftToRight) {
        List<int[]> runs = new ArrayList<>();
        if (leftToRight) {
            int col = 0;
            while (col < width) {
                // A black pixel starts a run; white pixels are skipped
                if (image.getIntensity(col, row) < 0.5f) {
                    int start = col;
                    // Find end of black run
                    while (col < width && image.getIntensity(col, row) < 0.5f) {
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
                // A black pixel starts a run; white pixels are skipped
                if (image.getIntensity(col, row) < 0.5f) {
                    int end = col;
                    // Find start of black run (scanning right to left)
                    while (col >= 0 && image.getIntensity(col, row) < 0.5f) {
                        col--;
                    }
                    // The inner loop stops one column past the run's left edge, so col + 1 is its
                    // first column; col may reach -1 here, which ends the outer loop.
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
        return "LaserHalftoneOperation[name=" + getName() + ", dpmm=" + dpmm +
                ", dither=" + ditherMethod + ", power=" + power + "]";
    }

    /**
     * The copy shares the same EngravingImage reference rather than duplicating it.
     */
    @Override
    public Operation copy() {
        LaserHalftoneOperation copy = new LaserHalftoneOperation(getName() + " (Copy)");
        copyStateTo(copy);
        copy.image = this.image;
        copy.dpmm = this.dpmm;
        copy.ditherMethod = this.ditherMethod;
        copy.bidirectional = this.bidirectional;
        copy.power = this.power;
        return copy;
    }
}
