/*
 * Keeps one clipboard entry in memory as a pair of runtime-managed variables, a content object and
 * its UTI, and builds the Clipboard operations on that pair. placeContent fills both variables,
 * clear empties them, and hasContent is the test that the text, image and file methods reach by
 * passing a fixed UTI. getContent(UTI) returns the object only when hasContent agrees. The two
 * variables take the last two slots after the parent's, found lazily by VCNT$(), and the generic
 * get$, set$, invalidate$ and varChangeBits$ route those slots by their offset from the total
 * count. Multiple images are not held: hasImages reports false and getImages yields an empty
 * sequence.
 */
package com.sun.javafx.scene.transfer;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequencesBase;

import javafx.scene.image.Image;

@Public
public class Pasteboard extends Clipboard implements FXObject {
    /**
     * -1 marks the count as not yet computed; VCNT$() replaces it on first call.
     */
    private static int VCNT$ = -1;
    public static int VOFF$content;
    public static int VOFF$contentType;
    public short VFLG$content = 1;
    public short VFLG$contentType = 1;
    @Protected
    @SourceName("content")
    public Object $content;
    @Protected
    @SourceName("contentType")
    public UTI $contentType;
    /**
     * Image class used by getImages, looked up on first use and kept here.
     */
    static Class imageClass;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Parent count plus two: with a parent count of n, content gets slot n, contentType
            // gets slot n+1, and the total becomes n+2.
            int count = VCNT$ = Clipboard.VCNT$() + 2;
            VOFF$content = count - 2;
            VOFF$contentType = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Object get$content() {
        return $content;
    }

