package com.sun.javafx.scene.transfer;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tk.Toolkit;

import javafx.scene.image.Image;

/**
 * Clipboard class provides access to the environment specific clipboard - a
 * container used for data transfers between the application and the native
 * platform.
 *
 * A concrete Clipboard instance for the platform can be retrieved using the
 * static {@link #getSystemClipboard()} function.
 */
@Public
public abstract class Clipboard extends FXBase implements FXObject {
    /**
     * The no-argument constructor runs the boolean constructor and then initialize$(true).
     * Subclasses such as Pasteboard follow the same pair.
     */
    public Clipboard() {
        this(false);
        initialize$(true);
    }

    /**
     * This constructor does not call initialize$ itself. A caller using it directly has to run
     * initialization.
     */
    public Clipboard(boolean dummy) {
        super(dummy);
    }

    /**
     * @return true if the content was placed on the clipboard.
     */
    @Public
    public abstract boolean placeContent(UTI type, Object content);

    /**
     * @return The content object of specified type, if present. If the clipboard
     *      content is of different type, returns null;
     */
    @Public
    public abstract Object getContent(UTI type);

    /**
     * @return true is content of the specified type is present.
     */
    @Public
    public abstract boolean hasContent(UTI type);

    /**
     * @return true if the clipboard contains data.
     */
    @Public
    public abstract boolean hasAnyContent();

    /**
     * The content type present on the clipboard.
     */
    @Public
    public abstract UTI getContentType();

    /**
     * Returns a sequence of UTIs, representing all the object types present in the clipboard.
     */
    @Public
    public abstract Sequence<? extends UTI> getContentTypes();

    /**
     * Returns a sequence of objects found in the clipboard.
     */
    @Public
    public abstract Sequence<? extends Object> getContents();

    /**
     * Removes the content from the clipboard.
     */
    @Public
    public abstract void clear();

    /**
     * Returns the content of the clipboard.
     */
    @Public
    public abstract Object getContent();

    /**
     * Returns true if the clipboard contains a string value.
     */
    @Public
    public abstract boolean hasString();

    /**
     * Stores the passed string onto the clipboard.
     */
    @Public
    public abstract boolean placeString(String string);

    /**
     * Tries to convert the clipboard contents to a String object.
     */
    @Public
    public abstract String getString();

    /**
     * @return true if clipboard storage contains an image.
     */
    @Public
    public abstract boolean hasImage();

    /**
     * Places an image onto the clipboard.
     */
    @Public
    public abstract boolean placeImage(Image image);

    /**
     * Tries to convert the clipboard contents to an image object.
     */
    @Public
    public abstract Image getImage();

    /**
     * Returns true if there are multiple images in the clipboard.
     */
    @Public
    public abstract boolean hasImages();

    /**
     * Returns the images found in the clipboard.
     */
    @Public
    public abstract Sequence<? extends Image> getImages() throws ClassNotFoundException;

    /**
     * @return true if there is a file present in the clipboard.
     */
    @Public
    public abstract boolean hasFile();

    /**
     * Places a file onto the clipboard.
     */
    @Public
    public abstract boolean placeFile(Object file);

    /**
     * Returns a file object from the clipboard.
     */
    @Public
    public abstract Object getFile();

    /**
     * Returns the clipboard connected to the system clipboard, or null if
     * no toolkit is available.
     */
    @Static
    @Public
    public static Clipboard getSystemClipboard() {
        // Nothing is cached here, so every call asks the toolkit again.
        Toolkit toolkit = Toolkit.getToolkit();
        // With no toolkit the result is null, so callers must check for null before use.
        if (toolkit != null) {
            return toolkit.getSystemClipboard();
        }
        return null;
    }
}
