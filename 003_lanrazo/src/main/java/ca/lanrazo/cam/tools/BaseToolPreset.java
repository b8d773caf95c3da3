package ca.lanrazo.cam.tools;

import ca.lanrazo.cam.gcode.Coolant;
import ca.lanrazo.cam.operation.CutDirection;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Base implementation of ToolPreset. All fields are optional - null means "don't modify this parameter".
 */
public class BaseToolPreset implements ToolPreset {
    private final UUID id;  // UUID that uniquely identifies this preset
    /** User-given name for the preset */
    private final String name;
    /** UUID of the Tool this is for. */
    private final UUID toolId;
    /** Material name. */
    private final String material;

    /** The actual Tool object */
    private transient Tool tool;
    // optional values - null means do not modify
    private Double hFeedRate;
    private Double vFeedRate;
    private Double depthOfCut;
    private Double stepover;
    private Double chipload;
    private Boolean useChiploadFeed;
    private Integer rpm;
    private EntryStrategy entryStrategy;
    private CutDirection direction;
    private Double finishPass;
    private Boolean springPass;
    private Coolant coolant;

    /**
     * Constructs a new BaseToolPreset.
     *
     * @param id the ID for this preset
     * @param name the name for this preset
     * @param toolId the ID of the tool; if null, taken from the tool
     * @param tool the actual Tool (transient field)
     * @param material the material this preset was created for
     */
    public BaseToolPreset(UUID id, String name, @Nullable UUID toolId, @Nullable Tool tool, @Nullable String material) {
        // Only the ID is required; equals and hashCode rely on it being non-null.
        if (id == null) {throw new IllegalArgumentException("ID cannot be null");}
        this.id = id;
        this.name = name;
        // An explicit toolId wins over the tool's own ID; with neither given, toolId stays null.
        this.toolId = toolId != null ? toolId : (tool != null ? tool.getId() : null);
        this.tool = tool;
        this.material = material;
    }

    /**
     * Creates a preset without a tool reference.
     */
    public BaseToolPreset(UUID id, String name, @Nullable UUID toolId, @Nullable String material) {
        this(id, name, toolId, null, material);
    }

    /**
     * Constructs a new BaseToolPreset.
     * Generates a new random id.
     *
     * @param name the name for this preset
     * @param tool the Tool this preset is for
     * @param material the material this preset was created for
     */
    public BaseToolPreset(String name, Tool tool, String material) {
        this(UUID.randomUUID(), name, tool != null ? tool.getId() : null, tool, material);
    }

    /**
     * Constructs a new BaseToolPreset with an explicit id.
     *
     * @param id the ID for this preset
     * @param name the name for this preset
     * @param tool the Tool this preset is for
     * @param material the material this preset was created for
     */
    public BaseToolPreset(UUID id, String name, Tool tool, String material) {
        this(id, name, tool != null ? tool.getId() : null, tool, material);
    }

    /**
     * Gets the Tool this preset is for.
     *
     * @return Optional containing the Tool, or empty if Tool isn't loaded
     */
    @Override
    public Optional<Tool> getTool() {
        return Optional.ofNullable(tool);
    }

    /**
     * Gets the unique ID of this preset.
     *
     * @return the preset's ID
     */
    @Override
    public UUID getId() {
        return id;
    }

    /**
     * Gets the name of this preset.
     *
     * @return the preset's name
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Gets the ID of the tool this preset is for.
     *
     * @return the tool's ID, or null if none
     */
    @Override
    public UUID getToolId() {
        return toolId;
    }

    /**
     * Gets the material this preset is for.
     *
     * @return the material name, or null
     */
    @Override
    public String getMaterial() {
        return material;
    }

    /**
     * Gets the horizontal feed rate, or null if not specified.
     *
     * @return the horizontal feed rate, or null
     */
    public Double getHFeedRate() {
        return hFeedRate;
    }

    /**
     * Sets the horizontal feed rate.
     *
     * @param hFeedRate the horizontal feed rate, or null to not modify
     */
    public void setHFeedRate(Double hFeedRate) {
        this.hFeedRate = hFeedRate;
    }
    public void setHFeedRate(double hFeedRate) { setHFeedRate(Double.valueOf(hFeedRate)); }

    /**
     * Gets the vertical feed rate, or null if not specified.
     *
     * @return the vertical feed rate, or null
     */
    public Double getVFeedRate() {
        return vFeedRate;
    }

