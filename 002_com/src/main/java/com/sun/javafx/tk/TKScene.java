package com.sun.javafx.tk;

import com.sun.javafx.geom.PickRay;
import com.sun.javafx.sg.PGNode;

/**
 * The toolkit's peer of a scene: it holds the root of the renderer's node tree and the fill,
 * and renders them into the stage it is shown in.
 */
public interface TKScene {
    /**
     * The listener receives this scene's location, size and platform input events (see
     * TKSceneListener).
     */
    void setTKSceneListener(TKSceneListener listener);

    void setScene(Object scene);

    void setRoot(PGNode root);

    /** Asks for a repaint after the node tree changed. */
    void markDirty();

    void setContentSize(float width, float height);

    /** A platform paint (from Toolkit.createPaint) or null. */
    void setFillPaint(Object paint);

    /**
     * true selects a perspective camera and false a parallel one.
     */
    void setCamera(boolean perspective);

    PickRay computePickRay(float x, float y, PickRay pickRay);

    void setCursor(Object cursor);

    void requestFocus();

    /**
     * Renders the scene into a platform image, reusing image when it fits; null when the same
     * image was asked for again without a change in between.
     */
    Object renderToImage(Object image, float scale);

    /**
     * The counts are passed as Number objects.
     */
    void inputMethodStateChange(boolean textInputStarted, Number composedTextLength, Number caretPosition);
}
