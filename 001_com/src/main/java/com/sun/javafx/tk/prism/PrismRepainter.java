package com.sun.javafx.tk.prism;

import com.sun.prism.tk.DisplayEvent;
import com.sun.prism.tk.PrismToolkitImpl;

import java.util.HashSet;
import java.util.Set;

public class PrismRepainter {

    /**
     * One shared instance is kept in this static field and handed out by getPrismRepainter.
     */
    private static PrismRepainter repainter;
    /**
     * A HashSet, so a scene marked dirty twice is held only once until it is removed.
     */
    private Set<PrismScene> dirtyScenes = new HashSet<PrismScene>();

    public static synchronized PrismRepainter getPrismRepainter() {
        if (repainter == null) {
            repainter = new PrismRepainter();
        }
        return repainter;
    }

    void addDirtyScene(PrismScene scene) { dirtyScenes.add(scene); }
    void removeDirtyScene(PrismScene scene) { dirtyScenes.remove(scene); }

    /**
     * Queues the drawing of every dirty scene, then the display event that ends this pulse's
     * drawing, so the rendering thread shows the windows and starts the next pulse.
     */
    void repaintAll() {
        PrismScene[] scenes = dirtyScenes.toArray(new PrismScene[dirtyScenes.size()]);
        dirtyScenes.clear();
        for (PrismScene scene : scenes) {
            scene.clearDirty();
            scene.render();
        }
        PrismToolkitImpl toolkit = PrismToolkitImpl.getToolkit();
        if (toolkit != null) {
            toolkit.getEventQueue().pushToRenderingQueue(new DisplayEvent());
        }
    }

}
