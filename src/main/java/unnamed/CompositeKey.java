/*
 * Value key made of two strings: equality and the hash code use both parts, and describe() joins
 * them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class CompositeKey extends SharedHelpers {

	public final String head;

	public final String tail;

	@Override
	public final String describe() {
		// The parts are joined with no separator, so ("ab","c") and ("a","bc") describe alike yet
		// stay unequal.
		String s = this.head;
		String s2 = this.tail;
		return new StringBuilder().append(s).append(s2).toString();
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof CompositeKey))
			return false;
		CompositeKey compositekey = (CompositeKey) other;
		if (!Intrinsics.areEqual(this.head, compositekey.head))
			return false;
		if (!Intrinsics.areEqual(this.tail, compositekey.tail))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Standard 31-multiplier mix: part hashes 1 and 2 give 31*1+2 = 33.
		int i = this.head.hashCode();
		return 31 * i + this.tail.hashCode();
	}

	public CompositeKey(String head, String tail) {
		super(12);
		this.head = head;
		this.tail = tail;
	}
}
