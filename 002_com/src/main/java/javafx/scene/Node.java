/*
 * Makes each property of a scene-graph node an observable variable with a flag word, a getter, and
 * a setter that stores the new value between two invalidation passes. The invalidate methods
 * notify dependents and, in the pass with bit 8, run side effects such as dirty marks, a CSS
 * reapply or a layout request. Geometry changes flow from layoutBounds and the clip to
 * boundsInLocal, then to boundsInParent, then to the parent and to the node this one clips.
 * Transform variables reach transformChanged through the DEP$transform dependency, which marks the
 * cached matrix stale. Dirty bits go to the renderer peer in impl_syncPGNode, and cssFlag drives
 * impl_processCSS.
 */
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.geom.transform.NoninvertibleTransformException;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.CSSFlags;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.scene.PickResult;
import com.sun.javafx.sg.PGNode;
import com.sun.stylesheet.StyleHelper;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import java.util.List;

import javafx.geometry.BoundingBox;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.geometry.Point3D;
import javafx.lang.Builtins;
import javafx.scene.effect.Effect;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.MouseEventID;
import javafx.scene.layout.LayoutInfoBase;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Transform;

/**
 * Base of every node of the scene graph. A node has at most one parent and belongs to at most
 * one scene; its place in the parent is layoutX/layoutY plus translate, rotate and scale (about
 * the center of its layout bounds) plus the transforms sequence, applied in that order.
 * <p>
 * Bounds: layoutBounds is the node's geometry in its own coordinates (subclasses that size
 * themselves bind it instead), boundsInLocal adds the clip, boundsInParent is boundsInLocal
 * through the node's transform. They are computed when read and invalidated, with their
 * dependents, when the geometry, clip or transform changes.
 * <p>
 * The node keeps a renderer peer (impl_createPGNode) and a set of dirty bits; the scene's pulse
 * runs CSS, the layout pass and then impl_syncPGNode on the dirty nodes.
 */
@Public
public abstract class Node extends FXBase implements FXObject {
    /**
     * Minus one until VCNT$() has counted this class's variables and set every VOFF$ offset.
     */
    private static int VCNT$ = -1;
    /**
     * Minus one until DCNT$() runs, which also sets DEP$transform.
     */
    private static int DCNT$ = -1;
    /** Dependency number under which a node hears of its own transform variables and of its Transform objects. */
    public static int DEP$transform;

