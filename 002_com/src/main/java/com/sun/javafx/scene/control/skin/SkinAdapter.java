/*
 * Lets a SkinBase region, held in rootRegion, serve as a control's skin. userInit$ makes
 * rootRegion the skin's node, hands it the control and takes over its behavior. Afterwards, hit
 * tests and size, grow, shrink and fill queries are forwarded to rootRegion, with fixed fallbacks
 * of false, 0 or null when it is null. rootRegion is a plain variable: setting it after
 * initialization does not redo the node or behavior wiring, though setControl still forwards to
 * whatever it holds then.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class SkinAdapter extends javafx.scene.control.Skin
  implements FXObject
{
  private static int VCNT$ = -1;
  public static int VOFF$rootRegion;

  public short VFLG$rootRegion = 1;
  @PublicInitable
  @ScriptPrivate
  @SourceName("rootRegion")
  public com.sun.javafx.scene.control.skin.SkinBase $rootRegion;

  public static int VCNT$()
  {
    // Adds one slot after Skin's. For example, if Skin.VCNT$() is 20, VCNT$ becomes 21 and
    // rootRegion is slot 20, which is -1 in the switches.
    if (VCNT$ == -1) {
      VCNT$ = javafx.scene.control.Skin.VCNT$() + 1;
      VOFF$rootRegion = VCNT$ - 1;
    }
    return VCNT$;
  }

  public int count$() {
    return VCNT$();
  }

  /**
   * Returns the stored field without any lazy recomputation, since rootRegion is never bound.
   */
  public com.sun.javafx.scene.control.skin.SkinBase get$rootRegion()
  {
    return this.$rootRegion;
  }

  /**
   * It calls restrictSet$ when the flag bit is set, then invalidates around the store and calls
   * onReplace$rootRegion. That method is empty, so no rewiring follows.
   */
  public com.sun.javafx.scene.control.skin.SkinBase set$rootRegion(com.sun.javafx.scene.control.skin.SkinBase $$value)
  {
    if ((VFLG$rootRegion & 0x200) != 0) {
      restrictSet$(VFLG$rootRegion);
    }
    com.sun.javafx.scene.control.skin.SkinBase old$ = this.$rootRegion;
    short flags$ = VFLG$rootRegion;
    VFLG$rootRegion = (short)(VFLG$rootRegion | 0x18);
    if ((old$ != $$value) || ((flags$ & 0x10) == 0)) {
      invalidate$rootRegion(97);
      this.$rootRegion = $$value;
      invalidate$rootRegion(94);
      onReplace$rootRegion(old$, $$value);
    }
    VFLG$rootRegion = (short)(VFLG$rootRegion & 0xFFFFFFF8 | 0x1);
    return this.$rootRegion;
  }

  public void invalidate$rootRegion(int varNum)
  {
    // Updates the state bits and notifies dependents, using the same varNum mask that
    // SeparatorSkin uses.
    int flags$ = VFLG$rootRegion & 0x7;
    if ((flags$ & varNum) == flags$) {
      VFLG$rootRegion = (short)(VFLG$rootRegion & 0xFFFFFFF8 | varNum >> 4);
      int depNum$ = varNum & 0xFFFFFFDD;
      notifyDependents$(VOFF$rootRegion, depNum$);
    }
  }

  public void onReplace$rootRegion(com.sun.javafx.scene.control.skin.SkinBase $$oldValue, com.sun.javafx.scene.control.skin.SkinBase $$newValue)
  {
  }

  public Object get$(int varNum)
  {
    switch (varNum - VCNT$) {
    case -1:
      return get$rootRegion();
    default:
      return super.get$(varNum);
    }
  }

  public void set$(int varNum, Object $$value)
  {
    switch (varNum - VCNT$) {
    case -1:
      set$rootRegion((com.sun.javafx.scene.control.skin.SkinBase)$$value);
      return;
    default:
      super.set$(varNum, $$value);
      return;
    }
  }

  public void invalidate$(int varNum, int phase$, int lCount$, int fCount$, int vCount$)
  {
    switch (varNum - VCNT$) {
    case -1:
      invalidate$rootRegion(vCount$);
      return;
    default:
      super.invalidate$(varNum, phase$, lCount$, fCount$, vCount$);
    }
  }

  /**
   * Same clear-then-OR update as the other variables; unknown slots go to Skin.
   */
  public int varChangeBits$(int varNum, int mask, int newBits)
  {
    switch (varNum - VCNT$) {
    case -1:
      return VFLG$rootRegion = (short)(VFLG$rootRegion & (mask ^ 0xFFFFFFFF) | newBits);
    }
    return super.varChangeBits$(varNum, mask, newBits);
  }

  public SkinAdapter()
  {
    this(false);
    initialize$(true);
  }

  /**
   * Only registers the slot count; the caller must still initialize the object.
   */
  public SkinAdapter(boolean dummy)
  {
    super(dummy);
    VCNT$();
  }

  public void userInit$()
  {
    // Reads rootRegion, so it must be given when the object is created. The control is passed on
    // only when rootRegion is non-null, and the behavior becomes null without it.
    super.userInit$();
    set$node(get$rootRegion());
    if (get$rootRegion() != null) get$rootRegion().set$control(get$control());
    set$behavior(get$rootRegion() != null ? get$rootRegion().get$behavior() : null);
  }

  @Public
  public boolean contains(float x, float y)
  {
    SkinAdapter skinadapter = this;

    // A missing rootRegion hits nothing.
    if (skinadapter.get$rootRegion() != null)
      return skinadapter.get$rootRegion().contains(x, y);
    return false;
  }

  @Public
  public boolean intersects(float x, float y, float width, float height)
  {
    SkinAdapter skinadapter = this;

    if (skinadapter.get$rootRegion() != null)
      return skinadapter.get$rootRegion().intersects(x, y, width, height);
    return false;
  }

  @Protected
  public void setControl(javafx.scene.control.Control control)
  {
    SkinAdapter skinadapter = this;

    // Calls the superclass first, so the skin holds the control before rootRegion receives it.
    super.setControl(control);

    if (skinadapter.get$rootRegion() != null) skinadapter.get$rootRegion().set$control(control);
  }

  @Protected
  public float getMinWidth()
  {
    SkinAdapter skinadapter = this;

    // Without rootRegion, the minimum sizes are 0.
    if (skinadapter.get$rootRegion() != null)
      return skinadapter.get$rootRegion().getMinWidth();
    return 0.0F;
  }

  @Protected
  public float getMinHeight()
  {
    SkinAdapter skinadapter = this;

    if (skinadapter.get$rootRegion() != null)
      return skinadapter.get$rootRegion().getMinHeight();
    return 0.0F;
  }

  @Protected
  public float getPrefWidth(float height)
  {
    SkinAdapter skinadapter = this;

    if (skinadapter.get$rootRegion() != null)
      return skinadapter.get$rootRegion().getPrefWidth(height);
    return 0.0F;
  }

  @Protected
  public float getPrefHeight(float width)
  {
    SkinAdapter skinadapter = this;

    if (skinadapter.get$rootRegion() != null)
      return skinadapter.get$rootRegion().getPrefHeight(width);
    return 0.0F;
  }

  @Protected
  public float getMaxWidth()
  {
    SkinAdapter skinadapter = this;

    // Without rootRegion, the maximum sizes are also 0, not unbounded.
    if (skinadapter.get$rootRegion() != null)
      return skinadapter.get$rootRegion().getMaxWidth();
    return 0.0F;
  }

  @Protected
  public float getMaxHeight()
  {
    SkinAdapter skinadapter = this;

    if (skinadapter.get$rootRegion() != null)
      return skinadapter.get$rootRegion().getMaxHeight();
    return 0.0F;
  }

  @Protected
  public javafx.scene.layout.Priority getHGrow()
  {
    SkinAdapter skinadapter = this;

    // Without rootRegion, the grow and shrink priorities are null.
    if (skinadapter.get$rootRegion() != null)
      return skinadapter.get$rootRegion().getHGrow();
    return null;
  }

  @Protected
  public javafx.scene.layout.Priority getVGrow()
  {
    SkinAdapter skinadapter = this;

    if (skinadapter.get$rootRegion() != null)
      return skinadapter.get$rootRegion().getVGrow();
    return null;
  }

  @Protected
  public javafx.scene.layout.Priority getHShrink()
  {
    SkinAdapter skinadapter = this;

    if (skinadapter.get$rootRegion() != null)
      return skinadapter.get$rootRegion().getHShrink();
    return null;
  }

  @Protected
  public javafx.scene.layout.Priority getVShrink()
  {
    SkinAdapter skinadapter = this;

    if (skinadapter.get$rootRegion() != null)
      return skinadapter.get$rootRegion().getVShrink();
    return null;
  }

  @Protected
  public boolean getHFill()
  {
    SkinAdapter skinadapter = this;

    // Without rootRegion, neither fill is requested.
    if (skinadapter.get$rootRegion() != null)
      return skinadapter.get$rootRegion().getHFill();
    return false;
  }

  @Protected
  public boolean getVFill()
  {
    SkinAdapter skinadapter = this;

    if (skinadapter.get$rootRegion() != null)
      return skinadapter.get$rootRegion().getVFill();
    return false;
  }
}
