/*
 * Makes eleven Slider variables available to the FXD loader as reflective properties. Each is
 * routed through one shared Accessor by a fixed index, from 0 for max to 10 for clickToPosition.
 * getValue boxes each primitive result as a Float, Integer or Boolean, and setValue unboxes the
 * incoming object back to the primitive the setter takes. The property table, the combined Slider,
 * Control, Parent and Node tables, and the ancestor list are built once in static initializers and
 * shared by all instances. The constructor passes Slider and its ancestors to the base reflector,
 * and construct returns new Slider objects.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;

import javafx.scene.control.Slider;

public class SliderReflector 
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
		// reads Slider's VOFF$ offsets.
		Slider.VCNT$();
	} 
	
	// Cached class lookups
	static Class sliderClass = null;
	/**
	 * These fields are declared above the big static block, so their null initializers run before
	 * it rather than overwriting the Class objects it caches.
	 */
	static Class maxClass = null;
	static Class minClass = null;
	static Class valueClass = null;
	static Class verticalClass = null;
	static Class showTickLabelsClass = null;
	static Class showTickMarksClass = null;
	static Class snapToTicksClass = null;
	static Class majorTickUnitClass = null;
	static Class minorTickCountClass = null;
	static Class blockIncrementClass = null;
	static Class clickToPositionClass = null;
	static Class controlClass = null;
	static Class parentClass = null;
	static Class nodeClass = null;


        
	static 
	{
		try
		{
		ACCESSOR = new Accessor()
    	{	
    		// Returns the boxed current value for one index. For example, index 8 reads
    		// get$minorTickCount and yields an Integer, and index 2 reads get$value and yields a
    		// Float. Each boxed type matches the type named in that index's FXProperty.
    		public Object getValue(FXObject obj, int varIndex)
    		{
    			switch(varIndex)
    			{
    			case 0: 
    				final float max = 
    					((Slider) obj).get$max();
    				return new Float(max);
    			case 1: 
    				final float min = 
    					((Slider) obj).get$min();
    				return new Float(min);
    			case 2: 
    				final float value = 
    					((Slider) obj).get$value();
    				return new Float(value);
    			
    			case 3: 
    				final boolean vertical = 
    					((Slider) obj).get$vertical();
    				return new Boolean(vertical);
    			case 4: 
    				final boolean showTickLabels = 
    					((Slider) obj).get$showTickLabels();
    				return new Boolean(showTickLabels);
    			case 5: 
    				final boolean showTickMarks = 
    					((Slider) obj).get$showTickMarks();
    				return new Boolean(showTickMarks);
    			case 6: 
    				final boolean snapToTicks = 
    					((Slider) obj).get$snapToTicks();
    				return new Boolean(snapToTicks);
    			
    			case 7: 
    				final float majorTickUnit = 
    					((Slider) obj).get$majorTickUnit();
    				return new Float(majorTickUnit);
    			case 8: 
    				final int minorTickCount = 
    					((Slider) obj).get$minorTickCount();
    				return new Integer(minorTickCount);
    			case 9: 
    				final float blockIncrement = 
    					((Slider) obj).get$blockIncrement();
    				return new Float(blockIncrement);
    			case 10: 
    				final boolean clickToPosition = 
    					((Slider) obj).get$clickToPosition();
    				return new Boolean(clickToPosition);
    			}
    			// Any index outside 0 to 10 falls out of the switch and ends here.
    			throw new RuntimeException();
    		}
    		
			public void setValue(FXObject obj, Object value, int varIndex)
    		{
    			// The float and int properties accept any Number, not only the boxed type getValue
    			// returns. A Boolean property needs an actual Boolean: another type throws
    			// ClassCastException and null throws NullPointerException.
    			switch(varIndex)
    			{
    			// For example, an Integer 5 sets max to 5.0f, and a Double 0.1 is narrowed to the
    			// nearest float.
    			case 0:
    				((Slider) obj).set$max(((Number) value).floatValue());
    				break;
    			case 1:
    				((Slider) obj).set$min(((Number) value).floatValue());
    				break;
    			case 2:
    				((Slider) obj).set$value(((Number) value).floatValue());
    				break;
    			case 3:
    				((Slider) obj).set$vertical(((Boolean) value).booleanValue());
    				break;
    			case 4:
    				((Slider) obj).set$showTickLabels(((Boolean) value).booleanValue());
    				break;
    			case 5:
    				((Slider) obj).set$showTickMarks(((Boolean) value).booleanValue());
    				break;
    			case 6:
    				((Slider) obj).set$snapToTicks(((Boolean) value).booleanValue());
    				break;
    			case 7:
    				((Slider) obj).set$majorTickUnit(((Number) value).floatValue());
    				break;
    			// intValue truncates toward zero, so a Double 2.9 sets minorTickCount to 2 and
    			// -2.9 sets it to -2.
    			case 8:
    				((Slider) obj).set$minorTickCount(((Number) value).intValue());
    				break;
    			case 9:
    				((Slider) obj).set$blockIncrement(((Number) value).floatValue());
    				break;
    			case 10:
    				((Slider) obj).set$clickToPosition(((Boolean) value).booleanValue());
    				break;
    			default:
    				// An unknown index is rejected here rather than silently ignored.
    				throw new RuntimeException();
    			}
    		}
    	};
    	
    	// The last argument of each entry is its switch index, from 0 to 10 in declaration order.
    	// It must match the case in getValue and setValue, or the property reads and writes
    	// another variable. Float, Integer and Boolean here match the boxed types getValue
    	// returns.
    	DECLARED_PROPERTIES = new FXProperty[]{
    		new FXProperty("max", 
    				(maxClass != null) ? maxClass : (maxClass = Class.forName("java.lang.Float")),
    				Slider.VOFF$max,
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0,
    				ACCESSOR, 0),
    		new FXProperty("min", 
    				(minClass != null) ? minClass : (minClass = Class.forName("java.lang.Float")),
    				Slider.VOFF$min,
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0,
    				ACCESSOR, 1),
    		new FXProperty("value", 
    				(valueClass != null) ? valueClass : (valueClass = Class.forName("java.lang.Float")),
    				Slider.VOFF$value,
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0,
    				ACCESSOR, 2),
    		new FXProperty("vertical",
    				(verticalClass != null) ? verticalClass : (verticalClass = Class.forName("java.lang.Boolean")),
    				Slider.VOFF$vertical, 
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0,
    				ACCESSOR, 3),
    		new FXProperty("showTickLabels",
    				(showTickLabelsClass != null) ? showTickLabelsClass : (showTickLabelsClass = Class.forName("java.lang.Boolean")), 
    				Slider.VOFF$showTickLabels ,
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0, 
    				ACCESSOR, 4),
    		new FXProperty("showTickMarks", 
    				(showTickMarksClass != null) ? showTickMarksClass : (showTickMarksClass = Class.forName("java.lang.Boolean")), 
    				Slider.VOFF$showTickMarks,
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0, 
    				ACCESSOR, 5),    			
    		new FXProperty("snapToTicks", 
    				(snapToTicksClass != null) ? snapToTicksClass : (snapToTicksClass = Class.forName("java.lang.Boolean")), 
    				Slider.VOFF$snapToTicks,
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0, 
    				ACCESSOR, 6),
    		new FXProperty("majorTickUnit", 
    				(majorTickUnitClass != null) ? majorTickUnitClass : (majorTickUnitClass = Class.forName("java.lang.Float")),
    				Slider.VOFF$majorTickUnit, 
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0, 
    				ACCESSOR, 7),
    		new FXProperty("minorTickCount", 
    				(minorTickCountClass != null) ? minorTickCountClass : (minorTickCountClass = Class.forName("java.lang.Integer")),
    				Slider.VOFF$minorTickCount,
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0, 
    				ACCESSOR, 8),
    		new FXProperty("blockIncrement", 
    				(blockIncrementClass != null) ? blockIncrementClass : (blockIncrementClass = Class.forName("java.lang.Float")),
    				Slider.VOFF$blockIncrement,
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0, 
    				ACCESSOR, 9),
    		new FXProperty("clickToPosition", 
    				(clickToPositionClass != null) ? clickToPositionClass : (clickToPositionClass = Class.forName("java.lang.Boolean")),
    				Slider.VOFF$clickToPosition,
    				false,
    				com.sun.javafx.tools.fxd.loader.Profile.common,
    				0, 
    				ACCESSOR, 10)
    	};
    	
    	// Groups are ordered from Slider's own down to Node, matching the order of SUPPER_CLASSES
    	// after Slider itself. Reading the other reflectors' fields initializes those classes if
    	// they were not yet.
    	ALL_PROPERTIES = new FXProperty[][] {
    			DECLARED_PROPERTIES,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.control.ControlReflector.DECLARED_PROPERTIES,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector.DECLARED_PROPERTIES,
    			com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector.DECLARED_PROPERTIES
    	};
    	
    	// Slider declares no functions, so only the ancestor groups in ALL_FUNCTIONS hold entries.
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
			// A failed lookup aborts class initialization, and later uses of the class then fail
			// with NoClassDefFoundError.
			throw new ExceptionInInitializerError(e);
		}
	}
	

	public SliderReflector()
		throws ClassNotFoundException 
	{
		// The lookup can throw, hence the declared ClassNotFoundException. Once it succeeds,
		// sliderClass is reused by later constructions.
		super((sliderClass != null) 
				? sliderClass 
				: (sliderClass = Class.forName("javafx.scene.control.Slider"))	 
						, SUPPER_CLASSES,
				com.sun.javafx.tools.fxd.loader.Profile.common
				);
	}

	/**
	 * Each call returns a fresh Slider, so no instance is shared between loads.
	 */
	protected FXObject construct() {
		return new Slider(true);
	}

	
	/**
	 * Returns the shared static array itself, not a copy, so any change through it is seen by
	 * every instance.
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
