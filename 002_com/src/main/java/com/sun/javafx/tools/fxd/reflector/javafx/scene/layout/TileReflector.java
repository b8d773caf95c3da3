/*
 * Describes the Tile layout class to a reflection-driven loader, so the loader can create Tile
 * instances and read and write thirteen of its properties by numeric id. A static initializer
 * builds one shared Accessor whose getValue and setValue switch on that id. It then builds a
 * property table that pairs each name, value type and Tile offset with the same accessor and id,
 * and tables that chain in the Container, Parent and Node reflectors' declarations. The
 * constructor hands the base class the supertype list made in that block, and getProperties and
 * getFunctions return the chained tables. A failure during static setup is rethrown through the
 * rethrow helper.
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

public class TileReflector extends FXClassReflector {

  /**
   * One accessor instance serves all thirteen properties; the id argument alone selects which Tile
   * getter or setter runs.
   */
  protected static final FXClassReflector.Accessor ACCESSOR;
  /**
   * Each entry's last constructor argument is the ACCESSOR case number, and here it also equals
   * the entry's position in the array (padding is 0, nodeVPos is 12).
   */
  public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
  /**
   * Tile's own properties come first, then Container, Parent and Node, nearest type first.
   */
  protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;

  public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
  protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;

  /**
   * Supertypes listed nearest first (Container, Parent, Node), the same order as the inherited
   * tables in ALL_PROPERTIES.
   */
  protected static final Class[] SUPPER_CLASSES;
  
  /**
   * Each Class field is filled lazily by the pattern "field != null ? field : (field =
   * Class.forName(...))". tileClass is looked up on the first constructor call and reused by later
   * ones.
   */
  static Class tileClass;
  static Class paddingClass;
  static Class verticalClass;
  static Class rowsClass;
  /**
   * rowsClass and columnsClass both end up holding Integer, but each is loaded through its own
   * field; the same goes for the Float, Boolean, HPos and VPos pairs.
   */
  static Class columnsClass;
  static Class tileWidthClass;
  static Class tileHeightClass;
  static Class autoSizeTilesClass;
  static Class hgapClass;
  static Class vgapClass;
  static Class hposClass;
  static Class vposClass;
  static Class nodeHPosClass;
  static Class nodeVPosClass;
  static Class containerClass;
  static Class parentClass;
  static Class nodeClass;
  
  /**
   * SUPPER_CLASSES is already assigned here, because the static block completes before any
   * constructor can run.
   */
  public TileReflector() throws ClassNotFoundException {
    super((tileClass != null ? tileClass : (tileClass = Class.forName("javafx.scene.layout.Tile"))), SUPPER_CLASSES,
            Profile.common);
  }

  protected FXObject construct() {
    // Returns a new Tile made with the boolean argument true; no property is set here.
    javafx.scene.layout.Tile object = new javafx.scene.layout.Tile(true);
    return object;
  }

  static {
    try {
    // Called before any VOFF$ offset below is read.
    javafx.scene.layout.Tile.VCNT$();

    ACCESSOR = new FXClassReflector.Accessor() {

      // Primitive results are boxed before returning; for example, rows of 3 comes back as Integer
      // 3. Insets, HPos and VPos values are returned as they are, and an id outside 0 to 12 throws
      // a RuntimeException with no message.
      public Object getValue(FXObject object, int id) {
        switch (id) {
          case 0:
          {
            return ((javafx.scene.layout.Tile) object).get$padding();
          }
          case 1:
          {
            boolean prim = ((javafx.scene.layout.Tile) object).get$vertical();
            return new Boolean(prim);
          }
          case 2:
          {
            int prim = ((javafx.scene.layout.Tile) object).get$rows();
            return new Integer(prim);
          }
          case 3:
          {
            int prim = ((javafx.scene.layout.Tile) object).get$columns();
            return new Integer(prim);
          }
          case 4:
          {
            float prim = ((javafx.scene.layout.Tile) object).get$tileWidth();
            return new Float(prim);
          }
          case 5:
          {
            float prim = ((javafx.scene.layout.Tile) object).get$tileHeight();
            return new Float(prim);
          }
          case 6:
          {
            boolean prim = ((javafx.scene.layout.Tile) object).get$autoSizeTiles();
            return new Boolean(prim);
          }
          case 7:
          {
            float prim = ((javafx.scene.layout.Tile) object).get$hgap();
            return new Float(prim);
          }
          case 8:
          {
            float prim = ((javafx.scene.layout.Tile) object).get$vgap();
            return new Float(prim);
          }
          case 9:
          {
            return ((javafx.scene.layout.Tile) object).get$hpos();
          }
          case 10:
          {
            return ((javafx.scene.layout.Tile) object).get$vpos();
          }
          case 11:
          {
            return ((javafx.scene.layout.Tile) object).get$nodeHPos();
          }
          case 12:
          {
            return ((javafx.scene.layout.Tile) object).get$nodeVPos();
          }
          default:
          {
            throw new java.lang.RuntimeException();
          }
        }

      }

      // Float properties accept any Number through floatValue, so an Integer 5 for hgap becomes
      // 5.0f. Boolean and int properties need exactly Boolean or Integer, or the cast throws
      // ClassCastException, and a null value there throws NullPointerException on unboxing. A null
      // passes straight through to the Insets, HPos and VPos setters.
      public void setValue(FXObject object, Object value, int id) {
        switch (id) {
          case 0:
          {
            ((javafx.scene.layout.Tile) object).set$padding(((Insets) value));
            break;
          }
          case 1:
          {
            ((javafx.scene.layout.Tile) object).set$vertical(((Boolean) value).booleanValue());
            break;
          }
          case 2:
          {
            ((javafx.scene.layout.Tile) object).set$rows(((Integer) value).intValue());
            break;
          }
          case 3:
          {
            ((javafx.scene.layout.Tile) object).set$columns(((Integer) value).intValue());
            break;
          }
          case 4:
          {
            ((javafx.scene.layout.Tile) object).set$tileWidth(((Number) value).floatValue());
            break;
          }
          case 5:
          {
            ((javafx.scene.layout.Tile) object).set$tileHeight(((Number) value).floatValue());
            break;
          }
          case 6:
          {
            ((javafx.scene.layout.Tile) object).set$autoSizeTiles(((Boolean) value).booleanValue());
            break;
          }
          case 7:
          {
            ((javafx.scene.layout.Tile) object).set$hgap(((Number) value).floatValue());
            break;
          }
          case 8:
          {
            ((javafx.scene.layout.Tile) object).set$vgap(((Number) value).floatValue());
            break;
          }
          case 9:
          {
            ((javafx.scene.layout.Tile) object).set$hpos(((HPos) value));
            break;
          }
          case 10:
          {
            ((javafx.scene.layout.Tile) object).set$vpos(((VPos) value));
            break;
          }
          case 11:
          {
            ((javafx.scene.layout.Tile) object).set$nodeHPos(((HPos) value));
            break;
          }
          case 12:
          {
            ((javafx.scene.layout.Tile) object).set$nodeVPos(((VPos) value));
            break;
          }
          default:
          {
            throw new java.lang.RuntimeException();
          }
        }
      }
    };

    // Each entry gives the name, the value class, the Tile offset, false, Profile.common, 0, the
    // shared accessor, and the accessor id. Float-typed properties are declared as Float even
    // though setValue accepts any Number.
    DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
        new FXClassReflector.FXProperty("padding", (paddingClass != null ? paddingClass :
            (paddingClass = Class.forName("javafx.geometry.Insets"))), javafx.scene.layout.Tile.VOFF$padding, false, Profile.common, 0, ACCESSOR,
            0),
        new FXClassReflector.FXProperty("vertical", (verticalClass != null ? verticalClass :
            (verticalClass = Class.forName("java.lang.Boolean"))), javafx.scene.layout.Tile.VOFF$vertical, false, Profile.common, 0, ACCESSOR,
            1),
        new FXClassReflector.FXProperty("rows", (rowsClass != null ? rowsClass :
            (rowsClass = Class.forName("java.lang.Integer"))), javafx.scene.layout.Tile.VOFF$rows, false, Profile.common, 0, ACCESSOR,
            2),
        new FXClassReflector.FXProperty("columns", (columnsClass != null ? columnsClass :
            (columnsClass = Class.forName("java.lang.Integer"))), javafx.scene.layout.Tile.VOFF$columns, false, Profile.common, 0,
            ACCESSOR, 3),
        new FXClassReflector.FXProperty("tileWidth", (tileWidthClass != null ? tileWidthClass :
            (tileWidthClass = Class.forName("java.lang.Float"))), javafx.scene.layout.Tile.VOFF$tileWidth, false, Profile.common, 0,
            ACCESSOR, 4),
        new FXClassReflector.FXProperty("tileHeight", (tileHeightClass != null ? tileHeightClass :
            (tileHeightClass = Class.forName("java.lang.Float"))), javafx.scene.layout.Tile.VOFF$tileHeight, false, Profile.common, 0,
            ACCESSOR, 5),
        new FXClassReflector.FXProperty("autoSizeTiles", (autoSizeTilesClass != null ? autoSizeTilesClass :
            (autoSizeTilesClass = Class.forName("java.lang.Boolean"))),
            javafx.scene.layout.Tile.VOFF$autoSizeTiles, false, Profile.common, 0, ACCESSOR, 6),
        new FXClassReflector.FXProperty("hgap", (hgapClass != null ? hgapClass :
            (hgapClass = Class.forName("java.lang.Float"))), javafx.scene.layout.Tile.VOFF$hgap, false, Profile.common, 0, ACCESSOR,
            7),
        new FXClassReflector.FXProperty("vgap", (vgapClass != null ? vgapClass :
            (vgapClass = Class.forName("java.lang.Float"))), javafx.scene.layout.Tile.VOFF$vgap, false, Profile.common, 0, ACCESSOR,
            8),
        new FXClassReflector.FXProperty("hpos", (hposClass != null ? hposClass :
            (hposClass = Class.forName("javafx.geometry.HPos"))), javafx.scene.layout.Tile.VOFF$hpos, false, Profile.common, 0, ACCESSOR,
            9),
        new FXClassReflector.FXProperty("vpos", (vposClass != null ? vposClass :
            (vposClass = Class.forName("javafx.geometry.VPos"))), javafx.scene.layout.Tile.VOFF$vpos, false, Profile.common, 0, ACCESSOR,
            10),
        new FXClassReflector.FXProperty("nodeHPos", (nodeHPosClass != null ? nodeHPosClass :
            (nodeHPosClass = Class.forName("javafx.geometry.HPos"))), javafx.scene.layout.Tile.VOFF$nodeHPos, false, Profile.common, 0,
            ACCESSOR, 11),
        new FXClassReflector.FXProperty("nodeVPos", (nodeVPosClass != null ? nodeVPosClass :
            (nodeVPosClass = Class.forName("javafx.geometry.VPos"))), javafx.scene.layout.Tile.VOFF$nodeVPos, false, Profile.common, 0,
            ACCESSOR, 12) };
    // The declared table must be assigned before this line, since it fills the first slot.
    ALL_PROPERTIES = new FXClassReflector.FXProperty[][] { DECLARED_PROPERTIES,
        ContainerReflector.DECLARED_PROPERTIES, ParentReflector.DECLARED_PROPERTIES,
        NodeReflector.DECLARED_PROPERTIES };

    // Tile declares no functions, but the empty array still takes the first slot, so ALL_FUNCTIONS
    // lines up with ALL_PROPERTIES.
    DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[] {};
    ALL_FUNCTIONS = new FXClassReflector.FXFunction[][] { DECLARED_FUNCTIONS,
        ContainerReflector.DECLARED_FUNCTIONS, ParentReflector.DECLARED_FUNCTIONS,
        NodeReflector.DECLARED_FUNCTIONS };

    // If any Class.forName here throws, the final fields stay unassigned and control goes to the
    // catch block.
    SUPPER_CLASSES = new Class[] { (containerClass != null ? containerClass :
        (containerClass = Class.forName("javafx.scene.layout.Container"))),
        (parentClass != null ? parentClass : (parentClass = Class.forName("javafx.scene.Parent"))),
        (nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node"))) };
    } catch (Throwable thrown) {
      // The throw keyword shows the language that this path never completes normally, so the
      // static finals need no assignment here. rethrow itself always throws.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the shared static array itself, so a change made by a caller would show up in every
   * later call.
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
    // The cast to T is erased, so it never fails, and the throwable leaves with its own type.
    throw (T) thrown;
  }

}
