/*
 * Presents a platform window as a Prism window by listening for its window and paint events. It
 * holds the window, a swap chain, a disposed flag and a dirty flag. The private constructor stores
 * the window and registers the new instance as both a window listener and a paint listener.
 */
package com.sun.prism.d3d;

import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.newt.PaintEvent;
import com.sun.javafx.newt.PaintListener;
import com.sun.javafx.newt.Window;
import com.sun.javafx.newt.WindowEvent;
import com.sun.javafx.newt.WindowListener;
import com.sun.prism.Graphics;
import com.sun.prism.tk.PrismWindow;

import javax.media.nativewindow.Capabilities;

public class D3DWindow implements PrismWindow, WindowListener, PaintListener {
    private Window window;
    private D3DSwapChain swapChain;
    private boolean disposed;
    private boolean isDirty;
    
    public static D3DWindow create(Window window, Capabilities caps, boolean stereoEnabled, boolean vsyncEnabled) {
      // TODO    
      return null;
    }
    
    /**
     * A new instance starts not disposed and marked dirty.
     */
    private D3DWindow(Window window) {
        this.window =window;
        
        this.disposed=false;
        this.isDirty = true;
        
        // Registration hands out this before the constructor finishes, so the assignments above
        // must come first: any event delivered during registration then sees the window and both
        // flags already set.
        window.addWindowListener(this);
        window.addPaintListener(this);
    }
      
    public Graphics getGraphics() {
      //TODO
      return null;
    }
    
    public Window getPlatformWindow() {
        //TODO
        return null;
    }
    
    
    
    public void display() {
       //TODO
    }
    
    public void close() {
       //TODO
    }
    
    public void windowDestroyNotify(WindowEvent e) {
        //TODO
    }
      

    public void windowResizing(WindowEvent e) {
     //TODO
    }
    public void windowResized(WindowEvent e) {
     //TODO 
    }
    public void windowMoved(WindowEvent e) {
     //TODO 
    }
    public void windowGainedFocus(WindowEvent e) {
     //TODO 
    }
    public void windowLostFocus(WindowEvent e) {
     //TODO 
    }
    
    public void addDirtyRegion(Rectangle r) {
      //TODO
        
    }
    
     /**
      * Package-private rectangle field that starts as null.
      */
     Rectangle dirtyrect = null;
      
    public boolean isDirty() {
       //TODO
        return false;
    }
    
    public void clearDirty() {
         //TODO
    }
    
    public void exposed(PaintEvent e) {
        //TODO
        
    }

}
