/*
 * Match records a selector that matched: its pseudo-class names, the number of id and style-class
 * references, and a packed specificity computed from those three counts. Each scalar is a variable
 * with its own flag word and a setter that runs the same two-pass invalidate-then-onReplace cycle.
 * pseudoclasses is a sequence with its own getter, element and size accessors and a range-based
 * invalidate. After construction, postInit$ packs idCount, styleClassCount and the pseudo-class
 * count into specificity, and compareTo orders matches by subtracting specificities. The generic
 * get$, set$, seq$, elem$, size$, invalidate$ and varChangeBits$ methods route offsets 0 to 4 to
 * the per-variable members.
 */
package com.sun.stylesheet;

import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.util.Bits;

/**
 * Description of a selector match. It records the properties of a selector
 * that matched. Match has a total order with respect to specificity.
 */
@Public public class Match extends com.sun.javafx.runtime.FXBase implements com.sun.javafx.runtime.FXObject, java.lang.Comparable {
    /**
     * Five variables. The static block gives them the offsets 0 to 4, and every generic dispatch
     * method switches on those numbers.
     */
    private static int VCNT$ = 0x5;
    public static int VOFF$selector;
    public static int VOFF$pseudoclasses;
    public static int VOFF$idCount;
    public static int VOFF$styleClassCount;
    public static int VOFF$specificity;
    public short VFLG$selector = 1;
    /**
     * 129 is 0x81: the usual low bit 1 plus bit 0x80, which only the sequence variable starts
     * with.
     */
    public short VFLG$pseudoclasses = 129;
    public short VFLG$idCount = 1;
    public short VFLG$styleClassCount = 1;
    public short VFLG$specificity = 1;
    /**
     * The selector.
     */
    @PublicInitable @ScriptPrivate @SourceName("selector")
    public com.sun.stylesheet.Selector$Mixin $selector;
    
    public static int VCNT$() {
        return VCNT$;
    }
    public int count$() {
        return VCNT$;
    }
    
    public com.sun.stylesheet.Selector$Mixin get$selector() {
        return this.$selector;
    }
    
    /**
     * Follows the same cycle as the other setters: with 0x200 set, restrictSet$ is called first.
     * It then ORs 0x18, runs invalidate(97), stores, runs invalidate(94), calls onReplace, and
     * resets the low bits to 1.
     */
    public com.sun.stylesheet.Selector$Mixin set$selector(final com.sun.stylesheet.Selector$Mixin _$value) {
        if ((this.VFLG$selector & 0x200) != 0) {
            restrictSet$(this.VFLG$selector);
        }
        final com.sun.stylesheet.Selector$Mixin _$old = this.$selector;
        final short _$flag = this.VFLG$selector;
        this.VFLG$selector = (short) (_$flag | 0x18);
        // Selectors are compared by reference. The first assignment notifies even when the value
        // is unchanged, because bit 0x10 starts clear.
        if ((_$old != _$value) || (_$flag & 0x10) == 0) {
            invalidate$selector(97);
            this.$selector = _$value;
            invalidate$selector(94);
            onReplace$selector(_$old, _$value);
        }
        this.VFLG$selector = (short) (this.VFLG$selector & ~7 | 1);
        return this.$selector;
    }
    
    public void invalidate$selector(final int phase$) {
        final int _$flags = this.VFLG$selector & 7;
        if (((_$flags & phase$) == _$flags)) {
            this.VFLG$selector = (short) (this.VFLG$selector & ~7 | (phase$ >> 4));
            notifyDependents$(VOFF$selector, (phase$ & ~0x22));
        }
    }
    
    public void onReplace$selector(final com.sun.stylesheet.Selector$Mixin oldValue, final com.sun.stylesheet.Selector$Mixin newValue) {
    }
    
    /**
     * A sequence of the pseudo-class names.
     */
    @PublicInitable @ScriptPrivate @SourceName("pseudoclasses")
    public com.sun.javafx.runtime.sequence.Sequence<? extends java.lang.String> $pseudoclasses = com.sun.javafx.runtime.TypeInfo.String.emptySequence;
    
