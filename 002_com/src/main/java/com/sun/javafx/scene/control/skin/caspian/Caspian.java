/*
 * Supplies a default visual theme made of three parts: static theme values (font, scale factor,
 * colors, offsets), a load() that assembles a 48-rule Stylesheet, and helpers that pick paints
 * from a color's brightness. The values sit in public static fields whose change flags live in the
 * nested Caspian$Script. Class initialization builds that script object and applies defaults, and
 * each default reaches its field through a set$ method that updates the flags and calls
 * invalidate$. Every object built here follows one sequence: construct, initVars$, flag the
 * supplied vars, walk all vars assigning the supplied ones and defaulting the rest, then
 * complete$. load() and the helpers read the static values each time they are called.
 */
package com.sun.javafx.scene.control.skin.caspian;

import com.sun.javafx.UtilsFX;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import com.sun.stylesheet.Combinator;
import com.sun.stylesheet.CompoundSelector;
import com.sun.stylesheet.Declaration;
import com.sun.stylesheet.Rule;
import com.sun.stylesheet.SimpleSelector;

import com.sun.stylesheet.Stylesheet;
import javafx.geometry.Insets;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Paint;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;
import javafx.scene.text.Font;

/**
 * Holds no per-instance state in the shown code; everything useful is static, so callers reach the
 * theme through the static fields, load() and the paint helpers rather than through a Caspian
 * instance.
 */
@Public
public class Caspian extends FXBase implements FXObject {
    /**
     * Lazily filled caches, one per class this file initializes; each stays null until its GETMAP
     * method first runs, and afterwards keeps the array returned by FXBase.makeInitMap$ for every
     * later call.
     */
    static short[] MAP$com$sun$stylesheet$SimpleSelector;
    static short[] MAP$com$sun$stylesheet$CompoundSelector;
    static short[] MAP$com$sun$stylesheet$Declaration;
    static short[] MAP$javafx$geometry$Insets;
    static short[] MAP$com$sun$javafx$scene$layout$region$BackgroundFill;
    static short[] MAP$com$sun$stylesheet$Rule;
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$javafx$scene$paint$LinearGradient;

    /**
     * Font used as the theme default; Caspian$Script.applyDefaults$ gives it Verdana at size 26.
     * Writes should go through set$DEFAULT_FONT, because assigning the public field directly
     * leaves Caspian$Script.VFLG$DEFAULT_FONT untouched and calls no invalidate$ method.
     */
    @Static
    @Def
    @Public
    @SourceName("DEFAULT_FONT")
    public static Font $DEFAULT_FONT;

    /**
     * Integer multiplier whose default is 3. load() multiplies it by 10 for the menu
     * state-indicator corner radius, giving 30 with the default; the product is taken only when
     * load() runs, so later changes do not reach a stylesheet already built.
     */
    @Static
    @Def
    @Public
    @SourceName("SCALE_FACTOR")
    public static int $SCALE_FACTOR;

    /**
     * Default is the web color #0093ff. load() reads it for the second fill layer of every focused
     * rule and for PasswordBox's highlight-color, and applyDefaults$ copies it into
     * STRONG_BASE_COLOR.
     */
    @Static
    @Def
    @Public
    @SourceName("ACCENT_COLOR")
    public static Color $ACCENT_COLOR;

    /**
     * Default is set by applyDefaults$ through Color.web. load() reads it for the third fill layer
     * of every four-layer rule, for several innermost layers, for the "menu" fill and for
     * PasswordBox's prompt-text-color.
     */
    @Static
    @Def
    @Public
    @SourceName("BASE_COLOR")
    public static Color $BASE_COLOR;

    /**
     * Receives a copy of whatever ACCENT_COLOR holds when its own default runs; set$ACCENT_COLOR
     * does not touch it, so the two fields can diverge after a later change to either.
     */
    @Static
    @Def
    @Public
    @SourceName("STRONG_BASE_COLOR")
    public static Color $STRONG_BASE_COLOR;

    /**
     * The default color for dark text.
     */
    @Static
    @Def
    @Public
    @SourceName("DARK_TEXT_COLOR")
    public static Color $DARK_TEXT_COLOR;

    /**
     * The default color for mid level text.
     */
    @Static
    @Def
    @Public
    @SourceName("TEXT_COLOR")
    public static Color $TEXT_COLOR;

    /**
     * The default color for light text.
     */
    @Static
    @Def
    @Public
    @SourceName("LIGHT_TEXT_COLOR")
    public static Color $LIGHT_TEXT_COLOR;

    /**
     * Default is the web color #3f3f3f, applied through set$MARK_COLOR like every other default in
     * Caspian$Script.
     */
    @Static
    @Def
    @Public
    @SourceName("MARK_COLOR")
    public static Color $MARK_COLOR;

    /**
     * Defaults to the value of Color.get$WHITE(), the same source LIGHT_TEXT_COLOR's default uses.
     */
    @Static
    @Def
    @Public
    @SourceName("LIGHT_MARK_COLOR")
    public static Color $LIGHT_MARK_COLOR;

    /**
     * Default is -0.36, the same number getBorderPaint passes to UtilsFX.deriveColor.
     * getBorderPaint writes it as a literal rather than reading this field, so changing the field
     * leaves the border paint as it was.
     */
    @Static
    @Def
    @Public
    @SourceName("BORDER_OFFSET")
    public static float $BORDER_OFFSET;

    /**
     * Default 0.8, equal to the offset getHighlightLinePaint uses for its first stop; that method
     * uses its own literal and does not read this field.
     */
    @Static
    @Def
    @Public
    @SourceName("HIGHLIGHT_BORDER_TOP_OFFSET")
    public static float $HIGHLIGHT_BORDER_TOP_OFFSET;

    /**
     * Default -0.12, equal to the fallback offset of getHighlightLinePaint's second stop, which is
     * likewise a literal rather than a read of this field.
     */
    @Static
    @Def
    @Public
    @SourceName("HIGHLIGHT_BORDER_BOTTOM_OFFSET")
    public static float $HIGHLIGHT_BORDER_BOTTOM_OFFSET;

    /**
     * Default 0.35, equal to the offset getBodyPaint gives its first stop; getBodyPaint does not
     * read this field.
     */
    @Static
    @Def
    @Public
    @SourceName("MAIN_TOP_OFFSET")
    public static float $MAIN_TOP_OFFSET;

    /**
     * Default -0.2, equal to getBodyPaint's second-stop offset, which is written there as a
     * literal.
     */
    @Static
    @Def
    @Public
    @SourceName("MAIN_BOTTOM_OFFSET")
    public static float $MAIN_BOTTOM_OFFSET;

    /**
     * Default 1.4, applied through set$FOCUS_SIZE with the same flag and invalidation steps as
     * every other default.
     */
    @Static
    @Def
    @Public
    @SourceName("FOCUS_SIZE")
    public static float $FOCUS_SIZE;

    /**
     * Single script object created when the class loads. Its varChangeBits$, invalidate$ and get$
     * route by var offset to the static VFLG$ flags and static accessors, so all theme state is
     * shared by every caller rather than held per Caspian instance.
     */
    public static Caspian$Script $script$com$sun$javafx$scene$control$skin$caspian$Caspian$ = new Caspian$Script(false);

    static {
        // Runs after the field initializer above because Java executes static initializers in
        // textual order, so the script object already exists here. initialize$ runs first and
        // applyDefaults$ second; the per-var default values themselves are in
        // Caspian$Script.applyDefaults$(int).
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.initialize$(false);
        // Defaults are applied after initialization, and each default goes through a Caspian set$
        // method, so the VFLG$ flags of each var have been through a full set$ cycle once this
        // block finishes.
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.applyDefaults$();
    }

    /**
     * Delegates to the one-argument constructor with false, then calls initialize$(true) itself,
     * so initialization starts only after the FXBase constructor has returned.
     */
    public Caspian() {
        this(false);
        initialize$(true);
    }

    /**
     * Passes the flag to FXBase unchanged; a caller passing false must start initialization
     * itself, as the no-argument constructor does.
     */
    public Caspian(boolean initialize) {
        super(initialize);
    }

    // Each map is built lazily and translates variable offsets into the case labels used by the initializer switches.
    public static short[] GETMAP$com$sun$stylesheet$SimpleSelector() {
        // The first call builds the map from SimpleSelector's var count and the offsets of name,
        // pseudoclasses and styleClass, in that order; the two-argument name() and style() switch
        // on labels 1, 2 and 3 for those same vars. Later calls skip the build and return the
        // cached array.
        if (MAP$com$sun$stylesheet$SimpleSelector == null)
            return MAP$com$sun$stylesheet$SimpleSelector = FXBase.makeInitMap$(SimpleSelector.VCNT$(), SimpleSelector.VOFF$name, SimpleSelector.VOFF$pseudoclasses, SimpleSelector.VOFF$styleClass);
        else
            return MAP$com$sun$stylesheet$SimpleSelector;
    }

    public static short[] GETMAP$com$sun$stylesheet$CompoundSelector() {
        // Pairs CompoundSelector's selectors offset with label 1 and relationships with label 2,
        // the two labels handled by the switch in selector().
        if (MAP$com$sun$stylesheet$CompoundSelector == null)
            return MAP$com$sun$stylesheet$CompoundSelector = FXBase.makeInitMap$(CompoundSelector.VCNT$(), CompoundSelector.VOFF$selectors, CompoundSelector.VOFF$relationships);
        else
            return MAP$com$sun$stylesheet$CompoundSelector;
    }

    public static short[] GETMAP$com$sun$stylesheet$Declaration() {
        // Maps Declaration's propertyName to label 1 and value to label 2; decl() and every inline
        // declaration in load() switch on exactly those two labels.
        if (MAP$com$sun$stylesheet$Declaration == null)
            return MAP$com$sun$stylesheet$Declaration = FXBase.makeInitMap$(Declaration.VCNT$(), Declaration.VOFF$propertyName, Declaration.VOFF$value);
        else
            return MAP$com$sun$stylesheet$Declaration;
    }

    public static short[] GETMAP$javafx$geometry$Insets() {
        // Passes the Insets offsets in the order top, left, bottom, right, so labels 1 to 4 mean
        // those sides. That order differs from the parameter order of insets(top, right, bottom,
        // left); the switches set each side by its label, so every argument still reaches its own
        // side.
        if (MAP$javafx$geometry$Insets == null)
            return MAP$javafx$geometry$Insets = FXBase.makeInitMap$(Insets.VCNT$(), Insets.VOFF$top, Insets.VOFF$left, Insets.VOFF$bottom, Insets.VOFF$right);
        else
            return MAP$javafx$geometry$Insets;
    }

    public static short[] GETMAP$com$sun$javafx$scene$layout$region$BackgroundFill() {
        // Labels 1 to 4 are the corner radii clockwise from top-left, 5 is fill and 6 is offsets,
        // the same six labels both bkfill overloads switch on.
        if (MAP$com$sun$javafx$scene$layout$region$BackgroundFill == null)
            return MAP$com$sun$javafx$scene$layout$region$BackgroundFill = FXBase.makeInitMap$(BackgroundFill.VCNT$(), BackgroundFill.VOFF$topLeftCornerRadius, BackgroundFill.VOFF$topRightCornerRadius, BackgroundFill.VOFF$bottomRightCornerRadius, BackgroundFill.VOFF$bottomLeftCornerRadius, BackgroundFill.VOFF$fill, BackgroundFill.VOFF$offsets);
        else
            return MAP$com$sun$javafx$scene$layout$region$BackgroundFill;
    }

    public static short[] GETMAP$com$sun$stylesheet$Rule() {
        // Label 1 is Rule's selectors and label 2 its declarations, the two cases handled in every
        // rule loop of load().
        if (MAP$com$sun$stylesheet$Rule == null)
            return MAP$com$sun$stylesheet$Rule = FXBase.makeInitMap$(Rule.VCNT$(), Rule.VOFF$selectors, Rule.VOFF$declarations);
        else
            return MAP$com$sun$stylesheet$Rule;
    }

