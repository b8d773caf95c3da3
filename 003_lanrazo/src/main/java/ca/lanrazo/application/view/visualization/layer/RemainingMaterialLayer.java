package ca.lanrazo.application.view.visualization.layer;

import ca.lanrazo.application.view.visualization.VisualizationColors;
import ca.lanrazo.cam.gcode.Toolpath;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.voxel.StockVolume;
import ca.lanrazo.voxel.Volume;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.scene.Group;
import javafx.scene.paint.Color;
import javafx.scene.paint.PhongMaterial;
import javafx.scene.shape.CullFace;
import javafx.scene.shape.MeshView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Layer that shows remaining stock material subtracted by the toolpath.
 *
 * <p>This layer displays what material remains after the toolpath has been
 * applied. It uses voxel-based simulation at coarse resolution for visualization.</p>
 *
 * <p>The layer is hidden by default.</p>
 *
 * <p>For stock that's too large for voxel rendering at the default resolution,
 * the layer will skip rendering and log a warning.</p>
 */
public class RemainingMaterialLayer implements VisualizationLayer {

    private static final Logger log = LoggerFactory.getLogger(RemainingMaterialLayer.class);

    // Coarse visualization resolution in mm
    private static final double VISUAL_RESOLUTION = 0.5;

    /**
     * Voxel value marking solid stock; any other stored value is treated as removed when meshing.
     */
    private static final byte MATERIAL = 1;

    // Maximum voxels for full visualization
    private static final long MAX_VOXELS = 50_000_000L;

    private final Group node = new Group();
    private final BooleanProperty visible = new SimpleBooleanProperty(false); // Hidden by default

    private final PhongMaterial topMaterial;      // Top surface - stock color
    private final PhongMaterial sideMaterial;     // Sides - darker stock color (visible in sections)

    private boolean dirty = true;

    public RemainingMaterialLayer() {
        node.visibleProperty().bind(visible);

        // Stock colored materials - uses shared color constants
        topMaterial = new PhongMaterial();
        topMaterial.setDiffuseColor(VisualizationColors.STOCK_SURFACE);
        topMaterial.setSpecularColor(Color.WHITE);

        // Darker shade for sides visible in cross-sections
        sideMaterial = new PhongMaterial();
        sideMaterial.setDiffuseColor(VisualizationColors.STOCK_SURFACE.darker());
        sideMaterial.setSpecularColor(Color.gray(0.5));
    }

    @Override
    public LayerType getType() {
        return LayerType.REMAINING_MATERIAL;
    }

    @Override
    public Group getNode() {
        return node;
    }

    @Override
    public BooleanProperty visibleProperty() {
        return visible;
    }

    @Override
    public void update(Project project) {
        node.getChildren().clear();

        if (project == null || project.getStock() == null) {
            dirty = false;
            return;
        }

        Toolpath toolpath = project.getToolpath();
        if (toolpath == null || toolpath.isEmpty()) {
            // No toolpath - nothing to show
            dirty = false;
            return;
        }

        Point3D stock = project.getStock();
        // Stock is read as a size, not a position: x by y in plan and z as depth below Z=0.
        double sx = stock.x(), sy = stock.y(), sz = stock.z();

        if (sx <= 0 || sy <= 0 || sz <= 0) {
            dirty = false;
            return;
        }

        // Check if stock is too large for voxel rendering
        long estimatedVoxels = (long)(sx / VISUAL_RESOLUTION) *
                               (long)(sy / VISUAL_RESOLUTION) *
                               (long)(sz / VISUAL_RESOLUTION);

        if (estimatedVoxels > MAX_VOXELS) {
            log.warn("Stock too large for remaining material visualization ({} voxels > {} max)",
                     estimatedVoxels, MAX_VOXELS);
            dirty = false;
            return;
        }

        double toolRadius = getToolRadius(project);
        // Without a usable tool size nothing can be carved, so the layer stays empty.
        if (toolRadius <= 0) {
            dirty = false;
            return;
        }

        // Create coarse voxel grid (used only momentarily for mesh extraction)
        // Positioned same as stock at origin - Y=0 at front of bounding box
        try {
            // The volume spans 0..sx and 0..sy, and Z from -sz up to 0, so the top face of the
            // stock lies at Z=0.
            StockVolume stockVolume = new StockVolume(
                0, 0, -sz, sx, sy, 0, VISUAL_RESOLUTION, MATERIAL
            );

            // Carve the toolpath
            carveToolpath(stockVolume, toolpath, toolRadius);

            // Generate mesh from the voxel data
            renderSurfaceMesh(stockVolume, sx, sy, sz);

        } catch (Exception e) {
            log.warn("Failed to generate remaining material visualization", e);
        }

        dirty = false;
    }

    @Override
    public void invalidate() {
        dirty = true;
    }

    @Override
    public boolean isDirty() {
        return dirty;
    }

