/*
 * Holds an RSS channel image as six variables, with width and height defaulting to 88 and 31, and
 * converts it to and from XML. fromXML takes parser events one at a time: the image's start tag
 * fixes the nesting level, and only text one level deeper, under a known child name, lands in a
 * variable. toXML writes the children back in a fixed order and omits any whose text fails
 * element's Checks.isNull test.
 */
package javafx.data.feed.rss;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.pull.Event;
import javafx.data.pull.PullParser;
import javafx.data.xml.QName;

/**
 * The image of an RSS channel.
 */
@Public
public class Image extends RSS implements FXObject {

    /**
     * Minus one until VCNT$() first runs; after that it is the RSS count plus six.
     */
    private static int VCNT$ = -1;
    public static int VOFF$url;
    public static int VOFF$title;
    public static int VOFF$link;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$description;
    /**
     * Each variable has a flags field starting at 1; the setters and invalidators keep its state
     * in the three low bits.
     */
    public short VFLG$url = 1;
    /**
     * Where the image is.
     */
    @Public
    @SourceName("url")
    public String $url = "";
    public short VFLG$title = 1;
    /**
     * Describes the image.
     */
    @Public
    @SourceName("title")
    public String $title = "";
    public short VFLG$link = 1;
    /**
     * The site the image links to.
     */
    @Public
    @SourceName("link")
    public String $link = "";
    public short VFLG$width = 1;
    /**
     * The width in pixels; 88 when not given.
     */
    @Public
    @SourceName("width")
    public int $width = 88;
    public short VFLG$height = 1;
    /**
     * The height in pixels; 31 when not given.
     */
    @Public
    @SourceName("height")
    public int $height = 31;
    public short VFLG$description = 1;
    /**
     * Text for the link.
     */
    @Public
    @SourceName("description")
    public String $description = "";

    /**
     * The level of the image's start tag.
     */
    private int level;

    /**
     * Six numbers follow those of RSS. With n there, url is n, title n+1, link n+2, width n+3,
     * height n+4 and description n+5, and the count becomes n+6.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = RSS.VCNT$();
            VCNT$ += 6;
            VOFF$url = i; i++;
            VOFF$title = i; i++;
            VOFF$link = i; i++;
            VOFF$width = i; i++;
            VOFF$height = i; i++;
            VOFF$description = i; i++;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public String get$url() {
        return $url;
    }
    public String set$url(String value) {
        // Flag bit 512 sends the write through restrictSet$ first.
        if ((VFLG$url & 512) != 0) {
            restrictSet$(VFLG$url);
        }
        String oldValue = $url;
        int flags = VFLG$url;
        // ORs in bits 8 and 16 before comparing. The saved copy in flags still shows whether bit
        // 16 was set before this call, which lets the very first write notify even when it stores
        // the default value.
        VFLG$url = (short) (VFLG$url | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            // Phase 97 runs before the store and phase 94 after it, so dependents hear of the
            // change on both sides of the new value.
            invalidate$url(97);
            $url = value;
            invalidate$url(94);
            onReplace$url(oldValue, value);
        }
        // The low three bits go back to 1 whether or not the value changed; bits 8 and 16 stay
        // set.
        VFLG$url = (short) (VFLG$url & -8 | 1);
        return $url;
    }
    public void invalidate$url(int phase) {
        // The notice goes out only when every state bit is also set in the phase. From state 1,
        // phase 97 leaves state 6 and sends 65, and from 6, phase 94 leaves 5 and sends 92.
        // Calling phase 94 from state 1 would fail the test, because 1 & 94 is 0.
        int state = VFLG$url & 7;
        if ((state & phase) == state) {
            VFLG$url = (short) (VFLG$url & -8 | phase >> 4);
            // The mask -35 clears bits 2 and 32 of the phase before it goes to the dependents.
            phase &= -35;
            notifyDependents$(VOFF$url, phase);
        }
    }
    public void onReplace$url(String oldValue, String value) {
    }
    public String get$title() {
        return $title;
    }
    public String set$title(String value) {
        if ((VFLG$title & 512) != 0) {
            restrictSet$(VFLG$title);
        }
        String oldValue = $title;
        int flags = VFLG$title;
        VFLG$title = (short) (VFLG$title | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$title(97);
            $title = value;
            invalidate$title(94);
            onReplace$title(oldValue, value);
        }
        VFLG$title = (short) (VFLG$title & -8 | 1);
        return $title;
    }
    public void invalidate$title(int phase) {
        int state = VFLG$title & 7;
        if ((state & phase) == state) {
            VFLG$title = (short) (VFLG$title & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$title, phase);
        }
    }
    public void onReplace$title(String oldValue, String value) {
    }
    public String get$link() {
        return $link;
    }
    public String set$link(String value) {
        if ((VFLG$link & 512) != 0) {
            restrictSet$(VFLG$link);
        }
        String oldValue = $link;
        int flags = VFLG$link;
        VFLG$link = (short) (VFLG$link | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$link(97);
            $link = value;
            invalidate$link(94);
            onReplace$link(oldValue, value);
        }
        VFLG$link = (short) (VFLG$link & -8 | 1);
        return $link;
    }
    public void invalidate$link(int phase) {
        int state = VFLG$link & 7;
        if ((state & phase) == state) {
            VFLG$link = (short) (VFLG$link & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$link, phase);
        }
    }
    public void onReplace$link(String oldValue, String value) {
    }
    public int get$width() {
        return $width;
    }
    public int set$width(int value) {
        if ((VFLG$width & 512) != 0) {
            restrictSet$(VFLG$width);
        }
        int oldValue = $width;
        int flags = VFLG$width;
        VFLG$width = (short) (VFLG$width | 24);
        // An int compares by value. Setting width 88 on a fresh image still notifies once, because
        // bit 16 is clear on the first write.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$width(97);
            $width = value;
            invalidate$width(94);
            onReplace$width(oldValue, value);
        }
        VFLG$width = (short) (VFLG$width & -8 | 1);
        return $width;
    }
    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$width, phase);
        }
    }
    public void onReplace$width(int oldValue, int value) {
    }
    public int get$height() {
        return $height;
    }
    public int set$height(int value) {
        if ((VFLG$height & 512) != 0) {
            restrictSet$(VFLG$height);
        }
        int oldValue = $height;
        int flags = VFLG$height;
        VFLG$height = (short) (VFLG$height | 24);
        // Height follows the same rule: writing an equal number after the first write does nothing
        // beyond the flag reset.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$height(97);
            $height = value;
            invalidate$height(94);
            onReplace$height(oldValue, value);
        }
        VFLG$height = (short) (VFLG$height & -8 | 1);
        return $height;
    }
    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$height, phase);
        }
    }
    public void onReplace$height(int oldValue, int value) {
    }
    public String get$description() {
        return $description;
    }
    public String set$description(String value) {
        if ((VFLG$description & 512) != 0) {
            restrictSet$(VFLG$description);
        }
        String oldValue = $description;
        int flags = VFLG$description;
        VFLG$description = (short) (VFLG$description | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$description(97);
            $description = value;
            invalidate$description(94);
            onReplace$description(oldValue, value);
        }
        VFLG$description = (short) (VFLG$description & -8 | 1);
        return $description;
    }
    public void invalidate$description(int phase) {
        int state = VFLG$description & 7;
        if ((state & phase) == state) {
            VFLG$description = (short) (VFLG$description & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$description, phase);
        }
    }
    public void onReplace$description(String oldValue, String value) {
    }
    /**
     * The switch offset counts back from the class's count, from url at -6 to description at -1;
     * other numbers go up to RSS.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6: return get$url();
            case -5: return get$title();
            case -4: return get$link();
            case -3: return get$width();
            case -2: return get$height();
            case -1: return get$description();
            default:
                return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6: set$url((String) value); return;
            case -5: set$title((String) value); return;
            case -4: set$link((String) value); return;
            // Width and height arrive boxed and are unboxed with Util.objectToInt.
            case -3: set$width(Util.objectToInt(value)); return;
            case -2: set$height(Util.objectToInt(value)); return;
            case -1: set$description((String) value); return;
            default:
                super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6: invalidate$url(phase); return;
            case -5: invalidate$title(phase); return;
            case -4: invalidate$link(phase); return;
            case -3: invalidate$width(phase); return;
            case -2: invalidate$height(phase); return;
            case -1: invalidate$description(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears the given bits and sets the others in one variable's flags, and returns the new flags
     * as an int.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6: return VFLG$url = (short) (VFLG$url & ~clearBits | setBits);
            case -5: return VFLG$title = (short) (VFLG$title & ~clearBits | setBits);
            case -4: return VFLG$link = (short) (VFLG$link & ~clearBits | setBits);
            case -3: return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -2: return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -1: return VFLG$description = (short) (VFLG$description & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Only this constructor runs initialize$(true); the boolean one stops after numbering the
     * variables.
     */
    public Image() {
        this(false);
        initialize$(true);
    }

