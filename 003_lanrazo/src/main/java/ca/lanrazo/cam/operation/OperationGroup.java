/*
 * Acts as a container node in the operation tree: it keeps an ordered list of child operations,
 * links each child back to itself as parent, and passes its project down to every child. Outputs
 * are built from enabled children only: cutting groups are gathered per child and optionally
 * reordered, regions and volumes are unioned, and validation messages are concatenated. Child
 * property changes are relayed to this group's listeners as a single "children" event. A private
 * override holder stores nullable settings that cascadeValue checks first, then the group's
 * assigned preset, then the parent group. Edge and island methods do nothing, since a group has no
 * geometry of its own.
 */
package ca.lanrazo.cam.operation;

import ca.lanrazo.cam.gcode.Coolant;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.plan.CuttingGroup;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.ToolPreset;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Function;

import javax.annotation.Nullable;

/**
 * A pure container node in the operation tree.
 * Holds child Operations and forwards project- and parent-group-injection
 * to them.
 */
public class OperationGroup implements Operation {

    /**
     * Identity of the group; equals and hashCode use only this, so a copy, which gets a fresh
     * random id, never equals its source.
     */
    private final UUID id;
    private String name;
    private final List<Operation> children = new ArrayList<>();
    private boolean expanded;
    private boolean autoOptimize;
    private boolean enabled = true;
    private Project project;
    private UUID toolPresetId;
    private OperationGroup parentGroup;
    /**
     * Holder for the group's own override values; a null field means "not overridden" and makes
     * cascadeValue fall through to the preset and then the parent group.
     */
    private final BaseToolPreset overrides = new BaseToolPreset(UUID.randomUUID(), "group-overrides", (UUID) null, null);

    private transient final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    /**
     * Relays any child change as a "children" event, except "project", so that setProject pushing
     * a project down the tree does not raise one extra event per child.
     */
    private transient final PropertyChangeListener childListener = evt -> {
        if ("project".equals(evt.getPropertyName())) return;
        pcs.firePropertyChange("children", null, null);
    };

    public void addPropertyChangeListener(PropertyChangeListener l) { pcs.addPropertyChangeListener(l); }
    public void removePropertyChangeListener(PropertyChangeListener l) { pcs.removePropertyChangeListener(l); }
    public void addPropertyChangeListener(String p, PropertyChangeListener l) { pcs.addPropertyChangeListener(p, l); }
    public void removePropertyChangeListener(String p, PropertyChangeListener l) { pcs.removePropertyChangeListener(p, l); }

    /**
     * Creates a collapsed group with a random id and auto-optimize off.
     */
    public OperationGroup(String name) {
        this(UUID.randomUUID(), name, false, false);
    }

