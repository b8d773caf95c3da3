/*
 * Represents one background layer of a region: a paint, four corner radii and an Insets of
 * offsets. Each value is stored in a field with a flag word, and its setter notifies dependents
 * only when the value changes. The generic get$, set$, invalidate$ and varChangeBits$ methods
 * route variable numbers 0–5 to the matching typed members. A nested script class holds the static
 * CSS key list and a TYPE whose convert turns parsed background color, radius and insets keys into
 * a sequence of fills, one per color. equals and hashCode compare all six values. A static
 * initializer creates the script object and applies its defaults, which build the key list and
 * TYPE.
 */
package com.sun.javafx.scene.layout.region;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.SequencesBase;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.Insets;
import javafx.lang.Builtins;
import javafx.scene.paint.Paint;

@Public public class BackgroundFill extends FXBase implements FXObject {

    /**
     * VCNT$ and count$ report six instance variables. The VOFF$ numbers 0–5 are the variable
     * numbers that the generic switches dispatch on, and the index passed to notifyDependents$.
     */
    private static int VCNT$ = 6;
    public static int VCNT$() { return 6; }
    public int count$() { return VCNT$(); }
    public static int VOFF$fill = 0;
    public static int VOFF$topLeftCornerRadius = 1;
    public static int VOFF$topRightCornerRadius = 2;
    public static int VOFF$bottomLeftCornerRadius = 3;
    public static int VOFF$bottomRightCornerRadius = 4;
    public static int VOFF$offsets = 5;
    /**
     * Flag word for fill. Its low three bits go from 1 at rest, to 6 after the first invalidation
     * of a set, to 5 after the second, and back to 1 when the set ends. Every setter call sets bit
     * 16, which lets a later set skip an unchanged value. Bit 0x200 routes sets through
     * restrictSet$.
     */
    public short VFLG$fill = 1;

    /**
     * The variable, fill.
     */
    @ScriptPrivate @SourceName("fill")
    @PublicInitable
    public Paint $fill;

    public Paint get$fill() {
        return $fill;
    }

    /**
     * Runs two invalidation passes around the store, so dependents are notified once before and
     * once after the field changes. Phase 97 moves the low bits from 1 to 6 and notifies with 65.
     * The store follows. Phase 94 moves the bits from 6 to 5 and notifies with 92. Then
     * onReplace$fill receives the old and new values.
     */
    public Paint set$fill(Paint $value) {
        if ((VFLG$fill&(0x1<<9)) != 0)
            restrictSet$(VFLG$fill);
        final Paint $old$fill = $fill;
        final short old$fillFlags = VFLG$fill;
        VFLG$fill |= 24;
        // The comparison is by reference, so a distinct but equal Paint still counts as a change.
        // If bit 16 was clear before this call, the body runs even when the value is the same.
        if( $old$fill != $value || (old$fillFlags & 16) == 0 )
        {
            invalidate$fill(97);
            $fill = $value;
            invalidate$fill(94);
            onReplace$fill($old$fill, $value);
        }
        // ORs in 1 and clears bits 2 and 4, which returns the low state to 1 (from 5 after a
        // change). The return value is the field as stored.
        VFLG$fill = (short) (((VFLG$fill | 1) & ~6));
        return $fill;
    }
    /**
     * Continues only if every low flag bit now set is also set in phase$. Resting flags 1 pass
     * phase 97, but a second 97 while the flags are 6 returns early, so a repeated invalidation
     * within one set is dropped. The new low bits are phase$ shifted right by four (97 gives 6, 94
     * gives 5). Bits 32 and 2 are masked off before dependents are notified.
     */
    public void invalidate$fill(int phase$) {
        int flags$ = VFLG$fill&0x7;
        if( ((flags$)&phase$)!=flags$ )
            return;
        VFLG$fill = (short) ((VFLG$fill&~0x7) | (phase$>>4));
        notifyDependents$(VOFF$fill, phase$&~(32|2));
    }
    /**
     * Called only when the setter body runs. It is empty here, and because it is public and not
     * final a subclass can override it to react to a replaced value.
     */
    public void onReplace$fill(Paint oldValue$, Paint newValue$) {
    }

    public short VFLG$topLeftCornerRadius = 1;

