/*
 * Draws a Swing button itself: a circle outline plus a transport symbol chosen by the action
 * command ("PLAY", "PAUSE", "FF", "NEXT", "REW", "PREV"). paint calls renderImage, which draws
 * into an offscreen image of the button's current size, and then scales that image onto the paint
 * graphics. The image is recreated only when the size changes. Rollover adds an inner blue ring,
 * and a disabled button draws its symbol in gray. Any other command draws only the circle.
 */
package com.sun.media.jmcimpl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;

import javax.swing.JButton;

public class MediaPlayerButton extends JButton {
    /**
     * Size of the cached buttonImage; -1 forces an image to be created on the first render.
     */
    int imageWidth = -1, imageHeight = -1;
    Image buttonImage;
    /**
     * Margins of the circle. renderImage recomputes one of them on each call from the other, so
     * their values carry over between paints.
     */
    int mw=5, mh=5;

    /**
     * Declares a void return type, so this is an ordinary empty method and not a constructor.
     */
    public void XMediaPlayerButton() {
    }

    public Dimension getPreferredSize() {
        return new Dimension(32, 32);
    }

    public Dimension getMinimumSize() {
        return new Dimension(10, 10);
    }

    /**
     * Overriding paint without calling super means the inherited text, border and child painting
     * is not done; only the rendered image appears.
     */
    public void paint(Graphics g) {
        renderImage();
        // use paint graphics to scale image on the fly
        g.drawImage(buttonImage, 0, 0, getWidth(), getHeight(), this);
    }

    void renderImage() {
        Color bg = getBackground();
        Color fg;
        if (isEnabled()) {
            fg = getForeground();
        } else   fg = Color.GRAY;
        
        int w = getWidth();
        int h = getHeight();
        if(buttonImage == null || imageWidth != w || imageHeight != h) {
            buttonImage = createImage(w, h);
            imageWidth  = w;
            imageHeight = h;
        }
        
        int rad;
        // The radius comes from the shorter side. For 32x32 with mh=5: rad=16-5=11 and mw=16-11=5.
        // For 20x32: rad=10-5=5 and mh=16-5=11, which centres the circle vertically.
        if (w < h) {
            rad = w/2 - mw;
            mh = h/2 - rad;
        } else {
            rad = h/2 - mh;
            mw = h/2 - rad;
        }
        Point center = new Point(w/2, h/2);
        
        Graphics2D g2d = (Graphics2D) buttonImage.getGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        
        // paint the background
        g2d.setColor(getBackground());
        g2d.fillRect(0, 0, w, h);
        
        g2d.setColor(fg);
        
        // draw a circle which encompasses the button area
        g2d.drawArc(mw,mh, 2*rad, 2*rad, 0, 360);
        
        if (model.isRollover()) {
            g2d.setColor(Color.BLUE);
            g2d.drawArc(mw+1, mh+1, 2*rad-2, 2*rad-2, 0, 360);
        }
        
        // draw actual symbol
        g2d.setColor(fg);
        // Symbol metrics scale with the radius and have minimums for tiny buttons. For rad=11:
        // ofs=4, blockWidth=2, blockGap=2, blockHeight=22-8=14.
        int ofs = (2*rad/5);
        if (ofs<3) ofs = 3; // offset from border
        int blockWidth = (rad/4);
        if (blockWidth <2) blockWidth = 2;
        int blockGap = blockWidth;
        int blockHeight = 2*rad -2*ofs;
        // length of vertical bars (pause)

        // look what kind of symbol to draw
        String ac = getActionCommand();
        // The triangle is shifted right of centre by about a fifth of its length. For
        // blockHeight=14: len=11, off=2 and a=18, giving points (13,9), (23,16) and (13,23) around
        // centre (16,16).
        if (ac.equals ("PLAY")) {
            int len = (4*blockHeight/5) ; // horizontal tip
            int off = 0;
            off = 207 * len/1000; // some  more correction for optical center of tip
            int a = center.x + off;
            int[] xPoints = new int[3];
            int[] yPoints = new int[3];
            xPoints[0] = a - len/2;
            yPoints[0] = center.y - blockHeight/2;
            xPoints[1] = a + len/2;
            yPoints[1] = center.y;
            xPoints[2] = xPoints[0];
            yPoints[2] = center.y + blockHeight/2;
            g2d.fillPolygon(xPoints, yPoints, 3);
        } else if (ac.equals ("PAUSE")) {
            // Two bars of blockWidth are placed symmetrically around the centre. For the 32x32
            // case they span x 13-15 and 17-19, from y=9 with height 14.
            int a = center.x - (blockWidth+blockGap/2);
            g2d.fillRect(a, center.y - blockHeight/2,blockWidth,blockHeight);
            a= center.x + blockGap/2;
            g2d.fillRect(a, center.y - blockHeight/2,blockWidth,blockHeight);
        } else if (ac.equals ("FF") || ac.equals ("NEXT")) {
            int[] xPoints = new int[4];
            int[] yPoints = new int[4];
            int delta = 0;
            if (ac.equals ("NEXT")) delta = -blockWidth/2;
            xPoints[0] = center.x - blockHeight/2 + delta;
            yPoints[0] = center.y + blockHeight/4;
            xPoints[1] = center.x + delta;
            yPoints[1] = center.y;
            xPoints[2] = xPoints[0];
            yPoints[2] = center.y - blockHeight/4;
            g2d.fillPolygon(xPoints, yPoints, 3);
            xPoints[0] = center.x + delta;
            xPoints[1] = center.x + delta +blockHeight/2;
            xPoints[2] = xPoints[0];
            g2d.fillPolygon(xPoints, yPoints, 3);
            if (ac.equals ("NEXT")) {
                xPoints [0] = center.x + delta +blockHeight/2;
                yPoints [0] = center.y + blockHeight/4;
                xPoints [1] = xPoints[0];
                yPoints [1] = center.y - blockHeight/4;
                xPoints [2] = xPoints [1]+blockWidth;
                yPoints [2] = yPoints [1];
                xPoints [3] = xPoints[2];
                yPoints [3] = yPoints [0];
                g2d.fillPolygon(xPoints, yPoints, 4);
            }
        } else if (ac.equals ("REW")|| ac.equals ("PREV")) {
            int[] xPoints = new int[4];
            int[] yPoints = new int[4];
            int delta = 0;
            if (ac.equals ("PREV")) delta = blockWidth/2;
            xPoints[0] = center.x + delta;
            yPoints[0] = center.y + blockHeight/4;
            xPoints[1] = center.x + delta -blockHeight/2;
            yPoints[1] = center.y;
            xPoints[2] = xPoints[0];
            yPoints[2] = center.y - blockHeight/4;
            g2d.fillPolygon(xPoints, yPoints, 3);
            xPoints[0] = xPoints[0] + blockHeight/2;
            xPoints[1] = xPoints[1] + blockHeight/2;
            xPoints[2] = xPoints[2] + blockHeight/2;
            g2d.fillPolygon(xPoints, yPoints, 3);
            if(ac.equals ("PREV")) {
                xPoints [0] = center.x - blockHeight/2 - delta;
                yPoints [0] = center.y + blockHeight/4;
                xPoints [1] = xPoints[0];
                yPoints [1] = center.y - blockHeight/4;
                xPoints [2] = xPoints [1]+blockWidth;
                yPoints [2] = yPoints [1];
                xPoints [3] = xPoints[2];
                yPoints [3] = yPoints [0];
                g2d.fillPolygon(xPoints, yPoints, 4);
            }
        }
    }
}
