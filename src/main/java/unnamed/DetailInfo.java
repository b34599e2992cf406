package unnamed;

/** The detail kept beside a {@link ValuePair} entry's label; nothing reads it yet. */
public final class DetailInfo {
}
