/*
 * Declares an abstract AbstractBuilderBase subclass with no added members.
 */
package unnamed;

public abstract class AbstractTaskSource extends AbstractBuilderBase {
}
