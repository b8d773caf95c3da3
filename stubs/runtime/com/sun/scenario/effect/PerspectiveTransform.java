/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. A perspective mapping of
 * the input onto a quadrilateral.
 */
package com.sun.scenario.effect;

public class PerspectiveTransform extends Effect {
    private final float[] quad = new float[8];

    /** The corners the input's upper left, upper right, lower right and lower left go to. */
    public void setQuadMapping(float ulx, float uly, float urx, float ury, float lrx, float lry, float llx, float lly) {
        float[] q = {ulx, uly, urx, ury, lrx, lry, llx, lly};
        System.arraycopy(q, 0, quad, 0, 8);
    }

}
