/*
 * Describes the Hyperlink class to the fxd loader's reflection layer. It lists twelve named
 * properties, each with a type, a Hyperlink offset and an index into one shared accessor that
 * reads or writes the value through Hyperlink's get$/set$ methods. The static block builds the
 * accessor before the property table is built, and each table entry captures it, so the textual
 * order of the static fields matters. Properties and functions are also exposed together with
 * those of ButtonBase, Control, Parent and Node, nearest class first, in the same order as the
 * superclass list passed to the base constructor. The Hyperlink Class object is resolved by name
 * once and cached.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.control.Hyperlink;

public class HyperlinkReflector extends FXClassReflector {

    /**
     * Shared by all twelve entries of DECLARED_PROPERTIES; it is assigned in the static block
     * below, which runs before DECLARED_PROPERTIES is initialized, so no entry ever captures a
     * null accessor.
     */
    protected static final FXClassReflector.Accessor ACCESSOR;

    static {
        // Called first in the static initializer, so it runs before the property table further
        // down reads any Hyperlink.VOFF$ value, since static initializers execute in textual
        // order.
        Hyperlink.VCNT$();
        
        // getValue and setValue dispatch on the same index numbers; index 10, for instance, reads
        // graphicTextGap through get$graphicTextGap and writes it through set$graphicTextGap.
        ACCESSOR = new FXClassReflector.Accessor() {
            // Returns the property as an Object: reference values come back after a cast, while
            // textWrap, graphicTextGap and visited are wrapped in new Boolean or Float objects.
            public Object getValue(FXObject obj, int varNum) {
                switch (varNum) {
                case 0:
                    return (java.lang.String)((javafx.scene.control.Hyperlink)obj).get$text();
                case 1:
                    return (javafx.geometry.HPos)((javafx.scene.control.Hyperlink)obj).get$hpos();
                case 2:
                    return (javafx.geometry.VPos)((javafx.scene.control.Hyperlink)obj).get$vpos();
                case 3:
                    return (javafx.scene.text.TextAlignment)((javafx.scene.control.Hyperlink)obj).get$textAlignment();
                case 4:
                    return (javafx.scene.control.OverrunStyle)((javafx.scene.control.Hyperlink)obj).get$textOverrun();
                case 5:
                    return new java.lang.Boolean(((javafx.scene.control.Hyperlink)obj).get$textWrap());
                case 6:
                    return (javafx.scene.text.Font)((javafx.scene.control.Hyperlink)obj).get$font();
                case 7:
                    return (javafx.scene.Node)((javafx.scene.control.Hyperlink)obj).get$graphic();
                case 8:
                    return (javafx.geometry.HPos)((javafx.scene.control.Hyperlink)obj).get$graphicHPos();
                case 9:
                    return (javafx.geometry.VPos)((javafx.scene.control.Hyperlink)obj).get$graphicVPos();
                case 10:
                    return new java.lang.Float(((javafx.scene.control.Hyperlink)obj).get$graphicTextGap());
                case 11:
                    return new java.lang.Boolean(((javafx.scene.control.Hyperlink)obj).get$visited());
                default:
                    // Any index outside 0 to 11, such as 12 or -1, ends here with an unchecked
                    // exception that carries no message.
                    throw new RuntimeException();
                }
            }
            // Casts val to the property's type before calling the setter, so a value of the wrong
            // class fails with ClassCastException before the Hyperlink is touched.
            public void setValue(FXObject obj, Object val, int varNum) {
                switch (varNum) {
                case 0:
                    ((javafx.scene.control.Hyperlink)obj).set$text(
                    (java.lang.String)val);
                    break;
                case 1:
                    ((javafx.scene.control.Hyperlink)obj).set$hpos(
                    (javafx.geometry.HPos)val);
                    break;
                case 2:
                    ((javafx.scene.control.Hyperlink)obj).set$vpos(
                    (javafx.geometry.VPos)val);
                    break;
                case 3:
                    ((javafx.scene.control.Hyperlink)obj).set$textAlignment(
                    (javafx.scene.text.TextAlignment)val);
                    break;
                case 4:
                    ((javafx.scene.control.Hyperlink)obj).set$textOverrun(
                    (javafx.scene.control.OverrunStyle)val);
                    break;
                case 5:
                    ((javafx.scene.control.Hyperlink)obj).set$textWrap(
                    (java.lang.Boolean)val);
                    break;
                case 6:
                    ((javafx.scene.control.Hyperlink)obj).set$font(
                    (javafx.scene.text.Font)val);
                    break;
                case 7:
                    ((javafx.scene.control.Hyperlink)obj).set$graphic(
                    (javafx.scene.Node)val);
                    break;
                case 8:
                    ((javafx.scene.control.Hyperlink)obj).set$graphicHPos(
                    (javafx.geometry.HPos)val);
                    break;
                case 9:
                    ((javafx.scene.control.Hyperlink)obj).set$graphicVPos(
                    (javafx.geometry.VPos)val);
                    break;
                // Accepts any Number and narrows it with floatValue, so an Integer 3 or a Double
                // 2.5 both work, becoming 3.0f and 2.5f; a null val throws NullPointerException
                // here.
                case 10:
                    ((javafx.scene.control.Hyperlink)obj).set$graphicTextGap(
                    ((java.lang.Number)val).floatValue());
                    break;
                case 11:
                    ((javafx.scene.control.Hyperlink)obj).set$visited(
                    (java.lang.Boolean)val);
                    break;
                default:
                     throw new RuntimeException();
                }
            }
        };
    }
    
    /**
     * Each entry's last argument is the index ACCESSOR switches on, and the entries run 0 to 11 in
     * the same order as the switch cases; adding a property means adding matching cases to both
     * getValue and setValue. Every entry passes false, Profile.common and 0 for the middle
     * arguments.
     */
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES = {
        new FXClassReflector.FXProperty("text",  
                                (java.lang.String.class), 
                                Hyperlink.VOFF$text, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                0),
        new FXClassReflector.FXProperty("hpos",  
                                (javafx.geometry.HPos.class), 
                                Hyperlink.VOFF$hpos, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                1),
        new FXClassReflector.FXProperty("vpos",  
                                (javafx.geometry.VPos.class), 
                                Hyperlink.VOFF$vpos, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                2),
        new FXClassReflector.FXProperty("textAlignment",  
                                (javafx.scene.text.TextAlignment.class), 
                                Hyperlink.VOFF$textAlignment, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                3),
        new FXClassReflector.FXProperty("textOverrun",  
                                (javafx.scene.control.OverrunStyle.class), 
                                Hyperlink.VOFF$textOverrun, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                4),
        new FXClassReflector.FXProperty("textWrap",  
                                (java.lang.Boolean.class), 
                                Hyperlink.VOFF$textWrap, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                5),
        new FXClassReflector.FXProperty("font",  
                                (javafx.scene.text.Font.class), 
                                Hyperlink.VOFF$font, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                6),
        new FXClassReflector.FXProperty("graphic",  
                                (javafx.scene.Node.class), 
                                Hyperlink.VOFF$graphic, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                7),
        new FXClassReflector.FXProperty("graphicHPos",  
                                (javafx.geometry.HPos.class), 
                                Hyperlink.VOFF$graphicHPos, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                8),
        new FXClassReflector.FXProperty("graphicVPos",  
                                (javafx.geometry.VPos.class), 
                                Hyperlink.VOFF$graphicVPos, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                9),
        new FXClassReflector.FXProperty("graphicTextGap",  
                                (java.lang.Float.class), 
                                Hyperlink.VOFF$graphicTextGap, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                10),
        new FXClassReflector.FXProperty("visited",  
                                (java.lang.Boolean.class), 
                                Hyperlink.VOFF$visited, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                11),
    };

    /**
     * Groups properties per class, this class first and then its ancestors from nearest to Node,
     * matching the order of SUPPER_CLASSES.
     */
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES,
        ButtonBaseReflector.DECLARED_PROPERTIES,
        ControlReflector.DECLARED_PROPERTIES,
        ParentReflector.DECLARED_PROPERTIES,
        NodeReflector.DECLARED_PROPERTIES,
    };
    
    /**
     * Hyperlink adds no functions, so its group in ALL_FUNCTIONS is empty and only the ancestor
     * groups contribute.
     */
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = {
    };

    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS,
        ButtonBaseReflector.DECLARED_FUNCTIONS,
        ControlReflector.DECLARED_FUNCTIONS,
        ParentReflector.DECLARED_FUNCTIONS,
        NodeReflector.DECLARED_FUNCTIONS,
    };
    
    /**
     * Passed to the base constructor; it lists ancestors nearest first and leaves out Hyperlink
     * itself, which is passed separately.
     */
    protected static final Class[] SUPPER_CLASSES = {
        javafx.scene.control.ButtonBase.class,
            javafx.scene.control.Control.class,
            javafx.scene.Parent.class,
            javafx.scene.Node.class,
            };

    /**
     * Filled by loadHyperlinkClass on first successful use and shared by every HyperlinkReflector.
     */
    static Class hyperlinkClass;

    /**
     * The class must come from a static helper because the super call is the first statement and
     * no instance state exists yet; a failed lookup passes ClassNotFoundException on to whoever
     * creates the reflector.
     */
    public HyperlinkReflector() throws ClassNotFoundException {
        super(loadHyperlinkClass(), SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        // Each call makes a new Hyperlink, passing true to its constructor.
        return new Hyperlink(true);
    }

    /**
     * Resolves the class by name on the first call and stores it; later calls skip Class.forName
     * and return the cached Class. If the lookup throws, nothing is stored and the next call tries
     * again.
     */
    private static Class loadHyperlinkClass() throws ClassNotFoundException {
        if (hyperlinkClass != null) {
            return hyperlinkClass;
        }

        hyperlinkClass = Class.forName("javafx.scene.control.Hyperlink");

        return hyperlinkClass;
    }

    /**
     * Returns the shared static array itself rather than a copy, so every instance hands out the
     * same nested arrays.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    /**
     * Like getProperties, this hands out the static ALL_FUNCTIONS array directly.
     */
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

}
