/*
 * Exposes six Shadow effect properties by index: input, the float radius, width and height,
 * blurType and color. ACCESSOR switches on the index stored as the last argument of each
 * DECLARED_PROPERTIES entry to reach the matching get$ or set$ method, so adding a property means
 * extending both in step. The property and function tables are returned with EffectReflector's
 * appended, and construct creates fresh Shadow instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.Shadow;

public class ShadowReflector extends FXClassReflector {
	
	protected final static Accessor ACCESSOR = new Accessor() {

		public Object getValue(FXObject object, int loffset) {
			// Only radius, width and height are primitives that need a Float box; input, blurType
			// and color are returned as their getters give them.
			switch (loffset) {
			case 0 :
				return ((Shadow)object).get$input();
			case 1 :
				{
				  float f = ((Shadow)object).get$radius();
				  return new java.lang.Float(f);
				}
			case 2 :
				{
				  float f = ((Shadow)object).get$width();
				  return new java.lang.Float(f);
				}
			case 3 :
				{
				  float f = ((Shadow)object).get$height();
				  return new java.lang.Float(f);
				}
			case 4 :
				return ((Shadow)object).get$blurType();
			case 5 :
				return ((Shadow)object).get$color();
			}
			throw new RuntimeException();
		}

		public void setValue(FXObject object, Object value, int loffset) {
			// Casts are not checked in advance: a String for color or a Float for blurType throws
			// ClassCastException, and the three size cases narrow any Number, so Integer 4 becomes
			// 4.0f.
			switch (loffset) {
			case 0 :
				((Shadow)object).set$input( 
						(javafx.scene.effect.Effect)value );
				break;
			case 1 :
				((Shadow)object).set$radius( 
						((java.lang.Number)value).floatValue() );			
				break;
			case 2 :
				((Shadow)object).set$width( 
						((java.lang.Number)value).floatValue() );			
				break;
			case 3 :
				((Shadow)object).set$height( 
						((java.lang.Number)value).floatValue() );			
				break;				
			case 4 :
				((Shadow)object).set$blurType( 
					(javafx.scene.effect.BlurType)value );
				break;
			case 5 :
				((Shadow)object).set$color( 
					(javafx.scene.paint.Color)value );
				break;
			default :
				throw new RuntimeException();
			}
		}
	};
	

	public final static FXProperty[] DECLARED_PROPERTIES;
	
	static Class shadowClass;
	static Class effectClass;
    static Class radiusClass;
    static Class widthClass;
    static Class heightClass;
    static Class blurTypeClass;
    static Class colorClass;

	static {
		try {
			// Runs before the VOFF$ offsets below are read, and any failure it raises, like a
			// failed Class.forName, is rethrown.
			Shadow.VCNT$();
			// Entry indices 0 to 5 must mirror the ACCESSOR cases; radius, width and height are
			// declared with the Float type, although their setters accept any Number.
			DECLARED_PROPERTIES = new FXProperty[] {
				new FXProperty("input", (effectClass != null)? effectClass :
						(effectClass = Class.forName("javafx.scene.effect.Effect")), 
						Shadow.VOFF$input, false, Profile.common, 0, ACCESSOR, 0),
				new FXProperty("radius", (radiusClass != null)? radiusClass :
					(radiusClass = Class.forName("java.lang.Float")), 
						Shadow.VOFF$radius, false, Profile.common, 0, ACCESSOR, 1),
				new FXProperty("width", (widthClass != null)? widthClass :
					(widthClass = Class.forName("java.lang.Float")), 
						Shadow.VOFF$width, false, Profile.common, 0, ACCESSOR, 2),				
				new FXProperty("height", (heightClass != null)? heightClass :
					(heightClass = Class.forName("java.lang.Float")), 
						Shadow.VOFF$height, false, Profile.common, 0, ACCESSOR, 3),
				new FXProperty("blurType", (blurTypeClass != null)? blurTypeClass :
					(blurTypeClass = Class.forName("javafx.scene.effect.BlurType")), 
						Shadow.VOFF$blurType, false, Profile.common, 0, ACCESSOR, 4),
				new FXProperty("color", (colorClass != null)? colorClass :
					(colorClass = Class.forName("javafx.scene.paint.Color")), 
						Shadow.VOFF$color, false, Profile.common, 0, ACCESSOR, 5)						
			};			
		} catch (Throwable x) {
			throw rethrow(x);
		}
	}
	
	/**
	 * Own six properties come first, then Effect's; this must follow the static block that assigns
	 * DECLARED_PROPERTIES.
	 */
	protected final static FXProperty[][] ALL_PROPERTIES = {
		DECLARED_PROPERTIES, EffectReflector.DECLARED_PROPERTIES
	};


	public ShadowReflector() throws ClassNotFoundException {
		super((shadowClass != null)? shadowClass : 
			(shadowClass = Class.forName("javafx.scene.effect.Shadow")), 
					SUPPER_CLASSES, Profile.common);
	}
	
	/**
	 * Shadow declares no functions, so ALL_FUNCTIONS adds only Effect's.
	 */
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
		return new Shadow(true);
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
		// Any Throwable from the static blocks, checked or not, escapes through this erased cast;
		// the JVM then wraps a non-Error throwable in ExceptionInInitializerError, and later uses
		// of ShadowReflector fail.
		throw (T) thrown;
	}
}
