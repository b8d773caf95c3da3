package ca.lanrazo.cam.project;

import ca.lanrazo.cam.gcode.Machine;
import ca.lanrazo.cam.gcode.Toolpath;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.toolpath.CancelledException;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.entry.PlungeEntry;
import ca.lanrazo.cam.toolpath.optimizer.OptimizationConfig;
import ca.lanrazo.cam.toolpath.plan.CuttingGroup;
import ca.lanrazo.cam.toolpath.plan.ToolpathPlanner;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.polygon.ExecutionStrategy;
import ca.lanrazo.voxel.StockVolume;
import ca.lanrazo.voxel.Volume;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The CAM project that owns all CAM artifacts: parts, project-level tools, operations,
 * and the generated toolpath. Provides CUD semantics for all owned entities and a
 * nested {@link OperationGroup} root that captures display and drag-drop hierarchy.
 * <p>
 * Toolpaths are generated asynchronously on a dedicated executor with debouncing.
 * <p>
 * Property changes through bean setters fire PropertyChangeEvents; most of them also
 * invalidate the toolpath. Changes to any operation under the root group invalidate
 * the toolpath as well.
 */
public class Project {

    private static final Logger LOG = LoggerFactory.getLogger(Project.class);

    private static final long DEFAULT_DEBOUNCE_MS = 1000;

    // Voxel state bits for toolpath generation
    private static final double DEFAULT_VOXEL_RESOLUTION = 0.2;
    private static final byte MATERIAL = 1;   // bit 0: material present
    private static final byte MARKED = 2;     // bit 1: marked for cutting
    private static final byte BOUNDARY = 4;   // bit 2: boundary adjacent to marked

    // === Metadata ===

    private volatile String name;

    // === Stock Configuration ===

    private volatile String material;
    private volatile Machine machine;
    private volatile Point3D stock;

    // === Planning ===

    private volatile double safeZ;
    private volatile double clearance;
    private volatile EntryStrategy entryStrategy;
    private volatile ExecutionStrategy executionStrategy = ExecutionStrategy.serial();

    // === Owned Collections ===

    private final Set<Part> parts = Collections.synchronizedSet(new LinkedHashSet<>());
    private final OperationGroup rootGroup = new OperationGroup("Root");
    private final Map<UUID, Tool> tools = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<UUID, ToolPreset> presets = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<UUID, Integer> toolNumbers = Collections.synchronizedMap(new LinkedHashMap<>());

    // === Optimization ===

    private volatile OptimizationConfig optimizationConfig;

    // === Non-persistent State ===

    private final transient PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    /**
     * Events named "project" come from wiring an operation to this project and are not a toolpath
     * change, so they are ignored to avoid a useless regeneration.
     */
    private final transient PropertyChangeListener operationListener = evt -> {
        if ("project".equals(evt.getPropertyName())) {
            return;
        }
        invalidateToolpaths();
    };

    /**
     * Monotonic generation ID. Incremented on each invalidation.
     * Background tasks capture the generation at submit time and abort if it changes.
     */
    private final transient AtomicLong generationCounter = new AtomicLong();

    /**
     * Single-thread scheduler used for all toolpath generation work.
     * Lazily initialized on first invalidation.
     */
    private transient ScheduledExecutorService generationExecutor;

    /**
     * Reference to the scheduled task that will trigger the next generation run.
     * Cancelled on re-invalidation to implement the debounce window.
     */
    private transient ScheduledFuture<?> pendingGeneration;

    /**
     * Set to {@code true} by {@link #cancelGeneration()} or on invalidation to signal the
     * running background task to stop at its next checkpoint.
     */
    private transient volatile boolean generationCancelled;

    private transient volatile Toolpath currentToolpath;
    private transient volatile ToolpathStats toolpathStats;
    private transient volatile GenerationStatus generationStatus = GenerationStatus.IDLE;
    private transient volatile GenerationProgress generationProgress;

    /**
     * The most recent failure if toolpath generation ended in {@link GenerationStatus#FAILED}.
     * Cleared when a new generation cycle begins.
     */
    private transient volatile Exception generationError;

    /**
     * Debounce window in milliseconds. Bursts of invalidations within this window
     * are coalesced into a single generation run.
     */
    private transient volatile long debounceDelayMs = DEFAULT_DEBOUNCE_MS;