    /**
     * The variable, topLeftCornerRadius.
     */
    @ScriptPrivate @SourceName("topLeftCornerRadius")
    @PublicInitable
    public float $topLeftCornerRadius;

    public float get$topLeftCornerRadius() {
        return $topLeftCornerRadius;
    }

    /**
     * Follows the same flag cycle as set$fill. Here != compares floats by number, so NaN always
     * counts as changed, and 0.0f against -0.0f counts as unchanged once bit 16 is set.
     */
    public float set$topLeftCornerRadius(float $value) {
        if ((VFLG$topLeftCornerRadius&(0x1<<9)) != 0)
            restrictSet$(VFLG$topLeftCornerRadius);
        final float $old$topLeftCornerRadius = $topLeftCornerRadius;
        final short old$topLeftCornerRadiusFlags = VFLG$topLeftCornerRadius;
        VFLG$topLeftCornerRadius |= 24;
        if( $old$topLeftCornerRadius != $value || (old$topLeftCornerRadiusFlags & 16) == 0 )
        {
            invalidate$topLeftCornerRadius(97);
            $topLeftCornerRadius = $value;
            invalidate$topLeftCornerRadius(94);
            onReplace$topLeftCornerRadius($old$topLeftCornerRadius, $value);
        }
        VFLG$topLeftCornerRadius = (short) (((VFLG$topLeftCornerRadius | 1) & ~6));
        return $topLeftCornerRadius;
    }
    public void invalidate$topLeftCornerRadius(int phase$) {
        int flags$ = VFLG$topLeftCornerRadius&0x7;
        if( ((flags$)&phase$)!=flags$ )
            return;
        VFLG$topLeftCornerRadius = (short) ((VFLG$topLeftCornerRadius&~0x7) | (phase$>>4));
        notifyDependents$(VOFF$topLeftCornerRadius, phase$&~(32|2));
    }
    public void onReplace$topLeftCornerRadius(float oldValue$, float newValue$) {
    }

    /**
     * Flag word for the top-right radius, with the same bit layout as VFLG$fill.
     */
    public short VFLG$topRightCornerRadius = 1;

    /**
     * The variable, topRightCornerRadius.
     */
    @ScriptPrivate @SourceName("topRightCornerRadius")
    @PublicInitable
    public float $topRightCornerRadius;

    public float get$topRightCornerRadius() {
        return $topRightCornerRadius;
    }

    public float set$topRightCornerRadius(float $value) {
        if ((VFLG$topRightCornerRadius&(0x1<<9)) != 0)
            restrictSet$(VFLG$topRightCornerRadius);
        final float $old$topRightCornerRadius = $topRightCornerRadius;
        final short old$topRightCornerRadiusFlags = VFLG$topRightCornerRadius;
        VFLG$topRightCornerRadius |= 24;
        if( $old$topRightCornerRadius != $value || (old$topRightCornerRadiusFlags & 16) == 0 )
        {
            invalidate$topRightCornerRadius(97);
            $topRightCornerRadius = $value;
            invalidate$topRightCornerRadius(94);
            onReplace$topRightCornerRadius($old$topRightCornerRadius, $value);
        }
        VFLG$topRightCornerRadius = (short) (((VFLG$topRightCornerRadius | 1) & ~6));
        return $topRightCornerRadius;
    }
    public void invalidate$topRightCornerRadius(int phase$) {
        int flags$ = VFLG$topRightCornerRadius&0x7;
        if( ((flags$)&phase$)!=flags$ )
            return;
        VFLG$topRightCornerRadius = (short) ((VFLG$topRightCornerRadius&~0x7) | (phase$>>4));
        notifyDependents$(VOFF$topRightCornerRadius, phase$&~(32|2));
    }
    public void onReplace$topRightCornerRadius(float oldValue$, float newValue$) {
    }

    /**
     * Flag word for the bottom-left radius, with the same bit layout as VFLG$fill.
     */
    public short VFLG$bottomLeftCornerRadius = 1;

    /**
     * The variable, bottomLeftCornerRadius.
     */
    @ScriptPrivate @SourceName("bottomLeftCornerRadius")
    @PublicInitable
    public float $bottomLeftCornerRadius;

    public float get$bottomLeftCornerRadius() {
        return $bottomLeftCornerRadius;
    }

