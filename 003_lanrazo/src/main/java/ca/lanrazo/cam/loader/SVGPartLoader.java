/*
 * Parses an SVG file into a DOM and walks its elements recursively. Each element's transform is
 * multiplied onto a matrix that starts as the document's viewBox-to-millimetre mapping. Each
 * drawable element is turned into SVG path data, parsed by SVGPathParser, split into connected
 * subpaths and mapped through that matrix. Arcs stay arcs only under similarity transforms.
 * CoordinateNormalizer then flips the paths to Y-up using the page height and shifts them to the
 * origin, and the result is wrapped in a BasePart named after the file. XML errors and
 * IllegalArgumentException from the geometry steps are rethrown as IOException.
 */
package ca.lanrazo.cam.loader;

import ca.lanrazo.cam.geometry.ArcSegment;
import ca.lanrazo.cam.geometry.BasePart;
import ca.lanrazo.cam.geometry.BasePath;
import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Loads an SVG drawing as a Part in millimetres.
 * <p>
 * Reads the shape elements (path, rect, circle, ellipse, line, polyline, polygon) inside the
 * document and its groups, applies their transforms and the document's viewBox and size units,
 * turns SVG's Y-down page into Y-up coordinates and moves the result to the origin. Each subpath
 * becomes one Path. Non-graphic containers (defs, symbols, masks, ...) and text are skipped.
 */
public class SVGPartLoader implements PartLoader {

    /** Size of a CSS pixel, the SVG user unit when the document gives no other scale */
    private static final double MM_PER_PX = 25.4 / 96.0;
    /** Maximum deviation when an arc has to be replaced by lines */
    private static final double CHORD_TOLERANCE = 0.01;
    /** Endpoints closer than this are treated as connected */
    private static final double JOIN_TOLERANCE = 1e-6;

    /**
     * Elements with these local names are skipped together with their whole subtree, whatever
     * namespace prefix they carry.
     */
    private static final Set<String> SKIPPED = Set.of("defs", "clipPath", "mask", "symbol", "marker",
            "pattern", "metadata", "title", "desc", "text", "style", "script", "image", "linearGradient",
            "radialGradient", "filter");
    /**
     * Matches signed decimals with an optional exponent. Numbers written without separators still
     * split: "1.5.5" yields 1.5 and .5, and "10-5" yields 10 and -5.
     */
    private static final Pattern NUMBER =
            Pattern.compile("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");
    /**
     * Group 1 is the function name; group 2 is the argument text up to the first closing
     * parenthesis.
     */
    private static final Pattern TRANSFORM = Pattern.compile("(matrix|translate|scale|rotate|skewX|skewY)\\s*\\(([^)]*)\\)");

    private final SVGPathParser pathParser = new SVGPathParser();

