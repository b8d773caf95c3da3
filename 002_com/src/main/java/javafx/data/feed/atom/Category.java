/*
 * Models one Atom category element: term, scheme and label attributes plus text content. It can
 * write that element with toXML or fill itself from pull-parser events. fromXML is called once per
 * event and keeps $textBuffer between calls. A start element sets the attributes and opens the
 * buffer. Text or CDATA events add to it, and the end element stores the stripped result as text
 * and drops the buffer. The properties use the same flag, setter and dispatch pattern as the rest
 * of the package, over four variable numbers taken after Atom's.
 */
package javafx.data.feed.atom;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.pull.Event;
import javafx.data.pull.PullParser;

@Public
public class Category extends Atom implements FXObject {

    /**
     * All four string properties start as empty strings rather than null.
     */
    public short VFLG$term = 1;
    @SourceName("term")
    @Public
    public String $term = "";
    public short VFLG$scheme = 1;
    @SourceName("scheme")
    @Public
    public String $scheme = "";
    public short VFLG$label = 1;
    @SourceName("label")
    @Public
    public String $label = "";
    public short VFLG$text = 1;
    @SourceName("text")
    @Public
    public String $text = "";
    /**
     * Collects the element's text and CDATA content until its end tag.
     */
    @SourceName("textBuffer")
    @ScriptPrivate
    private StringBuffer $textBuffer;

    /**
     * A value of -1 means the count has not been computed yet.
     */
    private static int VCNT$ = -1;
    public static int VOFF$term;
    public static int VOFF$scheme;
    public static int VOFF$label;
    public static int VOFF$text;

