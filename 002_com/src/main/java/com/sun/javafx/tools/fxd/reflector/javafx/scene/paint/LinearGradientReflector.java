/*
 * Describes LinearGradient to the FXD loader. A static initializer builds one ACCESSOR that reads
 * and writes seven gradient variables by index, then a property table that gives each variable a
 * name, a value class, its VOFF$ offset and the accessor index to use. ALL_PROPERTIES and
 * ALL_FUNCTIONS stack these tables above PaintReflector's, and SUPPER_CLASSES lists Paint. The
 * constructor hands the LinearGradient class and SUPPER_CLASSES to FXClassReflector, and construct
 * supplies new instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.paint;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.paint.CycleMethod;
import javafx.scene.paint.LinearGradient;

/**
 * LinearGradientReflector
 * 
 * Reflector class for LinearGradient
 */
public class LinearGradientReflector extends FXClassReflector {
    /**
     * Shared by every FXProperty below; the last FXProperty argument is the case number this
     * accessor switches on, so those numbers and the switch cases must stay in step.
     */
    protected static final  Accessor   ACCESSOR;
    public static final  FXProperty[] DECLARED_PROPERTIES;
    /**
     * Rows are this class's own properties first, then Paint's, in the same order as
     * SUPPER_CLASSES.
     */
    protected static final  FXProperty[][] ALL_PROPERTIES;
    public static final  FXFunction[] DECLARED_FUNCTIONS;
    protected static final  FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES; 

    // classes holders
    static Class linearGradientClass;
    /**
     * Each holder caches a Class found by name; they start null, so the static block below fills
     * them on first use.
     */
    static Class startXClass;
    static Class startYClass;
    static Class endXClass;
    static Class endYClass;
    static Class proportionalClass;
    static Class cycleMethodClass;
    static Class stopClass;
    static Class paintClass;   
    
    static {
        Class<?> tmpClass1;
        try {
            // Called before any LinearGradient.VOFF$ offset is read further down.
            LinearGradient.VCNT$ ();
            
            ACCESSOR = new Accessor() {
                public Object getValue(FXObject obj, int varIndex) {
                    switch (varIndex) {
                        case 0:
                            // startX through endY come back boxed as Float and proportional as
                            // Boolean, because getValue returns Object; cycleMethod and stops are
                            // returned as their getters give them.
                            float $startX = ((LinearGradient)obj).get$startX();
                            return new Float($startX);
                        case 1:
                            float $startY = ((LinearGradient)obj).get$startY();
                            return new Float($startY);
                        case 2:
                            float $endX = ((LinearGradient)obj).get$endX();
                            return new Float($endX);
                        case 3:
                            float $endY = ((LinearGradient)obj).get$endY();
                            return new Float($endY);
                        case 4:
                            boolean $proportional = ((LinearGradient)obj).get$proportional();
                            return new Boolean($proportional);
                        case 5:
                            return ((LinearGradient)obj).get$cycleMethod();
                        case 6:
                            return ((LinearGradient)obj).get$stops();
                        default:
                            // Any index outside 0 to 6, for example 7, matches no property of this
                            // class and fails here.
                            throw new RuntimeException();
                    }
                }

                // Coordinates accept any Number and are narrowed with floatValue, so an Integer 2
                // becomes 2.0f; a null value ends in NullPointerException and a wrong type in
                // ClassCastException.
                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch (varIndex) {
                        case 0:
                            ((LinearGradient)obj).set$startX(((Number)value).floatValue());
                            break;
                        case 1:
                            ((LinearGradient)obj).set$startY(((Number)value).floatValue());
                            break;
                        case 2:
                            ((LinearGradient)obj).set$endX(((Number)value).floatValue());
                            break;
                        case 3:
                            ((LinearGradient)obj).set$endY(((Number)value).floatValue());
                            break;
                        case 4:
                            ((LinearGradient)obj).set$proportional(((Boolean)value).booleanValue());
                            break;
                        case 5:
                            ((LinearGradient)obj).set$cycleMethod((CycleMethod)value);
                            break;
                        case 6:
                            // stops has no setter call; the whole sequence is written through
                            // Sequences.set at the stops offset.
                            Sequences.set(obj, LinearGradient.VOFF$stops, (Sequence)value);
                            break;
                        default:
                            throw new RuntimeException();
                    }
                }
            };

            // stops, at index 6, is the only entry whose fourth argument is true, and its class is
            // Stop while setValue expects a Sequence for it.
            DECLARED_PROPERTIES = new FXProperty[] {
                new FXProperty("startX", (tmpClass1 = startXClass) != null ? tmpClass1 : (startXClass = Class.forName("java.lang.Float")), LinearGradient.VOFF$startX, false, Profile.common, 0, ACCESSOR, 0),
                new FXProperty("startY", (tmpClass1 = startYClass) != null ? tmpClass1 : (startYClass = Class.forName("java.lang.Float")), LinearGradient.VOFF$startY, false, Profile.common, 0, ACCESSOR, 1),
                new FXProperty("endX", (tmpClass1 = endXClass) != null ? tmpClass1 : (endXClass = Class.forName("java.lang.Float")), LinearGradient.VOFF$endX, false, Profile.common, 0, ACCESSOR, 2),
                new FXProperty("endY", (tmpClass1 = endYClass) != null ? tmpClass1 : (endYClass = Class.forName("java.lang.Float")), LinearGradient.VOFF$endY, false, Profile.common, 0, ACCESSOR, 3),
                new FXProperty("proportional", (tmpClass1 = proportionalClass) != null ? tmpClass1 : (proportionalClass = Class.forName("java.lang.Boolean")), LinearGradient.VOFF$proportional, false, Profile.common, 0, ACCESSOR, 4),
                new FXProperty("cycleMethod", (tmpClass1 = cycleMethodClass) != null ? tmpClass1 : (cycleMethodClass = Class.forName("javafx.scene.paint.CycleMethod")), LinearGradient.VOFF$cycleMethod, false, Profile.common, 0, ACCESSOR, 5),
                new FXProperty("stops", (tmpClass1 = stopClass) != null ? tmpClass1 : (stopClass = Class.forName("javafx.scene.paint.Stop")), LinearGradient.VOFF$stops, true, Profile.common, 0, ACCESSOR, 6)
            };
            
            // Reading PaintReflector.DECLARED_PROPERTIES initializes PaintReflector first if
            // needed; that table is empty, so only the seven entries above add properties.
            ALL_PROPERTIES = new FXProperty[][] {
                DECLARED_PROPERTIES,
                PaintReflector.DECLARED_PROPERTIES
            };
            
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
            throw e;
        } catch (Throwable e) {
            // A static initializer may not throw checked exceptions, so a ClassNotFoundException
            // from Class.forName is wrapped here and this class fails to initialize.
            throw new ExceptionInInitializerError(e);
        }
    }
    
    /**
     * Get class of reflected java class.
     */
    static Class findLinearGradientClass()  throws ClassNotFoundException {
        // Static because it runs inside the super(...) argument list, before any instance member
        // may be used; the first call looks the class up by name and later calls reuse it.
        return (linearGradientClass != null) ?
            linearGradientClass :
            (linearGradientClass = Class.forName("javafx.scene.paint.LinearGradient"));
    }
   
    /**
     * constructor.
     */
    public LinearGradientReflector()  throws ClassNotFoundException {
        super(findLinearGradientClass(), SUPPER_CLASSES, Profile.common);
    }
    
    @Override
    protected FXObject construct() {
        // Each call makes a fresh LinearGradient through its one-boolean constructor, passing
        // true.
        return new LinearGradient(true);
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