    @Public
    @SourceName("id")
    public String $id = "";
    /**
     * The low three bits hold the validity state that invalidate$id tests, and 1 is the state each
     * setter leaves behind.
     */
    public short VFLG$id = (short) 1;
    public static int VOFF$id;
    public String get$id() { return $id; }
    /**
     * When bit 0x200 is set, restrictSet$ gets the flags first. The old flags are kept and 0x18 is
     * set. The change runs when the strings differ by Checks.equals or bit 0x10 was still clear,
     * so the first assignment always notifies, even for an equal value, while later equal
     * assignments do nothing. The new value is stored between invalidate$id(97) and
     * invalidate$id(94), so side effects of the second pass see it, and the low bits end at 1.
     * Every setter below works the same way; other object variables compare by identity.
     */
    public String set$id(String value) {
        if ((VFLG$id & 0x200) != 0) { restrictSet$(VFLG$id); }
        String old = $id; short flags = VFLG$id; VFLG$id |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) { invalidate$id(97); $id = value; invalidate$id(94); onReplace$id(old, value); }
        VFLG$id = (short) (VFLG$id & ~7 | 1);
        return $id;
    }
    /**
     * Runs only when the phase covers the current state. After a setter the state is 1, so phase
     * 97 passes (97 & 1 = 1) and leaves 97 >> 4 = 6. Phase 94 then passes (94 & 6 = 6) and leaves
     * 5. A repeated 97 at state 6 fails (97 & 6 = 0), so a pass that reaches the node twice
     * notifies once. Dependents get the phase without bits 0x22, that is 0x41 and then 0x5c.
     */
    public void invalidate$id(int phase) {
        int state = VFLG$id & 7;
        if ((state & phase) == state) {
            VFLG$id = (short) (VFLG$id & ~7 | phase >> 4);
            notifyDependents$(VOFF$id, phase & ~0x22);
            // Only the pass with bit 8 runs side effects. Since 97 & 8 = 0 and 94 & 8 = 8, the id
            // is marked dirty and CSS is reapplied once per change, after the value is stored. The
            // peer receives the id at its next sync.
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_ID);
                impl_reapplyCSS();
            }
        }
    }
    public void onReplace$id(String oldValue, String newValue) {}

    @Public
    @SourceName("styleClass")
    public String $styleClass = "";
    public short VFLG$styleClass = (short) 1;
    public static int VOFF$styleClass;
    public String get$styleClass() { return $styleClass; }
    public String set$styleClass(String value) {
        if ((VFLG$styleClass & 0x200) != 0) { restrictSet$(VFLG$styleClass); }
        String old = $styleClass; short flags = VFLG$styleClass; VFLG$styleClass |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) { invalidate$styleClass(97); $styleClass = value; invalidate$styleClass(94); onReplace$styleClass(old, value); }
        VFLG$styleClass = (short) (VFLG$styleClass & ~7 | 1);
        return $styleClass;
    }
    public void invalidate$styleClass(int phase) {
        int state = VFLG$styleClass & 7;
        if ((state & phase) == state) {
            VFLG$styleClass = (short) (VFLG$styleClass & ~7 | phase >> 4);
            notifyDependents$(VOFF$styleClass, phase & ~0x22);
            // Unlike id, no dirty bit is marked, because impl_updatePG pushes nothing from
            // styleClass; only the CSS rules are matched again on the next pulse. The same holds
            // for style.
            if ((phase & 8) == 8) { impl_reapplyCSS(); }
        }
    }
    public void onReplace$styleClass(String oldValue, String newValue) {}

    @Public
    @SourceName("style")
    public String $style = "";
    public short VFLG$style = (short) 1;
    public static int VOFF$style;
    public String get$style() { return $style; }
    public String set$style(String value) {
        if ((VFLG$style & 0x200) != 0) { restrictSet$(VFLG$style); }
        String old = $style; short flags = VFLG$style; VFLG$style |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) { invalidate$style(97); $style = value; invalidate$style(94); onReplace$style(old, value); }
        VFLG$style = (short) (VFLG$style & ~7 | 1);
        return $style;
    }
    public void invalidate$style(int phase) {
        int state = VFLG$style & 7;
        if ((state & phase) == state) {
            VFLG$style = (short) (VFLG$style & ~7 | phase >> 4);
            notifyDependents$(VOFF$style, phase & ~0x22);
            if ((phase & 8) == 8) { impl_reapplyCSS(); }
        }
    }
    public void onReplace$style(String oldValue, String newValue) {}

    @Public
    @SourceName("visible")
    public boolean $visible = true;
    public short VFLG$visible = (short) 1;
    public static int VOFF$visible;
    public boolean get$visible() { return $visible; }
    public boolean set$visible(boolean value) {
        if ((VFLG$visible & 0x200) != 0) { restrictSet$(VFLG$visible); }
        boolean old = $visible; short flags = VFLG$visible; VFLG$visible |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$visible(97); $visible = value; invalidate$visible(94); onReplace$visible(old, value); }
        VFLG$visible = (short) (VFLG$visible & ~7 | 1);
        return $visible;
    }
    public void invalidate$visible(int phase) {
        int state = VFLG$visible & 7;
        if ((state & phase) == state) {
            VFLG$visible = (short) (VFLG$visible & ~7 | phase >> 4);
            notifyDependents$(VOFF$visible, phase & ~0x22);
            // The peer learns the new visibility at its next sync. The parent's impl_geomChanged
            // sends both passes to the parent's layout and local bounds. Without a parent only the
            // dirty mark happens.
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_VISIBLE);
                if (get$parent() != null) { get$parent().impl_geomChanged(); }
            }
        }
    }
    public void onReplace$visible(boolean oldValue, boolean newValue) {}

    @Public
    @SourceName("cursor")
    public Cursor $cursor;
    public short VFLG$cursor = (short) 1;
    public static int VOFF$cursor;
    public Cursor get$cursor() { return $cursor; }
    public Cursor set$cursor(Cursor value) {
        if ((VFLG$cursor & 0x200) != 0) { restrictSet$(VFLG$cursor); }
        Cursor old = $cursor; short flags = VFLG$cursor; VFLG$cursor |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$cursor(97); $cursor = value; invalidate$cursor(94); onReplace$cursor(old, value); }
        VFLG$cursor = (short) (VFLG$cursor & ~7 | 1);
        return $cursor;
    }
    public void invalidate$cursor(int phase) {
        int state = VFLG$cursor & 7;
        if ((state & phase) == state) {
            VFLG$cursor = (short) (VFLG$cursor & ~7 | phase >> 4);
            notifyDependents$(VOFF$cursor, phase & ~0x22);
            // The scene, if any, is asked to update its cursor. No dirty bit is marked, since
            // impl_updatePG does not push the cursor.
            if ((phase & 8) == 8) { if (get$scene() != null) { get$scene().updateCursor(); } }
        }
    }
    public void onReplace$cursor(Cursor oldValue, Cursor newValue) {}

    @Public
    @SourceName("opacity")
    public float $opacity = 1.0F;
    public short VFLG$opacity = (short) 1;
    public static int VOFF$opacity;
    public float get$opacity() { return $opacity; }
    public float set$opacity(float value) {
        if ((VFLG$opacity & 0x200) != 0) { restrictSet$(VFLG$opacity); }
        float old = $opacity; short flags = VFLG$opacity; VFLG$opacity |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$opacity(97); $opacity = value; invalidate$opacity(94); onReplace$opacity(old, value); }
        VFLG$opacity = (short) (VFLG$opacity & ~7 | 1);
        return $opacity;
    }
    public void invalidate$opacity(int phase) {
        int state = VFLG$opacity & 7;
        if ((state & phase) == state) {
            VFLG$opacity = (short) (VFLG$opacity & ~7 | phase >> 4);
            notifyDependents$(VOFF$opacity, phase & ~0x22);
            // Opacity reaches the peer only through the NODE_OPACITY bit and impl_updatePG.
            if ((phase & 8) == 8) { impl_markDirty(DirtyBits.NODE_OPACITY); }
        }
    }
    public void onReplace$opacity(float oldValue, float newValue) {}

    @Public
    @SourceName("clip")
    public Node $clip;
    public short VFLG$clip = (short) 1;
    public static int VOFF$clip;
    public Node get$clip() { return $clip; }
    public Node set$clip(Node value) {
        if ((VFLG$clip & 0x200) != 0) { restrictSet$(VFLG$clip); }
        Node old = $clip; short flags = VFLG$clip; VFLG$clip |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$clip(97); $clip = value; invalidate$clip(94); onReplace$clip(old, value); }
        VFLG$clip = (short) (VFLG$clip & ~7 | 1);
        return $clip;
    }
    public void invalidate$clip(int phase) {
        int state = VFLG$clip & 7;
        if ((state & phase) == state) {
            VFLG$clip = (short) (VFLG$clip & ~7 | phase >> 4);
            notifyDependents$(VOFF$clip, phase & ~0x22);
            // clipChanged moves the clip link from the old clip node to the new one and
            // invalidates the local bounds that the clip cuts.
            if ((phase & 8) == 8) { clipChanged(); }
        }
    }
    public void onReplace$clip(Node oldValue, Node newValue) {}

    @Public
    @SourceName("cache")
    public boolean $cache;
    public short VFLG$cache = (short) 1;
    public static int VOFF$cache;
    public boolean get$cache() { return $cache; }
    public boolean set$cache(boolean value) {
        if ((VFLG$cache & 0x200) != 0) { restrictSet$(VFLG$cache); }
        boolean old = $cache; short flags = VFLG$cache; VFLG$cache |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$cache(97); $cache = value; invalidate$cache(94); onReplace$cache(old, value); }
        VFLG$cache = (short) (VFLG$cache & ~7 | 1);
        return $cache;
    }
    public void invalidate$cache(int phase) {
        int state = VFLG$cache & 7;
        if ((state & phase) == state) {
            VFLG$cache = (short) (VFLG$cache & ~7 | phase >> 4);
            notifyDependents$(VOFF$cache, phase & ~0x22);
            // cache and cacheHint share the NODE_CACHE bit, so a change of either makes
            // impl_updatePG push the cache flag again.
            if ((phase & 8) == 8) { impl_markDirty(DirtyBits.NODE_CACHE); }
        }
    }
    public void onReplace$cache(boolean oldValue, boolean newValue) {}

    @Public
    @SourceName("cacheHint")
    public CacheHint $cacheHint;
    public short VFLG$cacheHint = (short) 1;
    public static int VOFF$cacheHint;
    public CacheHint get$cacheHint() { return $cacheHint; }
    public CacheHint set$cacheHint(CacheHint value) {
        if ((VFLG$cacheHint & 0x200) != 0) { restrictSet$(VFLG$cacheHint); }
        CacheHint old = $cacheHint; short flags = VFLG$cacheHint; VFLG$cacheHint |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$cacheHint(97); $cacheHint = value; invalidate$cacheHint(94); onReplace$cacheHint(old, value); }
        VFLG$cacheHint = (short) (VFLG$cacheHint & ~7 | 1);
        return $cacheHint;
    }
    public void invalidate$cacheHint(int phase) {
        int state = VFLG$cacheHint & 7;
        if ((state & phase) == state) {
            VFLG$cacheHint = (short) (VFLG$cacheHint & ~7 | phase >> 4);
            notifyDependents$(VOFF$cacheHint, phase & ~0x22);
            if ((phase & 8) == 8) { impl_markDirty(DirtyBits.NODE_CACHE); }
        }
    }
    public void onReplace$cacheHint(CacheHint oldValue, CacheHint newValue) {}

    @Public
    @SourceName("effect")
    public Effect $effect;
    public short VFLG$effect = (short) 1;
    public static int VOFF$effect;
    public Effect get$effect() { return $effect; }
    public Effect set$effect(Effect value) {
        if ((VFLG$effect & 0x200) != 0) { restrictSet$(VFLG$effect); }
        Effect old = $effect; short flags = VFLG$effect; VFLG$effect |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$effect(97); $effect = value; invalidate$effect(94); onReplace$effect(old, value); }
        VFLG$effect = (short) (VFLG$effect & ~7 | 1);
        return $effect;
    }
    public void invalidate$effect(int phase) {
        int state = VFLG$effect & 7;
        if ((state & phase) == state) {
            VFLG$effect = (short) (VFLG$effect & ~7 | phase >> 4);
            notifyDependents$(VOFF$effect, phase & ~0x22);
            // effectChanged moves the node's registration from the previous effect to the new one,
            // then marks the effect dirty.
            if ((phase & 8) == 8) { effectChanged(); }
        }
    }
    public void onReplace$effect(Effect oldValue, Effect newValue) {}

    @Public
    @SourceName("disable")
    public boolean $disable;
    public short VFLG$disable = (short) 1;
    public static int VOFF$disable;
    public boolean get$disable() { return $disable; }
    public boolean set$disable(boolean value) {
        if ((VFLG$disable & 0x200) != 0) { restrictSet$(VFLG$disable); }
        boolean old = $disable; short flags = VFLG$disable; VFLG$disable |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$disable(97); $disable = value; invalidate$disable(94); onReplace$disable(old, value); }
        VFLG$disable = (short) (VFLG$disable & ~7 | 1);
        return $disable;
    }
    public void invalidate$disable(int phase) {
        int state = VFLG$disable & 7;
        if ((state & phase) == state) {
            VFLG$disable = (short) (VFLG$disable & ~7 | phase >> 4);
            notifyDependents$(VOFF$disable, phase & ~0x22);
            // disable is the variable callers set; disabled is derived from it and from the
            // parent, so updateDisabled recomputes it here.
            if ((phase & 8) == 8) { updateDisabled(); }
        }
    }
    public void onReplace$disable(boolean oldValue, boolean newValue) {}

    @Public
    @SourceName("pickOnBounds")
    public boolean $pickOnBounds;
    public short VFLG$pickOnBounds = (short) 1;
    public static int VOFF$pickOnBounds;
    public boolean get$pickOnBounds() { return $pickOnBounds; }
    public boolean set$pickOnBounds(boolean value) {
        if ((VFLG$pickOnBounds & 0x200) != 0) { restrictSet$(VFLG$pickOnBounds); }
        boolean old = $pickOnBounds; short flags = VFLG$pickOnBounds; VFLG$pickOnBounds |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pickOnBounds(97); $pickOnBounds = value; invalidate$pickOnBounds(94); onReplace$pickOnBounds(old, value); }
        VFLG$pickOnBounds = (short) (VFLG$pickOnBounds & ~7 | 1);
        return $pickOnBounds;
    }
    public void invalidate$pickOnBounds(int phase) {
        int state = VFLG$pickOnBounds & 7;
        if ((state & phase) == state) {
            VFLG$pickOnBounds = (short) (VFLG$pickOnBounds & ~7 | phase >> 4);
            // No side effect; contains reads pickOnBounds on every call.
            notifyDependents$(VOFF$pickOnBounds, phase & ~0x22);
        }
    }
    public void onReplace$pickOnBounds(boolean oldValue, boolean newValue) {}

    @Public
    @SourceName("managed")
    public boolean $managed = true;
    public short VFLG$managed = (short) 1;
    public static int VOFF$managed;
    public boolean get$managed() { return $managed; }
    public boolean set$managed(boolean value) {
        if ((VFLG$managed & 0x200) != 0) { restrictSet$(VFLG$managed); }
        boolean old = $managed; short flags = VFLG$managed; VFLG$managed |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$managed(97); $managed = value; invalidate$managed(94); onReplace$managed(old, value); }
        VFLG$managed = (short) (VFLG$managed & ~7 | 1);
        return $managed;
    }
    public void invalidate$managed(int phase) {
        int state = VFLG$managed & 7;
        if ((state & phase) == state) {
            VFLG$managed = (short) (VFLG$managed & ~7 | phase >> 4);
            notifyDependents$(VOFF$managed, phase & ~0x22);
            // Asks the parent for layout without checking managed, unlike requestParentLayout, so
            // a node that stops being managed still makes its parent lay out again.
            if ((phase & 8) == 8) { if (get$parent() != null) { get$parent().requestLayout(); } }
        }
    }
    public void onReplace$managed(boolean oldValue, boolean newValue) {}

    @Public
    @SourceName("layoutX")
    public float $layoutX;
    public short VFLG$layoutX = (short) 1;
    public static int VOFF$layoutX;
    public float get$layoutX() { return $layoutX; }
    public float set$layoutX(float value) {
        if ((VFLG$layoutX & 0x200) != 0) { restrictSet$(VFLG$layoutX); }
        float old = $layoutX; short flags = VFLG$layoutX; VFLG$layoutX |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$layoutX(97); $layoutX = value; invalidate$layoutX(94); onReplace$layoutX(old, value); }
        VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 1);
        return $layoutX;
    }
    public void invalidate$layoutX(int phase) {
        int state = VFLG$layoutX & 7;
        if ((state & phase) == state) {
            VFLG$layoutX = (short) (VFLG$layoutX & ~7 | phase >> 4);
            // There is no trigger here. The constructor registers the node as a dependent of
            // layoutX, so this notification comes back to update$ under DEP$transform, and
            // transformChanged marks the matrix stale. The same path serves layoutY, translate,
            // scale, rotate and rotationAxis.
            notifyDependents$(VOFF$layoutX, phase & ~0x22);
        }
    }
    public void onReplace$layoutX(float oldValue, float newValue) {}

    @Public
    @SourceName("layoutY")
    public float $layoutY;
    public short VFLG$layoutY = (short) 1;
    public static int VOFF$layoutY;
    public float get$layoutY() { return $layoutY; }
    public float set$layoutY(float value) {
        if ((VFLG$layoutY & 0x200) != 0) { restrictSet$(VFLG$layoutY); }
        float old = $layoutY; short flags = VFLG$layoutY; VFLG$layoutY |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$layoutY(97); $layoutY = value; invalidate$layoutY(94); onReplace$layoutY(old, value); }
        VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 1);
        return $layoutY;
    }
    public void invalidate$layoutY(int phase) {
        int state = VFLG$layoutY & 7;
        if ((state & phase) == state) {
            VFLG$layoutY = (short) (VFLG$layoutY & ~7 | phase >> 4);
            notifyDependents$(VOFF$layoutY, phase & ~0x22);
        }
    }
    public void onReplace$layoutY(float oldValue, float newValue) {}

    @Public
    @SourceName("layoutInfo")
    public LayoutInfoBase $layoutInfo;
    public short VFLG$layoutInfo = (short) 1;
    public static int VOFF$layoutInfo;
    public LayoutInfoBase get$layoutInfo() { return $layoutInfo; }
    public LayoutInfoBase set$layoutInfo(LayoutInfoBase value) {
        if ((VFLG$layoutInfo & 0x200) != 0) { restrictSet$(VFLG$layoutInfo); }
        LayoutInfoBase old = $layoutInfo; short flags = VFLG$layoutInfo; VFLG$layoutInfo |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$layoutInfo(97); $layoutInfo = value; invalidate$layoutInfo(94); onReplace$layoutInfo(old, value); }
        VFLG$layoutInfo = (short) (VFLG$layoutInfo & ~7 | 1);
        return $layoutInfo;
    }
    public void invalidate$layoutInfo(int phase) {
        int state = VFLG$layoutInfo & 7;
        if ((state & phase) == state) {
            VFLG$layoutInfo = (short) (VFLG$layoutInfo & ~7 | phase >> 4);
            notifyDependents$(VOFF$layoutInfo, phase & ~0x22);
            // requestParentLayout does nothing when there is no parent or the node is not managed.
            if ((phase & 8) == 8) { requestParentLayout(); }
        }
    }
    public void onReplace$layoutInfo(LayoutInfoBase oldValue, LayoutInfoBase newValue) {}

    @Public
    @SourceName("transforms")
    public Sequence<? extends Transform> $transforms = TypeInfo.<Transform>getTypeInfo().emptySequence;
    /**
     * The low bits start at 1 like the others. The sequence has no setter; its changes arrive by
     * number through invalidate$ with the changed range.
     */
    public short VFLG$transforms = (short) 129;
    public static int VOFF$transforms;
    public Sequence<? extends Transform> get$transforms() { return $transforms; }
    public Transform elem$transforms(int index) { return $transforms.get(index); }
    public int size$transforms() { return $transforms.size(); }
    public void invalidate$transforms(int startPos, int endPos, int newLength, int phase) {
        // Nothing is sent before bit 0x10 is set; the range arguments go to dependents unchanged.
        if ((VFLG$transforms & 0x10) != 0) {
            notifyDependents$(VOFF$transforms, startPos, endPos, newLength, phase);
            // The listener work needs the pass with bit 8, a startPos that is not negative, and
            // both bits 0x10 and 0x08. Then transformsListChanged moves the node's subscriptions
            // to the new Transform objects and marks the transform changed, and
            // onReplace$transforms runs after that.
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$transforms & 0x18) == 0x18) {
                transformsListChanged();
                onReplace$transforms(startPos, endPos, newLength);
            }
        }
    }
    public void onReplace$transforms(int startPos, int endPos, int newLength) {}

    @Public
    @SourceName("translateX")
    public float $translateX;
    public short VFLG$translateX = (short) 1;
    public static int VOFF$translateX;
    public float get$translateX() { return $translateX; }
    public float set$translateX(float value) {
        if ((VFLG$translateX & 0x200) != 0) { restrictSet$(VFLG$translateX); }
        float old = $translateX; short flags = VFLG$translateX; VFLG$translateX |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$translateX(97); $translateX = value; invalidate$translateX(94); onReplace$translateX(old, value); }
        VFLG$translateX = (short) (VFLG$translateX & ~7 | 1);
        return $translateX;
    }
    public void invalidate$translateX(int phase) {
        int state = VFLG$translateX & 7;
        if ((state & phase) == state) {
            VFLG$translateX = (short) (VFLG$translateX & ~7 | phase >> 4);
            notifyDependents$(VOFF$translateX, phase & ~0x22);
        }
    }
    public void onReplace$translateX(float oldValue, float newValue) {}

    @Public
    @SourceName("translateY")
    public float $translateY;
    public short VFLG$translateY = (short) 1;
    public static int VOFF$translateY;
    public float get$translateY() { return $translateY; }
    public float set$translateY(float value) {
        if ((VFLG$translateY & 0x200) != 0) { restrictSet$(VFLG$translateY); }
        float old = $translateY; short flags = VFLG$translateY; VFLG$translateY |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$translateY(97); $translateY = value; invalidate$translateY(94); onReplace$translateY(old, value); }
        VFLG$translateY = (short) (VFLG$translateY & ~7 | 1);
        return $translateY;
    }
    public void invalidate$translateY(int phase) {
        int state = VFLG$translateY & 7;
        if ((state & phase) == state) {
            VFLG$translateY = (short) (VFLG$translateY & ~7 | phase >> 4);
            notifyDependents$(VOFF$translateY, phase & ~0x22);
        }
    }
    public void onReplace$translateY(float oldValue, float newValue) {}

    @Public
    @SourceName("translateZ")
    public float $translateZ;
    public short VFLG$translateZ = (short) 1;
    public static int VOFF$translateZ;
    public float get$translateZ() { return $translateZ; }
    public float set$translateZ(float value) {
        if ((VFLG$translateZ & 0x200) != 0) { restrictSet$(VFLG$translateZ); }
        float old = $translateZ; short flags = VFLG$translateZ; VFLG$translateZ |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$translateZ(97); $translateZ = value; invalidate$translateZ(94); onReplace$translateZ(old, value); }
        VFLG$translateZ = (short) (VFLG$translateZ & ~7 | 1);
        return $translateZ;
    }
    public void invalidate$translateZ(int phase) {
        int state = VFLG$translateZ & 7;
        if ((state & phase) == state) {
            VFLG$translateZ = (short) (VFLG$translateZ & ~7 | phase >> 4);
            notifyDependents$(VOFF$translateZ, phase & ~0x22);
        }
    }
    public void onReplace$translateZ(float oldValue, float newValue) {}

    @Public
    @SourceName("scaleX")
    public float $scaleX = 1.0F;
    public short VFLG$scaleX = (short) 1;
    public static int VOFF$scaleX;
    public float get$scaleX() { return $scaleX; }
    public float set$scaleX(float value) {
        if ((VFLG$scaleX & 0x200) != 0) { restrictSet$(VFLG$scaleX); }
        float old = $scaleX; short flags = VFLG$scaleX; VFLG$scaleX |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$scaleX(97); $scaleX = value; invalidate$scaleX(94); onReplace$scaleX(old, value); }
        VFLG$scaleX = (short) (VFLG$scaleX & ~7 | 1);
        return $scaleX;
    }
    public void invalidate$scaleX(int phase) {
        int state = VFLG$scaleX & 7;
        if ((state & phase) == state) {
            VFLG$scaleX = (short) (VFLG$scaleX & ~7 | phase >> 4);
            notifyDependents$(VOFF$scaleX, phase & ~0x22);
        }
    }
    public void onReplace$scaleX(float oldValue, float newValue) {}

    @Public
    @SourceName("scaleY")
    public float $scaleY = 1.0F;
    public short VFLG$scaleY = (short) 1;
    public static int VOFF$scaleY;
    public float get$scaleY() { return $scaleY; }
    public float set$scaleY(float value) {
        if ((VFLG$scaleY & 0x200) != 0) { restrictSet$(VFLG$scaleY); }
        float old = $scaleY; short flags = VFLG$scaleY; VFLG$scaleY |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$scaleY(97); $scaleY = value; invalidate$scaleY(94); onReplace$scaleY(old, value); }
        VFLG$scaleY = (short) (VFLG$scaleY & ~7 | 1);
        return $scaleY;
    }
    public void invalidate$scaleY(int phase) {
        int state = VFLG$scaleY & 7;
        if ((state & phase) == state) {
            VFLG$scaleY = (short) (VFLG$scaleY & ~7 | phase >> 4);
            notifyDependents$(VOFF$scaleY, phase & ~0x22);
        }
    }
    public void onReplace$scaleY(float oldValue, float newValue) {}

    @Public
    @SourceName("scaleZ")
    public float $scaleZ = 1.0F;
    public short VFLG$scaleZ = (short) 1;
    public static int VOFF$scaleZ;
    public float get$scaleZ() { return $scaleZ; }
    public float set$scaleZ(float value) {
        if ((VFLG$scaleZ & 0x200) != 0) { restrictSet$(VFLG$scaleZ); }
        float old = $scaleZ; short flags = VFLG$scaleZ; VFLG$scaleZ |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$scaleZ(97); $scaleZ = value; invalidate$scaleZ(94); onReplace$scaleZ(old, value); }
        VFLG$scaleZ = (short) (VFLG$scaleZ & ~7 | 1);
        return $scaleZ;
    }
    public void invalidate$scaleZ(int phase) {
        int state = VFLG$scaleZ & 7;
        if ((state & phase) == state) {
            VFLG$scaleZ = (short) (VFLG$scaleZ & ~7 | phase >> 4);
            notifyDependents$(VOFF$scaleZ, phase & ~0x22);
        }
    }
    public void onReplace$scaleZ(float oldValue, float newValue) {}

    @Public
    @SourceName("rotate")
    public float $rotate;
    public short VFLG$rotate = (short) 1;
    public static int VOFF$rotate;
    public float get$rotate() { return $rotate; }
    public float set$rotate(float value) {
        if ((VFLG$rotate & 0x200) != 0) { restrictSet$(VFLG$rotate); }
        float old = $rotate; short flags = VFLG$rotate; VFLG$rotate |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$rotate(97); $rotate = value; invalidate$rotate(94); onReplace$rotate(old, value); }
        VFLG$rotate = (short) (VFLG$rotate & ~7 | 1);
        return $rotate;
    }
    public void invalidate$rotate(int phase) {
        int state = VFLG$rotate & 7;
        if ((state & phase) == state) {
            VFLG$rotate = (short) (VFLG$rotate & ~7 | phase >> 4);
            notifyDependents$(VOFF$rotate, phase & ~0x22);
        }
    }
    public void onReplace$rotate(float oldValue, float newValue) {}

    @Public
    @SourceName("rotationAxis")
    public Point3D $rotationAxis;
    public short VFLG$rotationAxis = (short) 1;
    public static int VOFF$rotationAxis;
    public Point3D get$rotationAxis() { return $rotationAxis; }
    public Point3D set$rotationAxis(Point3D value) {
        if ((VFLG$rotationAxis & 0x200) != 0) { restrictSet$(VFLG$rotationAxis); }
        Point3D old = $rotationAxis; short flags = VFLG$rotationAxis; VFLG$rotationAxis |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$rotationAxis(97); $rotationAxis = value; invalidate$rotationAxis(94); onReplace$rotationAxis(old, value); }
        VFLG$rotationAxis = (short) (VFLG$rotationAxis & ~7 | 1);
        return $rotationAxis;
    }
    public void invalidate$rotationAxis(int phase) {
        int state = VFLG$rotationAxis & 7;
        if ((state & phase) == state) {
            VFLG$rotationAxis = (short) (VFLG$rotationAxis & ~7 | phase >> 4);
            notifyDependents$(VOFF$rotationAxis, phase & ~0x22);
        }
    }
    public void onReplace$rotationAxis(Point3D oldValue, Point3D newValue) {}

    @Public
    @SourceName("blocksMouse")
    public boolean $blocksMouse;
    public short VFLG$blocksMouse = (short) 1;
    public static int VOFF$blocksMouse;
    public boolean get$blocksMouse() { return $blocksMouse; }
    public boolean set$blocksMouse(boolean value) {
        if ((VFLG$blocksMouse & 0x200) != 0) { restrictSet$(VFLG$blocksMouse); }
        boolean old = $blocksMouse; short flags = VFLG$blocksMouse; VFLG$blocksMouse |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$blocksMouse(97); $blocksMouse = value; invalidate$blocksMouse(94); onReplace$blocksMouse(old, value); }
        VFLG$blocksMouse = (short) (VFLG$blocksMouse & ~7 | 1);
        return $blocksMouse;
    }
    public void invalidate$blocksMouse(int phase) {
        int state = VFLG$blocksMouse & 7;
        if ((state & phase) == state) {
            VFLG$blocksMouse = (short) (VFLG$blocksMouse & ~7 | phase >> 4);
            notifyDependents$(VOFF$blocksMouse, phase & ~0x22);
        }
    }
    public void onReplace$blocksMouse(boolean oldValue, boolean newValue) {}

    @Public
    @SourceName("focusTraversable")
    public boolean $focusTraversable;
    public short VFLG$focusTraversable = (short) 1;
    public static int VOFF$focusTraversable;
    public boolean get$focusTraversable() { return $focusTraversable; }
    public boolean set$focusTraversable(boolean value) {
        if ((VFLG$focusTraversable & 0x200) != 0) { restrictSet$(VFLG$focusTraversable); }
        boolean old = $focusTraversable; short flags = VFLG$focusTraversable; VFLG$focusTraversable |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$focusTraversable(97); $focusTraversable = value; invalidate$focusTraversable(94); onReplace$focusTraversable(old, value); }
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & ~7 | 1);
        return $focusTraversable;
    }
    public void invalidate$focusTraversable(int phase) {
        int state = VFLG$focusTraversable & 7;
        if ((state & phase) == state) {
            VFLG$focusTraversable = (short) (VFLG$focusTraversable & ~7 | phase >> 4);
            notifyDependents$(VOFF$focusTraversable, phase & ~0x22);
        }
    }
    public void onReplace$focusTraversable(boolean oldValue, boolean newValue) {}

    /**
     * Handlers are only stored here; impl_processMouseEvent reads the matching one when an event
     * arrives, and the key handlers work the same way through impl_processKeyEvent.
     */
    @Public
    @SourceName("onMouseClicked")
    public Function1<Void, ? super MouseEvent> $onMouseClicked;
    public short VFLG$onMouseClicked = (short) 1;
    public static int VOFF$onMouseClicked;
    public Function1<Void, ? super MouseEvent> get$onMouseClicked() { return $onMouseClicked; }
    public Function1<Void, ? super MouseEvent> set$onMouseClicked(Function1<Void, ? super MouseEvent> value) {
        if ((VFLG$onMouseClicked & 0x200) != 0) { restrictSet$(VFLG$onMouseClicked); }
        Function1<Void, ? super MouseEvent> old = $onMouseClicked; short flags = VFLG$onMouseClicked; VFLG$onMouseClicked |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onMouseClicked(97); $onMouseClicked = value; invalidate$onMouseClicked(94); onReplace$onMouseClicked(old, value); }
        VFLG$onMouseClicked = (short) (VFLG$onMouseClicked & ~7 | 1);
        return $onMouseClicked;
    }
    public void invalidate$onMouseClicked(int phase) {
        int state = VFLG$onMouseClicked & 7;
        if ((state & phase) == state) {
            VFLG$onMouseClicked = (short) (VFLG$onMouseClicked & ~7 | phase >> 4);
            notifyDependents$(VOFF$onMouseClicked, phase & ~0x22);
        }
    }
    public void onReplace$onMouseClicked(Function1<Void, ? super MouseEvent> oldValue, Function1<Void, ? super MouseEvent> newValue) {}

    @Public
    @SourceName("onMouseDragged")
    public Function1<Void, ? super MouseEvent> $onMouseDragged;
    public short VFLG$onMouseDragged = (short) 1;
    public static int VOFF$onMouseDragged;
    public Function1<Void, ? super MouseEvent> get$onMouseDragged() { return $onMouseDragged; }
    public Function1<Void, ? super MouseEvent> set$onMouseDragged(Function1<Void, ? super MouseEvent> value) {
        if ((VFLG$onMouseDragged & 0x200) != 0) { restrictSet$(VFLG$onMouseDragged); }
        Function1<Void, ? super MouseEvent> old = $onMouseDragged; short flags = VFLG$onMouseDragged; VFLG$onMouseDragged |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onMouseDragged(97); $onMouseDragged = value; invalidate$onMouseDragged(94); onReplace$onMouseDragged(old, value); }
        VFLG$onMouseDragged = (short) (VFLG$onMouseDragged & ~7 | 1);
        return $onMouseDragged;
    }
    public void invalidate$onMouseDragged(int phase) {
        int state = VFLG$onMouseDragged & 7;
        if ((state & phase) == state) {
            VFLG$onMouseDragged = (short) (VFLG$onMouseDragged & ~7 | phase >> 4);
            notifyDependents$(VOFF$onMouseDragged, phase & ~0x22);
        }
    }
    public void onReplace$onMouseDragged(Function1<Void, ? super MouseEvent> oldValue, Function1<Void, ? super MouseEvent> newValue) {}

    @Public
    @SourceName("onMouseEntered")
    public Function1<Void, ? super MouseEvent> $onMouseEntered;
    public short VFLG$onMouseEntered = (short) 1;
    public static int VOFF$onMouseEntered;
    public Function1<Void, ? super MouseEvent> get$onMouseEntered() { return $onMouseEntered; }
    public Function1<Void, ? super MouseEvent> set$onMouseEntered(Function1<Void, ? super MouseEvent> value) {
        if ((VFLG$onMouseEntered & 0x200) != 0) { restrictSet$(VFLG$onMouseEntered); }
        Function1<Void, ? super MouseEvent> old = $onMouseEntered; short flags = VFLG$onMouseEntered; VFLG$onMouseEntered |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onMouseEntered(97); $onMouseEntered = value; invalidate$onMouseEntered(94); onReplace$onMouseEntered(old, value); }
        VFLG$onMouseEntered = (short) (VFLG$onMouseEntered & ~7 | 1);
        return $onMouseEntered;
    }
    public void invalidate$onMouseEntered(int phase) {
        int state = VFLG$onMouseEntered & 7;
        if ((state & phase) == state) {
            VFLG$onMouseEntered = (short) (VFLG$onMouseEntered & ~7 | phase >> 4);
            notifyDependents$(VOFF$onMouseEntered, phase & ~0x22);
        }
    }
    public void onReplace$onMouseEntered(Function1<Void, ? super MouseEvent> oldValue, Function1<Void, ? super MouseEvent> newValue) {}

    @Public
    @SourceName("onMouseExited")
    public Function1<Void, ? super MouseEvent> $onMouseExited;
    public short VFLG$onMouseExited = (short) 1;
    public static int VOFF$onMouseExited;
    public Function1<Void, ? super MouseEvent> get$onMouseExited() { return $onMouseExited; }
    public Function1<Void, ? super MouseEvent> set$onMouseExited(Function1<Void, ? super MouseEvent> value) {
        if ((VFLG$onMouseExited & 0x200) != 0) { restrictSet$(VFLG$onMouseExited); }
        Function1<Void, ? super MouseEvent> old = $onMouseExited; short flags = VFLG$onMouseExited; VFLG$onMouseExited |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onMouseExited(97); $onMouseExited = value; invalidate$onMouseExited(94); onReplace$onMouseExited(old, value); }
        VFLG$onMouseExited = (short) (VFLG$onMouseExited & ~7 | 1);
        return $onMouseExited;
    }
    public void invalidate$onMouseExited(int phase) {
        int state = VFLG$onMouseExited & 7;
        if ((state & phase) == state) {
            VFLG$onMouseExited = (short) (VFLG$onMouseExited & ~7 | phase >> 4);
            notifyDependents$(VOFF$onMouseExited, phase & ~0x22);
        }
    }
    public void onReplace$onMouseExited(Function1<Void, ? super MouseEvent> oldValue, Function1<Void, ? super MouseEvent> newValue) {}

    @Public
    @SourceName("onMouseMoved")
    public Function1<Void, ? super MouseEvent> $onMouseMoved;
    public short VFLG$onMouseMoved = (short) 1;
    public static int VOFF$onMouseMoved;
    public Function1<Void, ? super MouseEvent> get$onMouseMoved() { return $onMouseMoved; }
    public Function1<Void, ? super MouseEvent> set$onMouseMoved(Function1<Void, ? super MouseEvent> value) {
        if ((VFLG$onMouseMoved & 0x200) != 0) { restrictSet$(VFLG$onMouseMoved); }
        Function1<Void, ? super MouseEvent> old = $onMouseMoved; short flags = VFLG$onMouseMoved; VFLG$onMouseMoved |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onMouseMoved(97); $onMouseMoved = value; invalidate$onMouseMoved(94); onReplace$onMouseMoved(old, value); }
        VFLG$onMouseMoved = (short) (VFLG$onMouseMoved & ~7 | 1);
        return $onMouseMoved;
    }
    public void invalidate$onMouseMoved(int phase) {
        int state = VFLG$onMouseMoved & 7;
        if ((state & phase) == state) {
            VFLG$onMouseMoved = (short) (VFLG$onMouseMoved & ~7 | phase >> 4);
            notifyDependents$(VOFF$onMouseMoved, phase & ~0x22);
        }
    }
    public void onReplace$onMouseMoved(Function1<Void, ? super MouseEvent> oldValue, Function1<Void, ? super MouseEvent> newValue) {}

    @Public
    @SourceName("onMousePressed")
    public Function1<Void, ? super MouseEvent> $onMousePressed;
    public short VFLG$onMousePressed = (short) 1;
    public static int VOFF$onMousePressed;
    public Function1<Void, ? super MouseEvent> get$onMousePressed() { return $onMousePressed; }
    public Function1<Void, ? super MouseEvent> set$onMousePressed(Function1<Void, ? super MouseEvent> value) {
        if ((VFLG$onMousePressed & 0x200) != 0) { restrictSet$(VFLG$onMousePressed); }
        Function1<Void, ? super MouseEvent> old = $onMousePressed; short flags = VFLG$onMousePressed; VFLG$onMousePressed |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onMousePressed(97); $onMousePressed = value; invalidate$onMousePressed(94); onReplace$onMousePressed(old, value); }
        VFLG$onMousePressed = (short) (VFLG$onMousePressed & ~7 | 1);
        return $onMousePressed;
    }
    public void invalidate$onMousePressed(int phase) {
        int state = VFLG$onMousePressed & 7;
        if ((state & phase) == state) {
            VFLG$onMousePressed = (short) (VFLG$onMousePressed & ~7 | phase >> 4);
            notifyDependents$(VOFF$onMousePressed, phase & ~0x22);
        }
    }
    public void onReplace$onMousePressed(Function1<Void, ? super MouseEvent> oldValue, Function1<Void, ? super MouseEvent> newValue) {}

    @Public
    @SourceName("onMouseReleased")
    public Function1<Void, ? super MouseEvent> $onMouseReleased;
    public short VFLG$onMouseReleased = (short) 1;
    public static int VOFF$onMouseReleased;
    public Function1<Void, ? super MouseEvent> get$onMouseReleased() { return $onMouseReleased; }
    public Function1<Void, ? super MouseEvent> set$onMouseReleased(Function1<Void, ? super MouseEvent> value) {
        if ((VFLG$onMouseReleased & 0x200) != 0) { restrictSet$(VFLG$onMouseReleased); }
        Function1<Void, ? super MouseEvent> old = $onMouseReleased; short flags = VFLG$onMouseReleased; VFLG$onMouseReleased |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onMouseReleased(97); $onMouseReleased = value; invalidate$onMouseReleased(94); onReplace$onMouseReleased(old, value); }
        VFLG$onMouseReleased = (short) (VFLG$onMouseReleased & ~7 | 1);
        return $onMouseReleased;
    }
    public void invalidate$onMouseReleased(int phase) {
        int state = VFLG$onMouseReleased & 7;
        if ((state & phase) == state) {
            VFLG$onMouseReleased = (short) (VFLG$onMouseReleased & ~7 | phase >> 4);
            notifyDependents$(VOFF$onMouseReleased, phase & ~0x22);
        }
    }
    public void onReplace$onMouseReleased(Function1<Void, ? super MouseEvent> oldValue, Function1<Void, ? super MouseEvent> newValue) {}

    @Public
    @SourceName("onMouseWheelMoved")
    public Function1<Void, ? super MouseEvent> $onMouseWheelMoved;
    public short VFLG$onMouseWheelMoved = (short) 1;
    public static int VOFF$onMouseWheelMoved;
    public Function1<Void, ? super MouseEvent> get$onMouseWheelMoved() { return $onMouseWheelMoved; }
    public Function1<Void, ? super MouseEvent> set$onMouseWheelMoved(Function1<Void, ? super MouseEvent> value) {
        if ((VFLG$onMouseWheelMoved & 0x200) != 0) { restrictSet$(VFLG$onMouseWheelMoved); }
        Function1<Void, ? super MouseEvent> old = $onMouseWheelMoved; short flags = VFLG$onMouseWheelMoved; VFLG$onMouseWheelMoved |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onMouseWheelMoved(97); $onMouseWheelMoved = value; invalidate$onMouseWheelMoved(94); onReplace$onMouseWheelMoved(old, value); }
        VFLG$onMouseWheelMoved = (short) (VFLG$onMouseWheelMoved & ~7 | 1);
        return $onMouseWheelMoved;
    }
    public void invalidate$onMouseWheelMoved(int phase) {
        int state = VFLG$onMouseWheelMoved & 7;
        if ((state & phase) == state) {
            VFLG$onMouseWheelMoved = (short) (VFLG$onMouseWheelMoved & ~7 | phase >> 4);
            notifyDependents$(VOFF$onMouseWheelMoved, phase & ~0x22);
        }
    }
    public void onReplace$onMouseWheelMoved(Function1<Void, ? super MouseEvent> oldValue, Function1<Void, ? super MouseEvent> newValue) {}

    @Public
    @SourceName("onKeyPressed")
    public Function1<Void, ? super KeyEvent> $onKeyPressed;
    public short VFLG$onKeyPressed = (short) 1;
    public static int VOFF$onKeyPressed;
    public Function1<Void, ? super KeyEvent> get$onKeyPressed() { return $onKeyPressed; }
    public Function1<Void, ? super KeyEvent> set$onKeyPressed(Function1<Void, ? super KeyEvent> value) {
        if ((VFLG$onKeyPressed & 0x200) != 0) { restrictSet$(VFLG$onKeyPressed); }
        Function1<Void, ? super KeyEvent> old = $onKeyPressed; short flags = VFLG$onKeyPressed; VFLG$onKeyPressed |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onKeyPressed(97); $onKeyPressed = value; invalidate$onKeyPressed(94); onReplace$onKeyPressed(old, value); }
        VFLG$onKeyPressed = (short) (VFLG$onKeyPressed & ~7 | 1);
        return $onKeyPressed;
    }
    public void invalidate$onKeyPressed(int phase) {
        int state = VFLG$onKeyPressed & 7;
        if ((state & phase) == state) {
            VFLG$onKeyPressed = (short) (VFLG$onKeyPressed & ~7 | phase >> 4);
            notifyDependents$(VOFF$onKeyPressed, phase & ~0x22);
        }
    }
    public void onReplace$onKeyPressed(Function1<Void, ? super KeyEvent> oldValue, Function1<Void, ? super KeyEvent> newValue) {}

    @Public
    @SourceName("onKeyReleased")
    public Function1<Void, ? super KeyEvent> $onKeyReleased;
    public short VFLG$onKeyReleased = (short) 1;
    public static int VOFF$onKeyReleased;
    public Function1<Void, ? super KeyEvent> get$onKeyReleased() { return $onKeyReleased; }
    public Function1<Void, ? super KeyEvent> set$onKeyReleased(Function1<Void, ? super KeyEvent> value) {
        if ((VFLG$onKeyReleased & 0x200) != 0) { restrictSet$(VFLG$onKeyReleased); }
        Function1<Void, ? super KeyEvent> old = $onKeyReleased; short flags = VFLG$onKeyReleased; VFLG$onKeyReleased |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onKeyReleased(97); $onKeyReleased = value; invalidate$onKeyReleased(94); onReplace$onKeyReleased(old, value); }
        VFLG$onKeyReleased = (short) (VFLG$onKeyReleased & ~7 | 1);
        return $onKeyReleased;
    }
    public void invalidate$onKeyReleased(int phase) {
        int state = VFLG$onKeyReleased & 7;
        if ((state & phase) == state) {
            VFLG$onKeyReleased = (short) (VFLG$onKeyReleased & ~7 | phase >> 4);
            notifyDependents$(VOFF$onKeyReleased, phase & ~0x22);
        }
    }
    public void onReplace$onKeyReleased(Function1<Void, ? super KeyEvent> oldValue, Function1<Void, ? super KeyEvent> newValue) {}

    @Public
    @SourceName("onKeyTyped")
    public Function1<Void, ? super KeyEvent> $onKeyTyped;
    public short VFLG$onKeyTyped = (short) 1;
    public static int VOFF$onKeyTyped;
    public Function1<Void, ? super KeyEvent> get$onKeyTyped() { return $onKeyTyped; }
    public Function1<Void, ? super KeyEvent> set$onKeyTyped(Function1<Void, ? super KeyEvent> value) {
        if ((VFLG$onKeyTyped & 0x200) != 0) { restrictSet$(VFLG$onKeyTyped); }
        Function1<Void, ? super KeyEvent> old = $onKeyTyped; short flags = VFLG$onKeyTyped; VFLG$onKeyTyped |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$onKeyTyped(97); $onKeyTyped = value; invalidate$onKeyTyped(94); onReplace$onKeyTyped(old, value); }
        VFLG$onKeyTyped = (short) (VFLG$onKeyTyped & ~7 | 1);
        return $onKeyTyped;
    }
    public void invalidate$onKeyTyped(int phase) {
        int state = VFLG$onKeyTyped & 7;
        if ((state & phase) == state) {
            VFLG$onKeyTyped = (short) (VFLG$onKeyTyped & ~7 | phase >> 4);
            notifyDependents$(VOFF$onKeyTyped, phase & ~0x22);
        }
    }
    public void onReplace$onKeyTyped(Function1<Void, ? super KeyEvent> oldValue, Function1<Void, ? super KeyEvent> newValue) {}

    @PublicReadable
    @Public
    @SourceName("parent")
    public Parent $parent;
    public short VFLG$parent = (short) 1;
    public static int VOFF$parent;
    public Parent get$parent() { return $parent; }
    public Parent set$parent(Parent value) {
        if ((VFLG$parent & 0x200) != 0) { restrictSet$(VFLG$parent); }
        Parent old = $parent; short flags = VFLG$parent; VFLG$parent |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$parent(97); $parent = value; invalidate$parent(94); onReplace$parent(old, value); }
        VFLG$parent = (short) (VFLG$parent & ~7 | 1);
        return $parent;
    }
    public void invalidate$parent(int phase) {
        int state = VFLG$parent & 7;
        if ((state & phase) == state) {
            VFLG$parent = (short) (VFLG$parent & ~7 | phase >> 4);
            notifyDependents$(VOFF$parent, phase & ~0x22);
            // A new parent can change the derived disabled state, through the parent's disabled,
            // and which CSS rules match, so both are redone in the pass with bit 8.
            if ((phase & 8) == 8) {
                updateDisabled();
                impl_reapplyCSS();
            }
        }
    }
    public void onReplace$parent(Parent oldValue, Parent newValue) {}

    @PublicReadable
    @Public
    @SourceName("scene")
    public Scene $scene;
    public short VFLG$scene = (short) 1;
    public static int VOFF$scene;
    public Scene get$scene() { return $scene; }
    public Scene set$scene(Scene value) {
        if ((VFLG$scene & 0x200) != 0) { restrictSet$(VFLG$scene); }
        Scene old = $scene; short flags = VFLG$scene; VFLG$scene |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$scene(97); $scene = value; invalidate$scene(94); onReplace$scene(old, value); }
        VFLG$scene = (short) (VFLG$scene & ~7 | 1);
        return $scene;
    }
    public void invalidate$scene(int phase) {
        int state = VFLG$scene & 7;
        if ((state & phase) == state) {
            VFLG$scene = (short) (VFLG$scene & ~7 | phase >> 4);
            notifyDependents$(VOFF$scene, phase & ~0x22);
            // sceneChanged carries the clip into the new scene, lists the node there if it has
            // pending dirty bits, and asks for a CSS reapply.
            if ((phase & 8) == 8) { sceneChanged(); }
        }
    }
    public void onReplace$scene(Scene oldValue, Scene newValue) {}

    @PublicReadable
    @Public
    @SourceName("disabled")
    public boolean $disabled;
    public short VFLG$disabled = (short) 1;
    public static int VOFF$disabled;
    public boolean get$disabled() { return $disabled; }
    public boolean set$disabled(boolean value) {
        if ((VFLG$disabled & 0x200) != 0) { restrictSet$(VFLG$disabled); }
        boolean old = $disabled; short flags = VFLG$disabled; VFLG$disabled |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$disabled(97); $disabled = value; invalidate$disabled(94); onReplace$disabled(old, value); }
        VFLG$disabled = (short) (VFLG$disabled & ~7 | 1);
        return $disabled;
    }
    public void invalidate$disabled(int phase) {
        int state = VFLG$disabled & 7;
        if ((state & phase) == state) {
            VFLG$disabled = (short) (VFLG$disabled & ~7 | phase >> 4);
            notifyDependents$(VOFF$disabled, phase & ~0x22);
            if ((phase & 8) == 8) {
                // The disabled pseudo-class asks for a new state choice, and disabledChanged is
                // the hook through which subclasses pass the change on.
                impl_pseudoClassStateChanged("disabled");
                disabledChanged();
            }
        }
    }
    public void onReplace$disabled(boolean oldValue, boolean newValue) {}

    @PublicReadable
    @Public
    @SourceName("hover")
    public boolean $hover;
    public short VFLG$hover = (short) 1;
    public static int VOFF$hover;
    public boolean get$hover() { return $hover; }
    public boolean set$hover(boolean value) {
        if ((VFLG$hover & 0x200) != 0) { restrictSet$(VFLG$hover); }
        boolean old = $hover; short flags = VFLG$hover; VFLG$hover |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$hover(97); $hover = value; invalidate$hover(94); onReplace$hover(old, value); }
        VFLG$hover = (short) (VFLG$hover & ~7 | 1);
        return $hover;
    }
    public void invalidate$hover(int phase) {
        int state = VFLG$hover & 7;
        if ((state & phase) == state) {
            VFLG$hover = (short) (VFLG$hover & ~7 | phase >> 4);
            notifyDependents$(VOFF$hover, phase & ~0x22);
            // Hover, pressed and focused only change the pseudo-class state; nothing is pushed to
            // the peer.
            if ((phase & 8) == 8) { impl_pseudoClassStateChanged("hover"); }
        }
    }
    public void onReplace$hover(boolean oldValue, boolean newValue) {}

    @PublicReadable
    @Public
    @SourceName("pressed")
    public boolean $pressed;
    public short VFLG$pressed = (short) 1;
    public static int VOFF$pressed;
    public boolean get$pressed() { return $pressed; }
    public boolean set$pressed(boolean value) {
        if ((VFLG$pressed & 0x200) != 0) { restrictSet$(VFLG$pressed); }
        boolean old = $pressed; short flags = VFLG$pressed; VFLG$pressed |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pressed(97); $pressed = value; invalidate$pressed(94); onReplace$pressed(old, value); }
        VFLG$pressed = (short) (VFLG$pressed & ~7 | 1);
        return $pressed;
    }
    public void invalidate$pressed(int phase) {
        int state = VFLG$pressed & 7;
        if ((state & phase) == state) {
            VFLG$pressed = (short) (VFLG$pressed & ~7 | phase >> 4);
            notifyDependents$(VOFF$pressed, phase & ~0x22);
            if ((phase & 8) == 8) { impl_pseudoClassStateChanged("pressed"); }
        }
    }
    public void onReplace$pressed(boolean oldValue, boolean newValue) {}

    @PublicReadable
    @Public
    @SourceName("focused")
    public boolean $focused;
    public short VFLG$focused = (short) 1;
    public static int VOFF$focused;
    public boolean get$focused() { return $focused; }
    public boolean set$focused(boolean value) {
        if ((VFLG$focused & 0x200) != 0) { restrictSet$(VFLG$focused); }
        boolean old = $focused; short flags = VFLG$focused; VFLG$focused |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$focused(97); $focused = value; invalidate$focused(94); onReplace$focused(old, value); }
        VFLG$focused = (short) (VFLG$focused & ~7 | 1);
        return $focused;
    }
    public void invalidate$focused(int phase) {
        int state = VFLG$focused & 7;
        if ((state & phase) == state) {
            VFLG$focused = (short) (VFLG$focused & ~7 | phase >> 4);
            notifyDependents$(VOFF$focused, phase & ~0x22);
            if ((phase & 8) == 8) { impl_pseudoClassStateChanged("focused"); }
        }
    }
    public void onReplace$focused(boolean oldValue, boolean newValue) {}

    @Public
    @SourceName("impl_dragAnchorXY")
    public Point2D $impl_dragAnchorXY;
    public short VFLG$impl_dragAnchorXY = (short) 1;
    public static int VOFF$impl_dragAnchorXY;
    public Point2D get$impl_dragAnchorXY() { return $impl_dragAnchorXY; }
    public Point2D set$impl_dragAnchorXY(Point2D value) {
        if ((VFLG$impl_dragAnchorXY & 0x200) != 0) { restrictSet$(VFLG$impl_dragAnchorXY); }
        Point2D old = $impl_dragAnchorXY; short flags = VFLG$impl_dragAnchorXY; VFLG$impl_dragAnchorXY |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$impl_dragAnchorXY(97); $impl_dragAnchorXY = value; invalidate$impl_dragAnchorXY(94); onReplace$impl_dragAnchorXY(old, value); }
        VFLG$impl_dragAnchorXY = (short) (VFLG$impl_dragAnchorXY & ~7 | 1);
        return $impl_dragAnchorXY;
    }
    public void invalidate$impl_dragAnchorXY(int phase) {
        int state = VFLG$impl_dragAnchorXY & 7;
        if ((state & phase) == state) {
            VFLG$impl_dragAnchorXY = (short) (VFLG$impl_dragAnchorXY & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_dragAnchorXY, phase & ~0x22);
        }
    }
    public void onReplace$impl_dragAnchorXY(Point2D oldValue, Point2D newValue) {}


    /**
     * The rectangular bounds layout uses; by default the node's geometry (no clip, effect or
     * transform). Resizable subclasses bind it to their own size.
     */
    @PublicReadable
    @Public
    @SourceName("layoutBounds")
    public Bounds $layoutBounds;
    /**
     * 0x20D has bit 0x200 set and low bits 5. With 5 the first read computes and caches, since 5 &
     * 5 is not 4.
     */
    public short VFLG$layoutBounds = (short) 0x20D;
    public static int VOFF$layoutBounds;
    public Bounds get$layoutBounds() {
        // Recomputes when the state is not 1 or nothing is cached yet. After the first pass of an
        // invalidation the state is 0x41 >> 4 = 4, so a read takes the (4 & 5) == 4 branch and
        // returns a fresh value without storing it, and a half-done invalidation never leaves a
        // cached value. After the second pass (0x5c >> 4 = 5) a read stores the value, sets the
        // state back to 1 with bits 0x18, and runs onReplace$layoutBounds.
        if ((VFLG$layoutBounds & 7) != 1 || $layoutBounds == null) {
            final Bounds value = impl_computeLayoutBounds();
            if ((VFLG$layoutBounds & 5) == 4) {
                return value;
            }
            final Bounds old = $layoutBounds;
            VFLG$layoutBounds = (short) (VFLG$layoutBounds & ~7 | 0x19);
            $layoutBounds = value;
            onReplace$layoutBounds(old, value);
        }
        return $layoutBounds;
    }
    /** A change of the layout bounds moves the rotate/scale pivot and may ask the parent for a new layout. */
    public void invalidate$layoutBounds(int phase) {
        int state = VFLG$layoutBounds & 7;
        if ((state & phase) == state) {
            VFLG$layoutBounds = (short) (VFLG$layoutBounds & ~7 | phase >> 4);
            notifyDependents$(VOFF$layoutBounds, phase & ~0x22);
            // Rotate and scale pivot on the center of the layout bounds, so this change reaches
            // the transform only when hasPivot is true; otherwise the cached matrix stays valid.
            // Example: with scaleX 2 and layout bounds 20 wide starting at 0, the pivot x is 10,
            // and widening to 40 moves it to 20.
            if (hasPivot()) {
                transformChanged(phase & ~0x22);
            }
            // In the pass with bit 8, the default impl_notifyLayoutBoundsChanged asks the parent
            // for layout when the node is managed.
            if ((phase & 8) == 8) { impl_notifyLayoutBoundsChanged(); }
        }
    }
    public void onReplace$layoutBounds(Bounds oldValue, Bounds newValue) {}

    /** The node's geometry cut to its clip, in its own coordinates. */
    @PublicReadable
    @Public
    @SourceName("boundsInLocal")
    public Bounds $boundsInLocal;
    public short VFLG$boundsInLocal = (short) 0x20D;
    public static int VOFF$boundsInLocal;
    public Bounds get$boundsInLocal() {
        if ((VFLG$boundsInLocal & 7) != 1 || $boundsInLocal == null) {
            // Unlike layoutBounds, this includes the clip, because computeLocalBounds cuts the
            // geometry by the clip's bounds in this node's coordinates.
            final Bounds value = toBounds(computeLocalBounds());
            if ((VFLG$boundsInLocal & 5) == 4) {
                return value;
            }
            final Bounds old = $boundsInLocal;
            VFLG$boundsInLocal = (short) (VFLG$boundsInLocal & ~7 | 0x19);
            $boundsInLocal = value;
            onReplace$boundsInLocal(old, value);
        }
        return $boundsInLocal;
    }
    public void invalidate$boundsInLocal(int phase) {
        int state = VFLG$boundsInLocal & 7;
        if ((state & phase) == state) {
            VFLG$boundsInLocal = (short) (VFLG$boundsInLocal & ~7 | phase >> 4);
            notifyDependents$(VOFF$boundsInLocal, phase & ~0x22);
            // boundsInParent is derived from these bounds, so each pass goes on to it with the
            // same phase.
            invalidate$boundsInParent(phase & ~0x22);
        }
    }
    public void onReplace$boundsInLocal(Bounds oldValue, Bounds newValue) {}

    /** boundsInLocal through the node's transform, in the parent's coordinates. */
    @PublicReadable
    @Public
    @SourceName("boundsInParent")
    public Bounds $boundsInParent;
    public short VFLG$boundsInParent = (short) 0x20D;
    public static int VOFF$boundsInParent;
    public Bounds get$boundsInParent() {
        if ((VFLG$boundsInParent & 7) != 1 || $boundsInParent == null) {
            get$boundsInLocal(); // valid again, so that its next change reaches these bounds
            // Uses computeLocalBounds directly rather than the cached boundsInLocal, mapped
            // through localToParent. Example: local bounds 0,0 to 10,10 with layoutX 5, translateY
            // 3 and no pivot give 5,3 to 15,13.
            final Bounds value = toBounds(localToParent().transform(computeLocalBounds(), null));
            if ((VFLG$boundsInParent & 5) == 4) {
                return value;
            }
            final Bounds old = $boundsInParent;
            VFLG$boundsInParent = (short) (VFLG$boundsInParent & ~7 | 0x19);
            $boundsInParent = value;
            onReplace$boundsInParent(old, value);
        }
        return $boundsInParent;
    }
    /** The parent's geometry, and the geometry of the node this one clips, follow. */
    public void invalidate$boundsInParent(int phase) {
        int state = VFLG$boundsInParent & 7;
        if ((state & phase) == state) {
            VFLG$boundsInParent = (short) (VFLG$boundsInParent & ~7 | phase >> 4);
            notifyDependents$(VOFF$boundsInParent, phase & ~0x22);
            // The parent's geomChanged invalidates its layout and local bounds, whose
            // boundsInParent then calls its own parent, so a move of this node reaches the
            // ancestors pass by pass.
            if (get$parent() != null) {
                get$parent().geomChanged(phase & ~0x22);
            }
            // When this node is a clip, its owner's local bounds depend on it through
            // computeLocalBounds, so they are invalidated too.
            if (clipOwner != null) {
                clipOwner.invalidate$boundsInLocal(phase & ~0x22);
            }
        }
    }
    public void onReplace$boundsInParent(Bounds oldValue, Bounds newValue) {}

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Node's 48 variables take the last numbers after FXBase's, in declaration order. If
            // FXBase.VCNT$() gave 2, the count would be 50, id would be 2 and boundsInParent 49,
            // and varNum - VCNT$ would run from -48 to -1 in the dispatch methods. A subclass puts
            // its own variables after these.
            int count = VCNT$ = FXBase.VCNT$() + 48;
            VOFF$id = count - 48;
            VOFF$styleClass = count - 47;
            VOFF$style = count - 46;
            VOFF$visible = count - 45;
            VOFF$cursor = count - 44;
            VOFF$opacity = count - 43;
            VOFF$clip = count - 42;
            VOFF$cache = count - 41;
            VOFF$cacheHint = count - 40;
            VOFF$effect = count - 39;
            VOFF$disable = count - 38;
            VOFF$pickOnBounds = count - 37;
            VOFF$managed = count - 36;
            VOFF$layoutX = count - 35;
            VOFF$layoutY = count - 34;
            VOFF$layoutInfo = count - 33;
            VOFF$transforms = count - 32;
            VOFF$translateX = count - 31;
            VOFF$translateY = count - 30;
            VOFF$translateZ = count - 29;
            VOFF$scaleX = count - 28;
            VOFF$scaleY = count - 27;
            VOFF$scaleZ = count - 26;
            VOFF$rotate = count - 25;
            VOFF$rotationAxis = count - 24;
            VOFF$blocksMouse = count - 23;
            VOFF$focusTraversable = count - 22;
            VOFF$onMouseClicked = count - 21;
            VOFF$onMouseDragged = count - 20;
            VOFF$onMouseEntered = count - 19;
            VOFF$onMouseExited = count - 18;
            VOFF$onMouseMoved = count - 17;
            VOFF$onMousePressed = count - 16;
            VOFF$onMouseReleased = count - 15;
            VOFF$onMouseWheelMoved = count - 14;
            VOFF$onKeyPressed = count - 13;
            VOFF$onKeyReleased = count - 12;
            VOFF$onKeyTyped = count - 11;
            VOFF$parent = count - 10;
            VOFF$scene = count - 9;
            VOFF$disabled = count - 8;
            VOFF$hover = count - 7;
            VOFF$pressed = count - 6;
            VOFF$focused = count - 5;
            VOFF$impl_dragAnchorXY = count - 4;
            VOFF$layoutBounds = count - 3;
            VOFF$boundsInLocal = count - 2;
            VOFF$boundsInParent = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public void applyDefaults$(int varNum) {
        // Defaults are set only when varTestBits$ passes for mask 0x38 and value 8. Only variables
        // whose default differs from the Java zero value have a case; any other number goes to
        // FXBase. Each default goes through its setter, so it notifies and runs side effects like
        // any assignment.
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                case -48: set$id(""); return;
                case -47: set$styleClass(""); return;
                case -46: set$style(""); return;
                case -45: set$visible(true); return;
                case -43: set$opacity(1.0F); return;
                // cacheHint and rotationAxis get their defaults only here, since the fields start
                // null; localToParent still treats a null axis as the z axis.
                case -40: set$cacheHint(CacheHint.DEFAULT); return;
                case -36: set$managed(true); return;
                // transforms has no setter, so its current sequence goes through
                // Sequences.replaceSlice at positions 0 to 0.
                case -32: Sequences.replaceSlice(this, VOFF$transforms, $transforms, 0, 0); return;
                case -28: set$scaleX(1.0F); return;
                case -27: set$scaleY(1.0F); return;
                case -26: set$scaleZ(1.0F); return;
                case -24: set$rotationAxis(Rotate.get$Z_AXIS()); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Primitive values are boxed. The three bounds go through their getters, so a read by number
     * can compute them.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -48: return get$id();
            case -47: return get$styleClass();
            case -46: return get$style();
            case -45: return new Boolean(get$visible());
            case -44: return get$cursor();
            case -43: return new Float(get$opacity());
            case -42: return get$clip();
            case -41: return new Boolean(get$cache());
            case -40: return get$cacheHint();
            case -39: return get$effect();
            case -38: return new Boolean(get$disable());
            case -37: return new Boolean(get$pickOnBounds());
            case -36: return new Boolean(get$managed());
            case -35: return new Float(get$layoutX());
            case -34: return new Float(get$layoutY());
            case -33: return get$layoutInfo();
            case -32: return get$transforms();
            case -31: return new Float(get$translateX());
            case -30: return new Float(get$translateY());
            case -29: return new Float(get$translateZ());
            case -28: return new Float(get$scaleX());
            case -27: return new Float(get$scaleY());
            case -26: return new Float(get$scaleZ());
            case -25: return new Float(get$rotate());
            case -24: return get$rotationAxis();
            case -23: return new Boolean(get$blocksMouse());
            case -22: return new Boolean(get$focusTraversable());
            case -21: return get$onMouseClicked();
            case -20: return get$onMouseDragged();
            case -19: return get$onMouseEntered();
            case -18: return get$onMouseExited();
            case -17: return get$onMouseMoved();
            case -16: return get$onMousePressed();
            case -15: return get$onMouseReleased();
            case -14: return get$onMouseWheelMoved();
            case -13: return get$onKeyPressed();
            case -12: return get$onKeyReleased();
            case -11: return get$onKeyTyped();
            case -10: return get$parent();
            case -9: return get$scene();
            case -8: return new Boolean(get$disabled());
            case -7: return new Boolean(get$hover());
            case -6: return new Boolean(get$pressed());
            case -5: return new Boolean(get$focused());
            case -4: return get$impl_dragAnchorXY();
            case -3: return get$layoutBounds();
            case -2: return get$boundsInLocal();
            case -1: return get$boundsInParent();
            default: return super.get$(varNum);
        }
    }
    /**
     * transforms is the only sequence variable, so elem$, size$ and seq$ each have a case just for
     * it.
     */
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -32: return elem$transforms(index);
            default: return super.elem$(varNum, index);
        }
    }
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -32: return size$transforms();
            default: return super.size$(varNum);
        }
    }
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Stores the sequence without touching the flags or notifying anyone.
            case -32: $transforms = (Sequence<? extends Transform>) value; return;
            default: super.seq$(varNum, value);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -48: set$id((String) value); return;
            case -47: set$styleClass((String) value); return;
            case -46: set$style((String) value); return;
            case -45: set$visible(Util.objectToBoolean(value)); return;
            case -44: set$cursor((Cursor) value); return;
            case -43: set$opacity(Util.objectToFloat(value)); return;
            case -42: set$clip((Node) value); return;
            case -41: set$cache(Util.objectToBoolean(value)); return;
            case -40: set$cacheHint((CacheHint) value); return;
            case -39: set$effect((Effect) value); return;
            case -38: set$disable(Util.objectToBoolean(value)); return;
            case -37: set$pickOnBounds(Util.objectToBoolean(value)); return;
            case -36: set$managed(Util.objectToBoolean(value)); return;
            case -35: set$layoutX(Util.objectToFloat(value)); return;
            case -34: set$layoutY(Util.objectToFloat(value)); return;
            case -33: set$layoutInfo((LayoutInfoBase) value); return;
            // A whole new sequence goes through Sequences.set, not straight into the field as seq$
            // does.
            case -32: Sequences.set(this, VOFF$transforms, (Sequence) value); return;
            case -31: set$translateX(Util.objectToFloat(value)); return;
            case -30: set$translateY(Util.objectToFloat(value)); return;
            case -29: set$translateZ(Util.objectToFloat(value)); return;
            case -28: set$scaleX(Util.objectToFloat(value)); return;
            case -27: set$scaleY(Util.objectToFloat(value)); return;
            case -26: set$scaleZ(Util.objectToFloat(value)); return;
            case -25: set$rotate(Util.objectToFloat(value)); return;
            case -24: set$rotationAxis((Point3D) value); return;
            case -23: set$blocksMouse(Util.objectToBoolean(value)); return;
            case -22: set$focusTraversable(Util.objectToBoolean(value)); return;
            case -21: set$onMouseClicked((Function1) value); return;
            case -20: set$onMouseDragged((Function1) value); return;
            case -19: set$onMouseEntered((Function1) value); return;
            case -18: set$onMouseExited((Function1) value); return;
            case -17: set$onMouseMoved((Function1) value); return;
            case -16: set$onMousePressed((Function1) value); return;
            case -15: set$onMouseReleased((Function1) value); return;
            case -14: set$onMouseWheelMoved((Function1) value); return;
            case -13: set$onKeyPressed((Function1) value); return;
            case -12: set$onKeyReleased((Function1) value); return;
            case -11: set$onKeyTyped((Function1) value); return;
            case -10: set$parent((Parent) value); return;
            case -9: set$scene((Scene) value); return;
            case -8: set$disabled(Util.objectToBoolean(value)); return;
            case -7: set$hover(Util.objectToBoolean(value)); return;
            case -6: set$pressed(Util.objectToBoolean(value)); return;
            case -5: set$focused(Util.objectToBoolean(value)); return;
            case -4: set$impl_dragAnchorXY((Point2D) value); return;
            // The bounds have no setters. The value goes into the field with no flag change or
            // notification, and the getter returns it only while the state is 1.
            case -3: $layoutBounds = (Bounds) value; return;
            case -2: $boundsInLocal = (Bounds) value; return;
            case -1: $boundsInParent = (Bounds) value; return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -48: invalidate$id(phase); return;
            case -47: invalidate$styleClass(phase); return;
            case -46: invalidate$style(phase); return;
            case -45: invalidate$visible(phase); return;
            case -44: invalidate$cursor(phase); return;
            case -43: invalidate$opacity(phase); return;
            case -42: invalidate$clip(phase); return;
            case -41: invalidate$cache(phase); return;
            case -40: invalidate$cacheHint(phase); return;
            case -39: invalidate$effect(phase); return;
            case -38: invalidate$disable(phase); return;
            case -37: invalidate$pickOnBounds(phase); return;
            case -36: invalidate$managed(phase); return;
            case -35: invalidate$layoutX(phase); return;
            case -34: invalidate$layoutY(phase); return;
            case -33: invalidate$layoutInfo(phase); return;
            case -32: invalidate$transforms(startPos, endPos, newLength, phase); return;
            case -31: invalidate$translateX(phase); return;
            case -30: invalidate$translateY(phase); return;
            case -29: invalidate$translateZ(phase); return;
            case -28: invalidate$scaleX(phase); return;
            case -27: invalidate$scaleY(phase); return;
            case -26: invalidate$scaleZ(phase); return;
            case -25: invalidate$rotate(phase); return;
            case -24: invalidate$rotationAxis(phase); return;
            case -23: invalidate$blocksMouse(phase); return;
            case -22: invalidate$focusTraversable(phase); return;
            case -21: invalidate$onMouseClicked(phase); return;
            case -20: invalidate$onMouseDragged(phase); return;
            case -19: invalidate$onMouseEntered(phase); return;
            case -18: invalidate$onMouseExited(phase); return;
            case -17: invalidate$onMouseMoved(phase); return;
            case -16: invalidate$onMousePressed(phase); return;
            case -15: invalidate$onMouseReleased(phase); return;
            case -14: invalidate$onMouseWheelMoved(phase); return;
            case -13: invalidate$onKeyPressed(phase); return;
            case -12: invalidate$onKeyReleased(phase); return;
            case -11: invalidate$onKeyTyped(phase); return;
            case -10: invalidate$parent(phase); return;
            case -9: invalidate$scene(phase); return;
            case -8: invalidate$disabled(phase); return;
            case -7: invalidate$hover(phase); return;
            case -6: invalidate$pressed(phase); return;
            case -5: invalidate$focused(phase); return;
            case -4: invalidate$impl_dragAnchorXY(phase); return;
            case -3: invalidate$layoutBounds(phase); return;
            case -2: invalidate$boundsInLocal(phase); return;
            case -1: invalidate$boundsInParent(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears clearBits, sets setBits and returns the new flags. Example: on 0x1D, clearing 7 and
     * setting 1 gives 0x19.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -48: return VFLG$id = (short) (VFLG$id & ~clearBits | setBits);
            case -47: return VFLG$styleClass = (short) (VFLG$styleClass & ~clearBits | setBits);
            case -46: return VFLG$style = (short) (VFLG$style & ~clearBits | setBits);
            case -45: return VFLG$visible = (short) (VFLG$visible & ~clearBits | setBits);
            case -44: return VFLG$cursor = (short) (VFLG$cursor & ~clearBits | setBits);
            case -43: return VFLG$opacity = (short) (VFLG$opacity & ~clearBits | setBits);
            case -42: return VFLG$clip = (short) (VFLG$clip & ~clearBits | setBits);
            case -41: return VFLG$cache = (short) (VFLG$cache & ~clearBits | setBits);
            case -40: return VFLG$cacheHint = (short) (VFLG$cacheHint & ~clearBits | setBits);
            case -39: return VFLG$effect = (short) (VFLG$effect & ~clearBits | setBits);
            case -38: return VFLG$disable = (short) (VFLG$disable & ~clearBits | setBits);
            case -37: return VFLG$pickOnBounds = (short) (VFLG$pickOnBounds & ~clearBits | setBits);
            case -36: return VFLG$managed = (short) (VFLG$managed & ~clearBits | setBits);
            case -35: return VFLG$layoutX = (short) (VFLG$layoutX & ~clearBits | setBits);
            case -34: return VFLG$layoutY = (short) (VFLG$layoutY & ~clearBits | setBits);
            case -33: return VFLG$layoutInfo = (short) (VFLG$layoutInfo & ~clearBits | setBits);
            case -32: return VFLG$transforms = (short) (VFLG$transforms & ~clearBits | setBits);
            case -31: return VFLG$translateX = (short) (VFLG$translateX & ~clearBits | setBits);
            case -30: return VFLG$translateY = (short) (VFLG$translateY & ~clearBits | setBits);
            case -29: return VFLG$translateZ = (short) (VFLG$translateZ & ~clearBits | setBits);
            case -28: return VFLG$scaleX = (short) (VFLG$scaleX & ~clearBits | setBits);
            case -27: return VFLG$scaleY = (short) (VFLG$scaleY & ~clearBits | setBits);
            case -26: return VFLG$scaleZ = (short) (VFLG$scaleZ & ~clearBits | setBits);
            case -25: return VFLG$rotate = (short) (VFLG$rotate & ~clearBits | setBits);
            case -24: return VFLG$rotationAxis = (short) (VFLG$rotationAxis & ~clearBits | setBits);
            case -23: return VFLG$blocksMouse = (short) (VFLG$blocksMouse & ~clearBits | setBits);
            case -22: return VFLG$focusTraversable = (short) (VFLG$focusTraversable & ~clearBits | setBits);
            case -21: return VFLG$onMouseClicked = (short) (VFLG$onMouseClicked & ~clearBits | setBits);
            case -20: return VFLG$onMouseDragged = (short) (VFLG$onMouseDragged & ~clearBits | setBits);
            case -19: return VFLG$onMouseEntered = (short) (VFLG$onMouseEntered & ~clearBits | setBits);
            case -18: return VFLG$onMouseExited = (short) (VFLG$onMouseExited & ~clearBits | setBits);
            case -17: return VFLG$onMouseMoved = (short) (VFLG$onMouseMoved & ~clearBits | setBits);
            case -16: return VFLG$onMousePressed = (short) (VFLG$onMousePressed & ~clearBits | setBits);
            case -15: return VFLG$onMouseReleased = (short) (VFLG$onMouseReleased & ~clearBits | setBits);
            case -14: return VFLG$onMouseWheelMoved = (short) (VFLG$onMouseWheelMoved & ~clearBits | setBits);
            case -13: return VFLG$onKeyPressed = (short) (VFLG$onKeyPressed & ~clearBits | setBits);
            case -12: return VFLG$onKeyReleased = (short) (VFLG$onKeyReleased & ~clearBits | setBits);
            case -11: return VFLG$onKeyTyped = (short) (VFLG$onKeyTyped & ~clearBits | setBits);
            case -10: return VFLG$parent = (short) (VFLG$parent & ~clearBits | setBits);
            case -9: return VFLG$scene = (short) (VFLG$scene & ~clearBits | setBits);
            case -8: return VFLG$disabled = (short) (VFLG$disabled & ~clearBits | setBits);
            case -7: return VFLG$hover = (short) (VFLG$hover & ~clearBits | setBits);
            case -6: return VFLG$pressed = (short) (VFLG$pressed & ~clearBits | setBits);
            case -5: return VFLG$focused = (short) (VFLG$focused & ~clearBits | setBits);
            case -4: return VFLG$impl_dragAnchorXY = (short) (VFLG$impl_dragAnchorXY & ~clearBits | setBits);
            case -3: return VFLG$layoutBounds = (short) (VFLG$layoutBounds & ~clearBits | setBits);
            case -2: return VFLG$boundsInLocal = (short) (VFLG$boundsInLocal & ~clearBits | setBits);
            case -1: return VFLG$boundsInParent = (short) (VFLG$boundsInParent & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * One dependency number past FXBase's. DEP$transform is that last number, shared by every
     * node.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = FXBase.DCNT$() + 1;
            DEP$transform = DCNT$ - 1;
        }
        return DCNT$;
    }

    /**
     * Node adds no functions, so the count is FXBase's.
     */
    public static int FCNT$() {
        return FXBase.FCNT$();
    }

    /**
     * The node hears of its own transform variables (also when a subclass binds one and overrides
     * its invalidation) and of every variable of the Transform objects in its transforms.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        // A notification tagged DEP$transform passes its phase unchanged to transformChanged, so
        // both passes reach boundsInParent and only the second marks the peer. Other numbers go to
        // FXBase.
        if (depNum == DEP$transform) {
            transformChanged(phase);
            return true;
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    /**
     * Builds through the boolean constructor, then runs initialize$(true).
     */
    public Node() {
        this(false);
        initialize$(true);
    }

    public Node(boolean dummy) {
        super(dummy);
        // The counts are computed first, so the offsets used in the loop below, and by any later
        // by-number call, are set.
        VCNT$();
        DCNT$();
        FCNT$();
        // These ten variables feed localToParent but have no trigger of their own, so the node
        // listens to itself under DEP$transform. Without this, a change of layoutX or rotate would
        // leave the cached matrix and boundsInParent stale.
        for (int varNum : new int[] {VOFF$layoutX, VOFF$layoutY, VOFF$translateX, VOFF$translateY, VOFF$translateZ,
                VOFF$scaleX, VOFF$scaleY, VOFF$scaleZ, VOFF$rotate, VOFF$rotationAxis}) {
            addDependent$(varNum, this, DEP$transform);
        }
    }

    // ---- script-level variables ----

    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;

    /**
     * One script-level holder is shared by all nodes and made while the class loads. The static
     * block below initializes it and calls applyDefaults$() on it. The holder's per-variable
     * applyDefaults$ is where impl_CSS_KEYS gets its keys.
     */
    public static Node$Script $script$javafx$scene$Node$ = new Node$Script(false);

    static {
        $script$javafx$scene$Node$.initialize$(false);
        $script$javafx$scene$Node$.applyDefaults$();
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int index) {
        return $impl_CSS_KEYS.get(index);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        // Notifies only once bit 0x10 of the holder's flags is set. The flags live on Node$Script,
        // and the value lives on Node.
        if ((Node$Script.VFLG$impl_CSS_KEYS & 0x10) != 0) {
            $script$javafx$scene$Node$.notifyDependents$(Node$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Holds the static impl_CSS_KEYS: the CSS properties every node takes.
     */
    @Static
    @Public
    public static class Node$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * 129 as for transforms, with low bits 1.
         */
        public static short VFLG$impl_CSS_KEYS = (short) 129;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() { return VCNT$(); }

        public Node$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }

        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 0x38, 8)) {
                if (varNum == VOFF$impl_CSS_KEYS) {
                    // The 10 is only an initial capacity; eight keys are added.
                    final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(10, TypeInfo.<Key>getTypeInfo());
                    // Each name here has a branch in impl_cssSet and impl_cssSettable. Each
                    // default equals the matching field's initial value: 1 for opacity and the
                    // scales, 0 for rotate and the translates, false for the two flags.
                    keys.add(Key.createKey("-fx-opacity", Type.get$SIZE(), new Float(1.0F)));
                    keys.add(Key.createKey("-fx-rotate", Type.get$SIZE(), new Float(0.0F)));
                    keys.add(Key.createKey("-fx-scale-x", Type.get$SIZE(), new Float(1.0F)));
                    keys.add(Key.createKey("-fx-scale-y", Type.get$SIZE(), new Float(1.0F)));
                    keys.add(Key.createKey("-fx-translate-x", Type.get$SIZE(), new Float(0.0F)));
                    keys.add(Key.createKey("-fx-translate-y", Type.get$SIZE(), new Float(0.0F)));
                    keys.add(Key.createKey("-fx-focus-traversable", Type.get$BOOLEAN(), Boolean.FALSE));
                    keys.add(Key.createKey("-fx-blocks-mouse", Type.get$BOOLEAN(), Boolean.FALSE));
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }

        public Object get$(int varNum) {
            // Reads go to Node's static field, so the holder and Node.get$impl_CSS_KEYS return the
            // same sequence.
            return varNum == VOFF$impl_CSS_KEYS ? Node.get$impl_CSS_KEYS() : super.get$(varNum);
        }

        public Object elem$(int varNum, int index) {
            return varNum == VOFF$impl_CSS_KEYS ? Node.elem$impl_CSS_KEYS(index) : super.elem$(varNum, index);
        }

        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? Node.size$impl_CSS_KEYS() : super.size$(varNum);
        }

        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                // Writes the static field that Node.get$impl_CSS_KEYS reads.
                Node.$impl_CSS_KEYS = (Sequence<? extends Key>) value;
            } else {
                super.seq$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                Node.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
            } else {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    // ---- peer ----

    private PGNode peer;
    /**
     * -1 sets every bit, so a new node is dirty in every respect. impl_isDirty is true for any
     * mask (-1 & mask is the mask), and the first sync pushes the whole common state.
     */
    private int dirtyBits = -1;
    /**
     * True while the node is on its scene's dirty list, so impl_markDirty adds it at most once
     * between syncs.
     */
    private boolean dirtyListed;

    /** The renderer peer of this kind of node, from the toolkit's factory. */
    @Protected
    public abstract PGNode impl_createPGNode();

    @Public
    public PGNode impl_getPGNode() {
        // The peer is created on first use and then reused. impl_syncPGNode checks for null, so a
        // null peer only skips the push.
        if (peer == null) {
            peer = impl_createPGNode();
        }
        return peer;
    }

    @Public
    public boolean impl_isDirty(DirtyBits bit) {
        // True when any bit of the mask is set.
        return (dirtyBits & bit.getMask()) != 0;
    }

    /** Marks part of the peer's state as out of date; the scene's next pulse syncs it. */
    @Public
    public void impl_markDirty(DirtyBits bit) {
        // Bits are recorded even without a scene. sceneChanged lists the node once it joins a
        // scene with bits still pending.
        dirtyBits |= bit.getMask();
        final Scene scene = get$scene();
        if (!dirtyListed && scene != null) {
            dirtyListed = true;
            scene.addToDirtyList(this);
        }
    }

    @Public
    public void impl_clearDirty() {
        dirtyBits = 0;
    }

    /** Pushes the dirty state to the peer (impl_updatePG) and clears the dirty bits. */
    @Public
    public void impl_syncPGNode() {
        // Reset before the push, so a later mark lists the node again. With a null peer the bits
        // stay and the next sync tries again.
        dirtyListed = false;
        if (dirtyBits != 0 && impl_getPGNode() != null) {
            impl_updatePG();
            impl_clearDirty();
        }
    }

    /** The same sync, called outside a pulse by nodes that read their peer's geometry. */
    @Public
    public void impl_syncPGNodeDirect() {
        impl_syncPGNode();
    }

    /**
     * Pushes the node's common state; subclasses push their own state after calling this, while
     * the dirty bits still tell what changed.
     */
    @Public
    public void impl_updatePG() {
        // Each part is pushed only when its bit is set; with the initial -1, every part goes on
        // the first sync.
        final PGNode pg = impl_getPGNode();
        if (impl_isDirty(DirtyBits.NODE_TRANSFORM)) {
            // localToParent rebuilds the matrix first if transformChanged left it stale.
            pg.setTransformMatrix(localToParent());
        }
        if (impl_isDirty(DirtyBits.NODE_VISIBLE)) {
            pg.setVisible(get$visible());
        }
        if (impl_isDirty(DirtyBits.NODE_OPACITY)) {
            pg.setOpacity(get$opacity());
        }
        if (impl_isDirty(DirtyBits.NODE_CLIP)) {
            final Node clip = get$clip();
            if (clip != null) {
                // The clip's own peer is synced before it is attached, so its pending state goes
                // along with it.
                clip.impl_syncPGNode();
            }
            pg.setClipNode(clip != null ? clip.impl_getPGNode() : null);
        }
        if (impl_isDirty(DirtyBits.NODE_EFFECT)) {
            // The peer receives the effect's impl_getImpl, or null when there is no effect.
            pg.setEffect(get$effect() != null ? get$effect().impl_getImpl() : null);
        }
        if (impl_isDirty(DirtyBits.NODE_CACHE)) {
            pg.setCachedAsBitmap(get$cache());
        }
        if (impl_isDirty(DirtyBits.NODE_ID)) {
            pg.setId(get$id());
        }
    }

    // ---- geometry and bounds ----

    /** Node that this one clips, if any. */
    private Node clipOwner;
    /**
     * lastClip and lastEffect hold the previous values, because the triggers run after the fields
     * already hold the new ones. localTx and txDirty cache the local-to-parent matrix.
     * listenedTransforms is the list whose Transform objects the node listens to.
     */
    private Node lastClip;
    private Effect lastEffect;
    private Affine3D localTx;
    private boolean txDirty = true;
    private Sequence<? extends Transform> listenedTransforms = TypeInfo.<Transform>getTypeInfo().emptySequence;

    /** The node's geometry in the given transform of its own coordinates. A node without geometry is empty. */
    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        // A node without geometry returns the given bounds after invalidate(); subclasses fill in
        // their shape under the given transform.
        return bounds.invalidate();
    }

    /** Whether the node's geometry holds the local point. */
    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        // With this default a node is hit only when pickOnBounds is set; see contains.
        return false;
    }

    @Protected
    public Bounds impl_computeLayoutBounds() {
        // Geometry under the identity transform, so the layout bounds ignore layoutX, translate,
        // rotate, scale and clip.
        return toBounds(impl_computeGeomBounds(new Bounds2D(), BaseTransform.IDENTITY_TRANSFORM));
    }

    /** A managed node whose layout bounds change asks its parent for a new layout. */
    @Protected
    public void impl_notifyLayoutBoundsChanged() {
        requestParentLayout();
    }

    /** Called by subclasses when their geometry changes. */
    @Public
    public void impl_geomChanged() {
        // Sends both passes in order: 0x41 (no bit 8, state goes to 4), then 0x5c (bit 8, state
        // goes to 5). These are the same two phases that a setter's dependents receive.
        geomChanged(0x41);
        geomChanged(0x5c);
    }

    /** One phase of a geometry change: layout bounds (unless a subclass binds them) and local bounds. */
    protected void geomChanged(int phase) {
        // Bit 0x100 of the layoutBounds flags makes this skip the layout bounds; the local bounds
        // are invalidated in either case.
        if ((VFLG$layoutBounds & 0x100) == 0) {
            invalidate$layoutBounds(phase);
        }
        invalidate$boundsInLocal(phase);
    }

    /** Called by the effect when its settings change. */
    @Public
    public void impl_effectChanged() {
        impl_markDirty(DirtyBits.NODE_EFFECT);
    }

    private Bounds2D computeLocalBounds() {
        // The clip is a node whose parent space is this node's space, so its local bounds go
        // through its own localToParent before the intersection. Example: geometry 0,0 to 100,100
        // and a clip of 0,0 to 50,50 translated by 25 give 25,25 to 75,75.
        final Bounds2D bounds = impl_computeGeomBounds(new Bounds2D(), BaseTransform.IDENTITY_TRANSFORM);
        final Node clip = get$clip();
        if (clip != null) {
            bounds.intersectWith(clip.localToParent().transform(clip.computeLocalBounds(), null));
        }
        return bounds;
    }

    private boolean hasPivot() {
        // True when rotate is not 0 or any scale is not 1; only then is the center of the layout
        // bounds needed.
        return get$rotate() != 0 || get$scaleX() != 1 || get$scaleY() != 1 || get$scaleZ() != 1;
    }

    void transformChanged(int phase) {
        // Only marks the matrix stale; the next localToParent call rebuilds it. boundsInParent
        // takes the same phase, and the peer is marked only in the pass with bit 8.
        txDirty = true;
        invalidate$boundsInParent(phase);
        if ((phase & 8) == 8) {
            impl_markDirty(DirtyBits.NODE_TRANSFORM);
        }
    }

    /**
     * From local to parent coordinates: translate by layout and translate, rotate and scale about
     * the center of the layout bounds, then each of transforms.
     */
    Affine3D localToParent() {
        // Rebuilt only when stale. Each step concatenates on the right, so a point meets the
        // transforms list first and layout and translate last. Example: layoutX 10, translateX 5,
        // scale 2 and layout bounds 0,0 to 20,20 give the pivot 10,10. The local point 0,0 becomes
        // -10,-10, then -20,-20, then -10,-10, and finally 5,-10.
        if (txDirty || localTx == null) {
            final Affine3D tx = new Affine3D();
            tx.translate(get$layoutX() + get$translateX(), get$layoutY() + get$translateY(), get$translateZ());
            if (hasPivot()) {
                final Bounds lb = get$layoutBounds();
                // Without layout bounds, the pivot is the origin.
                final double px = lb != null ? lb.get$minX() + lb.get$width() / 2.0 : 0;
                final double py = lb != null ? lb.get$minY() + lb.get$height() / 2.0 : 0;
                final double pz = lb != null ? lb.get$minZ() + lb.get$depth() / 2.0 : 0;
                tx.translate(px, py, pz);
                if (get$rotate() != 0) {
                    final Point3D axis = get$rotationAxis();
                    // Degrees are converted to radians, and a null axis means the z axis.
                    tx.rotate(Math.toRadians(get$rotate()), axis != null ? axis.get$x() : 0,
                            axis != null ? axis.get$y() : 0, axis != null ? axis.get$z() : 1);
                }
                tx.scale(get$scaleX(), get$scaleY(), get$scaleZ());
                tx.translate(-px, -py, -pz);
            }
            for (int i = 0; i < size$transforms(); i++) {
                final Transform t = elem$transforms(i);
                // Null entries in the list are skipped.
                if (t != null) {
                    t.impl_apply(tx);
                }
            }
            localTx = tx;
            txDirty = false;
        }
        return localTx;
    }

    private Affine3D localToSceneTx() {
        Affine3D tx = new Affine3D();
        // Walks up to the root, putting each ancestor's matrix in front. Example: a node with
        // layoutX 5 inside a parent with layoutX 10 maps local x 0 to scene x 15. Nothing is
        // cached, so each call walks the whole chain.
        for (Node n = this; n != null; n = n.get$parent()) {
            final Affine3D step = new Affine3D(n.localToParent());
            step.concatenate(tx);
            tx = step;
        }
        return tx;
    }

    private static Point2D map(BaseTransform tx, float x, float y, boolean inverse) {
        Affine3D t = new Affine3D(tx);
        if (inverse) {
            try {
                // The copy is inverted. A matrix with no inverse, such as one with scaleX 0, makes
                // the result null instead of throwing.
                t.invert();
            } catch (NoninvertibleTransformException e) {
                return null;
            }
        }
        final com.sun.javafx.geom.Point2D p = t.transform(new com.sun.javafx.geom.Point2D(x, y), null);
        // Only x and y are kept; point() turns them into a javafx.geometry.Point2D.
        return point(p.x, p.y);
    }

    @Public
    public Point2D localToParent(float localX, float localY) {
        return map(localToParent(), localX, localY, false);
    }

    @Public
    public Point2D parentToLocal(float parentX, float parentY) {
        return map(localToParent(), parentX, parentY, true);
    }

    @Public
    public Point2D localToScene(float localX, float localY) {
        return map(localToSceneTx(), localX, localY, false);
    }

    @Public
    public Point2D sceneToLocal(float sceneX, float sceneY) {
        return map(localToSceneTx(), sceneX, sceneY, true);
    }

    @Public
    public Point2D sceneToLocal(Point2D scenePoint) {
        // A null point gives null.
        return scenePoint != null ? sceneToLocal(scenePoint.get$x(), scenePoint.get$y()) : null;
    }

    /**
     * Whether the local point is on the node: on its geometry, or on its bounds when pickOnBounds,
     * and inside its clip.
     */
    @Public
    public boolean contains(float localX, float localY) {
        // A hit needs the point inside the local bounds, that is the geometry cut by the clip.
        // Unless pickOnBounds is set, it must also be inside the geometry itself, through
        // impl_computeContains.
        final boolean hit = computeLocalBounds().contains(localX, localY)
                && (get$pickOnBounds() || impl_computeContains(localX, localY));
        final Node clip = get$clip();
        if (!hit || clip == null) {
            return hit;
        }
        // This node's space is the clip's parent space, so the point is mapped into the clip's
        // space and tested against the clip node. A clip with no inverse transform gives no hit.
        final Point2D p = clip.parentToLocal(localX, localY);
        return p != null && clip.contains(p.get$x(), p.get$y());
    }

    /** Whether the local rectangle meets the node's bounds. */
    @Public
    public boolean intersects(float localX, float localY, float localWidth, float localHeight) {
        // Only the bounds are tested, not the exact geometry. The far corner of the rectangle is x
        // plus width and y plus height.
        return computeLocalBounds().intersects(new Bounds2D(localX, localY, localX + localWidth, localY + localHeight));
    }

    /**
     * Adds to hits the visible nodes at the local point from the top down (here this node; parents
     * add their descendants first) and marks the result once one of them blocks the mouse.
     */
    void pick(float localX, float localY, List<Node> hits, PickResult result) {
        // Invisible nodes are never added, whatever their geometry.
        if (get$visible() && contains(localX, localY)) {
            hits.add(this);
            result.set$blocksMouseEncountered(get$blocksMouse());
        }
    }

    static Bounds toBounds(Bounds2D b) {
        // Builds a BoundingBox through its init sequence: initVars$, then each variable flagged 8
        // and either set or given its default, then complete$.
        final BoundingBox box = new BoundingBox(true);
        box.initVars$();
        // Null or empty bounds become min 0,0 with width and height -1. Otherwise the box copies
        // x1, y1 and the size. Example: x1 2, y1 3, width 5, height 6 give minX 2, minY 3, width
        // 5, height 6.
        final boolean empty = b == null || b.isEmpty();
        for (int i = 0; i < box.count$(); i++) {
            box.varChangeBits$(i, 0, 8);
            if (i == Bounds.VOFF$minX) {
                box.set$minX(empty ? 0 : b.x1);
            } else if (i == Bounds.VOFF$minY) {
                box.set$minY(empty ? 0 : b.y1);
            } else if (i == Bounds.VOFF$width) {
                box.set$width(empty ? -1 : b.getWidth());
            } else if (i == Bounds.VOFF$height) {
                box.set$height(empty ? -1 : b.getHeight());
            } else {
                box.applyDefaults$(i);
            }
        }
        box.complete$();
        return box;
    }

    static Point2D point(float x, float y) {
        // Same construction as toBounds, for a point.
        final Point2D p = new Point2D(true);
        p.initVars$();
        for (int i = 0; i < p.count$(); i++) {
            p.varChangeBits$(i, 0, 8);
            if (i == Point2D.VOFF$x) {
                p.set$x(x);
            } else if (i == Point2D.VOFF$y) {
                p.set$y(y);
            } else {
                p.applyDefaults$(i);
            }
        }
        p.complete$();
        return p;
    }

    // ---- variable triggers ----

    private void clipChanged() {
        // The old clip is released only if it still names this node as its owner, so a clip
        // already taken by another node keeps that link. A released clip also leaves the scene.
        if (lastClip != null && lastClip.clipOwner == this) {
            lastClip.clipOwner = null;
            lastClip.set$scene(null);
        }
        lastClip = get$clip();
        if (lastClip != null) {
            lastClip.clipOwner = this;
            // The clip joins this node's scene, so its own dirty marks can list it there.
            lastClip.set$scene(get$scene());
        }
        impl_markDirty(DirtyBits.NODE_CLIP);
        // The local bounds depend on the clip, so both passes go out. The layout bounds are left
        // alone, since they ignore the clip.
        invalidate$boundsInLocal(0x41);
        invalidate$boundsInLocal(0x5c);
    }

    private void effectChanged() {
        // Registration moves from the previous effect to the new one, so only the current effect
        // reports back to this node.
        if (lastEffect != null) {
            lastEffect.impl_remove(this);
        }
        lastEffect = get$effect();
        if (lastEffect != null) {
            lastEffect.impl_add(this);
        }
        impl_markDirty(DirtyBits.NODE_EFFECT);
    }

    private void transformsListChanged() {
        // Leaves every variable of each previously listened Transform, then joins every variable
        // of each Transform now in the list, so a change to any of them reaches update$ under
        // DEP$transform. Null entries are skipped both ways.
        for (int i = 0; i < listenedTransforms.size(); i++) {
            final Transform t = listenedTransforms.get(i);
            for (int varNum = 0; t != null && varNum < t.count$(); varNum++) {
                t.removeDependent$(varNum, this);
            }
        }
        // Kept so the next list change knows which objects to leave.
        listenedTransforms = get$transforms();
        for (int i = 0; i < listenedTransforms.size(); i++) {
            final Transform t = listenedTransforms.get(i);
            for (int varNum = 0; t != null && varNum < t.count$(); varNum++) {
                t.addDependent$(varNum, this, DEP$transform);
            }
        }
        // A change of the list itself alters the matrix, so both passes go out.
        transformChanged(0x41);
        transformChanged(0x5c);
    }

    private void requestParentLayout() {
        // Only a managed node with a parent asks for layout.
        if (get$parent() != null && get$managed()) {
            get$parent().requestLayout();
        }
    }

    void updateDisabled() {
        // Disabled when the node's own disable is set or its parent is disabled. Example: disable
        // false under a disabled parent gives true. After the first assignment set$disabled acts
        // only on a real change, and its bit-8 pass runs disabledChanged.
        set$disabled(get$disable() || (get$parent() != null && get$parent().get$disabled()));
    }

    /** Parents pass the change on to their children. */
    void disabledChanged() {
    }

    /** Joins the node, and its clip, to the scene it now belongs to. */
    void sceneChanged() {
        // Runs in the bit-8 pass of a scene change.
        final Scene scene = get$scene();
        if (get$clip() != null) {
            // The clip follows the node into the new scene, or out of any scene.
            get$clip().set$scene(scene);
        }
        // The flag belonged to the old scene's list, so it is reset. When bits are pending, the
        // node is listed on the new scene so those bits are synced there.
        dirtyListed = false;
        if (scene != null && dirtyBits != 0) {
            dirtyListed = true;
            scene.addToDirtyList(this);
        }
        // impl_processCSS takes its styles from the scene, so the rules are matched again.
        impl_reapplyCSS();
    }

    // ---- CSS ----

    private CSSFlags cssFlag = CSSFlags.REAPPLY;
    /**
     * Created on first styling by impl_createStyleHelper and kept for the node's life.
     */
    private StyleHelper styleHelper;

    /** The state names (hover, pressed, focused, disabled) that pseudo-class selectors test. */
    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        // Built fresh on each call in a fixed order; a node in none of the states gives an empty
        // sequence.
        final ObjectArraySequence<String> states = new ObjectArraySequence<String>(4, TypeInfo.String);
        if (get$hover()) {
            states.add("hover");
        }
        if (get$pressed()) {
            states.add("pressed");
        }
        if (get$focused()) {
            states.add("focused");
        }
        if (get$disabled()) {
            states.add("disabled");
        }
        return states;
    }

    /** A state changed: the styles that apply are worked out again on the next pulse. */
    @Public
    public void impl_pseudoClassStateChanged(String pseudoClass) {
        // cssFlag starts at REAPPLY. Only CLEAN moves to UPDATE here, and REAPPLY is kept, since
        // impl_processCSS runs the state choice after a full match anyway.
        if (cssFlag == CSSFlags.CLEAN) {
            cssFlag = CSSFlags.UPDATE;
        }
        if (get$scene() != null) {
            get$scene().requestPulse();
        }
    }

    /** Id, style class, style or place in the tree changed: the rules are matched again. */
    @Public
    public void impl_reapplyCSS() {
        cssFlag = CSSFlags.REAPPLY;
        if (get$scene() != null) {
            get$scene().requestPulse();
        }
    }

    /**
     * Applies the styles of the scene's stylesheets to this node: all of them matched anew when
     * reapply is true or the node asked for it, only the state-dependent choice otherwise.
     */
    @Public
    public void impl_processCSS(boolean reapply) {
        // Without a scene nothing is styled, yet the flag still ends CLEAN; joining a scene sets
        // REAPPLY again through sceneChanged.
        if (get$scene() != null && (reapply || cssFlag != CSSFlags.CLEAN)) {
            if (styleHelper == null) {
                // A subclass whose impl_createStyleHelper returns null gets no styling, and the
                // call is repeated on each pass.
                styleHelper = impl_createStyleHelper();
            }
            if (styleHelper != null) {
                // A full match runs when the caller or the flag asks for it; the state choice runs
                // every time.
                if (reapply || cssFlag == CSSFlags.REAPPLY) {
                    styleHelper.reapply(get$scene());
                }
                styleHelper.transitionToState();
            }
        }
        cssFlag = CSSFlags.CLEAN;
    }

    boolean needsReapply() {
        return cssFlag == CSSFlags.REAPPLY;
    }

    @Public
    public StyleHelper impl_createStyleHelper() {
        return new StyleHelper(this);
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    @Public
    public boolean impl_cssSet(String name, Object value) {
        // Each known name goes through the variable's setter, so a style notifies and triggers
        // like an assignment in code. An unknown name returns false and changes nothing.
        if (Checks.equals(name, "-fx-opacity")) {
            set$opacity(Util.objectToFloat(value));
        } else if (Checks.equals(name, "-fx-rotate")) {
            set$rotate(Util.objectToFloat(value));
        } else if (Checks.equals(name, "-fx-scale-x")) {
            set$scaleX(Util.objectToFloat(value));
        } else if (Checks.equals(name, "-fx-scale-y")) {
            set$scaleY(Util.objectToFloat(value));
        } else if (Checks.equals(name, "-fx-translate-x")) {
            set$translateX(Util.objectToFloat(value));
        } else if (Checks.equals(name, "-fx-translate-y")) {
            set$translateY(Util.objectToFloat(value));
        } else if (Checks.equals(name, "-fx-focus-traversable")) {
            set$focusTraversable(Util.objectToBoolean(value));
        } else if (Checks.equals(name, "-fx-blocks-mouse")) {
            set$blocksMouse(Util.objectToBoolean(value));
        } else {
            return false;
        }
        return true;
    }

    /** A property may be styled unless its variable is bound or read-only. */
    @Public
    public boolean impl_cssSettable(String name) {
        // Unknown names map to -1 and are never settable.
        final int varNum = Checks.equals(name, "-fx-opacity") ? VOFF$opacity
                : Checks.equals(name, "-fx-rotate") ? VOFF$rotate
                : Checks.equals(name, "-fx-scale-x") ? VOFF$scaleX
                : Checks.equals(name, "-fx-scale-y") ? VOFF$scaleY
                : Checks.equals(name, "-fx-translate-x") ? VOFF$translateX
                : Checks.equals(name, "-fx-translate-y") ? VOFF$translateY
                : Checks.equals(name, "-fx-focus-traversable") ? VOFF$focusTraversable
                : Checks.equals(name, "-fx-blocks-mouse") ? VOFF$blocksMouse : -1;
        return varNum >= 0 && !Builtins.isReadOnly(this, varNum);
    }

    // ---- focus and input ----

    /** Makes this node the focus owner of its scene. */
    @Public
    public void requestFocus() {
        // Outside a scene the request is dropped.
        if (get$scene() != null) {
            get$scene().requestFocus(this);
        }
    }

    /** Runs the node's mouse handler for the event, whose coordinates are already local to the node. */
    @Protected
    public void impl_processMouseEvent(MouseEvent event) {
        final MouseEventID id = event.get$impl_EventID();
        // An event kind without a branch, or a handler variable left null, runs nothing.
        final Function1<Void, ? super MouseEvent> handler = id == MouseEventID.PRESSED ? get$onMousePressed()
                : id == MouseEventID.RELEASED ? get$onMouseReleased()
                : id == MouseEventID.CLICKED ? get$onMouseClicked()
                : id == MouseEventID.ENTERED ? get$onMouseEntered()
                : id == MouseEventID.EXITED ? get$onMouseExited()
                : id == MouseEventID.MOVED ? get$onMouseMoved()
                : id == MouseEventID.DRAGGED ? get$onMouseDragged()
                : id == MouseEventID.WHEEL ? get$onMouseWheelMoved() : null;
        if (handler != null) {
            handler.invoke(event);
        }
    }

    /** Runs the node's key handler for the event. */
    @Protected
    public void impl_processKeyEvent(KeyEvent event) {
        final KeyEventID id = event.get$impl_EventID();
        // The same rule holds for key events: an unknown kind or a null handler runs nothing.
        final Function1<Void, ? super KeyEvent> handler = id == KeyEventID.PRESSED ? get$onKeyPressed()
                : id == KeyEventID.RELEASED ? get$onKeyReleased()
                : id == KeyEventID.TYPED ? get$onKeyTyped() : null;
        if (handler != null) {
            handler.invoke(event);
        }
    }
}
