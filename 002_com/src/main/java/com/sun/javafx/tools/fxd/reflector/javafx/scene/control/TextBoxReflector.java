/*
 * Exposes TextBox's multiline and lines variables to the FXD loader at accessor indexes 0 and 1.
 * The properties and functions of TextInputControl, Control, Parent and Node are chained after
 * them. The property metadata and the shared Accessor are built once in static initializers. The
 * constructor registers TextBox with its four ancestors, and construct creates new TextBox
 * objects.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;

import javafx.scene.control.TextBox;

public class TextBoxReflector 
	extends 	com.sun.javafx.tools.fxd.loader.FXClassReflector         
{
	// Static 
	protected static final Accessor ACCESSOR;
	
	public static final FXProperty[] DECLARED_PROPERTIES;
	protected static final FXProperty[][] ALL_PROPERTIES;
	public static final FXFunction[] DECLARED_FUNCTIONS;
	protected static final FXFunction[][] ALL_FUNCTIONS;
	protected static final Class[] SUPPER_CLASSES;
  
	static 
	{
		// Static initializers run in textual order, so this call finishes before the later block
		// reads TextBox's VOFF$ offsets.
		TextBox.VCNT$();
	} 
	
	// Cached class lookups
	static Class textBoxClass = null;
	/**
	 * These fields are declared above the big static block, so their null initializers cannot
	 * overwrite the Class objects it caches.
	 */
	static Class multilineClass = null;
	static Class linesClass = null;
	static Class textInputControlClass  = null;
	static Class controlClass = null;
	static Class parentClass = null;
	static Class nodeClass = null;

        
        
        
        
        
        
        
	static 
	{
		try
		{
		ACCESSOR = new Accessor()
    	{	
    		public Object getValue(FXObject obj, int varIndex)
    		{
    			switch(varIndex)
    			{
    			case 0: 
    				final boolean multiline = 
    					((TextBox) obj).get$multiline();
    				return new Boolean(multiline);
    			case 1: 
    				// lines is read as a float and boxed as a Float, matching the java.lang.Float
    				// type in its FXProperty.
    				final float lines = 
    					((TextBox) obj).get$lines();
    				return new Float(lines);
    			}
    			// Any index other than 0 or 1 ends here with a RuntimeException.
    			throw new RuntimeException();
    		}
    		
			public void setValue(FXObject obj, Object value, int varIndex)
    		{
    			switch(varIndex)
    			{
    			// multiline needs an actual Boolean. Another type throws ClassCastException and
    			// null throws NullPointerException.
    			case 0:
    				((TextBox) obj).set$multiline(((Boolean) value).booleanValue());
    				break;
    			// Any Number is accepted, so an Integer 3 sets lines to 3.0f.
    			case 1:
    				((TextBox) obj).set$lines(((Number) value).floatValue());
    				break;
    				
    			default:
    				throw new RuntimeException();
    			}
    		}
    	};
    	
    	// Each entry's last argument, 0 or 1, must match the case handling that variable in
    	// getValue and setValue.
    	DECLARED_PROPERTIES = new FXProperty[]{
    		new FXProperty("multiline", 
    				(multilineClass != null) ? multilineClass : (multilineClass = Class.forName("java.lang.Boolean")),
    				TextBox.VOFF$multiline,
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0,
    				ACCESSOR, 0),
    		new FXProperty("lines", 
    				(linesClass != null) ? linesClass : (linesClass = Class.forName("java.lang.Float")),
    				TextBox.VOFF$lines,
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0,
    				ACCESSOR, 1)
    	};	
    	// Five groups, from TextBox's own down to Node, in the same order as SUPPER_CLASSES after
    	// TextBox. Reading these fields initializes the other reflector classes if needed.
    	ALL_PROPERTIES = new FXProperty[][] {
    			DECLARED_PROPERTIES,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.control.TextInputControlReflector.DECLARED_PROPERTIES,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.control.ControlReflector.DECLARED_PROPERTIES,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector.DECLARED_PROPERTIES,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector.DECLARED_PROPERTIES
    	};
    	
    	DECLARED_FUNCTIONS = new FXFunction[]{
    		};
    	ALL_FUNCTIONS = new FXFunction[][]{
    			DECLARED_FUNCTIONS,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.control.TextInputControlReflector.DECLARED_FUNCTIONS,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.control.ControlReflector.DECLARED_FUNCTIONS,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector.DECLARED_FUNCTIONS,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector.DECLARED_FUNCTIONS};
    	
    	// The ancestor classes are listed nearest first, without TextBox itself, which the
    	// constructor passes separately.
    	SUPPER_CLASSES = new Class[]{
    			(textInputControlClass != null) ? textInputControlClass : (textInputControlClass = Class.forName("javafx.scene.control.TextInputControl")),
    			(controlClass != null) ? controlClass : (controlClass = Class.forName("javafx.scene.control.Control")),
    			(parentClass != null) ? parentClass : (parentClass = Class.forName("javafx.scene.Parent")),
    			(nodeClass != null) ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node"))
    	};
		}
		catch (ClassNotFoundException e)
		{
			// A failed lookup aborts class initialization, so later uses of the class throw
			// NoClassDefFoundError.
			throw new ExceptionInInitializerError(e);
		}
	}
	

	public TextBoxReflector()
		throws ClassNotFoundException 
	{
		// Class.forName can throw, hence the declared ClassNotFoundException. Once it succeeds,
		// textBoxClass is reused by later constructions.
		super((textBoxClass != null) 
				? textBoxClass 
				: (textBoxClass = Class.forName("javafx.scene.control.TextBox"))	 
						, SUPPER_CLASSES,
				com.sun.javafx.tools.fxd.loader.Profile.common
				);
	}

	protected FXObject construct() {
		return new TextBox(true);
	}

	
	/**
	 * Returns the shared static array, so changes through it affect every instance.
	 */
	public FXProperty[][] getProperties()
	{
		return ALL_PROPERTIES;
	}

	public FXFunction[][] getFunctions()
	{
		return ALL_FUNCTIONS;
	}
 }
