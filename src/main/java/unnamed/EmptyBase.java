/*
 * Abstract base class with no members, so subclasses gain only its type.
 */
package unnamed;

public abstract class EmptyBase {
}
