/*
 * Represents a media failure as a reactive object with an integer cause code and a message, plus
 * seven shared int codes and a table of their descriptions. The nested MediaError$Script holds the
 * flag words for the shared codes and the table. Every write goes through a set$ method that
 * updates a per-property flag word and runs two invalidate passes around the assignment; for
 * instance properties it also notifies dependents. The get$, set$, invalidate$ and varChangeBits$
 * methods dispatch by property offset so the runtime can reach properties by number. The static
 * block runs the script defaults, which fill codes 0 to 6 and the description table before any
 * instance exists. exceptionToError builds an instance from a caught exception, and toString looks
 * the cause code up in the table.
 */
package javafx.scene.media;

import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.Static;

/**
 * Instances carry one cause code and one message; VFLG$cause and VFLG$message keep each property's
 * state in their low three bits, alongside the 0x10, 0x08 and 0x200 bits that the setters test or
 * set.
 */
@Public public class MediaError extends com.sun.javafx.runtime.FXBase implements com.sun.javafx.runtime.FXObject {
    /**
     * Number of instance properties; it must match what VCNT$() and count$() return and the cases
     * in every dispatch switch.
     */
    private static int VCNT$ = 2;
    /**
     * Offsets are the varNum keys used by get$, set$, invalidate$ and varChangeBits$: cause is 0
     * and message is 1.
     */
    public static int VOFF$cause = 0;
    public static int VOFF$message = 1;
    /**
     * Both flag words start at 1, so their low-three-bit state begins at 1 and the 0x10 bit is
     * clear. That makes the first set fire change handling even when the value equals the starting
     * one.
     */
    public short VFLG$cause = 1, VFLG$message = 1;
    
    /**
     * Cause code. toString indexes ERROR_STRINGS with it, so it has to stay within that table's
     * range of 0 to 6. It starts at 0, the same value applyDefaults$ gives UNKNOWN.
     */
    @PublicReadable @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName("cause") 
    public int $cause = (int)0;
    
    /**
     * Message text. It starts empty, and exceptionToError substitutes an empty string rather than
     * storing null.
     */
    @PublicReadable @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName("message") 
    public String $message = "";

    /**
     * Map from property slot to initializer case; GETMAP$javafx$scene$media$MediaError builds it
     * on first use and caches it here.
     */
    static short[] MAP$javafx$scene$media$MediaError;

    /**
     * The shared cause codes live in these statics, but their flag words live in
     * MediaError$Script. They read 0 until applyDefaults$ assigns UNKNOWN 0 through
     * MEDIA_UNSPECIFIED 6.
     */
    public static @Static @Def @Public @com.sun.javafx.runtime.annotation.SourceName("UNKNOWN") int $UNKNOWN;
    public static @Static @Def @Public @com.sun.javafx.runtime.annotation.SourceName("MEDIA_INACCESSIBLE") 
        int $MEDIA_INACCESSIBLE;
    public static @Static @Def @Public @com.sun.javafx.runtime.annotation.SourceName("MEDIA_UNAVAILABLE") int 
        $MEDIA_UNAVAILABLE;
    public static @Static @Def @Public @com.sun.javafx.runtime.annotation.SourceName("MEDIA_CORRUPTED") 
        int $MEDIA_CORRUPTED;
    public static @Static @Def @Public @com.sun.javafx.runtime.annotation.SourceName("MEDIA_UNSUPPORTED") 
        int $MEDIA_UNSUPPORTED;
    public static @Static @Def @Public @com.sun.javafx.runtime.annotation.SourceName("OPERATION_UNSUPPORTED") 
        int $OPERATION_UNSUPPORTED;
    public static @Static @Def @Public @com.sun.javafx.runtime.annotation.SourceName("MEDIA_UNSPECIFIED") 
        int $MEDIA_UNSPECIFIED;
    /**
     * Descriptions indexed by cause code. It starts as the empty String sequence and is replaced
     * by the seven-entry table in MediaError$Script.applyDefaults$.
     */
    public static @Static @Def @com.sun.javafx.runtime.annotation.ScriptPrivate 
    @com.sun.javafx.runtime.annotation.SourceName("ERROR_STRINGS") 
        com.sun.javafx.runtime.sequence.Sequence<? extends java.lang.String> $ERROR_STRINGS = 
            (com.sun.javafx.runtime.sequence.Sequence)com.sun.javafx.runtime.TypeInfo.String.emptySequence;
    /**
     * The single script object, created at class load with defaults not suppressed; the static
     * block below drives its initialization.
     */
    public static MediaError$Script $script$javafx$scene$media$MediaError$ = new MediaError$Script(false);

    // The script object holds the static variables; initializing it applies their defaults.
    static {
        $script$javafx$scene$media$MediaError$.initialize$(false);
        $script$javafx$scene$media$MediaError$.applyDefaults$();
    }
    
