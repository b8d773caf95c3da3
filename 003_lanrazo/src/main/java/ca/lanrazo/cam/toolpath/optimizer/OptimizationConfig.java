/*
 * Holds on/off flags and numeric parameters for four toolpath optimizations: redundant-move
 * removal, collinear merging, arc fitting and feed-rate optimization. A new instance starts with
 * every flag on and the numbers at their field defaults. defaults() returns such an instance, and
 * disabled() turns the four flags off while leaving every number unchanged. Setters store values
 * as given, so callers that share one instance see each other's changes; copy() gives an
 * independent instance.
 */
package ca.lanrazo.cam.toolpath.optimizer;

/**
 * Configuration for toolpath optimization.
 *
 * <p>Controls which optimization algorithms are applied and their parameters.</p>
 */
public class OptimizationConfig {

    /**
     * This flag has no numeric parameter in this class.
     */
    private boolean redundantMoveEnabled = true;
    private boolean collinearMergeEnabled = true;
    /**
     * Kept even when collinear merging is off, so turning the flag back on reuses the same
     * tolerance.
     */
    private double collinearTolerance = 0.001;

    private boolean arcFitEnabled = true;
    /**
     * XY and Z tolerances are held separately so arc fitting can be tuned per axis; both default
     * to 0.010.
     */
    private double arcFitXYTolerance = 0.010;
    private double arcFitZTolerance = 0.010;
    /**
     * Minimum length 0.100 and minimum angle 15.0 are plain defaults with no unit conversion here.
     */
    private double arcFitMinArcLength = 0.100;
    private double arcFitMinArcAngle = 15.0;

    private boolean feedRateOptimizationEnabled = true;
    /**
     * Paired with the feed-rate flag; default 0.200, and disabled() leaves it untouched.
     */
    private double voxelResolution = 0.200;

    /**
     * Every default comes from the field initializers, so this constructor sets nothing itself.
     */
    public OptimizationConfig() {
    }

    /**
     * Create configuration with all optimizations enabled.
     *
     * @return The default configuration
     */
    public static OptimizationConfig defaults() {
        // Each call builds a fresh instance, so setter calls on the result never change what later
        // callers get.
        return new OptimizationConfig();
    }

    /**
     * Create configuration with all optimizations disabled.
     *
     * @return Configuration with everything off
     */
    public static OptimizationConfig disabled() {
        // Only the four flags are cleared; re-enabling one later finds its parameters still at the
        // defaults.
        OptimizationConfig config = new OptimizationConfig();
        config.redundantMoveEnabled = false;
        config.collinearMergeEnabled = false;
        config.arcFitEnabled = false;
        config.feedRateOptimizationEnabled = false;
        return config;
    }

    public boolean isRedundantMoveEnabled() {
        return redundantMoveEnabled;
    }

    public void setRedundantMoveEnabled(boolean redundantMoveEnabled) {
        this.redundantMoveEnabled = redundantMoveEnabled;
    }

    public boolean isCollinearMergeEnabled() {
        return collinearMergeEnabled;
    }

    public void setCollinearMergeEnabled(boolean collinearMergeEnabled) {
        this.collinearMergeEnabled = collinearMergeEnabled;
    }

    public double getCollinearTolerance() {
        return collinearTolerance;
    }

    public void setCollinearTolerance(double collinearTolerance) {
        this.collinearTolerance = collinearTolerance;
    }

    public boolean isArcFitEnabled() {
        return arcFitEnabled;
    }

    public void setArcFitEnabled(boolean arcFitEnabled) {
        this.arcFitEnabled = arcFitEnabled;
    }

    public double getArcFitXYTolerance() {
        return arcFitXYTolerance;
    }

    public void setArcFitXYTolerance(double arcFitXYTolerance) {
        this.arcFitXYTolerance = arcFitXYTolerance;
    }

    public double getArcFitZTolerance() {
        return arcFitZTolerance;
    }

    public void setArcFitZTolerance(double arcFitZTolerance) {
        this.arcFitZTolerance = arcFitZTolerance;
    }

    public double getArcFitMinArcLength() {
        return arcFitMinArcLength;
    }

    public void setArcFitMinArcLength(double arcFitMinArcLength) {
        this.arcFitMinArcLength = arcFitMinArcLength;
    }

    public double getArcFitMinArcAngle() {
        return arcFitMinArcAngle;
    }

    public void setArcFitMinArcAngle(double arcFitMinArcAngle) {
        this.arcFitMinArcAngle = arcFitMinArcAngle;
    }

    public boolean isFeedRateOptimizationEnabled() {
        return feedRateOptimizationEnabled;
    }

    public void setFeedRateOptimizationEnabled(boolean feedRateOptimizationEnabled) {
        this.feedRateOptimizationEnabled = feedRateOptimizationEnabled;
    }

    public double getVoxelResolution() {
        return voxelResolution;
    }

    public void setVoxelResolution(double voxelResolution) {
        this.voxelResolution = voxelResolution;
    }

    /**
     * Create a copy of this configuration.
     *
     * @return A new configuration with the same values
     */
    public OptimizationConfig copy() {
        // All ten fields are primitives, so the copy shares no state and later setter calls on
        // either object stay separate.
        OptimizationConfig c = new OptimizationConfig();
        c.redundantMoveEnabled = redundantMoveEnabled;
        c.collinearMergeEnabled = collinearMergeEnabled;
        c.collinearTolerance = collinearTolerance;
        c.arcFitEnabled = arcFitEnabled;
        c.arcFitXYTolerance = arcFitXYTolerance;
        c.arcFitZTolerance = arcFitZTolerance;
        c.arcFitMinArcLength = arcFitMinArcLength;
        c.arcFitMinArcAngle = arcFitMinArcAngle;
        c.feedRateOptimizationEnabled = feedRateOptimizationEnabled;
        c.voxelResolution = voxelResolution;
        return c;
    }
}
