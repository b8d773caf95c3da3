/*
 * Declares an annotation type with no elements, which is itself marked with that same annotation.
 */
package java.lang;

@Deprecated
public @interface Deprecated {
}
