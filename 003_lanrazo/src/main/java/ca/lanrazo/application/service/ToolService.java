/*
 * Tool and preset changes go through the UndoManager: each mutating method wraps the change in an
 * inner command whose execute and undo call ApplicationContext's add, remove or update methods and
 * then fire the tools-changed or presets-changed callback. Read methods such as getTools,
 * getPresets, findById and the preset filters query the ApplicationContext collections directly.
 * Every create and duplicate method builds an object and passes it to addTool or addPreset, so
 * these changes can be undone as well. The two form-data builders make replacement objects that
 * keep the original's IDs, ready to hand to updateTool or updatePreset.
 */
package ca.lanrazo.application.service;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.controller.UndoManager;
import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.gcode.Coolant;
import ca.lanrazo.cam.operation.CutDirection;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.entry.PlungeEntry;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.cam.tools.endmills.AbstractEndmill;
import ca.lanrazo.cam.tools.endmills.BallEndmill;
import ca.lanrazo.cam.tools.endmills.BurrEndmill;
import ca.lanrazo.cam.tools.endmills.FlatEndmill;
import ca.lanrazo.cam.tools.endmills.TaperedBallEndmill;
import ca.lanrazo.cam.tools.endmills.VBit;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service layer for tool-related domain operations.
 * Encapsulates all business logic for tool and preset management.
 */
public class ToolService {
    private static final Logger log = LoggerFactory.getLogger(ToolService.class);

    /**
     * The callback is run after every tool command's execute and undo, including the deletion of a
     * tool. A later call replaces it, and passing null turns tool notifications off.
     */
    public void setOnToolsChanged(Runnable onToolsChanged) {
        this.onToolsChanged = onToolsChanged;
    }

    /**
     * Preset commands run this callback, and so does DeleteToolCommand, because deleting a tool
     * also removes its presets.
     */
    public void setOnPresetsChanged(Runnable onPresetsChanged) {
        this.onPresetsChanged = onPresetsChanged;
    }

    /**
     * Tool types supported by the system.
     */
    public enum ToolType {
        /**
         * These display strings match the names getToolTypeName returns, so a name from that
         * method can be turned back into a constant with fromDisplayName.
         */
        FLAT_ENDMILL("Flat Endmill"),
        BALL_ENDMILL("Ball Endmill"),
        VBIT("V-Bit"),
        TAPERED_BALL("Tapered Ball"),
        BURR("Burr");

        private final String displayName;

        ToolType(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }

        /**
         * Scans the constants for an exact, case-sensitive match. A null or unknown name falls
         * back to FLAT_ENDMILL instead of failing. For example, "v-bit" in lower case and the
         * "Unknown" from getToolTypeName both return FLAT_ENDMILL.
         */
        public static ToolType fromDisplayName(String name) {
            for (ToolType type : values()) {
                if (type.displayName.equals(name)) {
                    return type;
                }
            }
            return FLAT_ENDMILL;
        }
    }

    private final ApplicationContext applicationContext;
    private final UndoManager undoManager;

    // Callback for notifying UI listeners
    private Runnable onToolsChanged;
    /**
     * If no callback has been set, the notify methods below do nothing, so changes still happen
     * without any UI refresh.
     */
    private Runnable onPresetsChanged;

    public ToolService(ApplicationContext applicationContext, UndoManager undoManager) {
        this.applicationContext = applicationContext;
        this.undoManager = undoManager;
    }

    // ========== Tool Operations ==========

    /**
     * Gets all tools in the collection.
     */
    public SortedSet<Tool> getTools() {
        // Returns whatever set ApplicationContext hands out. getToolList, by contrast, copies that
        // set into a new list.
        return applicationContext.getTools();
    }

    /**
     * Gets all tools as a list.
     */
    public List<Tool> getToolList() {
        return new ArrayList<>(applicationContext.getTools());
    }

    /**
     * Finds a tool by its UUID.
     *
     * @return the tool, or null if not found
     */
    public Tool findById(UUID id) {
        // A null id returns null at once. Otherwise the first tool whose UUID is equal by equals()
        // is returned, after a linear scan of the whole set.
        if (id == null) return null;
        for (Tool tool : applicationContext.getTools()) {
            if (tool.getId().equals(id)) {
                return tool;
            }
        }
        return null;
    }

