package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Protobuf's wire-format output into a byte buffer: tags (field number and wire type) and
 * unsigned varints. The field writer that wraps it (ApiCallbackHandler kind 26) is kept in
 * wrapper, so nested messages are written through the same writer.
 */
public final class ProtoOutput {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public ApiCallbackHandler wrapper;

    public void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public void writeUInt32NoTag(int value) {
        while ((value & ~0x7F) != 0) {
            buffer.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer.write(value);
    }
}
