/*
 * Media event carrying a new Dimension; the object is stored and returned by reference, so later
 * changes to it show through.
 */
package com.sun.media.jmc.event;

import java.awt.Dimension;

public class SizeChangedEvent extends MediaEvent {
    private Dimension size;

    public SizeChangedEvent(double timeInSeconds, String description, Object source, Dimension size) {
        super(timeInSeconds, description, source);
        this.size = size;
    }

    public Dimension getSize() {
        return size;
    }
}
