/*
 * Holds the shared state of a menu entry as a JavaFX control: the containing menu or popup, text,
 * font, graphic and accelerator, each in a field with its own short of flag bits. VCNT$ gives
 * every property a slot number, computed once on top of Control's count, and the generic get$,
 * set$, invalidate$ and varChangeBits$ methods map a slot number back to the matching typed
 * accessor. Each setter checks a restriction bit, compares old and new, invalidates dependents
 * before and after storing, then calls an empty onReplace hook. A nested script object owns the
 * static impl_CSS_KEYS list, and CSS calls route -fx-font to the font property.
 */
package com.cyberio.preview.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.Keystroke;
import javafx.scene.text.Font;

@Public
public abstract class MenuItemBase extends javafx.scene.control.Control implements FXObject {

/* Start of member number and offset assignments for com.cyberio.preview.control.MenuItemBase */
private static int VCNT$ = -1;
/**
 * Slot numbers for the six properties. They keep Java's default 0 until VCNT$() first runs, which
 * each constructor triggers.
 */
public static int VOFF$parentMenu; 
public static int VOFF$parentPopup; 
public static int VOFF$text; 
public static int VOFF$font; 
public static int VOFF$graphic; 
public static int VOFF$accelerator; 
/* End of member number and offset assignments for com.cyberio.preview.control.MenuItemBase */

public short VFLG$parentMenu = (short)1;
public short VFLG$parentPopup = (short)1;
public short VFLG$text = (short)1;
public short VFLG$font = (short)1;
public short VFLG$graphic = (short)1;
public short VFLG$accelerator = (short)1;

/* Start of users var definitions for com.cyberio.preview.control.MenuItemBase */
/**
 * The menu which contains the menu item, if any.
 */
@PublicReadable @Protected
@SourceName("parentMenu")
public Menu $parentMenu;
/**
 * The popup menu which contains the menu item, if any.
 */
@PublicReadable @Protected
@SourceName("parentPopup")
public PopupMenu $parentPopup;
/**
 * The text for the menu item.
 */
@Public
@SourceName("text")
public String $text = "";
/**
 * The font to be used to render the text for the menu item.
 */
@Public
@SourceName("font")
public Font $font;
/**
 * The graphic to be used to render the menu item.
 */
@Public
@SourceName("graphic")
public Node $graphic;
/**
 * The accelerator keystroke for the menu item.
 */
@Public
@SourceName("accelerator")
public Keystroke $accelerator;

/* End of users var definitions for com.cyberio.preview.control.MenuItemBase */

@Static @Def @Public
@SourceName("impl_CSS_KEYS")
public static Sequence<? extends Key> $impl_CSS_KEYS
     = TypeInfo.getTypeInfo().emptySequence;
/**
 * The single script object that owns the static impl_CSS_KEYS slot. It is built with the boolean
 * constructor, so the static block below has to initialize it and apply its defaults.
 */
public static MenuItemBase$Script $script$com$javafx$preview$control$MenuItemBase$ = new MenuItemBase$Script(false);

static {
    // Until the defaults pass runs, impl_CSS_KEYS holds the empty sequence set in its declaration.
    $script$com$javafx$preview$control$MenuItemBase$.initialize$(false);
    $script$com$javafx$preview$control$MenuItemBase$.applyDefaults$();
}

@Static @Public
public static class MenuItemBase$Script extends FXBase implements FXObject {
    private static int VCNT$ = -1; 
    public static int VOFF$impl_CSS_KEYS; 
    
