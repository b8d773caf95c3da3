/*
 * Maps fourteen ToggleButton properties to names, types and VOFF$ offsets, and gets or sets each
 * one on an instance through a single Accessor keyed by index 0 to 13. The index given to each
 * FXProperty is the case that reads and writes it, so the list and both switches must change
 * together. The property and function tables chain this class's own entries with those of
 * ButtonBaseReflector, ControlReflector, ParentReflector and NodeReflector, in the order of
 * SUPPER_CLASSES. construct supplies a ToggleButton built with a true argument, and a cached Class
 * lookup feeds the base-class constructor.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.OverrunStyle;
import javafx.scene.control.ToggleButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

public class ToggleButtonReflector extends FXClassReflector {

    // runs before the properties below are built
    static{
        // This block comes textually before the property arrays, so VCNT$ has run before any VOFF$
        // value below is read during class initialization.
        ToggleButton.VCNT$();
    }

    ///////////////////////////////////////////////////////////////////////////
    //                            Property Accessor                          //
    ///////////////////////////////////////////////////////////////////////////
    
    protected static final Accessor ACCESSOR = new Accessor() {
        
        @Override
        public Object getValue(final FXObject owner, final int index) {
            // Enum, String, Node, ToggleGroup and value results are returned as the getters give
            // them. Only textWrap, graphicTextGap and selected are wrapped into new Boolean or
            // Float objects so they fit the Object return type.
            switch(index) {
                case 0:
                    return ((ToggleButton)owner).get$text();
                case 1:
                    return ((ToggleButton)owner).get$hpos();
                case 2:
                    return ((ToggleButton)owner).get$vpos();
                case 3:
                    return ((ToggleButton)owner).get$textAlignment();
                case 4:
                    return ((ToggleButton)owner).get$textOverrun();
                case 5:
                    return new Boolean(((ToggleButton)owner).get$textWrap());
                case 6:
                    return (((ToggleButton)owner).get$font());
                case 7:
                    return (((ToggleButton)owner).get$graphic());
                case 8:
                    return ((ToggleButton)owner).get$graphicHPos();
                case 9:
                    return ((ToggleButton)owner).get$graphicVPos();
                case 10:
                    // A gap of 4 is returned as a Float holding 4.0, which matches the Float.class
                    // type declared for graphicTextGap.
                    return new Float(((ToggleButton)owner).get$graphicTextGap());
                case 11:
                    return ((ToggleButton)owner).get$toggleGroup();
                case 12:
                    return new Boolean(((ToggleButton)owner).get$selected());
                case 13:
                    // value is declared with Object.class, so whatever the getter returns passes
                    // through without a cast.
                    return ((ToggleButton)owner).get$value();
                default:
                    // Reached for any index below 0 or above 13, and throws a RuntimeException
                    // with no message.
                    throw new RuntimeException();
            }
        }

        @Override
        public void setValue(final FXObject owner, final Object newValue,
                final int index) {
            // Every case except value casts newValue before calling the setter. A mismatched type,
            // such as a String passed for hpos, throws ClassCastException.
            switch(index) {
                case 0:
                    ((ToggleButton)owner).set$text((String)newValue);
                    break;
                case 1:
                    ((ToggleButton)owner).set$hpos((HPos)newValue);
                    break;
                case 2:
                    ((ToggleButton)owner).set$vpos((VPos)newValue);
                    break;
                case 3:
                    ((ToggleButton)owner).set$textAlignment((TextAlignment)
                        newValue);
                    break;
                case 4:
                    ((ToggleButton)owner).set$textOverrun(
                        (OverrunStyle)newValue);
                    break;
                case 5:
                    ((ToggleButton)owner).set$textWrap((Boolean)newValue);
                    break;
                case 6:
                    ((ToggleButton)owner).set$font((Font)newValue);
                    break;
                case 7:
                    ((ToggleButton)owner).set$graphic((Node)newValue);
                    break;
                case 8:
                    ((ToggleButton)owner).set$graphicHPos((HPos)newValue);
                    break;
                case 9:
                    ((ToggleButton)owner).set$graphicVPos((VPos)newValue);
                    break;
                case 10:
                    ((ToggleButton)owner).set$graphicTextGap(
                        ((Number)newValue).floatValue());
                    break;
                case 11:
                    ((ToggleButton)owner).set$toggleGroup((ToggleGroup)newValue);
                    break;
                case 12:
                    ((ToggleButton)owner).set$selected((Boolean)newValue);
                    break;
                case 13:
                    ((ToggleButton)owner).set$value(newValue);
                    break;
                default:
                    throw new RuntimeException();
            }
        }
    };    
    
    ///////////////////////////////////////////////////////////////////////////
    //                             Properties                                //
    ///////////////////////////////////////////////////////////////////////////
    
    public static final FXProperty[] DECLARED_PROPERTIES = {
        new FXProperty("text", java.lang.String.class,
            ToggleButton.VOFF$text,
            false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("hpos", javafx.geometry.HPos.class,
            ToggleButton.VOFF$hpos,
            false, Profile.common, 0, ACCESSOR, 1),
        new FXProperty("vpos", javafx.geometry.VPos.class,
            ToggleButton.VOFF$vpos,
            false, Profile.common, 0, ACCESSOR, 2),
        new FXProperty("textAlignment", javafx.scene.text.TextAlignment.class,
            ToggleButton.VOFF$textAlignment,
            false, Profile.common, 0, ACCESSOR, 3),
        new FXProperty("textOverrun", javafx.scene.control.OverrunStyle.class,
            ToggleButton.VOFF$textOverrun,
            false, Profile.common, 0, ACCESSOR, 4),
        new FXProperty("textWrap", java.lang.Boolean.class,
            ToggleButton.VOFF$textWrap,
            false, Profile.common, 0, ACCESSOR, 5),
        new FXProperty("font", javafx.scene.text.Font.class,
            ToggleButton.VOFF$font,
            false, Profile.common, 0, ACCESSOR, 6),
        new FXProperty("graphic", javafx.scene.Node.class,
            ToggleButton.VOFF$graphic,
            false, Profile.common, 0, ACCESSOR, 7),
        new FXProperty("graphicHPos", javafx.geometry.HPos.class,
            ToggleButton.VOFF$graphicHPos,
            false, Profile.common, 0, ACCESSOR, 8),
        new FXProperty("graphicVPos", javafx.geometry.VPos.class,
            ToggleButton.VOFF$graphicVPos,
            false, Profile.common, 0, ACCESSOR, 9),
        new FXProperty("graphicTextGap", java.lang.Float.class,
            ToggleButton.VOFF$graphicTextGap,
            false, Profile.common, 0, ACCESSOR, 10),
        new FXProperty("toggleGroup", javafx.scene.control.ToggleGroup.class,
            ToggleButton.VOFF$toggleGroup,
            false, Profile.common, 0, ACCESSOR, 11),
        new FXProperty("selected", java.lang.Boolean.class,
            ToggleButton.VOFF$selected,
            false, Profile.common, 0, ACCESSOR, 12),
        new FXProperty("value", java.lang.Object.class,
            ToggleButton.VOFF$value,
            false, Profile.common, 0, ACCESSOR, 13)
    };
                
    /**
     * Own properties come first, then ButtonBase, Control, Parent and Node, the same order as
     * SUPPER_CLASSES.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES, ButtonBaseReflector.DECLARED_PROPERTIES,
        ControlReflector.DECLARED_PROPERTIES,
        ParentReflector.DECLARED_PROPERTIES, NodeReflector.DECLARED_PROPERTIES
    };
    
    ///////////////////////////////////////////////////////////////////////////
    //                             Functions                                 //
    ///////////////////////////////////////////////////////////////////////////
    
    public static final FXFunction[] DECLARED_FUNCTIONS = {
    };
    
    /**
     * Follows the same ancestor order as ALL_PROPERTIES. The own function table is empty.
     */
    protected static final FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS, ButtonBaseReflector.DECLARED_FUNCTIONS,
        ControlReflector.DECLARED_FUNCTIONS,
        ParentReflector.DECLARED_FUNCTIONS, NodeReflector.DECLARED_FUNCTIONS
    };
    
    /////////////////////////////////////////////////////////////////////////////
    //                           Reflected FXClass                            //
    /////////////////////////////////////////////////////////////////////////////

    // cache for Class getClass() methods
    static Class toggleButtonClass;
    static Class buttonBaseClass;
    static Class controlClass;
    static Class parentClass;
    static Class nodeClass;
    
    /**
     * Holds four ancestors from nearest to farthest: ButtonBase, Control, Parent, Node.
     */
    protected static final Class[] SUPPER_CLASSES;
        
    static{
        try {
            // Each element uses its cache field when that field is non-null; otherwise it loads
            // the class with Class.forName and stores the result.
            SUPPER_CLASSES = new Class[] {
                buttonBaseClass != null ? buttonBaseClass :
                    (buttonBaseClass =
                        Class.forName("javafx.scene.control.ButtonBase")),
                controlClass != null ? controlClass :
                    (controlClass = Class.forName("javafx.scene.control.Control")),
                parentClass != null ? parentClass :
                    (parentClass = Class.forName("javafx.scene.Parent")),
                nodeClass != null ? nodeClass :
                    (nodeClass = Class.forName("javafx.scene.Node"))
            };
        } catch (ClassNotFoundException e) {
            // Throwing the value of rethrow$ ends the block abruptly, so the compiler accepts that
            // the blank final may stay unassigned. The ClassNotFoundException propagates and is
            // wrapped by the JVM in ExceptionInInitializerError.
            throw rethrow$(e);
        }
    }
    
    
    public ToggleButtonReflector() throws ClassNotFoundException {
        // The ToggleButton Class is loaded and cached on first construction. A failed lookup
        // surfaces as the declared ClassNotFoundException.
        super(( toggleButtonClass != null ? toggleButtonClass : 
            (toggleButtonClass =
                Class.forName("javafx.scene.control.ToggleButton"))),
            SUPPER_CLASSES,
            Profile.common);
    }

    /**
     * Creates the instance handed out for this class by calling ToggleButton's constructor with
     * true instead of relying on the base-class behaviour.
     */
    @Override
    protected FXObject construct() {
        return new ToggleButton(true);
    }
    
    /**
     * Returns the static array of tables directly, without copying it.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(
            Throwable thrown) throws T {
        // Generic erasure makes the cast to T a no-op at runtime, so the checked exception leaves
        // this method unchanged and undeclared.
        throw (T) thrown;
    }
}
