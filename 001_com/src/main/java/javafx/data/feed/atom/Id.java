package javafx.data.feed.atom;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.pull.PullParser;

/**
 * Atom element wrapping one uri string. Entry and Feed use it for id and logo, and Feed also for
 * icon. The uri starts as "", so an Id created without one never holds a null uri.
 */
@Public
public class Id extends Atom implements FXObject {
    private static int VCNT$;
    public static int VOFF$uri;
    public short VFLG$uri = 1;
    @Public
    @SourceName("uri")
    public String $uri = "";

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
     * this(false) runs the superclass constructor and VCNT$() before initialize$(true) starts.
     */
    public Id() {
        this(false);
        initialize$(true);
    }

    // builds the object without running its initialization
    public Id(boolean dummy) {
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
