/*
 * Exposes the input and level properties of a SepiaTone effect by index: ACCESSOR maps index 0 to
 * input and 1 to level, and each DECLARED_PROPERTIES entry ends with that same index.
 * getProperties and getFunctions pair these tables with EffectReflector's, and construct supplies
 * new SepiaTone instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.SepiaTone;

public class SepiaToneReflector extends FXClassReflector {

	protected final static Accessor ACCESSOR = new Accessor() {

		public Object getValue(FXObject object, int loffset) {
			// level is boxed as Float; any index other than 0 or 1 reaches the RuntimeException.
			switch (loffset) {
			case 0 :
				return ((SepiaTone)object).get$input();
			case 1 :
				{
				  float f = ((SepiaTone)object).get$level();
				  return new java.lang.Float(f);
				}
			}
			throw new RuntimeException();
		}

		public void setValue(FXObject object, Object value, int loffset) {
			switch (loffset) {
			case 0 :
				((SepiaTone)object).set$input( 
						(javafx.scene.effect.Effect)value );
				break;
			// level accepts any Number, so Double 0.8 is stored as 0.8f; a null value throws at
			// floatValue.
			case 1 :
				((SepiaTone)object).set$level( 
						((java.lang.Number)value).floatValue() );			
				break;				
			default :
				throw new RuntimeException();
			}
		}
	};
	

	public final static FXProperty[] DECLARED_PROPERTIES;
	
	static Class sepiaToneClass;
	static Class effectClass;
    static Class levelClass;

	static {
		try {
			SepiaTone.VCNT$();
			DECLARED_PROPERTIES = new FXProperty[] {
				new FXProperty("input", (effectClass != null)? effectClass :
						(effectClass = Class.forName("javafx.scene.effect.Effect")), 
						SepiaTone.VOFF$input, false, Profile.common, 0, ACCESSOR, 0),
				new FXProperty("level", (levelClass != null)? levelClass :
					         (levelClass = Class.forName("java.lang.Float")), 
						SepiaTone.VOFF$level, false, Profile.common, 0, ACCESSOR, 1), 
			};			
		} catch (Throwable x) {
			throw rethrow(x);
		}
	}
	
	/**
	 * Own properties come first, then Effect's; this is placed after the static block so
	 * DECLARED_PROPERTIES is non-null here.
	 */
	protected final static FXProperty[][] ALL_PROPERTIES = {
		DECLARED_PROPERTIES, EffectReflector.DECLARED_PROPERTIES
	};


	/**
	 * The SepiaTone class is resolved by name once and cached in sepiaToneClass for later
	 * constructions.
	 */
	public SepiaToneReflector() throws ClassNotFoundException {
		super((sepiaToneClass != null)? sepiaToneClass : 
			(sepiaToneClass = Class.forName("javafx.scene.effect.SepiaTone")), 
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
			// Effect is the only listed superclass, matching the EffectReflector tables paired in
			// ALL_PROPERTIES and ALL_FUNCTIONS.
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
		// Returns a new SepiaTone on each call, so no instance is shared between uses.
		return new SepiaTone(true);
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
		throw (T) thrown;
	}
}
