package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.text.Text;

/**
 * Skin base for text input controls. y, width and height are lazily recomputed bound values
 * derived from the text region's padding and size. Each padding edge is tracked through its own
 * cached Insets field.
 */
@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {
    public static int VOFF$TextInputControlSkinBase$$x$ol$0;
    public static int VOFF$_$T3;
    public static int VOFF$TextInputControlSkinBase$$y$ol$1;
    public static int VOFF$_$U3;
    public static int VOFF$_$V3;
    public static int VOFF$TextInputControlSkinBase$$width$ol$2;
    public static int VOFF$_$W3;
    public static int VOFF$_$X3;
    public static int VOFF$TextInputControlSkinBase$$height$ol$3;
    public static int VOFF$$rec$20;
    public short VFLG$textRegion = 1;
    private short VFLG$_$I3 = 781;
    private short VFLG$_$S3 = 781;
    public short VFLG$TextInputControlSkinBase$$x$ol$0 = 781;
    private short VFLG$_$T3 = 781;
    public short VFLG$TextInputControlSkinBase$$y$ol$1 = 781;
    private short VFLG$_$U3 = 781;
    private short VFLG$_$V3 = 781;
    public short VFLG$TextInputControlSkinBase$$width$ol$2 = 781;
    private short VFLG$_$W3 = 781;
    private short VFLG$_$X3 = 781;
    public short VFLG$TextInputControlSkinBase$$height$ol$3 = 781;
    public short VFLG$$rec$20 = 33;
    @ScriptPrivate @SourceName("$x$ol$0")
    public float $TextInputControlSkinBase$$x$ol$0;
    @ScriptPrivate @SourceName("_$T3")
    private Insets $_$T3;
    @ScriptPrivate @SourceName("$y$ol$1")
    public float $TextInputControlSkinBase$$y$ol$1;
    @ScriptPrivate @SourceName("_$U3")
    private Insets $_$U3;
    @ScriptPrivate @SourceName("_$V3")
    private Insets $_$V3;
    @ScriptPrivate @SourceName("$width$ol$2")
    public float $TextInputControlSkinBase$$width$ol$2;
    @ScriptPrivate @SourceName("_$W3")
    private Insets $_$W3;
    @ScriptPrivate @SourceName("_$X3")
    private Insets $_$X3;
    @ScriptPrivate @SourceName("$height$ol$3")
    public float $TextInputControlSkinBase$$height$ol$3;
    @com.sun.javafx.runtime.annotation.Package @SourceName("$rec$20")
    public Text $$rec$20;
    public static int DEP$_$U3$_$right;
    public static int DEP$_$V3$_$left;
    public static int DEP$_$T3$_$top;
    public static int DEP$_$W3$_$top;
    public static int DEP$_$X3$_$bottom;

    // Bound values are recomputed lazily: the flag bits record whether the cached value is valid.
    public float get$TextInputControlSkinBase$$x$ol$0() {
        // Recomputation happens only when both bits of 0x104 are set. Otherwise the cached field
        // is returned as it stands.
        if ((VFLG$TextInputControlSkinBase$$x$ol$0 & 0x18) == 0) 
            VFLG$TextInputControlSkinBase$$x$ol$0 |= 0x400;
        else
        if ((VFLG$TextInputControlSkinBase$$x$ol$0 & 0x104) == 260) {
            // flagsCache keeps the flags from before recomputation so the early return below can
            // restore them exactly.
            short flagsCache = VFLG$TextInputControlSkinBase$$x$ol$0;
            VFLG$TextInputControlSkinBase$$x$ol$0 = (short)(VFLG$TextInputControlSkinBase$$x$ol$0 & 0xffffffe7 | 0);
            // With no Insets, the left edge counts as 0.
            float xValue = get$_$S3() != null ? get$_$S3().get$left() : 0.0F;
            VFLG$TextInputControlSkinBase$$x$ol$0 |= 0x200;
            // When the flags match 4 under mask 0x5, the fresh value is returned without being
            // stored, and the cache is left as it was.
            if ((VFLG$TextInputControlSkinBase$$x$ol$0 & 0x5) == 4) {
                VFLG$TextInputControlSkinBase$$x$ol$0 = (short)flagsCache;
                return xValue;
            }
            // Otherwise the low three bits become 1 and bits 0x18 are set before the new value is
            // cached.
            VFLG$TextInputControlSkinBase$$x$ol$0 = (short)(VFLG$TextInputControlSkinBase$$x$ol$0 & 0xfffffff8 | 0x19);
            $TextInputControlSkinBase$$x$ol$0 = xValue;
        }
        return $TextInputControlSkinBase$$x$ol$0;
    }

    public void invalidate$TextInputControlSkinBase$$x$ol$0(int pos) {
        // Only a pos covering every bit of the current low-three-bit range is acted on. For
        // example, with range 5 a pos of 6 is ignored, since 5 & 6 = 4.
        int range = VFLG$TextInputControlSkinBase$$x$ol$0 & 0x7;
        if ((range & pos) == range) {
            // A pos carrying bit 0x8 is dropped while the source's flags match 4 under mask 0x5,
            // the same test the getter uses to skip caching.
            if ((pos & 0x8) == 8) {
                if ((VFLG$_$S3 & 0x5) == 4) {
                    return;
                }
            }
            // pos >> 4 becomes the new range; for example, 97 >> 4 = 6 and 94 >> 4 = 5.
            VFLG$TextInputControlSkinBase$$x$ol$0 = (short)(VFLG$TextInputControlSkinBase$$x$ol$0 & 0xfffffff8 | pos >> 4);
            // Dependents receive pos with bits 0x20 and 0x02 cleared, so 97 becomes 65 and 94
            // becomes 92.
            notifyDependents$(VOFF$TextInputControlSkinBase$$x$ol$0, pos & 0xffffffdd);
        }
    }

    /**
     * Caches the text region's padding for its top edge. This copy feeds y.
     */
    private Insets get$_$T3() {
        if ((VFLG$_$T3 & 0x18) == 0) 
            VFLG$_$T3 |= 0x400;
        else
        if ((VFLG$_$T3 & 0x104) == 260) {
            short flagsCache = VFLG$_$T3;
            VFLG$_$T3 = (short)(VFLG$_$T3 & 0xffffffe7 | 0);
            // A null text region gives null Insets, which the derived getters read as zero
            // offsets.
            Insets topInsetsValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
            VFLG$_$T3 |= 0x200;
            if ((VFLG$_$T3 & 0x5) == 4) {
                VFLG$_$T3 = (short)flagsCache;
                return topInsetsValue;
            }
            Insets topInsetsOldValue = $_$T3;
            VFLG$_$T3 = (short)(VFLG$_$T3 & 0xfffffff8 | 0x19);
            // This is a reference comparison, so a different Insets object with equal values still
            // counts as a change. onReplace also runs whenever bit 0x10 of the saved flags was
            // clear.
            if (topInsetsOldValue != topInsetsValue || (flagsCache & 0x10) == 0) {
                $_$T3 = topInsetsValue;
                onReplace$_$T3(topInsetsOldValue, topInsetsValue);
            }
        }
        return $_$T3;
    }

    /**
     * Invalidation fans out to this field's dependents first, then to y, which reads top from this
     * Insets.
     */
    private void invalidate$_$T3(int pos) {
        int range = VFLG$_$T3 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                if ((VFLG$textRegion & 0x5) == 4) {
                    return;
                }
            }
            VFLG$_$T3 = (short)(VFLG$_$T3 & 0xfffffff8 | pos >> 4);
            int mask = pos & 0xffffffdd;
            notifyDependents$(VOFF$_$T3, mask);
            invalidate$TextInputControlSkinBase$$y$ol$1(mask);
        }
    }

    /**
     * Re-registers the top-field dependency under DEP$_$T3$_$top from the old Insets object to the
     * new one. oldValue is null on the first computation because the field starts null.
     */
    private void onReplace$_$T3(Insets oldValue, Insets newValue) {
        int offset = Insets.VOFF$top;
        FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$_$T3$_$top);
    }

    public float get$TextInputControlSkinBase$$y$ol$1() {
        if ((VFLG$TextInputControlSkinBase$$y$ol$1 & 0x18) == 0) 
            VFLG$TextInputControlSkinBase$$y$ol$1 |= 0x400;
        else
        if ((VFLG$TextInputControlSkinBase$$y$ol$1 & 0x104) == 260) {
            short flagsCache = VFLG$TextInputControlSkinBase$$y$ol$1;
            VFLG$TextInputControlSkinBase$$y$ol$1 = (short)(VFLG$TextInputControlSkinBase$$y$ol$1 & 0xffffffe7 | 0);
            float yValue = get$_$T3() != null ? get$_$T3().get$top() : 0.0F;
            VFLG$TextInputControlSkinBase$$y$ol$1 |= 0x200;
            if ((VFLG$TextInputControlSkinBase$$y$ol$1 & 0x5) == 4) {
                VFLG$TextInputControlSkinBase$$y$ol$1 = (short)flagsCache;
                return yValue;
            }
            VFLG$TextInputControlSkinBase$$y$ol$1 = (short)(VFLG$TextInputControlSkinBase$$y$ol$1 & 0xfffffff8 | 0x19);
            $TextInputControlSkinBase$$y$ol$1 = yValue;
        }
        return $TextInputControlSkinBase$$y$ol$1;
    }

    public void invalidate$TextInputControlSkinBase$$y$ol$1(int pos) {
        int range = VFLG$TextInputControlSkinBase$$y$ol$1 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                if ((VFLG$_$T3 & 0x5) == 4) {
                    return;
                }
            }
            VFLG$TextInputControlSkinBase$$y$ol$1 = (short)(VFLG$TextInputControlSkinBase$$y$ol$1 & 0xfffffff8 | pos >> 4);
            notifyDependents$(VOFF$TextInputControlSkinBase$$y$ol$1, pos & 0xffffffdd);
        }
    }

    /**
     * Same source as _$T3, but tied to the right field, so it invalidates width rather than y.
     */
    private Insets get$_$U3() {
        if ((VFLG$_$U3 & 0x18) == 0) 
            VFLG$_$U3 |= 0x400;
        else
        if ((VFLG$_$U3 & 0x104) == 260) {
            short flagsCache = VFLG$_$U3;
            VFLG$_$U3 = (short)(VFLG$_$U3 & 0xffffffe7 | 0);
            Insets rightInsetsValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
            VFLG$_$U3 |= 0x200;
            if ((VFLG$_$U3 & 0x5) == 4) {
                VFLG$_$U3 = (short)flagsCache;
                return rightInsetsValue;
            }
            Insets rightInsetsOldValue = $_$U3;
            VFLG$_$U3 = (short)(VFLG$_$U3 & 0xfffffff8 | 0x19);
            if (rightInsetsOldValue != rightInsetsValue || (flagsCache & 0x10) == 0) {
                $_$U3 = rightInsetsValue;
                onReplace$_$U3(rightInsetsOldValue, rightInsetsValue);
            }
        }
        return $_$U3;
    }

    private void invalidate$_$U3(int pos) {
        int range = VFLG$_$U3 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                if ((VFLG$textRegion & 0x5) == 4) {
                    return;
                }
            }
            VFLG$_$U3 = (short)(VFLG$_$U3 & 0xfffffff8 | pos >> 4);
            int mask = pos & 0xffffffdd;
            notifyDependents$(VOFF$_$U3, mask);
            invalidate$TextInputControlSkinBase$$width$ol$2(mask);
        }
    }

    private void onReplace$_$U3(Insets oldValue, Insets newValue) {
        int offset = Insets.VOFF$right;
        FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$_$U3$_$right);
    }

    /**
     * Same source again, tied to the left field. Like _$U3, it feeds width.
     */
    private Insets get$_$V3() {
        if ((VFLG$_$V3 & 0x18) == 0) 
            VFLG$_$V3 |= 0x400;
        else
        if ((VFLG$_$V3 & 0x104) == 260) {
            short flagsCache = VFLG$_$V3;
            VFLG$_$V3 = (short)(VFLG$_$V3 & 0xffffffe7 | 0);
            Insets widthInsetsValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
            VFLG$_$V3 |= 0x200;
            if ((VFLG$_$V3 & 0x5) == 4) {
                VFLG$_$V3 = (short)flagsCache;
                return widthInsetsValue;
            }
            Insets widthInsetsOldValue = $_$V3;
            VFLG$_$V3 = (short)(VFLG$_$V3 & 0xfffffff8 | 0x19);
            if (widthInsetsOldValue != widthInsetsValue || (flagsCache & 0x10) == 0) {
                $_$V3 = widthInsetsValue;
                onReplace$_$V3(widthInsetsOldValue, widthInsetsValue);
            }
        }
        return $_$V3;
    }

    private void invalidate$_$V3(int pos) {
        int range = VFLG$_$V3 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                if ((VFLG$textRegion & 0x5) == 4) {
                    return;
                }
            }
            VFLG$_$V3 = (short)(VFLG$_$V3 & 0xfffffff8 | pos >> 4);
            int mask = pos & 0xffffffdd;
            notifyDependents$(VOFF$_$V3, mask);
            invalidate$TextInputControlSkinBase$$width$ol$2(mask);
        }
    }

    private void onReplace$_$V3(Insets oldValue, Insets newValue) {
        int offset = Insets.VOFF$left;
        FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$_$V3$_$left);
    }

    public float get$TextInputControlSkinBase$$width$ol$2() {
        if ((VFLG$TextInputControlSkinBase$$width$ol$2 & 0x18) == 0) 
            VFLG$TextInputControlSkinBase$$width$ol$2 |= 0x400;
        else
        if ((VFLG$TextInputControlSkinBase$$width$ol$2 & 0x104) == 260) {
            short flagsCache = VFLG$TextInputControlSkinBase$$width$ol$2;
            VFLG$TextInputControlSkinBase$$width$ol$2 = (short)(VFLG$TextInputControlSkinBase$$width$ol$2 & 0xffffffe7 | 0);
            // width is region width minus right padding minus left padding, with each missing part
            // counting as 0. For example, 100 - 3 - 4 = 93. The result goes negative when padding
            // exceeds the width: 5 - 3 - 4 = -2.
            float widthValue = (get$textRegion() != null ? get$textRegion().get$width() : 0.0F) - (get$_$U3() != null ? get$_$U3().get$right() : 0.0F) - (get$_$V3() != null ? get$_$V3().get$left() : 0.0F);
            VFLG$TextInputControlSkinBase$$width$ol$2 |= 0x200;
            if ((VFLG$TextInputControlSkinBase$$width$ol$2 & 0x5) == 4) {
                VFLG$TextInputControlSkinBase$$width$ol$2 = (short)flagsCache;
                return widthValue;
            }
            VFLG$TextInputControlSkinBase$$width$ol$2 = (short)(VFLG$TextInputControlSkinBase$$width$ol$2 & 0xfffffff8 | 0x19);
            $TextInputControlSkinBase$$width$ol$2 = widthValue;
        }
        return $TextInputControlSkinBase$$width$ol$2;
    }

    public void invalidate$TextInputControlSkinBase$$width$ol$2(int pos) {
        int range = VFLG$TextInputControlSkinBase$$width$ol$2 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                // Any of the three inputs matching 4 under mask 0x5 suppresses an invalidation
                // carrying bit 0x8.
                if ((VFLG$textRegion & 0x5) == 4 || (VFLG$_$U3 & 0x5) == 4 || (VFLG$_$V3 & 0x5) == 4) {
                    return;
                }
            }
            VFLG$TextInputControlSkinBase$$width$ol$2 = (short)(VFLG$TextInputControlSkinBase$$width$ol$2 & 0xfffffff8 | pos >> 4);
            notifyDependents$(VOFF$TextInputControlSkinBase$$width$ol$2, pos & 0xffffffdd);
        }
    }

    /**
     * Tied to the top field like _$T3, but invalidates height instead of y.
     */
    private Insets get$_$W3() {
        if ((VFLG$_$W3 & 0x18) == 0) 
            VFLG$_$W3 |= 0x400;
        else
        if ((VFLG$_$W3 & 0x104) == 260) {
            short flagsCache = VFLG$_$W3;
            VFLG$_$W3 = (short)(VFLG$_$W3 & 0xffffffe7 | 0);
            Insets heightInsetsValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
            VFLG$_$W3 |= 0x200;
            if ((VFLG$_$W3 & 0x5) == 4) {
                VFLG$_$W3 = (short)flagsCache;
                return heightInsetsValue;
            }
            Insets heightInsetsOldValue = $_$W3;
            VFLG$_$W3 = (short)(VFLG$_$W3 & 0xfffffff8 | 0x19);
            if (heightInsetsOldValue != heightInsetsValue || (flagsCache & 0x10) == 0) {
                $_$W3 = heightInsetsValue;
                onReplace$_$W3(heightInsetsOldValue, heightInsetsValue);
            }
        }
        return $_$W3;
    }

    private void invalidate$_$W3(int pos) {
        int range = VFLG$_$W3 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                if ((VFLG$textRegion & 0x5) == 4) {
                    return;
                }
            }
            VFLG$_$W3 = (short)(VFLG$_$W3 & 0xfffffff8 | pos >> 4);
            int mask = pos & 0xffffffdd;
            notifyDependents$(VOFF$_$W3, mask);
            invalidate$TextInputControlSkinBase$$height$ol$3(mask);
        }
    }

    private void onReplace$_$W3(Insets oldValue, Insets newValue) {
        int offset = Insets.VOFF$top;
        FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$_$W3$_$top);
    }

    private Insets get$_$X3() {
        if ((VFLG$_$X3 & 0x18) == 0) 
            VFLG$_$X3 |= 0x400;
        else
        if ((VFLG$_$X3 & 0x104) == 260) {
            short flagsCache = VFLG$_$X3;
            VFLG$_$X3 = (short)(VFLG$_$X3 & 0xffffffe7 | 0);
            Insets bottomInsetsValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
            VFLG$_$X3 |= 0x200;
            if ((VFLG$_$X3 & 0x5) == 4) {
                VFLG$_$X3 = (short)flagsCache;
                return bottomInsetsValue;
            }
            Insets bottomInsetsOldValue = $_$X3;
            VFLG$_$X3 = (short)(VFLG$_$X3 & 0xfffffff8 | 0x19);
            if (bottomInsetsOldValue != bottomInsetsValue || (flagsCache & 0x10) == 0) {
                $_$X3 = bottomInsetsValue;
                onReplace$_$X3(bottomInsetsOldValue, bottomInsetsValue);
            }
        }
        return $_$X3;
    }

    private void invalidate$_$X3(int pos) {
        int range = VFLG$_$X3 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                if ((VFLG$textRegion & 0x5) == 4) {
                    return;
                }
            }
            VFLG$_$X3 = (short)(VFLG$_$X3 & 0xfffffff8 | pos >> 4);
            int mask = pos & 0xffffffdd;
            notifyDependents$(VOFF$_$X3, mask);
            invalidate$TextInputControlSkinBase$$height$ol$3(mask);
        }
    }

    private void onReplace$_$X3(Insets oldValue, Insets newValue) {
        int offset = Insets.VOFF$bottom;
        FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$_$X3$_$bottom);
    }

    public float get$TextInputControlSkinBase$$height$ol$3() {
        if ((VFLG$TextInputControlSkinBase$$height$ol$3 & 0x18) == 0) 
            VFLG$TextInputControlSkinBase$$height$ol$3 |= 0x400;
        else
        if ((VFLG$TextInputControlSkinBase$$height$ol$3 & 0x104) == 260) {
            short flagsCache = VFLG$TextInputControlSkinBase$$height$ol$3;
            VFLG$TextInputControlSkinBase$$height$ol$3 = (short)(VFLG$TextInputControlSkinBase$$height$ol$3 & 0xffffffe7 | 0);
            // height is region height minus top padding minus bottom padding. For example, 40 - 2
            // - 5 = 33, and a missing region or Insets counts as 0.
            float heightValue = (get$textRegion() != null ? get$textRegion().get$height() : 0.0F) - (get$_$W3() != null ? get$_$W3().get$top() : 0.0F) - (get$_$X3() != null ? get$_$X3().get$bottom() : 0.0F);
            VFLG$TextInputControlSkinBase$$height$ol$3 |= 0x200;
            if ((VFLG$TextInputControlSkinBase$$height$ol$3 & 0x5) == 4) {
                VFLG$TextInputControlSkinBase$$height$ol$3 = (short)flagsCache;
                return heightValue;
            }
            VFLG$TextInputControlSkinBase$$height$ol$3 = (short)(VFLG$TextInputControlSkinBase$$height$ol$3 & 0xfffffff8 | 0x19);
            $TextInputControlSkinBase$$height$ol$3 = heightValue;
        }
        return $TextInputControlSkinBase$$height$ol$3;
    }

    public void invalidate$TextInputControlSkinBase$$height$ol$3(int pos) {
        int range = VFLG$TextInputControlSkinBase$$height$ol$3 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                // Any of the three inputs matching 4 under mask 0x5 suppresses an invalidation
                // carrying bit 0x8.
                if ((VFLG$textRegion & 0x5) == 4 || (VFLG$_$W3 & 0x5) == 4 || (VFLG$_$X3 & 0x5) == 4) {
                    return;
                }
            }
            VFLG$TextInputControlSkinBase$$height$ol$3 = (short)(VFLG$TextInputControlSkinBase$$height$ol$3 & 0xfffffff8 | pos >> 4);
            notifyDependents$(VOFF$TextInputControlSkinBase$$height$ol$3, pos & 0xffffffdd);
        }
    }

    public Text get$$rec$20() {
        return $$rec$20;
    }

    /**
     * While bit 0x200 is set, restrictSet$ is called before the write. The write proceeds in this
     * method unless that call throws.
     */
    public Text set$$rec$20(Text value) {
        if ((VFLG$$rec$20 & 0x200) != 0) {
            restrictSet$(VFLG$$rec$20);
        }
        Text $oldValue = $$rec$20;
        short flags$ = VFLG$$rec$20;
        // Bits 0x18 are set before the comparison, so the test below uses flags$, the value saved
        // beforehand.
        VFLG$$rec$20 |= 24;
        // The same reference is skipped unless bit 16 was clear in the saved flags.
        if ($oldValue != value || (flags$ & 16) == 0) {
            // The write is bracketed by two invalidations, 97 before and 94 after. onReplace runs
            // only after both.
            invalidate$$rec$20(97);
            $$rec$20 = value;
            invalidate$$rec$20(94);
            onReplace$$rec$20($oldValue, value);
        }
        // The method always ends with the low three bits at 1, whether or not the value changed.
        VFLG$$rec$20 = (short)(VFLG$$rec$20 & 0xfffffff8 | 1);
        return $$rec$20;
    }

    public void invalidate$$rec$20(int pos) {
        int range = VFLG$$rec$20 & 0x7;
        if ((range & pos) == range) {
            VFLG$$rec$20 = (short)(VFLG$$rec$20 & 0xfffffff8 | pos >> 4);
            notifyDependents$(VOFF$$rec$20, pos & 0xffffffdd);
        }
    }

    public void onReplace$$rec$20(Text oldValue, Text newValue) {
    }

    public Node elem$content(int index) {
        return $content.get(index);
    }

    public int size$content() {
        return $content.size();
    }

    /**
     * Recomputed from get$_$I3 and stored through the mixin accessors rather than a field of this
     * class.
     */
    public float get$baselineOffset() {
        if ((VFLG$baselineOffset & 0x18) == 0) 
            VFLG$baselineOffset |= 0x400;
        else
        if ((VFLG$baselineOffset & 0x104) == 260) {
            short flagsCache = VFLG$baselineOffset;
            VFLG$baselineOffset = (short)(VFLG$baselineOffset & 0xffffffe7 | 0);
            float baselineOffsetValue;
            // A RuntimeException during computation is passed to ErrorHandler.bindException, and
            // the value falls back to 0.
            try {
                baselineOffsetValue = get$_$I3();
            }
            catch(RuntimeException e) {
                ErrorHandler.bindException(e);
                baselineOffsetValue = 0.0F;
            }
            VFLG$baselineOffset |= 0x200;
            if ((VFLG$baselineOffset & 0x5) == 4) {
                VFLG$baselineOffset = (short)flagsCache;
                return baselineOffsetValue;
            }
            float baselineOffsetOldValue = getMixin$baselineOffset();
            VFLG$baselineOffset = (short)(VFLG$baselineOffset & 0xfffffff8 | 0x19);
            // Float != means a NaN result never equals the cached NaN, so it is written and
            // onReplace fires on every recomputation.
            if (baselineOffsetOldValue != baselineOffsetValue || (flagsCache & 0x10) == 0) {
                setMixin$baselineOffset(baselineOffsetValue);
                onReplace$baselineOffset(baselineOffsetOldValue, baselineOffsetValue);
            }
        }
        return getMixin$baselineOffset();
    }

    public float set$baselineOffset(float value) {
        if ((VFLG$baselineOffset & 0x200) != 0) {
            restrictSet$(VFLG$baselineOffset);
        }
        // Unlike set$$rec$20, bit 0x200 is set here before the old value is read. The final flag
        // update keeps it, so a later or reentrant set reaches restrictSet$.
        VFLG$baselineOffset |= 0x200;
        float $oldValue = getMixin$baselineOffset();
        short flags$ = VFLG$baselineOffset;
        VFLG$baselineOffset |= 24;
        // The same NaN rule applies: setting NaN over NaN always counts as a change.
        if ($oldValue != value || (flags$ & 16) == 0) {
            invalidate$baselineOffset(97);
            setMixin$baselineOffset(value);
            invalidate$baselineOffset(94);
            onReplace$baselineOffset($oldValue, value);
        }
        VFLG$baselineOffset = (short)(VFLG$baselineOffset & 0xfffffff8 | 1);
        return getMixin$baselineOffset();
    }

    public void invalidate$baselineOffset(int pos) {
        int range = VFLG$baselineOffset & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                // The guard for bit 0x8 consults _$I3, the source the getter computes from.
                if ((VFLG$_$I3 & 0x5) == 4) {
                    return;
                }
            }
            // Notification is left to the superclass, reached only after the range and 0x8 checks
            // pass.
            super.invalidate$baselineOffset(pos);
            int mask = pos & 0xffffffdd;
        }
    }

}
