/*
 * Checks the RSS reader task against a feed served by a local HTTP server, then checks how
 * channel, item and source objects write themselves back as XML. The first test starts the server,
 * wires channel, item and done callbacks into lists and a latch, and stops the server before
 * inspecting what was read. The other two tests build objects directly and check that text is
 * escaped when written.
 */
package javafx.data.feed.rss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class RssTaskTest {

    /**
     * The channel has a ttl and an image with a width but no height. The first item has a
     * non-permalink guid, a category with a domain, an enclosure and a date with a +0100 offset,
     * and the second has a plain guid and an unparseable date.
     */
    private static final String RSS = "<rss version='2.0'><channel><title>Chan</title><link>http://example.org/</link>"
            + "<description>About</description><pubDate>Sat, 13 Dec 2003 18:30:02 GMT</pubDate><ttl>60</ttl>"
            + "<image><url>http://example.org/i.png</url><title>Logo</title><width>40</width></image>"
            + "<item><title>One</title><guid isPermaLink='false'>g1</guid><category domain='d'>c1</category>"
            + "<enclosure url='http://example.org/a.mp3' length='12' type='audio/mpeg'/>"
            + "<pubDate>Sun, 14 Dec 2003 10:00:00 +0100</pubDate></item>"
            + "<item><title>Two</title><guid>http://example.org/2</guid><pubDate>yesterday</pubDate></item></channel></rss>";

    @Test
    void channelAndItemsAreReportedAsTheyAreRead() throws Exception {
        // Binds a free loopback port, chosen by the system, for this test only.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/rss", exchange -> {
            byte[] bytes = RSS.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        List<Channel> channels = new CopyOnWriteArrayList<>();
        List<Item> items = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        RssTask task = new RssTask();
        task.set$location("http://localhost:" + server.getAddress().getPort() + "/rss");
        task.set$onChannel(new Function1<Void, Channel>() {
            public Void invoke(Channel channel) {
                channels.add(channel);
                return null;
            }
        });
        task.set$onItem(new Function1<Void, Item>() {
            public Void invoke(Item item) {
                items.add(item);
                return null;
            }
        });
        task.set$onDone(new Function0<Void>() {
            public Void invoke() {
                done.countDown();
                return null;
            }
        });
        // The server stops in the finally block even when the wait for onDone fails or times out.
        try {
            task.start();
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }

        assertTrue(task.get$succeeded());
        Channel channel = channels.get(0);
        assertEquals("Chan", channel.get$title());
        assertEquals(60, channel.get$ttl());
        // The GMT date is kept at the same instant and shown in UTC form.
        assertEquals("2003-12-13T18:30:02Z", channel.get$pubDate().impl_toString());
        assertEquals(40, channel.get$image().get$width());
        assertEquals(31, channel.get$image().get$height());
        assertEquals(2, items.size());
        Item one = items.get(0);
        // Each item refers back to the channel object that was reported to onChannel.
        assertEquals(channel, one.get$channel());
        assertEquals(12L, one.get$enclosure().get$length());
        // Written items order their children as title, enclosure, guid, pubDate, category, and the
        // +0100 date comes out as 09:00 GMT.
        assertEquals("<item><title>One</title><enclosure url='http://example.org/a.mp3' length='12' type='audio/mpeg'/>"
                + "<guid isPermaLink='false'>g1</guid><pubDate>Sun, 14 Dec 2003 09:00:00 GMT</pubDate>"
                + "<category domain='d'>c1</category></item>", one.toXML());
        Item two = items.get(1);
        // A guid without an isPermaLink attribute reads as a permalink.
        assertTrue(two.get$guid().get$isPermaLink());
        // The date "yesterday" cannot be parsed, so the item has no date.
        assertNull(two.get$pubDate());
    }

    @Test
    void aSourceWritesAnAmpersandInItsTitleAsAnEntity() {
        Source source = new Source();
        source.set$url("http://example.org/");
        source.set$text("News & Views");
        assertEquals("<source url='http://example.org/'>News &amp; Views</source>", source.toXML());
    }

    @Test
    void textIsWrittenAsXmlText() {
        Channel channel = new Channel();
        channel.set$title("News & more");
        Item item = new Item();
        item.set$title("<b>One</b>");
        assertTrue(channel.toXML().contains("<title>News &amp; more</title>"));
        // An item with only a title writes just that element, and markup in the text is escaped.
        assertEquals("<item><title>&lt;b&gt;One&lt;/b&gt;</title></item>", item.toXML());
    }
}
