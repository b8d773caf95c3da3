/*
 * Checks the pull parser's event stream for JSON and XML input and its handling of broken
 * documents, both when parsed directly and when run inside a parser task. The parser helper feeds
 * a string as UTF-8 bytes and collects every event in order. The names helper turns events into
 * level-plus-text strings, so one list assertion checks both order and nesting depth.
 */
package javafx.data.pull;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.data.pull.impl.StreamException;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javafx.data.xml.QName;
import org.junit.jupiter.api.Test;

class PullParserTest {

    private static PullParser parser(String type, String document, List<Event> events) {
        PullParser parser = new PullParser();
        parser.set$documentType(type);
        parser.set$input(new ByteArrayInputStream(document.getBytes(StandardCharsets.UTF_8)));
        parser.set$onEvent(new Function1<Void, Event>() {
            public Void invoke(Event event) {
                events.add(event);
                return null;
            }
        });
        return parser;
    }

    private static List<String> names(List<Event> events) {
        List<String> names = new ArrayList<>();
        for (Event e : events) {
            // Prefixing the level makes a wrongly nested event fail the comparison even when its
            // text matches.
            names.add(e.get$level() + " " + e);
        }
        return names;
    }

    @Test
    void jsonDocumentGivesValueArrayAndLiteralEvents() {
        List<Event> events = new ArrayList<>();
        parser(PullParser.get$JSON(), "{\"a\": 1, \"b\": [true, \"x\"], \"c\": -2.5e1}", events).parse();

        // The whole object is one element at level 0, its pairs sit at level 1 and array members
        // at level 2. Each value is bracketed by start and end events that name its key.
        assertEquals(List.of("0 START_DOCUMENT", "0 START_ELEMENT", "1 START_VALUE a", "1 INTEGER a 1", "1 END_VALUE a",
                "1 START_VALUE b", "1 START_ARRAY b", "2 START_ARRAY_ELEMENT", "2 TRUE true", "2 END_ARRAY_ELEMENT",
                "2 START_ARRAY_ELEMENT", "2 TEXT x", "2 END_ARRAY_ELEMENT", "1 END_ARRAY b", "1 END_VALUE b",
                "1 START_VALUE c", "1 NUMBER c -2.5e1", "1 END_VALUE c", "0 END_ELEMENT", "0 END_DOCUMENT"), names(events));
        // Indices follow the list above: 3 is the integer under a, 8 the true literal, 11 the
        // second array member (index 1, counting from 0) and 16 the number -2.5e1, read as -25.
        assertEquals(1L, events.get(3).get$integerValue());
        assertTrue(events.get(8).get$booleanValue());
        assertEquals(1, events.get(11).get$arrayIndex());
        assertEquals(-25.0F, events.get(16).get$numberValue());
    }

    @Test
    void xmlTextBelongsToItsElementAndAttributesAreFoundByName() {
        List<Event> events = new ArrayList<>();
        parser(PullParser.get$XML(), "<a:r xmlns:a='urn:x'>\n  <t k='v'>one &amp; <![CDATA[two]]></t>\n</a:r>", events).parse();

        // Document events sit at level -1 and the root at 0. The whitespace between elements
        // yields no text event, and the entity and the CDATA section merge into a single text
        // event, "one & two".
        assertEquals(List.of("-1 START_DOCUMENT", "0 START_ELEMENT r", "1 START_ELEMENT t", "1 TEXT t one & two",
                "1 END_ELEMENT t", "0 END_ELEMENT r", "-1 END_DOCUMENT"), names(events));
        Event root = events.get(1);
        assertEquals("urn:x", root.get$qname().get$namespace());
        assertEquals("urn:x", root.getNamespace("a"));
        Event t = events.get(2);
        assertEquals("v", t.getAttributeValue("k"));
        QName k = new QName();
        k.set$name("k");
        // A QName with only a local name finds the same unprefixed attribute as the plain string.
        assertEquals("v", t.getAttributeValue(k));
        assertEquals(null, t.getAttributeValue("missing"));
    }

    @Test
    void brokenDocumentsEndWithTheirErrorAndFailTheTask() throws Exception {
        List<Event> events = new ArrayList<>();
        parser(PullParser.get$JSON(), "{\"a\":\n [1,]}", events).parse();
        Event last = events.get(events.size() - 1);
        assertEquals(PullParser.get$END_DOCUMENT(), last.get$type());
        assertEquals("(2,5) " + StreamException.class.getName() + ": value expected, found ]", last.get$exception().toString());

        List<Event> seen = new ArrayList<>();
        ParserTask task = new ParserTask();
        task.set$parser(parser(PullParser.get$XML(), "<a><b></a>", seen));
        CountDownLatch done = new CountDownLatch(1);
        task.set$onDone(new Function0<Void>() {
            public Void invoke() {
                done.countDown();
                return null;
            }
        });
        task.start();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertFalse(task.get$succeeded());
        assertTrue(task.get$causeOfFailure() instanceof StreamException);
        // Events before the mismatched end tag were still delivered: 0 is the document start, 1 is
        // a, 2 is b.
        assertEquals("START_ELEMENT b", seen.get(2).toString());
    }
}
