/*
 * Loads FXD content from a source, either at once through the static helpers or as a task whose
 * progress is reported while loading. Each instance keeps three variables (content, source and a
 * pending progress value), each with its own flag short, addressed by index offsets that follow
 * the superclass's variables; get$, set$, invalidate$ and varChangeBits$ pick a variable by its
 * index relative to VCNT$(). start() builds a LoadContext bound to this loader and swaps the
 * handler's callback for one that forwards events, stores the scaled progress and defers applying
 * it to the FX thread. It then loads the entry into content, and any exception goes to
 * impl_loadingFinished.
 */
package javafx.fxd;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.tools.fxd.LoadContext;
import com.sun.javafx.tools.fxd.container.ContainerEntry;
import com.sun.javafx.tools.fxd.container.misc.ProgressHandler;

import javafx.lang.FX;
import javafx.scene.Node;

@Public public class FXDLoader extends javafx.async.Task implements com.sun.javafx.runtime.FXObject {
    /**
     * Holds -1 until VCNT$() first computes the offsets; the static VOFF$ fields stay 0 until
     * then.
     */
    private static int varCount = -1;
    public static int VCNT$() {
        if (varCount == -1) {
            // If Task.VCNT$() returns N, varCount becomes N+3, content gets N, source gets N+1 and
            // newProgress gets N+2. Both constructors call VCNT$(), so the offsets are set before
            // any index lookup.
            varCount = javafx.async.Task.VCNT$() + 3;
            VOFF$content = varCount - 3;
            VOFF$source = varCount - 2;
            VOFF$FXDLoader$newProgress = varCount - 1;
        }
        return varCount;
    }
    public static int VOFF$content;
    public static int VOFF$source;
    public static int VOFF$FXDLoader$newProgress;


