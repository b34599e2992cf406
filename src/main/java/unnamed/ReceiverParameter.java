package unnamed;

/**
 * The receiver (extension or dispatch) parameter of a callable.
 */
public interface ReceiverParameter {
    TypeRef getType();
}
