/*
 * Exposes ImageCursor's image, hotspotX and hotspotY variables to the FXD loader's reflection
 * layer, with Cursor as the only supertype. A static initializer builds one ACCESSOR whose
 * getValue and setValue dispatch on the index stored in each FXProperty. The same initializer
 * chains the declared tables with CursorReflector's. All instances share these static tables. The
 * constructor passes the lazily loaded ImageCursor class and SUPPER_CLASSES to FXClassReflector,
 * and construct makes new ImageCursor objects.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.ImageCursor;
import javafx.scene.image.Image;

public class ImageCursorReflector extends FXClassReflector {
    

    protected static final FXClassReflector.Accessor ACCESSOR;
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;

    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;

    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;

    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;

    protected static final Class[] SUPPER_CLASSES;

    static Class imageClass;
    static Class hotspotXClass;
    static Class hotspotYClass;
    static Class cursorClass;

    static {
        try {
            ImageCursor.VCNT$();

            ACCESSOR = new FXClassReflector.Accessor() {
                @Override
                public Object getValue(FXObject obj, int varIndex) {
                    // Index 0 is image, 1 is hotspotX and 2 is hotspotY, matching the last
                    // FXProperty argument; any other value throws a RuntimeException.
                    switch (varIndex) {
                    case 0:
						return ((ImageCursor)obj).get$image();
                    case 1:
							{
								float f = ((ImageCursor)obj).get$hotspotX();
								// Wraps the primitive float as a Float, which matches the
								// property's declared class.
								return new Float(f);
							}
                    case 2:
							{
								float f = ((ImageCursor)obj).get$hotspotY();
								return new Float(f);
							}

                    default:
                        throw new RuntimeException();
                    }
                }

                @Override
                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch (varIndex) {
                    case 0:
							((ImageCursor)obj).set$image(
							 (Image) value);
							break;
                    // Accepts any Number, not only Float. For example, an Integer 3 is stored as
                    // 3.0f and a Double 0.25 as 0.25f, while a Double beyond float range becomes
                    // infinity.
                    case 1:
							((ImageCursor)obj).set$hotspotX((
							   (Number) value).floatValue()
						 );
							break;
                    // Uses the same conversion as hotspotX. A null value throws
                    // NullPointerException when floatValue is called.
                    case 2:
							((ImageCursor)obj).set$hotspotY((
							   (Number) value).floatValue()
						 );
							break;

                    default:
                        throw new RuntimeException();
                    }
                }
            };

            // hotspotX and hotspotY declare java.lang.Float even though setValue accepts any
            // Number. Each has its own cache field, although both fields hold the same class.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
                new FXClassReflector.FXProperty("image", imageClass == null ? imageClass = Class.forName("javafx.scene.image.Image") : imageClass,  ImageCursor.VOFF$image, false, Profile.common, 0,  ACCESSOR, 0),
                new FXClassReflector.FXProperty("hotspotX", hotspotXClass == null ? hotspotXClass = Class.forName("java.lang.Float") : hotspotXClass,  ImageCursor.VOFF$hotspotX, false, Profile.common, 0,  ACCESSOR, 1),
                new FXClassReflector.FXProperty("hotspotY", hotspotYClass == null ? hotspotYClass = Class.forName("java.lang.Float") : hotspotYClass,  ImageCursor.VOFF$hotspotY, false, Profile.common, 0,  ACCESSOR, 2),
            };

            // There are only two levels: ImageCursor's own entries, then Cursor's.
            ALL_PROPERTIES = 
                new FXClassReflector.FXProperty[][] {
                     DECLARED_PROPERTIES,
                     CursorReflector.DECLARED_PROPERTIES,

                    };

            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[] {

                };

            ALL_FUNCTIONS = 
                new FXClassReflector.FXFunction[][] {
                     DECLARED_FUNCTIONS,
                     CursorReflector.DECLARED_FUNCTIONS,

                    };

            // Cursor is the only entry, matching the single inherited table above.
            SUPPER_CLASSES = new Class[] {
                cursorClass == null ? cursorClass = Class.forName("javafx.scene.Cursor") : cursorClass,
            };

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static Class imageCursorClass;

    public ImageCursorReflector() throws ClassNotFoundException {
        super(loadImageCursorClass(), SUPPER_CLASSES, Profile.common);
    }

    private static Class loadImageCursorClass() throws ClassNotFoundException {
        Class currClass = imageCursorClass;
        if ( currClass == null ) {
            imageCursorClass = currClass = Class.forName("javafx.scene.ImageCursor");
        }
        return currClass;
    }

    @Override
    protected FXObject construct() {

        // Creates each instance with the boolean constructor argument true rather than the
        // no-argument constructor.
        return new javafx.scene.ImageCursor(true);

    }
    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    /**
     * The erased cast lets the static initializer propagate any Throwable, including checked ones,
     * without wrapping it. Writing throw rethrow(e) satisfies definite assignment of the final
     * fields.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }
}