    /**
     * The script has one var, so its count is Control's count plus one, and the slot sits at that
     * count minus one. For example, if Control.VCNT$() returned 40, VOFF$impl_CSS_KEYS is 40 and
     * VCNT$ is 41. The -1 sentinel makes this run once.
     */
    public static int VCNT$() {
       if (VCNT$ == -1) {
          int count = Control.VCNT$() + 1;
          VOFF$impl_CSS_KEYS = count - 1;
          VCNT$ = count;
       }
       return VCNT$;
    }
    public int count$() { return VCNT$(); }
    /**
     * The starting flags are 129 (0x81), so the 0x100 bit tested in get$impl_CSS_KEYS is clear
     * until varChangeBits$ sets it.
     */
    public static short VFLG$impl_CSS_KEYS = 129;
    public void applyDefaults$(final int varNum) {
       // A slot whose flags fail varTestBits$ gets no default at all; not even the super call is
       // made.
       if (varTestBits$(varNum, 56, 8)) {
           {
           switch(varNum - VCNT$) {
            case -1 /*VOFF$impl_CSS_KEYS*/: 
                  {
                     // inherited Node keys followed by the -fx-font key
                     ObjectArraySequence keys = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                     keys.add(Node.get$impl_CSS_KEYS());
                     Theme theme = Theme.getTheme();
                     // The font key's default is the current theme's default font, or null when
                     // Theme.getTheme() returns no theme, so a missing theme does not throw here.
                     keys.add(Key.createKey("-fx-font", Type.get$FONT(), theme != null ? theme.get$defaultFont() : null));
                     // Stores through Sequences.set on the script's slot number rather than by a
                     // direct field write.
                     Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                  }
                  return;
            default: super.applyDefaults$(varNum);
           }
           }
       }
    }
    /**
     * get$, elem$, size$ and seq$ all map the -1 case to MenuItemBase's static accessors, so the
     * static sequence is reached by slot number like any other var.
     */
    public Object get$(final int varNum) {
        switch(varNum - VCNT$) {
            case -1 /*VOFF$impl_CSS_KEYS*/: return MenuItemBase.get$impl_CSS_KEYS();
            default: return super.get$(varNum);
        }
    }
    public Object elem$(final int varNum, final int varElem) {
        switch(varNum - VCNT$) {
            case -1 /*VOFF$impl_CSS_KEYS*/: return MenuItemBase.elem$impl_CSS_KEYS(varElem);
            default: return super.elem$(varNum, varElem);
        }
    }
    public int size$(final int varNum) {
        switch(varNum - VCNT$) {
            case -1 /*VOFF$impl_CSS_KEYS*/: return MenuItemBase.size$impl_CSS_KEYS();
            default: return super.size$(varNum);
        }
    }
    public void seq$(final int varNum, final Object val) {
        switch(varNum - VCNT$) {
            // This writes the static field directly, with no invalidation; notification for this
            // slot goes through invalidate$ below.
            case -1 /*VOFF$impl_CSS_KEYS*/: MenuItemBase.$impl_CSS_KEYS = (Sequence) val;
                    return;
            default: super.seq$(varNum, val);
        }
    }
    public void invalidate$(final int varNum, final int phase, final int startPos, final int endPos, final int mode) {
        switch(varNum - VCNT$) {
            case -1 /*VOFF$impl_CSS_KEYS*/: MenuItemBase.invalidate$impl_CSS_KEYS(phase, startPos, endPos, mode);
                    return;
            default: super.invalidate$(varNum, phase, startPos, endPos, mode);
        }
    }
    public int varChangeBits$(final int varNum, final int phase, final int flags) {
        switch(varNum - VCNT$) {
            case -1 /*VOFF$impl_CSS_KEYS*/:
                    // Clears the bits named by phase, sets those in flags, and stores the result.
                    // For example, 129 with phase 1 and flags 0x100 gives 128 | 0x100 = 0x180.
                    return (MenuItemBase$Script.VFLG$impl_CSS_KEYS = (short)(MenuItemBase$Script.VFLG$impl_CSS_KEYS & ~phase | flags));
            default: return super.varChangeBits$(varNum, phase, flags);
        }
    }
    public MenuItemBase$Script(final boolean $dummy) {
        super($dummy);
        VCNT$();
    }
}

/* Start of member access methods for com.cyberio.preview.control.MenuItemBase */
public static int VCNT$() {
   // Six vars are added on top of Control's count and numbered in declaration order. For example,
   // if Control.VCNT$() returned 50, parentMenu gets 50, accelerator gets 55, and VCNT$ becomes
   // 56.
   if (VCNT$ == -1) {
      int count = Control.VCNT$() + 6;
      VOFF$parentMenu = count - 6;
      VOFF$parentPopup = count - 5;
      VOFF$text = count - 4;
      VOFF$font = count - 3;
      VOFF$graphic = count - 2;
      VOFF$accelerator = count - 1;
      VCNT$ = count;
   }
   return VCNT$;
}
public int count$() { return VCNT$(); }
/* End of member access methods for com.cyberio.preview.control.MenuItemBase */

/* Start of changed access methods for com.cyberio.preview.control.MenuItemBase */
public Menu get$parentMenu() {
   return this.$parentMenu;
}
public Menu set$parentMenu(Menu new$) {
    // When the 0x200 bit is set, the flags go to restrictSet$ before anything is changed.
    if ((VFLG$parentMenu & 0x200) != 0) {
        restrictSet$(VFLG$parentMenu);
    }
    Menu old$ = this.$parentMenu;
    short oldFlags$ = VFLG$parentMenu;
    // Bits 0x18 are set before the comparison, which reads the saved old flags. The first set
    // therefore always runs the update, even with an unchanged value; later sets run it only when
    // the reference differs.
    VFLG$parentMenu = (short)(VFLG$parentMenu | 0x18);
    if ((old$ != new$) || ((oldFlags$ & 0x10) == 0)) {
        // Invalidation runs on both sides of the store. Mode 97 sets the low three flag bits to 6
        // (97 >> 4), and mode 94 sets them to 5.
        this/*MenuItemBase*/.invalidate$parentMenu(97);
        this.$parentMenu = new$;
        this/*MenuItemBase*/.invalidate$parentMenu(94);
        // The hook receives the old and new values after dependents have been told; here it does
        // nothing.
        this/*MenuItemBase*/.onReplace$parentMenu(old$, new$);
    }
    // Clears the low three bits and sets 1, the starting state, whether or not the value changed.
    VFLG$parentMenu = (short)(VFLG$parentMenu & ~7 | 1);
    return this.$parentMenu;
}
public void invalidate$parentMenu(final int mode) {
    // The low three flag bits act as a phase, and invalidation proceeds only if all of them are
    // also set in mode. From flags 1: mode 97 passes (1 & 97 == 1) and sets the phase to 6, then
    // mode 94 passes (6 & 94 == 6). A repeated 97 while at 6 fails (6 & 97 == 0), so dependents
    // are not notified twice.
    final int phase$ = VFLG$parentMenu & 7;
    if ((phase$ & mode) == phase$) {
        VFLG$parentMenu = (short)((VFLG$parentMenu & ~7) | (mode >> 4));
        // Dependents get the mode with bits 0x22 cleared: 97 becomes 65 and 94 becomes 92.
        this/*MenuItemBase*/.notifyDependents$(VOFF$parentMenu, mode & ~0x22);
    }
}
public void onReplace$parentMenu(Menu oldValue$, Menu newValue$) {}
public PopupMenu get$parentPopup() {
   return this.$parentPopup;
}
/**
 * Same update sequence as set$parentMenu, comparing the popup references by identity.
 */
public PopupMenu set$parentPopup(PopupMenu new$) {
    if ((VFLG$parentPopup & 0x200) != 0) {
        restrictSet$(VFLG$parentPopup);
    }
    PopupMenu old$ = this.$parentPopup;
    short oldFlags$ = VFLG$parentPopup;
    VFLG$parentPopup = (short)(VFLG$parentPopup | 0x18);
    if ((old$ != new$) || ((oldFlags$ & 0x10) == 0)) {
        this/*MenuItemBase*/.invalidate$parentPopup(97);
        this.$parentPopup = new$;
        this/*MenuItemBase*/.invalidate$parentPopup(94);
        this/*MenuItemBase*/.onReplace$parentPopup(old$, new$);
    }
    VFLG$parentPopup = (short)(VFLG$parentPopup & ~7 | 1);
    return this.$parentPopup;
}
public void invalidate$parentPopup(final int mode) {
    final int phase$ = VFLG$parentPopup & 7;
    if ((phase$ & mode) == phase$) {
        VFLG$parentPopup = (short)((VFLG$parentPopup & ~7) | (mode >> 4));
        this/*MenuItemBase*/.notifyDependents$(VOFF$parentPopup, mode & ~0x22);
    }
}
public void onReplace$parentPopup(PopupMenu oldValue$, PopupMenu newValue$) {}
public String get$text() {
   return this.$text;
}
public String set$text(String new$) {
    if ((VFLG$text & 0x200) != 0) {
        restrictSet$(VFLG$text);
    }
    String old$ = this.$text;
    short oldFlags$ = VFLG$text;
    VFLG$text = (short)(VFLG$text | 0x18);
    // Uses Checks.equals instead of the != identity test that the other setters use.
    if ((!Checks.equals(old$, new$)) || ((oldFlags$ & 0x10) == 0)) {
        this/*MenuItemBase*/.invalidate$text(97);
        this.$text = new$;
        this/*MenuItemBase*/.invalidate$text(94);
        this/*MenuItemBase*/.onReplace$text(old$, new$);
    }
    VFLG$text = (short)(VFLG$text & ~7 | 1);
    return this.$text;
}
public void invalidate$text(final int mode) {
    final int phase$ = VFLG$text & 7;
    if ((phase$ & mode) == phase$) {
        VFLG$text = (short)((VFLG$text & ~7) | (mode >> 4));
        this/*MenuItemBase*/.notifyDependents$(VOFF$text, mode & ~0x22);
    }
}
public void onReplace$text(String oldValue$, String newValue$) {}
public Font get$font() {
   return this.$font;
}
public Font set$font(Font new$) {
    if ((VFLG$font & 0x200) != 0) {
        restrictSet$(VFLG$font);
    }
    Font old$ = this.$font;
    short oldFlags$ = VFLG$font;
    VFLG$font = (short)(VFLG$font | 0x18);
    // Identity comparison: a different Font object counts as a change even if it describes the
    // same font.
    if ((old$ != new$) || ((oldFlags$ & 0x10) == 0)) {
        this/*MenuItemBase*/.invalidate$font(97);
        this.$font = new$;
        this/*MenuItemBase*/.invalidate$font(94);
        this/*MenuItemBase*/.onReplace$font(old$, new$);
    }
    VFLG$font = (short)(VFLG$font & ~7 | 1);
    return this.$font;
}
public void invalidate$font(final int mode) {
    final int phase$ = VFLG$font & 7;
    if ((phase$ & mode) == phase$) {
        VFLG$font = (short)((VFLG$font & ~7) | (mode >> 4));
        this/*MenuItemBase*/.notifyDependents$(VOFF$font, mode & ~0x22);
    }
}
public void onReplace$font(Font oldValue$, Font newValue$) {}
public Node get$graphic() {
   return this.$graphic;
}
public Node set$graphic(Node new$) {
    if ((VFLG$graphic & 0x200) != 0) {
        restrictSet$(VFLG$graphic);
    }
    Node old$ = this.$graphic;
    short oldFlags$ = VFLG$graphic;
    VFLG$graphic = (short)(VFLG$graphic | 0x18);
    if ((old$ != new$) || ((oldFlags$ & 0x10) == 0)) {
        this/*MenuItemBase*/.invalidate$graphic(97);
        this.$graphic = new$;
        this/*MenuItemBase*/.invalidate$graphic(94);
        this/*MenuItemBase*/.onReplace$graphic(old$, new$);
    }
    VFLG$graphic = (short)(VFLG$graphic & ~7 | 1);
    return this.$graphic;
}
public void invalidate$graphic(final int mode) {
    final int phase$ = VFLG$graphic & 7;
    if ((phase$ & mode) == phase$) {
        VFLG$graphic = (short)((VFLG$graphic & ~7) | (mode >> 4));
        this/*MenuItemBase*/.notifyDependents$(VOFF$graphic, mode & ~0x22);
    }
}
public void onReplace$graphic(Node oldValue$, Node newValue$) {}
public Keystroke get$accelerator() {
   return this.$accelerator;
}
public Keystroke set$accelerator(Keystroke new$) {
    if ((VFLG$accelerator & 0x200) != 0) {
        restrictSet$(VFLG$accelerator);
    }
    Keystroke old$ = this.$accelerator;
    short oldFlags$ = VFLG$accelerator;
    VFLG$accelerator = (short)(VFLG$accelerator | 0x18);
    if ((old$ != new$) || ((oldFlags$ & 0x10) == 0)) {
        this/*MenuItemBase*/.invalidate$accelerator(97);
        this.$accelerator = new$;
        this/*MenuItemBase*/.invalidate$accelerator(94);
        this/*MenuItemBase*/.onReplace$accelerator(old$, new$);
    }
    VFLG$accelerator = (short)(VFLG$accelerator & ~7 | 1);
    return this.$accelerator;
}
public void invalidate$accelerator(final int mode) {
    final int phase$ = VFLG$accelerator & 7;
    if ((phase$ & mode) == phase$) {
        VFLG$accelerator = (short)((VFLG$accelerator & ~7) | (mode >> 4));
        this/*MenuItemBase*/.notifyDependents$(VOFF$accelerator, mode & ~0x22);
    }
}
public void onReplace$accelerator(Keystroke oldValue$, Keystroke newValue$) {}
public String get$styleClass() {
   return $styleClass;
}
/**
 * Overrides the inherited styleClass setter with the same update sequence as the setters above.
 * applyDefaults$ uses it to install menu-item.
 */
public String set$styleClass(String new$) {
    if ((VFLG$styleClass & 0x200) != 0) {
        restrictSet$(VFLG$styleClass);
    }
    String old$ = $styleClass;
    short oldFlags$ = VFLG$styleClass;
    VFLG$styleClass = (short)(VFLG$styleClass | 0x18);
    if ((!Checks.equals(old$, new$)) || ((oldFlags$ & 0x10) == 0)) {
        this/*MenuItemBase*/.invalidate$styleClass(97);
        $styleClass = new$;
        this/*MenuItemBase*/.invalidate$styleClass(94);
        this/*MenuItemBase*/.onReplace$styleClass(old$, new$);
    }
    VFLG$styleClass = (short)(VFLG$styleClass & ~7 | 1);
    return $styleClass;
}
/**
 * For the styleClass slot the default becomes menu-item instead of the inherited one; all other
 * slots fall through to super.
 */
public void applyDefaults$(final int varNum) {
    if (varTestBits$(varNum, 56, 8)) {
        if (Node.VOFF$styleClass == varNum) {
            this.set$styleClass("menu-item");
            return;
        }
        super.applyDefaults$(varNum);
    }
}
public Object get$(final int varNum) {
    // varNum - VCNT$ runs from -6 for parentMenu to -1 for accelerator. Because this class's own
    // static VCNT$ is used, the mapping holds even when a subclass adds slots above it.
    switch(varNum - VCNT$) {
        case -6 /*VOFF$parentMenu*/: return get$parentMenu();
        case -5 /*VOFF$parentPopup*/: return get$parentPopup();
        case -4 /*VOFF$text*/: return get$text();
        case -3 /*VOFF$font*/: return get$font();
        case -2 /*VOFF$graphic*/: return get$graphic();
        case -1 /*VOFF$accelerator*/: return get$accelerator();
        default: return super.get$(varNum);
    }
}
/**
 * val is cast before the typed setter is called, so a value of the wrong type throws
 * ClassCastException before any flag changes.
 */
public void set$(final int varNum, final Object val) {
    switch(varNum - VCNT$) {
        case -6 /*VOFF$parentMenu*/: set$parentMenu((Menu)val);
                return;
        case -5 /*VOFF$parentPopup*/: set$parentPopup((PopupMenu)val);
                return;
        case -4 /*VOFF$text*/: set$text((String)val);
                return;
        case -3 /*VOFF$font*/: set$font((Font)val);
                return;
        case -2 /*VOFF$graphic*/: set$graphic((Node)val);
                return;
        case -1 /*VOFF$accelerator*/: set$accelerator((Keystroke)val);
                return;
        default: super.set$(varNum, val);
    }
}
/**
 * Only mode reaches the per-property invalidate methods; phase, startPos and endPos matter only to
 * the super call.
 */
public void invalidate$(final int varNum, final int phase, final int startPos, final int endPos, final int mode) {
    switch(varNum - VCNT$) {
        case -6 /*VOFF$parentMenu*/: invalidate$parentMenu(mode);
                return;
        case -5 /*VOFF$parentPopup*/: invalidate$parentPopup(mode);
                return;
        case -4 /*VOFF$text*/: invalidate$text(mode);
                return;
        case -3 /*VOFF$font*/: invalidate$font(mode);
                return;
        case -2 /*VOFF$graphic*/: invalidate$graphic(mode);
                return;
        case -1 /*VOFF$accelerator*/: invalidate$accelerator(mode);
                return;
        default: super.invalidate$(varNum, phase, startPos, endPos, mode);
    }
}
/**
 * Same bit rule as the script version: clear the bits in phase, set the bits in flags, then store
 * and return the new short.
 */
public int varChangeBits$(final int varNum, final int phase, final int flags) {
    switch(varNum - VCNT$) {
        case -6 /*VOFF$parentMenu*/:
                return (VFLG$parentMenu = (short)(VFLG$parentMenu & ~phase | flags));
        case -5 /*VOFF$parentPopup*/:
                return (VFLG$parentPopup = (short)(VFLG$parentPopup & ~phase | flags));
        case -4 /*VOFF$text*/:
                return (VFLG$text = (short)(VFLG$text & ~phase | flags));
        case -3 /*VOFF$font*/:
                return (VFLG$font = (short)(VFLG$font & ~phase | flags));
        case -2 /*VOFF$graphic*/:
                return (VFLG$graphic = (short)(VFLG$graphic & ~phase | flags));
        case -1 /*VOFF$accelerator*/:
                return (VFLG$accelerator = (short)(VFLG$accelerator & ~phase | flags));
        default: return super.varChangeBits$(varNum, phase, flags);
    }
}
/* End of changed access methods for com.cyberio.preview.control.MenuItemBase */

public MenuItemBase(final boolean $dummy) {
    // The boolean constructor only sets up counts and flags; it does not call initialize$.
    super($dummy);
    VCNT$();
    // Keeps only the 0x40 bit of the inherited styleClass flags and sets the low bits to 1, like
    // the starting flags of the six properties here.
    this.VFLG$styleClass = (short)(this.VFLG$styleClass & 0x40 | 1);
}
public MenuItemBase() {
    this(false);
    // initialize$(true) runs after the whole constructor chain, so the offsets and styleClass
    // flags are in place first.
    initialize$(true);
}

/* Start of wrapper method overriding for com.cyberio.preview.control.MenuItemBase */
@Public
public Sequence<? extends Key> impl_cssKeys() {
   MenuItemBase me = this;
   // Every instance returns the same static key list, through the lazy getter below.
   return get$impl_CSS_KEYS();
}
@Public
public boolean impl_cssSet(final String prop, final Object value) {
   MenuItemBase me = this;
   Object convertedValue = null;
   // Only -fx-font is handled here. The value is cast to Font, so a non-Font value throws
   // ClassCastException; other names go to Control's handler.
   if(Checks.equals(prop, "-fx-font")) {
      {
         me.set$font((Font)value);
         return true;
      }
   }
   return super.impl_cssSet(prop, value);
}
@Public
public boolean impl_cssSettable(final String prop) {
   MenuItemBase me = this;
   if(Checks.equals(prop, "-fx-font")) {
      // Settable only while Builtins.isReadOnly reports the font slot as writable.
      return Builtins.isReadOnly(this, VOFF$font) == false;
   }
   return super.impl_cssSettable(prop);
}
/* End of wrapper method overriding for com.cyberio.preview.control.MenuItemBase */

public static Sequence<? extends Key> get$impl_CSS_KEYS() {
    {
        // The lazy branch runs only while the field still holds the empty sequence and the 0x100
        // bit is set. It then swaps in a SequenceRef bound to the script's slot, unless the field
        // changed during the size$impl_CSS_KEYS() call.
        if (($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) && ((MenuItemBase$Script.VFLG$impl_CSS_KEYS & 0x100) == 0x100)  ) {
            size$impl_CSS_KEYS();
            if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$com$javafx$preview$control$MenuItemBase$, MenuItemBase$Script.VOFF$impl_CSS_KEYS);
        }
        return $impl_CSS_KEYS;
    }
}
/**
 * Reads the field directly, skipping the lazy step in get$impl_CSS_KEYS.
 */
