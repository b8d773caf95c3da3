package javafx.io.http;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import javafx.data.Pair;

@Public
public class HttpHeader extends Pair implements FXObject {
    /**
     * This is package-level and read through GETMAP$javafx$io$http$HttpHeader, but any class in
     * the package can also reach the field directly.
     */
    static short[] MAP$javafx$io$http$HttpHeader;
    @Static
    @Def
    @Public
    @SourceName("LAST_MODIFIED")
    public static String $LAST_MODIFIED;
    @Static
    @Def
    @Public
    @SourceName("IF_MODIFIED_SINCE")
    public static String $IF_MODIFIED_SINCE;
    @Static
    @Def
    @Public
    @SourceName("ETAG")
    public static String $ETAG;
    @Static
    @Def
    @Public
    @SourceName("IF_NONE_MATCH")
    public static String $IF_NONE_MATCH;
    @Static
    @Def
    @Public
    @SourceName("CONTENT_LENGTH")
    public static String $CONTENT_LENGTH;
    @Static
    @Def
    @Public
    @SourceName("CONTENT_TYPE")
    public static String $CONTENT_TYPE;
    @Static
    @Def
    @Public
    @SourceName("CONTENT_ENCODING")
    public static String $CONTENT_ENCODING;
    @Static
    @Def
    @Public
    @SourceName("CONNECTION")
    public static String $CONNECTION;
    @Static
    @Def
    @Public
    @SourceName("KEEP_ALIVE")
    public static String $KEEP_ALIVE;
    @Static
    @Def
    @Public
    @SourceName("CLOSE")
    public static String $CLOSE;
    @Static
    @Def
    @Public
    @SourceName("ACCEPT")
    public static String $ACCEPT;
    @Static
    @Def
    @Public
    @SourceName("ACCEPT_LANGUAGE")
    public static String $ACCEPT_LANGUAGE;
    @Static
    @Def
    @Public
    @SourceName("ACCEPT_CHARSET")
    public static String $ACCEPT_CHARSET;
    @Static
    @Def
    @Public
    @SourceName("ACCEPT_ENCODING")
    public static String $ACCEPT_ENCODING;
    @Static
    @Def
    @Public
    @SourceName("ACCEPT_RANGES")
    public static String $ACCEPT_RANGES;
    @Static
    @Def
    @Public
    @SourceName("GZIP")
    public static String $GZIP;
    @Static
    @Def
    @Public
    @SourceName("AUTHORIZATION")
    public static String $AUTHORIZATION;
    @Static
    @Def
    @Public
    @SourceName("USER_AGENT")
    public static String $USER_AGENT;
    @Static
    @Def
    @Public
    @SourceName("HOST")
    public static String $HOST;
    @Static
    @Def
    @Public
    @SourceName("DATE")
    public static String $DATE;
    @Static
    @Def
    @Public
    @SourceName("SERVER")
    public static String $SERVER;
    @Static
    @Def
    @Public
    @SourceName("LOCATION")
    public static String $LOCATION;
    @Static
    @Def
    @Public
    @SourceName("VARY")
    public static String $VARY;
    @Static
    @Def
    @Public
    @SourceName("CACHE_CONTROL")
    public static String $CACHE_CONTROL;
    @Static
    @Def
    @Public
    @SourceName("EXPIRES")
    public static String $EXPIRES;
    @Static
    @Def
    @Public
    @SourceName("MAX_AGE")
    public static String $MAX_AGE;
    @Static
    @Def
    @Public
    @SourceName("ISO_8859_1")
    public static String $ISO_8859_1;
    @Static
    @Def
    @Public
    @SourceName("UTF_8")
    public static String $UTF_8;
    /**
     * This is a static reference to the script object. All HttpHeader instances share this one
     * field.
     */
    public static HttpHeader$Script $script$javafx$io$http$HttpHeader$;

    /**
     * This uses the same constructor pattern: the no-arg form runs initialize$(true) after the
     * boolean form, which only calls super.
     */
    public HttpHeader() {
        this(false);
        initialize$(true);
    }

    public HttpHeader(boolean dummy) {
        super(dummy);
    }

    public static short[] GETMAP$javafx$io$http$HttpHeader() {
        return null;
    }

    /**
     * This static factory takes a name and a password as two strings and returns an HttpHeader.
     */
    @Static
    @Public
    public static HttpHeader basicAuth(String name, String password) {
        return null;
    }