    /**
     * While the field still holds the shared empty String sequence and bit 0x100 is set, the
     * getter calls size$ once. If the field is still empty afterwards, it swaps in a SequenceRef
     * bound to this object at VOFF$pseudoclasses. The field is returned otherwise.
     */
    public com.sun.javafx.runtime.sequence.Sequence<? extends java.lang.String> get$pseudoclasses() {
        if ((this.$pseudoclasses == com.sun.javafx.runtime.TypeInfo.String.emptySequence) && ((this.VFLG$pseudoclasses & 0x100) == 256)) {
            size$pseudoclasses();
            if ((this.$pseudoclasses == com.sun.javafx.runtime.TypeInfo.String.emptySequence)) {
                this.$pseudoclasses = new com.sun.javafx.runtime.sequence.SequenceRef<java.lang.String>(com.sun.javafx.runtime.TypeInfo.String, (com.sun.javafx.runtime.FXObject)this, VOFF$pseudoclasses);
            }
        }
        return this.$pseudoclasses;
    }
    
    /**
     * Reads the field directly rather than through get$pseudoclasses, so it never triggers the
     * SequenceRef replacement.
     */
    public java.lang.String elem$pseudoclasses(final int index$) {
        return this.$pseudoclasses.get(index$);
    }
    
    public int size$pseudoclasses() {
        return this.$pseudoclasses.size();
    }
    
    /**
     * Does nothing until bit 0x10 is set. After that, dependents get the changed range, and
     * onReplace also runs when the phase has bit 8, startPos$ is not negative and both 0x10 and
     * 0x08 are set.
     */
    public void invalidate$pseudoclasses(final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        if ((this.VFLG$pseudoclasses & 0x10) == 16) {
            notifyDependents$(VOFF$pseudoclasses, startPos$, endPos$, newLength$, phase$);
            if (((phase$ & 8) == 8) && startPos$ >= 0 && ((this.VFLG$pseudoclasses & 0x18) == 24)) {
                onReplace$pseudoclasses(startPos$, endPos$, newLength$);
            }
        }
    }
    
    public void onReplace$pseudoclasses(final int startPos$, final int endPos$, final int newLength$) {
    }
    
    /**
     * Number of id (#) references in the selector.
     */
    @PublicInitable @ScriptPrivate @SourceName("idCount")
    public int $idCount;
    
    public int get$idCount() {
        return this.$idCount;
    }
    
    /**
     * Becomes the highest 4-bit field of specificity. Values above 15 carry into higher bits when
     * postInit$ shifts it.
     */
    public int set$idCount(final int _$value) {
        if ((this.VFLG$idCount & 0x200) != 0) {
            restrictSet$(this.VFLG$idCount);
        }
        final int _$old = this.$idCount;
        final short _$flag = this.VFLG$idCount;
        this.VFLG$idCount = (short) (_$flag | 0x18);
        if ((_$old != _$value) || (_$flag & 0x10) == 0) {
            invalidate$idCount(97);
            this.$idCount = _$value;
            invalidate$idCount(94);
            onReplace$idCount(_$old, _$value);
        }
        this.VFLG$idCount = (short) (this.VFLG$idCount & ~7 | 1);
        return this.$idCount;
    }
    
    public void invalidate$idCount(final int phase$) {
        final int _$flags = this.VFLG$idCount & 7;
        if (((_$flags & phase$) == _$flags)) {
            this.VFLG$idCount = (short) (this.VFLG$idCount & ~7 | (phase$ >> 4));
            notifyDependents$(VOFF$idCount, (phase$ & ~0x22));
        }
    }
    
    public void onReplace$idCount(final int oldValue, final int newValue) {
    }
    
    /**
     * Number of style class (.) references in the selector.
     */
    @PublicInitable @ScriptPrivate @SourceName("styleClassCount")
    public int $styleClassCount;
    
