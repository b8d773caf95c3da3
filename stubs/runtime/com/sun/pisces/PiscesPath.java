/*
 * Stand-in for the Pisces rasteriser's path (com.sun.pisces.PiscesPath), whose native part is
 * not rebuilt here: the command and coordinate storage that com.sun.pisces2.Path fills, and the
 * flag telling the native copy to refresh.
 */
package com.sun.pisces;

public abstract class PiscesPath {
    protected byte[] commands;
    protected int nSegments;
    protected float[] data;
    protected int nData;
    protected int fillRule;
    protected boolean dirtyNative;
}
