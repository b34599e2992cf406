/*
 * Message type holding a list of long samples and an optional int value, with one shared default
 * instance registered when the class loads. setValue and addAllSamples are static mutators that
 * act on a given instance. d dispatches generic message operations through MethodSwitchMap and
 * returns a new instance, a builder, message info, the default instance, the parser or fixed
 * results.
 */
package unnamed;

import java.util.List;

public final class TimedSampleList extends GeneratedMessage {
    private static volatile MessageParser PARSER;
    private static final TimedSampleList DEFAULT_INSTANCE;
    /**
     * Bit 0 records that value_ was set, so hasValue is true after setValue(msg, 0) even though 0
     * is the default.
     */
    private int bitField0_;
    private LongList samples_;
    private int value_;

    public TimedSampleList() {
        this.samples_ = LongArrayList.l;
    }

    static {
        TimedSampleList timedSampleList = new TimedSampleList();
        DEFAULT_INSTANCE = timedSampleList;
        GeneratedMessage.g(TimedSampleList.class, timedSampleList);
    }

    public static void setValue(TimedSampleList timedSampleList, int i) {
        timedSampleList.bitField0_ |= 1;
        timedSampleList.value_ = i;
    }

    public static void addAllSamples(TimedSampleList timedSampleList, List list) {
        LongList longList = timedSampleList.samples_;
        // A list that is not mutable is replaced by d(size << 1) before adding, where 3 samples
        // give an argument of 6. The new items go into the replacement.
        if (!((ManagedList) longList).isMutable) {
            int size = longList.size();
            timedSampleList.samples_ = ((LongArrayList) longList).d(size << 1);
        }
        Lists.b(list, timedSampleList.samples_);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.i();
    }

    @Override
    public final Object d(int i) {
        // The operation code i is shifted to 0-based before the table lookup. Results with no case
        // reach ThrowHelpers.fail().
        switch (MethodSwitchMap.TABLE[i - 1]) {
            case 1:
                return new TimedSampleList();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the volatile PARSER creates the parser at most once,
                // even with concurrent callers.
                if (messageParser == null) {
                    synchronized (TimedSampleList.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageSerializer(4);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                ThrowHelpers.fail();
                return null;
        }
    }

    public final int getSamplesCount() {
        return this.samples_.size();
    }

    public final long getSamples(int i) {
        return ((LongArrayList) this.samples_).c(i);
    }

    public final int getValue() {
        return this.value_;
    }

    public final List getSamplesList() {
        return this.samples_;
    }

    public final boolean hasValue() {
        return (this.bitField0_ & 1) != 0;
    }
}
