/*
 * Declares what a class must implement to take on Labeled's fourteen variables. For each variable
 * it declares seven methods: get$/set$ accessors, an invalidate$ taking a phase number, an
 * onReplace$ hook given old and new values, a getMixin$/setMixin$ pair for the implementer's own
 * storage, and getVOFF$ for its slot number. Besides the text, position, alignment, overrun, wrap,
 * font, graphic and gap variables, there are three Labeled$...SetByUser booleans. Two CSS entry
 * points take a property name.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * What a class that mixes in Labeled implements: the text and graphic variables, whose storage
 * and offsets it keeps itself (getMixin$/setMixin$/getVOFF$), read and written through the static
 * helpers on Labeled.
 */
@Public
public interface Labeled$Mixin extends FXObject, FXMixin {
    /**
     * Return counts that the implementing class supplies for Labeled; nothing in this interface
     * says how they are derived.
     */
    int DCNT$javafx$scene$control$Labeled();

    int FCNT$javafx$scene$control$Labeled();

    /**
     * set$ returns the value held after the write, and invalidate$ takes the same kind of phase
     * number that ScrollView's setters pass to their own invalidate$ methods.
     */
    String get$text();

    String set$text(String value);

    void invalidate$text(int phase);

    void onReplace$text(String oldValue, String newValue);

    /**
     * getMixin$/setMixin$ reach the stored value itself, while get$/set$ are the variable's
     * accessors; in ScrollView's pattern, set$ also runs invalidation and onReplace.
     */
    String getMixin$text();

    String setMixin$text(String value);

    /**
     * Returns the slot number under which the implementer keeps this variable; it is asked of the
     * object because the interface holds no offsets of its own.
     */
    int getVOFF$text();

    HPos get$hpos();

    HPos set$hpos(HPos value);

    void invalidate$hpos(int phase);

    void onReplace$hpos(HPos oldValue, HPos newValue);

    HPos getMixin$hpos();

    HPos setMixin$hpos(HPos value);

    int getVOFF$hpos();

    VPos get$vpos();

    VPos set$vpos(VPos value);

    void invalidate$vpos(int phase);

    void onReplace$vpos(VPos oldValue, VPos newValue);

    VPos getMixin$vpos();

    VPos setMixin$vpos(VPos value);

    int getVOFF$vpos();

    TextAlignment get$textAlignment();

    TextAlignment set$textAlignment(TextAlignment value);

    void invalidate$textAlignment(int phase);

    void onReplace$textAlignment(TextAlignment oldValue, TextAlignment newValue);

    TextAlignment getMixin$textAlignment();

    TextAlignment setMixin$textAlignment(TextAlignment value);

    int getVOFF$textAlignment();

    OverrunStyle get$textOverrun();

    OverrunStyle set$textOverrun(OverrunStyle value);

    void invalidate$textOverrun(int phase);

    void onReplace$textOverrun(OverrunStyle oldValue, OverrunStyle newValue);

    OverrunStyle getMixin$textOverrun();

    OverrunStyle setMixin$textOverrun(OverrunStyle value);

    int getVOFF$textOverrun();

    boolean get$textWrap();

    boolean set$textWrap(boolean value);

    void invalidate$textWrap(int phase);

    void onReplace$textWrap(boolean oldValue, boolean newValue);

    boolean getMixin$textWrap();

    boolean setMixin$textWrap(boolean value);

    int getVOFF$textWrap();

    Font get$font();

    Font set$font(Font value);

    void invalidate$font(int phase);

    void onReplace$font(Font oldValue, Font newValue);

    Font getMixin$font();

    Font setMixin$font(Font value);

    int getVOFF$font();

    Node get$graphic();

    Node set$graphic(Node value);

    void invalidate$graphic(int phase);

    void onReplace$graphic(Node oldValue, Node newValue);

    Node getMixin$graphic();

    Node setMixin$graphic(Node value);

    int getVOFF$graphic();

    HPos get$graphicHPos();

    HPos set$graphicHPos(HPos value);

    void invalidate$graphicHPos(int phase);

    void onReplace$graphicHPos(HPos oldValue, HPos newValue);

    HPos getMixin$graphicHPos();

    HPos setMixin$graphicHPos(HPos value);

    int getVOFF$graphicHPos();

    VPos get$graphicVPos();

    VPos set$graphicVPos(VPos value);

    void invalidate$graphicVPos(int phase);

    void onReplace$graphicVPos(VPos oldValue, VPos newValue);

    VPos getMixin$graphicVPos();

    VPos setMixin$graphicVPos(VPos value);

    int getVOFF$graphicVPos();

    /**
     * Unlike the reference-typed variables declared above, graphicTextGap is a primitive float and
     * has no null state.
     */
    float get$graphicTextGap();

    float set$graphicTextGap(float value);

    void invalidate$graphicTextGap(int phase);

    void onReplace$graphicTextGap(float oldValue, float newValue);

    float getMixin$graphicTextGap();

    float setMixin$graphicTextGap(float value);

    int getVOFF$graphicTextGap();

    /**
     * The SetByUser booleans get the same seven methods as the public variables, so they can be
     * read, set and invalidated in the same way.
     */
    boolean get$Labeled$fontSetByUser();

    boolean set$Labeled$fontSetByUser(boolean value);

    void invalidate$Labeled$fontSetByUser(int phase);

    void onReplace$Labeled$fontSetByUser(boolean oldValue, boolean newValue);

    boolean getMixin$Labeled$fontSetByUser();

    boolean setMixin$Labeled$fontSetByUser(boolean value);

    int getVOFF$Labeled$fontSetByUser();

    boolean get$Labeled$vposSetByUser();

    boolean set$Labeled$vposSetByUser(boolean value);

    void invalidate$Labeled$vposSetByUser(int phase);

    void onReplace$Labeled$vposSetByUser(boolean oldValue, boolean newValue);

    boolean getMixin$Labeled$vposSetByUser();

    boolean setMixin$Labeled$vposSetByUser(boolean value);

    int getVOFF$Labeled$vposSetByUser();

    boolean get$Labeled$graphicVPosSetByUser();

    boolean set$Labeled$graphicVPosSetByUser(boolean value);

    void invalidate$Labeled$graphicVPosSetByUser(int phase);

    void onReplace$Labeled$graphicVPosSetByUser(boolean oldValue, boolean newValue);

    boolean getMixin$Labeled$graphicVPosSetByUser();

    boolean setMixin$Labeled$graphicVPosSetByUser(boolean value);

    int getVOFF$Labeled$graphicVPosSetByUser();

    /**
     * Takes a CSS property name and a value and returns a boolean; impl_labeledCssSettable takes a
     * name alone, and the meaning of both results is left to the implementer.
     */
    @Public
    boolean impl_labeledCssSet(String name, Object value);

    @Public
    boolean impl_labeledCssSettable(String name);
}
