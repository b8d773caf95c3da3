/*
 * Computes totals, averages and string joins over runtime Sequence values, each by folding a
 * two-argument function over the elements. Each public helper declares a small local FXBase class
 * that captures the arguments. Its doit() passes a Function2 built on that object to one of the
 * three fold overloads, and fold calls back into the class's invoke$ with function id 0. A
 * script-level object holds one variable, a comparator ordering values by hashCode. stableUpdate
 * uses it to keep the elements of one sequence found in another and to add the other's new
 * elements.
 */
package com.sun.javafx;

import com.sun.fxme.java.lang.String_;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.SequencesBase;

import java.util.Comparator;

/**
 * SequenceUtils
 * 
 * A bunch of sequence utility functions.
 * 
 */
@Public
public abstract class SequenceUtils extends FXBase implements FXObject {
    /**
     * Comparator that orders objects by their hash codes
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("identitityComparator")
    public static Comparator $identitityComparator;

    /**
     * Script-level instance holding the script variables
     */
    public static SequenceUtils$Script $script$com$sun$javafx$SequenceUtils$ = new SequenceUtils$Script(false);

    static {
        // The comparator field is assigned only inside SequenceUtils$Script.applyDefaults$(0), so
        // these calls must run before stableUpdate or get$identitityComparator can see a non-null
        // comparator.
        $script$com$sun$javafx$SequenceUtils$.initialize$(false);
        $script$com$sun$javafx$SequenceUtils$.applyDefaults$();
    }

    /**
     * Provides a static (Float) sum of a sequence of Float
     */
    @Static
    @Public
    public static float sum(Sequence<? extends Float> seq) {
        seq.incrementSharing();
        // Captures seq and exposes float addition as function id 0, so the generic fold can call
        // it through a Function2.
        @com.sun.javafx.runtime.annotation.Package
        final class FloatSum extends FXBase implements FXObject 
        {
            @ScriptPrivate
            public float doit() {
                FloatSum sum_this = this;
                // Starts at 0 and adds element by element; for [1.5, 2.5] the accumulator goes 0 →
                // 1.5 → 4.0. An empty sequence returns 0.
                return SequenceUtils.fold(0.000000e+000f, seq, new Function2(this, functionCount + 0));
            }
            /**
             * Base offset for this class's function ids; adding it to 0 gives the id that invoke$
             * matches as case 0.
             */
            private static int functionCount = 0;
            /**
             * Reports that this class defines exactly one callable function id.
             */
            public static int FCNT$() {
                return 1;
            }
            @Override
                    public Object invoke$(int id, Object arg0, Object arg1, Object[] args) {
                switch (id) {
                    case 0:
                            {
                                // Both operands arrive boxed as Object, so they are unboxed before
                                // adding and the sum is boxed again on return.
                                float a = Util.objectToFloat(arg0);
                                float b = Util.objectToFloat(arg1);
                                {
                                    float total = (a + b);
                                    return new java.lang.Float(total);
                                }
                            }
                    // Ids this class does not define are delegated to FXBase.
                    default:
                        return super.invoke$(id, arg0, arg1, args);
                }
            }
            /**
             * Builds the object with run=false, then calls initialize$(false) so it is ready
             * before doit() runs.
             */
            public FloatSum() {
                this(false);
                initialize$(false);
            }
            public FloatSum(boolean run) {
                super(run);
            }
        }
        return new FloatSum().doit();
    }

    /**
     * Provides a static (Integer) sum of a sequence of Integers
     */
    @Static
    @Public
    public static int sum_2(Sequence<? extends Integer> seq) {
        seq.incrementSharing();
        @com.sun.javafx.runtime.annotation.Package
        final class IntSum extends FXBase implements FXObject 
        {
            @ScriptPrivate
            public int doit() {
                IntSum sum_this = this;
                // Integer addition wraps on overflow; a sequence holding Integer.MAX_VALUE and 1
                // sums to Integer.MIN_VALUE.
                return SequenceUtils.fold(0, seq, new Function2(this, functionCount + 0));
            }
            private static int functionCount = 0;
            public static int FCNT$() {
                return 1;
            }
            @Override
                    public Object invoke$(int id, Object arg0, Object arg1, Object[] args) {
                switch (id) {
                    case 0:
                            {
                                int a = Util.objectToInt(arg0);
                                int b = Util.objectToInt(arg1);
                                {
                                    int total = (a + b);
                                    return new java.lang.Integer(total);
                                }
                            }
                    default:
                        return super.invoke$(id, arg0, arg1, args);
                }
            }
            public IntSum() {
                this(false);
                initialize$(false);
            }
            public IntSum(boolean run) {
                super(run);
            }
        }
        return new IntSum().doit();
    }

