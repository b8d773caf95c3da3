/*
 * Declares the one method an implementation supplies: picking, by index, the candidate box to move
 * to from a source box in a given direction. The init hooks do nothing.
 */
package com.sun.javafx.scene.traversal;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.geometry.Bounds;

@Public
public abstract class Algorithm extends FXBase implements FXObject, FXMixin {

/**
 * TraversalEngine.trav ignores any result outside the candidate range, so -1 means no move.
 */
@Public
public abstract int traverse(Bounds bounds, Direction direction, Sequence<? extends Bounds> candidates);

    private static int DCNT$;
    public static int DCNT$() { return 0; }

    private static int FCNT$;
    public static int FCNT$() { return 0; }

    public static void userInit$(Algorithm$Mixin $this) {
    }

    public static void postInit$(Algorithm$Mixin $this) {
    }

}
