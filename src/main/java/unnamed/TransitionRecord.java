package unnamed;

/**
 * One running view transition of a container, kept by its owner's {@link TransitionManager}
 * until the view's transition ends (TaskRunnable kind 6).
 */
public final class TransitionRecord {
    public final Owner owner;

    public TransitionRecord(Owner owner) {
        this.owner = owner;
    }

    /** The operation that started the transition; manager holds its transitions still running. */
    public static final class Owner {
        public final Object manager;

        public Owner(Object manager) {
            this.manager = manager;
        }
    }
}
