/*
 * Wraps a scenario InvertMask instance as a scene-graph effect whose input and pad are variables
 * reached by slot number. Each setter runs two invalidation passes around the store. Its onReplace
 * handler then pushes the value into the wrapped instance and calls impl_effectBoundsChanged. The
 * wrapped instance is created only when applyDefaults$ runs for the invert slot, so until then
 * handlers skip the push and impl_getImpl returns null.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class InvertMask extends Effect implements FXObject {

  /**
   * Stays -1 until VCNT$ first runs; afterwards it holds the total slot count including Effect's,
   * and every switch subtracts it from a slot number.
   */
  private static int varCount = -1;

  public static int VOFF$invert;

  public static int VOFF$input;

  public static int VOFF$pad;

  private short flagsInvert = 513;

  public short VFLG$input = 65;

  public short VFLG$pad = 65;

  @ScriptPrivate()
  @SourceName("invert")
  @Def()
  private com.sun.scenario.effect.InvertMask invert;

  @SourceName("input")
  @Public()
  public Effect $input;

  @SourceName("pad")
  @Public()
  public float $pad;

  /**
   * Computes the layout once, with this class taking the last three slots. If Effect.VCNT$()
   * returned 5, invert gets 5, input 6, pad 7 and varCount 8, so slot 7 maps to case -1 below.
   */
  public static int VCNT$() {
    if (varCount == -1) {
      int cnt = Effect.VCNT$() + 3;
      VOFF$invert = cnt - 3;
      VOFF$input = cnt - 2;
      VOFF$pad = cnt - 1;
      varCount = cnt;
    }
    return varCount;
  }
  public int count$() {
    return VCNT$();
  }

  private com.sun.scenario.effect.InvertMask getInvert() {
    return this.invert;
  }

  public Effect get$input() {
    return this.$input;
  }

  /**
   * restrictSet$ runs first when bit 512 is set, and the flags are captured before bits 8 and 16
   * are ORed in, so the test below sees the state from before this call.
   */
  public Effect set$input(final Effect input) {
    if (((this.VFLG$input & 512) != 0)) {
      restrictSet$(this.VFLG$input);
    }
    final Effect oldValue$ = this.$input;
    final short flags$ = this.VFLG$input;
    this.VFLG$input |= (24);
    // Fires on a new reference or when bit 16 was clear, which it is in the initial flags 65, so
    // the first set runs the handler even for an identical value.
    if ((oldValue$ != input) || ((flags$ & 16) == 0)) {
      this.invalidate$input(97);
      this.$input = input;
      this.invalidate$input(94);
      this.onReplace$input(oldValue$, input);
    }
    this.VFLG$input = (short)((this.VFLG$input & ~7) | 1);
    return this.$input;
  }

  /**
   * Proceeds only when the three low state bits are a subset of phase$. During a set, state 1 with
   * phase 97 becomes 97>>4=6, then state 6 with phase 94 becomes 5, and the setter resets it to 1.
   * Phase 94 without the 0x22 bits is 92, which has bit 8, so that pass also calls the getter when
   * bit 64 is set.
   */
  public void invalidate$input(final int phase$) {
    final int flags$ = this.VFLG$input & 0x7;
    if ((flags$ & phase$) == flags$) {
      this.VFLG$input = (short)((this.VFLG$input & ~7) | (phase$ >> 4));
      final int phase$0 = phase$ & ~0x22;
      this.notifyDependents$(VOFF$input, phase$0);
      if (((phase$0 & 8) == 8)) {
        if (((this.VFLG$input & 64) == 64)) {
          this.get$input();
        }
      }
    }
  }

  /**
   * No input is passed on as a null impl.
   */
  public void onReplace$input(final Effect oldValue$, final Effect input) {
    com.sun.scenario.effect.Effect impl;
    impl = ((this.get$input() != null) ? this.get$input().impl_getImpl() : null);
    if (this.getInvert() != null) {
      this.getInvert().setInput(impl);
    }
    impl_effectBoundsChanged();
  }

  public float get$pad() {
    return this.$pad;
  }

  public float set$pad(final float pad) {
    if (((this.VFLG$pad & 512) != 0)) {
      restrictSet$(this.VFLG$pad);
    }
    final float oldValue$ = this.$pad;
    final short flags$ = this.VFLG$pad;
    this.VFLG$pad |= (24);
    if ((oldValue$ != pad) || ((flags$ & 16) == 0)) {
      this.invalidate$pad(97);
      this.$pad = pad;
      this.invalidate$pad(94);
      this.onReplace$pad(oldValue$, pad);
    }
    this.VFLG$pad = (short)((this.VFLG$pad & ~7) | 1);
    return this.$pad;
  }

  public void invalidate$pad(final int phase$) {
    final int flags$ = this.VFLG$pad & 0x7;
    if ((flags$ & phase$) == flags$) {
      this.VFLG$pad = (short)((this.VFLG$pad & ~7) | (phase$ >> 4));
      final int phase$0 = phase$ & ~0x22;
      this.notifyDependents$(VOFF$pad, phase$0);
      if (((phase$0 & 8) == 8)) {
        if (((this.VFLG$pad & 64) == 64)) {
          this.get$pad();
        }
      }
    }
  }

  /**
   * intValue truncates toward zero: 10.0 becomes 10, and 2.7 or -2.7 become 2 or -2.
   */
  public void onReplace$pad(final float oldValue$, final float pad) {
    final int v;
    {
      final float value = this.get$pad();
      v = new Float(value).intValue();
    }
    if (this.getInvert() != null) {
      this.getInvert().setPad(v);
    }
    impl_effectBoundsChanged();
  }

  @Override
  public void applyDefaults$(final int varNum$) {
    // Input has no default value: its slot gets bit 16 and the handler replays the current value
    // to the wrapped mask. Pad defaults to 10 through the full setter.
    if (this.varTestBits$(varNum$, 0x38, 8)) {
      switch (varNum$ - varCount) {
        case -3:
          this.invert = new com.sun.scenario.effect.InvertMask();
          return;
        case -2:
          this.VFLG$input = (short)((this.VFLG$input & ~0x18) | 0x10);
          this.onReplace$input(this.$input, this.$input);
          return;
        case -1:
          this.set$pad(10.0F);
          return;
        default:
          super.applyDefaults$(varNum$);
          break;
      }
    }
  }

  @Override
  public Object get$(final int varNum$) {
    switch (varNum$ - varCount) {
      case -3:
        return this.getInvert();
      case -2:
        return this.get$input();
      case -1:
        {
          final float value = this.get$pad();
          return new Float(value);
        }
      default:
        return super.get$(varNum$);
    }
  }

  @Override
  public void set$(final int varNum$, final Object value$) {
    // The invert slot has no case here, so a generic write to it falls through to Effect.
    switch (varNum$ - varCount) {
      case -2:
        this.set$input((Effect)value$);
        return;
      case -1:
        this.set$pad(Util.objectToFloat(value$));
        return;
      default:
        super.set$(varNum$, value$);
        return;
    }
  }

  @Override
  public void invalidate$(final int varNum$,
      final int startPos$,
      final int endPos$,
      final int newLength$,
      final int phase$) {
    switch (varNum$ - varCount) {
      case -2:
        invalidate$input(phase$);
        return;
      case -1:
        invalidate$pad(phase$);
        return;
      default:
        super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        return;
    }
  }

  @Override
  public int varChangeBits$(final int varNum$, final int clearBits$, final int setBits$) {
    switch (varNum$ - varCount) {
      case -3:
        return this.flagsInvert = (short)((this.flagsInvert & ~clearBits$) | setBits$);
      case -2:
        return this.VFLG$input = (short)((this.VFLG$input & ~clearBits$) | setBits$);
      case -1:
        return this.VFLG$pad = (short)((this.VFLG$pad & ~clearBits$) | setBits$);
      default:
        return super.varChangeBits$(varNum$, clearBits$, setBits$);
    }
  }

  /**
   * The dummy constructor forces the slot layout via VCNT$ before initialize$ runs.
   */
  public InvertMask() {
    this(false);
    initialize$(true);
  }

  public InvertMask(final boolean $dummy) {
    super($dummy);
    VCNT$();
  }

  @Public
  public com.sun.scenario.effect.Effect impl_getImpl() {
    final InvertMask me$ = this;

    return me$.getInvert();
  }

}
