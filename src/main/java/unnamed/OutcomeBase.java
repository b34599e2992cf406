package unnamed;

/** The state of a whole form: it can be sent (ActiveState) or not yet (InactiveOutcome). */
public interface OutcomeBase {
}
