package ca.lanrazo.cam.operation.pocket.clearing;

import javax.annotation.Nullable;

/**
 * Outcome of checking one proposed entry point.
 *
 * @param entryDistance distance along the path of the proposed entry
 * @param isSafe        whether the entry stays inside the valid region
 * @param reason        why the entry is unsafe, or null when safe
 */
public record EntryValidationResult(double entryDistance, boolean isSafe, @Nullable String reason) {

    /**
     * A safe result always has a null reason.
     */
    public static EntryValidationResult safe(double entryDistance) {
        return new EntryValidationResult(entryDistance, true, null);
    }

    /**
     * Unsafe results are expected to carry a reason, but a null one is not rejected here.
     */
    public static EntryValidationResult unsafe(double entryDistance, String reason) {
        return new EntryValidationResult(entryDistance, false, reason);
    }
}