    /**
     * Provides a static (Float) average of a sequence of Float
     */
    @Static
    @Public
    public static float avg(Sequence<? extends Float> seq) {
        seq.incrementSharing();
        @com.sun.javafx.runtime.annotation.Package
        final class FloatAverage extends FXBase implements FXObject 
        {
            @ScriptPrivate
            public float doit() {
                FloatAverage avg_this = this;
                // Divides the float sum by the element count, which promotes the int count to
                // float. [1, 2] gives 3.0/2 = 1.5. An empty sequence gives 0f/0, which is NaN.
                return (SequenceUtils.fold(0.000000e+000f, seq, new Function2(this, functionCount + 0)) / Sequences.size(seq));
            }
            private static int functionCount = 0;
            public static int FCNT$() {
                return 1;
            }
            @Override
                    public Object invoke$(int id, Object arg0, Object arg1, Object[] args) {
                switch (id) {
                    case 0:
                            {
                                float a = Util.objectToFloat(arg0);
                                float b = Util.objectToFloat(arg1);
                                {
                                    float total = (a + b);
                                    return new java.lang.Float(total);
                                }
                            }
                    default:
                        return super.invoke$(id, arg0, arg1, args);
                }
            }
            public FloatAverage() {
                this(false);
                initialize$(false);
            }
            public FloatAverage(boolean run) {
                super(run);
            }
        }
        return new FloatAverage().doit();
    }

    /**
     * Provides a static (Integer) average of a sequence of Integers
     */
    @Static
    @Public
    public static int avg_2(Sequence<? extends Integer> seq) {
        seq.incrementSharing();
        @com.sun.javafx.runtime.annotation.Package
        final class IntAverage extends FXBase implements FXObject 
        {
            @ScriptPrivate
            public int doit() {
                IntAverage avg_this = this;
                // Integer division truncates toward zero: [1, 2] gives 3/2 = 1 and [-1, -2] gives
                // -3/2 = -1. An empty sequence divides by zero and throws ArithmeticException.
                return (SequenceUtils.fold(0, seq, new Function2(this, functionCount + 0)) / Sequences.size(seq));
            }
            private static int functionCount = 0;
            public static int FCNT$() {
                return 1;
            }
            @Override
                    public Object invoke$(int id, Object arg0, Object arg1, Object[] args) {
                switch (id) {
                    case 0:
                            {
                                int a = Util.objectToInt(arg0);
                                int b = Util.objectToInt(arg1);
                                {
                                    int total = (a + b);
                                    return new java.lang.Integer(total);
                                }
                            }
                    default:
                        return super.invoke$(id, arg0, arg1, args);
                }
            }
            public IntAverage() {
                this(false);
                initialize$(false);
            }
            public IntAverage(boolean run) {
                super(run);
            }
        }
        return new IntAverage().doit();
    }

    /**
     * Provides a static (String) concatenation of a sequence of Strings
     */
    @Static
    @Public
    public static String concat(Sequence<? extends String> seq) {
        seq.incrementSharing();
        @com.sun.javafx.runtime.annotation.Package
        final class Concat extends FXBase implements FXObject 
        {
            @ScriptPrivate
            public String doit() {
                Concat concat_this = this;
                // The Object overload of fold is chosen because the initial value is a String, so
                // the result is cast back.
                String result = (String) SequenceUtils.fold("", seq, new Function2(this, functionCount + 0));
                // Falls back to the empty string if the fold yields null.
                return (result != null ? result : "");
            }
            private static int functionCount = 0;
            public static int FCNT$() {
                return 1;
            }
            @Override
                    public Object invoke$(int id, Object arg0, Object arg1, Object[] args) {
                switch (id) {
                    case 0:
                            {
                                // Formats the accumulated text followed by the next element.
                                // Folding ["ab", "c"] from "" goes "" → "ab" → "abc".
                                String joined = String_.format("%s%s", new Object[] { arg0, arg1 });
                                return joined;
                            }
                    default:
                        return super.invoke$(id, arg0, arg1, args);
                }
            }
            public Concat() {
                this(false);
                initialize$(false);
            }
            public Concat(boolean run) {
                super(run);
            }
        }
        return new Concat().doit();
    }

