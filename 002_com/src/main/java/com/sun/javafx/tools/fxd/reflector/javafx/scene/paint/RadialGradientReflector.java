/*
 * Describes RadialGradient to the FXD loader. A static initializer builds an ACCESSOR that gets
 * and sets eight variables by index, focusX, focusY, centerX, centerY, radius, proportional,
 * cycleMethod and stops, and a property table linking each name to its value class, VOFF$ offset
 * and that index. ALL_PROPERTIES and ALL_FUNCTIONS place these tables before PaintReflector's
 * empty ones, and SUPPER_CLASSES names Paint. The constructor passes the RadialGradient class and
 * SUPPER_CLASSES to FXClassReflector; construct creates blank instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.paint;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.paint.CycleMethod;
import javafx.scene.paint.RadialGradient;

/**
 * RadialGradientReflector
 * 
 * Reflector class for RadialGradient
 */
public class RadialGradientReflector extends FXClassReflector {
    /**
     * One accessor serves all eight properties; the last FXProperty argument picks its switch
     * case, so reordering one side without the other would read or write the wrong variable.
     */
    protected static final  Accessor   ACCESSOR;
    public static final  FXProperty[] DECLARED_PROPERTIES;
    protected static final  FXProperty[][] ALL_PROPERTIES;
    public static final  FXFunction[] DECLARED_FUNCTIONS;
    protected static final  FXFunction[][] ALL_FUNCTIONS;
    /**
     * Holds only Paint, looked up by name in the static block.
     */
    protected static final Class[] SUPPER_CLASSES; 

    // classes holders
    static Class radialGradientClass;
    /**
     * Lazy Class caches, null until the static block or findRadialGradientClass fills them; focusX
     * through radius each keep a holder although all five resolve java.lang.Float.
     */
    static Class focusXClass;
    static Class focusYClass;
    static Class centerXClass;
    static Class centerYClass;
    static Class radiusClass;
    static Class proportionalClass;
    static Class cycleMethodClass;
    static Class stopClass;
    static Class paintClass;   
    
