/*
 * Protobuf-lite message holding a syntax value and a repeated list of ProtoItem entries, with a
 * registered default instance. The lite runtime drives it through dynamicMethod. Depending on the
 * requested operation, that returns a fresh instance, a builder, the schema info, the default
 * instance or a lazily created parser.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.Parser;
import androidx.datastore.preferences.protobuf.Syntax;

public final class ProtoMessage extends GeneratedMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0;
    /**
     * Starts at 1 rather than the int default of 0.
     */
    private int syntax_ = 1;
    private Internal.ProtobufList items_ = emptyProtobufList();

    static {
        // Registering in the static initializer makes the default instance available to the
        // runtime before any parse or build.
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int i = method.ordinal() + 1;
        // The operation's ordinal indexes MethodSwitchMap.map, whose entry selects the case; an
        // operation mapped to no numbered case falls to default and throws.
        switch (MethodSwitchMap.map[i - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new ItemWrapper(DEFAULT_INSTANCE);
            case 3:
                // Schema description built from the default instance: the Syntax verifier
                // validates the enum field and ProtoItem.class is the element type of the repeated
                // field.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Syntax.internalGetVerifier(), "", ProtoItem.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER: the unsynchronized read skips the
                // lock once a parser exists, and the second read under the class lock keeps two
                // threads from each creating one.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                // Returns byte 1 here and null in the next case, with no per-instance state
                // consulted.
                return (byte) 1;
            case 7:
                return null;
            default:
                ThrowHelpers.throwUnsupportedOperation();
                return null;
        }
    }
}
