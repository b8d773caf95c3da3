/*
 * Describes the 27 properties of javafx.scene.Node by name, type and slot, so a caller can read
 * and write them by index instead of through each named getter and setter. The static block runs
 * once: it calls Node.VCNT$(), builds one Accessor whose getValue and setValue switch on an index
 * from 0 to 26, and then lists the properties in DECLARED_PROPERTIES. Each entry carries its
 * Class, its Node.VOFF$ offset and that same index. ALL_PROPERTIES and ALL_FUNCTIONS hold only
 * this class's own arrays, and SUPPER_CLASSES is empty. The constructor passes the Node class and
 * that empty array to FXClassReflector.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.geometry.Point3D;
import javafx.scene.CacheHint;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.effect.Effect;
import javafx.scene.layout.LayoutInfoBase;

/**
 * Holds no instance state: every table is static and shared by all instances, and getProperties
 * and getFunctions return those arrays themselves, not copies.
 */
public class NodeReflector extends FXClassReflector {

    /**
     * The single accessor shared by every entry in DECLARED_PROPERTIES; each entry's last
     * constructor argument is the case number this accessor switches on.
     */
    protected static final Accessor ACCESSOR;
    
    /** Properties directly declared by this class */
    public static final FXProperty[] DECLARED_PROPERTIES;
    
    /**
     * One row per level of the type chain, starting with this class; for Node there is only its
     * own row.
     */
    protected static final FXProperty[][] ALL_PROPERTIES;
    /** Functions directly declared by this class */
    public static final FXFunction[] DECLARED_FUNCTIONS;
    
    /**
     * Built the same way as ALL_PROPERTIES; Node declares no functions, so its single row is
     * empty.
     */
    protected static final FXFunction[][] ALL_FUNCTIONS;
    /**
     * Superclass list handed to FXClassReflector; it is empty here, which matches ALL_PROPERTIES
     * having no rows beyond Node's own.
     */
    protected static final Class[] SUPPER_CLASSES;
    /**
     * Filled from Class.forName the first time the constructor runs, then reused by later
     * instances so the name is looked up only once.
     */
    static Class nodeClassCache;
    /**
     * Type caches for the property table, one per property in index order; each is read and set
     * only inside the static block, so each name is looked up once there.
     */
    static Class idTypeCache;
    static Class styleClassTypeCache;
    static Class styleTypeCache;
    static Class visibleTypeCache;
    static Class cursorTypeCache;
    static Class opacityTypeCache;
    static Class clipTypeCache;
    static Class cacheTypeCache;
    static Class cacheHintTypeCache;
    static Class effectTypeCache;
    static Class disableTypeCache;
    static Class pickOnBoundsTypeCache;
    static Class managedTypeCache;
    static Class layoutXTypeCache;
    static Class layoutYTypeCache;
    static Class layoutInfoTypeCache;
    static Class transformsTypeCache;
    static Class translateXTypeCache;
    static Class translateYTypeCache;
    static Class translateZTypeCache;
    static Class scaleXTypeCache;
    static Class scaleYTypeCache;
    static Class scaleZTypeCache;
    static Class rotateTypeCache;
    static Class rotationAxisTypeCache;
    static Class blocksMouseTypeCache;
    static Class focusTraversableTypeCache;
    
    /**
     * Throws ClassNotFoundException if javafx.scene.Node cannot be loaded. The static block has
     * finished before any constructor runs, so SUPPER_CLASSES is already assigned when it is
     * passed up.
     */
    public NodeReflector() throws ClassNotFoundException {
        super((nodeClassCache != null) ? nodeClassCache : (nodeClassCache = Class.forName("javafx.scene.Node")), SUPPER_CLASSES, Profile.common);
    }
    
