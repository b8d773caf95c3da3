/*
 * Holds the callbacks and the Factory an Atom feed parse uses, and starts that parse. Each of
 * onFeed, onEntry and factory follows the same pattern: a short VFLG$ word, a value field, a
 * getter, a setter that calls the invalidator before and after storing, and an empty onReplace$
 * hook. The generic get$, set$, invalidate$ and varChangeBits$ methods map a variable number to
 * one of these properties and pass any other number to FeedTask. VCNT$() must run before those
 * methods, which the constructor ensures. impl_parse hands the PullParser to a Feed obtained from
 * the factory.
 */
package javafx.data.feed.atom;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.feed.FeedTask;
import javafx.data.pull.PullParser;

@Public
public class AtomTask extends FeedTask implements FXObject {

    /**
     * Every VFLG$ word starts at 1; the setter, the invalidator and varChangeBits$ are the only
     * code here that rewrites it.
     */
    public short VFLG$onFeed = 1;
    @SourceName("onFeed")
    @Public
    public Function1<Void, ? super Feed> $onFeed;
    public short VFLG$onEntry = 1;
    @SourceName("onEntry")
    @Public
    public Function1<Void, ? super Entry> $onEntry;
    /**
     * No initializer, so this stays null until applyDefaults$ stores a new Factory or a caller
     * sets one; impl_parse parses nothing while it is null.
     */
    public short VFLG$factory = 1;
    @PublicInitable
    @SourceName("factory")
    @ScriptPrivate
    public Factory $factory;

    /**
     * A value of -1 means the count has not been computed; until VCNT$() runs, the VOFF$ fields
     * keep 0.
     */
    private static int VCNT$ = -1;
    public static int VOFF$onFeed;
    public static int VOFF$onEntry;
    public static int VOFF$factory;

