package javafx.data.feed.atom;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.pull.PullParser;

/**
 * Atom generator element with uri, version and text. All three start as "", so an unset one reads
 * as empty rather than null.
 */
@Public
public class Generator extends Atom implements FXObject {
    private static int VCNT$;
    public static int VOFF$uri;
    public static int VOFF$version;
    public static int VOFF$text;
    /**
     * Each of the three scalar variables starts with flag value 1, the same start value used for
     * scalars in every element class here.
     */
    public short VFLG$uri = 1;
    public short VFLG$version = 1;
    public short VFLG$text = 1;
    @Public
    @SourceName("uri")
    public String $uri = "";
    @Public
    @SourceName("version")
    public String $version = "";
    @Public
    @SourceName("text")
    public String $text = "";
    /**
     * Has no initializer, so it stays null until assigned. It is script-private and has no VOFF$
     * or VFLG$ entry, unlike uri, version and text.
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

    public String get$uri() {
        return null;
    }

    public String set$uri(String value) {
        return null;
    }

    public void invalidate$uri(int phase) {}

    public void onReplace$uri(String oldValue, String newValue) {}

    public String get$version() {
        return null;
    }

    public String set$version(String value) {
        return null;
    }

    public void invalidate$version(int phase) {}

    public void onReplace$version(String oldValue, String newValue) {}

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
     * The boolean constructor, including VCNT$(), completes before initialize$(true) runs.
     */
    public Generator() {
        this(false);
        initialize$(true);
    }

    // builds the object without running its initialization
    public Generator(boolean dummy) {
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