    /**
     * Adds a tool to the collection.
     */
    public void addTool(Tool tool) {
        // Goes through the UndoManager as an AddToolCommand instead of calling ApplicationContext
        // directly, so the addition can be reversed by that command's undo.
        undoManager.execute(new AddToolCommand(tool));
    }

    /**
     * Creates a default tool of the specified type.
     */
    public Tool createDefaultTool(ToolType type) {
        // The switch covers all five ToolType constants with no default branch, so the compiler
        // rejects it if a constant is added without a case. Each type starts from fixed
        // constructor arguments.
        AbstractEndmill endmill = switch (type) {
            case FLAT_ENDMILL -> new FlatEndmill("New Flat Endmill", 6.0);
            case BALL_ENDMILL -> new BallEndmill("New Ball Endmill", 6.0);
            case VBIT -> new VBit("New V-Bit", 60.0, 0.1, 20.0, 6.0, 2);
            case TAPERED_BALL -> new TaperedBallEndmill("New Tapered Ball", 1.0, 15.0, 20.0, 6.0, 2);
            case BURR -> new BurrEndmill("New Burr", 2.0, 8);
        };
        Tool tool = endmill;

        // The tool is already in the collection, added through an undoable command, by the time
        // the caller receives it. Undoing that command removes this same instance.
        addTool(tool);
        return tool;
    }

    /**
     * Creates a copy of an existing tool.
     */
    public Tool duplicateTool(Tool source) {
        // The copy is added through the same undoable path as a new tool, so one undo removes the
        // duplicate.
        Tool copy = source.copy();
        addTool(copy);
        return copy;
    }

    /**
     * Replaces a tool with an updated version.
     */
    public Tool updateTool(Tool oldTool, Tool newTool) {
        // Returns newTool unchanged so the caller can keep using the replacement. The swap itself
        // takes place inside UpdateToolCommand.
        undoManager.execute(new UpdateToolCommand(oldTool, newTool));
        return newTool;
    }

    /**
     * Deletes a tool and all its associated presets.
     */
    public void deleteTool(Tool tool) {
        // The tool's presets are collected before the command is built. DeleteToolCommand keeps
        // this snapshot to remove now and re-add on undo, so presets linked to the tool after this
        // point are not covered.
        List<ToolPreset> presets = getPresetsForTool(tool);
        undoManager.execute(new DeleteToolCommand(tool, presets));
    }

    /**
     * Gets the type name for a tool instance.
     */
    public String getToolTypeName(Tool tool) {
        // BurrEndmill is tested before FlatEndmill, so if an object passes more than one
        // instanceof check, the first in this order decides the name. Anything that matches none
        // of the checks returns "Unknown".
        if (tool instanceof BurrEndmill) return "Burr";
        if (tool instanceof FlatEndmill) return "Flat Endmill";
        if (tool instanceof BallEndmill) return "Ball Endmill";
        if (tool instanceof VBit) return "V-Bit";
        if (tool instanceof TaperedBallEndmill) return "Tapered Ball";
        return "Unknown";
    }

    /**
     * Gets the category name for grouping tools in the UI.
     */
    public String getToolCategory(Tool tool) {
        // There is no Burr category here. A BurrEndmill falls through to "Other" unless it also
        // passes one of the earlier instanceof checks.
        if (tool instanceof FlatEndmill) return "Flat Endmills";
        if (tool instanceof BallEndmill) return "Ball Endmills";
        if (tool instanceof VBit) return "V-Bits";
        if (tool instanceof TaperedBallEndmill) return "Tapered Ball";
        return "Other";
    }

    // ========== Preset Operations ==========

    /**
     * Gets all presets in the collection.
     */
    public SortedSet<ToolPreset> getPresets() {
        return applicationContext.getPresets();
    }

    /**
     * Gets all presets for a specific tool.
     */
    public List<ToolPreset> getPresetsForTool(Tool tool) {
        // A null tool returns an empty list. Presets with a null tool ID are skipped, and each
        // call builds a fresh list.
        List<ToolPreset> result = new ArrayList<>();
        if (tool == null) return result;

        UUID toolId = tool.getId();
        for (ToolPreset preset : applicationContext.getPresets()) {
            if (preset.getToolId() != null && preset.getToolId().equals(toolId)) {
                result.add(preset);
            }
        }
        return result;
    }

