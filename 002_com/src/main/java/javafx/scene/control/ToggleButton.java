/*
 * Implements a selectable labeled button by combining ButtonBase with the Labeled and Toggle
 * mixins: it owns a field and a flag word for each of the 17 mixin variables and forwards every
 * get$, set$, invalidate$ and onReplace$ accessor to the mixin's static method, which calls back
 * into getMixin$/setMixin$ and varChangeBits$. These variables are numbered after ButtonBase's,
 * and the generic get$, set$, invalidate$, varChangeBits$ and applyDefaults$ switch on the number
 * minus VCNT$ to reach one of them, passing other numbers to super. Firing flips selected, whose
 * onReplace keeps the group in step and refreshes the "selected" pseudo-class; a nested script
 * object holds the static CSS key list.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.css.Key;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * A button that stays selected until it is fired again, alone or as one toggle of a ToggleGroup.
 */
@Public
public class ToggleButton extends ButtonBase implements FXObject, Labeled$Mixin, Toggle$Mixin {
    /**
     * -1 marks the slot layout as not yet computed; the first VCNT$() call replaces it and fills
     * every VOFF$ field.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the mixin variables in the numbering shared with ButtonBase; they hold 0
     * until VCNT$() runs, which the constructor calls before anything else.
     */
    public static int VOFF$text;
    public static int VOFF$hpos;
    public static int VOFF$vpos;
    public static int VOFF$textAlignment;
    public static int VOFF$textOverrun;
    public static int VOFF$textWrap;
    public static int VOFF$font;
    public static int VOFF$graphic;
    public static int VOFF$graphicHPos;
    public static int VOFF$graphicVPos;
    public static int VOFF$graphicTextGap;
    public static int VOFF$Labeled$fontSetByUser;
    public static int VOFF$Labeled$vposSetByUser;
    public static int VOFF$Labeled$graphicVPosSetByUser;
    public static int VOFF$toggleGroup;
    public static int VOFF$selected;
    public static int VOFF$value;

    /**
     * Each flag word starts from the mixin's static default with bit 1 set, and the setters and
     * invalidators later rewrite it only through varChangeBits$.
     */
    public short VFLG$text = (short) (Labeled.VFLG$text | 1);
    /**
     * Only text has an initializer, the empty string; the other fields start at null, false or 0
     * until a set or a default assigns them.
     */
    @Public @Inherited @SourceName("text") public String $text = "";
    public short VFLG$hpos = (short) (Labeled.VFLG$hpos | 1);
    @Public @Inherited @SourceName("hpos") public HPos $hpos;
    public short VFLG$vpos = (short) (Labeled.VFLG$vpos | 1);
    @Public @Inherited @SourceName("vpos") public VPos $vpos;
    public short VFLG$textAlignment = (short) (Labeled.VFLG$textAlignment | 1);
    @Public @Inherited @SourceName("textAlignment") public TextAlignment $textAlignment;
    public short VFLG$textOverrun = (short) (Labeled.VFLG$textOverrun | 1);
    @Public @Inherited @SourceName("textOverrun") public OverrunStyle $textOverrun;
    public short VFLG$textWrap = (short) (Labeled.VFLG$textWrap | 1);
    @Public @Inherited @SourceName("textWrap") public boolean $textWrap;
    public short VFLG$font = (short) (Labeled.VFLG$font | 1);
    @Public @Inherited @SourceName("font") public Font $font;
    public short VFLG$graphic = (short) (Labeled.VFLG$graphic | 1);
    @Public @Inherited @SourceName("graphic") public Node $graphic;
    public short VFLG$graphicHPos = (short) (Labeled.VFLG$graphicHPos | 1);
    @Public @Inherited @SourceName("graphicHPos") public HPos $graphicHPos;
    public short VFLG$graphicVPos = (short) (Labeled.VFLG$graphicVPos | 1);
    @Public @Inherited @SourceName("graphicVPos") public VPos $graphicVPos;
    public short VFLG$graphicTextGap = (short) (Labeled.VFLG$graphicTextGap | 1);
    @Public @Inherited @SourceName("graphicTextGap") public float $graphicTextGap;
    public short VFLG$Labeled$fontSetByUser = (short) (Labeled.VFLG$Labeled$fontSetByUser | 1);
    /**
     * Script-private to Labeled, yet stored and numbered here like the public variables, so
     * get$(int) and set$(int, Object) reach them too.
     */
    @ScriptPrivate @Inherited @SourceName("fontSetByUser") public boolean $Labeled$fontSetByUser;
    public short VFLG$Labeled$vposSetByUser = (short) (Labeled.VFLG$Labeled$vposSetByUser | 1);
    @ScriptPrivate @Inherited @SourceName("vposSetByUser") public boolean $Labeled$vposSetByUser;
    public short VFLG$Labeled$graphicVPosSetByUser = (short) (Labeled.VFLG$Labeled$graphicVPosSetByUser | 1);
    @ScriptPrivate @Inherited @SourceName("graphicVPosSetByUser") public boolean $Labeled$graphicVPosSetByUser;
    public short VFLG$toggleGroup = (short) (Toggle.VFLG$toggleGroup | 1);
    @Public @Inherited @SourceName("toggleGroup") public ToggleGroup $toggleGroup;
    public short VFLG$selected = (short) (Toggle.VFLG$selected | 1);
    @Public @Inherited @SourceName("selected") public boolean $selected;
    public short VFLG$value = (short) (Toggle.VFLG$value | 1);
    @Public @Inherited @SourceName("value") public Object $value;

