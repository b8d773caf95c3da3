/*
 * Describes Button to the FXD loader, exposing twelve properties by name, type and index and
 * chaining the declared tables of ButtonBase, Control, Parent and Node behind them. The static
 * block builds one Accessor whose getValue and setValue switch on the index stored in each
 * FXProperty. The loader reads and writes a Button property through ACCESSOR with that index.
 * Class objects for property types and superclasses are resolved by name and cached in static
 * fields while the tables are built. construct() supplies new Button instances, and the getters
 * return the shared tables.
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
import javafx.scene.control.Button;
import javafx.scene.control.OverrunStyle;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * Reflector for class javafx.scene.control.Button
 */
public class ButtonReflector
       extends FXClassReflector
{
    static Class selfClass;
    protected static final Class [] SUPPER_CLASSES;

    protected static final Accessor ACCESSOR;
    public static final FXProperty[] DECLARED_PROPERTIES;

    protected static final FXProperty[][] ALL_PROPERTIES;

    //-------------------------------------------------------------
    public static final FXFunction[] DECLARED_FUNCTIONS;

    protected static final FXFunction[][] ALL_FUNCTIONS;

    /**
     * Each field caches one Class.forName result. nodeClass types the graphic property while
     * nodeSuperClass holds the same Node class for SUPPER_CLASSES. textWrapClass and strongClass
     * both hold Boolean.
     */
    static Class stringClass;
    static Class hposClass;
    static Class vposClass;
    static Class textAlignmentClass;
    static Class overrunStyleClass;
    static Class textWrapClass;
    static Class fontClass;
    static Class nodeClass;
    static Class graphicHposClass;
    static Class graphicVposClass;
    static Class floatClass;
    static Class strongClass;
    static Class buttonBaseClass;
    static Class controlClass;
    static Class parentClass;
    static Class nodeSuperClass;

    static
    {
        // Any failure, such as a checked ClassNotFoundException from Class.forName, goes through
        // rethrow because a static initializer cannot declare checked exceptions.
        try {
        // Calling a static method of Button initializes that class before its VOFF$ fields are
        // read below.
        Button.VCNT$();

        // The case numbers must equal the last argument of the matching FXProperty. Adding a
        // property therefore needs a new case in both switches plus a table entry carrying that
        // index.
        ACCESSOR = new Accessor() {
            @Override
            public Object getValue(FXObject loc, int index) {
                switch(index) {
                    case 0: return ((Button)loc).get$text();
                    case 1: return ((Button)loc).get$hpos();
                    case 2: return ((Button)loc).get$vpos();
                    case 3: return ((Button)loc).get$textAlignment();
                    case 4: return ((Button)loc).get$textOverrun();
                    // Primitive results are boxed to fit the Object return. textWrap and strong
                    // come back as Boolean and graphicTextGap as Float, matching the types
                    // registered for them below.
                    case 5: return new Boolean(((Button)loc).get$textWrap());
                    case 6: return ((Button)loc).get$font();
                    case 7: return ((Button)loc).get$graphic();
                    case 8: return ((Button)loc).get$graphicHPos();
                    case 9: return ((Button)loc).get$graphicVPos();
                    case 10: return new Float(((Button)loc).get$graphicTextGap());
                    case 11: return new Boolean(((Button)loc).get$strong());
                    // Any index outside 0 to 11 throws a RuntimeException with no message.
                    default: throw new RuntimeException();
                }
            }

            @Override
            public void setValue(FXObject loc, Object value, int index) {
                switch (index) {
                    case 0: ((Button)loc).set$text( (String) value);
                        break;
                    case 1: ((Button)loc).set$hpos( (HPos)value);
                        break;
                    case 2: ((Button)loc).set$vpos( (VPos)value);
                        break;
                    case 3: ((Button)loc).set$textAlignment( (TextAlignment) value);
                        break;
                    case 4: ((Button)loc).set$textOverrun( (OverrunStyle) value);
                        break;
                    case 5: ((Button)loc).set$textWrap( (Boolean) value);
                        break;
                    case 6: ((Button)loc).set$font( (Font) value);
                        break;
                    case 7: ((Button)loc).set$graphic( (Node) value);
                        break;
                    case 8: ((Button)loc).set$graphicHPos( (HPos) value);
                        break;
                    case 9: ((Button)loc).set$graphicVPos( (VPos) value);
                        break;
                    // Any Number is accepted and narrowed with floatValue(): an Integer 4 becomes
                    // 4.0f and a Double 2.5 becomes 2.5f. A null value throws
                    // NullPointerException.
                    case 10: ((Button)loc).set$graphicTextGap( ((Number) value).floatValue());
                        break;
                    case 11: ((Button)loc).set$strong( (Boolean) value);
                        break;
                    // setValue rejects unknown indexes the same way getValue does.
                    default: throw new RuntimeException();
                }
            }
        };

        // Each entry gives the property name, its type Class and Button's VOFF$ value for it. Next
        // come the fixed false, Profile.common and 0, then ACCESSOR with the index the switches
        // above use.
        DECLARED_PROPERTIES =
            new FXProperty[] {
                new FXProperty("text", stringClass != null ? stringClass : (stringClass = Class.forName("java.lang.String")), 
                    Button.VOFF$text, false, Profile.common, 0, ACCESSOR, 0),
                new FXProperty("hpos", hposClass != null ? hposClass : (hposClass = Class.forName("javafx.geometry.HPos")), 
                    Button.VOFF$hpos, false, Profile.common, 0, ACCESSOR, 1),
                new FXProperty("vpos", vposClass != null ? vposClass : (vposClass = Class.forName("javafx.geometry.VPos")), 
                    Button.VOFF$vpos, false, Profile.common, 0, ACCESSOR, 2),
                new FXProperty("textAlignment", textAlignmentClass != null ? textAlignmentClass : (textAlignmentClass = Class.forName("javafx.scene.text.TextAlignment")), 
                    Button.VOFF$textAlignment, false, Profile.common, 0, ACCESSOR, 3),
                new FXProperty("textOverrun", overrunStyleClass != null ? overrunStyleClass : (overrunStyleClass = Class.forName("javafx.scene.control.OverrunStyle")), 
                    Button.VOFF$textOverrun, false, Profile.common, 0, ACCESSOR, 4),
                new FXProperty("textWrap", textWrapClass != null ? textWrapClass : (textWrapClass = Class.forName("java.lang.Boolean")), 
                    Button.VOFF$textWrap, false, Profile.common, 0, ACCESSOR, 5),
                new FXProperty("font", fontClass != null ? fontClass : (fontClass = Class.forName("javafx.scene.text.Font")), 
                    Button.VOFF$font, false, Profile.common, 0, ACCESSOR, 6),
                new FXProperty("graphic", nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node")), 
                    Button.VOFF$graphic, false, Profile.common, 0, ACCESSOR, 7),
                new FXProperty("graphicHPos", graphicHposClass != null ? graphicHposClass : (graphicHposClass = Class.forName("javafx.geometry.HPos")), 
                    Button.VOFF$graphicHPos, false, Profile.common, 0, ACCESSOR, 8),
                new FXProperty("graphicVPos", graphicVposClass != null ? graphicVposClass : (graphicVposClass = Class.forName("javafx.geometry.VPos")), 
                    Button.VOFF$graphicVPos, false, Profile.common, 0, ACCESSOR, 9),
                new FXProperty("graphicTextGap", floatClass != null ? floatClass : (floatClass = Class.forName("java.lang.Float")), 
                    Button.VOFF$graphicTextGap, false, Profile.common, 0, ACCESSOR, 10),
                new FXProperty("strong", strongClass != null ? strongClass : (strongClass = Class.forName("java.lang.Boolean")), 
                    Button.VOFF$strong, false, Profile.common, 0, ACCESSOR, 11),};

        // Row 0 holds Button's own twelve properties. Rows 1 to 4 follow the SUPPER_CLASSES order
        // ButtonBase, Control, Parent, Node, so ALL_PROPERTIES[i + 1] belongs to
        // SUPPER_CLASSES[i].
        ALL_PROPERTIES = new FXProperty[][] {
            DECLARED_PROPERTIES,
            ButtonBaseReflector.DECLARED_PROPERTIES,
            ControlReflector.DECLARED_PROPERTIES,
            ParentReflector.DECLARED_PROPERTIES,
            NodeReflector.DECLARED_PROPERTIES };

        DECLARED_FUNCTIONS =
            new FXFunction[] {};

        // Function rows use the same order as the property rows, though every declared function
        // list here is empty.
        ALL_FUNCTIONS = new FXFunction[][] {
            DECLARED_FUNCTIONS,
            ButtonBaseReflector.DECLARED_FUNCTIONS,
            ControlReflector.DECLARED_FUNCTIONS,
            ParentReflector.DECLARED_FUNCTIONS,
            NodeReflector.DECLARED_FUNCTIONS };

        // Superclasses are listed nearest first, from ButtonBase up to Node.
        SUPPER_CLASSES = new Class[] {
            buttonBaseClass != null ? buttonBaseClass : (buttonBaseClass = Class.forName("javafx.scene.control.ButtonBase")),
            controlClass != null ? controlClass : (controlClass = Class.forName("javafx.scene.control.Control")),
            parentClass != null ? parentClass : (parentClass = Class.forName("javafx.scene.Parent")),
            nodeSuperClass != null ? nodeSuperClass : (nodeSuperClass = Class.forName("javafx.scene.Node"))};
        } catch (Throwable t) {
            // Throwing the call's result lets the compiler treat the catch as ending abruptly, so
            // the final fields stay definitely assigned.
            throw rethrow(t);
        }
    }

    /** Creates a new instance of ButtonReflector */
    public ButtonReflector() throws java.lang.ClassNotFoundException {
        // A missing Button class surfaces here as ClassNotFoundException before the superclass
        // constructor runs.
        super(loadSelfClass(), SUPPER_CLASSES, Profile.common);
    }

    /** Load the reflected class. Cache it in the static selfClass */
    private static Class loadSelfClass() throws java.lang.ClassNotFoundException {
        Class cl; // Assign to local var then cache
        // The cache is read once into cl, and only a call that finds it empty calls Class.forName.
        if ((cl = selfClass) == null) {
            selfClass = cl = Class.forName("javafx.scene.control.Button");
        }
        return cl;
    }

    //-------------------------------------------------------------
    /** Create instances of the reflected class */
    protected FXObject construct() {
        // Passes true to Button's constructor so the loader gets a fresh instance.
        return new Button(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    //-------------------------------------------------------------
    /** Functions of the reflected class and its superclasses */
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    /** Rethrows any throwable unchanged, checked ones included */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Erasure removes the cast to T, so t leaves this method unchanged and the declared
        // RuntimeException return is never produced.
        throw (T) t;
    }

}
