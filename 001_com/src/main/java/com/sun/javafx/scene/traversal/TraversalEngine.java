/*
 * Moves focus between nodes, keeping one engine per scene in a weak map that the static entry
 * points look up or create before delegating to instance methods. Targets are the registered nodes
 * or, when none are registered, the visible, enabled, focus-traversable nodes under the scene's
 * content or the root. trav wraps through that list for NEXT and PREVIOUS, or passes scene-space
 * bounds to the shared static algorithm for the four directions, then requests focus and calls
 * onTraverse. The variables root, isScene and onTraverse each keep a flag word, and get$/set$
 * dispatch on the offsets VCNT$ assigns.
 */
package com.sun.javafx.scene.traversal;

import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import javafx.geometry.BoundingBox;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;

@Public
public class TraversalEngine extends FXBase implements FXObject {

    private static int VCNT$;

    /**
     * Assigns the four offsets on first call; the constructor calls it, so get$, set$ and
     * varChangeBits$, whose case labels 0 to 3 match these offsets, find them set.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = 4;
            VOFF$registered = 0;
            VOFF$root = 1;
            VOFF$isScene = 2;
            VOFF$onTraverse = 3;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Starts as the empty Node sequence; reg, unreg and seq$ assign it directly, bypassing the
     * flag word and any dependent notification.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("registered")
    public Sequence<? extends Node> $registered = TypeInfo.<Node>getTypeInfo().emptySequence;
    public static int VOFF$registered;
    public short VFLG$registered = 129;

    public Sequence<? extends Node> get$registered() {
        return $registered;
    }

    public Node elem$registered(int i) {
        return $registered.get(i);
    }

    public int size$registered() {
        return $registered.size();
    }

    public void invalidate$registered(int startPos, int endPos,
                                                    int newLength,
                                                    int phase) { }

public void onReplace$registered(int startPos, int endPos,
                                                int newElements) {
}

@ScriptPrivate
@SourceName("debugGroup")
private Group $debugGroup;

/**
 * Collection root used by getTargetNodes when this is not a scene engine, or when its scene has
 * been collected.
 */
@PublicInitable
@ScriptPrivate
@SourceName("root")
public Parent $root;
public static int VOFF$root;
public short VFLG$root = 1;

    public Parent get$root() {
        return $root;
    }

    /**
     * Calls restrictSet$ first when bit 0x200 is set. The store, both invalidations and
     * onReplace$root run when the value differs or when bit 0x10 was clear before this call; since
     * the call then sets 0x10, a fresh engine's first set$root(null) still notifies, but a second
     * identical call only resets the state.
     */
    public Parent set$root(Parent $value) {
        if ((VFLG$root & 0x200) != 0)
            restrictSet$(VFLG$root);
        final Parent old = $root;
        final short flags = VFLG$root;
        VFLG$root |= 0x18;
        if (old != $value || (flags & 0x10) == 0) {
            invalidate$root(97);
            $root = $value;
            invalidate$root(94);
            onReplace$root($value, old);
        }
        // Whatever path was taken, clears the three low state bits and leaves state 1.
        VFLG$root = (short) (VFLG$root & ~7 | 1);
        return $root;
    }

    /**
     * Acts only when the current low-three-bit state is contained in phase. Traced for set$root
     * from state 1: phase 97 (0x61) passes and leaves state 6; phase 94 (0x5E) then passes since 6
     * & 0x5E is 6, leaving state 5 and notifying with 0x5C.
     */
    public void invalidate$root(int phase) {
        final int state = VFLG$root & 7;
        if ((state & phase) == state) {
            VFLG$root = (short) (VFLG$root & ~7 | phase >> 4);
            notifyDependents$(VOFF$root, phase & ~0x22);
        }
    }

public void onReplace$root(Parent nNew, Parent orig) {
}

/**
 * True only on engines built by engine(Scene); it makes getTargetNodes collect from the scene's
 * content instead of root.
 */
@PublicInitable
@ScriptPrivate
@SourceName("isScene")
public boolean $isScene;
public static int VOFF$isScene;
public short VFLG$isScene = 1;

