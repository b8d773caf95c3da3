package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.sg.PGPath;

@Public
public class MoveTo extends PathElement implements FXObject {
    private static int VCNT$;
    public static int VOFF$x;
    public static int VOFF$y;
    /**
     * x and y both start with flag value 1, matching LineTo.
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
     * Goes through this(false) instead of super(), so initialize$(true) runs once, at the
     * most-derived level, after the whole constructor chain completes.
     */
    public  MoveTo() {
        this(false);
        initialize$(true);
    }

    /**
     * Never initializes. Callers that use this form are responsible for calling initialize$
     * afterwards.
     */
    public  MoveTo(boolean dummy) {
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