    /**
     * Static twin of count$. Both return 2 and must change together with VCNT$.
     */
    public static int VCNT$() {
        return 2;
    }
    
    public int count$() {
        return 2;
    }
    
    public int get$cause() {
        return $cause;
    }
    /**
     * Writes cause and fires change handling. Trace of a first write of 2 on flags 1: the 0x10 bit
     * is clear, so the branch runs even for an unchanged value. invalidate$cause(97) moves the
     * state to 97>>4 = 6, then the assignment happens. invalidate$cause(94) then moves the state
     * to 94>>4 = 5, onReplace$cause(0, 2) runs, and the state returns to 1. A later write of the
     * same 2 finds 0x10 set and the value equal, so nothing fires.
     */
    public int set$cause(int __cause__val) {
        // When the 0x200 bit is set, the write is first handed to restrictSet$ along with the
        // current flags.
        if ((VFLG$cause & 0x200) != 0) {
            restrictSet$(VFLG$cause);
        }
        final int __cause__old_val = $cause;
        final short __cause__flags = VFLG$cause;
        // Setting 0x18 before the comparison means the saved copy, not the live flags, decides
        // whether this is the first write.
        VFLG$cause |= 0x18;
        if (__cause__old_val != __cause__val || (__cause__flags & 0x10) == 0) {
            invalidate$cause(97);
            $cause = __cause__val;
            // This pass runs after the assignment, so anything it notifies sees the new value.
            invalidate$cause(94);
            onReplace$cause(__cause__old_val, __cause__val);
        }
        // Resets the low three bits to state 1 whether or not the branch ran; the 0x18 bits stay
        // set for later writes.
        VFLG$cause = (short)(VFLG$cause & ~7 | 1);
        return $cause;
    }
    /**
     * Advances the state only when every bit of the current state is also present in phase;
     * otherwise the call does nothing. With state 1, phase 97 (0x61) passes because 1 & 97 = 1, so
     * the state becomes 6 and dependents get 97 & ~0x22 = 65. Phase 94 then passes because 6 & 94
     * = 6, so the state becomes 5 and dependents get 92.
     */
    public void invalidate$cause(int phase) {
        final int state = VFLG$cause & 7;
        if ((state & phase) == state) {
            VFLG$cause = (short)(VFLG$cause & ~7 | phase >> 4);
            final int clearedPhase = phase & ~0x22;
            notifyDependents$(VOFF$cause, clearedPhase);
        }
    }
    /**
     * Hook called after each effective write with the previous and the new value; it is empty
     * here.
     */
    public void onReplace$cause(final  int oldValue, final  int newValue) {
    }
    
    public String get$message() {
        return $message;
    }
    /**
     * Same sequence as set$cause, except that change is decided by Checks.equals instead of !=,
     * because message is an object reference.
     */
    public String set$message(String __message__val) {
        if ((VFLG$message & 0x200) != 0) {
            restrictSet$(VFLG$message);
        }
        final String __message__old_val = $message;
        final short __message__flags = VFLG$message;
        VFLG$message |= 0x18;
        if (!com.sun.javafx.runtime.Checks.equals(__message__old_val, __message__val) || (__message__flags & 0x10) == 0) {
            invalidate$message(97);
            $message = __message__val;
            invalidate$message(94);
            onReplace$message(__message__old_val, __message__val);
        }
        VFLG$message = (short)(VFLG$message & ~7 | 1);
        return $message;
    }
    /**
     * Same subset test and state update as invalidate$cause, applied to the message flags and
     * reported under VOFF$message.
     */
    public void invalidate$message(int phase) {
        final int state = VFLG$message & 7;
        if ((state & phase) == state) {
            VFLG$message = (short)(VFLG$message & ~7 | phase >> 4);
            final int clearedPhase = phase & ~0x22;
            notifyDependents$(VOFF$message, clearedPhase);
        }
    }
    /**
     * Empty hook run after each effective message write.
     */
    public void onReplace$message(final  String oldValue, final  String newValue) {
    }
    
    /**
     * Generic read by offset: cause is boxed to Integer, and any offset this class does not own
     * goes to FXBase.
     */
    public java.lang.Object get$(int varNum) {
        switch (varNum) {
            case 0: {
                final int tmp = get$cause();
                return (java.lang.Integer)tmp;
            }
            case 1: {
                return get$message();
            }
            default: {
                return super.get$(varNum);
            }
        }
    }
    
