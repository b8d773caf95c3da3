package ca.lanrazo.cam.loader;

import ca.lanrazo.cam.geometry.ArcSegment;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.polygon.BoundingBox;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Locale;

/**
 * Exports parts/projects to SVG format.
 *
 * <p>Coordinates are output with the Y axis flipped into SVG's downward
 * orientation and shifted by a margin.</p>
 *
 * <p>Example usage:</p>
 * <pre>{@code
 * SVGExporter exporter = new SVGExporter();
 *
 * // Export a project
 * exporter.export(project, Path.of("output.svg"));
 *
 * // Export a part
 * exporter.export(part, Path.of("part.svg"));
 * }</pre>
 */
public class SVGExporter {

    /** Default stroke width in mm. */
    private static final double DEFAULT_STROKE_WIDTH = 0.25;

    /** Default stroke color. */
    private static final String DEFAULT_STROKE_COLOR = "#000000";

    /** Default fill color. */
    private static final String DEFAULT_FILL_COLOR = "none";

    /** Margin in mm around content. */
    private static final double MARGIN_MM = 5.0;

    private String strokeColor = DEFAULT_STROKE_COLOR;
    private double strokeWidth = DEFAULT_STROKE_WIDTH;
    private String fillColor = DEFAULT_FILL_COLOR;
    private boolean includeStock = false;
    private String stockColor = "#CCCCCC";

    /**
     * Creates a new SVG exporter with default settings.
     */
    public SVGExporter() {
    }

    /**
     * Sets the stroke color for exported paths.
     */
    public SVGExporter withStrokeColor(String color) {
        this.strokeColor = color;
        return this;
    }

    /**
     * Sets the stroke width for exported paths.
     */
    public SVGExporter withStrokeWidth(double width) {
        this.strokeWidth = width;
        return this;
    }

    /**
     * Sets the fill color for exported paths.
     */
    public SVGExporter withFillColor(String color) {
        this.fillColor = color;
        return this;
    }

    /**
     * Sets whether to include the stock outline.
     */
    public SVGExporter withStockOutline(boolean include) {
        this.includeStock = include;
        return this;
    }

    /**
     * Sets the stock outline color.
     */
    public SVGExporter withStockColor(String color) {
        this.stockColor = color;
        return this;
    }

    /**
     * Exports a project to an SVG file.
     */
    public void export(Project project, Path outputPath) throws IOException {
        try (Writer writer = Files.newBufferedWriter(outputPath, StandardCharsets.UTF_8)) {
            export(project, writer);
        }
    }

    /**
     * Exports a project to an SVG writer.
     */
    public void export(Project project, Writer writer) throws IOException {
        // The view box spans the stock plus MARGIN_MM on every side. For 300 by 200 stock it is
        // 310 by 210.
        Point3D stock = project.getStock();

        // View size is the stock size plus a margin on each side
        double viewWidth = stock.x() + 2 * MARGIN_MM;
        double viewHeight = stock.y() + 2 * MARGIN_MM;

        // Write SVG header
        writeHeader(writer, viewWidth, viewHeight);

        // Optionally draw stock outline
        if (includeStock) {
            writeStockRect(writer, stock);
        }

        // Export each part
        for (Part part : project.getParts()) {
            // The stock height plus the margin as the Y offset flips part coordinates so that
            // stock Y=0 lands at the bottom edge of the stock outline.
            exportPart(part, writer, MARGIN_MM, stock.y() + MARGIN_MM);
        }

        // Write footer
        writeFooter(writer);
    }

    /**
     * Exports a single part to an SVG file.
     */
    public void export(Part part, Path outputPath) throws IOException {
        try (Writer writer = Files.newBufferedWriter(outputPath, StandardCharsets.UTF_8)) {
            export(part, writer);
        }
    }

    /**
     * Exports a single part to an SVG writer.
     */
    public void export(Part part, Writer writer) throws IOException {
        // A single part gets a view box sized to its own bounds rather than the stock.
        Part.BoundingBox bb = part.getBoundingBox();
        double viewWidth = bb.width() + 2 * MARGIN_MM;
        double viewHeight = bb.height() + 2 * MARGIN_MM;
        // A point at maxY maps to SVG y = MARGIN_MM, so the top of the part sits one margin below
        // the view box edge.
        double yOffset = bb.maxY() + MARGIN_MM;  // Shift positive

        // Write SVG header
        writeHeader(writer, viewWidth, viewHeight);

        // Export the part, its left edge at the margin
        exportPart(part, writer, MARGIN_MM - bb.minX(), yOffset);

        // Write footer
        writeFooter(writer);
    }

    /**
     * Exports a collection of paths to an SVG file.
     */
    public void export(Collection<ca.lanrazo.cam.geometry.Path> paths, Path outputPath) throws IOException {
        try (Writer writer = Files.newBufferedWriter(outputPath, StandardCharsets.UTF_8)) {
            export(paths, writer);
        }
    }

