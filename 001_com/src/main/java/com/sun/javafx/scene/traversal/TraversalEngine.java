package com.sun.javafx.scene.traversal;

import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;

/**
 * Each instance holds its registered nodes, a root, an isScene flag and an onTraverse callback.
 * algorithm and initialBounds are static and shared by every engine.
 */
@Public
public class TraversalEngine extends FXBase implements FXObject {

    private static int VCNT$;

    public static int VCNT$() { return 0; }

    public int count$() { return 0; }

    /**
     * Starts as an empty Node sequence rather than null, so an engine with nothing registered
     * still has a sequence to read.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("registered")
    public Sequence<? extends Node> $registered = TypeInfo.<Node>getTypeInfo().emptySequence;
    public static int VOFF$registered;
    public short VFLG$registered = 129;

    public Sequence<? extends Node> get$registered() { return null; }

    public Node elem$registered(int i) { return null; }

    public int size$registered() { return 0; }

    public void invalidate$registered(int startPos, int endPos,
                                                    int newLength,
                                                    int phase) { }

public void onReplace$registered(int startPos, int endPos,
                                                int newElements) {
}

@ScriptPrivate
@SourceName("debugGroup")
private Group $debugGroup;

@PublicInitable
@ScriptPrivate
@SourceName("root")
public Parent $root;
public static int VOFF$root;
public short VFLG$root = 1;

    public Parent get$root() { return null; }

    public Parent set$root(Parent $value) { return null; }

    public void invalidate$root(int phase) { }

public void onReplace$root(Parent nNew, Parent orig) {
}

@PublicInitable
@ScriptPrivate
@SourceName("isScene")
public boolean $isScene;
public static int VOFF$isScene;
public short VFLG$isScene = 1;

    public boolean get$isScene() { return false; }

    public boolean set$isScene(boolean $value) { return false; }

    public void invalidate$isScene(int phase) { }

public void onReplace$isScene(boolean nNew, boolean orig) {
}

/**
 * Callback that takes a node and its bounds. The Void return type means callers get no result
 * back.
 */
@Public
@SourceName("onTraverse")
public Function2<Void, ? super Node, ? super Bounds> $onTraverse;
public static int VOFF$onTraverse;
public short VFLG$onTraverse = 1;

    public Function2<Void, ? super Node, ? super Bounds> get$onTraverse() { return null; }

    public Function2<Void, ? super Node, ? super Bounds> set$onTraverse(Function2<Void, ? super Node, ? super Bounds> $value) { return null; }

    public void invalidate$onTraverse(int phase) { }

public void onReplace$onTraverse(Function2<Void, ? super Node, ? super Bounds> nNew, Function2<Void, ? super Node, ? super Bounds> orig) {
}

public void applyDefaults$(int phase) {
}

    public Object get$(int varNum) { return null; }

    public Object elem$(int varNum, int pos) { return null; }

    public int size$(int varNum) { return 0; }

    public void set$(int varNum, Object $value) { }

    public void seq$(int varNum, Object val) { }

    public void invalidate$(int varNum, int startPos, int endPos,
                                     int newLength, int phase) { }

    public int varChangeBits$(int varNum, int startPos,
                                           int endPos) { return 0; }

  /**
   * this(false) has to come first as the constructor call, and initialize$(true) then runs on the
   * constructed object.
   */
  public TraversalEngine() {
  this(false);
  initialize$(true);
}

  /**
   * Beyond calling super, this does no initialization of its own. The no-arg constructor follows
   * it with initialize$(true).
   */
  public TraversalEngine(final boolean arg$dontDoInitialization) {
  super(arg$dontDoInitialization);
}

@Public
public void reg(Node node) { }

@Public
public void unreg(Node node) { }

@ScriptPrivate
public void trav(Node node, Direction direction) { }

@ScriptPrivate
public void debugUpdate(Node node) { }

@Public
public void traverseDebug(Node node) { }

@ScriptPrivate
public Sequence<? extends Node> getTargetNodes() { return null; }

@ScriptPrivate
public Sequence<? extends Bounds> getTargetBounds(Sequence<? extends Node> nodes) { return null; }

@ScriptPrivate
public Bounds getBounds(Node node) { return null; }

    static short[] MAP$javafx$geometry$BoundingBox;
    static short[] MAP$javafx$scene$shape$Rectangle;

    public static short[] GETMAP$javafx$geometry$BoundingBox() { return null; }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() { return null; }

@Static
@Public
public static TraversalEngine findEngine(Node node) { return null; }

@Static
@Public
public static void register(Scene scene, Node node) { }

@Static
@Public
public static void unregister(Scene scene, Node node) { }

@Static
@Public
public static void traverse(Node node, Direction direction) { }

@Static
@Public
public static void debug(Node node) { }

@Static
@Public
public static void focusInitial(Scene scene) { }

@Static
@Public
public static void focusIneligible(Node node) { }

    /**
     * Static, so one algorithm is shared by all engines, and replacing it changes traversal for
     * every engine at once.
     */
    @Static
    @Public
    @SourceName("algorithm")
    public static Algorithm$Mixin $algorithm;

    public static Algorithm$Mixin get$algorithm() { return null; }

    public static Algorithm$Mixin set$algorithm(Algorithm$Mixin $value) { return null; }

    public static void invalidate$algorithm(int phase) { }

    public static void onReplace$algorithm(Algorithm$Mixin nNew, Algorithm$Mixin orig) {
    }

    /**
     * Static like algorithm, so every engine sees the same single value.
     */
    @Static
    @Public
    @SourceName("initialBounds")
    public static Bounds $initialBounds;

    public static Bounds get$initialBounds() { return null; }

    public static Bounds set$initialBounds(Bounds $value) { return null; }

    public static void invalidate$initialBounds(int phase) { }

    public static void onReplace$initialBounds(Bounds nNew, Bounds orig) {
    }

    public static TraversalEngine$Script $script$com$sun$javafx$scene$traversal$TraversalEngine$;

    /**
     * Holds the offsets and flags for the two static variables, algorithm and initialBounds, which
     * are not fields of any engine instance.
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
     * Implements Algorithm$Mixin directly, so an instance can be assigned to the static algorithm
     * variable.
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
        public int traverse(Bounds bounds, Direction direction, Sequence<? extends Bounds> candidates){ return 0; }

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