    /**
     * Generic write by offset: cause goes through Util.objectToInt, and a non-String value for
     * offset 1 fails the cast with ClassCastException.
     */
    public void set$(final  int varNum, final  Object value) {
        switch (varNum) {
            case 0: {
                set$cause(com.sun.javafx.runtime.Util.objectToInt(value));
                break;
            }
            case 1: {
                set$message((java.lang.String)value);
                break;
            }
            default: {
                super.set$(varNum, value);
                break;
            }
        }
    }
    /**
     * Both properties are scalars, so only phase is used; the range arguments are passed on only
     * for offsets this class does not own.
     */
    public void invalidate$(final  int varNum, final  int startPos, final  int endPos, final  int newLength, int phase) {
        switch (varNum) {
            case 0: {
                invalidate$cause(phase);
                break;
            }
            case 1: {
                invalidate$message(phase);
                break;
            }
            default: {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                break;
            }
        }
    }
    
    /**
     * Clears changeBits in the property's flags, ORs in phase and returns the result. A changeBits
     * of -1 wipes every flag bit first, while 0 only adds phase.
     */
    public int varChangeBits$(int varNum, int changeBits, int phase) {
        switch (varNum) {
            case 0: {
                VFLG$cause = (short)(VFLG$cause &~ changeBits | phase);
                return VFLG$cause;
            }
            case 1: {
                VFLG$message = (short)(VFLG$message &~ changeBits | phase);
                return VFLG$message;
            }
            default: {
                return super.varChangeBits$(varNum, changeBits, phase);
            }
        }
    }
    
    /**
     * Normal construction: builds with defaults not suppressed, then runs initialize$(true).
     */
    public MediaError() {
        this(false);
        initialize$(true);
    }
    
    /**
     * Only does the superclass setup. A caller using this directly must drive initialization
     * itself, as exceptionToError does with initVars$, its slot loop and complete$.
     */
    public MediaError(final boolean suppressDefaults) {
        super(suppressDefaults);
    }
    
    /**
     * Joins the description at index cause with the message; for example, cause 2 and message "x"
     * give "MediaError: media unavailable:x". It relies on the static block having filled
     * ERROR_STRINGS beforehand.
     */
    @Public public String toString() {
        final javafx.scene.media.MediaError toStringTMP$0 = this;
        return com.sun.fxme.java.lang.String_.format("MediaError: %s:%s", new java.lang.Object[]{get$ERROR_STRINGS().get(get$cause()), get$message()});
    }
    
    /**
     * Builds the map on the first call from the property count and both offsets, then returns the
     * cached array on later calls.
     */
    public static short[] GETMAP$javafx$scene$media$MediaError() {
        if (MAP$javafx$scene$media$MediaError == null)
            MAP$javafx$scene$media$MediaError = com.sun.javafx.runtime.FXBase.makeInitMap$(VCNT$(), VOFF$cause, VOFF$message);
        return MAP$javafx$scene$media$MediaError;
    }
    /**
     * Maps an exception to a new instance. The instanceof tests run in a fixed order and the first
     * match wins, so if one listed type extended another, the earlier test would decide. A null or
     * unlisted exception gets UNKNOWN, because instanceof is false for null.
     */
    @com.sun.javafx.runtime.annotation.Package public static @Static MediaError exceptionToError(final  java.lang.Exception e) {
        final int cause;
        if (e instanceof com.sun.media.jmc.MediaUnavailableException) {
            cause = get$MEDIA_UNAVAILABLE();
        } else {
            if (e instanceof com.sun.media.jmc.MediaInaccessibleException) {
                cause = get$MEDIA_INACCESSIBLE();
            } else {
                if (e instanceof com.sun.media.jmc.MediaCorruptedException) {
                    cause = get$MEDIA_CORRUPTED();
                } else {
                    if (e instanceof com.sun.media.jmc.OperationUnsupportedException) {
                        cause = get$OPERATION_UNSUPPORTED();
                    } else {
                        if (e instanceof com.sun.media.jmc.MediaUnsupportedException) {
                            cause = get$MEDIA_UNSUPPORTED();
                        } else {
                            cause = get$UNKNOWN();
                        }
                    }
                }
            }
        }
        // Built with defaults suppressed, so every slot is filled by the loop below rather than by
        // the constructor.
        final MediaError __obj__ = new MediaError(true);
        __obj__.initVars$();
        // A changeBits of -1 clears every flag bit, leaving exactly 8 in each property's flags
        // before the loop runs.
        __obj__.varChangeBits$(VOFF$cause, -1, 8);
        __obj__.varChangeBits$(VOFF$message, -1, 8);
        // count$() is 2, one pass per slot in the map.
        final int vcount$ = __obj__.count$();
        final short[] varMap$ = GETMAP$javafx$scene$media$MediaError();
        // Walks every slot: map case 1 receives the computed cause, case 2 the message, and any
        // other slot its default. Because the flags were reset, the 0x10 bit is clear and each set
        // fires its change handling even for an unchanged value.
        for (int i = 0; i < vcount$; i++) {
            __obj__.varChangeBits$(i, 0, 8);
            switch (varMap$[i]) {
                case 1: {
                    __obj__.set$cause(cause);
                    break;
                }
                case 2: {
                    // A null exception yields an empty message, and the second check also covers a
                    // toString that returns null.
                    final String message = e != null ? e.toString() : "";
                    __obj__.set$message(message != null ? message : "");
                    break;
                }
                default: {
                    __obj__.applyDefaults$(i);
                    break;
                }
            }
        }
        // complete$ is called only after every slot has been filled.
        __obj__.complete$();
        return __obj__;
    }
    