    public boolean get$isScene() {
        return $isScene;
    }

    /**
     * Same restriction check, change test and invalidate-store-invalidate-replace order as
     * set$root.
     */
    public boolean set$isScene(boolean $value) {
        if ((VFLG$isScene & 0x200) != 0)
            restrictSet$(VFLG$isScene);
        final boolean old = $isScene;
        final short flags = VFLG$isScene;
        VFLG$isScene |= 0x18;
        if (old != $value || (flags & 0x10) == 0) {
            invalidate$isScene(97);
            $isScene = $value;
            invalidate$isScene(94);
            onReplace$isScene($value, old);
        }
        VFLG$isScene = (short) (VFLG$isScene & ~7 | 1);
        return $isScene;
    }

    public void invalidate$isScene(int phase) {
        final int state = VFLG$isScene & 7;
        if ((state & phase) == state) {
            VFLG$isScene = (short) (VFLG$isScene & ~7 | phase >> 4);
            notifyDependents$(VOFF$isScene, phase & ~0x22);
        }
    }

public void onReplace$isScene(boolean nNew, boolean orig) {
}

/**
 * Callback trav invokes after a move, with the newly focused node and its scene bounds; null skips
 * it.
 */
@Public
@SourceName("onTraverse")
public Function2<Void, ? super Node, ? super Bounds> $onTraverse;
public static int VOFF$onTraverse;
public short VFLG$onTraverse = 1;

    public Function2<Void, ? super Node, ? super Bounds> get$onTraverse() {
        return $onTraverse;
    }

    public Function2<Void, ? super Node, ? super Bounds> set$onTraverse(Function2<Void, ? super Node, ? super Bounds> $value) {
        if ((VFLG$onTraverse & 0x200) != 0)
            restrictSet$(VFLG$onTraverse);
        final Function2<Void, ? super Node, ? super Bounds> old = $onTraverse;
        final short flags = VFLG$onTraverse;
        VFLG$onTraverse |= 0x18;
        if (old != $value || (flags & 0x10) == 0) {
            invalidate$onTraverse(97);
            $onTraverse = $value;
            invalidate$onTraverse(94);
            onReplace$onTraverse($value, old);
        }
        VFLG$onTraverse = (short) (VFLG$onTraverse & ~7 | 1);
        return $onTraverse;
    }

    public void invalidate$onTraverse(int phase) {
        final int state = VFLG$onTraverse & 7;
        if ((state & phase) == state) {
            VFLG$onTraverse = (short) (VFLG$onTraverse & ~7 | phase >> 4);
            notifyDependents$(VOFF$onTraverse, phase & ~0x22);
        }
    }

public void onReplace$onTraverse(Function2<Void, ? super Node, ? super Bounds> nNew, Function2<Void, ? super Node, ? super Bounds> orig) {
}

/**
 * Does nothing, so during engine() setup every variable but isScene keeps its field initializer:
 * an empty registered sequence, and null root and onTraverse.
 */
public void applyDefaults$(int phase) {
}

    /**
     * isScene comes back boxed; numbers past the four offsets go to FXBase.
     */
    public Object get$(int varNum) {
        switch (varNum) {
        case 0:
            return get$registered();
        case 1:
            return get$root();
        case 2:
            return get$isScene();
        case 3:
            return get$onTraverse();
        default:
            return super.get$(varNum);
        }
    }

    public Object elem$(int varNum, int pos) {
        return varNum == VOFF$registered ? elem$registered(pos) : super.elem$(varNum, pos);
    }

    public int size$(int varNum) {
        return varNum == VOFF$registered ? size$registered() : super.size$(varNum);
    }

    /**
     * registered goes through Sequences.set with its offset rather than a plain store, and isScene
     * is converted from Object with Util.objectToBoolean.
     */
    public void set$(int varNum, Object $value) {
        switch (varNum) {
        case 0:
            Sequences.set(this, VOFF$registered, (Sequence) $value);
            return;
        case 1:
            set$root((Parent) $value);
            return;
        case 2:
            set$isScene(Util.objectToBoolean($value));
            return;
        case 3:
            set$onTraverse((Function2<Void, ? super Node, ? super Bounds>) $value);
            return;
        default:
            super.set$(varNum, $value);
        }
    }

