/*
 * Declares a final ThreadGroup whose constructor ignores its name and whose getParent returns
 * null.
 */
package java.lang;

public final class ThreadGroup {

    public ThreadGroup(String s) {
    }

    public ThreadGroup getParent() {
        return null;
    }
}