    public int get$styleClassCount() {
        return this.$styleClassCount;
    }
    
    /**
     * Becomes the middle 4-bit field of specificity. A count above 15 is ORed into the id field,
     * so it stays distinct only from 0 to 15.
     */
    public int set$styleClassCount(final int _$value) {
        if ((this.VFLG$styleClassCount & 0x200) != 0) {
            restrictSet$(this.VFLG$styleClassCount);
        }
        final int _$old = this.$styleClassCount;
        final short _$flag = this.VFLG$styleClassCount;
        this.VFLG$styleClassCount = (short) (_$flag | 0x18);
        if ((_$old != _$value) || (_$flag & 0x10) == 0) {
            invalidate$styleClassCount(97);
            this.$styleClassCount = _$value;
            invalidate$styleClassCount(94);
            onReplace$styleClassCount(_$old, _$value);
        }
        this.VFLG$styleClassCount = (short) (this.VFLG$styleClassCount & ~7 | 1);
        return this.$styleClassCount;
    }
    
    public void invalidate$styleClassCount(final int phase$) {
        final int _$flags = this.VFLG$styleClassCount & 7;
        if (((_$flags & phase$) == _$flags)) {
            this.VFLG$styleClassCount = (short) (this.VFLG$styleClassCount & ~7 | (phase$ >> 4));
            notifyDependents$(VOFF$styleClassCount, (phase$ & ~0x22));
        }
    }
    
    public void onReplace$styleClassCount(final int oldValue, final int newValue) {
    }
    
    /**
     * Encoded specificity value
     */
    @PublicReadable @com.sun.javafx.runtime.annotation.Package @SourceName("specificity")
    public int $specificity;
    
    public int get$specificity() {
        return this.$specificity;
    }
    
    /**
     * postInit$ writes this through the setter three times, once per packed field, so dependents
     * are notified three times.
     */
    public int set$specificity(final int _$value) {
        if ((this.VFLG$specificity & 0x200) != 0) {
            restrictSet$(this.VFLG$specificity);
        }
        final int _$old = this.$specificity;
        final short _$flag = this.VFLG$specificity;
        this.VFLG$specificity = (short) (_$flag | 0x18);
        if ((_$old != _$value) || (_$flag & 0x10) == 0) {
            invalidate$specificity(97);
            this.$specificity = _$value;
            invalidate$specificity(94);
            onReplace$specificity(_$old, _$value);
        }
        this.VFLG$specificity = (short) (this.VFLG$specificity & ~7 | 1);
        return this.$specificity;
    }
    
    public void invalidate$specificity(final int phase$) {
        final int _$flags = this.VFLG$specificity & 7;
        if (((_$flags & phase$) == _$flags)) {
            this.VFLG$specificity = (short) (this.VFLG$specificity & ~7 | (phase$ >> 4));
            notifyDependents$(VOFF$specificity, (phase$ & ~0x22));
        }
    }
    
    public void onReplace$specificity(final int oldValue, final int newValue) {
    }
    
    /**
     * Only acts when varTestBits$ accepts the flags against mask 56 (0x38) and value 8. For
     * pseudoclasses it replaces an empty slice at 0 with the current sequence, and any other
     * offset is handed to the superclass.
     */
    public void applyDefaults$(final int VOFF$varNum) {
        if ((varTestBits$(VOFF$varNum, 56, 8))) {
            switch (VOFF$varNum) {
                case 1:
                {
                    com.sun.javafx.runtime.sequence.Sequences.replaceSlice(this, VOFF$pseudoclasses, $pseudoclasses, 0, 0);
                    return;
                }
                default:
                {
                    super.applyDefaults$(VOFF$varNum);
                    break;
                }
            }
        }
    }
    