    /**
     * Gets all presets that match a material filter.
     */
    public List<ToolPreset> getPresetsForMaterial(String material) {
        List<ToolPreset> result = new ArrayList<>();
        for (ToolPreset preset : applicationContext.getPresets()) {
            String presetMaterial = preset.getMaterial();
            // A null filter matches every preset, and a preset with no material matches any
            // filter. With filter "oak", materials "OAK" and null are kept and "Pine" is dropped.
            if (material == null || presetMaterial == null || material.equalsIgnoreCase(presetMaterial)) {
                result.add(preset);
            }
        }
        return result;
    }

    /**
     * Adds a preset to the collection.
     */
    public void addPreset(ToolPreset preset) {
        undoManager.execute(new AddPresetCommand(preset));
    }

    /**
     * Creates a default preset for a tool.
     */
    public ToolPreset createDefaultPreset(Tool tool) {
        // The preset is linked to the given tool with a null material and fixed starting feeds,
        // speeds and strategy. It is then added undoably, like createDefaultTool.
        BaseToolPreset preset = new BaseToolPreset("New Preset", tool, null);
        preset.setHFeedRate(1000.0);
        preset.setVFeedRate(500.0);
        preset.setRpm(18000);
        preset.setDepthOfCut(1.0);
        preset.setStepover(0.5);
        preset.setDirection(CutDirection.CLIMB);
        preset.setEntryStrategy(new PlungeEntry());
        preset.setCoolant(Coolant.OFF);

        addPreset(preset);
        return preset;
    }

    /**
     * Creates a copy of an existing preset.
     */
    public ToolPreset duplicatePreset(ToolPreset source) {
        // As with duplicateTool, the copy goes through addPreset, so a single undo removes it.
        ToolPreset copy = source.copy();
        addPreset(copy);
        return copy;
    }

    /**
     * Replaces a preset with an updated version.
     */
    public ToolPreset updatePreset(ToolPreset oldPreset, ToolPreset newPreset) {
        // The returned object is newPreset itself. UpdatePresetCommand makes the change and can
        // reverse it.
        undoManager.execute(new UpdatePresetCommand(oldPreset, newPreset));
        return newPreset;
    }

    /**
     * Deletes a preset.
     */
    public void deletePreset(ToolPreset preset) {
        undoManager.execute(new DeletePresetCommand(preset));
    }

    /**
     * Creates a new preset from form data, keeping the original's ID and tool ID.
     */
    public ToolPreset createPresetFromForm(ToolPreset original, PresetFormData data, EntryStrategy entryStrategy) {
        // The new preset keeps the original's ID and tool ID but takes its name and material from
        // the form. It is not added to any collection; passing it to updatePreset is what puts it
        // in place undoably.
        BaseToolPreset newPreset = new BaseToolPreset(original.getId(), data.name(), original.getToolId(), data.material());

        // Boxed form values that are null are not set, so the preset keeps whatever BaseToolPreset
        // starts with. rpm and springPass are primitives and are always set, and direction and
        // coolant are set even when null.
        if (data.hFeedRate() != null) newPreset.setHFeedRate(data.hFeedRate());
        if (data.vFeedRate() != null) newPreset.setVFeedRate(data.vFeedRate());
        newPreset.setRpm(data.rpm());
        if (data.depthOfCut() != null) newPreset.setDepthOfCut(data.depthOfCut());
        if (data.stepover() != null) newPreset.setStepover(data.stepover());
        newPreset.setDirection(data.cutDirection());
        newPreset.setEntryStrategy(entryStrategy);
        if (data.finishPass() != null) newPreset.setFinishPass(data.finishPass());
        newPreset.setSpringPass(data.springPass());
        newPreset.setCoolant(data.coolant());

        return newPreset;
    }

