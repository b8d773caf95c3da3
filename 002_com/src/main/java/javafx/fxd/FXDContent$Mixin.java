package javafx.fxd;

import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.tools.fxd.FXD;

import java.util.HashMap;
import java.util.Map;

import javafx.scene.Node;

/**
 * Loaded FXD content: the root of the loaded document and its objects by id. Objects of documents
 * loaded into it (by FXDNodes of the document) are found too. The impl_ functions are called by
 * the loader.
 */
@Public
public interface FXDContent$Mixin extends FXObject, FXMixin {

    /**
     * The root of the document, null until it is loaded.
     */
    @Public
    FXD getRoot();

    /**
     * The object with the given id, or null.
     */
    @Public
    Object getObject(String id);

    /**
     * The node with the given id, or null.
     */
    @Public
    Node getNode(String id);

    /**
     * The metadata ("@key: value" entries) of an object, or null.
     */
    @Public
    Map getObjectMetaData(Object obj);

    /**
     * Sets the value getRoot returns.
     */
    @Public
    void impl_setFXDRoot(FXD root);

    /**
     * Registers obj under id so getObject and getNode find it.
     */
    @Public
    void impl_putObject(String id, FXObject obj);

    @Public
    void impl_putMetaData(FXObject obj, HashMap metaData);

    /**
     * Links a child content so its ids are found through this one too.
     */
    @Public
    void impl_addChildContent(FXDContent$Mixin child);
}
