package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.Path2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGSVGPath;
import com.sun.javafx.tk.Toolkit;

/** 
 * <p>
 * Represents an SVG Path graphical element.
 * </p>
 * <p>
 * SVGPath may be used to represent arbitrary shapes, including for example
 * effects like multiple disjoint or overlapping sub-paths, utilising an encoding
 * of the shape in a path string.
 * </p>
 * <p>
 * A path string consists of a list of commands and associated numeric parameters.
 * For a description of the allowed path formatting and semantics, please refer to 
 * the <a href="http://www.w3.org/TR/SVG/paths.html#PathData">SVG specification</a> 
 * for SVG 1.1.  SVGPath currently implements only a subset of the SVG path spec, 
 * supporting only the following commands, each in all four relative and 
 * absolute command forms: move (M), line (L), cubic Bezier (C), quadratic Bezier (Q), 
 * vertical line (V), horizontal line (H), and close (Z).
 * </p>
 * <p>
 * Example of use:
 * </p>
 * <p>
 * SVGPath {
 *                      content: "M100 0l-89 65h11l-8 25 67-48h-82l67 48-8-25h11M0 0l22 66M200 0l-22 66"
 *              }
 * </p>
 * 
 **/
@Public
public class SVGPath extends Shape implements FXObject { 

    /**
     * Slot count and offsets follow the same lazy scheme as other shape classes: two slots after
     * the Shape slots.
     */
    private static int VCNT$ = -1;
    public static int VOFF$fillRule;
    public static int VOFF$content;
    /**
     * Flags start at 1 (valid) without the eager bit, so invalidation does not re-read through the
     * getter.
     */
    public short VFLG$fillRule = 1;
    public short VFLG$content = 1;

    /**
     * The fill rule used for computing the interior of the path.
     */
    @Public
    @SourceName("fillRule")
    public FillRule $fillRule;

    /**
     * The content of the path in SVG path data string format
     */
    @Public
    @SourceName("content")
    public String $content = "";