    public float set$bottomLeftCornerRadius(float $value) {
        if ((VFLG$bottomLeftCornerRadius&(0x1<<9)) != 0)
            restrictSet$(VFLG$bottomLeftCornerRadius);
        final float $old$bottomLeftCornerRadius = $bottomLeftCornerRadius;
        final short old$bottomLeftCornerRadiusFlags = VFLG$bottomLeftCornerRadius;
        VFLG$bottomLeftCornerRadius |= 24;
        if( $old$bottomLeftCornerRadius != $value || (old$bottomLeftCornerRadiusFlags & 16) == 0 )
        {
            invalidate$bottomLeftCornerRadius(97);
            $bottomLeftCornerRadius = $value;
            invalidate$bottomLeftCornerRadius(94);
            onReplace$bottomLeftCornerRadius($old$bottomLeftCornerRadius, $value);
        }
        VFLG$bottomLeftCornerRadius = (short) (((VFLG$bottomLeftCornerRadius | 1) & ~6));
        return $bottomLeftCornerRadius;
    }
    public void invalidate$bottomLeftCornerRadius(int phase$) {
        int flags$ = VFLG$bottomLeftCornerRadius&0x7;
        if( ((flags$)&phase$)!=flags$ )
            return;
        VFLG$bottomLeftCornerRadius = (short) ((VFLG$bottomLeftCornerRadius&~0x7) | (phase$>>4));
        notifyDependents$(VOFF$bottomLeftCornerRadius, phase$&~(32|2));
    }
    public void onReplace$bottomLeftCornerRadius(float oldValue$, float newValue$) {
    }

    /**
     * Flag word for the bottom-right radius, with the same bit layout as VFLG$fill.
     */
    public short VFLG$bottomRightCornerRadius = 1;

    /**
     * The variable, bottomRightCornerRadius.
     */
    @ScriptPrivate @SourceName("bottomRightCornerRadius")
    @PublicInitable
    public float $bottomRightCornerRadius;

    public float get$bottomRightCornerRadius() {
        return $bottomRightCornerRadius;
    }

    public float set$bottomRightCornerRadius(float $value) {
        if ((VFLG$bottomRightCornerRadius&(0x1<<9)) != 0)
            restrictSet$(VFLG$bottomRightCornerRadius);
        final float $old$bottomRightCornerRadius = $bottomRightCornerRadius;
        final short old$bottomRightCornerRadiusFlags = VFLG$bottomRightCornerRadius;
        VFLG$bottomRightCornerRadius |= 24;
        if( $old$bottomRightCornerRadius != $value || (old$bottomRightCornerRadiusFlags & 16) == 0 )
        {
            invalidate$bottomRightCornerRadius(97);
            $bottomRightCornerRadius = $value;
            invalidate$bottomRightCornerRadius(94);
            onReplace$bottomRightCornerRadius($old$bottomRightCornerRadius, $value);
        }
        VFLG$bottomRightCornerRadius = (short) (((VFLG$bottomRightCornerRadius | 1) & ~6));
        return $bottomRightCornerRadius;
    }
    public void invalidate$bottomRightCornerRadius(int phase$) {
        int flags$ = VFLG$bottomRightCornerRadius&0x7;
        if( ((flags$)&phase$)!=flags$ )
            return;
        VFLG$bottomRightCornerRadius = (short) ((VFLG$bottomRightCornerRadius&~0x7) | (phase$>>4));
        notifyDependents$(VOFF$bottomRightCornerRadius, phase$&~(32|2));
    }
    public void onReplace$bottomRightCornerRadius(float oldValue$, float newValue$) {
    }

    public short VFLG$offsets = 1;

    /**
     * The variable, offsets.
     */
    @ScriptPrivate @SourceName("offsets")
    @PublicInitable
    public Insets $offsets;

    public Insets get$offsets() {
        return $offsets;
    }

