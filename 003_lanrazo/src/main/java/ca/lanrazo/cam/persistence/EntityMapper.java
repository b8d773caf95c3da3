package ca.lanrazo.cam.persistence;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Generic entity-to-table mapper using reflection and {@link TypeMapping}.
 * <p>
 * Works with any JDBC connection.
 * <p>
 * Handles:
 * - Scalar fields (String, int, double, etc.)
 * - Inline record/object fields (spread into *_x, *_y, *_z columns)
 * - Polymorphic hierarchies (discriminator column for human-readable type)
 * <p>
 * Field detection: all public and private non-static non-transient fields.
 * Column naming: camelCase → snake_case (delegated to {@link TypeMapping#toColumnName(String)}).
 */
public class EntityMapper {

    private final PolymorphicRegistry registry;

    public EntityMapper(PolymorphicRegistry registry) {
        this.registry = registry;
    }

    public EntityMapper() {
        this(new PolymorphicRegistry());
    }

    public PolymorphicRegistry getRegistry() {
        return registry;
    }

    // ── Write ──

    /**
     * Write an entity to the given table via INSERT OR REPLACE.
     * For polymorphic types, includes the discriminator column automatically.
     *
     * @param conn   the JDBC connection (ownership not taken)
     * @param table  the table name
     * @param entity the entity to persist
     * @param baseType the base type for polymorphic registry lookup (may be null for non-polymorphic)
     */
    public void write(Connection conn, String table, Object entity,
                      @Nullable Class<?> baseType) throws SQLException {
        // Field discovery runs on the runtime class, not baseType, so a subtype writes its own
        // extra fields as columns too.
        Class<?> clazz = entity.getClass();
        List<FieldMapping> mappings = discoverFields(clazz);

        // Build column list and values
        List<String> columns = new ArrayList<>();
        List<FieldMapping> orderedMappings = new ArrayList<>();

        // Discriminator column for polymorphic types
        if (baseType != null && registry.isPolymorphic(baseType)) {
            // The discriminator must stay first here because the binding loop below sets it at
            // parameter 1 before any field.
            columns.add("type");
        }

        // The column list and the binding loop both walk the same mappings in the same order.
        // Reordering either one shifts every later value into the wrong column.
        for (FieldMapping fm : mappings) {
            if (TypeMapping.isInline(fm.type())) {
                // An inline field spreads into one column per suffix. For example, a field mapped
                // to "pos" with three suffixes yields pos_x, pos_y and pos_z.
                for (String suffix : TypeMapping.inlineSuffixes(fm.type())) {
                    columns.add(fm.column() + suffix);
                }
            } else {
                columns.add(fm.column());
            }
            orderedMappings.add(fm);
        }

        // One "?" is emitted per column, so the placeholder count always equals the column count,
        // including the discriminator.
        String placeholders = String.join(", ", columns.stream().map(c -> "?").toList());
        String columnList = String.join(", ", columns);
        // INSERT OR REPLACE replaces the whole row on a key conflict. Columns this entity does not
        // map are not kept from the old row.
        String sql = "INSERT OR REPLACE INTO " + table +
                " (" + columnList + ") VALUES (" + placeholders + ")";

        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            int idx = 1;

            // Write discriminator first
            if (baseType != null && registry.isPolymorphic(baseType)) {
                ps.setString(idx++, registry.discriminatorFor(entity));
            }

            for (FieldMapping fm : orderedMappings) {
                Object value = getFieldValue(entity, fm.field());
                // setParameter returns how many parameters it consumed. For example, an inline
                // field with three suffixes starting at idx 2 moves idx to 5.
                idx += TypeMapping.setParameter(ps, idx, value, fm.type());
            }

            ps.executeUpdate();
        }
    }

    /**
     * Convenience: write with no polymorphic base type.
     */
    public void write(Connection conn, String table, Object entity) throws SQLException {
        write(conn, table, entity, null);
    }

    // ── Read ──

    /**
     * Read all rows from the given table and reconstruct entities.
     * For polymorphic types, reads the discriminator column and resolves
     * the concrete subtype via the registry.
     *
     * @param conn   the JDBC connection
     * @param table  the table name
     * @param type   the base/declared type
     * @return list of entities
     */
    public <T> List<T> readAll(Connection conn, String table, Class<T> type)
            throws SQLException {
        return readAll(conn, table, type, null, null);
    }

    /**
     * Read rows with an optional WHERE clause (without the WHERE keyword).
     */
    public <T> List<T> readAll(Connection conn, String table, Class<T> type,
                                @Nullable String whereClause,
                                @Nullable Object[] whereParams) throws SQLException {
        String sql = "SELECT * FROM " + table;
        if (whereClause != null) sql += " WHERE " + whereClause;
        // Every queried table must have an "id" column, or this query fails.
        sql += " ORDER BY id";

        List<T> results = new ArrayList<>();

        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            if (whereParams != null) {
                for (int i = 0; i < whereParams.length; i++) {
                    // JDBC parameters are 1-based, so whereParams[0] binds the first "?".
                    ps.setObject(i + 1, whereParams[i]);
                }
            }

            try (ResultSet rs = ps.executeQuery()) {
                // Column names are compared exactly as the driver reports them. A case mismatch
                // makes a field look absent.
                Set<String> availableColumns = getColumnNames(rs);

                while (rs.next()) {
                    // Resolve concrete type for polymorphic
                    Class<?> concreteType = type;
                    // Without a "type" column, rows are built as the declared type even for
                    // polymorphic bases.
                    if (registry.isPolymorphic(type) && availableColumns.contains("type")) {
                        String discriminator = rs.getString("type");
                        concreteType = registry.resolve(type, discriminator);
                    }

                    T entity = (T) readRow(rs, concreteType, availableColumns);
                    results.add(entity);
                }
            }
        }

        return results;
    }

    /**
     * Find a single entity by ID.
     */
    @Nullable
    public <T> T readById(Connection conn, String table, Class<T> type, String id)
            throws SQLException {
        List<T> results = readAll(conn, table, type, "id = ?", new Object[]{id});
        // Returns null when no row matches. If several rows share the id, the one with the lowest
        // id ordering wins.
        return results.isEmpty() ? null : results.getFirst();
    }

    // ── Internal read ──

    private Object readRow(ResultSet rs, Class<?> concreteType, Set<String> availableColumns)
            throws SQLException {
        // Fields are discovered per concrete type, so subtype-only columns are read only for rows
        // resolved to that subtype.
        List<FieldMapping> mappings = discoverFields(concreteType);

        // Collect column values into a map by field name
        Map<String, Object> columnValues = readColumnValues(rs, mappings, availableColumns);

        // Try a matching constructor first
        Object instance = tryConstructorInstantiation(concreteType, columnValues);

        // Fallback: no-arg constructor + field injection
        if (instance == null) {
            // The no-arg path is reached only when no constructor had every parameter name present
            // among the read values.
            instance = tryNoArgConstructor(concreteType);
        }

        if (instance == null) {
            throw new SQLException("Cannot instantiate " + concreteType.getName() +
                    ": no matching constructor found. Available columns: " + columnValues.keySet());
        }

        // Inject any fields not covered by the constructor
        setRemainingFields(instance, mappings, columnValues);

        return instance;
    }

    /**
     * Read all column values into a map keyed by Java field name.
     */
    private Map<String, Object> readColumnValues(ResultSet rs,
                                                  List<FieldMapping> mappings,
                                                  Set<String> availableColumns)
            throws SQLException {
        Map<String, Object> values = new LinkedHashMap<>();

        for (FieldMapping fm : mappings) {
            if (TypeMapping.isInline(fm.type())) {
                // Read inline columns
                String prefix = fm.column();
                String firstSuffix = TypeMapping.inlineSuffixes(fm.type())[0];
                // Presence of an inline group is judged by its first suffix column only. The
                // remaining suffix columns are assumed to exist alongside it.
                if (availableColumns.contains(prefix + firstSuffix)) {
                    Object inlined = TypeMapping.readInline(rs, prefix, fm.type());
                    // Values are keyed by Java field name, not column name, so they can be matched
                    // against constructor parameter names.
                    values.put(fm.field().getName(), inlined);
                }
            } else {
                if (availableColumns.contains(fm.column())) {
                    Object value = TypeMapping.readColumn(rs, fm.column(), fm.type());
                    values.put(fm.field().getName(), value);
                }
            }
        }

        return values;
    }

    /**
     * Try to instantiate the type using a compatible constructor.
     * <p>
     * Scans all constructors, finds one whose parameters match available
     * column values. Prefers constructors with an "id" parameter, then
     * those matching more parameters.
     * Uses parameter names (requires compiler flag -parameters).
     */
    @Nullable
    private <T> T tryConstructorInstantiation(Class<T> type,
                                               Map<String, Object> columnValues) {
        Constructor<?>[] constructors = type.getDeclaredConstructors();
        Constructor<?> best = null;
        int bestScore = -1;
        boolean bestHasId = false;

        for (Constructor<?> ctor : constructors) {
            Parameter[] params = ctor.getParameters();
            // No-arg constructors are left to tryNoArgConstructor.
            if (params.length == 0) continue;

            // Check if we can find all parameter names in column values
            if (!params[0].isNamePresent()) continue;

            int matched = 0;
            boolean allMatch = true;
            boolean hasId = false;
            for (Parameter param : params) {
                // A constructor qualifies only if every parameter has a read value. A single
                // unmatched name rejects it.
                if (!columnValues.containsKey(param.getName())) {
                    allMatch = false;
                    break;
                }
                matched++;
                if ("id".equals(param.getName())) hasId = true;
            }

            if (allMatch) {
                // Having an "id" parameter outranks parameter count. For example, (id, name) beats
                // (name, x, y). Among equal candidates the first one scanned is kept, because the
                // comparison is a strict >.
                boolean isBetter = (hasId && !bestHasId) ||
                        (hasId == bestHasId && matched > bestScore);
                if (isBetter) {
                    best = ctor;
                    bestScore = matched;
                    bestHasId = hasId;
                }
            }
        }

        if (best == null) return null;

        try {
            best.setAccessible(true);
            Parameter[] params = best.getParameters();
            Object[] args = new Object[params.length];
            for (int i = 0; i < params.length; i++) {
                Object value = columnValues.get(params[i].getName());
                // A column that is present but SQL NULL arrives as null. Coercion turns it into 0,
                // false or 0L for primitive parameters, which cannot take null.
                args[i] = coerceValue(value, params[i].getType());
            }
            return (T) best.newInstance(args);
        } catch (ReflectiveOperationException e) {
            // A failed construction falls back to the no-arg path rather than propagating.
            return null;
        }
    }

    /**
     * Try to instantiate using a no-arg constructor.
     */
    @Nullable
    private <T> T tryNoArgConstructor(Class<T> type) {
        try {
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Inject values for fields not covered by the constructor.
     * Prefers non-default constructor values over int/double/long defaults.
     */
    private void setRemainingFields(Object instance, List<FieldMapping> mappings,
                                     Map<String, Object> columnValues) {
        for (FieldMapping fm : mappings) {
            String fieldName = fm.field().getName();
            // Fields with no column in this result set keep whatever the constructor assigned.
            if (!columnValues.containsKey(fieldName)) continue;

            Object value = columnValues.get(fieldName);
            // A SQL NULL never overwrites a field. The field keeps its constructor or initializer
            // value.
            if (value == null) continue;

            try {
                Field field = fm.field();
                field.setAccessible(true);
                // Only inject if the field currently holds a default value
                Object current = field.get(instance);
                // Only unset-looking fields are written, so a constructor-assigned non-zero value
                // wins over the column. A non-null reference or boxed value counts as already set
                // and is never replaced.
                if (current == null || isDefault(current, field.getType())) {
                    field.set(instance, coerceValue(value, field.getType()));
                }
            } catch (ReflectiveOperationException e) {
                // Field cannot be set (e.g. final) — skip
            }
        }
    }

    /**
     * Only the four primitive types listed here can count as default. Every other type returns
     * false.
     */
    private boolean isDefault(Object value, Class<?> type) {
        if (type == double.class) return ((double) value) == 0.0;
        if (type == int.class) return ((int) value) == 0;
        if (type == long.class) return ((long) value) == 0L;
        if (type == boolean.class) return !((boolean) value);
        return false;
    }

    /**
     * Only boolean, double and int targets are converted from Number. Long and other targets
     * receive the value as the driver returned it.
     */
    private Object coerceValue(Object value, Class<?> targetType) {
        if (value == null) {
            if (targetType == double.class) return 0.0;
            if (targetType == int.class) return 0;
            if (targetType == long.class) return 0L;
            if (targetType == boolean.class) return false;
            return null;
        }

        // JDBC may return ints for booleans — handle conversions
        if ((targetType == Boolean.class || targetType == boolean.class)
                && value instanceof Number n) {
            // Any non-zero number maps to true, for example 1 or -1.
            return n.intValue() != 0;
        }
        if ((targetType == Double.class || targetType == double.class)
                && value instanceof Number n) {
            return n.doubleValue();
        }
        if ((targetType == Integer.class || targetType == int.class)
                && value instanceof Number n) {
            // intValue truncates, so 2.9 becomes 2 and out-of-range longs wrap.
            return n.intValue();
        }
        return value;
    }

    // ── Field discovery ──

    /**
     * Discover all persistable fields for a class.
     * Includes private fields.
     * Excludes static, transient, synthetic, and collection fields,
     * and fields that are neither scalar nor inline.
     */
    List<FieldMapping> discoverFields(Class<?> type) {
        List<FieldMapping> mappings = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();

        // Walk the class hierarchy
        for (Class<?> current = type; current != null && current != Object.class;
             current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                int mods = field.getModifiers();
                if (Modifier.isStatic(mods) || Modifier.isTransient(mods) ||
                        field.isSynthetic() ||
                        // Skip Lists/Maps
                        Collection.class.isAssignableFrom(field.getType()) ||
                        Map.class.isAssignableFrom(field.getType())) {
                    continue;
                }

                // Only fields TypeMapping can store as scalar or inline become columns. Anything
                // else is silently not persisted.
                if (!TypeMapping.isScalar(field.getType()) && !TypeMapping.isInline(field.getType())) {
                    continue;
                }

                String fieldName = field.getName();
                if (!seen.add(fieldName)) continue; // skip duplicates (e.g. shadowed)

                String column = TypeMapping.toColumnName(fieldName);
                mappings.add(new FieldMapping(field, column, field.getType()));
            }
        }

        return mappings;
    }

    private Set<String> getColumnNames(ResultSet rs) throws SQLException {
        ResultSetMetaData meta = rs.getMetaData();
        Set<String> names = new LinkedHashSet<>();
        for (int i = 1; i <= meta.getColumnCount(); i++) {
            // Metadata columns are 1-based.
            names.add(meta.getColumnName(i));
        }
        return names;
    }

    private Object getFieldValue(Object entity, Field field) {
        try {
            field.setAccessible(true);
            return field.get(entity);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot read field: " + field.getName(), e);
        }
    }

    // ── Inner types ──

    /**
     * Maps a Java field to a database column with type info.
     */
    record FieldMapping(Field field, String column, Class<?> type) {}
}
