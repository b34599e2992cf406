/*
 * Appends protobuf wire-format fields to the shared out buffer in call order: writeTag, then the
 * value as a varint, as little-endian fixed bytes, or as length-prefixed bytes. toByteArray
 * returns everything written so far.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Writes protobuf wire data: tags, varints, fixed values and length-delimited bytes.
 */
public class CodedWriter {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeTag(int number, int wireType) {
        writeVarint(((long) number << 3) | wireType);
    }

    public void writeVarint(long value) {
        // Emits the low 7 bits with the continuation bit set until the rest fits in one byte, so
        // 300 gives 0xAC then 0x02; the unsigned shift makes any negative value take ten bytes.
        while ((value & ~0x7FL) != 0) {
            this.out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        this.out.write((int) value);
    }

    public void writeFixed32(int value) {
        for (int i = 0; i < 4; i++) {
            this.out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    public void writeFixed64(long value) {
        for (int i = 0; i < 8; i++) {
            this.out.write((int) ((value >>> (8 * i)) & 0xFF));
        }
    }

    public void writeBytes(byte[] bytes) {
        writeVarint(bytes.length);
        this.out.write(bytes, 0, bytes.length);
    }

    public byte[] toByteArray() {
        return this.out.toByteArray();
    }
}
