package ca.lanrazo.cam.operation.contour;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathPoint;
import ca.lanrazo.cam.geometry.Point3D;

import java.util.ArrayList;
import java.util.List;

/**
 * Computes horizontal-path intervals where tabs are active for tab evaluation.
 * Stateless utility — no instances needed.
 */
public final class TabCalculator {

    private TabCalculator() {}

    /**
     * A distance interval on the tool path indicating where a tab (bridge) is active.
     *
     * @param startDistance distance from path start where tab begins
     * @param endDistance   distance from path start where tab ends
     */
    public record TabInterval(double startDistance, double endDistance) {}

    /**
     * Compute horizontal-path intervals where tabs are active on the given tool path.
     *
     * @param path the horizontal tool path
     * @param tabs the tab configuration (may be null or disabled)
     * @param toolDiameter the tool diameter (used to widen tab extents for tool radius)
     * @return list of tab intervals sorted by start distance
     */
    public static List<TabInterval> calculateIntervals(Path path, Tabs tabs, double toolDiameter) {
        if (tabs == null || !tabs.isEnabled()) {
            return List.of();
        }

        double pathLength = path.getLength();
        // Each tab is widened by the tool radius on both sides. For example, a width of 4 with a 6
        // mm tool gives halfWidth 5, so the tab covers 10 of path length.
        double halfWidth = tabs.getWidth() / 2.0 + toolDiameter / 2.0;
        boolean isClosed = path.isClosed();

        List<TabInterval> intervals = new ArrayList<>();

        if (tabs.getMode() == TabMode.AUTO) {
            intervals.addAll(calculateAutoIntervals(path, tabs.getCount(), halfWidth, pathLength, isClosed));
        } else if (tabs.getMode() == TabMode.MANUAL) {
            intervals.addAll(calculateManualIntervals(path, tabs.getManualPositions(), halfWidth, pathLength, isClosed));
        }

        // Intervals are sorted by start distance. The split seam pieces need this, and the helical
        // walker relies on ascending order.
        intervals.sort((a, b) -> Double.compare(a.startDistance(), b.startDistance()));
        return intervals;
    }

    /** Calculate tab intervals for auto mode. */
    private static List<TabInterval> calculateAutoIntervals(Path path, int count,
            double halfWidth, double pathLength, boolean isClosed) {
        List<TabInterval> intervals = new ArrayList<>();

        // On closed paths the tabs are shifted by half a spacing so none sits on the seam. For
        // example, length 100 with 4 tabs puts centers at 12.5, 37.5, 62.5 and 87.5.
        double offset = isClosed ? pathLength / (2.0 * count) : 0;

        // A count of zero produces no tabs. On a closed path it also makes the offset divide by
        // zero.
        for (int i = 0; i < count; i++) {
            double center = (pathLength * i / count) + offset;
            intervals.addAll(createTabInterval(center, halfWidth, pathLength, isClosed));
        }

        return intervals;
    }

    /** Calculate tab intervals for manual mode. */
    private static List<TabInterval> calculateManualIntervals(Path path,
            java.util.List<Point3D> positions, double halfWidth,
            double pathLength, boolean isClosed) {
        List<TabInterval> intervals = new ArrayList<>();

        for (var pos : positions) {
            // Each manual position is projected onto the path, and the tab is centered at that
            // point's arc-length distance.
            PathPoint pp = path.closestPointTo(pos);
            double center = pp.getDistanceFromStart();

            intervals.addAll(createTabInterval(center, halfWidth, pathLength, isClosed));
        }

        return intervals;
    }

    /** Create tab intervals from a center point, handling closed path wrap-around. */
    private static List<TabInterval> createTabInterval(double center, double halfWidth,
            double pathLength, boolean isClosed) {
        double start = center - halfWidth;
        double end = center + halfWidth;

        // Open paths cannot wrap, so the interval is clipped to 0..pathLength.
        if (!isClosed) {
            return List.of(new TabInterval(
                Math.max(0, start), Math.min(pathLength, end)));
        }

        // Handle wrap-around for closed paths
        if (start < 0 && end <= pathLength) {
            // Tab wraps around start - create two intervals
            return List.of(
                new TabInterval(0, end),
                new TabInterval(pathLength + start, pathLength)
            );
        } else if (start >= 0 && end > pathLength) {
            // Tab wraps around end - create two intervals
            return List.of(
                new TabInterval(0, end - pathLength),
                new TabInterval(start, pathLength)
            );
        }

        return List.of(new TabInterval(start, end));
    }
}
