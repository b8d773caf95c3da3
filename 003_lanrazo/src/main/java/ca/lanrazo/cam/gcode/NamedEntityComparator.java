package ca.lanrazo.cam.gcode;

import java.util.Comparator;
import java.util.UUID;

/**
 * Shared natural ordering of named entities (tools, machines, presets): by name, ignoring case,
 * then by name exactly, then by ID so that distinct entities with equal names never compare as
 * equal.
 */
public final class NamedEntityComparator {

    /**
     * Case-insensitive first, then exact: "abc" and "ABC" tie at first, and "ABC" then sorts
     * first. A null name sorts before any name.
     */
    private static final Comparator<String> NAMES =
            Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER.thenComparing(Comparator.naturalOrder()));
    private static final Comparator<UUID> IDS = Comparator.nullsFirst(Comparator.naturalOrder());

    private NamedEntityComparator() {}

    public static int compare(String name1, UUID id1, String name2, UUID id2) {
        int byName = NAMES.compare(name1, name2);
        // The ID only breaks name ties. Equal names with both IDs null compare as 0.
        return byName != 0 ? byName : IDS.compare(id1, id2);
    }
}
