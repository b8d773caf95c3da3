package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.sg.PGPath;

@Public
public class HLineTo extends PathElement implements FXObject {
      /**
       * x is the only variable, with a static VOFF$x and a per-instance VFLG$x that starts at 1.
       */
      private static int VCNT$;
      public static int VOFF$x;
      public short VFLG$x = 1;

      @Public
      @SourceName("x")
      public float $x;

      public static int VCNT$() {
          return 0;
      }

      public int count$() {
          return 0;
      }

      public float get$x() {
          return 0.0F;
      }

      public float set$x(float value) {
          return 0.0F;
      }

      public void invalidate$x(int phase) {}

      public void onReplace$x(float oldValue, float newValue) {}

      public Object get$(int varNum) {
          return null;
      }

      public void set$(int varNum, Object value) {}

      public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

      public int varChangeBits$(int varNum, int clearBits, int setBits) {
          return 0;
      }

      /**
       * this(false) builds the object and initialize$(true) then runs once.
       */
      public HLineTo() {
          this(false);
          initialize$(true);
      }

      // Construction without running initialization; callers finish it via initialize$.
      public HLineTo(boolean dummy) {
          super(dummy);
          VCNT$();
      }

      @ScriptPrivate
      public void u() {}

      @Public
      public void impl_addTo ( Path2D p ) {
      }

      /**
       * Public in Java, but annotated as package-level for script callers.
       */
      @com.sun.javafx.runtime.annotation.Package
      public void addTo ( PGPath p ) {
      }

}
