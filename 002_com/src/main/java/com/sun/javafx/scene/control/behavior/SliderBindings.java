/*
 * Builds a fixed table of 21 keyboard bindings for a slider and publishes it as the static
 * sequence $BINDINGS. The table is filled in the slot-0 case of
 * SliderBindings$Script.applyDefaults$(int); each entry is a KeyBinding or
 * SliderBehavior.SliderKeyBinding whose fields are assigned by walking a slot map returned by one
 * of the GETMAP methods. The static accessors for $BINDINGS share the flag word
 * SliderBindings$Script.VFLG$BINDINGS, which gates lazy wrapping in get$BINDINGS and change
 * notification in invalidate$BINDINGS. The script object's overrides route slot 0 to those static
 * accessors and send every other slot to FXBase. Static initialization order matters: $BINDINGS
 * and the script object must exist before the static block initializes the script object and
 * applies its defaults.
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
import javafx.scene.input.KeyEventID;

/**
 * SliderBindings declares no instance fields. All of its data is static: the $BINDINGS sequence,
 * the two cached slot maps and the single script object that owns the binding slot.
 */
@Public
public class SliderBindings extends FXBase implements FXObject {

  /**
   * Initialization runs in two steps. this(false) only reaches the FXBase constructor, and
   * initialize$(true) then runs the object's initialization once construction is done.
   */
  public SliderBindings() {
    this(false);
    initialize$(true);
  }
  /**
   * This constructor stops after super and does not call initialize$, so a caller using it must
   * run initialization itself, as the no-argument constructor does.
   */
  public SliderBindings(boolean dummy) {
    super(dummy);
  }
  /**
   * Cached slot map for KeyBinding entries. It stays null until the first call to the getter below
   * and is then reused for every KeyBinding entry.
   */
  static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding = null;
  /**
   * The map is built on the first call and stored, so later calls return the same array. It is
   * built from KeyBinding's slot count and the offsets of code, action, shift, alt, ctrl and
   * eventType, in that order, and the switch cases in applyDefaults$ use that same order.
   */
  public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
    return (MAP$com$sun$javafx$scene$control$behavior$KeyBinding) != (null) ? MAP$com$sun$javafx$scene$control$behavior$KeyBinding : (MAP$com$sun$javafx$scene$control$behavior$KeyBinding = FXBase.makeInitMap$(KeyBinding.VCNT$(), KeyBinding.VOFF$code, KeyBinding.VOFF$action, KeyBinding.VOFF$shift, KeyBinding.VOFF$alt, KeyBinding.VOFF$ctrl, KeyBinding.VOFF$eventType));
  }
  /**
   * Cached slot map for SliderBehavior.SliderKeyBinding entries, built lazily by the getter below
   * and shared by all sixteen oriented entries.
   */
  static short[] MAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding = null;
  /**
   * The map is built from the offsets of vertical, code and action, in that order. For these
   * entries the switches therefore read case 1 as vertical, case 2 as code and case 3 as action,
   * which differs from the KeyBinding numbering.
   */
  public static short[] GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding() {
    return (MAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding) != (null) ? MAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding : (MAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding = FXBase.makeInitMap$(SliderBehavior.SliderKeyBinding.VCNT$(), SliderBehavior.SliderKeyBinding.VOFF$vertical, SliderBehavior.SliderKeyBinding.VOFF$code, SliderBehavior.SliderKeyBinding.VOFF$action));
  }
  /**
   * $BINDINGS starts as the shared empty sequence from TypeInfo. get$BINDINGS tests emptiness by
   * identity (==), so a different empty sequence would not be treated as unset.
   */
  @Public
  @Def
  @SourceName("BINDINGS")
  @Static
  public static Sequence<? extends KeyBinding> $BINDINGS = TypeInfo.getTypeInfo().emptySequence;
  /**
   * The one script object owning slot VOFF$BINDINGS. It is built with the boolean constructor, so
   * nothing is initialized until the static block below runs; this field's initializer sits above
   * that block, which makes it non-null there.
   */
  public static SliderBindings$Script $script$com$sun$javafx$scene$control$behavior$SliderBindings$ = new SliderBindings$Script(false);

  // Script-level variables are initialized once the fields above are set up.
  static {
    // The script object must be initialized before its defaults are applied. The no-argument
    // applyDefaults$ called next is inherited from FXBase, because SliderBindings$Script only
    // overrides the per-slot form.
    $script$com$sun$javafx$scene$control$behavior$SliderBindings$.initialize$(false);
    $script$com$sun$javafx$scene$control$behavior$SliderBindings$.applyDefaults$();
  }
  /**
   * Returns $BINDINGS and may replace it first. This lazy path is taken only while $BINDINGS is
   * still the identical shared empty sequence and bit 256 of the flag word is set. With the
   * initial flag value 129, 129 & 256 is 0, so the stored value is returned unchanged.
   */
  public static Sequence<? extends KeyBinding> get$BINDINGS() {
    if ($BINDINGS == TypeInfo.getTypeInfo().emptySequence && (SliderBindings$Script.VFLG$BINDINGS & 256) == 256) {
      // The result of size$BINDINGS is dropped here. After the call, $BINDINGS is tested again
      // before it is replaced.
      size$BINDINGS();
      if ($BINDINGS == TypeInfo.getTypeInfo().emptySequence) {
        // The empty sequence is replaced with a SequenceRef that reads slot 0 of the script
        // object; 0 is VOFF$BINDINGS. Later calls find a non-empty-identity value and return it
        // directly.
        $BINDINGS = new SequenceRef<KeyBinding>(TypeInfo.<KeyBinding>getTypeInfo(), $script$com$sun$javafx$scene$control$behavior$SliderBindings$, 0);
      }
    }
    return $BINDINGS;
  }
  /**
   * Reads $BINDINGS directly rather than through get$BINDINGS, so the lazy SequenceRef replacement
   * never happens here. The same holds for size$BINDINGS below.
   */
  public static KeyBinding elem$BINDINGS(int i) {
    return $BINDINGS.get(i);
  }
  public static int size$BINDINGS() {
    return $BINDINGS.size();
  }
  /**
   * Forwards a change of the range startPos..endPos, now newLength long, but only when bit 16 of
   * the flag word is set. With the initial value 129 that bit is clear (129 & 16 = 0), and after
   * varChangeBits$(VOFF$BINDINGS, -1, 8) the flags are 8, which is still clear, so both cases
   * return at once.
   */
  public static void invalidate$BINDINGS(int startPos, int endPos, int newLength, int phase) {
    if ((SliderBindings$Script.VFLG$BINDINGS & 16) == 16) {
      // Dependents of script slot 0 are notified for every phase that passes the bit-16 test,
      // before the phase-8 test below decides about onReplace$BINDINGS.
      $script$com$sun$javafx$scene$control$behavior$SliderBindings$.notifyDependents$(0, startPos, endPos, newLength, phase);
      if ((phase & 8) == 8) {
        // Comparing with 24 requires both bit 8 and bit 16 to be set. For example, flags of 24
        // pass, while flags of 16 give 16 & 24 = 16 and fail. A negative startPos also skips
        // onReplace$BINDINGS.
        if ((startPos >= 0) && (SliderBindings$Script.VFLG$BINDINGS & 24) == 24) {
          onReplace$BINDINGS(startPos, endPos, newLength);
        }
      }
    }
  }
  public static void onReplace$BINDINGS(int startPos, int endPos, int newLength) {
  }
  /**
   * Script object holding the per-slot logic for the single script variable BINDINGS. Its
   * overrides either handle slot VOFF$BINDINGS through the static accessors of SliderBindings or
   * pass the slot number to FXBase.
   */
  @Static
  @Public
  public static class SliderBindings$Script extends FXBase implements FXObject {
  
    /**
     * There is exactly one script variable. VCNT$() and count$() both report this count, which the
     * runtime uses to size per-slot data.
     */
    private static int VCNT$ = 1;
  
    public static int VCNT$() {
      return VCNT$;
    }
  
    public int count$() {
      return VCNT$;
    }
  
    /**
     * BINDINGS is slot 0, the same 0 that get$BINDINGS passes to SequenceRef and
     * invalidate$BINDINGS passes to notifyDependents$.
     */
    public static final int VOFF$BINDINGS = 0;
  
    /**
     * Flag word for BINDINGS. It is static, so every SliderBindings$Script instance reads and
     * writes the same value. The initial value 129 has bits 1 and 128 set, and bits 8, 16 and 256
     * clear.
     */
    public static short VFLG$BINDINGS = 129;
  
  
    /**
     * Builds default values per slot, but only when varTestBits$(varNum, 56, 8) passes. Slot
     * VOFF$BINDINGS gets the full 21-entry table, and any other slot is handed to FXBase.
     */
    @Override
    public void applyDefaults$(int varNum) {
      if (varTestBits$(varNum, 56, 8)) {
        switch (varNum) {
          case VOFF$BINDINGS: {
              // The capacity of 21 equals the number of blocks below: three plain key entries,
              // sixteen oriented entries and the Home/End pair. Adding or removing a block without
              // changing this number only affects the initial capacity.
              final ObjectArraySequence<KeyBinding> $elem$BINDINGS = new ObjectArraySequence<KeyBinding>(21, TypeInfo.<KeyBinding>getTypeInfo());
              {
                // First entry, a plain KeyBinding mapping Tab to the action "TraverseNext". Only
                // code and action are given, so shift, alt, ctrl and eventType reach the default
                // branch.
                final KeyBinding $init$$new$elem$ = new KeyBinding(true);
                $init$$new$elem$.initVars$();
                // The fields this entry gives explicitly, here code and action, are flagged with
                // start -1 and phase 8 before any slot receives a value. Later entries flag their
                // extra fields (shift, alt, ctrl, eventType or vertical) the same way.
                $init$$new$elem$.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  // The loop visits each of the element's count$() slots by index. Slots whose map
                  // value matches no case fall through to the element's own applyDefaults$.
                  final int size$ = $init$$new$elem$.count$();
                  final short[] map$ = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                  for (int idx$ = 0; idx$ < size$; ++idx$) {
                    // Each slot is flagged with start 0 and phase 8 just before its value is
                    // chosen. The set$ or applyDefaults$ call below therefore always follows this
                    // call for the same index.
                    $init$$new$elem$.varChangeBits$(idx$, 0, 8);
                    switch (map$[idx$]) {
                      // Case numbers follow the order in which the offsets were passed to
                      // makeInitMap$: code 1, action 2, shift 3, alt 4, ctrl 5, eventType 6. The
                      // set$ calls in every KeyBinding entry match this order.
                      case 1: {
                          $init$$new$elem$.set$code(KeyCode.VK_TAB);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$.set$action("TraverseNext");
                        }
                      break;
                      // The default branch hands the slot to the binding's own applyDefaults$. An
                      // entry that lacks a case therefore leaves that field to KeyBinding rather
                      // than assigning it here.
                      default: {
                          $init$$new$elem$.applyDefaults$(idx$);
                        }
                      break;
                    }
                  }
                }
                // complete$ runs after every slot has been visited and before the entry is added.
                // All 21 entries follow this order, so the sequence receives only entries that
                // have finished initialization.
                $init$$new$elem$.complete$();
                $elem$BINDINGS.add($init$$new$elem$);
              }
              {
                // Second entry: Shift+Tab maps to "TraversePrevious". It has the same shape as the
                // first entry, with shift flagged and set in addition.
                final KeyBinding $init$$new$elem$3 = new KeyBinding(true);
                $init$$new$elem$3.initVars$();
                $init$$new$elem$3.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$3.varChangeBits$(KeyBinding.VOFF$shift, -1, 8);
                $init$$new$elem$3.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$2 = $init$$new$elem$3.count$();
                  final short[] map$2 = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                  for (int idx$2 = 0; idx$2 < size$2; ++idx$2) {
                    $init$$new$elem$3.varChangeBits$(idx$2, 0, 8);
                    switch (map$2[idx$2]) {
                      case 1: {
                          $init$$new$elem$3.set$code(KeyCode.VK_TAB);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$3.set$action("TraversePrevious");
                        }
                      break;
                      // This entry has a case 3, so shift is set to OptionalBoolean.TRUE. In the
                      // first entry there is no case 3, so its shift slot goes through default
                      // instead.
                      case 3: {
                          $init$$new$elem$3.set$shift(OptionalBoolean.TRUE);
                        }
                      break;
                      default: {
                          $init$$new$elem$3.applyDefaults$(idx$2);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$3.complete$();
                $elem$BINDINGS.add($init$$new$elem$3);
              }
              {
                // Third entry: Ctrl+Alt+Shift+F4 maps to "TraverseDebug". It is the only entry
                // that sets alt and ctrl, using cases 4 and 5, and it flags five fields before the
                // loop.
                final KeyBinding $init$$new$elem$8 = new KeyBinding(true);
                $init$$new$elem$8.initVars$();
                $init$$new$elem$8.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$8.varChangeBits$(KeyBinding.VOFF$alt, -1, 8);
                $init$$new$elem$8.varChangeBits$(KeyBinding.VOFF$ctrl, -1, 8);
                $init$$new$elem$8.varChangeBits$(KeyBinding.VOFF$shift, -1, 8);
                $init$$new$elem$8.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$3 = $init$$new$elem$8.count$();
                  final short[] map$3 = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                  for (int idx$3 = 0; idx$3 < size$3; ++idx$3) {
                    $init$$new$elem$8.varChangeBits$(idx$3, 0, 8);
                    switch (map$3[idx$3]) {
                      case 1: {
                          $init$$new$elem$8.set$code(KeyCode.VK_F4);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$8.set$action("TraverseDebug");
                        }
                      break;
                      case 3: {
                          $init$$new$elem$8.set$shift(OptionalBoolean.TRUE);
                        }
                      break;
                      case 4: {
                          $init$$new$elem$8.set$alt(OptionalBoolean.TRUE);
                        }
                      break;
                      case 5: {
                          $init$$new$elem$8.set$ctrl(OptionalBoolean.TRUE);
                        }
                      break;
                      default: {
                          $init$$new$elem$8.applyDefaults$(idx$3);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$8.complete$();
                $elem$BINDINGS.add($init$$new$elem$8);
              }
              {
                // First oriented entry: Left with vertical FALSE maps to "DecrementValue". It uses
                // the SliderKeyBinding map, so case 1 sets vertical, case 2 sets code and case 3
                // sets action.
                final SliderBehavior.SliderKeyBinding $init$$new$elem$12 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$12.initVars$();
                // The vertical offset is read from OrientedKeyBinding, while code and action are
                // read from KeyBinding. All three are flagged before the slot loop, as in the
                // plain entries.
                $init$$new$elem$12.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$12.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$12.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$4 = $init$$new$elem$12.count$();
                  // The SliderKeyBinding map is used here instead of the KeyBinding one. With the
                  // KeyBinding map, case 1 would mean code and the vertical slot would reach
                  // default.
                  final short[] map$4 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$4 = 0; idx$4 < size$4; ++idx$4) {
                    $init$$new$elem$12.varChangeBits$(idx$4, 0, 8);
                    switch (map$4[idx$4]) {
                      case 1: {
                          $init$$new$elem$12.set$vertical(OptionalBoolean.FALSE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$12.set$code(KeyCode.VK_LEFT);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$12.set$action("DecrementValue");
                        }
                      break;
                      default: {
                          $init$$new$elem$12.applyDefaults$(idx$4);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$12.complete$();
                $elem$BINDINGS.add($init$$new$elem$12);
              }
              {
                // Same as the previous entry but for the keypad Left key: with vertical FALSE it
                // maps to "DecrementValue".
                final SliderBehavior.SliderKeyBinding $init$$new$elem$16 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$16.initVars$();
                $init$$new$elem$16.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$16.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$16.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$5 = $init$$new$elem$16.count$();
                  final short[] map$5 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$5 = 0; idx$5 < size$5; ++idx$5) {
                    $init$$new$elem$16.varChangeBits$(idx$5, 0, 8);
                    switch (map$5[idx$5]) {
                      case 1: {
                          $init$$new$elem$16.set$vertical(OptionalBoolean.FALSE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$16.set$code(KeyCode.VK_KP_LEFT);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$16.set$action("DecrementValue");
                        }
                      break;
                      default: {
                          $init$$new$elem$16.applyDefaults$(idx$5);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$16.complete$();
                $elem$BINDINGS.add($init$$new$elem$16);
              }
              {
                // Up with vertical TRUE also maps to "DecrementValue". Left and Up therefore share
                // the decrement action, and they are told apart by the vertical value.
                final SliderBehavior.SliderKeyBinding $init$$new$elem$20 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$20.initVars$();
                $init$$new$elem$20.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$20.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$20.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$6 = $init$$new$elem$20.count$();
                  final short[] map$6 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$6 = 0; idx$6 < size$6; ++idx$6) {
                    $init$$new$elem$20.varChangeBits$(idx$6, 0, 8);
                    switch (map$6[idx$6]) {
                      case 1: {
                          $init$$new$elem$20.set$vertical(OptionalBoolean.TRUE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$20.set$code(KeyCode.VK_UP);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$20.set$action("DecrementValue");
                        }
                      break;
                      default: {
                          $init$$new$elem$20.applyDefaults$(idx$6);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$20.complete$();
                $elem$BINDINGS.add($init$$new$elem$20);
              }
              {
                // Keypad Up with vertical TRUE maps to "DecrementValue", mirroring the entry
                // above.
                final SliderBehavior.SliderKeyBinding $init$$new$elem$24 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$24.initVars$();
                $init$$new$elem$24.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$24.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$24.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$7 = $init$$new$elem$24.count$();
                  final short[] map$7 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$7 = 0; idx$7 < size$7; ++idx$7) {
                    $init$$new$elem$24.varChangeBits$(idx$7, 0, 8);
                    switch (map$7[idx$7]) {
                      case 1: {
                          $init$$new$elem$24.set$vertical(OptionalBoolean.TRUE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$24.set$code(KeyCode.VK_KP_UP);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$24.set$action("DecrementValue");
                        }
                      break;
                      default: {
                          $init$$new$elem$24.applyDefaults$(idx$7);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$24.complete$();
                $elem$BINDINGS.add($init$$new$elem$24);
              }
              {
                // Right with vertical FALSE maps to "IncrementValue". It is the counterpart of the
                // Left/DecrementValue entry with the same vertical value.
                final SliderBehavior.SliderKeyBinding $init$$new$elem$28 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$28.initVars$();
                $init$$new$elem$28.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$28.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$28.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$8 = $init$$new$elem$28.count$();
                  final short[] map$8 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$8 = 0; idx$8 < size$8; ++idx$8) {
                    $init$$new$elem$28.varChangeBits$(idx$8, 0, 8);
                    switch (map$8[idx$8]) {
                      case 1: {
                          $init$$new$elem$28.set$vertical(OptionalBoolean.FALSE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$28.set$code(KeyCode.VK_RIGHT);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$28.set$action("IncrementValue");
                        }
                      break;
                      default: {
                          $init$$new$elem$28.applyDefaults$(idx$8);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$28.complete$();
                $elem$BINDINGS.add($init$$new$elem$28);
              }
              {
                // Keypad Right with vertical FALSE maps to "IncrementValue".
                final SliderBehavior.SliderKeyBinding $init$$new$elem$32 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$32.initVars$();
                $init$$new$elem$32.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$32.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$32.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$9 = $init$$new$elem$32.count$();
                  final short[] map$9 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$9 = 0; idx$9 < size$9; ++idx$9) {
                    $init$$new$elem$32.varChangeBits$(idx$9, 0, 8);
                    switch (map$9[idx$9]) {
                      case 1: {
                          $init$$new$elem$32.set$vertical(OptionalBoolean.FALSE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$32.set$code(KeyCode.VK_KP_RIGHT);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$32.set$action("IncrementValue");
                        }
                      break;
                      default: {
                          $init$$new$elem$32.applyDefaults$(idx$9);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$32.complete$();
                $elem$BINDINGS.add($init$$new$elem$32);
              }
              {
                // Down with vertical TRUE maps to "IncrementValue". Together with the entries
                // above, the four arrow keys and their keypad forms cover both increment and
                // decrement in each vertical setting.
                final SliderBehavior.SliderKeyBinding $init$$new$elem$36 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$36.initVars$();
                $init$$new$elem$36.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$36.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$36.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$10 = $init$$new$elem$36.count$();
                  final short[] map$10 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$10 = 0; idx$10 < size$10; ++idx$10) {
                    $init$$new$elem$36.varChangeBits$(idx$10, 0, 8);
                    switch (map$10[idx$10]) {
                      case 1: {
                          $init$$new$elem$36.set$vertical(OptionalBoolean.TRUE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$36.set$code(KeyCode.VK_DOWN);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$36.set$action("IncrementValue");
                        }
                      break;
                      default: {
                          $init$$new$elem$36.applyDefaults$(idx$10);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$36.complete$();
                $elem$BINDINGS.add($init$$new$elem$36);
              }
              {
                // Keypad Down with vertical TRUE maps to "IncrementValue".
                final SliderBehavior.SliderKeyBinding $init$$new$elem$40 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$40.initVars$();
                $init$$new$elem$40.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$40.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$40.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$11 = $init$$new$elem$40.count$();
                  final short[] map$11 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$11 = 0; idx$11 < size$11; ++idx$11) {
                    $init$$new$elem$40.varChangeBits$(idx$11, 0, 8);
                    switch (map$11[idx$11]) {
                      case 1: {
                          $init$$new$elem$40.set$vertical(OptionalBoolean.TRUE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$40.set$code(KeyCode.VK_KP_DOWN);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$40.set$action("IncrementValue");
                        }
                      break;
                      default: {
                          $init$$new$elem$40.applyDefaults$(idx$11);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$40.complete$();
                $elem$BINDINGS.add($init$$new$elem$40);
              }
              {
                // Left appears again here, now with vertical TRUE, and maps to "TraverseLeft".
                // Each arrow key thus has two entries with opposite vertical values: one changes
                // the value and the other traverses. Which one applies is up to the code that
                // reads the vertical field.
                final SliderBehavior.SliderKeyBinding $init$$new$elem$44 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$44.initVars$();
                $init$$new$elem$44.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$44.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$44.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$12 = $init$$new$elem$44.count$();
                  final short[] map$12 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$12 = 0; idx$12 < size$12; ++idx$12) {
                    $init$$new$elem$44.varChangeBits$(idx$12, 0, 8);
                    switch (map$12[idx$12]) {
                      case 1: {
                          $init$$new$elem$44.set$vertical(OptionalBoolean.TRUE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$44.set$code(KeyCode.VK_LEFT);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$44.set$action("TraverseLeft");
                        }
                      break;
                      default: {
                          $init$$new$elem$44.applyDefaults$(idx$12);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$44.complete$();
                $elem$BINDINGS.add($init$$new$elem$44);
              }
              {
                // Keypad Left with vertical TRUE maps to "TraverseLeft", pairing with the keypad
                // Left decrement entry that has vertical FALSE.
                final SliderBehavior.SliderKeyBinding $init$$new$elem$48 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$48.initVars$();
                $init$$new$elem$48.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$48.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$48.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$13 = $init$$new$elem$48.count$();
                  final short[] map$13 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$13 = 0; idx$13 < size$13; ++idx$13) {
                    $init$$new$elem$48.varChangeBits$(idx$13, 0, 8);
                    switch (map$13[idx$13]) {
                      case 1: {
                          $init$$new$elem$48.set$vertical(OptionalBoolean.TRUE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$48.set$code(KeyCode.VK_KP_LEFT);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$48.set$action("TraverseLeft");
                        }
                      break;
                      default: {
                          $init$$new$elem$48.applyDefaults$(idx$13);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$48.complete$();
                $elem$BINDINGS.add($init$$new$elem$48);
              }
              {
                // Up with vertical FALSE maps to "TraverseUp". This is the opposite vertical value
                // from the Up/DecrementValue entry.
                final SliderBehavior.SliderKeyBinding $init$$new$elem$52 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$52.initVars$();
                $init$$new$elem$52.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$52.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$52.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$14 = $init$$new$elem$52.count$();
                  final short[] map$14 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$14 = 0; idx$14 < size$14; ++idx$14) {
                    $init$$new$elem$52.varChangeBits$(idx$14, 0, 8);
                    switch (map$14[idx$14]) {
                      case 1: {
                          $init$$new$elem$52.set$vertical(OptionalBoolean.FALSE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$52.set$code(KeyCode.VK_UP);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$52.set$action("TraverseUp");
                        }
                      break;
                      default: {
                          $init$$new$elem$52.applyDefaults$(idx$14);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$52.complete$();
                $elem$BINDINGS.add($init$$new$elem$52);
              }
              {
                // Keypad Up with vertical FALSE maps to "TraverseUp".
                final SliderBehavior.SliderKeyBinding $init$$new$elem$56 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$56.initVars$();
                $init$$new$elem$56.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$56.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$56.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$15 = $init$$new$elem$56.count$();
                  final short[] map$15 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$15 = 0; idx$15 < size$15; ++idx$15) {
                    $init$$new$elem$56.varChangeBits$(idx$15, 0, 8);
                    switch (map$15[idx$15]) {
                      case 1: {
                          $init$$new$elem$56.set$vertical(OptionalBoolean.FALSE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$56.set$code(KeyCode.VK_KP_UP);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$56.set$action("TraverseUp");
                        }
                      break;
                      default: {
                          $init$$new$elem$56.applyDefaults$(idx$15);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$56.complete$();
                $elem$BINDINGS.add($init$$new$elem$56);
              }
              {
                // Right with vertical TRUE maps to "TraverseRight". This is the opposite vertical
                // value from the Right/IncrementValue entry.
                final SliderBehavior.SliderKeyBinding $init$$new$elem$60 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$60.initVars$();
                $init$$new$elem$60.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$60.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$60.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$16 = $init$$new$elem$60.count$();
                  final short[] map$16 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$16 = 0; idx$16 < size$16; ++idx$16) {
                    $init$$new$elem$60.varChangeBits$(idx$16, 0, 8);
                    switch (map$16[idx$16]) {
                      case 1: {
                          $init$$new$elem$60.set$vertical(OptionalBoolean.TRUE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$60.set$code(KeyCode.VK_RIGHT);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$60.set$action("TraverseRight");
                        }
                      break;
                      default: {
                          $init$$new$elem$60.applyDefaults$(idx$16);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$60.complete$();
                $elem$BINDINGS.add($init$$new$elem$60);
              }
              {
                // Keypad Right with vertical TRUE maps to "TraverseRight".
                final SliderBehavior.SliderKeyBinding $init$$new$elem$64 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$64.initVars$();
                $init$$new$elem$64.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$64.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$64.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$17 = $init$$new$elem$64.count$();
                  final short[] map$17 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$17 = 0; idx$17 < size$17; ++idx$17) {
                    $init$$new$elem$64.varChangeBits$(idx$17, 0, 8);
                    switch (map$17[idx$17]) {
                      case 1: {
                          $init$$new$elem$64.set$vertical(OptionalBoolean.TRUE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$64.set$code(KeyCode.VK_KP_RIGHT);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$64.set$action("TraverseRight");
                        }
                      break;
                      default: {
                          $init$$new$elem$64.applyDefaults$(idx$17);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$64.complete$();
                $elem$BINDINGS.add($init$$new$elem$64);
              }
              {
                // Down with vertical FALSE maps to "TraverseDown". This is the opposite vertical
                // value from the Down/IncrementValue entry.
                final SliderBehavior.SliderKeyBinding $init$$new$elem$68 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$68.initVars$();
                $init$$new$elem$68.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$68.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$68.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$18 = $init$$new$elem$68.count$();
                  final short[] map$18 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$18 = 0; idx$18 < size$18; ++idx$18) {
                    $init$$new$elem$68.varChangeBits$(idx$18, 0, 8);
                    switch (map$18[idx$18]) {
                      case 1: {
                          $init$$new$elem$68.set$vertical(OptionalBoolean.FALSE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$68.set$code(KeyCode.VK_DOWN);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$68.set$action("TraverseDown");
                        }
                      break;
                      default: {
                          $init$$new$elem$68.applyDefaults$(idx$18);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$68.complete$();
                $elem$BINDINGS.add($init$$new$elem$68);
              }
              {
                // Keypad Down with vertical FALSE maps to "TraverseDown". It is the last of the
                // sixteen oriented entries.
                final SliderBehavior.SliderKeyBinding $init$$new$elem$72 = new SliderBehavior.SliderKeyBinding(true);
                $init$$new$elem$72.initVars$();
                $init$$new$elem$72.varChangeBits$(OrientedKeyBinding.VOFF$vertical, -1, 8);
                $init$$new$elem$72.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$72.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$19 = $init$$new$elem$72.count$();
                  final short[] map$19 = GETMAP$com$sun$javafx$scene$control$behavior$SliderBehavior$SliderKeyBinding();
                  for (int idx$19 = 0; idx$19 < size$19; ++idx$19) {
                    $init$$new$elem$72.varChangeBits$(idx$19, 0, 8);
                    switch (map$19[idx$19]) {
                      case 1: {
                          $init$$new$elem$72.set$vertical(OptionalBoolean.FALSE);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$72.set$code(KeyCode.VK_KP_DOWN);
                        }
                      break;
                      case 3: {
                          $init$$new$elem$72.set$action("TraverseDown");
                        }
                      break;
                      default: {
                          $init$$new$elem$72.applyDefaults$(idx$19);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$72.complete$();
                $elem$BINDINGS.add($init$$new$elem$72);
              }
              {
                // Home maps to the action "Home" and sets eventType to KeyEventID.RELEASED. Of the
                // plain entries, only this one and the End entry set eventType; the others leave
                // it to default.
                final KeyBinding $init$$new$elem$76 = new KeyBinding(true);
                $init$$new$elem$76.initVars$();
                $init$$new$elem$76.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$76.varChangeBits$(KeyBinding.VOFF$eventType, -1, 8);
                $init$$new$elem$76.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$20 = $init$$new$elem$76.count$();
                  final short[] map$20 = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                  for (int idx$20 = 0; idx$20 < size$20; ++idx$20) {
                    $init$$new$elem$76.varChangeBits$(idx$20, 0, 8);
                    switch (map$20[idx$20]) {
                      case 1: {
                          $init$$new$elem$76.set$code(KeyCode.VK_HOME);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$76.set$action("Home");
                        }
                      break;
                      // Case 6 is the eventType position in the KeyBinding map, the last offset
                      // passed to makeInitMap$.
                      case 6: {
                          $init$$new$elem$76.set$eventType(KeyEventID.RELEASED);
                        }
                      break;
                      default: {
                          $init$$new$elem$76.applyDefaults$(idx$20);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$76.complete$();
                $elem$BINDINGS.add($init$$new$elem$76);
              }
              {
                // End maps to "End", also with eventType KeyEventID.RELEASED. It is the 21st
                // entry, which fills the capacity given above.
                final KeyBinding $init$$new$elem$80 = new KeyBinding(true);
                $init$$new$elem$80.initVars$();
                $init$$new$elem$80.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                $init$$new$elem$80.varChangeBits$(KeyBinding.VOFF$eventType, -1, 8);
                $init$$new$elem$80.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                {
                  final int size$21 = $init$$new$elem$80.count$();
                  final short[] map$21 = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                  for (int idx$21 = 0; idx$21 < size$21; ++idx$21) {
                    $init$$new$elem$80.varChangeBits$(idx$21, 0, 8);
                    switch (map$21[idx$21]) {
                      case 1: {
                          $init$$new$elem$80.set$code(KeyCode.VK_END);
                        }
                      break;
                      case 2: {
                          $init$$new$elem$80.set$action("End");
                        }
                      break;
                      case 6: {
                          $init$$new$elem$80.set$eventType(KeyEventID.RELEASED);
                        }
                      break;
                      default: {
                          $init$$new$elem$80.applyDefaults$(idx$21);
                        }
                      break;
                    }
                  }
                }
                $init$$new$elem$80.complete$();
                $elem$BINDINGS.add($init$$new$elem$80);
              }
              // The finished sequence is stored through the runtime into slot VOFF$BINDINGS of
              // this script object. seq$ below is the override that assigns that slot to the
              // static $BINDINGS field.
              Sequences.<KeyBinding>set(this, VOFF$BINDINGS, $elem$BINDINGS);
            }
          break;
          default: {
              // Slot numbers other than VOFF$BINDINGS are handled by FXBase, including the case
              // where the flag test above fails for slot 0.
              super.applyDefaults$(varNum);
            }
          break;
        }
      }
    }
  
    /**
     * For slot 0, get$ goes through get$BINDINGS, so it can perform the lazy SequenceRef
     * replacement. elem$ and size$ below read $BINDINGS directly.
     */
    @Override
    public Object get$(int varNum) {
      switch (varNum) {
        case VOFF$BINDINGS: {
            return get$BINDINGS();
          }
        default: return super.get$(varNum);
      }
    }
    /**
     * Element access for slot 0 reads $BINDINGS directly. What happens for an out-of-range pos
     * depends on the Sequence implementation held there.
     */
    @Override
    public Object elem$(int varNum, int pos) {
      switch (varNum) {
        case VOFF$BINDINGS: return elem$BINDINGS(pos);
        default: return super.elem$(varNum, pos);
      }
    }
    /**
     * Slot 0 reports the current size of $BINDINGS without the lazy replacement done in
     * get$BINDINGS.
     */
    @Override
    public int size$(int varNum) {
      switch (varNum) {
        case VOFF$BINDINGS: return size$BINDINGS();
        default: return super.size$(varNum);
      }
    }
    /**
     * Writes the static $BINDINGS for slot 0. The cast to Sequence lets null through, but throws
     * ClassCastException for any other non-Sequence value.
     */
    @Override
    public void seq$(int varNum, Object $$value) {
      switch (varNum) {
        case VOFF$BINDINGS: $BINDINGS = (Sequence)$$value;
        break;
        default:super.seq$(varNum, $$value);
        break;
      }
    }
    /**
     * Slot 0 is handled by invalidate$BINDINGS, which receives the size argument as its endPos, so
     * its bit-16 and bit-24 checks decide what happens.
     */
    @Override
    public void invalidate$(int varNum, int pos, int size, int newSize, int phase) {
      switch (varNum) {
        case VOFF$BINDINGS: invalidate$BINDINGS(pos, size, newSize, phase);
        break;
        default:super.invalidate$(varNum, pos, size, newSize, phase);
        break;
      }
    }
    /**
     * Updates the shared flag word for slot 0 and returns the new value. Other slots go to FXBase.
     */
    @Override
    public int varChangeBits$(int varNum, int startPos, int phase) {
      switch (varNum) {
        case VOFF$BINDINGS:
        {
          // The bits given in startPos are cleared and then phase is ORed in, keeping the low 16
          // bits. For example, from 129 with startPos -1 and phase 8: 129 & ~(-1) is 0, and 0 | 8
          // gives 8. With startPos 0 and phase 8, 129 | 8 gives 137.
          return VFLG$BINDINGS = (short) (VFLG$BINDINGS & ~startPos | phase);
        }
        default: return super.varChangeBits$(varNum, startPos, phase);
      }
    }
    /**
     * Only calls super and does not initialize. The script object is initialized explicitly in the
     * static block of SliderBindings.
     */
    public SliderBindings$Script (boolean $dummy) {
      super($dummy);
    }
  }

}
