package unnamed;

/**
 * The player analytics collector's current state: its name, and the video positions (in
 * milliseconds) that the state's span starts and ends at.
 */
public final class CollectorState {
    public final StateInfo info;
    public long videoTimeStart;
    public long videoTimeEnd;

    public CollectorState(StateInfo info) {
        this.info = info;
    }

    /** The state's name as the collector reports it. */
    public static final class StateInfo {
        public final Object name;

        public StateInfo(Object name) {
            this.name = name;
        }
    }
}
