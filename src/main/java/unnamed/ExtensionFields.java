/*
 * Keeps one message's extension values in a TreeMap keyed by descriptor, so iterating the map
 * follows the descriptors' own ordering. writeElement writes a single value whose tag has already
 * been written. Each wire type picks its encoding: a fixed 32- or 64-bit value, a varint (ZigZag
 * for the signed kinds), a block of bytes, or a nested message.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * The extension fields of a message, by descriptor in number order, and the writing of one
 * field's element by its type.
 */
public final class ExtensionFields {
    public static final ExtensionFields DEFAULT = new ExtensionFields();

    /**
     * TreeMap sorts keys by their natural ordering, so each ExtensionDescriptor key must be
     * Comparable, or put throws ClassCastException.
     */
    public final Map<ExtensionDescriptor, Object> fields = new TreeMap<>();

    /** Writes one element (the tag is already written). */
    public static void writeElement(CodedWriter output, WireFieldType type, Object value) {
        switch (type) {
            case DOUBLE:
                // The raw bits keep the double's exact pattern, NaN payloads included, and go out
                // as a fixed 64-bit value.
                output.writeFixed64(Double.doubleToRawLongBits(((Number) value).doubleValue()));
                return;
            case FLOAT:
                output.writeFixed32(Float.floatToRawIntBits(((Number) value).floatValue()));
                return;
            case FIXED64:
            case SFIXED64:
                output.writeFixed64(((Number) value).longValue());
                return;
            case FIXED32:
            case SFIXED32:
                output.writeFixed32(((Number) value).intValue());
                return;
            case BOOL:
                // true is written as varint 1 and false as varint 0.
                output.writeVarint(((Boolean) value) ? 1 : 0);
                return;
            case STRING:
                output.writeBytes(((String) value).getBytes(StandardCharsets.UTF_8));
                return;
            case BYTES:
                output.writeBytes((byte[]) value);
                return;
            case MESSAGE: {
                // The nested message is written to its own buffer first, so that its finished
                // bytes can go through writeBytes as one block, the same way as BYTES.
                CodedWriter nested = new CodedWriter();
                ((Message2) value).writeTo(nested);
                output.writeBytes(nested.toByteArray());
                return;
            }
            case GROUP:
                ((Message2) value).writeTo(output);
                return;
            case SINT32: {
                int n = ((Number) value).intValue();
                // ZigZag 32-bit: n = -1 gives (-2) ^ (-1) = 1, and n = 1 gives 2. The mask stops
                // sign extension: n = Integer.MIN_VALUE gives 0 ^ -1 = -1, which becomes
                // 0xFFFFFFFF and not a negative long.
                output.writeVarint(((n << 1) ^ (n >> 31)) & 0xFFFFFFFFL);
                return;
            }
            case SINT64: {
                long n = ((Number) value).longValue();
                // ZigZag 64-bit: n = -3 gives (-6) ^ (-1) = 5, and n = 3 gives 6.
                output.writeVarint((n << 1) ^ (n >> 63));
                return;
            }
            case ENUM:
            case INT32:
                // Widening the int to long sign-extends it, so -1 is written as the 64-bit value
                // 0xFFFFFFFFFFFFFFFF.
                output.writeVarint(((Number) value).intValue());
                return;
            case UINT32:
                // The mask reads the int as unsigned: -1 is written as 4294967295.
                output.writeVarint(((Number) value).intValue() & 0xFFFFFFFFL);
                return;
            default:
                // Any other type is written as its long value in a varint.
                output.writeVarint(((Number) value).longValue());
        }
    }
}