    /**
     * If Atom.VCNT$() returns n, term, scheme, label and text get n through n+3 and the count
     * becomes n+4.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = Atom.VCNT$();            
            VCNT$ += 4;
            VOFF$term = i; i++;
            VOFF$scheme = i; i++;
            VOFF$label = i; i++;
            VOFF$text = i; i++;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    
    public String get$term() {
        return $term;
    }
    public String set$term(String value) {
        if((VFLG$term & 512) != 0) {
            restrictSet$(VFLG$term);
        }
        String oldValue = $term;
        int flags = VFLG$term;
        VFLG$term = (short)(VFLG$term | 24);
        // Compares with Checks.equals, so an equal string held in another object does not notify
        // again once bit 16 is set.
        if(!Checks.equals(oldValue, value) || (flags & 16)==0) {
            invalidate$term(97);
            $term = value;
            invalidate$term(94);
            onReplace$term(oldValue, value);
        }
        VFLG$term = (short)(VFLG$term & -8 | 1);
        return $term;
    }
    public void invalidate$term(int phase) {
    	int flags = VFLG$term & 7;
    	boolean invalid = (flags & phase) == flags;
        if(invalid) {
                VFLG$term = (short)(VFLG$term & -8 | phase >> 4);
                phase &= -35;
            notifyDependents$(VOFF$term, phase); 
        }
    }
    public void onReplace$term(String oldValue, String value) {
    }
    
    public String get$scheme() {
        return $scheme;
    }
    public String set$scheme(String value) {
        if((VFLG$scheme & 512) != 0) {
            restrictSet$(VFLG$scheme);
        }
        String oldValue = $scheme;
        int flags = VFLG$scheme;
        VFLG$scheme = (short)(VFLG$scheme | 24);
        if(!Checks.equals(oldValue, value) || (flags & 16)==0) {
            invalidate$scheme(97);
            $scheme = value;
            invalidate$scheme(94);
            onReplace$scheme(oldValue, value);
        }
        VFLG$scheme = (short)(VFLG$scheme & -8 | 1);
        return $scheme;
    }
    public void invalidate$scheme(int phase) {
    	int flags = VFLG$scheme & 7;
    	boolean invalid = (flags & phase) == flags;
        if(invalid) {
                VFLG$scheme = (short)(VFLG$scheme & -8 | phase >> 4);
                phase &= -35;
            notifyDependents$(VOFF$scheme, phase); 
        }
    }
    public void onReplace$scheme(String oldValue, String value) {
    }
    
    public String get$label() {
        return $label;
    }
    public String set$label(String value) {
        if((VFLG$label & 512) != 0) {
            restrictSet$(VFLG$label);
        }
        String oldValue = $label;
        int flags = VFLG$label;
        VFLG$label = (short)(VFLG$label | 24);
        if(!Checks.equals(oldValue, value) || (flags & 16)==0) {
            invalidate$label(97);
            $label = value;
            invalidate$label(94);
            onReplace$label(oldValue, value);
        }
        VFLG$label = (short)(VFLG$label & -8 | 1);
        return $label;
    }
    public void invalidate$label(int phase) {
    	int flags = VFLG$label & 7;
    	boolean invalid = (flags & phase) == flags;
        if(invalid) {
                VFLG$label = (short)(VFLG$label & -8 | phase >> 4);
                phase &= -35;
            notifyDependents$(VOFF$label, phase); 
        }
    }
    public void onReplace$label(String oldValue, String value) {
    }
    
    public String get$text() {
        return $text;
    }
    public String set$text(String value) {
        if((VFLG$text & 512) != 0) {
            restrictSet$(VFLG$text);
        }
        String oldValue = $text;
        int flags = VFLG$text;
        VFLG$text = (short)(VFLG$text | 24);
        if(!Checks.equals(oldValue, value) || (flags & 16)==0) {
            invalidate$text(97);
            $text = value;
            invalidate$text(94);
            onReplace$text(oldValue, value);
        }
        VFLG$text = (short)(VFLG$text & -8 | 1);
        return $text;
    }
    public void invalidate$text(int phase) {
    	int flags = VFLG$text & 7;
    	boolean invalid = (flags & phase) == flags;
        if(invalid) {
                VFLG$text = (short)(VFLG$text & -8 | phase >> 4);
                phase &= -35;
            notifyDependents$(VOFF$text, phase); 
        }
    }
    public void onReplace$text(String oldValue, String value) {
    }
    
    /**
     * The four offsets sit just below the count, so the cases are -4 through -1; any other number
     * goes to Atom.
     */
    public Object get$(int varNum) {
        switch(varNum-VCNT$) {
            case -4 /*VOFF$term*/: return get$term();
            case -3 /*VOFF$scheme*/: return get$scheme();
            case -2 /*VOFF$label*/: return get$label();
            case -1 /*VOFF$text*/: return get$text();
            default: return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch(varNum-VCNT$) {
            case -4 /*VOFF$term*/:
                    set$term((String) value);
                break;
            case -3 /*VOFF$scheme*/:
                    set$scheme((String) value);
                break;
            case -2 /*VOFF$label*/:
                    set$label((String) value);
                break;
            case -1 /*VOFF$text*/:
                    set$text((String) value);
                break;
            default:
                super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch(varNum-VCNT$) {
            case -4 /*VOFF$term*/:
                    invalidate$term(phase);
                break;
            case -3 /*VOFF$scheme*/:
                    invalidate$scheme(phase);
                break;
            case -2 /*VOFF$label*/:
                    invalidate$label(phase);
                break;
            case -1 /*VOFF$text*/:
                    invalidate$text(phase);
                break;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int oldBits, int setBits) {
        switch(varNum-VCNT$) {
            case -4 /*VOFF$term*/:
                    return VFLG$term=(short)(VFLG$term&~oldBits|setBits);
            case -3 /*VOFF$scheme*/:
                    return VFLG$scheme=(short)(VFLG$scheme&~oldBits|setBits);
            case -2 /*VOFF$label*/:
                    return VFLG$label=(short)(VFLG$label&~oldBits|setBits);
            case -1 /*VOFF$text*/:
                    return VFLG$text=(short)(VFLG$text&~oldBits|setBits);
            default:
                return super.varChangeBits$(varNum, oldBits, setBits);
        }
    }

    /**
     * The boolean constructor fixes the offsets first; initialize$ runs afterwards.
     */
    public Category() {
        this(false);
        initialize$(true);
    }
    
    public Category(boolean dummy) {
        super(dummy);
        VCNT$();
    }
    
    /**
     * Writes the element as one string; the element and attribute names pass through map, and
     * attribute values and text through escape.
     */
    @Protected
    public String toXML() {
       Category __this__ = this;
       String local$label;
       String local$scheme;
       String local$term;
       String local$text;
       // The term attribute is written in every case, even when its value is empty.
       local$term = com.sun.fxme.java.lang.String_.format(" %s='%s'", new Object[]{map(Atom.get$TERM()), __this__.escape(__this__.get$term())});
       // Scheme is written only when Checks.isNull reports it as not null; otherwise its slot in
       // the output is the empty string.
       local$scheme = Checks.isNull(__this__.get$scheme()) ? "" : com.sun.fxme.java.lang.String_.format(" %s='%s'", new Object[]{map(Atom.get$SCHEME()), __this__.escape(__this__.get$scheme())});
       local$label = Checks.isNull(__this__.get$label()) ? "" : com.sun.fxme.java.lang.String_.format(" %s='%s'", new Object[]{map(Atom.get$LABEL()), __this__.escape(__this__.get$label())});
       // The text becomes the element body, so the result has the shape <name term scheme
       // label>text</name> with the same mapped name at both ends.
       local$text = __this__.escape(__this__.get$text());
       return com.sun.fxme.java.lang.String_.format("<%s%s%s%s>%s</%s>", new Object[]{map(Atom.get$CATEGORY()), local$term, local$scheme, local$label, local$text, map(Atom.get$CATEGORY())});
    }
    
    /**
     * Expects one call per parser event, in document order; what it does depends on the current
     * event's type and on whether $textBuffer is open.
     */
    @Protected
    public void fromXML(PullParser pp) {
       Category __this__ = this;
       Event local$evt;
       local$evt = (pp != null ? pp.get$event() : null);
       // A start element begins a new category: it reads the three attributes and opens the
       // buffer.
       if ((local$evt != null ? local$evt.get$type() : 0) == PullParser.get$START_ELEMENT()) {
          // A fresh buffer drops any text left from an earlier element that never reached its end
          // tag.
          __this__.$textBuffer = new StringBuffer();
          local$evt = (pp != null ? pp.get$event() : null);
          // Without an event, each attribute is set to the empty string.
          __this__.set$term(local$evt != null ? local$evt.getAttributeValue(Atom.get$TERM()) : "");
          local$evt = (pp != null ? pp.get$event() : null);
          __this__.set$scheme(local$evt != null ? local$evt.getAttributeValue(Atom.get$SCHEME()) : "");
          local$evt = (pp != null ? pp.get$event() : null);
          __this__.set$label(local$evt != null ? local$evt.getAttributeValue(Atom.get$LABEL()) : "");
       }
       else {
           local$evt = (pp != null ? pp.get$event() : null);
           Event local$peek;
           local$peek = (pp != null ? pp.get$event() : null);
           // Text is taken when the current event is TEXT or the re-read event is CDATA.
           if (((local$evt != null ? local$evt.get$type() : 0) == PullParser.get$TEXT() || (local$peek != null ? local$peek.get$type() : 0) == PullParser.get$CDATA())) {
              String local$str;
              local$evt = (pp != null ? pp.get$event() : null);
              local$str = (local$evt != null ? local$evt.get$text() : "");
              // Text that arrives before a start element or after the end element is dropped,
              // because the buffer is null then.
              if (__this__.$textBuffer != null) {
                 __this__.$textBuffer.append(local$str);
              }
           }
           else {
               local$evt = (pp != null ? pp.get$event() : null);
               // An event that is neither text nor a start element counts only when it is
               // END_ELEMENT; other types change nothing.
               if ((local$evt != null ? local$evt.get$type() : 0) == PullParser.get$END_ELEMENT()) {
                  // An end element with no buffer open sets text from the empty string, so an
                  // earlier value is replaced.
                  __this__.set$text((__this__.stripCDATA((__this__.$textBuffer != null ? __this__.$textBuffer.toString() : ""))));
                  // Closing the buffer makes later text events do nothing until the next start
                  // element.
                  __this__.$textBuffer = null;
               }
           }
       }
    }

}