    // === Constructor ===

    public Project(String name, String material, Machine machine, Point3D stock) {
        this.name = name;
        this.material = material;
        this.machine = machine;
        this.stock = stock;
        this.safeZ = 5.0;
        this.clearance = 3.0;
        this.entryStrategy = new PlungeEntry();

        // Wire operation event propagation through the root group
        this.rootGroup.setProject(this);
        this.rootGroup.addPropertyChangeListener(operationListener);
    }

    // === PropertyChangeSupport ===

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }

    // === Metadata Getters / Setters ===

    public String getName() {
        return name;
    }

    public void setName(String name) {
        String old = this.name;
        this.name = name;
        pcs.firePropertyChange("name", old, name);
    }

    // === Stock Configuration Getters / Setters ===

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        String old = this.material;
        this.material = material;
        pcs.firePropertyChange("material", old, material);
    }

    public Machine getMachine() {
        return machine;
    }

    public void setMachine(Machine machine) {
        Machine old = this.machine;
        this.machine = machine;
        pcs.firePropertyChange("machine", old, machine);
        invalidateToolpaths();
    }

    public Point3D getStock() {
        return stock;
    }

    public void setStock(Point3D stock) {
        Point3D old = this.stock;
        this.stock = stock;
        pcs.firePropertyChange("stock", old, stock);
        invalidateToolpaths();
    }

    // === Planning Getters / Setters ===

    public double getSafeZ() {
        return safeZ;
    }

    public void setSafeZ(double safeZ) {
        double old = this.safeZ;
        this.safeZ = safeZ;
        pcs.firePropertyChange("safeZ", old, safeZ);
        invalidateToolpaths();
    }

    public double getClearance() {
        return clearance;
    }

    public void setClearance(double clearance) {
        double old = this.clearance;
        this.clearance = clearance;
        pcs.firePropertyChange("clearance", old, clearance);
        invalidateToolpaths();
    }

    public EntryStrategy getEntryStrategy() {
        return entryStrategy;
    }

    public void setEntryStrategy(EntryStrategy entryStrategy) {
        EntryStrategy old = this.entryStrategy;
        // Null falls back to plunge entry so planning always has a strategy.
        this.entryStrategy = entryStrategy != null ? entryStrategy : new PlungeEntry();
        pcs.firePropertyChange("entryStrategy", old, this.entryStrategy);
        invalidateToolpaths();
    }

    public ExecutionStrategy getExecutionStrategy() {
        return executionStrategy;
    }

    /**
     * Sets the execution strategy. Passing {@code null} falls back to the serial strategy.
     */
    public void setExecutionStrategy(ExecutionStrategy strategy) {
        // No event and no invalidation here, unlike the other planning setters.
        this.executionStrategy = strategy != null ? strategy : ExecutionStrategy.serial();
    }

    public OptimizationConfig getOptimizationConfig() {
        var config = this.optimizationConfig;
        // A copy is returned so callers cannot change the stored config without going through the
        // setter and its invalidation.
        return config != null ? config.copy() : OptimizationConfig.defaults();
    }

    public void setOptimizationConfig(OptimizationConfig config) {
        this.optimizationConfig = config;
        invalidateToolpaths();
    }

    // === Parts CUD ===

    public Set<Part> getParts() {
        return Collections.unmodifiableSet(parts);
    }

    public void addPart(Part part) {
        if (part == null) {
            throw new IllegalArgumentException("Part cannot be null");
        }
        parts.add(part);
        part.setChangeListener(this::invalidateToolpaths);
        invalidateToolpaths();
    }

    public boolean removePart(Part part) {
        boolean removed = parts.remove(part);
        if (removed) {
            invalidateToolpaths();
        }
        return removed;
    }

    // === Operations CUD ===

    public List<Operation> getOperations() {
        return rootGroup.getChildren();
    }

    public void addOperation(Operation operation) {
        if (operation == null) {
            throw new IllegalArgumentException("Operation cannot be null");
        }
        rootGroup.addOperation(operation);
    }

    public void removeOperation(Operation operation) {
        if (rootGroup.removeOperation(operation)) {
            // The project link is cleared only if the group actually held the operation.
            operation.setProject(null);
        }
    }

    public boolean moveOperationUp(Operation operation) {
        return rootGroup.moveOperationUp(operation);
    }

    public boolean moveOperationDown(Operation operation) {
        return rootGroup.moveOperationDown(operation);
    }

    public boolean reorderOperations(List<Operation> orderedOperations) {
        return rootGroup.reorderChildren(orderedOperations);
    }

    // === Tools CUD ===

    public Map<UUID, Tool> getProjectTools() {
        return Collections.unmodifiableMap(tools);
    }

    public Tool addTool(Tool tool) {
        if (tool == null) {
            throw new IllegalArgumentException("Tool cannot be null");
        }

        // The whole match-or-insert runs under the map lock so two concurrent adds of the same
        // tool cannot both insert.
        synchronized (tools) {
            Tool match = findMatchingTool(tool);
            if (match != null) {
                // When a match is found under another ID, that ID is recorded as an origin so
                // later lookups by it resolve to the match; an ID already held as a primary key is
                // not recorded, because getTool would find it directly.
                if (!tool.getId().equals(match.getId()) && !tools.containsKey(tool.getId())) {
                    match.addOriginId(tool.getId());
                }
                return match;
            }
            // Tool ID collision with a different tool — import a copy that records the original ID as origin
            if (tools.containsKey(tool.getId())) {
                // The incoming ID is taken by a different tool, so a copy is stored; the original
                // ID goes on the copy as origin, which getTool only consults after a direct-key
                // miss.
                Tool imported = tool.copy();
                imported.addOriginId(tool.getId());
                tools.put(imported.getId(), imported);
                // computeIfAbsent keeps an existing number and otherwise assigns max + 1, e.g.
                // numbers {1, 4} give 5.
                toolNumbers.computeIfAbsent(imported.getId(), k -> getNextToolNumber());
                invalidateToolpaths();
                return imported;
            }
            tools.put(tool.getId(), tool);
            toolNumbers.computeIfAbsent(tool.getId(), k -> getNextToolNumber());
            invalidateToolpaths();
            return tool;
        }
    }

    /**
     * Returns the next available tool number (max existing + 1).
     */
    private int getNextToolNumber() {
        // Gaps are never reused: with {1, 3} the next number is 4, and an empty map gives 1.
        return toolNumbers.values().stream().max(Integer::compare).orElse(0) + 1;
    }

    /**
     * Finds a tool by exact UUID or by origin-chain match (via {@link Tool#getOriginIds()}).
     */
    @Nullable
    public Tool getTool(UUID toolId) {
        if (toolId == null) {
            return null;
        }

        // A direct key wins over any origin match, so a primary tool always shadows tools that
        // list its ID as an origin.
        Tool direct = tools.get(toolId);
        if (direct != null) {
            return direct;
        }

        synchronized (tools) {
            for (Tool tool : tools.values()) {
                if (tool.getOriginIds().contains(toolId)) {
                    return tool;
                }
            }
        }

        return null;
    }

    public Collection<Tool> getTools() {
        return Collections.unmodifiableCollection(tools.values());
    }

    // === Presets CUD ===

    public Map<UUID, ToolPreset> getProjectPresets() {
        return Collections.unmodifiableMap(presets);
    }

    public ToolPreset addPreset(ToolPreset preset) {
        if (preset == null) {
            throw new IllegalArgumentException("Preset cannot be null");
        }

        // The preset's tool is added first so the preset never references a tool missing from the
        // project; a matching tool already present is reused.
        preset.getTool().ifPresent(this::addTool);

        synchronized (presets) {
            ToolPreset existing = presets.get(preset.getId());
            // Adding a preset with an existing ID returns the stored one and does not replace it
            // or invalidate.
            if (existing != null) {
                return existing;
            }
            presets.put(preset.getId(), preset);
        }
        invalidateToolpaths();
        return preset;
    }

    public ToolPreset getPreset(UUID presetId) {
        return presets.get(presetId);
    }

    public Collection<ToolPreset> getPresets() {
        return Collections.unmodifiableCollection(presets.values());
    }

    public boolean removePreset(UUID presetId) {
        boolean removed = presets.remove(presetId) != null;
        if (removed) {
            invalidateToolpaths();
        }
        return removed;
    }

    // === Tool removal and numbering ===

    /**
     * Removes a tool from the project.
     *
     * @param toolId tool UUID to remove
     * @return {@code true} if removed
     */
    public boolean removeTool(UUID toolId) {
        // The number is dropped even if the tool was absent, and the freed number is not
        // reassigned to other tools.
        toolNumbers.remove(toolId);
        boolean removed = tools.remove(toolId) != null;
        if (removed) {
            invalidateToolpaths();
        }
        return removed;
    }

    /**
     * Returns the tool number for a tool. Tool numbers are assigned automatically
     * and reflect tool order in the project (T1, T2, T3, ...).
     */
    public int getToolNumber(UUID toolId) {
        Integer num = toolNumbers.get(toolId);
        // Zero means no number, so unnumbered tools sort ahead of numbered ones in
        // getToolsInOrder.
        return num != null ? num : 0;
    }

    /**
     * Sets the tool number for a tool. Tool numbers must be positive and should
     * be unique within the project.
     *
     * @param toolId tool UUID
     * @param number tool number (1-based)
     */
    public void setToolNumber(UUID toolId, int number) {
        if (number <= 0) {
            throw new IllegalArgumentException("Tool number must be positive");
        }
        if (!tools.containsKey(toolId)) {
            throw new IllegalArgumentException("Tool not found in project: " + toolId);
        }
        // Uniqueness is not enforced; two tools may share a number and then keep their insertion
        // order when sorted.
        toolNumbers.put(toolId, number);
        invalidateToolpaths();
    }

    /**
     * Returns all tool numbers as a map from tool ID to number.
     */
    public Map<UUID, Integer> getToolNumbers() {
        return Collections.unmodifiableMap(toolNumbers);
    }

    /**
     * Returns the tools ordered by their tool numbers.
     */
    public List<Tool> getToolsInOrder() {
        List<Tool> ordered = new ArrayList<>(tools.values());
        ordered.sort((a, b) -> {
            int numA = getToolNumber(a.getId());
            int numB = getToolNumber(b.getId());
            return Integer.compare(numA, numB);
        });
        return Collections.unmodifiableList(ordered);
    }

    /**
     * Finds an existing project tool that matches the incoming tool.
     * <ol>
     *   <li>By UUID: exact ID match with {@link Tool#matchesProperties}</li>
     *   <li>By origin: the incoming tool's ID appears in a project tool's origins
     *       AND no primary tool is shadowing it</li>
     *   <li>By properties: {@link Tool#matchesProperties} with any project tool</li>
     * </ol>
     *
     * @param tool incoming tool
     * @return matching tool or {@code null}
     */
    @Nullable
    public Tool findMatchingTool(Tool tool) {
        if (tool == null) {
            return null;
        }

        Tool directMatch = tools.get(tool.getId());
        if (directMatch != null && directMatch.matchesProperties(tool)) {
            return directMatch;
        }

        for (Tool projectTool : getTools()) {
            if (hasUnshadowedOriginMatch(tool, projectTool)) {
                return projectTool;
            }
        }

        for (Tool projectTool : getTools()) {
            if (tool.matchesProperties(projectTool)) {
                return projectTool;
            }
        }

        return null;
    }

    private boolean hasUnshadowedOriginMatch(Tool incoming, Tool projectTool) {
        UUID incomingId = incoming.getId();

        // A direct origin hit counts only when the incoming ID is not itself a primary key here;
        // otherwise the incoming tool's own origins are tried, skipping any origin owned as
        // primary by a different tool.
        if (tools.containsKey(incomingId) || !projectTool.getOriginIds().contains(incomingId)) {
            for (UUID originId : incoming.getOriginIds()) {
                Tool primaryOwner = tools.get(originId);
                if (primaryOwner != null && primaryOwner != projectTool) {
                    continue;
                }
                if (projectTool.getId().equals(originId) || projectTool.getOriginIds().contains(originId)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    // === Lifecycle ===

    /**
     * Cancels any pending generation, shuts down the executor, and releases resources.
     * Call this when the project is being destroyed.
     */
    public void shutdown() {
        // Flag is set first so a running task stops at its next checkpoint; shutdownNow also
        // interrupts the thread.
        generationCancelled = true;
        synchronized (this) {
            if (pendingGeneration != null) {
                pendingGeneration.cancel(false);
                pendingGeneration = null;
            }
            var exec = generationExecutor;
            if (exec != null) {
                exec.shutdownNow();
                generationExecutor = null;
            }
        }
    }

    // === Toolpath ===

    public Toolpath getToolpath() {
        return currentToolpath;
    }

    /**
     * Returns the simulation statistics computed during the last successful
     * toolpath generation, or {@code null} if no toolpath has been generated yet.
     */
    public ToolpathStats getToolpathStats() {
        return toolpathStats;
    }

    /**
     * Invalidates the current toolpath and schedules asynchronous regeneration.
     * <p>
     * Each call increments the generation counter, which causes any in-flight
     * background task to abort at its next checkpoint. The actual generation is
     * delayed by the debounce window to coalesce rapid consecutive invalidations.
     * <p>
     * The current thread never blocks; all heavy work happens on a daemon thread.
     */
    public void invalidateToolpaths() {
        long gen = generationCounter.incrementAndGet();
        // Counter is bumped before the flag is set so an in-flight task sees a changed generation
        // even if a newer run resets the flag first.
        generationCancelled = true; // signal any in-flight task to stop
        synchronized (this) {
            if (pendingGeneration != null) {
                // cancel(false) leaves an already running task to stop through checkCancelled
                // rather than by interrupt.
                pendingGeneration.cancel(false);
            }
            // Every invalidation restarts the debounce timer; with the default 1000 ms, edits 400
            // ms apart keep pushing the run back until a full second passes without change.
            pendingGeneration = ensureExecutor().schedule(
                    () -> runGeneration(gen),
                    debounceDelayMs, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Sets the debounce delay in milliseconds. Negative values are treated as zero.
     */
    public void setGenerationDebounceMs(long delayMs) {
        // Negative delays become 0, so the next invalidation schedules immediately.
        this.debounceDelayMs = Math.max(0, delayMs);
    }

    /**
     * Synchronized so concurrent first invalidations create only one executor; the daemon thread
     * does not keep the JVM alive.
     */
    private synchronized ScheduledExecutorService ensureExecutor() {
        if (generationExecutor == null) {
            generationExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "toolpath-generation");
                t.setDaemon(true);
                return t;
            });
        }
        return generationExecutor;
    }

    // === Generation Progress API ===

    /**
     * Signals the current in-flight toolpath generation to stop at its next checkpoint.
     */
    public void cancelGeneration() {
        generationCancelled = true;
    }

    /**
     * Returns the current generation status. Never {@code null}.
     */
    public GenerationStatus getGenerationStatus() {
        return generationStatus;
    }

    /**
     * Returns detailed progress for the current generation step, or {@code null}
     * if no generation has run yet.
     */
    public GenerationProgress getGenerationProgress() {
        return generationProgress;
    }

    /**
     * Returns the error from the most recent failed generation attempt, or {@code null}
     * if no generation has failed. Cleared when a new generation cycle begins.
     */
    public Exception getGenerationError() {
        return generationError;
    }

    // === Operation Notifications ===

    /**
     * Called by operations when they change. Invalidates cached toolpaths
     * and schedules asynchronous regeneration.
     */
    public void operationChanged(Operation operation) {
        invalidateToolpaths();
    }

    // === Internal helpers ===

    private void reportStatus(GenerationStatus status, @Nullable Exception error) {
        GenerationStatus old = generationStatus;
        generationStatus = status;
        generationError = error;
        pcs.firePropertyChange("generationStatus", old, status);
        reportProgress(new GenerationProgress(status));
    }

    private void reportProgress(GenerationProgress progress) {
        // Fire a status change only when the progress carries a different status.
        if (progress.status() != generationStatus) {
            GenerationStatus oldStatus = generationStatus;
            generationStatus = progress.status();
            pcs.firePropertyChange("generationStatus", oldStatus, progress.status());
        }
        GenerationProgress old = generationProgress;
        generationProgress = progress;
        pcs.firePropertyChange("generationProgress", old, progress);
    }

    private void checkCancelled(long gen) {
        // Either an explicit cancel or a newer generation aborts the run by throwing, which
        // unwinds to the CANCELLED handler.
        if (generationCancelled || generationCounter.get() != gen) {
            throw new CancelledException();
        }
    }

    private void updateToolpath(@Nullable Toolpath toolpath) {
        Toolpath old = currentToolpath;
        currentToolpath = toolpath;
        pcs.firePropertyChange("toolpath", old, toolpath);
    }

    private void updateStats(@Nullable ToolpathStats stats) {
        ToolpathStats old = toolpathStats;
        toolpathStats = stats;
        pcs.firePropertyChange("toolpathStats", old, stats);
    }

    /**
     * Runs toolpath generation for the given generation ID. Aborts early if
     * {@code gen} no longer matches {@link #generationCounter} — a newer
     * invalidation has superseded this run. Reports progress at each step via
     * {@link #reportStatus} and fires property change events on completion,
     * failure, or cancellation.
     */
    private void runGeneration(long gen) {
        // A newer invalidation has already scheduled its own run, so this stale task returns
        // without touching status or toolpath.
        if (generationCounter.get() != gen) {
            return;
        }
        // Reset only after the generation check passes; invalidateToolpaths sets the flag before
        // scheduling, so a run that starts later clears the signal meant for its predecessor.
        generationCancelled = false;

        try {
            reportStatus(GenerationStatus.COLLECTING_OPERATIONS, null);

            // Collect enabled operations (groups + leaves with tool presets).
            List<Operation> enabledOps = new ArrayList<>();
            // Groups are kept whatever their children; leaves need a preset whose tool resolves,
            // or they are skipped silently.
            for (Operation op : getOperations()) {
                if (!op.isEnabled()) {
                    continue;
                }
                if (op instanceof OperationGroup) {
                    enabledOps.add(op);
                    continue;
                }
                UUID presetId = op.getToolPresetId();
                if (presetId == null) {
                    continue;
                }
                ToolPreset preset = getPreset(presetId);
                if (preset == null || getTool(preset.getToolId()) == null) {
                    continue;
                }
                enabledOps.add(op);
            }

            // With nothing to cut the run ends as COMPLETE with null toolpath and stats rather
            // than as a failure.
            if (enabledOps.isEmpty()) {
                updateToolpath(null);
                updateStats(null);
                reportStatus(GenerationStatus.COMPLETE, null);
                return;
            }

            // Create the stock volume filled with material.
            // Stock occupies from z = 0 (stock top) downward to z = -stockZ (bottom).
            reportStatus(GenerationStatus.CREATING_STOCK_VOLUME, null);
            checkCancelled(gen);

            double sx = stock.x();
            double sy = stock.y();
            double sz = stock.z();
            OptimizationConfig optConfig = getOptimizationConfig();
            // A non-positive configured resolution falls back to 0.2; for a 100 x 50 stock that
            // gives a 500 x 250 voxel footprint.
            double voxelResolution = optConfig.getVoxelResolution() > 0 ? optConfig.getVoxelResolution()
                    : DEFAULT_VOXEL_RESOLUTION;
            // Grid spans x and y from 0 to the stock size and z from -stockZ up to 0, so z = 0 is
            // the stock top.
            StockVolume stockVolume = new StockVolume(
                    0, 0, -sz,
                    sx, sy, 0,
                    voxelResolution,
                    MATERIAL);

            // Fill all material voxels
            Volume fullStock = stockVolume.box(0, 0, -sz, sx, sy, 0);
            stockVolume.fill(fullStock, MATERIAL);

            // Mark the volume of each enabled leaf operation.
            List<Operation> leafOps = new ArrayList<>();
            // Groups are flattened here so each enabled leaf marks its own volume; disabled
            // children inside enabled groups are dropped.
            collectLeafOperations(enabledOps, leafOps);
            int leafTotal = leafOps.size();
            for (int i = 0; i < leafTotal; i++) {
                checkCancelled(gen);
                Operation op = leafOps.get(i);
                reportProgress(new GenerationProgress(
                        GenerationStatus.MARKING_VOLUMES, op.getName(), i + 1, leafTotal));
                markOperationVolume(op, stockVolume);
            }

            // Set boundary state on full stock: material adjacent to marked voxels
            Volume stockBox = stockVolume.box(0, 0, -sz, sx, sy, 0);
            // First pass adds BOUNDARY to pure-material voxels that touch any marked voxel among
            // their 26 neighbours; the neighbour test reads marked state, so it must run before
            // marked voxels gain the BOUNDARY bit.
            stockVolume.updateByNeighbor(
                    stockBox, s -> s == MATERIAL,
                    n -> n.anyMatch26(s -> (s & MARKED) != 0),
                    s -> BOUNDARY,
                    s -> (s & MARKED) != 0, true);
            // Flag marked voxels that border unmarked voxels as boundary.
            stockVolume.updateByNeighbor(
                    stockBox, s -> (s & MARKED) != 0,
                    n -> n.anyMatch26(s -> (s & MARKED) == 0),
                    s -> (byte) (s | BOUNDARY),
                    null, true);

            checkCancelled(gen);

            // Collect all CuttingGroups from enabled operations for the planner
            Runnable cancelCheck = () -> checkCancelled(gen);

            List<CuttingGroup> allGroups = new ArrayList<>();
            int total = enabledOps.size();
            for (int i = 0; i < total; i++) {
                checkCancelled(gen);
                Operation op = enabledOps.get(i);
                reportProgress(new GenerationProgress(
                        GenerationStatus.PREPARING_PATHS, op.getName(), i + 1, total));
                // Groups gather path groups themselves and get the cancel check so long nested
                // work can abort early.
                if (op instanceof OperationGroup group) {
                    allGroups.addAll(group.getPathGroups(cancelCheck));
                } else {
                    allGroups.addAll(op.getPathGroups());
                }
            }

            reportStatus(GenerationStatus.PLANNING_TOOLPATH, null);
            checkCancelled(gen);
            ToolpathPlanner planner = new ToolpathPlanner(
                    getSafeZ(), stockVolume, MATERIAL, MARKED);
            Point3D startPos = new Point3D(0, 0, getSafeZ());
            // The planner receives updateToolpath as a callback so partial toolpaths can be
            // published while planning runs; the final one is set afterwards.
            Toolpath toolpath = planner.plan(allGroups, startPos, this::updateToolpath);
            updateToolpath(toolpath);

            reportStatus(GenerationStatus.COMPUTING_STATS, null);
            checkCancelled(gen);
            ToolpathStats stats = ToolpathStats.compute(
                    toolpath, stockVolume, machine, MARKED, MATERIAL, planner.getOvercutVoxelCount());
            updateStats(stats);

            reportStatus(GenerationStatus.COMPLETE, null);

        } catch (CancelledException e) {
            updateToolpath(null);
            updateStats(null);
            reportStatus(GenerationStatus.CANCELLED, null);
        } catch (Exception e) {
            LOG.error("Toolpath generation failed", e);
            updateToolpath(null);
            updateStats(null);
            reportStatus(GenerationStatus.FAILED, e);
        }
    }

    /**
     * Marks an operation's volume in the stock voxel grid, if the operation has one.
     */
    private void markOperationVolume(
            Operation op,
            StockVolume stockVolume) {
        Volume opVol = op.getOperationVolume(stockVolume);
        if (opVol != null) {
            stockVolume.fill(opVol, MARKED);
        }
    }

    /**
     * Recursively collects non-group (leaf) operations from a list, skipping
     * disabled operations and disabled sub-groups.
     */
    public void collectLeafOperations(List<Operation> ops, List<Operation> result) {
        for (Operation op : ops) {
            if (!op.isEnabled()) {
                continue;
            }
            if (op instanceof OperationGroup group) {
                collectLeafOperations(group.getChildren(), result);
            } else {
                result.add(op);
            }
        }
    }

    // === Referent Resolution ===

    /**
     * Resolves an operation by ID across the nested group hierarchy.
     */
    public Optional<Operation> getOperation(UUID operationId) {
        if (operationId == null) {
            return Optional.empty();
        }

        return findOperation(getOperations(), operationId);
    }

    private static Optional<Operation> findOperation(
            List<Operation> operations, UUID operationId) {
        for (Operation op : operations) {
            if (op.getId().equals(operationId)) {
                return Optional.of(op);
            }
            if (op instanceof OperationGroup group) {
                Optional<Operation> match = findOperation(
                        group.getChildren(), operationId);
                if (match.isPresent()) {
                    return match;
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Resolves a path by ID across all parts. Returns null if not found.
     */
    @Nullable
    public Path getPath(UUID pathId) {
        if (pathId == null) {
            return null;
        }

        for (Part part : getParts()) {
            Optional<Path> path = part.getPath(pathId);
            if (path.isPresent()) {
                return path.get();
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "Project[name=" + name + ", parts=" + parts.size()
                + ", operations=" + rootGroup.size()
                + ", tools=" + tools.size() + "]";
    }
}
