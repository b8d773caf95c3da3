/*
 * Shows the current video frame of a media player as a scene-graph node. Eight script variables
 * share one pattern: a public field, a short of flag bits, a setter that invalidates dependents in
 * two phases and then reacts, and cases in the generic get$/set$/invalidate$/varChangeBits$
 * switches keyed by slot offset. Frames arrive through frameListener, which only raises newFrame
 * and marks the node dirty. impl_updatePG then pulls the frame, crops and converts it, and pushes
 * it with the position and size to the peer. Changes to the player, position, fit or viewport go
 * through contentChanged, which marks the same dirty bit, so size() and the bounds are recomputed
 * from the current variables.
 */
package javafx.scene.media;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGMediaView;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.tk.Toolkit;
import com.sun.media.jmc.control.VideoDataBuffer;
import com.sun.media.jmc.event.VideoRendererEvent;
import com.sun.media.jmc.event.VideoRendererListener;

import java.awt.color.ColorSpace;
import java.nio.IntBuffer;

import javafx.geometry.Rectangle2D;
import javafx.lang.FX;
import javafx.scene.Node;

/**
 * A node that shows the video of its media player at (x, y), all of the frame or the part its
 * viewport names, scaled to fitWidth and fitHeight when those are set. The player's helper hands
 * the frames over; the view draws them through the toolkit's media view peer.
 */
@Public
public class MediaView extends Node implements FXObject {

    /**
     * Total slot count for this class and its ancestors; -1 means it has not been computed yet.
     */
    private static int VCNT$ = -1;

    /**
     * Slot number of each variable, filled in by VCNT$(); notifyDependents$ and the generic
     * switches use these numbers to identify a variable.
     */
    public static int VOFF$mediaPlayer;
    public static int VOFF$preserveRatio;
    public static int VOFF$smooth;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$fitWidth;
    public static int VOFF$fitHeight;
    public static int VOFF$viewport;

    /**
     * The 8 variables take the slots after Node's, in declaration order.
     */
    public static int VCNT$() {
        // Computed only once. For example, if Node.VCNT$() were 40, the total would be 48,
        // mediaPlayer would get slot 40 and viewport slot 47.
        if (VCNT$ == -1) {
            VCNT$ = Node.VCNT$() + 8;
            VOFF$mediaPlayer = VCNT$ - 8;
            VOFF$preserveRatio = VCNT$ - 7;
            VOFF$smooth = VCNT$ - 6;
            VOFF$x = VCNT$ - 5;
            VOFF$y = VCNT$ - 4;
            VOFF$fitWidth = VCNT$ - 3;
            VOFF$fitHeight = VCNT$ - 2;
            VOFF$viewport = VCNT$ - 1;
        }
        return VCNT$;
    }

    static {
        // Runs at class load, so the VOFF$ fields hold their slots before any instance is built.
        VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Flag bits for mediaPlayer, starting at 1. The low three bits hold the invalidation phase
     * state, every set$ call ORs in 0x18, and bit 0x200 makes the setter call restrictSet$ first.
     * The other VFLG$ fields follow the same layout.
     */
    public short VFLG$mediaPlayer = 1;
    @Public
    @SourceName("mediaPlayer")
    public MediaPlayer $mediaPlayer;

    public MediaPlayer get$mediaPlayer() {
        return $mediaPlayer;
    }

    public MediaPlayer set$mediaPlayer(final MediaPlayer value) {
        // When 0x200 is set, the runtime gets to check the write before anything changes.
        if ((VFLG$mediaPlayer & 0x200) != 0) {
            restrictSet$(VFLG$mediaPlayer);
        }
        final MediaPlayer oldValue$ = $mediaPlayer;
        final short flags$ = VFLG$mediaPlayer;
        VFLG$mediaPlayer |= 0x18;
        // flags$ is read before 0x18 is ORed in, so bit 0x10 is still clear on the very first set
        // and the change fires even if the value equals the current one. Later sets with an equal
        // value only update the flags.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            // Dependents are invalidated both before and after the store. Phase 97 puts 97 >> 4 =
            // 6 in the low bits, and phase 94 then passes the check because 6 & 94 = 6, and stores
            // 5.
            invalidate$mediaPlayer(97);
            $mediaPlayer = value;
            invalidate$mediaPlayer(94);
            // Runs after the store, so get$mediaPlayer() inside the handler and inside
            // notifyMediaChange already returns the new player.
            onReplace$mediaPlayer(oldValue$, value);
        }
        // Resets the phase bits to 1 whether or not anything changed, ready for the next set.
        VFLG$mediaPlayer = (short) (VFLG$mediaPlayer & ~7 | 1);
        return $mediaPlayer;
    }

