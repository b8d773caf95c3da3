/*
 * Describes the properties of javafx.scene.control.CheckBox to the FXClassReflector loader, so a
 * caller can read and write them by index without static types. A static initializer first builds
 * one shared Accessor whose getValue and setValue switch on an index from 0 to 13. It then builds
 * a table of FXProperty entries, each pairing a name, a value type, a CheckBox.VOFF$ offset and
 * that same index. The declared table is chained with the tables of ButtonBaseReflector,
 * ControlReflector, ParentReflector and NodeReflector, in the same order as the superclass array
 * handed to the base constructor. No functions are declared, so the function chain starts with an
 * empty array, and any failure during setup escapes the initializer unchanged.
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
import javafx.scene.control.CheckBox;
import javafx.scene.control.OverrunStyle;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

@SuppressWarnings("all")
public class CheckBoxReflector extends FXClassReflector {
    
    /**
     * Single Accessor instance shared by every entry in DECLARED_PROPERTIES; the last constructor
     * argument of each entry picks the case in its switch.
     */
    protected static final FXClassReflector.Accessor ACCESSOR;
    
    /**
     * Public in the same way this class reads ButtonBaseReflector.DECLARED_PROPERTIES from
     * outside, so another reflector can chain this table into its own rows.
     */
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    
    /**
     * One row per level of the type chain: row 0 is DECLARED_PROPERTIES, and rows 1 to 4 describe
     * SUPPER_CLASSES entries 0 to 3 in order.
     */
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    
    /**
     * An empty array, not null, so it can sit at row 0 of ALL_FUNCTIONS like every other row.
     */
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    
    /**
     * Same row layout as ALL_PROPERTIES, built from the ancestors' DECLARED_FUNCTIONS.
     */
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    
    /**
     * Ancestors from nearest to farthest (ButtonBase, Control, Parent, Node), passed to the base
     * constructor; CheckBox itself is not in it.
     */
    protected static final Class[] SUPPER_CLASSES;
    
    // <editor-fold defaultstate="collapsed" desc="Static Init">
    static Class checkBoxClass;
    /**
     * Class caches, each tested for null before Class.forName; inside the one static initializer
     * each is still null when first read, so each lookup runs once. Some hold the same class under
     * different names, for example Boolean in four fields and HPos in two.
     */
    static Class stringClass;
    static Class hposClass;
    static Class vposClass;
    static Class textAlignmentClass;
    static Class overrunStyleClass;
    static Class textWrapClass;
    static Class fontClass;
    static Class graphicClass;
    static Class graphicHposClass;
    static Class graphicVposClass;
    static Class graphicTextGapClass;
    static Class definedClass;
    static Class selectedClass;
    static Class allowTriStateClass;
    static Class buttonBaseClass;
    static Class controlClass;
    static Class parentClass;
    static Class nodeClass;
    
    static
    {
        try
        {
            // Kept ahead of the accessor and the property table below, both of which depend on
            // CheckBox.VOFF$ values or on CheckBox's members.
            CheckBox.VCNT$(); //Init var counts!
            // Cases 0 to 13 must stay in step with the index passed to each FXProperty below;
            // renumbering one side alone would route a property to another property's getter or
            // setter.
            ACCESSOR = new FXClassReflector.Accessor()
            {
                
                // Casts to CheckBox without a check, so any other FXObject fails with
                // ClassCastException. For example, index 0 reads text and index 12 reads selected.
                public Object getValue(FXObject object, int varIndex)
                {
                    switch(varIndex)
                    {
                        case 0:
                            return ((CheckBox) object).get$text();
                        case 1:
                            return ((CheckBox) object).get$hpos();
                        case 2:
                            return ((CheckBox) object).get$vpos();
                        case 3:
                            return ((CheckBox) object).get$textAlignment();
                        case 4:
                            return ((CheckBox) object).get$textOverrun();
                        case 5:
                        {
                            // Primitive results (indices 5, 10, 11, 12 and 13) are boxed so every
                            // case returns an Object matching the Boolean or Float type recorded
                            // in the property table.
                            boolean res = ((CheckBox) object).get$textWrap();
                            return new Boolean(res);
                        }
                        case 6:
                            return ((CheckBox) object).get$font();
                        case 7:
                            return ((CheckBox) object).get$graphic();
                        case 8:
                            return ((CheckBox) object).get$graphicHPos();
                        case 9:
                            return ((CheckBox) object).get$graphicVPos();
                        case 10:
                        {
                            // The float gap is boxed into Float, the type listed for index 10 in
                            // the table.
                            float res = ((CheckBox) object).get$graphicTextGap();
                            return new Float(res);
                        }
                        case 11:
                        {
                            boolean res = ((CheckBox) object).get$defined();
                            return new Boolean(res);
                        }
                        case 12:
                        {
                            boolean res = ((CheckBox) object).get$selected();
                            return new Boolean(res);
                        }
                        case 13:
                        {
                            boolean res = ((CheckBox) object).get$allowTriState();
                            return new Boolean(res);
                        }
                        // Any index outside 0 to 13 ends here with a RuntimeException that carries
                        // no message.
                        default:
                            throw new RuntimeException();
                    }
                }
                
                // Mirror of getValue: the value is cast to the type recorded for the same index,
                // so a value of another type raises ClassCastException before the setter runs.
                public void setValue(FXObject object, Object value, int varIndex)
                {
                    switch(varIndex)
                    {
                        case 0:
                            ((CheckBox) object).set$text((String) value);
                            break;
                        case 1:
                            ((CheckBox) object).set$hpos((HPos) value);
                            break;
                        case 2:
                            ((CheckBox) object).set$vpos((VPos) value);
                            break;
                        case 3:
                            ((CheckBox) object).set$textAlignment((TextAlignment) value);
                            break;
                        case 4:
                            ((CheckBox) object).set$textOverrun((OverrunStyle) value);
                            break;
                        case 5:
                            ((CheckBox) object).set$textWrap((Boolean) value);
                            break;
                        case 6:
                            ((CheckBox) object).set$font((Font) value);
                            break;
                        case 7:
                            ((CheckBox) object).set$graphic((Node) value);
                            break;
                        case 8:
                            ((CheckBox) object).set$graphicHPos((HPos) value);
                            break;
                        case 9:
                            ((CheckBox) object).set$graphicVPos((VPos) value);
                            break;
                        // Accepts any Number and narrows it, so a Double 4.5 is stored as 4.5f and
                        // an Integer 3 as 3.0f; callers need not pass exactly a Float.
                        case 10:
                            ((CheckBox) object).set$graphicTextGap(((Number)value).floatValue());
                            break;
                        case 11:
                            ((CheckBox) object).set$defined((Boolean) value);
                            break;
                        case 12:
                            ((CheckBox) object).set$selected((Boolean) value);
                            break;
                        case 13:
                            ((CheckBox) object).set$allowTriState((Boolean) value);
                            break;
                        // Same failure as in getValue for an index outside 0 to 13.
                        default:
                            throw new RuntimeException();
                    }
                }
                
            };
            // Fourteen entries with indices 0 to 13 in array order; each passes the name, the
            // value Class, the CheckBox.VOFF$ offset, false, Profile.common, no flags, the shared
            // ACCESSOR and the switch index.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]
            {
                // text
                new FXClassReflector.FXProperty("text", 
                                                stringClass != null ? stringClass : (stringClass = Class.forName("java.lang.String")), 
                                                CheckBox.VOFF$text, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                0), 
                // hpos
                new FXClassReflector.FXProperty("hpos", 
                                                hposClass != null ? hposClass : (hposClass = Class.forName("javafx.geometry.HPos")), 
                                                CheckBox.VOFF$hpos, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                1), 
                // vpos
                new FXClassReflector.FXProperty("vpos", 
                                                vposClass != null ? vposClass : (vposClass = Class.forName("javafx.geometry.VPos")), 
                                                CheckBox.VOFF$vpos, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                2), 
                // textAlignment
                new FXClassReflector.FXProperty("textAlignment", 
                                                textAlignmentClass != null ? textAlignmentClass : (textAlignmentClass = Class.forName("javafx.scene.text.TextAlignment")), 
                                                CheckBox.VOFF$textAlignment, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                3), 
                // textOverrun
                new FXClassReflector.FXProperty("textOverrun", 
                                                overrunStyleClass != null ? overrunStyleClass : (overrunStyleClass = Class.forName("javafx.scene.control.OverrunStyle")), 
                                                CheckBox.VOFF$textOverrun, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                4), 
                // textWrap
                new FXClassReflector.FXProperty("textWrap", 
                                                textWrapClass != null ? textWrapClass : (textWrapClass = Class.forName("java.lang.Boolean")), 
                                                CheckBox.VOFF$textWrap, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                5), 
                // font
                new FXClassReflector.FXProperty("font", 
                                                fontClass != null ? fontClass : (fontClass = Class.forName("javafx.scene.text.Font")), 
                                                CheckBox.VOFF$font, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                6), 
                // graphic
                new FXClassReflector.FXProperty("graphic", 
                                                graphicClass != null ? graphicClass : (graphicClass = Class.forName("javafx.scene.Node")), 
                                                CheckBox.VOFF$graphic, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                7), 
                // graphicHPos
                new FXClassReflector.FXProperty("graphicHPos", 
                                                graphicHposClass != null ? graphicHposClass : (graphicHposClass = Class.forName("javafx.geometry.HPos")), 
                                                CheckBox.VOFF$graphicHPos, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                8), 
                // graphicVPos
                new FXClassReflector.FXProperty("graphicVPos", 
                                                graphicVposClass != null ? graphicVposClass : (graphicVposClass = Class.forName("javafx.geometry.VPos")), 
                                                CheckBox.VOFF$graphicVPos, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                9), 
                // graphicTextGap
                new FXClassReflector.FXProperty("graphicTextGap", 
                                                graphicTextGapClass != null ? graphicTextGapClass : (graphicTextGapClass = Class.forName("java.lang.Float")), 
                                                CheckBox.VOFF$graphicTextGap, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                10), 
                // defined
                new FXClassReflector.FXProperty("defined", 
                                                definedClass != null ? definedClass : (definedClass = Class.forName("java.lang.Boolean")), 
                                                CheckBox.VOFF$defined, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                11), 
                // selected
                new FXClassReflector.FXProperty("selected", 
                                                selectedClass != null ? selectedClass : (selectedClass = Class.forName("java.lang.Boolean")), 
                                                CheckBox.VOFF$selected, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                12), 
                // allowTriState
                new FXClassReflector.FXProperty("allowTriState", 
                                                allowTriStateClass != null ? allowTriStateClass : (allowTriStateClass = Class.forName("java.lang.Boolean")), 
                                                CheckBox.VOFF$allowTriState, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                13),
            };
            // Reading the other reflectors' static fields makes the JVM initialize those classes
            // first if it has not yet; row order must match SUPPER_CLASSES so that row i+1
            // describes SUPPER_CLASSES[i].
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][]
            {
                DECLARED_PROPERTIES, 
                ButtonBaseReflector.DECLARED_PROPERTIES, 
                ControlReflector.DECLARED_PROPERTIES, 
                ParentReflector.DECLARED_PROPERTIES, 
                NodeReflector.DECLARED_PROPERTIES, 
            };
            // No functions are declared at this level.
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]
            {
            };
            // Same row order as ALL_PROPERTIES, so a row index means the same type in both tables.
            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]
            {
                DECLARED_FUNCTIONS, 
                ButtonBaseReflector.DECLARED_FUNCTIONS, 
                ControlReflector.DECLARED_FUNCTIONS, 
                ParentReflector.DECLARED_FUNCTIONS, 
                NodeReflector.DECLARED_FUNCTIONS, 
            };
            // Nearest ancestor first; must list the same classes, in the same order, as rows 1 to
            // 4 of ALL_PROPERTIES and ALL_FUNCTIONS.
            SUPPER_CLASSES = new Class[]
            {
                buttonBaseClass != null ? buttonBaseClass : (buttonBaseClass = Class.forName("javafx.scene.control.ButtonBase")), 
                controlClass != null ? controlClass : (controlClass = Class.forName("javafx.scene.control.Control")), 
                parentClass != null ? parentClass : (parentClass = Class.forName("javafx.scene.Parent")), 
                nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node")), 
            };
        }
        catch(Throwable ex)
        {
            // rethrow always throws, so this throw never executes; it only lets the compiler see
            // the catch end abruptly, keeping the final fields definitely assigned. Because the
            // throwable leaves a static initializer, the JVM wraps anything that is not an Error
            // in ExceptionInInitializerError.
            throw rethrow(ex);
        }
    }
    // </editor-fold>
    
    public CheckBoxReflector() throws ClassNotFoundException
    {
        // The static initializer has already run, so SUPPER_CLASSES is set; the CheckBox Class is
        // looked up on the first construction and reused afterwards, and a failed lookup surfaces
        // as the declared ClassNotFoundException.
        super(checkBoxClass != null ? checkBoxClass : (checkBoxClass = Class.forName("javafx.scene.control.CheckBox")), SUPPER_CLASSES, Profile.common);
    }
    
    @Override
    protected FXObject construct()
    {
        // Each call returns a new CheckBox built through its boolean constructor with true.
        return new CheckBox(true);
    }
    
    /** Zero properties inheritance depth starting from declared class
     */
    public FXClassReflector.FXProperty[][] getProperties()
    {
        // Returns the shared static array itself, not a copy, so any change a caller makes to it
        // is seen by every later caller.
        return ALL_PROPERTIES;
    }
    
    /** Zero functions inheritance depth starting from declared class
     */
    public FXClassReflector.FXFunction[][] getFunctions()
    {
        // Also returns the shared static array, with the same row order as getProperties.
        return ALL_FUNCTIONS;
    }
    
    /** Rethrows the given throwable unchanged, without declaring it
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is erased, so the cast is unchecked and cannot fail; at the call site T is inferred as
        // RuntimeException, which lets checked exceptions such as ClassNotFoundException pass
        // without a throws clause.
        throw (T) thrown;
    }
    
}
