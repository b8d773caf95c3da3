/*
 * Defines a fixed list of thirteen keyboard traversal bindings, each mapping a key code and
 * optional shift, alt and ctrl flags to an action name, and stores it in a static sequence. A
 * nested script object builds the list in its applyDefaults$ and files it under variable number 0.
 * The script object's generic per-variable calls for number 0 are routed to the static accessors
 * here and to the shared flag word VFLG$BINDINGS. The static block creates the script object and
 * then runs its initialize$ and applyDefaults$ in that order when the class loads.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.input.KeyCode;

/**
 * Holds no per-instance state of its own; the binding list and its flags are static and shared
 * with TraversalBindings$Script.
 */
@Public
public class TraversalBindings
  extends FXBase
  implements FXObject
{
  /**
   * Cached table from KeyBinding variable numbers to the small case numbers that applyDefaults$
   * switches on; it stays null until the GETMAP method first runs.
   */
  static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;

  /**
   * Starts as the shared empty sequence, and get$BINDINGS compares against that object by identity
   * to detect an unset list. Static fields initialize in textual order, so this value is in place
   * before the script object on the next declaration is constructed.
   */
  @Static
  @Def
  @Public
  @SourceName("BINDINGS")
  public static Sequence<? extends KeyBinding> $BINDINGS = TypeInfo.getTypeInfo().emptySequence;
  /**
   * The single script object for this class; variable number 0 of this object stands for BINDINGS
   * throughout.
   */
  public static TraversalBindings$Script $script$com$sun$javafx$scene$control$behavior$TraversalBindings$ = new TraversalBindings$Script(false);

  static {
    // The script object must exist before these calls, which is why its field is declared above
    // this block; initialize$ is called before applyDefaults$.
    $script$com$sun$javafx$scene$control$behavior$TraversalBindings$.initialize$(false);
    $script$com$sun$javafx$scene$control$behavior$TraversalBindings$.applyDefaults$();
  }

  /**
   * Delegates with false and then calls initialize$(true) itself, so initialization runs after the
   * base constructor has returned.
   */
  public TraversalBindings() {
    this(false);
    initialize$(true);
  }

  /**
   * Passes the flag straight to FXBase and does no initialization here, leaving that to the
   * caller.
   */
  public TraversalBindings(boolean dummy) {
    super(dummy);
  }

  public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
    // Returns the cached table when present, so every caller after the first gets the same array.
    if (MAP$com$sun$javafx$scene$control$behavior$KeyBinding != null) return MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    // The offsets are passed as code, action, shift, alt and ctrl, in that order, and
    // applyDefaults$ treats case numbers 1 through 5 in the same order.
    return MAP$com$sun$javafx$scene$control$behavior$KeyBinding = makeInitMap$(KeyBinding.VCNT$(), KeyBinding.VOFF$code, KeyBinding.VOFF$action, KeyBinding.VOFF$shift, KeyBinding.VOFF$alt, KeyBinding.VOFF$ctrl);
  }

  /**
   * With the starting flag word 129, the test 129 & 0x100 gives 0, so the wrapping path runs only
   * after bit 0x100 has been set through varChangeBits$. Otherwise the current sequence is
   * returned unchanged.
   */
  public static Sequence<? extends KeyBinding> get$BINDINGS() {
    // Lazily wrap the script variable in a reference while it is still unset
    if ($BINDINGS == TypeInfo.getTypeInfo().emptySequence && (TraversalBindings$Script.VFLG$BINDINGS & 0x100) == 256) {
      size$BINDINGS();
      // Checked again by identity, so a sequence assigned in the meantime is kept, and only a
      // still-empty variable is replaced. The replacement is a SequenceRef tied to variable 0 of
      // the script object.
      if ($BINDINGS == TypeInfo.getTypeInfo().emptySequence) {
        $BINDINGS = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$com$sun$javafx$scene$control$behavior$TraversalBindings$, 0);
      }
    }
    return $BINDINGS;
  }

  public static KeyBinding elem$BINDINGS(int index)
  {
    // Reads $BINDINGS directly and skips the lazy wrapping done in get$BINDINGS.
    return $BINDINGS.get(index);
  }

  public static int size$BINDINGS() { return $BINDINGS.size(); }

  /**
   * Does nothing unless bit 0x10 is set in the flag word; with the starting value 129, 129 & 0x10
   * is 0, so nothing is notified.
   */
  public static void invalidate$BINDINGS(int startPos, int endPos, int newLength, int phase)
  {
    if ((TraversalBindings$Script.VFLG$BINDINGS & 0x10) == 16) {
      $script$com$sun$javafx$scene$control$behavior$TraversalBindings$.notifyDependents$(0, startPos, endPos, newLength, phase);
      // Calls onReplace$BINDINGS only when the phase carries bit 8, the start position is
      // non-negative, and both 0x10 and 0x08 are set in the flags, that is, flags & 0x18 equals
      // 24.
      if ((phase & 0x8) == 8 && startPos >= 0 && (TraversalBindings$Script.VFLG$BINDINGS & 0x18) == 24) onReplace$BINDINGS(startPos, endPos, newLength);
    }
  }

  public static void onReplace$BINDINGS(int startPos, int endPos, int newLength) {
  }

  @Static
  @Public
  public static class TraversalBindings$Script extends FXBase implements FXObject {
    /**
     * One script variable, BINDINGS at offset 0, so every dispatch method below handles varNum 0
     * itself and passes any other number to FXBase.
     */
    private static int VCNT$ = 1;
    public static final int VOFF$BINDINGS = 0;
    /**
     * Static flag word shared by all script instances; within this file only varChangeBits$ writes
     * it.
     */
    public static short VFLG$BINDINGS = 129;

    public static int VCNT$() {
      return VCNT$;
    }

    public int count$() {
      return VCNT$;
    }

    /**
     * Rebuilds the binding list for variable 0 and passes any other variable number to the
     * superclass.
     */
    public void applyDefaults$(int varNum) {
      // Returns early, building nothing, when varTestBits$ rejects the variable's flags for mask
      // 56 and value 8.
      if (!varTestBits$(varNum, 56, 8)) return;
      ObjectArraySequence tmp;
      switch (varNum) { case 0:
        tmp = new ObjectArraySequence<>(13, TypeInfo.getTypeInfo());

        // Each binding follows the same steps: create it with true, call initVars$, reset the
        // flags of the variables it will set, then visit every variable number, and finally call
        // complete$ before adding it. In the loop, mapped variables get their values and the rest
        // fall through to the binding's own applyDefaults$.
        KeyBinding elem0 = new KeyBinding(true);
        elem0.initVars$();
        // A clear mask of -1 wipes all earlier bits before 8 is set: for any old flags, old &
        // ~(-1) is 0, and 0 | 8 gives 8.
        elem0.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
        elem0.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
        int max0 = elem0.count$();
        // The same cached map is fetched for every binding, so lMap0 through lMap12 all refer to
        // one array.
        short[] lMap0 = TraversalBindings.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
        for (int ix = 0; ix < max0; ++ix) {
          // A clear mask of 0 keeps existing bits and only adds 8, so the explicit variables keep
          // exactly the value 8 set above.
          elem0.varChangeBits$(ix, 0, 8);
          // A case number of 1 means the code variable and 2 means the action variable; any other
          // number, including zero, runs the default branch.
          switch (lMap0[ix]) { case 1:
            elem0.set$code(KeyCode.VK_UP);
            break;
          case 2:
            elem0.set$action("TraverseUp");
            break;
          default:
            elem0.applyDefaults$(ix); }
        }
        // complete$ runs only after every variable has been given a value, and the binding is
        // added to tmp only after that.
        elem0.complete$();
        tmp.add(elem0);

        // The second through fifth bindings repeat this pattern with no modifiers: Down, Left,
        // Right and Tab.
        KeyBinding elem1 = new KeyBinding(true);
        elem1.initVars$();
        elem1.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
        elem1.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
        int max1 = elem1.count$();
        short[] lMap1 = TraversalBindings.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
        for (int ix = 0; ix < max1; ++ix) {
          elem1.varChangeBits$(ix, 0, 8);
          switch (lMap1[ix]) { case 1:
            elem1.set$code(KeyCode.VK_DOWN);
            break;
          case 2:
            elem1.set$action("TraverseDown");
            break;
          default:
            elem1.applyDefaults$(ix); }
        }
        elem1.complete$();
        tmp.add(elem1);

        KeyBinding elem2 = new KeyBinding(true);
        elem2.initVars$();
        elem2.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
        elem2.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
        int max2 = elem2.count$();
        short[] lMap2 = TraversalBindings.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
        for (int ix = 0; ix < max2; ++ix) {
          elem2.varChangeBits$(ix, 0, 8);
          switch (lMap2[ix]) { case 1:
            elem2.set$code(KeyCode.VK_LEFT);
            break;
          case 2:
            elem2.set$action("TraverseLeft");
            break;
          default:
            elem2.applyDefaults$(ix); }
        }
        elem2.complete$();
        tmp.add(elem2);

        KeyBinding elem3 = new KeyBinding(true);
        elem3.initVars$();
        elem3.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
        elem3.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
        int max3 = elem3.count$();
        short[] lMap3 = TraversalBindings.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
        for (int ix = 0; ix < max3; ++ix) {
          elem3.varChangeBits$(ix, 0, 8);
          switch (lMap3[ix]) { case 1:
            elem3.set$code(KeyCode.VK_RIGHT);
            break;
          case 2:
            elem3.set$action("TraverseRight");
            break;
          default:
            elem3.applyDefaults$(ix); }
        }
        elem3.complete$();
        tmp.add(elem3);

        KeyBinding elem4 = new KeyBinding(true);
        elem4.initVars$();
        elem4.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
        elem4.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
        int max4 = elem4.count$();
        short[] lMap4 = TraversalBindings.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
        for (int ix = 0; ix < max4; ++ix) {
          elem4.varChangeBits$(ix, 0, 8);
          switch (lMap4[ix]) { case 1:
            elem4.set$code(KeyCode.VK_TAB);
            break;
          case 2:
            elem4.set$action("TraverseNext");
            break;
          default:
            elem4.applyDefaults$(ix); }
        }
        elem4.complete$();
        tmp.add(elem4);

        // Shift+Tab; the shift variable is also reset up front, and case 3 sets it to TRUE.
        KeyBinding elem5 = new KeyBinding(true);
        elem5.initVars$();
        elem5.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
        elem5.varChangeBits$(KeyBinding.VOFF$shift, -1, 8);
        elem5.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
        int max5 = elem5.count$();
        short[] lMap5 = TraversalBindings.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
        for (int ix = 0; ix < max5; ++ix) {
          elem5.varChangeBits$(ix, 0, 8);
          switch (lMap5[ix]) { case 1:
            elem5.set$code(KeyCode.VK_TAB);
            break;
          case 2:
            elem5.set$action("TraversePrevious");
            break;
          case 3:
            elem5.set$shift(OptionalBoolean.TRUE);
            break;
          default:
            elem5.applyDefaults$(ix); }
        }
        elem5.complete$();
        tmp.add(elem5);

        // The seventh through eleventh bindings reuse the four arrow keys and Tab, each with
        // shift, alt and ctrl all set to TRUE. Case numbers 3, 4 and 5 select those three flags.
        KeyBinding elem6 = new KeyBinding(true);
        elem6.initVars$();
        elem6.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
        elem6.varChangeBits$(KeyBinding.VOFF$alt, -1, 8);
        elem6.varChangeBits$(KeyBinding.VOFF$ctrl, -1, 8);
        elem6.varChangeBits$(KeyBinding.VOFF$shift, -1, 8);
        elem6.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
        int max6 = elem6.count$();
        short[] lMap6 = TraversalBindings.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
        for (int ix = 0; ix < max6; ++ix) {
          elem6.varChangeBits$(ix, 0, 8);
          switch (lMap6[ix]) { case 1:
            elem6.set$code(KeyCode.VK_UP);
            break;
          case 2:
            elem6.set$action("TraverseUp");
            break;
          case 3:
            elem6.set$shift(OptionalBoolean.TRUE);
            break;
          case 4:
            elem6.set$alt(OptionalBoolean.TRUE);
            break;
          case 5:
            elem6.set$ctrl(OptionalBoolean.TRUE);
            break;
          default:
            elem6.applyDefaults$(ix); }
        }
        elem6.complete$();
        tmp.add(elem6);

        KeyBinding elem7 = new KeyBinding(true);
        elem7.initVars$();
        elem7.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
        elem7.varChangeBits$(KeyBinding.VOFF$alt, -1, 8);
        elem7.varChangeBits$(KeyBinding.VOFF$ctrl, -1, 8);
        elem7.varChangeBits$(KeyBinding.VOFF$shift, -1, 8);
        elem7.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
        int max7 = elem7.count$();
        short[] lMap7 = TraversalBindings.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
        for (int ix = 0; ix < max7; ++ix) {
          elem7.varChangeBits$(ix, 0, 8);
          switch (lMap7[ix]) { case 1:
            elem7.set$code(KeyCode.VK_DOWN);
            break;
          case 2:
            elem7.set$action("TraverseDown");
            break;
          case 3:
            elem7.set$shift(OptionalBoolean.TRUE);
            break;
          case 4:
            elem7.set$alt(OptionalBoolean.TRUE);
            break;
          case 5:
            elem7.set$ctrl(OptionalBoolean.TRUE);
            break;
          default:
            elem7.applyDefaults$(ix); }
        }
        elem7.complete$();
        tmp.add(elem7);

        KeyBinding elem8 = new KeyBinding(true);
        elem8.initVars$();
        elem8.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
        elem8.varChangeBits$(KeyBinding.VOFF$alt, -1, 8);
        elem8.varChangeBits$(KeyBinding.VOFF$ctrl, -1, 8);
        elem8.varChangeBits$(KeyBinding.VOFF$shift, -1, 8);
        elem8.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
        int max8 = elem8.count$();
        short[] lMap8 = TraversalBindings.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
        for (int ix = 0; ix < max8; ++ix) {
          elem8.varChangeBits$(ix, 0, 8);
          switch (lMap8[ix]) { case 1:
            elem8.set$code(KeyCode.VK_LEFT);
            break;
          case 2:
            elem8.set$action("TraverseLeft");
            break;
          case 3:
            elem8.set$shift(OptionalBoolean.TRUE);
            break;
          case 4:
            elem8.set$alt(OptionalBoolean.TRUE);
            break;
          case 5:
            elem8.set$ctrl(OptionalBoolean.TRUE);
            break;
          default:
            elem8.applyDefaults$(ix); }
        }
        elem8.complete$();
        tmp.add(elem8);

        KeyBinding elem9 = new KeyBinding(true);
        elem9.initVars$();
        elem9.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
        elem9.varChangeBits$(KeyBinding.VOFF$alt, -1, 8);
        elem9.varChangeBits$(KeyBinding.VOFF$ctrl, -1, 8);
        elem9.varChangeBits$(KeyBinding.VOFF$shift, -1, 8);
        elem9.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
        int max9 = elem9.count$();
        short[] lMap9 = TraversalBindings.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
        for (int ix = 0; ix < max9; ++ix) {
          elem9.varChangeBits$(ix, 0, 8);
          switch (lMap9[ix]) { case 1:
            elem9.set$code(KeyCode.VK_RIGHT);
            break;
          case 2:
            elem9.set$action("TraverseRight");
            break;
          case 3:
            elem9.set$shift(OptionalBoolean.TRUE);
            break;
          case 4:
            elem9.set$alt(OptionalBoolean.TRUE);
            break;
          case 5:
            elem9.set$ctrl(OptionalBoolean.TRUE);
            break;
          default:
            elem9.applyDefaults$(ix); }
        }
        elem9.complete$();
        tmp.add(elem9);

        KeyBinding elem10 = new KeyBinding(true);
        elem10.initVars$();
        elem10.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
        elem10.varChangeBits$(KeyBinding.VOFF$alt, -1, 8);
        elem10.varChangeBits$(KeyBinding.VOFF$ctrl, -1, 8);
        elem10.varChangeBits$(KeyBinding.VOFF$shift, -1, 8);
        elem10.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
        int max10 = elem10.count$();
        short[] lMap10 = TraversalBindings.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
        for (int ix = 0; ix < max10; ++ix) {
          elem10.varChangeBits$(ix, 0, 8);
          switch (lMap10[ix]) { case 1:
            elem10.set$code(KeyCode.VK_TAB);
            break;
          case 2:
            elem10.set$action("TraverseNext");
            break;
          case 3:
            elem10.set$shift(OptionalBoolean.TRUE);
            break;
          case 4:
            elem10.set$alt(OptionalBoolean.TRUE);
            break;
          case 5:
            elem10.set$ctrl(OptionalBoolean.TRUE);
            break;
          default:
            elem10.applyDefaults$(ix); }
        }
        elem10.complete$();
        tmp.add(elem10);

        // Alt+Ctrl+Tab: the shift variable is neither reset nor listed as a case. Its number
        // therefore reaches the default branch and gets the binding's own default value.
        KeyBinding elem11 = new KeyBinding(true);
        elem11.initVars$();
        elem11.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
        elem11.varChangeBits$(KeyBinding.VOFF$alt, -1, 8);
        elem11.varChangeBits$(KeyBinding.VOFF$ctrl, -1, 8);
        elem11.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
        int max11 = elem11.count$();
        short[] lMap11 = TraversalBindings.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
        for (int ix = 0; ix < max11; ++ix) {
          elem11.varChangeBits$(ix, 0, 8);
          switch (lMap11[ix]) { case 1:
            elem11.set$code(KeyCode.VK_TAB);
            break;
          case 2:
            elem11.set$action("TraversePrevious");
            break;
          case 4:
            elem11.set$alt(OptionalBoolean.TRUE);
            break;
          case 5:
            elem11.set$ctrl(OptionalBoolean.TRUE);
            break;
          default:
            elem11.applyDefaults$(ix); }
        }
        elem11.complete$();
        tmp.add(elem11);

        // F4 with all three modifiers set to TRUE, mapped to the TraverseDebug action.
        KeyBinding elem12 = new KeyBinding(true);
        elem12.initVars$();
        elem12.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
        elem12.varChangeBits$(KeyBinding.VOFF$alt, -1, 8);
        elem12.varChangeBits$(KeyBinding.VOFF$ctrl, -1, 8);
        elem12.varChangeBits$(KeyBinding.VOFF$shift, -1, 8);
        elem12.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
        int max12 = elem12.count$();
        short[] lMap12 = TraversalBindings.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
        for (int ix = 0; ix < max12; ++ix) {
          elem12.varChangeBits$(ix, 0, 8);
          switch (lMap12[ix]) { case 1:
            elem12.set$code(KeyCode.VK_F4);
            break;
          case 2:
            elem12.set$action("TraverseDebug");
            break;
          case 3:
            elem12.set$shift(OptionalBoolean.TRUE);
            break;
          case 4:
            elem12.set$alt(OptionalBoolean.TRUE);
            break;
          case 5:
            elem12.set$ctrl(OptionalBoolean.TRUE);
            break;
          default:
            elem12.applyDefaults$(ix); }
        }
        elem12.complete$();
        tmp.add(elem12);

        // Gives the finished list of thirteen bindings to Sequences.set as variable 0 of this
        // script object, rather than writing $BINDINGS directly.
        Sequences.set(this, 0, tmp);
        return;
      default:
        super.applyDefaults$(varNum); return; }
    }

    /**
     * Goes through get$BINDINGS, so a read made by number can trigger the lazy SequenceRef
     * wrapping. elem$ and size$ below read the field directly.
     */
    public Object get$(int varNum) {
      switch (varNum) { case 0:
        return TraversalBindings.get$BINDINGS();
      default:
        return super.get$(varNum); }
    }

    public Object elem$(int varNum, int pos) {
      switch (varNum) { case 0:
        return TraversalBindings.elem$BINDINGS(pos);
      default:
        return super.elem$(varNum, pos); }
    }

    public int size$(int varNum) {
      switch (varNum) { case 0:
        return TraversalBindings.size$BINDINGS();
      default:
        return super.size$(varNum); }
    }

    /**
     * Replaces the static field with a plain cast and assignment; nothing in this method
     * invalidates or notifies.
     */
    public void seq$(int varNum, Object $assignee) {
      switch (varNum) {
      case 0:
        TraversalBindings.$BINDINGS = (Sequence)$assignee; return;
      default:
        super.seq$(varNum, $assignee); return;
      }
    }

    /**
     * Passes the change range and phase unchanged to invalidate$BINDINGS for variable 0.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
      switch (varNum) { case 0:
        TraversalBindings.invalidate$BINDINGS(startPos, endPos, newLength, phase); return;
      default:
        super.invalidate$(varNum, startPos, endPos, newLength, phase); return;
      }
    }

    /**
     * For variable 0 it returns the new flag value, computed as (old & ~clearBits) | setBits
     * because & binds before |. Example: 129 with clear 0 and set 8 gives 129 | 8 = 137.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
      switch (varNum) {
      case 0:
        return VFLG$BINDINGS = (short)(VFLG$BINDINGS & ~clearBits | setBits);
      default:
        return super.varChangeBits$(varNum, clearBits, setBits); }
    }

    /**
     * Passes run to FXBase; the script field above is constructed with false and initialized
     * afterwards by the static block.
     */
    public TraversalBindings$Script(boolean run) {
      super(run);
    }
  }
}
