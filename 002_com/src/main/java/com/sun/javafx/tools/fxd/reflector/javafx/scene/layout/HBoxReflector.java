/*
 * Tells the FXD loader how to handle the HBox layout node: seven declared variables, each with a
 * name, value type, offset and index, read or written through one shared ACCESSOR that switches on
 * the index and calls HBox's own getters and setters. The combined property and function tables
 * list HBox first, then Container, Parent and Node, the same ancestors passed as SUPPER_CLASSES.
 * Only the HBox class itself is looked up per instance; every other table is built during static
 * initialization.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.scene.layout.HBox;

public class HBoxReflector extends FXClassReflector {
  static {
    // Made first in static initialization, before DECLARED_PROPERTIES reads HBox's VOFF$ offsets.
    HBox.VCNT$();
  }
  static Class hboxClass;
  /**
   * Case numbers match the last FXProperty argument: 0 padding, 1 spacing, 2 fillHeight, then
   * hpos, vpos, nodeHPos and nodeVPos as 3 to 6.
   */
  protected static final Accessor ACCESSOR = new Accessor() {
    @Override
    public Object getValue(FXObject fxObject, int varIndex) {
      switch (varIndex) {
        case 0:
          return ((HBox)fxObject).get$padding();
        case 1:
           // spacing and fillHeight are returned boxed as Float and Boolean.
           return new Float(((HBox)fxObject).get$spacing());
        case 2:
           return new Boolean(((HBox)fxObject).get$fillHeight());
        case 3:
          return ((HBox)fxObject).get$hpos();
        case 4:
          return ((HBox)fxObject).get$vpos();
        case 5:
          return ((HBox)fxObject).get$nodeHPos();
        case 6:
          return ((HBox)fxObject).get$nodeVPos();
        default:
          // Indices outside 0 to 6 are rejected.
          throw new RuntimeException();
      }
    }

    @Override
    public void setValue(FXObject fxObject, Object value, int varIndex) {
      // Values must already have the property's type; a wrong enum or a non-Boolean fillHeight
      // gives ClassCastException, and null spacing or fillHeight gives NullPointerException.
      switch (varIndex) {
        case 0:
          ((HBox)fxObject).set$padding((Insets) value);
          break;
        case 1:
          ((HBox)fxObject).set$spacing(((Number) value).floatValue());
          break;
        case 2:
          ((HBox)fxObject).set$fillHeight(((Boolean) value).booleanValue());
          break;
        case 3:
          ((HBox)fxObject).set$hpos((HPos) value);
          break;
        case 4:
          ((HBox)fxObject).set$vpos((VPos) value);
          break;
        case 5:
          ((HBox)fxObject).set$nodeHPos((HPos) value);
          break;
        case 6:
          ((HBox)fxObject).set$nodeVPos((VPos) value);
          break;
        default:
          throw new RuntimeException();
      }
    }
  };
  /**
   * Each cache is null on first use, so its ternary below loads the class and keeps it; hpos and
   * nodeHPos load HPos separately.
   */
  static Class paddingClass;

  static Class spacingClass;

  static Class fillHeightClass;

  static Class hposClass;

  static Class vposClass;

  static Class nodeHPosClass;

  static Class nodeVPosClass;

  /**
   * Position in this array and the final index argument must agree with the ACCESSOR cases;
   * spacing is declared Float.
   */
  public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
      new FXClassReflector.FXProperty("padding", paddingClass != null ? paddingClass :
          (paddingClass = classForName("javafx.geometry.Insets")), HBox.VOFF$padding, false, Profile.common, 0, ACCESSOR, 0)
      , new FXClassReflector.FXProperty("spacing", spacingClass != null ? spacingClass :
          (spacingClass = classForName("java.lang.Float")), HBox.VOFF$spacing, false, Profile.common, 0, ACCESSOR, 1)
      , new FXClassReflector.FXProperty("fillHeight", fillHeightClass != null ? fillHeightClass :
          (fillHeightClass = classForName("java.lang.Boolean")), HBox.VOFF$fillHeight, false, Profile.common, 0, ACCESSOR, 2)
      , new FXClassReflector.FXProperty("hpos", hposClass != null ? hposClass :
          (hposClass = classForName("javafx.geometry.HPos")), HBox.VOFF$hpos, false, Profile.common, 0, ACCESSOR, 3)
      , new FXClassReflector.FXProperty("vpos", vposClass != null ? vposClass :
          (vposClass = classForName("javafx.geometry.VPos")), HBox.VOFF$vpos, false, Profile.common, 0, ACCESSOR, 4)
      , new FXClassReflector.FXProperty("nodeHPos", nodeHPosClass != null ? nodeHPosClass :
          (nodeHPosClass = classForName("javafx.geometry.HPos")), HBox.VOFF$nodeHPos, false, Profile.common, 0, ACCESSOR, 5)
      , new FXClassReflector.FXProperty("nodeVPos", nodeVPosClass != null ? nodeVPosClass :
          (nodeVPosClass = classForName("javafx.geometry.VPos")), HBox.VOFF$nodeVPos, false, Profile.common, 0, ACCESSOR, 6)
  };
  static Class containerClass;

  static Class parentClass;

  static Class nodeClass;

  /**
   * HBox's own properties first, then those inherited from Container, Parent and Node.
   */
  protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][] {
       DECLARED_PROPERTIES
       , ContainerReflector.DECLARED_PROPERTIES
       , ParentReflector.DECLARED_PROPERTIES
       , NodeReflector.DECLARED_PROPERTIES
   };
  /**
   * HBox declares no functions, but its empty table still leads ALL_FUNCTIONS.
   */
  public static final FXFunction[] DECLARED_FUNCTIONS = new FXFunction[0];
  protected static final FXFunction[][] ALL_FUNCTIONS = new FXFunction[][] {
       DECLARED_FUNCTIONS
       , ContainerReflector.DECLARED_FUNCTIONS
       , ParentReflector.DECLARED_FUNCTIONS
       , NodeReflector.DECLARED_FUNCTIONS
   };
  protected static final Class[] SUPPER_CLASSES = new Class[] {
       containerClass != null ? containerClass :
               (containerClass = classForName("javafx.scene.layout.Container"))
       , parentClass != null ? parentClass :
               (parentClass = classForName("javafx.scene.Parent"))
       , nodeClass != null ? nodeClass :
               (nodeClass = classForName("javafx.scene.Node"))
   };

  /**
   * Throws the checked ClassNotFoundException itself when HBox cannot be loaded, unlike the static
   * lookups that go through classForName.
   */
  public HBoxReflector() throws ClassNotFoundException {
    super(hboxClass != null ? hboxClass :
          (hboxClass = Class.forName("javafx.scene.layout.HBox")),
          SUPPER_CLASSES, Profile.common);
  }

  /**
   * Each call builds a fresh HBox; the reflector holds no instance.
   */
  protected FXObject construct() {
    return new HBox(true);
  }
  public FXProperty[][] getProperties() {
    return ALL_PROPERTIES;
  }

  public FXFunction[][] getFunctions() {
    return ALL_FUNCTIONS;
  }

  // Class.forName for static initializers, passing any failure on unchecked
  private static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Throws the given Throwable unchanged; the generic cast is erased, so checked exceptions escape
   * undeclared.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
