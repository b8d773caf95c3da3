/*
 * Persists a whole CAM project into one SQLite database and rebuilds it from that file. Saving
 * first creates every table, deriving entity columns from the mapper's field discovery. It then
 * writes entities and helper rows in one transaction on a temporary sibling file, which is moved
 * over the target only after commit. Loading checks the format marker, then rebuilds in a fixed
 * order: machine and project, shared entry strategies, tools with their numbers, presets that look
 * up those tools, parts with their paths, and finally operations, whose islands, tabs, strategies,
 * group overrides and tree links are attached by ID afterwards. The registry filled in the
 * constructor supplies the type names on both sides, so a discriminator written on save resolves
 * to the same class on load.
 */
package ca.lanrazo.cam.persistence;

import ca.lanrazo.cam.gcode.BaseMachine;
import ca.lanrazo.cam.gcode.CoolantConfig;
import ca.lanrazo.cam.gcode.GCodeDialect;
import ca.lanrazo.cam.gcode.Machine;
import ca.lanrazo.cam.geometry.ArcSegment;
import ca.lanrazo.cam.geometry.BasePart;
import ca.lanrazo.cam.geometry.BasePath;
import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.operation.chamfer.ChamferOperation;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.HelicalContourOperation;
import ca.lanrazo.cam.operation.contour.TabMode;
import ca.lanrazo.cam.operation.contour.Tabs;
import ca.lanrazo.cam.operation.engrave.EngraveOperation;
import ca.lanrazo.cam.operation.laser.LaserContourOperation;
import ca.lanrazo.cam.operation.laser.LaserEngraveOperation;
import ca.lanrazo.cam.operation.laser.LaserHalftoneOperation;
import ca.lanrazo.cam.operation.laser.LaserHatchOperation;
import ca.lanrazo.cam.operation.laser.LaserRasterOperation;
import ca.lanrazo.cam.operation.laser.LaserStipplingOperation;
import ca.lanrazo.cam.operation.pocket.BaseClearingOperation;
import ca.lanrazo.cam.operation.pocket.FacingOperation;
import ca.lanrazo.cam.operation.pocket.PocketOperation;
import ca.lanrazo.cam.operation.pocket.clearing.ClearingStrategy;
import ca.lanrazo.cam.operation.pocket.clearing.LineClearingStrategy;
import ca.lanrazo.cam.operation.pocket.clearing.OffsetClearingStrategy;
import ca.lanrazo.cam.operation.pocket.clearing.ZigZagClearingStrategy;
import ca.lanrazo.cam.operation.vcarve.VCarveOperation;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.toolpath.entry.AbstractPathEntry;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.entry.LaserEntry;
import ca.lanrazo.cam.toolpath.entry.PlungeEntry;
import ca.lanrazo.cam.toolpath.entry.RampEntry;
import ca.lanrazo.cam.toolpath.entry.SlotEntry;
import ca.lanrazo.cam.toolpath.optimizer.OptimizationConfig;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.LaserTool;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.cam.tools.endmills.BallEndmill;
import ca.lanrazo.cam.tools.endmills.BurrEndmill;
import ca.lanrazo.cam.tools.endmills.FlatEndmill;
import ca.lanrazo.cam.tools.endmills.TaperedBallEndmill;
import ca.lanrazo.cam.tools.endmills.VBit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Saves and opens projects (.mcam) as single-file SQLite databases.
 * <p>
 * Entities (project settings, machine, tools, presets, parts, operations) are written by
 * {@link EntityMapper}: one column per persistable field, a "type" discriminator from the
 * {@link PolymorphicRegistry} for tools and operations, and the table layouts are derived from the
 * same field discovery. What fields cannot hold (path geometry, the operation tree, islands, tabs,
 * entry and clearing strategies, tool numbers) goes into small row tables. Saving writes a new
 * database beside the target and then replaces the target, so a failed save leaves the old file.
 * Engraving images of raster operations are not stored.
 */
public class ProjectStore {

    /**
     * Marker stored as the "format" meta row; load rejects any file whose meta table lacks a
     * "format" row with exactly this value.
     */
    private static final String FORMAT = "lanrazo-project";
    /**
     * Written as the "version" meta row next to the format marker.
     */
    private static final String VERSION = "1";
    /** Owner ID of the project-level entry strategy */
    private static final String PROJECT_OWNER = "project";

    /**
     * Maps each base type to named concrete classes; it is shared with the mapper, so the "type"
     * column written on save and the names resolved on load come from one table.
     */
    private final PolymorphicRegistry registry = new PolymorphicRegistry();
    /**
     * Discovers persistable fields and writes or reads entity and record rows; the column layouts
     * built in tableSql must match what it writes.
     */
    private final EntityMapper mapper = new EntityMapper(registry);

