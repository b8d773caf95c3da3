/*
 * Loads FXD content from container entries in one of two ways: synchronously on the calling
 * thread, or by parsing in a background task and building the objects afterwards. Each nested load
 * pushes a LoadLevelContext (container, entry name, content) onto the containers stack. The top of
 * that stack is the level objects are being created for, and the bottom is the root level.
 * Progress is reported only at the root level. When the last level is popped, oneLevelLoadDone
 * tells the loader and the progress handler that loading has finished, and it decides whether the
 * container can be closed. Properties live in slot-indexed fields whose flag words drive
 * invalidation and dependent notification through the FXBase helpers.
 */
package com.sun.javafx.tools.fxd;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tools.fxd.container.ContainerEntry;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.doc.DocumentParser;
import com.sun.javafx.tools.fxd.container.doc.RootDocumentParser;
import com.sun.javafx.tools.fxd.container.misc.FXDDuration;
import com.sun.javafx.tools.fxd.container.misc.ProgressHandler;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDException;
import com.sun.javafx.tools.fxd.loader.CreationContext;
import com.sun.javafx.tools.fxd.loader.misc.CommonFXDLogger;
import com.sun.javafx.tools.fxd.pool.DelayedValuePool;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import javafx.fxd.FXDContent$Mixin;
import javafx.fxd.FXDLoader;
import javafx.fxd.FXDNode;
import javafx.lang.Duration;
import javafx.lang.FX;
import javafx.scene.Node;

/**
 * LoadContext - The load context of a load operation. Maintains information about the
 * current active loadings, encapsulates the specifics of the load operation.
 */
@Public
public class LoadContext extends CreationContext implements FXObject {
    /**
     * Count of property slots, computed lazily by VCNT$(). A value of -1 means the offsets below
     * have not been assigned yet.
     */
    private static int VCNT$ = -1;
    public static int VOFF$loader;
    public static int VOFF$progressHandler;
    public static int VOFF$LoadContext$docParser;
    public static int VOFF$LoadContext$containers;
    public static int VOFF$LoadContext$rootNode;
    public static int VOFF$fxObjects;
    /**
     * Per-slot flag words. The low three bits hold the invalidation state, bit 16 marks that a
     * value has been set, and bit 512 sends a set through restrictSet$. The slots for docParser
     * and rootNode start at 25, so bits 16, 8 and 1 are already set.
     */
    public short VFLG$loader = 1;
    public short VFLG$progressHandler = 1;
    public short VFLG$LoadContext$docParser = 25;
    public short VFLG$LoadContext$containers = 1;
    public short VFLG$LoadContext$rootNode = 25;
    public short VFLG$fxObjects = 1;
    /**
     * Owning loader. When present, it is marked started, isCancelled asks it for its stopped
     * state, and it is told when the outermost level finishes.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("loader")
    public FXDLoader $loader;
    /**
     * Receives phase and completion reports. userInit$ installs a default handler when none was
     * supplied.
     */
    @PublicInitable
    @Protected
    @SourceName("progressHandler")
    public ProgressHandler $progressHandler;
    /**
     * Parser handed to container.getRoot and to background parse tasks. It is created in userInit$
     * with the progress handler, so it stays null until initialization has run.
     */
    @ScriptPrivate
    @SourceName("docParser")
    public DocumentParser $LoadContext$docParser = null;
    /**
     * Stack of LoadLevelContext entries, one per active nested load. applyDefaults$ fills it with
     * an empty Stack, and a level is pushed and popped around each load.
     */
    @ScriptPrivate
    @SourceName("containers")
    public Stack $LoadContext$containers;
    /**
     * Root built on the background path. continueCreation passes it to contentLoaded once deferred
     * creation completes.
     */
    @ScriptPrivate
    @SourceName("rootNode")
    public FXD $LoadContext$rootNode = null;
    /**
     * Settable by slot through set$fxObjects. applyDefaults$ defaults it to null.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("fxObjects")
    public Map $fxObjects;
    private static int DCNT$ = -1;
    private static int FCNT$ = -1;
    /**
     * Init maps used when constructing LoadLevelContext and ParseOnBackgroundTask instances. They
     * are filled on first use by the matching GETMAP$ methods.
     */
    static short[] MAP$com$sun$javafx$tools$fxd$LoadLevelContext;
    static short[] MAP$com$sun$javafx$tools$fxd$ParseOnBackgroundTask;
    public DepChain DepChain$internal$;
    public WeakBinderRef ThisRef$internal$;

    /**
     * Assigns each property its slot on the first call: loader 0, progressHandler 1, docParser 2,
     * containers 3, rootNode 4, fxObjects 5. The switches below subtract VCNT$ from a slot number,
     * so slot 0 arrives as case -6 and slot 5 as case -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 6;
            int $count = 6;
            VOFF$loader = $count - 6;
            VOFF$progressHandler = $count - 5;
            VOFF$LoadContext$docParser = $count - 4;
            VOFF$LoadContext$containers = $count - 3;
            VOFF$LoadContext$rootNode = $count - 2;
            VOFF$fxObjects = $count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public FXDLoader get$loader() {
        return $loader;
    }

    /**
     * Setter protocol shared by loader, progressHandler and fxObjects. It marks the slot as set
     * and invalidates in two phases around the assignment, so dependents are notified before and
     * after. It then runs the replace hook and finally resets the low state bits to 1.
     */
    public FXDLoader set$loader(FXDLoader value$) {
        if ((VFLG$loader & 512) != 0) {
            restrictSet$(VFLG$loader);
        }
        FXDLoader oldValue$ = $loader;
        int flags$ = VFLG$loader;
        VFLG$loader |= 24;
        // The change path runs when the reference differs, or when bit 16 was still clear before
        // this call. The initial flag value 1 lacks bit 16, so the first set runs even if it
        // stores the same reference, including null.
        if ((oldValue$ != value$) || ((flags$ & 16) == 0)) {
            // Worked example from the initial flags 1. The call with 97 sees state 1, which is
            // contained in 97, so it sets the state to 97 >> 4 = 6 and notifies with 97 & ~34 =
            // 65. The call with 94 then sees state 6, which is contained in 94, so it sets the
            // state to 5 and notifies with 92.
            invalidate$loader(97);
            $loader = value$;
            invalidate$loader(94);
            onReplace$loader(oldValue$, value$);
        }
        // Resets the invalidation state to 1 even when nothing changed. Bits 8 and 16, set above,
        // are kept.
        VFLG$loader = (short) (VFLG$loader & ~7 | 1);
        return $loader;
    }

