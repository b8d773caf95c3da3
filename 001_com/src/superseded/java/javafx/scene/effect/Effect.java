/*
 * Abstract base that every effect here extends, declaring the hooks they call. Each subclass
 * implements impl_getImpl to return its engine object, and calls impl_effectBoundsChanged from its
 * onReplace$ methods after each change. In the form shown, the non-abstract methods are empty or
 * return null or 0, so those bounds calls have no effect.
 */
package javafx.scene.effect;

import com.sun.javafx.WeakReferenceQueue;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.Node;

@Public public abstract class Effect extends FXBase implements FXObject
{
    private short VFLG$impl_nodes = (short)1;
    public static int VCNT$() {
        return 0;    }
    @Override
    public int count$() {
        return 0;    }
    @ScriptPrivate @SourceName("impl_nodes")
    private WeakReferenceQueue $impl_nodes;
    private WeakReferenceQueue get$impl_nodes()
    {
        return null;
    }
    @Public
    public void impl_add(Node node)
    {
    }
    @Public
    public void impl_remove(Node node)
    {
    }
    /**
     * Called by every onReplace$ method in the subclasses; the body here is empty.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void impl_effectBoundsChanged()
    {
    }
    /**
     * Each subclass here returns its engine field, which stays null until applyDefaults$ creates
     * it.
     */
    @Public
    public abstract com.sun.scenario.effect.Effect impl_getImpl();
    @Public
    public String getAccelType(Object g)
    {
        return null;
    }
    private static int VCNT$;
    public static final int VOFF$impl_nodes = 0;
    @ScriptPrivate @SourceName("initialized")
    private boolean $initialized = false;
    @Override
    public void applyDefaults$(int varNum)
    {
    }
    @Override
    public Object get$(int varNum)
    {
        return null;
    }
    @Override
    public int varChangeBits$(int varNum, int phase, int flags)
    {
        return 0;
    }
    public Effect()
    {
        this(false);
        initialize$(true);
    }
    public Effect(boolean pure)
    {
        super(pure);
    }
    @Override
    public void userInit$()
    {
    }
}
