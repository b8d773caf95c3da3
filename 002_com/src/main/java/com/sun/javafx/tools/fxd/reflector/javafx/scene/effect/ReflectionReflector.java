/*
 * Exposes the five properties of a Reflection effect (input, topOffset, topOpacity, bottomOpacity,
 * fraction) for reading and writing by index. Each DECLARED_PROPERTIES entry stores a local index,
 * and the shared ACCESSOR switches on that index to call the matching get$ or set$ method, so both
 * must list the properties in the same order. getProperties and getFunctions return these tables
 * followed by EffectReflector's, and construct supplies new Reflection instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.Reflection;

public class ReflectionReflector extends FXClassReflector {
	
	/**
	 * Declared before the static block so it is already assigned when the FXProperty entries
	 * capture it.
	 */
	protected final static Accessor ACCESSOR = new Accessor() {

		public Object getValue(FXObject object, int loffset) {
			// Float properties come back boxed as Float; an index outside 0 to 4 falls through the
			// switch to the RuntimeException.
			switch (loffset) {
			case 0 :
				return ((Reflection)object).get$input();
			case 1 :
				{
				  float f = ((Reflection)object).get$topOffset();
				  return new java.lang.Float(f);
				}
			case 2 :
				{
				  float f = ((Reflection)object).get$topOpacity();
				  return new java.lang.Float(f);
				}
			case 3 :
				{
				  float f = ((Reflection)object).get$bottomOpacity();
				  return new java.lang.Float(f);
				}
			case 4 :
				{
				  float f = ((Reflection)object).get$fraction();
				  return new java.lang.Float(f);
				}
			}
			throw new RuntimeException();
		}

		public void setValue(FXObject object, Object value, int loffset) {
			// Float properties accept any Number and narrow it with floatValue, so Integer 1
			// becomes 1.0f and Double 0.25 becomes 0.25f; a non-Number throws ClassCastException
			// and a null throws at floatValue, while input lets null through the Effect cast.
			switch (loffset) {
			case 0 :
				((Reflection)object).set$input((javafx.scene.effect.Effect)value );
				break;
			case 1 :
				((Reflection)object).set$topOffset(
					((java.lang.Number)value).floatValue() );			
				break;
			case 2 :
				((Reflection)object).set$topOpacity(
					((java.lang.Number)value).floatValue() );			
				break;
			case 3 :
				((Reflection)object).set$bottomOpacity(
					((java.lang.Number)value).floatValue() );			
				break;
			case 4 :
				((Reflection)object).set$fraction(
					((java.lang.Number)value).floatValue() );			
				break;
			default :
				throw new RuntimeException();
			}
		}
	};
	

	public final static FXProperty[] DECLARED_PROPERTIES;
	static Class reflectionClass;
	static Class effectClass;
    static Class topOffsetClass;
    static Class topOpacityClass;
    static Class bottomOpacityClass;
    static Class fractionClass;
	static {
		try {
			// Called before the VOFF$ offsets below are read.
			Reflection.VCNT$();
			// The last argument of each entry is its ACCESSOR case index, 0 for input through 4
			// for fraction.
			DECLARED_PROPERTIES = new FXProperty[] {
				new FXProperty("input", (effectClass != null)? effectClass :
						(effectClass = Class.forName("javafx.scene.effect.Effect")), 
						Reflection.VOFF$input, false, Profile.common, 0, ACCESSOR, 0),
				new FXProperty("topOffset", (topOffsetClass != null)? topOffsetClass :
					         (topOffsetClass = Class.forName("java.lang.Float")), 
						Reflection.VOFF$topOffset, false, Profile.common, 0, ACCESSOR, 1), 
				new FXProperty("topOpacity", (topOpacityClass != null)? topOpacityClass :
				             (topOpacityClass = Class.forName("java.lang.Float")), 
				                   Reflection.VOFF$topOpacity, false, Profile.common, 0, ACCESSOR, 2), 
				new FXProperty("bottomOpacity", (bottomOpacityClass != null)? bottomOpacityClass :
				             (bottomOpacityClass = Class.forName("java.lang.Float")), 
				                   Reflection.VOFF$bottomOpacity, false, Profile.common, 0, ACCESSOR, 3), 
				new FXProperty("fraction", (fractionClass != null)? fractionClass :
				             (fractionClass = Class.forName("java.lang.Float")), 
				                   Reflection.VOFF$fraction, false, Profile.common, 0, ACCESSOR, 4),
			};			
		} catch (Throwable x) {
			throw rethrow(x);
		}
	}
	
	/**
	 * Own properties come first, then those inherited from Effect; this must follow the static
	 * block so DECLARED_PROPERTIES is already set.
	 */
	protected static final FXProperty[][] ALL_PROPERTIES = {
		DECLARED_PROPERTIES, EffectReflector.DECLARED_PROPERTIES
	};


	/**
	 * The class is looked up by name on the first call and cached in reflectionClass for later
	 * ones; SUPPER_CLASSES is set by a later static block, but class initialization finishes
	 * before any constructor runs.
	 */
	public ReflectionReflector() throws ClassNotFoundException {
		super((reflectionClass != null)? reflectionClass : 
			(reflectionClass = Class.forName("javafx.scene.effect.Reflection")), 
					SUPPER_CLASSES, Profile.common);
	}
	
	public final static FXFunction[] DECLARED_FUNCTIONS = new FXFunction[] {};

	protected final static FXFunction[][] ALL_FUNCTIONS = {
	    DECLARED_FUNCTIONS, EffectReflector.DECLARED_FUNCTIONS						
	};
	
	static Class superEffectClass;
	
	protected final static Class[] SUPPER_CLASSES;
	static {
		try {
			SUPPER_CLASSES = new Class[] {
				(superEffectClass != null)? superEffectClass :
					(superEffectClass = Class.forName("javafx.scene.effect.Effect")),
			};
		} catch (Throwable x) {
			throw rethrow(x);
		}
	}
	
	@Override
	protected FXObject construct() {
		return new Reflection(true);
	}

	public FXProperty[][] getProperties() {
		return ALL_PROPERTIES;
	}

	public FXFunction[][] getFunctions() {
		return ALL_FUNCTIONS;
	}

	// Rethrows any throwable unchecked, preserving its original type
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so even checked throwables such as ClassNotFoundException leave
		// the static blocks undeclared; returning RuntimeException lets callers write throw
		// rethrow(x), so the final fields need no assignment after the catch.
		throw (T) thrown;
	}

}
