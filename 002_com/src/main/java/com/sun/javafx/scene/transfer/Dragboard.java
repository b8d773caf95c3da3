package com.sun.javafx.scene.transfer;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * The clipboard of a drag and drop gesture: the source places the dragged content on it, and the
 * drop target reads it from there.
 */
@Public
public class Dragboard extends Pasteboard implements FXObject {
    /**
     * Builds through the boolean form first; only this constructor then calls initialize$(true).
     */
    public Dragboard() {
        this(false);
        initialize$(true);
    }

    public Dragboard(boolean dummy) {
        super(dummy);
    }
}
