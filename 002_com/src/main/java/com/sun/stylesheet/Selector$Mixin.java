package com.sun.stylesheet;

import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.Sequence;

import java.io.DataOutputStream;

import javafx.scene.Node;
import javafx.scene.Scene;

/**
 * What a rule asks of its selectors: SimpleSelector and CompoundSelector.
 */
@Public
public interface Selector$Mixin extends FXObject, FXMixin {
    int DCNT$com$sun$stylesheet$Selector();

    int FCNT$com$sun$stylesheet$Selector();

    /**
     * The match of this selector on node, or null when it does not apply. Pseudo-classes are not
     * tested here: the match names those the node's state must hold (see stateMatches).
     */
    @Public
    Match matches(Node node);

    @Public
    Match matches(Scene scene);

    @Public
    boolean applies(Node node);

    /**
     * Whether the selector could apply to a node of the given class name, style classes and id.
     */
    @Public
    boolean mightApply(String className, String styleClass, String id);

    /**
     * Whether the pseudo-class states hold every pseudo-class the selector names.
     */
    @Public
    boolean stateMatches(Node node, Sequence<? extends String> states);

    void writeBinary(DataOutputStream os, StringStore stringStore);
}
