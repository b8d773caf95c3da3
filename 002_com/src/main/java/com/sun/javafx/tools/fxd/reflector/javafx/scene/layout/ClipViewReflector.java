/*
 * Exposes ClipView to the FXD loader: six own properties, plus everything declared by CustomNode,
 * Parent and Node. A single Accessor maps indices 0 to 5 onto typed get$ and set$ calls, boxing
 * primitives on read and unboxing on write. The static initializer first builds this class's
 * property and function arrays. It then chains them with the ancestors' DECLARED_ arrays, nearest
 * first, so those reflectors are initialized as part of this one. The superclass array, in the
 * same order, goes to FXClassReflector in the constructor, and construct builds a new ClipView.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.CustomNodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.layout.ClipView;

public class ClipViewReflector extends FXClassReflector {

    /**
     * These statics cache Class objects so that each Class.forName lookup runs only while its
     * field is null. width, height, clipX and clipY each hold their own copy of java.lang.Float.
     */
    static Class clipViewClass;
    static Class widthClass;
    static Class heightClass;
    static Class nodeClass;
    static Class clipXClass;
    static Class clipYClass;
    static Class pannableClass;
    static Class customNodeClass;
    static Class parentClass;
    static Class superNodeClass;

    public ClipViewReflector() throws ClassNotFoundException {
        super(clipViewClass == null? (clipViewClass = Class.forName("javafx.scene.layout.ClipView")) : clipViewClass, SUPPER_CLASSES, Profile.common);
    }

    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    protected static final Accessor ACCESSOR;

    static {
        try {
            ClipView.VCNT$();
            ACCESSOR = new Accessor() {
                        public Object getValue(FXObject arg, int index) {
                            switch (index) {

                                // float results are boxed into Float because the accessor returns
                                // Object.
                                case 0:                                    return new Float(((javafx.scene.layout.ClipView)arg).get$width());
                                case 1:                                    return new Float(((javafx.scene.layout.ClipView)arg).get$height());
                                case 2:                                    return (javafx.scene.Node)((javafx.scene.layout.ClipView)arg).get$node();
                                case 3:                                    return new Float(((javafx.scene.layout.ClipView)arg).get$clipX());
                                case 4:                                    return new Float(((javafx.scene.layout.ClipView)arg).get$clipY());
                                case 5:                                    return new Boolean(((javafx.scene.layout.ClipView)arg).get$pannable());
                                default:                                     throw new java.lang.RuntimeException();
                            }

                        }
                       public void setValue(FXObject arg, Object value, int index) {
                            switch (index) {

                                // Any Number is accepted and narrowed with floatValue, e.g.
                                // Integer 5 becomes 5.0f and Double 0.1 becomes the nearest float.
                                // A null value throws NullPointerException, and a non-Number
                                // throws ClassCastException.
                                case 0:                                    ((javafx.scene.layout.ClipView)arg).set$width(((Number)value).floatValue());
                                break;
                                case 1:                                    ((javafx.scene.layout.ClipView)arg).set$height(((Number)value).floatValue());
                                break;
                                case 2:                                    ((javafx.scene.layout.ClipView)arg).set$node((javafx.scene.Node)value);
                                break;
                                case 3:                                    ((javafx.scene.layout.ClipView)arg).set$clipX(((Number)value).floatValue());
                                break;
                                case 4:                                    ((javafx.scene.layout.ClipView)arg).set$clipY(((Number)value).floatValue());
                                break;
                                // Unlike the float cases, this one needs an actual Boolean; a
                                // Number or String here throws ClassCastException.
                                case 5:                                    ((javafx.scene.layout.ClipView)arg).set$pannable(((Boolean)value).booleanValue());
                                break;
                                // Indices outside 0 to 5 belong to no declared property and throw
                                // RuntimeException.
                                default:                                     throw new java.lang.RuntimeException();
                            }

                        }
                    };

            // Each entry's final argument must equal its case number in the accessor. Reordering
            // this array without renumbering would route reads and writes to the wrong getter or
            // setter, e.g. clipX through the clipY setter.
            DECLARED_PROPERTIES = new FXProperty[] {

                new FXProperty("width", widthClass == null? (widthClass = Class.forName("java.lang.Float")) : widthClass, javafx.scene.layout.ClipView.VOFF$width, false, Profile.common, 0, ACCESSOR, 0),
                new FXProperty("height", heightClass == null? (heightClass = Class.forName("java.lang.Float")) : heightClass, javafx.scene.layout.ClipView.VOFF$height, false, Profile.common, 0, ACCESSOR, 1),
                new FXProperty("node", nodeClass == null? (nodeClass = Class.forName("javafx.scene.Node")) : nodeClass, javafx.scene.layout.ClipView.VOFF$node, false, Profile.common, 0, ACCESSOR, 2),
                new FXProperty("clipX", clipXClass == null? (clipXClass = Class.forName("java.lang.Float")) : clipXClass, javafx.scene.layout.ClipView.VOFF$clipX, false, Profile.common, 0, ACCESSOR, 3),
                new FXProperty("clipY", clipYClass == null? (clipYClass = Class.forName("java.lang.Float")) : clipYClass, javafx.scene.layout.ClipView.VOFF$clipY, false, Profile.common, 0, ACCESSOR, 4),
                new FXProperty("pannable", pannableClass == null? (pannableClass = Class.forName("java.lang.Boolean")) : pannableClass, javafx.scene.layout.ClipView.VOFF$pannable, false, Profile.common, 0, ACCESSOR, 5)
            };

            // Rows run from this class up through CustomNode and Parent to Node, matching the
            // order of SUPPER_CLASSES below. Reading another reflector's static field here
            // triggers that reflector's initialization, and a failure there fails this one too.
            ALL_PROPERTIES = new FXProperty[][] {

                DECLARED_PROPERTIES,
                CustomNodeReflector.DECLARED_PROPERTIES,
                ParentReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES
            };

            DECLARED_FUNCTIONS = new FXFunction[] {

            };

            ALL_FUNCTIONS = new FXFunction[][] {

                DECLARED_FUNCTIONS,
                CustomNodeReflector.DECLARED_FUNCTIONS,
                ParentReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS
            };

            // Ancestors are listed nearest first. The same lazy cache pattern fills
            // customNodeClass, parentClass and superNodeClass.
            SUPPER_CLASSES = new Class[] {

                customNodeClass == null? (customNodeClass = Class.forName("javafx.scene.CustomNode")) : customNodeClass,
                parentClass == null? (parentClass = Class.forName("javafx.scene.Parent")) : parentClass,
                superNodeClass == null? (superNodeClass = Class.forName("javafx.scene.Node")) : superNodeClass
            };

        } catch (Throwable ex) {
            // A checked ClassNotFoundException from any Class.forName above escapes unwrapped
            // through rethrow; the JVM then surfaces it as ExceptionInInitializerError.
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

        // Every call returns a new ClipView; the reflector itself holds no per-instance state.
        return new ClipView(true);
    }
}
