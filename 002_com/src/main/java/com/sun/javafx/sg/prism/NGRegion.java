/*
 * Holds what a region pushes (size, optional shape, and arrays of fills, images, stroke borders
 * and image borders) and paints them in that order before its children. Each array setter swaps
 * null for an empty array, so renderContent can loop over the arrays without checks, and marks the
 * node dirty. setSize reports a geometry change instead, because the bounds depend on the size.
 * Outlines are built by box, which rounds corners with cubic curves, while tiles and edge work out
 * where repeated images go along one axis.
 */
package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.Area;
import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.Path2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import com.sun.javafx.scene.layout.region.ImageBorder;
import com.sun.javafx.scene.layout.region.StrokeBorder;
import com.sun.javafx.sg.BackgroundImage;
import com.sun.javafx.sg.PGRegion;
import com.sun.javafx.sg.PGShape;
import com.sun.javafx.sg.Repeat;
import com.sun.prism.BasicStroke;
import com.sun.prism.Graphics;
import com.sun.prism.Image;
import com.sun.prism.paint.Paint;

import javafx.geometry.Insets;

/**
 * A region's background, drawn under its children: the fills (each a box inset by its offsets,
 * with its own corner radii, or the region's shape when it has one), then the images, then the
 * borders (each the ring between the box inset by its offsets and that box inset again by the
 * border widths; sides of different paints are drawn as four trapezoids without rounding; a dashed
 * border of one paint is stroked, with its top width, along the middle of that ring).
 */
