/*
 * A toggle button skin built on ButtonSkinBase, declaring a slot for a labeled mixin and, inside
 * applyDefaults$, a local object-literal class derived from LabeledImpl. Its counts, accessors and
 * dispatch methods return zero, null or false, or do nothing, so no variables or content of its
 * own are reported to the runtime.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.Node;
import javafx.scene.control.Labeled$Mixin;

@Public
public class ToggleButtonSkin extends ButtonSkinBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$ToggleButtonSkin$$labeled$ol$0;
    public short VFLG$ToggleButtonSkin$$labeled$ol$0 = 781;
    @ScriptPrivate
    @SourceName("$labeled$ol$0")
    public Labeled$Mixin $ToggleButtonSkin$$labeled$ol$0;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$control(int phase) {}

    public Labeled$Mixin get$ToggleButtonSkin$$labeled$ol$0() {
        return null;
    }

    public void invalidate$ToggleButtonSkin$$labeled$ol$0(int phase) {}

    public Node elem$content(int pos) {
        return null;
    }

    public int size$content() {
        return 0;
    }

    public void applyDefaults$(int varNum) {
        @ScriptPrivate
        final class LabeledImpl$ObjLit$53 extends LabeledImpl implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$labeled$ol$0;

            public Labeled$Mixin get$labeled() {
                return null;
            }

            public Labeled$Mixin set$labeled(Labeled$Mixin mixin) {
                return null;
            }

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public LabeledImpl$ObjLit$53() {
                // Unlike the skin's own no-arg constructor, this one runs initialize$(false).
                this(false);
                initialize$(false);
            }

            public LabeledImpl$ObjLit$53(boolean dummy) {
                super(dummy);
                DCNT$();
                // Keeps bit 0x40 of the labeled flags and sets 0x301.
                VFLG$labeled = (short) (VFLG$labeled & 0x40 | 0x301);
            }
        }
    }

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public ToggleButtonSkin() {
        // The boolean form only sets counts and flags, and initialize$(true) then runs the full
        // initialization.
        this(false);
        initialize$(true);
    }

    public ToggleButtonSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        // Keeps bit 0x40 of the content flags and sets 0x81.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
    }
}
