package unnamed;

/**
 * Makes the instance it provides: as a provider (get, Dagger's Factory; create, a factory's
 * no-argument form) or from the container that holds its dependencies (newInstance, Firebase's
 * ComponentFactory.create; createExecutor is the same call under the name an executor factory's
 * callers use). An implementer overrides one of them; the others hand on to it.
 */
public interface InstanceFactory {
    default Object get() {
        return create();
    }

    default Object create() {
        return createExecutor(null);
    }

    default Object newInstance(FollowStateHolder container) {
        return get();
    }

    default Object createExecutor(FollowStateHolder container) {
        return newInstance(container);
    }
}
