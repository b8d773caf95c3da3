/*
 * Declares an Atom content type with type, src and text fields and a text buffer, the type Entry
 * and Feed use for title, subtitle, rights, summary and content. In this body, every getter and
 * setter, get$ and toXML return null. VCNT$, count$ and varChangeBits$ return 0. The invalidate,
 * onReplace, set$ and fromXML methods do nothing. So the field initializers are the only values
 * the fields ever hold.
 */
package javafx.data.feed.atom;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.pull.PullParser;

@Public
public class Content extends Atom implements FXObject {
    private static int VCNT$;
    public static int VOFF$type;
    public static int VOFF$src;
    public static int VOFF$text;
    public short VFLG$type = 1;
    public short VFLG$src = 1;
    public short VFLG$text = 1;
    @Public
    @SourceName("type")
    public String $type = "";
    @Public
    @SourceName("src")
    public String $src = "";
    @Public
    @SourceName("text")
    public String $text = "";
    @ScriptPrivate
    @SourceName("textBuffer")
    private StringBuffer $textBuffer;

    /**
     * Returns 0, so the constructor's VCNT$() call sets up no slots for this class.
     */
    public static int VCNT$() {
        return 0;
    }

    @Override
    public int count$() {
        return 0;
    }

    public String get$type() {
        return null;
    }

    public String set$type(String value) {
        return null;
    }

    public void invalidate$type(int phase) {}

    public void onReplace$type(String oldValue, String newValue) {}

    public String get$src() {
        return null;
    }

    public String set$src(String value) {
        return null;
    }

    public void invalidate$src(int phase) {}

    public void onReplace$src(String oldValue, String newValue) {}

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

    public Content() {
        this(false);
        initialize$(true);
    }

    // builds the object without running its initialization
    public Content(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Override
    @Protected
    public String toXML() {
        // Returns null. Entry and Feed pass Content objects to element() directly rather than
        // calling this.
        return null;
    }

    @Override
    @Protected
    public void fromXML(PullParser parser) {}
}
