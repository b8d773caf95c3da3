/*
 * Exposes the variables of the JavaFX Shape class to the FXD loader by name. The static block
 * first builds one shared Accessor whose getValue and setValue switch on an integer slot. It then
 * builds the property table, where each FXProperty carries that Accessor plus its own slot number,
 * so a property lookup turns into a direct getter or setter call on Shape. Properties and
 * functions are published as arrays of arrays, with Shape's own entries first and NodeReflector's
 * declared entries second. Shape declares no functions of its own, so only Node's entries fill the
 * function tables.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

import javafx.scene.paint.Paint;
import javafx.scene.shape.Shape;
import javafx.scene.shape.StrokeLineCap;
import javafx.scene.shape.StrokeLineJoin;

public class ShapeReflector extends FXClassReflector {
    
    /**
     * Nine entries, one per Shape variable. The last constructor argument of each is the slot that
     * ACCESSOR switches on, so a slot number and its case in both switches must change together,
     * while the order of entries does not affect ACCESSOR.
     */
    public static final FXProperty[] DECLARED_PROPERTIES;
    /**
     * Levels run from most derived upward: Shape's own properties at index 0, then Node's declared
     * properties at index 1.
     */
    protected static final FXProperty[][] ALL_PROPERTIES;
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;
    /**
     * Passed with Shape.class to the FXClassReflector constructor, and it names only the direct
     * superclass Node.
     */
    protected static final Class[] SUPPER_CLASSES;
    /**
     * Shared by all nine properties: which variable is read or written depends only on the slot
     * index passed in, not on which FXProperty object makes the call.
     */
    protected static final Accessor ACCESSOR;
    
    static {
        Shape.VCNT$(); // Ensure the variables of Shape are initialized
        // Create special Accessor for set/get of generated fields of Shape class
        ACCESSOR = new Accessor() {
                @Override
                public Object getValue(final FXObject obj, final int index) {
                    // Float and boolean variables are boxed before returning, so reading a
                    // strokeWidth of 1.0 gives a Float 1.0f. Enum, Paint and sequence values are
                    // returned as the getter gives them.
                    switch(index) {
                        case 0: {
                            final float root = ((Shape)obj).get$strokeWidth();
                            return new Float(root);
                        }
                        case 1: {
                            return ((Shape)obj).get$strokeLineJoin();
                        }
                        case 2: {
                            return ((Shape)obj).get$strokeLineCap();
                        }
                        case 3: {
                            final float root = ((Shape)obj).get$strokeMiterLimit();
                            return new Float(root);
                        }
                        case 4: {
                            final float root = ((Shape)obj).get$strokeDashOffset();
                            return new Float(root);
                        }
                        case 5: {
                            return ((Shape)obj).get$strokeDashArray();
                        }
                        case 6: {
                            return ((Shape)obj).get$fill();
                        }
                        case 7: {
                            return ((Shape)obj).get$stroke();
                        }
                        case 8: {
                            final boolean root = ((Shape)obj).get$smooth();
                            return new Boolean(root);
                        }
                    }
                    // A slot outside 0 to 8 falls through the switch and fails with an unchecked
                    // exception instead of returning null.
                    throw new RuntimeException();
                }
                
                @Override
                public void setValue(final FXObject obj, final Object value, final int index) {
                    switch(index) {
                        // Numeric slots accept any Number and narrow it with floatValue, so both a
                        // Double 2.5 and an Integer 3 work. A null value here throws
                        // NullPointerException, while null passes the casts in the enum and Paint
                        // slots.
                        case 0: {
                            ((Shape)obj).set$strokeWidth(((Number)value).floatValue());
                            return;
                        }
                        case 1: {
                            ((Shape)obj).set$strokeLineJoin((StrokeLineJoin)value);
                            return;
                        }
                        case 2: {
                            ((Shape)obj).set$strokeLineCap((StrokeLineCap)value);
                            return;
                        }
                        case 3: {
                            ((Shape)obj).set$strokeMiterLimit(((Number)value).floatValue());
                            return;
                        }
                        case 4: {
                            ((Shape)obj).set$strokeDashOffset(((Number)value).floatValue());
                            return;
                        }
                        // The dash array is written through Sequences.set at the variable's offset
                        // rather than through a typed setter. Its FXProperty is the only one of
                        // the nine passing true as the fourth argument.
                        case 5: {
                            Sequences.set(obj, Shape.VOFF$strokeDashArray, (Sequence<?>)(Sequence<?>)value);
                            return;
                        }
                        case 6: {
                            ((Shape)obj).set$fill((Paint)value);
                            return;
                        }
                        case 7: {
                            ((Shape)obj).set$stroke((Paint)value);
                            return;
                        }
                        // Requires a Boolean: a String such as "true" fails the cast with
                        // ClassCastException, and null throws NullPointerException.
                        case 8: {
                            ((Shape)obj).set$smooth(((Boolean)value).booleanValue());
                            return;
                        }
                    }
                    throw new RuntimeException();
                }
            };
        
        // Create property info for each field
        DECLARED_PROPERTIES = new FXProperty[] {
            new FXProperty("strokeWidth", Float.class, Shape.VOFF$strokeWidth, false, Profile.common, 0, ACCESSOR, 0),
            new FXProperty("strokeLineJoin", StrokeLineJoin.class, Shape.VOFF$strokeLineJoin, false, Profile.common, 0, ACCESSOR, 1),
            new FXProperty("strokeLineCap", StrokeLineCap.class, Shape.VOFF$strokeLineCap, false, Profile.common, 0, ACCESSOR, 2),
            new FXProperty("strokeMiterLimit", Float.class, Shape.VOFF$strokeMiterLimit, false, Profile.common, 0, ACCESSOR, 3),
            new FXProperty("strokeDashOffset", Float.class, Shape.VOFF$strokeDashOffset, false, Profile.common, 0, ACCESSOR, 4),
            new FXProperty("strokeDashArray", Float.class, Shape.VOFF$strokeDashArray, true, Profile.common, 0, ACCESSOR, 5),
            new FXProperty("fill", Paint.class, Shape.VOFF$fill, false, Profile.common, 0, ACCESSOR, 6),
            new FXProperty("stroke", Paint.class, Shape.VOFF$stroke, false, Profile.common, 0, ACCESSOR, 7),
            new FXProperty("smooth", Boolean.class, Shape.VOFF$smooth, false, Profile.common, 0, ACCESSOR, 8)
        };
        
        // Combine with properties from super classes
        ALL_PROPERTIES = new FXProperty[][] {
            DECLARED_PROPERTIES,
            NodeReflector.DECLARED_PROPERTIES
        };
        
        // Create function info for each method
        DECLARED_FUNCTIONS = new FXFunction[] {
        };
        
        // Combine with functions from super classes
        ALL_FUNCTIONS = new FXFunction[][] {
            DECLARED_FUNCTIONS,
            NodeReflector.DECLARED_FUNCTIONS
        };
        
        // Set class of super classes
        SUPPER_CLASSES = new Class[] {
            javafx.scene.Node.class
        };
    }

    /**
     * Registers Shape.class with its superclass list under the common profile. Unlike
     * VLineToReflector, this class does not override construct.
     */
    public ShapeReflector() throws ClassNotFoundException {
        super(Shape.class, SUPPER_CLASSES, Profile.common);
    }

    /**
     * Returns the shared static arrays themselves, so every ShapeReflector instance hands out the
     * same tables, and a caller that changes an entry changes it for all instances.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
