/*
 * Exposes an HTTP request as a script object whose seven variables (location, method, headers,
 * responseCode and three callbacks) sit after Task's variables in the runtime's numbered-variable
 * scheme. Each variable has a field, a short flag word and get, set and invalidate methods. The
 * generic get$, set$, invalidate$ and varChangeBits$ dispatch on varNum minus VCNT$. start()
 * builds one HttpTask on the shared PROFILE and schedules it. The task reports back through
 * impl_setResponse or impl_setException, and both do nothing once stop() has marked the request
 * stopped.
 */
package javafx.io.http;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.io.http.impl.HttpTask;
import com.sun.javafx.io.http.impl.Profile;
import com.sun.javafx.io.http.impl.tv.TVProfile;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javafx.async.Task;

/**
 * An HTTP request, made on a thread of the request profile once start() is called. The response
 * comes back on the script thread: first its code through onResponseCode, then its body through
 * onInput, then the end of the task through onDone.
 */
@Public
public class HttpRequest extends Task implements FXObject {

    /**
     * One profile serves every request: it schedules all tasks, and stop() cancels through it by
     * task id.
     */
    private static final Profile PROFILE = new TVProfile();

    /**
     * -1 means the offsets are not assigned yet; VCNT$() fills them on its first call.
     */
    private static int VCNT$ = -1;
    public static int VOFF$location;
    public static int VOFF$method;
    public static int VOFF$headers;
    public static int VOFF$responseCode;
    public static int VOFF$onResponseCode;
    public static int VOFF$onInput;
    public static int VOFF$onException;
    /**
     * Every VFLG$ word here starts with low three bits equal to 1 and bit 16 clear. headers starts
     * at 129, which adds bit 128 to the same pattern.
     */
    public short VFLG$location = 1;
    /**
     * The URL to request.
     */
    @Public
    @SourceName("location")
    public String $location = "";
    public short VFLG$method = 1;
    /**
     * The HTTP method, GET by default.
     */
    @Public
    @SourceName("method")
    public String $method = "GET";
    public short VFLG$headers = 129;
    /**
     * Request headers sent with the request.
     */
    @Public
    @SourceName("headers")
    public Sequence<? extends HttpHeader> $headers = TypeInfo.getTypeInfo().emptySequence;
    public short VFLG$responseCode = 1;
    /**
     * The status code of the response; -1 until it has come.
     */
    @PublicReadable
    @Protected
    @SourceName("responseCode")
    public int $responseCode = -1;
    public short VFLG$onResponseCode = 1;
    /**
     * Called on the script thread with the status code of the response.
     */
    @Public
    @SourceName("onResponseCode")
    public Function1<Void, ? super Integer> $onResponseCode;
    public short VFLG$onInput = 1;
    /**
     * Called on the script thread with the body of the response, after onResponseCode.
     */
    @Public
    @SourceName("onInput")
    public Function1<Void, ? super InputStream> $onInput;
    public short VFLG$onException = 1;
    /**
     * Called on the script thread when the request cannot be made or its response read.
     */
    @Public
    @SourceName("onException")
    public Function1<Void, ? super Exception> $onException;

