package com.sun.javafx.sg;

public interface PGArc extends PGShape {
    /**
     * Closure styles for an arc. The private constructor lets only this class create instances, so
     * OPEN, CHORD and ROUND are the only values.
     */
    public final static class ArcType extends com.sun.tools.linker.runtime.Enum<com.sun.javafx.sg.PGArc.ArcType> {
        public static com.sun.javafx.sg.PGArc.ArcType OPEN;
        public static com.sun.javafx.sg.PGArc.ArcType CHORD;
        public static com.sun.javafx.sg.PGArc.ArcType ROUND;
        public static com.sun.javafx.sg.PGArc.ArcType[] values() { return null; }
        public static com.sun.javafx.sg.PGArc.ArcType valueOf(java.lang.String s) { return null; }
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
