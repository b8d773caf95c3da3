package com.sun.javafx.scene.control.skin.caspian;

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

import javafx.geometry.Insets;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Paint;
import javafx.scene.paint.Stop;
import javafx.scene.text.Font;

/**
 * Holds the shared style values for this skin and static helpers that build selectors,
 * declarations, fills and insets.
 */
@Public
public class Caspian extends FXBase implements FXObject {
    static short[] MAP$com$sun$stylesheet$SimpleSelector;
    static short[] MAP$com$sun$stylesheet$CompoundSelector;
    static short[] MAP$com$sun$stylesheet$Declaration;
    static short[] MAP$javafx$geometry$Insets;
    static short[] MAP$com$sun$javafx$scene$layout$region$BackgroundFill;
    static short[] MAP$com$sun$stylesheet$Rule;
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$javafx$scene$paint$LinearGradient;

    /**
     * The script-visible name comes from SourceName; the Java field carries a leading $, so
     * lookups by source name must use the annotation value, not the field name.
     */
    @Static
    @Def
    @Public
    @SourceName("DEFAULT_FONT")
    public static Font $DEFAULT_FONT;

    @Static
    @Def
    @Public
    @SourceName("SCALE_FACTOR")
    public static int $SCALE_FACTOR;

    @Static
    @Def
    @Public
    @SourceName("ACCENT_COLOR")
    public static Color $ACCENT_COLOR;

    @Static
    @Def
    @Public
    @SourceName("BASE_COLOR")
    public static Color $BASE_COLOR;

    @Static
    @Def
    @Public
    @SourceName("STRONG_BASE_COLOR")
    public static Color $STRONG_BASE_COLOR;

    @Static
    @Def
    @Public
    @SourceName("DARK_TEXT_COLOR")
    public static Color $DARK_TEXT_COLOR;

    @Static
    @Def
    @Public
    @SourceName("TEXT_COLOR")
    public static Color $TEXT_COLOR;

    @Static
    @Def
    @Public
    @SourceName("LIGHT_TEXT_COLOR")
    public static Color $LIGHT_TEXT_COLOR;

    @Static
    @Def
    @Public
    @SourceName("MARK_COLOR")
    public static Color $MARK_COLOR;

    @Static
    @Def
    @Public
    @SourceName("LIGHT_MARK_COLOR")
    public static Color $LIGHT_MARK_COLOR;

    @Static
    @Def
    @Public
    @SourceName("BORDER_OFFSET")
    public static float $BORDER_OFFSET;

    @Static
    @Def
    @Public
    @SourceName("HIGHLIGHT_BORDER_TOP_OFFSET")
    public static float $HIGHLIGHT_BORDER_TOP_OFFSET;

    @Static
    @Def
    @Public
    @SourceName("HIGHLIGHT_BORDER_BOTTOM_OFFSET")
    public static float $HIGHLIGHT_BORDER_BOTTOM_OFFSET;

    @Static
    @Def
    @Public
    @SourceName("MAIN_TOP_OFFSET")
    public static float $MAIN_TOP_OFFSET;

    @Static
    @Def
    @Public
    @SourceName("MAIN_BOTTOM_OFFSET")
    public static float $MAIN_BOTTOM_OFFSET;

    @Static
    @Def
    @Public
    @SourceName("FOCUS_SIZE")
    public static float $FOCUS_SIZE;

    public static Caspian$Script $script$com$sun$javafx$scene$control$skin$caspian$Caspian$ = new Caspian$Script(false);

    static {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.applyDefaults$();
    }

    /**
     * The no-argument constructor defers setup through this(false) and then runs initialize$(true)
     * itself, so initialization happens only once the object is fully constructed.
     */
    public Caspian() {
        this(false);
        initialize$(true);
    }

    /**
     * Passing false lets a caller construct without initializing and run initialize$ later.
     */
    public Caspian(boolean initialize) {
        super(initialize);
    }

    // Each map is built lazily and translates variable offsets into the case labels used by the initializer switches.
    public static short[] GETMAP$com$sun$stylesheet$SimpleSelector() {
        // The case labels in every initializer switch below are the 1-based positions of the
        // offsets in the makeInitMap$ argument list, so SimpleSelector maps name to 1,
        // pseudoclasses to 2 and styleClass to 3. Reordering those arguments silently rebinds the
        // cases, so any change here needs the matching switches renumbered.
        if (MAP$com$sun$stylesheet$SimpleSelector == null)
            return MAP$com$sun$stylesheet$SimpleSelector = FXBase.makeInitMap$(SimpleSelector.VCNT$(), SimpleSelector.VOFF$name, SimpleSelector.VOFF$pseudoclasses, SimpleSelector.VOFF$styleClass);
        else
            return MAP$com$sun$stylesheet$SimpleSelector;
    }

