/*
 * Exposes the Scale transform through FXClassReflector tables: six float properties, x, y, z and
 * three pivots, each with an index that one shared Accessor routes to Scale's get$ and set$
 * methods. The static block fills the Accessor, then the entries, then the groups that add
 * TransformReflector's declared members after Scale's own, and last the superclass list.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.transform.Scale;

public class ScaleReflector
  extends FXClassReflector
{
  /**
   * One stateless instance serves all six entries; each entry's last argument picks the switch
   * case.
   */
  protected static final FXClassReflector.Accessor ACCESSOR;
  public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
  protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
  public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
  protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
  protected static final Class[] SUPPER_CLASSES;
  static Class scaleClassRef;
  static Class xClassRef;
  static Class yClassRef;
  static Class zClassRef;
  static Class pivotXClassRef;
  static Class pivotYClassRef;
  static Class pivotZClassRef;
  static Class transformClassRef;
  
  public ScaleReflector()
    throws ClassNotFoundException
  {
    // Looks the Class up only while scaleClassRef is null. The static block has already set
    // SUPPER_CLASSES by the time any constructor runs.
    super(scaleClassRef == null ? (scaleClassRef = Class.forName("javafx.scene.transform.Scale")) : scaleClassRef, SUPPER_CLASSES, Profile.common);
  }
  
  protected FXObject construct()
  {
    // Returns a new Scale on every call.
    return new Scale(true);
  }
  
  public FXClassReflector.FXProperty[][] getProperties()
  {
    // Returns a shared static array, Scale's group first and Transform's second, not copied per
    // call.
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
    // Erasure makes this cast a no-op, so the original throwable propagates as it is.
    throw (T) thrown;
  }
  
  static {
    try {
      Scale.VCNT$();
      ACCESSOR = new FXClassReflector.Accessor()
      {
        public void setValue(FXObject obj, Object value, int varIndex)
        {
          // Every index here is writable. Any Number is narrowed to float, e.g. a Double 1.5
          // stores as 1.5f and a Long 2 as 2.0f.
          switch (varIndex) {
          case 0: 
            ((Scale)obj).set$x(((Number)value).floatValue());
            break;
          case 1: 
            ((Scale)obj).set$y(((Number)value).floatValue());
            break;
          case 2: 
            ((Scale)obj).set$z(((Number)value).floatValue());
            break;
          case 3: 
            ((Scale)obj).set$pivotX(((Number)value).floatValue());
            break;
          case 4: 
            ((Scale)obj).set$pivotY(((Number)value).floatValue());
            
            break;
          case 5: 
            ((Scale)obj).set$pivotZ(((Number)value).floatValue());
            
            break;
          default: 
            // Reached for an index outside 0 to 5. A non-Number value fails earlier with
            // ClassCastException, and null fails with NullPointerException.
            throw new RuntimeException();
          }
          
        }
        public Object getValue(FXObject obj, int varIndex)
        {
          switch (varIndex) {
          case 0: 
            // The float read is boxed to fit the Object return type.
            return new Float(((Scale)obj).get$x());
          case 1: 
            return new Float(((Scale)obj).get$y());
          case 2: 
            return new Float(((Scale)obj).get$z());
          case 3: 
            return new Float(((Scale)obj).get$pivotX());
          case 4: 
            return new Float(((Scale)obj).get$pivotY());
          case 5: 
            return new Float(((Scale)obj).get$pivotZ());
          }
          throw new RuntimeException();
        }
        
      };
      // Order here must match the accessor: pivotY is at position 4 and passes index 4, which both
      // switches send to pivotY's setter and getter.
      DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
      
        new FXClassReflector.FXProperty("x", xClassRef == null ? (xClassRef = Class.forName("java.lang.Float")) : xClassRef, Scale.VOFF$x, false, Profile.common, 0, ACCESSOR, 0), 
        new FXClassReflector.FXProperty("y", yClassRef == null ? (yClassRef = Class.forName("java.lang.Float")) : yClassRef, Scale.VOFF$y, false, Profile.common, 0, ACCESSOR, 1), 
        new FXClassReflector.FXProperty("z", zClassRef == null ? (zClassRef = Class.forName("java.lang.Float")) : zClassRef, Scale.VOFF$z, false, Profile.common, 0, ACCESSOR, 2), 
        new FXClassReflector.FXProperty("pivotX", pivotXClassRef == null ? (pivotXClassRef = Class.forName("java.lang.Float")) : pivotXClassRef, Scale.VOFF$pivotX, false, Profile.common, 0, ACCESSOR, 3), 
        new FXClassReflector.FXProperty("pivotY", pivotYClassRef == null ? (pivotYClassRef = Class.forName("java.lang.Float")) : pivotYClassRef, Scale.VOFF$pivotY, false, Profile.common, 0, ACCESSOR, 4), 
        new FXClassReflector.FXProperty("pivotZ", pivotZClassRef == null ? (pivotZClassRef = Class.forName("java.lang.Float")) : pivotZClassRef, Scale.VOFF$pivotZ, false, Profile.common, 0, ACCESSOR, 5) };
      
      // Touching TransformReflector's field initializes that class first if needed, so its
      // declared tables are filled before being grouped.
      ALL_PROPERTIES = new FXClassReflector.FXProperty[][] {DECLARED_PROPERTIES, 
        TransformReflector.DECLARED_PROPERTIES };
      DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[0];
      ALL_FUNCTIONS = new FXClassReflector.FXFunction[][] {DECLARED_FUNCTIONS, 
        TransformReflector.DECLARED_FUNCTIONS };
      // Assigned last; the constructor passes this single-element list to the superclass
      // constructor.
      SUPPER_CLASSES = new Class[] { transformClassRef == null ? (transformClassRef = Class.forName("javafx.scene.transform.Transform")) : transformClassRef };
    } catch (Throwable undeclared) {
      // The leading throw ends the path for the compiler. The JVM reports a non-Error throwable
      // from here as ExceptionInInitializerError.
      throw rethrow(undeclared);
    }
  }
}
