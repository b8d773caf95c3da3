/*
 * Shape subclass that holds a field referring to another Shape, while every method returns null,
 * false or 0, or does nothing. The getter and setter for shape do not use the field, the node
 * creates no scene-graph peer, and bounds and hit testing report null and false.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.sg.PGDelegateShape;
import com.sun.javafx.sg.PGNode;

@Public
public class DelegateShape extends Shape implements FXObject {
    /**
     * Left at 0, like every VOFF$ offset here, because VCNT$() only returns 0 and assigns nothing.
     */
    private static int VCNT$;
    public static int VOFF$shape;
    public short VFLG$shape = 1;

    @Public
    @SourceName("shape")
    public Shape $shape;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public Shape get$shape() {
        return null;
    }

    /**
     * Returns null and does not store value.
     */
    public Shape set$shape(Shape value) {
        return null;
    }

    public void invalidate$shape(int phase) {}

    public void onReplace$shape(Shape oldValue, Shape newValue) {}

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public DelegateShape() {
        this(false);
        initialize$(true);
    }

    // Construction without running initialization; callers finish it via initialize$.
    public DelegateShape(boolean dummy) {
        super(dummy);
        VCNT$();
    }
    
    @Public
    public void impl_updatePG() {}

    /**
     * Returns null on every call, so this node gets no peer of its own.
     */
    @Protected
    public PGNode impl_createPGNode() {
        return null;
    }
    
    @com.sun.javafx.runtime.annotation.Package
    public void impl_morph ( Shape newShape, Shape currentShape, float t ) {}

    /**
     * Returns null and leaves bounds as passed in.
     */
    @Protected
    public Bounds2D impl_computeGeomBounds ( Bounds2D bounds, BaseTransform tx ) {
        return null;
    }

    /**
     * Reports false for every point.
     */
    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        return false;
    }

    @ScriptPrivate
    public com.sun.javafx.geom.Shape configShape() {
        return null;
    }
    
    @ScriptPrivate
    public PGDelegateShape getPGDelegateShape() {
        return null;
    }
    
    @ScriptPrivate
    public void updatePGDelegateShape () {}

}
