/*
 * Holds the single toolkit behind getToolkit and two lists of pulse listeners, and declares as
 * abstract methods everything a concrete toolkit supplies. getToolkit picks a class name from a
 * system property or the profile, creates it reflectively through its public no-argument
 * constructor, runs init, and on success calls getMasterTimer once. Each listener list has its own
 * lock; firePulse copies both lists under those locks and then calls the listeners with no lock
 * held. The abstract members are what stages, scenes, node peers, fonts and images call through
 * once they hold the instance.
 */
package com.sun.javafx.tk;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.geom.Path2D;
import com.sun.javafx.perf.PerformanceTracker;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.async.AbstractRemoteResource;
import com.sun.javafx.runtime.async.AsyncOperationListener;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.paint.ImagePattern;
import com.sun.javafx.scene.text.HitInfo;
import com.sun.javafx.scene.transfer.Clipboard;
import com.sun.javafx.scene.transfer.DragEvent;
import com.sun.javafx.scene.transfer.Dragboard;
import com.sun.javafx.scene.transfer.TransferMode;
import com.sun.javafx.sg.PGArc;
import com.sun.javafx.sg.PGCircle;
import com.sun.javafx.sg.PGCubicCurve;
import com.sun.javafx.sg.PGDelegateShape;
import com.sun.javafx.sg.PGEllipse;
import com.sun.javafx.sg.PGGroup;
import com.sun.javafx.sg.PGImageView;
import com.sun.javafx.sg.PGLine;
import com.sun.javafx.sg.PGMediaView;
import com.sun.javafx.sg.PGPath;
import com.sun.javafx.sg.PGPolygon;
import com.sun.javafx.sg.PGPolyline;
import com.sun.javafx.sg.PGQuadCurve;
import com.sun.javafx.sg.PGRectangle;
import com.sun.javafx.sg.PGRegion;
import com.sun.javafx.sg.PGSVGPath;
import com.sun.javafx.sg.PGShapeIntersect;
import com.sun.javafx.sg.PGShapeSubtract;
import com.sun.javafx.sg.PGText;
import com.sun.scenario.DelayedRunnable;
import com.sun.scenario.animation.AbstractMasterTimer;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.Filterable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javafx.geometry.Dimension2D;
import javafx.runtime.ConditionalFeature;
import javafx.scene.Cursor;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.InputMethodTextRun;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.RadialGradient;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.SVGPath;
import javafx.scene.text.Text;
import javafx.stage.StageStyle;

/**
 * The toolkit: the one object through which the scene graph reaches windows, the renderer's node
 * peers, paints, fonts, images, the master timer and the event thread. {@link #getToolkit()} makes
 * the single instance on first use: the class named by the system property {@code javafx.toolkit},
 * else TVToolkit for the "tv" profile and PrismToolkit for the others.
 * <p>
 * Stages and scenes register pulse listeners here; a pulse (once per event-loop round) calls the
 * stage listeners first, then the scene listeners.
 */
@Public
public abstract class Toolkit extends FXBase implements FXObject {
    /**
     * Fully qualified names loaded by Class.forName, so this class has no compile-time link to
     * either implementation.
     */
    private static final String PRISM_TOOLKIT = "com.sun.javafx.tk.prism.PrismToolkit";
    private static final String TV_TOOLKIT = "com.sun.javafx.tk.prism.TVToolkit";

    /**
     * Read and written only inside the synchronized getToolkit, so there is one instance per
     * loaded copy of this class.
     */
    private static Toolkit toolkit;

    /**
     * Two lists rather than one, so firePulse can run every stage listener before any scene
     * listener, whatever the order of registration.
     */
    private final List<TKPulseListener> stagePulseListeners = new ArrayList<TKPulseListener>();
    private final List<TKPulseListener> scenePulseListeners = new ArrayList<TKPulseListener>();

    /**
     * The constructor that Class.newInstance calls: it goes through the dummy constructor and then
     * runs initialize$(true).
     */
    public Toolkit() {
        this(false);
        initialize$(true);
    }

    /**
     * Passes the dummy flag on to FXBase without the initialize$ step.
     */
    public Toolkit(boolean dummy) {
        super(dummy);
    }

