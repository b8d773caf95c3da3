/*
 * Registers Skin with the FXD loader as a reflective class with no properties, no functions and no
 * ancestor classes. The Accessor's switches have no cases, so any read or write throws
 * RuntimeException. ALL_PROPERTIES and ALL_FUNCTIONS each hold only the empty declared group.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;

import javafx.scene.control.Skin;

public class SkinReflector 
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
		// Static initializers run in textual order, so this call to Skin completes before the
		// block below.
		Skin.VCNT$();
	} 
	
	// Cached class lookup
	static Class skinClass = null;



        
	/**
	 * No Class.forName call runs in this block, so it needs no ClassNotFoundException handling.
	 */
	static 
	{
		ACCESSOR = new Accessor()
    	{	
    		public Object getValue(FXObject obj, int varIndex)
    		{
    			switch(varIndex)
    			{
    			
    			}
    			throw new RuntimeException();
    		}
    		
			public void setValue(FXObject obj, Object value, int varIndex)
    		{
    			switch(varIndex)
    			{
    			default:
    				throw new RuntimeException();
    			}
    		}
    	};
    	
    	DECLARED_PROPERTIES = new FXProperty[]{
    		};
    	
    	ALL_PROPERTIES = new FXProperty[][] {
    			DECLARED_PROPERTIES,
    	};
    	
    	DECLARED_FUNCTIONS = new FXFunction[]{
    		};
    	ALL_FUNCTIONS = new FXFunction[][]{
    			DECLARED_FUNCTIONS,
    	};
    	
    	SUPPER_CLASSES = new Class[]{
    	};
	}
	

	public SkinReflector()
		throws ClassNotFoundException 
	{
		// This is the only class lookup here, and its result is cached in skinClass for later
		// instances.
		super((skinClass != null) 
				? skinClass 
				: (skinClass = Class.forName("javafx.scene.control.Skin"))	 
						, SUPPER_CLASSES,
				com.sun.javafx.tools.fxd.loader.Profile.common
				);
	}

	
	public FXProperty[][] getProperties()
	{
		return ALL_PROPERTIES;
	}

	public FXFunction[][] getFunctions()
	{
		return ALL_FUNCTIONS;
	}
 }
