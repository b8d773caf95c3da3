package com.sun.javafx.tk;

import java.util.List;

/**
 * The toolkit's peer of a stage: a platform window. Sizes and locations are of the outer frame;
 * NaN means "not given".
 */
public interface TKStage {
    void setTKStageListener(TKStageListener listener);

    void setScene(TKScene scene);

    /**
     * NaN in any argument means that value is not given. This lets a location be set without a
     * size.
     */
    void setSizeAndLocation(float x, float y, float width, float height);

    void setVisible(boolean visible);

    void setFullScreen(boolean fullScreen);

    void setIcons(List icons);

    void setOpacity(float opacity);

    void setIconified(boolean iconified);

    void setResizable(boolean resizable);

    void setTitle(String title);

    /**
     * Sizes the window to fit its scene's content.
     */
    void sizeToScene();

    void centerOnScreen();

    void requestFocus();

    void toBack();

    void toFront();

    void close();

    void initSecurityContext();
}
