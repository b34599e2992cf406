/*
 * Declares no members; it only extends AbstractBuilderBase as an abstract class.
 */
package unnamed;

public abstract class AbstractPartialBuilder
   extends AbstractBuilderBase
{
}
