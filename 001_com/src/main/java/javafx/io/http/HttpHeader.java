/*
 * Builds HTTP header name/value pairs on top of Pair and keeps 28 static strings of common header
 * names, value tokens and charset names. These strings live in static fields, but they are
 * numbered, flagged and dispatched through HttpHeader$Script, whose single instance is created and
 * initialized when the class loads. That instance's applyDefaults$(int) writes each text through a
 * static setter, which notifies dependents via the script object. basicAuth builds an
 * Authorization header by driving the pair's initialization by hand. A field map decides whether
 * each variable takes the name, the value or its default.
 */
package javafx.io.http;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javafx.data.Pair;

@Public
public class HttpHeader extends Pair implements FXObject {
    /**
     * Filled on the first GETMAP call and reused after that.
     */
    static short[] MAP$javafx$io$http$HttpHeader;
    /**
     * Like every constant below, this is null as a Java static until the script object's
     * applyDefaults$(int) runs for its number.
     */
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
    /**
     * KEEP_ALIVE, CLOSE, GZIP and MAX_AGE hold lowercase tokens used inside header values, not
     * header names.
     */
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
     * Created by a static field initializer before the static block runs. Its constructor calls
     * HttpHeader$Script.VCNT$(), so the 28 numbers are fixed before initialize$.
     */
    public static HttpHeader$Script $script$javafx$io$http$HttpHeader$ = new HttpHeader$Script(false);

    static {
        // Runs once, at class load, before any static method here can be reached from another
        // class.
        $script$javafx$io$http$HttpHeader$.initialize$(false);
        $script$javafx$io$http$HttpHeader$.applyDefaults$();
    }

    /**
     * The no-argument form runs initialize$(true). The boolean form only reaches Pair, for callers
     * such as basicAuth that set the variables step by step.
     */
    public HttpHeader() {
        this(false);
        initialize$(true);
    }

    public HttpHeader(boolean dummy) {
        super(dummy);
    }

    /**
     * The array is stored in a static field, so later calls return the same one. VCNT$(),
     * VOFF$name and VOFF$value are inherited rather than declared in this class.
     */
    public static short[] GETMAP$javafx$io$http$HttpHeader() {
        // name maps to 1 and value to 2, as in the literal of basicAuth
        return (MAP$javafx$io$http$HttpHeader != null) ? MAP$javafx$io$http$HttpHeader : (MAP$javafx$io$http$HttpHeader = FXBase.makeInitMap$(VCNT$(), VOFF$name, VOFF$value));
    }

    @Static
    @Public
    public static HttpHeader basicAuth(String name, String password) {
        String credentials;
        try {
            // Example: name "a" and password "b" join to "a:b", whose three bytes encode to
            // "YTpi", so the value below becomes "Basic YTpi". A null name or password joins as
            // the text null. The charset name is read from UTF_8.
            credentials = Base64.getEncoder().encodeToString((name + ":" + password).getBytes(get$UTF_8()));
        } catch (UnsupportedEncodingException e) {
            // getBytes with a charset name declares UnsupportedEncodingException, which is wrapped
            // as IllegalStateException instead of being passed on.
            throw new IllegalStateException(e);
        }
        // The boolean constructor skips initialize$, so the steps below stand in for it.
        HttpHeader header = new HttpHeader(true);
        header.initVars$();
        // Asks varChangeBits$ to clear every bit (mask -1) and set 8 on both name and value before
        // the loop.
        header.varChangeBits$(VOFF$name, -1, 8);
        header.varChangeBits$(VOFF$value, -1, 8);
        int count = header.count$();
        short[] map = GETMAP$javafx$io$http$HttpHeader();
        // Every number below count gets bit 8 first. A map entry of 1 takes the AUTHORIZATION
        // text, 2 takes the Basic value, and any other entry gets its default.
        for (int varNum = 0; varNum < count; varNum++) {
            header.varChangeBits$(varNum, 0, 8);
            switch (map[varNum]) {
                case 1:
                    header.set$name(get$AUTHORIZATION());
                    break;
                case 2:
                    header.set$value("Basic " + credentials);
                    break;
                default:
                    header.applyDefaults$(varNum);
            }
        }
        // The header is returned only after complete$.
        header.complete$();
        return header;
    }

    public static String get$LAST_MODIFIED() {
        return $LAST_MODIFIED;
    }

