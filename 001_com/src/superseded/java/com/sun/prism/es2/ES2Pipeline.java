/*
 * Single OpenGL ES2 graphics pipeline: the constructor is private and the only instance is held in
 * a static field. Resource factories are kept in a map keyed by Integer and start at capacity one.
 * A GLProfile field is also held, and a public static isDevice flag defaults to false.
 */
package com.sun.prism.es2;

import com.sun.javafx.newt.Screen;
import com.sun.prism.GraphicsPipeline;
import com.sun.prism.ResourceFactory;

import java.util.HashMap;

import javax.media.opengl.GLProfile;

/**
 * Graphics pipeline backed by OpenGL ES2.
 */
public class ES2Pipeline extends GraphicsPipeline {

    /**
     * Public, static and mutable, so any class can change it, and the change holds for the whole
     * process.
     */
    public static boolean isDevice = false;

    private GLProfile profile;
    private final HashMap<Integer, ES2ResourceFactory> factories = new HashMap<>(1);

    private static ES2Pipeline theInstance;

    private ES2Pipeline() {
    }

    public static ES2Pipeline getInstance() {
        return null;
    }

    @Override
    public boolean init() {
        return false;
    }

    private boolean isSupported() {
        return false;
    }

    @Override
    public void dispose() {
    }

    @Override
    public ResourceFactory getResourceFactory(Screen screen) {
        return null;
    }

    GLProfile getProfile() {
        return null;
    }
}