    public static @Static int get$UNKNOWN() {
        return $UNKNOWN;
    }
    /**
     * Static setters follow the instance setter's flow with three differences: they call
     * restrictSet$ on every write, set 0x200 in the flag word held by MediaError$Script, and call
     * no onReplace hook.
     */
    public static @Static int set$UNKNOWN(int __cause__val) {
        // restrictSet$ receives the flags as they were before 0x200 is added.
        $script$javafx$scene$media$MediaError$.restrictSet$(MediaError$Script.VFLG$UNKNOWN);
        MediaError$Script.VFLG$UNKNOWN |= 0x200;
        final int __cause__old_val = $UNKNOWN;
        final short __cause__flags = MediaError$Script.VFLG$UNKNOWN;
        MediaError$Script.VFLG$UNKNOWN |= 0x18;
        if (__cause__old_val != __cause__val || (__cause__flags & 0x10) == 0) {
            invalidate$UNKNOWN(97);
            $UNKNOWN = __cause__val;
            invalidate$UNKNOWN(94);
        }
        MediaError$Script.VFLG$UNKNOWN = (short)(MediaError$Script.VFLG$UNKNOWN & ~7 | 1);
        return $UNKNOWN;
    }
    /**
     * Uses the same subset test as invalidate$cause but only moves the low three bits of the
     * script-held flag word; it notifies no dependents.
     */
    public static @Static void invalidate$UNKNOWN(int phase) {
        final int state = MediaError$Script.VFLG$UNKNOWN & 7;
        if ((state & phase) == state) {
            MediaError$Script.VFLG$UNKNOWN = (short)(MediaError$Script.VFLG$UNKNOWN & ~7 | phase >> 4);
            final int clearedPhase = phase & ~0x22;
        }
    }
    
    public static @Static int get$MEDIA_INACCESSIBLE() {
        return $MEDIA_INACCESSIBLE;
    }
    /**
     * Same flow as set$UNKNOWN, keyed to the MEDIA_INACCESSIBLE flag word; applyDefaults$ writes 1
     * through it.
     */
    public static @Static int set$MEDIA_INACCESSIBLE(int __cause__val) {
        $script$javafx$scene$media$MediaError$.restrictSet$(MediaError$Script.VFLG$MEDIA_INACCESSIBLE);
        MediaError$Script.VFLG$MEDIA_INACCESSIBLE |= 0x200;
        final int __cause__old_val = $MEDIA_INACCESSIBLE;
        final short __cause__flags = MediaError$Script.VFLG$MEDIA_INACCESSIBLE;
        MediaError$Script.VFLG$MEDIA_INACCESSIBLE |= 0x18;
        if (__cause__old_val != __cause__val || (__cause__flags & 0x10) == 0) {
            invalidate$MEDIA_INACCESSIBLE(97);
            $MEDIA_INACCESSIBLE = __cause__val;
            invalidate$MEDIA_INACCESSIBLE(94);
        }
        MediaError$Script.VFLG$MEDIA_INACCESSIBLE = (short)(MediaError$Script.VFLG$MEDIA_INACCESSIBLE & ~7 | 1);
        return $MEDIA_INACCESSIBLE;
    }
    /**
     * Same state update as invalidate$UNKNOWN, applied to the MEDIA_INACCESSIBLE flags.
     */
    public static @Static void invalidate$MEDIA_INACCESSIBLE(int phase) {
        final int state = MediaError$Script.VFLG$MEDIA_INACCESSIBLE & 7;
        if ((state & phase) == state) {
            MediaError$Script.VFLG$MEDIA_INACCESSIBLE = (short)(MediaError$Script.VFLG$MEDIA_INACCESSIBLE &
                                                                ~7 |
                                                                phase >> 4);
            final int clearedPhase = phase & ~0x22;
        }
    }
    
