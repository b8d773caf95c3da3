package javafx.scene.layout;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXConstant;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.JavafxSignature;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.BoundFor;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceProxy;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.animation.KeyValueTarget;
import javafx.geometry.BoundingBox;
import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.text.TextOffsets;
import javafx.scene.text.TextOffsets$Mixin;

/**
 * Width and height are stored in this class, but their get, set, invalidate and onReplace logic
 * runs in Resizable's static helpers, and baselineOffset works the same way through TextOffsets;
 * the getMixin$, setMixin$ and getVOFF$ methods give those helpers raw access to the fields and
 * their offsets.
 */
@Public
public class Container extends Parent implements
        FXObject,
        Resizable$Mixin,
        TextOffsets$Mixin {
  /**
   * Stays -1 until VCNT$() first runs; the constructor calls VCNT$() so that every VOFF$ offset
   * below is set before an instance reads one.
   */
  private static int VCNT$ = -1;

  // Variable offsets of this class follow those of Parent.
  public static int VCNT$() {
    // Appends this class's 16 variables after Parent's. For example, if Parent.VCNT$() returned
    // 40, VCNT$ becomes 56, width gets offset 40 and snapToPixel 55, and the dispatch switches
    // further down see varNum - VCNT$ values from -16 for width up to -1 for snapToPixel. The
    // order of these assignments must match those case labels, or reads and writes by offset would
    // reach the wrong variable.
    if (VCNT$ == -1) {
      final int count = VCNT$ = Parent.VCNT$() + 16;
      VOFF$width = count - 16;
      VOFF$height = count - 15;
      VOFF$baselineOffset = count - 14;
      VOFF$content = count - 13;
      VOFF$_$l = count - 12;
      VOFF$managedContent = count - 11;
      VOFF$impl_prefWidth = count - 10;
      VOFF$impl_prefHeight = count - 9;
      VOFF$_$m = count - 8;
      VOFF$_$n = count - 7;
      VOFF$_$o = count - 6;
      VOFF$_$p = count - 5;
      VOFF$_$q = count - 4;
      VOFF$$bFuncRes$baselineOffset$$ = count - 3;
      VOFF$baselineOffset$$ = count - 2;
      VOFF$snapToPixel = count - 1;
    }
    return VCNT$;
  }

  /**
   * Instance form of VCNT$(), so code holding any FXObject can ask the concrete class for its
   * total variable count.
   */
  public int count$() { return VCNT$(); }

  @SourceName("width")
  @Public
  @Inherited
  public float $width;
  public static int VOFF$width;
  /**
   * Starts from the flag bits Resizable declares for width and adds 0x41; bit 0x40 is the one
   * invalidate$width tests before reading the width again.
   */
  public short VFLG$width = (short) (Resizable.VFLG$width | 0x41);
  public float get$width() {
    return Resizable.get$width(this );
  }
  public float set$width(final float $value) {
    return Resizable.set$width(this , $value);
  }
  /**
   * The Resizable invalidation runs in both branches; only when the low three flag bits are all
   * contained in phase does the change also reach the private width mirror that feeds the layout
   * bounds.
   */
  public void invalidate$width(final int phase) {
    final int kind = VFLG$width & 7;
    if ((kind & phase) == kind) {
      Resizable.invalidate$width(this, phase);
      // Clearing 0x22 maps the phases that setters use onto the ones applyDefaults$ uses: 97
      // (0x61) becomes 65 (0x41) and 94 (0x5E) becomes 92 (0x5C).
      final int nextPhase = phase & ~0x22;
      invalidate$_$o(nextPhase);
      // Bit 8 is set in 92 but not in 65, so the immediate re-read happens only on the later pass,
      // and only while bit 0x40 is still set in the width flags.
      if ((nextPhase & 8) == 8 && (VFLG$width & 0x40) == 0x40) {
        get$width();
      }
    } else {
      Resizable.invalidate$width(this, phase);
    }
  }
  /**
   * Any change of width drops the cached preferred sizes and asks for a new layout through
   * requestLayout.
   */
  public void onReplace$width(final float old$width, final float new$width) {
    Resizable.onReplace$width(this, old$width, new$width);
    requestLayout();
  }
  /**
   * Raw field access for the Resizable helpers; these skip flags and notification, so other
   * callers should go through get$width and set$width.
   */
  public float getMixin$width() { return $width; }
  public int getVOFF$width() { return VOFF$width; }
  public float setMixin$width(final float $value) { return $width = $value; }

  @SourceName("height")
  @Public
  @Inherited
  public float $height;
  public static int VOFF$height;
  public short VFLG$height = (short) (Resizable.VFLG$height | 0x41);
  public float get$height() {
    return Resizable.get$height(this );
  }
  public float set$height(final float $value) {
    return Resizable.set$height(this , $value);
  }
  /**
   * Same scheme as invalidate$width, feeding the private height mirror instead of the width one.
   */
  public void invalidate$height(final int phase) {
    final int kind = VFLG$height & 7;
    if ((kind & phase) == kind) {
      Resizable.invalidate$height(this, phase);
      final int nextPhase = phase & ~0x22;
      invalidate$_$p(nextPhase);
      if ((nextPhase & 8) == 8 && (VFLG$height & 0x40) == 0x40) {
        get$height();
      }
    } else {
      Resizable.invalidate$height(this, phase);
    }
  }
  /**
   * A height change re-lays out the container exactly as a width change does.
   */
  public void onReplace$height(final float old$height, final float new$height) {
    Resizable.onReplace$height(this, old$height, new$height);
    requestLayout();
  }
  public float getMixin$height() { return $height; }
  public int getVOFF$height() { return VOFF$height; }
  public float setMixin$height(final float $value) { return $height = $value; }

  @SourceName("baselineOffset")
  @PublicReadable
  @Protected
  @Inherited
  public float $baselineOffset;
  public static int VOFF$baselineOffset;
  /**
   * Keeps only bit 0x40 of the TextOffsets flags and adds 0x301; bit 0x100 set here is what lets
   * get$baselineOffset recompute from the bound chain instead of returning the stored field.
   */
  public short VFLG$baselineOffset = (short) (TextOffsets.VFLG$baselineOffset & 0x40 | 0x301);
  /**
   * Lazy read of a bound value: while bits 0x18 are both clear nothing is computed and 0x400 is
   * recorded; when bits 0x104 are both set the value is recomputed from baselineOffset$$;
   * otherwise the stored field is returned unchanged.
   */
  public float get$baselineOffset() {
    if ((VFLG$baselineOffset & 0x18) == 0) {
      VFLG$baselineOffset |= 0x400;
    } else if ((VFLG$baselineOffset & 0x104) == 0x104) {
      final short flags = VFLG$baselineOffset;
      // Bits 0x18 are cleared for the duration of the computation and the earlier flags are kept
      // in flags, so they can be put back if the result must not be cached.
      VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~0x18);
      float newValue;
      try {
        // A RuntimeException from the bound expression is handed to ErrorHandler and replaced by
        // 0, so reading baselineOffset does not throw it on.
        newValue = get$baselineOffset$$();
      } catch (RuntimeException e) {
        ErrorHandler.bindException(e);
        newValue = 0.0F;
      }
      VFLG$baselineOffset |= 0x200;
      // After an invalidation pass with phase 65 the low bits hold 65 >> 4 = 4, and 4 & 5 == 4, so
      // a read inside that window returns the fresh value but restores the old flags and leaves
      // the field as it was. After the 92 pass the low bits hold 5, the test fails, and the value
      // is stored.
      if ((VFLG$baselineOffset & 5) == 4) {
        VFLG$baselineOffset = flags;
        return newValue;
      }
      final float oldValue = getMixin$baselineOffset();
      VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~7 | 0x19);
      // onReplace$ runs when the value differs or when bit 0x10 was clear before this read, so the
      // first computed value is reported even when it equals the field's initial 0.
      if (oldValue != newValue || (flags & 0x10) == 0) {
        setMixin$baselineOffset(newValue);
        onReplace$baselineOffset(oldValue, newValue);
      }
    }
    return getMixin$baselineOffset();
  }
  /**
   * Direct assignment. When 0x200 is already set, restrictSet$ sees the current flags before
   * anything changes; after the store the low three bits end at 1.
   */
  public float set$baselineOffset(float $value) {
    if ((VFLG$baselineOffset & 0x200) != 0) {
      restrictSet$(VFLG$baselineOffset);
    }
    VFLG$baselineOffset |= 0x200;
    final float oldValue = getMixin$baselineOffset();
    final short flags = VFLG$baselineOffset;
    VFLG$baselineOffset |= 0x18;
    if (oldValue != $value || (flags & 0x10) == 0) {
      // Dependents are invalidated with phase 97 before the field changes and with 94 after it,
      // then onReplace$ sees old and new values; setting the same value again after the first time
      // skips all three steps.
      invalidate$baselineOffset(97);
      setMixin$baselineOffset($value);
      invalidate$baselineOffset(94);
      onReplace$baselineOffset(oldValue, $value);
    }
    VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~7 | 1);
    return getMixin$baselineOffset();
  }
  /**
   * Forwards to TextOffsets in both branches; in the matching branch it first stops on a bit-8
   * phase while baselineOffset$$ is still in the window left by a phase-65 pass, where its low
   * bits & 5 equal 4.
   */
  public void invalidate$baselineOffset(final int phase) {
    final int kind = VFLG$baselineOffset & 7;
    if ((kind & phase) == kind) {
      if ((phase & 8) == 8 && (VFLG$baselineOffset$$ & 5) == 4) {
        return;
      }
      TextOffsets.invalidate$baselineOffset(this, phase);
      final int nextPhase = phase & ~0x22;
    } else {
      TextOffsets.invalidate$baselineOffset(this, phase);
    }
  }
  /**
   * Only the TextOffsets handler runs here; unlike width and height, a new baseline offset does
   * not request a layout.
   */
  public void onReplace$baselineOffset(final float old$baselineOffset, final float new$baselineOffset) {
    TextOffsets.onReplace$baselineOffset(this, old$baselineOffset, new$baselineOffset);
  }
  public float getMixin$baselineOffset() { return $baselineOffset; }
  public int getVOFF$baselineOffset() { return VOFF$baselineOffset; }
  public float setMixin$baselineOffset(final float $value) { return $baselineOffset = $value; }

  /**
   * Public child list; children and the private _$l mirror both read through it, so edits here
   * show up in both.
   */
  @SourceName("content")
  @Public
  public Sequence<? extends Node> $content = TypeInfo.<Node>getTypeInfo().emptySequence;
  public static int VOFF$content;
  public short VFLG$content = 129;
  /**
   * Wraps the field in a SequenceRef only while it is still the shared empty sequence and bit
   * 0x100 is set; the initial flags 129 (0x81) leave 0x100 clear, so by default the stored
   * sequence is returned as is.
   */
  public Sequence<? extends Node> get$content() {
    if ($content == TypeInfo.<Node>getTypeInfo().emptySequence && (VFLG$content & 0x100) == 0x100) {
      size$content();
      if ($content == TypeInfo.<Node>getTypeInfo().emptySequence) {
        $content = new SequenceRef<Node>(TypeInfo.<Node>getTypeInfo(), this, VOFF$content);
      }
    }
    return $content;
  }
  /**
   * Reads straight from the stored sequence with no flag checks, so index handling is whatever
   * that sequence does.
   */
  public Node elem$content(final int index) {
    return $content.get(index);
  }
  public int size$content() {
    return $content.size();
  }
  /**
   * A slice change, where the range from startPos to endPos is replaced by newLength elements, is
   * passed to _$l, then children, then registered dependents, but only once bit 0x10 is set.
   */
  public void invalidate$content(final int startPos, final int endPos, final int newLength, final int phase) {
    if ((VFLG$content & 0x10) == 0x10) {
      invalidate$_$l(startPos, endPos, newLength, phase);
      invalidate$children(startPos, endPos, newLength, phase);
      notifyDependents$(VOFF$content, startPos, endPos, newLength, phase);
      // onReplace$content runs only on a bit-8 phase such as 92, for startPos >= 0, and when bits
      // 0x18 are both set, so a phase-65 pass never triggers it.
      if ((phase & 8) == 8 && startPos >= 0 && (VFLG$content & 0x18) == 0x18) {
        onReplace$content(startPos, endPos, newLength);
      }
    }
  }
  /**
   * Empty hook for subclasses, called with the replaced range and the number of new elements.
   */
  public void onReplace$content(final int start, final int end, final int newElements) {
  }

  /**
   * _$l mirrors content element for element; it is the source that managedContent's bound loop
   * iterates over.
   */
  @ScriptPrivate
  @SourceName("_$l")
  private Sequence<? extends Node> $_$l = TypeInfo.<Node>getTypeInfo().emptySequence;
  public static int VOFF$_$l;
  private short VFLG$_$l = 781;
  /**
   * Same lazy SequenceRef wrapping as get$content, but VFLG$_$l starts at 781 (0x30D), which has
   * 0x100 set, so the first read of an empty mirror returns a SequenceRef on this object and
   * offset.
   */
  private Sequence<? extends Node> get$_$l() {
    if ($_$l == TypeInfo.<Node>getTypeInfo().emptySequence && (VFLG$_$l & 0x100) == 0x100) {
      size$_$l();
      if ($_$l == TypeInfo.<Node>getTypeInfo().emptySequence) {
        $_$l = new SequenceRef<Node>(TypeInfo.<Node>getTypeInfo(), this, VOFF$_$l);
      }
    }
    return $_$l;
  }
  /**
   * Makes sure size$_$l has run once (bit 0x80 still clear means it has not), so the first-time
   * invalidation reaches the loop helper before any element is handed out; the element itself
   * comes from content.
   */
  private Node elem$_$l(final int index) {
    if ((VFLG$_$l & 0x80) == 0) {
      size$_$l();
    }
    return elem$content(index);
  }
  /**
   * The size is always content's size. On the first call it sets 0x98 and announces the whole
   * mirror: a phase-65 pass carrying the -1000 markers, then a phase-92 pass reporting that the
   * empty range at 0 became size elements, for example (0, 0, 3) for three nodes.
   */
  private int size$_$l() {
    final int size = size$content();
    if ((VFLG$_$l & 0x80) == 0) {
      VFLG$_$l |= 0x98;
      invalidate$_$l(0, -1000, -1000, 65);
      invalidate$_$l(0, 0, size, 92);
    }
    return size;
  }
  /**
   * Hands each slice change to the managedContent loop helper, if it has been created, so it can
   * rebuild the affected parts, then notifies the other dependents of _$l.
   */
  private void invalidate$_$l(final int startPos, final int endPos, final int newLength, final int phase) {
    if ((VFLG$_$l & 0x10) == 0x10) {
      if ($helper$managedContent != null) {
        $helper$managedContent.replaceParts(startPos, endPos, newLength, phase);
      }
      notifyDependents$(VOFF$_$l, startPos, endPos, newLength, phase);
    }
  }

  @ScriptPrivate
  @SourceName("helper$managedContent")
  private BoundForOverNullableSingleton<Node, Node> $helper$managedContent = null;
  /**
   * Content filtered down to managed nodes; the preferred-size and baseline computations read
   * this, not content.
   */
  @SourceName("managedContent")
  @com.sun.javafx.runtime.annotation.Package
  public Sequence<? extends Node> $managedContent = TypeInfo.<Node>getTypeInfo().emptySequence;
  public static int VOFF$managedContent;
  public short VFLG$managedContent = 769;
  /**
   * Like get$content, but the flags start at 769 (0x301) with 0x100 set, so a first read of the
   * empty field calls size$managedContent, which creates the loop helper, and then returns a
   * SequenceRef over this variable.
   */
  public Sequence<? extends Node> get$managedContent() {
    if ($managedContent == TypeInfo.<Node>getTypeInfo().emptySequence && (VFLG$managedContent & 0x100) == 0x100) {
      size$managedContent();
      if ($managedContent == TypeInfo.<Node>getTypeInfo().emptySequence) {
        $managedContent = new SequenceRef<Node>(TypeInfo.<Node>getTypeInfo(), this, VOFF$managedContent);
      }
    }
    return $managedContent;
  }
  /**
   * In bound mode a read before initialization (bits 0x18 clear) records 0x400 and returns null;
   * after that, elements come from the loop helper, which is created first if needed.
   */
  public Node elem$managedContent(final int index) {
    if ((VFLG$managedContent & 0x100) == 0x100) {
      if ((VFLG$managedContent & 0x18) == 0) {
        VFLG$managedContent |= 0x400;
        return null;
      }
      if ($helper$managedContent == null) {
        size$managedContent();
      }
      return $helper$managedContent.get(index);
    }
    return $managedContent.get(index);
  }
  /**
   * In bound mode the size is 0 until initialized and then comes from the helper; on first use
   * this sets 0x98 and builds the helper, tied to managedContent as its result variable and to _$l
   * as its source.
   */
  public int size$managedContent() {
    if ((VFLG$managedContent & 0x100) == 0x100) {
      if ((VFLG$managedContent & 0x18) == 0) {
        VFLG$managedContent |= 0x400;
        return 0;
      }
      if ($helper$managedContent == null) {
        VFLG$managedContent |= 0x98;
        // Each part yields its content node only while that node is managed.
        $helper$managedContent = new BoundForOverNullableSingleton<Node, Node>(this, VOFF$managedContent, VOFF$_$l, false) {
          // Called by the helper for each element of _$l to build the part that computes that
          // element's result; partIndex becomes the part's starting index.
          public BoundFor.FXForPart<Node> makeForPart$(final int partIndex) {
            // Per-element state of the managed filter: var 0 holds the element's index, var 1 the
            // element and var 2 the result, which is the element while it is non-null and managed,
            // and null otherwise.
            @com.sun.javafx.runtime.annotation.Package
            final class ForPart$15 extends FXBase implements FXObject, BoundFor.FXForPart<Node> {
              private static int VCNT$ = 3;
              public static final int VOFF$$indexof$n = 0;
              public static final int VOFF$ForPart$15$n = 1;
              public static final int VOFF$$result$n = 2;
              /**
               * Initial flags: 33 (0x21) for the plain index and element, 801 (0x321) for the
               * result, whose 0x100 bit lets get$$result$n recompute lazily.
               */
              public short VFLG$$indexof$n = 33;
              public short VFLG$ForPart$15$n = 33;
              public short VFLG$$result$n = 801;
              @com.sun.javafx.runtime.annotation.Package
              @SourceName("$indexof$n")
              public int $$indexof$n;
              @ScriptPrivate
              @SourceName("n")
              public Node $ForPart$15$n;
              @Def
              @com.sun.javafx.runtime.annotation.Package
              @SourceName("$result$n")
              public Node $$result$n;
              private static int DCNT$ = 1;
              /**
               * The part's only dependency, number 0, registered on the element's managed
               * variable.
               */
              public static final int DEP$n$_$managed = 0;

              public static int VCNT$() {
                return 3;
              }

              public int count$() {
                return 3;
              }

              public int get$$indexof$n() { return $$indexof$n; }
              /**
               * Sets bits 0x18 and stores without notifying anyone; the index only records
               * position for the helper.
               */
              public int set$$indexof$n(int $value) {
                VFLG$$indexof$n |= 0x18;
                $$indexof$n = $value;
                return $$indexof$n;
              }
              public Node get$ForPart$15$n() {
                return $ForPart$15$n;
              }
              /**
               * Replacing the element runs the 97 and 94 invalidation passes around the store,
               * then moves the managed-flag listener from the old node to the new one.
               */
              public Node set$ForPart$15$n(Node $value) {
                final Node oldValue = $ForPart$15$n;
                final short flags = VFLG$ForPart$15$n;
                VFLG$ForPart$15$n |= 0x18;
                if (oldValue != $value || (flags & 0x10) == 0) {
                  invalidate$ForPart$15$n(97);
                  $ForPart$15$n = $value;
                  invalidate$ForPart$15$n(94);
                  onReplace$ForPart$15$n(oldValue, $value);
                }
                VFLG$ForPart$15$n = (short) (VFLG$ForPart$15$n & ~7 | 1);
                return $ForPart$15$n;
              }
              /**
               * Notifies dependents of var 1 and invalidates the result, which depends on both the
               * element and its managed flag.
               */
              public void invalidate$ForPart$15$n(final int phase) {
                final int kind = VFLG$ForPart$15$n & 7;
                if ((kind & phase) == kind) {
                  VFLG$ForPart$15$n = (short) (VFLG$ForPart$15$n & ~7 | phase >> 4);
                  final int nextPhase = phase & ~0x22;
                  notifyDependents$(1, nextPhase);
                  invalidate$$result$n(nextPhase);
                }
              }
              /**
               * Stops listening to old$n's managed variable and starts listening to new$n's under
               * dependency 0, so toggling managed on the current node reaches update$.
               */
              public void onReplace$ForPart$15$n(final Node old$n, final Node new$n) {
                final int managedOffset = Node.VOFF$managed;
                FXBase.switchDependence$(this, old$n, managedOffset, new$n, managedOffset, 0);
              }
              /**
               * Recomputes the result from the element and its managed flag when bits 0x104 are
               * set, with the same 65/92 window rule as get$baselineOffset; no replace hook runs
               * for the result.
               */
              public Node get$$result$n() {
                if ((VFLG$$result$n & 0x18) == 0) {
                  VFLG$$result$n |= 0x400;
                } else if ((VFLG$$result$n & 0x104) == 0x104) {
                  final short flags = VFLG$$result$n;
                  VFLG$$result$n = (short) (VFLG$$result$n & ~0x18);
                  Node newValue;
                  // For example, a non-null node whose managed is false gives null here, as does a
                  // null element.
                  if (get$ForPart$15$n() != null && get$ForPart$15$n().get$managed()) {
                    newValue = get$ForPart$15$n();
                  } else {
                    newValue = null;
                  }
                  VFLG$$result$n |= 0x200;
                  if ((VFLG$$result$n & 5) == 4) {
                    VFLG$$result$n = flags;
                    return newValue;
                  }
                  VFLG$$result$n = (short) (VFLG$$result$n & ~7 | 0x19);
                  $$result$n = newValue;
                }
                return $$result$n;
              }
              /**
               * Calls restrictSet$ on every call before changing anything, unlike the other
               * setters, which call it only when 0x200 is already set.
               */
              public Node set$$result$n(final Node $value) {
                restrictSet$(VFLG$$result$n);
                VFLG$$result$n |= 0x200;
                final Node oldValue = $$result$n;
                final short flags = VFLG$$result$n;
                VFLG$$result$n |= 0x18;
                if (oldValue != $value || (flags & 0x10) == 0) {
                  invalidate$$result$n(97);
                  $$result$n = $value;
                  invalidate$$result$n(94);
                }
                VFLG$$result$n = (short) (VFLG$$result$n & ~7 | 1);
                return $$result$n;
              }
              /**
               * Holds back a bit-8 phase while the element is still in its 65-pass window, then
               * stores phase >> 4 in the low bits and notifies dependents of var 2.
               */
              public void invalidate$$result$n(final int phase) {
                final int kind = VFLG$$result$n & 7;
                if ((kind & phase) == kind) {
                  if ((phase & 8) == 8 && (VFLG$ForPart$15$n & 5) == 4) {
                    return;
                  }
                  VFLG$$result$n = (short) (VFLG$$result$n & ~7 | phase >> 4);
                  notifyDependents$(2, phase & ~0x22);
                }
              }
              /**
               * Var 0 starts at partIndex; var 2 gets the 65/92 invalidation pair and is evaluated
               * at once if 0x440 has any bit set; var 1 falls through to the superclass default.
               */
              public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                  switch (varNum) {
                    case 0:
                      set$$indexof$n(partIndex);
                      return;
                    case 2:
                      invalidate$$result$n(65);
                      invalidate$$result$n(92);
                      if ((VFLG$$result$n & 0x440) != 0) {
                        get$$result$n();
                      }
                      return;
                    default:
                      super.applyDefaults$(varNum);
                      break;
                  }
                }
              }

              public static int DCNT$() {
                return 1;
              }

              /**
               * Dependency 0 is called back for a managed change on any node this part has
               * listened to; only a change from the current element invalidates the result, others
               * return false.
               */
              public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                switch (depNum) {
                  case 0:
                    if (source == $ForPart$15$n) {
                      invalidate$$result$n(phase);
                      return true;
                    }
                    return false;
                  default:
                    return super.update$(source, depNum, startPos, endPos, newLength, phase);
                }
              }

              public Object get$(int varNum) {
                switch (varNum) {
                  case 0:
                    return new Integer(get$$indexof$n());
                  case 1:
                    return get$ForPart$15$n();
                  case 2:
                    return get$$result$n();
                  default:
                    return super.get$(varNum);
                }
              }

              public void set$(int varNum, Object value) {
                switch (varNum) {
                  case 0:
                    set$$indexof$n(Util.objectToInt(value));
                    return;
                  case 1:
                    set$ForPart$15$n((Node) value);
                    return;
                  default:
                    super.set$(varNum, value);
                    return;
                }
              }

              public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                switch (varNum) {
                  case 1:
                    invalidate$ForPart$15$n(phase);
                    return;
                  case 2:
                    invalidate$$result$n(phase);
                    return;
                  default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
                }
              }

              public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
                switch (varNum) {
                  case 0:
                    return VFLG$$indexof$n = (short) (VFLG$$indexof$n & ~clearBits | setBits);
                  case 1:
                    return VFLG$ForPart$15$n = (short) (VFLG$ForPart$15$n & ~clearBits | setBits);
                  case 2:
                    return VFLG$$result$n = (short) (VFLG$$result$n & ~clearBits | setBits);
                  default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
                }
              }

              public ForPart$15() {
                this(false);
                initialize$(false);
              }

              public ForPart$15(boolean dummy) {
                super(dummy);
              }

              /**
               * Initializes vars 0, 1 and 2 in that order: each gets bits 0x38 cleared and 8 set
               * just before applyDefaults$, which matches the (56, 8) test applyDefaults$ gives
               * varTestBits$.
               */
              @ScriptPrivate
              public ForPart$15 doit$$14() {
                ForPart$15 self = this;
                VFLG$$indexof$n = (short) (VFLG$$indexof$n & ~0x38 | 8);
                applyDefaults$(0);
                VFLG$ForPart$15$n = (short) (VFLG$ForPart$15$n & ~0x38 | 8);
                applyDefaults$(1);
                VFLG$$result$n = (short) (VFLG$$result$n & ~0x38 | 8);
                applyDefaults$(2);
                return this;
              }

              /**
               * The helper hands the part its element through this, which also switches the
               * managed listener.
               */
              public void setInductionVar$(Node obj) {
                set$ForPart$15$n(obj);
              }

              public int getIndex$() {
                return $$indexof$n;
              }

              /**
               * Shifts the stored index by delta$ through set$$indexof$n; for example index 4 with
               * delta -2 becomes 2.
               */
              public void adjustIndex$(int delta$) {
                set$$indexof$n($$indexof$n + delta$);
              }
            }
            // VCNT$() runs before the part is built, and partResultVarNum is set to 2 so the
            // helper reads each part's result from var 2.
            ForPart$15.VCNT$();
            Container.this.$helper$managedContent.partResultVarNum = 2;
            return new ForPart$15().doit$$14();
          }
        };
      }
      // After creation, the helper's own size answers every later call.
      return $helper$managedContent.size();
    }
    return $managedContent.size();
  }
  /**
   * Notifies dependents of managedContent first, then runs onReplace$managedContent under the same
   * conditions as for content.
   */
  public void invalidate$managedContent(final int startPos, final int endPos, final int newLength, final int phase) {
    if ((VFLG$managedContent & 0x10) == 0x10) {
      notifyDependents$(VOFF$managedContent, startPos, endPos, newLength, phase);
      if ((phase & 8) == 8 && startPos >= 0 && (VFLG$managedContent & 0x18) == 0x18) {
        onReplace$managedContent(startPos, endPos, newLength);
      }
    }
  }
  public void onReplace$managedContent(final int start, final int end, final int newElements) {
  }

  /**
   * Cached preferred width for the unconstrained query; -1 marks it as not computed, which is both
   * its default and the value requestLayout resets it to.
   */
  @SourceName("impl_prefWidth")
  @com.sun.javafx.runtime.annotation.Package
  public float $impl_prefWidth;
  public static int VOFF$impl_prefWidth;
  public short VFLG$impl_prefWidth = 1;
  public float get$impl_prefWidth() {
    return $impl_prefWidth;
  }
  /**
   * Plain setter: restrictSet$ check when 0x200 is set, then the 97 and 94 passes around the store
   * when the value differs or bit 0x10 was clear, and the low bits end at 1.
   */
  public float set$impl_prefWidth(final float $value) {
    if ((VFLG$impl_prefWidth & 0x200) != 0) {
      restrictSet$(VFLG$impl_prefWidth);
    }
    final float oldValue = $impl_prefWidth;
    final short flags = VFLG$impl_prefWidth;
    VFLG$impl_prefWidth |= 0x18;
    if (oldValue != $value || (flags & 0x10) == 0) {
      invalidate$impl_prefWidth(97);
      $impl_prefWidth = $value;
      invalidate$impl_prefWidth(94);
      onReplace$impl_prefWidth(oldValue, $value);
    }
    VFLG$impl_prefWidth = (short) (VFLG$impl_prefWidth & ~7 | 1);
    return $impl_prefWidth;
  }
  /**
   * The low bits become phase >> 4, for example 6 for phase 97 and 5 for 94, before dependents
   * receive the phase with 0x22 cleared.
   */
  public void invalidate$impl_prefWidth(final int phase) {
    final int kind = VFLG$impl_prefWidth & 7;
    if ((kind & phase) == kind) {
      VFLG$impl_prefWidth = (short) (VFLG$impl_prefWidth & ~7 | phase >> 4);
      notifyDependents$(VOFF$impl_prefWidth, phase & ~0x22);
    }
  }
  public void onReplace$impl_prefWidth(final float oldValue$impl_prefWidth, final float newValue$impl_prefWidth) {
  }

  @SourceName("impl_prefHeight")
  @com.sun.javafx.runtime.annotation.Package
  public float $impl_prefHeight;
  public static int VOFF$impl_prefHeight;
  public short VFLG$impl_prefHeight = 1;
  public float get$impl_prefHeight() {
    return $impl_prefHeight;
  }
  public float set$impl_prefHeight(final float $value) {
    if ((VFLG$impl_prefHeight & 0x200) != 0) {
      restrictSet$(VFLG$impl_prefHeight);
    }
    final float oldValue = $impl_prefHeight;
    final short flags = VFLG$impl_prefHeight;
    VFLG$impl_prefHeight |= 0x18;
    if (oldValue != $value || (flags & 0x10) == 0) {
      invalidate$impl_prefHeight(97);
      $impl_prefHeight = $value;
      invalidate$impl_prefHeight(94);
      onReplace$impl_prefHeight(oldValue, $value);
    }
    VFLG$impl_prefHeight = (short) (VFLG$impl_prefHeight & ~7 | 1);
    return $impl_prefHeight;
  }
  public void invalidate$impl_prefHeight(final int phase) {
    final int kind = VFLG$impl_prefHeight & 7;
    if ((kind & phase) == kind) {
      VFLG$impl_prefHeight = (short) (VFLG$impl_prefHeight & ~7 | phase >> 4);
      notifyDependents$(VOFF$impl_prefHeight, phase & ~0x22);
    }
  }
  public void onReplace$impl_prefHeight(final float oldValue$impl_prefHeight, final float newValue$impl_prefHeight) {
  }

  /**
   * Left edge of the layout-bounds box; its expression is the constant 0, so the box built in
   * get$_$q starts at x = 0.
   */
  @ScriptPrivate
  @SourceName("_$m")
  private float $_$m;
  public static int VOFF$_$m;
  private short VFLG$_$m = 781;
  private float get$_$m() {
    if ((VFLG$_$m & 0x18) == 0) {
      VFLG$_$m |= 0x400;
    } else if ((VFLG$_$m & 0x104) == 0x104) {
      final short flags = VFLG$_$m;
      VFLG$_$m = (short) (VFLG$_$m & ~0x18);
      // The computed value is 0.0F on every computation, so minX never differs in the reuse test
      // in get$_$q.
      final float newValue = 0.0F;
      VFLG$_$m |= 0x200;
      if ((VFLG$_$m & 5) == 4) {
        VFLG$_$m = flags;
        return newValue;
      }
      VFLG$_$m = (short) (VFLG$_$m & ~7 | 0x19);
      $_$m = newValue;
    }
    return $_$m;
  }
  /**
   * Notifies dependents of _$m and then invalidates the layout-bounds box, which reads it.
   */
  private void invalidate$_$m(final int phase) {
    final int kind = VFLG$_$m & 7;
    if ((kind & phase) == kind) {
      VFLG$_$m = (short) (VFLG$_$m & ~7 | phase >> 4);
      final int nextPhase = phase & ~0x22;
      notifyDependents$(VOFF$_$m, nextPhase);
      invalidate$_$q(nextPhase);
    }
  }

  /**
   * Top edge of the layout-bounds box, likewise the constant 0.
   */
  @ScriptPrivate
  @SourceName("_$n")
  private float $_$n;
  public static int VOFF$_$n;
  private short VFLG$_$n = 781;
  private float get$_$n() {
    if ((VFLG$_$n & 0x18) == 0) {
      VFLG$_$n |= 0x400;
    } else if ((VFLG$_$n & 0x104) == 0x104) {
      final short flags = VFLG$_$n;
      VFLG$_$n = (short) (VFLG$_$n & ~0x18);
      final float newValue = 0.0F;
      VFLG$_$n |= 0x200;
      if ((VFLG$_$n & 5) == 4) {
        VFLG$_$n = flags;
        return newValue;
      }
      VFLG$_$n = (short) (VFLG$_$n & ~7 | 0x19);
      $_$n = newValue;
    }
    return $_$n;
  }
  private void invalidate$_$n(final int phase) {
    final int kind = VFLG$_$n & 7;
    if ((kind & phase) == kind) {
      VFLG$_$n = (short) (VFLG$_$n & ~7 | phase >> 4);
      final int nextPhase = phase & ~0x22;
      notifyDependents$(VOFF$_$n, nextPhase);
      invalidate$_$q(nextPhase);
    }
  }

  /**
   * Mirror of width for the layout bounds; invalidate$width invalidates it and get$_$o reads
   * get$width.
   */
  @ScriptPrivate
  @SourceName("_$o")
  private float $_$o;
  public static int VOFF$_$o;
  private short VFLG$_$o = 781;
  private float get$_$o() {
    if ((VFLG$_$o & 0x18) == 0) {
      VFLG$_$o |= 0x400;
    } else if ((VFLG$_$o & 0x104) == 0x104) {
      final short flags = VFLG$_$o;
      VFLG$_$o = (short) (VFLG$_$o & ~0x18);
      final float newValue = get$width();
      VFLG$_$o |= 0x200;
      if ((VFLG$_$o & 5) == 4) {
        VFLG$_$o = flags;
        return newValue;
      }
      VFLG$_$o = (short) (VFLG$_$o & ~7 | 0x19);
      $_$o = newValue;
    }
    return $_$o;
  }
  /**
   * On a bit-8 phase, if width is still in its 65-pass window (flags & 5 equal 4), propagation
   * stops here; otherwise the box _$q is invalidated too.
   */
  private void invalidate$_$o(final int phase) {
    final int kind = VFLG$_$o & 7;
    if ((kind & phase) == kind) {
      if ((phase & 8) == 8 && (VFLG$width & 5) == 4) {
        return;
      }
      VFLG$_$o = (short) (VFLG$_$o & ~7 | phase >> 4);
      final int nextPhase = phase & ~0x22;
      notifyDependents$(VOFF$_$o, nextPhase);
      invalidate$_$q(nextPhase);
    }
  }

  /**
   * Mirror of height, invalidated by invalidate$height and read from get$height.
   */
  @ScriptPrivate
  @SourceName("_$p")
  private float $_$p;
  public static int VOFF$_$p;
  private short VFLG$_$p = 781;
  private float get$_$p() {
    if ((VFLG$_$p & 0x18) == 0) {
      VFLG$_$p |= 0x400;
    } else if ((VFLG$_$p & 0x104) == 0x104) {
      final short flags = VFLG$_$p;
      VFLG$_$p = (short) (VFLG$_$p & ~0x18);
      final float newValue = get$height();
      VFLG$_$p |= 0x200;
      if ((VFLG$_$p & 5) == 4) {
        VFLG$_$p = flags;
        return newValue;
      }
      VFLG$_$p = (short) (VFLG$_$p & ~7 | 0x19);
      $_$p = newValue;
    }
    return $_$p;
  }
  private void invalidate$_$p(final int phase) {
    final int kind = VFLG$_$p & 7;
    if ((kind & phase) == kind) {
      if ((phase & 8) == 8 && (VFLG$height & 5) == 4) {
        return;
      }
      VFLG$_$p = (short) (VFLG$_$p & ~7 | phase >> 4);
      final int nextPhase = phase & ~0x22;
      notifyDependents$(VOFF$_$p, nextPhase);
      invalidate$_$q(nextPhase);
    }
  }

  /**
   * The box (0, 0, width, height) that get$layoutBounds returns; rebuilt lazily after any of its
   * four inputs was invalidated.
   */
  @ScriptPrivate
  @SourceName("_$q")
  private BoundingBox $_$q;
  public static int VOFF$_$q;
  private short VFLG$_$q = 781;
  private BoundingBox get$_$q() {
    if ((VFLG$_$q & 0x18) == 0) {
      VFLG$_$q |= 0x400;
    } else if ((VFLG$_$q & 0x104) == 0x104) {
      final short flags = VFLG$_$q;
      VFLG$_$q = (short) (VFLG$_$q & ~0x18);
      BoundingBox box;
      try {
        // Each old field value is read before its getter runs, because the getter may overwrite
        // the field; the pairs are then compared. For example, width going from 100 to 120 gives
        // oldWidth 100 and width 120, so a new box is built.
        final float oldMinX = $_$m;
        final float minX = get$_$m();
        final float oldMinY = $_$n;
        final float minY = get$_$n();
        final float oldWidth = $_$o;
        final float width = get$_$o();
        final float oldHeight = $_$p;
        final float height = get$_$p();
        BoundingBox result;
        // The box is only rebuilt when one of its inputs changed.
        if ((flags & 0x10) != 0 && oldMinX == minX && oldMinY == minY && oldWidth == width && oldHeight == height) {
          result = $_$q;
        } else {
          // A new BoundingBox is built step by step: initVars$, then the four supplied variables
          // get all flags cleared and 8 set, then every variable is visited in index order.
          final BoundingBox newBox = new BoundingBox(true);
          newBox.initVars$();
          newBox.varChangeBits$(Bounds.VOFF$minX, -1, 8);
          newBox.varChangeBits$(Bounds.VOFF$minY, -1, 8);
          newBox.varChangeBits$(Bounds.VOFF$width, -1, 8);
          newBox.varChangeBits$(Bounds.VOFF$height, -1, 8);
          final int count = newBox.count$();
          // The cached map holds 1 to 4 at the offsets of minX, minY, width and height, in the
          // order GETMAP$javafx$geometry$BoundingBox lists them, so those four take the computed
          // values and every other slot gets its default.
          final short[] initMap = GETMAP$javafx$geometry$BoundingBox();
          for (int index = 0; index < count; index++) {
            newBox.varChangeBits$(index, 0, 8);
            switch (initMap[index]) {
              case 1:
                newBox.set$minX(minX);
                break;
              case 2:
                newBox.set$minY(minY);
                break;
              case 3:
                newBox.set$width(width);
                break;
              case 4:
                newBox.set$height(height);
                break;
              default:
                newBox.applyDefaults$(index);
                break;
            }
          }
          // complete$ runs only after every variable of the box has been set or defaulted.
          newBox.complete$();
          result = newBox;
        }
        box = result;
      } catch (RuntimeException e) {
        // An exception while building the box is reported and leaves the box null rather than
        // reaching the caller.
        ErrorHandler.bindException(e);
        box = null;
      }
      VFLG$_$q |= 0x200;
      if ((VFLG$_$q & 5) == 4) {
        VFLG$_$q = flags;
        return box;
      }
      VFLG$_$q = (short) (VFLG$_$q & ~7 | 0x19);
      $_$q = box;
    }
    return $_$q;
  }
  /**
   * Holds back a bit-8 phase while any of the four inputs is in its 65-pass window; otherwise it
   * notifies dependents and then invalidates layoutBounds.
   */
  private void invalidate$_$q(final int phase) {
    final int kind = VFLG$_$q & 7;
    if ((kind & phase) == kind) {
      if ((phase & 8) == 8 && ((VFLG$_$m & 5) == 4 || (VFLG$_$n & 5) == 4 || (VFLG$_$o & 5) == 4 || (VFLG$_$p & 5) == 4)) {
        return;
      }
      VFLG$_$q = (short) (VFLG$_$q & ~7 | phase >> 4);
      final int nextPhase = phase & ~0x22;
      notifyDependents$(VOFF$_$q, nextPhase);
      invalidate$layoutBounds(nextPhase);
    }
  }

  /**
   * Pointer to the bound baseline computation returned by computeBaselineOffset$bFunc$;
   * baselineOffset$$ reads the float through it.
   */
  @ScriptPrivate
  @SourceName("$bFuncRes$baselineOffset$$")
  private Pointer $$bFuncRes$baselineOffset$$;
  public static int VOFF$$bFuncRes$baselineOffset$$;
  private short VFLG$$bFuncRes$baselineOffset$$ = 781;
  /**
   * Dependency number this object uses to listen to the pointer's target; DCNT$() sets it to the
   * last number of this class's range.
   */
  public static int DEP$$_$$bFuncRes$baselineOffset$$;
  /**
   * Recomputing calls computeBaselineOffset$bFunc$, which in this class builds a new bound object
   * per call, so the pointer is replaced whenever this variable is recomputed.
   */
  private Pointer get$$bFuncRes$baselineOffset$$() {
    if ((VFLG$$bFuncRes$baselineOffset$$ & 0x18) == 0) {
      VFLG$$bFuncRes$baselineOffset$$ |= 0x400;
    } else if ((VFLG$$bFuncRes$baselineOffset$$ & 0x104) == 0x104) {
      final short flags = VFLG$$bFuncRes$baselineOffset$$;
      VFLG$$bFuncRes$baselineOffset$$ = (short) (VFLG$$bFuncRes$baselineOffset$$ & ~0x18);
      Pointer pointer;
      try {
        pointer = computeBaselineOffset$bFunc$();
      } catch (RuntimeException e) {
        ErrorHandler.bindException(e);
        pointer = null;
      }
      VFLG$$bFuncRes$baselineOffset$$ |= 0x200;
      if ((VFLG$$bFuncRes$baselineOffset$$ & 5) == 4) {
        VFLG$$bFuncRes$baselineOffset$$ = flags;
        return pointer;
      }
      VFLG$$bFuncRes$baselineOffset$$ = (short) (VFLG$$bFuncRes$baselineOffset$$ & ~7 | 0x19);
      $$bFuncRes$baselineOffset$$ = pointer;
    }
    return $$bFuncRes$baselineOffset$$;
  }
  /**
   * Notifies dependents of the pointer, then invalidates the unwrapped float baselineOffset$$.
   */
  private void invalidate$$bFuncRes$baselineOffset$$(final int phase) {
    final int kind = VFLG$$bFuncRes$baselineOffset$$ & 7;
    if ((kind & phase) == kind) {
      VFLG$$bFuncRes$baselineOffset$$ = (short) (VFLG$$bFuncRes$baselineOffset$$ & ~7 | phase >> 4);
      final int nextPhase = phase & ~0x22;
      notifyDependents$(VOFF$$bFuncRes$baselineOffset$$, nextPhase);
      invalidate$baselineOffset$$(nextPhase);
    }
  }

  @ScriptPrivate
  @SourceName("baselineOffset$$")
  private float $baselineOffset$$;
  public static int VOFF$baselineOffset$$;
  private short VFLG$baselineOffset$$ = 781;
  /**
   * Moves the listener from the old pointer to the new one under
   * DEP$$_$$bFuncRes$baselineOffset$$, then unboxes the target's Float; a null pointer, as left
   * after an exception, reads as 0.
   */
  private float get$baselineOffset$$() {
    if ((VFLG$baselineOffset$$ & 0x18) == 0) {
      VFLG$baselineOffset$$ |= 0x400;
    } else if ((VFLG$baselineOffset$$ & 0x104) == 0x104) {
      final short flags = VFLG$baselineOffset$$;
      VFLG$baselineOffset$$ = (short) (VFLG$baselineOffset$$ & ~0x18);
      final Pointer oldPointer = $$bFuncRes$baselineOffset$$;
      final Pointer newPointer = get$$bFuncRes$baselineOffset$$();
      Pointer.switchDependence(oldPointer, newPointer, this, DEP$$_$$bFuncRes$baselineOffset$$);
      final float value = newPointer != null ? ((Float) newPointer.get()).floatValue() : 0.0F;
      VFLG$baselineOffset$$ |= 0x200;
      if ((VFLG$baselineOffset$$ & 5) == 4) {
        VFLG$baselineOffset$$ = flags;
        return value;
      }
      VFLG$baselineOffset$$ = (short) (VFLG$baselineOffset$$ & ~7 | 0x19);
      $baselineOffset$$ = value;
    }
    return $baselineOffset$$;
  }
  /**
   * Invalidates the public baselineOffset, finishing the chain from the pointer's target through
   * update$ to baselineOffset$$ and then baselineOffset.
   */
  private void invalidate$baselineOffset$$(final int phase) {
    final int kind = VFLG$baselineOffset$$ & 7;
    if ((kind & phase) == kind) {
      if ((phase & 8) == 8 && (VFLG$$bFuncRes$baselineOffset$$ & 5) == 4) {
        return;
      }
      VFLG$baselineOffset$$ = (short) (VFLG$baselineOffset$$ & ~7 | phase >> 4);
      final int nextPhase = phase & ~0x22;
      notifyDependents$(VOFF$baselineOffset$$, nextPhase);
      invalidate$baselineOffset(nextPhase);
    }
  }

  /**
   * Whether layout truncates positions and sizes to whole numbers; defaults to true and can also
   * be set from CSS as -fx-snap-to-pixel.
   */
  @SourceName("snapToPixel")
  @Public
  public boolean $snapToPixel;
  public static int VOFF$snapToPixel;
  public short VFLG$snapToPixel = 65;
  /**
   * A plain stored value with no lazy path.
   */
  public boolean get$snapToPixel() {
    return $snapToPixel;
  }
  public boolean set$snapToPixel(final boolean $value) {
    if ((VFLG$snapToPixel & 0x200) != 0) {
      restrictSet$(VFLG$snapToPixel);
    }
    final boolean oldValue = $snapToPixel;
    final short flags = VFLG$snapToPixel;
    VFLG$snapToPixel |= 0x18;
    if (oldValue != $value || (flags & 0x10) == 0) {
      invalidate$snapToPixel(97);
      $snapToPixel = $value;
      invalidate$snapToPixel(94);
      onReplace$snapToPixel(oldValue, $value);
    }
    VFLG$snapToPixel = (short) (VFLG$snapToPixel & ~7 | 1);
    return $snapToPixel;
  }
  /**
   * The initial flags 65 include 0x40, so after a bit-8 pass the value is read again at once.
   */
  public void invalidate$snapToPixel(final int phase) {
    final int kind = VFLG$snapToPixel & 7;
    if ((kind & phase) == kind) {
      VFLG$snapToPixel = (short) (VFLG$snapToPixel & ~7 | phase >> 4);
      final int nextPhase = phase & ~0x22;
      notifyDependents$(VOFF$snapToPixel, nextPhase);
      if ((nextPhase & 8) == 8 && (VFLG$snapToPixel & 0x40) == 0x40) {
        get$snapToPixel();
      }
    }
  }
  /**
   * Changing snapToPixel requests a layout so the children are placed again under the new setting.
   */
  public void onReplace$snapToPixel(final boolean old$snapToPixel, final boolean new$snapToPixel) {
    requestLayout();
  }

  /**
   * Children reads straight from content while children is bound (bit 0x100, set by the
   * constructor); before initialization it answers null, and the first read goes through
   * size$children to set up the proxy.
   */
  public Node elem$children(final int index) {
    if ((VFLG$children & 0x100) == 0x100) {
      if ((VFLG$children & 0x18) == 0) {
        VFLG$children |= 0x400;
        return null;
      }
      if ((VFLG$children & 0x80) == 0) {
        size$children();
      }
      return elem$content(index);
    }
    return $children.get(index);
  }

  /**
   * On first use this replaces $children with a SequenceProxy over content, sets 0x98 and
   * announces the whole list with the 65 and 92 passes, as size$_$l does; afterwards it just
   * returns content's size.
   */
  public int size$children() {
    if ((VFLG$children & 0x100) == 0x100) {
      if ((VFLG$children & 0x18) == 0) {
        VFLG$children |= 0x400;
        return 0;
      }
      final int size = size$content();
      if ((VFLG$children & 0x80) == 0) {
        $children = new SequenceProxy<Node>(TypeInfo.<Node>getTypeInfo(), this, VOFF$content);
        VFLG$children |= 0x98;
        invalidate$children(0, -1000, -1000, 65);
        invalidate$children(0, 0, size, 92);
      }
      return size;
    }
    return $children.size();
  }

  /**
   * The layout bounds are the _$q box, that is 0, 0, width, height; the constructor sets 0x301 on
   * the flags so this lazy path runs.
   */
  public Bounds get$layoutBounds() {
    if ((VFLG$layoutBounds & 0x18) == 0) {
      VFLG$layoutBounds |= 0x400;
    } else if ((VFLG$layoutBounds & 0x104) == 0x104) {
      final short flags = VFLG$layoutBounds;
      VFLG$layoutBounds = (short) (VFLG$layoutBounds & ~0x18);
      BoundingBox box;
      try {
        box = get$_$q();
      } catch (RuntimeException e) {
        ErrorHandler.bindException(e);
        box = null;
      }
      VFLG$layoutBounds |= 0x200;
      if ((VFLG$layoutBounds & 5) == 4) {
        VFLG$layoutBounds = flags;
        return box;
      }
      final Bounds oldBounds = $layoutBounds;
      VFLG$layoutBounds = (short) (VFLG$layoutBounds & ~7 | 0x19);
      // When _$q reuses its previous box because none of its inputs changed, the same object comes
      // back, the identity test fails and no replace is reported.
      if (oldBounds != box || (flags & 0x10) == 0) {
        $layoutBounds = box;
        onReplace$layoutBounds(oldBounds, box);
      }
    }
    return $layoutBounds;
  }

  /**
   * Direct assignment follows the same steps as set$baselineOffset.
   */
  public Bounds set$layoutBounds(final Bounds $value) {
    if ((VFLG$layoutBounds & 0x200) != 0) {
      restrictSet$(VFLG$layoutBounds);
    }
    VFLG$layoutBounds |= 0x200;
    final Bounds oldValue = $layoutBounds;
    final short flags = VFLG$layoutBounds;
    VFLG$layoutBounds |= 0x18;
    if (oldValue != $value || (flags & 0x10) == 0) {
      invalidate$layoutBounds(97);
      $layoutBounds = $value;
      invalidate$layoutBounds(94);
      onReplace$layoutBounds(oldValue, $value);
    }
    VFLG$layoutBounds = (short) (VFLG$layoutBounds & ~7 | 1);
    return $layoutBounds;
  }

  /**
   * Runs only for variables whose flags pass varTestBits$(varNum, 56, 8); cases on varNum - VCNT$
   * cover this class's variables, and inherited ones are matched by offset in the default branch.
   */
  public void applyDefaults$(final int varNum) {
    if (varTestBits$(varNum, 56, 8)) {
      switch (varNum - VCNT$) {
        case -16:
          Resizable.applyDefaults$(this, varNum);
          return;
        case -15:
          Resizable.applyDefaults$(this, varNum);
          return;
        case -14:
          invalidate$baselineOffset(65);
          invalidate$baselineOffset(92);
          if ((VFLG$baselineOffset & 0x440) != 0) {
            get$baselineOffset();
          }
          return;
        case -13:
          // Replacing the empty slice 0..0 with the initial content sequence runs the normal
          // replace path, so _$l, children and dependents learn of the first nodes.
          Sequences.replaceSlice(this, VOFF$content, $content, 0, 0);
          return;
        case -12:
          // The mirror is computed now if 0x440 has any bit set; otherwise bits 0x18 are set to
          // just 0x10, leaving the work to the first read.
          if ((VFLG$_$l & 0x440) != 0) {
            size$_$l();
          } else {
            VFLG$_$l = (short) (VFLG$_$l & ~0x18 | 0x10);
          }
          return;
        case -11:
          if ((VFLG$managedContent & 0x440) != 0) {
            size$managedContent();
          } else {
            VFLG$managedContent = (short) (VFLG$managedContent & ~0x18 | 0x10);
          }
          return;
        case -10:
          // Defaults of -1 mark both preferred sizes as not yet computed.
          set$impl_prefWidth(-1.0F);
          return;
        case -9:
          set$impl_prefHeight(-1.0F);
          return;
        case -1:
          set$snapToPixel(true);
          return;
        default:
          // layoutBounds and children belong to Node and Parent, so they are found by comparing
          // offsets instead of through the switch; both are handled here because this class
          // computes them differently.
          if (Node.VOFF$layoutBounds == varNum) {
            invalidate$layoutBounds(65);
            invalidate$layoutBounds(92);
            if ((VFLG$layoutBounds & 0x440) != 0) {
              get$layoutBounds();
            }
            return;
          }
          if (Parent.VOFF$children == varNum) {
            if ((VFLG$children & 0x440) != 0) {
              size$children();
            } else {
              VFLG$children = (short) (VFLG$children & ~0x18 | 0x10);
            }
            return;
          }
          super.applyDefaults$(varNum);
          break;
      }
    }
  }

  /**
   * Function numbers run Parent's first, then Resizable's from FCNT$javafx$scene$layout$Resizable,
   * then TextOffsets'; checking the highest base first sends each number to its own block.
   */
  public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
    if (number >= FCNT$javafx$scene$text$TextOffsets) {
      return TextOffsets.invoke$(this, number, arg1, arg2, rargs);
    }
    if (number >= FCNT$javafx$scene$layout$Resizable) {
      return Resizable.invoke$(this, number, arg1, arg2, rargs);
    }
    return super.invoke$(number, arg1, arg2, rargs);
  }

  /**
   * Each mixin sets up its variables after the superclass has.
   */
  public void initVars$() {
    super.initVars$();
    Resizable.initVars$(this);
    TextOffsets.initVars$(this);
  }

  private static int DCNT$ = -1;
  public static int DCNT$javafx$scene$layout$Resizable;
  public static int DCNT$javafx$scene$text$TextOffsets;
  private static int FCNT$ = -1;
  public static int FCNT$javafx$scene$layout$Resizable;
  public static int FCNT$javafx$scene$text$TextOffsets;

  /**
   * Dependency numbers continue after Parent's: Resizable's block, then TextOffsets', then one
   * extra. For example, with Parent 10, Resizable 2 and TextOffsets 1, the bases are 10 and 12,
   * DCNT$ is 14 and DEP$$_$$bFuncRes$baselineOffset$$ is 13.
   */
  public static int DCNT$() {
    if (DCNT$ == -1) {
      DCNT$javafx$scene$layout$Resizable = Parent.DCNT$();
      DCNT$javafx$scene$text$TextOffsets = DCNT$javafx$scene$layout$Resizable + Resizable.DCNT$();
      DEP$$_$$bFuncRes$baselineOffset$$ = (DCNT$ = DCNT$javafx$scene$text$TextOffsets + TextOffsets.DCNT$() + 1) - 1;
    }
    return DCNT$;
  }

  /**
   * Same layout for function numbers, without an extra slot.
   */
  public static int FCNT$() {
    if (FCNT$ == -1) {
      FCNT$javafx$scene$layout$Resizable = Parent.FCNT$();
      FCNT$javafx$scene$text$TextOffsets = FCNT$javafx$scene$layout$Resizable + Resizable.FCNT$();
      FCNT$ = FCNT$javafx$scene$text$TextOffsets + TextOffsets.FCNT$();
    }
    return FCNT$;
  }

  public int DCNT$javafx$scene$layout$Resizable() { return DCNT$javafx$scene$layout$Resizable; }
  public int DCNT$javafx$scene$text$TextOffsets() { return DCNT$javafx$scene$text$TextOffsets; }
  public int FCNT$javafx$scene$layout$Resizable() { return FCNT$javafx$scene$layout$Resizable; }
  public int FCNT$javafx$scene$text$TextOffsets() { return FCNT$javafx$scene$text$TextOffsets; }

  /**
   * depNum - DCNT$ == -1 is this class's pointer dependency; any other number goes by range to
   * TextOffsets, Resizable or Parent.
   */
  public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
    switch (depNum - DCNT$) {
      case -1:
        // Only a change from the current pointer's target counts; any other source returns false.
        if (source == $$bFuncRes$baselineOffset$$.getFXObject()) {
          invalidate$baselineOffset$$(phase);
          return true;
        }
        return false;
      default:
        if (depNum >= DCNT$javafx$scene$text$TextOffsets) {
          return TextOffsets.update$(this, source, depNum, startPos, endPos, newLength, phase);
        }
        if (depNum >= DCNT$javafx$scene$layout$Resizable) {
          return Resizable.update$(this, source, depNum, startPos, endPos, newLength, phase);
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }
  }

  /**
   * Generic read by offset; floats and booleans are boxed.
   */
  public Object get$(int varNum) {
    switch (varNum - VCNT$) {
      case -16:
        return new Float(get$width());
      case -15:
        return new Float(get$height());
      case -14:
        return new Float(get$baselineOffset());
      case -13:
        return get$content();
      case -12:
        return get$_$l();
      case -11:
        return get$managedContent();
      case -10:
        return new Float(get$impl_prefWidth());
      case -9:
        return new Float(get$impl_prefHeight());
      case -8:
        return new Float(get$_$m());
      case -7:
        return new Float(get$_$n());
      case -6:
        return new Float(get$_$o());
      case -5:
        return new Float(get$_$p());
      case -4:
        return get$_$q();
      case -3:
        return get$$bFuncRes$baselineOffset$$();
      case -2:
        return new Float(get$baselineOffset$$());
      case -1:
        return new Boolean(get$snapToPixel());
      default:
        return super.get$(varNum);
    }
  }

  public Object elem$(int varNum, int index) {
    switch (varNum - VCNT$) {
      case -13:
        return elem$content(index);
      case -12:
        return elem$_$l(index);
      case -11:
        return elem$managedContent(index);
      default:
        return super.elem$(varNum, index);
    }
  }

  public int size$(int varNum) {
    switch (varNum - VCNT$) {
      case -13:
        return size$content();
      case -12:
        return size$_$l();
      case -11:
        return size$managedContent();
      default:
        return super.size$(varNum);
    }
  }

  /**
   * Generic write by offset; public variables go through their setters.
   */
  public void set$(int varNum, Object value) {
    switch (varNum - VCNT$) {
      case -16:
        set$width(Util.objectToFloat(value));
        return;
      case -15:
        set$height(Util.objectToFloat(value));
        return;
      case -14:
        set$baselineOffset(Util.objectToFloat(value));
        return;
      case -13:
        Sequences.set(this, VOFF$content, (Sequence) value);
        return;
      case -12:
        Sequences.set(this, VOFF$_$l, (Sequence) value);
        return;
      case -11:
        Sequences.set(this, VOFF$managedContent, (Sequence) value);
        return;
      case -10:
        set$impl_prefWidth(Util.objectToFloat(value));
        return;
      case -9:
        set$impl_prefHeight(Util.objectToFloat(value));
        return;
      case -8:
        // The private derived values are written straight into their fields here, without flags or
        // notification.
        $_$m = Util.objectToFloat(value);
        return;
      case -7:
        $_$n = Util.objectToFloat(value);
        return;
      case -6:
        $_$o = Util.objectToFloat(value);
        return;
      case -5:
        $_$p = Util.objectToFloat(value);
        return;
      case -4:
        $_$q = (BoundingBox) value;
        return;
      case -3:
        $$bFuncRes$baselineOffset$$ = (Pointer) value;
        return;
      case -2:
        $baselineOffset$$ = Util.objectToFloat(value);
        return;
      case -1:
        set$snapToPixel(Util.objectToBoolean(value));
        return;
      default:
        super.set$(varNum, value);
        return;
    }
  }

  /**
   * Stores a sequence field as given, without flags or notification.
   */
  public void seq$(int varNum, Object value) {
    switch (varNum - VCNT$) {
      case -13:
        $content = (Sequence) value;
        return;
      case -12:
        $_$l = (Sequence) value;
        return;
      case -11:
        $managedContent = (Sequence) value;
        return;
      default:
        super.seq$(varNum, value);
        return;
    }
  }

  /**
   * Generic invalidation by offset; sequence variables also receive the slice range.
   */
  public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
    switch (varNum - VCNT$) {
      case -16:
        invalidate$width(phase);
        return;
      case -15:
        invalidate$height(phase);
        return;
      case -14:
        invalidate$baselineOffset(phase);
        return;
      case -13:
        invalidate$content(startPos, endPos, newLength, phase);
        return;
      case -12:
        invalidate$_$l(startPos, endPos, newLength, phase);
        return;
      case -11:
        invalidate$managedContent(startPos, endPos, newLength, phase);
        return;
      case -10:
        invalidate$impl_prefWidth(phase);
        return;
      case -9:
        invalidate$impl_prefHeight(phase);
        return;
      case -8:
        invalidate$_$m(phase);
        return;
      case -7:
        invalidate$_$n(phase);
        return;
      case -6:
        invalidate$_$o(phase);
        return;
      case -5:
        invalidate$_$p(phase);
        return;
      case -4:
        invalidate$_$q(phase);
        return;
      case -3:
        invalidate$$bFuncRes$baselineOffset$$(phase);
        return;
      case -2:
        invalidate$baselineOffset$$(phase);
        return;
      case -1:
        invalidate$snapToPixel(phase);
        return;
      default:
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
        return;
    }
  }

  /**
   * Clears clearBits and then sets setBits in one variable's flags and returns the result; for
   * example (-1, 8) leaves only bit 8.
   */
  public int varChangeBits$(int varNum, int clearBits, int setBits) {
    switch (varNum - VCNT$) {
      case -16:
        return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
      case -15:
        return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
      case -14:
        return VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~clearBits | setBits);
      case -13:
        return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
      case -12:
        return VFLG$_$l = (short) (VFLG$_$l & ~clearBits | setBits);
      case -11:
        return VFLG$managedContent = (short) (VFLG$managedContent & ~clearBits | setBits);
      case -10:
        return VFLG$impl_prefWidth = (short) (VFLG$impl_prefWidth & ~clearBits | setBits);
      case -9:
        return VFLG$impl_prefHeight = (short) (VFLG$impl_prefHeight & ~clearBits | setBits);
      case -8:
        return VFLG$_$m = (short) (VFLG$_$m & ~clearBits | setBits);
      case -7:
        return VFLG$_$n = (short) (VFLG$_$n & ~clearBits | setBits);
      case -6:
        return VFLG$_$o = (short) (VFLG$_$o & ~clearBits | setBits);
      case -5:
        return VFLG$_$p = (short) (VFLG$_$p & ~clearBits | setBits);
      case -4:
        return VFLG$_$q = (short) (VFLG$_$q & ~clearBits | setBits);
      case -3:
        return VFLG$$bFuncRes$baselineOffset$$ = (short) (VFLG$$bFuncRes$baselineOffset$$ & ~clearBits | setBits);
      case -2:
        return VFLG$baselineOffset$$ = (short) (VFLG$baselineOffset$$ & ~clearBits | setBits);
      case -1:
        return VFLG$snapToPixel = (short) (VFLG$snapToPixel & ~clearBits | setBits);
      default:
        return super.varChangeBits$(varNum, clearBits, setBits);
    }
  }

  /**
   * Full construction: the (false) constructor sets up counts and flags, then initialize$(true)
   * runs the init phases.
   */
  public Container() {
    this(false);
    initialize$(true);
  }

  /**
   * Minimum and maximum sizes come from Resizable's implementation unchanged.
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

  /**
   * Computes VCNT$, DCNT$ and FCNT$ before anything reads an offset.
   */
  public Container(boolean dummy) {
    super(dummy);
    VCNT$();
    DCNT$();
    FCNT$();
    // Marks children and layoutBounds with 0x100 and keeps only bit 0x40 of their earlier flags,
    // so the overridden lazy getters of this class compute them.
    VFLG$children = (short) (VFLG$children & 0x40 | 0x101);
    VFLG$layoutBounds = (short) (VFLG$layoutBounds & 0x40 | 0x301);
  }

  /**
   * Runs Parent's hook, then Resizable's, then TextOffsets'; postInit$ below uses the same order.
   */
  public void userInit$() {
    super.userInit$();
    Resizable.userInit$(this);
    TextOffsets.userInit$(this);
  }

  public void postInit$() {
    super.postInit$();
    Resizable.postInit$(this);
    TextOffsets.postInit$(this);
  }

  /**
   * Returns false without touching content when content is read-only; otherwise deletes node
   * through Sequences.deleteValue and returns true.
   */
  @Protected
  public boolean impl_removeChild(Node node) {
    Container container = this;
    boolean removed = false;
    if (!Builtins.isReadOnly(this, VOFF$content)) {
      Sequences.deleteValue(this, VOFF$content, node);
      removed = true;
    }
    return removed;
  }

  @Protected
  public void impl_notifyLayoutBoundsChanged() {
    Container container = this;
  }

  /**
   * Drops both cached preferred sizes before handing on to Parent, so the next getPrefWidth(-1) or
   * getPrefHeight(-1) recomputes.
   */
  @Public
  public void requestLayout() {
    Container container = this;
    set$impl_prefWidth(-1.0F);
    set$impl_prefHeight(-1.0F);
    super.requestLayout();
  }

  /**
   * Only the unconstrained query (height == -1) is cached in impl_prefWidth; any other height is
   * computed fresh on each call.
   */
  @Public
  public float getPrefWidth(float height) {
    Container container = this;
    if (height == -1.0F) {
      if (get$impl_prefWidth() == -1.0F) {
        set$impl_prefWidth(impl_computePrefWidth(-1.0F));
      }
      return get$impl_prefWidth();
    }
    return impl_computePrefWidth(height);
  }

  /**
   * Preferred width is the furthest right edge among managed nodes: each node's layout minX plus
   * its preferred width. For example, nodes at minX 0 with width 50 and minX 10 with width 30 give
   * max(50, 40) = 50; no managed nodes give 0.
   */
  @Protected
  public float impl_computePrefWidth(float height) {
    Container container = this;
    float width = 0.0F;
    Sequence nodes = get$managedContent();
    int size = Sequences.size(nodes);
    for (int index = 0; index < size; index++) {
      Node node = (Node) nodes.get(index);
      Bounds bounds = node != null ? node.get$layoutBounds() : null;
      // A null entry adds 0 + getNodePrefWidth(null), which is also 0.
      width = javafx.util.Math.max(width, (bounds != null ? bounds.get$minX() : 0.0F) + getNodePrefWidth(node));
    }
    return width;
  }

  /**
   * Caches only the width == -1 query, like getPrefWidth.
   */
  @Public
  public float getPrefHeight(float width) {
    Container container = this;
    if (width == -1.0F) {
      if (get$impl_prefHeight() == -1.0F) {
        set$impl_prefHeight(impl_computePrefHeight(-1.0F));
      }
      return get$impl_prefHeight();
    }
    return impl_computePrefHeight(width);
  }

  /**
   * Same rule vertically: layout minY plus preferred height, maximized over managed nodes.
   */
  @Protected
  public float impl_computePrefHeight(float width) {
    Container container = this;
    float height = 0.0F;
    Sequence nodes = get$managedContent();
    int size = Sequences.size(nodes);
    for (int index = 0; index < size; index++) {
      Node node = (Node) nodes.get(index);
      Bounds bounds = node != null ? node.get$layoutBounds() : null;
      height = javafx.util.Math.max(height, (bounds != null ? bounds.get$minY() : 0.0F) + getNodePrefHeight(node));
    }
    return height;
  }

  /**
   * Defaults for a container placed in another layout: grow and shrink SOMETIMES in both
   * directions, and fill in both directions.
   */
  @Public
  public Priority getHGrow() {
    Container container = this;
    return Priority.SOMETIMES;
  }

  @Public
  public Priority getVGrow() {
    Container container = this;
    return Priority.SOMETIMES;
  }

  @Public
  public Priority getHShrink() {
    Container container = this;
    return Priority.SOMETIMES;
  }

  @Public
  public Priority getVShrink() {
    Container container = this;
    return Priority.SOMETIMES;
  }

  @Public
  public boolean getHFill() {
    Container container = this;
    return true;
  }

  @Public
  public boolean getVFill() {
    Container container = this;
    return true;
  }

  /**
   * Returns a Pointer to a float that stays bound: the first managed node's baseline position
   * within this container, or the container's layout height when there are no managed nodes.
   */
  @Protected
  @JavafxSignature("()F")
  public Pointer computeBaselineOffset$bFunc$() {
    Container container = this;
    // Vars 0, 2 and 3 each hold the first managed node, for its bounds, its layoutY and its
    // baseline; var 1 is its layout bounds, var 4 the baseline pointer, var 5 the unwrapped float,
    // var 6 this container's layout bounds and var 7 the result.
    @com.sun.javafx.runtime.annotation.Package
    final class BFunc$17 extends FXBase implements FXObject {
      private static int VCNT$ = 8;
      public static final int VOFF$_$r = 0;
      public static final int VOFF$_$s = 1;
      public static final int VOFF$_$t = 2;
      public static final int VOFF$_$u = 3;
      public static final int VOFF$$bFuncRes$$bFuncRes$$$5 = 4;
      public static final int VOFF$$bFuncRes$$$5 = 5;
      public static final int VOFF$_$v = 6;
      public static final int VOFF$$bFuncRes$ = 7;
      private short VFLG$_$r = 781;
      private short VFLG$_$s = 781;
      private short VFLG$_$t = 781;
      private short VFLG$_$u = 781;
      private short VFLG$$bFuncRes$$bFuncRes$$$5 = 781;
      private short VFLG$$bFuncRes$$$5 = 781;
      private short VFLG$_$v = 781;
      public short VFLG$$bFuncRes$ = 801;
      @ScriptPrivate
      @SourceName("_$r")
      private Node $_$r;
      @ScriptPrivate
      @SourceName("_$s")
      private Bounds $_$s;
      @ScriptPrivate
      @SourceName("_$t")
      private Node $_$t;
      @ScriptPrivate
      @SourceName("_$u")
      private Node $_$u;
      @ScriptPrivate
      @SourceName("$bFuncRes$$bFuncRes$$$5")
      private Pointer $$bFuncRes$$bFuncRes$$$5;
      @ScriptPrivate
      @SourceName("$bFuncRes$$$5")
      private float $$bFuncRes$$$5;
      @ScriptPrivate
      @SourceName("_$v")
      private Bounds $_$v;
      @com.sun.javafx.runtime.annotation.Package
      @SourceName("$bFuncRes$")
      public float $$bFuncRes$;
      private static int DCNT$ = 7;
      public static final int DEP$$_$$bFuncRes$$bFuncRes$$$5 = 0;
      public static final int DEP$_$t$_$layoutY = 5;
      public static final int DEP$_$r$_$layoutBounds = 2;
      public static final int DEP$$_$managedContent = 1;
      public static final int DEP$$_$layoutBounds = 3;
      public static final int DEP$_$v$_$height = 6;
      public static final int DEP$_$s$_$minY = 4;

      public static int VCNT$() {
        return 8;
      }

      public int count$() {
        return 8;
      }

      /**
       * Element 0 of managedContent; elem$managedContent answers null before initialization.
       */
      private Node get$_$r() {
        if ((VFLG$_$r & 0x18) == 0) {
          VFLG$_$r |= 0x400;
        } else if ((VFLG$_$r & 0x104) == 0x104) {
          final short flags = VFLG$_$r;
          VFLG$_$r = (short) (VFLG$_$r & ~0x18);
          final Node newValue = Container.this.elem$managedContent(0);
          VFLG$_$r |= 0x200;
          if ((VFLG$_$r & 5) == 4) {
            VFLG$_$r = flags;
            return newValue;
          }
          final Node oldValue = $_$r;
          VFLG$_$r = (short) (VFLG$_$r & ~7 | 0x19);
          if (oldValue != newValue || (flags & 0x10) == 0) {
            $_$r = newValue;
            onReplace$_$r(oldValue, newValue);
          }
        }
        return $_$r;
      }
      private void invalidate$_$r(final int phase) {
        final int kind = VFLG$_$r & 7;
        if ((kind & phase) == kind) {
          VFLG$_$r = (short) (VFLG$_$r & ~7 | phase >> 4);
          final int nextPhase = phase & ~0x22;
          notifyDependents$(0, nextPhase);
          invalidate$_$s(nextPhase);
        }
      }
      /**
       * Moves the layoutBounds listener, dependency 2, from the old first node to the new one, so
       * a change in that node's bounds invalidates _$s.
       */
      private void onReplace$_$r(final Node old$_$r, final Node new$_$r) {
        final int layoutBoundsOffset = Node.VOFF$layoutBounds;
        FXBase.switchDependence$(this, old$_$r, layoutBoundsOffset, new$_$r, layoutBoundsOffset, 2);
      }

      /**
       * Layout bounds of the first managed node, or null when _$r is null.
       */
      private Bounds get$_$s() {
        if ((VFLG$_$s & 0x18) == 0) {
          VFLG$_$s |= 0x400;
        } else if ((VFLG$_$s & 0x104) == 0x104) {
          final short flags = VFLG$_$s;
          VFLG$_$s = (short) (VFLG$_$s & ~0x18);
          final Bounds newValue = get$_$r() != null ? get$_$r().get$layoutBounds() : null;
          VFLG$_$s |= 0x200;
          if ((VFLG$_$s & 5) == 4) {
            VFLG$_$s = flags;
            return newValue;
          }
          final Bounds oldValue = $_$s;
          VFLG$_$s = (short) (VFLG$_$s & ~7 | 0x19);
          if (oldValue != newValue || (flags & 0x10) == 0) {
            $_$s = newValue;
            onReplace$_$s(oldValue, newValue);
          }
        }
        return $_$s;
      }
      private void invalidate$_$s(final int phase) {
        final int kind = VFLG$_$s & 7;
        if ((kind & phase) == kind) {
          if ((phase & 8) == 8 && (VFLG$_$r & 5) == 4) {
            return;
          }
          VFLG$_$s = (short) (VFLG$_$s & ~7 | phase >> 4);
          final int nextPhase = phase & ~0x22;
          notifyDependents$(1, nextPhase);
          invalidate$$bFuncRes$(nextPhase);
        }
      }
      /**
       * Listens to minY of the current bounds under dependency 4.
       */
      private void onReplace$_$s(final Bounds old$_$s, final Bounds new$_$s) {
        final int minYOffset = Bounds.VOFF$minY;
        FXBase.switchDependence$(this, old$_$s, minYOffset, new$_$s, minYOffset, 4);
      }

      private Node get$_$t() {
        if ((VFLG$_$t & 0x18) == 0) {
          VFLG$_$t |= 0x400;
        } else if ((VFLG$_$t & 0x104) == 0x104) {
          final short flags = VFLG$_$t;
          VFLG$_$t = (short) (VFLG$_$t & ~0x18);
          final Node newValue = Container.this.elem$managedContent(0);
          VFLG$_$t |= 0x200;
          if ((VFLG$_$t & 5) == 4) {
            VFLG$_$t = flags;
            return newValue;
          }
          final Node oldValue = $_$t;
          VFLG$_$t = (short) (VFLG$_$t & ~7 | 0x19);
          if (oldValue != newValue || (flags & 0x10) == 0) {
            $_$t = newValue;
            onReplace$_$t(oldValue, newValue);
          }
        }
        return $_$t;
      }
      private void invalidate$_$t(final int phase) {
        final int kind = VFLG$_$t & 7;
        if ((kind & phase) == kind) {
          VFLG$_$t = (short) (VFLG$_$t & ~7 | phase >> 4);
          final int nextPhase = phase & ~0x22;
          notifyDependents$(2, nextPhase);
          invalidate$$bFuncRes$(nextPhase);
        }
      }
      /**
       * Listens to layoutY of the first node under dependency 5.
       */
      private void onReplace$_$t(final Node old$_$t, final Node new$_$t) {
        final int layoutYOffset = Node.VOFF$layoutY;
        FXBase.switchDependence$(this, old$_$t, layoutYOffset, new$_$t, layoutYOffset, 5);
      }

      /**
       * Third copy of the first node, with no replace hook; the baseline helper reads it through
       * var number 3.
       */
      private Node get$_$u() {
        if ((VFLG$_$u & 0x18) == 0) {
          VFLG$_$u |= 0x400;
        } else if ((VFLG$_$u & 0x104) == 0x104) {
          final short flags = VFLG$_$u;
          VFLG$_$u = (short) (VFLG$_$u & ~0x18);
          final Node newValue = Container.this.elem$managedContent(0);
          VFLG$_$u |= 0x200;
          if ((VFLG$_$u & 5) == 4) {
            VFLG$_$u = flags;
            return newValue;
          }
          VFLG$_$u = (short) (VFLG$_$u & ~7 | 0x19);
          $_$u = newValue;
        }
        return $_$u;
      }
      private void invalidate$_$u(final int phase) {
        final int kind = VFLG$_$u & 7;
        if ((kind & phase) == kind) {
          VFLG$_$u = (short) (VFLG$_$u & ~7 | phase >> 4);
          notifyDependents$(3, phase & ~0x22);
        }
      }

      /**
       * Gets a bound pointer to the first node's baseline offset by passing this object and var 3,
       * so the helper follows _$u as it changes.
       */
      private Pointer get$$bFuncRes$$bFuncRes$$$5() {
        if ((VFLG$$bFuncRes$$bFuncRes$$$5 & 0x18) == 0) {
          VFLG$$bFuncRes$$bFuncRes$$$5 |= 0x400;
        } else if ((VFLG$$bFuncRes$$bFuncRes$$$5 & 0x104) == 0x104) {
          final short flags = VFLG$$bFuncRes$$bFuncRes$$$5;
          VFLG$$bFuncRes$$bFuncRes$$$5 = (short) (VFLG$$bFuncRes$$bFuncRes$$$5 & ~0x18);
          Pointer pointer;
          try {
            pointer = Container.getNodeBaselineOffset$bFunc$javafx_scene_Node(this, 3);
          } catch (RuntimeException e) {
            ErrorHandler.bindException(e);
            pointer = null;
          }
          VFLG$$bFuncRes$$bFuncRes$$$5 |= 0x200;
          if ((VFLG$$bFuncRes$$bFuncRes$$$5 & 5) == 4) {
            VFLG$$bFuncRes$$bFuncRes$$$5 = flags;
            return pointer;
          }
          VFLG$$bFuncRes$$bFuncRes$$$5 = (short) (VFLG$$bFuncRes$$bFuncRes$$$5 & ~7 | 0x19);
          $$bFuncRes$$bFuncRes$$$5 = pointer;
        }
        return $$bFuncRes$$bFuncRes$$$5;
      }
      private void invalidate$$bFuncRes$$bFuncRes$$$5(final int phase) {
        final int kind = VFLG$$bFuncRes$$bFuncRes$$$5 & 7;
        if ((kind & phase) == kind) {
          VFLG$$bFuncRes$$bFuncRes$$$5 = (short) (VFLG$$bFuncRes$$bFuncRes$$$5 & ~7 | phase >> 4);
          final int nextPhase = phase & ~0x22;
          notifyDependents$(4, nextPhase);
          invalidate$$bFuncRes$$$5(nextPhase);
        }
      }

      /**
       * Switches the listener under dependency 0 to the new pointer and unboxes its Float, reading
       * 0 for a null pointer.
       */
      private float get$$bFuncRes$$$5() {
        if ((VFLG$$bFuncRes$$$5 & 0x18) == 0) {
          VFLG$$bFuncRes$$$5 |= 0x400;
        } else if ((VFLG$$bFuncRes$$$5 & 0x104) == 0x104) {
          final short flags = VFLG$$bFuncRes$$$5;
          VFLG$$bFuncRes$$$5 = (short) (VFLG$$bFuncRes$$$5 & ~0x18);
          final Pointer oldPointer = $$bFuncRes$$bFuncRes$$$5;
          final Pointer newPointer = get$$bFuncRes$$bFuncRes$$$5();
          Pointer.switchDependence(oldPointer, newPointer, this, 0);
          final float value = newPointer != null ? ((Float) newPointer.get()).floatValue() : 0.0F;
          VFLG$$bFuncRes$$$5 |= 0x200;
          if ((VFLG$$bFuncRes$$$5 & 5) == 4) {
            VFLG$$bFuncRes$$$5 = flags;
            return value;
          }
          VFLG$$bFuncRes$$$5 = (short) (VFLG$$bFuncRes$$$5 & ~7 | 0x19);
          $$bFuncRes$$$5 = value;
        }
        return $$bFuncRes$$$5;
      }
      private void invalidate$$bFuncRes$$$5(final int phase) {
        final int kind = VFLG$$bFuncRes$$$5 & 7;
        if ((kind & phase) == kind) {
          if ((phase & 8) == 8 && (VFLG$$bFuncRes$$bFuncRes$$$5 & 5) == 4) {
            return;
          }
          VFLG$$bFuncRes$$$5 = (short) (VFLG$$bFuncRes$$$5 & ~7 | phase >> 4);
          final int nextPhase = phase & ~0x22;
          notifyDependents$(5, nextPhase);
          invalidate$$bFuncRes$(nextPhase);
        }
      }

      /**
       * This container's own layout bounds, watched for height changes under dependency 6.
       */
      private Bounds get$_$v() {
        if ((VFLG$_$v & 0x18) == 0) {
          VFLG$_$v |= 0x400;
        } else if ((VFLG$_$v & 0x104) == 0x104) {
          final short flags = VFLG$_$v;
          VFLG$_$v = (short) (VFLG$_$v & ~0x18);
          final Bounds newValue = Container.this.get$layoutBounds();
          VFLG$_$v |= 0x200;
          if ((VFLG$_$v & 5) == 4) {
            VFLG$_$v = flags;
            return newValue;
          }
          final Bounds oldValue = $_$v;
          VFLG$_$v = (short) (VFLG$_$v & ~7 | 0x19);
          if (oldValue != newValue || (flags & 0x10) == 0) {
            $_$v = newValue;
            onReplace$_$v(oldValue, newValue);
          }
        }
        return $_$v;
      }
      private void invalidate$_$v(final int phase) {
        final int kind = VFLG$_$v & 7;
        if ((kind & phase) == kind) {
          VFLG$_$v = (short) (VFLG$_$v & ~7 | phase >> 4);
          final int nextPhase = phase & ~0x22;
          notifyDependents$(6, nextPhase);
          invalidate$$bFuncRes$(nextPhase);
        }
      }
      private void onReplace$_$v(final Bounds old$_$v, final Bounds new$_$v) {
        final int heightOffset = Bounds.VOFF$height;
        FXBase.switchDependence$(this, old$_$v, heightOffset, new$_$v, heightOffset, 6);
      }

      /**
       * Example: a first managed node with bounds minY -2, layoutY 10 and baseline 12 gives -2 +
       * 10 + 12 = 20; with no managed nodes a container 40 high gives 40.
       */
      public float get$$bFuncRes$() {
        if ((VFLG$$bFuncRes$ & 0x18) == 0) {
          VFLG$$bFuncRes$ |= 0x400;
        } else if ((VFLG$$bFuncRes$ & 0x104) == 0x104) {
          final short flags = VFLG$$bFuncRes$;
          VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~0x18);
          float result;
          // Baseline of the first managed node, or the container height when there is none.
          if (Sequences.size(Container.this.get$managedContent()) > 0) {
            result = (get$_$s() != null ? get$_$s().get$minY() : 0.0F)
                    + (get$_$t() != null ? get$_$t().get$layoutY() : 0.0F) + get$$bFuncRes$$$5();
          } else {
            result = get$_$v() != null ? get$_$v().get$height() : 0.0F;
          }
          VFLG$$bFuncRes$ |= 0x200;
          if ((VFLG$$bFuncRes$ & 5) == 4) {
            VFLG$$bFuncRes$ = flags;
            return result;
          }
          VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~7 | 0x19);
          $$bFuncRes$ = result;
        }
        return $$bFuncRes$;
      }
      public float set$$bFuncRes$(final float $value) {
        restrictSet$(VFLG$$bFuncRes$);
        VFLG$$bFuncRes$ |= 0x200;
        final float oldValue = $$bFuncRes$;
        final short flags = VFLG$$bFuncRes$;
        VFLG$$bFuncRes$ |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
          invalidate$$bFuncRes$(97);
          $$bFuncRes$ = $value;
          invalidate$$bFuncRes$(94);
        }
        VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~7 | 1);
        return $$bFuncRes$;
      }
      /**
       * Holds back a bit-8 phase while any of _$s, _$t, the unwrapped baseline or _$v is in its
       * 65-pass window; otherwise notifies dependents of var 7.
       */
      public void invalidate$$bFuncRes$(final int phase) {
        final int kind = VFLG$$bFuncRes$ & 7;
        if ((kind & phase) == kind) {
          if ((phase & 8) == 8 && ((VFLG$_$s & 5) == 4 || (VFLG$_$t & 5) == 4 || (VFLG$$bFuncRes$$$5 & 5) == 4
                  || (VFLG$_$v & 5) == 4)) {
            return;
          }
          VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~7 | phase >> 4);
          notifyDependents$(7, phase & ~0x22);
        }
      }

      public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
          switch (varNum) {
            case 7:
              invalidate$$bFuncRes$(65);
              invalidate$$bFuncRes$(92);
              if ((VFLG$$bFuncRes$ & 0x440) != 0) {
                get$$bFuncRes$();
              }
              return;
            default:
              super.applyDefaults$(varNum);
              break;
          }
        }
      }

      /**
       * Registers on the container's managedContent as dependency 1 and its layoutBounds as
       * dependency 3 before any variable is computed.
       */
      public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(Container.this, Container.VOFF$managedContent, this, 1);
        FXBase.addDependent$(Container.this, Node.VOFF$layoutBounds, this, 3);
      }

      public static int DCNT$() {
        return 7;
      }

      /**
       * Each case checks that the source is the object currently held, so callbacks from objects
       * switched away return false; a managedContent change invalidates all three first-node
       * copies and the result.
       */
      public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        switch (depNum) {
          case 0:
            if (source == $$bFuncRes$$bFuncRes$$$5.getFXObject()) {
              invalidate$$bFuncRes$$$5(phase);
              return true;
            }
            break;
          case 1:
            if (source == Container.this) {
              invalidate$_$r(phase);
              invalidate$_$t(phase);
              invalidate$_$u(phase);
              invalidate$$bFuncRes$(phase);
              return true;
            }
            break;
          case 2:
            if (source == $_$r) {
              invalidate$_$s(phase);
              return true;
            }
            break;
          case 3:
            if (source == Container.this) {
              invalidate$_$v(phase);
              return true;
            }
            break;
          case 4:
            if (source == $_$s) {
              invalidate$$bFuncRes$(phase);
              return true;
            }
            break;
          case 5:
            if (source == $_$t) {
              invalidate$$bFuncRes$(phase);
              return true;
            }
            break;
          case 6:
            if (source == $_$v) {
              invalidate$$bFuncRes$(phase);
              return true;
            }
            break;
          default:
            return super.update$(source, depNum, startPos, endPos, newLength, phase);
        }
        return false;
      }

      public Object get$(int varNum) {
        switch (varNum) {
          case 0:
            return get$_$r();
          case 1:
            return get$_$s();
          case 2:
            return get$_$t();
          case 3:
            return get$_$u();
          case 4:
            return get$$bFuncRes$$bFuncRes$$$5();
          case 5:
            return new Float(get$$bFuncRes$$$5());
          case 6:
            return get$_$v();
          case 7:
            return new Float(get$$bFuncRes$());
          default:
            return super.get$(varNum);
        }
      }

      public void set$(int varNum, Object value) {
        switch (varNum) {
          case 0:
            $_$r = (Node) value;
            return;
          case 1:
            $_$s = (Bounds) value;
            return;
          case 2:
            $_$t = (Node) value;
            return;
          case 3:
            $_$u = (Node) value;
            return;
          case 4:
            $$bFuncRes$$bFuncRes$$$5 = (Pointer) value;
            return;
          case 5:
            $$bFuncRes$$$5 = Util.objectToFloat(value);
            return;
          case 6:
            $_$v = (Bounds) value;
            return;
          case 7:
            set$$bFuncRes$(Util.objectToFloat(value));
            return;
          default:
            super.set$(varNum, value);
            return;
        }
      }

      public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum) {
          case 0:
            invalidate$_$r(phase);
            return;
          case 1:
            invalidate$_$s(phase);
            return;
          case 2:
            invalidate$_$t(phase);
            return;
          case 3:
            invalidate$_$u(phase);
            return;
          case 4:
            invalidate$$bFuncRes$$bFuncRes$$$5(phase);
            return;
          case 5:
            invalidate$$bFuncRes$$$5(phase);
            return;
          case 6:
            invalidate$_$v(phase);
            return;
          case 7:
            invalidate$$bFuncRes$(phase);
            return;
          default:
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
            return;
        }
      }

      public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
          case 0:
            return VFLG$_$r = (short) (VFLG$_$r & ~clearBits | setBits);
          case 1:
            return VFLG$_$s = (short) (VFLG$_$s & ~clearBits | setBits);
          case 2:
            return VFLG$_$t = (short) (VFLG$_$t & ~clearBits | setBits);
          case 3:
            return VFLG$_$u = (short) (VFLG$_$u & ~clearBits | setBits);
          case 4:
            return VFLG$$bFuncRes$$bFuncRes$$$5 = (short) (VFLG$$bFuncRes$$bFuncRes$$$5 & ~clearBits | setBits);
          case 5:
            return VFLG$$bFuncRes$$$5 = (short) (VFLG$$bFuncRes$$$5 & ~clearBits | setBits);
          case 6:
            return VFLG$_$v = (short) (VFLG$_$v & ~clearBits | setBits);
          case 7:
            return VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~clearBits | setBits);
          default:
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
      }

      public BFunc$17() {
        this(false);
        initialize$(false);
      }

      public BFunc$17(boolean dummy) {
        super(dummy);
      }

      /**
       * Only the result, var 7, is initialized; the other variables are computed on demand when it
       * is read.
       */
      @ScriptPrivate
      public Pointer doit$$16() {
        BFunc$17 self = this;
        VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~0x38 | 8);
        applyDefaults$(7);
        // The pointer names var 7 of this object as a FLOAT target, which is what baselineOffset$$
        // unboxes.
        return Pointer.make(KeyValueTarget.Type.FLOAT, this, 7);
      }
    }
    // A new helper object is built for each call.
    return new BFunc$17().doit$$16();
  }

  /**
   * Layout for this container is doLayout.
   */
  @Protected
  public void impl_layoutChildren() {
    Container container = this;
    doLayout();
  }

  /**
   * Resizes the children through the inherited impl_resizeChildren, passing the current
   * snapToPixel.
   */
  @Protected
  public void doLayout() {
    Container container = this;
    impl_resizeChildren(get$snapToPixel());
  }

  /**
   * The same static key list is shared by all instances: Node's keys plus -fx-snap-to-pixel.
   */
  @Public
  public Sequence<? extends Key> impl_cssKeys() {
    Container container = this;
    return get$impl_CSS_KEYS();
  }

  /**
   * Handles -fx-snap-to-pixel by converting the value to boolean and reports it handled; other
   * keys go to Parent.
   */
  @Public
  public boolean impl_cssSet(String key, Object value) {
    Container container = this;
    int unused = 0;
    if (Checks.equals(key, "-fx-snap-to-pixel")) {
      set$snapToPixel(Util.objectToBoolean(value));
      return true;
    }
    return super.impl_cssSet(key, value);
  }

  /**
   * The key counts as settable unless snapToPixel is read-only on this instance.
   */
  @Public
  public boolean impl_cssSettable(String key) {
    Container container = this;
    if (Checks.equals(key, "-fx-snap-to-pixel")) {
      return !Builtins.isReadOnly(this, VOFF$snapToPixel);
    }
    return super.impl_cssSettable(key);
  }

  static short[] MAP$javafx$geometry$Insets;
  /**
   * Builds the Insets init map on first call and caches it, with top, bottom, left and right
   * marked 1 to 4; used when zeroMARGIN is made.
   */
  public static short[] GETMAP$javafx$geometry$Insets() {
    return MAP$javafx$geometry$Insets == null? MAP$javafx$geometry$Insets = FXBase.makeInitMap$(Insets.VCNT$(), Insets.VOFF$top, Insets.VOFF$bottom, Insets.VOFF$left, Insets.VOFF$right) : MAP$javafx$geometry$Insets;
  }

  static short[] MAP$javafx$geometry$BoundingBox;
  /**
   * Same for BoundingBox, used by get$_$q.
   */
  public static short[] GETMAP$javafx$geometry$BoundingBox() {
    return MAP$javafx$geometry$BoundingBox == null? MAP$javafx$geometry$BoundingBox = FXBase.makeInitMap$(BoundingBox.VCNT$(), BoundingBox.VOFF$minX, BoundingBox.VOFF$minY, BoundingBox.VOFF$width, BoundingBox.VOFF$height) : MAP$javafx$geometry$BoundingBox;
  }

  /**
   * Returns a new sequence with the non-null nodes of content whose managed flag is true, in their
   * original order; an empty input gives an empty result.
   */
  @Static
  @Public
  public static Sequence<? extends Node> getManaged(Sequence<? extends Node> content) {
    content.incrementSharing();
    ObjectArraySequence<Node> managed = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
    Sequence nodes = content;
    int size = Sequences.size(nodes);
    for (int index = 0; index < size; index++) {
      Node node = (Node) nodes.get(index);
      if (node != null && node.get$managed()) {
        managed.add(node);
      }
    }
    return managed;
  }

  /**
   * Minimum width by precedence: a Resizable node whose LayoutInfo has minWidth set uses that
   * value; any other Resizable node answers getMinWidth itself; a plain node uses its current
   * layout width; null gives 0.
   */
  @Static
  @Public
  public static float getNodeMinWidth(Node node) {
    if (node instanceof Resizable$Mixin) {
      // Builtins.isInitialized separates a minWidth the LayoutInfo actually set from one left at
      // its default, which must not override the node's own answer.
      if ((node != null ? node.get$layoutInfo() : null) instanceof LayoutInfo
              && Builtins.isInitialized((LayoutInfo) (node != null ? node.get$layoutInfo() : null), LayoutInfo.VOFF$minWidth)) {
        LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
        if (info != null) {
          return info.get$minWidth();
        }
        return 0.0F;
      }
      if ((Resizable$Mixin) node != null) {
        return ((Resizable$Mixin) node).getMinWidth();
      }
      return 0.0F;
    }
    Bounds bounds = node != null ? node.get$layoutBounds() : null;
    if (bounds != null) {
      return bounds.get$width();
    }
    return 0.0F;
  }

  /**
   * Vertical counterpart of getNodeMinWidth, with the same precedence.
   */
  @Static
  @Public
  public static float getNodeMinHeight(Node node) {
    if (node instanceof Resizable$Mixin) {
      if ((node != null ? node.get$layoutInfo() : null) instanceof LayoutInfo
              && Builtins.isInitialized((LayoutInfo) (node != null ? node.get$layoutInfo() : null), LayoutInfo.VOFF$minHeight)) {
        LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
        if (info != null) {
          return info.get$minHeight();
        }
        return 0.0F;
      }
      if ((Resizable$Mixin) node != null) {
        return ((Resizable$Mixin) node).getMinHeight();
      }
      return 0.0F;
    }
    Bounds bounds = node != null ? node.get$layoutBounds() : null;
    if (bounds != null) {
      return bounds.get$height();
    }
    return 0.0F;
  }

  /**
   * Unconstrained query: passes -1 as the height.
   */
  @Static
  @Public
  public static float getNodePrefWidth(Node node) {
    return getNodePrefWidth(node, -1.0F);
  }

  /**
   * Same precedence as getNodeMinWidth; a LayoutInfo width ignores the height argument, which
   * reaches only a Resizable node's own getPrefWidth, and a plain node gives its layout width
   * whatever the height.
   */
  @Static
  @Public
  public static float getNodePrefWidth(Node node, float height) {
    if (node instanceof Resizable$Mixin) {
      if ((node != null ? node.get$layoutInfo() : null) instanceof LayoutInfo
              && Builtins.isInitialized((LayoutInfo) (node != null ? node.get$layoutInfo() : null), LayoutInfo.VOFF$width)) {
        LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
        if (info != null) {
          return info.get$width();
        }
        return 0.0F;
      }
      if ((Resizable$Mixin) node != null) {
        return ((Resizable$Mixin) node).getPrefWidth(height);
      }
      return 0.0F;
    }
    Bounds bounds = node != null ? node.get$layoutBounds() : null;
    if (bounds != null) {
      return bounds.get$width();
    }
    return 0.0F;
  }

  /**
   * Unconstrained query: passes -1 as the width.
   */
  @Static
  @Public
  public static float getNodePrefHeight(Node node) {
    return getNodePrefHeight(node, -1.0F);
  }

  /**
   * Vertical counterpart of getNodePrefWidth(node, height).
   */
  @Static
  @Public
  public static float getNodePrefHeight(Node node, float width) {
    if (node instanceof Resizable$Mixin) {
      if ((node != null ? node.get$layoutInfo() : null) instanceof LayoutInfo
              && Builtins.isInitialized((LayoutInfo) (node != null ? node.get$layoutInfo() : null), LayoutInfo.VOFF$height)) {
        LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
        if (info != null) {
          return info.get$height();
        }
        return 0.0F;
      }
      if ((Resizable$Mixin) node != null) {
        return ((Resizable$Mixin) node).getPrefHeight(width);
      }
      return 0.0F;
    }
    Bounds bounds = node != null ? node.get$layoutBounds() : null;
    if (bounds != null) {
      return bounds.get$height();
    }
    return 0.0F;
  }

  /**
   * For a plain node the maximum equals its layout width, as do its minimum and preferred width.
   */
  @Static
  @Public
  public static float getNodeMaxWidth(Node node) {
    if (node instanceof Resizable$Mixin) {
      if ((node != null ? node.get$layoutInfo() : null) instanceof LayoutInfo
              && Builtins.isInitialized((LayoutInfo) (node != null ? node.get$layoutInfo() : null), LayoutInfo.VOFF$maxWidth)) {
        LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
        if (info != null) {
          return info.get$maxWidth();
        }
        return 0.0F;
      }
      if ((Resizable$Mixin) node != null) {
        return ((Resizable$Mixin) node).getMaxWidth();
      }
      return 0.0F;
    }
    Bounds bounds = node != null ? node.get$layoutBounds() : null;
    if (bounds != null) {
      return bounds.get$width();
    }
    return 0.0F;
  }

  /**
   * Vertical counterpart of getNodeMaxWidth.
   */
  @Static
  @Public
  public static float getNodeMaxHeight(Node node) {
    if (node instanceof Resizable$Mixin) {
      if ((node != null ? node.get$layoutInfo() : null) instanceof LayoutInfo
              && Builtins.isInitialized((LayoutInfo) (node != null ? node.get$layoutInfo() : null), LayoutInfo.VOFF$maxHeight)) {
        LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
        if (info != null) {
          return info.get$maxHeight();
        }
        return 0.0F;
      }
      if ((Resizable$Mixin) node != null) {
        return ((Resizable$Mixin) node).getMaxHeight();
      }
      return 0.0F;
    }
    Bounds bounds = node != null ? node.get$layoutBounds() : null;
    if (bounds != null) {
      return bounds.get$height();
    }
    return 0.0F;
  }

  /**
   * Unlike the size getters, a set LayoutInfo hfill applies to any node, Resizable or not; next
   * comes a Resizable node's own getHFill, and otherwise defaultFill.
   */
  @Static
  @Public
  public static boolean getNodeHFill(Node node, boolean defaultFill) {
    if ((node != null ? node.get$layoutInfo() : null) instanceof LayoutInfo
            && Builtins.isInitialized((LayoutInfo) (node != null ? node.get$layoutInfo() : null), LayoutInfo.VOFF$hfill)) {
      LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
      if (info != null) {
        return info.get$hfill();
      }
      return false;
    }
    if (node instanceof Resizable$Mixin) {
      if ((Resizable$Mixin) node != null) {
        return ((Resizable$Mixin) node).getHFill();
      }
      return false;
    }
    return defaultFill;
  }

  /**
   * Vertical counterpart of getNodeHFill.
   */
  @Static
  @Public
  public static boolean getNodeVFill(Node node, boolean defaultFill) {
    if ((node != null ? node.get$layoutInfo() : null) instanceof LayoutInfo
            && Builtins.isInitialized((LayoutInfo) (node != null ? node.get$layoutInfo() : null), LayoutInfo.VOFF$vfill)) {
      LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
      if (info != null) {
        return info.get$vfill();
      }
      return false;
    }
    if (node instanceof Resizable$Mixin) {
      if ((Resizable$Mixin) node != null) {
        return ((Resizable$Mixin) node).getVFill();
      }
      return false;
    }
    return defaultFill;
  }

  /**
   * The LayoutInfo hpos if set, else the caller's default; there is no Resizable step.
   */
  @Static
  @Public
  public static HPos getNodeHPos(Node node, HPos defaultPos) {
    if ((node != null ? node.get$layoutInfo() : null) instanceof LayoutInfo
            && Builtins.isInitialized((LayoutInfo) (node != null ? node.get$layoutInfo() : null), LayoutInfo.VOFF$hpos)) {
      LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
      if (info != null) {
        return info.get$hpos();
      }
      return null;
    }
    return defaultPos;
  }

  /**
   * The LayoutInfo vpos if set, else the caller's default.
   */
  @Static
  @Public
  public static VPos getNodeVPos(Node node, VPos defaultPos) {
    if ((node != null ? node.get$layoutInfo() : null) instanceof LayoutInfo
            && Builtins.isInitialized((LayoutInfo) (node != null ? node.get$layoutInfo() : null), LayoutInfo.VOFF$vpos)) {
      LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
      if (info != null) {
        return info.get$vpos();
      }
      return null;
    }
    return defaultPos;
  }

  /**
   * LayoutInfo hgrow if set, else the Resizable node's own answer, else NEVER for plain nodes and
   * for null.
   */
  @Static
  @Public
  public static Priority getNodeHGrow(Node node) {
    if ((node != null ? node.get$layoutInfo() : null) instanceof LayoutInfo
            && Builtins.isInitialized((LayoutInfo) (node != null ? node.get$layoutInfo() : null), LayoutInfo.VOFF$hgrow)) {
      LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
      if (info != null) {
        return info.get$hgrow();
      }
      return null;
    }
    if (node instanceof Resizable$Mixin) {
      if ((Resizable$Mixin) node != null) {
        return ((Resizable$Mixin) node).getHGrow();
      }
      return null;
    }
    return Priority.NEVER;
  }

  /**
   * Same order as getNodeHGrow for the vertical direction.
   */
  @Static
  @Public
  public static Priority getNodeVGrow(Node node) {
    if ((node != null ? node.get$layoutInfo() : null) instanceof LayoutInfo
            && Builtins.isInitialized((LayoutInfo) (node != null ? node.get$layoutInfo() : null), LayoutInfo.VOFF$vgrow)) {
      LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
      if (info != null) {
        return info.get$vgrow();
      }
      return null;
    }
    if (node instanceof Resizable$Mixin) {
      if ((Resizable$Mixin) node != null) {
        return ((Resizable$Mixin) node).getVGrow();
      }
      return null;
    }
    return Priority.NEVER;
  }

  /**
   * Same order for horizontal shrink.
   */
  @Static
  @Public
  public static Priority getNodeHShrink(Node node) {
    if ((node != null ? node.get$layoutInfo() : null) instanceof LayoutInfo
            && Builtins.isInitialized((LayoutInfo) (node != null ? node.get$layoutInfo() : null), LayoutInfo.VOFF$hshrink)) {
      LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
      if (info != null) {
        return info.get$hshrink();
      }
      return null;
    }
    if (node instanceof Resizable$Mixin) {
      if ((Resizable$Mixin) node != null) {
        return ((Resizable$Mixin) node).getHShrink();
      }
      return null;
    }
    return Priority.NEVER;
  }

  /**
   * Same order for vertical shrink.
   */
  @Static
  @Public
  public static Priority getNodeVShrink(Node node) {
    if ((node != null ? node.get$layoutInfo() : null) instanceof LayoutInfo
            && Builtins.isInitialized((LayoutInfo) (node != null ? node.get$layoutInfo() : null), LayoutInfo.VOFF$vshrink)) {
      LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
      if (info != null) {
        return info.get$vshrink();
      }
      return null;
    }
    if (node instanceof Resizable$Mixin) {
      if ((Resizable$Mixin) node != null) {
        return ((Resizable$Mixin) node).getVShrink();
      }
      return null;
    }
    return Priority.NEVER;
  }

  /**
   * LayoutInfo margin if set, else the shared zeroMARGIN insets.
   */
  @Static
  @Public
  public static Insets getNodeMargin(Node node) {
    if ((node != null ? node.get$layoutInfo() : null) instanceof LayoutInfo
            && Builtins.isInitialized((LayoutInfo) (node != null ? node.get$layoutInfo() : null), LayoutInfo.VOFF$margin)) {
      LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
      if (info != null) {
        return info.get$margin();
      }
      return null;
    }
    return get$zeroMARGIN();
  }

  /**
   * Top margin from the node's LayoutInfo margin, or 0 when the node, its layoutInfo or the margin
   * is null; unlike getNodeMargin it does not check isInitialized.
   */
  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float getNodeTopMargin(Node node) {
    LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
    Insets margin = info != null ? info.get$margin() : null;
    if (margin != null) {
      return margin.get$top();
    }
    return 0.0F;
  }

  /**
   * Bottom side, same rule as getNodeTopMargin.
   */
  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float getNodeBottomMargin(Node node) {
    LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
    Insets margin = info != null ? info.get$margin() : null;
    if (margin != null) {
      return margin.get$bottom();
    }
    return 0.0F;
  }

  /**
   * Left side, same rule as getNodeTopMargin.
   */
  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float getNodeLeftMargin(Node node) {
    LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
    Insets margin = info != null ? info.get$margin() : null;
    if (margin != null) {
      return margin.get$left();
    }
    return 0.0F;
  }

  /**
   * Right side, same rule as getNodeTopMargin.
   */
  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float getNodeRightMargin(Node node) {
    LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
    Insets margin = info != null ? info.get$margin() : null;
    if (margin != null) {
      return margin.get$right();
    }
    return 0.0F;
  }

  /**
   * Builds a bound float for the baseline offset of whatever node variable $bVarNum$node of
   * $bInst$node holds, and returns a Pointer to it; static callers wrap a fixed node with
   * FXConstant.make and read var 0 once through get().
   */
  @Static
  @Public
  @JavafxSignature("(Ljavafx/scene/Node;)F")
  public static Pointer getNodeBaselineOffset$bFunc$javafx_scene_Node(final FXObject $bInst$node, final int $bVarNum$node) {
    // Var 0 tracks the source node, var 1 the same node as a TextOffsets$Mixin, var 2 its layout
    // bounds and var 3 the result.
    @com.sun.javafx.runtime.annotation.Package
    final class BFunc$1 extends FXBase implements FXObject {
      private static int VCNT$ = 4;
      public static final int VOFF$BFunc$1$node = 0;
      public static final int VOFF$_$j = 1;
      public static final int VOFF$_$k = 2;
      public static final int VOFF$$bFuncRes$ = 3;
      public short VFLG$BFunc$1$node = 801;
      private short VFLG$_$j = 781;
      private short VFLG$_$k = 781;
      public short VFLG$$bFuncRes$ = 801;
      @ScriptPrivate
      @SourceName("node")
      public Node $BFunc$1$node;
      @ScriptPrivate
      @SourceName("_$j")
      private TextOffsets$Mixin $_$j;
      @ScriptPrivate
      @SourceName("_$k")
      private Bounds $_$k;
      @com.sun.javafx.runtime.annotation.Package
      @SourceName("$bFuncRes$")
      public float $$bFuncRes$;
      private static int DCNT$ = 4;
      public static final int DEP$_$j$_$baselineOffset = 2;
      public static final int DEP$_$k$_$height = 3;
      public static final int DEP$$_$node = 0;
      public static final int DEP$node$_$layoutBounds = 1;

      public static int VCNT$() {
        return 4;
      }

      public int count$() {
        return 4;
      }

      /**
       * The node is fetched through $bInst$node.get$ with the given var number when bits 0x18 are
       * not both clear and bits 0x104 are set; otherwise the stored node is returned.
       */
      public Node get$BFunc$1$node() {
        if ((VFLG$BFunc$1$node & 0x18) != 0 && (VFLG$BFunc$1$node & 0x104) == 0x104) {
          final short flags = VFLG$BFunc$1$node;
          VFLG$BFunc$1$node = (short) (VFLG$BFunc$1$node & ~0x18);
          final Node newValue = (Node) $bInst$node.get$($bVarNum$node);
          VFLG$BFunc$1$node |= 0x200;
          if ((VFLG$BFunc$1$node & 5) == 4) {
            VFLG$BFunc$1$node = flags;
            return newValue;
          }
          final Node oldValue = $BFunc$1$node;
          VFLG$BFunc$1$node = (short) (VFLG$BFunc$1$node & ~7 | 0x19);
          if (oldValue != newValue || (flags & 0x10) == 0) {
            $BFunc$1$node = newValue;
            onReplace$BFunc$1$node(oldValue, newValue);
          }
        }
        return $BFunc$1$node;
      }
      public void invalidate$BFunc$1$node(final int phase) {
        final int kind = VFLG$BFunc$1$node & 7;
        if ((kind & phase) == kind) {
          VFLG$BFunc$1$node = (short) (VFLG$BFunc$1$node & ~7 | phase >> 4);
          final int nextPhase = phase & ~0x22;
          notifyDependents$(0, nextPhase);
          invalidate$_$j(nextPhase);
          invalidate$_$k(nextPhase);
          invalidate$$bFuncRes$(nextPhase);
        }
      }
      /**
       * Listens to the node's layoutBounds under dependency 1, whose callback invalidates _$k.
       */
      public void onReplace$BFunc$1$node(final Node old$node, final Node new$node) {
        final int layoutBoundsOffset = Node.VOFF$layoutBounds;
        FXBase.switchDependence$(this, old$node, layoutBoundsOffset, new$node, layoutBoundsOffset, 1);
      }

      private TextOffsets$Mixin get$_$j() {
        if ((VFLG$_$j & 0x18) == 0) {
          VFLG$_$j |= 0x400;
        } else if ((VFLG$_$j & 0x104) == 0x104) {
          final short flags = VFLG$_$j;
          VFLG$_$j = (short) (VFLG$_$j & ~0x18);
          // get$$bFuncRes$ calls this only after its instanceof test passes, so the cast there
          // meets a TextOffsets$Mixin or null.
          final TextOffsets$Mixin newValue = (TextOffsets$Mixin) get$BFunc$1$node();
          VFLG$_$j |= 0x200;
          if ((VFLG$_$j & 5) == 4) {
            VFLG$_$j = flags;
            return newValue;
          }
          final TextOffsets$Mixin oldValue = $_$j;
          VFLG$_$j = (short) (VFLG$_$j & ~7 | 0x19);
          if (oldValue != newValue || (flags & 0x10) == 0) {
            $_$j = newValue;
            onReplace$_$j(oldValue, newValue);
          }
        }
        return $_$j;
      }
      private void invalidate$_$j(final int phase) {
        final int kind = VFLG$_$j & 7;
        if ((kind & phase) == kind) {
          if ((phase & 8) == 8 && (VFLG$BFunc$1$node & 5) == 4) {
            return;
          }
          VFLG$_$j = (short) (VFLG$_$j & ~7 | phase >> 4);
          final int nextPhase = phase & ~0x22;
          notifyDependents$(1, nextPhase);
          invalidate$$bFuncRes$(nextPhase);
        }
      }
      /**
       * Switches the baselineOffset listener, dependency 2, taking the variable offset from each
       * mixin object itself; a null side goes with offset 0.
       */
      private void onReplace$_$j(final TextOffsets$Mixin old$_$j, final TextOffsets$Mixin new$_$j) {
        FXBase.switchDependence$(this, old$_$j, old$_$j == null ? 0 : old$_$j.getVOFF$baselineOffset(), new$_$j,
                new$_$j == null ? 0 : new$_$j.getVOFF$baselineOffset(), 2);
      }

      private Bounds get$_$k() {
        if ((VFLG$_$k & 0x18) == 0) {
          VFLG$_$k |= 0x400;
        } else if ((VFLG$_$k & 0x104) == 0x104) {
          final short flags = VFLG$_$k;
          VFLG$_$k = (short) (VFLG$_$k & ~0x18);
          // Layout bounds of the node, or null when the node is null.
          final Bounds newValue = get$BFunc$1$node() != null ? get$BFunc$1$node().get$layoutBounds() : null;
          VFLG$_$k |= 0x200;
          if ((VFLG$_$k & 5) == 4) {
            VFLG$_$k = flags;
            return newValue;
          }
          final Bounds oldValue = $_$k;
          VFLG$_$k = (short) (VFLG$_$k & ~7 | 0x19);
          if (oldValue != newValue || (flags & 0x10) == 0) {
            $_$k = newValue;
            onReplace$_$k(oldValue, newValue);
          }
        }
        return $_$k;
      }
      private void invalidate$_$k(final int phase) {
        final int kind = VFLG$_$k & 7;
        if ((kind & phase) == kind) {
          if ((phase & 8) == 8 && (VFLG$BFunc$1$node & 5) == 4) {
            return;
          }
          VFLG$_$k = (short) (VFLG$_$k & ~7 | phase >> 4);
          final int nextPhase = phase & ~0x22;
          notifyDependents$(2, nextPhase);
          invalidate$$bFuncRes$(nextPhase);
        }
      }
      private void onReplace$_$k(final Bounds old$_$k, final Bounds new$_$k) {
        final int heightOffset = Bounds.VOFF$height;
        FXBase.switchDependence$(this, old$_$k, heightOffset, new$_$k, heightOffset, 3);
      }

      /**
       * Example: a text node with baselineOffset 12 gives 12; a plain node whose layout bounds are
       * 40 high gives 40; a null node gives 0.
       */
      public float get$$bFuncRes$() {
        if ((VFLG$$bFuncRes$ & 0x18) == 0) {
          VFLG$$bFuncRes$ |= 0x400;
        } else if ((VFLG$$bFuncRes$ & 0x104) == 0x104) {
          final short flags = VFLG$$bFuncRes$;
          VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~0x18);
          float result;
          // Text nodes report their own baseline; other nodes use their layout height.
          if (get$BFunc$1$node() instanceof TextOffsets$Mixin) {
            result = get$_$j() != null ? get$_$j().get$baselineOffset() : 0.0F;
          } else {
            result = get$_$k() != null ? get$_$k().get$height() : 0.0F;
          }
          VFLG$$bFuncRes$ |= 0x200;
          if ((VFLG$$bFuncRes$ & 5) == 4) {
            VFLG$$bFuncRes$ = flags;
            return result;
          }
          VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~7 | 0x19);
          $$bFuncRes$ = result;
        }
        return $$bFuncRes$;
      }
      public float set$$bFuncRes$(final float $value) {
        restrictSet$(VFLG$$bFuncRes$);
        VFLG$$bFuncRes$ |= 0x200;
        final float oldValue = $$bFuncRes$;
        final short flags = VFLG$$bFuncRes$;
        VFLG$$bFuncRes$ |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
          invalidate$$bFuncRes$(97);
          $$bFuncRes$ = $value;
          invalidate$$bFuncRes$(94);
        }
        VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~7 | 1);
        return $$bFuncRes$;
      }
      /**
       * Holds back a bit-8 phase while the node, _$j or _$k is in its 65-pass window; otherwise
       * notifies dependents of var 3.
       */
      public void invalidate$$bFuncRes$(final int phase) {
        final int kind = VFLG$$bFuncRes$ & 7;
        if ((kind & phase) == kind) {
          if ((phase & 8) == 8 && ((VFLG$BFunc$1$node & 5) == 4 || (VFLG$_$j & 5) == 4 || (VFLG$_$k & 5) == 4)) {
            return;
          }
          VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~7 | phase >> 4);
          notifyDependents$(3, phase & ~0x22);
        }
      }

      /**
       * Var 0 gets the 65/92 pair and, if 0x440 has a bit set, an immediate read; var 3 is handled
       * the same way.
       */
      public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
          switch (varNum) {
            case 0:
              invalidate$BFunc$1$node(65);
              invalidate$BFunc$1$node(92);
              if ((VFLG$BFunc$1$node & 0x440) != 0) {
                get$BFunc$1$node();
              }
              return;
            case 3:
              invalidate$$bFuncRes$(65);
              invalidate$$bFuncRes$(92);
              if ((VFLG$$bFuncRes$ & 0x440) != 0) {
                get$$bFuncRes$();
              }
              return;
            default:
              super.applyDefaults$(varNum);
              break;
          }
        }
      }

      /**
       * Registers on the source object's node variable as dependency 0, so a new node there
       * invalidates the whole chain.
       */
      public void initVars$() {
        super.initVars$();
        $bInst$node.addDependent$($bVarNum$node, this, 0);
      }

      public static int DCNT$() {
        return 4;
      }

      public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        switch (depNum) {
          case 0:
            if (source == $bInst$node) {
              invalidate$BFunc$1$node(phase);
              return true;
            }
            break;
          case 1:
            if (source == $BFunc$1$node) {
              invalidate$_$k(phase);
              return true;
            }
            break;
          case 2:
            if (source == $_$j) {
              invalidate$$bFuncRes$(phase);
              return true;
            }
            break;
          case 3:
            if (source == $_$k) {
              invalidate$$bFuncRes$(phase);
              return true;
            }
            break;
          default:
            return super.update$(source, depNum, startPos, endPos, newLength, phase);
        }
        return false;
      }

      public Object get$(int varNum) {
        switch (varNum) {
          case 0:
            return get$BFunc$1$node();
          case 1:
            return get$_$j();
          case 2:
            return get$_$k();
          case 3:
            return new Float(get$$bFuncRes$());
          default:
            return super.get$(varNum);
        }
      }

      public void set$(int varNum, Object value) {
        switch (varNum) {
          case 0:
            $BFunc$1$node = (Node) value;
            return;
          case 1:
            $_$j = (TextOffsets$Mixin) value;
            return;
          case 2:
            $_$k = (Bounds) value;
            return;
          case 3:
            set$$bFuncRes$(Util.objectToFloat(value));
            return;
          default:
            super.set$(varNum, value);
            return;
        }
      }

      public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum) {
          case 0:
            invalidate$BFunc$1$node(phase);
            return;
          case 1:
            invalidate$_$j(phase);
            return;
          case 2:
            invalidate$_$k(phase);
            return;
          case 3:
            invalidate$$bFuncRes$(phase);
            return;
          default:
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
            return;
        }
      }

      public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
          case 0:
            return VFLG$BFunc$1$node = (short) (VFLG$BFunc$1$node & ~clearBits | setBits);
          case 1:
            return VFLG$_$j = (short) (VFLG$_$j & ~clearBits | setBits);
          case 2:
            return VFLG$_$k = (short) (VFLG$_$k & ~clearBits | setBits);
          case 3:
            return VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~clearBits | setBits);
          default:
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
      }

      public BFunc$1() {
        this(false);
        initialize$(false);
      }

      public BFunc$1(boolean dummy) {
        super(dummy);
      }

      /**
       * Initializes the node (var 0) before the result (var 3), then returns a FLOAT Pointer to
       * var 3.
       */
      @ScriptPrivate
      public Pointer doit$$0() {
        BFunc$1 self = this;
        VFLG$BFunc$1$node = (short) (VFLG$BFunc$1$node & ~0x38 | 8);
        applyDefaults$(0);
        VFLG$$bFuncRes$ = (short) (VFLG$$bFuncRes$ & ~0x38 | 8);
        applyDefaults$(3);
        return Pointer.make(KeyValueTarget.Type.FLOAT, this, 3);
      }
    }
    return new BFunc$1().doit$$0();
  }

  /**
   * Unsnapped form of positionNode(node, x, y, snapToPixel).
   */
  @Static
  @Public
  public static void positionNode(Node node, float x, float y) {
    positionNode(node, x, y, false);
  }

  /**
   * Moves node so its layout bounds' top-left corner lands at (x, y), by setting layoutX and
   * layoutY to the target minus the bounds' minX and minY.
   */
  @Static
  @Public
  public static void positionNode(Node node, float x, float y, boolean snapToPixel) {
    // Snapping casts to int, which truncates toward zero: 10.7 becomes 10 and -2.5 becomes -2.
    float targetX = snapToPixel ? (int) x : x;
    float targetY = snapToPixel ? (int) y : y;
    Bounds bounds = node != null ? node.get$layoutBounds() : null;
    // Example: x = 100 and bounds minX = -5 give layoutX = 105; a null node or null bounds count
    // minX as 0.
    float layoutX = targetX - (bounds != null ? bounds.get$minX() : 0.0F);
    if (node != null) {
      node.set$layoutX(layoutX);
    }
    // The bounds are read again after layoutX is set, and minY is taken from this second read.
    Bounds boundsAfterX = node != null ? node.get$layoutBounds() : null;
    float layoutY = targetY - (boundsAfterX != null ? boundsAfterX.get$minY() : 0.0F);
    if (node != null) {
      node.set$layoutY(layoutY);
    }
  }

  /**
   * Unsnapped form of the eight-argument positionNode.
   */
  @Static
  @Public
  public static void positionNode(Node node, float areaX, float areaY, float areaWidth, float areaHeight, HPos hpos, VPos vpos) {
    positionNode(node, areaX, areaY, areaWidth, areaHeight, hpos, vpos, false);
  }

  /**
   * Aligns node inside the area (areaX, areaY, areaWidth, areaHeight) less its margins; the node's
   * own LayoutInfo hpos and vpos override the given ones.
   */
  @Static
  @Public
  public static void positionNode(Node node, float areaX, float areaY, float areaWidth, float areaHeight, HPos hpos, VPos vpos, boolean snapToPixel) {
    LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
    HPos nodeHPos = getNodeHPos(node, hpos);
    VPos nodeVPos = getNodeVPos(node, vpos);
    Insets offsetLeftMargin = info != null ? info.get$margin() : null;
    Insets leftMargin = info != null ? info.get$margin() : null;
    Insets rightMargin = info != null ? info.get$margin() : null;
    Bounds bounds = node != null ? node.get$layoutBounds() : null;
    // Example: areaWidth 200, left and right margins 10, node width 80 and CENTER give 10 + (180 -
    // 80) / 2 = 60, so the node's left edge goes to areaX + 60.
    float xOffset = (offsetLeftMargin != null ? offsetLeftMargin.get$left() : 0.0F) + computeXOffset(areaWidth
            - (leftMargin != null ? leftMargin.get$left() : 0.0F) - (rightMargin != null ? rightMargin.get$right() : 0.0F),
            bounds != null ? bounds.get$width() : 0.0F, nodeHPos);
    Insets offsetTopMargin = info != null ? info.get$margin() : null;
    Insets topMargin = info != null ? info.get$margin() : null;
    Insets bottomMargin = info != null ? info.get$margin() : null;
    Bounds verticalBounds = node != null ? node.get$layoutBounds() : null;
    // The vertical offset uses the same rule with top and bottom margins and the node's layout
    // height; computeYOffset handles BASELINE like BOTTOM here.
    positionNode(node, areaX + xOffset,
            areaY + ((offsetTopMargin != null ? offsetTopMargin.get$top() : 0.0F) + computeYOffset(areaHeight
            - (topMargin != null ? topMargin.get$top() : 0.0F) - (bottomMargin != null ? bottomMargin.get$bottom() : 0.0F),
            verticalBounds != null ? verticalBounds.get$height() : 0.0F, nodeVPos)), snapToPixel);
  }

  /**
   * For VPos.BASELINE the node's baseline is placed at areaY plus the top margin plus
   * areaBaselineOffset; other alignments behave as in the eight-argument form.
   */
  @Static
  @Public
  public static void positionNode(final Node node, final float areaX, final float areaY, final float areaWidth, final float areaHeight,
          final float areaBaselineOffset, final HPos hpos, final VPos vpos, final boolean snapToPixel) {
    // Computes its five values in order: layout info, horizontal and vertical alignment, then the
    // x and y offsets, which read the first three.
    @com.sun.javafx.runtime.annotation.Package
    final class Local$3 extends FXBase implements FXObject {
      private static int VCNT$ = 5;
      public static final int VOFF$Local$3$linfo = 0;
      public static final int VOFF$Local$3$nhpos = 1;
      public static final int VOFF$Local$3$nvpos = 2;
      public static final int VOFF$Local$3$xoffset = 3;
      public static final int VOFF$Local$3$yoffset = 4;
      public short VFLG$Local$3$linfo = 545;
      public short VFLG$Local$3$nhpos = 545;
      public short VFLG$Local$3$nvpos = 545;
      public short VFLG$Local$3$xoffset = 545;
      public short VFLG$Local$3$yoffset = 545;
      @Def
      @ScriptPrivate
      @SourceName("linfo")
      public LayoutInfo $Local$3$linfo;
      @Def
      @ScriptPrivate
      @SourceName("nhpos")
      public HPos $Local$3$nhpos;
      @Def
      @ScriptPrivate
      @SourceName("nvpos")
      public VPos $Local$3$nvpos;
      @Def
      @ScriptPrivate
      @SourceName("xoffset")
      public float $Local$3$xoffset;
      @Def
      @ScriptPrivate
      @SourceName("yoffset")
      public float $Local$3$yoffset;

      public static int VCNT$() {
        return 5;
      }

      public int count$() {
        return 5;
      }

      public LayoutInfo get$Local$3$linfo() {
        return $Local$3$linfo;
      }

      public HPos get$Local$3$nhpos() {
        return $Local$3$nhpos;
      }

      public VPos get$Local$3$nvpos() {
        return $Local$3$nvpos;
      }

      public float get$Local$3$xoffset() {
        return $Local$3$xoffset;
      }

      public float get$Local$3$yoffset() {
        return $Local$3$yoffset;
      }

      public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
          switch (varNum) {
            case 0:
              $Local$3$linfo = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
              return;
            case 1:
              $Local$3$nhpos = Container.getNodeHPos(node, hpos);
              return;
            case 2:
              $Local$3$nvpos = Container.getNodeVPos(node, vpos);
              return;
            case 3: {
              Insets offsetLeftMargin = get$Local$3$linfo() != null ? get$Local$3$linfo().get$margin() : null;
              Insets leftMargin = get$Local$3$linfo() != null ? get$Local$3$linfo().get$margin() : null;
              Insets rightMargin = get$Local$3$linfo() != null ? get$Local$3$linfo().get$margin() : null;
              Bounds bounds = node != null ? node.get$layoutBounds() : null;
              // Same horizontal rule and margins as the eight-argument positionNode.
              $Local$3$xoffset = (offsetLeftMargin != null ? offsetLeftMargin.get$left() : 0.0F)
                      + Container.computeXOffset(areaWidth
                      - (leftMargin != null ? leftMargin.get$left() : 0.0F)
                      - (rightMargin != null ? rightMargin.get$right() : 0.0F),
                      bounds != null ? bounds.get$width() : 0.0F, get$Local$3$nhpos());
              return;
            }
            case 4: {
              Insets offsetTopMargin = get$Local$3$linfo() != null ? get$Local$3$linfo().get$margin() : null;
              float top = offsetTopMargin != null ? offsetTopMargin.get$top() : 0.0F;
              float offset;
              // Example: areaBaselineOffset 30, node baseline 12 and top margin 2 give yoffset 2 +
              // (30 - 12) = 20.
              if (Checks.equals(get$Local$3$nvpos(), VPos.BASELINE)) {
                // The node's baseline is evaluated once here through a constant pointer over node.
                offset = areaBaselineOffset
                        - (Float) Container.getNodeBaselineOffset$bFunc$javafx_scene_Node(FXConstant.make(node), 0).get();
              } else {
                Insets topMargin = get$Local$3$linfo() != null ? get$Local$3$linfo().get$margin() : null;
                Insets bottomMargin = get$Local$3$linfo() != null ? get$Local$3$linfo().get$margin() : null;
                Bounds bounds = node != null ? node.get$layoutBounds() : null;
                offset = Container.computeYOffset(areaHeight
                        - (topMargin != null ? topMargin.get$top() : 0.0F)
                        - (bottomMargin != null ? bottomMargin.get$bottom() : 0.0F),
                        bounds != null ? bounds.get$height() : 0.0F, get$Local$3$nvpos());
              }
              $Local$3$yoffset = top + offset;
              return;
            }
            default:
              super.applyDefaults$(varNum);
              break;
          }
        }
      }

      public Object get$(int varNum) {
        switch (varNum) {
          case 0:
            return get$Local$3$linfo();
          case 1:
            return get$Local$3$nhpos();
          case 2:
            return get$Local$3$nvpos();
          case 3:
            return new Float(get$Local$3$xoffset());
          case 4:
            return new Float(get$Local$3$yoffset());
          default:
            return super.get$(varNum);
        }
      }

      public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
          case 0:
            return VFLG$Local$3$linfo = (short) (VFLG$Local$3$linfo & ~clearBits | setBits);
          case 1:
            return VFLG$Local$3$nhpos = (short) (VFLG$Local$3$nhpos & ~clearBits | setBits);
          case 2:
            return VFLG$Local$3$nvpos = (short) (VFLG$Local$3$nvpos & ~clearBits | setBits);
          case 3:
            return VFLG$Local$3$xoffset = (short) (VFLG$Local$3$xoffset & ~clearBits | setBits);
          case 4:
            return VFLG$Local$3$yoffset = (short) (VFLG$Local$3$yoffset & ~clearBits | setBits);
          default:
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
      }

      public Local$3() {
        this(false);
        initialize$(false);
      }

      public Local$3(boolean dummy) {
        super(dummy);
      }

      /**
       * Each value is flagged and defaulted in order 0 to 4, then the node is placed at the area
       * origin plus the two offsets.
       */
      @ScriptPrivate
      public void doit$$2() {
        Local$3 self = this;
        VFLG$Local$3$linfo = (short) (VFLG$Local$3$linfo & ~0x38 | 8);
        applyDefaults$(0);
        VFLG$Local$3$nhpos = (short) (VFLG$Local$3$nhpos & ~0x38 | 8);
        applyDefaults$(1);
        VFLG$Local$3$nvpos = (short) (VFLG$Local$3$nvpos & ~0x38 | 8);
        applyDefaults$(2);
        VFLG$Local$3$xoffset = (short) (VFLG$Local$3$xoffset & ~0x38 | 8);
        applyDefaults$(3);
        VFLG$Local$3$yoffset = (short) (VFLG$Local$3$yoffset & ~0x38 | 8);
        applyDefaults$(4);
        Container.positionNode(node, areaX + get$Local$3$xoffset(), areaY + get$Local$3$yoffset(), snapToPixel);
      }
    }
    new Local$3().doit$$2();
  }

  /**
   * Unsnapped form of resizeNode(node, width, height, snapToPixel).
   */
  @Static
  @Public
  public static boolean resizeNode(Node node, float width, float height) {
    return resizeNode(node, width, height, false);
  }

  /**
   * Sets width and then height; true when either was set. A node that is not Resizable, or whose
   * size variables are read-only, is left alone and gives false.
   */
  @Static
  @Public
  public static boolean resizeNode(Node node, float width, float height, boolean snapToPixel) {
    boolean widthSet = setNodeWidth(node, width, snapToPixel);
    boolean heightSet = setNodeHeight(node, height, snapToPixel);
    return widthSet || heightSet;
  }

  @Static
  @Public
  public static boolean setNodeWidth(Node node, float width) {
    return setNodeWidth(node, width, false);
  }

  /**
   * Sets width only on a Resizable node whose width is not read-only; with snapToPixel the width
   * is truncated, for example 99.6 to 99.
   */
  @Static
  @Public
  public static boolean setNodeWidth(Node node, float width, boolean snapToPixel) {
    boolean resized = false;
    if (node instanceof Resizable$Mixin) {
      Resizable$Mixin resizable = (Resizable$Mixin) node;
      if (!Builtins.isReadOnly(resizable, resizable.getVOFF$width())) {
        if (resizable != null) {
          resizable.set$width(snapToPixel ? (int) width : width);
        }
        resized = true;
      }
    }
    return resized;
  }

  @Static
  @Public
  public static boolean setNodeHeight(Node node, float height) {
    return setNodeHeight(node, height, false);
  }

  /**
   * Vertical counterpart of setNodeWidth, with the same read-only check and truncation.
   */
  @Static
  @Public
  public static boolean setNodeHeight(Node node, float height, boolean snapToPixel) {
    boolean resized = false;
    if (node instanceof Resizable$Mixin) {
      Resizable$Mixin resizable = (Resizable$Mixin) node;
      if (!Builtins.isReadOnly(resizable, resizable.getVOFF$height())) {
        if (resizable != null) {
          resizable.set$height(snapToPixel ? (int) height : height);
        }
        resized = true;
      }
    }
    return resized;
  }

  /**
   * Unsnapped form of the six-argument layoutNode.
   */
  @Static
  @Public
  public static boolean layoutNode(Node node, float x, float y, float width, float height) {
    return layoutNode(node, x, y, width, height, false);
  }

  /**
   * Resizes first and then positions, so the position is computed from the bounds the node has
   * after the resize; the result says whether a resize was made.
   */
  @Static
  @Public
  public static boolean layoutNode(Node node, float x, float y, float width, float height, boolean snapToPixel) {
    boolean resized = resizeNode(node, width, height, snapToPixel);
    positionNode(node, x, y, snapToPixel);
    return resized;
  }

  /**
   * Fills the area in both directions unless the node's LayoutInfo says otherwise, without
   * snapping, then aligns the node in it.
   */
  @Static
  @Public
  public static boolean layoutNode(Node node, float areaX, float areaY, float areaWidth, float areaHeight, HPos hpos, VPos vpos) {
    boolean resized = resizeNodeInArea(node, areaWidth, areaHeight, true, true, false);
    positionNode(node, areaX, areaY, areaWidth, areaHeight, hpos, vpos);
    return resized;
  }

  /**
   * Full form: the fill flags are the fallbacks for the node's own fill settings, and positioning
   * uses the baseline-aware positionNode.
   */
  @Static
  @Public
  public static boolean layoutNode(Node node, float areaX, float areaY, float areaWidth, float areaHeight, float areaBaselineOffset,
          boolean hfill, boolean vfill, HPos hpos, VPos vpos, boolean snapToPixel) {
    boolean resized = resizeNodeInArea(node, areaWidth, areaHeight, hfill, vfill, snapToPixel);
    positionNode(node, areaX, areaY, areaWidth, areaHeight, areaBaselineOffset, hpos, vpos, snapToPixel);
    return resized;
  }

  /**
   * Sizes a Resizable node for an area less its margins; other nodes are not touched and give
   * false.
   */
  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static boolean resizeNodeInArea(Node node, float areaWidth, float areaHeight, boolean hfill, boolean vfill, boolean snapToPixel) {
    boolean resized = false;
    if (node instanceof Resizable$Mixin) {
      LayoutInfo info = (LayoutInfo) (node != null ? node.get$layoutInfo() : null);
      boolean nodeHFill = getNodeHFill(node, hfill);
      boolean nodeVFill = getNodeVFill(node, vfill);
      Insets leftMargin = info != null ? info.get$margin() : null;
      Insets rightMargin = info != null ? info.get$margin() : null;
      // Example: areaWidth 100 with margins 5 and 5 gives availableWidth 90.
      float availableWidth = areaWidth - (leftMargin != null ? leftMargin.get$left() : 0.0F) - (rightMargin != null ? rightMargin.get$right() : 0.0F);
      Insets topMargin = info != null ? info.get$margin() : null;
      Insets bottomMargin = info != null ? info.get$margin() : null;
      float availableHeight = areaHeight - (topMargin != null ? topMargin.get$top() : 0.0F)
              - (bottomMargin != null ? bottomMargin.get$bottom() : 0.0F);
      // With fill the width is the available space capped by the node's max width; without fill it
      // is the preferred width.
      float width = nodeHFill ? javafx.util.Math.min(availableWidth, getNodeMaxWidth(node)) : getNodePrefWidth(node);
      float height = nodeVFill ? javafx.util.Math.min(availableHeight, getNodeMaxHeight(node)) : getNodePrefHeight(node);
      // A size that fits is used as is; one that does not is cut to the available space but never
      // below the node's minimum. Example: available 90, preferred 120, min 70 gives 90; with min
      // 95 it gives 95, wider than the area.
      resized = resizeNode(node, width <= availableWidth ? width : javafx.util.Math.max(availableWidth, getNodeMinWidth(node)),
              height <= availableHeight ? height : javafx.util.Math.max(availableHeight, getNodeMinHeight(node)), snapToPixel);
    }
    return resized;
  }

  /**
   * Largest baseline offset among the nodes, each read once through a constant pointer; an empty
   * sequence gives 0.
   */
  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float getMaxBaselineOffset(Sequence<? extends Node> content) {
    content.incrementSharing();
    if (Sequences.size(content) > 0) {
      FloatArraySequence offsets = new FloatArraySequence();
      Sequence nodes = content;
      int size = Sequences.size(nodes);
      for (int index = 0; index < size; index++) {
        final Node node = (Node) nodes.get(index);
        // Evaluates one node's baseline; it has no variables of its own.
        @com.sun.javafx.runtime.annotation.Package
        final class ForPart$5 extends FXBase implements FXObject {
          public ForPart$5() {
            this(false);
            initialize$(false);
          }

          public ForPart$5(boolean dummy) {
            super(dummy);
          }

          @ScriptPrivate
          public float doit$$4() {
            ForPart$5 self = this;
            return (Float) Container.getNodeBaselineOffset$bFunc$javafx_scene_Node(FXConstant.make(node), 0).get();
          }
        }
        offsets.add(new ForPart$5().doit$$4());
      }
      // max also returns 0 for an empty list.
      return max(offsets);
    }
    return 0.0F;
  }

  /**
   * Area sizes add the node's margins to its size, for example left 4 + min width 50 + right 6 =
   * 60.
   */
  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float getNodeMinAreaWidth(Node node) {
    return getNodeLeftMargin(node) + getNodeMinWidth(node) + getNodeRightMargin(node);
  }

  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float getNodeMinAreaHeight(Node node) {
    return getNodeTopMargin(node) + getNodeMinHeight(node) + getNodeBottomMargin(node);
  }

  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float getNodePrefAreaWidth(Node node) {
    return getNodeLeftMargin(node) + getNodePrefWidth(node) + getNodeRightMargin(node);
  }

  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float getNodePrefAreaHeight(Node node) {
    return getNodeTopMargin(node) + getNodePrefHeight(node) + getNodeBottomMargin(node);
  }

  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float getNodeMaxAreaWidth(Node node) {
    return getNodeLeftMargin(node) + getNodeMaxWidth(node) + getNodeRightMargin(node);
  }

  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float getNodeMaxAreaHeight(Node node) {
    return getNodeTopMargin(node) + getNodeMaxHeight(node) + getNodeBottomMargin(node);
  }

  /**
   * Largest minimum area width among the nodes, 0 when there are none.
   */
  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float computeMaxMinAreaWidth(Sequence<? extends Node> content, HPos hpos) {
    content.incrementSharing();
    FloatArraySequence widths = new FloatArraySequence();
    Sequence nodes = content;
    int size = Sequences.size(nodes);
    for (int index = 0; index < size; index++) {
      widths.add(getNodeMinAreaWidth((Node) nodes.get(index)));
    }
    return max(widths);
  }

  /**
   * Largest preferred area width among the nodes, 0 when there are none.
   */
  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float computeMaxPrefAreaWidth(Sequence<? extends Node> content, HPos hpos) {
    content.incrementSharing();
    FloatArraySequence widths = new FloatArraySequence();
    Sequence nodes = content;
    int size = Sequences.size(nodes);
    for (int index = 0; index < size; index++) {
      widths.add(getNodePrefAreaWidth((Node) nodes.get(index)));
    }
    return max(widths);
  }

  /**
   * Minimum height for a row of nodes: with BASELINE alignment, the tallest part above the
   * baseline plus the tallest part below it; otherwise the largest min area height.
   */
  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float computeMaxMinAreaHeight(final Sequence<? extends Node> content, final VPos vpos) {
    content.incrementSharing();
    // Holds the running maxima above and below the baseline, both starting at 0.
    @com.sun.javafx.runtime.annotation.Package
    final class Local$9 extends FXBase implements FXObject {
      private static int VCNT$ = 2;
      public static final int VOFF$Local$9$maxAbove = 0;
      public static final int VOFF$Local$9$maxBelow = 1;
      public short VFLG$Local$9$maxAbove = 25;
      public short VFLG$Local$9$maxBelow = 25;
      @ScriptPrivate
      @SourceName("maxAbove")
      public float $Local$9$maxAbove = 0.0F;
      @ScriptPrivate
      @SourceName("maxBelow")
      public float $Local$9$maxBelow = 0.0F;

      public static int VCNT$() {
        return 2;
      }

      public int count$() {
        return 2;
      }

      public Object get$(int varNum) {
        switch (varNum) {
          case 0:
            return new Float($Local$9$maxAbove);
          case 1:
            return new Float($Local$9$maxBelow);
          default:
            return super.get$(varNum);
        }
      }

      public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
          case 0:
            return VFLG$Local$9$maxAbove = (short) (VFLG$Local$9$maxAbove & ~clearBits | setBits);
          case 1:
            return VFLG$Local$9$maxBelow = (short) (VFLG$Local$9$maxBelow & ~clearBits | setBits);
          default:
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
      }

      public Local$9() {
        this(false);
        initialize$(false);
      }

      public Local$9(boolean dummy) {
        super(dummy);
      }

      @ScriptPrivate
      public float doit$$8() {
        Local$9 self = this;
        if (Checks.equals(vpos, VPos.BASELINE)) {
          // Height is the largest extent above the baseline plus the largest extent below it.
          Sequence nodes = content;
          int size = Sequences.size(nodes);
          for (int index = 0; index < size; index++) {
            final Node node = (Node) nodes.get(index);
            @com.sun.javafx.runtime.annotation.Package
            final class ForPart$7 extends FXBase implements FXObject {
              private static int VCNT$ = 1;
              public static final int VOFF$ForPart$7$baseline = 0;
              public short VFLG$ForPart$7$baseline = 545;
              @Def
              @ScriptPrivate
              @SourceName("baseline")
              public float $ForPart$7$baseline;

              public static int VCNT$() {
                return 1;
              }

              public int count$() {
                return 1;
              }

              public float get$ForPart$7$baseline() {
                return $ForPart$7$baseline;
              }

              public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                  switch (varNum) {
                    case 0:
                      $ForPart$7$baseline = (Float) Container.getNodeBaselineOffset$bFunc$javafx_scene_Node(FXConstant.make(node), 0).get();
                      return;
                    default:
                      super.applyDefaults$(varNum);
                      break;
                  }
                }
              }

              public Object get$(int varNum) {
                switch (varNum) {
                  case 0:
                    return new Float(get$ForPart$7$baseline());
                  default:
                    return super.get$(varNum);
                }
              }

              public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum) {
                  case 0:
                    return VFLG$ForPart$7$baseline = (short) (VFLG$ForPart$7$baseline & ~clearBits | setBits);
                  default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
                }
              }

              public ForPart$7() {
                this(false);
                initialize$(false);
              }

              public ForPart$7(boolean dummy) {
                super(dummy);
              }

              @ScriptPrivate
              public float doit$$6() {
                ForPart$7 self = this;
                VFLG$ForPart$7$baseline = (short) (VFLG$ForPart$7$baseline & ~0x38 | 8);
                applyDefaults$(0);
                // Above the baseline: baseline plus top margin.
                Local$9.this.$Local$9$maxAbove = javafx.util.Math.max(Local$9.this.$Local$9$maxAbove,
                        get$ForPart$7$baseline() + Container.getNodeTopMargin(node));
                // Below the baseline: min height minus baseline plus bottom margin. Example: node
                // A with baseline 10, top margin 2 and min height 15 gives above 12, below 5; node
                // B with baseline 20, min height 22 and bottom margin 3 gives above 20, below 5;
                // the result is 20 + 5 = 25.
                return Local$9.this.$Local$9$maxBelow = javafx.util.Math.max(Local$9.this.$Local$9$maxBelow,
                        Container.getNodeMinHeight(node) - get$ForPart$7$baseline()
                        + Container.getNodeBottomMargin(node));
              }
            }
            new ForPart$7().doit$$6();
          }
          // Both maxima start at 0, so a negative extent counts as 0.
          return $Local$9$maxAbove + $Local$9$maxBelow;
        }
        // Without baseline alignment the tallest min area height wins, 0 for no nodes.
        FloatArraySequence heights = new FloatArraySequence();
        Sequence nodes = content;
        int size = Sequences.size(nodes);
        for (int index = 0; index < size; index++) {
          heights.add(Container.getNodeMinAreaHeight((Node) nodes.get(index)));
        }
        return Container.max(heights);
      }
    }
    return new Local$9().doit$$8();
  }

  /**
   * Same as computeMaxMinAreaHeight but with preferred heights.
   */
  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float computeMaxPrefAreaHeight(final Sequence<? extends Node> content, final VPos vpos) {
    content.incrementSharing();
    @com.sun.javafx.runtime.annotation.Package
    final class Local$13 extends FXBase implements FXObject {
      private static int VCNT$ = 2;
      public static final int VOFF$Local$13$maxAbove = 0;
      public static final int VOFF$Local$13$maxBelow = 1;
      public short VFLG$Local$13$maxAbove = 25;
      public short VFLG$Local$13$maxBelow = 25;
      @ScriptPrivate
      @SourceName("maxAbove")
      public float $Local$13$maxAbove = 0.0F;
      @ScriptPrivate
      @SourceName("maxBelow")
      public float $Local$13$maxBelow = 0.0F;

      public static int VCNT$() {
        return 2;
      }

      public int count$() {
        return 2;
      }

      public Object get$(int varNum) {
        switch (varNum) {
          case 0:
            return new Float($Local$13$maxAbove);
          case 1:
            return new Float($Local$13$maxBelow);
          default:
            return super.get$(varNum);
        }
      }

      public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
          case 0:
            return VFLG$Local$13$maxAbove = (short) (VFLG$Local$13$maxAbove & ~clearBits | setBits);
          case 1:
            return VFLG$Local$13$maxBelow = (short) (VFLG$Local$13$maxBelow & ~clearBits | setBits);
          default:
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
      }

      public Local$13() {
        this(false);
        initialize$(false);
      }

      public Local$13(boolean dummy) {
        super(dummy);
      }

      @ScriptPrivate
      public float doit$$12() {
        Local$13 self = this;
        if (Checks.equals(vpos, VPos.BASELINE)) {
          // Height is the largest extent above the baseline plus the largest extent below it.
          Sequence nodes = content;
          int size = Sequences.size(nodes);
          for (int index = 0; index < size; index++) {
            final Node node = (Node) nodes.get(index);
            @com.sun.javafx.runtime.annotation.Package
            final class ForPart$11 extends FXBase implements FXObject {
              private static int VCNT$ = 1;
              public static final int VOFF$ForPart$11$baseline = 0;
              public short VFLG$ForPart$11$baseline = 545;
              @Def
              @ScriptPrivate
              @SourceName("baseline")
              public float $ForPart$11$baseline;

              public static int VCNT$() {
                return 1;
              }

              public int count$() {
                return 1;
              }

              public float get$ForPart$11$baseline() {
                return $ForPart$11$baseline;
              }

              public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                  switch (varNum) {
                    case 0:
                      $ForPart$11$baseline = (Float) Container.getNodeBaselineOffset$bFunc$javafx_scene_Node(FXConstant.make(node), 0).get();
                      return;
                    default:
                      super.applyDefaults$(varNum);
                      break;
                  }
                }
              }

              public Object get$(int varNum) {
                switch (varNum) {
                  case 0:
                    return new Float(get$ForPart$11$baseline());
                  default:
                    return super.get$(varNum);
                }
              }

              public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum) {
                  case 0:
                    return VFLG$ForPart$11$baseline = (short) (VFLG$ForPart$11$baseline & ~clearBits | setBits);
                  default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
                }
              }

              public ForPart$11() {
                this(false);
                initialize$(false);
              }

              public ForPart$11(boolean dummy) {
                super(dummy);
              }

              @ScriptPrivate
              public float doit$$10() {
                ForPart$11 self = this;
                VFLG$ForPart$11$baseline = (short) (VFLG$ForPart$11$baseline & ~0x38 | 8);
                applyDefaults$(0);
                Local$13.this.$Local$13$maxAbove = javafx.util.Math.max(Local$13.this.$Local$13$maxAbove,
                        get$ForPart$11$baseline() + Container.getNodeTopMargin(node));
                // Below the baseline uses the preferred height here instead of the minimum.
                return Local$13.this.$Local$13$maxBelow = javafx.util.Math.max(Local$13.this.$Local$13$maxBelow,
                        Container.getNodePrefHeight(node) - get$ForPart$11$baseline()
                        + Container.getNodeBottomMargin(node));
              }
            }
            new ForPart$11().doit$$10();
          }
          return $Local$13$maxAbove + $Local$13$maxBelow;
        }
        FloatArraySequence heights = new FloatArraySequence();
        Sequence nodes = content;
        int size = Sequences.size(nodes);
        for (int index = 0; index < size; index++) {
          heights.add(Container.getNodePrefAreaHeight((Node) nodes.get(index)));
        }
        return Container.max(heights);
      }
    }
    return new Local$13().doit$$12();
  }

  /**
   * Horizontal offset of content in a space: 0 for LEFT or LEADING, half the leftover for CENTER,
   * and the whole leftover for anything else, null included. Example: width 100 and content 40
   * give 0, 30 or 60; content wider than the space gives a negative offset.
   */
  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float computeXOffset(float width, float contentWidth, HPos hpos) {
    if (!Checks.equals(hpos, HPos.LEFT) && !Checks.equals(hpos, HPos.LEADING)) {
      if (Checks.equals(hpos, HPos.CENTER)) {
        return (width - contentWidth) / 2.0F;
      }
      return width - contentWidth;
    }
    return 0.0F;
  }

  /**
   * Vertical counterpart: 0 for TOP or PAGE_START, half for CENTER, and all of the leftover for
   * every other value, BASELINE included.
   */
  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float computeYOffset(float height, float contentHeight, VPos vpos) {
    if (!Checks.equals(vpos, VPos.TOP) && !Checks.equals(vpos, VPos.PAGE_START)) {
      if (Checks.equals(vpos, VPos.CENTER)) {
        return (height - contentHeight) / 2.0F;
      }
      return height - contentHeight;
    }
    return 0.0F;
  }

  /**
   * Largest value, or 0 when values equals the empty sequence by Checks.equals.
   */
  @Static
  @com.sun.javafx.runtime.annotation.Package
  public static float max(Sequence<? extends Float> values) {
    values.incrementSharing();
    if (Checks.equals(values, TypeInfo.<Float>getTypeInfo().emptySequence)) {
      return 0.0F;
    }
    return Util.objectToFloat(javafx.util.Sequences.max(values));
  }

  /**
   * All-zero insets that getNodeMargin returns when a node sets no margin; filled in by the script
   * object's applyDefaults$ during class initialization.
   */
  @Static
  @Def
  @ScriptPrivate
  @SourceName("zeroMARGIN")
  public static Insets $zeroMARGIN;
  public static Insets get$zeroMARGIN() {
    return $zeroMARGIN;
  }

  /**
   * Static CSS key list, replaced during class initialization with Node's keys plus
   * -fx-snap-to-pixel.
   */
  @Static
  @Def
  @Public
  @SourceName("impl_CSS_KEYS")
  public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;

  /**
   * Returns the current list, wrapping it in a SequenceRef on the script object when it is still
   * the empty sequence and the script flags have 0x100; the initial 129 (0x81) leaves that bit
   * clear.
   */
  public static Sequence<? extends Key> get$impl_CSS_KEYS() {
    if ($impl_CSS_KEYS == TypeInfo.<Key>getTypeInfo().emptySequence) {
      Container$Script script = $script$javafx$scene$layout$Container$;
      if ((Container$Script.VFLG$impl_CSS_KEYS & 0x100) == 0x100) {
        size$impl_CSS_KEYS();
        if ($impl_CSS_KEYS == TypeInfo.<Key>getTypeInfo().emptySequence) {
          $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.<Key>getTypeInfo(), $script$javafx$scene$layout$Container$,
                  Container$Script.VOFF$impl_CSS_KEYS);
        }
      }
    }
    return $impl_CSS_KEYS;
  }

  public static Key elem$impl_CSS_KEYS(int index) {
    return $impl_CSS_KEYS.get(index);
  }

  public static int size$impl_CSS_KEYS() {
    return $impl_CSS_KEYS.size();
  }

  /**
   * Notifies dependents of the script-level variable and calls the empty replace hook under the
   * same rules as for content.
   */
  public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
    Container$Script script = $script$javafx$scene$layout$Container$;
    if ((Container$Script.VFLG$impl_CSS_KEYS & 0x10) == 0x10) {
      $script$javafx$scene$layout$Container$.notifyDependents$(Container$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
      if ((phase & 8) == 8 && startPos >= 0) {
        Container$Script currentScript = $script$javafx$scene$layout$Container$;
        if ((Container$Script.VFLG$impl_CSS_KEYS & 0x18) == 0x18) {
          onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
        }
      }
    }
  }

  public static void onReplace$impl_CSS_KEYS(int start, int end, int newElements) {
  }

  /**
   * Static initializers run in textual order, so $impl_CSS_KEYS already holds its empty-sequence
   * start value before this line, and the block below can replace it without being reset
   * afterwards.
   */
  public static Container$Script $script$javafx$scene$layout$Container$ = new Container$Script(false);

  static {
    // applyDefaults$() here fills the script's variables through the applyDefaults$(int) cases of
    // Container$Script, which builds zeroMARGIN and the CSS key list.
    $script$javafx$scene$layout$Container$.initialize$(false);
    $script$javafx$scene$layout$Container$.applyDefaults$();
  }

  /**
   * Holds the static variables of Container as offset-addressed variables on one object; its two
   * offsets are the last two of its count.
   */
  @Static
  @Public
  public static class Container$Script extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$zeroMARGIN;
    public static int VOFF$impl_CSS_KEYS;
    public static short VFLG$zeroMARGIN = 513;
    public static short VFLG$impl_CSS_KEYS = 129;

    /**
     * zeroMARGIN takes count - 2 and impl_CSS_KEYS count - 1, matching the -2 and -1 cases below.
     */
    public static int VCNT$() {
      if (VCNT$ == -1) {
        final int count = VCNT$ = Parent.VCNT$() + 2;
        VOFF$zeroMARGIN = count - 2;
        VOFF$impl_CSS_KEYS = count - 1;
      }
      return VCNT$;
    }

    public int count$() {
      return VCNT$();
    }

    public void applyDefaults$(final int varNum) {
      if (varTestBits$(varNum, 56, 8)) {
        switch (varNum - VCNT$) {
          case -2: {
            // Builds an Insets with every side 0 using the Insets init map, and stores it straight
            // into Container.$zeroMARGIN.
            Insets insets = new Insets(true);
            insets.initVars$();
            insets.varChangeBits$(Insets.VOFF$top, -1, 8);
            insets.varChangeBits$(Insets.VOFF$bottom, -1, 8);
            insets.varChangeBits$(Insets.VOFF$left, -1, 8);
            insets.varChangeBits$(Insets.VOFF$right, -1, 8);
            final int count = insets.count$();
            final short[] initMap = Container.GETMAP$javafx$geometry$Insets();
            for (int index = 0; index < count; index++) {
              insets.varChangeBits$(index, 0, 8);
              switch (initMap[index]) {
                case 1:
                  insets.set$top(0.0F);
                  break;
                case 2:
                  insets.set$bottom(0.0F);
                  break;
                case 3:
                  insets.set$left(0.0F);
                  break;
                case 4:
                  insets.set$right(0.0F);
                  break;
                default:
                  insets.applyDefaults$(index);
                  break;
              }
            }
            insets.complete$();
            Container.$zeroMARGIN = insets;
            return;
          }
          case -1: {
            final int keysOffset = VOFF$impl_CSS_KEYS;
            // Starts with capacity 2, adds Node's CSS keys and a boolean -fx-snap-to-pixel key
            // whose default is true, and installs the list through Sequences.set on this object.
            ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(2, TypeInfo.<Key>getTypeInfo());
            keys.add(Node.get$impl_CSS_KEYS());
            keys.add(Key.createKey("-fx-snap-to-pixel", Type.get$BOOLEAN(), new Boolean(true)));
            Sequences.set(this, keysOffset, keys);
            return;
          }
          default:
            super.applyDefaults$(varNum);
            break;
        }
      }
    }

    public void initVars$() {
      super.initVars$();
      Resizable.initVars$(this);
      TextOffsets.initVars$(this);
    }

    public Object get$(int varNum) {
      switch (varNum - VCNT$) {
        case -2:
          return Container.get$zeroMARGIN();
        case -1:
          return Container.get$impl_CSS_KEYS();
        default:
          return super.get$(varNum);
      }
    }

    public Object elem$(int varNum, int index) {
      switch (varNum - VCNT$) {
        case -1:
          return Container.elem$impl_CSS_KEYS(index);
        default:
          return super.elem$(varNum, index);
      }
    }

    public int size$(int varNum) {
      switch (varNum - VCNT$) {
        case -1:
          return Container.size$impl_CSS_KEYS();
        default:
          return super.size$(varNum);
      }
    }

    public void seq$(int varNum, Object value) {
      switch (varNum - VCNT$) {
        case -1:
          Container.$impl_CSS_KEYS = (Sequence) value;
          return;
        default:
          super.seq$(varNum, value);
          return;
      }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
      switch (varNum - VCNT$) {
        case -1:
          Container.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
          return;
        default:
          super.invalidate$(varNum, startPos, endPos, newLength, phase);
          return;
      }
    }

    /**
     * Updates the static flag words, which belong to the class rather than to any one object.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
      switch (varNum - VCNT$) {
        case -2: {
          Container$Script script = Container.$script$javafx$scene$layout$Container$;
          Container$Script sameScript = Container.$script$javafx$scene$layout$Container$;
          return VFLG$zeroMARGIN = (short) (VFLG$zeroMARGIN & ~clearBits | setBits);
        }
        case -1: {
          Container$Script script = Container.$script$javafx$scene$layout$Container$;
          Container$Script sameScript = Container.$script$javafx$scene$layout$Container$;
          return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
        }
        default:
          return super.varChangeBits$(varNum, clearBits, setBits);
      }
    }

    /**
     * Computes the offsets during construction, before the static block calls initialize$ and
     * applyDefaults$.
     */
    public Container$Script(boolean dummy) {
      super(dummy);
      VCNT$();
    }
  }
}
