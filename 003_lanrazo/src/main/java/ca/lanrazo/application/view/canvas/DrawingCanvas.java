/*
 * Draws a 2D top view of a CAM project on a JavaFX canvas and turns mouse input into panning,
 * zooming, selection and part moves. Every drawing request goes through redraw(), and an animation
 * timer merges these requests into one redrawNow() per pulse. redrawNow paints grid, stock, cut
 * areas, overcut warnings, parts, tab markers, toolpaths and rulers in that order, with world Y
 * flipped upward. Pan, zoom and rubber band gestures repaint from a captured snapshot and redraw
 * fully only when they end. An inner soft-reference cache keeps linearized cutting regions per
 * operation and toolpath polylines per zoom bucket between frames.
 */
package ca.lanrazo.application.view.canvas;

import ca.lanrazo.application.controller.SelectionManager;
import ca.lanrazo.application.controller.VisibilityManager;
import ca.lanrazo.application.view.visualization.layer.ToolpathStatus;
import ca.lanrazo.cam.gcode.ToolMove;
import ca.lanrazo.cam.gcode.Toolpath;
import ca.lanrazo.cam.geometry.ArcSegment;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathPoint;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.TabMode;
import ca.lanrazo.cam.operation.contour.Tabs;
import ca.lanrazo.cam.operation.pocket.BaseClearingOperation;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.Polygon;
import ca.lanrazo.polygon.PolygonSet;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javafx.animation.AnimationTimer;
import javafx.animation.PauseTransition;
import javafx.beans.InvalidationListener;
import javafx.beans.Observable;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.geometry.Rectangle2D;
import javafx.scene.SnapshotParameters;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.WritableImage;
import javafx.scene.input.MouseButton;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.FillRule;
import javafx.scene.text.Font;
import javafx.util.Duration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main 2D drawing canvas for the CAM application.
 * Renders part geometry, operations and toolpaths.
 */
public class DrawingCanvas extends Pane {

  private static final Logger log = LoggerFactory.getLogger(DrawingCanvas.class);

  private static final Color BACKGROUND_COLOR = Color.web("#2a2a2a");
  private static final Color GRID_MAJOR_COLOR = Color.web("#404040");
  private static final Color GRID_MINOR_COLOR = Color.web("#333333");
  private static final Color PATH_COLOR = Color.web("#aaaaaa");
  private static final Color PATH_SELECTED_COLOR = Color.web("#ffcc00");

  private static final Color OPERATION_COLOR = Color.web("#00cc66");
  private static final Color TAB_COLOR = Color.web("#ff6b6b");
  private static final Color TOOLPATH_COLOR = Color.web("#55bbff");
  private static final Color RAPID_COLOR = Color.web("#ff8800");
  /**
   * Eight-digit web colors carry an alpha byte, so cut areas, overcut fills and the rubber band
   * fill are translucent over the geometry beneath them.
   */
  private static final Color CUT_AREA_COLOR = Color.web("#0066cc80");
  private static final Color CUT_AREA_STROKE_COLOR = Color.web("#0044aa");
  private static final Color OVERCUT_FILL_COLOR = Color.web("#ff000040");
  private static final Color OVERCUT_STROKE_COLOR = Color.web("#ff0000");
  private static final Color STOCK_BORDER_COLOR = Color.web("#888888");
  private static final Color ENTRY_MARKER_COLOR = Color.web("#00cc66");
  private static final Color EXIT_MARKER_COLOR = Color.web("#ff6644");
  private static final Color RUBBER_BAND_STROKE = Color.web("#ffcc00");
  private static final Color RUBBER_BAND_FILL = Color.web("#ffcc0020");

  private static final double MARKER_RADIUS = 3.0;
  /**
   * Width of the left ruler and height of the top ruler in pixels; the snapshot viewport and the
   * ruler clip rectangles are offset by it.
   */
  private static final int RULER_SIZE = 25;

  /**
   * Upper zoom clamp, in screen pixels per world unit; every place that changes zoom also clamps
   * it from below at 0.1.
   */
  private static final double MAX_ZOOM = 100.0;

  /**
   * Pick tolerance in screen pixels; hitTest divides it by zoom, so at zoom 2 a path within 2.5
   * world units counts as hit.
   */
  private static final double HIT_THRESHOLD = 5.0;
  /**
   * Mouse travel in pixels beyond which a press counts as a drag rather than a click.
   */
  private static final double DRAG_THRESHOLD = 3.0;

  /** Minimum apparent segment length (squared, in screen pixels) to bother drawing. */
  private static final double MIN_SEGMENT_PX_SQ = 1.0;

  /**
   * Collapse consecutive polyline vertices that land on the same pixel (squared distance in screen
   * pixels).
   */
  private static final double MIN_VERTEX_PX_SQ = 0.25;

  /** Maximum segments used to tessellate a full circle for arcs. */
  private static final int MAX_ARC_SEGMENTS_PER_CIRCLE = 72;

  /** Minimum segments used to tessellate a full circle for arcs. */
  private static final int MIN_ARC_SEGMENTS_PER_CIRCLE = 8;

  /**
   * Single child canvas, sized to this pane by binding; every frame and every snapshot blit is
   * painted into its one graphics context.
   */
  private final Canvas canvas;
  /**
   * Holds the project to draw; nothing in this class listens to it, so a new project shows on the
   * next redraw.
   */
  private final ObjectProperty<Project> projectProperty = new SimpleObjectProperty<>();

  /**
   * Start of the current statistics window; the counters below accumulate until redrawNow closes
   * the window after at least one second.
   */
  private long lastFpsLogTime = System.nanoTime();
  /**
   * Time of the last slow-frame log line, used to limit that line to once per ten seconds.
   */
  private long lastLogOutputTime = 0;
  private int frameCount = 0;
  private long totalFrameNanos = 0;

  /**
   * Per-stage nanoseconds summed over the frames of the current window, averaged and cleared
   * together when the window closes.
   */
  private long accumGridNanos;
  private long accumStockNanos;
  private long accumCutAreasNanos;
  private long accumPartsNanos;

  private long accumOpsNanos;
  private long accumToolpathsNanos;

  private long accumRulersNanos;

  /**
   * Receives averaged RenderStats once per statistics window, from the frame that closes it.
   */
  private Consumer<RenderStats> onRenderStats;

  private boolean verboseLogging = false;

  /**
   * Screen pixels per world unit, kept between 0.1 and MAX_ZOOM.
   */
  private double zoom = 1.0;
  /**
   * Screen position of the world origin; worldToScreen adds x * zoom to panX and subtracts y *
   * zoom from panY, so world Y grows upward on screen.
   */
  private double panX = 0;
  private double panY = 0;

  /**
   * Display toggles are read only while drawing; their setters request no redraw.
   */
  private boolean showToolpaths = true;
  private boolean showRapids = true;

  private boolean showCutAreas = true;

  private VisibilityManager visibilityManager;
  /**
   * World distance between major grid lines; minor lines split it into five.
   */
  private double gridSpacing = 10.0;

  private SelectionManager selectionManager;
  /**
   * Source whose invalidation drops cached toolpath copies; kept together with its listener so the
   * listener can be removed on replacement or dispose.
   */
  private Observable toolpathObservable;
  private InvalidationListener toolpathListener;

  /**
   * Press position in screen pixels, the origin for drag distance and for pan and part-move
   * deltas.
   */
  private double mouseDownX, mouseDownY;

  /**
   * Pan at press time; middle-drag sets pan to these plus the total mouse delta instead of adding
   * up per-event deltas.
   */
  private double panStartX, panStartY;

  private boolean isDragging = false;

  /**
   * True from a Ctrl+left press that hit a path until release; movingPart is that path's part.
   */
  private boolean isMovingPart = false;

  private Part movingPart = null;

  /**
   * World position of the moving part at press, used to place the part during the drag and passed
   * to onPartMoved as its old position.
   */
  private double partStartX, partStartY;

  /**
   * isRubberBanding turns true only once an armed press is dragged past DRAG_THRESHOLD;
   * rubberBandArmed is set by a plain left press outside the selection modes.
   */
  private boolean isRubberBanding = false;

  private boolean rubberBandArmed = false;

  /**
   * Rubber band corners in screen pixels; they are converted to world coordinates only when the
   * selection is applied.
   */
  private double rubberBandStartX, rubberBandStartY;

  private double rubberBandEndX, rubberBandEndY;

  private Runnable onSelectionChanged;

  private PartMovedHandler onPartMoved;

  /**
   * While set with a target, the next left click picks a distance along the target's edge instead
   * of changing the selection.
   */
  private boolean entryPointSelectionMode = false;
  private BaseClearingOperation entryPointTargetOperation = null;
  private Consumer<Double> onEntryPointSelected;
  private Runnable onEntryPointSelectionCancelled;

  /**
   * Island and edge modes hide their target operation's toolpath; like entry point mode, they also
   * suppress rubber banding and snapshot zooming.
   */
  private boolean islandSelectionMode = false;
  private Operation islandTargetOperation = null;
  private Consumer<List<Path>> onIslandSelectionConfirmed;
  private Runnable onIslandSelectionCancelled;

  private boolean edgeSelectionMode = false;
  private Operation edgeTargetOperation = null;

  /**
   * Copy of the drawing area without rulers, reused while panning, zooming or rubber banding so
   * those gestures avoid a full redraw on every event.
   */
  private WritableImage snapshot;
  private boolean isSnapshotPanning = false;
  private boolean isSnapshotZooming = false;
  /**
   * View state at capture time, needed to map snapshot pixels back to world positions when zoom or
   * pan has changed since.
   */
  private double snapshotZoom;
  private double snapshotPanX;
  private double snapshotPanY;
  /**
   * Ends a snapshot zoom 150 ms after the last scroll event and then requests a full-detail
   * redraw.
   */
  private PauseTransition scrollIdleTimer;

  /**
   * Set by redraw() and cleared by the timer just before it draws, so any number of redraw() calls
   * within one pulse produce a single frame.
   */
  private boolean redrawRequested = false;
  /**
   * Runs on the next animation pulse after start(), draws once if requested and then stops itself,
   * so it only ticks while a redraw is pending.
   */
  private final AnimationTimer redrawTimer =
      new AnimationTimer() {
        @Override
        public void handle(long now) {
          if (redrawRequested) {
            redrawRequested = false;
            redrawNow();
          }
          stop();
        }
      };

  /**
   * Per-canvas cache of derived geometry; cleared through invalidateBuffers, the toolpath listener
   * and dispose.
   */
  private final RenderCache renderCache = new RenderCache();

  /**
   * Binds the canvas size to the pane so layout resizes repaint, and creates the scroll idle timer
   * before installing the input handlers, since the scroll handler restarts it.
   */
  public DrawingCanvas() {
    canvas = new Canvas();
    getChildren().add(canvas);
    canvas.widthProperty().bind(widthProperty());
    canvas.heightProperty().bind(heightProperty());
    widthProperty().addListener((obs, oldVal, newVal) -> redraw());
    heightProperty().addListener((obs, oldVal, newVal) -> redraw());
    scrollIdleTimer = new PauseTransition(Duration.millis(150));
    scrollIdleTimer.setOnFinished(
        event -> {
          isSnapshotZooming = false;
          redraw();
        });
    setupMouseHandlers();
  }

  public ObjectProperty<Project> projectProperty() {
    return projectProperty;
  }