    public void invalidate$mediaPlayer(final int phase$) {
        // Proceeds only when the phase contains every bit held in the low three. For example, once
        // phase 97 has stored 6, a repeated phase-97 call is skipped because 6 & 97 is 0. Bits
        // 0x22 are stripped from the phase passed on to dependents.
        final int flags$ = VFLG$mediaPlayer & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$mediaPlayer = (short) (VFLG$mediaPlayer & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$mediaPlayer, phase$ & ~0x22);
        }
    }

    /**
     * The view leaves its old player and joins the new one, if the new one grants another view,
     * and then shows the new player's media.
     */
    public void onReplace$mediaPlayer(final MediaPlayer oldValue, final MediaPlayer newValue) {
        // On the first set oldValue is null, so there is nothing to leave.
        if (oldValue != null) {
            oldValue.removeView(this);
        }
        // If addViewRequested() answers false, the view is not registered with the player, but
        // notifyMediaChange below still connects the view to the media's helper.
        if (newValue != null && newValue.addViewRequested()) {
            newValue.addView(this);
        }
        notifyMediaChange();
    }

    public short VFLG$preserveRatio = 1;
    @Public
    @SourceName("preserveRatio")
    public boolean $preserveRatio;

    public boolean get$preserveRatio() {
        return $preserveRatio;
    }

    public boolean set$preserveRatio(final boolean value) {
        if ((VFLG$preserveRatio & 0x200) != 0) {
            restrictSet$(VFLG$preserveRatio);
        }
        final boolean oldValue$ = $preserveRatio;
        final short flags$ = VFLG$preserveRatio;
        VFLG$preserveRatio |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$preserveRatio(97);
            $preserveRatio = value;
            invalidate$preserveRatio(94);
            // preserveRatio changes the drawn size that size() computes, so the peer and the
            // bounds must be refreshed.
            contentChanged();
        }
        VFLG$preserveRatio = (short) (VFLG$preserveRatio & ~7 | 1);
        return $preserveRatio;
    }

    public void invalidate$preserveRatio(final int phase$) {
        final int flags$ = VFLG$preserveRatio & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$preserveRatio = (short) (VFLG$preserveRatio & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$preserveRatio, phase$ & ~0x22);
        }
    }

    public short VFLG$smooth = 1;
    @Public
    @SourceName("smooth")
    public boolean $smooth;

    public boolean get$smooth() {
        return $smooth;
    }

    public boolean set$smooth(final boolean value) {
        if ((VFLG$smooth & 0x200) != 0) {
            restrictSet$(VFLG$smooth);
        }
        final boolean oldValue$ = $smooth;
        final short flags$ = VFLG$smooth;
        VFLG$smooth |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            // Unlike the other variables, a change of smooth only notifies dependents; nothing
            // here marks the node dirty.
            invalidate$smooth(97);
            $smooth = value;
            invalidate$smooth(94);
        }
        VFLG$smooth = (short) (VFLG$smooth & ~7 | 1);
        return $smooth;
    }

    public void invalidate$smooth(final int phase$) {
        final int flags$ = VFLG$smooth & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$smooth = (short) (VFLG$smooth & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$smooth, phase$ & ~0x22);
        }
    }

    public short VFLG$x = 1;
    @Public
    @SourceName("x")
    public float $x;

    public float get$x() {
        return $x;
    }

    public float set$x(final float value) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        final float oldValue$ = $x;
        final short flags$ = VFLG$x;
        VFLG$x |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            // x and y move both the peer's position and the bounds, hence contentChanged.
            contentChanged();
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    public void invalidate$x(final int phase$) {
        final int flags$ = VFLG$x & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$x = (short) (VFLG$x & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$x, phase$ & ~0x22);
        }
    }

    public short VFLG$y = 1;
    @Public
    @SourceName("y")
    public float $y;

    public float get$y() {
        return $y;
    }

    public float set$y(final float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        final float oldValue$ = $y;
        final short flags$ = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            // Same as x: the vertical position feeds the peer and the bounds.
            contentChanged();
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    public void invalidate$y(final int phase$) {
        final int flags$ = VFLG$y & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$y = (short) (VFLG$y & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$y, phase$ & ~0x22);
        }
    }

    public short VFLG$fitWidth = 1;
    @Public
    @SourceName("fitWidth")
    public float $fitWidth;

    public float get$fitWidth() {
        return $fitWidth;
    }

    public float set$fitWidth(final float value) {
        if ((VFLG$fitWidth & 0x200) != 0) {
            restrictSet$(VFLG$fitWidth);
        }
        final float oldValue$ = $fitWidth;
        final short flags$ = VFLG$fitWidth;
        VFLG$fitWidth |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$fitWidth(97);
            $fitWidth = value;
            invalidate$fitWidth(94);
            // fitWidth and fitHeight are read by size(), which sets both the peer size and the
            // bounds.
            contentChanged();
        }
        VFLG$fitWidth = (short) (VFLG$fitWidth & ~7 | 1);
        return $fitWidth;
    }

    public void invalidate$fitWidth(final int phase$) {
        final int flags$ = VFLG$fitWidth & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$fitWidth = (short) (VFLG$fitWidth & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$fitWidth, phase$ & ~0x22);
        }
    }

    public short VFLG$fitHeight = 1;
    @Public
    @SourceName("fitHeight")
    public float $fitHeight;

    public float get$fitHeight() {
        return $fitHeight;
    }

    public float set$fitHeight(final float value) {
        if ((VFLG$fitHeight & 0x200) != 0) {
            restrictSet$(VFLG$fitHeight);
        }
        final float oldValue$ = $fitHeight;
        final short flags$ = VFLG$fitHeight;
        VFLG$fitHeight |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$fitHeight(97);
            $fitHeight = value;
            invalidate$fitHeight(94);
            contentChanged();
        }
        VFLG$fitHeight = (short) (VFLG$fitHeight & ~7 | 1);
        return $fitHeight;
    }

    public void invalidate$fitHeight(final int phase$) {
        final int flags$ = VFLG$fitHeight & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$fitHeight = (short) (VFLG$fitHeight & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$fitHeight, phase$ & ~0x22);
        }
    }

    public short VFLG$viewport = 1;
    @Public
    @SourceName("viewport")
    public Rectangle2D $viewport;

    public Rectangle2D get$viewport() {
        return $viewport;
    }

    public Rectangle2D set$viewport(final Rectangle2D value) {
        if ((VFLG$viewport & 0x200) != 0) {
            restrictSet$(VFLG$viewport);
        }
        final Rectangle2D oldValue$ = $viewport;
        final short flags$ = VFLG$viewport;
        VFLG$viewport |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$viewport(97);
            $viewport = value;
            invalidate$viewport(94);
            // The viewport changes the size at once, but the crop in pullFrame only takes effect
            // when newFrame is next raised.
            contentChanged();
        }
        VFLG$viewport = (short) (VFLG$viewport & ~7 | 1);
        return $viewport;
    }

    public void invalidate$viewport(final int phase$) {
        final int flags$ = VFLG$viewport & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$viewport = (short) (VFLG$viewport & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$viewport, phase$ & ~0x22);
        }
    }

    public void applyDefaults$(final int varNum) {
        // The test on flag bits 0x38 against 0x08 guards the whole switch, so when it fails not
        // even Node's defaults are requested. Slot VCNT$ - 6 is smooth, the only variable given a
        // default here.
        if (varTestBits$(varNum, 0x38, 0x08)) {
            switch (varNum - VCNT$) {
                case -6:
                    set$smooth(true);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(final int varNum) {
        // Offsets -8 to -1 from VCNT$ are this class's variables in declaration order; any other
        // slot belongs to Node. Primitive values are boxed.
        switch (varNum - VCNT$) {
            case -8:
                return get$mediaPlayer();
            case -7:
                return Boolean.valueOf(get$preserveRatio());
            case -6:
                return Boolean.valueOf(get$smooth());
            case -5:
                return Float.valueOf(get$x());
            case -4:
                return Float.valueOf(get$y());
            case -3:
                return Float.valueOf(get$fitWidth());
            case -2:
                return Float.valueOf(get$fitHeight());
            case -1:
                return get$viewport();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(final int varNum, final Object value) {
        // Primitives are unboxed through Util and object variables are cast, so a wrong type for
        // mediaPlayer or viewport raises ClassCastException.
        switch (varNum - VCNT$) {
            case -8:
                set$mediaPlayer((MediaPlayer) value);
                return;
            case -7:
                set$preserveRatio(Util.objectToBoolean(value));
                return;
            case -6:
                set$smooth(Util.objectToBoolean(value));
                return;
            case -5:
                set$x(Util.objectToFloat(value));
                return;
            case -4:
                set$y(Util.objectToFloat(value));
                return;
            case -3:
                set$fitWidth(Util.objectToFloat(value));
                return;
            case -2:
                set$fitHeight(Util.objectToFloat(value));
                return;
            case -1:
                set$viewport((Rectangle2D) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase$) {
        // The range arguments matter only to Node; for these scalar variables only the phase is
        // used.
        switch (varNum - VCNT$) {
            case -8:
                invalidate$mediaPlayer(phase$);
                return;
            case -7:
                invalidate$preserveRatio(phase$);
                return;
            case -6:
                invalidate$smooth(phase$);
                return;
            case -5:
                invalidate$x(phase$);
                return;
            case -4:
                invalidate$y(phase$);
                return;
            case -3:
                invalidate$fitWidth(phase$);
                return;
            case -2:
                invalidate$fitHeight(phase$);
                return;
            case -1:
                invalidate$viewport(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        // Clears clearBits, then sets setBits, and returns the new flags. For example, flags 0x19
        // with clearBits 0x10 and setBits 2 become 0x0B.
        switch (varNum - VCNT$) {
            case -8:
                return VFLG$mediaPlayer = (short) (VFLG$mediaPlayer & ~clearBits | setBits);
            case -7:
                return VFLG$preserveRatio = (short) (VFLG$preserveRatio & ~clearBits | setBits);
            case -6:
                return VFLG$smooth = (short) (VFLG$smooth & ~clearBits | setBits);
            case -5:
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -4:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            case -3:
                return VFLG$fitWidth = (short) (VFLG$fitWidth & ~clearBits | setBits);
            case -2:
                return VFLG$fitHeight = (short) (VFLG$fitHeight & ~clearBits | setBits);
            case -1:
                return VFLG$viewport = (short) (VFLG$viewport & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Runs the full initialisation through initialize$(true); MediaView(false) on its own leaves
     * that step to the caller.
     */
    public MediaView() {
        this(false);
        initialize$(true);
    }

    public MediaView(final boolean initVars$) {
        super(initVars$);
        // Cached after the first call, so this costs only one comparison.
        VCNT$();
    }

    /** The helper this view takes its frames from, and whether a new frame waits to be drawn. */
    private com.sun.fxme.media.MediaHelper frameSource;
    /**
     * Set inside the deferred action and cleared by impl_updatePG, so at most one pull happens per
     * update however many frames arrived.
     */
    private boolean newFrame;
    /**
     * A single buffer is reused for every pull; pullFrame rewrites its format before each getData
     * call.
     */
    private final VideoDataBuffer frameData =
            new VideoDataBuffer(null, 0, 0, 0, null, ColorSpace.getInstance(ColorSpace.CS_sRGB));
    /**
     * The last converted image. It is kept when a pull yields nothing usable and cleared when the
     * helper changes, so a frame from the old media is not shown with the new one.
     */
    private Object frame;
    /**
     * The size last sent to the peer; impl_updatePG compares against it so impl_geomChanged is
     * called only when the size changes.
     */
    private float shownWidth, shownHeight;

    /** Hears the helper's frames (on the engine's thread) and has the view redrawn on the event thread. */
    private final VideoRendererListener frameListener = new VideoRendererListener() {
        public void videoFrameUpdated(VideoRendererEvent event) {
            // The flag and the dirty mark are written only inside the deferred action, never
            // directly by the thread that delivered the event.
            FX.deferAction(new Function0<Void>() {
                public Void invoke() {
                    newFrame = true;
                    // NODE_GEOMETRY is the bit impl_updatePG checks before doing any media work,
                    // so a new frame alone is enough to trigger a pull.
                    impl_markDirty(DirtyBits.NODE_GEOMETRY);
                    return null;
                }
            });
        }
    };

    /**
     * The player's media changed: the view takes its frames from the new media's helper, asking it
     * to hand them over rather than show them itself, and sizes itself to the new media.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void notifyMediaChange() {
        // A null player and a player without media both lead to no helper, which detaches the view
        // from its old source.
        final Media media = get$mediaPlayer() != null ? get$mediaPlayer().get$media() : null;
        final com.sun.fxme.media.MediaHelper helper = media != null ? media.get$mediaHelper() : null;
        // Compared by identity: the same helper keeps its listener and the current frame, and only
        // the size is refreshed below.
        if (helper != frameSource) {
            if (frameSource != null) {
                // Detaching first means the old helper no longer calls into this view.
                frameSource.removeVideoRendererListener(frameListener);
            }
            frameSource = helper;
            frame = null;
            if (helper != null) {
                // Called before the listener is added, so the helper is switched away from its own
                // rendering before the first frame reaches the view.
                helper.setDefaultRendering(false);
                helper.addVideoRendererListener(frameListener);
            }
        }
        // Even with an unchanged helper, the media may now report a different width and height.
        contentChanged();
    }

    @com.sun.javafx.runtime.annotation.Package
    public void notifyMediaSizeChange() {
        // sourceSize() reads the media's width and height, so a new video size changes size() even
        // though no variable of this view changed.
        contentChanged();
    }

    /**
     * The place or the size changed: the peer is out of date and so is the geometry.
     */
    private void contentChanged() {
        // The dirty bit makes impl_updatePG push x, y, size and frame, and impl_geomChanged causes
        // impl_computeGeomBounds to run again.
        impl_markDirty(DirtyBits.NODE_GEOMETRY);
        impl_geomChanged();
    }

    @Protected
    public PGNode impl_createPGNode() {
        // With no toolkit there is no peer, and null is returned.
        final Toolkit tk = Toolkit.getToolkit();
        return tk != null ? tk.createPGMediaView() : null;
    }

    @Public
    public void impl_updatePG() {
        // The base peer state is updated first. The media work below runs only when NODE_GEOMETRY
        // is dirty, whether a new frame or contentChanged set it.
        super.impl_updatePG();
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            final PGMediaView pg = (PGMediaView) impl_getPGNode();
            if (newFrame) {
                // Cleared before the pull; if the pull yields nothing usable, the previous frame
                // is sent again.
                newFrame = false;
                frame = pullFrame();
            }
            final float[] size = size();
            pg.setFrame(frame);
            pg.setX(get$x());
            pg.setY(get$y());
            pg.setSize(size[0], size[1]);
            // Only a real change in drawn size reports moved geometry; sending the same size on
            // every frame triggers nothing.
            if (size[0] != shownWidth || size[1] != shownHeight) {
                shownWidth = size[0];
                shownHeight = size[1];
                impl_geomChanged();
            }
        }
    }

    /**
     * The current frame from the helper as a platform image, cut to the viewport. The frame is
     * asked for in the toolkit's first preferred format; XRGB and XBGR frames are taken. Without a
     * frame the last one stays.
     */
    private Object pullFrame() {
        final Toolkit tk = Toolkit.getToolkit();
        // Without a helper or a toolkit, the last frame (possibly null) stays as it is.
        if (frameSource == null || tk == null) {
            return frame;
        }
        final String[] formats = tk.getPreferredMediaFormats();
        // Falls back to XRGB when the toolkit names no preferred format.
        frameData.setFormat(VideoDataBuffer.Format.valueOf(formats != null && formats.length > 0 ? formats[0] : "XRGB"));
        frameSource.getData(frameData);
        final VideoDataBuffer.Format format = frameData.getFormat();
        // The helper may answer with another format or with no data. Anything other than an int
        // buffer with a positive size in XRGB or XBGR keeps the last frame.
        if (!(frameData.getBuffer() instanceof IntBuffer) || frameData.getWidth() <= 0 || frameData.getHeight() <= 0
                || (format != VideoDataBuffer.Format.XRGB && format != VideoDataBuffer.Format.XBGR)) {
            return frame;
        }
        final IntBuffer pixels = (IntBuffer) frameData.getBuffer();
        final Rectangle2D viewport = source();
        // The crop origin is clamped at 0 and the size at what remains of the frame. For example,
        // a 640x480 frame with viewport (600, 0, 100, 50) gives x0 600, y0 0, w = min(40, 100) =
        // 40 and h = min(480, 50) = 50.
        final int x0 = viewport != null ? Math.max(0, (int) viewport.get$minX()) : 0;
        final int y0 = viewport != null ? Math.max(0, (int) viewport.get$minY()) : 0;
        final int w = Math.min(frameData.getWidth() - x0, viewport != null ? (int) viewport.get$width() : frameData.getWidth());
        final int h = Math.min(frameData.getHeight() - y0, viewport != null ? (int) viewport.get$height() : frameData.getHeight());
        // A viewport that starts to the right of or below the frame leaves nothing to copy.
        if (w <= 0 || h <= 0) {
            return frame;
        }
        final int[] argb = new int[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                // Because it indexes the IntBuffer directly, getLineStride() is counted in ints
                // per row, not in bytes.
                final int p = pixels.get((y0 + row) * frameData.getLineStride() + x0 + col);
                // Alpha is forced to opaque. XRGB pixels are kept as they are, while XBGR pixels
                // have their lowest byte and third byte swapped, so 0x00112233 becomes 0xff332211.
                argb[row * w + col] = 0xff000000 | (format == VideoDataBuffer.Format.XRGB ? p
                        : (p & 0xff) << 16 | p & 0xff00 | p >> 16 & 0xff);
            }
        }
        // With every alpha at 0xff, premultiplied data equals plain ARGB, so the pixels need no
        // further scaling.
        return com.sun.prism.Image.fromIntArgbPreData(IntBuffer.wrap(argb), w, h);
    }

    /**
     * The view covers (x, y) and its drawn size.
     */
    @Protected
    public Bounds2D impl_computeGeomBounds(final Bounds2D bounds, final BaseTransform tx) {
        final float[] size = size();
        // With no media and no viewport the size is 0 by 0, and the node reports invalid bounds.
        if (size[0] <= 0 || size[1] <= 0) {
            return bounds.invalidate();
        }
        // The bounds are built in local coordinates and then transformed in place by tx.
        bounds.setBounds(get$x(), get$y(), get$x() + size[0], get$y() + size[1]);
        return tx.transform(bounds, bounds);
    }

    /**
     * Video is opaque, so the whole drawn rectangle holds its points.
     */
    @Protected
    public boolean impl_computeContains(final float localX, final float localY) {
        final float[] size = size();
        // The test is half-open: points on the left and top edges are inside, points on the right
        // and bottom edges are outside, and a zero size contains nothing.
        return localX >= get$x() && localY >= get$y() && localX < get$x() + size[0] && localY < get$y() + size[1];
    }

    /**
     * The viewport when it has an area, else null for the whole frame.
     */
    private Rectangle2D source() {
        final Rectangle2D viewport = get$viewport();
        // A viewport with zero or negative width or height counts as absent, and the whole frame
        // is used.
        return viewport != null && viewport.get$width() > 0 && viewport.get$height() > 0 ? viewport : null;
    }

    /**
     * The size of what is shown: the viewport, or the video size of the player's media.
     */
    private float[] sourceSize() {
        final Rectangle2D viewport = source();
        if (viewport != null) {
            return new float[] {viewport.get$width(), viewport.get$height()};
        }
        final Media media = get$mediaPlayer() != null ? get$mediaPlayer().get$media() : null;
        // Without media the size is 0 by 0, which size() and the bounds treat as nothing to show.
        return media != null ? new float[] {media.get$width(), media.get$height()} : new float[] {0, 0};
    }

    /**
     * The drawn width and height: the shown part of the video scaled to fitWidth and fitHeight
     * (those above 0). With preserveRatio one scale is used for both, the largest that keeps within
     * the fit box, and a single fit bound scales the other side with it.
     */
    private float[] size() {
        final float[] size = sourceSize();
        final float fitWidth = get$fitWidth();
        final float fitHeight = get$fitHeight();
        // With nothing to scale, or no fit bound set, the shown size is returned unchanged.
        if (size[0] <= 0 || size[1] <= 0 || fitWidth <= 0 && fitHeight <= 0) {
            return size;
        }
        if (!get$preserveRatio()) {
            // Each side takes its own fit bound. For example, 640x480 with fitWidth 200 and
            // fitHeight 0 gives 200x480, which stretches the picture.
            return new float[] {fitWidth > 0 ? fitWidth : size[0], fitHeight > 0 ? fitHeight : size[1]};
        }
        // A missing bound becomes Float.MAX_VALUE so that min picks the other one. For 640x480 in
        // a 200x200 box, scaleX is 0.3125 and scaleY about 0.4167, so the scale is 0.3125 and the
        // size 200x150; with only fitHeight 240, the scale is 0.5 and the size 320x240.
        final float scaleX = fitWidth > 0 ? fitWidth / size[0] : Float.MAX_VALUE;
        final float scaleY = fitHeight > 0 ? fitHeight / size[1] : Float.MAX_VALUE;
        final float scale = Math.min(scaleX, scaleY);
        return new float[] {size[0] * scale, size[1] * scale};
    }
}
