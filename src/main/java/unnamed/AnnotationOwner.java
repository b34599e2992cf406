/*
 * Declares one accessor through which implementers expose their annotations as an ItemCollection.
 */
package unnamed;

public interface AnnotationOwner {
    ItemCollection getAnnotations();
}
