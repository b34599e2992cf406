/*
 * Protocol-buffers lite message whose set fields each record presence as a bit in bitField0. A
 * single default instance is registered in the static initializer and backs newBuilder, mergeFrom
 * and getDefaultInstance. dispatch answers the runtime's numbered requests for a fresh instance, a
 * builder, message info or the default instance.
 */
package unnamed;

public final class ProtoMessage7 extends GeneratedMessageLite {

    private static final ProtoMessage7 DEFAULT_INSTANCE = new ProtoMessage7();
    private int bitField0;
    private ProtoMetadata metadata;
    private boolean enabled;
    private long timestamp;
    private int width;
    private int height;
    private int offset;
    private int retryCount;
    private int limit;
    private SessionInfo sessionInfo;
    private int flags;
    private int maxItems;
    private boolean visible;
    private int priority;
    private int quality;
    private boolean active;

    static {
        // Registration at class load lets the runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage7.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage7$Builder newBuilder() {
        return (ProtoMessage7$Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Creates a builder holding a copy of the given message.
     */
    public static ProtoMessage7$Builder mergeFrom(ProtoMessage7 message) {
        MessageBuilder builder = DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite defaultInstance = builder.defaultInstance;
        // Merging a message equal to the default would add nothing, so the builder is returned
        // unchanged.
        if (!defaultInstance.equals(message)) {
            // An immutable builder instance is first copied into a fresh empty message from
            // dispatch code 4, so the merge never writes into that instance.
            if (!builder.instance.isMutable()) {
                GeneratedMessageLite copy = (GeneratedMessageLite) defaultInstance.dispatch(4, null);
                GeneratedMessageLite current = builder.instance;
                SchemaHolder.SCHEMA_REGISTRY.schemaFor(copy.getClass()).mergeFrom(copy, current);
                builder.instance = copy;
            }
            GeneratedMessageLite instance = builder.instance;
            SchemaHolder.SCHEMA_REGISTRY.schemaFor(instance.getClass()).mergeFrom(instance, message);
        }
        return (ProtoMessage7$Builder) builder;
    }

    public static ProtoMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageLite argument) {
        // Codes are shifted by one: 1 returns byte 1, 3 message info, 4 a new empty message, 5 a
        // builder and 6 the default; any other code throws NullPointerException through throw
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", FieldInfoHolder.FIELD_INFO, "", ModeDispatcher.VARIANT_SEVEN, "", "", "", "",
                        ValueVerifier.INSTANCE, "", "", "", "", ""};
                ProtoMessage7 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance,
                        "",
                        objects);
            case 3:
                return new ProtoMessage7();
            case 4:
                return new ProtoMessage7$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    /**
     * Each setter also sets its presence bit: metadata 1, enabled 2, timestamp 4, retry count 64,
     * limit 128, max items 1024, visible 2048, active 16384.
     */
    public final void setMetadata(ProtoMetadata metadata) {
        this.metadata = metadata;
        this.bitField0 = (this.bitField0 | 1);
    }

    public final void setEnabled(boolean enabled) {
        this.bitField0 = (this.bitField0 | 2);
        this.enabled = enabled;
    }

    public final void setTimestamp(long timestamp) {
        this.bitField0 = (this.bitField0 | 4);
        this.timestamp = timestamp;
    }

    public final void setRetryCount(int retryCount) {
        this.bitField0 = (this.bitField0 | 64);
        this.retryCount = retryCount;
    }

    public final void setLimit(int limit) {
        this.bitField0 = (this.bitField0 | 128);
        this.limit = limit;
    }

    public final void setMaxItems(int maxItems) {
        this.bitField0 = (this.bitField0 | 1024);
        this.maxItems = maxItems;
    }

    public final void setVisible(boolean visible) {
        this.bitField0 = (this.bitField0 | 2048);
        this.visible = visible;
    }

    /**
     * Marks priority present while storing 0, so the field counts as set even at its zero value.
     */
    public final void resetPriority() {
        this.bitField0 = (this.bitField0 | 4096);
        this.priority = 0;
    }

    /**
     * Stores 101, not 0, and marks quality present with bit 8192.
     */
    public final void resetQuality() {
        this.bitField0 = (this.bitField0 | 8192);
        this.quality = 101;
    }

    public final void setActive(boolean active) {
        this.bitField0 = (this.bitField0 | 16384);
        this.active = active;
    }
}
