/*
 * Declares a Shape subclass with fillRule and content fields that no method reads or writes.
 * get$fillRule and get$content return null whatever the fields hold, and the setters discard their
 * argument and return null. Geometry bounds come back null and contains returns false.
 * impl_updatePG is empty and does not call Shape's, so the peer gets neither Node's nor Shape's
 * updates through it. Stroke and fill settings still come from Shape.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.Path2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGSVGPath;

@Public
public class SVGPath extends Shape implements com.sun.javafx.runtime.FXObject {
    private static int VCNT$;

    /**
     * Returns 0 and assigns no offsets, so Shape's count and offsets are the ones that are used.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }
    public short VFLG$fillRule = 1;
    public static int VOFF$fillRule;
    @Public
    @SourceName("fillRule")
    public FillRule $fillRule;

    public FillRule get$fillRule() {
        return null;
    }

    public FillRule set$fillRule(final FillRule value) {
        return null;
    }

    public void invalidate$fillRule(final int flags) {
    }

    public void onReplace$fillRule(final FillRule o, final FillRule n) {
    }
    public short VFLG$content = 1;
    public static int VOFF$content;
    @Public
    @SourceName("content")
    public String $content = "";

    public String get$content() {
        return null;
    }

    public String set$content(final String value) {
        return null;
    }

    public void invalidate$content(final int flags) {
    }

    public void onReplace$content(final String o, final String n) {
    }

    public void applyDefaults$(final int varNum) {
    }

    public Object get$(final int varNum) {
        return null;
    }

    /**
     * Every variable number, Shape's included, ends here without effect, because this does not
     * call Shape's set$.
     */
    public void set$(final int varNum, final Object value) {
    }

    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phaseId) {
    }

    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        return 0;
    }
    @ScriptPrivate
    @SourceName("svgPathObject")
    private Object $svgPathObject;

    public SVGPath() {
        this(false);
        initialize$(true);
    }

    public SVGPath(boolean dummy) {
        // Shape's constructor still computes its counts, so the inherited stroke and fill
        // variables work by number.
        super(dummy);
        VCNT$();
    }

    @Protected
    public PGNode impl_createPGNode() {
        // Supplies no peer, so getPGShape has nothing to cast for this class.
        return null;
    }

    @Public
    public PGSVGPath impl_getPGSVGPath() {
        return null;
    }

    @Protected
    public Bounds2D impl_computeGeomBounds(final Bounds2D bounds, final BaseTransform tx) {
        // Returns null rather than the bounds object it was given.
        return null;
    }

    @Protected
    public boolean impl_computeContains(final float localX, final float localY) {
        return false;
    }

    @ScriptPrivate
    public Path2D configShape() {
        return null;
    }

    /**
     * Overrides Shape's impl_updatePG with an empty body, so updatePGShape is not reached for this
     * class.
     */
    @Public
    public void impl_updatePG() {
    }
}