    static {
        // Holds each cache field's value while the expression checks it for null.
        Class<?> tmpClass1;
        try {
            // Runs before any RadialGradient.VOFF$ offset below is read.
            RadialGradient.VCNT$ ();
            
            ACCESSOR = new Accessor() {
                // Example: index 4 reads get$radius and returns it as a Float; index 5 boxes
                // proportional as Boolean.
                public Object getValue(FXObject obj, int varIndex) {
                    switch (varIndex) {
                        case 0:
                            float $focusX = ((RadialGradient)obj).get$focusX();
                            return new Float($focusX);
                        case 1:
                            float $focusY = ((RadialGradient)obj).get$focusY();
                            return new Float($focusY);
                        case 2:
                            float $centerX = ((RadialGradient)obj).get$centerX();
                            return new Float($centerX);
                        case 3:
                            float $centerY = ((RadialGradient)obj).get$centerY();
                            return new Float($centerY);
                        case 4:
                            float $radius = ((RadialGradient)obj).get$radius();
                            return new Float($radius);
                        case 5:
                            boolean $proportional = ((RadialGradient)obj).get$proportional();
                            return new Boolean($proportional);
                        case 6:
                            return ((RadialGradient)obj).get$cycleMethod();
                        case 7:
                            return ((RadialGradient)obj).get$stops();
                        default:
                            // Indexes beyond 0 to 7 have no property and throw.
                            throw new RuntimeException();
                    }
                }

                // Float variables take any Number and keep its floatValue, so a Double 10.7
                // becomes 10.7f; proportional needs a Boolean, and a null in either case throws
                // NullPointerException on unboxing.
                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch (varIndex) {
                        case 0:
                            ((RadialGradient)obj).set$focusX(((Number)value).floatValue());
                            break;
                        case 1:
                            ((RadialGradient)obj).set$focusY(((Number)value).floatValue());
                            break;
                        case 2:
                            ((RadialGradient)obj).set$centerX(((Number)value).floatValue());
                            break;
                        case 3:
                            ((RadialGradient)obj).set$centerY(((Number)value).floatValue());
                            break;
                        case 4:
                            ((RadialGradient)obj).set$radius(((Number)value).floatValue());
                            break;
                        case 5:
                            ((RadialGradient)obj).set$proportional(((Boolean)value).booleanValue());
                            break;
                        case 6:
                            ((RadialGradient)obj).set$cycleMethod((CycleMethod)value);
                            break;
                        case 7:
                            // stops is written as a whole sequence at its offset with
                            // Sequences.set, not through a setter.
                            Sequences.set(obj, RadialGradient.VOFF$stops, (Sequence)value);
                            break;
                        default:
                            throw new RuntimeException();
                    }
                }
            };

            // The fourth argument is true only for stops, the one entry whose accessor case goes
            // through Sequences.set.
            DECLARED_PROPERTIES = new FXProperty[] {
                new FXProperty("focusX", (tmpClass1 = focusXClass) != null ? tmpClass1 : (focusXClass = Class.forName("java.lang.Float")), RadialGradient.VOFF$focusX, false, Profile.common, 0, ACCESSOR, 0),
                new FXProperty("focusY", (tmpClass1 = focusYClass) != null ? tmpClass1 : (focusYClass = Class.forName("java.lang.Float")), RadialGradient.VOFF$focusY, false, Profile.common, 0, ACCESSOR, 1),
                new FXProperty("centerX", (tmpClass1 = centerXClass) != null ? tmpClass1 : (centerXClass = Class.forName("java.lang.Float")), RadialGradient.VOFF$centerX, false, Profile.common, 0, ACCESSOR, 2),
                new FXProperty("centerY", (tmpClass1 = centerYClass) != null ? tmpClass1 : (centerYClass = Class.forName("java.lang.Float")), RadialGradient.VOFF$centerY, false, Profile.common, 0, ACCESSOR, 3),
                new FXProperty("radius", (tmpClass1 = radiusClass) != null ? tmpClass1 : (radiusClass = Class.forName("java.lang.Float")), RadialGradient.VOFF$radius, false, Profile.common, 0, ACCESSOR, 4),
                new FXProperty("proportional", (tmpClass1 = proportionalClass) != null ? tmpClass1 : (proportionalClass = Class.forName("java.lang.Boolean")), RadialGradient.VOFF$proportional, false, Profile.common, 0, ACCESSOR, 5),
                new FXProperty("cycleMethod", (tmpClass1 = cycleMethodClass) != null ? tmpClass1 : (cycleMethodClass = Class.forName("javafx.scene.paint.CycleMethod")), RadialGradient.VOFF$cycleMethod, false, Profile.common, 0, ACCESSOR, 6),
                new FXProperty("stops", (tmpClass1 = stopClass) != null ? tmpClass1 : (stopClass = Class.forName("javafx.scene.paint.Stop")), RadialGradient.VOFF$stops, true, Profile.common, 0, ACCESSOR, 7)
            };
            
            // Touching PaintReflector.DECLARED_PROPERTIES initializes PaintReflector if it has not
            // run yet.
            ALL_PROPERTIES = new FXProperty[][] {
                DECLARED_PROPERTIES,
                PaintReflector.DECLARED_PROPERTIES
            };
            
            // Empty, but still the first row of ALL_FUNCTIONS.
            DECLARED_FUNCTIONS = new FXFunction[] {
            };
            
            ALL_FUNCTIONS = new FXFunction[][] {
                DECLARED_FUNCTIONS,
                PaintReflector.DECLARED_FUNCTIONS
            };
            
            SUPPER_CLASSES = new Class[] {
                (tmpClass1 = paintClass) != null ? tmpClass1 : (paintClass = Class.forName("javafx.scene.paint.Paint"))
            };
        } catch (Error e) {
            // Errors are rethrown unchanged rather than wrapped.
            throw e;
        } catch (Throwable e) {
            // Checked exceptions such as ClassNotFoundException from Class.forName cannot leave a
            // static initializer, so they become an ExceptionInInitializerError.
            throw new ExceptionInInitializerError(e);
        }
    }
    
    /**
     * Get class of reflected java class.
     */
    static Class findRadialGradientClass()  throws ClassNotFoundException {
        // Called as a super(...) argument, so it must be static; it resolves the class once and
        // then returns the cached value.
        return (radialGradientClass != null) ?
            radialGradientClass :
            (radialGradientClass = Class.forName("javafx.scene.paint.RadialGradient"));
    }
   
    /**
     * constructor.
     */
    public RadialGradientReflector()  throws ClassNotFoundException {
        super(findRadialGradientClass(), SUPPER_CLASSES, Profile.common);
    }
    
    @Override
    protected FXObject construct() {
        // Returns a new RadialGradient from its one-boolean constructor with true.
        return new RadialGradient(true);
    }    

    @Override
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
