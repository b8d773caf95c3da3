/*
 * Maps an SVG path shape's fill rule and path string onto the fxd loader's property model, with
 * one accessor that gets and sets them by id 0 or 1. Unlike the float-based reflectors, values
 * pass through without boxing or number conversion. Lookup tables list this class, then Shape,
 * then Node, matching SUPPER_CLASSES.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

import javafx.scene.Node;
import javafx.scene.shape.FillRule;
import javafx.scene.shape.SVGPath;
import javafx.scene.shape.Shape;

/**
 * Reflector for JavaFX class {@link javafx.scene.shape.SVGPath}.
 */
public class SVGPathReflector extends FXClassReflector {

    /**
     * Constructs reflector for class
     * {@link javafx.scene.shape.SVGPath}.
     */
    public SVGPathReflector() throws ClassNotFoundException {
        super(SVGPath.class, SUPPER_CLASSES, Profile.common);
    }
    protected static final Accessor ACCESSOR;

    static {
        try {
            SVGPath.VCNT$();
            ACCESSOR = new Accessor() {

                @Override
                public Object getValue(final FXObject obj, final int id) {
                    switch (id) {
                        case 0:
                            // Both cases return the stored object directly; no boxing is needed
                            // since neither property is primitive.
                            return ((SVGPath) obj).get$fillRule();
                        case 1:
                            return ((SVGPath) obj).get$content();
                        default:
                            // Only ids 0 and 1 exist; any other id throws a message-less
                            // RuntimeException.
                            throw new RuntimeException();
                    }
                }

                @Override
                public void setValue(final FXObject obj, final Object value,
                        final int id) {
                    switch (id) {

                        // A plain cast, so a value of the wrong type throws ClassCastException,
                        // while null passes the cast and goes to the setter as is.
                        case 0:
                            ((SVGPath) obj).set$fillRule(
                                    (FillRule) value);
                            break;
                        case 1:
                            ((SVGPath) obj).set$content(
                                    (String) value);
                            break;
                        default:
                            throw new RuntimeException();
                    }
                }
            };
        } catch (Throwable e) {
            // Being a throw, this lets the final ACCESSOR count as definitely assigned and fails
            // class initialization on any error.
            throw rethrow(e);
        }
    }
    /**
     * Placed after the static block so ACCESSOR is already set when each entry captures it;
     * fillRule uses id 0 and content id 1.
     */
    public static final FXProperty[] DECLARED_PROPERTIES = {
        new FXProperty("fillRule", FillRule.class,
                SVGPath.VOFF$fillRule, false, Profile.common, 0,
                ACCESSOR, 0),
        new FXProperty("content", String.class,
                SVGPath.VOFF$content, false, Profile.common, 0,
                ACCESSOR, 1)
    };
    /**
     * This level first, then Shape and Node, in SUPPER_CLASSES order.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES,
        ShapeReflector.DECLARED_PROPERTIES,
        NodeReflector.DECLARED_PROPERTIES
    };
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
        return new SVGPath(true);
    }

    public FXProperty[][] getProperties() {
        // Hands out the shared static array, so any change by a caller is seen by every instance.
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows the given throwable unchanged, whether checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased, unchecked cast rethrows the original throwable without wrapping it or
        // declaring it.
        throw (T) thrown;
    }
}
