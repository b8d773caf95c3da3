package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.control.PasswordBox;
import javafx.scene.control.Skin;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.KeyEvent;

@Public
public class PasswordBoxBehavior extends TextInputControlBehavior implements FXObject {
    @ScriptPrivate
    @SourceName("_$u")
    private String /*VFLG$rawText*/ $rawText = "";
    private short VFLG$rawText = 781;
    public static int /*VOFF$rawText*/ VOFF$rawText;
    private String /*get$rawText*/ get$rawText() {
        if ((VFLG$rawText & 0x18) == 0) {
            VFLG$rawText |= 1024;
            
        } else if ((VFLG$rawText & 0x104) == 0x104) {
            final short $VFLGS = VFLG$rawText;
            VFLG$rawText = (short)(VFLG$rawText & (~0x18) | 0x0);
            
            final String $TVAR$r = get$PasswordBoxBehavior$pbox() != null ? 
            	get$PasswordBoxBehavior$pbox().get$rawText() : "";
            VFLG$rawText |= (1 << 9);
            if ((VFLG$rawText & 0x5) == 4) {
                VFLG$rawText = $VFLGS;
                return $TVAR$r;
            }
            VFLG$rawText = (short)((VFLG$rawText & (~0x7)) | 0x19);
            this.$rawText = $TVAR$r;
        }
        return this.$rawText;
    }
    private void /*invalidate$rawText*/ invalidate$rawText(final int phase) {
        final int mask = VFLG$rawText & 0x7;
        if ((mask & phase) == mask) {
            if ((phase&0x8)==0x8 && (VFLG$PasswordBoxBehavior$pbox & 0x5)==0x4)
                return;
            VFLG$rawText = (short)((VFLG$rawText & (~0x7)) | (phase >> 4));
            final int phaseAmt = (phase&(~(0x20|0x2)));
            notifyDependents$(VOFF$rawText, phaseAmt);
            invalidate$displayString(phaseAmt);
        }
    }
    @ScriptPrivate
    @SourceName("_$v")
    private int /*VFLG$typedPosition*/ $typedPosition;
    private short VFLG$typedPosition = 781;
    public static int /*VOFF$typedPosition*/ VOFF$typedPosition;
    private int /*get$typedPosition*/ get$typedPosition() {
        if ((VFLG$typedPosition & 0x18) == 0) {
            VFLG$typedPosition |= 1024;
            
        } else if ((VFLG$typedPosition & 0x104) == 0x104) {
            final short $VFLGS = VFLG$typedPosition;
            VFLG$typedPosition = (short)(VFLG$typedPosition & (~0x18) | 0x0);
            
            final int $TVAR$p = getTypedInCharPosition();
            
            VFLG$typedPosition |= (1 << 9);
            if ((VFLG$typedPosition & 0x5) == 4) {
                VFLG$typedPosition = $VFLGS;
                return $TVAR$p;
            }
            VFLG$typedPosition = (short)((VFLG$typedPosition & (~0x7)) | 0x19);
            this.$typedPosition = $TVAR$p;
        }
        return this.$typedPosition;
    }
    private void /*invalidate$typedPosition*/ invalidate$typedPosition(final int phase) {
        final int mask = VFLG$typedPosition & 0x7;
        if ((mask & phase) == mask) {
            if ((phase&0x8)==0x8 && (VFLG$typedInCharPosition & 0x5)==0x4)
                return;
            VFLG$typedPosition = (short)((VFLG$typedPosition & (~0x7)) | (phase >> 4));
            final int phaseAmt = (phase&(~(0x20|0x2)));
            notifyDependents$(VOFF$typedPosition, phaseAmt);
            invalidate$displayString(phaseAmt);
        }
    }
    @ScriptPrivate
    @SourceName("_$w")
    private String /*VFLG$echoChar*/ $echoChar = "";
    private short VFLG$echoChar = 781;
    public static int /*VOFF$echoChar*/ VOFF$echoChar;
    private String /*get$echoChar*/ get$echoChar() {
        if ((VFLG$echoChar & 0x18) == 0) {
            VFLG$echoChar |= 1024;
            
        } else if ((VFLG$echoChar & 0x104) == 0x104) {
            final short $VFLGS = VFLG$echoChar;
            VFLG$echoChar = (short)(VFLG$echoChar & (~0x18) | 0x0);
            
            final String $TVAR$e = get$PasswordBoxBehavior$pbox() != null ? 
            	get$PasswordBoxBehavior$pbox().get$echoChar() : "";
            VFLG$echoChar |= (1 << 9);
            if ((VFLG$echoChar & 0x5) == 4) {
                VFLG$echoChar = $VFLGS;
                return $TVAR$e;
            }
            VFLG$echoChar = (short)((VFLG$echoChar & (~0x7)) | 0x19);
            this.$echoChar = $TVAR$e;
        }
        return this.$echoChar;
    }
    private void /*invalidate$echoChar*/ invalidate$echoChar(final int phase) {
        final int mask = VFLG$echoChar & 0x7;
        if ((mask & phase) == mask) {
            if ((phase&0x8)==0x8 && (VFLG$PasswordBoxBehavior$pbox & 0x5)==0x4)
                return;
            VFLG$echoChar = (short)((VFLG$echoChar & (~0x7)) | (phase >> 4));
            final int phaseAmt = (phase&(~(0x20|0x2)));
            notifyDependents$(VOFF$echoChar, phaseAmt);
            invalidate$displayString(phaseAmt);
        }
    }
    @PublicReadable
    @ScriptPrivate
    @SourceName("displayString")
    public String /*VFLG$displayString*/ $displayString = "";
    public short VFLG$displayString = 769;
    public static int /*VOFF$displayString*/ VOFF$displayString;
    public String /*get$displayString*/ get$displayString() {
        if ((VFLG$displayString & 0x18) == 0) {
            VFLG$displayString |= 1024;
            
        } else if ((VFLG$displayString & 0x104) == 0x104) {
            final short $VFLGS = VFLG$displayString;
            VFLG$displayString = (short)(VFLG$displayString & (~0x18) | 0x0);
            
            String $TVAR$0;
            try {
                VFLG$PasswordBoxBehavior$pbox = (short)(VFLG$PasswordBoxBehavior$pbox & (~0x38) | 0x8);
                applyDefaults$(VOFF$PasswordBoxBehavior$pbox);
                final String old$rawText = $rawText;
                final String new$rawText = get$rawText();
                final int old$typedPosition = $typedPosition;
                final int new$typedPosition = get$typedPosition();
                final String old$echoChar = $echoChar;
                final String new$echoChar = get$echoChar();
                $TVAR$0 = (old$rawText == new$rawText) &&
                        (old$typedPosition == new$typedPosition) &&
                        (old$echoChar == new$echoChar) &&
                        (($VFLGS & 0x10) != 0) ?
                    $displayString :
                    updateDisplayString(new$rawText, new$typedPosition, new$echoChar);
            } catch (java.lang.RuntimeException e) {
                ErrorHandler.bindException(e);
                $TVAR$0 = "";
            }
            
            VFLG$displayString |= (1 << 9);
            if ((VFLG$displayString & 0x5) == 4) {
                VFLG$displayString = $VFLGS;
                return $TVAR$0;
            }
            final String oldValue$0 = this.$displayString;
            VFLG$displayString = (short)((VFLG$displayString & (~0x7)) | 0x19);
            final String newValue$0 = $TVAR$0;
            if ((!Checks.equals(oldValue$0, newValue$0)) || (($VFLGS & 0x10) == 0)) {
                this.$displayString = newValue$0;
                onReplace$displayString(oldValue$0, newValue$0);
            }
        }
        return this.$displayString;
    }
    public String /*set$displayString*/ set$displayString(final String $value) {
    
        if ((VFLG$displayString & (1 << 9)) != 0) {
            restrictSet$(VFLG$displayString);
        }
        
        VFLG$displayString |= (1 << 9);
        
        final String $oldValue = $displayString;
        final short $flags$ = VFLG$displayString;
        VFLG$displayString |= 0x18;
        
        if ((!Checks.equals($oldValue, $value)) || (($flags$ & 0x10) == 0)) {
            invalidate$displayString(97);
            this.$displayString = $value;
            invalidate$displayString(94);
            
            
            onReplace$displayString($oldValue, $value);
        }
        VFLG$displayString = (short)((VFLG$displayString&(~0x7)) | 0x1);
        return this.$displayString;
    }
    public void /*invalidate$displayString*/ invalidate$displayString(final int phase) {
        final int mask = VFLG$displayString & 0x7;
        if ((mask & phase) == mask) {
            if ((phase&0x8)==0x8 && ((VFLG$rawText & 0x5)==0x4 ||
                    (VFLG$typedPosition & 0x5)==0x4 ||
                    (VFLG$echoChar & 0x5)==0x4))
                return;
            VFLG$displayString = (short)((VFLG$displayString & (~0x7)) | (phase >> 4));
            final int phaseAmt = (phase&(~(0x20|0x2)));
            notifyDependents$(VOFF$displayString, phaseAmt);
        }
    }
    public void onReplace$displayString(String $old, String $new) {
    }
    @ScriptPrivate
    @SourceName("_$x")
    private Skin /*VFLG$boundSkin*/ $boundSkin;
    private short VFLG$boundSkin = 781;
    public static int /*VOFF$boundSkin*/ VOFF$boundSkin;
    private Skin /*get$boundSkin*/ get$boundSkin() {
        if ((VFLG$boundSkin & 0x18) == 0) {
            VFLG$boundSkin |= 1024;
            
        } else if ((VFLG$boundSkin & 0x104) == 0x104) {
            final short $VFLGS = VFLG$boundSkin;
            VFLG$boundSkin = (short)(VFLG$boundSkin & (~0x18) | 0x0);
            
            final Skin $TVAR$1 = get$skin();
            
            VFLG$boundSkin |= (1 << 9);
            if ((VFLG$boundSkin & 0x5) == 4) {
                VFLG$boundSkin = $VFLGS;
                return $TVAR$1;
            }
            final Skin oldValue$1 = this.$boundSkin;
            VFLG$boundSkin = (short)((VFLG$boundSkin & (~0x7)) | 0x19);
            final Skin newValue$1 = $TVAR$1;
            if (((oldValue$1 != newValue$1)) || (($VFLGS & 0x10) == 0)) {
                this.$boundSkin = newValue$1;
                onReplace$boundSkin(oldValue$1, newValue$1);
            }
        }
        return this.$boundSkin;
    }
    private void /*invalidate$boundSkin*/ invalidate$boundSkin(final int phase) {
        final int mask = VFLG$boundSkin & 0x7;
        if ((mask & phase) == mask) {
            if ((phase&0x8)==0x8 && (VFLG$skin & 0x5)==0x4)
                return;
            VFLG$boundSkin = (short)((VFLG$boundSkin & (~0x7)) | (phase >> 4));
            final int phaseAmt = (phase&(~(0x20|0x2)));
            notifyDependents$(VOFF$boundSkin, phaseAmt);
            invalidate$PasswordBoxBehavior$pbox(phaseAmt);
            invalidate$boundControl(phaseAmt);
        }
    }
    public static int DEP$boundSkin$control;
    private /*onReplace*/ void onReplace$boundSkin(Skin $old, Skin $new) {
        FXBase.switchDependence$ (this, $old, Skin.VOFF$control, $new, Skin.VOFF$control, DEP$boundSkin$control);
        FXBase.switchDependence$ (this, $old, Skin.VOFF$control, $new, Skin.VOFF$control, DEP$boundSkin$control);
    }
    @Def
    @ScriptPrivate
    @SourceName("pbox")
    public PasswordBox /*VFLG$pbox*/ $PasswordBoxBehavior$pbox;
    public short VFLG$PasswordBoxBehavior$pbox = 801;
    public static int /*VOFF$pbox*/ VOFF$PasswordBoxBehavior$pbox;
    public PasswordBox /*get$pbox*/ get$PasswordBoxBehavior$pbox() {
        if ((VFLG$PasswordBoxBehavior$pbox & 0x18) == 0) {
            VFLG$PasswordBoxBehavior$pbox |= 1024;
            
        } else if ((VFLG$PasswordBoxBehavior$pbox & 0x104) == 0x104) {
            final short $VFLGS = VFLG$PasswordBoxBehavior$pbox;
            VFLG$PasswordBoxBehavior$pbox = (short)(VFLG$PasswordBoxBehavior$pbox & (~0x18) | 0x0);
            
            final PasswordBox $TVAR$2 = ((PasswordBox)((get$boundSkin() != null ? get$boundSkin().get$control() : null)));
            
            VFLG$PasswordBoxBehavior$pbox |= (1 << 9);
            if ((VFLG$PasswordBoxBehavior$pbox & 0x5) == 4) {
                VFLG$PasswordBoxBehavior$pbox = $VFLGS;
                return $TVAR$2;
            }
            final PasswordBox oldValue$2 = this.$PasswordBoxBehavior$pbox;
            VFLG$PasswordBoxBehavior$pbox = (short)((VFLG$PasswordBoxBehavior$pbox & (~0x7)) | 0x19);
            final PasswordBox newValue$2 = $TVAR$2;
            if (((oldValue$2 != newValue$2)) || (($VFLGS & 0x10) == 0)) {
                this.$PasswordBoxBehavior$pbox = newValue$2;
                onReplace$PasswordBoxBehavior$pbox(oldValue$2, newValue$2);
            }
        }
        return this.$PasswordBoxBehavior$pbox;
    }
    public void /*invalidate$pbox*/ invalidate$PasswordBoxBehavior$pbox(final int phase) {
        final int mask = VFLG$PasswordBoxBehavior$pbox & 0x7;
        if ((mask & phase) == mask) {
            if ((phase&0x8)==0x8 && (VFLG$boundSkin & 0x5)==0x4)
                return;
            VFLG$PasswordBoxBehavior$pbox = (short)((VFLG$PasswordBoxBehavior$pbox & (~0x7)) | (phase >> 4));
            final int phaseAmt = (phase&(~(0x20|0x2)));
            notifyDependents$(VOFF$PasswordBoxBehavior$pbox, phaseAmt);
            invalidate$rawText(phaseAmt);
            invalidate$echoChar(phaseAmt);
        }
    }
    public static int DEP$pbox$rawText, DEP$pbox$echoChar;
    public void onReplace$PasswordBoxBehavior$pbox(PasswordBox $old, PasswordBox $new) {
        FXBase.switchDependence$ (this, $old, TextInputControl.VOFF$rawText, $new, TextInputControl.VOFF$rawText, DEP$pbox$rawText);
        FXBase.switchDependence$ (this, $old, PasswordBox.VOFF$echoChar, $new, PasswordBox.VOFF$echoChar, DEP$pbox$echoChar);
    }
    @ScriptPrivate
    @SourceName("_$y")
    private PasswordBox /*VFLG$boundControl*/ $boundControl;
    private short VFLG$boundControl = 781;
    public static int /*VOFF$boundControl*/ VOFF$boundControl;
    private PasswordBox /*get$boundControl*/ get$boundControl() {
        if ((VFLG$boundControl & 0x18) == 0) {
            VFLG$boundControl |= 1024;
            
        } else if ((VFLG$boundControl & 0x104) == 0x104) {
            final short $VFLGS = VFLG$boundControl;
            VFLG$boundControl = (short)(VFLG$boundControl & (~0x18) | 0x0);
            
            final PasswordBox $TVAR$3 = ((PasswordBox)((get$boundSkin() != null ? get$boundSkin().get$control() : null)));
            
            VFLG$boundControl |= (1 << 9);
            if ((VFLG$boundControl & 0x5) == 4) {
                VFLG$boundControl = $VFLGS;
                return $TVAR$3;
            }
            final PasswordBox oldValue$3 = this.$boundControl;
            VFLG$boundControl = (short)((VFLG$boundControl & (~0x7)) | 0x19);
            final PasswordBox newValue$3 = $TVAR$3;
            if (((oldValue$3 != newValue$3)) || (($VFLGS & 0x10) == 0)) {
                this.$boundControl = newValue$3;
                onReplace$boundControl(oldValue$3, newValue$3);
            }
        }
        return this.$boundControl;
    }
    private void /*invalidate$boundControl*/ invalidate$boundControl(final int phase) {
        final int mask = VFLG$boundControl & 0x7;
        if ((mask & phase) == mask) {
            if ((phase&0x8)==0x8 && (VFLG$boundSkin & 0x5)==0x4)
                return;
            VFLG$boundControl = (short)((VFLG$boundControl & (~0x7)) | (phase >> 4));
            final int phaseAmt = (phase&(~(0x20|0x2)));
            notifyDependents$(VOFF$boundControl, phaseAmt);
            invalidate$boundHideDelay(phaseAmt);
        }
    }
    public static int DEP$boundControl$hideDelay;
    private /*onReplace*/ void onReplace$boundControl(PasswordBox $old, PasswordBox $new) {
        FXBase.switchDependence$ (this, $old, PasswordBox.VOFF$hideDelay, $new, PasswordBox.VOFF$hideDelay, DEP$boundControl$hideDelay);
    }
    @ScriptPrivate
    @SourceName("_$z")
    private float /*VFLG$boundHideDelay*/ $boundHideDelay;
    private short VFLG$boundHideDelay = 781;
    public static int /*VOFF$boundHideDelay*/ VOFF$boundHideDelay;
    private float /*get$boundHideDelay*/ get$boundHideDelay() {
        if ((VFLG$boundHideDelay & 0x18) == 0) {
            VFLG$boundHideDelay |= 1024;
            
        } else if ((VFLG$boundHideDelay & 0x104) == 0x104) {
            final short $VFLGS = VFLG$boundHideDelay;
            VFLG$boundHideDelay = (short)(VFLG$boundHideDelay & (~0x18) | 0x0);
            
            final float $TVAR$h = get$boundControl() != null ? get$boundControl().get$hideDelay() : 0.0F;
            VFLG$boundHideDelay |= (1 << 9);
            if ((VFLG$boundHideDelay & 0x5) == 4) {
                VFLG$boundHideDelay = $VFLGS;
                return $TVAR$h;
            }
            VFLG$boundHideDelay = (short)((VFLG$boundHideDelay & (~0x7)) | 0x19);
            this.$boundHideDelay = $TVAR$h;
        }
        return this.$boundHideDelay;
    }
    private void /*invalidate$boundHideDelay*/ invalidate$boundHideDelay(final int phase) {
        final int mask = VFLG$boundHideDelay & 0x7;
        if ((mask & phase) == mask) {
            if ((phase&0x8)==0x8 && (VFLG$boundControl & 0x5)==0x4)
                return;
            VFLG$boundHideDelay = (short)((VFLG$boundHideDelay & (~0x7)) | (phase >> 4));
            final int phaseAmt = (phase&(~(0x20|0x2)));
            notifyDependents$(VOFF$boundHideDelay, phaseAmt);
            invalidate$hideDelayTime(phaseAmt);
        }
    }
    @ScriptPrivate
    @SourceName("$time$ol$0")
    public Duration /*VFLG$hideDelayTime*/ $hideDelayTime = Duration.$ZERO;
    public short VFLG$hideDelayTime = 781;
    public static int /*VOFF$hideDelayTime*/ VOFF$hideDelayTime;
    public Duration /*get$hideDelayTime*/ get$hideDelayTime() {
        if ((VFLG$hideDelayTime & 0x18) == 0) {
            VFLG$hideDelayTime |= 1024;
            
        } else if ((VFLG$hideDelayTime & 0x104) == 0x104) {
            final short $VFLGS = VFLG$hideDelayTime;
            VFLG$hideDelayTime = (short)(VFLG$hideDelayTime & (~0x18) | 0x0);
            
            Duration $TVAR$4;
            try {
                final float old$boundHideDelay = $boundHideDelay;
                final float new$boundHideDelay = get$boundHideDelay();
                $TVAR$4 = (old$boundHideDelay == new$boundHideDelay) &&
                        (($VFLGS & 0x10) != 0) ?
                    $hideDelayTime :
                    Duration.valueOf(new$boundHideDelay);
            } catch (java.lang.RuntimeException e) {
                ErrorHandler.bindException(e);
                $TVAR$4 = Duration.$ZERO;
            }
            
            VFLG$hideDelayTime |= (1 << 9);
            if ((VFLG$hideDelayTime & 0x5) == 4) {
                VFLG$hideDelayTime = $VFLGS;
                return $TVAR$4;
            }
            VFLG$hideDelayTime = (short)((VFLG$hideDelayTime & (~0x7)) | 0x19);
            this.$hideDelayTime = $TVAR$4;
        }
        return this.$hideDelayTime;
    }
    public void /*invalidate$hideDelayTime*/ invalidate$hideDelayTime(final int phase) {
        final int mask = VFLG$hideDelayTime & 0x7;
        if ((mask & phase) == mask) {
            if ((phase&0x8)==0x8 && (VFLG$boundHideDelay & 0x5)==0x4)
                return;
            VFLG$hideDelayTime = (short)((VFLG$hideDelayTime & (~0x7)) | (phase >> 4));
            final int phaseAmt = (phase&(~(0x20|0x2)));
            notifyDependents$(VOFF$hideDelayTime, phaseAmt);
        }
    }
    