    /**
     * Holds the toolkit's parsed form of the path, rebuilt in impl_updatePG and handed to the
     * peer.
     */
    @ScriptPrivate
    @SourceName("svgPathObject")
    private Object $svgPathObject;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            final int $super = Shape.VCNT$();
            VCNT$ = $super + 2;
            VOFF$fillRule = $super + 0;
            VOFF$content = $super + 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }

    public FillRule get$fillRule() {
        // Reading marks the variable valid again.
        VFLG$fillRule = (short)((VFLG$fillRule & ~7) | 1);
        return this.$fillRule;
    }
    public FillRule set$fillRule(FillRule value) {
        if ((VFLG$fillRule & 0x200) != 0) {
            restrictSet$(VFLG$fillRule);
        }
        FillRule oldValue$ = this.$fillRule;
        short flags$ = VFLG$fillRule;
        VFLG$fillRule |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$fillRule(97);
            this.$fillRule = value;
            invalidate$fillRule(94);
            onReplace$fillRule(oldValue$, value);
        }
        VFLG$fillRule = (short)((VFLG$fillRule & ~7) | 1);
        return this.$fillRule;
    }
    public void invalidate$fillRule(int phase$) {
        int state$ = VFLG$fillRule & 7;
        boolean valid$ = (state$ & phase$) == state$;
        if (valid$) {
            VFLG$fillRule = (short)((VFLG$fillRule & ~7) | (phase$ >> 4));
            int phase1$ = phase$ & ~0x22;
            notifyDependents$(VOFF$fillRule, phase1$);
            // On the completing phase the node is marked dirty and its geometry invalidated, so
            // bounds and the peer are refreshed.
            if ((phase1$ & 8) == 8 && (valid$ || (VFLG$fillRule & 0x100) == 0)) {
                impl_markDirty(DirtyBits.SHAPE_FILLRULE);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$fillRule(FillRule oldValue, FillRule newValue) {}

    public String get$content() {
        VFLG$content = (short)((VFLG$content & ~7) | 1);
        return this.$content;
    }
    public String set$content(String value) {
        if ((VFLG$content & 0x200) != 0) {
            restrictSet$(VFLG$content);
        }
        String oldValue$ = this.$content;
        short flags$ = VFLG$content;
        VFLG$content |= 0x18;
        // Content uses value equality through Checks.equals rather than reference comparison, so
        // an equal new string does not trigger an update after the first set.
        if (!Checks.equals(oldValue$, value) || (flags$ & 0x10) == 0) {
            invalidate$content(97);
            this.$content = value;
            invalidate$content(94);
            onReplace$content(oldValue$, value);
        }
        VFLG$content = (short)((VFLG$content & ~7) | 1);
        return this.$content;
    }
    public void invalidate$content(int phase$) {
        int state$ = VFLG$content & 7;
        boolean valid$ = (state$ & phase$) == state$;
        if (valid$) {
            VFLG$content = (short)((VFLG$content & ~7) | (phase$ >> 4));
            int phase1$ = phase$ & ~0x22;
            notifyDependents$(VOFF$content, phase1$);
            if ((phase1$ & 8) == 8 && (valid$ || (VFLG$content & 0x100) == 0)) {
                // A content change uses its own dirty bit, which impl_updatePG checks alongside
                // the fill rule bit.
                impl_markDirty(DirtyBits.SVGPATH_CONTENT);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$content(String oldValue, String newValue) {}

    public void applyDefaults$(int varNum) {
        // Only fillRule has a default applied here (NON_ZERO); content keeps its field
        // initializer, the empty string.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -2: { //fillRule
                    set$fillRule(FillRule.NON_ZERO);
                    return;
                }
                default: super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return get$fillRule();
            case -1: return get$content();
            default: return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object varValue) {
        switch (varNum - VCNT$) {
            case -2: { //fillRule
                set$fillRule((FillRule) varValue);
                return;
            }
            case -1: { //content
                set$content((String) varValue);
                return;
            }
            default: super.set$(varNum, varValue);
        }
    }
    public void invalidate$(int varNum, int phase$, int newLength, int currentLength, int currentLazy) {
        switch (varNum - VCNT$) {
            case -2: { //fillRule
                invalidate$fillRule(currentLazy);
                return;
            }
            case -1: { //content
                invalidate$content(currentLazy);
                return;
            }
            default: super.invalidate$(varNum, phase$, newLength, currentLength, currentLazy);
        }
    }
    public int varChangeBits$(int varNum, int phase$, int sizing$) {
        switch (varNum - VCNT$) {
            case -2: { //fillRule
                VFLG$fillRule = (short)((VFLG$fillRule & ~phase$) | sizing$);
                return VFLG$fillRule;
            }
            case -1: { //content
                VFLG$content = (short)((VFLG$content & ~phase$) | sizing$);
                return VFLG$content;
            }
            default: return super.varChangeBits$(varNum, phase$, sizing$);
        }
    }

    public SVGPath() {
        this(false);
        initialize$(true);
    }
    public SVGPath(boolean present) {
        super(present);
        VCNT$();
    }
    
    @Protected
    public PGNode impl_createPGNode() {
        Toolkit toolkit = Toolkit.getToolkit();
        // Without a toolkit no peer node is created and null is returned.
        return toolkit != null ? toolkit.createPGSVGPath() : null;
    }
    
    @Public
    public PGSVGPath impl_getPGSVGPath() {
        return (PGSVGPath) impl_getPGNode();
    }

    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        // The shape is rebuilt from the toolkit each time bounds are computed; configShape may
        // return null when no toolkit exists.
        return computeShapeBounds(bounds, tx, configShape());
    }

    @Protected
    public boolean impl_computeContains(float mx, float my) {
        return computeShapeContains(mx, my, configShape());
    }
    
    @ScriptPrivate
    public Path2D configShape() {
        Toolkit toolkit = Toolkit.getToolkit();
        return toolkit != null ? toolkit.createSVGPath2D(this) : null;
    }
    
    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        
        // The parsed path object is rebuilt only when the fill rule or content changed, since both
        // feed the toolkit's path object.
        if (impl_isDirty(DirtyBits.SHAPE_FILLRULE)
                || impl_isDirty(DirtyBits.SVGPATH_CONTENT)) {
            Toolkit toolkit = Toolkit.getToolkit();
            $svgPathObject = toolkit != null ? toolkit.createSVGPathObject(this) : null;
            PGSVGPath pgPath = impl_getPGSVGPath();
            // The peer may be absent when no toolkit created one, so content is pushed only if it
            // exists.
            if (pgPath != null) {
                pgPath.setContent($svgPathObject);
            }
        }
    }
}