    /**
     * Provides a static (String) concatenation of a sequence of Strings, with
     * a given delimiter.  Delimiter is prepended to all but the first string.
     */
    @Static
    @Public
    public static String join(Sequence<? extends String> seq, String delimiter) {
        seq.incrementSharing();
        @com.sun.javafx.runtime.annotation.Package
        final class Join extends FXBase implements FXObject 
        {
            @ScriptPrivate
            public String doit() {
                Join join_this = this;
                {
                    // A null or empty sequence is reported as count 0 and returns the empty string
                    // before any element is read.
                    int count = (seq != null ? seq.size() : 0);
                    if ((count == 0)) {
                        return "";
                    }
                    else {
                        {
                            // The first element is written as it is. The remaining slice, from
                            // index 1 to the end, is folded from "" with op "acc + delimiter +
                            // element". For ["a","b","c"] and "," the fold gives ",b,c", so the
                            // result is "a,b,c". A one-element sequence folds an empty slice and
                            // returns that element alone.
                            String joined = String_.format("%s%s", new Object[] { seq.get(0), SequenceUtils.fold("", seq.getSlice(1, seq.size()), new Function2(Join.this, functionCount + 0)) });
                            return joined;
                        }
                    }
                }
            }
            private static int functionCount = 0;
            public static int FCNT$() {
                return 1;
            }
            @Override
                    public Object invoke$(int id, Object arg0, Object arg1, Object[] args) {
                switch (id) {
                    case 0:
                            {
                                // The delimiter is the captured parameter of join, placed between
                                // the accumulator and the next element.
                                String joined = String_.format("%s%s%s", new Object[] { arg0, delimiter, arg1 });
                                return joined;
                            }
                    default:
                        return super.invoke$(id, arg0, arg1, args);
                }
            }
            public Join() {
                this(false);
                initialize$(false);
            }
            public Join(boolean run) {
                super(run);
            }
        }
        return new Join().doit();
    }

    /**
     * Standard left fold
     */
    @Static
    @Public
    public static float fold(float init, Sequence<? extends Float> seq, Function2<? extends Float, ? super Float, ? super Float> op) {
        seq.incrementSharing();
        // The accumulator starts at init and is replaced by op(acc, element) for each index in
        // order, so the result is ((init op e0) op e1)…; an empty sequence returns init unchanged.
        float acc = init;
        Sequence<? extends Float> elements = seq;
        int size = Sequences.size(elements);
        for (int x = 0; x < size; x++) {
            float el = elements.getAsFloat(x);
            // With a null op the accumulator is reset to 0 at every step, so any non-empty
            // sequence yields 0 while an empty one still yields init.
            acc = op != null ? Util.objectToFloat(op.invoke$(new java.lang.Float(acc), new java.lang.Float(el), null)) : 0.000000e+000f;
        }
        return acc;
    }

    /**
     * Standard left fold
     */
    @Static
    @Public
    public static int fold(int init, Sequence<? extends Integer> seq, Function2<? extends Integer, ? super Integer, ? super Integer> op) {
        seq.incrementSharing();
        int acc = init;
        Sequence<? extends Integer> elements = seq;
        int size = Sequences.size(elements);
        for (int x = 0; x < size; x++) {
            int el = elements.getAsInt(x);
            // Same left fold over ints, with values boxed for the call and unboxed after. A null
            // op forces 0 for a non-empty sequence.
            acc = op != null ? Util.objectToInt(op.invoke$(new java.lang.Integer(acc), new java.lang.Integer(el), null)) : 0;
        }
        return acc;
    }

    /**
     * Standard left fold
     */
    @Static
    @Public
    public static Object fold(Object init, Sequence<? extends Object> seq, Function2<? extends Object, ? super Object, ? super Object> op) {
        seq.incrementSharing();
        Object acc = init;
        Sequence<? extends Object> elements = seq;
        int size = Sequences.size(elements);
        for (int x = 0; x < size; x++) {
            Object el = elements.get(x);
            // The accumulator is assigned inside the argument expression, so acc advances on every
            // element. A null op makes it null.
            SequencesBase.convertObjectToSequence(acc = op != null ? op.invoke$(acc, el, null) : null);
        }
        return acc;
    }

    /**
     * Holds the script's single variable, slot 0, the identity comparator, together with its flag
     * word and the dispatch methods keyed by slot number.
     */
    @Static
    @Public
    public static class SequenceUtils$Script extends FXBase implements FXObject {
        /**
         * Slot index used by get$, varChangeBits$ and applyDefaults$ to recognize the comparator
         * variable.
         */
        public static final int VOFF$identitityComparator = 0;
        private static int varCount = 1;

        /**
         * Both this static count and the instance count$ report a single variable slot.
         */
        public static int VCNT$() {
            return 1;
        }

        public int count$() {
            return 1;
        }