    @Def
    @ScriptPrivate
    @SourceName("MIN_DELAY_MS")
    private int MIN_DELAY_MS = 50;
    
    private int getTypedInCharPosition() {
        return this.$typedInCharPosition;
    }
    private int setTypedInCharPosition(final int $value) {
        final int $oldValue = this.$typedInCharPosition;
        final short $flags$ = VFLG$typedInCharPosition;
        VFLG$typedInCharPosition |= 0x18;
        if ((($oldValue != $value)) || (($flags$ & 0x10) == 0)) {
            invalidate$typedInCharPosition(97);
            this.$typedInCharPosition = $value;
            invalidate$typedInCharPosition(94);
        }
        
        VFLG$typedInCharPosition = (short)((VFLG$typedInCharPosition&(~0x7)) | 0x1);
        return this.$typedInCharPosition;
    }
    
    @ScriptPrivate
    @SourceName("typedInCharPosition")
    private int /*VFLG$typedInCharPosition*/ $typedInCharPosition;
    private short VFLG$typedInCharPosition = 1;
    public static int /*VOFF$typedInCharPosition*/ VOFF$typedInCharPosition;
    
    private void /*invalidate$typedInCharPosition*/ invalidate$typedInCharPosition(final int phase) {
        final int mask = VFLG$typedInCharPosition & 0x7;
        if ((mask & phase) == mask) {
            
            VFLG$typedInCharPosition = (short)((VFLG$typedInCharPosition & (~0x7)) | (phase >> 4));
            final int phaseAmt = (phase&(~(0x20|0x2)));
            notifyDependents$(VOFF$typedInCharPosition, phaseAmt);
            invalidate$typedPosition(phaseAmt);
        }
    }
    
