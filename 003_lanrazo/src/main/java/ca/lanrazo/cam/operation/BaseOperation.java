package ca.lanrazo.cam.operation;

import ca.lanrazo.cam.gcode.Coolant;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.PolygonConverter;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.toolpath.entry.EntryPointSelector;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.entry.PlungeEntry;
import ca.lanrazo.cam.toolpath.plan.CuttingGroup;
import ca.lanrazo.cam.toolpath.plan.CuttingPathArcFitter;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.polygon.ExecutionStrategy;
import ca.lanrazo.polygon.PolygonSet;
import ca.lanrazo.voxel.StockVolume;
import ca.lanrazo.voxel.Volume;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Base class for CAM operations.
 * <p>
 * Provides common functionality shared across all operations:
 * <ul>
 *   <li>Tool preset association and resolution via cascade</li>
 *   <li>Depth parameters (start, end)</li>
 *   <li>Feed rates (horizontal, vertical)</li>
 *   <li>Cutting parameters (depthOfCut)</li>
 *   <li>Operation-specific entry strategy (override or use preset default)</li>
 *   <li>Machining direction (climb vs conventional)</li>
 * </ul>
 * <p>
 * Null-means-inherit cascade:
 * <pre>
 * null             → inherit from tool preset
 * preset null      → inherit from parent group
 * all null         → use hardcoded fallbacks
 * </pre>
 * Properties with null fallbacks (hFeedRate, vFeedRate, depthOfCut, rpm) stay null
 * unless set somewhere in the cascade.
 * <p>
 * Subclasses implement type-specific toolpath generation (pocket, profile, drill, etc.).
 */
public class BaseOperation implements Operation {

    private final UUID id;
    private String name;

    /** Reference to a tool preset (bundles a tool with cutting parameters) */
    @Nullable
    private UUID toolPresetId;

    /** Back-reference to the owning project (for resolving project-level resources) */
    @Nullable
    private Project project;

    /** Reference to the outer boundary path ID (profile operations) */
    @Nullable
    private UUID edgeId;

    /** References to island boundary path IDs (holes to avoid during operations) */
    private final java.util.List<UUID> islandIds = new java.util.ArrayList<>();

    /** The selected entry point on the edge/cutting paths (null = use default) */
    @Nullable
    private ca.lanrazo.cam.geometry.Point3D entryPoint;

    /** Dynamic entry point selector (computed at toolpath time). Setting it clears entryPoint. */
    @Nullable
    private EntryPointSelector entryPointSelector;

    /** Whether this operation is enabled in toolpath generation (default: true) */
    private boolean enabled = true;

    /** Parent group this operation belongs to (null = top-level) */
    @Nullable
    private OperationGroup parentGroup;

    // --- Per-operation overrides (null = inherit) ---

    /** Start depth (Z). Null = 0.0 (stock surface). */
    private Double startDepth;

    /** End depth (Z). Negative means cutting below stock surface (e.g., -0.5 for a 0.5 deep cut). */
    private Double endDepth;

    /** Horizontal feed rate (XY plane). Null = inherit from preset. */
    private Double hFeedRate;

    /** Vertical feed rate (Z axis). Null = inherit from preset. */
    private Double vFeedRate;

    /** Depth of cut per pass. Null = inherit from preset. */
    private Double depthOfCut;

    /** Stepover as fraction of tool diameter. Null = inherit from preset, then 0.5. */
    private Double stepover;

    /** Nominal chipload per tooth. */
    private Double chipload;

    /** Whether to use chipload × RPM × flutes for effective feed rate. */
    private Boolean useChiploadFeed;

    /** Spindle speed (RPM). Null = inherit from preset. */
    private Integer rpm;

    /** Operation-level entry strategy override. Null = inherit from tool preset default. */
    private EntryStrategy opEntryStrategy;

    /** Operation-level cut direction override. Null = inherit from tool preset default. */
    private CutDirection direction;

    /** Finish pass depth (leave offset from final contour). Null = inherit from preset. */
    private Double finishPass;

    /** Spring pass enabled (re-run finish pass to remove spring deflection). Null = inherit from preset. */
    private Boolean springPass;

    /** Coolant mode for this operation. Null = inherit from preset/group, then OFF. */
    private Coolant coolant;

    // --- JavaBeans property change support ---