    /**
     * Insets are compared by reference, so passing a new but equal Insets still runs the
     * invalidation passes and onReplace$offsets.
     */
    public Insets set$offsets(Insets $value) {
        if ((VFLG$offsets&(0x1<<9)) != 0)
            restrictSet$(VFLG$offsets);
        final Insets $old$offsets = $offsets;
        final short old$offsetsFlags = VFLG$offsets;
        VFLG$offsets |= 24;
        if( $old$offsets != $value || (old$offsetsFlags & 16) == 0 )
        {
            invalidate$offsets(97);
            $offsets = $value;
            invalidate$offsets(94);
            onReplace$offsets($old$offsets, $value);
        }
        VFLG$offsets = (short) (((VFLG$offsets | 1) & ~6));
        return $offsets;
    }
    public void invalidate$offsets(int phase$) {
        int flags$ = VFLG$offsets&0x7;
        if( ((flags$)&phase$)!=flags$ )
            return;
        VFLG$offsets = (short) ((VFLG$offsets&~0x7) | (phase$>>4));
        notifyDependents$(VOFF$offsets, phase$&~(32|2));
    }
    public void onReplace$offsets(Insets oldValue$, Insets newValue$) {
    }

    /**
     * Cache for hashCode. The value 0 means it has not been computed yet.
     */
    @ScriptPrivate
    @SourceName("hash")
    private int hash = 0;

