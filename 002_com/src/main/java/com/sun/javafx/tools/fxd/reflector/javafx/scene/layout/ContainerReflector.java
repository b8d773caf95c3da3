/*
 * Exposes Container to the FXD loader: its own width, height, content and snapToPixel properties,
 * plus those declared by Parent and Node. The static initializer builds one index-dispatching
 * Accessor. Three properties go through typed set$ methods, while content is written through
 * Sequences.set at the class's VOFF$content offset. The own tables are then chained ahead of
 * ParentReflector's and NodeReflector's. The constructor hands the resulting superclass array,
 * Parent then Node, to FXClassReflector.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.layout.Container;

public class ContainerReflector extends FXClassReflector {

    /**
     * Class objects cached on first Class.forName lookup and reused while the field is non-null.
     */
    static Class containerClass;
    static Class widthClass;
    static Class heightClass;
    static Class contentClass;
    static Class snapToPixelClass;
    static Class parentClass;
    static Class superNodeClass;

    public ContainerReflector() throws ClassNotFoundException {
        super(containerClass == null? (containerClass = Class.forName("javafx.scene.layout.Container")) : containerClass, SUPPER_CLASSES, Profile.common);
    }

    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    protected static final Accessor ACCESSOR;

    static {
        try {
            // Called before the accessor is created and before any VOFF$ offset below is read.
            Container.VCNT$();
            ACCESSOR = new Accessor() {
                        public Object getValue(FXObject arg, int index) {
                            switch (index) {

                                case 0:                                    return new Float(((javafx.scene.layout.Container)arg).get$width());
                                case 1:                                    return new Float(((javafx.scene.layout.Container)arg).get$height());
                                // content is handed back as the whole Sequence rather than as a
                                // single Node.
                                case 2:                                    return (com.sun.javafx.runtime.sequence.Sequence)((javafx.scene.layout.Container)arg).get$content();
                                case 3:                                    return new Boolean(((javafx.scene.layout.Container)arg).get$snapToPixel());
                                default:                                     throw new java.lang.RuntimeException();
                            }

                        }
                       public void setValue(FXObject arg, Object value, int index) {
                            switch (index) {

                                // Any Number is narrowed through floatValue, so Integer 10 becomes
                                // 10.0f. A null value throws NullPointerException.
                                case 0:                                    ((javafx.scene.layout.Container)arg).set$width(((Number)value).floatValue());
                                break;
                                case 1:                                    ((javafx.scene.layout.Container)arg).set$height(((Number)value).floatValue());
                                break;
                                // The Sequence is written through Sequences.set at the
                                // VOFF$content offset rather than through a set$ method. value
                                // must be a Sequence or the cast throws ClassCastException.
                                case 2:                                    com.sun.javafx.runtime.sequence.Sequences.set(arg,javafx.scene.layout.Container.VOFF$content,(com.sun.javafx.runtime.sequence.Sequence)value);
                                break;
                                case 3:                                    ((javafx.scene.layout.Container)arg).set$snapToPixel(((Boolean)value).booleanValue());
                                break;
                                // Only indices 0 to 3 are declared; anything else throws
                                // RuntimeException.
                                default:                                     throw new java.lang.RuntimeException();
                            }

                        }
                    };

            // Final arguments 0 to 3 must match the accessor cases. content declares Node as its
            // type while its accessor moves a whole Sequence, and it is the only entry passing
            // true in the fourth slot.
            DECLARED_PROPERTIES = new FXProperty[] {

                new FXProperty("width", widthClass == null? (widthClass = Class.forName("java.lang.Float")) : widthClass, javafx.scene.layout.Container.VOFF$width, false, Profile.common, 0, ACCESSOR, 0),
                new FXProperty("height", heightClass == null? (heightClass = Class.forName("java.lang.Float")) : heightClass, javafx.scene.layout.Container.VOFF$height, false, Profile.common, 0, ACCESSOR, 1),
                new FXProperty("content", contentClass == null? (contentClass = Class.forName("javafx.scene.Node")) : contentClass, javafx.scene.layout.Container.VOFF$content, true, Profile.common, 0, ACCESSOR, 2),
                new FXProperty("snapToPixel", snapToPixelClass == null? (snapToPixelClass = Class.forName("java.lang.Boolean")) : snapToPixelClass, javafx.scene.layout.Container.VOFF$snapToPixel, false, Profile.common, 0, ACCESSOR, 3)
            };

            // Own properties come first, then Parent's and Node's, in the same order as
            // SUPPER_CLASSES. Touching those static fields initializes the other reflectors as
            // part of this one.
            ALL_PROPERTIES = new FXProperty[][] {

                DECLARED_PROPERTIES,
                ParentReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES
            };

            DECLARED_FUNCTIONS = new FXFunction[] {

            };

            ALL_FUNCTIONS = new FXFunction[][] {

                DECLARED_FUNCTIONS,
                ParentReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS
            };

            // Nearest ancestor first; this order must stay aligned with the ALL_PROPERTIES and
            // ALL_FUNCTIONS rows.
            SUPPER_CLASSES = new Class[] {

                parentClass == null? (parentClass = Class.forName("javafx.scene.Parent")) : parentClass,
                superNodeClass == null? (superNodeClass = Class.forName("javafx.scene.Node")) : superNodeClass
            };

        } catch (Throwable ex) {
            // rethrow passes any failure out unwrapped, including a checked one, and the class
            // initialization then fails with ExceptionInInitializerError.
            throw rethrow(ex);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {

        throw (T) t;
    }

    public FXProperty[][] getProperties() {

        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {

        return ALL_FUNCTIONS;
    }

    protected FXObject construct() {

        // Returns a fresh Container on every call.
        return new Container(true);
    }
}
