/*
 * Pairs a point in time with a callback that receives the timer itself, plus a package-level mtl
 * reference. Time defaults to Duration.$ZERO and action to null. All three variables start with
 * flag 1 and follow the same offset, flag and accessor pattern, and construction goes through
 * MediaTimer(boolean) before initialize$(true).
 */
package javafx.scene.media;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.lang.Duration;

@Public
public class MediaTimer extends FXBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$time;
    public static int VOFF$action;
    public static int VOFF$mtl;
    public short VFLG$time = 1;
    public short VFLG$action = 1;
    public short VFLG$mtl = 1;

    @Public
    @SourceName("time")
    public Duration $time = Duration.$ZERO;

    /**
     * The parameter type is ? super MediaTimer, so a function accepting MediaTimer or any
     * supertype fits; the callback returns Void.
     */
    @Public
    @SourceName("action")
    public Function1<Void, ? super MediaTimer> $action;

    /**
     * Marked with the runtime Package annotation rather than Public, unlike time and action.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("mtl")
    public Mtl $mtl;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public Duration get$time() {
        return null;
    }

    public Duration set$time(Duration time) {
        return null;
    }

    public void invalidate$time(int phase) {}

    public void onReplace$time(Duration oldValue, Duration newValue) {}

    public Function1<Void, ? super MediaTimer> get$action() {
        return null;
    }

    public Function1<Void, ? super MediaTimer> set$action(Function1<Void, ? super MediaTimer> action) {
        return null;
    }

    public void invalidate$action(int phase) {}

    public void onReplace$action(Function1<Void, ? super MediaTimer> oldValue,
            Function1<Void, ? super MediaTimer> newValue) {}

    public Mtl get$mtl() {
        return null;
    }

    public Mtl set$mtl(Mtl mtl) {
        return null;
    }

    public void invalidate$mtl(int phase) {}

    public void onReplace$mtl(Mtl oldValue, Mtl newValue) {}

    /**
     * Takes a variable number as in Media; AudioTrack, MediaError and Metadata do not declare this
     * override.
     */
    public void applyDefaults$(int varNum) {}

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public MediaTimer() {
        this(false);
        initialize$(true);
    }

    public MediaTimer(boolean dummy) {
        super(dummy);
    }
}
