package ca.lanrazo.application.view.tree;

/**
 * Marker values stored in tree items that stand for no model object.
 */
public enum TreeItemMarker {

    /** The settings entry of the operations tree; the property sheet shows the project for it. */
    PROJECT_SETTINGS
}
