package unnamed;

/**
 * A function among a class's members, with its receiver parameter (null when it has none).
 */
public interface FunctionMember extends CallableMember {
    ReceiverParameter receiverParameter();
}