    public void seq$(int varNum, Object val) {
        if (varNum == VOFF$registered) {
            $registered = (Sequence) val;
        } else {
            super.seq$(varNum, val);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos,
                                     int newLength, int phase) { }

    /**
     * The second argument acts as the mask of bits to clear and the third as the bits to set, and
     * the new flag word is returned; engine() passes (varNum, 0, 8), clearing nothing and setting
     * 0x08.
     */
    public int varChangeBits$(int varNum, int startPos,
                                           int endPos) {
        switch (varNum) {
        case 0:
            return VFLG$registered = (short) (VFLG$registered & ~startPos | endPos);
        case 1:
            return VFLG$root = (short) (VFLG$root & ~startPos | endPos);
        case 2:
            return VFLG$isScene = (short) (VFLG$isScene & ~startPos | endPos);
        case 3:
            return VFLG$onTraverse = (short) (VFLG$onTraverse & ~startPos | endPos);
        default:
            return super.varChangeBits$(varNum, startPos, endPos);
        }
    }

  public TraversalEngine() {
  this(false);
  initialize$(true);
}

  public TraversalEngine(final boolean arg$dontDoInitialization) {
      super(arg$dontDoInitialization);
      VCNT$();
  }

@Public
public void reg(Node node) {
    // Ignores null and nodes already present and appends others, so registration order becomes
    // NEXT/PREVIOUS order; once any node is registered, collected nodes stop being targets.
    if (node != null && javafx.util.Sequences.indexOf($registered, node) < 0) {
        $registered = Sequences.insert($registered, node);
    }
}

@Public
public void unreg(Node node) {
    // Removing the last registered node makes getTargetNodes fall back to collecting from the
    // scene or root.
    $registered = Sequences.deleteValue($registered, node);
}

@ScriptPrivate
public void trav(Node node, Direction direction) {
    // Next and previous follow the order of the targets; the four directions ask the algorithm for
    // the target nearest that way.
    final Sequence<? extends Node> targets = getTargetNodes();
    // -1 when node is not a target, which the NEXT and PREVIOUS cases turn into the first and the
    // last target.
    final int at = javafx.util.Sequences.indexOf(targets, node);
    final int n = Sequences.size(targets);
    int next = -1;
    if (n == 0) {
        return;
    } else if (direction == Direction.NEXT) {
        // With n = 3, at 2 wraps to 0, and at -1 gives 0.
        next = (at + 1) % n;
    } else if (direction == Direction.PREVIOUS) {
        // Adding n keeps the dividend non-negative: at 0 with n = 3 gives (0 + 2) % 3 = 2, the
        // last target.
        next = at < 0 ? n - 1 : (at + n - 1) % n;
    } else if (get$algorithm() != null) {
        // The returned index refers to targets, since getTargetBounds keeps one entry per node in
        // the same order.
        next = get$algorithm().traverse(getBounds(node), direction, getTargetBounds(targets));
    }
    // Drops -1 and out-of-range results, and moves nothing when the choice is the current node, as
    // when NEXT wraps around a single target.
    if (next >= 0 && next < n && targets.get(next) != node) {
        // onTraverse runs only after focus has been requested on the new node.
        targets.get(next).requestFocus();
        if (get$onTraverse() != null) {
            get$onTraverse().invoke(targets.get(next), getBounds(targets.get(next)));
        }
    }
}

@ScriptPrivate
public void debugUpdate(Node node) { }

@Public
public void traverseDebug(Node node) { }

@ScriptPrivate
public Sequence<? extends Node> getTargetNodes() {
    // The registered nodes, or else every visible, enabled, focus-traversable node under the root
    // (the scene's content for a scene's engine), in tree order.
    if (size$registered() > 0) {
        return $registered;
    }
    final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
    // Only engines made by engine(Scene) have scene set; once the scene is collected, get() yields
    // null and the root branch applies.
    final Scene scene = this.scene != null ? this.scene.get() : null;
    // A scene engine's root defaults to null, so if its scene is gone the result is empty.
    if (get$isScene() && scene != null) {
        for (int i = 0; i < scene.size$content(); i++) {
            collect(scene.elem$content(i), nodes);
        }
    } else if (get$root() != null) {
        collect(get$root(), nodes);
    }
    return nodes;
}

@ScriptPrivate
public Sequence<? extends Bounds> getTargetBounds(Sequence<? extends Node> nodes) {
    // A null from getBounds is still added, so entry i here always matches node i.
    final ObjectArraySequence<Bounds> bounds = new ObjectArraySequence<Bounds>(TypeInfo.<Bounds>getTypeInfo());
    for (int i = 0; i < Sequences.size(nodes); i++) {
        bounds.add(getBounds(nodes.get(i)));
    }
    return bounds;
}

@ScriptPrivate
public Bounds getBounds(Node node) {
    // The node's layout bounds in the scene.
    final Bounds local = node != null ? node.get$layoutBounds() : null;
    if (local == null) {
        return null;
    }
    // Transforms the top-left and bottom-right corners of the layout bounds into scene space.
    final Point2D min = node.localToScene(local.get$minX(), local.get$minY());
    final Point2D max = node.localToScene(local.get$minX() + local.get$width(), local.get$minY() + local.get$height());
    final BoundingBox box = new BoundingBox(true);
    box.initVars$();
    final short[] map = GETMAP$javafx$geometry$BoundingBox();
    // min and abs normalise corners a transform may swap: local x 0 to 10 mapped by a horizontal
    // flip to 0 and -10 yields minX -10 and width 10.
    final float[] values = {Math.min(min.get$x(), max.get$x()), Math.min(min.get$y(), max.get$y()), Math.abs(max.get$x() - min.get$x()),
            Math.abs(max.get$y() - min.get$y())};
    // Initialises the box variable by variable: each gets bit 0x08, then either its mapped value
    // or its default, before complete$ finishes it.
    for (int varNum = 0; varNum < box.count$(); varNum++) {
        box.varChangeBits$(varNum, 0, 8);
        // A map entry is read as a 1-based position into values, and 0 as not supplied.
        if (map[varNum] != 0) {
            box.set$(varNum, values[map[varNum] - 1]);
        } else {
            box.applyDefaults$(varNum);
        }
    }
    box.complete$();
    return box;
}

    static short[] MAP$javafx$geometry$BoundingBox;
    static short[] MAP$javafx$scene$shape$Rectangle;

    /**
     * Built on first call from BoundingBox's offsets for minX, minY, width and height, then cached
     * in the static field.
     */
    public static short[] GETMAP$javafx$geometry$BoundingBox() {
        return MAP$javafx$geometry$BoundingBox == null ? (MAP$javafx$geometry$BoundingBox = FXBase.makeInitMap$(BoundingBox.VCNT$(),
                BoundingBox.VOFF$minX, BoundingBox.VOFF$minY, BoundingBox.VOFF$width, BoundingBox.VOFF$height)) : MAP$javafx$geometry$BoundingBox;
    }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle;
    }

