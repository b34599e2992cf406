package unnamed;

import java.io.IOException;

/** The field side of Firebase's ObjectEncoderContext as the protobuf encoder context serves it: adds one field's value. */
public interface FieldEncoderContext {
    FieldEncoderContext add(FieldInfo descriptor, Object value) throws IOException;

    FieldEncoderContext add(FieldInfo descriptor, int value) throws IOException;

    FieldEncoderContext add(FieldInfo descriptor, long value) throws IOException;
}