    public void invalidate$loader(int phase$) {
        int flags$ = VFLG$loader & 7;
        // Goes ahead only if every bit of the current state is also present in phase$. A phase
        // that does not cover the current state leaves the flags untouched and sends no
        // notification.
        boolean test$ = (flags$ & phase$) == flags$;
        if (test$) {
            VFLG$loader = (short) (VFLG$loader & ~7 | phase$ >> 4);
            // Clears bits 2 and 32 from the phase that is passed on to dependents.
            phase$ &= ~34;
            notifyDependents$(VOFF$loader, phase$);
        }
    }

    /**
     * Empty hook, called after each effective change of loader with the old and new value.
     */
    public void onReplace$loader(FXDLoader oldValue$, FXDLoader newValue$) {
    }

    public ProgressHandler get$progressHandler() {
        return $progressHandler;
    }

    public ProgressHandler set$progressHandler(ProgressHandler value$) {
        if ((VFLG$progressHandler & 512) != 0) {
            restrictSet$(VFLG$progressHandler);
        }
        ProgressHandler oldValue$ = $progressHandler;
        int flags$ = VFLG$progressHandler;
        VFLG$progressHandler |= 24;
        if ((oldValue$ != value$) || ((flags$ & 16) == 0)) {
            invalidate$progressHandler(97);
            $progressHandler = value$;
            invalidate$progressHandler(94);
            onReplace$progressHandler(oldValue$, value$);
        }
        VFLG$progressHandler = (short) (VFLG$progressHandler & ~7 | 1);
        return $progressHandler;
    }

    public void invalidate$progressHandler(int phase$) {
        int flags$ = VFLG$progressHandler & 7;
        boolean test$ = (flags$ & phase$) == flags$;
        if (test$) {
            VFLG$progressHandler = (short) (VFLG$progressHandler & ~7 | phase$ >> 4);
            phase$ &= ~34;
            notifyDependents$(VOFF$progressHandler, phase$);
        }
    }

    public void onReplace$progressHandler(ProgressHandler oldValue$, ProgressHandler newValue$) {
    }

    public Stack get$LoadContext$containers() {
        return $LoadContext$containers;
    }

    public Map get$fxObjects() {
        return $fxObjects;
    }

    public Map set$fxObjects(Map value$) {
        if ((VFLG$fxObjects & 512) != 0) {
            restrictSet$(VFLG$fxObjects);
        }
        Map oldValue$ = $fxObjects;
        int flags$ = VFLG$fxObjects;
        VFLG$fxObjects |= 24;
        if ((oldValue$ != value$) || ((flags$ & 16) == 0)) {
            invalidate$fxObjects(97);
            $fxObjects = value$;
            invalidate$fxObjects(94);
            onReplace$fxObjects(oldValue$, value$);
        }
        VFLG$fxObjects = (short) (VFLG$fxObjects & ~7 | 1);
        return $fxObjects;
    }

    public void invalidate$fxObjects(int phase$) {
        int flags$ = VFLG$fxObjects & 7;
        boolean test$ = (flags$ & phase$) == flags$;
        if (test$) {
            VFLG$fxObjects = (short) (VFLG$fxObjects & ~7 | phase$ >> 4);
            phase$ &= ~34;
            notifyDependents$(VOFF$fxObjects, phase$);
        }
    }

    public void onReplace$fxObjects(Map oldValue$, Map newValue$) {
    }

