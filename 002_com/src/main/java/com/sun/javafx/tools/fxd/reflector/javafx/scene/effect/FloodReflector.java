/*
 * Maps the five Flood properties, paint plus the float x, y, width and height, to slots 0 to 4 of
 * a shared Accessor that calls the matching getter or setter. DECLARED_PROPERTIES ties each name
 * and type to its Flood offset and slot. ALL_PROPERTIES and ALL_FUNCTIONS put these ahead of the
 * empty EffectReflector tables. The static block prepares the offsets before those tables are
 * built, because static initializers run in textual order.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.Effect;
import javafx.scene.effect.Flood;
import javafx.scene.paint.Paint;

public class FloodReflector extends FXClassReflector {

    // Set up the variable count and offsets before they are read below
    static {
        Flood.VCNT$();
    }

    protected static final Accessor ACCESSOR = new Accessor() {
        // Float slots are boxed on the way out, so slot 3 on a flood of width 100 returns Float
        // 100.0. Paint is returned as stored.
        public Object getValue(FXObject obj, int varNum) {
            switch (varNum) {
                case 0:
                    return ((Flood) obj).get$paint();
                case 1:
                    return new Float(((Flood) obj).get$x());
                case 2:
                    return new Float(((Flood) obj).get$y());
                case 3:
                    return new Float(((Flood) obj).get$width());
                case 4:
                    return new Float(((Flood) obj).get$height());
            }
            throw new RuntimeException();
        }

        // Float slots accept any Number, so Integer 5 at slot 1 sets x to 5.0f. Paint needs a
        // Paint instance or null, or the cast throws ClassCastException, and a null numeric value
        // throws NullPointerException.
        public void setValue(FXObject obj, Object value, int varNum) {
            switch (varNum) {
                case 0:
                    ((Flood) obj).set$paint((Paint) value);
                    break;
                case 1:
                    ((Flood) obj).set$x((float) ((Number) value).floatValue());
                    break;
                case 2:
                    ((Flood) obj).set$y((float) ((Number) value).floatValue());
                    break;
                case 3:
                    ((Flood) obj).set$width((float) ((Number) value).floatValue());
                    break;
                case 4:
                    ((Flood) obj).set$height((float) ((Number) value).floatValue());
                    break;
                default:
                    // Slots past 4 are rejected, matching the five entries in DECLARED_PROPERTIES.
                    throw new RuntimeException();
            }
        }
    };

    public static final FXProperty[] DECLARED_PROPERTIES = new FXProperty[] {
        new FXProperty("paint",  Paint.class, Flood.VOFF$paint, false,Profile.common,0,ACCESSOR,0),
        new FXProperty("x",      Float.class, Flood.VOFF$x,     false,Profile.common,0,ACCESSOR,1),
        new FXProperty("y",      Float.class, Flood.VOFF$y,     false,Profile.common,0,ACCESSOR,2),
        new FXProperty("width",  Float.class, Flood.VOFF$width, false,Profile.common,0,ACCESSOR,3),
        new FXProperty("height", Float.class, Flood.VOFF$height,false,Profile.common,0,ACCESSOR,4),
    };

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

    /**
     * Lists Effect as the only super class handed to the base reflector.
     */
    protected static final Class[] SUPPER_CLASSES = new Class[] {
        Effect.class,
    };

    public FloodReflector() throws ClassNotFoundException {
        super(Flood.class, SUPPER_CLASSES, Profile.common);
    }

     protected FXObject construct() {
        return new Flood(true);
    }

    /**
     * Returns the shared static table itself rather than a copy, so callers must not modify it.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

}