    /**
     * Any change a caller makes to the returned array is seen by every instance, because the array
     * is shared.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
    
    /** Rethrows a checked exception without declaring it */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Casting to T has no effect at run time, so the original throwable is thrown unchanged.
        // At a call written as throw rethrow$(ex), T is inferred as RuntimeException, so the
        // compiler asks for no throws clause; the declared return type exists only so that throw
        // statement compiles.
        throw (T) thrown;
    }
    
    static {
        // A static initialiser may not throw checked exceptions, yet every Class.forName below
        // declares ClassNotFoundException; one try around the whole block lets the catch pass any
        // of them on through rethrow$.
        try {
        // Called first, ahead of every read of the Node.VOFF$ offsets in the table below.
        Node.VCNT$();
        // Index i here must name the same property as entry i of DECLARED_PROPERTIES; adding or
        // reordering a property means changing both switches and the table together.
        ACCESSOR = new Accessor() {

            // Casts obj to Node, so any other FXObject fails with ClassCastException.
            // Reference-typed properties are returned as the getter gives them, possibly null.
            // Boolean and float properties are boxed; for example, an opacity of 0.5f comes back
            // as a Float holding 0.5.
            public Object getValue(FXObject obj, int varIndex) {
                switch(varIndex) {
                    case 0:
                        return ((Node)obj).get$id();
                    
                    case 1:
                        return ((Node)obj).get$styleClass();
                    
                    case 2:
                        return ((Node)obj).get$style();
                    
                    case 3:
                        // Boxed with new Boolean rather than Boolean.valueOf, so each call yields
                        // a distinct object; compare results with equals, not ==.
                        boolean v_3 = ((Node)obj).get$visible();
                        return new Boolean(v_3);
                    
                    case 4:
                        return ((Node)obj).get$cursor();
                    
                    case 5:
                        // Float properties are boxed the same way, in a new Float on each call.
                        float v_5 = ((Node)obj).get$opacity();
                        return new Float(v_5);
                    
                    case 6:
                        return ((Node)obj).get$clip();
                    
                    case 7:
                        boolean v_7 = ((Node)obj).get$cache();
                        return new Boolean(v_7);
                    
                    case 8:
                        return ((Node)obj).get$cacheHint();
                    
                    case 9:
                        return ((Node)obj).get$effect();
                    
                    case 10:
                        boolean v_10 = ((Node)obj).get$disable();
                        return new Boolean(v_10);
                    
                    case 11:
                        boolean v_11 = ((Node)obj).get$pickOnBounds();
                        return new Boolean(v_11);
                    
                    case 12:
                        boolean v_12 = ((Node)obj).get$managed();
                        return new Boolean(v_12);
                    
                    case 13:
                        float v_13 = ((Node)obj).get$layoutX();
                        return new Float(v_13);
                    
                    case 14:
                        float v_14 = ((Node)obj).get$layoutY();
                        return new Float(v_14);
                    
                    case 15:
                        return ((Node)obj).get$layoutInfo();
                    
                    case 16:
                        // The sequence object is returned directly; setValue writes it back
                        // through its offset rather than through a setter.
                        return ((Node)obj).get$transforms();
                    
                    case 17:
                        float v_17 = ((Node)obj).get$translateX();
                        return new Float(v_17);
                    
                    case 18:
                        float v_18 = ((Node)obj).get$translateY();
                        return new Float(v_18);
                    
                    case 19:
                        float v_19 = ((Node)obj).get$translateZ();
                        return new Float(v_19);
                    
                    case 20:
                        float v_20 = ((Node)obj).get$scaleX();
                        return new Float(v_20);
                    
                    case 21:
                        float v_21 = ((Node)obj).get$scaleY();
                        return new Float(v_21);
                    
                    case 22:
                        float v_22 = ((Node)obj).get$scaleZ();
                        return new Float(v_22);
                    
                    case 23:
                        float v_23 = ((Node)obj).get$rotate();
                        return new Float(v_23);
                    
                    case 24:
                        return ((Node)obj).get$rotationAxis();
                    
                    case 25:
                        boolean v_25 = ((Node)obj).get$blocksMouse();
                        return new Boolean(v_25);
                    
                    case 26:
                        boolean v_26 = ((Node)obj).get$focusTraversable();
                        return new Boolean(v_26);
                    
                }
                // Reached only for an index outside 0 to 26, because every case returns; the
                // exception carries no message.
                throw new RuntimeException();
            }

            // Casts v to the property's declared type, so a value of the wrong type fails with
            // ClassCastException before anything is written. Float properties accept any Number
            // and narrow it: Integer 3 becomes 3.0f, and Double 0.1 becomes the nearest float. A
            // null float value throws NullPointerException from floatValue.
            public void setValue(FXObject obj, Object v, int varIndex) {
                switch(varIndex) {
                    case 0:
                        ((Node)obj).set$id((String)(v));
                        break; 
                    
                    case 1:
                        ((Node)obj).set$styleClass((String)(v));
                        break; 
                    
                    case 2:
                        ((Node)obj).set$style((String)(v));
                        break; 
                    
                    case 3:
                        ((Node)obj).set$visible((Boolean)(v));
                        break; 
                    
                    case 4:
                        ((Node)obj).set$cursor((Cursor)(v));
                        break; 
                    
                    case 5:
                        ((Node)obj).set$opacity(((Number)(v)).floatValue());
                        break; 
                    
                    case 6:
                        ((Node)obj).set$clip((Node)(v));
                        break; 
                    
                    case 7:
                        ((Node)obj).set$cache((Boolean)(v));
                        break; 
                    
                    case 8:
                        ((Node)obj).set$cacheHint((CacheHint)(v));
                        break; 
                    
                    case 9:
                        ((Node)obj).set$effect((Effect)(v));
                        break; 
                    
                    case 10:
                        ((Node)obj).set$disable((Boolean)(v));
                        break; 
                    
                    case 11:
                        ((Node)obj).set$pickOnBounds((Boolean)(v));
                        break; 
                    
                    case 12:
                        ((Node)obj).set$managed((Boolean)(v));
                        break; 
                    
                    case 13:
                        ((Node)obj).set$layoutX(((Number)(v)).floatValue());
                        break; 
                    
                    case 14:
                        ((Node)obj).set$layoutY(((Number)(v)).floatValue());
                        break; 
                    
                    case 15:
                        ((Node)obj).set$layoutInfo((LayoutInfoBase)(v));
                        break; 
                    
                    case 16:
                        // The only property with no typed setter call here: the whole Sequence is
                        // stored through Sequences.set at the Node.VOFF$transforms slot. It is
                        // also the only entry marked true in the table below.
                        Sequences.set(obj, Node.VOFF$transforms, (Sequence)(v));
                        break; 
                    
                    case 17:
                        ((Node)obj).set$translateX(((Number)(v)).floatValue());
                        break; 
                    
                    case 18:
                        ((Node)obj).set$translateY(((Number)(v)).floatValue());
                        break; 
                    
                    case 19:
                        ((Node)obj).set$translateZ(((Number)(v)).floatValue());
                        break; 
                    
                    case 20:
                        ((Node)obj).set$scaleX(((Number)(v)).floatValue());
                        break; 
                    
                    case 21:
                        ((Node)obj).set$scaleY(((Number)(v)).floatValue());
                        break; 
                    
                    case 22:
                        ((Node)obj).set$scaleZ(((Number)(v)).floatValue());
                        break; 
                    
                    case 23:
                        ((Node)obj).set$rotate(((Number)(v)).floatValue());
                        break; 
                    
                    case 24:
                        ((Node)obj).set$rotationAxis((Point3D)(v));
                        break; 
                    
                    case 25:
                        ((Node)obj).set$blocksMouse((Boolean)(v));
                        break; 
                    
                    case 26:
                        ((Node)obj).set$focusTraversable((Boolean)(v));
                        break; 
                    
                    default:
                        // Any index outside 0 to 26 ends here, with obj left unchanged.
                        throw new RuntimeException();
                }
            }

        }
        ;
        // Entries are in index order. The third argument is the Node.VOFF$ slot and the last is
        // the Accessor case. Float and boolean properties are typed by their wrapper classes,
        // matching what getValue returns. Only transforms passes true, and it names its element
        // type Transform rather than a sequence class.
        DECLARED_PROPERTIES = (new FXProperty[]{
                new FXProperty("id", (idTypeCache != null) ? idTypeCache : (idTypeCache = Class.forName("java.lang.String")), Node.VOFF$id, false, Profile.common, 0, ACCESSOR, 0),
                new FXProperty("styleClass", (styleClassTypeCache != null) ? styleClassTypeCache : (styleClassTypeCache = Class.forName("java.lang.String")), Node.VOFF$styleClass, false, Profile.common, 0, ACCESSOR, 1),
                new FXProperty("style", (styleTypeCache != null) ? styleTypeCache : (styleTypeCache = Class.forName("java.lang.String")), Node.VOFF$style, false, Profile.common, 0, ACCESSOR, 2),
                new FXProperty("visible", (visibleTypeCache != null) ? visibleTypeCache : (visibleTypeCache = Class.forName("java.lang.Boolean")), Node.VOFF$visible, false, Profile.common, 0, ACCESSOR, 3),
                new FXProperty("cursor", (cursorTypeCache != null) ? cursorTypeCache : (cursorTypeCache = Class.forName("javafx.scene.Cursor")), Node.VOFF$cursor, false, Profile.common, 0, ACCESSOR, 4),
                new FXProperty("opacity", (opacityTypeCache != null) ? opacityTypeCache : (opacityTypeCache = Class.forName("java.lang.Float")), Node.VOFF$opacity, false, Profile.common, 0, ACCESSOR, 5),
                new FXProperty("clip", (clipTypeCache != null) ? clipTypeCache : (clipTypeCache = Class.forName("javafx.scene.Node")), Node.VOFF$clip, false, Profile.common, 0, ACCESSOR, 6),
                new FXProperty("cache", (cacheTypeCache != null) ? cacheTypeCache : (cacheTypeCache = Class.forName("java.lang.Boolean")), Node.VOFF$cache, false, Profile.common, 0, ACCESSOR, 7),
                new FXProperty("cacheHint", (cacheHintTypeCache != null) ? cacheHintTypeCache : (cacheHintTypeCache = Class.forName("javafx.scene.CacheHint")), Node.VOFF$cacheHint, false, Profile.common, 0, ACCESSOR, 8),
                new FXProperty("effect", (effectTypeCache != null) ? effectTypeCache : (effectTypeCache = Class.forName("javafx.scene.effect.Effect")), Node.VOFF$effect, false, Profile.common, 0, ACCESSOR, 9),
                new FXProperty("disable", (disableTypeCache != null) ? disableTypeCache : (disableTypeCache = Class.forName("java.lang.Boolean")), Node.VOFF$disable, false, Profile.common, 0, ACCESSOR, 10),
                new FXProperty("pickOnBounds", (pickOnBoundsTypeCache != null) ? pickOnBoundsTypeCache : (pickOnBoundsTypeCache = Class.forName("java.lang.Boolean")), Node.VOFF$pickOnBounds, false, Profile.common, 0, ACCESSOR, 11),
                new FXProperty("managed", (managedTypeCache != null) ? managedTypeCache : (managedTypeCache = Class.forName("java.lang.Boolean")), Node.VOFF$managed, false, Profile.common, 0, ACCESSOR, 12),
                new FXProperty("layoutX", (layoutXTypeCache != null) ? layoutXTypeCache : (layoutXTypeCache = Class.forName("java.lang.Float")), Node.VOFF$layoutX, false, Profile.common, 0, ACCESSOR, 13),
                new FXProperty("layoutY", (layoutYTypeCache != null) ? layoutYTypeCache : (layoutYTypeCache = Class.forName("java.lang.Float")), Node.VOFF$layoutY, false, Profile.common, 0, ACCESSOR, 14),
                new FXProperty("layoutInfo", (layoutInfoTypeCache != null) ? layoutInfoTypeCache : (layoutInfoTypeCache = Class.forName("javafx.scene.layout.LayoutInfoBase")), Node.VOFF$layoutInfo, false, Profile.common, 0, ACCESSOR, 15),
                new FXProperty("transforms", (transformsTypeCache != null) ? transformsTypeCache : (transformsTypeCache = Class.forName("javafx.scene.transform.Transform")), Node.VOFF$transforms, true, Profile.common, 0, ACCESSOR, 16),
                new FXProperty("translateX", (translateXTypeCache != null) ? translateXTypeCache : (translateXTypeCache = Class.forName("java.lang.Float")), Node.VOFF$translateX, false, Profile.common, 0, ACCESSOR, 17),
                new FXProperty("translateY", (translateYTypeCache != null) ? translateYTypeCache : (translateYTypeCache = Class.forName("java.lang.Float")), Node.VOFF$translateY, false, Profile.common, 0, ACCESSOR, 18),
                new FXProperty("translateZ", (translateZTypeCache != null) ? translateZTypeCache : (translateZTypeCache = Class.forName("java.lang.Float")), Node.VOFF$translateZ, false, Profile.common, 0, ACCESSOR, 19),
                new FXProperty("scaleX", (scaleXTypeCache != null) ? scaleXTypeCache : (scaleXTypeCache = Class.forName("java.lang.Float")), Node.VOFF$scaleX, false, Profile.common, 0, ACCESSOR, 20),
                new FXProperty("scaleY", (scaleYTypeCache != null) ? scaleYTypeCache : (scaleYTypeCache = Class.forName("java.lang.Float")), Node.VOFF$scaleY, false, Profile.common, 0, ACCESSOR, 21),
                new FXProperty("scaleZ", (scaleZTypeCache != null) ? scaleZTypeCache : (scaleZTypeCache = Class.forName("java.lang.Float")), Node.VOFF$scaleZ, false, Profile.common, 0, ACCESSOR, 22),
                new FXProperty("rotate", (rotateTypeCache != null) ? rotateTypeCache : (rotateTypeCache = Class.forName("java.lang.Float")), Node.VOFF$rotate, false, Profile.common, 0, ACCESSOR, 23),
                new FXProperty("rotationAxis", (rotationAxisTypeCache != null) ? rotationAxisTypeCache : (rotationAxisTypeCache = Class.forName("javafx.geometry.Point3D")), Node.VOFF$rotationAxis, false, Profile.common, 0, ACCESSOR, 24),
                new FXProperty("blocksMouse", (blocksMouseTypeCache != null) ? blocksMouseTypeCache : (blocksMouseTypeCache = Class.forName("java.lang.Boolean")), Node.VOFF$blocksMouse, false, Profile.common, 0, ACCESSOR, 25),
                new FXProperty("focusTraversable", (focusTraversableTypeCache != null) ? focusTraversableTypeCache : (focusTraversableTypeCache = Class.forName("java.lang.Boolean")), Node.VOFF$focusTraversable, false, Profile.common, 0, ACCESSOR, 26),
        });
        // Only Node's own row, in line with the empty SUPPER_CLASSES.
        ALL_PROPERTIES = (new FXProperty[][]{
                DECLARED_PROPERTIES,
        });
        // The row is empty but present, so ALL_FUNCTIONS keeps the same shape as ALL_PROPERTIES.
        DECLARED_FUNCTIONS = (new FXFunction[]{    });
        ALL_FUNCTIONS = (new FXFunction[][]{
                DECLARED_FUNCTIONS,
        });
        SUPPER_CLASSES = (new Class[]{});
        } catch (Throwable ex) {
            // Throws the caught throwable itself. The JVM then wraps any non-Error in
            // ExceptionInInitializerError, and later attempts to use NodeReflector fail with
            // NoClassDefFoundError.
            throw rethrow$(ex);
        }
        
    }
}