    /** Property change support — transient so it's not serialized */
    private final transient PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    /**
     * Operations are identified only by id (see equals/hashCode), so a null id is rejected up
     * front. The edge and islands are stored as path IDs, not objects, and resolved through the
     * project on each access. Duplicate and null islands are dropped, so islandIds keeps insertion
     * order with each ID at most once.
     */
    public BaseOperation(UUID id, String name, @Nullable Path edge, @Nullable List<Path> islands) {
        if (id == null) {
            throw new IllegalArgumentException("ID cannot be null");
        }
        this.id = id;
        this.name = name;
        this.edgeId = edge != null ? edge.getId() : null;
        if (islands != null) {
            for (Path island : islands) {
                if (island != null) {
                    UUID islandId = island.getId();
                    if (!islandIds.contains(islandId)) {
                        islandIds.add(islandId);
                    }
                }
            }
        }
    }

    public BaseOperation(String name, Path edge, java.util.List<Path> islands) {
        this(UUID.randomUUID(), name, edge, islands);
    }

    public BaseOperation(String name) {
        this(UUID.randomUUID(), name, null, null);
    }

    /**
     * Add a property change listener. Fires for all bound properties.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(listener);
    }

    /**
     * Remove a property change listener.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(listener);
    }

    /**
     * Add a property change listener for a specific property.
     */
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * Remove a property change listener for a specific property.
     */
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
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
        this.name = name;
        pcs.firePropertyChange("name", old, name);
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
        // A dangling preset ID (not found in the project) falls back to the parent group's preset,
        // so validateOperation can only report "not found" when no group supplies a preset either.
        if (project != null && toolPresetId != null) {
            ToolPreset preset = project.getPreset(toolPresetId);
            if (preset != null) return Optional.of(preset);
        }

        if (parentGroup != null) {
            return parentGroup.getToolPreset();
        }