        @Override
                public void applyDefaults$(int varNum) {
            // Default work happens only when varTestBits$ accepts this slot; slot 0 builds and
            // publishes the comparator, and any other slot is handed to the superclass.
            if (varTestBits$(varNum, 56, 8)) {
                if (varNum == 0) {
                    @ScriptPrivate
                    final class IdentityComparator extends FXBase implements FXObject, Comparator {
                        public IdentityComparator() {
                            this(false);
                            initialize$(false);
                        }

                        public IdentityComparator(boolean run) {
                            super(run);
                        }

                        @Public
                        public int compare(Object first, Object second) {
                            IdentityComparator comparator_this = this;
                            // Hashes 5 and 9 give -1, 9 and 5 give 1, and two objects sharing a
                            // hash give 0 even when they differ.
                            int firstHash = first != null ? first.hashCode() : 0;
                            int secondHash = second != null ? second.hashCode() : 0;
                            if (firstHash == secondHash) {
                                return 0;
                            }
                            if (firstHash < secondHash) {
                                return -1;
                            }
                            return 1;
                        }
                    }
                    // Built with run=true and taken through initVars$, applyDefaults$ and
                    // complete$ explicitly before it is stored in the static field.
                    IdentityComparator comparator = new IdentityComparator(true);
                    comparator.initVars$();
                    comparator.applyDefaults$();
                    comparator.complete$();
                    SequenceUtils.$identitityComparator = comparator;
                }
                else {
                    super.applyDefaults$(varNum);
                }
            }
        }

        /**
         * Flag word for slot 0, read and rewritten by varChangeBits$.
         */
        public static short VFLG$identitityComparator = 513;
        @Override
                public Object get$(int varNum) {
            // Slot 0 reads the static field through its getter; other slots go to FXBase.
            if (varNum == 0) {
                return SequenceUtils.get$identitityComparator();
            }
            else {
                return super.get$(varNum);
            }
        }
        @Override
                public int varChangeBits$(int varNum, int clearBits, int changeBits) {
            if (varNum == 0) {
                // Clears clearBits, then sets changeBits, and returns the new value. With flags
                // 0b1100, clear 0b0100 and change 0b0001, the result is 0b1001.
                return VFLG$identitityComparator = (short)((VFLG$identitityComparator & ~clearBits) | changeBits);
            }
            else {
                return super.varChangeBits$(varNum, clearBits, changeBits);
            }
        }

        public SequenceUtils$Script(boolean run) {
            super(run);
        }
    }

    @Static
    @Public
    public static Sequence<? extends Object> stableUpdate(Sequence<? extends Object> a, Sequence<? extends Object> b) {
        // Builds a new sequence from two passes. The first takes each element of a whose hash
        // matches some element of b. The second takes each element of b whose hash matches no
        // element of a. Matching compares hash codes only.
        a.incrementSharing();
        b.incrementSharing();
        Sequence y = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
        // binarySearch needs its input sorted by the same comparator it searches with, so b is
        // sorted by hash first.
        Sequence bSorted = Sequences.incrementSharing(javafx.util.Sequences.sort(b, SequenceUtils.get$identitityComparator()));
        {
            Sequence aElements = a;
            int aSize = Sequences.size(aElements);
            for (int x = 0; x < aSize; x++) {
                Object q = aElements.get(x);
                // A non-negative index means some element of b has q's hash. Duplicates in a are
                // each kept.
                if (javafx.util.Sequences.binarySearch(bSorted, q, SequenceUtils.get$identitityComparator()) >= 0) {
                    y = Sequences.insert(y, SequencesBase.convertObjectToSequence(q));
                }
            }
        }
        // a is sorted the same way so the second pass can search it.
        Sequence aSorted = Sequences.incrementSharing(javafx.util.Sequences.sort(a, SequenceUtils.get$identitityComparator()));
        {
            Sequence bElements = b;
            int bSize = Sequences.size(bElements);
            for (int x = 0; x < bSize; x++) {
                Object q = bElements.get(x);
                // A negative result means no element of a shares q's hash, so q counts as new.
                if (javafx.util.Sequences.binarySearch(aSorted, q, SequenceUtils.get$identitityComparator()) < 0) {
                    y = Sequences.insert(y, SequencesBase.convertObjectToSequence(q));
                }
            }
        }
        // With distinct hashes, a = [p, q] and b = [q, r] yields q from the first pass and r from
        // the second.
        return y;
    }

    /**
     * The no-arg constructor runs initialize$(true), unlike the local helper classes, which pass
     * false.
     */
    public SequenceUtils() {
        this(false);
        initialize$(true);
    }
    public SequenceUtils(boolean run) {
        super(run);
    }
    /**
     * Returns null until applyDefaults$ has run for slot 0.
     */
    public static Comparator get$identitityComparator() {
        return SequenceUtils.$identitityComparator;
    }
}
