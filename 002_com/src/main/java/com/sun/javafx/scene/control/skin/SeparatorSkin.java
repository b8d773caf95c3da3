/*
 * Skin for a separator control that draws a single styled region, the "line", and sizes and places
 * it along one axis. The separator variable follows the inherited control variable. When it
 * changes, onReplace$separator moves the dependency registrations from the old control to the new
 * one, so that changes to the control's vertical, hpos or vpos invalidate this skin's copies
 * through update$. Each copy is recomputed lazily in its getter, and any change to one calls
 * requestLayout. userInit$ must run, to create the line, before doLayout can place it inside the
 * padding.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.scene.layout.Region;

@Public
public class SeparatorSkin extends com.sun.javafx.scene.control.skin.SkinBase
  implements FXObject
{
  /**
   * Stays -1 until VCNT$() first runs. After that it holds the total variable count: the
   * superclass's count plus the four variables of this class.
   */
  private static int VCNT$ = -1;
  public static int VOFF$separator;
  public static int VOFF$SeparatorSkin$vertical;
  public static int VOFF$hpos;
  public static int VOFF$vpos;

  /**
   * Per-variable flag words, tested and rewritten by the getters, setters, invalidators and
   * varChangeBits$ below.
   */
  public short VFLG$separator = 0x301;
  public short VFLG$SeparatorSkin$vertical = 0x341;

  @Protected
  @SourceName("separator")
  public javafx.scene.control.Separator $separator;

  @ScriptPrivate
  @SourceName("vertical")
  public boolean $SeparatorSkin$vertical;

  private short VFLG$hpos = 0x341;
  @ScriptPrivate
  @SourceName("hpos")
  private javafx.geometry.HPos $hpos;

  private short VFLG$vpos = 0x341;
  @ScriptPrivate
  @SourceName("vpos")
  private javafx.geometry.VPos $vpos;

  @ScriptPrivate
  @SourceName("line")
  private Region $line;

  /**
   * Same lazy scheme as VCNT$, but for dependency numbers. The DEP$ fields let update$ tell which
   * of the separator's variables fired.
   */
  private static int DCNT$ = -1;
  public static int DEP$separator$_$vpos;
  public static int DEP$separator$_$vertical;
  public static int DEP$separator$_$hpos;

  /**
   * Preferred size along the line; DEFAULT_BREADTH is the size across it. Both are used by
   * impl_computePrefWidth and impl_computePrefHeight, which add the padding.
   */
  @Static
  @Def
  @ScriptPrivate
  @SourceName("DEFAULT_LENGTH")
  public static int $DEFAULT_LENGTH = 100;

  @Static
  @Def
  @ScriptPrivate
  @SourceName("DEFAULT_BREADTH")
  public static int $DEFAULT_BREADTH = 5;

  public static SeparatorSkin$Script $script$com$sun$javafx$scene$control$skin$SeparatorSkin$ =
    new SeparatorSkin$Script(false);
  static { $script$com$sun$javafx$scene$control$skin$SeparatorSkin$.
             initialize$(false);
           $script$com$sun$javafx$scene$control$skin$SeparatorSkin$.
             applyDefaults$(); }

  public static int VCNT$()
  {
    if (VCNT$ == -1) {
      // This class's slots follow the superclass's. For example, if SkinBase.VCNT$() returns 30,
      // VCNT$ becomes 34 and separator, vertical, hpos and vpos get slots 30 to 33. So varNum -
      // VCNT$ in the switches below runs from -4 to -1.
      int sup$VCNT$ = com.sun.javafx.scene.control.skin.SkinBase.VCNT$();
      VCNT$ = sup$VCNT$ + 4;
      VOFF$separator = sup$VCNT$ + 0;
      VOFF$SeparatorSkin$vertical = sup$VCNT$ + 1;
      VOFF$hpos = sup$VCNT$ + 2;
      VOFF$vpos = sup$VCNT$ + 3;
    }
    return VCNT$;
  }

  public int count$() {
    return VCNT$();
  }

  public void invalidate$control(int varNum)
  {
    // Acts only when varNum contains all of control's current state bits. Because separator is
    // derived from control, the invalidation is passed on to separator with a masked copy of
    // varNum.
    int flags$ = VFLG$control & 0x7;
    if ((flags$ & varNum) == flags$) {
      super.invalidate$control(varNum);
      invalidate$separator(varNum & 0xFFFFFFDD);
    }
  }

  /**
   * Recomputes lazily from get$control() when the flag bits call for it. The cast means a control
   * that is not a Separator throws ClassCastException. The new value is stored, and
   * onReplace$separator called, when it differs from the old one or when a saved flag bit is
   * clear.
   */
  public javafx.scene.control.Separator get$separator()
  {
    if ((VFLG$separator & 0x18) == 0)
      VFLG$separator |= 1024;
    else if ((VFLG$separator & 0x104) == 260) {
      short flags$ = VFLG$separator;
      VFLG$separator = (short)(VFLG$separator & 0xFFFFFFE7 | 0x0);
      javafx.scene.control.Separator $$ans = (javafx.scene.control.Separator)get$control();
      VFLG$separator = (short)(VFLG$separator | 0x200);
      // When this bit test matches, the saved flags are put back and the fresh value is returned
      // without being stored.
      if ((VFLG$separator & 0x5) == 4) {
        VFLG$separator = (short)flags$;
        return $$ans;
      }
      javafx.scene.control.Separator old$ = this.$separator;
      VFLG$separator = (short)(VFLG$separator & 0xFFFFFFF8 | 0x19);
      if ((old$ != $$ans) || ((flags$ & 0x10) == 0)) {
        this.$separator = $$ans;
        onReplace$separator(old$, $$ans);
      }
    }
    return this.$separator;
  }

  /**
   * Explicit assignment. It calls restrictSet$ when the flag bit is set, then invalidates in two
   * calls around the store so dependents see both steps, and finally runs onReplace$separator.
   */
  public javafx.scene.control.Separator set$separator(javafx.scene.control.Separator $$value)
  {
    if ((VFLG$separator & 0x200) != 0) {
      restrictSet$(VFLG$separator);
    }
    VFLG$separator = (short)(VFLG$separator | 0x200);
    javafx.scene.control.Separator old$ = this.$separator;
    short flags$ = VFLG$separator;
    VFLG$separator = (short)(VFLG$separator | 0x18);
    if ((old$ != $$value) || ((flags$ & 0x10) == 0)) {
      invalidate$separator(97);
      this.$separator = $$value;
      invalidate$separator(94);
      onReplace$separator(old$, $$value);
    }
    VFLG$separator = (short)(VFLG$separator & 0xFFFFFFF8 | 0x1);
    return this.$separator;
  }

  /**
   * After updating its own state bits, it notifies outside dependents and then invalidates the
   * three values copied from the separator, in order.
   */
  public void invalidate$separator(int varNum)
  {
    int flags$ = VFLG$separator & 0x7;
    if ((flags$ & varNum) == flags$) {
      if (((varNum & 0x8) == 8) && ((VFLG$control & 0x5) == 4))
      {
        return;
      }
      VFLG$separator = (short)(VFLG$separator & 0xFFFFFFF8 | varNum >> 4);
      int depNum$ = varNum & 0xFFFFFFDD;
      notifyDependents$(VOFF$separator, depNum$);
      invalidate$SeparatorSkin$vertical(depNum$);
      invalidate$hpos(depNum$);
      invalidate$vpos(depNum$);
    }
  }

  /**
   * Unregisters this skin from the old separator's vertical, hpos and vpos and registers it on the
   * new one's, tagged with the DEP$ numbers that update$ switches on. A null old or new separator
   * is passed through as is.
   */
  public void onReplace$separator(javafx.scene.control.Separator $$oldValue, javafx.scene.control.Separator $$newValue)
  {
    FXBase.switchDependence$(this, $$oldValue, javafx.scene.control.Separator.VOFF$vertical, $$newValue, javafx.scene.control.Separator.VOFF$vertical, DEP$separator$_$vertical);
    FXBase.switchDependence$(this, $$oldValue, javafx.scene.control.Separator.VOFF$hpos, $$newValue, javafx.scene.control.Separator.VOFF$hpos, DEP$separator$_$hpos);
    FXBase.switchDependence$(this, $$oldValue, javafx.scene.control.Separator.VOFF$vpos, $$newValue, javafx.scene.control.Separator.VOFF$vpos, DEP$separator$_$vpos);
  }

  public boolean get$SeparatorSkin$vertical()
  {
    if ((VFLG$SeparatorSkin$vertical & 0x18) == 0)
      VFLG$SeparatorSkin$vertical |= 1024;
    else if ((VFLG$SeparatorSkin$vertical & 0x104) == 260) {
      short flags$ = VFLG$SeparatorSkin$vertical;
      VFLG$SeparatorSkin$vertical = (short)(VFLG$SeparatorSkin$vertical & 0xFFFFFFE7 | 0x0);
      boolean $$ans;
      // With no separator the skin is treated as horizontal (false).
      if (get$separator() != null) $$ans = get$separator().get$vertical(); else
        $$ans = false;
      VFLG$SeparatorSkin$vertical = (short)(VFLG$SeparatorSkin$vertical | 0x200);
      if ((VFLG$SeparatorSkin$vertical & 0x5) == 4) {
        VFLG$SeparatorSkin$vertical = (short)flags$;
        return $$ans;
      }
      boolean old$ = this.$SeparatorSkin$vertical;
      VFLG$SeparatorSkin$vertical = (short)(VFLG$SeparatorSkin$vertical & 0xFFFFFFF8 | 0x19);
      if ((old$ != $$ans) || ((flags$ & 0x10) == 0)) {
        this.$SeparatorSkin$vertical = $$ans;
        onReplace$SeparatorSkin$vertical(old$, $$ans);
      }
    }
    return this.$SeparatorSkin$vertical;
  }

  public void invalidate$SeparatorSkin$vertical(int varNum)
  {
    int flags$ = VFLG$SeparatorSkin$vertical & 0x7;
    if ((flags$ & varNum) == flags$) {
      if (((varNum & 0x8) == 8) && ((VFLG$separator & 0x5) == 4))
      {
        return;
      }
      VFLG$SeparatorSkin$vertical = (short)(VFLG$SeparatorSkin$vertical & 0xFFFFFFF8 | varNum >> 4);
      // If this flag bit is set, the value is recomputed at once instead of waiting for the next
      // read.
      if (((varNum & 0xFFFFFFDD & 0x8) == 8) && ((VFLG$SeparatorSkin$vertical & 0x40) == 64))
      {
        get$SeparatorSkin$vertical();
      }
    }
  }

  public void onReplace$SeparatorSkin$vertical(boolean $$oldValue, boolean $$newValue)
  {
    // Any change of orientation alters fill and preferred size, so layout is requested again.
    requestLayout();
  }

  private javafx.geometry.HPos get$hpos()
  {
    if ((VFLG$hpos & 0x18) == 0)
      VFLG$hpos |= 1024;
    else if ((VFLG$hpos & 0x104) == 260) {
      short flags$ = VFLG$hpos;
      VFLG$hpos = (short)(VFLG$hpos & 0xFFFFFFE7 | 0x0);
      javafx.geometry.HPos $$ans;
      // With no separator, hpos is null; doLayout passes it to layoutNode unchanged.
      if (get$separator() != null) $$ans = get$separator().get$hpos(); else
        $$ans = null;
      VFLG$hpos = (short)(VFLG$hpos | 0x200);
      if ((VFLG$hpos & 0x5) == 4) {
        VFLG$hpos = (short)flags$;
        return $$ans;
      }
      javafx.geometry.HPos old$ = this.$hpos;
      VFLG$hpos = (short)(VFLG$hpos & 0xFFFFFFF8 | 0x19);
      if ((old$ != $$ans) || ((flags$ & 0x10) == 0)) {
        this.$hpos = $$ans;
        onReplace$hpos(old$, $$ans);
      }
    }
    return this.$hpos;
  }

  private void invalidate$hpos(int varNum)
  {
    int flags$ = VFLG$hpos & 0x7;
    if ((flags$ & varNum) == flags$) {
      if (((varNum & 0x8) == 8) && ((VFLG$separator & 0x5) == 4))
      {
        return;
      }
      VFLG$hpos = (short)(VFLG$hpos & 0xFFFFFFF8 | varNum >> 4);
      if (((varNum & 0xFFFFFFDD & 0x8) == 8) && ((VFLG$hpos & 0x40) == 64))
      {
        get$hpos();
      }
    }
  }

  private void onReplace$hpos(javafx.geometry.HPos $$oldValue, javafx.geometry.HPos $$newValue)
  {
    requestLayout();
  }

  private javafx.geometry.VPos get$vpos()
  {
    if ((VFLG$vpos & 0x18) == 0)
      VFLG$vpos |= 1024;
    else if ((VFLG$vpos & 0x104) == 260) {
      short flags$ = VFLG$vpos;
      VFLG$vpos = (short)(VFLG$vpos & 0xFFFFFFE7 | 0x0);
      javafx.geometry.VPos $$ans;
      // With no separator, vpos is null, just as hpos is.
      if (get$separator() != null) $$ans = get$separator().get$vpos(); else
        $$ans = null;
      VFLG$vpos = (short)(VFLG$vpos | 0x200);
      if ((VFLG$vpos & 0x5) == 4) {
        VFLG$vpos = (short)flags$;
        return $$ans;
      }
      javafx.geometry.VPos old$ = this.$vpos;
      VFLG$vpos = (short)(VFLG$vpos & 0xFFFFFFF8 | 0x19);
      if ((old$ != $$ans) || ((flags$ & 0x10) == 0)) {
        this.$vpos = $$ans;
        onReplace$vpos(old$, $$ans);
      }
    }
    return this.$vpos;
  }

  private void invalidate$vpos(int varNum)
  {
    int flags$ = VFLG$vpos & 0x7;
    if ((flags$ & varNum) == flags$) {
      if (((varNum & 0x8) == 8) && ((VFLG$separator & 0x5) == 4))
      {
        return;
      }
      VFLG$vpos = (short)(VFLG$vpos & 0xFFFFFFF8 | varNum >> 4);
      if (((varNum & 0xFFFFFFDD & 0x8) == 8) && ((VFLG$vpos & 0x40) == 64))
      {
        get$vpos();
      }
    }
  }

  private void onReplace$vpos(javafx.geometry.VPos $$oldValue, javafx.geometry.VPos $$newValue)
  {
    // A new vertical alignment needs a new layout pass, just as hpos does.
    requestLayout();
  }

  /**
   * For each of this class's four slots it invalidates twice, with the same pair of numbers the
   * setter uses, then reads the value if a flag bit asks for it. Slots outside the four go to the
   * superclass.
   */
  public void applyDefaults$(int varNum)
  {
    if (!varTestBits$(varNum, 56, 8)) return;
    switch (varNum - VCNT$)
    {
    case -4:
      invalidate$separator(65);
      invalidate$separator(92);
      if ((VFLG$separator & 0x440) != 0) get$separator();

      break;
    case -3:
      invalidate$SeparatorSkin$vertical(65);
      invalidate$SeparatorSkin$vertical(92);
      if ((VFLG$SeparatorSkin$vertical & 0x440) != 0) get$SeparatorSkin$vertical();

      break;
    case -2:
      invalidate$hpos(65);
      invalidate$hpos(92);
      if ((VFLG$hpos & 0x440) != 0) get$hpos();

      break;
    case -1:
      invalidate$vpos(65);
      invalidate$vpos(92);
      if ((VFLG$vpos & 0x440) != 0) get$vpos();

      break;
    default:
      super.applyDefaults$(varNum);
    }
  }

  /**
   * Dependency numbers follow the superclass's. For example, with sup$DCNT$ = 10: vertical is 10,
   * hpos 11, vpos 12 and DCNT$ 13. So update$ sees vertical as -3, hpos as -2 and vpos as -1.
   */
  public static int DCNT$()
  {
    if (DCNT$ == -1) {
      int sup$DCNT$ = com.sun.javafx.scene.control.skin.SkinBase.DCNT$();
      DCNT$ = sup$DCNT$ + 3;
      DEP$separator$_$vpos = sup$DCNT$ + 2;
      DEP$separator$_$vertical = sup$DCNT$ + 0;
      DEP$separator$_$hpos = sup$DCNT$ + 1;
    }
    return DCNT$;
  }

  /**
   * Called when a tracked variable of a separator changes. It acts only when tracker$ is the
   * current $separator, so a late notification from a replaced separator returns false. Unknown
   * dependency numbers go to the superclass.
   */
  public boolean update$(FXObject tracker$, int depNum$, int iVal$, int phase$, int varNum, int varOldBits)
  {
    switch (depNum$ - DCNT$) {
    case -3:
      if (tracker$ == this.$separator) {
        invalidate$SeparatorSkin$vertical(varOldBits);
        return true;
      }

      break;
    case -2:
      if (tracker$ == this.$separator) {
        invalidate$hpos(varOldBits);
        return true;
      }

      break;
    case -1:
      if (tracker$ == this.$separator) {
        invalidate$vpos(varOldBits);
        return true;
      }

      break;
    default:
      return super.update$(tracker$, depNum$, iVal$, phase$, varNum, varOldBits);
    }
    return false;
  }

  public Object get$(int varNum)
  {
    switch (varNum - VCNT$) {
    case -4:
      return get$separator();
    case -3:
      boolean is_get$SeparatorSkin$vertical_ = get$SeparatorSkin$vertical();
      // Boxes the boolean, because get$ returns Object.
      return new Boolean(is_get$SeparatorSkin$vertical_);
    case -2:
      return get$hpos();
    case -1:
      return get$vpos();
    default:
      return super.get$(varNum);
    }
  }

  /**
   * The vertical, hpos and vpos cases write the field directly. They skip flags, invalidation and
   * onReplace, so no layout is requested. Only separator goes through its setter.
   */
  public void set$(int varNum, Object $$value)
  {
    switch (varNum - VCNT$) {
    case -4:
      set$separator((javafx.scene.control.Separator)$$value);
      return;
    case -3:
      this.$SeparatorSkin$vertical = Util.objectToBoolean($$value);
      return;
    case -2:
      this.$hpos = ((javafx.geometry.HPos)$$value);
      return;
    case -1:
      this.$vpos = ((javafx.geometry.VPos)$$value);
      return;
    default:
      super.set$(varNum, $$value);
      return;
    }
  }

  /**
   * Only vCount$ is used for this class's variables; phase and the other counts matter only in the
   * superclass.
   */
  public void invalidate$(int varNum, int phase$, int lCount$, int fCount$, int vCount$)
  {
    switch (varNum - VCNT$) {
    case -4:
      invalidate$separator(vCount$);
      return;
    case -3:
      invalidate$SeparatorSkin$vertical(vCount$);
      return;
    case -2:
      invalidate$hpos(vCount$);
      return;
    case -1:
      invalidate$vpos(vCount$);
      return;
    default:
      super.invalidate$(varNum, phase$, lCount$, fCount$, vCount$);
    }
  }

  /**
   * Clears the mask bits, ORs in newBits and returns the new word, widened from short. For
   * example, mask -1 with newBits 8 leaves the word equal to 8.
   */
  public int varChangeBits$(int varNum, int mask, int newBits)
  {
    switch (varNum - VCNT$) {
    case -4:
      return VFLG$separator = (short)(VFLG$separator & (mask ^ 0xFFFFFFFF) | newBits);
    case -3:
      return VFLG$SeparatorSkin$vertical = (short)(VFLG$SeparatorSkin$vertical & (mask ^ 0xFFFFFFFF) | newBits);
    case -2:
      return VFLG$hpos = (short)(VFLG$hpos & (mask ^ 0xFFFFFFFF) | newBits);
    case -1:
      return VFLG$vpos = (short)(VFLG$vpos & (mask ^ 0xFFFFFFFF) | newBits);
    }
    return super.varChangeBits$(varNum, mask, newBits);
  }

  /**
   * The full constructor runs initialize$. The dummy constructor only makes sure both slot tables
   * exist, so the caller must initialize the object itself.
   */
  public SeparatorSkin()
  {
    this(false);
    initialize$(true);
  }

  public SeparatorSkin(boolean dummy)
  {
    super(dummy);
    VCNT$();
    DCNT$();
  }

  /**
   * Builds the line region and makes it the only content of this skin.
   */
  public void userInit$()
  {
    super.userInit$();

    // A horizontal separator's line fills the width and a vertical one fills the height, read from
    // the enclosing skin's vertical on each call.
    @ScriptPrivate final class LineRegion extends Region implements FXObject
    {
      @Public
      public boolean getHFill()
      {
        LineRegion line = this;

        return !get$SeparatorSkin$vertical();
      }

      @Public
      public boolean getVFill()
      {
        LineRegion line = this;

        return get$SeparatorSkin$vertical();
      }

      public LineRegion()
      {
        this(false);
        initialize$(false);
      }

      public LineRegion(boolean dummy) {
        super(dummy);
      }
    }
    // Built by hand: after initVars$, every variable is flagged through varChangeBits$. The
    // styleClass slot is set to "line", so CSS can style it, and every other slot gets its
    // default. complete$ must come last.
    LineRegion line = new LineRegion(true);
    line.initVars$();
    line.varChangeBits$(javafx.scene.Node.VOFF$styleClass, -1, 8);

    int __count = line.count$();
    int __styleClass = javafx.scene.Node.VOFF$styleClass;
    for (int i = 0; i < __count; i++) {
      line.varChangeBits$(i, 0, 8);
      if (i == __styleClass)
        line.set$styleClass("line");
      else
        line.applyDefaults$(i);
    }
    line.complete$();
    this.$line = line;

    // This sequence has capacity for one element and holds only the line; it replaces the skin's
    // whole content.
    ObjectArraySequence content$1 = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
    content$1.add(this.$line);
    com.sun.javafx.runtime.sequence.Sequences.set(this, javafx.scene.layout.Container.VOFF$content, content$1);
  }

  @Protected
  public void doLayout()
  {
    SeparatorSkin separator = this;

    // Inner size is the full size minus the padding, with null padding counting as 0. For example,
    // width 100 with left 2 and right 3 gives h = 95.
    float h = separator.get$width() - (separator.get$padding() != null ? separator.get$padding().get$left() : 0.0F) - (separator.get$padding() != null ? separator.get$padding().get$right() : 0.0F);
    float v = separator.get$height() - (separator.get$padding() != null ? separator.get$padding().get$top() : 0.0F) - (separator.get$padding() != null ? separator.get$padding().get$bottom() : 0.0F);
    // Places the line at the padding's top-left corner within h by v. It fills along the width
    // when horizontal and along the height when vertical, and is aligned by the separator's hpos
    // and vpos.
    javafx.scene.layout.Container.layoutNode(this.$line, separator.get$padding() != null ? separator.get$padding().get$left() : 0.0F, separator.get$padding() != null ? separator.get$padding().get$top() : 0.0F, h, v, 0.0F, !separator.get$SeparatorSkin$vertical(), separator.get$SeparatorSkin$vertical(), separator.get$hpos(), separator.get$vpos(), true);
  }

  @Protected
  public float impl_computePrefWidth(float h)
  {
    SeparatorSkin separator = this;

    // Horizontal with padding 2 and 3 gives 100 + 5 = 105; vertical gives 5 + 5 = 10.
    return (separator.get$SeparatorSkin$vertical() ? $DEFAULT_BREADTH : $DEFAULT_LENGTH) + (separator.get$padding() != null ? separator.get$padding().get$left() : 0.0F) + (separator.get$padding() != null ? separator.get$padding().get$right() : 0.0F);
  }

  @Protected
  public float impl_computePrefHeight(float w)
  {
    SeparatorSkin separator = this;

    // Mirror of the width rule: vertical with top and bottom padding 1 and 1 gives 100 + 2 = 102;
    // horizontal gives 5 + 2 = 7.
    return (separator.get$SeparatorSkin$vertical() ? $DEFAULT_LENGTH : $DEFAULT_BREADTH) + (separator.get$padding() != null ? separator.get$padding().get$top() : 0.0F) + (separator.get$padding() != null ? separator.get$padding().get$bottom() : 0.0F);
  }

  @Protected
  public boolean getHFill()
  {
    SeparatorSkin separator = this;

    return !separator.get$SeparatorSkin$vertical();
  }

  @Protected
  public boolean getVFill()
  {
    SeparatorSkin separator = this;

    return separator.get$SeparatorSkin$vertical();
  }

  /**
   * Script-level holder; it adds nothing beyond the FXBase constructor.
   */
  @Static
  @Public
  public static class SeparatorSkin$Script extends FXBase
    implements FXObject
  {

    public SeparatorSkin$Script(boolean dummy)
    {
      super(dummy);
    }
  }
}
