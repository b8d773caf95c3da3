/*
 * Describes the Tooltip class to the reflector base class it extends as plain data: a table of
 * named, typed properties, each holding an index into one shared ACCESSOR that reads or writes the
 * matching Tooltip variable through its get$ and set$ methods. Tooltip's own property and function
 * tables are chained ahead of those of Control, Parent and Node, so getProperties and getFunctions
 * return the whole chain as one array of arrays. Static members are set up top to bottom, so
 * Tooltip.VCNT$() runs before any VOFF$ value is read, and SUPPER_CLASSES is resolved before any
 * constructor runs.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.control.OverrunStyle;
import javafx.scene.control.Tooltip;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * Reflector class for javafx.scene.control.Tooltip class
 */
public class TooltipReflector extends com.sun.javafx.tools.fxd.loader.FXClassReflector {

    static {
        // Runs once, when TooltipReflector is initialized, and before ACCESSOR and
        // DECLARED_PROPERTIES are built, because static blocks and static field initializers
        // execute in source order.
        Tooltip.VCNT$();
    }

    /**
     * One stateless accessor is shared by every property below; the varIndex it switches on is the
     * last argument of each FXProperty, so, for example, the "font" entry carries 6 and
     * getValue(obj, 6) returns get$font().
     */
    protected static final Accessor ACCESSOR = new Accessor() {
        public Object getValue(com.sun.javafx.runtime.FXObject obj, int varIndex) {
            switch (varIndex) {
                case 0: return ((Tooltip) obj).get$text();
                case 1: return ((Tooltip) obj).get$hpos();
                case 2: return ((Tooltip) obj).get$vpos();
                case 3: return ((Tooltip) obj).get$textAlignment();
                case 4: return ((Tooltip) obj).get$textOverrun();
                case 5: return ((Tooltip) obj).get$textWrap();
                case 6: return ((Tooltip) obj).get$font();
                case 7: return ((Tooltip) obj).get$graphic();
                case 8: return ((Tooltip) obj).get$graphicHPos();
                case 9: return ((Tooltip) obj).get$graphicVPos();
                case 10: return ((Tooltip) obj).get$graphicTextGap();
                // An index outside 0 to 10 has no matching property and fails with a
                // RuntimeException that has no message.
                default: throw new RuntimeException();
            }
        }

        // Each case casts value to the property's declared type, so a value of the wrong type
        // throws ClassCastException before the setter is reached.
        public void setValue(com.sun.javafx.runtime.FXObject obj, Object value, int varIndex) {
            switch (varIndex) {
                case 0: ((Tooltip) obj).set$text(
                    (String) value);
                break;
                case 1: ((Tooltip) obj).set$hpos(
                    (HPos) value);
                break;
                case 2: ((Tooltip) obj).set$vpos(
                    (VPos) value);
                break;
                case 3: ((Tooltip) obj).set$textAlignment(
                    (TextAlignment) value);
                break;
                case 4: ((Tooltip) obj).set$textOverrun(
                    (OverrunStyle) value);
                break;
                case 5: ((Tooltip) obj).set$textWrap(
                    (java.lang.Boolean) value);
                break;
                case 6: ((Tooltip) obj).set$font(
                    (Font) value);
                break;
                case 7: ((Tooltip) obj).set$graphic(
                    (javafx.scene.Node) value);
                break;
                case 8: ((Tooltip) obj).set$graphicHPos(
                    (HPos) value);
                break;
                case 9: ((Tooltip) obj).set$graphicVPos(
                    (VPos) value);
                break;
                // Any Number is narrowed here, so an Integer 4 or a Double 4.0 both store 4.0f; a
                // null value throws NullPointerException at floatValue().
                case 10: ((Tooltip) obj).set$graphicTextGap(
                    ((Number) value).floatValue());
                break;
                default: throw new RuntimeException();
            }
        }
    };
    /**
     * Entries are listed in index order 0 to 10, so each entry's position in this array equals the
     * ACCESSOR index it carries; adding a property means adding a matching case to both getValue
     * and setValue with the same index.
     */
    public static final FXProperty[] DECLARED_PROPERTIES = new FXProperty[]{
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("text", java.lang.String.class,
                Tooltip.VOFF$text, false, Profile.common, 0, ACCESSOR, 0),
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("hpos", javafx.geometry.HPos.class,
                Tooltip.VOFF$hpos, false, Profile.common, 0, ACCESSOR, 1),
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("vpos", javafx.geometry.VPos.class,
                Tooltip.VOFF$vpos, false, Profile.common, 0, ACCESSOR, 2),
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("textAlignment", javafx.scene.text.TextAlignment.class,
                Tooltip.VOFF$textAlignment, false, Profile.common, 0, ACCESSOR, 3),
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("textOverrun", javafx.scene.control.OverrunStyle.class,
                Tooltip.VOFF$textOverrun, false, Profile.common, 0, ACCESSOR, 4),
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("textWrap", java.lang.Boolean.class,
                Tooltip.VOFF$textWrap, false, Profile.common, 0, ACCESSOR, 5),
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("font", javafx.scene.text.Font.class,
                Tooltip.VOFF$font, false, Profile.common, 0, ACCESSOR, 6),
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("graphic", javafx.scene.Node.class,
                Tooltip.VOFF$graphic, false, Profile.common, 0, ACCESSOR, 7),
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("graphicHPos", javafx.geometry.HPos.class,
                Tooltip.VOFF$graphicHPos, false, Profile.common, 0, ACCESSOR, 8),
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("graphicVPos", javafx.geometry.VPos.class,
                Tooltip.VOFF$graphicVPos, false, Profile.common, 0, ACCESSOR, 9),
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("graphicTextGap", java.lang.Float.class,
                Tooltip.VOFF$graphicTextGap, false, Profile.common, 0, ACCESSOR, 10),
    };//DECLARED_PROPERTIES

