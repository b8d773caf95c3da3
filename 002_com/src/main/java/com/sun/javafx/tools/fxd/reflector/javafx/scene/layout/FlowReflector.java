/*
 * Tells the FXD loader how to handle the Flow layout node: the nine variables it declares, each
 * with a name, value type, offset and index, and a shared ACCESSOR that reads or writes them by
 * that index through Flow's own getters and setters. ALL_PROPERTIES and ALL_FUNCTIONS put Flow's
 * tables ahead of those for Container, Parent and Node, the same order as SUPPER_CLASSES handed to
 * the superclass. Everything but the Flow class lookup is built once during static initialization.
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
import javafx.scene.layout.Flow;

public class FlowReflector extends FXClassReflector {
  static {
    // Static initializers run in source order, so this call happens before the table below reads
    // Flow's VOFF$ offsets.
    Flow.VCNT$();
  }
  static Class flowClass;
  /**
   * varIndex is the last argument of each FXProperty below, so 0 is padding and 8 is nodeVPos;
   * table entries and switch cases must stay in step.
   */
  protected static final Accessor ACCESSOR = new Accessor() {
    @Override
    public Object getValue(FXObject fxObject, int varIndex) {
      // float and boolean variables come back boxed; padding and the position variables are
      // returned as the getter gives them.
      switch (varIndex) {
        case 0:
          return ((Flow)fxObject).get$padding();
        case 1:
           return new Boolean(((Flow)fxObject).get$vertical());
        case 2:
           return new Float(((Flow)fxObject).get$hgap());
        case 3:
           return new Float(((Flow)fxObject).get$vgap());
        case 4:
           return new Float(((Flow)fxObject).get$wrapLength());
        case 5:
          return ((Flow)fxObject).get$hpos();
        case 6:
          return ((Flow)fxObject).get$vpos();
        case 7:
          return ((Flow)fxObject).get$nodeHPos();
        case 8:
          return ((Flow)fxObject).get$nodeVPos();
        default:
          // Indices outside 0 to 8 have no Flow variable behind them.
          throw new RuntimeException();
      }
    }

    @Override
    public void setValue(FXObject fxObject, Object value, int varIndex) {
      // A value of the wrong type gives ClassCastException, and null for vertical or a gap gives
      // NullPointerException when unboxed.
      switch (varIndex) {
        case 0:
          ((Flow)fxObject).set$padding((Insets) value);
          break;
        case 1:
          ((Flow)fxObject).set$vertical(((Boolean) value).booleanValue());
          break;
        case 2:
          ((Flow)fxObject).set$hgap(((Number) value).floatValue());
          break;
        case 3:
          ((Flow)fxObject).set$vgap(((Number) value).floatValue());
          break;
        case 4:
          ((Flow)fxObject).set$wrapLength(((Number) value).floatValue());
          break;
        case 5:
          ((Flow)fxObject).set$hpos((HPos) value);
          break;
        case 6:
          ((Flow)fxObject).set$vpos((VPos) value);
          break;
        case 7:
          ((Flow)fxObject).set$nodeHPos((HPos) value);
          break;
        case 8:
          ((Flow)fxObject).set$nodeVPos((VPos) value);
          break;
        default:
          throw new RuntimeException();
      }
    }
  };
  /**
   * These type caches start null, so each ternary in DECLARED_PROPERTIES looks its class up once
   * and stores it.
   */
  static Class paddingClass;

  static Class verticalClass;

  static Class hgapClass;

  static Class vgapClass;

  static Class wrapLengthClass;

  static Class hposClass;

  static Class vposClass;

  static Class nodeHPosClass;

  static Class nodeVPosClass;

  /**
   * The third argument is Flow's offset for the variable; hgap, vgap and wrapLength are declared
   * Float even though setValue accepts any Number.
   */
  public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
      new FXClassReflector.FXProperty("padding", paddingClass != null ? paddingClass :
          (paddingClass = classForName("javafx.geometry.Insets")), Flow.VOFF$padding, false, Profile.common, 0, ACCESSOR, 0)
      , new FXClassReflector.FXProperty("vertical", verticalClass != null ? verticalClass :
          (verticalClass = classForName("java.lang.Boolean")), Flow.VOFF$vertical, false, Profile.common, 0, ACCESSOR, 1)
      , new FXClassReflector.FXProperty("hgap", hgapClass != null ? hgapClass :
          (hgapClass = classForName("java.lang.Float")), Flow.VOFF$hgap, false, Profile.common, 0, ACCESSOR, 2)
      , new FXClassReflector.FXProperty("vgap", vgapClass != null ? vgapClass :
          (vgapClass = classForName("java.lang.Float")), Flow.VOFF$vgap, false, Profile.common, 0, ACCESSOR, 3)
      , new FXClassReflector.FXProperty("wrapLength", wrapLengthClass != null ? wrapLengthClass :
          (wrapLengthClass = classForName("java.lang.Float")), Flow.VOFF$wrapLength, false, Profile.common, 0, ACCESSOR, 4)
      , new FXClassReflector.FXProperty("hpos", hposClass != null ? hposClass :
          (hposClass = classForName("javafx.geometry.HPos")), Flow.VOFF$hpos, false, Profile.common, 0, ACCESSOR, 5)
      , new FXClassReflector.FXProperty("vpos", vposClass != null ? vposClass :
          (vposClass = classForName("javafx.geometry.VPos")), Flow.VOFF$vpos, false, Profile.common, 0, ACCESSOR, 6)
      , new FXClassReflector.FXProperty("nodeHPos", nodeHPosClass != null ? nodeHPosClass :
          (nodeHPosClass = classForName("javafx.geometry.HPos")), Flow.VOFF$nodeHPos, false, Profile.common, 0, ACCESSOR, 7)
      , new FXClassReflector.FXProperty("nodeVPos", nodeVPosClass != null ? nodeVPosClass :
          (nodeVPosClass = classForName("javafx.geometry.VPos")), Flow.VOFF$nodeVPos, false, Profile.common, 0, ACCESSOR, 8)
  };
  static Class containerClass;

  static Class parentClass;

  static Class nodeClass;

  /**
   * Flow's own properties come first, then Container, Parent and Node, matching SUPPER_CLASSES.
   */
  protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][] {
       DECLARED_PROPERTIES
       , ContainerReflector.DECLARED_PROPERTIES
       , ParentReflector.DECLARED_PROPERTIES
       , NodeReflector.DECLARED_PROPERTIES
   };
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
   * Calls Class.forName directly rather than classForName, so a missing Flow class surfaces as the
   * declared ClassNotFoundException.
   */
  public FlowReflector() throws ClassNotFoundException {
    super(flowClass != null ? flowClass :
          (flowClass = Class.forName("javafx.scene.layout.Flow")),
          SUPPER_CLASSES, Profile.common);
  }

  protected FXObject construct() {
    return new Flow(true);
  }
  /**
   * Returns the shared static table itself, not a copy, so every FlowReflector sees the same
   * arrays.
   */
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
   * The cast to T is erased, so the original Throwable is thrown unchanged even when checked; the
   * RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