    /**
     * Exports a collection of paths to an SVG writer.
     */
    public void export(Collection<ca.lanrazo.cam.geometry.Path> paths, Writer writer) throws IOException {
        // Calculate bounds
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE;
        // Starting from the extreme values lets the first endpoint set every bound. With an empty
        // collection, or only empty paths, the bounds stay at these extremes and the computed view
        // size overflows to infinity.
        double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;

        for (ca.lanrazo.cam.geometry.Path path : paths) {
            for (PathSegment seg : path.getSegments()) {
                Point3D start = seg.start();
                Point3D end = seg.end();

                minX = Math.min(minX, Math.min(start.x(), end.x()));
                minY = Math.min(minY, Math.min(start.y(), end.y()));
                maxX = Math.max(maxX, Math.max(start.x(), end.x()));
                maxY = Math.max(maxY, Math.max(start.y(), end.y()));

                // Check arc bounding boxes
                if (seg instanceof ArcSegment arc) {
                    // The endpoints alone can miss an arc's bulge, so its own box is merged in as
                    // well.
                    BoundingBox bb = arc.boundingBox();
                    minX = Math.min(minX, bb.minX());
                    minY = Math.min(minY, bb.minY());
                    maxX = Math.max(maxX, bb.maxX());
                    maxY = Math.max(maxY, bb.maxY());
                }
            }
        }

        double viewWidth = (maxX - minX) + 2 * MARGIN_MM;
        double viewHeight = (maxY - minY) + 2 * MARGIN_MM;
        // yOffset flips Y with the top edge at the margin. xOffset moves minX to the margin. With
        // minX=-10, x=-10 maps to 5.
        double yOffset = maxY + MARGIN_MM;
        double xOffset = -minX + MARGIN_MM;

        // Write SVG header
        writeHeader(writer, viewWidth, viewHeight);

        // Export paths
        for (ca.lanrazo.cam.geometry.Path path : paths) {
            writePath(path, writer, yOffset, xOffset);
        }

        // Write footer
        writeFooter(writer);
    }

    private void writeHeader(Writer writer, double width, double height) throws IOException {
        writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        // Locale.US keeps the decimal separator a dot. Locales that write a comma would produce
        // unreadable SVG numbers.
        writer.write(String.format(Locale.US,
            "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"%.3fmm\" height=\"%.3fmm\" viewBox=\"0 0 %.3f %.3f\">\n",
            width, height, width, height));
        // Every exporter writes this group opening, and writeFooter closes it. The two must stay
        // paired.
        writer.write("  <g id=\"content\">\n");
    }

    private void writeFooter(Writer writer) throws IOException {
        writer.write("  </g>\n");
        writer.write("</svg>\n");
    }

    private void writeStockRect(Writer writer, Point3D stock) throws IOException {
        // The rectangle starts at the margin. Its size equals the stock size, so it fills the area
        // that the project view box reserves.
        writer.write(String.format(Locale.US,
            "    <rect x=\"%.3f\" y=\"%.3f\" width=\"%.3f\" height=\"%.3f\" " +
            "fill=\"none\" stroke=\"%s\" stroke-width=\"%.3f\" stroke-dasharray=\"2,2\"/>\n",
            MARGIN_MM, MARGIN_MM, stock.x(), stock.y(), stockColor, strokeWidth));
    }

    private void exportPart(Part part, Writer writer, double xOffset, double yOffset) throws IOException {
        // The transformed paths already carry the part's position and scale, so only the
        // offsets are applied.
        // This format call omits Locale.US, unlike the others. That is harmless here because only
        // a string is formatted. The name is escaped because it goes inside an attribute value.
        writer.write(String.format("    <g id=\"part-%s\">\n", escapeXml(part.getName())));

        for (ca.lanrazo.cam.geometry.Path path : part.getTransformedPaths()) {
            writePath(path, writer, yOffset, xOffset);
        }

        writer.write("    </g>\n");
    }

    private void writePath(ca.lanrazo.cam.geometry.Path path, Writer writer,
                           double yOffset, double xOffset) throws IOException {
        StringBuilder d = new StringBuilder();
        boolean first = true;

        for (PathSegment seg : path.getSegments()) {
            Point3D start = seg.start();
            Point3D end = seg.end();

            double startX = start.x() + xOffset;
            // Y is negated because SVG's Y axis points down. With yOffset=205 and y=0 the result
            // is 205, near the bottom.
            double startY = yOffset - start.y();
            double endX = end.x() + xOffset;
            double endY = yOffset - end.y();

            // Only the first segment's start emits a move. Later segments are assumed to start
            // where the previous one ended, so any gap becomes a connecting line.
            if (first) {
                d.append(String.format(Locale.US, "M%.3f,%.3f", startX, startY));
                first = false;
            }

            if (seg instanceof ArcSegment arc) {
                double radius = arc.getRadius();
                // The large-arc flag is set only when the sweep exceeds pi. The sweep flag maps
                // clockwise to 1, because the Y flip reverses the orientation that SVG sees.
                int largeArc = arc.getSweepAngle() > Math.PI ? 1 : 0;
                int sweep = arc.isClockwise() ? 1 : 0;

                d.append(String.format(Locale.US, " A%.3f,%.3f 0 %d,%d %.3f,%.3f",
                    radius, radius, largeArc, sweep, endX, endY));
            } else {
                d.append(String.format(Locale.US, " L%.3f,%.3f", endX, endY));
            }
        }

        // Z draws back to the first move point, so a closed path needs no explicit closing
        // segment.
        if (path.isClosed()) {
            d.append(" Z");
        }

        writer.write(String.format(Locale.US,
            "      <path d=\"%s\" fill=\"%s\" stroke=\"%s\" stroke-width=\"%.3f\"/>\n",
            d.toString(), fillColor, strokeColor, strokeWidth));
    }

    private String escapeXml(String text) {
        // A null name yields an empty part id rather than an exception.
        if (text == null) return "";
        // The ampersand is replaced first. Doing it later would double-escape the entities
        // inserted by the other replacements.
        return text
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&apos;");
    }
}
