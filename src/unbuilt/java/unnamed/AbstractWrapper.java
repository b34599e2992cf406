/*
 * An abstract BaseSerializer subclass that adds no members of its own.
 */
package unnamed;

public abstract class AbstractWrapper extends BaseSerializer {}
