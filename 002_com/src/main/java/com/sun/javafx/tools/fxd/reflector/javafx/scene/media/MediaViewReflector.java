/*
 * Maps the eight MediaView properties onto the FXD loader's index-based access and creates blank
 * MediaView instances. Each DECLARED_PROPERTIES entry ends with an index from 0 to 7 that selects
 * the case in both Accessor switches. The table order, that index argument and the switch cases
 * must therefore change together. ALL_PROPERTIES and ALL_FUNCTIONS put MediaView's own rows first
 * and then append NodeReflector's declared rows, while SUPPER_CLASSES names Node. Primitive values
 * are boxed on the way out and unboxed or narrowed to float on the way in.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.media;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

import javafx.scene.media.MediaView;

/**
 * JavaFX reflector class for class javafx.scene.media.MediaView
 */
    public class MediaViewReflector extends com.sun.javafx.tools.fxd.loader.FXClassReflector {
    protected static final Accessor ACCESSOR;
    static {
        // Called before ACCESSOR and the property table are built; the table's initializer reads
        // the MediaView.VOFF$ fields, and static initializers run in textual order.
        javafx.scene.media.MediaView.VCNT$();
        ACCESSOR = new Accessor() {
            public Object getValue(com.sun.javafx.runtime.FXObject obj, int varNum) {
                switch (varNum) {
                    case 0: return ((javafx.scene.media.MediaView) obj).get$mediaPlayer();
                    // Primitive getters are wrapped in Boolean or Float because getValue returns
                    // Object; for example, preserveRatio at index 1 comes back as a Boolean.
                    case 1: return new Boolean(((javafx.scene.media.MediaView) obj).get$preserveRatio());
                    case 2: return new Boolean(((javafx.scene.media.MediaView) obj).get$smooth());
                    case 3: return new Float(((javafx.scene.media.MediaView) obj).get$x());
                    case 4: return new Float(((javafx.scene.media.MediaView) obj).get$y());
                    case 5: return new Float(((javafx.scene.media.MediaView) obj).get$fitWidth());
                    case 6: return new Float(((javafx.scene.media.MediaView) obj).get$fitHeight());
                    case 7: return ((javafx.scene.media.MediaView) obj).get$viewport();
                    default: throw new RuntimeException();
                }
            }
            public void setValue(com.sun.javafx.runtime.FXObject obj, Object val, int varNum) {
                switch (varNum) {
                    case 0: ((javafx.scene.media.MediaView) obj).set$mediaPlayer((javafx.scene.media.MediaPlayer) val); break;
                    // Only Boolean values pass this cast; a String such as "true" is not parsed
                    // and fails with ClassCastException.
                    case 1: ((javafx.scene.media.MediaView) obj).set$preserveRatio((Boolean) val); break;
                    case 2: ((javafx.scene.media.MediaView) obj).set$smooth((Boolean) val); break;
                    // Coordinates and sizes accept any Number and are narrowed with floatValue, so
                    // an Integer 5 becomes 5.0f and a Double 0.1 becomes the nearest float; a null
                    // value throws NullPointerException at the floatValue call.
                    case 3: ((javafx.scene.media.MediaView) obj).set$x(((java.lang.Number) val).floatValue()); break;
                    case 4: ((javafx.scene.media.MediaView) obj).set$y(((java.lang.Number) val).floatValue()); break;
                    case 5: ((javafx.scene.media.MediaView) obj).set$fitWidth(((java.lang.Number) val).floatValue()); break;
                    case 6: ((javafx.scene.media.MediaView) obj).set$fitHeight(((java.lang.Number) val).floatValue()); break;
                    case 7: ((javafx.scene.media.MediaView) obj).set$viewport((javafx.geometry.Rectangle2D) val); break;
                    default: throw new RuntimeException();
                }
            }
        };
    }

    public static final FXProperty DECLARED_PROPERTIES[] = new FXProperty[] {
           // javafx.scene.media.MediaView.mediaPlayer
       new FXProperty("mediaPlayer", javafx.scene.media.MediaPlayer.class, javafx.scene.media.MediaView.VOFF$mediaPlayer, false, com.sun.javafx.tools.fxd.loader.Profile.common, 0, ACCESSOR, 0),
           // javafx.scene.media.MediaView.preserveRatio
       new FXProperty("preserveRatio", java.lang.Boolean.class, javafx.scene.media.MediaView.VOFF$preserveRatio, false, com.sun.javafx.tools.fxd.loader.Profile.common, 0, ACCESSOR, 1),
           // javafx.scene.media.MediaView.smooth
       new FXProperty("smooth", java.lang.Boolean.class, javafx.scene.media.MediaView.VOFF$smooth, false, com.sun.javafx.tools.fxd.loader.Profile.common, 0, ACCESSOR, 2),
           // javafx.scene.media.MediaView.x
       new FXProperty("x", java.lang.Float.class, javafx.scene.media.MediaView.VOFF$x, false, com.sun.javafx.tools.fxd.loader.Profile.common, 0, ACCESSOR, 3),
           // javafx.scene.media.MediaView.y
       new FXProperty("y", java.lang.Float.class, javafx.scene.media.MediaView.VOFF$y, false, com.sun.javafx.tools.fxd.loader.Profile.common, 0, ACCESSOR, 4),
           // javafx.scene.media.MediaView.fitWidth
       new FXProperty("fitWidth", java.lang.Float.class, javafx.scene.media.MediaView.VOFF$fitWidth, false, com.sun.javafx.tools.fxd.loader.Profile.common, 0, ACCESSOR, 5),
           // javafx.scene.media.MediaView.fitHeight
       new FXProperty("fitHeight", java.lang.Float.class, javafx.scene.media.MediaView.VOFF$fitHeight, false, com.sun.javafx.tools.fxd.loader.Profile.common, 0, ACCESSOR, 6),
           // javafx.scene.media.MediaView.viewport
       new FXProperty("viewport", javafx.geometry.Rectangle2D.class, javafx.scene.media.MediaView.VOFF$viewport, false, com.sun.javafx.tools.fxd.loader.Profile.common, 0, ACCESSOR, 7),
    };

    /**
     * Own properties come first, then NodeReflector.DECLARED_PROPERTIES; reading that array makes
     * the Java runtime complete NodeReflector's static initialization when this table is built.
     */
    protected static final FXProperty ALL_PROPERTIES[][] = {
       DECLARED_PROPERTIES,
       NodeReflector.DECLARED_PROPERTIES,
    };

    public static final FXFunction DECLARED_FUNCTIONS[] = new FXFunction[] {
    };
    protected static final FXFunction ALL_FUNCTIONS[][] = {
       DECLARED_FUNCTIONS,
       NodeReflector.DECLARED_FUNCTIONS,
    };

   public MediaViewReflector() throws ClassNotFoundException {
      super(javafx.scene.media.MediaView.class, SUPPER_CLASSES, com.sun.javafx.tools.fxd.loader.Profile.common);
   }

   protected FXObject construct() {
       return new MediaView(true);
   }

   public FXProperty[][] getProperties() {
      return ALL_PROPERTIES;
   }

   public FXFunction[][] getFunctions() {
      return ALL_FUNCTIONS;
   }

   /**
    * Must name the same supertype whose reflector rows are appended in ALL_PROPERTIES and
    * ALL_FUNCTIONS, here Node.
    */
   protected final static Class SUPPER_CLASSES[] = new Class[] {
      javafx.scene.Node.class,
   };
}
