package ca.lanrazo.cam.operation.pocket.clearing;

import ca.lanrazo.cam.geometry.Path;

import javax.annotation.Nullable;

/**
 * Validates ramp and plunge entry points for safety against islands during clearing operations.
 * 
 * <p>When cutting with islands (obstacles within the cutting region), certain entry points
 * can result in cutting into the island. This validator checks if a proposed entry point
 * is safe (inside the valid region) and provides validation results.</p>
 */
public final class EntryPointValidator {
    
    /**
     * Auto-selection tests distance 0 plus 35 more points at multiples of length/36, so 36
     * candidates in all, for example every 10 mm on a 360 mm loop.
     */
    private static final int AUTO_SELECT_CANDIDATES = 36; // Evenly spaced candidates along the path
    /**
     * Caps how many intervals a checked segment is split into, so a long ramp is sampled more
     * sparsely rather than more often.
     */
    private static final int RAMP_SAMPLES_PER_SEGMENT = 10; // Maximum samples per ramp segment
    
    private EntryPointValidator() {
        // Utility class
    }
    
    /**
     * Validates a proposed ramp entry point against the valid cutting region.
     * 
     * <p>For ramping, we must check BOTH:
     * <ul>
     *   <li>The path from the entry point forward to the ramp end</li>
     *   <li>The path from the ramp end back to the entry point</li>
     * </ul>
     * Both paths must be entirely within the valid region.</p>
     * 
     * @param path the cutting path
     * @param entryDistance distance along path where entry is proposed (0 to path.getLength())
     * @param rampAngle ramp angle in degrees (from horizontal)
     * @param zChange total Z drop for the ramp
     * @param validRegion cached valid cutting region
     * @return validation result with safety status and reason
     */
    public static EntryValidationResult validateRampEntry(Path path, double entryDistance,
                                                          double rampAngle, double zChange,
                                                          CachedValidRegion validRegion) {
        // A null path is reported as unsafe instead of throwing, so callers always get a result
        // object back.
        if (path == null) {
            return EntryValidationResult.unsafe(entryDistance, "Path is null");
        }
        
        // With no region to test against, every entry is accepted and no ramp geometry is
        // computed.
        if (validRegion == null || validRegion.isEmpty()) {
            return EntryValidationResult.safe(entryDistance); // No region = assume safe
        }
        
        // Calculate horizontal distance needed for ramp
        double pathLength = path.getLength();
        // Example: a 10 degree ramp dropping 2 mm needs about 2 / 0.176 = 11.3 mm of travel along
        // the path.
        double rampDistance = calculateRampDistance(rampAngle, zChange);
        
        // Ramp moves along path in cutting direction
        double rampEndDistance = entryDistance + rampDistance;
        
        // Wrap around if needed (for closed paths)
        if (path.isClosed()) {
            // On a closed loop the end wraps past the seam, for example 95 + 11.3 on a 100 mm loop
            // gives 6.3.
            rampEndDistance = rampEndDistance % pathLength;
        } else if (rampEndDistance > pathLength) {
            // Open path doesn't have enough space for ramp
            rampEndDistance = pathLength;
        }
        
        // Check forward path: from entry to ramp end (in cutting direction)
        String forwardPathError;
        if (path.isClosed() && rampEndDistance < entryDistance
                && pathLength - entryDistance + rampEndDistance > entryDistance - rampEndDistance) {
            // The ramp crosses the seam the long way round, so it is checked in two forward pieces.
            forwardPathError = checkPathSegmentSafe(path, entryDistance, pathLength, validRegion);
            if (forwardPathError == null) {
                forwardPathError = checkPathSegmentSafe(path, 0, rampEndDistance, validRegion);
            }
        } else {
            forwardPathError = checkPathSegmentSafe(path, entryDistance, rampEndDistance, validRegion);
        }
        // The forward check runs first, so its message wins when both directions fail.
        if (forwardPathError != null) {
            return EntryValidationResult.unsafe(entryDistance, 
                    "Forward ramp path crosses invalid region: " + forwardPathError);
        }
        
        // Check backward path: from ramp end back to entry
        String backwardPathError = checkPathSegmentSafe(path, rampEndDistance, entryDistance, validRegion);
        // The same stretch is checked again with start and end swapped, and a wrapped pair can
        // then be walked the other way around a closed loop.
        if (backwardPathError != null) {
            return EntryValidationResult.unsafe(entryDistance,
                    "Backward ramp path crosses invalid region: " + backwardPathError);
        }
        
        return EntryValidationResult.safe(entryDistance);
    }
    
