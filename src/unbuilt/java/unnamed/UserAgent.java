/*
 * Bundles a device description and an operating-system description into one value, whose equality,
 * hash and text all come from that pair.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class UserAgent {

    public final DeviceDetails device;

    public final OsInfo os;

    /**
     * Each instance gets its own fresh DeviceDetails and OsInfo. Equality and hash depend on both.
     */
    public UserAgent() {
        DeviceDetails deviceInfo = new DeviceDetails();
        OsInfo osInfo = new OsInfo();
        this.device = deviceInfo;
        this.os = osInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(obj instanceof UserAgent)) {
            return false;
        }
        UserAgent userAgent = (UserAgent) obj;
        // Both fields must match; a differing device alone makes the agents unequal.
        return Intrinsics.areEqual(this.device, userAgent.device) && Intrinsics.areEqual(this.os, userAgent.os);
    }

    @Override
    public final int hashCode() {
        // Hash is device.hashCode() * 31 + os.hashCode().
        return this.os.hashCode() + (this.device.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Each field is rendered by its own toString.
        return "UserAgent(device=" + this.device + ", os=" + this.os + ")";
    }
}
