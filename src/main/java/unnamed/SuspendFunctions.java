package unnamed;

import kotlinx.coroutines.channels.SendChannel;

/** A draggable node's drag events: the channel that takes the velocity at the end of a drag, or null before the node starts listening. */
public class SuspendFunctions {
    public SendChannel velocityChannel;
}
