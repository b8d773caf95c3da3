/*
 * Media event carrying a playback state drawn from the nested MediaState enumeration of five
 * constants, each built with its name and an ordinal.
 */
package com.sun.media.jmc.event;

public class MediaStateEvent extends MediaEvent {
    private MediaState state;

    public MediaStateEvent(double timeInSeconds, String description, Object source, MediaState state) {
        super(timeInSeconds, description, source);
        this.state = state;
    }

    public MediaState getMediaState() {
        return state;
    }

    public static final class MediaState extends com.sun.tools.linker.runtime.Enum<MediaState> {
        private MediaState(String name, int ordinal) {
            super(name, ordinal);
        }

        public static MediaState[] values() {
            // A fresh clone each call, so editing the returned array leaves All and later results
            // intact.
            return All.clone();
        }

        // Returns null when no constant has the given name
        public static MediaState valueOf(String name) {
            for (MediaState value : All) {
                if (value.toString().equals(name)) {
                    return value;
                }
            }
            return null;
        }

        public static MediaState STARTED = new MediaState("STARTED", 0);
        public static MediaState STOPPED = new MediaState("STOPPED", 1);
        public static MediaState END_OF_MEDIA = new MediaState("END_OF_MEDIA", 2);
        public static MediaState REPEAT = new MediaState("REPEAT", 3);
        public static MediaState STOP_TIME = new MediaState("STOP_TIME", 4);
        /**
         * Declared after the five constants so static initialisation fills it with them, not
         * nulls; its order matches the ordinals 0 to 4.
         */
        private static MediaState[] All = { STARTED, STOPPED, END_OF_MEDIA, REPEAT, STOP_TIME };
        static Class classType;
    }
}
