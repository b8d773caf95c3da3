package javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;

/**
 * Layout related information and resizing preferences. LayoutInfo is a part
 * of Node's API. The properties in LayoutInfo are useful for {@link Container}
 * objects, which use this information to perform positioning and sizing of
 * their managed content. Most properties are honored only by a particular parent
 * subclass or a custom parent. See documentation of a container's layout
 * algorithm to determine whether LayoutInfo properties apply to that container.
 */
@Public
public class LayoutInfo extends LayoutInfoBase implements FXObject {
    /**
     * Each of the fifteen properties below has one static slot and one per-instance flag word.
     */
    private static int VCNT$;
    public static int VOFF$minWidth;
    public static int VOFF$minHeight;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$maxWidth;
    public static int VOFF$maxHeight;
    public static int VOFF$hfill;
    public static int VOFF$vfill;
    public static int VOFF$hpos;
    public static int VOFF$vpos;
    public static int VOFF$hgrow;
    public static int VOFF$vgrow;
    public static int VOFF$hshrink;
    public static int VOFF$vshrink;
    public static int VOFF$margin;
    /**
     * All fifteen flag words start with the same value. A new property should get a slot, a flag
     * word, a field and its get$/set$/invalidate$/onReplace$ methods together.
     */
    public short VFLG$minWidth = 65;
    public short VFLG$minHeight = 65;
    public short VFLG$width = 65;
    public short VFLG$height = 65;
    public short VFLG$maxWidth = 65;
    public short VFLG$maxHeight = 65;
    public short VFLG$hfill = 65;
    public short VFLG$vfill = 65;
    public short VFLG$hpos = 65;
    public short VFLG$vpos = 65;
    public short VFLG$hgrow = 65;
    public short VFLG$vgrow = 65;
    public short VFLG$hshrink = 65;
    public short VFLG$vshrink = 65;
    public short VFLG$margin = 65;

    /**
     * The minimum width preference. Container may use this as a minimum width of its managed
     * resizable content.
     */
    @Public
    @SourceName("minWidth")
    public float $minWidth;

    /**
     * The minimum height preference. Container may use this as a minimum height of its managed
     * resizable content.
     */
    @Public
    @SourceName("minHeight")
    public float $minHeight;

    /**
     * The width preference. A container may use this as a width of its managed resizable
     * content. The resizable content may request to be resized to this width.
     */
    @Public
    @SourceName("width")
    public float $width;

    /**
     * The height preference. A container may use this as a height of its managed resizable
     * content. The resizable content may request to be resized to this height.
     */
    @Public
    @SourceName("height")
    public float $height;

    /**
     * The maximum width preference. A container may use this as a maximum width of its managed
     * resizable content.
     */
    @Public
    @SourceName("maxWidth")
    public float $maxWidth;

    /**
     * The maximum height preference. A container may use this as a maximum height of its managed
     * resizable content.
     */
    @Public
    @SourceName("maxHeight")
    public float $maxHeight;

    /**
     * It is a preference to fill width of its parent container.
     */
    @Public
    @SourceName("hfill")
    public boolean $hfill;

    /**
     * It is a preference to fill height of its parent container.
     */
    @Public
    @SourceName("vfill")
    public boolean $vfill;

    /**
     * It is a preference to position its content node inside its parent
     * container horizontally with the specified alignment.
     */
    @Public
    @SourceName("hpos")
    public HPos $hpos;

    /**
     * It is a preference to position its content node inside its parent
     * container vertically with the specified alignment.
     */
    @Public
    @SourceName("vpos")
    public VPos $vpos;

    /**
     * This is a preference to how much its parent container should grow this node
     * horizontally beyond its preferred size. See {@link Priority}.
     */
    @Public
    @SourceName("hgrow")
    public Priority $hgrow;

    /**
     * This is a preference to how much its parent container should grow this node
     * vertically beyond its preferred size. See {@link Priority}.
     */
    @Public
    @SourceName("vgrow")
    public Priority $vgrow;

    /**
     * This is a preference to how much its parent container should shrink this node
     * horizontally below its preferred size. See {@link Priority}.
     */
    @Public
    @SourceName("hshrink")
    public Priority $hshrink;

    /**
     * This is a preference to how much its parent container should shrink this
     * node vertically below its preferred size. See {@link Priority}.
     */
    @Public
    @SourceName("vshrink")
    public Priority $vshrink;

    /**
     * It is a preference to set a margin around its content in the amount of
     * {@link Insets}.
     */
    @Public
    @SourceName("margin")
    public Insets $margin;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Every property follows the same pattern: get$ reads it, set$ takes the new value and returns
     * a value of the same type, invalidate$ takes a phase, and onReplace$ receives the old and new
     * values.
     */
    public float get$minWidth() {
        return 0.0F;
    }

