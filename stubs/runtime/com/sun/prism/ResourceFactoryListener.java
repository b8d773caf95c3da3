/*
 * Stand-in for the Prism renderer's resource factory listener
 * (com.sun.prism.ResourceFactoryListener): told when the graphics device was reset or released and
 * everything must be drawn again.
 */
package com.sun.prism;

public interface ResourceFactoryListener {
    void factoryReset();

    void factoryReleased();
}
