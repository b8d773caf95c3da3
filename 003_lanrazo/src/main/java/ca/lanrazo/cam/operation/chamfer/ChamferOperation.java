/*
 * Models a chamfer cut along a single edge path with a tapered tool; the edge's islands are not
 * used. The chamfer width is the tool's width at the chamfer depth, and half that width offsets
 * the edge outward or inward depending on the side. That width drives three outputs: the
 * band-shaped region from getOperationRegion, the volume getOperationVolume extrudes from that
 * band, and the single cutting loop built by resolveParams and createCuttingGroups. Wherever they
 * are read, an unset depth counts as 1.0 and an unset side as OUTSIDE.
 */
package ca.lanrazo.cam.operation.chamfer;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathPoint;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.PolygonConverter;
import ca.lanrazo.cam.geometry.WindingDirection;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.CutDirection;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.plan.CuttingGroup;
import ca.lanrazo.cam.toolpath.plan.CuttingLoop;
import ca.lanrazo.cam.toolpath.plan.CuttingPathConverter;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.cam.tools.ToolRequirement;
import ca.lanrazo.cam.tools.ToolRequirements;
import ca.lanrazo.polygon.FillRule;
import ca.lanrazo.polygon.Polygon;
import ca.lanrazo.polygon.PolygonSet;
import ca.lanrazo.polygon.offset.OffsetOptions;
import ca.lanrazo.voxel.StockVolume;
import ca.lanrazo.voxel.Volume;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

public class ChamferOperation extends BaseOperation {

    /**
     * Extra width added to the region band beyond the chamfer width, so the region extends 0.1 mm
     * past the computed footprint.
     */
    private static final double WASTE_BUFFER_MM = 0.1;

    /**
     * Null until set; every reader substitutes 1.0.
     */
    private Double chamferDepth;

    /**
     * Null until set; every reader treats it as OUTSIDE.
     */
    private ChamferSide chamferSide;

    public ChamferOperation(UUID id, String name, @Nullable Path edge, @Nullable List<Path> islands) {
        super(id, name, edge, islands);
    }

    public ChamferOperation(String name, Path edge, List<Path> islands) {
        super(name, edge, islands);
    }

    public ChamferOperation(String name) {
        super(name);
    }

    @Override
    public boolean supportsIslands() {
        return false;
    }

    @Override
    public ToolRequirement getToolRequirement() {
        return ToolRequirements.tapered();
    }

    // --- Accessors ---

    public Double getChamferDepth() {
        return chamferDepth;
    }

    /**
     * The parameter is a primitive, so this setter can never put the depth back to null; the
     * event's old value is null on the first call.
     */
    public void setChamferDepth(double depth) {
        Double oldDepth = this.chamferDepth;
        this.chamferDepth = depth;
        firePropertyChange("chamferDepth", oldDepth, depth);
    }

    public ChamferSide getSide() {
        return chamferSide;
    }

    public void setSide(ChamferSide side) {
        ChamferSide oldSide = this.chamferSide;
        this.chamferSide = side;
        firePropertyChange("chamferSide", oldSide, side);
    }

    /**
     * Calculates the chamfer width as the tool's width at the chamfer depth
     * (1.0 when no depth is set).
     *
     * @throws IllegalStateException if no tool can be resolved for this operation
     */
    public double calculateChamferWidth() {
        ToolPreset toolPreset = getToolPreset().orElse(null);
        // All three lookups must succeed. getOperationRegion catches this IllegalStateException
        // and returns null instead of failing.
        if (toolPreset == null || getProject() == null || getProject().getTool(toolPreset.getToolId()) == null) {
            throw new IllegalStateException("Cannot calculate chamfer width - no tool preset assigned");
        }
        Tool tool = getProject().getTool(toolPreset.getToolId());
        double depth = chamferDepth != null ? chamferDepth : 1.0;
        // With no depth set, the width is taken at height 1.0, the same default used for the cut Z
        // and the volume.
        return tool.getWidthAtHeight(depth);
    }