    public static @Static int get$MEDIA_UNAVAILABLE() {
        return $MEDIA_UNAVAILABLE;
    }
    /**
     * Same flow as set$UNKNOWN, keyed to the MEDIA_UNAVAILABLE flag word; applyDefaults$ writes 2
     * through it.
     */
    public static @Static int set$MEDIA_UNAVAILABLE(int __cause__val) {
        $script$javafx$scene$media$MediaError$.restrictSet$(MediaError$Script.VFLG$MEDIA_UNAVAILABLE);
        MediaError$Script.VFLG$MEDIA_UNAVAILABLE |= 0x200;
        final int __cause__old_val = $MEDIA_UNAVAILABLE;
        final short __cause__flags = MediaError$Script.VFLG$MEDIA_UNAVAILABLE;
        MediaError$Script.VFLG$MEDIA_UNAVAILABLE |= 0x18;
        if (__cause__old_val != __cause__val || (__cause__flags & 0x10) == 0) {
            invalidate$MEDIA_UNAVAILABLE(97);
            $MEDIA_UNAVAILABLE = __cause__val;
            invalidate$MEDIA_UNAVAILABLE(94);
        }
        MediaError$Script.VFLG$MEDIA_UNAVAILABLE = (short)(MediaError$Script.VFLG$MEDIA_UNAVAILABLE &
                                                           ~7 |
                                                           1);
        return $MEDIA_UNAVAILABLE;
    }
    /**
     * Same state update as invalidate$UNKNOWN, applied to the MEDIA_UNAVAILABLE flags.
     */
    public static @Static void invalidate$MEDIA_UNAVAILABLE(int phase) {
        final int state = MediaError$Script.VFLG$MEDIA_UNAVAILABLE & 7;
        if ((state & phase) == state) {
            MediaError$Script.VFLG$MEDIA_UNAVAILABLE = (short)(MediaError$Script.VFLG$MEDIA_UNAVAILABLE &
                                                               ~7 |
                                                               phase >> 4);
            final int clearedPhase = phase & ~0x22;
        }
    }
    
    public static @Static int get$MEDIA_CORRUPTED() {
        return $MEDIA_CORRUPTED;
    }
    /**
     * Same flow as set$UNKNOWN, keyed to the MEDIA_CORRUPTED flag word; applyDefaults$ writes 3
     * through it.
     */
    public static @Static int set$MEDIA_CORRUPTED(int __cause__val) {
        $script$javafx$scene$media$MediaError$.restrictSet$(MediaError$Script.VFLG$MEDIA_CORRUPTED);
        MediaError$Script.VFLG$MEDIA_CORRUPTED |= 0x200;
        final int __cause__old_val = $MEDIA_CORRUPTED;
        final short __cause__flags = MediaError$Script.VFLG$MEDIA_CORRUPTED;
        MediaError$Script.VFLG$MEDIA_CORRUPTED |= 0x18;
        if (__cause__old_val != __cause__val || (__cause__flags & 0x10) == 0) {
            invalidate$MEDIA_CORRUPTED(97);
            $MEDIA_CORRUPTED = __cause__val;
            invalidate$MEDIA_CORRUPTED(94);
        }
        MediaError$Script.VFLG$MEDIA_CORRUPTED = (short)(MediaError$Script.VFLG$MEDIA_CORRUPTED &
                                                         ~7 |
                                                         1);
        return $MEDIA_CORRUPTED;
    }
    /**
     * Same state update as invalidate$UNKNOWN, applied to the MEDIA_CORRUPTED flags.
     */
    public static @Static void invalidate$MEDIA_CORRUPTED(int phase) {
        final int state = MediaError$Script.VFLG$MEDIA_CORRUPTED & 7;
        if ((state & phase) == state) {
            MediaError$Script.VFLG$MEDIA_CORRUPTED = (short)(MediaError$Script.VFLG$MEDIA_CORRUPTED &
                                                             ~7 |
                                                             phase >> 4);
            final int clearedPhase = phase & ~0x22;
        }
    }
    
    public static @Static int get$MEDIA_UNSUPPORTED() {
        return $MEDIA_UNSUPPORTED;
    }
    /**
     * Same flow as set$UNKNOWN, keyed to the MEDIA_UNSUPPORTED flag word; applyDefaults$ writes 4
     * through it.
     */
    public static @Static int set$MEDIA_UNSUPPORTED(int __cause__val) {
        $script$javafx$scene$media$MediaError$.restrictSet$(MediaError$Script.VFLG$MEDIA_UNSUPPORTED);
        MediaError$Script.VFLG$MEDIA_UNSUPPORTED |= 0x200;
        final int __cause__old_val = $MEDIA_UNSUPPORTED;
        final short __cause__flags = MediaError$Script.VFLG$MEDIA_UNSUPPORTED;
        MediaError$Script.VFLG$MEDIA_UNSUPPORTED |= 0x18;
        if (__cause__old_val != __cause__val || (__cause__flags & 0x10) == 0) {
            invalidate$MEDIA_UNSUPPORTED(97);
            $MEDIA_UNSUPPORTED = __cause__val;
            invalidate$MEDIA_UNSUPPORTED(94);
        }
        MediaError$Script.VFLG$MEDIA_UNSUPPORTED = (short)(MediaError$Script.VFLG$MEDIA_UNSUPPORTED &
                                                           ~7 |
                                                           1);
        return $MEDIA_UNSUPPORTED;
    }
    /**
     * Same state update as invalidate$UNKNOWN, applied to the MEDIA_UNSUPPORTED flags.
     */
    public static @Static void invalidate$MEDIA_UNSUPPORTED(int phase) {
        final int state = MediaError$Script.VFLG$MEDIA_UNSUPPORTED & 7;
        if ((state & phase) == state) {
            MediaError$Script.VFLG$MEDIA_UNSUPPORTED = (short)(MediaError$Script.VFLG$MEDIA_UNSUPPORTED &
                                                               ~7 |
                                                               phase >> 4);
            final int clearedPhase = phase & ~0x22;
        }
    }
    
