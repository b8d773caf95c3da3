package com.sun.javafx.tk.prism;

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

    public static PrismRepainter getPrismRepainter() {
        return null;
    }

    void addDirtyScene(PrismScene scene) {}
    void removeDirtyScene(PrismScene scene) {}

    void repaintAll() {}

}
