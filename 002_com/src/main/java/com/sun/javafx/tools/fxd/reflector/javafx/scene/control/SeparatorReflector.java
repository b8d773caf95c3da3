/*
 * Exposes Separator's vertical, hpos and vpos variables to the FXD loader as reflective
 * properties, and chains the inherited Control, Parent and Node properties after them. One
 * anonymous Accessor reads and writes all three variables. It picks the variable by the index each
 * FXProperty carries, so index 0 is vertical, 1 is hpos and 2 is vpos in both switches and in the
 * property table. All tables are built once in static initializers and shared by every reflector
 * instance. The constructor hands Separator and its ancestors to the base reflector, and construct
 * supplies new instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.control.Separator;

public class SeparatorReflector 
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
		// reads Separator's VOFF$ offsets.
		Separator.VCNT$();
	} 
	
	// Cached class lookups
	static Class separatorClass = null;
	/**
	 * These fields are declared above the big static block, so their null initializers run first.
	 * If they were declared after it, they would wipe out the Class objects the block caches.
	 */
	static Class verticalClass = null;
	static Class hposClass = null;
	static Class vposClass = null;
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
    			// Primitive results are boxed so one Object return type covers every property,
    			// whatever its type.
    			switch(varIndex)
    			{
    			case 0: 
    				final boolean vertical = 
    					((Separator) obj).get$vertical();
    				return new Boolean(vertical);
    			case 1: 
    				return ((Separator) obj).get$hpos();
    			case 2: 
    				return ((Separator) obj).get$vpos();
    			}
    			// Any index outside 0 to 2 falls out of the switch and ends here.
    			throw new RuntimeException();
    		}
    		
			public void setValue(FXObject obj, Object value, int varIndex)
    		{
    			// The value must be a Boolean for index 0, an HPos for 1 and a VPos for 2, or the
    			// cast throws ClassCastException. A null for index 0 throws NullPointerException
    			// on unboxing, while a null HPos or VPos passes straight to the setter.
    			switch(varIndex)
    			{
    			case 0:
    				((Separator) obj).set$vertical(((Boolean) value).booleanValue());
    				break;
    			case 1:
    				((Separator) obj).set$hpos((HPos)value);
    				break;
    			case 2:
    				((Separator) obj).set$vpos((VPos)value);
    				break;
    			default:
    				throw new RuntimeException();
    			}
    		}
    	};
    	
    	// Each entry pairs a name and value type with Separator's VOFF$ offset, the shared
    	// ACCESSOR and a switch index. That index must match the case in getValue and setValue, or
    	// reads and writes hit the wrong variable.
    	DECLARED_PROPERTIES = new FXProperty[]{
    		new FXProperty("vertical", 
    				(verticalClass != null) ? verticalClass : (verticalClass = Class.forName("java.lang.Boolean")),
    				Separator.VOFF$vertical,
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0,
    				ACCESSOR, 0),
    		new FXProperty("hpos", 
    				(hposClass != null) ? hposClass : (hposClass = Class.forName("javafx.geometry.HPos")),
    				Separator.VOFF$hpos,
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0,
    				ACCESSOR, 1),
    		new FXProperty("vpos", 
    				(vposClass != null) ? vposClass : (vposClass = Class.forName("javafx.geometry.VPos")),
    				Separator.VOFF$vpos,
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0,
    				ACCESSOR, 2)
    	};
    	
    	// Groups run from Separator's own down to Node, the same order as SUPPER_CLASSES. Reading
    	// the other reflectors' static fields initializes those classes if needed.
    	ALL_PROPERTIES = new FXProperty[][] {
    			DECLARED_PROPERTIES,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.control.ControlReflector.DECLARED_PROPERTIES,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector.DECLARED_PROPERTIES,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector.DECLARED_PROPERTIES
    	};
    	
    	DECLARED_FUNCTIONS = new FXFunction[]{
    		};
    	ALL_FUNCTIONS = new FXFunction[][]{
    			DECLARED_FUNCTIONS,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.control.ControlReflector.DECLARED_FUNCTIONS,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector.DECLARED_FUNCTIONS,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector.DECLARED_FUNCTIONS};
    	
    	SUPPER_CLASSES = new Class[]{
				(controlClass != null) ? controlClass : (controlClass = Class.forName("javafx.scene.control.Control")),
				(parentClass != null) ? parentClass : (parentClass = Class.forName("javafx.scene.Parent")),
				(nodeClass != null) ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node"))
    	};
		}
		catch (ClassNotFoundException e)
		{
			// Wrapping aborts class initialization, so later uses of this class fail with
			// NoClassDefFoundError.
			throw new ExceptionInInitializerError(e);
		}
	}
	

	public SeparatorReflector()
		throws ClassNotFoundException 
	{
		// Class.forName can throw, which is why the constructor declares ClassNotFoundException.
		// After the first success the cached separatorClass is reused.
		super((separatorClass != null) 
				? separatorClass 
				: (separatorClass = Class.forName("javafx.scene.control.Separator"))	 
						, SUPPER_CLASSES,
				com.sun.javafx.tools.fxd.loader.Profile.common
				);
	}

	protected FXObject construct() {
		return new Separator(true);
	}
	
	/**
	 * Returns the shared static array itself, so changes made through it affect every instance.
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