    public OperationGroup(UUID id, String name, boolean expanded, boolean autoOptimize) {
        this.id = Objects.requireNonNull(id, "ID cannot be null");
        // A null name falls back to a fixed default, here and in setName, so getName never returns
        // null.
        this.name = name != null ? name : "Unnamed Group";
        this.expanded = expanded;
        this.autoOptimize = autoOptimize;
    }

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        String old = this.name;
        this.name = name != null ? name : "Unnamed Group";
        // PropertyChangeSupport skips the event when the old and new names are equal and non-null.
        pcs.firePropertyChange("name", old, this.name);
    }

    @Override
    public UUID getToolPresetId() {
        return toolPresetId;
    }

    @Override
    public void setToolPresetId(UUID toolPresetId) {
        UUID old = this.toolPresetId;
        this.toolPresetId = toolPresetId;
        pcs.firePropertyChange("toolPresetId", old, toolPresetId);
    }

    @Override
    public Optional<ToolPreset> getToolPreset() {
        if (project != null && toolPresetId != null) {
            ToolPreset preset = project.getPreset(toolPresetId);
            if (preset != null) {
                return Optional.of(preset);
            }
        }
        // Group-internal walk: bubble up to the parent group's preset.
        if (parentGroup != null) {
            return parentGroup.getToolPreset();
        }
        return Optional.empty();
    }

    @Override
    public Project getProject() {
        return project;
    }

    @Override
    public void setProject(Project project) {
        // Sets the project on every child, and nested groups repeat this, so the whole subtree
        // shares one project; null detaches them all.
        Project old = this.project;
        this.project = project;
        for (Operation child : children) {
            child.setProject(project);
        }
        pcs.firePropertyChange("project", old, project);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        boolean old = this.enabled;
        this.enabled = enabled;
        pcs.firePropertyChange("enabled", old, enabled);
    }

    // ------------- edge/island stubs (no-ops; groups don't use them) -------------

    @Override
    @Nullable
    public UUID getEdgeId() { return null; }

    /**
     * Group setters for edge and islands discard their input, and the getters return empty
     * immutable values.
     */
    @Override
    public void setEdgeId(UUID edgeId) {}

    @Override
    public List<UUID> getIslandIds() { return List.of(); }

    @Override
    public void addIslandId(UUID islandId) {}

    @Override
    public void removeIslandId(UUID islandId) {}

    @Override
    public Optional<Path> getEdge() { return Optional.empty(); }

    @Override
    public void setEdge(Path edge) {}

    @Override
    public List<Path> getIslands() { return List.of(); }

    @Override
    public void addIsland(Path island) {}

    @Override
    public void removeIsland(Path island) {}

    @Override
    public void clearIslands() {}

    /**
     * Aggregate cutting groups from all enabled children. When
     * {@link #autoOptimize} is true and there is more than one child, the
     * children's group-lists are reordered by nearest-neighbour from the
     * position (0, 0).
     */
    @Override
    public List<CuttingGroup> getPathGroups() {
        // Runs without a cancel check.
        return getPathGroups(null);
    }

    /**
     * Aggregate cutting groups from all enabled children. The cancel check
     * is run before each enabled child is processed.
     */
    public List<CuttingGroup> getPathGroups(@Nullable Runnable cancelCheck) {
        // Each child's output stays in its own list so reordering moves a child's groups as one
        // block and keeps their internal order.
        List<List<CuttingGroup>> perChild = new ArrayList<>();
        for (Operation child : children) {
            if (!child.isEnabled()) continue;
            // Any exception thrown by the check propagates out and abandons the partial result;
            // disabled children never trigger a check.
            if (cancelCheck != null) cancelCheck.run();
            // Nested groups get the same check so cancellation is also tested between their
            // children; other operations are called without it.
            List<CuttingGroup> groups = (child instanceof OperationGroup og)
                ? og.getPathGroups(cancelCheck)
                : child.getPathGroups();
            // Children with no output are dropped, which the reorder step relies on because it
            // reads the first group of every list.
            if (!groups.isEmpty()) perChild.add(groups);
        }

        if (perChild.isEmpty()) return List.of();

        // Reordering a single list would change nothing, so it is skipped.
        if (autoOptimize && perChild.size() > 1) {
            perChild = reorderByNearestNeighbor(perChild, 0.0, 0.0);
        }

        // Flattens in list order into an unmodifiable list.
        return perChild.stream().flatMap(Collection::stream).toList();
    }

    /**
     * Region = union of every enabled child's region. Children with no
     * region are skipped, not failed.
     */
    @Override
    public ca.lanrazo.polygon.PolygonSet getOperationRegion() {
        // The first non-null region is used as is and each later one is unioned with NON_ZERO
        // filling; for children A, null and B the result is A union B, and null if no enabled
        // child has a region.
        ca.lanrazo.polygon.PolygonSet result = null;
        for (Operation child : children) {
            if (!child.isEnabled()) continue;
            var childRegion = child.getOperationRegion();
            if (childRegion == null) continue;
            result = result == null ? childRegion
                : result.union(childRegion, ca.lanrazo.polygon.FillRule.NON_ZERO);
        }
        return result;
    }

    /**
     * Volume = union of every enabled child's volume. Children that return
     * {@code null} are skipped; the group returns {@code null} only when no
     * child contributes a volume.
     */
    @Override
    @Nullable
    public ca.lanrazo.voxel.Volume getOperationVolume(
        ca.lanrazo.voxel.StockVolume stockVolume
    ) {
        java.util.List<ca.lanrazo.voxel.Volume> volumes = new java.util.ArrayList<>();
        for (Operation child : children) {
            if (!child.isEnabled()) continue;
            var v = child.getOperationVolume(stockVolume);
            if (v != null) volumes.add(v);
        }
        if (volumes.isEmpty()) return null;
        // A single volume is returned directly instead of going through a union.
        if (volumes.size() == 1) return volumes.getFirst();
        return ca.lanrazo.voxel.Volumes.union(volumes);
    }

    @Override
    public List<String> validateOperation() {
        List<String> errors = new ArrayList<>();
        // An empty group yields exactly one message; otherwise the result is each child's messages
        // in child order, and disabled children are included because this loop does not check
        // isEnabled.
        if (children.isEmpty()) {
            errors.add("Operation group '" + name + "' has no operations");
            return errors;
        }
        for (Operation child : children) {
            errors.addAll(child.validateOperation());
        }
        return errors;
    }

    @Override
    public boolean supportsIslands() {
        return false;
    }

    @Override
    public Operation copy() {
        // The copy has a new random id, the name plus " (Copy)", and no project or parent until it
        // is attached somewhere.
        OperationGroup copy = new OperationGroup(name + " (Copy)");
        copy.expanded = expanded;
        copy.autoOptimize = autoOptimize;
        copy.enabled = enabled;
        copy.toolPresetId = toolPresetId;
        // Values are copied field by field so the copy owns a separate override holder.
        copyOverrides(this.overrides, copy.overrides);
        for (Operation child : children) {
            // Each child is copied recursively and added through addOperation, so the copies get
            // the new group as parent and its child listener.
            copy.addOperation(child.copy());
        }
        return copy;
    }

    // ------------- child management -------------

    public List<Operation> getChildren() {
        // Read-only view; changes must go through the methods below so parent links, listeners and
        // events stay in step.
        return Collections.unmodifiableList(children);
    }

    public void addOperation(Operation operation) {
        // Null and already-present operations are ignored; contains uses equals, which for groups
        // means same id.
        if (operation == null || children.contains(operation)) return;
        // An operation lives in one group at a time; removing it from the old parent clears its
        // link and listener there before this group takes it.
        OperationGroup previousParent = getParentGroupOf(operation);
        if (previousParent != null && previousParent != this) {
            previousParent.removeOperation(operation);
        }
        children.add(operation);
        // The child keeps whatever project it had when this group has none yet.
        if (project != null) {
            operation.setProject(project);
        }
        setParentGroupOn(operation, this);
        attachChildListener(operation);
        pcs.firePropertyChange("children", null, null);
    }

    public boolean removeOperation(Operation operation) {
        // Removal clears the parent link and listener but leaves the child's project as it was.
        if (children.remove(operation)) {
            setParentGroupOn(operation, null);
            detachChildListener(operation);
            pcs.firePropertyChange("children", null, null);
            return true;
        }
        return false;
    }

    public boolean containsOperation(Operation operation) {
        return children.contains(operation);
    }

    public boolean moveOperationUp(Operation operation) {
        int index = children.indexOf(operation);
        // Returns false for the first child and for an operation that is not a child, where
        // indexOf gives -1.
        if (index <= 0) return false;
        Collections.swap(children, index, index - 1);
        pcs.firePropertyChange("children", null, null);
        return true;
    }

    public boolean moveOperationDown(Operation operation) {
        int index = children.indexOf(operation);
        // Returns false for the last child and for a non-child.
        if (index < 0 || index >= children.size() - 1) return false;
        Collections.swap(children, index, index + 1);
        pcs.firePropertyChange("children", null, null);
        return true;
    }

    /**
     * Replace this group's children with the supplied list in the new
     * order.
     *
     * @return true if the reorder was applied. False means the supplied
     *         list contains operations that are not children of this
     *         group, or omits existing ones; the children are then left
     *         unchanged.
     */
    public boolean reorderChildren(List<Operation> ordered) {
        // Only the count and membership are compared; the list is then rebuilt in place without
        // touching parent links or listeners.
        if (ordered.size() != children.size() || !children.containsAll(ordered)) {
            return false;
        }
        children.clear();
        children.addAll(ordered);
        pcs.firePropertyChange("children", null, null);
        return true;
    }

    // ------------- grouping-only accessors -------------

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        boolean old = this.expanded;
        this.expanded = expanded;
        pcs.firePropertyChange("expanded", old, expanded);
    }

    public boolean isAutoOptimize() {
        return autoOptimize;
    }

    public void setAutoOptimize(boolean autoOptimize) {
        boolean old = this.autoOptimize;
        this.autoOptimize = autoOptimize;
        pcs.firePropertyChange("autoOptimize", old, autoOptimize);
    }

    /**
     * Counts direct children only, not those of nested groups.
     */
    public int size() {
        return children.size();
    }

    public boolean isEmpty() {
        return children.isEmpty();
    }

    // ------------- internals -------------

    private void attachChildListener(Operation operation) {
        if (operation instanceof BaseOperation bo) {
            bo.addPropertyChangeListener(childListener);
        } else if (operation instanceof OperationGroup og) {
            og.addPropertyChangeListener(childListener);
        }
    }

    private void detachChildListener(Operation operation) {
        if (operation instanceof BaseOperation bo) {
            bo.removePropertyChangeListener(childListener);
        } else if (operation instanceof OperationGroup og) {
            og.removePropertyChangeListener(childListener);
        }
    }

    public OperationGroup getParentGroup() {
        return parentGroup;
    }

    /**
     * Package-private; addOperation and removeOperation of the owning group keep it in sync.
     */
    void setParentGroup(OperationGroup parentGroup) {
        this.parentGroup = parentGroup;
    }

    // ------------- group overrides -------------

    public Double getHFeedRate() { return overrides.getHFeedRate(); }
    /**
     * Passing null clears the override so the cascade falls through; each override setter below
     * follows this same pattern and event shape.
     */
    public void setHFeedRate(Double hFeedRate) {
        Double old = overrides.getHFeedRate();
        overrides.setHFeedRate(hFeedRate);
        pcs.firePropertyChange("hFeedRate", old, hFeedRate);
    }

    public Double getVFeedRate() { return overrides.getVFeedRate(); }
    public void setVFeedRate(Double vFeedRate) {
        Double old = overrides.getVFeedRate();
        overrides.setVFeedRate(vFeedRate);
        pcs.firePropertyChange("vFeedRate", old, vFeedRate);
    }

    public Double getDepthOfCut() { return overrides.getDepthOfCut(); }
    public void setDepthOfCut(Double depthOfCut) {
        Double old = overrides.getDepthOfCut();
        overrides.setDepthOfCut(depthOfCut);
        pcs.firePropertyChange("depthOfCut", old, depthOfCut);
    }

    public Double getStepover() { return overrides.getStepover(); }
    public void setStepover(Double stepover) {
        Double old = overrides.getStepover();
        overrides.setStepover(stepover);
        pcs.firePropertyChange("stepover", old, stepover);
    }

    public Integer getRpm() { return overrides.getRpm(); }
    public void setRpm(Integer rpm) {
        Integer old = overrides.getRpm();
        overrides.setRpm(rpm);
        pcs.firePropertyChange("rpm", old, rpm);
    }

    public EntryStrategy getEntryStrategy() { return overrides.getEntryStrategy(); }
    public void setEntryStrategy(EntryStrategy entryStrategy) {
        EntryStrategy old = overrides.getEntryStrategy();
        overrides.setEntryStrategy(entryStrategy);
        pcs.firePropertyChange("entryStrategy", old, entryStrategy);
    }

    public CutDirection getDirection() { return overrides.getDirection(); }
    public void setDirection(CutDirection direction) {
        CutDirection old = overrides.getDirection();
        overrides.setDirection(direction);
        pcs.firePropertyChange("direction", old, direction);
    }

    public Double getFinishPass() { return overrides.getFinishPass(); }
    public void setFinishPass(Double finishPass) {
        Double old = overrides.getFinishPass();
        overrides.setFinishPass(finishPass);
        pcs.firePropertyChange("finishPass", old, finishPass);
    }

    public Boolean getSpringPass() { return overrides.getSpringPass(); }
    public void setSpringPass(Boolean springPass) {
        Boolean old = overrides.getSpringPass();
        overrides.setSpringPass(springPass);
        pcs.firePropertyChange("springPass", old, springPass);
    }

    public Coolant getCoolant() { return overrides.getCoolant(); }
    public void setCoolant(Coolant coolant) {
        Coolant old = overrides.getCoolant();
        overrides.setCoolant(coolant);
        pcs.firePropertyChange("coolant", old, coolant);
    }

    /**
     * Resolves a cascade value by walking: group overrides -> group's
     * assigned preset -> parent group's cascade -> null.
     */
    @Nullable
    <T> T cascadeValue(Function<BaseToolPreset, T> presetGetter) {
        // Example: stepover not overridden here, but the assigned preset has 0.4, so 0.4 is
        // returned; with neither set, the parent group's cascade answers.
        T val = presetGetter.apply(overrides);
        if (val != null) return val;

        if (toolPresetId != null && project != null) {
            ToolPreset preset = project.getPreset(toolPresetId);
            // Only BaseToolPreset instances are consulted; a preset of another type, or an id the
            // project does not know, is skipped.
            if (preset instanceof BaseToolPreset btp) {
                T pVal = presetGetter.apply(btp);
                if (pVal != null) return pVal;
            }
        }

        // Recursion ends at the root group, which returns null when nothing in the chain set the
        // value.
        if (parentGroup != null) return parentGroup.cascadeValue(presetGetter);

        return null;
    }

    @Nullable
    private static OperationGroup getParentGroupOf(Operation operation) {
        if (operation instanceof BaseOperation bo) {
            return bo.getParentGroup();
        }
        if (operation instanceof OperationGroup og) {
            return og.getParentGroup();
        }
        return null;
    }

    private static void setParentGroupOn(Operation operation, @Nullable OperationGroup group) {
        if (operation instanceof BaseOperation bo) {
            bo.setParentGroup(group);
        } else if (operation instanceof OperationGroup og) {
            og.setParentGroup(group);
        }
    }

    /**
     * Copies all ten override fields; a new override property must be added here too or copies
     * will lose it.
     */
    private static void copyOverrides(BaseToolPreset src, BaseToolPreset dst) {
        dst.setHFeedRate(src.getHFeedRate());
        dst.setVFeedRate(src.getVFeedRate());
        dst.setDepthOfCut(src.getDepthOfCut());
        dst.setStepover(src.getStepover());
        dst.setRpm(src.getRpm());
        dst.setEntryStrategy(src.getEntryStrategy());
        dst.setDirection(src.getDirection());
        dst.setFinishPass(src.getFinishPass());
        dst.setSpringPass(src.getSpringPass());
        dst.setCoolant(src.getCoolant());
    }

    /**
     * Reorder per-child cutting-group lists by nearest-neighbour from
     * {@code (cx, cy)}. Each child's entire group-list moves together.
     */
    private static List<List<CuttingGroup>> reorderByNearestNeighbor(
        List<List<CuttingGroup>> groupLists, double cx, double cy
    ) {
        // Greedy nearest-neighbour order: repeatedly pick the list whose first vertex is closest
        // to the cursor, then move the cursor to that list's last vertex. Example from (0, 0):
        // lists starting at (5, 0) and (1, 1) have squared distances 25 and 2, so the second goes
        // first.
        List<List<CuttingGroup>> remaining = new ArrayList<>(groupLists);
        List<List<CuttingGroup>> result = new ArrayList<>(groupLists.size());

        while (!remaining.isEmpty()) {
            int bestIdx = 0;
            double bestDist = Double.MAX_VALUE;

            for (int j = 0; j < remaining.size(); j++) {
                // Assumes every first group has a path and every path has a vertex; getFirst
                // throws NoSuchElementException on an empty list.
                var paths = remaining.get(j).getFirst().paths();
                var firstVert = paths.getFirst().vertices().getFirst();
                double dx = firstVert.x() - cx;
                double dy = firstVert.y() - cy;
                // Squared distance is enough to compare and avoids a square root.
                double dist = dx * dx + dy * dy;
                // Strict comparison lets the earlier list win ties, so child order decides equal
                // distances.
                if (dist < bestDist) {
                    bestDist = dist;
                    bestIdx = j;
                }
            }

            var chosen = remaining.remove(bestIdx);
            result.add(chosen);

            // The cursor moves to where the chosen child's cutting ends, the last vertex of its
            // last path.
            var lastGroup = chosen.getLast();
            var lastPath = lastGroup.paths().getLast();
            var lastVert = lastPath.vertices().getLast();
            cx = lastVert.x();
            cy = lastVert.y();
        }

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires the exact same class, so a subclass instance never equals an OperationGroup.
        if (obj == null || getClass() != obj.getClass()) return false;
        OperationGroup that = (OperationGroup) obj;
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        // Reports the direct child count only.
        return "OperationGroup[id=" + id + ", name=" + name + ", children=" + children.size() + "]";
    }
}