    // Row types for what the entity fields do not hold.
    record MetaRow(String id, String value) {}
    /**
     * One source path of a part; position keeps the part's path order, since load groups rows by
     * partId and sorts them by it.
     */
    record PathRow(UUID id, UUID partId, int position, String name, boolean closed) {}
    /**
     * One segment of a path, keyed by the path ID; for a line segment, arc is false, center is
     * null and clockwise is false.
     */
    record SegmentRow(UUID id, int position, boolean arc, Point3D start, Point3D end, Point3D center,
                      boolean clockwise) {}
    /**
     * Tool number keyed by tool ID, stored apart from the tool row; on load it also fixes the
     * order in which tools are added.
     */
    record ToolNumberRow(UUID id, int number) {}
    /**
     * Links an operation to its parent group, or to null for a top-level operation; position is
     * its index among its siblings.
     */
    record TreeRow(UUID id, UUID parentId, int position) {}
    /**
     * An island ID attached to the operation id, with its index in that operation's island list.
     */
    record IslandRow(UUID id, UUID islandId, int position) {}
    /**
     * The tab settings of a contour or laser contour operation; manual points live in
     * tab_positions under the same operation ID.
     */
    record TabsRow(UUID id, TabMode mode, int count, double width, double height) {}
    record TabPositionRow(UUID id, int position, Point3D point) {}
    /**
     * An entry strategy keyed by owner: "project", a preset ID or an operation ID as text.
     * rampAngle is 0.0 for strategies that are not path entries.
     */
    record StrategyRow(String id, String type, double rampAngle) {}
    /**
     * Only the registry name of an operation's clearing strategy; loading creates the strategy
     * through its no-argument constructor, so no other strategy settings come back.
     */
    record ClearingRow(UUID id, String type) {}

    /** A row of an entity table: its concrete class and its column values by field name */
    private record Row(Class<?> type, Map<String, Object> values) {
        @SuppressWarnings("unchecked")
        <T> T get(String field) {
            // The cast is unchecked, so a wrong target type shows up as a ClassCastException at
            // the caller's assignment. A field missing from the row yields null.
            return (T) values.get(field);
        }
    }

    /**
     * Tool and operation classes are registered under their simple names, so renaming one of them
     * changes the discriminator written to new files, and files written before carry a name that
     * is no longer registered.
     */
    public ProjectStore() {
        // Tool types; registeredTypes repeats this list, and a type missing there would get no
        // columns for its own fields in the tools table.
        for (Class<? extends Tool> c : List.of(FlatEndmill.class, BurrEndmill.class, BallEndmill.class, VBit.class,
                TaperedBallEndmill.class, LaserTool.class)) {
            registry.register(Tool.class, c.getSimpleName(), c);
        }
        // Operation types, likewise repeated in registeredTypes for the operations table layout.
        for (Class<? extends Operation> c : List.of(BaseOperation.class, OperationGroup.class, ContourOperation.class,
                HelicalContourOperation.class, ChamferOperation.class, EngraveOperation.class, PocketOperation.class,
                FacingOperation.class, VCarveOperation.class, LaserContourOperation.class,
                LaserEngraveOperation.class, LaserHatchOperation.class, LaserHalftoneOperation.class,
                LaserRasterOperation.class, LaserStipplingOperation.class)) {
            registry.register(Operation.class, c.getSimpleName(), c);
        }
        // Strategies use fixed short names rather than class names; strategies() and the
        // clearing-row reader resolve these when loading.
        registry.register(EntryStrategy.class, "Plunge", PlungeEntry.class);
        registry.register(EntryStrategy.class, "Ramp", RampEntry.class);
        registry.register(EntryStrategy.class, "Slot", SlotEntry.class);
        registry.register(EntryStrategy.class, "Laser", LaserEntry.class);
        registry.register(ClearingStrategy.class, "Offset", OffsetClearingStrategy.class);
        registry.register(ClearingStrategy.class, "ZigZag", ZigZagClearingStrategy.class);
        registry.register(ClearingStrategy.class, "Line", LineClearingStrategy.class);
    }

    // ==================== Save ====================

