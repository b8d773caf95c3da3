package javafx.scene;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.scene.PickResult;
import com.sun.javafx.sg.PGGroup;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.tk.Toolkit;

import java.util.ArrayList;
import java.util.List;

import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.scene.layout.Container;

/**
 * A node with children. The parent keeps each child's parent and scene in step with its
 * children sequence (a subclass may bind that sequence to its own content), takes the union of
 * the visible children's bounds as its geometry, and runs the layout pass: requestLayout marks the
 * parent and its ancestors, and the next pulse calls impl_layoutChildren on each marked parent, top
 * down.
 */
@Public
public abstract class Parent extends Node implements FXObject {
    private static int VCNT$ = -1;

    /** The child nodes, drawn in order: the last one is on top. */
    @Public
    @SourceName("children")
    public Sequence<? extends Node> $children = TypeInfo.<Node>getTypeInfo().emptySequence;
    public short VFLG$children = (short) 129;
    public static int VOFF$children;
    public Sequence<? extends Node> get$children() { return $children; }
    public Node elem$children(int index) { return $children.get(index); }
    public int size$children() { return $children.size(); }
    public void invalidate$children(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$children & 0x10) != 0) {
            notifyDependents$(VOFF$children, startPos, endPos, newLength, phase);
            // The children are re-read only in a phase with bit 8 set and for a real slice change
            // (startPos >= 0). The replace hook runs after that bookkeeping.
            if ((phase & 8) == 8 && startPos >= 0) {
                childrenChanged();
                if ((VFLG$children & 0x18) == 0x18) {
                    onReplace$children(startPos, endPos, newLength);
                }
            }
        }
    }
    public void onReplace$children(int startPos, int endPos, int newLength) {}

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // children takes the one slot after Node's variables, so its offset is the new count
            // minus one. The switches below find it as varNum - VCNT$ == -1.
            int count = VCNT$ = Node.VCNT$() + 1;
            VOFF$children = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                case -1: Sequences.replaceSlice(this, VOFF$children, $children, 0, 0); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return get$children();
            default: return super.get$(varNum);
        }
    }
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -1: return elem$children(index);
            default: return super.elem$(varNum, index);
        }
    }
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return size$children();
            default: return super.size$(varNum);
        }
    }
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Assigns the sequence directly, with no invalidation, unlike set$ below.
            case -1: $children = (Sequence<? extends Node>) value; return;
            default: super.seq$(varNum, value);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: Sequences.set(this, VOFF$children, (Sequence) value); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1: invalidate$children(startPos, endPos, newLength, phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1: return VFLG$children = (short) (VFLG$children & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public static int DCNT$() {
        return Node.DCNT$();
    }

    public static int FCNT$() {
        return Node.FCNT$();
    }

    public Parent(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
    }

    /** Derived children (Control's skin node) are read once the object is complete. */
    public void postInit$() {
        super.postInit$();
        // Runs even when no change was reported, so children present from the start get their
        // parent and scene.
        childrenChanged();
    }

    // ---- children ----

    private ArrayList<Node> current = new ArrayList<Node>();
    private boolean updatingChildren;
    private boolean childrenChangedAgain;

    /**
     * Reads the children sequence and joins the new children to this parent and its scene; a node
     * still in another parent is first removed from there. Removed children lose parent and scene.
     */
    void childrenChanged() {
        // A change reported while this method runs only sets the flag. The running call then loops
        // and re-reads the sequence, so no nested pass works on a half-updated list.
        if (updatingChildren) {
            childrenChangedAgain = true;
            return;
        }
        updatingChildren = true;
        try {
            do {
                childrenChangedAgain = false;
                final ArrayList<Node> now = new ArrayList<Node>();
                for (int i = 0, n = size$children(); i < n; i++) {
                    final Node child = elem$children(i);
                    // Null entries and repeats are dropped, so a node is joined once, at its first
                    // position.
                    if (child != null && !now.contains(child)) {
                        now.add(child);
                    }
                }
                for (Node old : current) {
                    // Only a child that still points at this parent is detached. One already taken
                    // by another parent keeps its new parent and scene.
                    if (!now.contains(old) && old.get$parent() == this) {
                        old.set$parent(null);
                        old.set$scene(null);
                    }
                }
                // Assigned before the joins below, so calls made while they run already see the
                // new list.
                current = now;
                for (Node child : now) {
                    if (child.get$parent() != this) {
                        if (child.get$parent() != null) {
                            // The child is reparented here even when the old parent's
                            // impl_removeChild returns false.
                            child.get$parent().impl_removeChild(child);
                        }
                        child.set$parent(this);
                    }
                    // Set for every child, not only new ones, so all of them follow this parent's
                    // current scene.
                    child.set$scene(get$scene());
                }
            } while (childrenChangedAgain);
        } finally {
            updatingChildren = false;
        }
        // Reached once per outer call, after the loop settles. A nested call that only set the
        // flag never gets here.
        impl_markDirty(DirtyBits.PARENT_CHILDREN);
        impl_geomChanged();
        requestLayout();
    }

    /**
     * Takes child out of this parent's own content, when it has one that may be changed; false
     * when the child stays.
     */
    @Protected
    public boolean impl_removeChild(Node child) {
        // By default the children sequence is left as it is.
        return false;
    }

    void sceneChanged() {
        super.sceneChanged();
        // Iterates a copy, so calls made inside the loop cannot disturb it.
        for (Node child : new ArrayList<Node>(current)) {
            child.set$scene(get$scene());
        }
    }

    void disabledChanged() {
        for (Node child : new ArrayList<Node>(current)) {
            child.updateDisabled();
        }
    }

    /** A parent whose rules are matched anew has them matched anew for all its descendants too. */
    @Public
    public void impl_processCSS(boolean reapply) {
        // Read before super runs, so it holds the value from before this node is styled.
        final boolean all = reapply || needsReapply();
        super.impl_processCSS(reapply);
        for (Node child : new ArrayList<Node>(current)) {
            child.impl_processCSS(all);
        }
    }

    // ---- peer ----

    @Protected
    public PGNode impl_createPGNode() {
        final Toolkit toolkit = Toolkit.getToolkit();
        return toolkit != null ? toolkit.createPGGroup() : null;
    }

    public PGGroup getPGGroup() {
        return (PGGroup) impl_getPGNode();
    }

    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        if (impl_isDirty(DirtyBits.PARENT_CHILDREN)) {
            final PGGroup group = getPGGroup();
            // The peer's child list is rebuilt in full from current. Children that have no peer
            // yet are left out.
            group.clear();
            for (Node child : current) {
                final PGNode childPeer = child.impl_getPGNode();
                if (childPeer != null) {
                    group.add(-1, childPeer);
                }
            }
        }
    }

    // ---- geometry ----

    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        // Starts from reset bounds. Only visible children whose bounds have non-negative width and
        // height are added.
        bounds.invalidate();
        for (Node child : current) {
            if (child.get$visible()) {
                final Bounds b = child.get$boundsInParent();
                if (b != null && b.get$width() >= 0 && b.get$height() >= 0) {
                    final Bounds2D childBounds = new Bounds2D(b.get$minX(), b.get$minY(),
                            b.get$minX() + b.get$width(), b.get$minY() + b.get$height());
                    // Child bounds are in this parent's coordinates, and tx takes them to the
                    // space the caller asked for.
                    bounds.unionWith(tx.transform(childBounds, null));
                }
            }
        }
        return bounds;
    }

    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        // Topmost child first, so the first hit ends the search.
        for (int i = current.size() - 1; i >= 0; i--) {
            final Node child = current.get(i);
            // An invisible child, or a point that parentToLocal cannot map (null), never counts as
            // inside.
            final Point2D p = child.get$visible() ? child.parentToLocal(localX, localY) : null;
            if (p != null && child.contains(p.get$x(), p.get$y())) {
                return true;
            }
        }
        return false;
    }

    /** The hits of the children from the topmost, then this parent when one was hit or the point is on it. */
    void pick(float localX, float localY, List<Node> hits, PickResult result) {
        if (!get$visible()) {
            return;
        }
        final int before = hits.size();
        // Stops as soon as a hit node blocks the mouse, so nodes beneath it are not picked.
        for (int i = current.size() - 1; i >= 0 && !result.get$blocksMouseEncountered(); i--) {
            final Node child = current.get(i);
            final Point2D p = child.parentToLocal(localX, localY);
            if (p != null) {
                child.pick(p.get$x(), p.get$y(), hits, result);
            }
        }
        // The parent is added after its children, so the list runs from the innermost hit outward.
        if (!result.get$blocksMouseEncountered() && (hits.size() > before || contains(localX, localY))) {
            hits.add(this);
            result.set$blocksMouseEncountered(get$blocksMouse());
        }
    }

    // ---- layout ----

    private boolean needsLayout = true;

    /** Asks for a layout pass of this parent (and of its ancestors) on the next pulse. */
    @Public
    public void requestLayout() {
        // Walks up only on the first request since this parent's last layout. A parent that is
        // already marked has already walked up.
        if (!needsLayout) {
            needsLayout = true;
            if (get$parent() != null) {
                get$parent().requestLayout();
            }
        }
        // A pulse is asked for every time, even when the parent was already marked.
        if (get$scene() != null) {
            get$scene().requestPulse();
        }
    }

    /** Lays out this parent when it asked for it, then its descendants. */
    @Public
    public void layout() {
        if (needsLayout) {
            // Cleared before laying out, so a requestLayout made from impl_layoutChildren marks
            // the parent again for the next pulse.
            needsLayout = false;
            impl_layoutChildren();
        }
        // Descendants are visited even when this parent needed no layout, since a child may have
        // asked for one itself.
        for (Node child : new ArrayList<Node>(current)) {
            if (child instanceof Parent) {
                ((Parent) child).layout();
            }
        }
    }

    /** Sizes the children; by default each resizable managed child gets its preferred size. */
    @Protected
    public void impl_layoutChildren() {
        impl_resizeChildren(false);
    }

    /** Resizes each managed, resizable child to its preferred width and height. */
    @Protected
    public void impl_resizeChildren(boolean snapToPixel) {
        for (Node child : new ArrayList<Node>(current)) {
            // Unmanaged children keep their size.
            if (child.get$managed()) {
                Container.resizeNode(child, Container.getNodePrefWidth(child), Container.getNodePrefHeight(child), snapToPixel);
            }
        }
    }
}
