package javafx.data.feed.rss;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.pull.PullParser;

/**
 * Source is the type of Item.source. url and text start as empty strings, not null.
 */
@Public
public class Source extends RSS implements FXObject {
    private static int VCNT$;
    public static int VOFF$url;
    public static int VOFF$text;
    public short VFLG$url = 1;
    public short VFLG$text = 1;
    @Public
    @SourceName("url")
    public String $url = "";
    @Public
    @SourceName("text")
    public String $text = "";
    /**
     * textBuffer has no VOFF$, VFLG$ or accessors. The numbered get$ and set$ never reach it; it
     * is a plain private field.
     */
    @ScriptPrivate
    @SourceName("textBuffer")
    private StringBuffer $textBuffer;

    public static int VCNT$() {
        return 0;
    }

    @Override
    public int count$() {
        return 0;
    }

    public String get$url() {
        return null;
    }

    public String set$url(String value) {
        return null;
    }

    public void invalidate$url(int phase) {}

    public void onReplace$url(String oldValue, String newValue) {}

    public String get$text() {
        return null;
    }

    public String set$text(String value) {
        return null;
    }

    public void invalidate$text(int phase) {}

    public void onReplace$text(String oldValue, String newValue) {}

    @Override
    public Object get$(int varNum) {
        return null;
    }

    @Override
    public void set$(int varNum, Object value) {}

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * The constructor order is the same as in RSS: initialize$(true) runs after the boolean
     * constructor chain completes.
     */
    public Source() {
        this(false);
        initialize$(true);
    }

    public Source(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Override
    @Protected
    public String toXML() {
        return null;
    }

    @Override
    @Protected
    public void fromXML(PullParser parser) {}
}
