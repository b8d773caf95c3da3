/*
 * Parses textual references to elements, such as "#name", "##name" or "$ref:" followed by a
 * document path and an optional "#" part. The result holds an optional global part naming another
 * document and a local part naming something inside it. parse checks the prefix and calls the
 * constructor, which splits the text at the last '#'. Resolution happens later: resolveReference
 * loads the target root through the container factory, and resolveRerefence asks the local part to
 * find the target, stores it and notifies the single listener. Until that succeeds,
 * getReferencedElement and getProperty throw, and a failure can be recorded with resolutionFailed.
 */
package com.sun.javafx.tools.fxd;

import com.sun.javafx.tools.fxd.container.ContainerEntry;
import com.sun.javafx.tools.fxd.container.FXDContainerFactory;
import com.sun.javafx.tools.fxd.container.doc.DocumentParser;
import com.sun.javafx.tools.fxd.container.doc.GlobalReference;
import com.sun.javafx.tools.fxd.container.doc.LocalReference;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDException;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDSyntaxErrorException;

import java.io.IOException;

public final class FXDReference {

    public final static String REF_PREFIX_WITHOUT_COLON = "$ref";
    /**
     * Evaluates to "$ref:", the prefix that parse treats as marking a reference into another
     * document.
     */
    public final static String REF_PREFIX = REF_PREFIX_WITHOUT_COLON + ":";
    public final static String BIND_PREFIX = "bind";
    /**
     * Held as an int so it can be passed to lastIndexOf and compared with chars; a doubled
     * separator marks a copy reference.
     */
    public final static int REF_SEPARATOR = '#';


    public interface ResolutionListener {
        public void resolved(final FXDReference ref);
    }

    public enum Type {
        ELEM_REFERENCE,
        ELEM_COPY_REFERENCE,
        PROP_BIND,
        PROP_INVERSE_BIND
    }


    protected final String m_refStr;
    protected final GlobalReference m_global;
    protected final LocalReference m_local;
    protected final Type m_refType;
    protected final FXDElement m_context;

    protected ResolutionListener m_resolutionListener = null;
    /**
     * Null until resolveRerefence finds a target; it is volatile, and the synchronized accessors
     * also read it.
     */
    protected volatile LocalReference.FXDReferenced m_referenced = null;
    protected volatile Throwable m_error = null;

    protected FXDReference(final String refStr, final FXDElement context,
            final boolean local, final Type refType)
            throws FXDSyntaxErrorException{

        m_refStr = refStr;
        // A local reference's whole text names the target within the current document; parse has
        // already stripped any leading "#" or "##".
        if (local) {
            m_global = null;
            m_local = LocalReference.createLocalReference(refStr, 0);
            m_refType = refType;
        } else {
            // Example: "doc.fxz##item" gives sepIndex 8 and local part "item" from index 9; the
            // '#' at 7 moves index to 7 and makes a copy reference with global part "doc.fxz".
            // Without any '#', the whole text is the global part and the local part is the
            // document root.
            final int sepIndex = refStr.lastIndexOf(REF_SEPARATOR);
            if (sepIndex != -1) {
                m_local = LocalReference.createLocalReference(refStr, sepIndex + 1);
            } else {
                m_local = LocalReference.createLocalRoot();
            }
            int index = sepIndex != -1 ? sepIndex : refStr.length();
            // The sepIndex > 0 test keeps charAt from reading index -1 when the text starts with
            // '#'.
            if (sepIndex > 0 && refStr.charAt(sepIndex-1) == REF_SEPARATOR) {
                index--;
                m_refType = Type.ELEM_COPY_REFERENCE;
            } else {
                m_refType = Type.ELEM_REFERENCE;
            }
            // A leading '#', as in "#item", leaves nothing before the separator, so there is no
            // global part and isLocal() returns true.
            if (index == 0) {
                m_global = null;
            } else {
                m_global = new GlobalReference(refStr.substring(0, index));
            }
        }
        m_context = context;

        // Only the local branch can reach this, since its type comes from the caller; the other
        // branch always assigns one.
        if (m_refType == null) {
            throw new IllegalArgumentException(
                    "No type defined for reference " + refStr);
        }
    }

    public String getText() { return m_refStr; }

    public FXDElement getContext() { return m_context; }

