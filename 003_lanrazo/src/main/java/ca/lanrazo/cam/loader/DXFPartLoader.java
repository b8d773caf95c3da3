package ca.lanrazo.cam.loader;

import ca.lanrazo.cam.geometry.ArcSegment;
import ca.lanrazo.cam.geometry.BasePart;
import ca.lanrazo.cam.geometry.BasePath;
import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.PolygonConverter;
import ca.lanrazo.polygon.Arc;
import ca.lanrazo.polygon.BSpline;
import ca.lanrazo.polygon.EllipticalArc;
import ca.lanrazo.polygon.Nurbs;
import ca.lanrazo.polygon.PathFitter;
import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.Polygon;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Loads a DXF drawing as a Part in millimetres. unitScale is an instance field set per load, so
 * one instance must not load two files at once.
 */
public class DXFPartLoader implements PartLoader {

    private static final double CONNECTION_TOLERANCE = 1e-1;   // mm – endpoint chain matching
    private static final double CURVE_TOLERANCE      = 0.01;   // mm – ellipse/spline fitting

    private static final double MAX_COORDINATE_MM = 100_000.0;

    private double unitScale = 1.0;

    @Override
    public Part load(final Path filePath) throws IOException {
        List<ca.lanrazo.cam.geometry.Path> paths = new ArrayList<>();

        try {
            final DXFParser parser = new DXFParser();
            final DXFParser.DXFDocument doc = parser.parse(filePath);

            // Must run before any process* call, since every scale() call multiplies by unitScale.
            unitScale = getUnitScaleToMm(doc);  // Conversion to mm if needed

            // Collect LINE segments separately; they are chained into connected
            // paths once all entities have been read.
            final List<LineSegment> allLines = new ArrayList<>();

            final List<DXFParser.DXFEntity> entities = doc.getEntities();
            for (int i = 0; i < entities.size(); i++) {
                final DXFParser.DXFEntity entity = entities.get(i);
                switch (entity.getType()) {
                    case "LINE" -> {
                        final LineSegment line = processLine(entity);
                        if (line != null) allLines.add(line);
                    }
                    case "CIRCLE" -> processCircle(entity, paths);
                    case "ARC" -> processArc(entity, paths);
                    case "ELLIPSE" -> processEllipse(entity, paths);
                    case "LWPOLYLINE" -> processLWPolyline(entity, paths);
                    // POLYLINE is followed by its own VERTEX/SEQEND entities; processPolyline
                    // returns the index of the last entity it consumed so the loop's i++ resumes
                    // just past them. Without the reassignment those vertices would be read again
                    // as unknown entities.
                    case "POLYLINE" -> i = processPolyline(entity, entities, i, paths);
                    case "SPLINE" -> processSpline(entity, paths);
                    default -> { }
                }
            }

            // Assemble chainable LINE segments into connected multi-segment paths.
            // Each chain becomes one Path.
            assembleLinePaths(allLines, paths);

            // Normalize coordinates to origin (0,0)
            paths = CoordinateNormalizer.normalizeToOrigin(paths);

        } catch (IOException e) {
            // Rethrown unchanged so the broader RuntimeException handlers below never wrap it.
            throw e;
        } catch (NumberFormatException e) {
            throw new IOException("Invalid numeric value in DXF file '" + filePath.getFileName() + "': " + e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            throw new IOException("Invalid coordinate or entity in DXF file '" + filePath.getFileName() + "': " + e.getMessage(), e);
        } catch (RuntimeException e) {
            throw new IOException("Failed to parse DXF file '" + filePath.getFileName() + "': " + e.getMessage(), e); }

        // getFileName() returns null for a root path, so the full path text is the fallback.
        final Path fileNamePath = filePath.getFileName();
        final String fileName = fileNamePath != null ? fileNamePath.toString() : filePath.toString();
        // Only the last dot is stripped: "plate.v2.dxf" gives "plate.v2"; a name with no dot is
        // kept whole.
        final String name = fileName.contains(".")
                ? fileName.substring(0, fileName.lastIndexOf('.'))
                : fileName;
        // Convert List to a sorted set for the constructor
        TreeSet<ca.lanrazo.cam.geometry.Path> pathSet = new TreeSet<>();
        // Paths that compare equal under the TreeSet ordering collapse to one, so duplicates can
        // be dropped here.
        pathSet.addAll(paths);
        return new BasePart(name, pathSet);
    }

    /**
     * Assemble chainable LINE segments into connected paths.
     *
     * <p>Connects segments when endpoints are within {@link #CONNECTION_TOLERANCE} mm.
     * Chains are built greedily: starting from the first remaining segment, the chain is
     * extended forward and backward by scanning all remaining segments, reversing a
     * segment where needed. Each finished chain becomes one Path.
     */
    private void assembleLinePaths(List<LineSegment> allLines, List<ca.lanrazo.cam.geometry.Path> paths) {
        // Greedy and order-dependent: the first matching candidate wins, so where three or more
        // ends meet at one point, the result depends on the order of the LINE entities. Each pass
        // rescans the remaining list, giving quadratic time in the number of lines.
        if (allLines.isEmpty()) {
            return;
        }

        // Mark all lines as unassigned
        List<LineSegment> remaining = new ArrayList<>(allLines);

        while (!remaining.isEmpty()) {
            List<PathSegment> chain = new ArrayList<>();
            // Every line lands in exactly one chain; a line with no neighbours becomes its own
            // one-segment open path.
            chain.add(remaining.remove(0));
            
            // Greedily extend the chain until no connections found
            boolean foundConnection = true;
            while (foundConnection) {
                foundConnection = false;
                PathSegment chainStart = chain.get(0);
                PathSegment chainEnd = chain.get(chain.size() - 1);

                // Try to extend from either end
                for (int i = 0; i < remaining.size(); i++) {
                    LineSegment candidate = remaining.get(i);
                    // Checks run in a fixed order: end-to-start, end-to-end (reversed), then
                    // prepend cases. After any match the scan restarts from index 0, because
                    // removing an entry shifts the indices.
                    if (pointsMatch(chainEnd.end(), candidate.start())) {
                        // Candidate continues from the end
                        chain.add(candidate);
                        remaining.remove(i);
                        foundConnection = true;
                        break;
                    } else if (pointsMatch(chainEnd.end(), candidate.end())) {
                        // Candidate's end connects to chain's end — reverse it
                        chain.add(reverse(candidate));
                        remaining.remove(i);
                        foundConnection = true;
                        break;
                    } else if (pointsMatch(candidate.end(), chainStart.start())) {
                        // Candidate continues from the start
                        chain.add(0, candidate);
                        remaining.remove(i);
                        foundConnection = true;
                        break;
                    } else if (pointsMatch(candidate.start(), chainStart.start())) {
                        // Candidate's start connects to chain's start — reverse it
                        chain.add(0, reverse(candidate));
                        remaining.remove(i);
                        foundConnection = true;
                        break;
                    }
                }
            }
            
            // Check if the chain is closed
            boolean closed = false;
            // A single line is never marked closed, even if its endpoints coincide.
            if (chain.size() > 1) {
                PathSegment first = chain.get(0);
                PathSegment last = chain.get(chain.size() - 1);
                closed = pointsMatch(last.end(), first.start());
            }
            paths.add(new BasePath(null, chain, closed));
        }
    }

    /**
     * Only x and y are compared; z is ignored. The comparison is strict, so points exactly 0.1 mm
     * apart do not match.
     */
    private boolean pointsMatch(Point3D a, Point3D b) {
        double dx = a.x() - b.x();
        double dy = a.y() - b.y();
        return Math.sqrt(dx * dx + dy * dy) < CONNECTION_TOLERANCE;
    }

    private LineSegment reverse(LineSegment line) {
        return new LineSegment(line.end(), line.start());
    }

    private LineSegment processLine(DXFParser.DXFEntity entity) {
        // Apply unit scaling
        double x1 = scale(entity.getDouble(10, 0));
        double y1 = scale(entity.getDouble(20, 0));
        double x2 = scale(entity.getDouble(11, 0));
        double y2 = scale(entity.getDouble(21, 0));
        return new LineSegment(
                new Point3D(x1, y1, 0),
                new Point3D(x2, y2, 0)
        );
    }

    private void processCircle(DXFParser.DXFEntity entity, List<ca.lanrazo.cam.geometry.Path> paths) {
        double cx = scale(entity.getDouble(10, 0));
        double cy = scale(entity.getDouble(20, 0));
        double r = scale(entity.getDouble(40, 0));

        // r is tested after scaling; a missing radius code defaults to 0 and the circle is
        // dropped.
        if (r <= 0) {
            return;  // Skip degenerate circles
        }

        Point3D center = new Point3D(cx, cy, 0);
        Point3D right = new Point3D(cx + r, cy, 0);
        Point3D left = new Point3D(cx - r, cy, 0);

        // Create two arc segments to form a closed circle
        List<PathSegment> segments = List.of(
                new ArcSegment(right, left, center, false),  // CCW: right to left
                new ArcSegment(left, right, center, false)   // CCW: left to right
        );

        paths.add(new BasePath(null, segments, true));
    }
    private void processArc(DXFParser.DXFEntity entity, List<ca.lanrazo.cam.geometry.Path> paths) {
        double cx = scale(entity.getDouble(10, 0));
        double cy = scale(entity.getDouble(20, 0));
        double r = scale(entity.getDouble(40, 0));
        // DXF arc angles are in degrees and run counter-clockwise from start to end.
        double startAngle = Math.toRadians(entity.getDouble(50, 0));
        double endAngle = Math.toRadians(entity.getDouble(51, 0));

        if (r <= 0) {
            return;  // Skip degenerate arcs
        }

        // Normalize angles to [0, 2π)
        startAngle = normalizeAngle(startAngle);
        endAngle = normalizeAngle(endAngle);

        // Ensure end angle is greater than start (arc goes from start to end)
        if (endAngle <= startAngle) {
            endAngle += 2 * Math.PI;
        }

        Point3D center = new Point3D(cx, cy, 0);
        Point3D start = new Point3D(cx + r * Math.cos(startAngle), cy + r * Math.sin(startAngle), 0);
        Point3D end = new Point3D(cx + r * Math.cos(endAngle), cy + r * Math.sin(endAngle), 0);

        List<PathSegment> segments = List.of(
                new ArcSegment(start, end, center, false)  // CCW
        );

        paths.add(new BasePath(null, segments, false));
    }

    private void processEllipse(DXFParser.DXFEntity entity, List<ca.lanrazo.cam.geometry.Path> paths) {
        double cx = scale(entity.getDouble(10, 0));
        double cy = scale(entity.getDouble(20, 0));
        double majorEndpointX = scale(entity.getDouble(11, 0));
        double majorEndpointY = scale(entity.getDouble(21, 0));
        // The ratio is a plain factor and is not passed through scale(). The major endpoint is
        // relative to the centre, so its length is the major radius.
        double minorRatio = entity.getDouble(40, 1.0);  // default 1 if missing
        double startParam = entity.getDouble(41, 0);     // default 0
        double endParam = entity.getDouble(42, 2 * Math.PI);  // default 2π

        // Compute major axis length and direction
        double majorRadius = Math.sqrt(majorEndpointX * majorEndpointX + majorEndpointY * majorEndpointY);
        double rotation = Math.atan2(majorEndpointY, majorEndpointX);  // Angle of major axis
        double minorRadius = majorRadius * minorRatio;

        if (majorRadius <= 0) {
            return;  // Skip degenerate ellipses
        }

        // Check if this is a full ellipse (startParam ≈ 0, endParam ≈ 2π)
        boolean isFullEllipse = Math.abs(endParam - startParam - 2 * Math.PI) < 1e-4 && 
                                Math.abs(startParam) < 1e-4;

        Point center = new Point(cx, cy);
        
        if (isFullEllipse) {
            // Full ellipse: convert to polygon, then to path segments
            EllipticalArc ea = EllipticalArc.full(center, majorRadius, minorRadius, rotation);
            Polygon poly = ea.toPolygon(CURVE_TOLERANCE);
            ca.lanrazo.cam.geometry.Path ellipsePath = PolygonConverter.toPath(poly, null);
            if (ellipsePath != null) {
                paths.add(ellipsePath);
            }
        } else {
            // Partial ellipse: create elliptical arc
            double sweepAngle = endParam - startParam;
            // For example, start 5.5 and end 1.0 give -4.5 + 2π ≈ 1.78 rad, measured
            // counter-clockwise.
            if (sweepAngle < 0) {
                sweepAngle += 2 * Math.PI;
            }
            EllipticalArc ea = new EllipticalArc(center, majorRadius, minorRadius, rotation, startParam, sweepAngle);
            PathFitter.FittedPath fp = ea.toFittedPath(CURVE_TOLERANCE);
            List<PathSegment> segments = PolygonConverter.toPathSegments(fp, false);
            paths.add(new BasePath(null, segments, false));
        }
    }
    private void processLWPolyline(DXFParser.DXFEntity entity, List<ca.lanrazo.cam.geometry.Path> paths) {
        // Extract vertices and bulges
        List<double[]> vertices = new ArrayList<>();
        double currentX = 0, currentY = 0, currentBulge = 0;
        boolean hasX = false, hasY = false;

        // Process attributes in order to build vertex list
        for (Map.Entry<Integer, String> attr : entity.getOrderedAttributes()) {
            int code = attr.getKey();
            String value = attr.getValue();

            try {
                if (code == 10) {
                    // New vertex starts
                    if (hasX && hasY) {
                        // Save previous vertex with its bulge
                        vertices.add(new double[]{currentX, currentY, currentBulge});
                        currentBulge = 0;  // Reset bulge for next vertex
                    }
                    currentX = scale(Double.parseDouble(value));
                    hasX = true;
                } else if (code == 20) {
                    currentY = scale(Double.parseDouble(value));
                    hasY = true;
                } else if (code == 42) {
                    currentBulge = Double.parseDouble(value);
                }
            } catch (NumberFormatException ignored) { }
        }

        // Don't forget the last vertex
        if (hasX && hasY) {
            vertices.add(new double[]{currentX, currentY, currentBulge});
        }

        int numVertices = vertices.size();
        if (numVertices < 2) {
            return;
        }

        // Check if closed by explicit flag
        boolean closed = (entity.getInt(70, 0) & 1) != 0;

        // If not explicitly flagged, check if endpoints coincide (implicitly closed)
        if (!closed && numVertices >= 2) {
            double[] first = vertices.get(0);
            double[] last = vertices.get(numVertices - 1);
            double dist = Math.sqrt(Math.pow(first[0] - last[0], 2) + Math.pow(first[1] - last[1], 2));
            if (dist < CONNECTION_TOLERANCE) {
                closed = true;  // Treat as closed even without flag
            }
        }

        // Convert to path segments
        List<PathSegment> lineSegments = new ArrayList<>();
        // Closed: n segments, with the last one wrapping to vertex 0. Open: n-1 segments. The
        // bulge on the final vertex is used only when the path is closed.
        int numSegmentsToDraw = closed ? numVertices : numVertices - 1;

        for (int i = 0; i < numSegmentsToDraw; i++) {
            int j = (i + 1) % numVertices;  // For closed polylines, wrap to start
            double[] v1 = vertices.get(i);
            double[] v2 = vertices.get(j);

            double x1 = v1[0], y1 = v1[1], bulge = v1[2];
            double x2 = v2[0], y2 = v2[1];

            if (Math.abs(bulge) < 1e-10) {
                // Zero bulge = straight line
                lineSegments.add(new LineSegment(new Point3D(x1, y1, 0), new Point3D(x2, y2, 0)));
            } else {
                // Non-zero bulge = arc
                lineSegments.add(bulgeToArcSegment(x1, y1, x2, y2, bulge));
            }
        }

        paths.add(new BasePath(null, lineSegments, closed));
    }

    private void processSpline(DXFParser.DXFEntity entity, List<ca.lanrazo.cam.geometry.Path> paths) {
        List<double[]> controlPoints = new ArrayList<>();
        List<Double> knots = new ArrayList<>();      // Knot vector
        List<Double> weights = new ArrayList<>();    // Optional weights (for NURBS)

        // Extract control points, knots, and weights from DXF entity
        for (Map.Entry<Integer, String> attr : entity.getOrderedAttributes()) {
            int code = attr.getKey();
            String value = attr.getValue();

            try {
                // A 20 arriving before any 10 is ignored. Z (code 30) is not read, so splines are
                // flattened to the XY plane.
                if (code == 10) {
                    // Control point X
                    double x = scale(Double.parseDouble(value));
                    controlPoints.add(new double[]{x, 0});  // y will be added next
                } else if (code == 20 && !controlPoints.isEmpty()) {
                    // Control point Y
                    double y = scale(Double.parseDouble(value));
                    double[] lastPoint = controlPoints.get(controlPoints.size() - 1);
                    lastPoint[1] = y;  // Update Y in the pair
                } else if (code == 40) {
                    // Knot value
                    knots.add(Double.parseDouble(value));
                } else if (code == 41) {
                    // Weight value (only present for NURBS with weights)
                    weights.add(Double.parseDouble(value));
                }
            } catch (NumberFormatException ignored) { }
        }

        if (controlPoints.size() < 2) {
            return;  // Need at least 2 control points
        }

        // Get spline parameters: degree and flags
        int degree = entity.getInt(71, 3);      // Default to cubic (degree 3)
        boolean closed = (entity.getInt(70, 0) & 1) != 0;

        // Choose between NURBS and B-spline based on presence of weights
        List<PathSegment> segments;
        // Curve fitting needs more control points than the degree. Otherwise, or when the degree
        // is 1 or less, the control polygon is emitted as straight lines.
        if (degree > 1 && controlPoints.size() > degree) {
            // Convert control points to Point objects for curve classes
            List<Point> pts = new ArrayList<>(controlPoints.size());
            for (double[] cp : controlPoints) {
                pts.add(new Point(cp[0], cp[1]));
            }

            // Check if weights are present and non-uniform (indicating NURBS)
            boolean hasWeights = !weights.isEmpty() && weights.size() == controlPoints.size() &&
                    weights.stream().anyMatch(w -> Math.abs(w - 1.0) > 1e-10);

            PathFitter.FittedPath fitted;
            if (hasWeights) {
                // Create NURBS with non-uniform weights
                Nurbs nurbs;
                // A valid knot vector has exactly points + degree + 1 entries. For example, 4
                // points of degree 3 need 8 knots; any other count falls back to a clamped vector.
                if (knots.isEmpty() || knots.size() != controlPoints.size() + degree + 1) {
                    // Knots not provided or invalid; use clamped uniform knot vector
                    nurbs = Nurbs.clamped(degree, pts, weights);
                } else {
                    // Use provided knots with non-uniform weights
                    nurbs = new Nurbs(degree, pts, weights, knots);
                }
                fitted = nurbs.toFittedPath(CURVE_TOLERANCE);
            } else {
                // Create B-spline
                BSpline bspline;
                if (knots.isEmpty() || knots.size() != controlPoints.size() + degree + 1) {
                    // Knots not provided or invalid; use clamped uniform knot vector
                    bspline = BSpline.clamped(degree, pts);
                } else {
                    // Use provided knots
                    bspline = new BSpline(degree, pts, knots);
                }
                fitted = bspline.toFittedPath(CURVE_TOLERANCE);
            }

            segments = new ArrayList<>(PolygonConverter.toPathSegments(fitted, false));
        } else {
            // Fallback: use simple linear segments if degree invalid or too few points
            segments = new ArrayList<>();
            for (int i = 0; i < controlPoints.size() - 1; i++) {
                double[] p1 = controlPoints.get(i);
                double[] p2 = controlPoints.get(i + 1);
                segments.add(new LineSegment(new Point3D(p1[0], p1[1], 0), new Point3D(p2[0], p2[1], 0)));
            }
            if (closed && controlPoints.size() > 2) {
                // Close the spline by connecting last point to first
                double[] pLast = controlPoints.get(controlPoints.size() - 1);
                double[] pFirst = controlPoints.get(0);
                segments.add(new LineSegment(new Point3D(pLast[0], pLast[1], 0), new Point3D(pFirst[0], pFirst[1], 0)));
            }
        }

        // Only the fallback adds a closing segment. On the fitted branch, closed is the flag alone
        // and the segments are not altered.
        paths.add(new BasePath(null, segments, closed));
    }

    /**
     * Get the scaling factor to convert DXF units to millimeters.
     *
     * <p>DXF files can use various measurement units. This method reads the $INSUNITS
     * header variable and returns the appropriate scale factor. If the unit is not
     * identified or not in the known list, returns 1.0 (assume mm).
     *
     * @param doc the parsed DXF document
     * @return scale factor (DXF unit to mm)
     */
    private double getUnitScaleToMm(DXFParser.DXFDocument doc) {
        String insunitsStr = doc.getHeaderVariable("$INSUNITS");
        if (insunitsStr == null) {
            return 1.0;  // No unit header; assume mm
        }

        int insunits;
        try {
            insunits = Integer.parseInt(insunitsStr.trim());
        } catch (NumberFormatException e) {
            return 1.0;  // Invalid unit code; assume mm
        }

        // Codes follow the DXF $INSUNITS table, giving the factor from one unit to millimetres.
        // Large factors, such as miles, push almost any nonzero coordinate past MAX_COORDINATE_MM,
        // so scale() then rejects it.
        return switch (insunits) {
            case 0 -> 1.0;              // unitless
            case 1 -> 25.4;             // inches
            case 2 -> 304.8;            // feet
            case 3 -> 1609344.0;        // miles
            case 4 -> 1.0;              // millimeters
            case 5 -> 10.0;             // centimeters
            case 6 -> 1000.0;           // meters
            case 7 -> 1_000_000.0;      // kilometers
            case 8 -> 0.0000254;        // microinches
            case 9 -> 0.0254;           // mils
            case 10 -> 914.4;           // yards
            case 11 -> 0.0000001;       // angstroms
            case 12 -> 0.000001;        // nanometers
            case 13 -> 0.001;           // microns
            case 14 -> 100.0;           // decimeters
            case 15 -> 10000.0;         // decameters
            case 16 -> 100000.0;        // hectometers
            case 17 -> 1_000_000_000_000.0;  // gigameters
            case 18 -> 149_597_870_700_000.0; // AU (astronomical units)
            case 19 -> 9_460_730_472_580_800_000.0;   // light years
            case 20 -> 30_856_775_814_913_700_000.0;  // parsecs
            default -> 1.0;             // Unknown code; assume mm
        };
    }

    /**
     * Apply unit scaling to a coordinate value.
     *
     * @param value the coordinate value in DXF units
     * @return value in millimeters
     * @throws IllegalArgumentException if the value is invalid (NaN, Infinity) or exceeds MAX_COORDINATE_MM
     */
    private double scale(double value) {
        // Applied to lengths and positions only, never to angles, bulges or ratios. The limit is
        // checked after scaling: 4000 inches = 101600 mm and is rejected.
        double scaled = value * unitScale;

        // Explicit check for NaN and Infinity
        if (!Double.isFinite(scaled)) {
            throw new IllegalArgumentException("DXF contains invalid coordinate (NaN or Infinity)");
        }

        // Check for excessive coordinates
        if (Math.abs(scaled) > MAX_COORDINATE_MM) {
            throw new IllegalArgumentException(
                    String.format("DXF coordinate exceeds maximum (%.1f mm limit): %.1f", MAX_COORDINATE_MM, scaled));
        }

        return scaled;
    }

    /**
     * Normalize an angle to [0, 2π).
     *
     * @param angle the angle in radians
     * @return angle normalized to the range [0, 2π)
     */
    private double normalizeAngle(double angle) {
        if (Double.isNaN(angle) || Double.isInfinite(angle)) {
            return 0.0;  // Fallback for invalid angles
        }
        // Java % keeps the sign of the dividend, so negative results need the extra add. For
        // example, -π/2 becomes 3π/2.
        angle = angle % (2 * Math.PI);
        if (angle < 0) {
            angle += 2 * Math.PI;
        }
        return angle;
    }

    private int processPolyline(DXFParser.DXFEntity polylineEntity,
                                 List<DXFParser.DXFEntity> entities,
                                 int polylineIndex, List<ca.lanrazo.cam.geometry.Path> paths) {
        // Flags 0x10 (polygon mesh) and 0x40 (polyface mesh) are not supported
        int flags = polylineEntity.getInt(70, 0);
        // Meshes are skipped, but their VERTEX run is still consumed. A non-VERTEX entity that is
        // not SEQEND is left for the main loop by returning i - 1.
        if ((flags & 0x10) != 0 || (flags & 0x40) != 0) {
            // Skip the mesh and consume its VERTEX/SEQEND entities
            for (int i = polylineIndex + 1; i < entities.size(); i++) {
                final String type = entities.get(i).getType();
                if ("SEQEND".equals(type)) {
                    return i;
                } else if (!"VERTEX".equals(type)) {
                    return i - 1;
                }
            }
            return entities.size() - 1;
        }

        // Check flag 0x01 — closed polyline
        final boolean closed = (flags & 1) != 0;
        final List<double[]> vertices = new ArrayList<>();

        // Collect all VERTEX entities (which follow immediately after the POLYLINE)
        int i = polylineIndex + 1;
        while (i < entities.size()) {
            final DXFParser.DXFEntity vertexEntity = entities.get(i);
            if ("SEQEND".equals(vertexEntity.getType())) {
                break;
            }
            if (!"VERTEX".equals(vertexEntity.getType())) {
                break;
            }

            // Extract vertex coordinates
            final double x = scale(vertexEntity.getDouble(10, 0));
            final double y = scale(vertexEntity.getDouble(20, 0));

            // Extract bulge value (code 42), default 0
            final double bulge = vertexEntity.getDouble(42, 0);

            vertices.add(new double[]{x, y, bulge});
            i++;
        }

        // Skip past the SEQEND entity if present
        final int lastConsumed = (i < entities.size() && "SEQEND".equals(entities.get(i).getType()))
                                 ? i : i - 1;

        // Need at least 2 vertices to form a polyline
        if (vertices.size() < 2) {
            return lastConsumed;  // Skip degenerate polyline
        }

        // Check if polyline is implicitly closed by endpoint distance (in case flag wasn't set)
        boolean isClosed = closed;
        if (!isClosed && vertices.size() >= 2) {
            double[] first = vertices.get(0);
            double[] last = vertices.get(vertices.size() - 1);
            double dist = Math.sqrt(Math.pow(first[0] - last[0], 2) + Math.pow(first[1] - last[1], 2));
            if (dist < CONNECTION_TOLERANCE) {
                isClosed = true;  // Treat as closed even without flag
            }
        }

        // Convert vertices and bulges into path segments (arcs and lines)
        final List<PathSegment> lineSegments = new ArrayList<>();
        int numSegments = isClosed ? vertices.size() : vertices.size() - 1;

        for (int segIdx = 0; segIdx < numSegments; segIdx++) {
            int nextIdx = (segIdx + 1) % vertices.size();
            double[] v1 = vertices.get(segIdx);
            double[] v2 = vertices.get(nextIdx);

            double x1 = v1[0], y1 = v1[1], bulge = v1[2];
            double x2 = v2[0], y2 = v2[1];

            if (Math.abs(bulge) < 1e-10) {
                // Zero bulge = straight line
                lineSegments.add(new LineSegment(
                        new Point3D(x1, y1, 0),
                        new Point3D(x2, y2, 0)
                ));
            } else {
                // Non-zero bulge = arc
                // Use the same logic as processLWPolyline arc creation
                ArcSegment arcSeg = bulgeToArcSegment(x1, y1, x2, y2, bulge);
                lineSegments.add(arcSeg);
            }
        }

        paths.add(new BasePath(null, lineSegments, isClosed));
        return lastConsumed;
    }

    /**
     * Helper method to create an ArcSegment from a bulge value.
     * Delegates geometry to {@link Arc#fromBulge} from the pure math layer.
     */
    private static ArcSegment bulgeToArcSegment(double x1, double y1, double x2, double y2, double bulge) {
        // Delegate bulge→arc conversion to pure math
        final Arc arc = Arc.fromBulge(new Point(x1, y1), new Point(x2, y2), bulge);

        final Point3D center = new Point3D(arc.center().x(), arc.center().y(), 0);
        // A negative sweep means clockwise; a bulge of exactly 0 never reaches here, because
        // callers emit lines instead.
        final boolean clockwise = arc.sweepAngle() < 0;
        return new ArcSegment(
                new Point3D(x1, y1, 0),
                new Point3D(x2, y2, 0),
                center,
                clockwise
        );
    }

}
