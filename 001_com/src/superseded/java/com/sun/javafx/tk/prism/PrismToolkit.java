/*
 * Declares the Prism Toolkit as a script-style class. The script variables usePurgatory,
 * perfTracker, lastFXEventProcessed and contextMap each have a storage field, a static VOFF$
 * offset and a short flag field. They are reached through named accessors or through the
 * offset-keyed get$, set$, invalidate$ and varChangeBits$ methods. Construction runs in two
 * stages: the boolean constructor first, initialize$(true) afterwards. Public methods cover node
 * and paint factories, image loading, event and shape conversion, cursors, drag and drop, and
 * timers. Local classes inside init and startup supply the robot image converter and startup
 * runnable types.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.geom.Path2D;
import com.sun.javafx.perf.PerformanceTracker;
import com.sun.javafx.robot.FXRobotImage;
import com.sun.javafx.robot.impl.FXRobotHelper;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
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
import com.sun.javafx.tk.FontLoader;
import com.sun.javafx.tk.ImageLoader;
import com.sun.javafx.tk.TKDragGestureListener;
import com.sun.javafx.tk.TKDragSourceListener;
import com.sun.javafx.tk.TKDropTargetListener;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKScreenConfigurationListener;
import com.sun.javafx.tk.TKStage;
import com.sun.javafx.tk.TextHelper;
import com.sun.javafx.tk.Toolkit;
import com.sun.scenario.DelayedRunnable;
import com.sun.scenario.animation.AbstractMasterTimer;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.Filterable;

import java.io.InputStream;
import java.util.Map;

import javafx.geometry.Dimension2D;
import javafx.runtime.ConditionalFeature;
import javafx.scene.Cursor;
import javafx.scene.image.Image;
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

@Public
public class PrismToolkit extends Toolkit implements FXObject {

    /**
     * The boolean constructor runs first, with false, and initialize$(true) only after the whole
     * superclass chain has finished. The static nested PulseUpdater repeats this with true, while
     * the local classes in init and startup pass false to initialize$.
     */
    public PrismToolkit() {
        this(false);
        initialize$(true);
    }

    /**
     * Forwards the flag to Toolkit and then calls the static VCNT$, dropping its result;
     * PulseUpdater's boolean constructor makes no such call.
     */
    public PrismToolkit(boolean full) {
        super(full);
        PrismToolkit.VCNT$();
    }

    /**
     * A static nested, script-private Runnable holding an onPulse value of type Function0<Void>.
     */
    @Static
    @ScriptPrivate
    public static class PulseUpdater extends FXBase implements FXObject, Runnable {
        public PulseUpdater() {
            this(false);
            initialize$(true);
        }

        public PulseUpdater(boolean full) {
            super(full);
        }

        // VARIABLE: onPulse
        @ScriptPrivate
        @SourceName("onPulse") 
        private Function0<Void> onPulse;

        @Public
        public void run() {
        }
    }
    private static int varCount;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * The usePurgatory variable has a public field $PrismToolkit$usePurgatory, a static offset
     * VOFF$PrismToolkit$usePurgatory and a per-instance flag VFLG$PrismToolkit$usePurgatory. This
     * class declares a named getter for it but no named setter, unlike lastFXEventProcessed.
     */
    @ScriptPrivate
    @SourceName("usePurgatory")
    public boolean $PrismToolkit$usePurgatory;
    public static int VOFF$PrismToolkit$usePurgatory;

    public short VFLG$PrismToolkit$usePurgatory = 0x0001;

    public boolean get$PrismToolkit$usePurgatory() {
        return false;
    }

    @Def
    @ScriptPrivate
    @SourceName("perfTracker")
    private PerformanceTrackerImpl perfTracker;

    public static int VOFF$perfTracker;


    private short VFLGS$perfTracker = 0x0201;

    private PerformanceTrackerImpl getPerfTracker() {
        return null;
    }

    @Protected
    @SourceName("lastFXEventProcessed")
    public long $lastFXEventProcessed;
    public static int VOFF$lastFXEventProcessed;



    public short VFLG$lastFXEventProcessed = 0x0001;

    public long get$lastFXEventProcessed() {
        return 0L;
    }

    public long set$lastFXEventProcessed(long value) {
        return 0L;
    }

    public void invalidate$lastFXEventProcessed(int flags) {
    }

    /**
     * Receives both the previous and the new value, so a replacement handler can compare them.
     */
    public void onReplace$lastFXEventProcessed(long old, long value) {}


    /**
     * contextMap holds a raw Map; readContextMap is its private reader and getContextMap the
     * public one.
     */
    @ScriptPrivate
    @SourceName("contextMap")
    private Map contextMap;

    public static int VOFF$contextMap;

   
    /**
     * Private variables use private VFLGS$ flag fields, public ones public VFLG$ fields.
     */
    private short VFLGS$contextMap = 0x0001;

    private Map readContextMap() {
        return null;
    }

    /**
     * animationRunnable has no VOFF$ offset or flag field, unlike the variables above;
     * setAnimationRunnable takes a value of the same DelayedRunnable type.
     */
    @ScriptPrivate
    @SourceName("animationRunnable")
    private DelayedRunnable animationRunnable;

    /**
     * Each of these six package-private static short arrays has a public static GETMAP$ method
     * with the matching suffix at the end of the class.
     */
    static short[] MAP$javafx$geometry$Dimension2D;
    static short[] MAP$javafx$scene$shape$MoveTo;
    static short[] MAP$javafx$scene$shape$LineTo;
    static short[] MAP$javafx$scene$shape$QuadCurveTo;
    static short[] MAP$javafx$scene$shape$CubicCurveTo;
    static short[] MAP$com$sun$javafx$scene$text$HitInfo;


    public void applyDefaults$(int VOFF)  {
    }

    /**
     * get$ and set$ move values as Object by offset, so any primitive value passed through them,
     * such as a boolean or a long, is boxed.
     */
    public Object get$(int VOFF) {
        return null;
    }

    public void set$(int VOFF, Object value) {
    }

    public void invalidate$(int VOFF, int phase, int startPos, int endPos, int newLength) {
    }


    public int varChangeBits$(int VOFF, int phase, int flags) {
        return 0;
    }


    /**
     * Declares the local class ImageConvertor, visible only inside this method, before returning.
     * ImageConvertor extends FXRobotHelper.FXRobotImageConvertor and declares
     * convertToFXRobotImage, which maps an untyped native image to an FXRobotImage.
     */
    @Public
    public boolean init() {
        @ScriptPrivate
        final class ImageConvertor extends FXRobotHelper.FXRobotImageConvertor implements FXObject {

            public ImageConvertor() {
                this(false);
                initialize$(false);
            }

            public ImageConvertor(boolean full) {
                super(full);
            }

            @Public
            public FXRobotImage convertToFXRobotImage(Object NativeImage) {
                return null;
            }
        }
        return false;
    }

    @Public
    public PerformanceTracker getPerformanceTracker() {
        return null;
    }

    @Public
    public TKStage createTKStage(StageStyle style) {
        return null;
    }

    @Public
    public TKStage createTKPopupStage(StageStyle style, Object owner) {
        return null;
    }

    @Public
    public void registerAndUpdateScreenConfigurationListener(TKScreenConfigurationListener listener) {
    }

    @Public
    public TKScene createTKScene() {
        return null;
    }

    @Public
    public String[] getPreferredMediaFormats() {
        return null;
    }

    /**
     * The two loadImage overloads differ only in their source, a URL string or an InputStream, and
     * share the width, height, keepRatio and smooth arguments. loadImageAsync adds a listener and
     * returns an AbstractRemoteResource, and loadPlatformImage takes an untyped platform image.
     */
    @Public
    public ImageLoader loadImage(String url, int w, int h, boolean keepRatio, boolean smooth) {
        return null;
    }

    @Public
    public ImageLoader loadImage(InputStream is, int w, int h, boolean keepRatio, boolean smooth) {
        return null;
    }

    @Public
    public AbstractRemoteResource loadImageAsync(AsyncOperationListener listener, String url, int w, int h, boolean keepRatio, boolean smooth) {
        return null;
    }

    @Public
    public ImageLoader loadPlatformImage(Object platformImage, int w, int h, boolean keepRatio, boolean smooth) {
        return null;
    }

    @Public
    public AbstractMasterTimer getMasterTimer() {
        return null;
    }

    @Protected
    public boolean keepRunning() {
        return false;
    }

    @Protected
    public void processFXEvents() {
    }

    /**
     * Converts between two classes both named Color: the parameter is javafx.scene.paint.Color and
     * the result com.sun.prism.paint.Color, hence the qualified names. The unqualified Color
     * elsewhere in this file is the imported javafx one.
     */
    @ScriptPrivate
    public com.sun.prism.paint.Color toPrismColor(javafx.scene.paint.Color color) {
        return null;
    }

    /**
     * Declares a local StartupRunnable class, scoped to this method body and built with
     * initialize$(false).
     */
    @Public
    public void startup(Runnable r) {
        @ScriptPrivate
        final class StartupRunnable extends FXBase implements FXObject, Runnable {
            public StartupRunnable() {
                this(false);
                initialize$(false);
            }

            public StartupRunnable(boolean full) {
                super(full);
            }

          @Public
          public void run() {
          }
        }
    }

    @Public
    public void defer(Runnable r) {
    }

    @Public
    public void exit() {
    }

    @Public
    public boolean isForwardTraversalKey(KeyEvent e) {
        return false;
    }

    @Public
    public boolean isBackwardTraversalKey(KeyEvent e) {
        return false;
    }

    @Public
    public Dimension2D getBestCursorSize(int preferredWidth, int preferredHeight) {
        return null;
    }

    @Public
    public int getMaximumCursorColors() {
        return 0;
    }

    @Public
    public Object convertCursorFromFX(Cursor c) {
        return null;
    }

    /**
     * createPaint is overloaded on four paint descriptions: javafx Color, LinearGradient,
     * RadialGradient and the ImagePattern from com.sun.javafx.scene.paint. Each overload returns
     * an untyped Object.
     */
    @Public
    public Object createPaint(Color color) {
        return null;
    }

    @Public
    public Object createPaint(LinearGradient lg) {
        return null;
    }


    @Public
    public Object createPaint(RadialGradient rg) {
        return null;
    }

    @Public
    public Object createPaint(ImagePattern ip) {
        return null;
    }

    /**
     * The converters below take untyped platform objects and return javafx input, path element or
     * HitInfo types. convertInputMethodTextFromFX runs the other way, from a Sequence of
     * InputMethodTextRun.
     */
    @Public
    public MouseEvent convertMouseEventToFX(Object platformEvt) {
        return null;
    }

    @Public
    public KeyEvent convertKeyEventToFX(Object platformEvt) {
        return null;
    }

    @Public
    public InputMethodEvent convertInputMethodEventToFX(Object platformEvt) {
        return null;
    }

    @Public
    public Object convertInputMethodTextFromFX(Sequence<? extends javafx.scene.input.InputMethodTextRun> composed) {
        return null;
    }

    @Public
    public Sequence<? extends PathElement> convertShapeToFXPath(Object shape) {
        return null;
    }

    @Public
    public HitInfo convertHitInfoToFX(Object hit) {
        return null;
    }

    // FILTER EFFECTS
    @Public
    public Filterable toFilterable(Image img) {
        return null;
    }

    /**
     * Takes an untyped configuration object; toFilterable just above takes the imported
     * javafx.scene.image.Image, not a Prism image.
     */
    @Public
    public FilterContext getFilterContext(Object config) {
        return null;
    }


    @Public
    public FontLoader getFontLoader() {
        return null;
    }

    /**
     * Each createPG method from here to createPGRegion declares one node interface from
     * com.sun.javafx.sg as its return type. There is one factory per shape, group, image, media,
     * text or region node kind.
     */
    @Public
    public PGArc createPGArc() {
        return null;
    }

    @Public
    public PGCircle createPGCircle() {
        return null;
    }

    @Public
    public PGCubicCurve createPGCubicCurve() {
        return null;

    }

    @Public
    public PGEllipse createPGEllipse() {
        return null;
    }

    @Public
    public PGLine createPGLine() {
        return null;
    }

    @Public
    public PGPath createPGPath() {
        return null;
    }

    @Public
    public PGSVGPath createPGSVGPath() {
        return null;
    }

    @Public
    public PGPolygon createPGPolygon() {
        return null;
    }

    @Public
    public PGPolyline createPGPolyline() {
        return null;
    }

    @Public
    public PGQuadCurve createPGQuadCurve() {
        return null;
    }

    @Public
    public PGRectangle createPGRectangle() {
        return null;
    }

    @Public
    public PGGroup createPGGroup() {
        return null;
    }

    @Public
    public PGImageView createPGImageView() {
        return null;
    }

    @Public
    public PGMediaView createPGMediaView() {
        return null;
    }

    @Public
    public PGText createPGText() {
        return null;
    }

    @Public
    public PGDelegateShape createPGDelegateShape() {
        return null;
    }

    @Public
    public PGShapeSubtract createPGShapeSubtract() {
        return null;
    }

    @Public
    public PGShapeIntersect createPGShapeIntersect() {
        return null;
    }

    @Public
    public PGRegion createPGRegion() {
        return null;
    }

    /**
     * createSVGPathObject and createSVGPath2D both start from an SVGPath; the first returns an
     * untyped Object, the second a Path2D.
     */
    @Public
    public Object createSVGPathObject(SVGPath svgpath) {
        return null;
    }

    @Public
    public Path2D createSVGPath2D(SVGPath svgpath) {
        return null;
    }

    @Public
    public TextHelper createTextHelper(Text text) {
        return null;
    }

    @Public
    public boolean imageContains(Object platformImage, float x, float y) {
        return false;
    }

    @Public
    public boolean isSupported(ConditionalFeature feature) {
        return false;
    }

    @Public
    public Map getContextMap() {
        return null;
    }

    @Public
    public int getRefreshRate() {
        return 0;
    }

    @Protected
    public void handleAnimation(final long now) {
    }

    @Protected
    public void handleMasterTimerPulse() {
    }

    @Public
    public void setAnimationRunnable(DelayedRunnable runnable) {
    }

    @Public
    public void waitFor(Function0<? extends Boolean> con) {
    }

    /**
     * The three drag converters share one shape: an untyped platform drag event plus a Dragboard
     * in, a DragEvent out.
     */
    @Public
    public DragEvent convertDragRecognizedEventToFX(Object platformDragEvent, Dragboard dragboard) {
        return null;
    }

    @Public
    public DragEvent convertDragSourceEventToFX(Object platformDragEvent, Dragboard dragboard) {
        return null;
    }

    @Public
    public DragEvent convertDropTargetEventToFX(Object platformDragEvent, Dragboard dragboard) {
        return null;
    }

    @Public
    public Clipboard getSystemClipboard() {
        return null;
    }

    @Public
    public Dragboard createDragboard() {
        return null;
    }

    /**
     * startDrag, enableDrop and registerDragGestureListener each take their own listener type:
     * TKDragSourceListener, TKDropTargetListener or TKDragGestureListener. The last two also name
     * the TKScene they apply to.
     */
    @Public
    public void startDrag(Object platformEvent, TransferMode transferMode,
                                 TKDragSourceListener source, Dragboard dragboard) {
    }

    @Public
    public void enableDrop(TKScene tkScene, TKDropTargetListener target) {
    }

    @Public
    public void registerDragGestureListener(TKScene tkScene, TransferMode tm,
                                                   TKDragGestureListener listener) {
    }

    /**
     * Public static readers for the six MAP$ arrays declared near the top, one per suffix.
     */
    public static short[] GETMAP$javafx$geometry$Dimension2D() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$shape$MoveTo() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$shape$LineTo() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$shape$QuadCurveTo() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$shape$CubicCurveTo() {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$text$HitInfo() {
        return null;
    }
}
