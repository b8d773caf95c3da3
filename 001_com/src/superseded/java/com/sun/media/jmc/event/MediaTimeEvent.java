/*
 * Media event that signals reaching a media position: it carries the kind of position from
 * MediaPositionType and a separate time value, distinct from the base event's timestamp.
 */
package com.sun.media.jmc.event;

public class MediaTimeEvent extends MediaEvent {
    private double time;
    private MediaPositionType mpType;

    /**
     * Note the argument order: mpType comes before time, the reverse of the field order; a swapped
     * call will not compile since the types differ.
     */
    public MediaTimeEvent(double timeInSeconds, String description, Object source, MediaPositionType mpType, double time) {
        super(timeInSeconds, description, source);
        this.time = time;
        this.mpType = mpType;
    }

    public double getNotificationTime() {
        return time;
    }

    public MediaPositionType getType() {
        return mpType;
    }

    public static final class MediaPositionType extends com.sun.tools.linker.runtime.Enum<MediaPositionType> {

        public static MediaPositionType MEDIA_BEGIN = new MediaPositionType("MEDIA_BEGIN", 0);
        public static MediaPositionType MEDIA_END = new MediaPositionType("MEDIA_END", 1);
        public static MediaPositionType MEDIA_REPEAT = new MediaPositionType("MEDIA_REPEAT", 2);
        public static MediaPositionType MEDIA_TIMESTAMP = new MediaPositionType("MEDIA_TIMESTAMP", 3);
        /**
         * Declared after the four constants so it captures them rather than nulls at class
         * initialisation.
         */
        private static MediaPositionType[] All = { MEDIA_BEGIN, MEDIA_END, MEDIA_REPEAT, MEDIA_TIMESTAMP };
        static Class classType;

        private MediaPositionType(String name, int ordinal) {
            super(name, ordinal);
        }

        public static MediaPositionType[] values() {
            return All.clone();
        }

        // Returns null when no constant has the given name
        public static MediaPositionType valueOf(String name) {
            // Matches by comparing each constant's toString() with name using String.equals, so
            // lookup is case-sensitive.
            for (MediaPositionType value : All) {
                if (value.toString().equals(name)) {
                    return value;
                }
            }
            return null;
        }
    }
}