    /**
     * Each constant has get$, set$ and invalidate$ but, unlike the Resource variables, no
     * onReplace$. A new constant needs all three methods, plus a field here and matching VOFF$ and
     * VFLG$ entries in HttpHeader$Script.
     */
    public static String get$LAST_MODIFIED() {
        return null;
    }

    public static String set$LAST_MODIFIED(String value) {
        return null;
    }

    public static void invalidate$LAST_MODIFIED(int phase) {}

    public static String get$IF_MODIFIED_SINCE() {
        return null;
    }

    public static String set$IF_MODIFIED_SINCE(String value) {
        return null;
    }

    public static void invalidate$IF_MODIFIED_SINCE(int phase) {}

    public static String get$ETAG() {
        return null;
    }

    public static String set$ETAG(String value) {
        return null;
    }

    public static void invalidate$ETAG(int phase) {}

    public static String get$IF_NONE_MATCH() {
        return null;
    }

    public static String set$IF_NONE_MATCH(String value) {
        return null;
    }

    public static void invalidate$IF_NONE_MATCH(int phase) {}

    public static String get$CONTENT_LENGTH() {
        return null;
    }

    public static String set$CONTENT_LENGTH(String value) {
        return null;
    }

    public static void invalidate$CONTENT_LENGTH(int phase) {}

    public static String get$CONTENT_TYPE() {
        return null;
    }

    public static String set$CONTENT_TYPE(String value) {
        return null;
    }

    public static void invalidate$CONTENT_TYPE(int phase) {}

    public static String get$CONTENT_ENCODING() {
        return null;
    }

    public static String set$CONTENT_ENCODING(String value) {
        return null;
    }

    public static void invalidate$CONTENT_ENCODING(int phase) {}

    public static String get$CONNECTION() {
        return null;
    }

    public static String set$CONNECTION(String value) {
        return null;
    }

    public static void invalidate$CONNECTION(int phase) {}

    public static String get$KEEP_ALIVE() {
        return null;
    }

    public static String set$KEEP_ALIVE(String value) {
        return null;
    }

    public static void invalidate$KEEP_ALIVE(int phase) {}

    public static String get$CLOSE() {
        return null;
    }

    public static String set$CLOSE(String value) {
        return null;
    }

    public static void invalidate$CLOSE(int phase) {}

    public static String get$ACCEPT() {
        return null;
    }

    public static String set$ACCEPT(String value) {
        return null;
    }

    public static void invalidate$ACCEPT(int phase) {}

    public static String get$ACCEPT_LANGUAGE() {
        return null;
    }

    public static String set$ACCEPT_LANGUAGE(String value) {
        return null;
    }

    public static void invalidate$ACCEPT_LANGUAGE(int phase) {}

    public static String get$ACCEPT_CHARSET() {
        return null;
    }

    public static String set$ACCEPT_CHARSET(String value) {
        return null;
    }

    public static void invalidate$ACCEPT_CHARSET(int phase) {}

    public static String get$ACCEPT_ENCODING() {
        return null;
    }

    public static String set$ACCEPT_ENCODING(String value) {
        return null;
    }

    public static void invalidate$ACCEPT_ENCODING(int phase) {}

    public static String get$ACCEPT_RANGES() {
        return null;
    }

    public static String set$ACCEPT_RANGES(String value) {
        return null;
    }

    public static void invalidate$ACCEPT_RANGES(int phase) {}

    public static String get$GZIP() {
        return null;
    }

    public static String set$GZIP(String value) {
        return null;
    }

    public static void invalidate$GZIP(int phase) {}

    public static String get$AUTHORIZATION() {
        return null;
    }

    public static String set$AUTHORIZATION(String value) {
        return null;
    }

    public static void invalidate$AUTHORIZATION(int phase) {}

    public static String get$USER_AGENT() {
        return null;
    }

    public static String set$USER_AGENT(String value) {
        return null;
    }

    public static void invalidate$USER_AGENT(int phase) {}

    public static String get$HOST() {
        return null;
    }

    public static String set$HOST(String value) {
        return null;
    }

    public static void invalidate$HOST(int phase) {}

    public static String get$DATE() {
        return null;
    }

    public static String set$DATE(String value) {
        return null;
    }

    public static void invalidate$DATE(int phase) {}

    public static String get$SERVER() {
        return null;
    }

    public static String set$SERVER(String value) {
        return null;
    }

    public static void invalidate$SERVER(int phase) {}

    public static String get$LOCATION() {
        return null;
    }

    public static String set$LOCATION(String value) {
        return null;
    }

    public static void invalidate$LOCATION(int phase) {}

