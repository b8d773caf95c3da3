/*
 * Keeps a region's padding, optional shape, background fills and borders as observable vars
 * addressed by slot numbers, and lays out its content inside the padding. Changes to the shape,
 * fills or borders can mark the node's geometry dirty, and so can changes to the region's own
 * width and height, which arrive through a dependency on itself. impl_updatePG then pushes all of
 * this to a PGRegion peer in one pass. Styles reach the region through impl_cssSet: padding
 * directly, background and border keys gathered in a map and turned into whole fill, border or
 * image lists each time one key of a family changes. Background images live only in a private
 * sequence filled from styles, not in a var.
 */
package com.sun.javafx.scene.layout;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import com.sun.javafx.scene.layout.region.BackgroundImage;
import com.sun.javafx.scene.layout.region.Border;
import com.sun.javafx.scene.layout.region.ImageBorder;
import com.sun.javafx.scene.layout.region.StrokeBorder;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGRegion;
import com.sun.javafx.sg.PGShape;
import com.sun.javafx.tk.Toolkit;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import java.util.ArrayList;
import java.util.HashMap;

import javafx.geometry.Insets;
import javafx.lang.Builtins;
import javafx.scene.layout.Container;
import javafx.scene.shape.Shape;

/**
 * A container with a background: fills and borders painted over its width by height box (or
 * its shape), and padding between its edges and its content. Its preferred size is the content's
 * plus the padding. Skins build their controls' looks from regions.
 */
@Public
public class Region extends Container implements FXObject {
    /**
     * Cached var count; -1 until VCNT$() first runs.
     */
    private static int VCNT$ = -1;
    /**
     * Cached dependency count; -1 until DCNT$() first runs.
     */
    private static int DCNT$ = -1;
    /** Dependency under which the region hears of its own width and height. */
    public static int DEP$size;

