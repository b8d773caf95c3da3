/*
 * Connects a toolkit scene to the Prism renderer by holding its root NGNode, fill paint, content
 * size and camera, and by turning scene changes into repaint requests. Root, paint and node
 * changes all go through sceneChanged. For a popup stage it forwards the change to the owner
 * scene. Otherwise it registers the scene once with PrismRepainter, and the dirty flag stops
 * repeat registration until clearDirty. render settles the clear colour and paint on the calling
 * thread, then queues a RenderEvent that paints the window, or only its accumulated dirty region,
 * and draws the stage's popups on top. renderToImage draws the same content into an offscreen
 * texture and blocks until the rendering queue has run it. computePickRay maps a screen point back
 * through the camera's projection and view transforms into a world-space ray.
 */
package com.sun.javafx.tk.prism;

import com.sun.fxme.java.util.concurrent.CountDownLatch;
import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.PickRay;
import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.geom.Vec3d;
import com.sun.javafx.geom.transform.Affine2D;
import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.geom.transform.GeneralTransform3D;
import com.sun.javafx.geom.transform.NoninvertibleTransformException;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.prism.NGNode;
import com.sun.javafx.sg.prism.SceneChangeListener;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKSceneListener;
import com.sun.prism.Graphics;
import com.sun.prism.GraphicsPipeline;
import com.sun.prism.Image;
import com.sun.prism.RTTexture;
import com.sun.prism.ResourceFactory;
import com.sun.prism.camera.Camera;
import com.sun.prism.camera.OrthographicCamera;
import com.sun.prism.camera.PerspectiveCamera;
import com.sun.prism.impl.BufferUtil;
import com.sun.prism.impl.FactoryResetException;
import com.sun.prism.paint.Color;
import com.sun.prism.paint.Paint;
import com.sun.prism.tk.PrismSettings;
import com.sun.prism.tk.PrismToolkitImpl;
import com.sun.prism.tk.RenderEvent;
import com.sun.prism.tk.ScreenSet;

import java.nio.IntBuffer;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.stage.StageStyle;

public class PrismScene implements TKScene, SceneChangeListener {

    /**
     * Shared camera objects: setCamera gives these same instances to every scene instead of
     * creating one per scene.
     */
    private static Camera ORTHO_CAMERA = OrthographicCamera.getInstance();
    private static Camera PERSPECTIVE_CAMERA = new PerspectiveCamera();

    protected TKSceneListener listener;

    private NGNode contentRoot;
    private Object scene;
    private WindowStage windowStage;
    protected Paint fillPaint;

    private float contentWidth;
    private float contentHeight;
    private boolean dirty;
    /**
     * Starts true so the first render paints the whole window rather than a dirty subregion;
     * render resets it after each paint and entireSceneNeedsRepaint sets it again.
     */
    private boolean entireSceneDirty = true;

    /**
     * Set only by setCamera and null until its first call; render and renderToImage pass it to the
     * graphics as it is.
     */
    private Camera camera = null;
    private boolean perspectiveCamera = false;

    float getContentHeight() {
        return contentHeight;
    }

    float getContentWidth() {
        return contentWidth;
    }

    TKSceneListener getTKSceneListener() {
        return listener;
    }

    @Override
    public void setTKSceneListener(TKSceneListener listener) {
        this.listener = listener;
    }

    @Override public void setScene(Object scene) {
        this.scene = scene;
    }

    /**
     * Moves the change listener from the old root to the new one so only the current root notifies
     * this scene, then asks for a full repaint since all content is replaced.
     */
    @Override
    public void setRoot(final PGNode node) {
        if (contentRoot != null) {
            ((NGNode)contentRoot).setSceneChangeListener(null);
        }
        contentRoot = (NGNode)node;
        if (contentRoot != null) {
            ((NGNode)contentRoot).setSceneChangeListener(this);
        }
        entireSceneNeedsRepaint();
    }

    public void markDirty() {
        sceneChanged();
    }

    public void entireSceneNeedsRepaint() {
        entireSceneDirty = true;
        sceneChanged();
    }

