package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * A merged parser of the metadata messages (kotlin-reflect's protobuf): kind tells which message
 * it reads from a coded stream; 12 is IntValueMessage.
 */
public final class MessageParser extends AbstractParser {
    public final int kind;

    public MessageParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        switch (kind) {
            case 12:
                return new IntValueMessage(input, registry);
            default:
                throw new IllegalStateException("no message of parser kind " + kind);
        }
    }
}