    /**
     * Does nothing unless varTestBits$ accepts mask 0x38 with value 0x8. The four radii default to
     * 0 through their setters, so the usual invalidation runs. Fill (0) and offsets (5) have no
     * default here and go to the superclass.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 0x8)) {
            switch(varNum) {
                case 1: {
                    set$topLeftCornerRadius(0);
                    return;
                }
                case 2: {
                    set$topRightCornerRadius(0);
                    return;
                }
                case 3: {
                    set$bottomLeftCornerRadius(0);
                    return;
                }
                case 4: {
                    set$bottomRightCornerRadius(0);
                    return;
                }
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Boxes the float radii as new Float objects. Numbers outside 0–5 belong to the superclass.
     */
    public Object get$(int varNum) {
        switch(varNum) {
            case 0:
                return get$fill();
            case 1:
                return new Float(get$topLeftCornerRadius());
            case 2:
                return new Float(get$topRightCornerRadius());
            case 3:
                return new Float(get$bottomLeftCornerRadius());
            case 4:
                return new Float(get$bottomRightCornerRadius());
            case 5:
                return get$offsets();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * The casts to Paint and Insets throw ClassCastException for any other non-null type. Radii
     * are unboxed through Util.objectToFloat before reaching the typed setter.
     */
    public void set$(int varNum, Object value) {
        switch(varNum) {
            case 0:
                set$fill((Paint) value);
                break;
            case 1:
                set$topLeftCornerRadius(Util.objectToFloat(value));
                break;
            case 2:
                set$topRightCornerRadius(Util.objectToFloat(value));
                break;
            case 3:
                set$bottomLeftCornerRadius(Util.objectToFloat(value));
                break;
            case 4:
                set$bottomRightCornerRadius(Util.objectToFloat(value));
                break;
            case 5:
                set$offsets((Insets) value);
                break;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Scalar variables use only phase$. The range arguments are passed on only for numbers this
     * class does not own.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase$) {
        switch(varNum) {
            case 0:
                invalidate$fill(phase$);
                break;
            case 1:
                invalidate$topLeftCornerRadius(phase$);
                break;
            case 2:
                invalidate$topRightCornerRadius(phase$);
                break;
            case 3:
                invalidate$bottomLeftCornerRadius(phase$);
                break;
            case 4:
                invalidate$bottomRightCornerRadius(phase$);
                break;
            case 5:
                invalidate$offsets(phase$);
                break;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    /**
     * Clears the bits given in phase$ from the variable's flag word, ORs in newBits, and returns
     * the result. With phase$ -1 and newBits 0x8, as convert uses it, the word becomes exactly 8,
     * which drops the resting bit 1 and bit 16.
     */
    public int varChangeBits$(int varNum, int phase$, int newBits) {
        switch(varNum) {
            case 0:
                return VFLG$fill = (short)((VFLG$fill & ~phase$) | newBits);
            case 1:
                return VFLG$topLeftCornerRadius = (short)((VFLG$topLeftCornerRadius & ~phase$) | newBits);
            case 2:
                return VFLG$topRightCornerRadius = (short)((VFLG$topRightCornerRadius & ~phase$) | newBits);
            case 3:
                return VFLG$bottomLeftCornerRadius = (short)((VFLG$bottomLeftCornerRadius & ~phase$) | newBits);
            case 4:
                return VFLG$bottomRightCornerRadius = (short)((VFLG$bottomRightCornerRadius & ~phase$) | newBits);
            case 5:
                return VFLG$offsets = (short)((VFLG$offsets & ~phase$) | newBits);
            default:
                return super.varChangeBits$(varNum, phase$, newBits);
        }
    }
    /**
     * Passes false to the one-argument constructor and then calls initialize$(true). The
     * one-argument constructor only forwards its flag to FXBase, and convert uses it while driving
     * initVars$, the assignments and complete$ itself.
     */
    public BackgroundFill() {
        this(false);
        initialize$(true);
    }
    public BackgroundFill(final boolean initDefaultsFlag$) {
        super(initDefaultsFlag$);
    }

    @Public
    public String toString() {
    	// Radii are listed clockwise from top-left: topLeft, topRight, bottomRight, bottomLeft.
    	// Each %s in the pattern takes the matching array element.
    	return com.sun.fxme.java.lang.String_.format("BackgroundFill [fill=%s, radii=%s,%s,%s,%s, offsets=%s]" , new Object[] { this.get$fill(), new Float(this.get$topLeftCornerRadius()), new Float(this.get$topRightCornerRadius()), new Float(this.get$bottomRightCornerRadius()), new Float(this.get$bottomLeftCornerRadius()), this.get$offsets() });
    }

    /**
     * Returns true at once for the same object. Fill and offsets are compared through
     * Checks.equals, and the four radii with float ==.
     */
    @Public
    public boolean equals(Object o) {
        if (Builtins.isSameObject(o, this)) {
            return true;
        }
        if (o instanceof BackgroundFill) {
            BackgroundFill other = (BackgroundFill) o;
            return Checks.equals(this.get$fill(), other.get$fill())
                    && this.get$topLeftCornerRadius() == other.get$topLeftCornerRadius()
                    && this.get$topRightCornerRadius() == other.get$topRightCornerRadius()
                    && this.get$bottomLeftCornerRadius() == other.get$bottomLeftCornerRadius()
                    && this.get$bottomRightCornerRadius() == other.get$bottomRightCornerRadius()
                    && Checks.equals(this.get$offsets(), other.get$offsets());
        }
        return false;
    }
    @Public
    public int hashCode() {
        // Computed when the cache is 0 and reused after that. A result that happens to be 0 is
        // recomputed on each call. Example: with null fill and offsets and all radii 0.0f
        // (floatToIntBits gives 0), the steps run 17, 629, 23273, 861101, 31860737, 1178847269.
        // The last step, 43617348953, wraps in int arithmetic to 667675993.
        if (hash == 0) {
            hash = 17;
            hash = 37 * hash + (get$fill() != null ? get$fill().hashCode() : 0);
            hash = 37 * hash + Float.floatToIntBits(get$topLeftCornerRadius());
            hash = 37 * hash + Float.floatToIntBits(get$topRightCornerRadius());
            hash = 37 * hash + Float.floatToIntBits(get$bottomLeftCornerRadius());
            hash = 37 * hash + Float.floatToIntBits(get$bottomRightCornerRadius());
            hash = 37 * hash + (get$offsets() != null ? get$offsets().hashCode() : 0);
        }
        return hash;
    }
    /**
     * Built lazily on first request and then reused. The arguments list bottomRight before
     * bottomLeft, and convert's switch uses cases 1–6 in this same order (case 4 bottomRight, case
     * 5 bottomLeft).
     */
    static short[] MAP$com$sun$javafx$scene$layout$region$BackgroundFill;
    public static short[] GETMAP$com$sun$javafx$scene$layout$region$BackgroundFill() {
        return MAP$com$sun$javafx$scene$layout$region$BackgroundFill == null ? (MAP$com$sun$javafx$scene$layout$region$BackgroundFill = FXBase.makeInitMap$(VCNT$(), VOFF$fill, VOFF$topLeftCornerRadius, VOFF$topRightCornerRadius, VOFF$bottomRightCornerRadius, VOFF$bottomLeftCornerRadius, VOFF$offsets))
                : MAP$com$sun$javafx$scene$layout$region$BackgroundFill;
    }

    /**
     * Starts as the shared empty sequence. The script object's applyDefaults$ later fills it with
     * the three background keys.
     */
    @Static @Def @Public @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // Takes the lazy path only while the field is still the shared empty sequence and script
        // flag bit 0x100 is set. If size$impl_CSS_KEYS leaves it empty, the field is replaced by a
        // SequenceRef bound to script variable 0.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (BackgroundFill$Script.VFLG$impl_CSS_KEYS&(1<<8)) == 1<<8) {
            size$impl_CSS_KEYS();
            if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$com$sun$javafx$scene$layout$region$BackgroundFill$, 0);
            }
        }
        return $impl_CSS_KEYS;
    }

    /**
     * Reads the field directly without the lazy replacement done in get$impl_CSS_KEYS. An index
     * out of range is handled by the sequence's own get.
     */
    public static Key elem$impl_CSS_KEYS(int $index) {
        Sequence<? extends Key> $seq = $impl_CSS_KEYS;
        return $seq.get($index);
    }

    public static int size$impl_CSS_KEYS() {
        Sequence<? extends Key> $seq = $impl_CSS_KEYS;
        return $seq.size();
    }

    /**
     * Acts only when script flag bit 16 is set. onReplace$impl_CSS_KEYS runs only for phases with
     * bit 8, a non-negative startPos, and flag bits 16 and 8 both set.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase$) {
        if ((BackgroundFill$Script.VFLG$impl_CSS_KEYS&16) == 16) {
            $script$com$sun$javafx$scene$layout$region$BackgroundFill$.notifyDependents$(0, startPos, endPos, newLength, phase$);
            if ((phase$&8) == 8 && startPos >= 0) 
                if ((BackgroundFill$Script.VFLG$impl_CSS_KEYS&(16|8)) == (16|8)) {
                    onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
                }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {
    }

    @Static @Def @Public @SourceName("TYPE")
    public static Type $TYPE;

    public static Type get$TYPE() {
        return $TYPE;
    }

    /**
     * Unlike the instance setters, this calls restrictSet$ on every call and then sets bit 0x200.
     * The change test and the two invalidation phases then follow the instance pattern, without an
     * onReplace hook.
     */
    public static Type set$TYPE(Type $value) {
        $script$com$sun$javafx$scene$layout$region$BackgroundFill$.restrictSet$(BackgroundFill$Script.VFLG$TYPE);
        BackgroundFill$Script.VFLG$TYPE |= (0x1<<9);
        final Type $old$TYPE = $TYPE;
        final short old$TYPEFlags = BackgroundFill$Script.VFLG$TYPE;
        BackgroundFill$Script.VFLG$TYPE |= 24;
        if( $old$TYPE != $value || (old$TYPEFlags & 16) == 0 )
        {
            invalidate$TYPE(97);
            $TYPE = $value;
            invalidate$TYPE(94);
        }
        BackgroundFill$Script.VFLG$TYPE = (short) (((BackgroundFill$Script.VFLG$TYPE | 1) & ~6));
        return $TYPE;
    }

    /**
     * Moves the TYPE flag's low bits through the same 1, 6, 5 cycle as the instance invalidators
     * when its phase check passes.
     */
    public static void invalidate$TYPE(int phase$) {
        int flags$ = BackgroundFill$Script.VFLG$TYPE&0x7;
        if( ((flags$)&phase$)!=flags$ )
            return;
        BackgroundFill$Script.VFLG$TYPE = (short) ((BackgroundFill$Script.VFLG$TYPE&~0x7) | (phase$>>4));
        int newPhase$ = phase$&~(32|2);
    }

    /**
     * Static fields initialize in textual order, so the CSS keys are still the empty sequence and
     * TYPE is null when this object is built. The static block then initializes it and applies its
     * defaults.
     */
    public static BackgroundFill$Script $script$com$sun$javafx$scene$layout$region$BackgroundFill$ = new BackgroundFill$Script(false);
    static {
        $script$com$sun$javafx$scene$layout$region$BackgroundFill$.initialize$(false);
        $script$com$sun$javafx$scene$layout$region$BackgroundFill$.applyDefaults$();
    }

    @Static @Public
    public static class BackgroundFill$Script extends FXBase implements FXObject {

        private static int VCNT$ = 2;
        public static int VCNT$() { return 2; }
        public int count$() { return VCNT$(); }
        public static final int VOFF$impl_CSS_KEYS = 0;
        /**
         * The starting value 0x81 lacks bit 0x100, so get$impl_CSS_KEYS skips its lazy path until
         * that bit is set through varChangeBits$.
         */
        public static short VFLG$impl_CSS_KEYS = 0x81;
        public static final int VOFF$TYPE = 1;
        public static short VFLG$TYPE = 0x01;
        /**
         * Variable 0 gets a three-entry key list stored through Sequences.set on this script
         * object. Variable 1 gets a new BackgroundFillsType. Both run only when varTestBits$
         * accepts mask 0x38 with value 0x8.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 0x38, 0x8)) {
                switch(varNum) {
                    case 0: {
                        // The three property names registered here are the same strings that
                        // BackgroundFillsType.convert matches when sorting key values.
                        ObjectArraySequence<Key> keys = new ObjectArraySequence<>(3, TypeInfo.getTypeInfo());
                        keys.add(Key.createKey("-fx-background-color", Type.get$PAINT(), null));
                        keys.add(Key.createKey("-fx-background-radius", Type.get$INSETS(), null));
                        keys.add(Key.createKey("-fx-background-insets", Type.get$INSETS(), null));
                        Sequences.set(this, 0, keys);
                        return;
                    }
                    case 1: {
                        set$TYPE(new BackgroundFill.BackgroundFillsType());
                        return;
                    }
                    default:
                        super.applyDefaults$(varNum);
                }
            }
        }

        public Object get$(int varNum) {
            switch(varNum) {
                case 0:
                    return get$impl_CSS_KEYS();
                case 1:
                    return get$TYPE();
                default:
                    return super.get$(varNum);
            }
        }

        public Object elem$(int varNum, int index) {
            switch(varNum) {
                case 0:
                    return elem$impl_CSS_KEYS(index);
                default:
                    return super.elem$(varNum, index);
            }
        }

        public int size$(int varNum) {
            switch(varNum) {
                case 0:
                    return size$impl_CSS_KEYS();
                default:
                    return super.size$(varNum);
            }
        }

        /**
         * Stores the value straight into the static field, with no flag change or notification.
         */
        public void seq$(int varNum, Object value) {
            switch(varNum) {
                case 0:
                    $impl_CSS_KEYS = (Sequence) value;
                    break;
                default:
                    super.seq$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase$) {
            switch(varNum) {
                case 0:
                    invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase$);
                    break;
                case 1:
                    invalidate$TYPE(phase$);
                    break;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase$);
            }
        }

        /**
         * Uses the same clear-then-OR rule as the instance varChangeBits$, on the two static flag
         * words.
         */
        public int varChangeBits$(int varNum, int phase$, int newBits) {
            switch(varNum) {
                case 0:
                    return VFLG$impl_CSS_KEYS = (short)((VFLG$impl_CSS_KEYS & ~phase$) | newBits);
                case 1:
                    return VFLG$TYPE = (short)((VFLG$TYPE & ~phase$) | newBits);
                default:
                    return super.varChangeBits$(varNum, phase$, newBits);
            }
        }
        public BackgroundFill$Script(final boolean initDefaultsFlag$) {
            super(initDefaultsFlag$);
        }
    }

