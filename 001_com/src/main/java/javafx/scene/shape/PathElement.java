package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.sg.PGPath;

@Public
public abstract class PathElement extends FXBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$path;
    public static int VOFF$absolute;
    public short VFLG$path = 1;
    /**
     * absolute starts at 65 rather than 1, so it carries bit 64 in addition to the bit every other
     * variable here starts with.
     */
    public short VFLG$absolute = 65;

    @com.sun.javafx.runtime.annotation.Package
    @SourceName("path")
    public Path $path;

    @Public
    @SourceName("absolute")
    public boolean $absolute;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public Path get$path() {
        return null;
    }

    public Path set$path(Path value) {
        return null;
    }

    public void invalidate$path(int phase) {}

    public void onReplace$path(Path newValue, Path oldValue) { /*empty*/ }

    public boolean get$absolute() {
        return false;
    }

    public boolean set$absolute(boolean value) {
        return false;
    }

    public void invalidate$absolute(int phase) {}

    public void onReplace$absolute(boolean newValue, boolean oldValue) { /*empty*/ }

    public void applyDefaults$(int varNum) {}

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int phase, int startPos, int endPos, int newLength) {}

    public int varChangeBits$(int varNum, int phase, int newBits) {
        return 0;
    }

    public  PathElement() {
        this(false);
        initialize$(true);
    }

    /**
     * Leaves initialize$ to the caller, so a subclass can run its own constructor first and
     * initialize only once.
     */
    public  PathElement(boolean dummy) {
        super(dummy);
    }

    /**
     * Every concrete element must supply both addTo forms: one writes into a PGPath, the other
     * into a Path2D.
     */
    @com.sun.javafx.runtime.annotation.Package
    public abstract void addTo(PGPath pgPath);

    @Public
    public abstract void impl_addTo(Path2D p2d);

}
