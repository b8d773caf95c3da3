/*
 * Exposes the Shear transform's two float properties, x and y, through FXClassReflector tables,
 * with one shared Accessor mapping indices 0 and 1 to Shear's get$ and set$ methods. Transform's
 * declared properties and functions follow Shear's own in the grouped arrays, and the static block
 * builds the superclass list last.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.transform.Shear;

public class ShearReflector
  extends FXClassReflector
{
  protected static final FXClassReflector.Accessor ACCESSOR;
  public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
  protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
  public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
  protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
  protected static final Class[] SUPPER_CLASSES;
  static Class shearClassRef;
  static Class xClassRef;
  static Class yClassRef;
  static Class transformClassRef;
  
  public ShearReflector()
    throws ClassNotFoundException
  {
    // Caches the Class on first lookup. SUPPER_CLASSES is already set because class initialization
    // precedes construction.
    super(shearClassRef == null ? (shearClassRef = Class.forName("javafx.scene.transform.Shear")) : shearClassRef, SUPPER_CLASSES, Profile.common);
  }
  
  protected FXObject construct()
  {
    return new Shear(true);
  }
  
  public FXClassReflector.FXProperty[][] getProperties()
  {
    return ALL_PROPERTIES;
  }
  
  public FXClassReflector.FXFunction[][] getFunctions()
  {
    return ALL_FUNCTIONS;
  }
  
  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
  
  static {
    try {
      Shear.VCNT$();
      ACCESSOR = new FXClassReflector.Accessor()
      {
        public void setValue(FXObject obj, Object value, int varIndex)
        {
          // Only 0 and 1 are valid. Any Number is narrowed, e.g. an Integer 2 becomes 2.0f.
          switch (varIndex) {
          case 0: 
            ((Shear)obj).set$x(((Number)value).floatValue());
            break;
          case 1: 
            ((Shear)obj).set$y(((Number)value).floatValue());
            break;
          default: 
            throw new RuntimeException();
          }
          
        }
        public Object getValue(FXObject obj, int varIndex)
        {
          switch (varIndex) {
          case 0: 
            return new Float(((Shear)obj).get$x());
          case 1: 
            return new Float(((Shear)obj).get$y());
          }
          // Reached for any index other than 0 or 1.
          throw new RuntimeException();
        }
        
      };
      // Entry position, last argument and switch case must agree: y is at position 1 and passes 1.
      DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
      
        new FXClassReflector.FXProperty("x", xClassRef == null ? (xClassRef = Class.forName("java.lang.Float")) : xClassRef, Shear.VOFF$x, false, Profile.common, 0, ACCESSOR, 0), 
        new FXClassReflector.FXProperty("y", yClassRef == null ? (yClassRef = Class.forName("java.lang.Float")) : yClassRef, Shear.VOFF$y, false, Profile.common, 0, ACCESSOR, 1) };
      
      // Reading TransformReflector's field initializes that class first if needed, so its tables
      // are ready here.
      ALL_PROPERTIES = new FXClassReflector.FXProperty[][] {DECLARED_PROPERTIES, 
        TransformReflector.DECLARED_PROPERTIES };
      // Shear adds no functions, so its group is empty.
      DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[0];
      ALL_FUNCTIONS = new FXClassReflector.FXFunction[][] {DECLARED_FUNCTIONS, 
        TransformReflector.DECLARED_FUNCTIONS };
      SUPPER_CLASSES = new Class[] { transformClassRef == null ? (transformClassRef = Class.forName("javafx.scene.transform.Transform")) : transformClassRef };
    } catch (Throwable undeclared) {
      // The leading throw marks the path as ending, so the final fields count as assigned. The JVM
      // wraps a non-Error throwable from here in ExceptionInInitializerError.
      throw rethrow(undeclared);
    }
  }
}
