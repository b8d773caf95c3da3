/*
 * Abstract base for region borders holding four edge widths, a proportionalWidth switch and an
 * Insets offsets value as six observable slots numbered 0 to 5. Each slot has a getter, a setter
 * that notifies dependents in two phases around the assignment and then calls an empty onReplace
 * hook, and its own flag word. The generic get$, set$, invalidate$ and varChangeBits$ route a slot
 * number to these. applyDefaults$ supplies 1.0 for each width and false for proportionalWidth;
 * offsets has no default here.
 */
package com.sun.javafx.scene.layout.region;

import com.sun.javafx.runtime.annotation.Public;

@Public
public abstract class Border extends com.sun.javafx.runtime.FXBase
  implements com.sun.javafx.runtime.FXObject
{
  /**
   * The count is fixed at 6 rather than built on a parent count, so the offsets below are the
   * constants 0 to 5.
   */
  private static int VCNT$ = 6;
  public static int VOFF$leftWidth = 0;
  public static int VOFF$topWidth = 1;
  public static int VOFF$rightWidth = 2;
  public static int VOFF$bottomWidth = 3;
  public static int VOFF$proportionalWidth = 4;
  public static int VOFF$offsets = 5;
  /**
   * Flag word for leftWidth: its low three bits hold the invalidation state, 1 after a completed
   * set. The setter turns on 0x8 and 0x10, and when 0x200 is on, the setter calls restrictSet$
   * first.
   */
  public short VFLG$leftWidth = 1;
  public float get$leftWidth()
  {
    return this.$leftWidth;
  }
  /**
   * A new value, or any set made while bit 0x10 is clear, notifies in phase 97, then phase 94, and
   * calls onReplace$leftWidth; an equal float afterwards only touches flags. NaN never equals
   * itself, so setting NaN always notifies. Example: low bits 1, setting 2.0 over 1.0 notifies
   * with 65 and leaves bits 6, stores 2.0, notifies with 92 and leaves bits 5, then ends at 1.
   */
  public float set$leftWidth(float $value)
  {
    if ((this.VFLG$leftWidth & 0x200) != 0) restrictSet$(this.VFLG$leftWidth);
    float $oldValue = this.$leftWidth;
    short $flags = this.VFLG$leftWidth;
    this.VFLG$leftWidth = (short) (this.VFLG$leftWidth | 0x18);
    if (($oldValue != $value) || (($flags & 0x10) == 0))
    {
      invalidate$leftWidth(97);
      this.$leftWidth = $value;
      invalidate$leftWidth(94);
    
      onReplace$leftWidth($oldValue, $value);
    }
    this.VFLG$leftWidth = (short) (this.VFLG$leftWidth & 0xFFFFFFF8 | 0x1);
    return this.$leftWidth;
  }
  public void invalidate$leftWidth(int phase$)
  {
    // dep must be a subset of phase$'s bits: with low bits 1, phase 97 passes (1 & 97 = 1) but
    // phase 94 does not (1 & 94 = 0); after a 97 the bits are 6, which 94 matches and a second 97
    // does not.
    int $dep = this.VFLG$leftWidth & 0x7;
    boolean doNotify$ = ($dep & phase$) == $dep;
    {
      if (doNotify$)
      {
        this.VFLG$leftWidth = (short) (this.VFLG$leftWidth & 0xFFFFFFF8 | phase$ >> 4);
        notifyDependents$(VOFF$leftWidth, phase$ & 0xFFFFFFDD);
      }
    }
  }
  /**
   * Empty hook run after both invalidation phases; being public and non-final, it can be
   * overridden to react to the new width.
   */
  public void onReplace$leftWidth(float $old, float $new)
  {
  }
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("leftWidth")
  @com.sun.javafx.runtime.annotation.PublicInitable
  public float $leftWidth;
  public short VFLG$topWidth = 1;
  public float get$topWidth()
  {
    return this.$topWidth;
  }
  public float set$topWidth(float $value)
  {
    if ((this.VFLG$topWidth & 0x200) != 0) restrictSet$(this.VFLG$topWidth);
    float $oldValue = this.$topWidth;
    short $flags = this.VFLG$topWidth;
    this.VFLG$topWidth = (short) (this.VFLG$topWidth | 0x18);
    if (($oldValue != $value) || (($flags & 0x10) == 0))
    {
      invalidate$topWidth(97);
      this.$topWidth = $value;
      invalidate$topWidth(94);
    
      onReplace$topWidth($oldValue, $value);
    }
    this.VFLG$topWidth = (short) (this.VFLG$topWidth & 0xFFFFFFF8 | 0x1);
    return this.$topWidth;
  }
  public void invalidate$topWidth(int phase$)
  {
    int $dep = this.VFLG$topWidth & 0x7;
    boolean doNotify$ = ($dep & phase$) == $dep;
    {
      if (doNotify$)
      {
        this.VFLG$topWidth = (short) (this.VFLG$topWidth & 0xFFFFFFF8 | phase$ >> 4);
        notifyDependents$(VOFF$topWidth, phase$ & 0xFFFFFFDD);
      }
    }
  }
  public void onReplace$topWidth(float $old, float $new)
  {
  }
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("topWidth")
  @com.sun.javafx.runtime.annotation.PublicInitable
  public float $topWidth;
  public short VFLG$rightWidth = 1;
  public float get$rightWidth()
  {
    return this.$rightWidth;
  }
  public float set$rightWidth(float $value)
  {
    if ((this.VFLG$rightWidth & 0x200) != 0) restrictSet$(this.VFLG$rightWidth);
    float $oldValue = this.$rightWidth;
    short $flags = this.VFLG$rightWidth;
    this.VFLG$rightWidth = (short) (this.VFLG$rightWidth | 0x18);
    if (($oldValue != $value) || (($flags & 0x10) == 0))
    {
      invalidate$rightWidth(97);
      this.$rightWidth = $value;
      invalidate$rightWidth(94);
    
      onReplace$rightWidth($oldValue, $value);
    }
    this.VFLG$rightWidth = (short) (this.VFLG$rightWidth & 0xFFFFFFF8 | 0x1);
    return this.$rightWidth;
  }
  public void invalidate$rightWidth(int phase$)
  {
    int $dep = this.VFLG$rightWidth & 0x7;
    boolean doNotify$ = ($dep & phase$) == $dep;
    {
      if (doNotify$)
      {
        this.VFLG$rightWidth = (short) (this.VFLG$rightWidth & 0xFFFFFFF8 | phase$ >> 4);
        notifyDependents$(VOFF$rightWidth, phase$ & 0xFFFFFFDD);
      }
    }
  }
  public void onReplace$rightWidth(float $old, float $new)
  {
  }
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("rightWidth")
  @com.sun.javafx.runtime.annotation.PublicInitable
  public float $rightWidth;
  public short VFLG$bottomWidth = 1;
  public float get$bottomWidth()
  {
    return this.$bottomWidth;
  }
  /**
   * The bottom edge follows the same set rules; all four widths start at 1.0 through
   * applyDefaults$.
   */
  public float set$bottomWidth(float $value)
  {
    if ((this.VFLG$bottomWidth & 0x200) != 0) restrictSet$(this.VFLG$bottomWidth);
    float $oldValue = this.$bottomWidth;
    short $flags = this.VFLG$bottomWidth;
    this.VFLG$bottomWidth = (short) (this.VFLG$bottomWidth | 0x18);
    if (($oldValue != $value) || (($flags & 0x10) == 0))
    {
      invalidate$bottomWidth(97);
      this.$bottomWidth = $value;
      invalidate$bottomWidth(94);
    
      onReplace$bottomWidth($oldValue, $value);
    }
    this.VFLG$bottomWidth = (short) (this.VFLG$bottomWidth & 0xFFFFFFF8 | 0x1);
    return this.$bottomWidth;
  }
  public void invalidate$bottomWidth(int phase$)
  {
    int $dep = this.VFLG$bottomWidth & 0x7;
    boolean doNotify$ = ($dep & phase$) == $dep;
    {
      if (doNotify$)
      {
        this.VFLG$bottomWidth = (short) (this.VFLG$bottomWidth & 0xFFFFFFF8 | phase$ >> 4);
        notifyDependents$(VOFF$bottomWidth, phase$ & 0xFFFFFFDD);
      }
    }
  }
  public void onReplace$bottomWidth(float $old, float $new)
  {
  }
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("bottomWidth")
  @com.sun.javafx.runtime.annotation.PublicInitable
  public float $bottomWidth;
  public short VFLG$proportionalWidth = 1;
  public boolean get$proportionalWidth()
  {
    return this.$proportionalWidth;
  }
  /**
   * Boolean slot 4 uses the same set protocol, so after the first set an equal boolean fires
   * nothing.
   */
  public boolean set$proportionalWidth(boolean $value)
  {
    if ((this.VFLG$proportionalWidth & 0x200) != 0) restrictSet$(this.VFLG$proportionalWidth);
    boolean $oldValue = this.$proportionalWidth;
    short $flags = this.VFLG$proportionalWidth;
    this.VFLG$proportionalWidth = (short) (this.VFLG$proportionalWidth | 0x18);
    if (($oldValue != $value) || (($flags & 0x10) == 0))
    {
      invalidate$proportionalWidth(97);
      this.$proportionalWidth = $value;
      invalidate$proportionalWidth(94);
    
      onReplace$proportionalWidth($oldValue, $value);
    }
    this.VFLG$proportionalWidth = (short) (this.VFLG$proportionalWidth & 0xFFFFFFF8 | 0x1);
    return this.$proportionalWidth;
  }
  public void invalidate$proportionalWidth(int phase$)
  {
    int $dep = this.VFLG$proportionalWidth & 0x7;
    boolean doNotify$ = ($dep & phase$) == $dep;
    {
      if (doNotify$)
      {
        this.VFLG$proportionalWidth = (short) (this.VFLG$proportionalWidth & 0xFFFFFFF8 | phase$ >> 4);
        notifyDependents$(VOFF$proportionalWidth, phase$ & 0xFFFFFFDD);
      }
    }
  }
  public void onReplace$proportionalWidth(boolean $old, boolean $new)
  {
  }
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("proportionalWidth")
  @com.sun.javafx.runtime.annotation.PublicInitable
  public boolean $proportionalWidth;
  public short VFLG$offsets = 1;
  public javafx.geometry.Insets get$offsets()
  {
    return this.$offsets;
  }
  /**
   * Compared by reference, so an equal but distinct Insets still notifies dependents and calls
   * onReplace$offsets.
   */
  public javafx.geometry.Insets set$offsets(javafx.geometry.Insets $value)
  {
    if ((this.VFLG$offsets & 0x200) != 0) restrictSet$(this.VFLG$offsets);
    javafx.geometry.Insets $oldValue = this.$offsets;
    short $flags = this.VFLG$offsets;
    this.VFLG$offsets = (short) (this.VFLG$offsets | 0x18);
    if (($oldValue != $value) || (($flags & 0x10) == 0))
    {
      invalidate$offsets(97);
      this.$offsets = $value;
      invalidate$offsets(94);
    
      onReplace$offsets($oldValue, $value);
    }
    this.VFLG$offsets = (short) (this.VFLG$offsets & 0xFFFFFFF8 | 0x1);
    return this.$offsets;
  }
  public void invalidate$offsets(int phase$)
  {
    int $dep = this.VFLG$offsets & 0x7;
    boolean doNotify$ = ($dep & phase$) == $dep;
    {
      if (doNotify$)
      {
        this.VFLG$offsets = (short) (this.VFLG$offsets & 0xFFFFFFF8 | phase$ >> 4);
        notifyDependents$(VOFF$offsets, phase$ & 0xFFFFFFDD);
      }
    }
  }
  public void onReplace$offsets(javafx.geometry.Insets $old, javafx.geometry.Insets $new)
  {
  }
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("offsets")
  @com.sun.javafx.runtime.annotation.PublicInitable
  public javafx.geometry.Insets $offsets;
  /**
   * Always 6 for Border itself; count$ reports the same through an instance call.
   */
  public static int VCNT$()
  {
    return VCNT$;
  }
  public int count$()
  {
    return VCNT$();
  }
  public void applyDefaults$(int varNum$)
  {
    // Defaults apply only when varTestBits$ accepts the slot with mask 56 and value 8; otherwise
    // nothing is set, not even by FXBase.
    if (varTestBits$(varNum$, 56, 8))
      switch (varNum$)
      {
      case 0: 
        set$leftWidth(1.0F);
        return ;
      case 1: 
        set$topWidth(1.0F);
        return ;
      case 2: 
        set$rightWidth(1.0F);
        return ;
      case 3: 
        set$bottomWidth(1.0F);
        return ;
      case 4: 
        set$proportionalWidth(false);
        return ;
      // Offsets, slot 5, has no case here and falls to FXBase's applyDefaults$, so Border itself
      // sets no Insets.
      default: super.applyDefaults$(varNum$);return ;
      }
  }
  public java.lang.Object get$(int varNum$)
  {
    // Float and boolean slots are boxed before return; offsets is returned as stored.
    switch (varNum$)
    {
      case 0: 
      {
        float $value = get$leftWidth();
        return new java.lang.Float($value);
      }
      case 1: 
      {
        float $value = get$topWidth();
        return new java.lang.Float($value);
      }
      case 2: 
      {
        float $value = get$rightWidth();
        return new java.lang.Float($value);
      }
      case 3: 
      {
        float $value = get$bottomWidth();
        return new java.lang.Float($value);
      }
      case 4: 
      {
        boolean $value = get$proportionalWidth();
        return new java.lang.Boolean($value);
      }
      case 5: return get$offsets();
      default: 
        return super.get$(varNum$);
    }
  }
  public void set$(int varNum$, java.lang.Object $value)
  {
    // Incoming objects are unboxed through Util.objectToFloat and objectToBoolean; slot 5 is a
    // plain cast, so a non-null value that is not an Insets throws ClassCastException.
    switch (varNum$)
    {
      case 0: 
        set$leftWidth(com.sun.javafx.runtime.Util.objectToFloat($value));
        return ;
      case 1: 
        set$topWidth(com.sun.javafx.runtime.Util.objectToFloat($value));
        return ;
      case 2: 
        set$rightWidth(com.sun.javafx.runtime.Util.objectToFloat($value));
        return ;
      case 3: 
        set$bottomWidth(com.sun.javafx.runtime.Util.objectToFloat($value));
        return ;
      case 4: 
        set$proportionalWidth(com.sun.javafx.runtime.Util.objectToBoolean($value));
        return ;
      case 5: 
        set$offsets((javafx.geometry.Insets)$value);
        return ;
      default: 
        super.set$(varNum$, $value);
        return ;
    }
  }
  public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$)
  {
    // Only the phase is passed on; the start, end and length positions are used only for slots
    // handled by the superclass.
    switch (varNum$)
    {
      case 0: 
        invalidate$leftWidth(phase$);
        return ;
      case 1: 
        invalidate$topWidth(phase$);
        return ;
      case 2: 
        invalidate$rightWidth(phase$);
        return ;
      case 3: 
        invalidate$bottomWidth(phase$);
        return ;
      case 4: 
        invalidate$proportionalWidth(phase$);
        return ;
      case 5: 
        invalidate$offsets(phase$);
        return ;
      default: 
        super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        return ;
    }
  }
  public int varChangeBits$(int varNum$, int lo$, int newBits$)
  {
    // Returns the new flag word widened to int: bits in lo$ are cleared before newBits$ is ORed
    // in, so lo$ 0 only adds bits and lo$ -1 replaces the word.
    switch (varNum$)
    {
      case 0: 
        return this.VFLG$leftWidth = (short) (this.VFLG$leftWidth & ~lo$ | newBits$);
      case 1: 
        return this.VFLG$topWidth = (short) (this.VFLG$topWidth & ~lo$ | newBits$);
      case 2: 
        return this.VFLG$rightWidth = (short) (this.VFLG$rightWidth & ~lo$ | newBits$);
      case 3: 
        return this.VFLG$bottomWidth = (short) (this.VFLG$bottomWidth & ~lo$ | newBits$);
      case 4: 
        return this.VFLG$proportionalWidth = (short) (this.VFLG$proportionalWidth & ~lo$ | newBits$);
      case 5: 
        return this.VFLG$offsets = (short) (this.VFLG$offsets & ~lo$ | newBits$);
      default: 
        return super.varChangeBits$(varNum$, lo$, newBits$);
    }
  }
  /**
   * Runs the boolean constructor with false, then calls initialize$(true), so construction
   * finishes before initialization starts.
   */
  public Border()
  {
    this(false);
    initialize$(true);
  }
  public Border(final boolean initialize$)
  {
    super(initialize$);

  }

}
