/*
 * Declares an empty public class with no fields and no methods, so it carries no state or
 * behaviour of its own.
 */
package java.awt.image.renderable;

public class RenderableImage {}
