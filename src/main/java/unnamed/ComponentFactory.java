package unnamed;

/**
 * Builds one component from the container of the components it depends on.
 */
public interface ComponentFactory {
    Object create(FollowStateHolder container);
}
