package javafx.data.feed;

import com.sun.javafx.data.pull.impl.StreamException;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;

import javafx.data.pull.PullParser;
import javafx.data.xml.QName;

/**
 * An element of a feed: it reads itself from parser events and writes itself back as XML.
 */
@Public
public abstract class Base extends FXBase implements FXObject {

    public Base() {
        this(false);
        initialize$(true);
    }

    public Base(boolean dummy) {
        super(dummy);
    }

    /**
     * The name as it is written in XML: prefix:name, or name without a prefix.
     */
    @Protected
    public Object map(QName name) {
        // A null name gives the empty string rather than null.
        if (name == null) {
            return "";
        }
        // Checks.isNull on the prefix decides the form: prefix "atom" with name "link" gives
        // "atom:link".
        return Checks.isNull(name.get$prefix()) ? name.get$name() : name.get$prefix() + ":" + name.get$name();
    }

    /**
     * The attributes every element of a feed writes into its start tag; there are none here.
     */
    @Protected
    public String toXML() {
        return "";
    }

    /**
     * Takes in the current event of parser, one of this element's own.
     */
    @Protected
    public abstract void fromXML(PullParser parser) throws StreamException;
}
