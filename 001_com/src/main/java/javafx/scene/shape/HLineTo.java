/*
 * Path element for a horizontal line segment from the current point, driven by one float x that
 * get$absolute() marks as either an absolute coordinate or an offset. Setting x follows the
 * two-phase invalidation, and a phase that carries bit 8 reaches u(), which marks the owning path
 * dirty. impl_addTo and addTo append the same segment to a Path2D or to a PGPath peer.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.sg.PGPath;

@Public
public class HLineTo extends PathElement implements FXObject {
      private static int VCNT$ = -1;
      public static int VOFF$x;
      public short VFLG$x = 1;

      @Public
      @SourceName("x")
      public float $x;

      /**
       * Adds one slot after PathElement's variables: if PathElement.VCNT$() is 5, VCNT$ becomes 6
       * and x gets offset 5.
       */
      public static int VCNT$() {
          if (VCNT$ == -1) {
              VCNT$ = PathElement.VCNT$() + 1;
              VOFF$x = VCNT$ - 1;
          }
          return VCNT$;
      }

      public int count$() {
          return VCNT$();
      }

      public float get$x() {
          return $x;
      }

      /**
       * Propagates when the value changes or when bit 0x10 was clear before the call, so the first
       * assignment always runs; phase 97 is sent before the store and phase 94 after it.
       */
      public float set$x(float value) {
          if ((VFLG$x & 0x200) != 0) {
              restrictSet$(VFLG$x);
          }
          float old = $x;
          short flags = VFLG$x;
          VFLG$x |= 0x18;
          if (old != value || (flags & 0x10) == 0) {
              invalidate$x(97);
              $x = value;
              invalidate$x(94);
              onReplace$x(old, value);
          }
          VFLG$x = (short) (VFLG$x & ~7 | 1);
          return $x;
      }

      public void invalidate$x(int phase) {
          int state = VFLG$x & 7;
          if ((state & phase) == state) {
              VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
              notifyDependents$(VOFF$x, phase & ~0x22);
              // Only phase values with bit 8, such as 94 but not 97, reach u(), so the path is
              // marked dirty once per change, after x is stored.
              if ((phase & 8) == 8) {
                  u();
              }
          }
      }

      public void onReplace$x(float oldValue, float newValue) {}

      public Object get$(int varNum) {
          if (varNum == VOFF$x) {
              return Float.valueOf(get$x());
          }
          return super.get$(varNum);
      }

      public void set$(int varNum, Object value) {
          if (varNum == VOFF$x) {
              set$x(Util.objectToFloat(value));
              return;
          }
          super.set$(varNum, value);
      }

      public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
          if (varNum == VOFF$x) {
              invalidate$x(phase);
              return;
          }
          super.invalidate$(varNum, startPos, endPos, newLength, phase);
      }

      public int varChangeBits$(int varNum, int clearBits, int setBits) {
          if (varNum == VOFF$x) {
              return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
          }
          return super.varChangeBits$(varNum, clearBits, setBits);
      }

      public HLineTo() {
          this(false);
          initialize$(true);
      }

      // Construction without running initialization; callers finish it via initialize$.
      public HLineTo(boolean dummy) {
          super(dummy);
          VCNT$();
      }

      /**
       * Does nothing while the element belongs to no path.
       */
      @ScriptPrivate
      public void u() {
          if (get$path() != null) {
              get$path().markPathDirty();
          }
      }

      /**
       * Keeps y at the current point. In relative mode, a current point of (10, 5) with x = 3
       * draws to (13, 5); in absolute mode, x = 3 draws to (3, 5).
       */
      @Public
      public void impl_addTo(Path2D path) {
          path.lineTo(get$absolute() ? get$x() : path.getCurrentX() + get$x(), path.getCurrentY());
      }

      @com.sun.javafx.runtime.annotation.Package
      public void addTo(PGPath path) {
          // Same computation against the peer path's current point, so both forms produce the same
          // segment.
          path.addLineTo(get$absolute() ? get$x() : path.getCurrentX() + get$x(), path.getCurrentY());
      }

}
