package java.lang;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URL;
import java.security.ProtectionDomain;

/**
 * Declares the final generic Class type, implementing reflection's Type interface. It has a
 * private constructor and no fields, and each lookup ignores its arguments. Name, loader, package,
 * resource, member and factory methods return null, the boolean tests return false and
 * getModifiers returns 0. Lookups that declare checked exceptions never throw them, so callers
 * only ever see null results.
 */
public final class Class<T> implements Type {
    /**
     * The private constructor means no code outside this class can create an instance with new.
     */
    private Class() {}

    public String toString() {
        return null;
    }

    /**
     * Both forName overloads return null for any name without throwing ClassNotFoundException,
     * even when the name is empty or null.
     */
    public static Class forName(String className) throws ClassNotFoundException {
        return null;
    }

    public static Class forName(String name, boolean initialize, ClassLoader loader) throws ClassNotFoundException {
        return null;
    }

    /**
     * newInstance returns null and throws neither declared exception.
     */
    public T newInstance() throws InstantiationException, IllegalAccessException {
        return null;
    }

    public boolean isInstance(Object o) {
        return false;
    }

    public boolean isAssignableFrom(Class cls) {
        return false;
    }

    public boolean isInterface() {
        return false;
    }

    public boolean isArray() {
        return false;
    }

    public String getName() {
        return null;
    }

    public String getCanonicalName() {
        return null;
    }

    public ProtectionDomain getProtectionDomain() {
        return null;
    }

    public InputStream getResourceAsStream(String name) {
        return null;
    }

    public boolean desiredAssertionStatus() {
        return false;
    }

    /**
     * cast returns null for every object, so nothing reaches the unchecked conversion the
     * annotation silences.
     */
    @SuppressWarnings(value = {"unchecked"})
    public T cast(Object obj) {
        return null;
    }

    public Field getField(String name) throws NoSuchFieldException {
        return null;
    }

    public Field getDeclaredField(String name) throws NoSuchFieldException {
        return null;
    }

    public Field[] getDeclaredFields() {
        return null;
    }

    public Field[] getFields() {
        return null;
    }

    public Method[] getMethods() {
        return null;
    }

    public Method[] getDeclaredMethods() {
        return null;
    }

    /**
     * getMethod and getDeclaredMethod take an explicit Class array rather than varargs, so callers
     * must build the array themselves; both return null without throwing.
     */
    public Method getMethod(String name, Class[] parameterTypes) throws NoSuchMethodException {
        return null;
    }

    public Method getDeclaredMethod(String name, Class[] parameterTypes) throws NoSuchMethodException {
        return null;
    }

    public ClassLoader getClassLoader() {
        return null;
    }

    public Package getPackage() {
        return null;
    }

    public Class getSuperclass() {
        return null;
    }

    public Class getDeclaringClass() {
        return null;
    }

    public Class[] getInterfaces() {
        return null;
    }

    /**
     * getConstructor and getDeclaredConstructor declare no checked exception, unlike the method
     * lookups, and return null for any parameter types.
     */
    public Constructor getConstructor(Class[] parameterTypes) {
        return null;
    }

    public Constructor getDeclaredConstructor(Class[] parameterTypes) {
        return null;
    }

    public URL getResource(String name) {
        return null;
    }

    public Class<?> getComponentType() {
        return null;
    }

    /**
     * getModifiers returns 0 for every instance, so no modifier bit ever reads as set.
     */
    public int getModifiers() {
        return 0;
    }
}