    /** The scene this engine serves, for an engine made by findEngine. */
    private WeakReference<Scene> scene;

    /**
     * Holds scenes weakly; each engine refers back to its scene only through a WeakReference, so a
     * cached engine does not keep its own key alive.
     */
    private static final Map<Scene, TraversalEngine> engines = new WeakHashMap<Scene, TraversalEngine>();

    /**
     * Returns the cached engine or builds one: uninitialised construction, initVars$, each
     * variable marked with 0x08 and then set (isScene to true) or defaulted, complete$, and only
     * then the scene reference and map entry.
     */
    static TraversalEngine engine(Scene scene) {
        TraversalEngine engine = engines.get(scene);
        if (engine == null) {
            engine = new TraversalEngine(true);
            engine.initVars$();
            for (int varNum = 0; varNum < engine.count$(); varNum++) {
                engine.varChangeBits$(varNum, 0, 8);
                if (varNum == VOFF$isScene) {
                    engine.set$isScene(true);
                } else {
                    engine.applyDefaults$(varNum);
                }
            }
            engine.complete$();
            engine.scene = new WeakReference<Scene>(scene);
            engines.put(scene, engine);
        }
        return engine;
    }

    /**
     * Pre-order walk: an invisible or disabled node prunes its whole subtree, a parent is added
     * before its children, and a parent that is not focus-traversable is still descended into.
     */
    private static void collect(Node node, ObjectArraySequence<Node> into) {
        if (!node.get$visible() || node.get$disabled()) {
            return;
        }
        if (node.get$focusTraversable()) {
            into.add(node);
        }
        if (node instanceof Parent) {
            for (int i = 0; i < ((Parent) node).size$children(); i++) {
                collect(((Parent) node).elem$children(i), into);
            }
        }
    }

@Static
@Public
public static TraversalEngine findEngine(Node node) {
    // The engine of the node's scene, made on first use.
    final Scene scene = node != null ? node.get$scene() : null;
    // null when node is null or not in a scene; otherwise the engine may be created here.
    return scene != null ? engine(scene) : null;
}

@Static
@Public
public static void register(Scene scene, Node node) {
    // A null scene is ignored; otherwise the scene's engine is created if needed before
    // registering.
    if (scene != null) {
        engine(scene).reg(node);
    }
}

@Static
@Public
public static void unregister(Scene scene, Node node) {
    if (scene != null) {
        engine(scene).unreg(node);
    }
}

@Static
@Public
public static void traverse(Node node, Direction direction) {
    final TraversalEngine engine = findEngine(node);
    if (engine != null) {
        engine.trav(node, direction);
    }
}

@Static
@Public
public static void debug(Node node) { }

@Static
@Public
public static void focusInitial(Scene scene) {
    final Sequence<? extends Node> targets = scene != null ? engine(scene).getTargetNodes() : null;
    // Focuses the first target: the first registered node, or else the first eligible node in tree
    // order.
    if (Sequences.size(targets) > 0) {
        targets.get(0).requestFocus();
    }
}

@Static
@Public
public static void focusIneligible(Node node) {
    // A focused node that can no longer have the focus hands it on.
    if (node != null && node.get$focused()) {
        // NEXT moves to the following target, or to the first when node has already dropped out of
        // the collected list, since index -1 becomes 0.
        traverse(node, Direction.NEXT);
    }
}

