/*
 * Exposes the Rotate transform through FXClassReflector tables: named, typed property entries
 * whose indices one shared Accessor maps to Rotate's get$ and set$ methods. The static block
 * builds the Accessor first, then the entries that use it, then groups that put
 * TransformReflector's declared members after Rotate's own, and last the superclass list that the
 * constructor passes up.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.geometry.Point3D;
import javafx.scene.transform.Rotate;

public class RotateReflector
  extends FXClassReflector
{
  /**
   * Stateless and shared by every entry below; an entry's last constructor argument selects its
   * switch case.
   */
  protected static final FXClassReflector.Accessor ACCESSOR;
  public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
  protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
  public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
  protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
  protected static final Class[] SUPPER_CLASSES;
  static Class rotateClassRef;
  static Class xAxisClassRef;
  static Class yAxisClassRef;
  static Class zAxisClassRef;
  static Class angleClassRef;
  static Class pivotXClassRef;
  static Class pivotYClassRef;
  static Class pivotZClassRef;
  static Class axisClassRef;
  static Class transformClassRef;
  
  public RotateReflector()
    throws ClassNotFoundException
  {
    // The Class is looked up once and cached in rotateClassRef. SUPPER_CLASSES is already set here
    // because the static block completes before any instance exists.
    super(rotateClassRef == null ? (rotateClassRef = Class.forName("javafx.scene.transform.Rotate")) : rotateClassRef, SUPPER_CLASSES, Profile.common);
  }
  
  protected FXObject construct()
  {
    return new Rotate(true);
  }
  
  public FXClassReflector.FXProperty[][] getProperties()
  {
    // Rotate's properties come first, then Transform's. The same static array is returned on each
    // call, so a caller's edits reach every later caller.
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
    // The cast to T is erased at run time, so the original throwable, checked or not, leaves
    // unchanged.
    throw (T) thrown;
  }
  
  static {
    try {
      Rotate.VCNT$();
      ACCESSOR = new FXClassReflector.Accessor()
      {
        public void setValue(FXObject obj, Object value, int varIndex)
        {
          // Indices 0 to 2 are the axis constants, so writes to them are silently dropped. Numbers
          // go through floatValue, so an Integer 90 stores as 90.0f.
          switch (varIndex) {
          case 0: 
          case 1: 
          case 2: 
            break;
          case 3: 
            ((Rotate)obj).set$angle(((Number)value).floatValue());
            break;
          case 4: 
            ((Rotate)obj).set$pivotX(((Number)value).floatValue());
            break;
          case 5: 
            ((Rotate)obj).set$pivotY(((Number)value).floatValue());
            
            break;
          case 6: 
            ((Rotate)obj).set$pivotZ(((Number)value).floatValue());
            
            break;
          case 7: 
            ((Rotate)obj).set$axis((Point3D)value);
            
            break;
          default: 
            // Reached for any index outside 0 to 7.
            throw new RuntimeException();
          }
          
        }
        public Object getValue(FXObject obj, int varIndex)
        {
          switch (varIndex) {
          case 0: 
            // These are static constants, so obj is never touched and may be null for indices 0 to
            // 2.
            return Rotate.get$X_AXIS();
          case 1: 
            return Rotate.get$Y_AXIS();
          case 2: 
            return Rotate.get$Z_AXIS();
          case 3: 
            return new Float(((Rotate)obj).get$angle());
          case 4: 
            return new Float(((Rotate)obj).get$pivotX());
          case 5: 
            return new Float(((Rotate)obj).get$pivotY());
          case 6: 
            return new Float(((Rotate)obj).get$pivotZ());
          case 7: 
            return ((Rotate)obj).get$axis();
          }
          throw new RuntimeException();
        }
        
      };
      // Array position, last argument and accessor case must stay in step: angle sits at position
      // 3, passes 3, and reaches set$angle and get$angle.
      DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
      
        new FXClassReflector.FXProperty("X_AXIS", xAxisClassRef == null ? (xAxisClassRef = Class.forName("javafx.geometry.Point3D")) : xAxisClassRef, -1024, false, Profile.common, 3, ACCESSOR, 0), 
        new FXClassReflector.FXProperty("Y_AXIS", yAxisClassRef == null ? (yAxisClassRef = Class.forName("javafx.geometry.Point3D")) : yAxisClassRef, -1024, false, Profile.common, 3, ACCESSOR, 1), 
        new FXClassReflector.FXProperty("Z_AXIS", zAxisClassRef == null ? (zAxisClassRef = Class.forName("javafx.geometry.Point3D")) : zAxisClassRef, -1024, false, Profile.common, 3, ACCESSOR, 2), 
        new FXClassReflector.FXProperty("angle", angleClassRef == null ? (angleClassRef = Class.forName("java.lang.Float")) : angleClassRef, Rotate.VOFF$angle, false, Profile.common, 0, ACCESSOR, 3), 
        new FXClassReflector.FXProperty("pivotX", pivotXClassRef == null ? (pivotXClassRef = Class.forName("java.lang.Float")) : pivotXClassRef, Rotate.VOFF$pivotX, false, Profile.common, 0, ACCESSOR, 4), 
        new FXClassReflector.FXProperty("pivotY", pivotYClassRef == null ? (pivotYClassRef = Class.forName("java.lang.Float")) : pivotYClassRef, Rotate.VOFF$pivotY, false, Profile.common, 0, ACCESSOR, 5), 
        new FXClassReflector.FXProperty("pivotZ", pivotZClassRef == null ? (pivotZClassRef = Class.forName("java.lang.Float")) : pivotZClassRef, Rotate.VOFF$pivotZ, false, Profile.common, 0, ACCESSOR, 6), 
        new FXClassReflector.FXProperty("axis", axisClassRef == null ? (axisClassRef = Class.forName("javafx.geometry.Point3D")) : axisClassRef, Rotate.VOFF$axis, false, Profile.common, 0, ACCESSOR, 7) };
      
      // Reading TransformReflector's static field initializes that class first if needed, so its
      // tables exist before they are grouped here.
      ALL_PROPERTIES = new FXClassReflector.FXProperty[][] {DECLARED_PROPERTIES, 
        TransformReflector.DECLARED_PROPERTIES };
      // Rotate declares no functions, so ALL_FUNCTIONS holds an empty group followed by
      // Transform's.
      DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[0];
      ALL_FUNCTIONS = new FXClassReflector.FXFunction[][] {DECLARED_FUNCTIONS, 
        TransformReflector.DECLARED_FUNCTIONS };
      SUPPER_CLASSES = new Class[] { transformClassRef == null ? (transformClassRef = Class.forName("javafx.scene.transform.Transform")) : transformClassRef };
    } catch (Throwable undeclared) {
      // The leading throw tells the compiler this path ends, so the final fields count as
      // assigned. The JVM delivers a non-Error throwable from here wrapped in
      // ExceptionInInitializerError.
      throw rethrow(undeclared);
    }
  }
}
