/*
 * Declares the date type that Entry and Feed use for published and updated, with one DateTime
 * field. Every method here returns null or 0 or does nothing, so toXML gives null and fromXML
 * leaves datetime unset. Entry and Feed call toXML on a Date only when the field holding it is
 * non-null.
 */
package javafx.data.feed.atom;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.pull.PullParser;
import javafx.date.DateTime;

@Public
public class Date extends Atom implements FXObject {
    private static int VCNT$;
    public static int VOFF$datetime;
    public short VFLG$datetime = 1;
    @Public
    @SourceName("datetime")
    public DateTime $datetime;

    public static int VCNT$() {
        return 0;
    }

    @Override
    public int count$() {
        return 0;
    }

    public DateTime get$datetime() {
        return null;
    }

    public DateTime set$datetime(DateTime value) {
        return null;
    }

    public void invalidate$datetime(int phase) {}

    public void onReplace$datetime(DateTime oldValue, DateTime newValue) {}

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

    public Date() {
        this(false);
        initialize$(true);
    }

    // builds the object without running its initialization
    public Date(boolean dummy) {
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