    /** Space between the region's edges and its content. */
    @Public
    @SourceName("padding")
    public Insets $padding;
    public short VFLG$padding = (short) 1;
    public static int VOFF$padding;
    public Insets get$padding() { return $padding; }
    /**
     * A restricted var goes through restrictSet$ first. The value is stored only when it differs
     * by reference or flag bit 0x10 was not yet set, so the first set always notifies. Dependents
     * are invalidated with phase 97 before the store and 94 after it, and then the replace hook
     * runs. The low three flag bits are reset to 1 at the end.
     */
    public Insets set$padding(Insets value) {
        if ((VFLG$padding & 0x200) != 0) { restrictSet$(VFLG$padding); }
        Insets old = $padding; short flags = VFLG$padding; VFLG$padding |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$padding(97); $padding = value; invalidate$padding(94); onReplace$padding(old, value); }
        VFLG$padding = (short) (VFLG$padding & ~7 | 1);
        return $padding;
    }
    /**
     * Acts only when the current low three flag bits are all contained in phase. It then moves the
     * state to phase >> 4 and notifies dependents with bits 0x22 cleared. A layout is requested
     * only for phases with bit 8 set, because padding changes the room that doLayout gives the
     * content.
     */
    public void invalidate$padding(int phase) {
        int state = VFLG$padding & 7;
        if ((state & phase) == state) {
            VFLG$padding = (short) (VFLG$padding & ~7 | phase >> 4);
            notifyDependents$(VOFF$padding, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$padding(Insets oldValue, Insets newValue) {}

    /** The outline of the region's background, when it is not the box. */
    @Public
    @SourceName("shape")
    public Shape $shape;
    public short VFLG$shape = (short) 1;
    public static int VOFF$shape;
    public Shape get$shape() { return $shape; }
    /**
     * Same store-and-notify sequence as set$padding.
     */
    public Shape set$shape(Shape value) {
        if ((VFLG$shape & 0x200) != 0) { restrictSet$(VFLG$shape); }
        Shape old = $shape; short flags = VFLG$shape; VFLG$shape |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$shape(97); $shape = value; invalidate$shape(94); onReplace$shape(old, value); }
        VFLG$shape = (short) (VFLG$shape & ~7 | 1);
        return $shape;
    }
    /**
     * Like invalidate$padding, but a bit-8 phase marks the geometry dirty instead of requesting a
     * layout, since the shape is what the peer fills.
     */
    public void invalidate$shape(int phase) {
        int state = VFLG$shape & 7;
        if ((state & phase) == state) {
            VFLG$shape = (short) (VFLG$shape & ~7 | phase >> 4);
            notifyDependents$(VOFF$shape, phase & ~0x22);
            if ((phase & 8) == 8) { impl_markDirty(DirtyBits.NODE_GEOMETRY); }
        }
    }
    public void onReplace$shape(Shape oldValue, Shape newValue) {}

    /** The fills of the background, painted in order. */
    @Public
    @SourceName("backgroundFills")
    public Sequence<? extends BackgroundFill> $backgroundFills = TypeInfo.<BackgroundFill>getTypeInfo().emptySequence;
    public short VFLG$backgroundFills = (short) 129;
    public static int VOFF$backgroundFills;
    public Sequence<? extends BackgroundFill> get$backgroundFills() { return $backgroundFills; }
    public BackgroundFill elem$backgroundFills(int index) { return $backgroundFills.get(index); }
    public int size$backgroundFills() { return $backgroundFills.size(); }
    /**
     * Does nothing until flag bit 0x10 is set. Dependents then hear of every replaced slice, but
     * the geometry is marked dirty and the replace hook runs only for bit-8 phases with startPos
     * >= 0 and both 0x18 flag bits set.
     */
    public void invalidate$backgroundFills(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$backgroundFills & 0x10) != 0) {
            notifyDependents$(VOFF$backgroundFills, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$backgroundFills & 0x18) == 0x18) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                onReplace$backgroundFills(startPos, endPos, newLength);
            }
        }
    }
    public void onReplace$backgroundFills(int startPos, int endPos, int newLength) {}

    /** The borders, painted in order over the background. */
    @Public
    @SourceName("borders")
    public Sequence<? extends Border> $borders = TypeInfo.<Border>getTypeInfo().emptySequence;
    public short VFLG$borders = (short) 129;
    public static int VOFF$borders;
    public Sequence<? extends Border> get$borders() { return $borders; }
    public Border elem$borders(int index) { return $borders.get(index); }
    public int size$borders() { return $borders.size(); }
    /**
     * Same rules as invalidate$backgroundFills.
     */
    public void invalidate$borders(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$borders & 0x10) != 0) {
            notifyDependents$(VOFF$borders, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$borders & 0x18) == 0x18) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                onReplace$borders(startPos, endPos, newLength);
            }
        }
    }
    public void onReplace$borders(int startPos, int endPos, int newLength) {}

    /**
     * Computes the slot numbers once: Region's four vars take the last four slots after
     * Container's. If Container.VCNT$() gave 40, padding would be 40, shape 41, fills 42, borders
     * 43, and VCNT$ 44.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Container.VCNT$() + 4;
            VOFF$padding = count - 4;
            VOFF$shape = count - 3;
            VOFF$backgroundFills = count - 2;
            VOFF$borders = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    /**
     * Only the two sequences get defaults here, by replacing the empty slice at 0 with their
     * current value. Padding, shape and inherited vars go to the superclass. When varTestBits$
     * rejects the var, nothing is done at all, not even for inherited vars.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                case -2: Sequences.replaceSlice(this, VOFF$backgroundFills, $backgroundFills, 0, 0); return;
                case -1: Sequences.replaceSlice(this, VOFF$borders, $borders, 0, 0); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * varNum - VCNT$ runs from -4 (padding) to -1 (borders) for this class's vars; any other value
     * is passed to the superclass.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4: return get$padding();
            case -3: return get$shape();
            case -2: return get$backgroundFills();
            case -1: return get$borders();
            default: return super.get$(varNum);
        }
    }
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -2: return elem$backgroundFills(index);
            case -1: return elem$borders(index);
            default: return super.elem$(varNum, index);
        }
    }
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return size$backgroundFills();
            case -1: return size$borders();
            default: return super.size$(varNum);
        }
    }
    /**
     * Stores the sequence directly, with no invalidation, unlike set$, which goes through
     * Sequences.set.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2: $backgroundFills = (Sequence<? extends BackgroundFill>) value; return;
            case -1: $borders = (Sequence<? extends Border>) value; return;
            default: super.seq$(varNum, value);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4: set$padding((Insets) value); return;
            case -3: set$shape((Shape) value); return;
            case -2: Sequences.set(this, VOFF$backgroundFills, (Sequence) value); return;
            case -1: Sequences.set(this, VOFF$borders, (Sequence) value); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4: invalidate$padding(phase); return;
            case -3: invalidate$shape(phase); return;
            case -2: invalidate$backgroundFills(startPos, endPos, newLength, phase); return;
            case -1: invalidate$borders(startPos, endPos, newLength, phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears clearBits and then sets setBits in the chosen var's flags, returning the new flags.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4: return VFLG$padding = (short) (VFLG$padding & ~clearBits | setBits);
            case -3: return VFLG$shape = (short) (VFLG$shape & ~clearBits | setBits);
            case -2: return VFLG$backgroundFills = (short) (VFLG$backgroundFills & ~clearBits | setBits);
            case -1: return VFLG$borders = (short) (VFLG$borders & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
    /**
     * Reserves one dependency slot after Container's; DEP$size is its number.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = Container.DCNT$() + 1;
            DEP$size = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** A new size resizes the painted box. */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        // Only the region's own width and height, registered in the constructor under DEP$size,
        // are handled here; every other update goes to the superclass.
        if (depNum == DEP$size && source == this) {
            geomChanged(phase);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
            }
            return true;
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    public Region() {
        this(false);
        initialize$(true);
    }

    public Region(boolean dummy) {
        super(dummy);
        // The counts are computed before registering, so DEP$size already holds its slot number
        // when passed to addDependent$.
        VCNT$();
        DCNT$();
        // From here on, each change of width or height reaches update$ with this region as its
        // source.
        addDependent$(VOFF$width, this, DEP$size);
        addDependent$(VOFF$height, this, DEP$size);
    }

    @Protected
    public float impl_computePrefWidth(float height) {
        // Adds the horizontal padding to the content's preferred width, and null padding adds
        // nothing. Content 100 wide with left 5 and right 7 gives 112.
        final Insets p = get$padding();
        return super.impl_computePrefWidth(height) + (p != null ? p.get$left() + p.get$right() : 0);
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        // Vertical counterpart: adds top and bottom padding.
        final Insets p = get$padding();
        return super.impl_computePrefHeight(width) + (p != null ? p.get$top() + p.get$bottom() : 0);
    }

    /** The content is laid out inside the padding, each node at its preferred size and centred. */
    @Protected
    public void doLayout() {
        // The content box is the region minus its padding. A 100 by 50 region with padding 10 on
        // every side gives left 10, top 10, w 80 and h 30.
        final Insets p = get$padding();
        final float left = p != null ? p.get$left() : 0, top = p != null ? p.get$top() : 0;
        final float w = get$width() - left - (p != null ? p.get$right() : 0);
        final float h = get$height() - top - (p != null ? p.get$bottom() : 0);
        // Only managed nodes are laid out. Each keeps its preferred size, even one larger than the
        // content box, is centred in that box, and is snapped when snapToPixel is set.
        final Sequence<? extends javafx.scene.Node> nodes = getManaged(get$content());
        for (int i = 0; i < Sequences.size(nodes); i++) {
            final javafx.scene.Node node = nodes.get(i);
            resizeNode(node, getNodePrefWidth(node), getNodePrefHeight(node), get$snapToPixel());
            positionNode(node, left, top, w, h, javafx.geometry.HPos.CENTER, javafx.geometry.VPos.CENTER, get$snapToPixel());
        }
    }

    /** The region covers its box as well as its content. */
    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        // The children's bounds are kept and widened by the transformed box, so a region with no
        // content still has its whole box as its geometry.
        super.impl_computeGeomBounds(bounds, tx);
        return bounds.unionWith(tx.transform(new Bounds2D(0, 0, get$width(), get$height()), null));
    }

    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        // Points on the edges count as inside; points outside the box still hit when a child
        // contains them.
        return localX >= 0 && localY >= 0 && localX <= get$width() && localY <= get$height()
                || super.impl_computeContains(localX, localY);
    }

    @Protected
    public PGNode impl_createPGNode() {
        // With no toolkit there is no peer, and null is returned.
        final Toolkit toolkit = Toolkit.getToolkit();
        return toolkit != null ? toolkit.createPGRegion() : null;
    }

    /** Pushes size, shape, fills and stroke borders to the peer. */
    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        // All peer state is resent together, and only while the geometry bit is dirty. Size,
        // shape, fill, border and style-image changes all set that bit.
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            final PGRegion pg = (PGRegion) impl_getPGNode();
            pg.setSize(get$width(), get$height());
            final Shape shape = get$shape();
            // The shape's own peer is synced first, so the peer handed over is up to date.
            if (shape != null) {
                shape.impl_syncPGNode();
            }
            pg.setShape(shape != null ? (PGShape) shape.impl_getPGNode() : null);
            // The fill sequence is copied into a fresh array for the peer.
            final BackgroundFill[] fills = new BackgroundFill[size$backgroundFills()];
            for (int i = 0; i < fills.length; i++) {
                fills[i] = elem$backgroundFills(i);
            }
            pg.setBackgroundFills(fills);
            // Borders are split by kind. Stroke borders are passed as they are; image borders are
            // passed only once their image has a platform image; any other Border kind is not
            // passed on.
            final ArrayList<StrokeBorder> strokes = new ArrayList<StrokeBorder>();
            for (int i = 0; i < size$borders(); i++) {
                if (elem$borders(i) instanceof StrokeBorder) {
                    strokes.add((StrokeBorder) elem$borders(i));
                }
            }
            pg.setStrokeBorders(strokes.toArray(new StrokeBorder[strokes.size()]));
            final ArrayList<ImageBorder> images = new ArrayList<ImageBorder>();
            for (int i = 0; i < size$borders(); i++) {
                if (elem$borders(i) instanceof ImageBorder && ((ImageBorder) elem$borders(i)).get$image() != null
                        && ((ImageBorder) elem$borders(i)).get$image().get$platformImage() != null) {
                    images.add((ImageBorder) elem$borders(i));
                }
            }
            pg.setImageBorders(images.toArray(new ImageBorder[images.size()]));
            // Background images come from the styled list, not from a var.
            pg.setBackgroundImages(backgroundImages());
        }
    }

    /**
     * The styled background images whose image has loaded, placed in this region's box: a
     * proportional position puts that fraction of the room left, a proportional size is that
     * fraction of the box, 0 is the image's own size.
     */
    private com.sun.javafx.sg.BackgroundImage[] backgroundImages() {
        // Worked example: a 200-wide region, an image 50 wide and a style width of 0.25 with
        // proportionalSize gives w = 50. A left of 0.5 with proportionalPosition then gives 0.5 ×
        // (200 − 50) = 75.
        final ArrayList<com.sun.javafx.sg.BackgroundImage> images = new ArrayList<com.sun.javafx.sg.BackgroundImage>();
        for (int i = 0; i < cssImages.size(); i++) {
            final BackgroundImage bi = (BackgroundImage) cssImages.get(i);
            final javafx.scene.image.Image image = bi.get$image();
            // Images whose platform image is not there yet are skipped.
            if (image == null || image.get$platformImage() == null) {
                continue;
            }
            final float w = bi.get$width() <= 0 ? image.get$width() : bi.get$proportionalSize() ? bi.get$width() * get$width() : bi.get$width();
            final float h = bi.get$height() <= 0 ? image.get$height() : bi.get$proportionalSize() ? bi.get$height() * get$height() : bi.get$height();
            final float left = bi.get$proportionalPosition() ? bi.get$left() * (get$width() - w) : bi.get$left();
            final float top = bi.get$proportionalPosition() ? bi.get$top() * (get$height() - h) : bi.get$top();
            // Repeat values are matched to the peer's Repeat by constant name. A style width or
            // height of 0 or less is passed as 0, not as the image's own size.
            images.add(new com.sun.javafx.sg.BackgroundImage(image.get$platformImage(), com.sun.javafx.sg.Repeat.valueOf(bi.get$repeatX().toString()),
                    com.sun.javafx.sg.Repeat.valueOf(bi.get$repeatY().toString()), top, left, 0, 0, bi.get$width() <= 0 ? 0 : w,
                    bi.get$height() <= 0 ? 0 : h, bi.get$contain(), bi.get$cover()));
        }
        return images.toArray(new com.sun.javafx.sg.BackgroundImage[images.size()]);
    }

    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;

    /** Container's keys, -fx-padding and the keys of the background fills and stroke borders. */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // Built on the first call and cached in the static field. The padding key alone makes the
        // result non-empty, so it is built only once.
        if ($impl_CSS_KEYS.size() == 0) {
            final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(4, TypeInfo.<Key>getTypeInfo());
            keys.add(Container.get$impl_CSS_KEYS());
            keys.add(Key.createKey("-fx-padding", Type.get$INSETS(), null));
            keys.add(BackgroundFill.get$impl_CSS_KEYS());
            keys.add(StrokeBorder.get$impl_CSS_KEYS());
            keys.add(BackgroundImage.get$impl_CSS_KEYS());
            keys.add(ImageBorder.get$impl_CSS_KEYS());
            $impl_CSS_KEYS = keys;
        }
        return $impl_CSS_KEYS;
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    @Public
    public boolean impl_cssSet(String name, Object value) {
        // Padding is set directly. Any other name is tried against each family in turn: fills,
        // stroke borders, image borders, then background images. The first family that has the key
        // takes it, so a name shared by two families goes only to the earlier one, and unknown
        // names go to the superclass.
        if (Checks.equals(name, "-fx-padding")) {
            set$padding((Insets) value);
            return true;
        }
        return cssSetLayer(name, value, BackgroundFill.get$impl_CSS_KEYS(), VOFF$backgroundFills)
                || cssSetLayer(name, value, StrokeBorder.get$impl_CSS_KEYS(), VOFF$borders)
                || cssSetLayer(name, value, ImageBorder.get$impl_CSS_KEYS(), VOFF$borders)
                || cssSetLayer(name, value, BackgroundImage.get$impl_CSS_KEYS(), -1) || super.impl_cssSet(name, value);
    }

    /** The styled values of the background and border keys, by property. */
    private final HashMap<String, Object> cssLayers = new HashMap<String, Object>();

    /** The background images the styles give, painted over the fills. */
    private Sequence cssImages = TypeInfo.getTypeInfo().emptySequence;

    /**
     * A background (or border, or background image) key sets the fills (or borders, or images)
     * made from the styled values of all the keys of that kind.
     */
    private boolean cssSetLayer(String name, Object value, Sequence<? extends Key> family, int varNum) {
        // A name outside the family changes nothing and returns false, so impl_cssSet can try the
        // next family.
        if (cssKey(family, name) == null) {
            return false;
        }
        // The value is recorded first, so layerKeys sees it together with the family's earlier
        // values. Entries are only added or replaced, so a family is always rebuilt from every
        // value styled so far.
        cssLayers.put(name, value);
        final Sequence<? extends Key> keys = layerKeys(family);
        // varNum -1 marks background images, which have no var. They are converted into cssImages
        // and the geometry is marked dirty here, since no invalidation would do it.
        if (varNum < 0) {
            cssImages = (Sequence) ((BackgroundImage.BackgroundImageType) BackgroundImage.get$TYPE()).convert(keys);
            impl_markDirty(DirtyBits.NODE_GEOMETRY);
            return true;
        }
        // Either border family rebuilds the whole border list, stroke borders first. Styling image
        // borders therefore keeps the stroke borders, and the other way round.
        if (varNum == VOFF$borders) {
            // the stroke borders, then the image borders
            final ObjectArraySequence<Border> borders = new ObjectArraySequence<Border>(TypeInfo.<Border>getTypeInfo());
            borders.add((Sequence) ((StrokeBorder.StrokeBorderType) StrokeBorder.get$TYPE()).convert(layerKeys(StrokeBorder.get$impl_CSS_KEYS())));
            borders.add((Sequence) ((ImageBorder.ImageBorderType) ImageBorder.get$TYPE()).convert(layerKeys(ImageBorder.get$impl_CSS_KEYS())));
            Sequences.set(this, varNum, borders);
            return true;
        }
        // Anything else is the fill family, converted and set as the fills var through
        // Sequences.set so dependents are notified.
        Sequences.set(this, varNum, (Sequence) ((BackgroundFill.BackgroundFillsType) BackgroundFill.get$TYPE()).convert(keys));
        return true;
    }

    /** The keys of a family with their styled values. */
    private Sequence<? extends Key> layerKeys(Sequence<? extends Key> family) {
        // Makes one key per family member, in family order, carrying its styled value or null when
        // none was set.
        final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(family.size(), TypeInfo.<Key>getTypeInfo());
        for (int i = 0; i < family.size(); i++) {
            keys.add(Key.createKey(family.get(i).get$property(), family.get(i).get$type(), cssLayers.get(family.get(i).get$property())));
        }
        return keys;
    }

    /**
     * Linear search by property name; returns null when the name is not in keys.
     */
    private static Key cssKey(Sequence<? extends Key> keys, String name) {
        for (int i = 0; i < keys.size(); i++) {
            if (Checks.equals(keys.get(i).get$property(), name)) {
                return keys.get(i);
            }
        }
        return null;
    }

    @Public
    public boolean impl_cssSettable(String name) {
        if (Checks.equals(name, "-fx-padding")) {
            // Settable unless the var is read-only.
            return !Builtins.isReadOnly(this, VOFF$padding);
        }
        if (cssKey(BackgroundFill.get$impl_CSS_KEYS(), name) != null) {
            return !Builtins.isReadOnly(this, VOFF$backgroundFills);
        }
        if (cssKey(StrokeBorder.get$impl_CSS_KEYS(), name) != null || cssKey(ImageBorder.get$impl_CSS_KEYS(), name) != null) {
            return !Builtins.isReadOnly(this, VOFF$borders);
        }
        // Background images have no var that could be read-only, so their keys are always
        // settable.
        if (cssKey(BackgroundImage.get$impl_CSS_KEYS(), name) != null) {
            return true;
        }
        return super.impl_cssSettable(name);
    }
}
