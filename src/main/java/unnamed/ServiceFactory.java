package unnamed;

/** Creates a service from the component container that holds its dependencies. */
public interface ServiceFactory {
    Object create(FollowStateHolder container);
}