    /**
     * The toolkit, made and initialised on the first call. The instance is visible to calls made
     * from inside its own init; if init fails, null is returned and the next call tries again.
     */
    @Static
    @Public
    public static synchronized Toolkit getToolkit() {
        if (toolkit == null) {
            // The property takes precedence over the profile check and may name any class that
            // extends Toolkit.
            String name = System.getProperty("javafx.toolkit");
            if (name == null) {
                // equals is called on the literal, so a null profile selects the Prism toolkit.
                name = "tv".equals(PseudoVariables.get__PROFILE__()) ? TV_TOOLKIT : PRISM_TOOLKIT;
            }
            try {
                // A class that is missing, has no public no-argument constructor, throws an
                // exception while being constructed, or does not extend Toolkit ends up in the
                // wrapped RuntimeException; the field stays null, so a later call tries again.
                toolkit = (Toolkit) Class.forName(name).newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Cannot create the toolkit " + name, e);
            }
            if (!toolkit.init()) {
                System.err.println("Toolkit " + name + " could not be initialized");
                toolkit = null;
            } else {
                // clips run on the pulses of the toolkit's own master timer
                toolkit.getMasterTimer();
            }
        }
        // Null only after a failed init, so callers have to handle it.
        return toolkit;
    }

    /**
     * Duplicates are allowed: a listener added twice runs twice per pulse, and one remove takes
     * out only one copy.
     */
    public void addStageTkPulseListener(TKPulseListener listener) {
        synchronized (stagePulseListeners) {
            stagePulseListeners.add(listener);
        }
    }

    public void removeStageTkPulseListener(TKPulseListener listener) {
        synchronized (stagePulseListeners) {
            stagePulseListeners.remove(listener);
        }
    }

    public void addSceneTkPulseListener(TKPulseListener listener) {
        synchronized (scenePulseListeners) {
            scenePulseListeners.add(listener);
        }
    }

    public void removeSceneTkPulseListener(TKPulseListener listener) {
        synchronized (scenePulseListeners) {
            scenePulseListeners.remove(listener);
        }
    }

    /**
     * Calls every stage listener, then every scene listener. Listeners may add or remove
     * listeners while being called; the change applies from the next pulse.
     */
    public void firePulse() {
        // Copies are taken under each list's own lock in turn, so listeners run with no lock held
        // and can change the lists without a ConcurrentModificationException.
        TKPulseListener[] stages, scenes;
        synchronized (stagePulseListeners) {
            stages = stagePulseListeners.toArray(new TKPulseListener[stagePulseListeners.size()]);
        }
        synchronized (scenePulseListeners) {
            scenes = scenePulseListeners.toArray(new TKPulseListener[scenePulseListeners.size()]);
        }
        // A listener that throws stops the rest of this pulse, including every scene listener.
        for (TKPulseListener l : stages) {
            l.pulse();
        }
        for (TKPulseListener l : scenes) {
            l.pulse();
        }
    }

    /**
     * Asks for a pulse soon. The event loops here pulse on every round, so there is nothing more
     * to request.
     */
    public void triggerNextPulse() {
    }

