package com.sun.stylesheet;

import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.text.Font;

/**
 * Works out and applies the styles of one node. reapply matches the node against the rules of the
 * user-agent stylesheet and of the scene's author stylesheets; transitionToState then sets each CSS
 * property of the node (impl_cssKeys) from the winning declaration among the matches whose
 * pseudo-classes the node's state holds. The winner is the important one, then the author's, then
 * the more specific selector, then the later declaration. A property that lost its last
 * declaration goes back to its key's default. Relative sizes convert against the default font.
 */
@Public
public class StyleHelper {
    private final Node node;
    private final Node target;
    private final List<Candidate> candidates = new ArrayList<Candidate>();
    private final HashSet<String> styled = new HashSet<String>();

    private static class Candidate {
        final Declaration declaration;
        final Match match;
        final boolean author;
        final int order;

        Candidate(Declaration declaration, Match match, boolean author, int order) {
            this.declaration = declaration;
            this.match = match;
            this.author = author;
            this.order = order;
        }

        /**
         * The tests run in cascade order: important, then author over user agent, then
         * specificity, then the later declaration. A null other always loses.
         */
        boolean beats(Candidate other) {
            if (other == null) {
                return true;
            }
            if (declaration.get$important() != other.declaration.get$important()) {
                return declaration.get$important();
            }
            if (author != other.author) {
                return author;
            }
            final int bySpecificity = match.compareTo(other.match);
            // order is the position in candidates. With equal specificity, the later stylesheet,
            // rule and declaration win.
            return bySpecificity != 0 ? bySpecificity > 0 : order > other.order;
        }
    }

    public StyleHelper(Node node) {
        this(node, node);
    }

    /** Matches the rules as node but styles target: a skin takes the styles of its control. */
    public StyleHelper(Node node, Node target) {
        this.node = node;
        this.target = target;
    }

    @Public
    public void reapply(Scene scene) {
        candidates.clear();
        // User-agent candidates come first, so they take lower orders than any author candidate.
        add(StyleManager.getUserAgentStylesheet(), false);
        for (Stylesheet stylesheet : scene.impl_getStylesheets()) {
            add(stylesheet, true);
        }
    }

    private void add(Stylesheet stylesheet, boolean author) {
        if (stylesheet == null) {
            return;
        }
        final Sequence<? extends Rule> rules = stylesheet.get$rules();
        for (int r = 0; r < Sequences.size(rules); r++) {
            final Rule rule = rules.get(r);
            final Sequence<? extends Match> matches = rule.matches(node);
            for (int m = 0; m < Sequences.size(matches); m++) {
                final Match match = matches.get(m);
                // A null match adds no candidates.
                for (int d = 0; match != null && d < rule.size$declarations(); d++) {
                    // Taking candidates.size() before the add gives each candidate a unique order
                    // that rises with it.
                    candidates.add(new Candidate(rule.elem$declarations(d), match, author, candidates.size()));
                }
            }
        }
    }

    @Public
    public void transitionToState() {
        final Sequence<? extends String> states = target.impl_getPseudoClassState();
        final Sequence<? extends Key> keys = target.impl_cssKeys();
        for (int k = 0; k < Sequences.size(keys); k++) {
            final Key key = keys.get(k);
            final String property = key.get$property();
            Candidate best = null;
            for (Candidate c : candidates) {
                // States come from target, but the selector is tested with node, the node the
                // rules were matched as.
                if (property.equals(c.declaration.get$propertyName()) && c.match.get$selector() != null
                        && c.match.get$selector().stateMatches(node, states) && c.beats(best)) {
                    best = c;
                }
            }
            // Skipped when nothing applies and this helper never set the property, so values set
            // elsewhere stay; also skipped when target refuses the property. styled.remove runs
            // only when best is null, so a lost property goes back to its default once.
            if (best == null && !styled.remove(property) || !target.impl_cssSettable(property)) {
                continue;
            }
            try {
                if (best != null) {
                    // Relative sizes convert against Font.DEFAULT, not against the target's own
                    // font.
                    target.impl_cssSet(property, key.get$type().convert(best.declaration.get$cssValue(), Font.get$DEFAULT()));
                    styled.add(property);
                } else {
                    // The key's value is the default that the property returns to.
                    target.impl_cssSet(property, key.get$value());
                }
            } catch (RuntimeException e) {
                // a value this property cannot take leaves the property as it is
            }
        }
    }
}
