package unnamed;

/**
 * Takes each payload.
 */
public interface PayloadListener {
    void onPayload(Payload payload);
}