    /**
     * Rows run from the most specific class to the most general: Tooltip first, then Control,
     * Parent and Node, the same order as SUPPER_CLASSES after the Tooltip class itself.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][]{
        DECLARED_PROPERTIES,
        com.sun.javafx.tools.fxd.reflector.javafx.scene.control.ControlReflector.DECLARED_PROPERTIES,
        com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector.DECLARED_PROPERTIES,
        com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector.DECLARED_PROPERTIES,
    };
    /**
     * Tooltip declares no functions, but the empty row still keeps ALL_FUNCTIONS aligned row for
     * row with ALL_PROPERTIES.
     */
    public static final FXFunction[] DECLARED_FUNCTIONS = new FXFunction[]{};
    protected static final FXFunction[][] ALL_FUNCTIONS = new FXFunction[][]{
        DECLARED_FUNCTIONS,
        com.sun.javafx.tools.fxd.reflector.javafx.scene.control.ControlReflector.DECLARED_FUNCTIONS,
        com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector.DECLARED_FUNCTIONS,
        com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector.DECLARED_FUNCTIONS,
    };

    // lazily resolved Class objects
    static Class tooltipClass;
    static Class controlClass;
    static Class parentClass;
    static Class nodeClass;

    /**
     * Holds Control, Parent and Node in that order, resolved by name in the static block below.
     */
    protected static final Class[] SUPPER_CLASSES;

    static {
        try {
            SUPPER_CLASSES = new Class[]{
                controlClass != null ? controlClass : (controlClass = Class.forName("javafx.scene.control.Control")),
                parentClass != null ? parentClass : (parentClass = Class.forName("javafx.scene.Parent")),
                nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node")),
            };
        } catch (ClassNotFoundException e) {
            // A missing class makes TooltipReflector fail to initialize; Java then reports
            // NoClassDefFoundError on any later use of this class.
            throw new ExceptionInInitializerError(e);
        }
    }
    
    /**
     * The Tooltip Class is looked up by name on first construction and cached in tooltipClass, so
     * later constructions skip Class.forName.
     */
    public TooltipReflector() throws ClassNotFoundException {
        super(tooltipClass != null 
                ? tooltipClass 
                : (tooltipClass = Class.forName("javafx.scene.control.Tooltip")),
                SUPPER_CLASSES, Profile.common);
    }
    
    /**
     * Supplies a new Tooltip built with the boolean constructor argument true.
     */
    protected com.sun.javafx.runtime.FXObject construct() {
        return new Tooltip(true);
    }

    /**
     * Returns the shared static array itself, not a copy, so changes made by a caller are seen by
     * every instance.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
