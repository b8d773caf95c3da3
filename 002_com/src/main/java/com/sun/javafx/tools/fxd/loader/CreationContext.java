package com.sun.javafx.tools.fxd.loader;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.CancelledException;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.FXDRootElement;
import com.sun.javafx.tools.fxd.FXD;
import com.sun.javafx.tools.fxd.LoadContext;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.misc.ProgressHandler;
import com.sun.javafx.tools.fxd.loader.misc.CommonFXDLogger;
import com.sun.javafx.tools.fxd.loader.misc.FXDLogger;
import com.sun.javafx.tools.fxd.pool.CreationConnector;
import com.sun.javafx.tools.fxd.pool.DelayedValue;
import com.sun.javafx.tools.fxd.pool.DelayedValuePool;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.Map;

import javafx.scene.Group;
import javafx.scene.Node;

/**
 * The state of one creation of FX objects from parsed documents: the objects made from each
 * element (so that references share them), the delayed value pool and, when yielding is allowed,
 * the property assignments put off to later slices so that a long creation does not hold the
 * thread it runs on (see LoadContext.continueCreation).
 */
public class CreationContext {

    /**
     * Creates, converts and duplicates the values of all creations.
     */
    public static Creator creator = Creator.INSTANCE;

    /**
     * How long a creation slice runs, in milliseconds, before sequences are put off.
     */
    private static final long SLICE_MILLIS = 40;

    /**
     * Keyed by identity, not equality, so each element object gets its own created object;
     * Creator.element fills and reads it.
     */
    final Map<FXDObjectElement, Object> m_created = new IdentityHashMap<FXDObjectElement, Object>();
    /**
     * Put-off assignments run in the order they were added.
     */
    private final LinkedList<CreationConnector> m_pending = new LinkedList<CreationConnector>();
    private DelayedValuePool m_pool = null;
    private boolean m_yieldAllowed = false;
    /**
     * Nesting depth of createRoot and continueCreate; only the outermost call starts a slice, and
     * sequences are put off only at depth 1.
     */
    private int m_depth = 0;
    private long m_sliceEnd;

    public CreationContext() {}

    /**
     * Creates the objects of a document. The result is an FXD; a document whose top object is
     * something else gets an FXD holding it, in its content when it is a Node, else in its
     * libraries.
     */
    public Object createRoot(final FXDRootElement root) {
        if (root == null) {
            return null;
        }
        // startSlice raises the depth and the finally lowers it, even when creation throws, so a
        // failed creation leaves later ones unnested.
        startSlice();
        try {
            final Object obj = creator.element(root, false, this);
            // A top object that already is an FXD is returned unwrapped.
            if (obj instanceof FXD) {
                return obj;
            }
            final FXD fxd = new FXD();
            final ObjectArraySequence<Object> seq = new ObjectArraySequence<Object>(1, TypeInfo.getTypeInfo());
            seq.add(obj);
            // A Node goes into the content of the new FXD, any other object into its libraries.
            Sequences.set(fxd, obj instanceof Node ? Group.VOFF$content : FXD.VOFF$libraries, seq);
            return fxd;
        } finally {
            m_depth--;
        }
    }

    public boolean isCreationDone() {
        return m_pending.isEmpty();
    }

    /**
     * Runs the put-off assignments, at least one, until the slice ends.
     *
     * @return true when all of them are done
     */
    public boolean continueCreate() {
        startSlice();
        try {
            // At least one assignment runs even when the slice is already over, so each call makes
            // progress; with nothing pending, removeFirst throws NoSuchElementException.
            do {
                // Checked before each assignment, so a cancel stops the creation between two
                // assignments.
                if (isCancelled()) {
                    throw new CancelledException();
                }
                m_pending.removeFirst().connect();
            } while (!m_pending.isEmpty() && System.currentTimeMillis() < m_sliceEnd);
        } finally {
            m_depth--;
        }
        return m_pending.isEmpty();
    }

    /**
     * True when sequences are to be put off: yielding is allowed and the slice is over. Creations
     * nested in another (a document loaded by an object of a document) are never put off.
     */
    public boolean isCreationBlocked() {
        // A nested document runs at depth 2 or more and is never put off.
        return m_yieldAllowed && m_depth == 1 && System.currentTimeMillis() >= m_sliceEnd;
    }

    public void setYieldAllowed() {
        m_yieldAllowed = true;
    }

    public void addConnector(final FXClassReflector reflector, final FXObject fxObj,
            final FXClassReflector.FXProperty prop, final Object value) {
        m_pending.add(createConnector(reflector, fxObj, prop, value));
    }

    /**
     * An assignment of a value to a property, made later. A DelayedValue is read when it is made.
     */
    public CreationConnector createConnector(final FXClassReflector reflector, final FXObject fxObj,
            final FXClassReflector.FXProperty prop, final Object value) {
        return new CreationConnector() {
            public void connect() {
                // The delayed value is read only when the assignment runs; if reading it fails,
                // the failure is logged, the property stays unset and the creation goes on.
                Object v = value;
                if (v instanceof DelayedValue) {
                    try {
                        v = ((DelayedValue) v).getValue();
                    } catch (Throwable e) {
                        FXDLogger.error("The value of " + prop + " of " + fxObj + " failed", e);
                        return;
                    }
                }
                reflector.connectProperty(fxObj, prop, v, CreationContext.this);
            }
        };
    }

    /**
     * Made on first use; synchronized so that concurrent first calls share one pool.
     */
    public synchronized DelayedValuePool getPool() {
        if (m_pool == null) {
            m_pool = new DelayedValuePool();
        }
        return m_pool;
    }

    public Profile getTargetProfile() {
        return ProfileUtils.CURRENT_PROFILE;
    }

    public boolean isCancelled() {
        // Always false here; create and continueCreate check it before each object or assignment.
        return false;
    }

    /**
     * Reports a problem that does not stop the creation, such as an unknown attribute.
     */
    public void report(final String message) {
        FXDLogger.log(message, CommonFXDLogger.Level.WARNING);
    }

    /**
     * The container the current document comes from, whose entries (images, fonts) its objects
     * open; none here.
     */
    public FXDContainer getCurrentContainer() {
        return null;
    }

    /**
     * Called once for each element an object was created from.
     */
    protected void objectCreated(final FXDObjectElement fxdObj, final FXObject fxObj) {
    }

    /**
     * Counts a created object in the creation phase of the outermost document of a load.
     */
    void created(final FXDObjectElement fxdObj, final Object obj) {
        if (obj instanceof FXObject) {
            objectCreated(fxdObj, (FXObject) obj);
        }
        // Only the outermost document of a LoadContext counts toward progress, one event per
        // created object.
        if (this instanceof LoadContext && ((LoadContext) this).isRootLevel()) {
            final ProgressHandler progress = ((LoadContext) this).get$progressHandler();
            if (progress != null) {
                progress.event(1);
            }
        }
    }

    private void startSlice() {
        // Only the outermost call sets the end, so nested calls share their caller's slice: one
        // started at time t ends at t + 40 ms.
        if (m_depth++ == 0) {
            m_sliceEnd = System.currentTimeMillis() + SLICE_MILLIS;
        }
    }
}
