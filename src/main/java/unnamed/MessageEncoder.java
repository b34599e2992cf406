package unnamed;

import java.io.IOException;

/** Firebase encoders' ObjectEncoder: writes one object's fields into an encoder context. */
public interface MessageEncoder {
    void encode(Object value, ProtobufEncoderContext context) throws IOException;
}