    public static short[] GETMAP$com$sun$stylesheet$CompoundSelector() {
        if (MAP$com$sun$stylesheet$CompoundSelector == null)
            return MAP$com$sun$stylesheet$CompoundSelector = FXBase.makeInitMap$(CompoundSelector.VCNT$(), CompoundSelector.VOFF$selectors, CompoundSelector.VOFF$relationships);
        else
            return MAP$com$sun$stylesheet$CompoundSelector;
    }

    public static short[] GETMAP$com$sun$stylesheet$Declaration() {
        if (MAP$com$sun$stylesheet$Declaration == null)
            return MAP$com$sun$stylesheet$Declaration = FXBase.makeInitMap$(Declaration.VCNT$(), Declaration.VOFF$propertyName, Declaration.VOFF$value);
        else
            return MAP$com$sun$stylesheet$Declaration;
    }

    public static short[] GETMAP$javafx$geometry$Insets() {
        // The order here is top, left, bottom, right, which both insets() and the three-argument
        // bkfill rely on for cases 1 to 4.
        if (MAP$javafx$geometry$Insets == null)
            return MAP$javafx$geometry$Insets = FXBase.makeInitMap$(Insets.VCNT$(), Insets.VOFF$top, Insets.VOFF$left, Insets.VOFF$bottom, Insets.VOFF$right);
        else
            return MAP$javafx$geometry$Insets;
    }

    public static short[] GETMAP$com$sun$javafx$scene$layout$region$BackgroundFill() {
        if (MAP$com$sun$javafx$scene$layout$region$BackgroundFill == null)
            return MAP$com$sun$javafx$scene$layout$region$BackgroundFill = FXBase.makeInitMap$(BackgroundFill.VCNT$(), BackgroundFill.VOFF$topLeftCornerRadius, BackgroundFill.VOFF$topRightCornerRadius, BackgroundFill.VOFF$bottomRightCornerRadius, BackgroundFill.VOFF$bottomLeftCornerRadius, BackgroundFill.VOFF$fill, BackgroundFill.VOFF$offsets);
        else
            return MAP$com$sun$javafx$scene$layout$region$BackgroundFill;
    }

    public static short[] GETMAP$com$sun$stylesheet$Rule() {
        if (MAP$com$sun$stylesheet$Rule == null)
            return MAP$com$sun$stylesheet$Rule = FXBase.makeInitMap$(Rule.VCNT$(), Rule.VOFF$selectors, Rule.VOFF$declarations);
        else
            return MAP$com$sun$stylesheet$Rule;
    }

