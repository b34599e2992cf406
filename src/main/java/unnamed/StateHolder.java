package unnamed;

import java.util.Set;

/**
 * The state of an input field (1 its label shows, 2 an error replaces the label, 3 it has focus),
 * told to each listener on every change.
 */
public final class StateHolder {
    public final int kind;
    public int state;
    public Set listeners;

    public StateHolder(int kind) {
        this.kind = kind;
    }

    public final void setState(int state) {
        this.state = state;
        if (listeners != null) {
            for (Object listener : listeners) {
                ((LabelStateListener) listener).onStateChanged(state);
            }
        }
    }
}
