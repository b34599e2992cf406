package unnamed;

/**
 * Merged client options, told apart by kind. Kind 21 is the option of Home's billing client that
 * lets purchases stay pending (one-time products).
 */
public final class ClientOption {
    public final int kind;

    public ClientOption(int kind) {
        this.kind = kind;
    }
}