    @ScriptPrivate
    @SourceName("defaultKeyTypedAction")
    private boolean defaultKeyTypedAction;
    
    @ScriptPrivate
    @SourceName("hideDelayAnim")
    private Timeline hideDelayAnim;
    
    @ScriptPrivate
    @SourceName("hideDelayTimeoutFrame")
    private KeyFrame hideDelayTimeoutFrame;
    private short VFLG$hideDelayTimeoutFrame = 1;
    public static int /*VOFF$hideDelayTimeoutFrame*/ VOFF$hideDelayTimeoutFrame;
    
    private KeyFrame getHideDelayTimeoutFrame() {
        return hideDelayTimeoutFrame;
    }
    
    public PasswordBoxBehavior() {
        this(false);
        initialize$(true);
    }
    public PasswordBoxBehavior(final boolean userInit) {
        super(userInit);
        VCNT$();
        DCNT$();
        FCNT$();
    }
    public void userInit$() {
        super.userInit$();
        {
            final Timeline $LOCAL$hideDelayAnim = new Timeline(true);
            $LOCAL$hideDelayAnim.initVars$();
            {
                final ObjectArraySequence sseq$0 = new ObjectArraySequence(1, com.sun.javafx.runtime.TypeInfo.getTypeInfo());
                sseq$0.add((KeyFrame)getHideDelayTimeoutFrame());
                $LOCAL$hideDelayAnim.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
                $LOCAL$hideDelayAnim.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
                {
                int $count$ = $LOCAL$hideDelayAnim.count$();
                short[] MAP$$LOCAL$hideDelayAnim = GETMAP$javafx$animation$Timeline();
                for (int $i$ = 0; $i$ < $count$; $i$++) {
                
                $LOCAL$hideDelayAnim.varChangeBits$($i$, 0, 8);
                switch (MAP$$LOCAL$hideDelayAnim[$i$]) {
                    case 1:
                                $LOCAL$hideDelayAnim.set$repeatCount(1.0F);
                        break;
    
                    case 2:
                                Sequences.set($LOCAL$hideDelayAnim, Timeline.VOFF$keyFrames, sseq$0);
                        break;
    
                    default:
                        $LOCAL$hideDelayAnim.applyDefaults$($i$);
                        break;
                }}}
    
                $LOCAL$hideDelayAnim.complete$();
                hideDelayAnim = $LOCAL$hideDelayAnim;
            }
        }
    }
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)){
          switch(varNum - VCNT$) {
            case -8:
                invalidate$displayString(65);
                invalidate$displayString(92);
                if ((VFLG$displayString & 0x440)!=0)
                    get$displayString();
                return;
            case -7:{
                    setTypedInCharPosition(-1);
            return;
            }
            case -6:{
                if ((VFLG$hideDelayTime & 0x18)==0x8)applyDefaults$(VOFF$hideDelayTime);
                {
                @ScriptPrivate
                final class $HideDelayKeyFrame extends KeyFrame implements FXObject{
                    private static int DCNT$ = -1;
                    public static int DEP$hideDelayTime;

                    static {
                        PasswordBoxBehavior.MAP$HideDelayKeyFrame = FXBase.makeInitMap$(VCNT$(), VOFF$canSkip, VOFF$action);
                    }

                    public Duration /*get$time*/ get$time() {
                        if ((VFLG$time & 0x18) == 0) {
                            VFLG$time |= 1024;
                            
                        } else if ((VFLG$time & 0x104) == 0x104) {
                            final short $VFLGS = VFLG$time;
                            VFLG$time = (short)(VFLG$time & (~0x18) | 0x0);
                            
                            Duration $TVAR$5;
                            try {
                                $TVAR$5 = PasswordBoxBehavior.this.get$hideDelayTime();
                            } catch (java.lang.RuntimeException e) {
                                ErrorHandler.bindException(e);
                                $TVAR$5 = Duration.$ZERO;
                            }
                            
                            VFLG$time |= (1 << 9);
                            if ((VFLG$time & 0x5) == 4) {
                                VFLG$time = $VFLGS;
                                return $TVAR$5;
                            }
                            final Duration oldValue$5 = this.$time;
                            VFLG$time = (short)((VFLG$time & (~0x7)) | 0x19);
                            final Duration newValue$5 = $TVAR$5;
                            if (((!com.sun.javafx.runtime.Checks.equals(oldValue$5, newValue$5))) || (($VFLGS & 0x10) == 0)) {
                                this.$time = newValue$5;
                                onReplace$time(oldValue$5, newValue$5);
                            }
                        }
                        return this.$time;
                    }
                    public Duration /*set$time*/ set$time(final Duration $value) {
                    
                        restrictSet$(VFLG$time);
                        
                        VFLG$time |= (1 << 9);
                        
                        final Duration $oldValue = $time;
                        final short $flags$ = VFLG$time;
                        VFLG$time |= 0x18;
                        
                        if ((!com.sun.javafx.runtime.Checks.equals($oldValue, $value)) || (($flags$ & 0x10) == 0)) {
                            invalidate$time(97);
                            this.$time = $value;
                            invalidate$time(94);
                            
                            
                            onReplace$time($oldValue, $value);
                        }
                        VFLG$time = (short)((VFLG$time&(~0x7)) | 0x1);
                        return this.$time;
                    }
                    public void applyDefaults$(final int varNum) {
                        if (varTestBits$(varNum, 56, 8)){
                            if (KeyFrame.VOFF$time == varNum) {
                                invalidate$time(65);
                                invalidate$time(92);
                                if ((VFLG$time & 0x440)!=0)
                                    get$time();
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(PasswordBoxBehavior.this, PasswordBoxBehavior.VOFF$hideDelayTime, this,
                                DEP$hideDelayTime);
                    }
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            DEP$hideDelayTime = (DCNT$ = KeyFrame.DCNT$() + 1) - 1;
                        }
                        return DCNT$;
                    }
                    public boolean update$(final FXObject arg$0, final int arg$1, final int arg$2, final int arg$3, final int arg$4, final int arg$5) {
                        switch (arg$1 - DCNT$) {
                    	case -1:
                            if (arg$0 == PasswordBoxBehavior.this) {
                                
                                invalidate$time(arg$5);
                                return true;
                            }
                    	return false;
                    	default:
                    	return super.update$(arg$0, arg$1, arg$2, arg$3, arg$4, arg$5);
                        }
                    }
                    public $HideDelayKeyFrame() {
                        this(false);
                        initialize$(false);
                    }
                    public $HideDelayKeyFrame(final boolean userInit) {
                        super(userInit);
                        DCNT$();
                        VFLG$time = (short)((VFLG$time & 0x40) | 0x301);
                    }
                }
                $HideDelayKeyFrame $LOCAL$hideDelayTimeoutFrame = new $HideDelayKeyFrame(true);
                $LOCAL$hideDelayTimeoutFrame.initVars$();
                {
                $LOCAL$hideDelayTimeoutFrame.varChangeBits$(KeyFrame.VOFF$canSkip, -1, (short)8);
                $LOCAL$hideDelayTimeoutFrame.varChangeBits$(KeyFrame.VOFF$action, -1, (short)8);
                int $count$ = $LOCAL$hideDelayTimeoutFrame.count$();
                short[] MAP$$LOCAL$hideDelayTimeoutFrame = GETMAP$HideDelayKeyFrame();
                for (int $i$ = 0; $i$ < $count$; $i$++) {
                
                $LOCAL$hideDelayTimeoutFrame.varChangeBits$($i$, 0, (short)8);
                switch (MAP$$LOCAL$hideDelayTimeoutFrame[$i$]) {
                    case 1:
                                $LOCAL$hideDelayTimeoutFrame.set$canSkip(false);
                    break;

                    case 2:
                                // on timeout the typed character is masked again
                                $LOCAL$hideDelayTimeoutFrame.set$action(new com.sun.javafx.functions.Function0<java.lang.Void>(this, FCNT$ + 0));
                    break;

                    default:
                        $LOCAL$hideDelayTimeoutFrame.applyDefaults$($i$);
                        break;
                }}}

                $LOCAL$hideDelayTimeoutFrame.complete$();
                hideDelayTimeoutFrame = $LOCAL$hideDelayTimeoutFrame;
            }
                return;
            }
            case -4:
                invalidate$PasswordBoxBehavior$pbox(65);
                invalidate$PasswordBoxBehavior$pbox(92);
                if ((VFLG$PasswordBoxBehavior$pbox & 0x440)!=0)
                    get$PasswordBoxBehavior$pbox();
                return;
            default:
                super.applyDefaults$(varNum);
                break;
        }
    }
    }
    
    private static int VCNT$ = -1;
    
    public static int VCNT$() {
        if (VCNT$ == -1) {
            final int n = VCNT$ = TextInputControlBehavior.VCNT$() + 11;
            VOFF$rawText = n - 11;
            VOFF$typedPosition = n - 10;
            VOFF$echoChar = n - 9;
            VOFF$displayString = n - 8;
            VOFF$typedInCharPosition = n - 7;
            VOFF$hideDelayTimeoutFrame = n - 6;
            VOFF$boundSkin = n - 5;
            VOFF$PasswordBoxBehavior$pbox = n - 4;
            VOFF$boundControl = n - 3;
            VOFF$boundHideDelay = n - 2;
            VOFF$hideDelayTime = n - 1;
        }
        return VCNT$;
    }
    public int count$(){ return VCNT$();}
    public void invalidate$skin(final int phase) {
        final int mask = VFLG$skin & 0x7;
        if ((mask & phase) == mask) {
            super.invalidate$skin(phase);
            invalidate$boundSkin(phase & ~(0x20|0x2));
        }
    }
    public java.lang.Object get$(int varNum){
	    switch(varNum-VCNT$){
                case -11:return get$rawText();
                case -10:return new Integer(get$typedPosition());
                case -9:return get$echoChar();
                case -8:return get$displayString();
                case -7:return new Integer(getTypedInCharPosition());
                case -6:return getHideDelayTimeoutFrame();
                case -5:return get$boundSkin();
                case -4:return get$PasswordBoxBehavior$pbox();
                case -3:return get$boundControl();
                case -2:return new Float(get$boundHideDelay());
                case -1:return get$hideDelayTime();
                default:return super.get$(varNum);
            }
    }
    public void set$(int varNum, java.lang.Object value){
	    switch(varNum-VCNT$){
                case -11:$rawText = (String)value;return;
                case -10:$typedPosition = Util.objectToInt(value);return;
                case -9:$echoChar = (String)value;return;
                case -8:{set$displayString( (String)value);return;}
                case -7:{setTypedInCharPosition( Util.objectToInt(value));return;}
                case -5:$boundSkin = (Skin)value;return;
                case -3:$boundControl = (PasswordBox)value;return;
                case -2:$boundHideDelay = Util.objectToFloat(value);return;
                case -1:$hideDelayTime = (Duration)value;return;

                default:super.set$(varNum, value);return;
            } 
}
    public void invalidate$(int varNum, int phase, final int startSeq, final int endSeq, int flags){
	    switch(varNum-VCNT$){
                case -11:invalidate$rawText(flags); return;
                case -10:invalidate$typedPosition(flags); return;
                case -9:invalidate$echoChar(flags); return;
                case -8:invalidate$displayString(flags); return;
                case -7:invalidate$typedInCharPosition(flags); return;
                
                case -5:invalidate$boundSkin(flags); return;
                case -4:invalidate$PasswordBoxBehavior$pbox(flags); return;
                case -3:invalidate$boundControl(flags); return;
                case -2:invalidate$boundHideDelay(flags); return;
                case -1:invalidate$hideDelayTime(flags); return;
                default:super.invalidate$(varNum, phase, startSeq, endSeq, flags); return;
            } 
}
    public int varChangeBits$(final int varNum , int clear, int set) {
	    switch(varNum-VCNT$){
                case -11:return VFLG$rawText = (short)((VFLG$rawText & ~clear) | set);
                case -10:return VFLG$typedPosition = (short)((VFLG$typedPosition & ~clear) | set);
                case -9:return VFLG$echoChar = (short)((VFLG$echoChar & ~clear) | set);
                case -8:return VFLG$displayString = (short)((VFLG$displayString & ~clear) | set);
                case -7:return VFLG$typedInCharPosition = (short)((VFLG$typedInCharPosition & ~clear) | set);
                case -6:return VFLG$hideDelayTimeoutFrame = (short)((VFLG$hideDelayTimeoutFrame & ~clear) | set);
                case -5:return VFLG$boundSkin = (short)((VFLG$boundSkin & ~clear) | set);
                case -4:return VFLG$PasswordBoxBehavior$pbox = (short)((VFLG$PasswordBoxBehavior$pbox & ~clear) | set);
                case -3:return VFLG$boundControl = (short)((VFLG$boundControl & ~clear) | set);
                case -2:return VFLG$boundHideDelay = (short)((VFLG$boundHideDelay & ~clear) | set);
                case -1:return VFLG$hideDelayTime = (short)((VFLG$hideDelayTime & ~clear) | set);
                default:return super.varChangeBits$(varNum, clear, set);
            }
    }
    private static int DCNT$ = -1;
    private static int FCNT$ = -1;
    static short[] MAP$HideDelayKeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    
    public static int DCNT$() {
        if (DCNT$ == -1) {
            final int n = DCNT$ = TextInputControlBehavior.DCNT$() + 4;
            DEP$boundSkin$control = n - 2;
            DEP$boundControl$hideDelay = n - 1;
            DEP$pbox$rawText = n - 4;
            DEP$pbox$echoChar = n - 3;
        }
        return DCNT$;
    }
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = TextInputControlBehavior.FCNT$();
        }
        return FCNT$ + 1;
    }
    public boolean update$(final FXObject arg$0, final int arg$1, final int arg$2, final int arg$3, final int arg$4, final int arg$5) {
        switch (arg$1 - DCNT$) {
            case -4:
                if (arg$0 == $PasswordBoxBehavior$pbox) {
                    invalidate$rawText(arg$5);
                    return true;
                }
                break;
            case -3:
                if (arg$0 == $PasswordBoxBehavior$pbox) {
                    invalidate$echoChar(arg$5);
                    return true;
                }
                break;
            case -2:
                if (arg$0 == $boundSkin) {
                    invalidate$PasswordBoxBehavior$pbox(arg$5);
                    invalidate$boundControl(arg$5);
                    return true;
                }
                break;
            case -1:
                if (arg$0 == $boundControl) {
                    invalidate$boundHideDelay(arg$5);
                    return true;
                }
                break;
            default:
                return super.update$(arg$0, arg$1, arg$2, arg$3, arg$4, arg$5);
        }
        return false;
    }
    
    // Masks every character with the echo string, except the one just typed while a hide delay is active.
    @ScriptPrivate
    public String /*updateDisplayString*/ updateDisplayString(String rText, int tInCharPosition, String echoStr) {
            PasswordBoxBehavior $this = this;
                final PasswordBox $TVAR$6 = ((PasswordBox)(($this.get$skin() != null ? $this.get$skin().get$control() : null)));
                final StringBuffer buffer = new StringBuffer(rText != null ? rText.length() : 0);
                final boolean vKbdDraft = ($this.defaultKeyTypedAction && (($TVAR$6 != null ? $TVAR$6.get$hideDelay() : 0) >= $this.MIN_DELAY_MS));
                {int $TVAR$7 = rText != null ? rText.length() : 0;
                for (int $TVAR$8 = 0; $TVAR$8 < $TVAR$7; $TVAR$8++) {int i = $TVAR$8;
                     final Object $TVAR$9 = (vKbdDraft && (i == tInCharPosition)) ?
                        new Character((rText != null ? rText.charAt(i) : '\u0000')) :
                        echoStr;
                    if (buffer != null) buffer.append($TVAR$9);
                };}
                if (vKbdDraft && $this.hideDelayAnim != null)
                    $this.hideDelayAnim.playFromStart();
                return buffer != null ? buffer.toString() : "";
    }
    
    @com.sun.javafx.runtime.annotation.Package
    public boolean /*defaultKeyTyped*/ defaultKeyTyped(KeyEvent ke) {
            PasswordBoxBehavior $this = this;
                final PasswordBox $TVAR$10 = ((PasswordBox)(($this.get$skin() != null ? $this.get$skin().get$control() : null)));
                $this.defaultKeyTypedAction = true;
                final boolean handled = super.defaultKeyTyped(ke);
                if ((($TVAR$10 != null ? $TVAR$10.get$hideDelay() : 0) >= $this.MIN_DELAY_MS) && handled) {
                    $this.setTypedInCharPosition((($TVAR$10 != null ? $TVAR$10.get$dot() : 0) - 1));
                }
                $this.defaultKeyTypedAction = false;
                return handled;
    }
    public Object invoke$(final int funcNum, final Object arg0, final Object arg1, final Object[] args) {
	    switch(funcNum-FCNT$){
                case 0:{
                    setTypedInCharPosition(-1);
            return null;
            }
                default:return super.invoke$(funcNum, arg0, arg1, args);
            }
    }
    public static short[] GETMAP$HideDelayKeyFrame() {return MAP$HideDelayKeyFrame;}
    public static short[] GETMAP$javafx$animation$Timeline() {return MAP$javafx$animation$Timeline==null? MAP$javafx$animation$Timeline= FXBase.makeInitMap$(Timeline.VCNT$(), Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames):MAP$javafx$animation$Timeline;}
}
