package com.sun.javafx.tk.prism;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;

/**
 * Holds the fixed geometry, fills, stroke color and icon paths for an alert box. Each one is
 * filled in by applyDefaults$ for its var number. The toolkit and the three button vars only have
 * their flag bits updated there.
 */
@Public
public class AlertControl extends FXBase implements FXObject {

public short VFLG$AlertControl$toolkit = 1;
public short VFLG$AlertControl$INSETS = 1;
public short VFLG$AlertControl$STROKE_WIDTH = 1;
public short VFLG$AlertControl$ARC = 1;
public short VFLG$AlertControl$TITLE_BAR_HEIGHT = 1;
public short VFLG$AlertControl$okButton = 1;
public short VFLG$AlertControl$cancelButton = 1;
public short VFLG$AlertControl$yesButton = 1;

/**
 * Default 50, applied by case 6 of applyDefaults$.
 */
@Def
@SourceName("INSETS")
@ScriptPrivate
public int $AlertControl$INSETS;

/**
 * Default 4, applied by case 7 of applyDefaults$.
 */
@Def
@SourceName("STROKE_WIDTH")
@ScriptPrivate
public int $AlertControl$STROKE_WIDTH;

/**
 * Default 30, applied by case 8 of applyDefaults$.
 */
@Def
@SourceName("ARC")
@ScriptPrivate
public int $AlertControl$ARC;

/**
 * Default 110, applied by case 9 of applyDefaults$.
 */
@Def
@SourceName("TITLE_BAR_HEIGHT")
@ScriptPrivate
public int $AlertControl$TITLE_BAR_HEIGHT;

/**
 * Null until case 10 of applyDefaults$ builds the gradient.
 */
@Def
@SourceName("QUESTION_FILL")
@ScriptPrivate
public LinearGradient $AlertControl$QUESTION_FILL;

@Def
@SourceName("INFORM_FILL")
@ScriptPrivate
public LinearGradient $AlertControl$INFORM_FILL;

@Def
@SourceName("CONFIRM_FILL")
@ScriptPrivate
public LinearGradient $AlertControl$CONFIRM_FILL;

/**
 * Holds "" until case 13 of applyDefaults$ builds the path from __DIR__.
 */
@Def
@SourceName("QUESTION_ICON")
@ScriptPrivate
public String $AlertControl$QUESTION_ICON = "";

@Def
@SourceName("INFORM_ICON")
@ScriptPrivate
public String $AlertControl$INFORM_ICON = "";

@Def
@SourceName("CONFIRM_ICON")
@ScriptPrivate
public String $AlertControl$CONFIRM_ICON = "";

/**
 * Null until case 16 of applyDefaults$ sets it.
 */
@Def
@SourceName("STROKE")
@ScriptPrivate
public Color $AlertControl$STROKE;

@Def
@SourceName("FILL")
@ScriptPrivate
public LinearGradient $AlertControl$FILL;

/**
 * Assigns the default for the single var chosen by varNum. Cases 4 to 21 are handled here, and
 * every case returns at once, so only one var is touched per call.
 */
public void applyDefaults$(final int varNum) {
  // Defaults apply only when varTestBits$ accepts this var's flags for mask 56 and value 8.
  // Otherwise the method returns without touching the var. It also skips the superclass, because
  // the super call sits inside this guarded switch.
  if (varTestBits$(varNum, 56, 8)) switch (varNum) {
    case 4: {
      // Sets the inherited result var to -1.
      set$result(-(1));
      return ;
    }
    
    case 5: {
      // Clears bits 8 and 16, then sets 16, without assigning any value. Worked: initial flags 1
      // become (1 & ~24) | 16 = 17.
      VFLG$AlertControl$toolkit = (short) (((VFLG$AlertControl$toolkit) & (~24)) | (16));
      return ;
    }
    
    case 6: {
      VFLG$AlertControl$INSETS |= 512;
      var oldValue = $AlertControl$INSETS;
      // The flags are read before bit 24 is ORed in, so the check below sees whether bit 16 was
      // set before this call. Read after the OR, 16 would always look set, and the first
      // invalidation would be skipped whenever the value already matched.
      var oldFlags = VFLG$AlertControl$INSETS;
      VFLG$AlertControl$INSETS |= 24;
      // Invalidation runs when the value changes or when bit 16 was clear. So the first default
      // always notifies, even if the field already holds 50.
      if (((oldValue) != (50)) || ((oldFlags & 16) == 0)) {
        // Phase 97 goes out before the write and phase 94 after it. The assignment must stay
        // between the two calls.
        invalidate$AlertControl$INSETS(97);
        $AlertControl$INSETS = 50;
        invalidate$AlertControl$INSETS(94);
      }
      // Resets the low three bits to 1, the same as the flags' initial value. Worked: flags 1, OR
      // 512 gives 513, OR 24 gives 537, clearing bits 0 to 2 gives 536, OR 1 gives 537.
      VFLG$AlertControl$INSETS = (short) (((VFLG$AlertControl$INSETS) & (~7)) | (1));
      return ;
    }
    
    case 7: {
      VFLG$AlertControl$STROKE_WIDTH |= 512;
      var oldValue = $AlertControl$STROKE_WIDTH;
      var oldFlags = VFLG$AlertControl$STROKE_WIDTH;
      VFLG$AlertControl$STROKE_WIDTH |= 24;
      // The default 4 appears in both the comparison and the assignment, so change them together.
      // The same holds for 50, 30 and 110 in the neighbouring cases.
      if (((oldValue) != (4)) || ((oldFlags & 16) == 0)) {
        invalidate$AlertControl$STROKE_WIDTH(97);
        $AlertControl$STROKE_WIDTH = 4;
        invalidate$AlertControl$STROKE_WIDTH(94);
      }
      VFLG$AlertControl$STROKE_WIDTH = (short) (((VFLG$AlertControl$STROKE_WIDTH) & (~7)) | (1));
      return ;
    }
    
    case 8: {
      VFLG$AlertControl$ARC |= 512;
      var oldValue = $AlertControl$ARC;
      var oldFlags = VFLG$AlertControl$ARC;
      VFLG$AlertControl$ARC |= 24;
      if (((oldValue) != (30)) || ((oldFlags & 16) == 0)) {
        invalidate$AlertControl$ARC(97);
        $AlertControl$ARC = 30;
        invalidate$AlertControl$ARC(94);
      }
      VFLG$AlertControl$ARC = (short) (((VFLG$AlertControl$ARC) & (~7)) | (1));
      return ;
    }
    
    case 9: {
      VFLG$AlertControl$TITLE_BAR_HEIGHT |= 512;
      var oldValue = $AlertControl$TITLE_BAR_HEIGHT;
      var oldFlags = VFLG$AlertControl$TITLE_BAR_HEIGHT;
      VFLG$AlertControl$TITLE_BAR_HEIGHT |= 24;
      if (((oldValue) != (110)) || ((oldFlags & 16) == 0)) {
        invalidate$AlertControl$TITLE_BAR_HEIGHT(97);
        $AlertControl$TITLE_BAR_HEIGHT = 110;
        invalidate$AlertControl$TITLE_BAR_HEIGHT(94);
      }
      VFLG$AlertControl$TITLE_BAR_HEIGHT = (short) (((VFLG$AlertControl$TITLE_BAR_HEIGHT) & (~7)) | (1));
      return ;
    }
    
    case 10: {
      var gradient = new LinearGradient(true);
      gradient.initVars$();
      // Capacity 2 matches the two stops added below. Each stop is completed before it joins the
      // sequence, and the sequence reaches the gradient only inside the loop further down.
      ObjectArraySequence stops = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
      {
        var firstStop = new Stop(true);
        firstStop.initVars$();
        // Each var set in this block is first marked with varChangeBits$(..., -1, 8). The loop
        // below clears the mark for each var before assigning it.
        firstStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        firstStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = firstStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            firstStop.varChangeBits$(i$, 0, 8);
            // The map turns the Stop's var index into one of the local cases. Any var without a
            // case gets the Stop's own default.
            switch (map$[i$]) {
              case 1: {
                firstStop.set$offset(0.0F);
                break;
              }
              
              case 2: {
                firstStop.set$color(Color.rgb(38, 149, 190));
                break;
              }
              
              default: {
                firstStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        firstStop.complete$();
        stops.add(firstStop);
      }
      {
        var secondStop = new Stop(true);
        secondStop.initVars$();
        secondStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        secondStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = secondStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            secondStop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
              case 1: {
                secondStop.set$offset(1.0F);
                break;
              }
              
              case 2: {
                secondStop.set$color(Color.rgb(11, 37, 62));
                break;
              }
              
              default: {
                secondStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        secondStop.complete$();
        stops.add(secondStop);
      }
      gradient.varChangeBits$(LinearGradient.VOFF$startX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$startY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$proportional, -(1), 8);
      // The stops sequence is marked with 136 (8 plus 128) instead of the 8 used for the scalar
      // vars. Copies of this block must keep that difference.
      gradient.varChangeBits$(LinearGradient.VOFF$stops, -(1), 136);
      {
        final int count$ = gradient.count$();
        final short[] map$ = GETMAP$javafx$scene$paint$LinearGradient();
        for(int i$ = 0; i$ < count$; i$++) {
          gradient.varChangeBits$(i$, 0, 8);
          // The map turns the gradient's var index into the local cases. Unmapped vars take the
          // gradient's own defaults.
          switch (map$[i$]) {
            case 1: {
              // startX and endX are both 0, startY is 0, endY is 1 and proportional is true. So
              // the gradient runs straight down over the full height of the shape's bounds. The
              // 0.0 stop color sits at the top and the 1.0 stop color at the bottom.
              gradient.set$startX(0.0F);
              break;
            }
            
            case 2: {
              gradient.set$startY(0.0F);
              break;
            }
            
            case 3: {
              gradient.set$endX(0.0F);
              break;
            }
            
            case 4: {
              gradient.set$endY(1.0F);
              break;
            }
            
            case 5: {
              gradient.set$proportional(true);
              break;
            }
            
            case 6: {
              Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
              break;
            }
            
            default: {
              gradient.applyDefaults$(i$);
              break;
            }
          }
          
        }
      }
      // The field is assigned only after complete$(), so it never refers to a gradient still being
      // initialized here.
      gradient.complete$();
      $AlertControl$QUESTION_FILL = gradient;
      return ;
    }
    
    case 11: {
      var gradient = new LinearGradient(true);
      gradient.initVars$();
      ObjectArraySequence stops = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
      {
        var firstStop = new Stop(true);
        firstStop.initVars$();
        firstStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        firstStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = firstStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            firstStop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
              case 1: {
                firstStop.set$offset(0.0F);
                break;
              }
              
              case 2: {
                firstStop.set$color(Color.rgb(219, 95, 3));
                break;
              }
              
              default: {
                firstStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        firstStop.complete$();
        stops.add(firstStop);
      }
      {
        var secondStop = new Stop(true);
        secondStop.initVars$();
        secondStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        secondStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = secondStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            secondStop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
              case 1: {
                secondStop.set$offset(1.0F);
                break;
              }
              
              case 2: {
                // INFORM_FILL and CONFIRM_FILL share this end color; only their start colors
                // differ.
                secondStop.set$color(Color.rgb(62, 19, 11));
                break;
              }
              
              default: {
                secondStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        secondStop.complete$();
        stops.add(secondStop);
      }
      gradient.varChangeBits$(LinearGradient.VOFF$startX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$startY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$proportional, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$stops, -(1), 136);
      {
        final int count$ = gradient.count$();
        final short[] map$ = GETMAP$javafx$scene$paint$LinearGradient();
        for(int i$ = 0; i$ < count$; i$++) {
          gradient.varChangeBits$(i$, 0, 8);
          switch (map$[i$]) {
            case 1: {
              gradient.set$startX(0.0F);
              break;
            }
            
            case 2: {
              gradient.set$startY(0.0F);
              break;
            }
            
            case 3: {
              gradient.set$endX(0.0F);
              break;
            }
            
            case 4: {
              gradient.set$endY(1.0F);
              break;
            }
            
            case 5: {
              gradient.set$proportional(true);
              break;
            }
            
            case 6: {
              Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
              break;
            }
            
            default: {
              gradient.applyDefaults$(i$);
              break;
            }
          }
          
        }
      }
      gradient.complete$();
      $AlertControl$INFORM_FILL = gradient;
      return ;
    }
    
    case 12: {
      var gradient = new LinearGradient(true);
      gradient.initVars$();
      ObjectArraySequence stops = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
      {
        var firstStop = new Stop(true);
        firstStop.initVars$();
        firstStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        firstStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = firstStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            firstStop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
              case 1: {
                firstStop.set$offset(0.0F);
                break;
              }
              
              case 2: {
                firstStop.set$color(Color.rgb(190, 58, 38));
                break;
              }
              
              default: {
                firstStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        firstStop.complete$();
        stops.add(firstStop);
      }
      {
        var secondStop = new Stop(true);
        secondStop.initVars$();
        secondStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        secondStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = secondStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            secondStop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
              case 1: {
                secondStop.set$offset(1.0F);
                break;
              }
              
              case 2: {
                secondStop.set$color(Color.rgb(62, 19, 11));
                break;
              }
              
              default: {
                secondStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        secondStop.complete$();
        stops.add(secondStop);
      }
      gradient.varChangeBits$(LinearGradient.VOFF$startX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$startY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$proportional, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$stops, -(1), 136);
      {
        final int count$ = gradient.count$();
        final short[] map$ = GETMAP$javafx$scene$paint$LinearGradient();
        for(int i$ = 0; i$ < count$; i$++) {
          gradient.varChangeBits$(i$, 0, 8);
          switch (map$[i$]) {
            case 1: {
              gradient.set$startX(0.0F);
              break;
            }
            
            case 2: {
              gradient.set$startY(0.0F);
              break;
            }
            
            case 3: {
              gradient.set$endX(0.0F);
              break;
            }
            
            case 4: {
              gradient.set$endY(1.0F);
              break;
            }
            
            case 5: {
              gradient.set$proportional(true);
              break;
            }
            
            case 6: {
              Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
              break;
            }
            
            default: {
              gradient.applyDefaults$(i$);
              break;
            }
          }
          
        }
      }
      gradient.complete$();
      $AlertControl$CONFIRM_FILL = gradient;
      return ;
    }
    
    case 13: {
      // The %s inserts __DIR__ as is, with no separator added. The result names a file inside that
      // directory only if __DIR__ ends with a separator.
      $AlertControl$QUESTION_ICON = com.sun.fxme.java.lang.String_.format("%sQuestionIcon.png", new Object[]{get$__DIR__()});
      return ;
    }
    
    case 14: {
      $AlertControl$INFORM_ICON = com.sun.fxme.java.lang.String_.format("%sInformIcon.png", new Object[]{get$__DIR__()});
      return ;
    }
    
    case 15: {
      $AlertControl$CONFIRM_ICON = com.sun.fxme.java.lang.String_.format("%sConfirmIcon.png", new Object[]{get$__DIR__()});
      return ;
    }
    
    case 16: {
      $AlertControl$STROKE = Color.rgb(245, 245, 245);
      return ;
    }
    
    case 17: {
      // FILL uses the same top-to-bottom layout as the other fills, running from a lighter gray to
      // a darker gray.
      var gradient = new LinearGradient(true);
      gradient.initVars$();
      ObjectArraySequence stops = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
      {
        var firstStop = new Stop(true);
        firstStop.initVars$();
        firstStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        firstStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = firstStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            firstStop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
              case 1: {
                firstStop.set$offset(0.0F);
                break;
              }
              
              case 2: {
                firstStop.set$color(Color.rgb(165, 165, 165));
                break;
              }
              
              default: {
                firstStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        firstStop.complete$();
        stops.add(firstStop);
      }
      {
        var secondStop = new Stop(true);
        secondStop.initVars$();
        secondStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        secondStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = secondStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            secondStop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
              case 1: {
                secondStop.set$offset(1.0F);
                break;
              }
              
              case 2: {
                secondStop.set$color(Color.rgb(100, 100, 100));
                break;
              }
              
              default: {
                secondStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        secondStop.complete$();
        stops.add(secondStop);
      }
      gradient.varChangeBits$(LinearGradient.VOFF$startX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$startY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$proportional, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$stops, -(1), 136);
      {
        final int count$ = gradient.count$();
        final short[] map$ = GETMAP$javafx$scene$paint$LinearGradient();
        for(int i$ = 0; i$ < count$; i$++) {
          gradient.varChangeBits$(i$, 0, 8);
          switch (map$[i$]) {
            case 1: {
              gradient.set$startX(0.0F);
              break;
            }
            
            case 2: {
              gradient.set$startY(0.0F);
              break;
            }
            
            case 3: {
              gradient.set$endX(0.0F);
              break;
            }
            
            case 4: {
              gradient.set$endY(1.0F);
              break;
            }
            
            case 5: {
              gradient.set$proportional(true);
              break;
            }
            
            case 6: {
              Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
              break;
            }
            
            default: {
              gradient.applyDefaults$(i$);
              break;
            }
          }
          
        }
      }
      gradient.complete$();
      $AlertControl$FILL = gradient;
      return ;
    }
    
    case 19: {
      // Same flag update as for toolkit: bits 8 and 16 cleared, 16 set, value left as it is.
      VFLG$AlertControl$okButton = (short) (((VFLG$AlertControl$okButton) & (~24)) | (16));
      return ;
    }
    
    case 20: {
      VFLG$AlertControl$cancelButton = (short) (((VFLG$AlertControl$cancelButton) & (~24)) | (16));
      return ;
    }
    
    case 21: {
      VFLG$AlertControl$yesButton = (short) (((VFLG$AlertControl$yesButton) & (~24)) | (16));
      return ;
    }
    
    
    // Any var number without a case here, such as 18 or anything below 4, goes to the superclass
    // defaults. This still happens only under the guard above.
    default: super.applyDefaults$(varNum);
    
  }
}

}