    /**
     * Sets the vertical feed rate.
     *
     * @param vFeedRate the vertical feed rate, or null to not modify
     */
    public void setVFeedRate(Double vFeedRate) {
        this.vFeedRate = vFeedRate;
    }
    public void setVFeedRate(double vFeedRate) { setVFeedRate(Double.valueOf(vFeedRate)); }

    /**
     * Gets the depth of cut per pass, or null if not specified.
     *
     * @return the depth of cut, or null
     */
    public Double getDepthOfCut() {
        return depthOfCut;
    }

    /**
     * Sets the depth of cut per pass.
     *
     * @param depthOfCut the depth of cut, or null to not modify
     */
    public void setDepthOfCut(Double depthOfCut) {
        this.depthOfCut = depthOfCut;
    }
    public void setDepthOfCut(double depthOfCut) { setDepthOfCut(Double.valueOf(depthOfCut)); }

    /**
     * Gets the stepover amount, or null if not specified.
     *
     * @return the stepover amount, or null
     */
    public Double getStepover() {
        return stepover;
    }

    /**
     * Sets the stepover amount.
     *
     * @param stepover the stepover amount, or null to not modify
     */
    public void setStepover(Double stepover) {
        this.stepover = stepover;
    }

    /**
     * Gets the chipload, or null if not specified.
     *
     * @return the chipload, or null
     */
    public Double getChipload() {
        return chipload;
    }

    /**
     * Sets the chipload.
     *
     * @param chipload the chipload, or null to not modify
     */
    public void setChipload(Double chipload) {
        this.chipload = chipload;
    }

    /**
     * Gets whether this preset uses chipload-driven feed calculation.
     *
     * @return true if feed rate should be derived from the chipload,
     *         false if a fixed feed rate is used, or null
     */
    public Boolean getUseChiploadFeed() {
        return useChiploadFeed;
    }

    /**
     * Sets whether this preset uses chipload-driven feed calculation.
     *
     * @param useChiploadFeed true for chipload-driven, false for fixed feed, or null to not modify
     */
    public void setUseChiploadFeed(@Nullable Boolean useChiploadFeed) {
        this.useChiploadFeed = useChiploadFeed;
    }

    /**
     * Gets the spindle speed, or null if not specified.
     *
     * @return the spindle speed in RPM, or null
     */
    public Integer getRpm() {
        return rpm;
    }

    /**
     * Sets the spindle speed.
     *
     * @param rpm the spindle speed in RPM, or null to not modify
     */
    public void setRpm(Integer rpm) {
        this.rpm = rpm;
    }

    /**
     * Gets the entry strategy, or null if not specified.
     *
     * @return the entry strategy, or null
     */
    public EntryStrategy getEntryStrategy() {
        return entryStrategy;
    }

    /**
     * Sets the entry strategy.
     *
     * @param entryStrategy the entry strategy, or null to not modify
     */
    public void setEntryStrategy(EntryStrategy entryStrategy) {
        this.entryStrategy = entryStrategy;
    }

    /**
     * Gets the cut direction, or null if not specified.
     *
     * @return the cut direction, or null
     */
    public CutDirection getDirection() {
        return direction;
    }

    /**
     * Sets the cut direction.
     *
     * @param direction the cut direction, or null to not modify
     */
    public void setDirection(CutDirection direction) {
        this.direction = direction;
    }

    /**
     * Gets the finish pass amount, or null if not specified.
     *
     * @return the finish pass amount, or null
     */
    public Double getFinishPass() {
        return finishPass;
    }

    /**
     * Sets the finish pass amount.
     *
     * @param finishPass the finish pass amount, or null to not modify
     */
    public void setFinishPass(Double finishPass) {
        this.finishPass = finishPass;
    }

    /**
     * Gets whether to use a spring pass, or null if not specified.
     *
     * @return true for spring pass, false for no spring pass, or null
     */
    public Boolean getSpringPass() {
        return springPass;
    }

    /**
     * Sets whether to use a spring pass.
     *
     * @param springPass true for spring pass, false for no spring pass, or null to not modify
     */
    public void setSpringPass(@Nullable Boolean springPass) {
        this.springPass = springPass;
    }

    /**
     * Gets the coolant mode, or null if not specified.
     *
     * @return the coolant mode, or null
     */
    public Coolant getCoolant() {
        return coolant;
    }

    /**
     * Sets the coolant mode.
     *
     * @param coolant the coolant mode, or null to not modify
     */
    public void setCoolant(Coolant coolant) {
        this.coolant = coolant;
    }

