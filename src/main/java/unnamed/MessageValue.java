package unnamed;

/**
 * A compile-time constant of the metadata (an annotation argument's value): its kind and value.
 */
public class MessageValue {
    public final int kind;
    public final Object value;

    public MessageValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
