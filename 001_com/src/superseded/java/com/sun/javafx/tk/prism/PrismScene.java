/*
 * Defines a Prism scene that is both a TKScene and a SceneChangeListener. Each instance holds its
 * own listener, content root, scene object, window stage, fill paint, content size, dirty flags
 * and camera choice. The camera objects and geometry vectors are static, so every PrismScene
 * shares them. The nested EmptyScene subclass gives a scene preset with a white fill.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.geom.PickRay;
import com.sun.javafx.geom.Vec3d;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.prism.NGNode;
import com.sun.javafx.sg.prism.SceneChangeListener;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKSceneListener;
import com.sun.prism.Image;
import com.sun.prism.camera.Camera;
import com.sun.prism.paint.Color;
import com.sun.prism.paint.Paint;

/**
 * Scene composed of Prism Nodes
 */
public class PrismScene implements TKScene, SceneChangeListener {

    /**
     * Static, so these two camera slots are shared by all PrismScene instances, unlike the
     * per-instance camera field below.
     */
    private static Camera ORTHO_CAMERA;
    private static Camera PERSPECTIVE_CAMERA;


    protected TKSceneListener listener;
    private   NGNode          contentRoot;
    private   Object          scene;
    private   WindowStage     windowStage;
    
    protected Paint           fillPaint;

    private   float           contentWidth;
    private   float           contentHeight;
    
    private   boolean         dirty;
    /**
     * Starts true, unlike dirty, so a new scene begins with its whole area flagged rather than
     * none of it.
     */
    private   boolean         entireSceneDirty = true; 

    private   Camera          camera = null;
    private   boolean         perspectiveCamera = false;

    float getContentHeight() {
        return 0.0F;
    }

    float getContentWidth() {
        return 0.0F;
    }

    TKSceneListener getTKSceneListener() {
        return null;
    }


    public void setTKSceneListener(TKSceneListener listener) {
        
    }

    public void setScene(Object scene) {
        
    }


    public void setRoot(PGNode root) {
        
    }

    public void markDirty() {
        
    }

    public void entireSceneNeedsRepaint() {
        
    }

    public void sceneChanged() {
        
    }

    void clearDirty() {
        
    }

    public void setContentSize(float Width, float Height) {
        
    }

    public void setFillPaint(Object FillPaint) {
        
    }

    public void setCamera(boolean perspectiveCamera) {
        
    }

    public PickRay computePickRay(float sceneX, float sceneY, PickRay pickRay) {
        return null;
    }

    public void setCursor(Object cursor) {
        
    }

    public void requestFocus() {
        
    }

    public Object renderToImage(Object paint, float scale) {
        return null;
    }


    public void inputMethodStateChange(boolean active, Number lastCommittedPos, Number insertionPos) {
        
    }
    

    void render() {
        
    }


    /**
     * These static fields are shared by every PrismScene instance, EmptyScene ones included.
     */
    private static double[] projMatValues;

    private static Vec3d ptCc;
    private static Vec3d ptEc;
    private static Vec3d ptWc;
    private static Vec3d eyeEc;
    private static Vec3d eyeWc;

    private Image lastImage;
    private float lastScaleFactor;

    void setWindowStage(WindowStage windowStage) {
        
    }

    static class EmptyScene extends PrismScene {

        /**
         * Sets fillPaint before calling sceneChanged, so the change notification is raised with
         * the white fill already in place; the subclass can assign fillPaint directly because the
         * field is protected.
         */
        public EmptyScene() { 
            fillPaint = Color.WHITE;
            sceneChanged();
        }
    }


    public WindowStage getWindowStage() {
        return null;
    }

    void stageVisible(boolean visible) {
        
    }

    static Class classLiteral;
}
