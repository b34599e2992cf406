/*
 * A protobuf-lite style message with a label, a unit, a timestamp, a double value, a ratio and a
 * repeated list of nested Measurement2 entries. Static setters and clearers change a message in
 * place and keep presence bits in bitField (label 1, unit 2, timestamp 4, value 16), which the has
 * methods test. dynamicMethod is the single hook through which the base class gets new instances,
 * builders, schema info, the default instance and the shared parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Measurement2 extends GeneratedMessageBase {
    private static final Measurement2 DEFAULT_INSTANCE = new Measurement2();
    /**
     * Created lazily in dynamicMethod; volatile so the unlocked first read sees a fully stored
     * parser.
     */
    private static volatile MessageParser PARSER = null;
    private int bitField;
    private MessageList entries = MessageLists.EMPTY;
    private double value;
    private long timestamp;
    private float ratio;
    private String label = "";
    private String unit = "";

    static {
        GeneratedMessageBase.registerDefault(Measurement2.class, DEFAULT_INSTANCE);
    }

    public static void clearUnit(Measurement2 message) {
        // Masking with -3 clears only bit 2, so bitField 7 becomes 5, and the unit goes back to
        // the default instance's value.
        message.bitField &= -3;
        message.unit = DEFAULT_INSTANCE.unit;
    }

    public static MeasurementBuilder newBuilder() {
        return (MeasurementBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setValue(Measurement2 message, double value) {
        message.bitField |= 16;
        message.value = value;
    }

    public static void setTimestamp(Measurement2 message, long timestamp) {
        message.bitField |= 4;
        message.timestamp = timestamp;
    }

    public static void setLabel(Measurement2 message, String label) {
        // getClass rejects null before anything changes, so a failed call leaves both the bit and
        // the label untouched.
        label.getClass();
        message.bitField |= 1;
        message.label = label;
    }

    public static void addAllEntries(Measurement2 message, ArrayList values) {
        MessageList current = message.entries;
        // A list that cannot be changed is first replaced by a mutable copy with twice its size as
        // capacity, so an immutable list of 3 becomes a mutable one with capacity 6.
        if (!((ManagedList) current).isMutable) {
            message.entries = current.withCapacity(current.size() << 1);
        }
        Lists.addAll(values, message.entries);
    }

    public static void addEntry(Measurement2 message, Measurement2 entry) {
        MessageList current = message.entries;
        // Same copy-before-write step as addAllEntries, so the shared EMPTY list is never changed.
        if (!((ManagedList) current).isMutable) {
            message.entries = current.withCapacity(current.size() << 1);
        }
        message.entries.add(entry);
    }

    public static void clearValue(Measurement2 message) {
        // Masking with -17 clears only bit 16, so bitField 20 becomes 4, and the value returns to
        // 0.0.
        message.bitField &= -17;
        message.value = 0.0;
    }

    public static void clearTimestamp(Measurement2 message) {
        message.bitField &= -5;
        message.timestamp = 0L;
    }

    public static void setUnit(Measurement2 message, String unit) {
        unit.getClass();
        message.bitField |= 2;
        message.unit = unit;
    }

    public static void clearEntries(Measurement2 message) {
        // Lists carry no presence bit; clearing just points back at the shared empty list.
        message.entries = MessageLists.EMPTY;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final List getEntriesList() {
        return this.entries;
    }

    public final boolean hasValue() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasFlagEight() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasUnit() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The method number is translated through ORDINALS. Results are 1 a new message, 2 a
        // builder on the default instance, 3 raw message info, 4 the default instance, 5 the
        // shared parser, 6 the byte 1 and 7 null; anything else goes to failUnsupported.
        switch (MethodSwitchMap.ORDINALS[method - 1]) {
            case 1:
                return new Measurement2();
            case 2:
                return new MeasurementBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", Measurement2.class};
                Measurement2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo3(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                if (parser == null) {
                    Class lock = Measurement2.class;
                    // Double-checked locking: the second read under the class lock makes sure only
                    // one parser is ever stored, even if two threads miss the first check.
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageSerializer(4);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                Failures.failUnsupported();
                return null;
        }
    }

    public final double getValue() {
        return this.value;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