    public static @Static int get$OPERATION_UNSUPPORTED() {
        return $OPERATION_UNSUPPORTED;
    }
    /**
     * Same flow as set$UNKNOWN, keyed to the OPERATION_UNSUPPORTED flag word; applyDefaults$
     * writes 5 through it.
     */
    public static @Static int set$OPERATION_UNSUPPORTED(int __cause__val) {
        $script$javafx$scene$media$MediaError$.restrictSet$(MediaError$Script.VFLG$OPERATION_UNSUPPORTED);
        MediaError$Script.VFLG$OPERATION_UNSUPPORTED |= 0x200;
        final int __cause__old_val = $OPERATION_UNSUPPORTED;
        final short __cause__flags = MediaError$Script.VFLG$OPERATION_UNSUPPORTED;
        MediaError$Script.VFLG$OPERATION_UNSUPPORTED |= 0x18;
        if (__cause__old_val != __cause__val || (__cause__flags & 0x10) == 0) {
            invalidate$OPERATION_UNSUPPORTED(97);
            $OPERATION_UNSUPPORTED = __cause__val;
            invalidate$OPERATION_UNSUPPORTED(94);
        }
        MediaError$Script.VFLG$OPERATION_UNSUPPORTED = (short)(MediaError$Script.VFLG$OPERATION_UNSUPPORTED &
                                                               ~7 |
                                                               1);
        return $OPERATION_UNSUPPORTED;
    }
    /**
     * Same state update as invalidate$UNKNOWN, applied to the OPERATION_UNSUPPORTED flags.
     */
    public static @Static void invalidate$OPERATION_UNSUPPORTED(int phase) {
        final int state = MediaError$Script.VFLG$OPERATION_UNSUPPORTED & 7;
        if ((state & phase) == state) {
            MediaError$Script.VFLG$OPERATION_UNSUPPORTED = (short)(MediaError$Script.VFLG$OPERATION_UNSUPPORTED &
                                                                   ~7 |
                                                                   phase >> 4);
            final int clearedPhase = phase & ~0x22;
        }
    }
    
    public static @Static int get$MEDIA_UNSPECIFIED() {
        return $MEDIA_UNSPECIFIED;
    }
    /**
     * Same flow as set$UNKNOWN, keyed to the MEDIA_UNSPECIFIED flag word; applyDefaults$ writes 6
     * through it.
     */
    public static @Static int set$MEDIA_UNSPECIFIED(int __cause__val) {
        $script$javafx$scene$media$MediaError$.restrictSet$(MediaError$Script.VFLG$MEDIA_UNSPECIFIED);
        MediaError$Script.VFLG$MEDIA_UNSPECIFIED |= 0x200;
        final int __cause__old_val = $MEDIA_UNSPECIFIED;
        final short __cause__flags = MediaError$Script.VFLG$MEDIA_UNSPECIFIED;
        MediaError$Script.VFLG$MEDIA_UNSPECIFIED |= 0x18;
        if (__cause__old_val != __cause__val || (__cause__flags & 0x10) == 0) {
            invalidate$MEDIA_UNSPECIFIED(97);
            $MEDIA_UNSPECIFIED = __cause__val;
            invalidate$MEDIA_UNSPECIFIED(94);
        }
        MediaError$Script.VFLG$MEDIA_UNSPECIFIED = (short)(MediaError$Script.VFLG$MEDIA_UNSPECIFIED &
                                                           ~7 |
                                                           1);
        return $MEDIA_UNSPECIFIED;
    }
    /**
     * Same state update as invalidate$UNKNOWN, applied to the MEDIA_UNSPECIFIED flags.
     */
    public static @Static void invalidate$MEDIA_UNSPECIFIED(int phase) {
        final int state = MediaError$Script.VFLG$MEDIA_UNSPECIFIED & 7;
        if ((state & phase) == state) {
            MediaError$Script.VFLG$MEDIA_UNSPECIFIED = (short)(MediaError$Script.VFLG$MEDIA_UNSPECIFIED &
                                                               ~7 |
                                                               phase >> 4);
            final int clearedPhase = phase & ~0x22;
        }
    }
    
