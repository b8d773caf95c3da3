/*
 * Theme variant that builds the text-box and password-box skins by wrapping a TV-specific skin in
 * a SkinAdapter. Each factory calls initVars$, primes the flags, fills every slot in order and
 * calls complete$ before returning the adapter.
 */
package com.sun.javafx.scene.control.skin.caspian;

import com.sun.javafx.runtime.annotation.Public;

@Public
public class CaspianTVTheme extends com.sun.javafx.scene.control.skin.caspian.CaspianTheme
  implements com.sun.javafx.runtime.FXObject
{
  @Public
  public javafx.scene.control.Skin createTextBoxSkin()
  {
    com.sun.javafx.scene.control.skin.caspian.CaspianTVTheme $ThisScriptObject = this;
    com.sun.javafx.scene.control.skin.SkinAdapter adapter = new com.sun.javafx.scene.control.skin.SkinAdapter(true);
    adapter.initVars$();
    // With lo$ -1, the expression flags & ~lo$ | newBits$ used by the varChangeBits$ methods in
    // this document makes the rootRegion flag word exactly 8, dropping any earlier bits.
    adapter.varChangeBits$(com.sun.javafx.scene.control.skin.SkinAdapter.VOFF$rootRegion, -1, 8);
    int count$ = adapter.count$();
    for (int i$ = 0, pos$ = com.sun.javafx.scene.control.skin.SkinAdapter.VOFF$rootRegion; i$ < count$; i$ += 1)
    {
      // lo$ 0 clears nothing, so each slot only gains bit 8; the rootRegion slot receives the TV
      // skin and every other slot takes its default.
      adapter.varChangeBits$(i$, 0, 8);
      if (i$ == pos$)
        adapter.set$rootRegion(new com.sun.javafx.scene.control.skin.TextBoxTVSkin());
      else  adapter.applyDefaults$(i$);
    }
    adapter.complete$();
    return adapter;
  }
  @Public
  public javafx.scene.control.Skin createPasswordBoxSkin()
  {
    com.sun.javafx.scene.control.skin.caspian.CaspianTVTheme $ThisScriptObject = this;
    com.sun.javafx.scene.control.skin.SkinAdapter adapter = new com.sun.javafx.scene.control.skin.SkinAdapter(true);
    adapter.initVars$();
    adapter.varChangeBits$(com.sun.javafx.scene.control.skin.SkinAdapter.VOFF$rootRegion, -1, 8);
    int count$ = adapter.count$();
    for (int i$ = 0, pos$ = com.sun.javafx.scene.control.skin.SkinAdapter.VOFF$rootRegion; i$ < count$; i$ += 1)
    {
      adapter.varChangeBits$(i$, 0, 8);
      if (i$ == pos$)
        adapter.set$rootRegion(new com.sun.javafx.scene.control.skin.PasswordBoxTVSkin());
      else  adapter.applyDefaults$(i$);
    }
    adapter.complete$();
    return adapter;
  }
  public CaspianTVTheme()
  {
    this(false);
    initialize$(true);
  }
  public CaspianTVTheme(final boolean initialize$)
  {
    super(initialize$);

  }

}
