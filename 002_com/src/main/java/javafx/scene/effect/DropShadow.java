/*
 * Exposes a drop shadow as a set of observable properties and mirrors their changes onto a
 * rendering peer held in the shadow field. Each public property runs the same cycle: its setter
 * updates flag bits and calls its invalidate method twice around the store. It then runs its
 * onReplace handler, which pushes the new value into the peer and, for geometry changes, calls
 * impl_effectBoundsChanged. Radius, width and height keep each other consistent through
 * changeIsLocal, so updating one recomputes the others without endless recursion. The slot-based
 * get$, set$, invalidate$, varChangeBits$ and applyDefaults$ methods route each slot number, taken
 * relative to VCNT$, to the matching per-property member.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.scenario.effect.AbstractShadow;
import com.sun.scenario.effect.Color4f;

import javafx.scene.paint.Color;

@Public
public class DropShadow extends Effect implements FXObject {

    /**
     * -1 marks the slot count as not yet computed; VCNT$() replaces it on first call and also
     * fills in the VOFF$ offsets, so the slot switches below only give correct cases after that
     * call, which the boolean constructor makes.
     */
    private static int VCNT$ = -1;
    /**
     * Absolute slot numbers of this class's ten variables, assigned by VCNT$() as the ten slots
     * after those of Effect; as static ints they read 0 until VCNT$() has run.
     */
    public static int VOFF$shadow;
    public static int VOFF$input;
    public static int VOFF$radius;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$blurType;
    public static int VOFF$spread;
    public static int VOFF$color;
    public static int VOFF$offsetX;
    public static int VOFF$offsetY;
    /**
     * Flag words per variable: the low three bits hold the state that the invalidate methods test
     * and rewrite, 0x10 and 0x08 are set by each setter, and 0x40 makes invalidation read the
     * value back. All start with state 1 and 0x40 (65); the shadow word alone also carries 0x200,
     * the bit the setters check before calling restrictSet$.
     */
    private short VFLG$shadow = 513;
    public short VFLG$input = 65;
    public short VFLG$radius = 65;
    public short VFLG$width = 65;
    public short VFLG$height = 65;
    public short VFLG$blurType = 65;
    public short VFLG$spread = 65;
    public short VFLG$color = 65;
    public short VFLG$offsetX = 65;
    public short VFLG$offsetY = 65;

    private com.sun.scenario.effect.DropShadow getShadow() { return __FX$shadow; }
    /**
     * Rendering peer that receives the property values; it is created when applyDefaults$ handles
     * slot -10 and is null before that, which is why each handler checks it before use.
     */
    @Def
    @ScriptPrivate
    @SourceName("shadow")
    private com.sun.scenario.effect.DropShadow __FX$shadow;

    /**
     * Set while one of radius, width and height is propagating into the others; their onReplace
     * handlers skip recalculation when it is true, so a radius change that sets width and height,
     * or a width change that sets radius, stops after one round instead of recursing.
     */
    @ScriptPrivate
    @SourceName("changeIsLocal")
    private boolean changeIsLocal;

    /**
     * Specifies the source data to be rendered with a drop shadow.
     * The default value is null.
     */
    public Effect get$input() { return $input; }
    /**
     * Stores a new input and runs the change cycle, returning the stored value; the setters of
     * radius, width, height, blurType, spread, color, offsetX and offsetY follow the same steps.
     */
    public Effect set$input(Effect value) {
        // A flag word with 0x200 set is passed to restrictSet$ before anything is stored.
        if ((VFLG$input & 0x200) != 0) restrictSet$(VFLG$input);
        Effect oldValue$0 = this.$input;
        short flags$0 = VFLG$input;
        VFLG$input |= 24;
        // The flags are captured before 0x18 is OR-ed in, so the first assignment, made while 0x10
        // is still clear, runs the invalidations and onReplace even when the new value equals the
        // current one; later assignments of the same reference only reset the state bits.
        if (oldValue$0 != value || (flags$0 & 0x10) == 0)
        {
            // Two invalidation passes surround the store: from state 1, phase 97 moves the state
            // to 97 >> 4 = 6 and notifies dependents with 65, then phase 94 moves it to 5 and
            // notifies with 92, which carries bit 8.
            invalidate$input(97);
            this.$input = value;
            invalidate$input(94);
            // onReplace runs only after the value and both notifications are in place, so the
            // handler can read the new value through the getter.
            onReplace$input(oldValue$0, value);
        }
        // Whichever branch ran, the low three state bits end at 1, the state from which phase 97
        // passes the test in invalidate$input on the next assignment.
        VFLG$input = (short)((VFLG$input & ~0x7) | 0x1);
        return $input;
    }

    /**
     * Specifies the source data to be rendered with a drop shadow.
     * The default value is null.
     */
    @Public
    @SourceName("input")
    public Effect $input;

    /**
     * Acts only when every bit of the current three-bit state is also in phase$: state 1 passes
     * with 97 but not with 94, and state 6 passes with 94. It then stores phase$ >> 4 as the new
     * state before notifying dependents.
     */
    public void invalidate$input(int phase$) {

        int initflg$ = (VFLG$input & 0x7);
        if (((initflg$ & phase$) == initflg$))
        {
            VFLG$input = (short)((VFLG$input & ~0x7) | (phase$ >> 4));
            // Bits 0x20 and 0x02 are stripped before notifying, so dependents receive 65 for phase
            // 97 and 92 for phase 94.
            int notifyPhase$ = phase$ & (~0x22);
            notifyDependents$(VOFF$input, notifyPhase$);
            // Only the 92 notification carries bit 8, so the getter is called eagerly after the
            // store, and only while the flag word keeps 0x40.
            if ((notifyPhase$ & 8) == 8 && (VFLG$input & 0x40) == 0x40)
                get$input();
        }
    }

    /**
     * Hands the peer of the new input, or null when input is null, to both the shadow-source input
     * and the content input of the peer so both take the same source, then tells attached nodes
     * that bounds may have changed.
     */
    public void onReplace$input(Effect oldValue$, Effect value$){
    
        com.sun.scenario.effect.Effect inputImpl = get$input() != null? get$input().impl_getImpl() : null;
    
        if (getShadow() != null) {    
            getShadow().setShadowSourceInput(inputImpl);
        }
    
        if (getShadow() != null) {
            getShadow().setContentInput(inputImpl);
        }
    
        impl_effectBoundsChanged();
    }

    /**
     * The blur radius which should be used for the drop shadow effect.
     * Changing value of this property will also set width and height
     * to radius * 2 + 1.
     * @defaultValue 10.0
     */
    public float get$radius() { return $radius; }
    /**
     * Same store-and-notify cycle as set$input; onReplace$radius then derives width and height
     * from the new value.
     */
    public float set$radius(float value) {
        if ((VFLG$radius & 0x200) != 0) restrictSet$(VFLG$radius);
        float oldValue$0 = this.$radius;
        short flags$0 = VFLG$radius;
        VFLG$radius |= 24;
        if (oldValue$0 != value || (flags$0 & 0x10) == 0)
        {
            invalidate$radius(97);
            this.$radius = value;
            invalidate$radius(94);
            onReplace$radius(oldValue$0, value);
        }
        VFLG$radius = (short)((VFLG$radius & ~0x7) | 0x1);
        return $radius;
    }

    /**
     * The blur radius which should be used for the drop shadow effect.
     * Changing value of this property will also set width and height
     * to radius * 2 + 1.
     * @defaultValue 10.0
     */
    @Public
    @SourceName("radius")
    public float $radius;

    public void invalidate$radius(int phase$) {

        int initflg$ = (VFLG$radius & 0x7);
        if (((initflg$ & phase$) == initflg$))
        {
            VFLG$radius = (short)((VFLG$radius & ~0x7) | (phase$ >> 4));
            int notifyPhase$ = phase$ & (~0x22);
            notifyDependents$(VOFF$radius, notifyPhase$);
            if ((notifyPhase$ & 8) == 8 && (VFLG$radius & 0x40) == 0x40)
                get$radius();
        }
    }

    /**
     * Sets width and height to radius * 2 + 1 under the changeIsLocal guard; the default radius 10
     * gives 21 for both. When the guard is already set, as when width or height is pushing a
     * derived radius here, nothing happens, so the sizes just chosen are kept.
     */
    public void onReplace$radius(float oldValue$, float value$){
    
        if (!changeIsLocal) {
            changeIsLocal = true;
    
            // kernel size derived from the radius
            float size$ = get$radius()*2.0f+1.0f;
            // set$height runs first and its return value, the stored height, is passed to
            // set$width; both handlers see changeIsLocal and skip recomputing radius, but each
            // still pushes its new size into the peer.
            set$width(set$height(size$));
    
            // Clears the guard so later edits propagate again, then tells attached nodes that
            // bounds may have changed.
            changeIsLocal = false;        
            impl_effectBoundsChanged();
        }
    }

    /**
     * The width of the kernel used when calculating the drop shadow.
     * Changing value of this property will also set the radius
     * from the average of width and height.
     * @defaultValue 21.0
     */
    public float get$width() { return $width; }
    /**
     * Same cycle as set$input; onReplace$width then derives radius and updates the peer.
     */
    public float set$width(float value) {
        if ((VFLG$width & 0x200) != 0) restrictSet$(VFLG$width);
        float oldValue$0 = this.$width;
        short flags$0 = VFLG$width;
        VFLG$width |= 24;
        if (oldValue$0 != value || (flags$0 & 0x10) == 0)
        {
            invalidate$width(97);
            this.$width = value;
            invalidate$width(94);
            onReplace$width(oldValue$0, value);
        }
        VFLG$width = (short)((VFLG$width & ~0x7) | 0x1);
        return $width;
    }

    /**
     * The width of the kernel used when calculating the drop shadow.
     * Changing value of this property will also set the radius
     * from the average of width and height.
     * @defaultValue 21.0
     */
    @Public
    @SourceName("width")
    public float $width;

    public void invalidate$width(int phase$) {

        int initflg$ = (VFLG$width & 0x7);
        if (((initflg$ & phase$) == initflg$))
        {
            VFLG$width = (short)((VFLG$width & ~0x7) | (phase$ >> 4));
            int notifyPhase$ = phase$ & (~0x22);
            notifyDependents$(VOFF$width, notifyPhase$);
            if ((notifyPhase$ & 8) == 8 && (VFLG$width & 0x40) == 0x40)
                get$width();
        }
    }

    /**
     * Recomputes radius from the mean of width and height unless this change is itself part of a
     * propagation, then pushes the width into the peer when the peer exists.
     */
    public void onReplace$width(float oldValue$, float value$){

        // propagate changes to radius
        if (!changeIsLocal) {
            changeIsLocal = true;
    
            // radius derived from the average kernel size, never negative
            float radius_ = ((get$width() + get$height()) / 2.0f -1.0f) / 2.0f;
            radius_ = radius_ < 0.0f ? 0.0f : radius_;
            // set$radius re-enters onReplace$radius, which sees changeIsLocal and returns, so
            // width and height keep their values instead of both becoming radius * 2 + 1 (25.5 in
            // the example above).
            set$radius(radius_);
    
            changeIsLocal = false;            
            impl_effectBoundsChanged();
        }
    
        // propagate changes into impl
        float width_ = get$width();
        if (getShadow() != null) {        
            getShadow().setGaussianWidth(width_);
        }
    }

    /**
     * The height of the kernel used when calculating the drop shadow.
     * Changing value of this property will also set the radius
     * from the average of width and height.
     * @defaultValue 21.0
     */
    public float get$height() { return $height; }
    /**
     * Same cycle as set$input; onReplace$height then derives radius and updates the peer.
     */
    public float set$height(float value) {
        if ((VFLG$height & 0x200) != 0) restrictSet$(VFLG$height);
        float oldValue$0 = this.$height;
        short flags$0 = VFLG$height;
        VFLG$height |= 24;
        if (oldValue$0 != value || (flags$0 & 0x10) == 0)
        {
            invalidate$height(97);
            this.$height = value;
            invalidate$height(94);
            onReplace$height(oldValue$0, value);
        }
        VFLG$height = (short)((VFLG$height & ~0x7) | 0x1);
        return $height;
    }

    /**
     * The height of the kernel used when calculating the drop shadow.
     * Changing value of this property will also set the radius
     * from the average of width and height.
     * @defaultValue 21.0
     */
    @Public
    @SourceName("height")
    public float $height;

    public void invalidate$height(int phase$) {

        int initflg$ = (VFLG$height & 0x7);
        if (((initflg$ & phase$) == initflg$))
        {
            VFLG$height = (short)((VFLG$height & ~0x7) | (phase$ >> 4));
            int notifyPhase$ = phase$ & (~0x22);
            notifyDependents$(VOFF$height, notifyPhase$);
            if ((notifyPhase$ & 8) == 8 && (VFLG$height & 0x40) == 0x40)
                get$height();
        }
    }

    /**
     * Mirrors onReplace$width for height: derives the clamped radius from the mean size unless
     * propagation is already under way, then pushes the height into the peer with
     * setGaussianHeight.
     */
    public void onReplace$height(float oldValue$, float value$){
    
        // propagate change into radius
        if (!changeIsLocal) {
            changeIsLocal = true;
    
            // radius derived from the average kernel size, never negative
            float radius_ = ((get$width() + get$height()) / 2.0f -1.0f) / 2.0f;
            radius_ = radius_ < 0.0f ? 0.0f : radius_;
            set$radius(radius_);
    
            changeIsLocal = false;
            impl_effectBoundsChanged();
        }
    
        // propagate changes impl
        float height_ = get$height();
        if (getShadow() != null) {  
            getShadow().setGaussianHeight(height_);
        }
    }

    /**
     * The algorithm which will be used for blurring the source.
     * All possible values are listed in {@link BlurType}.
     * @defaultValue BlurType.THREE_PASS_BOX
     */
    public BlurType get$blurType() { return $blurType; }
    public BlurType set$blurType(BlurType value) {
        if ((VFLG$blurType & 0x200) != 0) restrictSet$(VFLG$blurType);
        BlurType oldValue$0 = this.$blurType;
        short flags$0 = VFLG$blurType;
        VFLG$blurType |= 24;
        if (oldValue$0 != value || (flags$0 & 0x10) == 0)
        {
            invalidate$blurType(97);
            this.$blurType = value;
            invalidate$blurType(94);
            onReplace$blurType(oldValue$0, value);
        }
        VFLG$blurType = (short)((VFLG$blurType & ~0x7) | 0x1);
        return $blurType;
    }

    /**
     * The algorithm which will be used for blurring the source.
     * All possible values are listed in {@link BlurType}.
     * @defaultValue BlurType.THREE_PASS_BOX
     */
    @Public
    @SourceName("blurType")
    public BlurType $blurType;

    public void invalidate$blurType(int phase$) {

        int initflg$ = (VFLG$blurType & 0x7);
        if (((initflg$ & phase$) == initflg$))
        {
            VFLG$blurType = (short)((VFLG$blurType & ~0x7) | (phase$ >> 4));
            int notifyPhase$ = phase$ & (~0x22);
            notifyDependents$(VOFF$blurType, notifyPhase$);
            if ((notifyPhase$ & 8) == 8 && (VFLG$blurType & 0x40) == 0x40)
                get$blurType();
        }
    }

    /**
     * Maps the blur type onto the peer's shadow mode: each of the three box types selects the mode
     * of the same name, and anything matching none of them falls through to GAUSSIAN. Unlike the
     * geometry handlers, it sends no bounds notice to attached nodes.
     */
    public void onReplace$blurType(BlurType oldValue$, BlurType value$){
    
        if (Checks.equals(get$blurType(), BlurType.ONE_PASS_BOX)) {
            if (getShadow() != null) {
                getShadow().setShadowMode(AbstractShadow.ShadowMode.ONE_PASS_BOX);
            }
        } else if (Checks.equals(get$blurType(), BlurType.TWO_PASS_BOX)) {
            if (getShadow() != null) {
                getShadow().setShadowMode(AbstractShadow.ShadowMode.TWO_PASS_BOX);
            }     
        } else if (Checks.equals(get$blurType(), BlurType.THREE_PASS_BOX)) {
            if (getShadow() != null) {
                getShadow().setShadowMode(AbstractShadow.ShadowMode.THREE_PASS_BOX);
            }
        } else {
            // Reached for any value other than the three box types.
            if (getShadow() != null) {
                getShadow().setShadowMode(AbstractShadow.ShadowMode.GAUSSIAN);
            }
        }
    }

    /**
     * The spread of the shadow.
     * @defaultValue 0
     */
    public float get$spread() { return $spread; }
    public float set$spread(float value) {
        if ((VFLG$spread & 0x200) != 0) restrictSet$(VFLG$spread);
        float oldValue$0 = this.$spread;
        short flags$0 = VFLG$spread;
        VFLG$spread |= 24;
        if (oldValue$0 != value || (flags$0 & 0x10) == 0)
        {
            invalidate$spread(97);
            this.$spread = value;
            invalidate$spread(94);
            onReplace$spread(oldValue$0, value);
        }
        VFLG$spread = (short)((VFLG$spread & ~0x7) | 0x1);
        return $spread;
    }

    /**
     * The spread of the shadow.
     * @defaultValue 0
     */
    @Public
    @SourceName("spread")
    public float $spread;

    public void invalidate$spread(int phase$) {

        int initflg$ = (VFLG$spread & 0x7);
        if (((initflg$ & phase$) == initflg$))
        {
            VFLG$spread = (short)((VFLG$spread & ~0x7) | (phase$ >> 4));
            int notifyPhase$ = phase$ & (~0x22);
            notifyDependents$(VOFF$spread, notifyPhase$);
            if ((notifyPhase$ & 8) == 8 && (VFLG$spread & 0x40) == 0x40)
                get$spread();
        }
    }

    /**
     * Passes spread to the peer as is, with no range check and no bounds notice to attached nodes.
     */
    public void onReplace$spread(float oldValue$, float value$){
    
        float spread_ = get$spread();
        if (getShadow() != null) {      
            getShadow().setSpread(spread_);
        }
    }

    /**
     * The color of the drop shadow associated with this
     * effect.
     * @defaultValue Color.BLACK
     */
    public Color get$color() { return $color; }
    public Color set$color(Color value) {
        if ((VFLG$color & 0x200) != 0) restrictSet$(VFLG$color);
        Color oldValue$0 = this.$color;
        short flags$0 = VFLG$color;
        VFLG$color |= 24;
        if (oldValue$0 != value || (flags$0 & 0x10) == 0)
        {
            invalidate$color(97);
            this.$color = value;
            invalidate$color(94);
            onReplace$color(oldValue$0, value);
        }
        VFLG$color = (short)((VFLG$color & ~0x7) | 0x1);
        return $color;
    }

    /**
     * The color of the drop shadow associated with this
     * effect.
     * @defaultValue Color.BLACK
     */
    @Public
    @SourceName("color")
    public Color $color;

    public void invalidate$color(int phase$) {

        int initflg$ = (VFLG$color & 0x7);
        if (((initflg$ & phase$) == initflg$))
        {
            VFLG$color = (short)((VFLG$color & ~0x7) | (phase$ >> 4));
            int notifyPhase$ = phase$ & (~0x22);
            notifyDependents$(VOFF$color, notifyPhase$);
            if ((notifyPhase$ & 8) == 8 && (VFLG$color & 0x40) == 0x40)
                get$color();
        }
    }

    /**
     * Copies the four color components into a Color4f for the peer; a null color yields 0 for
     * every component, so the shadow gets zero opacity.
     */
    public void onReplace$color(Color oldValue$, Color value$){
    
        Color4f color_ = new Color4f(get$color() != null? get$color().get$red()  : 0,
                                             get$color() != null? get$color().get$green() : 0,
                                             get$color() != null? get$color().get$blue()  : 0,
                                             get$color() != null? get$color().get$opacity() : 0);
    
        if (getShadow() != null) {      
            getShadow().setColor(color_);
        }
    }

    /**
     * The X offset of the shadow.
     * @defaultValue 0.0
     */
    public float get$offsetX() { return $offsetX; }
    public float set$offsetX(float value) {
        if ((VFLG$offsetX & 0x200) != 0) restrictSet$(VFLG$offsetX);
        float oldValue$0 = this.$offsetX;
        short flags$0 = VFLG$offsetX;
        VFLG$offsetX |= 24;
        if (oldValue$0 != value || (flags$0 & 0x10) == 0)
        {
            invalidate$offsetX(97);
            this.$offsetX = value;
            invalidate$offsetX(94);
            onReplace$offsetX(oldValue$0, value);
        }
        VFLG$offsetX = (short)((VFLG$offsetX & ~0x7) | 0x1);
        return $offsetX;
    }

    /**
     * The X offset of the shadow.
     * @defaultValue 0.0
     */
    @Public
    @SourceName("offsetX")
    public float $offsetX;

    public void invalidate$offsetX(int phase$) {

        int initflg$ = (VFLG$offsetX & 0x7);
        if (((initflg$ & phase$) == initflg$))
        {
            VFLG$offsetX = (short)((VFLG$offsetX & ~0x7) | (phase$ >> 4));
            int notifyPhase$ = phase$ & (~0x22);
            notifyDependents$(VOFF$offsetX, notifyPhase$);
            if ((notifyPhase$ & 8) == 8 && (VFLG$offsetX & 0x40) == 0x40)
                get$offsetX();
        }
    }

    public void onReplace$offsetX(float oldValue$, float value$){
    
        // intValue truncates toward zero, so 2.7 becomes 2, -2.7 becomes -2 and any fraction of a
        // pixel is dropped before reaching the peer.
        int offsetX_ = Float.valueOf(get$offsetX()).intValue();
        if (getShadow() != null) { 
            getShadow().setOffsetX(offsetX_);
        }
    
        impl_effectBoundsChanged();
    }

    /**
     * The Y offset of the shadow.
     * @defaultValue 0.0
     */
    public float get$offsetY() { return $offsetY; }
    public float set$offsetY(float value) {
        if ((VFLG$offsetY & 0x200) != 0) restrictSet$(VFLG$offsetY);
        float oldValue$0 = this.$offsetY;
        short flags$0 = VFLG$offsetY;
        VFLG$offsetY |= 24;
        if (oldValue$0 != value || (flags$0 & 0x10) == 0)
        {
            invalidate$offsetY(97);
            this.$offsetY = value;
            invalidate$offsetY(94);
            onReplace$offsetY(oldValue$0, value);
        }
        VFLG$offsetY = (short)((VFLG$offsetY & ~0x7) | 0x1);
        return $offsetY;
    }

    /**
     * The Y offset of the shadow.
     * @defaultValue 0.0
     */
    @Public
    @SourceName("offsetY")
    public float $offsetY;

    public void invalidate$offsetY(int phase$) {

        int initflg$ = (VFLG$offsetY & 0x7);
        if (((initflg$ & phase$) == initflg$))
        {
            VFLG$offsetY = (short)((VFLG$offsetY & ~0x7) | (phase$ >> 4));
            int notifyPhase$ = phase$ & (~0x22);
            notifyDependents$(VOFF$offsetY, notifyPhase$);
            if ((notifyPhase$ & 8) == 8 && (VFLG$offsetY & 0x40) == 0x40)
                get$offsetY();
        }
    }

    /**
     * Same as onReplace$offsetX for the vertical offset: truncated to an int for the peer, then
     * attached nodes are told bounds may have changed.
     */
    public void onReplace$offsetY(float oldValue$, float value$){
    
        int offsetY_ = Float.valueOf(get$offsetY()).intValue();  
        if (getShadow() != null) { 
            getShadow().setOffsetY(offsetY_);
        }
    
        impl_effectBoundsChanged();
    }

    /**
     * Assigns a default to one variable. The slot number minus VCNT$ selects the case, so with
     * VCNT$ at 11 the shadow slot 1 maps to -10 and offsetY slot 10 to -1, while Effect's slot 0
     * gives -11 and goes to the superclass.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            // local variables occupy the last ten slots before VCNT$
            switch (varNum$ - VCNT$) {
                case -10:
                    // Creates the peer; any handler that runs while it is still null updates only
                    // the Java field and skips the peer.
                    this.__FX$shadow = new com.sun.scenario.effect.DropShadow();
                    return;
                case -9:
                    // input has no default to assign, so its flag word gets 0x10 set and 0x08
                    // cleared directly and onReplace$input runs with the current value, passing
                    // that input, possibly null, into the peer.
                    VFLG$input = (short)((VFLG$input & ~0x18) | 0x10);
                    this.onReplace$input(this.$input, this.$input);
                    return;
                case -8:
                    // Setting radius to 10 also sets width and height to 21 through
                    // onReplace$radius; when the width and height defaults are applied after this,
                    // they assign the same 21, which the setters skip as unchanged because 0x10 is
                    // already set in their flags.
                    this.set$radius((float) 10);
                    return;
                case -7:
                    this.set$width((float) 21);
                    return;
                case -6:
                    this.set$height((float) 21);
                    return;
                case -5:
                    this.set$blurType(BlurType.THREE_PASS_BOX);
                    return;
                case -4:
                    this.set$spread((float) 0);
                    return;
                case -3:
                    this.set$color(Color.get$BLACK());
                    return;
                case -2:
                    this.set$offsetX((float) 0);
                    return;
                case -1:
                    this.set$offsetY((float) 0);
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    /**
     * Reads a variable by slot, boxing float values; the shadow slot returns the peer itself.
     */
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -10:
                return getShadow();
            case -9:
                return this. get$input();
            case -8:
                return this. get$radius();
            case -7:
                return this. get$width();
            case -6:
                return this. get$height();
            case -5:
                return this. get$blurType();
            case -4:
                return this. get$spread();
            case -3:
                return this. get$color();
            case -2:
                return this. get$offsetX();
            case -1:
                return this. get$offsetY();
            default:
                return super.get$(varNum$);
        }
    }

    /**
     * Writes a variable by slot, unboxing floats with Util.objectToFloat; the shadow slot has no
     * case here and goes to Effect.set$ like any slot outside this class.
     */
    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -9:
                this.set$input((Effect)value$);
                break;
            case -8:
                this.set$radius(Util.objectToFloat(value$));
                break;
            case -7:
                this.set$width(Util.objectToFloat(value$));
                break;
            case -6:
                this.set$height(Util.objectToFloat(value$));
                break;
            case -5:
                this.set$blurType((BlurType)value$);
                break;
            case -4:
                this.set$spread(Util.objectToFloat(value$));
                break;
            case -3:
                this.set$color((Color)value$);
                break;
            case -2:
                this.set$offsetX(Util.objectToFloat(value$));
                break;
            case -1:
                this.set$offsetY(Util.objectToFloat(value$));
                break;
            default:
                super.set$(varNum$, value$);
                break;
        }
    }

    /**
     * Routes an invalidation by slot to the property's invalidate method with only phase$; the
     * position and length arguments are passed on only in the default case.
     */
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -9:
                this.invalidate$input(phase$);
                break;
            case -8:
                this.invalidate$radius(phase$);
                break;
            case -7:
                this.invalidate$width(phase$);
                break;
            case -6:
                this.invalidate$height(phase$);
                break;
            case -5:
                this.invalidate$blurType(phase$);
                break;
            case -4:
                this.invalidate$spread(phase$);
                break;
            case -3:
                this.invalidate$color(phase$);
                break;
            case -2:
                this.invalidate$offsetX(phase$);
                break;
            case -1:
                this.invalidate$offsetY(phase$);
                break;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                break;
        }
    }

    /**
     * Clears changeBits$ in the slot's flag word, ORs in phase$ and returns the result; flags 65
     * with changeBits$ 0x18 and phase$ 0x10 give 81.
     */
    public int varChangeBits$(int varNum$, int changeBits$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -10:
                return VFLG$shadow = (short) ((VFLG$shadow & ~changeBits$) | phase$);
            case -9:
                return VFLG$input = (short) ((VFLG$input & ~changeBits$) | phase$);
            case -8:
                return VFLG$radius = (short) ((VFLG$radius & ~changeBits$) | phase$);
            case -7:
                return VFLG$width = (short) ((VFLG$width & ~changeBits$) | phase$);
            case -6:
                return VFLG$height = (short) ((VFLG$height & ~changeBits$) | phase$);
            case -5:
                return VFLG$blurType = (short) ((VFLG$blurType & ~changeBits$) | phase$);
            case -4:
                return VFLG$spread = (short) ((VFLG$spread & ~changeBits$) | phase$);
            case -3:
                return VFLG$color = (short) ((VFLG$color & ~changeBits$) | phase$);
            case -2:
                return VFLG$offsetX = (short) ((VFLG$offsetX & ~changeBits$) | phase$);
            case -1:
                return VFLG$offsetY = (short) ((VFLG$offsetY & ~changeBits$) | phase$);
            default:
                return super.varChangeBits$(varNum$, changeBits$, phase$);
        }
    }

    /**
     * Counts slots lazily: Effect.VCNT$() returns 1, so VCNT$ becomes 11 and the offsets run from
     * shadow at 1 to offsetY at 10; later calls return the cached 11.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count$ = VCNT$ = Effect.VCNT$() + 10;
            VOFF$shadow = count$ - 10;
            VOFF$input = count$ - 9;
            VOFF$radius = count$ - 8;
            VOFF$width = count$ - 7;
            VOFF$height = count$ - 6;
            VOFF$blurType = count$ - 5;
            VOFF$spread = count$ - 4;
            VOFF$color = count$ - 3;
            VOFF$offsetX = count$ - 2;
            VOFF$offsetY = count$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Builds the object through the boolean constructor, which fixes the slot count, and then
     * calls initialize$(true).
     */
    public DropShadow() {

        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the count and offsets are set before any slot-based method compares against
     * them.
     */
    public DropShadow(boolean fake$) {
        super(fake$);


        VCNT$();
    }

    /**
     * Returns the peer, which is null until the shadow default has been applied;
     * Effect.getAccelType reads it through this method.
     */
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() {
                DropShadow _$this = this;
                                return _$this.getShadow();
    }
}