    /**
     * Returns the shared table that toString reads; it stays empty until the script defaults have
     * run.
     */
    public static @Static com.sun.javafx.runtime.sequence.Sequence<? extends String> get$ERROR_STRINGS() {
        return $ERROR_STRINGS;
    }
    
    /**
     * Holds the flag words for the eight static properties and the defaults that assign them. The
     * values themselves live in MediaError's static fields and are reached through MediaError's
     * static accessors.
     */
    @Static @Public public static class MediaError$Script extends com.sun.javafx.runtime.FXBase implements com.sun.javafx.runtime.FXObject {
        /**
         * Eight slots: the seven codes at offsets 0 to 6 and ERROR_STRINGS at offset 7.
         */
        private static int VCNT$ = 8;
        public static final int VOFF$UNKNOWN = 0;
        public static final int VOFF$MEDIA_INACCESSIBLE = 1;
        public static final int VOFF$MEDIA_UNAVAILABLE = 2;
        public static final int VOFF$MEDIA_CORRUPTED = 3;
        public static final int VOFF$MEDIA_UNSUPPORTED = 4;
        public static final int VOFF$OPERATION_UNSUPPORTED = 5;
        public static final int VOFF$MEDIA_UNSPECIFIED = 6;
        public static final int VOFF$ERROR_STRINGS = 7;
        /**
         * Every code's flags start at state 1. ERROR_STRINGS starts at 641, which is 0x281: state
         * 1 plus the 0x80 and 0x200 bits.
         */
        public static short VFLG$UNKNOWN = 1, VFLG$MEDIA_INACCESSIBLE = 1, VFLG$MEDIA_UNAVAILABLE = 1,
                            VFLG$MEDIA_CORRUPTED = 1, VFLG$MEDIA_UNSUPPORTED = 1, VFLG$OPERATION_UNSUPPORTED = 1,
                            VFLG$MEDIA_UNSPECIFIED = 1, VFLG$ERROR_STRINGS = 641;
        
        public static int VCNT$() {
            return 8;
        }
        
        public int count$() {
            return 8;
        }
        
        /**
         * Assigns a slot's default only when varTestBits$(varNum, 56, 8) passes. The codes get 0
         * through 6 in offset order, matching the description order in case 7, so each code's
         * value is its index in ERROR_STRINGS.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case 0: {
                        MediaError.set$UNKNOWN(0);
                        break;
                    }
                    case 1: {
                        MediaError.set$MEDIA_INACCESSIBLE(1);
                        break;
                    }
                    case 2: {
                        MediaError.set$MEDIA_UNAVAILABLE(2);
                        break;
                    }
                    case 3: {
                        MediaError.set$MEDIA_CORRUPTED(3);
                        break;
                    }
                    case 4: {
                        MediaError.set$MEDIA_UNSUPPORTED(4);
                        break;
                    }
                    case 5: {
                        MediaError.set$OPERATION_UNSUPPORTED(5);
                        break;
                    }
                    case 6: {
                        MediaError.set$MEDIA_UNSPECIFIED(6);
                        break;
                    }
                    case 7: {
                        // Seven entries, one per code, in the order of offsets 0 to 6. Reordering
                        // these or the codes would change what MediaError.toString prints for a
                        // given cause.
                        final com.sun.javafx.runtime.sequence.ObjectArraySequence<java.lang.String> seq$ = new com.sun.javafx.runtime.sequence.ObjectArraySequence<java.lang.String>(7, com.sun.javafx.runtime.TypeInfo.String);
                        seq$.add("unknown");
                        seq$.add("media inaccesible");
                        seq$.add("media unavailable");
                        seq$.add("media corrupted");
                        seq$.add("media unsupported");
                        seq$.add("operation unsupported");
                        seq$.add("media unspecified");
                        // Stored directly into the static field rather than through a setter, so
                        // no flag or invalidation change happens for slot 7.
                        MediaError.$ERROR_STRINGS = com.sun.javafx.runtime.sequence.Sequences.incrementSharing(seq$);
                        break;
                    }
                    default: {
                        super.applyDefaults$(varNum);
                        break;
                    }
                }
            }
        }
        
        /**
         * Boxes each code to Integer and returns the description table itself for offset 7.
         */
        public java.lang.Object get$(final int varNum) {
            switch (varNum) {
                case 0: {
                    final int tmp = MediaError.get$UNKNOWN();
                    return (java.lang.Integer)tmp;
                }
                case 1: {
                    final int tmp2 = MediaError.get$MEDIA_INACCESSIBLE();
                    return (java.lang.Integer)tmp2;
                }
                case 2: {
                    final int tmp3 = MediaError.get$MEDIA_UNAVAILABLE();
                    return (java.lang.Integer)tmp3;
                }
                case 3: {
                    final int tmp4 = MediaError.get$MEDIA_CORRUPTED();
                    return (java.lang.Integer)tmp4;
                }
                case 4: {
                    final int tmp5 = MediaError.get$MEDIA_UNSUPPORTED();
                    return (java.lang.Integer)tmp5;
                }
                case 5: {
                    final int tmp6 = MediaError.get$OPERATION_UNSUPPORTED();
                    return (java.lang.Integer)tmp6;
                }
                case 6: {
                    final int tmp7 = MediaError.get$MEDIA_UNSPECIFIED();
                    return (java.lang.Integer)tmp7;
                }
                case 7: {
                    return MediaError.get$ERROR_STRINGS();
                }
                default: {
                    return super.get$(varNum);
                }
            }
        }
        
