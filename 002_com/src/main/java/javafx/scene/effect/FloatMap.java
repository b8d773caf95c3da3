/*
 * Holds an integer width and height as observable properties and keeps a backing scenario FloatMap
 * sized to them. A write goes through the property's setter, which notifies dependents in two
 * invalidation phases around the store and then runs the replace trigger. Both triggers call
 * update(), which allocates a new backing map whenever both dimensions are positive. The generic
 * get$, set$, invalidate$ and varChangeBits$ entry points dispatch on offset 0 (width) or 1
 * (height) and pass any other offset to FXBase. The sample writers forward to the backing map and
 * do nothing while no map exists.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class FloatMap extends FXBase implements FXObject {
    /**
     * Width takes offset 0 and height offset 1; count$ and VCNT$() both report this fixed total of
     * 2.
     */
    private static int VCNT$ = 2;
    public static int VOFF$width = 0;
    public static int VOFF$height = 1;
    /**
     * Flag word read and rewritten by the setter, the invalidator and varChangeBits$. It starts at
     * 65, so bit 16 is clear, which makes the first set$width run its trigger even when the value
     * is unchanged.
     */
    public short VFLG$width = 65;
    public short VFLG$height = 65;
    @ScriptPrivate
    @SourceName("map")
    private com.sun.scenario.effect.FloatMap $map;

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return 2;
    }

    @Public
    @SourceName("width")
    public int $width;

    public int get$width() {
        return $width;
    }

    /**
     * Runs invalidation and the trigger only when the value differs or bit 16 of the saved flags
     * is clear. Worked trace from flags 65: OR-ing 24 gives 89; invalidate$width(97) accepts (97 &
     * 1 = 1) and sets the low bits to 97 >> 4 = 6; the value is stored; invalidate$width(94)
     * accepts (94 & 6 = 6) and sets them to 5; onReplace$width runs; the low bits are finally
     * reset to 1.
     */
    public int set$width(int value) {
        if ((VFLG$width&0x200) != 0) {
            restrictSet$((int)VFLG$width);
        }
        int oldValue = $width;
        short flags = VFLG$width;
        // Bits 8 and 16 are set before the comparison, which is why the test below reads the saved
        // copy in flags rather than the field.
        VFLG$width |= (3 << 3);
        if ((oldValue != value || (flags & (1 << 4)) == 0)) {
            this.invalidate$width(97);
            $width = value;
            this.invalidate$width(94);
            onReplace$width(oldValue, value);
        }
        VFLG$width = (short)((VFLG$width & ~7 | 1));
        return $width;
    }

    /**
     * Proceeds only when every low-three bit now set is also present in phase, so a phase arriving
     * out of step is ignored. It stores phase >> 4 as the new low bits, strips bits 2 and 32
     * before notifying dependents, and re-reads the value when the stripped phase has bit 8 and
     * the flags have bit 64. With 94 the stripped phase is 60, which has bit 8; with 97 it is 65,
     * which does not.
     */
    public void invalidate$width(int phase) {
        final int VBIT$ = VFLG$width & 7;
        if (((VBIT$ & phase) == VBIT$)) {
            {
            VFLG$width = (short)((VFLG$width & ~7 | (phase >> 4)));
            phase = ((phase & ~2) & ~32);
            this.notifyDependents$(VOFF$width, phase);
            if ((phase & 8) == 8 && (VFLG$width & 64) == 64) {
                this.get$width();
            }
            }
        }
    }

    /**
     * Any change, including the first write, reallocates the backing map through update().
     */
    public void onReplace$width(int oldValue, final int value) {
        {
        update();
        }
    }

    @Public
    @SourceName("height")
    public int $height;

    public int get$height() {
        return $height;
    }

    public int set$height(int value) {
        if ((VFLG$height&0x200) != 0) {
            restrictSet$((int)VFLG$height);
        }
        int oldValue = $height;
        short flags = VFLG$height;
        VFLG$height |= (3 << 3);
        if ((oldValue != value || (flags & (1 << 4)) == 0)) {
            this.invalidate$height(97);
            $height = value;
            this.invalidate$height(94);
            onReplace$height(oldValue, value);
        }
        VFLG$height = (short)((VFLG$height & ~7 | 1));
        return $height;
    }

    public void invalidate$height(int phase) {
        final int VBIT$ = VFLG$height & 7;
        if (((VBIT$ & phase) == VBIT$)) {
            {
            VFLG$height = (short)((VFLG$height & ~7 | (phase >> 4)));
            phase = ((phase & ~2) & ~32);
            this.notifyDependents$(VOFF$height, phase);
            if ((phase & 8) == 8 && (VFLG$height & 64) == 64) {
                this.get$height();
            }
            }
        }
    }

    public void onReplace$height(int oldValue, final int value) {
        {
        update();
        }
    }

    /**
     * When varTestBits$ with mask 56 and value 8 passes, width and height default to 1 through
     * their setters. Their triggers therefore run, and update() builds a 1 by 1 map. Other offsets
     * go to FXBase.
     */
    public void applyDefaults$(int VOFF$) {
        if (varTestBits$(VOFF$, 56, 8)) {
            switch (VOFF$) {
                case 0/*VOFF$width*/:
                {
                    this.set$width(1);
                }
                break;

                case 1/*VOFF$height*/:
                {
                    this.set$height(1);
                }
                break;

                default:
                super.applyDefaults$(VOFF$);
            }
        }
    }

    /**
     * The int is boxed, so callers receive an Integer.
     */
    @Override
    public Object get$(int VOFF$) {
        switch (VOFF$) {
            case 0 /*VOFF$width*/:
            return (Integer.valueOf(this.get$width()));

            case 1 /*VOFF$height*/:
            return (Integer.valueOf(this.get$height()));

            default:
            return super.get$(VOFF$);
        }
    }

    /**
     * Routed through the setters, so a write here fires invalidation and update() just like a
     * direct call.
     */
    @Override
    public void set$(int VOFF$, Object __value) {
        switch (VOFF$) {
            case 0 /*VOFF$width*/:
            {
                this.set$width(Util.objectToInt(__value));
            }
            return;

            case 1 /*VOFF$height*/:
            {
                this.set$height(Util.objectToInt(__value));
            }
            return;

            default:
            super.set$(VOFF$, __value);
        }
    }

    public void invalidate$(int VOFF$, int VFLGS$phaseShift, int __modified__, int __acceptingModifier__, int VFLGS$phase) {
        switch (VOFF$) {
            case 0 /*VOFF$width*/:
            this.invalidate$width(VFLGS$phase);
            return;

            case 1 /*VOFF$height*/:
            this.invalidate$height(VFLGS$phase);
            return;

            default:
            super.invalidate$(VOFF$, VFLGS$phaseShift, __modified__, __acceptingModifier__, VFLGS$phase);
        }
    }

    /**
     * Replaces the bits selected by VFLGS$phaseShift with VFLGS$changeBits and returns the new
     * word; for example, flags 65 with mask 7 and change bits 6 give 64 | 6 = 70.
     */
    public int varChangeBits$(int VOFF$, int VFLGS$phaseShift, int VFLGS$changeBits) {
        switch (VOFF$) {
            case 0 /*VOFF$width*/:
            return VFLG$width = (short)((VFLG$width & ~VFLGS$phaseShift) | VFLGS$changeBits);

            case 1 /*VOFF$height*/:
            return VFLG$height = (short)((VFLG$height & ~VFLGS$phaseShift) | VFLGS$changeBits);

            default:
            return super.varChangeBits$(VOFF$, VFLGS$phaseShift, VFLGS$changeBits);
        }
    }

    /**
     * Passes false to the one-argument constructor and then calls initialize$(true); the
     * one-argument form alone does not call initialize$.
     */
    public FloatMap() {
        this(false);
        initialize$(true);
    }

    public FloatMap(final boolean fxInit$) {
        super(fxInit$);
    }

    @com.sun.javafx.runtime.annotation.Package
    public com.sun.scenario.effect.FloatMap getImpl() {
        FloatMap _self = this;
        return $map;
    }

    // Recreates the backing map once both dimensions are positive
    @ScriptPrivate
    public void update() {
        FloatMap _self = this;
        // Zero or a negative value in either dimension leaves the previous map, or null, in place.
        // A positive pair builds a new object, so values written to the old map are not copied
        // over by this code.
        if ((_self.get$width()>0) && (_self.get$height()>0)) {
            _self.$map = new com.sun.scenario.effect.FloatMap(_self.get$width(), _self.get$height());
        }
    }

    @Public
    public void setSample(int x, int y, int b, float f) {
        FloatMap _self = this;
        final Float f$ = new java.lang.Float(f);
        if ((_self.$map!=null)) {
            _self.$map.setSample(x, y, b, f$);
        }
    }

    @Public
    public void setSamples(int x, int y, float f) {
        FloatMap _self = this;
        final Float f$ = new java.lang.Float(f);
        if ((_self.$map!=null)) {
            _self.$map.setSamples(x, y, f$);
        }
    }

    @Public
    public void setSamples(int x, int y, float f1, float f2) {
        FloatMap _self = this;
        final Float f1$ = new java.lang.Float(f1), f2$ = new java.lang.Float(f2);
        if ((_self.$map!=null)) {
            _self.$map.setSamples(x, y, f1$, f2$);
        }
    }

    @Public
    public void setSamples(int x, int y, float f1, float f2, float f3) {
        FloatMap _self = this;
        final Float f1$ = new java.lang.Float(f1), f2$ = new java.lang.Float(f2), f3$ = new java.lang.Float(f3);
        if ((_self.$map!=null)) {
            _self.$map.setSamples(x, y, f1$, f2$, f3$);
        }
    }

    @Public
    public void setSamples(int x, int y, float f1, float f2, float f3, float f4) {
        FloatMap _self = this;
        final Float f1$ = new java.lang.Float(f1), f2$ = new java.lang.Float(f2), f3$ = new java.lang.Float(f3), f4$ = new java.lang.Float(f4);
        if ((_self.$map!=null)) {
            _self.$map.setSamples(x, y, f1$, f2$, f3$, f4$);
        }
    }
}
