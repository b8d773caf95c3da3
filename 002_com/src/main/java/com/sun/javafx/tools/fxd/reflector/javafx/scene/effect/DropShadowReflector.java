/*
 * Describes the DropShadow effect to a loader through a fixed table of nine properties, each bound
 * to a slot number that the shared Accessor turns into a typed getter or setter call.
 * DECLARED_PROPERTIES pairs each name and type with its DropShadow offset and slot. ALL_PROPERTIES
 * and ALL_FUNCTIONS stack this class's tables ahead of those of EffectReflector, and construct
 * supplies fresh instances. The static block must run before the tables are built, since they read
 * the offsets it prepares.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.BlurType;
import javafx.scene.effect.DropShadow;
import javafx.scene.effect.Effect;
import javafx.scene.paint.Color;

public class DropShadowReflector extends FXClassReflector {

    // Set up the variable count and offsets before they are read below
    static {
        // Java runs static initializers top to bottom, so this block has to stay above
        // DECLARED_PROPERTIES; below it, the offsets would be read first.
        DropShadow.VCNT$();
    }

    /**
     * One shared, stateless instance serves every property below. The slot number passed as the
     * last argument of each FXProperty picks the switch case, so slots and cases must stay in
     * step.
     */
    protected static final Accessor ACCESSOR = new Accessor() {
        // Float properties come back boxed, so slot 1 on a shadow with radius 10 yields Float
        // 10.0. Object properties such as input, blurType and color are returned as stored.
        public Object getValue(FXObject obj, int varNum) {
            switch (varNum) {
                case 0:
                    return ((DropShadow) obj).get$input();
                case 1:
                    return new Float(((DropShadow) obj).get$radius());
                case 2:
                    return new Float(((DropShadow) obj).get$width());
                case 3:
                    return new Float(((DropShadow) obj).get$height());
                case 4:
                    return ((DropShadow) obj).get$blurType();
                case 5:
                    return new Float(((DropShadow) obj).get$spread());
                case 6:
                    return ((DropShadow) obj).get$color();
                case 7:
                    return new Float(((DropShadow) obj).get$offsetX());
                case 8:
                    return new Float(((DropShadow) obj).get$offsetY());
            }
            // Reached for any slot outside 0 to 8, because the switch has no default.
            throw new RuntimeException();
        }

        // The float setters take any Number and narrow it, so an Integer 4 or a Double 4.0 at slot
        // 7 both set offsetX to 4.0f. Object slots need a value of the cast type or null, or the
        // cast throws ClassCastException.
        public void setValue(FXObject obj, Object value, int varNum) {
            switch (varNum) {
                case 0:
                    ((DropShadow) obj).set$input((Effect) value);
                    break;
                case 1:
                    ((DropShadow) obj).set$radius(((Number) value).floatValue());
                    break;
                case 2:
                    ((DropShadow) obj).set$width(((Number) value).floatValue());
                    break;
                case 3:
                    ((DropShadow) obj).set$height(((Number) value).floatValue());
                    break;
                case 4:
                    ((DropShadow) obj).set$blurType((BlurType) value);
                    break;
                case 5:
                    ((DropShadow) obj).set$spread(((Number) value).floatValue());
                    break;
                case 6:
                    ((DropShadow) obj).set$color((Color) value);
                    break;
                case 7:
                    ((DropShadow) obj).set$offsetX(((Number) value).floatValue());
                    break;
                case 8:
                    ((DropShadow) obj).set$offsetY(((Number) value).floatValue());
                    break;
                // Slots outside 0 to 8 fail here rather than being ignored.
                default:
                    throw new RuntimeException();
            }
        }
    };

    public static final FXProperty[] DECLARED_PROPERTIES = new FXProperty[] {
        new FXProperty("input",    Effect.class,   DropShadow.VOFF$input,    false,Profile.common,0,ACCESSOR,0),
        new FXProperty("radius",   Float.class,    DropShadow.VOFF$radius,   false,Profile.common,0,ACCESSOR,1),
        new FXProperty("width",    Float.class,    DropShadow.VOFF$width,    false,Profile.common,0,ACCESSOR,2),
        new FXProperty("height",   Float.class,    DropShadow.VOFF$height,   false,Profile.common,0,ACCESSOR,3),
        new FXProperty("blurType", BlurType.class, DropShadow.VOFF$blurType, false,Profile.common,0,ACCESSOR,4),
        new FXProperty("spread",   Float.class,    DropShadow.VOFF$spread,   false,Profile.common,0,ACCESSOR,5),
        new FXProperty("color",    Color.class,    DropShadow.VOFF$color,    false,Profile.common,0,ACCESSOR,6),
        new FXProperty("offsetX",  Float.class,    DropShadow.VOFF$offsetX,  false,Profile.common,0,ACCESSOR,7),
        new FXProperty("offsetY",  Float.class,    DropShadow.VOFF$offsetY,  false,Profile.common,0,ACCESSOR,8),
    };

    /**
     * This class's own properties come first, then the inherited ones from EffectReflector, which
     * declares none.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][] {
        DECLARED_PROPERTIES,    // Properties accessible from this class
        EffectReflector.DECLARED_PROPERTIES,
    };

    public static final FXFunction[] DECLARED_FUNCTIONS = new FXFunction[] {
    };

    protected static final FXFunction[][] ALL_FUNCTIONS = new FXFunction[][] {
        DECLARED_FUNCTIONS,
        EffectReflector.DECLARED_FUNCTIONS,
    };

    protected static final Class[] SUPPER_CLASSES = new Class[] {
        Effect.class,
    };

    public DropShadowReflector() throws ClassNotFoundException {
        super(DropShadow.class, SUPPER_CLASSES, Profile.common);
    }

     /**
      * Returns a new DropShadow built with the boolean constructor on each call.
      */
     protected FXObject construct() {
        return new DropShadow(true);
    }

    /**
     * Returns the same static array on each call, not a copy, so a caller that changes it changes
     * it for every instance.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
