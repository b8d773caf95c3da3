/*
 * Bundles a scene, a scale factor, a paint, a content root, an Image array and a CountDownLatch
 * into a Runnable whose fields are final and set by the constructor.
 */
package com.sun.javafx.tk.prism;

import com.sun.fxme.java.util.concurrent.CountDownLatch;
import com.sun.javafx.sg.prism.NGNode;
import com.sun.prism.Image;
import com.sun.prism.paint.Paint;

class RenderToImageTask implements Runnable {

    final PrismScene    scene;
    final float         scale;
    final Paint         paint;
    final NGNode        contentRoot;
    /**
     * Stores the caller's array reference itself, so the creator and the task share one array
     * object.
     */
    final Image[]       images;
    final CountDownLatch lock;

    RenderToImageTask(PrismScene scene, float scale, Paint paint,
        NGNode contentRoot, Image[] images, CountDownLatch lock)
    {
        this.scene = scene;
        this.scale = scale;
        this.paint = paint;
        this.contentRoot = contentRoot;
        this.images = images;
        this.lock = lock;
    }

    public void run() {
        
    }

}