  /**
   * Sets the zoom level, clamped to valid range.
   *
   * @param zoom The zoom level (1.0 = 100%)
   */
  public void setZoom(double zoom) {
    // Pan is left unchanged, so zoom changes around the world origin's screen position; for
    // example 0.05 becomes 0.1 and 250 becomes 100.
    this.zoom = Math.max(0.1, Math.min(MAX_ZOOM, zoom));
    redraw();
  }

  /**
   * Fits the union of the stock rectangle and all part bounding boxes into the pane with a 45
   * pixel margin on each side. Falls back to resetView when there is no project, the extent is
   * flat or the pane leaves no room inside the margins.
   */
  public void zoomToFit() {
    Project project = projectProperty.get();
    if (project == null) {
      resetView();
      return;
    }
    // The extent starts at 0,0 and the stock spans from the origin to its x and y, so the world
    // origin is always inside the fitted area.
    double minX = 0, minY = 0;
    double maxX = project.getStock() != null ? project.getStock().x() : 0;
    double maxY = project.getStock() != null ? project.getStock().y() : 0;
    for (Part part : project.getParts()) {
      Part.BoundingBox bb = part.getBoundingBox();
      if (bb != null) {
        minX = Math.min(minX, bb.minX());
        minY = Math.min(minY, bb.minY());
        maxX = Math.max(maxX, bb.maxX());
        maxY = Math.max(maxY, bb.maxY());
      }
    }
    double worldW = maxX - minX;
    double worldH = maxY - minY;
    if (worldW <= 0 || worldH <= 0) {
      resetView();
      return;
    }
    double margin = 45;
    double viewW = getWidth() - margin * 2;
    double viewH = getHeight() - margin * 2;
    if (viewW <= 0 || viewH <= 0) {
      resetView();
      return;
    }
    // Example: an extent of 200 by 100 in an 800 by 600 pane leaves 710 by 510 pixels, so zoom is
    // min(3.55, 5.1) = 3.55.
    zoom = Math.min(viewW / worldW, viewH / worldH);
    zoom = Math.max(0.1, Math.min(MAX_ZOOM, zoom));
    double centerWX = (minX + maxX) / 2;
    double centerWY = (minY + maxY) / 2;
    double centerSX = getWidth() / 2;
    double centerSY = getHeight() / 2;
    // Puts the extent centre at the pane centre: with centre (100, 50), panX = 400 - 355 = 45 and
    // panY = 300 + 177.5 = 477.5, the plus sign coming from the flipped Y axis.
    panX = centerSX - centerWX * zoom;
    panY = centerSY + centerWY * zoom;
    redraw();
  }

  /**
   * Returns to 1:1 with the origin near the lower left, just right of the left ruler; a 1000 by
   * 800 pane gives panX 75 and panY 760.
   */
  public void resetView() {
    zoom = 1.0;
    panX = getWidth() * 0.05 + RULER_SIZE;
    panY = getHeight() * 0.95;
    redraw();
  }

  /**
   * Only requests a frame, so callers may call it from any listener or handler; calls within one
   * pulse merge into one draw.
   */
  public void redraw() {
    redrawRequested = true;
    redrawTimer.start();
  }

  /**
   * Paints a full frame back to front and adds its stage timings to the statistics window. Each
   * t-variable marks the end of a stage; stages skipped because there is no project keep the
   * previous mark and so add zero.
   */
  private void redrawNow() {
    final long frameStart = System.nanoTime();

    GraphicsContext gc = canvas.getGraphicsContext2D();
    double width = canvas.getWidth();
    double height = canvas.getHeight();
    // A zero-sized canvas, such as before first layout, draws nothing and is not counted as a
    // frame.
    if (width <= 0 || height <= 0) {
      return;
    }

    gc.setFill(BACKGROUND_COLOR);
    gc.fillRect(0, 0, width, height);

    final long t0 = System.nanoTime();
    drawGrid(gc, width, height);
    final long tGrid = System.nanoTime();
    long tStock = tGrid, tCutAreas = tGrid, tParts = tGrid;

    long tOps = tGrid, tToolpaths = tGrid;

    final Project project = projectProperty.get();
    if (project != null) {
      if (project.getStock() != null) {
        drawStock(gc, project);
      }
      tStock = System.nanoTime();

      if (showCutAreas) {
        drawCutAreas(gc, project, width, height);
      }
      // Overcut shading is drawn even when cut areas are hidden, and before parts so part outlines
      // stay on top of it.
      if (ToolpathStatus.hasWarnings(project)) {
        drawOvercutRegions(gc, project, width, height);
      }
      tCutAreas = System.nanoTime();

      if (project.getParts() != null) {
        for (Part part : project.getParts()) {

          // A null visibility manager means everything is visible; the same rule applies to
          // operations, paths and toolpaths below.
          if (visibilityManager != null && !visibilityManager.isVisible(part.getId())) {
            continue;
          }

          drawPartToGC(gc, part);
        }
      }
      tParts = System.nanoTime();

      if (project.getOperations() != null) {
        for (Operation op : project.getOperations()) {

          if (visibilityManager != null && !visibilityManager.isVisible(op.getId())) {
            continue;
          }
          drawOperation(gc, op);
        }
      }
      tOps = System.nanoTime();

      if (showToolpaths) {
        drawToolpaths(gc, project, width, height);
      }
      tToolpaths = System.nanoTime();

      // Selection highlights come after toolpaths so they sit on top; their time falls into the
      // rulers stage because tToolpaths is taken before them.
      if (entryPointSelectionMode && entryPointTargetOperation != null) {
        drawEntryPointSelectionHighlight(gc);
      }

      if (islandSelectionMode && islandTargetOperation != null) {
        drawIslandSelectionHighlight(gc);
      }
    }

    // Rulers, origin axes and the rubber band are drawn last, over all geometry.
    drawRulers(gc, width, height);
    final long tRulers = System.nanoTime();

    drawOrigin(gc);

    if (isRubberBanding) {
      drawRubberBandRect(gc);
    }

    final long frameEnd = System.nanoTime();
    final long frameDuration = frameEnd - frameStart;
    totalFrameNanos += frameDuration;
    frameCount++;

    accumGridNanos += (tGrid - t0);

    accumStockNanos += (tStock - tGrid);
    accumCutAreasNanos += (tCutAreas - tStock);
    accumPartsNanos += (tParts - tCutAreas);

    accumOpsNanos += (tOps - tParts);
    accumToolpathsNanos += (tToolpaths - tOps);

    accumRulersNanos += (tRulers - tToolpaths);

    // Statistics are computed only when a frame is drawn, so a window can last longer than one
    // second; fps counts frames actually drawn, and frames are drawn only on request.
    long elapsed = frameEnd - lastFpsLogTime;
    if (elapsed >= 1_000_000_000L) {
      // Example: 50 frames over 1.25 s give 40 fps, and 200 ms of total frame time gives an
      // average frame of 4 ms.
      double fps = frameCount / (elapsed / 1_000_000_000.0);
      double avgMs = (totalFrameNanos / (double) frameCount) / 1_000_000.0;

      double gridMs = (accumGridNanos / (double) frameCount) / 1_000_000.0;

      double stockMs = (accumStockNanos / (double) frameCount) / 1_000_000.0;
      double cutAreasMs = (accumCutAreasNanos / (double) frameCount) / 1_000_000.0;
      double partsMs = (accumPartsNanos / (double) frameCount) / 1_000_000.0;

      double opsMs = (accumOpsNanos / (double) frameCount) / 1_000_000.0;
      double toolpathsMs = (accumToolpathsNanos / (double) frameCount) / 1_000_000.0;

      double rulersMs = (accumRulersNanos / (double) frameCount) / 1_000_000.0;

      String cacheStats = renderCache.getStats();

      if (onRenderStats != null) {
        onRenderStats.accept(
            new RenderStats(
                fps,
                avgMs,
                gridMs,
                stockMs,
                cutAreasMs,
                partsMs,
                opsMs,
                toolpathsMs,
                rulersMs,
                cacheStats));
      }

      // Slow-frame logging is limited to one line per ten seconds; verbose logging logs every
      // window.
      boolean shouldLog =
          verboseLogging || (fps < 30 && (frameEnd - lastLogOutputTime) >= 10_000_000_000L);
      if (shouldLog) {
        log.info(
            "FPS: {}, avg frame: {}ms | grid: {}ms, stock: {}ms, cutAreas: {}ms, parts: {}ms, ops: {}ms, toolpaths: {}ms, rulers: {}ms | cache: {}",
            String.format("%.1f", fps),
            String.format("%.2f", avgMs),
            String.format("%.2f", gridMs),
            String.format("%.2f", stockMs),
            String.format("%.2f", cutAreasMs),
            String.format("%.2f", partsMs),
            String.format("%.2f", opsMs),
            String.format("%.2f", toolpathsMs),
            String.format("%.2f", rulersMs),
            cacheStats);
        lastLogOutputTime = frameEnd;
      }
      // Cache counters restart with every window, so the stats string always describes the window
      // just closed.
      renderCache.resetStats();
      lastFpsLogTime = frameEnd;
      frameCount = 0;
      totalFrameNanos = 0;

      accumCutAreasNanos = 0;
      accumStockNanos = 0;
      accumGridNanos = 0;
      accumRulersNanos = 0;

      accumToolpathsNanos = 0;
      accumOpsNanos = 0;
      accumPartsNanos = 0;
    }
  }

  /**
   * Fills each enabled operation's cutting region in world coordinates with the even-odd rule, so
   * inner polygons of a region show as holes. Regions come from renderCache and are built only on
   * a miss.
   */
  private void drawCutAreas(GraphicsContext gc, Project project, double width, double height) {
    List<? extends Operation> ops = project.getOperations();
    if (ops == null || ops.isEmpty()) {
      return;
    }

    // World viewport widened by 50 pixels on each side; the y bounds come from the opposite screen
    // edges because screen y grows downward.
    double vpMinWX = screenToWorldX(-50);
    double vpMaxWX = screenToWorldX(width + 50);
    double vpMinWY = screenToWorldY(height + 50);
    double vpMaxWY = screenToWorldY(-50);

    gc.save();
    // This transform matches worldToScreenX and worldToScreenY, so the path can be built directly
    // from world coordinates.
    gc.translate(panX, panY);
    gc.scale(zoom, -zoom);

    gc.setFill(CUT_AREA_COLOR);
    gc.setFillRule(FillRule.EVEN_ODD);

    for (Operation op : ops) {
      if (!op.isEnabled()) continue;
      // The region is cached per operation id, so a changed region shows only after
      // invalidateBuffers or after the cached copy is reclaimed.
      PolygonSet region = renderCache.getCuttingRegion(op.getId(), () -> op.getOperationRegion());
      if (region == null) continue;

      gc.beginPath();
      boolean hasGeometry = false;
      for (Polygon poly : region.polygons()) {
        List<Point> verts = poly.vertices();
        // Polygons with fewer than three vertices enclose no area and are skipped.
        if (verts.size() < 3) continue;
        // Viewport culling
        double pMinX = Double.MAX_VALUE, pMaxX = -Double.MAX_VALUE;
        double pMinY = Double.MAX_VALUE, pMaxY = -Double.MAX_VALUE;
        for (Point v : verts) {
          if (v.x() < pMinX) pMinX = v.x();
          if (v.x() > pMaxX) pMaxX = v.x();
          if (v.y() < pMinY) pMinY = v.y();
          if (v.y() > pMaxY) pMaxY = v.y();
        }
        // A polygon is skipped only if its bounding box lies wholly outside the widened viewport.
        if (pMaxX < vpMinWX || pMinX > vpMaxWX || pMaxY < vpMinWY || pMinY > vpMaxWY) continue;
        Point first = verts.get(0);
        gc.moveTo(first.x(), first.y());
        for (int i = 1; i < verts.size(); i++) {
          Point pt = verts.get(i);
          gc.lineTo(pt.x(), pt.y());
        }
        gc.closePath();
        hasGeometry = true;
      }
      // Each operation is filled on its own, so translucent regions of different operations darken
      // where they overlap, while overlaps within one region cancel under even-odd.
      if (hasGeometry) {
        gc.fill();
      }
    }
    gc.restore();
  }

