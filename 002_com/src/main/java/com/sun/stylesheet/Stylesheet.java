/*
 * Holds one stylesheet: a url, a user flag and a sequence of Rule objects, and reads and writes it
 * in a binary form. Each variable has a number, and get$, set$, invalidate$ and varChangeBits$
 * dispatch on it using offsets that VCNT$ computes once. Each variable also has a short flag word
 * whose low three bits hold an invalidation state. Setters run two invalidation phases around the
 * assignment and then reset the state. loadBinary reads a string table, assembles an instance
 * variable by variable, completes it and lets readBinary fill the rules. The nested script class
 * holds the static INHERIT value.
 */
package com.sun.stylesheet;

import com.sun.javafx.Utils;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

@Public
public class Stylesheet extends CssSerializable implements FXObject {
    /**
     * Stays -1 until the static VCNT$() first runs. Every dispatch method subtracts it from a
     * variable number, which is why both constructors call VCNT$() before any dispatch can happen.
     */
    private static int VCNT$ = -1;
    public static int VOFF$url;
    public static int VOFF$user;
    public static int VOFF$rules;
    /**
     * Each word starts with state 1 in its low three bits. user also sets 0x40, which makes
     * invalidate$user read the value back after a change, and rules also sets 0x80.
     */
    public short VFLG$url = 1;
    public short VFLG$user = 65;
    public short VFLG$rules = 129;
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("url")
    public String $url = "";
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("user")
    public boolean $user;
    @Public
    @SourceName("rules")
    public Sequence<? extends Rule> $rules = TypeInfo.getTypeInfo().emptySequence;
    private static int DCNT$ = -1;
    private static int FCNT$ = -1;
    @Static
    @Def
    @Public
    @SourceName("INHERIT")
    public static StringBuffer $INHERIT;
    /**
     * Static initializers run in text order, so this instance exists before the static block below
     * initializes it.
     */
    public static Stylesheet$Script $script$com$sun$stylesheet$Stylesheet$ = new Stylesheet$Script(false);
    /**
     * Per-instance dependency bookkeeping, exposed to the runtime through the getter and setter
     * pairs near the end of the class.
     */
    public DepChain DepChain$internal$;
    public WeakBinderRef ThisRef$internal$;

    static {
        // Initializes without defaults and then applies defaults as a separate step; the script's
        // default for INHERIT is a StringBuffer holding inherit, assigned through set$INHERIT.
        $script$com$sun$stylesheet$Stylesheet$.initialize$(false);
        $script$com$sun$stylesheet$Stylesheet$.applyDefaults$();
    }

    /**
     * Holds the static, script-level variable INHERIT, with its own one-variable count and flag
     * word; the single instance is kept in the static field above.
     */
    @Static
    @Public
    public static class Stylesheet$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$INHERIT;
        public static short VFLG$INHERIT = 1;
        private static int DCNT$ = -1;
        private static int FCNT$ = -1;

