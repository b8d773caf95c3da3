/*
 * Stand-in for the hardware renderer interfaces of the effects engine
 * (com.sun.scenario.effect.impl.hw), which are not rebuilt here: what a device renderer does for
 * the effects.
 */
package com.sun.scenario.effect.impl.hw;

import com.sun.scenario.effect.FloatMap;

import java.util.Map;

public interface RendererDelegate {
    void enable();

    void disable();

    void dispose();

    Shader createShader(String name, Map<String, Integer> samplers, Map<String, Integer> params);

    Texture createFloatTexture(int width, int height);

    void updateFloatTexture(Object texture, FloatMap map);

    void drawTexture(Drawable dest, Texture tex, boolean linear, float dx1, float dy1, float dx2, float dy2,
                     float tx1, float ty1, float tx2, float ty2);

    void drawTexture(Drawable dest, Texture src, boolean linear1, Texture mask, boolean linear2,
                     float dx1, float dy1, float dx2, float dy2, float t1x1, float t1y1, float t1x2, float t1y2,
                     float t2x1, float t2y1, float t2x2, float t2y2);
}
