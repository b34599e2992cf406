package unnamed;

/** The base of the protocol buffer messages (its compiled name). */
public abstract class t2 {
}