  /**
   * Shades the overcut regions reported by ToolpathStatus warnings and outlines each in red. The
   * vertices are the start points of each path's segments, so arcs appear as chords and a region
   * needs at least three segments to be drawn.
   */
  private void drawOvercutRegions(
      GraphicsContext gc, Project project, double width, double height) {
    List<ToolpathStatus.GenerationWarning> warnings = ToolpathStatus.getWarnings(project);
    if (warnings.isEmpty()) {
      return;
    }

    // World viewport from pan and zoom with no extra margin; the right and bottom limits subtract
    // RULER_SIZE from the pane size.
    double vpMinWX = (-panX) / zoom;
    double vpMaxWX = (width - RULER_SIZE - panX) / zoom;
    double vpMinWY = -((height - RULER_SIZE) - panY) / zoom;
    double vpMaxWY = panY / zoom;

    gc.save();
    gc.translate(panX, panY);
    gc.scale(zoom, -zoom);
    gc.setFillRule(FillRule.EVEN_ODD);
    gc.setFill(OVERCUT_FILL_COLOR);

    // Fill all overcut regions as one compound path
    gc.beginPath();
    boolean hasGeometry = false;
    for (ToolpathStatus.GenerationWarning warning : warnings) {
      for (Path overcutPath : warning.overcutRegions()) {
        List<PathSegment> segments = overcutPath.getSegments();
        if (segments.size() < 3) continue;
        // Viewport culling
        double pMinX = Double.MAX_VALUE, pMaxX = -Double.MAX_VALUE;
        double pMinY = Double.MAX_VALUE, pMaxY = -Double.MAX_VALUE;
        for (PathSegment seg : segments) {
          double wx = seg.start().x(), wy = seg.start().y();
          if (wx < pMinX) pMinX = wx;
          if (wx > pMaxX) pMaxX = wx;
          if (wy < pMinY) pMinY = wy;
          if (wy > pMaxY) pMaxY = wy;
        }
        // A region is skipped only if its vertex bounding box lies wholly outside that viewport.
        if (pMaxX < vpMinWX || pMinX > vpMaxWX || pMaxY < vpMinWY || pMinY > vpMaxWY) continue;
        Point3D first = segments.get(0).start();
        gc.moveTo(first.x(), first.y());
        for (int i = 1; i < segments.size(); i++) {
          Point3D pt = segments.get(i).start();
          gc.lineTo(pt.x(), pt.y());
        }
        gc.closePath();
        hasGeometry = true;
      }
    }
    if (hasGeometry) {
      gc.fill();
    }

    // Outline each region individually
    gc.setStroke(OVERCUT_STROKE_COLOR);
    // Divided by zoom because the scale transform would otherwise scale the stroke too, keeping
    // outlines 2 pixels wide at any zoom.
    gc.setLineWidth(2.0 / zoom);
    for (ToolpathStatus.GenerationWarning warning : warnings) {
      for (Path overcutPath : warning.overcutRegions()) {
        List<PathSegment> segments = overcutPath.getSegments();
        if (segments.size() < 3) continue;
        // Each outline gets its own path and stroke, unlike the single compound fill above.
        gc.beginPath();
        Point3D first = segments.get(0).start();
        gc.moveTo(first.x(), first.y());
        for (int i = 1; i < segments.size(); i++) {
          Point3D pt = segments.get(i).start();
          gc.lineTo(pt.x(), pt.y());
        }
        gc.closePath();
        gc.stroke();
      }
    }
    gc.restore();
  }

  /**
   * Draws the project toolpath from a cached level-of-detail copy: cutting moves as solid
   * polylines, rapids as dashed lines, then entry and exit markers in screen space. Returns early
   * when there is no toolpath or no operation.
   */
  private void drawToolpaths(GraphicsContext gc, Project project, double width, double height) {
    Toolpath projectToolpath = project.getToolpath();
    if (projectToolpath == null || projectToolpath.isEmpty()) {
      return;
    }

    List<Operation> ops = project.getOperations();
    if (ops == null || ops.isEmpty()) {
      return;
    }

    // Example: zoom 3.55 gives bucket 3 and bucketZoom 2^1.5, about 2.83; every zoom from about
    // 2.83 up to just under 4 shares that cached copy.
    long bucket = zoomBucket(zoom);
    double bucketZoom = Math.pow(2.0, bucket / 2.0);
    // World viewport widened by 20 pixels, used to cull the whole copy by its bounds and each
    // rapid by its own endpoints.
    double vpMinWX = screenToWorldX(-20);
    double vpMaxWX = screenToWorldX(width + 20);
    double vpMinWY = screenToWorldY(height + 20);
    double vpMaxWY = screenToWorldY(-20);

    List<CachedToolpathLOD> visibleLODs = new ArrayList<>();
    for (Operation op : ops) {
      // Skip hidden operations
      if (visibilityManager != null && !visibilityManager.isVisible(op.getId())) {
        continue;
      }
      // Skip operations being edited via selection mode
      if ((islandSelectionMode && islandTargetOperation != null
              && op.getId().equals(islandTargetOperation.getId()))
          || (edgeSelectionMode && edgeTargetOperation != null
              && op.getId().equals(edgeTargetOperation.getId()))) {
        continue;
      }
      // The cache is keyed by operation id and bucket, and the supplier runs only on a miss.
      CachedToolpathLOD lod =
          renderCache.getToolpathLOD(
              op.getId(), bucket, () -> buildToolpathLOD(projectToolpath, bucketZoom));
      // Skipped when the toolpath's whole bounding box is off screen.
      if (lod.maxWX < vpMinWX
          || lod.minWX > vpMaxWX
          || lod.maxWY < vpMinWY
          || lod.minWY > vpMaxWY) {
        continue;
      }
      visibleLODs.add(lod);
      // The project has one toolpath for all its operations, so it is drawn once, for the first
      // operation shown.
      break;
    }
    if (visibleLODs.isEmpty()) {
      return;
    }

    gc.save();
    gc.translate(panX, panY);
    gc.scale(zoom, -zoom);

    gc.beginPath();
    boolean hasCutting = false;
    for (CachedToolpathLOD lod : visibleLODs) {
      // Each run is a flat x,y array; fewer than four values would be less than one segment.
      for (double[] run : lod.cuttingRuns) {
        if (run.length < 4) {
          continue;
        }
        gc.moveTo(run[0], run[1]);
        for (int i = 2; i < run.length; i += 2) {
          gc.lineTo(run[i], run[i + 1]);
        }
        hasCutting = true;
      }
    }
    // All runs share one path and one stroke call; the width is divided by zoom so it stays 1.5
    // pixels.
    if (hasCutting) {
      gc.setStroke(TOOLPATH_COLOR);
      gc.setLineWidth(1.5 / zoom);
      gc.setLineDashes(null);
      gc.stroke();
    }

    if (showRapids) {
      gc.beginPath();
      boolean hasRapids = false;
      for (CachedToolpathLOD lod : visibleLODs) {
        for (double[] seg : lod.rapidSegments) {
          double x1 = seg[0], y1 = seg[1], x2 = seg[2], y2 = seg[3];
          // Each rapid is skipped when its own bounding box lies outside the viewport.
          if (Math.max(x1, x2) < vpMinWX
              || Math.min(x1, x2) > vpMaxWX
              || Math.max(y1, y2) < vpMinWY
              || Math.min(y1, y2) > vpMaxWY) {
            continue;
          }
          gc.moveTo(x1, y1);
          gc.lineTo(x2, y2);
          hasRapids = true;
        }
      }
      if (hasRapids) {
        gc.setStroke(RAPID_COLOR);
        gc.setLineWidth(1.0 / zoom);
        // Dash lengths are divided by zoom so dashes stay 4 pixels long at any zoom; they are
        // cleared afterwards so later strokes are solid.
        gc.setLineDashes(4.0 / zoom, 4.0 / zoom);
        gc.stroke();
        gc.setLineDashes(null);
      }
    }

    // Restored before the markers, which are placed with worldToScreen and sized in pixels so they
    // do not grow with zoom.
    gc.restore();

    double margin = 20.0;
    gc.setFill(ENTRY_MARKER_COLOR);
    for (CachedToolpathLOD lod : visibleLODs) {
      for (double[] m : lod.entryMarkers) {
        double sx = worldToScreenX(m[0]);
        double sy = worldToScreenY(m[1]);
        if (sx < -margin || sx > width + margin || sy < -margin || sy > height + margin) {
          continue;
        }
        // A 6 pixel circle centred on the point; markers more than 20 pixels outside the pane are
        // skipped.
        gc.fillOval(sx - 3, sy - 3, 6, 6);
      }
    }
    gc.setFill(EXIT_MARKER_COLOR);
    for (CachedToolpathLOD lod : visibleLODs) {
      for (double[] m : lod.exitMarkers) {
        double sx = worldToScreenX(m[0]);
        double sy = worldToScreenY(m[1]);
        if (sx < -margin || sx > width + margin || sy < -margin || sy > height + margin) {
          continue;
        }
        gc.fillOval(sx - 3, sy - 3, 6, 6);
      }
    }
  }

  /**
   * Drops every cached cutting region and toolpath copy so the next frame rebuilds what it needs;
   * no redraw is requested.
   */
  public void invalidateBuffers() {
    renderCache.invalidateAll();
  }

  /**
   * Draws grid lines in screen space; starting at pan modulo spacing puts a line through the
   * origin's screen position, and a negative remainder simply starts off screen. Example:
   * gridSpacing 10 at zoom 1 gives 10 px major and 2 px minor spacing, so minor lines are skipped;
   * at zoom 2 minor spacing reaches 4 px and they are drawn.
   */
  private void drawGrid(GraphicsContext gc, double width, double height) {
    double majorSpacing = gridSpacing * zoom;
    double minorGridSpacing = majorSpacing / 5;

    if (minorGridSpacing >= 4) {
      gc.setStroke(GRID_MINOR_COLOR);
      gc.setLineWidth(0.5);
      for (double x = panX % minorGridSpacing; x < width; x += minorGridSpacing) {
        gc.strokeLine(x, 0, x, height);
      }
      for (double y = panY % minorGridSpacing; y < height; y += minorGridSpacing) {
        gc.strokeLine(0, y, width, y);
      }
    }

    gc.setStroke(GRID_MAJOR_COLOR);
    gc.setLineWidth(1.0);
    for (double x = panX % majorSpacing; x < width; x += majorSpacing) {
      gc.strokeLine(x, 0, x, height);
    }
    for (double y = panY % majorSpacing; y < height; y += majorSpacing) {
      gc.strokeLine(0, y, width, y);
    }
  }

