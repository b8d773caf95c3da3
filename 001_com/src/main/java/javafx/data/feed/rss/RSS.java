package javafx.data.feed.rss;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import javafx.data.feed.Base;
import javafx.data.feed.FeedTask;
import javafx.data.pull.PullParser;
import javafx.data.xml.QName;
import javafx.date.DateTime;

/**
 * RSS base class.
 */
@Public
public abstract class RSS extends Base implements FXObject {
    /**
     * RSS has only two instance variables, factory and task. The static constants get their VOFF$
     * and VFLG$ entries in RSS$Script instead.
     */
    private static int VCNT$;
    public static int VOFF$factory;
    public static int VOFF$task;
    public short VFLG$factory = 1;
    public short VFLG$task = 1;

    /**
     * Factory to be used by default for objects parsed from this feed.
     */
    @Protected
    @SourceName("factory")
    public Factory $factory;

    /**
     * Current feed task.
     */
    @Protected
    @SourceName("task")
    public FeedTask $task;

    /**
     * RSS MIME type.
     */
    @Static
    @Def
    @Public
    @SourceName("MIME_TYPE")
    public static String $MIME_TYPE;

    /**
     * RSS root element.
     */
    @Static
    @Def
    @Public
    @SourceName("RSS")
    public static QName $RSS;

    /**
     * Feed version number.
     */
    @Static
    @Def
    @Public
    @SourceName("VERSION")
    public static QName $VERSION;

    /**
     * RSS channel element.
     */
    @Static
    @Def
    @Public
    @SourceName("CHANNEL")
    public static QName $CHANNEL;

    /**
     * RSS item element.
     */
    @Static
    @Def
    @Public
    @SourceName("ITEM")
    public static QName $ITEM;

    /**
     * RSS channel & item title element.
     */
    @Static
    @Def
    @Public
    @SourceName("TITLE")
    public static QName $TITLE;

    /**
     * RSS channel & item link element.
     */
    @Static
    @Def
    @Public
    @SourceName("LINK")
    public static QName $LINK;

    /**
     * RSS channel & item description element.
     */
    @Static
    @Def
    @Public
    @SourceName("DESCRIPTION")
    public static QName $DESCRIPTION;

    /**
     * RSS channel language element.
     */
    @Static
    @Def
    @Public
    @SourceName("LANGUAGE")
    public static QName $LANGUAGE;

    /**
     * RSS channel copyright element.
     */
    @Static
    @Def
    @Public
    @SourceName("COPYRIGHT")
    public static QName $COPYRIGHT;

    /**
     * RSS channel publication date element.
     */
    @Static
    @Def
    @Public
    @SourceName("PUB_DATE")
    public static QName $PUB_DATE;

    /**
     * RSS channel last build date element.
     */
    @Static
    @Def
    @Public
    @SourceName("LAST_BUILD_DATE")
    public static QName $LAST_BUILD_DATE;

    /**
     * RSS channel category element.
     */
    @Static
    @Def
    @Public
    @SourceName("CATEGORY")
    public static QName $CATEGORY;

    /**
     * RSS channel generator element.
     */
    @Static
    @Def
    @Public
    @SourceName("GENERATOR")
    public static QName $GENERATOR;

    /**
     * RSS channel docs element.
     */
    @Static
    @Def
    @Public
    @SourceName("DOCS")
    public static QName $DOCS;

    /**
     * RSS channel ttl element.
     */
    @Static
    @Def
    @Public
    @SourceName("TTL")
    public static QName $TTL;

    /**
     * RSS channel image element.
     */
    @Static
    @Def
    @Public
    @SourceName("IMAGE")
    public static QName $IMAGE;

    /**
     * RSS image url element.
     */
    @Static
    @Def
    @Public
    @SourceName("URL")
    public static QName $URL;

    /**
     * RSS item author element.
     */
    @Static
    @Def
    @Public
    @SourceName("AUTHOR")
    public static QName $AUTHOR;

    /**
     * RSS item comments element.
     */
    @Static
    @Def
    @Public
    @SourceName("COMMENTS")
    public static QName $COMMENTS;