    public Type getType() { return m_refType; }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append("FXDReference{");
        sb.append("ref='");
        sb.append(m_refStr);
        sb.append("'");
        sb.append("}");
        return sb.toString();
    }
    
    public boolean isCopyRef() {
        return m_refType == Type.ELEM_COPY_REFERENCE;
    }

    public boolean isLocal() {
        return m_global == null;
    }

    /**
     * Unlike isLocal(), this also asks the global part whether it points back into the given
     * entry's container.
     */
    public boolean isLocal(final ContainerEntry context) throws IOException {
        return (m_global == null) || m_global.isLocal(context);
    }

    public LocalReference getLocal() { return m_local; }

    /**
     * Looks up the entry that the global part names relative to the context's container (the
     * global part is null for local references), parses its root with the parser, then resolves
     * the local part against that root.
     */
    public boolean resolveReference(final ContainerEntry context,
            final DocumentParser parser) throws IOException, FXDException{
        final ContainerEntry ce =
                FXDContainerFactory.create(m_global, context.getContainer(),
                parser.getRootParser().getLoadContext());
        final FXDRootElement root =
                ce.getContainer().getRoot(ce.getEntryName(), parser);
        return resolveRerefence(root);
    }

    /**
     * Overwrites any earlier result, even with null, and calls the listener on both success and
     * failure while holding this object's lock.
     */
    public synchronized boolean resolveRerefence(final FXDRootElement root)
            throws FXDSyntaxErrorException {
        m_referenced = m_local.resolve(root, m_context);
        if (m_resolutionListener != null) {
            m_resolutionListener.resolved(this);
        }
        return m_referenced != null;
    }

     /**
      * Only records the error; an earlier successful result stays in place.
      */
     public synchronized void resolutionFailed(final Throwable error) {
        m_error = error;
    }

    public synchronized boolean isResolved() { return m_referenced != null; }

    /**
     * Throws IllegalStateException until a resolve call has stored a target.
     */
    public synchronized FXDObjectElement getReferencedElement() {
        if (m_referenced != null) {
            return m_referenced.getElement();
        }
        throw new IllegalStateException(
                "The reference " + toString() + " is not resolved yet.");
    }

    public synchronized String getProperty() {
        if (m_referenced != null) {
            return m_referenced.getProperty();
        }
        throw new IllegalStateException(
                "The reference " + toString() + " is not resolved yet.");
    }

    public synchronized Throwable getError() { return m_error; }

    /**
     * Not synchronized; a later call replaces the previous listener, and a listener set after
     * resolution is not called for that resolution.
     */
    public void setResolutionListener(final ResolutionListener listener) {
        m_resolutionListener = listener;
    }

    /**
     * Examples: "#a" gives a local reference to "a", "##a" a local copy reference, and
     * "$ref:doc.fxz#a" a global reference whose remainder the constructor splits. Strings shorter
     * than two characters, and any other prefix, throw FXDSyntaxErrorException.
     */
    public static FXDReference parse(final String refStr,
            FXDElement context) throws FXDSyntaxErrorException {
        if (refStr == null || refStr.length() < 2) {
            throw new FXDSyntaxErrorException(
                    "Illegal reference '" + refStr + "'");
        }

        boolean isBind = false;
        int from = 0;
        // A leading "bind" is stripped so the rest can be classified, but create then rejects it
        // with a message naming bind.
        if(refStr.startsWith(BIND_PREFIX)) {
            from = BIND_PREFIX.length();
            isBind = true;
        }
        final String str = from != 0 ? refStr.substring(from) : refStr;

        final FXDReference ref;
        if (str.charAt(0) == REF_SEPARATOR) {
            if (str.charAt(1) == REF_SEPARATOR) {
                ref = create(str.substring(2), context, true, true, isBind);
            } else {
                ref = create(str.substring(1), context, true, false, isBind);
            }
        } else if (str.startsWith(REF_PREFIX)) {
            ref = create(str.substring(REF_PREFIX.length()),
                    context, false, false, isBind);
        } else {
            throw new FXDSyntaxErrorException("Invalid reference: " + str);
        }
        return ref;
    }

    /**
     * The copy flag matters only for local references; for the others the constructor derives the
     * type from the text.
     */
    private static FXDReference create(String refStr,
            FXDElement context, boolean isLocal, boolean isCopy,
            final boolean isBind) throws FXDSyntaxErrorException {
        if (isBind) {
            throw new FXDSyntaxErrorException("Invalid reference: " + refStr
                    + " - bind is not allowed in this reference!");
        }
        return new FXDReference(refStr, context, isLocal,
                isCopy ? Type.ELEM_COPY_REFERENCE
                       : Type.ELEM_REFERENCE);
    }
}