    public Set<String> definedPropertyNames() {
        Map<String, Object> defined = new LinkedHashMap<>();
        collectDefinedFields(defined);
        // Returns an immutable snapshot holding only the names of non-null parameters, so an empty
        // set means the preset changes nothing.
        return Set.copyOf(defined.keySet());
    }

    /**
     * Unknown names and unset parameters both come back empty, so the two cases can't be told
     * apart here.
     */
    public Optional<Object> getPropertyByName(String name) {
        return Optional.ofNullable(getFieldForKey(name));
    }

    /**
     * The value must match the field's declared type or a ClassCastException is thrown; null
     * clears the parameter, and unknown names are silently ignored.
     */
    public void setPropertyByName(String name, Object value) {
        setFieldForKey(name, value);
    }

    /**
     * The copy gets a fresh random ID, so it never equals the original; the transient Tool
     * reference is not carried over, and the copy only keeps toolId.
     */
    @Override
    public ToolPreset copy() {
        BaseToolPreset copy = new BaseToolPreset(UUID.randomUUID(), name, toolId, material);
        copy.hFeedRate = hFeedRate;
        copy.vFeedRate = vFeedRate;
        copy.depthOfCut = depthOfCut;
        copy.stepover = stepover;
        copy.chipload = chipload;
        copy.useChiploadFeed = useChiploadFeed;
        copy.rpm = rpm;
        copy.entryStrategy = entryStrategy;
        copy.direction = direction;
        copy.finishPass = finishPass;
        copy.springPass = springPass;
        copy.coolant = coolant;
        return copy;
    }

    @Nullable
    private Object getFieldForKey(String name) {
        // These key strings must stay in step with setFieldForKey and collectDefinedFields, or a
        // parameter becomes unreachable by name.
        return switch (name) {
            case "hFeedRate" -> hFeedRate;
            case "vFeedRate" -> vFeedRate;
            case "depthOfCut" -> depthOfCut;
            case "stepover" -> stepover;
            case "chipload" -> chipload;
            case "useChiploadFeed" -> useChiploadFeed;
            case "rpm" -> rpm;
            case "entryStrategy" -> entryStrategy;
            case "direction" -> direction;
            case "finishPass" -> finishPass;
            case "springPass" -> springPass;
            case "coolant" -> coolant;
            default -> null;
        };
    }

    private void setFieldForKey(String name, Object value) {
        switch (name) {
            // Casts are unchecked against the name, e.g. passing an Integer for "hFeedRate" throws
            // ClassCastException.
            case "hFeedRate" -> hFeedRate = (Double) value;
            case "vFeedRate" -> vFeedRate = (Double) value;
            case "depthOfCut" -> depthOfCut = (Double) value;
            case "stepover" -> stepover = (Double) value;
            case "chipload" -> chipload = (Double) value;
            case "useChiploadFeed" -> useChiploadFeed = (Boolean) value;
            case "rpm" -> rpm = (Integer) value;
            case "entryStrategy" -> entryStrategy = (EntryStrategy) value;
            case "direction" -> direction = (CutDirection) value;
            case "finishPass" -> finishPass = (Double) value;
            case "springPass" -> springPass = (Boolean) value;
            case "coolant" -> coolant = (Coolant) value;
        }
    }

    /**
     * A LinkedHashMap keeps the declaration order here, though definedPropertyNames then copies
     * the keys into an unordered set.
     */
    private void collectDefinedFields(Map<String, Object> map) {
        if (hFeedRate != null) {map.put("hFeedRate", hFeedRate);}
        if (vFeedRate != null) {map.put("vFeedRate", vFeedRate);}
        if (depthOfCut != null) {map.put("depthOfCut", depthOfCut);}
        if (stepover != null) {map.put("stepover", stepover);}
        if (chipload != null) {map.put("chipload", chipload);}
        if (useChiploadFeed != null) {map.put("useChiploadFeed", useChiploadFeed);}
        if (rpm != null) {map.put("rpm", rpm);}
        if (entryStrategy != null) {map.put("entryStrategy", entryStrategy);}
        if (direction != null) {map.put("direction", direction);}
        if (finishPass != null) {map.put("finishPass", finishPass);}
        if (springPass != null) {map.put("springPass", springPass);}
        if (coolant != null) {map.put("coolant", coolant);}
    }

    /**
     * Identity is the preset ID alone; two presets with identical settings but different IDs are
     * not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseToolPreset that = (BaseToolPreset) obj;
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "BaseToolPreset[" + name + ", toolId=" + toolId + "]";
    }

}