    /**
     * RSS item enclosure element.
     */
    @Static
    @Def
    @Public
    @SourceName("ENCLOSURE")
    public static QName $ENCLOSURE;

    /**
     * RSS enclosure length element.
     */
    @Static
    @Def
    @Public
    @SourceName("LENGTH")
    public static QName $LENGTH;

    /**
     * Some common element.
     */
    @Static
    @Def
    @Public
    @SourceName("TYPE")
    public static QName $TYPE;

    /**
     * RSS item guid element.
     */
    @Static
    @Def
    @Public
    @SourceName("GUID")
    public static QName $GUID;

    /**
     * RSS isPermaLink attribute.
     */
    @Static
    @Def
    @Public
    @SourceName("IS_PERMA_LINK")
    public static QName $IS_PERMA_LINK;

    /**
     * RSS item source element.
     */
    @Static
    @Def
    @Public
    @SourceName("SOURCE")
    public static QName $SOURCE;

    /**
     * RSS domain element.
     */
    @Static
    @Def
    @Public
    @SourceName("DOMAIN")
    public static QName $DOMAIN;

    /**
     * RSS image width element.
     */
    @Static
    @Def
    @Public
    @SourceName("WIDTH")
    public static QName $WIDTH;

    /**
     * RSS image height element.
     */
    @Static
    @Def
    @Public
    @SourceName("HEIGHT")
    public static QName $HEIGHT;

    /**
     * This field is static, so Item, Source and every other RSS subclass share one RSS$Script
     * holder. It is null until assigned.
     */
    public static RSS$Script $script$javafx$data$feed$rss$RSS$;

    public static int VCNT$() {
        return 0;
    }

    @Override
    public int count$() {
        return 0;
    }

    /**
     * factory is Protected, so subclasses such as Item and Source can reach it. RssTask declares a
     * separate factory variable of the same type, because it extends FeedTask rather than RSS.
     */
    public Factory get$factory() {
        return null;
    }

    public Factory set$factory(Factory factory) {
        return null;
    }

    public void invalidate$factory(int phase) {}

    public void onReplace$factory(Factory oldValue, Factory newValue) {}

    /**
     * task is an object reference with no initializer, so it is null until set.
     */
    public FeedTask get$task() {
        return null;
    }

    public FeedTask set$task(FeedTask task) {
        return null;
    }

    public void invalidate$task(int phase) {}

    public void onReplace$task(FeedTask oldValue, FeedTask newValue) {}

    @Override
    public Object get$(int varNum) {
        return null;
    }

    @Override
    public void set$(int varNum, Object value) {}

    /**
     * This single dispatcher takes a range and a new length for every variable. Scalar variables
     * are invalidated through the same signature as sequences.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * The caller passes the bits to clear and the bits to set for one variable, chosen by number.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * The order is the same as in the subclasses: the boolean constructor builds the object, then
     * initialize$(true) runs once.
     */
    public RSS() {
        this(false);
        initialize$(true);
    }