    /**
     * Validates a plunge entry point.
     * 
     * <p>Plunges are simply point checks - the entry point just needs to be within
     * the valid region.</p>
     * 
     * @param path the cutting path
     * @param entryDistance distance along path where entry is proposed
     * @param validRegion cached valid cutting region
     * @return validation result
     */
    public static EntryValidationResult validatePlungeEntry(Path path, double entryDistance,
                                                            CachedValidRegion validRegion) {
        if (path == null) {
            return EntryValidationResult.unsafe(entryDistance, "Path is null");
        }
        
        if (validRegion == null || validRegion.isEmpty()) {
            return EntryValidationResult.safe(entryDistance);
        }
        
        // Get entry point coordinates
        var pathPoint = path.getPointAtDistance(entryDistance);
        // The point is taken in XY only, so the plunge check ignores depth.
        var point = pathPoint.getPoint(path);
        
        // Check if point is within valid region
        boolean contained = validRegion.containsPoint(
            point.x(),
            point.y()
        );
        
        // A point lying exactly on an island edge counts as outside, per this message.
        if (!contained) {
            return EntryValidationResult.unsafe(entryDistance,
                    "Entry point is outside valid region or on island boundary");
        }
        
        return EntryValidationResult.safe(entryDistance);
    }
    
    /**
     * Attempts to find a safe entry point for ramp entry using full path sampling.
     * 
     * <p>Samples the path at evenly spaced distances and tests each point for
     * ramp safety. Returns the first safe entry found.</p>
     * 
     * @param path the cutting path
     * @param preferredDistance preferred entry distance (null = auto-select first safe point)
     * @param rampAngle ramp angle in degrees
     * @param zChange total Z drop
     * @param validRegion cached valid cutting region
     * @return entry distance along path (guaranteed safe)
     * @throws NoSafeEntryPointException if no safe entry found
     */
    public static double findSafeEntryPointForRamp(Path path, Double preferredDistance,
                                                    double rampAngle, double zChange,
                                                    CachedValidRegion validRegion) {
        if (path == null) {
            throw new IllegalArgumentException("Path cannot be null");
        }
        
        // If preferred distance provided, validate it
        if (preferredDistance != null) {
            // An explicit preference is never replaced by a sampled one; if it fails, the
            // exception carries only that single attempt.
            var result = validateRampEntry(path, preferredDistance, rampAngle, zChange, validRegion);
            if (result.isSafe()) {
                return preferredDistance;
            }
            // The cause list holds exactly one result here.
            throw new NoSafeEntryPointException(path, java.util.List.of(result));
        }
        
        // Auto-select: sample path and find first safe entry
        java.util.List<EntryValidationResult> attempts = new java.util.ArrayList<>();
        double pathLength = path.getLength();
        
        // Try start point first
        var startResult = validateRampEntry(path, 0, rampAngle, zChange, validRegion);
        // Distance 0 is always tried before any other candidate, so the path start wins whenever
        // it is valid.
        if (startResult.isSafe()) {
            return 0.0;
        }
        attempts.add(startResult);
        
        // Sample at regular intervals around the path (skip 0.0, already tested)
        for (int i = 1; i < AUTO_SELECT_CANDIDATES; i++) {
            // The last candidate is 35/36 of the length, so the path end itself is never tried,
            // which on a closed loop would repeat distance 0.
            double t = i / (double) AUTO_SELECT_CANDIDATES;
            double distance = t * pathLength;
            
            var result = validateRampEntry(path, distance, rampAngle, zChange, validRegion);
            if (result.isSafe()) {
                return distance;
            }
            // Every failed candidate is kept so the exception can report all 36 reasons.
            attempts.add(result);
        }
        
        // No safe entry found
        throw new NoSafeEntryPointException(path, attempts);
    }
    
    /**
     * Attempts to find a safe plunge entry point using full path sampling.
     * 
     * <p>Samples the path at regular intervals and finds first point that's
     * inside valid region.</p>
     * 
     * @param path the cutting path
     * @param preferredDistance preferred entry distance (null = auto-select)
     * @param validRegion cached valid cutting region
     * @return entry distance along path
     * @throws NoSafeEntryPointException if no safe entry found
     */
    public static double findSafeEntryPointForPlunge(Path path, Double preferredDistance,
                                                      CachedValidRegion validRegion) {
        if (path == null) {
            throw new IllegalArgumentException("Path cannot be null");
        }
        
        // If preferred distance provided, validate it
        if (preferredDistance != null) {
            // Same rule as the ramp finder: a failing preference throws at once without searching
            // further.
            var result = validatePlungeEntry(path, preferredDistance, validRegion);
            if (result.isSafe()) {
                return preferredDistance;
            }
            throw new NoSafeEntryPointException(path, java.util.List.of(result));
        }
        
        // Auto-select: sample path and find first safe entry
        java.util.List<EntryValidationResult> attempts = new java.util.ArrayList<>();
        double pathLength = path.getLength();
        
        // Try start point first
        var startResult = validatePlungeEntry(path, 0, validRegion);
        if (startResult.isSafe()) {
            return 0.0;
        }
        attempts.add(startResult);
        
        // Sample at regular intervals (skip 0.0, already tested)
        for (int i = 1; i < AUTO_SELECT_CANDIDATES; i++) {
            // Uses the same 36 evenly spaced fractions as the ramp search, so both searches try
            // the same distances.
            double t = i / (double) AUTO_SELECT_CANDIDATES;
            double distance = t * pathLength;
            
            var result = validatePlungeEntry(path, distance, validRegion);
            if (result.isSafe()) {
                return distance;
            }
            attempts.add(result);
        }
        
        // No safe entry found
        throw new NoSafeEntryPointException(path, attempts);
    }
    
