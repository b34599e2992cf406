package unnamed;

/** A declaration as the descriptor rules (Rule) and the value parameters (ValueParameterImpl) see it. */
public interface Element {
}
