/*
 * Describes ImageView to the reflective loader in the same way as the Image reflector. One
 * Accessor maps eight property indexes to ImageView getters and setters, and an FXProperty per
 * property ties its name, value class and VOFF$ offset to that index. Unlike Image, ImageView
 * declares Node as its supertype, so its property and function tables append NodeReflector's
 * declared lists after its own. Three static initializers run in source order: first the accessor
 * and properties, then the functions, then the supertype array. Class-loading failures escape
 * unchecked through rethrow.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.image;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

import javafx.geometry.Rectangle2D;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public class ImageViewReflector extends FXClassReflector {

    /**
     * Loaded by the constructor. It is separate from imageClass, which holds the Image value class
     * of the image property.
     */
    static Class imageViewClass;
    
    protected static final Accessor ACCESSOR;
    
    static Class imageClass;
    static Class smoothClass;
    static Class yClass;
    static Class fitWidthClass;
    static Class fitHeightClass;
    static Class preserveRatioClass;
    static Class viewportClass;
    static Class xClass;

    /**
     * Cached Node class, used as the only supertype entry.
     */
    static Class nodeClass;

    public static final FXProperty[] DECLARED_PROPERTIES;

    protected static final FXProperty[][] ALL_PROPERTIES;

    public static final FXFunction[] DECLARED_FUNCTIONS;

    protected static final FXFunction[][] ALL_FUNCTIONS;

    protected static final Class[] SUPPER_CLASSES;

    static {
        try {
            // Called before any ImageView.VOFF$ offset is read.
            javafx.scene.image.ImageView.VCNT$();
            ACCESSOR = new Accessor() {

                // Indexes run image, x, y, fitWidth, fitHeight, preserveRatio, smooth, viewport,
                // the same order as props and the last FXProperty argument. Float and boolean
                // values come back boxed.
                public Object getValue(FXObject fxobj, int index) {
                    final ImageView obj = (ImageView) fxobj;
                    switch(index) {
                    case 0: return obj.get$image();
                    case 1: return new Float(obj.get$x());
                    case 2: return new Float(obj.get$y());
                    case 3: return new Float(obj.get$fitWidth());
                    case 4: return new Float(obj.get$fitHeight());
                    case 5: return new Boolean(obj.get$preserveRatio());
                    case 6: return new Boolean(obj.get$smooth());
                    case 7: return obj.get$viewport();
                    }
                    // Reached for any index outside 0 to 7.
                    throw new RuntimeException();
                }

                public void setValue(FXObject fxobj, Object value, int index) {
                    final ImageView obj = (ImageView) fxobj;
                    switch(index) {
                    case 0: obj.set$image((Image) value); break;
                    // Coordinates and fit sizes accept any Number narrowed to float, so a Double
                    // 12.5 stores 12.5f. A null value for indexes 1 to 6 throws
                    // NullPointerException.
                    case 1: obj.set$x(((Number) value).floatValue()); break;
                    case 2: obj.set$y(((Number) value).floatValue()); break;
                    case 3: obj.set$fitWidth(((Number) value).floatValue()); break;
                    case 4: obj.set$fitHeight(((Number) value).floatValue()); break;
                    case 5: obj.set$preserveRatio(((Boolean) value).booleanValue()); break;
                    case 6: obj.set$smooth(((Boolean) value).booleanValue()); break;
                    // Like index 0, the viewport is cast without conversion, so a value of another
                    // type throws ClassCastException, while null is passed through.
                    case 7: obj.set$viewport((Rectangle2D) value); break;
                    default: throw new RuntimeException();
                    }
                }
            };
        
            FXProperty[] props = new FXProperty[8];
            Class cls;

		// Loads the value class on first use and caches it; the other properties repeat the
		// pattern with their own fields.
		cls = imageClass;
		if (cls == null) {
			cls = Class.forName("javafx.scene.image.Image");
			imageClass = cls;
		}
            props[0] = new FXProperty("image",
                cls,
                ImageView.VOFF$image,
                false,
                Profile.common,
                0, ACCESSOR, 0);

		cls = xClass;
		if (cls == null) {
			cls = Class.forName("java.lang.Float");
			xClass = cls;
		}
            props[1] = new FXProperty("x",
                cls,
                ImageView.VOFF$x,
                false,
                Profile.common,
                0, ACCESSOR, 1);

		cls = yClass;
		if (cls == null) {
			cls = Class.forName("java.lang.Float");
			yClass = cls;
		}
            props[2] = new FXProperty("y",
                cls,
                ImageView.VOFF$y,
                false,
                Profile.common,
                0, ACCESSOR, 2);

		cls = fitWidthClass;
		if (cls == null) {
			cls = Class.forName("java.lang.Float");
			fitWidthClass = cls;
		}
            props[3] = new FXProperty("fitWidth",
                cls,
                ImageView.VOFF$fitWidth,
                false,
                Profile.common,
                0, ACCESSOR, 3);

		cls = fitHeightClass;
		if (cls == null) {
			cls = Class.forName("java.lang.Float");
			fitHeightClass = cls;
		}
            props[4] = new FXProperty("fitHeight",
                cls,
                ImageView.VOFF$fitHeight,
                false,
                Profile.common,
                0, ACCESSOR, 4);

		cls = preserveRatioClass;
		if (cls == null) {
			cls = Class.forName("java.lang.Boolean");
			preserveRatioClass = cls;
		}
            props[5] = new FXProperty("preserveRatio",
                cls,
                ImageView.VOFF$preserveRatio,
                false,
                Profile.common,
                0, ACCESSOR, 5);

		cls = smoothClass;
		if (cls == null) {
			cls = Class.forName("java.lang.Boolean");
			smoothClass = cls;
		}
            props[6] = new FXProperty("smooth",
                cls,
                ImageView.VOFF$smooth,
                false,
                Profile.common,
                0, ACCESSOR, 6);

		cls = viewportClass;
		if (cls == null) {
			cls = Class.forName("javafx.geometry.Rectangle2D");
			viewportClass = cls;
		}
            props[7] = new FXProperty("viewport",
                cls,
                ImageView.VOFF$viewport,
                false,
                Profile.common,
                0, ACCESSOR, 7);

            DECLARED_PROPERTIES = props;
        
            // Own properties come first, then Node's. Reading NodeReflector.DECLARED_PROPERTIES
            // initializes NodeReflector if it has not been initialized yet.
            ALL_PROPERTIES = new FXProperty[][]{DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES,
            };
        } catch (Throwable thrown) {
            // A throw, so the compiler accepts the final fields as assigned only inside the try.
            throw rethrow(thrown);
        }
    }
    
    static {
        FXFunction[] arr = new FXFunction[] {
        };
        DECLARED_FUNCTIONS = arr;
        // The first row is ImageView's empty list; the second is Node's declared list.
        ALL_FUNCTIONS = new FXFunction[][]{DECLARED_FUNCTIONS,
            NodeReflector.DECLARED_FUNCTIONS,
            };
    }
    static {
        // Runs after the two blocks above, so SUPPER_CLASSES is still null while they execute;
        // neither of them reads it.
        try {
		Class cls = nodeClass;
		if (cls == null) {
			cls = Class.forName("javafx.scene.Node");
			nodeClass = cls;
		}
            // Node is the one supertype passed to the base reflector with this class.
            SUPPER_CLASSES = new Class[] {
			cls,
            };
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ImageViewReflector() throws ClassNotFoundException {

        // Loads ImageView on first construction and caches it; a ClassNotFoundException reaches
        // the caller.
        super(imageViewClass != null ? imageViewClass : (imageViewClass = Class.forName("javafx.scene.image.ImageView")),
            SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {
        // Supplies a new ImageView through its boolean-argument constructor.
        return new ImageView(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable unchecked, so the static initializers can pass on checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged. The return type exists only
        // so callers can write throw rethrow(...).
        throw (T) thrown;
    }

}