    public int count$()  { return VCNT$(); }
    /**
     * The low three bits hold the next phase id that invalidation accepts, and they start at 1;
     * bits 0x08 and 0x10 are set on assignment, and bit 512 makes a set call restrictSet$ first.
     */
    public short VFLG$content = 1;
    public short VFLG$source = 1;
    public short VFLG$FXDLoader$newProgress = 1;
    @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.PublicReadable @com.sun.javafx.runtime.annotation.SourceName("content") public FXDContent$Mixin $content;
    public FXDContent$Mixin get$content() {
        return $content;
    }
    public FXDContent$Mixin set$content(FXDContent$Mixin __newValue) {
        if ((VFLG$content & 512) != 0) restrictSet$(VFLG$content);
        FXDContent$Mixin __oldValue = $content;
        int __flags = VFLG$content;
        // The flags are saved before 0x18 is ORed in, so a variable whose 0x10 bit was still clear
        // runs the full change path even when the same reference is stored again.
        VFLG$content |= 0x18;
        // Values are compared by reference, not with equals.
        if (__oldValue != __newValue || (__flags & 0x10)  == 0) {
            // Invalidation runs twice around the store, with phase 97 before and 94 after, and
            // only then is onReplace$content called.
            invalidate$content(97);
            $content = __newValue;
            invalidate$content(94);
            onReplace$content(__oldValue, __newValue);
        }
        // Whether or not the value changed, the phase bits go back to 1 so the next set starts a
        // fresh cycle.
        VFLG$content = (short)(VFLG$content & ~7 | 1);
        return $content;
    }
    public void invalidate$content(int phaseId) {
        int flags = VFLG$content;
        int nextPhaseId = flags & 7;
        // The step runs only when phaseId contains every bit of the expected phase. Starting from
        // 1, phase 97 (0x61) passes, stores 97>>4 = 6 and notifies dependents with 0x41. Phase 94
        // (0x5E) then passes because 0x5E & 6 = 6, stores 5 and notifies with 0x5C.
        boolean execute = (nextPhaseId & phaseId) == nextPhaseId;
        if (execute) {
            VFLG$content = (short)(flags & ~7 | (phaseId >> 4));
            phaseId = phaseId & ~(0x02|0x20);
            notifyDependents$(VOFF$content, phaseId);
        }
    }
    /**
     * Empty hook called after each real change, so subclasses can react to the old and new values.
     */
    public void onReplace$content(FXDContent$Mixin __oldValue, FXDContent$Mixin __newValue) {
    }
    @com.sun.javafx.runtime.annotation.Protected @com.sun.javafx.runtime.annotation.PublicReadable @com.sun.javafx.runtime.annotation.SourceName("source") public Object $source;
    public Object get$source() {
        return $source;
    }
    /**
     * Follows the same flag and two-phase invalidation steps as set$content.
     */
    public Object set$source(Object __newValue) {
        if ((VFLG$source & 512) != 0) restrictSet$(VFLG$source);
        Object __oldValue = $source;
        int __flags = VFLG$source;
        VFLG$source |= 0x18;
        if (__oldValue != __newValue || (__flags & 0x10)  == 0) {
            invalidate$source(97);
            $source = __newValue;
            invalidate$source(94);
            onReplace$source(__oldValue, __newValue);
        }
        VFLG$source = (short)(VFLG$source & ~7 | 1);
        return $source;
    }
    public void invalidate$source(int phaseId) {
        int flags = VFLG$source;
        int nextPhaseId = flags & 7;
        boolean execute = (nextPhaseId & phaseId) == nextPhaseId;
        if (execute) {
            VFLG$source = (short)(flags & ~7 | (phaseId >> 4));
            phaseId = phaseId & ~(0x02|0x20);
            notifyDependents$(VOFF$source, phaseId);
        }
    }
    public void onReplace$source(Object __oldValue, Object __newValue) {
    }
    /**
     * Written straight from the progress callback, with no setter or invalidation, and copied into
     * progress later by updateProgress.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName("newProgress") public long $FXDLoader$newProgress;
    public void applyDefaults$(int varNum) {
        // For newProgress the default only adjusts the 0x18 bits and assigns no value, so the long
        // keeps its zero; content and source defaults come from the superclass.
        if (varTestBits$(varNum, 56, 8)) {
            {
                switch(varNum - VCNT$()) {
                    case -1: 
                        VFLG$FXDLoader$newProgress = (short)(VFLG$FXDLoader$newProgress & ~0x18 | 0x10);
                        return;
                    default: 
                        super.applyDefaults$(varNum); break;
                }
            }
        }
    }
    /**
     * Index -3 is content, -2 is source and -1 is newProgress boxed as a Long; any other index is
     * handed to the superclass.
     */
    public Object get$(int varNum) {
        {
            switch(varNum - VCNT$()) {
                case -3: 
                    return get$content();
                case -2: 
                    return get$source();
                case -1: 
                    {
                        long __value = $FXDLoader$newProgress;
                        return __value;
                    }
                default: 
                    return super.get$(varNum);
            }
        }
    }
    /**
     * newProgress has no case here, so setting it by index falls through to the superclass.
     */
    public void set$(int varNum, final Object __newVal) {
    {
            switch(varNum - VCNT$()) {
                case -3: 
                    {
                        set$content((FXDContent$Mixin)__newVal);
                        return;
                    }
                case -2: 
                    {
                        set$source(__newVal);
                        return;
                    }
                default: 
                    super.set$(varNum, __newVal); break;
            }
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phaseId) {
        {
            switch(varNum - VCNT$()) {
                case -3: 
                    invalidate$content(phaseId);
                    break;
                case -2: 
                    invalidate$source(phaseId);
                    break;
                default: 
                    super.invalidate$(varNum, startPos, endPos, newLength, phaseId); break;
            }
        }
    }
    /**
     * Clears clearBits, then sets setBits on the chosen flag, and returns the new flag value.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        {
            switch(varNum - VCNT$()) {
                case -3: 
                    {
                        return VFLG$content = (short)(VFLG$content & ~clearBits | setBits);
                    }
                case -2: 
                    {
                        return VFLG$source = (short)(VFLG$source & ~clearBits | setBits);
                    }
                case -1: 
                    {
                        return VFLG$FXDLoader$newProgress = (short)(VFLG$FXDLoader$newProgress & ~clearBits | setBits);
                    }
                default: 
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }
    }

    /**
     * The no-argument constructor runs initialization itself; the boolean one leaves initVars$,
     * defaults and complete$ to the caller, as createLoader does.
     */
    public FXDLoader(){this(false);initialize$(true);}
    public FXDLoader(boolean $dummy) {
        super($dummy);
        VCNT$();
    }
    @Public public void start() {
        FXDLoader $this = this;
        // Progress is scaled from 0 to 100 and reset on each start.
        set$maxProgress(100L);
        set$progress(0L);
        final LoadContext ctx = createLoadContext();
        // The original callback is read before setCallback replaces it. Reading it afterwards
        // would return the wrapper itself, and forwarding would then call itself without end.
        final ProgressHandler origHandler = (ctx != null) ? ctx.get$progressHandler() : null;
        final ProgressHandler.Callback origCallback = (origHandler != null) ? origHandler.getCallback() : null;
        final ProgressHandler handler = (ctx != null) ? ctx.get$progressHandler() : null;
        // Forwards progress to the original callback and schedules the progress update on the FX thread
        @com.sun.javafx.runtime.annotation.ScriptPrivate final class ProgressCallback extends com.sun.javafx.runtime.FXBase implements com.sun.javafx.runtime.FXObject, ProgressHandler.Callback {
            /**
             * Function indexes start at 0; invoke$ with index 0 is the deferred call that runs
             * updateProgress.
             */
            private static int FCNT$ = 0;
            public Object invoke$(int index, Object arg0, Object arg1, Object[] rest) {
                switch(index) {
                    case 0: 
                        {
                            FXDLoader.this.updateProgress();
                            return null;
                        }
                    default: 
                        return super.invoke$(index, arg0, arg1, rest);
                }
            }
            public static int FCNT$() {
                return 1;
            }
            public ProgressCallback() {
                this(false);
                initialize$(false);
            }

            public ProgressCallback(boolean $dummy) {
                super($dummy);
            }
            @Public public void onProgress(final float percentDone, final int phaseInd, final int phasePercentage, final int eventNum) {
                final ProgressCallback __this = this;
                if (origCallback != null && origCallback != null) origCallback.onProgress(percentDone, phaseInd, phasePercentage, eventNum);
                // A percentDone of 0.425 with maxProgress 100 stores 42, since the cast truncates.
                // The value is applied to progress through FX.deferAction, so the progress
                // variable is set on the FX thread.
                FXDLoader.this.$FXDLoader$newProgress = ((long)(percentDone * FXDLoader.this.get$maxProgress()));
                FX.deferAction(new Function0<>(this, FCNT$ + 0));
            }
            @Public public void onDone(final java.lang.Throwable error) {
                final ProgressCallback __this = this;
                // Completion is only forwarded here; this callback does not mark the task done.
                if (origCallback != null && origCallback != null) origCallback.onDone(error);
            }
        }
        // Builds the wrapper in the usual order of initVars$, applyDefaults$ and complete$ before
        // it is installed.
        final ProgressCallback progressCallback = new ProgressCallback(true);
        progressCallback.initVars$();
        progressCallback.applyDefaults$();
        progressCallback.complete$();
        ProgressHandler.Callback wrappedCallback = progressCallback;
        // Without a handler no progress events arrive, and progress stays at 0.
        if (handler != null) {
            handler.setCallback(wrappedCallback);
        }
        // The task is marked started before loading, so a failure below is reported on a started
        // task.
        impl_setStarted();
        try {
            final ContainerEntry entry = getContainerEntry(ctx);
            // A null context leaves content null; the flag passed as true differs from the false
            // used by the static loadContent helpers.
            set$content((ctx != null) ? ctx.loadContent(entry, true) : null);
        }        catch (final java.lang.Exception e){
            // Only the failure path finishes the task inside start().
            impl_loadingFinished(e);
        }
    }
    @com.sun.javafx.runtime.annotation.ScriptPrivate public void updateProgress() {
        FXDLoader $this = this;
        set$progress($FXDLoader$newProgress);
    }
    @Public public void stop() {
        FXDLoader $this = this;
        impl_setStopped();
    }
    @Public public void impl_loadingFinished(final java.lang.Throwable cause) {
        FXDLoader $this = this;
        // A cause is recorded only when the task was not stopped, but done is set either way.
        if (cause != null && !get$stopped()) {
            impl_setCauseOfFailure(cause);
        }
        impl_setDone();
    }
    @com.sun.javafx.runtime.annotation.Protected public LoadContext createLoadContext() {
        FXDLoader $this = this;
        final LoadContext __rec$ = new LoadContext(true);
        __rec$.initVars$();
        // Clears every flag bit on the loader variable and sets 8 before the loop. In the loop
        // each variable gets bit 8, loader is set to this loader and the rest take defaults, then
        // complete$ finishes the context.
        __rec$.varChangeBits$(LoadContext.VOFF$loader, -1, 8);
        final int __limit$ = __rec$.count$();
        final int __initIdx$ = LoadContext.VOFF$loader;
        int i;
        for (i = 0; i < __limit$; i++) {
            __rec$.varChangeBits$(i, 0, 8);
            if (i == __initIdx$) {
                __rec$.set$loader(this);
            } else __rec$.applyDefaults$(i);
        }
        __rec$.complete$();
        return __rec$;
    }
    @com.sun.javafx.runtime.annotation.Protected public ContainerEntry getContainerEntry(final LoadContext context) throws java.io.IOException{
        FXDLoader $this = this;
        // A source that is already a ContainerEntry is used as it is; anything else goes to
        // ContainerEntry.create together with the context.
        if (get$source() instanceof ContainerEntry) {
            return (ContainerEntry)get$source();
        }
        return ContainerEntry.create(get$source(), context);
    }
    /**
     * Loads on the calling thread with a plain context and returns the resulting Node, with no
     * progress reporting.
     */
    @Static @Public public static Node load(final String loc) throws com.sun.javafx.tools.fxd.container.scene.fxd.FXDException ,java.io.IOException{
        final LoadContext context = new LoadContext();
        final ContainerEntry entry = ContainerEntry.create(loc, context);
        return (context != null) ? context.load(entry) : null;
    }
    @Static @Public public static FXDContent$Mixin loadContent(final String loc) throws java.io.IOException{
        final LoadContext context = new LoadContext();
        final ContainerEntry entry = ContainerEntry.create(loc, context);
        return (context != null) ? context.loadContent(entry, false) : null;
    }
    /**
     * Works like loadContent, but first initializes the context with the given fxObjects map in
     * the same loop pattern as createLoadContext.
     */
    @Static @Public public static FXDContent$Mixin impl_loadContent(final String loc, final java.util.Map fxObjects) throws java.io.IOException{
        final LoadContext __rec$ = new LoadContext(true);
        __rec$.initVars$();
        __rec$.varChangeBits$(LoadContext.VOFF$fxObjects, -1, 8);
        final int __limit$ = __rec$.count$();
        final int __initIdx$ = LoadContext.VOFF$fxObjects;
        int i;
        for (i = 0; i < __limit$; i++) {
            __rec$.varChangeBits$(i, 0, 8);
            if (i == __initIdx$) {
                __rec$.set$fxObjects(fxObjects);
            } else __rec$.applyDefaults$(i);
        }
        __rec$.complete$();
        final LoadContext context = __rec$;
        final ContainerEntry entry = ContainerEntry.create(loc, context);
        return (context != null) ? context.loadContent(entry, false) : null;
    }
    /**
     * Returns a loader with source set to loc and all other variables defaulted; it is not
     * started.
     */
    @Static @Public public static FXDLoader createLoader(final String loc) {
        final FXDLoader __rec$ = new FXDLoader(true);
        __rec$.initVars$();
        __rec$.varChangeBits$(VOFF$source, -1, 8);
        final int __limit$ = __rec$.count$();
        final int __initIdx$ = VOFF$source;
        int i;
        for (i = 0; i < __limit$; i++) {
            __rec$.varChangeBits$(i, 0, 8);
            if (i == __initIdx$) {
                __rec$.set$source(loc);
            } else __rec$.applyDefaults$(i);
        }
        __rec$.complete$();
        return __rec$;
    }
    /**
     * Uses a new loader when none is given, replaces the loader's source with loc in every case,
     * then calls start() on the current thread and returns the loader.
     */
    @Static @Public public static FXDLoader loadOnBackground(final String loc, final FXDLoader loader) {
        FXDLoader loader2 = loader;
        if (loader2 == null) {
            loader2 = new FXDLoader();
        }
        if (loader2 != null) {
            loader2.set$source(loc);
        }
        if (loader2 != null) loader2.start();
        return loader2;
    }
}