    private double getToolRadius(Project project) {
        // Uses the first operation with a resolvable tool of positive diameter; every move is
        // carved with that single radius even if other operations use other tools.
        for (var op : project.getOperations()) {
            if (op.getToolPresetId() != null) {
                ToolPreset preset = project.getPreset(op.getToolPresetId());
                if (preset != null && preset.getToolId() != null) {
                    Tool tool = project.getTool(preset.getToolId());
                    if (tool != null) {
                        // Diameter is taken at the tool's full height, which is its widest point
                        // only if the tool does not narrow upward.
                        double diameter = tool.getWidthAtHeight(tool.getHeight());
                        if (diameter > 0) {
                            return diameter / 2;
                        }
                    }
                }
            }
        }
        return -1;
    }

    private void carveToolpath(StockVolume stockVolume, Toolpath toolpath, double toolRadius) {
        // Position starts at the origin, matching the rapids layer, so a cut that comes first is
        // swept from (0,0,0).
        Point3D currentPos = new Point3D(0, 0, 0);

        for (var move : toolpath.getMoves()) {
            if (!move.isCutting()) {
                currentPos = move.getTarget();
                continue;
            }

            Point3D target = move.getTarget();

            // Check if this is an arc move that needs linearization for voxel sweep
            if ((move.isArc()) && move.getArcCenter() != null) {
                carveArc(stockVolume, currentPos, move, toolRadius);
            } else {
                // Linear move
                carveLinear(stockVolume, currentPos, target, toolRadius);
            }

            currentPos = target;
        }
    }

    private void carveLinear(StockVolume stock, Point3D from, Point3D to, double toolRadius) {
        Volume sweep = stock.lineSweep(
            from.x(), from.y(), to.x(), to.y(), from.z(), to.z(), toolRadius
        );
        stock.clear(sweep, MATERIAL);
    }

    private void carveArc(StockVolume stock, Point3D from, ca.lanrazo.cam.gcode.ToolMove arcMove, double toolRadius) {
        Point3D to = arcMove.getTarget();
        Point3D center = arcMove.getArcCenter();
        boolean clockwise = (arcMove.getType() == ca.lanrazo.cam.gcode.ToolMove.MoveType.ARC_CW);

        double cx = center.x();
        double cy = center.y();
        double x1 = from.x();
        double y1 = from.y();
        double z1 = from.z();
        double x2 = to.x();
        double y2 = to.y();
        double z2 = to.z();

        // Calculate arc parameters
        double radius = Math.sqrt((x1 - cx) * (x1 - cx) + (y1 - cy) * (y1 - cy));
        double startAngle = Math.atan2(y1 - cy, x1 - cx);
        double endAngle = Math.atan2(y2 - cy, x2 - cx);

        // Calculate sweep
        double sweep;
        if (clockwise) {
            sweep = startAngle - endAngle;
            // Equal start and end angles become a full 2 pi turn, so an arc ending where it
            // started carves a complete circle rather than nothing.
            if (sweep <= 0) sweep += 2 * Math.PI;
        } else {
            sweep = endAngle - startAngle;
            if (sweep <= 0) sweep += 2 * Math.PI;
        }

        // Linearize arc into segments and sweep each
        int numSegments = Math.max(3, (int)(sweep / (2 * Math.PI) * 24)); // ~15° segments
        double prevX = x1, prevY = y1, prevZ = z1;

        for (int i = 1; i <= numSegments; i++) {
            double t = (double) i / numSegments;
            double angle = clockwise ? startAngle - sweep * t : startAngle + sweep * t;
            double nextX = cx + radius * Math.cos(angle);
            double nextY = cy + radius * Math.sin(angle);
            // Z moves linearly with t, so helical arcs descend evenly around the sweep.
            double nextZ = z1 + (z2 - z1) * t;

            Volume seg = stock.lineSweep(prevX, prevY, nextX, nextY, prevZ, nextZ, toolRadius);
            stock.clear(seg, MATERIAL);

            prevX = nextX;
            prevY = nextY;
            prevZ = nextZ;
        }
    }

