/*
 * Describes the Image type to a reflective loader. A single Accessor reads and writes seven Image
 * properties by integer index, and each FXProperty entry ties a property name, its value class and
 * Image's VOFF$ offset to that same index. The static initializers build these tables once, and
 * getProperties and getFunctions hand them out. The constructor passes the Image class to the base
 * reflector with an empty supertype list. Checked exceptions from class loading escape the
 * initializer unchecked through rethrow.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.image;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.image.Image;

public class ImageReflector extends FXClassReflector {

    /**
     * Loaded by the constructor and cached here; it stays null until the first ImageReflector is
     * built.
     */
    static Class imageClass;

    /**
     * Shared by all seven properties; each FXProperty passes its own index into it.
     */
    protected static final Accessor ACCESSOR;
    static Class widthClass;
    static Class heightClass;
    static Class smoothClass;
    static Class backgroundLoadingClass;
    static Class preserveRatioClass;
    static Class urlClass;
    static Class placeholderClass;

    public static final FXProperty[] DECLARED_PROPERTIES;

    protected static final FXProperty[][] ALL_PROPERTIES;

    public static final FXFunction[] DECLARED_FUNCTIONS;

    protected static final FXFunction[][] ALL_FUNCTIONS;

    /**
     * Empty, so Image is registered with no supertypes and ALL_PROPERTIES holds only the declared
     * list.
     */
    protected static final Class[] SUPPER_CLASSES = {
    };

    static {
        try {
            // Called before any Image.VOFF$ offset below is read.
            javafx.scene.image.Image.VCNT$();
            ACCESSOR = new Accessor() {
                // Index order is url, width, height, preserveRatio, smooth, placeholder,
                // backgroundLoading, matching the last argument of each FXProperty. Primitive
                // floats and booleans are returned boxed as Float and Boolean.
                public Object getValue(FXObject fxobj, int index) {

                    final Image obj = (Image) fxobj;
                    switch(index) {
                    case 0: return obj.get$url();
                    case 1: return new Float(obj.get$width());
                    case 2: return new Float(obj.get$height());
                    case 3: return new Boolean(obj.get$preserveRatio());
                    case 4: return new Boolean(obj.get$smooth());
                    case 5: return obj.get$placeholder();
                    case 6: return new Boolean(obj.get$backgroundLoading());
                    }
                    // Reached for any index outside 0 to 6.
                    throw new RuntimeException();
                }
                public void setValue(FXObject fxobj, Object value, int index) {

                    final Image obj = (Image) fxobj;
                    switch(index) {
                    case 0: obj.set$url((String) value); break;
                    // Any Number is accepted and narrowed to float, so an Integer 100 stores
                    // 100.0f. A null value for index 1 to 4 or 6 throws NullPointerException on
                    // unboxing.
                    case 1: obj.set$width(((Number) value).floatValue()); break;
                    case 2: obj.set$height(((Number) value).floatValue()); break;
                    case 3: obj.set$preserveRatio(((Boolean) value).booleanValue()); break;
                    case 4: obj.set$smooth(((Boolean) value).booleanValue()); break;
                    case 5: obj.set$placeholder((Image) value); break;
                    case 6: obj.set$backgroundLoading(((Boolean) value).booleanValue()); break;
                    default: throw new RuntimeException();
                    }
                }
            };

            FXProperty[] props = new FXProperty[7];
            Class cls;

		// Each block loads the property's value class on first use and caches it in its static
		// field before building the descriptor.
		cls = urlClass;
		if (cls == null) {
			cls = Class.forName("java.lang.String");
			urlClass = cls;
		}
            props[0] = new FXProperty("url",
                cls,
                Image.VOFF$url,
                false,
                Profile.common,
                0, ACCESSOR, 0);

		cls = widthClass;
		if (cls == null) {
			cls = Class.forName("java.lang.Float");
			widthClass = cls;
		}
            props[1] = new FXProperty("width",
                cls,
                Image.VOFF$width,
                false,
                Profile.common,
                0, ACCESSOR, 1);

		cls = heightClass;
		if (cls == null) {
			cls = Class.forName("java.lang.Float");
			heightClass = cls;
		}
            props[2] = new FXProperty("height",
                cls,
                Image.VOFF$height,
                false,
                Profile.common,
                0, ACCESSOR, 2);

		cls = preserveRatioClass;
		if (cls == null) {
			cls = Class.forName("java.lang.Boolean");
			preserveRatioClass = cls;
		}
            props[3] = new FXProperty("preserveRatio",
                cls,
                Image.VOFF$preserveRatio,
                false,
                Profile.common,
                0, ACCESSOR, 3);

		cls = smoothClass;
		if (cls == null) {
			cls = Class.forName("java.lang.Boolean");
			smoothClass = cls;
		}
            props[4] = new FXProperty("smooth",
                cls,
                Image.VOFF$smooth,
                false,
                Profile.common,
                0, ACCESSOR, 4);

		cls = placeholderClass;
		if (cls == null) {
			cls = Class.forName("javafx.scene.image.Image");
			placeholderClass = cls;
		}
            props[5] = new FXProperty("placeholder",
                cls,
                Image.VOFF$placeholder,
                false,
                Profile.common,
                0, ACCESSOR, 5);

		cls = backgroundLoadingClass;
		if (cls == null) {
			cls = Class.forName("java.lang.Boolean");
			backgroundLoadingClass = cls;
		}
            props[6] = new FXProperty("backgroundLoading",
                cls,
                Image.VOFF$backgroundLoading,
                false,
                Profile.common,
                0, ACCESSOR, 6);

            DECLARED_PROPERTIES = props;

            // A single row, since Image has no supertype whose properties would be appended.
            ALL_PROPERTIES = new FXProperty[][]{DECLARED_PROPERTIES,
            };
        } catch (Throwable thrown) {
            // Written as a throw so the compiler sees this path end and accepts the final fields
            // as assigned only inside the try.
            throw rethrow(thrown);
        }
    }

    static {
        // No functions are declared, so ALL_FUNCTIONS has one empty row.
        FXFunction[] arr = new FXFunction[] {
        };
        DECLARED_FUNCTIONS = arr;
        ALL_FUNCTIONS = new FXFunction[][]{DECLARED_FUNCTIONS};
    }

    public ImageReflector() throws ClassNotFoundException {

        // Loads Image on first construction and caches it in imageClass; a ClassNotFoundException
        // propagates to the caller.
        super(imageClass != null ? imageClass : (imageClass = Class.forName("javafx.scene.image.Image")),
            SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {

        // Supplies a new Image through its boolean-argument constructor.
        return new Image(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable unchecked, so the static initializer can pass on checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is, checked or not.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
