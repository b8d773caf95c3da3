/*
 * Describes the single items property of ChoiceBox to the FXClassReflector loader, using the same
 * layout as the other reflectors: one static Accessor switching on an index, a one-entry property
 * table, and row tables chained with ControlReflector, ParentReflector and NodeReflector in the
 * order of the superclass array. Unlike typed properties, items is written by offset through
 * Sequences.set rather than through a set$ method. Setup failures escape the static initializer
 * unchanged through rethrow.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.control.ChoiceBox;

@SuppressWarnings("all")
public class ChoiceBoxReflector extends FXClassReflector {
    
    protected static final FXClassReflector.Accessor ACCESSOR;
    
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    
    protected static final Class[] SUPPER_CLASSES;
    
    // <editor-fold defaultstate="collapsed" desc="Static Init">
    static Class choiceBoxClass;
    /**
     * Class caches filled on first use by Class.forName; choiceBoxClass is filled by the
     * constructor instead.
     */
    static Class objectClass;
    static Class controlClass;
    static Class parentClass;
    static Class nodeClass;
    
    static
    {
        try
        {
            ChoiceBox.VCNT$(); //Init var counts!
            ACCESSOR = new FXClassReflector.Accessor()
            {
                
                // Only index 0 exists and returns items as the getter gives it; any other index
                // throws RuntimeException.
                public Object getValue(FXObject object, int varIndex)
                {
                    switch(varIndex)
                    {
                        case 0:
                            return ((ChoiceBox) object).get$items();
                        default:
                            throw new RuntimeException();
                    }
                }
                
                public void setValue(FXObject object, Object value, int varIndex)
                {
                    switch(varIndex)
                    {
                        case 0:
                            // Writes by offset through Sequences.set, using the same VOFF$items
                            // offset the property entry records; a value that is not a Sequence
                            // fails the cast before anything is written.
                            Sequences.set(object, ChoiceBox.VOFF$items, (Sequence) value);
                            break;
                        default:
                            throw new RuntimeException();
                    }
                }
                
            };
            // A single entry typed Object whose fourth argument is true, unlike every entry in
            // CheckBoxReflector and ControlReflector, and whose index 0 selects the sequence-based
            // setter.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]
            {
                // items
                new FXClassReflector.FXProperty("items", 
                                                objectClass != null ? objectClass : (objectClass = Class.forName("java.lang.Object")), 
                                                ChoiceBox.VOFF$items, 
                                                true, 
                                                Profile.common, 
                                                0/*no flags*/, 
                                                ACCESSOR, 
                                                0),
            };
            // Row 0 is ChoiceBox, and rows 1 to 3 follow SUPPER_CLASSES: Control, Parent, Node.
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][]
            {
                DECLARED_PROPERTIES, 
                ControlReflector.DECLARED_PROPERTIES, 
                ParentReflector.DECLARED_PROPERTIES, 
                NodeReflector.DECLARED_PROPERTIES, 
            };
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]
            {
            };
            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]
            {
                DECLARED_FUNCTIONS, 
                ControlReflector.DECLARED_FUNCTIONS, 
                ParentReflector.DECLARED_FUNCTIONS, 
                NodeReflector.DECLARED_FUNCTIONS, 
            };
            // Starts at Control with no ButtonBase level, matching the shorter row tables above.
            SUPPER_CLASSES = new Class[]
            {
                controlClass != null ? controlClass : (controlClass = Class.forName("javafx.scene.control.Control")), 
                parentClass != null ? parentClass : (parentClass = Class.forName("javafx.scene.Parent")), 
                nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node")), 
            };
        }
        catch(Throwable ex)
        {
            // rethrow never returns; this throw only lets the compiler treat the catch as ending
            // abruptly.
            throw rethrow(ex);
        }
    }
    // </editor-fold>
    
    public ChoiceBoxReflector() throws ClassNotFoundException
    {
        super(choiceBoxClass != null ? choiceBoxClass : (choiceBoxClass = Class.forName("javafx.scene.control.ChoiceBox")), SUPPER_CLASSES, Profile.common);
    }
    
    @Override
    protected FXObject construct()
    {
        // Each call returns a new ChoiceBox built through its boolean constructor with true.
        return new ChoiceBox(true);
    }
    
    /** Zero properties inheritance depth starting from declared class
     */
    public FXClassReflector.FXProperty[][] getProperties()
    {
        // The shared static array is returned, not a copy.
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
        throw (T) thrown;
    }
    
}
