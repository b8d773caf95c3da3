/*
 * Connects the Prism graphics back end to the scene toolkit. It creates stages, scenes,
 * scene-graph peers, paints, image loaders and event conversions for the layers above, and it runs
 * the application event loop. startup hands an EventLoop to the native event thread. The loop
 * first runs the caller's runnable, then repeatedly waits for a pulse, drains queued runnable
 * events, runs the animation runnable, fires a pulse, repaints and may release effect purgatory,
 * until keepRunning turns false and the process exits. lastFXEventProcessed and animationRunnable
 * are shared between these steps, and keepRunning reads both to decide when an app with no windows
 * may end. Variables live in numbered slots after the superclass's ones, and value objects handed
 * back to callers are built by the same initVars$, per-slot initialise, complete$ sequence.
 */
package com.sun.javafx.tk.prism;

import com.sun.fxme.java.util.Queue;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.geom.Path2D;
import com.sun.javafx.geom.PathIterator;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.newt.Event;
import com.sun.javafx.newt.Screen;
import com.sun.javafx.perf.PerformanceTracker;
import com.sun.javafx.robot.FXRobotImage;
import com.sun.javafx.robot.impl.FXRobotHelper;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.async.AbstractRemoteResource;
import com.sun.javafx.runtime.async.AsyncOperationListener;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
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
import com.sun.javafx.sg.prism.NGArc;
import com.sun.javafx.sg.prism.NGCircle;
import com.sun.javafx.sg.prism.NGCubicCurve;
import com.sun.javafx.sg.prism.NGDelegateShape;
import com.sun.javafx.sg.prism.NGEllipse;
import com.sun.javafx.sg.prism.NGGroup;
import com.sun.javafx.sg.prism.NGImageView;
import com.sun.javafx.sg.prism.NGLine;
import com.sun.javafx.sg.prism.NGMediaView;
import com.sun.javafx.sg.prism.NGPath;
import com.sun.javafx.sg.prism.NGPolygon;
import com.sun.javafx.sg.prism.NGPolyline;
import com.sun.javafx.sg.prism.NGQuadCurve;
import com.sun.javafx.sg.prism.NGRectangle;
import com.sun.javafx.sg.prism.NGRegion;
import com.sun.javafx.sg.prism.NGSVGPath;
import com.sun.javafx.sg.prism.NGShapeIntersect;
import com.sun.javafx.sg.prism.NGShapeSubtract;
import com.sun.javafx.sg.prism.NGText;
import com.sun.javafx.svgpath.parser.Path2DProducer;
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
import com.sun.javafx.tk.desktop.MasterTimer;
import com.sun.prism.GraphicsPipeline;
import com.sun.prism.Image;
import com.sun.prism.PixelFormat;
import com.sun.prism.tk.EventQueueHelper;
import com.sun.prism.tk.PrismSettings;
import com.sun.prism.tk.PrismToolkitImpl;
import com.sun.prism.tk.RunnableEvent;
import com.sun.prism.tk.ScreenSet;
import com.sun.scenario.DelayedRunnable;
import com.sun.scenario.animation.AbstractMasterTimer;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.Filterable;
import com.sun.scenario.effect.impl.Renderer;
import com.sun.scenario.effect.impl.prism.PrFilterContext;
import com.sun.scenario.effect.impl.prism.PrImage;

import java.io.InputStream;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javafx.geometry.Dimension2D;
import javafx.lang.Builtins;
import javafx.runtime.ConditionalFeature;
import javafx.scene.Cursor;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.InputMethodTextRun;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.paint.CycleMethod;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.ClosePath;
import javafx.scene.shape.CubicCurveTo;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.QuadCurveTo;
import javafx.scene.shape.SVGPath;
import javafx.scene.text.Text;
import javafx.stage.StageStyle;
import javafx.util.Bits;

@Public
public class PrismToolkit extends Toolkit implements FXObject {