  /**
   * Paints the top and left rulers over the drawing: backgrounds, a corner square, labelled major
   * ticks at calculateRulerSpacing intervals with four minor ticks between, and border lines. Each
   * ruler is clipped to its own strip so ticks and labels stay inside it.
   */
  private void drawRulers(GraphicsContext gc, double width, double height) {
    Color rulerBg = Color.web("#3a3a3a");
    Color rulerText = Color.web("#aaaaaa");
    Color rulerTick = Color.web("#666666");
    Color rulerTickMajor = Color.web("#888888");

    gc.setFill(rulerBg);

    gc.fillRect(RULER_SIZE, 0, width - RULER_SIZE, RULER_SIZE);

    gc.fillRect(0, RULER_SIZE, RULER_SIZE, height - RULER_SIZE);

    gc.setFill(Color.web("#2a2a2a"));
    gc.fillRect(0, 0, RULER_SIZE, RULER_SIZE);

    double baseSpacing = calculateRulerSpacing();
    double majorSpacing = baseSpacing * zoom;
    double minorSpacing = majorSpacing / 5;

    gc.setFont(Font.font("Monospace", 9));

    gc.save();
    gc.beginPath();
    gc.rect(RULER_SIZE, 0, width - RULER_SIZE, RULER_SIZE);
    gc.clip();

    // Starts at the spacing multiple at or left of the ruler's left edge, so the first label may
    // be cut off by the clip; ticks left of the strip are skipped.
    double startWorldX = Math.floor(screenToWorldX(RULER_SIZE) / baseSpacing) * baseSpacing;
    for (double worldX = startWorldX; worldToScreenX(worldX) < width; worldX += baseSpacing) {
      double screenX = worldToScreenX(worldX);
      if (screenX < RULER_SIZE) continue;

      gc.setStroke(rulerTickMajor);
      gc.setLineWidth(1);
      gc.strokeLine(screenX, RULER_SIZE - 8, screenX, RULER_SIZE);

      gc.setFill(rulerText);
      String label = formatRulerValue(worldX);
      gc.fillText(label, screenX + 2, RULER_SIZE - 10);

      gc.setStroke(rulerTick);
      for (int i = 1; i < 5; i++) {
        double minorWorldX = worldX + (baseSpacing / 5) * i;
        double minorScreenX = worldToScreenX(minorWorldX);
        if (minorScreenX >= RULER_SIZE && minorScreenX < width) {
          gc.strokeLine(minorScreenX, RULER_SIZE - 4, minorScreenX, RULER_SIZE);
        }
      }
    }
    gc.restore();

    gc.save();
    gc.beginPath();
    gc.rect(0, RULER_SIZE, RULER_SIZE, height - RULER_SIZE);
    gc.clip();

    // The vertical ruler walks upward from the world Y at the bottom edge and stops when the next
    // tick would reach the top ruler.
    double startWorldY = Math.floor(screenToWorldY(height) / baseSpacing) * baseSpacing;
    for (double worldY = startWorldY; worldToScreenY(worldY) > RULER_SIZE; worldY += baseSpacing) {
      double screenY = worldToScreenY(worldY);
      if (screenY > height) continue;

      gc.setStroke(rulerTickMajor);
      gc.setLineWidth(1);
      gc.strokeLine(RULER_SIZE - 8, screenY, RULER_SIZE, screenY);

      gc.setFill(rulerText);
      String label = formatRulerValue(worldY);
      gc.save();
      // Labels are rotated a quarter turn counter-clockwise so they read along the ruler.
      gc.translate(RULER_SIZE - 10, screenY + 2);
      gc.rotate(-90);
      gc.fillText(label, 0, 0);
      gc.restore();

      gc.setStroke(rulerTick);
      for (int i = 1; i < 5; i++) {
        double minorWorldY = worldY + (baseSpacing / 5) * i;
        double minorScreenY = worldToScreenY(minorWorldY);
        if (minorScreenY <= height - RULER_SIZE && minorScreenY > RULER_SIZE) {
          gc.strokeLine(RULER_SIZE - 4, minorScreenY, RULER_SIZE, minorScreenY);
        }
      }
    }
    gc.restore();

    gc.setStroke(Color.web("#555555"));
    gc.setLineWidth(1);
    gc.strokeLine(RULER_SIZE, 0, RULER_SIZE, height);
    gc.strokeLine(0, RULER_SIZE, width, RULER_SIZE);
  }

  /**
   * Picks a world spacing from the 1, 2, 5 series that puts major ticks about 80 pixels apart.
   * Example: zoom 3.55 gives 22.5 world units, magnitude 10 and normalized 2.25, so spacing 20;
   * zoom 1 gives 80, normalized 8, so 50.
   */
  private double calculateRulerSpacing() {
    double targetPixels = 80.0;
    double worldSpacing = targetPixels / zoom;

    double magnitude = Math.pow(10, Math.floor(Math.log10(worldSpacing)));
    double normalized = worldSpacing / magnitude;

    if (normalized < 2) {
      return magnitude;
    } else if (normalized < 5) {
      return 2 * magnitude;
    } else {
      return 5 * magnitude;
    }
  }

  /**
   * Uses fewer decimals for larger values: 0.0004 prints 0, 150 prints 150, 12.5 prints 12.5 and
   * 2.5 prints 2.50.
   */
  private String formatRulerValue(double value) {
    if (Math.abs(value) < 0.001) {
      return "0";
    } else if (Math.abs(value) >= 100) {
      return String.format("%.0f", value);
    } else if (Math.abs(value) >= 10) {
      return String.format("%.1f", value);
    } else {
      return String.format("%.2f", value);
    }
  }

  /**
   * Called only when the project has stock. Outlines it as a dashed rectangle from the world
   * origin to the stock's x and y; min and abs keep the rectangle's size positive after the Y
   * flip.
   */
  private void drawStock(GraphicsContext gc, Project project) {
    Point3D stock = project.getStock();

    double x1 = worldToScreenX(0);
    double y1 = worldToScreenY(0);
    double x2 = worldToScreenX(stock.x());
    double y2 = worldToScreenY(stock.y());

    gc.setStroke(STOCK_BORDER_COLOR);
    gc.setLineWidth(1.5);
    gc.setLineDashes(6, 4);
    gc.strokeRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    gc.setLineDashes(null);
  }

  /**
   * Strokes each visible selectable path of a part; a selected part highlights all its paths,
   * otherwise each path shows its own selection state.
   */
  private void drawPartToGC(GraphicsContext gc, Part part) {
    if (part.getPaths() == null) return;

    // drawPath reads this width from the context as a pixel width.
    gc.setLineWidth(1.5);

    boolean partSelected = selectionManager != null && selectionManager.isSelected(part);

    for (Path path : part.getSelectablePaths()) {

      if (visibilityManager != null && !visibilityManager.isVisible(path.getId())) {
        continue;
      }

      boolean pathSelected = partSelected || (selectionManager != null && selectionManager.isSelected(path));
      Color color = pathSelected ? PATH_SELECTED_COLOR : PATH_COLOR;
      drawPath(gc, path, color);
    }
  }

  /**
   * Draws the target operation's edge in yellow; drawPath reads the 4 as a pixel width. Nothing is
   * drawn when the operation has no edge.
   */
  private void drawEntryPointSelectionHighlight(GraphicsContext gc) {
    Path edge = entryPointTargetOperation.getEdge().orElse(null);
    if (edge == null) {
      return;
    }

    gc.setStroke(Color.YELLOW);
    gc.setLineWidth(4);
    drawPath(gc, edge, Color.YELLOW);
    // Resets the width so later screen-space drawing is not left at 4.
    gc.setLineWidth(1);
  }

  /**
   * Same highlight as entry point mode, for the island mode's target edge.
   */
  private void drawIslandSelectionHighlight(GraphicsContext gc) {
    Path edge = islandTargetOperation.getEdge().orElse(null);
    if (edge == null) {
      return;
    }

    gc.setStroke(Color.YELLOW);
    gc.setLineWidth(4);
    drawPath(gc, edge, Color.YELLOW);
    gc.setLineWidth(1);
  }

  /**
   * Strokes one path in world coordinates at the context's current line width in pixels. When
   * every segment starts within 1e-6 of the previous end, the path becomes one polyline with
   * near-duplicate vertices dropped; otherwise each segment is its own subpath in a single stroke.
   */
  private void drawPath(GraphicsContext gc, Path path, Color color) {
    List<PathSegment> segments = path.getSegments();
    if (segments == null || segments.isEmpty()) {
      return;
    }

    // Read before the transform so it can be divided by zoom and keep the same pixel width.
    double lineWidthPx = gc.getLineWidth();

    gc.save();
    gc.translate(panX, panY);
    gc.scale(zoom, -zoom);

    gc.setStroke(color);
    gc.setLineWidth(lineWidthPx / zoom);

    // Half a pixel as a squared world distance; at zoom 2 a vertex closer than 0.25 world units to
    // the last kept one is dropped.
    double worldThresholdSq = MIN_VERTEX_PX_SQ / (zoom * zoom);

    boolean isConnected = true;
    for (int i = 1; i < segments.size(); i++) {
      Point3D segStart = segments.get(i).start();
      Point3D prevEnd = segments.get(i - 1).end();
      if (Math.abs(segStart.x() - prevEnd.x()) > 1e-6
          || Math.abs(segStart.y() - prevEnd.y()) > 1e-6) {
        isConnected = false;
        break;
      }
    }

    if (isConnected) {
      // Upper bound on vertices: the start point, plus one per line and the step count per arc, so
      // the arrays cannot overflow even if no point is dropped.
      int estimatedPoints = 0;
      for (PathSegment seg : segments) {
        if (seg instanceof ArcSegment arc) {
          estimatedPoints += arcTessellationSteps(arc);
        } else {
          estimatedPoints += 1;
        }
      }
      estimatedPoints++;

      double[] xs = new double[estimatedPoints];
      double[] ys = new double[estimatedPoints];

      Point3D start = segments.get(0).start();
      xs[0] = start.x();
      ys[0] = start.y();
      double lastX = xs[0];
      double lastY = ys[0];
      int count = 1;

      for (int i = 0; i < segments.size(); i++) {
        PathSegment seg = segments.get(i);
        boolean isLast = (i == segments.size() - 1);

        if (seg instanceof ArcSegment arc) {
          int steps = arcTessellationSteps(arc);
          for (int s = 1; s <= steps; s++) {
            Point3D p = arc.getPointAt((double) s / steps);
            double wx = p.x();
            double wy = p.y();
            double ddx = wx - lastX;
            double ddy = wy - lastY;
            // The path's final point is always kept, so the polyline ends exactly where the path
            // does even if it lies within the threshold.
            if (ddx * ddx + ddy * ddy >= worldThresholdSq || (isLast && s == steps)) {
              xs[count] = wx;
              ys[count] = wy;
              lastX = wx;
              lastY = wy;
              count++;
            }
          }
        } else {
          Point3D end = seg.end();
          double wx = end.x();
          double wy = end.y();
          double ddx = wx - lastX;
          double ddy = wy - lastY;
          if (ddx * ddx + ddy * ddy >= worldThresholdSq || isLast) {
            xs[count] = wx;
            ys[count] = wy;
            lastX = wx;
            lastY = wy;
            count++;
          }
        }
      }

      // A single kept point has nothing to stroke.
      if (count >= 2) {
        gc.strokePolyline(xs, ys, count);
      }
    } else {

      // Each segment starts with its own moveTo, so no line bridges the gaps between disconnected
      // segments.
      gc.beginPath();
      boolean hasGeometry = false;
      for (PathSegment segment : segments) {
        Point3D s = segment.start();
        if (segment instanceof ArcSegment arc) {
          gc.moveTo(s.x(), s.y());
          int steps = arcTessellationSteps(arc);
          for (int i = 1; i <= steps; i++) {
            Point3D p = arc.getPointAt((double) i / steps);
            gc.lineTo(p.x(), p.y());
          }
          hasGeometry = true;
          continue;
        }
        Point3D e = segment.end();
        gc.moveTo(s.x(), s.y());
        gc.lineTo(e.x(), e.y());
        hasGeometry = true;
      }
      if (hasGeometry) {
        gc.stroke();
      }
    }

    gc.restore();
  }