    /**
     * Render returns early for popup stages, so a popup's change is forwarded to the owner scene
     * that draws it. Otherwise the scene joins the repainter only on the first change after
     * clearDirty, and only while attached to a stage. Clearing lastImage makes the next
     * renderToImage call draw again even with the same image and scale.
     */
    public void sceneChanged() {
        if (windowStage instanceof PopupStage) {
            ((PopupStage)windowStage).getOwnerScene().sceneChanged();
        } else if (!dirty && windowStage != null) {
            PrismRepainter.getPrismRepainter().addDirtyScene(this);
            dirty = true;
        }
        lastImage = null;
    }


    void clearDirty() {
        dirty = false;
    }


    /**
     * Without a stage the size is only stored; renderToImage still uses it for the texture size.
     */
    @Override public void setContentSize(float contentWidth, float contentHeight) {
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;

        if (windowStage != null) {
            windowStage.setSize(contentWidth, contentHeight);
        }
    }

    /**
     * A value that is neither a Prism Paint nor null is ignored, leaving the fill and dirty state
     * unchanged.
     */
    @Override public void setFillPaint(Object paint) {
        if (paint instanceof Paint || paint == null) {
            fillPaint = (Paint)paint;
            entireSceneNeedsRepaint();
        }
    }


    /**
     * The camera is swapped only when the requested kind differs or none is chosen yet. For
     * example, setCamera(false) on a new scene still picks ORTHO_CAMERA although the flag was
     * already false.
     */
    @Override
    public void setCamera(boolean perspectiveCamera) {
        if ((this.perspectiveCamera != perspectiveCamera)
        ||  (camera == null)) {
            if (perspectiveCamera) {
                camera = PERSPECTIVE_CAMERA;
            } else {
                camera = ORTHO_CAMERA;
            }
            this.perspectiveCamera = perspectiveCamera;
        }
    }

    /**
     * Scratch values shared by all scenes so computePickRay allocates no vectors per call; each
     * call overwrites them.
     */
    private static final double [] projMatValues = new double[16];
    private static final Vec3d ptCc = new Vec3d();
    private static final Vec3d ptEc = new Vec3d();
    private static final Vec3d ptWc = new Vec3d();
    private static final Vec3d eyeEc = new Vec3d();
    private static final Vec3d eyeWc = new Vec3d();

    /**
     * Builds the ray only for a perspective camera, from the eye position toward the unprojected
     * screen point. The direction is the unnormalised difference of the two world points, and the
     * caller's PickRay is filled when given.
     */
    @Override
    public PickRay computePickRay(float screenX, float screenY, PickRay pickRayInfo) {
        Vec3d ptCc = PrismScene.ptCc;
        Vec3d ptEc = PrismScene.ptEc;
        Vec3d ptWc = PrismScene.ptWc;
        Vec3d eyeEc = PrismScene.eyeEc;
        Vec3d eyeWc = PrismScene.eyeWc;

        GeneralTransform3D projMatrix = camera.getProjectionTransform(null);
        projMatrix.get(projMatValues);

        Affine3D viewMatrix = camera.getViewTransform(null);
        Rectangle viewport = camera.getViewport(null);
        
        final double vw = viewport.width;
        final double vh = viewport.height;
        double sx = screenX;
        double sy = screenY;
        // Maps screen pixels to normalised device coordinates with y flipped: in an 800x600
        // viewport, (400,300) gives (0,0) and (0,0) gives (-1,1).
        double nx = ((2.0 * sx) / vw) - 1.0;
        double ny = ((-2.0 * sy) / vh) + 1.0;
        double nz;

        if (!this.perspectiveCamera) {
            System.err.println("Picking not implemented for parallel projection");
        } else {
            // Entries 10, 11, 14 and 15 of the flattened projection matrix supply the depth terms
            // used below.
            double A = projMatValues[10];
            double B = projMatValues[11];
            double C = projMatValues[14];
            double D = projMatValues[15];
            
            // Depth in clip coordinates of the point whose w equals 1
            double wc = 1.0;
            // Solves C*z + D = 1 for the eye-space z, then A*z + B gives the matching clip-space
            // depth, so the point unprojects where w is 1.
            nz = (wc - D) / C;
            nz = (A * nz) + B;

            ptCc.set(nx, ny, nz);

            // The inverted projection carries the clip-space point back to eye space.
            projMatrix.invert();
            projMatrix.transform(ptCc, ptEc);

            try {
                viewMatrix.invert();
            }
            catch (NoninvertibleTransformException ite) {
                Logger.getLogger(PrismScene.class.getName()).log(Level.SEVERE, 
                        null, ite);
            }
            viewMatrix.transform(ptEc, ptWc);

            // The eye sits at the eye-space origin; the inverted view matrix places it, and the
            // picked point, in world space.
            eyeEc.set(0.0, 0.0, 0.0);
            viewMatrix.transform(eyeEc, eyeWc);

            // A new PickRay is allocated only when the caller passes none.
            if (pickRayInfo == null) {
                pickRayInfo = new PickRay();
            }

            pickRayInfo.getOriginNoClone().set(eyeWc);
            pickRayInfo.getDirectionNoClone().sub(ptWc, eyeWc);
        }

        return pickRayInfo;
    }