    /**
     * Creates a new tool instance from form data, preserving the original's type and ID.
     */
    public Tool createToolFromFormData(Tool original, ToolFormData data) {
        // Each branch unboxes only the Double or Integer fields its constructor needs, so a null
        // in one of those fields throws a NullPointerException. Fields the type does not use are
        // ignored, and no branch reads power or spotSize. The original's ID is kept so the result
        // can replace the original through updateTool.
        if (original instanceof FlatEndmill) {
            double diameter = data.diameter();
            double height = data.height();
            double shankWidth = data.shankWidth();
            int flutes = data.flutes();
            return new FlatEndmill(original.getId(), data.name(), diameter, height, shankWidth, flutes);
        } else if (original instanceof BallEndmill) {
            double diameter = data.diameter();
            double height = data.height();
            double shankWidth = data.shankWidth();
            int flutes = data.flutes();
            return new BallEndmill(original.getId(), data.name(), diameter, height, shankWidth, flutes);
        } else if (original instanceof VBit) {
            // V-bits are built from vAngle and tipDiameter rather than diameter.
            double vAngle = data.vAngle();
            double tipDiameter = data.tipDiameter();
            double height = data.height();
            double shankWidth = data.shankWidth();
            int flutes = data.flutes();
            return new VBit(original.getId(), data.name(), vAngle, tipDiameter, height, shankWidth, flutes);
        } else if (original instanceof TaperedBallEndmill) {
            // The tapered ball constructor takes tipDiameter before taperAngle, which is the
            // reverse of the record's field order.
            double tipDiameter = data.tipDiameter();
            double taperAngle = data.taperAngle();
            double height = data.height();
            double shankWidth = data.shankWidth();
            int flutes = data.flutes();
            return new TaperedBallEndmill(original.getId(), data.name(), tipDiameter, taperAngle, height, shankWidth, flutes);
        } else if (original instanceof BurrEndmill) {
            double diameter = data.diameter();
            double height = data.height();
            double shankWidth = data.shankWidth();
            int flutes = data.flutes();
            return new BurrEndmill(original.getId(), data.name(), diameter, height, shankWidth, flutes);
        }
        // An original of any other type yields null, and the caller has to handle that.
        return null;
    }

    // Preset form data record
    public record PresetFormData(
            String name,
            String material,
            Double hFeedRate,
            Double vFeedRate,
            int rpm,
            Double depthOfCut,
            Double stepover,
            CutDirection cutDirection,
            Double finishPass,
            boolean springPass,
            Coolant coolant
    ) {}

    // Tool form data record for generic tool updates
    public record ToolFormData(
            String name,
            Double diameter,
            Double height,
            Double shankWidth,
            Integer flutes,
            Double vAngle,
            Double tipDiameter,
            Double taperAngle,
            Double power,
            Double spotSize
    ) {}

    // ========== Callback Notifications ==========

    private void notifyToolsChanged() {
        // This check lets commands run before any listener is attached.
        if (onToolsChanged != null) {
            onToolsChanged.run();
        }
    }

    private void notifyPresetsChanged() {
        if (onPresetsChanged != null) {
            onPresetsChanged.run();
        }
    }

    /** Saves the application state. */
    public void save() {
        // None of the undoable commands below calls saveState; persisting is done only through
        // this method.
        applicationContext.saveState();
    }

    // ========== Undoable Commands ==========

    private class AddToolCommand implements UndoableCommand {
        /**
         * The same instance is used by both execute and undo, so undo removes exactly the object
         * that was added.
         */
        private final Tool tool;

        AddToolCommand(Tool tool) {
            this.tool = tool;
        }

        @Override
        public void execute() {
            applicationContext.addTool(tool);
            log.debug("Added tool: {}", tool.getName());
            notifyToolsChanged();
        }

        @Override
        public void undo() {
            applicationContext.removeTool(tool);
            log.debug("Removed tool: {}", tool.getName());
            notifyToolsChanged();
        }

        @Override
        public String getDescription() {
            // Descriptions read like "Add Tool: New Flat Endmill" and take the name at the time of
            // the call.
            return "Add Tool: " + tool.getName();
        }
    }

    /**
     * Undo calls updateTool with the arguments reversed, putting oldTool back in place of newTool.
     */
    private class UpdateToolCommand implements UndoableCommand {
        private final Tool oldTool;
        private final Tool newTool;

        UpdateToolCommand(Tool oldTool, Tool newTool) {
            this.oldTool = oldTool;
            this.newTool = newTool;
        }