  /**
   * Steps for an arc: half a step per screen pixel of radius, clamped to 8..72 per full circle,
   * scaled by the sweep fraction and at least 4. Example: radius 10 at zoom 2 is 20 pixels, so 10
   * per circle; a quarter arc gives 2, raised to 4.
   */
  private int arcTessellationSteps(ArcSegment arc) {
    double radius = arc.getRadius();
    double sweep = arc.getSweepAngle();

    double screenRadius = radius * zoom;

    int steps = Math.max(MIN_ARC_SEGMENTS_PER_CIRCLE, Math.min(MAX_ARC_SEGMENTS_PER_CIRCLE, (int)(screenRadius * 0.5)));
    steps = Math.max(4, (int)(steps * sweep / (2 * Math.PI)));
    return steps;
  }

  /**
   * Only contour operations draw anything here: their tab markers.
   */
  private void drawOperation(GraphicsContext gc, Operation op) {
    if (op instanceof ContourOperation contour) {
      drawContourTabs(gc, contour);
    }
  }

  /**
   * Manual tabs are drawn at their stored positions, automatic tabs at count points spread along
   * the edge by distributePoints. Disabled tabs, a missing edge or an automatic count of zero draw
   * nothing.
   */
  private void drawContourTabs(GraphicsContext gc, ContourOperation contour) {
    Tabs tabs = contour.getTabs();
    if (tabs == null || !tabs.isEnabled()) {
      return;
    }

    Path edge =
        contour
            .getEdge()
            .orElse(null);
    if (edge == null) {
      return;
    }

    if (tabs.getMode() == TabMode.MANUAL) {

      List<Point3D> positions = tabs.getManualPositions();
      for (Point3D pos : positions) {
        drawTabMarker(gc, pos, tabs.getWidth(), tabs.getHeight());
      }
    } else if (tabs.getMode() == TabMode.AUTO && tabs.getCount() > 0) {

      List<PathPoint> tabPoints = edge.distributePoints(tabs.getCount());
      for (PathPoint pathPoint : tabPoints) {
        Point3D pos = pathPoint.getPoint(edge);
        drawTabMarker(gc, pos, tabs.getWidth(), tabs.getHeight());
      }
    }
  }

  /**
   * A circle in screen pixels, as wide as the smaller tab dimension at the current zoom but never
   * below 6; a 5 by 3 tab at zoom 4 gives 12 pixels. Non-positive dimensions fall back to 8, and a
   * null position draws nothing.
   */
  private void drawTabMarker(GraphicsContext gc, Point3D pos, double tabWidth, double tabHeight) {
    if (pos == null) {
      return;
    }

    double screenX = worldToScreenX(pos.x());
    double screenY = worldToScreenY(pos.y());

    double size = 8.0;
    if (tabWidth > 0 && tabHeight > 0) {
      size = Math.max(6.0, Math.min(tabWidth, tabHeight) * zoom);
    }

    gc.setFill(TAB_COLOR);
    gc.fillOval(screenX - size / 2, screenY - size / 2, size, size);
    gc.setStroke(TAB_COLOR.darker());
    gc.setLineWidth(1.5);
    gc.strokeOval(screenX - size / 2, screenY - size / 2, size, size);
  }

  /**
   * World to screen mapping; the minus sign in the Y version flips the axis so world Y grows
   * upward on screen.
   */
  private double worldToScreenX(double worldX) {
    return panX + worldX * zoom;
  }

  private double worldToScreenY(double worldY) {
    return panY - worldY * zoom;
  }

  /**
   * Inverse of worldToScreenX and worldToScreenY; zoom is never zero because every place that sets
   * it clamps it to at least 0.1.
   */
  public double screenToWorldX(double screenX) {
    return (screenX - panX) / zoom;
  }

  public double screenToWorldY(double screenY) {
    return (panY - screenY) / zoom;
  }

  /**
   * Origin axes drawn in screen space: red along +X and green along +Y, each 50 world units long.
   */
  private void drawOrigin(GraphicsContext gc) {
    gc.setLineWidth(2);
    gc.setStroke(Color.RED);
    gc.strokeLine(panX, panY, panX + 50 * zoom, panY);
    gc.setStroke(Color.GREEN);
    gc.strokeLine(panX, panY, panX, panY - 50 * zoom);
  }

  /**
   * True while any mode that takes over clicks is active; these modes block rubber banding and
   * snapshot zooming.
   */
  private boolean isInSpecialMode() {
    return entryPointSelectionMode || islandSelectionMode || edgeSelectionMode;
  }

  /**
   * Copies the drawing area below and right of the rulers into a reusable image and records the
   * view it was taken with. Skipped when the pane is no larger than the rulers, which leaves any
   * older snapshot in place.
   */
  private void captureSnapshot() {
    int w = (int) canvas.getWidth();
    int h = (int) canvas.getHeight();
    int cw = w - RULER_SIZE;
    int ch = h - RULER_SIZE;
    if (cw <= 0 || ch <= 0) return;
    // The image is reallocated only when the pane size has changed.
    if (snapshot == null || (int) snapshot.getWidth() != cw || (int) snapshot.getHeight() != ch) {
      snapshot = new WritableImage(cw, ch);
    }
    SnapshotParameters params = new SnapshotParameters();
    params.setViewport(new Rectangle2D(RULER_SIZE, RULER_SIZE, cw, ch));
    canvas.snapshot(params, snapshot);
    snapshotZoom = zoom;
    snapshotPanX = panX;
    snapshotPanY = panY;
  }

  /**
   * Shows a pan in progress by drawing the snapshot shifted by the mouse delta, then fresh rulers
   * and origin for the new pan; areas uncovered by the shift stay background until release.
   */
  private void blitSnapshotForPan(double dx, double dy) {
    if (snapshot == null) return;
    GraphicsContext gc = canvas.getGraphicsContext2D();
    double width = canvas.getWidth();
    double height = canvas.getHeight();
    gc.setFill(BACKGROUND_COLOR);
    gc.fillRect(0, 0, width, height);
    gc.drawImage(snapshot, RULER_SIZE + dx, RULER_SIZE + dy);
    drawRulers(gc, width, height);
    drawOrigin(gc);
  }

  /**
   * Shows a zoom in progress by scaling the snapshot: its top-left pixel was world point ((25 -
   * snapshotPanX) / snapshotZoom, (snapshotPanY - 25) / snapshotZoom) and is placed where the
   * current view maps that point. Example: snapshotZoom 1, zoom 1.1, snapshotPanX 100 and panX 80
   * give destX = 80 - 75 * 1.1 = -2.5.
   */
  private void blitSnapshotForZoom() {
    if (snapshot == null) return;
    GraphicsContext gc = canvas.getGraphicsContext2D();
    double width = canvas.getWidth();
    double height = canvas.getHeight();
    double sw = snapshot.getWidth();
    double sh = snapshot.getHeight();
    double scale = zoom / snapshotZoom;
    double destX = panX + (RULER_SIZE - snapshotPanX) * scale;
    double destY = panY - (snapshotPanY - RULER_SIZE) * scale;
    gc.setFill(BACKGROUND_COLOR);
    gc.fillRect(0, 0, width, height);
    gc.drawImage(snapshot, 0, 0, sw, sh, destX, destY, sw * scale, sh * scale);
    drawRulers(gc, width, height);
    drawOrigin(gc);
  }

  /**
   * Redraws the unchanged snapshot with the band on top, so dragging the band never repaints
   * geometry.
   */
  private void blitSnapshotWithRubberBand() {
    if (snapshot == null) return;
    GraphicsContext gc = canvas.getGraphicsContext2D();
    double width = canvas.getWidth();
    double height = canvas.getHeight();
    gc.setFill(BACKGROUND_COLOR);
    gc.fillRect(0, 0, width, height);
    gc.drawImage(snapshot, RULER_SIZE, RULER_SIZE);
    drawRulers(gc, width, height);
    drawOrigin(gc);
    drawRubberBandRect(gc);
  }

  /**
   * Normalizes the two corners so dragging up or left still gives a positive width and height.
   */
  private void drawRubberBandRect(GraphicsContext gc) {
    double x = Math.min(rubberBandStartX, rubberBandEndX);
    double y = Math.min(rubberBandStartY, rubberBandEndY);
    double w = Math.abs(rubberBandEndX - rubberBandStartX);
    double h = Math.abs(rubberBandEndY - rubberBandStartY);
    gc.setFill(RUBBER_BAND_FILL);
    gc.fillRect(x, y, w, h);
    gc.setStroke(RUBBER_BAND_STROKE);
    gc.setLineWidth(1.0);
    gc.setLineDashes(4, 4);
    gc.strokeRect(x, y, w, h);
    gc.setLineDashes(null);
  }

  /**
   * Adds every visible selectable path with a segment touching the band to the selection, without
   * clearing what was already selected, then repaints and notifies. Segments are tested as
   * straight lines from start to end, so an arc counts by its chord.
   */
  private void handleRubberBandSelection() {
    if (selectionManager == null) return;
    Project project = projectProperty.get();
    if (project == null || project.getParts() == null) return;

    // Corners are converted to world coordinates first; min and max reorder them because the Y
    // flip swaps top and bottom.
    double worldX1 = screenToWorldX(rubberBandStartX);
    double worldY1 = screenToWorldY(rubberBandStartY);
    double worldX2 = screenToWorldX(rubberBandEndX);
    double worldY2 = screenToWorldY(rubberBandEndY);
    double rectMinX = Math.min(worldX1, worldX2);
    double rectMaxX = Math.max(worldX1, worldX2);
    double rectMinY = Math.min(worldY1, worldY2);
    double rectMaxY = Math.max(worldY1, worldY2);

    for (Part part : project.getParts()) {
      if (visibilityManager != null && !visibilityManager.isVisible(part.getId())) continue;
      for (Path path : part.getSelectablePaths()) {
        if (visibilityManager != null && !visibilityManager.isVisible(path.getId())) continue;
        if (pathIntersectsRect(path, rectMinX, rectMinY, rectMaxX, rectMaxY)) {
          selectionManager.addToSelection(path);
        }
      }
    }

    redraw();
    if (onSelectionChanged != null) {
      onSelectionChanged.run();
    }
  }

