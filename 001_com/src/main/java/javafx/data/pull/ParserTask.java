package javafx.data.pull;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.async.Task;

/**
 * Task wrapper around a {@link PullParser}.
 */
@Public
public class ParserTask extends Task implements FXObject {
    private static int VCNT$;
    public static int VOFF$parser;
    public short VFLG$parser = 1;
    /**
     * Marked both PublicInitable and ScriptPrivate: it may be supplied when the task is created,
     * and its other access is script-private.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("parser")
    public PullParser $parser;
    private static int FCNT$;

    public static int VCNT$() {
        return 0;
    }

    @Override
    public int count$() {
        return 0;
    }

    public PullParser get$parser() {
        return null;
    }

    public PullParser set$parser(PullParser value) {
        return null;
    }

    public void invalidate$parser(int phase) {}

    public void onReplace$parser(PullParser oldValue, PullParser newValue) {}

    @Override
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        return null;
    }

    public static int FCNT$() {
        return 0;
    }

    @Override
    public Object get$(int varNum) {
        return null;
    }

    @Override
    public void set$(int varNum, Object value) {}

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Runs the boolean constructor before initialize$(true), the same order Event uses.
     */
    public ParserTask() {
        this(false);
        initialize$(true);
    }

    public ParserTask(boolean dummy) {
        super(dummy);
        // The counts returned by VCNT$() and FCNT$() are discarded here.
        VCNT$();
        FCNT$();
    }

    @Override
    @Public
    public void start() {}

    @Override
    @Public
    public void stop() {}

    /**
     * Script-private, unlike start and stop, which are public overrides from Task.
     */
    @ScriptPrivate
    public void parseAsync() {}
}
