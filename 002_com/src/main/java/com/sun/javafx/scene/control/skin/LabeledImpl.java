/*
 * Mirrors eleven properties, text, hpos, vpos, textAlignment, textOverrun, textWrap, font,
 * graphic, graphicHPos, graphicVPos and graphicTextGap, from the Labeled$Mixin in $labeled onto
 * this Label. Each flows through a private cache that reads the mixin lazily, falling back to an
 * empty string, null, false or 0 when $labeled is null. Swapping $labeled invalidates every cache
 * and rewires dependencies to the new mixin. A later mixin change goes through update$ to the
 * matching cache, then to the inherited property, whose getter pulls the value on its next read.
 * Per-variable short flag words gate each step, and VCNT$() and DCNT$() must run before any offset
 * is used.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.annotation.Public;

// Label whose text and graphic properties are bound to those of the "labeled" mixin.
@Public
public class LabeledImpl extends javafx.scene.control.Label
  implements com.sun.javafx.runtime.FXObject {
  /**
   * Sentinel -1 means the slot offsets are not computed yet; the first call to VCNT$() replaces it
   * with the total slot count and fills every VOFF$ field.
   */
  private static int VCNT$ = -1;
  /**
   * Flag word for $labeled. The low three bits (mask 7) hold the state that invalidate$labeled
   * compares with a phase, and set$labeled resets them to 1 when it finishes. Starting at 1,
   * without bit 0x10, makes the first set$labeled take its change path even when the value passed
   * is null.
   */
  public short VFLG$labeled = 1;
  /**
   * The eleven cache flag words start at 781 (0x30D). Traced through get$_$31: 0x30D & 0x18 is
   * 0x08, not zero, and 0x30D & 0x104 is 0x104, so the first read of each cache recomputes from
   * the mixin instead of returning the field's initial value.
   */
  private short VFLG$_$31 = 781;
  private short VFLG$_$41 = 781;
  private short VFLG$_$51 = 781;
  private short VFLG$_$61 = 781;
  private short VFLG$_$71 = 781;
  private short VFLG$_$81 = 781;
  private short VFLG$_$91 = 781;
  private short VFLG$_$a1 = 781;
  private short VFLG$_$b1 = 781;
  private short VFLG$_$c1 = 781;
  private short VFLG$_$d1 = 781;
  /**
   * Source object for every mirrored property. It is read through get$labeled() and replaced
   * through set$labeled, which also moves the dependency registrations from the old object to the
   * new one.
   */
  @com.sun.javafx.runtime.annotation.Public
  @com.sun.javafx.runtime.annotation.SourceName("labeled")
  public javafx.scene.control.Labeled$Mixin $labeled;             //VOFF$labeled
  /**
   * Cache of the mixin's text. get$_$31 computes an empty string here when no mixin is set.
   */
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("_$31")
  private String $_$31 = "";                                         //VOFF$_$31
  /**
   * Cache of the mixin's hpos; get$_$41 computes null when no mixin is set.
   */
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("_$41")
  private javafx.geometry.HPos $_$41;                                      //VOFF$_$41
  /**
   * Cache of the mixin's vpos; null without a mixin.
   */
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("_$51")
  private javafx.geometry.VPos $_$51;                                      //VOFF$_$51
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("_$61")
  private javafx.scene.text.TextAlignment $_$61;                             //VOFF$_$61
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("_$71")
  private javafx.scene.control.OverrunStyle $_$71;                              //VOFF$_$71
  /**
   * Cache of the mixin's textWrap; get$_$81 computes false when no mixin is set.
   */
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("_$81")
  private boolean $_$81;                                               //VOFF$_$81
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("_$91")
  private javafx.scene.text.Font $_$91;                                      //VOFF$_$91
  /**
   * Cache of the mixin's graphic node; null without a mixin.
   */
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("_$a1")
  private javafx.scene.Node $_$a1;                                       //VOFF$_$a1
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("_$b1")
  private javafx.geometry.HPos $_$b1;                                      //VOFF$_$b1
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("_$c1")
  private javafx.geometry.VPos $_$c1;                                      //VOFF$_$c1
  /**
   * Cache of the mixin's graphicTextGap; get$_$d1 computes 0.0F when no mixin is set.
   */
  @com.sun.javafx.runtime.annotation.ScriptPrivate
  @com.sun.javafx.runtime.annotation.SourceName("_$d1")
  private float $_$d1;                                               //VOFF$_$d1
  /**
   * Slot numbers of the twelve variables, which VCNT$() assigns as the twelve slots after Label's.
   * They stay zero until VCNT$() has run.
   */
  public static int VOFF$labeled;
  public static int VOFF$_$31;
  public static int VOFF$_$41;
  public static int VOFF$_$51;
  public static int VOFF$_$61;
  public static int VOFF$_$71;
  public static int VOFF$_$81;
  public static int VOFF$_$91;
  public static int VOFF$_$a1;
  public static int VOFF$_$b1;
  public static int VOFF$_$c1;
  public static int VOFF$_$d1;
  
  //Dependency offsets
  private static int DCNT$ = -1;
  /**
   * One id per mixin property this class listens to. Each is passed to switchDependence$ in
   * onReplace$labeled and matched in update$. DCNT$() assigns them from DCNT$ - 11 (text) up to
   * DCNT$ - 1 (graphicTextGap).
   */
  public static int DEP$labeled$_$textWrap;
  public static int DEP$labeled$_$textAlignment;
  public static int DEP$labeled$_$vpos;
  public static int DEP$labeled$_$text;
  public static int DEP$labeled$_$hpos;
  public static int DEP$labeled$_$graphicVPos;
  public static int DEP$labeled$_$graphic;
  public static int DEP$labeled$_$font;
  public static int DEP$labeled$_$graphicHPos;
  public static int DEP$labeled$_$graphicTextGap;
  public static int DEP$labeled$_$textOverrun;
  
  /**
   * Runs VCNT$() and DCNT$() before any offset is touched, then rewrites the flag word of each of
   * the eleven inherited properties so that only bit 0x40 survives and 0x301 is added; for example
   * 0x45 becomes 0x341. Since 0x200 is now set, a set$ on one of these properties right after
   * construction calls restrictSet$ first.
   */
  public LabeledImpl(boolean initDevs) {
    super(initDevs);
    VCNT$();
    DCNT$();
    VFLG$text = (short) (VFLG$text & 0x40 | 0x301);
    VFLG$hpos = (short) (VFLG$hpos & 0x40 | 0x301);
    VFLG$vpos = (short) (VFLG$vpos & 0x40 | 0x301);
    VFLG$textAlignment = (short) (VFLG$textAlignment & 0x40 | 0x301);
    VFLG$textOverrun = (short) (VFLG$textOverrun & 0x40 | 0x301);
    VFLG$textWrap = (short) (VFLG$textWrap & 0x40 | 0x301);
    VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
    VFLG$graphic = (short) (VFLG$graphic & 0x40 | 0x301);
    VFLG$graphicHPos = (short) (VFLG$graphicHPos & 0x40 | 0x301);
    VFLG$graphicVPos = (short) (VFLG$graphicVPos & 0x40 | 0x301);
    VFLG$graphicTextGap = (short) (VFLG$graphicTextGap & 0x40 | 0x301);
  }
  
  /**
   * Builds the object with initDevs false, then calls initialize$(true) only after every flag word
   * above is in place.
   */
  public LabeledImpl() {
    this(false);
    initialize$(true);
  }
  
  /**
   * Computes the slot layout on the first call as Label's count plus twelve. If Label.VCNT$()
   * returned 100, VCNT$ becomes 112, $labeled gets 100, $_$31 gets 101 and $_$d1 gets 111. get$,
   * set$, invalidate$ and varChangeBits$ depend on this order, switching on varNum - VCNT$ with
   * cases -12 to -1.
   */
  public static int VCNT$() {
    if (VCNT$  == -1) {
      VCNT$  =  javafx.scene.control.Label.VCNT$() + 12;
      VOFF$labeled = VCNT$ - 12;
      VOFF$_$31 = VCNT$ - 11;
      VOFF$_$41 = VCNT$ - 10;
      VOFF$_$51 = VCNT$ - 9;
      VOFF$_$61 = VCNT$ - 8;
      VOFF$_$71 = VCNT$ - 7;
      VOFF$_$81 = VCNT$ - 6;
      VOFF$_$91 = VCNT$ - 5;
      VOFF$_$a1 = VCNT$ - 4;
      VOFF$_$b1 = VCNT$ - 3;
      VOFF$_$c1 = VCNT$ - 2;
      VOFF$_$d1 = VCNT$ - 1;
    }
    return VCNT$;
  }
  
  /**
   * Instance route to the static count, so a caller holding only the object gets this class's
   * total including the twelve added slots.
   */
  public int count$() {return VCNT$();}
  
  public javafx.scene.control.Labeled$Mixin get$labeled() {
    return this.$labeled;
  }
  
  /**
   * When bit 0x200 is set, restrictSet$ runs before anything changes. The change path runs when
   * the reference differs or the old flags lacked 0x10. Because the comparison is by identity, an
   * equal but distinct mixin still fires. The path invalidates with phase 97, stores, invalidates
   * with 94, then rewires dependencies in onReplace$labeled. In every case the state bits end at
   * 1.
   */
  public javafx.scene.control.Labeled$Mixin set$labeled(javafx.scene.control.Labeled$Mixin value) {
    if ((VFLG$labeled & 0x200) != 0) 
      restrictSet$(VFLG$labeled);
    javafx.scene.control.Labeled$Mixin oldValue$ = this.$labeled;
    int oldFlags$ = VFLG$labeled;
    VFLG$labeled = (short)(VFLG$labeled | 0x18);
    if (oldValue$ !=  value || ((oldFlags$ & 0x10) == 0)) {
      invalidate$labeled(97);
      this.$labeled =  value;
      invalidate$labeled(94);
      onReplace$labeled(oldValue$,  value);
    }
    VFLG$labeled = (short) (VFLG$labeled & -8 | 1);
    return this.$labeled;
  }
  
  /**
   * Proceeds only when every bit of the current three-bit state is also in phase$, which makes a
   * repeated phase a no-op. Traced from set$labeled: phase 97 (0x61) passes state 1 and leaves 97
   * >> 4 = 6. Phase 94 (0x5E) passes 6 and leaves 5. A second 97 against state 6 fails, because 6
   * & 97 is 0.
   */
  public void invalidate$labeled(int phase$) {
    int flags$ = VFLG$labeled & 7;
    if ((flags$ & phase$) == flags$) {
      VFLG$labeled = (short) (VFLG$labeled & -8 | phase$ >> 4);
      // Removing bits 0x22 turns 97 into 65 and 94 into 92, the same pair applyDefaults$ uses. The
      // stripped bits go to dependents of this slot and to all eleven caches, so one mixin swap
      // invalidates every mirrored property.
      int notifyBits$ = phase$ & ~0x22;
      notifyDependents$(VOFF$labeled, notifyBits$);
      invalidate$_$31(notifyBits$);
      invalidate$_$41(notifyBits$);
      invalidate$_$51(notifyBits$);
      invalidate$_$61(notifyBits$);
      invalidate$_$71(notifyBits$);
      invalidate$_$81(notifyBits$);
      invalidate$_$91(notifyBits$);
      invalidate$_$a1(notifyBits$);
      invalidate$_$b1(notifyBits$);
      invalidate$_$c1(notifyBits$);
      invalidate$_$d1(notifyBits$);
    }
  }
  
  /**
   * For each of the eleven properties, hands switchDependence$ the old and new mixin, each with
   * its slot offset for that property or 0 when that side is null, plus this class's matching DEP$
   * id. update$ later recognises these ids. Each line pairs one getVOFF$ call with one DEP$ id, so
   * a mismatched pair would send, say, a font change into the hpos cache.
   */
  public void onReplace$labeled(javafx.scene.control.Labeled$Mixin oldValue, javafx.scene.control.Labeled$Mixin newValue) {
    com.sun.javafx.runtime.FXBase.switchDependence$(this, oldValue, ((oldValue ==  null) ? 0 : oldValue.getVOFF$text() ), newValue, ((newValue ==  null) ? 0 : newValue.getVOFF$text() ), DEP$labeled$_$text);
    com.sun.javafx.runtime.FXBase.switchDependence$(this, oldValue, ((oldValue ==  null) ? 0 : oldValue.getVOFF$hpos() ), newValue, ((newValue ==  null) ? 0 : newValue.getVOFF$hpos() ), DEP$labeled$_$hpos);
    com.sun.javafx.runtime.FXBase.switchDependence$(this, oldValue, ((oldValue ==  null) ? 0 : oldValue.getVOFF$vpos() ), newValue, ((newValue ==  null) ? 0 : newValue.getVOFF$vpos() ), DEP$labeled$_$vpos);
    com.sun.javafx.runtime.FXBase.switchDependence$(this, oldValue, ((oldValue ==  null) ? 0 : oldValue.getVOFF$textAlignment() ), newValue, ((newValue ==  null) ? 0 : newValue.getVOFF$textAlignment() ), DEP$labeled$_$textAlignment);
    com.sun.javafx.runtime.FXBase.switchDependence$(this, oldValue, ((oldValue ==  null) ? 0 : oldValue.getVOFF$textOverrun() ), newValue, ((newValue ==  null) ? 0 : newValue.getVOFF$textOverrun() ), DEP$labeled$_$textOverrun);
    com.sun.javafx.runtime.FXBase.switchDependence$(this, oldValue, ((oldValue ==  null) ? 0 : oldValue.getVOFF$textWrap() ), newValue, ((newValue ==  null) ? 0 : newValue.getVOFF$textWrap() ), DEP$labeled$_$textWrap);
    com.sun.javafx.runtime.FXBase.switchDependence$(this, oldValue, ((oldValue ==  null) ? 0 : oldValue.getVOFF$font() ), newValue, ((newValue ==  null) ? 0 : newValue.getVOFF$font() ), DEP$labeled$_$font);
    com.sun.javafx.runtime.FXBase.switchDependence$(this, oldValue, ((oldValue ==  null) ? 0 : oldValue.getVOFF$graphic() ), newValue, ((newValue ==  null) ? 0 : newValue.getVOFF$graphic() ), DEP$labeled$_$graphic);
    com.sun.javafx.runtime.FXBase.switchDependence$(this, oldValue, ((oldValue ==  null) ? 0 : oldValue.getVOFF$graphicHPos() ), newValue, ((newValue ==  null) ? 0 : newValue.getVOFF$graphicHPos() ), DEP$labeled$_$graphicHPos);
    com.sun.javafx.runtime.FXBase.switchDependence$(this, oldValue, ((oldValue ==  null) ? 0 : oldValue.getVOFF$graphicVPos() ), newValue, ((newValue ==  null) ? 0 : newValue.getVOFF$graphicVPos() ), DEP$labeled$_$graphicVPos);
    com.sun.javafx.runtime.FXBase.switchDependence$(this, oldValue, ((oldValue ==  null) ? 0 : oldValue.getVOFF$graphicTextGap() ), newValue, ((newValue ==  null) ? 0 : newValue.getVOFF$graphicTextGap() ), DEP$labeled$_$graphicTextGap);
  }
  
  /**
   * With neither 0x08 nor 0x10 set, this only marks 0x400 and returns the field. It recomputes
   * only when both 0x100 and 0x04 are set. It clears 0x18 (-25 is ~0x18), reads the mixin's text,
   * falling back to an empty string for a null mixin, and then sets 0x200.
   */
  private String get$_$31() {
    if ((VFLG$_$31 & 0x18) == 0) {
      VFLG$_$31 |= 0x400;
    } else if ((VFLG$_$31 & 0x104) == 260) {
      short oldFlags$ = VFLG$_$31;
      VFLG$_$31 = (short) (VFLG$_$31 & -25);
      String newValue$ = ((get$labeled() != null) ? get$labeled().get$text() : "");
      VFLG$_$31 |= 0x200;
      // In state 4 or 6 (bit 4 set, bit 1 clear), the fresh value is returned but not stored, and
      // the old flags come back, so the cache stays invalid. A phase-65 invalidation leaves 65 >>
      // 4 = 4 here. Only after the phase-92 pass leaves 5 does a read store the value.
      if ((VFLG$_$31 & 5) == 4) {
        VFLG$_$31 = oldFlags$;
        return newValue$;
      }
      // Storing sets state 1 and bits 0x18. Traced from the initial 0x30D: clearing 0x18 gives
      // 0x305, masking the state gives 0x300, and adding 0x19 gives 0x319. A second read then sees
      // 0x319 & 0x104 = 0x100, not 0x104, and returns the field.
      VFLG$_$31 = (short) ((VFLG$_$31 & -8) | 0x19);
      this.$_$31 = newValue$;
    }
    return this.$_$31;
  }
  
  /**
   * Uses the same state gate as invalidate$labeled. For a phase with bit 8 (92 or 94), it stops
   * when $labeled's state is 4 or 6. Otherwise it records phase >> 4, calls notifyDependents$ for
   * this slot and passes the stripped bits on to invalidate$text.
   */
  private void invalidate$_$31(int phase$) {
    int flags$ = VFLG$_$31 & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$labeled & 5) == 4) return ;
      }
      VFLG$_$31 = (short) (VFLG$_$31 & -8 | phase$ >> 4);
      int notifyBits$ = phase$ & ~0x22;
      notifyDependents$(VOFF$_$31, notifyBits$);
      invalidate$text(notifyBits$);
    }
  }
  
  /**
   * Same lazy read as get$_$31, for the mixin's hpos, computing null when no mixin is set.
   */
  private javafx.geometry.HPos get$_$41() {
    if ((VFLG$_$41 & 0x18) == 0) {
      VFLG$_$41 |= 0x400;
    } else if ((VFLG$_$41 & 0x104) == 260) {
      short oldFlags$ = VFLG$_$41;
      VFLG$_$41 = (short) (VFLG$_$41 & -25);
      javafx.geometry.HPos newValue$ = ((get$labeled() != null) ? get$labeled().get$hpos() : null);
      VFLG$_$41 |= 0x200;
      if ((VFLG$_$41 & 5) == 4) {
        VFLG$_$41 = oldFlags$;
        return newValue$;
      }
      VFLG$_$41 = (short) ((VFLG$_$41 & -8) | 0x19);
      this.$_$41 = newValue$;
    }
    return this.$_$41;
  }
  
  /**
   * Same gate as invalidate$_$31, forwarding to invalidate$hpos.
   */
  private void invalidate$_$41(int phase$) {
    int flags$ = VFLG$_$41 & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$labeled & 5) == 4) return ;
      }
      VFLG$_$41 = (short) (VFLG$_$41 & -8 | phase$ >> 4);
      int notifyBits$ = phase$ & ~0x22;
      notifyDependents$(VOFF$_$41, notifyBits$);
      invalidate$hpos(notifyBits$);
    }
  }
  
  /**
   * Same lazy read as get$_$31, for the mixin's vpos, with null as the no-mixin value.
   */
  private javafx.geometry.VPos get$_$51() {
    if ((VFLG$_$51 & 0x18) == 0) {
      VFLG$_$51 |= 0x400;
    } else if ((VFLG$_$51 & 0x104) == 260) {
      short oldFlags$ = VFLG$_$51;
      VFLG$_$51 = (short) (VFLG$_$51 & -25);
      javafx.geometry.VPos newValue$ = ((get$labeled() != null) ? get$labeled().get$vpos() : null);
      VFLG$_$51 |= 0x200;
      if ((VFLG$_$51 & 5) == 4) {
        VFLG$_$51 = oldFlags$;
        return newValue$;
      }
      VFLG$_$51 = (short) ((VFLG$_$51 & -8) | 0x19);
      this.$_$51 = newValue$;
    }
    return this.$_$51;
  }
  
  /**
   * Same gate as invalidate$_$31, forwarding to invalidate$vpos.
   */
  private void invalidate$_$51(int phase$) {
    int flags$ = VFLG$_$51 & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$labeled & 5) == 4) return ;
      }
      VFLG$_$51 = (short) (VFLG$_$51 & -8 | phase$ >> 4);
      int notifyBits$ = phase$ & ~0x22;
      notifyDependents$(VOFF$_$51, notifyBits$);
      invalidate$vpos(notifyBits$);
    }
  }
  
  /**
   * Same lazy read as get$_$31, for textAlignment, with null as the no-mixin value.
   */
  private javafx.scene.text.TextAlignment get$_$61() {
    if ((VFLG$_$61 & 0x18) == 0) {
      VFLG$_$61 |= 0x400;
    } else if ((VFLG$_$61 & 0x104) == 260) {
      short oldFlags$ = VFLG$_$61;
      VFLG$_$61 = (short) (VFLG$_$61 & -25);
      javafx.scene.text.TextAlignment newValue$ = ((get$labeled() != null) ? get$labeled().get$textAlignment() : null);
      VFLG$_$61 |= 0x200;
      if ((VFLG$_$61 & 5) == 4) {
        VFLG$_$61 = oldFlags$;
        return newValue$;
      }
      VFLG$_$61 = (short) ((VFLG$_$61 & -8) | 0x19);
      this.$_$61 = newValue$;
    }
    return this.$_$61;
  }
  
  /**
   * Same gate as invalidate$_$31, forwarding to invalidate$textAlignment.
   */
  private void invalidate$_$61(int phase$) {
    int flags$ = VFLG$_$61 & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$labeled & 5) == 4) return ;
      }
      VFLG$_$61 = (short) (VFLG$_$61 & -8 | phase$ >> 4);
      int notifyBits$ = phase$ & ~0x22;
      notifyDependents$(VOFF$_$61, notifyBits$);
      invalidate$textAlignment(notifyBits$);
    }
  }
  
  /**
   * Same lazy read as get$_$31, for textOverrun, with null as the no-mixin value.
   */
  private javafx.scene.control.OverrunStyle get$_$71() {
    if ((VFLG$_$71 & 0x18) == 0) {
      VFLG$_$71 |= 0x400;
    } else if ((VFLG$_$71 & 0x104) == 260) {
      short oldFlags$ = VFLG$_$71;
      VFLG$_$71 = (short) (VFLG$_$71 & -25);
      javafx.scene.control.OverrunStyle newValue$ = ((get$labeled() != null) ? get$labeled().get$textOverrun() : null);
      VFLG$_$71 |= 0x200;
      if ((VFLG$_$71 & 5) == 4) {
        VFLG$_$71 = oldFlags$;
        return newValue$;
      }
      VFLG$_$71 = (short) ((VFLG$_$71 & -8) | 0x19);
      this.$_$71 = newValue$;
    }
    return this.$_$71;
  }
  
  /**
   * Same gate as invalidate$_$31, forwarding to invalidate$textOverrun.
   */
  private void invalidate$_$71(int phase$) {
    int flags$ = VFLG$_$71 & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$labeled & 5) == 4) return ;
      }
      VFLG$_$71 = (short) (VFLG$_$71 & -8 | phase$ >> 4);
      int notifyBits$ = phase$ & ~0x22;
      notifyDependents$(VOFF$_$71, notifyBits$);
      invalidate$textOverrun(notifyBits$);
    }
  }
  
  /**
   * Same lazy read as get$_$31, for textWrap. A missing mixin yields false, so wrapping reads as
   * off rather than unset.
   */
  private boolean get$_$81() {
    if ((VFLG$_$81 & 0x18) == 0) {
      VFLG$_$81 |= 0x400;
    } else if ((VFLG$_$81 & 0x104) == 260) {
      short oldFlags$ = VFLG$_$81;
      VFLG$_$81 = (short) (VFLG$_$81 & -25);
      boolean newValue$ = ((get$labeled() != null) ? get$labeled().get$textWrap() : false);
      VFLG$_$81 |= 0x200;
      if ((VFLG$_$81 & 5) == 4) {
        VFLG$_$81 = oldFlags$;
        return newValue$;
      }
      VFLG$_$81 = (short) ((VFLG$_$81 & -8) | 0x19);
      this.$_$81 = newValue$;
    }
    return this.$_$81;
  }
  
  /**
   * Same gate as invalidate$_$31, forwarding to invalidate$textWrap.
   */
  private void invalidate$_$81(int phase$) {
    int flags$ = VFLG$_$81 & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$labeled & 5) == 4) return ;
      }
      VFLG$_$81 = (short) (VFLG$_$81 & -8 | phase$ >> 4);
      int notifyBits$ = phase$ & ~0x22;
      notifyDependents$(VOFF$_$81, notifyBits$);
      invalidate$textWrap(notifyBits$);
    }
  }
  
  /**
   * Same lazy read as get$_$31, for font, with null as the no-mixin value.
   */
  private javafx.scene.text.Font get$_$91() {
    if ((VFLG$_$91 & 0x18) == 0) {
      VFLG$_$91 |= 0x400;
    } else if ((VFLG$_$91 & 0x104) == 260) {
      short oldFlags$ = VFLG$_$91;
      VFLG$_$91 = (short) (VFLG$_$91 & -25);
      javafx.scene.text.Font newValue$ = ((get$labeled() != null) ? get$labeled().get$font() : null);
      VFLG$_$91 |= 0x200;
      if ((VFLG$_$91 & 5) == 4) {
        VFLG$_$91 = oldFlags$;
        return newValue$;
      }
      VFLG$_$91 = (short) ((VFLG$_$91 & -8) | 0x19);
      this.$_$91 = newValue$;
    }
    return this.$_$91;
  }
  
  /**
   * Same gate as invalidate$_$31, forwarding to invalidate$font.
   */
  private void invalidate$_$91(int phase$) {
    int flags$ = VFLG$_$91 & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$labeled & 5) == 4) return ;
      }
      VFLG$_$91 = (short) (VFLG$_$91 & -8 | phase$ >> 4);
      int notifyBits$ = phase$ & ~0x22;
      notifyDependents$(VOFF$_$91, notifyBits$);
      invalidate$font(notifyBits$);
    }
  }
  
  /**
   * Same lazy read as get$_$31, for the graphic node, with null as the no-mixin value.
   */
  private javafx.scene.Node get$_$a1() {
    if ((VFLG$_$a1 & 0x18) == 0) {
      VFLG$_$a1 |= 0x400;
    } else if ((VFLG$_$a1 & 0x104) == 260) {
      short oldFlags$ = VFLG$_$a1;
      VFLG$_$a1 = (short) (VFLG$_$a1 & -25);
      javafx.scene.Node newValue$ = ((get$labeled() != null) ? get$labeled().get$graphic() : null);
      VFLG$_$a1 |= 0x200;
      if ((VFLG$_$a1 & 5) == 4) {
        VFLG$_$a1 = oldFlags$;
        return newValue$;
      }
      VFLG$_$a1 = (short) ((VFLG$_$a1 & -8) | 0x19);
      this.$_$a1 = newValue$;
    }
    return this.$_$a1;
  }
  
  /**
   * Same gate as invalidate$_$31, forwarding to invalidate$graphic.
   */
  private void invalidate$_$a1(int phase$) {
    int flags$ = VFLG$_$a1 & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$labeled & 5) == 4) return ;
      }
      VFLG$_$a1 = (short) (VFLG$_$a1 & -8 | phase$ >> 4);
      int notifyBits$ = phase$ & ~0x22;
      notifyDependents$(VOFF$_$a1, notifyBits$);
      invalidate$graphic(notifyBits$);
    }
  }
  
  /**
   * Same lazy read as get$_$31, for graphicHPos, with null as the no-mixin value.
   */
  private javafx.geometry.HPos get$_$b1() {
    if ((VFLG$_$b1 & 0x18) == 0) {
      VFLG$_$b1 |= 0x400;
    } else if ((VFLG$_$b1 & 0x104) == 260) {
      short oldFlags$ = VFLG$_$b1;
      VFLG$_$b1 = (short) (VFLG$_$b1 & -25);
      javafx.geometry.HPos newValue$ = ((get$labeled() != null) ? get$labeled().get$graphicHPos() : null);
      VFLG$_$b1 |= 0x200;
      if ((VFLG$_$b1 & 5) == 4) {
        VFLG$_$b1 = oldFlags$;
        return newValue$;
      }
      VFLG$_$b1 = (short) ((VFLG$_$b1 & -8) | 0x19);
      this.$_$b1 = newValue$;
    }
    return this.$_$b1;
  }
  
  /**
   * Same gate as invalidate$_$31, forwarding to invalidate$graphicHPos.
   */
  private void invalidate$_$b1(int phase$) {
    int flags$ = VFLG$_$b1 & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$labeled & 5) == 4) return ;
      }
      VFLG$_$b1 = (short) (VFLG$_$b1 & -8 | phase$ >> 4);
      int notifyBits$ = phase$ & ~0x22;
      notifyDependents$(VOFF$_$b1, notifyBits$);
      invalidate$graphicHPos(notifyBits$);
    }
  }
  
  /**
   * Same lazy read as get$_$31, for graphicVPos, with null as the no-mixin value.
   */
  private javafx.geometry.VPos get$_$c1() {
    if ((VFLG$_$c1 & 0x18) == 0) {
      VFLG$_$c1 |= 0x400;
    } else if ((VFLG$_$c1 & 0x104) == 260) {
      short oldFlags$ = VFLG$_$c1;
      VFLG$_$c1 = (short) (VFLG$_$c1 & -25);
      javafx.geometry.VPos newValue$ = ((get$labeled() != null) ? get$labeled().get$graphicVPos() : null);
      VFLG$_$c1 |= 0x200;
      if ((VFLG$_$c1 & 5) == 4) {
        VFLG$_$c1 = oldFlags$;
        return newValue$;
      }
      VFLG$_$c1 = (short) ((VFLG$_$c1 & -8) | 0x19);
      this.$_$c1 = newValue$;
    }
    return this.$_$c1;
  }
  
  /**
   * Same gate as invalidate$_$31, forwarding to invalidate$graphicVPos.
   */
  private void invalidate$_$c1(int phase$) {
    int flags$ = VFLG$_$c1 & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$labeled & 5) == 4) return ;
      }
      VFLG$_$c1 = (short) (VFLG$_$c1 & -8 | phase$ >> 4);
      int notifyBits$ = phase$ & ~0x22;
      notifyDependents$(VOFF$_$c1, notifyBits$);
      invalidate$graphicVPos(notifyBits$);
    }
  }
  
  /**
   * Same lazy read as get$_$31, for graphicTextGap. A missing mixin yields 0.0F.
   */
  private float get$_$d1() {
    if ((VFLG$_$d1 & 0x18) == 0) {
      VFLG$_$d1 |= 0x400;
    } else if ((VFLG$_$d1 & 0x104) == 260) {
      short oldFlags$ = VFLG$_$d1;
      VFLG$_$d1 = (short) (VFLG$_$d1 & -25);
      float newValue$ = ((get$labeled() != null) ? get$labeled().get$graphicTextGap() : 0.0F);
      VFLG$_$d1 |= 0x200;
      if ((VFLG$_$d1 & 5) == 4) {
        VFLG$_$d1 = oldFlags$;
        return newValue$;
      }
      VFLG$_$d1 = (short) ((VFLG$_$d1 & -8) | 0x19);
      this.$_$d1 = newValue$;
    }
    return this.$_$d1;
  }
  
  /**
   * Same gate as invalidate$_$31, forwarding to invalidate$graphicTextGap, the last link from the
   * mixin to the inherited properties.
   */
  private void invalidate$_$d1(int phase$) {
    int flags$ = VFLG$_$d1 & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$labeled & 5) == 4) return ;
      }
      VFLG$_$d1 = (short) (VFLG$_$d1 & -8 | phase$ >> 4);
      int notifyBits$ = phase$ & ~0x22;
      notifyDependents$(VOFF$_$d1, notifyBits$);
      invalidate$graphicTextGap(notifyBits$);
    }
  }
  
  /**
   * Uses the same flag logic as the cache getters, but takes its value from get$_$31 and keeps it
   * in the inherited storage through getMixin$text and setMixin$text. A RuntimeException from the
   * cache chain goes to ErrorHandler.bindException, and the text becomes an empty string instead
   * of the exception propagating.
   */
  public String get$text() {
    if ((VFLG$text & 0x18) == 0) {
      VFLG$text |= 0x400;
    } else if ((VFLG$text & 0x104) == 260) {
      short oldFlags$ = VFLG$text;
      VFLG$text = (short) (VFLG$text & -25);
      String newValue$ = null;
      try {
        newValue$  = get$_$31();
      }
      catch (java.lang.RuntimeException cause$) {
        com.sun.javafx.runtime.ErrorHandler.bindException(cause$);
        newValue$ = "";
      }
      VFLG$text |= 0x200;
      // As in the caches, state 4 or 6 hands out the value without storing it or running
      // onReplace$text.
      if ((VFLG$text & 5) == 4) {
        VFLG$text = oldFlags$;
        return newValue$;
      }
      String oldValue$ = getMixin$text();
      VFLG$text = (short) ((VFLG$text & -8) | 0x19);
      // Text is compared through Checks.equals, while the other ten properties compare with !=.
      // onReplace$text runs only on a change or on the first store, when the old flags lacked
      // 0x10.
      if ((!com.sun.javafx.runtime.Checks.equals(oldValue$, newValue$) || ((oldFlags$ & 0x10) == 0))) {
        setMixin$text(newValue$);
        onReplace$text(oldValue$, newValue$);
      }
    }
    return getMixin$text();
  }
  
  /**
   * Direct set. Bit 0x200 from the constructor, from an earlier set or from a computed read makes
   * restrictSet$ run first. The set itself adds 0x200 and 0x18, brackets the store with phase 97
   * and 94 invalidations as set$labeled does, and leaves the state at 1.
   */
  public String set$text(String value) {
    if ((VFLG$text & 0x200) != 0) 
      restrictSet$(VFLG$text);
    VFLG$text |= 0x200;
    String oldValue$ = getMixin$text();
    int oldFlags$ = VFLG$text;
    VFLG$text = (short)(VFLG$text | 0x18);
    if ((!com.sun.javafx.runtime.Checks.equals(oldValue$, value) || ((oldFlags$ & 0x10) == 0))) {
      invalidate$text(97);
      setMixin$text(value);
      invalidate$text(94);
      onReplace$text(oldValue$, value);
    }
    VFLG$text = (short) (VFLG$text & -8 | 1);
    return getMixin$text();
  }
  
  /**
   * For a phase with bit 8, stops while cache $_$31 is in state 4 or 6. Otherwise it hands the
   * unstripped phase to Label's invalidate$text.
   */
  public void invalidate$text(int phase$) {
    int flags$ = VFLG$text & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$_$31 & 5) == 4) return ;
      }
      super.invalidate$text(phase$);
      int notifyBits$ = phase$ & ~0x22;
    }
  }
  
  /**
   * Same pull as get$text, from get$_$41. An error yields null, and a change is tested by
   * reference.
   */
  public javafx.geometry.HPos get$hpos() {
    if ((VFLG$hpos & 0x18) == 0) {
      VFLG$hpos |= 0x400;
    } else if ((VFLG$hpos & 0x104) == 260) {
      short oldFlags$ = VFLG$hpos;
      VFLG$hpos = (short) (VFLG$hpos & -25);
      javafx.geometry.HPos newValue$ = null;
      try {
        newValue$  = get$_$41();
      }
      catch (java.lang.RuntimeException cause$) {
        com.sun.javafx.runtime.ErrorHandler.bindException(cause$);
        newValue$ = null;
      }
      VFLG$hpos |= 0x200;
      if ((VFLG$hpos & 5) == 4) {
        VFLG$hpos = oldFlags$;
        return newValue$;
      }
      javafx.geometry.HPos oldValue$ = getMixin$hpos();
      VFLG$hpos = (short) ((VFLG$hpos & -8) | 0x19);
      if ((oldValue$ != newValue$ || ((oldFlags$ & 0x10) == 0))) {
        setMixin$hpos(newValue$);
        onReplace$hpos(oldValue$, newValue$);
      }
    }
    return getMixin$hpos();
  }
  
  /**
   * Same direct-set sequence as set$text, with a reference comparison.
   */
  public javafx.geometry.HPos set$hpos(javafx.geometry.HPos value) {
    if ((VFLG$hpos & 0x200) != 0) 
      restrictSet$(VFLG$hpos);
    VFLG$hpos |= 0x200;
    javafx.geometry.HPos oldValue$ = getMixin$hpos();
    int oldFlags$ = VFLG$hpos;
    VFLG$hpos = (short)(VFLG$hpos | 0x18);
    if ((oldValue$ != value || ((oldFlags$ & 0x10) == 0))) {
      invalidate$hpos(97);
      setMixin$hpos(value);
      invalidate$hpos(94);
      onReplace$hpos(oldValue$, value);
    }
    VFLG$hpos = (short) (VFLG$hpos & -8 | 1);
    return getMixin$hpos();
  }
  
  /**
   * Same gate as invalidate$text, checked against $_$41.
   */
  public void invalidate$hpos(int phase$) {
    int flags$ = VFLG$hpos & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$_$41 & 5) == 4) return ;
      }
      super.invalidate$hpos(phase$);
      int notifyBits$ = phase$ & ~0x22;
    }
  }
  
  /**
   * Same pull as get$text, from get$_$51. An error yields null.
   */
  public javafx.geometry.VPos get$vpos() {
    if ((VFLG$vpos & 0x18) == 0) {
      VFLG$vpos |= 0x400;
    } else if ((VFLG$vpos & 0x104) == 260) {
      short oldFlags$ = VFLG$vpos;
      VFLG$vpos = (short) (VFLG$vpos & -25);
      javafx.geometry.VPos newValue$ = null;
      try {
        newValue$  = get$_$51();
      }
      catch (java.lang.RuntimeException cause$) {
        com.sun.javafx.runtime.ErrorHandler.bindException(cause$);
        newValue$ = null;
      }
      VFLG$vpos |= 0x200;
      if ((VFLG$vpos & 5) == 4) {
        VFLG$vpos = oldFlags$;
        return newValue$;
      }
      javafx.geometry.VPos oldValue$ = getMixin$vpos();
      VFLG$vpos = (short) ((VFLG$vpos & -8) | 0x19);
      if ((oldValue$ != newValue$ || ((oldFlags$ & 0x10) == 0))) {
        setMixin$vpos(newValue$);
        onReplace$vpos(oldValue$, newValue$);
      }
    }
    return getMixin$vpos();
  }
  
  /**
   * Same direct-set sequence as set$text.
   */
  public javafx.geometry.VPos set$vpos(javafx.geometry.VPos value) {
    if ((VFLG$vpos & 0x200) != 0) 
      restrictSet$(VFLG$vpos);
    VFLG$vpos |= 0x200;
    javafx.geometry.VPos oldValue$ = getMixin$vpos();
    int oldFlags$ = VFLG$vpos;
    VFLG$vpos = (short)(VFLG$vpos | 0x18);
    if ((oldValue$ != value || ((oldFlags$ & 0x10) == 0))) {
      invalidate$vpos(97);
      setMixin$vpos(value);
      invalidate$vpos(94);
      onReplace$vpos(oldValue$, value);
    }
    VFLG$vpos = (short) (VFLG$vpos & -8 | 1);
    return getMixin$vpos();
  }
  
  /**
   * Same gate as invalidate$text, checked against $_$51.
   */
  public void invalidate$vpos(int phase$) {
    int flags$ = VFLG$vpos & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$_$51 & 5) == 4) return ;
      }
      super.invalidate$vpos(phase$);
      int notifyBits$ = phase$ & ~0x22;
    }
  }
  
  /**
   * Same pull as get$text, from get$_$61. An error yields null.
   */
  public javafx.scene.text.TextAlignment get$textAlignment() {
    if ((VFLG$textAlignment & 0x18) == 0) {
      VFLG$textAlignment |= 0x400;
    } else if ((VFLG$textAlignment & 0x104) == 260) {
      short oldFlags$ = VFLG$textAlignment;
      VFLG$textAlignment = (short) (VFLG$textAlignment & -25);
      javafx.scene.text.TextAlignment newValue$ = null;
      try {
        newValue$  = get$_$61();
      }
      catch (java.lang.RuntimeException cause$) {
        com.sun.javafx.runtime.ErrorHandler.bindException(cause$);
        newValue$ = null;
      }
      VFLG$textAlignment |= 0x200;
      if ((VFLG$textAlignment & 5) == 4) {
        VFLG$textAlignment = oldFlags$;
        return newValue$;
      }
      javafx.scene.text.TextAlignment oldValue$ = getMixin$textAlignment();
      VFLG$textAlignment = (short) ((VFLG$textAlignment & -8) | 0x19);
      if ((oldValue$ != newValue$ || ((oldFlags$ & 0x10) == 0))) {
        setMixin$textAlignment(newValue$);
        onReplace$textAlignment(oldValue$, newValue$);
      }
    }
    return getMixin$textAlignment();
  }
  
  /**
   * Same direct-set sequence as set$text.
   */
  public javafx.scene.text.TextAlignment set$textAlignment(javafx.scene.text.TextAlignment value) {
    if ((VFLG$textAlignment & 0x200) != 0) 
      restrictSet$(VFLG$textAlignment);
    VFLG$textAlignment |= 0x200;
    javafx.scene.text.TextAlignment oldValue$ = getMixin$textAlignment();
    int oldFlags$ = VFLG$textAlignment;
    VFLG$textAlignment = (short)(VFLG$textAlignment | 0x18);
    if ((oldValue$ != value || ((oldFlags$ & 0x10) == 0))) {
      invalidate$textAlignment(97);
      setMixin$textAlignment(value);
      invalidate$textAlignment(94);
      onReplace$textAlignment(oldValue$, value);
    }
    VFLG$textAlignment = (short) (VFLG$textAlignment & -8 | 1);
    return getMixin$textAlignment();
  }
  
  /**
   * Same gate as invalidate$text, checked against $_$61.
   */
  public void invalidate$textAlignment(int phase$) {
    int flags$ = VFLG$textAlignment & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$_$61 & 5) == 4) return ;
      }
      super.invalidate$textAlignment(phase$);
      int notifyBits$ = phase$ & ~0x22;
    }
  }
  
  /**
   * Same pull as get$text, from get$_$71. An error yields null.
   */
  public javafx.scene.control.OverrunStyle get$textOverrun() {
    if ((VFLG$textOverrun & 0x18) == 0) {
      VFLG$textOverrun |= 0x400;
    } else if ((VFLG$textOverrun & 0x104) == 260) {
      short oldFlags$ = VFLG$textOverrun;
      VFLG$textOverrun = (short) (VFLG$textOverrun & -25);
      javafx.scene.control.OverrunStyle newValue$ = null;
      try {
        newValue$  = get$_$71();
      }
      catch (java.lang.RuntimeException cause$) {
        com.sun.javafx.runtime.ErrorHandler.bindException(cause$);
        newValue$ = null;
      }
      VFLG$textOverrun |= 0x200;
      if ((VFLG$textOverrun & 5) == 4) {
        VFLG$textOverrun = oldFlags$;
        return newValue$;
      }
      javafx.scene.control.OverrunStyle oldValue$ = getMixin$textOverrun();
      VFLG$textOverrun = (short) ((VFLG$textOverrun & -8) | 0x19);
      if ((oldValue$ != newValue$ || ((oldFlags$ & 0x10) == 0))) {
        setMixin$textOverrun(newValue$);
        onReplace$textOverrun(oldValue$, newValue$);
      }
    }
    return getMixin$textOverrun();
  }
  
  /**
   * Same direct-set sequence as set$text.
   */
  public javafx.scene.control.OverrunStyle set$textOverrun(javafx.scene.control.OverrunStyle value) {
    if ((VFLG$textOverrun & 0x200) != 0) 
      restrictSet$(VFLG$textOverrun);
    VFLG$textOverrun |= 0x200;
    javafx.scene.control.OverrunStyle oldValue$ = getMixin$textOverrun();
    int oldFlags$ = VFLG$textOverrun;
    VFLG$textOverrun = (short)(VFLG$textOverrun | 0x18);
    if ((oldValue$ != value || ((oldFlags$ & 0x10) == 0))) {
      invalidate$textOverrun(97);
      setMixin$textOverrun(value);
      invalidate$textOverrun(94);
      onReplace$textOverrun(oldValue$, value);
    }
    VFLG$textOverrun = (short) (VFLG$textOverrun & -8 | 1);
    return getMixin$textOverrun();
  }
  
  /**
   * Same gate as invalidate$text, checked against $_$71.
   */
  public void invalidate$textOverrun(int phase$) {
    int flags$ = VFLG$textOverrun & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$_$71 & 5) == 4) return ;
      }
      super.invalidate$textOverrun(phase$);
      int notifyBits$ = phase$ & ~0x22;
    }
  }
  
  /**
   * Same pull as get$text, from get$_$81. An error yields false, and primitive != gives an exact
   * change test.
   */
  public boolean get$textWrap() {
    if ((VFLG$textWrap & 0x18) == 0) {
      VFLG$textWrap |= 0x400;
    } else if ((VFLG$textWrap & 0x104) == 260) {
      short oldFlags$ = VFLG$textWrap;
      VFLG$textWrap = (short) (VFLG$textWrap & -25);
      boolean newValue$ = false;
      try {
        newValue$  = get$_$81();
      }
      catch (java.lang.RuntimeException cause$) {
        com.sun.javafx.runtime.ErrorHandler.bindException(cause$);
        newValue$ = false;
      }
      VFLG$textWrap |= 0x200;
      if ((VFLG$textWrap & 5) == 4) {
        VFLG$textWrap = oldFlags$;
        return newValue$;
      }
      boolean oldValue$ = getMixin$textWrap();
      VFLG$textWrap = (short) ((VFLG$textWrap & -8) | 0x19);
      if ((oldValue$ != newValue$ || ((oldFlags$ & 0x10) == 0))) {
        setMixin$textWrap(newValue$);
        onReplace$textWrap(oldValue$, newValue$);
      }
    }
    return getMixin$textWrap();
  }
  
  /**
   * Same direct-set sequence as set$text.
   */
  public boolean set$textWrap(boolean value) {
    if ((VFLG$textWrap & 0x200) != 0) 
      restrictSet$(VFLG$textWrap);
    VFLG$textWrap |= 0x200;
    boolean oldValue$ = getMixin$textWrap();
    int oldFlags$ = VFLG$textWrap;
    VFLG$textWrap = (short)(VFLG$textWrap | 0x18);
    if ((oldValue$ != value || ((oldFlags$ & 0x10) == 0))) {
      invalidate$textWrap(97);
      setMixin$textWrap(value);
      invalidate$textWrap(94);
      onReplace$textWrap(oldValue$, value);
    }
    VFLG$textWrap = (short) (VFLG$textWrap & -8 | 1);
    return getMixin$textWrap();
  }
  
  /**
   * Same gate as invalidate$text, checked against $_$81.
   */
  public void invalidate$textWrap(int phase$) {
    int flags$ = VFLG$textWrap & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$_$81 & 5) == 4) return ;
      }
      super.invalidate$textWrap(phase$);
      int notifyBits$ = phase$ & ~0x22;
    }
  }
  
  /**
   * Same pull as get$text, from get$_$91. An error yields null, and fonts are compared by
   * reference, so an equal but distinct Font counts as a change.
   */
  public javafx.scene.text.Font get$font() {
    if ((VFLG$font & 0x18) == 0) {
      VFLG$font |= 0x400;
    } else if ((VFLG$font & 0x104) == 260) {
      short oldFlags$ = VFLG$font;
      VFLG$font = (short) (VFLG$font & -25);
      javafx.scene.text.Font newValue$ = null;
      try {
        newValue$  = get$_$91();
      }
      catch (java.lang.RuntimeException cause$) {
        com.sun.javafx.runtime.ErrorHandler.bindException(cause$);
        newValue$ = null;
      }
      VFLG$font |= 0x200;
      if ((VFLG$font & 5) == 4) {
        VFLG$font = oldFlags$;
        return newValue$;
      }
      javafx.scene.text.Font oldValue$ = getMixin$font();
      VFLG$font = (short) ((VFLG$font & -8) | 0x19);
      if ((oldValue$ != newValue$ || ((oldFlags$ & 0x10) == 0))) {
        setMixin$font(newValue$);
        onReplace$font(oldValue$, newValue$);
      }
    }
    return getMixin$font();
  }
  
  /**
   * Same direct-set sequence as set$text.
   */
  public javafx.scene.text.Font set$font(javafx.scene.text.Font value) {
    if ((VFLG$font & 0x200) != 0) 
      restrictSet$(VFLG$font);
    VFLG$font |= 0x200;
    javafx.scene.text.Font oldValue$ = getMixin$font();
    int oldFlags$ = VFLG$font;
    VFLG$font = (short)(VFLG$font | 0x18);
    if ((oldValue$ != value || ((oldFlags$ & 0x10) == 0))) {
      invalidate$font(97);
      setMixin$font(value);
      invalidate$font(94);
      onReplace$font(oldValue$, value);
    }
    VFLG$font = (short) (VFLG$font & -8 | 1);
    return getMixin$font();
  }
  
  /**
   * Same gate as invalidate$text, checked against $_$91.
   */
  public void invalidate$font(int phase$) {
    int flags$ = VFLG$font & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$_$91 & 5) == 4) return ;
      }
      super.invalidate$font(phase$);
      int notifyBits$ = phase$ & ~0x22;
    }
  }
  
  /**
   * Same pull as get$text, from get$_$a1. An error yields null.
   */
  public javafx.scene.Node get$graphic() {
    if ((VFLG$graphic & 0x18) == 0) {
      VFLG$graphic |= 0x400;
    } else if ((VFLG$graphic & 0x104) == 260) {
      short oldFlags$ = VFLG$graphic;
      VFLG$graphic = (short) (VFLG$graphic & -25);
      javafx.scene.Node newValue$ = null;
      try {
        newValue$  = get$_$a1();
      }
      catch (java.lang.RuntimeException cause$) {
        com.sun.javafx.runtime.ErrorHandler.bindException(cause$);
        newValue$ = null;
      }
      VFLG$graphic |= 0x200;
      if ((VFLG$graphic & 5) == 4) {
        VFLG$graphic = oldFlags$;
        return newValue$;
      }
      javafx.scene.Node oldValue$ = getMixin$graphic();
      VFLG$graphic = (short) ((VFLG$graphic & -8) | 0x19);
      if ((oldValue$ != newValue$ || ((oldFlags$ & 0x10) == 0))) {
        setMixin$graphic(newValue$);
        onReplace$graphic(oldValue$, newValue$);
      }
    }
    return getMixin$graphic();
  }
  
  /**
   * Same direct-set sequence as set$text.
   */
  public javafx.scene.Node set$graphic(javafx.scene.Node value) {
    if ((VFLG$graphic & 0x200) != 0) 
      restrictSet$(VFLG$graphic);
    VFLG$graphic |= 0x200;
    javafx.scene.Node oldValue$ = getMixin$graphic();
    int oldFlags$ = VFLG$graphic;
    VFLG$graphic = (short)(VFLG$graphic | 0x18);
    if ((oldValue$ != value || ((oldFlags$ & 0x10) == 0))) {
      invalidate$graphic(97);
      setMixin$graphic(value);
      invalidate$graphic(94);
      onReplace$graphic(oldValue$, value);
    }
    VFLG$graphic = (short) (VFLG$graphic & -8 | 1);
    return getMixin$graphic();
  }
  
  /**
   * Same gate as invalidate$text, checked against $_$a1.
   */
  public void invalidate$graphic(int phase$) {
    int flags$ = VFLG$graphic & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$_$a1 & 5) == 4) return ;
      }
      super.invalidate$graphic(phase$);
      int notifyBits$ = phase$ & ~0x22;
    }
  }
  
  /**
   * Same pull as get$text, from get$_$b1. An error yields null.
   */
  public javafx.geometry.HPos get$graphicHPos() {
    if ((VFLG$graphicHPos & 0x18) == 0) {
      VFLG$graphicHPos |= 0x400;
    } else if ((VFLG$graphicHPos & 0x104) == 260) {
      short oldFlags$ = VFLG$graphicHPos;
      VFLG$graphicHPos = (short) (VFLG$graphicHPos & -25);
      javafx.geometry.HPos newValue$ = null;
      try {
        newValue$  = get$_$b1();
      }
      catch (java.lang.RuntimeException cause$) {
        com.sun.javafx.runtime.ErrorHandler.bindException(cause$);
        newValue$ = null;
      }
      VFLG$graphicHPos |= 0x200;
      if ((VFLG$graphicHPos & 5) == 4) {
        VFLG$graphicHPos = oldFlags$;
        return newValue$;
      }
      javafx.geometry.HPos oldValue$ = getMixin$graphicHPos();
      VFLG$graphicHPos = (short) ((VFLG$graphicHPos & -8) | 0x19);
      if ((oldValue$ != newValue$ || ((oldFlags$ & 0x10) == 0))) {
        setMixin$graphicHPos(newValue$);
        onReplace$graphicHPos(oldValue$, newValue$);
      }
    }
    return getMixin$graphicHPos();
  }
  
  /**
   * Same direct-set sequence as set$text.
   */
  public javafx.geometry.HPos set$graphicHPos(javafx.geometry.HPos value) {
    if ((VFLG$graphicHPos & 0x200) != 0) 
      restrictSet$(VFLG$graphicHPos);
    VFLG$graphicHPos |= 0x200;
    javafx.geometry.HPos oldValue$ = getMixin$graphicHPos();
    int oldFlags$ = VFLG$graphicHPos;
    VFLG$graphicHPos = (short)(VFLG$graphicHPos | 0x18);
    if ((oldValue$ != value || ((oldFlags$ & 0x10) == 0))) {
      invalidate$graphicHPos(97);
      setMixin$graphicHPos(value);
      invalidate$graphicHPos(94);
      onReplace$graphicHPos(oldValue$, value);
    }
    VFLG$graphicHPos = (short) (VFLG$graphicHPos & -8 | 1);
    return getMixin$graphicHPos();
  }
  
  /**
   * Same gate as invalidate$text, checked against $_$b1.
   */
  public void invalidate$graphicHPos(int phase$) {
    int flags$ = VFLG$graphicHPos & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$_$b1 & 5) == 4) return ;
      }
      super.invalidate$graphicHPos(phase$);
      int notifyBits$ = phase$ & ~0x22;
    }
  }
  
  /**
   * Same pull as get$text, from get$_$c1. An error yields null.
   */
  public javafx.geometry.VPos get$graphicVPos() {
    if ((VFLG$graphicVPos & 0x18) == 0) {
      VFLG$graphicVPos |= 0x400;
    } else if ((VFLG$graphicVPos & 0x104) == 260) {
      short oldFlags$ = VFLG$graphicVPos;
      VFLG$graphicVPos = (short) (VFLG$graphicVPos & -25);
      javafx.geometry.VPos newValue$ = null;
      try {
        newValue$  = get$_$c1();
      }
      catch (java.lang.RuntimeException cause$) {
        com.sun.javafx.runtime.ErrorHandler.bindException(cause$);
        newValue$ = null;
      }
      VFLG$graphicVPos |= 0x200;
      if ((VFLG$graphicVPos & 5) == 4) {
        VFLG$graphicVPos = oldFlags$;
        return newValue$;
      }
      javafx.geometry.VPos oldValue$ = getMixin$graphicVPos();
      VFLG$graphicVPos = (short) ((VFLG$graphicVPos & -8) | 0x19);
      if ((oldValue$ != newValue$ || ((oldFlags$ & 0x10) == 0))) {
        setMixin$graphicVPos(newValue$);
        onReplace$graphicVPos(oldValue$, newValue$);
      }
    }
    return getMixin$graphicVPos();
  }
  
  /**
   * Same direct-set sequence as set$text.
   */
  public javafx.geometry.VPos set$graphicVPos(javafx.geometry.VPos value) {
    if ((VFLG$graphicVPos & 0x200) != 0) 
      restrictSet$(VFLG$graphicVPos);
    VFLG$graphicVPos |= 0x200;
    javafx.geometry.VPos oldValue$ = getMixin$graphicVPos();
    int oldFlags$ = VFLG$graphicVPos;
    VFLG$graphicVPos = (short)(VFLG$graphicVPos | 0x18);
    if ((oldValue$ != value || ((oldFlags$ & 0x10) == 0))) {
      invalidate$graphicVPos(97);
      setMixin$graphicVPos(value);
      invalidate$graphicVPos(94);
      onReplace$graphicVPos(oldValue$, value);
    }
    VFLG$graphicVPos = (short) (VFLG$graphicVPos & -8 | 1);
    return getMixin$graphicVPos();
  }
  
  /**
   * Same gate as invalidate$text, checked against $_$c1.
   */
  public void invalidate$graphicVPos(int phase$) {
    int flags$ = VFLG$graphicVPos & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$_$c1 & 5) == 4) return ;
      }
      super.invalidate$graphicVPos(phase$);
      int notifyBits$ = phase$ & ~0x22;
    }
  }
  
  /**
   * Same pull as get$text, from get$_$d1. An error yields 0.0F.
   */
  public float get$graphicTextGap() {
    if ((VFLG$graphicTextGap & 0x18) == 0) {
      VFLG$graphicTextGap |= 0x400;
    } else if ((VFLG$graphicTextGap & 0x104) == 260) {
      short oldFlags$ = VFLG$graphicTextGap;
      VFLG$graphicTextGap = (short) (VFLG$graphicTextGap & -25);
      float newValue$ = 0f;
      try {
        newValue$  = get$_$d1();
      }
      catch (java.lang.RuntimeException cause$) {
        com.sun.javafx.runtime.ErrorHandler.bindException(cause$);
        newValue$ = 0.0F;
      }
      VFLG$graphicTextGap |= 0x200;
      if ((VFLG$graphicTextGap & 5) == 4) {
        VFLG$graphicTextGap = oldFlags$;
        return newValue$;
      }
      float oldValue$ = getMixin$graphicTextGap();
      VFLG$graphicTextGap = (short) ((VFLG$graphicTextGap & -8) | 0x19);
      // Float != treats 0.0F and -0.0F as equal, so that switch is no change. NaN is unequal to
      // itself, so a NaN gap counts as a change on every recompute.
      if ((oldValue$ != newValue$ || ((oldFlags$ & 0x10) == 0))) {
        setMixin$graphicTextGap(newValue$);
        onReplace$graphicTextGap(oldValue$, newValue$);
      }
    }
    return getMixin$graphicTextGap();
  }
  
  /**
   * Same direct-set sequence as set$text, with a float != comparison.
   */
  public float set$graphicTextGap(float value) {
    if ((VFLG$graphicTextGap & 0x200) != 0) 
      restrictSet$(VFLG$graphicTextGap);
    VFLG$graphicTextGap |= 0x200;
    float oldValue$ = getMixin$graphicTextGap();
    int oldFlags$ = VFLG$graphicTextGap;
    VFLG$graphicTextGap = (short)(VFLG$graphicTextGap | 0x18);
    if ((oldValue$ != value || ((oldFlags$ & 0x10) == 0))) {
      invalidate$graphicTextGap(97);
      setMixin$graphicTextGap(value);
      invalidate$graphicTextGap(94);
      onReplace$graphicTextGap(oldValue$, value);
    }
    VFLG$graphicTextGap = (short) (VFLG$graphicTextGap & -8 | 1);
    return getMixin$graphicTextGap();
  }
  
  /**
   * Same gate as invalidate$text, checked against $_$d1.
   */
  public void invalidate$graphicTextGap(int phase$) {
    int flags$ = VFLG$graphicTextGap & 7;
    if ((flags$ & phase$) == flags$) {
      if ((phase$ & 8) == 8) {
        if ((VFLG$_$d1 & 5) == 4) return ;
      }
      super.invalidate$graphicTextGap(phase$);
      int notifyBits$ = phase$ & ~0x22;
    }
  }
  
  /**
   * Does nothing unless varTestBits$(varNum, 56, 8) is true. For whichever of the eleven mirrored
   * slots varNum names, it replays the 65-then-92 invalidation pair, then returns. Label's
   * applyDefaults$ is reached only for other slots, so these eleven take their value from the
   * mixin chain.
   */
  public void applyDefaults$(int varNum)  {
    if (varTestBits$(varNum, 56, 8)) {
      if (getVOFF$graphicTextGap() == varNum) {
        invalidate$graphicTextGap(65);
        invalidate$graphicTextGap(92);
        // 1088 is 0x440. A getter sets 0x400 when read with neither 0x08 nor 0x10, so a property
        // that was already read is recomputed at once rather than on its next read.
        if ((VFLG$graphicTextGap & 1088) != 0) get$graphicTextGap();
        return ;
      }
      if (getVOFF$graphicVPos() == varNum) {
        invalidate$graphicVPos(65);
        invalidate$graphicVPos(92);
        if ((VFLG$graphicVPos & 1088) != 0) get$graphicVPos();
        return ;
      }
      if (getVOFF$graphicHPos() == varNum) {
        invalidate$graphicHPos(65);
        invalidate$graphicHPos(92);
        if ((VFLG$graphicHPos & 1088) != 0) get$graphicHPos();
        return ;
      }
      if (getVOFF$graphic() == varNum) {
        invalidate$graphic(65);
        invalidate$graphic(92);
        if ((VFLG$graphic & 1088) != 0) get$graphic();
        return ;
      }
      if (getVOFF$font() == varNum) {
        invalidate$font(65);
        invalidate$font(92);
        if ((VFLG$font & 1088) != 0) get$font();
        return ;
      }
      if (getVOFF$textWrap() == varNum) {
        invalidate$textWrap(65);
        invalidate$textWrap(92);
        if ((VFLG$textWrap & 1088) != 0) get$textWrap();
        return ;
      }
      if (getVOFF$textOverrun() == varNum) {
        invalidate$textOverrun(65);
        invalidate$textOverrun(92);
        if ((VFLG$textOverrun & 1088) != 0) get$textOverrun();
        return ;
      }
      if (getVOFF$textAlignment() == varNum) {
        invalidate$textAlignment(65);
        invalidate$textAlignment(92);
        if ((VFLG$textAlignment & 1088) != 0) get$textAlignment();
        return ;
      }
      if (getVOFF$vpos() == varNum) {
        invalidate$vpos(65);
        invalidate$vpos(92);
        if ((VFLG$vpos & 1088) != 0) get$vpos();
        return ;
      }
      if (getVOFF$hpos() == varNum) {
        invalidate$hpos(65);
        invalidate$hpos(92);
        if ((VFLG$hpos & 1088) != 0) get$hpos();
        return ;
      }
      if (getVOFF$text() == varNum) {
        invalidate$text(65);
        invalidate$text(92);
        if ((VFLG$text & 1088) != 0) get$text();
        return ;
      }
      super.applyDefaults$(varNum);
      return ;
    }
  }
  
  /**
   * Reserves eleven dependency ids after Label's. The assignments are listed out of order, but the
   * values run from DCNT$ - 11 for text to DCNT$ - 1 for graphicTextGap, matching the update$
   * cases. With Label.DCNT$() at 40, DCNT$ is 51, text gets 40 and graphicTextGap gets 50.
   */
  public static int DCNT$() {
    if (DCNT$  == -1) {
      DCNT$  =  javafx.scene.control.Label.DCNT$() + 11;
      DEP$labeled$_$textWrap = DCNT$ - 6;
      DEP$labeled$_$textAlignment = DCNT$ - 8;
      DEP$labeled$_$vpos = DCNT$ - 9;
      DEP$labeled$_$text = DCNT$ - 11;
      DEP$labeled$_$hpos = DCNT$ - 10;
      DEP$labeled$_$graphicVPos = DCNT$ - 2;
      DEP$labeled$_$graphic = DCNT$ - 4;
      DEP$labeled$_$font = DCNT$ - 5;
      DEP$labeled$_$graphicHPos = DCNT$ - 3;
      DEP$labeled$_$graphicTextGap = DCNT$ - 1;
      DEP$labeled$_$textOverrun = DCNT$ - 7;
    }
    return DCNT$;
  }
  
  /**
   * Routes a dependency notification to the matching cache by depNum - DCNT$. It is acted on only
   * when src$ is, by identity, the current $labeled. Otherwise the case breaks and false is
   * returned, so a replaced mixin cannot invalidate a cache. Ids outside -11 to -1 go to Label's
   * update$, whose result is returned.
   */
  public boolean update$(com.sun.javafx.runtime.FXObject src$, int depNum, int startPos$, int endPos$, int newLength$, int phase$) {
    switch (depNum - DCNT$)  {
      case -11 /* DEP$labeled$_$text */ : {
        if (src$ ==  $labeled) {
          invalidate$_$31(phase$);
          return true;
        }
        break;
      }
      case -10 /* DEP$labeled$_$hpos */ : {
        if (src$ ==  $labeled) {
          invalidate$_$41(phase$);
          return true;
        }
        break;
      }
      case -9 /* DEP$labeled$_$vpos */ : {
        if (src$ ==  $labeled) {
          invalidate$_$51(phase$);
          return true;
        }
        break;
      }
      case -8 /* DEP$labeled$_$textAlignment */ : {
        if (src$ ==  $labeled) {
          invalidate$_$61(phase$);
          return true;
        }
        break;
      }
      case -7 /* DEP$labeled$_$textOverrun */ : {
        if (src$ ==  $labeled) {
          invalidate$_$71(phase$);
          return true;
        }
        break;
      }
      case -6 /* DEP$labeled$_$textWrap */ : {
        if (src$ ==  $labeled) {
          invalidate$_$81(phase$);
          return true;
        }
        break;
      }
      case -5 /* DEP$labeled$_$font */ : {
        if (src$ ==  $labeled) {
          invalidate$_$91(phase$);
          return true;
        }
        break;
      }
      case -4 /* DEP$labeled$_$graphic */ : {
        if (src$ ==  $labeled) {
          invalidate$_$a1(phase$);
          return true;
        }
        break;
      }
      case -3 /* DEP$labeled$_$graphicHPos */ : {
        if (src$ ==  $labeled) {
          invalidate$_$b1(phase$);
          return true;
        }
        break;
      }
      case -2 /* DEP$labeled$_$graphicVPos */ : {
        if (src$ ==  $labeled) {
          invalidate$_$c1(phase$);
          return true;
        }
        break;
      }
      case -1 /* DEP$labeled$_$graphicTextGap */ : {
        if (src$ ==  $labeled) {
          invalidate$_$d1(phase$);
          return true;
        }
        break;
      }
      default: return super.update$(src$, depNum, startPos$, endPos$, newLength$, phase$);
    }
    return false;
  }
  
  /**
   * Generic read by slot. Case -12 is $labeled, and -11 to -1 are the caches in declaration order,
   * reached through their lazy getters, so a read may recompute. The boolean and float caches are
   * boxed with new Boolean and new Float, giving a fresh object on each call.
   */
  public java.lang.Object get$(int varNum) {
    switch (varNum - VCNT$)  {
      case -11: return get$_$31();
      case -10: return get$_$41();
      case -9: return get$_$51();
      case -8: return get$_$61();
      case -7: return get$_$71();
      case -6: return new java.lang.Boolean(get$_$81());
      case -5: return get$_$91();
      case -4: return get$_$a1();
      case -3: return get$_$b1();
      case -2: return get$_$c1();
      case -1: return new java.lang.Float(get$_$d1());
      case -12: return get$labeled();
      default: return super.get$(varNum);
    }
  }
  
  /**
   * Generic write by slot. The eleven caches are assigned directly, with no flag change,
   * invalidation or notification, while -12 goes through set$labeled and its full change sequence.
   * A val of the wrong type fails at the cast, and the boolean and float slots go through
   * Util.objectToBoolean and objectToFloat.
   */
  public void set$(int varNum, final java.lang.Object val) {
    switch (varNum - VCNT$)  {
      case -11: $_$31 = ((String)val);
          return ;
      case -10: $_$41 = ((javafx.geometry.HPos)val);
          return ;
      case -9: $_$51 = ((javafx.geometry.VPos)val);
          return ;
      case -8: $_$61 = ((javafx.scene.text.TextAlignment)val);
          return ;
      case -7: $_$71 = ((javafx.scene.control.OverrunStyle)val);
          return ;
      case -6: $_$81 = ((com.sun.javafx.runtime.Util.objectToBoolean(val)));
          return ;
      case -5: $_$91 = ((javafx.scene.text.Font)val);
          return ;
      case -4: $_$a1 = ((javafx.scene.Node)val);
          return ;
      case -3: $_$b1 = ((javafx.geometry.HPos)val);
          return ;
      case -2: $_$c1 = ((javafx.geometry.VPos)val);
          return ;
      case -1: $_$d1 = ((com.sun.javafx.runtime.Util.objectToFloat(val)));
          return ;
      case -12: set$labeled((javafx.scene.control.Labeled$Mixin)val);
          return ;
     default: super.set$(varNum, val);
     return;
    }
  }
  
  /**
   * Generic invalidation by slot. The range arguments are used only when an unknown slot is passed
   * to Label's invalidate$.
   */
  public void invalidate$(int varNum, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
    switch (varNum - VCNT$)  {
      case -11: invalidate$_$31(phase$);
          return ;
      case -10: invalidate$_$41(phase$);
          return ;
      case -9: invalidate$_$51(phase$);
          return ;
      case -8: invalidate$_$61(phase$);
          return ;
      case -7: invalidate$_$71(phase$);
          return ;
      case -6: invalidate$_$81(phase$);
          return ;
      case -5: invalidate$_$91(phase$);
          return ;
      case -4: invalidate$_$a1(phase$);
          return ;
      case -3: invalidate$_$b1(phase$);
          return ;
      case -2: invalidate$_$c1(phase$);
          return ;
      case -1: invalidate$_$d1(phase$);
          return ;
      case -12: invalidate$labeled(phase$);
          return ;
     default: super.invalidate$(varNum, startPos$, endPos$, newLength$, phase$);
     return;
    }
  }
  
  /**
   * Clears startBits, sets endBits in the slot's flag word and returns the result widened to int.
   * For example, a cache at 0x319 with startBits 7 and endBits 4 becomes 0x31C. Its next read then
   * sees 0x104 and state 4, recomputes, and returns the value without storing it.
   */
  public int varChangeBits$(int varNum, int startBits, int endBits) {
    switch (varNum - VCNT$)  {
      case -11: return VFLG$_$31 = (short)((VFLG$_$31 & ~startBits) | endBits);
      case -10: return VFLG$_$41 = (short)((VFLG$_$41 & ~startBits) | endBits);
      case -9: return VFLG$_$51 = (short)((VFLG$_$51 & ~startBits) | endBits);
      case -8: return VFLG$_$61 = (short)((VFLG$_$61 & ~startBits) | endBits);
      case -7: return VFLG$_$71 = (short)((VFLG$_$71 & ~startBits) | endBits);
      case -6: return VFLG$_$81 = (short)((VFLG$_$81 & ~startBits) | endBits);
      case -5: return VFLG$_$91 = (short)((VFLG$_$91 & ~startBits) | endBits);
      case -4: return VFLG$_$a1 = (short)((VFLG$_$a1 & ~startBits) | endBits);
      case -3: return VFLG$_$b1 = (short)((VFLG$_$b1 & ~startBits) | endBits);
      case -2: return VFLG$_$c1 = (short)((VFLG$_$c1 & ~startBits) | endBits);
      case -1: return VFLG$_$d1 = (short)((VFLG$_$d1 & ~startBits) | endBits);
      case -12: return VFLG$labeled = (short)((VFLG$labeled & ~startBits) | endBits);
      default: return super.varChangeBits$(varNum, startBits, endBits);
    }
  }
  
  /**
   * Offers the CSS property to the mixin first through impl_labeledCssSet, and a true result ends
   * the call without Label's impl_cssSet. With no mixin, or when the mixin returns false, Label
   * handles the property.
   */
  @Public
  public boolean impl_cssSet(String property, java.lang.Object value) {
    LabeledImpl self = this;
    if (get$labeled() != null && get$labeled().impl_labeledCssSet(property, value)) {
      return true;
    }
    return super.impl_cssSet(property, value);
  }
  
  /**
   * Same order as impl_cssSet: the mixin's impl_labeledCssSettable answers first, and Label's
   * answer is used only when there is no mixin or the mixin returns false.
   */
  @Public
  public boolean impl_cssSettable(String property) {
    LabeledImpl self = this;
    if (get$labeled() != null && get$labeled().impl_labeledCssSettable(property)) {
      return true;
    }
    return super.impl_cssSettable(property);
  }
}