    /**
     * Writes the project to the file, replacing it if it exists.
     */
    public void save(Project project, File file) throws IOException, SQLException {
        // Made absolute so the temporary file lands in the target's own directory, where moving it
        // over the target can be done as one atomic step.
        java.nio.file.Path target = file.toPath().toAbsolutePath();
        // Example: saving to a.mcam writes a.mcam.saving first.
        java.nio.file.Path temp = target.resolveSibling(target.getFileName() + ".saving");
        // A leftover from an earlier failed save is removed, so SQLite starts from an empty
        // database; otherwise CREATE TABLE would meet tables that already exist.
        Files.deleteIfExists(temp);
        try {
            try (Connection conn = DriverManager.getConnection("jdbc:sqlite:" + temp)) {
                // All inserts form one transaction; nothing is durable until commit, and any
                // exception before it aborts the save before the move.
                conn.setAutoCommit(false);
                createSchema(conn, project);
                writeProject(conn, project);
                conn.commit();
            }
            try {
                // Replaces the target in one step when the file system allows it, so the project
                // file is never seen half-written.
                Files.move(temp, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            } catch (AtomicMoveNotSupportedException e) {
                // Fallback when atomic moves are unsupported; the replace still happens only after
                // a complete commit, though not as a single atomic step.
                Files.move(temp, target, StandardCopyOption.REPLACE_EXISTING);
            }
        } finally {
            // After a successful move the temporary file is gone and this does nothing; after a
            // failure it removes the partial database, and the old target stays untouched.
            Files.deleteIfExists(temp);
        }
    }

    /**
     * Every table is created even when it stays empty, because load queries all of them and
     * reading a missing table would fail.
     */
    private void createSchema(Connection conn, Project project) throws SQLException {
        try (Statement st = conn.createStatement()) {
            st.executeUpdate(tableSql("meta", false, MetaRow.class));
            st.executeUpdate(tableSql("project", false, Project.class));
            st.executeUpdate(tableSql("optimization", false, OptimizationConfig.class));
            // The machine table takes the columns of the project's actual machine class. When
            // there is no machine it falls back to BaseMachine, so the table still exists.
            st.executeUpdate(tableSql("machine", false,
                    project.getMachine() != null ? project.getMachine().getClass() : BaseMachine.class));
            // Polymorphic tables get a leading "type" column plus the union of the columns of all
            // registered subtypes.
            st.executeUpdate(tableSql("tools", true, registeredTypes(Tool.class)));
            st.executeUpdate(tableSql("tool_numbers", false, ToolNumberRow.class));
            st.executeUpdate(tableSql("presets", false, BaseToolPreset.class));
            st.executeUpdate(tableSql("parts", false, BasePart.class));
            st.executeUpdate(tableSql("paths", false, PathRow.class));
            st.executeUpdate(tableSql("segments", false, SegmentRow.class));
            st.executeUpdate(tableSql("operations", true, registeredTypes(Operation.class)));
            st.executeUpdate(tableSql("operation_tree", false, TreeRow.class));
            st.executeUpdate(tableSql("islands", false, IslandRow.class));
            st.executeUpdate(tableSql("tabs", false, TabsRow.class));
            st.executeUpdate(tableSql("tab_positions", false, TabPositionRow.class));
            st.executeUpdate(tableSql("entry_strategies", false, StrategyRow.class));
            st.executeUpdate(tableSql("clearing_strategies", false, ClearingRow.class));
            // Group overrides reuse the preset layout, since groupOverrides packs them into a
            // BaseToolPreset.
            st.executeUpdate(tableSql("group_overrides", false, BaseToolPreset.class));
        }
    }

    /**
     * Returns the tool classes for Tool and the operation classes for any other argument; both
     * lists repeat the constructor's registrations.
     */
    private Class<?>[] registeredTypes(Class<?> baseType) {
        return baseType == Tool.class
                ? new Class<?>[] {FlatEndmill.class, BurrEndmill.class, BallEndmill.class, VBit.class,
                        TaperedBallEndmill.class, LaserTool.class}
                : new Class<?>[] {BaseOperation.class, OperationGroup.class, ContourOperation.class,
                        HelicalContourOperation.class, ChamferOperation.class, EngraveOperation.class,
                        PocketOperation.class, FacingOperation.class, VCarveOperation.class,
                        LaserContourOperation.class, LaserEngraveOperation.class, LaserHatchOperation.class,
                        LaserHalftoneOperation.class, LaserRasterOperation.class, LaserStipplingOperation.class};
    }

    /** CREATE TABLE with one column per persistable field of any of the types, as the mapper writes them */
    private String tableSql(String table, boolean polymorphic, Class<?>... types) {
        // A linked map keeps the columns in discovery order, with type first for polymorphic
        // tables.
        Map<String, String> columns = new LinkedHashMap<>();
        if (polymorphic) {
            // Discriminator column, read back by rows() to pick the concrete class of each row.
            columns.put("type", "TEXT");
        }
        for (Class<?> type : types) {
            // Subtypes share inherited fields, and putIfAbsent keeps one column per name, typed by
            // the first class that maps it. For example, if FlatEndmill and BallEndmill both map a
            // column named diameter, it is created once.
            for (EntityMapper.FieldMapping fm : mapper.discoverFields(type)) {
                if (TypeMapping.isInline(fm.type())) {
                    // An inline type spreads over several columns, one per suffix TypeMapping
                    // gives; Point3D parts are stored as REAL and every other inline type as TEXT.
                    String sqlType = fm.type() == Point3D.class ? "REAL" : "TEXT";
                    for (String suffix : TypeMapping.inlineSuffixes(fm.type())) {
                        columns.putIfAbsent(fm.column() + suffix, sqlType);
                    }
                } else {
                    // Plain fields take the SQLite type that TypeMapping assigns to their Java
                    // type.
                    columns.putIfAbsent(fm.column(), TypeMapping.sqliteType(fm.type()));
                }
            }
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(table).append(" (");
        String sep = "";
        for (Map.Entry<String, String> c : columns.entrySet()) {
            sql.append(sep).append(c.getKey()).append(' ').append(c.getValue());
            sep = ", ";
        }
        return sql.append(')').toString();
    }

    private void writeProject(Connection conn, Project project) throws SQLException {
        // Two meta rows mark the file; checkFormat on load looks only for the format row.
        mapper.write(conn, "meta", new MetaRow("format", FORMAT));
        mapper.write(conn, "meta", new MetaRow("version", VERSION));
        mapper.write(conn, "project", project);
        mapper.write(conn, "optimization", project.getOptimizationConfig());
        // No machine means no machine row, and load then passes a null machine to the Project
        // constructor.
        if (project.getMachine() != null) {
            mapper.write(conn, "machine", project.getMachine());
        }
        // The project's own strategy is keyed by the fixed owner "project", which a UUID written
        // as text can never equal, so it cannot clash with preset or operation keys.
        writeStrategy(conn, PROJECT_OWNER, project.getEntryStrategy());

        for (Tool tool : project.getTools()) {
            mapper.write(conn, "tools", tool, Tool.class);
        }
        // Numbers are written apart from tools, so load can order the tools by them before adding.
        for (Map.Entry<UUID, Integer> e : project.getToolNumbers().entrySet()) {
            mapper.write(conn, "tool_numbers", new ToolNumberRow(e.getKey(), e.getValue()));
        }
        for (ToolPreset preset : project.getPresets()) {
            mapper.write(conn, "presets", preset);
            // Only BaseToolPreset carries an entry strategy here. It is keyed by the preset ID,
            // the key readProject uses when it restores presets.
            if (preset instanceof BaseToolPreset p) {
                writeStrategy(conn, p.getId().toString(), p.getEntryStrategy());
            }
        }

        for (Part part : project.getParts()) {
            mapper.write(conn, "parts", part);
            // Path positions restart at 0 for each part, and segment indexes restart at 0 for each
            // path.
            int position = 0;
            for (Path path : part.getSourcePaths()) {
                mapper.write(conn, "paths", new PathRow(path.getId(), part.getId(), position++, path.getName(),
                        path.isClosed()));
                int index = 0;
                for (PathSegment s : path.getSegments()) {
                    // The arc flag alone decides which segment class load builds; lines carry no
                    // center.
                    ArcSegment arc = s instanceof ArcSegment a ? a : null;
                    mapper.write(conn, "segments", new SegmentRow(path.getId(), index++, arc != null, s.start(),
                            s.end(), arc != null ? arc.getCenter() : null, arc != null && arc.isClockwise()));
                }
            }
        }

        // Top-level operations get a null parent; groups recurse from inside writeOperations.
        writeOperations(conn, project.getOperations(), null);
    }

    private void writeOperations(Connection conn, List<Operation> operations, @Nullable UUID parentId)
            throws SQLException {
        int position = 0;
        for (Operation op : operations) {
            mapper.write(conn, "operations", op, Operation.class);
            // Tree rows follow list order, so position is the index among siblings: 0, 1, 2 for
            // three root operations, and again 0, 1 for two children of a group.
            mapper.write(conn, "operation_tree", new TreeRow(op.getId(), parentId, position++));
            int island = 0;
            for (UUID islandId : op.getIslandIds()) {
                mapper.write(conn, "islands", new IslandRow(op.getId(), islandId, island++));
            }
            // Only contour and laser contour operations carry tabs; other types write no tab rows.
            Tabs tabs = op instanceof ContourOperation c ? c.getTabs()
                    : op instanceof LaserContourOperation l ? l.getTabs() : null;
            if (tabs != null) {
                mapper.write(conn, "tabs", new TabsRow(op.getId(), tabs.getMode(), tabs.getCount(), tabs.getWidth(),
                        tabs.getHeight()));
                int index = 0;
                for (Point3D p : tabs.getManualPositions()) {
                    mapper.write(conn, "tab_positions", new TabPositionRow(op.getId(), index++, p));
                }
            }
            // A clearing operation without a strategy writes no row, and load then applies none to
            // it.
            if (op instanceof BaseClearingOperation clearing && clearing.getClearingStrategy() != null) {
                mapper.write(conn, "clearing_strategies",
                        new ClearingRow(op.getId(), registry.discriminatorFor(clearing.getClearingStrategy())));
            }
            // The per-operation entry strategy shares the entry_strategies table with project and
            // preset strategies, keyed by the operation ID.
            if (op instanceof BaseOperation base) {
                writeStrategy(conn, op.getId().toString(), base.getOpEntryStrategy());
            }
            if (op instanceof OperationGroup group) {
                // The group's override values go in as one preset-shaped row whose id is the group
                // ID; operations() matches it back by that ID.
                mapper.write(conn, "group_overrides", groupOverrides(group));
                writeStrategy(conn, op.getId().toString(), group.getEntryStrategy());
                // Children are written right after their group, depth-first, with the group's ID
                // as parent.
                writeOperations(conn, group.getChildren(), group.getId());
            }
        }
    }

    /** The override values of a group, as a preset row keyed by the group's ID */
    private static BaseToolPreset groupOverrides(OperationGroup group) {
        // Tool and material are null because this object only carries the override values into a
        // preset-shaped row.
        BaseToolPreset o = new BaseToolPreset(group.getId(), "group-overrides", (UUID) null, (String) null);
        o.setHFeedRate(group.getHFeedRate());
        o.setVFeedRate(group.getVFeedRate());
        o.setDepthOfCut(group.getDepthOfCut());
        o.setStepover(group.getStepover());
        o.setRpm(group.getRpm());
        o.setDirection(group.getDirection());
        o.setFinishPass(group.getFinishPass());
        o.setSpringPass(group.getSpringPass());
        o.setCoolant(group.getCoolant());
        return o;
    }

    private void writeStrategy(Connection conn, String owner, @Nullable EntryStrategy strategy) throws SQLException {
        if (strategy != null) {
            // Only path-based entries have a ramp angle, and others store 0.0; on load,
            // strategies() uses the angle only for ramp and slot entries.
            double angle = strategy instanceof AbstractPathEntry p ? p.getRampAngle() : 0.0;
            mapper.write(conn, "entry_strategies", new StrategyRow(owner, registry.discriminatorFor(strategy), angle));
        }
    }

    // ==================== Load ====================

    /**
     * Opens a project file written by {@link #save}.
     *
     * @throws FileNotFoundException if the file does not exist
     * @throws IOException           if the file is not a project file
     * @throws SQLException          if the database cannot be read
     */
    public Project load(File file) throws IOException, SQLException {
        // Checked before connecting, so a missing path is reported as FileNotFoundException rather
        // than as a database or format error.
        if (!file.isFile()) {
            throw new FileNotFoundException("Project file not found: " + file);
        }
        // The connection is closed whether reading finishes or fails.
        try (Connection conn = DriverManager.getConnection("jdbc:sqlite:" + file.getAbsolutePath())) {
            checkFormat(conn, file);
            return readProject(conn);
        }
    }

    private void checkFormat(Connection conn, File file) throws IOException {
        try {
            // The file passes as soon as any meta row has id "format" and the expected value,
            // whatever the row order.
            for (MetaRow row : mapper.readAll(conn, "meta", MetaRow.class)) {
                if ("format".equals(row.id()) && FORMAT.equals(row.value())) {
                    return;
                }
            }
        } catch (SQLException e) {
            // Not a database of ours: fall through to the error below.
        }
        // Reached both when the marker is absent and when the meta table cannot be read; the two
        // cases are reported the same way.
        throw new IOException("Not a LanraZo project file: " + file.getName());
    }

    private Project readProject(Connection conn) throws SQLException {
        // The machine is built first because the Project constructor takes it; an empty table
        // gives a null machine.
        List<Row> machines = rows(conn, "machine", BaseMachine.class);
        Machine machine = machines.isEmpty() ? null : machine(machines.getFirst());
        // The project table must hold a row, since getFirst throws on an empty list; any further
        // rows are ignored.
        Row p = rows(conn, "project", Project.class).getFirst();
        Project project = new Project(p.get("name"), p.get("material"), machine, p.get("stock"));
        project.setSafeZ(p.get("safeZ"));
        project.setClearance(p.get("clearance"));
        // All entry strategies are read once, keyed by owner, and handed out to the project,
        // presets and operations below; an owner without a row gets null.
        Map<String, EntryStrategy> strategies = strategies(conn);
        project.setEntryStrategy(strategies.get(PROJECT_OWNER));
        // Each row replaces the config, so with several rows the last one wins, and with none the
        // project keeps its own.
        for (Row row : rows(conn, "optimization", OptimizationConfig.class)) {
            project.setOptimizationConfig(inject(new OptimizationConfig(), row));
        }

        Map<UUID, Integer> numbers = new HashMap<>();
        for (ToolNumberRow row : mapper.readAll(conn, "tool_numbers", ToolNumberRow.class)) {
            numbers.put(row.id(), row.number());
        }
        List<Tool> tools = new ArrayList<>();
        for (Row row : rows(conn, "tools", Tool.class)) {
            tools.add(tool(row));
        }
        // Numbered tools come first in ascending order and unnumbered ones last, using MAX_VALUE
        // as their key. The sort is stable, so ties keep row order. Example: A numbered 2, B
        // numbered 1 and C unnumbered load as B, A, C.
        tools.sort(Comparator.comparingInt(t -> numbers.getOrDefault(t.getId(), Integer.MAX_VALUE)));
        for (Tool tool : tools) {
            // The saved number is applied only when addTool kept this very instance, not when it
            // returned a different tool.
            if (project.addTool(tool) == tool && numbers.containsKey(tool.getId())) {
                project.setToolNumber(tool.getId(), numbers.get(tool.getId()));
            }
        }
        for (Row row : rows(conn, "presets", BaseToolPreset.class)) {
            UUID id = row.get("id");
            // Presets are restored after tools because the constructor receives both the saved
            // toolId and the tool that project.getTool finds for it.
            BaseToolPreset preset = inject(new BaseToolPreset(id, row.get("name"), row.<UUID>get("toolId"),
                    project.getTool(row.get("toolId")), row.get("material")), row);
            preset.setEntryStrategy(strategies.get(id.toString()));
            project.addPreset(preset);
        }

        for (Part part : parts(conn)) {
            project.addPart(part);
        }

        for (Operation op : operations(conn, strategies)) {
            project.addOperation(op);
        }
        return project;
    }

    /**
     * Builds the machine through its constructor, reading each value by its BaseMachine field
     * name; the keys of a row are field names, not column names.
     */
    private static Machine machine(Row m) {
        return new BaseMachine(m.get("id"), m.get("name"), m.<Integer>get("minRpm"), m.<Integer>get("maxRpm"),
                m.<Double>get("maxFeedRate"), m.<Double>get("maxCuttingRate"), m.get("workArea"),
                m.<Boolean>get("spindleControl"), m.<Double>get("spinUpTime"), m.<CoolantConfig>get("mistCoolant"),
                m.<CoolantConfig>get("airCoolant"), m.<Boolean>get("supportsToolChange"),
                m.<Boolean>get("supportsSpindle"), m.<Boolean>get("supportsLaser"),
                m.<GCodeDialect>get("gcodeDialect"), m.<Double>get("xAcceleration"), m.<Double>get("yAcceleration"),
                m.<Double>get("zAcceleration"));
    }

    /**
     * Chooses the constructor by the stored concrete class. Laser tools are handled first because
     * they have none of the endmill dimensions read below.
     */
    private static Tool tool(Row t) {
        UUID id = t.get("id");
        String name = t.get("name");
        Class<?> type = t.type();
        if (type == LaserTool.class) {
            return new LaserTool(id, name, t.get("manufacturer"), t.get("modelName"), t.<Double>get("powerWatts"),
                    t.<Double>get("wavelength"), t.<Double>get("spotSizeX"), t.<Double>get("spotSizeY"),
                    t.<Double>get("divergenceParallel"), t.<Double>get("divergencePerpendicular"),
                    t.<Integer>get("maxPower"), t.<Double>get("cuttingHeight"), t.<Double>get("overallHeight"));
        }
        // Values common to every endmill type; these unboxing reads expect the row to hold them
        // for each non-laser type.
        double height = t.get("height");
        double overall = t.get("overallHeight");
        double shank = t.get("shankWidth");
        int flutes = t.get("flutes");
        // V-bits and tapered ball endmills are defined by tip and angle, and both return before
        // diameter is read.
        if (type == VBit.class) {
            return new VBit(id, name, t.get("vAngle"), t.get("tipDiameter"), height, overall, shank, flutes);
        }
        if (type == TaperedBallEndmill.class) {
            return new TaperedBallEndmill(id, name, t.get("tipDiameter"), t.get("taperAngle"), height, overall,
                    shank, flutes);
        }
        double diameter = t.get("diameter");
        if (type == BallEndmill.class) {
            return new BallEndmill(id, name, diameter, height, overall, shank, flutes);
        }
        if (type == BurrEndmill.class) {
            return new BurrEndmill(id, name, diameter, height, overall, shank, flutes);
        }
        // Reached by FlatEndmill and by any other class that matched none of the checks above.
        return new FlatEndmill(id, name, diameter, height, overall, shank, flutes);
    }

    /**
     * Loads all segments and paths once and groups them by owner ID, then assembles each part from
     * its groups.
     */
    private List<Part> parts(Connection conn) throws SQLException {
        Map<UUID, List<SegmentRow>> segments = new HashMap<>();
        for (SegmentRow row : mapper.readAll(conn, "segments", SegmentRow.class)) {
            segments.computeIfAbsent(row.id(), k -> new ArrayList<>()).add(row);
        }
        Map<UUID, List<PathRow>> pathsByPart = new HashMap<>();
        for (PathRow row : mapper.readAll(conn, "paths", PathRow.class)) {
            pathsByPart.computeIfAbsent(row.partId(), k -> new ArrayList<>()).add(row);
        }
        List<Part> parts = new ArrayList<>();
        for (Row row : rows(conn, "parts", BasePart.class)) {
            UUID id = row.get("id");
            // The set orders paths by Path's own comparison, not by saved position, and keeps only
            // one of any paths that compare equal.
            TreeSet<Path> paths = new TreeSet<>();
            List<PathRow> pathRows = pathsByPart.getOrDefault(id, List.of());
            // Rows are sorted by position before building, so the segments of each path follow
            // their saved index.
            for (PathRow pathRow : pathRows.stream().sorted(Comparator.comparingInt(PathRow::position)).toList()) {
                List<PathSegment> pathSegments = new ArrayList<>();
                for (SegmentRow s : segments.getOrDefault(pathRow.id(), List.of()).stream()
                        .sorted(Comparator.comparingInt(SegmentRow::position)).toList()) {
                    pathSegments.add(s.arc() ? new ArcSegment(s.start(), s.end(), s.center(), s.clockwise())
                            : new LineSegment(s.start(), s.end()));
                }
                // A path with no segment rows is built with an empty segment list.
                paths.add(new BasePath(pathRow.id(), pathRow.name(), pathSegments, pathRow.closed()));
            }
            // inject restores the part fields that the constructor does not take.
            parts.add(inject(new BasePart(id, row.get("name"), paths), row));
        }
        return parts;
    }

    private List<Operation> operations(Connection conn, Map<String, EntryStrategy> strategies) throws SQLException {
        // Keeps operations in row order and indexed by ID, so the later passes can attach helper
        // rows by the saved operation ID.
        Map<UUID, Operation> byId = new LinkedHashMap<>();
        Map<UUID, Row> rowsById = new HashMap<>();
        for (Row row : rows(conn, "operations", Operation.class)) {
            // Each operation is constructed bare, then filled with its saved fields by reflection.
            Operation op = inject(newOperation(row), row);
            byId.put(op.getId(), op);
            rowsById.put(op.getId(), row);
            if (op instanceof BaseOperation base) {
                base.setOpEntryStrategy(strategies.get(op.getId().toString()));
            }
        }
        // Sorted by position across all operations; each row then joins the operation with the
        // same ID, so every island list is rebuilt in its saved order.
        for (IslandRow row : sorted(mapper.readAll(conn, "islands", IslandRow.class),
                Comparator.comparingInt(IslandRow::position))) {
            byId.get(row.id()).addIslandId(row.islandId());
        }
        // Points are grouped per operation after sorting, so each list comes out in saved index
        // order.
        Map<UUID, List<TabPositionRow>> tabPositions = new HashMap<>();
        for (TabPositionRow row : sorted(mapper.readAll(conn, "tab_positions", TabPositionRow.class),
                Comparator.comparingInt(TabPositionRow::position))) {
            tabPositions.computeIfAbsent(row.id(), k -> new ArrayList<>()).add(row);
        }
        for (TabsRow row : mapper.readAll(conn, "tabs", TabsRow.class)) {
            // Rebuilds tabs from the stored mode: AUTO uses count, width and height, while MANUAL
            // uses the saved points instead of the count.
            Tabs tabs = switch (row.mode()) {
                case OFF -> Tabs.off();
                case AUTO -> Tabs.auto(row.count(), row.width(), row.height());
                case MANUAL -> Tabs.manual(tabPositions.getOrDefault(row.id(), List.of()).stream()
                        .map(TabPositionRow::point).toList(), row.width(), row.height());
            };
            // A tabs row for an operation that is neither contour type is ignored.
            if (byId.get(row.id()) instanceof ContourOperation c) {
                c.setTabs(tabs);
            } else if (byId.get(row.id()) instanceof LaserContourOperation l) {
                l.setTabs(tabs);
            }
        }
        for (ClearingRow row : mapper.readAll(conn, "clearing_strategies", ClearingRow.class)) {
            if (byId.get(row.id()) instanceof BaseClearingOperation op) {
                // Creates a default instance of the named class, because ClearingRow stores
                // nothing but the type.
                op.setClearingStrategy((ClearingStrategy) newInstance(registry.resolve(ClearingStrategy.class,
                        row.type())));
            }
        }
        // Override rows are preset-shaped, and a row whose id names no loaded group is ignored.
        for (Row row : rows(conn, "group_overrides", BaseToolPreset.class)) {
            if (byId.get(row.<UUID>get("id")) instanceof OperationGroup group) {
                group.setHFeedRate(row.get("hFeedRate"));
                group.setVFeedRate(row.get("vFeedRate"));
                group.setDepthOfCut(row.get("depthOfCut"));
                group.setStepover(row.get("stepover"));
                group.setRpm(row.get("rpm"));
                group.setDirection(row.get("direction"));
                group.setFinishPass(row.get("finishPass"));
                group.setSpringPass(row.get("springPass"));
                group.setCoolant(row.get("coolant"));
                // A group's entry strategy is set only here, so it is restored only when the group
                // also has an override row.
                group.setEntryStrategy(strategies.get(group.getId().toString()));
            }
        }

        // Rebuild the tree: children join their group in their saved order.
        List<Operation> roots = new ArrayList<>();
        // Positions repeat across parents, yet sorting all rows by position and appending in that
        // order still gives each parent its children in saved order. Example: roots at 0 and 1 and
        // a group's children at 0 and 1 come out as root 0, child 0, root 1, child 1, keeping both
        // sibling lists right. All operation objects already exist, so a child can join its group
        // even when its row comes first.
        for (TreeRow row : sorted(mapper.readAll(conn, "operation_tree", TreeRow.class),
                Comparator.comparingInt(TreeRow::position))) {
            Operation op = byId.get(row.id());
            if (row.parentId() == null) {
                roots.add(op);
            } else if (byId.get(row.parentId()) instanceof OperationGroup group) {
                group.addOperation(op);
            }
        }
        return roots;
    }

    /**
     * Sorts a copy and leaves the mapper's list as it is; List.sort is stable, so equal keys keep
     * their read order.
     */
    private static <T> List<T> sorted(List<T> list, Comparator<T> order) {
        List<T> copy = new ArrayList<>(list);
        copy.sort(order);
        return copy;
    }

    /** Builds an operation through its (id, name, ...) constructor; the fields are injected afterwards */
    private static Operation newOperation(Row row) throws SQLException {
        UUID id = row.get("id");
        String name = row.get("name");
        try {
            // Groups have their own constructor, which also takes the expanded and autoOptimize
            // flags.
            if (row.type() == OperationGroup.class) {
                return new OperationGroup(id, name, row.<Boolean>get("expanded"), row.<Boolean>get("autoOptimize"));
            }
            // The first public constructor matching one of the two shapes below is used;
            // getConstructors gives no guaranteed order.
            for (Constructor<?> c : row.type().getConstructors()) {
                Class<?>[] p = c.getParameterTypes();
                // The four-argument form with a Path third gets null for the path and the last
                // argument; its saved non-final fields are set afterwards by inject.
                if (p.length == 4 && p[0] == UUID.class && p[1] == String.class && p[2] == Path.class) {
                    return (Operation) c.newInstance(id, name, null, null);
                }
                if (p.length == 2 && p[0] == UUID.class && p[1] == String.class) {
                    return (Operation) c.newInstance(id, name);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures are reported as SQLException, like the other read errors.
            throw new SQLException("Cannot create operation of type " + row.type().getSimpleName(), e);
        }
        // Reached when the type has neither constructor shape.
        throw new SQLException("No (id, name) constructor for " + row.type().getSimpleName());
    }

    private static Object newInstance(Class<?> type) throws SQLException {
        try {
            // Needs a no-argument constructor that this class can call; otherwise the reflection
            // error is rethrown as SQLException.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new SQLException("Cannot create " + type.getSimpleName(), e);
        }
    }

    /**
     * Reads every entry strategy row into a map from owner ID to a new strategy; a later row for
     * the same owner replaces an earlier one.
     */
    private Map<String, EntryStrategy> strategies(Connection conn) throws SQLException {
        Map<String, EntryStrategy> result = new HashMap<>();
        for (StrategyRow row : mapper.readAll(conn, "entry_strategies", StrategyRow.class)) {
            Class<?> type = registry.resolve(EntryStrategy.class, row.type());
            // Ramp and slot entries are rebuilt with their saved angle; every other type comes
            // from its no-argument constructor.
            EntryStrategy strategy = type == RampEntry.class ? new RampEntry(row.rampAngle())
                    : type == SlotEntry.class ? new SlotEntry(row.rampAngle())
                    : (EntryStrategy) newInstance(type);
            result.put(row.id(), strategy);
        }
        return result;
    }

    /**
     * Reads an entity table: the concrete class of each row (from the discriminator for
     * polymorphic tables) and the values of the columns its fields map to.
     */
    private List<Row> rows(Connection conn, String table, Class<?> baseType) throws SQLException {
        List<Row> rows = new ArrayList<>();
        // ORDER BY rowid returns rows in insertion order, which keeps the saved list order of
        // tools, presets, parts and operations.
        try (PreparedStatement ps = conn.prepareStatement("SELECT * FROM " + table + " ORDER BY rowid");
             ResultSet rs = ps.executeQuery()) {
            // Column names are collected once, so a field with no column in this file is skipped
            // instead of failing the read.
            Set<String> columns = new LinkedHashSet<>();
            ResultSetMetaData meta = rs.getMetaData();
            for (int i = 1; i <= meta.getColumnCount(); i++) {
                columns.add(meta.getColumnName(i));
            }
            while (rs.next()) {
                // For a non-polymorphic base type, every row is read as that type and no type
                // column is consulted.
                Class<?> type = registry.isPolymorphic(baseType)
                        ? registry.resolve(baseType, rs.getString("type")) : baseType;
                Map<String, Object> values = new HashMap<>();
                for (EntityMapper.FieldMapping fm : mapper.discoverFields(type)) {
                    if (TypeMapping.isInline(fm.type())) {
                        // An inline field counts as present when the column for its first suffix
                        // exists.
                        if (columns.contains(fm.column() + TypeMapping.inlineSuffixes(fm.type())[0])) {
                            values.put(fm.field().getName(), TypeMapping.readInline(rs, fm.column(), fm.type()));
                        }
                    } else if (columns.contains(fm.column())) {
                        values.put(fm.field().getName(), TypeMapping.readColumn(rs, fm.column(), fm.type()));
                    }
                }
                rows.add(new Row(type, values));
            }
        }
        return rows;
    }

    /**
     * Sets the entity's non-final fields from the row, so settings that have no constructor
     * parameter come back without firing change events. Null values leave primitive fields as
     * they are.
     */
    private <T> T inject(T entity, Row row) throws SQLException {
        // Runs after construction, so saved values overwrite whatever the constructor set.
        for (EntityMapper.FieldMapping fm : mapper.discoverFields(entity.getClass())) {
            Field field = fm.field();
            Object value = row.values().get(field.getName());
            // Final fields can only come from the constructor, and a field with no key in the row
            // keeps its constructed value.
            if (Modifier.isFinal(field.getModifiers()) || !row.values().containsKey(field.getName())
                    || (value == null && field.getType().isPrimitive())) {
                continue;
            }
            try {
                // Needed because persistable fields may be private.
                field.setAccessible(true);
                field.set(entity, value);
            } catch (ReflectiveOperationException | IllegalArgumentException e) {
                // A value of the wrong type makes set throw IllegalArgumentException, which is
                // reported with the class and field name.
                throw new SQLException("Cannot set " + field.getDeclaringClass().getSimpleName() + "."
                        + field.getName(), e);
            }
        }
        return entity;
    }
}
