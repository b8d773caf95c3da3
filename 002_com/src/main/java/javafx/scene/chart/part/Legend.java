package javafx.scene.chart.part;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.chart.ChartDefaultEffects;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Label;
import javafx.scene.effect.Effect;
import javafx.scene.layout.Container;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Resizable;
import javafx.scene.layout.Resizable$Mixin;
import javafx.scene.layout.Tile;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;

/**
 * A Parent that also mixes in Resizable: width and height are stored in this class but read and
 * written through the Resizable helpers, which call back into getMixin$/setMixin$ for the raw
 * value.
 */
@Public
public class Legend extends Parent implements FXObject, Resizable$Mixin {
  /**
   * -1 means the variable count has not been computed yet; VCNT$() fills it in once, together with
   * every VOFF$ offset below.
   */
  private static int VCNT$ = -1;
  /**
   * Offsets of this class's variables within the numbering that starts after Parent's variables;
   * they are set in VCNT$() in declaration order and stay at zero until that has run.
   */
  public static int VOFF$width;
  public static int VOFF$height;
  public static int VOFF$items;
  public static int VOFF$vertical;
  public static int VOFF$font;
  public static int VOFF$textFill;
  public static int VOFF$fill;
  public static int VOFF$stroke;
  public static int VOFF$strokeWidth;
  public static int VOFF$backgroundInsets;
  public static int VOFF$background;
  public static int VOFF$itemLabels;
  public static int VOFF$itemContainer;
  /**
   * Offsets of the five forwarding cells that the background rectangle and the item tile register
   * as dependents on, instead of depending on fill, stroke, strokeWidth, vertical and the label
   * list directly.
   */
  public static int VOFF$Legend$$fill$ol$1;
  public static int VOFF$Legend$$stroke$ol$2;
  public static int VOFF$Legend$$strokeWidth$ol$3;
  public static int VOFF$Legend$$vertical$ol$4;
  public static int VOFF$Legend$$content$ol$5;
  /**
   * Per-variable flag words. The low three bits hold the invalidation state that invalidate$
   * compares with the phase, and the setters reset them to 1 when they finish; width and height
   * start from Resizable's flags with 0x41 added.
   */
  public short VFLG$width = (short) (Resizable.VFLG$width | 0x41);
  public short VFLG$height = (short) (Resizable.VFLG$height | 0x41);
  /**
   * 193 is 128 + 64 + 1, so bit 256 is clear and get$items returns the raw sequence instead of
   * wrapping it in a SequenceRef.
   */
  public short VFLG$items = 193;
  public short VFLG$vertical = 65;
  public short VFLG$font = 65;
  public short VFLG$textFill = 1;
  public short VFLG$fill = 1;
  public short VFLG$stroke = 1;
  public short VFLG$strokeWidth = 1;
  public short VFLG$backgroundInsets = 65;
  private short VFLG$background = 1;
  private short VFLG$itemLabels = 129;
  private short VFLG$itemContainer = 1;
  /**
   * 781 is 512 + 256 + 8 + 4 + 1. Because 781 & 24 is 8 (non-zero) and 781 & 260 is 260, the first
   * get$ of each cell takes the recompute branch and reads the underlying variable.
   */
  public short VFLG$Legend$$fill$ol$1 = 781;
  public short VFLG$Legend$$stroke$ol$2 = 781;
  public short VFLG$Legend$$strokeWidth$ol$3 = 781;
  public short VFLG$Legend$$vertical$ol$4 = 781;
  public short VFLG$Legend$$content$ol$5 = 781;
  @Public
  @Inherited
  @SourceName("width")
  public float $width;
  @Public
  @Inherited
  @SourceName("height")
  public float $height;
  /**
   * The items to show; replacing them runs onReplace$items, which rebuilds one Label per entry.
   */
  @Public
  @SourceName("items")
  public Sequence<? extends LegendItem> $items = TypeInfo.getTypeInfo().emptySequence;
  @Public
  @SourceName("vertical")
  public boolean $vertical;
  @Public
  @SourceName("font")
  public Font $font;
  @Public
  @SourceName("textFill")
  public Paint $textFill;
  @Public
  @SourceName("fill")
  public Paint $fill;
  @Public
  @SourceName("stroke")
  public Paint $stroke;
  @Public
  @SourceName("strokeWidth")
  public float $strokeWidth;
  /**
   * Padding between the item tile and the background rectangle, used by layoutLegend and by both
   * preferred-size methods; a null value is replaced in onReplace$backgroundInsets.
   */
  @Public
  @SourceName("backgroundInsets")
  public Insets $backgroundInsets;
  /**
   * The background rectangle created in applyDefaults$ case -8; it is assigned directly, so it has
   * no setter and set$ has no case for it.
   */
  @ScriptPrivate
  @SourceName("background")
  private Rectangle $background;
  /**
   * One Label per entry of items, rebuilt as a whole on every items replacement; its flags 129
   * lack bit 256, so get$itemLabels returns the stored sequence as is.
   */
  @ScriptPrivate
  @SourceName("itemLabels")
  private Sequence<? extends Label> $itemLabels = TypeInfo.getTypeInfo().emptySequence;
  /**
   * The Tile built in applyDefaults$ case -6; it lays out the labels it reads through the
   * content$ol$5 cell.
   */
  @ScriptPrivate
  @SourceName("itemContainer")
  private Tile $itemContainer;
  /**
   * Cached value of the fill forwarding cell, refreshed by get$Legend$$fill$ol$1 after
   * invalidation; the following three fields do the same for stroke, strokeWidth and vertical.
   */
  @ScriptPrivate
  @SourceName("$fill$ol$1")
  public Paint $Legend$$fill$ol$1;
  @ScriptPrivate
  @SourceName("$stroke$ol$2")
  public Paint $Legend$$stroke$ol$2;
  @ScriptPrivate
  @SourceName("$strokeWidth$ol$3")
  public float $Legend$$strokeWidth$ol$3;
  @ScriptPrivate
  @SourceName("$vertical$ol$4")
  public boolean $Legend$$vertical$ol$4;
  /**
   * Forwarding cell for the tile's content; its size and elements are read straight from
   * itemLabels, so this field itself stays the empty sequence unless set$ or seq$ stores into it.
   */
  @ScriptPrivate
  @SourceName("$content$ol$5")
  public Sequence<? extends Node> $Legend$$content$ol$5 = TypeInfo.getTypeInfo().emptySequence;
  /**
   * Dependency and function counters, computed lazily like VCNT$; Resizable's ranges start right
   * after Parent's.
   */
  private static int DCNT$ = -1;
  public static int DCNT$javafx$scene$layout$Resizable;
  private static int FCNT$ = -1;
  public static int FCNT$javafx$scene$layout$Resizable;
  /**
   * Init maps for the object literals built in this file. Each array is indexed by variable offset
   * and holds 1, 2, 3, ... for the offsets passed to makeInitMap$, in argument order, which is
   * what the switch statements in the build loops test.
   */
  static short[] MAP$javafx$geometry$Insets;
  static short[] MAP$Rectangle$ObjLit$77;
  static short[] MAP$javafx$scene$control$Label;
  static short[] MAP$Tile$ObjLit$76;
  /**
   * Script-level CSS key list, filled by Legend$Script.applyDefaults$ when the class is
   * initialized.
   */
  @Static
  @Def
  @Public
  @SourceName("impl_CSS_KEYS")
  public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
  /**
   * The single script object that owns impl_CSS_KEYS; the static block initializes it and applies
   * its defaults, so the key list is ready as soon as Legend is loaded.
   */
  public static Legend$Script $script$javafx$scene$chart$part$Legend$ = new Legend$Script(false);

  static {
    $script$javafx$scene$chart$part$Legend$.initialize$(false);
    $script$javafx$scene$chart$part$Legend$.applyDefaults$();
  }

  /**
   * Holder for the script-level variable impl_CSS_KEYS, numbered after Parent's variables; all of
   * its accessors forward to the static members of Legend.
   */
  @Static
  @Public
  public static class Legend$Script extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$impl_CSS_KEYS;
    public static short VFLG$impl_CSS_KEYS = 129;

    /**
     * Adds one variable to Parent's count; for example, if Parent.VCNT$() returned 40, VCNT$ would
     * become 41 and VOFF$impl_CSS_KEYS 40.
     */
    public static int VCNT$() {
      if (VCNT$ == -1) {
        VOFF$impl_CSS_KEYS = (VCNT$ = Parent.VCNT$() + 1) - 1;
      }
      return VCNT$;
    }

    public int count$() {
      return VCNT$();
    }

    /**
     * Only offset VCNT$ - 1, which is impl_CSS_KEYS, has a default here. It builds a seven-slot
     * sequence: Node's key list first, then the six Legend keys, whose default values equal the
     * ones the instance applyDefaults$ sets.
     */
    public void applyDefaults$(int phaseId) {
      if (varTestBits$(phaseId, 56, 8)) {
        switch (phaseId - VCNT$) {
          case -1:
            {
              int offset = VOFF$impl_CSS_KEYS;
              ObjectArraySequence value = new ObjectArraySequence<>(7, TypeInfo.getTypeInfo());
              value.add(Node.get$impl_CSS_KEYS());
              value.add(Key.createKey("-fx-vertical", Type.get$BOOLEAN(), new Boolean(false)));
              value.add(Key.createKey("-fx-fill", Type.get$PAINT(), Color.rgb(245, 245, 245)));
              value.add(Key.createKey("-fx-stroke", Type.get$PAINT(), Color.rgb(200, 200, 200)));
              value.add(Key.createKey("-fx-stroke-width", Type.get$SIZE(), new Integer(1)));
              value.add(Key.createKey("-fx-text-fill", Type.get$PAINT(), Color.rgb(80, 80, 80)));
              // Object literal for the default insets: created with the dummy flag, initVars$ run,
              // and the four fields that receive values marked by clearing all their bits and
              // setting 8.
              Insets insets = new Insets(true);
              insets.initVars$();
              insets.varChangeBits$(Insets.VOFF$top, -1, 8);
              insets.varChangeBits$(Insets.VOFF$left, -1, 8);
              insets.varChangeBits$(Insets.VOFF$bottom, -1, 8);
              insets.varChangeBits$(Insets.VOFF$right, -1, 8);
              int count = insets.count$();
              short[] map = Legend.GETMAP$javafx$geometry$Insets();
              // Every variable of the Insets gets bit 8. Offsets mapped to 1 to 4 receive 5
              // through their setters and the rest take their own defaults; complete$ runs only
              // after all of them are set.
              for (int varOffset = 0; varOffset < count; varOffset++) {
                insets.varChangeBits$(varOffset, 0, 8);
                switch (map[varOffset]) {
                  case 1:
                    insets.set$top(5.0F);
                    break;
                  case 2:
                    insets.set$left(5.0F);
                    break;
                  case 3:
                    insets.set$bottom(5.0F);
                    break;
                  case 4:
                    insets.set$right(5.0F);
                    break;
                  default:
                    insets.applyDefaults$(varOffset);
                    break;
                }
              }
              insets.complete$();
              value.add(Key.createKey("-fx-background-insets", Type.get$INSETS(), insets));
              // Stores the finished list through Sequences.set, so the change passes through seq$
              // and invalidate$ for this offset rather than being assigned directly.
              Sequences.set(this, offset, value);
              return;
            }
          default:
            super.applyDefaults$(phaseId);
            break;
        }
      }
    }

    public void initVars$() {
      super.initVars$();
      Resizable.initVars$(this);
    }

    /**
     * varNum - VCNT$ is -1 only for impl_CSS_KEYS; all other numbers belong to the superclass.
     */
    public Object get$(int varNum) {
      switch (varNum - VCNT$) {
        case -1:
          return Legend.get$impl_CSS_KEYS();
        default:
          return super.get$(varNum);
      }
    }

    /**
     * Element access for the script variable reads the static sequence directly.
     */
    public Object elem$(int varNum, int pos) {
      switch (varNum - VCNT$) {
        case -1:
          return Legend.elem$impl_CSS_KEYS(pos);
        default:
          return super.elem$(varNum, pos);
      }
    }

    public int size$(int varNum) {
      switch (varNum - VCNT$) {
        case -1:
          return Legend.size$impl_CSS_KEYS();
        default:
          return super.size$(varNum);
      }
    }

    /**
     * Raw store used by the sequence helpers; no invalidation happens here.
     */
    public void seq$(int varNum, Object value) {
      switch (varNum - VCNT$) {
        case -1:
          Legend.$impl_CSS_KEYS = (Sequence) value;
          return;
        default:
          super.seq$(varNum, value);
          return;
      }
    }

