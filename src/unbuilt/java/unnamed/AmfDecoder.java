/*
 * Reads AMF0-encoded values from an AmfReader's byte buffer, recursing through readValue for
 * nested objects, ECMA arrays and strict arrays. Each container reads a count or an end marker,
 * then a type byte for each value. It drops values whose type is unhandled, since readValue
 * returns null for them. readString and initialCapacity read the reader's buffer and position
 * fields directly, so they share one cursor with the reader's own read methods.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * AMF0 binary format reader.
 */
public final class AmfDecoder extends EventHolder {
    public long timestamp;
    public long[] longValues;
    public long[] longValues2;

    public static Serializable readValue(int type, AmfReader reader) {
        switch (type) {
            // number
            case 0: {
                return Double.longBitsToDouble(reader.readLong());
            }
            // boolean
            case 1: {
                // Any byte other than 1 reads as false.
                return reader.readType() == 1;
            }
            // string
            case 2: {
                return readString(reader);
            }
            // object: key/value pairs until the end marker 9
            case 3: {
                HashMap<String, Serializable> map = new HashMap<>();
                while (true) {
                    // The key is read before the type byte, so the empty name that AMF0 places
                    // before the end marker is consumed first.
                    String key = readString(reader);
                    int valueType = reader.readType();
                    if (valueType == 9) {
                        return map;
                    }
                    Serializable val = readValue(valueType, reader);
                    if (val != null) {
                        map.put(key, val);
                    }
                }
            }
            // ECMA array
            case 8: {
                return readMap(reader);
            }
            // strict array
            case 10: {
                int length = reader.readCount();
                ArrayList<Serializable> list = new ArrayList<>(initialCapacity(length, reader));
                for (int i = 0; i < length; ++i) {
                    Serializable val = readValue(reader.readType(), reader);
                    if (val != null) {
                        list.add(val);
                    }
                }
                return list;
            }
            // date: milliseconds followed by a two-byte time zone
            case 11: {
                // The double millisecond value is truncated toward zero by the cast to long.
                Date date = new Date((long) Double.longBitsToDouble(reader.readLong()));
                reader.skip(2);
                return date;
            }
            default: {
                return null;
            }
        }
    }

    public static HashMap readMap(AmfReader reader) {
        int size = reader.readCount();
        HashMap<String, Serializable> map = new HashMap<>(initialCapacity(size, reader));
        for (int i = 0; i < size; ++i) {
            String key = readString(reader);
            Serializable val = readValue(reader.readType(), reader);
            if (val != null) {
                map.put(key, val);
            }
        }
        return map;
    }

    /**
     * Every entry takes at least one byte, so the bytes left in the buffer bound the entry count.
     */
    private static int initialCapacity(int count, AmfReader reader) {
        // Example: a count of 1000000 with 20 bytes left gives 20, and a negative count gives 0,
        // so a corrupt count cannot request a huge or negative initial capacity.
        int remaining = reader.buffer.length - reader.position;
        return Math.max(0, Math.min(count, remaining));
    }

    public static String readString(AmfReader reader) {
        int length = reader.readLength();
        // The start is captured before skip moves the cursor past the string bytes. The String
        // constructor decodes them with the platform default charset.
        int start = reader.position;
        reader.skip(length);
        return new String(reader.buffer, start, length);
    }

    public AmfDecoder(Object output) {
        super(output);
    }
}