    /**
     * Supplies a default only when varTestBits$ passes with mask 56 and value 8. These are the
     * same mask (0x38) and value that doit writes into the BackgroundLoad flags before calling its
     * own applyDefaults$.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            // docParser (case -4) and rootNode (case -2) get no default here. They keep their
            // field initializers until userInit$ or the background path assigns them.
            switch (varNum$ - VCNT$) {
                case -6: {
                    set$loader(null);
                    return;
                }
                case -5: {
                    set$progressHandler(null);
                    return;
                }
                // containers is assigned directly, without the set$ protocol, so no dependents are
                // notified for it.
                case -3:
                    $LoadContext$containers = new Stack<>();
                    return;
                case -1: {
                    set$fxObjects(null);
                    return;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Function dispatch: number FCNT$ + 0 is continueCreation, which is what the deferred
     * Function0 in continueCreation calls back. Any other number does nothing and returns null.
     */
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        switch (number$ - FCNT$) {
            case 0:
                continueCreation();
                break;
            default:
                break;
        }
        return null;
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = 0;
        }
        return DCNT$;
    }

    /**
     * FCNT$ itself stays 0, while the returned count is FCNT$ + 1 = 1, for the single dispatchable
     * function.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = 0;
        }
        return FCNT$ + 1;
    }

    /**
     * docParser and rootNode have no getters, so their values are returned straight from the
     * fields.
     */
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -6:
                return get$loader();
            case -5:
                return get$progressHandler();
            case -4:
                return $LoadContext$docParser;
            case -3:
                return get$LoadContext$containers();
            case -2:
                return $LoadContext$rootNode;
            case -1:
                return get$fxObjects();
            default:
                while (true) {}
        }
    }

    /**
     * Only loader, progressHandler and fxObjects can be set by slot. Writes to the other three
     * slots are ignored.
     */
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -6: {
                set$loader((FXDLoader) object$);
                return;
            }
            case -5: {
                set$progressHandler((ProgressHandler) object$);
                return;
            }
            case -1: {
                set$fxObjects((Map) object$);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Covers the same three settable slots. The range arguments are not used here.
     */
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -6:
                invalidate$loader(phase$);
                return;
            case -5:
                invalidate$progressHandler(phase$);
                return;
            case -1:
                invalidate$fxObjects(phase$);
                return;
            default:
                return;
        }
    }

    /**
     * Replaces the bits in clearBits$ with setBits$ in the chosen flag word and returns the new
     * value. Passing -1 as clearBits$ replaces the whole word with setBits$.
     */
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -6:
                return VFLG$loader = (short) (VFLG$loader & ~clearBits$ | setBits$);
            case -5:
                return VFLG$progressHandler = (short) (VFLG$progressHandler & ~clearBits$ | setBits$);
            case -4:
                return VFLG$LoadContext$docParser = (short) (VFLG$LoadContext$docParser & ~clearBits$ | setBits$);
            case -3:
                return VFLG$LoadContext$containers = (short) (VFLG$LoadContext$containers & ~clearBits$ | setBits$);
            case -2:
                return VFLG$LoadContext$rootNode = (short) (VFLG$LoadContext$rootNode & ~clearBits$ | setBits$);
            case -1:
                return VFLG$fxObjects = (short) (VFLG$fxObjects & ~clearBits$ | setBits$);
            default:
                while (true) {}
        }
    }

    /**
     * The no-argument constructor finishes through initialize$(true). The boolean constructor only
     * fixes the slot counts, leaving callers to run initVars$, set slots and call complete$, as
     * syncLoad does for LoadLevelContext.
     */
    public LoadContext() {
        this(false);
        initialize$(true);
    }

    public LoadContext(boolean initVars$) {
        VCNT$();
        DCNT$();
        FCNT$();
    }

    /**
     * Order matters here: the default handler must exist before the parser is built, because the
     * parser receives get$progressHandler() when it is constructed. The default ProgressHandler is
     * created with the arguments 2 and 1000.
     */
    public void userInit$() {
        if (get$progressHandler() == null) {
            set$progressHandler(new ProgressHandler(2, 1000));
        }
        $LoadContext$docParser = new RootDocumentParser(this, get$progressHandler());
    }

    /**
     * Resumes incremental creation of the root built in the background. While continueCreate
     * reports unfinished work, the method schedules itself again with FX.deferAction and returns,
     * leaving the level on the stack. Once creation is finished, it closes the progress phase,
     * hands the root to the level's content, pops the level and reports completion.
     */
    @ScriptPrivate
    public void continueCreation() {
        try {
            Exception error = null;
            try {
                if (!continueCreate()) {
                    // creation is not finished yet, resume it later
                    FX.deferAction(new Function0<>(this, FCNT$ + 0));
                    return;
                }
                if (get$progressHandler() != null) {
                    get$progressHandler().phaseDone();
                }
                LoadLevelContext levelContext = getLevelContext();
                // levelContext is the level popped just below, so the root goes into that level's
                // content.
                contentLoaded(levelContext != null ? levelContext.get$content() : null, $LoadContext$rootNode);
            } catch (Exception e) {
                // The exception is kept rather than thrown, so the level is still popped and
                // oneLevelLoadDone still runs. oneLevelLoadDone rethrows it unless a loader takes
                // it.
                error = e;
            }
            LoadLevelContext llc = (LoadLevelContext) (get$LoadContext$containers() != null
                    ? get$LoadContext$containers().pop() : null);
            // The popped level's container is passed on so that oneLevelLoadDone can decide
            // whether to close it.
            oneLevelLoadDone(llc != null ? llc.get$container() : null, error);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Called for each created object. It registers the object in the current level's content under
     * its "id" attribute, and stores its metadata map keyed by the object itself.
     */
    @Protected
    public void objectCreated(FXDObjectElement fxdObj, FXObject fxObj) {
        // A missing element or a missing id becomes the empty string, so the test below sees a
        // string rather than null.
        String idValue = (String) (fxdObj != null ? fxdObj.getAttrValue("id") : "");
        String id = idValue != null ? idValue : "";
        // Registration is skipped when Checks.isNull reports the id as null. It is also skipped
        // when there is no current level or the level's content is null.
        if (!Checks.isNull(id)) {
            LoadLevelContext llc = getLevelContext();
            if ((llc != null ? llc.get$content() : null) != null) {
                FXDContent$Mixin content = llc != null ? llc.get$content() : null;
                if (content != null) {
                    content.impl_putObject(id, fxObj);
                }
            }
        }
        // Metadata is copied only when the element reports at least one entry. A null element
        // counts as zero entries.
        int metaNum = fxdObj != null ? fxdObj.getMetaNum() : 0;
        if (metaNum > 0) {
            HashMap metaData = new HashMap<>(metaNum);
            Enumeration metaKeys = fxdObj != null ? fxdObj.getMetaKeys() : null;
            while (metaKeys != null && metaKeys.hasMoreElements()) {
                String keyValue = (String) (metaKeys != null ? metaKeys.nextElement() : "");
                String key = keyValue != null ? keyValue : "";
                Object value = fxdObj != null ? fxdObj.getMetaValue(key) : null;
                // FXDDuration values are converted to Duration through their double value. All
                // other values are stored unchanged.
                if (value instanceof FXDDuration) {
                    value = Duration.valueOf((FXDDuration) value != null ? ((FXDDuration) value).doubleValue() : 0.0);
                }
                if (metaData != null) {
                    metaData.put(key, value);
                }
            }
            // The map is attached to fxObj rather than to the id, so metadata is kept even for
            // objects that have no id.
            LoadLevelContext llc = getLevelContext();
            if ((llc != null ? llc.get$content() : null) != null) {
                FXDContent$Mixin content = llc != null ? llc.get$content() : null;
                if (content != null) {
                    content.impl_putMetaData(fxObj, metaData);
                }
            }
        }
    }

    /**
     * Synchronous load of a single entry that returns its root node. The finally block closes the
     * container and runs loadDone, on success and on any exception from syncLoad.
     */
    @Public
    public Node load(ContainerEntry e) throws FXDException, IOException {
        FXDContainer container = e != null ? e.getContainer() : null;
        try {
            return syncLoad(container, e != null ? e.getEntryName() : "");
        } finally {
            if (container != null) {
                container.close();
            }
            loadDone();
        }
    }

    /**
     * Pushes a new level with a fresh FXDContentImpl, loads the entry into it, and pops the level
     * again in finally, so a failed load does not leave its level on the stack.
     */
    @ScriptPrivate
    public FXD syncLoad(FXDContainer container, String entryName) throws FXDException, IOException {
        try {
            LoadLevelContext llc = new LoadLevelContext(true);
            llc.initVars$();
            // Slot initialization pattern. First, the flags of the three supplied slots are
            // replaced with 8. Then, for every slot, bit 8 is set and the init map either assigns
            // a supplied value (codes 1 to 3) or falls back to applyDefaults$. Last comes
            // complete$. Every LoadLevelContext in this class is built this way.
            llc.varChangeBits$(LoadLevelContext.VOFF$container, -1, 8);
            llc.varChangeBits$(LoadLevelContext.VOFF$entryName, -1, 8);
            llc.varChangeBits$(LoadLevelContext.VOFF$content, -1, 8);
            int max$ = llc.count$();
            short[] varMap$ = GETMAP$com$sun$javafx$tools$fxd$LoadLevelContext();
            for (int i$ = 0; i$ < max$; i$++) {
                llc.varChangeBits$(i$, 0, 8);
                switch (varMap$[i$]) {
                    case 1: {
                        llc.set$container(container);
                        break;
                    }
                    case 2: {
                        // A null entryName is stored as "", but syncLoadImpl below still receives
                        // the original argument.
                        llc.set$entryName(entryName != null ? entryName : "");
                        break;
                    }
                    case 3: {
                        llc.set$content(new FXDContentImpl());
                        break;
                    }
                    default:
                        llc.applyDefaults$(i$);
                        break;
                }
            }
            llc.complete$();
            if (get$LoadContext$containers() != null) {
                get$LoadContext$containers().push(llc);
            }
            return syncLoadImpl(container, entryName);
        } finally {
            // The pop is guarded so that an empty stack is left alone instead of throwing
            // EmptyStackException.
            if (!(get$LoadContext$containers() != null ? get$LoadContext$containers().isEmpty() : false)
                    && get$LoadContext$containers() != null) {
                get$LoadContext$containers().pop();
            }
        }
    }

    /**
     * Parses the entry with docParser, builds the object tree with createRoot, and waits for the
     * delayed-value pool before returning the root. A null container gives a null root element.
     */
    @ScriptPrivate
    public FXD syncLoadImpl(FXDContainer container, String entryName) throws FXDException, IOException {
        FXDRootElement root = container != null ? container.getRoot(entryName, $LoadContext$docParser) : null;
        // Only the outermost level reports progress. A nested load inside it sees a stack of two
        // or more levels and skips both nextPhase and phaseDone.
        boolean updateProgress = isRootLevel();
        if (updateProgress) {
            // The phase size is the root element's total child count. For example, a root with 40
            // descendants opens a phase of 40.
            int objNum = root != null ? root.getAllChildrenNum() : 0;
            if (get$progressHandler() != null) {
                get$progressHandler().nextPhase(objNum);
            }
        }
        FXD retVal = (FXD) createRoot(root);
        // Pending pool values are awaited before the phase is closed. The wait is skipped when the
        // loader has been stopped.
        waitForPool();
        if (updateProgress && get$progressHandler() != null) {
            get$progressHandler().phaseDone();
        }
        return retVal;
    }

    /**
     * Creates an empty FXDContentImpl, fills it through the three-argument form and returns it
     * right away. With background true, it is returned before parsing has finished.
     */
    @Public
    public FXDContent$Mixin loadContent(ContainerEntry entry, boolean background) {
        FXDContent$Mixin content = new FXDContentImpl();
        loadContent(content, entry, background);
        return content;
    }

    @Public
    public void loadContent(FXDContent$Mixin content, ContainerEntry entry, boolean background) {
        try {
            // Background loading calls setYieldAllowed first, then parses on another task. Object
            // creation happens later, in the task's onDone callback.
            if (background) {
                setYieldAllowed();
                asyncLoadContentImpl(content, entry);
            } else {
                syncLoadContentImpl(content, entry);
            }
        } finally {
            // loadDone runs as soon as this method returns, which for a background load is before
            // parsing has finished.
            loadDone();
        }
    }

    /**
     * Starts a background parse of the entry. The local BackgroundLoad object captures the current
     * level when it starts and links the new content under that level's content. When the parse
     * task reports done, it builds the objects on a new level pushed onto the stack.
     */
    @ScriptPrivate
    public void asyncLoadContentImpl(FXDContent$Mixin content, ContainerEntry entry) {
        @com.sun.javafx.runtime.annotation.Package
        final class BackgroundLoad extends FXBase implements FXObject {
            private static int VCNT$ = 2;
            public static final int VOFF$BackgroundLoad$llc = 0;
            public static final int VOFF$BackgroundLoad$parseTask = 1;
            /**
             * Both slots start at flag value 33. doit rewrites the bits under mask 0x38 to 8
             * before each call to applyDefaults$.
             */
            public short VFLG$BackgroundLoad$llc = 33;
            public short VFLG$BackgroundLoad$parseTask = 33;
            @ScriptPrivate
            @SourceName("llc")
            public LoadLevelContext $BackgroundLoad$llc;
            @ScriptPrivate
            @SourceName("parseTask")
            public ParseOnBackgroundTask $BackgroundLoad$parseTask;
            private static int FCNT$ = 0;

            public static int VCNT$() {
                return 2;
            }

            public int count$() {
                return 2;
            }

            public LoadLevelContext get$BackgroundLoad$llc() {
                return $BackgroundLoad$llc;
            }

            public ParseOnBackgroundTask get$BackgroundLoad$parseTask() {
                return $BackgroundLoad$parseTask;
            }

            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    switch (varNum$) {
                        case 0:
                            // The parent level is the one on top of the stack when doit runs, not
                            // the one on top when parsing ends.
                            $BackgroundLoad$llc = LoadContext.this.getLevelContext();
                            return;
                        case 1: {
                            // Builds the parse task with the entry and this context's docParser,
                            // using the same slot pattern as the level contexts.
                            ParseOnBackgroundTask parseTask = new ParseOnBackgroundTask(true);
                            parseTask.initVars$();
                            parseTask.varChangeBits$(ParseOnBackgroundTask.VOFF$entry, -1, 8);
                            parseTask.varChangeBits$(ParseOnBackgroundTask.VOFF$parser, -1, 8);
                            int max$ = parseTask.count$();
                            short[] varMap$ = LoadContext.GETMAP$com$sun$javafx$tools$fxd$ParseOnBackgroundTask();
                            for (int i$ = 0; i$ < max$; i$++) {
                                parseTask.varChangeBits$(i$, 0, 8);
                                switch (varMap$[i$]) {
                                    case 1: {
                                        parseTask.set$entry(entry);
                                        break;
                                    }
                                    case 2: {
                                        parseTask.set$parser(LoadContext.this.$LoadContext$docParser);
                                        break;
                                    }
                                    default:
                                        parseTask.applyDefaults$(i$);
                                        break;
                                }
                            }
                            parseTask.complete$();
                            $BackgroundLoad$parseTask = parseTask;
                            return;
                        }
                        default:
                            super.applyDefaults$(varNum$);
                            break;
                    }
                }
            }

            /**
             * onDone callback of the parse task. On success, it pushes a level holding the parsed
             * container, the entry name and the caller's content, opens a progress phase and
             * creates the root. On failure, it takes the task's causeOfFailure as the error.
             */
            public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
                switch (number$) {
                    case 0: {
                        // called when background parsing has finished
                        FXDContainer container = get$BackgroundLoad$parseTask() != null
                                ? get$BackgroundLoad$parseTask().getContainer() : null;
                        Throwable error = null;
                        if (get$BackgroundLoad$parseTask() != null && get$BackgroundLoad$parseTask().get$succeeded()) {
                            LoadLevelContext llc = new LoadLevelContext(true);
                            llc.initVars$();
                            llc.varChangeBits$(LoadLevelContext.VOFF$container, -1, 8);
                            llc.varChangeBits$(LoadLevelContext.VOFF$entryName, -1, 8);
                            llc.varChangeBits$(LoadLevelContext.VOFF$content, -1, 8);
                            int max$ = llc.count$();
                            short[] varMap$ = LoadContext.GETMAP$com$sun$javafx$tools$fxd$LoadLevelContext();
                            for (int i$ = 0; i$ < max$; i$++) {
                                llc.varChangeBits$(i$, 0, 8);
                                switch (varMap$[i$]) {
                                    case 1: {
                                        llc.set$container(container);
                                        break;
                                    }
                                    case 2: {
                                        llc.set$entryName(get$BackgroundLoad$parseTask() != null
                                                ? get$BackgroundLoad$parseTask().getEntryName() : "");
                                        break;
                                    }
                                    case 3: {
                                        llc.set$content(content);
                                        break;
                                    }
                                    default:
                                        llc.applyDefaults$(i$);
                                        break;
                                }
                            }
                            llc.complete$();
                            if (LoadContext.this.get$LoadContext$containers() != null) {
                                LoadContext.this.get$LoadContext$containers().push(llc);
                            }
                            FXDRootElement fxdRoot = get$BackgroundLoad$parseTask() != null
                                    ? get$BackgroundLoad$parseTask().getRootElement() : null;
                            // nextPhase is called here at any depth, unlike syncLoadImpl, which
                            // reports only at the root level.
                            int objNum = fxdRoot != null ? fxdRoot.getAllChildrenNum() : 0;
                            if (LoadContext.this.get$progressHandler() != null) {
                                LoadContext.this.get$progressHandler().nextPhase(objNum);
                            }
                            try {
                                // The root is stored on the context so that continueCreation can
                                // hand it over later.
                                LoadContext.this.$LoadContext$rootNode = (FXD) LoadContext.this.createRoot(fxdRoot);
                                // When creation is incremental, continueCreation takes over: it
                                // finishes or defers, and it is the one that pops the level and
                                // calls oneLevelLoadDone. That is why this path returns without
                                // doing either.
                                if (!LoadContext.this.isCreationDone()) {
                                    LoadContext.this.continueCreation();
                                    return null;
                                }
                                if (LoadContext.this.get$progressHandler() != null) {
                                    LoadContext.this.get$progressHandler().phaseDone();
                                }
                                LoadLevelContext levelContext = LoadContext.this.getLevelContext();
                                LoadContext.this.contentLoaded(levelContext != null ? levelContext.get$content() : null,
                                        LoadContext.this.$LoadContext$rootNode);
                            } catch (Exception e) {
                                // The exception is logged and kept as the error. The level is
                                // still popped and oneLevelLoadDone still runs.
                                CommonFXDLogger.error("Background load failed.", e);
                                error = e;
                            }
                            if (LoadContext.this.get$LoadContext$containers() != null) {
                                LoadContext.this.get$LoadContext$containers().pop();
                            }
                        } else {
                            // On failure no level was pushed, so nothing is popped. The container
                            // passed on may be null if the task produced none.
                            error = (Throwable) (get$BackgroundLoad$parseTask() != null
                                    ? get$BackgroundLoad$parseTask().get$causeOfFailure() : null);
                        }
                        LoadContext.this.oneLevelLoadDone(container, error);
                        return null;
                    }
                    default:
                        return super.invoke$(number$, arg1$, arg2$, args$);
                }
            }

            public static int FCNT$() {
                return 1;
            }

            public Object get$(int varNum$) {
                switch (varNum$) {
                    case 0:
                        return get$BackgroundLoad$llc();
                    case 1:
                        return get$BackgroundLoad$parseTask();
                    default:
                        return super.get$(varNum$);
                }
            }

            public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
                switch (varNum$) {
                    case 0:
                        return VFLG$BackgroundLoad$llc = (short) (VFLG$BackgroundLoad$llc & ~clearBits$ | setBits$);
                    case 1:
                        return VFLG$BackgroundLoad$parseTask = (short) (VFLG$BackgroundLoad$parseTask & ~clearBits$ | setBits$);
                    default:
                        return super.varChangeBits$(varNum$, clearBits$, setBits$);
                }
            }

            public BackgroundLoad() {
                this(false);
                initialize$(false);
            }

            public BackgroundLoad(boolean initVars$) {
                super(initVars$);
            }

            /**
             * Links the content to its parent, marks the loader started once, creates the parse
             * task, attaches the onDone callback and starts the task.
             */
            @ScriptPrivate
            public void doit() {
                // Sets the bits under mask 0x38 to 8, the mask and value passed to varTestBits$ in
                // applyDefaults$, before asking applyDefaults$ to fill slot 0.
                VFLG$BackgroundLoad$llc = (short) (VFLG$BackgroundLoad$llc & ~0x38 | 8);
                applyDefaults$(0);
                if (get$BackgroundLoad$llc() != null
                        && (get$BackgroundLoad$llc() != null ? get$BackgroundLoad$llc().get$content() : null) != null) {
                    FXDContent$Mixin parentContent = get$BackgroundLoad$llc() != null
                            ? get$BackgroundLoad$llc().get$content() : null;
                    if (parentContent != null) {
                        parentContent.impl_addChildContent(content);
                    }
                }
                // The loader is marked started only if it exists and has not started yet.
                if (LoadContext.this.get$loader() != null
                        && (LoadContext.this.get$loader() == null || !LoadContext.this.get$loader().get$started())
                        && LoadContext.this.get$loader() != null) {
                    LoadContext.this.get$loader().impl_setStarted();
                }
                VFLG$BackgroundLoad$parseTask = (short) (VFLG$BackgroundLoad$parseTask & ~0x38 | 8);
                applyDefaults$(1);
                // FCNT$ of BackgroundLoad is 0, so this callback dispatches to case 0 of its
                // invoke$.
                Function0<Void> onDone = new Function0<>(this, FCNT$ + 0);
                if (get$BackgroundLoad$parseTask() != null) {
                    get$BackgroundLoad$parseTask().set$onDone(onDone);
                }
                if (get$BackgroundLoad$parseTask() != null) {
                    get$BackgroundLoad$parseTask().start();
                }
            }
        }
        new BackgroundLoad().doit();
    }

    /**
     * Synchronous counterpart of asyncLoadContentImpl that fills the caller's content. Unlike
     * syncLoad, it calls oneLevelLoadDone in finally, so on failure too the loader and progress
     * handler are notified and the container is closed or kept open.
     */
    @ScriptPrivate
    public void syncLoadContentImpl(FXDContent$Mixin content, ContainerEntry entry) {
        LoadLevelContext llc = getLevelContext();
        if (llc != null && (llc != null ? llc.get$content() : null) != null) {
            FXDContent$Mixin parentContent = llc != null ? llc.get$content() : null;
            if (parentContent != null) {
                parentContent.impl_addChildContent(content);
            }
        }
        Exception error = null;
        if (get$loader() != null && (get$loader() == null || !get$loader().get$started()) && get$loader() != null) {
            get$loader().impl_setStarted();
        }
        FXDContainer container = null;
        try {
            // An entry with a null name is loaded under "".
            container = entry != null ? entry.getContainer() : null;
            String entryNameValue = entry != null ? entry.getEntryName() : "";
            String entryName = entryNameValue != null ? entryNameValue : "";
            LoadLevelContext newLevel = new LoadLevelContext(true);
            newLevel.initVars$();
            newLevel.varChangeBits$(LoadLevelContext.VOFF$container, -1, 8);
            newLevel.varChangeBits$(LoadLevelContext.VOFF$entryName, -1, 8);
            newLevel.varChangeBits$(LoadLevelContext.VOFF$content, -1, 8);
            int max$ = newLevel.count$();
            short[] varMap$ = GETMAP$com$sun$javafx$tools$fxd$LoadLevelContext();
            for (int i$ = 0; i$ < max$; i$++) {
                newLevel.varChangeBits$(i$, 0, 8);
                switch (varMap$[i$]) {
                    case 1: {
                        newLevel.set$container(container);
                        break;
                    }
                    case 2: {
                        newLevel.set$entryName(entryName != null ? entryName : "");
                        break;
                    }
                    case 3: {
                        newLevel.set$content(content);
                        break;
                    }
                    default:
                        newLevel.applyDefaults$(i$);
                        break;
                }
            }
            newLevel.complete$();
            if (get$LoadContext$containers() != null) {
                get$LoadContext$containers().push(newLevel);
            }
            // syncLoadImpl pushes no level of its own; it builds into the level pushed just above.
            FXD fxdRoot = syncLoadImpl(container, entryName);
            contentLoaded(content, fxdRoot);
        } catch (Exception e) {
            error = e;
            return;
        } finally {
            if (!(get$LoadContext$containers() != null ? get$LoadContext$containers().isEmpty() : false)
                    && get$LoadContext$containers() != null) {
                get$LoadContext$containers().pop();
            }
            oneLevelLoadDone(container, error);
        }
    }

    /**
     * Hook called after each public load call. It does nothing here.
     */
    @ScriptPrivate
    public void loadDone() {
    }

    /**
     * Ends one level. If any level still on the stack uses the same container, the container stays
     * open. If the stack is empty, the whole load is finished: the loader and progress handler are
     * told, with the error, and pending pool values are awaited.
     */
    @ScriptPrivate
    public void oneLevelLoadDone(FXDContainer container, Throwable error) {
        try {
            boolean closeContainer = true;
            boolean errorHandled = false;
            if (get$LoadContext$containers() == null || !get$LoadContext$containers().isEmpty()) {
                // keep the container open while an outer level still uses it
                Enumeration stack = get$LoadContext$containers() != null
                        ? get$LoadContext$containers().elements() : null;
                // Worked case: a root entry loads another entry from the same container. When the
                // nested level ends, the root level is still on the stack, the scan finds the
                // match, and the container stays open until the root level finishes.
                while (stack != null && stack.hasMoreElements()) {
                    LoadLevelContext llc = (LoadLevelContext) stack.nextElement();
                    if (Checks.equals(llc != null ? llc.get$container() : null, container)) {
                        closeContainer = false;
                        break;
                    }
                }
            } else {
                // A loader that is present takes over the error, so it is not rethrown below.
                // Without a loader, the error propagates to the caller.
                if (get$loader() != null) {
                    if (get$loader() != null) {
                        get$loader().impl_loadingFinished(error);
                    }
                    errorHandled = true;
                }
                if (get$progressHandler() != null && get$progressHandler() != null) {
                    get$progressHandler().done(error);
                }
                waitForPool();
            }
            // With a delayed-value pool, the pool is asked to close the container. Without a pool,
            // the container is closed at once.
            if (closeContainer && container != null) {
                DelayedValuePool pool = getPool();
                if (pool != null) {
                    if (pool != null) {
                        pool.closeContainer(container);
                    }
                } else if (container != null) {
                    container.close();
                }
            }
            // The error is thrown as it is, and the catch below passes it on through rethrow$
            // without wrapping, whether it is checked or not.
            if (error != null && !errorHandled) {
                throw error;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Attaches the built root to the content. For content that is also an FXDNode, it then reports
     * that loading is complete. A null content is skipped.
     */
    @ScriptPrivate
    public void contentLoaded(FXDContent$Mixin content, FXD rootNode) {
        if (content != null) {
            content.impl_setFXDRoot(rootNode);
        }
        if (content instanceof FXDNode && (FXDNode) content != null) {
            ((FXDNode) content).impl_contentLoaded();
        }
    }

    /**
     * Delegates to the shared CreationContext.creator with this context, and returns null when no
     * creator is set. The value is cast to FXObject first.
     */
    @Public
    public Object duplicate(Object value) throws ClassNotFoundException {
        if (CreationContext.creator != null) {
            return CreationContext.creator.duplicate((FXObject) value, this);
        }
        return null;
    }

    /**
     * Container of the innermost active level, or null when no load is active.
     */
    @Public
    public FXDContainer getCurrentContainer() {
        LoadLevelContext llc = getLevelContext();
        if (llc != null) {
            return llc.get$container();
        }
        return null;
    }

    /**
     * Returns the innermost level without removing it, or null when the stack is empty.
     */
    @Protected
    public LoadLevelContext getLevelContext() {
        if (get$LoadContext$containers() != null && get$LoadContext$containers().isEmpty()) {
            return null;
        }
        return (LoadLevelContext) (get$LoadContext$containers() != null ? get$LoadContext$containers().peek() : null);
    }

    /**
     * The root level is the first one pushed, at the bottom of the stack. On an empty stack,
     * Vector.firstElement throws NoSuchElementException.
     */
    @Public
    public FXDContent$Mixin getRootContent() {
        LoadLevelContext rootLevel = (LoadLevelContext) (get$LoadContext$containers() != null
                ? get$LoadContext$containers().firstElement() : null);
        if (rootLevel != null) {
            return rootLevel.get$content();
        }
        return null;
    }

    /**
     * True for zero or one active level. For example, during a nested load the stack holds two
     * levels and this returns false.
     */
    @Public
    public boolean isRootLevel() {
        return (get$LoadContext$containers() != null ? get$LoadContext$containers().size() : 0) <= 1;
    }

    /**
     * A load counts as cancelled only when a loader exists and reports stopped.
     */
    @Public
    public boolean isCancelled() {
        if (get$loader() != null) {
            if (get$loader() != null) {
                return get$loader().get$stopped();
            }
            return false;
        }
        return false;
    }

    /**
     * A null node gives the empty string.
     */
    @Protected
    public String getNodeID(Node nodeInst) {
        if (nodeInst != null) {
            return nodeInst.get$id();
        }
        return "";
    }

    /**
     * Blocks until the pool finishes its pending work. It returns at once when the load is
     * cancelled or there is no pool.
     */
    @ScriptPrivate
    public void waitForPool() {
        if (!isCancelled()) {
            DelayedValuePool pool = getPool();
            if (pool != null && pool != null) {
                pool.waitFor();
            }
        }
    }

    /**
     * Built on the first call and then cached. It maps the LoadLevelContext slots for container,
     * entryName and content to the codes 1, 2 and 3 that the construction loops switch on.
     */
    public static short[] GETMAP$com$sun$javafx$tools$fxd$LoadLevelContext() {
        return MAP$com$sun$javafx$tools$fxd$LoadLevelContext == null
                ? (MAP$com$sun$javafx$tools$fxd$LoadLevelContext = FXBase.makeInitMap$(LoadLevelContext.VCNT$(),
                LoadLevelContext.VOFF$container, LoadLevelContext.VOFF$entryName, LoadLevelContext.VOFF$content))
                : MAP$com$sun$javafx$tools$fxd$LoadLevelContext;
    }

    /**
     * Same for ParseOnBackgroundTask, where entry maps to code 1 and parser to code 2.
     */
    public static short[] GETMAP$com$sun$javafx$tools$fxd$ParseOnBackgroundTask() {
        return MAP$com$sun$javafx$tools$fxd$ParseOnBackgroundTask == null
                ? (MAP$com$sun$javafx$tools$fxd$ParseOnBackgroundTask = FXBase.makeInitMap$(ParseOnBackgroundTask.VCNT$(),
                ParseOnBackgroundTask.VOFF$entry, ParseOnBackgroundTask.VOFF$parser))
                : MAP$com$sun$javafx$tools$fxd$ParseOnBackgroundTask;
    }

    // required by FXObject
    public DepChain getDepChain$internal$() { return DepChain$internal$; }
    /**
     * Plain field accessors for the dependency chain and the weak self reference.
     */
    public void setDepChain$internal$(DepChain arg) { DepChain$internal$ = arg; }
    public WeakBinderRef getThisRef$internal$() { return ThisRef$internal$; }
    public void setThisRef$internal$(WeakBinderRef arg) { ThisRef$internal$ = arg; }

    // number cast wrappers for FXObject
    public double getAsDouble$(int pos, int index) { return FXBase.getAsDouble$(this, pos, index); }
    public float getAsFloat$(int pos, int index) { return FXBase.getAsFloat$(this, pos, index); }
    public long getAsLong$(int pos, int index) { return FXBase.getAsLong$(this, pos, index); }
    public int getAsInt$(int pos, int index) { return FXBase.getAsInt$(this, pos, index); }
    public short getAsShort$(int pos, int index) { return FXBase.getAsShort$(this, pos, index); }
    public byte getAsByte$(int pos, int index) { return FXBase.getAsByte$(this, pos, index); }
    public char getAsChar$(int pos, int index) { return FXBase.getAsChar$(this, pos, index); }
    public boolean getAsBoolean$(int pos, int index) { return FXBase.getAsBoolean$(this, pos, index); }
    public Object elem$(int pos, int index) { return FXBase.elem$(this, pos, index); }
    public int size$(int pos) { return FXBase.size$(this, pos); }

    // methods for FXObject
    public void complete$() { FXBase.complete$(this); }
    /**
     * Each lifecycle and dependency method here delegates to the matching FXBase static helper
     * with this as the object.
     */
    public void postInit$() { FXBase.postInit$(this); }
    public void applyDefaults$() { FXBase.applyDefaults$(this); }
    public void initVars$() { FXBase.initVars$(this); }
    public void initialize$(boolean addMembers) { FXBase.initialize$(this, addMembers); }
    public void seq$(int pos, Object val) { FXBase.seq$(this, pos, val); }
    public Class getType$(int varNum) { return FXBase.getType$(this, varNum); }
    public int getListenerCount$() { return FXBase.getListenerCount$(this); }
    public boolean update$(FXObject value, int varNum, int startPos, int endPos, int newLength, int phase) { return FXBase.update$(this, value, varNum, startPos, endPos, newLength, phase); }
    public void notifyDependents$(int varNum, int phase, int startPos, int endPos, int newLength) { FXBase.notifyDependents$(this, varNum, phase, startPos, endPos, newLength); }
    public void notifyDependents$(int varNum, int phase) { FXBase.notifyDependents$(this, varNum, phase); }
    public void switchDependence$(FXObject dependent, int local, FXObject on, int pos, int phase) { FXBase.switchDependence$(this, dependent, local, on, pos, phase); }
    public void removeDependent$(int varNum, FXObject dep) { FXBase.removeDependent$(this, varNum, dep); }
    public void addDependent$(int varNum, FXObject dep, int depNum) { FXBase.addDependent$(this, varNum, dep, depNum); }
    public void restrictSet$(int varNum) { FXBase.restrictSet$(this, varNum); }
    public boolean varTestBits$(int varNum, int phase, int mask) { return FXBase.varTestBits$(this, varNum, phase, mask); }
    public void setFlags$(int offset, int flag) { FXBase.setFlags$(this, offset, flag); }
    public int getFlags$(int offset) { return FXBase.getFlags$(this, offset); }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any Throwable, checked ones included, leaves
        // unchanged. The RuntimeException return type only lets callers write throw rethrow$(e);
        // the method always throws and never returns.
        throw (T) thrown;
    }
}