    @Override
    public Part load(final Path filePath) throws IOException {
        Element root;
        try (InputStream in = Files.newInputStream(filePath)) {
            root = newBuilder().parse(in).getDocumentElement();
        } catch (SAXException | ParserConfigurationException e) {
            throw new IOException("Invalid SVG file '" + filePath.getFileName() + "': " + e.getMessage(), e);
        }
        // localName accepts the root element both with and without a namespace.
        if (!"svg".equals(localName(root))) {
            throw new IOException("Not an SVG document: " + filePath.getFileName());
        }

        List<ca.lanrazo.cam.geometry.Path> paths = new ArrayList<>();
        try {
            // A missing viewBox gives an empty array, and lengthMm gives 0 for a missing or
            // percent size, so the checks below fall back to pixel units.
            double[] viewBox = numbers(root.getAttribute("viewBox"));
            double widthMm = lengthMm(root.getAttribute("width"));
            double heightMm = lengthMm(root.getAttribute("height"));
            double sx = MM_PER_PX;
            double sy = MM_PER_PX;
            // This value is used only when there is no usable viewBox; the branch below replaces
            // it.
            double pageHeight = heightMm > 0 ? heightMm : 0;
            double[] docTransform;
            // Example: width="100mm", height="50mm", viewBox="0 0 200 100" gives sx = sy = 0.5, so
            // a viewBox unit is half a millimetre.
            if (viewBox.length == 4 && viewBox[2] > 0 && viewBox[3] > 0) {
                // The viewBox maps onto the document size; a missing size keeps pixel units.
                if (widthMm > 0) {
                    sx = widthMm / viewBox[2];
                }
                if (heightMm > 0) {
                    sy = heightMm / viewBox[3];
                }
                // When only one dimension is given, the other axis copies its scale so the drawing
                // keeps its proportions.
                if (widthMm > 0 && heightMm <= 0) {
                    sy = sx;
                } else if (heightMm > 0 && widthMm <= 0) {
                    sx = sy;
                } else if (widthMm > 0 && !root.getAttribute("preserveAspectRatio").contains("none")) {
                    // Unless preserveAspectRatio is none, the viewBox keeps its proportions: one
                    // scale fits it inside the size (meet, the default) or makes it cover it (slice).
                    sx = sy = root.getAttribute("preserveAspectRatio").contains("slice")
                            ? Math.max(sx, sy) : Math.min(sx, sy);
                }
                // The page height follows the viewBox, not the height attribute. For example,
                // 100mm by 100mm with viewBox 0 0 200 100 gives sx 0.5 and sy 1. Meet picks 0.5,
                // so the page height is 100 × 0.5 = 50.
                pageHeight = viewBox[3] * sy;
                // The translation moves the viewBox corner (min-x, min-y) to the origin, in
                // millimetres.
                docTransform = new double[] {sx, 0, 0, sy, -viewBox[0] * sx, -viewBox[1] * sy};
            } else {
                // Without a valid viewBox the user units are CSS pixels, and width and height do
                // not change the scale.
                docTransform = new double[] {sx, 0, 0, sy, 0, 0};
            }
            // multiply applies its second matrix first, so a transform on the root element works
            // in user units before the document scaling.
            collect(root, multiply(docTransform, parseTransform(root.getAttribute("transform"))), paths);

            // The Y flip uses the page height in millimetres computed above and runs before the
            // move to the origin.
            paths = CoordinateNormalizer.normalizeFromSvg(paths, pageHeight);
            paths = CoordinateNormalizer.normalizeToOrigin(paths);
        } catch (IllegalArgumentException e) {
            throw new IOException("Invalid geometry in SVG file '" + filePath.getFileName() + "': " + e.getMessage(), e);
        }
        // Checked after normalisation, so an empty result is reported rather than returned as an
        // empty part.
        if (paths.isEmpty()) {
            throw new IOException("No shapes found in SVG file '" + filePath.getFileName() + "'");
        }

        final Path fileNamePath = filePath.getFileName();
        // getFileName is null for a root path, and then the whole path string is used instead.
        final String fileName = fileNamePath != null ? fileNamePath.toString() : filePath.toString();
        // Only the last extension is removed: "logo.v2.svg" becomes "logo.v2".
        final String name = fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName;
        // The TreeSet orders the paths by their natural ordering; paths that compare as equal
        // collapse into one entry.
        return new BasePart(name, new TreeSet<>(paths));
    }

    private static DocumentBuilder newBuilder() throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness makes getLocalName return the tag without a prefix, such as "svg"
        // for "svg:svg".
        factory.setNamespaceAware(true);
        // SVG files often name the SVG DTD; it is never fetched.
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // An empty string allows no protocol for external DTD and schema access (JAXP); entity
        // references are not expanded either.
        factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
        factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
        factory.setExpandEntityReferences(false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        // Parse errors surface as the SAXException, not as console output.
        builder.setErrorHandler(new DefaultHandler());
        return builder;
    }

    private static String localName(Node node) {
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
    }

