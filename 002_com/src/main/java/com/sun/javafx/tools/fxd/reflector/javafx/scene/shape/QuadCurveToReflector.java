/*
 * Describes the four float coordinates of a quadratic path segment to the fxd loader: each
 * property gets a name, type, offset and index, and one shared accessor reads and writes them by
 * that index. The static block must build the accessor before the property table is initialized,
 * because every FXProperty entry holds a reference to it. getProperties and getFunctions return
 * this level's tables followed by those of the path-element parent, in the same order as
 * SUPPER_CLASSES.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.shape.PathElement;
import javafx.scene.shape.QuadCurveTo;

/**
 * Reflector for JavaFX class {@link javafx.scene.shape.QuadCurveTo}.
 */
public class QuadCurveToReflector extends FXClassReflector {

    /**
     * Shared by all four property entries; the int id each entry carries picks the case in
     * getValue and setValue.
     */
    protected static final Accessor ACCESSOR;

    static {
        try {
            // Called inside the try, so anything it throws, checked or not, is passed on unchanged
            // by rethrow and fails class initialization.
            javafx.scene.shape.QuadCurveTo.VCNT$();
            ACCESSOR = new Accessor() {

                @Override
                public Object getValue(final FXObject obj, final int id) {
                    switch (id) {
                        case 0:
                            float controlX = ((QuadCurveTo) obj)
                                    .get$controlX();
                            // Boxes the primitive because the accessor returns Object; a controlX
                            // of 1.5f comes back as Float 1.5.
                            return new Float(controlX);
                        case 1:
                            float controlY = ((QuadCurveTo) obj)
                                    .get$controlY();
                            return new Float(controlY);
                        case 2:
                            float x = ((QuadCurveTo) obj).get$x();
                            return new Float(x);
                        case 3:
                            float y = ((QuadCurveTo) obj).get$y();
                            return new Float(y);
                        default:
                            // Ids outside 0 to 3 have no property here and fail with a
                            // RuntimeException that has no message.
                            throw new RuntimeException();
                    }
                }

                @Override
                public void setValue(final FXObject obj, final Object value,
                        final int id) {
                    switch (id) {

                        // Accepts any Number and narrows it with floatValue, so an Integer 3 is
                        // stored as 3.0f; a value that is not a Number throws ClassCastException,
                        // and null throws NullPointerException.
                        case 0:
                            ((QuadCurveTo) obj).set$controlX(
                                    ((Number) value).floatValue());
                            break;
                        case 1:
                            ((QuadCurveTo) obj).set$controlY(
                                    ((Number) value).floatValue());
                            break;
                        case 2:
                            ((QuadCurveTo) obj).set$x(
                                    ((Number) value).floatValue());
                            break;
                        case 3:
                            ((QuadCurveTo) obj).set$y(
                                    ((Number) value).floatValue());
                            break;
                        default:
                            throw new RuntimeException();
                    }
                }
            };
        } catch (Throwable e) {
            // Written as a throw so the compiler sees the catch end abruptly, which lets the final
            // ACCESSOR count as definitely assigned.
            throw rethrow(e);
        }
    }
    /**
     * Static initializers run in text order, so ACCESSOR is already set here; moving this table
     * above the static block would store null accessors. The last argument of each entry is its
     * accessor id, so y maps to case 3.
     */
    public static final FXProperty[] DECLARED_PROPERTIES = {
        new FXProperty("controlX", Float.class, 
                QuadCurveTo.VOFF$controlX, false, Profile.common , 0,
                ACCESSOR, 0),
        new FXProperty("controlY", Float.class, 
                QuadCurveTo.VOFF$controlY, false, Profile.common , 0,
                ACCESSOR, 1),
        new FXProperty("x", Float.class, 
                QuadCurveTo.VOFF$x, false, Profile.common , 0,
                ACCESSOR, 2),
        new FXProperty("y", Float.class, 
                QuadCurveTo.VOFF$y, false, Profile.common , 0,
                ACCESSOR, 3)
        
        
    };
    /**
     * Own properties come first, then the parent level's; reading PathElementReflector here also
     * triggers that class's initialization.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES,
        PathElementReflector.DECLARED_PROPERTIES
    };
    /**
     * This level has no functions; the empty array keeps ALL_FUNCTIONS the same shape as
     * ALL_PROPERTIES.
     */
    public static final FXFunction[] DECLARED_FUNCTIONS = {};
    protected static final FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS,
        PathElementReflector.DECLARED_FUNCTIONS
    };
    protected static final Class[] SUPPER_CLASSES = {
        PathElement.class
      
    };

    /**
     * Constructs reflector for class
     * {@link javafx.scene.shape.QuadCurveTo}.
     */
    public QuadCurveToReflector() throws ClassNotFoundException {
        super(QuadCurveTo.class, SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        return new QuadCurveTo(true);
    }

    public FXProperty[][] getProperties() {
        // Returns the shared static array itself, so a caller that changes it changes it for every
        // instance.
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows the given throwable unchanged, whether checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; at the call
        // site T is inferred as an unchecked type, so no throws clause is needed.
        throw (T) thrown;
    }
}
