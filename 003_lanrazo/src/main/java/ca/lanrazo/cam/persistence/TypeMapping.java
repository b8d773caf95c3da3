/*
 * Converts between Java fields and SQLite storage: camelCase field names become snake_case
 * columns, each Java type maps to a column type, and values are read from a ResultSet or bound to
 * a PreparedStatement. Scalars take one column each. Point3D and CoolantConfig are spread over
 * several columns named by a prefix plus the suffixes from inlineSuffixes. setParameter returns
 * how many placeholders it filled, so a caller binding many fields can advance its index by that
 * count. The suffix order must match the binding order used in setInlinePoint and
 * setInlineCoolantConfig.
 */
package ca.lanrazo.cam.persistence;

import ca.lanrazo.cam.gcode.CoolantConfig;
import ca.lanrazo.cam.geometry.Point3D;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Maps Java field types to SQLite column types and handles value conversion.
 */
public final class TypeMapping {

    /**
     * Only static helpers are offered, so no instances can be made.
     */
    private TypeMapping() {}

    /** Convert a Java camelCase field name to snake_case column name. */
    public static String toColumnName(String fieldName) {
        // Each uppercase letter becomes an underscore plus its lowercase form, except at index 0.
        // For example, "feedRate" becomes "feed_rate" and "XOffset" becomes "x_offset".
        // Consecutive capitals split per letter, so "toolID" becomes "tool_i_d".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fieldName.length(); i++) {
            char c = fieldName.charAt(i);
            if (Character.isUpperCase(c)) {
                if (i > 0) sb.append('_');
                sb.append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Get the SQLite column type for a Java type. */
    public static String sqliteType(Class<?> type) {
        // Booleans are stored as INTEGER 0 or 1, matching the conversions in setParameter and
        // readColumn.
        if (type == double.class || type == Double.class ||
            type == float.class || type == Float.class) return "REAL";
        if (type == int.class || type == Integer.class ||
            type == long.class || type == Long.class ||
            type == boolean.class || type == Boolean.class) return "INTEGER";
        // The explicit TEXT case and the fallback give the same result, so every unlisted type
        // maps to TEXT.
        if (type == String.class || type == UUID.class || type.isEnum()) return "TEXT";
        return "TEXT"; // fallback
    }

    /** Check if a type is a scalar column (direct mapping). */
    public static boolean isScalar(Class<?> type) {
        // float and Float count as scalar here, but setParameter does not handle them, so such a
        // field is written as text.
        return type == double.class || type == Double.class ||
               type == float.class || type == Float.class ||
               type == int.class || type == Integer.class ||
               type == long.class || type == Long.class ||
               type == boolean.class || type == Boolean.class ||
               type == String.class || type == UUID.class ||
               type.isEnum();
    }

    /** Check if a type needs inlining into multiple columns. */
    public static boolean isInline(Class<?> type) {
        return type == Point3D.class || type == CoolantConfig.class;
    }

    /** Get the column suffixes for an inline type. */
    public static String[] inlineSuffixes(Class<?> type) {
        // The suffixes are appended to the field's column prefix; for example, prefix "origin"
        // yields origin_x, origin_y and origin_z, in the same order that the setters bind them.
        if (type == Point3D.class) return new String[]{"_x", "_y", "_z"};
        if (type == CoolantConfig.class) return new String[]{"_on_command", "_off_command"};
        throw new IllegalArgumentException("Not an inline type: " + type.getName());
    }

    /** Read a scalar value from a ResultSet. Returns null if the column is NULL. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T> T readColumn(ResultSet rs, String column, Class<T> type) throws SQLException {
        // getDouble returns 0 for SQL NULL, so wasNull is checked afterwards. Wrapper targets get
        // null, while primitive targets get 0, or false for boolean, because a primitive field
        // cannot hold null.
        if (type == double.class || type == Double.class) {
            double v = rs.getDouble(column);
            if (rs.wasNull() && type == Double.class) return null;
            return (T) Double.valueOf(v);
        }
        if (type == float.class || type == Float.class) {
            float v = rs.getFloat(column);
            if (rs.wasNull() && type == Float.class) return null;
            return (T) Float.valueOf(v);
        }
        if (type == int.class || type == Integer.class) {
            int v = rs.getInt(column);
            if (rs.wasNull() && type == Integer.class) return null;
            return (T) Integer.valueOf(v);
        }
        if (type == long.class || type == Long.class) {
            long v = rs.getLong(column);
            if (rs.wasNull() && type == Long.class) return null;
            return (T) Long.valueOf(v);
        }
        if (type == boolean.class || type == Boolean.class) {
            // Booleans are read as integers, and any nonzero value counts as true.
            int v = rs.getInt(column);
            if (rs.wasNull() && type == Boolean.class) return null;
            return (T) Boolean.valueOf(v != 0);
        }
        if (type == String.class) {
            return (T) rs.getString(column);
        }
        if (type == UUID.class) {
            String s = rs.getString(column);
            // UUID.fromString throws IllegalArgumentException on text that is not a valid UUID.
            return s == null ? null : (T) UUID.fromString(s);
        }
        if (type.isEnum()) {
            String s = rs.getString(column);
            if (s == null) return null;
            // Enums are stored by name() in setParameter. Enum.valueOf throws
            // IllegalArgumentException when the stored text matches no constant.
            return (T) Enum.valueOf((Class<Enum>) type, s);
        }
        throw new SQLException("Unsupported type for column '" + column + "': " + type.getName());
    }

    /** Read an inline record type from a ResultSet. Returns null if NULL. */
    @Nullable
    public static Object readInline(ResultSet rs, String prefix, Class<?> type) throws SQLException {
        // Only the first column decides whether the whole value is null. If the y or z column is
        // NULL while x is set, that coordinate reads as 0.
        if (type == Point3D.class) {
            double x = rs.getDouble(prefix + "_x");
            if (rs.wasNull()) return null;
            double y = rs.getDouble(prefix + "_y");
            double z = rs.getDouble(prefix + "_z");
            return new Point3D(x, y, z);
        }
        // A NULL on-command makes the whole config null, while the off-command may still be null
        // inside a non-null config.
        if (type == CoolantConfig.class) {
            String on = rs.getString(prefix + "_on_command");
            if (on == null) return null;
            String off = rs.getString(prefix + "_off_command");
            return new CoolantConfig(on, off);
        }
        throw new SQLException("Unsupported inline type: " + type.getName());
    }

    /** Set a parameter value on a PreparedStatement. Handles null. */
    public static int setParameter(PreparedStatement ps, int index, Object value, Class<?> type) throws SQLException {
        // Inline types are checked before the null test, so a null Point3D still nulls all three
        // placeholders and returns 3, which keeps the indexes of later fields aligned.
        if (type == Point3D.class) {
            return setInlinePoint(ps, index, (Point3D) value);
        }
        if (type == CoolantConfig.class) {
            return setInlineCoolantConfig(ps, index, (CoolantConfig) value);
        }

        if (value == null) {
            // A null scalar is bound with a java.sql.Types code from sqliteTypeCode and uses one
            // placeholder.
            ps.setNull(index, sqliteTypeCode(type));
            return 1;
        }

        // Each cast assumes the value matches the declared type; a primitive double field arrives
        // boxed as Double, and a mismatch throws ClassCastException.
        if (type == double.class || type == Double.class) {
            ps.setDouble(index, (Double) value);
        } else if (type == int.class || type == Integer.class) {
            ps.setInt(index, (Integer) value);
        } else if (type == long.class || type == Long.class) {
            ps.setLong(index, (Long) value);
        } else if (type == boolean.class || type == Boolean.class) {
            // This writes 1 or 0, which readColumn turns back into a boolean through v != 0.
            ps.setInt(index, (Boolean) value ? 1 : 0);
        } else if (type == String.class) {
            ps.setString(index, (String) value);
        } else if (type == UUID.class) {
            ps.setString(index, value.toString());
        } else if (type.isEnum()) {
            ps.setString(index, ((Enum<?>) value).name());
        } else {
            // Any other non-inline type is bound as its toString text.
            ps.setString(index, value.toString());
        }
        return 1;
    }

    /**
     * For example, a start index of 4 fills placeholders 4, 5 and 6 and returns 3, so the next
     * field binds at 7.
     */
    private static int setInlinePoint(PreparedStatement ps, int index, Point3D p) throws SQLException {
        if (p == null) {
            ps.setNull(index, Types.REAL);
            ps.setNull(index + 1, Types.REAL);
            ps.setNull(index + 2, Types.REAL);
        } else {
            ps.setDouble(index, p.x());
            ps.setDouble(index + 1, p.y());
            ps.setDouble(index + 2, p.z());
        }
        return 3;
    }

    /**
     * The two placeholders are filled in the same order as the "_on_command" and "_off_command"
     * suffixes.
     */
    private static int setInlineCoolantConfig(PreparedStatement ps, int index, CoolantConfig c) throws SQLException {
        if (c == null) {
            ps.setNull(index, Types.VARCHAR);
            ps.setNull(index + 1, Types.VARCHAR);
        } else {
            ps.setString(index, c.onCommand());
            ps.setString(index + 1, c.offCommand());
        }
        return 2;
    }

    /**
     * This follows the same grouping as sqliteType but returns java.sql.Types codes for setNull,
     * and every non-numeric type falls to VARCHAR.
     */
    private static int sqliteTypeCode(Class<?> type) {
        if (type == double.class || type == Double.class ||
            type == float.class || type == Float.class) return Types.REAL;
        if (type == int.class || type == Integer.class ||
            type == long.class || type == Long.class ||
            type == boolean.class || type == Boolean.class) return Types.INTEGER;
        return Types.VARCHAR;
    }
}
