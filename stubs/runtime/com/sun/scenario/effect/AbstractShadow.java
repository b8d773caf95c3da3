/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. The settings shared by
 * the shadow effects.
 */
package com.sun.scenario.effect;

public abstract class AbstractShadow extends Effect {
    public static final class ShadowMode extends com.sun.tools.linker.runtime.Enum<ShadowMode> {
        public static final ShadowMode ONE_PASS_BOX = new ShadowMode("ONE_PASS_BOX", 0);
        public static final ShadowMode TWO_PASS_BOX = new ShadowMode("TWO_PASS_BOX", 1);
        public static final ShadowMode THREE_PASS_BOX = new ShadowMode("THREE_PASS_BOX", 2);
        public static final ShadowMode GAUSSIAN = new ShadowMode("GAUSSIAN", 3);

        private ShadowMode(String name, int ordinal) {
            super(name, ordinal);
        }
    }

    private ShadowMode shadowMode = ShadowMode.GAUSSIAN;
    private Color4f color = new Color4f(0, 0, 0, 1);
    private float gaussianWidth, gaussianHeight, spread;

    public void setShadowMode(ShadowMode mode) { shadowMode = mode; }
    public void setColor(Color4f color) { this.color = color; }
    public void setGaussianWidth(float w) { gaussianWidth = w; }
    public void setGaussianHeight(float h) { gaussianHeight = h; }
    public void setSpread(float spread) { this.spread = spread; }
}