    // ========== Helper Methods ==========
    
    /**
     * Calculates the horizontal distance needed for a ramp.
     * 
     * <p>Formula: horizontalDistance = |zChange| / tan(angle)</p>
     */
    private static double calculateRampDistance(double rampAngle, double zChange) {
        double angleRadians = Math.toRadians(rampAngle);
        double tanAngle = Math.tan(angleRadians);
        
        // Guard against very small angles (avoid division by near-zero)
        if (tanAngle < 0.001) {
            // Angles at or below about 0.057 degrees, and any angle whose tangent is negative, are
            // treated as this minimum; a 0 degree ramp dropping 1 mm then needs 1000 mm.
            tanAngle = 0.001; // Minimum 0.057 degrees
        }
        
        // The sign of zChange is dropped, so a rise and a drop of the same size need the same
        // distance.
        return Math.abs(zChange) / tanAngle;
    }
    
    /**
     * Checks if path segment between start and end distances crosses any island.
     * 
     * <p>Samples points along the path segment (about one per 5mm, between 2 and
     * {@code RAMP_SAMPLES_PER_SEGMENT} intervals) and then also checks the direct
     * line between the segment endpoints.</p>
     * 
     * @param path the cutting path
     * @param startDistance start distance along path
     * @param endDistance end distance along path
     * @param validRegion cached valid cutting region
     * @return null if safe, error message if unsafe
     */
    @Nullable
    private static String checkPathSegmentSafe(Path path, double startDistance, double endDistance,
                                                CachedValidRegion validRegion) {
        double pathLength = path.getLength();
        
        // Determine segment length and whether it wraps
        double segmentLength;
        boolean wrapsAround = false;
        
        // Equal distances give a zero length segment, which is still sampled 3 times at the same
        // point.
        if (startDistance <= endDistance) {
            segmentLength = endDistance - startDistance;
        } else if (path.isClosed()) {
            // Path wraps around
            double forwardDist = pathLength - startDistance + endDistance;
            double backwardDist = startDistance - endDistance;
            
            // On a closed path the shorter way between the two distances is walked, and only the
            // forward choice crosses the seam.
            if (forwardDist <= backwardDist) {
                segmentLength = forwardDist;
                wrapsAround = true;
            } else {
                // Backward sampling runs from start down toward end without wrapping.
                segmentLength = backwardDist;
            }
        } else {
            // Open path - backward direction
            segmentLength = startDistance - endDistance;
        }
        
        // Sample points along the path for curvature detection
        int numSamples = Math.max(2, (int)(segmentLength / 5.0) + 1); // About 1 sample per 5mm
        // Example: a 12 mm segment gives 12 / 5 + 1 = 3 intervals; a 100 mm segment would give 21,
        // capped to 10.
        numSamples = Math.min(numSamples, RAMP_SAMPLES_PER_SEGMENT);
        
        // The bound is inclusive, so both endpoints are checked, giving numSamples + 1 points.
        for (int i = 0; i <= numSamples; i++) {
            double t = i / (double) numSamples;
            
            double distance;
            if (wrapsAround) {
                distance = startDistance + (t * segmentLength);
                if (distance >= pathLength) {
                    // A single subtraction is enough because the segment is never longer than the
                    // path.
                    distance = distance - pathLength;
                }
            } else if (startDistance <= endDistance) {
                distance = startDistance + (t * segmentLength);
            } else {
                distance = startDistance - (t * segmentLength);
            }
            
            var pp = path.getPointAtDistance(distance);
            var point = pp.getPoint(path);
            if (!validRegion.containsPoint(point.x(), point.y())) {
                return String.format("point at distance %.2f (%.2f, %.2f) is outside valid region",
                    distance, point.x(), point.y());
            }
        }
        
        // Also check the direct line between endpoints
        // This catches obstacles between sampled points
        var startPP = path.getPointAtDistance(startDistance);
        var endPP = path.getPointAtDistance(endDistance);
        var startPoint = startPP.getPoint(path);
        var endPoint = endPP.getPoint(path);
        
        // A straight chord test between the ends, which can differ from the path itself on curved
        // sections.
        if (!RapidPathChecker.isPathSafe(
                startPoint, endPoint, validRegion)) {
            return "direct line between endpoints crosses invalid region";
        }
        
        return null; // All samples are valid
    }
}
