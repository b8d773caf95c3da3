/*
 * Describes the width, height and skin properties declared on Control to the FXClassReflector
 * loader. Its public DECLARED_PROPERTIES and DECLARED_FUNCTIONS are read by CheckBoxReflector (as
 * row 2) and ChoiceBoxReflector (as row 1) to build their chained tables. A static Accessor
 * switches on indices 0 to 2, boxing the float sizes on read and narrowing any Number to float on
 * write. Its own chain continues with ParentReflector and NodeReflector, in the order of the
 * superclass array given to the base constructor, and it does not override construct.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.control.Control;
import javafx.scene.control.Skin;

@SuppressWarnings("all")
public class ControlReflector extends FXClassReflector {
    
    protected static final FXClassReflector.Accessor ACCESSOR;
    
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    
    protected static final Class[] SUPPER_CLASSES;
    
    // <editor-fold defaultstate="collapsed" desc="Static Init">
    static Class controlClass;
    /**
     * Class caches tested for null before Class.forName, so each lookup runs once inside the
     * static initializer.
     */
    static Class widthClass;
    static Class heightClass;
    static Class skinClass;
    static Class parentClass;
    static Class nodeClass;
    
    static
    {
        try
        {
            Control.VCNT$(); //Init var counts!
            ACCESSOR = new FXClassReflector.Accessor()
            {
                
                // Indices 0 and 1 box the float width and height into Float, the type recorded in
                // the table; index 2 returns the skin; any other index throws RuntimeException.
                public Object getValue(FXObject object, int varIndex)
                {
                    switch(varIndex)
                    {
                        case 0:
                        {
                            float res = ((Control) object).get$width();
                            return new Float(res);
                        }
                        case 1:
                        {
                            float res = ((Control) object).get$height();
                            return new Float(res);
                        }
                        case 2:
                            return ((Control) object).get$skin();
                        default:
                            throw new RuntimeException();
                    }
                }
                
                // Width and height accept any Number and narrow it, so an Integer 120 is stored as
                // 120.0f; skin must be a Skin or the cast fails before the setter runs.
                public void setValue(FXObject object, Object value, int varIndex)
                {
                    switch(varIndex)
                    {
                        case 0:
                            ((Control) object).set$width(((Number)value).floatValue());
                            break;
                        case 1:
                            ((Control) object).set$height(((Number)value).floatValue());
                            break;
                        case 2:
                            ((Control) object).set$skin((Skin) value);
                            break;
                        default:
                            throw new RuntimeException();
                    }
                }
                
            };
            // Three entries whose last argument (0, 1, 2) selects the Accessor case; reordering
            // them needs no switch change as long as each keeps its own index.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]
            {
                // width
                new FXClassReflector.FXProperty("width", 
                                                widthClass != null ? widthClass : (widthClass = Class.forName("java.lang.Float")), 
                                                Control.VOFF$width, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                0), 
                // height
                new FXClassReflector.FXProperty("height", 
                                                heightClass != null ? heightClass : (heightClass = Class.forName("java.lang.Float")), 
                                                Control.VOFF$height, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                1), 
                // skin
                new FXClassReflector.FXProperty("skin", 
                                                skinClass != null ? skinClass : (skinClass = Class.forName("javafx.scene.control.Skin")), 
                                                Control.VOFF$skin, 
                                                false, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                2),
            };
            // Row 0 is Control itself, and rows 1 and 2 follow SUPPER_CLASSES; subclass reflectors
            // chain DECLARED_PROPERTIES, not this array.
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][]
            {
                DECLARED_PROPERTIES, 
                ParentReflector.DECLARED_PROPERTIES, 
                NodeReflector.DECLARED_PROPERTIES, 
            };
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]
            {
            };
            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]
            {
                DECLARED_FUNCTIONS, 
                ParentReflector.DECLARED_FUNCTIONS, 
                NodeReflector.DECLARED_FUNCTIONS, 
            };
            // Parent then Node, nearest first, matching rows 1 and 2 of the tables above.
            SUPPER_CLASSES = new Class[]
            {
                parentClass != null ? parentClass : (parentClass = Class.forName("javafx.scene.Parent")), 
                nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node")), 
            };
        }
        catch(Throwable ex)
        {
            // rethrow always throws; the throw keyword is only there so the compiler sees the
            // catch end abruptly.
            throw rethrow(ex);
        }
    }
    // </editor-fold>
    
    public ControlReflector() throws ClassNotFoundException
    {
        // Looks up the Control Class on first construction and caches it in controlClass, which
        // the static initializer never fills.
        super(controlClass != null ? controlClass : (controlClass = Class.forName("javafx.scene.control.Control")), SUPPER_CLASSES, Profile.common);
    }
    
    /** Zero properties inheritance depth starting from declared class
     */
    public FXClassReflector.FXProperty[][] getProperties()
    {
        // Returns the shared static array itself, so changes by one caller are visible to all.
        return ALL_PROPERTIES;
    }
    
    /** Zero functions inheritance depth starting from declared class
     */
    public FXClassReflector.FXFunction[][] getFunctions()
    {
        return ALL_FUNCTIONS;
    }
    
    /** Rethrows the given throwable unchanged, without declaring it
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to erased T lets any throwable, checked or not, leave a method that
        // declares none.
        throw (T) thrown;
    }
    
}
