/*
 * Describes LayoutInfoBase to the FXD loader as a type with no declared variables, no functions
 * and no ancestors in SUPPER_CLASSES, so each combined table holds just its own empty array.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.layout.LayoutInfoBase;

public class LayoutInfoBaseReflector extends FXClassReflector {
  static {
    // Called once when this class is initialized.
    LayoutInfoBase.VCNT$();
  }
  static Class layoutInfoBaseClass;
  /**
   * With no properties there is no valid varIndex, so every get or set throws RuntimeException.
   */
  protected static final Accessor ACCESSOR = new Accessor() {
    @Override
    public Object getValue(FXObject fxObject, int varIndex) {
      switch (varIndex) {
        default:
          throw new RuntimeException();
      }
    }

    @Override
    public void setValue(FXObject fxObject, Object value, int varIndex) {
      switch (varIndex) {
        default:
          throw new RuntimeException();
      }
    }
  };
  public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
  };
  protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][] {
       DECLARED_PROPERTIES
   };
  public static final FXFunction[] DECLARED_FUNCTIONS = new FXFunction[0];
  protected static final FXFunction[][] ALL_FUNCTIONS = new FXFunction[][] {
       DECLARED_FUNCTIONS
   };
  protected static final Class[] SUPPER_CLASSES = new Class[] {
   };

  /**
   * Only the class lookup happens here; a missing class surfaces as ClassNotFoundException.
   */
  public LayoutInfoBaseReflector() throws ClassNotFoundException {
    super(layoutInfoBaseClass != null ? layoutInfoBaseClass :
          (layoutInfoBaseClass = Class.forName("javafx.scene.layout.LayoutInfoBase")),
          SUPPER_CLASSES, Profile.common);
  }

  /**
   * Returns one empty inner array, not an empty outer one.
   */
  public FXProperty[][] getProperties() {
    return ALL_PROPERTIES;
  }

  public FXFunction[][] getFunctions() {
    return ALL_FUNCTIONS;
  }
}