    /**
     * Calculates the tool centerline offset distance from the edge path.
     * <p>
     * For outside chamfers: positive offset (enlarge path)<br>
     * For inside chamfers: negative offset (shrink path)
     */
    private double calculateToolOffset() {
        double toolWidth = calculateChamferWidth();
        // The centerline sits half the chamfer width from the edge, so a width of 4 gives an
        // offset of +2 outside or -2 inside.
        double offsetDistance = toolWidth / 2.0;

        ChamferSide side = chamferSide != null ? chamferSide : ChamferSide.OUTSIDE;

        // The switch expression must cover every ChamferSide constant, so adding a side means
        // handling it here.
        return switch (side) {
            case OUTSIDE -> offsetDistance;      // Positive: enlarge path for external chamfer
            case INSIDE -> -offsetDistance;      // Negative: shrink path for internal chamfer
        };
    }

    @Override
    @Nullable
    public PolygonSet getOperationRegion() {
        Path edge = getEdge().orElse(null);
        if (edge == null) return null;

        double chamferWidth;
        try {
            chamferWidth = calculateChamferWidth();
        } catch (IllegalStateException e) {
            // A missing tool gives no region rather than an exception, so callers must accept
            // null.
            return null;
        }

        ChamferSide side = chamferSide != null ? chamferSide : ChamferSide.OUTSIDE;

        // The region is the annular band between the edge and the far extent
        // of the tool footprint. For outside: grow outward. For inside: grow inward.
        double outerDistance, innerDistance;
        // For example, a width of 3 outside gives outer 3.1 and inner 0, a band from the edge out
        // to 3.1. Inside it gives outer 0 and inner -3.1, a band from the edge in to 3.1.
        switch (side) {
            case OUTSIDE -> {
                outerDistance = chamferWidth + WASTE_BUFFER_MM;
                innerDistance = 0.0;
            }
            case INSIDE -> {
                outerDistance = 0.0;
                innerDistance = -(chamferWidth + WASTE_BUFFER_MM);
            }
            default -> { return null; }
        }

        Polygon edgePolygon = PolygonConverter.toPolygon(edge);
        if (edgePolygon == null) return null;

        // The edge is forced counter-clockwise, so the sign of each offset distance decides
        // whether the polygon grows or shrinks.
        PolygonSet edgePolySet = new PolygonSet(edgePolygon.ensureCCW());
        PolygonSet outerPoly = edgePolySet.offset(outerDistance, OffsetOptions.defaults().withStrategy(executionStrategy()));
        PolygonSet innerPoly = edgePolySet.offset(innerDistance, OffsetOptions.defaults().withStrategy(executionStrategy()));

        // One of the two offsets is zero, so subtracting the inner set from the outer set leaves
        // only the band. An empty result becomes null.
        PolygonSet region = outerPoly.difference(innerPoly, FillRule.NON_ZERO);
        return region.isEmpty() ? null : region;
    }

    @Override
    public Volume getOperationVolume(StockVolume stockVolume) {
        PolygonSet region = getOperationRegion();
        if (region == null) return null;

        double cd = chamferDepth != null ? chamferDepth : 1.0;
        // For example, a start of 0 and a depth of 2 give a slab from Z -2 to 0.
        double sd = resolveStartDepthValue();
        // The volume spans from the start depth down by the chamfer depth, a start of 0 and depth
        // 2 giving Z -2 to 0, matching the cut Z.
        return stockVolume.polygon(region, sd - cd, sd);
    }

    @Override
    protected List<CuttingGroup> createCuttingGroups() {
        // resolveParams throws if the edge, project, tool, angle or feeds are missing. Only the
        // oriented path and the cut Z are used to build one loop in one group.
        var p = resolveParams();

        CuttingLoop loop = CuttingPathConverter.toLoop(p.toolPath(), p.chamferZ());
        CuttingGroup group = new CuttingGroup(List.of(loop));
        return List.of(group);
    }

    /** Resolved parameters for a chamfer cut, from path and tool to feeds and safe heights. */
    private record ChamferParams(
            Path toolPath,
            Point3D entryPoint,
            double chamferZ,
            double hFeedRate,
            double vFeedRate,
            EntryStrategy entryStrategy,
            double safeZ,
            double clearance
    ) {}

