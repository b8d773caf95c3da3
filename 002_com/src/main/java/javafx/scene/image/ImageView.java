/*
 * Holds eight public variables for an image node (image, position, fit size, preserveRatio, smooth
 * and viewport), each with a flag word, a getter, a setter that invalidates dependents before and
 * after the store, and an onReplace hook that marks the node's geometry dirty. Slot numbers for
 * these variables, and for one dependency on the image's platformImage, are laid out after Node's.
 * The generic get$, set$, invalidate$ and varChangeBits$ dispatch on a slot's offset from the
 * class count. When the geometry is dirty, impl_updatePG pushes the image, position, smoothing,
 * source rectangle and drawn size to the peer. Bounds and hit testing share the same size
 * computation.
 */
package javafx.scene.image;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGImageView;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.tk.Toolkit;

import javafx.geometry.Rectangle2D;
import javafx.scene.Node;

/**
 * A node that draws an image at (x, y), all of it or the part its viewport names, scaled to fitWidth
 * and fitHeight when those are set.
 */
@Public
public class ImageView extends Node implements FXObject {

    /**
     * -1 means the slot layout is not computed yet; VCNT$() fills it in on first call and caches
     * it here.
     */
    private static int VCNT$ = -1;

    /**
     * Slot numbers of the eight variables, set by VCNT$(); they are meaningful only after the
     * static initializer or a constructor has run it.
     */
    public static int VOFF$image;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$fitWidth;
    public static int VOFF$fitHeight;
    public static int VOFF$preserveRatio;
    public static int VOFF$smooth;
    public static int VOFF$viewport;

    /**
     * The 8 variables take the slots after Node's, in declaration order.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Example: if Node.VCNT$() returns 40, the count becomes 48, image gets slot 40 and
            // viewport slot 47, so every dispatch below sees offsets -8 to -1.
            VCNT$ = Node.VCNT$() + 8;
            VOFF$image = VCNT$ - 8;
            VOFF$x = VCNT$ - 7;
            VOFF$y = VCNT$ - 6;
            VOFF$fitWidth = VCNT$ - 5;
            VOFF$fitHeight = VCNT$ - 4;
            VOFF$preserveRatio = VCNT$ - 3;
            VOFF$smooth = VCNT$ - 2;
            VOFF$viewport = VCNT$ - 1;
        }
        return VCNT$;
    }

    static {
        // Runs the layout once at class load, so the VOFF$ fields are set before any instance or
        // dependent class reads them.
        VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word for image; it starts at 1, the same low-bit state each setter restores when it
     * finishes.
     */
    public short VFLG$image = 1;
    @Public
    @SourceName("image")
    public Image $image;

    public Image get$image() {
        return $image;
    }

