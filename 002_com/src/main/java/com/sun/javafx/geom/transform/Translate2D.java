package com.sun.javafx.geom.transform;

/**
 * A pure 2D translation by (tx, ty).
 */
public class Translate2D extends BaseTransform {
    /**
     * The only way to change these is deriveWithTranslation, since BaseTransform refuses
     * setTransform.
     */
    private double tx, ty;

    public Translate2D(double tx, double ty) {
        this.tx = tx;
        this.ty = ty;
    }

    /**
     * Moves this translation further by (dx, dy) in place and returns it.
     */
    public BaseTransform deriveWithTranslation(double dx, double dy) {
        // Changes this object, so every holder of it sees the move; the result is this object, not
        // a new transform.
        tx += dx;
        ty += dy;
        return this;
    }

    public double getMxx() { return 1; }
    public double getMxy() { return 0; }
    public double getMxz() { return 0; }
    public double getMxt() { return tx; }
    public double getMyx() { return 0; }
    public double getMyy() { return 1; }
    public double getMyz() { return 0; }
    public double getMyt() { return ty; }
    public double getMzx() { return 0; }
    public double getMzy() { return 0; }
    public double getMzz() { return 1; }
    public double getMzt() { return 0; }
}
