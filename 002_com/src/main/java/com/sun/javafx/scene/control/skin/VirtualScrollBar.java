/*
 * Scroll bar that can hand its stepping and position to a VirtualFlow. When virtual is true,
 * increment and decrement scroll the flow by 10 pixels, and each value change is copied into the
 * flow's position; otherwise ScrollBar's behavior runs. The variables flow and virtual take the
 * last two slots after ScrollBar's. get$, set$, invalidate$ and varChangeBits$ map a slot number
 * to them by subtracting VCNT$. Each variable keeps a flag word whose low three bits follow its
 * invalidation state through a set.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.annotation.Public;

@Public
public class VirtualScrollBar extends javafx.scene.control.ScrollBar
  implements com.sun.javafx.runtime.FXObject
{
  /**
   * Filled lazily by VCNT$(); -1 means the slot offsets below have not been computed yet.
   */
  private static int VCNT$ = -1;
  public static int VOFF$flow;
  public static int VOFF$virtual;
  public short VFLG$flow = 1;
  public com.sun.javafx.scene.control.skin.VirtualFlow get$flow()
  {
    return this.$flow;
  }
  /**
   * Sets bits 0x18 first, then takes the notifying path only when the value differs or bit 0x10
   * was clear beforehand, as on a first set. That path invalidates in phase 97, assigns,
   * invalidates in phase 94, then calls onReplace$flow; the low three bits end at 1 either way.
   * Example with low bits 1: invalidate(97) notifies with 97 & 0xDD = 65 and leaves 97 >> 4 = 6;
   * invalidate(94) notifies with 92 and leaves 5.
   */
  public com.sun.javafx.scene.control.skin.VirtualFlow set$flow(com.sun.javafx.scene.control.skin.VirtualFlow $value)
  {
    if ((this.VFLG$flow & 0x200) != 0) restrictSet$(this.VFLG$flow);
    com.sun.javafx.scene.control.skin.VirtualFlow $oldValue = this.$flow;
    short $flags = this.VFLG$flow;
    this.VFLG$flow = (short) (this.VFLG$flow | 0x18);
    if (($oldValue != $value) || (($flags & 0x10) == 0))
    {
      invalidate$flow(97);
      this.$flow = $value;
      invalidate$flow(94);
    
      onReplace$flow($oldValue, $value);
    }
    this.VFLG$flow = (short) (this.VFLG$flow & 0xFFFFFFF8 | 0x1);
    return this.$flow;
  }
  public void invalidate$flow(int phase$)
  {
    // Notifies only when every current low bit is also in phase$, so a second phase 97 after the
    // first (low bits 6, 6 & 97 = 0) reaches nobody; bits 0x20 and 0x2 are stripped from the phase
    // passed on.
    int $dep = this.VFLG$flow & 0x7;
    boolean doNotify$ = ($dep & phase$) == $dep;
    {
      if (doNotify$)
      {
        this.VFLG$flow = (short) (this.VFLG$flow & 0xFFFFFFF8 | phase$ >> 4);
        notifyDependents$(VOFF$flow, phase$ & 0xFFFFFFDD);
      }
    }
  }
  public void onReplace$flow(com.sun.javafx.scene.control.skin.VirtualFlow $old, com.sun.javafx.scene.control.skin.VirtualFlow $new)
  {
  }
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("flow")
  @com.sun.javafx.runtime.annotation.PublicInitable
  public com.sun.javafx.scene.control.skin.VirtualFlow $flow;
  public short VFLG$virtual = 1;
  public boolean get$virtual()
  {
    return this.$virtual;
  }
  public boolean set$virtual(boolean $value)
  {
    if ((this.VFLG$virtual & 0x200) != 0) restrictSet$(this.VFLG$virtual);
    boolean $oldValue = this.$virtual;
    short $flags = this.VFLG$virtual;
    this.VFLG$virtual = (short) (this.VFLG$virtual | 0x18);
    if (($oldValue != $value) || (($flags & 0x10) == 0))
    {
      invalidate$virtual(97);
      this.$virtual = $value;
      invalidate$virtual(94);
    
      onReplace$virtual($oldValue, $value);
    }
    this.VFLG$virtual = (short) (this.VFLG$virtual & 0xFFFFFFF8 | 0x1);
    return this.$virtual;
  }
  public void invalidate$virtual(int phase$)
  {
    int $dep = this.VFLG$virtual & 0x7;
    boolean doNotify$ = ($dep & phase$) == $dep;
    {
      if (doNotify$)
      {
        this.VFLG$virtual = (short) (this.VFLG$virtual & 0xFFFFFFF8 | phase$ >> 4);
        notifyDependents$(VOFF$virtual, phase$ & 0xFFFFFFDD);
      }
    }
  }
  public void onReplace$virtual(boolean $old, boolean $new)
  {
  }
  @com.sun.javafx.runtime.annotation.Public
  @com.sun.javafx.runtime.annotation.SourceName("virtual")
  public boolean $virtual;
  private static int FCNT$ = -1;
  public static int VCNT$()
  {
    if (VCNT$ == -1)
    {
      // Slots are appended after ScrollBar's: if ScrollBar reports N, the count becomes N + 2,
      // flow gets slot N and virtual slot N + 1.
      int count$ = VCNT$ = javafx.scene.control.ScrollBar.VCNT$ () + 2;
      VOFF$flow = count$ + -2;
      VOFF$virtual = count$ + -1;
    }
    return VCNT$;
  }
  public int count$()
  {
    return VCNT$();
  }
  public com.sun.javafx.functions.Function2<java.lang.Void,? super java.lang.Float,? super java.lang.Float> get$impl_onValueChanged()
  {
    return this.$impl_onValueChanged;
  }
  public com.sun.javafx.functions.Function2<java.lang.Void,? super java.lang.Float,? super java.lang.Float> set$impl_onValueChanged(com.sun.javafx.functions.Function2<java.lang.Void,? super java.lang.Float,? super java.lang.Float> $value)
  {
    if ((this.VFLG$impl_onValueChanged & 0x200) != 0) restrictSet$(this.VFLG$impl_onValueChanged);
    com.sun.javafx.functions.Function2<java.lang.Void,? super java.lang.Float,? super java.lang.Float> $oldValue = this.$impl_onValueChanged;
    short $flags = this.VFLG$impl_onValueChanged;
    this.VFLG$impl_onValueChanged = (short) (this.VFLG$impl_onValueChanged | 0x18);
    if (($oldValue != $value) || (($flags & 0x10) == 0))
    {
      invalidate$impl_onValueChanged(97);
      this.$impl_onValueChanged = $value;
      invalidate$impl_onValueChanged(94);
    
      onReplace$impl_onValueChanged($oldValue, $value);
    }
    this.VFLG$impl_onValueChanged = (short) (this.VFLG$impl_onValueChanged & 0xFFFFFFF8 | 0x1);
    return this.$impl_onValueChanged;
  }
  public void applyDefaults$(int varNum$)
  {
    // Applies only when varTestBits$ accepts the slot with mask 56 and value 8; the else belongs
    // to the inner if, so a slot failing that test gets no default from this class or from
    // ScrollBar.
    if (varTestBits$(varNum$, 56, 8))
      if (javafx.scene.control.ScrollBar.VOFF$impl_onValueChanged == varNum$)
      {
        // Only ScrollBar's impl_onValueChanged slot gets a default here: a handler numbered FCNT$
        // + 0, which invoke$ routes to its case 0.
        set$impl_onValueChanged(new com.sun.javafx.functions.Function2<java.lang.Void,java.lang.Float,java.lang.Float>(this, FCNT$ + 0));
        return ;
      } else super.applyDefaults$(varNum$);
  }
  public java.lang.Object invoke$(int op$, java.lang.Object arg0$, java.lang.Object arg1$, java.lang.Object[] args$)
  {
    switch (op$ - FCNT$)
    {
      case 0:
        // value-changed handler: keeps the flow's position in step with the bar
        com.sun.javafx.runtime.Util.objectToFloat(arg0$);
        com.sun.javafx.runtime.Util.objectToFloat(arg1$);
        if (get$virtual() && (get$flow() !=  null))
          get$flow().setPosition(get$value());
        return null;
    
      default: return super.invoke$(op$, arg0$, arg1$, args$);
    }
  }
  public static int FCNT$()
  {
    if (FCNT$ == -1)
    {
      // This class's single function number is ScrollBar's count; one more is returned so that
      // numbering can continue after it.
      VirtualScrollBar.FCNT$ = javafx.scene.control.ScrollBar.FCNT$ ();
    }
    return FCNT$ + 1;
  }
  public java.lang.Object get$(int varNum$)
  {
    switch (varNum$ - VCNT$)
    {
      case -1: 
        boolean $value = get$virtual();
        return new java.lang.Boolean($value);
      case -2: return get$flow();
      default: 
        return super.get$(varNum$);
    }
  }
  public void set$(int varNum$, java.lang.Object $value)
  {
    switch (varNum$ - VCNT$)
    {
      case -1: 
        set$virtual(com.sun.javafx.runtime.Util.objectToBoolean($value));
        return ;
      case -2: 
        set$flow((com.sun.javafx.scene.control.skin.VirtualFlow)$value);
        return ;
      default: 
        super.set$(varNum$, $value);
        return ;
    }
  }
  public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$)
  {
    switch (varNum$ - VCNT$)
    {
      case -1: 
        invalidate$virtual(phase$);
        return ;
      case -2: 
        invalidate$flow(phase$);
        return ;
      default: 
        super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        return ;
    }
  }
  public int varChangeBits$(int varNum$, int lo$, int newBits$)
  {
    switch (varNum$ - VCNT$)
    {
      case -1: 
        return this.VFLG$virtual = (short) (this.VFLG$virtual & ~lo$ | newBits$);
      case -2: 
        return this.VFLG$flow = (short) (this.VFLG$flow & ~lo$ | newBits$);
      default: 
        return super.varChangeBits$(varNum$, lo$, newBits$);
    }
  }
  public VirtualScrollBar()
  {
    this(false);
    initialize$(true);
  }
  public VirtualScrollBar(final boolean initialize$)
  {
    super(initialize$);
    // Computing slot and function numbers here, before any default is applied, keeps FCNT$ from
    // still being -1 when the handler is numbered.
    VCNT$();
    FCNT$();
    // Keeps only bit 0x40 and resets the rest to 1, so bit 0x10 is clear and the first
    // set$impl_onValueChanged runs both phases even for an unchanged value.
    this.VFLG$impl_onValueChanged = (short) (this.VFLG$impl_onValueChanged & 0x40 | 0x1);

  }

@com.sun.javafx.runtime.annotation.Public
  public void decrement()
  {
    com.sun.javafx.scene.control.skin.VirtualScrollBar $ThisScriptObject = this;
    // In virtual mode a step moves the flow 10 pixels back, and does nothing when no flow is
    // attached; ScrollBar's step is used only when not virtual.
    if (get$virtual())
    {
      if (get$flow() !=  null)
        get$flow().adjustPixels(-10.0F);
    }
    else super.decrement();
  }
  @com.sun.javafx.runtime.annotation.Public
  public void increment()
  {
    com.sun.javafx.scene.control.skin.VirtualScrollBar $ThisScriptObject = this;
    if (get$virtual())
    {
      if (get$flow() !=  null)
        get$flow().adjustPixels(10.0F);
    }
    else super.increment();
  }
}
