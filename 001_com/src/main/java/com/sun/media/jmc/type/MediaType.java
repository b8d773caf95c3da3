/*
 * Base media type holding a free-text description that subclasses can read directly.
 */
package com.sun.media.jmc.type;

public class MediaType {
    protected String description;

    private MediaType() {
    }

    public MediaType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
