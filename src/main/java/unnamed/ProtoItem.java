/*
 * A protobuf-lite message type with no fields. One shared default instance is made and registered
 * when the class loads, and dynamicMethod answers the runtime's requests for new instances,
 * builders, message info, the default and the parser.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Parser;

/** The repeated item message of ProtoMessage (a protobuf-lite message; its fields come from its message info). */
public final class ProtoItem extends GeneratedMessageLite {
    private static final ProtoItem DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        ProtoItem item = new ProtoItem();
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(ProtoItem.class, item);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoItem();
            case NEW_BUILDER:
                return new ItemWrapper(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The empty info string and empty object array describe a message with no fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked lazy creation: the volatile PARSER is read again inside the lock, so
            // two threads racing here build only one parser.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // With no required fields, the message reports itself initialized.
                return (byte) 1;
            default:
                return null;
        }
    }
}