    @Static @ScriptPrivate
    public static class BackgroundFillsType extends Type implements FXObject {
        public BackgroundFillsType() {
            this(false);
            initialize$(true);
        }
        public BackgroundFillsType(final boolean initDefaultsFlag$) {
            super(initDefaultsFlag$);
        }

        /**
         * Gathers the values of the three background properties, then builds one BackgroundFill
         * per color and pairs it with a radius and an insets entry by position. Returns an
         * ObjectArraySequence, which is empty when no color key has a value.
         */
        @Public
        public Object convert(Sequence<? extends Key> value) {
            value.incrementSharing();
            Sequence colors = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
            Sequence radii = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
            Sequence insets = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);

            Sequence<? extends Key> i$value = value;
            // Keys are read in order. Each matching key overwrites its accumulator through
            // Sequences.set. A key with an unrecognised property is ignored.
            for( int i$ = 0 ; i$ < Sequences.size(i$value); i$++ ) {
                Key keyValue = (Key) i$value.get(i$);
                Object key$value = (keyValue != null ? keyValue.get$value() : null);
                // Keys whose value has size 0 are skipped, so they neither add to nor overwrite an
                // accumulator.
                if (Sequences.size(key$value) == 0) {
                    continue;
                } else {
                    if (Checks.equals(keyValue != null ? keyValue.get$property() : "", "-fx-background-color")) {
                        colors = Sequences.set(colors, SequencesBase.convertObjectToSequence(key$value));
                    } else if (Checks.equals(keyValue != null ? keyValue.get$property() : "", "-fx-background-radius")) {
                        radii = Sequences.set(radii, SequencesBase.convertObjectToSequence(key$value));
                    } else if (Checks.equals(keyValue != null ? keyValue.get$property() : "", "-fx-background-insets")) {
                        insets = Sequences.set(insets, SequencesBase.convertObjectToSequence(key$value));
                    }
                }
            }