    public static short[] GETMAP$javafx$scene$paint$Stop() {
        if (MAP$javafx$scene$paint$Stop == null)
            return MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(), Stop.VOFF$offset, Stop.VOFF$color);
        else
            return MAP$javafx$scene$paint$Stop;
    }

    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        if (MAP$javafx$scene$paint$LinearGradient == null)
            return MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(), LinearGradient.VOFF$endX, LinearGradient.VOFF$stops);
        else
            return MAP$javafx$scene$paint$LinearGradient;
    }

    @Static
    @ScriptPrivate
    public static SimpleSelector name(String name) {
        SimpleSelector selector;
        int count;
        int nameOffset;
        {
            selector = new SimpleSelector(true);
            selector.initVars$();
            // Each variable to be set explicitly is flagged before the loop. This runs after
            // initVars$ and before any setter.
            selector.varChangeBits$(SimpleSelector.VOFF$name, -1, 8);
            {
                count = selector.count$();
                nameOffset = SimpleSelector.VOFF$name;
                // Every slot up to count$ is visited once, so each variable gets either the
                // caller's value or its default. Skipping applyDefaults$ for any slot would leave
                // that variable uninitialized before complete$.
                for (int i = 0; i < count; i++) {
                    selector.varChangeBits$(i, 0, 8);
                    {
                        if (i == nameOffset)
                            selector.set$name(name);
                        else
                            selector.applyDefaults$(i);
                    }
                }
            }
            // complete$ runs only after every slot is assigned, so anything it triggers sees the
            // finished selector.
            selector.complete$();
        }
        return selector;
    }

    @Static
    @ScriptPrivate
    public static SimpleSelector name(String name, String pseudoclass) {
        SimpleSelector selector;
        int count;
        short[] map;
        {
            selector = new SimpleSelector(true);
            selector.initVars$();
            // A one-element sequence is built up front and assigned whole to the pseudoclasses
            // variable inside the loop.
            ObjectArraySequence pseudoclasses = new ObjectArraySequence<>(1, TypeInfo.String);
            pseudoclasses.add(pseudoclass);
            selector.varChangeBits$(SimpleSelector.VOFF$name, -1, 8);
            selector.varChangeBits$(SimpleSelector.VOFF$pseudoclasses, -1, 136);
            {
                count = selector.count$();
                map = GETMAP$com$sun$stylesheet$SimpleSelector();
                for (int i = 0; i < count; i++) {
                    selector.varChangeBits$(i, 0, 8);
                    {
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
            selector.varChangeBits$(SimpleSelector.VOFF$pseudoclasses, -1, 136);
            {
                count = selector.count$();
                map = GETMAP$com$sun$stylesheet$SimpleSelector();
                for (int i = 0; i < count; i++) {
                    selector.varChangeBits$(i, 0, 8);
                    {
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

    @Static
    @ScriptPrivate
    public static SimpleSelector id(String id) {
        SimpleSelector selector;
        int count;
        int idOffset;
        {
            selector = new SimpleSelector(true);
            selector.initVars$();
            // id is not among the SimpleSelector map offsets, so this method compares against
            // VOFF$id directly instead of using the map.
            selector.varChangeBits$(SimpleSelector.VOFF$id, -1, 8);
            {
                count = selector.count$();
                idOffset = SimpleSelector.VOFF$id;
                for (int i = 0; i < count; i++) {
                    selector.varChangeBits$(i, 0, 8);
                    {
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

    @Static
    @ScriptPrivate
    public static CompoundSelector selector(SimpleSelector sel, Combinator rel, SimpleSelector sel2) {
        CompoundSelector compound;
        int count;
        short[] map;
        {
            compound = new CompoundSelector(true);
            compound.initVars$();
            // The capacities of 2 and 1 match the number of add calls that follow.
            ObjectArraySequence selectors = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            selectors.add(sel);
            selectors.add(sel2);
            ObjectArraySequence relationships = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            relationships.add(rel);
            compound.varChangeBits$(CompoundSelector.VOFF$selectors, -1, 136);
            compound.varChangeBits$(CompoundSelector.VOFF$relationships, -1, 136);
            {
                count = compound.count$();
                map = GETMAP$com$sun$stylesheet$CompoundSelector();
                for (int i = 0; i < count; i++) {
                    compound.varChangeBits$(i, 0, 8);
                    {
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

    @Static
    @ScriptPrivate
    public static Declaration decl(String property, Object value) {
        Declaration declaration;
        int count;
        short[] map;
        {
            declaration = new Declaration(true);
            declaration.initVars$();
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            {
                count = declaration.count$();
                map = GETMAP$com$sun$stylesheet$Declaration();
                for (int i = 0; i < count; i++) {
                    declaration.varChangeBits$(i, 0, 8);
                    {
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
                        // A slot that does not appear in the Insets map falls to default and keeps
                        // its default value.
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
            // The Insets is completed before it is handed to the fill, so the fill's offsets
            // variable receives a finished object.
            offsets.complete$();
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

    @Static
    @ScriptPrivate
    public static Insets insets(float top, float right, float bottom, float left) {
        Insets insets;
        int count;
        short[] map;
        {
            insets = new Insets(true);
            insets.initVars$();
            insets.varChangeBits$(Insets.VOFF$top, -1, 8);
            insets.varChangeBits$(Insets.VOFF$right, -1, 8);
            insets.varChangeBits$(Insets.VOFF$bottom, -1, 8);
            insets.varChangeBits$(Insets.VOFF$left, -1, 8);
            {
                count = insets.count$();
                map = GETMAP$javafx$geometry$Insets();
                // Each Insets slot is visited once. Mapped slots take the caller's values; any
                // other slot gets applyDefaults$.
                for (int i = 0; i < count; i++) {
                    insets.varChangeBits$(i, 0, 8);
                    {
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
}
