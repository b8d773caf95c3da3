/*
 * Stand-in for the Prism renderer's render targets (com.sun.prism.RenderTarget): something a
 * Graphics draws into.
 */
package com.sun.prism;

public interface RenderTarget {
    int getPhysicalWidth();

    int getPhysicalHeight();

    int getContentX();

    int getContentY();

    int getContentWidth();

    int getContentHeight();

    long getNativeDestHandle();
}
