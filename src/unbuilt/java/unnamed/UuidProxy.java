/*
 * Externalizable holder for the two 64-bit halves of a UuidValue: most then least significant bits
 * are written and read as two longs in that order. No constructor is declared, so the implicit
 * public no-argument one that Externalizable reading requires exists.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class UuidProxy implements Externalizable {
	public long mostSignificantBits;
	public long leastSignificantBits;
	private static final long serialVersionUID = 0;

	/**
	 * Java serialization calls this after reading, so callers receive a UuidValue rather than this
	 * holder; a pair of zero halves returns the shared NIL instance.
	 */
	private final Object readResolve() {
		long j = this.mostSignificantBits;
		long j2 = this.leastSignificantBits;
		if (j == 0 && j2 == 0) {
			return UuidValue.NIL;
		}
		return new UuidValue(j, j2);
	}

	@Override
	public final void readExternal(ObjectInput objectInput) throws IOException {
		objectInput.getClass();
		this.mostSignificantBits = objectInput.readLong();
		this.leastSignificantBits = objectInput.readLong();
	}

	@Override
	public final void writeExternal(ObjectOutput objectOutput) throws IOException {
		objectOutput.getClass();
		objectOutput.writeLong(this.mostSignificantBits);
		objectOutput.writeLong(this.leastSignificantBits);
	}
}
