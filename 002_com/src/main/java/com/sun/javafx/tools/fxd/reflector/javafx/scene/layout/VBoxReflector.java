/*
 * Describes the VBox layout class to a reflection-driven loader, so the loader can create VBox
 * instances and read and write seven of its properties by numeric id. A static initializer builds
 * one Accessor that switches on that id, then a property table tying each name, value type and
 * VBox offset to the accessor and id. It also builds tables chaining the Container, Parent and
 * Node reflectors' declarations. The constructor passes the supertype list from that block to the
 * base class, and the two getters return the chained tables.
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

public class VBoxReflector extends FXClassReflector {

  /**
   * One shared accessor for all seven properties; the id chooses the VBox getter or setter.
   */
  protected static final FXClassReflector.Accessor ACCESSOR;
  /**
   * Array position equals the accessor id, from padding at 0 to nodeVPos at 6.
   */
  public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
  protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;

  public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
  protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;

  /**
   * Nearest supertype first: Container, Parent, Node.
   */
  protected static final Class[] SUPPER_CLASSES;
  
  /**
   * vboxClass is resolved on the first constructor call and cached; the other Class fields are
   * filled once while the static block runs.
   */
  static Class vboxClass;
  static Class paddingClass;
  static Class spacingClass;
  static Class fillWidthClass;
  static Class hposClass;
  static Class vposClass;
  static Class nodeHPosClass;
  static Class nodeVPosClass;
  static Class containerClass;
  static Class parentClass;
  static Class nodeClass;
  
  /**
   * The static block has already set SUPPER_CLASSES before this runs.
   */
  public VBoxReflector() throws ClassNotFoundException {
    super((vboxClass != null ? vboxClass : 
      (vboxClass = Class.forName("javafx.scene.layout.VBox"))), 
      SUPPER_CLASSES, 
      Profile.common);
  }

  protected FXObject construct() {
    // Creates a VBox with the boolean argument true and leaves its properties untouched.
    javafx.scene.layout.VBox object = new javafx.scene.layout.VBox(true);
    return object;
  }

  static {
    try {
    // Runs before the VOFF$ offsets below are read.
    javafx.scene.layout.VBox.VCNT$();

    ACCESSOR = new Accessor() {

      // spacing is boxed as Float and fillWidth as Boolean; for example, spacing 4.0f returns
      // Float 4.0. An unknown id throws a RuntimeException with no message.
      public Object getValue(FXObject object, int id) {
        switch (id) {
          case 0: {
            return ((javafx.scene.layout.VBox) object).get$padding();
          }
          case 1: {
            float prim = ((javafx.scene.layout.VBox) object).get$spacing();
            return new Float(prim);
          }
          case 2: {
            boolean prim = ((javafx.scene.layout.VBox) object).get$fillWidth();
            return new Boolean(prim);
          }
          case 3: {
            return ((javafx.scene.layout.VBox) object).get$hpos();
          }
          case 4: {
            return ((javafx.scene.layout.VBox) object).get$vpos();
          }
          case 5: {
            return ((javafx.scene.layout.VBox) object).get$nodeHPos();
          }
          case 6: {
            return ((javafx.scene.layout.VBox) object).get$nodeVPos();
          }
          default: {
            throw new java.lang.RuntimeException();
          }
        }

      }

      // spacing takes any Number, so Integer 8 becomes 8.0f. fillWidth requires a non-null
      // Boolean, and a mismatched object type throws ClassCastException.
      public void setValue(FXObject object, Object value, int id) {
        switch (id) {
          case 0: {
            ((javafx.scene.layout.VBox) object).set$padding(((Insets) value));
            break;
          }
          case 1: {
            ((javafx.scene.layout.VBox) object).set$spacing(((Number) value).floatValue());
            break;
          }
          case 2: {
            ((javafx.scene.layout.VBox) object).set$fillWidth(((Boolean) value).booleanValue());
            break;
          }
          case 3: {
            ((javafx.scene.layout.VBox) object).set$hpos(((HPos) value));
            break;
          }
          case 4: {
            ((javafx.scene.layout.VBox) object).set$vpos(((VPos) value));
            break;
          }
          case 5: {
            ((javafx.scene.layout.VBox) object).set$nodeHPos(((HPos) value));
            break;
          }
          case 6: {
            ((javafx.scene.layout.VBox) object).set$nodeVPos(((VPos) value));
            break;
          }

          default: {
            throw new java.lang.RuntimeException();
          }
        }
      }
    };

    // The last argument of each entry must match the case number used in ACCESSOR, or lookups
    // would reach the wrong VBox member.
    DECLARED_PROPERTIES = new FXProperty[] {
        new FXProperty("padding", (paddingClass != null ? paddingClass :
          (paddingClass = Class.forName("javafx.geometry.Insets"))), 
          javafx.scene.layout.VBox.VOFF$padding, false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("spacing", (spacingClass != null ? spacingClass :
          (spacingClass = Class.forName("java.lang.Float"))), 
          javafx.scene.layout.VBox.VOFF$spacing, false, Profile.common, 0, ACCESSOR, 1),
        new FXProperty("fillWidth", (fillWidthClass != null ? fillWidthClass :
          (fillWidthClass = Class.forName("java.lang.Boolean"))), 
          javafx.scene.layout.VBox.VOFF$fillWidth, false, Profile.common, 0, ACCESSOR, 2),
        new FXProperty("hpos", (hposClass != null ? hposClass :
          (hposClass = Class.forName("javafx.geometry.HPos"))), 
          javafx.scene.layout.VBox.VOFF$hpos, false, Profile.common, 0, ACCESSOR, 3),
        new FXProperty("vpos", (vposClass != null ? vposClass :
          (vposClass = Class.forName("javafx.geometry.VPos"))), 
          javafx.scene.layout.VBox.VOFF$vpos, false, Profile.common, 0, ACCESSOR, 4),
        new FXProperty("nodeHPos", (nodeHPosClass != null ? nodeHPosClass :
          (nodeHPosClass = Class.forName("javafx.geometry.HPos"))), 
          javafx.scene.layout.VBox.VOFF$nodeHPos, false, Profile.common, 0, ACCESSOR, 5),
        new FXProperty("nodeVPos", (nodeVPosClass != null ? nodeVPosClass :
          (nodeVPosClass = Class.forName("javafx.geometry.VPos"))), 
          javafx.scene.layout.VBox.VOFF$nodeVPos, false, Profile.common, 0, ACCESSOR, 6) };
    // VBox's own table comes first, followed by the inherited tables in the same order as
    // SUPPER_CLASSES.
    ALL_PROPERTIES = new FXProperty[][] { DECLARED_PROPERTIES, 
        ContainerReflector.DECLARED_PROPERTIES,
        ParentReflector.DECLARED_PROPERTIES,
        NodeReflector.DECLARED_PROPERTIES };
    // VBox declares no functions, yet the empty array keeps the first slot aligned with
    // ALL_PROPERTIES.
    DECLARED_FUNCTIONS = new FXFunction[] {};
    ALL_FUNCTIONS = new FXFunction[][] { DECLARED_FUNCTIONS,
        ContainerReflector.DECLARED_FUNCTIONS,
        ParentReflector.DECLARED_FUNCTIONS,
        NodeReflector.DECLARED_FUNCTIONS };
    SUPPER_CLASSES = new Class[] {
        (containerClass != null ? containerClass :
          (containerClass = Class.forName("javafx.scene.layout.Container"))),
        (parentClass != null ? parentClass :
          (parentClass = Class.forName("javafx.scene.Parent"))),
        (nodeClass != null ? nodeClass :
          (nodeClass = Class.forName("javafx.scene.Node"))) };
    } catch (Throwable thrown) {
      // Written as a throw so the static finals need no assignment on this path; rethrow never
      // returns.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the shared static array, not a copy.
   */
  public FXProperty[][] getProperties() {
    return ALL_PROPERTIES;
  }

  public FXFunction[][] getFunctions() {
    return ALL_FUNCTIONS;
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so it cannot fail, and the throwable keeps its type.
    throw (T) thrown;
  }
}
