package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * A protocol buffer output, its members under their compiled names: B writes a field's tag (number and wire type)
 * as a varint; a is the writer that wraps it.
 */
public final class ProtobufOutput {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public Object a;

    public void B(int fieldNumber, int wireType) {
        int value = (fieldNumber << 3) | wireType;
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
