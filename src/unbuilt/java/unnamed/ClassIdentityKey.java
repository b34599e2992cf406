/*
 * Makes every ClassIdentityKey equal to every other, hashing only the class object so all
 * instances share one hash.
 */
package unnamed;

import java.util.Arrays;

public final class ClassIdentityKey implements ApiDefaults {
	@Override
	public final boolean equals(final Object o) {
		return o instanceof ClassIdentityKey;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] { ClassIdentityKey.class });
	}

}
