package unnamed;

import java.io.IOException;
import java.util.Map;

/** Encodes a map entry as a nested message: the key as field 1, the value as field 2 (kind 1). */
public final class MapEntryEncoder implements MessageEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, ProtobufEncoderContext context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        context.add(ProtobufEncoderContext.KEY_DESCRIPTOR, entry.getKey());
        context.add(ProtobufEncoderContext.VALUE_DESCRIPTOR, entry.getValue());
    }
}