    /**
     * Invalidation of the key list forwards to Legend's static handler, which notifies dependents
     * of the script object.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
      switch (varNum - VCNT$) {
        case -1:
          Legend.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
          return;
        default:
          super.invalidate$(varNum, startPos, endPos, newLength, phase);
          return;
      }
    }

    /**
     * New flags are old & ~clearBits | setBits; for example clearBits -1 with setBits 8 leaves
     * exactly 8.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
      switch (varNum - VCNT$) {
        case -1:
          return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
        default:
          return super.varChangeBits$(varNum, clearBits, setBits);
      }
    }

    /**
     * Calls VCNT$() so that VOFF$impl_CSS_KEYS is valid before the static block uses it.
     */
    public Legend$Script(boolean dummy) {
      super(dummy);
      VCNT$();
    }
  }

  /**
   * Claims 18 slots after Parent's variables, so varNum - VCNT$ runs from -18 (width) to -1
   * (content$ol$5); every switch on varNum - VCNT$ below relies on this order. With Parent.VCNT$()
   * at 40, width would be 40 and content$ol$5 57.
   */
  public static int VCNT$() {
    if (VCNT$ == -1) {
      int count = VCNT$ = Parent.VCNT$() + 18;
      VOFF$width = count - 18;
      VOFF$height = count - 17;
      VOFF$items = count - 16;
      VOFF$vertical = count - 15;
      VOFF$font = count - 14;
      VOFF$textFill = count - 13;
      VOFF$fill = count - 12;
      VOFF$stroke = count - 11;
      VOFF$strokeWidth = count - 10;
      VOFF$backgroundInsets = count - 9;
      VOFF$background = count - 8;
      VOFF$itemLabels = count - 7;
      VOFF$itemContainer = count - 6;
      VOFF$Legend$$fill$ol$1 = count - 5;
      VOFF$Legend$$stroke$ol$2 = count - 4;
      VOFF$Legend$$strokeWidth$ol$3 = count - 3;
      VOFF$Legend$$vertical$ol$4 = count - 2;
      VOFF$Legend$$content$ol$5 = count - 1;
    }
    return VCNT$;
  }

  public int count$() {
    return VCNT$();
  }

  //-*************************************************************************
  //- field width
  //-*************************************************************************

  public float get$width() {
    // Resizable.get$width does the work and reads the stored value back through getMixin$width.
    return Resizable.get$width(this);
  }

  public float set$width(float width) {
    return Resizable.set$width(this, width);
  }

  /**
   * The state check takes mask = flags & 7 and acts only when the phase contains all of those
   * bits, but Resizable handles the call in both branches. Only phase 94 leads to an eager
   * re-read: 94 & ~0x22 is 92, which has bit 8, while 97 becomes 65, which does not; flag bit 0x40
   * is also required.
   */
  public void invalidate$width(int phase) {
    int mask = VFLG$width & 7;
    if ((mask & phase) == mask) {
      Resizable.invalidate$width(this, phase);
      if ((phase & ~0x22 & 8) == 8 && (VFLG$width & 0x40) == 64) {
        get$width();
      }
    } else {
      Resizable.invalidate$width(this, phase);
    }
  }

  /**
   * Any width change makes the legend lay out again, after Resizable has handled the replacement.
   */
  public void onReplace$width(float old, float width) {
    Resizable.onReplace$width(this, old, width);
    requestLayout();
  }

  /**
   * Raw storage accessors called by Resizable; they bypass flags and invalidation.
   */
  public float getMixin$width() {
    return $width;
  }

  public int getVOFF$width() {
    return VOFF$width;
  }

  public float setMixin$width(float width) {
    $width = width;
    return width;
  }

  //-*************************************************************************
  //- field height
  //-*************************************************************************

  public float get$height() {
    return Resizable.get$height(this);
  }

  public float set$height(float height) {
    return Resizable.set$height(this, height);
  }

  /**
   * Same logic as invalidate$width, applied to height.
   */
  public void invalidate$height(int phase) {
    int mask = VFLG$height & 7;
    if ((mask & phase) == mask) {
      Resizable.invalidate$height(this, phase);
      if ((phase & ~0x22 & 8) == 8 && (VFLG$height & 0x40) == 64) {
        get$height();
      }
    } else {
      Resizable.invalidate$height(this, phase);
    }
  }

  /**
   * A height change also schedules a new layout pass.
   */
  public void onReplace$height(float old, float height) {
    Resizable.onReplace$height(this, old, height);
    requestLayout();
  }

  public float getMixin$height() {
    return $height;
  }

  public int getVOFF$height() {
    return VOFF$height;
  }

  public float setMixin$height(float height) {
    $height = height;
    return height;
  }

  //-*************************************************************************
  //- field items
  //-*************************************************************************

  public Sequence<? extends LegendItem> get$items() {
    // The SequenceRef wrapper is created only when flag bit 256 is set and the sequence is still
    // empty; with the initial flags 193 that bit is clear, so the stored sequence is returned.
    if ($items == TypeInfo.getTypeInfo().emptySequence && (VFLG$items & 256) == 256) {
      size$items();
      if ($items == TypeInfo.getTypeInfo().emptySequence) {
        $items = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$items);
      }
    }
    return $items;
  }

  /**
   * Reads $items directly, with no bounds handling beyond what the sequence itself does.
   */
  public LegendItem elem$items(int pos) {
    return $items.get(pos);
  }

  public int size$items() {
    return $items.size();
  }

  /**
   * Acts only once bit 16 is set. Dependents are always told; onReplace$items runs only in a phase
   * with bit 8, for a real range (startPos >= 0), and when both bits 8 and 16 are set.
   */
  public void invalidate$items(int startPos, int endPos, int newLength, int phase) {
    if ((VFLG$items & 16) == 16) {
      notifyDependents$(VOFF$items, startPos, endPos, newLength, phase);
      if ((phase & 8) == 8 && startPos >= 0 && (VFLG$items & 24) == 24) {
        onReplace$items(startPos, endPos, newLength);
      }
    }
  }

  /**
   * Ignores the changed range and rebuilds the complete label list from the current items, so a
   * one-element change costs a full rebuild.
   */
  public void onReplace$items(int startPos, int endPos, int newLength) {
    // detach the symbols from the old labels before rebuilding them
    Sequence itemLabels = get$itemLabels();
    int labelCount = Sequences.size(itemLabels);
    for (int index = 0; index < labelCount; index++) {
      Label oldLabel = (Label) itemLabels.get(index);
      // Entries of the old list may be null, so they are skipped.
      if (oldLabel != null) {
        oldLabel.set$graphic(null);
      }
    }
    // A fresh sequence with one Label per item, index for index; a null item still yields a label,
    // with a null graphic and empty text.
    ObjectArraySequence labels = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
    Sequence items = get$items();
    int itemCount = Sequences.size(items);
    for (int index = 0; index < itemCount; index++) {
      LegendItem item = (LegendItem) items.get(index);
      // Label object literal: its six explicitly set properties are marked with bit 8, then the
      // loop below assigns them by their map value and lets every other property take its default.
      Label label = new Label(true);
      label.initVars$();
      label.varChangeBits$(label.getVOFF$graphic(), -1, 8);
      label.varChangeBits$(label.getVOFF$text(), -1, 8);
      label.varChangeBits$(label.getVOFF$vpos(), -1, 8);
      label.varChangeBits$(label.getVOFF$hpos(), -1, 8);
      label.varChangeBits$(label.getVOFF$graphicHPos(), -1, 8);
      label.varChangeBits$(label.getVOFF$graphicVPos(), -1, 8);
      int count = label.count$();
      short[] map = GETMAP$javafx$scene$control$Label();
      for (int varOffset = 0; varOffset < count; varOffset++) {
        label.varChangeBits$(varOffset, 0, 8);
        switch (map[varOffset]) {
          case 1:
            // Uses the item's symbol node as the graphic, so a symbol is shared with the item
            // rather than copied.
            label.set$graphic(item != null ? item.get$symbol() : null);
            break;
          case 2:
            label.set$text(item != null ? item.get$text() : "");
            break;
          case 3:
            label.set$vpos(VPos.CENTER);
            break;
          case 4:
            label.set$hpos(HPos.LEFT);
            break;
          case 5:
            label.set$graphicHPos(HPos.LEFT);
            break;
          case 6:
            label.set$graphicVPos(VPos.CENTER);
            break;
          default:
            label.applyDefaults$(varOffset);
            break;
        }
      }
      label.complete$();
      labels.add(label);
    }
    // Storing through Sequences.set drives invalidate$itemLabels, which invalidates the content
    // cell and so the tile's content.
    Sequences.set(this, VOFF$itemLabels, labels);
    // Requested after the labels are in place so that the next layout measures the new tile
    // contents.
    requestLayout();
  }

  //-*************************************************************************
  //- field vertical
  //-*************************************************************************

  public boolean get$vertical() {
    return $vertical;
  }

  /**
   * Pattern shared by every plain setter: restrictSet$ runs first when bit 512 is set; the body
   * then runs if the value differs or bit 16 was still clear. Initial flags 65 lack 16, so the
   * first call fires even when false replaces false, and 65 | 24 = 89 keeps 16 set for later
   * calls.
   */
  public boolean set$vertical(boolean value) {
    if ((VFLG$vertical & 512) != 0) {
      restrictSet$(VFLG$vertical);
    }
    boolean $old$vertical = $vertical;
    short $flags$vertical = VFLG$vertical;
    VFLG$vertical |= 24;
    // Within the body, phase 97 first moves the low bits to 97 >> 4 = 6, the assignment follows,
    // then phase 94 moves them to 94 >> 4 = 5, and the last step resets them to 1.
    if ($old$vertical != value || ($flags$vertical & 16) == 0) {
      invalidate$vertical(97);
      $vertical = value;
      invalidate$vertical(94);
      onReplace$vertical($old$vertical, value);
    }
    VFLG$vertical = (short) (VFLG$vertical & ~7 | 1);
    return $vertical;
  }

  /**
   * Proceeds only when the phase contains every bit of the current state; stores phase >> 4 as the
   * new state. Dependents see the phase with 0x22 cleared (97 becomes 65 and 94 becomes 92), and
   * the vertical cell, which the tile watches, is invalidated too.
   */
  public void invalidate$vertical(int phase) {
    int mask = VFLG$vertical & 7;
    if ((mask & phase) == mask) {
      VFLG$vertical = (short) (VFLG$vertical & ~7 | phase >> 4);
      int phase$ = phase & ~0x22;
      notifyDependents$(VOFF$vertical, phase$);
      invalidate$Legend$$vertical$ol$4(phase$);
      if ((phase$ & 8) == 8 && (VFLG$vertical & 0x40) == 64) {
        get$vertical();
      }
    }
  }

  /**
   * Orientation changes alter both preferred sizes, so a new layout is requested.
   */
  public void onReplace$vertical(boolean old, boolean vertical) {
    requestLayout();
  }

  //-*************************************************************************
  //- field font
  //-*************************************************************************

  public Font get$font() {
    return $font;
  }

  /**
   * Same setter pattern as vertical; there is no CSS key for font.
   */
  public Font set$font(Font value) {
    if ((VFLG$font & 512) != 0) {
      restrictSet$(VFLG$font);
    }
    Font $old$font = $font;
    short $flags$font = VFLG$font;
    VFLG$font |= 24;
    if ($old$font != value || ($flags$font & 16) == 0) {
      invalidate$font(97);
      $font = value;
      invalidate$font(94);
      onReplace$font($old$font, value);
    }
    VFLG$font = (short) (VFLG$font & ~7 | 1);
    return $font;
  }

  /**
   * Like invalidate$vertical, but there is no forwarding cell to invalidate.
   */
  public void invalidate$font(int phase) {
    int mask = VFLG$font & 7;
    if ((mask & phase) == mask) {
      VFLG$font = (short) (VFLG$font & ~7 | phase >> 4);
      int phase$ = phase & ~0x22;
      notifyDependents$(VOFF$font, phase$);
      if ((phase$ & 8) == 8 && (VFLG$font & 0x40) == 64) {
        get$font();
      }
    }
  }

  /**
   * A new font can change label sizes, so layout is requested.
   */
  public void onReplace$font(Font old, Font value) {
    requestLayout();
  }

  //-*************************************************************************
  //- field textFill
  //-*************************************************************************

  public Paint get$textFill() {
    return $textFill;
  }

  /**
   * Same setter pattern; the CSS property -fx-text-fill arrives here.
   */
  public Paint set$textFill(Paint value) {
    if ((VFLG$textFill & 512) != 0) {
      restrictSet$(VFLG$textFill);
    }
    Paint $old$textFill = $textFill;
    short $flags$textFill = VFLG$textFill;
    VFLG$textFill |= 24;
    if ($old$textFill != value || ($flags$textFill & 16) == 0) {
      invalidate$textFill(97);
      $textFill = value;
      invalidate$textFill(94);
      onReplace$textFill($old$textFill, value);
    }
    VFLG$textFill = (short) (VFLG$textFill & ~7 | 1);
    return $textFill;
  }

  /**
   * Only notifies dependents; there is no eager re-read and no forwarding cell.
   */
  public void invalidate$textFill(int phase) {
    int mask = VFLG$textFill & 7;
    if ((mask & phase) == mask) {
      VFLG$textFill = (short) (VFLG$textFill & ~7 | phase >> 4);
      notifyDependents$(VOFF$textFill, phase & ~0x22);
    }
  }

  public void onReplace$textFill(Paint old, Paint textFill) {
  }

  //-*************************************************************************
  //- field fill
  //-*************************************************************************

  public Paint get$fill() {
    return $fill;
  }

  /**
   * Same setter pattern; -fx-fill from CSS arrives here.
   */
  public Paint set$fill(Paint value) {
    if ((VFLG$fill & 512) != 0) {
      restrictSet$(VFLG$fill);
    }
    Paint $old$fill = $fill;
    short $flags$fill = VFLG$fill;
    VFLG$fill |= 24;
    if ($old$fill != value || ($flags$fill & 16) == 0) {
      invalidate$fill(97);
      $fill = value;
      invalidate$fill(94);
      onReplace$fill($old$fill, value);
    }
    VFLG$fill = (short) (VFLG$fill & ~7 | 1);
    return $fill;
  }

  /**
   * Invalidates the fill cell as well, so the background rectangle's bound fill is marked stale
   * and re-read on its next access.
   */
  public void invalidate$fill(int phase) {
    int mask = VFLG$fill & 7;
    if ((mask & phase) == mask) {
      VFLG$fill = (short) (VFLG$fill & ~7 | phase >> 4);
      int phase$ = phase & ~0x22;
      notifyDependents$(VOFF$fill, phase$);
      invalidate$Legend$$fill$ol$1(phase$);
    }
  }

  public void onReplace$fill(Paint old, Paint fill) {
  }

  //-*************************************************************************
  //- field stroke
  //-*************************************************************************

  public Paint get$stroke() {
    return $stroke;
  }

  /**
   * Same setter pattern; the value reaches the background through the stroke cell.
   */
  public Paint set$stroke(Paint value) {
    if ((VFLG$stroke & 512) != 0) {
      restrictSet$(VFLG$stroke);
    }
    Paint $old$stroke = $stroke;
    short $flags$stroke = VFLG$stroke;
    VFLG$stroke |= 24;
    if ($old$stroke != value || ($flags$stroke & 16) == 0) {
      invalidate$stroke(97);
      $stroke = value;
      invalidate$stroke(94);
      onReplace$stroke($old$stroke, value);
    }
    VFLG$stroke = (short) (VFLG$stroke & ~7 | 1);
    return $stroke;
  }

  /**
   * Forwards the invalidation to the stroke cell watched by the background.
   */
  public void invalidate$stroke(int phase) {
    int mask = VFLG$stroke & 7;
    if ((mask & phase) == mask) {
      VFLG$stroke = (short) (VFLG$stroke & ~7 | phase >> 4);
      int phase$ = phase & ~0x22;
      notifyDependents$(VOFF$stroke, phase$);
      invalidate$Legend$$stroke$ol$2(phase$);
    }
  }

  public void onReplace$stroke(Paint old, Paint stroke) {
  }

  //-*************************************************************************
  //- field strokeWidth
  //-*************************************************************************

  public float get$strokeWidth() {
    return $strokeWidth;
  }

  /**
   * Values are compared with !=, so setting the same float again does nothing once bit 16 is set.
   */
  public float set$strokeWidth(float value) {
    if ((VFLG$strokeWidth & 512) != 0) {
      restrictSet$(VFLG$strokeWidth);
    }
    float $old$strokeWidth = $strokeWidth;
    short $flags$strokeWidth = VFLG$strokeWidth;
    VFLG$strokeWidth |= 24;
    if ($old$strokeWidth != value || ($flags$strokeWidth & 16) == 0) {
      invalidate$strokeWidth(97);
      $strokeWidth = value;
      invalidate$strokeWidth(94);
      onReplace$strokeWidth($old$strokeWidth, value);
    }
    VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~7 | 1);
    return $strokeWidth;
  }

  /**
   * Forwards the invalidation to the strokeWidth cell watched by the background.
   */
  public void invalidate$strokeWidth(int phase) {
    int mask = VFLG$strokeWidth & 7;
    if ((mask & phase) == mask) {
      VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~7 | phase >> 4);
      int phase$ = phase & ~0x22;
      notifyDependents$(VOFF$strokeWidth, phase$);
      invalidate$Legend$$strokeWidth$ol$3(phase$);
    }
  }

  public void onReplace$strokeWidth(float old, float value) {
  }

  //-*************************************************************************
  //- field backgroundInsets
  //-*************************************************************************

  public Insets get$backgroundInsets() {
    return $backgroundInsets;
  }

  /**
   * Same setter pattern; -fx-background-insets from CSS arrives here.
   */
  public Insets set$backgroundInsets(Insets value) {
    if ((VFLG$backgroundInsets & 512) != 0) {
      restrictSet$(VFLG$backgroundInsets);
    }
    Insets $old$backgroundInsets = $backgroundInsets;
    short $flags$backgroundInsets = VFLG$backgroundInsets;
    VFLG$backgroundInsets |= 24;
    if ($old$backgroundInsets != value || ($flags$backgroundInsets & 16) == 0) {
      invalidate$backgroundInsets(97);
      $backgroundInsets = value;
      invalidate$backgroundInsets(94);
      onReplace$backgroundInsets($old$backgroundInsets, value);
    }
    VFLG$backgroundInsets = (short) (VFLG$backgroundInsets & ~7 | 1);
    return $backgroundInsets;
  }

  /**
   * Includes the eager re-read in phase 92 when flag bit 0x40 is set, as invalidate$vertical does.
   */
  public void invalidate$backgroundInsets(int phase) {
    int mask = VFLG$backgroundInsets & 7;
    if ((mask & phase) == mask) {
      VFLG$backgroundInsets = (short) (VFLG$backgroundInsets & ~7 | phase >> 4);
      int phase$ = phase & ~0x22;
      notifyDependents$(VOFF$backgroundInsets, phase$);
      if ((phase$ & 8) == 8 && (VFLG$backgroundInsets & 0x40) == 64) {
        get$backgroundInsets();
      }
    }
  }

  /**
   * A null value is replaced by new Insets() through the setter, which runs this method again with
   * the non-null value, so layout is requested twice in that case; layout code still guards each
   * insets read against null.
   */
  public void onReplace$backgroundInsets(Insets old, Insets insets) {
    if (get$backgroundInsets() == null) {
      set$backgroundInsets(new Insets());
    }
    requestLayout();
  }

  //-*************************************************************************
  //- field background
  //-*************************************************************************

  private Rectangle get$background() {
    return $background;
  }

  //-*************************************************************************
  //- field itemLabels
  //-*************************************************************************

  private Sequence<? extends Label> get$itemLabels() {
    // Same lazy wrapper rule as get$items; the initial flags 129 lack bit 256, so the stored list
    // is returned.
    if ($itemLabels == TypeInfo.getTypeInfo().emptySequence && (VFLG$itemLabels & 256) == 256) {
      size$itemLabels();
      if ($itemLabels == TypeInfo.getTypeInfo().emptySequence) {
        $itemLabels = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$itemLabels);
      }
    }
    return $itemLabels;
  }

  /**
   * Direct read used by the content cell's elem$ and by the tile's elem$content path.
   */
  private Label elem$itemLabels(int pos) {
    return $itemLabels.get(pos);
  }

  private int size$itemLabels() {
    return $itemLabels.size();
  }

  /**
   * The content cell is invalidated before the other dependents of itemLabels, passing the same
   * range on, so the tile sees the change in the same call.
   */
  private void invalidate$itemLabels(int startPos, int endPos, int newLength, int phase) {
    if ((VFLG$itemLabels & 16) == 16) {
      invalidate$Legend$$content$ol$5(startPos, endPos, newLength, phase);
      notifyDependents$(VOFF$itemLabels, startPos, endPos, newLength, phase);
    }
  }

  //-*************************************************************************
  //- field itemContainer
  //-*************************************************************************

  private Tile get$itemContainer() {
    return $itemContainer;
  }

  //-*************************************************************************
  //- function $fill$ol$1
  //-*************************************************************************

  public Paint get$Legend$$fill$ol$1() {
    // Forwarding cell read. If bits 8 and 16 are both clear, it records bit 1024 and returns the
    // cached value. If bits 4 and 256 are set, it reads get$fill, and unless the flags then match
    // (flags & 5) == 4 it caches the value with state 25. From 781: 781 & ~7 = 776, | 25 = 793;
    // 793 & 260 is 256, so later reads use the cache.
    if ((VFLG$Legend$$fill$ol$1 & 24) == 0) {
      VFLG$Legend$$fill$ol$1 |= 1024;
    } else if ((VFLG$Legend$$fill$ol$1 & 260) == 260) {
      short flags = VFLG$Legend$$fill$ol$1;
      VFLG$Legend$$fill$ol$1 = (short) (VFLG$Legend$$fill$ol$1 & ~24 | 0);
      Paint value = get$fill();
      VFLG$Legend$$fill$ol$1 |= 512;
      if ((VFLG$Legend$$fill$ol$1 & 5) == 4) {
        VFLG$Legend$$fill$ol$1 = flags;
        return value;
      }
      VFLG$Legend$$fill$ol$1 = (short) (VFLG$Legend$$fill$ol$1 & ~7 | 25);
      $Legend$$fill$ol$1 = value;
    }
    return $Legend$$fill$ol$1;
  }

  /**
   * Invalidation is skipped in a bit-8 phase while fill's own state matches (flags & 5) == 4.
   * Otherwise the state becomes phase >> 4; 94 gives 5, and since 5 includes bit 4, 793 & ~7 | 5 =
   * 797 satisfies the 260 test and the next get$ recomputes.
   */
  public void invalidate$Legend$$fill$ol$1(int phase) {
    int mask = VFLG$Legend$$fill$ol$1 & 7;
    if ((mask & phase) == mask) {
      if ((phase & 8) == 8 && (VFLG$fill & 5) == 4) {
        return;
      }
      VFLG$Legend$$fill$ol$1 = (short) (VFLG$Legend$$fill$ol$1 & ~7 | phase >> 4);
      notifyDependents$(VOFF$Legend$$fill$ol$1, phase & ~0x22);
    }
  }

  //-*************************************************************************
  //- function $stroke$ol$2
  //-*************************************************************************

  public Paint get$Legend$$stroke$ol$2() {
    // Same caching rule as the fill cell, reading get$stroke.
    if ((VFLG$Legend$$stroke$ol$2 & 24) == 0) {
      VFLG$Legend$$stroke$ol$2 |= 1024;
    } else if ((VFLG$Legend$$stroke$ol$2 & 260) == 260) {
      short flags = VFLG$Legend$$stroke$ol$2;
      VFLG$Legend$$stroke$ol$2 = (short) (VFLG$Legend$$stroke$ol$2 & ~24 | 0);
      Paint value = get$stroke();
      VFLG$Legend$$stroke$ol$2 |= 512;
      if ((VFLG$Legend$$stroke$ol$2 & 5) == 4) {
        VFLG$Legend$$stroke$ol$2 = flags;
        return value;
      }
      VFLG$Legend$$stroke$ol$2 = (short) (VFLG$Legend$$stroke$ol$2 & ~7 | 25);
      $Legend$$stroke$ol$2 = value;
    }
    return $Legend$$stroke$ol$2;
  }

  /**
   * Same rule as invalidate$Legend$$fill$ol$1, checked against the stroke flags.
   */
  public void invalidate$Legend$$stroke$ol$2(int phase) {
    int mask = VFLG$Legend$$stroke$ol$2 & 7;
    if ((mask & phase) == mask) {
      if ((phase & 8) == 8 && (VFLG$stroke & 5) == 4) {
        return;
      }
      VFLG$Legend$$stroke$ol$2 = (short) (VFLG$Legend$$stroke$ol$2 & ~7 | phase >> 4);
      notifyDependents$(VOFF$Legend$$stroke$ol$2, phase & ~0x22);
    }
  }

  //-*************************************************************************
  //- function $strokeWidth$ol$3
  //-*************************************************************************

  public float get$Legend$$strokeWidth$ol$3() {
    // Same caching rule, reading get$strokeWidth; the rectangle reads this when its strokeWidth is
    // stale.
    if ((VFLG$Legend$$strokeWidth$ol$3 & 24) == 0) {
      VFLG$Legend$$strokeWidth$ol$3 |= 1024;
    } else if ((VFLG$Legend$$strokeWidth$ol$3 & 260) == 260) {
      short flags = VFLG$Legend$$strokeWidth$ol$3;
      VFLG$Legend$$strokeWidth$ol$3 = (short) (VFLG$Legend$$strokeWidth$ol$3 & ~24 | 0);
      float value = get$strokeWidth();
      VFLG$Legend$$strokeWidth$ol$3 |= 512;
      if ((VFLG$Legend$$strokeWidth$ol$3 & 5) == 4) {
        VFLG$Legend$$strokeWidth$ol$3 = flags;
        return value;
      }
      VFLG$Legend$$strokeWidth$ol$3 = (short) (VFLG$Legend$$strokeWidth$ol$3 & ~7 | 25);
      $Legend$$strokeWidth$ol$3 = value;
    }
    return $Legend$$strokeWidth$ol$3;
  }

  /**
   * Same rule, checked against the strokeWidth flags.
   */
  public void invalidate$Legend$$strokeWidth$ol$3(int phase) {
    int mask = VFLG$Legend$$strokeWidth$ol$3 & 7;
    if ((mask & phase) == mask) {
      if ((phase & 8) == 8 && (VFLG$strokeWidth & 5) == 4) {
        return;
      }
      VFLG$Legend$$strokeWidth$ol$3 = (short) (VFLG$Legend$$strokeWidth$ol$3 & ~7 | phase >> 4);
      notifyDependents$(VOFF$Legend$$strokeWidth$ol$3, phase & ~0x22);
    }
  }

  //-*************************************************************************
  //- function $vertical$ol$4
  //-*************************************************************************

  public boolean get$Legend$$vertical$ol$4() {
    // Same caching rule, reading get$vertical; the tile's get$vertical reads it.
    if ((VFLG$Legend$$vertical$ol$4 & 24) == 0) {
      VFLG$Legend$$vertical$ol$4 |= 1024;
    } else if ((VFLG$Legend$$vertical$ol$4 & 260) == 260) {
      short flags = VFLG$Legend$$vertical$ol$4;
      VFLG$Legend$$vertical$ol$4 = (short) (VFLG$Legend$$vertical$ol$4 & ~24 | 0);
      boolean value = get$vertical();
      VFLG$Legend$$vertical$ol$4 |= 512;
      if ((VFLG$Legend$$vertical$ol$4 & 5) == 4) {
        VFLG$Legend$$vertical$ol$4 = flags;
        return value;
      }
      VFLG$Legend$$vertical$ol$4 = (short) (VFLG$Legend$$vertical$ol$4 & ~7 | 25);
      $Legend$$vertical$ol$4 = value;
    }
    return $Legend$$vertical$ol$4;
  }

  /**
   * Same rule, checked against the vertical flags.
   */
  public void invalidate$Legend$$vertical$ol$4(int phase) {
    int mask = VFLG$Legend$$vertical$ol$4 & 7;
    if ((mask & phase) == mask) {
      if ((phase & 8) == 8 && (VFLG$vertical & 5) == 4) {
        return;
      }
      VFLG$Legend$$vertical$ol$4 = (short) (VFLG$Legend$$vertical$ol$4 & ~7 | phase >> 4);
      notifyDependents$(VOFF$Legend$$vertical$ol$4, phase & ~0x22);
    }
  }

  //-*************************************************************************
  //- function $content$ol$5
  //-*************************************************************************

  public Sequence<? extends Node> get$Legend$$content$ol$5() {
    // Same lazy wrapper as get$items; 781 includes bit 256, so the first call on an empty cell
    // creates a SequenceRef bound to this object and offset.
    if ($Legend$$content$ol$5 == TypeInfo.getTypeInfo().emptySequence && (VFLG$Legend$$content$ol$5 & 256) == 256) {
      size$Legend$$content$ol$5();
      if ($Legend$$content$ol$5 == TypeInfo.getTypeInfo().emptySequence) {
        $Legend$$content$ol$5 = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$Legend$$content$ol$5);
      }
    }
    return $Legend$$content$ol$5;
  }

  /**
   * Makes sure the first-size announcement has happened, then returns the label at pos straight
   * from itemLabels.
   */
  public Node elem$Legend$$content$ol$5(int pos) {
    if ((VFLG$Legend$$content$ol$5 & 128) == 0) {
      size$Legend$$content$ol$5();
    }
    return elem$itemLabels(pos);
  }

  /**
   * Size is always the current label count. On the first call (781 has no bit 128) it sets 152 =
   * 128 + 16 + 8 and sends two invalidations, (0, -1000, -1000, 65) and then (0, 0, size, 92),
   * which tell dependents that the whole sequence is new.
   */
  public int size$Legend$$content$ol$5() {
    int size = size$itemLabels();
    if ((VFLG$Legend$$content$ol$5 & 128) == 0) {
      VFLG$Legend$$content$ol$5 |= 152;
      invalidate$Legend$$content$ol$5(0, -1000, -1000, 65);
      invalidate$Legend$$content$ol$5(0, 0, size, 92);
    }
    return size;
  }

  /**
   * Notifies only after bit 16 has been set, which happens in size$ or in applyDefaults$ case -1.
   */
  public void invalidate$Legend$$content$ol$5(int startPos, int endPos, int newLength, int phase) {
    if ((VFLG$Legend$$content$ol$5 & 16) == 16) {
      notifyDependents$(VOFF$Legend$$content$ol$5, startPos, endPos, newLength, phase);
    }
  }

  //-*************************************************************************
  //- field effect
  //-*************************************************************************

  public Effect get$effect() {
    return $effect;
  }

  /**
   * Same setter pattern as the other properties, applied to the inherited effect; the default
   * comes from ChartDefaultEffects in applyDefaults$.
   */
  public Effect set$effect(Effect value) {
    if ((VFLG$effect & 512) != 0) {
      restrictSet$(VFLG$effect);
    }
    Effect $old$effect = $effect;
    short $flags$effect = VFLG$effect;
    VFLG$effect |= 24;
    if ($old$effect != value || ($flags$effect & 16) == 0) {
      invalidate$effect(97);
      $effect = value;
      invalidate$effect(94);
      onReplace$effect($old$effect, value);
    }
    VFLG$effect = (short) (VFLG$effect & ~7 | 1);
    return $effect;
  }

  //-*************************************************************************
  //- method applyDefaults$
  //-*************************************************************************

  public void applyDefaults$(int phaseId) {
    if (varTestBits$(phaseId, 56, 8)) {
      switch (phaseId - VCNT$) {
        // Width and height take their defaults from Resizable.
        case -18:
          Resizable.applyDefaults$(this, phaseId);
          return;
        case -17:
          Resizable.applyDefaults$(this, phaseId);
          return;
        // Items have no explicit default. The flags get bit 16 without bit 8, both invalidation
        // phases fire for an empty range, and because invalidate$items needs both bits for its
        // onReplace call, onReplace$items is called here once with (0, 0, 0) to build the initial,
        // usually empty, label list.
        case -16:
          VFLG$items = (short) (VFLG$items & ~24 | 16);
          invalidate$items(0, 0, 0, 65);
          invalidate$items(0, 0, 0, 92);
          if ((VFLG$items & 24) == 16) {
            onReplace$items(0, 0, 0);
          }
          return;
        // false, which is also the -fx-vertical key default.
        case -15:
          set$vertical(false);
          return;
        // Font gets no value; it is marked initialized and its replace handler runs with the
        // unchanged value, which only requests layout.
        case -14:
          VFLG$font = (short) (VFLG$font & ~24 | 16);
          onReplace$font($font, $font);
          return;
        // These four values equal the defaults registered with -fx-text-fill, -fx-fill, -fx-stroke
        // and -fx-stroke-width in the script's key list.
        case -13:
          set$textFill(Color.rgb(80, 80, 80));
          return;
        case -12:
          set$fill(Color.rgb(245, 245, 245));
          return;
        case -11:
          set$stroke(Color.rgb(200, 200, 200));
          return;
        case -10:
          set$strokeWidth(1.0F);
          return;
        // Default insets of 5 on every side, built with the same object literal steps used for the
        // CSS key default.
        case -9:
          {
            Insets insets = new Insets(true);
            insets.initVars$();
            insets.varChangeBits$(Insets.VOFF$top, -1, 8);
            insets.varChangeBits$(Insets.VOFF$left, -1, 8);
            insets.varChangeBits$(Insets.VOFF$bottom, -1, 8);
            insets.varChangeBits$(Insets.VOFF$right, -1, 8);
            int count = insets.count$();
            short[] map = GETMAP$javafx$geometry$Insets();
            for (int varOffset = 0; varOffset < count; varOffset++) {
              insets.varChangeBits$(varOffset, 0, 8);
              switch (map[varOffset]) {
                case 1:
                  insets.set$top(5.0F);
                  break;
                case 2:
                  insets.set$left(5.0F);
                  break;
                case 3:
                  insets.set$bottom(5.0F);
                  break;
                case 4:
                  insets.set$right(5.0F);
                  break;
                default:
                  insets.applyDefaults$(varOffset);
                  break;
              }
            }
            insets.complete$();
            set$backgroundInsets(insets);
            return;
          }
        case -8:
          {
            // Any of the three forwarding cells whose bits 8 and 16 equal exactly 8 gets its
            // default applied by offset first; those offsets are not cases of this switch, so they
            // go through the default branch.
            if ((VFLG$Legend$$fill$ol$1 & 24) == 8) {
              applyDefaults$(VOFF$Legend$$fill$ol$1);
            }
            if ((VFLG$Legend$$stroke$ol$2 & 24) == 8) {
              applyDefaults$(VOFF$Legend$$stroke$ol$2);
            }
            if ((VFLG$Legend$$strokeWidth$ol$3 & 24) == 8) {
              applyDefaults$(VOFF$Legend$$strokeWidth$ol$3);
            }
            // background rectangle whose fill, stroke and stroke width are bound to the legend's
            @ScriptPrivate
            final class Rectangle$ObjLit$75 extends Rectangle implements FXObject {
              private static int DCNT$ = -1;
              public static int DEP$$_$$strokeWidth$ol$3;
              public static int DEP$$_$$fill$ol$1;
              public static int DEP$$_$$stroke$ol$2;

              /**
               * Reads the legend's fill cell. A RuntimeException is handed to
               * ErrorHandler.bindException and null is used instead. The cached value and
               * onReplace$fill change only when the value differs or this is the first evaluation.
               */
              public Paint get$fill() {
                if ((VFLG$fill & 24) == 0) {
                  VFLG$fill |= 1024;
                } else if ((VFLG$fill & 260) == 260) {
                  short $flags$fill = VFLG$fill;
                  VFLG$fill = (short) (VFLG$fill & ~24 | 0);
                  Paint value;
                  try {
                    value = Legend.this.get$Legend$$fill$ol$1();
                  } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    value = null;
                  }
                  VFLG$fill |= 512;
                  if ((VFLG$fill & 5) == 4) {
                    VFLG$fill = $flags$fill;
                    return value;
                  }
                  Paint $old$fill = $fill;
                  VFLG$fill = (short) (VFLG$fill & ~7 | 25);
                  if ($old$fill != value || ($flags$fill & 16) == 0) {
                    $fill = value;
                    onReplace$fill($old$fill, value);
                  }
                }
                return $fill;
              }

              /**
               * restrictSet$ runs on every call, because bit 512 is always set in the constructor;
               * what it does with that is defined outside this class.
               */
              public Paint set$fill(Paint fill) {
                restrictSet$(VFLG$fill);
                VFLG$fill |= 512;
                Paint $old$fill = $fill;
                short $flags$fill = VFLG$fill;
                VFLG$fill |= 24;
                if ($old$fill != fill || ($flags$fill & 16) == 0) {
                  invalidate$fill(97);
                  $fill = fill;
                  invalidate$fill(94);
                  onReplace$fill($old$fill, fill);
                }
                VFLG$fill = (short) (VFLG$fill & ~7 | 1);
                return $fill;
              }

              /**
               * Same as get$fill, reading the legend's stroke cell; the fallback on an exception
               * is null.
               */
              public Paint get$stroke() {
                if ((VFLG$stroke & 24) == 0) {
                  VFLG$stroke |= 1024;
                } else if ((VFLG$stroke & 260) == 260) {
                  short $flags$stroke = VFLG$stroke;
                  VFLG$stroke = (short) (VFLG$stroke & ~24 | 0);
                  Paint value;
                  try {
                    value = Legend.this.get$Legend$$stroke$ol$2();
                  } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    value = null;
                  }
                  VFLG$stroke |= 512;
                  if ((VFLG$stroke & 5) == 4) {
                    VFLG$stroke = $flags$stroke;
                    return value;
                  }
                  Paint $old$stroke = $stroke;
                  VFLG$stroke = (short) (VFLG$stroke & ~7 | 25);
                  if ($old$stroke != value || ($flags$stroke & 16) == 0) {
                    $stroke = value;
                    onReplace$stroke($old$stroke, value);
                  }
                }
                return $stroke;
              }

              public Paint set$stroke(Paint stroke) {
                restrictSet$(VFLG$stroke);
                VFLG$stroke |= 512;
                Paint $old$stroke = $stroke;
                short $flags$stroke = VFLG$stroke;
                VFLG$stroke |= 24;
                if ($old$stroke != stroke || ($flags$stroke & 16) == 0) {
                  invalidate$stroke(97);
                  $stroke = stroke;
                  invalidate$stroke(94);
                  onReplace$stroke($old$stroke, stroke);
                }
                VFLG$stroke = (short) (VFLG$stroke & ~7 | 1);
                return $stroke;
              }

              /**
               * Same as get$fill, reading the legend's strokeWidth cell; the fallback on an
               * exception is 0.0F.
               */
              public float get$strokeWidth() {
                if ((VFLG$strokeWidth & 24) == 0) {
                  VFLG$strokeWidth |= 1024;
                } else if ((VFLG$strokeWidth & 260) == 260) {
                  short $flags$strokeWidth = VFLG$strokeWidth;
                  VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~24 | 0);
                  float value;
                  try {
                    value = Legend.this.get$Legend$$strokeWidth$ol$3();
                  } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    value = 0.0F;
                  }
                  VFLG$strokeWidth |= 512;
                  if ((VFLG$strokeWidth & 5) == 4) {
                    VFLG$strokeWidth = $flags$strokeWidth;
                    return value;
                  }
                  float $old$strokeWidth = $strokeWidth;
                  VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~7 | 25);
                  if ($old$strokeWidth != value || ($flags$strokeWidth & 16) == 0) {
                    $strokeWidth = value;
                    onReplace$strokeWidth($old$strokeWidth, value);
                  }
                }
                return $strokeWidth;
              }

              public float set$strokeWidth(float strokeWidth) {
                restrictSet$(VFLG$strokeWidth);
                VFLG$strokeWidth |= 512;
                float $old$strokeWidth = $strokeWidth;
                short $flags$strokeWidth = VFLG$strokeWidth;
                VFLG$strokeWidth |= 24;
                if ($old$strokeWidth != strokeWidth || ($flags$strokeWidth & 16) == 0) {
                  invalidate$strokeWidth(97);
                  $strokeWidth = strokeWidth;
                  invalidate$strokeWidth(94);
                  onReplace$strokeWidth($old$strokeWidth, strokeWidth);
                }
                VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~7 | 1);
                return $strokeWidth;
              }

              /**
               * For the three forwarded properties the default is to invalidate in phases 65 and
               * 92, then read at once if bit 1024 or 64 is set; 1024 is what a read before
               * initialization leaves behind. Everything else uses Rectangle's defaults.
               */
              public void applyDefaults$(int phaseId) {
                if (varTestBits$(phaseId, 56, 8)) {
                  if (Shape.VOFF$strokeWidth == phaseId) {
                    invalidate$strokeWidth(65);
                    invalidate$strokeWidth(92);
                    if ((VFLG$strokeWidth & 1088) != 0) {
                      get$strokeWidth();
                    }
                    return;
                  }
                  if (Shape.VOFF$stroke == phaseId) {
                    invalidate$stroke(65);
                    invalidate$stroke(92);
                    if ((VFLG$stroke & 1088) != 0) {
                      get$stroke();
                    }
                    return;
                  }
                  if (Shape.VOFF$fill == phaseId) {
                    invalidate$fill(65);
                    invalidate$fill(92);
                    if ((VFLG$fill & 1088) != 0) {
                      get$fill();
                    }
                    return;
                  }
                  super.applyDefaults$(phaseId);
                }
              }

              /**
               * Registers this rectangle with the enclosing legend under local dependency numbers,
               * so invalidating a cell reaches update$ below.
               */
              public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(Legend.this, Legend.VOFF$Legend$$fill$ol$1, this, DEP$$_$$fill$ol$1);
                FXBase.addDependent$(Legend.this, Legend.VOFF$Legend$$stroke$ol$2, this, DEP$$_$$stroke$ol$2);
                FXBase.addDependent$(Legend.this, Legend.VOFF$Legend$$strokeWidth$ol$3, this, DEP$$_$$strokeWidth$ol$3);
              }

              /**
               * Three dependency slots after Rectangle's: fill at DCNT$ - 3, stroke at - 2 and
               * strokeWidth at - 1, matching the cases in update$.
               */
              public static int DCNT$() {
                if (DCNT$ == -1) {
                  DCNT$ = Rectangle.DCNT$() + 3;
                  DEP$$_$$strokeWidth$ol$3 = DCNT$ - 1;
                  DEP$$_$$fill$ol$1 = DCNT$ - 3;
                  DEP$$_$$stroke$ol$2 = DCNT$ - 2;
                }
                return DCNT$;
              }

              /**
               * Reacts only when the enclosing legend is the source; otherwise returns false, and
               * numbers outside its range go to Rectangle.
               */
              public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                switch (depNum - DCNT$) {
                  case -3:
                    if (src == Legend.this) {
                      invalidate$fill(phase);
                      return true;
                    }
                    break;
                  case -2:
                    if (src == Legend.this) {
                      invalidate$stroke(phase);
                      return true;
                    }
                    break;
                  case -1:
                    if (src == Legend.this) {
                      invalidate$strokeWidth(phase);
                      return true;
                    }
                    break;
                  default:
                    return super.update$(src, depNum, startPos, endPos, newLength, phase);
                }
                return false;
              }

              public Rectangle$ObjLit$75() {
                this(false);
                initialize$(false);
              }

              /**
               * Keeps only bit 0x40 of each forwarded property's flags and sets 0x301 (512 + 256 +
               * 1), which makes the setters call restrictSet$ and the getters take the recompute
               * path.
               */
              public Rectangle$ObjLit$75(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                VFLG$stroke = (short) (VFLG$stroke & 0x40 | 0x301);
                VFLG$strokeWidth = (short) (VFLG$strokeWidth & 0x40 | 0x301);
              }
            }
            // Build order: the dummy constructor, then initVars$ to register the dependencies, the
            // default pass, and complete$; the field is then assigned directly, without
            // invalidation.
            Rectangle$ObjLit$75 background = new Rectangle$ObjLit$75(true);
            background.initVars$();
            background.applyDefaults$();
            background.complete$();
            $background = background;
            return;
          }
        case -7:
          Sequences.replaceSlice(this, VOFF$itemLabels, $itemLabels, 0, 0);
          return;
        case -6:
          {
            // Same preparation as for the background: the vertical and content cells get their
            // defaults before the tile is built.
            if ((VFLG$Legend$$vertical$ol$4 & 24) == 8) {
              applyDefaults$(VOFF$Legend$$vertical$ol$4);
            }
            if ((VFLG$Legend$$content$ol$5 & 24) == 8) {
              applyDefaults$(VOFF$Legend$$content$ol$5);
            }
            // item tile whose orientation and content are bound to the legend's
            @ScriptPrivate
            final class Tile$ObjLit$76 extends Tile implements FXObject {
              private static int DCNT$ = -1;
              public static int DEP$$_$$content$ol$5;
              public static int DEP$$_$$vertical$ol$4;

              static {
                // Runs when the local class is initialized, which the new expression before
                // GETMAP$Tile$ObjLit$76 guarantees; hgap, vgap, nodeHPos and nodeVPos map to 1 to
                // 4.
                Legend.MAP$Tile$ObjLit$76 = FXBase.makeInitMap$(VCNT$(), VOFF$hgap, VOFF$vgap, VOFF$nodeHPos, VOFF$nodeVPos);
              }

              /**
               * Same bound-read logic as the background's fill, reading the legend's vertical
               * cell; an exception yields false.
               */
              public boolean get$vertical() {
                if ((VFLG$vertical & 24) == 0) {
                  VFLG$vertical |= 1024;
                } else if ((VFLG$vertical & 260) == 260) {
                  short $flags$vertical = VFLG$vertical;
                  VFLG$vertical = (short) (VFLG$vertical & ~24 | 0);
                  boolean value;
                  try {
                    value = Legend.this.get$Legend$$vertical$ol$4();
                  } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    value = false;
                  }
                  VFLG$vertical |= 512;
                  if ((VFLG$vertical & 5) == 4) {
                    VFLG$vertical = $flags$vertical;
                    return value;
                  }
                  boolean $old$vertical = $vertical;
                  VFLG$vertical = (short) (VFLG$vertical & ~7 | 25);
                  if ($old$vertical != value || ($flags$vertical & 16) == 0) {
                    $vertical = value;
                    onReplace$vertical($old$vertical, value);
                  }
                }
                return $vertical;
              }

              public boolean set$vertical(boolean vertical) {
                restrictSet$(VFLG$vertical);
                VFLG$vertical |= 512;
                boolean $old$vertical = $vertical;
                short $flags$vertical = VFLG$vertical;
                VFLG$vertical |= 24;
                if ($old$vertical != vertical || ($flags$vertical & 16) == 0) {
                  invalidate$vertical(97);
                  $vertical = vertical;
                  invalidate$vertical(94);
                  onReplace$vertical($old$vertical, vertical);
                }
                VFLG$vertical = (short) (VFLG$vertical & ~7 | 1);
                return $vertical;
              }

              /**
               * When bit 256 is set, a read before initialization returns null and records bit
               * 1024. Otherwise the first-size announcement is ensured and the element comes from
               * the legend's content cell, that is, from itemLabels. Without bit 256 the local
               * $content is used.
               */
              public Node elem$content(int pos) {
                if ((VFLG$content & 256) == 256) {
                  if ((VFLG$content & 24) == 0) {
                    VFLG$content |= 1024;
                    return null;
                  }
                  if ((VFLG$content & 128) == 0) {
                    size$content();
                  }
                  return Legend.this.elem$Legend$$content$ol$5(pos);
                }
                return $content.get(pos);
              }

              /**
               * Mirrors elem$content: 0 before initialization, otherwise the legend's label count.
               * The first read sends the same whole-sequence invalidation pair as the legend's
               * content cell.
               */
              public int size$content() {
                if ((VFLG$content & 256) == 256) {
                  if ((VFLG$content & 24) == 0) {
                    VFLG$content |= 1024;
                    return 0;
                  }
                  int size = Legend.this.size$Legend$$content$ol$5();
                  if ((VFLG$content & 128) == 0) {
                    VFLG$content |= 152;
                    invalidate$content(0, -1000, -1000, 65);
                    invalidate$content(0, 0, size, 92);
                  }
                  return size;
                }
                return $content.size();
              }

              /**
               * Content is either sized at once, when bit 1024 or 64 shows it was already wanted,
               * or simply marked initialized with bit 16; vertical follows the same
               * invalidate-then-read pattern as the rectangle's properties.
               */
              public void applyDefaults$(int phaseId) {
                if (varTestBits$(phaseId, 56, 8)) {
                  if (Container.VOFF$content == phaseId) {
                    if ((VFLG$content & 1088) != 0) {
                      size$content();
                    } else {
                      VFLG$content = (short) (VFLG$content & ~24 | 16);
                    }
                    return;
                  }
                  if (Tile.VOFF$vertical == phaseId) {
                    invalidate$vertical(65);
                    invalidate$vertical(92);
                    if ((VFLG$vertical & 1088) != 0) {
                      get$vertical();
                    }
                    return;
                  }
                  super.applyDefaults$(phaseId);
                }
              }

              /**
               * Registers the tile on the legend's vertical and content cells.
               */
              public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(Legend.this, Legend.VOFF$Legend$$vertical$ol$4, this, DEP$$_$$vertical$ol$4);
                FXBase.addDependent$(Legend.this, Legend.VOFF$Legend$$content$ol$5, this, DEP$$_$$content$ol$5);
              }

              /**
               * Two dependency slots after Tile's: vertical at DCNT$ - 2 and content at DCNT$ - 1.
               */
              public static int DCNT$() {
                if (DCNT$ == -1) {
                  DCNT$ = Tile.DCNT$() + 2;
                  DEP$$_$$content$ol$5 = DCNT$ - 1;
                  DEP$$_$$vertical$ol$4 = DCNT$ - 2;
                }
                return DCNT$;
              }

              /**
               * Passes the legend's content range straight to invalidate$content, so only the
               * changed span is reported.
               */
              public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                switch (depNum - DCNT$) {
                  case -2:
                    if (src == Legend.this) {
                      invalidate$vertical(phase);
                      return true;
                    }
                    break;
                  case -1:
                    if (src == Legend.this) {
                      invalidate$content(startPos, endPos, newLength, phase);
                      return true;
                    }
                    break;
                  default:
                    return super.update$(src, depNum, startPos, endPos, newLength, phase);
                }
                return false;
              }

              public Tile$ObjLit$76() {
                this(false);
                initialize$(false);
              }

              /**
               * The dummy constructor marks vertical and content with 0x301 so both are read
               * through the legend.
               */
              public Tile$ObjLit$76(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$vertical = (short) (VFLG$vertical & 0x40 | 0x301);
                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
              }
            }
            // Built like the background, then hgap and vgap 6 and node positions LEFT and CENTER
            // are applied through the init map.
            Tile$ObjLit$76 tile = new Tile$ObjLit$76(true);
            tile.initVars$();
            tile.varChangeBits$(Tile.VOFF$hgap, -1, 8);
            tile.varChangeBits$(Tile.VOFF$vgap, -1, 8);
            tile.varChangeBits$(Tile.VOFF$nodeHPos, -1, 8);
            tile.varChangeBits$(Tile.VOFF$nodeVPos, -1, 8);
            int count = tile.count$();
            short[] map = GETMAP$Tile$ObjLit$76();
            for (int varOffset = 0; varOffset < count; varOffset++) {
              tile.varChangeBits$(varOffset, 0, 8);
              switch (map[varOffset]) {
                case 1:
                  tile.set$hgap(6.0F);
                  break;
                case 2:
                  tile.set$vgap(6.0F);
                  break;
                case 3:
                  tile.set$nodeHPos(HPos.LEFT);
                  break;
                case 4:
                  tile.set$nodeVPos(VPos.CENTER);
                  break;
                default:
                  tile.applyDefaults$(varOffset);
                  break;
              }
            }
            tile.complete$();
            $itemContainer = tile;
            return;
          }
        case -1:
          // The content cell's default: size it at once if bit 1024 or 64 is set, otherwise mark
          // it initialized with bit 16.
          if ((VFLG$Legend$$content$ol$5 & 1088) != 0) {
            size$Legend$$content$ol$5();
          } else {
            VFLG$Legend$$content$ol$5 = (short) (VFLG$Legend$$content$ol$5 & ~24 | 16);
          }
          return;
        default:
          // The only inherited variable with a Legend-specific default is effect, which takes the
          // chart legend effect.
          if (Node.VOFF$effect == phaseId) {
            set$effect(ChartDefaultEffects.get$LEGEND_EFFECT());
            return;
          }
          super.applyDefaults$(phaseId);
          break;
      }
    }
  }

  /**
   * Method ids from FCNT$javafx$scene$layout$Resizable upward belong to the Resizable mixin.
   */
  public Object invoke$(int methodID, Object staticRef, Object selfRef, Object[] values) {
    if (methodID >= FCNT$javafx$scene$layout$Resizable) {
      return Resizable.invoke$(this, methodID, staticRef, selfRef, values);
    }
    return super.invoke$(methodID, staticRef, selfRef, values);
  }

  /**
   * Parent's variables are set up first, then the mixin's.
   */
  public void initVars$() {
    super.initVars$();
    Resizable.initVars$(this);
  }

  /**
   * Legend adds no dependencies of its own (+ 0); Resizable's start right after Parent's.
   */
  public static int DCNT$() {
    if (DCNT$ == -1) {
      DCNT$javafx$scene$layout$Resizable = Parent.DCNT$();
      DCNT$ = DCNT$javafx$scene$layout$Resizable + Resizable.DCNT$() + 0;
    }
    return DCNT$;
  }

  /**
   * Function numbers are laid out the same way: Resizable's follow Parent's, and Legend adds none.
   */
  public static int FCNT$() {
    if (FCNT$ == -1) {
      FCNT$javafx$scene$layout$Resizable = Parent.FCNT$();
      FCNT$ = FCNT$javafx$scene$layout$Resizable + Resizable.FCNT$();
    }
    return FCNT$ + 0;
  }

  public int DCNT$javafx$scene$layout$Resizable() {
    return DCNT$javafx$scene$layout$Resizable;
  }

  public int FCNT$javafx$scene$layout$Resizable() {
    return FCNT$javafx$scene$layout$Resizable;
  }

  /**
   * Dependency numbers from Resizable's start go to the mixin; lower ones go to Parent.
   */
  public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
    if (depNum >= DCNT$javafx$scene$layout$Resizable) {
      return Resizable.update$(this, src, depNum, startPos, endPos, newLength, phase);
    }
    return super.update$(src, depNum, startPos, endPos, newLength, phase);
  }

  /**
   * Boxed access by variable number; primitives are wrapped, and the cells return their cached or
   * recomputed values.
   */
  public Object get$(int varNum) {
    switch (varNum - VCNT$) {
      case -18:
        return new Float(get$width());
      case -17:
        return new Float(get$height());
      case -16:
        return get$items();
      case -15:
        return new Boolean(get$vertical());
      case -14:
        return get$font();
      case -13:
        return get$textFill();
      case -12:
        return get$fill();
      case -11:
        return get$stroke();
      case -10:
        return new Float(get$strokeWidth());
      case -9:
        return get$backgroundInsets();
      case -8:
        return get$background();
      case -7:
        return get$itemLabels();
      case -6:
        return get$itemContainer();
      case -5:
        return get$Legend$$fill$ol$1();
      case -4:
        return get$Legend$$stroke$ol$2();
      case -3:
        return new Float(get$Legend$$strokeWidth$ol$3());
      case -2:
        return new Boolean(get$Legend$$vertical$ol$4());
      case -1:
        return get$Legend$$content$ol$5();
      default:
        return super.get$(varNum);
    }
  }

  public Object elem$(int varNum, int pos) {
    switch (varNum - VCNT$) {
      case -16:
        return elem$items(pos);
      case -7:
        return elem$itemLabels(pos);
      case -1:
        return elem$Legend$$content$ol$5(pos);
      default:
        return super.elem$(varNum, pos);
    }
  }

  public int size$(int varNum) {
    switch (varNum - VCNT$) {
      case -16:
        return size$items();
      case -7:
        return size$itemLabels();
      case -1:
        return size$Legend$$content$ol$5();
      default:
        return super.size$(varNum);
    }
  }

  /**
   * Generic write by variable number. background (-8) and itemContainer (-6) have no case and go
   * to super, while the five cells are written raw, without flags or notification.
   */
  public void set$(int varNum, Object value) {
    switch (varNum - VCNT$) {
      case -18:
        set$width(Util.objectToFloat(value));
        return;
      case -17:
        set$height(Util.objectToFloat(value));
        return;
      case -16:
        Sequences.set(this, VOFF$items, (Sequence) value);
        return;
      case -15:
        set$vertical(Util.objectToBoolean(value));
        return;
      case -14:
        set$font((Font) value);
        return;
      case -13:
        set$textFill((Paint) value);
        return;
      case -12:
        set$fill((Paint) value);
        return;
      case -11:
        set$stroke((Paint) value);
        return;
      case -10:
        set$strokeWidth(Util.objectToFloat(value));
        return;
      case -9:
        set$backgroundInsets((Insets) value);
        return;
      case -7:
        Sequences.set(this, VOFF$itemLabels, (Sequence) value);
        return;
      case -5:
        $Legend$$fill$ol$1 = (Paint) value;
        return;
      case -4:
        $Legend$$stroke$ol$2 = (Paint) value;
        return;
      case -3:
        $Legend$$strokeWidth$ol$3 = Util.objectToFloat(value);
        return;
      case -2:
        $Legend$$vertical$ol$4 = Util.objectToBoolean(value);
        return;
      case -1:
        Sequences.set(this, VOFF$Legend$$content$ol$5, (Sequence) value);
        return;
      default:
        super.set$(varNum, value);
        return;
    }
  }

  /**
   * Raw stores for the three sequence variables, used by the sequence helpers after they have
   * computed a new value.
   */
  public void seq$(int varNum, Object value) {
    switch (varNum - VCNT$) {
      case -16:
        $items = (Sequence) value;
        return;
      case -7:
        $itemLabels = (Sequence) value;
        return;
      case -1:
        $Legend$$content$ol$5 = (Sequence) value;
        return;
      default:
        super.seq$(varNum, value);
        return;
    }
  }

  /**
   * Routes generic invalidation to the per-variable handlers; offsets -8 and -6 have no handler
   * here.
   */
  public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
    switch (varNum - VCNT$) {
      case -18:
        invalidate$width(phase);
        return;
      case -17:
        invalidate$height(phase);
        return;
      case -16:
        invalidate$items(startPos, endPos, newLength, phase);
        return;
      case -15:
        invalidate$vertical(phase);
        return;
      case -14:
        invalidate$font(phase);
        return;
      case -13:
        invalidate$textFill(phase);
        return;
      case -12:
        invalidate$fill(phase);
        return;
      case -11:
        invalidate$stroke(phase);
        return;
      case -10:
        invalidate$strokeWidth(phase);
        return;
      case -9:
        invalidate$backgroundInsets(phase);
        return;
      case -7:
        invalidate$itemLabels(startPos, endPos, newLength, phase);
        return;
      case -5:
        invalidate$Legend$$fill$ol$1(phase);
        return;
      case -4:
        invalidate$Legend$$stroke$ol$2(phase);
        return;
      case -3:
        invalidate$Legend$$strokeWidth$ol$3(phase);
        return;
      case -2:
        invalidate$Legend$$vertical$ol$4(phase);
        return;
      case -1:
        invalidate$Legend$$content$ol$5(startPos, endPos, newLength, phase);
        return;
      default:
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
        return;
    }
  }

  /**
   * Flag update by variable number, covering all 18 offsets with the same old & ~clear | set rule.
   */
  public int varChangeBits$(int varNum, int clearBits, int setBits) {
    switch (varNum - VCNT$) {
      case -18:
        return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
      case -17:
        return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
      case -16:
        return VFLG$items = (short) (VFLG$items & ~clearBits | setBits);
      case -15:
        return VFLG$vertical = (short) (VFLG$vertical & ~clearBits | setBits);
      case -14:
        return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
      case -13:
        return VFLG$textFill = (short) (VFLG$textFill & ~clearBits | setBits);
      case -12:
        return VFLG$fill = (short) (VFLG$fill & ~clearBits | setBits);
      case -11:
        return VFLG$stroke = (short) (VFLG$stroke & ~clearBits | setBits);
      case -10:
        return VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~clearBits | setBits);
      case -9:
        return VFLG$backgroundInsets = (short) (VFLG$backgroundInsets & ~clearBits | setBits);
      case -8:
        return VFLG$background = (short) (VFLG$background & ~clearBits | setBits);
      case -7:
        return VFLG$itemLabels = (short) (VFLG$itemLabels & ~clearBits | setBits);
      case -6:
        return VFLG$itemContainer = (short) (VFLG$itemContainer & ~clearBits | setBits);
      case -5:
        return VFLG$Legend$$fill$ol$1 = (short) (VFLG$Legend$$fill$ol$1 & ~clearBits | setBits);
      case -4:
        return VFLG$Legend$$stroke$ol$2 = (short) (VFLG$Legend$$stroke$ol$2 & ~clearBits | setBits);
      case -3:
        return VFLG$Legend$$strokeWidth$ol$3 = (short) (VFLG$Legend$$strokeWidth$ol$3 & ~clearBits | setBits);
      case -2:
        return VFLG$Legend$$vertical$ol$4 = (short) (VFLG$Legend$$vertical$ol$4 & ~clearBits | setBits);
      case -1:
        return VFLG$Legend$$content$ol$5 = (short) (VFLG$Legend$$content$ol$5 & ~clearBits | setBits);
      default:
        return super.varChangeBits$(varNum, clearBits, setBits);
    }
  }

  /**
   * Builds with the dummy constructor first so that all counts exist, then starts initialization.
   */
  public Legend() {
    this(false);
    initialize$(true);
  }

  /**
   * These ten size and grow queries use Resizable's implementations unchanged.
   */
  @Inherited
  public float getMinWidth() {
    return Resizable.getMinWidth$impl(this);
  }

  @Inherited
  public float getMinHeight() {
    return Resizable.getMinHeight$impl(this);
  }

  @Inherited
  public float getMaxWidth() {
    return Resizable.getMaxWidth$impl(this);
  }

  @Inherited
  public float getMaxHeight() {
    return Resizable.getMaxHeight$impl(this);
  }

  @Inherited
  public Priority getHGrow() {
    return Resizable.getHGrow$impl(this);
  }

  @Inherited
  public Priority getVGrow() {
    return Resizable.getVGrow$impl(this);
  }

  @Inherited
  public Priority getHShrink() {
    return Resizable.getHShrink$impl(this);
  }

  @Inherited
  public Priority getVShrink() {
    return Resizable.getVShrink$impl(this);
  }

  @Inherited
  public boolean getHFill() {
    return Resizable.getHFill$impl(this);
  }

  @Inherited
  public boolean getVFill() {
    return Resizable.getVFill$impl(this);
  }

  /**
   * Computes variable, dependency and function counts before anything reads an offset, and resets
   * effect's low state bits to 1 while keeping bit 0x40.
   */
  public Legend(boolean dummy) {
    super(dummy);
    VCNT$();
    DCNT$();
    FCNT$();
    VFLG$effect = (short) (VFLG$effect & 0x40 | 1);
  }

  /**
   * Children are background then itemContainer, so the tile lies above the background; both must
   * already exist from applyDefaults$ or null would be added.
   */
  public void userInit$() {
    super.userInit$();
    Resizable.userInit$(this);
    ObjectArraySequence content = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
    content.add(get$background());
    content.add(get$itemContainer());
    Sequences.set(this, Parent.VOFF$children, content);
  }

  /**
   * Runs Parent's post-initialization, then the mixin's.
   */
  public void postInit$() {
    super.postInit$();
    Resizable.postInit$(this);
  }

  @Protected
  public void impl_layoutChildren() {
    // Every layout pass of this parent goes through layoutLegend.
    layoutLegend();
  }

  /**
   * Sizes and centers the item tile, then fits the background around it.
   */
  @ScriptPrivate
  public void layoutLegend() {
    final Legend legend = this;
    // Vertical: the tile's height is bounded by the legend's height less the top and bottom
    // insets, its width becomes the preferred width for that bound, and its height the preferred
    // height for that width. With height 100 and insets of 5, the tile is measured at 90.
    if (legend.get$vertical()) {
      float availableTileHeight = legend.get$height() - (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$top() : 0.0F)
          - (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$bottom() : 0.0F);
      float prefWidth = legend.get$itemContainer() != null ? legend.get$itemContainer().getPrefWidth(availableTileHeight) : 0.0F;
      if (legend.get$itemContainer() != null) {
        legend.get$itemContainer().set$width(prefWidth);
      }
      float width = legend.get$itemContainer() != null ? legend.get$itemContainer().get$width() : 0.0F;
      float prefHeight = legend.get$itemContainer() != null ? legend.get$itemContainer().getPrefHeight(width) : 0.0F;
      if (legend.get$itemContainer() != null) {
        legend.get$itemContainer().set$height(prefHeight);
      }
      // Centres the tile: with a legend width of 200 and a tile width of 120, layoutX is (200 -
      // 120) / 2 = 40.
      float layoutX = (legend.get$width() - (legend.get$itemContainer() != null ? legend.get$itemContainer().get$width() : 0.0F)) / 2.0F;
      if (legend.get$itemContainer() != null) {
        legend.get$itemContainer().set$layoutX(layoutX);
      }
      float layoutY = (legend.get$height() - (legend.get$itemContainer() != null ? legend.get$itemContainer().get$height() : 0.0F)) / 2.0F;
      if (legend.get$itemContainer() != null) {
        legend.get$itemContainer().set$layoutY(layoutY);
      }
    } else {
      // Horizontal: the same steps with the roles swapped; the available width is the legend width
      // less the left and right insets, and the height is fixed first.
      float availableTileWidth = legend.get$width() - (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$left() : 0.0F)
          - (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$right() : 0.0F);
      float prefHeight = legend.get$itemContainer() != null ? legend.get$itemContainer().getPrefHeight(availableTileWidth) : 0.0F;
      if (legend.get$itemContainer() != null) {
        legend.get$itemContainer().set$height(prefHeight);
      }
      float height = legend.get$itemContainer() != null ? legend.get$itemContainer().get$height() : 0.0F;
      float prefWidth = legend.get$itemContainer() != null ? legend.get$itemContainer().getPrefWidth(height) : 0.0F;
      if (legend.get$itemContainer() != null) {
        legend.get$itemContainer().set$width(prefWidth);
      }
      float layoutX = (legend.get$width() - (legend.get$itemContainer() != null ? legend.get$itemContainer().get$width() : 0.0F)) / 2.0F;
      if (legend.get$itemContainer() != null) {
        legend.get$itemContainer().set$layoutX(layoutX);
      }
      float layoutY = (legend.get$height() - (legend.get$itemContainer() != null ? legend.get$itemContainer().get$height() : 0.0F)) / 2.0F;
      if (legend.get$itemContainer() != null) {
        legend.get$itemContainer().set$layoutY(layoutY);
      }
    }
    // The background starts one inset up and left of the tile and grows by both insets. A tile at
    // (40, 10) of size 120 x 50 with insets of 5 gives a background at (35, 5) of size 130 x 60.
    float layoutX = (legend.get$itemContainer() != null ? legend.get$itemContainer().get$layoutX() : 0.0F)
        - (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$left() : 0.0F);
    if (legend.get$background() != null) {
      legend.get$background().set$layoutX(layoutX);
    }
    float layoutY = (legend.get$itemContainer() != null ? legend.get$itemContainer().get$layoutY() : 0.0F)
        - (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$top() : 0.0F);
    if (legend.get$background() != null) {
      legend.get$background().set$layoutY(layoutY);
    }
    float width = (legend.get$itemContainer() != null ? legend.get$itemContainer().get$width() : 0.0F)
        + (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$left() : 0.0F)
        + (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$right() : 0.0F);
    if (legend.get$background() != null) {
      legend.get$background().set$width(width);
    }
    float height = (legend.get$itemContainer() != null ? legend.get$itemContainer().get$height() : 0.0F)
        + (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$top() : 0.0F)
        + (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$bottom() : 0.0F);
    if (legend.get$background() != null) {
      legend.get$background().set$height(height);
    }
  }

  /**
   * Preferred width; for a horizontal legend this is its current width.
   */
  @Public
  public float getPrefWidth(float height) {
    final Legend legend = this;
    // A horizontal legend reports its current width. A vertical one passes -1 through as "no
    // constraint"; otherwise it removes the top and bottom insets, asks the tile, and adds the
    // left and right insets, so height 100 with insets of 5 asks the tile at 90.
    if (!legend.get$vertical()) {
      return legend.get$width();
    }
    float tileHeight = height != -1.0F
        ? height - (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$top() : 0.0F)
        - (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$bottom() : 0.0F) : -1.0F;
    return (legend.get$itemContainer() != null ? legend.get$itemContainer().getPrefWidth(tileHeight) : 0.0F)
        + (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$left() : 0.0F)
        + (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$right() : 0.0F);
  }

  /**
   * Preferred height; for a vertical legend this is its current height.
   */
  @Public
  public float getPrefHeight(float width) {
    final Legend legend = this;
    // Mirror of getPrefWidth: a vertical legend reports its current height, and a horizontal one
    // measures the tile at the width less the side insets, then adds the top and bottom insets.
    if (legend.get$vertical()) {
      return legend.get$height();
    }
    float tileWidth = width != -1.0F
        ? width - (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$left() : 0.0F)
        - (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$right() : 0.0F) : -1.0F;
    return (legend.get$itemContainer() != null ? legend.get$itemContainer().getPrefHeight(tileWidth) : 0.0F)
        + (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$top() : 0.0F)
        + (legend.get$backgroundInsets() != null ? legend.get$backgroundInsets().get$bottom() : 0.0F);
  }

  @Public
  public Sequence<? extends Key> impl_cssKeys() {
    // Returns the script-level list, so every Legend instance shares one key sequence.
    return get$impl_CSS_KEYS();
  }

  @Public
  public boolean impl_cssSet(String cssPropertyName, Object value) {
    // Recognises six property names, returns true after applying one, and leaves every other name
    // to Node's handling.
    if (Checks.equals(cssPropertyName, "-fx-vertical")) {
      set$vertical(Util.objectToBoolean(value));
    } else if (Checks.equals(cssPropertyName, "-fx-fill")) {
      set$fill((Paint) value);
    } else if (Checks.equals(cssPropertyName, "-fx-stroke")) {
      set$stroke((Paint) value);
    } else if (Checks.equals(cssPropertyName, "-fx-stroke-width")) {
      set$strokeWidth(Util.objectToFloat(value));
    } else if (Checks.equals(cssPropertyName, "-fx-text-fill")) {
      set$textFill((Paint) value);
    } else {
      if (!Checks.equals(cssPropertyName, "-fx-background-insets")) {
        return super.impl_cssSet(cssPropertyName, value);
      }
      set$backgroundInsets((Insets) value);
    }
    return true;
  }

  @Public
  public boolean impl_cssSettable(String cssPropertyName) {
    if (Checks.equals(cssPropertyName, "-fx-vertical")) {
      return !Builtins.isReadOnly(this, VOFF$vertical);
    }
    if (Checks.equals(cssPropertyName, "-fx-fill")) {
      return !Builtins.isReadOnly(this, VOFF$fill);
    }
    if (Checks.equals(cssPropertyName, "-fx-stroke")) {
      return !Builtins.isReadOnly(this, VOFF$stroke);
    }
    if (Checks.equals(cssPropertyName, "-fx-stroke-width")) {
      return !Builtins.isReadOnly(this, VOFF$strokeWidth);
    }
    if (Checks.equals(cssPropertyName, "-fx-text-fill")) {
      return !Builtins.isReadOnly(this, VOFF$textFill);
    }
    if (Checks.equals(cssPropertyName, "-fx-background-insets")) {
      return !Builtins.isReadOnly(this, VOFF$backgroundInsets);
    }
    return super.impl_cssSettable(cssPropertyName);
  }

  public static short[] GETMAP$javafx$geometry$Insets() {
    // Built on first use; top, left, bottom and right map to 1 to 4, and any offset holding
    // another value falls to the default branch of the build loops.
    return MAP$javafx$geometry$Insets == null
        ? (MAP$javafx$geometry$Insets = FXBase.makeInitMap$(Insets.VCNT$(), Insets.VOFF$top, Insets.VOFF$left,
        Insets.VOFF$bottom, Insets.VOFF$right)) : MAP$javafx$geometry$Insets;
  }

  public static short[] GETMAP$Rectangle$ObjLit$77() {
    // Filled only by the static block of the local symbol class, which Java runs when that class
    // is first instantiated, before this getter is called in the build loop.
    return MAP$Rectangle$ObjLit$77;
  }

  public static short[] GETMAP$javafx$scene$control$Label() {
    // Lazy map for the label literal: graphic, text, vpos, hpos, graphicHPos and graphicVPos map
    // to 1 to 6 in that order.
    return MAP$javafx$scene$control$Label == null
        ? (MAP$javafx$scene$control$Label = FXBase.makeInitMap$(Label.VCNT$(), Label.VOFF$graphic,
        Label.VOFF$text, Label.VOFF$vpos, Label.VOFF$hpos, Label.VOFF$graphicHPos, Label.VOFF$graphicVPos))
        : MAP$javafx$scene$control$Label;
  }

  public static short[] GETMAP$Tile$ObjLit$76() {
    // Filled by the tile literal's static block, which runs on its first instantiation in
    // applyDefaults$ case -6.
    return MAP$Tile$ObjLit$76;
  }

  //-*************************************************************************
  //- field impl_CSS_KEYS
  //-*************************************************************************

  public static Sequence<? extends Key> get$impl_CSS_KEYS() {
    // Wraps the empty script-level list in a SequenceRef only when bit 256 of its flags is set;
    // the initial flags 129 lack that bit.
    if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
      if ((Legend$Script.VFLG$impl_CSS_KEYS & 256) == 256) {
        size$impl_CSS_KEYS();
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
          $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$javafx$scene$chart$part$Legend$,
              Legend$Script.VOFF$impl_CSS_KEYS);
        }
      }
    }
    return $impl_CSS_KEYS;
  }

  public static Key elem$impl_CSS_KEYS(int pos) {
    return $impl_CSS_KEYS.get(pos);
  }

  public static int size$impl_CSS_KEYS() {
    return $impl_CSS_KEYS.size();
  }

  public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
    // Notifies dependents of the script object only once bit 16 is set, and runs the empty replace
    // handler only for a real range in a bit-8 phase with both bits 8 and 16 set.
    if ((Legend$Script.VFLG$impl_CSS_KEYS & 16) == 16) {
      $script$javafx$scene$chart$part$Legend$.notifyDependents$(Legend$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
      if ((phase & 8) == 8 && startPos >= 0) {
        if ((Legend$Script.VFLG$impl_CSS_KEYS & 24) == 24) {
          onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
        }
      }
    }
  }

  public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {
  }

  @Static
  @Public
  public static class LegendItem extends FXBase implements FXObject {
    private static int VCNT$ = 4;
    public static int VOFF$text = 0;
    public static int VOFF$symbolFill = 1;
    public static int VOFF$symbol = 2;
    public static final int VOFF$LegendItem$$fill$ol$0 = 3;
    public short VFLG$text = 1;
    public short VFLG$symbolFill = 1;
    public short VFLG$symbol = 1;
    public short VFLG$LegendItem$$fill$ol$0 = 781;
    /**
     * Empty text by default, which is also what a label shows for a null item.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("text")
    public String $text = "";
    @PublicInitable
    @ScriptPrivate
    @SourceName("symbolFill")
    public Paint $symbolFill;
    @PublicInitable
    @ScriptPrivate
    @SourceName("symbol")
    public Node $symbol;
    @ScriptPrivate
    @SourceName("$fill$ol$0")
    public Paint $LegendItem$$fill$ol$0;

    public static int VCNT$() {
      return 4;
    }

    public int count$() {
      return 4;
    }

    //-*************************************************************************
    //- field text
    //-*************************************************************************

    public String get$text() {
      return $text;
    }

    /**
     * Text is compared with Checks.equals instead of identity, so an equal string already set
     * after initialization does not fire the change.
     */
    public String set$text(String value) {
      if ((VFLG$text & 512) != 0) {
        restrictSet$(VFLG$text);
      }
      String $old$text = $text;
      short $flags$text = VFLG$text;
      VFLG$text |= 24;
      if (!Checks.equals($old$text, value) || ($flags$text & 16) == 0) {
        invalidate$text(97);
        $text = value;
        invalidate$text(94);
        onReplace$text($old$text, value);
      }
      VFLG$text = (short) (VFLG$text & ~7 | 1);
      return $text;
    }

    public void invalidate$text(int phase) {
      int mask = VFLG$text & 7;
      if ((mask & phase) == mask) {
        VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
        notifyDependents$(VOFF$text, phase & ~0x22);
      }
    }

    public void onReplace$text(String old, String text) {
    }

    //-*************************************************************************
    //- field symbolFill
    //-*************************************************************************

    public Paint get$symbolFill() {
      return $symbolFill;
    }

    public Paint set$symbolFill(Paint value) {
      if ((VFLG$symbolFill & 512) != 0) {
        restrictSet$(VFLG$symbolFill);
      }
      Paint $old$symbolFill = $symbolFill;
      short $flags$symbolFill = VFLG$symbolFill;
      VFLG$symbolFill |= 24;
      if ($old$symbolFill != value || ($flags$symbolFill & 16) == 0) {
        invalidate$symbolFill(97);
        $symbolFill = value;
        invalidate$symbolFill(94);
        onReplace$symbolFill($old$symbolFill, value);
      }
      VFLG$symbolFill = (short) (VFLG$symbolFill & ~7 | 1);
      return $symbolFill;
    }

    public void invalidate$symbolFill(int phase) {
      int mask = VFLG$symbolFill & 7;
      if ((mask & phase) == mask) {
        VFLG$symbolFill = (short) (VFLG$symbolFill & ~7 | phase >> 4);
        // Also invalidates the fill cell, which the default symbol rectangle depends on, so a new
        // symbolFill recolours the symbol.
        int phase$ = phase & ~0x22;
        notifyDependents$(VOFF$symbolFill, phase$);
        invalidate$LegendItem$$fill$ol$0(phase$);
      }
    }

    public void onReplace$symbolFill(Paint old, Paint symbolFill) {
    }

    //-*************************************************************************
    //- field symbol
    //-*************************************************************************

    public Node get$symbol() {
      return $symbol;
    }

    public Node set$symbol(Node value) {
      if ((VFLG$symbol & 512) != 0) {
        restrictSet$(VFLG$symbol);
      }
      Node $old$symbol = $symbol;
      short $flags$symbol = VFLG$symbol;
      VFLG$symbol |= 24;
      if ($old$symbol != value || ($flags$symbol & 16) == 0) {
        invalidate$symbol(97);
        $symbol = value;
        invalidate$symbol(94);
        onReplace$symbol($old$symbol, value);
      }
      VFLG$symbol = (short) (VFLG$symbol & ~7 | 1);
      return $symbol;
    }

    public void invalidate$symbol(int phase) {
      int mask = VFLG$symbol & 7;
      if ((mask & phase) == mask) {
        VFLG$symbol = (short) (VFLG$symbol & ~7 | phase >> 4);
        notifyDependents$(VOFF$symbol, phase & ~0x22);
      }
    }

    public void onReplace$symbol(Node old, Node symbol) {
    }

    //-*************************************************************************
    //- function $fill$ol$0
    //-*************************************************************************

    public Paint get$LegendItem$$fill$ol$0() {
      // Same caching rule as Legend's forwarding cells, reading get$symbolFill.
      if ((VFLG$LegendItem$$fill$ol$0 & 24) == 0) {
        VFLG$LegendItem$$fill$ol$0 |= 1024;
      } else if ((VFLG$LegendItem$$fill$ol$0 & 260) == 260) {
        short flags = VFLG$LegendItem$$fill$ol$0;
        VFLG$LegendItem$$fill$ol$0 = (short) (VFLG$LegendItem$$fill$ol$0 & ~24 | 0);
        Paint value = get$symbolFill();
        VFLG$LegendItem$$fill$ol$0 |= 512;
        if ((VFLG$LegendItem$$fill$ol$0 & 5) == 4) {
          VFLG$LegendItem$$fill$ol$0 = flags;
          return value;
        }
        VFLG$LegendItem$$fill$ol$0 = (short) (VFLG$LegendItem$$fill$ol$0 & ~7 | 25);
        $LegendItem$$fill$ol$0 = value;
      }
      return $LegendItem$$fill$ol$0;
    }

    /**
     * Skips invalidation in a bit-8 phase while symbolFill's state matches (flags & 5) == 4, like
     * the Legend cells.
     */
    public void invalidate$LegendItem$$fill$ol$0(int phase) {
      int mask = VFLG$LegendItem$$fill$ol$0 & 7;
      if ((mask & phase) == mask) {
        if ((phase & 8) == 8 && (VFLG$symbolFill & 5) == 4) {
          return;
        }
        VFLG$LegendItem$$fill$ol$0 = (short) (VFLG$LegendItem$$fill$ol$0 & ~7 | phase >> 4);
        notifyDependents$(VOFF$LegendItem$$fill$ol$0, phase & ~0x22);
      }
    }

    /**
     * Only symbol (offset 2) has a custom default; every other variable uses FXBase's defaults.
     */
    public void applyDefaults$(int phaseId) {
      if (varTestBits$(phaseId, 56, 8)) {
        switch (phaseId) {
          case 2:
            {
              // The fill cell gets its default first when bits 8 and 16 equal exactly 8, as with
              // the Legend's cells.
              if ((VFLG$LegendItem$$fill$ol$0 & 24) == 8) {
                applyDefaults$(VOFF$LegendItem$$fill$ol$0);
              }
              // default symbol: a small square filled with the item's symbolFill
              @ScriptPrivate
              final class Rectangle$ObjLit$77 extends Rectangle implements FXObject {
                private static int DCNT$ = -1;
                public static int DEP$$_$$fill$ol$0;

                static {
                  // Width and height map to 1 and 2 for the build loop below.
                  Legend.MAP$Rectangle$ObjLit$77 = FXBase.makeInitMap$(VCNT$(), VOFF$width, VOFF$height);
                }

                /**
                 * Reads the item's fill cell; a RuntimeException is passed to
                 * ErrorHandler.bindException and null is used.
                 */
                public Paint get$fill() {
                  if ((VFLG$fill & 24) == 0) {
                    VFLG$fill |= 1024;
                  } else if ((VFLG$fill & 260) == 260) {
                    short $flags$fill = VFLG$fill;
                    VFLG$fill = (short) (VFLG$fill & ~24 | 0);
                    Paint value;
                    try {
                      value = LegendItem.this.get$LegendItem$$fill$ol$0();
                    } catch (RuntimeException e) {
                      ErrorHandler.bindException(e);
                      value = null;
                    }
                    VFLG$fill |= 512;
                    if ((VFLG$fill & 5) == 4) {
                      VFLG$fill = $flags$fill;
                      return value;
                    }
                    Paint $old$fill = $fill;
                    VFLG$fill = (short) (VFLG$fill & ~7 | 25);
                    if ($old$fill != value || ($flags$fill & 16) == 0) {
                      $fill = value;
                      onReplace$fill($old$fill, value);
                    }
                  }
                  return $fill;
                }

                public Paint set$fill(Paint fill) {
                  restrictSet$(VFLG$fill);
                  VFLG$fill |= 512;
                  Paint $old$fill = $fill;
                  short $flags$fill = VFLG$fill;
                  VFLG$fill |= 24;
                  if ($old$fill != fill || ($flags$fill & 16) == 0) {
                    invalidate$fill(97);
                    $fill = fill;
                    invalidate$fill(94);
                    onReplace$fill($old$fill, fill);
                  }
                  VFLG$fill = (short) (VFLG$fill & ~7 | 1);
                  return $fill;
                }

                public void applyDefaults$(int phaseId) {
                  if (varTestBits$(phaseId, 56, 8)) {
                    if (Shape.VOFF$fill == phaseId) {
                      invalidate$fill(65);
                      invalidate$fill(92);
                      if ((VFLG$fill & 1088) != 0) {
                        get$fill();
                      }
                      return;
                    }
                    super.applyDefaults$(phaseId);
                  }
                }

                public void initVars$() {
                  super.initVars$();
                  // Registers the symbol with its item, so invalidating the fill cell reaches
                  // update$.
                  FXBase.addDependent$(LegendItem.this, VOFF$LegendItem$$fill$ol$0, this, DEP$$_$$fill$ol$0);
                }

                public static int DCNT$() {
                  if (DCNT$ == -1) {
                    // One dependency slot after Rectangle's, used for the fill cell.
                    DEP$$_$$fill$ol$0 = (DCNT$ = Rectangle.DCNT$() + 1) - 1;
                  }
                  return DCNT$;
                }

                /**
                 * Invalidates fill only when the item that built this rectangle is the source;
                 * otherwise returns false.
                 */
                public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                  switch (depNum - DCNT$) {
                    case -1:
                      if (src == LegendItem.this) {
                        invalidate$fill(phase);
                        return true;
                      }
                      return false;
                    default:
                      return super.update$(src, depNum, startPos, endPos, newLength, phase);
                  }
                }

                public Rectangle$ObjLit$77() {
                  this(false);
                  initialize$(false);
                }

                public Rectangle$ObjLit$77(boolean dummy) {
                  super(dummy);
                  DCNT$();
                  VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                }
              }
              // Default symbol: a 10 by 10 rectangle with its fill bound to symbolFill, built like
              // the other object literals.
              Rectangle$ObjLit$77 symbol = new Rectangle$ObjLit$77(true);
              symbol.initVars$();
              symbol.varChangeBits$(Rectangle.VOFF$width, -1, 8);
              symbol.varChangeBits$(Rectangle.VOFF$height, -1, 8);
              int count = symbol.count$();
              short[] map = Legend.GETMAP$Rectangle$ObjLit$77();
              for (int varOffset = 0; varOffset < count; varOffset++) {
                symbol.varChangeBits$(varOffset, 0, 8);
                switch (map[varOffset]) {
                  case 1:
                    symbol.set$width(10.0F);
                    break;
                  case 2:
                    symbol.set$height(10.0F);
                    break;
                  default:
                    symbol.applyDefaults$(varOffset);
                    break;
                }
              }
              symbol.complete$();
              // Stored through set$symbol, so dependents of symbol are notified; the Legend later
              // uses this node as a label graphic.
              set$symbol(symbol);
              return;
            }
          default:
            super.applyDefaults$(phaseId);
            break;
        }
      }
    }

    /**
     * Direct variable numbers 0 to 3, since no superclass variables come first.
     */
    public Object get$(int varNum) {
      switch (varNum) {
        case 0:
          return get$text();
        case 1:
          return get$symbolFill();
        case 2:
          return get$symbol();
        case 3:
          return get$LegendItem$$fill$ol$0();
        default:
          return super.get$(varNum);
      }
    }

    /**
     * The fill cell (3) is written raw; the other three go through their setters.
     */
    public void set$(int varNum, Object value) {
      switch (varNum) {
        case 0:
          set$text((String) value);
          return;
        case 1:
          set$symbolFill((Paint) value);
          return;
        case 2:
          set$symbol((Node) value);
          return;
        case 3:
          $LegendItem$$fill$ol$0 = (Paint) value;
          return;
        default:
          super.set$(varNum, value);
          return;
      }
    }

    /**
     * Routes invalidation by fixed number; the range arguments are ignored because none of these
     * variables is a sequence.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
      switch (varNum) {
        case 0:
          invalidate$text(phase);
          return;
        case 1:
          invalidate$symbolFill(phase);
          return;
        case 2:
          invalidate$symbol(phase);
          return;
        case 3:
          invalidate$LegendItem$$fill$ol$0(phase);
          return;
        default:
          super.invalidate$(varNum, startPos, endPos, newLength, phase);
          return;
      }
    }

    /**
     * Same flag rule as Legend's varChangeBits$, applied to the four fixed offsets.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
      switch (varNum) {
        case 0:
          return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
        case 1:
          return VFLG$symbolFill = (short) (VFLG$symbolFill & ~clearBits | setBits);
        case 2:
          return VFLG$symbol = (short) (VFLG$symbol & ~clearBits | setBits);
        case 3:
          return VFLG$LegendItem$$fill$ol$0 = (short) (VFLG$LegendItem$$fill$ol$0 & ~clearBits | setBits);
        default:
          return super.varChangeBits$(varNum, clearBits, setBits);
      }
    }

    /**
     * Public construction runs full initialization after the dummy constructor.
     */
    public LegendItem() {
      this(false);
      initialize$(true);
    }

    /**
     * The dummy constructor does no setup of its own; the counts are constants, so there is
     * nothing to compute.
     */
    public LegendItem(boolean dummy) {
      super(dummy);
    }
  }
}
