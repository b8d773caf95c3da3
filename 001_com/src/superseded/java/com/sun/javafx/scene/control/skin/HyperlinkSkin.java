/*
 * Defines a skin for a Hyperlink built on ButtonSkinBase, holding the link plus a Labeled$Mixin
 * and an underline boolean, each with a public getter and invalidate method. applyDefaults$
 * declares two local helper classes: a LabelSkin subclass with underline accessors and a
 * LabeledImpl subclass with labeled accessors. Construction follows the same two-step path as the
 * other skins, and the boolean constructor gives the inherited content flag 0x81.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.Node;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Labeled$Mixin;

@Public
public class HyperlinkSkin extends ButtonSkinBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$link;
    public static int VOFF$HyperlinkSkin$$labeled$ol$0;
    public static int VOFF$HyperlinkSkin$$underline$ol$1;
    /**
     * The link flag starts at 769 (0x301) and the two public flags at 781 (0x30D).
     */
    private short VFLG$link = 769;
    public short VFLG$HyperlinkSkin$$labeled$ol$0 = 781;
    public short VFLG$HyperlinkSkin$$underline$ol$1 = 781;
    @ScriptPrivate
    @SourceName("link")
    private Hyperlink $link;
    @ScriptPrivate
    @SourceName("$labeled$ol$0")
    public Labeled$Mixin $HyperlinkSkin$$labeled$ol$0;
    @ScriptPrivate
    @SourceName("$underline$ol$1")
    public boolean $HyperlinkSkin$$underline$ol$1;
    private static int DCNT$;
    /**
     * The only dependency index here is named for the link's hover property.
     */
    public static int DEP$link$_$hover;
    static short[] MAP$LabeledImpl$ObjLit$8;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$control(int phase) {}

    private Hyperlink get$link() {
        return null;
    }

    private void invalidate$link(int phase) {}

    private void onReplace$link(Hyperlink oldValue, Hyperlink newValue) {}

    public Labeled$Mixin get$HyperlinkSkin$$labeled$ol$0() {
        return null;
    }

    public void invalidate$HyperlinkSkin$$labeled$ol$0(int phase) {}

    public boolean get$HyperlinkSkin$$underline$ol$1() {
        return false;
    }

    public void invalidate$HyperlinkSkin$$underline$ol$1(int phase) {}

    public Node elem$content(int index) {
        return null;
    }

    public int size$content() {
        return 0;
    }

    /**
     * Holds only the two local class declarations, so nothing is applied for any varNum.
     */
    public void applyDefaults$(int varNum) {
        @ScriptPrivate
        final class LabelSkin$ObjLit$7 extends LabelSkin implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$underline$ol$1;

            public boolean get$underline() {
                return false;
            }

            public boolean set$underline(boolean value) {
                return false;
            }

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            /**
             * Ends with initialize$(false), unlike the outer no-argument constructor, which passes
             * true.
             */
            public LabelSkin$ObjLit$7() {
                this(false);
                initialize$(false);
            }

            /**
             * Keeps bit 0x40 of the underline flag and sets 0x301, so 781 becomes 769.
             */
            public LabelSkin$ObjLit$7(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$underline = (short) (VFLG$underline & 0x40 | 0x301);
            }
        }
        // Mirrors the class above, with the labeled property in place of underline.
        @ScriptPrivate
        final class LabeledImpl$ObjLit$8 extends LabeledImpl implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$labeled$ol$0;

            public Labeled$Mixin get$labeled() {
                return null;
            }

            public Labeled$Mixin set$labeled(Labeled$Mixin value) {
                return null;
            }

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public LabeledImpl$ObjLit$8() {
                this(false);
                initialize$(false);
            }

            /**
             * Keeps bit 0x40 of the labeled flag and sets 0x301.
             */
            public LabeledImpl$ObjLit$8(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$labeled = (short) (VFLG$labeled & 0x40 | 0x301);
            }
        }
    }

    public static int DCNT$() {
        return 0;
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Runs the boolean constructor first, so the flags are in place before initialize$(true).
     */
    public HyperlinkSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Unlike CustomMenuItemSkin, this constructor calls no FCNT$ and sets content to bit 0x40 of
     * the old value plus 0x81, for example 0x30D becomes 0x81.
     */
    public HyperlinkSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
    }

    public static short[] GETMAP$LabeledImpl$ObjLit$8() {
        return null;
    }
}
