package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.sg.PGPath;

@Public
public class LineTo extends PathElement implements FXObject {
    private static int VCNT$;
    public static int VOFF$x;
    public static int VOFF$y;
    /**
     * Both flag words start at 1, the same initial value PathElement gives path.
     */
    public short VFLG$x = 1;
    public short VFLG$y = 1;

    @Public
    @SourceName("x")
    public float $x;

    @Public
    @SourceName("y")
    public float $y;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public float get$x() {
        return 0.0F;
    }

    public float set$x(float value) {
        return 0.0F;
    }

    public void invalidate$x(int phase) {}

    public void onReplace$x(float newValue, float oldValue) { /*empty*/ }

    public float get$y() {
        return 0.0F;
    }

    public float set$y(float value) {
        return 0.0F;
    }

    public void invalidate$y(int phase) {}

    public void onReplace$y(float newValue, float oldValue) { /*empty*/ }

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int phase, int startPos, int endPos, int newLength) {}

    public int varChangeBits$(int varNum, int phase, int newBits) {
        return 0;
    }

    /**
     * Chains to the boolean constructor rather than super(), so initialize$(true) runs exactly
     * once, from this class, after every superclass constructor has finished.
     */
    public  LineTo() {
        this(false);
        initialize$(true);
    }

    /**
     * Does not call initialize$. A subclass reaches this through its own this(false) and
     * initializes once itself.
     */
    public  LineTo(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @ScriptPrivate
    public void u() {

    }

    @com.sun.javafx.runtime.annotation.Package
    public  void addTo(PGPath pgPath) {
    }

    @Public
    public  void impl_addTo(Path2D p2d) {
    }

}
