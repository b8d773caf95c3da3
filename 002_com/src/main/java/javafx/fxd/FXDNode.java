/*
 * Wraps FXD content loading in a CustomNode with two observable variables, url and
 * backgroundLoading, which are stored and dispatched by slot. create reads url, loads it through a
 * LoadContext into this node and returns the root; impl_contentLoaded puts that root into
 * children. Every FXDContent function, both the lookups and the impl_ setters, forwards to one
 * private FXDContentImpl, so the node keeps no id or metadata maps of its own.
 */
package javafx.fxd;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.CancelledException;
import com.sun.javafx.tools.fxd.FXD;
import com.sun.javafx.tools.fxd.FXDContentImpl;
import com.sun.javafx.tools.fxd.LoadContext;
import com.sun.javafx.tools.fxd.container.ContainerEntry;
import com.sun.javafx.tools.fxd.loader.misc.FXDLogger;

import java.util.HashMap;
import java.util.Map;

import javafx.scene.CustomNode;
import javafx.scene.Node;

/**
 * A node that shows the FXD or FXZ content at url, loaded when the node is initialized (in the
 * background when backgroundLoading is set). Its ids are found through the FXDContent functions.
 * An FXDNode written in a document loads its content within the load of that document, relative
 * to the document's container.
 */
@Public
public class FXDNode extends CustomNode implements FXObject, FXDContent$Mixin {

    private static int VCNT$ = -1;
    public static int VOFF$url;
    public static int VOFF$backgroundLoading;
    public short VFLG$url = 1;
    public short VFLG$backgroundLoading = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("url")
    public String $url = "";
    @PublicInitable
    @ScriptPrivate
    @SourceName("backgroundLoading")
    public boolean $backgroundLoading;
    /**
     * One store per node, created with the node and never replaced, so objects the loader puts
     * here are found by later lookups on the same node.
     */
    @ScriptPrivate
    @SourceName("content")
    private final FXDContentImpl $FXDNode$content = new FXDContentImpl();

    /**
     * The load an FXDNode of a document belongs to; set by its reflector before the node is
     * completed.
     */
    public LoadContext impl_context = null;

