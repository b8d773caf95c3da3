/*
 * Turns a Keystroke into display text for a shortcut. It uses Unicode modifier symbols when the OS
 * name contains "mac" and "Ctrl+"-style prefixes otherwise. The static isMac flag is declared on
 * the outer class but is filled by the nested KeystrokeUtils$Script, which is created and
 * initialized once in the static initializer. toString(Keystroke) reads that flag and adds the
 * modifier text. It then appends the key text from toString(KeyCode), which passes the code to
 * KeyCodeUtils.getAccelerator.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import javafx.lang.FX;
import javafx.scene.control.Keystroke;
import javafx.scene.input.KeyCode;

@Public
public class KeystrokeUtils extends FXBase implements FXObject {
    /**
     * Set from the javafx.os.name property by the script's applyDefaults$; get$isMac() returns it.
     */
    @ScriptPrivate
    @SourceName("isMac")
    @Static
    @Def
    public static boolean $isMac;
    
    public static KeystrokeUtils$Script $script$com$sun$javafx$scene$control$skin$KeystrokeUtils$ = new KeystrokeUtils$Script(false);
    
    static {
        // Runs once when the class is initialized, which Java guarantees happens before any static
        // method of the class is first called.
        $script$com$sun$javafx$scene$control$skin$KeystrokeUtils$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$KeystrokeUtils$.applyDefaults$();
    }
    
    @Static
    @Public
    public static class KeystrokeUtils$Script extends FXBase implements FXObject {
        /**
         * One script-level slot, isMac, at offset 0; VFLG$isMac holds its flag bits.
         */
        private static int VCNT$ = 1;
        public static final int VOFF$isMac = 0;
        public static short VFLG$isMac = 0x201;
        public static int VCNT$() {
            return VCNT$;
        }
        
        public int count$() {
            return VCNT$();
        }
        
        public void applyDefaults$(final int VOFF$varNum) {
            // Acts only when varTestBits$ accepts this slot with mask 56 and value 8; otherwise
            // nothing is applied.
            if (varTestBits$(VOFF$varNum, 56, 8)) {
                switch (VOFF$varNum) {
                    case VOFF$isMac: {
                        final String osName = FX.getProperty("javafx.os.name");
                        // A null property becomes "", so isMac ends up false; lowercasing first
                        // lets a name such as "Mac OS X" match "mac".
                        KeystrokeUtils.$isMac = com.sun.javafx.Utils.contains((osName != null ? osName.toLowerCase() : ""), "mac");
                        return;
                    }
                    default:
                    super.applyDefaults$(VOFF$varNum);
                    return;
                }
            }
            return;
        }
        
        public Object get$(final int VOFF$varNum) {
            switch (VOFF$varNum) {
                case VOFF$isMac:
                // Boxes the primitive so that callers reading slots by offset get an Object.
                return new Boolean($isMac);
                default:
                return super.get$(VOFF$varNum);
            }
        }
        
        public int varChangeBits$(final int VOFF$varNum, final int clear, final int phase) {
            switch (VOFF$varNum) {
                case VOFF$isMac:
                // Clears the bits in clear, ORs in phase, then stores and returns the new flags;
                // for example, flags 0x201 with clear 0x200 and phase 0x08 give 0x009.
                return VFLG$isMac = (short)((VFLG$isMac & ~clear) | phase);
                default:
                return super.varChangeBits$(VOFF$varNum, clear, phase);
            }
        }
        
        public KeystrokeUtils$Script(final boolean runClinit$) {
            super(runClinit$);
        }
    }
    
    public KeystrokeUtils() {
        this(false);
        initialize$(true);
    }
    
    public KeystrokeUtils(final boolean runClinit$) {
        super(runClinit$);
    }
    
    @Static
    @Public
    public static String toString(final Keystroke keystroke) {
        // A null keystroke yields the empty string rather than an exception.
        if (keystroke == null) {
            return "";
        }
        
        StringBuffer buffer = (new StringBuffer()); 
        // On Mac the modifiers come in the order alt, control, shift, meta, with no separator,
        // directly before the key text; note this order differs from the other branch.
        if (get$isMac()) {
            {
                //
                // Mac-style: modifiers are shown as unicode symbols
                //
                
                if (((keystroke).get$alt()) && (buffer != null ? true : false)) {
                    buffer.append((Object)("\u2325"));
                }
                if (((keystroke).get$control()) && (buffer != null ? true : false)) {
                    buffer.append((Object)("\u2303"));
                }
                if (((keystroke).get$shift()) && (buffer != null ? true : false)) {
                    buffer.append((Object)("\u21e7"));
                }
                if (((keystroke).get$meta()) && (buffer != null ? true : false)) {
                    buffer.append((Object)("\u2318"));
                }
            }
        } else {
            //
            // Default system for any platform other than Mac OS X
            //
            
            final String ctrl = ((keystroke).get$control()) ? "Ctrl+" : ""; 
            // Other platforms use Ctrl, Alt, Shift, Meta in that order, each followed by "+", and
            // an unset modifier adds "". With control and shift set, the text starts "Ctrl+Shift+"
            // and the key text follows.
            if (buffer != null ? true : false) {
                buffer.append((Object)(ctrl));
            }
            final String alt = ((keystroke).get$alt()) ? "Alt+" : ""; 
            if (buffer != null ? true : false) {
                buffer.append((Object)(alt));
            }
            final String shift = ((keystroke).get$shift()) ? "Shift+" : ""; 
            if (buffer != null ? true : false) {
                buffer.append((Object)(shift));
            }
            final String meta = ((keystroke).get$meta()) ? "Meta+" : ""; 
            if (buffer != null ? true : false) {
                buffer.append((Object)(meta));
            }
        }
        
        final KeyCode key = (keystroke).get$code();
        // This resolves to the KeyCode overload below, not a recursive call.
        final String code = toString(key); 
        if (buffer != null ? true : false) {
            buffer.append((Object)(code));
        }
        
        final String ks = buffer != null ? buffer.toString() : ""; 
        // A null or zero-length result is returned as "".
        if (!((Checks.isNull(ks)) || (((ks != null ? ks.length() : 0) == 0)))) {
            return ks;
        } else {
            return "";
        }
        
    }
    
    @Public
    @Static
    public static String toString(final KeyCode code) {
        return KeyCodeUtils.getAccelerator(code);
    }
    
    public static boolean get$isMac() {
        return $isMac;
    }
}