    /**
     * Shared by every engine, not kept per scene.
     */
    @Static
    @Public
    @SourceName("algorithm")
    public static Algorithm$Mixin $algorithm;

    /**
     * Installs a StubAlgorithm when unset, so even after set$algorithm(null) the next read yields
     * a fresh one, never null.
     */
    public static Algorithm$Mixin get$algorithm() {
        if ($algorithm == null) {
            $algorithm = new StubAlgorithm();
        }
        return $algorithm;
    }

    public static Algorithm$Mixin set$algorithm(Algorithm$Mixin $value) {
        return $algorithm = $value;
    }

    public static void invalidate$algorithm(int phase) { }

    public static void onReplace$algorithm(Algorithm$Mixin nNew, Algorithm$Mixin orig) {
    }

    @Static
    @Public
    @SourceName("initialBounds")
    public static Bounds $initialBounds;

    public static Bounds get$initialBounds() {
        return $initialBounds;
    }

    public static Bounds set$initialBounds(Bounds $value) {
        return $initialBounds = $value;
    }

    public static void invalidate$initialBounds(int phase) { }

    public static void onReplace$initialBounds(Bounds nNew, Bounds orig) {
    }

    public static TraversalEngine$Script $script$com$sun$javafx$scene$traversal$TraversalEngine$;

    /**
     * Script-level holder whose methods report zero variables, return null or zero, or do nothing.
     */
    @Static
    @Public
    public static class TraversalEngine$Script extends FXBase implements FXObject {

        private static int VCNT$;

        public static int VCNT$() { return 0; }

        public int count$() { return 0; }