    /**
     * Both offsets are taken back from the total. If CustomNode.VCNT$() returned 40, the count is
     * 42, url is slot 40 and backgroundLoading slot 41, matching the -2 and -1 cases of the
     * switches.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = CustomNode.VCNT$() + 2;
            VOFF$url = VCNT$ - 2;
            VOFF$backgroundLoading = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public String get$url() {
        return $url;
    }

    public String set$url(String value$) {
        if ((VFLG$url & 512) != 0) {
            restrictSet$(VFLG$url);
        }
        String oldValue$ = $url;
        int flags$ = VFLG$url;
        VFLG$url |= 24;
        if (!Checks.equals(oldValue$, value$) || (flags$ & 16) == 0) {
            invalidate$url(97);
            $url = value$;
            invalidate$url(94);
            onReplace$url(oldValue$, value$);
        }
        VFLG$url = (short) (VFLG$url & ~7 | 1);
        return $url;
    }

    public void invalidate$url(int phase$) {
        int flags$ = VFLG$url & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$url = (short) (VFLG$url & ~7 | phase$ >> 4);
            // phase & ~34 is the same mask as -35 in other setters: phase 97 notifies with 65 and
            // phase 94 with 92.
            notifyDependents$(VOFF$url, phase$ & ~34);
        }
    }

    public void onReplace$url(String oldValue$, String newValue$) {
    }

    public boolean get$backgroundLoading() {
        return $backgroundLoading;
    }

    public boolean set$backgroundLoading(boolean value$) {
        if ((VFLG$backgroundLoading & 512) != 0) {
            restrictSet$(VFLG$backgroundLoading);
        }
        boolean oldValue$ = $backgroundLoading;
        int flags$ = VFLG$backgroundLoading;
        VFLG$backgroundLoading |= 24;
        if (oldValue$ != value$ || (flags$ & 16) == 0) {
            invalidate$backgroundLoading(97);
            $backgroundLoading = value$;
            invalidate$backgroundLoading(94);
            onReplace$backgroundLoading(oldValue$, value$);
        }
        VFLG$backgroundLoading = (short) (VFLG$backgroundLoading & ~7 | 1);
        return $backgroundLoading;
    }

    public void invalidate$backgroundLoading(int phase$) {
        int flags$ = VFLG$backgroundLoading & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$backgroundLoading = (short) (VFLG$backgroundLoading & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$backgroundLoading, phase$ & ~34);
        }
    }

    public void onReplace$backgroundLoading(boolean oldValue$, boolean newValue$) {
    }

    /**
     * A default is set only when varTestBits$ accepts mask 56 with value 8 for the slot. Defaults
     * go through the setters, so url becomes "" and backgroundLoading false with the usual
     * invalidation; other slots go to CustomNode.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -2:
                    set$url("");
                    return;
                case -1:
                    set$backgroundLoading(false);
                    return;
                default:
                    super.applyDefaults$(varNum$);
            }
        }
    }

    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return get$url();
            case -1:
                // The primitive is boxed because the slot getter returns Object.
                return Boolean.valueOf(get$backgroundLoading());
            default:
                return super.get$(varNum$);
        }
    }

    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -2:
                set$url((String) value$);
                return;
            case -1:
                // Util.objectToBoolean unboxes the value before the typed setter runs.
                set$backgroundLoading(Util.objectToBoolean(value$));
                return;
            default:
                super.set$(varNum$, value$);
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -2:
                invalidate$url(phase$);
                return;
            case -1:
                invalidate$backgroundLoading(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return VFLG$url = (short) (VFLG$url & ~clearBits$ | setBits$);
            case -1:
                return VFLG$backgroundLoading = (short) (VFLG$backgroundLoading & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    public FXDNode() {
        this(false);
        initialize$(true);
    }

    public FXDNode(boolean dummy$) {
        super(dummy$);
        VCNT$();
    }

    /**
     * Loads the content at url; a content that cannot be loaded is logged and leaves the node
     * empty.
     */
    @Protected
    public Node create() {
        // Read once, so the check and the load see the same value.
        final String url = get$url();
        // With no url there is nothing to load, and the node gets no content.
        if (url == null || url.length() == 0) {
            return null;
        }
        // A node built inside a document load reuses that load's context, so its content joins the
        // same load; a standalone node starts its own context.
        final LoadContext ctx = impl_context != null ? impl_context : new LoadContext();
        try {
            // Background loading is asked for only by a standalone node with backgroundLoading
            // set. Inside a document load, false is passed whatever the flag holds.
            ctx.loadContent(this, ContainerEntry.create(url, ctx), impl_context == null && get$backgroundLoading());
        } catch (CancelledException e) {
            // Cancellation is rethrown rather than logged, so it reaches the caller of the load.
            throw e;
        } catch (Exception e) {
            // Any other failure is logged and swallowed, so create still returns getRoot().
            FXDLogger.error("The content " + url + " cannot be loaded", e);
        }
        return getRoot();
    }

    /**
     * Shows the loaded root.
     */
    @Public
    public void impl_contentLoaded() {
        // Capacity is 1 since at most the root is added. With a null root the sequence stays
        // empty, and the node's children are cleared.
        final ObjectArraySequence<Node> children = new ObjectArraySequence<Node>(1, TypeInfo.<Node>getTypeInfo());
        if (getRoot() != null) {
            children.add(getRoot());
        }
        // Replaces the whole children sequence at slot VOFF$children in one call.
        Sequences.set(this, VOFF$children, children);
    }

    @Public
    public FXD getRoot() {
        // This and each FXDContent function below forward unchanged to the node's single content
        // store.
        return $FXDNode$content.getRoot();
    }

    @Public
    public Object getObject(String id) {
        return $FXDNode$content.getObject(id);
    }

    @Public
    public Node getNode(String id) {
        return $FXDNode$content.getNode(id);
    }

    @Public
    public Map getObjectMetaData(Object obj) {
        return $FXDNode$content.getObjectMetaData(obj);
    }

    @Public
    public void impl_setFXDRoot(FXD root) {
        $FXDNode$content.impl_setFXDRoot(root);
    }

    @Public
    public void impl_putObject(String id, FXObject obj) {
        $FXDNode$content.impl_putObject(id, obj);
    }

    @Public
    public void impl_putMetaData(FXObject obj, HashMap metaData) {
        $FXDNode$content.impl_putMetaData(obj, metaData);
    }

    @Public
    public void impl_addChildContent(FXDContent$Mixin child) {
        $FXDNode$content.impl_addChildContent(child);
    }
}