    /**
     * Computes the count once: if FeedTask.VCNT$() returns n, then onFeed, onEntry and factory get
     * n, n+1 and n+2, and the count becomes n+3.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = FeedTask.VCNT$();            
            VCNT$ += 3;
            VOFF$onFeed = i; i++;
            VOFF$onEntry = i; i++;
            VOFF$factory = i; i++;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    
    public Function1<Void, ? super Feed> get$onFeed() {
        return $onFeed;
    }
    public Function1<Void, ? super Feed> set$onFeed(Function1<Void, ? super Feed> value) {
        // When bit 512 is set, restrictSet$ gets the chance to act before any value changes.
        if((VFLG$onFeed & 512) != 0) {
            restrictSet$(VFLG$onFeed);
        }
        Function1<Void, ? super Feed> oldValue = $onFeed;
        int flags = VFLG$onFeed;
        // Bit 16 is clear in the starting value 1, so the first call always stores and notifies;
        // from then on only a value with a different reference does.
        VFLG$onFeed = (short)(VFLG$onFeed | 24);
        if(oldValue != value || (flags & 16)==0) {
            // Trace from low bits 1: 97 passes the check, sets the low bits to 6 and notifies with
            // phase 65; then 94 passes, sets them to 5 and notifies with 60.
            invalidate$onFeed(97);
            $onFeed = value;
            invalidate$onFeed(94);
            onReplace$onFeed(oldValue, value);
        }
        // Clears the low three bits and sets bit 1, keeping bits 8 and 16 set by the earlier OR.
        VFLG$onFeed = (short)(VFLG$onFeed & -8 | 1);
        return $onFeed;
    }
    public void invalidate$onFeed(int phase) {
    	int flags = VFLG$onFeed & 7;
    	// The step runs only when the current low bits are all contained in phase; for low bits 6,
    	// phase 97 fails because 97 & 6 is 0.
    	boolean invalid = (flags & phase) == flags;
        if(invalid) {
                VFLG$onFeed = (short)(VFLG$onFeed & -8 | phase >> 4);
                phase &= -35;
            notifyDependents$(VOFF$onFeed, phase); 
        }
    }
    public void onReplace$onFeed(Function1<Void, ? super Feed> oldValue, Function1<Void, ? super Feed> value) {
    }
    
    public Function1<Void, ? super Entry> get$onEntry() {
        return $onEntry;
    }
    public Function1<Void, ? super Entry> set$onEntry(Function1<Void, ? super Entry> value) {
        if((VFLG$onEntry & 512) != 0) {
            restrictSet$(VFLG$onEntry);
        }
        Function1<Void, ? super Entry> oldValue = $onEntry;
        int flags = VFLG$onEntry;
        VFLG$onEntry = (short)(VFLG$onEntry | 24);
        if(oldValue != value || (flags & 16)==0) {
            invalidate$onEntry(97);
            $onEntry = value;
            invalidate$onEntry(94);
            onReplace$onEntry(oldValue, value);
        }
        VFLG$onEntry = (short)(VFLG$onEntry & -8 | 1);
        return $onEntry;
    }
    public void invalidate$onEntry(int phase) {
    	int flags = VFLG$onEntry & 7;
    	boolean invalid = (flags & phase) == flags;
        if(invalid) {
                VFLG$onEntry = (short)(VFLG$onEntry & -8 | phase >> 4);
                phase &= -35;
            notifyDependents$(VOFF$onEntry, phase); 
        }
    }
    public void onReplace$onEntry(Function1<Void, ? super Entry> oldValue, Function1<Void, ? super Entry> value) {
    }
    
    public Factory get$factory() {
        return $factory;
    }
    public Factory set$factory(Factory value) {
        if((VFLG$factory & 512) != 0) {
            restrictSet$(VFLG$factory);
        }
        Factory oldValue = $factory;
        int flags = VFLG$factory;
        VFLG$factory = (short)(VFLG$factory | 24);
        if(oldValue != value || (flags & 16)==0) {
            invalidate$factory(97);
            $factory = value;
            invalidate$factory(94);
            onReplace$factory(oldValue, value);
        }
        VFLG$factory = (short)(VFLG$factory & -8 | 1);
        return $factory;
    }
    public void invalidate$factory(int phase) {
    	int flags = VFLG$factory & 7;
    	boolean invalid = (flags & phase) == flags;
        if(invalid) {
                VFLG$factory = (short)(VFLG$factory & -8 | phase >> 4);
                phase &= -35;
            notifyDependents$(VOFF$factory, phase); 
        }
    }
    public void onReplace$factory(Factory oldValue, Factory value) {
    }
    /**
     * Only the three properties here get defaults: null for both callbacks and a fresh Factory;
     * other numbers go to FeedTask.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            // The offsets are the last three numbers below the count, so subtracting it gives -3,
            // -2 and -1.
            switch(varNum-VCNT$) {
                case -3 /*VOFF$onFeed*/:
                    set$onFeed((Function1<Void, ? super Feed>)null);
                    break;
                case -2 /*VOFF$onEntry*/:
                    set$onEntry((Function1<Void, ? super Entry>)null);
                    break;
                case -1 /*VOFF$factory*/:
                    set$factory(new Factory());
                    break;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        switch(varNum-VCNT$) {
            case -3 /*VOFF$onFeed*/: return get$onFeed();
            case -2 /*VOFF$onEntry*/: return get$onEntry();
            case -1 /*VOFF$factory*/: return get$factory();
            default: return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch(varNum-VCNT$) {
            case -3 /*VOFF$onFeed*/:
                    set$onFeed( (Function1<Void, ? super Feed>) value);
                break;
            case -2 /*VOFF$onEntry*/:
                    set$onEntry( (Function1<Void, ? super Entry>) value);
                break;
            case -1 /*VOFF$factory*/:
                    set$factory( (Factory) value);
                break;
            default:
                super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch(varNum-VCNT$) {
            case -3 /*VOFF$onFeed*/:
                    invalidate$onFeed(phase);
                break;
            case -2 /*VOFF$onEntry*/:
                    invalidate$onEntry(phase);
                break;
            case -1 /*VOFF$factory*/:
                    invalidate$factory(phase);
                break;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears oldBits, then sets setBits, and returns the result; for example 25 with oldBits 8 and
     * setBits 0 becomes 17.
     */
    public int varChangeBits$(int varNum, int oldBits, int setBits) {
        switch(varNum-VCNT$) {
            case -3 /*VOFF$onFeed*/:
                    return VFLG$onFeed=(short)(VFLG$onFeed&~oldBits|setBits);
            case -2 /*VOFF$onEntry*/:
                    return VFLG$onEntry=(short)(VFLG$onEntry&~oldBits|setBits);
            case -1 /*VOFF$factory*/:
                    return VFLG$factory=(short)(VFLG$factory&~oldBits|setBits);
            default:
                return super.varChangeBits$(varNum, oldBits, setBits);
        }
    }

    /**
     * Builds the object through the boolean constructor, which sets up the offsets, and only then
     * runs initialize$.
     */
    public AtomTask() {
        this(false);
        initialize$(true);
    }
    
    /**
     * Calling VCNT$() here fills the static offsets before any dispatch method subtracts the
     * count.
     */
    public AtomTask(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The root element is the feed: it reports itself to onFeed and its entries to onEntry.
     */
    @Protected
    public void impl_parse(PullParser parser) {
        // The task itself goes to newFeed along with the factory; if the factory is null or
        // returns no Feed, the parser is left untouched.
        Feed feed = get$factory() != null ? get$factory().newFeed(get$factory(), this) : null;
        if (feed != null) {
            feed.impl_parse(parser);
        }
    }

}