    public RSS(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * This is Public, while the toXML and fromXML overrides in the subclasses are Protected.
     */
    @Public
    public void impl_parse(PullParser parser) {}

    /**
     * Tries to parse a date from the given text.
     */
    @Protected
    public DateTime tryParseDate(String value) {
        // This takes raw text and yields a DateTime, the type used by Item.pubDate. It is
        // Protected, so subclasses share it.
        return null;
    }

    /**
     * MIME_TYPE is the only String constant; every other constant below is a QName.
     */
    public static String get$MIME_TYPE() {
        return null;
    }

    public static String set$MIME_TYPE(String value) {
        return null;
    }

    public static void invalidate$MIME_TYPE(int phase) {}

    /**
     * Each static constant has a get$, set$ and invalidate$ method but no onReplace$, unlike the
     * instance variables.
     */
    public static QName get$RSS() {
        return null;
    }

    public static QName set$RSS(QName name) {
        return null;
    }

    public static void invalidate$RSS(int phase) {}

    public static QName get$VERSION() {
        return null;
    }

    public static QName set$VERSION(QName name) {
        return null;
    }

    public static void invalidate$VERSION(int phase) {}

    public static QName get$CHANNEL() {
        return null;
    }

    public static QName set$CHANNEL(QName name) {
        return null;
    }

    public static void invalidate$CHANNEL(int phase) {}

    public static QName get$ITEM() {
        return null;
    }

    public static QName set$ITEM(QName name) {
        return null;
    }

    public static void invalidate$ITEM(int phase) {}

    public static QName get$TITLE() {
        return null;
    }

    public static QName set$TITLE(QName name) {
        return null;
    }

    public static void invalidate$TITLE(int phase) {}

    public static QName get$LINK() {
        return null;
    }

    public static QName set$LINK(QName name) {
        return null;
    }

    public static void invalidate$LINK(int phase) {}

    public static QName get$DESCRIPTION() {
        return null;
    }

    public static QName set$DESCRIPTION(QName name) {
        return null;
    }

    public static void invalidate$DESCRIPTION(int phase) {}

    public static QName get$LANGUAGE() {
        return null;
    }

    public static QName set$LANGUAGE(QName name) {
        return null;
    }

    public static void invalidate$LANGUAGE(int phase) {}

    public static QName get$COPYRIGHT() {
        return null;
    }

    public static QName set$COPYRIGHT(QName name) {
        return null;
    }

    public static void invalidate$COPYRIGHT(int phase) {}

    public static QName get$PUB_DATE() {
        return null;
    }

    public static QName set$PUB_DATE(QName name) {
        return null;
    }

    public static void invalidate$PUB_DATE(int phase) {}

    public static QName get$LAST_BUILD_DATE() {
        return null;
    }

    public static QName set$LAST_BUILD_DATE(QName name) {
        return null;
    }

    public static void invalidate$LAST_BUILD_DATE(int phase) {}

    public static QName get$CATEGORY() {
        return null;
    }

    public static QName set$CATEGORY(QName name) {
        return null;
    }

    public static void invalidate$CATEGORY(int phase) {}

    public static QName get$GENERATOR() {
        return null;
    }

    public static QName set$GENERATOR(QName name) {
        return null;
    }

    public static void invalidate$GENERATOR(int phase) {}

    public static QName get$DOCS() {
        return null;
    }

    public static QName set$DOCS(QName name) {
        return null;
    }

    public static void invalidate$DOCS(int phase) {}

    public static QName get$TTL() {
        return null;
    }

    public static QName set$TTL(QName name) {
        return null;
    }

    public static void invalidate$TTL(int phase) {}

    public static QName get$IMAGE() {
        return null;
    }

    public static QName set$IMAGE(QName name) {
        return null;
    }

    public static void invalidate$IMAGE(int phase) {}

    public static QName get$URL() {
        return null;
    }

    public static QName set$URL(QName name) {
        return null;
    }

    public static void invalidate$URL(int phase) {}

    public static QName get$AUTHOR() {
        return null;
    }

    public static QName set$AUTHOR(QName name) {
        return null;
    }

    public static void invalidate$AUTHOR(int phase) {}

    public static QName get$COMMENTS() {
        return null;
    }

    public static QName set$COMMENTS(QName name) {
        return null;
    }

    public static void invalidate$COMMENTS(int phase) {}

    public static QName get$ENCLOSURE() {
        return null;
    }

    public static QName set$ENCLOSURE(QName name) {
        return null;
    }

    public static void invalidate$ENCLOSURE(int phase) {}

    public static QName get$LENGTH() {
        return null;
    }

    public static QName set$LENGTH(QName name) {
        return null;
    }

    public static void invalidate$LENGTH(int phase) {}

    public static QName get$TYPE() {
        return null;
    }

    public static QName set$TYPE(QName name) {
        return null;
    }

    public static void invalidate$TYPE(int phase) {}

    public static QName get$GUID() {
        return null;
    }

    public static QName set$GUID(QName name) {
        return null;
    }

    public static void invalidate$GUID(int phase) {}

    /**
     * This name is documented as an attribute, not an element like the names around it. Match it
     * against attributes.
     */
    public static QName get$IS_PERMA_LINK() {
        return null;
    }

    public static QName set$IS_PERMA_LINK(QName name) {
        return null;
    }

    public static void invalidate$IS_PERMA_LINK(int phase) {}

    public static QName get$SOURCE() {
        return null;
    }

    public static QName set$SOURCE(QName name) {
        return null;
    }

    public static void invalidate$SOURCE(int phase) {}

    public static QName get$DOMAIN() {
        return null;
    }

    public static QName set$DOMAIN(QName name) {
        return null;
    }

    public static void invalidate$DOMAIN(int phase) {}

    public static QName get$WIDTH() {
        return null;
    }

    public static QName set$WIDTH(QName name) {
        return null;
    }

    public static void invalidate$WIDTH(int phase) {}

    public static QName get$HEIGHT() {
        return null;
    }

    public static QName set$HEIGHT(QName name) {
        return null;
    }

    public static void invalidate$HEIGHT(int phase) {}

    /**
     * RSS$Script holds 29 VOFF$ and 29 VFLG$ fields, one per static constant in RSS: MIME_TYPE
     * plus 28 QNames. Adding a constant needs an entry in both lists here and a
     * get$/set$/invalidate$ set in RSS.
     */
    @Static
    @Public
    public static class RSS$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$MIME_TYPE;
        public static int VOFF$RSS;
        public static int VOFF$VERSION;
        public static int VOFF$CHANNEL;
        public static int VOFF$ITEM;
        public static int VOFF$TITLE;
        public static int VOFF$LINK;
        public static int VOFF$DESCRIPTION;
        public static int VOFF$LANGUAGE;
        public static int VOFF$COPYRIGHT;
        public static int VOFF$PUB_DATE;
        public static int VOFF$LAST_BUILD_DATE;
        public static int VOFF$CATEGORY;
        public static int VOFF$GENERATOR;
        public static int VOFF$DOCS;
        public static int VOFF$TTL;
        public static int VOFF$IMAGE;
        public static int VOFF$URL;
        public static int VOFF$AUTHOR;
        public static int VOFF$COMMENTS;
        public static int VOFF$ENCLOSURE;
        public static int VOFF$LENGTH;
        public static int VOFF$TYPE;
        public static int VOFF$GUID;
        public static int VOFF$IS_PERMA_LINK;
        public static int VOFF$SOURCE;
        public static int VOFF$DOMAIN;
        public static int VOFF$WIDTH;
        public static int VOFF$HEIGHT;
        /**
         * These static shorts have no initializer, so they start at 0. The instance VFLG$ fields
         * start at 1 or 129.
         */
        public static short VFLG$MIME_TYPE;
        public static short VFLG$RSS;
        public static short VFLG$VERSION;
        public static short VFLG$CHANNEL;
        public static short VFLG$ITEM;
        public static short VFLG$TITLE;
        public static short VFLG$LINK;
        public static short VFLG$DESCRIPTION;
        public static short VFLG$LANGUAGE;
        public static short VFLG$COPYRIGHT;
        public static short VFLG$PUB_DATE;
        public static short VFLG$LAST_BUILD_DATE;
        public static short VFLG$CATEGORY;
        public static short VFLG$GENERATOR;
        public static short VFLG$DOCS;
        public static short VFLG$TTL;
        public static short VFLG$IMAGE;
        public static short VFLG$URL;
        public static short VFLG$AUTHOR;
        public static short VFLG$COMMENTS;
        public static short VFLG$ENCLOSURE;
        public static short VFLG$LENGTH;
        public static short VFLG$TYPE;
        public static short VFLG$GUID;
        public static short VFLG$IS_PERMA_LINK;
        public static short VFLG$SOURCE;
        public static short VFLG$DOMAIN;
        public static short VFLG$WIDTH;
        public static short VFLG$HEIGHT;

        public static int VCNT$() {
            return 0;
        }

        @Override
        public int count$() {
            return 0;
        }

        /**
         * applyDefaults$ is overridden here, in Item and in RssTask, but not in RSS or Source.
         */
        @Override
        public void applyDefaults$(int varNum) {}

        @Override
        public Object get$(int varNum) {
            return null;
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * RSS$Script has only the boolean constructor and never calls initialize$ itself, unlike
         * RSS().
         */
        public RSS$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
