/*
 * Exposes the ScrollBar control's eight properties to a loader by index, through the
 * FXClassReflector interface. The static block builds a single shared accessor, then the property
 * table, then the ancestor tables, and the constructor reads those tables afterwards. Each
 * property carries a name, a value class, a VOFF$ offset and an index, and that index selects a
 * switch case in the accessor. ALL_PROPERTIES puts ScrollBar's own properties first, then those of
 * the Control, Parent and Node reflectors. Any failure while the class initializes is rethrown
 * unchecked.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.control.ScrollBar;

public class ScrollBarReflector extends FXClassReflector
{
	/**
	 * One accessor serves all eight properties; the index it receives is the last FXProperty
	 * argument, so 0 to 7 map to min through visibleAmount in table order.
	 */
	protected static final FXClassReflector.Accessor ACCESSOR;
	public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
	protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
	public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
	protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
	protected static final Class[] SUPPER_CLASSES;

	/**
	 * Class objects cached lazily: each ternary below loads the class by name on first use and
	 * stores it here.
	 */
	static Class scrollBarClass;
	static Class floatClass;
	static Class floatClass2;
	static Class floatClass3;
	static Class booleanClass;
	static Class floatClass4;
	static Class floatClass5;
	static Class booleanClass2;
	static Class floatClass6;
	static Class controlClass;
	static Class parentClass;
	static Class nodeClass;

	static {
		try
		{
			// Calling a static ScrollBar method forces that class to initialize before its VOFF$
			// offsets are read for the property table.
			ScrollBar.VCNT$();
			ACCESSOR = new FXClassReflector.Accessor()
			{
				public Object getValue(com.sun.javafx.runtime.FXObject obj, int ind)
				{
					{
						// Indexes outside 0 to 7 match no case and fall through to the exception
						// after the switch.
						switch(ind)
						{
						// Primitive results are boxed, so callers always get a Float or Boolean
						// object; for example, index 7 calls get$visibleAmount and wraps the
						// float.
						case 0: return new Float(((javafx.scene.control.ScrollBar)obj).get$min());
						case 1: return new Float(((javafx.scene.control.ScrollBar)obj).get$max());
						case 2: return new Float(((javafx.scene.control.ScrollBar)obj).get$value());
						case 3: return new Boolean(((javafx.scene.control.ScrollBar)obj).get$vertical());
						case 4: return new Float(((javafx.scene.control.ScrollBar)obj).get$unitIncrement());
						case 5: return new Float(((javafx.scene.control.ScrollBar)obj).get$blockIncrement());
						case 6: return new Boolean(((javafx.scene.control.ScrollBar)obj).get$clickToPosition());
						case 7: return new Float(((javafx.scene.control.ScrollBar)obj).get$visibleAmount());
						}
						throw new RuntimeException();
					}
				}
				public void setValue(com.sun.javafx.runtime.FXObject obj, Object val,int ind)
				{
					{
						switch(ind)
						{
						// Numeric values are taken as any Number and narrowed with floatValue, so
						// an Integer 5 becomes 5.0f. Boolean cases cast and unbox, so a null or
						// non-Boolean value throws.
						case 0: ((javafx.scene.control.ScrollBar)obj).set$min(((Number) val).floatValue());break;
						case 1: ((javafx.scene.control.ScrollBar)obj).set$max(((Number) val).floatValue());break;
						case 2: ((javafx.scene.control.ScrollBar)obj).set$value(((Number) val).floatValue());break;
						case 3: ((javafx.scene.control.ScrollBar)obj).set$vertical((Boolean)val);break;
						case 4: ((javafx.scene.control.ScrollBar)obj).set$unitIncrement(((Number) val).floatValue());break;
						case 5: ((javafx.scene.control.ScrollBar)obj).set$blockIncrement(((Number) val).floatValue());break;
						case 6: ((javafx.scene.control.ScrollBar)obj).set$clickToPosition((Boolean)val);break;
						case 7: ((javafx.scene.control.ScrollBar)obj).set$visibleAmount(((Number) val).floatValue());break;
						default: throw new RuntimeException();
						}
					}
				}
			};
			// The order here must stay aligned with the accessor's switch cases, because each
			// entry's final index argument picks the case.
			DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]
			{
				new FXClassReflector.FXProperty("min",(floatClass != null)?floatClass:(floatClass=Class.forName("java.lang.Float")),ScrollBar.VOFF$min,false,Profile.common,0,ACCESSOR,0),
				new FXClassReflector.FXProperty("max",(floatClass2 != null)?floatClass2:(floatClass2=Class.forName("java.lang.Float")),ScrollBar.VOFF$max,false,Profile.common,0,ACCESSOR,1),
				new FXClassReflector.FXProperty("value",(floatClass3 != null)?floatClass3:(floatClass3=Class.forName("java.lang.Float")),ScrollBar.VOFF$value,false,Profile.common,0,ACCESSOR,2),
				new FXClassReflector.FXProperty("vertical",(booleanClass != null)?booleanClass:(booleanClass=Class.forName("java.lang.Boolean")),ScrollBar.VOFF$vertical,false,Profile.common,0,ACCESSOR,3),
				new FXClassReflector.FXProperty("unitIncrement",(floatClass4 != null)?floatClass4:(floatClass4=Class.forName("java.lang.Float")),ScrollBar.VOFF$unitIncrement,false,Profile.common,0,ACCESSOR,4),
				new FXClassReflector.FXProperty("blockIncrement",(floatClass5 != null)?floatClass5:(floatClass5=Class.forName("java.lang.Float")),ScrollBar.VOFF$blockIncrement,false,Profile.common,0,ACCESSOR,5),
				new FXClassReflector.FXProperty("clickToPosition",(booleanClass2 != null)?booleanClass2:(booleanClass2=Class.forName("java.lang.Boolean")),ScrollBar.VOFF$clickToPosition,false,Profile.common,0,ACCESSOR,6),
				new FXClassReflector.FXProperty("visibleAmount",(floatClass6 != null)?floatClass6:(floatClass6=Class.forName("java.lang.Float")),ScrollBar.VOFF$visibleAmount,false,Profile.common,0,ACCESSOR,7)
			};

			// Rows run from the nearest class to the farthest. Reading the other reflectors'
			// DECLARED_PROPERTIES initializes those classes first.
			ALL_PROPERTIES = new FXClassReflector.FXProperty[][]{	DECLARED_PROPERTIES,	com.sun.javafx.tools.fxd.reflector.javafx.scene.control.ControlReflector.DECLARED_PROPERTIES,	com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector.DECLARED_PROPERTIES,	com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector.DECLARED_PROPERTIES};
			// ScrollBar declares no functions of its own, so its row in ALL_FUNCTIONS is empty.
			DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]
			{
			};

			ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]{	DECLARED_FUNCTIONS,	com.sun.javafx.tools.fxd.reflector.javafx.scene.control.ControlReflector.DECLARED_FUNCTIONS,	com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector.DECLARED_FUNCTIONS,	com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector.DECLARED_FUNCTIONS};
			// Ancestors are listed nearest first, the same order as the rows of ALL_PROPERTIES and
			// ALL_FUNCTIONS.
			SUPPER_CLASSES = new Class[]{
				(controlClass!=null)?controlClass:(controlClass=Class.forName("javafx.scene.control.Control")),
				(parentClass!=null)?parentClass:(parentClass=Class.forName("javafx.scene.Parent")),
				(nodeClass!=null)?nodeClass:(nodeClass=Class.forName("javafx.scene.Node"))};
		}
		catch (Throwable undeclared)
		{
			// rethrow never returns. The throw keyword lets the compiler treat the catch as ending
			// abruptly, so the static finals count as definitely assigned. A non-Error throwable
			// leaving a static initializer reaches callers wrapped in ExceptionInInitializerError.
			throw rethrow(undeclared);
		}
	}

	public ScrollBarReflector()  throws ClassNotFoundException
	{
		// Passes ScrollBar's Class, the ancestor list and Profile.common to the base reflector,
		// loading the class by name only on first construction.
		super(		(scrollBarClass!=null)?scrollBarClass:(scrollBarClass=Class.forName("javafx.scene.control.ScrollBar")),SUPPER_CLASSES,Profile.common);
	}

	protected FXObject construct()
	{
		// Returns a new ScrollBar on each call, built with the constructor that takes one boolean
		// argument.
		return new javafx.scene.control.ScrollBar(true);
	}

	public FXProperty[][] getProperties()
	{
		// Returns the shared static array itself, so every instance sees the same rows.
		return ALL_PROPERTIES;
	}
	public FXFunction[][] getFunctions()
	{
		return ALL_FUNCTIONS;
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased at run time, so the original throwable passes through unchanged;
		// at the call site T is inferred unchecked, so no throws clause is needed.
		throw (T) thrown;
	}

}
