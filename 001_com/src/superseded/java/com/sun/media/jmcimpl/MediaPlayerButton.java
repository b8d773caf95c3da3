package com.sun.media.jmcimpl;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JButton;

/**
 * Base class for JButtons that draw an image on their surface.
 *
 */
public class MediaPlayerButton extends JButton {

    /**
     * Width and height start at -1, a value no real image size can have.
     */
    int imageWidth = -1;

    int imageHeight = -1;

    Image buttonImage;

    // the dimensions of the margin around the image
    int mw = 5;

    int mh = 5;

    /**
     * This is a void method, not a constructor, so creating a button never runs it.
     */
    public void XMediaPlayerButton() {
    }

    @Override // javax.swing.JComponent
    public Dimension getPreferredSize() {
        return null;
    }

    @Override // javax.swing.JComponent
    public Dimension getMinimumSize() {
        return null;
    }

    @Override // javax.swing.JComponent
    public void paint(Graphics g) {
    }

    void renderImage() {
    }
}