    public float set$minWidth(float value) {
        return 0.0F;
    }

    public void invalidate$minWidth(int phase) {}

    public void onReplace$minWidth(float oldValue, float newValue) {}

    public float get$minHeight() {
        return 0.0F;
    }

    public float set$minHeight(float value) {
        return 0.0F;
    }

    public void invalidate$minHeight(int phase) {}

    public void onReplace$minHeight(float oldValue, float newValue) {}

    public float get$width() {
        return 0.0F;
    }

    public float set$width(float value) {
        return 0.0F;
    }

    public void invalidate$width(int phase) {}

    public void onReplace$width(float oldValue, float newValue) {}

    public float get$height() {
        return 0.0F;
    }

    public float set$height(float value) {
        return 0.0F;
    }

    public void invalidate$height(int phase) {}

    public void onReplace$height(float oldValue, float newValue) {}

    public float get$maxWidth() {
        return 0.0F;
    }

    public float set$maxWidth(float value) {
        return 0.0F;
    }

    public void invalidate$maxWidth(int phase) {}

    public void onReplace$maxWidth(float oldValue, float newValue) {}

    public float get$maxHeight() {
        return 0.0F;
    }

    public float set$maxHeight(float value) {
        return 0.0F;
    }

    public void invalidate$maxHeight(int phase) {}

    public void onReplace$maxHeight(float oldValue, float newValue) {}

    public boolean get$hfill() {
        return false;
    }

    public boolean set$hfill(boolean value) {
        return false;
    }

    public void invalidate$hfill(int phase) {}

    public void onReplace$hfill(boolean oldValue, boolean newValue) {}

    public boolean get$vfill() {
        return false;
    }

    public boolean set$vfill(boolean value) {
        return false;
    }

    public void invalidate$vfill(int phase) {}

    public void onReplace$vfill(boolean oldValue, boolean newValue) {}

    public HPos get$hpos() {
        return null;
    }

    public HPos set$hpos(HPos value) {
        return null;
    }

    public void invalidate$hpos(int phase) {}

    public void onReplace$hpos(HPos oldValue, HPos newValue) {}

    public VPos get$vpos() {
        return null;
    }

    public VPos set$vpos(VPos value) {
        return null;
    }

    public void invalidate$vpos(int phase) {}

    public void onReplace$vpos(VPos oldValue, VPos newValue) {}

    /**
     * hgrow, vgrow, hshrink and vshrink are all of type Priority, so grow and shrink are chosen
     * from the same set of values.
     */
    public Priority get$hgrow() {
        return null;
    }

    public Priority set$hgrow(Priority value) {
        return null;
    }

    public void invalidate$hgrow(int phase) {}

    public void onReplace$hgrow(Priority oldValue, Priority newValue) {}

    public Priority get$vgrow() {
        return null;
    }

    public Priority set$vgrow(Priority value) {
        return null;
    }

    public void invalidate$vgrow(int phase) {}

    public void onReplace$vgrow(Priority oldValue, Priority newValue) {}

    public Priority get$hshrink() {
        return null;
    }

    public Priority set$hshrink(Priority value) {
        return null;
    }

    public void invalidate$hshrink(int phase) {}

    public void onReplace$hshrink(Priority oldValue, Priority newValue) {}

    public Priority get$vshrink() {
        return null;
    }

    public Priority set$vshrink(Priority value) {
        return null;
    }

    public void invalidate$vshrink(int phase) {}

    public void onReplace$vshrink(Priority oldValue, Priority newValue) {}

    /**
     * margin is of type Insets, the same type HBox uses for padding.
     */
    public Insets get$margin() {
        return null;
    }

    public Insets set$margin(Insets value) {
        return null;
    }

    public void invalidate$margin(int phase) {}

    public void onReplace$margin(Insets oldValue, Insets newValue) {}

    public void applyDefaults$(int varNum) {}

    /**
     * get$ and set$ reach a property by its slot number rather than by its name, so slot numbers
     * and fields must stay in step.
     */
    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    /**
     * This range form of invalidate$ takes startPos, endPos and newLength even though every
     * property here is a single value.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * The chain is built first through the boolean constructor, and only then does
     * initialize$(true) run, once.
     */
    public LayoutInfo() {
        this(false);
        initialize$(true);
    }

    /**
     * This only builds the object and calls VCNT$(). The dummy value goes to the superclass
     * unread, and no initialization runs here.
     */
    public LayoutInfo(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public String toString() {
        return null;
    }
}
