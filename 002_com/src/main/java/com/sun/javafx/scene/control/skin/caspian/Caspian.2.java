package com.sun.javafx.scene.control.skin.caspian;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.Declaration;
import com.sun.stylesheet.Rule;
import com.sun.stylesheet.Stylesheet;
import javafx.scene.paint.Color;

/**
 * load() builds one Stylesheet of 48 rules in a fixed order. Every rule has exactly one selector,
 * so each selectors sequence is sized 1.
 */
@Public
public class Caspian extends FXBase implements FXObject {

    // Builds the default stylesheet. Every Rule and Declaration is initialized the way the
    // runtime expects: mark the vars as changed, then walk the class's var map, assigning
    // selectors/declarations (or propertyName/value) and applying defaults to the rest.
    @Static
    @Public
    public static Stylesheet load() {
        // The stylesheet is created and initialised first, but its rules var is assigned only at
        // the very end. That happens after every Rule below has been built, completed and
        // appended.
        Stylesheet stylesheet = new Stylesheet(true);
        // initVars$() runs before anything touches the stylesheet's vars, including the marking
        // call and the var loop at the end of this method.
        stylesheet.initVars$();
        // Capacity 48 equals the number of rule blocks below, so keep the two in step when adding
        // or removing a block. Blocks are appended in source order, so a rule's position in this
        // sequence is its position in this method.
        ObjectArraySequence rules = new ObjectArraySequence<>(48, TypeInfo.getTypeInfo());
        {
            // Every block has the same shape. It creates and initialises a Rule, fills a local
            // selectors sequence and a local declarations sequence, runs the var loop, then calls
            // complete$(). The braces keep rule, selectors and declarations local, so the next
            // block can reuse the names.
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            selectors.add(name("Scene$Root"));
            // Capacity 5 matches the five colour declarations that follow. Each later block sizes
            // its declarations sequence to exactly the number it appends.
            ObjectArraySequence declarations = new ObjectArraySequence<>(5, TypeInfo.getTypeInfo());
            // Root rule: five colour declarations, each parsed from a hex string by Color.web.
            // accent-color and focus-color are two separate declarations that currently hold the
            // same value, so editing one leaves the other unchanged.
            declarations.add(decl("accent-color", Color.web("#0093ff")));
            declarations.add(decl("focus-color", Color.web("#0093ff")));
            declarations.add(decl("dark-text-color", Color.web("#000000")));
            declarations.add(decl("mid-text-color", Color.web("#292929")));
            declarations.add(decl("light-text-color", Color.web("#ffffff")));
            // Both marking calls must come before the loop below. The loop then visits every var
            // index, these two included, so selectors and declarations receive both the marking
            // call here and the per-index call in the loop.
            rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
            rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
            // count$() bounds the loop. The array from GETMAP$com$sun$stylesheet$Rule() must
            // therefore have at least that many entries, or ruleMap[i] throws
            // ArrayIndexOutOfBoundsException.
            int ruleVarCount = rule.count$();
            short[] ruleMap = GETMAP$com$sun$stylesheet$Rule();
            for (int i = 0; i < ruleVarCount; i++) {
                rule.varChangeBits$(i, 0, 8);
                // The map turns a var index into a slot number. Slot 1 receives selectors, slot 2
                // receives declarations, and any other entry, 0 included, gets applyDefaults$(i).
                // Each index takes exactly one of the three paths, so no var is both assigned and
                // defaulted.
                switch (ruleMap[i]) {
                    case 1:
                        // Rule vars are sequences, so they are assigned through Sequences.set with
                        // the var offset. The Declaration vars further down are assigned through
                        // set$ methods instead.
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
            // complete$() runs only after every index from 0 to count$() - 1 has been visited. The
            // rule is appended only after completion, so rules never holds a half-initialised
            // Rule.
            rule.complete$();
            rules.add(rule);
        }
        {
            Rule rule = new Rule(true);
            rule.initVars$();
            ObjectArraySequence selectors = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Skin is selected through style(), even though it is capitalised like the type names
            // passed to name().
            selectors.add(style("Skin"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            // Skin uses the INHERIT value from Stylesheet for both properties. The label and Label
            // rules below pass null for the same two properties instead. These are distinct
            // values, so swapping one for the other changes what these rules declare.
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
            // label and Label carry identical declarations but are selected differently: one
            // through style(), one through name(). A change meant for both has to be made in both
            // blocks.
            selectors.add(style("label"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            // null is passed as the value here, not Stylesheet.get$INHERIT() as in the Skin rule.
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
            // This is the base Button rule. The hover, pressed, focused and disabled rules that
            // follow each hold only the declaration that differs, so their declarations sequences
            // are sized 1.
            selectors.add(name("Button"));
            // Capacity 2 covers the padding declaration plus the hand-built background-color
            // declaration appended after it.
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(4.0F, 10.0F, 4.0F, 10.0F)));
            // background-color is built as a full Declaration rather than through decl(), because
            // its value is a four-element sequence. Its init loop mirrors the rule loop: map slot
            // 1 gets propertyName, slot 2 gets value, and anything else is defaulted.
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            // The four bkfill layers are appended in order. This first layer is the only place in
            // the stylesheet where insets() gets a negative entry, -1 in the third position. The
            // other layers pass null or a single number as the second argument.
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            values.add(bkfill(7.0F, null, Color.get$DARKGRAY()));
            // The first argument steps down as the second steps up: 7 with null, then 6 with 1,
            // then 5 with 2, so 6 + 1 and 5 + 2 both give 7. get$BASE_COLOR() is called at each
            // use during load(), so every layer gets the value current at that moment.
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            values.add(bkfill(5.0F, 2.0F, get$BASE_COLOR()));
            // Declaration vars are marked with 8, where Rule and Stylesheet vars are marked with
            // 136. When adding a block, copy these constants from a block of the same kind.
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            // Same precondition as the rule map: the array needs at least count$() entries, or
            // declarationMap[i] throws ArrayIndexOutOfBoundsException.
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        // propertyName and value are set only inside the loop, when the map yields
                        // 1 or 2. If neither slot appears in the map, the declaration keeps
                        // whatever applyDefaults$ gives it.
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
            // The declaration is completed before it is appended. It is appended before the rule
            // loop assigns declarations, so the list is already full when the rule receives it.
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
            // State rules pass the pseudo-state as the second argument to name(). Each one repeats
            // all four layers of the base Button background. A change to a layer they share with
            // the base must be repeated in every state rule.
            selectors.add(name("Button", "hover"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            values.add(bkfill(7.0F, null, Color.get$DARKGRAY()));
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            // Hover differs from the base Button background only in the fourth layer: WHITE
            // instead of get$BASE_COLOR().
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
            selectors.add(name("Button", "pressed"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            values.add(bkfill(7.0F, null, Color.get$DARKGRAY()));
            values.add(bkfill(6.0F, 1.0F, get$BASE_COLOR()));
            // Pressed differs from the base only in the fourth layer, which is PURPLE.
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
            selectors.add(name("Button", "focused"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            // Focused changes the second layer from DARKGRAY to get$ACCENT_COLOR() and keeps
            // get$BASE_COLOR() in the fourth. This is the reverse of hover and pressed, which keep
            // the second layer and change the fourth.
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
            // The disabled rule declares nothing but opacity, passed as a boxed Float of 0.4. All
            // other values in this stylesheet come from insets(), bkfill(), Color or INHERIT.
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
            // The five ChoiceButton rules repeat the Button rules value for value: same padding,
            // same four layers per state and the same 0.4 opacity. Changing the Button look means
            // editing both sets.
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
            // From here most rules carry a single background layer. In Color.rgb the three 0–255
            // channels come first and opacity second, on a 0.0–1.0 scale, so 0.2 gives a mostly
            // see-through fill.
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
            // open-button matches display exactly, in both padding and background.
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
            selectors.add(style("box"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(3.0F, 3.0F, 3.0F, 3.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // The colour rgb(132, 112, 255) at 0.5 opacity is repeated verbatim in the radio and
            // slidertrack rules. Changing it here does not change them.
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
            // Tick is selected through style() despite its capital letter, like Skin.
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
            selectors.add(style("checklabel"));
            // Capacity 1: the padding declaration built below is the rule's only declaration.
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // padding is built here as a hand-made Declaration whose value is a one-element
            // sequence holding the insets. This differs from the padding declarations made through
            // decl() elsewhere. radiolabel uses the same form with the same insets.
            values.add(insets(3.0F, 10.0F, 3.0F, 10.0F));
            declaration.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
            declaration.varChangeBits$(Declaration.VOFF$value, -1, 8);
            int declarationVarCount = declaration.count$();
            short[] declarationMap = GETMAP$com$sun$stylesheet$Declaration();
            for (int i = 0; i < declarationVarCount; i++) {
                declaration.varChangeBits$(i, 0, 8);
                switch (declarationMap[i]) {
                    case 1:
                        // This is one of only two places where the hand-built declaration's
                        // propertyName is "padding" rather than "background-color". The other is
                        // radiolabel.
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
            selectors.add(style("radio"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(3.0F, 3.0F, 3.0F, 3.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // radio reuses the box colour but passes 14 as bkfill's first argument where box
            // passes 0.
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
            selectors.add(style("dot"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(4.0F, 4.0F, 4.0F, 4.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // dot passes 10 as the first argument with RED. Tick and sliderthumb pass 0 with the
            // same colour.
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
            selectors.add(name("Tooltip"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(4.0F, 4.0F, 4.0F, 4.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Tooltip has a single YELLOW layer with 10 as the first argument.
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
            selectors.add(name("Slider"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(5.0F, 5.0F, 5.0F, 5.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Slider declares a TRANSPARENT background, so it has a background-color declaration
            // even though nothing is painted in colour.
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
            selectors.add(style("sliderthumb"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            // sliderthumb uses 7.5 on all four insets, the only fractional padding in this
            // stylesheet.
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
            selectors.add(style("slidertrack"));
            // slidertrack has no padding declaration, so its declarations sequence holds only the
            // background.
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
            // ScrollBar, thumb and track declare no padding. ScrollBar and track share the same
            // colour and opacity, while thumb differs only in its colour.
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
            // increment-button and decrement-button are identical in padding and background.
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
            selectors.add(name("ScrollView"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            // ScrollView pads by 1 on every side, the smallest non-zero padding here.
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
            selectors.add(style("menuBarButton"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            // The menu rules from here on declare padding as explicit zero insets rather than
            // leaving padding out.
            declarations.add(decl("padding", insets(0.0F, 0.0F, 0.0F, 0.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // Here bkfill's second argument is the number 0 rather than null, unlike the earlier
            // single-layer rules. The two forms are not interchangeable arguments.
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
            selectors.add(style("menu-up-arrow"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            declarations.add(decl("padding", insets(0.0F, 0.0F, 0.0F, 0.0F)));
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            // menu-up-arrow and menu-down-arrow share the same ORANGE layer with 10 as the first
            // argument.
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
            // menu-down-arrow differs from menu-up-arrow only in padding: 10 in the second and
            // fourth positions instead of 0.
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
            // This is the only rule whose numbers depend on a value read at load time. The product
            // is computed once per load() call, so a scale factor of 1.5 gives 15.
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
            // The three menuitem rules that start here differ only in selector and colour: RED,
            // GREEN and BLUE.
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
            // TextBox uses the same four layers as the Button hover rule, with WHITE in the fourth
            // layer, but pads by 5 on every side.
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
            selectors.add(name("TextBox", "focused"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            // TextBox focused swaps the second layer to get$ACCENT_COLOR() and keeps WHITE in the
            // fourth. The focused Button rule keeps get$BASE_COLOR() there instead.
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
            selectors.add(name("PasswordBox"));
            // Capacity 6 covers padding, the hand-built background-color, and four decl() calls
            // appended after it. This is the only rule that appends decl() results after its
            // hand-built declaration.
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
            // These four are appended before the rule loop below, so they are part of the list the
            // rule receives. prompt-text-color takes get$BASE_COLOR(), the same value as the third
            // background layer.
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
            selectors.add(name("PasswordBox", "focused"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Declaration declaration = new Declaration(true);
            declaration.initVars$();
            ObjectArraySequence values = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
            values.add(bkfill(7.0F, insets(0.0F, 0.0F, -1.0F, 0.0F), Color.get$BLACK()));
            // PasswordBox focused matches TextBox focused layer for layer. It does not repeat the
            // base rule's four colour declarations.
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
            selectors.add(name("ToolBar"));
            ObjectArraySequence declarations = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            // ToolBar uses the same four layers as the base Button rule, with 4 on every side
            // instead of the Button's 4 and 10.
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
            // separator is the 48th and last rule, so it is the final element of rules.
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
        // The stylesheet's rules var is marked with the same constant as the Rule vars, and before
        // its loop, following the same order as every Rule above.
        stylesheet.varChangeBits$(Stylesheet.VOFF$rules, -1, 136);
        int stylesheetVarCount = stylesheet.count$();
        // Unlike the Rule and Declaration loops, this one compares the index directly with
        // VOFF$rules instead of going through a map. Every other index goes to applyDefaults$.
        int rulesOffset = Stylesheet.VOFF$rules;
        for (int i = 0; i < stylesheetVarCount; i++) {
            stylesheet.varChangeBits$(i, 0, 8);
            if (i == rulesOffset) {
                // rules is handed over only after all 48 rules have been completed and appended.
                Sequences.set(stylesheet, Stylesheet.VOFF$rules, rules);
            } else {
                stylesheet.applyDefaults$(i);
            }
        }
        // Each call to load() builds a new Stylesheet and all 48 rules from scratch, so nothing is
        // shared between two returned stylesheets.
        stylesheet.complete$();
        return stylesheet;
    }
}
