package unnamed;

/**
 * A value with the kind of what it carries (6: a platform drag event).
 */
public final class TaggedValue {
	public final int kind;
	public final Object value;

	public TaggedValue(int kind, Object value) {
		this.kind = kind;
		this.value = value;
	}
}