    /**
     * The three ints are boxed into new Integer objects because the result type is Object. The
     * sequence is returned through its getter.
     */
    public java.lang.Object get$(final int VOFF$var) {
        switch (VOFF$var) {
            case 0:
            {
                return get$selector();
            }
            case 1:
            {
                return get$pseudoclasses();
            }
            case 2:
            {
                final int _$value = get$idCount();
                return new java.lang.Integer(_$value);
            }
            case 3:
            {
                final int _$value = get$styleClassCount();
                return new java.lang.Integer(_$value);
            }
            case 4:
            {
                final int _$value = get$specificity();
                return new java.lang.Integer(_$value);
            }
            default:
            {
                return super.get$(VOFF$var);
            }
        }
    }
    
    /**
     * Only offset 1 is a sequence, so every other offset is handed to the superclass.
     */
    public java.lang.Object elem$(final int VOFF$var, final int pos) {
        switch (VOFF$var) {
            case 1:
            {
                return elem$pseudoclasses(pos);
            }
            default:
            {
                return super.elem$(VOFF$var,pos);
            }
        }
    }
    
    public int size$(final int VOFF$var) {
        switch (VOFF$var) {
            case 1:
            {
                return size$pseudoclasses();
            }
            default:
            {
                return super.size$(VOFF$var);
            }
        }
    }
    
    /**
     * Each value is cast or converted to its variable's type, so an argument of the wrong type
     * throws ClassCastException at the cast. The int variables are converted with
     * Util.objectToInt.
     */
    public void set$(final int VOFF$var, final java.lang.Object value) {
        switch (VOFF$var) {
            case 0:
            {
                com.sun.stylesheet.Selector$Mixin __$value = (com.sun.stylesheet.Selector$Mixin) value;
                set$selector(__$value);
                return;
            }
            case 1:
            {
                com.sun.javafx.runtime.sequence.Sequence<? extends java.lang.String> __$value = (com.sun.javafx.runtime.sequence.Sequence<? extends java.lang.String>) value;
                // Sequences.set is given this object and the offset, so it can notify dependents.
                // There is no set$pseudoclasses method to call instead.
                com.sun.javafx.runtime.sequence.Sequences.set(this, VOFF$pseudoclasses, __$value);
                return;
            }
            case 2:
            {
                int __$value = com.sun.javafx.runtime.Util.objectToInt(value);
                set$idCount(__$value);
                return;
            }
            case 3:
            {
                int __$value = com.sun.javafx.runtime.Util.objectToInt(value);
                set$styleClassCount(__$value);
                return;
            }
            case 4:
            {
                int __$value = com.sun.javafx.runtime.Util.objectToInt(value);
                set$specificity(__$value);
                return;
            }
            default:
            {
                super.set$(VOFF$var, value);
                return;
            }
        }
    }
    
    /**
     * Stores the sequence directly, with no flag change and no notification.
     */
    public void seq$(final int VOFF$var, final java.lang.Object value) {
        switch (VOFF$var) {
            case 1:
            {
                $pseudoclasses = (com.sun.javafx.runtime.sequence.Sequence<? extends java.lang.String>) value;
                return;
            }
            default:
            {
                super.seq$(VOFF$var,value);
                return;
            }
        }
    }
    
    /**
     * Only pseudoclasses uses the range arguments. The scalar variables get the phase alone.
     */
    public void invalidate$(final int VOFF$var, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (VOFF$var) {
            case 0:
            {
                invalidate$selector(phase$);
                return;
            }
            case 1:
            {
                invalidate$pseudoclasses(startPos$, endPos$, newLength$, phase$);
                return;
            }
            case 2:
            {
                invalidate$idCount(phase$);
                return;
            }
            case 3:
            {
                invalidate$styleClassCount(phase$);
                return;
            }
            case 4:
            {
                invalidate$specificity(phase$);
                return;
            }
            default:
            {
                super.invalidate$(VOFF$var, startPos$, endPos$, newLength$, phase$);
                return;
            }
        }
    }
    
