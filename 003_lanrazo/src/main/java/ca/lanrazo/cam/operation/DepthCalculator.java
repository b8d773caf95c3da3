package ca.lanrazo.cam.operation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Splits a cut between two depths into passes.
 */
public final class DepthCalculator {

    private DepthCalculator() {}

    /**
     * Number of passes needed to cut between two depths without taking more than depthPerPass in
     * one pass. A zero total depth still gives one pass.
     *
     * @param startDepth   depth of the first pass's top
     * @param endDepth     final depth
     * @param depthPerPass maximum depth per pass (must be positive)
     * @return the pass count, at least 1
     */
    public static int passCount(double startDepth, double endDepth, double depthPerPass) {
        // The absolute difference lets start and end be given in either order, so 0 to -5 and -5
        // to 0 both need ceil(5 / 2) = 3 passes at 2 per pass.
        double totalDepth = Math.abs(startDepth - endDepth);
        // The small tolerance keeps 3.0 / 1.0 from becoming four passes through rounding.
        return totalDepth > 0 ? (int) Math.ceil(totalDepth / depthPerPass - 1e-9) : 1;
    }

    /**
     * Z depths of the passes from startDepth down to endDepth: equal roughing steps no deeper than
     * depthPerPass down to the finish allowance, then a last pass at endDepth that removes the
     * allowance. The last entry is always endDepth.
     * <p>
     * Example: 0 to -5 at 2 per pass with a 0.5 finish pass gives -1.5, -3.0, -4.5, -5.0.
     *
     * @param startDepth      top of the cut (Z)
     * @param endDepth        bottom of the cut (Z, below startDepth)
     * @param depthPerPass    maximum depth per roughing pass (must be positive)
     * @param finishPassDepth thickness left for the finish pass, or null/0 for none
     * @return pass depths, shallowest first
     */
    public static List<Double> calculatePassesWithFinish(double startDepth, double endDepth, double depthPerPass,
                                                         @Nullable Double finishPassDepth) {
        if (depthPerPass <= 0) {
            throw new IllegalArgumentException("Depth per pass must be positive, got: " + depthPerPass);
        }
        List<Double> depths = new ArrayList<>();
        double finish = finishPassDepth != null ? finishPassDepth : 0.0;
        double total = startDepth - endDepth;
        // An allowance at or above the whole cut is dropped; a 0.5 finish on a 0.4 cut means a
        // single pass to the end depth.
        if (total <= 0 || finish <= 0 || finish >= total) {
            // Without a usable finish allowance the passes run straight to the end depth.
            finish = 0.0;
        }
        // With a finish allowance the roughing stops above the bottom, for example -5 + 0.5 =
        // -4.5.
        double roughEnd = endDepth + finish;
        if (total > 0) {
            int passes = passCount(startDepth, roughEnd, depthPerPass);
            double step = (startDepth - roughEnd) / passes;
            // The loop stops one step short so the last roughing depth is added as roughEnd
            // itself, not as start - step * passes, which could drift. For 0 to -4.5: ceil(2.25) =
            // 3 passes, step 1.5, giving -1.5 and -3.0 here.
            for (int i = 1; i < passes; i++) {
                depths.add(startDepth - step * i);
            }
        }
        // When the end is at or above the start, this single entry is the whole list.
        depths.add(roughEnd);
        if (finish > 0) {
            depths.add(endDepth);
        }
        return depths;
    }
}