    /**
     * Example: if ButtonBase.VCNT$() returns 40, VCNT$ becomes 57, text gets slot 40, toggleGroup
     * 54, selected 55 and value 56, so the switches below see offsets -17 to -1 for these and send
     * any other offset to super.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = ButtonBase.VCNT$() + 17;
            VOFF$text = VCNT$ - 17;
            VOFF$hpos = VCNT$ - 16;
            VOFF$vpos = VCNT$ - 15;
            VOFF$textAlignment = VCNT$ - 14;
            VOFF$textOverrun = VCNT$ - 13;
            VOFF$textWrap = VCNT$ - 12;
            VOFF$font = VCNT$ - 11;
            VOFF$graphic = VCNT$ - 10;
            VOFF$graphicHPos = VCNT$ - 9;
            VOFF$graphicVPos = VCNT$ - 8;
            VOFF$graphicTextGap = VCNT$ - 7;
            VOFF$Labeled$fontSetByUser = VCNT$ - 6;
            VOFF$Labeled$vposSetByUser = VCNT$ - 5;
            VOFF$Labeled$graphicVPosSetByUser = VCNT$ - 4;
            VOFF$toggleGroup = VCNT$ - 3;
            VOFF$selected = VCNT$ - 2;
            VOFF$value = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * The count includes ButtonBase's slots, not just the 17 added here.
     */
    public int count$() {
        return VCNT$();
    }
    private static int DCNT$ = -1;
    private static int FCNT$ = -1;
    public static int DCNT$javafx$scene$control$Labeled;
    public static int FCNT$javafx$scene$control$Labeled;
    public static int DCNT$javafx$scene$control$Toggle;
    public static int FCNT$javafx$scene$control$Toggle;

    /**
     * Lays out dependency numbers as ButtonBase's, then Labeled's, then Toggle's, recording where
     * each mixin's range starts; Toggle.DCNT$() is 0, so the Toggle mark ends equal to the total.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = ButtonBase.DCNT$();
            DCNT$javafx$scene$control$Labeled = DCNT$;
            DCNT$ += Labeled.DCNT$();
            DCNT$javafx$scene$control$Toggle = DCNT$;
            DCNT$ += Toggle.DCNT$();
        }
        return DCNT$;
    }

    /**
     * Same layout for function numbers: with ButtonBase at 5 and Labeled at 2, Labeled starts at
     * 5, Toggle at 7 and the total is 7.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = ButtonBase.FCNT$();
            FCNT$javafx$scene$control$Labeled = FCNT$;
            FCNT$ += Labeled.FCNT$();
            FCNT$javafx$scene$control$Toggle = FCNT$;
            FCNT$ += Toggle.FCNT$();
        }
        return FCNT$;
    }

    /**
     * The start marks are read from static fields that hold 0 until DCNT$() and FCNT$() have run.
     */
    public int DCNT$javafx$scene$control$Labeled() {
        return DCNT$javafx$scene$control$Labeled;
    }

    public int FCNT$javafx$scene$control$Labeled() {
        return FCNT$javafx$scene$control$Labeled;
    }

    public int DCNT$javafx$scene$control$Toggle() {
        return DCNT$javafx$scene$control$Toggle;
    }

    public int FCNT$javafx$scene$control$Toggle() {
        return FCNT$javafx$scene$control$Toggle;
    }