    /**
     * Case 0 of applyDefaults$ writes Last-Modified here (number B, the base count). These static
     * setters never compare old and new values and call no onReplace. They leave their flags
     * untouched except for reading bit 512, so both phases notify on every write.
     */
    public static String set$LAST_MODIFIED(String value) {
        if ((HttpHeader$Script.VFLG$LAST_MODIFIED & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$LAST_MODIFIED);
        }
        // Phase 97 goes out while the old text is still in place, and 94 after the new text is
        // stored.
        invalidate$LAST_MODIFIED(97);
        $LAST_MODIFIED = value;
        invalidate$LAST_MODIFIED(94);
        return $LAST_MODIFIED;
    }

    /**
     * There is no state test, so every phase goes straight to the script object's dependents under
     * this constant's number.
     */
    public static void invalidate$LAST_MODIFIED(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$LAST_MODIFIED, phase);
    }

    public static String get$IF_MODIFIED_SINCE() {
        return $IF_MODIFIED_SINCE;
    }

    /**
     * Case 1 writes If-Modified-Since (number B+1). A later call replaces the text for every user
     * of the class and notifies even when the text is unchanged.
     */
    public static String set$IF_MODIFIED_SINCE(String value) {
        if ((HttpHeader$Script.VFLG$IF_MODIFIED_SINCE & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$IF_MODIFIED_SINCE);
        }
        invalidate$IF_MODIFIED_SINCE(97);
        $IF_MODIFIED_SINCE = value;
        invalidate$IF_MODIFIED_SINCE(94);
        return $IF_MODIFIED_SINCE;
    }

    public static void invalidate$IF_MODIFIED_SINCE(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$IF_MODIFIED_SINCE, phase);
    }

    public static String get$ETAG() {
        return $ETAG;
    }

    /**
     * Case 2 writes ETag (number B+2). A null value is stored as given, since nothing here checks
     * it.
     */
    public static String set$ETAG(String value) {
        if ((HttpHeader$Script.VFLG$ETAG & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$ETAG);
        }
        invalidate$ETAG(97);
        $ETAG = value;
        invalidate$ETAG(94);
        return $ETAG;
    }

    /**
     * Unlike Resource's invalidate methods, the phase is not masked, so bits 32 and 2 reach
     * notifyDependents$ as they came in.
     */
    public static void invalidate$ETAG(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$ETAG, phase);
    }

    public static String get$IF_NONE_MATCH() {
        return $IF_NONE_MATCH;
    }

    /**
     * Case 3 writes If-None-Match (number B+3).
     */
    public static String set$IF_NONE_MATCH(String value) {
        if ((HttpHeader$Script.VFLG$IF_NONE_MATCH & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$IF_NONE_MATCH);
        }
        invalidate$IF_NONE_MATCH(97);
        $IF_NONE_MATCH = value;
        invalidate$IF_NONE_MATCH(94);
        return $IF_NONE_MATCH;
    }

    public static void invalidate$IF_NONE_MATCH(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$IF_NONE_MATCH, phase);
    }

    public static String get$CONTENT_LENGTH() {
        return $CONTENT_LENGTH;
    }

    /**
     * Case 4 writes Content-Length (number B+4). The constant is a header name, so it holds text
     * rather than a length.
     */
    public static String set$CONTENT_LENGTH(String value) {
        if ((HttpHeader$Script.VFLG$CONTENT_LENGTH & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$CONTENT_LENGTH);
        }
        invalidate$CONTENT_LENGTH(97);
        $CONTENT_LENGTH = value;
        invalidate$CONTENT_LENGTH(94);
        return $CONTENT_LENGTH;
    }

    public static void invalidate$CONTENT_LENGTH(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$CONTENT_LENGTH, phase);
    }

    public static String get$CONTENT_TYPE() {
        return $CONTENT_TYPE;
    }

    /**
     * Case 5 writes Content-Type (number B+5). When bit 512 is set in VFLG$CONTENT_TYPE,
     * restrictSet$ gets the flags first, and the write continues only if that call returns.
     */
    public static String set$CONTENT_TYPE(String value) {
        if ((HttpHeader$Script.VFLG$CONTENT_TYPE & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$CONTENT_TYPE);
        }
        invalidate$CONTENT_TYPE(97);
        $CONTENT_TYPE = value;
        invalidate$CONTENT_TYPE(94);
        return $CONTENT_TYPE;
    }

    public static void invalidate$CONTENT_TYPE(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$CONTENT_TYPE, phase);
    }

    public static String get$CONTENT_ENCODING() {
        return $CONTENT_ENCODING;
    }

    /**
     * Case 6 writes Content-Encoding (number B+6). GZIP holds a token for this header's value.
     */
    public static String set$CONTENT_ENCODING(String value) {
        if ((HttpHeader$Script.VFLG$CONTENT_ENCODING & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$CONTENT_ENCODING);
        }
        invalidate$CONTENT_ENCODING(97);
        $CONTENT_ENCODING = value;
        invalidate$CONTENT_ENCODING(94);
        return $CONTENT_ENCODING;
    }

    public static void invalidate$CONTENT_ENCODING(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$CONTENT_ENCODING, phase);
    }

    public static String get$CONNECTION() {
        return $CONNECTION;
    }

    /**
     * Case 7 writes Connection (number B+7). KEEP_ALIVE and CLOSE hold its lowercase values.
     */
    public static String set$CONNECTION(String value) {
        if ((HttpHeader$Script.VFLG$CONNECTION & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$CONNECTION);
        }
        invalidate$CONNECTION(97);
        $CONNECTION = value;
        invalidate$CONNECTION(94);
        return $CONNECTION;
    }

    public static void invalidate$CONNECTION(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$CONNECTION, phase);
    }

    public static String get$KEEP_ALIVE() {
        return $KEEP_ALIVE;
    }

    /**
     * Case 8 writes keep-alive (number B+8), in lowercase as a header value.
     */
    public static String set$KEEP_ALIVE(String value) {
        if ((HttpHeader$Script.VFLG$KEEP_ALIVE & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$KEEP_ALIVE);
        }
        invalidate$KEEP_ALIVE(97);
        $KEEP_ALIVE = value;
        invalidate$KEEP_ALIVE(94);
        return $KEEP_ALIVE;
    }

    public static void invalidate$KEEP_ALIVE(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$KEEP_ALIVE, phase);
    }

    public static String get$CLOSE() {
        return $CLOSE;
    }

    /**
     * Case 9 writes close (number B+9), the other Connection value held here.
     */
    public static String set$CLOSE(String value) {
        if ((HttpHeader$Script.VFLG$CLOSE & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$CLOSE);
        }
        invalidate$CLOSE(97);
        $CLOSE = value;
        invalidate$CLOSE(94);
        return $CLOSE;
    }

    public static void invalidate$CLOSE(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$CLOSE, phase);
    }

    public static String get$ACCEPT() {
        return $ACCEPT;
    }

    /**
     * Case 10 writes Accept (number B+10). The four ACCEPT_ constants after it take the next four
     * numbers in order.
     */
    public static String set$ACCEPT(String value) {
        if ((HttpHeader$Script.VFLG$ACCEPT & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$ACCEPT);
        }
        invalidate$ACCEPT(97);
        $ACCEPT = value;
        invalidate$ACCEPT(94);
        return $ACCEPT;
    }

    public static void invalidate$ACCEPT(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$ACCEPT, phase);
    }

    public static String get$ACCEPT_LANGUAGE() {
        return $ACCEPT_LANGUAGE;
    }

    /**
     * Case 11 writes Accept-Language (number B+11). The return value reads the field after the
     * second notification, so it shows any change a dependent made meanwhile.
     */
    public static String set$ACCEPT_LANGUAGE(String value) {
        if ((HttpHeader$Script.VFLG$ACCEPT_LANGUAGE & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$ACCEPT_LANGUAGE);
        }
        invalidate$ACCEPT_LANGUAGE(97);
        $ACCEPT_LANGUAGE = value;
        invalidate$ACCEPT_LANGUAGE(94);
        return $ACCEPT_LANGUAGE;
    }

    public static void invalidate$ACCEPT_LANGUAGE(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$ACCEPT_LANGUAGE, phase);
    }

    public static String get$ACCEPT_CHARSET() {
        return $ACCEPT_CHARSET;
    }

    /**
     * Case 12 writes Accept-Charset (number B+12). ISO_8859_1 and UTF_8 hold charset names that
     * can appear in its value.
     */
    public static String set$ACCEPT_CHARSET(String value) {
        if ((HttpHeader$Script.VFLG$ACCEPT_CHARSET & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$ACCEPT_CHARSET);
        }
        invalidate$ACCEPT_CHARSET(97);
        $ACCEPT_CHARSET = value;
        invalidate$ACCEPT_CHARSET(94);
        return $ACCEPT_CHARSET;
    }

    public static void invalidate$ACCEPT_CHARSET(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$ACCEPT_CHARSET, phase);
    }

    public static String get$ACCEPT_ENCODING() {
        return $ACCEPT_ENCODING;
    }

    /**
     * Case 13 writes Accept-Encoding (number B+13).
     */
    public static String set$ACCEPT_ENCODING(String value) {
        if ((HttpHeader$Script.VFLG$ACCEPT_ENCODING & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$ACCEPT_ENCODING);
        }
        invalidate$ACCEPT_ENCODING(97);
        $ACCEPT_ENCODING = value;
        invalidate$ACCEPT_ENCODING(94);
        return $ACCEPT_ENCODING;
    }

    public static void invalidate$ACCEPT_ENCODING(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$ACCEPT_ENCODING, phase);
    }

    public static String get$ACCEPT_RANGES() {
        return $ACCEPT_RANGES;
    }

    /**
     * Case 14 writes Accept-Ranges (number B+14).
     */
    public static String set$ACCEPT_RANGES(String value) {
        if ((HttpHeader$Script.VFLG$ACCEPT_RANGES & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$ACCEPT_RANGES);
        }
        invalidate$ACCEPT_RANGES(97);
        $ACCEPT_RANGES = value;
        invalidate$ACCEPT_RANGES(94);
        return $ACCEPT_RANGES;
    }

    public static void invalidate$ACCEPT_RANGES(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$ACCEPT_RANGES, phase);
    }

    public static String get$GZIP() {
        return $GZIP;
    }

    /**
     * Case 15 writes gzip (number B+15), lowercase like the other value tokens.
     */
    public static String set$GZIP(String value) {
        if ((HttpHeader$Script.VFLG$GZIP & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$GZIP);
        }
        invalidate$GZIP(97);
        $GZIP = value;
        invalidate$GZIP(94);
        return $GZIP;
    }

    public static void invalidate$GZIP(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$GZIP, phase);
    }

    public static String get$AUTHORIZATION() {
        return $AUTHORIZATION;
    }

    /**
     * Case 16 writes Authorization (number B+16). basicAuth reads this constant for the header
     * name, so a new value here renames every header it builds afterwards.
     */
    public static String set$AUTHORIZATION(String value) {
        if ((HttpHeader$Script.VFLG$AUTHORIZATION & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$AUTHORIZATION);
        }
        invalidate$AUTHORIZATION(97);
        $AUTHORIZATION = value;
        invalidate$AUTHORIZATION(94);
        return $AUTHORIZATION;
    }

    /**
     * Reached both from set$AUTHORIZATION and from case 16 of HttpHeader$Script.invalidate$.
     */
    public static void invalidate$AUTHORIZATION(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$AUTHORIZATION, phase);
    }

    public static String get$USER_AGENT() {
        return $USER_AGENT;
    }

    /**
     * Case 17 writes User-Agent (number B+17).
     */
    public static String set$USER_AGENT(String value) {
        if ((HttpHeader$Script.VFLG$USER_AGENT & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$USER_AGENT);
        }
        invalidate$USER_AGENT(97);
        $USER_AGENT = value;
        invalidate$USER_AGENT(94);
        return $USER_AGENT;
    }

    public static void invalidate$USER_AGENT(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$USER_AGENT, phase);
    }

    public static String get$HOST() {
        return $HOST;
    }

    /**
     * Case 18 writes Host (number B+18).
     */
    public static String set$HOST(String value) {
        if ((HttpHeader$Script.VFLG$HOST & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$HOST);
        }
        invalidate$HOST(97);
        $HOST = value;
        invalidate$HOST(94);
        return $HOST;
    }

    public static void invalidate$HOST(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$HOST, phase);
    }

    public static String get$DATE() {
        return $DATE;
    }

    /**
     * Case 19 writes Date (number B+19). The constant is the header name, not a date value.
     */
    public static String set$DATE(String value) {
        if ((HttpHeader$Script.VFLG$DATE & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$DATE);
        }
        invalidate$DATE(97);
        $DATE = value;
        invalidate$DATE(94);
        return $DATE;
    }

    public static void invalidate$DATE(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$DATE, phase);
    }

    public static String get$SERVER() {
        return $SERVER;
    }

    /**
     * Case 20 writes Server (number B+20).
     */
    public static String set$SERVER(String value) {
        if ((HttpHeader$Script.VFLG$SERVER & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$SERVER);
        }
        invalidate$SERVER(97);
        $SERVER = value;
        invalidate$SERVER(94);
        return $SERVER;
    }

    public static void invalidate$SERVER(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$SERVER, phase);
    }

    public static String get$LOCATION() {
        return $LOCATION;
    }

    /**
     * Case 21 writes Location (number B+21).
     */
    public static String set$LOCATION(String value) {
        if ((HttpHeader$Script.VFLG$LOCATION & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$LOCATION);
        }
        invalidate$LOCATION(97);
        $LOCATION = value;
        invalidate$LOCATION(94);
        return $LOCATION;
    }

    public static void invalidate$LOCATION(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$LOCATION, phase);
    }

    public static String get$VARY() {
        return $VARY;
    }

    /**
     * Case 22 writes Vary (number B+22).
     */
    public static String set$VARY(String value) {
        if ((HttpHeader$Script.VFLG$VARY & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$VARY);
        }
        invalidate$VARY(97);
        $VARY = value;
        invalidate$VARY(94);
        return $VARY;
    }

    public static void invalidate$VARY(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$VARY, phase);
    }

    public static String get$CACHE_CONTROL() {
        return $CACHE_CONTROL;
    }

    /**
     * Case 23 writes Cache-Control (number B+23). MAX_AGE holds a directive for its value.
     */
    public static String set$CACHE_CONTROL(String value) {
        if ((HttpHeader$Script.VFLG$CACHE_CONTROL & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$CACHE_CONTROL);
        }
        invalidate$CACHE_CONTROL(97);
        $CACHE_CONTROL = value;
        invalidate$CACHE_CONTROL(94);
        return $CACHE_CONTROL;
    }

    public static void invalidate$CACHE_CONTROL(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$CACHE_CONTROL, phase);
    }

    public static String get$EXPIRES() {
        return $EXPIRES;
    }

    /**
     * Case 24 writes Expires (number B+24).
     */
    public static String set$EXPIRES(String value) {
        if ((HttpHeader$Script.VFLG$EXPIRES & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$EXPIRES);
        }
        invalidate$EXPIRES(97);
        $EXPIRES = value;
        invalidate$EXPIRES(94);
        return $EXPIRES;
    }

    public static void invalidate$EXPIRES(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$EXPIRES, phase);
    }

    public static String get$MAX_AGE() {
        return $MAX_AGE;
    }

    /**
     * Case 25 writes max-age (number B+25), in lowercase as a Cache-Control directive.
     */
    public static String set$MAX_AGE(String value) {
        if ((HttpHeader$Script.VFLG$MAX_AGE & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$MAX_AGE);
        }
        invalidate$MAX_AGE(97);
        $MAX_AGE = value;
        invalidate$MAX_AGE(94);
        return $MAX_AGE;
    }

    public static void invalidate$MAX_AGE(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$MAX_AGE, phase);
    }

    public static String get$ISO_8859_1() {
        return $ISO_8859_1;
    }

    /**
     * Case 26 writes ISO-8859-1 (number B+26), a charset name.
     */
    public static String set$ISO_8859_1(String value) {
        if ((HttpHeader$Script.VFLG$ISO_8859_1 & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$ISO_8859_1);
        }
        invalidate$ISO_8859_1(97);
        $ISO_8859_1 = value;
        invalidate$ISO_8859_1(94);
        return $ISO_8859_1;
    }

    public static void invalidate$ISO_8859_1(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$ISO_8859_1, phase);
    }

    public static String get$UTF_8() {
        return $UTF_8;
    }

    /**
     * Case 27 writes UTF-8 (number B+27). basicAuth passes this text to String.getBytes as a
     * charset name, so a name Java does not know makes basicAuth throw IllegalStateException.
     */
    public static String set$UTF_8(String value) {
        if ((HttpHeader$Script.VFLG$UTF_8 & 512) != 0) {
            $script$javafx$io$http$HttpHeader$.restrictSet$(HttpHeader$Script.VFLG$UTF_8);
        }
        invalidate$UTF_8(97);
        $UTF_8 = value;
        invalidate$UTF_8(94);
        return $UTF_8;
    }

    /**
     * UTF_8 is the last constant, so its number B+27 is the highest that the script object owns.
     */
    public static void invalidate$UTF_8(int phase) {
        $script$javafx$io$http$HttpHeader$.notifyDependents$(HttpHeader$Script.VOFF$UTF_8, phase);
    }

    @Static
    @Public
    public static class HttpHeader$Script extends FXBase implements FXObject {
        /**
         * Cached total: the base count plus 28. It stays 0 until VCNT$() first runs, which the
         * constructor does.
         */
        private static int VCNT$;
        /**
         * Numbers for the 28 constants, from B for LAST_MODIFIED up to B+27 for UTF_8.
         */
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
         * One static flag word per constant, each starting at 0. The setters read them only for
         * bit 512, and varChangeBits$ is what changes them.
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
            if (VCNT$ == 0) {
                // With base count B, LAST_MODIFIED gets B and each following constant one more, so
                // UTF_8 ends at B+27 and the total is B+28.
                int i = VCNT$ = FXBase.VCNT$();
                VCNT$ += 28;
                VOFF$LAST_MODIFIED = i; i++;
                VOFF$IF_MODIFIED_SINCE = i; i++;
                VOFF$ETAG = i; i++;
                VOFF$IF_NONE_MATCH = i; i++;
                VOFF$CONTENT_LENGTH = i; i++;
                VOFF$CONTENT_TYPE = i; i++;
                VOFF$CONTENT_ENCODING = i; i++;
                VOFF$CONNECTION = i; i++;
                VOFF$KEEP_ALIVE = i; i++;
                VOFF$CLOSE = i; i++;
                VOFF$ACCEPT = i; i++;
                VOFF$ACCEPT_LANGUAGE = i; i++;
                VOFF$ACCEPT_CHARSET = i; i++;
                VOFF$ACCEPT_ENCODING = i; i++;
                VOFF$ACCEPT_RANGES = i; i++;
                VOFF$GZIP = i; i++;
                VOFF$AUTHORIZATION = i; i++;
                VOFF$USER_AGENT = i; i++;
                VOFF$HOST = i; i++;
                VOFF$DATE = i; i++;
                VOFF$SERVER = i; i++;
                VOFF$LOCATION = i; i++;
                VOFF$VARY = i; i++;
                VOFF$CACHE_CONTROL = i; i++;
                VOFF$EXPIRES = i; i++;
                VOFF$MAX_AGE = i; i++;
                VOFF$ISO_8859_1 = i; i++;
                VOFF$UTF_8 = i; i++;
            }
            return VCNT$;
        }
        @Override
        public int count$() {
            return VCNT$();
        }
        @Override
        public void applyDefaults$(int varNum) {
            // A constant is written only when varTestBits$ with mask 56 and value 8 holds for its
            // number. Otherwise the call does nothing, including the base-class default.
            if (varTestBits$(varNum, 56, 8)) {
                // Case k is the variable numbered B+k, so case 0 is LAST_MODIFIED and case 27 is
                // UTF_8, matching the order in VCNT$(). B here is recomputed from FXBase.VCNT$()
                // rather than read from the cached total.
                switch (varNum - FXBase.VCNT$()) {
                    case 0:
                        set$LAST_MODIFIED("Last-Modified");
                        return;
                    case 1:
                        set$IF_MODIFIED_SINCE("If-Modified-Since");
                        return;
                    case 2:
                        set$ETAG("ETag");
                        return;
                    case 3:
                        set$IF_NONE_MATCH("If-None-Match");
                        return;
                    case 4:
                        set$CONTENT_LENGTH("Content-Length");
                        return;
                    case 5:
                        set$CONTENT_TYPE("Content-Type");
                        return;
                    case 6:
                        set$CONTENT_ENCODING("Content-Encoding");
                        return;
                    case 7:
                        set$CONNECTION("Connection");
                        return;
                    case 8:
                        set$KEEP_ALIVE("keep-alive");
                        return;
                    case 9:
                        set$CLOSE("close");
                        return;
                    case 10:
                        set$ACCEPT("Accept");
                        return;
                    case 11:
                        set$ACCEPT_LANGUAGE("Accept-Language");
                        return;
                    case 12:
                        set$ACCEPT_CHARSET("Accept-Charset");
                        return;
                    case 13:
                        set$ACCEPT_ENCODING("Accept-Encoding");
                        return;
                    case 14:
                        set$ACCEPT_RANGES("Accept-Ranges");
                        return;
                    case 15:
                        set$GZIP("gzip");
                        return;
                    case 16:
                        set$AUTHORIZATION("Authorization");
                        return;
                    case 17:
                        set$USER_AGENT("User-Agent");
                        return;
                    case 18:
                        set$HOST("Host");
                        return;
                    case 19:
                        set$DATE("Date");
                        return;
                    case 20:
                        set$SERVER("Server");
                        return;
                    case 21:
                        set$LOCATION("Location");
                        return;
                    case 22:
                        set$VARY("Vary");
                        return;
                    case 23:
                        set$CACHE_CONTROL("Cache-Control");
                        return;
                    case 24:
                        set$EXPIRES("Expires");
                        return;
                    case 25:
                        set$MAX_AGE("max-age");
                        return;
                    case 26:
                        set$ISO_8859_1("ISO-8859-1");
                        return;
                    case 27:
                        set$UTF_8("UTF-8");
                        return;
                    default:
                        // Numbers below B or above B+27 go to the base class.
                        super.applyDefaults$(varNum);
                }
            }
        }
        @Override
        public Object get$(int varNum) {
            // Reads the fields directly rather than through the static getters, with the same case
            // numbering as applyDefaults$.
            switch (varNum - FXBase.VCNT$()) {
                case 0: return $LAST_MODIFIED;
                case 1: return $IF_MODIFIED_SINCE;
                case 2: return $ETAG;
                case 3: return $IF_NONE_MATCH;
                case 4: return $CONTENT_LENGTH;
                case 5: return $CONTENT_TYPE;
                case 6: return $CONTENT_ENCODING;
                case 7: return $CONNECTION;
                case 8: return $KEEP_ALIVE;
                case 9: return $CLOSE;
                case 10: return $ACCEPT;
                case 11: return $ACCEPT_LANGUAGE;
                case 12: return $ACCEPT_CHARSET;
                case 13: return $ACCEPT_ENCODING;
                case 14: return $ACCEPT_RANGES;
                case 15: return $GZIP;
                case 16: return $AUTHORIZATION;
                case 17: return $USER_AGENT;
                case 18: return $HOST;
                case 19: return $DATE;
                case 20: return $SERVER;
                case 21: return $LOCATION;
                case 22: return $VARY;
                case 23: return $CACHE_CONTROL;
                case 24: return $EXPIRES;
                case 25: return $MAX_AGE;
                case 26: return $ISO_8859_1;
                case 27: return $UTF_8;
                default: return super.get$(varNum);
            }
        }
        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            // Forwards to the static invalidate methods, which pass the phase on with no state
            // test.
            switch (varNum - FXBase.VCNT$()) {
                case 0: invalidate$LAST_MODIFIED(phase); return;
                case 1: invalidate$IF_MODIFIED_SINCE(phase); return;
                case 2: invalidate$ETAG(phase); return;
                case 3: invalidate$IF_NONE_MATCH(phase); return;
                case 4: invalidate$CONTENT_LENGTH(phase); return;
                case 5: invalidate$CONTENT_TYPE(phase); return;
                case 6: invalidate$CONTENT_ENCODING(phase); return;
                case 7: invalidate$CONNECTION(phase); return;
                case 8: invalidate$KEEP_ALIVE(phase); return;
                case 9: invalidate$CLOSE(phase); return;
                case 10: invalidate$ACCEPT(phase); return;
                case 11: invalidate$ACCEPT_LANGUAGE(phase); return;
                case 12: invalidate$ACCEPT_CHARSET(phase); return;
                case 13: invalidate$ACCEPT_ENCODING(phase); return;
                case 14: invalidate$ACCEPT_RANGES(phase); return;
                case 15: invalidate$GZIP(phase); return;
                case 16: invalidate$AUTHORIZATION(phase); return;
                case 17: invalidate$USER_AGENT(phase); return;
                case 18: invalidate$HOST(phase); return;
                case 19: invalidate$DATE(phase); return;
                case 20: invalidate$SERVER(phase); return;
                case 21: invalidate$LOCATION(phase); return;
                case 22: invalidate$VARY(phase); return;
                case 23: invalidate$CACHE_CONTROL(phase); return;
                case 24: invalidate$EXPIRES(phase); return;
                case 25: invalidate$MAX_AGE(phase); return;
                case 26: invalidate$ISO_8859_1(phase); return;
                case 27: invalidate$UTF_8(phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }
        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            // Returns the flag word after clearing clearBits and setting setBits. For example, a
            // word of 512 with clearBits 0 and setBits 8 becomes 520, and clearBits -1 wipes the
            // word before setting.
            switch (varNum - FXBase.VCNT$()) {
                case 0: return VFLG$LAST_MODIFIED = (short) (VFLG$LAST_MODIFIED & ~clearBits | setBits);
                case 1: return VFLG$IF_MODIFIED_SINCE = (short) (VFLG$IF_MODIFIED_SINCE & ~clearBits | setBits);
                case 2: return VFLG$ETAG = (short) (VFLG$ETAG & ~clearBits | setBits);
                case 3: return VFLG$IF_NONE_MATCH = (short) (VFLG$IF_NONE_MATCH & ~clearBits | setBits);
                case 4: return VFLG$CONTENT_LENGTH = (short) (VFLG$CONTENT_LENGTH & ~clearBits | setBits);
                case 5: return VFLG$CONTENT_TYPE = (short) (VFLG$CONTENT_TYPE & ~clearBits | setBits);
                case 6: return VFLG$CONTENT_ENCODING = (short) (VFLG$CONTENT_ENCODING & ~clearBits | setBits);
                case 7: return VFLG$CONNECTION = (short) (VFLG$CONNECTION & ~clearBits | setBits);
                case 8: return VFLG$KEEP_ALIVE = (short) (VFLG$KEEP_ALIVE & ~clearBits | setBits);
                case 9: return VFLG$CLOSE = (short) (VFLG$CLOSE & ~clearBits | setBits);
                case 10: return VFLG$ACCEPT = (short) (VFLG$ACCEPT & ~clearBits | setBits);
                case 11: return VFLG$ACCEPT_LANGUAGE = (short) (VFLG$ACCEPT_LANGUAGE & ~clearBits | setBits);
                case 12: return VFLG$ACCEPT_CHARSET = (short) (VFLG$ACCEPT_CHARSET & ~clearBits | setBits);
                case 13: return VFLG$ACCEPT_ENCODING = (short) (VFLG$ACCEPT_ENCODING & ~clearBits | setBits);
                case 14: return VFLG$ACCEPT_RANGES = (short) (VFLG$ACCEPT_RANGES & ~clearBits | setBits);
                case 15: return VFLG$GZIP = (short) (VFLG$GZIP & ~clearBits | setBits);
                case 16: return VFLG$AUTHORIZATION = (short) (VFLG$AUTHORIZATION & ~clearBits | setBits);
                case 17: return VFLG$USER_AGENT = (short) (VFLG$USER_AGENT & ~clearBits | setBits);
                case 18: return VFLG$HOST = (short) (VFLG$HOST & ~clearBits | setBits);
                case 19: return VFLG$DATE = (short) (VFLG$DATE & ~clearBits | setBits);
                case 20: return VFLG$SERVER = (short) (VFLG$SERVER & ~clearBits | setBits);
                case 21: return VFLG$LOCATION = (short) (VFLG$LOCATION & ~clearBits | setBits);
                case 22: return VFLG$VARY = (short) (VFLG$VARY & ~clearBits | setBits);
                case 23: return VFLG$CACHE_CONTROL = (short) (VFLG$CACHE_CONTROL & ~clearBits | setBits);
                case 24: return VFLG$EXPIRES = (short) (VFLG$EXPIRES & ~clearBits | setBits);
                case 25: return VFLG$MAX_AGE = (short) (VFLG$MAX_AGE & ~clearBits | setBits);
                case 26: return VFLG$ISO_8859_1 = (short) (VFLG$ISO_8859_1 & ~clearBits | setBits);
                case 27: return VFLG$UTF_8 = (short) (VFLG$UTF_8 & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }
        public HttpHeader$Script(boolean dummy) {
            super(dummy);
            // Fixes the VOFF$ numbers at construction, before the static block calls initialize$
            // and applyDefaults$.
            VCNT$();
        }
    }
}
