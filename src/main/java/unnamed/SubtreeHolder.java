package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier node whose host refreshes its subtree while the node is attached. */
public abstract class SubtreeHolder extends Modifier.Node {
    public Host host;

    /** What refreshes the subtree. */
    public interface Host {
        void refresh();
    }
}