            ObjectArraySequence<BackgroundFill> r = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
            for( int i$ = 0 ; i$ < Sequences.size(colors); i$++ ) {
                final int i = i$;
                // missing radii/insets entries reuse the last one given
                Insets radius = (Insets) radii.get(javafx.util.Math.min(i, Sequences.size(radii) - 1));
                // Example: colors [c0,c1,c2] with insets [n0] give every fill n0, and with radii
                // [r0,r1] fill 2 takes r1. An empty list makes the index -1.
                Insets inset = (Insets) insets.get(javafx.util.Math.min(i, Sequences.size(insets) - 1));
                // Uses the one-argument constructor, so this method performs initVars$, the
                // per-variable assignments and complete$ itself, in that order.
                final BackgroundFill item = new BackgroundFill(true);
                item.initVars$();
                // Phase -1 wipes each flag word to exactly 8. This clears bit 16, so the first set
                // below always runs its body, and leaves the low state at 0, which any
                // invalidation phase passes.
                item.varChangeBits$(VOFF$fill, -1, 0x8);
                item.varChangeBits$(VOFF$topLeftCornerRadius, -1, 0x8);
                item.varChangeBits$(VOFF$topRightCornerRadius, -1, 0x8);
                item.varChangeBits$(VOFF$bottomRightCornerRadius, -1, 0x8);
                item.varChangeBits$(VOFF$bottomLeftCornerRadius, -1, 0x8);
                item.varChangeBits$(VOFF$offsets, -1, 0x8);
                final int varCount$ = item.count$();
                short[] map$ = GETMAP$com$sun$javafx$scene$layout$region$BackgroundFill();
                // Runs for each of count$'s six variables. Phase 0 clears nothing and just ORs in
                // 8 before that variable is assigned.
                for (int varNum$ = 0; varNum$ < varCount$; varNum$++) {
                    item.varChangeBits$(varNum$, 0, 0x8);
                    switch (map$[varNum$]) {
                        case 1:
                            item.set$fill((Paint) colors.get(i));
                            break;
                        case 2:
                            // The Insets sides map to the corners clockwise: top to topLeft, right
                            // to topRight, bottom to bottomRight, left to bottomLeft. For example,
                            // top 4, right 8, bottom 12, left 16 give corners 4, 8, 12, 16 in that
                            // order. A null radius gives 0.0F for every corner.
                            item.set$topLeftCornerRadius(radius != null ? radius.get$top() : 0.0F);
                            break;
                        case 3:
                            item.set$topRightCornerRadius(radius != null ? radius.get$right() : 0.0F);
                            break;
                        case 4:
                            item.set$bottomRightCornerRadius(radius != null ? radius.get$bottom() : 0.0F);
                            break;
                        case 5:
                            item.set$bottomLeftCornerRadius(radius != null ? radius.get$left() : 0.0F);
                            break;
                        case 6:
                            item.set$offsets(inset);
                            break;
                        default:
                            // Any map entry outside 1–6 leaves that variable to applyDefaults$.
                            item.applyDefaults$(varNum$);
                    }
                }
                // Called only after all six variables have been handled. The finished fill is then
                // appended in color order.
                item.complete$();
                r.add(item);
            }
            return r;
        }
    	@Public public String toString() {
        	return "BackgroundFillsType";
        	
        }
    }
}
