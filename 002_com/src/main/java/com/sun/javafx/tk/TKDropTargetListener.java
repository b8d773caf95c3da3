package com.sun.javafx.tk;

/**
 * Drag-and-drop callback of the toolkit; the toolkits here do not deliver drag-and-drop yet.
 */
public interface TKDropTargetListener {
}