public class NGRegion extends NGGroup implements PGRegion {
    /**
     * Set only through setSize. Both start at 0, which keeps the box out of the bounds.
     */
    private float width, height;
    private NGShape shape;
    private BackgroundFill[] fills = new BackgroundFill[0];
    private BackgroundImage[] images = new BackgroundImage[0];
    private StrokeBorder[] borders = new StrokeBorder[0];
    private ImageBorder[] imageBorders = new ImageBorder[0];

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        geomChanged();
    }

    /**
     * A null shape returns the fills to inset boxes.
     */
    public void setShape(PGShape shape) {
        this.shape = (NGShape) shape;
        markDirty();
    }

    public void setBackgroundFills(BackgroundFill[] fills) {
        this.fills = fills != null ? fills : new BackgroundFill[0];
        markDirty();
    }

    public void setBackgroundImages(BackgroundImage[] images) {
        this.images = images != null ? images : new BackgroundImage[0];
        markDirty();
    }

    public void setStrokeBorders(StrokeBorder[] borders) {
        this.borders = borders != null ? borders : new StrokeBorder[0];
        markDirty();
    }

    public void setImageBorders(ImageBorder[] borders) {
        this.imageBorders = borders != null ? borders : new ImageBorder[0];
        markDirty();
    }

    @Override
    public Bounds2D computeContentBounds(Bounds2D bounds, BaseTransform tx) {
        bounds = super.computeContentBounds(bounds, tx);
        // A zero or negative size adds nothing, so an unsized region's bounds are just its
        // children's.
        if (width > 0 && height > 0) {
            bounds.unionWith(tx.transform(new Bounds2D(0, 0, width, height), null));
        }
        return bounds;
    }

    @Override
    protected void renderContent(Graphics g) {
        // With a shape, every fill covers the whole shape and its offsets and corner radii are
        // ignored. Without one, each fill is its own box inset by its offsets. Fills without a
        // paint are skipped.
        for (BackgroundFill f : fills) {
            if (f != null && f.get$fill() != null) {
                Insets o = f.get$offsets();
                g.setPaint((Paint) f.get$fill().impl_getPlatformPaint());
                g.fill(shape != null ? shape.getShape() : box(left(o), top(o), width - right(o), height - bottom(o), f.get$topLeftCornerRadius(),
                           f.get$topRightCornerRadius(), f.get$bottomRightCornerRadius(), f.get$bottomLeftCornerRadius()));
            }
        }
        for (BackgroundImage bi : images) {
            if (bi != null && bi.getImage() != null) {
                drawImage(g, bi);
            }
        }
        for (StrokeBorder b : borders) {
            if (b != null) {
                drawBorder(g, b);
            }
        }
        for (ImageBorder b : imageBorders) {
            if (b != null && b.get$image() != null && b.get$image().get$platformImage() != null) {
                drawImageBorder(g, b);
            }
        }
        // Children are painted last, over the background.
        super.renderContent(g);
    }

    /**
     * Null offsets count as 0 on every side.
     */
    private static float left(Insets o) { return o != null ? o.get$left() : 0; }
    private static float top(Insets o) { return o != null ? o.get$top() : 0; }
    private static float right(Insets o) { return o != null ? o.get$right() : 0; }
    private static float bottom(Insets o) { return o != null ? o.get$bottom() : 0; }

    /** The box (x1, y1)-(x2, y2) with each corner rounded by its radius (clamped to half the box). */
    private static Path2D box(float x1, float y1, float x2, float y2, float tl, float tr, float br, float bl) {
        // Radii are capped at half the shorter side, so in a 100 by 40 box a radius of 30 becomes
        // 20. A negative box side gives a cap of 0.
        float max = Math.max(0, Math.min(x2 - x1, y2 - y1) / 2);
        tl = Math.min(tl, max);
        tr = Math.min(tr, max);
        br = Math.min(br, max);
        bl = Math.min(bl, max);
        // 0.5522848 is the usual control-point ratio for drawing a quarter circle as one cubic
        // Bezier. k is each control point's distance from the corner as a fraction of the radius.
        float k = 1 - 0.5522848f;
        Path2D p = new Path2D();
        // Traced clockwise from where the top-left rounding ends; a radius of 0 shrinks each curve
        // to a point.
        p.moveTo(x1 + tl, y1);
        p.lineTo(x2 - tr, y1);
        p.curveTo(x2 - tr * k, y1, x2, y1 + tr * k, x2, y1 + tr);
        p.lineTo(x2, y2 - br);
        p.curveTo(x2, y2 - br * k, x2 - br * k, y2, x2 - br, y2);
        p.lineTo(x1 + bl, y2);
        p.curveTo(x1 + bl * k, y2, x1, y2 - bl * k, x1, y2 - bl);
        p.lineTo(x1, y1 + tl);
        p.curveTo(x1, y1 + tl * k, x1 + tl * k, y1, x1 + tl, y1);
        p.closePath();
        return p;
    }

    private void drawBorder(Graphics g, StrokeBorder b) {
        Insets o = b.get$offsets();
        // The border's outer edge is the region inset by the offsets.
        float x1 = left(o), y1 = top(o), x2 = width - right(o), y2 = height - bottom(o);
        float lw = b.get$leftWidth(), tw = b.get$topWidth(), rw = b.get$rightWidth(), bw = b.get$bottomWidth();
        javafx.scene.paint.Paint lf = b.get$leftFill(), tf = b.get$topFill(), rf = b.get$rightFill(), bf = b.get$bottomFill();
        // Paints are compared by reference, so equal but distinct paint objects take the
        // four-sided path.
        if (lf == tf && tf == rf && rf == bf) {
            // When no side has a paint, nothing is drawn.
            if (tf == null) {
                return;
            }
            if (b.size$strokeDashArray() > 0) {
                // a dashed (or dotted) border: its dashes along the middle of the ring
                float[] dash = new float[b.size$strokeDashArray()];
                for (int i = 0; i < dash.length; i++) {
                    dash[i] = b.elem$strokeDashArray(i);
                }
                javafx.scene.shape.StrokeLineCap cap = b.get$strokeLineCap();
                javafx.scene.shape.StrokeLineJoin join = b.get$strokeLineJoin();
                // The stroke is centred on a path inset by half the top width, so it stays inside
                // the outer edge. With width 4 the path is inset by 2 and each radius shrinks by
                // 2, floored at 0. The other three widths are not used here.
                float h = tw / 2;
                g.setPaint((Paint) tf.impl_getPlatformPaint());
                g.fill(new BasicStroke(tw, cap == javafx.scene.shape.StrokeLineCap.BUTT ? BasicStroke.CAP_BUTT
                        : cap == javafx.scene.shape.StrokeLineCap.ROUND ? BasicStroke.CAP_ROUND : BasicStroke.CAP_SQUARE,
                        join == javafx.scene.shape.StrokeLineJoin.BEVEL ? BasicStroke.JOIN_BEVEL
                        : join == javafx.scene.shape.StrokeLineJoin.ROUND ? BasicStroke.JOIN_ROUND : BasicStroke.JOIN_MITER,
                        b.get$strokeMiterLimit(), dash, b.get$strokeDashOffset()).createStrokedShape(box(x1 + h, y1 + h, x2 - h, y2 - h,
                        Math.max(0, b.get$topLeftCornerRadius() - h), Math.max(0, b.get$topRightCornerRadius() - h),
                        Math.max(0, b.get$bottomRightCornerRadius() - h), Math.max(0, b.get$bottomLeftCornerRadius() - h))));
                return;
            }
            // A solid uniform border is the outer rounded box minus the inner one. Each inner
            // radius is the outer radius less the larger of the two widths at that corner, so
            // radius 10 with left 2 and top 4 leaves 6.
            Area ring = new Area(box(x1, y1, x2, y2, b.get$topLeftCornerRadius(), b.get$topRightCornerRadius(),
                                     b.get$bottomRightCornerRadius(), b.get$bottomLeftCornerRadius()).getPathIterator(null));
            ring.subtract(new Area(box(x1 + lw, y1 + tw, x2 - rw, y2 - bw, Math.max(0, b.get$topLeftCornerRadius() - Math.max(lw, tw)),
                                       Math.max(0, b.get$topRightCornerRadius() - Math.max(rw, tw)), Math.max(0, b.get$bottomRightCornerRadius() - Math.max(rw, bw)),
                                       Math.max(0, b.get$bottomLeftCornerRadius() - Math.max(lw, bw))).getPathIterator(null)));
            g.setPaint((Paint) tf.impl_getPlatformPaint());
            g.fill(ring);
            return;
        }
        // With different paints, each side is a trapezoid from its outer edge to the inner
        // corners, meeting its neighbours on the diagonals. Corner radii and dashes play no part,
        // and a side without paint is left out.
        side(g, tf, x1, y1, x2, y1, x2 - rw, y1 + tw, x1 + lw, y1 + tw);
        side(g, rf, x2, y1, x2, y2, x2 - rw, y2 - bw, x2 - rw, y1 + tw);
        side(g, bf, x2, y2, x1, y2, x1 + lw, y2 - bw, x2 - rw, y2 - bw);
        side(g, lf, x1, y2, x1, y1, x1 + lw, y1 + tw, x1 + lw, y2 - bw);
    }

    /**
     * pts holds x, y pairs joined into one closed polygon.
     */
    private static void side(Graphics g, javafx.scene.paint.Paint fill, float... pts) {
        if (fill != null) {
            Path2D p = new Path2D();
            p.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                p.lineTo(pts[i], pts[i + 1]);
            }
            p.closePath();
            g.setPaint((Paint) fill.impl_getPlatformPaint());
            g.fill(p);
        }
    }

    /**
     * An image at (left, top) of the region in its size (the region's, scaled to cover or fit
     * for cover or contain; its own when no size is given), repeated along an axis unless that
     * axis is NO_REPEAT. ROUND scales the tile so a whole number fits; SPACE spreads whole tiles.
     */
    private void drawImage(Graphics g, BackgroundImage bi) {
        Image img = (Image) bi.getImage();
        float iw = img.getWidth(), ih = img.getHeight();
        // A size of 0 or less means the image's own size.
        float w = bi.getWidth() > 0 ? bi.getWidth() : iw, h = bi.getHeight() > 0 ? bi.getHeight() : ih;
        // Cover and contain replace any given size. A 200 by 100 region and a 50 by 50 image give
        // scales 4 and 2, so cover draws 200 by 200 and contain 100 by 100. Cover wins when both
        // are set.
        if (bi.getCover() || bi.getContain()) {
            float sx = width / iw, sy = height / ih;
            float s = bi.getCover() ? Math.max(sx, sy) : Math.min(sx, sy);
            w = iw * s;
            h = ih * s;
        }
        float[] xs = tiles(bi.getRepeatX(), bi.getLeft(), width, w);
        float[] ys = tiles(bi.getRepeatY(), bi.getTop(), height, h);
        // Index 0 of each result is the tile size, so the loops start at 1. Every tile draws the
        // whole source image.
        float tw = xs[0], th = ys[0];
        for (int i = 1; i < xs.length; i++) {
            for (int j = 1; j < ys.length; j++) {
                g.drawImage(img, xs[i], ys[j], xs[i] + tw, ys[j] + th, 0, 0, iw, ih);
            }
        }
    }

    /** Tile size followed by the tile positions along one axis of length size. */
    private static float[] tiles(Repeat repeat, float start, float size, float tile) {
        // No repeat, or no tile size, gives one tile at start.
        if (repeat == null || repeat == Repeat.NO_REPEAT || tile <= 0) {
            return new float[] {tile, start};
        }
        // At least one tile, even when the tile is longer than the axis.
        int n = (int) Math.max(1, Math.floor(size / tile));
        float step = tile;
        // ROUND stretches the tiles so that n of them fill the axis from 0. An axis of 100 and a
        // tile of 30 give n = 3 and tiles 33.3 long at 0, 33.3 and 66.7.
        if (repeat == Repeat.ROUND) {
            tile = step = size / n;
            start = 0;
        } else if (repeat == Repeat.SPACE) {
            step = n > 1 ? (size - tile) / (n - 1) : tile;
            start = 0;
        } else {
            // Plain repeat moves start back to the first tile edge at or before 0, then covers the
            // axis. Start 40 and tile 30 give -20, and ceil(120 / 30) = 4 tiles at -20, 10, 40 and
            // 70.
            start = start % tile;
            if (start > 0) {
                start -= tile;
            }
            n = (int) Math.ceil((size - start) / tile);
        }
        float[] r = new float[n + 1];
        r[0] = tile;
        for (int i = 0; i < n; i++) {
            r[i + 1] = start + i * step;
        }
        return r;
    }

    /**
     * The image cut by the border's slices into nine: corners into the corners of the box inset by
     * the offsets (the border widths wide), edges along the sides (stretched, or tiled for the
     * other repeats), the middle over the inside when fillCenter is set.
     */
    private void drawImageBorder(Graphics g, ImageBorder b) {
        Image img = (Image) b.get$image().get$platformImage();
        float iw = img.getWidth(), ih = img.getHeight();
        boolean p = b.get$proportionalSlice();
        // Proportional slices are fractions of the image, so 0.25 of an image 40 pixels wide is
        // 10.
        float sl = b.get$leftSlice() * (p ? iw : 1), st = b.get$topSlice() * (p ? ih : 1);
        float sr = b.get$rightSlice() * (p ? iw : 1), sb = b.get$bottomSlice() * (p ? ih : 1);
        Insets o = b.get$offsets();
        float x1 = left(o), y1 = top(o), x2 = width - right(o), y2 = height - bottom(o);
        boolean pw = b.get$proportionalWidth();
        // Proportional widths are fractions of the inset box: its width for left and right, its
        // height for top and bottom.
        float lw = b.get$leftWidth() * (pw ? x2 - x1 : 1), rw = b.get$rightWidth() * (pw ? x2 - x1 : 1);
        float tw = b.get$topWidth() * (pw ? y2 - y1 : 1), bw = b.get$bottomWidth() * (pw ? y2 - y1 : 1);
        // corners
        part(g, img, x1, y1, x1 + lw, y1 + tw, 0, 0, sl, st);
        part(g, img, x2 - rw, y1, x2, y1 + tw, iw - sr, 0, iw, st);
        part(g, img, x2 - rw, y2 - bw, x2, y2, iw - sr, ih - sb, iw, ih);
        part(g, img, x1, y2 - bw, x1 + lw, y2, 0, ih - sb, sl, ih);
        // edges
        Repeat rx = b.get$repeatX() != null ? Repeat.valueOf(b.get$repeatX().toString()) : Repeat.NO_REPEAT;
        // Repeat styles map to the peer's Repeat by constant name; a missing value means stretch.
        Repeat ry = b.get$repeatY() != null ? Repeat.valueOf(b.get$repeatY().toString()) : Repeat.NO_REPEAT;
        // Top and bottom edges run between the left and right corners, and the left and right
        // edges between the top and bottom ones.
        edge(g, img, true, rx, x1 + lw, y1, x2 - rw, y1 + tw, sl, 0, iw - sr, st);
        edge(g, img, true, rx, x1 + lw, y2 - bw, x2 - rw, y2, sl, ih - sb, iw - sr, ih);
        edge(g, img, false, ry, x1, y1 + tw, x1 + lw, y2 - bw, 0, st, sl, ih - sb);
        edge(g, img, false, ry, x2 - rw, y1 + tw, x2, y2 - bw, iw - sr, st, iw, ih - sb);
        // The centre is always stretched, never tiled.
        if (b.get$fillCenter()) {
            part(g, img, x1 + lw, y1 + tw, x2 - rw, y2 - bw, sl, st, iw - sr, ih - sb);
        }
    }

    private static void part(Graphics g, Image img, float dx1, float dy1, float dx2, float dy2, float sx1, float sy1, float sx2, float sy2) {
        // Empty or inverted rectangles on either side are skipped, so a zero width or slice draws
        // nothing.
        if (dx2 > dx1 && dy2 > dy1 && sx2 > sx1 && sy2 > sy1) {
            g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2);
        }
    }

    /**
     * One edge: the source part stretched over the destination, or tiles of it scaled to the
     * edge's thickness along the edge (ROUND and SPACE fit a whole number of tiles, REPEAT cuts
     * the last one).
     */
    private static void edge(Graphics g, Image img, boolean horizontal, Repeat repeat, float dx1, float dy1, float dx2, float dy2,
                             float sx1, float sy1, float sx2, float sy2) {
        float length = horizontal ? dx2 - dx1 : dy2 - dy1;
        float thick = horizontal ? dy2 - dy1 : dx2 - dx1;
        float srcLength = horizontal ? sx2 - sx1 : sy2 - sy1;
        float srcThick = horizontal ? sy2 - sy1 : sx2 - sx1;
        // NO_REPEAT, or any empty dimension, stretches the source over the edge.
        if (repeat == Repeat.NO_REPEAT || length <= 0 || thick <= 0 || srcLength <= 0 || srcThick <= 0) {
            part(g, img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2);
            return;
        }
        // Tiles keep the source's proportions at the edge's thickness: a source part 20 long and
        // 10 thick on a 5-thick edge makes tiles 10 long.
        float tile = srcLength * thick / srcThick;
        if (repeat != Repeat.REPEAT) {
            // ROUND and SPACE round to a whole count: a 95-long edge with 10-long tiles gives
            // round(9.5) = 10 tiles of 9.5.
            tile = length / Math.max(1, Math.round(length / tile));
        }
        // The 0.01 margin keeps float drift from adding a sliver tile. With REPEAT the last piece
        // is cut and takes a matching share of the source, so a final 5 of a 10-long tile uses 10
        // of 20 source pixels.
        for (float at = 0; at < length - 0.01f; at += tile) {
            float piece = Math.min(tile, length - at);
            float src = srcLength * piece / tile;
            if (horizontal) {
                part(g, img, dx1 + at, dy1, dx1 + at + piece, dy2, sx1, sy1, sx1 + src, sy2);
            } else {
                part(g, img, dx1, dy1 + at, dx2, dy1 + at + piece, sx1, sy1, sx2, sy1 + src);
            }
        }
    }
}
