package com.sun.javafx.scene.traversal;

import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.geometry.Bounds;

/**
 * What a class that mixes in Algorithm implements: the choice, among the candidates' bounds, of
 * the one the focus moves to from bounds in the given direction.
 */
@Public
public interface Algorithm$Mixin extends FXObject, FXMixin {
    /**
     * Both methods carry this interface's full package name in their names, so a class that mixes
     * in several interfaces keeps a separate pair for each one.
     */
    int DCNT$com$sun$javafx$scene$traversal$Algorithm();

    int FCNT$com$sun$javafx$scene$traversal$Algorithm();

    /** The index of the chosen candidate. */
    @Public
    int traverse(Bounds bounds, Direction direction, Sequence<? extends Bounds> candidates);
}
