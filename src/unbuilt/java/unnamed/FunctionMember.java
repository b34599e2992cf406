package unnamed;

/** A function, the owner that ValueParameterImpl.copy moves a parameter to. */
public interface FunctionMember extends CallableMember {
}