public static Key elem$impl_CSS_KEYS(int pos) {
    return $impl_CSS_KEYS.get(pos);
}

public static int size$impl_CSS_KEYS() {
    return $impl_CSS_KEYS.size();
}

public static void invalidate$impl_CSS_KEYS(final int phase, final int startPos, final int endPos, final int mode) {
    // Dependents are notified only when flag bit 0x10 is set. The hook also needs bit 0x8 in mode,
    // a non-negative phase, and both 0x18 flag bits.
    if ((MenuItemBase$Script.VFLG$impl_CSS_KEYS & 0x10) == 0x10) {
        $script$com$javafx$preview$control$MenuItemBase$.notifyDependents$(MenuItemBase$Script.VOFF$impl_CSS_KEYS, phase, startPos, endPos, mode);
        if (((mode & 0x8) == 0x8) && (phase >= 0)) {
            if ((MenuItemBase$Script.VFLG$impl_CSS_KEYS & 0x18) == 0x18) {
                onReplace$impl_CSS_KEYS(phase, startPos, endPos);
            }
        }
    }
}

/**
 * Empty hook; invalidate$impl_CSS_KEYS passes it phase, startPos and endPos, in that order.
 */
public static void onReplace$impl_CSS_KEYS(final int startPos, final int endPos, final int newLength) {}

}