    /** Walks the children of a container with the transform accumulated so far */
    private void collect(Element parent, double[] transform, List<ca.lanrazo.cam.geometry.Path> out) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            // Text, comment and other non-element nodes carry no shapes.
            if (!(node instanceof Element element)) {
                continue;
            }
            String tag = localName(element);
            // Spaces are removed so that "display: none" in a style also matches. A hidden group
            // hides all of its children because they are never visited.
            if (SKIPPED.contains(tag) || element.getAttribute("style").replace(" ", "").contains("display:none")
                    || "none".equals(element.getAttribute("display"))) {
                continue;
            }
            // The element's own transform is applied to its points before the transform inherited
            // from its ancestors.
            double[] m = multiply(transform, parseTransform(element.getAttribute("transform")));
            // Containers pass the combined matrix on to their children and produce no path
            // themselves.
            if ("g".equals(tag) || "svg".equals(tag) || "a".equals(tag) || "switch".equals(tag)) {
                collect(element, m, out);
                continue;
            }
            String d = pathData(tag, element);
            if (d == null) {
                continue;
            }
            String id = element.getAttribute("id");
            // The fallback number counts every path collected so far, including earlier subpaths.
            // For example, a rect with no id, reached when two paths exist, becomes "rect 3".
            String name = id.isEmpty() ? tag + " " + (out.size() + 1) : id;
            // The parser returns one segment list per element; split divides it wherever a move
            // command leaves a gap. Each resulting list is non-empty, which getFirst and getLast
            // below rely on.
            List<List<PathSegment>> subpaths = split(pathParser.parse(d).getSegments());
            for (List<PathSegment> subpath : subpaths) {
                List<PathSegment> segments = transform(subpath, m);
                // Closure is tested after the transform, in millimetres, with the same tolerance
                // that split uses.
                boolean closed = segments.getFirst().start().distance(segments.getLast().end()) < JOIN_TOLERANCE;
                String pathName = subpaths.size() == 1 ? name : name + " (" + (out.size() + 1) + ")";
                out.add(new BasePath(pathName, segments, closed));
            }
        }
    }

    /** Path data for a shape element, or null if it is not a drawable shape */
    private static String pathData(String tag, Element e) {
        switch (tag) {
            case "path":
                return e.getAttribute("d");
            case "rect": {
                // A missing coordinate reads as 0, and trailing units such as "px" are ignored.
                double x = number(e, "x");
                double y = number(e, "y");
                double w = number(e, "width");
                double h = number(e, "height");
                if (w <= 0 || h <= 0) {
                    return null;
                }
                double rx = number(e, "rx");
                double ry = number(e, "ry");
                // A single corner radius applies to both axes; both are capped at half the side.
                rx = Math.min(e.hasAttribute("rx") ? rx : ry, w / 2);
                ry = Math.min(e.hasAttribute("ry") ? ry : rx, h / 2);
                if (rx <= 0 || ry <= 0) {
                    // Without rounded corners the rectangle is four straight edges closed by Z;
                    // Locale.ROOT keeps the numbers free of locale separators.
                    return String.format(Locale.ROOT, "M%s %s H%s V%s H%s Z", x, y, x + w, y + h, x);
                }
                // Each corner is a quarter elliptical arc with large-arc 0 and sweep 1, which
                // turns clockwise on SVG's Y-down page.
                String corner = " A" + rx + " " + ry + " 0 0 1 ";
                return "M" + (x + rx) + " " + y + " H" + (x + w - rx) + corner + (x + w) + " " + (y + ry)
                        + " V" + (y + h - ry) + corner + (x + w - rx) + " " + (y + h)
                        + " H" + (x + rx) + corner + x + " " + (y + h - ry)
                        + " V" + (y + ry) + corner + (x + rx) + " " + y + " Z";
            }
            case "circle":
            case "ellipse": {
                double cx = number(e, "cx");
                double cy = number(e, "cy");
                double rx = "circle".equals(tag) ? number(e, "r") : number(e, "rx");
                double ry = "circle".equals(tag) ? rx : number(e, "ry");
                if (rx <= 0 || ry <= 0) {
                    return null;
                }
                // The ellipse is drawn as two half arcs because one arc whose start equals its end
                // draws nothing in SVG. For example, cx=5, cy=5, r=2 gives M3 5, an arc to 7 5,
                // and an arc back to 3 5.
                String half = " A" + rx + " " + ry + " 0 1 0 ";
                return "M" + (cx - rx) + " " + cy + half + (cx + rx) + " " + cy + half + (cx - rx) + " " + cy + " Z";
            }
            case "line":
                // Missing endpoint attributes default to 0.
                return "M" + number(e, "x1") + " " + number(e, "y1") + " L" + number(e, "x2") + " " + number(e, "y2");
            case "polyline":
            case "polygon": {
                double[] p = numbers(e.getAttribute("points"));
                // At least one coordinate pair is needed; an odd trailing number is dropped by the
                // loop bound i + 1 < p.length.
                if (p.length < 4) {
                    return null;
                }
                StringBuilder sb = new StringBuilder("M").append(p[0]).append(' ').append(p[1]);
                for (int i = 2; i + 1 < p.length; i += 2) {
                    sb.append(" L").append(p[i]).append(' ').append(p[i + 1]);
                }
                return "polygon".equals(tag) ? sb.append(" Z").toString() : sb.toString();
            }
            default:
                return null;
        }
    }

    /** Splits the parser's segment list where one segment does not start at the previous end */
    private static List<List<PathSegment>> split(List<PathSegment> segments) {
        List<List<PathSegment>> result = new ArrayList<>();
        List<PathSegment> current = new ArrayList<>();
        for (PathSegment s : segments) {
            // A new subpath starts when a segment begins more than 1e-6 from the previous end,
            // measured in 3D.
            if (!current.isEmpty() && current.getLast().end().distance(s.start()) > JOIN_TOLERANCE) {
                result.add(current);
                current = new ArrayList<>();
            }
            current.add(s);
        }
        if (!current.isEmpty()) {
            result.add(current);
        }
        return result;
    }

    /**
     * Applies an affine transform {a, b, c, d, e, f} (x' = a x + c y + e, y' = b x + d y + f).
     * Arcs stay arcs under rotation, uniform scaling and mirroring; other transforms would make
     * them elliptical, so they are replaced by short lines.
     */
    private static List<PathSegment> transform(List<PathSegment> segments, double[] m) {
        // A negative determinant means the transform mirrors, which reverses the direction of
        // every arc.
        double det = m[0] * m[3] - m[1] * m[2];
        double scale = Math.max(Math.hypot(m[0], m[1]), Math.hypot(m[2], m[3]));
        // The transform is a similarity when both matrix columns have equal length and are
        // perpendicular; the tolerances scale with the size of the matrix.
        boolean similar = Math.abs(Math.hypot(m[0], m[1]) - Math.hypot(m[2], m[3])) < 1e-9 * scale
                && Math.abs(m[0] * m[2] + m[1] * m[3]) < 1e-9 * scale * scale;
        List<PathSegment> out = new ArrayList<>();
        for (PathSegment s : segments) {
            if (s instanceof ArcSegment arc) {
                if (similar) {
                    out.add(new ArcSegment(apply(m, arc.start()), apply(m, arc.end()), apply(m, arc.getCenter()),
                            det < 0 ? !arc.isClockwise() : arc.isClockwise()));
                    continue;
                }
                double r = arc.getRadius() * scale;
                // A chord spanning angle θ on radius r deviates r(1 − cos(θ/2)) from the arc, so θ
                // = 2·acos(1 − 0.01/r). For r = 10, θ ≈ 0.089 rad, and a quarter circle needs 18
                // lines.
                double step = r > CHORD_TOLERANCE ? 2 * Math.acos(1 - CHORD_TOLERANCE / r) : Math.PI / 2;
                // Every replaced arc gets at least two lines.
                int n = (int) Math.max(2, Math.ceil(Math.abs(arc.getSweepAngle()) / step));
                Point3D prev = apply(m, arc.start());
                for (int i = 1; i <= n; i++) {
                    // The last point is the transformed arc end itself, so the next segment still
                    // starts where this one ends.
                    Point3D next = i == n ? apply(m, arc.end()) : apply(m, arc.getPointAt((double) i / n));
                    out.add(new LineSegment(prev, next));
                    prev = next;
                }
            } else {
                out.add(new LineSegment(apply(m, s.start()), apply(m, s.end())));
            }
        }
        return out;
    }

    private static Point3D apply(double[] m, Point3D p) {
        // Z is always set to 0, so every loaded path lies flat.
        return new Point3D(m[0] * p.x() + m[2] * p.y() + m[4], m[1] * p.x() + m[3] * p.y() + m[5], 0);
    }

    /** m1 · m2: m2 is applied first */
    private static double[] multiply(double[] m1, double[] m2) {
        return new double[] {
            m1[0] * m2[0] + m1[2] * m2[1], m1[1] * m2[0] + m1[3] * m2[1],
            m1[0] * m2[2] + m1[2] * m2[3], m1[1] * m2[2] + m1[3] * m2[3],
            m1[0] * m2[4] + m1[2] * m2[5] + m1[4], m1[1] * m2[4] + m1[3] * m2[5] + m1[5]
        };
    }

    /** Parses an SVG transform list into one matrix; empty means identity */
    private static double[] parseTransform(String text) {
        // Starting from identity, each function is multiplied on the right, so the rightmost one
        // acts on points first. "translate(10) scale(2)" maps (1,0) to (2,0) and then to (12,0).
        double[] m = {1, 0, 0, 1, 0, 0};
        Matcher matcher = TRANSFORM.matcher(text == null ? "" : text);
        while (matcher.find()) {
            double[] v = numbers(matcher.group(2));
            double[] t = switch (matcher.group(1)) {
                // A matrix with a number count other than six is ignored and treated as identity.
                case "matrix" -> v.length == 6 ? v : new double[] {1, 0, 0, 1, 0, 0};
                case "translate" -> new double[] {1, 0, 0, 1, at(v, 0, 0), at(v, 1, 0)};
                // A single scale value scales both axes by the same amount.
                case "scale" -> new double[] {at(v, 0, 1), 0, 0, at(v, 1, at(v, 0, 1)), 0, 0};
                case "rotate" -> {
                    double a = Math.toRadians(at(v, 0, 0));
                    double cx = at(v, 1, 0);
                    double cy = at(v, 2, 0);
                    double cos = Math.cos(a);
                    double sin = Math.sin(a);
                    // Rotation about (cx, cy), expanded from
                    // translate(cx,cy)·rotate(a)·translate(−cx,−cy).
                    yield new double[] {cos, sin, -sin, cos, cx - cos * cx + sin * cy, cy - sin * cx - cos * cy};
                }
                case "skewX" -> new double[] {1, 0, Math.tan(Math.toRadians(at(v, 0, 0))), 1, 0, 0};
                // Only skewY reaches this branch, because the pattern admits only the six listed
                // names.
                default -> new double[] {1, Math.tan(Math.toRadians(at(v, 0, 0))), 0, 1, 0, 0};
            };
            m = multiply(m, t);
        }
        return m;
    }

    private static double at(double[] v, int i, double fallback) {
        return i < v.length ? v[i] : fallback;
    }

    private static double[] numbers(String text) {
        List<Double> values = new ArrayList<>();
        Matcher matcher = NUMBER.matcher(text == null ? "" : text);
        while (matcher.find()) {
            values.add(Double.parseDouble(matcher.group()));
        }
        return values.stream().mapToDouble(Double::doubleValue).toArray();
    }

    /** Leading number of a coordinate attribute (units after it are ignored), 0 if missing */
    private static double number(Element e, String attribute) {
        // Only the first number counts: "10px" reads as 10, and an absent attribute (empty string)
        // reads as 0.
        double[] v = numbers(e.getAttribute(attribute));
        return v.length > 0 ? v[0] : 0;
    }

    /** A document length in millimetres; 0 if missing or relative (percent) */
    private static double lengthMm(String text) {
        double[] v = numbers(text);
        // Percent sizes give 0, so the caller uses the other dimension's scale or pixel units.
        if (v.length == 0 || text.contains("%")) {
            return 0;
        }
        // The unit is whatever follows the leading number: "8.5in" gives "in" and 215.9 mm. A
        // missing or unknown unit, px included, is taken as CSS pixels.
        String unit = text.trim().replaceAll("^[-+0-9.eE]+", "").trim().toLowerCase(Locale.ROOT);
        return v[0] * switch (unit) {
            case "mm" -> 1.0;
            case "cm" -> 10.0;
            case "in" -> 25.4;
            case "pt" -> 25.4 / 72;
            case "pc" -> 25.4 / 6;
            default -> MM_PER_PX;
        };
    }
}
