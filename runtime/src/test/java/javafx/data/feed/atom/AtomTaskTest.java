/*
 * Runs an Atom reader task against a local HTTP server and checks what its feed and entry
 * callbacks receive and how it reports failures. A single server, started before all tests and
 * stopped after them, serves a well-formed feed and a malformed one. The read helper wires each
 * callback into a list and blocks on a latch until onDone runs. Each test then inspects the task's
 * success flag and the collected objects.
 */
package javafx.data.feed.atom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.data.pull.impl.StreamException;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AtomTaskTest {

    /**
     * The feed holds an escaped ampersand, an author, an entry with an HTML title, link, category
     * and CDATA summary, and an update time with a +01:00 offset. A nested title inside an unknown
     * ext element must not be taken as the entry's title, and the second entry carries only a
     * title and id.
     */
    private static final String FEED = "<?xml version='1.0'?>\n<feed xmlns='http://www.w3.org/2005/Atom'>"
            + "<title>News &amp; more</title><id>urn:feed</id><updated>2003-12-13T18:30:02Z</updated>"
            + "<author><name>Ann</name><email>ann@example.org</email></author>"
            + "<entry><title type='html'>First</title><id>urn:1</id><link href='http://example.org/1' rel='alternate'/>"
            + "<category term='a' label='A'/><ext><title>not the entry's</title></ext>"
            + "<summary><![CDATA[<b>bold</b>]]></summary><updated>2003-12-14T10:00:00+01:00</updated></entry>"
            + "<entry><title>Second</title><id>urn:2</id></entry></feed>";

    private static HttpServer server;
    private static String base;

    @BeforeAll
    static void serve() throws IOException {
        // Port 0 lets the system pick a free port on the loopback interface; base is built from
        // the port actually bound.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/atom", exchange -> reply(exchange, FEED));
        // The entry is never closed, so reading this body must fail.
        server.createContext("/broken", exchange -> reply(exchange, "<feed><entry></feed>"));
        server.start();
        base = "http://localhost:" + server.getAddress().getPort();
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Declaring the exact byte length lets the client read the body fully before the exchange
        // closes.
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    /**
     * Starts a task for base + path and returns it once onDone has run. The assertion fails the
     * test if that takes more than 10 seconds, and callbacks append to the lists the caller passes
     * in.
     */
    private static AtomTask read(String path, List<Feed> feeds, List<Entry> entries) throws InterruptedException {
        AtomTask task = new AtomTask();
        task.set$location(base + path);
        task.set$onFeed(new Function1<Void, Feed>() {
            public Void invoke(Feed feed) {
                feeds.add(feed);
                return null;
            }
        });
        task.set$onEntry(new Function1<Void, Entry>() {
            public Void invoke(Entry entry) {
                entries.add(entry);
                return null;
            }
        });
        CountDownLatch done = new CountDownLatch(1);
        task.set$onDone(new Function0<Void>() {
            public Void invoke() {
                done.countDown();
                return null;
            }
        });
        task.start();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return task;
    }

    @Test
    void feedAndEntriesAreReportedAsTheyAreRead() throws Exception {
        // Concurrent lists, since callbacks may add to them from a thread other than the test's.
        List<Feed> feeds = new CopyOnWriteArrayList<>();
        List<Entry> entries = new CopyOnWriteArrayList<>();
        AtomTask task = read("/atom", feeds, entries);

        assertTrue(task.get$succeeded());
        assertEquals(1, feeds.size());
        Feed feed = feeds.get(0);
        assertEquals("News & more", feed.get$title().get$text());
        assertEquals("Ann", feed.elem$authors(0).get$name());
        assertEquals("ann@example.org", feed.elem$authors(0).get$email());
        assertEquals(2, entries.size());
        Entry first = entries.get(0);
        assertEquals("First", first.get$title().get$text());
        assertEquals("html", first.get$title().get$type());
        assertEquals("urn:1", first.get$id().get$uri());
        assertEquals("http://example.org/1", first.elem$links(0).get$href());
        assertEquals("A", first.elem$categories(0).get$label());
        assertEquals("<b>bold</b>", first.get$summary().get$text());
        // The +01:00 time is normalised to UTC: 10:00 minus one hour is 09:00Z.
        assertEquals("2003-12-14T09:00:00Z", first.get$updated().get$datetime().impl_toString());
        assertEquals("Second", entries.get(1).get$title().get$text());
        // Writing reorders the children to id, title, updated, category, link, summary. It drops
        // the unknown ext element, and the CDATA summary comes out as escaped text.
        assertEquals("<entry><id>urn:1</id><title type='html'>First</title><updated>2003-12-14T09:00:00Z</updated>"
                + "<category term='a' label='A'></category><link href='http://example.org/1' rel='alternate'/>"
                + "<summary>&lt;b&gt;bold&lt;/b&gt;</summary></entry>", first.toXML());
        assertTrue(feed.toXML().startsWith(
                "<feed xmlns='http://www.w3.org/2005/Atom'><id>urn:feed</id><title>News &amp; more</title>"));
    }

    @Test
    void unreadableFeedsFailTheTask() throws Exception {
        List<Feed> feeds = new CopyOnWriteArrayList<>();
        List<Entry> entries = new CopyOnWriteArrayList<>();
        AtomTask missing = read("/nothing", feeds, entries);
        assertFalse(missing.get$succeeded());
        // No context serves /nothing, so the server answers 404, and the failure message is the
        // location followed by the status.
        assertEquals(base + "/nothing: HTTP response 404", missing.get$causeOfFailure().getMessage());

        AtomTask broken = read("/broken", feeds, entries);
        assertFalse(broken.get$succeeded());
        assertTrue(broken.get$causeOfFailure() instanceof StreamException);
        // The same lists serve both reads, so being empty shows that neither failed read reported
        // a feed or an entry.
        assertTrue(entries.isEmpty());
        assertTrue(feeds.isEmpty());
    }
}
