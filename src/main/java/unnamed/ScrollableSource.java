/*
 * Adds no members of its own; it only extends BaseListener.
 */
package unnamed;

public interface ScrollableSource
   extends BaseListener
{
}
