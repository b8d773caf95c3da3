/*
 * Collects what one loaded document yields: its root, its objects by id, the metadata of each
 * object, and the contents of documents loaded into it. Lookups by id or by object first check
 * this content's own maps, then ask each child content in turn, and return the first non-null
 * answer. All fields are read and written under the lock on this object. Lookups copy the child
 * list under the lock and query the children after releasing it, so a child's own locking never
 * runs while this one is held.
 */
package com.sun.javafx.tools.fxd;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javafx.fxd.FXDContent$Mixin;
import javafx.scene.Node;

/**
 * The content the loader fills when content is loaded on its own (FXDLoader.loadContent).
 */
@Public
public class FXDContentImpl extends FXBase implements FXObject, FXDContent$Mixin {

    @ScriptPrivate
    @SourceName("root")
    private FXD $root = null;
    @ScriptPrivate
    @SourceName("objects")
    private final Map<String, FXObject> $objects = new HashMap<String, FXObject>();
    @ScriptPrivate
    @SourceName("metaData")
    private final Map<Object, Map> $metaData = new HashMap<Object, Map>();
    @ScriptPrivate
    @SourceName("children")
    private final List<FXDContent$Mixin> $children = new ArrayList<FXDContent$Mixin>();

    public FXDContentImpl() {
        this(false);
        initialize$(true);
    }

    public FXDContentImpl(boolean dummy) {
        super(dummy);
    }

    @Public
    public synchronized FXD getRoot() {
        return $root;
    }

    /**
     * Objects of this document come first, then those of the documents loaded into it, in the
     * order they were loaded.
     */
    @Public
    public Object getObject(String id) {
        final List<FXDContent$Mixin> children;
        synchronized (this) {
            final Object obj = $objects.get(id);
            if (obj != null) {
                return obj;
            }
            // The copy lets children be added while the search runs; a child added after the copy
            // is not searched by this call.
            children = new ArrayList<FXDContent$Mixin>($children);
        }
        for (final FXDContent$Mixin child : children) {
            final Object obj = child.getObject(id);
            if (obj != null) {
                return obj;
            }
        }
        return null;
    }

    @Public
    public Node getNode(String id) {
        final Object obj = getObject(id);
        // An id bound to an object that is not a Node gives null here, though getObject would
        // return that object.
        return obj instanceof Node ? (Node) obj : null;
    }

    @Public
    public Map getObjectMetaData(Object obj) {
        final List<FXDContent$Mixin> children;
        synchronized (this) {
            // Metadata is keyed by the object itself, so the lookup uses that object's equals and
            // hashCode.
            final Map meta = $metaData.get(obj);
            if (meta != null) {
                return meta;
            }
            children = new ArrayList<FXDContent$Mixin>($children);
        }
        for (final FXDContent$Mixin child : children) {
            final Map meta = child.getObjectMetaData(obj);
            if (meta != null) {
                return meta;
            }
        }
        return null;
    }

    @Public
    public synchronized void impl_setFXDRoot(FXD root) {
        $root = root;
    }

    /**
     * The first object with an id keeps it.
     */
    @Public
    public synchronized void impl_putObject(String id, FXObject obj) {
        if (!$objects.containsKey(id)) {
            $objects.put(id, obj);
        }
    }

    @Public
    public synchronized void impl_putMetaData(FXObject obj, HashMap metaData) {
        // Unlike objects, metadata is replaced: a second call for the same object keeps the newer
        // map.
        $metaData.put(obj, metaData);
    }

    @Public
    public synchronized void impl_addChildContent(FXDContent$Mixin child) {
        $children.add(child);
    }
}
