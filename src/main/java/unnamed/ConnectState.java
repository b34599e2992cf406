/*
 * Carries a single connect or disconnect flag as a ConnectEvent value, with equality, hashing and
 * text all derived from that flag alone.
 */
package unnamed;

public final class ConnectState extends ConnectEvent {
	public final boolean isConnect;

	public ConnectState(final boolean isConnect) {
		this.isConnect = isConnect;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (o instanceof ConnectState) {
				final ConnectState other = (ConnectState)o;
				if (this.isConnect == other.isConnect) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// Uses the same constants as Boolean.hashCode, so equal states hash alike.
		return this.isConnect ? 1231 : 1237;
	}

	@Override
	public final String toString() {
		return "Connect(isConnect=" + this.isConnect + ")";
	}
}
