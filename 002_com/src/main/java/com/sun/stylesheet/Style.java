/*
 * Holds one style declaration: a selector, the pseudoclasses it is limited to, a property name, a
 * css Value, a plain Object value, and the importance, specificity, ordinal and user data that
 * rank it against other declarations. Each of the ten variables has a VOFF$ index, a VFLG$ flag
 * word, and its own get$, set$, invalidate$ and onReplace$ methods. The index-based get$, set$,
 * seq$, invalidate$ and varChangeBits$ methods dispatch to those by number, so FXBase code can
 * reach any variable generically. Each scalar setter places the assignment between two invalidate
 * calls that notify dependents, then resets the low state bits. equals and hashCode key on
 * property and pseudoclasses, and compareTo orders styles for precedence.
 */
package com.sun.stylesheet;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Value;

/**
 * Implements raw Comparable, so compareTo takes an Object and casts it to Style itself.
 */
@Public public class Style
    extends FXBase
    implements FXObject, Comparable
{
    /**
     * Number of variables this class declares. VCNT$() and count$() return the same 10, and the
     * VOFF$ constants run from 0 to 9 in the order every switch below uses.
     */
    private static int VCNT$ = 10;
    public static int VOFF$selector = 0;
    public static int VOFF$pseudoclasses = 1;
    public static int VOFF$property = 2;
    public static int VOFF$stylesheet = 3;
    public static int VOFF$cssValue = 4;
    public static int VOFF$value = 5;
    public static int VOFF$important = 6;
    public static int VOFF$specificity = 7;
    public static int VOFF$ordinal = 8;
    public static int VOFF$user = 9;
    public static int VCNT$() { return 10; }
    public int count$() { return 10; }
    /**
     * Per-variable flag words. The low three bits hold a state that the setters and invalidate
     * methods rewrite, and each set$ call ORs in 0x18. When 0x200 is set, set$ calls restrictSet$
     * before anything else. Every word starts at 1 except pseudoclasses, which also carries 0x80.
     */
    public short VFLG$selector = 1;
    public short VFLG$pseudoclasses = 129;
    public short VFLG$property = 1;
    public short VFLG$stylesheet = 1;
    public short VFLG$cssValue = 1;
    public short VFLG$value = 1;
    public short VFLG$important = 1;
    public short VFLG$specificity = 1;
    public short VFLG$ordinal = 1;
    public short VFLG$user = 1;
    @PublicInitable @ScriptPrivate @SourceName("selector") public Selector$Mixin $selector;
    public Selector$Mixin get$selector() {
        return this.$selector;
    }
    /**
     * Takes a snapshot of the flags before ORing in 0x18, so the first call runs the update even
     * when the value is unchanged; later calls update only when the reference differs. Trace from
     * state 1: invalidate$selector(97) moves the low bits to 6 and notifies with 65. The field is
     * written, then invalidate$selector(94) moves the bits to 5 and notifies with 92.
     * onReplace$selector receives the old and new values, and the final line puts the low bits
     * back to 1.
     */
    public Selector$Mixin set$selector(Selector$Mixin value) {
        if ((VFLG$selector & 0x200) != 0) restrictSet$(VFLG$selector);
        Selector$Mixin oldValue$0320 = this.$selector;
        short flags$0448 = VFLG$selector;
        VFLG$selector |= 0x18;
        if (oldValue$0320 != value || (flags$0448 & 0x10) == 0) {
        invalidate$selector(97);
        this.$selector = value;
        invalidate$selector(94);
        onReplace$selector(oldValue$0320, value);
        }
        VFLG$selector = (short) (VFLG$selector & ~7 | 1);
        return this.$selector;
    }
    /**
     * Runs only when the current low state bits are all contained in phase$. It then stores phase$
     * >> 4 as the new state and forwards phase$ with bits 0x22 cleared. Example: at state 6, a
     * second call with 97 fails the test because 6 & 97 is 0, so a repeated invalidation in the
     * same phase does not notify dependents twice.
     */
    public void invalidate$selector(final int phase$) {
        int oldFlags$0547 = (VFLG$selector & 7);
        if ((oldFlags$0547 & phase$) == oldFlags$0547) {
            VFLG$selector = (short) (VFLG$selector & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$selector, phase$ & ~0x22);
        }
    }
    /**
     * Empty method that set$selector calls after both invalidations, passing the old and new
     * values; a subclass can override it.
     */
    public void onReplace$selector(final Selector$Mixin oldValue, final Selector$Mixin newValue) {
    }
    /**
     * Starts as the shared TypeInfo.String.emptySequence instance. get$pseudoclasses compares
     * against that exact object, so storing a different empty sequence here bypasses the lazy
     * path.
     */
    @PublicInitable @ScriptPrivate @SourceName("pseudoclasses") public Sequence<? extends String> $pseudoclasses = TypeInfo.String.emptySequence;
    /**
     * Returns the field as it is, unless it is still the shared empty sequence and flag 0x100 is
     * set. In that case it reads the size and, if the field is still that same instance, installs
     * a SequenceRef that reads through this object at VOFF$pseudoclasses.
     */
    public Sequence<? extends String> get$pseudoclasses() {
        // lazily bound: replace the empty placeholder with a reference to this variable
        if (this.$pseudoclasses == TypeInfo.String.emptySequence && (VFLG$pseudoclasses & 0x100) == 256) {
            size$pseudoclasses();
            if (this.$pseudoclasses == TypeInfo.String.emptySequence) this.$pseudoclasses = new SequenceRef<String>(TypeInfo.String, this, VOFF$pseudoclasses);
        }
        return this.$pseudoclasses;
    }
    /**
     * Reads the field directly rather than through get$pseudoclasses, so it never triggers the
     * SequenceRef swap; index bounds are left to the sequence's own get.
     */
    public String elem$pseudoclasses(int index) {
        return this.$pseudoclasses.get(index);
    }
    public int size$pseudoclasses() {
        return this.$pseudoclasses.size();
    }
    /**
     * Does nothing until bit 0x10 is set in the flags. Dependents then receive the changed range.
     * onReplace$pseudoclasses runs only when the phase has bit 8, startPos is not negative, and
     * both 0x10 and 0x08 are set.
     */
    public void invalidate$pseudoclasses(final int startPos, final int endPos, final int newLength, final int phase$) {
        if ((VFLG$pseudoclasses & 0x10) == 16) {
            notifyDependents$(VOFF$pseudoclasses, startPos, endPos, newLength, phase$);
            if ((phase$ & 8) == 8 && startPos >= 0 && (VFLG$pseudoclasses & 0x18) == 24)
                onReplace$pseudoclasses(startPos, endPos, newLength);
        }
    }
    public void onReplace$pseudoclasses(final int startPos, final int endPos, final int newElements) {
        }
    /**
     * Defaults to the empty string rather than null; hashCode still maps a later null to 0.
     */
    @PublicInitable @ScriptPrivate @SourceName("property") public String $property = "";
    public String get$property() {
        return this.$property;
    }
    /**
     * Follows the same steps as set$selector, except that change is judged with Checks.equals.
     * After the first set, assigning an equal but distinct string does not notify dependents.
     */
    public String set$property(String value) {
        if ((VFLG$property & 0x200) != 0) restrictSet$(VFLG$property);
        String oldValue$0320 = this.$property;
        short flags$0448 = VFLG$property;
        VFLG$property |= 0x18;
        if (!Checks.equals(oldValue$0320, value) || (flags$0448 & 0x10) == 0) {
        invalidate$property(97);
        this.$property = value;
        invalidate$property(94);
        onReplace$property(oldValue$0320, value);
        }
        VFLG$property = (short) (VFLG$property & ~7 | 1);
        return this.$property;
    }
    public void invalidate$property(final int phase$) {
        int oldFlags$0547 = (VFLG$property & 7);
        if ((oldFlags$0547 & phase$) == oldFlags$0547) {
            VFLG$property = (short) (VFLG$property & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$property, phase$ & ~0x22);
        }
    }
    public void onReplace$property(final String oldValue, final String newValue) {
    }
    @PublicInitable @ScriptPrivate @SourceName("stylesheet") public Stylesheet $stylesheet;
    public Stylesheet get$stylesheet() {
        return this.$stylesheet;
    }
    /**
     * Compares by reference like set$selector, then runs the same two invalidate calls around the
     * write.
     */
    public Stylesheet set$stylesheet(Stylesheet value) {
        if ((VFLG$stylesheet & 0x200) != 0) restrictSet$(VFLG$stylesheet);
        Stylesheet oldValue$0320 = this.$stylesheet;
        short flags$0448 = VFLG$stylesheet;
        VFLG$stylesheet |= 0x18;
        if (oldValue$0320 != value || (flags$0448 & 0x10) == 0) {
        invalidate$stylesheet(97);
        this.$stylesheet = value;
        invalidate$stylesheet(94);
        onReplace$stylesheet(oldValue$0320, value);
        }
        VFLG$stylesheet = (short) (VFLG$stylesheet & ~7 | 1);
        return this.$stylesheet;
    }
    public void invalidate$stylesheet(final int phase$) {
        int oldFlags$0547 = (VFLG$stylesheet & 7);
        if ((oldFlags$0547 & phase$) == oldFlags$0547) {
            VFLG$stylesheet = (short) (VFLG$stylesheet & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$stylesheet, phase$ & ~0x22);
        }
    }
    public void onReplace$stylesheet(final Stylesheet oldValue, final Stylesheet newValue) {
    }
    /**
     * Annotated PublicReadable and Package, unlike the PublicInitable fields around it; toString
     * prints it last.
     */
    @PublicReadable @com.sun.javafx.runtime.annotation.Package @SourceName("cssValue") public Value $cssValue;
    public Value get$cssValue() {
        return this.$cssValue;
    }
    public Value set$cssValue(Value value) {
        if ((VFLG$cssValue & 0x200) != 0) restrictSet$(VFLG$cssValue);
        Value oldValue$0320 = this.$cssValue;
        short flags$0448 = VFLG$cssValue;
        VFLG$cssValue |= 0x18;
        if (oldValue$0320 != value || (flags$0448 & 0x10) == 0) {
        invalidate$cssValue(97);
        this.$cssValue = value;
        invalidate$cssValue(94);
        onReplace$cssValue(oldValue$0320, value);
        }
        VFLG$cssValue = (short) (VFLG$cssValue & ~7 | 1);
        return this.$cssValue;
    }
    public void invalidate$cssValue(final int phase$) {
        int oldFlags$0547 = (VFLG$cssValue & 7);
        if ((oldFlags$0547 & phase$) == oldFlags$0547) {
            VFLG$cssValue = (short) (VFLG$cssValue & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$cssValue, phase$ & ~0x22);
        }
    }
    public void onReplace$cssValue(final Value oldValue, final Value newValue) {
    }
    /**
     * Typed Object, so set$value judges change by reference: two equal but distinct boxed values
     * still count as a change.
     */
    @PublicInitable @com.sun.javafx.runtime.annotation.Package @SourceName("value") public Object $value;
    public Object get$value() {
        return this.$value;
    }
    public Object set$value(Object value) {
        if ((VFLG$value & 0x200) != 0) restrictSet$(VFLG$value);
        Object oldValue$0320 = this.$value;
        short flags$0448 = VFLG$value;
        VFLG$value |= 0x18;
        if (oldValue$0320 != value || (flags$0448 & 0x10) == 0) {
        invalidate$value(97);
        this.$value = value;
        invalidate$value(94);
        onReplace$value(oldValue$0320, value);
        }
        VFLG$value = (short) (VFLG$value & ~7 | 1);
        return this.$value;
    }
    public void invalidate$value(final int phase$) {
        int oldFlags$0547 = (VFLG$value & 7);
        if ((oldFlags$0547 & phase$) == oldFlags$0547) {
            VFLG$value = (short) (VFLG$value & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$value, phase$ & ~0x22);
        }
    }
    public void onReplace$value(final Object oldValue, final Object newValue) {
    }
    /**
     * Together with user, this decides the first four tiers in compareTo; specificity and ordinal
     * are reached only when those tiers tie.
     */
    @PublicInitable @ScriptPrivate @SourceName("important") public boolean $important;
    public boolean get$important() {
        return this.$important;
    }
    /**
     * Compares primitives with !=, so after the first call, setting the same boolean again
     * notifies no one.
     */
    public boolean set$important(boolean value) {
        if ((VFLG$important & 0x200) != 0) restrictSet$(VFLG$important);
        boolean oldValue$0320 = this.$important;
        short flags$0448 = VFLG$important;
        VFLG$important |= 0x18;
        if (oldValue$0320 != value || (flags$0448 & 0x10) == 0) {
        invalidate$important(97);
        this.$important = value;
        invalidate$important(94);
        onReplace$important(oldValue$0320, value);
        }
        VFLG$important = (short) (VFLG$important & ~7 | 1);
        return this.$important;
    }
    public void invalidate$important(final int phase$) {
        int oldFlags$0547 = (VFLG$important & 7);
        if ((oldFlags$0547 & phase$) == oldFlags$0547) {
            VFLG$important = (short) (VFLG$important & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$important, phase$ & ~0x22);
        }
    }
    public void onReplace$important(final boolean oldValue, final boolean newValue) {
    }
    /**
     * compareTo subtracts this value from the other's, so a larger specificity sorts earlier.
     */
    @PublicInitable @ScriptPrivate @SourceName("specificity") public int $specificity;
    public int get$specificity() {
        return this.$specificity;
    }
    public int set$specificity(int value) {
        if ((VFLG$specificity & 0x200) != 0) restrictSet$(VFLG$specificity);
        int oldValue$0320 = this.$specificity;
        short flags$0448 = VFLG$specificity;
        VFLG$specificity |= 0x18;
        if (oldValue$0320 != value || (flags$0448 & 0x10) == 0) {
        invalidate$specificity(97);
        this.$specificity = value;
        invalidate$specificity(94);
        onReplace$specificity(oldValue$0320, value);
        }
        VFLG$specificity = (short) (VFLG$specificity & ~7 | 1);
        return this.$specificity;
    }
    public void invalidate$specificity(final int phase$) {
        int oldFlags$0547 = (VFLG$specificity & 7);
        if ((oldFlags$0547 & phase$) == oldFlags$0547) {
            VFLG$specificity = (short) (VFLG$specificity & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$specificity, phase$ & ~0x22);
        }
    }
    public void onReplace$specificity(final int oldValue, final int newValue) {
    }
    /**
     * The last tie-breaker in compareTo, used only when the importance tiers and specificity all
     * match; a larger value sorts earlier.
     */
    @PublicInitable @ScriptPrivate @SourceName("ordinal") public int $ordinal;
    public int get$ordinal() {
        return this.$ordinal;
    }
    public int set$ordinal(int value) {
        if ((VFLG$ordinal & 0x200) != 0) restrictSet$(VFLG$ordinal);
        int oldValue$0320 = this.$ordinal;
        short flags$0448 = VFLG$ordinal;
        VFLG$ordinal |= 0x18;
        if (oldValue$0320 != value || (flags$0448 & 0x10) == 0) {
        invalidate$ordinal(97);
        this.$ordinal = value;
        invalidate$ordinal(94);
        onReplace$ordinal(oldValue$0320, value);
        }
        VFLG$ordinal = (short) (VFLG$ordinal & ~7 | 1);
        return this.$ordinal;
    }
    public void invalidate$ordinal(final int phase$) {
        int oldFlags$0547 = (VFLG$ordinal & 7);
        if ((oldFlags$0547 & phase$) == oldFlags$0547) {
            VFLG$ordinal = (short) (VFLG$ordinal & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$ordinal, phase$ & ~0x22);
        }
    }
    public void onReplace$ordinal(final int oldValue, final int newValue) {
    }
    /**
     * Carries no PublicInitable annotation. In compareTo it matters only when both styles are
     * important.
     */
    @com.sun.javafx.runtime.annotation.Package @SourceName("user") public boolean $user;
    public boolean get$user() {
        return this.$user;
    }
    public boolean set$user(boolean value) {
        if ((VFLG$user & 0x200) != 0) restrictSet$(VFLG$user);
        boolean oldValue$0320 = this.$user;
        short flags$0448 = VFLG$user;
        VFLG$user |= 0x18;
        if (oldValue$0320 != value || (flags$0448 & 0x10) == 0) {
        invalidate$user(97);
        this.$user = value;
        invalidate$user(94);
        onReplace$user(oldValue$0320, value);
        }
        VFLG$user = (short) (VFLG$user & ~7 | 1);
        return this.$user;
    }
    public void invalidate$user(final int phase$) {
        int oldFlags$0547 = (VFLG$user & 7);
        if ((oldFlags$0547 & phase$) == oldFlags$0547) {
            VFLG$user = (short) (VFLG$user & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$user, phase$ & ~0x22);
        }
    }
    public void onReplace$user(final boolean oldValue, final boolean newValue) {
    }
    /**
     * Does nothing at all unless varTestBits$ passes for masks 56 and 8. It then handles only
     * index 1, passing the current pseudoclasses sequence to Sequences.replaceSlice with bounds 0
     * and 0. Every other index, including all the scalar fields here, goes to FXBase.
     */
    public void applyDefaults$(final int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$) {
                case 1:
                    Sequences.replaceSlice(this, VOFF$pseudoclasses, $pseudoclasses, 0, 0);
                    break;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }
    /**
     * Boxes the four primitive fields in new Boolean and Integer objects, so each call for them
     * returns a fresh wrapper; unknown indexes go to FXBase. The case numbers must stay in step
     * with the VOFF$ constants.
     */
    public Object get$(final int varNum$) {
        switch (varNum$) {
            case 0: return get$selector();
            case 1: return get$pseudoclasses();
            case 2: return get$property();
            case 3: return get$stylesheet();
            case 4: return get$cssValue();
            case 5: return get$value();
            case 6: {
                final boolean rtnval$ = get$important();
                return new Boolean(rtnval$);
            }
            case 7: {
                final int rtnval$ = get$specificity();
                return new Integer(rtnval$);
            }
            case 8: {
                final int rtnval$ = get$ordinal();
                return new Integer(rtnval$);
            }
            case 9: {
                final boolean rtnval$ = get$user();
                return new Boolean(rtnval$);
            }
            default: return super.get$(varNum$);
        }
    }
    /**
     * Only pseudoclasses is a sequence in this class, so only index 1 is answered here.
     */
    public Object elem$(final int varNum$, final int pos$) {
        switch (varNum$) {
            case 1: return elem$pseudoclasses(pos$);
            default: return super.elem$(varNum$, pos$);
        }
    }
    public int size$(final int varNum$) {
        switch (varNum$) {
            case 1: return size$pseudoclasses();
            default: return super.size$(varNum$);
        }
    }
    /**
     * Unboxes primitives with Util.objectToBoolean and Util.objectToInt before calling the typed
     * setter. Pseudoclasses has no typed setter and goes through Sequences.set. An argument of the
     * wrong type for a reference field fails at the cast with ClassCastException.
     */
    public void set$(final int varNum$, final Object arg$) {
        switch (varNum$) {
            case 0: set$selector((Selector$Mixin) arg$);
            return;
            case 1: Sequences.set(this, VOFF$pseudoclasses, (Sequence)arg$);
            return;
            case 2: set$property((String) arg$);
            return;
            case 3: set$stylesheet((Stylesheet) arg$);
            return;
            case 4: set$cssValue((Value) arg$);
            return;
            case 5: set$value(arg$);
            return;
            case 6: set$important(Util.objectToBoolean(arg$));
            return;
            case 7: set$specificity(Util.objectToInt(arg$));
            return;
            case 8: set$ordinal(Util.objectToInt(arg$));
            return;
            case 9: set$user(Util.objectToBoolean(arg$));
            return;
            default: super.set$(varNum$, arg$);
            return;
        }
    }
    /**
     * Assigns the pseudoclasses field directly, with no flag change or notification, unlike index
     * 1 in set$.
     */
    public void seq$(final int varNum$, final Object seq$) {
        switch (varNum$) {
            case 1: $pseudoclasses=(Sequence)seq$;
            return;
            default: super.seq$(varNum$, seq$);
            return;
        }
    }
    /**
     * The range arguments matter only for pseudoclasses; each scalar variable receives the phase
     * alone.
     */
    public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (varNum$) {
            case 0: invalidate$selector(phase$);
            return;
            case 1: invalidate$pseudoclasses(startPos$, endPos$, newLength$, phase$);
            return;
            case 2: invalidate$property(phase$);
            return;
            case 3: invalidate$stylesheet(phase$);
            return;
            case 4: invalidate$cssValue(phase$);
            return;
            case 5: invalidate$value(phase$);
            return;
            case 6: invalidate$important(phase$);
            return;
            case 7: invalidate$specificity(phase$);
            return;
            case 8: invalidate$ordinal(phase$);
            return;
            case 9: invalidate$user(phase$);
            return;
            default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            return;
        }
    }
    /**
     * Clears oldBits, sets newBits, stores the result and returns it widened to int. Example:
     * flags 1 with oldBits 7 and newBits 5 gives (1 & ~7) | 5 = 5.
     */
    public int varChangeBits$(final int varNum$, final int oldBits$, final int newBits$) {
        switch (varNum$) {
            case 0: return VFLG$selector = (short) (VFLG$selector & ~oldBits$ | newBits$);
            case 1: return VFLG$pseudoclasses = (short) (VFLG$pseudoclasses & ~oldBits$ | newBits$);
            case 2: return VFLG$property = (short) (VFLG$property & ~oldBits$ | newBits$);
            case 3: return VFLG$stylesheet = (short) (VFLG$stylesheet & ~oldBits$ | newBits$);
            case 4: return VFLG$cssValue = (short) (VFLG$cssValue & ~oldBits$ | newBits$);
            case 5: return VFLG$value = (short) (VFLG$value & ~oldBits$ | newBits$);
            case 6: return VFLG$important = (short) (VFLG$important & ~oldBits$ | newBits$);
            case 7: return VFLG$specificity = (short) (VFLG$specificity & ~oldBits$ | newBits$);
            case 8: return VFLG$ordinal = (short) (VFLG$ordinal & ~oldBits$ | newBits$);
            case 9: return VFLG$user = (short) (VFLG$user & ~oldBits$ | newBits$);
            default: return super.varChangeBits$(varNum$, oldBits$, newBits$);
        }
    }
    /**
     * Full construction: builds the bare object through the boolean constructor, then runs
     * initialize$(true).
     */
    public Style() {
        this(false);
        initialize$(true);
    }
    /**
     * Skips initialize$, which the no-arg constructor runs right after it; an object made only
     * through this constructor gets no initialize$ call from this class.
     */
    public Style(final boolean $dummy) {
        super($dummy);
    }
    /**
     * Two styles are equal when their property strings match under Checks.equals and their
     * pseudoclass sequences match under isEqualByContentIdentity. Selector, value, cssValue,
     * importance, specificity, ordinal and user are ignored, so declarations of the same property
     * and pseudoclasses under different selectors compare equal.
     */
    @Public public boolean equals(final Object arg$) {
        Style that$ = (Style)this;
        Style other$ = (Style)arg$;
        return (Checks.equals(that$.get$property(), other$ != null ? other$.get$property() : "") && javafx.util.Sequences.isEqualByContentIdentity(that$.get$pseudoclasses(), other$ != null ? other$.get$pseudoclasses() : TypeInfo.String.emptySequence));
    }
    /**
     * The value -1 marks a hash that has not been computed yet.
     */
    @ScriptPrivate @SourceName("hash") private int $hash = -1;
    /**
     * Uses only property, which equals also compares, so equal styles get the same hash; a null
     * property hashes to 0.
     */
    @Public public int hashCode() {
        Style that$ = (Style)this;
        // The hash is computed once from property and then kept. A result that
        // happens to be -1 is recomputed on every call.
        if( that$.$hash == -1 ) that$.$hash = (that$.get$property() != null ? that$.get$property().hashCode() : 0);
        return that$.$hash;
    }
    /**
     * Formats each pseudoclass with "%s, " into a new sequence, then puts that sequence, property,
     * value and cssValue into one summary string; the sequence appears as its own string form
     * renders it.
     */
    @Public public java.lang.String toString() {
        Style that$ = (Style)this;
        ObjectArraySequence<java.lang.String> pc$ = new ObjectArraySequence<java.lang.String>(TypeInfo.String);
        final Sequence<? extends java.lang.String> $t$0445 = that$.get$pseudoclasses();
        int size$ = Sequences.size($t$0445);
        for (int i$=0; i$<size$; i$++) {
            final java.lang.String otmp$0446 = $t$0445.get(i$);
            pc$.add(com.sun.fxme.java.lang.String_.format("%s, ", new Object[]{otmp$0446}));
        }
        return com.sun.fxme.java.lang.String_.format("pseudoclasses: [%s], property: %s, value: %s ,cssValue: %s", new Object[]{pc$, that$.get$property(), that$.get$value(), that$.get$cssValue()});
    }
    // user !important first, then author !important, then !important, then higher specificity, then higher ordinal
    @Public public int compareTo(final Object arg$) {
        // A non-Style argument fails at the cast with ClassCastException.
        Style that$ = (Style)this;
        Style other$ = (Style)arg$;
        // Worked cases: this important and user against other important but not user gives -1, and
        // the reverse gives 1. This important against other not important gives -1, and the
        // reverse gives 1. Otherwise the result is other specificity minus this specificity: 20 -
        // 10 = 10, so this sorts after the more specific style. A null other counts as not
        // important with specificity 0.
        int result$0422 = that$.get$important() && that$.get$user() && other$ != null && other$.get$important() && (other$ == null || !other$.get$user()) ? -1 : that$.get$important() && !that$.get$user() && other$ != null && other$.get$important() && other$ != null && other$.get$user() ? 1 : that$.get$important() && (other$ == null || !other$.get$important()) ? -1 : (!that$.get$important() && other$ != null && other$.get$important()) ? 1 : (other$ != null ? other$.get$specificity() : 0) - that$.get$specificity();
        // Ties fall to ordinal in the same way: this ordinal 3 against 7 gives 7 - 3 = 4, so the
        // style with the larger ordinal sorts first. A null other uses 0.
        if( result$0422 == 0 ) {
            result$0422 = (other$ != null ? other$.get$ordinal() : 0) - that$.get$ordinal();
        }
        return result$0422;
    }

}
