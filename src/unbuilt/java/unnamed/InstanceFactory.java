package unnamed;

/** Makes a component's instance from the container that holds its dependencies. */
public interface InstanceFactory {
    Object newInstance(FollowStateHolder container);
}
