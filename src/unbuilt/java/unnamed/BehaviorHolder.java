/*
 * Interface for an object that exposes its Behavior through one getter.
 */
package unnamed;

public interface BehaviorHolder {
    Behavior getBehavior();
}
