/*
 * A listener contract that adds no members to BaseListener.
 */
package unnamed;

public interface MarkerContract extends BaseListener {
}