    public static String get$VARY() {
        return null;
    }

    public static String set$VARY(String value) {
        return null;
    }

    public static void invalidate$VARY(int phase) {}

    public static String get$CACHE_CONTROL() {
        return null;
    }

    public static String set$CACHE_CONTROL(String value) {
        return null;
    }

    public static void invalidate$CACHE_CONTROL(int phase) {}

    public static String get$EXPIRES() {
        return null;
    }

    public static String set$EXPIRES(String value) {
        return null;
    }

    public static void invalidate$EXPIRES(int phase) {}

    public static String get$MAX_AGE() {
        return null;
    }

    public static String set$MAX_AGE(String value) {
        return null;
    }

    public static void invalidate$MAX_AGE(int phase) {}

    public static String get$ISO_8859_1() {
        return null;
    }

    public static String set$ISO_8859_1(String value) {
        return null;
    }

    public static void invalidate$ISO_8859_1(int phase) {}

    public static String get$UTF_8() {
        return null;
    }

    public static String set$UTF_8(String value) {
        return null;
    }

    public static void invalidate$UTF_8(int phase) {}

    /**
     * This holds the 28 script-level constants, with one VOFF$ static and one VFLG$ static per
     * constant in the same order as the fields above. Keep the three lists in step when adding or
     * removing a constant.
     */
    @Static
    @Public
    public static class HttpHeader$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$LAST_MODIFIED;
        public static int VOFF$IF_MODIFIED_SINCE;
        public static int VOFF$ETAG;
        public static int VOFF$IF_NONE_MATCH;
        public static int VOFF$CONTENT_LENGTH;
        public static int VOFF$CONTENT_TYPE;
        public static int VOFF$CONTENT_ENCODING;
        public static int VOFF$CONNECTION;
        public static int VOFF$KEEP_ALIVE;
        public static int VOFF$CLOSE;
        public static int VOFF$ACCEPT;
        public static int VOFF$ACCEPT_LANGUAGE;
        public static int VOFF$ACCEPT_CHARSET;
        public static int VOFF$ACCEPT_ENCODING;
        public static int VOFF$ACCEPT_RANGES;
        public static int VOFF$GZIP;
        public static int VOFF$AUTHORIZATION;
        public static int VOFF$USER_AGENT;
        public static int VOFF$HOST;
        public static int VOFF$DATE;
        public static int VOFF$SERVER;
        public static int VOFF$LOCATION;
        public static int VOFF$VARY;
        public static int VOFF$CACHE_CONTROL;
        public static int VOFF$EXPIRES;
        public static int VOFF$MAX_AGE;
        public static int VOFF$ISO_8859_1;
        public static int VOFF$UTF_8;
        /**
         * Unlike the instance VFLG$ fields in Resource and Storage, these are static and have no
         * initializer, so they start at 0.
         */
        public static short VFLG$LAST_MODIFIED;
        public static short VFLG$IF_MODIFIED_SINCE;
        public static short VFLG$ETAG;
        public static short VFLG$IF_NONE_MATCH;
        public static short VFLG$CONTENT_LENGTH;
        public static short VFLG$CONTENT_TYPE;
        public static short VFLG$CONTENT_ENCODING;
        public static short VFLG$CONNECTION;
        public static short VFLG$KEEP_ALIVE;
        public static short VFLG$CLOSE;
        public static short VFLG$ACCEPT;
        public static short VFLG$ACCEPT_LANGUAGE;
        public static short VFLG$ACCEPT_CHARSET;
        public static short VFLG$ACCEPT_ENCODING;
        public static short VFLG$ACCEPT_RANGES;
        public static short VFLG$GZIP;
        public static short VFLG$AUTHORIZATION;
        public static short VFLG$USER_AGENT;
        public static short VFLG$HOST;
        public static short VFLG$DATE;
        public static short VFLG$SERVER;
        public static short VFLG$LOCATION;
        public static short VFLG$VARY;
        public static short VFLG$CACHE_CONTROL;
        public static short VFLG$EXPIRES;
        public static short VFLG$MAX_AGE;
        public static short VFLG$ISO_8859_1;
        public static short VFLG$UTF_8;

        public static int VCNT$() {
            return 0;
        }

        @Override
        public int count$() {
            return 0;
        }

        @Override
        public void applyDefaults$(int varNum) {}

        /**
         * get$ and invalidate$ are overridden here but set$ is not, so assignment by number uses
         * the inherited set$.
         */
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

        public HttpHeader$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