    /**
     * Clears clearBits, then sets setBits on the chosen flag word, and returns the result as an
     * int.
     */
    public int varChangeBits$(final int VOFF$var, final int clearBits, final int setBits) {
        switch (VOFF$var) {
            case 0:
            {
                return VFLG$selector = (short) (VFLG$selector & ~clearBits | setBits);
            }
            case 1:
            {
                return VFLG$pseudoclasses = (short) (VFLG$pseudoclasses & ~clearBits | setBits);
            }
            case 2:
            {
                return VFLG$idCount = (short) (VFLG$idCount & ~clearBits | setBits);
            }
            case 3:
            {
                return VFLG$styleClassCount = (short) (VFLG$styleClassCount & ~clearBits | setBits);
            }
            case 4:
            {
                return VFLG$specificity = (short) (VFLG$specificity & ~clearBits | setBits);
            }
            default:
            {
                return super.varChangeBits$(VOFF$var, clearBits, setBits);
            }
        }
    }
    
    /**
     * The no-argument form builds the object through the boolean constructor and then runs
     * initialize$(true). The boolean form only calls super and leaves initialization to the
     * caller.
     */
    public Match() {
        this(false);
        initialize$(true);
    }
    
    public Match(final boolean $dummy) {
        super($dummy);
    }
    
    public void postInit$() {
        super.postInit$();
        // Pack id count, style class count and pseudo-class count into 4-bit fields.
        set$specificity(get$idCount());
        // Example: idCount 1, styleClassCount 2 and three pseudo-classes give 1, then (1 << 4) | 2
        // = 18, then (18 << 4) | 3 = 291, which is 0x123.
        set$specificity(Bits.bitOr(Bits.shiftLeft(get$specificity(), 4), get$styleClassCount()));
        set$specificity(Bits.bitOr(Bits.shiftLeft(get$specificity(), 4), com.sun.javafx.runtime.sequence.Sequences.size(get$pseudoclasses())));
    }
    
    /**
     * Positive when this match is more specific. For example, 291 against 18 gives 273. A null
     * argument is treated as specificity 0, and an argument that is not a Match throws
     * ClassCastException at the cast.
     */
    public @Public int compareTo(final java.lang.Object _$other) {
        final com.sun.stylesheet.Match self$ = this;
        final com.sun.stylesheet.Match other = ((com.sun.stylesheet.Match)_$other);
        return get$specificity()-((other != null)?other.get$specificity():0);
    }
    
    /**
     * Shows the pseudo-class list and the two counts. The selector and the packed specificity are
     * left out.
     */
    public @Public java.lang.String toString() {
        final com.sun.stylesheet.Match self$ = this;
        final com.sun.javafx.runtime.sequence.ObjectArraySequence<java.lang.String> pseudo = new com.sun.javafx.runtime.sequence.ObjectArraySequence<java.lang.String>(com.sun.javafx.runtime.TypeInfo.String);
        {
            final com.sun.javafx.runtime.sequence.Sequence<? extends java.lang.String> names = get$pseudoclasses();
            // offset moves in step with index, so each name is read in sequence order and ":" is
            // put in front of it.
            for (int index = 0, offset = index, limit = com.sun.javafx.runtime.sequence.Sequences.size(names); index < limit; index++, offset++) {
                final java.lang.String name = names.get(offset);
                {
                    pseudo.add(com.sun.fxme.java.lang.String_.format(":%s", new java.lang.Object[]{name}));
                }
            }
        }
        // The new sequence of ":name" strings fills the first %s, followed by idCount and
        // styleClassCount.
        return com.sun.fxme.java.lang.String_.format("[%s], %s, %s", new java.lang.Object[]{pseudo, get$idCount(), get$styleClassCount()});
    }
    
    static {
        // These offsets must agree with the case labels in every dispatch method. Offset 1 is the
        // only sequence.
        VOFF$selector = 0;
        VOFF$pseudoclasses = 1;
        VOFF$idCount = 2;
        VOFF$styleClassCount = 3;
        VOFF$specificity = 4;
    }
}