    public static short[] GETMAP$javafx$scene$paint$Stop() {
        // Label 1 is the stop offset and 2 its color, used by the stop loops in
        // getHighlightLinePaint and getBodyPaint.
        if (MAP$javafx$scene$paint$Stop == null)
            return MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(), Stop.VOFF$offset, Stop.VOFF$color);
        else
            return MAP$javafx$scene$paint$Stop;
    }

    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        // Only endX (label 1) and stops (label 2) are mapped; every other LinearGradient var falls
        // to the default branch in the gradient loops.
        if (MAP$javafx$scene$paint$LinearGradient == null)
            return MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(), LinearGradient.VOFF$endX, LinearGradient.VOFF$stops);
        else
            return MAP$javafx$scene$paint$LinearGradient;
    }

    /**
     * Builds a selector that sets only name, with every other var defaulted. Unlike the
     * two-argument form, it compares the loop index to SimpleSelector.VOFF$name directly instead
     * of going through the map.
     */
    @Static
    @ScriptPrivate
    public static SimpleSelector name(String name) {
        SimpleSelector selector;
        int count;
        int nameOffset;
        {
            // initVars$ runs on the new selector before any flag change or assignment, the same
            // order used for every object built in this file.
            selector = new SimpleSelector(true);
            selector.initVars$();
            // Clearing all bits (-1) and setting 8 leaves name's flag word at exactly 8 before the
            // loop; the loop's varChangeBits$(i, 0, 8) only ORs 8 into each var, so name stays at
            // 8.
            selector.varChangeBits$(SimpleSelector.VOFF$name, -1, 8);
            {
                count = selector.count$();
                nameOffset = SimpleSelector.VOFF$name;
                // Walks every SimpleSelector var once, up to count$(); each var either receives
                // the argument or its default, so none is left out before complete$.
                for (int i = 0; i < count; i++) {
                    selector.varChangeBits$(i, 0, 8);
                    {
                        // Only the name slot receives the argument; with name "Button", for
                        // example, the selector's name becomes "Button" while pseudoclasses,
                        // styleClass and id take their defaults.
                        if (i == nameOffset)
                            selector.set$name(name);
                        else
                            selector.applyDefaults$(i);
                    }
                }
            }
            // Called only after every var has been assigned or defaulted, so the selector is
            // finished before it is returned.
            selector.complete$();
        }
        return selector;
    }

    /**
     * Builds a selector with a name and exactly one pseudoclass, the form load() uses for the
     * hover, pressed, focused and disabled rules.
     */
    @Static
    @ScriptPrivate
    public static SimpleSelector name(String name, String pseudoclass) {
        SimpleSelector selector;
        int count;
        short[] map;
        {
            selector = new SimpleSelector(true);
            selector.initVars$();
            // Capacity-1 sequence holding the single pseudoclass string; it is installed through
            // Sequences.set rather than a plain setter because pseudoclasses is a sequence var.
            ObjectArraySequence pseudoclasses = new ObjectArraySequence<>(1, TypeInfo.String);
            pseudoclasses.add(pseudoclass);
            selector.varChangeBits$(SimpleSelector.VOFF$name, -1, 8);
            // The sequence var pseudoclasses is flagged with 136 while the scalar name gets 8; the
            // same split recurs for selectors, declarations, relationships, stops and rules
            // throughout the file.
            selector.varChangeBits$(SimpleSelector.VOFF$pseudoclasses, -1, 136);
            {
                count = selector.count$();
                // Fetched through the lazy getter, so the first selector built in the process also
                // builds and caches the SimpleSelector map.
                map = GETMAP$com$sun$stylesheet$SimpleSelector();
                for (int i = 0; i < count; i++) {
                    selector.varChangeBits$(i, 0, 8);
                    {
                        // Switches on the map label, not the raw offset: 1 is name and 2 is
                        // pseudoclasses; label 3 (styleClass) and any unmapped var such as id go
                        // to applyDefaults$.
                        switch (map[i]) {
                        case 1 :{
                                selector.set$name(name);
                            }
                        break;case 2 :{
                                Sequences.set(selector, SimpleSelector.VOFF$pseudoclasses, pseudoclasses);
                            }
                        break;default: selector.applyDefaults$(i);
                        }
                    }
                }
            }
            selector.complete$();
        }
        return selector;
    }

    /**
     * Builds a selector that matches by style class only, with name and the other vars defaulted;
     * load() uses it for class selectors such as "Skin", "label" and "track".
     */
    @Static
    @ScriptPrivate
    public static SimpleSelector style(String styleClass) {
        SimpleSelector selector;
        int count;
        int styleClassOffset;
        {
            selector = new SimpleSelector(true);
            selector.initVars$();
            selector.varChangeBits$(SimpleSelector.VOFF$styleClass, -1, 8);
            {
                count = selector.count$();
                // Compares against the raw styleClass offset, like name(String), so this form does
                // not need the SimpleSelector map.
                styleClassOffset = SimpleSelector.VOFF$styleClass;
                for (int i = 0; i < count; i++) {
                    selector.varChangeBits$(i, 0, 8);
                    {
                        if (i == styleClassOffset)
                            selector.set$styleClass(styleClass);
                        else
                            selector.applyDefaults$(i);
                    }
                }
            }
            selector.complete$();
        }
        return selector;
    }

    /**
     * Builds a selector from a style class and one pseudoclass. Its switch handles labels 2 and 3
     * only, so name (label 1) takes its default.
     */
    @Static
    @ScriptPrivate
    public static SimpleSelector style(String styleClass, String pseudoClass) {
        SimpleSelector selector;
        int count;
        short[] map;
        {
            selector = new SimpleSelector(true);
            selector.initVars$();
            ObjectArraySequence pseudoclasses = new ObjectArraySequence<>(1, TypeInfo.String);
            pseudoclasses.add(pseudoClass);
            selector.varChangeBits$(SimpleSelector.VOFF$styleClass, -1, 8);
            // As in the name-and-pseudoclass form, the sequence var gets 136 and the scalar
            // styleClass gets 8 before the loop.
            selector.varChangeBits$(SimpleSelector.VOFF$pseudoclasses, -1, 136);
            {
                count = selector.count$();
                map = GETMAP$com$sun$stylesheet$SimpleSelector();
                for (int i = 0; i < count; i++) {
                    selector.varChangeBits$(i, 0, 8);
                    {
                        // Label 2 installs the pseudoclass sequence and label 3 the style class;
                        // everything else, including name, falls to applyDefaults$.
                        switch (map[i]) {
                        case 2 :{
                                Sequences.set(selector, SimpleSelector.VOFF$pseudoclasses, pseudoclasses);
                            }
                        break;case 3 :{
                                selector.set$styleClass(styleClass);
                            }
                        break;default: selector.applyDefaults$(i);
                        }
                    }
                }
            }
            selector.complete$();
        }
        return selector;
    }

    /**
     * Builds a selector that sets only id. The id offset is not among those given to the
     * SimpleSelector map, so this method compares against VOFF$id directly and needs no map.
     */
    @Static
    @ScriptPrivate
    public static SimpleSelector id(String id) {
        SimpleSelector selector;
        int count;
        int idOffset;
        {
            selector = new SimpleSelector(true);
            selector.initVars$();
            selector.varChangeBits$(SimpleSelector.VOFF$id, -1, 8);
            {
                count = selector.count$();
                idOffset = SimpleSelector.VOFF$id;
                for (int i = 0; i < count; i++) {
                    selector.varChangeBits$(i, 0, 8);
                    {
                        // Only the id slot receives the argument; name, styleClass and
                        // pseudoclasses keep their defaults.
                        if (i == idOffset)
                            selector.set$id(id);
                        else
                            selector.applyDefaults$(i);
                    }
                }
            }
            selector.complete$();
        }
        return selector;
    }

    /**
     * Builds a compound of two simple selectors joined by one combinator: selectors holds [sel,
     * sel2] in that order and relationships holds [rel], so rel sits between the first selector
     * and the second.
     */
    @Static
    @ScriptPrivate
    public static CompoundSelector selector(SimpleSelector sel, Combinator rel, SimpleSelector sel2) {
        CompoundSelector compound;
        int count;
        short[] map;
        {
            compound = new CompoundSelector(true);
            compound.initVars$();
            // A two-element selectors sequence and a one-element relationships sequence, so there
            // is one relationship fewer than there are selectors.
            ObjectArraySequence selectors = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            selectors.add(sel);
            selectors.add(sel2);
            ObjectArraySequence relationships = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            relationships.add(rel);
            // Both vars are sequences and are flagged 136 before the loop.
            compound.varChangeBits$(CompoundSelector.VOFF$selectors, -1, 136);
            compound.varChangeBits$(CompoundSelector.VOFF$relationships, -1, 136);
            {
                count = compound.count$();
                map = GETMAP$com$sun$stylesheet$CompoundSelector();
                for (int i = 0; i < count; i++) {
                    compound.varChangeBits$(i, 0, 8);
                    {
                        // Label 1 installs the selectors, label 2 the relationships; any other
                        // CompoundSelector var gets its default.
                        switch (map[i]) {
                        case 1 :{
                                Sequences.set(compound, CompoundSelector.VOFF$selectors, selectors);
                            }
                        break;case 2 :{
                                Sequences.set(compound, CompoundSelector.VOFF$relationships, relationships);
                            }
                        break;default: compound.applyDefaults$(i);
                        }
                    }
                }
            }
            compound.complete$();
        }
        return compound;
    }

    /**
     * Wraps a property name and any value into a Declaration. The value is stored as given, so
     * load() passes Colors, Insets, boxed Floats, Stylesheet's INHERIT value or null through here.
     */
    @Static
    @ScriptPrivate
    public static Declaration decl(String property, Object value) {
        Declaration declaration;
        int count;
        short[] map;
        {
            declaration = new Declaration(true);
            declaration.initVars$();
            // Both vars get flag value 8; value is flagged the same way even in the inline
            // declarations of load() that later store a fill sequence in it.
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            {
                count = declaration.count$();
                map = GETMAP$com$sun$stylesheet$Declaration();
                for (int i = 0; i < count; i++) {
                    declaration.varChangeBits$(i, 0, 8);
                    {
                        // Label 1 sets the property name and label 2 the value; any other
                        // Declaration var is defaulted.
                        switch (map[i]) {
                        case 1 :{
                                declaration.set$propertyName(property);
                            }
                        break;case 2 :{
                                declaration.set$value(value);
                            }
                        break;default: declaration.applyDefaults$(i);
                        }
                    }
                }
            }
            declaration.complete$();
        }
        return declaration;
    }

    /**
     * Builds a fill whose four corners share one radius and whose offsets are a fresh Insets with
     * the same inset on every side. For example bkfill(6, 1, c) gives radii 6, 6, 6, 6 and offsets
     * of 1 on top, left, bottom and right.
     */
    @Static
    @ScriptPrivate
    public static BackgroundFill bkfill(float radii, float inset, Paint fill) {
        BackgroundFill backgroundFill;
        Insets offsets;
        int count;
        short[] map;
        {
            backgroundFill = new BackgroundFill(true);
            backgroundFill.initVars$();
            // Uniform offsets on all four sides
            offsets = new Insets(true);
            // The Insets is built and completed first, so a finished object is handed to the
            // fill's offsets var.
            offsets.initVars$();
            offsets.varChangeBits$(Insets.VOFF$top, -1, 8);
            offsets.varChangeBits$(Insets.VOFF$left, -1, 8);
            offsets.varChangeBits$(Insets.VOFF$bottom, -1, 8);
            offsets.varChangeBits$(Insets.VOFF$right, -1, 8);
            {
                count = offsets.count$();
                map = GETMAP$javafx$geometry$Insets();
                for (int i = 0; i < count; i++) {
                    offsets.varChangeBits$(i, 0, 8);
                    {
                        // Every side label receives the same inset, so the top, left, bottom,
                        // right order of the map makes no difference here.
                        switch (map[i]) {
                        case 1 :{
                                offsets.set$top(inset);
                            }
                        break;case 2 :{
                                offsets.set$left(inset);
                            }
                        break;case 3 :{
                                offsets.set$bottom(inset);
                            }
                        break;case 4 :{
                                offsets.set$right(inset);
                            }
                        break;default: offsets.applyDefaults$(i);
                        }
                    }
                }
            }
            // Completes the offsets before the fill is built, so the fill's loop stores an Insets
            // that has already gone through complete$.
            offsets.complete$();
            // Flags all six fill vars with 8 before the loop; the four radii, fill and offsets are
            // all scalar vars.
            backgroundFill.varChangeBits$(BackgroundFill.VOFF$topLeftCornerRadius, -1, 8);
            backgroundFill.varChangeBits$(BackgroundFill.VOFF$topRightCornerRadius, -1, 8);
            backgroundFill.varChangeBits$(BackgroundFill.VOFF$bottomRightCornerRadius, -1, 8);
            backgroundFill.varChangeBits$(BackgroundFill.VOFF$bottomLeftCornerRadius, -1, 8);
            backgroundFill.varChangeBits$(BackgroundFill.VOFF$fill, -1, 8);
            backgroundFill.varChangeBits$(BackgroundFill.VOFF$offsets, -1, 8);
            {
                count = backgroundFill.count$();
                map = GETMAP$com$sun$javafx$scene$layout$region$BackgroundFill();
                for (int i = 0; i < count; i++) {
                    backgroundFill.varChangeBits$(i, 0, 8);
                    {
                        // Labels 1 to 4 set every corner from the single radii argument, 5 sets
                        // the paint and 6 the offsets built above.
                        switch (map[i]) {
                        case 1 :{
                                backgroundFill.set$topLeftCornerRadius(radii);
                            }
                        break;case 2 :{
                                backgroundFill.set$topRightCornerRadius(radii);
                            }
                        break;case 3 :{
                                backgroundFill.set$bottomRightCornerRadius(radii);
                            }
                        break;case 4 :{
                                backgroundFill.set$bottomLeftCornerRadius(radii);
                            }
                        break;case 5 :{
                                backgroundFill.set$fill(fill);
                            }
                        break;case 6 :{
                                backgroundFill.set$offsets(offsets);
                            }
                        break;default: backgroundFill.applyDefaults$(i);
                        }
                    }
                }
            }
            // The fill is completed last, after its offsets object, so both come back finished.
            backgroundFill.complete$();
        }
        return backgroundFill;
    }

    /**
     * Same as the other bkfill, but takes ready-made offsets, which load() passes either from
     * insets(...) or as null; a null is stored as the offsets value unchanged.
     */
    @Static
    @ScriptPrivate
    public static BackgroundFill bkfill(float radii, Insets offsets, Paint fill) {
        BackgroundFill backgroundFill;
        int count;
        short[] map;
        {
            backgroundFill = new BackgroundFill(true);
            backgroundFill.initVars$();
            backgroundFill.varChangeBits$(BackgroundFill.VOFF$topLeftCornerRadius, -1, 8);
            backgroundFill.varChangeBits$(BackgroundFill.VOFF$topRightCornerRadius, -1, 8);
            backgroundFill.varChangeBits$(BackgroundFill.VOFF$bottomRightCornerRadius, -1, 8);
            backgroundFill.varChangeBits$(BackgroundFill.VOFF$bottomLeftCornerRadius, -1, 8);
            backgroundFill.varChangeBits$(BackgroundFill.VOFF$fill, -1, 8);
            backgroundFill.varChangeBits$(BackgroundFill.VOFF$offsets, -1, 8);
            {
                count = backgroundFill.count$();
                map = GETMAP$com$sun$javafx$scene$layout$region$BackgroundFill();
                for (int i = 0; i < count; i++) {
                    backgroundFill.varChangeBits$(i, 0, 8);
                    {
                        // Identical label handling to the float-inset overload; only the source of
                        // the offsets differs.
                        switch (map[i]) {
                        case 1 :{
                                backgroundFill.set$topLeftCornerRadius(radii);
                            }
                        break;case 2 :{
                                backgroundFill.set$topRightCornerRadius(radii);
                            }
                        break;case 3 :{
                                backgroundFill.set$bottomRightCornerRadius(radii);
                            }
                        break;case 4 :{
                                backgroundFill.set$bottomLeftCornerRadius(radii);
                            }
                        break;case 5 :{
                                backgroundFill.set$fill(fill);
                            }
                        break;case 6 :{
                                backgroundFill.set$offsets(offsets);
                            }
                        break;default: backgroundFill.applyDefaults$(i);
                        }
                    }
                }
            }
            backgroundFill.complete$();
        }
        return backgroundFill;
    }

    /**
     * Builds Insets from sides given in the order top, right, bottom, left; for example insets(4,
     * 10, 4, 10) gives top 4, right 10, bottom 4, left 10.
     */
    @Static
    @ScriptPrivate
    public static Insets insets(float top, float right, float bottom, float left) {
        Insets insets;
        int count;
        short[] map;
        {
            insets = new Insets(true);
            insets.initVars$();
            // Flags each side in parameter order; the order of these four calls does not matter
            // because each touches only its own var.
            insets.varChangeBits$(Insets.VOFF$top, -1, 8);
            insets.varChangeBits$(Insets.VOFF$right, -1, 8);
            insets.varChangeBits$(Insets.VOFF$bottom, -1, 8);
            insets.varChangeBits$(Insets.VOFF$left, -1, 8);
            {
                count = insets.count$();
                map = GETMAP$javafx$geometry$Insets();
                for (int i = 0; i < count; i++) {
                    insets.varChangeBits$(i, 0, 8);
                    {
                        // Label order comes from the map (top, left, bottom, right), so case 2
                        // writes left and case 4 writes right even though right is the second
                        // parameter.
                        switch (map[i]) {
                        case 1 :{
                                insets.set$top(top);
                            }
                        break;case 2 :{
                                insets.set$left(left);
                            }
                        break;case 3 :{
                                insets.set$bottom(bottom);
                            }
                        break;case 4 :{
                                insets.set$right(right);
                            }
                        break;default: insets.applyDefaults$(i);
                        }
                    }
                }
            }
            insets.complete$();
        }
        return insets;
    }


    // Builds the default stylesheet. Every Rule and Declaration is initialized the way the
    // runtime expects: mark the vars as changed, then walk the class's var map, assigning
    // selectors/declarations (or propertyName/value) and applying defaults to the rest.
    @Static
    @Public
    public static Stylesheet load() {
        // The stylesheet is prepared first, but rules are collected in a local sequence and
        // attached only at the very end.
        Stylesheet stylesheet = new Stylesheet(true);
        stylesheet.initVars$();
        // Initial capacity 48 equals the number of rule blocks below; each block appends exactly
        // one Rule, so the sequence order is the order of the blocks.
        ObjectArraySequence rules = new ObjectArraySequence<>(48, TypeInfo.getTypeInfo());
        {
            // Each rule sits in its own brace block, which lets every block reuse the names rule,
            // selectors, declarations and the loop counters without clashing.
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Root rule: a name selector for "Scene$Root" carrying five color declarations.
            selectors.add(name("Scene$Root"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(5, TypeInfo.getTypeInfo());
            // These colors are literals passed to Color.web, not reads of ACCENT_COLOR or the
            // text-color fields, so changing those fields does not alter this rule.
            declarations.add(decl("accent-color", Color.web("#0093ff")));
            declarations.add(decl("focus-color", Color.web("#0093ff")));
            declarations.add(decl("dark-text-color", Color.web("#000000")));
            declarations.add(decl("mid-text-color", Color.web("#292929")));
            declarations.add(decl("light-text-color", Color.web("#ffffff")));
            // Both rule vars are sequences, so both are flagged 136 before the loop, as in every
            // rule of load().
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            // Walks every Rule var: label 1 installs selectors, label 2 installs declarations, any
            // other var is defaulted. Sequences are installed through Sequences.set rather than a
            // setter.
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            // The rule is completed before it is appended, so rules only ever holds finished Rule
            // objects.
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Style-class selector "Skin" whose background-color and padding take Stylesheet's
            // INHERIT value rather than a concrete color or Insets.
            selectors.add(style("Skin"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("background-color", Stylesheet.get$INHERIT()));
            declarations.add(decl("padding", Stylesheet.get$INHERIT()));
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Style class "label": both background-color and padding are declared with a null
            // value through decl(), which stores the null as the value.
            selectors.add(style("label"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("background-color", null));
            declarations.add(decl("padding", null));
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Same null declarations as the "label" rule, but matched by the name "Label" rather
            // than by style class.
            selectors.add(name("Label"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("background-color", null));
            declarations.add(decl("padding", null));
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Button base rule: a padding declaration followed by a four-layer background-color
            // declaration.
            selectors.add(name("Button"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            // insets(4, 10, 4, 10) means top 4, right 10, bottom 4, left 10, so the padding is
            // wider horizontally than vertically.
            declarations.add(decl("padding", insets(4.0F, 10.0F, 4.0F, 10.0F)));
            // This declaration is built inline with the same steps as decl(), because its value is
            // the sequence of fills assembled just below.
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            // Four fills, outermost first: radius 7 black with a bottom offset of -1 and zero
            // elsewhere; radius 7 dark gray with null offsets; radius 6 BASE_COLOR inset 1; radius
            // 5 BASE_COLOR inset 2. Each step inward raises the inset by 1 and lowers the radius
            // by 1.
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            values.add(bkfill(7.0F, null, Color.get$DARKGRAY()));
            // Resolves to the float-inset bkfill because 1.0F is a float, producing uniform insets
            // of 1; the calls given insets(...) or null resolve to the Insets overload instead.
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            values.add(bkfill(5.0F, 2.0F, get$BASE_COLOR()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        // The whole fill sequence is stored as one value under the property name
                        // background-color.
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            // Appended after padding, so this rule's declarations are [padding, background-color]
            // in that order.
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Hover state of Button. Its fills repeat the base rule except the innermost layer,
            // which is WHITE instead of BASE_COLOR; no padding is declared here.
            selectors.add(name("Button", "hover"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            values.add(bkfill(7.0F, null, Color.get$DARKGRAY()));
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            values.add(bkfill(5.0F, 2.0F, Color.get$WHITE()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Pressed state: the same layers again, with PURPLE as the innermost fill.
            selectors.add(name("Button", "pressed"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            values.add(bkfill(7.0F, null, Color.get$DARKGRAY()));
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            values.add(bkfill(5.0F, 2.0F, Color.get$PURPLE()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Focused state: the second layer becomes ACCENT_COLOR instead of dark gray, and the
            // inner two stay BASE_COLOR.
            selectors.add(name("Button", "focused"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            // ACCENT_COLOR is read when load() runs; a later set$ACCENT_COLOR does not change the
            // fill already stored in this rule.
            values.add(bkfill(7.0F, null, get$ACCENT_COLOR()));
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            values.add(bkfill(5.0F, 2.0F, get$BASE_COLOR()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            selectors.add(name("Button", "disabled"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // The disabled state declares only opacity 0.4, boxed as a Float because the
            // declaration value is an Object.
            declarations.add(decl("opacity", new Float(0.4F)));
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // ChoiceButton repeats the Button base rule exactly: the same padding and the same
            // four fill layers.
            selectors.add(name("ChoiceButton"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(4.0F, 10.0F, 4.0F, 10.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            values.add(bkfill(7.0F, null, Color.get$DARKGRAY()));
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            values.add(bkfill(5.0F, 2.0F, get$BASE_COLOR()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // ChoiceButton hover mirrors Button hover, with a WHITE innermost fill and no padding.
            selectors.add(name("ChoiceButton", "hover"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            values.add(bkfill(7.0F, null, Color.get$DARKGRAY()));
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            values.add(bkfill(5.0F, 2.0F, Color.get$WHITE()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // ChoiceButton pressed mirrors Button pressed, with PURPLE as the innermost fill.
            selectors.add(name("ChoiceButton", "pressed"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            values.add(bkfill(7.0F, null, Color.get$DARKGRAY()));
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            values.add(bkfill(5.0F, 2.0F, Color.get$PURPLE()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // ChoiceButton focused mirrors Button focused, with ACCENT_COLOR in the second layer.
            selectors.add(name("ChoiceButton", "focused"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            values.add(bkfill(7.0F, null, get$ACCENT_COLOR()));
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            values.add(bkfill(5.0F, 2.0F, get$BASE_COLOR()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // ChoiceButton disabled, like Button disabled, declares only opacity 0.4.
            selectors.add(name("ChoiceButton", "disabled"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            declarations.add(decl("opacity", new Float(0.4F)));
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Style class "display": padding 5 on every side and one square fill (radius 0, null
            // offsets) of cyan at opacity 0.2 via Color.rgb.
            selectors.add(style("display"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(5.0F, 5.0F, 5.0F, 5.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, null, Color.rgb(0, 255, 255, 0.2F)));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "open-button" repeats the display rule's padding and fill exactly.
            selectors.add(style("open-button"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(5.0F, 5.0F, 5.0F, 5.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, null, Color.rgb(0, 255, 255, 0.2F)));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "box": padding 3 on every side and a square fill of rgb(132, 112, 255) at opacity
            // 0.5.
            selectors.add(style("box"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(3.0F, 3.0F, 3.0F, 3.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, null, Color.rgb(132, 112, 255, 0.5F)));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "Tick": padding 4 on every side and a square RED fill.
            selectors.add(style("Tick"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(4.0F, 4.0F, 4.0F, 4.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, null, Color.get$RED()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "checklabel" declares only padding, and its value is a one-element sequence holding
            // the Insets rather than the bare Insets that the decl("padding", ...) calls elsewhere
            // pass.
            selectors.add(style("checklabel"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // insets(3, 10, 3, 10) gives top and bottom 3, right and left 10.
            values.add(insets(3.0F, 10.0F, 3.0F, 10.0F));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("padding");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "radio": the same translucent color as "box", but with corner radius 14 over a
            // padding of 3.
            selectors.add(style("radio"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(3.0F, 3.0F, 3.0F, 3.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(14.0F, null, Color.rgb(132, 112, 255, 0.5F)));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "dot": a RED fill with corner radius 10 and padding 4.
            selectors.add(style("dot"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(4.0F, 4.0F, 4.0F, 4.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(10.0F, null, Color.get$RED()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "radiolabel" matches "checklabel": a single padding declaration whose value is a
            // one-element Insets sequence.
            selectors.add(style("radiolabel"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(insets(3.0F, 10.0F, 3.0F, 10.0F));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("padding");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Tooltip, matched by name: padding 4 and a YELLOW fill with corner radius 10.
            selectors.add(name("Tooltip"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(4.0F, 4.0F, 4.0F, 4.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(10.0F, null, Color.get$YELLOW()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Slider, matched by name: padding 5 and a single TRANSPARENT square fill.
            selectors.add(name("Slider"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(5.0F, 5.0F, 5.0F, 5.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, null, Color.get$TRANSPARENT()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "sliderthumb": padding 7.5 on each side and a square RED fill.
            selectors.add(style("sliderthumb"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(7.5F, 7.5F, 7.5F, 7.5F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, null, Color.get$RED()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "slidertrack" has only a background declaration: a radius-7 fill in the translucent
            // rgb(132, 112, 255) at 0.5.
            selectors.add(style("slidertrack"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, null, Color.rgb(132, 112, 255, 0.5F)));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // ScrollBar, matched by name, has only a background: square blue at opacity 0.2.
            selectors.add(name("ScrollBar"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, null, Color.rgb(0, 0, 255, 0.2F)));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "thumb": square red at opacity 0.2, with no padding declaration.
            selectors.add(style("thumb"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, null, Color.rgb(255, 0, 0, 0.2F)));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "track": the same blue at 0.2 as ScrollBar, background only.
            selectors.add(style("track"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, null, Color.rgb(0, 0, 255, 0.2F)));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "increment-button": padding 5 and cyan at 0.2, the same pair the "display" rule
            // uses.
            selectors.add(style("increment-button"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(5.0F, 5.0F, 5.0F, 5.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, null, Color.rgb(0, 255, 255, 0.2F)));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "decrement-button" is identical to "increment-button".
            selectors.add(style("decrement-button"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(5.0F, 5.0F, 5.0F, 5.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, null, Color.rgb(0, 255, 255, 0.2F)));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "arrow": padding 5 and magenta rgb(255, 0, 255) at opacity 0.2.
            selectors.add(style("arrow"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(5.0F, 5.0F, 5.0F, 5.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, null, Color.rgb(255, 0, 255, 0.2F)));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // ScrollView, matched by name: padding 1 on every side and red at 0.2.
            selectors.add(name("ScrollView"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(1.0F, 1.0F, 1.0F, 1.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, null, Color.rgb(255, 0, 0, 0.2F)));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "corner": background only, green rgb(0, 255, 0) at opacity 0.2.
            selectors.add(style("corner"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, null, Color.rgb(0, 255, 0, 0.2F)));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "menuBarButton": zero padding and a TRANSPARENT fill. bkfill(0.0F, 0.0F, ...)
            // resolves to the float-inset overload, so the fill gets an Insets of zeros rather
            // than null offsets.
            selectors.add(style("menuBarButton"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(0.0F, 0.0F, 0.0F, 0.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, 0.0F, Color.get$TRANSPARENT()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "menu": zero padding and a square BASE_COLOR fill with zero insets, using whatever
            // BASE_COLOR holds when load() runs.
            selectors.add(style("menu"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(0.0F, 0.0F, 0.0F, 0.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, 0.0F, get$BASE_COLOR()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "menu-up-arrow": an ORANGE fill with corner radius 10, zero insets and zero padding.
            selectors.add(style("menu-up-arrow"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(0.0F, 0.0F, 0.0F, 0.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(10.0F, 0.0F, Color.get$ORANGE()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            selectors.add(style("menu-down-arrow"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            // "menu-down-arrow" differs from the up arrow only in padding: insets(0, 10, 0, 10)
            // gives left and right 10, top and bottom 0.
            declarations.add(decl("padding", insets(0.0F, 10.0F, 0.0F, 10.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(10.0F, 0.0F, Color.get$ORANGE()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            selectors.add(style("menuitem-stateindicator-background"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(0.0F, 0.0F, 0.0F, 0.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // 10 * get$SCALE_FACTOR() is an int product widened to float for the radius; with the
            // default SCALE_FACTOR of 3 the radius is 30. The value is fixed in the rule once
            // load() has run.
            values.add(bkfill(10 * get$SCALE_FACTOR(), 0.0F, Color.web("#c9edff")));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            selectors.add(style("menuitem-check"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(0.0F, 0.0F, 0.0F, 0.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "menuitem-check": a square RED fill with zero insets and zero padding.
            values.add(bkfill(0.0F, 0.0F, Color.get$RED()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            selectors.add(style("menuitem-radio"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(0.0F, 0.0F, 0.0F, 0.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "menuitem-radio": the same layout as "menuitem-check", but GREEN.
            values.add(bkfill(0.0F, 0.0F, Color.get$GREEN()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            selectors.add(style("menuitem-arrow"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(0.0F, 0.0F, 0.0F, 0.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "menuitem-arrow": the same layout again, but BLUE.
            values.add(bkfill(0.0F, 0.0F, Color.get$BLUE()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // TextBox, matched by name: padding 5 and the four-layer stack with a WHITE innermost
            // fill, the same layers as Button hover.
            selectors.add(name("TextBox"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(5.0F, 5.0F, 5.0F, 5.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            values.add(bkfill(7.0F, null, Color.get$DARKGRAY()));
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            values.add(bkfill(5.0F, 2.0F, Color.get$WHITE()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Focused TextBox: ACCENT_COLOR in the second layer and WHITE innermost.
            selectors.add(name("TextBox", "focused"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            values.add(bkfill(7.0F, null, get$ACCENT_COLOR()));
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            values.add(bkfill(5.0F, 2.0F, Color.get$WHITE()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // PasswordBox: the TextBox padding and layers plus four text-related color
            // declarations.
            selectors.add(name("PasswordBox"));
            // Capacity 6 matches the six declarations this block appends: padding,
            // background-color and four colors.
            ObjectArraySequence declarations = new ObjectArraySequence<>(6, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(5.0F, 5.0F, 5.0F, 5.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            values.add(bkfill(7.0F, null, Color.get$DARKGRAY()));
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            values.add(bkfill(5.0F, 2.0F, Color.get$WHITE()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            // These four values come from the static fields at load time: TEXT_COLOR for text,
            // BASE_COLOR for the prompt, ACCENT_COLOR for the highlight and LIGHT_TEXT_COLOR for
            // highlighted text.
            declarations.add(decl("text-color", get$TEXT_COLOR()));
            declarations.add(decl("prompt-text-color", get$BASE_COLOR()));
            declarations.add(decl("highlight-color", get$ACCENT_COLOR()));
            declarations.add(decl("highlight-text-color", get$LIGHT_TEXT_COLOR()));
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Focused PasswordBox: the same layers as focused TextBox; the four extra color
            // declarations of the base rule are not repeated here.
            selectors.add(name("PasswordBox", "focused"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            values.add(bkfill(7.0F, null, get$ACCENT_COLOR()));
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            values.add(bkfill(5.0F, 2.0F, Color.get$WHITE()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // ToolBar: padding 4 and the same four layers as the base Button rule, with a
            // BASE_COLOR innermost fill.
            selectors.add(name("ToolBar"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(4.0F, 4.0F, 4.0F, 4.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            values.add(bkfill(7.0F, null, Color.get$DARKGRAY()));
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            values.add(bkfill(5.0F, 2.0F, get$BASE_COLOR()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // "separator": a single square GREEN fill and no padding; this is the 48th and last
            // rule appended.
            selectors.add(style("separator"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(bkfill(0.0F, null, Color.get$GREEN()));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        declaration.set$propertyName("background-color");
                        break;
                    case 2:
                        declaration.set$value(values);
                        break;
                    default:
                        declaration.applyDefaults$(i);
                        break;
                }
            }
            declaration.complete$();
            declarations.add(declaration);
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                switch (ruleMap[i]) {
                    case 1:
                        Sequences.set(rule, Rule.VOFF$selectors, selectors);
                        break;
                    case 2:
                        Sequences.set(rule, Rule.VOFF$declarations, declarations);
                        break;
                    default:
                        rule.applyDefaults$(i);
                        break;
                }
            }
            rule.complete$();
            rules.add(rule);
        }
        // rules is a sequence var, flagged 136 like the other sequences, and is installed only
        // after all 48 rules exist.
        stylesheet.varChangeBits$(Stylesheet.VOFF$rules, -1, 136);
        int stylesheetVarCount = stylesheet.count$();
        int rulesOffset = Stylesheet.VOFF$rules;
        // The same assign-or-default walk as elsewhere; here the check is against
        // Stylesheet.VOFF$rules directly, with no map.
        for (int i = 0; i < stylesheetVarCount; i++) {
            stylesheet.varChangeBits$(i, 0, 8);
            if (i == rulesOffset) {
                Sequences.set(stylesheet, Stylesheet.VOFF$rules, rules);
            } else {
                stylesheet.applyDefaults$(i);
            }
        }
        // Completed only after rules are installed; every call to load() returns a new Stylesheet
        // with newly built rules, selectors and fills.
        stylesheet.complete$();
        return stylesheet;
    }

    /**
     * Script-level companion that owns the change flags for Caspian's 16 static vars and routes
     * generic calls by offset to Caspian's static accessors. Adding a var means extending VCNT$,
     * count$, the VOFF$ and VFLG$ constants and every switch here, plus the field and accessors in
     * Caspian.
     */
    @Static
    @Public
    public static class Caspian$Script extends FXBase implements FXObject {
        /**
         * Must equal the number of VOFF$ constants below (offsets 0 to 15) and the values returned
         * by VCNT$() and count$().
         */
        private static int VCNT$ = 16;
        /**
         * Offsets index the vars in declaration order and serve as the case labels of
         * applyDefaults$, get$, invalidate$ and varChangeBits$.
         */
        public static final int VOFF$DEFAULT_FONT = 0;
        public static final int VOFF$SCALE_FACTOR = 1;
        public static final int VOFF$ACCENT_COLOR = 2;
        public static final int VOFF$BASE_COLOR = 3;
        public static final int VOFF$STRONG_BASE_COLOR = 4;
        public static final int VOFF$DARK_TEXT_COLOR = 5;
        public static final int VOFF$TEXT_COLOR = 6;
        public static final int VOFF$LIGHT_TEXT_COLOR = 7;
        public static final int VOFF$MARK_COLOR = 8;
        public static final int VOFF$LIGHT_MARK_COLOR = 9;
        public static final int VOFF$BORDER_OFFSET = 10;
        public static final int VOFF$HIGHLIGHT_BORDER_TOP_OFFSET = 11;
        public static final int VOFF$HIGHLIGHT_BORDER_BOTTOM_OFFSET = 12;
        public static final int VOFF$MAIN_TOP_OFFSET = 13;
        public static final int VOFF$MAIN_BOTTOM_OFFSET = 14;
        public static final int VOFF$FOCUS_SIZE = 15;

        /**
         * Each var's flags start at 1, so bit 16 is clear at first; the set$ methods therefore run
         * their invalidate$ calls on the first assignment even when the value is unchanged.
         */
        public static short VFLG$DEFAULT_FONT = 1;
        public static short VFLG$SCALE_FACTOR = 1;
        public static short VFLG$ACCENT_COLOR = 1;
        public static short VFLG$BASE_COLOR = 1;
        public static short VFLG$STRONG_BASE_COLOR = 1;
        public static short VFLG$DARK_TEXT_COLOR = 1;
        public static short VFLG$TEXT_COLOR = 1;
        public static short VFLG$LIGHT_TEXT_COLOR = 1;
        public static short VFLG$MARK_COLOR = 1;
        public static short VFLG$LIGHT_MARK_COLOR = 1;
        public static short VFLG$BORDER_OFFSET = 1;
        public static short VFLG$HIGHLIGHT_BORDER_TOP_OFFSET = 1;
        public static short VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET = 1;
        public static short VFLG$MAIN_TOP_OFFSET = 1;
        public static short VFLG$MAIN_BOTTOM_OFFSET = 1;
        public static short VFLG$FOCUS_SIZE = 1;

        /**
         * Static form of the var count, kept equal to the instance form below.
         */
        public static int VCNT$() {
            return 16;
        }

        /**
         * Instance form of the count, used by loops that walk every var; both forms return 16.
         */
        public int count$() {
            return 16;
        }

        /**
         * Supplies the default for one var. Each case assigns through Caspian's set$ method, so
         * defaults pass through the same flag and invalidation steps as any other write.
         */
        public void applyDefaults$(final int varNum) {
            // Defaults are applied only when varTestBits$(varNum, 56, 8) returns true; otherwise
            // the call does nothing, not even the superclass default.
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case VOFF$DEFAULT_FONT: {
                        // Font.font with the family Verdana and size 26.
                        Caspian.set$DEFAULT_FONT(Font.font("Verdana", 26.0F));
                        return ;
                    }
                    case VOFF$SCALE_FACTOR: {
                        Caspian.set$SCALE_FACTOR(3);
                        return ;
                    }
                    case VOFF$ACCENT_COLOR: {
                        Caspian.set$ACCENT_COLOR(Color.web("#0093ff"));
                        return ;
                    }
                    case VOFF$BASE_COLOR: {
                        Caspian.set$BASE_COLOR(Color.web("#d0d0d0 "));
                        return ;
                    }
                    case VOFF$STRONG_BASE_COLOR: {
                        // Copies whatever ACCENT_COLOR holds when this case runs; if ACCENT_COLOR
                        // has not yet received its default, the earlier value is copied instead.
                        Caspian.set$STRONG_BASE_COLOR(Caspian.get$ACCENT_COLOR());
                        return ;
                    }
                    case VOFF$DARK_TEXT_COLOR: {
                        Caspian.set$DARK_TEXT_COLOR(Color.get$BLACK());
                        return ;
                    }
                    case VOFF$TEXT_COLOR: {
                        // rgb(40, 40, 40); getTextPaint returns this field for colors of
                        // brightness 0.7 or more.
                        Caspian.set$TEXT_COLOR(Color.rgb(40,40,40));
                        return ;
                    }
                    case VOFF$LIGHT_TEXT_COLOR: {
                        Caspian.set$LIGHT_TEXT_COLOR(Color.get$WHITE());
                        return ;
                    }
                    case VOFF$MARK_COLOR: {
                        Caspian.set$MARK_COLOR(Color.web("#3f3f3f"));
                        return ;
                    }
                    case VOFF$LIGHT_MARK_COLOR: {
                        Caspian.set$LIGHT_MARK_COLOR(Color.get$WHITE());
                        return ;
                    }
                    case VOFF$BORDER_OFFSET: {
                        // The five offset defaults from here on are the same numbers the paint
                        // helpers pass as literals; changing a default here does not change those
                        // helpers.
                        Caspian.set$BORDER_OFFSET(-0.36F);
                        return ;
                    }
                    case VOFF$HIGHLIGHT_BORDER_TOP_OFFSET: {
                        Caspian.set$HIGHLIGHT_BORDER_TOP_OFFSET(0.8F);
                        return ;
                    }
                    case VOFF$HIGHLIGHT_BORDER_BOTTOM_OFFSET: {
                        Caspian.set$HIGHLIGHT_BORDER_BOTTOM_OFFSET(-0.12F);
                        return ;
                    }
                    case VOFF$MAIN_TOP_OFFSET: {
                        Caspian.set$MAIN_TOP_OFFSET(0.35F);
                        return ;
                    }
                    case VOFF$MAIN_BOTTOM_OFFSET: {
                        Caspian.set$MAIN_BOTTOM_OFFSET(-0.2F);
                        return ;
                    }
                    case VOFF$FOCUS_SIZE: {
                        Caspian.set$FOCUS_SIZE(1.4F);
                        return ;
                    }
                }
                // Reached only when varNum matches no case, since every case returns; offsets
                // outside 0 to 15 are passed to FXBase.
                super.applyDefaults$(varNum);
            }
        }

        /**
         * Generic read by offset. Object vars are returned as they are; the int and float vars are
         * boxed, so callers receive Integer or Float.
         */
        public Object get$(final int varNum) {
            switch (varNum) {
                case VOFF$DEFAULT_FONT: {
                    return Caspian.get$DEFAULT_FONT();
                }
                case VOFF$SCALE_FACTOR: {
                    // new Integer allocates a fresh box on every call, so identity comparison of
                    // two reads is false even when the values are equal.
                    return new Integer(Caspian.get$SCALE_FACTOR());
                }
                case VOFF$ACCENT_COLOR: {
                    return Caspian.get$ACCENT_COLOR();
                }
                case VOFF$BASE_COLOR: {
                    return Caspian.get$BASE_COLOR();
                }
                case VOFF$STRONG_BASE_COLOR: {
                    return Caspian.get$STRONG_BASE_COLOR();
                }
                case VOFF$DARK_TEXT_COLOR: {
                    return Caspian.get$DARK_TEXT_COLOR();
                }
                case VOFF$TEXT_COLOR: {
                    return Caspian.get$TEXT_COLOR();
                }
                case VOFF$LIGHT_TEXT_COLOR: {
                    return Caspian.get$LIGHT_TEXT_COLOR();
                }
                case VOFF$MARK_COLOR: {
                    return Caspian.get$MARK_COLOR();
                }
                case VOFF$LIGHT_MARK_COLOR: {
                    return Caspian.get$LIGHT_MARK_COLOR();
                }
                case VOFF$BORDER_OFFSET: {
                    return new Float(Caspian.get$BORDER_OFFSET());
                }
                case VOFF$HIGHLIGHT_BORDER_TOP_OFFSET: {
                    return new Float(Caspian.get$HIGHLIGHT_BORDER_TOP_OFFSET());
                }
                case VOFF$HIGHLIGHT_BORDER_BOTTOM_OFFSET: {
                    return new Float(Caspian.get$HIGHLIGHT_BORDER_BOTTOM_OFFSET());
                }
                case VOFF$MAIN_TOP_OFFSET: {
                    return new Float(Caspian.get$MAIN_TOP_OFFSET());
                }
                case VOFF$MAIN_BOTTOM_OFFSET: {
                    return new Float(Caspian.get$MAIN_BOTTOM_OFFSET());
                }
                case VOFF$FOCUS_SIZE: {
                    return new Float(Caspian.get$FOCUS_SIZE());
                }
            }
            // Offsets outside 0 to 15 fall through to FXBase.
            return super.get$(varNum);
        }

        /**
         * Routes a generic invalidation to the static invalidate$ method of the matching var. Only
         * phase$ is forwarded; the position and length arguments are used only when the offset is
         * passed on to FXBase.
         */
        public void invalidate$(final int varNum, final int startPos$, final int endPos$,
                                final int newLength$, final int phase$) {
            switch (varNum) {
                case VOFF$DEFAULT_FONT: {
                    Caspian.invalidate$DEFAULT_FONT(phase$);
                    return ;
                }
                case VOFF$SCALE_FACTOR: {
                    Caspian.invalidate$SCALE_FACTOR(phase$);
                    return ;
                }
                case VOFF$ACCENT_COLOR: {
                    Caspian.invalidate$ACCENT_COLOR(phase$);
                    return ;
                }
                case VOFF$BASE_COLOR: {
                    Caspian.invalidate$BASE_COLOR(phase$);
                    return ;
                }
                case VOFF$STRONG_BASE_COLOR: {
                    Caspian.invalidate$STRONG_BASE_COLOR(phase$);
                    return ;
                }
                case VOFF$DARK_TEXT_COLOR: {
                    Caspian.invalidate$DARK_TEXT_COLOR(phase$);
                    return ;
                }
                case VOFF$TEXT_COLOR: {
                    Caspian.invalidate$TEXT_COLOR(phase$);
                    return ;
                }
                case VOFF$LIGHT_TEXT_COLOR: {
                    Caspian.invalidate$LIGHT_TEXT_COLOR(phase$);
                    return ;
                }
                case VOFF$MARK_COLOR: {
                    Caspian.invalidate$MARK_COLOR(phase$);
                    return ;
                }
                case VOFF$LIGHT_MARK_COLOR: {
                    Caspian.invalidate$LIGHT_MARK_COLOR(phase$);
                    return ;
                }
                case VOFF$BORDER_OFFSET: {
                    Caspian.invalidate$BORDER_OFFSET(phase$);
                    return ;
                }
                case VOFF$HIGHLIGHT_BORDER_TOP_OFFSET: {
                    Caspian.invalidate$HIGHLIGHT_BORDER_TOP_OFFSET(phase$);
                    return ;
                }
                case VOFF$HIGHLIGHT_BORDER_BOTTOM_OFFSET: {
                    Caspian.invalidate$HIGHLIGHT_BORDER_BOTTOM_OFFSET(phase$);
                    return ;
                }
                case VOFF$MAIN_TOP_OFFSET: {
                    Caspian.invalidate$MAIN_TOP_OFFSET(phase$);
                    return ;
                }
                case VOFF$MAIN_BOTTOM_OFFSET: {
                    Caspian.invalidate$MAIN_BOTTOM_OFFSET(phase$);
                    return ;
                }
                case VOFF$FOCUS_SIZE: {
                    Caspian.invalidate$FOCUS_SIZE(phase$);
                    return ;
                }
            }
            super.invalidate$(varNum, startPos$, endPos$, newLength$, phase$);
        }

        /**
         * Updates one var's flag word as (old & ~clearBits$) | setBits$ and returns the new value,
         * truncated to short. For example, from flags 1 a call with clear -1 and set 8 gives 8; a
         * following call with clear 0 and set 8 leaves 8; from 8, clear 0 and set 16 gives 24.
         */
        public int varChangeBits$(final int varNum, final int clearBits$, final int setBits$) {
            switch (varNum) {
                case VOFF$DEFAULT_FONT: {
                    return VFLG$DEFAULT_FONT = (short) (VFLG$DEFAULT_FONT & ~clearBits$ | setBits$);
                }
                case VOFF$SCALE_FACTOR: {
                    return VFLG$SCALE_FACTOR = (short) (VFLG$SCALE_FACTOR & ~clearBits$ | setBits$);
                }
                case VOFF$ACCENT_COLOR: {
                    return VFLG$ACCENT_COLOR = (short) (VFLG$ACCENT_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$BASE_COLOR: {
                    return VFLG$BASE_COLOR = (short) (VFLG$BASE_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$STRONG_BASE_COLOR: {
                    return VFLG$STRONG_BASE_COLOR = (short) (VFLG$STRONG_BASE_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$DARK_TEXT_COLOR: {
                    return VFLG$DARK_TEXT_COLOR = (short) (VFLG$DARK_TEXT_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$TEXT_COLOR: {
                    return VFLG$TEXT_COLOR = (short) (VFLG$TEXT_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$LIGHT_TEXT_COLOR: {
                    return VFLG$LIGHT_TEXT_COLOR = (short) (VFLG$LIGHT_TEXT_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$MARK_COLOR: {
                    return VFLG$MARK_COLOR = (short) (VFLG$MARK_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$LIGHT_MARK_COLOR: {
                    return VFLG$LIGHT_MARK_COLOR = (short) (VFLG$LIGHT_MARK_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$BORDER_OFFSET: {
                    return VFLG$BORDER_OFFSET = (short) (VFLG$BORDER_OFFSET & ~clearBits$ | setBits$);
                }
                case VOFF$HIGHLIGHT_BORDER_TOP_OFFSET: {
                    return VFLG$HIGHLIGHT_BORDER_TOP_OFFSET = (short) (VFLG$HIGHLIGHT_BORDER_TOP_OFFSET & ~clearBits$ | setBits$);
                }
                case VOFF$HIGHLIGHT_BORDER_BOTTOM_OFFSET: {
                    return VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET = (short) (VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET & ~clearBits$ | setBits$);
                }
                case VOFF$MAIN_TOP_OFFSET: {
                    return VFLG$MAIN_TOP_OFFSET = (short) (VFLG$MAIN_TOP_OFFSET & ~clearBits$ | setBits$);
                }
                case VOFF$MAIN_BOTTOM_OFFSET: {
                    return VFLG$MAIN_BOTTOM_OFFSET = (short) (VFLG$MAIN_BOTTOM_OFFSET & ~clearBits$ | setBits$);
                }
                case VOFF$FOCUS_SIZE: {
                    return VFLG$FOCUS_SIZE = (short) (VFLG$FOCUS_SIZE & ~clearBits$ | setBits$);
                }
            }
            // Unknown offsets change flags held by FXBase rather than these static fields.
            return super.varChangeBits$(varNum, clearBits$, setBits$);
        }

        /**
         * Forwards the flag to FXBase; Caspian creates its single script instance with false.
         */
        public Caspian$Script(final boolean $dummy) {
            super($dummy);
        }
    }

    /**
     * Chooses a brightness-dependent offset for UtilsFX.deriveColor: above 0.5 it passes 0.5,
     * above 0.25 it passes 0.4, otherwise 0.3. For example a color of brightness 0.3 gets 0.4, and
     * exactly 0.5 also gets 0.4 because the first test is strict.
     */
    @Static
    @Public
    public static Color getOverColor(Color var$c) {
        final float brightness = UtilsFX.calculateBrightness(var$c);
        if (brightness > 0.5F) {
            return UtilsFX.deriveColor(var$c, 0.5F);
        }
        if (brightness > 0.25F) {
            return UtilsFX.deriveColor(var$c, 0.4F);
        }
        return UtilsFX.deriveColor(var$c, 0.3F);
    }

    /**
     * Passes -0.3 to UtilsFX.deriveColor whatever the input's brightness.
     */
    @Static
    @Public
    public static Color getPressedColor(Color var$c) {
        return UtilsFX.deriveColor(var$c, -0.3F);
    }

    /**
     * Returns translucent black (alpha 0.07) for colors brighter than 0.85 and translucent white
     * otherwise, with alpha rising with brightness: below 0.3 it is 0.25, below 0.5 it is 0.35,
     * below 0.75 it is 0.5, and from 0.75 up to 0.85 it is 0.7. Exactly 0.85 fails the strict test
     * and gets white at 0.7.
     */
    @Static
    @Public
    public static Paint getShadowHighlightPaint(Color var$c) {
        final float brightness = UtilsFX.calculateBrightness(var$c);
        if (brightness > 0.85F) {
            return Color.color(0.0F, 0.0F, 0.0F, 0.07F);
        }
        float var$alpha;
        // Bands are tested lowest first, so the first matching upper bound wins; a brightness of
        // 0.6 passes over 0.1, 0.3 and 0.5 and stops at 0.75, giving alpha 0.5.
        if (brightness < 0.1F) {
            var$alpha = 0.25F;
        }
        else if (brightness < 0.3F) {
            var$alpha = 0.25F;
        }
        else if (brightness < 0.5F) {
            var$alpha = 0.35F;
        }
        else if (brightness < 0.75F) {
            var$alpha = 0.5F;
        }
        else var$alpha = 0.7F;
        return Color.color(1.0F, 1.0F, 1.0F, var$alpha);
    }

    /**
     * Colors darker than 0.2 get plain BLACK; others are passed to UtilsFX.deriveColor with -0.36.
     * A brightness of exactly 0.2 takes the deriveColor path.
     */
    @Static
    @Public
    public static Paint getBorderPaint(Color var$c) {
        if (UtilsFX.calculateBrightness(var$c) < 0.2F) {
            return Color.get$BLACK();
        }
        return UtilsFX.deriveColor(var$c, -0.36F);
    }

    /**
     * Builds a two-stop LinearGradient: the stop at offset 0 derives the input with 0.8, and the
     * stop at offset 1 derives it with an offset chosen by brightness. Only endX and stops are
     * set; the other gradient vars keep their defaults.
     */
    @Static
    @Public
    public static Paint getHighlightLinePaint(Color var$c) {
        // Computed once, before any object is built, and read later inside the second stop's
        // switch.
        final float brightness = UtilsFX.calculateBrightness(var$c);
        LinearGradient gradient = new LinearGradient(true);
        gradient.initVars$();
        ObjectArraySequence stops = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());

        // Both stops are completed before the gradient's own loop, so the stops sequence holds
        // finished objects when it is installed.
        Stop firstStop = new Stop(true);
        firstStop.initVars$();
        firstStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
        firstStop.varChangeBits$(Stop.VOFF$color, -1, 8);
        int firstCount = firstStop.count$();
        short[] firstMap = GETMAP$javafx$scene$paint$Stop();
        // initialize the given variables, apply defaults to the rest
        for (int varNum = 0; varNum < firstCount; varNum++) {
            firstStop.varChangeBits$(varNum, 0, 8);
            switch (firstMap[varNum]) {
                case 1: {
                    firstStop.set$offset(0.0F);
                    break;
                }
                case 2: {
                    // The first stop's color does not depend on brightness: it always derives the
                    // input with 0.8.
                    firstStop.set$color(UtilsFX.deriveColor(var$c, 0.8F));
                    break;
                }
                default:
                    firstStop.applyDefaults$(varNum);
                    break;
            }
        }
        firstStop.complete$();
        stops.add(firstStop);

        // The second stop is built with the same steps; only its color depends on the brightness
        // computed at the top.
        Stop secondStop = new Stop(true);
        secondStop.initVars$();
        secondStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
        secondStop.varChangeBits$(Stop.VOFF$color, -1, 8);
        int secondCount = secondStop.count$();
        short[] secondMap = GETMAP$javafx$scene$paint$Stop();
        for (int varNum = 0; varNum < secondCount; varNum++) {
            secondStop.varChangeBits$(varNum, 0, 8);
            switch (secondMap[varNum]) {
                case 1: {
                    secondStop.set$offset(1.0F);
                    break;
                }
                case 2: {
                    float var$offs;
                    // Darker inputs get larger positive offsets: below 0.1 gives 0.3, below 0.2
                    // gives 0.2, below 0.5 gives 0.1, and anything else gives -0.12. For example
                    // brightness 0.15 gives 0.2, and exactly 0.5 gives -0.12.
                    if (brightness < 0.1F) {
                        var$offs = 0.3F;
                    }
                    else if (brightness < 0.2F) {
                        var$offs = 0.2F;
                    }
                    else if (brightness < 0.5F) {
                        var$offs = 0.1F;
                    }
                    else var$offs = -0.12F;
                    secondStop.set$color(UtilsFX.deriveColor(var$c, var$offs));
                    break;
                }
                default:
                    secondStop.applyDefaults$(varNum);
                    break;
            }
        }
        secondStop.complete$();
        stops.add(secondStop);

        // endX is scalar and flagged 8 while stops is a sequence flagged 136, following the same
        // split used by every other object in the file.
        gradient.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
        gradient.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
        int gradientCount = gradient.count$();
        short[] gradientMap = GETMAP$javafx$scene$paint$LinearGradient();
        for (int varNum = 0; varNum < gradientCount; varNum++) {
            gradient.varChangeBits$(varNum, 0, 8);
            switch (gradientMap[varNum]) {
                case 1: {
                    // endX is set to 0 here; start and end coordinates other than endX come from
                    // the defaults applied in this same loop.
                    gradient.set$endX(0.0F);
                    break;
                }
                case 2: {
                    // The stop sequence is installed through Sequences.set, like every other
                    // sequence var in this file.
                    Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
                    break;
                }
                default:
                    gradient.applyDefaults$(varNum);
                    break;
            }
        }
        gradient.complete$();
        return gradient;
    }

    /**
     * Builds the body gradient: the stop at offset 0 uses deriveColor with 0.35 and the stop at
     * offset 1 uses -0.2, regardless of brightness. Setup otherwise matches getHighlightLinePaint.
     */
    @Static
    @Public
    public static Paint getBodyPaint(Color var$c) {
        LinearGradient gradient = new LinearGradient(true);
        gradient.initVars$();
        ObjectArraySequence stops = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());

        Stop firstStop = new Stop(true);
        firstStop.initVars$();
        firstStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
        firstStop.varChangeBits$(Stop.VOFF$color, -1, 8);
        int firstCount = firstStop.count$();
        short[] firstMap = GETMAP$javafx$scene$paint$Stop();
        // initialize the given variables, apply defaults to the rest
        for (int varNum = 0; varNum < firstCount; varNum++) {
            firstStop.varChangeBits$(varNum, 0, 8);
            switch (firstMap[varNum]) {
                case 1: {
                    firstStop.set$offset(0.0F);
                    break;
                }
                case 2: {
                    // Fixed offset 0.35 for the top stop; this method has no brightness branch.
                    firstStop.set$color(UtilsFX.deriveColor(var$c, 0.35F));
                    break;
                }
                default:
                    firstStop.applyDefaults$(varNum);
                    break;
            }
        }
        firstStop.complete$();
        stops.add(firstStop);

        Stop secondStop = new Stop(true);
        secondStop.initVars$();
        secondStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
        secondStop.varChangeBits$(Stop.VOFF$color, -1, 8);
        int secondCount = secondStop.count$();
        short[] secondMap = GETMAP$javafx$scene$paint$Stop();
        for (int varNum = 0; varNum < secondCount; varNum++) {
            secondStop.varChangeBits$(varNum, 0, 8);
            switch (secondMap[varNum]) {
                case 1: {
                    secondStop.set$offset(1.0F);
                    break;
                }
                case 2: {
                    // Fixed offset -0.2 for the stop at offset 1.
                    secondStop.set$color(UtilsFX.deriveColor(var$c, -0.2F));
                    break;
                }
                default:
                    secondStop.applyDefaults$(varNum);
                    break;
            }
        }
        secondStop.complete$();
        stops.add(secondStop);

        gradient.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
        gradient.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
        int gradientCount = gradient.count$();
        short[] gradientMap = GETMAP$javafx$scene$paint$LinearGradient();
        // Same gradient loop as getHighlightLinePaint: endX 0, the two stops installed, every
        // other var defaulted.
        for (int varNum = 0; varNum < gradientCount; varNum++) {
            gradient.varChangeBits$(varNum, 0, 8);
            switch (gradientMap[varNum]) {
                case 1: {
                    gradient.set$endX(0.0F);
                    break;
                }
                case 2: {
                    Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
                    break;
                }
                default:
                    gradient.applyDefaults$(varNum);
                    break;
            }
        }
        gradient.complete$();
        return gradient;
    }


    /**
     * Picks a text paint for any Paint. A Color goes straight to the Color overload; a
     * LinearGradient or RadialGradient uses the color of one of its stops; an empty gradient or
     * any other Paint type, including null (which fails every instanceof), gets BLACK.
     */
    @Static
    @Public
    public static Paint getTextPaint(final Paint paint) {
        if (paint instanceof Color) {
            return getTextPaint(((Color) paint));
        } else if (paint instanceof LinearGradient) {
            // An empty stop sequence has no stop to pick, so BLACK is returned instead of indexing
            // into it.
            if (Sequences.size(((LinearGradient) paint).get$stops()) == 0) {
                return Color.get$BLACK();
            } else {
                // the text paint follows the middle stop of the gradient
                Stop stop = ((LinearGradient) paint).elem$stops(Sequences.size(((LinearGradient) paint).get$stops()) / 2);
                // The conditional has type Color, so this resolves to the Color overload even when
                // the stop is null. With 3 stops the index is 3 / 2 = 1; with 2 stops it is also
                // 1, the second stop.
                return getTextPaint(stop != null ? stop.get$color() : null);
            }
        } else if (paint instanceof RadialGradient) {
            if (Sequences.size(((RadialGradient) paint).get$stops()) == 0) {
                return Color.get$BLACK();
            } else {
                // Same index rule as the linear case: 4 stops give index 2, and 5 stops also give
                // index 2.
                Stop stop = ((RadialGradient) paint).elem$stops(Sequences.size(((RadialGradient) paint).get$stops()) / 2);
                return getTextPaint(stop != null ? stop.get$color() : null);
            }
        } else {
            // Any Paint that is neither a Color nor one of the two gradient types falls back to
            // BLACK.
            return Color.get$BLACK();
        }
    }

    /**
     * Maps brightness to one of the three text-color fields: from 0.5 up to but not including 0.7
     * gives DARK_TEXT_COLOR, 0.7 or more gives TEXT_COLOR, and below 0.5 gives LIGHT_TEXT_COLOR.
     * For example 0.6 gives DARK_TEXT_COLOR (black by default), 0.9 gives TEXT_COLOR (rgb 40, 40,
     * 40) and 0.2 gives LIGHT_TEXT_COLOR (white).
     */
    @Static
    @Public
    public static Paint getTextPaint(final Color color) {
        {
            final float brightness = UtilsFX.calculateBrightness(color);
            // The range test must come before the plain >= 0.5 test; in the other order every
            // value of 0.5 or more would take TEXT_COLOR and DARK_TEXT_COLOR would never be
            // returned.
            if (brightness >= 0.5F && brightness < 0.7F) {
                return get$DARK_TEXT_COLOR();
            } else if (brightness >= 0.5F) {
                return get$TEXT_COLOR();
            } else {
                return get$LIGHT_TEXT_COLOR();
            }
        }
    }

    /**
     * Plain read of the field; no flag is consulted and nothing is invalidated.
     */
    public static Font get$DEFAULT_FONT() {
        return $DEFAULT_FONT;
    }

    /**
     * Writes DEFAULT_FONT and updates its flags. The value is stored only when it differs by
     * reference from the old one or when bit 16 of the saved flags was clear, and that write is
     * bracketed by invalidate$ calls with phases 97 then 94. The low three flag bits end at 1 in
     * every case, and the field's value is returned.
     */
    public static Font set$DEFAULT_FONT(Font value) {
        // restrictSet$ receives the flags as they are before this method changes any of them.
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$DEFAULT_FONT);
        Caspian$Script.VFLG$DEFAULT_FONT |= 512;
        Font oldValue = $DEFAULT_FONT;
        // The flags are saved before 24 is ORed in, so the test below sees whether bit 16 was set
        // before this call. Since 24 contains 16, every later call finds it set and skips
        // identical values.
        short flags = Caspian$Script.VFLG$DEFAULT_FONT;
        Caspian$Script.VFLG$DEFAULT_FONT |= 24;
        // Fonts are compared by reference, so an equal but distinct Font object still counts as a
        // change.
        if (oldValue != value || (flags & 16) == 0) {
            // Traced from low bits 1: phase 97 has low bits 1, so the test in
            // invalidate$DEFAULT_FONT passes and the low bits become 97 >> 4 = 6; phase 94 has low
            // bits 6, which contain 6, so they then become 94 >> 4 = 5.
            invalidate$DEFAULT_FONT(97);
            $DEFAULT_FONT = value;
            invalidate$DEFAULT_FONT(94);
        }
        // Resets the low three bits to 1 whether or not the value changed, keeping the higher bits
        // such as 512, 16 and 8.
        Caspian$Script.VFLG$DEFAULT_FONT = ((short) (Caspian$Script.VFLG$DEFAULT_FONT & ~7 | 1));
        return $DEFAULT_FONT;
    }

    /**
     * Moves the low three flag bits to phase >> 4, but only when every one of the current low bits
     * is also set in phase. With low bits 1, phase 97 passes; with low bits 6, phase 94 passes; if
     * the low bits were 0, the test would pass for any phase.
     */
    public static void invalidate$DEFAULT_FONT(int phase) {
        if ((((Caspian$Script.VFLG$DEFAULT_FONT & 7)) & phase) == ((Caspian$Script.VFLG$DEFAULT_FONT & 7))) {
            Caspian$Script.VFLG$DEFAULT_FONT = ((short) (Caspian$Script.VFLG$DEFAULT_FONT & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

    /**
     * Plain read of the int field.
     */
    public static int get$SCALE_FACTOR() {
        return $SCALE_FACTOR;
    }

    /**
     * Same steps as set$DEFAULT_FONT; ints are compared by value, so once bit 16 is set, writing
     * the current number again stores nothing and calls no invalidate$.
     */
    public static int set$SCALE_FACTOR(int value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$SCALE_FACTOR);
        Caspian$Script.VFLG$SCALE_FACTOR |= 512;
        int oldValue = $SCALE_FACTOR;
        short flags = Caspian$Script.VFLG$SCALE_FACTOR;
        Caspian$Script.VFLG$SCALE_FACTOR |= 24;
        if ((oldValue != value || (flags & 16) == 0)) {
            invalidate$SCALE_FACTOR(97);
            $SCALE_FACTOR = value;
            invalidate$SCALE_FACTOR(94);
        }
        Caspian$Script.VFLG$SCALE_FACTOR = ((short) (Caspian$Script.VFLG$SCALE_FACTOR & ~7 | 1));
        return $SCALE_FACTOR;
    }

    /**
     * Same low-bit test and update as invalidate$DEFAULT_FONT, applied to SCALE_FACTOR's flags.
     */
    public static void invalidate$SCALE_FACTOR(int phase) {
        if ((((Caspian$Script.VFLG$SCALE_FACTOR & 7)) & phase) == ((Caspian$Script.VFLG$SCALE_FACTOR & 7))) {
            Caspian$Script.VFLG$SCALE_FACTOR = ((short) (Caspian$Script.VFLG$SCALE_FACTOR & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

    public static Color get$ACCENT_COLOR() {
        return $ACCENT_COLOR;
    }

    /**
     * Same steps as the other setters. Changing the accent color does not recompute
     * STRONG_BASE_COLOR or any Stylesheet already returned by load().
     */
    public static Color set$ACCENT_COLOR(Color value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$ACCENT_COLOR);
        Caspian$Script.VFLG$ACCENT_COLOR |= 512;
        Color oldValue = $ACCENT_COLOR;
        short flags = Caspian$Script.VFLG$ACCENT_COLOR;
        Caspian$Script.VFLG$ACCENT_COLOR |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$ACCENT_COLOR(97);
            $ACCENT_COLOR = value;
            invalidate$ACCENT_COLOR(94);
        }
        Caspian$Script.VFLG$ACCENT_COLOR = ((short) (Caspian$Script.VFLG$ACCENT_COLOR & ~7 | 1));
        return $ACCENT_COLOR;
    }

    /**
     * Same low-bit update, on ACCENT_COLOR's flags.
     */
    public static void invalidate$ACCENT_COLOR(int phase) {
        if ((((Caspian$Script.VFLG$ACCENT_COLOR & 7)) & phase) == ((Caspian$Script.VFLG$ACCENT_COLOR & 7))) {
            Caspian$Script.VFLG$ACCENT_COLOR = ((short) (Caspian$Script.VFLG$ACCENT_COLOR & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

    public static Color get$BASE_COLOR() {
        return $BASE_COLOR;
    }

    /**
     * Same setter pattern; load() reads BASE_COLOR when it runs, so a new value affects only
     * stylesheets built afterwards.
     */
    public static Color set$BASE_COLOR(Color value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$BASE_COLOR);
        Caspian$Script.VFLG$BASE_COLOR |= 512;
        Color oldValue = $BASE_COLOR;
        short flags = Caspian$Script.VFLG$BASE_COLOR;
        Caspian$Script.VFLG$BASE_COLOR |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$BASE_COLOR(97);
            $BASE_COLOR = value;
            invalidate$BASE_COLOR(94);
        }
        Caspian$Script.VFLG$BASE_COLOR = ((short) (Caspian$Script.VFLG$BASE_COLOR & ~7 | 1));
        return $BASE_COLOR;
    }

    /**
     * Same low-bit update, on BASE_COLOR's flags.
     */
    public static void invalidate$BASE_COLOR(int phase) {
        if ((((Caspian$Script.VFLG$BASE_COLOR & 7)) & phase) == ((Caspian$Script.VFLG$BASE_COLOR & 7))) {
            Caspian$Script.VFLG$BASE_COLOR = ((short) (Caspian$Script.VFLG$BASE_COLOR & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

    public static Color get$STRONG_BASE_COLOR() {
        return $STRONG_BASE_COLOR;
    }

    /**
     * Same setter pattern, with Colors compared by reference.
     */
    public static Color set$STRONG_BASE_COLOR(Color value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$STRONG_BASE_COLOR);
        Caspian$Script.VFLG$STRONG_BASE_COLOR |= 512;
        Color oldValue = $STRONG_BASE_COLOR;
        short flags = Caspian$Script.VFLG$STRONG_BASE_COLOR;
        Caspian$Script.VFLG$STRONG_BASE_COLOR |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$STRONG_BASE_COLOR(97);
            $STRONG_BASE_COLOR = value;
            invalidate$STRONG_BASE_COLOR(94);
        }
        Caspian$Script.VFLG$STRONG_BASE_COLOR = ((short) (Caspian$Script.VFLG$STRONG_BASE_COLOR & ~7 | 1));
        return $STRONG_BASE_COLOR;
    }

    /**
     * Same low-bit update, on STRONG_BASE_COLOR's flags.
     */
    public static void invalidate$STRONG_BASE_COLOR(int phase) {
        if ((((Caspian$Script.VFLG$STRONG_BASE_COLOR & 7)) & phase) == ((Caspian$Script.VFLG$STRONG_BASE_COLOR & 7))) {
            Caspian$Script.VFLG$STRONG_BASE_COLOR = ((short) (Caspian$Script.VFLG$STRONG_BASE_COLOR & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

    /**
     * The default color for dark text.
     */
    public static Color get$DARK_TEXT_COLOR() {
        return $DARK_TEXT_COLOR;
    }

    /**
     * Same setter pattern; getTextPaint returns this field for colors of brightness from 0.5 up to
     * but not including 0.7.
     */
    public static Color set$DARK_TEXT_COLOR(Color value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$DARK_TEXT_COLOR);
        Caspian$Script.VFLG$DARK_TEXT_COLOR |= 512;
        Color oldValue = $DARK_TEXT_COLOR;
        short flags = Caspian$Script.VFLG$DARK_TEXT_COLOR;
        Caspian$Script.VFLG$DARK_TEXT_COLOR |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$DARK_TEXT_COLOR(97);
            $DARK_TEXT_COLOR = value;
            invalidate$DARK_TEXT_COLOR(94);
        }
        Caspian$Script.VFLG$DARK_TEXT_COLOR = ((short) (Caspian$Script.VFLG$DARK_TEXT_COLOR & ~7 | 1));
        return $DARK_TEXT_COLOR;
    }

    public static void invalidate$DARK_TEXT_COLOR(int phase) {
        if ((((Caspian$Script.VFLG$DARK_TEXT_COLOR & 7)) & phase) == ((Caspian$Script.VFLG$DARK_TEXT_COLOR & 7))) {
            Caspian$Script.VFLG$DARK_TEXT_COLOR = ((short) (Caspian$Script.VFLG$DARK_TEXT_COLOR & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

    /**
     * The default color for mid level text.
     */
    public static Color get$TEXT_COLOR() {
        return $TEXT_COLOR;
    }

    /**
     * Same setter pattern; getTextPaint returns this field for brightness of 0.7 or more, and
     * load() reads it for PasswordBox's text-color.
     */
    public static Color set$TEXT_COLOR(Color value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$TEXT_COLOR);
        Caspian$Script.VFLG$TEXT_COLOR |= 512;
        Color oldValue = $TEXT_COLOR;
        short flags = Caspian$Script.VFLG$TEXT_COLOR;
        Caspian$Script.VFLG$TEXT_COLOR |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$TEXT_COLOR(97);
            $TEXT_COLOR = value;
            invalidate$TEXT_COLOR(94);
        }
        Caspian$Script.VFLG$TEXT_COLOR = ((short) (Caspian$Script.VFLG$TEXT_COLOR & ~7 | 1));
        return $TEXT_COLOR;
    }

    public static void invalidate$TEXT_COLOR(int phase) {
        if ((((Caspian$Script.VFLG$TEXT_COLOR & 7)) & phase) == ((Caspian$Script.VFLG$TEXT_COLOR & 7))) {
            Caspian$Script.VFLG$TEXT_COLOR = ((short) (Caspian$Script.VFLG$TEXT_COLOR & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

    /**
     * The default color for light text.
     */
    public static Color get$LIGHT_TEXT_COLOR() {
        return $LIGHT_TEXT_COLOR;
    }

    /**
     * Same setter pattern; getTextPaint returns this field for brightness below 0.5, and load()
     * reads it for PasswordBox's highlight-text-color.
     */
    public static Color set$LIGHT_TEXT_COLOR(Color value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$LIGHT_TEXT_COLOR);
        Caspian$Script.VFLG$LIGHT_TEXT_COLOR |= 512;
        Color oldValue = $LIGHT_TEXT_COLOR;
        short flags = Caspian$Script.VFLG$LIGHT_TEXT_COLOR;
        Caspian$Script.VFLG$LIGHT_TEXT_COLOR |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$LIGHT_TEXT_COLOR(97);
            $LIGHT_TEXT_COLOR = value;
            invalidate$LIGHT_TEXT_COLOR(94);
        }
        Caspian$Script.VFLG$LIGHT_TEXT_COLOR = ((short) (Caspian$Script.VFLG$LIGHT_TEXT_COLOR & ~7 | 1));
        return $LIGHT_TEXT_COLOR;
    }

    /**
     * Same low-bit update, on LIGHT_TEXT_COLOR's flags.
     */
    public static void invalidate$LIGHT_TEXT_COLOR(int phase) {
        if ((((Caspian$Script.VFLG$LIGHT_TEXT_COLOR & 7)) & phase) == ((Caspian$Script.VFLG$LIGHT_TEXT_COLOR & 7))) {
            Caspian$Script.VFLG$LIGHT_TEXT_COLOR = ((short) (Caspian$Script.VFLG$LIGHT_TEXT_COLOR & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

    public static Color get$MARK_COLOR() {
        return $MARK_COLOR;
    }
    /**
     * Same steps as the setters above, written with different local names; the logic is identical.
     */
    public static Color set$MARK_COLOR(Color $value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$MARK_COLOR);
        Caspian$Script.VFLG$MARK_COLOR |= 512;
        final Color $old$1 = $MARK_COLOR;
        final short $flags$1 = Caspian$Script.VFLG$MARK_COLOR;
        Caspian$Script.VFLG$MARK_COLOR |= 24;
        if ($old$1 != $value || ($flags$1 & 16) == 0) {
            invalidate$MARK_COLOR(97);
            $MARK_COLOR = $value;
            invalidate$MARK_COLOR(94);
        }
        Caspian$Script.VFLG$MARK_COLOR = (short) (Caspian$Script.VFLG$MARK_COLOR & ~7 | 1);
        return $MARK_COLOR;
    }
    /**
     * Same low-bit test and update as invalidate$DEFAULT_FONT, on MARK_COLOR's flags.
     */
    public static void invalidate$MARK_COLOR(final int phase$) {
        if ((Caspian$Script.VFLG$MARK_COLOR & 7 & phase$) == (Caspian$Script.VFLG$MARK_COLOR & 7)) {
            Caspian$Script.VFLG$MARK_COLOR = (short) (Caspian$Script.VFLG$MARK_COLOR & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
    public static Color get$LIGHT_MARK_COLOR() {
        return $LIGHT_MARK_COLOR;
    }
    /**
     * Same setter pattern for LIGHT_MARK_COLOR, with Colors compared by reference.
     */
    public static Color set$LIGHT_MARK_COLOR(Color $value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$LIGHT_MARK_COLOR);
        Caspian$Script.VFLG$LIGHT_MARK_COLOR |= 512;
        final Color $old$2 = $LIGHT_MARK_COLOR;
        final short $flags$2 = Caspian$Script.VFLG$LIGHT_MARK_COLOR;
        Caspian$Script.VFLG$LIGHT_MARK_COLOR |= 24;
        if ($old$2 != $value || ($flags$2 & 16) == 0) {
            invalidate$LIGHT_MARK_COLOR(97);
            $LIGHT_MARK_COLOR = $value;
            invalidate$LIGHT_MARK_COLOR(94);
        }
        Caspian$Script.VFLG$LIGHT_MARK_COLOR = (short) (Caspian$Script.VFLG$LIGHT_MARK_COLOR & ~7 | 1);
        return $LIGHT_MARK_COLOR;
    }
    /**
     * Same low-bit update, on LIGHT_MARK_COLOR's flags.
     */
    public static void invalidate$LIGHT_MARK_COLOR(final int phase$) {
        if ((Caspian$Script.VFLG$LIGHT_MARK_COLOR & 7 & phase$) == (Caspian$Script.VFLG$LIGHT_MARK_COLOR & 7)) {
            Caspian$Script.VFLG$LIGHT_MARK_COLOR = (short) (Caspian$Script.VFLG$LIGHT_MARK_COLOR & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
    public static float get$BORDER_OFFSET() {
        return $BORDER_OFFSET;
    }
    /**
     * Floats are compared with !=. Once bit 16 is set, writing -0.0 over 0.0 is skipped and the
     * field keeps 0.0, because the two compare equal; a NaN counts as a change on every call,
     * because NaN != NaN.
     */
    public static float set$BORDER_OFFSET(float $value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$BORDER_OFFSET);
        Caspian$Script.VFLG$BORDER_OFFSET |= 512;
        final float $old$3 = $BORDER_OFFSET;
        final short $flags$3 = Caspian$Script.VFLG$BORDER_OFFSET;
        Caspian$Script.VFLG$BORDER_OFFSET |= 24;
        if ($old$3 != $value || ($flags$3 & 16) == 0) {
            invalidate$BORDER_OFFSET(97);
            $BORDER_OFFSET = $value;
            invalidate$BORDER_OFFSET(94);
        }
        Caspian$Script.VFLG$BORDER_OFFSET = (short) (Caspian$Script.VFLG$BORDER_OFFSET & ~7 | 1);
        return $BORDER_OFFSET;
    }
    /**
     * Same low-bit update, on BORDER_OFFSET's flags.
     */
    public static void invalidate$BORDER_OFFSET(final int phase$) {
        if ((Caspian$Script.VFLG$BORDER_OFFSET & 7 & phase$) == (Caspian$Script.VFLG$BORDER_OFFSET & 7)) {
            Caspian$Script.VFLG$BORDER_OFFSET = (short) (Caspian$Script.VFLG$BORDER_OFFSET & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
    public static float get$HIGHLIGHT_BORDER_TOP_OFFSET() {
        return $HIGHLIGHT_BORDER_TOP_OFFSET;
    }
    /**
     * Same float setter; getHighlightLinePaint uses its own literal, so this write does not reach
     * it.
     */
    public static float set$HIGHLIGHT_BORDER_TOP_OFFSET(float $value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET);
        Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET |= 512;
        final float $old$4 = $HIGHLIGHT_BORDER_TOP_OFFSET;
        final short $flags$4 = Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET;
        Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET |= 24;
        if ($old$4 != $value || ($flags$4 & 16) == 0) {
            invalidate$HIGHLIGHT_BORDER_TOP_OFFSET(97);
            $HIGHLIGHT_BORDER_TOP_OFFSET = $value;
            invalidate$HIGHLIGHT_BORDER_TOP_OFFSET(94);
        }
        Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET = (short) (Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET & ~7 | 1);
        return $HIGHLIGHT_BORDER_TOP_OFFSET;
    }
    /**
     * Same low-bit update, on HIGHLIGHT_BORDER_TOP_OFFSET's flags.
     */
    public static void invalidate$HIGHLIGHT_BORDER_TOP_OFFSET(final int phase$) {
        if ((Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET & 7 & phase$) == (Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET & 7)) {
            Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET = (short) (Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
    public static float get$HIGHLIGHT_BORDER_BOTTOM_OFFSET() {
        return $HIGHLIGHT_BORDER_BOTTOM_OFFSET;
    }
    /**
     * Same float setter; the -0.12 used by getHighlightLinePaint is a literal and stays
     * unaffected.
     */
    public static float set$HIGHLIGHT_BORDER_BOTTOM_OFFSET(float $value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET);
        Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET |= 512;
        final float $old$5 = $HIGHLIGHT_BORDER_BOTTOM_OFFSET;
        final short $flags$5 = Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET;
        Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET |= 24;
        if ($old$5 != $value || ($flags$5 & 16) == 0) {
            invalidate$HIGHLIGHT_BORDER_BOTTOM_OFFSET(97);
            $HIGHLIGHT_BORDER_BOTTOM_OFFSET = $value;
            invalidate$HIGHLIGHT_BORDER_BOTTOM_OFFSET(94);
        }
        Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET = (short) (Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET & ~7 | 1);
        return $HIGHLIGHT_BORDER_BOTTOM_OFFSET;
    }
    /**
     * Same low-bit update, on HIGHLIGHT_BORDER_BOTTOM_OFFSET's flags.
     */
    public static void invalidate$HIGHLIGHT_BORDER_BOTTOM_OFFSET(final int phase$) {
        if ((Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET & 7 & phase$) == (Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET & 7)) {
            Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET = (short) (Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
    public static float get$MAIN_TOP_OFFSET() {
        return $MAIN_TOP_OFFSET;
    }
    /**
     * Same float setter; getBodyPaint's 0.35 is a literal and stays unaffected.
     */
    public static float set$MAIN_TOP_OFFSET(float $value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$MAIN_TOP_OFFSET);
        Caspian$Script.VFLG$MAIN_TOP_OFFSET |= 512;
        final float $old$6 = $MAIN_TOP_OFFSET;
        final short $flags$6 = Caspian$Script.VFLG$MAIN_TOP_OFFSET;
        Caspian$Script.VFLG$MAIN_TOP_OFFSET |= 24;
        if ($old$6 != $value || ($flags$6 & 16) == 0) {
            invalidate$MAIN_TOP_OFFSET(97);
            $MAIN_TOP_OFFSET = $value;
            invalidate$MAIN_TOP_OFFSET(94);
        }
        Caspian$Script.VFLG$MAIN_TOP_OFFSET = (short) (Caspian$Script.VFLG$MAIN_TOP_OFFSET & ~7 | 1);
        return $MAIN_TOP_OFFSET;
    }
    /**
     * Same low-bit update, on MAIN_TOP_OFFSET's flags.
     */
    public static void invalidate$MAIN_TOP_OFFSET(final int phase$) {
        if ((Caspian$Script.VFLG$MAIN_TOP_OFFSET & 7 & phase$) == (Caspian$Script.VFLG$MAIN_TOP_OFFSET & 7)) {
            Caspian$Script.VFLG$MAIN_TOP_OFFSET = (short) (Caspian$Script.VFLG$MAIN_TOP_OFFSET & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
    public static float get$MAIN_BOTTOM_OFFSET() {
        return $MAIN_BOTTOM_OFFSET;
    }
    /**
     * Same float setter; getBodyPaint's -0.2 is a literal and stays unaffected.
     */
    public static float set$MAIN_BOTTOM_OFFSET(float $value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET);
        Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET |= 512;
        final float $old$7 = $MAIN_BOTTOM_OFFSET;
        final short $flags$7 = Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET;
        Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET |= 24;
        if ($old$7 != $value || ($flags$7 & 16) == 0) {
            invalidate$MAIN_BOTTOM_OFFSET(97);
            $MAIN_BOTTOM_OFFSET = $value;
            invalidate$MAIN_BOTTOM_OFFSET(94);
        }
        Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET = (short) (Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET & ~7 | 1);
        return $MAIN_BOTTOM_OFFSET;
    }
    /**
     * Same low-bit update, on MAIN_BOTTOM_OFFSET's flags.
     */
    public static void invalidate$MAIN_BOTTOM_OFFSET(final int phase$) {
        if ((Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET & 7 & phase$) == (Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET & 7)) {
            Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET = (short) (Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
    public static float get$FOCUS_SIZE() {
        return $FOCUS_SIZE;
    }
    /**
     * Same float setter pattern, for the var at offset 15, the last of the 16.
     */
    public static float set$FOCUS_SIZE(float $value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$FOCUS_SIZE);
        Caspian$Script.VFLG$FOCUS_SIZE |= 512;
        final float $old$8 = $FOCUS_SIZE;
        final short $flags$8 = Caspian$Script.VFLG$FOCUS_SIZE;
        Caspian$Script.VFLG$FOCUS_SIZE |= 24;
        if ($old$8 != $value || ($flags$8 & 16) == 0) {
            invalidate$FOCUS_SIZE(97);
            $FOCUS_SIZE = $value;
            invalidate$FOCUS_SIZE(94);
        }
        Caspian$Script.VFLG$FOCUS_SIZE = (short) (Caspian$Script.VFLG$FOCUS_SIZE & ~7 | 1);
        return $FOCUS_SIZE;
    }
    /**
     * Same low-bit update as the other invalidate$ methods, on FOCUS_SIZE's flags.
     */
    public static void invalidate$FOCUS_SIZE(final int phase$) {
        if ((Caspian$Script.VFLG$FOCUS_SIZE & 7 & phase$) == (Caspian$Script.VFLG$FOCUS_SIZE & 7)) {
            Caspian$Script.VFLG$FOCUS_SIZE = (short) (Caspian$Script.VFLG$FOCUS_SIZE & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
}
