package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/**
 * Builder bound to the given message, with no extra behaviour.
 */
public final class ItemWrapper extends GeneratedBuilder {
    public ItemWrapper(GeneratedMessage message) {
        super(message);
    }

    /** The builder of any other message that shares this merged builder. */
    public ItemWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
