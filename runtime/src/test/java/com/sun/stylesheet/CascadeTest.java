/*
 * Checks the style cascade in four parts: the quick name, class and id check a rule makes before
 * full matching, matching of a descendant selector against its ancestor's pseudo-class state, the
 * specificity a Match derives from its counts, and the sort order of Priority and Style objects.
 * Rules and selectors come from CSSParser. Match, Priority and Style objects are built by hand so
 * that each ordering rule can be checked alone. Nodes are linked by setting a container's content
 * sequence directly.
 */
package com.sun.stylesheet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.parser.CSSParser;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javafx.scene.Node;
import javafx.scene.layout.Container;
import javafx.scene.layout.Panel;
import org.junit.jupiter.api.Test;

class CascadeTest {

    /**
     * Builds a String sequence from the arguments in their order; with no arguments it is empty,
     * which is how match gets a Match with no pseudo-classes.
     */
    static ObjectArraySequence<String> strings(String... values) {
        ObjectArraySequence<String> sequence = new ObjectArraySequence<>(TypeInfo.String);
        for (String value : values) {
            sequence.add(value);
        }
        return sequence;
    }

    /**
     * Builds a Match the way its generated code expects: variables are initialised and given their
     * defaults first, then the id count, class count and pseudo-classes are set, and complete$
     * runs last. The specificity checks below depend on these values, so they must be in place
     * before complete$.
     */
    static Match match(int ids, int styleClasses, String... pseudoclasses) {
        Match match = new Match(true);
        match.initVars$();
        for (int varNum = 0; varNum < match.count$(); varNum++) {
            match.varChangeBits$(varNum, 0, 8);
            match.applyDefaults$(varNum);
        }
        match.set$idCount(ids);
        match.set$styleClassCount(styleClasses);
        Sequences.set(match, Match.VOFF$pseudoclasses, strings(pseudoclasses));
        match.complete$();
        return match;
    }

    @Test
    void rulesTellWhichNodesTheirSelectorsMightApplyTo() throws Exception {
        // One rule with three selectors; mightApply takes a node's type name, its space-separated
        // style classes and its id, and is true if any selector could apply.
        Stylesheet stylesheet = CSSParser.parse(new StringReader("Button.big#ok:hover, .bar > .thumb, *.x { a: b }"));
        Rule rule = stylesheet.get$rules().get(0);
        SimpleSelector button = (SimpleSelector) rule.elem$selectors(0);

        // The first selector matches because "big" is one of the classes and the id is "ok"; its
        // :hover is not part of this check.
        assertTrue(rule.mightApply("Button", "default big", "ok"));
        // The id "cancel" fails the first selector, and no "thumb" or "x" class is present for the
        // other two.
        assertFalse(rule.mightApply("Button", "big", "cancel"));
        assertFalse(rule.mightApply("Label", "big", "ok"));
        // Only the last part of ".bar > .thumb" is checked here, so a node of any type with class
        // "thumb" passes without a ".bar" parent.
        assertTrue(rule.mightApply("Region", "thumb", ""));
        assertTrue(rule.mightApply("Anything", "x", ""));
        assertFalse(rule.mightApply("Anything", "y", ""));
        // The pseudo-class check passes when "hover" is among the given states, even with other
        // states present, and fails when it is missing.
        assertTrue(button.stateMatches(null, strings("focused", "hover")));
        assertFalse(button.stateMatches(null, strings("focused")));
    }

    @Test
    void aDescendantSelectorAppliesOnlyWhileItsAncestorIsInTheNamedPseudoClassState() throws Exception {
        Selector$Mixin selector = CSSParser.parse(new StringReader(".box:hover .line { a: b }")).get$rules().get(0).elem$selectors(0);
        Panel box = new Panel();
        box.set$styleClass("box");
        com.sun.javafx.scene.layout.Region line = new com.sun.javafx.scene.layout.Region();
        line.set$styleClass("line");
        ObjectArraySequence<Node> content = new ObjectArraySequence<>(TypeInfo.<Node>getTypeInfo());
        content.add(line);
        // Setting the panel's content makes it the parent of line, which is the ancestor the
        // descendant selector walks up to.
        Sequences.set(box, Container.VOFF$content, content);

        // matches gives null while the box is not hovered, and a non-null result once hover is set
        // on the box.
        assertNull(selector.matches(line));
        box.set$hover(true);
        assertNotNull(selector.matches(line));
    }

    @Test
    void matchSpecificityRanksIdsOverClassesOverPseudoClasses() {
        Match id = match(1, 0);
        Match twoClasses = match(0, 2);
        Match classAndPseudo = match(0, 1, "hover");

        // One id gives 0x100, and one class with one pseudo-class gives 0x010 + 0x001 = 0x011. Two
        // classes give 0x020, so ascending order is 0x011, 0x020, 0x100.
        assertEquals(0x100, id.get$specificity());
        assertEquals(0x011, classAndPseudo.get$specificity());
        List<Match> matches = new ArrayList<>(Arrays.asList(id, classAndPseudo, twoClasses));
        Collections.sort(matches);
        assertEquals(Arrays.asList(classAndPseudo, twoClasses, id), matches);
    }

    @Test
    void priorityComparesImportanceThenPseudoClassesThenSheetThenDepthThenSelector() {
        Priority plain = new Priority();
        Priority important = new Priority();
        important.set$important(true);
        Priority pseudo = new Priority();
        pseudo.set$pseudoclassCount(1);
        Priority deeper = new Priority();
        deeper.set$depth(2);
        Priority id = new Priority();
        id.set$idCount(1);
        id.set$depth(2);
        Priority later = new Priority();
        later.set$order(1);

        // The expected order shows that importance outranks everything, and one pseudo-class
        // outranks a later order. A later order sorts above a plain priority, depth 2 sorts below
        // depth 0, and at equal depth an id sorts above none.
        List<Priority> priorities = new ArrayList<>(Arrays.asList(important, later, deeper, pseudo, plain, id));
        Collections.sort(priorities);
        assertEquals(Arrays.asList(deeper, id, plain, later, pseudo, important), priorities);
    }

    @Test
    void stylesPutImportantUserStylesFirstThenSpecificityThenLaterOrdinals() {
        Style userImportant = new Style();
        userImportant.set$important(true);
        userImportant.set$user(true);
        Style authorImportant = new Style();
        authorImportant.set$important(true);
        Style specific = new Style();
        specific.set$specificity(0x100);
        Style later = new Style();
        later.set$ordinal(2);
        Style earlier = new Style();
        earlier.set$ordinal(1);

        // Sorting puts the winning style first: important user styles, then important author
        // styles, then higher specificity (0x100), then the higher ordinal (2 before 1).
        List<Style> styles = new ArrayList<>(Arrays.asList(earlier, later, specific, authorImportant, userImportant));
        Collections.sort(styles);
        assertEquals(Arrays.asList(userImportant, authorImportant, specific, later, earlier), styles);
    }
}