        return Optional.empty();
    }

    @Override
    @Nullable
    public Project getProject() {
        return project;
    }

    @Override
    public void setProject(@Nullable Project project) {
        Project old = this.project;
        this.project = project;
        pcs.firePropertyChange("project", old, project);
    }

    /**
     * Get the parent group this operation belongs to, or null if top-level.
     */
    @Nullable
    public OperationGroup getParentGroup() {
        return parentGroup;
    }

    /**
     * Set the parent group. Package-private.
     */
    void setParentGroup(@Nullable OperationGroup parentGroup) {
        // Unlike the other setters this fires no event, and it is the only path into the group
        // cascade used by cascadePreset and getToolPreset.
        this.parentGroup = parentGroup;
    }

    @Override
    @Nullable
    public UUID getEdgeId() {
        return edgeId;
    }

    @Override
    public void setEdgeId(@Nullable UUID edgeId) {
        UUID old = this.edgeId;
        this.edgeId = edgeId;
        pcs.firePropertyChange("edgeId", old, edgeId);
    }

    @Override
    public java.util.List<UUID> getIslandIds() {
        return java.util.Collections.unmodifiableList(islandIds);
    }

    @Override
    public void addIslandId(UUID islandId) {
        if (islandId != null && !islandIds.contains(islandId)) {
            // Old and new values are snapshots, so listeners get immutable lists that later
            // changes cannot alter. Because the lists differ, the event really fires and is not
            // suppressed as an equal-value change.
            var old = java.util.List.copyOf(islandIds);
            islandIds.add(islandId);
            pcs.firePropertyChange("islandIds", old, java.util.List.copyOf(islandIds));
        }
    }

    /**
     * Replace all island IDs with the given list.
     *
     * @param ids The desired island IDs (null treated as empty)
     */
    public void setIslandIds(@Nullable List<UUID> ids) {
        // Unlike the constructor and addIslandId, this does not drop null or duplicate IDs from
        // the list passed in.
        var old = java.util.List.copyOf(islandIds);
        islandIds.clear();
        if (ids != null) {
            islandIds.addAll(ids);
        }
        pcs.firePropertyChange("islandIds", old, java.util.List.copyOf(islandIds));
    }

    @Override
    public void removeIslandId(UUID islandId) {
        // If the ID is absent, old and new are equal lists, so PropertyChangeSupport fires no
        // event.
        var old = java.util.List.copyOf(islandIds);
        islandIds.remove(islandId);
        pcs.firePropertyChange("islandIds", old, java.util.List.copyOf(islandIds));
    }

    /**
     * Get the edge path, resolved from the project by ID.
     *
     * @return The edge path, or empty if not found or no project set
     */
    @Override
    public Optional<Path> getEdge() {
        if (edgeId != null && project != null) {
            return Optional.ofNullable(project.getPath(edgeId));
        }
        return Optional.empty();
    }

    /**
     * Set the edge path by storing its ID.
     *
     * @param edge The edge path, or null to clear
     */
    @Override
    public void setEdge(@Nullable Path edge) {
        UUID old = this.edgeId;
        this.edgeId = edge != null ? edge.getId() : null;
        pcs.firePropertyChange("edgeId", old, edgeId);
    }

    /**
     * Get the island paths, resolved from the project by ID.
     *
     * @return Unmodifiable list of island paths (empty if not found or no project set)
     */
    @Override
    public java.util.List<Path> getIslands() {
        if (project == null) {
            return java.util.List.of();
        }
        java.util.List<Path> resolved = new java.util.ArrayList<>();
        for (UUID islandId : islandIds) {
            Path path = project.getPath(islandId);
            if (path != null) {
                resolved.add(path);
            }
        }
        return java.util.Collections.unmodifiableList(resolved);
    }

    /**
     * Add an island path reference (by ID).
     *
     * @param island The island path to add, or null ignored
     */
    @Override
    public void addIsland(@Nullable Path island) {
        if (island != null) {
            UUID islandId = island.getId();
            if (!islandIds.contains(islandId)) {
                var old = java.util.List.copyOf(islandIds);
                islandIds.add(islandId);
                pcs.firePropertyChange("islandIds", old, java.util.List.copyOf(islandIds));
            }
        }
    }

    /**
     * Remove an island path reference.
     */
    @Override
    public void removeIsland(@Nullable Path island) {
        if (island != null) {
            var old = java.util.List.copyOf(islandIds);
            islandIds.remove(island.getId());
            pcs.firePropertyChange("islandIds", old, java.util.List.copyOf(islandIds));
        }
    }

    @Override
    public void clearIslands() {
        var old = java.util.List.copyOf(islandIds);
        islandIds.clear();
        // An empty List.of() is passed directly, which equals the old snapshot when there were no
        // islands, so no event fires then.
        pcs.firePropertyChange("islandIds", old, java.util.List.of());
    }

    /**
     * Get the explicitly set entry point on the edge/cutting paths.
     * Returns empty if no entry point has been set (will use default from algorithm).
     *
     * @return The entry point, or empty
     */
    public Optional<ca.lanrazo.cam.geometry.Point3D> getEntryPoint() {
        return Optional.ofNullable(entryPoint);
    }

    /**
     * Set the entry point on the edge/cutting paths. Clears any entry point selector.
     *
     * @param entryPoint The entry point, or null to clear (use algorithm default)
     */
    public void setEntryPoint(@Nullable ca.lanrazo.cam.geometry.Point3D entryPoint) {
        var old = this.entryPoint;
        this.entryPoint = entryPoint;
        // The fixed point and the selector are mutually exclusive. Only the entryPoint event
        // fires, so a listener on entryPointSelector is not told the selector was cleared.
        this.entryPointSelector = null;
        pcs.firePropertyChange("entryPoint", old, entryPoint);
    }

    /**
     * Get the dynamic entry point selector (if set).
     */
    public Optional<EntryPointSelector> getEntryPointSelector() {
        return Optional.ofNullable(entryPointSelector);
    }

    /**
     * Set a dynamic entry point selector. Clears any fixed entry point.
     * The selector is resolved at toolpath generation time.
     *
     * @param selector The dynamic selector, or null to clear
     */
    public void setEntryPointSelector(@Nullable EntryPointSelector selector) {
        var old = this.entryPointSelector;
        this.entryPointSelector = selector;
        // This clears the fixed point without firing an entryPoint event.
        this.entryPoint = null;
        pcs.firePropertyChange("entryPointSelector", old, selector);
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

    /**
     * Get the execution strategy to use for parallel processing.
     *
     * <p>Taken from the project; serial when no project is set.
     */
    protected ExecutionStrategy executionStrategy() {
        Project p = getProject();
        return p != null
                ? p.getExecutionStrategy()
                : ExecutionStrategy.serial();
    }

    /**
     * Resolve a value through the cascade chain.
     * <p>
     * Resolution order: property override (non-null) → tool preset (non-null) → group (non-null) → provided default → Java null.
     * Group-set values cascade down to all descendant operations.
     *
     * @param opField The property-level override value (may be null)
     * @param presetGetter Extracts the corresponding value from the tool preset
     * @param fallback The final fallback default (null = Java-null meaning "no value")
     * @param <T> The value type (String, Double, Integer, Boolean, EntryStrategy, CutDirection, Coolant)
     * @return The first non-null value in the chain
     */
    protected <T> T cascadePreset(@Nullable T opField,
            java.util.function.Function<BaseToolPreset, T> presetGetter,
            @Nullable T fallback) {
        // Only the operation-level value can short-circuit here; a non-null value at any level
        // wins even when it is out of range, which is why validateOperation range-checks the
        // resolved values instead.
        if (opField != null) {
            return opField;
        }

        // A preset ID that no longer resolves, or a preset that is not a BaseToolPreset, silently
        // falls through to the group. This differs from getToolPreset, which does not fall back
        // when the preset is a plain ToolPreset.
        if (toolPresetId != null && project != null) {
            ToolPreset preset = project.getPreset(toolPresetId);
            if (preset instanceof BaseToolPreset btp) {
                T val = presetGetter.apply(btp);
                if (val != null) return val;
            }
        }

        // The group applies the same getter through its own cascade, so values set on an ancestor
        // group reach every descendant operation that leaves them null.
        if (parentGroup != null) {
            T groupVal = parentGroup.cascadeValue(presetGetter);
            if (groupVal != null) return groupVal;
        }

        return fallback;
    }

    // =========================================================================
    //  Per-operation property setters/getters (NO defaults — null = inherit)
    // =========================================================================

    public Double getStartDepth() { return startDepth; }
    public void setStartDepth(Double startDepth) {
        Double old = this.startDepth;
        this.startDepth = startDepth;
        pcs.firePropertyChange("startDepth", old, startDepth);
    }

    public Double getEndDepth() { return endDepth; }
    public void setEndDepth(Double endDepth) {
        Double old = this.endDepth;
        this.endDepth = endDepth;
        pcs.firePropertyChange("endDepth", old, endDepth);
    }
    public void setEndDepth(double endDepth) { setEndDepth(Double.valueOf(endDepth)); }

    public Double getHFeedRate() { return hFeedRate; }
    public void setHFeedRate(Double hFeedRate) {
        Double old = this.hFeedRate;
        this.hFeedRate = hFeedRate;
        pcs.firePropertyChange("hFeedRate", old, hFeedRate);
    }

    public Double getVFeedRate() { return vFeedRate; }
    public void setVFeedRate(Double vFeedRate) {
        Double old = this.vFeedRate;
        this.vFeedRate = vFeedRate;
        pcs.firePropertyChange("vFeedRate", old, vFeedRate);
    }

    public Double getDepthOfCut() { return depthOfCut; }
    public void setDepthOfCut(Double depthOfCut) {
        Double old = this.depthOfCut;
        this.depthOfCut = depthOfCut;
        pcs.firePropertyChange("depthOfCut", old, depthOfCut);
    }

    public Double getStepover() { return stepover; }
    public void setStepover(Double stepover) {
        Double old = this.stepover;
        this.stepover = stepover;
        pcs.firePropertyChange("stepover", old, stepover);
    }

    public Double getChipload() { return chipload; }
    public void setChipload(Double chipload) {
        Double old = this.chipload;
        this.chipload = chipload;
        pcs.firePropertyChange("chipload", old, chipload);
    }

    public Boolean getUseChiploadFeed() { return useChiploadFeed; }
    public void setUseChiploadFeed(Boolean useChiploadFeed) {
        Boolean old = this.useChiploadFeed;
        this.useChiploadFeed = useChiploadFeed;
        pcs.firePropertyChange("useChiploadFeed", old, useChiploadFeed);
    }

    public Integer getRpm() { return rpm; }
    public void setRpm(Integer rpm) {
        Integer old = this.rpm;
        this.rpm = rpm;
        pcs.firePropertyChange("rpm", old, rpm);
    }

    // --- Entry strategy and direction ---

    public EntryStrategy getOpEntryStrategy() { return opEntryStrategy; }
    public void setOpEntryStrategy(EntryStrategy opEntryStrategy) {
        EntryStrategy old = this.opEntryStrategy;
        this.opEntryStrategy = opEntryStrategy;
        // The event name is "entryStrategy", not the field name opEntryStrategy, so listeners must
        // register under "entryStrategy".
        pcs.firePropertyChange("entryStrategy", old, opEntryStrategy);
    }

    public CutDirection getDirection() { return direction; }
    public void setDirection(CutDirection direction) {
        CutDirection old = this.direction;
        this.direction = direction;
        pcs.firePropertyChange("direction", old, direction);
    }

    public Double getFinishPass() { return finishPass; }
    public void setFinishPass(Double finishPass) {
        Double old = this.finishPass;
        this.finishPass = finishPass;
        pcs.firePropertyChange("finishPass", old, finishPass);
    }

    public Boolean getSpringPass() { return springPass; }
    public void setSpringPass(Boolean springPass) {
        Boolean old = this.springPass;
        this.springPass = springPass;
        pcs.firePropertyChange("springPass", old, springPass);
    }

    public Coolant getCoolant() { return coolant; }
    public void setCoolant(Coolant coolant) {
        Coolant old = this.coolant;
        this.coolant = coolant;
        pcs.firePropertyChange("coolant", old, coolant);
    }

    // =========================================================================
    //  JavaBeans property change support — for subclass setters
    // =========================================================================

    /**
     * Fire a property change event. Used by subclasses to notify listeners
     * when their parameters change.
     *
     * @param propertyName The property name
     * @param oldValue     Previous value (may be null)
     * @param newValue     New value (may be null)
     */
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        pcs.firePropertyChange(propertyName, oldValue, newValue);
    }

    // =========================================================================
    //  Public resolution methods
    //
    //  These return the LOCALLY set or INHERITED value only (property → preset → group → null/fallback),
    //  NOT the dynamically-derived value that only exists at toolpath generation time.
    // =========================================================================

    public Double resolveStartDepthValue() {
        // The start depth never comes from the preset or group; unset means the stock surface at
        // 0.0. The end depth below has no default, so it stays null until set.
        return startDepth != null ? startDepth : 0.0;
    }

    public Double resolveEndDepthValue() {
        return endDepth;
    }

    public Double resolveHFeedRateValue() {
        return cascadePreset(hFeedRate, BaseToolPreset::getHFeedRate, null);
    }

    public Double resolveVFeedRateValue() {
        return cascadePreset(vFeedRate, BaseToolPreset::getVFeedRate, null);
    }

    public Double resolveDepthOfCutValue() {
        return cascadePreset(depthOfCut, BaseToolPreset::getDepthOfCut, null);
    }

    public Double resolveStepoverValue() {
        return cascadePreset(stepover, BaseToolPreset::getStepover, 0.5);
    }

    public Integer resolveRpmValue() {
        return cascadePreset(rpm, BaseToolPreset::getRpm, null);
    }

    public EntryStrategy resolveEntryStrategyValue() {
        // The fallback is a new PlungeEntry on every call, so it is never null and is not shared
        // between callers.
        return cascadePreset(opEntryStrategy, BaseToolPreset::getEntryStrategy, new PlungeEntry());
    }

    public CutDirection resolveDirectionValue() {
        return cascadePreset(direction, BaseToolPreset::getDirection, CutDirection.CLIMB);
    }

    public Double resolveFinishPassValue() {
        return cascadePreset(finishPass, BaseToolPreset::getFinishPass, null);
    }

    public Boolean resolveSpringPassValue() {
        return cascadePreset(springPass, BaseToolPreset::getSpringPass, false);
    }

    public Coolant resolveCoolantValue() {
        return cascadePreset(coolant, BaseToolPreset::getCoolant, Coolant.OFF);
    }

    // =========================================================================
    //  Operation lifecycle
    // =========================================================================

    @Override
    public List<String> validateOperation() {
        List<String> errors = new java.util.ArrayList<>();

        // --- Structural validation (project, preset, tool) ---
        if (project == null) {
            errors.add("Operation must be associated with a project");
            return errors;
        }

        // A preset inherited from the parent group counts, so an operation with no preset ID of
        // its own still passes this check.
        ToolPreset preset = getToolPreset().orElse(null);
        if (preset == null) {
            if (toolPresetId != null) {
                errors.add("Tool preset not found in project");
            } else {
                errors.add("Operation must have a tool preset");
            }
            return errors;
        }

        // getProject() is non-null here because the null case returned above.
        Tool tool = getProject().getTool(preset.getToolId());
        if (tool == null) {
            errors.add("Tool preset must reference a tool");
        }

        // --- Depth validation ---
        Double startDepthVal = resolveStartDepthValue();
        Double endDepthVal = resolveEndDepthValue();

        if (endDepthVal == null) {
            errors.add("End depth must be specified");
        } else {
            // End depth must be below start depth
            if (startDepthVal != null && endDepthVal >= startDepthVal) {
                errors.add("End depth must be below start depth");
            }

            // End depth exceeds stock thickness
            if (project != null && project.getStock() != null) {
                // Deepest allowed end depth is one unit past the stock bottom: with stock z =
                // 12.0, maxDepth = -13.0, so -12.5 passes and -13.5 is rejected.
                double stockZ = project.getStock().z();
                double maxDepth = -(stockZ + 1.0);
                if (endDepthVal < maxDepth) {
                    errors.add("End depth exceeds stock thickness");
                }
            }
        }

        // --- Required value validation (catch missing values early) ---
        if (resolveHFeedRateValue() == null) {
            errors.add("Horizontal feed rate must be specified");
        }
        if (resolveVFeedRateValue() == null) {
            errors.add("Vertical feed rate must be specified");
        }
        if (resolveRpmValue() == null) {
            errors.add("Spindle speed (RPM) must be specified");
        }

        // --- Range validation ---
        Double hFeed = resolveHFeedRateValue();
        if (hFeed != null && hFeed <= 0) {
            errors.add("Horizontal Feed Rate must be greater than 0");
        }
        Double vFeed = resolveVFeedRateValue();
        if (vFeed != null && vFeed <= 0) {
            errors.add("Vertical Feed Rate must be greater than 0");
        }
        Double doc = resolveDepthOfCutValue();
        if (doc != null && doc <= 0) {
            errors.add("Depth of Cut must be greater than 0");
        }
        Double so = resolveStepoverValue();
        // Stepover resolves with a 0.5 fallback, so it is never null here, but it can still be out
        // of range if set explicitly or inherited that way.
        if (so != null && (so <= 0 || so > 1.0)) {
            errors.add("Stepover must be between 0 (exclusive) and 1.0");
        }
        Integer rpmVal = resolveRpmValue();
        if (rpmVal != null && rpmVal <= 0) {
            errors.add("Spindle Speed must be greater than 0");
        }
        // This overlaps the start-depth check when start depth is 0.0, so an end depth of 0
        // reports both errors.
        if (endDepthVal != null && endDepthVal >= 0) {
            errors.add("End Depth must be less than 0");
        }

        return errors;
    }

    /**
     * Create cutting groups from this operation's geometry.
     *
     * <p>Subclasses must override this method to produce paths from their
     * operation-specific algorithms. The base implementation throws
     * {@link UnsupportedOperationException}.
     *
     * <p>The returned groups are enriched with resolved values by
     * {@link #getPathGroups()} before being returned to callers.
     *
     * @return A list of cutting groups (paths + depth), without infrastructure values
     * @throws UnsupportedOperationException always (must be overridden)
     * @see #getPathGroups()
     */
    protected List<CuttingGroup> createCuttingGroups() {
        throw new UnsupportedOperationException(
                "createCuttingGroups() not implemented for " +
                getClass().getSimpleName() + ". Subclasses must override this method."
        );
    }

    /**
     * Resolve the cutting height (depth) from depth values.
     *
     * <p>Note: The value returned is a distance below the surface, not a Z-coordinate.
     *
     * <p>Resolution order:
     * <ol>
     *   <li>If endDepth is set (negative): height = |endDepth|</li>
     *   <li>Otherwise: height = stock Z thickness (through-cut default)</li>
     *   <li>Without stock: 0.0</li>
     * </ol>
     *
     * @return The cutting height (depth below surface)
     */
    protected double resolveCuttingHeight() {
        Double endDepthVal = resolveEndDepthValue();
        // A non-negative end depth is ignored here and treated as unset, falling through to the
        // through-cut default. For example, endDepth = -3.2 gives a height of 3.2, while endDepth
        // = 0.0 with stock z = 12.0 gives 12.0.
        if (endDepthVal != null && endDepthVal < 0) {
            return -endDepthVal;  // Explicit depth below surface
        }

        if (project != null && project.getStock() != null) {
            return project.getStock().z();  // Through-cut default
        }

        return 0.0;
    }

    /**
     * Resolve the sweep profile from the tool preset's tool.
     *
     * @return The sweep profile, or throws IllegalStateException if not available
     */
    protected ca.lanrazo.cam.toolpath.plan.SweepProfile resolveSweepProfile() {
        ToolPreset preset = getToolPreset()
                .orElseThrow(() -> new IllegalStateException("No tool preset assigned"));
        // getProject() may be null here; this method relies on the caller having a project, for
        // example after validateOperation passed.
        Tool tool = getProject().getTool(preset.getToolId());

        if (tool == null) {
            throw new IllegalStateException("Tool preset has no tool");
        }

        return tool.getSweepProfile();
    }

    /**
     * Resolve the start position for multi-group operations.
     *
     * <p>Uses the project's safe Z height (30.0 without a project) above the origin.
     */
    protected Point3D resolveStartPosition() {
        // The safe height sits directly above the XY origin; without a project, 30.0 is used.
        double safeZ = project != null ? project.getSafeZ() : 30.0;
        return new Point3D(0.0, 0.0, safeZ);
    }

    /**
     * Resolve the microRetract value from available sources.
     * Default: 0.5. Subclasses can override to add more sources.
     */
    protected double resolveMicroRetract() {
        // microRetract and overscan are fixed defaults here and do not take part in the preset
        // cascade.
        return 0.5;
    }

    /**
     * Resolve the overscanDistance value from available sources.
     * Default: 0.0 (no overscan). Subclasses can override.
     */
    protected double resolveOverscanDistance() {
        return 0.0;
    }

    /**
     * Resolve the horizontal feed rate, throwing if not available.
     * This is the internal variant that enforces the value must exist before toolpath generation.
     */
    protected double resolveHFeedRate() {
        Double val = resolveHFeedRateValue();
        if (val == null) {
            throw new IllegalStateException("Horizontal feed rate must be specified");
        }
        return val;
    }

    /**
     * Resolve the vertical feed rate, throwing if not available.
     * This is the internal variant that enforces the value must exist before toolpath generation.
     */
    protected double resolveVFeedRate() {
        Double val = resolveVFeedRateValue();
        if (val == null) {
            throw new IllegalStateException("Vertical feed rate must be specified");
        }
        return val;
    }

    /**
     * Resolve the entry strategy, with project-level fallback,
     * throwing if none is available.
     */
    protected EntryStrategy resolveEntryStrategy() {
        EntryStrategy es = resolveEntryStrategyValue();
        // resolveEntryStrategyValue falls back to a new PlungeEntry, so this project-level branch
        // is reached only if a getter returns null all the way down, which the shown fallback
        // prevents.
        if (es == null && project != null) {
            es = project.getEntryStrategy();
        }
        if (es == null) {
            throw new IllegalStateException("Entry strategy must be specified");
        }
        return es;
    }

    /**
     * Get cutting groups for integrated multi-group planning.
     *
     * <p>Subclasses produce raw paths from {@link #createCuttingGroups()};
     * this method arc-fits them when enabled in the project's optimization
     * config and enriches them with the resolved operation values.
     *
     * @return A list of cutting groups with resolved values, or an empty list
     */
    @Override
    public List<CuttingGroup> getPathGroups() {
        // Subclass output is rebuilt below, so any feed or tool values the subclass puts on the
        // groups are replaced and only paths survive. Null or empty output returns before anything
        // is resolved, so an empty operation never throws over missing feeds or tools.
        List<CuttingGroup> groups = createCuttingGroups();
        if (groups == null || groups.isEmpty()) {
            return List.of();
        }

        // --- Post-processing: arc fit (when enabled in the project config) ---
        if (project != null) {
            var config = project.getOptimizationConfig();
            // Arc fitting runs before enrichment, and it is skipped entirely when there is no
            // project.
            if (config.isArcFitEnabled()) {
                var fitter = CuttingPathArcFitter.fromConfig(config);
                groups = fitter.fitArcs(groups);
            }
        }

        // --- Enrich with all resolved operation values ---
        double hfr = resolveHFeedRate();
        double vfr = resolveVFeedRate();
        double mr = resolveMicroRetract();
        double os = resolveOverscanDistance();
        ca.lanrazo.cam.toolpath.entry.EntryStrategy es = resolveEntryStrategy();
        var sp = resolveSweepProfile();

        // Resolve toolId and toolNumber from tool preset (for tool change grouping)
        var toolPresetOpt = getToolPreset();
        UUID toolId = toolPresetOpt
            .map(ToolPreset::getToolId)
            .orElse(null);

        // Resolve tool number from project
        int toolNum = (toolId != null && project != null)
            ? project.getToolNumber(toolId)
            : 0;

        return groups.stream()
            .map(g -> new CuttingGroup(
                g.paths(), hfr, vfr, mr, os, es, toolId, toolNum, 0.0, sp))
            .toList();
    }

    /**
     * Get the operation's 2D region as a PolygonSet.
     * The region represents the XY footprint where the operation will cut.
     *
     * @return The operation region, or null if no edge is defined
     */
    @Override
    @Nullable
    public PolygonSet getOperationRegion() {
        Path edge = getEdge().orElse(null);
        if (edge == null) {
            return null;
        }

        // Convert outer edge plus all islands into a unified PolygonSet.
        return PolygonConverter.linearizeInvalidArcs(
                PolygonConverter.toPolygonSet(edge, getIslands()));
    }

    /**
     * Build the operation's 3D volume by extruding the 2D region from start depth to end depth.
     *
     * <p>Without an end depth, the extrusion goes through the stock thickness
     * (or to -10.0 without stock).
     *
     * @param stockVolume The stock volume providing factory methods
     * @return The 3D operation volume, or null if region not defined
     */
    @Override
    public Volume getOperationVolume(StockVolume stockVolume) {
        PolygonSet region = getOperationRegion();
        if (region == null) {
            return null;
        }

        Double startDepthVal = resolveStartDepthValue();
        Double endDepthVal = resolveEndDepthValue();
        double sd = startDepthVal != null ? startDepthVal : 0.0;
        // The fallback depth is negative so it lies below the surface: stock z = 12.0 gives -12.0,
        // and with no stock it is -10.0.
        double ed = endDepthVal != null ? endDepthVal :
                (project != null && project.getStock() != null ? -project.getStock().z() : -10.0);

        // Extrude the multi-ring region (outer, holes, islands) between the two depths.
        double topZ = Math.max(sd, ed);
        double bottomZ = Math.min(sd, ed);
        return stockVolume.polygon(region, bottomZ, topZ);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass() means operations of different subclasses are never equal, even when
        // their IDs match.
        if (obj == null || getClass() != obj.getClass()) return false;
        BaseOperation that = (BaseOperation) obj;
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "BaseOperation[id=" + id + ", name=" + name + "]";
    }

    /**
     * Create a copy of this operation.
     * Subclasses should override this to copy their specific properties.
     *
     * @return A new operation instance with copied state
     */
    @Override
    public Operation copy() {
        // The copy gets a fresh random ID, so it never equals the source; the project and parent
        // group are not carried over and must be set by the caller before anything resolves
        // through them.
        BaseOperation copy = new BaseOperation(name + " (Copy)");
        copyStateTo(copy);
        return copy;
    }

    /**
     * Copy this operation's state to target operation.
     * Protected for subclasses to override and add their specific properties.
     *
     * @param target The target operation to copy to
     */
    protected void copyStateTo(BaseOperation target) {
        // Fields are assigned directly rather than through setters, so no property change events
        // fire while the copy is being filled in.
        target.edgeId = this.edgeId;
        for (UUID islandId : this.islandIds) {
            // The duplicate check keeps the at-most-once rule for island IDs even if the target
            // already holds some islands.
            if (!target.islandIds.contains(islandId)) {
                target.islandIds.add(islandId);
            }
        }
        target.toolPresetId = this.toolPresetId;
        target.entryPoint = this.entryPoint;
        target.entryPointSelector = this.entryPointSelector;
        target.enabled = this.enabled;
        // Per-operation properties (copy the raw field values to preserve inheritance)
        target.startDepth = this.startDepth;
        target.endDepth = this.endDepth;
        target.hFeedRate = this.hFeedRate;
        target.vFeedRate = this.vFeedRate;
        target.depthOfCut = this.depthOfCut;
        target.stepover = this.stepover;
        target.chipload = this.chipload;
        target.useChiploadFeed = this.useChiploadFeed;
        target.rpm = this.rpm;
        target.opEntryStrategy = this.opEntryStrategy;
        target.direction = this.direction;
        target.finishPass = this.finishPass;
        target.springPass = this.springPass;
        target.coolant = this.coolant;
    }
}
