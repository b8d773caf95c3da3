/*
 * Declares a final class whose only method, getName, returns null.
 */
package java.lang;

public final class Package {

    public String getName() {
        return null;
    }

}
