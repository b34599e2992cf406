package unnamed;

/** A mutable cell that a lambda or collector writes its outcome into. */
public final class OutcomeHolder {
    public Object value;
}
