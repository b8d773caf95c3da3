/*
 * Packages a scene, its window stage, a content root node, a clear color, a paint and the Prism
 * toolkit into a Runnable. All six are final fields assigned once in the constructor, so a built
 * task cannot be re-targeted and travels as one object to whatever runs it.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.sg.prism.NGNode;
import com.sun.prism.paint.Color;
import com.sun.prism.paint.Paint;
import com.sun.prism.tk.PrismToolkitImpl;

class ClearRenderTask implements Runnable {

    final PrismScene    scene;
    final WindowStage   stage;
    final NGNode        contentRoot;
    final Color         clearColor;
    final Paint         paint;
    final PrismToolkitImpl tk;

    ClearRenderTask(PrismScene scene, WindowStage stage, NGNode contentRoot,
            Color clearColor, Paint paint,
            PrismToolkitImpl tk)
    {
        this.scene = scene;
        this.stage = stage;
        this.contentRoot = contentRoot;
        this.clearColor = clearColor;
        this.paint = paint;
        this.tk = tk;
    }

    public void run() {
        
    }
}