        public static int VOFF$algorithm;
        public static short VFLG$algorithm;

        public static int VOFF$initialBounds;
        public static short VFLG$initialBounds;

        public void applyDefaults$(int arg0) {
            return;
        }

        public Object get$(int arg$varNum) {
            return null;
        }

        public void set$(int arg$varNum, Object arg$value) {
        }

        public void invalidate$(int arg$varNum, int arg$phase,
                                                int arg2, int arg3, int arg4) {
        }

        public int varChangeBits$(int arg$varNum, int arg$phase,
                                           int arg2) { return 0; }
        public TraversalEngine$Script(final boolean arg$dontDoInitialization) {
            super(arg$dontDoInitialization);
        }

    }

    /**
     * Default from get$algorithm; traverse holds its behaviour, and the other members return zero,
     * null or false or do nothing.
     */
    @Static
    @ScriptPrivate
    public static class StubAlgorithm extends FXBase implements FXObject, Algorithm$Mixin {

        private static int VCNT$;

        public static int VCNT$() { return 0; }

        public int count$() { return 0; }

        public Object invoke$(int arg0, Object a1, Object a2, Object[] rest) { return null; }

        public void initVars$() { }

        private static int DCNT$;
        public static int DCNT$() { return 0; }

        public static int DCNT$com$sun$javafx$scene$traversal$Algorithm;
        public int DCNT$com$sun$javafx$scene$traversal$Algorithm() { return 0; }

        private static int FCNT$;
        public static int FCNT$() { return 0; }

        public static int FCNT$com$sun$javafx$scene$traversal$Algorithm;
        public int FCNT$com$sun$javafx$scene$traversal$Algorithm() { return 0; }

        public boolean update$(FXObject arg$src, int arg$depNum,
                                           int startPos, int endPos,
                                           int newLength, int phase) { return false; }

        public void userInit$() {
            
        }

        public void postInit$() {
            
        }

        @Public
        public int traverse(Bounds bounds, Direction direction, Sequence<? extends Bounds> candidates){
            // The candidate nearest the given side of bounds: its centre must lie that way, and the distance
            // along the direction counts once, the distance across it twice. -1 when there is none.
            if (bounds == null) {
                return -1;
            }
            // Centre of the source box; candidates are compared by the offset of their centres
            // from it.
            final float cx = bounds.get$minX() + bounds.get$width() / 2;
            final float cy = bounds.get$minY() + bounds.get$height() / 2;
            int best = -1;
            // Starting at Float.MAX_VALUE lets the first candidate ahead of the source win.
            float bestDistance = Float.MAX_VALUE;
            for (int i = 0; i < Sequences.size(candidates); i++) {
                final Bounds b = candidates.get(i);
                if (b == null) {
                    // Skipping a null leaves i aligned with the candidate list.
                    continue;
                }
                final float dx = b.get$minX() + b.get$width() / 2 - cx;
                final float dy = b.get$minY() + b.get$height() / 2 - cy;
                // Positive when the candidate lies in the requested direction; UP uses -dy, and
                // any direction other than LEFT, RIGHT or UP falls to dy.
                final float along = direction == Direction.LEFT ? -dx : direction == Direction.RIGHT ? dx : direction == Direction.UP ? -dy : dy;
                final float across = Math.abs(direction == Direction.LEFT || direction == Direction.RIGHT ? dy : dx);
                // From centre (50,50) moving RIGHT, a centre at (150,50) scores 100 + 0 = 100, one
                // at (80,70) scores 30 + 2*20 = 70 and wins, and one at (40,50) has along -10 and
                // is rejected; strict < keeps the earlier index on ties.
                if (along > 0 && along + 2 * across < bestDistance) {
                    bestDistance = along + 2 * across;
                    best = i;
                }
            }
            return best;
        }

  public StubAlgorithm() {
  this(false);
  initialize$(true);
}

  public StubAlgorithm(final boolean arg$dontDoInitialization) {
  super(arg$dontDoInitialization);
  VCNT$();
  DCNT$();
  FCNT$();
}

    }

}