    @Override public void setCursor(Object cursor) {
    }

    @Override public void requestFocus() {
        if (windowStage != null) {
            windowStage.requestFocus();
        }
    }

    /**
     * Result and scale of the latest renderToImage call; sceneChanged clears lastImage so a stale
     * image is never reported as current.
     */
    private Image lastImage;
    private float lastScaleFactor;
    /**
     * Returns null when the caller passes back the previous result at the same scale with no scene
     * change since. Otherwise root and paint are read here, drawing runs on the rendering queue,
     * and this thread waits for it.
     */
    @Override public Object renderToImage(final Object imageObject, final float scale) {

        if (lastImage != null
             && imageObject == lastImage
             && scale == lastScaleFactor) {
            return null;
        }

        final NGNode curContentRoot = contentRoot;
        final Paint currentPaint = fillPaint;
        // One-element holder so the rendering runnable can hand its image back; it starts as the
        // caller's image.
        final Image[] images = new Image[] { (Image)imageObject };
        final CountDownLatch lock = new CountDownLatch(1);
        PrismToolkitImpl toolkit = PrismToolkitImpl.getToolkit();


        RenderEvent event = new RenderEvent(new Runnable() {
            public void run() {
                try {
                    // Sizes round up: 100.3 wide at scale 1.5 gives 150.45, so 151 pixels.
                    int width = (int)Math.ceil(getContentWidth() * scale);
                    int height = (int)Math.ceil(getContentHeight() * scale);
                    ResourceFactory factory = GraphicsPipeline.getPipeline()
                            .getResourceFactory(ScreenSet.getInstance().getDefaultScreen());

                    // Early returns still reach the finally, so the waiting thread resumes and
                    // receives the caller's image unchanged.
                    if (!factory.isOffscreenRenderingSupported()) {
                        return;
                    }

                    if (width == 0 || height == 0) {
                        return;
                    }
                    RTTexture texture = null;

                    if (texture == null) {
                        texture = factory.createRTTexture(width, height);
                        if (texture == null) {
                            return;
                        }
                    }

                    // Later steps use the texture's reported content size rather than the
                    // requested size.
                    width = texture.getContentWidth();
                    height = texture.getContentHeight();


                    Graphics g = texture.createGraphics();
                    if (g != null) {
                        g.clear();

                        // Applies the requested scale whenever it is not 1.
                        if (scale != 1.0f) {
                            Affine2D scaleTx = new Affine2D();
                            scaleTx.scale(scale, scale, 1);
                            g.setTransform(scaleTx);
                        }
                        // The fill covers the whole texture before the content is drawn over it.
                        if (currentPaint != null) {
                            g.setPaint(currentPaint);
                            g.fillQuad(0, 0, width, height);
                        }

                        if (curContentRoot != null) {
                            g.setCamera(camera);
                            curContentRoot.render(g);
                        }

                        // Reuse the caller's image when its pixel buffer matches the texture size
                        IntBuffer buffer = null;
                        // For a 200x100 texture the caller's image is kept only if it has int
                        // pixels, is 200x100 and its buffer holds exactly 20000 entries; otherwise
                        // a new buffer and image are made.
                        Image image = images[0];
                        if (image != null &&
                            image.getPixelBuffer() instanceof IntBuffer)
                        {
                            buffer = (IntBuffer)image.getPixelBuffer();
                            if (image.getWidth() != width ||
                                image.getHeight() != height ||
                                buffer.capacity() != width*height)
                            {
                                image = null;
                                buffer = null;
                            }
                        }
                        else
                        {
                            image = null;
                        }
                        if (buffer == null)
                        {
                            buffer = BufferUtil.newIntBuffer(width * height);
                        }
                        texture.readPixels(buffer);
                        // The texture is released once its pixels are copied out.
                        texture.dispose();
                        if (image == null) {
                            image = Image.fromIntArgbPreData(buffer, width, height);
                        }
                        images[0] = image;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                } finally {
                    // Counting down in finally wakes the caller even when drawing threw.
                    lock.countDown();
                }
            }
        }, null, 0l);
        toolkit.getEventQueue().pushToRenderingQueue(event);

        // Await for the operation to complete
        while (true) {
            try {
                lock.await();
                break;
            } catch (InterruptedException ie) {
            }
        }

        lastScaleFactor = scale;
        lastImage = images[0];
        return lastImage;
    }

    @Override public void inputMethodStateChange(boolean textInputStarted, 
            Number composedTextLength, Number caretPosition) {
    }

    /**
     * Popup stages are skipped because the owner's render draws them. The clear colour and paint
     * are chosen here. A transparent stage clears to transparent and drops a transparent fill. A
     * null fill clears to white. An opaque solid colour becomes the clear colour with no fill.
     * Another opaque paint fills without a clear. A translucent paint fills over white.
     */
    void render() {
        final WindowStage currentStage = windowStage;
        if ((currentStage == null) || (currentStage instanceof PopupStage)) {
            return;
        }

        final NGNode curContentRoot = contentRoot;
        final Color clearColor;
        final Paint currentPaint;

        if (windowStage.getStyle() == StageStyle.TRANSPARENT) {
            clearColor = Color.TRANSPARENT;
            currentPaint = Color.TRANSPARENT.equals(fillPaint) ? null : fillPaint;
        } else if (fillPaint == null) {
            clearColor = Color.WHITE;
            currentPaint = null;
        } else if (fillPaint.isOpaque()) {
            if (fillPaint.getType() == Paint.Type.COLOR) {
                clearColor = (Color) fillPaint;
                currentPaint = null;
            } else {
                clearColor = null;
                currentPaint = fillPaint;
            }
        } else {
            clearColor = Color.WHITE;
            currentPaint = fillPaint;
        }

        final PrismToolkitImpl tk = PrismToolkitImpl.getToolkit();
        // pushing render event to rendering queue
        RenderEvent event = new RenderEvent(new Runnable() {
            public void run() {
                // Skip rendering when the platform window is no longer visible
                if (!currentStage.platformWindow.isVisible()) {
                    return;
                }
                try {
                    Graphics g = currentStage.prismWindow.getGraphics();
                    if (g != null) {
                        final List popups = windowStage.getPopups();
                        final int w = currentStage.platformWindow.getWidth();
                        final int h = currentStage.platformWindow.getHeight();
                        // Both bounds matter only in the dirty-region path; there the window
                        // bounds limit the accumulation and dirtyRegion collects it. Otherwise the
                        // whole window is painted unclipped.
                        final Bounds2D boundsDirtyRegion = 
                                (PrismSettings.dirtyOptsEnabled && !entireSceneDirty)
                                ? new Bounds2D(0,0,w,h) : new Bounds2D();
                        final Bounds2D dirtyRegion = 
                                (PrismSettings.dirtyOptsEnabled && !entireSceneDirty) 
                                ?  new Bounds2D() : null;

                        if (PrismSettings.dirtyOptsEnabled && !entireSceneDirty) {

                            // First traverse the Scene Graph, collecting the
                            // dirty regions for all NGNodes. All dirty regions
                            // have to be combined (added up) together into the
                            // prismWindow.

                            // only scene graph's dirty regions computing
                            Bounds2D ret = curContentRoot.accumulateDirtyRegions(
                                    boundsDirtyRegion, dirtyRegion,
                                    new Affine2D());

                            // popup's scene graph contributes into the 
                            // dirty region aswell
                            for (int i = 0; i < popups.size(); ++i) {
                                // Each popup root adds its dirty area translated by the popup's
                                // offset, so it lands in window coordinates; once ret is null no
                                // popup is consulted.
                                PopupStage popup = (PopupStage)popups.get(i);
                                PrismScene popupScene = popup.getScene();
                                if ((popupScene != null) &&
                                        (popupScene.contentRoot != null) &&
                                        (ret != null))
                                {
                                    Affine2D atx = new Affine2D();
                                    float dx = popup.getX();
                                    float dy = popup.getY();
                                    atx.translate(dx, dy);
                                    ret = popupScene.contentRoot.accumulateDirtyRegions(
                                            boundsDirtyRegion, ret, atx);
                                    atx.translate(-dx, -dy);
                                }
                            }

                            if (ret == null) {
                                // the scene graph didn't request a particular 
                                // subrect for update, let's use the whole bounds
                                ret = boundsDirtyRegion;
                            }

                            if (ret.isEmpty()) {
                                // skip processing/updating for empty (clip) subrect
                                return;
                            }

                            // Once we have the whole dirty region collected, 
                            // we can push the region into the prismWindow 
                            // via addDirtyRegion() call. 
                            Rectangle regionToUpdate = new Rectangle(ret);
                            // The window must know the region as well as the clip, so it presents
                            // the updated area.
                            currentStage.prismWindow.addDirtyRegion(regionToUpdate);

                            // We also have to use clipping in order to minimize
                            // the repaint of the scene graph.
                            g.setClipRect(regionToUpdate);
                        }

                        // Cleared after the path choice, so the next frame may use dirty regions
                        // unless a full repaint is requested again.
                        entireSceneDirty = false;

                        // Clearing comes first so the fill and content draw over it.
                        if (clearColor != null) {
                            g.clear(clearColor);
                        }

                        if (currentPaint != null) {
                            g.setPaint(currentPaint);
                            g.fillQuad(0, 0, w, h);
                        }
                        if (curContentRoot != null) {
                            g.setCamera(camera);
                            curContentRoot.render(g);
                        }

                        // Render the popups
                        for (int i = 0; i < popups.size(); ++i) {
                            // Popups draw after the main content, so they appear on top; each
                            // translation is undone so the next popup starts from the window
                            // origin.
                            PopupStage popup = (PopupStage)popups.get(i);
                            PrismScene popupScene = popup.getScene();
                            if ((popupScene != null) &&
                                (popupScene.contentRoot != null)) {
                                float dx = popup.getX();
                                float dy = popup.getY();
                                g.setCamera(camera);
                                g.translate(dx, dy);
                                popupScene.contentRoot.render(g);
                                g.translate(-dx, -dy);
                            }
                        }
                    }
                } catch (FactoryResetException e) {
                    // The renderer has been reset, so mark the entire scene
                    // dirty on the event thread to repaint it later.
                    tk.invokeOnET(new Runnable() {
                                public void run() {
                                    entireSceneNeedsRepaint();
                                }
                            }, null, 0l);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }, null, 0l);
        tk.getEventQueue().pushToRenderingQueue(event);
    }

    /**
     * Attaching schedules a repaint. Detaching drops any pending repaint and clears the dirty flag
     * so a later attach can register again.
     */
    void setWindowStage(WindowStage windowStage) {
        this.windowStage = windowStage;

        if (this.windowStage != null) {
            sceneChanged();
        } else {
            PrismRepainter.getPrismRepainter().removeDirtyScene(this);
            clearDirty();
        }
    }

    public WindowStage getWindowStage() {
        return windowStage;
    }

    /**
     * Only a hide with forceRepaint set cancels a pending repaint; showing the stage changes
     * nothing here.
     */
    void stageVisible(boolean visible) {
        if (!visible && PrismSettings.forceRepaint) {
            PrismRepainter.getPrismRepainter().removeDirtyScene(this);
            clearDirty();
        }
    }

    /**
     * With no stage yet, the sceneChanged call here only clears lastImage; the white fill shows
     * once a stage is attached.
     */
    static class EmptyScene extends PrismScene {
        public EmptyScene() {
            this.fillPaint = Color.WHITE;
            sceneChanged();
        }
    }
}
