/*
 * Tracks the nodes that share one set of layout constraints so that a change to the constraints
 * can reach every one of them. impl_add and impl_remove put nodes into and take them out of a weak
 * reference queue, and requestLayout walks that queue and asks each node's parent to lay out
 * again. The queue exists only after applyDefaults$ has run for slot 0, and until then all three
 * methods do nothing.
 */
package javafx.scene.layout;

import com.sun.javafx.WeakReferenceQueue;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Base for layout constraints which may be shared by several nodes.
 */
@Public
public abstract class LayoutInfoBase extends FXBase implements FXObject {
    
    private static int VCNT$ = 1;
    public static final int VOFF$impl_nodes = 0;
    
    public static int VCNT$() {
        return VCNT$;
    }
    
    public int count$() {
        return VCNT$();
    }
    
    private short flags$impl_nodes = 1;
    @ScriptPrivate @SourceName("impl_nodes")
    private WeakReferenceQueue impl_nodes;
    private WeakReferenceQueue get$impl_nodes() {
        return impl_nodes;
    }
    
    public void applyDefaults$(int varNum) {
        // Runs only when the inherited varTestBits$ check on mask 56 and value 8 passes; if it
        // fails, neither this class nor the superclass applies a default.
        if (varTestBits$(varNum, 56, 8)) switch (varNum) {
            case VOFF$impl_nodes:
                // Each call for slot 0 installs a new empty queue, dropping any nodes added
                // before.
                impl_nodes = new WeakReferenceQueue() ;
                return;
            default:
                super.applyDefaults$(varNum);
        }
    }
    
    public Object get$(int varNum) {
        switch (varNum) {
            case VOFF$impl_nodes:
                return get$impl_nodes();
            default:
                return super.get$(varNum);
        }
    }
    
    public int varChangeBits$(int varNum, int flagNum, int bits) {
        switch (varNum) {
            case VOFF$impl_nodes:
                // Clears the bits in flagNum, then sets those in bits, and returns the new word;
                // from the initial 1, flagNum 1 with bits 8 gives 8.
                return flags$impl_nodes = (short) ((flags$impl_nodes & ~flagNum) | bits);
            default:
                return super.varChangeBits$(varNum, flagNum, bits);
        }
    }
    
    public LayoutInfoBase() {
        this(false);
        initialize$(true);
    }
    
    public LayoutInfoBase(boolean initialize) {
        super(initialize);
    }
    
    
    /**
     * Add javafx.scene.Node.
     */
    @Public public void impl_add(javafx.scene.Node node) {
        // The null check lets nodes be offered before defaults are applied without failing; such
        // nodes are simply not recorded.
        if (LayoutInfoBase.this.get$impl_nodes() != null) {
            LayoutInfoBase.this.get$impl_nodes().add(node);
        }
    }
    
    /**
     * Remove javafx.scene.Node.
     *
     */
    
    @Public public void impl_remove(javafx.scene.Node node) {
        if (LayoutInfoBase.this.get$impl_nodes() != null) {
            LayoutInfoBase.this.get$impl_nodes().remove(node);
        }
    }
    
    /**
     * Request layout on all users of these constraints.
     */
    
    @Protected public void requestLayout() {
        // The iterator is null when no queue exists, which keeps the loop from running at all.
        Object iter = (LayoutInfoBase.this.get$impl_nodes() != null) ? LayoutInfoBase.this.get$impl_nodes().iterator(): null;
        while ((iter != null) && ((java.util.Iterator)iter).hasNext()) {
            {
                final javafx.scene.Node n = (javafx.scene.Node) (((iter != null) ? (((java.util.Iterator)iter).next()) : null));
                // Nodes with no parent are skipped, since there is no container to lay out.
                final javafx.scene.Parent p = ((n != null) ? (n.get$parent()) : null);
                if ((p != null)) {
                    {
                        p.requestLayout();
                    }
                }
            }
        }
    }
    
}