    /**
     * The highest range is tested first, so a number goes to the last range whose start it
     * reaches: with marks 5 and 7, 8 goes to Toggle, 6 to Labeled and 3 to super. Toggle.invoke$
     * returns null for whatever it receives.
     */
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        if (number$ >= FCNT$javafx$scene$control$Toggle)
            return Toggle.invoke$(this, number$, arg1$, arg2$, args$);
        if (number$ >= FCNT$javafx$scene$control$Labeled)
            return Labeled.invoke$(this, number$, arg1$, arg2$, args$);
        return super.invoke$(number$, arg1$, arg2$, args$);
    }

    /**
     * Same range test for dependency numbers; Toggle.update$ answers false for anything sent to
     * it.
     */
    public boolean update$(FXObject source$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        if (depNum$ >= DCNT$javafx$scene$control$Toggle)
            return Toggle.update$(this, source$, depNum$, startPos$, endPos$, newLength$, phase$);
        if (depNum$ >= DCNT$javafx$scene$control$Labeled)
            return Labeled.update$(this, source$, depNum$, startPos$, endPos$, newLength$, phase$);
        return super.update$(source$, depNum$, startPos$, endPos$, newLength$, phase$);
    }

    /**
     * For each of the three init phases ButtonBase's step runs first, then Labeled's, then
     * Toggle's.
     */
    public void initVars$() {
        super.initVars$();
        Labeled.initVars$(this);
        Toggle.initVars$(this);
    }

    public void userInit$() {
        super.userInit$();
        Labeled.userInit$(this);
        Toggle.userInit$(this);
    }

    public void postInit$() {
        super.postInit$();
        Labeled.postInit$(this);
        Toggle.postInit$(this);
    }

    /**
     * Each accessor group below has one shape: get$, set$, invalidate$ and onReplace$ forward to
     * the mixin's static, getMixin$/setMixin$ touch the raw field, and getVOFF$ gives the slot the
     * static passes to the flag calls.
     */
    public String get$text() {
        return Labeled.get$text(this);
    }

    public String set$text(String value) {
        return Labeled.set$text(this, value);
    }

    public void invalidate$text(int phase$) {
        Labeled.invalidate$text(this, phase$);
    }

    public void onReplace$text(String o$, String n$) {
        Labeled.onReplace$text(this, o$, n$);
    }

    public String getMixin$text() {
        return $text;
    }

    /**
     * Writes the field with no flag update, invalidation or onReplace, so a caller other than the
     * mixin setter bypasses all change tracking.
     */
    public String setMixin$text(String value) {
        return $text = value;
    }

    public int getVOFF$text() {
        return VOFF$text;
    }

    public HPos get$hpos() {
        return Labeled.get$hpos(this);
    }

    public HPos set$hpos(HPos value) {
        return Labeled.set$hpos(this, value);
    }

    public void invalidate$hpos(int phase$) {
        Labeled.invalidate$hpos(this, phase$);
    }

    public void onReplace$hpos(HPos o$, HPos n$) {
        Labeled.onReplace$hpos(this, o$, n$);
    }

    public HPos getMixin$hpos() {
        return $hpos;
    }

    public HPos setMixin$hpos(HPos value) {
        return $hpos = value;
    }

    public int getVOFF$hpos() {
        return VOFF$hpos;
    }

    public VPos get$vpos() {
        return Labeled.get$vpos(this);
    }

    public VPos set$vpos(VPos value) {
        return Labeled.set$vpos(this, value);
    }

    public void invalidate$vpos(int phase$) {
        Labeled.invalidate$vpos(this, phase$);
    }

    public void onReplace$vpos(VPos o$, VPos n$) {
        Labeled.onReplace$vpos(this, o$, n$);
    }

    public VPos getMixin$vpos() {
        return $vpos;
    }

    public VPos setMixin$vpos(VPos value) {
        return $vpos = value;
    }

    public int getVOFF$vpos() {
        return VOFF$vpos;
    }

    public TextAlignment get$textAlignment() {
        return Labeled.get$textAlignment(this);
    }

    public TextAlignment set$textAlignment(TextAlignment value) {
        return Labeled.set$textAlignment(this, value);
    }

    public void invalidate$textAlignment(int phase$) {
        Labeled.invalidate$textAlignment(this, phase$);
    }

    public void onReplace$textAlignment(TextAlignment o$, TextAlignment n$) {
        Labeled.onReplace$textAlignment(this, o$, n$);
    }

    public TextAlignment getMixin$textAlignment() {
        return $textAlignment;
    }

    public TextAlignment setMixin$textAlignment(TextAlignment value) {
        return $textAlignment = value;
    }

    public int getVOFF$textAlignment() {
        return VOFF$textAlignment;
    }

    public OverrunStyle get$textOverrun() {
        return Labeled.get$textOverrun(this);
    }

    public OverrunStyle set$textOverrun(OverrunStyle value) {
        return Labeled.set$textOverrun(this, value);
    }

    public void invalidate$textOverrun(int phase$) {
        Labeled.invalidate$textOverrun(this, phase$);
    }

    public void onReplace$textOverrun(OverrunStyle o$, OverrunStyle n$) {
        Labeled.onReplace$textOverrun(this, o$, n$);
    }

    public OverrunStyle getMixin$textOverrun() {
        return $textOverrun;
    }

    public OverrunStyle setMixin$textOverrun(OverrunStyle value) {
        return $textOverrun = value;
    }

    public int getVOFF$textOverrun() {
        return VOFF$textOverrun;
    }

    public boolean get$textWrap() {
        return Labeled.get$textWrap(this);
    }

    public boolean set$textWrap(boolean value) {
        return Labeled.set$textWrap(this, value);
    }

    public void invalidate$textWrap(int phase$) {
        Labeled.invalidate$textWrap(this, phase$);
    }

    public void onReplace$textWrap(boolean o$, boolean n$) {
        Labeled.onReplace$textWrap(this, o$, n$);
    }

    public boolean getMixin$textWrap() {
        return $textWrap;
    }

    public boolean setMixin$textWrap(boolean value) {
        return $textWrap = value;
    }

    public int getVOFF$textWrap() {
        return VOFF$textWrap;
    }

    public Font get$font() {
        return Labeled.get$font(this);
    }

    public Font set$font(Font value) {
        return Labeled.set$font(this, value);
    }

    public void invalidate$font(int phase$) {
        Labeled.invalidate$font(this, phase$);
    }

    public void onReplace$font(Font o$, Font n$) {
        Labeled.onReplace$font(this, o$, n$);
    }

    public Font getMixin$font() {
        return $font;
    }

    public Font setMixin$font(Font value) {
        return $font = value;
    }

    public int getVOFF$font() {
        return VOFF$font;
    }

    public Node get$graphic() {
        return Labeled.get$graphic(this);
    }

    public Node set$graphic(Node value) {
        return Labeled.set$graphic(this, value);
    }

    public void invalidate$graphic(int phase$) {
        Labeled.invalidate$graphic(this, phase$);
    }

    public void onReplace$graphic(Node o$, Node n$) {
        Labeled.onReplace$graphic(this, o$, n$);
    }

    public Node getMixin$graphic() {
        return $graphic;
    }

    public Node setMixin$graphic(Node value) {
        return $graphic = value;
    }

    public int getVOFF$graphic() {
        return VOFF$graphic;
    }

    public HPos get$graphicHPos() {
        return Labeled.get$graphicHPos(this);
    }

    public HPos set$graphicHPos(HPos value) {
        return Labeled.set$graphicHPos(this, value);
    }

    public void invalidate$graphicHPos(int phase$) {
        Labeled.invalidate$graphicHPos(this, phase$);
    }

    public void onReplace$graphicHPos(HPos o$, HPos n$) {
        Labeled.onReplace$graphicHPos(this, o$, n$);
    }

    public HPos getMixin$graphicHPos() {
        return $graphicHPos;
    }

    public HPos setMixin$graphicHPos(HPos value) {
        return $graphicHPos = value;
    }

    public int getVOFF$graphicHPos() {
        return VOFF$graphicHPos;
    }

    public VPos get$graphicVPos() {
        return Labeled.get$graphicVPos(this);
    }

    public VPos set$graphicVPos(VPos value) {
        return Labeled.set$graphicVPos(this, value);
    }

    public void invalidate$graphicVPos(int phase$) {
        Labeled.invalidate$graphicVPos(this, phase$);
    }

    public void onReplace$graphicVPos(VPos o$, VPos n$) {
        Labeled.onReplace$graphicVPos(this, o$, n$);
    }

    public VPos getMixin$graphicVPos() {
        return $graphicVPos;
    }

    public VPos setMixin$graphicVPos(VPos value) {
        return $graphicVPos = value;
    }

    public int getVOFF$graphicVPos() {
        return VOFF$graphicVPos;
    }

    public float get$graphicTextGap() {
        return Labeled.get$graphicTextGap(this);
    }

    public float set$graphicTextGap(float value) {
        return Labeled.set$graphicTextGap(this, value);
    }

    public void invalidate$graphicTextGap(int phase$) {
        Labeled.invalidate$graphicTextGap(this, phase$);
    }

    public void onReplace$graphicTextGap(float o$, float n$) {
        Labeled.onReplace$graphicTextGap(this, o$, n$);
    }

    public float getMixin$graphicTextGap() {
        return $graphicTextGap;
    }

    public float setMixin$graphicTextGap(float value) {
        return $graphicTextGap = value;
    }

    public int getVOFF$graphicTextGap() {
        return VOFF$graphicTextGap;
    }

    public boolean get$Labeled$fontSetByUser() {
        return Labeled.get$Labeled$fontSetByUser(this);
    }

    public boolean set$Labeled$fontSetByUser(boolean value) {
        return Labeled.set$Labeled$fontSetByUser(this, value);
    }

    public void invalidate$Labeled$fontSetByUser(int phase$) {
        Labeled.invalidate$Labeled$fontSetByUser(this, phase$);
    }

    public void onReplace$Labeled$fontSetByUser(boolean o$, boolean n$) {
        Labeled.onReplace$Labeled$fontSetByUser(this, o$, n$);
    }

    public boolean getMixin$Labeled$fontSetByUser() {
        return $Labeled$fontSetByUser;
    }

    public boolean setMixin$Labeled$fontSetByUser(boolean value) {
        return $Labeled$fontSetByUser = value;
    }

    public int getVOFF$Labeled$fontSetByUser() {
        return VOFF$Labeled$fontSetByUser;
    }

    public boolean get$Labeled$vposSetByUser() {
        return Labeled.get$Labeled$vposSetByUser(this);
    }

    public boolean set$Labeled$vposSetByUser(boolean value) {
        return Labeled.set$Labeled$vposSetByUser(this, value);
    }

    public void invalidate$Labeled$vposSetByUser(int phase$) {
        Labeled.invalidate$Labeled$vposSetByUser(this, phase$);
    }

    public void onReplace$Labeled$vposSetByUser(boolean o$, boolean n$) {
        Labeled.onReplace$Labeled$vposSetByUser(this, o$, n$);
    }

    public boolean getMixin$Labeled$vposSetByUser() {
        return $Labeled$vposSetByUser;
    }

    public boolean setMixin$Labeled$vposSetByUser(boolean value) {
        return $Labeled$vposSetByUser = value;
    }

    public int getVOFF$Labeled$vposSetByUser() {
        return VOFF$Labeled$vposSetByUser;
    }

    public boolean get$Labeled$graphicVPosSetByUser() {
        return Labeled.get$Labeled$graphicVPosSetByUser(this);
    }

    public boolean set$Labeled$graphicVPosSetByUser(boolean value) {
        return Labeled.set$Labeled$graphicVPosSetByUser(this, value);
    }

    public void invalidate$Labeled$graphicVPosSetByUser(int phase$) {
        Labeled.invalidate$Labeled$graphicVPosSetByUser(this, phase$);
    }

    public void onReplace$Labeled$graphicVPosSetByUser(boolean o$, boolean n$) {
        Labeled.onReplace$Labeled$graphicVPosSetByUser(this, o$, n$);
    }

    public boolean getMixin$Labeled$graphicVPosSetByUser() {
        return $Labeled$graphicVPosSetByUser;
    }

    public boolean setMixin$Labeled$graphicVPosSetByUser(boolean value) {
        return $Labeled$graphicVPosSetByUser = value;
    }

    public int getVOFF$Labeled$graphicVPosSetByUser() {
        return VOFF$Labeled$graphicVPosSetByUser;
    }

    public ToggleGroup get$toggleGroup() {
        return Toggle.get$toggleGroup(this);
    }

    public ToggleGroup set$toggleGroup(ToggleGroup value) {
        return Toggle.set$toggleGroup(this, value);
    }

    public void invalidate$toggleGroup(int phase$) {
        Toggle.invalidate$toggleGroup(this, phase$);
    }

    public void onReplace$toggleGroup(ToggleGroup o$, ToggleGroup n$) {
        Toggle.onReplace$toggleGroup(this, o$, n$);
    }

    public ToggleGroup getMixin$toggleGroup() {
        return $toggleGroup;
    }

    public ToggleGroup setMixin$toggleGroup(ToggleGroup value) {
        return $toggleGroup = value;
    }

    public int getVOFF$toggleGroup() {
        return VOFF$toggleGroup;
    }

    public boolean get$selected() {
        return Toggle.get$selected(this);
    }

    public boolean set$selected(boolean value) {
        return Toggle.set$selected(this, value);
    }

    public void invalidate$selected(int phase$) {
        Toggle.invalidate$selected(this, phase$);
    }

    /**
     * The group update in Toggle runs first; the pseudo-class notice follows so styling sees the
     * value impl_getPseudoClassState now reports.
     */
    public void onReplace$selected(boolean o$, boolean n$) {
        Toggle.onReplace$selected(this, o$, n$);
        impl_pseudoClassStateChanged("selected");
    }

    public boolean getMixin$selected() {
        return $selected;
    }

    public boolean setMixin$selected(boolean value) {
        return $selected = value;
    }

    public int getVOFF$selected() {
        return VOFF$selected;
    }

    public Object get$value() {
        return Toggle.get$value(this);
    }

    public Object set$value(Object value) {
        return Toggle.set$value(this, value);
    }

    public void invalidate$value(int phase$) {
        Toggle.invalidate$value(this, phase$);
    }

    public void onReplace$value(Object o$, Object n$) {
        Toggle.onReplace$value(this, o$, n$);
    }

    public Object getMixin$value() {
        return $value;
    }

    public Object setMixin$value(Object value) {
        return $value = value;
    }

    public int getVOFF$value() {
        return VOFF$value;
    }

    /**
     * Works only when varTestBits$ accepts mask 56 with bits 8 for the slot; otherwise nothing is
     * defaulted, even for ButtonBase's slots. hpos and vpos are defaulted here to CENTER through
     * their setters, so their onReplace runs; the other Labeled slots go to Labeled.applyDefaults$
     * and the Toggle slots to Toggle.applyDefaults$, which does nothing.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
            case -17:
                Labeled.applyDefaults$(this, varNum$);
                return;
            case -16:
                set$hpos(HPos.CENTER);
                return;
            case -15:
                set$vpos(VPos.CENTER);
                return;
            case -14:
                Labeled.applyDefaults$(this, varNum$);
                return;
            case -13:
                Labeled.applyDefaults$(this, varNum$);
                return;
            case -12:
                Labeled.applyDefaults$(this, varNum$);
                return;
            case -11:
                Labeled.applyDefaults$(this, varNum$);
                return;
            case -10:
                Labeled.applyDefaults$(this, varNum$);
                return;
            case -9:
                Labeled.applyDefaults$(this, varNum$);
                return;
            case -8:
                Labeled.applyDefaults$(this, varNum$);
                return;
            case -7:
                Labeled.applyDefaults$(this, varNum$);
                return;
            case -6:
                Labeled.applyDefaults$(this, varNum$);
                return;
            case -5:
                Labeled.applyDefaults$(this, varNum$);
                return;
            case -4:
                Labeled.applyDefaults$(this, varNum$);
                return;
            case -3:
                Toggle.applyDefaults$(this, varNum$);
                return;
            case -2:
                Toggle.applyDefaults$(this, varNum$);
                return;
            case -1:
                Toggle.applyDefaults$(this, varNum$);
                return;
            default:
                // Offsets outside -17 to -1 land here: Node's styleClass slot gets
                // "toggle-button", and every other slot is left to super.
                if (Node.VOFF$styleClass == varNum$) {
                    set$styleClass("toggle-button");
                    return;
                }
                super.applyDefaults$(varNum$);
                return;
            }
        }
    }

    /**
     * Primitive slots (textWrap, graphicTextGap, the three SetByUser flags and selected) are boxed
     * by the Object cast, so callers receive a Boolean or Float.
     */
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
        case -17:
            return get$text();
        case -16:
            return get$hpos();
        case -15:
            return get$vpos();
        case -14:
            return get$textAlignment();
        case -13:
            return get$textOverrun();
        case -12:
            return (Object) get$textWrap();
        case -11:
            return get$font();
        case -10:
            return get$graphic();
        case -9:
            return get$graphicHPos();
        case -8:
            return get$graphicVPos();
        case -7:
            return (Object) get$graphicTextGap();
        case -6:
            return (Object) get$Labeled$fontSetByUser();
        case -5:
            return (Object) get$Labeled$vposSetByUser();
        case -4:
            return (Object) get$Labeled$graphicVPosSetByUser();
        case -3:
            return get$toggleGroup();
        case -2:
            return (Object) get$selected();
        case -1:
            return get$value();
        default:
            return super.get$(varNum$);
        }
    }

    /**
     * Object slots are cast, so a value of the wrong type throws ClassCastException before any
     * setter runs; boolean and float slots are converted with Util.objectToBoolean and
     * Util.objectToFloat, and value accepts any Object.
     */
    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
        case -17:
            set$text((String) value$);
            return;
        case -16:
            set$hpos((HPos) value$);
            return;
        case -15:
            set$vpos((VPos) value$);
            return;
        case -14:
            set$textAlignment((TextAlignment) value$);
            return;
        case -13:
            set$textOverrun((OverrunStyle) value$);
            return;
        case -12:
            set$textWrap(Util.objectToBoolean(value$));
            return;
        case -11:
            set$font((Font) value$);
            return;
        case -10:
            set$graphic((Node) value$);
            return;
        case -9:
            set$graphicHPos((HPos) value$);
            return;
        case -8:
            set$graphicVPos((VPos) value$);
            return;
        case -7:
            set$graphicTextGap(Util.objectToFloat(value$));
            return;
        case -6:
            set$Labeled$fontSetByUser(Util.objectToBoolean(value$));
            return;
        case -5:
            set$Labeled$vposSetByUser(Util.objectToBoolean(value$));
            return;
        case -4:
            set$Labeled$graphicVPosSetByUser(Util.objectToBoolean(value$));
            return;
        case -3:
            set$toggleGroup((ToggleGroup) value$);
            return;
        case -2:
            set$selected(Util.objectToBoolean(value$));
            return;
        case -1:
            set$value(value$);
            return;
        default:
            super.set$(varNum$, value$);
            return;
        }
    }

    /**
     * For these scalar slots only phase is passed on; the start, end and length arguments reach
     * only super.
     */
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
        case -17:
            invalidate$text(phase$);
            return;
        case -16:
            invalidate$hpos(phase$);
            return;
        case -15:
            invalidate$vpos(phase$);
            return;
        case -14:
            invalidate$textAlignment(phase$);
            return;
        case -13:
            invalidate$textOverrun(phase$);
            return;
        case -12:
            invalidate$textWrap(phase$);
            return;
        case -11:
            invalidate$font(phase$);
            return;
        case -10:
            invalidate$graphic(phase$);
            return;
        case -9:
            invalidate$graphicHPos(phase$);
            return;
        case -8:
            invalidate$graphicVPos(phase$);
            return;
        case -7:
            invalidate$graphicTextGap(phase$);
            return;
        case -6:
            invalidate$Labeled$fontSetByUser(phase$);
            return;
        case -5:
            invalidate$Labeled$vposSetByUser(phase$);
            return;
        case -4:
            invalidate$Labeled$graphicVPosSetByUser(phase$);
            return;
        case -3:
            invalidate$toggleGroup(phase$);
            return;
        case -2:
            invalidate$selected(phase$);
            return;
        case -1:
            invalidate$value(phase$);
            return;
        default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            return;
        }
    }

    /**
     * Clears the mask bits, ORs in bits, truncates to short and returns the new word: the closing
     * call of a Toggle setter, mask 7 with bits 1, turns 0x1D into (0x1D & ~7) | 1 = 0x19.
     */
    public int varChangeBits$(int varNum$, int mask$, int bits$) {
        switch (varNum$ - VCNT$) {
        case -17:
            return VFLG$text = (short) ((VFLG$text & ~mask$) | bits$);
        case -16:
            return VFLG$hpos = (short) ((VFLG$hpos & ~mask$) | bits$);
        case -15:
            return VFLG$vpos = (short) ((VFLG$vpos & ~mask$) | bits$);
        case -14:
            return VFLG$textAlignment = (short) ((VFLG$textAlignment & ~mask$) | bits$);
        case -13:
            return VFLG$textOverrun = (short) ((VFLG$textOverrun & ~mask$) | bits$);
        case -12:
            return VFLG$textWrap = (short) ((VFLG$textWrap & ~mask$) | bits$);
        case -11:
            return VFLG$font = (short) ((VFLG$font & ~mask$) | bits$);
        case -10:
            return VFLG$graphic = (short) ((VFLG$graphic & ~mask$) | bits$);
        case -9:
            return VFLG$graphicHPos = (short) ((VFLG$graphicHPos & ~mask$) | bits$);
        case -8:
            return VFLG$graphicVPos = (short) ((VFLG$graphicVPos & ~mask$) | bits$);
        case -7:
            return VFLG$graphicTextGap = (short) ((VFLG$graphicTextGap & ~mask$) | bits$);
        case -6:
            return VFLG$Labeled$fontSetByUser = (short) ((VFLG$Labeled$fontSetByUser & ~mask$) | bits$);
        case -5:
            return VFLG$Labeled$vposSetByUser = (short) ((VFLG$Labeled$vposSetByUser & ~mask$) | bits$);
        case -4:
            return VFLG$Labeled$graphicVPosSetByUser = (short) ((VFLG$Labeled$graphicVPosSetByUser & ~mask$) | bits$);
        case -3:
            return VFLG$toggleGroup = (short) ((VFLG$toggleGroup & ~mask$) | bits$);
        case -2:
            return VFLG$selected = (short) ((VFLG$selected & ~mask$) | bits$);
        case -1:
            return VFLG$value = (short) ((VFLG$value & ~mask$) | bits$);
        default:
            return super.varChangeBits$(varNum$, mask$, bits$);
        }
    }

    /**
     * Passing false leaves initialization to the explicit initialize$(true) that follows, once the
     * boolean constructor has set up layout and flags.
     */
    public ToggleButton() {
        this(false);
        initialize$(true);
    }

    /**
     * The three layout computations run before any dispatch can use a slot or range number.
     */
    public ToggleButton(boolean init$Complete) {
        super(init$Complete);
        VCNT$();
        DCNT$();
        FCNT$();
        // & binds tighter than |, so only bit 0x40 of the inherited word survives and bit 1 is
        // set: 0x1C5 becomes 0x41.
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }

    @Inherited
    public boolean impl_labeledCssSet(String name, Object value) {
        return Labeled.impl_labeledCssSet$impl(this, name, value);
    }

    @Inherited
    public boolean impl_labeledCssSettable(String name) {
        return Labeled.impl_labeledCssSettable$impl(this, name);
    }

    /**
     * Goes through get$impl_CSS_KEYS, so the lazy binding check runs here, unlike in elem$ and
     * size$.
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return ToggleButton.get$impl_CSS_KEYS();
    }

    /**
     * Labeled gets the first chance at a CSS property; super is asked only when Labeled refuses
     * it.
     */
    @Public
    public boolean impl_cssSet(String name, Object value) {
        return impl_labeledCssSet(name, value) || super.impl_cssSet(name, value);
    }

    /**
     * Labeled answers first and super is asked only when Labeled refuses the name, matching
     * impl_cssSet.
     */
    @Public
    public boolean impl_cssSettable(String name) {
        return impl_labeledCssSettable(name) || super.impl_cssSettable(name);
    }

    /**
     * Flips the selection. In a group, selecting this button deselects the group's other toggle.
     */
    @Public
    public void fire() {
        // The change goes through set$selected, so Toggle.onReplace$selected runs; firing a
        // selected button in a group clears the group's selection when that selection is this
        // button.
        set$selected(!get$selected());
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
        // With no theme available the result is null rather than a skin.
        final Theme theme = Theme.getTheme();
        return theme != null ? theme.createToggleButtonSkin() : null;
    }

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        // "selected" is added before super's states, so it comes first; an unselected button
        // reports only super's states.
        final ObjectArraySequence<String> states = new ObjectArraySequence<String>(TypeInfo.String);
        if (get$selected()) {
            states.add("selected");
        }
        states.add(super.impl_getPseudoClassState());
        return states;
    }

    /**
     * Starts as the shared empty sequence, which get$impl_CSS_KEYS treats as not yet bound.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

    /**
     * The static block creates this object uninitialized, then initializes it and applies its
     * defaults once when the class loads.
     */
    public static ToggleButton$Script $script$javafx$scene$control$ToggleButton$ = new ToggleButton$Script(false);
    static {
        $script$javafx$scene$control$ToggleButton$.initialize$(false);
        $script$javafx$scene$control$ToggleButton$.applyDefaults$();
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // Binds only while the field is still the empty sequence and bit 0x100 of the script flags
        // is set; the flags start at 129 (0x81), where that bit is clear, so until it is set the
        // field is returned as is.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (ToggleButton$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
            size$impl_CSS_KEYS();
            // The field is checked again after size$impl_CSS_KEYS() and replaced by a SequenceRef
            // to the script slot only if it is still the empty sequence.
            if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$ToggleButton$, ToggleButton$Script.VOFF$impl_CSS_KEYS);
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int index$) {
        // Reads the field directly, so the lazy binding in get$impl_CSS_KEYS never happens through
        // this path.
        return $impl_CSS_KEYS.get(index$);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    public static void invalidate$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$, int phase$) {
        // Does nothing unless bit 0x10 of the script flags is set. onReplace$impl_CSS_KEYS also
        // needs phase bit 8, a non-negative start and both 0x10 and 0x08 set; neither test passes
        // on the starting value 129.
        if ((ToggleButton$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$control$ToggleButton$.notifyDependents$(ToggleButton$Script.VOFF$impl_CSS_KEYS, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (ToggleButton$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                onReplace$impl_CSS_KEYS(startPos$, endPos$, newLength$);
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$) {
    }

    /**
     * Holds the script-level key list impl_CSS_KEYS in the slot after ButtonBase's variables.
     */
    @Static
    @Public
    public static class ToggleButton$Script extends FXBase implements FXObject {
        /**
         * One slot placed right after ButtonBase's: with ButtonBase at 40 the key slot is 40 and
         * VCNT$ is 41.
         */
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = ButtonBase.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum$) {
            // The key list gets ButtonBase's keys, then Labeled's, in a sequence sized for two
            // parts, and is stored with Sequences.set on the key slot; Toggle contributes no keys.
            if (varTestBits$(varNum$, 56, 8)) {
                switch (varNum$ - VCNT$) {
                case -1:
                    ObjectArraySequence keys = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                    keys.add(ButtonBase.get$impl_CSS_KEYS());
                    keys.add(Labeled.get$impl_CSS_KEYS());
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    return;
                }
            }
        }

        public Object get$(int varNum$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return ToggleButton.get$impl_CSS_KEYS();
            default:
                return super.get$(varNum$);
            }
        }

        public Object elem$(int varNum$, int index$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return ToggleButton.elem$impl_CSS_KEYS(index$);
            default:
                return super.elem$(varNum$, index$);
            }
        }

        public int size$(int varNum$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return ToggleButton.size$impl_CSS_KEYS();
            default:
                return super.size$(varNum$);
            }
        }

        public void seq$(int varNum$, Object value$) {
            switch (varNum$ - VCNT$) {
            case -1:
                // Assigns the static field with no flag update or invalidation.
                ToggleButton.$impl_CSS_KEYS = (Sequence) value$;
                return;
            default:
                super.seq$(varNum$, value$);
                return;
            }
        }

        public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
            switch (varNum$ - VCNT$) {
            case -1:
                ToggleButton.invalidate$impl_CSS_KEYS(startPos$, endPos$, newLength$, phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
            }
        }

        public int varChangeBits$(int varNum$, int mask$, int bits$) {
            switch (varNum$ - VCNT$) {
            case -1:
                // The script's only flag word is static, so each call changes state shared by the
                // whole class.
                return VFLG$impl_CSS_KEYS = (short) ((VFLG$impl_CSS_KEYS & ~mask$) | bits$);
            default:
                return super.varChangeBits$(varNum$, mask$, bits$);
            }
        }

        /**
         * Computes the layout at once so VOFF$impl_CSS_KEYS is set before the static block
         * initializes this object.
         */
        public ToggleButton$Script(boolean init$Complete) {
            super(init$Complete);
            VCNT$();
        }
    }
}