    /**
     * Validates preconditions and resolves all cutting parameters.
     */
    private ChamferParams resolveParams() {
        // Missing configuration raises IllegalArgumentException, while unusable tool or path
        // results below raise IllegalStateException.
        Path edge = getEdge().orElse(null);
        if (edge == null) {
            throw new IllegalArgumentException("Chamfer operation requires an edge path");
        }

        Project project = getProject();
        if (project == null) {
            throw new IllegalArgumentException("Operation must be associated with a project");
        }

        ToolPreset toolPreset = getToolPreset().orElse(null);
        if (toolPreset == null) {
            throw new IllegalArgumentException("Operation must have a tool preset");
        }

        Tool tool = getProject().getTool(toolPreset.getToolId());
        if (tool == null) {
            throw new IllegalArgumentException("Tool preset must have a tool");
        }

        double toolAngle = tool.getAngle();
        // A zero or negative angle marks a tool without a taper, so its width at depth would not
        // define a chamfer.
        if (toolAngle <= 0) {
            throw new IllegalStateException(
                    "Chamfer operation requires a V-bit or angled tool. " +
                            "Tool '" + tool.getName() + "' has no angle defined.");
        }

        double chamferD = chamferDepth != null ? chamferDepth : 1.0;
        double toolOffset = calculateToolOffset();
        // Depth is measured down from the start depth, so a depth of 1.5 from a start of 0 cuts at Z -1.5.
        double chamferZVal = resolveStartDepthValue() - chamferD;

        // An offset that leaves nothing returns null, for example an inside offset wider than the
        // shape.
        Path toolPath = edge.offset(toolOffset);
        if (toolPath == null) {
            throw new IllegalStateException("Path offset resulted in empty path - offset may be too large");
        }

        // Orient the path for climb/conventional direction
        CutDirection direction = resolveDirectionValue();
        ChamferSide side = chamferSide != null ? chamferSide : ChamferSide.OUTSIDE;
        boolean isExternal = (side == ChamferSide.OUTSIDE);
        // Outside with climb and inside with conventional want counter-clockwise; the other two
        // combinations want clockwise. The path is reversed only when its winding differs from the
        // one wanted.
        boolean wantCCW = (isExternal && direction == CutDirection.CLIMB)
                || (!isExternal && direction == CutDirection.CONVENTIONAL);
        boolean isCCW = toolPath.getDirection() == WindingDirection.CCW;
        if (wantCCW != isCCW) {
            toolPath = toolPath.reverse();
        }

        // Reorder to start from entry point
        Path orderedPath = toolPath;
        // A user entry point snaps to the nearest point on the path. Without one, the path's own
        // start at distance 0 is used, and reorderFrom makes the chosen point the new start.
        PathPoint entryPathPoint = getEntryPoint()
                .map(pt -> orderedPath.closestPointTo(pt))
                .orElseGet(() -> orderedPath.getPointAtDistance(0));
        toolPath = orderedPath.reorderFrom(entryPathPoint);

        // The entry point is the first segment's start after reordering; get(0) throws if the path
        // has no segments.
        Point3D entryPoint = toolPath.getSegments().get(0).start();

        Double hFeedRate = resolveHFeedRateValue();
        Double vFeedRate = resolveVFeedRateValue();
        // Feed rates have no project fallback and must resolve, while the entry strategy falls
        // back to the project's.
        if (hFeedRate == null) {
            throw new IllegalStateException("Horizontal feed rate must be specified");
        }
        if (vFeedRate == null) {
            throw new IllegalStateException("Vertical feed rate must be specified");
        }

        EntryStrategy entryStrategy = resolveEntryStrategyValue();
        if (entryStrategy == null) {
            entryStrategy = project.getEntryStrategy();
        }

        double safeZ = project.getSafeZ();
        double clearance = project.getClearance();

        return new ChamferParams(toolPath, entryPoint, chamferZVal, hFeedRate, vFeedRate,
                entryStrategy, safeZ, clearance);
    }

    @Override
    public String toString() {
        return "ChamferOperation[name=" + getName() +
               ", side=" + getSide() +
               ", depth=" + getChamferDepth() + "]";
    }

    @Override
    public ChamferOperation copy() {
        // The copy's name gets a " (Copy)" suffix. copyStateTo transfers the base state, then the
        // chamfer fields are assigned directly, so no change events fire and null values stay
        // null.
        ChamferOperation copy = new ChamferOperation(getName() + " (Copy)");
        copyStateTo(copy);
        copy.chamferDepth = this.chamferDepth;
        copy.chamferSide = this.chamferSide;
        return copy;
    }
}