        @Override
        public void execute() {
            applicationContext.updateTool(oldTool, newTool);
            log.debug("Updated tool: {} -> {}", oldTool.getName(), newTool.getName());
            notifyToolsChanged();
        }

        @Override
        public void undo() {
            applicationContext.updateTool(newTool, oldTool);
            log.debug("Reverted tool: {} -> {}", newTool.getName(), oldTool.getName());
            notifyToolsChanged();
        }

        @Override
        public String getDescription() {
            return "Update Tool: " + newTool.getName();
        }
    }

    private class DeleteToolCommand implements UndoableCommand {
        private final Tool tool;
        private final List<ToolPreset> presets;

        DeleteToolCommand(Tool tool, List<ToolPreset> presets) {
            this.tool = tool;
            // The list is copied so that later changes to the caller's list cannot change what
            // undo restores.
            this.presets = new ArrayList<>(presets);
        }

        @Override
        public void execute() {
            // Delete the tool's presets first
            for (ToolPreset preset : presets) {
                applicationContext.removePreset(preset);
            }
            // Then delete the tool
            applicationContext.removeTool(tool);
            log.debug("Deleted tool: {} with {} presets", tool.getName(), presets.size());
            // Both callbacks fire because both collections changed.
            notifyToolsChanged();
            notifyPresetsChanged();
        }

        @Override
        public void undo() {
            // Restore the tool first
            applicationContext.addTool(tool);
            // Then restore the presets
            for (ToolPreset preset : presets) {
                // Undo restores the tool before its presets, the reverse of execute, so no
                // restored preset is present while its tool is missing.
                applicationContext.addPreset(preset);
            }
            log.debug("Restored tool: {} with {} presets", tool.getName(), presets.size());
            notifyToolsChanged();
            notifyPresetsChanged();
        }

        @Override
        public String getDescription() {
            return "Delete Tool: " + tool.getName();
        }
    }

    /**
     * Holds one preset instance for both directions, so undo removes exactly what execute added.
     */
    private class AddPresetCommand implements UndoableCommand {
        private final ToolPreset preset;

        AddPresetCommand(ToolPreset preset) {
            this.preset = preset;
        }

        @Override
        public void execute() {
            applicationContext.addPreset(preset);
            log.debug("Added preset: {}", preset.getName());
            notifyPresetsChanged();
        }

        @Override
        public void undo() {
            applicationContext.removePreset(preset);
            log.debug("Removed preset: {}", preset.getName());
            notifyPresetsChanged();
        }

        @Override
        public String getDescription() {
            return "Add Preset: " + preset.getName();
        }
    }

    private class UpdatePresetCommand implements UndoableCommand {
        private final ToolPreset oldPreset;
        private final ToolPreset newPreset;

        UpdatePresetCommand(ToolPreset oldPreset, ToolPreset newPreset) {
            this.oldPreset = oldPreset;
            this.newPreset = newPreset;
        }

        @Override
        public void execute() {
            applicationContext.updatePreset(oldPreset, newPreset);
            log.debug("Updated preset: {} -> {}", oldPreset.getName(), newPreset.getName());
            notifyPresetsChanged();
        }

        @Override
        public void undo() {
            // Swapping the arguments puts oldPreset back where newPreset had replaced it.
            applicationContext.updatePreset(newPreset, oldPreset);
            log.debug("Reverted preset: {} -> {}", newPreset.getName(), oldPreset.getName());
            notifyPresetsChanged();
        }

        @Override
        public String getDescription() {
            return "Update Preset: " + newPreset.getName();
        }
    }

    /**
     * Removes only this preset; its tool and that tool's other presets are left untouched.
     */
    private class DeletePresetCommand implements UndoableCommand {
        private final ToolPreset preset;

        DeletePresetCommand(ToolPreset preset) {
            this.preset = preset;
        }

        @Override
        public void execute() {
            applicationContext.removePreset(preset);
            log.debug("Deleted preset: {}", preset.getName());
            notifyPresetsChanged();
        }

        @Override
        public void undo() {
            applicationContext.addPreset(preset);
            log.debug("Restored preset: {}", preset.getName());
            notifyPresetsChanged();
        }

        @Override
        public String getDescription() {
            return "Delete Preset: " + preset.getName();
        }
    }
}
