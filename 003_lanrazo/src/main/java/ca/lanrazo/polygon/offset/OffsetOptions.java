/*
 * Holds the offset settings: join style, miter limit, execution strategy and arc tolerance. Only
 * the two object fields are checked for null, and numeric values are not range-checked. defaults()
 * gives round joins, miter limit 2, serial execution and an arc tolerance of 0.005.
 */
package ca.lanrazo.polygon.offset;

import ca.lanrazo.polygon.ExecutionStrategy;

import java.util.Objects;

public record OffsetOptions(JoinStyle joinStyle, double miterLimit,
                             ExecutionStrategy strategy, double arcTolerance) {
    public OffsetOptions {
        Objects.requireNonNull(joinStyle, "joinStyle must not be null");
        Objects.requireNonNull(strategy, "strategy must not be null");
    }

    public static OffsetOptions defaults() {
        return new OffsetOptions(JoinStyle.ROUND, 2.0, ExecutionStrategy.serial(), 0.005);
    }

    /**
     * Each with-method builds a new record that changes one field. It therefore runs the
     * constructor's null checks again.
     */
    public OffsetOptions withJoinStyle(JoinStyle joinStyle) {
        return new OffsetOptions(joinStyle, miterLimit, strategy, arcTolerance);
    }

    public OffsetOptions withMiterLimit(double miterLimit) {
        return new OffsetOptions(joinStyle, miterLimit, strategy, arcTolerance);
    }

    public OffsetOptions withStrategy(ExecutionStrategy strategy) {
        return new OffsetOptions(joinStyle, miterLimit, strategy, arcTolerance);
    }

    public OffsetOptions withArcTolerance(double arcTolerance) {
        return new OffsetOptions(joinStyle, miterLimit, strategy, arcTolerance);
    }
}
