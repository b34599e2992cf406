/*
 * Declares a marker interface that adds nothing to BaseListener.
 */
package unnamed;

public interface ChildHandle extends BaseListener {
}