    /**
     * -1 marks the slot count as not yet computed; the first call to VCNT$() fills it in together
     * with the four offset fields below.
     */
    private static int VCNT$ = -1;
    /**
     * Slot indexes of this class's variables. They stay 0 until VCNT$() has run, so any slot-based
     * access made earlier would hit the wrong slot.
     */
    public static int VOFF$PrismToolkit$usePurgatory;
    public static int VOFF$perfTracker;
    public static int VOFF$lastFXEventProcessed;
    public static int VOFF$contextMap;
    // The four variables of this class take the slots right after the superclass' ones.
    public static int VCNT$() {
        // Computed once. With a superclass count of 10, VCNT$ becomes 14 and the offsets are 10,
        // 11, 12 and 13, in declaration order.
        if (VCNT$ == -1) {
            int count = VCNT$ = Toolkit.VCNT$() + 4;
            VOFF$PrismToolkit$usePurgatory = count - 4;
            VOFF$perfTracker = count - 3;
            VOFF$lastFXEventProcessed = count - 2;
            VOFF$contextMap = count - 1;
        }
        return VCNT$;
    }
    /**
     * Gives the slot count to generic code that walks every slot of an instance, such as
     * applyDefaults$ loops.
     */
    public int count$() {
        return PrismToolkit.VCNT$();
    }
    /**
     * Per-variable flag words; the low three bits hold a state that invalidate$ and set$ rewrite.
     * VFLG$perfTracker starts with bit 512 as well as bit 1. On lastFXEventProcessed that same bit
     * makes the setter call restrictSet$ before storing.
     */
    public short VFLG$PrismToolkit$usePurgatory = 1;
    private short VFLG$perfTracker = 513;
    public short VFLG$lastFXEventProcessed = 1;
    private short VFLG$contextMap = 1;
    /**
     * Read from the decora.purgatory system property when defaults are applied. When true, each
     * loop iteration asks the effect renderer to release its purgatory.
     */
    @ScriptPrivate
    @SourceName("usePurgatory")
    public boolean $PrismToolkit$usePurgatory;
    public boolean get$PrismToolkit$usePurgatory() {
        return this.$PrismToolkit$usePurgatory;
    }
    /**
     * Created once as a PerformanceTrackerImpl during defaults and only read after that; no setter
     * exists for it.
     */
    @Def
    @ScriptPrivate
    @SourceName("perfTracker")
    private PerformanceTrackerImpl $perfTracker;
    private PerformanceTrackerImpl get$perfTracker() {
        return this.$perfTracker;
    }
    /**
     * Wall-clock millisecond stamp of the most recent non-empty event batch, or of loop start.
     * keepRunning measures the 1000 ms idle window from it.
     */
    @Protected
    @SourceName("lastFXEventProcessed")
    public long $lastFXEventProcessed;
    public long get$lastFXEventProcessed() {
        return this.$lastFXEventProcessed;
    }
    /**
     * Stores a new stamp and notifies dependents around the store. The saved flags are checked for
     * bit 16 before the OR with 24 sets it. So the first set always goes through even if the value
     * is unchanged (initial flags 1), and later sets go through only when the value differs.
     */
    public long set$lastFXEventProcessed(long $value) {
        if ((this.VFLG$lastFXEventProcessed & 512) != 0) {
            restrictSet$(this.VFLG$lastFXEventProcessed);
        }
        long oldValue = this.$lastFXEventProcessed;
        short flags = this.VFLG$lastFXEventProcessed;
        this.VFLG$lastFXEventProcessed |= 24;
        if ((oldValue != $value) || ((flags & 16) == 0)) {
            this.invalidate$lastFXEventProcessed(97);
            this.$lastFXEventProcessed = $value;
            this.invalidate$lastFXEventProcessed(94);
            onReplace$lastFXEventProcessed(oldValue, $value);
        }
        this.VFLG$lastFXEventProcessed = (short)((this.VFLG$lastFXEventProcessed & ~7) | 1);
        return this.$lastFXEventProcessed;
    }
    /**
     * Notifies only when every bit in the low three flag bits is also present in phase$; otherwise
     * it returns without notifying. A repeated or out-of-order phase is dropped this way.
     */
    public void invalidate$lastFXEventProcessed(int phase$) {
        int varBits$ = (this.VFLG$lastFXEventProcessed & 7);
        if ((varBits$ & phase$) == varBits$) {
            this.VFLG$lastFXEventProcessed = (short)((this.VFLG$lastFXEventProcessed & ~7) | (phase$ >> 4));
        } else {
            return;
        }
        notifyDependents$(VOFF$lastFXEventProcessed, (phase$ &~ 34));
    }
    /**
     * Hook for subclasses, called after the new value is stored and both invalidation phases have
     * run; empty here.
     */
    public void onReplace$lastFXEventProcessed(long old$, long new$) {
    }
    /**
     * Set once during defaults to a synchronized HashMap, so individual put and get calls from
     * different threads are serialised.
     */
    @ScriptPrivate
    @SourceName("contextMap")
    private Map $contextMap;
    private Map get$contextMap() {
        return this.$contextMap;
    }
    /**
     * Not a slot variable, so none of the slot dispatchers see it. handleAnimation runs it, and
     * keepRunning treats a non-null value as a reason to keep the loop alive.
     */
    @ScriptPrivate
    @SourceName("animationRunnable")
    private DelayedRunnable $animationRunnable;
    /**
     * Gives a variable its initial value only when varTestBits$ allows it for that slot. Offsets
     * are relative to VCNT$, so -4 is usePurgatory, -3 perfTracker and -1 contextMap.
     * lastFXEventProcessed (-2) has no case and falls into the default branch.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -4:
                $PrismToolkit$usePurgatory = Boolean.getBoolean("decora.purgatory");
                return;
                case -3:
                this.$perfTracker = new PerformanceTrackerImpl();
                return;
                case -1:
                // Wrapped with Collections.synchronizedMap: single calls are locked, but a caller
                // iterating over it must hold the map's own lock.
                this.$contextMap = Collections.synchronizedMap(new HashMap());
                return;
                default:
                super.applyDefaults$(varNum);
                break;
            }
        }
    }
    /**
     * Boxes the value in the slot; a boolean comes back as the shared Boolean constants. Slots
     * below this class's range go to the superclass.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
            return ($PrismToolkit$usePurgatory ? Boolean.TRUE : Boolean.FALSE);
            case -3:
            return get$perfTracker();
            case -2:
            return (get$lastFXEventProcessed());
            case -1:
            return get$contextMap();
        }
        return super.get$(varNum);
    }
    /**
     * Only lastFXEventProcessed can be written through a slot; a write to any other slot of this
     * class reaches the superclass's set$.
     */
    public void set$(int varNum, Object val) {
        switch (varNum - VCNT$) {
            case -2:
            // Util.objectToLong converts the boxed value; the setter then runs its normal change
            // and notification logic.
            set$lastFXEventProcessed(Util.objectToLong(val));
            return;
        }
        super.set$(varNum, val);
    }
    public void invalidate$(int varNum, int ARGN$, int ARGO$, int ARGP$, int ARGF$) {
        switch (varNum - VCNT$) {
            case -2:
            invalidate$lastFXEventProcessed(ARGF$);
            return;
        }
        super.invalidate$(varNum, ARGN$, ARGO$, ARGP$, ARGF$);
    }
    /**
     * Clears the ARGO$ bits, then sets the ARGP$ bits in the chosen flag word, and returns the new
     * flags. For example, (-1, 8) leaves only bit 8, and (0, 8) adds bit 8 and keeps the rest.
     */
    public int varChangeBits$(int varNum, int ARGO$, int ARGP$) {
        switch (varNum - VCNT$) {
            case -4:
            return this.VFLG$PrismToolkit$usePurgatory = (short)((this.VFLG$PrismToolkit$usePurgatory & ~ARGO$) | ARGP$);
            case -3:
            return this.VFLG$perfTracker = (short)((this.VFLG$perfTracker & ~ARGO$) | ARGP$);
            case -2:
            return this.VFLG$lastFXEventProcessed = (short)((this.VFLG$lastFXEventProcessed & ~ARGO$) | ARGP$);
            case -1:
            return this.VFLG$contextMap = (short)((this.VFLG$contextMap & ~ARGO$) | ARGP$);
        }
        return super.varChangeBits$(varNum, ARGO$, ARGP$);
    }
    /**
     * Full construction: the dummy constructor registers slot offsets first, then initialize$ runs
     * the variable initialisation.
     */
    public PrismToolkit() {
        this(false);
        initialize$(true);
    }
    /**
     * Only makes sure VCNT$() has run; callers that use this form must run the initVars$,
     * applyDefaults$, complete$ sequence themselves.
     */
    public PrismToolkit(final boolean dummy) {
        super(dummy);
        PrismToolkit.VCNT$();
    }
    /**
     * Returns false when no native Prism toolkit can be obtained, leaving the robot image
     * converter unregistered. Otherwise it installs the converter and returns true.
     */
    @Public
    public boolean init() {
        PerformanceTracker.logEvent("Toolkit.init");
        final PrismToolkit toolkit = this;
        PrismToolkitImpl ptk = PrismToolkitImpl.getToolkit();
        PerformanceTracker.logEvent("PrismToolkit.init - finished toolkit init");
        if (ptk == null) {
            return false;
        }
        // Turns Prism images into robot images so that screen captures can be read as pixel
        // buffers.
        @ScriptPrivate
        final class RobotImageConvertor extends FXRobotHelper.FXRobotImageConvertor implements FXObject {
            public RobotImageConvertor() {
                this(false);
                initialize$(false);
            }

            public RobotImageConvertor(boolean dummy) {
                super(dummy);
            }

            @Public
            public FXRobotImage convertToFXRobotImage(final Object image) {
                // A null argument produces an FXRobotImage with a null buffer and zero width,
                // height and stride, not an exception. A non-null argument that is not a Prism
                // Image fails the cast.
                final Image i = (image != null ? ((Image)image).createPackedCopyIfNeeded() : null);
                return FXRobotImage.create((i != null ? i.getPixelBuffer() : null), (i != null ? i.getWidth() : 0), (i != null ? i.getHeight() : 0), (i != null ? i.getScanlineStride() : 0));
            }
        }
        // Built with the same three steps as the event loop object: construct with the dummy flag,
        // initialise variables, apply defaults, then complete.
        RobotImageConvertor convertor = new RobotImageConvertor(true);
        convertor.initVars$();
        convertor.applyDefaults$();
        convertor.complete$();
        FXRobotHelper.setImageConvertor(convertor);
        return true;
    }
    /**
     * Returns the single tracker created during defaults, so every caller shares it.
     */
    @Public
    public PerformanceTracker getPerformanceTracker() {
        final PrismToolkit toolkit = this;
        return get$perfTracker();
    }
    /**
     * Each call builds a new WindowStage and logs before and after its construction for startup
     * timing.
     */
    @Public
    public TKStage createTKStage(final StageStyle style) {
        final PrismToolkit toolkit = this;
        Object stage;
        stage = null;
        PerformanceTracker.logEvent("Toolkit.createTKStage - creating a stage");
        Object s = new WindowStage(style);
        PerformanceTracker.logEvent("Toolkit.createTKStage - stage created");
        return (TKStage)s;
    }
    @Public
    public TKStage createTKPopupStage(final StageStyle style, final Object ownerWindow) {
        final PrismToolkit toolkit = this;
        return new PopupStage(style, ownerWindow);
    }
    /**
     * The listener is added only when the native toolkit exists; otherwise the call has no effect
     * and the listener is never told of screen changes.
     */
    @Public
    public void registerAndUpdateScreenConfigurationListener(final TKScreenConfigurationListener listener) {
        final PrismToolkit toolkit = this;
        PrismToolkitImpl ptk = PrismToolkitImpl.getToolkit();
        if (ptk != null) {
            ptk.addScreenUpdateListener(listener);
        }
    }
    @Public
    public TKScene createTKScene() {
        final PrismToolkit toolkit = this;
        return new PrismScene();
    }
    @Public
    public String[] getPreferredMediaFormats() {
        final PrismToolkit toolkit = this;
        return NGMediaView.getPreferredMediaFormatsAsStrings();
    }
    /**
     * The PrismSettings.useNewImageLoader flag picks between two loader implementations; all the
     * request arguments pass through unchanged. The same choice is made in the other three loader
     * methods below.
     */
    @Public
    public ImageLoader loadImage(final String url, final int requestedWidth, final int requestedHeight, final boolean preserveRatio, final boolean smooth) {
        final PrismToolkit toolkit = this;
        Object s = null;
        if (PrismSettings.useNewImageLoader) {
            s = new PrismImageLoader2(url, requestedWidth, requestedHeight, preserveRatio, smooth);
        } else {
            s = new PrismImageLoader(url, requestedWidth, requestedHeight, preserveRatio, smooth);
        }
        return (ImageLoader)s;
    }
    @Public
    public ImageLoader loadImage(final InputStream stream, final int requestedWidth, final int requestedHeight, final boolean preserveRatio, final boolean smooth) {
        final PrismToolkit toolkit = this;
        Object s = null;
        if (PrismSettings.useNewImageLoader) {
            s = new PrismImageLoader2(stream, requestedWidth, requestedHeight, preserveRatio, smooth);
        } else {
            s = new PrismImageLoader(stream, requestedWidth, requestedHeight, preserveRatio, smooth);
        }
        return (ImageLoader)s;
    }
    /**
     * Returns a remote resource that reports to the given listener. The loader class is chosen by
     * the same settings flag as the blocking loaders.
     */
    @Public
    public AbstractRemoteResource loadImageAsync(final AsyncOperationListener listener, final String url, final int requestedWidth, final int requestedHeight, final boolean preserveRatio, final boolean smooth) {
        final PrismToolkit toolkit = this;
        Object s = null;
        if (PrismSettings.useNewImageLoader) {
            s = new PrismImageLoader2.AsyncImageLoader(listener, url, requestedWidth, requestedHeight, preserveRatio, smooth);
        } else {
            s = new PrismImageLoader.AsyncImageLoader(listener, url, requestedWidth, requestedHeight, preserveRatio, smooth);
        }
        return (AbstractRemoteResource)s;
    }
    @Public
    public ImageLoader loadPlatformImage(final Object platformImage, final int requestedWidth, final int requestedHeight, final boolean preserveRatio, final boolean smooth) {
        final PrismToolkit toolkit = this;
        Object s = null;
        if (PrismSettings.useNewImageLoader) {
            s = new PrismImageLoader2(platformImage, requestedWidth, requestedHeight, preserveRatio, smooth);
        } else {
            s = new PrismImageLoader(platformImage, requestedWidth, requestedHeight, preserveRatio, smooth);
        }
        return (ImageLoader)s;
    }
    /**
     * Every toolkit instance shares the process-wide MasterTimer.
     */
    @Public
    public AbstractMasterTimer getMasterTimer() {
        final PrismToolkit toolkit = this;
        return MasterTimer.getInstance();
    }
    /**
     * Decides whether the event loop continues. After the first window has been opened, the app
     * lives exactly as long as windows remain open. Before that, it lives while an animation
     * runnable is set or while less than 1000 ms have passed since the last event stamp.
     */
    @Protected
    public boolean keepRunning() {
        final PrismToolkit toolkit = this;
        if (WindowStage.windowsHaveBeenOpened()) {
            return WindowStage.windowsAreOpen();
        } else {
            // Example with no windows and no animation runnable: startup stamps time T, so the
            // loop continues at T+999 and stops once the clock reads T+1000 or more.
            return $animationRunnable != null || (System.currentTimeMillis() - get$lastFXEventProcessed()) < 1000;
        }
    }
    /**
     * Creates the event loop object, hands it to the native toolkit's event thread and then calls
     * the toolkit's run on the calling thread. After run returns, the process exits with status 0.
     * Without a native toolkit, no thread is created and the process exits at once.
     */
    @Public
    public void startup(final Runnable runnable) {
        PerformanceTracker.logEvent("Toolkit.startup");
        final PrismToolkit toolkit = this;
        PrismToolkitImpl ptk = PrismToolkitImpl.getToolkit();
        @ScriptPrivate
        final class EventLoop extends FXBase implements FXObject, Runnable {
            public EventLoop() {
                this(false);
                initialize$(false);
            }

            public EventLoop(boolean dummy) {
                super(dummy);
            }

            @Public
            public void run() {
                try {
                    final EventLoop loop = this;
                    // The startup runnable runs first, on the event thread, before the first
                    // pulse, so the scene it builds exists when the loop starts.
                    if (runnable != null) {
                        runnable.run();
                    }
                    PerformanceTracker.logEvent("Toolkit.startup - finished");
                    // Starts the idle window here, after the startup runnable, so a slow startup
                    // cannot use up the 1000 ms grace time before the first frame.
                    PrismToolkit.this.set$lastFXEventProcessed(System.currentTimeMillis());
                    while (PrismToolkit.this.keepRunning()) {
                        {
                            PrismToolkitImpl loopPtk = PrismToolkitImpl.getToolkit();
                            EventQueueHelper eqh = (loopPtk != null ? loopPtk.getEventQueue() : null);
                            if (eqh != null) {
                                // Each iteration waits for the next start pulse when an event
                                // queue exists, which paces the loop to that pulse.
                                eqh.waitForStartPulse();
                            }
                            // Order within a frame: queued events first, then animation, then the
                            // scene pulse, then repainting, so each repaint reflects the state
                            // after input and animation of that frame.
                            PrismToolkit.this.processFXEvents();
                            PrismToolkit.this.handleAnimation(System.currentTimeMillis());
                            PrismToolkit.this.firePulse();
                            {
                                PrismRepainter repainter = PrismRepainter.getPrismRepainter();
                                if (repainter != null) {
                                    repainter.repaintAll();
                                }
                            }
                            // Done last in the frame, after repainting, using the filter context
                            // of the default screen, or the default context when no screen set
                            // exists.
                            if (PrismToolkit.this.get$PrismToolkit$usePurgatory()) {
                                {
                                    ScreenSet screenSet = ScreenSet.getInstance();
                                    Screen defaultScreen = (screenSet != null ? screenSet.getDefaultScreen() : null);
                                    Renderer r = Renderer.getRenderer(PrismToolkit.this.getFilterContext(defaultScreen));
                                    if (r != null) {
                                        r.releasePurgatory();
                                    }
                                }
                            }
                        }
                    }
                    // Leaving the loop disposes the native toolkit and ends the whole process.
                    PrismToolkit.this.exit();
                } catch (Throwable undeclared) {
                    // Runnable.run cannot declare checked exceptions, so any throwable is passed
                    // on unchanged through sneakyThrow.
                    throw sneakyThrow(undeclared);
                }
            }
        }
        // Built with the dummy flag, then initialised in three steps before it is handed to the
        // event thread.
        EventLoop taskRunnable = new EventLoop(true);
        taskRunnable.initVars$();
        taskRunnable.applyDefaults$();
        taskRunnable.complete$();
        if (ptk != null) {
            ptk.createEventThread(taskRunnable);
        }
        if (ptk != null) {
            ptk.run();
        }
        java.lang.System.exit(0);
    }
    @Protected
    public void handleMasterTimerPulse() {
        final PrismToolkit toolkit = this;
    }
    /**
     * Drains the native event queue in one batch. Only RunnableEvents are run; other events are
     * removed and dropped. An exception in one runnable is printed, and the batch continues.
     */
    @Protected
    public void processFXEvents() {
        final PrismToolkit toolkit = this;
        {
            PrismToolkitImpl ptk = PrismToolkitImpl.getToolkit();
            EventQueueHelper eqh = (ptk != null ? ptk.getEventQueue() : null);
            Queue q = (eqh != null ? eqh.getQueue() : null);
            if (q != null && !q.isEmpty()) {
                while (q == null || !q.isEmpty()) {
                    Event e = (q != null ? (Event)q.remove() : null);
                    if (e instanceof RunnableEvent) {
                        RunnableEvent r = (RunnableEvent)e;
                        try {
                            r.run();
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }
                // The stamp advances only when the queue held something at entry, so an empty poll
                // does not extend the 1000 ms idle window in keepRunning.
                set$lastFXEventProcessed(System.currentTimeMillis());
            }
        }
    }
    /**
     * Queues the runnable on the event thread through the native toolkit; it then runs inside a
     * later processFXEvents batch. Without a native toolkit the runnable is silently dropped.
     */
    @Public
    public void defer(final Runnable runnable) {
        final PrismToolkit toolkit = this;
        PrismToolkitImpl ptk = PrismToolkitImpl.getToolkit();
        if (ptk != null) {
            ptk.invokeOnET(runnable, null, 0L);
        }
    }
    @Public
    public void exit() {
        final PrismToolkit toolkit = this;
        // Runs once; any failure while disposing the native toolkit is swallowed, so the exit call
        // after it is still reached.
        do {
            try {
                PrismToolkitImpl ptk = PrismToolkitImpl.getToolkit();
                if (ptk != null) {
                    ptk.dispose();
                }
            } catch (Throwable e) {
            }
        } while (false);
        java.lang.System.exit(0);
    }
    /**
     * True only for a Tab press without Shift. Releases, other keys and a null event all give
     * false.
     */
    @Public
    public boolean isForwardTraversalKey(final KeyEvent event) {
        final PrismToolkit toolkit = this;
        return Checks.equals((event != null ? event.get$code() : null), KeyCode.VK_TAB) && Checks.equals((event != null ? event.get$impl_EventID() : null), KeyEventID.PRESSED) && (event == null || !event.get$shiftDown());
    }
    /**
     * The mirror of the forward test: a Tab press with Shift held. A null event gives false.
     */
    @Public
    public boolean isBackwardTraversalKey(final KeyEvent event) {
        final PrismToolkit toolkit = this;
        return Checks.equals((event != null ? event.get$code() : null), KeyCode.VK_TAB) && Checks.equals((event != null ? event.get$impl_EventID() : null), KeyEventID.PRESSED) && (event != null && event.get$shiftDown());
    }
    /**
     * Ignores both preferred sizes and always returns a 0 by 0 size.
     */
    @Public
    public Dimension2D getBestCursorSize(final int preferredWidth, final int preferredHeight) {
        final PrismToolkit toolkit = this;
        Dimension2D size = new Dimension2D(true);
        size.initVars$();
        // Marks width and height as set by this initialiser before the per-slot pass, so defaults
        // are applied only to the other slots.
        size.varChangeBits$(Dimension2D.VOFF$width, -1, 8);
        size.varChangeBits$(Dimension2D.VOFF$height, -1, 8);
        int count = size.count$();
        // The init map tells for each variable slot which initializer applies (0 means the default).
        short[] map = GETMAP$javafx$geometry$Dimension2D();
        for (int n = 0; n < count; n++) {
            size.varChangeBits$(n, 0, 8);
            switch (map[n]) {
                case 1:
                size.set$width(0.0F);
                break;
                case 2:
                size.set$height(0.0F);
                break;
                default:
                size.applyDefaults$(n);
                break;
            }
        }
        size.complete$();
        return size;
    }
    @Public
    public int getMaximumCursorColors() {
        final PrismToolkit toolkit = this;
        return 2;
    }
    @Public
    public Object convertCursorFromFX(final Cursor cursor) {
        final PrismToolkit toolkit = this;
        return null;
    }
    /**
     * Copies the four float components into a Prism color. A null color gives all zeros, which is
     * transparent black.
     */
    @Public
    public Object createPaint(final Color color) {
        final PrismToolkit toolkit = this;
        return new com.sun.prism.paint.Color((color != null ? color.get$red() : 0.0F), (color != null ? color.get$green() : 0.0F), (color != null ? color.get$blue() : 0.0F), (color != null ? color.get$opacity() : 0.0F));
    }
    /**
     * Reuses the platform paint cached on the FX color, not building a new one; the cached object
     * must be a Prism color or the cast fails.
     */
    @ScriptPrivate
    public com.sun.prism.paint.Color toPrismColor(final Color color) {
        final PrismToolkit toolkit = this;
        return (com.sun.prism.paint.Color)(color != null ? color.impl_getPlatformPaint() : null);
    }
    /**
     * Converts an FX linear gradient into a Prism one. The cycle method is encoded as 0 for
     * NO_CYCLE, 1 for REFLECT and 2 for anything else, including a null gradient. Stops are copied
     * in order.
     */
    @Public
    public Object createPaint(final LinearGradient gradient) {
        final PrismToolkit toolkit = this;
        int cycleMethod = 0;
        {
            if (Checks.equals((gradient != null ? gradient.get$cycleMethod() : null), CycleMethod.NO_CYCLE)) {
                cycleMethod = 0;
            } else {
                if (Checks.equals((gradient != null ? gradient.get$cycleMethod() : null), CycleMethod.REFLECT)) {
                    cycleMethod = 1;
                } else {
                    cycleMethod = 2;
                }
            }
        }
        ArrayList stops = new ArrayList();
        {
            // A null gradient gives an empty stop list, zero start and end points and a
            // non-proportional gradient.
            Sequence fxStops = gradient != null ? gradient.get$stops() : TypeInfo.getTypeInfo().emptySequence;
            int size = Sequences.size(fxStops);
            for (int i = 0; i < size; i++) {
                final Stop stop = (Stop)fxStops.get(i);
                // A null stop becomes a stop with a null color at offset 0; stop colors go through
                // toPrismColor, so they share the cached platform paints.
                stops.add(new com.sun.prism.paint.Stop(toPrismColor(stop != null ? stop.get$color() : null), stop != null ? stop.get$offset() : 0.0F));
            }
        }
        // The sixth constructor argument is passed as null.
        return new com.sun.prism.paint.LinearGradient(gradient != null ? gradient.get$startX() : 0.0F, gradient != null ? gradient.get$startY() : 0.0F, gradient != null ? gradient.get$endX() : 0.0F, gradient != null ? gradient.get$endY() : 0.0F, null, (gradient != null ? gradient.get$proportional() : false), cycleMethod, stops);
    }
    /**
     * Same cycle method and stop conversion as the linear case, plus focus handling.
     */
    @Public
    public Object createPaint(final RadialGradient gradient) {
        final PrismToolkit toolkit = this;
        int cycleMethod = 0;
        {
            if (Checks.equals((gradient != null ? gradient.get$cycleMethod() : null), CycleMethod.NO_CYCLE)) {
                cycleMethod = 0;
            } else {
                if (Checks.equals((gradient != null ? gradient.get$cycleMethod() : null), CycleMethod.REFLECT)) {
                    cycleMethod = 1;
                } else {
                    cycleMethod = 2;
                }
            }
        }
        // NEGATIVE_INFINITY in a focus coordinate means the focus takes the center's coordinate
        // instead. For example, focusX of -infinity with centerX 0.5 gives fx 0.5; any finite
        // focus value is kept as is.
        float fx = gradient != null ? gradient.get$focusX() : 0.0F;
        {
            if (fx == java.lang.Float.NEGATIVE_INFINITY) {
                fx = gradient != null ? gradient.get$centerX() : 0.0F;
            }
        }
        float fy = gradient != null ? gradient.get$focusY() : 0.0F;
        {
            if (fy == java.lang.Float.NEGATIVE_INFINITY) {
                fy = gradient != null ? gradient.get$centerY() : 0.0F;
            }
        }
        ArrayList stops = new ArrayList();
        {
            Sequence fxStops = gradient != null ? gradient.get$stops() : TypeInfo.getTypeInfo().emptySequence;
            int size = Sequences.size(fxStops);
            for (int i = 0; i < size; i++) {
                final Stop stop = (Stop)fxStops.get(i);
                stops.add(new com.sun.prism.paint.Stop(toPrismColor(stop != null ? stop.get$color() : null), stop != null ? stop.get$offset() : 0.0F));
            }
        }
        return new com.sun.prism.paint.RadialGradient(gradient != null ? gradient.get$centerX() : 0.0F, gradient != null ? gradient.get$centerY() : 0.0F, fx, fy, gradient != null ? gradient.get$radius() : 0.0F, null, (gradient != null ? gradient.get$proportional() : false), cycleMethod, stops);
    }
    /**
     * Turns an image pattern into a Prism pattern over the image's platform image, with the
     * pattern's position, size and proportional flag.
     */
    @Public
    public Object createPaint(final ImagePattern pattern) {
        final PrismToolkit toolkit = this;
        // A pattern without an image, or a null pattern, paints as fully transparent, not failing
        // inside the Prism pattern.
        if ((pattern != null ? pattern.get$image() : null) == null) {
            return com.sun.prism.paint.Color.TRANSPARENT;
        }
        javafx.scene.image.Image image = pattern != null ? pattern.get$image() : null;
        return new com.sun.prism.paint.ImagePattern((com.sun.prism.Image)(image != null ? image.get$platformImage() : null), pattern != null ? pattern.get$x() : 0.0F, pattern != null ? pattern.get$y() : 0.0F, pattern != null ? pattern.get$width() : 0.0F, pattern != null ? pattern.get$height() : 0.0F, (pattern != null ? pattern.get$proportional() : false));
    }
    /**
     * The event must be a NEWT mouse event; anything else fails the cast before PrismUtils
     * converts it.
     */
    @Public
    public MouseEvent convertMouseEventToFX(final Object event) {
        final PrismToolkit toolkit = this;
        return PrismUtils.newtMouseEventToFX(((com.sun.javafx.newt.MouseEvent)event));
    }
    @Public
    public KeyEvent convertKeyEventToFX(final Object event) {
        final PrismToolkit toolkit = this;
        return PrismUtils.newtKeyEventToFX(((com.sun.javafx.newt.KeyEvent)event));
    }
    @Public
    public InputMethodEvent convertInputMethodEventToFX(final Object event) {
        final PrismToolkit toolkit = this;
        return null;
    }
    @Public
    public Object convertInputMethodTextFromFX(final Sequence<? extends InputMethodTextRun> runs) {
        final PrismToolkit toolkit = this;
        runs.incrementSharing();
        return null;
    }
    /**
     * Walks the geometry shape's path iterator and turns each segment into the matching FX path
     * element, appended in order. A null shape gives an empty sequence.
     */
    @Public
    public Sequence<? extends PathElement> convertShapeToFXPath(final Object shape) {
        final PrismToolkit toolkit = this;
        Sequence elements = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
        if (shape == null) {
            return elements;
        }
        Shape geomShape = (Shape)shape;
        PathIterator it = geomShape.getPathIterator(null);
        PathIteratorHelper itw = new PathIteratorHelper(it);
        PathIteratorHelper.Struct floats = new PathIteratorHelper.Struct();
        while (!itw.isDone()) {
            {
                boolean evenOdd = (itw.getWindingRule() == Path2D.WIND_EVEN_ODD);
                // currentSegment fills the shared floats struct with the segment's coordinates:
                // two values for a move or line, four for a quadratic and six for a cubic segment.
                int segment = itw.currentSegment(floats);
                PathElement elem = null;
                // Each element uses the same construction pattern. Explicitly initialised slots
                // are marked first. Then every slot is visited with the map giving 1, 2 and so on
                // for the coordinate slots and 0 for defaulted ones, and complete$ finishes the
                // object.
                if (segment == PathIterator.SEG_MOVETO) {
                    MoveTo moveTo = new MoveTo(true);
                    moveTo.initVars$();
                    moveTo.varChangeBits$(MoveTo.VOFF$x, -1, 8);
                    moveTo.varChangeBits$(MoveTo.VOFF$y, -1, 8);
                    int count = moveTo.count$();
                    short[] map = GETMAP$javafx$scene$shape$MoveTo();
                    for (int n = 0; n < count; n++) {
                        moveTo.varChangeBits$(n, 0, 8);
                        switch (map[n]) {
                            case 1:
                            moveTo.set$x(floats.f0);
                            break;
                            case 2:
                            moveTo.set$y(floats.f1);
                            break;
                            default:
                            moveTo.applyDefaults$(n);
                            break;
                        }
                    }
                    moveTo.complete$();
                    elem = moveTo;
                } else if (segment == PathIterator.SEG_LINETO) {
                    LineTo lineTo = new LineTo(true);
                    lineTo.initVars$();
                    lineTo.varChangeBits$(LineTo.VOFF$x, -1, 8);
                    lineTo.varChangeBits$(LineTo.VOFF$y, -1, 8);
                    int count = lineTo.count$();
                    short[] map = GETMAP$javafx$scene$shape$LineTo();
                    for (int n = 0; n < count; n++) {
                        lineTo.varChangeBits$(n, 0, 8);
                        switch (map[n]) {
                            case 1:
                            lineTo.set$x(floats.f0);
                            break;
                            case 2:
                            lineTo.set$y(floats.f1);
                            break;
                            default:
                            lineTo.applyDefaults$(n);
                            break;
                        }
                    }
                    lineTo.complete$();
                    elem = lineTo;
                } else if (segment == PathIterator.SEG_QUADTO) {
                    // Control point first (f0, f1), then end point (f2, f3), matching the order in
                    // which the iterator returns them.
                    QuadCurveTo quadTo = new QuadCurveTo(true);
                    quadTo.initVars$();
                    quadTo.varChangeBits$(QuadCurveTo.VOFF$controlX, -1, 8);
                    quadTo.varChangeBits$(QuadCurveTo.VOFF$controlY, -1, 8);
                    quadTo.varChangeBits$(QuadCurveTo.VOFF$x, -1, 8);
                    quadTo.varChangeBits$(QuadCurveTo.VOFF$y, -1, 8);
                    int count = quadTo.count$();
                    short[] map = GETMAP$javafx$scene$shape$QuadCurveTo();
                    for (int n = 0; n < count; n++) {
                        quadTo.varChangeBits$(n, 0, 8);
                        switch (map[n]) {
                            case 1:
                            quadTo.set$controlX(floats.f0);
                            break;
                            case 2:
                            quadTo.set$controlY(floats.f1);
                            break;
                            case 3:
                            quadTo.set$x(floats.f2);
                            break;
                            case 4:
                            quadTo.set$y(floats.f3);
                            break;
                            default:
                            quadTo.applyDefaults$(n);
                            break;
                        }
                    }
                    quadTo.complete$();
                    elem = quadTo;
                } else if (segment == PathIterator.SEG_CUBICTO) {
                    // Two control points (f0 to f3) followed by the end point (f4, f5).
                    CubicCurveTo cubicTo = new CubicCurveTo(true);
                    cubicTo.initVars$();
                    cubicTo.varChangeBits$(CubicCurveTo.VOFF$controlX1, -1, 8);
                    cubicTo.varChangeBits$(CubicCurveTo.VOFF$controlY1, -1, 8);
                    cubicTo.varChangeBits$(CubicCurveTo.VOFF$controlX2, -1, 8);
                    cubicTo.varChangeBits$(CubicCurveTo.VOFF$controlY2, -1, 8);
                    cubicTo.varChangeBits$(CubicCurveTo.VOFF$x, -1, 8);
                    cubicTo.varChangeBits$(CubicCurveTo.VOFF$y, -1, 8);
                    int count = cubicTo.count$();
                    short[] map = GETMAP$javafx$scene$shape$CubicCurveTo();
                    for (int n = 0; n < count; n++) {
                        cubicTo.varChangeBits$(n, 0, 8);
                        switch (map[n]) {
                            case 1:
                            cubicTo.set$controlX1(floats.f0);
                            break;
                            case 2:
                            cubicTo.set$controlY1(floats.f1);
                            break;
                            case 3:
                            cubicTo.set$controlX2(floats.f2);
                            break;
                            case 4:
                            cubicTo.set$controlY2(floats.f3);
                            break;
                            case 5:
                            cubicTo.set$x(floats.f4);
                            break;
                            case 6:
                            cubicTo.set$y(floats.f5);
                            break;
                            default:
                            cubicTo.applyDefaults$(n);
                            break;
                        }
                    }
                    cubicTo.complete$();
                    elem = cubicTo;
                } else if (segment == PathIterator.SEG_CLOSE) {
                    elem = new ClosePath();
                }
                // Advances before appending; the element was already built from the current
                // segment's values, so this order does not change what is stored.
                itw.next();
                elements = Sequences.insert(elements, elem);
            }
        }
        return elements;
    }
    /**
     * Expects the text index as an Integer; null gives index 0. Each result reports a leading-edge
     * hit.
     */
    @Public
    public HitInfo convertHitInfoToFX(final Object bi) {
        final PrismToolkit toolkit = this;
        Integer index = (Integer)bi;
        HitInfo info = new HitInfo(true);
        info.initVars$();
        info.varChangeBits$(HitInfo.VOFF$charIndex, -1, 8);
        info.varChangeBits$(HitInfo.VOFF$isLeading, -1, 8);
        int count = info.count$();
        short[] map = GETMAP$com$sun$javafx$scene$text$HitInfo();
        for (int n = 0; n < count; n++) {
            info.varChangeBits$(n, 0, 8);
            switch (map[n]) {
                case 1:
                info.set$charIndex(index != null ? index.intValue() : 0);
                break;
                case 2:
                info.set$isLeading(true);
                break;
                default:
                info.applyDefaults$(n);
                break;
            }
        }
        info.complete$();
        return info;
    }
    /**
     * Wraps the FX image's Prism platform image for the effects framework; the platform image must
     * be a Prism Image.
     */
    @Public
    public Filterable toFilterable(final javafx.scene.image.Image image) {
        final PrismToolkit toolkit = this;
        return PrImage.create(((com.sun.prism.Image)(image != null ? image.get$platformImage() : null)));
    }
    /**
     * A Screen argument gets that screen's own filter context; null or any other object gets the
     * shared default context.
     */
    @Public
    public FilterContext getFilterContext(final Object config) {
        final PrismToolkit toolkit = this;
        if ((config == null || !(config instanceof Screen)) == Boolean.TRUE) {
            return PrFilterContext.getDefaultInstance();
        } else {
            return PrFilterContext.getInstance(((Screen)config));
        }
    }
    @Public
    public FontLoader getFontLoader() {
        final PrismToolkit toolkit = this;
        return PrismFontLoader.getInstance();
    }
    /**
     * Scene-graph peer factories: each createPG method here and below returns a new instance of
     * its NG counterpart, one per call, with nothing shared or cached.
     */
    @Public
    public PGArc createPGArc() {
        final PrismToolkit toolkit = this;
        return new NGArc();
    }
    @Public
    public PGCircle createPGCircle() {
        final PrismToolkit toolkit = this;
        return new NGCircle();
    }
    @Public
    public PGCubicCurve createPGCubicCurve() {
        final PrismToolkit toolkit = this;
        return new NGCubicCurve();
    }
    @Public
    public PGEllipse createPGEllipse() {
        final PrismToolkit toolkit = this;
        return new NGEllipse();
    }
    @Public
    public PGLine createPGLine() {
        final PrismToolkit toolkit = this;
        return new NGLine();
    }
    @Public
    public PGPath createPGPath() {
        final PrismToolkit toolkit = this;
        return new NGPath();
    }
    @Public
    public PGSVGPath createPGSVGPath() {
        final PrismToolkit toolkit = this;
        return new NGSVGPath();
    }
    @Public
    public PGPolygon createPGPolygon() {
        final PrismToolkit toolkit = this;
        return new NGPolygon();
    }
    @Public
    public PGPolyline createPGPolyline() {
        final PrismToolkit toolkit = this;
        return new NGPolyline();
    }
    @Public
    public PGQuadCurve createPGQuadCurve() {
        final PrismToolkit toolkit = this;
        return new NGQuadCurve();
    }
    @Public
    public PGRectangle createPGRectangle() {
        final PrismToolkit toolkit = this;
        return new NGRectangle();
    }
    @Public
    public PGGroup createPGGroup() {
        final PrismToolkit toolkit = this;
        return new NGGroup();
    }
    @Public
    public PGImageView createPGImageView() {
        final PrismToolkit toolkit = this;
        return new NGImageView();
    }
    @Public
    public PGMediaView createPGMediaView() {
        final PrismToolkit toolkit = this;
        return new NGMediaView();
    }
    @Public
    public PGText createPGText() {
        final PrismToolkit toolkit = this;
        return new NGText();
    }
    @Public
    public PGDelegateShape createPGDelegateShape() {
        final PrismToolkit toolkit = this;
        return new NGDelegateShape();
    }
    @Public
    public PGShapeSubtract createPGShapeSubtract() {
        final PrismToolkit toolkit = this;
        return new NGShapeSubtract();
    }
    @Public
    public PGShapeIntersect createPGShapeIntersect() {
        final PrismToolkit toolkit = this;
        return new NGShapeIntersect();
    }
    @Public
    public PGRegion createPGRegion() {
        final PrismToolkit toolkit = this;
        Object s = new NGRegion();
        return (PGRegion)s;
    }
    /**
     * Parses the SVG path text with its fill rule into a Path2D. A null shape parses the empty
     * string, and any parse error passes on unchanged through sneakyThrow.
     */
    @Public
    public Object createSVGPathObject(final SVGPath shape) {
        try {
            final PrismToolkit toolkit = this;
            return Path2DProducer.createPath(new StringReader(shape != null ? shape.get$content() : ""), (shape != null ? shape.get$fillRule() : null));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    /**
     * Same parsing as createSVGPathObject, with the result typed as Path2D.
     */
    @Public
    public Path2D createSVGPath2D(final SVGPath shape) {
        try {
            final PrismToolkit toolkit = this;
            return Path2DProducer.createPath(new StringReader(shape != null ? shape.get$content() : ""), (shape != null ? shape.get$fillRule() : null));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    /**
     * Builds a Prism text helper bound to the given text. The text slot offset is compared
     * directly in place of an init map, and every other slot gets its default.
     */
    @Public
    public TextHelper createTextHelper(final Text text) {
        final PrismToolkit toolkit = this;
        PrismTextHelper helper = new PrismTextHelper(true);
        helper.initVars$();
        helper.varChangeBits$(PrismTextHelper.VOFF$text, -1, 8);
        int count = helper.count$();
        int textOffset = PrismTextHelper.VOFF$text;
        for (int n = 0; n < count; n++) {
            helper.varChangeBits$(n, 0, 8);
            if (n == textOffset) {
                helper.set$text(text);
            } else {
                helper.applyDefaults$(n);
            }
        }
        helper.complete$();
        return helper;
    }
    /**
     * Hit test on an image pixel. The float point is truncated and shifted by the image's minimum
     * x and y, so (2.7, 1.2) on an image with minX 4, minY 0 reads pixel (6, 1). Formats without a
     * case here count as a hit.
     */
    @Public
    public boolean imageContains(final Object img, final float x, final float y) {
        final PrismToolkit toolkit = this;
        final Image i = ((Image)img);
        final int ix =(int)x + (i != null ? i.getMinX() : 0);
        final int iy =(int)y + (i != null ? i.getMinY() : 0);
        {
            PixelFormat pf = (i != null ? i.getPixelFormat() : null);
            // An opaque pixel format means every pixel covers, so no buffer read is needed.
            if (pf != null && pf.isOpaque()) {
                return true;
            }
        }
        if (Checks.equals((i != null ? i.getPixelFormat() : null), PixelFormat.INT_ARGB_PRE)) {
            IntBuffer ib = (IntBuffer)(i != null ? i.getPixelBuffer() : null);
            // Int pixels are addressed in pixel units. For example, x 3, y 2 with row length 10
            // reads element 23, and its top byte is tested against the full alpha mask.
            int index = ix + iy * (i != null ? i.getRowLength() : 0);
            return Bits.contains(ib != null ? ib.get(index) : 0, 0xFF000000);
        }
        if (Checks.equals((i != null ? i.getPixelFormat() : null), PixelFormat.BYTE_RGBA_PRE)) {
            ByteBuffer bb = (ByteBuffer)(i != null ? i.getPixelBuffer() : null);
            // Byte pixels are addressed in bytes. With 4 bytes per pixel and a stride of 40, pixel
            // (3, 2) starts at 12 + 80 = 92, and its alpha is the fourth byte, 95.
            int index = ix * (i != null ? i.getBytesPerPixelUnit() : 0) + iy * (i != null ? i.getScanlineStride() : 0);
            return Bits.contains(bb != null ? (int)bb.get(index + 3) : 0, 255);
        }
        if (Checks.equals((i != null ? i.getPixelFormat() : null), PixelFormat.BYTE_ALPHA)) {
            ByteBuffer bb = (ByteBuffer)(i != null ? i.getPixelBuffer() : null);
            // An alpha-only image stores one value per pixel, so the byte at the computed offset
            // is the alpha itself.
            int index = ix * (i != null ? i.getBytesPerPixelUnit() : 0) + iy * (i != null ? i.getScanlineStride() : 0);
            return Bits.contains(bb != null ? (int)bb.get(index) : 0, 255);
        }
        return true;
    }
    /**
     * SCENE3D, SHAPE_CLIP and INPUT_METHOD are reported as supported; EFFECT depends on the
     * current graphics pipeline; every other feature gives false.
     */
    @Public
    public boolean isSupported(final ConditionalFeature feature) {
        final PrismToolkit toolkit = this;
        if (Checks.equals(feature, ConditionalFeature.SCENE3D)) {
            return true;
        }
        if (Checks.equals(feature, ConditionalFeature.EFFECT)) {
            GraphicsPipeline pipeline = GraphicsPipeline.getPipeline();
            // With no pipeline available, effects are reported as unsupported.
            return pipeline != null && pipeline.isEffectSupported();
        }
        if (Checks.equals(feature, ConditionalFeature.SHAPE_CLIP)) {
            return true;
        }
        if (Checks.equals(feature, ConditionalFeature.INPUT_METHOD)) {
            return true;
        }
        return false;
    }
    /**
     * Returns the same synchronized map on every call, so all callers share its entries.
     */
    @Public
    public Map getContextMap() {
        final PrismToolkit toolkit = this;
        return get$contextMap();
    }
    /**
     * Always reports -1.
     */
    @Public
    public int getRefreshRate() {
        final PrismToolkit toolkit = this;
        return -1;
    }
    /**
     * The timestamp argument is not read. Any exception from the animation runnable is printed and
     * swallowed, so one failing frame does not stop the event loop.
     */
    @Protected
    public void handleAnimation(final long timestamp) {
        final PrismToolkit toolkit = this;
        if ($animationRunnable != null) {
            try {
                $animationRunnable.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Replacing the runnable also changes keepRunning: before any window is opened, a non-null
     * runnable keeps the loop alive, and passing null removes that reason.
     */
    @Public
    public void setAnimationRunnable(final DelayedRunnable runnable) {
        final PrismToolkit toolkit = this;
        $animationRunnable = runnable;
    }
    @Public
    public void waitFor(final Function0<? extends Boolean> cond) {
        final PrismToolkit toolkit = this;
        if (cond != null && Util.objectToBoolean(cond.invoke$(null, null, null))) {
            return;
        }
    }
    @Public
    public DragEvent convertDragRecognizedEventToFX(final Object src, final Dragboard db) {
        final PrismToolkit toolkit = this;
        if (PrismSettings.verbose) {
            Builtins.println("Not implemented: PrismToolkit.convertDragRecognizedEventToFX(Object, Dragboard):.DragEvent");
        }
        return null;
    }
    @Public
    public DragEvent convertDragSourceEventToFX(final Object event, final Dragboard db) {
        final PrismToolkit toolkit = this;
        if (PrismSettings.verbose) {
            Builtins.println("Not implemented: PrismToolkit.convertDragSourceEventToFX(Object, Dragboard):.DragEvent");
        }
        return null;
    }
    @Public
    public DragEvent convertDropTargetEventToFX(final Object event, final Dragboard db) {
        final PrismToolkit toolkit = this;
        if (PrismSettings.verbose) {
            Builtins.println("Not implemented: PrismToolkit.convertDropTargetEventToFX(Object,dragboard):.DragEvent");
        }
        return null;
    }
    @Public
    public Clipboard getSystemClipboard() {
        final PrismToolkit toolkit = this;
        if (PrismSettings.verbose) {
            Builtins.println("Not implemented: PrismToolkit.getSystemClipboard()");
        }
        return null;
    }
    @Public
    public Dragboard createDragboard() {
        final PrismToolkit toolkit = this;
        if (PrismSettings.verbose) {
            Builtins.println("Not implemented: PrismToolkit.createDragboard()");
        }
        return null;
    }
    @Public
    public void startDrag(final Object event, final TransferMode tm, final TKDragSourceListener l, final Dragboard db) {
        final PrismToolkit toolkit = this;
        if (PrismSettings.verbose) {
            Builtins.println("Not implemented: PrismToolkit.startDrag(Object, TransferMode, TKDragSourceListener)");
        }
    }
    @Public
    public void enableDrop(final TKScene scene, final TKDropTargetListener l) {
        final PrismToolkit toolkit = this;
        if (PrismSettings.verbose) {
            Builtins.println("Not implemented: PrismToolkit.enableDrop(TKScene, TKDropTargetListener)");
        }
    }
    @Public
    public void registerDragGestureListener(final TKScene scene, final TransferMode tm, final TKDragGestureListener tl) {
        final PrismToolkit toolkit = this;
        if (PrismSettings.verbose) {
            Builtins.println("Not implemented: PrismToolkit.registerDragGestureListener(TKScene,TransferMode)");
        }
    }
    /**
     * Init maps, built lazily on first use from the target class's slot count and the listed slot
     * offsets. The caller's switch shows the numbering: the first listed offset maps to 1, the
     * second to 2, and every unlisted slot to 0.
     */
    static short[] MAP$javafx$geometry$Dimension2D;
    public static short[] GETMAP$javafx$geometry$Dimension2D() {
        return (MAP$javafx$geometry$Dimension2D != null) ? MAP$javafx$geometry$Dimension2D : (MAP$javafx$geometry$Dimension2D = com.sun.javafx.runtime.FXBase.makeInitMap$(Dimension2D.VCNT$(), Dimension2D.VOFF$width, Dimension2D.VOFF$height));
    }
    static short[] MAP$javafx$scene$shape$MoveTo;
    public static short[] GETMAP$javafx$scene$shape$MoveTo() {
        return (MAP$javafx$scene$shape$MoveTo != null) ? MAP$javafx$scene$shape$MoveTo : (MAP$javafx$scene$shape$MoveTo = com.sun.javafx.runtime.FXBase.makeInitMap$(MoveTo.VCNT$(), MoveTo.VOFF$x, MoveTo.VOFF$y));
    }
    static short[] MAP$javafx$scene$shape$LineTo;
    public static short[] GETMAP$javafx$scene$shape$LineTo() {
        return (MAP$javafx$scene$shape$LineTo != null) ? MAP$javafx$scene$shape$LineTo : (MAP$javafx$scene$shape$LineTo = com.sun.javafx.runtime.FXBase.makeInitMap$(LineTo.VCNT$(), LineTo.VOFF$x, LineTo.VOFF$y));
    }
    static short[] MAP$javafx$scene$shape$QuadCurveTo;
    public static short[] GETMAP$javafx$scene$shape$QuadCurveTo() {
        return (MAP$javafx$scene$shape$QuadCurveTo != null) ? MAP$javafx$scene$shape$QuadCurveTo : (MAP$javafx$scene$shape$QuadCurveTo = com.sun.javafx.runtime.FXBase.makeInitMap$(QuadCurveTo.VCNT$(), QuadCurveTo.VOFF$controlX, QuadCurveTo.VOFF$controlY, QuadCurveTo.VOFF$x, QuadCurveTo.VOFF$y));
    }
    static short[] MAP$javafx$scene$shape$CubicCurveTo;
    public static short[] GETMAP$javafx$scene$shape$CubicCurveTo() {
        return (MAP$javafx$scene$shape$CubicCurveTo != null) ? MAP$javafx$scene$shape$CubicCurveTo : (MAP$javafx$scene$shape$CubicCurveTo = com.sun.javafx.runtime.FXBase.makeInitMap$(CubicCurveTo.VCNT$(), CubicCurveTo.VOFF$controlX1, CubicCurveTo.VOFF$controlY1, CubicCurveTo.VOFF$controlX2, CubicCurveTo.VOFF$controlY2, CubicCurveTo.VOFF$x, CubicCurveTo.VOFF$y));
    }
    static short[] MAP$com$sun$javafx$scene$text$HitInfo;
    public static short[] GETMAP$com$sun$javafx$scene$text$HitInfo() {
        return (MAP$com$sun$javafx$scene$text$HitInfo != null) ? MAP$com$sun$javafx$scene$text$HitInfo : (MAP$com$sun$javafx$scene$text$HitInfo = com.sun.javafx.runtime.FXBase.makeInitMap$(HitInfo.VCNT$(), HitInfo.VOFF$charIndex, HitInfo.VOFF$isLeading));
    }
    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    /**
     * Holds an optional function to call on each pulse.
     */
    @Static
    @ScriptPrivate
    public static class PulseUpdater extends FXBase implements FXObject, Runnable {

        @ScriptPrivate
        @SourceName("onPulse")
        private Function0<Void> $onPulse;
        public PulseUpdater() {
            this(false);
            initialize$(true);
        }
        public PulseUpdater(final boolean dummy) {
            super(dummy);
        }
        /**
         * Calls the stored onPulse function with no arguments when one is set; otherwise run
         * returns without doing anything.
         */
        @Public
        public void run() {
            final PulseUpdater updater = this;
            if ($onPulse != null) {
                $onPulse.invoke$(null, null, null);
            }
        }
    }
}
