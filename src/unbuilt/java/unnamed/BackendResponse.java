/*
 * Immutable pair of a nonzero status code and a wait time before the next request, with value
 * equality over both fields.
 */
package unnamed;

public final class BackendResponse {

	public final int status;

	public final long nextRequestWaitMillis;

	@Override
	public final boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (obj instanceof BackendResponse) {
			BackendResponse other = (BackendResponse) obj;
			// Status is compared through BundleUtil.isSameStatus, while wait times must match
			// exactly.
			if (BundleUtil.isSameStatus(this.status, other.status) && this.nextRequestWaitMillis == other.nextRequestWaitMillis)
				return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Multiplies the mixed status hash by 1000003, then XORs in the wait time folded from 64
		// to 32 bits by XOR of its halves.
		int i = (BundleUtil.hashInt(this.status) ^ 1000003) * 1000003;
		long waitMillis = this.nextRequestWaitMillis;
		return (int) (waitMillis ^ waitMillis >>> 32) ^ i;
	}

	@Override
	public final String toString() {
		StringBuilder stringbuilder = new StringBuilder("BackendResponse{status=").append(BundleUtil.statusName(this.status)).append(", nextRequestWaitMillis=");
		return StringHelpers.appendAndFinish(this.nextRequestWaitMillis, "}", stringbuilder);
	}

	public BackendResponse(int status, long nextRequestWaitMillis) {
		// Status 0 is rejected with an exception reporting a null status.
		if (status == 0) {
			ThrowHelpers.raise("Null status");
			throw null;
		}
		this.status = status;
		this.nextRequestWaitMillis = nextRequestWaitMillis;
	}
}
