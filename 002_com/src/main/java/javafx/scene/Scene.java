/*
 * Holds the node tree a stage shows: the content sequence is copied into a private root group, and
 * the toolkit peer, made on the first impl_getPeer call, reports location, size and input back
 * through ScenePeerListener. Each pulse runs CSS on the root, then layout, then syncs the nodes
 * queued by addToDirtyList. Mouse events are routed by picking from the root, with press targets
 * capturing drags and the release and a hover chain driving entered and exited events; key events
 * go to the focus owner. Changes to width, height, fill, camera and cursor reach the peer only
 * once it exists.
 */
package javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.PickResult;
import com.sun.javafx.tk.TKPulseListener;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKSceneListener;
import com.sun.javafx.tk.Toolkit;
import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.parser.CSSParser;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.lang.Builtins;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.MouseEventID;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.stage.Stage;

/**
 * The container of a node tree that a stage shows. The content nodes go into a root group; the
 * scene keeps the focus owner, dispatches the input its peer reports (mouse events to the node
 * under the pointer and its ancestors, key events to the focus owner) and, on each toolkit pulse,
 * runs CSS, layout and the sync of the dirty nodes to their renderer peers.
 */
@Public
public class Scene extends FXBase implements FXObject {
    /**
     * Cached variable count, -1 until VCNT$() first fills it together with the VOFF$ offsets.
     */
    private static int VCNT$ = -1;

    /** The stage the scene is shown in. */
    @PublicReadable
    @Public
    @SourceName("stage")
    public Stage $stage;
    public short VFLG$stage = (short) 1;
    public static int VOFF$stage;
    public Stage get$stage() { return $stage; }
    public Stage set$stage(Stage value) {
        if ((VFLG$stage & 0x200) != 0) { restrictSet$(VFLG$stage); }
        Stage old = $stage; short flags = VFLG$stage; VFLG$stage |= 0x18;
        // Same set$ pattern for every scalar variable here: the change path runs when old != value
        // (a reference comparison for objects) or while bit 0x10 of the flags is clear, as it is
        // in the initial value 1; it invalidates with phase 97, stores, invalidates with phase 94,
        // then calls onReplace$stage.
        if (old != value || (flags & 0x10) == 0) { invalidate$stage(97); $stage = value; invalidate$stage(94); onReplace$stage(old, value); }
        VFLG$stage = (short) (VFLG$stage & ~7 | 1);
        return $stage;
    }
    public void invalidate$stage(int phase) {
        int state = VFLG$stage & 7;
        // A phase proceeds only when it contains every bit of the current low three flag bits; for
        // example after phase 97 the low bits are 97 >> 4 = 6, and 6 & 94 = 6, so the following
        // phase 94 also proceeds.
        if ((state & phase) == state) {
            VFLG$stage = (short) (VFLG$stage & ~7 | phase >> 4);
            notifyDependents$(VOFF$stage, phase & ~0x22);
        }
    }
    public void onReplace$stage(Stage oldValue, Stage newValue) {}

