/*
 * Rule holds one stylesheet rule's user flag, selectors, declarations and owning stylesheet as
 * numbered variable slots, each with a flag word, typed accessors and invalidation hooks. Generic
 * dispatchers route reads, writes and invalidations by slot number. The matching methods walk the
 * selector sequence in order and delegate to each non-null selector. writeBinary emits the
 * selector count, the selectors, the declaration count and the declarations. readBinary consumes
 * them in that same order, then builds a Rule through the dummy constructor, resets the slot
 * flags, fills the slots through the init map and finishes with complete$.
 */
package com.sun.stylesheet;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javafx.scene.Node;
import javafx.scene.Scene;

/**
 * Holds a rule from a stylesheet.
 */
@com.sun.javafx.runtime.annotation.Public
public class Rule extends com.sun.javafx.runtime.FXBase implements com.sun.javafx.runtime.FXObject {
    private static int VAR_COUNT = 4; // vars
    /**
     * Slot numbers used by the dispatchers get$, set$, elem$, size$, seq$, invalidate$ and
     * varChangeBits$, by notifyDependents$, and by readBinary's init map.
     */
    public static int VOFF$user = 0;
    public static int VOFF$selectors = 1;
    public static int VOFF$declarations = 2;
    public static int VOFF$stylesheet = 3;
    /**
     * One flag word per slot. set$user, set$stylesheet and both invalidate methods rewrite the low
     * three bits, and varChangeBits$ can clear or set any bit. The scalar slots start at 0x1 and
     * the sequence slots at 0x81.
     */
    public short VFLG$user = (short)0x1;
    public short VFLG$selectors = (short)0x81;
    public short VFLG$declarations = (short)0x81;
    public short VFLG$stylesheet = (short)0x1;
    // lazily built by GETMAP$com$sun$stylesheet$Rule()
    static short[] MAP$com$sun$stylesheet$Rule;
    /**
     * Must agree with count$ and the four VOFF$ slots, because readBinary loops over count$ and
     * indexes the init map built from VCNT$.
     */
    public static int VCNT$() {
        return 4;
    }
    public int count$() {
        return 4;
    }
    /**
     * Indicates user-defined rule.
     */
    @com.sun.javafx.runtime.annotation.Package @com.sun.javafx.runtime.annotation.SourceName("user") public boolean $user;
    public boolean get$user() {
        return $user;
    }
    public boolean set$user(final boolean value) {
        // If bit 512 is set, restrictSet$ runs before anything else, so it can stop the
        // assignment.
        if ((this.VFLG$user & 512) != 0) { restrictSet$(this.VFLG$user); }
        final boolean oldValue = this.$user;
        short oldFlags = this.VFLG$user;
        this.VFLG$user |= (8 | 16);
        // The replacement runs when the value differs, or when bit 16 was clear before this call,
        // even for an equal value. Once bit 16 is set, later equal assignments skip invalidation
        // and onReplace$user.
        if ((oldValue != value) || ((oldFlags & 16) == 0)) {
            // Invalidation brackets the write with phase 97 before it and phase 94 after it, so
            // dependents are notified on both sides of the change. onReplace$user then sees the
            // old and new values.
            invalidate$user((97));
            this.$user = value;
            invalidate$user((94));
            onReplace$user(oldValue, value);
        }
        // Whatever the invalidation phases left in the low three bits, the state is reset to 1
        // here.
        this.VFLG$user = (short) (this.VFLG$user & ~7 | 1);
        return this.$user;
    }
    /**
     * Indicates user-defined rule.
     */
    public void invalidate$user(final int phase$) {
        // Worked trace from state 1: phase 97 passes because 1&97 equals 1, so the state becomes
        // 97>>4, which is 6, and dependents get 97&~34, which is 65. Phase 94 then passes because
        // 6&94 equals 6, so the state becomes 5 and dependents get 92.
        final int flagState$ = (this.VFLG$user & 7);
        if ((flagState$ & phase$) == flagState$) {
            this.VFLG$user = (short) (this.VFLG$user & ~7 | (phase$ >> 4));
            this.notifyDependents$(VOFF$user, (phase$ & ~(2|32)));
        }
    }
    /**
     * Indicates user-defined rule.
     */
    public void onReplace$user(boolean old,boolean user) {}
    /**
     * Selectors for the rule.
     */
     @com.sun.javafx.runtime.annotation.PublicInitable @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName("selectors") 
    public Sequence<? extends Selector$Mixin> $selectors = TypeInfo.getTypeInfo().emptySequence;public int size$selectors() {
        return $selectors.size();
    }
    public Sequence<? extends Selector$Mixin> get$selectors() {
        // When bit 256 is set and the field still holds the shared empty sequence, the field is
        // swapped for a SequenceRef bound to this object's selectors slot. Bit 256 is clear in the
        // initial 0x81, so by default this returns the field unchanged.
        if (this.$selectors == TypeInfo.getTypeInfo().emptySequence && (((VFLG$selectors & 256) == 256))) {
            size$selectors();
            if (this.$selectors == TypeInfo.getTypeInfo().emptySequence) {
                this.$selectors =  new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$selectors);
            }
        }
        return this.$selectors;
    }
    public Selector$Mixin elem$selectors(final int i$) {
        // Reads the field directly, bypassing the SequenceRef substitution in get$selectors.
        return $selectors.get(i$);
    }
    /**
     * Selectors for the rule.
     */
    public void invalidate$selectors(final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        // Does nothing until bit 16 is set. After that it forwards the changed range to
        // dependents, and it calls onReplace$selectors only for a phase with bit 8, a non-negative
        // start and both bits 8 and 16 set on the slot.
        if ((this.VFLG$selectors & 16) == 16) {
            this.notifyDependents$(VOFF$selectors, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8) {
                if ((startPos$ >= 0) && ((this.VFLG$selectors & 24) == 24)) {
                    this.onReplace$selectors(startPos$, endPos$, newLength$);
                }
            }
        }
    }
    /**
     * Selectors for the rule.
     */
    public void onReplace$selectors(int startPos, int endPos, int newLength) {}
    /**
     * Declarations for the rule.
     */
     @com.sun.javafx.runtime.annotation.PublicInitable @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName("declarations") 
    public Sequence<? extends Declaration> $declarations = TypeInfo.getTypeInfo().emptySequence;public int size$declarations() {
        return $declarations.size();
    }
    public Sequence<? extends Declaration> get$declarations() {
        // Same lazy SequenceRef substitution as get$selectors, applied to the declarations slot.
        if (this.$declarations == TypeInfo.getTypeInfo().emptySequence && (((VFLG$declarations & 256) == 256))) {
            size$declarations();
            if (this.$declarations == TypeInfo.getTypeInfo().emptySequence) {
                this.$declarations =  new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$declarations);
            }
        }
        return this.$declarations;
    }
    public Declaration elem$declarations(final int i$) {
        return $declarations.get(i$);
    }
    /**
     * Declarations for the rule.
     */
    public void invalidate$declarations(final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        // Same gating as invalidate$selectors: notifications need bit 16, and
        // onReplace$declarations also needs phase bit 8, a start of at least 0 and slot bits 8 and
        // 16.
        if ((this.VFLG$declarations & 16) == 16) {
            this.notifyDependents$(VOFF$declarations, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8) {
                if ((startPos$ >= 0) && ((this.VFLG$declarations & 24) == 24)) {
                    this.onReplace$declarations(startPos$, endPos$, newLength$);
                }
            }
        }
    }
    /**
     * Declarations for the rule.
     */
    public void onReplace$declarations(int startPos, int endPos, int newLength) {}
    /**
     * The stylesheet containing this rule.
     */
    @com.sun.javafx.runtime.annotation.PublicInitable @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName("stylesheet") 
    public Stylesheet $stylesheet;
    public Stylesheet get$stylesheet() {
        return this.$stylesheet;
    }
    public Stylesheet set$stylesheet(final Stylesheet value) {
        if ((this.VFLG$stylesheet & 512) != 0) { restrictSet$(this.VFLG$stylesheet); }
        final Stylesheet oldValue = this.$stylesheet;
        short oldFlags = this.VFLG$stylesheet;
        this.VFLG$stylesheet |= (8 | 16);
        // Same rule as set$user: the replacement runs when the reference changes, or on the first
        // set before bit 16 is on. It brackets the write with phases 97 and 94 and ends with the
        // state bits reset to 1.
        if ((oldValue != value) || ((oldFlags & 16) == 0)) {
            invalidate$stylesheet((97));
            this.$stylesheet = value;
            invalidate$stylesheet((94));
            onReplace$stylesheet(oldValue, value);
        }
        this.VFLG$stylesheet = (short) (this.VFLG$stylesheet & ~7 | 1);
        return this.$stylesheet;
    }
    /**
     * The stylesheet containing this rule.
     */
    public void invalidate$stylesheet(final int phase$) {
        final int flagState$ = (this.VFLG$stylesheet & 7);
        if ((flagState$ & phase$) == flagState$) {
            this.VFLG$stylesheet = (short) (this.VFLG$stylesheet & ~7 | (phase$ >> 4));
            this.notifyDependents$(VOFF$stylesheet, (phase$ & ~(2|32)));
        }
    }
    /**
     * The stylesheet containing this rule.
     */
    public void onReplace$stylesheet(Stylesheet old,Stylesheet stylesheet) {}
    public void applyDefaults$(final int varNum$) {
        // The two sequence slots pass their current value through Sequences.replaceSlice over the
        // range 0 to 0, instead of assigning the field. The user and stylesheet slots, and any
        // other slot, fall through to the superclass default.
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$) {
                case 1:
                    Sequences.replaceSlice(Rule.this, VOFF$selectors, this.$selectors, 0, 0);
                    return;
                case 2:
                    Sequences.replaceSlice(Rule.this, VOFF$declarations, this.$declarations, 0, 0);
                    return;
                case 0:
                case 3:
                default:
                    super.applyDefaults$( varNum$);
            }
        }
    }
    /**
     * Generic read by slot number. The boolean user slot is boxed, and numbers this class does not
     * own are passed to the superclass.
     */
    public java.lang.Object get$(final int varNum$) {
        switch (varNum$) {
            case 0:
                 {
                    final boolean $ret$ = get$user();
                    return new Boolean($ret$);
                }
            case 1:
                return get$selectors();
            case 2:
                return get$declarations();
            case 3:
                return get$stylesheet();
        }
        return super.get$(varNum$);
    }
    /**
     * Generic write by slot number. Scalar slots go through their typed setters, so flags and
     * onReplace hooks apply. Sequence slots go through Sequences.set with a cast, which fails for
     * a value of another type.
     */
    public void set$(final int varNum$, final java.lang.Object $value) {
        switch (varNum$) {
            case 0:
                this.set$user(Util.objectToBoolean($value));
                return;
            case 1:
                Sequences.set(Rule.this, VOFF$selectors, ((Sequence<? extends Selector$Mixin>) ($value)));
                return;
            case 2:
                Sequences.set(Rule.this, VOFF$declarations, ((Sequence<? extends Declaration>) ($value)));
                return;
            case 3:
                this.set$stylesheet(((Stylesheet) ($value)));
                return;
        }
        super.set$(varNum$, $value);
    }
    public java.lang.Object elem$(final int varNum$, final int $index ) {
        switch (varNum$) {
            case 1:return elem$selectors($index);
            case 2:return elem$declarations($index);
        }
        return super.elem$(varNum$, $index);
    }
    public int size$(final int varNum$) {
        switch (varNum$) {
            case 1:return size$selectors();
            case 2:return size$declarations();
        }
        return super.size$(varNum$);
    }
    /**
     * Stores the sequence straight into the field, with no flag change or notification. Only slots
     * 1 and 2 are handled here.
     */
    public void seq$(final int varNum$, java.lang.Object seq$) {
        switch (varNum$) {
            case 1:
                this.$selectors = ((Sequence<? extends Selector$Mixin>) (seq$));
                return;
            case 2:
                this.$declarations = ((Sequence<? extends Declaration>) (seq$));
                return;
        }
        super.seq$(varNum$,  seq$);
    }
    public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (varNum$) {
            case 0:
                this.invalidate$user( phase$);
                return;
            case 1:
                this.invalidate$selectors( startPos$, endPos$, newLength$, phase$);
                return;
            case 2:
                this.invalidate$declarations( startPos$, endPos$, newLength$, phase$);
                return;
            case 3:
                this.invalidate$stylesheet( phase$);
                return;
        }
        super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
    }
    public int varChangeBits$(final int varNum$, final int clearBits$, final int setBits$) {
        switch (varNum$) {
            case 0:
                // The new flag word is computed as (old & ~clearBits) | setBits. For example,
                // readBinary's call with clear -1 and set 136 wipes every bit and leaves exactly
                // 136.
                VFLG$user = (short) (VFLG$user & ~clearBits$ | setBits$);
                return VFLG$user;
            case 1:
                VFLG$selectors = (short) (VFLG$selectors & ~clearBits$ | setBits$);
                return VFLG$selectors;
            case 2:
                VFLG$declarations = (short) (VFLG$declarations & ~clearBits$ | setBits$);
                return VFLG$declarations;
            case 3:
                VFLG$stylesheet = (short) (VFLG$stylesheet & ~clearBits$ | setBits$);
                return VFLG$stylesheet;
        }
        return super.varChangeBits$(varNum$,  clearBits$, setBits$);
    }
    /**
     * The public constructor runs the full initialize$(true) sequence. Rule(boolean) only calls
     * super and leaves initialization to the caller, as readBinary does.
     */
    public Rule() {
        this(false);
        initialize$(true);
    }
    public Rule(final boolean dummy$) {
        super(dummy$);
    }
    
    /**
     * Apply this Rule to a Node.  This tests all the selectors on
     * the given Node and returns the ones that match.
     * @param node on which to apply the rule
     */
    @com.sun.javafx.runtime.annotation.Public
    public Sequence<? extends Match> matches(Node node) {
        // The result has one entry per selector, in selector order, and a null selector yields a
        // null entry. The entries line up by index with get$selectors, and an empty selector list
        // gives an empty result.
        ObjectArraySequence result = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        Sequence<? extends Selector$Mixin> selectors = get$selectors();
        int count = Sequences.size(selectors);
        for (int i = 0; i < count; i++) {
            Selector$Mixin s = selectors.get(i);
            result.add(s != null ? s.matches(node) : null);
        }
        return result;
    }
    
    @com.sun.javafx.runtime.annotation.Package
    public Sequence<? extends Match> matches(Scene node) {
        // Same per-selector walk as matches(Node), asking each selector about a Scene instead of a
        // Node.
        ObjectArraySequence result = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        Sequence<? extends Selector$Mixin> selectors = get$selectors();
        int count = Sequences.size(selectors);
        for (int i = 0; i < count; i++) {
            Selector$Mixin s = selectors.get(i);
            result.add(s != null ? s.matches(node) : null);
        }
        return result;
    }
    
    /**
     * Test if this Rule could apply to some Node of the given type,
     * style class list, and id.
     * This does not need a real Node, just the data about the Node.
     * It tests all the selectors, and returns true if any one of them could apply.
     * @param nodeType the name of the most specific Java class which is a superclass of the type of the Node
     * @param nodeStyleClass the style class for the node, or null if it has none
     * @param nodeId the fx:id of the node, or null for no id
     * @return true if any selector could apply to this node
     */
    @com.sun.javafx.runtime.annotation.Public
    public boolean mightApply(String nodeType, String nodeStyleClass, String nodeId) {
        // Returns at the first selector that reports it might apply and skips null entries. With
        // no selectors the result is false.
        Sequence<? extends Selector$Mixin> selectors = get$selectors();
        int count = Sequences.size(selectors);
        for (int i = 0; i < count; i++) {
            Selector$Mixin s = selectors.get(i);
            if ((s != null) && s.mightApply(nodeType, nodeStyleClass, nodeId)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Test if the Rule applies to some Node.
     * @return true if any selector applies to the Node, else false
     */
    @com.sun.javafx.runtime.annotation.Public
    public boolean applies(Node node) {
        // Short-circuits on the first non-null selector that applies, so later selectors are not
        // consulted. An empty or all-null list returns false.
        Sequence<? extends Selector$Mixin> selectors = get$selectors();
        int count = Sequences.size(selectors);
        for (int i = 0; i < count; i++) {
            Selector$Mixin s = selectors.get(i);
            if ((s != null) && s.applies(node)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns a string representation of the i-th selector,
     * followed by a comma unless it is the last one.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    public String selectorString(int i) {
        // For three selectors, indices 0 and 1 get a trailing comma and index 2 gets none. An
        // index outside the sequence goes to $selectors.get unchecked.
        return com.sun.fxme.java.lang.String_.format("%s%s",
                new Object[]{elem$selectors(i), i + 1 < Sequences.size(get$selectors()) ? "," : ""});
    }
    
    /**
     * Returns a string representation of this rule.
     */
    @com.sun.javafx.runtime.annotation.Public
    public String toString() {
        // Each selector string already carries its comma from selectorString, so the combined text
        // depends only on how the sequence renders itself through %s.
        ObjectArraySequence selectors = new ObjectArraySequence<>(TypeInfo.String);
        int count = Sequences.size(get$selectors());
        for (int i = 0; i < count; i++) {
            selectors.add(selectorString(i));
        }
        
        ObjectArraySequence declarations = new ObjectArraySequence<>(TypeInfo.String);
        Sequence<? extends Declaration> decls = get$declarations();
        int declCount = Sequences.size(decls);
        for (int i = 0; i < declCount; i++) {
            Declaration d = decls.get(i);
            // Each declaration becomes a tab, its text and a newline before it goes into the outer
            // braces.
            declarations.add(com.sun.fxme.java.lang.String_.format("\t%s\n", new Object[]{d}));
        }
        return com.sun.fxme.java.lang.String_.format("%s{\n%s}", new Object[]{selectors, declarations});
    }

    /**
     * Write the binary data for this Rule.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void writeBinary(DataOutputStream binout, StringStore store) throws IOException {
        // writeShort keeps only the low 16 bits of the count. With a null stream the counts are
        // not written, but the element writers are still called with that null stream and the
        // store.
        int nSelectors = Sequences.size(get$selectors());
        if (binout != null) {
            binout.writeShort(nSelectors);
        }
        Sequence<? extends Selector$Mixin> selectors = get$selectors();
        int selectorCount = Sequences.size(selectors);
        for (int j = 0; j < selectorCount; j++) {
            // Selectors are written in sequence order, because readBinary rebuilds them in the
            // order it reads them.
            Selector.writeSelector(binout, store, selectors.get(j));
        }

        // and write out the declarations
        int nDeclarations = Sequences.size(get$declarations());
        if (binout != null) {
            binout.writeShort(nDeclarations);
        }
        Sequence<? extends Declaration> declarations = get$declarations();
        int declarationCount = Sequences.size(declarations);
        for (int k = 0; k < declarationCount; k++) {
            Declaration d = declarations.get(k);
            // Null declarations are passed over here, and non-null ones write themselves through
            // Declaration.writeBinary.
            if (d != null) {
                d.writeBinary(binout, store);
            }
        }
    }

    public static short[] GETMAP$com$sun$stylesheet$Rule() {
        // Built on first call and cached in the static field. readBinary treats entry 1 as
        // stylesheet, 2 as selectors and 3 as declarations, the same order the slots are passed
        // here, and it sends any other entry to applyDefaults$.
        return MAP$com$sun$stylesheet$Rule == null
                ? (MAP$com$sun$stylesheet$Rule = FXBase.makeInitMap$(VCNT$(), VOFF$stylesheet, VOFF$selectors,
                VOFF$declarations)) : MAP$com$sun$stylesheet$Rule;
    }

    /**
     * Read a Rule in the binary format.
     * @param binin the DataInputStream to read from
     * @param strings all the strings in the stringstore
     * @param stylesheet the stylesheet containing the rule
     * @return the Rule read, in a fresh object
     */
    @com.sun.javafx.runtime.annotation.Static
    @com.sun.javafx.runtime.annotation.Package
    public static Rule readBinary(DataInputStream binin, String[] strings, Stylesheet stylesheet) throws IOException {
        // read selectors
        short nSelectors = binin != null ? binin.readShort() : (short) 0;
        // A null stream yields zero counts and empty sequences. A negative count read back also
        // skips the loop.
        ObjectArraySequence selectorList = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        for (int i = 0; i < nSelectors; i++) {
            selectorList.add(Selector.readSelector(binin, strings));
        }
        Sequence selectors = Sequences.incrementSharing(selectorList);

        // read declarations
        short nDeclarations = binin != null ? binin.readShort() : (short) 0;
        ObjectArraySequence declarationList = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        for (int i = 0; i < nDeclarations; i++) {
            // Each declaration is read into a fresh Declaration whose readBinary result is stored,
            // and all of them come after every selector, mirroring writeBinary.
            declarationList.add(new Declaration().readBinary(binin, strings));
        }
        Sequence declarations = Sequences.incrementSharing(declarationList);

        // create the Rule
        Rule r = new Rule(true);
        r.initVars$();
        // Every bit of these three slots is wiped, leaving stylesheet at 8 and the sequence slots
        // at 136, before any value is stored.
        r.varChangeBits$(VOFF$stylesheet, -1, 8);
        r.varChangeBits$(VOFF$selectors, -1, 136);
        r.varChangeBits$(VOFF$declarations, -1, 136);
        int count = r.count$();
        short[] initMap = GETMAP$com$sun$stylesheet$Rule();
        for (int varNum = 0; varNum < count; varNum++) {
            // Bit 8 is set on each slot just before the slot gets its value, whether from the
            // stream data or from applyDefaults$.
            r.varChangeBits$(varNum, 0, 8);
            switch (initMap[varNum]) {
                case 1:
                    r.set$stylesheet(stylesheet);
                    break;
                case 2:
                    Sequences.set(r, VOFF$selectors, selectors);
                    break;
                case 3:
                    Sequences.set(r, VOFF$declarations, declarations);
                    break;
                default:
                    r.applyDefaults$(varNum);
                    break;
            }
        }
        // Called only after every slot has been filled, so the object is finished with its read
        // values in place.
        r.complete$();
        return r;
    }
}
