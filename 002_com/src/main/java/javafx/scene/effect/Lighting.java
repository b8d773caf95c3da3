/*
 * Wraps a scenario PhongLighting instance as a scene-graph effect whose light, two inputs and four
 * float coefficients are variables reached by slot number. A setter runs two invalidation passes
 * around the store. Its onReplace handler then reads the value back, converts effects and lights
 * to their scenario impls and pushes the result into the PhongLighting held in phong. Only the two
 * input handlers also call impl_effectBoundsChanged. The PhongLighting comes from create() when
 * the phong slot's default is applied; until then every handler skips the push and impl_getImpl
 * returns null.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.scenario.effect.PhongLighting;

import javafx.scene.effect.light.DistantLight;
import javafx.scene.effect.light.Light;

@Public
public class Lighting extends Effect implements FXObject {

  /**
   * Is -1 until VCNT$ first runs, then the total slot count including Effect's; each switch
   * subtracts it from a slot number to get -8 through -1.
   */
  private static int varCount = -1;

  public static int VOFF$phong;

  public static int VOFF$light;

  public static int VOFF$bumpInput;

  public static int VOFF$contentInput;

  public static int VOFF$diffuseConstant;

  public static int VOFF$specularConstant;

  public static int VOFF$specularExponent;

  public static int VOFF$surfaceScale;

  /**
   * Flag bits for the phong slot, which has no setter; only case -8 of varChangeBits$ updates
   * them.
   */
  private short flagsPhong = 513;

  public short VFLG$light = 65;

  public short VFLG$bumpInput = 65;

  public short VFLG$contentInput = 65;

  public short VFLG$diffuseConstant = 65;

  public short VFLG$specularConstant = 65;

  public short VFLG$specularExponent = 65;

  public short VFLG$surfaceScale = 65;

  @ScriptPrivate()
  @SourceName("phong")
  @Def()
  private PhongLighting phong;

  @SourceName("light")
  @Public()
  public Light $light;

  @SourceName("bumpInput")
  @Public()
  public Effect $bumpInput;

  @SourceName("contentInput")
  @Public()
  public Effect $contentInput;

  @SourceName("diffuseConstant")
  @Public()
  public float $diffuseConstant;

  @SourceName("specularConstant")
  @Public()
  public float $specularConstant;

  @SourceName("specularExponent")
  @Public()
  public float $specularExponent;

  @SourceName("surfaceScale")
  @Public()
  public float $surfaceScale;

  /**
   * Lays out the eight slots once, after Effect's. If Effect.VCNT$() returned 5, varCount becomes
   * 13, phong takes 5 and surfaceScale 12, and slot 12 minus 13 gives case -1.
   */
  public static int VCNT$() {
    if (varCount == -1) {
      int cnt = Effect.VCNT$() + 8;
      VOFF$phong = cnt - 8;
      VOFF$light = cnt - 7;
      VOFF$bumpInput = cnt - 6;
      VOFF$contentInput = cnt - 5;
      VOFF$diffuseConstant = cnt - 4;
      VOFF$specularConstant = cnt - 3;
      VOFF$specularExponent = cnt - 2;
      VOFF$surfaceScale = cnt - 1;
      varCount = cnt;
    }
    return varCount;
  }
  public int count$() {
    return VCNT$();
  }

  private PhongLighting getPhong() {
    return this.phong;
  }

  public Light get$light() {
    return this.$light;
  }

  /**
   * Every setter in this class follows this pattern: restrictSet$ runs when bit 512 is set, and
   * flags are read before bits 8 and 16 are ORed in.
   */
  public Light set$light(final Light light) {
    if (((this.VFLG$light & 512) != 0)) {
      restrictSet$(this.VFLG$light);
    }
    final Light oldValue$ = this.$light;
    final short flags$ = this.VFLG$light;
    this.VFLG$light |= (24);
    // Fires on a new reference or if bit 16 was clear, which it is in the initial flags 65, so the
    // first set always pushes the light to phong.
    if ((oldValue$ != light) || ((flags$ & 16) == 0)) {
      this.invalidate$light(97);
      this.$light = light;
      this.invalidate$light(94);
      this.onReplace$light(oldValue$, light);
    }
    // On either path the three low state bits end at 1, so the next set's phase 97, being odd,
    // passes the subset test in the invalidate method.
    this.VFLG$light = (short)((this.VFLG$light & ~7) | 1);
    return this.$light;
  }

  /**
   * Passes only if the low three state bits are all contained in phase$. During a set, state 1
   * with phase 97 becomes 6, then 6 with phase 94 becomes 5. Dependents get the phase with the
   * 0x22 bits cleared, 65 and then 92. Since 92 has bit 8, the second pass also calls the getter
   * when bit 64 is set.
   */
  public void invalidate$light(final int phase$) {
    final int flags$ = this.VFLG$light & 0x7;
    if ((flags$ & phase$) == flags$) {
      this.VFLG$light = (short)((this.VFLG$light & ~7) | (phase$ >> 4));
      final int phase$0 = phase$ & ~0x22;
      this.notifyDependents$(VOFF$light, phase$0);
      if (((phase$0 & 8) == 8)) {
        if (((this.VFLG$light & 64) == 64)) {
          this.get$light();
        }
      }
    }
  }

  /**
   * A null light is passed on as null. Unlike the input handlers, this handler does not call
   * impl_effectBoundsChanged, nor do the four coefficient handlers.
   */
  public void onReplace$light(final Light oldValue$, final Light light) {
    com.sun.scenario.effect.light.Light impl;
    impl = ((this.get$light() != null) ? this.get$light().impl_getImpl() : null);
    if (this.getPhong() != null) {
      this.getPhong().setLight(impl);
    }
  }

  public Effect get$bumpInput() {
    return this.$bumpInput;
  }

  public Effect set$bumpInput(final Effect bumpInput) {
    if (((this.VFLG$bumpInput & 512) != 0)) {
      restrictSet$(this.VFLG$bumpInput);
    }
    final Effect oldValue$ = this.$bumpInput;
    final short flags$ = this.VFLG$bumpInput;
    this.VFLG$bumpInput |= (24);
    if ((oldValue$ != bumpInput) || ((flags$ & 16) == 0)) {
      this.invalidate$bumpInput(97);
      this.$bumpInput = bumpInput;
      this.invalidate$bumpInput(94);
      this.onReplace$bumpInput(oldValue$, bumpInput);
    }
    this.VFLG$bumpInput = (short)((this.VFLG$bumpInput & ~7) | 1);
    return this.$bumpInput;
  }

  public void invalidate$bumpInput(final int phase$) {
    final int flags$ = this.VFLG$bumpInput & 0x7;
    if ((flags$ & phase$) == flags$) {
      this.VFLG$bumpInput = (short)((this.VFLG$bumpInput & ~7) | (phase$ >> 4));
      final int phase$0 = phase$ & ~0x22;
      this.notifyDependents$(VOFF$bumpInput, phase$0);
      if (((phase$0 & 8) == 8)) {
        if (((this.VFLG$bumpInput & 64) == 64)) {
          this.get$bumpInput();
        }
      }
    }
  }

  /**
   * Converts the bump effect to its scenario impl, or null, hands it to phong, then calls
   * impl_effectBoundsChanged. The content input handler follows the same steps.
   */
  public void onReplace$bumpInput(final Effect oldValue$, final Effect bumpInput) {
    com.sun.scenario.effect.Effect impl;
    impl = ((this.get$bumpInput() != null) ? this.get$bumpInput().impl_getImpl() : null);
    if (this.getPhong() != null) {
      this.getPhong().setBumpInput(impl);
    }
    impl_effectBoundsChanged();
  }

  public Effect get$contentInput() {
    return this.$contentInput;
  }

  public Effect set$contentInput(final Effect contentInput) {
    if (((this.VFLG$contentInput & 512) != 0)) {
      restrictSet$(this.VFLG$contentInput);
    }
    final Effect oldValue$ = this.$contentInput;
    final short flags$ = this.VFLG$contentInput;
    this.VFLG$contentInput |= (24);
    if ((oldValue$ != contentInput) || ((flags$ & 16) == 0)) {
      this.invalidate$contentInput(97);
      this.$contentInput = contentInput;
      this.invalidate$contentInput(94);
      this.onReplace$contentInput(oldValue$, contentInput);
    }
    this.VFLG$contentInput = (short)((this.VFLG$contentInput & ~7) | 1);
    return this.$contentInput;
  }

  public void invalidate$contentInput(final int phase$) {
    final int flags$ = this.VFLG$contentInput & 0x7;
    if ((flags$ & phase$) == flags$) {
      this.VFLG$contentInput = (short)((this.VFLG$contentInput & ~7) | (phase$ >> 4));
      final int phase$0 = phase$ & ~0x22;
      this.notifyDependents$(VOFF$contentInput, phase$0);
      if (((phase$0 & 8) == 8)) {
        if (((this.VFLG$contentInput & 64) == 64)) {
          this.get$contentInput();
        }
      }
    }
  }

  public void onReplace$contentInput(final Effect oldValue$, final Effect contentInput) {
    com.sun.scenario.effect.Effect impl;
    impl = ((this.get$contentInput() != null) ? this.get$contentInput().impl_getImpl() : null);
    if (this.getPhong() != null) {
      this.getPhong().setContentInput(impl);
    }
    impl_effectBoundsChanged();
  }

  public float get$diffuseConstant() {
    return this.$diffuseConstant;
  }

  public float set$diffuseConstant(final float diffuseConstant) {
    if (((this.VFLG$diffuseConstant & 512) != 0)) {
      restrictSet$(this.VFLG$diffuseConstant);
    }
    final float oldValue$ = this.$diffuseConstant;
    final short flags$ = this.VFLG$diffuseConstant;
    this.VFLG$diffuseConstant |= (24);
    if ((oldValue$ != diffuseConstant) || ((flags$ & 16) == 0)) {
      this.invalidate$diffuseConstant(97);
      this.$diffuseConstant = diffuseConstant;
      this.invalidate$diffuseConstant(94);
      this.onReplace$diffuseConstant(oldValue$, diffuseConstant);
    }
    this.VFLG$diffuseConstant = (short)((this.VFLG$diffuseConstant & ~7) | 1);
    return this.$diffuseConstant;
  }

  public void invalidate$diffuseConstant(final int phase$) {
    final int flags$ = this.VFLG$diffuseConstant & 0x7;
    if ((flags$ & phase$) == flags$) {
      this.VFLG$diffuseConstant = (short)((this.VFLG$diffuseConstant & ~7) | (phase$ >> 4));
      final int phase$0 = phase$ & ~0x22;
      this.notifyDependents$(VOFF$diffuseConstant, phase$0);
      if (((phase$0 & 8) == 8)) {
        if (((this.VFLG$diffuseConstant & 64) == 64)) {
          this.get$diffuseConstant();
        }
      }
    }
  }

  /**
   * The value is boxed into a Float and unboxed again, so d equals the stored diffuseConstant. The
   * specular and surface handlers below do the same.
   */
  public void onReplace$diffuseConstant(final float oldValue$, final float diffuseConstant) {
    final float d;
    {
      final float value = this.get$diffuseConstant();
      d = new Float(value);
    }
    if (this.getPhong() != null) {
      this.getPhong().setDiffuseConstant(d);
    }
  }

  public float get$specularConstant() {
    return this.$specularConstant;
  }

  public float set$specularConstant(final float specularConstant) {
    if (((this.VFLG$specularConstant & 512) != 0)) {
      restrictSet$(this.VFLG$specularConstant);
    }
    final float oldValue$ = this.$specularConstant;
    final short flags$ = this.VFLG$specularConstant;
    this.VFLG$specularConstant |= (24);
    if ((oldValue$ != specularConstant) || ((flags$ & 16) == 0)) {
      this.invalidate$specularConstant(97);
      this.$specularConstant = specularConstant;
      this.invalidate$specularConstant(94);
      this.onReplace$specularConstant(oldValue$, specularConstant);
    }
    this.VFLG$specularConstant = (short)((this.VFLG$specularConstant & ~7) | 1);
    return this.$specularConstant;
  }

  public void invalidate$specularConstant(final int phase$) {
    final int flags$ = this.VFLG$specularConstant & 0x7;
    if ((flags$ & phase$) == flags$) {
      this.VFLG$specularConstant = (short)((this.VFLG$specularConstant & ~7) | (phase$ >> 4));
      final int phase$0 = phase$ & ~0x22;
      this.notifyDependents$(VOFF$specularConstant, phase$0);
      if (((phase$0 & 8) == 8)) {
        if (((this.VFLG$specularConstant & 64) == 64)) {
          this.get$specularConstant();
        }
      }
    }
  }

  public void onReplace$specularConstant(final float oldValue$, final float specularConstant) {
    final float d;
    {
      final float value = this.get$specularConstant();
      d = new Float(value);
    }
    if (this.getPhong() != null) {
      this.getPhong().setSpecularConstant(d);
    }
  }

  public float get$specularExponent() {
    return this.$specularExponent;
  }

  public float set$specularExponent(final float specularExponent) {
    if (((this.VFLG$specularExponent & 512) != 0)) {
      restrictSet$(this.VFLG$specularExponent);
    }
    final float oldValue$ = this.$specularExponent;
    final short flags$ = this.VFLG$specularExponent;
    this.VFLG$specularExponent |= (24);
    if ((oldValue$ != specularExponent) || ((flags$ & 16) == 0)) {
      this.invalidate$specularExponent(97);
      this.$specularExponent = specularExponent;
      this.invalidate$specularExponent(94);
      this.onReplace$specularExponent(oldValue$, specularExponent);
    }
    this.VFLG$specularExponent = (short)((this.VFLG$specularExponent & ~7) | 1);
    return this.$specularExponent;
  }

  public void invalidate$specularExponent(final int phase$) {
    final int flags$ = this.VFLG$specularExponent & 0x7;
    if ((flags$ & phase$) == flags$) {
      this.VFLG$specularExponent = (short)((this.VFLG$specularExponent & ~7) | (phase$ >> 4));
      final int phase$0 = phase$ & ~0x22;
      this.notifyDependents$(VOFF$specularExponent, phase$0);
      if (((phase$0 & 8) == 8)) {
        if (((this.VFLG$specularExponent & 64) == 64)) {
          this.get$specularExponent();
        }
      }
    }
  }

  public void onReplace$specularExponent(final float oldValue$, final float specularExponent) {
    final float d;
    {
      final float value = this.get$specularExponent();
      d = new Float(value);
    }
    if (this.getPhong() != null) {
      this.getPhong().setSpecularExponent(d);
    }
  }

  public float get$surfaceScale() {
    return this.$surfaceScale;
  }

  public float set$surfaceScale(final float surfaceScale) {
    if (((this.VFLG$surfaceScale & 512) != 0)) {
      restrictSet$(this.VFLG$surfaceScale);
    }
    final float oldValue$ = this.$surfaceScale;
    final short flags$ = this.VFLG$surfaceScale;
    this.VFLG$surfaceScale |= (24);
    if ((oldValue$ != surfaceScale) || ((flags$ & 16) == 0)) {
      this.invalidate$surfaceScale(97);
      this.$surfaceScale = surfaceScale;
      this.invalidate$surfaceScale(94);
      this.onReplace$surfaceScale(oldValue$, surfaceScale);
    }
    this.VFLG$surfaceScale = (short)((this.VFLG$surfaceScale & ~7) | 1);
    return this.$surfaceScale;
  }

  public void invalidate$surfaceScale(final int phase$) {
    final int flags$ = this.VFLG$surfaceScale & 0x7;
    if ((flags$ & phase$) == flags$) {
      this.VFLG$surfaceScale = (short)((this.VFLG$surfaceScale & ~7) | (phase$ >> 4));
      final int phase$0 = phase$ & ~0x22;
      this.notifyDependents$(VOFF$surfaceScale, phase$0);
      if (((phase$0 & 8) == 8)) {
        if (((this.VFLG$surfaceScale & 64) == 64)) {
          this.get$surfaceScale();
        }
      }
    }
  }

  public void onReplace$surfaceScale(final float oldValue$, final float surfaceScale) {
    final float d;
    {
      final float value = this.get$surfaceScale();
      d = new Float(value);
    }
    if (this.getPhong() != null) {
      this.getPhong().setSurfaceScale(d);
    }
  }

  @Override
  public void applyDefaults$(final int varNum$) {
    // Defaults apply only when varTestBits$ with mask 0x38 and value 8 reports true for the slot.
    if (this.varTestBits$(varNum$, 0x38, 8)) {
      switch (varNum$ - varCount) {
        case -8:
          // create() builds the PhongLighting around a fresh DistantLight's impl; handlers for the
          // other slots push into phong only once it is non-null.
          this.phong = create();
          return;
        case -7:
          // Replaces the light built inside create() with another new DistantLight, so through
          // onReplace$light phong receives this second light's impl.
          this.set$light(new DistantLight());
          return;
        case -6:
          {
            // Default bump input: a Shadow whose radius is initialized to 10
            final Shadow shadow = new Shadow(true);
            // The dummy-constructed shadow is set up by hand here: initVars$, then per-slot flag
            // updates and defaults, then complete$.
            shadow.initVars$();
            // A clear mask of -1 wipes every flag bit of the radius slot, leaving only bit 8
            // before the loop reaches it.
            shadow.varChangeBits$(Shadow.VOFF$radius, -1, 8);
            final int count = shadow.count$();
            final int radiusOffset = Shadow.VOFF$radius;
            // Visits each shadow slot in ascending order and ORs in bit 8. The radius slot gets
            // set$radius(10) in place of its default; all others get applyDefaults$.
            for (int shadowVar = 0; shadowVar < count; shadowVar++) {
              shadow.varChangeBits$(shadowVar, 0, 8);
              if (shadowVar == radiusOffset) {
                shadow.set$radius(10.0F);
              } else {
                shadow.applyDefaults$(shadowVar);
              }
            }
            // complete$ runs only after every slot has a value. The shadow then goes through
            // set$bumpInput, so phong receives its impl and the bounds change is reported.
            shadow.complete$();
            this.set$bumpInput(shadow);
            return;
          }
        case -5:
          // contentInput has no default value: bits 8 and 16 are cleared, bit 16 is set again, and
          // the handler replays the current value so phong's content input and the bounds are
          // updated.
          this.VFLG$contentInput = (short)((this.VFLG$contentInput & ~0x18) | 0x10);
          this.onReplace$contentInput(this.$contentInput, this.$contentInput);
          return;
        case -4:
          // The four coefficients default to 1.0, 0.3, 20 and 1.5 and go through their setters, so
          // each reaches phong via its handler.
          this.set$diffuseConstant(1.0F);
          return;
        case -3:
          this.set$specularConstant(0.3F);
          return;
        case -2:
          this.set$specularExponent(20.0F);
          return;
        case -1:
          this.set$surfaceScale(1.5F);
          return;
        default:
          super.applyDefaults$(varNum$);
          break;
      }
    }
  }

  @Override
  public Object get$(final int varNum$) {
    // Object slots are returned as stored and float slots boxed into Float; any slot below -8 goes
    // to Effect.
    switch (varNum$ - varCount) {
      case -8:
        return this.getPhong();
      case -7:
        return this.get$light();
      case -6:
        return this.get$bumpInput();
      case -5:
        return this.get$contentInput();
      case -4:
        {
          final float value = this.get$diffuseConstant();
          return new Float(value);
        }
      case -3:
        {
          final float value = this.get$specularConstant();
          return new Float(value);
        }
      case -2:
        {
          final float value = this.get$specularExponent();
          return new Float(value);
        }
      case -1:
        {
          final float value = this.get$surfaceScale();
          return new Float(value);
        }
      default:
        return super.get$(varNum$);
    }
  }

  @Override
  public void set$(final int varNum$, final Object value$) {
    // There is no case -8, so a generic write to the phong slot falls through to Effect. Float
    // slots convert the object with Util.objectToFloat.
    switch (varNum$ - varCount) {
      case -7:
        this.set$light((Light)value$);
        return;
      case -6:
        this.set$bumpInput((Effect)value$);
        return;
      case -5:
        this.set$contentInput((Effect)value$);
        return;
      case -4:
        this.set$diffuseConstant(Util.objectToFloat(value$));
        return;
      case -3:
        this.set$specularConstant(Util.objectToFloat(value$));
        return;
      case -2:
        this.set$specularExponent(Util.objectToFloat(value$));
        return;
      case -1:
        this.set$surfaceScale(Util.objectToFloat(value$));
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
    // Routes to the per-variable invalidate method. The range and length arguments are used only
    // when passing on to Effect.
    switch (varNum$ - varCount) {
      case -7:
        invalidate$light(phase$);
        return;
      case -6:
        invalidate$bumpInput(phase$);
        return;
      case -5:
        invalidate$contentInput(phase$);
        return;
      case -4:
        invalidate$diffuseConstant(phase$);
        return;
      case -3:
        invalidate$specularConstant(phase$);
        return;
      case -2:
        invalidate$specularExponent(phase$);
        return;
      case -1:
        invalidate$surfaceScale(phase$);
        return;
      default:
        super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        return;
    }
  }

  @Override
  public int varChangeBits$(final int varNum$, final int clearBits$, final int setBits$) {
    // Each case replaces the clearBits$ bits with setBits$ in that slot's flags, stores the result
    // narrowed to short and returns it widened to int.
    switch (varNum$ - varCount) {
      case -8:
        return this.flagsPhong = (short)((this.flagsPhong & ~clearBits$) | setBits$);
      case -7:
        return this.VFLG$light = (short)((this.VFLG$light & ~clearBits$) | setBits$);
      case -6:
        return this.VFLG$bumpInput = (short)((this.VFLG$bumpInput & ~clearBits$) | setBits$);
      case -5:
        return this.VFLG$contentInput = (short)((this.VFLG$contentInput & ~clearBits$) | setBits$);
      case -4:
        return this.VFLG$diffuseConstant = (short)((this.VFLG$diffuseConstant & ~clearBits$) | setBits$);
      case -3:
        return this.VFLG$specularConstant = (short)((this.VFLG$specularConstant & ~clearBits$) | setBits$);
      case -2:
        return this.VFLG$specularExponent = (short)((this.VFLG$specularExponent & ~clearBits$) | setBits$);
      case -1:
        return this.VFLG$surfaceScale = (short)((this.VFLG$surfaceScale & ~clearBits$) | setBits$);
      default:
        return super.varChangeBits$(varNum$, clearBits$, setBits$);
    }
  }

  /**
   * The dummy constructor forces the slot layout through VCNT$ before initialize$ runs.
   */
  public Lighting() {
    this(false);
    initialize$(true);
  }

  public Lighting(final boolean $dummy) {
    super($dummy);
    VCNT$();
  }

  /**
   * In the shown code, only applyDefaults$ for the phong slot calls this.
   */
  @ScriptPrivate
  public PhongLighting create() {
    final DistantLight light = new DistantLight();
    return new PhongLighting((light != null) ? light.impl_getImpl() : null);
  }

  /**
   * Other effects chain to the PhongLighting returned here; it is null until the phong slot's
   * default has run.
   */
  @Public
  public com.sun.scenario.effect.Effect impl_getImpl() {
    final Lighting me$ = this;

    return me$.getPhong();
  }

}
