package unnamed;

/**
 * A merged class: one class whose int kind tells its roles apart (13 the shared instance that
 * CurrentUserKt keeps, 26 the view models' logger, and the log of a focus change in progress that
 * a focus manager holds). Each role adds the members that its callers use.
 */
public final class InteractionLogger {
    public final int kind;

    public InteractionLogger(int kind) {
        this.kind = kind;
    }
}
