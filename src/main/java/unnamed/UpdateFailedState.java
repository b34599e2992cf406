package unnamed;

/** The profile update state once the backend answered "Failed to update". */
public final class UpdateFailedState {
    public static final UpdateFailedState INSTANCE = new UpdateFailedState();

    private UpdateFailedState() {
    }
}
