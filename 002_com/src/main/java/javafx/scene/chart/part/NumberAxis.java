/*
 * Numeric chart axis that keeps a float tick spacing, defaulting to 10, and turns the axis's lower
 * and upper bounds into evenly spaced labeled tick marks plus a flat list of minor tick values.
 * Each variable has a slot number and a short flag word. The generic get$, set$, invalidate$ and
 * varChangeBits$ send the slot just past ValueAxis's count to the tickUnit accessors and pass
 * other slots to the superclass. Changing tickUnit, directly or through the -fx-tick-unit CSS
 * property, requests layout. The nested script class owns the static CSS key list, built from
 * ValueAxis's keys plus the tick-unit key.
 */
package javafx.scene.chart.part;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.lang.Builtins;

@Public
public class NumberAxis
  extends ValueAxis
  implements FXObject
{
  /**
   * Cached variable count, -1 until VCNT$() first runs; the dispatch methods compare slot numbers
   * against it, so both constructors call VCNT$() before any dispatch can happen.
   */
  private static int VCNT$ = -1;
  public static int VOFF$tickUnit;
  /**
   * The initial flags 65 leave the low three state bits at 1 and bit 0x10 clear, so the first
   * set$tickUnit runs the full change sequence even when the value is unchanged.
   */
  public short VFLG$tickUnit = 65;
  @Public
  @SourceName("tickUnit")
  public float $tickUnit;
  static short[] MAP$javafx$scene$chart$part$Axis$TickMark;
  @Static
  @Def
  @Public
  @SourceName("impl_CSS_KEYS")
  public static Sequence<? extends Key> $impl_CSS_KEYS;
  public static NumberAxis.NumberAxis$Script $script$javafx$scene$chart$part$NumberAxis$;
  
  static
  {
    // The empty sequence is the sentinel that get$impl_CSS_KEYS tests for, so it is stored before
    // the script object is created and its defaults fill in the real key list.
    $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    $script$javafx$scene$chart$part$NumberAxis$ = new NumberAxis.NumberAxis$Script(false);
    $script$javafx$scene$chart$part$NumberAxis$.initialize$(false);
    $script$javafx$scene$chart$part$NumberAxis$.applyDefaults$();
  }
  
  public static int VCNT$()
  {
    if (VCNT$ == -1)
    {
      // tickUnit takes the first slot after ValueAxis's variables; with, say, 12 parent slots it
      // gets offset 12 and the count becomes 13, which is why dispatch matches it as varNum -
      // VCNT$ == -1.
      VOFF$tickUnit = (VCNT$ = ValueAxis.VCNT$() + 1) - 1;
      return VCNT$;
    }
    return VCNT$;
  }
  
  public int count$()
  {
    return VCNT$();
  }
  
  public float get$tickUnit()
  {
    return this.$tickUnit;
  }
  
  public float set$tickUnit(float value)
  {
    // When bit 0x200 is set, the flags are handed to restrictSet$ before anything changes.
    if ((this.VFLG$tickUnit & 0x200) != 0) {
      restrictSet$(this.VFLG$tickUnit);
    }
    float oldValue = this.$tickUnit;
    short oldFlags = this.VFLG$tickUnit;
    this.VFLG$tickUnit = ((short)(this.VFLG$tickUnit | 0x18));
    // oldFlags holds the word from before bits 0x18 were set, so this runs on a real change or on
    // the first assignment, when 0x10 was still clear.
    if ((oldValue != value) || ((oldFlags & 0x10) == 0))
    {
      invalidate$tickUnit(97);
      this.$tickUnit = value;
      invalidate$tickUnit(94);
      onReplace$tickUnit(oldValue, value);
    }
    this.VFLG$tickUnit = ((short)(this.VFLG$tickUnit & 0xFFFFFFF8 | 0x1));
    return this.$tickUnit;
  }
  
  public void invalidate$tickUnit(int phase)
  {
    // Proceeds only when the current state bits are a subset of the phase; state 6 against phase
    // 94 passes because 6 & 94 is 6.
    int state = this.VFLG$tickUnit & 0x7;
    if ((state & phase) == state)
    {
      this.VFLG$tickUnit = ((short)(this.VFLG$tickUnit & 0xFFFFFFF8 | phase >> 4));
      // Masking clears bits 0x22, so phase 97 notifies as 65 and phase 94 as 92. Only 92 carries
      // bit 0x8, which re-reads tickUnit when flag 0x40 is set.
      int notifyPhase = phase & 0xFFFFFFDD;
      notifyDependents$(VOFF$tickUnit, notifyPhase);
      if (((notifyPhase & 0x8) == 8) && ((this.VFLG$tickUnit & 0x40) == 64)) {
        get$tickUnit();
      }
    }
  }
  
  public void onReplace$tickUnit(float oldValue, float newValue)
  {
    requestLayout();
  }
  
  public void applyDefaults$(int varNum)
  {
    // A default is applied only when varTestBits$ accepts the slot under mask 56 and value 8;
    // tickUnit then becomes 10, and other slots go to the superclass.
    if (varTestBits$(varNum, 56, 8)) {
      switch (varNum - VCNT$)
      {
      case -1: 
        set$tickUnit(10.0F);
        return;
      default:
        super.applyDefaults$(varNum);
        break;
      }
    }
  }
  
  public Object get$(int varNum)
  {
    switch (varNum - VCNT$)
    {
    case -1: 
      return new Float(get$tickUnit());
    }
    return super.get$(varNum);
  }
  
  public void set$(int varNum, Object value)
  {
    switch (varNum - VCNT$)
    {
    case -1: 
      set$tickUnit(Util.objectToFloat(value));
      return;
    }
    super.set$(varNum, value);
  }
  
  public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase)
  {
    switch (varNum - VCNT$)
    {
    case -1: 
      invalidate$tickUnit(phase);
      return;
    }
    super.invalidate$(varNum, startPos, endPos, newLength, phase);
  }
  
  public int varChangeBits$(int varNum, int clearBits, int setBits)
  {
    switch (varNum - VCNT$)
    {
    case -1: 
      // Clears the clearBits bits, sets the setBits bits, and returns the resulting tickUnit
      // flags.
      return this.VFLG$tickUnit = ((short)(this.VFLG$tickUnit & (clearBits ^ 0xFFFFFFFF) | setBits));
    }
    return super.varChangeBits$(varNum, clearBits, setBits);
  }
  
  public NumberAxis()
  {
    // The boolean constructor only sets up slot counts; initialize$(true) then runs variable
    // initialization for a plainly constructed axis.
    this(false);
    initialize$(true);
  }
  
  public NumberAxis(boolean dummy)
  {
    super(dummy);
    VCNT$();
  }
  
  @Protected
  public void updateTickMarks()
  {
    NumberAxis axis = this;
    // Minor spacing divides one major step; with tickUnit 10 and minorTickCount 5 it is 2.
    float minorUnit = get$tickUnit() / get$minorTickCount();
    Sequence minorValues = Sequences.incrementSharing(TypeInfo.Float.emptySequence);
    // A zero unit would never advance the loop. In that case, or when the bounds are equal, the
    // existing tick marks and minor values are kept and only layout is requested.
    if ((get$lowerBound() != get$upperBound()) && (get$tickUnit() != 0.0F))
    {
      ObjectArraySequence tickMarks = new ObjectArraySequence(TypeInfo.getTypeInfo());
      float value = get$lowerBound();float upper = get$upperBound();float step = get$tickUnit();
      // a negative unit walks downwards from the lower bound
      boolean descending = step < 0.0F;
      // With lower 0, upper 30 and unit 10, the loop yields majors at 0, 10, 20 and 30.
      for (; descending ? value >= upper : value <= upper; value += step)
      {
        float tickValue = value;
        if (get$minorTickVisible())
        {
          // One fewer than minorTickCount values fall after each major. With count 5 and spacing
          // 2, the major at 10 adds 12, 14, 16 and 18, and values at or past the upper bound are
          // dropped, so the major at 30 adds none.
          int minorCount = get$minorTickCount() - 1;
          for (int minorIndex = 1; minorIndex <= minorCount; minorIndex++)
          {
            float minorValue = tickValue + minorIndex * minorUnit;
            if (minorValue < get$upperBound()) {
              minorValues = Sequences.insert((Sequence<? extends Float>) minorValues, minorValue);
            }
          }
        }
        // Each tick mark is built in order: initVars$, mark label and value as supplied, give
        // those two slots the computed contents and every other slot its default, then complete$.
        Axis.TickMark tickMark = new Axis.TickMark(true);
        tickMark.initVars$();
        tickMark.varChangeBits$(Axis.TickMark.VOFF$label, -1, 8);
        tickMark.varChangeBits$(Axis.TickMark.VOFF$value, -1, 8);
        int varCount = tickMark.count$();
        // The cached init map tags the label slot as 1 and the value slot as 2 for this switch.
        short[] initMap = GETMAP$javafx$scene$chart$part$Axis$TickMark();
        for (int varNum = 0; varNum < varCount; varNum++)
        {
          tickMark.varChangeBits$(varNum, 0, 8);
          switch (initMap[varNum])
          {
          case 1: 
            tickMark.set$label(formatTickLabelHelper(tickValue));
            break;
          case 2: 
            tickMark.set$value(new Float(tickValue));
            break;
          default:
            tickMark.applyDefaults$(varNum);
            break;
          }
        }
        tickMark.complete$();
        tickMarks.add(tickMark);
      }
      // Both sequences are replaced whole only after the loop, so minor values from all majors end
      // up in one flat list.
      Sequences.set(this, Axis.VOFF$tickMarks, tickMarks);
      Sequences.set(this, ValueAxis.VOFF$minorTickMarkValues, minorValues);
    }
    requestLayout();
  }
  
  @Public
  public Sequence<? extends Key> impl_cssKeys()
  {
    NumberAxis axis = this;
    return get$impl_CSS_KEYS();
  }
  
  @Public
  public boolean impl_cssSet(String property, Object value)
  {
    NumberAxis axis = this;float unit = 0.0F;
    // Only -fx-tick-unit is handled here; the value is converted to float and goes through
    // set$tickUnit, so layout is requested. Other names go to the superclass.
    if (Checks.equals(property, "-fx-tick-unit"))
    {
      set$tickUnit(Util.objectToFloat(value));
      return true;
    }
    return super.impl_cssSet(property, value);
  }
  
  @Public
  public boolean impl_cssSettable(String property)
  {
    NumberAxis axis = this;
    if (Checks.equals(property, "-fx-tick-unit")) {
      // Settable from CSS unless the tickUnit slot is read-only.
      return !Builtins.isReadOnly(this, VOFF$tickUnit);
    }
    return super.impl_cssSettable(property);
  }
  
  public static short[] GETMAP$javafx$scene$chart$part$Axis$TickMark()
  {
    // Built on first use, then shared by every NumberAxis.
    if (MAP$javafx$scene$chart$part$Axis$TickMark == null) {
      MAP$javafx$scene$chart$part$Axis$TickMark = FXBase.makeInitMap$(Axis.TickMark.VCNT$(), Axis.TickMark.VOFF$label, Axis.TickMark.VOFF$value);
    }
    return MAP$javafx$scene$chart$part$Axis$TickMark;
  }
  
  public static Sequence<? extends Key> get$impl_CSS_KEYS()
  {
    // While the field still holds the empty sentinel and script flag bit 0x100 is set, it is
    // replaced by a SequenceRef onto the script's slot; the initial flags 129 leave that bit
    // clear.
    if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
      if ((NumberAxis$Script.VFLG$impl_CSS_KEYS & 0x100) == 256)
      {
        size$impl_CSS_KEYS();
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
          $impl_CSS_KEYS = new SequenceRef(TypeInfo.getTypeInfo(), $script$javafx$scene$chart$part$NumberAxis$, NumberAxis$Script.VOFF$impl_CSS_KEYS);
        }
      }
    }
    return $impl_CSS_KEYS;
  }
  
  public static Key elem$impl_CSS_KEYS(int index)
  {
    return (Key)$impl_CSS_KEYS.get(index);
  }
  
  public static int size$impl_CSS_KEYS()
  {
    return $impl_CSS_KEYS.size();
  }
  
  public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase)
  {
    // Dependents are told only when bit 0x10 is set. onReplace also needs phase bit 0x8, a
    // non-negative start and both bits 0x18.
    if ((NumberAxis$Script.VFLG$impl_CSS_KEYS & 0x10) == 16)
    {
      $script$javafx$scene$chart$part$NumberAxis$.notifyDependents$(NumberAxis$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
      if (((phase & 0x8) == 8) && (startPos >= 0) && ((NumberAxis$Script.VFLG$impl_CSS_KEYS & 0x18) == 24)) {
        onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
      }
    }
  }
  
  public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}
  
  @Static
  @Public
  public static class NumberAxis$Script
    extends FXBase
    implements FXObject
  {
    private static int VCNT$ = -1;
    public static int VOFF$impl_CSS_KEYS;
    /**
     * Static flag word for the key list, shared by the script object and the NumberAxis accessors.
     */
    public static short VFLG$impl_CSS_KEYS = 129;
    
    public static int VCNT$()
    {
      if (VCNT$ == -1)
      {
        // Offset taken as one past ValueAxis's count, like tickUnit in NumberAxis.
        VOFF$impl_CSS_KEYS = (VCNT$ = ValueAxis.VCNT$() + 1) - 1;
        return VCNT$;
      }
      return VCNT$;
    }
    
    public int count$()
    {
      return VCNT$();
    }
    
    public void applyDefaults$(int varNum)
    {
      if (varTestBits$(varNum, 56, 8)) {
        switch (varNum - VCNT$)
        {
        case -1: 
          int offset = VOFF$impl_CSS_KEYS;
          // The list gets ValueAxis's keys followed by the tick-unit key, of SIZE type with
          // default 10, and is stored into this script's slot.
          ObjectArraySequence keys = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
          keys.add(ValueAxis.get$impl_CSS_KEYS());
          keys.add(Key.createKey("-fx-tick-unit", Type.get$SIZE(), new Integer(10)));
          Sequences.set(this, offset, keys);
          return;
        default:
          super.applyDefaults$(varNum);
          break;
        }
      }
    }
    
    public Object get$(int varNum)
    {
      switch (varNum - VCNT$)
      {
      case -1: 
        return NumberAxis.get$impl_CSS_KEYS();
      }
      return super.get$(varNum);
    }
    
    public Object elem$(int varNum, int index)
    {
      switch (varNum - VCNT$)
      {
      case -1: 
        return NumberAxis.elem$impl_CSS_KEYS(index);
      }
      return super.elem$(varNum, index);
    }
    
    public int size$(int varNum)
    {
      switch (varNum - VCNT$)
      {
      case -1: 
        return NumberAxis.size$impl_CSS_KEYS();
      }
      return super.size$(varNum);
    }
    
    public void seq$(int varNum, Object value)
    {
      switch (varNum - VCNT$)
      {
      case -1: 
        // Writes straight into NumberAxis's static field, which the NumberAxis accessors read.
        NumberAxis.$impl_CSS_KEYS = (Sequence)value;
        return;
      }
      super.seq$(varNum, value);
    }
    
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase)
    {
      switch (varNum - VCNT$)
      {
      case -1: 
        NumberAxis.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
        return;
      }
      super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }
    
    public int varChangeBits$(int varNum, int clearBits, int setBits)
    {
      switch (varNum - VCNT$)
      {
      case -1: 
        NumberAxis$Script script = NumberAxis.$script$javafx$scene$chart$part$NumberAxis$;
        NumberAxis$Script sameScript = NumberAxis.$script$javafx$scene$chart$part$NumberAxis$;
        return VFLG$impl_CSS_KEYS = (short)(VFLG$impl_CSS_KEYS & (clearBits ^ 0xFFFFFFFF) | setBits);
      }
      return super.varChangeBits$(varNum, clearBits, setBits);
    }
    
    public NumberAxis$Script(boolean dummy)
    {
      super(dummy);
      VCNT$();
    }
  }
}
