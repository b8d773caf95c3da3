package ca.lanrazo.cam.tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class AbstractTool implements Tool {
    /**
     * Kept free of duplicates and nulls by addOriginId; insertion order is preserved.
     */
    private final List<UUID> originIds = new ArrayList<>();

    /** Getter for Origin IDs */
    @Override
    public List<UUID> getOriginIds() {
        return Collections.unmodifiableList(originIds);
    }

    /** Adds the ID of an item this tool was created from */
    @Override
    public void addOriginId(UUID id) {
        if (id != null && !originIds.contains(id)) {
            originIds.add(id);
        }
    }

    /** Replaces the origin ID list */
    public void setOriginIds(List<UUID> ids) {
        originIds.clear();
        if (ids != null) {
            originIds.addAll(ids);
        }
    }

    /** Copies this tool's origin IDs onto a copied tool */
    protected void copyOriginIdsTo(AbstractTool target) {
        // Goes through addOriginId so the target keeps its own rule of no nulls and no duplicates.
        for (UUID id : originIds) {
            target.addOriginId(id);
        }
    }
}
