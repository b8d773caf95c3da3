/*
 * Matches a node against a chain of simple selectors, starting from the last selector, which must
 * apply to the node itself, then walking back through parents or ancestors as each combinator
 * requires. matches, applies, mightApply and stateMatches all start from the last selector, and
 * each treats an empty selectors sequence as no match. Only matches and applies walk ancestors,
 * through matchesFrom. The two sequences are held as numbered variables, 0 for selectors and 1 for
 * relationships, which the get$, elem$, size$, set$, seq$ and invalidate$ dispatchers reach by
 * number. writeBinary and readBinary keep one order: selector count, each selector, relationship
 * count, then the relationship ordinals.
 */
package com.sun.stylesheet;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;

/**
 * Simple selectors joined by combinators, as in "Button > .label": relationships[i] says how the
 * node matched by selectors[i] stands to the node matched by selectors[i + 1], and the last
 * selector is the one that must apply to the node being styled.
 */
@Public
public class CompoundSelector extends FXBase implements FXObject, Selector$Mixin {
    /**
     * Variable numbers used by every dispatcher below; the switch cases 0 and 1 must agree with
     * them.
     */
    public static int VOFF$selectors = 0;
    public static int VOFF$relationships = 1;
    /**
     * Per-variable flag bits, changed through varChangeBits$; in 129 the 0x10 bit tested by the
     * invalidate methods is clear.
     */
    public short VFLG$selectors = 129;
    public short VFLG$relationships = 129;
    @PublicInitable @ScriptPrivate @SourceName("selectors")
    public Sequence<? extends SimpleSelector> $selectors = TypeInfo.getTypeInfo().emptySequence;
    @PublicInitable @ScriptPrivate @SourceName("relationships")
    public Sequence<? extends Combinator> $relationships = TypeInfo.getTypeInfo().emptySequence;

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return 2;
    }

    public Sequence<? extends SimpleSelector> get$selectors() {
        // The shared empty sequence is swapped for a SequenceRef on this object's variable only
        // while flag bit 0x100 is set; otherwise it is returned as is.
        if ($selectors == TypeInfo.getTypeInfo().emptySequence && (VFLG$selectors & 0x100) == 0x100) {
            $selectors = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$selectors);
        }
        return $selectors;
    }

    public SimpleSelector elem$selectors(int index) {
        return $selectors.get(index);
    }

    public int size$selectors() {
        return $selectors.size();
    }

    public Sequence<? extends Combinator> get$relationships() {
        if ($relationships == TypeInfo.getTypeInfo().emptySequence && (VFLG$relationships & 0x100) == 0x100) {
            $relationships = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$relationships);
        }
        return $relationships;
    }

    public Combinator elem$relationships(int index) {
        return $relationships.get(index);
    }

    public int size$relationships() {
        return $relationships.size();
    }

    public void invalidate$selectors(int startPos, int endPos, int newLength, int phase) {
        // Dependents hear of a change only while flag bit 0x10 is set.
        if ((VFLG$selectors & 0x10) == 0x10) {
            notifyDependents$(VOFF$selectors, startPos, endPos, newLength, phase);
        }
    }

    public void invalidate$relationships(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$relationships & 0x10) == 0x10) {
            notifyDependents$(VOFF$relationships, startPos, endPos, newLength, phase);
        }
    }

    public void applyDefaults$(int varNum) {
        // Nothing happens unless varTestBits$ passes for varNum; then each of the two sequences is
        // run through replaceSlice over the empty range 0..0 with its current value, and any other
        // number goes to the superclass.
        if (varTestBits$(varNum, 56, 8)) {
            if (varNum == VOFF$selectors) {
                Sequences.replaceSlice(this, VOFF$selectors, $selectors, 0, 0);
            } else if (varNum == VOFF$relationships) {
                Sequences.replaceSlice(this, VOFF$relationships, $relationships, 0, 0);
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(int varNum) {
        switch (varNum) {
            case 0:
                return get$selectors();
            case 1:
                return get$relationships();
        }
        return super.get$(varNum);
    }

    public Object elem$(int varNum, int index) {
        switch (varNum) {
            case 0:
                return elem$selectors(index);
            case 1:
                return elem$relationships(index);
        }
        return super.elem$(varNum, index);
    }

    public int size$(int varNum) {
        switch (varNum) {
            case 0:
                return size$selectors();
            case 1:
                return size$relationships();
        }
        return super.size$(varNum);
    }

    public void set$(int varNum, Object value) {
        // Both sequences go through Sequences.set with their own variable number; any other number
        // is left to the superclass.
        if (varNum == VOFF$selectors || varNum == VOFF$relationships) {
            Sequences.set(this, varNum, (Sequence) value);
        } else {
            super.set$(varNum, value);
        }
    }

    public void seq$(int varNum, Object value) {
        switch (varNum) {
            case 0:
                // Assigns the field directly; nothing on this path notifies dependents.
                $selectors = (Sequence<? extends SimpleSelector>) value;
                return;
            case 1:
                $relationships = (Sequence<? extends Combinator>) value;
                return;
        }
        super.seq$(varNum, value);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum) {
            case 0:
                invalidate$selectors(startPos, endPos, newLength, phase);
                return;
            case 1:
                invalidate$relationships(startPos, endPos, newLength, phase);
                return;
        }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
            case 0:
                // Clears, then sets: flags 129 with clearBits 1 and setBits 0x10 become 128 | 16 =
                // 144, and that value is returned.
                return VFLG$selectors = (short) (VFLG$selectors & ~clearBits | setBits);
            case 1:
                return VFLG$relationships = (short) (VFLG$relationships & ~clearBits | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    public int DCNT$com$sun$stylesheet$Selector() {
        return 0;
    }

    public int FCNT$com$sun$stylesheet$Selector() {
        return 0;
    }

    public CompoundSelector() {
        this(false);
        // Only the no-argument constructor runs initialize$(true); the boolean one just passes its
        // argument to FXBase.
        initialize$(true);
    }

    public CompoundSelector(boolean dummy) {
        super(dummy);
    }

    /**
     * The match of the last selector, with the ids and style classes of all the selectors
     * counted, when the node and its ancestors stand as the selectors require.
     */
    @Public
    public Match matches(Node node) {
        // last is -1 for an empty selectors sequence, which then matches nothing.
        int last = size$selectors() - 1;
        if (last < 0 || !matchesFrom(node, last)) {
            return null;
        }
        int ids = 0;
        int styleClasses = 0;
        // Sums the counts of every selector but the last; for "A > .b .c" (three selectors, last =
        // 2) the counts of A and .b are handed to the createMatch of .c.
        for (int i = 0; i < last; i++) {
            ids += elem$selectors(i).idCount();
            styleClasses += elem$selectors(i).styleClassCount();
        }
        return elem$selectors(last).createMatch(this, ids, styleClasses);
    }

    /**
     * A scene has no ancestors for the other selectors to match.
     */
    @Public
    public Match matches(Scene scene) {
        return null;
    }

    @Public
    public boolean applies(Node node) {
        int last = size$selectors() - 1;
        return last >= 0 && matchesFrom(node, last);
    }

    /**
     * Only the last selector can be tested without the node's ancestors.
     */
    @Public
    public boolean mightApply(String className, String styleClass, String id) {
        int last = size$selectors() - 1;
        return last >= 0 && elem$selectors(last).mightApply(className, styleClass, id);
    }

    @Public
    public boolean stateMatches(Node node, Sequence<? extends String> states) {
        int last = size$selectors() - 1;
        return last >= 0 && elem$selectors(last).stateMatches(node, states);
    }

    @Public
    public String toString() {
        String text = "";
        for (int i = 0; i < size$selectors(); i++) {
            // Each relationship's text goes between the two selectors it joins, so [Button,
            // .label] with [CHILD] gives Button, then the text of CHILD, then .label.
            text += (i > 0 ? elem$relationships(i - 1).toString() : "") + elem$selectors(i);
        }
        return text;
    }

    /**
     * The count of simple selectors and each one's form, then the count of relationships and
     * each one's ordinal, all counts as shorts and ordinals as bytes.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void writeBinary(DataOutputStream os, StringStore stringStore) {
        try {
            if (os != null) {
                os.writeShort(size$selectors());
            }
            // Each selector's writeBinary runs with the same stringStore even when os is null; in
            // that case only the counts and ordinals written here are skipped.
            for (int i = 0; i < size$selectors(); i++) {
                elem$selectors(i).writeBinary(os, stringStore);
            }
            if (os != null) {
                os.writeShort(size$relationships());
                for (int i = 0; i < size$relationships(); i++) {
                    os.writeByte(elem$relationships(i).ordinal());
                }
            }
        } catch (IOException e) {
            // Selector$Mixin.writeBinary declares no IOException, so a failed write is rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    @com.sun.javafx.runtime.annotation.Package
    public CompoundSelector readBinary(DataInputStream is, String[] strings) throws IOException {
        // Reads in the order writeBinary wrote: a short count, the selectors, a short count, then
        // one ordinal byte per combinator.
        int count = is.readShort();
        ObjectArraySequence<SimpleSelector> selectors = new ObjectArraySequence<SimpleSelector>(count, TypeInfo.<SimpleSelector>getTypeInfo());
        for (int i = 0; i < count; i++) {
            selectors.add(new SimpleSelector().readBinary(is, strings));
        }
        count = is.readShort();
        ObjectArraySequence<Combinator> relationships = new ObjectArraySequence<Combinator>(count, TypeInfo.<Combinator>getTypeInfo());
        for (int i = 0; i < count; i++) {
            // The byte indexes Combinator.values(), so the order of the enum's constants must be
            // the same as when the form was written.
            relationships.add(Combinator.values()[is.readByte()]);
        }
        // Both sequences are set only after the whole form has been read, so a read that throws
        // leaves them as they were.
        Sequences.set(this, VOFF$selectors, selectors);
        Sequences.set(this, VOFF$relationships, relationships);
        // Returning this lets Selector.readSelector return new CompoundSelector().readBinary(...)
        // directly.
        return this;
    }

    /**
     * Whether node is matched by selectors[index] with the selectors before it matched by its
     * parent (CHILD) or by some ancestor (DESCENDANT), each ancestor in the pseudo-class state
     * that its selector names.
     */
    private boolean matchesFrom(Node node, int index) {
        // && binds tighter than ||, so the state test covers only the selectors before the last;
        // the last selector's state is left to stateMatches. A null node, such as the parent of a
        // root, fails here.
        if (node == null || !elem$selectors(index).applies(node) || index < size$selectors() - 1
                && !elem$selectors(index).stateMatches(node, node.impl_getPseudoClassState())) {
            return false;
        }
        // The first selector needs nothing above it.
        if (index == 0) {
            return true;
        }
        Parent parent = node.get$parent();
        // CHILD needs the parent itself to match the earlier selector: with [Button, .label] and
        // [CHILD], a .label node whose parent is a Button succeeds, but one whose grandparent is
        // the Button fails.
        if (elem$relationships(index - 1) == Combinator.CHILD) {
            return matchesFrom(parent, index - 1);
        }
        // Any other combinator tries each ancestor in turn, nearest first, and succeeds on the
        // first one from which the rest of the chain matches; a failure at one ancestor moves on
        // to the next.
        for (; parent != null; parent = parent.get$parent()) {
            if (matchesFrom(parent, index - 1)) {
                return true;
            }
        }
        return false;
    }
}