    /**
     * A false result makes getToolkit drop the instance and return null; it runs before getToolkit
     * first calls getMasterTimer.
     */
    @Public public abstract boolean init();
    @Public public abstract PerformanceTracker getPerformanceTracker();
    @Public public abstract TKStage createTKStage(StageStyle style);
    @Public public abstract TKStage createTKPopupStage(StageStyle style, Object ownerWindow);
    @Public public abstract void registerAndUpdateScreenConfigurationListener(TKScreenConfigurationListener listener);
    @Public public abstract TKScene createTKScene();
    @Public public abstract String[] getPreferredMediaFormats();
    /**
     * Results come back as an ImageLoader, whose getException carries the error that stopped a
     * load.
     */
    @Public public abstract ImageLoader loadImage(String url, int requestedWidth, int requestedHeight, boolean preserveRatio, boolean smooth);
    @Public public abstract ImageLoader loadImage(InputStream stream, int requestedWidth, int requestedHeight, boolean preserveRatio, boolean smooth);
    @Public public abstract AbstractRemoteResource loadImageAsync(AsyncOperationListener listener, String url, int requestedWidth, int requestedHeight, boolean preserveRatio, boolean smooth);
    @Public public abstract ImageLoader loadPlatformImage(Object platformImage, int requestedWidth, int requestedHeight, boolean preserveRatio, boolean smooth);
    /**
     * getToolkit calls this once, right after a successful init, and discards the result.
     */
    @Public public abstract AbstractMasterTimer getMasterTimer();
    @Public public abstract void startup(Runnable runnable);
    @Public public abstract void defer(Runnable runnable);
    @Public public abstract void exit();
    @Public public abstract boolean isForwardTraversalKey(KeyEvent event);
    @Public public abstract boolean isBackwardTraversalKey(KeyEvent event);
    @Public public abstract Dimension2D getBestCursorSize(int preferredWidth, int preferredHeight);
    @Public public abstract int getMaximumCursorColors();
    @Public public abstract Object convertCursorFromFX(Cursor cursor);
    /**
     * The returned objects are the platform paints that TKScene.setFillPaint accepts.
     */
    @Public public abstract Object createPaint(Color color);
    @Public public abstract Object createPaint(LinearGradient gradient);
    @Public public abstract Object createPaint(RadialGradient gradient);
    @Public public abstract Object createPaint(ImagePattern pattern);
    /**
     * Used to turn the platform event objects delivered to TKSceneListener into scene events.
     */
    @Public public abstract MouseEvent convertMouseEventToFX(Object event);
    @Public public abstract KeyEvent convertKeyEventToFX(Object event);
    @Public public abstract InputMethodEvent convertInputMethodEventToFX(Object event);
    @Public public abstract Object convertInputMethodTextFromFX(Sequence<? extends InputMethodTextRun> runs);
    /**
     * The platform shapes returned by TextHelper are converted to path elements through this.
     */
    @Public public abstract Sequence<? extends PathElement> convertShapeToFXPath(Object shape);
    @Public public abstract HitInfo convertHitInfoToFX(Object hit);
    @Public public abstract Filterable toFilterable(javafx.scene.image.Image image);
    @Public public abstract FilterContext getFilterContext(Object config);
    /**
     * FontMetrics.computeStringWidth calls getToolkit().getFontLoader() on each call rather than
     * keeping the loader.
     */
    @Public public abstract FontLoader getFontLoader();
    @Public public abstract PGArc createPGArc();
    @Public public abstract PGCircle createPGCircle();
    @Public public abstract PGCubicCurve createPGCubicCurve();
    @Public public abstract PGEllipse createPGEllipse();
    @Public public abstract PGLine createPGLine();
    @Public public abstract PGPath createPGPath();
    @Public public abstract PGSVGPath createPGSVGPath();
    @Public public abstract PGPolygon createPGPolygon();
    @Public public abstract PGPolyline createPGPolyline();
    @Public public abstract PGQuadCurve createPGQuadCurve();
    @Public public abstract PGRectangle createPGRectangle();
    @Public public abstract PGGroup createPGGroup();
    @Public public abstract PGImageView createPGImageView();
    @Public public abstract PGMediaView createPGMediaView();
    @Public public abstract PGText createPGText();
    @Public public abstract PGDelegateShape createPGDelegateShape();
    @Public public abstract PGShapeSubtract createPGShapeSubtract();
    @Public public abstract PGShapeIntersect createPGShapeIntersect();
    @Public public abstract PGRegion createPGRegion();
    /**
     * Produces the object that NGSVGPath.setContent receives and casts to Path2D.
     */
    @Public public abstract Object createSVGPathObject(SVGPath shape);
    @Public public abstract Path2D createSVGPath2D(SVGPath shape);
    @Public public abstract TextHelper createTextHelper(Text text);
    @Public public abstract boolean imageContains(Object image, float x, float y);
    @Public public abstract boolean isSupported(ConditionalFeature feature);
    @Public public abstract Map getContextMap();
    @Public public abstract int getRefreshRate();
    @Public public abstract void setAnimationRunnable(DelayedRunnable runnable);
    @Public public abstract void waitFor(Function0<? extends Boolean> cond);
    @Public public abstract DragEvent convertDragRecognizedEventToFX(Object event, Dragboard dragboard);
    @Public public abstract DragEvent convertDragSourceEventToFX(Object event, Dragboard dragboard);
    @Public public abstract DragEvent convertDropTargetEventToFX(Object event, Dragboard dragboard);
    @Public public abstract Clipboard getSystemClipboard();
    @Public public abstract Dragboard createDragboard();
    /**
     * The listener types taken by the drag-and-drop methods declare no methods.
     */
    @Public public abstract void startDrag(Object event, TransferMode mode, TKDragSourceListener listener, Dragboard dragboard);
    @Public public abstract void enableDrop(TKScene scene, TKDropTargetListener listener);
    @Public public abstract void registerDragGestureListener(TKScene scene, TransferMode mode, TKDragGestureListener listener);
}
