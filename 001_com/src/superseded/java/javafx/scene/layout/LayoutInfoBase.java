package javafx.scene.layout;

import com.sun.javafx.WeakReferenceQueue;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.Node;

@Public
public abstract class LayoutInfoBase extends FXBase implements FXObject {
    private static int VCNT$;
    /**
     * This is the only variable declared here, at slot 0. It is final, unlike the slots of
     * LayoutInfo.
     */
    public static final int VOFF$impl_nodes = 0;
    private short VFLG$impl_nodes = 1;

    /**
     * Holds weak references to the nodes using this layout info.
     */
    @ScriptPrivate
    @SourceName("impl_nodes")
    private WeakReferenceQueue $impl_nodes;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * The getter is private, so from outside, nodes are added and removed only through impl_add
     * and impl_remove.
     */
    private WeakReferenceQueue get$impl_nodes() {
        return null;
    }

    public void applyDefaults$(int varNum) {}

    public Object get$(int varNum) {
        return null;
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * This builds through the boolean constructor and then runs initialize$(true) once.
     */
    public LayoutInfoBase() {
        this(false);
        initialize$(true);
    }

    public LayoutInfoBase(boolean dummy) {
        super(dummy);
    }

    /**
     * Registers a node as a user of this layout info.
     */
    @Public
    public void impl_add(Node node) {}

    /**
     * Unregisters a node as a user of this layout info.
     */
    @Public
    public void impl_remove(Node node) {}

    @Protected
    public void requestLayout() {}
}
