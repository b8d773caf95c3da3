package javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.lang.Builtins;

/**
 * Base of nodes built from other nodes: unless the children are given, the single node that
 * create() returns becomes the child once the node's variables are initialised.
 */
@Public
public class CustomNode extends Parent implements FXObject {
    /**
     * CustomNode adds no variables, so its count is Parent's.
     */
    private static int VCNT$ = -1;
    private static int FCNT$ = -1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Parent.VCNT$();
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = Parent.FCNT$();
        }
        return FCNT$;
    }

    /**
     * Subclass constructors chain to the boolean constructor. Calling this one from a subclass
     * would run initialize$ before the subclass's own field initialisers.
     */
    public CustomNode() {
        this(false);
        initialize$(true);
    }

    public CustomNode(boolean dummy) {
        super(dummy);
        VCNT$();
        FCNT$();
    }

    /** The children wait for create(), which may read every variable of the subclass. */
    public void applyDefaults$(int varNum) {
        if (varNum != VOFF$children) {
            super.applyDefaults$(varNum);
        }
    }

    public void postInit$() {
        // Children given by the caller win, and create() is then never called. Otherwise the child
        // list is built here, after every variable of the subclass has its value.
        if (!Builtins.isInitialized(this, VOFF$children)) {
            final Node node = create();
            final ObjectArraySequence<Node> children = new ObjectArraySequence<Node>(1, TypeInfo.<Node>getTypeInfo());
            // A null from create() leaves the node with an empty child list rather than a null
            // child.
            if (node != null) {
                children.add(node);
            }
            Sequences.set(this, VOFF$children, children);
        }
        super.postInit$();
    }

    /** The node this custom node shows; none by default. */
    @Protected
    public Node create() {
        return null;
    }
}