    /**
     * Null until start(). Its being set is what makes start() run only once and lets stop() act.
     */
    private HttpTask task;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Offsets continue after Task's variables. If Task.VCNT$() returns 10, location gets
            // 10, the others follow up to onException at 16, and VCNT$ becomes 17. So location is
            // varNum - VCNT$ = -7 in the switches below.
            int i = VCNT$ = Task.VCNT$();
            VCNT$ += 7;
            VOFF$location = i; i++;
            VOFF$method = i; i++;
            VOFF$headers = i; i++;
            VOFF$responseCode = i; i++;
            VOFF$onResponseCode = i; i++;
            VOFF$onInput = i; i++;
            VOFF$onException = i; i++;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public String get$location() {
        return $location;
    }
    public String set$location(String value) {
        // When bit 512 is set, the flags go to restrictSet$ before the value is touched.
        if ((VFLG$location & 512) != 0) {
            restrictSet$(VFLG$location);
        }
        String oldValue = $location;
        int flags = VFLG$location;
        // The flags are saved first, so the test below sees whether bit 16 was set before this
        // call. After this line, bits 8 and 16 stay set.
        VFLG$location = (short) (VFLG$location | 24);
        // An equal value stored again (by Checks.equals) is skipped. The exception is the first
        // assignment, while bit 16 is still clear, which notifies even for an equal value.
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            // Dependents are invalidated around the store. Phase 97 moves the state from 1 to 6
            // (97 >> 4) and passes phase 65 on. Then phase 94 moves it from 6 to 5 and passes 92.
            invalidate$location(97);
            $location = value;
            invalidate$location(94);
            onReplace$location(oldValue, value);
        }
        // Whatever invalidate left, the state bits end back at 1, ready for the next set; bits 8
        // and 16 are kept.
        VFLG$location = (short) (VFLG$location & -8 | 1);
        return $location;
    }
    public void invalidate$location(int phase) {
        int state = VFLG$location & 7;
        // Proceeds only when every current state bit is also in phase. State 1 passes 97, but
        // state 6 would not, since 97 & 6 is 0.
        if ((state & phase) == state) {
            VFLG$location = (short) (VFLG$location & -8 | phase >> 4);
            // Mask -35 clears bits 2 and 32 before dependents are told.
            phase &= -35;
            notifyDependents$(VOFF$location, phase);
        }
    }
    public void onReplace$location(String oldValue, String value) {
    }
    public String get$method() {
        return $method;
    }
    public String set$method(String value) {
        if ((VFLG$method & 512) != 0) {
            restrictSet$(VFLG$method);
        }
        String oldValue = $method;
        int flags = VFLG$method;
        VFLG$method = (short) (VFLG$method | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$method(97);
            $method = value;
            invalidate$method(94);
            onReplace$method(oldValue, value);
        }
        VFLG$method = (short) (VFLG$method & -8 | 1);
        return $method;
    }
    public void invalidate$method(int phase) {
        int state = VFLG$method & 7;
        if ((state & phase) == state) {
            VFLG$method = (short) (VFLG$method & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$method, phase);
        }
    }
    public void onReplace$method(String oldValue, String value) {
    }
    public Sequence<? extends HttpHeader> get$headers() {
        return $headers;
    }
    public HttpHeader elem$headers(int pos) {
        return $headers.get(pos);
    }
    public int size$headers() {
        return $headers.size();
    }
    public void invalidate$headers(int startPos, int endPos, int newLength, int phase) {
        // Headers notify only once bit 16 is set. onReplace$headers runs only for a phase with bit
        // 8, a real range (startPos >= 0) and both bits 8 and 16 set in the flags.
        if ((VFLG$headers & 16) == 16) {
            notifyDependents$(VOFF$headers, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$headers & 24) == 24) {
                onReplace$headers(startPos, endPos, newLength);
            }
        }
    }
    public void onReplace$headers(int startPos, int endPos, int newLength) {
    }
    public int get$responseCode() {
        return $responseCode;
    }
    public int set$responseCode(int value) {
        if ((VFLG$responseCode & 512) != 0) {
            restrictSet$(VFLG$responseCode);
        }
        int oldValue = $responseCode;
        int flags = VFLG$responseCode;
        VFLG$responseCode = (short) (VFLG$responseCode | 24);
        // Ints compare by value here. The function setters below compare references, so a new
        // function that acts the same still counts as a change.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$responseCode(97);
            $responseCode = value;
            invalidate$responseCode(94);
            onReplace$responseCode(oldValue, value);
        }
        VFLG$responseCode = (short) (VFLG$responseCode & -8 | 1);
        return $responseCode;
    }
    public void invalidate$responseCode(int phase) {
        int state = VFLG$responseCode & 7;
        if ((state & phase) == state) {
            VFLG$responseCode = (short) (VFLG$responseCode & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$responseCode, phase);
        }
    }
    public void onReplace$responseCode(int oldValue, int value) {
    }
    public Function1<Void, ? super Integer> get$onResponseCode() {
        return $onResponseCode;
    }
    public Function1<Void, ? super Integer> set$onResponseCode(Function1<Void, ? super Integer> value) {
        if ((VFLG$onResponseCode & 512) != 0) {
            restrictSet$(VFLG$onResponseCode);
        }
        Function1<Void, ? super Integer> oldValue = $onResponseCode;
        int flags = VFLG$onResponseCode;
        VFLG$onResponseCode = (short) (VFLG$onResponseCode | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$onResponseCode(97);
            $onResponseCode = value;
            invalidate$onResponseCode(94);
            onReplace$onResponseCode(oldValue, value);
        }
        VFLG$onResponseCode = (short) (VFLG$onResponseCode & -8 | 1);
        return $onResponseCode;
    }
    public void invalidate$onResponseCode(int phase) {
        int state = VFLG$onResponseCode & 7;
        if ((state & phase) == state) {
            VFLG$onResponseCode = (short) (VFLG$onResponseCode & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$onResponseCode, phase);
        }
    }
    public void onReplace$onResponseCode(Function1<Void, ? super Integer> oldValue, Function1<Void, ? super Integer> value) {
    }
    public Function1<Void, ? super InputStream> get$onInput() {
        return $onInput;
    }
    public Function1<Void, ? super InputStream> set$onInput(Function1<Void, ? super InputStream> value) {
        if ((VFLG$onInput & 512) != 0) {
            restrictSet$(VFLG$onInput);
        }
        Function1<Void, ? super InputStream> oldValue = $onInput;
        int flags = VFLG$onInput;
        VFLG$onInput = (short) (VFLG$onInput | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$onInput(97);
            $onInput = value;
            invalidate$onInput(94);
            onReplace$onInput(oldValue, value);
        }
        VFLG$onInput = (short) (VFLG$onInput & -8 | 1);
        return $onInput;
    }
    public void invalidate$onInput(int phase) {
        int state = VFLG$onInput & 7;
        if ((state & phase) == state) {
            VFLG$onInput = (short) (VFLG$onInput & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$onInput, phase);
        }
    }
    public void onReplace$onInput(Function1<Void, ? super InputStream> oldValue, Function1<Void, ? super InputStream> value) {
    }
    public Function1<Void, ? super Exception> get$onException() {
        return $onException;
    }
    public Function1<Void, ? super Exception> set$onException(Function1<Void, ? super Exception> value) {
        if ((VFLG$onException & 512) != 0) {
            restrictSet$(VFLG$onException);
        }
        Function1<Void, ? super Exception> oldValue = $onException;
        int flags = VFLG$onException;
        VFLG$onException = (short) (VFLG$onException | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$onException(97);
            $onException = value;
            invalidate$onException(94);
            onReplace$onException(oldValue, value);
        }
        VFLG$onException = (short) (VFLG$onException & -8 | 1);
        return $onException;
    }
    public void invalidate$onException(int phase) {
        int state = VFLG$onException & 7;
        if ((state & phase) == state) {
            VFLG$onException = (short) (VFLG$onException & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$onException, phase);
        }
    }
    public void onReplace$onException(Function1<Void, ? super Exception> oldValue, Function1<Void, ? super Exception> value) {
    }
    public void applyDefaults$(int varNum) {
        // When varTestBits$(varNum, 56, 8) fails, nothing is applied, and that holds for Task's
        // variables too. Headers get their default through Sequences.replaceSlice on the current
        // sequence over the range 0..0.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -5:
                    Sequences.replaceSlice(this, VOFF$headers, $headers, 0, 0);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        // varNum - VCNT$ is negative for this class's seven variables, from -7 for location to -1
        // for onException. Anything else belongs to Task, and ints come back boxed.
        switch (varNum - VCNT$) {
            case -7: return get$location();
            case -6: return get$method();
            case -5: return get$headers();
            case -4: return get$responseCode();
            case -3: return get$onResponseCode();
            case -2: return get$onInput();
            case -1: return get$onException();
            default:
                return super.get$(varNum);
        }
    }
    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -5: return elem$headers(pos);
            default:
                return super.elem$(varNum, pos);
        }
    }
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -5: return size$headers();
            default:
                return super.size$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -7: set$location((String) value); return;
            case -6: set$method((String) value); return;
            // Sequences.set replaces the whole headers sequence through the runtime. seq$ below
            // stores it with no notification.
            case -5: Sequences.set(this, VOFF$headers, (Sequence) value); return;
            case -4: set$responseCode(Util.objectToInt(value)); return;
            case -3: set$onResponseCode((Function1<Void, ? super Integer>) value); return;
            case -2: set$onInput((Function1<Void, ? super InputStream>) value); return;
            case -1: set$onException((Function1<Void, ? super Exception>) value); return;
            default:
                super.set$(varNum, value);
        }
    }
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Stores directly: no flags change and no dependents are told.
            case -5: $headers = (Sequence) value; return;
            default:
                super.seq$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -7: invalidate$location(phase); return;
            case -6: invalidate$method(phase); return;
            case -5: invalidate$headers(startPos, endPos, newLength, phase); return;
            case -4: invalidate$responseCode(phase); return;
            case -3: invalidate$onResponseCode(phase); return;
            case -2: invalidate$onInput(phase); return;
            case -1: invalidate$onException(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            // Clears clearBits, then sets setBits, and returns the new word. The short cast drops
            // any bits above 15.
            case -7: return VFLG$location = (short) (VFLG$location & ~clearBits | setBits);
            case -6: return VFLG$method = (short) (VFLG$method & ~clearBits | setBits);
            case -5: return VFLG$headers = (short) (VFLG$headers & ~clearBits | setBits);
            case -4: return VFLG$responseCode = (short) (VFLG$responseCode & ~clearBits | setBits);
            case -3: return VFLG$onResponseCode = (short) (VFLG$onResponseCode & ~clearBits | setBits);
            case -2: return VFLG$onInput = (short) (VFLG$onInput & ~clearBits | setBits);
            case -1: return VFLG$onException = (short) (VFLG$onException & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public HttpRequest() {
        // The boolean constructor only builds the object and computes the offsets;
        // initialize$(true) then runs the initialisation.
        this(false);
        initialize$(true);
    }

    public HttpRequest(boolean dummy) {
        super(dummy);
        // Makes sure the VOFF$ offsets exist before any varNum dispatch on this object.
        VCNT$();
    }

    /**
     * Sends the request once; later calls do nothing.
     */
    @Public
    public void start() {
        if (task == null) {
            // The request is marked started before its task is handed to the profile.
            impl_setStarted();
            task = new HttpTask(this, PROFILE);
            PROFILE.schedule(task);
        }
    }

    /**
     * Gives up the request: no response is reported after this, only the end of the task.
     */
    @Public
    public void stop() {
        // Does nothing before start() or after the task is done. The stopped mark set here makes
        // impl_setResponse and impl_setException drop any late result.
        if (task != null && !get$done()) {
            impl_setStopped();
            PROFILE.cancel(task.getId());
        }
    }

    public void impl_setResponse(int code, byte[] body) {
        if (!get$stopped()) {
            // responseCode is set before either callback, so both see the new code. onInput gets a
            // fresh ByteArrayInputStream over body, so body must not be null when onInput is set.
            set$responseCode(code);
            if (get$onResponseCode() != null) {
                get$onResponseCode().invoke(Integer.valueOf(code));
            }
            if (get$onInput() != null) {
                get$onInput().invoke(new ByteArrayInputStream(body));
            }
        }
    }

    public void impl_setException(Exception exception) {
        if (!get$stopped()) {
            // The cause is recorded before onException runs, and it stays recorded even when no
            // handler is set.
            impl_setCauseOfFailure(exception);
            if (get$onException() != null) {
                get$onException().invoke(exception);
            }
        }
    }
}
