/*
 * Lets a declaration give out its annotations as an ItemCollection.
 */
package unnamed;

/**
 * Has annotations.
 */
public interface Annotated {
    ItemCollection getAnnotations();
}
