package unnamed;

/** A value held for a Sink: ActionHandler2 (case 2) writes its holder into the sink it is given. */
public final class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