    /** Where the scene lies in its window. */
    @PublicReadable
    @Public
    @SourceName("x")
    public float $x;
    public short VFLG$x = (short) 1;
    public static int VOFF$x;
    public float get$x() { return $x; }
    public float set$x(float value) {
        if ((VFLG$x & 0x200) != 0) { restrictSet$(VFLG$x); }
        float old = $x; short flags = VFLG$x; VFLG$x |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$x(97); $x = value; invalidate$x(94); onReplace$x(old, value); }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }
    public void invalidate$x(int phase) {
        int state = VFLG$x & 7;
        if ((state & phase) == state) {
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            notifyDependents$(VOFF$x, phase & ~0x22);
        }
    }
    public void onReplace$x(float oldValue, float newValue) {}

    @PublicReadable
    @Public
    @SourceName("y")
    public float $y;
    public short VFLG$y = (short) 1;
    public static int VOFF$y;
    public float get$y() { return $y; }
    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0) { restrictSet$(VFLG$y); }
        float old = $y; short flags = VFLG$y; VFLG$y |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$y(97); $y = value; invalidate$y(94); onReplace$y(old, value); }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }
    public void invalidate$y(int phase) {
        int state = VFLG$y & 7;
        if ((state & phase) == state) {
            VFLG$y = (short) (VFLG$y & ~7 | phase >> 4);
            notifyDependents$(VOFF$y, phase & ~0x22);
        }
    }
    public void onReplace$y(float oldValue, float newValue) {}

    /** Size of the scene; when not given, the content decides it when the scene is first shown. */
    @Public
    @SourceName("width")
    public float $width;
    public short VFLG$width = (short) 1;
    public static int VOFF$width;
    public float get$width() { return $width; }
    public float set$width(float value) {
        if ((VFLG$width & 0x200) != 0) { restrictSet$(VFLG$width); }
        float old = $width; short flags = VFLG$width; VFLG$width |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$width(97); $width = value; invalidate$width(94); onReplace$width(old, value); }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }
    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~0x22);
            // Only the second invalidation of a set has bit 8 (97 & 8 = 0, 94 & 8 = 8), so
            // contentSizeChanged runs after the new width is stored and the peer receives the new
            // value.
            if ((phase & 8) == 8) { contentSizeChanged(); }
        }
    }
    public void onReplace$width(float oldValue, float newValue) {}

    @Public
    @SourceName("height")
    public float $height;
    public short VFLG$height = (short) 1;
    public static int VOFF$height;
    public float get$height() { return $height; }
    public float set$height(float value) {
        if ((VFLG$height & 0x200) != 0) { restrictSet$(VFLG$height); }
        float old = $height; short flags = VFLG$height; VFLG$height |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$height(97); $height = value; invalidate$height(94); onReplace$height(old, value); }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }
    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            notifyDependents$(VOFF$height, phase & ~0x22);
            // As for width: the peer gets both current sizes after the height is stored.
            if ((phase & 8) == 8) { contentSizeChanged(); }
        }
    }
    public void onReplace$height(float oldValue, float newValue) {}

    @Public
    @SourceName("camera")
    public Camera $camera;
    public short VFLG$camera = (short) 1;
    public static int VOFF$camera;
    public Camera get$camera() { return $camera; }
    public Camera set$camera(Camera value) {
        if ((VFLG$camera & 0x200) != 0) { restrictSet$(VFLG$camera); }
        Camera old = $camera; short flags = VFLG$camera; VFLG$camera |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$camera(97); $camera = value; invalidate$camera(94); onReplace$camera(old, value); }
        VFLG$camera = (short) (VFLG$camera & ~7 | 1);
        return $camera;
    }
    public void invalidate$camera(int phase) {
        int state = VFLG$camera & 7;
        if ((state & phase) == state) {
            VFLG$camera = (short) (VFLG$camera & ~7 | phase >> 4);
            notifyDependents$(VOFF$camera, phase & ~0x22);
            // The peer is told only whether the camera is a PerspectiveCamera; null, a
            // ParallelCamera or any other Camera all pass false. Before the peer exists this is
            // skipped and impl_getPeer sends the camera itself.
            if ((phase & 8) == 8) { if (peer != null) { peer.setCamera(get$camera() instanceof PerspectiveCamera); } }
        }
    }
    public void onReplace$camera(Camera oldValue, Camera newValue) {}

    /** Background of the scene. */
    @Public
    @SourceName("fill")
    public Paint $fill;
    public short VFLG$fill = (short) 1;
    public static int VOFF$fill;
    public Paint get$fill() { return $fill; }
    public Paint set$fill(Paint value) {
        if ((VFLG$fill & 0x200) != 0) { restrictSet$(VFLG$fill); }
        Paint old = $fill; short flags = VFLG$fill; VFLG$fill |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$fill(97); $fill = value; invalidate$fill(94); onReplace$fill(old, value); }
        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
        return $fill;
    }
    public void invalidate$fill(int phase) {
        int state = VFLG$fill & 7;
        if ((state & phase) == state) {
            VFLG$fill = (short) (VFLG$fill & ~7 | phase >> 4);
            notifyDependents$(VOFF$fill, phase & ~0x22);
            // Runs after the store, as for width; before a peer exists fillChanged does nothing
            // and impl_getPeer pushes the fill later.
            if ((phase & 8) == 8) { fillChanged(); }
        }
    }
    public void onReplace$fill(Paint oldValue, Paint newValue) {}

    /** The nodes of the scene, drawn in order. */
    @Public
    @SourceName("content")
    public Sequence<? extends Node> $content = TypeInfo.<Node>getTypeInfo().emptySequence;
    /**
     * Starts as 129 (0x81), so bit 0x10 is clear and invalidate$content ignores changes until that
     * bit is set.
     */
    public short VFLG$content = (short) 129;
    public static int VOFF$content;
    public Sequence<? extends Node> get$content() { return $content; }
    public Node elem$content(int index) { return $content.get(index); }
    public int size$content() { return $content.size(); }
    public void invalidate$content(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$content & 0x10) != 0) {
            notifyDependents$(VOFF$content, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$content & 0x18) == 0x18) {
                // The whole content sequence is written into the root group's content on each
                // change, whatever range changed, so the root's children mirror the scene content;
                // a startPos below 0 skips this.
                Sequences.set(root, Group.VOFF$content, get$content());
                onReplace$content(startPos, endPos, newLength);
            }
        }
    }
    public void onReplace$content(int startPos, int endPos, int newLength) {}

    @Public
    @SourceName("cursor")
    public Cursor $cursor;
    public short VFLG$cursor = (short) 1;
    public static int VOFF$cursor;
    public Cursor get$cursor() { return $cursor; }
    public Cursor set$cursor(Cursor value) {
        if ((VFLG$cursor & 0x200) != 0) { restrictSet$(VFLG$cursor); }
        Cursor old = $cursor; short flags = VFLG$cursor; VFLG$cursor |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$cursor(97); $cursor = value; invalidate$cursor(94); onReplace$cursor(old, value); }
        VFLG$cursor = (short) (VFLG$cursor & ~7 | 1);
        return $cursor;
    }
    public void invalidate$cursor(int phase) {
        int state = VFLG$cursor & 7;
        if ((state & phase) == state) {
            VFLG$cursor = (short) (VFLG$cursor & ~7 | phase >> 4);
            notifyDependents$(VOFF$cursor, phase & ~0x22);
            // Recomputes the shown cursor, since a hovered node's cursor still takes precedence
            // over the new scene cursor.
            if ((phase & 8) == 8) { updateCursor(); }
        }
    }
    public void onReplace$cursor(Cursor oldValue, Cursor newValue) {}

    /** URLs of the author stylesheets that style the nodes of the scene. */
    @Public
    @SourceName("stylesheets")
    public Sequence<? extends String> $stylesheets = TypeInfo.<String>getTypeInfo().emptySequence;
    public short VFLG$stylesheets = (short) 129;
    public static int VOFF$stylesheets;
    public Sequence<? extends String> get$stylesheets() { return $stylesheets; }
    public String elem$stylesheets(int index) { return $stylesheets.get(index); }
    public int size$stylesheets() { return $stylesheets.size(); }
    public void invalidate$stylesheets(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$stylesheets & 0x10) != 0) {
            notifyDependents$(VOFF$stylesheets, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$stylesheets & 0x18) == 0x18) {
                // Drops the parsed cache and re-matches CSS from the root before
                // onReplace$stylesheets runs.
                stylesheetsChanged();
                onReplace$stylesheets(startPos, endPos, newLength);
            }
        }
    }
    public void onReplace$stylesheets(int startPos, int endPos, int newLength) {}

    /**
     * Ten slots follow FXBase's variables, stage first and stylesheets last, so the switch cases
     * -10 to -1 match the VOFF$ values; for example with FXBase.VCNT$() = 3, count is 13,
     * VOFF$stage is 3 and VOFF$stylesheets is 12, which gives 12 - 13 = -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = FXBase.VCNT$() + 10;
            VOFF$stage = count - 10;
            VOFF$x = count - 9;
            VOFF$y = count - 8;
            VOFF$width = count - 7;
            VOFF$height = count - 6;
            VOFF$camera = count - 5;
            VOFF$fill = count - 4;
            VOFF$content = count - 3;
            VOFF$cursor = count - 2;
            VOFF$stylesheets = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public void applyDefaults$(int varNum) {
        // Only fill, content and stylesheets have defaults here: fill becomes white, and each
        // sequence is put through Sequences.replaceSlice with its own value over the empty range
        // 0..0; every other number goes to FXBase.
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                case -4: set$fill(Color.get$WHITE()); return;
                case -3: Sequences.replaceSlice(this, VOFF$content, $content, 0, 0); return;
                case -1: Sequences.replaceSlice(this, VOFF$stylesheets, $stylesheets, 0, 0); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -10: return get$stage();
            // Float variables are boxed; the others are returned as stored.
            case -9: return new Float(get$x());
            case -8: return new Float(get$y());
            case -7: return new Float(get$width());
            case -6: return new Float(get$height());
            case -5: return get$camera();
            case -4: return get$fill();
            case -3: return get$content();
            case -2: return get$cursor();
            case -1: return get$stylesheets();
            default: return super.get$(varNum);
        }
    }
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -3: return elem$content(index);
            case -1: return elem$stylesheets(index);
            default: return super.elem$(varNum, index);
        }
    }
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return size$content();
            case -1: return size$stylesheets();
            default: return super.size$(varNum);
        }
    }
    /**
     * Stores the sequence directly without notifying dependents or the root, unlike set$, which
     * goes through Sequences.set.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: $content = (Sequence<? extends Node>) value; return;
            case -1: $stylesheets = (Sequence<? extends String>) value; return;
            default: super.seq$(varNum, value);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -10: set$stage((Stage) value); return;
            // Boxed floats are unboxed through Util.objectToFloat.
            case -9: set$x(Util.objectToFloat(value)); return;
            case -8: set$y(Util.objectToFloat(value)); return;
            case -7: set$width(Util.objectToFloat(value)); return;
            case -6: set$height(Util.objectToFloat(value)); return;
            case -5: set$camera((Camera) value); return;
            case -4: set$fill((Paint) value); return;
            case -3: Sequences.set(this, VOFF$content, (Sequence) value); return;
            case -2: set$cursor((Cursor) value); return;
            case -1: Sequences.set(this, VOFF$stylesheets, (Sequence) value); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -10: invalidate$stage(phase); return;
            case -9: invalidate$x(phase); return;
            case -8: invalidate$y(phase); return;
            case -7: invalidate$width(phase); return;
            case -6: invalidate$height(phase); return;
            case -5: invalidate$camera(phase); return;
            case -4: invalidate$fill(phase); return;
            case -3: invalidate$content(startPos, endPos, newLength, phase); return;
            case -2: invalidate$cursor(phase); return;
            case -1: invalidate$stylesheets(startPos, endPos, newLength, phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears clearBits, then sets setBits, in the chosen variable's flag word and returns the new
     * word widened to int.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -10: return VFLG$stage = (short) (VFLG$stage & ~clearBits | setBits);
            case -9: return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -8: return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            case -7: return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -6: return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -5: return VFLG$camera = (short) (VFLG$camera & ~clearBits | setBits);
            case -4: return VFLG$fill = (short) (VFLG$fill & ~clearBits | setBits);
            case -3: return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            case -2: return VFLG$cursor = (short) (VFLG$cursor & ~clearBits | setBits);
            case -1: return VFLG$stylesheets = (short) (VFLG$stylesheets & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
    public Scene() {
        this(false);
        initialize$(true);
    }

    public Scene(boolean dummy) {
        super(dummy);
        // VCNT$ runs first so the offsets exist, and the root is created and bound to this scene
        // here so it exists before any content change writes into it.
        VCNT$();
        root = new Root();
        root.set$scene(this);
    }

    /** The group that holds the scene's content. */
    @Public
    public static class Root extends Group implements FXObject {
        public Root() {
            this(false);
            initialize$(true);
        }

        public Root(boolean dummy) {
            super(dummy);
        }
    }

    /**
     * Owned by this scene for its lifetime; every pulse starts CSS and layout from it.
     */
    private final Root root;
    /**
     * Null until impl_getPeer creates it; most peer calls below are skipped while it is null.
     */
    private TKScene peer;
    /**
     * Filled by addToDirtyList and drained by doPulse; the same node may appear more than once,
     * and each entry is synced.
     */
    private final ArrayList<Node> dirtyNodes = new ArrayList<Node>();
    private Node focusOwner;
    /**
     * Nodes picked at the last press, innermost first; drags and the release go to them until the
     * release replaces the list with an empty one.
     */
    private ArrayList<Node> pressTargets = new ArrayList<Node>();
    /**
     * Nodes under the pointer at the last hover update, in pick order: innermost first, each
     * parent after its children.
     */
    private ArrayList<Node> hoverChain = new ArrayList<Node>();
    /**
     * Parsed author stylesheets; null means they must be parsed again on the next
     * impl_getStylesheets call.
     */
    private ArrayList<Stylesheet> authorStylesheets;
    private static boolean allowPGAccess;

    /** Set around direct reads of renderer peers outside the pulse (see impl_syncPGNodeDirect). */
    @Static
    @Public
    public static void impl_setAllowPGAccess(boolean flag) {
        allowPGAccess = flag;
    }

    @Public
    public void impl_setStage(Stage stage) {
        // Goes through set$stage so dependents of stage are notified.
        set$stage(stage);
    }

    /**
     * The toolkit's peer of the scene, made on first use (when a stage shows the scene): it gets
     * the root's peer, the fill, the camera and the size, the scene hears its input events, and
     * the toolkit's pulse runs the scene's CSS, layout and peer sync.
     */
    @Public
    public TKScene impl_getPeer() {
        if (peer == null) {
            final Toolkit toolkit = Toolkit.getToolkit();
            // A null toolkit returns null and leaves peer null, so a later call tries again.
            if (toolkit == null) {
                return null;
            }
            peer = toolkit.createTKScene();
            peer.setTKSceneListener(new ScenePeerListener());
            peer.setScene(this);
            // The peer field is already set, so this first pulse styles and lays out the tree and
            // also syncs nodes queued before the scene was shown; the root's layout bounds read
            // next reflect that layout.
            doPulse();
            final Bounds bounds = root.get$layoutBounds();
            // A width not yet initialized becomes the content's right edge, clamped at 0: bounds
            // with minX 10 and width 200 give 210, while minX -50 and width 30 give -20, so 0.
            // Because peer is set, the set$width invalidation already pushes the size.
            if (!Builtins.isInitialized(this, VOFF$width)) {
                set$width(Math.max(0, bounds.get$minX() + bounds.get$width()));
            }
            if (!Builtins.isInitialized(this, VOFF$height)) {
                set$height(Math.max(0, bounds.get$minY() + bounds.get$height()));
            }
            peer.setRoot(root.impl_getPGNode());
            // The fill, camera and size are pushed explicitly because earlier changes to them were
            // skipped while peer was null; contentSizeChanged here also covers a width and height
            // given before the peer existed.
            fillChanged();
            peer.setCamera(get$camera() instanceof PerspectiveCamera);
            contentSizeChanged();
            // Registered last, so pulses driven by the toolkit start only after the peer is fully
            // set up.
            toolkit.addSceneTkPulseListener(new ScenePulseListener());
        }
        return peer;
    }

    /** Hears the scene's place, size and input from its peer. */
    class ScenePeerListener implements TKSceneListener {
        public void changedLocation(float x, float y) {
            // Written through the setters so dependents of x and y hear the move.
            set$x(x);
            set$y(y);
        }

        public void changedSize(float width, float height) {
            // Setting width and height through their setters sends the content size back to the
            // peer through contentSizeChanged when a value changes.
            set$width(width);
            set$height(height);
        }

        public void keyEvent(Object platformKeyEvent) {
            impl_processKeyEvent(Toolkit.getToolkit().convertKeyEventToFX(platformKeyEvent));
        }

        public void mouseEvent(Object platformMouseEvent) {
            impl_processMouseEvent(Toolkit.getToolkit().convertMouseEventToFX(platformMouseEvent));
        }
    }

    class ScenePulseListener implements TKPulseListener {
        public void pulse() {
            // Runs on each toolkit pulse once impl_getPeer has registered this listener.
            doPulse();
        }
    }

    // ---- pulse ----

    void requestPulse() {
        // Does nothing before the peer exists; work queued earlier is served by the pulse in
        // impl_getPeer.
        if (peer != null) {
            Toolkit.getToolkit().triggerNextPulse();
        }
    }

    void addToDirtyList(Node node) {
        dirtyNodes.add(node);
        requestPulse();
    }

    /**
     * One pulse: styles the nodes that need it, lays out the parents that asked for it, then,
     * once the scene has a peer, pushes the dirty nodes' state to their peers.
     */
    void doPulse() {
        // CSS runs before layout so layout reads the values styling set, and layout runs before
        // the sync so peers receive the laid-out state.
        root.impl_processCSS(false);
        root.layout();
        // Without a peer, or with nothing dirty, the queue is kept and the peer is not marked.
        if (peer != null && !dirtyNodes.isEmpty()) {
            // The list is copied and cleared before any sync, so nodes marked dirty during
            // impl_syncPGNode go into the emptied list for the next pulse instead of changing the
            // list being walked.
            final Node[] nodes = dirtyNodes.toArray(new Node[dirtyNodes.size()]);
            dirtyNodes.clear();
            for (Node node : nodes) {
                // Nodes that left this scene since they were queued, including ones whose scene is
                // now null, are dropped without a sync.
                if (node.get$scene() == this) {
                    node.impl_syncPGNode();
                }
            }
            peer.markDirty();
        }
    }

    private void contentSizeChanged() {
        if (peer != null) {
            peer.setContentSize(get$width(), get$height());
        }
    }

    private void fillChanged() {
        if (peer != null) {
            // A null fill sends null to the peer.
            peer.setFillPaint(get$fill() != null ? get$fill().impl_getPlatformPaint() : null);
        }
    }

    // ---- CSS ----

    private void stylesheetsChanged() {
        // Only the cache is dropped here; parsing waits for the next impl_getStylesheets call.
        authorStylesheets = null;
        root.impl_reapplyCSS();
    }

    /** The author stylesheets, loaded from the stylesheets URLs; one that fails to load is left out. */
    @Public
    public List<Stylesheet> impl_getStylesheets() {
        // URLs are parsed in sequence order and the result cached, an empty list included, until
        // the stylesheets sequence changes again.
        if (authorStylesheets == null) {
            authorStylesheets = new ArrayList<Stylesheet>();
            for (int i = 0; i < size$stylesheets(); i++) {
                try {
                    // A malformed URL string throws MalformedURLException, an IOException, so it
                    // is printed and skipped like a failed read; a null parse result is skipped
                    // too.
                    final Stylesheet stylesheet = CSSParser.parse(new URL(elem$stylesheets(i)));
                    if (stylesheet != null) {
                        authorStylesheets.add(stylesheet);
                    }
                } catch (IOException e) {
                    Builtins.println("cannot load stylesheet " + elem$stylesheets(i) + ": " + e);
                }
            }
        }
        return authorStylesheets;
    }

    // ---- focus ----

    void requestFocus(Node node) {
        // Re-requesting the current owner changes no focused flags but still calls
        // peer.requestFocus when a peer exists.
        if (focusOwner != node) {
            if (focusOwner != null) {
                // The old owner loses focused before the new owner gains it.
                focusOwner.set$focused(false);
            }
            focusOwner = node;
            node.set$focused(true);
        }
        if (peer != null) {
            peer.requestFocus();
        }
    }

    /** Moves the focus to the next (or previous) visible, enabled, focus-traversable node in tree order. */
    void traverseFocus(boolean forward) {
        final ArrayList<Node> candidates = new ArrayList<Node>();
        // Candidates come in pre-order from the root, each parent before its children.
        collectTraversable(root, candidates);
        if (!candidates.isEmpty()) {
            final int at = candidates.indexOf(focusOwner);
            final int n = candidates.size();
            // Wraps around both ways: with 4 candidates, forward from index 3 gives (3 + 1) % 4 =
            // 0 and backward from 0 gives (0 + 3) % 4 = 3; an owner outside the list starts at the
            // first or last candidate.
            final int next = at < 0 ? (forward ? 0 : n - 1) : (at + (forward ? 1 : n - 1)) % n;
            candidates.get(next).requestFocus();
        }
    }

    private static void collectTraversable(Node node, ArrayList<Node> into) {
        // An invisible or disabled node hides its whole subtree, since the recursion stops here.
        if (!node.get$visible() || node.get$disabled()) {
            return;
        }
        if (node.get$focusTraversable()) {
            into.add(node);
        }
        if (node instanceof Parent) {
            final Parent parent = (Parent) node;
            for (int i = 0; i < parent.size$children(); i++) {
                collectTraversable(parent.elem$children(i), into);
            }
        }
    }

    // ---- input ----

    /** Gives a key event to the focus owner, then moves the focus on a traversal key. */
    @Public
    public void impl_processKeyEvent(KeyEvent event) {
        // The owner is used only while it still belongs to this scene; a disabled owner gets no
        // event, but traversal below still runs.
        final Node target = focusOwner != null && focusOwner.get$scene() == this ? focusOwner : null;
        if (target != null && !target.get$disabled()) {
            event.set$node(target);
            target.impl_processKeyEvent(event);
        }
        final Toolkit toolkit = peer != null ? Toolkit.getToolkit() : null;
        // Traversal needs a peer and acts only on presses; which keys count as forward or backward
        // traversal is up to the toolkit.
        if (toolkit != null && event.get$impl_EventID() == KeyEventID.PRESSED) {
            if (toolkit.isForwardTraversalKey(event)) {
                traverseFocus(true);
            } else if (toolkit.isBackwardTraversalKey(event)) {
                traverseFocus(false);
            }
        }
    }

    /**
     * Gives a mouse event in scene coordinates to the nodes under it from the top down, each parent
     * after its children, up to and including the first that blocks the mouse, each with the event
     * in its own coordinates. A press picks the nodes that drags and the release go to; moving
     * updates which nodes are hovered and sends them entered and exited events.
     */
    @Public
    public void impl_processMouseEvent(MouseEvent event) {
        final MouseEventID id = event.get$impl_EventID();
        // Scene coordinates become root-local ones before picking; a null result or an EXITED
        // event picks nothing, so every hovered node is exited below.
        final Point2D local = root.parentToLocal(event.get$sceneX(), event.get$sceneY());
        final ArrayList<Node> picked = new ArrayList<Node>();
        if (id != MouseEventID.EXITED && local != null) {
            // Parent.pick fills picked topmost first, each parent after its children, and stops
            // once a node that blocks the mouse has been added.
            root.pick(local.get$x(), local.get$y(), picked, new PickResult());
        }
        if (id == MouseEventID.PRESSED) {
            pressTargets = picked;
            // Every picked node gets the same scene-coordinate anchor for the drag.
            final Point2D anchor = Node.point(event.get$sceneX(), event.get$sceneY());
            for (Node n : picked) {
                n.set$impl_dragAnchorXY(anchor);
                n.set$pressed(true);
            }
        }
        // While a press holds targets, drags and the release go to them even when the pointer has
        // left them, and hover is frozen.
        final boolean captured = (id == MouseEventID.DRAGGED || id == MouseEventID.RELEASED) && !pressTargets.isEmpty();
        if (!captured) {
            updateHover(picked, event);
        }
        // ENTERED and EXITED from the peer are not delivered as such; nodes get those events only
        // from updateHover.
        if (id != MouseEventID.ENTERED && id != MouseEventID.EXITED) {
            deliver(captured ? pressTargets : picked, event);
        }
        // Example: a press on a button picks the button and then its ancestors; a release outside
        // them all still reaches every one, then clears pressed and, with picked empty, sends each
        // an EXITED event.
        if (id == MouseEventID.RELEASED && !pressTargets.isEmpty()) {
            for (Node n : pressTargets) {
                n.set$pressed(false);
            }
            // A fresh list replaces pressTargets because on the press it became the same list
            // object as hoverChain; clearing it would empty hoverChain and lose the EXITED events
            // below.
            pressTargets = new ArrayList<Node>();
            updateHover(picked, event);
        }
    }

    private static void deliver(List<Node> targets, MouseEvent event) {
        for (Node n : targets) {
            if (!n.get$disabled()) {
                // Each enabled target gets its own copy made from the event, the target and the
                // first target, the innermost node hit; a disabled node is skipped without
                // stopping the rest, and an empty list calls nothing.
                n.impl_processMouseEvent(MouseEvent.impl_copy(n, targets.get(0), event));
            }
        }
    }

    private void updateHover(ArrayList<Node> chain, MouseEvent event) {
        // Nodes leaving the chain get hover false and an EXITED copy first, innermost first; a
        // disabled node has its hover flag changed but gets no event.
        for (Node n : hoverChain) {
            if (!chain.contains(n)) {
                n.set$hover(false);
                if (!n.get$disabled()) {
                    n.impl_processMouseEvent(MouseEvent.impl_copy(n, n, event, MouseEventID.EXITED));
                }
            }
        }
        // New nodes are entered from the end of the chain, so outer ancestors get ENTERED before
        // the nodes inside them.
        for (int i = chain.size() - 1; i >= 0; i--) {
            final Node n = chain.get(i);
            if (!hoverChain.contains(n)) {
                n.set$hover(true);
                if (!n.get$disabled()) {
                    n.impl_processMouseEvent(MouseEvent.impl_copy(n, n, event, MouseEventID.ENTERED));
                }
            }
        }
        hoverChain = chain;
        // The cursor is recomputed after every hover update, since the innermost hovered node may
        // have changed.
        updateCursor();
    }

    /** Shows the cursor of the innermost hovered node that has one, else the scene's. */
    void updateCursor() {
        Cursor cursor = get$cursor();
        // hoverChain is innermost first, so the first node with a cursor wins; with none, the
        // scene's cursor, possibly null, is sent.
        for (Node n : hoverChain) {
            if (n.get$cursor() != null) {
                cursor = n.get$cursor();
                break;
            }
        }
        if (peer != null) {
            peer.setCursor(Toolkit.getToolkit().convertCursorFromFX(cursor));
        }
    }
}