    /**
     * Same guarded update as the other runtime setters: a 0x200 flag routes through restrictSet$,
     * bits 0x18 are set, and both invalidation passes (97 before the store, 94 after) plus
     * onReplace$content run when the value changes or 0x10 was clear. Change is tested by
     * reference, so an equal but distinct object still counts as a change.
     */
    public Object set$content(Object value) {
        if ((VFLG$content & 0x200) != 0) {
            restrictSet$(VFLG$content);
        }
        Object oldValue = $content;
        short oldFlags = VFLG$content;
        VFLG$content |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$content(97);
            $content = value;
            invalidate$content(94);
            onReplace$content(oldValue, value);
        }
        VFLG$content = (short) (VFLG$content & ~7 | 1);
        return $content;
    }

    /**
     * Proceeds only when the low three state bits are a subset of phase. It then stores phase >> 4
     * as the state and notifies dependents of slot VOFF$content.
     */
    public void invalidate$content(int phase) {
        int state = VFLG$content & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            VFLG$content = (short) (VFLG$content & ~7 | phase >> 4);
            notifyDependents$(VOFF$content, phase & ~0x22);
        }
    }

    public void onReplace$content(Object oldValue, Object newValue) {}

    public UTI get$contentType() {
        return $contentType;
    }

    public UTI set$contentType(UTI value) {
        if ((VFLG$contentType & 0x200) != 0) {
            restrictSet$(VFLG$contentType);
        }
        UTI oldValue = $contentType;
        short oldFlags = VFLG$contentType;
        VFLG$contentType |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$contentType(97);
            $contentType = value;
            invalidate$contentType(94);
            onReplace$contentType(oldValue, value);
        }
        VFLG$contentType = (short) (VFLG$contentType & ~7 | 1);
        return $contentType;
    }

    public void invalidate$contentType(int phase) {
        int state = VFLG$contentType & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            VFLG$contentType = (short) (VFLG$contentType & ~7 | phase >> 4);
            notifyDependents$(VOFF$contentType, phase & ~0x22);
        }
    }

    public void onReplace$contentType(UTI oldValue, UTI newValue) {}

    public Object get$(int varNum) {
        // varNum minus the total count is -2 for content and -1 for contentType, because they are
        // the last two slots; lower numbers belong to the parent.
        switch (varNum - VCNT$) {
            case -2:
                return get$content();
            case -1:
                return get$contentType();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                {
                    set$content(value);
                    return;
                }
            case -1:
                {
                    // A value that is not a UTI makes this cast throw ClassCastException.
                    set$contentType((UTI) value);
                    return;
                }
            default:
                super.set$(varNum, value);
                return;
        }
    }

    public void invalidate$(int varNum, int begin, int end, int inserted, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$content(phase);
                return;
            case -1:
                invalidate$contentType(phase);
                return;
            default:
                super.invalidate$(varNum, begin, end, inserted, phase);
                return;
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            case -1:
                return VFLG$contentType = (short) (VFLG$contentType & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Pasteboard() {
        this(false);
        initialize$(true);
    }

    /**
     * Calling VCNT$() here sets the slot offsets and the count used by the dispatch switches
     * before this instance is used.
     */
    public Pasteboard(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public void clear() {
        Pasteboard pasteboard = this;
        // Each setter runs its own invalidation, so dependents see content cleared before
        // contentType.
        set$content(null);
        set$contentType(null);
    }

    @Public
    public boolean placeContent(UTI type, Object content) {
        Pasteboard pasteboard = this;
        // A null type or null content rejects the call and leaves the stored pair unchanged. The
        // type is set first, so dependents notified about content already see the new type.
        if (type != null && content != null) {
            set$contentType(type);
            set$content(content);
            return true;
        }
        return false;
    }

    @Public
    public boolean hasContent(UTI type) {
        Pasteboard pasteboard = this;
        // True only when both variables are set and the stored type conformsTo the requested one;
        // which types conform is decided by UTI.
        return get$content() != null && get$contentType() != null && get$contentType() != null
                && get$contentType().conformsTo(type);
    }

    @Public
    public boolean hasAnyContent() {
        Pasteboard pasteboard = this;
        // No type matching here; any stored pair counts.
        return get$content() != null && get$contentType() != null;
    }

    @Public
    public Object getContent(UTI type) {
        Pasteboard pasteboard = this;
        // Returns null both when nothing is stored and when the stored type does not conform to
        // the request.
        if (hasContent(type)) {
            return get$content();
        }
        return null;
    }

    @Public
    public UTI getContentType() {
        Pasteboard pasteboard = this;
        return get$contentType();
    }

    @Public
    public Object getContent() {
        Pasteboard pasteboard = this;
        return get$content();
    }

    @Public
    public Sequence<? extends UTI> getContentTypes() {
        Pasteboard pasteboard = this;
        // A one-element sequence filled from getContentType(), so at most one type is reported.
        ObjectArraySequence retval = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        retval.add(getContentType());
        return retval;
    }

    @Public
    public Sequence<? extends Object> getContents() {
        Pasteboard pasteboard = this;
        // The content object is handed to SequencesBase for conversion with no type check here.
        return SequencesBase.convertObjectToSequence(getContent());
    }

    @Public
    public boolean placeString(String string) {
        Pasteboard pasteboard = this;
        // placeContent rejects a null string, so this returns false and the pasteboard is
        // unchanged.
        return placeContent(UTI.TEXT, string);
    }

    @Public
    public boolean hasString() {
        Pasteboard pasteboard = this;
        // Requires conforming text content with a non-zero length, so a stored empty string gives
        // false. The casts expect content stored under a text type to be a String; any other
        // object throws ClassCastException.
        if (hasContent(UTI.TEXT)) {
            String strVal = (String) get$content();
            int length;
            if ((strVal != null ? strVal : "") != null) {
                String str = (String) get$content();
                length = (str != null ? str : "").length();
            } else {
                length = 0;
            }
            if (length != 0) {
                return true;
            }
        }
        return false;
    }

    @Public
    public String getString() {
        Pasteboard pasteboard = this;
        // Returns an empty string rather than null when no conforming text is stored.
        String content = (String) getContent(UTI.TEXT);
        return content != null ? content : "";
    }

    @Public
    public boolean hasImage() {
        Pasteboard pasteboard = this;
        return hasContent(UTI.IMAGE);
    }

    @Public
    public boolean placeImage(Image image) {
        Pasteboard pasteboard = this;
        return placeContent(UTI.IMAGE, image);
    }

    @Public
    public Image getImage() {
        Pasteboard pasteboard = this;
        return (Image) getContent(UTI.IMAGE);
    }

    @Public
    public boolean hasImages() {
        Pasteboard pasteboard = this;
        // Always false, since the pasteboard holds a single content object.
        return false;
    }

    @Public
    public Sequence<? extends Image> getImages() throws ClassNotFoundException {
        Pasteboard pasteboard = this;
        // The Image class is looked up by name once and cached in imageClass; a failed lookup
        // propagates ClassNotFoundException. The result is an empty sequence of that element type.
        Class c = imageClass;
        if (c == null) {
            c = Class.forName("javafx.scene.image.Image");
            imageClass = c;
        }
        return SequencesBase.emptySequence(c);
    }

    @Public
    public boolean hasFile() {
        Pasteboard pasteboard = this;
        return hasContent(UTI.JAVA_FILE);
    }

    @Public
    public boolean placeFile(Object file) {
        Pasteboard pasteboard = this;
        // Files share the single stored pair, so placing a file replaces any stored text or image.
        return placeContent(UTI.JAVA_FILE, file);
    }

    @Public
    public Object getFile() {
        Pasteboard pasteboard = this;
        // Returns the stored object without a cast, so its type is whatever placeFile received.
        return getContent(UTI.JAVA_FILE);
    }
}