    private void renderSurfaceMesh(StockVolume stockVolume, double sx, double sy, double sz) {
        double res = VISUAL_RESOLUTION;

        // Create mesh for top surface (visible from above) and for all other faces
        javafx.scene.shape.TriangleMesh topMesh = new javafx.scene.shape.TriangleMesh();
        javafx.scene.shape.TriangleMesh sideMesh = new javafx.scene.shape.TriangleMesh();

        // Add texture coordinates (required for TriangleMesh)
        topMesh.getTexCoords().addAll(0, 0);
        sideMesh.getTexCoords().addAll(0, 0);

        int topVertexCount = 0;
        int sideVertexCount = 0;

        // Ceiling covers a partial last cell; 10.2 mm at 0.5 mm gives 21 cells.
        int nx = (int) Math.ceil(sx / res);
        int ny = (int) Math.ceil(sy / res);
        int nz = (int) Math.ceil(sz / res);

        // Emit a quad for every material voxel face that borders air or the stock boundary

        for (int ix = 0; ix < nx; ix++) {
            double x = ix * res;

            for (int iy = 0; iy < ny; iy++) {
                double y = iy * res;  // Y=0 at front of bounding box

                for (int iz = 0; iz < nz; iz++) {
                    // Cell index iz covers Z from z to z + res just below it, so quads for this
                    // cell run between z and z + res.
                    double z = -iz * res;  // Z=0 at top, increasing iz = deeper

                    if (stockVolume.get(x, y, z) != 0) {
                        // Check if we need a top face (voxel above is air or z=0)
                        boolean needTop = (iz == 0) || (stockVolume.get(x, y, z + res) == 0);

                        if (needTop) {
                            // Add top quad (facing up, +Z direction)
                            topMesh.getPoints().addAll(
                                (float) x, (float) y, (float)(z + res),
                                (float)(x + res), (float) y, (float)(z + res),
                                (float)(x + res), (float)(y + res), (float)(z + res),
                                (float) x, (float)(y + res), (float)(z + res)
                            );
                            // Counter-clockwise when viewed from above (+Z)
                            topMesh.getFaces().addAll(
                                topVertexCount, 0, topVertexCount + 1, 0, topVertexCount + 2, 0,
                                topVertexCount, 0, topVertexCount + 2, 0, topVertexCount + 3, 0
                            );
                            topVertexCount += 4;
                        }

                        // Check if we need a bottom face (voxel below is air or last z level)
                        boolean needBottom = (iz == nz - 1) || (stockVolume.get(x, y, z - res) == 0);

                        if (needBottom) {
                            // Add bottom quad (facing down, -Z direction)
                            sideMesh.getPoints().addAll(
                                (float) x, (float) y, (float) z,
                                (float)(x + res), (float) y, (float) z,
                                (float)(x + res), (float)(y + res), (float) z,
                                (float) x, (float)(y + res), (float) z
                            );
                            // Counter-clockwise when viewed from below (-Z)
                            sideMesh.getFaces().addAll(
                                sideVertexCount, 0, sideVertexCount + 2, 0, sideVertexCount + 1, 0,
                                sideVertexCount, 0, sideVertexCount + 3, 0, sideVertexCount + 2, 0
                            );
                            sideVertexCount += 4;
                        }

                        // Check for side faces
                        if (ix == 0 || stockVolume.get(x - res, y, z) == 0) {
                            sideVertexCount = addSideFace(sideMesh, sideVertexCount,
                                (float) x, (float) y, (float) z,
                                (float) x, (float) y, (float)(z + res),
                                (float) x, (float)(y + res), (float)(z + res),
                                (float) x, (float)(y + res), (float) z);
                        }
                        if (ix == nx - 1 || stockVolume.get(x + res, y, z) == 0) {
                            sideVertexCount = addSideFace(sideMesh, sideVertexCount,
                                (float)(x + res), (float) y, (float) z,
                                (float)(x + res), (float)(y + res), (float) z,
                                (float)(x + res), (float)(y + res), (float)(z + res),
                                (float)(x + res), (float) y, (float)(z + res));
                        }
                        if (iy == 0 || stockVolume.get(x, y - res, z) == 0) {
                            sideVertexCount = addSideFace(sideMesh, sideVertexCount,
                                (float) x, (float) y, (float) z,
                                (float)(x + res), (float) y, (float) z,
                                (float)(x + res), (float) y, (float)(z + res),
                                (float) x, (float) y, (float)(z + res));
                        }
                        if (iy == ny - 1 || stockVolume.get(x, y + res, z) == 0) {
                            sideVertexCount = addSideFace(sideMesh, sideVertexCount,
                                (float) x, (float)(y + res), (float) z,
                                (float) x, (float)(y + res), (float)(z + res),
                                (float)(x + res), (float)(y + res), (float)(z + res),
                                (float)(x + res), (float)(y + res), (float) z);
                        }
                    }
                }
            }
        }

        // Create mesh view for top surface
        if (topVertexCount > 0) {
            MeshView topView = new MeshView(topMesh);
            topView.setMaterial(topMaterial);
            topView.setCullFace(CullFace.BACK);
            node.getChildren().add(topView);
        }

        // Create mesh view for sides
        if (sideVertexCount > 0) {
            MeshView sideView = new MeshView(sideMesh);
            sideView.setMaterial(sideMaterial);
            sideView.setCullFace(CullFace.BACK);
            node.getChildren().add(sideView);
        }

        log.debug("Remaining material: {} top vertices, {} side vertices", topVertexCount, sideVertexCount);
    }

    private int addSideFace(javafx.scene.shape.TriangleMesh mesh, int vertexStart,
                            float x1, float y1, float z1,
                            float x2, float y2, float z2,
                            float x3, float y3, float z3,
                            float x4, float y4, float z4) {
        mesh.getPoints().addAll(x1, y1, z1, x2, y2, z2, x3, y3, z3, x4, y4, z4);
        mesh.getFaces().addAll(
            vertexStart, 0, vertexStart + 1, 0, vertexStart + 2, 0,
            vertexStart, 0, vertexStart + 2, 0, vertexStart + 3, 0
        );
        // Each quad adds four points, so the next quad's indices start four higher.
        return vertexStart + 4;
    }

}
