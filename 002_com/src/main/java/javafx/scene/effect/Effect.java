/*
 * Base for effects that keeps a weak queue of the scene nodes using the effect and lets subclasses
 * tell those nodes when the effect's bounds change. Subclasses supply their rendering peer through
 * impl_getImpl, which getAccelType queries. The node queue occupies slot 0 and is created by
 * applyDefaults$, and bounds notices are dropped until userInit$ marks the object initialized.
 */
package javafx.scene.effect;

import com.sun.javafx.WeakReferenceQueue;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tk.Toolkit;
import com.sun.scenario.effect.FilterContext;

import java.util.Iterator;

import javafx.scene.Node;

@Public
public abstract class Effect extends FXBase implements FXObject {

    private static int VCNT$ = 1;
    public static final int VOFF$impl_nodes = 0;
    private short VFLG$impl_nodes = 1;

    /**
     * Nodes using this effect, held weakly; null until applyDefaults$ handles slot 0, and
     * impl_add, impl_remove and impl_effectBoundsChanged do nothing while it is null.
     */
    private WeakReferenceQueue getImplNodes() { return implNodes; }
    @ScriptPrivate
    @SourceName("impl_nodes")
    private WeakReferenceQueue implNodes;

    /**
     * Stays false until userInit$, so bounds changes made while defaults are applied reach no
     * node.
     */
    @ScriptPrivate
    @SourceName("initialized")
    private boolean initialized = false;

    /**
     * Calls impl_effectChanged on each node in the queue, skipping null entries.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void impl_effectBoundsChanged() {
                Effect _$this = this;
                                if (_$this.initialized) {
                        Iterator _$$iter = _$this.getImplNodes() != null? _$this.getImplNodes().iterator() : null;
                        while (_$$iter != null && _$$iter.hasNext()) {
                            Node node$ = (Node) _$$iter.next();
                            if (node$ != null) {
                                node$.impl_effectChanged();
                            }
                        }
                                        }
    }

    /**
     * Returns the peer's acceleration type as a string, or an empty string when the peer or its
     * type is null; without a toolkit a null filter context is passed to the peer.
     */
    @Public
    public String getAccelType(Object context) {
                Effect _$this = this;
                Toolkit toolkit$ = Toolkit.getToolkit();
                FilterContext filterContext$ = toolkit$ != null? toolkit$.getFilterContext(context) : null;
                com.sun.scenario.effect.Effect impl$ = _$this.impl_getImpl();
                com.sun.scenario.effect.Effect.AccelType accelType$ = impl$ != null? impl$.getAccelType(filterContext$) : null;
                                return accelType$ != null? accelType$.toString() : "";
    }

    @Public
    public abstract com.sun.scenario.effect.Effect impl_getImpl();

    @Public
    public void impl_add(Node node$) {
                Effect _$this = this;
                                if (_$this.getImplNodes() != null) {
                            _$this.getImplNodes().add(node$);
            }
    }

    @Public
    public void impl_remove(Node node$) {
                Effect _$this = this;
                                if (_$this.getImplNodes() != null) {
                            _$this.getImplNodes().remove(node$);
            }
    }

    /**
     * Marks the effect initialized after the superclass's user init, which lets
     * impl_effectBoundsChanged reach nodes.
     */
    public void userInit$() {
        super.userInit$();

        this.initialized = true;
    }

    /**
     * Slot 0 is absolute here, so the switch uses varNum$ directly rather than an offset from a
     * count.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$) {
                case VOFF$impl_nodes:
                    this.implNodes = new WeakReferenceQueue();
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    public Object get$(int varNum$) {
        switch (varNum$) {
            case VOFF$impl_nodes:
                return getImplNodes();
            default:
                return super.get$(varNum$);
        }
    }

    public int varChangeBits$(int varNum$, int changeBits$, int phase$) {
        switch (varNum$) {
            case VOFF$impl_nodes:
                return VFLG$impl_nodes = (short) ((VFLG$impl_nodes & ~changeBits$) | phase$);
            default:
                return super.varChangeBits$(varNum$, changeBits$, phase$);
        }
    }

    /**
     * Effect owns one slot, impl_nodes at 0, so subclass slots start at 1.
     */
    public static int VCNT$() {
        return 1;
    }

    public int count$() {
        return 1;
    }

    public Effect() {

        this(false);
        initialize$(true);
    }

    public Effect(boolean fake$) {
        super(fake$);
    }
}
