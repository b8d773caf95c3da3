/*
 * Declares a class whose checkPermission returns without throwing for any permission and whose
 * getClassContext returns null.
 */
package java.lang;

import java.security.Permission;

public class SecurityManager {

    public void checkPermission(Permission perm) {
    }

    protected Class[] getClassContext() {
        return null;
    }
}
