/*
 * Exposes a rectangle's six float properties (position, size and corner arc sizes) to the fxd
 * loader through a property table and one index-based accessor. The static block creates the
 * accessor first, and the table built after it hands that accessor and an id from 0 to 5 to each
 * entry. Property and function tables are layered as this class, then Shape, then Node, matching
 * SUPPER_CLASSES, so a lookup sees the most specific level first.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

import javafx.scene.Node;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

/**
 * Reflector for JavaFX class {@link javafx.scene.shape.Rectangle}.
 */
public class RectangleReflector extends FXClassReflector {

    /**
     * Constructs reflector for class
     * {@link javafx.scene.shape.Rectangle}.
     */
    public RectangleReflector() throws ClassNotFoundException {
        // SUPPER_CLASSES is declared further down but is already set here, because class
        // initialization finishes before any constructor runs.
        super(Rectangle.class, SUPPER_CLASSES, Profile.common);
    }
    /**
     * One instance serves all six properties; the id passed in selects the getter or setter.
     */
    protected static final Accessor ACCESSOR;

    static {
        try {
            // Runs inside the try, so any throwable from it reaches rethrow and aborts class
            // initialization.
            Rectangle.VCNT$();
            ACCESSOR = new Accessor() {

                @Override
                public Object getValue(final FXObject obj, final int id) {
                    switch (id) {
                        case 0:
                            float x = ((Rectangle) obj).get$x();
                            // Each case boxes the float read from the object, e.g. a width of 40f
                            // is returned as Float 40.0.
                            return new Float(x);
                        case 1:
                            float y = ((Rectangle) obj).get$y();
                            return new Float(y);
                        case 2:
                            float width = ((Rectangle) obj).get$width();
                            return new Float(width);
                        case 3:
                            float height = ((Rectangle) obj).get$height();
                            return new Float(height);
                        case 4:
                            float arcWidth = ((Rectangle) obj).get$arcWidth();
                            return new Float(arcWidth);
                        case 5:
                            float arcHeight = ((Rectangle) obj).get$arcHeight();
                            return new Float(arcHeight);
                        default:
                            // Only ids 0 to 5 are mapped; anything else throws a RuntimeException
                            // with no message.
                            throw new RuntimeException();
                    }
                }

                @Override
                public void setValue(final FXObject obj, final Object value,
                        final int id) {
                    switch (id) {

                        // Every case takes any Number and stores its floatValue, so a Double 2.75
                        // becomes 2.75f; a non-Number value gives ClassCastException and null
                        // gives NullPointerException.
                        case 0:
                            ((Rectangle) obj).set$x(
                                    ((Number) value).floatValue());
                            break;
                        case 1:
                            ((Rectangle) obj).set$y(
                                    ((Number) value).floatValue());
                            break;
                        case 2:
                            ((Rectangle) obj).set$width(
                                    ((Number) value).floatValue());
                            break;
                        case 3:
                            ((Rectangle) obj).set$height(
                                    ((Number) value).floatValue());
                            break;
                        case 4:
                            ((Rectangle) obj).set$arcWidth(
                                    ((Number) value).floatValue());
                            break;
                        case 5:
                            ((Rectangle) obj).set$arcHeight(
                                    ((Number) value).floatValue());
                            break;
                        default:
                            throw new RuntimeException();
                    }
                }
            };
        } catch (Throwable e) {
            // The throw form lets the compiler treat the final ACCESSOR as assigned on every path
            // that completes normally.
            throw rethrow(e);
        }
    }
    /**
     * Must stay below the static block: static fields initialize in text order, and each entry
     * captures ACCESSOR. The last argument matches the accessor case, e.g. arcWidth is id 4.
     */
    public static final FXProperty[] DECLARED_PROPERTIES = {
        new FXProperty("x", Float.class,
                Rectangle.VOFF$x, false, Profile.common, 0,
                ACCESSOR, 0),
        new FXProperty("y", Float.class,
                Rectangle.VOFF$y, false, Profile.common, 0,
                ACCESSOR, 1),
        new FXProperty("width", Float.class,
                Rectangle.VOFF$width, false, Profile.common, 0,
                ACCESSOR, 2),
        new FXProperty("height", Float.class,
                Rectangle.VOFF$height, false, Profile.common, 0,
                ACCESSOR, 3),
        new FXProperty("arcWidth", Float.class,
                Rectangle.VOFF$arcWidth, false, Profile.common, 0,
                ACCESSOR, 4),
        new FXProperty("arcHeight", Float.class,
                Rectangle.VOFF$arcHeight, false, Profile.common, 0,
                ACCESSOR, 5)


    };
    /**
     * Order runs from this class up to Node, the same as SUPPER_CLASSES; reading the other
     * reflectors' fields triggers their initialization.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES,
        ShapeReflector.DECLARED_PROPERTIES,
        NodeReflector.DECLARED_PROPERTIES
    };
    /**
     * No functions are declared at this level, but the empty entry keeps ALL_FUNCTIONS aligned
     * with ALL_PROPERTIES.
     */
    public static final FXFunction[] DECLARED_FUNCTIONS = {};
    protected static final FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS,
        ShapeReflector.DECLARED_FUNCTIONS,
        NodeReflector.DECLARED_FUNCTIONS
    };
    protected static final Class[] SUPPER_CLASSES = {
        Shape.class,
        Node.class
    };

    @Override
    protected FXObject construct() {
        // Gives the base class a new Rectangle to fill in.
        return new Rectangle(true);
    }

    public FXProperty[][] getProperties() {
        // The returned array is the shared static one, not a copy, so changes by a caller affect
        // every instance.
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows the given throwable unchanged, whether checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable is thrown unchanged while the call
        // site needs no throws clause.
        throw (T) thrown;
    }
}
