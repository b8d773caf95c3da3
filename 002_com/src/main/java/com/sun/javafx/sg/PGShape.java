package com.sun.javafx.sg;

import com.sun.tools.linker.runtime.Enum;

/**
 * A peer that fills and/or strokes a geometric outline. Paints are platform paints
 * (Toolkit.createPaint).
 */
public interface PGShape extends PGNode {
    /** Which of fill and stroke are drawn. */
    public final static class Mode extends Enum<Mode> {
        /**
         * EMPTY draws neither the fill nor the stroke; STROKE_FILL draws both.
         */
        public static final Mode EMPTY = new Mode("EMPTY", 0);
        public static final Mode FILL = new Mode("FILL", 1);
        public static final Mode STROKE = new Mode("STROKE", 2);
        public static final Mode STROKE_FILL = new Mode("STROKE_FILL", 3);
        private Mode(String name, int ordinal) { super(name, ordinal); }
    }

    /** Where the stroke lies relative to the outline. */
    public final static class StrokeType extends Enum<StrokeType> {
        public static final StrokeType INSIDE = new StrokeType("INSIDE", 0);
        public static final StrokeType OUTSIDE = new StrokeType("OUTSIDE", 1);
        public static final StrokeType CENTERED = new StrokeType("CENTERED", 2);
        private StrokeType(String name, int ordinal) { super(name, ordinal); }
    }

    /**
     * How the open ends of a stroke are finished.
     */
    public final static class StrokeLineCap extends Enum<StrokeLineCap> {
        /**
         * SQUARE extends past the end by half the stroke width; BUTT stops at the end.
         */
        public static final StrokeLineCap SQUARE = new StrokeLineCap("SQUARE", 0);
        public static final StrokeLineCap BUTT = new StrokeLineCap("BUTT", 1);
        public static final StrokeLineCap ROUND = new StrokeLineCap("ROUND", 2);
        private StrokeLineCap(String name, int ordinal) { super(name, ordinal); }
    }

    /**
     * How stroke segments meet at corners.
     */
    public final static class StrokeLineJoin extends Enum<StrokeLineJoin> {
        /**
         * A MITER join is cut to a bevel when it is longer than the miter limit times the width.
         */
        public static final StrokeLineJoin MITER = new StrokeLineJoin("MITER", 0);
        public static final StrokeLineJoin BEVEL = new StrokeLineJoin("BEVEL", 1);
        public static final StrokeLineJoin ROUND = new StrokeLineJoin("ROUND", 2);
        private StrokeLineJoin(String name, int ordinal) { super(name, ordinal); }
    }

    /**
     * Mode picks which of the fill paint and the draw paint are used.
     */
    void setMode(Mode mode);

    void setAntialiased(boolean antialiased);

    void setFillPaint(Object fillPaint);

    /**
     * The paint of the stroke; "draw" means stroke here.
     */
    void setDrawPaint(Object drawPaint);

    /** The stroke: width, placement, ends, joins, miter limit, dash lengths (null or empty for solid) and dash phase. */
    void setDrawStroke(float width, StrokeType type, StrokeLineCap cap, StrokeLineJoin join, float miterLimit,
                       float[] dashArray, float dashOffset);
}
