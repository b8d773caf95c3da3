/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. A float map is a width x
 * height grid of four float bands (a displacement map's data).
 */
package com.sun.scenario.effect;

public class FloatMap {
    private final int width, height;
    private final float[] data;

    public FloatMap(int width, int height) {
        this.width = width;
        this.height = height;
        data = new float[width * height * 4];
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public float[] getData() { return data; }

    public void setSample(int x, int y, int band, float value) {
        data[(y * width + x) * 4 + band] = value;
    }

    public void setSamples(int x, int y, float s0) {
        setSample(x, y, 0, s0);
    }

    public void setSamples(int x, int y, float s0, float s1) {
        setSamples(x, y, s0);
        setSample(x, y, 1, s1);
    }

    public void setSamples(int x, int y, float s0, float s1, float s2) {
        setSamples(x, y, s0, s1);
        setSample(x, y, 2, s2);
    }

    public void setSamples(int x, int y, float s0, float s1, float s2, float s3) {
        setSamples(x, y, s0, s1, s2);
        setSample(x, y, 3, s3);
    }
}