    /**
     * The other seven setters follow the same steps with their own flag word, field and hook.
     */
    public Image set$image(final Image value) {
        // When bit 0x200 of the flags is set, restrictSet$ is consulted before anything changes.
        if ((VFLG$image & 0x200) != 0) {
            restrictSet$(VFLG$image);
        }
        final Image oldValue$ = $image;
        final short flags$ = VFLG$image;
        // Bits 0x18 are set before the comparison, but the test below reads the saved flags$, so
        // the first set still goes through.
        VFLG$image |= 0x18;
        // The store happens when the reference differs, or when bit 0x10 was clear beforehand,
        // which is the case on the first set even if the value is unchanged.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            // Trace from low bits 1: invalidate$image(97) passes (1 & 97 == 1), sets the low bits
            // to 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65. Then invalidate$image(94) passes
            // (6 & 94 == 6), sets the low bits to 5 and notifies with 92.
            invalidate$image(97);
            $image = value;
            invalidate$image(94);
            // The hook runs after the new value is stored, so contentChanged and the dependency
            // switch see it.
            onReplace$image(oldValue$, value);
        }
        // Clears the low three bits to 1 whether or not the value changed, ready for the next set.
        VFLG$image = (short) (VFLG$image & ~7 | 1);
        return $image;
    }

    public void invalidate$image(final int phase$) {
        final int flags$ = VFLG$image & 7;
        // Acts only when every low bit now set also appears in phase$. A repeated call with a
        // phase that lacks those bits notifies nothing.
        if ((flags$ & phase$) == flags$) {
            VFLG$image = (short) (VFLG$image & ~7 | phase$ >> 4);
            // Bits 0x22 are stripped from the phase passed to dependents.
            notifyDependents$(VOFF$image, phase$ & ~0x22);
        }
    }

    public void onReplace$image(final Image oldValue, final Image newValue) {
        final int platformImage = Image.VOFF$platformImage;
        // Passes the old and new image with the platformImage slot under DEP$image$platformImage,
        // the number update$ checks, so changes to the current image's platformImage reach this
        // view.
        FXBase.switchDependence$(this, oldValue, platformImage, newValue, platformImage, DEP$image$platformImage);
        contentChanged();
    }

    public short VFLG$x = 1;
    @Public
    @SourceName("x")
    public float $x;

    public float get$x() {
        return $x;
    }

    public float set$x(final float value) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        final float oldValue$ = $x;
        final short flags$ = VFLG$x;
        VFLG$x |= 0x18;
        // Floats are compared with !=, so setting 0.0 over -0.0 is no change, while NaN always
        // counts as a change.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(oldValue$, value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    public void invalidate$x(final int phase$) {
        final int flags$ = VFLG$x & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$x = (short) (VFLG$x & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$x, phase$ & ~0x22);
        }
    }

    /**
     * A new x moves the bounds as well as the drawing, so both the dirty bit and the geometry
     * notice are needed.
     */
    public void onReplace$x(final float oldValue, final float newValue) {
        contentChanged();
    }

    public short VFLG$y = 1;
    @Public
    @SourceName("y")
    public float $y;

    public float get$y() {
        return $y;
    }

    public float set$y(final float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        final float oldValue$ = $y;
        final short flags$ = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(oldValue$, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    public void invalidate$y(final int phase$) {
        final int flags$ = VFLG$y & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$y = (short) (VFLG$y & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$y, phase$ & ~0x22);
        }
    }

    public void onReplace$y(final float oldValue, final float newValue) {
        contentChanged();
    }

    public short VFLG$fitWidth = 1;
    @Public
    @SourceName("fitWidth")
    public float $fitWidth;

    public float get$fitWidth() {
        return $fitWidth;
    }

    public float set$fitWidth(final float value) {
        if ((VFLG$fitWidth & 0x200) != 0) {
            restrictSet$(VFLG$fitWidth);
        }
        final float oldValue$ = $fitWidth;
        final short flags$ = VFLG$fitWidth;
        VFLG$fitWidth |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$fitWidth(97);
            $fitWidth = value;
            invalidate$fitWidth(94);
            onReplace$fitWidth(oldValue$, value);
        }
        VFLG$fitWidth = (short) (VFLG$fitWidth & ~7 | 1);
        return $fitWidth;
    }

    public void invalidate$fitWidth(final int phase$) {
        final int flags$ = VFLG$fitWidth & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$fitWidth = (short) (VFLG$fitWidth & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$fitWidth, phase$ & ~0x22);
        }
    }

    /**
     * A new fit width changes the drawn size that size() computes, hence the content refresh.
     */
    public void onReplace$fitWidth(final float oldValue, final float newValue) {
        contentChanged();
    }

    public short VFLG$fitHeight = 1;
    @Public
    @SourceName("fitHeight")
    public float $fitHeight;

    public float get$fitHeight() {
        return $fitHeight;
    }

    public float set$fitHeight(final float value) {
        if ((VFLG$fitHeight & 0x200) != 0) {
            restrictSet$(VFLG$fitHeight);
        }
        final float oldValue$ = $fitHeight;
        final short flags$ = VFLG$fitHeight;
        VFLG$fitHeight |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$fitHeight(97);
            $fitHeight = value;
            invalidate$fitHeight(94);
            onReplace$fitHeight(oldValue$, value);
        }
        VFLG$fitHeight = (short) (VFLG$fitHeight & ~7 | 1);
        return $fitHeight;
    }

    public void invalidate$fitHeight(final int phase$) {
        final int flags$ = VFLG$fitHeight & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$fitHeight = (short) (VFLG$fitHeight & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$fitHeight, phase$ & ~0x22);
        }
    }

    public void onReplace$fitHeight(final float oldValue, final float newValue) {
        contentChanged();
    }

    public short VFLG$preserveRatio = 1;
    @Public
    @SourceName("preserveRatio")
    public boolean $preserveRatio;

    public boolean get$preserveRatio() {
        return $preserveRatio;
    }

    public boolean set$preserveRatio(final boolean value) {
        if ((VFLG$preserveRatio & 0x200) != 0) {
            restrictSet$(VFLG$preserveRatio);
        }
        final boolean oldValue$ = $preserveRatio;
        final short flags$ = VFLG$preserveRatio;
        VFLG$preserveRatio |= 0x18;
        // For booleans, a repeated set with the same value after the first does nothing.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$preserveRatio(97);
            $preserveRatio = value;
            invalidate$preserveRatio(94);
            onReplace$preserveRatio(oldValue$, value);
        }
        VFLG$preserveRatio = (short) (VFLG$preserveRatio & ~7 | 1);
        return $preserveRatio;
    }

    public void invalidate$preserveRatio(final int phase$) {
        final int flags$ = VFLG$preserveRatio & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$preserveRatio = (short) (VFLG$preserveRatio & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$preserveRatio, phase$ & ~0x22);
        }
    }

    /**
     * preserveRatio is never sent to the peer; it acts only through size(), so a refresh is needed
     * to recompute the drawn size.
     */
    public void onReplace$preserveRatio(final boolean oldValue, final boolean newValue) {
        contentChanged();
    }

    public short VFLG$smooth = 1;
    @Public
    @SourceName("smooth")
    public boolean $smooth;

    public boolean get$smooth() {
        return $smooth;
    }

    public boolean set$smooth(final boolean value) {
        if ((VFLG$smooth & 0x200) != 0) {
            restrictSet$(VFLG$smooth);
        }
        final boolean oldValue$ = $smooth;
        final short flags$ = VFLG$smooth;
        VFLG$smooth |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$smooth(97);
            $smooth = value;
            invalidate$smooth(94);
            onReplace$smooth(oldValue$, value);
        }
        VFLG$smooth = (short) (VFLG$smooth & ~7 | 1);
        return $smooth;
    }

    public void invalidate$smooth(final int phase$) {
        final int flags$ = VFLG$smooth & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$smooth = (short) (VFLG$smooth & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$smooth, phase$ & ~0x22);
        }
    }

    public void onReplace$smooth(final boolean oldValue, final boolean newValue) {
        contentChanged();
    }

    public short VFLG$viewport = 1;
    @Public
    @SourceName("viewport")
    public Rectangle2D $viewport;

    public Rectangle2D get$viewport() {
        return $viewport;
    }

    public Rectangle2D set$viewport(final Rectangle2D value) {
        if ((VFLG$viewport & 0x200) != 0) {
            restrictSet$(VFLG$viewport);
        }
        final Rectangle2D oldValue$ = $viewport;
        final short flags$ = VFLG$viewport;
        VFLG$viewport |= 0x18;
        // != compares references, so a different Rectangle2D with equal values still counts as a
        // change and triggers a refresh.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$viewport(97);
            $viewport = value;
            invalidate$viewport(94);
            onReplace$viewport(oldValue$, value);
        }
        VFLG$viewport = (short) (VFLG$viewport & ~7 | 1);
        return $viewport;
    }

    public void invalidate$viewport(final int phase$) {
        final int flags$ = VFLG$viewport & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$viewport = (short) (VFLG$viewport & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$viewport, phase$ & ~0x22);
        }
    }

    public void onReplace$viewport(final Rectangle2D oldValue, final Rectangle2D newValue) {
        contentChanged();
    }

    public void applyDefaults$(final int varNum) {
        // Defaults are applied only when varTestBits$ accepts the flags of this slot under mask
        // 0x38 and value 0x08.
        if (varTestBits$(varNum, 0x38, 0x08)) {
            switch (varNum - VCNT$) {
                case -2:
                    // smooth is the one variable given a non-zero default here; every other slot
                    // is passed on to Node.
                    set$smooth(true);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Offsets -8 to -1 map to this class's variables in declaration order; primitives are boxed on
     * the way out.
     */
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -8:
                return get$image();
            case -7:
                return Float.valueOf(get$x());
            case -6:
                return Float.valueOf(get$y());
            case -5:
                return Float.valueOf(get$fitWidth());
            case -4:
                return Float.valueOf(get$fitHeight());
            case -3:
                return Boolean.valueOf(get$preserveRatio());
            case -2:
                return Boolean.valueOf(get$smooth());
            case -1:
                return get$viewport();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -8:
                set$image((Image) value);
                return;
            case -7:
                // Util.objectToFloat converts the boxed argument before the typed setter runs, so
                // the usual change test and hook apply.
                set$x(Util.objectToFloat(value));
                return;
            case -6:
                set$y(Util.objectToFloat(value));
                return;
            case -5:
                set$fitWidth(Util.objectToFloat(value));
                return;
            case -4:
                set$fitHeight(Util.objectToFloat(value));
                return;
            case -3:
                set$preserveRatio(Util.objectToBoolean(value));
                return;
            case -2:
                set$smooth(Util.objectToBoolean(value));
                return;
            case -1:
                set$viewport((Rectangle2D) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Each variable here is a single value, so only phase$ is passed on to the per-variable
     * invalidate.
     */
    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase$) {
        switch (varNum - VCNT$) {
            case -8:
                invalidate$image(phase$);
                return;
            case -7:
                invalidate$x(phase$);
                return;
            case -6:
                invalidate$y(phase$);
                return;
            case -5:
                invalidate$fitWidth(phase$);
                return;
            case -4:
                invalidate$fitHeight(phase$);
                return;
            case -3:
                invalidate$preserveRatio(phase$);
                return;
            case -2:
                invalidate$smooth(phase$);
                return;
            case -1:
                invalidate$viewport(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    /**
     * Clears clearBits and then sets setBits in the chosen flag word, returning the new word
     * widened from short to int.
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            case -8:
                // Example: flags 0x19 with clearBits 7 and setBits 1 give 0x19 & ~7 | 1 = 0x19.
                return VFLG$image = (short) (VFLG$image & ~clearBits | setBits);
            case -7:
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -6:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            case -5:
                return VFLG$fitWidth = (short) (VFLG$fitWidth & ~clearBits | setBits);
            case -4:
                return VFLG$fitHeight = (short) (VFLG$fitHeight & ~clearBits | setBits);
            case -3:
                return VFLG$preserveRatio = (short) (VFLG$preserveRatio & ~clearBits | setBits);
            case -2:
                return VFLG$smooth = (short) (VFLG$smooth & ~clearBits | setBits);
            case -1:
                return VFLG$viewport = (short) (VFLG$viewport & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ImageView() {
        // Builds with defaults deferred, then initialize$(true) sets up the variables once the
        // whole object exists.
        this(false);
        initialize$(true);
    }

    /**
     * Both counts are computed here as well, so an instance built through this constructor never
     * sees unset slot or dependency numbers.
     */
    public ImageView(final boolean initVars$) {
        super(initVars$);
        VCNT$();
        DCNT$();
    }

    /**
     * -1 means the dependency numbers are not computed yet.
     */
    private static int DCNT$ = -1;

    /**
     * Dependency number under which the view hears that its image's platformImage changed, as
     * when a background load ends.
     */
    public static int DEP$image$platformImage;

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // One dependency number is added after Node's; with Node.DCNT$() at 5,
            // DEP$image$platformImage is 5.
            DCNT$ = Node.DCNT$() + 1;
            DEP$image$platformImage = DCNT$ - 1;
        }
        return DCNT$;
    }

    /**
     * Reacts to its own dependency and passes every other number to Node.
     */
    public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength,
            final int phase) {
        if (depNum == DEP$image$platformImage) {
            // The refresh runs only for phases with bit 8 set. The dependency is reported handled
            // either way, so Node never sees it.
            if ((phase & 8) == 8) {
                contentChanged();
            }
            return true;
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    /**
     * The image, the place or the size changed: the peer is out of date and so is the geometry.
     */
    private void contentChanged() {
        // The dirty bit makes impl_updatePG push the fields; impl_geomChanged has the bounds
        // recomputed from size().
        impl_markDirty(DirtyBits.NODE_GEOMETRY);
        impl_geomChanged();
    }

    @Protected
    public PGNode impl_createPGNode() {
        final Toolkit tk = Toolkit.getToolkit();
        // With no toolkit there is no peer, and null is returned.
        return tk != null ? tk.createPGImageView() : null;
    }

    @Public
    public void impl_updatePG() {
        // Node's state is pushed first; the image fields follow only when geometry was marked
        // dirty by contentChanged.
        super.impl_updatePG();
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            final PGImageView pg = (PGImageView) impl_getPGNode();
            // A viewport without area becomes null here and is sent as zeros, and the drawn size
            // is computed once for the call.
            final Rectangle2D viewport = source();
            final float[] size = size();
            // A null image and an image whose platformImage is still null both leave the peer
            // without an image.
            pg.setImage(get$image() != null ? get$image().get$platformImage() : null);
            pg.setX(get$x());
            pg.setY(get$y());
            pg.setSmooth(get$smooth());
            // The last two arguments are the drawn width and height, which already include
            // fitWidth, fitHeight and preserveRatio.
            pg.setViewport(viewport != null ? viewport.get$minX() : 0, viewport != null ? viewport.get$minY() : 0,
                    viewport != null ? viewport.get$width() : 0, viewport != null ? viewport.get$height() : 0, size[0], size[1]);
        }
    }

    /**
     * The view covers (x, y) and its drawn size.
     */
    @Protected
    public Bounds2D impl_computeGeomBounds(final Bounds2D bounds, final BaseTransform tx) {
        final float[] size = size();
        // With no image, or a zero or negative source or drawn size, the bounds are emptied.
        if (size[0] <= 0 || size[1] <= 0) {
            return bounds.invalidate();
        }
        // Example: x = 10, y = 20 and a drawn size of 100 by 50 give (10, 20) to (110, 70), which
        // tx then transforms in place.
        bounds.setBounds(get$x(), get$y(), get$x() + size[0], get$y() + size[1]);
        return tx.transform(bounds, bounds);
    }

    /**
     * A point of the view is inside where the image pixel drawn there is not clear.
     */
    @Protected
    public boolean impl_computeContains(final float localX, final float localY) {
        final Image image = get$image();
        final float[] size = size();
        final float[] src = sourceSize();
        final Toolkit tk = Toolkit.getToolkit();
        // Also false when no image is loaded or no toolkit exists; the size check keeps the
        // divisions below away from zero.
        if (image == null || image.get$platformImage() == null || size[0] <= 0 || size[1] <= 0 || tk == null) {
            return false;
        }
        final Rectangle2D viewport = source();
        // Maps the local point back to source pixels. Example: viewport minX 50 and width 200
        // drawn 100 wide at x = 10; localX 30 gives 50 + 20 × 200 / 100 = 90.
        final float imageX = (viewport != null ? viewport.get$minX() : 0) + (localX - get$x()) * src[0] / size[0];
        final float imageY = (viewport != null ? viewport.get$minY() : 0) + (localY - get$y()) * src[1] / size[1];
        // The toolkit decides from the platform image whether the pixel at that point counts as
        // inside.
        return tk.imageContains(image.get$platformImage(), imageX, imageY);
    }

    /**
     * The viewport when it has an area, else null for the whole image.
     */
    private Rectangle2D source() {
        final Rectangle2D viewport = get$viewport();
        // A viewport whose width or height is zero or negative is treated as no viewport.
        return viewport != null && viewport.get$width() > 0 && viewport.get$height() > 0 ? viewport : null;
    }

    /**
     * Returns the size of the part of the image that is shown: the viewport's size, else the
     * image's own, else 0 by 0.
     */
    private float[] sourceSize() {
        final Rectangle2D viewport = source();
        if (viewport != null) {
            return new float[] {viewport.get$width(), viewport.get$height()};
        }
        final Image image = get$image();
        // With no image, a 0 by 0 size makes size(), the bounds and hit testing all treat the view
        // as empty.
        return image != null ? new float[] {image.get$width(), image.get$height()} : new float[] {0, 0};
    }

    /**
     * The drawn width and height: the shown part of the image scaled to fitWidth and fitHeight
     * (those above 0). With preserveRatio one scale is used for both, the largest that keeps
     * within the fit box, and a single fit bound scales the other side with it.
     */
    private float[] size() {
        // The array from sourceSize is fresh on each call, so returning it unchanged shares
        // nothing between callers.
        final float[] size = sourceSize();
        final float fitWidth = get$fitWidth();
        final float fitHeight = get$fitHeight();
        // With no source area, or with neither fit value above 0, the source size is drawn as is.
        if (size[0] <= 0 || size[1] <= 0 || fitWidth <= 0 && fitHeight <= 0) {
            return size;
        }
        if (!get$preserveRatio()) {
            // Without preserveRatio each side is set on its own: a 200 by 100 source with fitWidth
            // 50 and no fitHeight draws 50 by 100.
            return new float[] {fitWidth > 0 ? fitWidth : size[0], fitHeight > 0 ? fitHeight : size[1]};
        }
        // An unset fit bound gives Float.MAX_VALUE, so the minimum below always picks the scale
        // from the set bound.
        final float scaleX = fitWidth > 0 ? fitWidth / size[0] : Float.MAX_VALUE;
        final float scaleY = fitHeight > 0 ? fitHeight / size[1] : Float.MAX_VALUE;
        // With preserveRatio on a 200 by 100 source: fitWidth 50 alone gives scale 0.25 and 50 by
        // 25; fit 50 by 50 gives scales 0.25 and 0.5, again 50 by 25.
        final float scale = Math.min(scaleX, scaleY);
        return new float[] {size[0] * scale, size[1] * scale};
    }
}