        /**
         * Offset 7 has no case here, so it goes to FXBase along with any offset the script does
         * not own.
         */
        public void invalidate$(final  int varNum, final  int startPos, final  int endPos, final  int newLength,
                                int phase) {
            switch (varNum) {
                case 0: {
                    MediaError.invalidate$UNKNOWN(phase);
                    break;
                }
                case 1: {
                    MediaError.invalidate$MEDIA_INACCESSIBLE(phase);
                    break;
                }
                case 2: {
                    MediaError.invalidate$MEDIA_UNAVAILABLE(phase);
                    break;
                }
                case 3: {
                    MediaError.invalidate$MEDIA_CORRUPTED(phase);
                    break;
                }
                case 4: {
                    MediaError.invalidate$MEDIA_UNSUPPORTED(phase);
                    break;
                }
                case 5: {
                    MediaError.invalidate$OPERATION_UNSUPPORTED(phase);
                    break;
                }
                case 6: {
                    MediaError.invalidate$MEDIA_UNSPECIFIED(phase);
                    break;
                }
                default: {
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    break;
                }
            }
        }
        
        /**
         * Same clear-then-OR rule as the instance varChangeBits$, applied to the shared static
         * flag words.
         */
        public int varChangeBits$(int varNum, int changeBits, int phase) {
            switch (varNum) {
                case 0: {
                    MediaError$Script.VFLG$UNKNOWN = (short)(MediaError$Script.VFLG$UNKNOWN &
                                                             ~changeBits |
                                                             phase);
                    return MediaError$Script.VFLG$UNKNOWN;
                }
                case 1: {
                    MediaError$Script.VFLG$MEDIA_INACCESSIBLE = (short)(MediaError$Script.VFLG$MEDIA_INACCESSIBLE &
                                                                        ~changeBits |
                                                                        phase);
                    return MediaError$Script.VFLG$MEDIA_INACCESSIBLE;
                }
                case 2: {
                    MediaError$Script.VFLG$MEDIA_UNAVAILABLE = (short)(MediaError$Script.VFLG$MEDIA_UNAVAILABLE &
                                                                       ~changeBits |
                                                                       phase);
                    return MediaError$Script.VFLG$MEDIA_UNAVAILABLE;
                }
                case 3: {
                    MediaError$Script.VFLG$MEDIA_CORRUPTED = (short)(MediaError$Script.VFLG$MEDIA_CORRUPTED &
                                                                     ~changeBits |
                                                                     phase);
                    return MediaError$Script.VFLG$MEDIA_CORRUPTED;
                }
                case 4: {
                    MediaError$Script.VFLG$MEDIA_UNSUPPORTED = (short)(MediaError$Script.VFLG$MEDIA_UNSUPPORTED
                                                                       & ~changeBits |
                                                                       phase);
                    return MediaError$Script.VFLG$MEDIA_UNSUPPORTED;
                }
                case 5: {
                    MediaError$Script.VFLG$OPERATION_UNSUPPORTED = (short)(MediaError$Script.VFLG$OPERATION_UNSUPPORTED
                                                                           & ~changeBits |
                                                                           phase);
                    return MediaError$Script.VFLG$OPERATION_UNSUPPORTED;
                }
                case 6: {
                    MediaError$Script.VFLG$MEDIA_UNSPECIFIED = (short)(MediaError$Script.VFLG$MEDIA_UNSPECIFIED &
                                                                       ~changeBits |
                                                                       phase);
                    return MediaError$Script.VFLG$MEDIA_UNSPECIFIED;
                }
                case 7: {
                    MediaError$Script.VFLG$ERROR_STRINGS = (short)(MediaError$Script.VFLG$ERROR_STRINGS &
                                                                   ~changeBits |
                                                                   phase);
                    return MediaError$Script.VFLG$ERROR_STRINGS;
                }
                default: {
                    return super.varChangeBits$(varNum, changeBits, phase);
                }
            }
        }
        
        /**
         * Called once, with false, to build the script object held by MediaError.
         */
        public MediaError$Script(boolean suppressDefaults) {
            super(suppressDefaults);
        }
    }
}
