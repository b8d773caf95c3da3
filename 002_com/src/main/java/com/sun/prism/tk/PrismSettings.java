package com.sun.prism.tk;

/**
 * The toolkit's switches, read once from system properties:
 * prism.verbose, prism.debug, prism.trace (diagnostics on standard error), prism.dirtyopts
 * (repaint only changed areas), prism.forcerepaint (drop pending repaints of hidden stages),
 * prism.device (embedded device), prism.vsync (default true), prism.nofallback (fail when no
 * pipeline starts), prism.multisample (samples per pixel, default 0),
 * prism.newimageloader (use PrismImageLoader2).
 */
public final class PrismSettings {
    /**
     * All of these are read once, during class initialisation, so setting a property later changes
     * nothing.
     */
    public static final boolean verbose = Boolean.getBoolean("prism.verbose");
    public static final boolean debug = Boolean.getBoolean("prism.debug");
    public static final boolean trace = Boolean.getBoolean("prism.trace");
    public static final boolean dirtyOptsEnabled = Boolean.getBoolean("prism.dirtyopts");
    public static final boolean forceRepaint = Boolean.getBoolean("prism.forcerepaint");
    public static final boolean isDevice = Boolean.getBoolean("prism.device");
    /**
     * Unlike the others, vsync stays on unless the property is exactly "false".
     */
    public static final boolean isVsyncEnabled = !"false".equals(System.getProperty("prism.vsync"));
    public static final boolean noFallback = Boolean.getBoolean("prism.nofallback");
    /**
     * Falls back to 0 when the property is missing or not a number.
     */
    public static final int numSamples = Integer.getInteger("prism.multisample", 0);
    public static final boolean useNewImageLoader = Boolean.getBoolean("prism.newimageloader");

    private PrismSettings() {
    }
}
