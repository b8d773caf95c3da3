/*
 * Exposes the ScrollView control's twelve properties to a loader by index, in the same way as the
 * ScrollBar reflector. The static block first forces ScrollView to initialize. It then builds one
 * accessor whose switch cases 0 to 11 line up with the property table, and lists ancestor tables
 * for Control, Parent and Node. Unlike a numeric-only control, three properties hold object
 * values: the two scrollbar policies and a Node. The accessor passes these through without boxing.
 * Static initialization must succeed before the constructor can read SUPPER_CLASSES.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.control.ScrollBarPolicy;
import javafx.scene.control.ScrollView;

public class ScrollViewReflector extends FXClassReflector
{
	/**
	 * A single accessor is shared by all twelve properties, and each property's final constructor
	 * argument is the index passed in here.
	 */
	protected static final FXClassReflector.Accessor ACCESSOR;
	public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
	protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
	public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
	protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
	protected static final Class[] SUPPER_CLASSES;

	/**
	 * Class objects cached lazily. nodeClass backs the node property and nodeClass2 backs the
	 * ancestor list; both load the same class name into separate fields.
	 */
	static Class scrollViewClass;
	static Class scrollBarPolicyClass;
	static Class scrollBarPolicyClass2;
	static Class nodeClass;
	static Class floatClass;
	static Class floatClass2;
	static Class floatClass3;
	static Class floatClass4;
	static Class floatClass5;
	static Class floatClass6;
	static Class booleanClass;
	static Class booleanClass2;
	static Class booleanClass3;
	static Class controlClass;
	static Class parentClass;
	static Class nodeClass2;

	static {
		try
		{
			// Invoking a static ScrollView method initializes the class before its VOFF$ offsets
			// are read below.
			ScrollView.VCNT$();
			ACCESSOR = new FXClassReflector.Accessor()
			{
				public Object getValue(com.sun.javafx.runtime.FXObject obj, int ind)
				{
					{
						switch(ind)
						{
						// Object-valued properties (both policies and node) are returned as-is.
						// Only the float and boolean cases, from index 3 on, wrap their result in
						// a new object.
						case 0: return ((javafx.scene.control.ScrollView)obj).get$hbarPolicy();
						case 1: return ((javafx.scene.control.ScrollView)obj).get$vbarPolicy();
						case 2: return ((javafx.scene.control.ScrollView)obj).get$node();
						// For example, index 3 reads hvalue as a float and returns it boxed as a
						// Float.
						case 3: return new Float(((javafx.scene.control.ScrollView)obj).get$hvalue());
						case 4: return new Float(((javafx.scene.control.ScrollView)obj).get$vvalue());
						case 5: return new Float(((javafx.scene.control.ScrollView)obj).get$hmin());
						case 6: return new Float(((javafx.scene.control.ScrollView)obj).get$vmin());
						case 7: return new Float(((javafx.scene.control.ScrollView)obj).get$hmax());
						case 8: return new Float(((javafx.scene.control.ScrollView)obj).get$vmax());
						case 9: return new Boolean(((javafx.scene.control.ScrollView)obj).get$fitToWidth());
						case 10: return new Boolean(((javafx.scene.control.ScrollView)obj).get$fitToHeight());
						case 11: return new Boolean(((javafx.scene.control.ScrollView)obj).get$pannable());
						}
						// Reached only when ind is below 0 or above 11, since every valid index
						// returns inside the switch.
						throw new RuntimeException();
					}
				}
				public void setValue(com.sun.javafx.runtime.FXObject obj, Object val,int ind)
				{
					{
						switch(ind)
						{
						// A cast to ScrollBarPolicy or Node lets a null value through to the
						// setter, while a value of another type throws ClassCastException before
						// the setter runs.
						case 0: ((javafx.scene.control.ScrollView)obj).set$hbarPolicy((ScrollBarPolicy)val);break;
						case 1: ((javafx.scene.control.ScrollView)obj).set$vbarPolicy((ScrollBarPolicy)val);break;
						case 2: ((javafx.scene.control.ScrollView)obj).set$node((javafx.scene.Node)val);break;
						// Any Number is accepted and narrowed to float, so a Double 0.25 becomes
						// 0.25f.
						case 3: ((javafx.scene.control.ScrollView)obj).set$hvalue(((Number) val).floatValue());break;
						case 4: ((javafx.scene.control.ScrollView)obj).set$vvalue(((Number) val).floatValue());break;
						case 5: ((javafx.scene.control.ScrollView)obj).set$hmin(((Number) val).floatValue());break;
						case 6: ((javafx.scene.control.ScrollView)obj).set$vmin(((Number) val).floatValue());break;
						case 7: ((javafx.scene.control.ScrollView)obj).set$hmax(((Number) val).floatValue());break;
						case 8: ((javafx.scene.control.ScrollView)obj).set$vmax(((Number) val).floatValue());break;
						// Casting then unboxing means a null or non-Boolean value throws before
						// the setter is reached.
						case 9: ((javafx.scene.control.ScrollView)obj).set$fitToWidth((Boolean)val);break;
						case 10: ((javafx.scene.control.ScrollView)obj).set$fitToHeight((Boolean)val);break;
						case 11: ((javafx.scene.control.ScrollView)obj).set$pannable((Boolean)val);break;
						default: throw new RuntimeException();
						}
					}
				}
			};
			// Entry order must match the switch cases above. Moving an entry without renumbering
			// its index would read or write the wrong property.
			DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]
			{
				new FXClassReflector.FXProperty("hbarPolicy",(scrollBarPolicyClass != null)?scrollBarPolicyClass:(scrollBarPolicyClass=Class.forName("javafx.scene.control.ScrollBarPolicy")),ScrollView.VOFF$hbarPolicy,false,Profile.common,0,ACCESSOR,0),
				new FXClassReflector.FXProperty("vbarPolicy",(scrollBarPolicyClass2 != null)?scrollBarPolicyClass2:(scrollBarPolicyClass2=Class.forName("javafx.scene.control.ScrollBarPolicy")),ScrollView.VOFF$vbarPolicy,false,Profile.common,0,ACCESSOR,1),
				new FXClassReflector.FXProperty("node",(nodeClass != null)?nodeClass:(nodeClass=Class.forName("javafx.scene.Node")),ScrollView.VOFF$node,false,Profile.common,0,ACCESSOR,2),
				new FXClassReflector.FXProperty("hvalue",(floatClass != null)?floatClass:(floatClass=Class.forName("java.lang.Float")),ScrollView.VOFF$hvalue,false,Profile.common,0,ACCESSOR,3),
				new FXClassReflector.FXProperty("vvalue",(floatClass2 != null)?floatClass2:(floatClass2=Class.forName("java.lang.Float")),ScrollView.VOFF$vvalue,false,Profile.common,0,ACCESSOR,4),
				new FXClassReflector.FXProperty("hmin",(floatClass3 != null)?floatClass3:(floatClass3=Class.forName("java.lang.Float")),ScrollView.VOFF$hmin,false,Profile.common,0,ACCESSOR,5),
				new FXClassReflector.FXProperty("vmin",(floatClass4 != null)?floatClass4:(floatClass4=Class.forName("java.lang.Float")),ScrollView.VOFF$vmin,false,Profile.common,0,ACCESSOR,6),
				new FXClassReflector.FXProperty("hmax",(floatClass5 != null)?floatClass5:(floatClass5=Class.forName("java.lang.Float")),ScrollView.VOFF$hmax,false,Profile.common,0,ACCESSOR,7),
				new FXClassReflector.FXProperty("vmax",(floatClass6 != null)?floatClass6:(floatClass6=Class.forName("java.lang.Float")),ScrollView.VOFF$vmax,false,Profile.common,0,ACCESSOR,8),
				new FXClassReflector.FXProperty("fitToWidth",(booleanClass != null)?booleanClass:(booleanClass=Class.forName("java.lang.Boolean")),ScrollView.VOFF$fitToWidth,false,Profile.common,0,ACCESSOR,9),
				new FXClassReflector.FXProperty("fitToHeight",(booleanClass2 != null)?booleanClass2:(booleanClass2=Class.forName("java.lang.Boolean")),ScrollView.VOFF$fitToHeight,false,Profile.common,0,ACCESSOR,10),
				new FXClassReflector.FXProperty("pannable",(booleanClass3 != null)?booleanClass3:(booleanClass3=Class.forName("java.lang.Boolean")),ScrollView.VOFF$pannable,false,Profile.common,0,ACCESSOR,11)
			};

			// The first row holds ScrollView's own properties, and later rows come from the
			// Control, Parent and Node reflectors, whose classes get initialized by these reads.
			ALL_PROPERTIES = new FXClassReflector.FXProperty[][]{	DECLARED_PROPERTIES,	com.sun.javafx.tools.fxd.reflector.javafx.scene.control.ControlReflector.DECLARED_PROPERTIES,	com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector.DECLARED_PROPERTIES,	com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector.DECLARED_PROPERTIES};
			// ScrollView adds no functions, so its own row in ALL_FUNCTIONS is empty.
			DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]
			{
			};

			ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]{	DECLARED_FUNCTIONS,	com.sun.javafx.tools.fxd.reflector.javafx.scene.control.ControlReflector.DECLARED_FUNCTIONS,	com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector.DECLARED_FUNCTIONS,	com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector.DECLARED_FUNCTIONS};
			// Ancestors are listed nearest first, in the same order as the ALL_PROPERTIES rows.
			SUPPER_CLASSES = new Class[]{
				(controlClass!=null)?controlClass:(controlClass=Class.forName("javafx.scene.control.Control")),
				(parentClass!=null)?parentClass:(parentClass=Class.forName("javafx.scene.Parent")),
				(nodeClass2!=null)?nodeClass2:(nodeClass2=Class.forName("javafx.scene.Node"))};
		}
		catch (Throwable undeclared)
		{
			// rethrow always throws, and writing throw here lets the compiler treat the static
			// finals as assigned. A checked failure such as ClassNotFoundException reaches callers
			// wrapped in ExceptionInInitializerError.
			throw rethrow(undeclared);
		}
	}

	public ScrollViewReflector()  throws ClassNotFoundException
	{
		// Hands ScrollView's Class, the ancestors and Profile.common to the base reflector; the
		// class lookup by name happens on the first construction only.
		super(		(scrollViewClass!=null)?scrollViewClass:(scrollViewClass=Class.forName("javafx.scene.control.ScrollView")),SUPPER_CLASSES,Profile.common);
	}

	protected FXObject construct()
	{
		// Builds a new ScrollView on each call through its one-boolean-argument constructor.
		return new javafx.scene.control.ScrollView(true);
	}

	public FXProperty[][] getProperties()
	{
		// Hands back the shared static array rather than a copy.
		return ALL_PROPERTIES;
	}
	public FXFunction[][] getFunctions()
	{
		// Also shared: a change made by one caller to these rows would be seen by every reflector
		// instance.
		return ALL_FUNCTIONS;
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// Because generics are erased, the cast does nothing at run time, and the caller's
		// inferred unchecked T means the original throwable escapes undeclared.
		throw (T) thrown;
	}

}
