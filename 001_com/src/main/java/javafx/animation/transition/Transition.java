package javafx.animation.transition;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.scene.Node;

/**
 * Base class for all Transition objects.
 *
 */
@Public
public abstract class Transition extends Timeline implements FXObject {
    /**
     * Offsets into the per-object variable table. Subclasses such as `ScaleTransition` and
     * `SequentialTransition` add their own offsets after these.
     */
    private static int VCNT$;
    public static int VOFF$action;
    public static int VOFF$node;
    public static int VOFF$interpolator;
    public static int VOFF$parent;
    public static int VOFF$_keyFrames;
    public static int VOFF$alwaysRebuild;
    public short VFLG$action = 65;
    public short VFLG$node = 65;
    public short VFLG$interpolator = 65;
    public short VFLG$parent = 1;
    private short VFLG$_keyFrames = 129;
    public short VFLG$alwaysRebuild = 1;
    /**
     * An action to call
     */
    @Public
    @SourceName("action")
    public Function0<Void> $action;
    /**
     * The Node to animate
     */
    @Public
    @SourceName("node")
    public Node $node;
    /**
     * The interpolator
     */
    @Public
    @SourceName("interpolator")
    public Interpolator $interpolator;
    /**
     * The parent transition
     */
    @Protected
    @SourceName("parent")
    public Transition $parent;
    @ScriptPrivate
    @SourceName("_keyFrames")
    private Sequence<? extends KeyFrame> $_keyFrames = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("timelineDirty")
    private boolean $timelineDirty = true;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("alwaysRebuild")
    public boolean $alwaysRebuild;
    /**
     * Shared by all subclasses as the marker for an unset float value. It is stored with the
     * script-level `Transition$Script` state, not per instance.
     */
    @Static
    @Def
    @Protected
    @SourceName("UNDEFINED")
    public static float $UNDEFINED;
    public static Transition$Script $script$javafx$animation$transition$Transition$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public Function0<Void> get$action() {
        return null;
    }

    public Function0<Void> set$action(Function0<Void> value) {
        return null;
    }

    public void invalidate$action(int phase) {}

    public void onReplace$action(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Node get$node() {
        return null;
    }

    public Node set$node(Node value) {
        return null;
    }

    public void invalidate$node(int phase) {}

    public void onReplace$node(Node oldValue, Node newValue) {}

    public Interpolator get$interpolator() {
        return null;
    }

    public Interpolator set$interpolator(Interpolator value) {
        return null;
    }

    public void invalidate$interpolator(int phase) {}

    public void onReplace$interpolator(Interpolator oldValue, Interpolator newValue) {}

    public Transition get$parent() {
        return null;
    }

    public Transition set$parent(Transition value) {
        return null;
    }

    public void invalidate$parent(int phase) {}

    public void onReplace$parent(Transition oldValue, Transition newValue) {}

    private Sequence<? extends KeyFrame> get$_keyFrames() {
        return null;
    }

    private KeyFrame elem$_keyFrames(int position) {
        return null;
    }

    private int size$_keyFrames() {
        return 0;
    }

    private void invalidate$_keyFrames(int startPos, int endPos, int newLength, int phase) {}

    public boolean get$alwaysRebuild() {
        return false;
    }

    public boolean set$alwaysRebuild(boolean value) {
        return false;
    }

    public void invalidate$alwaysRebuild(int phase) {}

    public void onReplace$alwaysRebuild(boolean oldValue, boolean newValue) {}

    /**
     * The `keyFrames` element and size accessors are overridden here, so `Timeline` reads go
     * through this class rather than reaching the inherited variable directly.
     */
    public KeyFrame elem$keyFrames(int position) {
        return null;
    }

    public int size$keyFrames() {
        return 0;
    }

    public void applyDefaults$(int varNum) {}

    public Object get$(int varNum) {
        return null;
    }

    public Object elem$(int varNum, int position) {
        return null;
    }

    public int size$(int varNum) {
        return 0;
    }

    public void set$(int varNum, Object value) {}

    public void seq$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * The boolean constructor sets the flags first, and only then does `initialize$(true)` run.
     */
    public Transition() {
        this(false);
        initialize$(true);
    }

    public Transition(boolean dummy) {
        super(dummy);
        VCNT$();
        // Keeps only bit 0x40 of the inherited `keyFrames` flag and sets bits 0x301. All other
        // bits are cleared.
        VFLG$keyFrames = (short) (VFLG$keyFrames & 0x40 | 0x301);
    }

    /**
     * Node that the animation is applied to. Subclasses call this when they build key frames.
     */
    @Protected
    public Node getTargetNode() {
        return null;
    }

    @Public
    public void play() {}

    @Public
    public void playFromStart() {}

    @Public
    public void stop() {}

    /**
     * Marks the key frames as needing a rebuild, for the next use.
     */
    @Protected
    public void markDirty() {}

    /**
     * Public entry point for regenerating the key frames via `rebuildKeyFrames`.
     */
    @Public
    public void rebuild() {}

    /**
     * Each concrete transition supplies its key frames here. The result is used as this
     * `Timeline`'s `keyFrames`.
     */
    @Protected
    public abstract Sequence<? extends KeyFrame> rebuildKeyFrames();

    public static float get$UNDEFINED() {
        return 0.0F;
    }

    public static float set$UNDEFINED(float value) {
        return 0.0F;
    }

    public static void invalidate$UNDEFINED(int phase) {}

    @Static
    @Public
    public static class Transition$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$UNDEFINED;
        public static short VFLG$UNDEFINED;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int varNum) {}

        public Object get$(int varNum) {
            return null;
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        public Transition$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