        /**
         * INHERIT is the only variable here, so its offset is 0 and dispatch on it computes 0 - 1
         * = -1.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = 1;
                VOFF$INHERIT = 1 - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            // Acts only when varTestBits$ reports that this variable's bits under mask 56 equal 8.
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1:
                        {
                            Stylesheet.set$INHERIT(new StringBuffer("inherit"));
                            return;
                        }
                    default:
                        break;
                }
            }
        }

        public static int DCNT$() {
            if (DCNT$ == -1) {
                DCNT$ = 0;
            }
            return DCNT$;
        }

        public static int FCNT$() {
            if (FCNT$ == -1) {
                FCNT$ = 0;
            }
            return FCNT$ + 0;
        }

        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return Stylesheet.get$INHERIT();
                default:
                    while (true) {}
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -1:
                    Stylesheet.invalidate$INHERIT(phase);
                    return;
                default:
                    return;
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -1:
                    {
                        // Clears the requested bits, sets the others and returns the new word; for
                        // example, word 1 with clear 0 and set 8 becomes 9.
                        return VFLG$INHERIT = (short) (VFLG$INHERIT & ~clearBits | setBits);
                    }
                default:
                    while (true) {}
            }
        }

        /**
         * Fills the three lazy counters so that later dispatch sees VCNT$ as 1 rather than -1.
         */
        public Stylesheet$Script(boolean dummy) {
            super(dummy);
            VCNT$();
            DCNT$();
            FCNT$();
        }
    }

    /**
     * Assigns url, user and rules the offsets 0, 1 and 2, once only; dispatch then maps variable 0
     * to case -3, variable 1 to case -2 and variable 2 to case -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 3;
            int count = 3;
            VOFF$url = count - 3;
            VOFF$user = count - 2;
            VOFF$rules = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public String get$url() {
        return $url;
    }

    /**
     * Bit 0x200 triggers restrictSet$ before any change. Bits 0x08 and 0x10 are set for the
     * duration. If 0x10 was clear beforehand, the change path runs even when the new value equals
     * the old one, as in loadBinary, where url's word is reset to 8.
     */
    public String set$url(String value) {
        if ((VFLG$url & 0x200) != 0) {
            restrictSet$(VFLG$url);
        }
        String oldValue = $url;
        short oldFlags = VFLG$url;
        VFLG$url |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            // Brackets the assignment with phase 97 before it and phase 94 after it. From state 1,
            // phase 97 moves the state to 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65. Phase 94
            // then moves state 6 to 5 and notifies with 92.
            invalidate$url(97);
            $url = value;
            invalidate$url(94);
            onReplace$url(oldValue, value);
        }
        // Returns the state to 1 whether or not a change happened, so the next set starts from a
        // state that passes phase 97.
        VFLG$url = (short) (VFLG$url & ~7 | 1);
        return $url;
    }

    /**
     * Sends change notifications for url to its dependents.
     **/
    public void invalidate$url(int phase) {
        // Proceeds only when every state bit also appears in phase. State 1 passes phase 97
        // because 1 & 97 = 1, but state 6 would not, because 6 & 97 = 0. The new state is the
        // phase shifted right by four, and bits 0x02 and 0x20 are dropped from what dependents
        // receive.
        int stateBits = VFLG$url & 7;
        if (((stateBits & phase) == stateBits ? 1 : 0) != 0) {
            VFLG$url = (short) (VFLG$url & ~7 | phase >> 4);
            notifyDependents$(VOFF$url, phase & ~0x22);
        }
    }

    /**
     * Override this method to be notified whenever the value of url changes.
     **/
    public void onReplace$url(String oldValue, String newValue) {}

    public boolean get$user() {
        return $user;
    }

    public boolean set$user(boolean value) {
        if ((VFLG$user & 0x200) != 0) {
            restrictSet$(VFLG$user);
        }
        boolean oldValue = $user;
        short oldFlags = VFLG$user;
        VFLG$user |= 0x18;
        // Booleans are compared directly, where url uses Checks.equals.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$user(97);
            $user = value;
            invalidate$user(94);
            onReplace$user(oldValue, value);
        }
        VFLG$user = (short) (VFLG$user & ~7 | 1);
        return $user;
    }

    /**
     * Sends change notifications for user to its dependents.
     **/
    public void invalidate$user(int phase) {
        int stateBits = VFLG$user & 7;
        if (((stateBits & phase) == stateBits ? 1 : 0) != 0) {
            VFLG$user = (short) (VFLG$user & ~7 | phase >> 4);
            int summary = phase & ~0x22;
            notifyDependents$(VOFF$user, summary);
            // On the second phase 92 & 8 = 8, so with 0x40 present in the initial word 65 the
            // value is read back. On the first phase 65 & 8 = 0, so the read is skipped.
            if ((summary & 8) == 8 && (VFLG$user & 0x40) == 64) {
                get$user();
            }
        }
    }

    /**
     * Propagates the user flag to every rule of this stylesheet.
     **/
    public void onReplace$user(boolean oldValue, boolean newValue) {
        // Reads the current value instead of newValue, so the default pass in applyDefaults$,
        // which passes the same value twice, still pushes it to each rule. Null entries are passed
        // over, and an empty sequence does nothing.
        Sequence sequence = get$rules();
        int size = Sequences.size(sequence);
        for (int index = 0; index < size; index++) {
            Rule rule = (Rule) sequence.get(index);
            if (rule != null) {
                rule.set$user(get$user());
            }
        }
    }

    public Sequence<? extends Rule> get$rules() {
        // When rules is still the shared empty sequence and bit 0x100 is set, size$rules runs
        // first. If rules is still empty after that, it is replaced by a SequenceRef tied to this
        // object and the rules offset.
        if ($rules == TypeInfo.getTypeInfo().emptySequence && (VFLG$rules & 0x100) == 256) {
            size$rules();
            if ($rules == TypeInfo.getTypeInfo().emptySequence) {
                $rules = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$rules);
            }
        }
        return $rules;
    }

    /**
     * Reads the field directly, skipping the lazy step that get$rules performs.
     */
    public Rule elem$rules(int index) {
        return $rules.get(index);
    }

    public int size$rules() {
        return $rules.size();
    }

    /**
     * Sends change notifications for rules to its dependents and calls the replace trigger.
     **/
    public void invalidate$rules(int startPos, int endPos, int newLength, int phase) {
        // Acts only when bit 0x10 is set. The trigger also needs phase bit 8, a non-negative start
        // and both 0x08 and 0x10 in the word; for example, phase 92 passes the phase test because
        // 92 & 8 = 8.
        if ((VFLG$rules & 0x10) == 16) {
            notifyDependents$(VOFF$rules, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$rules & 0x18) == 24) {
                onReplace$rules(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Empty here; invalidate$rules calls it with the changed range and the new length.
     */
    public void onReplace$rules(int startPos, int endPos, int newLength) {}

    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -2:
                    // Clears 0x08 and sets 0x10 for user, then runs the trigger with the current
                    // value so that the rules take it on. rules gets its default through a
                    // zero-length replaceSlice at position 0.
                    VFLG$user = (short) (VFLG$user & ~0x18 | 0x10);
                    onReplace$user($user, $user);
                    return;
                case -1:
                    Sequences.replaceSlice(this, VOFF$rules, $rules, 0, 0);
                    return;
                default:
                    break;
            }
        }
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = 0;
        }
        return DCNT$;
    }

    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = 0;
        }
        return FCNT$ + 0;
    }

    /**
     * Uses the same offset arithmetic as the other dispatchers: variable 1 gives 1 - 3 = -2, so
     * user is returned boxed as a Boolean.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return get$url();
            case -2:
                {
                    boolean user = get$user();
                    return new Boolean(user);
                }
            case -1:
                return get$rules();
            default:
                while (true) {}
        }
    }

    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -1:
                return elem$rules(index);
            default:
                while (true) {}
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return size$rules();
            default:
                while (true) {}
        }
    }

    /**
     * Numbers that match no variable are ignored. rules goes through Sequences.set with this
     * object and the rules offset, while seq$ below stores the sequence straight into the field
     * with no notification.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3:
                {
                    set$url((String) value);
                    return;
                }
            case -2:
                {
                    set$user(Util.objectToBoolean(value));
                    return;
                }
            case -1:
                {
                    Sequences.set(this, VOFF$rules, (Sequence) value);
                    return;
                }
            default:
                return;
        }
    }

    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                $rules = (Sequence) value;
                return;
            default:
                return;
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3:
                invalidate$url(phase);
                return;
            case -2:
                invalidate$user(phase);
                return;
            case -1:
                invalidate$rules(startPos, endPos, newLength, phase);
                return;
            default:
                return;
        }
    }

    /**
     * For example, loadBinary calls this with clear -1 and set 8, which wipes url's word down to
     * 8.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                return VFLG$url = (short) (VFLG$url & ~clearBits | setBits);
            case -2:
                return VFLG$user = (short) (VFLG$user & ~clearBits | setBits);
            case -1:
                return VFLG$rules = (short) (VFLG$rules & ~clearBits | setBits);
            default:
                while (true) {}
        }
    }

    /**
     * Runs full initialization. The boolean constructor only fills the counters and leaves
     * initialization to the caller, as loadBinary does.
     */
    public Stylesheet() {
        this(false);
        initialize$(true);
    }

    public Stylesheet(boolean dummy) {
        VCNT$();
        DCNT$();
        FCNT$();
    }

    @Public
    public String toString() {
        // Each rule is formatted with a trailing newline into a String sequence, and the whole
        // sequence is then formatted with %s.
        ObjectArraySequence lines = new ObjectArraySequence<>(TypeInfo.String);
        Sequence sequence = get$rules();
        int size = Sequences.size(sequence);
        for (int index = 0; index < size; index++) {
            Rule rule = (Rule) sequence.get(index);
            lines.add(com.sun.fxme.java.lang.String_.format("%s\n", new Object[]{rule}));
        }
        return com.sun.fxme.java.lang.String_.format("%s", new Object[]{lines});
    }

    /**
     * Writes the rule count as a 16-bit short, then lets each rule write itself with the shared
     * StringStore. A null stream skips the count, but each rule is still called with it. Stream
     * exceptions leave unchecked through rethrow$.
     */
    @Public
    public void writeBinary(DataOutputStream out, StringStore store) {
        try {
            int size = Sequences.size(get$rules());
            if (out != null) {
                out.writeShort(size);
            }
            Sequence sequence = get$rules();
            int count = Sequences.size(sequence);
            for (int index = 0; index < count; index++) {
                Rule rule = (Rule) sequence.get(index);
                if (rule != null) {
                    rule.writeBinary(out, store);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Public
    public Object readBinary(DataInputStream in, String[] strings) {
        try {
            // The count is read as a signed short, and a null stream counts as zero, which gives
            // an empty rules sequence. Each Rule.readBinary call receives the string table and
            // this stylesheet.
            short size = in != null ? in.readShort() : (short) 0;
            ObjectArraySequence result = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
            for (int index = 0; index < size; index++) {
                result.add(Rule.readBinary(in, strings, this));
            }
            // Stored through Sequences.set with the rules offset instead of being assigned
            // directly. Returning this lets loadBinary cast the result.
            Sequences.set(this, VOFF$rules, result);
            return this;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Static
    @Public
    public static Stylesheet loadBinary(InputStream in, String url) throws IOException {
        DataInputStream dataIn = new DataInputStream(in);
        // leading short of the stream is read and not used
        short header = dataIn != null ? dataIn.readShort() : (short) 0;
        // The string table is a count followed by that many UTF strings, with each null replaced
        // by an empty string. The table is handed to readBinary.
        short stringCount = dataIn != null ? dataIn.readShort() : (short) 0;
        String[] strings = Utils.makeStringArray(stringCount);
        for (int index = 0; index < stringCount; index++) {
            String str = dataIn != null ? dataIn.readUTF() : "";
            strings[index] = str != null ? str : "";
        }
        // Built by hand: the boolean constructor, then initVars$, then url's word is reset to 8 so
        // that set$url takes the change path.
        Stylesheet stylesheet = new Stylesheet(true);
        stylesheet.initVars$();
        stylesheet.varChangeBits$(VOFF$url, -1, 8);
        int varCount = stylesheet.count$();
        int urlOffset = VOFF$url;
        // Each of the three variables gets bit 8. url takes the given value, or "" when it is
        // null, and the other two get their defaults. complete$ then runs before any rule is read.
        for (int varNum = 0; varNum < varCount; varNum++) {
            stylesheet.varChangeBits$(varNum, 0, 8);
            if (varNum == urlOffset) {
                stylesheet.set$url(url != null ? url : "");
            } else {
                stylesheet.applyDefaults$(varNum);
            }
        }
        stylesheet.complete$();
        Stylesheet result = (Stylesheet) stylesheet.readBinary(dataIn, strings);
        // Closing the DataInputStream also closes the InputStream it wraps.
        if (dataIn != null) {
            dataIn.close();
        }
        return result;
    }

    public static StringBuffer get$INHERIT() {
        return $INHERIT;
    }

    /**
     * The restrictSet$ check runs before bit 0x200 is set, and the bit is set on every call. The
     * rest follows set$url, except that no dependents are notified and no trigger runs.
     */
    public static StringBuffer set$INHERIT(StringBuffer value) {
        Stylesheet$Script script = $script$com$sun$stylesheet$Stylesheet$;
        script.restrictSet$(Stylesheet$Script.VFLG$INHERIT);
        Stylesheet$Script.VFLG$INHERIT |= 0x200;
        StringBuffer oldValue = $INHERIT;
        short oldFlags = Stylesheet$Script.VFLG$INHERIT;
        Stylesheet$Script.VFLG$INHERIT |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$INHERIT(97);
            $INHERIT = value;
            invalidate$INHERIT(94);
        }
        Stylesheet$Script.VFLG$INHERIT = (short) (Stylesheet$Script.VFLG$INHERIT & ~7 | 1);
        return $INHERIT;
    }

    /**
     * Only moves the state bits; no dependents are notified here.
     */
    public static void invalidate$INHERIT(int phase) {
        int stateBits = Stylesheet$Script.VFLG$INHERIT & 7;
        if (((stateBits & phase) == stateBits ? 1 : 0) != 0) {
            Stylesheet$Script.VFLG$INHERIT = (short) (Stylesheet$Script.VFLG$INHERIT & ~7 | phase >> 4);
        }
    }

    public DepChain getDepChain$internal$() {
        return DepChain$internal$;
    }

    public void setDepChain$internal$(DepChain chain) {
        DepChain$internal$ = chain;
    }

    public WeakBinderRef getThisRef$internal$() {
        return ThisRef$internal$;
    }

    public void setThisRef$internal$(WeakBinderRef ref) {
        ThisRef$internal$ = ref;
    }

    /**
     * These methods, and the ones below, forward to static FXBase helpers with this object, so
     * defaults, initialization, dependency tracking and flag tests are handled there.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
        return FXBase.invoke$(this, number, arg1, arg2, rargs);
    }

    public double getAsDouble$(int varNum, int position) {
        return FXBase.getAsDouble$(this, varNum, position);
    }

    public float getAsFloat$(int varNum, int position) {
        return FXBase.getAsFloat$(this, varNum, position);
    }

    public long getAsLong$(int varNum, int position) {
        return FXBase.getAsLong$(this, varNum, position);
    }

    public int getAsInt$(int varNum, int position) {
        return FXBase.getAsInt$(this, varNum, position);
    }

    public short getAsShort$(int varNum, int position) {
        return FXBase.getAsShort$(this, varNum, position);
    }

    public byte getAsByte$(int varNum, int position) {
        return FXBase.getAsByte$(this, varNum, position);
    }

    public char getAsChar$(int varNum, int position) {
        return FXBase.getAsChar$(this, varNum, position);
    }

    public boolean getAsBoolean$(int varNum, int position) {
        return FXBase.getAsBoolean$(this, varNum, position);
    }

    public void complete$() {
        FXBase.complete$(this);
    }

    public void postInit$() {
        FXBase.postInit$(this);
    }

    public void userInit$() {
        FXBase.userInit$(this);
    }

    public void applyDefaults$() {
        FXBase.applyDefaults$(this);
    }

    public void initVars$() {
        FXBase.initVars$(this);
    }

    public void initialize$(boolean applyDefaults) {
        FXBase.initialize$(this, applyDefaults);
    }

    public Class getType$(int varNum) {
        return FXBase.getType$(this, varNum);
    }

    public int getListenerCount$() {
        return FXBase.getListenerCount$(this);
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return FXBase.update$(this, source, depNum, startPos, endPos, newLength, phase);
    }

    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
        FXBase.notifyDependents$(this, varNum, startPos, endPos, newLength, phase);
    }

    public void notifyDependents$(int varNum, int phase) {
        FXBase.notifyDependents$(this, varNum, phase);
    }

    public void switchDependence$(FXObject oldSource, int oldVarNum, FXObject newSource, int newVarNum, int depNum) {
        FXBase.switchDependence$(this, oldSource, oldVarNum, newSource, newVarNum, depNum);
    }

    public void removeDependent$(int varNum, FXObject dependent) {
        FXBase.removeDependent$(this, varNum, dependent);
    }

    public void addDependent$(int varNum, FXObject dependent, int depNum) {
        FXBase.addDependent$(this, varNum, dependent, depNum);
    }

    public void restrictSet$(int flags) {
        FXBase.restrictSet$(this, flags);
    }

    public boolean varTestBits$(int varNum, int mask, int value) {
        return FXBase.varTestBits$(this, varNum, mask, value);
    }

    public void setFlags$(int varNum, int flags) {
        FXBase.setFlags$(this, varNum, flags);
    }

    public int getFlags$(int varNum) {
        return FXBase.getFlags$(this, varNum);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions such as IOException leave methods that do not
        // declare them. The RuntimeException return is never produced; it only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
