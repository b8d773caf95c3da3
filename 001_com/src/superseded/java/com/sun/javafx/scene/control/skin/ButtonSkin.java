/*
 * Declares the button skin on ButtonSkinBase and adds one script-private variable of type
 * Labeled$Mixin. applyDefaults$ declares a local LabeledImpl$ObjLit$2 class whose constructor sets
 * its labeled flags before calling initialize$(false). The boolean constructor marks the inherited
 * content sequence as overridden. Accessors here return null or 0 and hooks are empty.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.Node;
import javafx.scene.control.Labeled$Mixin;

@Public
public class ButtonSkin extends ButtonSkinBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$ButtonSkin$$labeled$ol$0;
    /**
     * Starts at 781, the same starting flag value as VFLG$_$01 in TreeViewBehavior.
     */
    public short VFLG$ButtonSkin$$labeled$ol$0 = 781;
    @ScriptPrivate
    @SourceName("$labeled$ol$0")
    public Labeled$Mixin $ButtonSkin$$labeled$ol$0;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Overrides invalidation of the inherited control variable and ignores phase.
     */
    public void invalidate$control(int phase) {}

    public Labeled$Mixin get$ButtonSkin$$labeled$ol$0() {
        return null;
    }

    public void invalidate$ButtonSkin$$labeled$ol$0(int phase) {}

    /**
     * Content access for the overridden sequence: every index yields null and the size is 0.
     */
    public Node elem$content(int index) {
        return null;
    }

    public int size$content() {
        return 0;
    }

    public void applyDefaults$(int varNum) {
        // Object literal whose labeled variable is bound to this skin's control
        @ScriptPrivate
        final class LabeledImpl$ObjLit$2 extends LabeledImpl implements FXObject {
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

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int updateFlags) {
                return false;
            }

            /**
             * Unlike the other no-argument constructors here, this one passes false to
             * initialize$.
             */
            public LabeledImpl$ObjLit$2() {
                this(false);
                initialize$(false);
            }

            public LabeledImpl$ObjLit$2(boolean dummy) {
                super(dummy);
                DCNT$();
                // Keeps only bit 0x40 of the inherited labeled flags and ORs in 0x301. An
                // inherited 0x41 becomes 0x341.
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

    public ButtonSkin() {
        this(false);
        initialize$(true);
    }

    public ButtonSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        // The same mask as TreeViewBehavior's keyBindings: an inherited 0xC7 becomes 0x40 | 0x81 =
        // 0xC1.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
    }
}
