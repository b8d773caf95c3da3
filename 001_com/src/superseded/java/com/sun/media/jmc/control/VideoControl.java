/*
 * Declares a media control for video: resize behavior, frame size, source region, full-screen
 * switching that may throw OperationUnsupportedException, and a Swing pane for display.
 * ResizeBehavior is a hand-built enumeration of three constants on a generic Enum base.
 */
package com.sun.media.jmc.control;

import com.sun.javafx.geom.Rectangle;
import com.sun.media.jmc.OperationUnsupportedException;

import java.awt.Dimension;

import javax.swing.JComponent;

public interface VideoControl extends MediaControl {
    void setResizeBehavior(ResizeBehavior behavior);
    Dimension getFrameSize();
    void setSourceRegion(Rectangle sourceRegion);
    void setFullScreen(boolean fullScreen) throws OperationUnsupportedException;
    JComponent getVideoPane();

    public final static class ResizeBehavior extends com.sun.tools.linker.runtime.Enum<ResizeBehavior> {

        private ResizeBehavior(String name, int ordinal) {
            super(name, ordinal);
        }

        /**
         * Returns a clone of the backing array, so callers can reorder or overwrite the result
         * without affecting All.
         */
        public static ResizeBehavior[] values() {
            return All.clone();
        }

        // Returns null when no constant has the given name
        public static ResizeBehavior valueOf(String name) {
            for (ResizeBehavior value : All) {
                if (value.toString().equals(name)) {
                    return value;
                }
            }
            return null;
        }

        public static ResizeBehavior None = new ResizeBehavior("None", 0);
        public static ResizeBehavior Preserve = new ResizeBehavior("Preserve", 1);
        public static ResizeBehavior Stretch = new ResizeBehavior("Stretch", 2);
        /**
         * Must stay after the constants: static fields initialise in order, so placing it earlier
         * would fill it with nulls.
         */
        private static ResizeBehavior[] All = { None, Preserve, Stretch };
        static Class classType;
    }
}