  /**
   * True as soon as one segment touches the rectangle; an empty path never does.
   */
  private boolean pathIntersectsRect(Path path, double minX, double minY, double maxX, double maxY) {
    List<PathSegment> segments = path.getSegments();
    if (segments == null || segments.isEmpty()) return false;
    for (PathSegment segment : segments) {
      Point3D start = segment.start();
      Point3D end = segment.end();
      if (segmentIntersectsRect(start.x(), start.y(), end.x(), end.y(), minX, minY, maxX, maxY)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Cohen–Sutherland clipping used only as a test, true when any part of the segment lies in the
   * rectangle. Both endpoints inside accepts at once and a shared outside bit rejects; otherwise
   * one outside endpoint is moved onto the boundary it crosses and the test repeats.
   */
  private static boolean segmentIntersectsRect(
      double x1, double y1, double x2, double y2,
      double minX, double minY, double maxX, double maxY) {
    int code1 = outcode(x1, y1, minX, minY, maxX, maxY);
    int code2 = outcode(x2, y2, minX, minY, maxX, maxY);

    while ((code1 | code2) != 0) {
      if ((code1 & code2) != 0) return false;

      int codeOut = (code1 != 0) ? code1 : code2;
      double x, y;

      // The denominator is never zero here: the other endpoint lacks this bit, so its y differs
      // from this one's; the x branches below rely on the same argument.
      if ((codeOut & 8) != 0) {
        x = x1 + (x2 - x1) * (maxY - y1) / (y2 - y1);
        y = maxY;
      } else if ((codeOut & 4) != 0) {
        x = x1 + (x2 - x1) * (minY - y1) / (y2 - y1);
        y = minY;
      } else if ((codeOut & 2) != 0) {
        y = y1 + (y2 - y1) * (maxX - x1) / (x2 - x1);
        x = maxX;
      } else {
        y = y1 + (y2 - y1) * (minX - x1) / (x2 - x1);
        x = minX;
      }

      if (codeOut == code1) {
        x1 = x;
        y1 = y;
        code1 = outcode(x1, y1, minX, minY, maxX, maxY);
      } else {
        x2 = x;
        y2 = y;
        code2 = outcode(x2, y2, minX, minY, maxX, maxY);
      }
    }
    return true;
  }

  /**
   * Bits: 1 left of the rectangle, 2 right, 4 below, 8 above; 0 means inside or on the edge.
   */
  private static int outcode(double x, double y, double minX, double minY, double maxX, double maxY) {
    int code = 0;
    if (x < minX) code |= 1;
    if (x > maxX) code |= 2;
    if (y < minY) code |= 4;
    if (y > maxY) code |= 8;
    return code;
  }

  /**
   * Installs press, drag, release and scroll handlers that share the gesture fields: press decides
   * the gesture, drag updates it and release finishes it.
   */
  private void setupMouseHandlers() {
    setOnMousePressed(
        e -> {
          // Every press resets all gesture state so nothing carries over from an earlier gesture.
          mouseDownX = e.getX();
          mouseDownY = e.getY();
          panStartX = panX;
          panStartY = panY;
          isDragging = false;

          isMovingPart = false;
          movingPart = null;

          isSnapshotPanning = false;
          isRubberBanding = false;
          rubberBandArmed = false;

          // Middle button pans; Ctrl+left on a path starts moving its part; plain left outside the
          // selection modes arms a rubber band. Both snapshot gestures capture the frame at press
          // time.
          if (e.getButton() == MouseButton.MIDDLE) {
            captureSnapshot();
            isSnapshotPanning = true;
          } else if (e.getButton() == MouseButton.PRIMARY) {

            if (e.isControlDown()) {

              // A Ctrl-press that misses every path starts no gesture.
              HitResult hit = hitTest(e.getX(), e.getY());
              if (hit != null && hit.part != null) {
                isMovingPart = true;
                movingPart = hit.part;
                partStartX = movingPart.getPositionX();
                partStartY = movingPart.getPositionY();
              }
            } else if (!isInSpecialMode()) {
              // Rubber band selection (left-drag)
              rubberBandStartX = e.getX();
              rubberBandStartY = e.getY();
              rubberBandEndX = e.getX();
              rubberBandEndY = e.getY();
              captureSnapshot();
              rubberBandArmed = true;
            }
          }
        });

    setOnMouseDragged(
        e -> {
          double dx = e.getX() - mouseDownX;
          double dy = e.getY() - mouseDownY;
          double distance = Math.sqrt(dx * dx + dy * dy);

          // Once set, isDragging stays true until release even if the mouse comes back near the
          // press point.
          if (distance > DRAG_THRESHOLD) {
            isDragging = true;
          }

          if (isMovingPart && movingPart != null) {
            // Screen delta to world delta, negating Y for the flipped axis; the part is placed
            // from its press position each time so rounding does not accumulate.
            double worldDx = dx / zoom;
            double worldDy = -dy / zoom;
            double newX = partStartX + worldDx;
            double newY = partStartY + worldDy;
            movingPart.setPositionX(newX);
            movingPart.setPositionY(newY);
            redraw();
          } else if (isSnapshotPanning) {
            // Pan is its press value plus the total delta, the same offset used to shift the
            // snapshot.
            panX = panStartX + dx;
            panY = panStartY + dy;
            blitSnapshotForPan(dx, dy);
          } else if (isDragging && rubberBandArmed && !isMovingPart && !isInSpecialMode()) {
            // Rubber band selection mode
            isRubberBanding = true;
            rubberBandEndX = e.getX();
            rubberBandEndY = e.getY();
            blitSnapshotWithRubberBand();
          }
        });

    setOnMouseReleased(
        e -> {
          // The gesture flags are saved and then cleared first, so a redraw requested below paints
          // without the band.
          boolean wasSnapshotPanning = isSnapshotPanning;
          boolean wasRubberBanding = isRubberBanding;
          isSnapshotPanning = false;
          isRubberBanding = false;

          // Release order: a dragged band selects; an undragged left press is a click; a dragged
          // part is reported to onPartMoved; an ended pan replaces the shifted snapshot with a
          // full redraw.
          if (wasRubberBanding && isDragging) {
            handleRubberBandSelection();
          } else if (!isDragging && e.getButton() == MouseButton.PRIMARY) {
            handleClick(e.getX(), e.getY(), e.isShiftDown(), e.isControlDown());
          } else if (isMovingPart && movingPart != null) {
            log.debug(
                "Part {} moved to ({}, {})",
                movingPart.getName(),
                movingPart.getPositionX(),
                movingPart.getPositionY());

            if (onPartMoved != null) {
              // The handler receives the part, now at its new position, together with its position
              // before the drag.
              onPartMoved.onPartMoved(movingPart, partStartX, partStartY);
            }
          } else if (wasSnapshotPanning) {
            redraw();
          }

          isDragging = false;
          isMovingPart = false;
          movingPart = null;
        });

    setOnScroll(
        e -> {
          double deltaY = e.getDeltaY();
          // Events with no vertical delta are ignored.
          if (deltaY == 0) return;
          if (isSnapshotPanning) {
            isSnapshotPanning = false;
          }
          // A burst of scroll events shares one snapshot: it is captured on the first event and
          // kept until the idle timer fires.
          if (!isInSpecialMode() && !isSnapshotZooming) {
            captureSnapshot();
            isSnapshotZooming = true;
          }
          double mouseX = e.getX();
          double mouseY = e.getY();
          // Each step multiplies zoom by 1.1 or 0.9, so zooming in and out by one step each does
          // not return exactly to the start.
          double factor = deltaY > 0 ? 1.1 : 0.9;
          double newZoom = Math.max(0.1, Math.min(MAX_ZOOM, zoom * factor));
          double scale = newZoom / zoom;
          // Keeps the world point under the cursor fixed. Example: zoom 1, panX 100, mouse at 300,
          // scroll in: zoom becomes 1.1 and panX = 300 - 1.1 * 200 = 80; world X under the mouse
          // is 200 before and (300 - 80) / 1.1 = 200 after.
          panX = mouseX - scale * (mouseX - panX);
          panY = mouseY - scale * (mouseY - panY);
          zoom = newZoom;
          // In selection modes every step redraws fully; otherwise the scaled snapshot is shown
          // and the idle timer restarts.
          if (isInSpecialMode()) {
            redraw();
          } else {
            blitSnapshotForZoom();
            scrollIdleTimer.playFromStart();
          }
        });
  }

  /**
   * In entry point mode a click picks the entry point; otherwise the nearest path within the hit
   * tolerance is selected, or toggled with Shift, and a miss clears the selection. Ctrl-clicks
   * change nothing here, since Ctrl+left is the press that starts a part move.
   */
  private void handleClick(double screenX, double screenY, boolean shiftDown, boolean ctrlDown) {
    log.info("handleClick: screen=({}, {}), world=({}, {}), zoom={}, parts={}",
        String.format("%.1f", screenX), String.format("%.1f", screenY),
        String.format("%.1f", screenToWorldX(screenX)), String.format("%.1f", screenToWorldY(screenY)),
        String.format("%.2f", zoom),
        projectProperty.get() != null ? projectProperty.get().getParts().size() : 0);
    if (entryPointSelectionMode && entryPointTargetOperation != null) {
      handleEntryPointClick(screenX, screenY);
      return;
    }

    if (selectionManager == null) {
      log.info("handleClick: selectionManager is null");
      return;
    }

    if (ctrlDown) {

      return;
    }

    HitResult hit = hitTest(screenX, screenY);
    log.info("handleClick: hit={}, path={}", hit != null ? hit.part : "null",
        hit != null && hit.path != null ? hit.path.getName() : "null");

    if (hit == null) {
      selectionManager.clearSelection();
    } else if (shiftDown) {

      if (hit.path != null) {
        selectionManager.toggleSelection(hit.path);
      } else if (hit.part != null) {

        selectionManager.toggleSelection(hit.part);
      }
    } else {

      if (hit.path != null) {
        selectionManager.select(hit.path);
      } else if (hit.part != null) {

        selectionManager.select(hit.part);
      }
    }

    // Selection changes are followed by a repaint and then the callback.
    redraw();

    if (onSelectionChanged != null) {
      onSelectionChanged.run();
    }
  }

  /**
   * Projects the click onto the target operation's edge and reports the distance along the edge
   * from its start. The mode is cleared directly, not through exitEntryPointSelectionMode, so the
   * cancel callback fires only when the edge is missing or on an explicit exit.
   */
  private void handleEntryPointClick(double screenX, double screenY) {
    Path edgePath =
        entryPointTargetOperation.getEdge().orElse(null);
    if (edgePath == null) {
      log.warn("Entry point target operation has no edge path");

      exitEntryPointSelectionMode();
      return;
    }

    double worldX = screenToWorldX(screenX);
    double worldY = screenToWorldY(screenY);
    Point3D clickedPoint = new Point3D(worldX, worldY);

    PathPoint pathPoint = edgePath.closestPointTo(clickedPoint);
    double distance = pathPoint.getDistanceFromStart();

    log.debug("Entry point selected at distance {} on path {}", distance, edgePath.getName());

    entryPointSelectionMode = false;
    entryPointTargetOperation = null;

    if (onEntryPointSelected != null) {
      onEntryPointSelected.accept(distance);
    }

    redraw();
  }

  /**
   * Callback for a finished part drag, given the part and its position before the drag.
   */
  @FunctionalInterface
  public interface PartMovedHandler {
    void onPartMoved(Part part, double oldX, double oldY);
  }

  /**
   * Result of hitTest: the owning part and the path under the cursor.
   */
  private static class HitResult {
    Part part;

    Path path;

    HitResult(Part part, Path path) {
      this.part = part;
      this.path = path;
    }
  }

  /**
   * Finds the visible selectable path closest to the cursor within HIT_THRESHOLD pixels; on equal
   * distances the earlier path wins because the comparison is strict. Returns null without a
   * project or when nothing is close enough.
   */
  private HitResult hitTest(double screenX, double screenY) {
    Project project = projectProperty.get();
    if (project == null || project.getParts() == null) {
      return null;
    }

    double worldX = screenToWorldX(screenX);
    double worldY = screenToWorldY(screenY);
    // Example: at zoom 2 the 5 pixel tolerance is 2.5 world units.
    double threshold = HIT_THRESHOLD / zoom;

    HitResult closest = null;
    double closestDistance = Double.MAX_VALUE;

    for (Part part : project.getParts()) {

      if (visibilityManager != null && !visibilityManager.isVisible(part.getId())) {
        continue;
      }

      for (Path path : part.getSelectablePaths()) {

        if (visibilityManager != null && !visibilityManager.isVisible(path.getId())) {
          continue;
        }

        double dist = distanceToPath(worldX, worldY, path);
        if (dist < threshold && dist < closestDistance) {
          closestDistance = dist;
          closest = new HitResult(part, path);
        }
      }
    }

    return closest;
  }

  /**
   * Minimum distance over all segments, measuring arcs through their closest parameter and every
   * other segment as a straight line; an empty path is infinitely far away.
   */
  private double distanceToPath(double worldX, double worldY, Path path) {
    List<PathSegment> segments = path.getSegments();
    if (segments == null || segments.isEmpty()) {
      return Double.MAX_VALUE;
    }

    double minDist = Double.MAX_VALUE;

    for (PathSegment segment : segments) {
      double dist;

      if (segment instanceof ArcSegment arc) {

        dist = distanceToArc(worldX, worldY, arc);
      } else {

        Point3D start = segment.start();
        Point3D end = segment.end();
        dist = distanceToLineSegment(worldX, worldY, start.x(), start.y(), end.x(), end.y());
      }

      minDist = Math.min(minDist, dist);
    }

    return minDist;
  }

  /**
   * Uses the arc's own closest-point parameter, then measures the plain 2D distance to that point.
   */
  private double distanceToArc(double worldX, double worldY, ArcSegment arc) {

    Point3D clickPoint = new Point3D(worldX, worldY, 0);
    double t = arc.getClosestParameter(clickPoint);

    Point3D closest = arc.getPointAt(t);
    return Math.sqrt(
        (worldX - closest.x()) * (worldX - closest.x())
            + (worldY - closest.y()) * (worldY - closest.y()));
  }

  /**
   * Distance from a point to a segment, using the projection parameter clamped to the segment.
   * Example: segment (0,0)-(10,0) and point (12,3) give t = 1.2, clamped to 1, so the distance is
   * sqrt(4 + 9), about 3.61.
   */
  private double distanceToLineSegment(
      double px, double py, double x1, double y1, double x2, double y2) {
    double dx = x2 - x1;

    double dy = y2 - y1;
    double lengthSquared = dx * dx + dy * dy;

    // Segments shorter than 0.01 are treated as a point to avoid dividing by a near-zero length.
    if (lengthSquared < 0.0001) {

      return Math.sqrt((px - x1) * (px - x1) + (py - y1) * (py - y1));
    }

    double t = Math.max(0, Math.min(1, ((px - x1) * dx + (py - y1) * dy) / lengthSquared));
    double projX = x1 + t * dx;
    double projY = y1 + t * dy;

    return Math.sqrt((px - projX) * (px - projX) + (py - projY) * (py - projY));
  }

  /**
   * Moves the toolpath listener to a new source, first detaching it from the old one. A change
   * drops only the cached toolpath copies, keeping cutting regions, and requests a redraw.
   */
  public void setToolpathObservable(Observable observable) {
    if (toolpathObservable != null && toolpathListener != null) {
      toolpathObservable.removeListener(toolpathListener);
    }
    toolpathObservable = observable;
    if (observable != null) {
      toolpathListener =
          obs -> {
            log.debug("Toolpath state changed, invalidating render cache toolpaths");
            renderCache.invalidateToolpaths();
            redraw();
          };
      observable.addListener(toolpathListener);
    }
  }

  /**
   * The operation must not be null, as its name is logged; entering a mode only records the target
   * and repaints, and the highlight and click handling read these fields.
   */
  public void enterEntryPointSelectionMode(BaseClearingOperation operation) {
    entryPointSelectionMode = true;
    entryPointTargetOperation = operation;
    log.debug("Entered entry point selection mode for operation: {}", operation.getName());
    redraw();
  }

  /**
   * Cancels the mode and fires the cancel callback, unlike a successful pick in
   * handleEntryPointClick.
   */
  public void exitEntryPointSelectionMode() {
    entryPointSelectionMode = false;
    entryPointTargetOperation = null;

    if (onEntryPointSelectionCancelled != null) {
      onEntryPointSelectionCancelled.run();
    }

    redraw();
  }

  public boolean isInEntryPointSelectionMode() {
    return entryPointSelectionMode;
  }

  /**
   * Hides the target operation's toolpath and highlights its edge, if it has one, until exited.
   */
  public void enterIslandSelectionMode(Operation operation) {
    islandSelectionMode = true;
    islandTargetOperation = operation;
    log.debug("Entered island selection mode for operation: {}", operation.getName());
    redraw();
  }

  public void exitIslandSelectionMode() {
    islandSelectionMode = false;
    islandTargetOperation = null;
    redraw();
  }

  public boolean isInIslandSelectionMode() {
    return islandSelectionMode;
  }

  /**
   * Edge mode hides the target's toolpath and blocks rubber banding and snapshot zoom; it draws no
   * highlight.
   */
  public void enterEdgeSelectionMode(Operation operation) {
    edgeSelectionMode = true;
    edgeTargetOperation = operation;
    log.debug("Entered edge selection mode for operation: {}", operation.getName());
    redraw();
  }

  public void exitEdgeSelectionMode() {
    edgeSelectionMode = false;
    edgeTargetOperation = null;
    redraw();
  }

  public boolean isInEdgeSelectionMode() {
    return edgeSelectionMode;
  }

  /**
   * Stops the scroll timer, drops the snapshot, detaches the toolpath listener and empties the
   * cache.
   */
  public void dispose() {
    if (scrollIdleTimer != null) {
      scrollIdleTimer.stop();
    }
    snapshot = null;
    if (toolpathObservable != null && toolpathListener != null) {
      toolpathObservable.removeListener(toolpathListener);
      toolpathListener = null;
    }
    toolpathObservable = null;
    renderCache.invalidateAll();
  }

  public double getZoom() {
    return zoom;
  }

  /**
   * Takes effect on the next redraw; the setter requests none.
   */
  public void setShowToolpaths(boolean showToolpaths) {
    this.showToolpaths = showToolpaths;
  }

  public void setShowRapids(boolean showRapids) {
    this.showRapids = showRapids;
  }

  public void setShowCutAreas(boolean showCutAreas) {
    this.showCutAreas = showCutAreas;
  }

  /**
   * Also empties the render cache; no redraw is requested.
   */
  public void setVisibilityManager(VisibilityManager visibilityManager) {
    this.visibilityManager = visibilityManager;
    invalidateBuffers();
  }

  /**
   * Must be positive, as drawGrid advances its loops by this value times zoom; takes effect on the
   * next redraw.
   */
  public void setGridSpacing(double gridSpacing) {
    this.gridSpacing = gridSpacing;
  }

  public void setSelectionManager(SelectionManager selectionManager) {
    this.selectionManager = selectionManager;
  }

  public void setOnSelectionChanged(Runnable onSelectionChanged) {
    this.onSelectionChanged = onSelectionChanged;
  }

  public void setOnPartMoved(PartMovedHandler onPartMoved) {
    this.onPartMoved = onPartMoved;
  }

  public void setOnEntryPointSelected(Consumer<Double> onEntryPointSelected) {
    this.onEntryPointSelected = onEntryPointSelected;
  }

  public void setOnEntryPointSelectionCancelled(Runnable onEntryPointSelectionCancelled) {
    this.onEntryPointSelectionCancelled = onEntryPointSelectionCancelled;
  }

  public void setOnIslandSelectionConfirmed(Consumer<List<Path>> onIslandSelectionConfirmed) {
    this.onIslandSelectionConfirmed = onIslandSelectionConfirmed;
  }

  public void setOnIslandSelectionCancelled(Runnable onIslandSelectionCancelled) {
    this.onIslandSelectionCancelled = onIslandSelectionCancelled;
  }

  public void setOnRenderStats(Consumer<RenderStats> onRenderStats) {
    this.onRenderStats = onRenderStats;
  }

  public void setVerboseLogging(boolean verboseLogging) {
    this.verboseLogging = verboseLogging;
  }

  /**
   * One statistics window: frames per second, mean frame time and mean time per stage in
   * milliseconds, plus the cache summary.
   */
  public record RenderStats(
      double fps,
      double avgFrameMs,
      double gridMs,
      double stockMs,
      double cutAreasMs,
      double partsMs,
      double opsMs,
      double toolpathsMs,
      double rulersMs,
      String cacheStats) {}

  /**
   * Half-octave bucket, floor(2 * log2(zoom)). Zoom 1 gives 0, 3.55 gives 3 and 0.7 gives -2; the
   * bucket's zoom 2^(bucket / 2) is never above the actual zoom.
   */
  private static long zoomBucket(double zoom) {
    return (long) Math.floor(Math.log(zoom) / Math.log(2.0) * 2.0);
  }

  /**
   * Converts the move list into flat polylines for cutting, segments for rapids, entry and exit
   * points and overall bounds. Tracking the position from (0, 0), it opens a run where cutting
   * begins, tessellates arcs, and drops cutting vertices closer than one pixel at the bucket zoom
   * to the last kept one.
   */
  private CachedToolpathLOD buildToolpathLOD(Toolpath toolpath, double bucketZoom) {
    // One pixel at bucketZoom, squared; at bucketZoom 2.83 vertices closer than about 0.35 world
    // units are dropped.
    final double worldThresholdSq = 1.0 / (bucketZoom * bucketZoom);

    List<double[]> cuttingRuns = new ArrayList<>();
    List<double[]> rapidSegments = new ArrayList<>();
    List<double[]> entryMarkers = new ArrayList<>();
    List<double[]> exitMarkers = new ArrayList<>();

    double minWX = Double.MAX_VALUE, minWY = Double.MAX_VALUE;
    double maxWX = -Double.MAX_VALUE, maxWY = -Double.MAX_VALUE;

    double curX = 0, curY = 0;
    boolean lastWasCutting = false;

    List<Double> currentRun = new ArrayList<>();
    double lastEmittedX = 0, lastEmittedY = 0;
    boolean hasPending = false;
    // Last dropped vertex, appended when the run ends so the run reaches the true end of the cut.
    double pendingX = 0, pendingY = 0;

    for (ToolMove move : toolpath.getMoves()) {
      if (move.isCutting()) {
        // A cut after a rapid, or as the first move, opens a new run at the current position and
        // records an entry marker there.
        if (!lastWasCutting) {
          entryMarkers.add(new double[] { curX, curY });
          if (curX < minWX) minWX = curX;
          if (curX > maxWX) maxWX = curX;
          if (curY < minWY) minWY = curY;
          if (curY > maxWY) maxWY = curY;
          currentRun = new ArrayList<>();
          currentRun.add(curX);
          currentRun.add(curY);
          lastEmittedX = curX;
          lastEmittedY = curY;
          hasPending = false;
        }

        if (move.isArc()) {
          Point3D center = move.getArcCenter();
          Point3D target = move.getTarget();
          boolean cw = move.getType() == ToolMove.MoveType.ARC_CW;
          double cx = center.x(), cy = center.y();
          double startAngle = Math.atan2(curY - cy, curX - cx);
          double endAngle = Math.atan2(target.y() - cy, target.x() - cx);
          // Radius is taken from the current position, so the tessellated arc starts exactly at
          // the current point.
          double radius = Math.sqrt((curX - cx) * (curX - cx) + (curY - cy) * (curY - cy));

          double sweep;
          // Sweep lies in (0, 2π]: equal start and end angles give a full circle rather than
          // nothing.
          if (cw) {
            sweep = startAngle - endAngle;
            if (sweep <= 0) sweep += 2 * Math.PI;
          } else {
            sweep = endAngle - startAngle;
            if (sweep <= 0) sweep += 2 * Math.PI;
          }

          // Two segments per pixel of radius at the bucket zoom, clamped to 8..72 per circle, then
          // scaled by the sweep with at least 3. Example: radius 5 at bucketZoom 1 gives 10 per
          // circle, and a quarter arc gives 2, raised to 3.
          int segsPerCircle = Math.max(MIN_ARC_SEGMENTS_PER_CIRCLE,
              Math.min(MAX_ARC_SEGMENTS_PER_CIRCLE, (int) (radius * bucketZoom * 2.0)));
          int numSegs = Math.max(3, (int) (sweep / (2 * Math.PI) * segsPerCircle));

          for (int i = 1; i <= numSegs; i++) {
            double t = (double) i / numSegs;
            double angle = cw ? startAngle - sweep * t : startAngle + sweep * t;
            double px = cx + radius * Math.cos(angle);
            double py = cy + radius * Math.sin(angle);

            double dx = px - lastEmittedX, dy = py - lastEmittedY;
            // The arc's last point is always kept so the run ends on the arc.
            if (dx * dx + dy * dy >= worldThresholdSq || i == numSegs) {
              currentRun.add(px);
              currentRun.add(py);
              lastEmittedX = px;
              lastEmittedY = py;
              if (px < minWX) minWX = px;
              if (px > maxWX) maxWX = px;
              if (py < minWY) minWY = py;
              if (py > maxWY) maxWY = py;
              hasPending = false;
            } else {
              pendingX = px;
              pendingY = py;
              hasPending = true;
            }
          }
          // The position jumps to the programmed target, which may differ slightly from the last
          // tessellated point.
          curX = target.x();
          curY = target.y();
        } else {
          double tx = move.getTarget().x(), ty = move.getTarget().y();
          double dx = tx - lastEmittedX, dy = ty - lastEmittedY;
          // Short lines are not forced out; the pending vertex holds only the most recent dropped
          // one.
          if (dx * dx + dy * dy >= worldThresholdSq) {
            currentRun.add(tx);
            currentRun.add(ty);
            lastEmittedX = tx;
            lastEmittedY = ty;
            if (tx < minWX) minWX = tx;
            if (tx > maxWX) maxWX = tx;
            if (ty < minWY) minWY = ty;
            if (ty > maxWY) maxWY = ty;
            hasPending = false;
          } else {
            pendingX = tx;
            pendingY = ty;
            hasPending = true;
          }
          curX = tx;
          curY = ty;
        }
        lastWasCutting = true;
      } else {
        // A rapid after cutting closes the run: it flushes the pending point, records the exit and
        // keeps the run if it has at least two points.
        if (lastWasCutting) {
          if (hasPending) {
            currentRun.add(pendingX);
            currentRun.add(pendingY);
            if (pendingX < minWX) minWX = pendingX;
            if (pendingX > maxWX) maxWX = pendingX;
            if (pendingY < minWY) minWY = pendingY;
            if (pendingY > maxWY) maxWY = pendingY;
            hasPending = false;
          }
          exitMarkers.add(new double[] { curX, curY });
          if (currentRun.size() >= 4) {
            cuttingRuns.add(toDoubleArray(currentRun));
          }
          currentRun = new ArrayList<>();
        }
        double tx = move.getTarget().x(), ty = move.getTarget().y();
        // Every non-cutting move becomes one straight segment from the current position to its
        // target, and both ends widen the bounds.
        rapidSegments.add(new double[] { curX, curY, tx, ty });
        if (curX < minWX) minWX = curX;
        if (curX > maxWX) maxWX = curX;
        if (curY < minWY) minWY = curY;
        if (curY > maxWY) maxWY = curY;
        if (tx < minWX) minWX = tx;
        if (tx > maxWX) maxWX = tx;
        if (ty < minWY) minWY = ty;
        if (ty > maxWY) maxWY = ty;
        curX = tx;
        curY = ty;
        lastWasCutting = false;
      }
    }

    // A toolpath that ends on a cut closes its last run here in the same way.
    if (lastWasCutting && !currentRun.isEmpty()) {
      if (hasPending) {
        currentRun.add(pendingX);
        currentRun.add(pendingY);
        if (pendingX < minWX) minWX = pendingX;
        if (pendingX > maxWX) maxWX = pendingX;
        if (pendingY < minWY) minWY = pendingY;
        if (pendingY > maxWY) maxWY = pendingY;
      }
      if (currentRun.size() >= 4) {
        cuttingRuns.add(toDoubleArray(currentRun));
      }
    }

    return new CachedToolpathLOD(cuttingRuns, rapidSegments, entryMarkers, exitMarkers,
        minWX, minWY, maxWX, maxWY);
  }

  /**
   * Unboxes the run buffer into the flat array stored in the cache.
   */
  private static double[] toDoubleArray(List<Double> list) {
    double[] arr = new double[list.size()];
    for (int i = 0; i < list.size(); i++) {
      arr[i] = list.get(i);
    }
    return arr;
  }

  /**
   * Immutable drawing data for one toolpath at one zoom bucket, in world units: runs are flat x,y
   * arrays, rapids are x1,y1,x2,y2 and markers are x,y, with bounds spanning runs, rapids and
   * entry markers.
   */
  private static class CachedToolpathLOD {
    final List<double[]> cuttingRuns;
    final List<double[]> rapidSegments;
    final List<double[]> entryMarkers;
    final List<double[]> exitMarkers;
    final double minWX, minWY, maxWX, maxWY;

    CachedToolpathLOD(List<double[]> cuttingRuns, List<double[]> rapidSegments,
        List<double[]> entryMarkers, List<double[]> exitMarkers,
        double minWX, double minWY, double maxWX, double maxWY) {
      this.cuttingRuns = cuttingRuns;
      this.rapidSegments = rapidSegments;
      this.entryMarkers = entryMarkers;
      this.exitMarkers = exitMarkers;
      this.minWX = minWX;
      this.minWY = minWY;
      this.maxWX = maxWX;
      this.maxWY = maxWY;
    }
  }

  /**
   * Soft references let the garbage collector reclaim cached data under memory pressure; a
   * reclaimed entry counts as a miss and is rebuilt from its supplier.
   */
  private static class RenderCache {
    /**
     * Operation id to zoom bucket to toolpath copy, so each bucket is built once until cleared or
     * reclaimed.
     */
    private final Map<UUID, Map<Long, SoftReference<CachedToolpathLOD>>> toolpathLOD = new HashMap<>();

    private final Map<UUID, SoftReference<PolygonSet>> cuttingRegions = new HashMap<>();

    private int toolpathHits;
    private int toolpathMisses;
    private int cuttingRegionHits;
    private int cuttingRegionMisses;

    /**
     * Returns the cached copy while it is still reachable; otherwise builds it, stores it and
     * counts a miss.
     */
    CachedToolpathLOD getToolpathLOD(UUID opId, long bucket,
        Supplier<CachedToolpathLOD> builder) {
      Map<Long, SoftReference<CachedToolpathLOD>> buckets =
          toolpathLOD.computeIfAbsent(opId, k -> new HashMap<>());
      SoftReference<CachedToolpathLOD> ref = buckets.get(bucket);
      CachedToolpathLOD cached = ref != null ? ref.get() : null;
      if (cached != null) {
        toolpathHits++;
        return cached;
      }
      toolpathMisses++;
      cached = builder.get();
      buckets.put(bucket, new SoftReference<>(cached));
      return cached;
    }

    /**
     * Same pattern for cutting regions, which are linearized before caching. A null region is
     * stored too, so it is rebuilt on every request.
     */
    PolygonSet getCuttingRegion(UUID opId, Supplier<PolygonSet> builder) {
      SoftReference<PolygonSet> ref = cuttingRegions.get(opId);
      PolygonSet cached = ref != null ? ref.get() : null;
      if (cached != null) {
        cuttingRegionHits++;
        return cached;
      }
      cuttingRegionMisses++;
      cached = builder.get();
      if (cached != null) {
        cached = linearizePolygonSet(cached);
      }
      cuttingRegions.put(opId, new SoftReference<>(cached));
      return cached;
    }

    /** Replaces polygons containing arcs with line-only approximations. */
    private static PolygonSet linearizePolygonSet(PolygonSet ps) {
      // Returns the input unchanged when no polygon has arcs, so the common case builds nothing.
      boolean hasArcs = false;
      for (Polygon p : ps.polygons()) {
        if (p.hasArcs()) {
          hasArcs = true;
          break;
        }
      }
      if (!hasArcs) {
        return ps;
      }
      PolygonSet.Builder b = PolygonSet.builder();
      for (Polygon p : ps.polygons()) {
        // Arcs are flattened because drawCutAreas joins vertices only with straight lines; 0.5 is
        // the value passed to linearized.
        b.add(p.hasArcs() ? p.linearized(0.5) : p);
      }
      return b.build();
    }

    void invalidateAll() {
      toolpathLOD.clear();
      cuttingRegions.clear();
    }

    /**
     * Keeps cutting regions and drops only the toolpath copies.
     */
    void invalidateToolpaths() {
      toolpathLOD.clear();
    }

    /**
     * The entry count includes references the collector may already have cleared.
     */
    String getStats() {
      int totalEntries = 0;
      for (Map<Long, SoftReference<CachedToolpathLOD>> m : toolpathLOD.values()) {
        totalEntries += m.size();
      }
      totalEntries += cuttingRegions.size();
      return String.format(
          "toolpath %d/%d hit/miss, cuttingRegion %d/%d, entries: %d",
          toolpathHits, toolpathMisses,
          cuttingRegionHits, cuttingRegionMisses,
          totalEntries);
    }

    /**
     * Called by redrawNow at the end of each statistics window.
     */
    void resetStats() {
      toolpathHits = toolpathMisses = cuttingRegionHits = cuttingRegionMisses = 0;
    }
  }
}
