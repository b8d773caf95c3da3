package com.sun.stylesheet.css.parser;

import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.StylesheetFactoryImpl;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

import org.antlr.runtime.ANTLRReaderStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.CommonTreeNodeStream;

/**
 * Reads CSS text into a Stylesheet: CSS_2_1_Lexer splits it into tokens, CSS_2_1_Parser builds the
 * tree of rules, and CSS_2_1_Walker turns the tree into rules through StylesheetFactoryImpl.
 * Syntax errors are reported on standard error and the parts in error are skipped.
 */
public class CSSParser {

    private CSSParser() {
    }

    /**
     * The stylesheet at url, which becomes the stylesheet's url. The text is read as UTF-8.
     */
    public static Stylesheet parse(URL url) throws IOException {
        Reader reader = new InputStreamReader(url.openStream(), "UTF-8");
        try {
            Stylesheet stylesheet = parse(reader);
            // The Reader overload has no url of its own, so the stylesheet gets it here, and only
            // after a parse that did not throw.
            stylesheet.set$url(url.toExternalForm());
            return stylesheet;
        } finally {
            // This runs on both paths, so the stream opened above is closed even when parsing
            // throws.
            reader.close();
        }
    }

    public static Stylesheet parse(Reader reader) throws IOException {
        CSS_2_1_Parser parser = new CSS_2_1_Parser(new CommonTokenStream(new CSS_2_1_Lexer(new ANTLRReaderStream(reader))));
        try {
            CommonTree tree = (CommonTree) parser.styleSheet().getTree();
            StylesheetFactoryImpl factory = new StylesheetFactoryImpl();
            // With no tree, the walker is skipped and the factory's stylesheet is returned as it
            // stands.
            if (tree != null) {
                CommonTreeNodeStream nodes = new CommonTreeNodeStream(tree);
                // This gives the tree nodes access to the parser's tokens while the walker runs.
                nodes.setTokenStream(parser.getTokenStream());
                new CSS_2_1_Walker(nodes, factory).styleSheet();
            }
            return (Stylesheet) factory.getStylesheet();
        } catch (RecognitionException e) {
            // Callers see one checked exception type for both read failures and recognition
            // failures.
            throw new IOException(e);
        }
    }
}
