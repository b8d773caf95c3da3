/*
 * Wraps an engine-side com.sun.scenario.effect.DisplacementMap and exposes seven script
 * properties: input, mapData, scaleX, scaleY, offsetX, offsetY and wrap. Each set$ method stores
 * its value between two invalidate$ calls that notify dependents. Its onReplace$ method then
 * copies the value into the engine object, if that exists, and calls impl_effectBoundsChanged.
 * applyDefaults$ creates the engine object, sets both scales to 1 and builds a default FloatMap
 * slot by slot. The generic get$, set$, invalidate$ and varChangeBits$ methods route a slot number
 * to a property by its offset from VCNT$.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public public class DisplacementMap extends Effect implements FXObject
{
    /**
     * 513 carries the 0x200 bit that the setters test before calling restrictSet$; displace itself
     * has no setter.
     */
    private short VFLG$displace = (short)513;
    /**
     * Property words start at 65 without the 0x10 bit, so the first set$ on each runs onReplace$
     * even when the value matches the Java default. For example, set$wrap(false) on a new object
     * still sends false to the engine.
     */
    public short VFLG$input = (short)65;
    public short VFLG$mapData = (short)65;
    public short VFLG$scaleX = (short)65;
    public short VFLG$scaleY = (short)65;
    public short VFLG$offsetX = (short)65;
    public short VFLG$offsetY = (short)65;
    public short VFLG$wrap = (short)65;
    @SourceName("input") @Public public Effect $input;
    @SourceName("mapData") @Public public FloatMap $mapData;
    @SourceName("scaleX") @Public public float $scaleX;
    @SourceName("scaleY") @Public public float $scaleY;
    @SourceName("offsetX") @Public public float $offsetX;
    @SourceName("offsetY") @Public public float $offsetY;
    @SourceName("wrap") @Public public boolean $wrap;
    /**
     * Parent count plus eight: displace, input, mapData, scaleX, scaleY, offsetX, offsetY and wrap
     * take the last eight slots in that order, for example 2 to 9 when the parent reports 2.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = Effect.VCNT$() + 8;
            VOFF$displace = VCNT$ - 8;
            VOFF$input = VCNT$ - 7;
            VOFF$mapData = VCNT$ - 6;
            VOFF$scaleX = VCNT$ - 5;
            VOFF$scaleY = VCNT$ - 4;
            VOFF$offsetX = VCNT$ - 3;
            VOFF$offsetY = VCNT$ - 2;
            VOFF$wrap = VCNT$ - 1;
        }
        return VCNT$;
    }
    /**
     * Same total as VCNT$, filling the offsets if they are unset.
     */
    @Override
    public int count$() {
        return VCNT$();
    }
    /**
     * Written only in applyDefaults$; each onReplace$ method tests it for null first.
     */
    @ScriptPrivate @SourceName("displace") @Def
    private com.sun.scenario.effect.DisplacementMap $displace;
    private com.sun.scenario.effect.DisplacementMap get$displace()
    {
        return $displace;
    }
    public Effect get$input()
    {
        return $input;
    }
    /**
     * On a first call the state goes from 1 to 6 under invalidate$input(97), notifying with 65.
     * After the write it goes to 5 under invalidate$input(94), notifying with 92, and it ends at
     * 1. A later call with the same reference only ORs in 0x18 and resets the state.
     */
    public Effect set$input(Effect input)
    {
        if ((VFLG$input & 0x200) != 0) {
            restrictSet$(VFLG$input);
        }
        final Effect old$ = $input;
        final short flags$ = VFLG$input;
        VFLG$input |= 0x18;
        if (old$ != input || (flags$ & 0x10) == 0) {
            invalidate$input(97);
            $input = input;
            invalidate$input(94);
            onReplace$input(old$, input);
        }
        VFLG$input = (short) (VFLG$input & ~7 | 1);
        return $input;
    }
    public void invalidate$input(int i)
    {
        final int state$ = VFLG$input & 7;
        if ((state$ & i) == state$) {
            VFLG$input = (short) (VFLG$input & ~7 | i >> 4);
            notifyDependents$(VOFF$input, i & ~0x22);
        }
    }
    /**
     * The input is routed to setContentInput, as the wrapper's engine object, or as null when
     * cleared.
     */
    public void onReplace$input(Effect old, Effect input)
    {
        if (get$displace() != null) {
            get$displace().setContentInput(input != null ? input.impl_getImpl() : null);
        }
        impl_effectBoundsChanged();
    }
    public FloatMap get$mapData()
    {
        return $mapData;
    }
    /**
     * Compared by reference. A different FloatMap holding the same data counts as a change, while
     * an edit inside the same FloatMap does not run this path.
     */
    public FloatMap set$mapData(FloatMap mapData)
    {
        if ((VFLG$mapData & 0x200) != 0) {
            restrictSet$(VFLG$mapData);
        }
        final FloatMap old$ = $mapData;
        final short flags$ = VFLG$mapData;
        VFLG$mapData |= 0x18;
        if (old$ != mapData || (flags$ & 0x10) == 0) {
            invalidate$mapData(97);
            $mapData = mapData;
            invalidate$mapData(94);
            onReplace$mapData(old$, mapData);
        }
        VFLG$mapData = (short) (VFLG$mapData & ~7 | 1);
        return $mapData;
    }
    public void invalidate$mapData(int i)
    {
        final int state$ = VFLG$mapData & 7;
        if ((state$ & i) == state$) {
            VFLG$mapData = (short) (VFLG$mapData & ~7 | i >> 4);
            notifyDependents$(VOFF$mapData, i & ~0x22);
        }
    }
    /**
     * Sends the map's engine data from getImpl, or null when the map is cleared.
     */
    public void onReplace$mapData(FloatMap old, FloatMap mapData)
    {
        if (get$displace() != null) {
            get$displace().setMapData(mapData != null ? mapData.getImpl() : null);
        }
        impl_effectBoundsChanged();
    }
    public float get$scaleX()
    {
        return $scaleX;
    }
    /**
     * Floats are compared with !=, so NaN always counts as a change, while 0.0f against -0.0f does
     * not.
     */
    public float set$scaleX(float scaleX)
    {
        if ((VFLG$scaleX & 0x200) != 0) {
            restrictSet$(VFLG$scaleX);
        }
        final float old$ = $scaleX;
        final short flags$ = VFLG$scaleX;
        VFLG$scaleX |= 0x18;
        if (old$ != scaleX || (flags$ & 0x10) == 0) {
            invalidate$scaleX(97);
            $scaleX = scaleX;
            invalidate$scaleX(94);
            onReplace$scaleX(old$, scaleX);
        }
        VFLG$scaleX = (short) (VFLG$scaleX & ~7 | 1);
        return $scaleX;
    }
    public void invalidate$scaleX(int i)
    {
        final int state$ = VFLG$scaleX & 7;
        if ((state$ & i) == state$) {
            VFLG$scaleX = (short) (VFLG$scaleX & ~7 | i >> 4);
            notifyDependents$(VOFF$scaleX, i & ~0x22);
        }
    }
    /**
     * Scale passes to the engine unchanged; no range check happens here.
     */
    public void onReplace$scaleX(float old, float scaleX)
    {
        if (get$displace() != null) {
            get$displace().setScaleX(scaleX);
        }
        impl_effectBoundsChanged();
    }
    public float get$scaleY()
    {
        return $scaleY;
    }
    public float set$scaleY(float scaleY)
    {
        if ((VFLG$scaleY & 0x200) != 0) {
            restrictSet$(VFLG$scaleY);
        }
        final float old$ = $scaleY;
        final short flags$ = VFLG$scaleY;
        VFLG$scaleY |= 0x18;
        if (old$ != scaleY || (flags$ & 0x10) == 0) {
            invalidate$scaleY(97);
            $scaleY = scaleY;
            invalidate$scaleY(94);
            onReplace$scaleY(old$, scaleY);
        }
        VFLG$scaleY = (short) (VFLG$scaleY & ~7 | 1);
        return $scaleY;
    }
    public void invalidate$scaleY(int i)
    {
        final int state$ = VFLG$scaleY & 7;
        if ((state$ & i) == state$) {
            VFLG$scaleY = (short) (VFLG$scaleY & ~7 | i >> 4);
            notifyDependents$(VOFF$scaleY, i & ~0x22);
        }
    }
    public void onReplace$scaleY(float old, float scaleY)
    {
        if (get$displace() != null) {
            get$displace().setScaleY(scaleY);
        }
        impl_effectBoundsChanged();
    }
    public float get$offsetX()
    {
        return $offsetX;
    }
    /**
     * Same sequence as the scale setters, for the horizontal offset in slot VCNT$ - 3.
     */
    public float set$offsetX(float offsetX)
    {
        if ((VFLG$offsetX & 0x200) != 0) {
            restrictSet$(VFLG$offsetX);
        }
        final float old$ = $offsetX;
        final short flags$ = VFLG$offsetX;
        VFLG$offsetX |= 0x18;
        if (old$ != offsetX || (flags$ & 0x10) == 0) {
            invalidate$offsetX(97);
            $offsetX = offsetX;
            invalidate$offsetX(94);
            onReplace$offsetX(old$, offsetX);
        }
        VFLG$offsetX = (short) (VFLG$offsetX & ~7 | 1);
        return $offsetX;
    }
    public void invalidate$offsetX(int i)
    {
        final int state$ = VFLG$offsetX & 7;
        if ((state$ & i) == state$) {
            VFLG$offsetX = (short) (VFLG$offsetX & ~7 | i >> 4);
            notifyDependents$(VOFF$offsetX, i & ~0x22);
        }
    }
    /**
     * Offset passes to the engine unchanged.
     */
    public void onReplace$offsetX(float old, float offsetX)
    {
        if (get$displace() != null) {
            get$displace().setOffsetX(offsetX);
        }
        impl_effectBoundsChanged();
    }
    public float get$offsetY()
    {
        return $offsetY;
    }
    public float set$offsetY(float offsetY)
    {
        if ((VFLG$offsetY & 0x200) != 0) {
            restrictSet$(VFLG$offsetY);
        }
        final float old$ = $offsetY;
        final short flags$ = VFLG$offsetY;
        VFLG$offsetY |= 0x18;
        if (old$ != offsetY || (flags$ & 0x10) == 0) {
            invalidate$offsetY(97);
            $offsetY = offsetY;
            invalidate$offsetY(94);
            onReplace$offsetY(old$, offsetY);
        }
        VFLG$offsetY = (short) (VFLG$offsetY & ~7 | 1);
        return $offsetY;
    }
    public void invalidate$offsetY(int i)
    {
        final int state$ = VFLG$offsetY & 7;
        if ((state$ & i) == state$) {
            VFLG$offsetY = (short) (VFLG$offsetY & ~7 | i >> 4);
            notifyDependents$(VOFF$offsetY, i & ~0x22);
        }
    }
    public void onReplace$offsetY(float old, float offsetY)
    {
        if (get$displace() != null) {
            get$displace().setOffsetY(offsetY);
        }
        impl_effectBoundsChanged();
    }
    public boolean get$wrap()
    {
        return $wrap;
    }
    /**
     * Boolean comparison, so only a flip or the first call runs onReplace$wrap.
     */
    public boolean set$wrap(boolean wrap)
    {
        if ((VFLG$wrap & 0x200) != 0) {
            restrictSet$(VFLG$wrap);
        }
        final boolean old$ = $wrap;
        final short flags$ = VFLG$wrap;
        VFLG$wrap |= 0x18;
        if (old$ != wrap || (flags$ & 0x10) == 0) {
            invalidate$wrap(97);
            $wrap = wrap;
            invalidate$wrap(94);
            onReplace$wrap(old$, wrap);
        }
        VFLG$wrap = (short) (VFLG$wrap & ~7 | 1);
        return $wrap;
    }
    public void invalidate$wrap(int i)
    {
        final int state$ = VFLG$wrap & 7;
        if ((state$ & i) == state$) {
            VFLG$wrap = (short) (VFLG$wrap & ~7 | i >> 4);
            notifyDependents$(VOFF$wrap, i & ~0x22);
        }
    }
    /**
     * Passes the flag unchanged to setWrap.
     */
    public void onReplace$wrap(boolean old, boolean wrap)
    {
        if (get$displace() != null) {
            get$displace().setWrap(wrap);
        }
        impl_effectBoundsChanged();
    }
    /**
     * Returns the engine object; it is null until applyDefaults$ creates it.
     */
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl()
    {
        return get$displace();
    }
    /**
     * Builds the init map on first use and caches it in the static field. makeInitMap$ receives
     * FloatMap's slot count and its width and height offsets. The loop in applyDefaults$ reads the
     * result by index for every FloatMap slot.
     */
    public static short[] GETMAP$javafx$scene$effect$FloatMap()
    {
        return MAP$javafx$scene$effect$FloatMap != null ? MAP$javafx$scene$effect$FloatMap
                : (MAP$javafx$scene$effect$FloatMap = FXBase.makeInitMap$(FloatMap.VCNT$(), FloatMap.VOFF$width, FloatMap.VOFF$height));
    }
    static short[] MAP$javafx$scene$effect$FloatMap;
    private static int VCNT$;
    public static int VOFF$displace;
    public static int VOFF$input;
    public static int VOFF$mapData;
    public static int VOFF$scaleX;
    public static int VOFF$scaleY;
    public static int VOFF$offsetX;
    public static int VOFF$offsetY;
    public static int VOFF$wrap;
    /**
     * Runs only when varTestBits$ passes on masks 56 and 8. The engine object is assigned
     * directly. The scales go through their setters, so onReplace$ copies 1.0 into the engine if
     * it exists. Offsets, wrap and input have no case and keep 0, false and null.
     */
    @Override
    public void applyDefaults$(int varNum)
    {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -8:
                    $displace = new com.sun.scenario.effect.DisplacementMap();
                    return;
                case -6:
                {
                    // The map is set up by hand here before it is stored: first flag words, then a
                    // value for each slot, then complete$.
                    final FloatMap map$ = new FloatMap(true);
                    map$.initVars$();
                    // Phase -1 clears the whole flag word, leaving exactly 8 for width and height.
                    // The loop below then ORs 8 into every slot, these two included.
                    map$.varChangeBits$(FloatMap.VOFF$width, -1, 8);
                    map$.varChangeBits$(FloatMap.VOFF$height, -1, 8);
                    final short[] init$ = GETMAP$javafx$scene$effect$FloatMap();
                    // For each FloatMap slot, a nonzero init entry means the slot is set to
                    // Integer 1 through the generic set$; any other slot gets its own default. The
                    // init map is built from the width and height offsets.
                    for (int varNum$ = 0; varNum$ < map$.count$(); varNum$++) {
                        map$.varChangeBits$(varNum$, 0, 8);
                        if (init$[varNum$] != 0) {
                            map$.set$(varNum$, Integer.valueOf(1));
                        } else {
                            map$.applyDefaults$(varNum$);
                        }
                    }
                    // complete$ runs after every slot has a value and before set$mapData, so
                    // onReplace$mapData receives the map only after that step.
                    map$.complete$();
                    set$mapData(map$);
                    return;
                }
                case -5:
                    set$scaleX(1.0f);
                    return;
                case -4:
                    set$scaleY(1.0f);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Boxes the floats as Float and wrap as Boolean so all eight slots can be read through one
     * call.
     */
    @Override
    public Object get$(int varNum)
    {
        switch (varNum - VCNT$) {
            case -8:
                return get$displace();
            case -7:
                return get$input();
            case -6:
                return get$mapData();
            case -5:
                return Float.valueOf(get$scaleX());
            case -4:
                return Float.valueOf(get$scaleY());
            case -3:
                return Float.valueOf(get$offsetX());
            case -2:
                return Float.valueOf(get$offsetY());
            case -1:
                return Boolean.valueOf(get$wrap());
            default:
                return super.get$(varNum);
        }
    }
    /**
     * Casts input and mapData and converts the rest with Util.objectToFloat or
     * Util.objectToBoolean. displace has no case and falls through to the superclass.
     */
    @Override
    public void set$(int varNum, Object value)
    {
        switch (varNum - VCNT$) {
            case -7:
                set$input((Effect) value);
                return;
            case -6:
                set$mapData((FloatMap) value);
                return;
            case -5:
                set$scaleX(Util.objectToFloat(value));
                return;
            case -4:
                set$scaleY(Util.objectToFloat(value));
                return;
            case -3:
                set$offsetX(Util.objectToFloat(value));
                return;
            case -2:
                set$offsetY(Util.objectToFloat(value));
                return;
            case -1:
                set$wrap(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }
    /**
     * Only phase reaches this class's properties; the range arguments go on only for superclass
     * slots.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase)
    {
        switch (varNum - VCNT$) {
            case -7:
                invalidate$input(phase);
                return;
            case -6:
                invalidate$mapData(phase);
                return;
            case -5:
                invalidate$scaleX(phase);
                return;
            case -4:
                invalidate$scaleY(phase);
                return;
            case -3:
                invalidate$offsetX(phase);
                return;
            case -2:
                invalidate$offsetY(phase);
                return;
            case -1:
                invalidate$wrap(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * For example, 65 with phase 0 and flags 8 becomes 73, while phase -1 with flags 8 gives
     * exactly 8.
     */
    @Override
    public int varChangeBits$(int varNum, int phase, int flags)
    {
        switch (varNum - VCNT$) {
            case -8:
                return VFLG$displace = (short) (VFLG$displace & ~phase | flags);
            case -7:
                return VFLG$input = (short) (VFLG$input & ~phase | flags);
            case -6:
                return VFLG$mapData = (short) (VFLG$mapData & ~phase | flags);
            case -5:
                return VFLG$scaleX = (short) (VFLG$scaleX & ~phase | flags);
            case -4:
                return VFLG$scaleY = (short) (VFLG$scaleY & ~phase | flags);
            case -3:
                return VFLG$offsetX = (short) (VFLG$offsetX & ~phase | flags);
            case -2:
                return VFLG$offsetY = (short) (VFLG$offsetY & ~phase | flags);
            case -1:
                return VFLG$wrap = (short) (VFLG$wrap & ~phase | flags);
            default:
                return super.varChangeBits$(varNum, phase, flags);
        }
    }
    /**
     * Builds through the pure constructor, then calls initialize$(true).
     */
    public DisplacementMap()
    {
        this(false);
        initialize$(true);
    }
    /**
     * Fills the static offsets before anything dispatches on this instance.
     */
    public DisplacementMap(boolean pure)
    {
        super(pure);
        VCNT$();
    }
}