    public Image(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Protected
    public String toXML() {
        // Width and height are turned into decimal text with String.valueOf before element sees
        // them, so they go through the same null test as the string children.
        return "<" + map(RSS.get$IMAGE()) + ">" + element(RSS.get$URL(), get$url()) + element(RSS.get$TITLE(), get$title())
                + element(RSS.get$LINK(), get$link()) + element(RSS.get$WIDTH(), String.valueOf(get$width()))
                + element(RSS.get$HEIGHT(), String.valueOf(get$height())) + element(RSS.get$DESCRIPTION(), get$description())
                + "</" + map(RSS.get$IMAGE()) + ">";
    }

    /**
     * Takes the text of the children; a width or height that is no number is left as it was.
     */
    @Protected
    public void fromXML(PullParser parser) {
        Event event = parser.get$event();
        // A start tag counts only when its name equals the image name, so the start tags of the
        // children do not move the recorded level.
        if (event.get$type() == PullParser.get$START_ELEMENT() && RSS.get$IMAGE().equals(event.get$qname())) {
            level = event.get$level();
        } else if (event.get$type() == PullParser.get$TEXT() && event.get$level() == level + 1) {
            QName name = event.get$qname();
            String text = event.get$text();
            if (RSS.get$URL().equals(name)) {
                set$url(text);
            } else if (RSS.get$TITLE().equals(name)) {
                set$title(text);
            } else if (RSS.get$LINK().equals(name)) {
                set$link(text);
            } else if (RSS.get$DESCRIPTION().equals(name)) {
                set$description(text);
            } else if (RSS.get$WIDTH().equals(name) || RSS.get$HEIGHT().equals(name)) {
                // The text is trimmed first, so " 144 " sets 144. On "wide" the
                // NumberFormatException is swallowed, and the earlier value stays: 88 or 31 unless
                // it was set before.
                try {
                    if (RSS.get$WIDTH().equals(name)) {
                        set$width(Integer.parseInt(text.trim()));
                    } else {
                        set$height(Integer.parseInt(text.trim()));
                    }
                } catch (NumberFormatException e) {
                    // keeps the default size
                }
            }
        }
    }

    private String element(QName name, String text) {
        // Text for which Checks.isNull holds produces no element at all, not an empty one.
        // Otherwise the text is escaped and wrapped in the mapped start and end tags.
        return Checks.isNull(text) ? "" : "<" + map(name) + ">" + escape(text) + "</" + map(name) + ">";
    }
}
