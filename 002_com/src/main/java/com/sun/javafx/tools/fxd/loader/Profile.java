/*
 * Models the loader's profiles as fixed constants where one profile may contain others: desktop
 * and mobile each contain common, and contains answers membership by following those links
 * recursively.
 */
package com.sun.javafx.tools.fxd.loader;

public final class Profile extends com.sun.tools.linker.runtime.Enum<Profile> {
    public static final Profile common = new Profile("common", 0);
    public static final Profile desktop = new Profile("desktop", 1, common);
    public static final Profile mobile = new Profile("mobile", 2, common);

    private final Profile[] m_containedProfiles;

    private static final Profile[] VALUES = {common, desktop, mobile};

    /**
     * Returns a fresh copy on each call, so callers cannot reorder or overwrite the shared VALUES
     * table.
     */
    public static Profile[] values() {
        final Profile[] profiles = new Profile[VALUES.length];
        System.arraycopy(VALUES, 0, profiles, 0, VALUES.length);
        return profiles;
    }

    public static Profile valueOf(final String name) {
        return (Profile) com.sun.tools.linker.runtime.Enum.valueOf(Profile.class, name);
    }
    
    private Profile(final String name, final int ordinal, final Profile... profiles) {
        super(name, ordinal);
        m_containedProfiles = profiles;
    }

    /**
     * Walks the containment links depth-first: desktop.contains(common) is true through its link,
     * while common.contains(desktop) and mobile.contains(desktop) are false.
     */
    public boolean contains(final Profile profile) {
        if (profile == null) {
            throw new IllegalArgumentException("Null profile is not allowed.");
        }

        if (this == profile) {
            return true;
        } else {
            for (final Profile p : m_containedProfiles) {
                if (p.contains(profile)) {
                    return true;
                }
            }
        }
        return false;
    }
}
