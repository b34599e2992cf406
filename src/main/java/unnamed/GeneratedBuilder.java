package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/** The builder of a protobuf-lite message, started from the message's default instance. */
public class GeneratedBuilder extends GeneratedMessageLite.Builder {
    public GeneratedBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
