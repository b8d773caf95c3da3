/*
 * Declares what an arc shape can be given on top of PGShape: a center, two radii, a start angle,
 * an angle extent and a closure type. The nested ArcType constants name the three closure kinds
 * accepted by setArcType.
 */
package com.sun.javafx.sg;

public interface PGArc extends PGShape {
    public final static class ArcType extends com.sun.tools.linker.runtime.Enum<com.sun.javafx.sg.PGArc.ArcType> {
        public static final com.sun.javafx.sg.PGArc.ArcType OPEN = new com.sun.javafx.sg.PGArc.ArcType("OPEN", 0);
        public static final com.sun.javafx.sg.PGArc.ArcType CHORD = new com.sun.javafx.sg.PGArc.ArcType("CHORD", 1);
        public static final com.sun.javafx.sg.PGArc.ArcType ROUND = new com.sun.javafx.sg.PGArc.ArcType("ROUND", 2);
        /**
         * Builds a fresh array on each call, in declaration order, so a caller may change it
         * without affecting other callers. OPEN, CHORD and ROUND carry ordinals 0, 1 and 2.
         */
        public static com.sun.javafx.sg.PGArc.ArcType[] values() { return new com.sun.javafx.sg.PGArc.ArcType[] {OPEN, CHORD, ROUND}; }
        /**
         * Looks the name up through the runtime Enum helper for this class and casts the result to
         * ArcType.
         */
        public static com.sun.javafx.sg.PGArc.ArcType valueOf(java.lang.String s) { return (com.sun.javafx.sg.PGArc.ArcType) com.sun.tools.linker.runtime.Enum.valueOf(com.sun.javafx.sg.PGArc.ArcType.class, s); }
        private ArcType(java.lang.String s, int i) { super(s, i); }
    }
    public void setCenterX(float x);
    public void setCenterY(float y);
    public void setRadiusX(float rx);
    public void setRadiusY(float ry);
    public void setAngleStart(float a);
    public void setAngleExtent(float r);
    public void setArcType(com.sun.javafx.sg.PGArc.ArcType type);
}
